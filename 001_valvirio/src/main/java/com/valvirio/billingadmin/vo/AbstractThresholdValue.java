/*
 * Abstract holder for a company number, a service type code and a maximum item count, each a
 * nullable Integer that is set and read directly.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractThresholdValue extends AbstractAuditedEJBEntityValue
{
    private Integer companyNumber;
    /**
     * The accessors match this field name exactly (getMaximumItemQuanity), so callers and any
     * property mapping must use that spelling. No range check applies, so zero or negative counts
     * are stored as given.
     */
    private Integer maximumItemQuanity;
    private Integer serviceTypeCode;

    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public Integer getMaximumItemQuanity() {
        return maximumItemQuanity;
    }
    public void setMaximumItemQuanity(Integer maximumItemQuanity) {
        this.maximumItemQuanity = maximumItemQuanity;
    }
    public Integer getServiceTypeCode() {
        return serviceTypeCode;
    }
    public void setServiceTypeCode(Integer serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }
}
