/*
 * Carries an area code, an exchange number and ten account/sub-account pairs of nullable Integer
 * settings. The pairs are a federal tax pair, an accounts-receivable assets pair and eight revenue
 * pairs. Every getter returns its field exactly as stored, and every setter overwrites it with no
 * check, conversion or cross-field rule. Because of that, nothing here keeps an account and its
 * sub-account consistent or stops a value from being left null. All 22 fields start null until a
 * setter runs.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractExchangeValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {


    // Accessors are listed alphabetically by property, not in the field declaration order at the
    // bottom, so a new pair needs its getter and setter placed by name and its field added to the
    // block below.
    public java.lang.Integer getAccountsReceivableAssetsAccount() {
        return accountsReceivableAssetsAccount;
    }

    // Stores the argument as given, null included; no range or existence check is made against any
    // other account data.
    public void setAccountsReceivableAssetsAccount(java.lang.Integer accountsReceivableAssetsAccount) {
        this.accountsReceivableAssetsAccount = accountsReceivableAssetsAccount;
    }

    // The sub-account is an independent field: setting or clearing the account above leaves this
    // value untouched, so callers that change one must set the other themselves.
    public java.lang.Integer getAccountsReceivableAssetsSubAccount() {
        return accountsReceivableAssetsSubAccount;
    }

    public void setAccountsReceivableAssetsSubAccount(java.lang.Integer accountsReceivableAssetsSubAccount) {
        this.accountsReceivableAssetsSubAccount = accountsReceivableAssetsSubAccount;
    }

    public java.lang.Integer getAnswerServiceMessageRevenueAccount() {
        return answerServiceMessageRevenueAccount;
    }

    public void setAnswerServiceMessageRevenueAccount(java.lang.Integer answerServiceMessageRevenueAccount) {
        this.answerServiceMessageRevenueAccount = answerServiceMessageRevenueAccount;
    }

    public java.lang.Integer getAnswerServiceMessageRevenueSubAccount() {
        return answerServiceMessageRevenueSubAccount;
    }

    public void setAnswerServiceMessageRevenueSubAccount(java.lang.Integer answerServiceMessageRevenueSubAccount) {
        this.answerServiceMessageRevenueSubAccount = answerServiceMessageRevenueSubAccount;
    }

    // Held as a number, so any fixed-width or zero-padded form is lost. For example,
    // setAreaCode(Integer.valueOf("0205")) stores 205, and formatting back to a width is the
    // caller's job.
    public java.lang.Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(java.lang.Integer areaCode) {
        this.areaCode = areaCode;
    }

    // Same numeric storage as the area code: a leading zero in the source text does not survive,
    // so "0123" comes back as 123.
    public java.lang.Integer getExchangeNumber() {
        return exchangeNumber;
    }

    public void setExchangeNumber(java.lang.Integer exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
    }

    // Returns null when never set. Unboxing it, as in int a = getFederalTaxAccount(), then throws
    // NullPointerException, so callers needing a primitive must test for null first.
    public java.lang.Integer getFederalTaxAccount() {
        return federalTaxAccount;
    }

    public void setFederalTaxAccount(java.lang.Integer federalTaxAccount) {
        this.federalTaxAccount = federalTaxAccount;
    }

    public java.lang.Integer getFederalTaxSubAccount() {
        return federalTaxSubAccount;
    }

    public void setFederalTaxSubAccount(java.lang.Integer federalTaxSubAccount) {
        this.federalTaxSubAccount = federalTaxSubAccount;
    }

    public java.lang.Integer getHomeCustomerRoamerRevenueAccount() {
        return homeCustomerRoamerRevenueAccount;
    }

    public void setHomeCustomerRoamerRevenueAccount(java.lang.Integer homeCustomerRoamerRevenueAccount) {
        this.homeCustomerRoamerRevenueAccount = homeCustomerRoamerRevenueAccount;
    }

    public java.lang.Integer getHomeCustomerRoamerRevenueSubAccount() {
        return homeCustomerRoamerRevenueSubAccount;
    }

    public void setHomeCustomerRoamerRevenueSubAccount(java.lang.Integer homeCustomerRoamerRevenueSubAccount) {
        this.homeCustomerRoamerRevenueSubAccount = homeCustomerRoamerRevenueSubAccount;
    }

    public java.lang.Integer getInterstateTollRevenueAccount() {
        return interstateTollRevenueAccount;
    }

    public void setInterstateTollRevenueAccount(java.lang.Integer interstateTollRevenueAccount) {
        this.interstateTollRevenueAccount = interstateTollRevenueAccount;
    }

    public java.lang.Integer getInterstateTollRevenueSubAccount() {
        return interstateTollRevenueSubAccount;
    }

    public void setInterstateTollRevenueSubAccount(java.lang.Integer interstateTollRevenueSubAccount) {
        this.interstateTollRevenueSubAccount = interstateTollRevenueSubAccount;
    }

    public java.lang.Integer getIntrastateTollRevenueAccount() {
        return intrastateTollRevenueAccount;
    }

    public void setIntrastateTollRevenueAccount(java.lang.Integer intrastateTollRevenueAccount) {
        this.intrastateTollRevenueAccount = intrastateTollRevenueAccount;
    }

    public java.lang.Integer getIntrastateTollRevenueSubAccount() {
        return intrastateTollRevenueSubAccount;
    }

    public void setIntrastateTollRevenueSubAccount(java.lang.Integer intrastateTollRevenueSubAccount) {
        this.intrastateTollRevenueSubAccount = intrastateTollRevenueSubAccount;
    }

    // The three local roam pairs (air, interstate, intrastate) are separate fields with no shared
    // default. An unset one stays null rather than falling back to another pair.
    public java.lang.Integer getLocalRoamAirRevenueAccount() {
        return localRoamAirRevenueAccount;
    }

    public void setLocalRoamAirRevenueAccount(java.lang.Integer localRoamAirRevenueAccount) {
        this.localRoamAirRevenueAccount = localRoamAirRevenueAccount;
    }

    public java.lang.Integer getLocalRoamAirRevenueSubAccount() {
        return localRoamAirRevenueSubAccount;
    }

    public void setLocalRoamAirRevenueSubAccount(java.lang.Integer localRoamAirRevenueSubAccount) {
        this.localRoamAirRevenueSubAccount = localRoamAirRevenueSubAccount;
    }

    public java.lang.Integer getLocalRoamInterstateRevenueAccount() {
        return localRoamInterstateRevenueAccount;
    }

    public void setLocalRoamInterstateRevenueAccount(java.lang.Integer localRoamInterstateRevenueAccount) {
        this.localRoamInterstateRevenueAccount = localRoamInterstateRevenueAccount;
    }

    public java.lang.Integer getLocalRoamInterstateRevenueSubAccount() {
        return localRoamInterstateRevenueSubAccount;
    }

    public void setLocalRoamInterstateRevenueSubAccount(java.lang.Integer localRoamInterstateRevenueSubAccount) {
        this.localRoamInterstateRevenueSubAccount = localRoamInterstateRevenueSubAccount;
    }

    public java.lang.Integer getLocalRoamIntrastateRevenueAccount() {
        return localRoamIntrastateRevenueAccount;
    }

    public void setLocalRoamIntrastateRevenueAccount(java.lang.Integer localRoamIntrastateRevenueAccount) {
        this.localRoamIntrastateRevenueAccount = localRoamIntrastateRevenueAccount;
    }

    public java.lang.Integer getLocalRoamIntrastateRevenueSubAccount() {
        return localRoamIntrastateRevenueSubAccount;
    }

    public void setLocalRoamIntrastateRevenueSubAccount(java.lang.Integer localRoamIntrastateRevenueSubAccount) {
        this.localRoamIntrastateRevenueSubAccount = localRoamIntrastateRevenueSubAccount;
    }

    public java.lang.Integer getSystemUseRevenueAccount() {
        return systemUseRevenueAccount;
    }

    public void setSystemUseRevenueAccount(java.lang.Integer systemUseRevenueAccount) {
        this.systemUseRevenueAccount = systemUseRevenueAccount;
    }

    public java.lang.Integer getSystemUseRevenueSubAccount() {
        return systemUseRevenueSubAccount;
    }

    public void setSystemUseRevenueSubAccount(java.lang.Integer systemUseRevenueSubAccount) {
        this.systemUseRevenueSubAccount = systemUseRevenueSubAccount;
    }

    // The 22 fields are declared as area code, exchange number, then the ten pairs, each account
    // field directly followed by its sub-account field.
    private java.lang.Integer areaCode;
    private java.lang.Integer exchangeNumber;
    private java.lang.Integer federalTaxAccount;
    private java.lang.Integer federalTaxSubAccount;
    private java.lang.Integer accountsReceivableAssetsAccount;
    private java.lang.Integer accountsReceivableAssetsSubAccount;
    private java.lang.Integer interstateTollRevenueAccount;
    private java.lang.Integer interstateTollRevenueSubAccount;
    private java.lang.Integer intrastateTollRevenueAccount;
    private java.lang.Integer intrastateTollRevenueSubAccount;
    private java.lang.Integer systemUseRevenueAccount;
    private java.lang.Integer systemUseRevenueSubAccount;
    private java.lang.Integer homeCustomerRoamerRevenueAccount;
    private java.lang.Integer homeCustomerRoamerRevenueSubAccount;
    private java.lang.Integer answerServiceMessageRevenueAccount;
    private java.lang.Integer answerServiceMessageRevenueSubAccount;
    private java.lang.Integer localRoamInterstateRevenueAccount;
    private java.lang.Integer localRoamInterstateRevenueSubAccount;
    private java.lang.Integer localRoamIntrastateRevenueAccount;
    private java.lang.Integer localRoamIntrastateRevenueSubAccount;
    private java.lang.Integer localRoamAirRevenueAccount;
    private java.lang.Integer localRoamAirRevenueSubAccount;

}
