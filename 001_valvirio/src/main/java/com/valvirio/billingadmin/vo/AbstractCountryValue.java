/*
 * An abstract value bean that adds no fields or behaviour to the shared base class.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCountryValue
    extends AbstractAuditedEJBEntityValue
{
    /** Default constructor. */
    public AbstractCountryValue ()
    {
    }
}
