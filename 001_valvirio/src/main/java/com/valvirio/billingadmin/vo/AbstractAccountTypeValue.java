/*
 * Adds nothing to AbstractAuditedEJBEntityValue and serves as a named abstract base.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

abstract public class AbstractAccountTypeValue extends AbstractAuditedEJBEntityValue
{
}
