/*
 * Abstract holder that adds one changeDate to AbstractAuditedEJBEntityValue. The Date is kept by
 * reference, so later changes to that object show here.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractUnassignedIPValue extends AbstractAuditedEJBEntityValue
{
    private Date changeDate;

    public Date getChangeDate() {
        return changeDate;
    }
    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }
}
