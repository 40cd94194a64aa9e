/*
 * Holds the fields of one unassigned IMSI record on top of the audited entity value base: company
 * number, mobile country and network codes, the mobile subscriber identity, and the PIN1, PIN2,
 * PUK1 and PUK2 codes. The class is abstract, so it is used only through a subclass. Every field
 * starts null, and each setter stores its argument as given with no range or format check.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;

/**
 * Abstraction to support VOClass
 */
public abstract class AbstractUnassignedIMSIValue extends AbstractAuditedEJBEntityValue
{
    private Integer             companyNumber;
    private Integer             mobileCountryCode;
    private Integer             mobileNetworkCode;
    /**
     * Held as a BigInteger rather than an Integer, so the identity is not limited to the int
     * range.
     */
    private BigInteger          mobileSubscriberIdentity;
    /**
     * The PIN and PUK codes are Integer numbers, so a code entered as 0042 is stored and returned
     * as 42; leading zeros are not kept.
     */
    private Integer             pIN1;
    private Integer             pIN2;
    private Integer             pUK1;
    private Integer             pUK2;

    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public Integer getMobileCountryCode() {
        return mobileCountryCode;
    }
    public void setMobileCountryCode(Integer mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }
    public Integer getMobileNetworkCode() {
        return mobileNetworkCode;
    }
    public void setMobileNetworkCode(Integer mobileNetworkCode) {
        this.mobileNetworkCode = mobileNetworkCode;
    }
    public BigInteger getMobileSubscriberIdentity() {
        return mobileSubscriberIdentity;
    }
    public void setMobileSubscriberIdentity(BigInteger mobileSubscriberIdentity) {
        this.mobileSubscriberIdentity = mobileSubscriberIdentity;
    }
    public Integer getPIN1() {
        return pIN1;
    }
    public void setPIN1(Integer pin1) {
        pIN1 = pin1;
    }
    public Integer getPIN2() {
        return pIN2;
    }
    public void setPIN2(Integer pin2) {
        pIN2 = pin2;
    }
    public Integer getPUK1() {
        return pUK1;
    }
    public void setPUK1(Integer puk1) {
        pUK1 = puk1;
    }
    public Integer getPUK2() {
        return pUK2;
    }
    public void setPUK2(Integer puk2) {
        pUK2 = puk2;
    }
}
