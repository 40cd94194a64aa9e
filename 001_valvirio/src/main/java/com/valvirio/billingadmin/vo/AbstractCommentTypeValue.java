/*
 * Adds two nullable Boolean flags to the shared base class. Each one starts as null, so unboxing
 * it before its setter has run throws a NullPointerException.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCommentTypeValue
    extends AbstractAuditedEJBEntityValue
{
    private Boolean alertType;
    private Boolean reminderType;

    /** Default constructor. */
    public AbstractCommentTypeValue ()
    {
    }

    public Boolean getAlertType ()
    {
        return alertType;
    }

    public void setAlertType (Boolean value)
    {
        alertType = value;
    }

    public Boolean getReminderType ()
    {
        return reminderType;
    }

    public void setReminderType (Boolean value)
    {
        reminderType = value;
    }
}
