package com.valvirio.customercare.vo;

/**
 * Customer contact and notification preferences.
 */
public class WebCustomerValue implements java.io.Serializable, java.lang.Cloneable {

    /** Property for the account record id */
    private Integer accountRecordId = null;
    /** Property for the customer email address */
    private String emailAddress = null;
    /**
     * Each notification preference is a Boolean that starts as null. Callers must tell null (not
     * provided) apart from false before unboxing, or they get a NullPointerException.
     */
    private Boolean emailBill = null;
    private Boolean smsBill = null;
    private Boolean emailPay = null;
    private Boolean smsPay = null;
    private Boolean emailAirtimeUsage = null;
    private Boolean smsAirtimeUsage = null;
    private Boolean emailDataUsage = null;
    private Boolean smsDataUsage = null;
    /** Property for if customer wants paper bill **/
    private String printPaperBill = null;
    /** Property for if customer wants electronic bill */
    private String printElectronicBill = null;

    /**
     * Returns the account record id
     */
    public Integer getAccountRecordId() {
        return accountRecordId;
    }

    /**
     * Sets the account record id
     * @param accountRecordId
     */
    public void setAccountRecordId(Integer accountRecordId) {
        this.accountRecordId = accountRecordId;
    }

    /**
     * Gets Customer Email Address
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets Customer Email Address
     * @param emailAddress
     */
    public void setEmailAddress(String emailAddress) {
        // The address is stored as given, with no format check, and may be null.
        this.emailAddress = emailAddress;
    }

    /**
     * Gets Customer Pref for Email Bill
     */
    public Boolean getEmailBill() {
        return emailBill;
    }

    /**
     * Sets Customer Pref for Email Bill
     * @param emailBill
     */
    public void setEmailBill(Boolean emailBill) {
        this.emailBill = emailBill;
    }

    /**
     * Gets Customer Pref for SMS bill notification
     */
    public Boolean getSmsBill() {
        return smsBill;
    }

    /**
     * Sets Customer Pref for SMS bill notification
     * @param smsBill
     */
    public void setSmsBill(Boolean smsBill) {
        this.smsBill = smsBill;
    }

    /**
     * Gets Customer Pref for Email Payment confirmation
     */
     public Boolean getEmailPay() {
        return emailPay;
    }

    /**
     * Sets Customer Pref for Email Payment confirmation
     * @param emailPay
     */
     public void setEmailPay(Boolean emailPay) {
        this.emailPay = emailPay;
    }

    /**
     * Gets Customer Pref for SMS Payment confirmation
     */
    public Boolean getSmsPay() {
        return smsPay;
    }

    /**
     * Sets Customer Pref for SMS Payment confirmation
     * @param smsPay
     */
    public void setSmsPay(Boolean smsPay) {
        this.smsPay = smsPay;
    }

    /**
     * Gets Customer Pref for Email Airtime Usage
     */
    public Boolean getEmailAirtimeUsage() {
        return emailAirtimeUsage;
    }

    /**
     * Sets Customer Pref for Email Airtime Usage
     * @param emailAirtimeUsage
     */
    public void setEmailAirtimeUsage(Boolean emailAirtimeUsage) {
        this.emailAirtimeUsage = emailAirtimeUsage;
    }

    /**
     * Gets Customer Pref for SMS Airtime Usage
     */
    public Boolean getSmsAirtimeUsage() {
        return smsAirtimeUsage;
    }

    /**
     * Sets Customer Pref for SMS Airtime Usage
     * @param smsAirtimeUsage
     */
    public void setSmsAirtimeUsage(Boolean smsAirtimeUsage) {
        this.smsAirtimeUsage = smsAirtimeUsage;
    }

    /**
     * Returns Customer Pref for Email Data Usage
     */
    public Boolean getEmailDataUsage() {
        return emailDataUsage;
    }

    /**
     * Sets Customer Pref for Email Data Usage
     * @param emailDataUsage
     */
    public void setEmailDataUsage(Boolean emailDataUsage) {
        this.emailDataUsage = emailDataUsage;
    }

    /**
     * Returns Customer Pref for SMS Data Usage
     */
    public Boolean getSmsDataUsage() {
        return smsDataUsage;
    }

    /**
     * Sets Customer Pref for SMS Data Usage
     * @param smsDataUsage
     */
    public void setSmsDataUsage(Boolean smsDataUsage) {
        this.smsDataUsage = smsDataUsage;
    }

    /**
     * Returns Customer Pref for Paper Bill
     */
    public String getPrintPaperBill() {
        return printPaperBill;
    }

    /**
     * Sets Customer Pref for Paper Bill
     * @param printPaperBill
     */
    public void setPrintPaperBill(String printPaperBill) {
        this.printPaperBill = printPaperBill;
    }

    /**
     * Returns Customer Pref for Electronic Bill
     */
    public String getPrintElectronicBill() {
        return printElectronicBill;
    }

    /**
     * Sets Customer Pref for Electronic Bill
     * @param printElectronicBill
     */
    public void setPrintElectronicBill(String printElectronicBill) {
        this.printElectronicBill = printElectronicBill;
    }
}
