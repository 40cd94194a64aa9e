/*
 * Adds no members; subclasses get only AbstractAuditedEJBEntityValue's members.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractUDFEntryValue extends AbstractAuditedEJBEntityValue {

}
