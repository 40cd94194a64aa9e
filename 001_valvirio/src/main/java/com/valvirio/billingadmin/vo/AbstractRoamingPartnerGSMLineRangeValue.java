/*
 * Describes a range of mobile subscriber identities bounded by a low and a high BigInteger,
 * together with home and serving SIDs, a company number, and country and network codes. Accessors
 * pass values straight through, so the class never checks that the low bound is at or below the
 * high one.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;

public abstract class AbstractRoamingPartnerGSMLineRangeValue extends AbstractAuditedEJBEntityValue {

    /**
     * BigInteger has no upper limit, unlike Integer, which stops at 2,147,483,647. Compare the
     * bounds with compareTo, because == tests whether two references point to the same object, not
     * whether their values are equal.
     */
    private BigInteger mobileSubscriberIdentityLow;
    private BigInteger mobileSubscriberIdentityHigh;
    private java.lang.Integer homeSID;
    private java.lang.Integer servingSID;
    private java.lang.Integer companyNumber;
    /**
     * As Integers, these codes lose leading zeros: a network code of 01 and one of 1 are both
     * stored as 1.
     */
    private java.lang.Integer mobileCountryCode;
    private java.lang.Integer mobileNetworkCode;

    public java.lang.Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(java.lang.Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public java.lang.Integer getHomeSID() {
        return homeSID;
    }
    public void setHomeSID(java.lang.Integer homeSID) {
        this.homeSID = homeSID;
    }
    public java.lang.Integer getMobileCountryCode() {
        return mobileCountryCode;
    }
    public void setMobileCountryCode(java.lang.Integer mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }
    public java.lang.Integer getMobileNetworkCode() {
        return mobileNetworkCode;
    }
    public void setMobileNetworkCode(java.lang.Integer mobileNetworkCode) {
        this.mobileNetworkCode = mobileNetworkCode;
    }
    public BigInteger getMobileSubscriberIdentityLow() {
        return mobileSubscriberIdentityLow;
    }
    public void setMobileSubscriberIdentityLow(BigInteger mobileSubscriberIdentityLow) {
        this.mobileSubscriberIdentityLow = mobileSubscriberIdentityLow;
    }
    public BigInteger getMobileSubscriberIdentityHigh() {
        return mobileSubscriberIdentityHigh;
    }
    public void setMobileSubscriberIdentityHigh(BigInteger mobileSubscriberIdentityHigh) {
        this.mobileSubscriberIdentityHigh = mobileSubscriberIdentityHigh;
    }
    public java.lang.Integer getServingSID() {
        return servingSID;
    }
    public void setServingSID(java.lang.Integer servingSID) {
        this.servingSID = servingSID;
    }
}
