/*
 * Holds one tax record for an account item as a mutable value object: location codes, federal,
 * state, county and city tax amounts, fourteen numbered miscellaneous code and amount slots, and
 * audit and soft-delete fields. Every setter stores its value and raises a matching has-been-set
 * flag, so a caller can tell a field assigned null from one never touched. The full constructor
 * fills state through those setters, while the copy constructor marks every flag set. The record
 * id doubles as the primary key, and setRecordId keeps the two in step. isIdentical, equals and
 * hashCode all walk the same 45 data fields, and an inner read-only view reads the live object.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable holder whose state is 45 data fields, each paired with a boolean flag, plus a primaryKey
 * that mirrors recordId. Neither equality nor hashing looks at the flags or at primaryKey, so two
 * instances with the same field values compare equal even if one had its fields set explicitly and
 * the other did not.
 */
public class AccountItemTaxesValue extends AbstractAccountItemTaxesValue implements Serializable, Cloneable {
	//~ Instance/static variables .............................................

	private String recordStatus;
	/**
	 * Pattern for every flag below: it starts false, any setter or the copy constructor turns it
	 * true, and no code in this class sets it back to false, so a flag records whether a field was
	 * ever assigned, not whether its value is non-null.
	 */
	private boolean recordStatusHasBeenSet = false;

	/**
	 * Free-form string with no format check; equality on it is exact and case-sensitive, as
	 * String.equals is.
	 */
	private String itemCode;
	private boolean itemCodeHasBeenSet = false;

	/**
	 * Boxed so null can mean no linked item; compared with Integer.equals, so two separately boxed
	 * equal ints still match in equals even though the reference check there fails first.
	 */
	private Integer accountItemRecordId;
	private boolean accountItemRecordIdHasBeenSet = false;

	private String itemStatus;
	private boolean itemStatusHasBeenSet = false;

	/**
	 * The three location codes are stored and compared independently; nothing here ties a city
	 * code to a county or state code.
	 */
	private String stateCode;
	private boolean stateCodeHasBeenSet = false;

	private String countyCode;
	private boolean countyCodeHasBeenSet = false;

	private String cityCode;
	private boolean cityCodeHasBeenSet = false;

	/**
	 * BigDecimal amounts are compared with BigDecimal.equals, which counts scale: 1.0 and 1.00
	 * hold the same number yet make two records unequal and, through BigDecimal.hashCode, usually
	 * hash differently too.
	 */
	private BigDecimal federalTax;
	private boolean federalTaxHasBeenSet = false;

	private BigDecimal stateTax;
	private boolean stateTaxHasBeenSet = false;

	private BigDecimal countyTax;
	private boolean countyTaxHasBeenSet = false;

	private BigDecimal cityTax;
	private boolean cityTaxHasBeenSet = false;

	/**
	 * The fourteen numbered code slots are independent fields; each gets its own getter, setter,
	 * flag, equality step, hash step and toString entry, so adding a slot means touching every one
	 * of those places plus both constructors and the read-only view.
	 */
	private String miscellaneousTaxCode1;
	private boolean miscellaneousTaxCode1HasBeenSet = false;

	private String miscellaneousTaxCode2;
	private boolean miscellaneousTaxCode2HasBeenSet = false;

	private String miscellaneousTaxCode3;
	private boolean miscellaneousTaxCode3HasBeenSet = false;

	private String miscellaneousTaxCode4;
	private boolean miscellaneousTaxCode4HasBeenSet = false;

	private String miscellaneousTaxCode5;
	private boolean miscellaneousTaxCode5HasBeenSet = false;

	private String miscellaneousTaxCode6;
	private boolean miscellaneousTaxCode6HasBeenSet = false;

	private String miscellaneousTaxCode7;
	private boolean miscellaneousTaxCode7HasBeenSet = false;

	private String miscellaneousTaxCode8;
	private boolean miscellaneousTaxCode8HasBeenSet = false;

	private String miscellaneousTaxCode9;
	private boolean miscellaneousTaxCode9HasBeenSet = false;

	private String miscellaneousTaxCode10;
	private boolean miscellaneousTaxCode10HasBeenSet = false;

	private String miscellaneousTaxCode11;
	private boolean miscellaneousTaxCode11HasBeenSet = false;

	private String miscellaneousTaxCode12;
	private boolean miscellaneousTaxCode12HasBeenSet = false;

	private String miscellaneousTaxCode13;
	private boolean miscellaneousTaxCode13HasBeenSet = false;

	private String miscellaneousTaxCode14;
	private boolean miscellaneousTaxCode14HasBeenSet = false;

	/**
	 * The fourteen numbered amount slots follow the same per-field pattern as the code slots above
	 * and share the scale-sensitive BigDecimal comparison.
	 */
	private BigDecimal miscellaneousTaxAmount1;
	private boolean miscellaneousTaxAmount1HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount2;
	private boolean miscellaneousTaxAmount2HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount3;
	private boolean miscellaneousTaxAmount3HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount4;
	private boolean miscellaneousTaxAmount4HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount5;
	private boolean miscellaneousTaxAmount5HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount6;
	private boolean miscellaneousTaxAmount6HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount7;
	private boolean miscellaneousTaxAmount7HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount8;
	private boolean miscellaneousTaxAmount8HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount9;
	private boolean miscellaneousTaxAmount9HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount10;
	private boolean miscellaneousTaxAmount10HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount11;
	private boolean miscellaneousTaxAmount11HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount12;
	private boolean miscellaneousTaxAmount12HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount13;
	private boolean miscellaneousTaxAmount13HasBeenSet = false;

	private BigDecimal miscellaneousTaxAmount14;
	private boolean miscellaneousTaxAmount14HasBeenSet = false;

	/**
	 * Source of the object's identity: setRecordId copies it into primaryKey, and hasIdentity
	 * answers from its flag.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;

	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	/**
	 * java.util.Date is mutable, and every path in this class stores and returns the reference
	 * itself, so a caller that changes the Date object afterwards changes this record, its
	 * equality and its hash.
	 */
	private Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	/**
	 * Three states matter here: null, TRUE and FALSE; equals treats null and FALSE as different
	 * values, so an unset deleted marker never matches an explicit false.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;

	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	private Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	/**
	 * Carries no has-been-set flag; every constructor and setter in this class that touches it
	 * assigns it the recordId value, so it stays equal to recordId unless a subclass changes
	 * getRecordId.
	 */
	private Integer primaryKey;

	/**
	 * Default constructor, creates an uninitialized object.
	 */
	public AccountItemTaxesValue() {
	}

