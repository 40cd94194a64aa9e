/*
 * Abstract subclass of AbstractAuditedEJBEntityValue that declares no fields or methods of its
 * own.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractTollFreeByCalledAreaCodeValue extends AbstractAuditedEJBEntityValue
{
}
