/*
 * Abstract value object that holds airtime certificate settings as nullable wrapper fields on
 * AbstractAuditedEJBEntityValue. The fields fall into groups: numeric credit and ledger values, a
 * day count and a rate step, and families of Boolean switches for rate periods 1 to 5, roamer and
 * home call directions, and bands 1 to 9. Every accessor simply reads or overwrites one field. No
 * group enforces that at least one switch is set or that related flags agree, and subclasses
 * supply the concrete class.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

abstract public class AbstractAirtimeCertificateValue extends AbstractAuditedEJBEntityValue
{
	private Integer companyNumber;
	/**
	 * Integer rate and ledger numbers with no range or sign checks; each stays null until it is
	 * set.
	 */
	private Integer creditRatePerMinute;
	private Integer creditGeneralLedgerAccount;
	private Integer creditGeneralLedgerSubAccount;
	/**
	 * The day count is an Integer, and its setter accepts zero, negative and null values alike.
	 */
	private Integer numberOfDaysToUseCredit;
	/**
	 * These are standalone behaviour flags held as Boolean wrappers, so code that tests one in an
	 * if must guard against null to avoid an unboxing NullPointerException.
	 */
	private Boolean regenerateAfterEachBillingPeriod;
	private Boolean chargeOverage;
	private Boolean applyToExpandedHomeCalls;
	private Boolean applyToExtendedAreaCalls;
	/**
	 * The rate step number is stored as given; no link to the rate period flags below is enforced.
	 */
	private Integer rateStepNumber;
	/**
	 * Five rate period switches, each with its own field and accessor pair, so adding a period
	 * means adding both.
	 */
	private Boolean applyToRatePeriod1;
	private Boolean applyToRatePeriod2;
	private Boolean applyToRatePeriod3;
	private Boolean applyToRatePeriod4;
	private Boolean applyToRatePeriod5;
	/**
	 * Four roamer direction flags; the field and its accessors use the Orginated spelling, so
	 * callers must match it exactly.
	 */
	private Boolean callDirectionRoamerOrginated;
	private Boolean callDirectionRoamerTerminated;
	private Boolean callDirectionRoamerCallForward;
	private Boolean callDirectionRoamerToMobile;
	/**
	 * Four home direction flags that mirror the roamer set one for one.
	 */
	private Boolean callDirectionHomeOriginated;
	private Boolean callDirectionHomeTerminated;
	private Boolean callDirectionHomeCallForward;
	private Boolean callDirectionHomeToMobile;
	/**
	 * Nine band switches are kept as separate fields rather than an array, so there is no
	 * index-based access.
	 */
	private Boolean applyToBand1;
	private Boolean applyToBand2;
	private Boolean applyToBand3;
	private Boolean applyToBand4;
	private Boolean applyToBand5;
	private Boolean applyToBand6;
	private Boolean applyToBand7;
	private Boolean applyToBand8;
	private Boolean applyToBand9;
	
	
	/**
	 * Accessors run in alphabetical order by property name rather than in field order, starting
	 * with the bands.
	 */
	public Boolean getApplyToBand1() {
		return applyToBand1;
	}
	public void setApplyToBand1(Boolean applyToBand1) {
		this.applyToBand1 = applyToBand1;
	}
	public Boolean getApplyToBand2() {
		return applyToBand2;
	}
	public void setApplyToBand2(Boolean applyToBand2) {
		this.applyToBand2 = applyToBand2;
	}
	public Boolean getApplyToBand3() {
		return applyToBand3;
	}
	public void setApplyToBand3(Boolean applyToBand3) {
		this.applyToBand3 = applyToBand3;
	}
	public Boolean getApplyToBand4() {
		return applyToBand4;
	}
	public void setApplyToBand4(Boolean applyToBand4) {
		this.applyToBand4 = applyToBand4;
	}
	public Boolean getApplyToBand5() {
		return applyToBand5;
	}
	public void setApplyToBand5(Boolean applyToBand5) {
		this.applyToBand5 = applyToBand5;
	}
	public Boolean getApplyToBand6() {
		return applyToBand6;
	}
	public void setApplyToBand6(Boolean applyToBand6) {
		this.applyToBand6 = applyToBand6;
	}
	public Boolean getApplyToBand7() {
		return applyToBand7;
	}
	public void setApplyToBand7(Boolean applyToBand7) {
		this.applyToBand7 = applyToBand7;
	}
	public Boolean getApplyToBand8() {
		return applyToBand8;
	}
	public void setApplyToBand8(Boolean applyToBand8) {
		this.applyToBand8 = applyToBand8;
	}
	public Boolean getApplyToBand9() {
		return applyToBand9;
	}
	public void setApplyToBand9(Boolean applyToBand9) {
		this.applyToBand9 = applyToBand9;
	}
	/**
	 * The expanded home and extended area flags are independent of the band and direction flags.
	 */
	public Boolean getApplyToExpandedHomeCalls() {
		return applyToExpandedHomeCalls;
	}
	public void setApplyToExpandedHomeCalls(Boolean applyToExpandedHomeCalls) {
		this.applyToExpandedHomeCalls = applyToExpandedHomeCalls;
	}
	public Boolean getApplyToExtendedAreaCalls() {
		return applyToExtendedAreaCalls;
	}
	public void setApplyToExtendedAreaCalls(Boolean applyToExtendedAreaCalls) {
		this.applyToExtendedAreaCalls = applyToExtendedAreaCalls;
	}
	/**
	 * Rate period getters return each flag as stored, which may be null.
	 */
	public Boolean getApplyToRatePeriod1() {
		return applyToRatePeriod1;
	}
	public void setApplyToRatePeriod1(Boolean applyToRatePeriod1) {
		this.applyToRatePeriod1 = applyToRatePeriod1;
	}
	public Boolean getApplyToRatePeriod2() {
		return applyToRatePeriod2;
	}
	public void setApplyToRatePeriod2(Boolean applyToRatePeriod2) {
		this.applyToRatePeriod2 = applyToRatePeriod2;
	}
	public Boolean getApplyToRatePeriod3() {
		return applyToRatePeriod3;
	}
	public void setApplyToRatePeriod3(Boolean applyToRatePeriod3) {
		this.applyToRatePeriod3 = applyToRatePeriod3;
	}
	public Boolean getApplyToRatePeriod4() {
		return applyToRatePeriod4;
	}
	public void setApplyToRatePeriod4(Boolean applyToRatePeriod4) {
		this.applyToRatePeriod4 = applyToRatePeriod4;
	}
	public Boolean getApplyToRatePeriod5() {
		return applyToRatePeriod5;
	}
	public void setApplyToRatePeriod5(Boolean applyToRatePeriod5) {
		this.applyToRatePeriod5 = applyToRatePeriod5;
	}
	/**
	 * Direction accessors put home before roamer, alphabetically, unlike the field declarations,
	 * which list roamer first.
	 */
	public Boolean getCallDirectionHomeCallForward() {
		return callDirectionHomeCallForward;
	}
	public void setCallDirectionHomeCallForward(Boolean callDirectionHomeCallForward) {
		this.callDirectionHomeCallForward = callDirectionHomeCallForward;
	}
	public Boolean getCallDirectionHomeOriginated() {
		return callDirectionHomeOriginated;
	}
	public void setCallDirectionHomeOriginated(Boolean callDirectionHomeOriginated) {
		this.callDirectionHomeOriginated = callDirectionHomeOriginated;
	}
	public Boolean getCallDirectionHomeTerminated() {
		return callDirectionHomeTerminated;
	}
	public void setCallDirectionHomeTerminated(Boolean callDirectionHomeTerminated) {
		this.callDirectionHomeTerminated = callDirectionHomeTerminated;
	}
	public Boolean getCallDirectionHomeToMobile() {
		return callDirectionHomeToMobile;
	}
	public void setCallDirectionHomeToMobile(Boolean callDirectionHomeToMobile) {
		this.callDirectionHomeToMobile = callDirectionHomeToMobile;
	}
	public Boolean getCallDirectionRoamerCallForward() {
		return callDirectionRoamerCallForward;
	}
	/**
	 * The parameter is only wrapped onto the next line; the setter behaves like the others.
	 */
	public void setCallDirectionRoamerCallForward(
			Boolean callDirectionRoamerCallForward) {
		this.callDirectionRoamerCallForward = callDirectionRoamerCallForward;
	}
	/**
	 * The getter keeps the Orginated spelling, which gives the bean property the name
	 * callDirectionRoamerOrginated.
	 */
	public Boolean getCallDirectionRoamerOrginated() {
		return callDirectionRoamerOrginated;
	}
	public void setCallDirectionRoamerOrginated(Boolean callDirectionRoamerOrginated) {
		this.callDirectionRoamerOrginated = callDirectionRoamerOrginated;
	}
	public Boolean getCallDirectionRoamerTerminated() {
		return callDirectionRoamerTerminated;
	}
	public void setCallDirectionRoamerTerminated(
			Boolean callDirectionRoamerTerminated) {
		this.callDirectionRoamerTerminated = callDirectionRoamerTerminated;
	}
	public Boolean getCallDirectionRoamerToMobile() {
		return callDirectionRoamerToMobile;
	}
	public void setCallDirectionRoamerToMobile(Boolean callDirectionRoamerToMobile) {
		this.callDirectionRoamerToMobile = callDirectionRoamerToMobile;
	}
	/**
	 * The remaining scalar settings follow, again in alphabetical order.
	 */
	public Boolean getChargeOverage() {
		return chargeOverage;
	}
	public void setChargeOverage(Boolean chargeOverage) {
		this.chargeOverage = chargeOverage;
	}
	public Integer getCompanyNumber() {
		return companyNumber;
	}
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	/**
	 * The general ledger account and subaccount are separate Integers, and nothing here pairs
	 * them.
	 */
	public Integer getCreditGeneralLedgerAccount() {
		return creditGeneralLedgerAccount;
	}
	public void setCreditGeneralLedgerAccount(Integer creditGeneralLedgerAccount) {
		this.creditGeneralLedgerAccount = creditGeneralLedgerAccount;
	}
	public Integer getCreditGeneralLedgerSubAccount() {
		return creditGeneralLedgerSubAccount;
	}
	public void setCreditGeneralLedgerSubAccount(
			Integer creditGeneralLedgerSubAccount) {
		this.creditGeneralLedgerSubAccount = creditGeneralLedgerSubAccount;
	}
	/**
	 * The credit rate per minute is an Integer, so it holds whole numbers only.
	 */
	public Integer getCreditRatePerMinute() {
		return creditRatePerMinute;
	}
	public void setCreditRatePerMinute(Integer creditRatePerMinute) {
		this.creditRatePerMinute = creditRatePerMinute;
	}
	public Integer getNumberOfDaysToUseCredit() {
		return numberOfDaysToUseCredit;
	}
	public void setNumberOfDaysToUseCredit(Integer numberOfDaysToUseCredit) {
		this.numberOfDaysToUseCredit = numberOfDaysToUseCredit;
	}
	public Integer getRateStepNumber() {
		return rateStepNumber;
	}
	public void setRateStepNumber(Integer rateStepNumber) {
		this.rateStepNumber = rateStepNumber;
	}
	/**
	 * Final accessor pair; like the rest, the setter overwrites the field with no validation and
	 * accepts null.
	 */
	public Boolean getRegenerateAfterEachBillingPeriod() {
		return regenerateAfterEachBillingPeriod;
	}
	public void setRegenerateAfterEachBillingPeriod(
			Boolean regenerateAfterEachBillingPeriod) {
		this.regenerateAfterEachBillingPeriod = regenerateAfterEachBillingPeriod;
	}
	
	
	
}
