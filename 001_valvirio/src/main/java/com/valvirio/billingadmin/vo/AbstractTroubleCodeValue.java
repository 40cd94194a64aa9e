/*
 * Abstract holder for a nullable company number and a Boolean promise-to-pay flag, each stored and
 * returned unchanged.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractTroubleCodeValue extends AbstractAuditedEJBEntityValue
{
    private Integer companyNumber;
    private Boolean isPromiseToPay;

    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    /**
     * Because the getter is named getIsPromiseToPay, bean introspection sees the property
     * isPromiseToPay. It returns null until set.
     */
    public Boolean getIsPromiseToPay() {
        return isPromiseToPay;
    }
    public void setIsPromiseToPay(Boolean isPromiseToPay) {
        this.isPromiseToPay = isPromiseToPay;
    }
}
