/*
 * Abstract value holder for a miscellaneous tax code. It defines two one-letter type codes, keeps
 * a general ledger account and sub-account number, and keeps nine Boolean flags that mark which
 * charge categories the code applies to. Every accessor only reads or writes its own field, with
 * no checks or conversion, so whatever a caller sets comes back unchanged.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractMiscellaneousTaxCodeValue extends AbstractAuditedEJBEntityValue {

	/**
	 * These are type codes for the tax, but no field in this class stores a type, so the value
	 * lives elsewhere. Because the codes are String constants, compare them with equals, not with
	 * ==.
	 */
	public final static String TYPE_FLAT_RATE = "F";	
	public final static String TYPE_PERCENTAGE = "P";

	/**
	 * Both ledger numbers are Integer objects, so either one may be null when it was never set.
	 * Unboxing a null into an int throws NullPointerException.
	 */
	private Integer generalLedgerAccountNumber;
	private Integer generalLedgerSubAccountNumber;
	
	/**
	 * The flags are Boolean objects rather than primitives, so each one has three states: true,
	 * false, or null when it was never set. A caller that tests a flag in an if statement must
	 * check for null first.
	 */
	private Boolean applyToAirtime;
	private Boolean applyToInterstateToll;
	private Boolean applyToIntrastateToll;
	private Boolean applyToMonthly;
	private Boolean applyToNonRecurring;
	private Boolean applyToRoamer;
	private Boolean applyToInternet;
	private Boolean applyToAdjustments;
	
	private Boolean applyToPastDueInterest;

	/**
	 * @return Returns the applyToAdjustments.
	 */
	public Boolean getApplyToAdjustments() {
	    return applyToAdjustments;
	}
	public void setApplyToAdjustments(Boolean applyToAdjustments) {
	    this.applyToAdjustments = applyToAdjustments;
	}

	public Boolean getApplyToAirtime() {
	    return applyToAirtime;
	}
	public void setApplyToAirtime(Boolean applyToAirtime) {
	    this.applyToAirtime = applyToAirtime;
	}
	
	/**
	 * @return the applyToInternet
	 */
	public Boolean getApplyToInternet() {
	    return applyToInternet;
	}
	/**
	 * @param applyToInternet the applyToInternet to set
	 */
	public void setApplyToInternet(Boolean applyToInternet) {
	    this.applyToInternet = applyToInternet;
	}
	public Boolean getApplyToInterstateToll() {
	    return applyToInterstateToll;
	}
	public void setApplyToInterstateToll(Boolean applyToInterstateToll) {
	    this.applyToInterstateToll = applyToInterstateToll;
	}
	public Boolean getApplyToIntrastateToll() {
	    return applyToIntrastateToll;
	}
	public void setApplyToIntrastateToll(Boolean applyToIntrastateToll) {
	    this.applyToIntrastateToll = applyToIntrastateToll;
	}
	public Boolean getApplyToMonthly() {
	    return applyToMonthly;
	}
	public void setApplyToMonthly(Boolean applyToMonthly) {
	    this.applyToMonthly = applyToMonthly;
	}
	public Boolean getApplyToNonRecurring() {
	    return applyToNonRecurring;
	}
	public void setApplyToNonRecurring(Boolean applyToNonRecurring) {
	    this.applyToNonRecurring = applyToNonRecurring;
	}
	public Boolean getApplyToRoamer() {
	    return applyToRoamer;
	}
	public void setApplyToRoamer(Boolean applyToRoamer) {
	    this.applyToRoamer = applyToRoamer;
	}
	public Integer getGeneralLedgerAccountNumber() {
	    return generalLedgerAccountNumber;
	}
	public void setGeneralLedgerAccountNumber(Integer generalLedgerAccountNumber) {
	    this.generalLedgerAccountNumber = generalLedgerAccountNumber;
	}
	public Integer getGeneralLedgerSubAccountNumber() {
	    return generalLedgerSubAccountNumber;
	}
	public void setGeneralLedgerSubAccountNumber(Integer generalLedgerSubAccountNumber) {
	    this.generalLedgerSubAccountNumber = generalLedgerSubAccountNumber;
	}
	public Boolean getApplyToPastDueInterest() {
	    return applyToPastDueInterest;
	}
	public void setApplyToPastDueInterest(Boolean applyToPastDueInterest) {
	    this.applyToPastDueInterest = applyToPastDueInterest;
	}

	

}
