/*
 * Holds one bill copy address entry as a mutable bean over the audited entity base: the account's
 * company, cycle and account numbers, disconnect date parts, a sequence number, a ZIP and a detail
 * copy flag. Setters store values as given and getters return them, with no validation.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractBillCopyAddressValue extends AbstractAuditedEJBEntityValue {
  private Integer companyNumber;
  private Integer cycleNumber;
  private Integer accountNumber;
  /**
   * The disconnect date parts are stored separately and are not checked.
   */
  private Integer disconnectYY;
  private Integer disconnectMM;
  private Integer disconnectDD;
  /**
   * Integer with no range or uniqueness check, so duplicates and null are stored as given.
   */
  private Integer sequenceNumber;
  private Integer addressZIP;
  /**
   * Boolean wrapper, so an unset flag is null rather than false.
   */
  private Boolean detailCopy;

  public Integer getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(Integer newAccountNumber) {
    accountNumber = newAccountNumber;
  }

  /**
   * Returns the ZIP as an Integer; any text formatting is left to the caller.
   */
  public Integer getAddressZIP() {
    return addressZIP;
  }

  public void setAddressZIP(Integer newAddressZIP) {
    addressZIP = newAddressZIP;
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

  public Boolean getDetailCopy() {
    return detailCopy;
  }

  public void setDetailCopy(Boolean newDetailCopy) {
    detailCopy = newDetailCopy;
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

  public Integer getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(Integer newSequenceNumber) {
    sequenceNumber = newSequenceNumber;
  }
}
