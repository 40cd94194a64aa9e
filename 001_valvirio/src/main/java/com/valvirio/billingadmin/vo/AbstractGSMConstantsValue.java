/*
 * Holds three nullable settings, two lengths and a combine flag, each read and overwritten as
 * given. No range check applies, so a zero or negative length is stored unchanged.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractGSMConstantsValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {


    public java.lang.Boolean getCombineVolume() {
        return combineVolume;
    }

    public void setCombineVolume(java.lang.Boolean combineVolume) {
        this.combineVolume = combineVolume;
    }

    public java.lang.Integer getExchangeDecimalPlaceLength() {
        return exchangeDecimalPlaceLength;
    }

    public void setExchangeDecimalPlaceLength(java.lang.Integer exchangeDecimalPlaceLength) {
        this.exchangeDecimalPlaceLength = exchangeDecimalPlaceLength;
    }

    // Introspector yields the property name MSCIdLength, which differs from the field name
    // mSCIdLength, so field-based and property-based binding spell it differently.
    public java.lang.Integer getMSCIdLength() {
        return mSCIdLength;
    }

    public void setMSCIdLength(java.lang.Integer MSCIdLength) {
        this.mSCIdLength = MSCIdLength;
    }

    private java.lang.Integer mSCIdLength;
    private java.lang.Integer exchangeDecimalPlaceLength;
    private java.lang.Boolean combineVolume;

}
