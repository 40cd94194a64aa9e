/*
 * Abstract holder for one toll rating record: a carrier code and company number, twenty numbered
 * mileage band values, a rate date, a rate period, a tariff description code, an initial minute
 * increment and a tenth-of-a-minute rating flag. Each field has its own getter and setter that
 * store and return it unchanged. Fields share no state, and calls need no set order. The bands are
 * separate fields rather than an array, so code that walks them must call getMileageBand1 through
 * getMileageBand20 by name.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractTollMileageBandValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Carrier code and company number are independent Integers, and nothing here checks that
     * either one is set.
     */
    private Integer carrierCode;
    private Integer companyNumber;
    /**
     * This increment is stored as given, and nothing here relates it to
     * rateOnTheOneTenthOfAMinute, so a caller that combines them must apply its own rule.
     */
    private Integer initialMinuteIncrement;
    /**
     * The twenty band fields keep no ordering rule. setMileageBand1(50) followed by
     * setMileageBand2(10) stores both values as given, and any band may be null while later bands
     * are set. A twenty-first band would need a new field plus its getter and setter.
     */
    private Integer mileageBand1;
    private Integer mileageBand2;
    private Integer mileageBand3;
    private Integer mileageBand4;
    private Integer mileageBand5;
    private Integer mileageBand6;
    private Integer mileageBand7;
    private Integer mileageBand8;
    private Integer mileageBand9;
    private Integer mileageBand10;
    private Integer mileageBand11;
    private Integer mileageBand12;
    private Integer mileageBand13;
    private Integer mileageBand14;
    private Integer mileageBand15;
    private Integer mileageBand16;
    private Integer mileageBand17;
    private Integer mileageBand18;
    private Integer mileageBand19;
    private Integer mileageBand20;
    /**
     * This field holds the Date reference passed in, not a copy. Changing that Date object after
     * setRateDate also changes what getRateDate returns.
     */
    private Date    rateDate;
    /**
     * As a Boolean wrapper this flag has a third state, null, besides true and false. Unboxing a
     * null value in a condition throws NullPointerException.
     */
    private Boolean rateOnTheOneTenthOfAMinute;
    /**
     * ratePeriod and tollTariffDescriptionCode are plain Integer codes, and no list of allowed
     * values is checked here.
     */
    private Integer ratePeriod;
    private Integer tollTariffDescriptionCode;

    public Integer getCarrierCode() {
        return carrierCode;
    }
    public void setCarrierCode(Integer carrierCode) {
        this.carrierCode = carrierCode;
    }
    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public Integer getInitialMinuteIncrement() {
        return initialMinuteIncrement;
    }
    public void setInitialMinuteIncrement(Integer initialMinuteIncrement) {
        this.initialMinuteIncrement = initialMinuteIncrement;
    }
    /**
     * All band accessors follow this pattern with the number in the name, so bean introspection
     * sees the properties mileageBand1 to mileageBand20.
     */
    public Integer getMileageBand1() {
        return mileageBand1;
    }
    public void setMileageBand1(Integer mileageBand1) {
        this.mileageBand1 = mileageBand1;
    }
    public Integer getMileageBand2() {
        return mileageBand2;
    }
    public void setMileageBand2(Integer mileageBand2) {
        this.mileageBand2 = mileageBand2;
    }
    public Integer getMileageBand3() {
        return mileageBand3;
    }
    public void setMileageBand3(Integer mileageBand3) {
        this.mileageBand3 = mileageBand3;
    }
    public Integer getMileageBand4() {
        return mileageBand4;
    }
    public void setMileageBand4(Integer mileageBand4) {
        this.mileageBand4 = mileageBand4;
    }
    public Integer getMileageBand5() {
        return mileageBand5;
    }
    public void setMileageBand5(Integer mileageBand5) {
        this.mileageBand5 = mileageBand5;
    }
    public Integer getMileageBand6() {
        return mileageBand6;
    }
    public void setMileageBand6(Integer mileageBand6) {
        this.mileageBand6 = mileageBand6;
    }
    public Integer getMileageBand7() {
        return mileageBand7;
    }
    public void setMileageBand7(Integer mileageBand7) {
        this.mileageBand7 = mileageBand7;
    }
    public Integer getMileageBand8() {
        return mileageBand8;
    }
    public void setMileageBand8(Integer mileageBand8) {
        this.mileageBand8 = mileageBand8;
    }
    public Integer getMileageBand9() {
        return mileageBand9;
    }
    public void setMileageBand9(Integer mileageBand9) {
        this.mileageBand9 = mileageBand9;
    }
    public Integer getMileageBand10() {
        return mileageBand10;
    }
    public void setMileageBand10(Integer mileageBand10) {
        this.mileageBand10 = mileageBand10;
    }
    public Integer getMileageBand11() {
        return mileageBand11;
    }
    public void setMileageBand11(Integer mileageBand11) {
        this.mileageBand11 = mileageBand11;
    }
    public Integer getMileageBand12() {
        return mileageBand12;
    }
    public void setMileageBand12(Integer mileageBand12) {
        this.mileageBand12 = mileageBand12;
    }
    public Integer getMileageBand13() {
        return mileageBand13;
    }
    public void setMileageBand13(Integer mileageBand13) {
        this.mileageBand13 = mileageBand13;
    }
    public Integer getMileageBand14() {
        return mileageBand14;
    }
    public void setMileageBand14(Integer mileageBand14) {
        this.mileageBand14 = mileageBand14;
    }
    public Integer getMileageBand15() {
        return mileageBand15;
    }
    public void setMileageBand15(Integer mileageBand15) {
        this.mileageBand15 = mileageBand15;
    }
    public Integer getMileageBand16() {
        return mileageBand16;
    }
    public void setMileageBand16(Integer mileageBand16) {
        this.mileageBand16 = mileageBand16;
    }
    public Integer getMileageBand17() {
        return mileageBand17;
    }
    public void setMileageBand17(Integer mileageBand17) {
        this.mileageBand17 = mileageBand17;
    }
    public Integer getMileageBand18() {
        return mileageBand18;
    }
    public void setMileageBand18(Integer mileageBand18) {
        this.mileageBand18 = mileageBand18;
    }
    public Integer getMileageBand19() {
        return mileageBand19;
    }
    public void setMileageBand19(Integer mileageBand19) {
        this.mileageBand19 = mileageBand19;
    }
    public Integer getMileageBand20() {
        return mileageBand20;
    }
    public void setMileageBand20(Integer mileageBand20) {
        this.mileageBand20 = mileageBand20;
    }
    /**
     * Returns the same Date instance that was stored, so callers that must not affect this record
     * should copy it before changing it.
     */
    public Date getRateDate() {
        return rateDate;
    }
    /**
     * Stores the reference as given; passing null clears the date.
     */
    public void setRateDate(Date rateDate) {
        this.rateDate = rateDate;
    }
    /**
     * A null result means the flag was never set, which is not the same as false.
     */
    public Boolean getRateOnTheOneTenthOfAMinute() {
        return rateOnTheOneTenthOfAMinute;
    }
    public void setRateOnTheOneTenthOfAMinute(Boolean rateOnTheOneTenthOfAMinute) {
        this.rateOnTheOneTenthOfAMinute = rateOnTheOneTenthOfAMinute;
    }
    public Integer getRatePeriod() {
        return ratePeriod;
    }
    public void setRatePeriod(Integer ratePeriod) {
        this.ratePeriod = ratePeriod;
    }
    public Integer getTollTariffDescriptionCode() {
        return tollTariffDescriptionCode;
    }
    public void setTollTariffDescriptionCode(Integer tollTariffDescriptionCode) {
        this.tollTariffDescriptionCode = tollTariffDescriptionCode;
    }
}
