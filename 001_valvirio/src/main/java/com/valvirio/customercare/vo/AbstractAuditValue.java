/*
 * Holds company, cycle and account numbers plus an area code, exchange and line as Integer
 * properties over the audited entity base. Setters store values unchecked, getters return them,
 * and each field starts null.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAuditValue extends AbstractAuditedEJBEntityValue {
  private Integer companyNumber;
  private Integer cycleNumber;
  private Integer accountNumber;
  /**
   * The phone number is split into three Integer parts, each stored separately with no range
   * check.
   */
  private Integer areaCode;
  private Integer exchange;
  private Integer line;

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

  public Integer getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(Integer newAreaCode) {
    areaCode = newAreaCode;
  }

  public Integer getExchange() {
    return exchange;
  }

  public void setExchange(Integer newExchange) {
    exchange = newExchange;
  }

  public Integer getLine() {
    return line;
  }

  public void setLine(Integer newLine) {
    line = newLine;
  }
}
