/*
 * An abstract value bean with no state or behaviour beyond the shared base class.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCurrencyValue
    extends AbstractAuditedEJBEntityValue
{
    /** Default constructor. */
    public AbstractCurrencyValue ()
    {
    }
}
