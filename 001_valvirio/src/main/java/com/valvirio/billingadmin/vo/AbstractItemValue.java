/*
 * Holds a billing item's settings as nullable wrapper fields on the audited entity base. It also
 * has type and level code constants, a filter map, a web-select flag and a prepay price map. Most
 * accessors only read or write their field. The prepay item code setter is the exception: it
 * compares the incoming code with the stored one before replacing it, and it raises two flags that
 * report a change or a removal. Those flags are only ever set to true, never cleared, so they
 * cover every call made since construction.
 */
package com.valvirio.billingadmin.vo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractItemValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	/**
	 * TYPE_ADJUSTMENT and LEVEL_ACCOUNT share the value "A", so these codes are distinct only
	 * within their own set. Comparing a stored code against the wrong set can give a false match.
	 */
	public static final String TYPE_PERMANENT = "P";
	public static final String TYPE_TEMPORARY = "T";
	public static final String TYPE_ADJUSTMENT = "A";
	public static final String TYPE_EQUIPMENT = "E";
	public static final String TYPE_VARIABLE = "V";
	public static final String LEVEL_ACCOUNT = "A";
	public static final String LEVEL_SERVICE = "S";

	private Integer companyNumber;
	private Integer revenueAccount;
	private Integer revenueSubAccount;
	/**
	 * Every flag from here down is a Boolean wrapper left null until set, so callers must handle
	 * null separately from false before unboxing.
	 */
	private Boolean prorate;
	private Boolean calculateTaxAtEntry;
	private Boolean allowSpecialDescription;
	private Boolean allowBillTo;
	private Boolean airtimeCertificate;
	private Boolean dataCertificate;
	private Boolean applyMiscellaneousSurcharge;
	private Boolean billInAdvance;
	private Boolean updateCurrentItemsWithNewRate;
	private Boolean applyAirtimeToMinimum;
	private Boolean applyTollToMinimum;
	private Boolean expired;
	private Boolean internetPlan;
	private Boolean annualCharge;
	private Boolean printIfZero;
	private Boolean usePrepayPriceTable;
	private Boolean setFreeAirtimeOptions;
	private Boolean setFreeLongDistanceOptions;
	private Boolean setDataRates;
	private Boolean chargeDaily;
	private Boolean setUsageGeneralLegderByPlan;
	private Boolean insuranceItem;
	private Boolean setAdditionalRateFeatures;
	private Boolean setDataRerate;
	/**
	 * Null only until its setter first runs. After that, a null or "" input is stored as "", and
	 * any other input is stored trimmed.
	 */
	private String paramountPrepayItemCode;
	/**
	 * Becomes true whenever the setter receives a code not equal to the stored one, and is never
	 * cleared; isParamountPrepayItemChanged reports it.
	 */
	private boolean paramountPrepayItemChanged = false;
	/**
	 * Becomes true only when a non-empty stored code is replaced by null or "". Like the changed
	 * flag, it is never cleared.
	 */
	private boolean paramountPrepayItemRemoved = false;
	/**
	 * Stored and returned as the same reference, without copying, so edits made through either the
	 * caller's map or the getter's result are shared.
	 */
	private Map<String, List<String>> filters;
	/**
	 * Unlike the other settings, it starts as "N" rather than null; the setter accepts any string,
	 * including null.
	 */
	private String allowWebSelectFlag = "N";
	/**
	 * Prices as BigDecimal keyed by Integer, held by reference and null until set.
	 */
	private Map<Integer, BigDecimal> prepayPrices;

	public AbstractItemValue() {
	}

	public Boolean getAirtimeCertificate() {
		return airtimeCertificate;
	}

	public void setAirtimeCertificate(Boolean airtimeCertificate) {
		this.airtimeCertificate = airtimeCertificate;
	}

	public Boolean getAllowSpecialDescription() {
		return allowSpecialDescription;
	}

	public Boolean getDataCertificate() {
		return dataCertificate;
	}

	public void setDataCertificate(Boolean dataCertificate) {
		this.dataCertificate = dataCertificate;
	}

	public void setAllowSpecialDescription(Boolean allowSpecialDescription) {
		this.allowSpecialDescription = allowSpecialDescription;
	}

	public Boolean getAllowBillTo() {
		return allowBillTo;
	}

	public void setAllowBillTo(Boolean allowBillTo) {
		this.allowBillTo = allowBillTo;
	}

	public Boolean getAnnualCharge() {
		return annualCharge;
	}

	public void setAnnualCharge(Boolean annualCharge) {
		this.annualCharge = annualCharge;
	}

	public Boolean getApplyAirtimeToMinimum() {
		return applyAirtimeToMinimum;
	}

	public void setApplyAirtimeToMinimum(Boolean applyAirtimeToMinimum) {
		this.applyAirtimeToMinimum = applyAirtimeToMinimum;
	}

	public Boolean getApplyMiscellaneousSurcharge() {
		return applyMiscellaneousSurcharge;
	}

	public void setApplyMiscellaneousSurcharge(Boolean applyMiscellaneousSurcharge) {
		this.applyMiscellaneousSurcharge = applyMiscellaneousSurcharge;
	}

	public Boolean getApplyTollToMinimum() {
		return applyTollToMinimum;
	}

	public void setApplyTollToMinimum(Boolean applyTollToMinimum) {
		this.applyTollToMinimum = applyTollToMinimum;
	}

	public Boolean getBillInAdvance() {
		return billInAdvance;
	}

	public void setBillInAdvance(Boolean billInAdvance) {
		this.billInAdvance = billInAdvance;
	}

	public Boolean getCalculateTaxAtEntry() {
		return calculateTaxAtEntry;
	}

	public void setCalculateTaxAtEntry(Boolean calculateTaxAtEntry) {
		this.calculateTaxAtEntry = calculateTaxAtEntry;
	}

	public Integer getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Boolean getExpired() {
		return expired;
	}

	public void setExpired(Boolean expired) {
		this.expired = expired;
	}

	public Boolean getInternetPlan() {
		return internetPlan;
	}

	public void setInternetPlan(Boolean internetPlan) {
		this.internetPlan = internetPlan;
	}

	public Boolean getPrintIfZero() {
		return printIfZero;
	}

	public void setPrintIfZero(Boolean printIfZero) {
		this.printIfZero = printIfZero;
	}

	public Boolean getProrate() {
		return prorate;
	}

	public void setProrate(Boolean prorate) {
		this.prorate = prorate;
	}

	public Integer getRevenueAccount() {
		return revenueAccount;
	}

	public void setRevenueAccount(Integer revenueAccount) {
		this.revenueAccount = revenueAccount;
	}

	public Integer getRevenueSubAccount() {
		return revenueSubAccount;
	}

	public void setRevenueSubAccount(Integer revenueSubAccount) {
		this.revenueSubAccount = revenueSubAccount;
	}

	public Boolean getSetDataRates() {
		return setDataRates;
	}

	public void setSetDataRates(Boolean setDataRates) {
		this.setDataRates = setDataRates;
	}

	public Boolean getSetFreeAirtimeOptions() {
		return setFreeAirtimeOptions;
	}

	public void setSetFreeAirtimeOptions(Boolean setFreeAirtimeOptions) {
		this.setFreeAirtimeOptions = setFreeAirtimeOptions;
	}

	public Boolean getChargeDaily() {
		return chargeDaily;
	}

	public void setChargeDaily(Boolean chargeDaily) {
		this.chargeDaily = chargeDaily;
	}

	public Boolean getSetFreeLongDistanceOptions() {
		return setFreeLongDistanceOptions;
	}

	public void setSetFreeLongDistanceOptions(Boolean setFreeLongDistanceOptions) {
		this.setFreeLongDistanceOptions = setFreeLongDistanceOptions;
	}

	public Boolean getSetUsageGeneralLegderByPlan() {
		return setUsageGeneralLegderByPlan;
	}

	public void setSetUsageGeneralLegderByPlan(Boolean setUsageGeneralLegderByPlan) {
		this.setUsageGeneralLegderByPlan = setUsageGeneralLegderByPlan;
	}

	public Boolean getUpdateCurrentItemsWithNewRate() {
		return updateCurrentItemsWithNewRate;
	}

	public void setUpdateCurrentItemsWithNewRate(Boolean updateCurrentItemsWithNewRate) {
		this.updateCurrentItemsWithNewRate = updateCurrentItemsWithNewRate;
	}

	public Boolean getUsePrepayPriceTable() {
		return usePrepayPriceTable;
	}

	public void setUsePrepayPriceTable(Boolean usePrepayPriceTable) {
		this.usePrepayPriceTable = usePrepayPriceTable;
	}

	public Boolean getInsuranceItem() {
		return insuranceItem;
	}

	public void setInsuranceItem(Boolean insuranceItem) {
		this.insuranceItem = insuranceItem;
	}

	public Boolean getSetAdditionalRateFeatures() {
		return setAdditionalRateFeatures;
	}

	public void setSetAdditionalRateFeatures(Boolean setAdditionalRateFeatures) {
		this.setAdditionalRateFeatures = setAdditionalRateFeatures;
	}

	public Boolean getSetDataRerate() {
		return setDataRerate;
	}

	public void setSetDataRerate(Boolean setDataRerate) {
		this.setDataRerate = setDataRerate;
	}

	public String getParamountPrepayItemCode() {
		return paramountPrepayItemCode;
	}

	/**
	 * Records whether the code was removed or changed, then stores the new
	 * value trimmed (or "" when empty).
	 */
	public void setParamountPrepayItemCode(String paramountPrepayItem) {
		// Checks for removal against the previous value before it is overwritten below. For
		// example, stored "X1" with input null marks the code removed. Stored null with input null
		// does not, because an empty previous value leaves nothing to remove.
		if (!StringUtils.isEmpty(paramountPrepayItemCode) && StringUtils.isEmpty(paramountPrepayItem)) {
			paramountPrepayItemRemoved = true;
		}
		// Compares the raw input with the stored, already-trimmed value, so whitespace alone
		// counts as a change. Stored "X1" with input " X1 " sets the flag, even though "X1" is
		// saved again. A first call with null leaves the flag false, but a first call with "" sets
		// it.
		if ((paramountPrepayItemCode == null && paramountPrepayItem != null)
				|| (paramountPrepayItemCode != null && !paramountPrepayItemCode.equals(paramountPrepayItem))) {
			paramountPrepayItemChanged = true;
		}

		// Turns both null and "" into "", so once this setter has run the getter never returns
		// null.
		if (StringUtils.isEmpty(paramountPrepayItem)) {
			paramountPrepayItemCode = "";
		} else {
			paramountPrepayItemCode = paramountPrepayItem.trim();
		}
	}

	public boolean isParamountPrepayItemChanged() {
		return paramountPrepayItemChanged;
	}

	public boolean isParamountPrepayItemRemoved() {
		return paramountPrepayItemRemoved;
	}

	public Map<String, List<String>> getFilters() {
		return filters;
	}

	public void setFilters(Map<String, List<String>> filters) {
		this.filters = filters;
	}

	public String getAllowWebSelectFlag() {
		return allowWebSelectFlag;
	}

	public void setAllowWebSelectFlag(String allowWebSelectFlag) {
		this.allowWebSelectFlag = allowWebSelectFlag;
	}

	public Map<Integer, BigDecimal> getPrepayPrices() {
		return prepayPrices;
	}

	public void setPrepayPrices(Map<Integer, BigDecimal> prepayPrices) {
		this.prepayPrices = prepayPrices;
	}
}
