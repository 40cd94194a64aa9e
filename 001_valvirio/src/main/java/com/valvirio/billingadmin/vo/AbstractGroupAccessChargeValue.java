/*
 * Adds no fields or methods; all state comes from its superclass.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractGroupAccessChargeValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {

}
