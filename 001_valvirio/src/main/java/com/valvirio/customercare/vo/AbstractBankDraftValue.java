/*
 * Holds an account's company, cycle and account numbers, disconnect date parts and a checking flag
 * as a mutable bean over the audited entity base. Setters store values unchecked and getters
 * return them, with no required call order.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractBankDraftValue extends AbstractAuditedEJBEntityValue {
  private Integer companyNumber;
  private Integer cycleNumber;
  private Integer accountNumber;
  /**
   * The disconnect date is kept as three independent Integer parts, in the same layout as the
   * account value.
   */
  private Integer disconnectYY;
  private Integer disconnectMM;
  private Integer disconnectDD;
  /**
   * Boolean wrapper, so null means unset and is distinct from false; unboxing it while null throws
   * NullPointerException.
   */
  private Boolean checking;

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer newAccountNumber) {
    accountNumber = newAccountNumber;
  }

  public Boolean getChecking() {
    return checking;
  }

  public void setChecking(Boolean newChecking) {
    checking = newChecking;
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
}
