/*
 * Holds one roaming-partner rate record as a mutable value object: a record status, three groups
 * of BigDecimal charges and rates, several text codes, and audit and deletion fields. Every
 * property is paired with a boolean flag that its setter turns on, so a caller can tell a property
 * that was explicitly set, even to null, from one never touched. recordId serves as the identity
 * and is mirrored into primaryKey by the constructors, setRecordId and setPrimaryKey. equals,
 * isIdentical and hashCode all work over the same 36 properties and ignore the flags and
 * primaryKey. getReadOnlyRoamingPartnerRatesValue hands out a getter-only view that reads this
 * instance's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable means the values, the HasBeenSet flags and primaryKey all travel with a serialized
 * instance. Cloneable is what lets clone reach super.clone without the standard
 * CloneNotSupportedException for non-Cloneable objects.
 */
public class RoamingPartnerRatesValue
 extends AbstractRoamingPartnerRatesValue
 implements Serializable, Cloneable
{

  /**
   * Each property below follows the same pattern: a value field plus a HasBeenSet flag that starts
   * false, is set to true by the matching setter or constructor, and is never set back to false by
   * any method here. The flag is what separates "set to null" from "never assigned".
   */
  private String recordStatus;
  private boolean recordStatusHasBeenSet = false;

  /**
   * The monetary properties are held as BigDecimal exactly as passed in; this class does no
   * rounding, scale adjustment or sign checking, so whatever scale a caller supplies is what
   * equals and hashCode later see.
   */
  private BigDecimal roamerSurcharge;
  private boolean roamerSurchargeHasBeenSet = false;

  private BigDecimal roamerDailyUseCharge;
  private boolean roamerDailyUseChargeHasBeenSet = false;

  /**
   * The five numbered roamer rates are separate fields rather than an array, so each has its own
   * getter, setter, flag, equality step and hash step; adding a sixth means touching every one of
   * those places plus toString and the read-only view.
   */
  private BigDecimal roamerRate1;
  private boolean roamerRate1HasBeenSet = false;

  private BigDecimal roamerRate2;
  private boolean roamerRate2HasBeenSet = false;

  private BigDecimal roamerRate3;
  private boolean roamerRate3HasBeenSet = false;

  private BigDecimal roamerRate4;
  private boolean roamerRate4HasBeenSet = false;

  private BigDecimal roamerRate5;
  private boolean roamerRate5HasBeenSet = false;

  /**
   * Same five-slot layout as the roamer rates; the numbers in the names are part of the field
   * identity, and equals and hashCode visit them strictly in order 1 to 5.
   */
  private BigDecimal interconnectionRate1;
  private boolean interconnectionRate1HasBeenSet = false;

  private BigDecimal interconnectionRate2;
  private boolean interconnectionRate2HasBeenSet = false;

  private BigDecimal interconnectionRate3;
  private boolean interconnectionRate3HasBeenSet = false;

  private BigDecimal interconnectionRate4;
  private boolean interconnectionRate4HasBeenSet = false;

  private BigDecimal interconnectionRate5;
  private boolean interconnectionRate5HasBeenSet = false;

  /**
   * A third rate group with the same shape as the first: a surcharge, a daily use charge and five
   * numbered rates, each with its own flag.
   */
  private BigDecimal carrierRoamerSurcharge;
  private boolean carrierRoamerSurchargeHasBeenSet = false;

  private BigDecimal carrierRoamerDailyUseCharge;
  private boolean carrierRoamerDailyUseChargeHasBeenSet = false;

  private BigDecimal carrierRoamerRate1;
  private boolean carrierRoamerRate1HasBeenSet = false;

  private BigDecimal carrierRoamerRate2;
  private boolean carrierRoamerRate2HasBeenSet = false;

  private BigDecimal carrierRoamerRate3;
  private boolean carrierRoamerRate3HasBeenSet = false;

  private BigDecimal carrierRoamerRate4;
  private boolean carrierRoamerRate4HasBeenSet = false;

  private BigDecimal carrierRoamerRate5;
  private boolean carrierRoamerRate5HasBeenSet = false;

  private String rerateTo;
  private boolean rerateToHasBeenSet = false;

  private String miscellaneousSurchargeDescription;
  private boolean miscellaneousSurchargeDescriptionHasBeenSet = false;

  /**
   * Stored without conversion or range checking; a percentage supplied as 5 and one supplied as
   * 5.00 are different values for equals and hashCode because BigDecimal equality includes scale.
   */
  private BigDecimal surchargePercentage;
  private boolean surchargePercentageHasBeenSet = false;

  private String localRoamSuffix;
  private boolean localRoamSuffixHasBeenSet = false;

  /**
   * Held as a String rather than a boolean, so comparisons in equals and isIdentical are exact,
   * case-sensitive String matches.
   */
  private String rerateFlag;
  private boolean rerateFlagHasBeenSet = false;

  private String tollRatePlan;
  private boolean tollRatePlanHasBeenSet = false;

  private String rerateTollPlan;
  private boolean rerateTollPlanHasBeenSet = false;

  private BigDecimal flatRateMarkup;
  private boolean flatRateMarkupHasBeenSet = false;

  private String itemCodeForDataCharges;
  private boolean itemCodeForDataChargesHasBeenSet = false;

  private String internationalTollTreatment;
  private boolean internationalTollTreatmentHasBeenSet = false;

  /**
   * recordId is the identity of the record; every path that assigns it through setRecordId also
   * copies it into primaryKey, and hasIdentity reads this field's flag.
   */
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;

  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  /**
   * The Date is held by reference; the getter hands back this same object, so mutating the
   * returned Date changes this value, its equality and its hash code.
   */
  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * A Boolean object, not a primitive, so it has three states: null, TRUE and FALSE; equals treats
   * null as different from FALSE.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;

  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;

  /**
   * Mirror of recordId with no HasBeenSet flag of its own; it is left out of equals, isIdentical,
   * hashCode and toString, so two values differing only here still compare equal.
   */
  private Integer primaryKey;

  /**
   * Leaves every property null and every HasBeenSet flag false, so hasIdentity returns false until
   * setRecordId or setPrimaryKey is called.
   */
  public RoamingPartnerRatesValue()
  {
  }

  /**
   * Routes every argument through its setter rather than assigning fields, so every one of the 36
   * flags ends up true, including for arguments passed as null.
   */
  public RoamingPartnerRatesValue(String recordStatus, BigDecimal roamerSurcharge, BigDecimal roamerDailyUseCharge, BigDecimal roamerRate1, BigDecimal roamerRate2, BigDecimal roamerRate3, BigDecimal roamerRate4, BigDecimal roamerRate5, BigDecimal interconnectionRate1, BigDecimal interconnectionRate2, BigDecimal interconnectionRate3, BigDecimal interconnectionRate4, BigDecimal interconnectionRate5, BigDecimal carrierRoamerSurcharge, BigDecimal carrierRoamerDailyUseCharge, BigDecimal carrierRoamerRate1, BigDecimal carrierRoamerRate2, BigDecimal carrierRoamerRate3, BigDecimal carrierRoamerRate4, BigDecimal carrierRoamerRate5, String rerateTo, String miscellaneousSurchargeDescription, BigDecimal surchargePercentage, String localRoamSuffix, String rerateFlag, String tollRatePlan, String rerateTollPlan, BigDecimal flatRateMarkup, String itemCodeForDataCharges, String internationalTollTreatment, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
  {
    // Because the setters are used, a subclass overriding any of them would run that override
    // here, before this constructor finishes.
    this.setRecordStatus(recordStatus);
    this.setRoamerSurcharge(roamerSurcharge);
    this.setRoamerDailyUseCharge(roamerDailyUseCharge);
    this.setRoamerRate1(roamerRate1);
    this.setRoamerRate2(roamerRate2);
    this.setRoamerRate3(roamerRate3);
    this.setRoamerRate4(roamerRate4);
    this.setRoamerRate5(roamerRate5);
    this.setInterconnectionRate1(interconnectionRate1);
    this.setInterconnectionRate2(interconnectionRate2);
    this.setInterconnectionRate3(interconnectionRate3);
    this.setInterconnectionRate4(interconnectionRate4);
    this.setInterconnectionRate5(interconnectionRate5);
    this.setCarrierRoamerSurcharge(carrierRoamerSurcharge);
    this.setCarrierRoamerDailyUseCharge(carrierRoamerDailyUseCharge);
    this.setCarrierRoamerRate1(carrierRoamerRate1);
    this.setCarrierRoamerRate2(carrierRoamerRate2);
    this.setCarrierRoamerRate3(carrierRoamerRate3);
    this.setCarrierRoamerRate4(carrierRoamerRate4);
    this.setCarrierRoamerRate5(carrierRoamerRate5);
    this.setRerateTo(rerateTo);
    this.setMiscellaneousSurchargeDescription(miscellaneousSurchargeDescription);
    this.setSurchargePercentage(surchargePercentage);
    this.setLocalRoamSuffix(localRoamSuffix);
    this.setRerateFlag(rerateFlag);
    this.setTollRatePlan(tollRatePlan);
    this.setRerateTollPlan(rerateTollPlan);
    this.setFlatRateMarkup(flatRateMarkup);
    this.setItemCodeForDataCharges(itemCodeForDataCharges);
    this.setInternationalTollTreatment(internationalTollTreatment);
    // setRecordId also assigns primaryKey, so after this call primaryKey already matches the
    // recordId argument.
    this.setRecordId(recordId);
    this.setUpdatedBy(updatedBy);
    this.setUpdatedDate(updatedDate);
    this.setDeleted(deleted);
    this.setDeletedBy(deletedBy);
    this.setDeletedDate(deletedDate);

    // Re-reads recordId through the getter and stores it in primaryKey, leaving the two equal when
    // construction ends.
    this.primaryKey = getRecordId();
  }

  /**
   * Copy constructor, creates a shallow copy.
   */
  public RoamingPartnerRatesValue(RoamingPartnerRatesValue otherValue) {
    // Reads otherValue's fields directly instead of its getters, and throws NullPointerException
    // at this first access if otherValue is null. Every flag is set to true whatever the source's
    // flag was, so copying a default-constructed value yields a copy whose hasIdentity is true
    // with a null recordId.
    this.recordStatus = otherValue.recordStatus;
    this.recordStatusHasBeenSet = true;

    this.roamerSurcharge = otherValue.roamerSurcharge;
    this.roamerSurchargeHasBeenSet = true;

    this.roamerDailyUseCharge = otherValue.roamerDailyUseCharge;
    this.roamerDailyUseChargeHasBeenSet = true;

    this.roamerRate1 = otherValue.roamerRate1;
    this.roamerRate1HasBeenSet = true;

    this.roamerRate2 = otherValue.roamerRate2;
    this.roamerRate2HasBeenSet = true;

    this.roamerRate3 = otherValue.roamerRate3;
    this.roamerRate3HasBeenSet = true;

    this.roamerRate4 = otherValue.roamerRate4;
    this.roamerRate4HasBeenSet = true;

    this.roamerRate5 = otherValue.roamerRate5;
    this.roamerRate5HasBeenSet = true;

    this.interconnectionRate1 = otherValue.interconnectionRate1;
    this.interconnectionRate1HasBeenSet = true;

    this.interconnectionRate2 = otherValue.interconnectionRate2;
    this.interconnectionRate2HasBeenSet = true;

    this.interconnectionRate3 = otherValue.interconnectionRate3;
    this.interconnectionRate3HasBeenSet = true;

    this.interconnectionRate4 = otherValue.interconnectionRate4;
    this.interconnectionRate4HasBeenSet = true;

    this.interconnectionRate5 = otherValue.interconnectionRate5;
    this.interconnectionRate5HasBeenSet = true;

    this.carrierRoamerSurcharge = otherValue.carrierRoamerSurcharge;
    this.carrierRoamerSurchargeHasBeenSet = true;

    this.carrierRoamerDailyUseCharge = otherValue.carrierRoamerDailyUseCharge;
    this.carrierRoamerDailyUseChargeHasBeenSet = true;

    this.carrierRoamerRate1 = otherValue.carrierRoamerRate1;
    this.carrierRoamerRate1HasBeenSet = true;

    this.carrierRoamerRate2 = otherValue.carrierRoamerRate2;
    this.carrierRoamerRate2HasBeenSet = true;

    this.carrierRoamerRate3 = otherValue.carrierRoamerRate3;
    this.carrierRoamerRate3HasBeenSet = true;

    this.carrierRoamerRate4 = otherValue.carrierRoamerRate4;
    this.carrierRoamerRate4HasBeenSet = true;

    this.carrierRoamerRate5 = otherValue.carrierRoamerRate5;
    this.carrierRoamerRate5HasBeenSet = true;

    this.rerateTo = otherValue.rerateTo;
    this.rerateToHasBeenSet = true;

    this.miscellaneousSurchargeDescription = otherValue.miscellaneousSurchargeDescription;
    this.miscellaneousSurchargeDescriptionHasBeenSet = true;

    this.surchargePercentage = otherValue.surchargePercentage;
    this.surchargePercentageHasBeenSet = true;

    this.localRoamSuffix = otherValue.localRoamSuffix;
    this.localRoamSuffixHasBeenSet = true;

    this.rerateFlag = otherValue.rerateFlag;
    this.rerateFlagHasBeenSet = true;

    this.tollRatePlan = otherValue.tollRatePlan;
    this.tollRatePlanHasBeenSet = true;

    this.rerateTollPlan = otherValue.rerateTollPlan;
    this.rerateTollPlanHasBeenSet = true;

    this.flatRateMarkup = otherValue.flatRateMarkup;
    this.flatRateMarkupHasBeenSet = true;

    this.itemCodeForDataCharges = otherValue.itemCodeForDataCharges;
    this.itemCodeForDataChargesHasBeenSet = true;

    this.internationalTollTreatment = otherValue.internationalTollTreatment;
    this.internationalTollTreatmentHasBeenSet = true;

    // Assigned directly rather than through setRecordId, so primaryKey is not touched here; the
    // last statement of the constructor brings it into line.
    this.recordId = otherValue.recordId;
    this.recordIdHasBeenSet = true;

    this.updatedBy = otherValue.updatedBy;
    this.updatedByHasBeenSet = true;

    // The Date object itself is shared with otherValue, not copied, so a later mutation of that
    // Date is seen by both values.
    this.updatedDate = otherValue.updatedDate;
    this.updatedDateHasBeenSet = true;

    this.deleted = otherValue.deleted;
    this.deletedHasBeenSet = true;

    this.deletedBy = otherValue.deletedBy;
    this.deletedByHasBeenSet = true;

    this.deletedDate = otherValue.deletedDate;
    this.deletedDateHasBeenSet = true;

    // Without this step primaryKey would stay null even when the source carries a recordId,
    // because the field assignments above bypass setRecordId.
    this.primaryKey = getRecordId();
  }

  /**
   * In every path shown here primaryKey ends up equal to recordId, so this returns the same
   * Integer as getRecordId.
   */
  public Integer getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Assigns primaryKey and then delegates to setRecordId, which copies the same value back into
   * primaryKey and marks recordId as set; calling this with null therefore makes hasIdentity
   * return true with a null identity.
   */
  public void setPrimaryKey(Integer primaryKey)
  {
    this.primaryKey = primaryKey;
    this.setRecordId(primaryKey);
  }

  public String getRecordStatus()
  {
    return recordStatus;
  }

  /**
   * Null is accepted and still flips the flag to true; there is no way through this API to return
   * a property to the never-set state.
   */
  public void setRecordStatus(String recordStatus)
  {
    this.recordStatus = recordStatus;
    this.recordStatusHasBeenSet = true;
  }

  /**
   * Lets callers distinguish an explicit null from an untouched property: after
   * setRecordStatus(null) this returns true while getRecordStatus still returns null.
   */
  public boolean recordStatusHasBeenSet()
  {
    return recordStatusHasBeenSet;
  }

  /**
   * Returns the stored reference; BigDecimal is immutable, so sharing it with callers cannot
   * change this value.
   */
  public BigDecimal getRoamerSurcharge()
  {
    return roamerSurcharge;
  }

  /**
   * No defensive copy or normalisation is made, so the exact BigDecimal instance, scale included,
   * is what equals and hashCode compare later.
   */
  public void setRoamerSurcharge(BigDecimal roamerSurcharge)
  {
    this.roamerSurcharge = roamerSurcharge;
    this.roamerSurchargeHasBeenSet = true;
  }

  public boolean roamerSurchargeHasBeenSet()
  {
    return roamerSurchargeHasBeenSet;
  }

  public BigDecimal getRoamerDailyUseCharge()
  {
    return roamerDailyUseCharge;
  }

  public void setRoamerDailyUseCharge(BigDecimal roamerDailyUseCharge)
  {
    this.roamerDailyUseCharge = roamerDailyUseCharge;
    this.roamerDailyUseChargeHasBeenSet = true;
  }

  public boolean roamerDailyUseChargeHasBeenSet()
  {
    return roamerDailyUseChargeHasBeenSet;
  }

  public BigDecimal getRoamerRate1()
  {
    return roamerRate1;
  }

  /**
   * Same set-and-flag pattern as the other setters; setting the slot to null marks it as set just
   * as a real rate does.
   */
  public void setRoamerRate1(BigDecimal roamerRate1)
  {
    this.roamerRate1 = roamerRate1;
    this.roamerRate1HasBeenSet = true;
  }

  public boolean roamerRate1HasBeenSet()
  {
    return roamerRate1HasBeenSet;
  }

  public BigDecimal getRoamerRate2()
  {
    return roamerRate2;
  }

  public void setRoamerRate2(BigDecimal roamerRate2)
  {
    this.roamerRate2 = roamerRate2;
    this.roamerRate2HasBeenSet = true;
  }

  public boolean roamerRate2HasBeenSet()
  {
    return roamerRate2HasBeenSet;
  }

  public BigDecimal getRoamerRate3()
  {
    return roamerRate3;
  }

  public void setRoamerRate3(BigDecimal roamerRate3)
  {
    this.roamerRate3 = roamerRate3;
    this.roamerRate3HasBeenSet = true;
  }

  public boolean roamerRate3HasBeenSet()
  {
    return roamerRate3HasBeenSet;
  }

  public BigDecimal getRoamerRate4()
  {
    return roamerRate4;
  }

  public void setRoamerRate4(BigDecimal roamerRate4)
  {
    this.roamerRate4 = roamerRate4;
    this.roamerRate4HasBeenSet = true;
  }

  public boolean roamerRate4HasBeenSet()
  {
    return roamerRate4HasBeenSet;
  }

  public BigDecimal getRoamerRate5()
  {
    return roamerRate5;
  }

  public void setRoamerRate5(BigDecimal roamerRate5)
  {
    this.roamerRate5 = roamerRate5;
    this.roamerRate5HasBeenSet = true;
  }

  public boolean roamerRate5HasBeenSet()
  {
    return roamerRate5HasBeenSet;
  }

  public BigDecimal getInterconnectionRate1()
  {
    return interconnectionRate1;
  }

  public void setInterconnectionRate1(BigDecimal interconnectionRate1)
  {
    // Setting interconnectionRate1 never touches the other four slots or their flags; each slot is
    // independent.
    this.interconnectionRate1 = interconnectionRate1;
    this.interconnectionRate1HasBeenSet = true;
  }

  public boolean interconnectionRate1HasBeenSet()
  {
    return interconnectionRate1HasBeenSet;
  }

  public BigDecimal getInterconnectionRate2()
  {
    return interconnectionRate2;
  }

  public void setInterconnectionRate2(BigDecimal interconnectionRate2)
  {
    this.interconnectionRate2 = interconnectionRate2;
    this.interconnectionRate2HasBeenSet = true;
  }

  public boolean interconnectionRate2HasBeenSet()
  {
    return interconnectionRate2HasBeenSet;
  }

  public BigDecimal getInterconnectionRate3()
  {
    return interconnectionRate3;
  }

  public void setInterconnectionRate3(BigDecimal interconnectionRate3)
  {
    this.interconnectionRate3 = interconnectionRate3;
    this.interconnectionRate3HasBeenSet = true;
  }

  public boolean interconnectionRate3HasBeenSet()
  {
    return interconnectionRate3HasBeenSet;
  }

  public BigDecimal getInterconnectionRate4()
  {
    return interconnectionRate4;
  }

  public void setInterconnectionRate4(BigDecimal interconnectionRate4)
  {
    this.interconnectionRate4 = interconnectionRate4;
    this.interconnectionRate4HasBeenSet = true;
  }

  public boolean interconnectionRate4HasBeenSet()
  {
    return interconnectionRate4HasBeenSet;
  }

  public BigDecimal getInterconnectionRate5()
  {
    return interconnectionRate5;
  }

  public void setInterconnectionRate5(BigDecimal interconnectionRate5)
  {
    this.interconnectionRate5 = interconnectionRate5;
    this.interconnectionRate5HasBeenSet = true;
  }

  public boolean interconnectionRate5HasBeenSet()
  {
    return interconnectionRate5HasBeenSet;
  }

  public BigDecimal getCarrierRoamerSurcharge()
  {
    return carrierRoamerSurcharge;
  }

  public void setCarrierRoamerSurcharge(BigDecimal carrierRoamerSurcharge)
  {
    this.carrierRoamerSurcharge = carrierRoamerSurcharge;
    this.carrierRoamerSurchargeHasBeenSet = true;
  }

  public boolean carrierRoamerSurchargeHasBeenSet()
  {
    return carrierRoamerSurchargeHasBeenSet;
  }

  public BigDecimal getCarrierRoamerDailyUseCharge()
  {
    return carrierRoamerDailyUseCharge;
  }

  public void setCarrierRoamerDailyUseCharge(BigDecimal carrierRoamerDailyUseCharge)
  {
    this.carrierRoamerDailyUseCharge = carrierRoamerDailyUseCharge;
    this.carrierRoamerDailyUseChargeHasBeenSet = true;
  }

  public boolean carrierRoamerDailyUseChargeHasBeenSet()
  {
    return carrierRoamerDailyUseChargeHasBeenSet;
  }

  public BigDecimal getCarrierRoamerRate1()
  {
    return carrierRoamerRate1;
  }

  public void setCarrierRoamerRate1(BigDecimal carrierRoamerRate1)
  {
    // The carrier rates are independent of the roamer rates with the same number; setting one
    // never copies to the other.
    this.carrierRoamerRate1 = carrierRoamerRate1;
    this.carrierRoamerRate1HasBeenSet = true;
  }

  public boolean carrierRoamerRate1HasBeenSet()
  {
    return carrierRoamerRate1HasBeenSet;
  }

  public BigDecimal getCarrierRoamerRate2()
  {
    return carrierRoamerRate2;
  }

  public void setCarrierRoamerRate2(BigDecimal carrierRoamerRate2)
  {
    this.carrierRoamerRate2 = carrierRoamerRate2;
    this.carrierRoamerRate2HasBeenSet = true;
  }

  public boolean carrierRoamerRate2HasBeenSet()
  {
    return carrierRoamerRate2HasBeenSet;
  }

  public BigDecimal getCarrierRoamerRate3()
  {
    return carrierRoamerRate3;
  }

  public void setCarrierRoamerRate3(BigDecimal carrierRoamerRate3)
  {
    this.carrierRoamerRate3 = carrierRoamerRate3;
    this.carrierRoamerRate3HasBeenSet = true;
  }

  public boolean carrierRoamerRate3HasBeenSet()
  {
    return carrierRoamerRate3HasBeenSet;
  }

  public BigDecimal getCarrierRoamerRate4()
  {
    return carrierRoamerRate4;
  }

  public void setCarrierRoamerRate4(BigDecimal carrierRoamerRate4)
  {
    this.carrierRoamerRate4 = carrierRoamerRate4;
    this.carrierRoamerRate4HasBeenSet = true;
  }

  public boolean carrierRoamerRate4HasBeenSet()
  {
    return carrierRoamerRate4HasBeenSet;
  }

  public BigDecimal getCarrierRoamerRate5()
  {
    return carrierRoamerRate5;
  }

  public void setCarrierRoamerRate5(BigDecimal carrierRoamerRate5)
  {
    this.carrierRoamerRate5 = carrierRoamerRate5;
    this.carrierRoamerRate5HasBeenSet = true;
  }

  public boolean carrierRoamerRate5HasBeenSet()
  {
    return carrierRoamerRate5HasBeenSet;
  }

  public String getRerateTo()
  {
    return rerateTo;
  }

  public void setRerateTo(String rerateTo)
  {
    this.rerateTo = rerateTo;
    this.rerateToHasBeenSet = true;
  }

  public boolean rerateToHasBeenSet()
  {
    return rerateToHasBeenSet;
  }

  public String getMiscellaneousSurchargeDescription()
  {
    return miscellaneousSurchargeDescription;
  }

  public void setMiscellaneousSurchargeDescription(String miscellaneousSurchargeDescription)
  {
    this.miscellaneousSurchargeDescription = miscellaneousSurchargeDescription;
    this.miscellaneousSurchargeDescriptionHasBeenSet = true;
  }

  public boolean miscellaneousSurchargeDescriptionHasBeenSet()
  {
    return miscellaneousSurchargeDescriptionHasBeenSet;
  }

  public BigDecimal getSurchargePercentage()
  {
    return surchargePercentage;
  }

  /**
   * A value of 5 and one of 5.00 are stored as given and then compare unequal, since
   * BigDecimal.equals requires the same scale.
   */
  public void setSurchargePercentage(BigDecimal surchargePercentage)
  {
    this.surchargePercentage = surchargePercentage;
    this.surchargePercentageHasBeenSet = true;
  }

  public boolean surchargePercentageHasBeenSet()
  {
    return surchargePercentageHasBeenSet;
  }

  public String getLocalRoamSuffix()
  {
    return localRoamSuffix;
  }

  public void setLocalRoamSuffix(String localRoamSuffix)
  {
    this.localRoamSuffix = localRoamSuffix;
    this.localRoamSuffixHasBeenSet = true;
  }

  public boolean localRoamSuffixHasBeenSet()
  {
    return localRoamSuffixHasBeenSet;
  }

  public String getRerateFlag()
  {
    return rerateFlag;
  }

  /**
   * Any String is accepted, including an empty one; no validation is done here.
   */
  public void setRerateFlag(String rerateFlag)
  {
    this.rerateFlag = rerateFlag;
    this.rerateFlagHasBeenSet = true;
  }

  public boolean rerateFlagHasBeenSet()
  {
    return rerateFlagHasBeenSet;
  }

  public String getTollRatePlan()
  {
    return tollRatePlan;
  }

  public void setTollRatePlan(String tollRatePlan)
  {
    this.tollRatePlan = tollRatePlan;
    this.tollRatePlanHasBeenSet = true;
  }

  public boolean tollRatePlanHasBeenSet()
  {
    return tollRatePlanHasBeenSet;
  }

  public String getRerateTollPlan()
  {
    return rerateTollPlan;
  }

  public void setRerateTollPlan(String rerateTollPlan)
  {
    this.rerateTollPlan = rerateTollPlan;
    this.rerateTollPlanHasBeenSet = true;
  }

  public boolean rerateTollPlanHasBeenSet()
  {
    return rerateTollPlanHasBeenSet;
  }

  public BigDecimal getFlatRateMarkup()
  {
    return flatRateMarkup;
  }

  public void setFlatRateMarkup(BigDecimal flatRateMarkup)
  {
    this.flatRateMarkup = flatRateMarkup;
    this.flatRateMarkupHasBeenSet = true;
  }

  public boolean flatRateMarkupHasBeenSet()
  {
    return flatRateMarkupHasBeenSet;
  }

  public String getItemCodeForDataCharges()
  {
    return itemCodeForDataCharges;
  }

  public void setItemCodeForDataCharges(String itemCodeForDataCharges)
  {
    this.itemCodeForDataCharges = itemCodeForDataCharges;
    this.itemCodeForDataChargesHasBeenSet = true;
  }

  public boolean itemCodeForDataChargesHasBeenSet()
  {
    return itemCodeForDataChargesHasBeenSet;
  }

  public String getInternationalTollTreatment()
  {
    return internationalTollTreatment;
  }

  /**
   * Like every String setter here, the value is stored as passed, without trimming or case
   * folding.
   */
  public void setInternationalTollTreatment(String internationalTollTreatment)
  {
    this.internationalTollTreatment = internationalTollTreatment;
    this.internationalTollTreatmentHasBeenSet = true;
  }

  public boolean internationalTollTreatmentHasBeenSet()
  {
    return internationalTollTreatmentHasBeenSet;
  }

  public Integer getRecordId()
  {
    return recordId;
  }

  /**
   * Beyond the usual set-and-flag pattern, this keeps primaryKey in step, so it and setPrimaryKey
   * each leave recordId and primaryKey equal.
   */
  public void setRecordId(Integer recordId)
  {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;

    this.primaryKey = recordId;
  }

  /**
   * This flag is exactly what hasIdentity reports, so it turns true on any call to setRecordId or
   * setPrimaryKey, even with null.
   */
  public boolean recordIdHasBeenSet()
  {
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

  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
  }

  /**
   * Returns the stored Date itself, not a copy; a caller that mutates it changes this value's
   * equality and hash code.
   */
  public Date getUpdatedDate()
  {
    return updatedDate;
  }

  /**
   * Keeps the caller's Date object rather than copying it, so later changes the caller makes to
   * that object are seen here.
   */
  public void setUpdatedDate(Date updatedDate)
  {
    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
  }

  /**
   * May return null; unboxing the result straight into a primitive boolean would throw
   * NullPointerException.
   */
  public Boolean getDeleted()
  {
    return deleted;
  }

  /**
   * Accepts null, TRUE or FALSE; the flag records that the property was set whichever of the three
   * is given.
   */
  public void setDeleted(Boolean deleted)
  {
    this.deleted = deleted;
    this.deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet()
  {
    return deletedHasBeenSet;
  }

  public Integer getDeletedBy()
  {
    return deletedBy;
  }

  public void setDeletedBy(Integer deletedBy)
  {
    this.deletedBy = deletedBy;
    this.deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
  }

  /**
   * Like getUpdatedDate, hands out the stored mutable Date object.
   */
  public Date getDeletedDate()
  {
    return deletedDate;
  }

  public void setDeletedDate(Date deletedDate)
  {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

  /**
   * Helper to return a textual description of all the object's fields.
   */
  public String toString()
  {
    // Builds the text by calling the getters, so a subclass override of any getter is reflected in
    // the output.
    StringBuffer str = new StringBuffer("{");
    str.append("recordStatus=");
    // StringBuffer.append of a null object appends the text "null", so an unset value prints as
    // recordStatus=null rather than failing.
    str.append(getRecordStatus());

    str.append(" roamerSurcharge=");
    str.append(getRoamerSurcharge());

    str.append(" roamerDailyUseCharge=");
    str.append(getRoamerDailyUseCharge());

    str.append(" roamerRate1=");
    str.append(getRoamerRate1());

    str.append(" roamerRate2=");
    str.append(getRoamerRate2());

    str.append(" roamerRate3=");
    str.append(getRoamerRate3());

    str.append(" roamerRate4=");
    str.append(getRoamerRate4());

    str.append(" roamerRate5=");
    str.append(getRoamerRate5());

    str.append(" interconnectionRate1=");
    str.append(getInterconnectionRate1());

    str.append(" interconnectionRate2=");
    str.append(getInterconnectionRate2());

    str.append(" interconnectionRate3=");
    str.append(getInterconnectionRate3());

    str.append(" interconnectionRate4=");
    str.append(getInterconnectionRate4());

    str.append(" interconnectionRate5=");
    str.append(getInterconnectionRate5());

    str.append(" carrierRoamerSurcharge=");
    str.append(getCarrierRoamerSurcharge());

    str.append(" carrierRoamerDailyUseCharge=");
    str.append(getCarrierRoamerDailyUseCharge());

    str.append(" carrierRoamerRate1=");
    str.append(getCarrierRoamerRate1());

    str.append(" carrierRoamerRate2=");
    str.append(getCarrierRoamerRate2());

    str.append(" carrierRoamerRate3=");
    str.append(getCarrierRoamerRate3());

    str.append(" carrierRoamerRate4=");
    str.append(getCarrierRoamerRate4());

    str.append(" carrierRoamerRate5=");
    str.append(getCarrierRoamerRate5());

    str.append(" rerateTo=");
    str.append(getRerateTo());

    str.append(" miscellaneousSurchargeDescription=");
    str.append(getMiscellaneousSurchargeDescription());

    str.append(" surchargePercentage=");
    str.append(getSurchargePercentage());

    str.append(" localRoamSuffix=");
    str.append(getLocalRoamSuffix());

    str.append(" rerateFlag=");
    str.append(getRerateFlag());

    str.append(" tollRatePlan=");
    str.append(getTollRatePlan());

    str.append(" rerateTollPlan=");
    str.append(getRerateTollPlan());

    str.append(" flatRateMarkup=");
    str.append(getFlatRateMarkup());

    str.append(" itemCodeForDataCharges=");
    str.append(getItemCodeForDataCharges());

    str.append(" internationalTollTreatment=");
    str.append(getInternationalTollTreatment());

    // Only recordId is printed as the identity; primaryKey and the HasBeenSet flags do not appear
    // in this text.
    str.append(" recordId=");
    str.append(getRecordId());

    str.append(" updatedBy=");
    str.append(getUpdatedBy());

    str.append(" updatedDate=");
    str.append(getUpdatedDate());

    str.append(" deleted=");
    str.append(getDeleted());

    str.append(" deletedBy=");
    str.append(getDeletedBy());

    str.append(" deletedDate=");
    str.append(getDeletedDate());
    // The result has the form {recordStatus=... roamerSurcharge=... deletedDate=...} with single
    // spaces between entries.
    str.append('}');

    return(str.toString());
  }

  /**
   * Determine if this Value Object has an identity, that is, whether its
   * primary key field (recordId) has been set.
   *
   * @return true if the object has an identity, false otherwise.
   */
  protected boolean hasIdentity()
  {
    // Reports whether recordId has been assigned, not whether it is non-null; a value built by the
    // copy constructor always answers true.
    return(recordIdHasBeenSet);
  }

  /**
   * Determine if the fields in this instance are identical to the fields in another
   * instance.
   */
  public boolean isIdentical(Object other)
  {
    // Returns false for null or any object that is not this class or a subclass; otherwise it
    // walks the same 36 properties as equals.
    if(other instanceof RoamingPartnerRatesValue)
    {
       RoamingPartnerRatesValue that = (RoamingPartnerRatesValue)other;

       // Accumulates the outcome; once it is false, the && short-circuits so no further equals
       // calls are made, though the remaining null checks still run.
       boolean lEquals = true;

       // A null on this side matches only a null on the other side; otherwise this side's equals
       // decides, which returns false when the other side is null.
       if(this.recordStatus == null)
       {
          lEquals = lEquals && that.recordStatus == null;
       }
       else
       {
          lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
       }

       if(this.roamerSurcharge == null)
       {
          lEquals = lEquals && that.roamerSurcharge == null;
       }
       else
       {
          // BigDecimal.equals compares value and scale, so 1.5 and 1.50 make two records not
          // identical even though they are numerically equal.
          lEquals = lEquals && this.roamerSurcharge.equals(that.roamerSurcharge);
       }

       if(this.roamerDailyUseCharge == null)
       {
          lEquals = lEquals && that.roamerDailyUseCharge == null;
       }
       else
       {
          lEquals = lEquals && this.roamerDailyUseCharge.equals(that.roamerDailyUseCharge);
       }

       if(this.roamerRate1 == null)
       {
          lEquals = lEquals && that.roamerRate1 == null;
       }
       else
       {
          lEquals = lEquals && this.roamerRate1.equals(that.roamerRate1);
       }

       if(this.roamerRate2 == null)
       {
          lEquals = lEquals && that.roamerRate2 == null;
       }
       else
       {
          lEquals = lEquals && this.roamerRate2.equals(that.roamerRate2);
       }

       if(this.roamerRate3 == null)
       {
          lEquals = lEquals && that.roamerRate3 == null;
       }
       else
       {
          lEquals = lEquals && this.roamerRate3.equals(that.roamerRate3);
       }

       if(this.roamerRate4 == null)
       {
          lEquals = lEquals && that.roamerRate4 == null;
       }
       else
       {
          lEquals = lEquals && this.roamerRate4.equals(that.roamerRate4);
       }

       if(this.roamerRate5 == null)
       {
          lEquals = lEquals && that.roamerRate5 == null;
       }
       else
       {
          lEquals = lEquals && this.roamerRate5.equals(that.roamerRate5);
       }

       if(this.interconnectionRate1 == null)
       {
          lEquals = lEquals && that.interconnectionRate1 == null;
       }
       else
       {
          lEquals = lEquals && this.interconnectionRate1.equals(that.interconnectionRate1);
       }

       if(this.interconnectionRate2 == null)
       {
          lEquals = lEquals && that.interconnectionRate2 == null;
       }
       else
       {
          lEquals = lEquals && this.interconnectionRate2.equals(that.interconnectionRate2);
       }

       if(this.interconnectionRate3 == null)
       {
          lEquals = lEquals && that.interconnectionRate3 == null;
       }
       else
       {
          lEquals = lEquals && this.interconnectionRate3.equals(that.interconnectionRate3);
       }

       if(this.interconnectionRate4 == null)
       {
          lEquals = lEquals && that.interconnectionRate4 == null;
       }
       else
       {
          lEquals = lEquals && this.interconnectionRate4.equals(that.interconnectionRate4);
       }

       if(this.interconnectionRate5 == null)
       {
          lEquals = lEquals && that.interconnectionRate5 == null;
       }
       else
       {
          lEquals = lEquals && this.interconnectionRate5.equals(that.interconnectionRate5);
       }

       if(this.carrierRoamerSurcharge == null)
       {
          lEquals = lEquals && that.carrierRoamerSurcharge == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerSurcharge.equals(that.carrierRoamerSurcharge);
       }

       if(this.carrierRoamerDailyUseCharge == null)
       {
          lEquals = lEquals && that.carrierRoamerDailyUseCharge == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerDailyUseCharge.equals(that.carrierRoamerDailyUseCharge);
       }

       if(this.carrierRoamerRate1 == null)
       {
          lEquals = lEquals && that.carrierRoamerRate1 == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerRate1.equals(that.carrierRoamerRate1);
       }

       if(this.carrierRoamerRate2 == null)
       {
          lEquals = lEquals && that.carrierRoamerRate2 == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerRate2.equals(that.carrierRoamerRate2);
       }

       if(this.carrierRoamerRate3 == null)
       {
          lEquals = lEquals && that.carrierRoamerRate3 == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerRate3.equals(that.carrierRoamerRate3);
       }

       if(this.carrierRoamerRate4 == null)
       {
          lEquals = lEquals && that.carrierRoamerRate4 == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerRate4.equals(that.carrierRoamerRate4);
       }

       if(this.carrierRoamerRate5 == null)
       {
          lEquals = lEquals && that.carrierRoamerRate5 == null;
       }
       else
       {
          lEquals = lEquals && this.carrierRoamerRate5.equals(that.carrierRoamerRate5);
       }

       if(this.rerateTo == null)
       {
          lEquals = lEquals && that.rerateTo == null;
       }
       else
       {
          lEquals = lEquals && this.rerateTo.equals(that.rerateTo);
       }

       if(this.miscellaneousSurchargeDescription == null)
       {
          lEquals = lEquals && that.miscellaneousSurchargeDescription == null;
       }
       else
       {
          lEquals = lEquals && this.miscellaneousSurchargeDescription.equals(that.miscellaneousSurchargeDescription);
       }

       if(this.surchargePercentage == null)
       {
          lEquals = lEquals && that.surchargePercentage == null;
       }
       else
       {
          lEquals = lEquals && this.surchargePercentage.equals(that.surchargePercentage);
       }

       if(this.localRoamSuffix == null)
       {
          lEquals = lEquals && that.localRoamSuffix == null;
       }
       else
       {
          lEquals = lEquals && this.localRoamSuffix.equals(that.localRoamSuffix);
       }

       if(this.rerateFlag == null)
       {
          lEquals = lEquals && that.rerateFlag == null;
       }
       else
       {
          lEquals = lEquals && this.rerateFlag.equals(that.rerateFlag);
       }

       if(this.tollRatePlan == null)
       {
          lEquals = lEquals && that.tollRatePlan == null;
       }
       else
       {
          lEquals = lEquals && this.tollRatePlan.equals(that.tollRatePlan);
       }

       if(this.rerateTollPlan == null)
       {
          lEquals = lEquals && that.rerateTollPlan == null;
       }
       else
       {
          lEquals = lEquals && this.rerateTollPlan.equals(that.rerateTollPlan);
       }

       if(this.flatRateMarkup == null)
       {
          lEquals = lEquals && that.flatRateMarkup == null;
       }
       else
       {
          lEquals = lEquals && this.flatRateMarkup.equals(that.flatRateMarkup);
       }

       if(this.itemCodeForDataCharges == null)
       {
          lEquals = lEquals && that.itemCodeForDataCharges == null;
       }
       else
       {
          lEquals = lEquals && this.itemCodeForDataCharges.equals(that.itemCodeForDataCharges);
       }

       if(this.internationalTollTreatment == null)
       {
          lEquals = lEquals && that.internationalTollTreatment == null;
       }
       else
       {
          lEquals = lEquals && this.internationalTollTreatment.equals(that.internationalTollTreatment);
       }

       // recordId takes part, so two records with identical rates but different ids are not
       // identical.
       if(this.recordId == null)
       {
          lEquals = lEquals && that.recordId == null;
       }
       else
       {
          lEquals = lEquals && this.recordId.equals(that.recordId);
       }

       if(this.updatedBy == null)
       {
          lEquals = lEquals && that.updatedBy == null;
       }
       else
       {
          lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
       }

       if(this.updatedDate == null)
       {
          lEquals = lEquals && that.updatedDate == null;
       }
       else
       {
          // Date.equals compares the millisecond instant, so two dates on the same day but
          // different times differ.
          lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
       }

       if(this.deleted == null)
       {
          lEquals = lEquals && that.deleted == null;
       }
       else
       {
          lEquals = lEquals && this.deleted.equals(that.deleted);
       }

       if(this.deletedBy == null)
       {
          lEquals = lEquals && that.deletedBy == null;
       }
       else
       {
          lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
       }

       if(this.deletedDate == null)
       {
          lEquals = lEquals && that.deletedDate == null;
       }
       else
       {
          lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
       }


      // True only when all 36 properties matched; the HasBeenSet flags and primaryKey are not
      // compared.
      return(lEquals);
    }
    else
    {
      // Reached for null and for objects of any other type.
      return(false);
    }
  }

  /**
   * Determine if this instance is equal to another instance by comparing
   * all fields.
   */
  public boolean equals(Object other)
  {
    // Covers null too, since null instanceof anything is false.
    if(!(other instanceof RoamingPartnerRatesValue))
    {
      return(false);
    }

    RoamingPartnerRatesValue that = (RoamingPartnerRatesValue)other;
    // Same-reference shortcut; it skips the cast-free path below when a value is compared with
    // itself.
    if(this == that)
    {
      return(true);
    }

    // Because that is typed as RoamingPartnerRatesValue, the compiler picks the typed overload
    // below rather than calling this method again.
    return(equals(that));
  }

  /**
   * Determine if this instance is equal to another instance by comparing
   * all fields.
   */
  public boolean equals(RoamingPartnerRatesValue that)
  {
    // Same-instance shortcut, so comparing a value with itself never walks the fields.
    if(this == that)
    {
      return(true);
    }

    // Reached when this overload is called directly with null; the Object overload has already
    // rejected null.
    if(null == that)
    {
      return(false);
    }

    // Reference inequality is checked first, so the same object or both null skips the field; only
    // differing references go on to a null check and equals.
    if(this.recordStatus != that.recordStatus)
    {
        // Exactly one side being null ends the comparison with false, since both null would not
        // have entered this block.
        if(this.recordStatus == null)
        {
           return(false);
        }
        else if(that.recordStatus == null)
        {
           return(false);
        }


        // The first property that differs returns false immediately, so later properties are not
        // examined.
        if(!this.recordStatus.equals(that.recordStatus))
        {
             return(false);
        }
    }

    if(this.roamerSurcharge != that.roamerSurcharge)
    {
        if(this.roamerSurcharge == null)
        {
           return(false);
        }
        else if(that.roamerSurcharge == null)
        {
           return(false);
        }


        // BigDecimal.equals is scale-sensitive: a surcharge of 2.0 on one side and 2.00 on the
        // other makes the records unequal.
        if(!this.roamerSurcharge.equals(that.roamerSurcharge))
        {
             return(false);
        }
    }

    if(this.roamerDailyUseCharge != that.roamerDailyUseCharge)
    {
        if(this.roamerDailyUseCharge == null)
        {
           return(false);
        }
        else if(that.roamerDailyUseCharge == null)
        {
           return(false);
        }


        if(!this.roamerDailyUseCharge.equals(that.roamerDailyUseCharge))
        {
             return(false);
        }
    }

    if(this.roamerRate1 != that.roamerRate1)
    {
        if(this.roamerRate1 == null)
        {
           return(false);
        }
        else if(that.roamerRate1 == null)
        {
           return(false);
        }


        if(!this.roamerRate1.equals(that.roamerRate1))
        {
             return(false);
        }
    }

    if(this.roamerRate2 != that.roamerRate2)
    {
        if(this.roamerRate2 == null)
        {
           return(false);
        }
        else if(that.roamerRate2 == null)
        {
           return(false);
        }


        if(!this.roamerRate2.equals(that.roamerRate2))
        {
             return(false);
        }
    }

    if(this.roamerRate3 != that.roamerRate3)
    {
        if(this.roamerRate3 == null)
        {
           return(false);
        }
        else if(that.roamerRate3 == null)
        {
           return(false);
        }


        if(!this.roamerRate3.equals(that.roamerRate3))
        {
             return(false);
        }
    }

    if(this.roamerRate4 != that.roamerRate4)
    {
        if(this.roamerRate4 == null)
        {
           return(false);
        }
        else if(that.roamerRate4 == null)
        {
           return(false);
        }


        if(!this.roamerRate4.equals(that.roamerRate4))
        {
             return(false);
        }
    }

    if(this.roamerRate5 != that.roamerRate5)
    {
        if(this.roamerRate5 == null)
        {
           return(false);
        }
        else if(that.roamerRate5 == null)
        {
           return(false);
        }


        if(!this.roamerRate5.equals(that.roamerRate5))
        {
             return(false);
        }
    }

    if(this.interconnectionRate1 != that.interconnectionRate1)
    {
        if(this.interconnectionRate1 == null)
        {
           return(false);
        }
        else if(that.interconnectionRate1 == null)
        {
           return(false);
        }


        if(!this.interconnectionRate1.equals(that.interconnectionRate1))
        {
             return(false);
        }
    }

    if(this.interconnectionRate2 != that.interconnectionRate2)
    {
        if(this.interconnectionRate2 == null)
        {
           return(false);
        }
        else if(that.interconnectionRate2 == null)
        {
           return(false);
        }


        if(!this.interconnectionRate2.equals(that.interconnectionRate2))
        {
             return(false);
        }
    }

    if(this.interconnectionRate3 != that.interconnectionRate3)
    {
        if(this.interconnectionRate3 == null)
        {
           return(false);
        }
        else if(that.interconnectionRate3 == null)
        {
           return(false);
        }


        if(!this.interconnectionRate3.equals(that.interconnectionRate3))
        {
             return(false);
        }
    }

    if(this.interconnectionRate4 != that.interconnectionRate4)
    {
        if(this.interconnectionRate4 == null)
        {
           return(false);
        }
        else if(that.interconnectionRate4 == null)
        {
           return(false);
        }


        if(!this.interconnectionRate4.equals(that.interconnectionRate4))
        {
             return(false);
        }
    }

    if(this.interconnectionRate5 != that.interconnectionRate5)
    {
        if(this.interconnectionRate5 == null)
        {
           return(false);
        }
        else if(that.interconnectionRate5 == null)
        {
           return(false);
        }


        if(!this.interconnectionRate5.equals(that.interconnectionRate5))
        {
             return(false);
        }
    }

    if(this.carrierRoamerSurcharge != that.carrierRoamerSurcharge)
    {
        if(this.carrierRoamerSurcharge == null)
        {
           return(false);
        }
        else if(that.carrierRoamerSurcharge == null)
        {
           return(false);
        }


        if(!this.carrierRoamerSurcharge.equals(that.carrierRoamerSurcharge))
        {
             return(false);
        }
    }

    if(this.carrierRoamerDailyUseCharge != that.carrierRoamerDailyUseCharge)
    {
        if(this.carrierRoamerDailyUseCharge == null)
        {
           return(false);
        }
        else if(that.carrierRoamerDailyUseCharge == null)
        {
           return(false);
        }


        if(!this.carrierRoamerDailyUseCharge.equals(that.carrierRoamerDailyUseCharge))
        {
             return(false);
        }
    }

    if(this.carrierRoamerRate1 != that.carrierRoamerRate1)
    {
        if(this.carrierRoamerRate1 == null)
        {
           return(false);
        }
        else if(that.carrierRoamerRate1 == null)
        {
           return(false);
        }


        if(!this.carrierRoamerRate1.equals(that.carrierRoamerRate1))
        {
             return(false);
        }
    }

    if(this.carrierRoamerRate2 != that.carrierRoamerRate2)
    {
        if(this.carrierRoamerRate2 == null)
        {
           return(false);
        }
        else if(that.carrierRoamerRate2 == null)
        {
           return(false);
        }


        if(!this.carrierRoamerRate2.equals(that.carrierRoamerRate2))
        {
             return(false);
        }
    }

    if(this.carrierRoamerRate3 != that.carrierRoamerRate3)
    {
        if(this.carrierRoamerRate3 == null)
        {
           return(false);
        }
        else if(that.carrierRoamerRate3 == null)
        {
           return(false);
        }


        if(!this.carrierRoamerRate3.equals(that.carrierRoamerRate3))
        {
             return(false);
        }
    }

    if(this.carrierRoamerRate4 != that.carrierRoamerRate4)
    {
        if(this.carrierRoamerRate4 == null)
        {
           return(false);
        }
        else if(that.carrierRoamerRate4 == null)
        {
           return(false);
        }


        if(!this.carrierRoamerRate4.equals(that.carrierRoamerRate4))
        {
             return(false);
        }
    }

    if(this.carrierRoamerRate5 != that.carrierRoamerRate5)
    {
        if(this.carrierRoamerRate5 == null)
        {
           return(false);
        }
        else if(that.carrierRoamerRate5 == null)
        {
           return(false);
        }


        if(!this.carrierRoamerRate5.equals(that.carrierRoamerRate5))
        {
             return(false);
        }
    }

    if(this.rerateTo != that.rerateTo)
    {
        if(this.rerateTo == null)
        {
           return(false);
        }
        else if(that.rerateTo == null)
        {
           return(false);
        }


        if(!this.rerateTo.equals(that.rerateTo))
        {
             return(false);
        }
    }

    if(this.miscellaneousSurchargeDescription != that.miscellaneousSurchargeDescription)
    {
        if(this.miscellaneousSurchargeDescription == null)
        {
           return(false);
        }
        else if(that.miscellaneousSurchargeDescription == null)
        {
           return(false);
        }


        if(!this.miscellaneousSurchargeDescription.equals(that.miscellaneousSurchargeDescription))
        {
             return(false);
        }
    }

    if(this.surchargePercentage != that.surchargePercentage)
    {
        if(this.surchargePercentage == null)
        {
           return(false);
        }
        else if(that.surchargePercentage == null)
        {
           return(false);
        }


        if(!this.surchargePercentage.equals(that.surchargePercentage))
        {
             return(false);
        }
    }

    if(this.localRoamSuffix != that.localRoamSuffix)
    {
        if(this.localRoamSuffix == null)
        {
           return(false);
        }
        else if(that.localRoamSuffix == null)
        {
           return(false);
        }


        if(!this.localRoamSuffix.equals(that.localRoamSuffix))
        {
             return(false);
        }
    }

    if(this.rerateFlag != that.rerateFlag)
    {
        if(this.rerateFlag == null)
        {
           return(false);
        }
        else if(that.rerateFlag == null)
        {
           return(false);
        }


        if(!this.rerateFlag.equals(that.rerateFlag))
        {
             return(false);
        }
    }

    if(this.tollRatePlan != that.tollRatePlan)
    {
        if(this.tollRatePlan == null)
        {
           return(false);
        }
        else if(that.tollRatePlan == null)
        {
           return(false);
        }


        if(!this.tollRatePlan.equals(that.tollRatePlan))
        {
             return(false);
        }
    }

    if(this.rerateTollPlan != that.rerateTollPlan)
    {
        if(this.rerateTollPlan == null)
        {
           return(false);
        }
        else if(that.rerateTollPlan == null)
        {
           return(false);
        }


        if(!this.rerateTollPlan.equals(that.rerateTollPlan))
        {
             return(false);
        }
    }

    if(this.flatRateMarkup != that.flatRateMarkup)
    {
        if(this.flatRateMarkup == null)
        {
           return(false);
        }
        else if(that.flatRateMarkup == null)
        {
           return(false);
        }


        if(!this.flatRateMarkup.equals(that.flatRateMarkup))
        {
             return(false);
        }
    }

    if(this.itemCodeForDataCharges != that.itemCodeForDataCharges)
    {
        if(this.itemCodeForDataCharges == null)
        {
           return(false);
        }
        else if(that.itemCodeForDataCharges == null)
        {
           return(false);
        }


        if(!this.itemCodeForDataCharges.equals(that.itemCodeForDataCharges))
        {
             return(false);
        }
    }

    if(this.internationalTollTreatment != that.internationalTollTreatment)
    {
        if(this.internationalTollTreatment == null)
        {
           return(false);
        }
        else if(that.internationalTollTreatment == null)
        {
           return(false);
        }


        if(!this.internationalTollTreatment.equals(that.internationalTollTreatment))
        {
             return(false);
        }
    }

    // Integer values are compared through equals inside this block, so two distinct Integer
    // objects holding the same number still match.
    if(this.recordId != that.recordId)
    {
        if(this.recordId == null)
        {
           return(false);
        }
        else if(that.recordId == null)
        {
           return(false);
        }


        if(!this.recordId.equals(that.recordId))
        {
             return(false);
        }
    }

    if(this.updatedBy != that.updatedBy)
    {
        if(this.updatedBy == null)
        {
           return(false);
        }
        else if(that.updatedBy == null)
        {
           return(false);
        }


        if(!this.updatedBy.equals(that.updatedBy))
        {
             return(false);
        }
    }

    if(this.updatedDate != that.updatedDate)
    {
        if(this.updatedDate == null)
        {
           return(false);
        }
        else if(that.updatedDate == null)
        {
           return(false);
        }


        if(!this.updatedDate.equals(that.updatedDate))
        {
             return(false);
        }
    }

    // Boolean.TRUE and Boolean.FALSE are shared instances, so autoboxed values usually match by
    // reference; separately constructed Boolean objects fall through to equals.
    if(this.deleted != that.deleted)
    {
        if(this.deleted == null)
        {
           return(false);
        }
        else if(that.deleted == null)
        {
           return(false);
        }


        if(!this.deleted.equals(that.deleted))
        {
             return(false);
        }
    }

    if(this.deletedBy != that.deletedBy)
    {
        if(this.deletedBy == null)
        {
           return(false);
        }
        else if(that.deletedBy == null)
        {
           return(false);
        }


        if(!this.deletedBy.equals(that.deletedBy))
        {
             return(false);
        }
    }

    if(this.deletedDate != that.deletedDate)
    {
        if(this.deletedDate == null)
        {
           return(false);
        }
        else if(that.deletedDate == null)
        {
           return(false);
        }


        if(!this.deletedDate.equals(that.deletedDate))
        {
             return(false);
        }
    }


    // All 36 properties matched. Flags are not considered, so a default-constructed value equals
    // one where every setter was called with null.
    return(true);
  }

  /**
   * The cast assumes super.clone returns an instance of this class, as Object.clone does for a
   * Cloneable object; with that behaviour the copy shares the same BigDecimal, String and Date
   * objects and keeps flags and primaryKey.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Unlike the copy constructor, this keeps the source's HasBeenSet flags as they are, so an
    // untouched property stays untouched in the clone.
    RoamingPartnerRatesValue other = (RoamingPartnerRatesValue)super.clone();
    return(other);
  }

  /**
   * Creates a new view on every call; two views of the same value compare equal through the view's
   * equals, but the view does not copy the data and reflects later changes made through the
   * setters.
   */
  public ReadOnlyRoamingPartnerRatesValue getReadOnlyRoamingPartnerRatesValue()
  {
    return(new ReadOnlyRoamingPartnerRatesValue());
  }

  /**
   * Generate the hashCode for this Value Object.<p>
   * The following fields are used to generate the hash code:
   * <ul>
   * <li> recordStatus</li>
   * <li> roamerSurcharge</li>
   * <li> roamerDailyUseCharge</li>
   * <li> roamerRate1</li>
   * <li> roamerRate2</li>
   * <li> roamerRate3</li>
   * <li> roamerRate4</li>
   * <li> roamerRate5</li>
   * <li> interconnectionRate1</li>
   * <li> interconnectionRate2</li>
   * <li> interconnectionRate3</li>
   * <li> interconnectionRate4</li>
   * <li> interconnectionRate5</li>
   * <li> carrierRoamerSurcharge</li>
   * <li> carrierRoamerDailyUseCharge</li>
   * <li> carrierRoamerRate1</li>
   * <li> carrierRoamerRate2</li>
   * <li> carrierRoamerRate3</li>
   * <li> carrierRoamerRate4</li>
   * <li> carrierRoamerRate5</li>
   * <li> rerateTo</li>
   * <li> miscellaneousSurchargeDescription</li>
   * <li> surchargePercentage</li>
   * <li> localRoamSuffix</li>
   * <li> rerateFlag</li>
   * <li> tollRatePlan</li>
   * <li> rerateTollPlan</li>
   * <li> flatRateMarkup</li>
   * <li> itemCodeForDataCharges</li>
   * <li> internationalTollTreatment</li>
   * <li> recordId</li>
   * <li> updatedBy</li>
   * <li> updatedDate</li>
   * <li> deleted</li>
   * <li> deletedBy</li>
   * <li> deletedDate</li>
   * </ul>
   */
  public int hashCode()
  {
    // Uses the same 36 properties as equals and no others, so values that are equal always hash
    // the same; flags and primaryKey do not affect the result.
    int result = 17;

    // Each step multiplies the running result by 37 and adds the property's hash, with null adding
    // 0. Example: recordStatus "A" gives 37*17 + 65 = 694; a null roamerSurcharge then gives
    // 694*37 + 0 = 25678.
    result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
    // BigDecimal.hashCode depends on scale as well as value, matching its scale-sensitive equals,
    // so 1.5 and 1.50 normally hash differently.
    result = 37*result + ((this.roamerSurcharge != null) ? this.roamerSurcharge.hashCode() : 0);
    result = 37*result + ((this.roamerDailyUseCharge != null) ? this.roamerDailyUseCharge.hashCode() : 0);
    result = 37*result + ((this.roamerRate1 != null) ? this.roamerRate1.hashCode() : 0);
    result = 37*result + ((this.roamerRate2 != null) ? this.roamerRate2.hashCode() : 0);
    result = 37*result + ((this.roamerRate3 != null) ? this.roamerRate3.hashCode() : 0);
    result = 37*result + ((this.roamerRate4 != null) ? this.roamerRate4.hashCode() : 0);
    result = 37*result + ((this.roamerRate5 != null) ? this.roamerRate5.hashCode() : 0);
    result = 37*result + ((this.interconnectionRate1 != null) ? this.interconnectionRate1.hashCode() : 0);
    result = 37*result + ((this.interconnectionRate2 != null) ? this.interconnectionRate2.hashCode() : 0);
    result = 37*result + ((this.interconnectionRate3 != null) ? this.interconnectionRate3.hashCode() : 0);
    result = 37*result + ((this.interconnectionRate4 != null) ? this.interconnectionRate4.hashCode() : 0);
    result = 37*result + ((this.interconnectionRate5 != null) ? this.interconnectionRate5.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerSurcharge != null) ? this.carrierRoamerSurcharge.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerDailyUseCharge != null) ? this.carrierRoamerDailyUseCharge.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerRate1 != null) ? this.carrierRoamerRate1.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerRate2 != null) ? this.carrierRoamerRate2.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerRate3 != null) ? this.carrierRoamerRate3.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerRate4 != null) ? this.carrierRoamerRate4.hashCode() : 0);
    result = 37*result + ((this.carrierRoamerRate5 != null) ? this.carrierRoamerRate5.hashCode() : 0);
    result = 37*result + ((this.rerateTo != null) ? this.rerateTo.hashCode() : 0);
    result = 37*result + ((this.miscellaneousSurchargeDescription != null) ? this.miscellaneousSurchargeDescription.hashCode() : 0);
    // Order matters: swapping two lines here would change every hash code, though not equality.
    result = 37*result + ((this.surchargePercentage != null) ? this.surchargePercentage.hashCode() : 0);
    result = 37*result + ((this.localRoamSuffix != null) ? this.localRoamSuffix.hashCode() : 0);
    result = 37*result + ((this.rerateFlag != null) ? this.rerateFlag.hashCode() : 0);
    result = 37*result + ((this.tollRatePlan != null) ? this.tollRatePlan.hashCode() : 0);
    result = 37*result + ((this.rerateTollPlan != null) ? this.rerateTollPlan.hashCode() : 0);
    result = 37*result + ((this.flatRateMarkup != null) ? this.flatRateMarkup.hashCode() : 0);
    result = 37*result + ((this.itemCodeForDataCharges != null) ? this.itemCodeForDataCharges.hashCode() : 0);
    result = 37*result + ((this.internationalTollTreatment != null) ? this.internationalTollTreatment.hashCode() : 0);
    result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
    result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
    // Because the hash reads mutable state, including the contents of this Date, changing a
    // property after putting the value into a hash-based collection leaves it under the wrong
    // bucket.
    result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
    result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
    result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
    result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

    // Arithmetic is plain int and wraps on overflow, which is harmless for a hash code; the result
    // may be negative.
    return(result);
  }

  /**
   * Returns a synchronized view backed by input, so later changes to input are visible through it;
   * Collections.synchronizedCollection throws NullPointerException for null input.
   */
  private static Collection wrapCollection(Collection input)
  {
  	return(Collections.synchronizedCollection(input));
  }

  /**
   * Overload resolution is by static type: a Set passed as a Set gets a synchronized Set, while
   * one passed as a Collection gets the Collection wrapper.
   */
  private static Set wrapCollection(Set input)
  {
  	return(Collections.synchronizedSet(input));
  }

  /**
   * Returns an unmodifiable view, not a copy; changes made to input through other references still
   * show through it.
   */
  private static Collection wrapReadOnly(Collection input)
  {
  	return(Collections.unmodifiableCollection(input));
  }

  /**
   * Chosen over the Collection version when the argument's static type is Set, so the result keeps
   * Set semantics.
   */
  private static Set wrapReadOnly(Set input)
  {
  	return(Collections.unmodifiableSet(input));
  }

  /**
   * A non-static inner class, so each view holds a hidden reference to its owning value;
   * serializing a view therefore serializes the whole owning value along with it.
   */
  private final class ReadOnlyRoamingPartnerRatesValue
    implements Cloneable, Serializable
  {

    /**
     * Every getter goes through this reference to the enclosing instance, so the view always
     * reflects the owner's current field values.
     */
    private RoamingPartnerRatesValue underlying()
    {
      return(RoamingPartnerRatesValue.this);
    }

    /**
     * Reads the owner's field directly rather than calling its getter, so a subclass override of
     * getRecordStatus is not used by the view.
     */
    public String getRecordStatus()
    {
      return(underlying().recordStatus);
    }

    public BigDecimal getRoamerSurcharge()
    {
      return(underlying().roamerSurcharge);
    }

    public BigDecimal getRoamerDailyUseCharge()
    {
      return(underlying().roamerDailyUseCharge);
    }

    public BigDecimal getRoamerRate1()
    {
      return(underlying().roamerRate1);
    }

    public BigDecimal getRoamerRate2()
    {
      return(underlying().roamerRate2);
    }

    public BigDecimal getRoamerRate3()
    {
      return(underlying().roamerRate3);
    }

    public BigDecimal getRoamerRate4()
    {
      return(underlying().roamerRate4);
    }

    public BigDecimal getRoamerRate5()
    {
      return(underlying().roamerRate5);
    }

    public BigDecimal getInterconnectionRate1()
    {
      return(underlying().interconnectionRate1);
    }

    public BigDecimal getInterconnectionRate2()
    {
      return(underlying().interconnectionRate2);
    }

    public BigDecimal getInterconnectionRate3()
    {
      return(underlying().interconnectionRate3);
    }

    public BigDecimal getInterconnectionRate4()
    {
      return(underlying().interconnectionRate4);
    }

    public BigDecimal getInterconnectionRate5()
    {
      return(underlying().interconnectionRate5);
    }

    public BigDecimal getCarrierRoamerSurcharge()
    {
      return(underlying().carrierRoamerSurcharge);
    }

    public BigDecimal getCarrierRoamerDailyUseCharge()
    {
      return(underlying().carrierRoamerDailyUseCharge);
    }

    public BigDecimal getCarrierRoamerRate1()
    {
      return(underlying().carrierRoamerRate1);
    }

    public BigDecimal getCarrierRoamerRate2()
    {
      return(underlying().carrierRoamerRate2);
    }

    public BigDecimal getCarrierRoamerRate3()
    {
      return(underlying().carrierRoamerRate3);
    }

    public BigDecimal getCarrierRoamerRate4()
    {
      return(underlying().carrierRoamerRate4);
    }

    public BigDecimal getCarrierRoamerRate5()
    {
      return(underlying().carrierRoamerRate5);
    }

    public String getRerateTo()
    {
      return(underlying().rerateTo);
    }

    public String getMiscellaneousSurchargeDescription()
    {
      return(underlying().miscellaneousSurchargeDescription);
    }

    public BigDecimal getSurchargePercentage()
    {
      return(underlying().surchargePercentage);
    }

    public String getLocalRoamSuffix()
    {
      return(underlying().localRoamSuffix);
    }

    public String getRerateFlag()
    {
      return(underlying().rerateFlag);
    }

    public String getTollRatePlan()
    {
      return(underlying().tollRatePlan);
    }

    public String getRerateTollPlan()
    {
      return(underlying().rerateTollPlan);
    }

    public BigDecimal getFlatRateMarkup()
    {
      return(underlying().flatRateMarkup);
    }

    public String getItemCodeForDataCharges()
    {
      return(underlying().itemCodeForDataCharges);
    }

    public String getInternationalTollTreatment()
    {
      return(underlying().internationalTollTreatment);
    }

    public Integer getRecordId()
    {
      return(underlying().recordId);
    }

    public Integer getUpdatedBy()
    {
      return(underlying().updatedBy);
    }

    /**
     * Returns the owner's own Date object, so a caller can still change the stored date through it
     * even though the view has no setters.
     */
    public Date getUpdatedDate()
    {
      return(underlying().updatedDate);
    }

    public Boolean getDeleted()
    {
      return(underlying().deleted);
    }

    public Integer getDeletedBy()
    {
      return(underlying().deletedBy);
    }

    public Date getDeletedDate()
    {
      return(underlying().deletedDate);
    }


    /**
     * Scales the owner's hash by 101 so a view and its owner do not share a hash code; views of
     * equal owners still hash alike.
     */
    public int hashCode()
    {
    	return(101*underlying().hashCode());
    }

    /**
     * Only another view can be equal; comparing a view with its owning value itself returns false.
     */
    public boolean equals(Object o)
    {
	    if(o instanceof ReadOnlyRoamingPartnerRatesValue)
	    {
    		// The cast selects the typed overload below, which compares the underlying owners.
    		return(equals((ReadOnlyRoamingPartnerRatesValue)o));
	    }
	    else
    	{
    		return(false);
    	}
    }
    /**
     * Null returns false here; for a non-null view the result is decided entirely by the owners'
     * typed equals.
     */
    public boolean equals(ReadOnlyRoamingPartnerRatesValue that)
    {
        if(null == that)
        {
        	return(false);
        }
    	// Two views are equal exactly when their owners are equal over the 36 properties, which
    	// matches the hashCode above.
    	return(this.underlying().equals(that.underlying()));
    }

  }
}
