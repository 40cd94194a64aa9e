/*
 * Adds one nullable Integer, sID, to the audited entity base, exposed only through plain getSID
 * and setSID accessors.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractLocalRoamMarkupValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

  private Integer sID;

  public AbstractLocalRoamMarkupValue() {
  }

  public Integer getSID() {
    return sID;
  }

  public void setSID(Integer sID) {
    this.sID = sID;
  }

}
