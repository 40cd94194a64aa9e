/*
 * Adds no fields or methods; subclasses get only the audited entity base.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAccountPDFValue extends AbstractAuditedEJBEntityValue {

}
