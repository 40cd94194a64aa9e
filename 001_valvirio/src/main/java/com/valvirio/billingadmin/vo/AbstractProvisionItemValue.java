/*
 * Abstract type with no members of its own beyond AbstractAuditedEJBEntityValue.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractProvisionItemValue extends AbstractAuditedEJBEntityValue {

}
