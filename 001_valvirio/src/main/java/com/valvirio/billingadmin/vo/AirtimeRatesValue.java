package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable value object class for AirtimeRates. This VO represents a
 * record from the AirtimeRates table.
 */
public class AirtimeRatesValue extends AbstractAirtimeRatesValue implements
		Serializable, Cloneable {
	/**
	 * This attribute maps to the column RecordStatus in the AirtimeRates
	 * table.
	 */
	private String recordStatus;
	/**
	 * Each HasBeenSet flag starts false and becomes true on any setter call, including a call with
	 * null. It is the only way to tell a field that was never assigned from one explicitly set to
	 * null. equals, isIdentical and hashCode ignore the flags, so two objects that differ only in
	 * their flags compare equal.
	 */
	private boolean recordStatusHasBeenSet = false;

	/**
	 * This attribute maps to the column RatePlanCode in the AirtimeRates
	 * table.
	 */
	private String ratePlanCode;
	private boolean ratePlanCodeHasBeenSet = false;

	/**
	 * This attribute maps to the column Rate1 in the AirtimeRates table.
	 */
	private BigDecimal rate1;
	private boolean rate1HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate2 in the AirtimeRates table.
	 */
	private BigDecimal rate2;
	private boolean rate2HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate3 in the AirtimeRates table.
	 */
	private BigDecimal rate3;
	private boolean rate3HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate4 in the AirtimeRates table.
	 */
	private BigDecimal rate4;
	private boolean rate4HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate5 in the AirtimeRates table.
	 */
	private BigDecimal rate5;
	private boolean rate5HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate6 in the AirtimeRates table.
	 */
	private BigDecimal rate6;
	private boolean rate6HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate7 in the AirtimeRates table.
	 */
	private BigDecimal rate7;
	private boolean rate7HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate8 in the AirtimeRates table.
	 */
	private BigDecimal rate8;
	private boolean rate8HasBeenSet = false;

	/**
	 * This attribute maps to the column Rate9 in the AirtimeRates table.
	 */
	private BigDecimal rate9;
	private boolean rate9HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState1 in the AirtimeRates
	 * table.
	 */
	private String excludeState1;
	private boolean excludeState1HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState2 in the AirtimeRates
	 * table.
	 */
	private String excludeState2;
	private boolean excludeState2HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState3 in the AirtimeRates
	 * table.
	 */
	private String excludeState3;
	private boolean excludeState3HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState4 in the AirtimeRates
	 * table.
	 */
	private String excludeState4;
	private boolean excludeState4HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState5 in the AirtimeRates
	 * table.
	 */
	private String excludeState5;
	private boolean excludeState5HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState6 in the AirtimeRates
	 * table.
	 */
	private String excludeState6;
	private boolean excludeState6HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState7 in the AirtimeRates
	 * table.
	 */
	private String excludeState7;
	private boolean excludeState7HasBeenSet = false;

	/**
	 * This attribute maps to the column ExcludeState8 in the AirtimeRates
	 * table.
	 */
	private String excludeState8;
	private boolean excludeState8HasBeenSet = false;

	/**
	 * This attribute maps to the column IncollectMinimumAirtime in the
	 * AirtimeRates table.
	 */
	private BigDecimal incollectMinimumAirtime;
	private boolean incollectMinimumAirtimeHasBeenSet = false;

	/**
	 * This attribute maps to the column IncollectMinimumToll in the
	 * AirtimeRates table.
	 */
	private BigDecimal incollectMinimumToll;
	private boolean incollectMinimumTollHasBeenSet = false;

	/**
	 * This attribute maps to the column CallDeliverySurcharge in the
	 * AirtimeRates table.
	 */
	private BigDecimal callDeliverySurcharge;
	private boolean callDeliverySurchargeHasBeenSet = false;

	/**
	 * This attribute maps to the column RecordId in the AirtimeRates table.
	 */
	private Integer recordId;
	/**
	 * recordId doubles as the primary key. Its setter also assigns primaryKey, and its flag drives
	 * hasIdentity().
	 */
	private boolean recordIdHasBeenSet = false;

	/**
	 * This attribute maps to the column UpdatedBy in the AirtimeRates table.
	 */
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	/**
	 * This attribute maps to the column UpdatedDate in the AirtimeRates table.
	 */
	private Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	/**
	 * This attribute maps to the column Deleted in the AirtimeRates table.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;

	/**
	 * This attribute maps to the column DeletedBy in the AirtimeRates table.
	 */
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	/**
	 * This attribute maps to the column DeletedDate in the AirtimeRates table.
	 */
	private Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	// Primary key
	private Integer primaryKey;

	/**
	 * Default constructor, used when a empty value object
	 * is needed
	 */
	public AirtimeRatesValue() {
	}

	/**
	 * This constructor can be used to create fully populated value objects.
	 */
	public AirtimeRatesValue(String recordStatus, String ratePlanCode,
			BigDecimal rate1, BigDecimal rate2, BigDecimal rate3,
			BigDecimal rate4, BigDecimal rate5, BigDecimal rate6,
			BigDecimal rate7, BigDecimal rate8, BigDecimal rate9,
			String excludeState1, String excludeState2, String excludeState3,
			String excludeState4, String excludeState5, String excludeState6,
			String excludeState7, String excludeState8,
			BigDecimal incollectMinimumAirtime, BigDecimal incollectMinimumToll,
			BigDecimal callDeliverySurcharge, Integer recordId,
			Integer updatedBy, Date updatedDate, Boolean deleted,
			Integer deletedBy, Date deletedDate) {
		// Going through the setters marks every HasBeenSet flag true, even for null arguments, and
		// setRecordId already sets primaryKey. Line 251 assigns the same value again.
		this.setRecordStatus(recordStatus);
		this.setRatePlanCode(ratePlanCode);
		this.setRate1(rate1);
		this.setRate2(rate2);
		this.setRate3(rate3);
		this.setRate4(rate4);
		this.setRate5(rate5);
		this.setRate6(rate6);
		this.setRate7(rate7);
		this.setRate8(rate8);
		this.setRate9(rate9);
		this.setExcludeState1(excludeState1);
		this.setExcludeState2(excludeState2);
		this.setExcludeState3(excludeState3);
		this.setExcludeState4(excludeState4);
		this.setExcludeState5(excludeState5);
		this.setExcludeState6(excludeState6);
		this.setExcludeState7(excludeState7);
		this.setExcludeState8(excludeState8);
		this.setIncollectMinimumAirtime(incollectMinimumAirtime);
		this.setIncollectMinimumToll(incollectMinimumToll);
		this.setCallDeliverySurcharge(callDeliverySurcharge);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);

		this.primaryKey = getRecordId();
		
	}

	/**
	 * Copy constructor, creates a new instance based on the values in
	 * another object.
	 */
	public AirtimeRatesValue(AirtimeRatesValue otherValue) {
		this.recordStatus = otherValue.recordStatus;
		// Every flag in this constructor is set to true whatever the source's flags are. A copy of
		// a freshly built, empty object therefore reports all fields as set, each holding null.
		this.recordStatusHasBeenSet = true;
		this.ratePlanCode = otherValue.ratePlanCode;
		this.ratePlanCodeHasBeenSet = true;
		this.rate1 = otherValue.rate1;
		this.rate1HasBeenSet = true;
		this.rate2 = otherValue.rate2;
		this.rate2HasBeenSet = true;
		this.rate3 = otherValue.rate3;
		this.rate3HasBeenSet = true;
		this.rate4 = otherValue.rate4;
		this.rate4HasBeenSet = true;
		this.rate5 = otherValue.rate5;
		this.rate5HasBeenSet = true;
		this.rate6 = otherValue.rate6;
		this.rate6HasBeenSet = true;
		this.rate7 = otherValue.rate7;
		this.rate7HasBeenSet = true;
		this.rate8 = otherValue.rate8;
		this.rate8HasBeenSet = true;
		this.rate9 = otherValue.rate9;
		this.rate9HasBeenSet = true;
		this.excludeState1 = otherValue.excludeState1;
		this.excludeState1HasBeenSet = true;
		this.excludeState2 = otherValue.excludeState2;
		this.excludeState2HasBeenSet = true;
		this.excludeState3 = otherValue.excludeState3;
		this.excludeState3HasBeenSet = true;
		this.excludeState4 = otherValue.excludeState4;
		this.excludeState4HasBeenSet = true;
		this.excludeState5 = otherValue.excludeState5;
		this.excludeState5HasBeenSet = true;
		this.excludeState6 = otherValue.excludeState6;
		this.excludeState6HasBeenSet = true;
		this.excludeState7 = otherValue.excludeState7;
		this.excludeState7HasBeenSet = true;
		this.excludeState8 = otherValue.excludeState8;
		this.excludeState8HasBeenSet = true;
		this.incollectMinimumAirtime = otherValue.incollectMinimumAirtime;
		this.incollectMinimumAirtimeHasBeenSet = true;
		this.incollectMinimumToll = otherValue.incollectMinimumToll;
		this.incollectMinimumTollHasBeenSet = true;
		this.callDeliverySurcharge = otherValue.callDeliverySurcharge;
		this.callDeliverySurchargeHasBeenSet = true;
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;
		// The Date is shared by reference, not duplicated. Mutating it through either object's
		// getter changes the date seen by both. The same applies to deletedDate below.
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;

		// The fields above were assigned directly, so setRecordId never ran and primaryKey is
		// still null at this point. This line keeps primaryKey equal to recordId. Without it,
		// getPrimaryKey on a copy would return null even when the source has an id.
		this.primaryKey = getRecordId();
	}

	/** 
	 * Returns the primary key of this record.
	 */
	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * This and setRecordId together keep primaryKey and recordId equal. Assigning either field
	 * directly elsewhere would let them drift apart.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		
		// This call also sets recordIdHasBeenSet, so hasIdentity() becomes true after any
		// setPrimaryKey call, even setPrimaryKey(null).
		this.setRecordId(primaryKey);
		
	}

	/**
	 * Get the RecordStatus column value.
	 * @return RecordStatus
	 */
	public String getRecordStatus() {
		return this.recordStatus;
	}

	/**
	 * Set the RecordStatus column value.
	 * @param recordStatus
	 */
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
		this.recordStatusHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the recordStatus field has been set
	 */
	public boolean recordStatusHasBeenSet() {
		return this.recordStatusHasBeenSet;
	}

	/**
	 * Get the RatePlanCode column value.
	 * @return RatePlanCode
	 */
	public String getRatePlanCode() {
		return this.ratePlanCode;
	}

	/**
	 * Set the RatePlanCode column value.
	 * @param ratePlanCode
	 */
	public void setRatePlanCode(String ratePlanCode) {
		this.ratePlanCode = ratePlanCode;
		this.ratePlanCodeHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the ratePlanCode field has been set
	 */
	public boolean ratePlanCodeHasBeenSet() {
		return this.ratePlanCodeHasBeenSet;
	}

	/**
	 * Get the Rate1 column value.
	 * @return Rate1
	 */
	public BigDecimal getRate1() {
		return this.rate1;
	}

	/**
	 * Set the Rate1 column value.
	 * @param rate1
	 */
	public void setRate1(BigDecimal rate1) {
		this.rate1 = rate1;
		this.rate1HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate1 field has been set
	 */
	public boolean rate1HasBeenSet() {
		return this.rate1HasBeenSet;
	}

	/**
	 * Get the Rate2 column value.
	 * @return Rate2
	 */
	public BigDecimal getRate2() {
		return this.rate2;
	}

	/**
	 * Set the Rate2 column value.
	 * @param rate2
	 */
	public void setRate2(BigDecimal rate2) {
		this.rate2 = rate2;
		this.rate2HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate2 field has been set
	 */
	public boolean rate2HasBeenSet() {
		return this.rate2HasBeenSet;
	}

	/**
	 * Get the Rate3 column value.
	 * @return Rate3
	 */
	public BigDecimal getRate3() {
		return this.rate3;
	}

	/**
	 * Set the Rate3 column value.
	 * @param rate3
	 */
	public void setRate3(BigDecimal rate3) {
		this.rate3 = rate3;
		this.rate3HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate3 field has been set
	 */
	public boolean rate3HasBeenSet() {
		return this.rate3HasBeenSet;
	}

	/**
	 * Get the Rate4 column value.
	 * @return Rate4
	 */
	public BigDecimal getRate4() {
		return this.rate4;
	}

	/**
	 * Set the Rate4 column value.
	 * @param rate4
	 */
	public void setRate4(BigDecimal rate4) {
		this.rate4 = rate4;
		this.rate4HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate4 field has been set
	 */
	public boolean rate4HasBeenSet() {
		return this.rate4HasBeenSet;
	}

	/**
	 * Get the Rate5 column value.
	 * @return Rate5
	 */
	public BigDecimal getRate5() {
		return this.rate5;
	}

	/**
	 * Set the Rate5 column value.
	 * @param rate5
	 */
	public void setRate5(BigDecimal rate5) {
		this.rate5 = rate5;
		this.rate5HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate5 field has been set
	 */
	public boolean rate5HasBeenSet() {
		return this.rate5HasBeenSet;
	}

	/**
	 * Get the Rate6 column value.
	 * @return Rate6
	 */
	public BigDecimal getRate6() {
		return this.rate6;
	}

	/**
	 * Set the Rate6 column value.
	 * @param rate6
	 */
	public void setRate6(BigDecimal rate6) {
		this.rate6 = rate6;
		this.rate6HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate6 field has been set
	 */
	public boolean rate6HasBeenSet() {
		return this.rate6HasBeenSet;
	}

	/**
	 * Get the Rate7 column value.
	 * @return Rate7
	 */
	public BigDecimal getRate7() {
		return this.rate7;
	}

	/**
	 * Set the Rate7 column value.
	 * @param rate7
	 */
	public void setRate7(BigDecimal rate7) {
		this.rate7 = rate7;
		this.rate7HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate7 field has been set
	 */
	public boolean rate7HasBeenSet() {
		return this.rate7HasBeenSet;
	}

	/**
	 * Get the Rate8 column value.
	 * @return Rate8
	 */
	public BigDecimal getRate8() {
		return this.rate8;
	}

	/**
	 * Set the Rate8 column value.
	 * @param rate8
	 */
	public void setRate8(BigDecimal rate8) {
		this.rate8 = rate8;
		this.rate8HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate8 field has been set
	 */
	public boolean rate8HasBeenSet() {
		return this.rate8HasBeenSet;
	}

	/**
	 * Get the Rate9 column value.
	 * @return Rate9
	 */
	public BigDecimal getRate9() {
		return this.rate9;
	}

	/**
	 * Set the Rate9 column value.
	 * @param rate9
	 */
	public void setRate9(BigDecimal rate9) {
		this.rate9 = rate9;
		this.rate9HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the rate9 field has been set
	 */
	public boolean rate9HasBeenSet() {
		return this.rate9HasBeenSet;
	}

	/**
	 * Get the ExcludeState1 column value.
	 * @return ExcludeState1
	 */
	public String getExcludeState1() {
		return this.excludeState1;
	}

	/**
	 * Set the ExcludeState1 column value.
	 * @param excludeState1
	 */
	public void setExcludeState1(String excludeState1) {
		this.excludeState1 = excludeState1;
		this.excludeState1HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState1 field has been set
	 */
	public boolean excludeState1HasBeenSet() {
		return this.excludeState1HasBeenSet;
	}

	/**
	 * Get the ExcludeState2 column value.
	 * @return ExcludeState2
	 */
	public String getExcludeState2() {
		return this.excludeState2;
	}

	/**
	 * Set the ExcludeState2 column value.
	 * @param excludeState2
	 */
	public void setExcludeState2(String excludeState2) {
		this.excludeState2 = excludeState2;
		this.excludeState2HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState2 field has been set
	 */
	public boolean excludeState2HasBeenSet() {
		return this.excludeState2HasBeenSet;
	}

	/**
	 * Get the ExcludeState3 column value.
	 * @return ExcludeState3
	 */
	public String getExcludeState3() {
		return this.excludeState3;
	}

	/**
	 * Set the ExcludeState3 column value.
	 * @param excludeState3
	 */
	public void setExcludeState3(String excludeState3) {
		this.excludeState3 = excludeState3;
		this.excludeState3HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState3 field has been set
	 */
	public boolean excludeState3HasBeenSet() {
		return this.excludeState3HasBeenSet;
	}

	/**
	 * Get the ExcludeState4 column value.
	 * @return ExcludeState4
	 */
	public String getExcludeState4() {
		return this.excludeState4;
	}

	/**
	 * Set the ExcludeState4 column value.
	 * @param excludeState4
	 */
	public void setExcludeState4(String excludeState4) {
		this.excludeState4 = excludeState4;
		this.excludeState4HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState4 field has been set
	 */
	public boolean excludeState4HasBeenSet() {
		return this.excludeState4HasBeenSet;
	}

	/**
	 * Get the ExcludeState5 column value.
	 * @return ExcludeState5
	 */
	public String getExcludeState5() {
		return this.excludeState5;
	}

	/**
	 * Set the ExcludeState5 column value.
	 * @param excludeState5
	 */
	public void setExcludeState5(String excludeState5) {
		this.excludeState5 = excludeState5;
		this.excludeState5HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState5 field has been set
	 */
	public boolean excludeState5HasBeenSet() {
		return this.excludeState5HasBeenSet;
	}

	/**
	 * Get the ExcludeState6 column value.
	 * @return ExcludeState6
	 */
	public String getExcludeState6() {
		return this.excludeState6;
	}

	/**
	 * Set the ExcludeState6 column value.
	 * @param excludeState6
	 */
	public void setExcludeState6(String excludeState6) {
		this.excludeState6 = excludeState6;
		this.excludeState6HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState6 field has been set
	 */
	public boolean excludeState6HasBeenSet() {
		return this.excludeState6HasBeenSet;
	}

	/**
	 * Get the ExcludeState7 column value.
	 * @return ExcludeState7
	 */
	public String getExcludeState7() {
		return this.excludeState7;
	}

	/**
	 * Set the ExcludeState7 column value.
	 * @param excludeState7
	 */
	public void setExcludeState7(String excludeState7) {
		this.excludeState7 = excludeState7;
		this.excludeState7HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState7 field has been set
	 */
	public boolean excludeState7HasBeenSet() {
		return this.excludeState7HasBeenSet;
	}

	/**
	 * Get the ExcludeState8 column value.
	 * @return ExcludeState8
	 */
	public String getExcludeState8() {
		return this.excludeState8;
	}

	/**
	 * Set the ExcludeState8 column value.
	 * @param excludeState8
	 */
	public void setExcludeState8(String excludeState8) {
		this.excludeState8 = excludeState8;
		this.excludeState8HasBeenSet = true;
		
	}

	/**
	 * Indicates whether the excludeState8 field has been set
	 */
	public boolean excludeState8HasBeenSet() {
		return this.excludeState8HasBeenSet;
	}

	/**
	 * Get the IncollectMinimumAirtime column value.
	 * @return IncollectMinimumAirtime
	 */
	public BigDecimal getIncollectMinimumAirtime() {
		return this.incollectMinimumAirtime;
	}

	/**
	 * Set the IncollectMinimumAirtime column value.
	 * @param incollectMinimumAirtime
	 */
	public void setIncollectMinimumAirtime(BigDecimal incollectMinimumAirtime) {
		this.incollectMinimumAirtime = incollectMinimumAirtime;
		this.incollectMinimumAirtimeHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the incollectMinimumAirtime field has been set
	 */
	public boolean incollectMinimumAirtimeHasBeenSet() {
		return this.incollectMinimumAirtimeHasBeenSet;
	}

	/**
	 * Get the IncollectMinimumToll column value.
	 * @return IncollectMinimumToll
	 */
	public BigDecimal getIncollectMinimumToll() {
		return this.incollectMinimumToll;
	}

	/**
	 * Set the IncollectMinimumToll column value.
	 * @param incollectMinimumToll
	 */
	public void setIncollectMinimumToll(BigDecimal incollectMinimumToll) {
		this.incollectMinimumToll = incollectMinimumToll;
		this.incollectMinimumTollHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the incollectMinimumToll field has been set
	 */
	public boolean incollectMinimumTollHasBeenSet() {
		return this.incollectMinimumTollHasBeenSet;
	}

	/**
	 * Get the CallDeliverySurcharge column value.
	 * @return CallDeliverySurcharge
	 */
	public BigDecimal getCallDeliverySurcharge() {
		return this.callDeliverySurcharge;
	}

	/**
	 * Set the CallDeliverySurcharge column value.
	 * @param callDeliverySurcharge
	 */
	public void setCallDeliverySurcharge(BigDecimal callDeliverySurcharge) {
		this.callDeliverySurcharge = callDeliverySurcharge;
		this.callDeliverySurchargeHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the callDeliverySurcharge field has been set
	 */
	public boolean callDeliverySurchargeHasBeenSet() {
		return this.callDeliverySurchargeHasBeenSet;
	}

	/**
	 * Get the RecordId column value.
	 * @return RecordId
	 */
	public Integer getRecordId() {
		return this.recordId;
	}

	/**
	 * Set the RecordId column value.
	 * @param recordId
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		
		// primaryKey is kept equal to recordId on every call, including a call with null.
		// setPrimaryKey routes through here too, so either setter leaves both fields holding the
		// same value and recordIdHasBeenSet true.
		this.primaryKey = recordId;
		
	}

	/**
	 * Indicates whether the recordId field has been set
	 */
	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	/** 
	 * Get the UpdatedBy column value.
	 * @return UpdatedBy
	 */
	public Integer getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * Set the UpdatedBy column value.
	 * @param updatedBy
	 */
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the updatedBy field has been set
	 */
	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	/** 
	 * Get the UpdatedDate column value.
	 * @return UpdatedDate
	 */
	public Date getUpdatedDate() {
		return this.updatedDate;
	}

	/**
	 * Set the UpdatedDate column value.
	 * @param updatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the updatedDate field has been set
	 */
	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	/** 
	 * Get the Deleted column value.
	 * @return Deleted
	 */
	public Boolean getDeleted() {
		return this.deleted;
	}

	/**
	 * Set the Deleted column value.
	 * @param deleted
	 */
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the deleted field has been set
	 */
	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	/** 
	 * Get the DeletedBy column value.
	 * @return DeletedBy
	 */
	public Integer getDeletedBy() {
		return this.deletedBy;
	}

	/**
	 * Set the DeletedBy column value.
	 * @param deletedBy
	 */
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the deletedBy field has been set
	 */
	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	/** 
	 * Get the DeletedDate column value.
	 * @return DeletedDate
	 */
	public Date getDeletedDate() {
		return this.deletedDate;
	}

	/**
	 * Set the DeletedDate column value.
	 * @param deletedDate
	 */
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
		
	}

	/**
	 * Indicates whether the deletedDate field has been set
	 */
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

	/**
	 * Returns a string representation of this object
	 */
	public String toString() {
		// Unset and null fields print as "null". The HasBeenSet flags and primaryKey are not
		// included.
		StringBuffer str = new StringBuffer("{");
		str.append("recordStatus=" + getRecordStatus() + " " + "ratePlanCode="
				+ getRatePlanCode() + " " + "rate1=" + getRate1() + " "
				+ "rate2=" + getRate2() + " " + "rate3=" + getRate3() + " "
				+ "rate4=" + getRate4() + " " + "rate5=" + getRate5() + " "
				+ "rate6=" + getRate6() + " " + "rate7=" + getRate7() + " "
				+ "rate8=" + getRate8() + " " + "rate9=" + getRate9() + " "
				+ "excludeState1=" + getExcludeState1() + " "
				+ "excludeState2=" + getExcludeState2() + " "
				+ "excludeState3=" + getExcludeState3() + " "
				+ "excludeState4=" + getExcludeState4() + " "
				+ "excludeState5=" + getExcludeState5() + " "
				+ "excludeState6=" + getExcludeState6() + " "
				+ "excludeState7=" + getExcludeState7() + " "
				+ "excludeState8=" + getExcludeState8() + " "
				+ "incollectMinimumAirtime=" + getIncollectMinimumAirtime()
				+ " " + "incollectMinimumToll=" + getIncollectMinimumToll()
				+ " " + "callDeliverySurcharge=" + getCallDeliverySurcharge()
				+ " " + "recordId=" + getRecordId() + " " + "updatedBy="
				+ getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate()
				+ " " + "deleted=" + getDeleted() + " " + "deletedBy="
				+ getDeletedBy() + " " + "deletedDate=" + getDeletedDate() + "");
		str.append('}');
		return (str.toString());
	}

	/**
	 * Determine if this instance is an "identity" value object or not.
	 * @return true if the recordId has been set
	 */
	protected boolean hasIdentity() {
		// The flag is set by setRecordId, setPrimaryKey, the full constructor and the copy
		// constructor. Only an object built with the default constructor and never given an id
		// reports no identity. A recordId explicitly set to null still counts as identity.
		return recordIdHasBeenSet;
	}

	/**
	 * Compares <code>obj</code> to this instance field by field
	 * and indicates if all fields hold the same values.
	 */
	public boolean isIdentical(Object obj) {
		// The instanceof test is false for null, so a null argument returns false without any
		// field access.
		if (!(obj instanceof AirtimeRatesValue))
			return false;
		{
			// The cast cannot fail because the instanceof check above has already returned false
			// for every other type.
			AirtimeRatesValue that = (AirtimeRatesValue) obj;
			boolean lEquals = true;
			// Each field uses the same null-safe pattern: a null on this side matches only a null
			// on the other side, otherwise equals is called on this side's value. The fields
			// checked are the same as in equals(AirtimeRatesValue), so for any other
			// AirtimeRatesValue the two methods give the same answer.
			if (this.recordStatus == null)
				lEquals = lEquals && (that.recordStatus == null);
			else
				lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));

			if (this.ratePlanCode == null)
				lEquals = lEquals && (that.ratePlanCode == null);
			else
				lEquals = lEquals && (this.ratePlanCode.equals(that.ratePlanCode));

			if (this.rate1 == null)
				lEquals = lEquals && (that.rate1 == null);
			else
				lEquals = lEquals && (this.rate1.equals(that.rate1));

			if (this.rate2 == null)
				lEquals = lEquals && (that.rate2 == null);
			else
				lEquals = lEquals && (this.rate2.equals(that.rate2));

			if (this.rate3 == null)
				lEquals = lEquals && (that.rate3 == null);
			else
				lEquals = lEquals && (this.rate3.equals(that.rate3));

			if (this.rate4 == null)
				lEquals = lEquals && (that.rate4 == null);
			else
				lEquals = lEquals && (this.rate4.equals(that.rate4));

			if (this.rate5 == null)
				lEquals = lEquals && (that.rate5 == null);
			else
				lEquals = lEquals && (this.rate5.equals(that.rate5));

			if (this.rate6 == null)
				lEquals = lEquals && (that.rate6 == null);
			else
				lEquals = lEquals && (this.rate6.equals(that.rate6));

			if (this.rate7 == null)
				lEquals = lEquals && (that.rate7 == null);
			else
				lEquals = lEquals && (this.rate7.equals(that.rate7));

			if (this.rate8 == null)
				lEquals = lEquals && (that.rate8 == null);
			else
				lEquals = lEquals && (this.rate8.equals(that.rate8));

			if (this.rate9 == null)
				lEquals = lEquals && (that.rate9 == null);
			else
				lEquals = lEquals && (this.rate9.equals(that.rate9));

			if (this.excludeState1 == null)
				lEquals = lEquals && (that.excludeState1 == null);
			else
				lEquals = lEquals && (this.excludeState1.equals(that.excludeState1));

			if (this.excludeState2 == null)
				lEquals = lEquals && (that.excludeState2 == null);
			else
				lEquals = lEquals && (this.excludeState2.equals(that.excludeState2));

			if (this.excludeState3 == null)
				lEquals = lEquals && (that.excludeState3 == null);
			else
				lEquals = lEquals && (this.excludeState3.equals(that.excludeState3));

			if (this.excludeState4 == null)
				lEquals = lEquals && (that.excludeState4 == null);
			else
				lEquals = lEquals && (this.excludeState4.equals(that.excludeState4));

			if (this.excludeState5 == null)
				lEquals = lEquals && (that.excludeState5 == null);
			else
				lEquals = lEquals && (this.excludeState5.equals(that.excludeState5));

			if (this.excludeState6 == null)
				lEquals = lEquals && (that.excludeState6 == null);
			else
				lEquals = lEquals && (this.excludeState6.equals(that.excludeState6));

			if (this.excludeState7 == null)
				lEquals = lEquals && (that.excludeState7 == null);
			else
				lEquals = lEquals && (this.excludeState7.equals(that.excludeState7));

			if (this.excludeState8 == null)
				lEquals = lEquals && (that.excludeState8 == null);
			else
				lEquals = lEquals && (this.excludeState8.equals(that.excludeState8));

			if (this.incollectMinimumAirtime == null)
				lEquals = lEquals && (that.incollectMinimumAirtime == null);
			else
				lEquals = lEquals && (this.incollectMinimumAirtime.equals(that.incollectMinimumAirtime));

			if (this.incollectMinimumToll == null)
				lEquals = lEquals && (that.incollectMinimumToll == null);
			else
				lEquals = lEquals && (this.incollectMinimumToll.equals(that.incollectMinimumToll));

			if (this.callDeliverySurcharge == null)
				lEquals = lEquals && (that.callDeliverySurcharge == null);
			else
				lEquals = lEquals && (this.callDeliverySurcharge.equals(that.callDeliverySurcharge));

			if (this.recordId == null)
				lEquals = lEquals && (that.recordId == null);
			else
				lEquals = lEquals && (this.recordId.equals(that.recordId));

			if (this.updatedBy == null)
				lEquals = lEquals && (that.updatedBy == null);
			else
				lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));

			if (this.updatedDate == null)
				lEquals = lEquals && (that.updatedDate == null);
			else
				lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));

			if (this.deleted == null)
				lEquals = lEquals && (that.deleted == null);
			else
				lEquals = lEquals && (this.deleted.equals(that.deleted));

			if (this.deletedBy == null)
				lEquals = lEquals && (that.deletedBy == null);
			else
				lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));

			if (this.deletedDate == null)
				lEquals = lEquals && (that.deletedDate == null);
			else
				lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));

			// Unlike equals, this method keeps testing the remaining fields after the first
			// mismatch. It has no same-instance shortcut either.
			return lEquals;
		}
	}

	/**
	 * Standard implementation of the <code>equals</code> method. Compares the
	 * value of <code>obj</code>
	 * to this instance and indicates if they are equal.
	 */
	public boolean equals(Object other) {
		if (! (other instanceof AirtimeRatesValue)) {
			return false;
		}
		AirtimeRatesValue that = (AirtimeRatesValue) other;
		// The static type of that is AirtimeRatesValue, so this call binds to the typed equals
		// overload below rather than back to this method. Changing the cast or the variable's type
		// to Object would make this method call itself until the stack overflows.
		return this.equals(that);
	}

	/**
	 * Standard implementation of the <code>equals</code> method. 
	 * Compares the value of <code>obj</code>
	 * to this instance and indicates if they are equal.
	 */
	public boolean equals(AirtimeRatesValue that) {
		// Neither primaryKey nor any HasBeenSet flag takes part in this comparison. Only the
		// column values are checked, in the same order as the declarations.
		if (this == that)
			return true;
		if (null == that)
			return false;
		// This reference check passes when both sides are null or are the same instance, so the
		// null tests inside only run when the references differ. A field that is null on just one
		// side makes the objects unequal.
		if (this.recordStatus != that.recordStatus) {
			if ((this.recordStatus == null) || (that.recordStatus == null))
				return false;
			if (!this.recordStatus.equals(that.recordStatus))
				return false;
		}
		if (this.ratePlanCode != that.ratePlanCode) {
			if ((this.ratePlanCode == null) || (that.ratePlanCode == null))
				return false;
			if (!this.ratePlanCode.equals(that.ratePlanCode))
				return false;
		}
		if (this.rate1 != that.rate1) {
			if ((this.rate1 == null) || (that.rate1 == null))
				return false;
			// BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal here. hashCode
			// uses BigDecimal.hashCode, which is scale-sensitive as well, keeping the two
			// consistent. A rate read back with a different scale makes an otherwise unchanged
			// record compare unequal.
			if (!this.rate1.equals(that.rate1))
				return false;
		}
		if (this.rate2 != that.rate2) {
			if ((this.rate2 == null) || (that.rate2 == null))
				return false;
			if (!this.rate2.equals(that.rate2))
				return false;
		}
		if (this.rate3 != that.rate3) {
			if ((this.rate3 == null) || (that.rate3 == null))
				return false;
			if (!this.rate3.equals(that.rate3))
				return false;
		}
		if (this.rate4 != that.rate4) {
			if ((this.rate4 == null) || (that.rate4 == null))
				return false;
			if (!this.rate4.equals(that.rate4))
				return false;
		}
		if (this.rate5 != that.rate5) {
			if ((this.rate5 == null) || (that.rate5 == null))
				return false;
			if (!this.rate5.equals(that.rate5))
				return false;
		}
		if (this.rate6 != that.rate6) {
			if ((this.rate6 == null) || (that.rate6 == null))
				return false;
			if (!this.rate6.equals(that.rate6))
				return false;
		}
		if (this.rate7 != that.rate7) {
			if ((this.rate7 == null) || (that.rate7 == null))
				return false;
			if (!this.rate7.equals(that.rate7))
				return false;
		}
		if (this.rate8 != that.rate8) {
			if ((this.rate8 == null) || (that.rate8 == null))
				return false;
			if (!this.rate8.equals(that.rate8))
				return false;
		}
		if (this.rate9 != that.rate9) {
			if ((this.rate9 == null) || (that.rate9 == null))
				return false;
			if (!this.rate9.equals(that.rate9))
				return false;
		}
		if (this.excludeState1 != that.excludeState1) {
			if ((this.excludeState1 == null) || (that.excludeState1 == null))
				return false;
			if (!this.excludeState1.equals(that.excludeState1))
				return false;
		}
		if (this.excludeState2 != that.excludeState2) {
			if ((this.excludeState2 == null) || (that.excludeState2 == null))
				return false;
			if (!this.excludeState2.equals(that.excludeState2))
				return false;
		}
		if (this.excludeState3 != that.excludeState3) {
			if ((this.excludeState3 == null) || (that.excludeState3 == null))
				return false;
			if (!this.excludeState3.equals(that.excludeState3))
				return false;
		}
		if (this.excludeState4 != that.excludeState4) {
			if ((this.excludeState4 == null) || (that.excludeState4 == null))
				return false;
			if (!this.excludeState4.equals(that.excludeState4))
				return false;
		}
		if (this.excludeState5 != that.excludeState5) {
			if ((this.excludeState5 == null) || (that.excludeState5 == null))
				return false;
			if (!this.excludeState5.equals(that.excludeState5))
				return false;
		}
		if (this.excludeState6 != that.excludeState6) {
			if ((this.excludeState6 == null) || (that.excludeState6 == null))
				return false;
			if (!this.excludeState6.equals(that.excludeState6))
				return false;
		}
		if (this.excludeState7 != that.excludeState7) {
			if ((this.excludeState7 == null) || (that.excludeState7 == null))
				return false;
			if (!this.excludeState7.equals(that.excludeState7))
				return false;
		}
		if (this.excludeState8 != that.excludeState8) {
			if ((this.excludeState8 == null) || (that.excludeState8 == null))
				return false;
			if (!this.excludeState8.equals(that.excludeState8))
				return false;
		}
		if (this.incollectMinimumAirtime != that.incollectMinimumAirtime) {
			if ((this.incollectMinimumAirtime == null) || (that.incollectMinimumAirtime == null))
				return false;
			if (!this.incollectMinimumAirtime.equals(that.incollectMinimumAirtime))
				return false;
		}
		if (this.incollectMinimumToll != that.incollectMinimumToll) {
			if ((this.incollectMinimumToll == null) || (that.incollectMinimumToll == null))
				return false;
			if (!this.incollectMinimumToll.equals(that.incollectMinimumToll))
				return false;
		}
		if (this.callDeliverySurcharge != that.callDeliverySurcharge) {
			if ((this.callDeliverySurcharge == null) || (that.callDeliverySurcharge == null))
				return false;
			if (!this.callDeliverySurcharge.equals(that.callDeliverySurcharge))
				return false;
		}
		if (this.recordId != that.recordId) {
			if ((this.recordId == null) || (that.recordId == null))
				return false;
			if (!this.recordId.equals(that.recordId))
				return false;
		}
		if (this.updatedBy != that.updatedBy) {
			if ((this.updatedBy == null) || (that.updatedBy == null))
				return false;
			if (!this.updatedBy.equals(that.updatedBy))
				return false;
		}
		if (this.updatedDate != that.updatedDate) {
			if ((this.updatedDate == null) || (that.updatedDate == null))
				return false;
			// Date.equals compares the millisecond time values of the two dates.
			if (!this.updatedDate.equals(that.updatedDate))
				return false;
		}
		// deleted is a Boolean, so null is distinct from Boolean.FALSE. A record with deleted
		// unset never equals one with deleted false.
		if (this.deleted != that.deleted) {
			if ((this.deleted == null) || (that.deleted == null))
				return false;
			if (!this.deleted.equals(that.deleted))
				return false;
		}
		if (this.deletedBy != that.deletedBy) {
			if ((this.deletedBy == null) || (that.deletedBy == null))
				return false;
			if (!this.deletedBy.equals(that.deletedBy))
				return false;
		}
		if (this.deletedDate != that.deletedDate) {
			if ((this.deletedDate == null) || (that.deletedDate == null))
				return false;
			if (!this.deletedDate.equals(that.deletedDate))
				return false;
		}

		return true;
	}

	/**
	 * Create a clone of this object
	 */
	public Object clone() throws CloneNotSupportedException {
		// super.clone() copies fields one by one without calling any constructor or setter. Unlike
		// the copy constructor, it carries the HasBeenSet flags and primaryKey over unchanged.
		// With the default Object.clone this is a shallow copy, so the Date fields are shared with
		// the original.
		AirtimeRatesValue other = (AirtimeRatesValue)super.clone();
		return other;
	}

	/**
	 * Returns a read only view of this value object
	 */
	public ReadOnlyAirtimeRatesValue getReadOnlyAirtimeRatesValue() {
		// The view reads the live fields of this object through the outer instance. It is not a
		// snapshot: later setter calls on this object show through the view.
		return this.new ReadOnlyAirtimeRatesValue();
	}


	/**
	 * Returns a hash code value for the object.  This method is
	 * supported for the benefit of hashtables such as those provided by
	 * java.util.Hashtable
	 */
	public int hashCode() {
		// The fields must be hashed in step with the fields compared in equals(AirtimeRatesValue).
		// A field compared there but left out here is harmless, but a field hashed here and not
		// compared there breaks the hashCode contract. Each step multiplies by 37 and adds the
		// field's hash, with null adding 0. For example, a null recordStatus gives 37*17 + 0 = 629
		// after the first step. int overflow simply wraps around.
		int result = 17;
		result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
		result = 37*result + ((this.ratePlanCode != null) ? this.ratePlanCode.hashCode() : 0);
		result = 37*result + ((this.rate1 != null) ? this.rate1.hashCode() : 0);
		result = 37*result + ((this.rate2 != null) ? this.rate2.hashCode() : 0);
		result = 37*result + ((this.rate3 != null) ? this.rate3.hashCode() : 0);
		result = 37*result + ((this.rate4 != null) ? this.rate4.hashCode() : 0);
		result = 37*result + ((this.rate5 != null) ? this.rate5.hashCode() : 0);
		result = 37*result + ((this.rate6 != null) ? this.rate6.hashCode() : 0);
		result = 37*result + ((this.rate7 != null) ? this.rate7.hashCode() : 0);
		result = 37*result + ((this.rate8 != null) ? this.rate8.hashCode() : 0);
		result = 37*result + ((this.rate9 != null) ? this.rate9.hashCode() : 0);
		result = 37*result + ((this.excludeState1 != null) ? this.excludeState1.hashCode() : 0);
		result = 37*result + ((this.excludeState2 != null) ? this.excludeState2.hashCode() : 0);
		result = 37*result + ((this.excludeState3 != null) ? this.excludeState3.hashCode() : 0);
		result = 37*result + ((this.excludeState4 != null) ? this.excludeState4.hashCode() : 0);
		result = 37*result + ((this.excludeState5 != null) ? this.excludeState5.hashCode() : 0);
		result = 37*result + ((this.excludeState6 != null) ? this.excludeState6.hashCode() : 0);
		result = 37*result + ((this.excludeState7 != null) ? this.excludeState7.hashCode() : 0);
		result = 37*result + ((this.excludeState8 != null) ? this.excludeState8.hashCode() : 0);
		result = 37*result + ((this.incollectMinimumAirtime != null) ? this.incollectMinimumAirtime.hashCode() : 0);
		result = 37*result + ((this.incollectMinimumToll != null) ? this.incollectMinimumToll.hashCode() : 0);
		result = 37*result + ((this.callDeliverySurcharge != null) ? this.callDeliverySurcharge.hashCode() : 0);
		result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
		result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		return result;
	}


	/**
	 * Read only view of an AirtimeRatesValue
	 */
	private final class ReadOnlyAirtimeRatesValue
			implements Cloneable, Serializable
	{
		/**
		 * The view has no state of its own. It reaches the enclosing instance, so serializing a
		 * view also serializes the whole enclosing AirtimeRatesValue.
		 */
		private AirtimeRatesValue underlying() {
			return AirtimeRatesValue.this;
		}

		public String getRecordStatus() {
			return underlying().recordStatus;
		}

		public String getRatePlanCode() {
			return underlying().ratePlanCode;
		}

		public BigDecimal getRate1() {
			return underlying().rate1;
		}

		public BigDecimal getRate2() {
			return underlying().rate2;
		}

		public BigDecimal getRate3() {
			return underlying().rate3;
		}

		public BigDecimal getRate4() {
			return underlying().rate4;
		}

		public BigDecimal getRate5() {
			return underlying().rate5;
		}

		public BigDecimal getRate6() {
			return underlying().rate6;
		}

		public BigDecimal getRate7() {
			return underlying().rate7;
		}

		public BigDecimal getRate8() {
			return underlying().rate8;
		}

		public BigDecimal getRate9() {
			return underlying().rate9;
		}

		public String getExcludeState1() {
			return underlying().excludeState1;
		}

		public String getExcludeState2() {
			return underlying().excludeState2;
		}

		public String getExcludeState3() {
			return underlying().excludeState3;
		}

		public String getExcludeState4() {
			return underlying().excludeState4;
		}

		public String getExcludeState5() {
			return underlying().excludeState5;
		}

		public String getExcludeState6() {
			return underlying().excludeState6;
		}

		public String getExcludeState7() {
			return underlying().excludeState7;
		}

		public String getExcludeState8() {
			return underlying().excludeState8;
		}

		public BigDecimal getIncollectMinimumAirtime() {
			return underlying().incollectMinimumAirtime;
		}

		public BigDecimal getIncollectMinimumToll() {
			return underlying().incollectMinimumToll;
		}

		public BigDecimal getCallDeliverySurcharge() {
			return underlying().callDeliverySurcharge;
		}

		public Integer getRecordId() {
			return underlying().recordId;
		}

		public Integer getUpdatedBy() {
			return underlying().updatedBy;
		}

		/**
		 * The returned Date is the underlying object's own instance. Mutating it changes the
		 * wrapped value, so this view is read only for assignment but not for the contents of
		 * mutable fields.
		 */
		public Date getUpdatedDate() {
			return underlying().updatedDate;
		}

		public Boolean getDeleted() {
			return underlying().deleted;
		}

		public Integer getDeletedBy() {
			return underlying().deletedBy;
		}

		public Date getDeletedDate() {
			return underlying().deletedDate;
		}


		/**
		* Returns a hash code value for the object.  This method is
		* supported for the benefit of hashtables such as those provided by
		* java.util.Hashtable.
		*
		* @return     a hash code value for this object.
		* @see java.util.Hashtable 
		*/
		public int hashCode() {
			// Multiplying by 101 gives the view a hash different from the object it wraps,
			// matching the fact that a view never equals a plain AirtimeRatesValue. Two views over
			// equal objects still get equal hashes.
			return 101 * underlying().hashCode();
		}

		/**
		* Compares two objects for equality.
		*
		* @param   obj   the reference object with which to compare.
		* @return  <code>true</code> if this object is the same as the
		* 			obj argument; <code>false</code> otherwise.
		* @see     #hashCode()
		* @see     java.util.Hashtable
		*/
		public boolean equals(Object obj) {
			// A view only compares equal to another view. Comparing a view with an
			// AirtimeRatesValue, in either direction, returns false.
			if (obj instanceof ReadOnlyAirtimeRatesValue) {
				return this.equals((ReadOnlyAirtimeRatesValue) obj);
			}
			return false;
		}

		/**
		 * Returns true if this instance has the same value as <code>other</code>
		 */
		public boolean equals(ReadOnlyAirtimeRatesValue other) {
			if (null == other) {
				return false;
			}
			// Equality of two views is the field equality of the objects they wrap, so views over
			// two distinct but equal value objects are equal.
			return underlying().equals(other.underlying());
		}
	} // end of ReadOnlyAirtimeRatesValue class

	// Utility Methods
	private static Collection wrapCollection(Collection input) {
		 // The synchronized wrapper is a view backed by input. Iterating over it still needs a
		 // manual synchronized block on the returned object.
		 return Collections.synchronizedCollection(input);
	} 

	/**
	 * Overload resolution uses the argument's static type. A Set declared as a Collection reaches
	 * the Collection overload and gets a synchronized Collection, not a synchronized Set.
	 */
	private static Set wrapCollection(Set input) {
		 return Collections.synchronizedSet(input);
	} 
	 
	/**
	 * The unmodifiable wrapper only blocks changes made through it. Changes made directly to input
	 * remain visible through the returned view.
	 */
	private static Collection wrapReadOnly(Collection input) {
		 return Collections.unmodifiableCollection(input);
	} 

	/**
	 * As with wrapCollection, a Set passed through a Collection-typed reference selects the
	 * Collection overload instead of this one.
	 */
	private static Set wrapReadOnly(Set input) {
		 return Collections.unmodifiableSet(input);
	} 

}
