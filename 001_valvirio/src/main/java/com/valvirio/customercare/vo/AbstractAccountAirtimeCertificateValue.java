/*
 * Abstract base holding an airtime certificate's account keys, a sequence number, effective and
 * end dates and three minute counts, on top of the audited fields inherited from
 * AbstractAuditedEJBEntityValue. It holds data only, and its setters store whatever they receive.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractAccountAirtimeCertificateValue
    extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    private Integer sequenceNumber;
    /**
     * java.util.Date is mutable and the setters keep the caller's object, so later edits to it
     * show here. Nothing checks that endDate comes after effectiveDate.
     */
    private Date effectiveDate;
    private Date endDate;
    /**
     * Minute counts are nullable Integers and the setters accept any value, so a used count above
     * maximumMinutesAllowed or a negative count is not rejected here.
     */
    private Integer minutesUsedThisBillingPeriod;
    private Integer minutesUsedThisCertificate;
    private Integer maximumMinutesAllowed;

    /**
     * Starts with every field null; subclasses call this implicitly.
     */
    public AbstractAccountAirtimeCertificateValue() {
    }

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

    public Integer getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(Integer cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns null when never set, so unboxing it into an int for a comparison throws
     * NullPointerException.
     */
    public Integer getMaximumMinutesAllowed() {
        return maximumMinutesAllowed;
    }

    public void setMaximumMinutesAllowed(Integer maximumMinutesAllowed) {
        this.maximumMinutesAllowed = maximumMinutesAllowed;
    }

    public Integer getMinutesUsedThisBillingPeriod() {
        return minutesUsedThisBillingPeriod;
    }

    public void setMinutesUsedThisBillingPeriod(Integer minutesUsedThisBillingPeriod) {
        this.minutesUsedThisBillingPeriod = minutesUsedThisBillingPeriod;
    }

    public Integer getMinutesUsedThisCertificate() {
        return minutesUsedThisCertificate;
    }

    public void setMinutesUsedThisCertificate(Integer minutesUsedThisCertificate) {
        this.minutesUsedThisCertificate = minutesUsedThisCertificate;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
