/*
 * Gathers the values describing one account into one serializable holder: the account itself, its
 * address validation, bank draft, customer indicators, bill copy addresses with their validations,
 * UDF entries, audit records, prepay flags and tax codes. It has plain getters and setters and no
 * logic of its own.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AccountSetValue implements Cloneable, Serializable
{

    /**
     * Setters store the given reference as is and getters return it, so lists, maps and value
     * objects are shared with the caller, and changing a returned list changes this holder's
     * contents.
     */
    private AccountValue account;
    private AddressValidationValue addressValidation;
    private BankDraftValue bankDraft;
    private CustomerIndicatorsValue customerIndicators;
    private List<BillCopyAddressValue> billCopyAddresses;
    /**
     * Keyed by Integer; nothing here ties those keys to entries in billCopyAddresses, so callers
     * must keep the two collections consistent themselves.
     */
    private Map<Integer, AddressValidationValue> addressValidationBillCopy;
    private List<UDFEntryValue> udfFieldEntries;
    private List<AuditValue> auditInformation;
    /**
     * Boolean wrappers that stay null until set; unboxing one in a condition such as if
     * (getIsPrePayAccount()) throws NullPointerException when it was never assigned.
     */
    private Boolean isPrePayAccount;
    private Boolean isPrepayReconnect;
    private String cityTaxCode;
    private String countyTaxCode;
    /**
     * Null until set rather than an empty list, so check for null before iterating.
     */
    private List<String> miscellaneousTaxCodes;

    public AccountValue getAccount() {
        return this.account;
    }

    public void setAccount(final AccountValue iAccount) {
        this.account = iAccount;
    }

    public AddressValidationValue getAddressValidation() {
        return this.addressValidation;
    }
    
    /**
     * Writes the same field as setAddressValidation further down; whichever setter ran last
     * decides what getAddressValidation returns.
     */
    public void setAddressValadation(final AddressValidationValue iAddressValidation) {
        this.addressValidation = iAddressValidation;
    }

    public BankDraftValue getBankDraft() {
        return this.bankDraft;
    }

    public void setBankDraft(final BankDraftValue iBankDraft) {
        this.bankDraft = iBankDraft;
    }

    public List<BillCopyAddressValue> getBillCopyAddresses()
    {
        return this.billCopyAddresses;
    }

    public void setBillCopyAddresses(final List<BillCopyAddressValue> iBillCopyAddresses)
    {
        this.billCopyAddresses = iBillCopyAddresses;
    }
    
    public Map<Integer, AddressValidationValue> getAddressValidationBillCopy()
    {
        return this.addressValidationBillCopy;
    }

    public void setAddressValidationBillCopy(final Map<Integer, AddressValidationValue> iAddressValidationBillCopy)
    {
        this.addressValidationBillCopy = iAddressValidationBillCopy;
    }

    public List<UDFEntryValue> getUdfFieldEntries() {
        return udfFieldEntries;
    }

    public void setUdfFieldEntries(final List<UDFEntryValue> iUdfFieldEntries) {
        this.udfFieldEntries = iUdfFieldEntries;
    }

    public List<AuditValue> getAuditInformation() {
        return auditInformation;
    }

    public void setAuditInformation(final List<AuditValue> iAuditInformation) {
        this.auditInformation = iAuditInformation;
    }

    public void setAddressValidation(AddressValidationValue addressValidation) {
        this.addressValidation = addressValidation;
    }

    public CustomerIndicatorsValue getCustomerIndicators() {
        return customerIndicators;
    }

    public void setCustomerIndicators(CustomerIndicatorsValue customerIndicators) {
        this.customerIndicators = customerIndicators;
    }

    public Boolean getIsPrePayAccount() {
        return isPrePayAccount;
    }

    public void setIsPrePayAccount(Boolean isPrePayAccount) {
        this.isPrePayAccount = isPrePayAccount;
    }

    public Boolean getIsPrepayReconnect() {
        return isPrepayReconnect;
    }

    public void setIsPrepayReconnect(Boolean isPrepayReconnect) {
        this.isPrepayReconnect = isPrepayReconnect;
    }

    public String getCityTaxCode() {
        return cityTaxCode;
    }

    public void setCityTaxCode(String cityTaxCode) {
        this.cityTaxCode = cityTaxCode;
    }

    public String getCountyTaxCode() {
        return countyTaxCode;
    }

    public void setCountyTaxCode(String countyTaxCode) {
        this.countyTaxCode = countyTaxCode;
    }

    public List<String> getMiscellaneousTaxCodes() {
        return miscellaneousTaxCodes;
    }

    public void setMiscellaneousTaxCodes(List<String> miscellaneousTaxCodes) {
        this.miscellaneousTaxCodes = miscellaneousTaxCodes;
    }
}
