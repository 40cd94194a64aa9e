/*
 * Stores one company's free-airtime settings as nullable wrappers: four rate-period numbers, seven
 * day-of-week flags, call-type and voice-mail flags, call-home minutes, and SMS settings. The SMS
 * settings are five free charge indicators, a free message count and five invoice display
 * indicators. Each getter returns its field as stored and each setter overwrites it without
 * validation. No method reads another field, so related settings such as a flag and its minutes
 * are kept in step only by callers. Every field is null until set.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractFreeAirtimeOptionsValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {


    // Independent of callHomeFreeMinutes: turning this off does not clear the minutes, and setting
    // minutes does not turn this on.
    public java.lang.Boolean getCallHomeFree() {
        return callHomeFree;
    }

    public void setCallHomeFree(java.lang.Boolean callHomeFree) {
        this.callHomeFree = callHomeFree;
    }

    // Any Integer is accepted, including zero, negatives and null; no upper or lower bound is
    // applied here.
    public java.lang.Integer getCallHomeFreeMinutes() {
        return callHomeFreeMinutes;
    }

    public void setCallHomeFreeMinutes(java.lang.Integer callHomeFreeMinutes) {
        this.callHomeFreeMinutes = callHomeFreeMinutes;
    }

    public java.lang.Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(java.lang.Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

    // Days 1 to 7 are seven separate fields, not an array. Code that loops over days must call
    // each numbered accessor, and nothing here maps a number to a particular weekday.
    public java.lang.Boolean getFreeDayOfWeek1() {
        return freeDayOfWeek1;
    }

    public void setFreeDayOfWeek1(java.lang.Boolean freeDayOfWeek1) {
        this.freeDayOfWeek1 = freeDayOfWeek1;
    }

    public java.lang.Boolean getFreeDayOfWeek2() {
        return freeDayOfWeek2;
    }

    public void setFreeDayOfWeek2(java.lang.Boolean freeDayOfWeek2) {
        this.freeDayOfWeek2 = freeDayOfWeek2;
    }

    public java.lang.Boolean getFreeDayOfWeek3() {
        return freeDayOfWeek3;
    }

    public void setFreeDayOfWeek3(java.lang.Boolean freeDayOfWeek3) {
        this.freeDayOfWeek3 = freeDayOfWeek3;
    }

    public java.lang.Boolean getFreeDayOfWeek4() {
        return freeDayOfWeek4;
    }

    public void setFreeDayOfWeek4(java.lang.Boolean freeDayOfWeek4) {
        this.freeDayOfWeek4 = freeDayOfWeek4;
    }

    public java.lang.Boolean getFreeDayOfWeek5() {
        return freeDayOfWeek5;
    }

    public void setFreeDayOfWeek5(java.lang.Boolean freeDayOfWeek5) {
        this.freeDayOfWeek5 = freeDayOfWeek5;
    }

    public java.lang.Boolean getFreeDayOfWeek6() {
        return freeDayOfWeek6;
    }

    public void setFreeDayOfWeek6(java.lang.Boolean freeDayOfWeek6) {
        this.freeDayOfWeek6 = freeDayOfWeek6;
    }

    public java.lang.Boolean getFreeDayOfWeek7() {
        return freeDayOfWeek7;
    }

    public void setFreeDayOfWeek7(java.lang.Boolean freeDayOfWeek7) {
        this.freeDayOfWeek7 = freeDayOfWeek7;
    }

    public java.lang.Boolean getFreeIncomingCalls() {
        return freeIncomingCalls;
    }

    public void setFreeIncomingCalls(java.lang.Boolean freeIncomingCalls) {
        this.freeIncomingCalls = freeIncomingCalls;
    }

    public java.lang.Boolean getFreeMobileToMobile() {
        return freeMobileToMobile;
    }

    public void setFreeMobileToMobile(java.lang.Boolean freeMobileToMobile) {
        this.freeMobileToMobile = freeMobileToMobile;
    }

    // The four rate periods are plain Integer slots; nothing here checks that they are distinct or
    // ordered, so duplicates such as 2, 2, null, null are stored as given.
    public java.lang.Integer getFreeRatePeriod1() {
        return freeRatePeriod1;
    }

    public void setFreeRatePeriod1(java.lang.Integer freeRatePeriod1) {
        this.freeRatePeriod1 = freeRatePeriod1;
    }

    public java.lang.Integer getFreeRatePeriod2() {
        return freeRatePeriod2;
    }

    public void setFreeRatePeriod2(java.lang.Integer freeRatePeriod2) {
        this.freeRatePeriod2 = freeRatePeriod2;
    }

    public java.lang.Integer getFreeRatePeriod3() {
        return freeRatePeriod3;
    }

    public void setFreeRatePeriod3(java.lang.Integer freeRatePeriod3) {
        this.freeRatePeriod3 = freeRatePeriod3;
    }

    public java.lang.Integer getFreeRatePeriod4() {
        return freeRatePeriod4;
    }

    public void setFreeRatePeriod4(java.lang.Integer freeRatePeriod4) {
        this.freeRatePeriod4 = freeRatePeriod4;
    }

    // The five free charge indicators are fixed numbered slots. Leaving one null is the only way
    // to mark it unused, and a sixth would need a new field plus its getter and setter.
    public java.lang.Integer getFreeSMSChargeIndicator1() {
        return freeSMSChargeIndicator1;
    }

    public void setFreeSMSChargeIndicator1(java.lang.Integer freeSMSChargeIndicator1) {
        this.freeSMSChargeIndicator1 = freeSMSChargeIndicator1;
    }

    public java.lang.Integer getFreeSMSChargeIndicator2() {
        return freeSMSChargeIndicator2;
    }

    public void setFreeSMSChargeIndicator2(java.lang.Integer freeSMSChargeIndicator2) {
        this.freeSMSChargeIndicator2 = freeSMSChargeIndicator2;
    }

    public java.lang.Integer getFreeSMSChargeIndicator3() {
        return freeSMSChargeIndicator3;
    }

    public void setFreeSMSChargeIndicator3(java.lang.Integer freeSMSChargeIndicator3) {
        this.freeSMSChargeIndicator3 = freeSMSChargeIndicator3;
    }

    public java.lang.Integer getFreeSMSChargeIndicator4() {
        return freeSMSChargeIndicator4;
    }

    public void setFreeSMSChargeIndicator4(java.lang.Integer freeSMSChargeIndicator4) {
        this.freeSMSChargeIndicator4 = freeSMSChargeIndicator4;
    }

    public java.lang.Integer getFreeSMSChargeIndicator5() {
        return freeSMSChargeIndicator5;
    }

    public void setFreeSMSChargeIndicator5(java.lang.Integer freeSMSChargeIndicator5) {
        this.freeSMSChargeIndicator5 = freeSMSChargeIndicator5;
    }

    // Not linked to the charge indicators or the message count: those keep their values even when
    // this is FALSE or null.
    public java.lang.Boolean getFreeSMSService() {
        return freeSMSService;
    }

    public void setFreeSMSService(java.lang.Boolean freeSMSService) {
        this.freeSMSService = freeSMSService;
    }

    public java.lang.Boolean getFreeVoiceMailDeposit() {
        return freeVoiceMailDeposit;
    }

    public void setFreeVoiceMailDeposit(java.lang.Boolean freeVoiceMailDeposit) {
        this.freeVoiceMailDeposit = freeVoiceMailDeposit;
    }

    public java.lang.Boolean getFreeVoiceMailRetieval() {
        return freeVoiceMailRetieval;
    }

    public void setFreeVoiceMailRetieval(java.lang.Boolean freeVoiceMailRetieval) {
        this.freeVoiceMailRetieval = freeVoiceMailRetieval;
    }

    // Returns null when unset, which is distinct from 0. A caller unboxing to int must decide
    // which one null means before it throws NullPointerException.
    public java.lang.Integer getNumberOfFreeSMSMessages() {
        return numberOfFreeSMSMessages;
    }

    public void setNumberOfFreeSMSMessages(java.lang.Integer numberOfFreeSMSMessages) {
        this.numberOfFreeSMSMessages = numberOfFreeSMSMessages;
    }

    // The field name begins with a lower-case s, but java.beans.Introspector keeps the bean
    // property as SMSChargeIndicatorsToDisplayOnInvoice1, because the name after "get" starts with
    // two capitals. Tools that bind by property name and tools that bind by field name will
    // therefore use different spellings.
    public java.lang.Integer getSMSChargeIndicatorsToDisplayOnInvoice1() {
        return sMSChargeIndicatorsToDisplayOnInvoice1;
    }

    // The parameter is capitalised while the field is not, so the explicit this. is what makes the
    // assignment reach the field.
    public void setSMSChargeIndicatorsToDisplayOnInvoice1(java.lang.Integer SMSChargeIndicatorsToDisplayOnInvoice1) {
        this.sMSChargeIndicatorsToDisplayOnInvoice1 = SMSChargeIndicatorsToDisplayOnInvoice1;
    }

    public java.lang.Integer getSMSChargeIndicatorsToDisplayOnInvoice2() {
        return sMSChargeIndicatorsToDisplayOnInvoice2;
    }

    public void setSMSChargeIndicatorsToDisplayOnInvoice2(java.lang.Integer SMSChargeIndicatorsToDisplayOnInvoice2) {
        this.sMSChargeIndicatorsToDisplayOnInvoice2 = SMSChargeIndicatorsToDisplayOnInvoice2;
    }

    public java.lang.Integer getSMSChargeIndicatorsToDisplayOnInvoice3() {
        return sMSChargeIndicatorsToDisplayOnInvoice3;
    }

    public void setSMSChargeIndicatorsToDisplayOnInvoice3(java.lang.Integer SMSChargeIndicatorsToDisplayOnInvoice3) {
        this.sMSChargeIndicatorsToDisplayOnInvoice3 = SMSChargeIndicatorsToDisplayOnInvoice3;
    }

    public java.lang.Integer getSMSChargeIndicatorsToDisplayOnInvoice4() {
        return sMSChargeIndicatorsToDisplayOnInvoice4;
    }

    public void setSMSChargeIndicatorsToDisplayOnInvoice4(java.lang.Integer SMSChargeIndicatorsToDisplayOnInvoice4) {
        this.sMSChargeIndicatorsToDisplayOnInvoice4 = SMSChargeIndicatorsToDisplayOnInvoice4;
    }

    public java.lang.Integer getSMSChargeIndicatorsToDisplayOnInvoice5() {
        return sMSChargeIndicatorsToDisplayOnInvoice5;
    }

    public void setSMSChargeIndicatorsToDisplayOnInvoice5(java.lang.Integer SMSChargeIndicatorsToDisplayOnInvoice5) {
        this.sMSChargeIndicatorsToDisplayOnInvoice5 = SMSChargeIndicatorsToDisplayOnInvoice5;
    }

    // Uses the unqualified Boolean, the same java.lang.Boolean type as the other flags.
    public Boolean getApplyToExpandedHome() {
        return applyToExpandedHome;
    }

    public void setApplyToExpandedHome(Boolean applyToExpandedHome) {
        this.applyToExpandedHome = applyToExpandedHome;
    }

    // Fields are declared in the order company, rate periods, days, call flags, voice mail, SMS
    // settings, and then this group's final flag.
    private java.lang.Integer companyNumber;
    private java.lang.Integer freeRatePeriod1;
    private java.lang.Integer freeRatePeriod2;
    private java.lang.Integer freeRatePeriod3;
    private java.lang.Integer freeRatePeriod4;
    private java.lang.Boolean freeDayOfWeek1;
    private java.lang.Boolean freeDayOfWeek2;
    private java.lang.Boolean freeDayOfWeek3;
    private java.lang.Boolean freeDayOfWeek4;
    private java.lang.Boolean freeDayOfWeek5;
    private java.lang.Boolean freeDayOfWeek6;
    private java.lang.Boolean freeDayOfWeek7;
    private java.lang.Boolean freeMobileToMobile;
    private java.lang.Boolean freeIncomingCalls;
    private java.lang.Boolean callHomeFree;
    private java.lang.Integer callHomeFreeMinutes;
    private java.lang.Boolean freeVoiceMailRetieval;
    private java.lang.Boolean freeVoiceMailDeposit;
    private java.lang.Boolean freeSMSService;
    private java.lang.Integer freeSMSChargeIndicator1;
    private java.lang.Integer freeSMSChargeIndicator2;
    private java.lang.Integer freeSMSChargeIndicator3;
    private java.lang.Integer freeSMSChargeIndicator4;
    private java.lang.Integer freeSMSChargeIndicator5;
    private java.lang.Integer numberOfFreeSMSMessages;
    // These five invoice display slots parallel the five free indicator slots above in count only;
    // no code pairs slot n of one with slot n of the other.
    private java.lang.Integer sMSChargeIndicatorsToDisplayOnInvoice1;
    private java.lang.Integer sMSChargeIndicatorsToDisplayOnInvoice2;
    private java.lang.Integer sMSChargeIndicatorsToDisplayOnInvoice3;
    private java.lang.Integer sMSChargeIndicatorsToDisplayOnInvoice4;
    private java.lang.Integer sMSChargeIndicatorsToDisplayOnInvoice5;

    // Declared after the others and typed with the short name Boolean in its accessors, but stored
    // the same way as every other flag.
    private java.lang.Boolean applyToExpandedHome;

}
