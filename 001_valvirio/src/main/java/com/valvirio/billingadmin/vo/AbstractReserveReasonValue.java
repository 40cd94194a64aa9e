/*
 * Declares nothing of its own; everything comes from AbstractAuditedEJBEntityValue.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractReserveReasonValue extends AbstractAuditedEJBEntityValue {

}
