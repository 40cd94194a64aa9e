/*
 * Holds one row of accounts-receivable figures as a mutable value object. The row has a status
 * string, twelve monthly bill, payment and adjustment amounts each, a record id, and audit fields
 * for updates and soft deletion. Every property pairs a value field with a private flag that its
 * setter raises and nothing in the class lowers, so callers can tell a property set to null from
 * one never set. The record id doubles as the primary key, and both setRecordId and setPrimaryKey
 * keep the two in step. equals, isIdentical and hashCode all work over the same 43 value fields
 * and ignore the flags. An inner read-only view reads live through to the enclosing instance.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * ValueObject stores values corresponding to database fields.
 */

public class 
   AccountsReceivableValue
  extends AbstractAccountsReceivableValue
  implements Serializable, Cloneable
{
  /**
   * Leaves every value and primaryKey null and every has-been-set flag false, so hasIdentity
   * reports false until a record id or primary key is assigned.
   */
  public AccountsReceivableValue()
  {
    // The superclass constructor runs before this class's field initializers, and those
    // initializers are where every flag gets its false starting value.
    super();
  }

  /**
   * Fills all 43 properties at once, in the same order toString prints them. All 36 amounts share
   * the BigDecimal type, so passing two months or two kinds of amount in swapped positions still
   * compiles; keep the argument order exact when calling this.
   */
  public
     AccountsReceivableValue
    (  String recordStatus
     , BigDecimal januaryBillAmount
     , BigDecimal februaryBillAmount
     , BigDecimal marchBillAmount
     , BigDecimal aprilBillAmount
     , BigDecimal mayBillAmount
     , BigDecimal juneBillAmount
     , BigDecimal julyBillAmount
     , BigDecimal augustBillAmount
     , BigDecimal septemberBillAmount
     , BigDecimal octoberBillAmount
     , BigDecimal novemberBillAmount
     , BigDecimal decemberBillAmount
     , BigDecimal januaryPaymentAmount
     , BigDecimal februaryPaymentAmount
     , BigDecimal marchPaymentAmount
     , BigDecimal aprilPaymentAmount
     , BigDecimal mayPaymentAmount
     , BigDecimal junePaymentAmount
     , BigDecimal julyPaymentAmount
     , BigDecimal augustPaymentAmount
     , BigDecimal septemberPaymentAmount
     , BigDecimal octoberPaymentAmount
     , BigDecimal novemberPaymentAmount
     , BigDecimal decemberPaymentAmount
     , BigDecimal januaryAdjustmentAmount
     , BigDecimal februaryAdjustmentAmount
     , BigDecimal marchAdjustmentAmount
     , BigDecimal aprilAdjustmentAmount
     , BigDecimal mayAdjustmentAmount
     , BigDecimal juneAdjustmentAmount
     , BigDecimal julyAdjustmentAmount
     , BigDecimal augustAdjustmentAmount
     , BigDecimal septemberAdjustmentAmount
     , BigDecimal octoberAdjustmentAmount
     , BigDecimal novemberAdjustmentAmount
     , BigDecimal decemberAdjustmentAmount
     , Integer recordId
     , Integer updatedBy
     , Date updatedDate
     , Boolean deleted
     , Integer deletedBy
     , Date deletedDate
    )
  {
    // Goes through the setters rather than the fields, so every flag ends up true even where the
    // argument is null. As a result hasIdentity returns true for any object built here, including
    // one with a null recordId.
    setRecordStatus( recordStatus );
    setJanuaryBillAmount( januaryBillAmount );
    setFebruaryBillAmount( februaryBillAmount );
    setMarchBillAmount( marchBillAmount );
    setAprilBillAmount( aprilBillAmount );
    setMayBillAmount( mayBillAmount );
    setJuneBillAmount( juneBillAmount );
    setJulyBillAmount( julyBillAmount );
    setAugustBillAmount( augustBillAmount );
    setSeptemberBillAmount( septemberBillAmount );
    setOctoberBillAmount( octoberBillAmount );
    setNovemberBillAmount( novemberBillAmount );
    setDecemberBillAmount( decemberBillAmount );
    // Payment amounts follow the twelve bill amounts, January through December, matching the
    // parameter order above.
    setJanuaryPaymentAmount( januaryPaymentAmount );
    setFebruaryPaymentAmount( februaryPaymentAmount );
    setMarchPaymentAmount( marchPaymentAmount );
    setAprilPaymentAmount( aprilPaymentAmount );
    setMayPaymentAmount( mayPaymentAmount );
    setJunePaymentAmount( junePaymentAmount );
    setJulyPaymentAmount( julyPaymentAmount );
    setAugustPaymentAmount( augustPaymentAmount );
    setSeptemberPaymentAmount( septemberPaymentAmount );
    setOctoberPaymentAmount( octoberPaymentAmount );
    setNovemberPaymentAmount( novemberPaymentAmount );
    setDecemberPaymentAmount( decemberPaymentAmount );
    // Adjustment amounts come third, again January through December; each setter only stores and
    // flags, so no amount is checked against the others.
    setJanuaryAdjustmentAmount( januaryAdjustmentAmount );
    setFebruaryAdjustmentAmount( februaryAdjustmentAmount );
    setMarchAdjustmentAmount( marchAdjustmentAmount );
    setAprilAdjustmentAmount( aprilAdjustmentAmount );
    setMayAdjustmentAmount( mayAdjustmentAmount );
    setJuneAdjustmentAmount( juneAdjustmentAmount );
    setJulyAdjustmentAmount( julyAdjustmentAmount );
    setAugustAdjustmentAmount( augustAdjustmentAmount );
    setSeptemberAdjustmentAmount( septemberAdjustmentAmount );
    setOctoberAdjustmentAmount( octoberAdjustmentAmount );
    setNovemberAdjustmentAmount( novemberAdjustmentAmount );
    setDecemberAdjustmentAmount( decemberAdjustmentAmount );
    // setRecordId also copies the id into primaryKey, so the key is already in step before the
    // final assignment below.
    setRecordId( recordId );
    // The audit setters from here on carry @Override, so they replace superclass methods of the
    // same signature, and any superclass code that calls them dispatches to these versions.
    setUpdatedBy( updatedBy );
    setUpdatedDate( updatedDate );
    setDeleted( deleted );
    setDeletedBy( deletedBy );
    setDeletedDate( deletedDate );
    // Re-reads recordId into primaryKey. Because setRecordId already did this, the value does not
    // change: a recordId of 42 leaves primaryKey at 42.
    primaryKey = getRecordId();
  }

  /**
   * Copies field by field from another instance, which must not be null, since the first read of
   * otherValue.recordStatus would throw NullPointerException. The copy is shallow: both objects
   * share the same BigDecimal and Date references. BigDecimal cannot change, but a Date can, so
   * calling setTime on a shared date through one object is seen by the other.
   */
  public AccountsReceivableValue( AccountsReceivableValue otherValue )
  {
    this.recordStatus = otherValue.recordStatus;
    // Flags are set to true unconditionally rather than copied from otherValue. A copy of a
    // default-constructed object therefore has every flag true, including recordIdHasBeenSet, and
    // its hasIdentity returns true even though recordId is null.
    this.recordStatusHasBeenSet = true;
    this.januaryBillAmount = otherValue.januaryBillAmount;
    this.januaryBillAmountHasBeenSet = true;
    this.februaryBillAmount = otherValue.februaryBillAmount;
    this.februaryBillAmountHasBeenSet = true;
    this.marchBillAmount = otherValue.marchBillAmount;
    this.marchBillAmountHasBeenSet = true;
    this.aprilBillAmount = otherValue.aprilBillAmount;
    this.aprilBillAmountHasBeenSet = true;
    this.mayBillAmount = otherValue.mayBillAmount;
    this.mayBillAmountHasBeenSet = true;
    this.juneBillAmount = otherValue.juneBillAmount;
    this.juneBillAmountHasBeenSet = true;
    this.julyBillAmount = otherValue.julyBillAmount;
    this.julyBillAmountHasBeenSet = true;
    this.augustBillAmount = otherValue.augustBillAmount;
    this.augustBillAmountHasBeenSet = true;
    this.septemberBillAmount = otherValue.septemberBillAmount;
    this.septemberBillAmountHasBeenSet = true;
    this.octoberBillAmount = otherValue.octoberBillAmount;
    this.octoberBillAmountHasBeenSet = true;
    this.novemberBillAmount = otherValue.novemberBillAmount;
    this.novemberBillAmountHasBeenSet = true;
    this.decemberBillAmount = otherValue.decemberBillAmount;
    this.decemberBillAmountHasBeenSet = true;
    // The payment fields are copied the same way, with their flags forced true whatever the
    // source's flags were.
    this.januaryPaymentAmount = otherValue.januaryPaymentAmount;
    this.januaryPaymentAmountHasBeenSet = true;
    this.februaryPaymentAmount = otherValue.februaryPaymentAmount;
    this.februaryPaymentAmountHasBeenSet = true;
    this.marchPaymentAmount = otherValue.marchPaymentAmount;
    this.marchPaymentAmountHasBeenSet = true;
    this.aprilPaymentAmount = otherValue.aprilPaymentAmount;
    this.aprilPaymentAmountHasBeenSet = true;
    this.mayPaymentAmount = otherValue.mayPaymentAmount;
    this.mayPaymentAmountHasBeenSet = true;
    this.junePaymentAmount = otherValue.junePaymentAmount;
    this.junePaymentAmountHasBeenSet = true;
    this.julyPaymentAmount = otherValue.julyPaymentAmount;
    this.julyPaymentAmountHasBeenSet = true;
    this.augustPaymentAmount = otherValue.augustPaymentAmount;
    this.augustPaymentAmountHasBeenSet = true;
    this.septemberPaymentAmount = otherValue.septemberPaymentAmount;
    this.septemberPaymentAmountHasBeenSet = true;
    this.octoberPaymentAmount = otherValue.octoberPaymentAmount;
    this.octoberPaymentAmountHasBeenSet = true;
    this.novemberPaymentAmount = otherValue.novemberPaymentAmount;
    this.novemberPaymentAmountHasBeenSet = true;
    this.decemberPaymentAmount = otherValue.decemberPaymentAmount;
    this.decemberPaymentAmountHasBeenSet = true;
    // Adjustment fields likewise; none of the values is recomputed or rescaled, so each copied
    // amount keeps the scale it had in the source.
    this.januaryAdjustmentAmount = otherValue.januaryAdjustmentAmount;
    this.januaryAdjustmentAmountHasBeenSet = true;
    this.februaryAdjustmentAmount = otherValue.februaryAdjustmentAmount;
    this.februaryAdjustmentAmountHasBeenSet = true;
    this.marchAdjustmentAmount = otherValue.marchAdjustmentAmount;
    this.marchAdjustmentAmountHasBeenSet = true;
    this.aprilAdjustmentAmount = otherValue.aprilAdjustmentAmount;
    this.aprilAdjustmentAmountHasBeenSet = true;
    this.mayAdjustmentAmount = otherValue.mayAdjustmentAmount;
    this.mayAdjustmentAmountHasBeenSet = true;
    this.juneAdjustmentAmount = otherValue.juneAdjustmentAmount;
    this.juneAdjustmentAmountHasBeenSet = true;
    this.julyAdjustmentAmount = otherValue.julyAdjustmentAmount;
    this.julyAdjustmentAmountHasBeenSet = true;
    this.augustAdjustmentAmount = otherValue.augustAdjustmentAmount;
    this.augustAdjustmentAmountHasBeenSet = true;
    this.septemberAdjustmentAmount = otherValue.septemberAdjustmentAmount;
    this.septemberAdjustmentAmountHasBeenSet = true;
    this.octoberAdjustmentAmount = otherValue.octoberAdjustmentAmount;
    this.octoberAdjustmentAmountHasBeenSet = true;
    this.novemberAdjustmentAmount = otherValue.novemberAdjustmentAmount;
    this.novemberAdjustmentAmountHasBeenSet = true;
    this.decemberAdjustmentAmount = otherValue.decemberAdjustmentAmount;
    this.decemberAdjustmentAmountHasBeenSet = true;
    // recordId is assigned directly, bypassing setRecordId, so primaryKey is not touched here; the
    // assignment at the end of this constructor brings it in step.
    this.recordId = otherValue.recordId;
    this.recordIdHasBeenSet = true;
    this.updatedBy = otherValue.updatedBy;
    this.updatedByHasBeenSet = true;
    this.updatedDate = otherValue.updatedDate;
    this.updatedDateHasBeenSet = true;
    // deleted is a Boolean object, so null, TRUE and FALSE are three distinct states, and the copy
    // carries over whichever one the source holds.
    this.deleted = otherValue.deleted;
    this.deletedHasBeenSet = true;
    this.deletedBy = otherValue.deletedBy;
    this.deletedByHasBeenSet = true;
    this.deletedDate = otherValue.deletedDate;
    this.deletedDateHasBeenSet = true;

    // Without this line primaryKey would stay null in the copy, because the direct field
    // assignments above never reach setRecordId. With an otherValue.recordId of 7, the copy ends
    // with primaryKey 7.
    primaryKey = getRecordId();
  }

  /**
   * The primary key mirrors recordId; setting it also sets recordId.
   */
  public Integer getPrimaryKey()
  {
    // Returns the mirrored key field, not recordId itself. The two agree because every place in
    // this class that changes recordId either goes through setRecordId or resyncs primaryKey right
    // after.
    return primaryKey;
  }

  public void setPrimaryKey( Integer primaryKey)
  {
    // The key is written first and then written again with the same value inside setRecordId,
    // which also raises recordIdHasBeenSet. So setPrimaryKey(null) still gives the object
    // identity.
    this.primaryKey = primaryKey;
    this.setRecordId(primaryKey);
  }



  /**
   * AccountsReceivableStatus.
   * Table AccountsReceivable.
   * Field RecordStatus.
   */
  public String getRecordStatus()
  {
    return recordStatus;
  }

  /**
   * Any string is accepted unchanged, including null or empty; no check against a set of allowed
   * statuses is made here.
   */
  public void setRecordStatus( String recordStatus )
  {
    this.recordStatus = recordStatus;
    // Raising the flag after storing the value lets callers ask recordStatusHasBeenSet whether the
    // status was ever assigned, which the value alone cannot show when it is null.
    recordStatusHasBeenSet = true;
  }

  /**
   * The method shares its name with the private flag field. Java keeps methods and fields in
   * separate namespaces, so both coexist, and this accessor is the only route to the flag from
   * outside the class.
   */
  public boolean recordStatusHasBeenSet()
  {
    return recordStatusHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JanuaryBillAmount.
   */
  public BigDecimal getJanuaryBillAmount()
  {
    // Returns the stored reference directly. A null here means either never set or explicitly set
    // to null, and januaryBillAmountHasBeenSet tells the two apart.
    return januaryBillAmount;
  }

  /**
   * Stores the reference as given, with no rounding, scale change or sign check, so 100, 100.00
   * and -5 are all kept as passed. BigDecimal.equals treats 100 and 100.00 as different, which
   * matters for equals and isIdentical below.
   */
  public void setJanuaryBillAmount( BigDecimal januaryBillAmount )
  {
    this.januaryBillAmount = januaryBillAmount;
    januaryBillAmountHasBeenSet = true;
  }

  /**
   * Like every flag accessor, this stays true once any value, null included, has been set; the
   * class offers no way to reset it.
   */
  public boolean januaryBillAmountHasBeenSet()
  {
    return januaryBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field FebruaryBillAmount.
   */
  public BigDecimal getFebruaryBillAmount()
  {
    return februaryBillAmount;
  }

  public void setFebruaryBillAmount( BigDecimal februaryBillAmount )
  {
    this.februaryBillAmount = februaryBillAmount;
    februaryBillAmountHasBeenSet = true;
  }

  public boolean februaryBillAmountHasBeenSet()
  {
    return februaryBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field MarchBillAmount.
   */
  public BigDecimal getMarchBillAmount()
  {
    return marchBillAmount;
  }

  public void setMarchBillAmount( BigDecimal marchBillAmount )
  {
    this.marchBillAmount = marchBillAmount;
    marchBillAmountHasBeenSet = true;
  }

  public boolean marchBillAmountHasBeenSet()
  {
    return marchBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field AprilBillAmount.
   */
  public BigDecimal getAprilBillAmount()
  {
    return aprilBillAmount;
  }

  public void setAprilBillAmount( BigDecimal aprilBillAmount )
  {
    this.aprilBillAmount = aprilBillAmount;
    aprilBillAmountHasBeenSet = true;
  }

  public boolean aprilBillAmountHasBeenSet()
  {
    return aprilBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field MayBillAmount.
   */
  public BigDecimal getMayBillAmount()
  {
    return mayBillAmount;
  }

  public void setMayBillAmount( BigDecimal mayBillAmount )
  {
    this.mayBillAmount = mayBillAmount;
    mayBillAmountHasBeenSet = true;
  }

  public boolean mayBillAmountHasBeenSet()
  {
    return mayBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JuneBillAmount.
   */
  public BigDecimal getJuneBillAmount()
  {
    return juneBillAmount;
  }

  public void setJuneBillAmount( BigDecimal juneBillAmount )
  {
    this.juneBillAmount = juneBillAmount;
    juneBillAmountHasBeenSet = true;
  }

  public boolean juneBillAmountHasBeenSet()
  {
    return juneBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JulyBillAmount.
   */
  public BigDecimal getJulyBillAmount()
  {
    return julyBillAmount;
  }

  public void setJulyBillAmount( BigDecimal julyBillAmount )
  {
    this.julyBillAmount = julyBillAmount;
    julyBillAmountHasBeenSet = true;
  }

  public boolean julyBillAmountHasBeenSet()
  {
    return julyBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field AugustBillAmount.
   */
  public BigDecimal getAugustBillAmount()
  {
    return augustBillAmount;
  }

  public void setAugustBillAmount( BigDecimal augustBillAmount )
  {
    this.augustBillAmount = augustBillAmount;
    augustBillAmountHasBeenSet = true;
  }

  public boolean augustBillAmountHasBeenSet()
  {
    return augustBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field SeptemberBillAmount.
   */
  public BigDecimal getSeptemberBillAmount()
  {
    return septemberBillAmount;
  }

  public void setSeptemberBillAmount( BigDecimal septemberBillAmount )
  {
    this.septemberBillAmount = septemberBillAmount;
    septemberBillAmountHasBeenSet = true;
  }

  public boolean septemberBillAmountHasBeenSet()
  {
    return septemberBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field OctoberBillAmount.
   */
  public BigDecimal getOctoberBillAmount()
  {
    return octoberBillAmount;
  }

  public void setOctoberBillAmount( BigDecimal octoberBillAmount )
  {
    this.octoberBillAmount = octoberBillAmount;
    octoberBillAmountHasBeenSet = true;
  }

  public boolean octoberBillAmountHasBeenSet()
  {
    return octoberBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field NovemberBillAmount.
   */
  public BigDecimal getNovemberBillAmount()
  {
    return novemberBillAmount;
  }

  public void setNovemberBillAmount( BigDecimal novemberBillAmount )
  {
    this.novemberBillAmount = novemberBillAmount;
    novemberBillAmountHasBeenSet = true;
  }

  public boolean novemberBillAmountHasBeenSet()
  {
    return novemberBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field DecemberBillAmount.
   */
  public BigDecimal getDecemberBillAmount()
  {
    return decemberBillAmount;
  }

  /**
   * December closes the bill series; the class holds no year field, so which year these twelve
   * months belong to is not recorded in this object.
   */
  public void setDecemberBillAmount( BigDecimal decemberBillAmount )
  {
    this.decemberBillAmount = decemberBillAmount;
    decemberBillAmountHasBeenSet = true;
  }

  public boolean decemberBillAmountHasBeenSet()
  {
    return decemberBillAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JanuaryPaymentAmount.
   */
  public BigDecimal getJanuaryPaymentAmount()
  {
    return januaryPaymentAmount;
  }

  /**
   * Payments are stored apart from bills, and the class does no arithmetic on any amount. Any
   * total that combines bill, payment and adjustment figures has to be computed by the caller.
   */
  public void setJanuaryPaymentAmount( BigDecimal januaryPaymentAmount )
  {
    this.januaryPaymentAmount = januaryPaymentAmount;
    januaryPaymentAmountHasBeenSet = true;
  }

  public boolean januaryPaymentAmountHasBeenSet()
  {
    return januaryPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field FebruaryPaymentAmount.
   */
  public BigDecimal getFebruaryPaymentAmount()
  {
    return februaryPaymentAmount;
  }

  public void setFebruaryPaymentAmount( BigDecimal februaryPaymentAmount )
  {
    this.februaryPaymentAmount = februaryPaymentAmount;
    februaryPaymentAmountHasBeenSet = true;
  }

  public boolean februaryPaymentAmountHasBeenSet()
  {
    return februaryPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field MarchPaymentAmount.
   */
  public BigDecimal getMarchPaymentAmount()
  {
    return marchPaymentAmount;
  }

  public void setMarchPaymentAmount( BigDecimal marchPaymentAmount )
  {
    this.marchPaymentAmount = marchPaymentAmount;
    marchPaymentAmountHasBeenSet = true;
  }

  public boolean marchPaymentAmountHasBeenSet()
  {
    return marchPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field AprilPaymentAmount.
   */
  public BigDecimal getAprilPaymentAmount()
  {
    return aprilPaymentAmount;
  }

  public void setAprilPaymentAmount( BigDecimal aprilPaymentAmount )
  {
    this.aprilPaymentAmount = aprilPaymentAmount;
    aprilPaymentAmountHasBeenSet = true;
  }

  public boolean aprilPaymentAmountHasBeenSet()
  {
    return aprilPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field MayPaymentAmount.
   */
  public BigDecimal getMayPaymentAmount()
  {
    return mayPaymentAmount;
  }

  public void setMayPaymentAmount( BigDecimal mayPaymentAmount )
  {
    this.mayPaymentAmount = mayPaymentAmount;
    mayPaymentAmountHasBeenSet = true;
  }

  public boolean mayPaymentAmountHasBeenSet()
  {
    return mayPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JunePaymentAmount.
   */
  public BigDecimal getJunePaymentAmount()
  {
    return junePaymentAmount;
  }

  public void setJunePaymentAmount( BigDecimal junePaymentAmount )
  {
    this.junePaymentAmount = junePaymentAmount;
    junePaymentAmountHasBeenSet = true;
  }

  public boolean junePaymentAmountHasBeenSet()
  {
    return junePaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JulyPaymentAmount.
   */
  public BigDecimal getJulyPaymentAmount()
  {
    return julyPaymentAmount;
  }

  public void setJulyPaymentAmount( BigDecimal julyPaymentAmount )
  {
    this.julyPaymentAmount = julyPaymentAmount;
    julyPaymentAmountHasBeenSet = true;
  }

  public boolean julyPaymentAmountHasBeenSet()
  {
    return julyPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field AugustPaymentAmount.
   */
  public BigDecimal getAugustPaymentAmount()
  {
    return augustPaymentAmount;
  }

  public void setAugustPaymentAmount( BigDecimal augustPaymentAmount )
  {
    this.augustPaymentAmount = augustPaymentAmount;
    augustPaymentAmountHasBeenSet = true;
  }

  public boolean augustPaymentAmountHasBeenSet()
  {
    return augustPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field SeptemberPaymentAmount.
   */
  public BigDecimal getSeptemberPaymentAmount()
  {
    return septemberPaymentAmount;
  }

  public void setSeptemberPaymentAmount( BigDecimal septemberPaymentAmount )
  {
    this.septemberPaymentAmount = septemberPaymentAmount;
    septemberPaymentAmountHasBeenSet = true;
  }

  public boolean septemberPaymentAmountHasBeenSet()
  {
    return septemberPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field OctoberPaymentAmount.
   */
  public BigDecimal getOctoberPaymentAmount()
  {
    return octoberPaymentAmount;
  }

  public void setOctoberPaymentAmount( BigDecimal octoberPaymentAmount )
  {
    this.octoberPaymentAmount = octoberPaymentAmount;
    octoberPaymentAmountHasBeenSet = true;
  }

  public boolean octoberPaymentAmountHasBeenSet()
  {
    return octoberPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field NovemberPaymentAmount.
   */
  public BigDecimal getNovemberPaymentAmount()
  {
    return novemberPaymentAmount;
  }

  public void setNovemberPaymentAmount( BigDecimal novemberPaymentAmount )
  {
    this.novemberPaymentAmount = novemberPaymentAmount;
    novemberPaymentAmountHasBeenSet = true;
  }

  public boolean novemberPaymentAmountHasBeenSet()
  {
    return novemberPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field DecemberPaymentAmount.
   */
  public BigDecimal getDecemberPaymentAmount()
  {
    return decemberPaymentAmount;
  }

  public void setDecemberPaymentAmount( BigDecimal decemberPaymentAmount )
  {
    this.decemberPaymentAmount = decemberPaymentAmount;
    decemberPaymentAmountHasBeenSet = true;
  }

  public boolean decemberPaymentAmountHasBeenSet()
  {
    return decemberPaymentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JanuaryAdjustmentAmount.
   */
  public BigDecimal getJanuaryAdjustmentAmount()
  {
    return januaryAdjustmentAmount;
  }

  /**
   * Adjustment amounts are unconstrained BigDecimal values, so negative and zero amounts are
   * stored exactly as given.
   */
  public void setJanuaryAdjustmentAmount( BigDecimal januaryAdjustmentAmount )
  {
    this.januaryAdjustmentAmount = januaryAdjustmentAmount;
    januaryAdjustmentAmountHasBeenSet = true;
  }

  public boolean januaryAdjustmentAmountHasBeenSet()
  {
    return januaryAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field FebruaryAdjustmentAmount.
   */
  public BigDecimal getFebruaryAdjustmentAmount()
  {
    return februaryAdjustmentAmount;
  }

  public void setFebruaryAdjustmentAmount( BigDecimal februaryAdjustmentAmount )
  {
    this.februaryAdjustmentAmount = februaryAdjustmentAmount;
    februaryAdjustmentAmountHasBeenSet = true;
  }

  public boolean februaryAdjustmentAmountHasBeenSet()
  {
    return februaryAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field MarchAdjustmentAmount.
   */
  public BigDecimal getMarchAdjustmentAmount()
  {
    return marchAdjustmentAmount;
  }

  public void setMarchAdjustmentAmount( BigDecimal marchAdjustmentAmount )
  {
    this.marchAdjustmentAmount = marchAdjustmentAmount;
    marchAdjustmentAmountHasBeenSet = true;
  }

  public boolean marchAdjustmentAmountHasBeenSet()
  {
    return marchAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field AprilAdjustmentAmount.
   */
  public BigDecimal getAprilAdjustmentAmount()
  {
    return aprilAdjustmentAmount;
  }

  public void setAprilAdjustmentAmount( BigDecimal aprilAdjustmentAmount )
  {
    this.aprilAdjustmentAmount = aprilAdjustmentAmount;
    aprilAdjustmentAmountHasBeenSet = true;
  }

  public boolean aprilAdjustmentAmountHasBeenSet()
  {
    return aprilAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field MayAdjustmentAmount.
   */
  public BigDecimal getMayAdjustmentAmount()
  {
    return mayAdjustmentAmount;
  }

  public void setMayAdjustmentAmount( BigDecimal mayAdjustmentAmount )
  {
    this.mayAdjustmentAmount = mayAdjustmentAmount;
    mayAdjustmentAmountHasBeenSet = true;
  }

  public boolean mayAdjustmentAmountHasBeenSet()
  {
    return mayAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JuneAdjustmentAmount.
   */
  public BigDecimal getJuneAdjustmentAmount()
  {
    return juneAdjustmentAmount;
  }

  public void setJuneAdjustmentAmount( BigDecimal juneAdjustmentAmount )
  {
    this.juneAdjustmentAmount = juneAdjustmentAmount;
    juneAdjustmentAmountHasBeenSet = true;
  }

  public boolean juneAdjustmentAmountHasBeenSet()
  {
    return juneAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field JulyAdjustmentAmount.
   */
  public BigDecimal getJulyAdjustmentAmount()
  {
    return julyAdjustmentAmount;
  }

  public void setJulyAdjustmentAmount( BigDecimal julyAdjustmentAmount )
  {
    this.julyAdjustmentAmount = julyAdjustmentAmount;
    julyAdjustmentAmountHasBeenSet = true;
  }

  public boolean julyAdjustmentAmountHasBeenSet()
  {
    return julyAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field AugustAdjustmentAmount.
   */
  public BigDecimal getAugustAdjustmentAmount()
  {
    return augustAdjustmentAmount;
  }

  public void setAugustAdjustmentAmount( BigDecimal augustAdjustmentAmount )
  {
    this.augustAdjustmentAmount = augustAdjustmentAmount;
    augustAdjustmentAmountHasBeenSet = true;
  }

  public boolean augustAdjustmentAmountHasBeenSet()
  {
    return augustAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field SeptemberAdjustmentAmount.
   */
  public BigDecimal getSeptemberAdjustmentAmount()
  {
    return septemberAdjustmentAmount;
  }

  public void setSeptemberAdjustmentAmount( BigDecimal septemberAdjustmentAmount )
  {
    this.septemberAdjustmentAmount = septemberAdjustmentAmount;
    septemberAdjustmentAmountHasBeenSet = true;
  }

  public boolean septemberAdjustmentAmountHasBeenSet()
  {
    return septemberAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field OctoberAdjustmentAmount.
   */
  public BigDecimal getOctoberAdjustmentAmount()
  {
    return octoberAdjustmentAmount;
  }

  public void setOctoberAdjustmentAmount( BigDecimal octoberAdjustmentAmount )
  {
    this.octoberAdjustmentAmount = octoberAdjustmentAmount;
    octoberAdjustmentAmountHasBeenSet = true;
  }

  public boolean octoberAdjustmentAmountHasBeenSet()
  {
    return octoberAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field NovemberAdjustmentAmount.
   */
  public BigDecimal getNovemberAdjustmentAmount()
  {
    return novemberAdjustmentAmount;
  }

  public void setNovemberAdjustmentAmount( BigDecimal novemberAdjustmentAmount )
  {
    this.novemberAdjustmentAmount = novemberAdjustmentAmount;
    novemberAdjustmentAmountHasBeenSet = true;
  }

  public boolean novemberAdjustmentAmountHasBeenSet()
  {
    return novemberAdjustmentAmountHasBeenSet;
  }

  /**
   * Table AccountsReceivable.
   * Field DecemberAdjustmentAmount.
   */
  public BigDecimal getDecemberAdjustmentAmount()
  {
    return decemberAdjustmentAmount;
  }

  public void setDecemberAdjustmentAmount( BigDecimal decemberAdjustmentAmount )
  {
    this.decemberAdjustmentAmount = decemberAdjustmentAmount;
    decemberAdjustmentAmountHasBeenSet = true;
  }

  public boolean decemberAdjustmentAmountHasBeenSet()
  {
    return decemberAdjustmentAmountHasBeenSet;
  }

  /**
   * RecordId.
   * Table AccountsReceivable.
   * Field RecordId.
   */
  public Integer getRecordId()
  {
    // Returns the record id field itself; it matches getPrimaryKey after any of the assignments in
    // this class.
    return recordId;
  }

  /**
   * Keeps primaryKey equal to recordId. The flag it raises is the one hasIdentity reads, so this
   * setter, directly or through setPrimaryKey, is what gives an object identity.
   */
  public void setRecordId( Integer recordId )
  {
    this.recordId = recordId;
    recordIdHasBeenSet = true;
    // Writing primaryKey here means a caller who only ever uses setRecordId still gets a
    // consistent getPrimaryKey result, e.g. setRecordId(15) makes getPrimaryKey return 15.
    this.primaryKey = recordId;
  }

  public boolean recordIdHasBeenSet()
  {
    return recordIdHasBeenSet;
  }

  /**
   * User who last modified the database record.
   * Table AccountsReceivable.
   * Field UpdatedBy.
   */
  @Override
  public Integer getUpdatedBy()
  {
    return updatedBy;
  }

  @Override
  public void setUpdatedBy( Integer updatedBy )
  {
    this.updatedBy = updatedBy;
    updatedByHasBeenSet = true;
  }

  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
  }

  /**
   * Date that the database record was last modified.
   * Table AccountsReceivable.
   * Field UpdatedDate.
   */
  @Override
  public Date getUpdatedDate()
  {
    // Returns the stored Date object itself, so the caller and this object share one mutable
    // instance.
    return updatedDate;
  }

  @Override
  public void setUpdatedDate( Date updatedDate )
  {
    // Stores the Date reference without copying it; a Date the caller changes afterwards changes
    // here too.
    this.updatedDate = updatedDate;
    updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
  }

  /**
   * IsDeleted.
   * Table AccountsReceivable.
   * Field IsDeleted.
   */
  @Override
  public Boolean getDeleted()
  {
    return deleted;
  }

  /**
   * Accepts null as well as TRUE or FALSE. Nothing here ties deleted to deletedBy or deletedDate,
   * so setting one leaves the others as they were.
   */
  @Override
  public void setDeleted( Boolean deleted )
  {
    this.deleted = deleted;
    deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet()
  {
    return deletedHasBeenSet;
  }

  /**
   * DeletedBy.
   * Table AccountsReceivable.
   * Field DeletedBy.
   */
  @Override
  public Integer getDeletedBy()
  {
    return deletedBy;
  }

  @Override
  public void setDeletedBy( Integer deletedBy )
  {
    // Like updatedBy, this holds an Integer user id; the class does not check it against anything.
    this.deletedBy = deletedBy;
    deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
  }

  /**
   * DeletedDate.
   * Table AccountsReceivable.
   * Field DeletedDate.
   */
  @Override
  public Date getDeletedDate()
  {
    return deletedDate;
  }

  @Override
  public void setDeletedDate( Date deletedDate )
  {
    // Stored independently of deleted, so a deletion date can be present while deleted is FALSE or
    // null, unless callers keep them consistent.
    this.deletedDate = deletedDate;
    deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

  /**
   * Returns the Bean content that this ValueObject represents.
   */
  @Override
  public String toString()
  {
    // StringBuffer's methods are synchronized. Here the whole body is built as one concatenated
    // string, appended once, and then closed with the brace.
    StringBuffer str = new StringBuffer("{");
    // Each value goes through its getter and string concatenation, so a null prints as the word
    // null. A fresh object, for example, yields {recordStatus=null januaryBillAmount=null …
    // deletedDate=null}. Neither the flags nor primaryKey appear in the output.
    str.append("recordStatus=" + getRecordStatus() +
        " januaryBillAmount=" + getJanuaryBillAmount() +
        " februaryBillAmount=" + getFebruaryBillAmount() +
        " marchBillAmount=" + getMarchBillAmount() +
        " aprilBillAmount=" + getAprilBillAmount() +
        " mayBillAmount=" + getMayBillAmount() +
        " juneBillAmount=" + getJuneBillAmount() +
        " julyBillAmount=" + getJulyBillAmount() +
        " augustBillAmount=" + getAugustBillAmount() +
        " septemberBillAmount=" + getSeptemberBillAmount() +
        " octoberBillAmount=" + getOctoberBillAmount() +
        " novemberBillAmount=" + getNovemberBillAmount() +
        " decemberBillAmount=" + getDecemberBillAmount() +
        " januaryPaymentAmount=" + getJanuaryPaymentAmount() +
        " februaryPaymentAmount=" + getFebruaryPaymentAmount() +
        " marchPaymentAmount=" + getMarchPaymentAmount() +
        " aprilPaymentAmount=" + getAprilPaymentAmount() +
        " mayPaymentAmount=" + getMayPaymentAmount() +
        " junePaymentAmount=" + getJunePaymentAmount() +
        " julyPaymentAmount=" + getJulyPaymentAmount() +
        " augustPaymentAmount=" + getAugustPaymentAmount() +
        " septemberPaymentAmount=" + getSeptemberPaymentAmount() +
        " octoberPaymentAmount=" + getOctoberPaymentAmount() +
        " novemberPaymentAmount=" + getNovemberPaymentAmount() +
        " decemberPaymentAmount=" + getDecemberPaymentAmount() +
        " januaryAdjustmentAmount=" + getJanuaryAdjustmentAmount() +
        " februaryAdjustmentAmount=" + getFebruaryAdjustmentAmount() +
        " marchAdjustmentAmount=" + getMarchAdjustmentAmount() +
        " aprilAdjustmentAmount=" + getAprilAdjustmentAmount() +
        " mayAdjustmentAmount=" + getMayAdjustmentAmount() +
        " juneAdjustmentAmount=" + getJuneAdjustmentAmount() +
        " julyAdjustmentAmount=" + getJulyAdjustmentAmount() +
        " augustAdjustmentAmount=" + getAugustAdjustmentAmount() +
        " septemberAdjustmentAmount=" + getSeptemberAdjustmentAmount() +
        " octoberAdjustmentAmount=" + getOctoberAdjustmentAmount() +
        " novemberAdjustmentAmount=" + getNovemberAdjustmentAmount() +
        " decemberAdjustmentAmount=" + getDecemberAdjustmentAmount() +
        " recordId=" + getRecordId() +
        " updatedBy=" + getUpdatedBy() +
        " updatedDate=" + getUpdatedDate() +
        " deleted=" + getDeleted() +
        " deletedBy=" + getDeletedBy() +
        " deletedDate=" + getDeletedDate());
    str.append('}');
    // The result is a new String each call; the buffer is local and discarded.
    return(str.toString());
  }

  /**
   * has unique identity
   */
  protected boolean hasIdentity()
  {
    // Depends only on the flag, not on whether recordId is non-null. After setRecordId(null) it
    // returns true; after the default constructor alone it returns false.
    return recordIdHasBeenSet;
  }

  /**
   * Returns true if this AccountsReceivableValue represents the same Bean content
   * as the AccountsReceivableValue that is passed in as an argument.
   * The object compared should either be null or an 
   * instance of AccountsReceivableValue.
   */
  public boolean isIdentical(final Object other)
  {
    // Unlike the typed equals, this takes Object. A null or any object that is not an
    // AccountsReceivableValue fails this instanceof test, since instanceof is false for null, and
    // goes to the false branch.
    if (other instanceof AccountsReceivableValue) {
      final AccountsReceivableValue that = (AccountsReceivableValue) other;
      // Starts true and is ANDed with each field comparison. Once it turns false it stays false,
      // and && skips the remaining equals calls, though every if below is still walked.
      boolean lEquals = true;
      // Null on this side matches only null on that side; otherwise the field's own equals
      // decides. For BigDecimal that also compares scale, so 2.5 against 2.50 makes the objects
      // differ.
      if (this.recordStatus == null) {
        lEquals = lEquals && (that.recordStatus == null);
      } else {
        lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
      }
      if (this.januaryBillAmount == null) {
        lEquals = lEquals && (that.januaryBillAmount == null);
      } else {
        lEquals = lEquals && this.januaryBillAmount.equals( that.januaryBillAmount );
      }
      if (this.februaryBillAmount == null) {
        lEquals = lEquals && (that.februaryBillAmount == null);
      } else {
        lEquals = lEquals && this.februaryBillAmount.equals( that.februaryBillAmount );
      }
      if (this.marchBillAmount == null) {
        lEquals = lEquals && (that.marchBillAmount == null);
      } else {
        lEquals = lEquals && this.marchBillAmount.equals( that.marchBillAmount );
      }
      if (this.aprilBillAmount == null) {
        lEquals = lEquals && (that.aprilBillAmount == null);
      } else {
        lEquals = lEquals && this.aprilBillAmount.equals( that.aprilBillAmount );
      }
      if (this.mayBillAmount == null) {
        lEquals = lEquals && (that.mayBillAmount == null);
      } else {
        lEquals = lEquals && this.mayBillAmount.equals( that.mayBillAmount );
      }
      if (this.juneBillAmount == null) {
        lEquals = lEquals && (that.juneBillAmount == null);
      } else {
        lEquals = lEquals && this.juneBillAmount.equals( that.juneBillAmount );
      }
      if (this.julyBillAmount == null) {
        lEquals = lEquals && (that.julyBillAmount == null);
      } else {
        lEquals = lEquals && this.julyBillAmount.equals( that.julyBillAmount );
      }
      if (this.augustBillAmount == null) {
        lEquals = lEquals && (that.augustBillAmount == null);
      } else {
        lEquals = lEquals && this.augustBillAmount.equals( that.augustBillAmount );
      }
      if (this.septemberBillAmount == null) {
        lEquals = lEquals && (that.septemberBillAmount == null);
      } else {
        lEquals = lEquals && this.septemberBillAmount.equals( that.septemberBillAmount );
      }
      if (this.octoberBillAmount == null) {
        lEquals = lEquals && (that.octoberBillAmount == null);
      } else {
        lEquals = lEquals && this.octoberBillAmount.equals( that.octoberBillAmount );
      }
      if (this.novemberBillAmount == null) {
        lEquals = lEquals && (that.novemberBillAmount == null);
      } else {
        lEquals = lEquals && this.novemberBillAmount.equals( that.novemberBillAmount );
      }
      if (this.decemberBillAmount == null) {
        lEquals = lEquals && (that.decemberBillAmount == null);
      } else {
        lEquals = lEquals && this.decemberBillAmount.equals( that.decemberBillAmount );
      }
      if (this.januaryPaymentAmount == null) {
        lEquals = lEquals && (that.januaryPaymentAmount == null);
      } else {
        lEquals = lEquals && this.januaryPaymentAmount.equals( that.januaryPaymentAmount );
      }
      if (this.februaryPaymentAmount == null) {
        lEquals = lEquals && (that.februaryPaymentAmount == null);
      } else {
        lEquals = lEquals && this.februaryPaymentAmount.equals( that.februaryPaymentAmount );
      }
      if (this.marchPaymentAmount == null) {
        lEquals = lEquals && (that.marchPaymentAmount == null);
      } else {
        lEquals = lEquals && this.marchPaymentAmount.equals( that.marchPaymentAmount );
      }
      if (this.aprilPaymentAmount == null) {
        lEquals = lEquals && (that.aprilPaymentAmount == null);
      } else {
        lEquals = lEquals && this.aprilPaymentAmount.equals( that.aprilPaymentAmount );
      }
      if (this.mayPaymentAmount == null) {
        lEquals = lEquals && (that.mayPaymentAmount == null);
      } else {
        lEquals = lEquals && this.mayPaymentAmount.equals( that.mayPaymentAmount );
      }
      if (this.junePaymentAmount == null) {
        lEquals = lEquals && (that.junePaymentAmount == null);
      } else {
        lEquals = lEquals && this.junePaymentAmount.equals( that.junePaymentAmount );
      }
      if (this.julyPaymentAmount == null) {
        lEquals = lEquals && (that.julyPaymentAmount == null);
      } else {
        lEquals = lEquals && this.julyPaymentAmount.equals( that.julyPaymentAmount );
      }
      if (this.augustPaymentAmount == null) {
        lEquals = lEquals && (that.augustPaymentAmount == null);
      } else {
        lEquals = lEquals && this.augustPaymentAmount.equals( that.augustPaymentAmount );
      }
      if (this.septemberPaymentAmount == null) {
        lEquals = lEquals && (that.septemberPaymentAmount == null);
      } else {
        lEquals = lEquals && this.septemberPaymentAmount.equals( that.septemberPaymentAmount );
      }
      if (this.octoberPaymentAmount == null) {
        lEquals = lEquals && (that.octoberPaymentAmount == null);
      } else {
        lEquals = lEquals && this.octoberPaymentAmount.equals( that.octoberPaymentAmount );
      }
      if (this.novemberPaymentAmount == null) {
        lEquals = lEquals && (that.novemberPaymentAmount == null);
      } else {
        lEquals = lEquals && this.novemberPaymentAmount.equals( that.novemberPaymentAmount );
      }
      if (this.decemberPaymentAmount == null) {
        lEquals = lEquals && (that.decemberPaymentAmount == null);
      } else {
        lEquals = lEquals && this.decemberPaymentAmount.equals( that.decemberPaymentAmount );
      }
      if (this.januaryAdjustmentAmount == null) {
        lEquals = lEquals && (that.januaryAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.januaryAdjustmentAmount.equals( that.januaryAdjustmentAmount );
      }
      if (this.februaryAdjustmentAmount == null) {
        lEquals = lEquals && (that.februaryAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.februaryAdjustmentAmount.equals( that.februaryAdjustmentAmount );
      }
      if (this.marchAdjustmentAmount == null) {
        lEquals = lEquals && (that.marchAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.marchAdjustmentAmount.equals( that.marchAdjustmentAmount );
      }
      if (this.aprilAdjustmentAmount == null) {
        lEquals = lEquals && (that.aprilAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.aprilAdjustmentAmount.equals( that.aprilAdjustmentAmount );
      }
      if (this.mayAdjustmentAmount == null) {
        lEquals = lEquals && (that.mayAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.mayAdjustmentAmount.equals( that.mayAdjustmentAmount );
      }
      if (this.juneAdjustmentAmount == null) {
        lEquals = lEquals && (that.juneAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.juneAdjustmentAmount.equals( that.juneAdjustmentAmount );
      }
      if (this.julyAdjustmentAmount == null) {
        lEquals = lEquals && (that.julyAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.julyAdjustmentAmount.equals( that.julyAdjustmentAmount );
      }
      if (this.augustAdjustmentAmount == null) {
        lEquals = lEquals && (that.augustAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.augustAdjustmentAmount.equals( that.augustAdjustmentAmount );
      }
      if (this.septemberAdjustmentAmount == null) {
        lEquals = lEquals && (that.septemberAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.septemberAdjustmentAmount.equals( that.septemberAdjustmentAmount );
      }
      if (this.octoberAdjustmentAmount == null) {
        lEquals = lEquals && (that.octoberAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.octoberAdjustmentAmount.equals( that.octoberAdjustmentAmount );
      }
      if (this.novemberAdjustmentAmount == null) {
        lEquals = lEquals && (that.novemberAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.novemberAdjustmentAmount.equals( that.novemberAdjustmentAmount );
      }
      if (this.decemberAdjustmentAmount == null) {
        lEquals = lEquals && (that.decemberAdjustmentAmount == null);
      } else {
        lEquals = lEquals && this.decemberAdjustmentAmount.equals( that.decemberAdjustmentAmount );
      }
      // recordId takes part like any other field, so two objects for the same record still differ
      // here if any amount or audit field differs.
      if (this.recordId == null) {
        lEquals = lEquals && (that.recordId == null);
      } else {
        lEquals = lEquals && this.recordId.equals( that.recordId );
      }
      if (this.updatedBy == null) {
        lEquals = lEquals && (that.updatedBy == null);
      } else {
        lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
      }
      if (this.updatedDate == null) {
        lEquals = lEquals && (that.updatedDate == null);
      } else {
        lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
      }
      if (this.deleted == null) {
        lEquals = lEquals && (that.deleted == null);
      } else {
        lEquals = lEquals && this.deleted.equals( that.deleted );
      }
      if (this.deletedBy == null) {
        lEquals = lEquals && (that.deletedBy == null);
      } else {
        lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
      }
      if (this.deletedDate == null) {
        lEquals = lEquals && (that.deletedDate == null);
      } else {
        lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
      }
      // Gives the same answer as equals(AccountsReceivableValue) for every input. Like it, this
      // ignores the has-been-set flags and primaryKey.
      return lEquals;
    } else {
      return false;
    }
  }

  /**
   * Narrows the type and hands over to the typed overload; null fails instanceof and returns false
   * here before any cast.
   */
  @Override
  public boolean equals(final Object other)
  {
    if (!(other instanceof AccountsReceivableValue)) {
      return false;
    }
    // The cast makes the compiler pick equals(AccountsReceivableValue) rather than calling this
    // method again.
    return this.equals((AccountsReceivableValue) other);
  }

  /**
   * Return true if that is the same as this.
   */
  public boolean equals(final AccountsReceivableValue that)
  {
    // Same-reference shortcut: an object always equals itself without walking the 43 fields.
    if (this == that) {
      return true;
    }

    // Checked after the identity test, so a null argument returns false rather than reaching a
    // field read that would throw.
    if (null == that) {
      return false;
    }

    // For each field, identical references, including both null, pass straight on. If only one
    // side is null the objects differ; otherwise the field's equals decides. A recordStatus of
    // null on both sides passes, while "A" against null returns false at once.
    if (this.recordStatus != that.recordStatus) {
      if (this.recordStatus == null || that.recordStatus == null) {
            return false;
          }
      if (!this.recordStatus.equals( that.recordStatus )) {
        return false;
      }
    }
    // BigDecimal.equals compares value and scale. A januaryBillAmount of 10 against 10.00 returns
    // false here even though compareTo would report them equal.
    if (this.januaryBillAmount != that.januaryBillAmount) {
      if (this.januaryBillAmount == null || that.januaryBillAmount == null) {
            return false;
          }
      if (!this.januaryBillAmount.equals( that.januaryBillAmount )) {
        return false;
      }
    }
    if (this.februaryBillAmount != that.februaryBillAmount) {
      if (this.februaryBillAmount == null || that.februaryBillAmount == null) {
            return false;
          }
      if (!this.februaryBillAmount.equals( that.februaryBillAmount )) {
        return false;
      }
    }
    if (this.marchBillAmount != that.marchBillAmount) {
      if (this.marchBillAmount == null || that.marchBillAmount == null) {
            return false;
          }
      if (!this.marchBillAmount.equals( that.marchBillAmount )) {
        return false;
      }
    }
    if (this.aprilBillAmount != that.aprilBillAmount) {
      if (this.aprilBillAmount == null || that.aprilBillAmount == null) {
            return false;
          }
      if (!this.aprilBillAmount.equals( that.aprilBillAmount )) {
        return false;
      }
    }
    if (this.mayBillAmount != that.mayBillAmount) {
      if (this.mayBillAmount == null || that.mayBillAmount == null) {
            return false;
          }
      if (!this.mayBillAmount.equals( that.mayBillAmount )) {
        return false;
      }
    }
    if (this.juneBillAmount != that.juneBillAmount) {
      if (this.juneBillAmount == null || that.juneBillAmount == null) {
            return false;
          }
      if (!this.juneBillAmount.equals( that.juneBillAmount )) {
        return false;
      }
    }
    if (this.julyBillAmount != that.julyBillAmount) {
      if (this.julyBillAmount == null || that.julyBillAmount == null) {
            return false;
          }
      if (!this.julyBillAmount.equals( that.julyBillAmount )) {
        return false;
      }
    }
    if (this.augustBillAmount != that.augustBillAmount) {
      if (this.augustBillAmount == null || that.augustBillAmount == null) {
            return false;
          }
      if (!this.augustBillAmount.equals( that.augustBillAmount )) {
        return false;
      }
    }
    if (this.septemberBillAmount != that.septemberBillAmount) {
      if (this.septemberBillAmount == null || that.septemberBillAmount == null) {
            return false;
          }
      if (!this.septemberBillAmount.equals( that.septemberBillAmount )) {
        return false;
      }
    }
    if (this.octoberBillAmount != that.octoberBillAmount) {
      if (this.octoberBillAmount == null || that.octoberBillAmount == null) {
            return false;
          }
      if (!this.octoberBillAmount.equals( that.octoberBillAmount )) {
        return false;
      }
    }
    if (this.novemberBillAmount != that.novemberBillAmount) {
      if (this.novemberBillAmount == null || that.novemberBillAmount == null) {
            return false;
          }
      if (!this.novemberBillAmount.equals( that.novemberBillAmount )) {
        return false;
      }
    }
    if (this.decemberBillAmount != that.decemberBillAmount) {
      if (this.decemberBillAmount == null || that.decemberBillAmount == null) {
            return false;
          }
      if (!this.decemberBillAmount.equals( that.decemberBillAmount )) {
        return false;
      }
    }
    if (this.januaryPaymentAmount != that.januaryPaymentAmount) {
      if (this.januaryPaymentAmount == null || that.januaryPaymentAmount == null) {
            return false;
          }
      if (!this.januaryPaymentAmount.equals( that.januaryPaymentAmount )) {
        return false;
      }
    }
    if (this.februaryPaymentAmount != that.februaryPaymentAmount) {
      if (this.februaryPaymentAmount == null || that.februaryPaymentAmount == null) {
            return false;
          }
      if (!this.februaryPaymentAmount.equals( that.februaryPaymentAmount )) {
        return false;
      }
    }
    if (this.marchPaymentAmount != that.marchPaymentAmount) {
      if (this.marchPaymentAmount == null || that.marchPaymentAmount == null) {
            return false;
          }
      if (!this.marchPaymentAmount.equals( that.marchPaymentAmount )) {
        return false;
      }
    }
    if (this.aprilPaymentAmount != that.aprilPaymentAmount) {
      if (this.aprilPaymentAmount == null || that.aprilPaymentAmount == null) {
            return false;
          }
      if (!this.aprilPaymentAmount.equals( that.aprilPaymentAmount )) {
        return false;
      }
    }
    if (this.mayPaymentAmount != that.mayPaymentAmount) {
      if (this.mayPaymentAmount == null || that.mayPaymentAmount == null) {
            return false;
          }
      if (!this.mayPaymentAmount.equals( that.mayPaymentAmount )) {
        return false;
      }
    }
    if (this.junePaymentAmount != that.junePaymentAmount) {
      if (this.junePaymentAmount == null || that.junePaymentAmount == null) {
            return false;
          }
      if (!this.junePaymentAmount.equals( that.junePaymentAmount )) {
        return false;
      }
    }
    if (this.julyPaymentAmount != that.julyPaymentAmount) {
      if (this.julyPaymentAmount == null || that.julyPaymentAmount == null) {
            return false;
          }
      if (!this.julyPaymentAmount.equals( that.julyPaymentAmount )) {
        return false;
      }
    }
    if (this.augustPaymentAmount != that.augustPaymentAmount) {
      if (this.augustPaymentAmount == null || that.augustPaymentAmount == null) {
            return false;
          }
      if (!this.augustPaymentAmount.equals( that.augustPaymentAmount )) {
        return false;
      }
    }
    if (this.septemberPaymentAmount != that.septemberPaymentAmount) {
      if (this.septemberPaymentAmount == null || that.septemberPaymentAmount == null) {
            return false;
          }
      if (!this.septemberPaymentAmount.equals( that.septemberPaymentAmount )) {
        return false;
      }
    }
    if (this.octoberPaymentAmount != that.octoberPaymentAmount) {
      if (this.octoberPaymentAmount == null || that.octoberPaymentAmount == null) {
            return false;
          }
      if (!this.octoberPaymentAmount.equals( that.octoberPaymentAmount )) {
        return false;
      }
    }
    if (this.novemberPaymentAmount != that.novemberPaymentAmount) {
      if (this.novemberPaymentAmount == null || that.novemberPaymentAmount == null) {
            return false;
          }
      if (!this.novemberPaymentAmount.equals( that.novemberPaymentAmount )) {
        return false;
      }
    }
    if (this.decemberPaymentAmount != that.decemberPaymentAmount) {
      if (this.decemberPaymentAmount == null || that.decemberPaymentAmount == null) {
            return false;
          }
      if (!this.decemberPaymentAmount.equals( that.decemberPaymentAmount )) {
        return false;
      }
    }
    if (this.januaryAdjustmentAmount != that.januaryAdjustmentAmount) {
      if (this.januaryAdjustmentAmount == null || that.januaryAdjustmentAmount == null) {
            return false;
          }
      if (!this.januaryAdjustmentAmount.equals( that.januaryAdjustmentAmount )) {
        return false;
      }
    }
    if (this.februaryAdjustmentAmount != that.februaryAdjustmentAmount) {
      if (this.februaryAdjustmentAmount == null || that.februaryAdjustmentAmount == null) {
            return false;
          }
      if (!this.februaryAdjustmentAmount.equals( that.februaryAdjustmentAmount )) {
        return false;
      }
    }
    if (this.marchAdjustmentAmount != that.marchAdjustmentAmount) {
      if (this.marchAdjustmentAmount == null || that.marchAdjustmentAmount == null) {
            return false;
          }
      if (!this.marchAdjustmentAmount.equals( that.marchAdjustmentAmount )) {
        return false;
      }
    }
    if (this.aprilAdjustmentAmount != that.aprilAdjustmentAmount) {
      if (this.aprilAdjustmentAmount == null || that.aprilAdjustmentAmount == null) {
            return false;
          }
      if (!this.aprilAdjustmentAmount.equals( that.aprilAdjustmentAmount )) {
        return false;
      }
    }
    if (this.mayAdjustmentAmount != that.mayAdjustmentAmount) {
      if (this.mayAdjustmentAmount == null || that.mayAdjustmentAmount == null) {
            return false;
          }
      if (!this.mayAdjustmentAmount.equals( that.mayAdjustmentAmount )) {
        return false;
      }
    }
    if (this.juneAdjustmentAmount != that.juneAdjustmentAmount) {
      if (this.juneAdjustmentAmount == null || that.juneAdjustmentAmount == null) {
            return false;
          }
      if (!this.juneAdjustmentAmount.equals( that.juneAdjustmentAmount )) {
        return false;
      }
    }
    if (this.julyAdjustmentAmount != that.julyAdjustmentAmount) {
      if (this.julyAdjustmentAmount == null || that.julyAdjustmentAmount == null) {
            return false;
          }
      if (!this.julyAdjustmentAmount.equals( that.julyAdjustmentAmount )) {
        return false;
      }
    }
    if (this.augustAdjustmentAmount != that.augustAdjustmentAmount) {
      if (this.augustAdjustmentAmount == null || that.augustAdjustmentAmount == null) {
            return false;
          }
      if (!this.augustAdjustmentAmount.equals( that.augustAdjustmentAmount )) {
        return false;
      }
    }
    if (this.septemberAdjustmentAmount != that.septemberAdjustmentAmount) {
      if (this.septemberAdjustmentAmount == null || that.septemberAdjustmentAmount == null) {
            return false;
          }
      if (!this.septemberAdjustmentAmount.equals( that.septemberAdjustmentAmount )) {
        return false;
      }
    }
    if (this.octoberAdjustmentAmount != that.octoberAdjustmentAmount) {
      if (this.octoberAdjustmentAmount == null || that.octoberAdjustmentAmount == null) {
            return false;
          }
      if (!this.octoberAdjustmentAmount.equals( that.octoberAdjustmentAmount )) {
        return false;
      }
    }
    if (this.novemberAdjustmentAmount != that.novemberAdjustmentAmount) {
      if (this.novemberAdjustmentAmount == null || that.novemberAdjustmentAmount == null) {
            return false;
          }
      if (!this.novemberAdjustmentAmount.equals( that.novemberAdjustmentAmount )) {
        return false;
      }
    }
    if (this.decemberAdjustmentAmount != that.decemberAdjustmentAmount) {
      if (this.decemberAdjustmentAmount == null || that.decemberAdjustmentAmount == null) {
            return false;
          }
      if (!this.decemberAdjustmentAmount.equals( that.decemberAdjustmentAmount )) {
        return false;
      }
    }
    // recordId is compared like an amount. No comparison uses primaryKey or the flags, so two
    // objects with the same values but different flags are equal.
    if (this.recordId != that.recordId) {
      if (this.recordId == null || that.recordId == null) {
            return false;
          }
      if (!this.recordId.equals( that.recordId )) {
        return false;
      }
    }
    if (this.updatedBy != that.updatedBy) {
      if (this.updatedBy == null || that.updatedBy == null) {
            return false;
          }
      if (!this.updatedBy.equals( that.updatedBy )) {
        return false;
      }
    }
    // Date.equals compares the millisecond instants, so two distinct Date objects for the same
    // instant pass this check.
    if (this.updatedDate != that.updatedDate) {
      if (this.updatedDate == null || that.updatedDate == null) {
            return false;
          }
      if (!this.updatedDate.equals( that.updatedDate )) {
        return false;
      }
    }
    // Boolean fields compare by value, so two separate Boolean objects both holding true pass,
    // while null against FALSE returns false.
    if (this.deleted != that.deleted) {
      if (this.deleted == null || that.deleted == null) {
            return false;
          }
      if (!this.deleted.equals( that.deleted )) {
        return false;
      }
    }
    if (this.deletedBy != that.deletedBy) {
      if (this.deletedBy == null || that.deletedBy == null) {
            return false;
          }
      if (!this.deletedBy.equals( that.deletedBy )) {
        return false;
      }
    }
    if (this.deletedDate != that.deletedDate) {
      if (this.deletedDate == null || that.deletedDate == null) {
            return false;
          }
      if (!this.deletedDate.equals( that.deletedDate )) {
        return false;
      }
    }
    // Reached only when all 43 fields matched; any mismatch returned false earlier, at the first
    // differing field in declaration order.
    return true;
  }

  /**
   * Return a shallow copy of this value object.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Delegates to the superclass clone. When that resolves to Object.clone, the copy has every
    // field, flag and primaryKey exactly as here, unlike the copy constructor, which forces all
    // flags true. Values are shared, not duplicated.
    AccountsReceivableValue other = (AccountsReceivableValue) super.clone();
    return other;
  }

  /**
   * Return a read-only view backed by this AccountsReceivableValue.
   */
  public ReadOnlyAccountsReceivableValue getReadOnlyAccountsReceivableValue()
  {
    // Creates a fresh view on each call. Views hold no copies, so later setter calls on this
    // object show through every view already handed out.
    return new ReadOnlyAccountsReceivableValue();
  }

  /**
   * Return a hashcode that is consistent with the equals(that) method.
   * The hashcode is the combination of hashcodes for the value properties.
   */
  @Override
  public int hashCode()
  {
    // Starts at 17, then for each of the 43 fields multiplies by 37 and adds the field's hash, or
    // 0 for null, in the same order as equals. With recordStatus and januaryBillAmount null, the
    // first two steps give 37*17 = 629 and 37*629 = 23273. Later steps overflow and wrap around in
    // int arithmetic.
    int result = 17;
    // Equal objects get equal hashes because each term uses the hashCode of a field whose equals
    // the equals method checks. BigDecimal's hashCode also depends on scale, which matches its
    // scale-sensitive equals.
    result = 37*result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
    result = 37*result + ((januaryBillAmount != null) ? januaryBillAmount.hashCode() : 0);
    result = 37*result + ((februaryBillAmount != null) ? februaryBillAmount.hashCode() : 0);
    result = 37*result + ((marchBillAmount != null) ? marchBillAmount.hashCode() : 0);
    result = 37*result + ((aprilBillAmount != null) ? aprilBillAmount.hashCode() : 0);
    result = 37*result + ((mayBillAmount != null) ? mayBillAmount.hashCode() : 0);
    result = 37*result + ((juneBillAmount != null) ? juneBillAmount.hashCode() : 0);
    result = 37*result + ((julyBillAmount != null) ? julyBillAmount.hashCode() : 0);
    result = 37*result + ((augustBillAmount != null) ? augustBillAmount.hashCode() : 0);
    result = 37*result + ((septemberBillAmount != null) ? septemberBillAmount.hashCode() : 0);
    result = 37*result + ((octoberBillAmount != null) ? octoberBillAmount.hashCode() : 0);
    result = 37*result + ((novemberBillAmount != null) ? novemberBillAmount.hashCode() : 0);
    result = 37*result + ((decemberBillAmount != null) ? decemberBillAmount.hashCode() : 0);
    result = 37*result + ((januaryPaymentAmount != null) ? januaryPaymentAmount.hashCode() : 0);
    result = 37*result + ((februaryPaymentAmount != null) ? februaryPaymentAmount.hashCode() : 0);
    result = 37*result + ((marchPaymentAmount != null) ? marchPaymentAmount.hashCode() : 0);
    result = 37*result + ((aprilPaymentAmount != null) ? aprilPaymentAmount.hashCode() : 0);
    result = 37*result + ((mayPaymentAmount != null) ? mayPaymentAmount.hashCode() : 0);
    result = 37*result + ((junePaymentAmount != null) ? junePaymentAmount.hashCode() : 0);
    result = 37*result + ((julyPaymentAmount != null) ? julyPaymentAmount.hashCode() : 0);
    result = 37*result + ((augustPaymentAmount != null) ? augustPaymentAmount.hashCode() : 0);
    result = 37*result + ((septemberPaymentAmount != null) ? septemberPaymentAmount.hashCode() : 0);
    result = 37*result + ((octoberPaymentAmount != null) ? octoberPaymentAmount.hashCode() : 0);
    result = 37*result + ((novemberPaymentAmount != null) ? novemberPaymentAmount.hashCode() : 0);
    result = 37*result + ((decemberPaymentAmount != null) ? decemberPaymentAmount.hashCode() : 0);
    result = 37*result + ((januaryAdjustmentAmount != null) ? januaryAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((februaryAdjustmentAmount != null) ? februaryAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((marchAdjustmentAmount != null) ? marchAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((aprilAdjustmentAmount != null) ? aprilAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((mayAdjustmentAmount != null) ? mayAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((juneAdjustmentAmount != null) ? juneAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((julyAdjustmentAmount != null) ? julyAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((augustAdjustmentAmount != null) ? augustAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((septemberAdjustmentAmount != null) ? septemberAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((octoberAdjustmentAmount != null) ? octoberAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((novemberAdjustmentAmount != null) ? novemberAdjustmentAmount.hashCode() : 0);
    result = 37*result + ((decemberAdjustmentAmount != null) ? decemberAdjustmentAmount.hashCode() : 0);
    // recordId is mixed in like any other field, so the hash identifies the whole row's values,
    // not just the record.
    result = 37*result + ((recordId != null) ? recordId.hashCode() : 0);
    result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
    result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
    result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
    result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
    result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
    // The result depends on mutable fields. Changing any value after the object is put in a
    // HashSet, or used as a HashMap key, leaves it filed under its old hash.
    return result;
  }

  /**
   * Returns a synchronized wrapper that forwards to input. Collections throws NullPointerException
   * for a null input.
   */
  private static Collection wrapCollection( final Collection input)
  {
    return Collections.synchronizedCollection( input );
  }

  /**
   * This overload is chosen whenever the argument's static type is Set, so the wrapper keeps Set
   * semantics, such as rejecting duplicates through the backing set.
   */
  private static Set wrapCollection( final Set input )
  {
    return Collections.synchronizedSet( input );
  }

  /**
   * Unmodifiable view: its mutators throw UnsupportedOperationException, while changes made to
   * input itself stay visible through the view.
   */
  private static Collection wrapReadOnly( final Collection input)
  {
    return Collections.unmodifiableCollection( input );
  }

  /**
   * Set counterpart chosen by overload resolution when the static type is Set; null input again
   * throws NullPointerException.
   */
  private static Set wrapReadOnly( final Set s)
  {
    return Collections.unmodifiableSet( s );
  }

  /**
   * A non-static inner class, so each view holds an implicit reference to the
   * AccountsReceivableValue that created it and reads that object's private fields directly. It
   * exposes getters only. Serializing a view also serializes the enclosing object, which is itself
   * Serializable.
   */
  private final class ReadOnlyAccountsReceivableValue implements Cloneable, Serializable
  {
    /**
     * Named accessor for the enclosing instance, used by every getter and by hashCode and equals
     * so all of them reach the enclosing object.
     */
    private AccountsReceivableValue underlying()
    {
      // AccountsReceivableValue.this is the qualified form Java uses for the enclosing instance of
      // an inner class.
      return AccountsReceivableValue.this;
    }

    public java.lang.String getRecordStatus()
    {
       // Reads the field directly instead of calling getRecordStatus, so a subclass override of
       // that getter would not be seen through the view.
       return underlying().recordStatus;
    }

    public java.math.BigDecimal getJanuaryBillAmount()
    {
       // Amount getters return the same BigDecimal reference the enclosing object holds;
       // BigDecimal cannot change, so nothing obtained here can alter the amount.
       return underlying().januaryBillAmount;
    }

    public java.math.BigDecimal getFebruaryBillAmount()
    {
       return underlying().februaryBillAmount;
    }

    public java.math.BigDecimal getMarchBillAmount()
    {
       return underlying().marchBillAmount;
    }

    public java.math.BigDecimal getAprilBillAmount()
    {
       return underlying().aprilBillAmount;
    }

    public java.math.BigDecimal getMayBillAmount()
    {
       return underlying().mayBillAmount;
    }

    public java.math.BigDecimal getJuneBillAmount()
    {
       return underlying().juneBillAmount;
    }

    public java.math.BigDecimal getJulyBillAmount()
    {
       return underlying().julyBillAmount;
    }

    public java.math.BigDecimal getAugustBillAmount()
    {
       return underlying().augustBillAmount;
    }

    public java.math.BigDecimal getSeptemberBillAmount()
    {
       return underlying().septemberBillAmount;
    }

    public java.math.BigDecimal getOctoberBillAmount()
    {
       return underlying().octoberBillAmount;
    }

    public java.math.BigDecimal getNovemberBillAmount()
    {
       return underlying().novemberBillAmount;
    }

    public java.math.BigDecimal getDecemberBillAmount()
    {
       return underlying().decemberBillAmount;
    }

    public java.math.BigDecimal getJanuaryPaymentAmount()
    {
       // Payment values come from the enclosing object at the moment of the call, so a later
       // setJanuaryPaymentAmount on it shows here on the next read.
       return underlying().januaryPaymentAmount;
    }

    public java.math.BigDecimal getFebruaryPaymentAmount()
    {
       return underlying().februaryPaymentAmount;
    }

    public java.math.BigDecimal getMarchPaymentAmount()
    {
       return underlying().marchPaymentAmount;
    }

    public java.math.BigDecimal getAprilPaymentAmount()
    {
       return underlying().aprilPaymentAmount;
    }

    public java.math.BigDecimal getMayPaymentAmount()
    {
       return underlying().mayPaymentAmount;
    }

    public java.math.BigDecimal getJunePaymentAmount()
    {
       return underlying().junePaymentAmount;
    }

    public java.math.BigDecimal getJulyPaymentAmount()
    {
       return underlying().julyPaymentAmount;
    }

    public java.math.BigDecimal getAugustPaymentAmount()
    {
       return underlying().augustPaymentAmount;
    }

    public java.math.BigDecimal getSeptemberPaymentAmount()
    {
       return underlying().septemberPaymentAmount;
    }

    public java.math.BigDecimal getOctoberPaymentAmount()
    {
       return underlying().octoberPaymentAmount;
    }

    public java.math.BigDecimal getNovemberPaymentAmount()
    {
       return underlying().novemberPaymentAmount;
    }

    public java.math.BigDecimal getDecemberPaymentAmount()
    {
       return underlying().decemberPaymentAmount;
    }

    public java.math.BigDecimal getJanuaryAdjustmentAmount()
    {
       // Adjustment getters follow the same live-read pattern; no value is cached in the view.
       return underlying().januaryAdjustmentAmount;
    }

    public java.math.BigDecimal getFebruaryAdjustmentAmount()
    {
       return underlying().februaryAdjustmentAmount;
    }

    public java.math.BigDecimal getMarchAdjustmentAmount()
    {
       return underlying().marchAdjustmentAmount;
    }

    public java.math.BigDecimal getAprilAdjustmentAmount()
    {
       return underlying().aprilAdjustmentAmount;
    }

    public java.math.BigDecimal getMayAdjustmentAmount()
    {
       return underlying().mayAdjustmentAmount;
    }

    public java.math.BigDecimal getJuneAdjustmentAmount()
    {
       return underlying().juneAdjustmentAmount;
    }

    public java.math.BigDecimal getJulyAdjustmentAmount()
    {
       return underlying().julyAdjustmentAmount;
    }

    public java.math.BigDecimal getAugustAdjustmentAmount()
    {
       return underlying().augustAdjustmentAmount;
    }

    public java.math.BigDecimal getSeptemberAdjustmentAmount()
    {
       return underlying().septemberAdjustmentAmount;
    }

    public java.math.BigDecimal getOctoberAdjustmentAmount()
    {
       return underlying().octoberAdjustmentAmount;
    }

    public java.math.BigDecimal getNovemberAdjustmentAmount()
    {
       return underlying().novemberAdjustmentAmount;
    }

    public java.math.BigDecimal getDecemberAdjustmentAmount()
    {
       return underlying().decemberAdjustmentAmount;
    }

    /**
     * RecordId.
     */
    public java.lang.Integer getRecordId()
    {
       // Returns recordId, not primaryKey; the view offers no primary-key getter.
       return underlying().recordId;
    }

    /**
     * User who last modified the database record.
     */
    public java.lang.Integer getUpdatedBy()
    {
       return underlying().updatedBy;
    }

    /**
     * Date that the database record was last modified.
     */
    public java.util.Date getUpdatedDate()
    {
       // Returns the enclosing object's Date reference itself, so calling setTime on the result
       // changes the enclosing object's updatedDate as well.
       return underlying().updatedDate;
    }

    /**
     * IsDeleted.
     */
    public java.lang.Boolean getDeleted()
    {
       // Returns the enclosing Boolean as is, so null, TRUE and FALSE all pass through.
       return underlying().deleted;
    }

    /**
     * DeletedBy.
     */
    public java.lang.Integer getDeletedBy()
    {
       return underlying().deletedBy;
    }

    /**
     * DeletedDate.
     */
    public java.util.Date getDeletedDate()
    {
       // Like updatedDate, the deletion date comes back as the shared Date object.
       return underlying().deletedDate;
    }

    @Override
    public int hashCode()
    {
      // Multiplying the enclosing hash by 101 keeps the view's hash consistent with its equals,
      // which defers to the enclosing objects, while setting it apart from the enclosing object's
      // own hash. An enclosing hash of 5 gives 505.
      return 101*underlying().hashCode();
    }

    @Override
    public boolean equals(final Object o)
    {
       // A view only ever equals another view; comparing a view with an AccountsReceivableValue
       // returns false, even when it wraps that very object.
       if (o instanceof ReadOnlyAccountsReceivableValue) {
      // The cast selects the typed overload below rather than calling this method again.
      return equals((ReadOnlyAccountsReceivableValue) o);
       }
       return false;
     }

    public boolean equals(final ReadOnlyAccountsReceivableValue that)
    {
       // A null view reference returns false before underlying is called on it.
       if (null == that) {
      return false;
       }
       // Two views are equal when their enclosing objects are equal by value. Views of two
       // distinct but equal objects compare equal, and two views of the same object always do,
       // through the identity shortcut in the typed equals.
       return underlying().equals(that.underlying());
    }
  }

  /**
   * AccountsReceivableStatus.
   * Table AccountsReceivable 
   * Field RecordStatus 
   */
  private String recordStatus;
  /**
   * Raised by setRecordStatus and by both non-default constructors, and read by
   * recordStatusHasBeenSet. Every property below follows this value-plus-flag pattern, with the
   * flag starting false and never reset.
   */
  private boolean recordStatusHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JanuaryBillAmount 
   */
  private BigDecimal januaryBillAmount;
  /**
   * The twelve bill amounts, one per month, are separate fields rather than an array, so no code
   * loops over months. Any month-based calculation must name each field.
   */
  private boolean januaryBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field FebruaryBillAmount 
   */
  private BigDecimal februaryBillAmount;
  private boolean februaryBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field MarchBillAmount 
   */
  private BigDecimal marchBillAmount;
  private boolean marchBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field AprilBillAmount 
   */
  private BigDecimal aprilBillAmount;
  private boolean aprilBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field MayBillAmount 
   */
  private BigDecimal mayBillAmount;
  private boolean mayBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JuneBillAmount 
   */
  private BigDecimal juneBillAmount;
  private boolean juneBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JulyBillAmount 
   */
  private BigDecimal julyBillAmount;
  private boolean julyBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field AugustBillAmount 
   */
  private BigDecimal augustBillAmount;
  private boolean augustBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field SeptemberBillAmount 
   */
  private BigDecimal septemberBillAmount;
  private boolean septemberBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field OctoberBillAmount 
   */
  private BigDecimal octoberBillAmount;
  private boolean octoberBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field NovemberBillAmount 
   */
  private BigDecimal novemberBillAmount;
  private boolean novemberBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field DecemberBillAmount 
   */
  private BigDecimal decemberBillAmount;
  /**
   * Last of the bill flags; like the others, it is copied as true by the copy constructor
   * regardless of the source.
   */
  private boolean decemberBillAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JanuaryPaymentAmount 
   */
  private BigDecimal januaryPaymentAmount;
  /**
   * Payment flags start the second block of twelve, mirroring the bill block month for month.
   */
  private boolean januaryPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field FebruaryPaymentAmount 
   */
  private BigDecimal februaryPaymentAmount;
  private boolean februaryPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field MarchPaymentAmount 
   */
  private BigDecimal marchPaymentAmount;
  private boolean marchPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field AprilPaymentAmount 
   */
  private BigDecimal aprilPaymentAmount;
  private boolean aprilPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field MayPaymentAmount 
   */
  private BigDecimal mayPaymentAmount;
  private boolean mayPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JunePaymentAmount 
   */
  private BigDecimal junePaymentAmount;
  private boolean junePaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JulyPaymentAmount 
   */
  private BigDecimal julyPaymentAmount;
  private boolean julyPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field AugustPaymentAmount 
   */
  private BigDecimal augustPaymentAmount;
  private boolean augustPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field SeptemberPaymentAmount 
   */
  private BigDecimal septemberPaymentAmount;
  private boolean septemberPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field OctoberPaymentAmount 
   */
  private BigDecimal octoberPaymentAmount;
  private boolean octoberPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field NovemberPaymentAmount 
   */
  private BigDecimal novemberPaymentAmount;
  private boolean novemberPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field DecemberPaymentAmount 
   */
  private BigDecimal decemberPaymentAmount;
  private boolean decemberPaymentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JanuaryAdjustmentAmount 
   */
  private BigDecimal januaryAdjustmentAmount;
  /**
   * Adjustment flags start the third block of twelve; equals and hashCode visit these fields in
   * this same order.
   */
  private boolean januaryAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field FebruaryAdjustmentAmount 
   */
  private BigDecimal februaryAdjustmentAmount;
  private boolean februaryAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field MarchAdjustmentAmount 
   */
  private BigDecimal marchAdjustmentAmount;
  private boolean marchAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field AprilAdjustmentAmount 
   */
  private BigDecimal aprilAdjustmentAmount;
  private boolean aprilAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field MayAdjustmentAmount 
   */
  private BigDecimal mayAdjustmentAmount;
  private boolean mayAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JuneAdjustmentAmount 
   */
  private BigDecimal juneAdjustmentAmount;
  private boolean juneAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field JulyAdjustmentAmount 
   */
  private BigDecimal julyAdjustmentAmount;
  private boolean julyAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field AugustAdjustmentAmount 
   */
  private BigDecimal augustAdjustmentAmount;
  private boolean augustAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field SeptemberAdjustmentAmount 
   */
  private BigDecimal septemberAdjustmentAmount;
  private boolean septemberAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field OctoberAdjustmentAmount 
   */
  private BigDecimal octoberAdjustmentAmount;
  private boolean octoberAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field NovemberAdjustmentAmount 
   */
  private BigDecimal novemberAdjustmentAmount;
  private boolean novemberAdjustmentAmountHasBeenSet = false;

  /**
   * Table AccountsReceivable 
   * Field DecemberAdjustmentAmount 
   */
  private BigDecimal decemberAdjustmentAmount;
  private boolean decemberAdjustmentAmountHasBeenSet = false;

  /**
   * RecordId.
   * Table AccountsReceivable 
   * Field RecordId 
   */
  private Integer recordId;
  /**
   * The flag hasIdentity returns. It is raised through setRecordId, setPrimaryKey and both
   * non-default constructors.
   */
  private boolean recordIdHasBeenSet = false;

  /**
   * User who last modified the database record.
   * Table AccountsReceivable 
   * Field UpdatedBy 
   */
  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  /**
   * Date that the database record was last modified.
   * Table AccountsReceivable 
   * Field UpdatedDate 
   */
  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * IsDeleted.
   * Table AccountsReceivable 
   * Field IsDeleted 
   */
  private Boolean deleted;
  /**
   * Tracks whether deleted was assigned; this matters because deleted itself may be null, TRUE or
   * FALSE.
   */
  private boolean deletedHasBeenSet = false;

  /**
   * DeletedBy.
   * Table AccountsReceivable 
   * Field DeletedBy 
   */
  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  /**
   * DeletedDate.
   * Table AccountsReceivable 
   * Field DeletedDate 
   */
  private Date deletedDate;
  /**
   * primaryKey, declared next, has no flag of its own; whether it was set is tracked through
   * recordIdHasBeenSet.
   */
  private boolean deletedDateHasBeenSet = false;

  /**
   * Primary key of the record; kept in step with recordId.
   */
  private Integer primaryKey;
}
