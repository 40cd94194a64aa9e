/*
 * Holds one roaming-partner rate record as a mutable bean. It carries three rate families, each
 * split into periods 1 to 5, along with three Boolean switches, an effective Date and the company,
 * home and serving numbers. Every property is a private boxed field whose get/set pair stores and
 * returns the value as given. Nothing here validates a rate, orders the periods or computes a
 * charge. The class is abstract, so it is used only through a subclass.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractRoamingPartnerRatesValue extends
		AbstractAuditedEJBEntityValue {
	
	
	/**
	 * The Boolean switches are three-state (TRUE, FALSE, or null when never set). A null value
	 * throws NullPointerException when it is unboxed, as in if (getApplySurchargePerMinute()) {
	 * ... }.
	 */
	private Boolean applySurchargePerMinute;
	private Boolean applySurchargeToType50;
	/**
	 * Each rate family has five separate period fields rather than an array. Code that walks the
	 * periods must call the Period1 through Period5 accessors by name, and adding a sixth period
	 * needs a new field and accessor pair in every family. Rates are whole Integers, so a fraction
	 * such as 0.25 cannot be held directly.
	 */
	private Integer carrierRoamerRatePeriod1;
	private Integer carrierRoamerRatePeriod2;
	private Integer carrierRoamerRatePeriod3;
	private Integer carrierRoamerRatePeriod4;
	private Integer carrierRoamerRatePeriod5;
	private Integer companyNumber;
	/**
	 * The same Date object passed to setEffectiveDate is kept and handed back, so mutating it
	 * afterwards also changes the date this record reports.
	 */
	private Date effectiveDate;
	private Integer homeSID;
	/**
	 * The interconnection rates follow the same five-slot layout as the carrier roamer rates above
	 * and the roamer rates below. The period number is the only link between families; for
	 * example, period 3 of each family sits in its own …Period3 field.
	 */
	private Integer interconnectionRatePeriod1;
	private Integer interconnectionRatePeriod2;
	private Integer interconnectionRatePeriod3;
	private Integer interconnectionRatePeriod4;
	private Integer interconnectionRatePeriod5;
	private Integer roamerRatePeriod1;
	private Integer roamerRatePeriod2;
	private Integer roamerRatePeriod3;
	private Integer roamerRatePeriod4;
	private Integer roamerRatePeriod5;
	private Integer servingSID;
	/**
	 * useMarkupTable is independent of the rate fields, so a record can hold both filled rates and
	 * useMarkupTable set to TRUE; nothing here decides which one applies.
	 */
	private Boolean useMarkupTable;
	


	public Boolean getApplySurchargePerMinute () {
		return applySurchargePerMinute;
	}
	public void setApplySurchargePerMinute (Boolean applySurchargePerMinute) {
		this.applySurchargePerMinute = applySurchargePerMinute;
	}
	public Boolean getApplySurchargeToType50 () {
		return applySurchargeToType50;
	}
	public void setApplySurchargeToType50 (Boolean applySurchargeToType50) {
		this.applySurchargeToType50 = applySurchargeToType50;
	}
	public Integer getCarrierRoamerRatePeriod1 () {
		return carrierRoamerRatePeriod1;
	}
	public void setCarrierRoamerRatePeriod1 (Integer carrierRoamerRatePeriod1) {
		this.carrierRoamerRatePeriod1 = carrierRoamerRatePeriod1;
	}
	public Integer getCarrierRoamerRatePeriod2 () {
		return carrierRoamerRatePeriod2;
	}
	public void setCarrierRoamerRatePeriod2 (Integer carrierRoamerRatePeriod2) {
		this.carrierRoamerRatePeriod2 = carrierRoamerRatePeriod2;
	}
	public Integer getCarrierRoamerRatePeriod3 () {
		return carrierRoamerRatePeriod3;
	}
	public void setCarrierRoamerRatePeriod3 (Integer carrierRoamerRatePeriod3) {
		this.carrierRoamerRatePeriod3 = carrierRoamerRatePeriod3;
	}
	public Integer getCarrierRoamerRatePeriod4 () {
		return carrierRoamerRatePeriod4;
	}
	public void setCarrierRoamerRatePeriod4 (Integer carrierRoamerRatePeriod4) {
		this.carrierRoamerRatePeriod4 = carrierRoamerRatePeriod4;
	}
	public Integer getCarrierRoamerRatePeriod5 () {
		return carrierRoamerRatePeriod5;
	}
	public void setCarrierRoamerRatePeriod5 (Integer carrierRoamerRatePeriod5) {
		this.carrierRoamerRatePeriod5 = carrierRoamerRatePeriod5;
	}
	public Integer getCompanyNumber () {
		return companyNumber;
	}
	public void setCompanyNumber (Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Date getEffectiveDate () {
		return effectiveDate;
	}
	public void setEffectiveDate (Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Integer getHomeSID () {
		return homeSID;
	}
	public void setHomeSID (Integer homeSID) {
		this.homeSID = homeSID;
	}
	public Integer getInterconnectionRatePeriod1 () {
		return interconnectionRatePeriod1;
	}
	public void setInterconnectionRatePeriod1 (Integer interconnectionRatePeriod1) {
		this.interconnectionRatePeriod1 = interconnectionRatePeriod1;
	}
	public Integer getInterconnectionRatePeriod2 () {
		return interconnectionRatePeriod2;
	}
	public void setInterconnectionRatePeriod2 (Integer interconnectionRatePeriod2) {
		this.interconnectionRatePeriod2 = interconnectionRatePeriod2;
	}
	public Integer getInterconnectionRatePeriod3 () {
		return interconnectionRatePeriod3;
	}
	public void setInterconnectionRatePeriod3 (Integer interconnectionRatePeriod3) {
		this.interconnectionRatePeriod3 = interconnectionRatePeriod3;
	}
	public Integer getInterconnectionRatePeriod4 () {
		return interconnectionRatePeriod4;
	}
	public void setInterconnectionRatePeriod4 (Integer interconnectionRatePeriod4) {
		this.interconnectionRatePeriod4 = interconnectionRatePeriod4;
	}
	public Integer getInterconnectionRatePeriod5 () {
		return interconnectionRatePeriod5;
	}
	public void setInterconnectionRatePeriod5 (Integer interconnectionRatePeriod5) {
		this.interconnectionRatePeriod5 = interconnectionRatePeriod5;
	}
	public Integer getRoamerRatePeriod1 () {
		return roamerRatePeriod1;
	}
	public void setRoamerRatePeriod1 (Integer roamerRatePeriod1) {
		this.roamerRatePeriod1 = roamerRatePeriod1;
	}
	public Integer getRoamerRatePeriod2 () {
		return roamerRatePeriod2;
	}
	public void setRoamerRatePeriod2 (Integer roamerRatePeriod2) {
		this.roamerRatePeriod2 = roamerRatePeriod2;
	}
	public Integer getRoamerRatePeriod3 () {
		return roamerRatePeriod3;
	}
	public void setRoamerRatePeriod3 (Integer roamerRatePeriod3) {
		this.roamerRatePeriod3 = roamerRatePeriod3;
	}
	public Integer getRoamerRatePeriod4 () {
		return roamerRatePeriod4;
	}
	public void setRoamerRatePeriod4 (Integer roamerRatePeriod4) {
		this.roamerRatePeriod4 = roamerRatePeriod4;
	}
	public Integer getRoamerRatePeriod5 () {
		return roamerRatePeriod5;
	}
	public void setRoamerRatePeriod5 (Integer roamerRatePeriod5) {
		this.roamerRatePeriod5 = roamerRatePeriod5;
	}
	public Integer getServingSID () {
		return servingSID;
	}
	public void setServingSID (Integer servingSID) {
		this.servingSID = servingSID;
	}
	public Boolean getUseMarkupTable () {
		return useMarkupTable;
	}
	public void setUseMarkupTable (Boolean useMarkupTable) {
		this.useMarkupTable = useMarkupTable;
	}
   

}
