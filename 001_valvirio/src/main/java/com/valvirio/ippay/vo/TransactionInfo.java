/*
 * Holds one payment transaction record as a mutable bean: account and cycle identifiers,
 * cardholder name, card or ACH bank details, and status, amount, code and text fields. Every
 * getter and setter reads or writes its field directly, with no checks, copies or conversions. Any
 * field never set reads back as null, except ccSecurityCode, which reads back as 0.
 */
package com.valvirio.ippay.vo;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TransactionInfo {
	/**
	 * BigInteger puts no upper bound on the transaction number, so values past the long range
	 * still fit.
	 */
	protected BigInteger transactionNumber;
	protected Integer cycleNumber;
	protected Integer accountNumber;
	protected String firstName;
	protected String lastName;
	protected String cardType;
	protected String cardNumber;
	/**
	 * Month and year are boxed Integers, so an unknown expiry can stay null rather than 0.
	 */
	protected Integer expireMonth;
	protected Integer expireCenturyYear;
	/**
	 * Unlike the boxed fields, this primitive int cannot be null; an unset code and an explicit 0
	 * cannot be told apart.
	 */
	protected int ccSecurityCode;
	protected String cardScanLine;
	protected String achAccountType;
	protected String achBankAccount;
	protected String achRouting;
	protected Integer achCheckNumber;
	protected String transactionStatus;
	/**
	 * BigDecimal keeps amounts exact, with their scale, so no binary rounding creeps in; nothing
	 * in this class links cardAmount to actualChargeAmount.
	 */
	protected BigDecimal cardAmount;
	protected BigDecimal actualChargeAmount;
	protected String extendedReasonText;
	protected String cardResponseText;
	protected String authCode;
	protected String reasonCode;
	protected String transactionReturnedId;

	public BigInteger getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(BigInteger transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public Integer getCycleNumber() {
		return cycleNumber;
	}

	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
	}

	public Integer getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public Integer getExpireMonth() {
		return expireMonth;
	}

	public void setExpireMonth(Integer expireMonth) {
		this.expireMonth = expireMonth;
	}

	public Integer getExpireCenturyYear() {
		return expireCenturyYear;
	}

	public void setExpireCenturyYear(Integer expireCenturyYear) {
		this.expireCenturyYear = expireCenturyYear;
	}

	/**
	 * Returns 0 when the setter was never called, because the field is a primitive.
	 */
	public int getCcSecurityCode() {
		return ccSecurityCode;
	}

	public void setCcSecurityCode(int ccSecurityCode) {
		this.ccSecurityCode = ccSecurityCode;
	}

	public String getCardScanLine() {
		return cardScanLine;
	}

	public void setCardScanLine(String cardScanLine) {
		this.cardScanLine = cardScanLine;
	}

	/**
	 * The ACH accessors use an upper-case prefix, so JavaBeans introspection names the property
	 * ACHAccountType, not achAccountType; reflective or name-based binding must use that spelling.
	 */
	public String getACHAccountType() {
		return achAccountType;
	}

	public void setACHAccountType(String achAccountType) {
		this.achAccountType = achAccountType;
	}

	public String getACHBankAccount() {
		return achBankAccount;
	}

	public void setACHBankAccount(String achBankAccount) {
		this.achBankAccount = achBankAccount;
	}

	public String getACHRouting() {
		return achRouting;
	}

	public void setACHRouting(String achRouting) {
		this.achRouting = achRouting;
	}

	public Integer getACHCheckNumber() {
		return achCheckNumber;
	}

	public void setACHCheckNumber(Integer achCheckNumber) {
		this.achCheckNumber = achCheckNumber;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public BigDecimal getCardAmount() {
		return cardAmount;
	}

	public void setCardAmount(BigDecimal cardAmount) {
		this.cardAmount = cardAmount;
	}

	public BigDecimal getActualChargeAmount() {
		return actualChargeAmount;
	}

	public void setActualChargeAmount(BigDecimal actualChargeAmount) {
		this.actualChargeAmount = actualChargeAmount;
	}

	public String getExtendedReasonText() {
		return extendedReasonText;
	}

	public void setExtendedReasonText(String extendedReasonText) {
		this.extendedReasonText = extendedReasonText;
	}

	public String getCardResponseText() {
		return cardResponseText;
	}

	public void setCardResponseText(String cardResponseText) {
		this.cardResponseText = cardResponseText;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getTransactionReturnedId() {
		return transactionReturnedId;
	}

	public void setTransactionReturnedId(String transactionReturnedId) {
		this.transactionReturnedId = transactionReturnedId;
	}
}
