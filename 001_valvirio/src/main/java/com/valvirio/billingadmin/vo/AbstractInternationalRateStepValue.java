/*
 * Holds a carrier number, four time slots and an initial-minutes count, all as nullable Integers
 * on the audited entity base. Each slot has a begin value, an end value and a rate-period value.
 * The accessors do plain reads and writes only. There is no check that a begin value precedes its
 * end or that slots do not overlap, so any such rule must be kept by the code that fills or reads
 * the object.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractInternationalRateStepValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	private Integer carrier;
	/**
	 * Slot N is made of beginTimeSlotN, endTimeSlotN and ratePeriodSlotN, joined by the shared
	 * suffix. They are set by separate calls, so a slot can be left partly filled.
	 */
	private Integer beginTimeSlot1;
	private Integer endTimeSlot1;
	private Integer beginTimeSlot2;
	private Integer endTimeSlot2;
	private Integer beginTimeSlot3;
	private Integer endTimeSlot3;
	private Integer beginTimeSlot4;
	private Integer endTimeSlot4;
	/**
	 * Rate-period values line up by suffix with the begin and end fields above; for example,
	 * ratePeriodSlot2 goes with beginTimeSlot2 and endTimeSlot2.
	 */
	private Integer ratePeriodSlot1;
	private Integer ratePeriodSlot2;
	private Integer ratePeriodSlot3;
	private Integer ratePeriodSlot4;
	/**
	 * Null until set; because it is an Integer, reading it into an int without a null check throws
	 * NullPointerException.
	 */
	private Integer initialMinutes;

	public AbstractInternationalRateStepValue() {
	}

	public Integer getBeginTimeSlot1() {
		return beginTimeSlot1;
	}

	public void setBeginTimeSlot1(Integer beginTimeSlot1) {
		this.beginTimeSlot1 = beginTimeSlot1;
	}

	public Integer getBeginTimeSlot2() {
		return beginTimeSlot2;
	}

	public void setBeginTimeSlot2(Integer beginTimeSlot2) {
		this.beginTimeSlot2 = beginTimeSlot2;
	}

	public Integer getBeginTimeSlot3() {
		return beginTimeSlot3;
	}

	public void setBeginTimeSlot3(Integer beginTimeSlot3) {
		this.beginTimeSlot3 = beginTimeSlot3;
	}

	public Integer getBeginTimeSlot4() {
		return beginTimeSlot4;
	}

	public void setBeginTimeSlot4(Integer beginTimeSlot4) {
		this.beginTimeSlot4 = beginTimeSlot4;
	}

	public Integer getCarrier() {
		return carrier;
	}

	public void setCarrier(Integer carrier) {
		this.carrier = carrier;
	}

	public Integer getEndTimeSlot1() {
		return endTimeSlot1;
	}

	public void setEndTimeSlot1(Integer endTimeSlot1) {
		this.endTimeSlot1 = endTimeSlot1;
	}

	public Integer getEndTimeSlot2() {
		return endTimeSlot2;
	}

	public void setEndTimeSlot2(Integer endTimeSlot2) {
		this.endTimeSlot2 = endTimeSlot2;
	}

	public Integer getEndTimeSlot3() {
		return endTimeSlot3;
	}

	public void setEndTimeSlot3(Integer endTimeSlot3) {
		this.endTimeSlot3 = endTimeSlot3;
	}

	public Integer getEndTimeSlot4() {
		return endTimeSlot4;
	}

	public void setEndTimeSlot4(Integer endTimeSlot4) {
		this.endTimeSlot4 = endTimeSlot4;
	}

	public Integer getInitialMinutes() {
		return initialMinutes;
	}

	public void setInitialMinutes(Integer initialMinutes) {
		this.initialMinutes = initialMinutes;
	}

	public Integer getRatePeriodSlot1() {
		return ratePeriodSlot1;
	}

	public void setRatePeriodSlot1(Integer ratePeriodSlot1) {
		this.ratePeriodSlot1 = ratePeriodSlot1;
	}

	public Integer getRatePeriodSlot2() {
		return ratePeriodSlot2;
	}

	public void setRatePeriodSlot2(Integer ratePeriodSlot2) {
		this.ratePeriodSlot2 = ratePeriodSlot2;
	}

	public Integer getRatePeriodSlot3() {
		return ratePeriodSlot3;
	}

	public void setRatePeriodSlot3(Integer ratePeriodSlot3) {
		this.ratePeriodSlot3 = ratePeriodSlot3;
	}

	public Integer getRatePeriodSlot4() {
		return ratePeriodSlot4;
	}

	public void setRatePeriodSlot4(Integer ratePeriodSlot4) {
		this.ratePeriodSlot4 = ratePeriodSlot4;
	}
}
