/*
 * Holds one group promotional charge record as 25 value fields: company number, item code, promo
 * months and start and end dates, mobile counts and access charges for seven numbered groups, a
 * record id, and update and delete audit fields. Each field has a matching flag that only its
 * setter or a non-default constructor turns on, so callers can tell a field that was assigned,
 * even to null, from one never touched. The record id also serves as the primary key, and every
 * path that changes one updates the other. Equality, hashing and isIdentical all work over the
 * same 25 fields and ignore the flags. An inner read-only view exposes getters over this live
 * instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable holder with public getters and setters; one instance is not guarded for use from several
 * threads at once, since no method here synchronizes.
 */
public class GroupPromoChargeValue
	extends AbstractGroupPromoChargeValue
	implements Serializable, Cloneable
{

	// Attributes

	private Integer companyNumber;
	/**
	 * Flag pattern repeated for every field: false until the setter runs, then true for good,
	 * because no method ever clears it. Assigning null still sets it, so a true flag means
	 * "assigned", not "non-null".
	 */
	private boolean companyNumberHasBeenSet = false;

	/**
	 * Compared with String.equals in equals and isIdentical, so case and surrounding spaces count
	 * as differences.
	 */
	private String itemCode;
	private boolean itemCodeHasBeenSet = false;

	/**
	 * Boxed so that null can stand for "no value", which the equality and hash methods treat as a
	 * value of its own.
	 */
	private Integer promoMonths;
	private boolean promoMonthsHasBeenSet = false;

	/**
	 * The Date objects held here are mutable, and the copy constructor, setters, getters and
	 * read-only view all hand the same reference around rather than a new Date.
	 */
	private Date promoStartDate;
	private boolean promoStartDateHasBeenSet = false;

	private Date promoEndDate;
	private boolean promoEndDateHasBeenSet = false;

	/**
	 * The seven group mobile counts and seven access charges are separate fields, not an array, so
	 * adding a group means touching the fields, constructor, copy constructor, toString,
	 * isIdentical, equals, hashCode and the read-only view together.
	 */
	private Integer group1NumberOfMobiles;
	private boolean group1NumberOfMobilesHasBeenSet = false;

	private Integer group2NumberOfMobiles;
	private boolean group2NumberOfMobilesHasBeenSet = false;

	private Integer group3NumberOfMobiles;
	private boolean group3NumberOfMobilesHasBeenSet = false;

	private Integer group4NumberOfMobiles;
	private boolean group4NumberOfMobilesHasBeenSet = false;

	private Integer group5NumberOfMobiles;
	private boolean group5NumberOfMobilesHasBeenSet = false;

	private Integer group6NumberOfMobiles;
	private boolean group6NumberOfMobilesHasBeenSet = false;

	private Integer group7NumberOfMobiles;
	private boolean group7NumberOfMobilesHasBeenSet = false;

	/**
	 * BigDecimal equality here is scale-sensitive: 10.0 and 10.00 compare unequal in equals and
	 * isIdentical and usually hash differently, so callers should agree on a scale before
	 * comparing.
	 */
	private BigDecimal group1AccessCharge;
	private boolean group1AccessChargeHasBeenSet = false;

	private BigDecimal group2AccessCharge;
	private boolean group2AccessChargeHasBeenSet = false;

	private BigDecimal group3AccessCharge;
	private boolean group3AccessChargeHasBeenSet = false;

	private BigDecimal group4AccessCharge;
	private boolean group4AccessChargeHasBeenSet = false;

	private BigDecimal group5AccessCharge;
	private boolean group5AccessChargeHasBeenSet = false;

	private BigDecimal group6AccessCharge;
	private boolean group6AccessChargeHasBeenSet = false;

	private BigDecimal group7AccessCharge;
	private boolean group7AccessChargeHasBeenSet = false;

	/**
	 * Mirrors primaryKey. setRecordId and setPrimaryKey each write both, so the two read the same
	 * after either call.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;

	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	private Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	/**
	 * Boxed Boolean, so there are three states, null, TRUE and FALSE, and equals treats null as
	 * distinct from FALSE.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;

	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	private Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	// Constructors

	public GroupPromoChargeValue()
	{
	}

	/**
	 * Takes every field in declaration order, all 25, so callers must pass arguments positionally
	 * with care, since many adjacent parameters share a type and a swap compiles silently.
	 */
	public GroupPromoChargeValue(
			Integer companyNumber
			,
			String itemCode
			,
			Integer promoMonths
			,
			Date promoStartDate
			,
			Date promoEndDate
			,
			Integer group1NumberOfMobiles
			,
			Integer group2NumberOfMobiles
			,
			Integer group3NumberOfMobiles
			,
			Integer group4NumberOfMobiles
			,
			Integer group5NumberOfMobiles
			,
			Integer group6NumberOfMobiles
			,
			Integer group7NumberOfMobiles
			,
			BigDecimal group1AccessCharge
			,
			BigDecimal group2AccessCharge
			,
			BigDecimal group3AccessCharge
			,
			BigDecimal group4AccessCharge
			,
			BigDecimal group5AccessCharge
			,
			BigDecimal group6AccessCharge
			,
			BigDecimal group7AccessCharge
			,
			Integer recordId
			,
			Integer updatedBy
			,
			Date updatedDate
			,
			Boolean deleted
			,
			Integer deletedBy
			,
			Date deletedDate
			)
	{
		// Assigns through the setters rather than directly, so every HasBeenSet flag ends up true
		// even for null arguments, and setRecordId also fills primaryKey.
		setCompanyNumber(companyNumber);
		setItemCode(itemCode);
		setPromoMonths(promoMonths);
		setPromoStartDate(promoStartDate);
		setPromoEndDate(promoEndDate);
		setGroup1NumberOfMobiles(group1NumberOfMobiles);
		setGroup2NumberOfMobiles(group2NumberOfMobiles);
		setGroup3NumberOfMobiles(group3NumberOfMobiles);
		setGroup4NumberOfMobiles(group4NumberOfMobiles);
		setGroup5NumberOfMobiles(group5NumberOfMobiles);
		setGroup6NumberOfMobiles(group6NumberOfMobiles);
		setGroup7NumberOfMobiles(group7NumberOfMobiles);
		setGroup1AccessCharge(group1AccessCharge);
		setGroup2AccessCharge(group2AccessCharge);
		setGroup3AccessCharge(group3AccessCharge);
		setGroup4AccessCharge(group4AccessCharge);
		setGroup5AccessCharge(group5AccessCharge);
		setGroup6AccessCharge(group6AccessCharge);
		setGroup7AccessCharge(group7AccessCharge);
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// Repeats what setRecordId already did. It leaves primaryKey equal to recordId even if
		// setRecordId were changed.
		primaryKey = getRecordId();
	}

	/**
	 * Copies the 25 fields directly, not through setters, and marks every flag true whatever the
	 * source's flags were, so a copy of a default-constructed value reports every field as set. A
	 * null argument throws NullPointerException on the first read.
	 */
	public GroupPromoChargeValue(GroupPromoChargeValue otherValue)
	{
		// Plain reference assignment: the copy shares Date and BigDecimal objects with the source,
		// and changing a shared Date in place shows in both.
		this.companyNumber = otherValue.companyNumber;
		this.companyNumberHasBeenSet = true;
		this.itemCode = otherValue.itemCode;
		this.itemCodeHasBeenSet = true;
		this.promoMonths = otherValue.promoMonths;
		this.promoMonthsHasBeenSet = true;
		this.promoStartDate = otherValue.promoStartDate;
		this.promoStartDateHasBeenSet = true;
		this.promoEndDate = otherValue.promoEndDate;
		this.promoEndDateHasBeenSet = true;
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
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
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
		// The source's primaryKey is not read. The key is rebuilt from the copied recordId, which
		// the setters keep equal anyway.
		primaryKey = getRecordId();
	}

	/**
	 * Always equal to recordId, as kept by setRecordId and setPrimaryKey. Being declared after the
	 * constructors does not matter, because it has no initializer to overwrite what they assign.
	 */
	private Integer primaryKey;

	/**
	 * Return the value object's primary key.
	 */
   public Integer getPrimaryKey()
	{
		// Not part of equals or hashCode on its own; it takes part only through recordId, which
		// holds the same value.
		return primaryKey;
	}

	/**
	 * Set the value object's primary key.
	 */
   public void setPrimaryKey(Integer primaryKey)
	{
		// Assigned here and then again inside setRecordId. The second call is what marks
		// recordIdHasBeenSet and so gives the object an identity.
		this.primaryKey = primaryKey;
		// For example, setPrimaryKey(42) leaves primaryKey 42, recordId 42 and recordIdHasBeenSet
		// true, exactly as setRecordId(42) would.
		setRecordId(primaryKey);
	}

	// Public

	public Integer getCompanyNumber()
	{
		return companyNumber;
	}

	/**
	 * Same shape as every setter below: store the value, then raise the flag. Neither step checks
	 * the value, so null, negative or zero numbers are accepted as given.
	 */
	public void setCompanyNumber(Integer companyNumber)
	{
		this.companyNumber = companyNumber;
		// Set after the assignment. Both steps run without any check that could throw, so a flag
		// is never left true without its value.
		companyNumberHasBeenSet = true;
	}

	/**
	 * Shares the field's name without the "is" or "get" prefix. It reports whether a setter or a
	 * non-default constructor ran, not whether the value is non-null.
	 */
	public boolean companyNumberHasBeenSet()
	{
		return companyNumberHasBeenSet;
	}

	public String getItemCode()
	{
		return itemCode;
	}

	/**
	 * Stores the String reference as given; no trimming or length check happens here.
	 */
	public void setItemCode(String itemCode)
	{
		this.itemCode = itemCode;
		itemCodeHasBeenSet = true;
	}

	public boolean itemCodeHasBeenSet()
	{
		return itemCodeHasBeenSet;
	}

	public Integer getPromoMonths()
	{
		return promoMonths;
	}

	public void setPromoMonths(Integer promoMonths)
	{
		this.promoMonths = promoMonths;
		promoMonthsHasBeenSet = true;
	}

	public boolean promoMonthsHasBeenSet()
	{
		return promoMonthsHasBeenSet;
	}

	public Date getPromoStartDate()
	{
		return promoStartDate;
	}

	/**
	 * The start and end dates are independent setters. Nothing here requires the start to fall
	 * before the end, or ties either date to promoMonths.
	 */
	public void setPromoStartDate(Date promoStartDate)
	{
		this.promoStartDate = promoStartDate;
		promoStartDateHasBeenSet = true;
	}

	public boolean promoStartDateHasBeenSet()
	{
		return promoStartDateHasBeenSet;
	}

	public Date getPromoEndDate()
	{
		return promoEndDate;
	}

	public void setPromoEndDate(Date promoEndDate)
	{
		this.promoEndDate = promoEndDate;
		promoEndDateHasBeenSet = true;
	}

	public boolean promoEndDateHasBeenSet()
	{
		return promoEndDateHasBeenSet;
	}

	public Integer getGroup1NumberOfMobiles()
	{
		return group1NumberOfMobiles;
	}

	/**
	 * The group counts accept any Integer, including null, zero and negatives. Any range rules
	 * must be enforced by callers.
	 */
	public void setGroup1NumberOfMobiles(Integer group1NumberOfMobiles)
	{
		this.group1NumberOfMobiles = group1NumberOfMobiles;
		group1NumberOfMobilesHasBeenSet = true;
	}

	public boolean group1NumberOfMobilesHasBeenSet()
	{
		return group1NumberOfMobilesHasBeenSet;
	}

	public Integer getGroup2NumberOfMobiles()
	{
		return group2NumberOfMobiles;
	}

	public void setGroup2NumberOfMobiles(Integer group2NumberOfMobiles)
	{
		this.group2NumberOfMobiles = group2NumberOfMobiles;
		group2NumberOfMobilesHasBeenSet = true;
	}

	public boolean group2NumberOfMobilesHasBeenSet()
	{
		return group2NumberOfMobilesHasBeenSet;
	}

	public Integer getGroup3NumberOfMobiles()
	{
		return group3NumberOfMobiles;
	}

	public void setGroup3NumberOfMobiles(Integer group3NumberOfMobiles)
	{
		this.group3NumberOfMobiles = group3NumberOfMobiles;
		group3NumberOfMobilesHasBeenSet = true;
	}

	public boolean group3NumberOfMobilesHasBeenSet()
	{
		return group3NumberOfMobilesHasBeenSet;
	}

	public Integer getGroup4NumberOfMobiles()
	{
		return group4NumberOfMobiles;
	}

	public void setGroup4NumberOfMobiles(Integer group4NumberOfMobiles)
	{
		this.group4NumberOfMobiles = group4NumberOfMobiles;
		group4NumberOfMobilesHasBeenSet = true;
	}

	public boolean group4NumberOfMobilesHasBeenSet()
	{
		return group4NumberOfMobilesHasBeenSet;
	}

	public Integer getGroup5NumberOfMobiles()
	{
		return group5NumberOfMobiles;
	}

	public void setGroup5NumberOfMobiles(Integer group5NumberOfMobiles)
	{
		this.group5NumberOfMobiles = group5NumberOfMobiles;
		group5NumberOfMobilesHasBeenSet = true;
	}

	public boolean group5NumberOfMobilesHasBeenSet()
	{
		return group5NumberOfMobilesHasBeenSet;
	}

	public Integer getGroup6NumberOfMobiles()
	{
		return group6NumberOfMobiles;
	}

	public void setGroup6NumberOfMobiles(Integer group6NumberOfMobiles)
	{
		this.group6NumberOfMobiles = group6NumberOfMobiles;
		group6NumberOfMobilesHasBeenSet = true;
	}

	public boolean group6NumberOfMobilesHasBeenSet()
	{
		return group6NumberOfMobilesHasBeenSet;
	}

	public Integer getGroup7NumberOfMobiles()
	{
		return group7NumberOfMobiles;
	}

	public void setGroup7NumberOfMobiles(Integer group7NumberOfMobiles)
	{
		this.group7NumberOfMobiles = group7NumberOfMobiles;
		group7NumberOfMobilesHasBeenSet = true;
	}

	public boolean group7NumberOfMobilesHasBeenSet()
	{
		return group7NumberOfMobilesHasBeenSet;
	}

	public BigDecimal getGroup1AccessCharge()
	{
		return group1AccessCharge;
	}

	/**
	 * Stores the BigDecimal as passed, scale included. Since BigDecimal is immutable, sharing the
	 * reference cannot change the stored amount.
	 */
	public void setGroup1AccessCharge(BigDecimal group1AccessCharge)
	{
		this.group1AccessCharge = group1AccessCharge;
		group1AccessChargeHasBeenSet = true;
	}

	public boolean group1AccessChargeHasBeenSet()
	{
		return group1AccessChargeHasBeenSet;
	}

	public BigDecimal getGroup2AccessCharge()
	{
		return group2AccessCharge;
	}

	public void setGroup2AccessCharge(BigDecimal group2AccessCharge)
	{
		this.group2AccessCharge = group2AccessCharge;
		group2AccessChargeHasBeenSet = true;
	}

	public boolean group2AccessChargeHasBeenSet()
	{
		return group2AccessChargeHasBeenSet;
	}

	public BigDecimal getGroup3AccessCharge()
	{
		return group3AccessCharge;
	}

	public void setGroup3AccessCharge(BigDecimal group3AccessCharge)
	{
		this.group3AccessCharge = group3AccessCharge;
		group3AccessChargeHasBeenSet = true;
	}

	public boolean group3AccessChargeHasBeenSet()
	{
		return group3AccessChargeHasBeenSet;
	}

	public BigDecimal getGroup4AccessCharge()
	{
		return group4AccessCharge;
	}

	public void setGroup4AccessCharge(BigDecimal group4AccessCharge)
	{
		this.group4AccessCharge = group4AccessCharge;
		group4AccessChargeHasBeenSet = true;
	}

	public boolean group4AccessChargeHasBeenSet()
	{
		return group4AccessChargeHasBeenSet;
	}

	public BigDecimal getGroup5AccessCharge()
	{
		return group5AccessCharge;
	}

	public void setGroup5AccessCharge(BigDecimal group5AccessCharge)
	{
		this.group5AccessCharge = group5AccessCharge;
		group5AccessChargeHasBeenSet = true;
	}

	public boolean group5AccessChargeHasBeenSet()
	{
		return group5AccessChargeHasBeenSet;
	}

	public BigDecimal getGroup6AccessCharge()
	{
		return group6AccessCharge;
	}

	public void setGroup6AccessCharge(BigDecimal group6AccessCharge)
	{
		this.group6AccessCharge = group6AccessCharge;
		group6AccessChargeHasBeenSet = true;
	}

	public boolean group6AccessChargeHasBeenSet()
	{
		return group6AccessChargeHasBeenSet;
	}

	public BigDecimal getGroup7AccessCharge()
	{
		return group7AccessCharge;
	}

	public void setGroup7AccessCharge(BigDecimal group7AccessCharge)
	{
		this.group7AccessCharge = group7AccessCharge;
		group7AccessChargeHasBeenSet = true;
	}

	public boolean group7AccessChargeHasBeenSet()
	{
		return group7AccessChargeHasBeenSet;
	}

	public Integer getRecordId()
	{
		return recordId;
	}

	/**
	 * Every route to the record id passes through here, except the copy constructor, which assigns
	 * fields directly.
	 */
	public void setRecordId(Integer recordId)
	{
		this.recordId = recordId;
		recordIdHasBeenSet = true;
		// Keeps primaryKey in step, so getPrimaryKey returns whatever id was set last, including
		// null.
		this.primaryKey = recordId;
	}

	/**
	 * Also what hasIdentity returns: a value has an identity once any id was assigned, even a null
	 * one.
	 */
	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	@Override
   public Integer getUpdatedBy()
	{
		return updatedBy;
	}

	@Override
   public void setUpdatedBy(Integer updatedBy)
	{
		this.updatedBy = updatedBy;
		updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	@Override
   public Date getUpdatedDate()
	{
		return updatedDate;
	}

	@Override
   public void setUpdatedDate(Date updatedDate)
	{
		this.updatedDate = updatedDate;
		updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	@Override
   public Boolean getDeleted()
	{
		return deleted;
	}

	/**
	 * Null, TRUE and FALSE are all stored as given. Nothing here links this flag to deletedBy or
	 * deletedDate.
	 */
	@Override
   public void setDeleted(Boolean deleted)
	{
		this.deleted = deleted;
		deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	@Override
   public Integer getDeletedBy()
	{
		return deletedBy;
	}

	@Override
   public void setDeletedBy(Integer deletedBy)
	{
		this.deletedBy = deletedBy;
		deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	@Override
   public Date getDeletedDate()
	{
		return deletedDate;
	}

	@Override
   public void setDeletedDate(Date deletedDate)
	{
		this.deletedDate = deletedDate;
		deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	@Override
   public String toString()
	{
		// Builds text of the form "{companyNumber=5 itemCode=null ... deletedDate=null}", one
		// "name=value" pair per field separated by single spaces. The HasBeenSet flags and
		// primaryKey are not printed.
		StringBuffer str = new StringBuffer("{");

		// Reads through the getters, so a subclass that overrides a getter changes what is
		// printed. Null values appear as the text "null" through StringBuilder.append.
		str.append((new StringBuilder()).append("companyNumber").append('=').append(getCompanyNumber()).append(' ').toString());

		str.append((new StringBuilder()).append("itemCode").append('=').append(getItemCode()).append(' ').toString());

		str.append((new StringBuilder()).append("promoMonths").append('=').append(getPromoMonths()).append(' ').toString());

		// Dates print through Date.toString, so the text depends on the default time zone of the
		// running JVM.
		str.append((new StringBuilder()).append("promoStartDate").append('=').append(getPromoStartDate()).append(' ').toString());

		str.append((new StringBuilder()).append("promoEndDate").append('=').append(getPromoEndDate()).append(' ').toString());

		str.append((new StringBuilder()).append("group1NumberOfMobiles").append('=').append(getGroup1NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group2NumberOfMobiles").append('=').append(getGroup2NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group3NumberOfMobiles").append('=').append(getGroup3NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group4NumberOfMobiles").append('=').append(getGroup4NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group5NumberOfMobiles").append('=').append(getGroup5NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group6NumberOfMobiles").append('=').append(getGroup6NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group7NumberOfMobiles").append('=').append(getGroup7NumberOfMobiles()).append(' ')
				.toString());

		str.append((new StringBuilder()).append("group1AccessCharge").append('=').append(getGroup1AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("group2AccessCharge").append('=').append(getGroup2AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("group3AccessCharge").append('=').append(getGroup3AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("group4AccessCharge").append('=').append(getGroup4AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("group5AccessCharge").append('=').append(getGroup5AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("group6AccessCharge").append('=').append(getGroup6AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("group7AccessCharge").append('=').append(getGroup7AccessCharge()).append(' ').toString());

		str.append((new StringBuilder()).append("recordId").append('=').append(getRecordId()).append(' ').toString());

		str.append((new StringBuilder()).append("updatedBy").append('=').append(getUpdatedBy()).append(' ').toString());

		str.append((new StringBuilder()).append("updatedDate").append('=').append(getUpdatedDate()).append(' ').toString());

		str.append((new StringBuilder()).append("deleted").append('=').append(getDeleted()).append(' ').toString());

		str.append((new StringBuilder()).append("deletedBy").append('=').append(getDeletedBy()).append(' ').toString());

		// Last pair, without the trailing space the others add, so the closing brace follows the
		// value directly.
		str.append((new StringBuilder()).append("deletedDate").append('=').append(getDeletedDate()).toString());

		// The one-character append closes the brace opened when the buffer was created.
		str.append('}');

		return str.toString();
	}

   /**
    * True once setRecordId or setPrimaryKey has run, or a non-default constructor was used. A
    * default-constructed value stays without identity until then.
    */
   protected boolean hasIdentity()
	{
		return recordIdHasBeenSet;
	}

   /**
    * Field-by-field comparison of the same 25 fields as equals(GroupPromoChargeValue), ignoring
    * the flags and primaryKey. Unlike equals, it has no same-reference shortcut.
    */
   public boolean isIdentical(Object other)
	{
		// Covers null too, since instanceof is false for null, and also any object of another
		// type.
		if (!(other instanceof GroupPromoChargeValue)) 
		{
	    return false;
		}
		
		GroupPromoChargeValue that = (GroupPromoChargeValue)other;

   	// Running result. Once it becomes false, the && stops later equals calls from running, though
   	// each null test still executes.
   	boolean lEquals = true;

		// Null on this side matches only null on the other side. Otherwise the non-null field's
		// equals decides, and that equals returns false for a null argument.
		if (this.companyNumber == null)
  		{
			lEquals = lEquals && (that.companyNumber == null);
		}
		else
		{
			lEquals = lEquals && (this.companyNumber.equals(that.companyNumber));
		}


		if (this.itemCode == null)
  		{
			lEquals = lEquals && (that.itemCode == null);
		}
		else
		{
			lEquals = lEquals && (this.itemCode.equals(that.itemCode));
		}


		if (this.promoMonths == null)
  		{
			lEquals = lEquals && (that.promoMonths == null);
		}
		else
		{
			lEquals = lEquals && (this.promoMonths.equals(that.promoMonths));
		}


		if (this.promoStartDate == null)
  		{
			lEquals = lEquals && (that.promoStartDate == null);
		}
		else
		{
			lEquals = lEquals && (this.promoStartDate.equals(that.promoStartDate));
		}


		if (this.promoEndDate == null)
  		{
			lEquals = lEquals && (that.promoEndDate == null);
		}
		else
		{
			lEquals = lEquals && (this.promoEndDate.equals(that.promoEndDate));
		}


		if (this.group1NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group1NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group1NumberOfMobiles.equals(that.group1NumberOfMobiles));
		}


		if (this.group2NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group2NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group2NumberOfMobiles.equals(that.group2NumberOfMobiles));
		}


		if (this.group3NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group3NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group3NumberOfMobiles.equals(that.group3NumberOfMobiles));
		}


		if (this.group4NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group4NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group4NumberOfMobiles.equals(that.group4NumberOfMobiles));
		}


		if (this.group5NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group5NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group5NumberOfMobiles.equals(that.group5NumberOfMobiles));
		}


		if (this.group6NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group6NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group6NumberOfMobiles.equals(that.group6NumberOfMobiles));
		}


		if (this.group7NumberOfMobiles == null)
  		{
			lEquals = lEquals && (that.group7NumberOfMobiles == null);
		}
		else
		{
			lEquals = lEquals && (this.group7NumberOfMobiles.equals(that.group7NumberOfMobiles));
		}


		if (this.group1AccessCharge == null)
  		{
			lEquals = lEquals && (that.group1AccessCharge == null);
		}
		else
		{
			// BigDecimal comparison includes scale, so 5.0 against 5.00 makes the whole result
			// false.
			lEquals = lEquals && (this.group1AccessCharge.equals(that.group1AccessCharge));
		}


		if (this.group2AccessCharge == null)
  		{
			lEquals = lEquals && (that.group2AccessCharge == null);
		}
		else
		{
			lEquals = lEquals && (this.group2AccessCharge.equals(that.group2AccessCharge));
		}


		if (this.group3AccessCharge == null)
  		{
			lEquals = lEquals && (that.group3AccessCharge == null);
		}
		else
		{
			lEquals = lEquals && (this.group3AccessCharge.equals(that.group3AccessCharge));
		}


		if (this.group4AccessCharge == null)
  		{
			lEquals = lEquals && (that.group4AccessCharge == null);
		}
		else
		{
			lEquals = lEquals && (this.group4AccessCharge.equals(that.group4AccessCharge));
		}


		if (this.group5AccessCharge == null)
  		{
			lEquals = lEquals && (that.group5AccessCharge == null);
		}
		else
		{
			lEquals = lEquals && (this.group5AccessCharge.equals(that.group5AccessCharge));
		}


		if (this.group6AccessCharge == null)
  		{
			lEquals = lEquals && (that.group6AccessCharge == null);
		}
		else
		{
			lEquals = lEquals && (this.group6AccessCharge.equals(that.group6AccessCharge));
		}


		if (this.group7AccessCharge == null)
  		{
			lEquals = lEquals && (that.group7AccessCharge == null);
		}
		else
		{
			lEquals = lEquals && (this.group7AccessCharge.equals(that.group7AccessCharge));
		}


		if (this.recordId == null)
  		{
			lEquals = lEquals && (that.recordId == null);
		}
		else
		{
			lEquals = lEquals && (this.recordId.equals(that.recordId));
		}


		if (this.updatedBy == null)
  		{
			lEquals = lEquals && (that.updatedBy == null);
		}
		else
		{
			lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
		}


		if (this.updatedDate == null)
  		{
			lEquals = lEquals && (that.updatedDate == null);
		}
		else
		{
			lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
		}


		if (this.deleted == null)
  		{
			lEquals = lEquals && (that.deleted == null);
		}
		else
		{
			lEquals = lEquals && (this.deleted.equals(that.deleted));
		}


		if (this.deletedBy == null)
  		{
			lEquals = lEquals && (that.deletedBy == null);
		}
		else
		{
			lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
		}


		if (this.deletedDate == null)
  		{
			lEquals = lEquals && (that.deletedDate == null);
		}
		else
		{
			lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
		}


		// True only if all 25 fields matched, each as null-to-null or through equals.
		return lEquals;
	}

	/**
	 * Type check and cast, after which the typed overload below does the work. A null argument
	 * fails instanceof and returns false.
	 */
	@Override
   public boolean equals(Object other)
	{
		if (!(other instanceof GroupPromoChargeValue)) 
		{
	    return false;
		}
		// The cast makes the compiler pick equals(GroupPromoChargeValue); without it the call
		// would recurse into this same method.
		return this.equals((GroupPromoChargeValue)other);
	}

	/**
	 * Overload chosen when the static type of the argument is GroupPromoChargeValue. Callers
	 * holding an Object reach it through equals(Object) instead.
	 */
	public boolean equals(GroupPromoChargeValue that)
	{
		// Win cheaper checks first
		if (this == that)
		{
			// Same reference: every field trivially matches.
			return true;
		}
		// Needed because this overload can be called directly with null, bypassing the instanceof
		// check in equals(Object).
		if (null == that)
		{
			return false;
		}
	
		// Reference comparison first. Identical references, including both null, skip the block.
		// For two Integer objects boxed separately with value 1000, the references differ, neither
		// is null and equals returns true, so checking moves on.
		if (this.companyNumber != that.companyNumber )
  		{
  			// Exactly one side is null here, because both null would have failed the reference
  			// test above, and such fields never match.
  			if (this.companyNumber == null || that.companyNumber == null)
  			{
  				return false;
  			}
  
			// Both non-null and different references: the field type's own equals decides, value
			// for Integer and String, getTime for Date.
			if ( !(this.companyNumber.equals(that.companyNumber)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.itemCode != that.itemCode )
  		{
  			if (this.itemCode == null || that.itemCode == null)
  			{
  				return false;
  			}
  
			if ( !(this.itemCode.equals(that.itemCode)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.promoMonths != that.promoMonths )
  		{
  			if (this.promoMonths == null || that.promoMonths == null)
  			{
  				return false;
  			}
  
			if ( !(this.promoMonths.equals(that.promoMonths)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.promoStartDate != that.promoStartDate )
  		{
  			if (this.promoStartDate == null || that.promoStartDate == null)
  			{
  				return false;
  			}
  
			if ( !(this.promoStartDate.equals(that.promoStartDate)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.promoEndDate != that.promoEndDate )
  		{
  			if (this.promoEndDate == null || that.promoEndDate == null)
  			{
  				return false;
  			}
  
			if ( !(this.promoEndDate.equals(that.promoEndDate)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group1NumberOfMobiles != that.group1NumberOfMobiles )
  		{
  			if (this.group1NumberOfMobiles == null || that.group1NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group1NumberOfMobiles.equals(that.group1NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group2NumberOfMobiles != that.group2NumberOfMobiles )
  		{
  			if (this.group2NumberOfMobiles == null || that.group2NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group2NumberOfMobiles.equals(that.group2NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group3NumberOfMobiles != that.group3NumberOfMobiles )
  		{
  			if (this.group3NumberOfMobiles == null || that.group3NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group3NumberOfMobiles.equals(that.group3NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group4NumberOfMobiles != that.group4NumberOfMobiles )
  		{
  			if (this.group4NumberOfMobiles == null || that.group4NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group4NumberOfMobiles.equals(that.group4NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group5NumberOfMobiles != that.group5NumberOfMobiles )
  		{
  			if (this.group5NumberOfMobiles == null || that.group5NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group5NumberOfMobiles.equals(that.group5NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group6NumberOfMobiles != that.group6NumberOfMobiles )
  		{
  			if (this.group6NumberOfMobiles == null || that.group6NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group6NumberOfMobiles.equals(that.group6NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group7NumberOfMobiles != that.group7NumberOfMobiles )
  		{
  			if (this.group7NumberOfMobiles == null || that.group7NumberOfMobiles == null)
  			{
  				return false;
  			}
  
			if ( !(this.group7NumberOfMobiles.equals(that.group7NumberOfMobiles)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group1AccessCharge != that.group1AccessCharge )
  		{
  			if (this.group1AccessCharge == null || that.group1AccessCharge == null)
  			{
  				return false;
  			}
  
			// Scale counts here as in isIdentical: 1.50 and 1.5 differ, matching hashCode, which
			// also differs by scale.
			if ( !(this.group1AccessCharge.equals(that.group1AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group2AccessCharge != that.group2AccessCharge )
  		{
  			if (this.group2AccessCharge == null || that.group2AccessCharge == null)
  			{
  				return false;
  			}
  
			if ( !(this.group2AccessCharge.equals(that.group2AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group3AccessCharge != that.group3AccessCharge )
  		{
  			if (this.group3AccessCharge == null || that.group3AccessCharge == null)
  			{
  				return false;
  			}
  
			if ( !(this.group3AccessCharge.equals(that.group3AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group4AccessCharge != that.group4AccessCharge )
  		{
  			if (this.group4AccessCharge == null || that.group4AccessCharge == null)
  			{
  				return false;
  			}
  
			if ( !(this.group4AccessCharge.equals(that.group4AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group5AccessCharge != that.group5AccessCharge )
  		{
  			if (this.group5AccessCharge == null || that.group5AccessCharge == null)
  			{
  				return false;
  			}
  
			if ( !(this.group5AccessCharge.equals(that.group5AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group6AccessCharge != that.group6AccessCharge )
  		{
  			if (this.group6AccessCharge == null || that.group6AccessCharge == null)
  			{
  				return false;
  			}
  
			if ( !(this.group6AccessCharge.equals(that.group6AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.group7AccessCharge != that.group7AccessCharge )
  		{
  			if (this.group7AccessCharge == null || that.group7AccessCharge == null)
  			{
  				return false;
  			}
  
			if ( !(this.group7AccessCharge.equals(that.group7AccessCharge)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.recordId != that.recordId )
  		{
  			if (this.recordId == null || that.recordId == null)
  			{
  				return false;
  			}
  
			if ( !(this.recordId.equals(that.recordId)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.updatedBy != that.updatedBy )
  		{
  			if (this.updatedBy == null || that.updatedBy == null)
  			{
  				return false;
  			}
  
			if ( !(this.updatedBy.equals(that.updatedBy)) ) 
			{
	    		return false;
			}
	
		}
	
		// Audit fields take part in equality, so two records with the same business data but
		// different update stamps are unequal.
		if (this.updatedDate != that.updatedDate )
  		{
  			if (this.updatedDate == null || that.updatedDate == null)
  			{
  				return false;
  			}
  
			if ( !(this.updatedDate.equals(that.updatedDate)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.deleted != that.deleted )
  		{
  			if (this.deleted == null || that.deleted == null)
  			{
  				return false;
  			}
  
			if ( !(this.deleted.equals(that.deleted)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.deletedBy != that.deletedBy )
  		{
  			if (this.deletedBy == null || that.deletedBy == null)
  			{
  				return false;
  			}
  
			if ( !(this.deletedBy.equals(that.deletedBy)) ) 
			{
	    		return false;
			}
	
		}
	
		if (this.deletedDate != that.deletedDate )
  		{
  			if (this.deletedDate == null || that.deletedDate == null)
  			{
  				return false;
  			}
  
			if ( !(this.deletedDate.equals(that.deletedDate)) ) 
			{
	    		return false;
			}
	
		}
	
		// Reached only when each of the 25 checks above found its field pair matching.
		return true;
	}

	/**
	 * Returns what super.clone() produces, cast to this type. No field is reassigned here, so
	 * reference fields such as the Dates are shared with the original unless the superclass copies
	 * them.
	 */
	@Override
	public Object clone()
		throws CloneNotSupportedException
	{
		// The cast assumes super.clone() returns an object of this class.
		GroupPromoChargeValue other = (GroupPromoChargeValue) super.clone();

		return other;
	}

	/**
	 * Creates a new view on every call, bound to this instance, not a snapshot: later setter calls
	 * show through it. The view's class is private, so code outside this class can hold the result
	 * only as Object or through the interfaces that class implements.
	 */
	public ReadOnlyGroupPromoChargeValue getReadOnlyGroupPromoChargeValue() 
	{
		return new ReadOnlyGroupPromoChargeValue();
	}

	//
	// Class
	//

	@Override
	public int hashCode()
	{
		// Classic 17 seed with 37 multiplier over the same 25 fields equals compares, so equal
		// values give equal hashes. The int arithmetic wraps silently on overflow.
		int result = 17;
	
		// Null adds 0. For example, with companyNumber 5 and every other field null, this step
		// gives 37*17+5 = 634, and each later step only multiplies by 37, with int wraparound.
		result = 37 * result + ((this.companyNumber != null) ? this.companyNumber.hashCode() : 0);
	
		result = 37 * result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);
	
		result = 37 * result + ((this.promoMonths != null) ? this.promoMonths.hashCode() : 0);
	
		result = 37 * result + ((this.promoStartDate != null) ? this.promoStartDate.hashCode() : 0);
	
		result = 37 * result + ((this.promoEndDate != null) ? this.promoEndDate.hashCode() : 0);
	
		result = 37 * result + ((this.group1NumberOfMobiles != null) ? this.group1NumberOfMobiles.hashCode() : 0);
	
		result = 37 * result + ((this.group2NumberOfMobiles != null) ? this.group2NumberOfMobiles.hashCode() : 0);
	
		result = 37 * result + ((this.group3NumberOfMobiles != null) ? this.group3NumberOfMobiles.hashCode() : 0);
	
		result = 37 * result + ((this.group4NumberOfMobiles != null) ? this.group4NumberOfMobiles.hashCode() : 0);
	
		result = 37 * result + ((this.group5NumberOfMobiles != null) ? this.group5NumberOfMobiles.hashCode() : 0);
	
		result = 37 * result + ((this.group6NumberOfMobiles != null) ? this.group6NumberOfMobiles.hashCode() : 0);
	
		result = 37 * result + ((this.group7NumberOfMobiles != null) ? this.group7NumberOfMobiles.hashCode() : 0);
	
		// BigDecimal.hashCode depends on scale, consistent with equals treating 2.0 and 2.00 as
		// different.
		result = 37 * result + ((this.group1AccessCharge != null) ? this.group1AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.group2AccessCharge != null) ? this.group2AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.group3AccessCharge != null) ? this.group3AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.group4AccessCharge != null) ? this.group4AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.group5AccessCharge != null) ? this.group5AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.group6AccessCharge != null) ? this.group6AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.group7AccessCharge != null) ? this.group7AccessCharge.hashCode() : 0);
	
		result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
	
		result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
	
		result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
	
		result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
	
		result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
	
		result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
	
		// Depends on mutable fields, so a value changed after being put into a HashSet or used as
		// a HashMap key is then looked up under a different hash.
		return result;
	}

	/**
	 * Non-static inner class: each view holds a hidden reference to its GroupPromoChargeValue, and
	 * serializing the view also writes that outer object, which is itself Serializable.
	 */
	final private class ReadOnlyGroupPromoChargeValue
		implements Cloneable, Serializable
	{
		
		/**
		 * Single access point to the enclosing instance, used by every getter and by equals and
		 * hashCode.
		 */
		private GroupPromoChargeValue underlying() 
		{
			return GroupPromoChargeValue.this;
		}
		
    public Integer getCompanyNumber()
    {
        // Reads the outer field directly, not through the outer getter, so subclass overrides of
        // the getters are not seen through the view.
        return underlying().companyNumber;
    }

    public String getItemCode()
    {
        return underlying().itemCode;
    }

    public Integer getPromoMonths()
    {
        return underlying().promoMonths;
    }

    public Date getPromoStartDate()
    {
        // Returns the same Date object the underlying value holds, so changing it in place through
        // this getter also changes the underlying record.
        return underlying().promoStartDate;
    }

    public Date getPromoEndDate()
    {
        return underlying().promoEndDate;
    }

    public Integer getGroup1NumberOfMobiles()
    {
        return underlying().group1NumberOfMobiles;
    }

    public Integer getGroup2NumberOfMobiles()
    {
        return underlying().group2NumberOfMobiles;
    }

    public Integer getGroup3NumberOfMobiles()
    {
        return underlying().group3NumberOfMobiles;
    }

    public Integer getGroup4NumberOfMobiles()
    {
        return underlying().group4NumberOfMobiles;
    }

    public Integer getGroup5NumberOfMobiles()
    {
        return underlying().group5NumberOfMobiles;
    }

    public Integer getGroup6NumberOfMobiles()
    {
        return underlying().group6NumberOfMobiles;
    }

    public Integer getGroup7NumberOfMobiles()
    {
        return underlying().group7NumberOfMobiles;
    }

    public BigDecimal getGroup1AccessCharge()
    {
        return underlying().group1AccessCharge;
    }

    public BigDecimal getGroup2AccessCharge()
    {
        return underlying().group2AccessCharge;
    }

    public BigDecimal getGroup3AccessCharge()
    {
        return underlying().group3AccessCharge;
    }

    public BigDecimal getGroup4AccessCharge()
    {
        return underlying().group4AccessCharge;
    }

    public BigDecimal getGroup5AccessCharge()
    {
        return underlying().group5AccessCharge;
    }

    public BigDecimal getGroup6AccessCharge()
    {
        return underlying().group6AccessCharge;
    }

    public BigDecimal getGroup7AccessCharge()
    {
        return underlying().group7AccessCharge;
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

		@Override
		public int hashCode()
		{
			// Scales the underlying hash by the constant 0x65, with int wraparound, so views of
			// equal values still hash alike, as equals requires.
			return 0x65 * underlying().hashCode();
		}
		
    @Override
    public boolean equals(Object o)
		{
			// A view never equals a GroupPromoChargeValue itself, only another view, and null
			// fails instanceof here.
			if ( o instanceof ReadOnlyGroupPromoChargeValue )
			{
				return equals((ReadOnlyGroupPromoChargeValue) o );
			}
			else
			{
				return false;	
			}
    }
    
    /**
     * Reached directly when the argument's static type is the view class; the null test covers
     * that direct path.
     */
    public boolean equals(ReadOnlyGroupPromoChargeValue that)
    {
			if ( null == that )
			{
				return false;	
			}
    
			// Two views are equal exactly when their underlying values are equal under the typed
			// equals, so views of two separately built but identical records compare equal.
			return this.underlying().equals(that.underlying());
    }
	}
	
  /**
   * Returns a synchronized wrapper over the given collection. The wrapper and the original share
   * one backing store, so writes made straight to the original bypass the lock.
   */
  private static Collection wrapCollection(Collection input)
  {
   	return Collections.synchronizedCollection(input);
  }
    
  /**
   * Overload picked at compile time when the argument's static type is Set, so the result keeps
   * Set semantics.
   */
  private static Set wrapCollection(Set input)
  {
   	return Collections.synchronizedSet(input);
  }
    
  /**
   * Unmodifiable wrapper: writes through it throw UnsupportedOperationException, while changes to
   * the original remain visible through it.
   */
  private static Collection wrapReadOnly(Collection input)
  {
   	return Collections.unmodifiableCollection(input);
  }
    
  /**
   * Set overload of the read-only wrapper, chosen by the static type of the argument, like the
   * synchronized pair above.
   */
  private static Set wrapReadOnly(Set input)
  {
   	return Collections.unmodifiableSet(input);
  }
    
}
