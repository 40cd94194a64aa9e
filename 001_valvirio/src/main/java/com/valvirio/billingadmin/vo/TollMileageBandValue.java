/*
 * Holds one toll mileage band record as a mutable bean: a state and a rate plan, a discount
 * percentage, two banks of twenty BigDecimal per-minute rates, a record id, and audit fields for
 * update and deletion. Each of the forty-nine properties is paired with a private flag that its
 * setter turns on, so callers can tell a value set to null from one never touched; the full-value
 * constructor and the copy constructor turn every flag on. The record id is mirrored in
 * primaryKey, and setRecordId and setPrimaryKey keep the two equal. toString, isIdentical, both
 * equals methods and hashCode walk the same forty-nine properties in declaration order and leave
 * out primaryKey and the flags. A nested read-only view gives live getters over the same instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * 
 * TollMileageBandValue is a simple JavaBean value object for a toll mileage
 * band.
 */

public class TollMileageBandValue extends AbstractTollMileageBandValue implements Serializable, Cloneable {
	/**
	 * Each of the forty-nine properties has a value field and a boolean flag. The flag starts
	 * false. Only the matching setter, the full-value constructor or the copy constructor turns it
	 * true, and no code in this class sets one back to false. A flag of true with a null value
	 * means the property was set to null on purpose, which the value field alone cannot show.
	 */
	private String state;
	private boolean stateHasBeenSet = false;
	/**
	 * The discount is stored exactly as given, scale included, and nothing checks its range, so
	 * negative values or values above one hundred are kept. Because BigDecimal.equals and
	 * BigDecimal.hashCode both depend on scale, a value built with 5.0 and one built with 5.00 are
	 * unequal in equals, in isIdentical and in hashCode.
	 */
	private java.math.BigDecimal discountPercentage;
	private boolean discountPercentageHasBeenSet = false;
	/**
	 * This is the first of twenty initial-minute rate slots, numbered 1 to 20, with no array
	 * behind them. Each slot has its own getter, setter and flag, and every method that walks the
	 * properties visits them in number order, initial rates before additional rates. Adding or
	 * removing a slot means editing the field list, both constructors, toString, isIdentical, both
	 * equals methods, hashCode and the read-only view together.
	 */
	private java.math.BigDecimal initialMinuteRate1;
	private boolean initialMinuteRate1HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate2;
	private boolean initialMinuteRate2HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate3;
	private boolean initialMinuteRate3HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate4;
	private boolean initialMinuteRate4HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate5;
	private boolean initialMinuteRate5HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate6;
	private boolean initialMinuteRate6HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate7;
	private boolean initialMinuteRate7HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate8;
	private boolean initialMinuteRate8HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate9;
	private boolean initialMinuteRate9HasBeenSet = false;
	/**
	 * Slot numbers carry no zero padding, so initialMinuteRate10 sits between slots 9 and 11 in
	 * every walk of the properties. Its position in the full-value constructor is the twelfth
	 * BigDecimal after state, counting discountPercentage as the first.
	 */
	private java.math.BigDecimal initialMinuteRate10;
	private boolean initialMinuteRate10HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate11;
	private boolean initialMinuteRate11HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate12;
	private boolean initialMinuteRate12HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate13;
	private boolean initialMinuteRate13HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate14;
	private boolean initialMinuteRate14HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate15;
	private boolean initialMinuteRate15HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate16;
	private boolean initialMinuteRate16HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate17;
	private boolean initialMinuteRate17HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate18;
	private boolean initialMinuteRate18HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate19;
	private boolean initialMinuteRate19HasBeenSet = false;
	private java.math.BigDecimal initialMinuteRate20;
	private boolean initialMinuteRate20HasBeenSet = false;
	/**
	 * This starts the second bank of twenty rate slots. It is handled the same way as the initial
	 * rates and always comes after initialMinuteRate20 in the constructor arguments, toString,
	 * comparisons and hashing. The full-value constructor takes all forty rates by position, so
	 * the compiler cannot catch two BigDecimal arguments given in the wrong order; they would just
	 * land in each other's slots.
	 */
	private java.math.BigDecimal additionalMinuteRate1;
	private boolean additionalMinuteRate1HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate2;
	private boolean additionalMinuteRate2HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate3;
	private boolean additionalMinuteRate3HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate4;
	private boolean additionalMinuteRate4HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate5;
	private boolean additionalMinuteRate5HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate6;
	private boolean additionalMinuteRate6HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate7;
	private boolean additionalMinuteRate7HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate8;
	private boolean additionalMinuteRate8HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate9;
	private boolean additionalMinuteRate9HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate10;
	private boolean additionalMinuteRate10HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate11;
	private boolean additionalMinuteRate11HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate12;
	private boolean additionalMinuteRate12HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate13;
	private boolean additionalMinuteRate13HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate14;
	private boolean additionalMinuteRate14HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate15;
	private boolean additionalMinuteRate15HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate16;
	private boolean additionalMinuteRate16HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate17;
	private boolean additionalMinuteRate17HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate18;
	private boolean additionalMinuteRate18HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate19;
	private boolean additionalMinuteRate19HasBeenSet = false;
	private java.math.BigDecimal additionalMinuteRate20;
	private boolean additionalMinuteRate20HasBeenSet = false;
	/**
	 * The rate plan is a free-form String with no checks on format or length. It compares with
	 * String.equals, so case and surrounding whitespace both count toward equality and the hash.
	 */
	private String tollRatePlan;
	private boolean tollRatePlanHasBeenSet = false;
	/**
	 * The record id is mirrored by primaryKey. setRecordId writes both, and setPrimaryKey routes
	 * through setRecordId, so after either call the two fields hold the same Integer reference.
	 * Its flag is what hasIdentity reports.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;
	/**
	 * java.util.Date is mutable, and this field stores whatever reference it is given. The copy
	 * constructor shares that same Date object with its source, so changing the Date's time
	 * through either object changes the value seen by both, including what equals and hashCode
	 * compute.
	 */
	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;
	/**
	 * As a Boolean this field has three states: null, TRUE and FALSE. equals, isIdentical and
	 * hashCode treat null as different from FALSE, so a record never marked either way is not
	 * equal to one explicitly marked not deleted.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;
	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;
	/**
	 * primaryKey has no flag of its own and is left out of equals, isIdentical, hashCode and
	 * toString. It is kept equal to recordId by setRecordId, setPrimaryKey and both copying
	 * constructors, and the no-argument constructor leaves it null along with recordId.
	 */
	private Integer primaryKey;
	/**
	 * The no-argument constructor leaves every value null and every flag false, so hasIdentity()
	 * returns false and every xxxHasBeenSet() method returns false until the matching setter is
	 * called. Two instances built this way are equal and have the same hashCode.
	 */
	public TollMileageBandValue() {
		// no-arg constructor
	}

