/*
 * Carries one adjustment's data as a mutable bean over the audited entity base: the account's
 * identifying numbers, a three-part phone number, four disconnect date parts, the adjustment date
 * and an invoice number, plus two level codes. Setters store arguments as given and getters return
 * them, with no checks or derived values, and every field is null until set.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

public abstract class AbstractAdjustmentValue extends AbstractAuditedEJBEntityValue {
  /**
   * Public single-letter level codes. No field of this class holds a level, and any comparison
   * against these codes needs equals, not ==.
   */
  public static final String ADJUSTMENT_LEVEL_ACCOUNT = "A";
  public static final String ADJUSTMENT_LEVEL_SERVICE = "S";
  private Integer companyNumber;
  private Integer cycleNumber;
  private Integer accountNumber;
  private Integer areaCode;
  private Integer exchange;
  private Integer line;
  /**
   * Adds a CC part ahead of the YY, MM and DD parts that the other values in this package use; all
   * four parts are independent and unchecked.
   */
  private Integer disconnectCC;
  private Integer disconnectYY;
  private Integer disconnectMM;
  private Integer disconnectDD;
  private Date adjustmentDate;
  /**
   * BigInteger lets the invoice number exceed the Integer range used by the other numeric fields.
   */
  private BigInteger invoiceNumber;

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer newAccountNumber) {
    accountNumber = newAccountNumber;
  }

  /**
   * Returns the stored Date itself, so mutating it changes this adjustment.
   */
  public Date getAdjustmentDate() {
    return adjustmentDate;
  }

  public void setAdjustmentDate(Date newAdjustmentDate) {
    adjustmentDate = newAdjustmentDate;
  }

  public Integer getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(Integer newAreaCode) {
    areaCode = newAreaCode;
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

  public Integer getDisconnectCC() {
    return disconnectCC;
  }

  public void setDisconnectCC(Integer newDisconnectCC) {
    disconnectCC = newDisconnectCC;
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

  public Integer getExchange() {
    return exchange;
  }

  public void setExchange(Integer newExchange) {
    exchange = newExchange;
  }

  public BigInteger getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(BigInteger newInvoiceNumber) {
    invoiceNumber = newInvoiceNumber;
  }

  public Integer getLine() {
    return line;
  }

  public void setLine(Integer newLine) {
    line = newLine;
  }
}
