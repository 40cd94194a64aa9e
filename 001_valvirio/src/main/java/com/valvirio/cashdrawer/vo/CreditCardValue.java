/*
 * Holds one credit-card or bank-account transaction record as a mutable value object: identifiers,
 * payer name and address, card or ACH details, amounts, processor response codes and audit fields.
 * Every value field has a private boolean partner that its setter turns on, so callers can tell a
 * field that was assigned, even to null, from one never touched. The no-argument constructor
 * leaves all partners off, while the full and copy constructors turn all of them on. The
 * primaryKey field mirrors recordId: setRecordId, setPrimaryKey and both populating constructors
 * assign the two together. isIdentical, both equals methods and hashCode work over the same 45
 * value fields and ignore the flags and primaryKey, and getReadOnlyCreditCardValue hands out a
 * getter-only live view backed by this object.
 */
package com.valvirio.cashdrawer.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CreditCardValue extends AbstractCreditCardValue implements Serializable, Cloneable {

    /**
     * Leaves every field null and every HasBeenSet flag false, so hasIdentity answers false until
     * setRecordId or setPrimaryKey runs. Suits callers that fill the object one field at a time
     * and later ask which fields were supplied.
     */
    public CreditCardValue() {
    }

    /**
     * Populates all 45 fields through their setters in declaration order, so every HasBeenSet flag
     * ends up true even for arguments passed as null. Many adjacent parameters share the type
     * String or Integer, so two swapped arguments still compile. When adding a field, keep this
     * list, the setter calls, the copy constructor, toString, isIdentical, both equals methods and
     * hashCode in step.
     */
    public CreditCardValue(
                Integer recordId,
                Timestamp transactionTime,
                Integer companyNumber,
                Integer cycleNumber,
                Integer accountNumber,
                String transactionStatus,
                String transactionDescription,
                String currencyCode,
                String transactionType,
                String merchantId,
                BigInteger transactionNumber,
                String lastName,
                String firstName,
                String companyName,
                String address1,
                String address2,
                String city,
                String state,
                String zip,
                String country,
                BigInteger phone,
                String email,
                String cardType,
                String cardNumber,
                Integer expireCenturyYear,
                Integer expireMonth,
                String ACHAccountType,
                String ACHRouting,
                String ACHBankAccount,
                String ACHBankName,
                BigDecimal cardAmount,
                BigDecimal actualChargeAmount,
                BigDecimal balanceAmountReturned,
                String cardResponseText,
                String cardResponseTrace,
                String transactionReturnedId,
                String responseCode,
                String responseSubCode,
                String reasonCode,
                String authCode,
                Integer updatedBy,
                Date updatedDate,
                Boolean deleted,
                Integer deletedBy,
                Date deletedDate
        ) {
        // setRecordId runs first and also assigns primaryKey, so the key is in sync before the
        // remaining setters run; none of the later setters touch recordId or primaryKey.
        setRecordId(recordId);
        setTransactionTime(transactionTime);
        setCompanyNumber(companyNumber);
        setCycleNumber(cycleNumber);
        setAccountNumber(accountNumber);
        setTransactionStatus(transactionStatus);
        setTransactionDescription(transactionDescription);
        setCurrencyCode(currencyCode);
        setTransactionType(transactionType);
        setMerchantId(merchantId);
        setTransactionNumber(transactionNumber);
        setLastName(lastName);
        setFirstName(firstName);
        setCompanyName(companyName);
        setAddress1(address1);
        setAddress2(address2);
        setCity(city);
        setState(state);
        setZip(zip);
        setCountry(country);
        setPhone(phone);
        setEmail(email);
        setCardType(cardType);
        setCardNumber(cardNumber);
        setExpireCenturyYear(expireCenturyYear);
        setExpireMonth(expireMonth);
        setACHAccountType(ACHAccountType);
        setACHRouting(ACHRouting);
        setACHBankAccount(ACHBankAccount);
        setACHBankName(ACHBankName);
        setCardAmount(cardAmount);
        setActualChargeAmount(actualChargeAmount);
        setBalanceAmountReturned(balanceAmountReturned);
        setCardResponseText(cardResponseText);
        setCardResponseTrace(cardResponseTrace);
        setTransactionReturnedId(transactionReturnedId);
        setResponseCode(responseCode);
        setResponseSubCode(responseSubCode);
        setReasonCode(reasonCode);
        setAuthCode(authCode);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Leaves the key equal to recordId: a recordId of 42 gives primaryKey 42, and a null
        // recordId gives a null key.
        primaryKey = getRecordId();
    }

    /**
     * Builds a shallow copy by assigning otherValue's fields directly rather than through its
     * setters. The copy holds the same object references, including the mutable Timestamp and Date
     * instances, so mutating one of those through either object is visible in both. A null
     * otherValue throws NullPointerException at the first field read. Only the implicit
     * no-argument superclass constructor runs, so nothing in this constructor copies state the
     * superclass might hold.
     */
    public CreditCardValue(CreditCardValue otherValue) {
        this.recordId = otherValue.recordId;
        // Each flag is forced to true whatever otherValue's flag was, so a copy of a
        // default-constructed object reports every field as set even though all its values are
        // null.
        this.recordIdHasBeenSet = true;
        this.transactionTime = otherValue.transactionTime;
        this.transactionTimeHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.cycleNumber = otherValue.cycleNumber;
        this.cycleNumberHasBeenSet = true;
        this.accountNumber = otherValue.accountNumber;
        this.accountNumberHasBeenSet = true;
        this.transactionStatus = otherValue.transactionStatus;
        this.transactionStatusHasBeenSet = true;
        this.transactionDescription = otherValue.transactionDescription;
        this.transactionDescriptionHasBeenSet = true;
        this.currencyCode = otherValue.currencyCode;
        this.currencyCodeHasBeenSet = true;
        this.transactionType = otherValue.transactionType;
        this.transactionTypeHasBeenSet = true;
        this.merchantId = otherValue.merchantId;
        this.merchantIdHasBeenSet = true;
        this.transactionNumber = otherValue.transactionNumber;
        this.transactionNumberHasBeenSet = true;
        this.lastName = otherValue.lastName;
        this.lastNameHasBeenSet = true;
        this.firstName = otherValue.firstName;
        this.firstNameHasBeenSet = true;
        this.companyName = otherValue.companyName;
        this.companyNameHasBeenSet = true;
        this.address1 = otherValue.address1;
        this.address1HasBeenSet = true;
        this.address2 = otherValue.address2;
        this.address2HasBeenSet = true;
        this.city = otherValue.city;
        this.cityHasBeenSet = true;
        this.state = otherValue.state;
        this.stateHasBeenSet = true;
        this.zip = otherValue.zip;
        this.zipHasBeenSet = true;
        this.country = otherValue.country;
        this.countryHasBeenSet = true;
        this.phone = otherValue.phone;
        this.phoneHasBeenSet = true;
        this.email = otherValue.email;
        this.emailHasBeenSet = true;
        this.cardType = otherValue.cardType;
        this.cardTypeHasBeenSet = true;
        this.cardNumber = otherValue.cardNumber;
        this.cardNumberHasBeenSet = true;
        this.expireCenturyYear = otherValue.expireCenturyYear;
        this.expireCenturyYearHasBeenSet = true;
        this.expireMonth = otherValue.expireMonth;
        this.expireMonthHasBeenSet = true;
        this.ACHAccountType = otherValue.ACHAccountType;
        this.ACHAccountTypeHasBeenSet = true;
        this.ACHRouting = otherValue.ACHRouting;
        this.ACHRoutingHasBeenSet = true;
        this.ACHBankAccount = otherValue.ACHBankAccount;
        this.ACHBankAccountHasBeenSet = true;
        this.ACHBankName = otherValue.ACHBankName;
        this.ACHBankNameHasBeenSet = true;
        this.cardAmount = otherValue.cardAmount;
        this.cardAmountHasBeenSet = true;
        this.actualChargeAmount = otherValue.actualChargeAmount;
        this.actualChargeAmountHasBeenSet = true;
        this.balanceAmountReturned = otherValue.balanceAmountReturned;
        this.balanceAmountReturnedHasBeenSet = true;
        this.cardResponseText = otherValue.cardResponseText;
        this.cardResponseTextHasBeenSet = true;
        this.cardResponseTrace = otherValue.cardResponseTrace;
        this.cardResponseTraceHasBeenSet = true;
        this.transactionReturnedId = otherValue.transactionReturnedId;
        this.transactionReturnedIdHasBeenSet = true;
        this.responseCode = otherValue.responseCode;
        this.responseCodeHasBeenSet = true;
        this.responseSubCode = otherValue.responseSubCode;
        this.responseSubCodeHasBeenSet = true;
        this.reasonCode = otherValue.reasonCode;
        this.reasonCodeHasBeenSet = true;
        this.authCode = otherValue.authCode;
        this.authCodeHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // The key is derived from the copied recordId rather than read from otherValue.primaryKey,
        // so the copy's key equals its own recordId.
        primaryKey = getRecordId();
    }

    /**
     * Returns the mirror of recordId; every shown write path updates both together, so this
     * matches getRecordId(), and both are null on a default-constructed object.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets both the key and recordId, and through setRecordId marks recordId as set, so
     * hasIdentity turns true even when the key passed is null. setRecordId then writes the same
     * value into primaryKey a second time.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also copies the value into primaryKey, which keeps the two identifiers equal after every
     * call: setRecordId(7) leaves getPrimaryKey() returning 7 and recordIdHasBeenSet() true.
     * Passing null clears both but still marks the field as set.
     */
    public void setRecordId(final Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    /**
     * Flag accessors like this one report whether the setter or a populating constructor has run,
     * not whether the value is non-null. Once true, a flag stays true, since no method here sets
     * one back to false.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Timestamp getTransactionTime() {
        return transactionTime;
    }

    /**
     * Stores the caller's Timestamp reference as is, so later changes the caller makes to that
     * Timestamp show through this object and change its hashCode.
     */
    public void setTransactionTime(final Timestamp transactionTime) {
        this.transactionTime = transactionTime;
        this.transactionTimeHasBeenSet = true;
    }

    public boolean transactionTimeHasBeenSet() {
        return transactionTimeHasBeenSet;
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(final Integer companyNumber) {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    public boolean companyNumberHasBeenSet() {
        return companyNumberHasBeenSet;
    }

    public Integer getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(final Integer cycleNumber) {
        this.cycleNumber = cycleNumber;
        this.cycleNumberHasBeenSet = true;
    }

    public boolean cycleNumberHasBeenSet() {
        return cycleNumberHasBeenSet;
    }

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(final Integer accountNumber) {
        this.accountNumber = accountNumber;
        this.accountNumberHasBeenSet = true;
    }

    public boolean accountNumberHasBeenSet() {
        return accountNumberHasBeenSet;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(final String transactionStatus) {
        this.transactionStatus = transactionStatus;
        this.transactionStatusHasBeenSet = true;
    }

    public boolean transactionStatusHasBeenSet() {
        return transactionStatusHasBeenSet;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    /**
     * String fields such as this one are stored exactly as passed, with no trimming or length
     * check; an empty string is kept as is and compares unequal to null in equals.
     */
    public void setTransactionDescription(final String transactionDescription) {
        this.transactionDescription = transactionDescription;
        this.transactionDescriptionHasBeenSet = true;
    }

    public boolean transactionDescriptionHasBeenSet() {
        return transactionDescriptionHasBeenSet;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
        this.currencyCodeHasBeenSet = true;
    }

    public boolean currencyCodeHasBeenSet() {
        return currencyCodeHasBeenSet;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(final String transactionType) {
        this.transactionType = transactionType;
        this.transactionTypeHasBeenSet = true;
    }

    public boolean transactionTypeHasBeenSet() {
        return transactionTypeHasBeenSet;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
        this.merchantIdHasBeenSet = true;
    }

    public boolean merchantIdHasBeenSet() {
        return merchantIdHasBeenSet;
    }

    public BigInteger getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * transactionNumber is a BigInteger, so equals compares its numeric value; unlike the
     * BigDecimal amounts it has no scale that could make equal numbers differ.
     */
    public void setTransactionNumber(final BigInteger transactionNumber) {
        this.transactionNumber = transactionNumber;
        this.transactionNumberHasBeenSet = true;
    }

    public boolean transactionNumberHasBeenSet() {
        return transactionNumberHasBeenSet;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
        this.lastNameHasBeenSet = true;
    }

    public boolean lastNameHasBeenSet() {
        return lastNameHasBeenSet;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
        this.firstNameHasBeenSet = true;
    }

    public boolean firstNameHasBeenSet() {
        return firstNameHasBeenSet;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
        this.companyNameHasBeenSet = true;
    }

    public boolean companyNameHasBeenSet() {
        return companyNameHasBeenSet;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(final String address1) {
        this.address1 = address1;
        this.address1HasBeenSet = true;
    }

    public boolean address1HasBeenSet() {
        return address1HasBeenSet;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(final String address2) {
        this.address2 = address2;
        this.address2HasBeenSet = true;
    }

    public boolean address2HasBeenSet() {
        return address2HasBeenSet;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
        this.cityHasBeenSet = true;
    }

    public boolean cityHasBeenSet() {
        return cityHasBeenSet;
    }

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
        this.stateHasBeenSet = true;
    }

    public boolean stateHasBeenSet() {
        return stateHasBeenSet;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(final String zip) {
        this.zip = zip;
        this.zipHasBeenSet = true;
    }

    public boolean zipHasBeenSet() {
        return zipHasBeenSet;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
        this.countryHasBeenSet = true;
    }

    public boolean countryHasBeenSet() {
        return countryHasBeenSet;
    }

    public BigInteger getPhone() {
        return phone;
    }

    /**
     * phone is held as a number, so callers convert it before calling; an input such as 0123 is
     * stored as 123, since BigInteger keeps no leading zeros, and punctuation cannot be kept at
     * all.
     */
    public void setPhone(final BigInteger phone) {
        this.phone = phone;
        this.phoneHasBeenSet = true;
    }

    public boolean phoneHasBeenSet() {
        return phoneHasBeenSet;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
        this.emailHasBeenSet = true;
    }

    public boolean emailHasBeenSet() {
        return emailHasBeenSet;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(final String cardType) {
        this.cardType = cardType;
        this.cardTypeHasBeenSet = true;
    }

    public boolean cardTypeHasBeenSet() {
        return cardTypeHasBeenSet;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Stored exactly as passed; no format, length or check-digit test is made here.
     */
    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
        this.cardNumberHasBeenSet = true;
    }

    public boolean cardNumberHasBeenSet() {
        return cardNumberHasBeenSet;
    }

    public Integer getExpireCenturyYear() {
        return expireCenturyYear;
    }

    /**
     * No range check is made on this value or on expireMonth, so any Integer, including null, is
     * accepted and marked as set.
     */
    public void setExpireCenturyYear(final Integer expireCenturyYear) {
        this.expireCenturyYear = expireCenturyYear;
        this.expireCenturyYearHasBeenSet = true;
    }

    public boolean expireCenturyYearHasBeenSet() {
        return expireCenturyYearHasBeenSet;
    }

    public Integer getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(final Integer expireMonth) {
        this.expireMonth = expireMonth;
        this.expireMonthHasBeenSet = true;
    }

    public boolean expireMonthHasBeenSet() {
        return expireMonthHasBeenSet;
    }

    public String getACHAccountType() {
        return ACHAccountType;
    }

    /**
     * The four ACH fields are independent of the card fields; nothing in this class requires one
     * group or the other to be filled, or both.
     */
    public void setACHAccountType(final String ACHAccountType) {
        this.ACHAccountType = ACHAccountType;
        this.ACHAccountTypeHasBeenSet = true;
    }

    public boolean ACHAccountTypeHasBeenSet() {
        return ACHAccountTypeHasBeenSet;
    }

    public String getACHRouting() {
        return ACHRouting;
    }

    public void setACHRouting(final String ACHRouting) {
        this.ACHRouting = ACHRouting;
        this.ACHRoutingHasBeenSet = true;
    }

    public boolean ACHRoutingHasBeenSet() {
        return ACHRoutingHasBeenSet;
    }

    public String getACHBankAccount() {
        return ACHBankAccount;
    }

    public void setACHBankAccount(final String ACHBankAccount) {
        this.ACHBankAccount = ACHBankAccount;
        this.ACHBankAccountHasBeenSet = true;
    }

    public boolean ACHBankAccountHasBeenSet() {
        return ACHBankAccountHasBeenSet;
    }

    public String getACHBankName() {
        return ACHBankName;
    }

    public void setACHBankName(final String ACHBankName) {
        this.ACHBankName = ACHBankName;
        this.ACHBankNameHasBeenSet = true;
    }

    public boolean ACHBankNameHasBeenSet() {
        return ACHBankNameHasBeenSet;
    }

    public BigDecimal getCardAmount() {
        return cardAmount;
    }

    /**
     * Amounts are BigDecimal, whose equals also compares scale, so a cardAmount of 10.0 and one of
     * 10.00 make two otherwise equal records unequal and give them different hash codes.
     */
    public void setCardAmount(final BigDecimal cardAmount) {
        this.cardAmount = cardAmount;
        this.cardAmountHasBeenSet = true;
    }

    public boolean cardAmountHasBeenSet() {
        return cardAmountHasBeenSet;
    }

    public BigDecimal getActualChargeAmount() {
        return actualChargeAmount;
    }

    /**
     * No arithmetic in this class links cardAmount, actualChargeAmount and balanceAmountReturned;
     * each is set on its own and none is derived from the others.
     */
    public void setActualChargeAmount(final BigDecimal actualChargeAmount) {
        this.actualChargeAmount = actualChargeAmount;
        this.actualChargeAmountHasBeenSet = true;
    }

    public boolean actualChargeAmountHasBeenSet() {
        return actualChargeAmountHasBeenSet;
    }

    public BigDecimal getBalanceAmountReturned() {
        return balanceAmountReturned;
    }

    public void setBalanceAmountReturned(final BigDecimal balanceAmountReturned) {
        this.balanceAmountReturned = balanceAmountReturned;
        this.balanceAmountReturnedHasBeenSet = true;
    }

    public boolean balanceAmountReturnedHasBeenSet() {
        return balanceAmountReturnedHasBeenSet;
    }

    public String getCardResponseText() {
        return cardResponseText;
    }

    public void setCardResponseText(final String cardResponseText) {
        this.cardResponseText = cardResponseText;
        this.cardResponseTextHasBeenSet = true;
    }

    public boolean cardResponseTextHasBeenSet() {
        return cardResponseTextHasBeenSet;
    }

    public String getCardResponseTrace() {
        return cardResponseTrace;
    }

    public void setCardResponseTrace(final String cardResponseTrace) {
        this.cardResponseTrace = cardResponseTrace;
        this.cardResponseTraceHasBeenSet = true;
    }

    public boolean cardResponseTraceHasBeenSet() {
        return cardResponseTraceHasBeenSet;
    }

    public String getTransactionReturnedId() {
        return transactionReturnedId;
    }

    public void setTransactionReturnedId(final String transactionReturnedId) {
        this.transactionReturnedId = transactionReturnedId;
        this.transactionReturnedIdHasBeenSet = true;
    }

    public boolean transactionReturnedIdHasBeenSet() {
        return transactionReturnedIdHasBeenSet;
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Response, reason and auth codes are Strings, so a value such as "01" keeps its leading zero
     * and compares unequal to "1".
     */
    public void setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
        this.responseCodeHasBeenSet = true;
    }

    public boolean responseCodeHasBeenSet() {
        return responseCodeHasBeenSet;
    }

    public String getResponseSubCode() {
        return responseSubCode;
    }

    public void setResponseSubCode(final String responseSubCode) {
        this.responseSubCode = responseSubCode;
        this.responseSubCodeHasBeenSet = true;
    }

    public boolean responseSubCodeHasBeenSet() {
        return responseSubCodeHasBeenSet;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(final String reasonCode) {
        this.reasonCode = reasonCode;
        this.reasonCodeHasBeenSet = true;
    }

    public boolean reasonCodeHasBeenSet() {
        return reasonCodeHasBeenSet;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(final String authCode) {
        this.authCode = authCode;
        this.authCodeHasBeenSet = true;
    }

    public boolean authCodeHasBeenSet() {
        return authCodeHasBeenSet;
    }

    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(final Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Keeps the caller's Date reference, like setTransactionTime; no copy is taken, so later
     * changes to that Date show through this object.
     */
    @Override
    public void setUpdatedDate(final Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * deleted is a Boolean, so it can be TRUE, FALSE or null; equality treats null as different
     * from FALSE, and the flag is set whichever of the three is passed.
     */
    @Override
    public void setDeleted(final Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(final Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate(final Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Builds one brace-wrapped line of name=value pairs for all 45 fields in declaration order,
     * reading through the getters, so a subclass override of a getter changes the output. String
     * concatenation prints a null field as the text null; a default object starts with
     * {recordId=null transactionTime=null. Card, routing and bank account values appear as stored.
     * The flags and primaryKey are not printed.
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId())
           .append(" transactionTime=" + getTransactionTime())
           .append(" companyNumber=" + getCompanyNumber())
           .append(" cycleNumber=" + getCycleNumber())
           .append(" accountNumber=" + getAccountNumber())
           .append(" transactionStatus=" + getTransactionStatus())
           .append(" transactionDescription=" + getTransactionDescription())
           .append(" currencyCode=" + getCurrencyCode())
           .append(" transactionType=" + getTransactionType())
           .append(" merchantId=" + getMerchantId())
           .append(" transactionNumber=" + getTransactionNumber())
           .append(" lastName=" + getLastName())
           .append(" firstName=" + getFirstName())
           .append(" companyName=" + getCompanyName())
           .append(" address1=" + getAddress1())
           .append(" address2=" + getAddress2())
           .append(" city=" + getCity())
           .append(" state=" + getState())
           .append(" zip=" + getZip())
           .append(" country=" + getCountry())
           .append(" phone=" + getPhone())
           .append(" email=" + getEmail())
           .append(" cardType=" + getCardType())
           .append(" cardNumber=" + getCardNumber())
           .append(" expireCenturyYear=" + getExpireCenturyYear())
           .append(" expireMonth=" + getExpireMonth())
           .append(" ACHAccountType=" + getACHAccountType())
           .append(" ACHRouting=" + getACHRouting())
           .append(" ACHBankAccount=" + getACHBankAccount())
           .append(" ACHBankName=" + getACHBankName())
           .append(" cardAmount=" + getCardAmount())
           .append(" actualChargeAmount=" + getActualChargeAmount())
           .append(" balanceAmountReturned=" + getBalanceAmountReturned())
           .append(" cardResponseText=" + getCardResponseText())
           .append(" cardResponseTrace=" + getCardResponseTrace())
           .append(" transactionReturnedId=" + getTransactionReturnedId())
           .append(" responseCode=" + getResponseCode())
           .append(" responseSubCode=" + getResponseSubCode())
           .append(" reasonCode=" + getReasonCode())
           .append(" authCode=" + getAuthCode())
           .append(" updatedBy=" + getUpdatedBy())
           .append(" updatedDate=" + getUpdatedDate())
           .append(" deleted=" + getDeleted())
           .append(" deletedBy=" + getDeletedBy())
           .append(" deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Treats the record as having an identity once recordId has been assigned through any path
     * that sets its flag, whatever the value. A default-constructed object answers false, while
     * one built by either populating constructor answers true even if its recordId is null.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

   /**
    * Compares the same 45 fields as equals, null-safely, and returns false for null or any object
    * that is not a CreditCardValue, since instanceof is false for both. Unlike equals it has no
    * same-reference shortcut and no early return. Once lEquals turns false, the && short-circuit
    * skips each remaining equals call, but every if is still walked. Flags and primaryKey are
    * ignored here too.
    */
   public boolean isIdentical(Object other) {
       if (other instanceof CreditCardValue) {
            CreditCardValue that = (CreditCardValue) other;
            // Starts true and is only ever ANDed, so a single differing field makes the final
            // result false.
            boolean lEquals = true;
            // A null field on this side matches only a null field on the other; a non-null one
            // defers to its own equals, which gives false when the other side is null.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.transactionTime == null) {
                lEquals = lEquals && (that.transactionTime == null);
            } else {
                lEquals = lEquals && (this.transactionTime.equals(that.transactionTime));
            }
            if (this.companyNumber == null) {
                lEquals = lEquals && (that.companyNumber == null);
            } else {
                lEquals = lEquals && (this.companyNumber.equals(that.companyNumber));
            }
            if (this.cycleNumber == null) {
                lEquals = lEquals && (that.cycleNumber == null);
            } else {
                lEquals = lEquals && (this.cycleNumber.equals(that.cycleNumber));
            }
            if (this.accountNumber == null) {
                lEquals = lEquals && (that.accountNumber == null);
            } else {
                lEquals = lEquals && (this.accountNumber.equals(that.accountNumber));
            }
            if (this.transactionStatus == null) {
                lEquals = lEquals && (that.transactionStatus == null);
            } else {
                lEquals = lEquals && (this.transactionStatus.equals(that.transactionStatus));
            }
            if (this.transactionDescription == null) {
                lEquals = lEquals && (that.transactionDescription == null);
            } else {
                lEquals = lEquals && (this.transactionDescription.equals(that.transactionDescription));
            }
            if (this.currencyCode == null) {
                lEquals = lEquals && (that.currencyCode == null);
            } else {
                lEquals = lEquals && (this.currencyCode.equals(that.currencyCode));
            }
            if (this.transactionType == null) {
                lEquals = lEquals && (that.transactionType == null);
            } else {
                lEquals = lEquals && (this.transactionType.equals(that.transactionType));
            }
            if (this.merchantId == null) {
                lEquals = lEquals && (that.merchantId == null);
            } else {
                lEquals = lEquals && (this.merchantId.equals(that.merchantId));
            }
            if (this.transactionNumber == null) {
                lEquals = lEquals && (that.transactionNumber == null);
            } else {
                lEquals = lEquals && (this.transactionNumber.equals(that.transactionNumber));
            }
            if (this.lastName == null) {
                lEquals = lEquals && (that.lastName == null);
            } else {
                lEquals = lEquals && (this.lastName.equals(that.lastName));
            }
            if (this.firstName == null) {
                lEquals = lEquals && (that.firstName == null);
            } else {
                lEquals = lEquals && (this.firstName.equals(that.firstName));
            }
            if (this.companyName == null) {
                lEquals = lEquals && (that.companyName == null);
            } else {
                lEquals = lEquals && (this.companyName.equals(that.companyName));
            }
            if (this.address1 == null) {
                lEquals = lEquals && (that.address1 == null);
            } else {
                lEquals = lEquals && (this.address1.equals(that.address1));
            }
            if (this.address2 == null) {
                lEquals = lEquals && (that.address2 == null);
            } else {
                lEquals = lEquals && (this.address2.equals(that.address2));
            }
            if (this.city == null) {
                lEquals = lEquals && (that.city == null);
            } else {
                lEquals = lEquals && (this.city.equals(that.city));
            }
            if (this.state == null) {
                lEquals = lEquals && (that.state == null);
            } else {
                lEquals = lEquals && (this.state.equals(that.state));
            }
            if (this.zip == null) {
                lEquals = lEquals && (that.zip == null);
            } else {
                lEquals = lEquals && (this.zip.equals(that.zip));
            }
            if (this.country == null) {
                lEquals = lEquals && (that.country == null);
            } else {
                lEquals = lEquals && (this.country.equals(that.country));
            }
            if (this.phone == null) {
                lEquals = lEquals && (that.phone == null);
            } else {
                lEquals = lEquals && (this.phone.equals(that.phone));
            }
            if (this.email == null) {
                lEquals = lEquals && (that.email == null);
            } else {
                lEquals = lEquals && (this.email.equals(that.email));
            }
            if (this.cardType == null) {
                lEquals = lEquals && (that.cardType == null);
            } else {
                lEquals = lEquals && (this.cardType.equals(that.cardType));
            }
            if (this.cardNumber == null) {
                lEquals = lEquals && (that.cardNumber == null);
            } else {
                lEquals = lEquals && (this.cardNumber.equals(that.cardNumber));
            }
            if (this.expireCenturyYear == null) {
                lEquals = lEquals && (that.expireCenturyYear == null);
            } else {
                lEquals = lEquals && (this.expireCenturyYear.equals(that.expireCenturyYear));
            }
            if (this.expireMonth == null) {
                lEquals = lEquals && (that.expireMonth == null);
            } else {
                lEquals = lEquals && (this.expireMonth.equals(that.expireMonth));
            }
            if (this.ACHAccountType == null) {
                lEquals = lEquals && (that.ACHAccountType == null);
            } else {
                lEquals = lEquals && (this.ACHAccountType.equals(that.ACHAccountType));
            }
            if (this.ACHRouting == null) {
                lEquals = lEquals && (that.ACHRouting == null);
            } else {
                lEquals = lEquals && (this.ACHRouting.equals(that.ACHRouting));
            }
            if (this.ACHBankAccount == null) {
                lEquals = lEquals && (that.ACHBankAccount == null);
            } else {
                lEquals = lEquals && (this.ACHBankAccount.equals(that.ACHBankAccount));
            }
            if (this.ACHBankName == null) {
                lEquals = lEquals && (that.ACHBankName == null);
            } else {
                lEquals = lEquals && (this.ACHBankName.equals(that.ACHBankName));
            }
            if (this.cardAmount == null) {
                lEquals = lEquals && (that.cardAmount == null);
            } else {
                lEquals = lEquals && (this.cardAmount.equals(that.cardAmount));
            }
            if (this.actualChargeAmount == null) {
                lEquals = lEquals && (that.actualChargeAmount == null);
            } else {
                lEquals = lEquals && (this.actualChargeAmount.equals(that.actualChargeAmount));
            }
            if (this.balanceAmountReturned == null) {
                lEquals = lEquals && (that.balanceAmountReturned == null);
            } else {
                lEquals = lEquals && (this.balanceAmountReturned.equals(that.balanceAmountReturned));
            }
            if (this.cardResponseText == null) {
                lEquals = lEquals && (that.cardResponseText == null);
            } else {
                lEquals = lEquals && (this.cardResponseText.equals(that.cardResponseText));
            }
            if (this.cardResponseTrace == null) {
                lEquals = lEquals && (that.cardResponseTrace == null);
            } else {
                lEquals = lEquals && (this.cardResponseTrace.equals(that.cardResponseTrace));
            }
            if (this.transactionReturnedId == null) {
                lEquals = lEquals && (that.transactionReturnedId == null);
            } else {
                lEquals = lEquals && (this.transactionReturnedId.equals(that.transactionReturnedId));
            }
            if (this.responseCode == null) {
                lEquals = lEquals && (that.responseCode == null);
            } else {
                lEquals = lEquals && (this.responseCode.equals(that.responseCode));
            }
            if (this.responseSubCode == null) {
                lEquals = lEquals && (that.responseSubCode == null);
            } else {
                lEquals = lEquals && (this.responseSubCode.equals(that.responseSubCode));
            }
            if (this.reasonCode == null) {
                lEquals = lEquals && (that.reasonCode == null);
            } else {
                lEquals = lEquals && (this.reasonCode.equals(that.reasonCode));
            }
            if (this.authCode == null) {
                lEquals = lEquals && (that.authCode == null);
            } else {
                lEquals = lEquals && (this.authCode.equals(that.authCode));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            return lEquals;
        }
        // Reached for a null argument and for objects of any other type.
        return false;
    }

    /**
     * Guards the type with instanceof, which also turns a null argument into false, then hands off
     * to the typed overload below. Callers whose argument has the static type CreditCardValue bind
     * straight to that overload at compile time and never pass through here.
     */
    public boolean equals(Object other) {
        if (!(other instanceof CreditCardValue)) {
            return(false);
        }
        // The cast cannot fail because the instanceof test above has passed; the typed overload is
        // picked at compile time from the cast's static type.
        return(this.equals((CreditCardValue) other));
    }

    /**
     * For each field, first tests reference identity, which covers both-null and shared instances,
     * then rejects a null on one side only, then falls back to the field's equals; the first
     * mismatch returns false at once. Example: cardAmount 5.00 on both sides in separate
     * BigDecimal instances fails the identity test, passes the null test and matches through
     * equals. The order of fields affects only how soon a mismatch is found, not the result.
     */
    public boolean equals(CreditCardValue that) {
        // The same reference is always equal, which makes comparing an object with itself cheap.
        if (this == that) return(true);
        // Null is never equal, which matches the Object.equals contract.
        if (null == that) return(false);

        // == on boxed Integers compares references, so two equal values in different Integer
        // objects fall through to the equals test below instead of being judged unequal here.
        if (!(this.recordId==that.recordId)) {
            if ((this.recordId==null) || (that.recordId==null)) return(false);
            if (!this.recordId.equals(that.recordId)) return(false);
        }
        // Timestamp.equals compares nanoseconds as well as the millisecond time, so two
        // transaction times that differ only below a millisecond are unequal.
        if (!(this.transactionTime==that.transactionTime)) {
            if ((this.transactionTime==null) || (that.transactionTime==null)) return(false);
            if (!this.transactionTime.equals(that.transactionTime)) return(false);
        }
        if (!(this.companyNumber==that.companyNumber)) {
            if ((this.companyNumber==null) || (that.companyNumber==null)) return(false);
            if (!this.companyNumber.equals(that.companyNumber)) return(false);
        }
        if (!(this.cycleNumber==that.cycleNumber)) {
            if ((this.cycleNumber==null) || (that.cycleNumber==null)) return(false);
            if (!this.cycleNumber.equals(that.cycleNumber)) return(false);
        }
        if (!(this.accountNumber==that.accountNumber)) {
            if ((this.accountNumber==null) || (that.accountNumber==null)) return(false);
            if (!this.accountNumber.equals(that.accountNumber)) return(false);
        }
        if (!(this.transactionStatus==that.transactionStatus)) {
            if ((this.transactionStatus==null) || (that.transactionStatus==null)) return(false);
            if (!this.transactionStatus.equals(that.transactionStatus)) return(false);
        }
        if (!(this.transactionDescription==that.transactionDescription)) {
            if ((this.transactionDescription==null) || (that.transactionDescription==null)) return(false);
            if (!this.transactionDescription.equals(that.transactionDescription)) return(false);
        }
        if (!(this.currencyCode==that.currencyCode)) {
            if ((this.currencyCode==null) || (that.currencyCode==null)) return(false);
            if (!this.currencyCode.equals(that.currencyCode)) return(false);
        }
        if (!(this.transactionType==that.transactionType)) {
            if ((this.transactionType==null) || (that.transactionType==null)) return(false);
            if (!this.transactionType.equals(that.transactionType)) return(false);
        }
        if (!(this.merchantId==that.merchantId)) {
            if ((this.merchantId==null) || (that.merchantId==null)) return(false);
            if (!this.merchantId.equals(that.merchantId)) return(false);
        }
        if (!(this.transactionNumber==that.transactionNumber)) {
            if ((this.transactionNumber==null) || (that.transactionNumber==null)) return(false);
            if (!this.transactionNumber.equals(that.transactionNumber)) return(false);
        }
        if (!(this.lastName==that.lastName)) {
            if ((this.lastName==null) || (that.lastName==null)) return(false);
            if (!this.lastName.equals(that.lastName)) return(false);
        }
        if (!(this.firstName==that.firstName)) {
            if ((this.firstName==null) || (that.firstName==null)) return(false);
            if (!this.firstName.equals(that.firstName)) return(false);
        }
        if (!(this.companyName==that.companyName)) {
            if ((this.companyName==null) || (that.companyName==null)) return(false);
            if (!this.companyName.equals(that.companyName)) return(false);
        }
        if (!(this.address1==that.address1)) {
            if ((this.address1==null) || (that.address1==null)) return(false);
            if (!this.address1.equals(that.address1)) return(false);
        }
        if (!(this.address2==that.address2)) {
            if ((this.address2==null) || (that.address2==null)) return(false);
            if (!this.address2.equals(that.address2)) return(false);
        }
        if (!(this.city==that.city)) {
            if ((this.city==null) || (that.city==null)) return(false);
            if (!this.city.equals(that.city)) return(false);
        }
        if (!(this.state==that.state)) {
            if ((this.state==null) || (that.state==null)) return(false);
            if (!this.state.equals(that.state)) return(false);
        }
        if (!(this.zip==that.zip)) {
            if ((this.zip==null) || (that.zip==null)) return(false);
            if (!this.zip.equals(that.zip)) return(false);
        }
        if (!(this.country==that.country)) {
            if ((this.country==null) || (that.country==null)) return(false);
            if (!this.country.equals(that.country)) return(false);
        }
        if (!(this.phone==that.phone)) {
            if ((this.phone==null) || (that.phone==null)) return(false);
            if (!this.phone.equals(that.phone)) return(false);
        }
        if (!(this.email==that.email)) {
            if ((this.email==null) || (that.email==null)) return(false);
            if (!this.email.equals(that.email)) return(false);
        }
        if (!(this.cardType==that.cardType)) {
            if ((this.cardType==null) || (that.cardType==null)) return(false);
            if (!this.cardType.equals(that.cardType)) return(false);
        }
        if (!(this.cardNumber==that.cardNumber)) {
            if ((this.cardNumber==null) || (that.cardNumber==null)) return(false);
            if (!this.cardNumber.equals(that.cardNumber)) return(false);
        }
        if (!(this.expireCenturyYear==that.expireCenturyYear)) {
            if ((this.expireCenturyYear==null) || (that.expireCenturyYear==null)) return(false);
            if (!this.expireCenturyYear.equals(that.expireCenturyYear)) return(false);
        }
        if (!(this.expireMonth==that.expireMonth)) {
            if ((this.expireMonth==null) || (that.expireMonth==null)) return(false);
            if (!this.expireMonth.equals(that.expireMonth)) return(false);
        }
        if (!(this.ACHAccountType==that.ACHAccountType)) {
            if ((this.ACHAccountType==null) || (that.ACHAccountType==null)) return(false);
            if (!this.ACHAccountType.equals(that.ACHAccountType)) return(false);
        }
        if (!(this.ACHRouting==that.ACHRouting)) {
            if ((this.ACHRouting==null) || (that.ACHRouting==null)) return(false);
            if (!this.ACHRouting.equals(that.ACHRouting)) return(false);
        }
        if (!(this.ACHBankAccount==that.ACHBankAccount)) {
            if ((this.ACHBankAccount==null) || (that.ACHBankAccount==null)) return(false);
            if (!this.ACHBankAccount.equals(that.ACHBankAccount)) return(false);
        }
        if (!(this.ACHBankName==that.ACHBankName)) {
            if ((this.ACHBankName==null) || (that.ACHBankName==null)) return(false);
            if (!this.ACHBankName.equals(that.ACHBankName)) return(false);
        }
        if (!(this.cardAmount==that.cardAmount)) {
            if ((this.cardAmount==null) || (that.cardAmount==null)) return(false);
            if (!this.cardAmount.equals(that.cardAmount)) return(false);
        }
        if (!(this.actualChargeAmount==that.actualChargeAmount)) {
            if ((this.actualChargeAmount==null) || (that.actualChargeAmount==null)) return(false);
            if (!this.actualChargeAmount.equals(that.actualChargeAmount)) return(false);
        }
        if (!(this.balanceAmountReturned==that.balanceAmountReturned)) {
            if ((this.balanceAmountReturned==null) || (that.balanceAmountReturned==null)) return(false);
            if (!this.balanceAmountReturned.equals(that.balanceAmountReturned)) return(false);
        }
        if (!(this.cardResponseText==that.cardResponseText)) {
            if ((this.cardResponseText==null) || (that.cardResponseText==null)) return(false);
            if (!this.cardResponseText.equals(that.cardResponseText)) return(false);
        }
        if (!(this.cardResponseTrace==that.cardResponseTrace)) {
            if ((this.cardResponseTrace==null) || (that.cardResponseTrace==null)) return(false);
            if (!this.cardResponseTrace.equals(that.cardResponseTrace)) return(false);
        }
        if (!(this.transactionReturnedId==that.transactionReturnedId)) {
            if ((this.transactionReturnedId==null) || (that.transactionReturnedId==null)) return(false);
            if (!this.transactionReturnedId.equals(that.transactionReturnedId)) return(false);
        }
        if (!(this.responseCode==that.responseCode)) {
            if ((this.responseCode==null) || (that.responseCode==null)) return(false);
            if (!this.responseCode.equals(that.responseCode)) return(false);
        }
        if (!(this.responseSubCode==that.responseSubCode)) {
            if ((this.responseSubCode==null) || (that.responseSubCode==null)) return(false);
            if (!this.responseSubCode.equals(that.responseSubCode)) return(false);
        }
        if (!(this.reasonCode==that.reasonCode)) {
            if ((this.reasonCode==null) || (that.reasonCode==null)) return(false);
            if (!this.reasonCode.equals(that.reasonCode)) return(false);
        }
        if (!(this.authCode==that.authCode)) {
            if ((this.authCode==null) || (that.authCode==null)) return(false);
            if (!this.authCode.equals(that.authCode)) return(false);
        }
        if (!(this.updatedBy==that.updatedBy)) {
            if ((this.updatedBy==null) || (that.updatedBy==null)) return(false);
            if (!this.updatedBy.equals(that.updatedBy)) return(false);
        }
        if (!(this.updatedDate==that.updatedDate)) {
            if ((this.updatedDate==null) || (that.updatedDate==null)) return(false);
            if (!this.updatedDate.equals(that.updatedDate)) return(false);
        }
        // A null deleted equals only a null deleted; Boolean.FALSE and null count as different
        // values here.
        if (!(this.deleted==that.deleted)) {
            if ((this.deleted==null) || (that.deleted==null)) return(false);
            if (!this.deleted.equals(that.deleted)) return(false);
        }
        if (!(this.deletedBy==that.deletedBy)) {
            if ((this.deletedBy==null) || (that.deletedBy==null)) return(false);
            if (!this.deletedBy.equals(that.deletedBy)) return(false);
        }
        if (!(this.deletedDate==that.deletedDate)) {
            if ((this.deletedDate==null) || (that.deletedDate==null)) return(false);
            if (!this.deletedDate.equals(that.deletedDate)) return(false);
        }
        // Reached only when all 45 fields matched. Flags and primaryKey play no part, so a default
        // object and a full-constructor object built from all nulls compare equal even though
        // their flags differ.
        return true;
    }

    /**
     * Ensures that the underlying type is CreditCardValue
     */
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.clone() and narrows the result; the cast relies on the inherited
        // clone returning an object of this runtime class, as Object.clone does for a Cloneable
        // class. No field is deep-copied here, so the clone holds the same Timestamp, Date and
        // other referenced values as this object.
        CreditCardValue other = (CreditCardValue) super.clone();
        return(other);
    }

    /**
     * Return a read-only representation of this value object
     */
    public ReadOnlyCreditCardValue getReadOnlyCreditCardValue() {
        // Creates a new view on every call, so two calls give distinct objects that still compare
        // equal through the view's equals. The view is live rather than a snapshot: it reads this
        // object's fields at each getter call, so later setter calls on this object show through
        // it.
        return new ReadOnlyCreditCardValue();
    }

    /**
     * A read-only reference to a CreditCardValue
     */
     private final class ReadOnlyCreditCardValue
                    implements Cloneable, Serializable
     {
        /**
         * The view is a non-static inner class, so each instance holds a hidden reference to the
         * CreditCardValue that created it, and this accessor returns that reference. Serializing a
         * view therefore also serializes the whole enclosing value object.
         */
        private CreditCardValue underlying() {
            return CreditCardValue.this;
        }



        /**
         * Reads the enclosing field directly instead of calling the outer getter, so a getter
         * overridden in a subclass of CreditCardValue is bypassed here; the view offers no
         * setters.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }


        public Timestamp getTransactionTime() {
            return underlying().transactionTime;
        }


        public Integer getCompanyNumber() {
            return underlying().companyNumber;
        }


        public Integer getCycleNumber() {
            return underlying().cycleNumber;
        }


        public Integer getAccountNumber() {
            return underlying().accountNumber;
        }


        public String getTransactionStatus() {
            return underlying().transactionStatus;
        }


        public String getTransactionDescription() {
            return underlying().transactionDescription;
        }


        public String getCurrencyCode() {
            return underlying().currencyCode;
        }


        public String getTransactionType() {
            return underlying().transactionType;
        }


        public String getMerchantId() {
            return underlying().merchantId;
        }


        public BigInteger getTransactionNumber() {
            return underlying().transactionNumber;
        }


        public String getLastName() {
            return underlying().lastName;
        }


        public String getFirstName() {
            return underlying().firstName;
        }


        public String getCompanyName() {
            return underlying().companyName;
        }


        public String getAddress1() {
            return underlying().address1;
        }


        public String getAddress2() {
            return underlying().address2;
        }


        public String getCity() {
            return underlying().city;
        }


        public String getState() {
            return underlying().state;
        }


        public String getZip() {
            return underlying().zip;
        }


        public String getCountry() {
            return underlying().country;
        }


        public BigInteger getPhone() {
            return underlying().phone;
        }


        public String getEmail() {
            return underlying().email;
        }


        public String getCardType() {
            return underlying().cardType;
        }


        public String getCardNumber() {
            return underlying().cardNumber;
        }


        public Integer getExpireCenturyYear() {
            return underlying().expireCenturyYear;
        }


        public Integer getExpireMonth() {
            return underlying().expireMonth;
        }


        public String getACHAccountType() {
            return underlying().ACHAccountType;
        }


        public String getACHRouting() {
            return underlying().ACHRouting;
        }


        public String getACHBankAccount() {
            return underlying().ACHBankAccount;
        }


        public String getACHBankName() {
            return underlying().ACHBankName;
        }


        /**
         * Returns the same BigDecimal reference the enclosing object holds; BigDecimal is
         * immutable, so a reader cannot change the amount through it.
         */
        public BigDecimal getCardAmount() {
            return underlying().cardAmount;
        }


        public BigDecimal getActualChargeAmount() {
            return underlying().actualChargeAmount;
        }


        public BigDecimal getBalanceAmountReturned() {
            return underlying().balanceAmountReturned;
        }


        public String getCardResponseText() {
            return underlying().cardResponseText;
        }


        public String getCardResponseTrace() {
            return underlying().cardResponseTrace;
        }


        public String getTransactionReturnedId() {
            return underlying().transactionReturnedId;
        }


        public String getResponseCode() {
            return underlying().responseCode;
        }


        public String getResponseSubCode() {
            return underlying().responseSubCode;
        }


        public String getReasonCode() {
            return underlying().reasonCode;
        }


        public String getAuthCode() {
            return underlying().authCode;
        }


        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }


        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }


        public Boolean getDeleted() {
            return underlying().deleted;
        }


        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }


        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Multiplies the enclosing object's hash by 101 and recomputes it from the live fields on
         * each call; an underlying hash of 23458 gives 2369258. Because the view's equals defers
         * to the underlying equals, equal views have equal underlying hashes and therefore equal
         * view hashes.
         */
        public int hashCode() {
            return( 101* underlying().hashCode() );
        }

        /**
         * A view equals only another view; comparing a view with a CreditCardValue, even the very
         * object it wraps, gives false.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyCreditCardValue) {
                return( equals( (ReadOnlyCreditCardValue) o ) );
            } else {
                return(false);
            }
        }

        /**
         * Two views are equal when the objects behind them are equal by CreditCardValue.equals, so
         * views over separate but field-equal records match, and two views from the same record
         * match through the same-reference shortcut.
         */
        public boolean equals(ReadOnlyCreditCardValue that) {
            if (null==that) return(false);
            return( underlying().equals( that.underlying() ) );
        }
    } // end-class ReadOnlyCreditCardValue

    /**
     * Combines the same 45 fields that equals compares, in the same order, so equal objects get
     * equal hashes; flags and primaryKey are left out to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        // 17 is the seed and 37 the multiplier of a running-product hash; changing either would
        // change every hash value but not the agreement with equals.
        int result = 17;
        // Each step multiplies the running result by 37 and adds the field's hash, using 0 for
        // null; int overflow wraps silently, which does no harm to a hash. Example: recordId 5
        // gives 37*17+5 = 634, and a null transactionTime then gives 37*634+0 = 23458. Because the
        // fields are mutable, changing one after the object is placed in a HashSet or used as a
        // HashMap key leaves it in a stale bucket where lookups miss.
        result = 37*result + ((recordId != null) ? recordId.hashCode() : 0);        result = 37*result + ((transactionTime != null) ? transactionTime.hashCode() : 0);        result = 37*result + ((companyNumber != null) ? companyNumber.hashCode() : 0);        result = 37*result + ((cycleNumber != null) ? cycleNumber.hashCode() : 0);        result = 37*result + ((accountNumber != null) ? accountNumber.hashCode() : 0);        result = 37*result + ((transactionStatus != null) ? transactionStatus.hashCode() : 0);        result = 37*result + ((transactionDescription != null) ? transactionDescription.hashCode() : 0);        result = 37*result + ((currencyCode != null) ? currencyCode.hashCode() : 0);        result = 37*result + ((transactionType != null) ? transactionType.hashCode() : 0);        result = 37*result + ((merchantId != null) ? merchantId.hashCode() : 0);        result = 37*result + ((transactionNumber != null) ? transactionNumber.hashCode() : 0);        result = 37*result + ((lastName != null) ? lastName.hashCode() : 0);        result = 37*result + ((firstName != null) ? firstName.hashCode() : 0);        result = 37*result + ((companyName != null) ? companyName.hashCode() : 0);        result = 37*result + ((address1 != null) ? address1.hashCode() : 0);        result = 37*result + ((address2 != null) ? address2.hashCode() : 0);        result = 37*result + ((city != null) ? city.hashCode() : 0);        result = 37*result + ((state != null) ? state.hashCode() : 0);        result = 37*result + ((zip != null) ? zip.hashCode() : 0);        result = 37*result + ((country != null) ? country.hashCode() : 0);        result = 37*result + ((phone != null) ? phone.hashCode() : 0);        result = 37*result + ((email != null) ? email.hashCode() : 0);        result = 37*result + ((cardType != null) ? cardType.hashCode() : 0);        result = 37*result + ((cardNumber != null) ? cardNumber.hashCode() : 0);        result = 37*result + ((expireCenturyYear != null) ? expireCenturyYear.hashCode() : 0);        result = 37*result + ((expireMonth != null) ? expireMonth.hashCode() : 0);        result = 37*result + ((ACHAccountType != null) ? ACHAccountType.hashCode() : 0);        result = 37*result + ((ACHRouting != null) ? ACHRouting.hashCode() : 0);        result = 37*result + ((ACHBankAccount != null) ? ACHBankAccount.hashCode() : 0);        result = 37*result + ((ACHBankName != null) ? ACHBankName.hashCode() : 0);        result = 37*result + ((cardAmount != null) ? cardAmount.hashCode() : 0);        result = 37*result + ((actualChargeAmount != null) ? actualChargeAmount.hashCode() : 0);        result = 37*result + ((balanceAmountReturned != null) ? balanceAmountReturned.hashCode() : 0);        result = 37*result + ((cardResponseText != null) ? cardResponseText.hashCode() : 0);        result = 37*result + ((cardResponseTrace != null) ? cardResponseTrace.hashCode() : 0);        result = 37*result + ((transactionReturnedId != null) ? transactionReturnedId.hashCode() : 0);        result = 37*result + ((responseCode != null) ? responseCode.hashCode() : 0);        result = 37*result + ((responseSubCode != null) ? responseSubCode.hashCode() : 0);        result = 37*result + ((reasonCode != null) ? reasonCode.hashCode() : 0);        result = 37*result + ((authCode != null) ? authCode.hashCode() : 0);        result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);        result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);        result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);        result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);        result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }
    /**
     * Uses static methods in Collections to wrap
     * Collections in their synchronized counterparts.
     */
    private static Collection wrapCollection(Collection input) {
        // Overloads are chosen by the argument's static type at compile time, so a Set passed as a
        // Collection reaches this version and comes back as a synchronized Collection, not a
        // synchronized Set. The wrapper locks on itself, and iterating it still needs a
        // synchronized block on the wrapper.
        return Collections.synchronizedCollection(input);
    }

    /**
     * Uses static methods in Collections to wrap
     * Sets in their synchronized counterparts.
     */
    private static Set wrapCollection(Set input) {
        // Calls go to the backing set through the wrapper's lock; code that keeps the original
        // input reference and uses it directly does not take that lock.
        return Collections.synchronizedSet(input);
    }

    /**
     * Uses static methods in Collections to wrap
     * Collections in their unmodifiable counterparts.
     */
    private static Collection wrapReadOnly(Collection input) {
        // The unmodifiable wrapper is a view: writes through it throw
        // UnsupportedOperationException, while changes made through the original input still show
        // through it.
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Uses static methods in Collections to wrap
     * Sets in their unmodifiable counterparts.
     */
    private static Set wrapReadOnly(Set input) {
        // Works like the Collection form but keeps Set semantics for callers; the result likewise
        // follows any later changes made to input.
        return Collections.unmodifiableSet(input);
    }

    /**
     * One flag per value field, all false by default; only the setters and the two populating
     * constructors set them, and none is ever reset. They take no part in equals, hashCode,
     * isIdentical or toString.
     */
    private boolean recordIdHasBeenSet;
    private boolean transactionTimeHasBeenSet;
    private boolean companyNumberHasBeenSet;
    private boolean cycleNumberHasBeenSet;
    private boolean accountNumberHasBeenSet;
    private boolean transactionStatusHasBeenSet;
    private boolean transactionDescriptionHasBeenSet;
    private boolean currencyCodeHasBeenSet;
    private boolean transactionTypeHasBeenSet;
    private boolean merchantIdHasBeenSet;
    private boolean transactionNumberHasBeenSet;
    private boolean lastNameHasBeenSet;
    private boolean firstNameHasBeenSet;
    private boolean companyNameHasBeenSet;
    private boolean address1HasBeenSet;
    private boolean address2HasBeenSet;
    private boolean cityHasBeenSet;
    private boolean stateHasBeenSet;
    private boolean zipHasBeenSet;
    private boolean countryHasBeenSet;
    private boolean phoneHasBeenSet;
    private boolean emailHasBeenSet;
    private boolean cardTypeHasBeenSet;
    private boolean cardNumberHasBeenSet;
    private boolean expireCenturyYearHasBeenSet;
    private boolean expireMonthHasBeenSet;
    private boolean ACHAccountTypeHasBeenSet;
    private boolean ACHRoutingHasBeenSet;
    private boolean ACHBankAccountHasBeenSet;
    private boolean ACHBankNameHasBeenSet;
    private boolean cardAmountHasBeenSet;
    private boolean actualChargeAmountHasBeenSet;
    private boolean balanceAmountReturnedHasBeenSet;
    private boolean cardResponseTextHasBeenSet;
    private boolean cardResponseTraceHasBeenSet;
    private boolean transactionReturnedIdHasBeenSet;
    private boolean responseCodeHasBeenSet;
    private boolean responseSubCodeHasBeenSet;
    private boolean reasonCodeHasBeenSet;
    private boolean authCodeHasBeenSet;
    private boolean updatedByHasBeenSet;
    private boolean updatedDateHasBeenSet;
    private boolean deletedHasBeenSet;
    private boolean deletedByHasBeenSet;
    private boolean deletedDateHasBeenSet;

    /**
     * Value fields, all reference types and so null until assigned. Each one appears in the
     * populating constructors, toString, isIdentical, both equals methods and hashCode, so adding
     * a field means touching each of those.
     */
    private Integer recordId;
    private Timestamp transactionTime;
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    private String transactionStatus;
    private String transactionDescription;
    private String currencyCode;
    private String transactionType;
    private String merchantId;
    private BigInteger transactionNumber;
    private String lastName;
    private String firstName;
    private String companyName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private BigInteger phone;
    private String email;
    private String cardType;
    private String cardNumber;
    private Integer expireCenturyYear;
    private Integer expireMonth;
    private String ACHAccountType;
    private String ACHRouting;
    private String ACHBankAccount;
    private String ACHBankName;
    private BigDecimal cardAmount;
    private BigDecimal actualChargeAmount;
    private BigDecimal balanceAmountReturned;
    private String cardResponseText;
    private String cardResponseTrace;
    private String transactionReturnedId;
    private String responseCode;
    private String responseSubCode;
    private String reasonCode;
    private String authCode;
    private Integer updatedBy;
    private Date updatedDate;
    private Boolean deleted;
    private Integer deletedBy;
    private Date deletedDate;

    /**
     * Kept equal to recordId on every write path in this class: setRecordId, setPrimaryKey and
     * both populating constructors assign the two together, and both start as null.
     */
    private Integer primaryKey;

} // end-class CreditCardValue
