/*
 * Adds two nullable Integers, a company number and a manufacturer code, to the audited entity
 * base. The accessors only read and write them, so neither value is checked or given a default.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractManufacturerCodeValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

  private Integer companyNumber;
  private Integer manufacturerCode;

  public AbstractManufacturerCodeValue() {
  }

  public Integer getCompanyNumber() {
    return companyNumber;
  }

  public void setCompanyNumber(Integer companyNumber) {
    this.companyNumber = companyNumber;
  }

  public Integer getManufacturerCode() {
    return manufacturerCode;
  }

  public void setManufacturerCode(Integer manufacturerCode) {
    this.manufacturerCode = manufacturerCode;
  }

}
