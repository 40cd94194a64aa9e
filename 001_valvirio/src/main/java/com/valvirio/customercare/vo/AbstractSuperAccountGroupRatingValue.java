/*
 * Carries a companyNumber, a superAccountNumber and an includeAllPlans flag as nullable fields
 * with plain accessors, for subclasses of AbstractAuditedEJBEntityValue.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractSuperAccountGroupRatingValue extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer superAccountNumber;
    /**
     * As a Boolean, includeAllPlans holds null until it is set, as well as true or false.
     */
    private Boolean includeAllPlans;

    public Integer getCompanyNumber() {
        return this.companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }


    public Boolean getIncludeAllPlans() {
        return this.includeAllPlans;
    }

    public void setIncludeAllPlans(Boolean includeAllPlans) {
        this.includeAllPlans = includeAllPlans;
    }

    public Integer getSuperAccountNumber() {
        return this.superAccountNumber;
    }

    public void setSuperAccountNumber(Integer superAccountNumber) {
        this.superAccountNumber = superAccountNumber;
    }


}
