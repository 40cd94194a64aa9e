/*
 * Holds a number split into areaCode, exchange and line fields, plus a home and serving SID pair,
 * a company number, a record number and a follow-me-roam flag. Each accessor reads or writes one
 * field directly, with no validation or cross-field checks, so any combination, including nulls,
 * can be stored.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractRoamingPartnerAccessNumberByMarketValue extends AbstractAuditedEJBEntityValue {

    private java.lang.Integer companyNumber;
    private java.lang.Integer homeSID;
    private java.lang.Integer servingSID;
    /**
     * Keeping the number as three Integers drops leading zeros: an exchange entered as 012 reads
     * back as 12, so code that rebuilds the digits must pad each part to its width.
     */
    private java.lang.Integer areaCode;
    private java.lang.Integer exchange;
    private java.lang.Integer line;
    /**
     * A boxed Boolean that stays null until it is set, so unboxing it before then throws
     * NullPointerException.
     */
    private java.lang.Boolean allowFollowMeRoam;
    private java.lang.Integer recordNumber;

    public java.lang.Boolean getAllowFollowMeRoam() {
        return allowFollowMeRoam;
    }
    public void setAllowFollowMeRoam(java.lang.Boolean allowFollowMeRoam) {
        this.allowFollowMeRoam = allowFollowMeRoam;
    }
    public java.lang.Integer getAreaCode() {
        return areaCode;
    }
    public void setAreaCode(java.lang.Integer areaCode) {
        this.areaCode = areaCode;
    }
    public java.lang.Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(java.lang.Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public java.lang.Integer getExchange() {
        return exchange;
    }
    public void setExchange(java.lang.Integer exchange) {
        this.exchange = exchange;
    }
    public java.lang.Integer getHomeSID() {
        return homeSID;
    }
    public void setHomeSID(java.lang.Integer homeSID) {
        this.homeSID = homeSID;
    }
    public java.lang.Integer getLine() {
        return line;
    }
    public void setLine(java.lang.Integer line) {
        this.line = line;
    }
    public java.lang.Integer getRecordNumber() {
        return recordNumber;
    }
    public void setRecordNumber(java.lang.Integer recordNumber) {
        this.recordNumber = recordNumber;
    }
    public java.lang.Integer getServingSID() {
        return servingSID;
    }
    public void setServingSID(java.lang.Integer servingSID) {
        this.servingSID = servingSID;
    }
}
