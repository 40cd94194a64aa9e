/*
 * Abstract base that adds no fields or methods to its audited entity parent.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractEmailAddressValue extends AbstractAuditedEJBEntityValue {

	
}
