/*
 * Empty abstract value type; any state or behaviour it has is inherited from its audited base.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractEmailControlValue
	extends AbstractAuditedEJBEntityValue
{
}
