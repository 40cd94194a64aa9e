/*
 * Adds one nullable Boolean markup-table flag to the audited entity base, with a plain getter and
 * setter and no default value.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractLocalRoamByStateValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

  private Boolean useMarkupTable;

  public AbstractLocalRoamByStateValue() {
  }

  public Boolean getUseMarkupTable() {
    return useMarkupTable;
  }

  public void setUseMarkupTable(Boolean useMarkupTable) {
    this.useMarkupTable = useMarkupTable;
  }

}