	/**
	 * Construct the object with initial data; the primary key is
	 * taken from the record id.
	 */
	public AccountItemTaxesValue(String recordStatus, String itemCode, Integer accountItemRecordId,
	                             String itemStatus, String stateCode, String countyCode, String cityCode,
	                             BigDecimal federalTax, BigDecimal stateTax, BigDecimal countyTax, BigDecimal cityTax,
	                             String miscellaneousTaxCode1, String miscellaneousTaxCode2,
	                             String miscellaneousTaxCode3, String miscellaneousTaxCode4,
	                             String miscellaneousTaxCode5, String miscellaneousTaxCode6,
	                             String miscellaneousTaxCode7, String miscellaneousTaxCode8,
	                             String miscellaneousTaxCode9, String miscellaneousTaxCode10,
	                             String miscellaneousTaxCode11, String miscellaneousTaxCode12,
	                             String miscellaneousTaxCode13, String miscellaneousTaxCode14,
	                             BigDecimal miscellaneousTaxAmount1, BigDecimal miscellaneousTaxAmount2,
	                             BigDecimal miscellaneousTaxAmount3, BigDecimal miscellaneousTaxAmount4,
	                             BigDecimal miscellaneousTaxAmount5, BigDecimal miscellaneousTaxAmount6,
	                             BigDecimal miscellaneousTaxAmount7, BigDecimal miscellaneousTaxAmount8,
	                             BigDecimal miscellaneousTaxAmount9, BigDecimal miscellaneousTaxAmount10,
	                             BigDecimal miscellaneousTaxAmount11, BigDecimal miscellaneousTaxAmount12,
	                             BigDecimal miscellaneousTaxAmount13, BigDecimal miscellaneousTaxAmount14,
	                             Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted,
	                             Integer deletedBy, Date deletedDate) {
		// Going through the setters rather than assigning fields means every flag ends up true,
		// even for arguments passed as null, and setRecordId also fills primaryKey along the way.
		setRecordStatus(recordStatus);
		setItemCode(itemCode);
		setAccountItemRecordId(accountItemRecordId);
		setItemStatus(itemStatus);
		setStateCode(stateCode);
		setCountyCode(countyCode);
		setCityCode(cityCode);
		setFederalTax(federalTax);
		setStateTax(stateTax);
		setCountyTax(countyTax);
		setCityTax(cityTax);
		setMiscellaneousTaxCode1(miscellaneousTaxCode1);
		setMiscellaneousTaxCode2(miscellaneousTaxCode2);
		setMiscellaneousTaxCode3(miscellaneousTaxCode3);
		setMiscellaneousTaxCode4(miscellaneousTaxCode4);
		setMiscellaneousTaxCode5(miscellaneousTaxCode5);
		setMiscellaneousTaxCode6(miscellaneousTaxCode6);
		setMiscellaneousTaxCode7(miscellaneousTaxCode7);
		setMiscellaneousTaxCode8(miscellaneousTaxCode8);
		setMiscellaneousTaxCode9(miscellaneousTaxCode9);
		setMiscellaneousTaxCode10(miscellaneousTaxCode10);
		setMiscellaneousTaxCode11(miscellaneousTaxCode11);
		setMiscellaneousTaxCode12(miscellaneousTaxCode12);
		setMiscellaneousTaxCode13(miscellaneousTaxCode13);
		setMiscellaneousTaxCode14(miscellaneousTaxCode14);
		setMiscellaneousTaxAmount1(miscellaneousTaxAmount1);
		setMiscellaneousTaxAmount2(miscellaneousTaxAmount2);
		setMiscellaneousTaxAmount3(miscellaneousTaxAmount3);
		setMiscellaneousTaxAmount4(miscellaneousTaxAmount4);
		setMiscellaneousTaxAmount5(miscellaneousTaxAmount5);
		setMiscellaneousTaxAmount6(miscellaneousTaxAmount6);
		setMiscellaneousTaxAmount7(miscellaneousTaxAmount7);
		setMiscellaneousTaxAmount8(miscellaneousTaxAmount8);
		setMiscellaneousTaxAmount9(miscellaneousTaxAmount9);
		setMiscellaneousTaxAmount10(miscellaneousTaxAmount10);
		setMiscellaneousTaxAmount11(miscellaneousTaxAmount11);
		setMiscellaneousTaxAmount12(miscellaneousTaxAmount12);
		setMiscellaneousTaxAmount13(miscellaneousTaxAmount13);
		setMiscellaneousTaxAmount14(miscellaneousTaxAmount14);
		// setRecordId already assigns primaryKey here, so the key is set before the audit and
		// delete fields are filled.
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// Reads the key back through getRecordId, leaving primaryKey equal to the recordId
		// argument, for example 42 when recordId is 42 and null when recordId is null.
		this.primaryKey = getRecordId();
	}

	/**
	 * Copy constructor, primary keys are copied.
	 */
	public AccountItemTaxesValue(AccountItemTaxesValue otherValue) {
		// Copies fields directly instead of through setters and marks each flag true whatever the
		// source's flag was, so a copy of a default-constructed object reports every field as set
		// although all values are null.
		this.recordStatus = otherValue.recordStatus;
		this.recordStatusHasBeenSet = true;

		this.itemCode = otherValue.itemCode;
		this.itemCodeHasBeenSet = true;

		this.accountItemRecordId = otherValue.accountItemRecordId;
		this.accountItemRecordIdHasBeenSet = true;

		this.itemStatus = otherValue.itemStatus;
		this.itemStatusHasBeenSet = true;

		this.stateCode = otherValue.stateCode;
		this.stateCodeHasBeenSet = true;

		this.countyCode = otherValue.countyCode;
		this.countyCodeHasBeenSet = true;

		this.cityCode = otherValue.cityCode;
		this.cityCodeHasBeenSet = true;

		// Sharing BigDecimal, String, Integer and Boolean references is harmless because those
		// types are immutable; the Date fields below are shared the same way but can be changed in
		// place.
		this.federalTax = otherValue.federalTax;
		this.federalTaxHasBeenSet = true;

		this.stateTax = otherValue.stateTax;
		this.stateTaxHasBeenSet = true;

		this.countyTax = otherValue.countyTax;
		this.countyTaxHasBeenSet = true;

		this.cityTax = otherValue.cityTax;
		this.cityTaxHasBeenSet = true;

		this.miscellaneousTaxCode1 = otherValue.miscellaneousTaxCode1;
		this.miscellaneousTaxCode1HasBeenSet = true;

		this.miscellaneousTaxCode2 = otherValue.miscellaneousTaxCode2;
		this.miscellaneousTaxCode2HasBeenSet = true;

		this.miscellaneousTaxCode3 = otherValue.miscellaneousTaxCode3;
		this.miscellaneousTaxCode3HasBeenSet = true;

		this.miscellaneousTaxCode4 = otherValue.miscellaneousTaxCode4;
		this.miscellaneousTaxCode4HasBeenSet = true;

		this.miscellaneousTaxCode5 = otherValue.miscellaneousTaxCode5;
		this.miscellaneousTaxCode5HasBeenSet = true;

		this.miscellaneousTaxCode6 = otherValue.miscellaneousTaxCode6;
		this.miscellaneousTaxCode6HasBeenSet = true;

		this.miscellaneousTaxCode7 = otherValue.miscellaneousTaxCode7;
		this.miscellaneousTaxCode7HasBeenSet = true;

		this.miscellaneousTaxCode8 = otherValue.miscellaneousTaxCode8;
		this.miscellaneousTaxCode8HasBeenSet = true;

		this.miscellaneousTaxCode9 = otherValue.miscellaneousTaxCode9;
		this.miscellaneousTaxCode9HasBeenSet = true;

		this.miscellaneousTaxCode10 = otherValue.miscellaneousTaxCode10;
		this.miscellaneousTaxCode10HasBeenSet = true;

		this.miscellaneousTaxCode11 = otherValue.miscellaneousTaxCode11;
		this.miscellaneousTaxCode11HasBeenSet = true;

		this.miscellaneousTaxCode12 = otherValue.miscellaneousTaxCode12;
		this.miscellaneousTaxCode12HasBeenSet = true;

		this.miscellaneousTaxCode13 = otherValue.miscellaneousTaxCode13;
		this.miscellaneousTaxCode13HasBeenSet = true;

		this.miscellaneousTaxCode14 = otherValue.miscellaneousTaxCode14;
		this.miscellaneousTaxCode14HasBeenSet = true;

		this.miscellaneousTaxAmount1 = otherValue.miscellaneousTaxAmount1;
		this.miscellaneousTaxAmount1HasBeenSet = true;

		this.miscellaneousTaxAmount2 = otherValue.miscellaneousTaxAmount2;
		this.miscellaneousTaxAmount2HasBeenSet = true;

		this.miscellaneousTaxAmount3 = otherValue.miscellaneousTaxAmount3;
		this.miscellaneousTaxAmount3HasBeenSet = true;

		this.miscellaneousTaxAmount4 = otherValue.miscellaneousTaxAmount4;
		this.miscellaneousTaxAmount4HasBeenSet = true;

		this.miscellaneousTaxAmount5 = otherValue.miscellaneousTaxAmount5;
		this.miscellaneousTaxAmount5HasBeenSet = true;

		this.miscellaneousTaxAmount6 = otherValue.miscellaneousTaxAmount6;
		this.miscellaneousTaxAmount6HasBeenSet = true;

		this.miscellaneousTaxAmount7 = otherValue.miscellaneousTaxAmount7;
		this.miscellaneousTaxAmount7HasBeenSet = true;

		this.miscellaneousTaxAmount8 = otherValue.miscellaneousTaxAmount8;
		this.miscellaneousTaxAmount8HasBeenSet = true;

		this.miscellaneousTaxAmount9 = otherValue.miscellaneousTaxAmount9;
		this.miscellaneousTaxAmount9HasBeenSet = true;

		this.miscellaneousTaxAmount10 = otherValue.miscellaneousTaxAmount10;
		this.miscellaneousTaxAmount10HasBeenSet = true;

		this.miscellaneousTaxAmount11 = otherValue.miscellaneousTaxAmount11;
		this.miscellaneousTaxAmount11HasBeenSet = true;

		this.miscellaneousTaxAmount12 = otherValue.miscellaneousTaxAmount12;
		this.miscellaneousTaxAmount12HasBeenSet = true;

		this.miscellaneousTaxAmount13 = otherValue.miscellaneousTaxAmount13;
		this.miscellaneousTaxAmount13HasBeenSet = true;

		this.miscellaneousTaxAmount14 = otherValue.miscellaneousTaxAmount14;
		this.miscellaneousTaxAmount14HasBeenSet = true;

		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;

		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;

		// The copy and the source hold the same Date object, so calling setTime on one's
		// updatedDate shows up in the other as well.
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;

		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;

		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;

		// deletedDate is shared between copy and source the same way as updatedDate.
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;

		// Derives the key from the copied recordId rather than from the source's primaryKey field,
		// keeping the invariant primaryKey equals recordId.
		this.primaryKey = getRecordId();
	}

