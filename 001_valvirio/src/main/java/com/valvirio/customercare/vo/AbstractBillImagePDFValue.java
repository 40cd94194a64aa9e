/*
 * Holds only a cycle number and an account number over the audited entity base; both setters store
 * their argument unchecked.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractBillImagePDFValue extends AbstractAuditedEJBEntityValue {
  private Integer cycleNumber;
  private Integer accountNumber;

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public Integer getCycleNumber() {
    return cycleNumber;
  }

  public void setCycleNumber(Integer pCycleNunber) {
    cycleNumber = pCycleNunber;
  }

  public void setAccountNumber(Integer pAccuontNumber) {
    accountNumber = pAccuontNumber;
  }
}
