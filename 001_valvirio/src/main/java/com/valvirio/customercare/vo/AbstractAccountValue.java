/*
 * Carries one account's data as a mutable bean on top of the audited entity base: company, cycle
 * and account numbers, disconnect date parts, ZIP, two contact phone numbers, billing and payment
 * flags, card details, dates and the last automatic payment time. Each setter stores its argument
 * exactly as passed, with no validation or conversion, and each getter returns that stored value,
 * so nothing is derived and no call order is needed. All fields are wrapper or reference types and
 * start as null until set.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;

public abstract class AbstractAccountValue extends AbstractAuditedEJBEntityValue {
  /**
   * Company, cycle and account numbers also appear together in the receivable, adjustment, audit,
   * bank draft and bill copy address values of this package.
   */
  private Integer companyNumber;
  private Integer cycleNumber;
  private Integer accountNumber;
  /**
   * The disconnect date is held as three independent integers rather than one Date, and none is
   * range-checked, so a caller that builds a date from them must validate each part; a month of 13
   * is stored as given.
   */
  private Integer disconnectYY;
  private Integer disconnectMM;
  private Integer disconnectDD;
  private Integer addressZIP;
  /**
   * The primary contact phone is split into area code, exchange and line; the fields suffixed 2
   * hold a second number in the same three-part layout.
   */
  private Integer contactAreaCode;
  private Integer contactExchange;
  private Integer contactLine;
  /**
   * Flags are Boolean, not boolean, so an unset flag is null rather than false, and unboxing it in
   * a condition throws NullPointerException.
   */
  private Boolean sendAReminder;
  private Boolean billToCreditCard;
  /**
   * BigInteger holds the card number with no digit limit, unlike the Integer fields here, whose
   * maximum is 2,147,483,647.
   */
  private BigInteger creditCardNumber;
  private Date creditCardExpirationDate;
  private Boolean acceptChecks;
  /**
   * The field name starts with a capital letter, but the accessors are getChargePastDueInterest
   * and setChargePastDueInterest, so JavaBeans introspection exposes the property as
   * chargePastDueInterest.
   */
  private Boolean ChargePastDueInterest;
  private Integer reminderType;
  /**
   * A nine-digit value such as 999999999 still fits in Integer, whose maximum is 2,147,483,647.
   */
  private Integer socialSecurityNumber;
  private Integer numberOfBillCopies;
  private Boolean printANumber;
  /**
   * Neither date is stamped automatically; changedDate keeps whatever was last set, even after
   * other setters run.
   */
  private Date createdDate;
  private Date changedDate;
  private Date dateOfBirth;
  private Integer contactAreaCode2;
  private Integer contactExchange2;
  private Integer contactLine2;
  private Boolean exported;
  private Boolean prepayAccount;
  /**
   * Day count with no range check; zero, negative or null values are all stored as given.
   */
  private Integer prepayRenewDays;
  private Boolean payByACH;
  private Boolean marketOptOut;
  /**
   * java.sql.Timestamp is a Date subclass that also keeps nanoseconds, which a plain Date field
   * would drop.
   */
  private Timestamp lastAutoPayTime;

  public Integer getCompanyNumber() {
    return companyNumber;
  }

  public void setCompanyNumber(Integer newCompanyNumber) {
    companyNumber = newCompanyNumber;
  }

  public Integer getCycleNumber() {
    return cycleNumber;
  }

  public void setCycleNumber(Integer newCycleNumber) {
    cycleNumber = newCycleNumber;
  }

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer newAccountNumber) {
    accountNumber = newAccountNumber;
  }

  public Integer getDisconnectYY() {
    return disconnectYY;
  }

  public void setDisconnectYY(Integer newDisconnectYY) {
    disconnectYY = newDisconnectYY;
  }

  public Integer getDisconnectMM() {
    return disconnectMM;
  }

  public void setDisconnectMM(Integer newDisconnectMM) {
    disconnectMM = newDisconnectMM;
  }

  public Integer getDisconnectDD() {
    return disconnectDD;
  }

  public void setDisconnectDD(Integer newDisconnectDD) {
    disconnectDD = newDisconnectDD;
  }

  public Integer getAddressZIP() {
    return addressZIP;
  }

  public void setAddressZIP(Integer newAddressZIP) {
    addressZIP = newAddressZIP;
  }

  public Integer getContactAreaCode() {
    return contactAreaCode;
  }

  public void setContactAreaCode(Integer newContactAreaCode) {
    contactAreaCode = newContactAreaCode;
  }

  public Integer getContactExchange() {
    return contactExchange;
  }

  public void setContactExchange(Integer newContactExchange) {
    contactExchange = newContactExchange;
  }

  public Integer getContactLine() {
    return contactLine;
  }

  public void setContactLine(Integer newContactLine) {
    contactLine = newContactLine;
  }

  public Boolean getSendAReminder() {
    return sendAReminder;
  }

  public void setSendAReminder(Boolean newSendAReminder) {
    sendAReminder = newSendAReminder;
  }

  public Boolean getBillToCreditCard() {
    return billToCreditCard;
  }

  public void setBillToCreditCard(Boolean newBillToCreditCard) {
    billToCreditCard = newBillToCreditCard;
  }

  public BigInteger getCreditCardNumber() {
    return creditCardNumber;
  }

  public void setCreditCardNumber(BigInteger newCreditCardNumber) {
    creditCardNumber = newCreditCardNumber;
  }

  /**
   * Returns the stored Date instance itself, so a caller that mutates it changes this object's
   * state; the other Date getters work the same way.
   */
  public Date getCreditCardExpirationDate() {
    return creditCardExpirationDate;
  }

  public void setCreditCardExpirationDate(Date newCreditCardExpirationDate) {
    creditCardExpirationDate = newCreditCardExpirationDate;
  }

  public Boolean getAcceptChecks() {
    return acceptChecks;
  }

  public void setAcceptChecks(Boolean newAcceptChecks) {
    acceptChecks = newAcceptChecks;
  }

  public Boolean getChargePastDueInterest() {
    return ChargePastDueInterest;
  }

  public void setChargePastDueInterest(Boolean newChargePastDueInterest) {
    ChargePastDueInterest = newChargePastDueInterest;
  }

  public Integer getReminderType() {
    return reminderType;
  }

  public void setReminderType(Integer newReminderType) {
    reminderType = newReminderType;
  }

  public Integer getSocialSecurityNumber() {
    return socialSecurityNumber;
  }

  public void setSocialSecurityNumber(Integer newSocialSecurityNumber) {
    socialSecurityNumber = newSocialSecurityNumber;
  }

  public Integer getNumberOfBillCopies() {
    return numberOfBillCopies;
  }

  public void setNumberOfBillCopies(Integer newNumberOfBillCopies) {
    numberOfBillCopies = newNumberOfBillCopies;
  }

  public Boolean getPrintANumber() {
    return printANumber;
  }

  public void setPrintANumber(Boolean newPrintANumber) {
    printANumber = newPrintANumber;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Date newCreatedDate) {
    createdDate = newCreatedDate;
  }

  public Date getChangedDate() {
    return changedDate;
  }

  public void setChangedDate(Date newChangedDate) {
    changedDate = newChangedDate;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(Date newDateOfBirth) {
    dateOfBirth = newDateOfBirth;
  }

  public Integer getContactAreaCode2() {
    return contactAreaCode2;
  }

  public void setContactAreaCode2(Integer newContactAreaCode2) {
    contactAreaCode2 = newContactAreaCode2;
  }

  public Integer getContactExchange2() {
    return contactExchange2;
  }

  public void setContactExchange2(Integer newContactExchange2) {
    contactExchange2 = newContactExchange2;
  }

  public Integer getContactLine2() {
    return contactLine2;
  }

  public void setContactLine2(Integer newContactLine2) {
    contactLine2 = newContactLine2;
  }

  public Boolean getExported() {
    return exported;
  }

  public void setExported(Boolean newExported) {
    exported = newExported;
  }

  public Boolean getPrepayAccount() {
    return prepayAccount;
  }

  public void setPrepayAccount(Boolean pPrepayAccount) {
    prepayAccount = pPrepayAccount;
  }

  public Integer getPrepayRenewDays() {
    return prepayRenewDays;
  }

  public void setPrepayRenewDays(Integer pPrepayRenewDays) {
    prepayRenewDays = pPrepayRenewDays;
  }

  public Boolean getPayByACH() {
    return payByACH;
  }

  public void setPayByACH(Boolean pPayByACH) {
    payByACH = pPayByACH;
  }

  public Boolean getMarketOptOut() {
    return marketOptOut;
  }

  public void setMarketOptOut(Boolean newMarketOptOut) {
    marketOptOut = newMarketOptOut;
  }

  public Timestamp getLastAutoPayTime() {
    return lastAutoPayTime;
  }

  public void setLastAutoPayTime(Timestamp pLastAutoPayTime) {
    lastAutoPayTime = pLastAutoPayTime;
  }
}
