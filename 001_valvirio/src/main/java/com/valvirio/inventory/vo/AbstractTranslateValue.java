package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstract super class for local and remote TranslateValue implementers.
 * 
 */
public abstract class AbstractTranslateValue
    extends AbstractAuditedEJBEntityValue
{
	/**
	 * Translation type for a translation with the internal id of a product.
	 */
    public static final Integer TRANSLATION_TYPE_UNIT_ID = new Integer(1);
}
