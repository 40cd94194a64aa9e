/*
 * Holds a phone number split into area code, exchange and line Integers over the audited entity
 * base. Setters store values unchecked, getters return them, and each field starts null.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractContractValue extends AbstractAuditedEJBEntityValue {
  private Integer areaCode;
  private Integer exchange;
  private Integer line;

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
