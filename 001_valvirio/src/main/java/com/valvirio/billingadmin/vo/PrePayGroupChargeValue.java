package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Holds one row's column values plus a HasBeenSet flag per column. Every setter and both
 * non-default constructors turn flags to true, and nothing here turns one back to false. So the
 * flags tell a null that was set apart from a column never assigned. Values are never checked:
 * nulls, negatives and any BigDecimal scale are stored as given.
 */
public class PrePayGroupChargeValue extends AbstractPrePayGroupChargeValue implements Serializable, Cloneable {

	/** RECORD_ID column value. */
	private Integer recordId;
	/** Indicates that the 'recordId' value has been set. */
	private boolean recordIdHasBeenSet = false;

	/** COMPANY_NUMBER column value. */
	private Integer companyNumber;
	/** Indicates that the 'companyNumber' value has been set. */
	private boolean companyNumberHasBeenSet = false;

	/** ITEM_CODE column value. */
	private String itemCode;
	/** Indicates that the 'itemCode' value has been set. */
	private boolean itemCodeHasBeenSet = false;

	/** RENEWAL_PERIOD column value. */
	private Integer renewalPeriod;
	/** Indicates that the 'renewalPeriod' value has been set. */
	private boolean renewalPeriodHasBeenSet = false;

	/** ADD_ON_GROUP column value. */
	private String addOnGroup;
	/** Indicates that the 'addOnGroup' value has been set. */
	private boolean addOnGroupHasBeenSet = false;

	/** GROUP1_NUMBER_OF_MOBILES column value. */
	private Integer group1NumberOfMobiles;
	/** Indicates that the 'group1NumberOfMobiles' value has been set. */
	private boolean group1NumberOfMobilesHasBeenSet = false;

	/** GROUP2_NUMBER_OF_MOBILES column value. */
	private Integer group2NumberOfMobiles;
	/** Indicates that the 'group2NumberOfMobiles' value has been set. */
	private boolean group2NumberOfMobilesHasBeenSet = false;

	/** GROUP3_NUMBER_OF_MOBILES column value. */
	private Integer group3NumberOfMobiles;
	/** Indicates that the 'group3NumberOfMobiles' value has been set. */
	private boolean group3NumberOfMobilesHasBeenSet = false;

	/** GROUP4_NUMBER_OF_MOBILES column value. */
	private Integer group4NumberOfMobiles;
	/** Indicates that the 'group4NumberOfMobiles' value has been set. */
	private boolean group4NumberOfMobilesHasBeenSet = false;

	/** GROUP5_NUMBER_OF_MOBILES column value. */
	private Integer group5NumberOfMobiles;
	/** Indicates that the 'group5NumberOfMobiles' value has been set. */
	private boolean group5NumberOfMobilesHasBeenSet = false;

	/** GROUP6_NUMBER_OF_MOBILES column value. */
	private Integer group6NumberOfMobiles;
	/** Indicates that the 'group6NumberOfMobiles' value has been set. */
	private boolean group6NumberOfMobilesHasBeenSet = false;

	/** GROUP7_NUMBER_OF_MOBILES column value. */
	private Integer group7NumberOfMobiles;
	/** Indicates that the 'group7NumberOfMobiles' value has been set. */
	private boolean group7NumberOfMobilesHasBeenSet = false;

	/** GROUP1_ACCESS_CHARGE column value. */
	private BigDecimal group1AccessCharge;
	/** Indicates that the 'group1AccessCharge' value has been set. */
	private boolean group1AccessChargeHasBeenSet = false;

	/** GROUP2_ACCESS_CHARGE column value. */
	private BigDecimal group2AccessCharge;
	/** Indicates that the 'group2AccessCharge' value has been set. */
	private boolean group2AccessChargeHasBeenSet = false;

	/** GROUP3_ACCESS_CHARGE column value. */
	private BigDecimal group3AccessCharge;
	/** Indicates that the 'group3AccessCharge' value has been set. */
	private boolean group3AccessChargeHasBeenSet = false;

	/** GROUP4_ACCESS_CHARGE column value. */
	private BigDecimal group4AccessCharge;
	/** Indicates that the 'group4AccessCharge' value has been set. */
	private boolean group4AccessChargeHasBeenSet = false;

	/** GROUP5_ACCESS_CHARGE column value. */
	private BigDecimal group5AccessCharge;
	/** Indicates that the 'group5AccessCharge' value has been set. */
	private boolean group5AccessChargeHasBeenSet = false;

	/** GROUP6_ACCESS_CHARGE column value. */
	private BigDecimal group6AccessCharge;
	/** Indicates that the 'group6AccessCharge' value has been set. */
	private boolean group6AccessChargeHasBeenSet = false;

	/** GROUP7_ACCESS_CHARGE column value. */
	private BigDecimal group7AccessCharge;
	/** Indicates that the 'group7AccessCharge' value has been set. */
	private boolean group7AccessChargeHasBeenSet = false;

	/** UPDATED_BY column value. */
	private Integer updatedBy;
	/** Indicates that the 'updatedBy' value has been set. */
	private boolean updatedByHasBeenSet = false;

	/** UPDATED_DATE column value. */
	private Date updatedDate;
	/** Indicates that the 'updatedDate' value has been set. */
	private boolean updatedDateHasBeenSet = false;

	/** DELETED column value. */
	private Boolean deleted;
	/** Indicates that the 'deleted' value has been set. */
	private boolean deletedHasBeenSet = false;

	/** DELETED_BY column value. */
	private Integer deletedBy;
	/** Indicates that the 'deletedBy' value has been set. */
	private boolean deletedByHasBeenSet = false;

	/** DELETED_DATE column value. */
	private Date deletedDate;
	/** Indicates that the 'deletedDate' value has been set. */
	private boolean deletedDateHasBeenSet = false;

	/** Internal primary key value. */
	private Integer primaryKey;

	/**
	 * Default constructor.
	 */
	public PrePayGroupChargeValue() {
	}

