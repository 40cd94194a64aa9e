/*
 * Adds a nullable Boolean internationalMarkupTable and a nullable Integer localRoamSID to the
 * audited entity base. Each has a plain getter and setter that neither validate nor default the
 * value, so both stay null until set.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractLocalRoamSIDValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

  private Integer localRoamSID;
  private Boolean internationalMarkupTable;

  public AbstractLocalRoamSIDValue() {
  }

  public Boolean getInternationalMarkupTable() {
    return internationalMarkupTable;
  }

  public void setInternationalMarkupTable(Boolean internationalMarkupTable) {
    this.internationalMarkupTable = internationalMarkupTable;
  }

  public Integer getLocalRoamSID() {
    return localRoamSID;
  }

  public void setLocalRoamSID(Integer localRoamSID) {
    this.localRoamSID = localRoamSID;
  }

}
