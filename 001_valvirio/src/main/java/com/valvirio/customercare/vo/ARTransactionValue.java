/*
 * Holds one accounts receivable transaction row as plain mutable fields behind getters and
 * setters, with no logic, validation or derived values. Dates come in two styles: whole values in
 * transDate and transTime, and split integer parts for the disconnect, bill and current bill
 * dates. Every field is a reference type, so an unset field reads as null.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Value object that represents an accounts receivable transaction record.
 * <p>
 */

public class ARTransactionValue
  implements Cloneable, Serializable {

  // Fields
  private BigInteger recordId;
  /**
   * These are Integer rather than int, so a missing company, cycle or account number stays null
   * instead of becoming 0.
   */
  private Integer companyNumber;
  private Integer cycle;
  private Integer accountNumber;
  /**
   * Phone parts are held as numbers, so leading zeros are lost: an exchange of 012 is held as 12.
   */
  private Integer areaCode;
  private Integer exchange;
  private Integer line;
  /**
   * The disconnect date is held as four separate parts. Each part can be null on its own, and
   * nothing here checks that they form a real date.
   */
  private Integer disconnectCC;
  private Integer disconnectYY;
  private Integer disconnectMM;
  private Integer disconnectDD;
  /**
   * The bill date has only YY, MM and DD parts, with no CC part like the disconnect and current
   * bill dates.
   */
  private Integer billYY;
  private Integer billMM;
  private Integer billDD;
  private String type;
  private String itemCode;
  private Integer glAccountNumber;
  private Integer glSubAccountNumber;
  /**
   * BigDecimal keeps the exact scale, and equals treats 1.0 and 1.00 as different, so compare
   * amounts with compareTo.
   */
  private BigDecimal transAmount;
  private BigDecimal balanceAmount;
  /**
   * This is a java.sql.Date, kept apart from the Timestamp in transTime.
   */
  private Date transDate;
  /**
   * The current bill date is split into CC, YY, MM and DD parts, like the disconnect date.
   */
  private Integer currentBillCC;
  private Integer currentBillYY;
  private Integer currentBillMM;
  private Integer currentBillDD;
  private Timestamp transTime;
  private String initials;
  private String transUser;
  private String note;

  /**
   * Leaves every field null; values are filled in one setter at a time.
   */
  public ARTransactionValue() {
  }

  /**
   * Accessors return and store the exact objects given, with no copying or checks.
   */
  public BigInteger getRecordId() {
    return recordId;
  }

  public void setRecordId(BigInteger recordId) {
    this.recordId = recordId;
  }

  public Integer getCompanyNumber() {
    return companyNumber;
  }

  public void setCompanyNumber(Integer companyNumber) {
    this.companyNumber = companyNumber;
  }

  public Integer getCycle() {
    return cycle;
  }

  public void setCycle(Integer cycle) {
    this.cycle = cycle;
  }

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer accountNumber) {
    this.accountNumber = accountNumber;
  }

  public Integer getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(Integer areaCode) {
    this.areaCode = areaCode;
  }

  public Integer getExchange() {
    return exchange;
  }

  public void setExchange(Integer exchange) {
    this.exchange = exchange;
  }

  public Integer getLine() {
    return line;
  }

  public void setLine(Integer line) {
    this.line = line;
  }

  public Integer getDisconnectCC() {
    return disconnectCC;
  }

  public void setDisconnectCC(Integer disconnectCC) {
    this.disconnectCC = disconnectCC;
  }

  public Integer getDisconnectYY() {
    return disconnectYY;
  }

  public void setDisconnectYY(Integer disconnectYY) {
    this.disconnectYY = disconnectYY;
  }

  public Integer getDisconnectMM() {
    return disconnectMM;
  }

  public void setDisconnectMM(Integer disconnectMM) {
    this.disconnectMM = disconnectMM;
  }

  public Integer getDisconnectDD() {
    return disconnectDD;
  }

  public void setDisconnectDD(Integer disconnectDD) {
    this.disconnectDD = disconnectDD;
  }

  public Integer getBillYY() {
    return billYY;
  }

  public void setBillYY(Integer billYY) {
    this.billYY = billYY;
  }

  public Integer getBillMM() {
    return billMM;
  }

  public void setBillMM(Integer billMM) {
    this.billMM = billMM;
  }

  public Integer getBillDD() {
    return billDD;
  }

  public void setBillDD(Integer billDD) {
    this.billDD = billDD;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getItemCode() {
    return itemCode;
  }

  public void setItemCode(String itemCode) {
    this.itemCode = itemCode;
  }

  public Integer getGlAccountNumber() {
    return glAccountNumber;
  }

  public void setGlAccountNumber(Integer glAccountNumber) {
    this.glAccountNumber = glAccountNumber;
  }

  public Integer getGlSubAccountNumber() {
    return glSubAccountNumber;
  }

  public void setGlSubAccountNumber(Integer glSubAccountNumber) {
    this.glSubAccountNumber = glSubAccountNumber;
  }

  public BigDecimal getTransAmount() {
    return transAmount;
  }

  public void setTransAmount(BigDecimal transAmount) {
    this.transAmount = transAmount;
  }

  public BigDecimal getBalanceAmount() {
    return balanceAmount;
  }

  public void setBalanceAmount(BigDecimal balanceAmount) {
    this.balanceAmount = balanceAmount;
  }

  public Date getTransDate() {
    return transDate;
  }

  /**
   * Stores the caller's Date object itself, so changing that object later also changes this value.
   */
  public void setTransDate(Date transDate) {
    this.transDate = transDate;
  }

  public Integer getCurrentBillCC() {
    return currentBillCC;
  }

  public void setCurrentBillCC(Integer currentBillCC) {
    this.currentBillCC = currentBillCC;
  }

  public Integer getCurrentBillYY() {
    return currentBillYY;
  }

  public void setCurrentBillYY(Integer currentBillYY) {
    this.currentBillYY = currentBillYY;
  }

  public Integer getCurrentBillMM() {
    return currentBillMM;
  }

  public void setCurrentBillMM(Integer currentBillMM) {
    this.currentBillMM = currentBillMM;
  }

  public Integer getCurrentBillDD() {
    return currentBillDD;
  }

  public void setCurrentBillDD(Integer currentBillDD) {
    this.currentBillDD = currentBillDD;
  }

  public Timestamp getTransTime() {
    return transTime;
  }

  /**
   * The same sharing applies to Timestamp, which is also mutable.
   */
  public void setTransTime(Timestamp transTime) {
    this.transTime = transTime;
  }

  public String getInitials() {
    return initials;
  }

  public void setInitials(String initials) {
    this.initials = initials;
  }

  public String getTransUser() {
    return transUser;
  }

  public void setTransUser(String transUser) {
    this.transUser = transUser;
  }

  public String getNote() {
    return note;
  }

  /**
   * Any String is accepted, including null or empty.
   */
  public void setNote(String note) {
    this.note = note;
  }
}
