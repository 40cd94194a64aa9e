/*
 * An abstract value bean that adds one nullable company number to the shared base class, with a
 * getter and setter that do no checks.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractClearCodeValue
    extends AbstractAuditedEJBEntityValue
{
    private Integer companyNumber;

    /** Default constructor. */
    public AbstractClearCodeValue ()
    {
    }

    public Integer getCompanyNumber ()
    {
        return companyNumber;
    }

    public void setCompanyNumber (Integer value)
    {
        companyNumber = value;
    }
}
