/*
 * Holds a service type's settings as nullable fields on top of the audited entity value base: an
 * integer code and company number, a day count, and Boolean flags for bill output, included charge
 * groups, advance-pay and post-pay ZIP updates, provisioning choice, calling-number printing and
 * early termination fees. Each field has a getter and a setter that pass the value through
 * unchanged.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServiceTypeValue extends AbstractAuditedEJBEntityValue
{
    /**
     * These are Boolean wrappers rather than primitives, so each flag has three states: true,
     * false, or null when never set. Unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean advPayZipUpdatesCityCountyCodes;
    private Boolean advPayZipUpdatesMiscCodes;
    private Boolean allowUserToSelectProvisioningType;
    /**
     * The Integer fields, like the flags, start as null and also accept null from their setters.
     */
    private Integer companyNumber;
    private Boolean createElectronicVersionOfBill;
    private Boolean createPrintVersionOfBill;
    /**
     * The include flags hold one value per charge category, and each is read and written on its
     * own. Nothing here ties them together or requires any of them to be true.
     */
    private Boolean includeAirtimeCharges;
    private Boolean includeAnsweringServiceCharges;
    private Boolean includeHourlyServiceCharges;
    private Boolean includeInternetUsageCharges;
    private Boolean includeLongDistanceCharges;
    private Boolean includeMonthlyCharges;
    private Boolean includeOtherCharges;
    private Boolean includePagingServiceCharges;
    private Boolean includeRoamerCharges;
    /**
     * The count is stored as given with no range check, so zero, negative and null values all pass
     * through.
     */
    private Integer numberOfDaysToHoldUnassignedNumbers;
    /**
     * The post-pay pair mirrors the advance-pay pair above in separate fields, so the two can hold
     * different values.
     */
    private Boolean postPayZipUpdatesCityCountyCodes;
    private Boolean postPayZipUpdatesMiscCodes;
    private Boolean printCallingNumberOnIncomingCall;
    /**
     * serviceTypeCode sits beside companyNumber as a plain Integer, and this class does not
     * combine the two into any key.
     */
    private Integer serviceTypeCode;
    private Boolean useEarlyTerminationFeesSchedule;

    /**
     * Getters return the stored wrapper itself, so a flag that was never set reaches the caller as
     * null rather than false.
     */
    public Boolean getAdvPayZipUpdatesCityCountyCodes() {
        return advPayZipUpdatesCityCountyCodes;
    }
    /**
     * Setters overwrite the field with no validation or side effect, and a later call replaces an
     * earlier value.
     */
    public void setAdvPayZipUpdatesCityCountyCodes(Boolean advPayZipUpdatesCityCountyCodes) {
        this.advPayZipUpdatesCityCountyCodes = advPayZipUpdatesCityCountyCodes;
    }
    public Boolean getAdvPayZipUpdatesMiscCodes() {
        return advPayZipUpdatesMiscCodes;
    }
    public void setAdvPayZipUpdatesMiscCodes(Boolean advPayZipUpdatesMiscCodes) {
        this.advPayZipUpdatesMiscCodes = advPayZipUpdatesMiscCodes;
    }
    public Boolean getAllowUserToSelectProvisioningType() {
        return allowUserToSelectProvisioningType;
    }
    public void setAllowUserToSelectProvisioningType(Boolean allowUserToSelectProvisioningType) {
        this.allowUserToSelectProvisioningType = allowUserToSelectProvisioningType;
    }
    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public Boolean getCreateElectronicVersionOfBill() {
        return createElectronicVersionOfBill;
    }
    public void setCreateElectronicVersionOfBill(Boolean createElectronicVersionOfBill) {
        this.createElectronicVersionOfBill = createElectronicVersionOfBill;
    }
    public Boolean getCreatePrintVersionOfBill() {
        return createPrintVersionOfBill;
    }
    public void setCreatePrintVersionOfBill(Boolean createPrintVersionOfBill) {
        this.createPrintVersionOfBill = createPrintVersionOfBill;
    }
    /**
     * For example, if setIncludeAirtimeCharges was never called, this returns null, and a test
     * such as if (v.getIncludeAirtimeCharges()) then throws NullPointerException on unboxing.
     */
    public Boolean getIncludeAirtimeCharges() {
        return includeAirtimeCharges;
    }
    public void setIncludeAirtimeCharges(Boolean includeAirtimeCharges) {
        this.includeAirtimeCharges = includeAirtimeCharges;
    }
    public Boolean getIncludeAnsweringServiceCharges() {
        return includeAnsweringServiceCharges;
    }
    public void setIncludeAnsweringServiceCharges(Boolean includeAnsweringServiceCharges) {
        this.includeAnsweringServiceCharges = includeAnsweringServiceCharges;
    }
    public Boolean getIncludeHourlyServiceCharges() {
        return includeHourlyServiceCharges;
    }
    public void setIncludeHourlyServiceCharges(Boolean includeHourlyServiceCharges) {
        this.includeHourlyServiceCharges = includeHourlyServiceCharges;
    }
    public Boolean getIncludeInternetUsageCharges() {
        return includeInternetUsageCharges;
    }
    public void setIncludeInternetUsageCharges(Boolean includeInternetUsageCharges) {
        this.includeInternetUsageCharges = includeInternetUsageCharges;
    }
    public Boolean getIncludeLongDistanceCharges() {
        return includeLongDistanceCharges;
    }
    public void setIncludeLongDistanceCharges(Boolean includeLongDistanceCharges) {
        this.includeLongDistanceCharges = includeLongDistanceCharges;
    }
    public Boolean getIncludeMonthlyCharges() {
        return includeMonthlyCharges;
    }
    public void setIncludeMonthlyCharges(Boolean includeMonthlyCharges) {
        this.includeMonthlyCharges = includeMonthlyCharges;
    }
    public Boolean getIncludeOtherCharges() {
        return includeOtherCharges;
    }
    public void setIncludeOtherCharges(Boolean includeOtherCharges) {
        this.includeOtherCharges = includeOtherCharges;
    }
    public Boolean getIncludePagingServiceCharges() {
        return includePagingServiceCharges;
    }
    public void setIncludePagingServiceCharges(Boolean includePagingServiceCharges) {
        this.includePagingServiceCharges = includePagingServiceCharges;
    }
    public Boolean getIncludeRoamerCharges() {
        return includeRoamerCharges;
    }
    public void setIncludeRoamerCharges(Boolean includeRoamerCharges) {
        this.includeRoamerCharges = includeRoamerCharges;
    }
    /**
     * Returns the Integer as stored, so a caller doing arithmetic must handle null first, because
     * intValue() on null throws.
     */
    public Integer getNumberOfDaysToHoldUnassignedNumbers() {
        return numberOfDaysToHoldUnassignedNumbers;
    }
    public void setNumberOfDaysToHoldUnassignedNumbers(Integer numberOfDaysToHoldUnassignedNumbers) {
        this.numberOfDaysToHoldUnassignedNumbers = numberOfDaysToHoldUnassignedNumbers;
    }
    public Boolean getPostPayZipUpdatesCityCountyCodes() {
        return postPayZipUpdatesCityCountyCodes;
    }
    public void setPostPayZipUpdatesCityCountyCodes(Boolean postPayZipUpdatesCityCountyCodes) {
        this.postPayZipUpdatesCityCountyCodes = postPayZipUpdatesCityCountyCodes;
    }
    public Boolean getPostPayZipUpdatesMiscCodes() {
        return postPayZipUpdatesMiscCodes;
    }
    public void setPostPayZipUpdatesMiscCodes(Boolean postPayZipUpdatesMiscCodes) {
        this.postPayZipUpdatesMiscCodes = postPayZipUpdatesMiscCodes;
    }
    public Boolean getPrintCallingNumberOnIncomingCall() {
        return printCallingNumberOnIncomingCall;
    }
    public void setPrintCallingNumberOnIncomingCall(Boolean printCallingNumberOnIncomingCall) {
        this.printCallingNumberOnIncomingCall = printCallingNumberOnIncomingCall;
    }
    /**
     * Returns the code as last set, or null on a fresh instance.
     */
    public Integer getServiceTypeCode() {
        return serviceTypeCode;
    }
    public void setServiceTypeCode(Integer serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }
    public Boolean getUseEarlyTerminationFeesSchedule() {
        return useEarlyTerminationFeesSchedule;
    }
    /**
     * Like every other setter here, this only stores the flag and leaves any use of the fee
     * schedule to other code.
     */
    public void setUseEarlyTerminationFeesSchedule(Boolean useEarlyTerminationFeesSchedule) {
        this.useEarlyTerminationFeesSchedule = useEarlyTerminationFeesSchedule;
    }
}
