/*
 * Carries one account's receivable data as a mutable bean over the audited entity base: the
 * company, cycle and account numbers, disconnect date parts, one payment date for each calendar
 * month and a reminders flag. Setters store their argument as given and getters return it, with no
 * validation, derivation or required call order, and every field is null until set. Accessors are
 * listed alphabetically by property rather than in field order.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractAccountsReceivableValue extends AbstractAuditedEJBEntityValue {
  /**
   * Same company, cycle and account numbers as the account value, with identical Integer types.
   */
  private Integer companyNumber;
  private Integer cycleNumber;
  private Integer accountNumber;
  /**
   * The disconnect date is kept as three separate integers, none of them range-checked.
   */
  private Integer disconnectYY;
  private Integer disconnectMM;
  private Integer disconnectDD;
  /**
   * There are twelve named fields, one per month, instead of an array, so code that picks a month
   * by number must map it to the matching getter, for example month 4 to getAprilPaymentDate and
   * month 12 to getDecemberPaymentDate.
   */
  private Date januaryPaymentDate;
  private Date februaryPaymentDate;
  private Date marchPaymentDate;
  private Date aprilPaymentDate;
  private Date mayPaymentDate;
  private Date junePaymentDate;
  private Date julyPaymentDate;
  private Date augustPaymentDate;
  private Date septemberPaymentDate;
  private Date octoberPaymentDate;
  private Date novemberPaymentDate;
  private Date decemberPaymentDate;
  /**
   * Boolean wrapper, so null means unset and differs from false; unboxing null in a condition
   * throws NullPointerException.
   */
  private Boolean noReminders;

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer newAccountNumber) {
    accountNumber = newAccountNumber;
  }

  /**
   * Returns the stored Date itself, not a copy, so mutating the result changes this object; each
   * month getter works the same way.
   */
  public Date getAprilPaymentDate() {
    return aprilPaymentDate;
  }

  public void setAprilPaymentDate(Date newAprilPaymentDate) {
    aprilPaymentDate = newAprilPaymentDate;
  }

  public Date getAugustPaymentDate() {
    return augustPaymentDate;
  }

  public void setAugustPaymentDate(Date newAugustPaymentDate) {
    augustPaymentDate = newAugustPaymentDate;
  }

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

  public Date getDecemberPaymentDate() {
    return decemberPaymentDate;
  }

  public void setDecemberPaymentDate(Date newDecemberPaymentDate) {
    decemberPaymentDate = newDecemberPaymentDate;
  }

  public Integer getDisconnectDD() {
    return disconnectDD;
  }

  public void setDisconnectDD(Integer newDisconnectDD) {
    disconnectDD = newDisconnectDD;
  }

  public Integer getDisconnectMM() {
    return disconnectMM;
  }

  public void setDisconnectMM(Integer newDisconnectMM) {
    disconnectMM = newDisconnectMM;
  }

  public Integer getDisconnectYY() {
    return disconnectYY;
  }

  public void setDisconnectYY(Integer newDisconnectYY) {
    disconnectYY = newDisconnectYY;
  }

  public Date getFebruaryPaymentDate() {
    return februaryPaymentDate;
  }

  public void setFebruaryPaymentDate(Date newFebruaryPaymentDate) {
    februaryPaymentDate = newFebruaryPaymentDate;
  }

  public Date getJanuaryPaymentDate() {
    return januaryPaymentDate;
  }

  /**
   * Setting a month's date to null clears only that month; no other month field is touched.
   */
  public void setJanuaryPaymentDate(Date newJanuaryPaymentDate) {
    januaryPaymentDate = newJanuaryPaymentDate;
  }

  public Date getJulyPaymentDate() {
    return julyPaymentDate;
  }

  public void setJulyPaymentDate(Date newJulyPaymentDate) {
    julyPaymentDate = newJulyPaymentDate;
  }

  public Date getJunePaymentDate() {
    return junePaymentDate;
  }

  public void setJunePaymentDate(Date newJunePaymentDate) {
    junePaymentDate = newJunePaymentDate;
  }

  public Date getMarchPaymentDate() {
    return marchPaymentDate;
  }

  public void setMarchPaymentDate(Date newMarchPaymentDate) {
    marchPaymentDate = newMarchPaymentDate;
  }

  public Date getMayPaymentDate() {
    return mayPaymentDate;
  }

  public void setMayPaymentDate(Date newMayPaymentDate) {
    mayPaymentDate = newMayPaymentDate;
  }

  public Boolean getNoReminders() {
    return noReminders;
  }

  /**
   * Passing null stores null, which returns the flag to unset rather than to false.
   */
  public void setNoReminders(Boolean newNoReminders) {
    noReminders = newNoReminders;
  }

  public Date getNovemberPaymentDate() {
    return novemberPaymentDate;
  }

  public void setNovemberPaymentDate(Date newNovemberPaymentDate) {
    novemberPaymentDate = newNovemberPaymentDate;
  }

  public Date getOctoberPaymentDate() {
    return octoberPaymentDate;
  }

  public void setOctoberPaymentDate(Date newOctoberPaymentDate) {
    octoberPaymentDate = newOctoberPaymentDate;
  }

  public Date getSeptemberPaymentDate() {
    return septemberPaymentDate;
  }

  public void setSeptemberPaymentDate(Date newSeptemberPaymentDate) {
    septemberPaymentDate = newSeptemberPaymentDate;
  }
}
