/*
 * Holds a carrier id and a company number as nullable Integer fields with plain getters and
 * setters, adding them to the audited entity value it extends.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractDonorCarrierValue extends AbstractAuditedEJBEntityValue
{
    private Integer carrierId;
    private Integer companyNumber;

    public Integer getCarrierId() {
        return carrierId;
    }
    public void setCarrierId(Integer carrierId) {
        this.carrierId = carrierId;
    }
    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
}