	/**
	 * Returns the mirrored recordId; for a default-constructed object it is null until setRecordId
	 * or setPrimaryKey runs.
	 */
	public java.lang.Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Setting the key also sets recordId and raises its flag through setRecordId, so
	 * setPrimaryKey(42) leaves getRecordId() at 42 and hasIdentity() true; setPrimaryKey(null)
	 * still marks the identity as set.
	 */
	public void setPrimaryKey(java.lang.Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}

	public String getRecordStatus()

	{
		return recordStatus;
	}

	/**
	 * Standard setter shape used by every field: store the value, then raise its flag; null is
	 * accepted and still counts as set.
	 */
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
		this.recordStatusHasBeenSet = true;
	}

	/**
	 * True once setRecordStatus or a constructor other than the default one has run, even if the
	 * stored value is null.
	 */
	public boolean recordStatusHasBeenSet() {
		return recordStatusHasBeenSet;
	}

	public String getItemCode()

	{
		return itemCode;
	}

	/**
	 * Same store-and-flag pattern; itemCodeHasBeenSet is what lets a caller skip fields that were
	 * never touched.
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
		this.itemCodeHasBeenSet = true;
	}

	public boolean itemCodeHasBeenSet() {
		return itemCodeHasBeenSet;
	}

	public Integer getAccountItemRecordId()

	{
		return accountItemRecordId;
	}

	/**
	 * Accepts null; equality later treats null and a non-null id as different.
	 */
	public void setAccountItemRecordId(Integer accountItemRecordId) {
		this.accountItemRecordId = accountItemRecordId;
		this.accountItemRecordIdHasBeenSet = true;
	}

	public boolean accountItemRecordIdHasBeenSet() {
		return accountItemRecordIdHasBeenSet;
	}

	public String getItemStatus()

	{
		return itemStatus;
	}

	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
		this.itemStatusHasBeenSet = true;
	}

	public boolean itemStatusHasBeenSet() {
		return itemStatusHasBeenSet;
	}

	public String getStateCode()

	{
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
		this.stateCodeHasBeenSet = true;
	}

	public boolean stateCodeHasBeenSet() {
		return stateCodeHasBeenSet;
	}

	public String getCountyCode()

	{
		return countyCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
		this.countyCodeHasBeenSet = true;
	}

	public boolean countyCodeHasBeenSet() {
		return countyCodeHasBeenSet;
	}

	public String getCityCode()

	{
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
		this.cityCodeHasBeenSet = true;
	}

	public boolean cityCodeHasBeenSet() {
		return cityCodeHasBeenSet;
	}

	/**
	 * Returns the stored reference; BigDecimal is immutable, so callers cannot alter this record
	 * through it.
	 */
	public BigDecimal getFederalTax()

	{
		return federalTax;
	}

	/**
	 * No rounding or scale normalisation happens here, so the scale the caller passes in is the
	 * scale equals and hashCode will see.
	 */
	public void setFederalTax(BigDecimal federalTax) {
		this.federalTax = federalTax;
		this.federalTaxHasBeenSet = true;
	}

	public boolean federalTaxHasBeenSet() {
		return federalTaxHasBeenSet;
	}

	public BigDecimal getStateTax()

	{
		return stateTax;
	}

	public void setStateTax(BigDecimal stateTax) {
		this.stateTax = stateTax;
		this.stateTaxHasBeenSet = true;
	}

	public boolean stateTaxHasBeenSet() {
		return stateTaxHasBeenSet;
	}

	public BigDecimal getCountyTax()

	{
		return countyTax;
	}

	public void setCountyTax(BigDecimal countyTax) {
		this.countyTax = countyTax;
		this.countyTaxHasBeenSet = true;
	}

	public boolean countyTaxHasBeenSet() {
		return countyTaxHasBeenSet;
	}

	public BigDecimal getCityTax()

	{
		return cityTax;
	}

	public void setCityTax(BigDecimal cityTax) {
		this.cityTax = cityTax;
		this.cityTaxHasBeenSet = true;
	}

	public boolean cityTaxHasBeenSet() {
		return cityTaxHasBeenSet;
	}

	/**
	 * Numbered getters return exactly what the matching numbered setter stored, with no fallback
	 * between slots.
	 */
	public String getMiscellaneousTaxCode1()

	{
		return miscellaneousTaxCode1;
	}

	public void setMiscellaneousTaxCode1(String miscellaneousTaxCode1) {
		this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
		this.miscellaneousTaxCode1HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode1HasBeenSet() {
		return miscellaneousTaxCode1HasBeenSet;
	}

	public String getMiscellaneousTaxCode2()

	{
		return miscellaneousTaxCode2;
	}

	public void setMiscellaneousTaxCode2(String miscellaneousTaxCode2) {
		this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
		this.miscellaneousTaxCode2HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode2HasBeenSet() {
		return miscellaneousTaxCode2HasBeenSet;
	}

	public String getMiscellaneousTaxCode3()

	{
		return miscellaneousTaxCode3;
	}

	public void setMiscellaneousTaxCode3(String miscellaneousTaxCode3) {
		this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
		this.miscellaneousTaxCode3HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode3HasBeenSet() {
		return miscellaneousTaxCode3HasBeenSet;
	}

	public String getMiscellaneousTaxCode4()

	{
		return miscellaneousTaxCode4;
	}

	public void setMiscellaneousTaxCode4(String miscellaneousTaxCode4) {
		this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
		this.miscellaneousTaxCode4HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode4HasBeenSet() {
		return miscellaneousTaxCode4HasBeenSet;
	}

	public String getMiscellaneousTaxCode5()

	{
		return miscellaneousTaxCode5;
	}

	public void setMiscellaneousTaxCode5(String miscellaneousTaxCode5) {
		this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
		this.miscellaneousTaxCode5HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode5HasBeenSet() {
		return miscellaneousTaxCode5HasBeenSet;
	}

	public String getMiscellaneousTaxCode6()

	{
		return miscellaneousTaxCode6;
	}

	public void setMiscellaneousTaxCode6(String miscellaneousTaxCode6) {
		this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
		this.miscellaneousTaxCode6HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode6HasBeenSet() {
		return miscellaneousTaxCode6HasBeenSet;
	}

	public String getMiscellaneousTaxCode7()

	{
		return miscellaneousTaxCode7;
	}

	public void setMiscellaneousTaxCode7(String miscellaneousTaxCode7) {
		this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
		this.miscellaneousTaxCode7HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode7HasBeenSet() {
		return miscellaneousTaxCode7HasBeenSet;
	}

	public String getMiscellaneousTaxCode8()

	{
		return miscellaneousTaxCode8;
	}

	public void setMiscellaneousTaxCode8(String miscellaneousTaxCode8) {
		this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
		this.miscellaneousTaxCode8HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode8HasBeenSet() {
		return miscellaneousTaxCode8HasBeenSet;
	}

	public String getMiscellaneousTaxCode9()

	{
		return miscellaneousTaxCode9;
	}

	public void setMiscellaneousTaxCode9(String miscellaneousTaxCode9) {
		this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
		this.miscellaneousTaxCode9HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode9HasBeenSet() {
		return miscellaneousTaxCode9HasBeenSet;
	}

	public String getMiscellaneousTaxCode10()

	{
		return miscellaneousTaxCode10;
	}

	public void setMiscellaneousTaxCode10(String miscellaneousTaxCode10) {
		this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
		this.miscellaneousTaxCode10HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode10HasBeenSet() {
		return miscellaneousTaxCode10HasBeenSet;
	}

	public String getMiscellaneousTaxCode11()

	{
		return miscellaneousTaxCode11;
	}

	public void setMiscellaneousTaxCode11(String miscellaneousTaxCode11) {
		this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
		this.miscellaneousTaxCode11HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode11HasBeenSet() {
		return miscellaneousTaxCode11HasBeenSet;
	}

	public String getMiscellaneousTaxCode12()

	{
		return miscellaneousTaxCode12;
	}

	public void setMiscellaneousTaxCode12(String miscellaneousTaxCode12) {
		this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
		this.miscellaneousTaxCode12HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode12HasBeenSet() {
		return miscellaneousTaxCode12HasBeenSet;
	}

	public String getMiscellaneousTaxCode13()

	{
		return miscellaneousTaxCode13;
	}

	public void setMiscellaneousTaxCode13(String miscellaneousTaxCode13) {
		this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
		this.miscellaneousTaxCode13HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode13HasBeenSet() {
		return miscellaneousTaxCode13HasBeenSet;
	}

	public String getMiscellaneousTaxCode14()

	{
		return miscellaneousTaxCode14;
	}

	public void setMiscellaneousTaxCode14(String miscellaneousTaxCode14) {
		this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
		this.miscellaneousTaxCode14HasBeenSet = true;
	}

	public boolean miscellaneousTaxCode14HasBeenSet() {
		return miscellaneousTaxCode14HasBeenSet;
	}

	/**
	 * Returns null until its setter or a constructor supplies a value.
	 */
	public BigDecimal getMiscellaneousTaxAmount1()

	{
		return miscellaneousTaxAmount1;
	}

	public void setMiscellaneousTaxAmount1(BigDecimal miscellaneousTaxAmount1) {
		this.miscellaneousTaxAmount1 = miscellaneousTaxAmount1;
		this.miscellaneousTaxAmount1HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount1HasBeenSet() {
		return miscellaneousTaxAmount1HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount2()

	{
		return miscellaneousTaxAmount2;
	}

	public void setMiscellaneousTaxAmount2(BigDecimal miscellaneousTaxAmount2) {
		this.miscellaneousTaxAmount2 = miscellaneousTaxAmount2;
		this.miscellaneousTaxAmount2HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount2HasBeenSet() {
		return miscellaneousTaxAmount2HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount3()

	{
		return miscellaneousTaxAmount3;
	}

	public void setMiscellaneousTaxAmount3(BigDecimal miscellaneousTaxAmount3) {
		this.miscellaneousTaxAmount3 = miscellaneousTaxAmount3;
		this.miscellaneousTaxAmount3HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount3HasBeenSet() {
		return miscellaneousTaxAmount3HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount4()

	{
		return miscellaneousTaxAmount4;
	}

	public void setMiscellaneousTaxAmount4(BigDecimal miscellaneousTaxAmount4) {
		this.miscellaneousTaxAmount4 = miscellaneousTaxAmount4;
		this.miscellaneousTaxAmount4HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount4HasBeenSet() {
		return miscellaneousTaxAmount4HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount5()

	{
		return miscellaneousTaxAmount5;
	}

	/**
	 * Sets slot 5 and its flag just like the other numbered amount setters.
	 */
	public void setMiscellaneousTaxAmount5(BigDecimal miscellaneousTaxAmount5) {
		this.miscellaneousTaxAmount5= miscellaneousTaxAmount5;
		this.miscellaneousTaxAmount5HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount5HasBeenSet() {
		return miscellaneousTaxAmount5HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount6()

	{
		return miscellaneousTaxAmount6;
	}

	public void setMiscellaneousTaxAmount6(BigDecimal miscellaneousTaxAmount6) {
		this.miscellaneousTaxAmount6 = miscellaneousTaxAmount6;
		this.miscellaneousTaxAmount6HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount6HasBeenSet() {
		return miscellaneousTaxAmount6HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount7()

	{
		return miscellaneousTaxAmount7;
	}

	public void setMiscellaneousTaxAmount7(BigDecimal miscellaneousTaxAmount7) {
		this.miscellaneousTaxAmount7 = miscellaneousTaxAmount7;
		this.miscellaneousTaxAmount7HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount7HasBeenSet() {
		return miscellaneousTaxAmount7HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount8()

	{
		return miscellaneousTaxAmount8;
	}

	public void setMiscellaneousTaxAmount8(BigDecimal miscellaneousTaxAmount8) {
		this.miscellaneousTaxAmount8 = miscellaneousTaxAmount8;
		this.miscellaneousTaxAmount8HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount8HasBeenSet() {
		return miscellaneousTaxAmount8HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount9()

	{
		return miscellaneousTaxAmount9;
	}

	public void setMiscellaneousTaxAmount9(BigDecimal miscellaneousTaxAmount9) {
		this.miscellaneousTaxAmount9 = miscellaneousTaxAmount9;
		this.miscellaneousTaxAmount9HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount9HasBeenSet() {
		return miscellaneousTaxAmount9HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount10()

	{
		return miscellaneousTaxAmount10;
	}

	public void setMiscellaneousTaxAmount10(BigDecimal miscellaneousTaxAmount10) {
		this.miscellaneousTaxAmount10 = miscellaneousTaxAmount10;
		this.miscellaneousTaxAmount10HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount10HasBeenSet() {
		return miscellaneousTaxAmount10HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount11()

	{
		return miscellaneousTaxAmount11;
	}

	public void setMiscellaneousTaxAmount11(BigDecimal miscellaneousTaxAmount11) {
		this.miscellaneousTaxAmount11 = miscellaneousTaxAmount11;
		this.miscellaneousTaxAmount11HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount11HasBeenSet() {
		return miscellaneousTaxAmount11HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount12()

	{
		return miscellaneousTaxAmount12;
	}

	public void setMiscellaneousTaxAmount12(BigDecimal miscellaneousTaxAmount12) {
		this.miscellaneousTaxAmount12 = miscellaneousTaxAmount12;
		this.miscellaneousTaxAmount12HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount12HasBeenSet() {
		return miscellaneousTaxAmount12HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount13()

	{
		return miscellaneousTaxAmount13;
	}

	public void setMiscellaneousTaxAmount13(BigDecimal miscellaneousTaxAmount13) {
		this.miscellaneousTaxAmount13 = miscellaneousTaxAmount13;
		this.miscellaneousTaxAmount13HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount13HasBeenSet() {
		return miscellaneousTaxAmount13HasBeenSet;
	}

	public BigDecimal getMiscellaneousTaxAmount14()

	{
		return miscellaneousTaxAmount14;
	}

	public void setMiscellaneousTaxAmount14(BigDecimal miscellaneousTaxAmount14) {
		this.miscellaneousTaxAmount14 = miscellaneousTaxAmount14;
		this.miscellaneousTaxAmount14HasBeenSet = true;
	}

	public boolean miscellaneousTaxAmount14HasBeenSet() {
		return miscellaneousTaxAmount14HasBeenSet;
	}

	/**
	 * Returns recordId, which setRecordId keeps equal to primaryKey.
	 */
	public Integer getRecordId()

	{
		return recordId;
	}

	/**
	 * The single place that keeps recordId and primaryKey aligned after construction;
	 * setPrimaryKey routes through here too, so both paths leave the flag raised and the two
	 * fields identical.
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
	}

	/**
	 * Also the answer hasIdentity gives, so this flag and hasIdentity always agree.
	 */
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}


	public Integer getUpdatedBy()
	{

		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy)
	{

		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet(){

		return updatedByHasBeenSet;

	}

	/**
	 * Hands out the stored Date itself, so changing it through the returned reference alters this
	 * record.
	 */
	public Date getUpdatedDate()
	{

		return updatedDate;
	}

	/**
	 * Stores the caller's Date without copying; the caller keeps a live handle into this record.
	 */
	public void setUpdatedDate(Date updatedDate)
	{

		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet(){

		return updatedDateHasBeenSet;

	}

	/**
	 * May return null, which is distinct from Boolean.FALSE in equality and hashing.
	 */
	public Boolean getDeleted()
	{

		return deleted;
	}

	/**
	 * Accepts null, TRUE or FALSE; only the flag records that a value was assigned.
	 */
	public void setDeleted(Boolean deleted)
	{

		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet(){

		return deletedHasBeenSet;

	}

	public Integer getDeletedBy()
	{

		return deletedBy;
	}

	/**
	 * Same store-and-flag pattern as the other audit fields.
	 */
	public void setDeletedBy(Integer deletedBy)
	{

		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet(){

		return deletedByHasBeenSet;

	}

	public Date getDeletedDate()
	{

		return deletedDate;
	}

	/**
	 * Stores the Date reference as given, as setUpdatedDate does.
	 */
	public void setDeletedDate(Date deletedDate)
	{

		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet(){

		return deletedDateHasBeenSet;

	}

	/**
	 * Builds a single-line dump of all 45 data fields in declaration order inside braces; flags
	 * and primaryKey are not shown.
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		// String concatenation turns null fields into the text null, BigDecimal into its toString
		// form and Date into its default toString, so a fresh object prints as {recordStatus=null
		// itemCode=null ... deletedDate=null}.
		str.append("recordStatus=" + getRecordStatus()
				+ " itemCode=" + getItemCode()
				+ " accountItemRecordId=" + getAccountItemRecordId()
				+ " itemStatus=" + getItemStatus()
				+ " stateCode=" + getStateCode()
				+ " countyCode=" + getCountyCode()
				+ " cityCode=" + getCityCode()
				+ " federalTax=" + getFederalTax()
				+ " stateTax=" + getStateTax()
				+ " countyTax=" + getCountyTax()
				+ " cityTax=" + getCityTax()
				+ " miscellaneousTaxCode1=" + getMiscellaneousTaxCode1()
				+ " miscellaneousTaxCode2=" + getMiscellaneousTaxCode2()
				+ " miscellaneousTaxCode3=" + getMiscellaneousTaxCode3()
				+ " miscellaneousTaxCode4=" + getMiscellaneousTaxCode4()
				+ " miscellaneousTaxCode5=" + getMiscellaneousTaxCode5()
				+ " miscellaneousTaxCode6=" + getMiscellaneousTaxCode6()
				+ " miscellaneousTaxCode7=" + getMiscellaneousTaxCode7()
				+ " miscellaneousTaxCode8=" + getMiscellaneousTaxCode8()
				+ " miscellaneousTaxCode9=" + getMiscellaneousTaxCode9()
				+ " miscellaneousTaxCode10=" + getMiscellaneousTaxCode10()
				+ " miscellaneousTaxCode11=" + getMiscellaneousTaxCode11()
				+ " miscellaneousTaxCode12=" + getMiscellaneousTaxCode12()
				+ " miscellaneousTaxCode13=" + getMiscellaneousTaxCode13()
				+ " miscellaneousTaxCode14=" + getMiscellaneousTaxCode14()
				+ " miscellaneousTaxAmount1=" + getMiscellaneousTaxAmount1()
				+ " miscellaneousTaxAmount2=" + getMiscellaneousTaxAmount2()
				+ " miscellaneousTaxAmount3=" + getMiscellaneousTaxAmount3()
				+ " miscellaneousTaxAmount4=" + getMiscellaneousTaxAmount4()
				+ " miscellaneousTaxAmount5=" + getMiscellaneousTaxAmount5()
				+ " miscellaneousTaxAmount6=" + getMiscellaneousTaxAmount6()
				+ " miscellaneousTaxAmount7=" + getMiscellaneousTaxAmount7()
				+ " miscellaneousTaxAmount8=" + getMiscellaneousTaxAmount8()
				+ " miscellaneousTaxAmount9=" + getMiscellaneousTaxAmount9()
				+ " miscellaneousTaxAmount10=" + getMiscellaneousTaxAmount10()
				+ " miscellaneousTaxAmount11=" + getMiscellaneousTaxAmount11()
				+ " miscellaneousTaxAmount12=" + getMiscellaneousTaxAmount12()
				+ " miscellaneousTaxAmount13=" + getMiscellaneousTaxAmount13()
				+ " miscellaneousTaxAmount14=" + getMiscellaneousTaxAmount14()
				+ " recordId=" + getRecordId()
				+ " updatedBy=" + getUpdatedBy()
				+ " updatedDate=" + getUpdatedDate()
				+ " deleted=" + getDeleted()
				+ " deletedBy=" + getDeletedBy()
				+ " deletedDate=" + getDeletedDate());
		// The closing brace is appended separately after the concatenated body.
		str.append('}');
		return (str.toString());
	}

	/**
	 * Answers from the recordId flag rather than the value, so a record whose recordId was
	 * explicitly set to null still reports that it has an identity, while a default-constructed
	 * one does not.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * Field-by-field comparison over the same 45 fields as equals but without early exit: each
	 * check is folded into lEquals, so every field is examined even after a mismatch. A
	 * non-instance or null argument fails the instanceof test and yields false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof AccountItemTaxesValue) {
			AccountItemTaxesValue that = (AccountItemTaxesValue) other;
			boolean lEquals = true;
			// Null-safe pattern repeated for every field: when this side is null the other side
			// must also be null, otherwise the value's own equals decides.
			if (this.recordStatus == null) {
				lEquals = lEquals && (that.recordStatus == null);
			} else {
				lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
			}
			if (this.itemCode == null) {
				lEquals = lEquals && (that.itemCode == null);
			} else {
				lEquals = lEquals && (this.itemCode.equals(that.itemCode));
			}
			if (this.accountItemRecordId == null) {
				lEquals = lEquals && (that.accountItemRecordId == null);
			} else {
				lEquals = lEquals && (this.accountItemRecordId.equals(that.accountItemRecordId));
			}
			if (this.itemStatus == null) {
				lEquals = lEquals && (that.itemStatus == null);
			} else {
				lEquals = lEquals && (this.itemStatus.equals(that.itemStatus));
			}
			if (this.stateCode == null) {
				lEquals = lEquals && (that.stateCode == null);
			} else {
				lEquals = lEquals && (this.stateCode.equals(that.stateCode));
			}
			if (this.countyCode == null) {
				lEquals = lEquals && (that.countyCode == null);
			} else {
				lEquals = lEquals && (this.countyCode.equals(that.countyCode));
			}
			if (this.cityCode == null) {
				lEquals = lEquals && (that.cityCode == null);
			} else {
				lEquals = lEquals && (this.cityCode.equals(that.cityCode));
			}
			// BigDecimal.equals here also compares scale, so federal tax 5.0 on one side and 5.00
			// on the other makes the records non-identical.
			if (this.federalTax == null) {
				lEquals = lEquals && (that.federalTax == null);
			} else {
				lEquals = lEquals && (this.federalTax.equals(that.federalTax));
			}
			if (this.stateTax == null) {
				lEquals = lEquals && (that.stateTax == null);
			} else {
				lEquals = lEquals && (this.stateTax.equals(that.stateTax));
			}
			if (this.countyTax == null) {
				lEquals = lEquals && (that.countyTax == null);
			} else {
				lEquals = lEquals && (this.countyTax.equals(that.countyTax));
			}
			if (this.cityTax == null) {
				lEquals = lEquals && (that.cityTax == null);
			} else {
				lEquals = lEquals && (this.cityTax.equals(that.cityTax));
			}
			if (this.miscellaneousTaxCode1 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode1 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1));
			}
			if (this.miscellaneousTaxCode2 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode2 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2));
			}
			if (this.miscellaneousTaxCode3 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode3 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3));
			}
			if (this.miscellaneousTaxCode4 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode4 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4));
			}
			if (this.miscellaneousTaxCode5 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode5 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5));
			}
			if (this.miscellaneousTaxCode6 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode6 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6));
			}
			if (this.miscellaneousTaxCode7 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode7 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7));
			}
			if (this.miscellaneousTaxCode8 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode8 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8));
			}
			if (this.miscellaneousTaxCode9 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode9 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9));
			}
			if (this.miscellaneousTaxCode10 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode10 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10));
			}
			if (this.miscellaneousTaxCode11 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode11 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11));
			}
			if (this.miscellaneousTaxCode12 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode12 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12));
			}
			if (this.miscellaneousTaxCode13 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode13 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13));
			}
			if (this.miscellaneousTaxCode14 == null) {
				lEquals = lEquals && (that.miscellaneousTaxCode14 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14));
			}
			if (this.miscellaneousTaxAmount1 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount1 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount1.equals(that.miscellaneousTaxAmount1));
			}
			if (this.miscellaneousTaxAmount2 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount2 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount2.equals(that.miscellaneousTaxAmount2));
			}
			if (this.miscellaneousTaxAmount3 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount3 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount3.equals(that.miscellaneousTaxAmount3));
			}
			if (this.miscellaneousTaxAmount4 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount4 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount4.equals(that.miscellaneousTaxAmount4));
			}
			if (this.miscellaneousTaxAmount5 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount5 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount5.equals(that.miscellaneousTaxAmount5));
			}
			if (this.miscellaneousTaxAmount6 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount6 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount6.equals(that.miscellaneousTaxAmount6));
			}
			if (this.miscellaneousTaxAmount7 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount7 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount7.equals(that.miscellaneousTaxAmount7));
			}
			if (this.miscellaneousTaxAmount8 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount8 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount8.equals(that.miscellaneousTaxAmount8));
			}
			if (this.miscellaneousTaxAmount9 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount9 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount9.equals(that.miscellaneousTaxAmount9));
			}
			if (this.miscellaneousTaxAmount10 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount10 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount10.equals(that.miscellaneousTaxAmount10));
			}
			if (this.miscellaneousTaxAmount11 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount11 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount11.equals(that.miscellaneousTaxAmount11));
			}
			if (this.miscellaneousTaxAmount12 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount12 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount12.equals(that.miscellaneousTaxAmount12));
			}
			if (this.miscellaneousTaxAmount13 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount13 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount13.equals(that.miscellaneousTaxAmount13));
			}
			if (this.miscellaneousTaxAmount14 == null) {
				lEquals = lEquals && (that.miscellaneousTaxAmount14 == null);
			} else {
				lEquals = lEquals && (this.miscellaneousTaxAmount14.equals(that.miscellaneousTaxAmount14));
			}
			// recordId is compared like any other field; primaryKey is not compared, because it
			// mirrors recordId.
			if (this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			}
			if (this.updatedBy == null) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
			}
			// Date.equals compares the millisecond instant, so two distinct Date objects for the
			// same instant match.
			if (this.updatedDate == null) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
			}
			if (this.deleted == null) {
				lEquals = lEquals && (that.deleted == null);
			} else {
				lEquals = lEquals && (this.deleted.equals(that.deleted));
			}
			if (this.deletedBy == null) {
				lEquals = lEquals && (that.deletedBy == null);
			} else {
				lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
			}
			if (this.deletedDate == null) {
				lEquals = lEquals && (that.deletedDate == null);
			} else {
				lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
			}

			// True only if every one of the 45 field checks held.
			return lEquals;
		} else {
			// Any non-instance, including null, is never identical.
			return false;
		}
	}

	/**
	 * Delegates to the typed equals method for other AccountItemTaxesValue
	 * instances; anything else is not equal.
	 */
	public boolean equals(Object other) {
		// Anything that is not an instance of this class, null included, is rejected before the
		// cast.
		if (!(other instanceof AccountItemTaxesValue)) {
			return false;
		}
		// The cast makes the compiler pick the typed overload below rather than recursing into
		// this method.
		return this.equals((AccountItemTaxesValue) other);
	}

	/**
	 * Typed comparison that returns at the first differing field. Flags and primaryKey are not
	 * compared, so it is consistent with hashCode, which hashes the same 45 fields.
	 */
	public boolean equals(AccountItemTaxesValue that) {
		// Same reference is equal without walking any field.
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}
		// Pattern for every field: equal references, including both null, skip the field; if only
		// one side is null the records differ; otherwise the value's equals decides. For example,
		// recordStatus null against "A" returns false at the null check.
		if (this.recordStatus != that.recordStatus) {
			if (this.recordStatus == null || that.recordStatus == null) {
				return false;
			}
			if (!this.recordStatus.equals(that.recordStatus)) {
				return false;
			}
		}
		if (this.itemCode != that.itemCode) {
			if (this.itemCode == null || that.itemCode == null) {
				return false;
			}
			if (!this.itemCode.equals(that.itemCode)) {
				return false;
			}
		}
		if (this.accountItemRecordId != that.accountItemRecordId) {
			if (this.accountItemRecordId == null || that.accountItemRecordId == null) {
				return false;
			}
			if (!this.accountItemRecordId.equals(that.accountItemRecordId)) {
				return false;
			}
		}
		if (this.itemStatus != that.itemStatus) {
			if (this.itemStatus == null || that.itemStatus == null) {
				return false;
			}
			if (!this.itemStatus.equals(that.itemStatus)) {
				return false;
			}
		}
		if (this.stateCode != that.stateCode) {
			if (this.stateCode == null || that.stateCode == null) {
				return false;
			}
			if (!this.stateCode.equals(that.stateCode)) {
				return false;
			}
		}
		if (this.countyCode != that.countyCode) {
			if (this.countyCode == null || that.countyCode == null) {
				return false;
			}
			if (!this.countyCode.equals(that.countyCode)) {
				return false;
			}
		}
		if (this.cityCode != that.cityCode) {
			if (this.cityCode == null || that.cityCode == null) {
				return false;
			}
			if (!this.cityCode.equals(that.cityCode)) {
				return false;
			}
		}
		// A separate BigDecimal with the same value and scale passes the equals step even though
		// the reference check fails; a different scale fails it.
		if (this.federalTax != that.federalTax) {
			if (this.federalTax == null || that.federalTax == null) {
				return false;
			}
			if (!this.federalTax.equals(that.federalTax)) {
				return false;
			}
		}
		if (this.stateTax != that.stateTax) {
			if (this.stateTax == null || that.stateTax == null) {
				return false;
			}
			if (!this.stateTax.equals(that.stateTax)) {
				return false;
			}
		}
		if (this.countyTax != that.countyTax) {
			if (this.countyTax == null || that.countyTax == null) {
				return false;
			}
			if (!this.countyTax.equals(that.countyTax)) {
				return false;
			}
		}
		if (this.cityTax != that.cityTax) {
			if (this.cityTax == null || that.cityTax == null) {
				return false;
			}
			if (!this.cityTax.equals(that.cityTax)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode1 != that.miscellaneousTaxCode1) {
			if (this.miscellaneousTaxCode1 == null || that.miscellaneousTaxCode1 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode2 != that.miscellaneousTaxCode2) {
			if (this.miscellaneousTaxCode2 == null || that.miscellaneousTaxCode2 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode3 != that.miscellaneousTaxCode3) {
			if (this.miscellaneousTaxCode3 == null || that.miscellaneousTaxCode3 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode4 != that.miscellaneousTaxCode4) {
			if (this.miscellaneousTaxCode4 == null || that.miscellaneousTaxCode4 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode5 != that.miscellaneousTaxCode5) {
			if (this.miscellaneousTaxCode5 == null || that.miscellaneousTaxCode5 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode6 != that.miscellaneousTaxCode6) {
			if (this.miscellaneousTaxCode6 == null || that.miscellaneousTaxCode6 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode7 != that.miscellaneousTaxCode7) {
			if (this.miscellaneousTaxCode7 == null || that.miscellaneousTaxCode7 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode8 != that.miscellaneousTaxCode8) {
			if (this.miscellaneousTaxCode8 == null || that.miscellaneousTaxCode8 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode9 != that.miscellaneousTaxCode9) {
			if (this.miscellaneousTaxCode9 == null || that.miscellaneousTaxCode9 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode10 != that.miscellaneousTaxCode10) {
			if (this.miscellaneousTaxCode10 == null || that.miscellaneousTaxCode10 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode11 != that.miscellaneousTaxCode11) {
			if (this.miscellaneousTaxCode11 == null || that.miscellaneousTaxCode11 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode12 != that.miscellaneousTaxCode12) {
			if (this.miscellaneousTaxCode12 == null || that.miscellaneousTaxCode12 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode13 != that.miscellaneousTaxCode13) {
			if (this.miscellaneousTaxCode13 == null || that.miscellaneousTaxCode13 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13)) {
				return false;
			}
		}
		if (this.miscellaneousTaxCode14 != that.miscellaneousTaxCode14) {
			if (this.miscellaneousTaxCode14 == null || that.miscellaneousTaxCode14 == null) {
				return false;
			}
			if (!this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount1 != that.miscellaneousTaxAmount1) {
			if (this.miscellaneousTaxAmount1 == null || that.miscellaneousTaxAmount1 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount1.equals(that.miscellaneousTaxAmount1)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount2 != that.miscellaneousTaxAmount2) {
			if (this.miscellaneousTaxAmount2 == null || that.miscellaneousTaxAmount2 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount2.equals(that.miscellaneousTaxAmount2)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount3 != that.miscellaneousTaxAmount3) {
			if (this.miscellaneousTaxAmount3 == null || that.miscellaneousTaxAmount3 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount3.equals(that.miscellaneousTaxAmount3)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount4 != that.miscellaneousTaxAmount4) {
			if (this.miscellaneousTaxAmount4 == null || that.miscellaneousTaxAmount4 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount4.equals(that.miscellaneousTaxAmount4)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount5 != that.miscellaneousTaxAmount5) {
			if (this.miscellaneousTaxAmount5 == null || that.miscellaneousTaxAmount5 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount5.equals(that.miscellaneousTaxAmount5)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount6 != that.miscellaneousTaxAmount6) {
			if (this.miscellaneousTaxAmount6 == null || that.miscellaneousTaxAmount6 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount6.equals(that.miscellaneousTaxAmount6)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount7 != that.miscellaneousTaxAmount7) {
			if (this.miscellaneousTaxAmount7 == null || that.miscellaneousTaxAmount7 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount7.equals(that.miscellaneousTaxAmount7)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount8 != that.miscellaneousTaxAmount8) {
			if (this.miscellaneousTaxAmount8 == null || that.miscellaneousTaxAmount8 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount8.equals(that.miscellaneousTaxAmount8)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount9 != that.miscellaneousTaxAmount9) {
			if (this.miscellaneousTaxAmount9 == null || that.miscellaneousTaxAmount9 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount9.equals(that.miscellaneousTaxAmount9)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount10 != that.miscellaneousTaxAmount10) {
			if (this.miscellaneousTaxAmount10 == null || that.miscellaneousTaxAmount10 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount10.equals(that.miscellaneousTaxAmount10)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount11 != that.miscellaneousTaxAmount11) {
			if (this.miscellaneousTaxAmount11 == null || that.miscellaneousTaxAmount11 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount11.equals(that.miscellaneousTaxAmount11)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount12 != that.miscellaneousTaxAmount12) {
			if (this.miscellaneousTaxAmount12 == null || that.miscellaneousTaxAmount12 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount12.equals(that.miscellaneousTaxAmount12)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount13 != that.miscellaneousTaxAmount13) {
			if (this.miscellaneousTaxAmount13 == null || that.miscellaneousTaxAmount13 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount13.equals(that.miscellaneousTaxAmount13)) {
				return false;
			}
		}
		if (this.miscellaneousTaxAmount14 != that.miscellaneousTaxAmount14) {
			if (this.miscellaneousTaxAmount14 == null || that.miscellaneousTaxAmount14 == null) {
				return false;
			}
			if (!this.miscellaneousTaxAmount14.equals(that.miscellaneousTaxAmount14)) {
				return false;
			}
		}
		// recordId takes part like any data field; two records with equal ids but any other
		// difference are not equal.
		if (this.recordId != that.recordId) {
			if (this.recordId == null || that.recordId == null) {
				return false;
			}
			if (!this.recordId.equals(that.recordId)) {
				return false;
			}
		}
		if (this.updatedBy != that.updatedBy) {
			if (this.updatedBy == null || that.updatedBy == null) {
				return false;
			}
			if (!this.updatedBy.equals(that.updatedBy)) {
				return false;
			}
		}
		if (this.updatedDate != that.updatedDate) {
			if (this.updatedDate == null || that.updatedDate == null) {
				return false;
			}
			if (!this.updatedDate.equals(that.updatedDate)) {
				return false;
			}
		}
		// Boolean.TRUE against Boolean.FALSE fails equals; null against FALSE fails the null
		// check.
		if (this.deleted != that.deleted) {
			if (this.deleted == null || that.deleted == null) {
				return false;
			}
			if (!this.deleted.equals(that.deleted)) {
				return false;
			}
		}
		if (this.deletedBy != that.deletedBy) {
			if (this.deletedBy == null || that.deletedBy == null) {
				return false;
			}
			if (!this.deletedBy.equals(that.deletedBy)) {
				return false;
			}
		}
		if (this.deletedDate != that.deletedDate) {
			if (this.deletedDate == null || that.deletedDate == null) {
				return false;
			}
			if (!this.deletedDate.equals(that.deletedDate)) {
				return false;
			}
		}
		// Reached only when all 45 fields matched.
		return true;
	}

	/**
	 * Clones the underlying object and returns the resulting value object.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Delegates to the superclass clone; if that chain ends at Object.clone, the Cloneable
		// marker on this class lets it run and the result is a shallow field copy that keeps each
		// flag and primaryKey as they are and shares the Date objects.
		AccountItemTaxesValue other = (AccountItemTaxesValue) super.clone();
		return other;
	}

	/**
	 * Gets a read-only view of this object.
	 */
	public ReadOnlyAccountItemTaxesValue getReadOnlyAccountItemTaxesValue() {
		// Each call builds a new wrapper bound to this instance, so the view reflects later
		// changes to this object rather than a snapshot.
		return new ReadOnlyAccountItemTaxesValue();
	}

	/**
	 * Combines the 45 fields in the same order as equals with seed 17 and multiplier 37, using 0
	 * for null; flags and primaryKey are left out so equal objects get equal hashes.
	 */
	public int hashCode() {
		// Worked example: with only recordStatus set to "A", whose String hash is 65, the first
		// step gives 37 * 17 + 65 = 694, and each following null field multiplies by 37 and adds
		// 0, with int overflow wrapping silently.
		int result = 17;
		result = 37 * result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
		result = 37 * result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);
		result = 37 * result + ((this.accountItemRecordId != null) ? this.accountItemRecordId.hashCode() : 0);
		result = 37 * result + ((this.itemStatus != null) ? this.itemStatus.hashCode() : 0);
		result = 37 * result + ((this.stateCode != null) ? this.stateCode.hashCode() : 0);
		result = 37 * result + ((this.countyCode != null) ? this.countyCode.hashCode() : 0);
		result = 37 * result + ((this.cityCode != null) ? this.cityCode.hashCode() : 0);
		result = 37 * result + ((this.federalTax != null) ? this.federalTax.hashCode() : 0);
		result = 37 * result + ((this.stateTax != null) ? this.stateTax.hashCode() : 0);
		result = 37 * result + ((this.countyTax != null) ? this.countyTax.hashCode() : 0);
		result = 37 * result + ((this.cityTax != null) ? this.cityTax.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode1 != null) ? this.miscellaneousTaxCode1.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode2 != null) ? this.miscellaneousTaxCode2.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode3 != null) ? this.miscellaneousTaxCode3.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode4 != null) ? this.miscellaneousTaxCode4.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode5 != null) ? this.miscellaneousTaxCode5.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode6 != null) ? this.miscellaneousTaxCode6.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode7 != null) ? this.miscellaneousTaxCode7.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode8 != null) ? this.miscellaneousTaxCode8.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode9 != null) ? this.miscellaneousTaxCode9.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode10 != null) ? this.miscellaneousTaxCode10.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode11 != null) ? this.miscellaneousTaxCode11.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode12 != null) ? this.miscellaneousTaxCode12.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode13 != null) ? this.miscellaneousTaxCode13.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxCode14 != null) ? this.miscellaneousTaxCode14.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount1 != null) ? this.miscellaneousTaxAmount1.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount2 != null) ? this.miscellaneousTaxAmount2.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount3 != null) ? this.miscellaneousTaxAmount3.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount4 != null) ? this.miscellaneousTaxAmount4.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount5 != null) ? this.miscellaneousTaxAmount5.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount6 != null) ? this.miscellaneousTaxAmount6.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount7 != null) ? this.miscellaneousTaxAmount7.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount8 != null) ? this.miscellaneousTaxAmount8.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount9 != null) ? this.miscellaneousTaxAmount9.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount10 != null) ? this.miscellaneousTaxAmount10.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount11 != null) ? this.miscellaneousTaxAmount11.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount12 != null) ? this.miscellaneousTaxAmount12.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount13 != null) ? this.miscellaneousTaxAmount13.hashCode() : 0);
		result = 37 * result + ((this.miscellaneousTaxAmount14 != null) ? this.miscellaneousTaxAmount14.hashCode() : 0);
		// recordId contributes like any other field, so changing it changes the hash; a record
		// used as a hash key must not have its fields changed while stored.
		result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
		result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		// Values derived from mutable Date fields mean the hash can change if a shared Date is
		// altered in place.
		return result;
	}

	/**
	 * <p>The ReadOnly version of this class.</p>
	 */
	private final class ReadOnlyAccountItemTaxesValue implements Cloneable, Serializable {
		/**
		 * An inner, non-static class, so each wrapper holds a reference to the enclosing value
		 * object and reads its current fields; serializing a wrapper also serializes that
		 * enclosing object.
		 */
		private AccountItemTaxesValue underlying() {
			return AccountItemTaxesValue.this;
		}

		public String getRecordStatus()

		{
			// Getters read the enclosing field directly instead of calling its getter, so a
			// subclass overriding a getter does not change what the view returns.
			return underlying().recordStatus;
		}

		public String getItemCode()

		{
			return underlying().itemCode;
		}

		public Integer getAccountItemRecordId()

		{
			return underlying().accountItemRecordId;
		}

		public String getItemStatus()

		{
			return underlying().itemStatus;
		}

		public String getStateCode()

		{
			return underlying().stateCode;
		}

		public String getCountyCode()

		{
			return underlying().countyCode;
		}

		public String getCityCode()

		{
			return underlying().cityCode;
		}

		public BigDecimal getFederalTax()

		{
			// The view offers no setters, but the returned references are the same ones the
			// enclosing object holds.
			return underlying().federalTax;
		}

		public BigDecimal getStateTax()

		{
			return underlying().stateTax;
		}

		public BigDecimal getCountyTax()

		{
			return underlying().countyTax;
		}

		public BigDecimal getCityTax()

		{
			return underlying().cityTax;
		}

		public String getMiscellaneousTaxCode1()

		{
			return underlying().miscellaneousTaxCode1;
		}

		public String getMiscellaneousTaxCode2()

		{
			return underlying().miscellaneousTaxCode2;
		}

		public String getMiscellaneousTaxCode3()

		{
			return underlying().miscellaneousTaxCode3;
		}

		public String getMiscellaneousTaxCode4()

		{
			return underlying().miscellaneousTaxCode4;
		}

		public String getMiscellaneousTaxCode5()

		{
			return underlying().miscellaneousTaxCode5;
		}

		public String getMiscellaneousTaxCode6()

		{
			return underlying().miscellaneousTaxCode6;
		}

		public String getMiscellaneousTaxCode7()

		{
			return underlying().miscellaneousTaxCode7;
		}

		public String getMiscellaneousTaxCode8()

		{
			return underlying().miscellaneousTaxCode8;
		}

		public String getMiscellaneousTaxCode9()

		{
			return underlying().miscellaneousTaxCode9;
		}

		public String getMiscellaneousTaxCode10()

		{
			return underlying().miscellaneousTaxCode10;
		}

		public String getMiscellaneousTaxCode11()

		{
			return underlying().miscellaneousTaxCode11;
		}

		public String getMiscellaneousTaxCode12()

		{
			return underlying().miscellaneousTaxCode12;
		}

		public String getMiscellaneousTaxCode13()

		{
			return underlying().miscellaneousTaxCode13;
		}

		public String getMiscellaneousTaxCode14()

		{
			return underlying().miscellaneousTaxCode14;
		}

		public BigDecimal getMiscellaneousTaxAmount1()

		{
			return underlying().miscellaneousTaxAmount1;
		}

		public BigDecimal getMiscellaneousTaxAmount2()

		{
			return underlying().miscellaneousTaxAmount2;
		}

		public BigDecimal getMiscellaneousTaxAmount3()

		{
			return underlying().miscellaneousTaxAmount3;
		}

		public BigDecimal getMiscellaneousTaxAmount4()

		{
			return underlying().miscellaneousTaxAmount4;
		}

		public BigDecimal getMiscellaneousTaxAmount5()

		{
			return underlying().miscellaneousTaxAmount5;
		}

		public BigDecimal getMiscellaneousTaxAmount6()

		{
			return underlying().miscellaneousTaxAmount6;
		}

		public BigDecimal getMiscellaneousTaxAmount7()

		{
			return underlying().miscellaneousTaxAmount7;
		}

		public BigDecimal getMiscellaneousTaxAmount8()

		{
			return underlying().miscellaneousTaxAmount8;
		}

		public BigDecimal getMiscellaneousTaxAmount9()

		{
			return underlying().miscellaneousTaxAmount9;
		}

		public BigDecimal getMiscellaneousTaxAmount10()

		{
			return underlying().miscellaneousTaxAmount10;
		}

		public BigDecimal getMiscellaneousTaxAmount11()

		{
			return underlying().miscellaneousTaxAmount11;
		}

		public BigDecimal getMiscellaneousTaxAmount12()

		{
			return underlying().miscellaneousTaxAmount12;
		}

		public BigDecimal getMiscellaneousTaxAmount13()

		{
			return underlying().miscellaneousTaxAmount13;
		}

		public BigDecimal getMiscellaneousTaxAmount14()

		{
			return underlying().miscellaneousTaxAmount14;
		}

		public Integer getRecordId()

		{
			return underlying().recordId;
		}


		public Integer getUpdatedBy()
		{

			return underlying().updatedBy;
		}


		public Date getUpdatedDate()
		{

			// Returns the enclosing object's Date reference, so a caller holding the view can
			// still change the date in place.
			return underlying().updatedDate;
		}


		public Boolean getDeleted()
		{

			return underlying().deleted;
		}


		public Integer getDeletedBy()
		{

			return underlying().deletedBy;
		}


		public Date getDeletedDate()
		{

			return underlying().deletedDate;
		}


		/**
		 * Scales the enclosing hash by 101, so two views of equal records hash alike; for example
		 * an enclosing hash of 3 gives 303, with int overflow wrapping silently.
		 */
		public int hashCode() {
			int result = 101 * underlying().hashCode();
			return result;
		}

		public boolean equals(Object o) {
			// Only another view qualifies; a view is never equal to a plain value object, even its
			// own enclosing one.
			if (o instanceof ReadOnlyAccountItemTaxesValue) {
				return this.equals((ReadOnlyAccountItemTaxesValue) o);
			} else {
				return false;
			}
		}

		/**
		 * Two views are equal when their enclosing records are equal by the typed equals, so views
		 * over two distinct but field-equal records compare equal too.
		 */
		public boolean equals(ReadOnlyAccountItemTaxesValue that) {
			if (null == that) {
				return false;
			}
			// underlying() is typed as the enclosing class, so this call goes to the typed equals
			// overload.
			return this.underlying().equals(that.underlying());
		}
	}

	/**
	 * Returns the synchronized view from Collections, which is backed by the input rather than a
	 * copy; calls with a static type of Set pick the overload below instead.
	 */
	private static Collection wrapCollection(Collection input) {

		return Collections.synchronizedCollection(input);
	}

	/**
	 * Overload resolution happens at compile time, so a Set held in a Collection-typed variable
	 * goes to the Collection version instead.
	 */
	private static Set wrapCollection(Set input) {

		return Collections.synchronizedSet(input);
	}

	/**
	 * Returns an unmodifiable view backed by the input, so changes made through the original
	 * collection remain visible through it.
	 */
	private static Collection wrapReadOnly(Collection input) {

		return Collections.unmodifiableCollection(input);
	}

	/**
	 * Set counterpart of the read-only wrapper; like the others it is chosen by the argument's
	 * declared type.
	 */
	private static Set wrapReadOnly(Set input) {

		return Collections.unmodifiableSet(input);
	}
}
