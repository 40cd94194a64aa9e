/*
 * Adds a nullable Integer localRoamSID and a nullable Boolean internationalMarkupTable to the
 * audited entity base. It matches AbstractLocalRoamSIDValue field for field but shares only the
 * base class with it.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractLocalRoamSIDByCellSiteValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

  private Integer localRoamSID;
  private Boolean internationalMarkupTable;

  public AbstractLocalRoamSIDByCellSiteValue() {
  }

  public Integer getLocalRoamSID() {
    return localRoamSID;
  }

  public void setLocalRoamSID(Integer localRoamSID) {
    this.localRoamSID = localRoamSID;
  }

  public Boolean getInternationalMarkupTable() {
    return internationalMarkupTable;
  }

  public void setInternationalMarkupTable(Boolean internationalMarkupTable) {
    this.internationalMarkupTable = internationalMarkupTable;
  }

}
