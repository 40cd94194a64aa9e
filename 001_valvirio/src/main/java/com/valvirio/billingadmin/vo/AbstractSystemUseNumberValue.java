/*
 * Abstract holder for one number record: its Integer parts (area code, exchange, line), a company
 * number, a serving SID and nine Boolean flags that each stand alone. Every field starts null, and
 * every getter returns the value last set. Nothing here fills defaults, joins the parts into one
 * number or checks their digits.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractSystemUseNumberValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Because these parts are Integers, leading zeros are not kept: setLine(42) reads back as 42,
     * not 0042, so any fixed-width formatting is up to the caller.
     */
    private Integer areaCode;
    private Boolean billAirFor55;
    private Integer companyNumber;
    /**
     * The Boolean flags are independent, so nothing here stops noAirOrigin and billAirFor55 from
     * both being true. Each flag reads null until it is set.
     */
    private Boolean emergencyNumber;
    private Integer exchange;
    private Boolean excludeFromMonthlyCount;
    private Boolean is611Number;
    private Integer line;
    private Boolean noAirOrigin;
    private Boolean noAirTermination;
    private Boolean noSSUCharges;
    private Boolean noTollCharges;
    private Integer servingSID;

    public Integer getAreaCode() {
        return areaCode;
    }
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }
    public Boolean getBillAirFor55() {
        return billAirFor55;
    }
    public void setBillAirFor55(Boolean billAirFor55) {
        this.billAirFor55 = billAirFor55;
    }
    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public Boolean getEmergencyNumber() {
        return emergencyNumber;
    }
    public void setEmergencyNumber(Boolean emergencyNumber) {
        this.emergencyNumber = emergencyNumber;
    }
    public Integer getExchange() {
        return exchange;
    }
    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }
    public Boolean getExcludeFromMonthlyCount() {
        return excludeFromMonthlyCount;
    }
    public void setExcludeFromMonthlyCount(Boolean excludeFromMonthlyCount) {
        this.excludeFromMonthlyCount = excludeFromMonthlyCount;
    }
    /**
     * The getter keeps the getIs prefix from the field name, so bean introspection sees the
     * property as is611Number.
     */
    public Boolean getIs611Number() {
        return is611Number;
    }
    public void setIs611Number(Boolean is611Number) {
        this.is611Number = is611Number;
    }
    public Integer getLine() {
        return line;
    }
    public void setLine(Integer line) {
        this.line = line;
    }
    public Boolean getNoAirOrigin() {
        return noAirOrigin;
    }
    public void setNoAirOrigin(Boolean noAirOrigin) {
        this.noAirOrigin = noAirOrigin;
    }
    public Boolean getNoAirTermination() {
        return noAirTermination;
    }
    public void setNoAirTermination(Boolean noAirTermination) {
        this.noAirTermination = noAirTermination;
    }
    public Boolean getNoSSUCharges() {
        return noSSUCharges;
    }
    public void setNoSSUCharges(Boolean noSSUCharges) {
        this.noSSUCharges = noSSUCharges;
    }
    public Boolean getNoTollCharges() {
        return noTollCharges;
    }
    public void setNoTollCharges(Boolean noTollCharges) {
        this.noTollCharges = noTollCharges;
    }
    public Integer getServingSID() {
        return servingSID;
    }
    public void setServingSID(Integer servingSID) {
        this.servingSID = servingSID;
    }
}