	/**
	 * Constructor setting all column values.
	 */
	public PrePayGroupChargeValue(Integer recordId, Integer companyNumber, String itemCode, Integer renewalPeriod, String addOnGroup, Integer group1NumberOfMobiles, Integer group2NumberOfMobiles, Integer group3NumberOfMobiles, Integer group4NumberOfMobiles, Integer group5NumberOfMobiles, Integer group6NumberOfMobiles, Integer group7NumberOfMobiles, BigDecimal group1AccessCharge, BigDecimal group2AccessCharge, BigDecimal group3AccessCharge, BigDecimal group4AccessCharge, BigDecimal group5AccessCharge, BigDecimal group6AccessCharge, BigDecimal group7AccessCharge, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		// Going through the setters marks every flag as set, null arguments included; setRecordId
		// also sets primaryKey.
		this.setRecordId(recordId);
		this.setCompanyNumber(companyNumber);
		this.setItemCode(itemCode);
		this.setRenewalPeriod(renewalPeriod);
		this.setAddOnGroup(addOnGroup);
		this.setGroup1NumberOfMobiles(group1NumberOfMobiles);
		this.setGroup2NumberOfMobiles(group2NumberOfMobiles);
		this.setGroup3NumberOfMobiles(group3NumberOfMobiles);
		this.setGroup4NumberOfMobiles(group4NumberOfMobiles);
		this.setGroup5NumberOfMobiles(group5NumberOfMobiles);
		this.setGroup6NumberOfMobiles(group6NumberOfMobiles);
		this.setGroup7NumberOfMobiles(group7NumberOfMobiles);
		this.setGroup1AccessCharge(group1AccessCharge);
		this.setGroup2AccessCharge(group2AccessCharge);
		this.setGroup3AccessCharge(group3AccessCharge);
		this.setGroup4AccessCharge(group4AccessCharge);
		this.setGroup5AccessCharge(group5AccessCharge);
		this.setGroup6AccessCharge(group6AccessCharge);
		this.setGroup7AccessCharge(group7AccessCharge);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// Leaves primaryKey equal to the recordId argument, null included, as the setter call
		// above already did.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * Copy constructor, creates a new instance with the same field values from the
	 * given instance.
	 */
	public PrePayGroupChargeValue(PrePayGroupChargeValue otherValue) {
		// Fields are assigned directly rather than through the setters, and every flag is forced
		// to true whatever otherValue's flags were. So a copy of a default-constructed instance
		// reports all 24 columns as set, with null values. The Date fields end up referring to the
		// same Date objects as otherValue, so mutating one through its getter changes the other. A
		// null otherValue throws NullPointerException here.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.companyNumber = otherValue.companyNumber;
		this.companyNumberHasBeenSet = true;
		this.itemCode = otherValue.itemCode;
		this.itemCodeHasBeenSet = true;
		this.renewalPeriod = otherValue.renewalPeriod;
		this.renewalPeriodHasBeenSet = true;
		this.addOnGroup = otherValue.addOnGroup;
		this.addOnGroupHasBeenSet = true;
		this.group1NumberOfMobiles = otherValue.group1NumberOfMobiles;
		this.group1NumberOfMobilesHasBeenSet = true;
		this.group2NumberOfMobiles = otherValue.group2NumberOfMobiles;
		this.group2NumberOfMobilesHasBeenSet = true;
		this.group3NumberOfMobiles = otherValue.group3NumberOfMobiles;
		this.group3NumberOfMobilesHasBeenSet = true;
		this.group4NumberOfMobiles = otherValue.group4NumberOfMobiles;
		this.group4NumberOfMobilesHasBeenSet = true;
		this.group5NumberOfMobiles = otherValue.group5NumberOfMobiles;
		this.group5NumberOfMobilesHasBeenSet = true;
		this.group6NumberOfMobiles = otherValue.group6NumberOfMobiles;
		this.group6NumberOfMobilesHasBeenSet = true;
		this.group7NumberOfMobiles = otherValue.group7NumberOfMobiles;
		this.group7NumberOfMobilesHasBeenSet = true;
		this.group1AccessCharge = otherValue.group1AccessCharge;
		this.group1AccessChargeHasBeenSet = true;
		this.group2AccessCharge = otherValue.group2AccessCharge;
		this.group2AccessChargeHasBeenSet = true;
		this.group3AccessCharge = otherValue.group3AccessCharge;
		this.group3AccessChargeHasBeenSet = true;
		this.group4AccessCharge = otherValue.group4AccessCharge;
		this.group4AccessChargeHasBeenSet = true;
		this.group5AccessCharge = otherValue.group5AccessCharge;
		this.group5AccessChargeHasBeenSet = true;
		this.group6AccessCharge = otherValue.group6AccessCharge;
		this.group6AccessChargeHasBeenSet = true;
		this.group7AccessCharge = otherValue.group7AccessCharge;
		this.group7AccessChargeHasBeenSet = true;
		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;
		// recordId was copied above, so primaryKey ends equal to it; otherValue.primaryKey is
		// never read.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * Returns the PK value of this value object.
	 */
	public Integer getPrimaryKey() {
		// Kept in step with recordId, so this is null until a recordId is set, including after the
		// default constructor.
		return primaryKey;
	}

	/**
	 * Sets the PK value of this value object, also setting the 'recordId' column value.
	 * @param primaryKey the PK value.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		// This value is assigned first and then assigned again, unchanged, inside setRecordId.
		// That call also marks recordId as set, so hasIdentity() turns true even when the key
		// passed is null.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}

	/**
	 * Returns the 'recordId' column value.
	 * @return the 'recordId' column value.
	 */
	public Integer getRecordId() {
		return recordId;
	}

	/**
	 * Sets the 'recordId' column value.
	 * @param recordId the 'recordId' column value.
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		// Keeps the rule that primaryKey always equals recordId. Every path in this class that
		// writes either field ends with both holding the same value.
		this.primaryKey = this.recordId;
	}

	/**
	 * Indicates that the 'recordId' value has been set.
	 * @return true if the value for the 'recordId' attribute has been set
	 */
	public boolean recordIdHasBeenSet() {
		// True once setRecordId, setPrimaryKey, the full constructor or the copy constructor has
		// run, even when the stored recordId is null.
		return recordIdHasBeenSet;
	}

	/**
	 * Returns the 'companyNumber' column value.
	 * @return the 'companyNumber' column value.
	 */
	public Integer getCompanyNumber() {
		return companyNumber;
	}

	/**
	 * Sets the 'companyNumber' column value.
	 * @param companyNumber the 'companyNumber' column value.
	 */
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
		this.companyNumberHasBeenSet = true;
	}

	/**
	 * Indicates that the 'companyNumber' value has been set.
	 * @return true if the value for the 'companyNumber' attribute has been set
	 */
	public boolean companyNumberHasBeenSet() {
		return companyNumberHasBeenSet;
	}

	/**
	 * Returns the 'itemCode' column value.
	 * @return the 'itemCode' column value.
	 */
	public String getItemCode() {
		return itemCode;
	}

	/**
	 * Sets the 'itemCode' column value.
	 * @param itemCode the 'itemCode' column value.
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
		this.itemCodeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'itemCode' value has been set.
	 * @return true if the value for the 'itemCode' attribute has been set
	 */
	public boolean itemCodeHasBeenSet() {
		return itemCodeHasBeenSet;
	}

	/**
	 * Returns the 'renewalPeriod' column value.
	 * @return the 'renewalPeriod' column value.
	 */
	public Integer getRenewalPeriod() {
		return renewalPeriod;
	}

	/**
	 * Sets the 'renewalPeriod' column value.
	 * @param renewalPeriod the 'renewalPeriod' column value.
	 */
	public void setRenewalPeriod(Integer renewalPeriod) {
		this.renewalPeriod = renewalPeriod;
		this.renewalPeriodHasBeenSet = true;
	}

	/**
	 * Indicates that the 'renewalPeriod' value has been set.
	 * @return true if the value for the 'renewalPeriod' attribute has been set
	 */
	public boolean renewalPeriodHasBeenSet() {
		return renewalPeriodHasBeenSet;
	}

	/**
	 * Returns the 'addOnGroup' column value.
	 * @return the 'addOnGroup' column value.
	 */
	public String getAddOnGroup() {
		return addOnGroup;
	}

	/**
	 * Sets the 'addOnGroup' column value.
	 * @param addOnGroup the 'addOnGroup' column value.
	 */
	public void setAddOnGroup(String addOnGroup) {
		this.addOnGroup = addOnGroup;
		this.addOnGroupHasBeenSet = true;
	}

	/**
	 * Indicates that the 'addOnGroup' value has been set.
	 * @return true if the value for the 'addOnGroup' attribute has been set
	 */
	public boolean addOnGroupHasBeenSet() {
		return addOnGroupHasBeenSet;
	}

	/**
	 * Returns the 'group1NumberOfMobiles' column value.
	 * @return the 'group1NumberOfMobiles' column value.
	 */
	public Integer getGroup1NumberOfMobiles() {
		return group1NumberOfMobiles;
	}

	/**
	 * Sets the 'group1NumberOfMobiles' column value.
	 * @param group1NumberOfMobiles the 'group1NumberOfMobiles' column value.
	 */
	public void setGroup1NumberOfMobiles(Integer group1NumberOfMobiles) {
		this.group1NumberOfMobiles = group1NumberOfMobiles;
		this.group1NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group1NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group1NumberOfMobiles' attribute has been set
	 */
	public boolean group1NumberOfMobilesHasBeenSet() {
		return group1NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group2NumberOfMobiles' column value.
	 * @return the 'group2NumberOfMobiles' column value.
	 */
	public Integer getGroup2NumberOfMobiles() {
		return group2NumberOfMobiles;
	}

	/**
	 * Sets the 'group2NumberOfMobiles' column value.
	 * @param group2NumberOfMobiles the 'group2NumberOfMobiles' column value.
	 */
	public void setGroup2NumberOfMobiles(Integer group2NumberOfMobiles) {
		this.group2NumberOfMobiles = group2NumberOfMobiles;
		this.group2NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group2NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group2NumberOfMobiles' attribute has been set
	 */
	public boolean group2NumberOfMobilesHasBeenSet() {
		return group2NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group3NumberOfMobiles' column value.
	 * @return the 'group3NumberOfMobiles' column value.
	 */
	public Integer getGroup3NumberOfMobiles() {
		return group3NumberOfMobiles;
	}

	/**
	 * Sets the 'group3NumberOfMobiles' column value.
	 * @param group3NumberOfMobiles the 'group3NumberOfMobiles' column value.
	 */
	public void setGroup3NumberOfMobiles(Integer group3NumberOfMobiles) {
		this.group3NumberOfMobiles = group3NumberOfMobiles;
		this.group3NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group3NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group3NumberOfMobiles' attribute has been set
	 */
	public boolean group3NumberOfMobilesHasBeenSet() {
		return group3NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group4NumberOfMobiles' column value.
	 * @return the 'group4NumberOfMobiles' column value.
	 */
	public Integer getGroup4NumberOfMobiles() {
		return group4NumberOfMobiles;
	}

	/**
	 * Sets the 'group4NumberOfMobiles' column value.
	 * @param group4NumberOfMobiles the 'group4NumberOfMobiles' column value.
	 */
	public void setGroup4NumberOfMobiles(Integer group4NumberOfMobiles) {
		this.group4NumberOfMobiles = group4NumberOfMobiles;
		this.group4NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group4NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group4NumberOfMobiles' attribute has been set
	 */
	public boolean group4NumberOfMobilesHasBeenSet() {
		return group4NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group5NumberOfMobiles' column value.
	 * @return the 'group5NumberOfMobiles' column value.
	 */
	public Integer getGroup5NumberOfMobiles() {
		return group5NumberOfMobiles;
	}

	/**
	 * Sets the 'group5NumberOfMobiles' column value.
	 * @param group5NumberOfMobiles the 'group5NumberOfMobiles' column value.
	 */
	public void setGroup5NumberOfMobiles(Integer group5NumberOfMobiles) {
		this.group5NumberOfMobiles = group5NumberOfMobiles;
		this.group5NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group5NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group5NumberOfMobiles' attribute has been set
	 */
	public boolean group5NumberOfMobilesHasBeenSet() {
		return group5NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group6NumberOfMobiles' column value.
	 * @return the 'group6NumberOfMobiles' column value.
	 */
	public Integer getGroup6NumberOfMobiles() {
		return group6NumberOfMobiles;
	}

	/**
	 * Sets the 'group6NumberOfMobiles' column value.
	 * @param group6NumberOfMobiles the 'group6NumberOfMobiles' column value.
	 */
	public void setGroup6NumberOfMobiles(Integer group6NumberOfMobiles) {
		this.group6NumberOfMobiles = group6NumberOfMobiles;
		this.group6NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group6NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group6NumberOfMobiles' attribute has been set
	 */
	public boolean group6NumberOfMobilesHasBeenSet() {
		return group6NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group7NumberOfMobiles' column value.
	 * @return the 'group7NumberOfMobiles' column value.
	 */
	public Integer getGroup7NumberOfMobiles() {
		return group7NumberOfMobiles;
	}

	/**
	 * Sets the 'group7NumberOfMobiles' column value.
	 * @param group7NumberOfMobiles the 'group7NumberOfMobiles' column value.
	 */
	public void setGroup7NumberOfMobiles(Integer group7NumberOfMobiles) {
		this.group7NumberOfMobiles = group7NumberOfMobiles;
		this.group7NumberOfMobilesHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group7NumberOfMobiles' value has been set.
	 * @return true if the value for the 'group7NumberOfMobiles' attribute has been set
	 */
	public boolean group7NumberOfMobilesHasBeenSet() {
		return group7NumberOfMobilesHasBeenSet;
	}

	/**
	 * Returns the 'group1AccessCharge' column value.
	 * @return the 'group1AccessCharge' column value.
	 */
	public BigDecimal getGroup1AccessCharge() {
		return group1AccessCharge;
	}

	/**
	 * Sets the 'group1AccessCharge' column value.
	 * @param group1AccessCharge the 'group1AccessCharge' column value.
	 */
	public void setGroup1AccessCharge(BigDecimal group1AccessCharge) {
		this.group1AccessCharge = group1AccessCharge;
		this.group1AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group1AccessCharge' value has been set.
	 * @return true if the value for the 'group1AccessCharge' attribute has been set
	 */
	public boolean group1AccessChargeHasBeenSet() {
		return group1AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'group2AccessCharge' column value.
	 * @return the 'group2AccessCharge' column value.
	 */
	public BigDecimal getGroup2AccessCharge() {
		return group2AccessCharge;
	}

	/**
	 * Sets the 'group2AccessCharge' column value.
	 * @param group2AccessCharge the 'group2AccessCharge' column value.
	 */
	public void setGroup2AccessCharge(BigDecimal group2AccessCharge) {
		this.group2AccessCharge = group2AccessCharge;
		this.group2AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group2AccessCharge' value has been set.
	 * @return true if the value for the 'group2AccessCharge' attribute has been set
	 */
	public boolean group2AccessChargeHasBeenSet() {
		return group2AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'group3AccessCharge' column value.
	 * @return the 'group3AccessCharge' column value.
	 */
	public BigDecimal getGroup3AccessCharge() {
		return group3AccessCharge;
	}

	/**
	 * Sets the 'group3AccessCharge' column value.
	 * @param group3AccessCharge the 'group3AccessCharge' column value.
	 */
	public void setGroup3AccessCharge(BigDecimal group3AccessCharge) {
		this.group3AccessCharge = group3AccessCharge;
		this.group3AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group3AccessCharge' value has been set.
	 * @return true if the value for the 'group3AccessCharge' attribute has been set
	 */
	public boolean group3AccessChargeHasBeenSet() {
		return group3AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'group4AccessCharge' column value.
	 * @return the 'group4AccessCharge' column value.
	 */
	public BigDecimal getGroup4AccessCharge() {
		return group4AccessCharge;
	}

	/**
	 * Sets the 'group4AccessCharge' column value.
	 * @param group4AccessCharge the 'group4AccessCharge' column value.
	 */
	public void setGroup4AccessCharge(BigDecimal group4AccessCharge) {
		this.group4AccessCharge = group4AccessCharge;
		this.group4AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group4AccessCharge' value has been set.
	 * @return true if the value for the 'group4AccessCharge' attribute has been set
	 */
	public boolean group4AccessChargeHasBeenSet() {
		return group4AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'group5AccessCharge' column value.
	 * @return the 'group5AccessCharge' column value.
	 */
	public BigDecimal getGroup5AccessCharge() {
		return group5AccessCharge;
	}

	/**
	 * Sets the 'group5AccessCharge' column value.
	 * @param group5AccessCharge the 'group5AccessCharge' column value.
	 */
	public void setGroup5AccessCharge(BigDecimal group5AccessCharge) {
		this.group5AccessCharge = group5AccessCharge;
		this.group5AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group5AccessCharge' value has been set.
	 * @return true if the value for the 'group5AccessCharge' attribute has been set
	 */
	public boolean group5AccessChargeHasBeenSet() {
		return group5AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'group6AccessCharge' column value.
	 * @return the 'group6AccessCharge' column value.
	 */
	public BigDecimal getGroup6AccessCharge() {
		return group6AccessCharge;
	}

	/**
	 * Sets the 'group6AccessCharge' column value.
	 * @param group6AccessCharge the 'group6AccessCharge' column value.
	 */
	public void setGroup6AccessCharge(BigDecimal group6AccessCharge) {
		this.group6AccessCharge = group6AccessCharge;
		this.group6AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group6AccessCharge' value has been set.
	 * @return true if the value for the 'group6AccessCharge' attribute has been set
	 */
	public boolean group6AccessChargeHasBeenSet() {
		return group6AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'group7AccessCharge' column value.
	 * @return the 'group7AccessCharge' column value.
	 */
	public BigDecimal getGroup7AccessCharge() {
		return group7AccessCharge;
	}

	/**
	 * Sets the 'group7AccessCharge' column value.
	 * @param group7AccessCharge the 'group7AccessCharge' column value.
	 */
	public void setGroup7AccessCharge(BigDecimal group7AccessCharge) {
		this.group7AccessCharge = group7AccessCharge;
		this.group7AccessChargeHasBeenSet = true;
	}

	/**
	 * Indicates that the 'group7AccessCharge' value has been set.
	 * @return true if the value for the 'group7AccessCharge' attribute has been set
	 */
	public boolean group7AccessChargeHasBeenSet() {
		return group7AccessChargeHasBeenSet;
	}

	/**
	 * Returns the 'updatedBy' column value.
	 * @return the 'updatedBy' column value.
	 */
	@Override
	public Integer getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Sets the 'updatedBy' column value.
	 * @param updatedBy the 'updatedBy' column value.
	 */
	@Override
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	/**
	 * Indicates that the 'updatedBy' value has been set.
	 * @return true if the value for the 'updatedBy' attribute has been set
	 */
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	/**
	 * Returns the 'updatedDate' column value.
	 * @return the 'updatedDate' column value.
	 */
	@Override
	public Date getUpdatedDate() {
		// Returns the stored Date itself. A caller mutating it changes this object's equality and
		// hashCode without touching any flag.
		return updatedDate;
	}

	/**
	 * Sets the 'updatedDate' column value.
	 * @param updatedDate the 'updatedDate' column value.
	 */
	@Override
	public void setUpdatedDate(Date updatedDate) {
		// Stores the reference as given; the flag turns true even for null.
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	/**
	 * Indicates that the 'updatedDate' value has been set.
	 * @return true if the value for the 'updatedDate' attribute has been set
	 */
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}

	/**
	 * Returns the 'deleted' column value.
	 * @return the 'deleted' column value.
	 */
	@Override
	public Boolean getDeleted() {
		return deleted;
	}

	/**
	 * Sets the 'deleted' column value.
	 * @param deleted the 'deleted' column value.
	 */
	@Override
	public void setDeleted(Boolean deleted) {
		// A null Boolean stays distinct from false: equals treats them as different, and hashCode
		// adds 0 for null but Boolean.FALSE.hashCode() for false.
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	/**
	 * Indicates that the 'deleted' value has been set.
	 * @return true if the value for the 'deleted' attribute has been set
	 */
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}

	/**
	 * Returns the 'deletedBy' column value.
	 * @return the 'deletedBy' column value.
	 */
	@Override
	public Integer getDeletedBy() {
		return deletedBy;
	}

	/**
	 * Sets the 'deletedBy' column value.
	 * @param deletedBy the 'deletedBy' column value.
	 */
	@Override
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	/**
	 * Indicates that the 'deletedBy' value has been set.
	 * @return true if the value for the 'deletedBy' attribute has been set
	 */
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}

	/**
	 * Returns the 'deletedDate' column value.
	 * @return the 'deletedDate' column value.
	 */
	@Override
	public Date getDeletedDate() {
		return deletedDate;
	}

	/**
	 * Sets the 'deletedDate' column value.
	 * @param deletedDate the 'deletedDate' column value.
	 */
	@Override
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	/**
	 * Indicates that the 'deletedDate' value has been set.
	 * @return true if the value for the 'deletedDate' attribute has been set
	 */
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}

	/**
	 * Returns a string representation of the object. 
	 * The generated format is arbitrary and should be only used for debugging
	 * purposes.
	 * @return a string representation of the object.
	 */
	@Override
	public String toString() {
		// Null fields print as the text "null", and Dates print through Date.toString in the
		// default time zone of the JVM. The output is for debugging and not meant to be parsed.
		StringBuffer buffer = new StringBuffer("{");
		buffer.append("recordId=" + getRecordId());
		buffer.append(" companyNumber=" + getCompanyNumber());
		buffer.append(" itemCode=" + getItemCode());
		buffer.append(" renewalPeriod=" + getRenewalPeriod());
		buffer.append(" addOnGroup=" + getAddOnGroup());
		buffer.append(" group1NumberOfMobiles=" + getGroup1NumberOfMobiles());
		buffer.append(" group2NumberOfMobiles=" + getGroup2NumberOfMobiles());
		buffer.append(" group3NumberOfMobiles=" + getGroup3NumberOfMobiles());
		buffer.append(" group4NumberOfMobiles=" + getGroup4NumberOfMobiles());
		buffer.append(" group5NumberOfMobiles=" + getGroup5NumberOfMobiles());
		buffer.append(" group6NumberOfMobiles=" + getGroup6NumberOfMobiles());
		buffer.append(" group7NumberOfMobiles=" + getGroup7NumberOfMobiles());
		buffer.append(" group1AccessCharge=" + getGroup1AccessCharge());
		buffer.append(" group2AccessCharge=" + getGroup2AccessCharge());
		buffer.append(" group3AccessCharge=" + getGroup3AccessCharge());
		buffer.append(" group4AccessCharge=" + getGroup4AccessCharge());
		buffer.append(" group5AccessCharge=" + getGroup5AccessCharge());
		buffer.append(" group6AccessCharge=" + getGroup6AccessCharge());
		buffer.append(" group7AccessCharge=" + getGroup7AccessCharge());
		buffer.append(" updatedBy=" + getUpdatedBy());
		buffer.append(" updatedDate=" + getUpdatedDate());
		buffer.append(" deleted=" + getDeleted());
		buffer.append(" deletedBy=" + getDeletedBy());
		buffer.append(" deletedDate=" + getDeletedDate());
		buffer.append('}');
		return buffer.toString();
	}

	/**
	 * Indicates whether this value object has an identity, i.e. whether the
	 * 'recordId' PK value has been set.
	 */
	protected boolean hasIdentity() {
		// Only the flag is consulted, not the value. setRecordId(null), or the full constructor
		// with a null recordId, still counts as having an identity; a default-constructed instance
		// does not.
		return this.recordIdHasBeenSet;
	}

	/**
	 * Indicates if the value objects have all the fields with identical values
	 */
	public boolean isIdentical(Object other) {
		// Compares the same 24 columns with the same null rules as equals(PrePayGroupChargeValue),
		// so for an instance of this class both give the same answer. It lacks only the
		// same-reference shortcut. Flags and primaryKey are ignored here as well.
		if (other instanceof PrePayGroupChargeValue) {
			PrePayGroupChargeValue that = (PrePayGroupChargeValue) other;
			boolean lEquals = true;
			if( this.recordId == null ) {
				lEquals = lEquals && ( that.recordId == null );
			} else {
				lEquals = lEquals && this.recordId.equals( that.recordId );
			}
			if( this.companyNumber == null ) {
				lEquals = lEquals && ( that.companyNumber == null );
			} else {
				lEquals = lEquals && this.companyNumber.equals( that.companyNumber );
			}
			if( this.itemCode == null ) {
				lEquals = lEquals && ( that.itemCode == null );
			} else {
				lEquals = lEquals && this.itemCode.equals( that.itemCode );
			}
			if( this.renewalPeriod == null ) {
				lEquals = lEquals && ( that.renewalPeriod == null );
			} else {
				lEquals = lEquals && this.renewalPeriod.equals( that.renewalPeriod );
			}
			if( this.addOnGroup == null ) {
				lEquals = lEquals && ( that.addOnGroup == null );
			} else {
				lEquals = lEquals && this.addOnGroup.equals( that.addOnGroup );
			}
			if( this.group1NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group1NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group1NumberOfMobiles.equals( that.group1NumberOfMobiles );
			}
			if( this.group2NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group2NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group2NumberOfMobiles.equals( that.group2NumberOfMobiles );
			}
			if( this.group3NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group3NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group3NumberOfMobiles.equals( that.group3NumberOfMobiles );
			}
			if( this.group4NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group4NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group4NumberOfMobiles.equals( that.group4NumberOfMobiles );
			}
			if( this.group5NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group5NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group5NumberOfMobiles.equals( that.group5NumberOfMobiles );
			}
			if( this.group6NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group6NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group6NumberOfMobiles.equals( that.group6NumberOfMobiles );
			}
			if( this.group7NumberOfMobiles == null ) {
				lEquals = lEquals && ( that.group7NumberOfMobiles == null );
			} else {
				lEquals = lEquals && this.group7NumberOfMobiles.equals( that.group7NumberOfMobiles );
			}
			if( this.group1AccessCharge == null ) {
				lEquals = lEquals && ( that.group1AccessCharge == null );
			} else {
				lEquals = lEquals && this.group1AccessCharge.equals( that.group1AccessCharge );
			}
			if( this.group2AccessCharge == null ) {
				lEquals = lEquals && ( that.group2AccessCharge == null );
			} else {
				lEquals = lEquals && this.group2AccessCharge.equals( that.group2AccessCharge );
			}
			if( this.group3AccessCharge == null ) {
				lEquals = lEquals && ( that.group3AccessCharge == null );
			} else {
				lEquals = lEquals && this.group3AccessCharge.equals( that.group3AccessCharge );
			}
			if( this.group4AccessCharge == null ) {
				lEquals = lEquals && ( that.group4AccessCharge == null );
			} else {
				lEquals = lEquals && this.group4AccessCharge.equals( that.group4AccessCharge );
			}
			if( this.group5AccessCharge == null ) {
				lEquals = lEquals && ( that.group5AccessCharge == null );
			} else {
				lEquals = lEquals && this.group5AccessCharge.equals( that.group5AccessCharge );
			}
			if( this.group6AccessCharge == null ) {
				lEquals = lEquals && ( that.group6AccessCharge == null );
			} else {
				lEquals = lEquals && this.group6AccessCharge.equals( that.group6AccessCharge );
			}
			if( this.group7AccessCharge == null ) {
				lEquals = lEquals && ( that.group7AccessCharge == null );
			} else {
				lEquals = lEquals && this.group7AccessCharge.equals( that.group7AccessCharge );
			}
			if( this.updatedBy == null ) {
				lEquals = lEquals && ( that.updatedBy == null );
			} else {
				lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
			}
			if( this.updatedDate == null ) {
				lEquals = lEquals && ( that.updatedDate == null );
			} else {
				lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
			}
			if( this.deleted == null ) {
				lEquals = lEquals && ( that.deleted == null );
			} else {
				lEquals = lEquals && this.deleted.equals( that.deleted );
			}
			if( this.deletedBy == null ) {
				lEquals = lEquals && ( that.deletedBy == null );
			} else {
				lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
			}
			if( this.deletedDate == null ) {
				lEquals = lEquals && ( that.deletedDate == null );
			} else {
				lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
			}
			// Every column is still visited after the first mismatch; the && keeps lEquals false
			// once it has turned false.
			return lEquals;
		}
		// Any other type, null included, is never identical.
		return false;
	}

	/**
	 * Compares the value object with another one. All fields are checked for
	 * equality.
	 */
	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so null returns false without reaching the typed overload.
		// Subclass instances pass the check, so equality can hold between this class and a
		// subclass.
		if ( !(other instanceof PrePayGroupChargeValue) ) return false;
		return this.equals( (PrePayGroupChargeValue) other );
	}

	/**
	 * Compares the value object with another one. All fields are checked for
	 * equality.
	 */
	public boolean equals(PrePayGroupChargeValue that) {
		// The HasBeenSet flags and primaryKey take no part in equality. Two objects with the same
		// column values are equal even if one had its columns set and the other did not.
		if (this == that) return true;
		if (null == that) return false;
		// The reference check comes first, so two nulls, or the same cached Integer, pass without
		// a call. Only when the references differ does a null on one side mean inequality.
		if (this.recordId != that.recordId) {
			if (this.recordId == null || that.recordId == null) return false;
			if (!this.recordId.equals(that.recordId)) return false;
		}
		if (this.companyNumber != that.companyNumber) {
			if (this.companyNumber == null || that.companyNumber == null) return false;
			if (!this.companyNumber.equals(that.companyNumber)) return false;
		}
		if (this.itemCode != that.itemCode) {
			if (this.itemCode == null || that.itemCode == null) return false;
			if (!this.itemCode.equals(that.itemCode)) return false;
		}
		if (this.renewalPeriod != that.renewalPeriod) {
			if (this.renewalPeriod == null || that.renewalPeriod == null) return false;
			if (!this.renewalPeriod.equals(that.renewalPeriod)) return false;
		}
		if (this.addOnGroup != that.addOnGroup) {
			if (this.addOnGroup == null || that.addOnGroup == null) return false;
			if (!this.addOnGroup.equals(that.addOnGroup)) return false;
		}
		if (this.group1NumberOfMobiles != that.group1NumberOfMobiles) {
			if (this.group1NumberOfMobiles == null || that.group1NumberOfMobiles == null) return false;
			if (!this.group1NumberOfMobiles.equals(that.group1NumberOfMobiles)) return false;
		}
		if (this.group2NumberOfMobiles != that.group2NumberOfMobiles) {
			if (this.group2NumberOfMobiles == null || that.group2NumberOfMobiles == null) return false;
			if (!this.group2NumberOfMobiles.equals(that.group2NumberOfMobiles)) return false;
		}
		if (this.group3NumberOfMobiles != that.group3NumberOfMobiles) {
			if (this.group3NumberOfMobiles == null || that.group3NumberOfMobiles == null) return false;
			if (!this.group3NumberOfMobiles.equals(that.group3NumberOfMobiles)) return false;
		}
		if (this.group4NumberOfMobiles != that.group4NumberOfMobiles) {
			if (this.group4NumberOfMobiles == null || that.group4NumberOfMobiles == null) return false;
			if (!this.group4NumberOfMobiles.equals(that.group4NumberOfMobiles)) return false;
		}
		if (this.group5NumberOfMobiles != that.group5NumberOfMobiles) {
			if (this.group5NumberOfMobiles == null || that.group5NumberOfMobiles == null) return false;
			if (!this.group5NumberOfMobiles.equals(that.group5NumberOfMobiles)) return false;
		}
		if (this.group6NumberOfMobiles != that.group6NumberOfMobiles) {
			if (this.group6NumberOfMobiles == null || that.group6NumberOfMobiles == null) return false;
			if (!this.group6NumberOfMobiles.equals(that.group6NumberOfMobiles)) return false;
		}
		if (this.group7NumberOfMobiles != that.group7NumberOfMobiles) {
			if (this.group7NumberOfMobiles == null || that.group7NumberOfMobiles == null) return false;
			if (!this.group7NumberOfMobiles.equals(that.group7NumberOfMobiles)) return false;
		}
		// BigDecimal.equals compares scale as well as value, so a charge of 1.0 against 1.00 makes
		// the objects unequal. hashCode below uses BigDecimal.hashCode, which also varies with
		// scale, so the two stay consistent. Comparing charges by compareTo here alone would break
		// that agreement.
		if (this.group1AccessCharge != that.group1AccessCharge) {
			if (this.group1AccessCharge == null || that.group1AccessCharge == null) return false;
			if (!this.group1AccessCharge.equals(that.group1AccessCharge)) return false;
		}
		if (this.group2AccessCharge != that.group2AccessCharge) {
			if (this.group2AccessCharge == null || that.group2AccessCharge == null) return false;
			if (!this.group2AccessCharge.equals(that.group2AccessCharge)) return false;
		}
		if (this.group3AccessCharge != that.group3AccessCharge) {
			if (this.group3AccessCharge == null || that.group3AccessCharge == null) return false;
			if (!this.group3AccessCharge.equals(that.group3AccessCharge)) return false;
		}
		if (this.group4AccessCharge != that.group4AccessCharge) {
			if (this.group4AccessCharge == null || that.group4AccessCharge == null) return false;
			if (!this.group4AccessCharge.equals(that.group4AccessCharge)) return false;
		}
		if (this.group5AccessCharge != that.group5AccessCharge) {
			if (this.group5AccessCharge == null || that.group5AccessCharge == null) return false;
			if (!this.group5AccessCharge.equals(that.group5AccessCharge)) return false;
		}
		if (this.group6AccessCharge != that.group6AccessCharge) {
			if (this.group6AccessCharge == null || that.group6AccessCharge == null) return false;
			if (!this.group6AccessCharge.equals(that.group6AccessCharge)) return false;
		}
		if (this.group7AccessCharge != that.group7AccessCharge) {
			if (this.group7AccessCharge == null || that.group7AccessCharge == null) return false;
			if (!this.group7AccessCharge.equals(that.group7AccessCharge)) return false;
		}
		if (this.updatedBy != that.updatedBy) {
			if (this.updatedBy == null || that.updatedBy == null) return false;
			if (!this.updatedBy.equals(that.updatedBy)) return false;
		}
		if (this.updatedDate != that.updatedDate) {
			if (this.updatedDate == null || that.updatedDate == null) return false;
			if (!this.updatedDate.equals(that.updatedDate)) return false;
		}
		if (this.deleted != that.deleted) {
			if (this.deleted == null || that.deleted == null) return false;
			if (!this.deleted.equals(that.deleted)) return false;
		}
		if (this.deletedBy != that.deletedBy) {
			if (this.deletedBy == null || that.deletedBy == null) return false;
			if (!this.deletedBy.equals(that.deletedBy)) return false;
		}
		if (this.deletedDate != that.deletedDate) {
			if (this.deletedDate == null || that.deletedDate == null) return false;
			if (!this.deletedDate.equals(that.deletedDate)) return false;
		}

		return true;
	}

	/**
	 * Clone an object.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Nothing is copied explicitly here; the clone holds whatever super.clone produces. No
		// Date or BigDecimal is duplicated by this method.
		PrePayGroupChargeValue other = (PrePayGroupChargeValue)super.clone();
		return other;
	}

	/**
	 * Returns a read only view of this value object.
	 */
	public ReadOnlyPrePayGroupChargeValue getReadOnlyPrePayGroupChargeValue() {
		// Each call creates a new view bound to this instance. It reads the live fields, so later
		// setter calls on this object show through it, and the Date objects it returns can still
		// be mutated by the caller.
		return this.new ReadOnlyPrePayGroupChargeValue();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Columns are folded in with the same order and null handling as equals uses, so equal
		// objects get equal hashes; a null column adds 0. For a recordId of 5 the first step gives
		// 37 * 17 + 5 = 634, and each later step multiplies by 37, with int overflow simply
		// wrapping. Every setter changes a hashed field, so an instance must not be modified while
		// it sits in a HashSet or serves as a HashMap key, or lookups will miss it.
		int result = 17;

		result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
		result = 37 * result + (companyNumber != null ? companyNumber.hashCode() : 0);
		result = 37 * result + (itemCode != null ? itemCode.hashCode() : 0);
		result = 37 * result + (renewalPeriod != null ? renewalPeriod.hashCode() : 0);
		result = 37 * result + (addOnGroup != null ? addOnGroup.hashCode() : 0);
		result = 37 * result + (group1NumberOfMobiles != null ? group1NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group2NumberOfMobiles != null ? group2NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group3NumberOfMobiles != null ? group3NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group4NumberOfMobiles != null ? group4NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group5NumberOfMobiles != null ? group5NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group6NumberOfMobiles != null ? group6NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group7NumberOfMobiles != null ? group7NumberOfMobiles.hashCode() : 0);
		result = 37 * result + (group1AccessCharge != null ? group1AccessCharge.hashCode() : 0);
		result = 37 * result + (group2AccessCharge != null ? group2AccessCharge.hashCode() : 0);
		result = 37 * result + (group3AccessCharge != null ? group3AccessCharge.hashCode() : 0);
		result = 37 * result + (group4AccessCharge != null ? group4AccessCharge.hashCode() : 0);
		result = 37 * result + (group5AccessCharge != null ? group5AccessCharge.hashCode() : 0);
		result = 37 * result + (group6AccessCharge != null ? group6AccessCharge.hashCode() : 0);
		result = 37 * result + (group7AccessCharge != null ? group7AccessCharge.hashCode() : 0);
		result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
		result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
		result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
		result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
		result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
		return result;
	}


 	/**
 	 * Wraps the given collection as a synchronized collection.
 	 */ 
 	private static Collection wrapCollection(Collection input) {
 		// The overload is chosen at compile time from the static type, so a Set held in a
 		// Collection variable gets this wrapper, not the Set one. Callers must synchronize on the
 		// returned wrapper while iterating over it.
 		return Collections.synchronizedCollection(input);
 	}

 	/**
 	 * Wraps the given set as a synchronized set.
 	 */ 
 	private static Set wrapCollection(Set input) {
 		// The same compile-time overload rule applies. The wrapper locks on itself, so iteration
 		// must hold that lock.
 		return Collections.synchronizedSet(input);
 	}

	/**
	 * Wraps the given collection as an unmodifiable collection.
	 */ 
	private static Collection wrapReadOnly(Collection input) {
		// The result is a view: changes made to input still show through it, and only changes
		// attempted through the wrapper are refused with UnsupportedOperationException.
		return Collections.unmodifiableCollection(input);
	}

	/**
	 * Wraps the given set as an unmodifiable set.
	 */ 
	private static Set wrapReadOnly(Set input) {
		// This is a view of input as well; later changes to the backing set remain visible through
		// it.
		return Collections.unmodifiableSet(input);
	}

	/**
	 * A read only wrapper for the enclosing value object.
	 */
	private final class ReadOnlyPrePayGroupChargeValue implements Cloneable, Serializable {

		/** Returns the enclosing instance. */
		private PrePayGroupChargeValue underlying() {
			// Every getter in the view reads through this reference, so the view holds no data of
			// its own. Being an inner class, it keeps the enclosing instance reachable, and
			// serializing a view serializes that instance too.
			return PrePayGroupChargeValue.this;
		}

		/**
		 * Returns the 'recordId' column value.
		 * @return the 'recordId' column value.
		 */
		public Integer getRecordId() {
			return underlying().recordId;
		}

		/**
		 * Returns the 'companyNumber' column value.
		 * @return the 'companyNumber' column value.
		 */
		public Integer getCompanyNumber() {
			return underlying().companyNumber;
		}

		/**
		 * Returns the 'itemCode' column value.
		 * @return the 'itemCode' column value.
		 */
		public String getItemCode() {
			return underlying().itemCode;
		}

		/**
		 * Returns the 'renewalPeriod' column value.
		 * @return the 'renewalPeriod' column value.
		 */
		public Integer getRenewalPeriod() {
			return underlying().renewalPeriod;
		}

		/**
		 * Returns the 'addOnGroup' column value.
		 * @return the 'addOnGroup' column value.
		 */
		public String getAddOnGroup() {
			return underlying().addOnGroup;
		}

		/**
		 * Returns the 'group1NumberOfMobiles' column value.
		 * @return the 'group1NumberOfMobiles' column value.
		 */
		public Integer getGroup1NumberOfMobiles() {
			return underlying().group1NumberOfMobiles;
		}

		/**
		 * Returns the 'group2NumberOfMobiles' column value.
		 * @return the 'group2NumberOfMobiles' column value.
		 */
		public Integer getGroup2NumberOfMobiles() {
			return underlying().group2NumberOfMobiles;
		}

		/**
		 * Returns the 'group3NumberOfMobiles' column value.
		 * @return the 'group3NumberOfMobiles' column value.
		 */
		public Integer getGroup3NumberOfMobiles() {
			return underlying().group3NumberOfMobiles;
		}

		/**
		 * Returns the 'group4NumberOfMobiles' column value.
		 * @return the 'group4NumberOfMobiles' column value.
		 */
		public Integer getGroup4NumberOfMobiles() {
			return underlying().group4NumberOfMobiles;
		}

		/**
		 * Returns the 'group5NumberOfMobiles' column value.
		 * @return the 'group5NumberOfMobiles' column value.
		 */
		public Integer getGroup5NumberOfMobiles() {
			return underlying().group5NumberOfMobiles;
		}

		/**
		 * Returns the 'group6NumberOfMobiles' column value.
		 * @return the 'group6NumberOfMobiles' column value.
		 */
		public Integer getGroup6NumberOfMobiles() {
			return underlying().group6NumberOfMobiles;
		}

		/**
		 * Returns the 'group7NumberOfMobiles' column value.
		 * @return the 'group7NumberOfMobiles' column value.
		 */
		public Integer getGroup7NumberOfMobiles() {
			return underlying().group7NumberOfMobiles;
		}

		/**
		 * Returns the 'group1AccessCharge' column value.
		 * @return the 'group1AccessCharge' column value.
		 */
		public BigDecimal getGroup1AccessCharge() {
			return underlying().group1AccessCharge;
		}

		/**
		 * Returns the 'group2AccessCharge' column value.
		 * @return the 'group2AccessCharge' column value.
		 */
		public BigDecimal getGroup2AccessCharge() {
			return underlying().group2AccessCharge;
		}

		/**
		 * Returns the 'group3AccessCharge' column value.
		 * @return the 'group3AccessCharge' column value.
		 */
		public BigDecimal getGroup3AccessCharge() {
			return underlying().group3AccessCharge;
		}

		/**
		 * Returns the 'group4AccessCharge' column value.
		 * @return the 'group4AccessCharge' column value.
		 */
		public BigDecimal getGroup4AccessCharge() {
			return underlying().group4AccessCharge;
		}

		/**
		 * Returns the 'group5AccessCharge' column value.
		 * @return the 'group5AccessCharge' column value.
		 */
		public BigDecimal getGroup5AccessCharge() {
			return underlying().group5AccessCharge;
		}

		/**
		 * Returns the 'group6AccessCharge' column value.
		 * @return the 'group6AccessCharge' column value.
		 */
		public BigDecimal getGroup6AccessCharge() {
			return underlying().group6AccessCharge;
		}

		/**
		 * Returns the 'group7AccessCharge' column value.
		 * @return the 'group7AccessCharge' column value.
		 */
		public BigDecimal getGroup7AccessCharge() {
			return underlying().group7AccessCharge;
		}

		/**
		 * Returns the 'updatedBy' column value.
		 * @return the 'updatedBy' column value.
		 */
		public Integer getUpdatedBy() {
			return underlying().updatedBy;
		}

		/**
		 * Returns the 'updatedDate' column value.
		 * @return the 'updatedDate' column value.
		 */
		public Date getUpdatedDate() {
			return underlying().updatedDate;
		}

		/**
		 * Returns the 'deleted' column value.
		 * @return the 'deleted' column value.
		 */
		public Boolean getDeleted() {
			return underlying().deleted;
		}

		/**
		 * Returns the 'deletedBy' column value.
		 * @return the 'deletedBy' column value.
		 */
		public Integer getDeletedBy() {
			return underlying().deletedBy;
		}

		/**
		 * Returns the 'deletedDate' column value.
		 * @return the 'deletedDate' column value.
		 */
		public Date getDeletedDate() {
			return underlying().deletedDate;
		}

		@Override
		public int hashCode() {
			// Scaled by 101 so a view and its underlying value hash differently; the product wraps
			// on int overflow. Views over equal values still get equal hashes, as equals above
			// requires.
			return 101 * underlying().hashCode();
		}

		@Override
		public boolean equals(Object o) {
			// A view is only ever equal to another view, never to a PrePayGroupChargeValue, not
			// even its own underlying one.
			if (o instanceof ReadOnlyPrePayGroupChargeValue){
				return equals( (ReadOnlyPrePayGroupChargeValue)o );
			}
			return false;
		}

		public boolean equals(ReadOnlyPrePayGroupChargeValue that) {
			// equals(Object) has already ruled out null through instanceof; this guard covers
			// direct calls to this overload.
			if (null == that) return false;
			// Delegates to the value objects, so two views over distinct but equal value objects
			// are equal.
			return underlying().equals( that.underlying() );
		}

	}

}
