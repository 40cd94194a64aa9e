/*
 * Holds one rerate entry as plain nullable properties on the audited entity base it extends: a
 * company number, a home and a serving SID, an effective date, two parallel sets of five period
 * values, and a markup-table flag. Every accessor only reads or writes its field, with no
 * validation, defaulting or copying. Each property therefore stays null until it is set, and the
 * Date is held by reference.
 */
package com.valvirio.billingadmin.vo;

import java.util.Date;

/**
 * Declared abstract, so it is only used through a concrete subclass; it adds state and accessors
 * to the inherited base, no other behavior.
 */
public abstract class AbstractIncollectRoamRerateValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	private Integer companyNumber;
	/**
	 * The home and serving SIDs are stored independently; nothing here checks that both are set or
	 * that they differ.
	 */
	private Integer homeSID;
	private Integer servingSID;
	/**
	 * Held as a mutable java.util.Date reference, so a caller that changes the Date it passed in
	 * after setting also changes this value.
	 */
	private Date effectiveDate;
	/**
	 * The five numbered slots are separate fields rather than an array, so code that reads them
	 * must name each slot; any slot may be null.
	 */
	private Integer homeRatePeriod1;
	private Integer homeRatePeriod2;
	private Integer homeRatePeriod3;
	private Integer homeRatePeriod4;
	private Integer homeRatePeriod5;
	/**
	 * The toll set mirrors the plain set slot for slot, with the same five suffixes and the same
	 * null handling.
	 */
	private Integer homeTollRatePeriod1;
	private Integer homeTollRatePeriod2;
	private Integer homeTollRatePeriod3;
	private Integer homeTollRatePeriod4;
	private Integer homeTollRatePeriod5;
	/**
	 * A Boolean wrapper has three states: true, false, or null when never set. Unboxing it without
	 * a null check throws NullPointerException.
	 */
	private Boolean useMarkupTable;

	public AbstractIncollectRoamRerateValue() {
	}

	public Integer getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Integer getHomeRatePeriod1() {
		return homeRatePeriod1;
	}

	public void setHomeRatePeriod1(Integer homeRatePeriod1) {
		this.homeRatePeriod1 = homeRatePeriod1;
	}

	public Integer getHomeRatePeriod2() {
		return homeRatePeriod2;
	}

	public void setHomeRatePeriod2(Integer homeRatePeriod2) {
		this.homeRatePeriod2 = homeRatePeriod2;
	}

	public Integer getHomeRatePeriod3() {
		return homeRatePeriod3;
	}

	public void setHomeRatePeriod3(Integer homeRatePeriod3) {
		this.homeRatePeriod3 = homeRatePeriod3;
	}

	public Integer getHomeRatePeriod4() {
		return homeRatePeriod4;
	}

	public void setHomeRatePeriod4(Integer homeRatePeriod4) {
		this.homeRatePeriod4 = homeRatePeriod4;
	}

	public Integer getHomeRatePeriod5() {
		return homeRatePeriod5;
	}

	public void setHomeRatePeriod5(Integer homeRatePeriod5) {
		this.homeRatePeriod5 = homeRatePeriod5;
	}

	public Integer getHomeSID() {
		return homeSID;
	}

	public void setHomeSID(Integer homeSID) {
		this.homeSID = homeSID;
	}

	public Integer getHomeTollRatePeriod1() {
		return homeTollRatePeriod1;
	}

	public void setHomeTollRatePeriod1(Integer homeTollRatePeriod1) {
		this.homeTollRatePeriod1 = homeTollRatePeriod1;
	}

	public Integer getHomeTollRatePeriod2() {
		return homeTollRatePeriod2;
	}

	public void setHomeTollRatePeriod2(Integer homeTollRatePeriod2) {
		this.homeTollRatePeriod2 = homeTollRatePeriod2;
	}

	public Integer getHomeTollRatePeriod3() {
		return homeTollRatePeriod3;
	}

	public void setHomeTollRatePeriod3(Integer homeTollRatePeriod3) {
		this.homeTollRatePeriod3 = homeTollRatePeriod3;
	}

	public Integer getHomeTollRatePeriod4() {
		return homeTollRatePeriod4;
	}

	public void setHomeTollRatePeriod4(Integer homeTollRatePeriod4) {
		this.homeTollRatePeriod4 = homeTollRatePeriod4;
	}

	public Integer getHomeTollRatePeriod5() {
		return homeTollRatePeriod5;
	}

	public void setHomeTollRatePeriod5(Integer homeTollRatePeriod5) {
		this.homeTollRatePeriod5 = homeTollRatePeriod5;
	}

	public Integer getServingSID() {
		return servingSID;
	}

	public void setServingSID(Integer servingSID) {
		this.servingSID = servingSID;
	}

	public Boolean getUseMarkupTable() {
		return useMarkupTable;
	}

	public void setUseMarkupTable(Boolean useMarkupTable) {
		this.useMarkupTable = useMarkupTable;
	}
}