	// initialize all properties
	public TollMileageBandValue(final String state,
			final java.math.BigDecimal discountPercentage,
			final java.math.BigDecimal initialMinuteRate1,
			final java.math.BigDecimal initialMinuteRate2,
			final java.math.BigDecimal initialMinuteRate3,
			final java.math.BigDecimal initialMinuteRate4,
			final java.math.BigDecimal initialMinuteRate5,
			final java.math.BigDecimal initialMinuteRate6,
			final java.math.BigDecimal initialMinuteRate7,
			final java.math.BigDecimal initialMinuteRate8,
			final java.math.BigDecimal initialMinuteRate9,
			final java.math.BigDecimal initialMinuteRate10,
			final java.math.BigDecimal initialMinuteRate11,
			final java.math.BigDecimal initialMinuteRate12,
			final java.math.BigDecimal initialMinuteRate13,
			final java.math.BigDecimal initialMinuteRate14,
			final java.math.BigDecimal initialMinuteRate15,
			final java.math.BigDecimal initialMinuteRate16,
			final java.math.BigDecimal initialMinuteRate17,
			final java.math.BigDecimal initialMinuteRate18,
			final java.math.BigDecimal initialMinuteRate19,
			final java.math.BigDecimal initialMinuteRate20,
			final java.math.BigDecimal additionalMinuteRate1,
			final java.math.BigDecimal additionalMinuteRate2,
			final java.math.BigDecimal additionalMinuteRate3,
			final java.math.BigDecimal additionalMinuteRate4,
			final java.math.BigDecimal additionalMinuteRate5,
			final java.math.BigDecimal additionalMinuteRate6,
			final java.math.BigDecimal additionalMinuteRate7,
			final java.math.BigDecimal additionalMinuteRate8,
			final java.math.BigDecimal additionalMinuteRate9,
			final java.math.BigDecimal additionalMinuteRate10,
			final java.math.BigDecimal additionalMinuteRate11,
			final java.math.BigDecimal additionalMinuteRate12,
			final java.math.BigDecimal additionalMinuteRate13,
			final java.math.BigDecimal additionalMinuteRate14,
			final java.math.BigDecimal additionalMinuteRate15,
			final java.math.BigDecimal additionalMinuteRate16,
			final java.math.BigDecimal additionalMinuteRate17,
			final java.math.BigDecimal additionalMinuteRate18,
			final java.math.BigDecimal additionalMinuteRate19,
			final java.math.BigDecimal additionalMinuteRate20,
			final String tollRatePlan, final Integer recordId,
			final Integer updatedBy, final java.util.Date updatedDate,
			final Boolean deleted, final Integer deletedBy,
			final java.util.Date deletedDate) {
		// Every argument goes through its setter rather than a direct field write, so each flag
		// ends true even when the argument is null. For example, passing null for state still
		// makes stateHasBeenSet() return true. The setters run in parameter order, and no argument
		// is checked or copied; each reference is stored as given.
		this.setState(state);
		this.setDiscountPercentage(discountPercentage);
		this.setInitialMinuteRate1(initialMinuteRate1);
		this.setInitialMinuteRate2(initialMinuteRate2);
		this.setInitialMinuteRate3(initialMinuteRate3);
		this.setInitialMinuteRate4(initialMinuteRate4);
		this.setInitialMinuteRate5(initialMinuteRate5);
		this.setInitialMinuteRate6(initialMinuteRate6);
		this.setInitialMinuteRate7(initialMinuteRate7);
		this.setInitialMinuteRate8(initialMinuteRate8);
		this.setInitialMinuteRate9(initialMinuteRate9);
		this.setInitialMinuteRate10(initialMinuteRate10);
		this.setInitialMinuteRate11(initialMinuteRate11);
		this.setInitialMinuteRate12(initialMinuteRate12);
		this.setInitialMinuteRate13(initialMinuteRate13);
		this.setInitialMinuteRate14(initialMinuteRate14);
		this.setInitialMinuteRate15(initialMinuteRate15);
		this.setInitialMinuteRate16(initialMinuteRate16);
		this.setInitialMinuteRate17(initialMinuteRate17);
		this.setInitialMinuteRate18(initialMinuteRate18);
		this.setInitialMinuteRate19(initialMinuteRate19);
		this.setInitialMinuteRate20(initialMinuteRate20);
		this.setAdditionalMinuteRate1(additionalMinuteRate1);
		this.setAdditionalMinuteRate2(additionalMinuteRate2);
		this.setAdditionalMinuteRate3(additionalMinuteRate3);
		this.setAdditionalMinuteRate4(additionalMinuteRate4);
		this.setAdditionalMinuteRate5(additionalMinuteRate5);
		this.setAdditionalMinuteRate6(additionalMinuteRate6);
		this.setAdditionalMinuteRate7(additionalMinuteRate7);
		this.setAdditionalMinuteRate8(additionalMinuteRate8);
		this.setAdditionalMinuteRate9(additionalMinuteRate9);
		this.setAdditionalMinuteRate10(additionalMinuteRate10);
		this.setAdditionalMinuteRate11(additionalMinuteRate11);
		this.setAdditionalMinuteRate12(additionalMinuteRate12);
		this.setAdditionalMinuteRate13(additionalMinuteRate13);
		this.setAdditionalMinuteRate14(additionalMinuteRate14);
		this.setAdditionalMinuteRate15(additionalMinuteRate15);
		this.setAdditionalMinuteRate16(additionalMinuteRate16);
		this.setAdditionalMinuteRate17(additionalMinuteRate17);
		this.setAdditionalMinuteRate18(additionalMinuteRate18);
		this.setAdditionalMinuteRate19(additionalMinuteRate19);
		this.setAdditionalMinuteRate20(additionalMinuteRate20);
		this.setTollRatePlan(tollRatePlan);
		// Because setRecordId also writes primaryKey, the key already equals the recordId argument
		// at this point. The later setters do not touch it.
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// This reads recordId back into primaryKey after all the setters have run, so the key
		// equals the recordId argument. For a recordId of 42, getPrimaryKey() returns 42; for
		// null, it returns null.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * 
	 * Copy constructor. This copy constructor performs a "shallow copy."
	 */
	public TollMileageBandValue(
			final TollMileageBandValue otherValue) {

		// The source's fields are read directly, so a null otherValue throws NullPointerException
		// on this first line, before anything is written. Each flag is set to true whatever the
		// source's flag was. As a result, a copy of a freshly built empty value reports every
		// property as set, with a null value.
		this.state = otherValue.state;
		this.stateHasBeenSet = true;
		this.discountPercentage = otherValue.discountPercentage;
		this.discountPercentageHasBeenSet = true;
		// The copy is shallow, as its own comment says. The BigDecimal, String, Integer and
		// Boolean references it shares cannot be changed through either object, because those
		// classes are immutable. Only the two Date fields can change under both objects at once.
		this.initialMinuteRate1 = otherValue.initialMinuteRate1;
		this.initialMinuteRate1HasBeenSet = true;
		this.initialMinuteRate2 = otherValue.initialMinuteRate2;
		this.initialMinuteRate2HasBeenSet = true;
		this.initialMinuteRate3 = otherValue.initialMinuteRate3;
		this.initialMinuteRate3HasBeenSet = true;
		this.initialMinuteRate4 = otherValue.initialMinuteRate4;
		this.initialMinuteRate4HasBeenSet = true;
		this.initialMinuteRate5 = otherValue.initialMinuteRate5;
		this.initialMinuteRate5HasBeenSet = true;
		this.initialMinuteRate6 = otherValue.initialMinuteRate6;
		this.initialMinuteRate6HasBeenSet = true;
		this.initialMinuteRate7 = otherValue.initialMinuteRate7;
		this.initialMinuteRate7HasBeenSet = true;
		this.initialMinuteRate8 = otherValue.initialMinuteRate8;
		this.initialMinuteRate8HasBeenSet = true;
		this.initialMinuteRate9 = otherValue.initialMinuteRate9;
		this.initialMinuteRate9HasBeenSet = true;
		this.initialMinuteRate10 = otherValue.initialMinuteRate10;
		this.initialMinuteRate10HasBeenSet = true;
		this.initialMinuteRate11 = otherValue.initialMinuteRate11;
		this.initialMinuteRate11HasBeenSet = true;
		this.initialMinuteRate12 = otherValue.initialMinuteRate12;
		this.initialMinuteRate12HasBeenSet = true;
		this.initialMinuteRate13 = otherValue.initialMinuteRate13;
		this.initialMinuteRate13HasBeenSet = true;
		this.initialMinuteRate14 = otherValue.initialMinuteRate14;
		this.initialMinuteRate14HasBeenSet = true;
		this.initialMinuteRate15 = otherValue.initialMinuteRate15;
		this.initialMinuteRate15HasBeenSet = true;
		this.initialMinuteRate16 = otherValue.initialMinuteRate16;
		this.initialMinuteRate16HasBeenSet = true;
		this.initialMinuteRate17 = otherValue.initialMinuteRate17;
		this.initialMinuteRate17HasBeenSet = true;
		this.initialMinuteRate18 = otherValue.initialMinuteRate18;
		this.initialMinuteRate18HasBeenSet = true;
		this.initialMinuteRate19 = otherValue.initialMinuteRate19;
		this.initialMinuteRate19HasBeenSet = true;
		this.initialMinuteRate20 = otherValue.initialMinuteRate20;
		this.initialMinuteRate20HasBeenSet = true;
		this.additionalMinuteRate1 = otherValue.additionalMinuteRate1;
		this.additionalMinuteRate1HasBeenSet = true;
		this.additionalMinuteRate2 = otherValue.additionalMinuteRate2;
		this.additionalMinuteRate2HasBeenSet = true;
		this.additionalMinuteRate3 = otherValue.additionalMinuteRate3;
		this.additionalMinuteRate3HasBeenSet = true;
		this.additionalMinuteRate4 = otherValue.additionalMinuteRate4;
		this.additionalMinuteRate4HasBeenSet = true;
		this.additionalMinuteRate5 = otherValue.additionalMinuteRate5;
		this.additionalMinuteRate5HasBeenSet = true;
		this.additionalMinuteRate6 = otherValue.additionalMinuteRate6;
		this.additionalMinuteRate6HasBeenSet = true;
		this.additionalMinuteRate7 = otherValue.additionalMinuteRate7;
		this.additionalMinuteRate7HasBeenSet = true;
		this.additionalMinuteRate8 = otherValue.additionalMinuteRate8;
		this.additionalMinuteRate8HasBeenSet = true;
		this.additionalMinuteRate9 = otherValue.additionalMinuteRate9;
		this.additionalMinuteRate9HasBeenSet = true;
		this.additionalMinuteRate10 = otherValue.additionalMinuteRate10;
		this.additionalMinuteRate10HasBeenSet = true;
		this.additionalMinuteRate11 = otherValue.additionalMinuteRate11;
		this.additionalMinuteRate11HasBeenSet = true;
		this.additionalMinuteRate12 = otherValue.additionalMinuteRate12;
		this.additionalMinuteRate12HasBeenSet = true;
		this.additionalMinuteRate13 = otherValue.additionalMinuteRate13;
		this.additionalMinuteRate13HasBeenSet = true;
		this.additionalMinuteRate14 = otherValue.additionalMinuteRate14;
		this.additionalMinuteRate14HasBeenSet = true;
		this.additionalMinuteRate15 = otherValue.additionalMinuteRate15;
		this.additionalMinuteRate15HasBeenSet = true;
		this.additionalMinuteRate16 = otherValue.additionalMinuteRate16;
		this.additionalMinuteRate16HasBeenSet = true;
		this.additionalMinuteRate17 = otherValue.additionalMinuteRate17;
		this.additionalMinuteRate17HasBeenSet = true;
		this.additionalMinuteRate18 = otherValue.additionalMinuteRate18;
		this.additionalMinuteRate18HasBeenSet = true;
		this.additionalMinuteRate19 = otherValue.additionalMinuteRate19;
		this.additionalMinuteRate19HasBeenSet = true;
		this.additionalMinuteRate20 = otherValue.additionalMinuteRate20;
		this.additionalMinuteRate20HasBeenSet = true;
		this.tollRatePlan = otherValue.tollRatePlan;
		this.tollRatePlanHasBeenSet = true;
		// recordId is assigned directly here instead of through setRecordId, so primaryKey is not
		// written as a side effect. The last line of this constructor fills it in.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;
		// Both objects now hold the same Date instance. Calling setTime on the source's
		// updatedDate changes this copy's updatedDate too, and with it the results of equals and
		// hashCode.
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;
		// The key is taken from the recordId just copied, not from otherValue.primaryKey. This
		// keeps primaryKey equal to recordId, as every other writer in this class does.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * Returns the same value as getRecordId(), since every write path keeps the two fields equal.
	 * It returns null until a record id is set, either through a constructor or through
	 * setRecordId or setPrimaryKey.
	 */
	public Integer getPrimaryKey() {
		return this.primaryKey;
	}

	/**
	 * The assignment is followed by setRecordId, which writes primaryKey again with the same value
	 * and also sets recordIdHasBeenSet. For example, setPrimaryKey(7) leaves getRecordId() at 7,
	 * getPrimaryKey() at 7 and hasIdentity() returning true.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		// Routing through setRecordId is what flips recordIdHasBeenSet. After this call, recordId,
		// primaryKey and recordIdHasBeenSet() all agree, even when primaryKey is null.
		this.setRecordId(primaryKey);
	}

	/***
	 * Accessors and mutators
	 */

	public String getState() {
		// Returns null both when state was never set and when it was set to null.
		// stateHasBeenSet() is the only way to tell those two cases apart.
		return this.state;
	}

	/**
	 * Stores the reference without any checks. Calling it again with the same or a different value
	 * leaves the flag true, and the earlier value is simply replaced.
	 */
	public void setState(String value) {
		this.state = value;
		this.stateHasBeenSet = true;
	}

	/**
	 * Once this returns true it stays true for the life of the object, because nothing in this
	 * class clears the flag. It says nothing about whether the current state is null.
	 */
	public boolean stateHasBeenSet() {
		return this.stateHasBeenSet;
	}

	public java.math.BigDecimal getDiscountPercentage() {
		return this.discountPercentage;
	}

	/**
	 * Accepts any BigDecimal, including null, negative numbers and values above one hundred, and
	 * keeps its scale. Setting 10 and then 10.0 replaces the value with one that no longer equals
	 * the first.
	 */
	public void setDiscountPercentage(java.math.BigDecimal value) {
		this.discountPercentage = value;
		this.discountPercentageHasBeenSet = true;
	}

	public boolean discountPercentageHasBeenSet() {
		return this.discountPercentageHasBeenSet;
	}

	/**
	 * Returns the stored reference. BigDecimal is immutable, so a caller cannot change this
	 * object's rate through the returned value; only setInitialMinuteRate1 can.
	 */
	public java.math.BigDecimal getInitialMinuteRate1() {
		return this.initialMinuteRate1;
	}

	/**
	 * Like every rate setter, this one stores the value and marks only its own slot as set. The
	 * other thirty-nine rate flags keep whatever state they had, so a partly filled rate table is
	 * visible through the per-slot flags.
	 */
	public void setInitialMinuteRate1(java.math.BigDecimal value) {
		this.initialMinuteRate1 = value;
		this.initialMinuteRate1HasBeenSet = true;
	}

	/**
	 * Reports whether slot 1 was ever assigned, including an assignment of null. The same pattern
	 * holds for every numbered rate slot, initial and additional.
	 */
	public boolean initialMinuteRate1HasBeenSet() {
		return this.initialMinuteRate1HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate2() {
		return this.initialMinuteRate2;
	}

	public void setInitialMinuteRate2(java.math.BigDecimal value) {
		this.initialMinuteRate2 = value;
		this.initialMinuteRate2HasBeenSet = true;
	}

	public boolean initialMinuteRate2HasBeenSet() {
		return this.initialMinuteRate2HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate3() {
		return this.initialMinuteRate3;
	}

	public void setInitialMinuteRate3(java.math.BigDecimal value) {
		this.initialMinuteRate3 = value;
		this.initialMinuteRate3HasBeenSet = true;
	}

	public boolean initialMinuteRate3HasBeenSet() {
		return this.initialMinuteRate3HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate4() {
		return this.initialMinuteRate4;
	}

	public void setInitialMinuteRate4(java.math.BigDecimal value) {
		this.initialMinuteRate4 = value;
		this.initialMinuteRate4HasBeenSet = true;
	}

	public boolean initialMinuteRate4HasBeenSet() {
		return this.initialMinuteRate4HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate5() {
		return this.initialMinuteRate5;
	}

	public void setInitialMinuteRate5(java.math.BigDecimal value) {
		this.initialMinuteRate5 = value;
		this.initialMinuteRate5HasBeenSet = true;
	}

	public boolean initialMinuteRate5HasBeenSet() {
		return this.initialMinuteRate5HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate6() {
		return this.initialMinuteRate6;
	}

	public void setInitialMinuteRate6(java.math.BigDecimal value) {
		this.initialMinuteRate6 = value;
		this.initialMinuteRate6HasBeenSet = true;
	}

	public boolean initialMinuteRate6HasBeenSet() {
		return this.initialMinuteRate6HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate7() {
		return this.initialMinuteRate7;
	}

	public void setInitialMinuteRate7(java.math.BigDecimal value) {
		this.initialMinuteRate7 = value;
		this.initialMinuteRate7HasBeenSet = true;
	}

	public boolean initialMinuteRate7HasBeenSet() {
		return this.initialMinuteRate7HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate8() {
		return this.initialMinuteRate8;
	}

	public void setInitialMinuteRate8(java.math.BigDecimal value) {
		this.initialMinuteRate8 = value;
		this.initialMinuteRate8HasBeenSet = true;
	}

	public boolean initialMinuteRate8HasBeenSet() {
		return this.initialMinuteRate8HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate9() {
		return this.initialMinuteRate9;
	}

	public void setInitialMinuteRate9(java.math.BigDecimal value) {
		this.initialMinuteRate9 = value;
		this.initialMinuteRate9HasBeenSet = true;
	}

	public boolean initialMinuteRate9HasBeenSet() {
		return this.initialMinuteRate9HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate10() {
		return this.initialMinuteRate10;
	}

	public void setInitialMinuteRate10(java.math.BigDecimal value) {
		this.initialMinuteRate10 = value;
		this.initialMinuteRate10HasBeenSet = true;
	}

	public boolean initialMinuteRate10HasBeenSet() {
		return this.initialMinuteRate10HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate11() {
		return this.initialMinuteRate11;
	}

	public void setInitialMinuteRate11(java.math.BigDecimal value) {
		this.initialMinuteRate11 = value;
		this.initialMinuteRate11HasBeenSet = true;
	}

	public boolean initialMinuteRate11HasBeenSet() {
		return this.initialMinuteRate11HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate12() {
		return this.initialMinuteRate12;
	}

	public void setInitialMinuteRate12(java.math.BigDecimal value) {
		this.initialMinuteRate12 = value;
		this.initialMinuteRate12HasBeenSet = true;
	}

	public boolean initialMinuteRate12HasBeenSet() {
		return this.initialMinuteRate12HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate13() {
		return this.initialMinuteRate13;
	}

	public void setInitialMinuteRate13(java.math.BigDecimal value) {
		this.initialMinuteRate13 = value;
		this.initialMinuteRate13HasBeenSet = true;
	}

	public boolean initialMinuteRate13HasBeenSet() {
		return this.initialMinuteRate13HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate14() {
		return this.initialMinuteRate14;
	}

	public void setInitialMinuteRate14(java.math.BigDecimal value) {
		this.initialMinuteRate14 = value;
		this.initialMinuteRate14HasBeenSet = true;
	}

	public boolean initialMinuteRate14HasBeenSet() {
		return this.initialMinuteRate14HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate15() {
		return this.initialMinuteRate15;
	}

	public void setInitialMinuteRate15(java.math.BigDecimal value) {
		this.initialMinuteRate15 = value;
		this.initialMinuteRate15HasBeenSet = true;
	}

	public boolean initialMinuteRate15HasBeenSet() {
		return this.initialMinuteRate15HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate16() {
		return this.initialMinuteRate16;
	}

	public void setInitialMinuteRate16(java.math.BigDecimal value) {
		this.initialMinuteRate16 = value;
		this.initialMinuteRate16HasBeenSet = true;
	}

	public boolean initialMinuteRate16HasBeenSet() {
		return this.initialMinuteRate16HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate17() {
		return this.initialMinuteRate17;
	}

	public void setInitialMinuteRate17(java.math.BigDecimal value) {
		this.initialMinuteRate17 = value;
		this.initialMinuteRate17HasBeenSet = true;
	}

	public boolean initialMinuteRate17HasBeenSet() {
		return this.initialMinuteRate17HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate18() {
		return this.initialMinuteRate18;
	}

	public void setInitialMinuteRate18(java.math.BigDecimal value) {
		this.initialMinuteRate18 = value;
		this.initialMinuteRate18HasBeenSet = true;
	}

	public boolean initialMinuteRate18HasBeenSet() {
		return this.initialMinuteRate18HasBeenSet;
	}

	public java.math.BigDecimal getInitialMinuteRate19() {
		return this.initialMinuteRate19;
	}

	public void setInitialMinuteRate19(java.math.BigDecimal value) {
		this.initialMinuteRate19 = value;
		this.initialMinuteRate19HasBeenSet = true;
	}

	public boolean initialMinuteRate19HasBeenSet() {
		return this.initialMinuteRate19HasBeenSet;
	}

	/**
	 * This is the last initial-rate slot. In every walk of the properties, the next one visited is
	 * additionalMinuteRate1, not another initial rate.
	 */
	public java.math.BigDecimal getInitialMinuteRate20() {
		return this.initialMinuteRate20;
	}

	public void setInitialMinuteRate20(java.math.BigDecimal value) {
		this.initialMinuteRate20 = value;
		this.initialMinuteRate20HasBeenSet = true;
	}

	public boolean initialMinuteRate20HasBeenSet() {
		return this.initialMinuteRate20HasBeenSet;
	}

	/**
	 * The first additional-minute rate follows initialMinuteRate20 in each walk of the properties.
	 * Its getter, setter and flag behave the same as those of the initial slots.
	 */
	public java.math.BigDecimal getAdditionalMinuteRate1() {
		return this.additionalMinuteRate1;
	}

	public void setAdditionalMinuteRate1(java.math.BigDecimal value) {
		this.additionalMinuteRate1 = value;
		this.additionalMinuteRate1HasBeenSet = true;
	}

	public boolean additionalMinuteRate1HasBeenSet() {
		return this.additionalMinuteRate1HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate2() {
		return this.additionalMinuteRate2;
	}

	public void setAdditionalMinuteRate2(java.math.BigDecimal value) {
		this.additionalMinuteRate2 = value;
		this.additionalMinuteRate2HasBeenSet = true;
	}

	public boolean additionalMinuteRate2HasBeenSet() {
		return this.additionalMinuteRate2HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate3() {
		return this.additionalMinuteRate3;
	}

	public void setAdditionalMinuteRate3(java.math.BigDecimal value) {
		this.additionalMinuteRate3 = value;
		this.additionalMinuteRate3HasBeenSet = true;
	}

	public boolean additionalMinuteRate3HasBeenSet() {
		return this.additionalMinuteRate3HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate4() {
		return this.additionalMinuteRate4;
	}

	public void setAdditionalMinuteRate4(java.math.BigDecimal value) {
		this.additionalMinuteRate4 = value;
		this.additionalMinuteRate4HasBeenSet = true;
	}

	public boolean additionalMinuteRate4HasBeenSet() {
		return this.additionalMinuteRate4HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate5() {
		return this.additionalMinuteRate5;
	}

	public void setAdditionalMinuteRate5(java.math.BigDecimal value) {
		this.additionalMinuteRate5 = value;
		this.additionalMinuteRate5HasBeenSet = true;
	}

	public boolean additionalMinuteRate5HasBeenSet() {
		return this.additionalMinuteRate5HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate6() {
		return this.additionalMinuteRate6;
	}

	public void setAdditionalMinuteRate6(java.math.BigDecimal value) {
		this.additionalMinuteRate6 = value;
		this.additionalMinuteRate6HasBeenSet = true;
	}

	public boolean additionalMinuteRate6HasBeenSet() {
		return this.additionalMinuteRate6HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate7() {
		return this.additionalMinuteRate7;
	}

	public void setAdditionalMinuteRate7(java.math.BigDecimal value) {
		this.additionalMinuteRate7 = value;
		this.additionalMinuteRate7HasBeenSet = true;
	}

	public boolean additionalMinuteRate7HasBeenSet() {
		return this.additionalMinuteRate7HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate8() {
		return this.additionalMinuteRate8;
	}

	public void setAdditionalMinuteRate8(java.math.BigDecimal value) {
		this.additionalMinuteRate8 = value;
		this.additionalMinuteRate8HasBeenSet = true;
	}

	public boolean additionalMinuteRate8HasBeenSet() {
		return this.additionalMinuteRate8HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate9() {
		return this.additionalMinuteRate9;
	}

	public void setAdditionalMinuteRate9(java.math.BigDecimal value) {
		this.additionalMinuteRate9 = value;
		this.additionalMinuteRate9HasBeenSet = true;
	}

	public boolean additionalMinuteRate9HasBeenSet() {
		return this.additionalMinuteRate9HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate10() {
		return this.additionalMinuteRate10;
	}

	public void setAdditionalMinuteRate10(java.math.BigDecimal value) {
		this.additionalMinuteRate10 = value;
		this.additionalMinuteRate10HasBeenSet = true;
	}

	public boolean additionalMinuteRate10HasBeenSet() {
		return this.additionalMinuteRate10HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate11() {
		return this.additionalMinuteRate11;
	}

	public void setAdditionalMinuteRate11(java.math.BigDecimal value) {
		this.additionalMinuteRate11 = value;
		this.additionalMinuteRate11HasBeenSet = true;
	}

	public boolean additionalMinuteRate11HasBeenSet() {
		return this.additionalMinuteRate11HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate12() {
		return this.additionalMinuteRate12;
	}

	public void setAdditionalMinuteRate12(java.math.BigDecimal value) {
		this.additionalMinuteRate12 = value;
		this.additionalMinuteRate12HasBeenSet = true;
	}

	public boolean additionalMinuteRate12HasBeenSet() {
		return this.additionalMinuteRate12HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate13() {
		return this.additionalMinuteRate13;
	}

	public void setAdditionalMinuteRate13(java.math.BigDecimal value) {
		this.additionalMinuteRate13 = value;
		this.additionalMinuteRate13HasBeenSet = true;
	}

	public boolean additionalMinuteRate13HasBeenSet() {
		return this.additionalMinuteRate13HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate14() {
		return this.additionalMinuteRate14;
	}

	public void setAdditionalMinuteRate14(java.math.BigDecimal value) {
		this.additionalMinuteRate14 = value;
		this.additionalMinuteRate14HasBeenSet = true;
	}

	public boolean additionalMinuteRate14HasBeenSet() {
		return this.additionalMinuteRate14HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate15() {
		return this.additionalMinuteRate15;
	}

	public void setAdditionalMinuteRate15(java.math.BigDecimal value) {
		this.additionalMinuteRate15 = value;
		this.additionalMinuteRate15HasBeenSet = true;
	}

	public boolean additionalMinuteRate15HasBeenSet() {
		return this.additionalMinuteRate15HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate16() {
		return this.additionalMinuteRate16;
	}

	public void setAdditionalMinuteRate16(java.math.BigDecimal value) {
		this.additionalMinuteRate16 = value;
		this.additionalMinuteRate16HasBeenSet = true;
	}

	public boolean additionalMinuteRate16HasBeenSet() {
		return this.additionalMinuteRate16HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate17() {
		return this.additionalMinuteRate17;
	}

	public void setAdditionalMinuteRate17(java.math.BigDecimal value) {
		this.additionalMinuteRate17 = value;
		this.additionalMinuteRate17HasBeenSet = true;
	}

	public boolean additionalMinuteRate17HasBeenSet() {
		return this.additionalMinuteRate17HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate18() {
		return this.additionalMinuteRate18;
	}

	public void setAdditionalMinuteRate18(java.math.BigDecimal value) {
		this.additionalMinuteRate18 = value;
		this.additionalMinuteRate18HasBeenSet = true;
	}

	public boolean additionalMinuteRate18HasBeenSet() {
		return this.additionalMinuteRate18HasBeenSet;
	}

	public java.math.BigDecimal getAdditionalMinuteRate19() {
		return this.additionalMinuteRate19;
	}

	public void setAdditionalMinuteRate19(java.math.BigDecimal value) {
		this.additionalMinuteRate19 = value;
		this.additionalMinuteRate19HasBeenSet = true;
	}

	public boolean additionalMinuteRate19HasBeenSet() {
		return this.additionalMinuteRate19HasBeenSet;
	}

	/**
	 * This is the last of the forty rate slots. In toString, equals, isIdentical and hashCode it
	 * is followed directly by tollRatePlan and then the audit fields.
	 */
	public java.math.BigDecimal getAdditionalMinuteRate20() {
		return this.additionalMinuteRate20;
	}

	public void setAdditionalMinuteRate20(java.math.BigDecimal value) {
		this.additionalMinuteRate20 = value;
		this.additionalMinuteRate20HasBeenSet = true;
	}

	public boolean additionalMinuteRate20HasBeenSet() {
		return this.additionalMinuteRate20HasBeenSet;
	}

	/**
	 * Returns the stored plan reference, which may be null. tollRatePlanHasBeenSet() tells a
	 * cleared plan from one never assigned.
	 */
	public String getTollRatePlan() {
		return this.tollRatePlan;
	}

	public void setTollRatePlan(String value) {
		this.tollRatePlan = value;
		this.tollRatePlanHasBeenSet = true;
	}

	public boolean tollRatePlanHasBeenSet() {
		return this.tollRatePlanHasBeenSet;
	}

	/**
	 * Returns the same Integer as getPrimaryKey(). It returns null for a default-constructed value
	 * and after setRecordId(null).
	 */
	public Integer getRecordId() {
		return this.recordId;
	}

	/**
	 * Sets the record id; also updates the primary key.
	 */
	public void setRecordId(Integer value) {
		// These three writes keep the record id, its flag and the primary key in step.
		// setPrimaryKey relies on this method to flip recordIdHasBeenSet, and hasIdentity reads
		// that flag. A null value still counts as setting identity, so after setRecordId(null),
		// hasIdentity() returns true.
		this.recordId = value;
		this.recordIdHasBeenSet = true;
		this.primaryKey = value;
	}

	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	@Override
	public Integer getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * Marks updatedBy as set even when the value is null. No check ties it to updatedDate, so
	 * either can be set without the other.
	 */
	@Override
	public void setUpdatedBy(Integer value) {
		this.updatedBy = value;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	/**
	 * Returns the stored Date itself. A caller that changes its time also changes this object's
	 * updatedDate without touching the flag.
	 */
	@Override
	public java.util.Date getUpdatedDate() {
		return this.updatedDate;
	}

	@Override
	public void setUpdatedDate(java.util.Date value) {
		// Keeps the caller's Date reference rather than a copy. Later changes the caller makes to
		// that Date show up here, in equals and in hashCode.
		this.updatedDate = value;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	/**
	 * May return null, which is distinct from FALSE. Code that unboxes the result directly, such
	 * as using it as an if condition, throws NullPointerException when no deletion state was
	 * stored.
	 */
	@Override
	public Boolean getDeleted() {
		return this.deleted;
	}

	@Override
	public void setDeleted(Boolean value) {
		// Any Boolean is accepted, including null. Nothing links it to deletedBy or deletedDate,
		// so those can be set or cleared separately.
		this.deleted = value;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	@Override
	public Integer getDeletedBy() {
		return this.deletedBy;
	}

	@Override
	public void setDeletedBy(Integer value) {
		// Stores the Integer as given and marks it set. Nothing checks that it matches any
		// updatedBy value or that deleted is TRUE.
		this.deletedBy = value;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	@Override
	public java.util.Date getDeletedDate() {
		// Returns the stored mutable Date reference, with the same sharing as updatedDate,
		// including with copies made by the copy constructor.
		return this.deletedDate;
	}

	@Override
	public void setDeletedDate(java.util.Date value) {
		this.deletedDate = value;
		this.deletedDateHasBeenSet = true;
	}

	/**
	 * Like the other flags, this one changes only through setDeletedDate or the two copying
	 * constructors, and it never goes back to false.
	 */
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

	/**
	 * toString method
	 */
	@Override
	public String toString() {
		// Builds a string of the form {state=... discountPercentage=... deletedDate=...} with one
		// space between entries. Null values print as null, and each BigDecimal prints through its
		// own toString, which can use exponent notation such as 1E+3. For example, a null state
		// and a discount of 12.50 start the text as {state=null discountPercentage=12.50.
		StringBuffer str = new StringBuffer("{");
		// The first entry has no leading space; every later entry starts with one. Anything that
		// parses this text depends on that spacing and on the entry order.
		str.append("state=" + this.getState());
		str.append(" discountPercentage=" + this.getDiscountPercentage());
		str.append(" initialMinuteRate1=" + this.getInitialMinuteRate1());
		str.append(" initialMinuteRate2=" + this.getInitialMinuteRate2());
		str.append(" initialMinuteRate3=" + this.getInitialMinuteRate3());
		str.append(" initialMinuteRate4=" + this.getInitialMinuteRate4());
		str.append(" initialMinuteRate5=" + this.getInitialMinuteRate5());
		str.append(" initialMinuteRate6=" + this.getInitialMinuteRate6());
		str.append(" initialMinuteRate7=" + this.getInitialMinuteRate7());
		str.append(" initialMinuteRate8=" + this.getInitialMinuteRate8());
		str.append(" initialMinuteRate9=" + this.getInitialMinuteRate9());
		str.append(" initialMinuteRate10=" + this.getInitialMinuteRate10());
		str.append(" initialMinuteRate11=" + this.getInitialMinuteRate11());
		str.append(" initialMinuteRate12=" + this.getInitialMinuteRate12());
		str.append(" initialMinuteRate13=" + this.getInitialMinuteRate13());
		str.append(" initialMinuteRate14=" + this.getInitialMinuteRate14());
		str.append(" initialMinuteRate15=" + this.getInitialMinuteRate15());
		str.append(" initialMinuteRate16=" + this.getInitialMinuteRate16());
		str.append(" initialMinuteRate17=" + this.getInitialMinuteRate17());
		str.append(" initialMinuteRate18=" + this.getInitialMinuteRate18());
		str.append(" initialMinuteRate19=" + this.getInitialMinuteRate19());
		str.append(" initialMinuteRate20=" + this.getInitialMinuteRate20());
		str.append(" additionalMinuteRate1=" + this.getAdditionalMinuteRate1());
		str.append(" additionalMinuteRate2=" + this.getAdditionalMinuteRate2());
		str.append(" additionalMinuteRate3=" + this.getAdditionalMinuteRate3());
		str.append(" additionalMinuteRate4=" + this.getAdditionalMinuteRate4());
		str.append(" additionalMinuteRate5=" + this.getAdditionalMinuteRate5());
		str.append(" additionalMinuteRate6=" + this.getAdditionalMinuteRate6());
		str.append(" additionalMinuteRate7=" + this.getAdditionalMinuteRate7());
		str.append(" additionalMinuteRate8=" + this.getAdditionalMinuteRate8());
		str.append(" additionalMinuteRate9=" + this.getAdditionalMinuteRate9());
		str.append(" additionalMinuteRate10=" + this.getAdditionalMinuteRate10());
		str.append(" additionalMinuteRate11=" + this.getAdditionalMinuteRate11());
		str.append(" additionalMinuteRate12=" + this.getAdditionalMinuteRate12());
		str.append(" additionalMinuteRate13=" + this.getAdditionalMinuteRate13());
		str.append(" additionalMinuteRate14=" + this.getAdditionalMinuteRate14());
		str.append(" additionalMinuteRate15=" + this.getAdditionalMinuteRate15());
		str.append(" additionalMinuteRate16=" + this.getAdditionalMinuteRate16());
		str.append(" additionalMinuteRate17=" + this.getAdditionalMinuteRate17());
		str.append(" additionalMinuteRate18=" + this.getAdditionalMinuteRate18());
		str.append(" additionalMinuteRate19=" + this.getAdditionalMinuteRate19());
		str.append(" additionalMinuteRate20=" + this.getAdditionalMinuteRate20());
		str.append(" tollRatePlan=" + this.getTollRatePlan());
		// recordId is printed, but primaryKey and the forty-nine flags are not. The text therefore
		// cannot show whether a null property was set or never touched.
		str.append(" recordId=" + this.getRecordId());
		str.append(" updatedBy=" + this.getUpdatedBy());
		str.append(" updatedDate=" + this.getUpdatedDate());
		str.append(" deleted=" + this.getDeleted());
		str.append(" deletedBy=" + this.getDeletedBy());
		str.append(" deletedDate=" + this.getDeletedDate());
		// Appends a single char to close the brace opened when the buffer was created.
		str.append('}');
		return (str.toString());
	}

	/**
	 * Reports whether setRecordId, setPrimaryKey or a copying constructor has ever run, not
	 * whether recordId is non-null. It is protected, so only subclasses and classes in this
	 * package can call it.
	 */
	protected boolean hasIdentity() {
		return this.recordIdHasBeenSet;
	}

	/**
	 * isIdentical method compares all fields, including the record id, with
	 * another TollMileageBandValue.
	 */
	public boolean isIdentical(Object other) {
		// Returns false for null and for any object that is not a TollMileageBandValue. Subclass
		// instances pass the instanceof test and are compared on this class's fields only.
		if (other instanceof TollMileageBandValue) {
			TollMileageBandValue that = (TollMileageBandValue) other;
			// make sure all the fields are the same
			boolean lEquals = true;
			// lEquals is combined with && at every step, so once it turns false it stays false.
			// Unlike equals(TollMileageBandValue), this method has no early return and no
			// same-reference shortcut, so all forty-nine checks run every time.
			if (this.state == null)
				lEquals = lEquals && (that.state == null);
			else
				lEquals = lEquals && (this.state.equals(that.state));
			// BigDecimal comparison here depends on scale: a discount of 2.5 against one of 2.50
			// makes lEquals false, even though compareTo would report the two as equal.
			if (this.discountPercentage == null)
				lEquals = lEquals && (that.discountPercentage == null);
			else
				lEquals = lEquals
						&& (this.discountPercentage
								.equals(that.discountPercentage));
			if (this.initialMinuteRate1 == null)
				lEquals = lEquals && (that.initialMinuteRate1 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate1
								.equals(that.initialMinuteRate1));
			if (this.initialMinuteRate2 == null)
				lEquals = lEquals && (that.initialMinuteRate2 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate2
								.equals(that.initialMinuteRate2));
			if (this.initialMinuteRate3 == null)
				lEquals = lEquals && (that.initialMinuteRate3 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate3
								.equals(that.initialMinuteRate3));
			if (this.initialMinuteRate4 == null)
				lEquals = lEquals && (that.initialMinuteRate4 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate4
								.equals(that.initialMinuteRate4));
			if (this.initialMinuteRate5 == null)
				lEquals = lEquals && (that.initialMinuteRate5 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate5
								.equals(that.initialMinuteRate5));
			if (this.initialMinuteRate6 == null)
				lEquals = lEquals && (that.initialMinuteRate6 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate6
								.equals(that.initialMinuteRate6));
			if (this.initialMinuteRate7 == null)
				lEquals = lEquals && (that.initialMinuteRate7 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate7
								.equals(that.initialMinuteRate7));
			if (this.initialMinuteRate8 == null)
				lEquals = lEquals && (that.initialMinuteRate8 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate8
								.equals(that.initialMinuteRate8));
			if (this.initialMinuteRate9 == null)
				lEquals = lEquals && (that.initialMinuteRate9 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate9
								.equals(that.initialMinuteRate9));
			if (this.initialMinuteRate10 == null)
				lEquals = lEquals && (that.initialMinuteRate10 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate10
								.equals(that.initialMinuteRate10));
			if (this.initialMinuteRate11 == null)
				lEquals = lEquals && (that.initialMinuteRate11 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate11
								.equals(that.initialMinuteRate11));
			if (this.initialMinuteRate12 == null)
				lEquals = lEquals && (that.initialMinuteRate12 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate12
								.equals(that.initialMinuteRate12));
			if (this.initialMinuteRate13 == null)
				lEquals = lEquals && (that.initialMinuteRate13 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate13
								.equals(that.initialMinuteRate13));
			if (this.initialMinuteRate14 == null)
				lEquals = lEquals && (that.initialMinuteRate14 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate14
								.equals(that.initialMinuteRate14));
			if (this.initialMinuteRate15 == null)
				lEquals = lEquals && (that.initialMinuteRate15 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate15
								.equals(that.initialMinuteRate15));
			if (this.initialMinuteRate16 == null)
				lEquals = lEquals && (that.initialMinuteRate16 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate16
								.equals(that.initialMinuteRate16));
			if (this.initialMinuteRate17 == null)
				lEquals = lEquals && (that.initialMinuteRate17 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate17
								.equals(that.initialMinuteRate17));
			if (this.initialMinuteRate18 == null)
				lEquals = lEquals && (that.initialMinuteRate18 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate18
								.equals(that.initialMinuteRate18));
			if (this.initialMinuteRate19 == null)
				lEquals = lEquals && (that.initialMinuteRate19 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate19
								.equals(that.initialMinuteRate19));
			if (this.initialMinuteRate20 == null)
				lEquals = lEquals && (that.initialMinuteRate20 == null);
			else
				lEquals = lEquals
						&& (this.initialMinuteRate20
								.equals(that.initialMinuteRate20));
			if (this.additionalMinuteRate1 == null)
				lEquals = lEquals && (that.additionalMinuteRate1 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate1
								.equals(that.additionalMinuteRate1));
			if (this.additionalMinuteRate2 == null)
				lEquals = lEquals && (that.additionalMinuteRate2 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate2
								.equals(that.additionalMinuteRate2));
			if (this.additionalMinuteRate3 == null)
				lEquals = lEquals && (that.additionalMinuteRate3 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate3
								.equals(that.additionalMinuteRate3));
			if (this.additionalMinuteRate4 == null)
				lEquals = lEquals && (that.additionalMinuteRate4 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate4
								.equals(that.additionalMinuteRate4));
			if (this.additionalMinuteRate5 == null)
				lEquals = lEquals && (that.additionalMinuteRate5 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate5
								.equals(that.additionalMinuteRate5));
			if (this.additionalMinuteRate6 == null)
				lEquals = lEquals && (that.additionalMinuteRate6 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate6
								.equals(that.additionalMinuteRate6));
			if (this.additionalMinuteRate7 == null)
				lEquals = lEquals && (that.additionalMinuteRate7 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate7
								.equals(that.additionalMinuteRate7));
			if (this.additionalMinuteRate8 == null)
				lEquals = lEquals && (that.additionalMinuteRate8 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate8
								.equals(that.additionalMinuteRate8));
			if (this.additionalMinuteRate9 == null)
				lEquals = lEquals && (that.additionalMinuteRate9 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate9
								.equals(that.additionalMinuteRate9));
			if (this.additionalMinuteRate10 == null)
				lEquals = lEquals && (that.additionalMinuteRate10 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate10
								.equals(that.additionalMinuteRate10));
			if (this.additionalMinuteRate11 == null)
				lEquals = lEquals && (that.additionalMinuteRate11 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate11
								.equals(that.additionalMinuteRate11));
			if (this.additionalMinuteRate12 == null)
				lEquals = lEquals && (that.additionalMinuteRate12 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate12
								.equals(that.additionalMinuteRate12));
			if (this.additionalMinuteRate13 == null)
				lEquals = lEquals && (that.additionalMinuteRate13 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate13
								.equals(that.additionalMinuteRate13));
			if (this.additionalMinuteRate14 == null)
				lEquals = lEquals && (that.additionalMinuteRate14 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate14
								.equals(that.additionalMinuteRate14));
			if (this.additionalMinuteRate15 == null)
				lEquals = lEquals && (that.additionalMinuteRate15 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate15
								.equals(that.additionalMinuteRate15));
			if (this.additionalMinuteRate16 == null)
				lEquals = lEquals && (that.additionalMinuteRate16 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate16
								.equals(that.additionalMinuteRate16));
			if (this.additionalMinuteRate17 == null)
				lEquals = lEquals && (that.additionalMinuteRate17 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate17
								.equals(that.additionalMinuteRate17));
			if (this.additionalMinuteRate18 == null)
				lEquals = lEquals && (that.additionalMinuteRate18 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate18
								.equals(that.additionalMinuteRate18));
			if (this.additionalMinuteRate19 == null)
				lEquals = lEquals && (that.additionalMinuteRate19 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate19
								.equals(that.additionalMinuteRate19));
			if (this.additionalMinuteRate20 == null)
				lEquals = lEquals && (that.additionalMinuteRate20 == null);
			else
				lEquals = lEquals
						&& (this.additionalMinuteRate20
								.equals(that.additionalMinuteRate20));
			if (this.tollRatePlan == null)
				lEquals = lEquals && (that.tollRatePlan == null);
			else
				lEquals = lEquals
						&& (this.tollRatePlan.equals(that.tollRatePlan));
			// The record id takes part in the comparison, so two values with identical rates and
			// audit data but record ids 3 and 4 are not identical.
			if (this.recordId == null)
				lEquals = lEquals && (that.recordId == null);
			else
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			if (this.updatedBy == null)
				lEquals = lEquals && (that.updatedBy == null);
			else
				lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
			// Date.equals compares the millisecond time values, so two distinct Date objects
			// holding the same instant count as equal.
			if (this.updatedDate == null)
				lEquals = lEquals && (that.updatedDate == null);
			else
				lEquals = lEquals
						&& (this.updatedDate.equals(that.updatedDate));
			// A null deleted value matches only null, so null against FALSE turns lEquals false.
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
				lEquals = lEquals
						&& (this.deletedDate.equals(that.deletedDate));
			// Only values are compared, not primaryKey or the flags. A value whose state was never
			// set therefore matches one whose state was set to null.
			return lEquals;
		}
		//
		// Not a TollMileageBandValue.
		//
		else
			return (false);
	}

	/**
	 * Default equals method; compares all fields of two TollMileageBandValue
	 * objects.
	 */
	@Override
	public boolean equals(Object other) {
		// The instanceof test also rejects null, so equals(null) returns false without reaching
		// the field checks.
		if (!(other instanceof TollMileageBandValue))
			return (false);
		// The cast selects the TollMileageBandValue overload. Passing other without the cast would
		// call equals(Object) again and recurse until the stack overflows.
		return equals((TollMileageBandValue) other);
	}

	/**
	 * Field-by-field comparison used by equals(Object).
	 */
	public boolean equals(final TollMileageBandValue that) {
		// The same-reference shortcut returns true at once. It also covers a comparison with
		// itself, where every field would match anyway.
		if (this == that)
			return (true);
		// This overload is public and can be called directly with null, so it checks for null
		// before reading any field of that.
		if (null == that)
			return (false);
		// Each property uses the same three steps. If both references are the same object, or both
		// are null, the property matches. If exactly one is null, the method returns false.
		// Otherwise the values' equals decides. For example, "A" against null returns false, while
		// null against null moves on to the next property.
		if (this.state != that.state) {
			if (this.state == null || that.state == null)
				return (false);
			if (!this.state.equals(that.state))
				return (false);
		}
		// The method returns at the first property that differs, so how long it takes depends on
		// how early in declaration order the two values diverge. Scale-sensitive BigDecimal
		// equality applies here too: 0.10 against 0.1 returns false.
		if (this.discountPercentage != that.discountPercentage) {
			if (this.discountPercentage == null
					|| that.discountPercentage == null)
				return (false);
			if (!this.discountPercentage.equals(that.discountPercentage))
				return (false);
		}
		if (this.initialMinuteRate1 != that.initialMinuteRate1) {
			if (this.initialMinuteRate1 == null
					|| that.initialMinuteRate1 == null)
				return (false);
			if (!this.initialMinuteRate1.equals(that.initialMinuteRate1))
				return (false);
		}
		if (this.initialMinuteRate2 != that.initialMinuteRate2) {
			if (this.initialMinuteRate2 == null
					|| that.initialMinuteRate2 == null)
				return (false);
			if (!this.initialMinuteRate2.equals(that.initialMinuteRate2))
				return (false);
		}
		if (this.initialMinuteRate3 != that.initialMinuteRate3) {
			if (this.initialMinuteRate3 == null
					|| that.initialMinuteRate3 == null)
				return (false);
			if (!this.initialMinuteRate3.equals(that.initialMinuteRate3))
				return (false);
		}
		if (this.initialMinuteRate4 != that.initialMinuteRate4) {
			if (this.initialMinuteRate4 == null
					|| that.initialMinuteRate4 == null)
				return (false);
			if (!this.initialMinuteRate4.equals(that.initialMinuteRate4))
				return (false);
		}
		if (this.initialMinuteRate5 != that.initialMinuteRate5) {
			if (this.initialMinuteRate5 == null
					|| that.initialMinuteRate5 == null)
				return (false);
			if (!this.initialMinuteRate5.equals(that.initialMinuteRate5))
				return (false);
		}
		if (this.initialMinuteRate6 != that.initialMinuteRate6) {
			if (this.initialMinuteRate6 == null
					|| that.initialMinuteRate6 == null)
				return (false);
			if (!this.initialMinuteRate6.equals(that.initialMinuteRate6))
				return (false);
		}
		if (this.initialMinuteRate7 != that.initialMinuteRate7) {
			if (this.initialMinuteRate7 == null
					|| that.initialMinuteRate7 == null)
				return (false);
			if (!this.initialMinuteRate7.equals(that.initialMinuteRate7))
				return (false);
		}
		if (this.initialMinuteRate8 != that.initialMinuteRate8) {
			if (this.initialMinuteRate8 == null
					|| that.initialMinuteRate8 == null)
				return (false);
			if (!this.initialMinuteRate8.equals(that.initialMinuteRate8))
				return (false);
		}
		if (this.initialMinuteRate9 != that.initialMinuteRate9) {
			if (this.initialMinuteRate9 == null
					|| that.initialMinuteRate9 == null)
				return (false);
			if (!this.initialMinuteRate9.equals(that.initialMinuteRate9))
				return (false);
		}
		if (this.initialMinuteRate10 != that.initialMinuteRate10) {
			if (this.initialMinuteRate10 == null
					|| that.initialMinuteRate10 == null)
				return (false);
			if (!this.initialMinuteRate10.equals(that.initialMinuteRate10))
				return (false);
		}
		if (this.initialMinuteRate11 != that.initialMinuteRate11) {
			if (this.initialMinuteRate11 == null
					|| that.initialMinuteRate11 == null)
				return (false);
			if (!this.initialMinuteRate11.equals(that.initialMinuteRate11))
				return (false);
		}
		if (this.initialMinuteRate12 != that.initialMinuteRate12) {
			if (this.initialMinuteRate12 == null
					|| that.initialMinuteRate12 == null)
				return (false);
			if (!this.initialMinuteRate12.equals(that.initialMinuteRate12))
				return (false);
		}
		if (this.initialMinuteRate13 != that.initialMinuteRate13) {
			if (this.initialMinuteRate13 == null
					|| that.initialMinuteRate13 == null)
				return (false);
			if (!this.initialMinuteRate13.equals(that.initialMinuteRate13))
				return (false);
		}
		if (this.initialMinuteRate14 != that.initialMinuteRate14) {
			if (this.initialMinuteRate14 == null
					|| that.initialMinuteRate14 == null)
				return (false);
			if (!this.initialMinuteRate14.equals(that.initialMinuteRate14))
				return (false);
		}
		if (this.initialMinuteRate15 != that.initialMinuteRate15) {
			if (this.initialMinuteRate15 == null
					|| that.initialMinuteRate15 == null)
				return (false);
			if (!this.initialMinuteRate15.equals(that.initialMinuteRate15))
				return (false);
		}
		if (this.initialMinuteRate16 != that.initialMinuteRate16) {
			if (this.initialMinuteRate16 == null
					|| that.initialMinuteRate16 == null)
				return (false);
			if (!this.initialMinuteRate16.equals(that.initialMinuteRate16))
				return (false);
		}
		if (this.initialMinuteRate17 != that.initialMinuteRate17) {
			if (this.initialMinuteRate17 == null
					|| that.initialMinuteRate17 == null)
				return (false);
			if (!this.initialMinuteRate17.equals(that.initialMinuteRate17))
				return (false);
		}
		if (this.initialMinuteRate18 != that.initialMinuteRate18) {
			if (this.initialMinuteRate18 == null
					|| that.initialMinuteRate18 == null)
				return (false);
			if (!this.initialMinuteRate18.equals(that.initialMinuteRate18))
				return (false);
		}
		if (this.initialMinuteRate19 != that.initialMinuteRate19) {
			if (this.initialMinuteRate19 == null
					|| that.initialMinuteRate19 == null)
				return (false);
			if (!this.initialMinuteRate19.equals(that.initialMinuteRate19))
				return (false);
		}
		if (this.initialMinuteRate20 != that.initialMinuteRate20) {
			if (this.initialMinuteRate20 == null
					|| that.initialMinuteRate20 == null)
				return (false);
			if (!this.initialMinuteRate20.equals(that.initialMinuteRate20))
				return (false);
		}
		if (this.additionalMinuteRate1 != that.additionalMinuteRate1) {
			if (this.additionalMinuteRate1 == null
					|| that.additionalMinuteRate1 == null)
				return (false);
			if (!this.additionalMinuteRate1.equals(that.additionalMinuteRate1))
				return (false);
		}
		if (this.additionalMinuteRate2 != that.additionalMinuteRate2) {
			if (this.additionalMinuteRate2 == null
					|| that.additionalMinuteRate2 == null)
				return (false);
			if (!this.additionalMinuteRate2.equals(that.additionalMinuteRate2))
				return (false);
		}
		if (this.additionalMinuteRate3 != that.additionalMinuteRate3) {
			if (this.additionalMinuteRate3 == null
					|| that.additionalMinuteRate3 == null)
				return (false);
			if (!this.additionalMinuteRate3.equals(that.additionalMinuteRate3))
				return (false);
		}
		if (this.additionalMinuteRate4 != that.additionalMinuteRate4) {
			if (this.additionalMinuteRate4 == null
					|| that.additionalMinuteRate4 == null)
				return (false);
			if (!this.additionalMinuteRate4.equals(that.additionalMinuteRate4))
				return (false);
		}
		if (this.additionalMinuteRate5 != that.additionalMinuteRate5) {
			if (this.additionalMinuteRate5 == null
					|| that.additionalMinuteRate5 == null)
				return (false);
			if (!this.additionalMinuteRate5.equals(that.additionalMinuteRate5))
				return (false);
		}
		if (this.additionalMinuteRate6 != that.additionalMinuteRate6) {
			if (this.additionalMinuteRate6 == null
					|| that.additionalMinuteRate6 == null)
				return (false);
			if (!this.additionalMinuteRate6.equals(that.additionalMinuteRate6))
				return (false);
		}
		if (this.additionalMinuteRate7 != that.additionalMinuteRate7) {
			if (this.additionalMinuteRate7 == null
					|| that.additionalMinuteRate7 == null)
				return (false);
			if (!this.additionalMinuteRate7.equals(that.additionalMinuteRate7))
				return (false);
		}
		if (this.additionalMinuteRate8 != that.additionalMinuteRate8) {
			if (this.additionalMinuteRate8 == null
					|| that.additionalMinuteRate8 == null)
				return (false);
			if (!this.additionalMinuteRate8.equals(that.additionalMinuteRate8))
				return (false);
		}
		if (this.additionalMinuteRate9 != that.additionalMinuteRate9) {
			if (this.additionalMinuteRate9 == null
					|| that.additionalMinuteRate9 == null)
				return (false);
			if (!this.additionalMinuteRate9.equals(that.additionalMinuteRate9))
				return (false);
		}
		if (this.additionalMinuteRate10 != that.additionalMinuteRate10) {
			if (this.additionalMinuteRate10 == null
					|| that.additionalMinuteRate10 == null)
				return (false);
			if (!this.additionalMinuteRate10
					.equals(that.additionalMinuteRate10))
				return (false);
		}
		if (this.additionalMinuteRate11 != that.additionalMinuteRate11) {
			if (this.additionalMinuteRate11 == null
					|| that.additionalMinuteRate11 == null)
				return (false);
			if (!this.additionalMinuteRate11
					.equals(that.additionalMinuteRate11))
				return (false);
		}
		if (this.additionalMinuteRate12 != that.additionalMinuteRate12) {
			if (this.additionalMinuteRate12 == null
					|| that.additionalMinuteRate12 == null)
				return (false);
			if (!this.additionalMinuteRate12
					.equals(that.additionalMinuteRate12))
				return (false);
		}
		if (this.additionalMinuteRate13 != that.additionalMinuteRate13) {
			if (this.additionalMinuteRate13 == null
					|| that.additionalMinuteRate13 == null)
				return (false);
			if (!this.additionalMinuteRate13
					.equals(that.additionalMinuteRate13))
				return (false);
		}
		if (this.additionalMinuteRate14 != that.additionalMinuteRate14) {
			if (this.additionalMinuteRate14 == null
					|| that.additionalMinuteRate14 == null)
				return (false);
			if (!this.additionalMinuteRate14
					.equals(that.additionalMinuteRate14))
				return (false);
		}
		if (this.additionalMinuteRate15 != that.additionalMinuteRate15) {
			if (this.additionalMinuteRate15 == null
					|| that.additionalMinuteRate15 == null)
				return (false);
			if (!this.additionalMinuteRate15
					.equals(that.additionalMinuteRate15))
				return (false);
		}
		if (this.additionalMinuteRate16 != that.additionalMinuteRate16) {
			if (this.additionalMinuteRate16 == null
					|| that.additionalMinuteRate16 == null)
				return (false);
			if (!this.additionalMinuteRate16
					.equals(that.additionalMinuteRate16))
				return (false);
		}
		if (this.additionalMinuteRate17 != that.additionalMinuteRate17) {
			if (this.additionalMinuteRate17 == null
					|| that.additionalMinuteRate17 == null)
				return (false);
			if (!this.additionalMinuteRate17
					.equals(that.additionalMinuteRate17))
				return (false);
		}
		if (this.additionalMinuteRate18 != that.additionalMinuteRate18) {
			if (this.additionalMinuteRate18 == null
					|| that.additionalMinuteRate18 == null)
				return (false);
			if (!this.additionalMinuteRate18
					.equals(that.additionalMinuteRate18))
				return (false);
		}
		if (this.additionalMinuteRate19 != that.additionalMinuteRate19) {
			if (this.additionalMinuteRate19 == null
					|| that.additionalMinuteRate19 == null)
				return (false);
			if (!this.additionalMinuteRate19
					.equals(that.additionalMinuteRate19))
				return (false);
		}
		if (this.additionalMinuteRate20 != that.additionalMinuteRate20) {
			if (this.additionalMinuteRate20 == null
					|| that.additionalMinuteRate20 == null)
				return (false);
			if (!this.additionalMinuteRate20
					.equals(that.additionalMinuteRate20))
				return (false);
		}
		if (this.tollRatePlan != that.tollRatePlan) {
			if (this.tollRatePlan == null || that.tollRatePlan == null)
				return (false);
			if (!this.tollRatePlan.equals(that.tollRatePlan))
				return (false);
		}
		// The != test compares Integer references. Small values served from the Integer cache,
		// such as 100, are often the same reference and skip equals; larger ones, such as 1000,
		// are usually distinct objects and fall through to equals. The result is the same in both
		// cases.
		if (this.recordId != that.recordId) {
			if (this.recordId == null || that.recordId == null)
				return (false);
			if (!this.recordId.equals(that.recordId))
				return (false);
		}
		if (this.updatedBy != that.updatedBy) {
			if (this.updatedBy == null || that.updatedBy == null)
				return (false);
			if (!this.updatedBy.equals(that.updatedBy))
				return (false);
		}
		// Two different Date objects holding the same time pass, because Date.equals compares
		// their millisecond values.
		if (this.updatedDate != that.updatedDate) {
			if (this.updatedDate == null || that.updatedDate == null)
				return (false);
			if (!this.updatedDate.equals(that.updatedDate))
				return (false);
		}
		// Boolean.valueOf returns shared TRUE and FALSE instances, so matching values often pass
		// the reference test. A null against FALSE still returns false at the null check.
		if (this.deleted != that.deleted) {
			if (this.deleted == null || that.deleted == null)
				return (false);
			if (!this.deleted.equals(that.deleted))
				return (false);
		}
		if (this.deletedBy != that.deletedBy) {
			if (this.deletedBy == null || that.deletedBy == null)
				return (false);
			if (!this.deletedBy.equals(that.deletedBy))
				return (false);
		}
		if (this.deletedDate != that.deletedDate) {
			if (this.deletedDate == null || that.deletedDate == null)
				return (false);
			if (!this.deletedDate.equals(that.deletedDate))
				return (false);
		}
		// This is reached only when all forty-nine properties match. hashCode walks the same
		// properties, so equal values always produce equal hash codes.
		return (true);
	}

	/**
	 * clone method.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy comes from super.clone(), so no constructor of this class runs. If that call
		// resolves to Object.clone, every field, flag and primaryKey is copied as it is, unlike
		// the copy constructor, which forces every flag to true. The method still declares
		// CloneNotSupportedException, so callers must catch or declare it.
		TollMileageBandValue other = (TollMileageBandValue) super.clone();

		// The result is typed as Object, so callers must cast it back to TollMileageBandValue.
		return (other);
	}

	/**
	 * Returns a read-only view of this value object.
	 */
	public ReadOnlyTollMileageBandValue getReadOnlyTollMileageBandValue() {
		// Each call creates a new view object. Views of the same value are equal to one another
		// and share a hashCode, so callers do not need to keep a single instance. The returned
		// type is a private nested class, so outside code can hold the result only through Object
		// or the interfaces it implements.
		return new ReadOnlyTollMileageBandValue();
	}

	/**
	 * read-only view backed by the enclosing value object
	 */
	private final class ReadOnlyTollMileageBandValue implements Cloneable,
			Serializable {
		/**
		 * The view keeps no data of its own. Every getter reads the enclosing instance at call
		 * time, so setter calls made on the value after the view was created show through at once.
		 */
		private TollMileageBandValue underlying() {
			return TollMileageBandValue.this;
		}

		/**
		 * Reads the field directly instead of calling the outer getState(), so a subclass that
		 * overrides the outer getters does not change what the view returns.
		 */
		public String getState() {
			return underlying().state;
		}

		public java.math.BigDecimal getDiscountPercentage() {
			return underlying().discountPercentage;
		}

		/**
		 * Like every rate getter in the view, this returns the enclosing object's current
		 * BigDecimal for the slot, or null when the slot is empty.
		 */
		public java.math.BigDecimal getInitialMinuteRate1() {
			return underlying().initialMinuteRate1;
		}

		public java.math.BigDecimal getInitialMinuteRate2() {
			return underlying().initialMinuteRate2;
		}

		public java.math.BigDecimal getInitialMinuteRate3() {
			return underlying().initialMinuteRate3;
		}

		public java.math.BigDecimal getInitialMinuteRate4() {
			return underlying().initialMinuteRate4;
		}

		public java.math.BigDecimal getInitialMinuteRate5() {
			return underlying().initialMinuteRate5;
		}

		public java.math.BigDecimal getInitialMinuteRate6() {
			return underlying().initialMinuteRate6;
		}

		public java.math.BigDecimal getInitialMinuteRate7() {
			return underlying().initialMinuteRate7;
		}

		public java.math.BigDecimal getInitialMinuteRate8() {
			return underlying().initialMinuteRate8;
		}

		public java.math.BigDecimal getInitialMinuteRate9() {
			return underlying().initialMinuteRate9;
		}

		public java.math.BigDecimal getInitialMinuteRate10() {
			return underlying().initialMinuteRate10;
		}

		public java.math.BigDecimal getInitialMinuteRate11() {
			return underlying().initialMinuteRate11;
		}

		public java.math.BigDecimal getInitialMinuteRate12() {
			return underlying().initialMinuteRate12;
		}

		public java.math.BigDecimal getInitialMinuteRate13() {
			return underlying().initialMinuteRate13;
		}

		public java.math.BigDecimal getInitialMinuteRate14() {
			return underlying().initialMinuteRate14;
		}

		public java.math.BigDecimal getInitialMinuteRate15() {
			return underlying().initialMinuteRate15;
		}

		public java.math.BigDecimal getInitialMinuteRate16() {
			return underlying().initialMinuteRate16;
		}

		public java.math.BigDecimal getInitialMinuteRate17() {
			return underlying().initialMinuteRate17;
		}

		public java.math.BigDecimal getInitialMinuteRate18() {
			return underlying().initialMinuteRate18;
		}

		public java.math.BigDecimal getInitialMinuteRate19() {
			return underlying().initialMinuteRate19;
		}

		public java.math.BigDecimal getInitialMinuteRate20() {
			return underlying().initialMinuteRate20;
		}

		public java.math.BigDecimal getAdditionalMinuteRate1() {
			return underlying().additionalMinuteRate1;
		}

		public java.math.BigDecimal getAdditionalMinuteRate2() {
			return underlying().additionalMinuteRate2;
		}

		public java.math.BigDecimal getAdditionalMinuteRate3() {
			return underlying().additionalMinuteRate3;
		}

		public java.math.BigDecimal getAdditionalMinuteRate4() {
			return underlying().additionalMinuteRate4;
		}

		public java.math.BigDecimal getAdditionalMinuteRate5() {
			return underlying().additionalMinuteRate5;
		}

		public java.math.BigDecimal getAdditionalMinuteRate6() {
			return underlying().additionalMinuteRate6;
		}

		public java.math.BigDecimal getAdditionalMinuteRate7() {
			return underlying().additionalMinuteRate7;
		}

		public java.math.BigDecimal getAdditionalMinuteRate8() {
			return underlying().additionalMinuteRate8;
		}

		public java.math.BigDecimal getAdditionalMinuteRate9() {
			return underlying().additionalMinuteRate9;
		}

		public java.math.BigDecimal getAdditionalMinuteRate10() {
			return underlying().additionalMinuteRate10;
		}

		public java.math.BigDecimal getAdditionalMinuteRate11() {
			return underlying().additionalMinuteRate11;
		}

		public java.math.BigDecimal getAdditionalMinuteRate12() {
			return underlying().additionalMinuteRate12;
		}

		public java.math.BigDecimal getAdditionalMinuteRate13() {
			return underlying().additionalMinuteRate13;
		}

		public java.math.BigDecimal getAdditionalMinuteRate14() {
			return underlying().additionalMinuteRate14;
		}

		public java.math.BigDecimal getAdditionalMinuteRate15() {
			return underlying().additionalMinuteRate15;
		}

		public java.math.BigDecimal getAdditionalMinuteRate16() {
			return underlying().additionalMinuteRate16;
		}

		public java.math.BigDecimal getAdditionalMinuteRate17() {
			return underlying().additionalMinuteRate17;
		}

		public java.math.BigDecimal getAdditionalMinuteRate18() {
			return underlying().additionalMinuteRate18;
		}

		public java.math.BigDecimal getAdditionalMinuteRate19() {
			return underlying().additionalMinuteRate19;
		}

		public java.math.BigDecimal getAdditionalMinuteRate20() {
			return underlying().additionalMinuteRate20;
		}

		public String getTollRatePlan() {
			return underlying().tollRatePlan;
		}

		/**
		 * Returns the live record id. The view offers no primaryKey getter, but since primaryKey
		 * is kept equal to recordId, this value matches it.
		 */
		public Integer getRecordId() {
			return underlying().recordId;
		}

		public Integer getUpdatedBy() {
			return underlying().updatedBy;
		}

		/**
		 * Returns the same mutable Date the enclosing object holds. The view is read-only only in
		 * that it has no setters; changing this Date's time changes the underlying value.
		 */
		public java.util.Date getUpdatedDate() {
			return underlying().updatedDate;
		}

		public Boolean getDeleted() {
			return underlying().deleted;
		}

		public Integer getDeletedBy() {
			return underlying().deletedBy;
		}

		public java.util.Date getDeletedDate() {
			return underlying().deletedDate;
		}

		@Override
		public int hashCode() {
			// Multiplying the outer hash by 101 gives views a different hash from their values.
			// For example, an outer hash of 5 gives 505, and large products wrap around in int
			// arithmetic.
			return (101 * underlying().hashCode());
		}

		@Override
		public boolean equals(Object o) {
			// Only another view can be equal. A view compared with its own value object returns
			// false, because TollMileageBandValue is not this nested type.
			if (o instanceof ReadOnlyTollMileageBandValue)
				return equals((ReadOnlyTollMileageBandValue) o);
			return (false);
		}

		public boolean equals(ReadOnlyTollMileageBandValue that) {
			if (null == that)
				return (false);
			// Delegates to the outer equals(TollMileageBandValue). Views over two different but
			// field-equal values are therefore equal, and their hash codes match because both are
			// 101 times equal outer hashes.
			return (underlying().equals(that.underlying()));
		}
	}

	/**
	 * hashCode method.
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and, for each of the forty-nine properties in order, multiplies the running
		// result by 37 and adds that property's hash, with 0 for null. Because the order matters,
		// swapping two rate values changes the hash even though the set of values is the same.
		int result = 17;
		// For a null state, this step gives 37 × 17 + 0 = 629.
		result = 37 * result + (this.state != null ? this.state.hashCode() : 0);
		// With a null discount as well, the running value becomes 629 × 37 = 23273. A non-null
		// BigDecimal adds a hash that depends on its scale, matching its equals.
		result = 37
				* result
				+ (this.discountPercentage != null ? this.discountPercentage
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate1 != null ? this.initialMinuteRate1
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate2 != null ? this.initialMinuteRate2
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate3 != null ? this.initialMinuteRate3
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate4 != null ? this.initialMinuteRate4
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate5 != null ? this.initialMinuteRate5
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate6 != null ? this.initialMinuteRate6
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate7 != null ? this.initialMinuteRate7
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate8 != null ? this.initialMinuteRate8
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate9 != null ? this.initialMinuteRate9
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate10 != null ? this.initialMinuteRate10
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate11 != null ? this.initialMinuteRate11
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate12 != null ? this.initialMinuteRate12
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate13 != null ? this.initialMinuteRate13
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate14 != null ? this.initialMinuteRate14
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate15 != null ? this.initialMinuteRate15
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate16 != null ? this.initialMinuteRate16
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate17 != null ? this.initialMinuteRate17
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate18 != null ? this.initialMinuteRate18
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate19 != null ? this.initialMinuteRate19
						.hashCode() : 0);
		result = 37
				* result
				+ (this.initialMinuteRate20 != null ? this.initialMinuteRate20
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate1 != null ? this.additionalMinuteRate1
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate2 != null ? this.additionalMinuteRate2
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate3 != null ? this.additionalMinuteRate3
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate4 != null ? this.additionalMinuteRate4
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate5 != null ? this.additionalMinuteRate5
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate6 != null ? this.additionalMinuteRate6
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate7 != null ? this.additionalMinuteRate7
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate8 != null ? this.additionalMinuteRate8
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate9 != null ? this.additionalMinuteRate9
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate10 != null ? this.additionalMinuteRate10
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate11 != null ? this.additionalMinuteRate11
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate12 != null ? this.additionalMinuteRate12
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate13 != null ? this.additionalMinuteRate13
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate14 != null ? this.additionalMinuteRate14
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate15 != null ? this.additionalMinuteRate15
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate16 != null ? this.additionalMinuteRate16
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate17 != null ? this.additionalMinuteRate17
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate18 != null ? this.additionalMinuteRate18
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate19 != null ? this.additionalMinuteRate19
						.hashCode() : 0);
		result = 37
				* result
				+ (this.additionalMinuteRate20 != null ? this.additionalMinuteRate20
						.hashCode() : 0);
		result = 37 * result
				+ (this.tollRatePlan != null ? this.tollRatePlan.hashCode() : 0);
		// The record id is included, consistent with equals, so records that differ only in
		// recordId usually hash differently. primaryKey and the flags play no part.
		result = 37 * result
				+ (this.recordId != null ? this.recordId.hashCode() : 0);
		result = 37 * result
				+ (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
		result = 37
				* result
				+ (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
		result = 37 * result
				+ (this.deleted != null ? this.deleted.hashCode() : 0);
		result = 37 * result
				+ (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
		result = 37
				* result
				+ (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
		// Overflow during the repeated multiplication wraps around silently under Java int
		// arithmetic, so the result can be negative.
		return result;
	}

	/**
	 * Returns Collections.synchronizedCollection backed by the argument. The raw Collection type
	 * carries no element type, and which overload is picked depends on the argument's compile-time
	 * type.
	 */
	private static Collection wrapCollection(Collection input) {
		return Collections.synchronizedCollection(input);
	}

	/**
	 * A Set argument whose static type is Set picks this overload and gets
	 * Collections.synchronizedSet, which keeps the Set interface. The same Set passed as a
	 * Collection gets the general wrapper instead.
	 */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}

	/**
	 * Returns an unmodifiable view, not a copy. Changes made through the original collection still
	 * show through, and calls to modify it through the view throw UnsupportedOperationException.
	 */
	private static Collection wrapReadOnly(Collection input) {
		return Collections.unmodifiableCollection(input);
	}

	/**
	 * The Set variant of the read-only wrapper returns Collections.unmodifiableSet. The same rules
	 * apply: it is a live view of the argument, and modifying calls through it throw
	 * UnsupportedOperationException.
	 */
	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}
}
