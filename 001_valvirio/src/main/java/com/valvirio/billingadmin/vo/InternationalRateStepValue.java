/*
 * Holds one rate-step record as a mutable value object: three text fields, four initial-minute and
 * four additional-minute BigDecimal rates, a record id, and update and deletion audit fields. Each
 * field has a companion flag that its setter turns on, so callers can tell a field written as null
 * from one never touched. The full and copy constructors turn every flag on, while the default
 * constructor leaves them all off. The record id doubles as the primary key, and every path that
 * writes one also writes the other. Equality, hashing and isIdentical compare only the seventeen
 * data fields, and a private inner class offers a getter-only view that reads the live fields of
 * its enclosing object.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Every field is a nullable reference or wrapper type, so null is a legal value for each one. Each
 * comparison below handles null explicitly rather than relying on defaults.
 */
public class InternationalRateStepValue
    extends AbstractInternationalRateStepValue
    implements Serializable, Cloneable
{
  //fields
	private String recordStatus;
	/**
	 * Each HasBeenSet flag starts false. It is turned on only by its own setter, the full
	 * constructor or the copy constructor, and nothing in this class turns it back off. A true
	 * flag therefore means the field was written at least once, even if the value written was
	 * null.
	 */
	private boolean recordStatusHasBeenSet = false;
	private String rateStep;
	private boolean rateStepHasBeenSet = false;
	private String tollRatePlan;
	private boolean tollRatePlanHasBeenSet = false;
	private BigDecimal initialMinuteRate1;
	private boolean initialMinuteRate1HasBeenSet = false;
	private BigDecimal initialMinuteRate2;
	private boolean initialMinuteRate2HasBeenSet = false;
	private BigDecimal initialMinuteRate3;
	private boolean initialMinuteRate3HasBeenSet = false;
	private BigDecimal initialMinuteRate4;
	private boolean initialMinuteRate4HasBeenSet = false;
	private BigDecimal additionalMinuteRate1;
	private boolean additionalMinuteRate1HasBeenSet = false;
	private BigDecimal additionalMinuteRate2;
	private boolean additionalMinuteRate2HasBeenSet = false;
	private BigDecimal additionalMinuteRate3;
	private boolean additionalMinuteRate3HasBeenSet = false;
	private BigDecimal additionalMinuteRate4;
	private boolean additionalMinuteRate4HasBeenSet = false;
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;
	private Integer updatedBy ;
	private boolean updatedByHasBeenSet = false;
	private Date updatedDate ;
	private boolean updatedDateHasBeenSet = false;
	private Boolean deleted ;
	private boolean deletedHasBeenSet = false;
	private Integer deletedBy ;
	private boolean deletedByHasBeenSet = false;
	private Date deletedDate ;
	private boolean deletedDateHasBeenSet = false;

	/**
	 * Mirrors recordId: setRecordId, setPrimaryKey and both filled constructors keep the two
	 * pointing at the same Integer, and clone copies both. It is left out of toString, equals,
	 * hashCode and isIdentical, so it never changes the result of a comparison.
	 */
	private Integer primaryKey;
		 

	/**
	 * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
	 * or setPrimaryKey is called.
	 */
	public InternationalRateStepValue()
	{
	}

  /**
   * Routes each argument through its setter so that every flag is turned on, even for null
   * arguments. An object built here with a null recordId therefore still reports hasIdentity as
   * true.
   */
  public InternationalRateStepValue(
		String recordStatus,
		String rateStep,
		String tollRatePlan,
		BigDecimal initialMinuteRate1,
		BigDecimal initialMinuteRate2,
		BigDecimal initialMinuteRate3,
		BigDecimal initialMinuteRate4,
		BigDecimal additionalMinuteRate1,
		BigDecimal additionalMinuteRate2,
		BigDecimal additionalMinuteRate3,
		BigDecimal additionalMinuteRate4,
		Integer recordId,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate
  )
  {
		this.setRecordStatus( recordStatus );
		this.setRateStep( rateStep );
		this.setTollRatePlan( tollRatePlan );
		this.setInitialMinuteRate1( initialMinuteRate1 );
		this.setInitialMinuteRate2( initialMinuteRate2 );
		this.setInitialMinuteRate3( initialMinuteRate3 );
		this.setInitialMinuteRate4( initialMinuteRate4 );
		this.setAdditionalMinuteRate1( additionalMinuteRate1 );
		this.setAdditionalMinuteRate2( additionalMinuteRate2 );
		this.setAdditionalMinuteRate3( additionalMinuteRate3 );
		this.setAdditionalMinuteRate4( additionalMinuteRate4 );
		this.setRecordId( recordId );
		this.setUpdatedBy( updatedBy );
		this.setUpdatedDate( updatedDate );
		this.setDeleted( deleted );
		this.setDeletedBy( deletedBy );
		this.setDeletedDate( deletedDate );
		// setRecordId has already copied recordId into primaryKey; this reads it back, so the two
		// stay the same Integer.
		primaryKey = getRecordId();
   }

  /**
  * Copy constructor.
  *
  * @param otherValue Object to copy.
  */
	
  public InternationalRateStepValue(InternationalRateStepValue otherValue)
  { 
		// Copies references field by field, so the new object shares the same String, BigDecimal,
		// Integer, Boolean and Date instances as otherValue. A change made through a shared Date's
		// own setters shows in both objects. A null otherValue throws NullPointerException on this
		// first read.
		this.recordStatus = otherValue.recordStatus;
		// Each flag is set to true whatever the source's flag was; clone, by contrast, keeps the
		// source's flags as they are.
		this.recordStatusHasBeenSet = true;
		this.rateStep = otherValue.rateStep;
		this.rateStepHasBeenSet = true;
		this.tollRatePlan = otherValue.tollRatePlan;
		this.tollRatePlanHasBeenSet = true;
		this.initialMinuteRate1 = otherValue.initialMinuteRate1;
		this.initialMinuteRate1HasBeenSet = true;
		this.initialMinuteRate2 = otherValue.initialMinuteRate2;
		this.initialMinuteRate2HasBeenSet = true;
		this.initialMinuteRate3 = otherValue.initialMinuteRate3;
		this.initialMinuteRate3HasBeenSet = true;
		this.initialMinuteRate4 = otherValue.initialMinuteRate4;
		this.initialMinuteRate4HasBeenSet = true;
		this.additionalMinuteRate1 = otherValue.additionalMinuteRate1;
		this.additionalMinuteRate1HasBeenSet = true;
		this.additionalMinuteRate2 = otherValue.additionalMinuteRate2;
		this.additionalMinuteRate2HasBeenSet = true;
		this.additionalMinuteRate3 = otherValue.additionalMinuteRate3;
		this.additionalMinuteRate3HasBeenSet = true;
		this.additionalMinuteRate4 = otherValue.additionalMinuteRate4;
		this.additionalMinuteRate4HasBeenSet = true;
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
		// Taken from the copied recordId rather than from otherValue.primaryKey; the two agree
		// because every writer of one writes the other.
		primaryKey = getRecordId();
	}
	/**
	*
	* @return Integer
	*/
	public Integer getPrimaryKey()
	{
		// Returns the same Integer as getRecordId, since the two fields are kept equal.
		return primaryKey;
	}

	/**
	*
	* @param primaryKey
	*/
	public void setPrimaryKey( Integer primaryKey )
	{
		this.primaryKey = primaryKey;
		// setRecordId writes primaryKey again with the same value and also sets
		// recordIdHasBeenSet. After setPrimaryKey(null), hasIdentity is therefore true even though
		// both keys are null.
		this.setRecordId( primaryKey );
		
	}
  public String getRecordStatus()
  {
    return recordStatus;
  }
  
  public void setRecordStatus( String recordStatus )
  {
		this.recordStatus = recordStatus;
		// Marks the field as written; the same value-then-flag pattern repeats in every setter
		// below.
		recordStatusHasBeenSet = true;
		
  }
  public boolean recordStatusHasBeenSet()
  {
    // True after any write, including a write of null, and false on a default-constructed object
    // until the setter runs.
    return recordStatusHasBeenSet;
  }
  
  
  
                                                                                                        
  
  public String getRateStep()
  {
    return rateStep;
  }
  
  public void setRateStep( String rateStep )
  {
		this.rateStep = rateStep;
		rateStepHasBeenSet = true;
		
  }
  public boolean rateStepHasBeenSet()
  {
    return rateStepHasBeenSet;
  }
  
  
  
                                                                                                        
  
  public String getTollRatePlan()
  {
    return tollRatePlan;
  }
  
  public void setTollRatePlan( String tollRatePlan )
  {
		this.tollRatePlan = tollRatePlan;
		tollRatePlanHasBeenSet = true;
		
  }
  public boolean tollRatePlanHasBeenSet()
  {
    return tollRatePlanHasBeenSet;
  }
  
  
  
                                                                                                        
  
  public BigDecimal getInitialMinuteRate1()
  {
    return initialMinuteRate1;
  }
  
  public void setInitialMinuteRate1( BigDecimal initialMinuteRate1 )
  {
		// Stores the caller's BigDecimal reference as given, with no scale normalisation. A rate
		// set as 0.10 therefore stays distinct from 0.1 in equals and hashCode.
		this.initialMinuteRate1 = initialMinuteRate1;
		initialMinuteRate1HasBeenSet = true;
		
  }
  public boolean initialMinuteRate1HasBeenSet()
  {
    return initialMinuteRate1HasBeenSet;
  }
  
  
  
  public BigDecimal getInitialMinuteRate2()
  {
    return initialMinuteRate2;
  }
  
  public void setInitialMinuteRate2( BigDecimal initialMinuteRate2 )
  {
		this.initialMinuteRate2 = initialMinuteRate2;
		initialMinuteRate2HasBeenSet = true;
		
  }
  public boolean initialMinuteRate2HasBeenSet()
  {
    return initialMinuteRate2HasBeenSet;
  }
  
  
  
  public BigDecimal getInitialMinuteRate3()
  {
    return initialMinuteRate3;
  }
  
  public void setInitialMinuteRate3( BigDecimal initialMinuteRate3 )
  {
		this.initialMinuteRate3 = initialMinuteRate3;
		initialMinuteRate3HasBeenSet = true;
		
  }
  public boolean initialMinuteRate3HasBeenSet()
  {
    return initialMinuteRate3HasBeenSet;
  }
  
  
  
  public BigDecimal getInitialMinuteRate4()
  {
    return initialMinuteRate4;
  }
  
  public void setInitialMinuteRate4( BigDecimal initialMinuteRate4 )
  {
		this.initialMinuteRate4 = initialMinuteRate4;
		initialMinuteRate4HasBeenSet = true;
		
  }
  public boolean initialMinuteRate4HasBeenSet()
  {
    return initialMinuteRate4HasBeenSet;
  }
  
  
  
                                                                                                        
  
  public BigDecimal getAdditionalMinuteRate1()
  {
    return additionalMinuteRate1;
  }
  
  public void setAdditionalMinuteRate1( BigDecimal additionalMinuteRate1 )
  {
		this.additionalMinuteRate1 = additionalMinuteRate1;
		additionalMinuteRate1HasBeenSet = true;
		
  }
  public boolean additionalMinuteRate1HasBeenSet()
  {
    return additionalMinuteRate1HasBeenSet;
  }
  
  
  
  public BigDecimal getAdditionalMinuteRate2()
  {
    return additionalMinuteRate2;
  }
  
  public void setAdditionalMinuteRate2( BigDecimal additionalMinuteRate2 )
  {
		this.additionalMinuteRate2 = additionalMinuteRate2;
		additionalMinuteRate2HasBeenSet = true;
		
  }
  public boolean additionalMinuteRate2HasBeenSet()
  {
    return additionalMinuteRate2HasBeenSet;
  }
  
  
  
  public BigDecimal getAdditionalMinuteRate3()
  {
    return additionalMinuteRate3;
  }
  
  public void setAdditionalMinuteRate3( BigDecimal additionalMinuteRate3 )
  {
		this.additionalMinuteRate3 = additionalMinuteRate3;
		additionalMinuteRate3HasBeenSet = true;
		
  }
  public boolean additionalMinuteRate3HasBeenSet()
  {
    return additionalMinuteRate3HasBeenSet;
  }
  
  
  
  public BigDecimal getAdditionalMinuteRate4()
  {
    return additionalMinuteRate4;
  }
  
  public void setAdditionalMinuteRate4( BigDecimal additionalMinuteRate4 )
  {
		this.additionalMinuteRate4 = additionalMinuteRate4;
		additionalMinuteRate4HasBeenSet = true;
		
  }
  public boolean additionalMinuteRate4HasBeenSet()
  {
    return additionalMinuteRate4HasBeenSet;
  }
  
  
  
                                                                                                        
  
  public Integer getRecordId()
  {
    return recordId;
  }
  
  public void setRecordId( Integer recordId )
  {
		this.recordId = recordId;
		recordIdHasBeenSet = true;
		// Keeps primaryKey equal to recordId; without this line, getPrimaryKey would return a
		// stale value after a direct setRecordId call.
		primaryKey = recordId;
		
  }
  public boolean recordIdHasBeenSet()
  {
    // This flag is the only input to hasIdentity below.
    return recordIdHasBeenSet;
  }
  

  
	public Integer getUpdatedBy()
	{
	  return updatedBy;
	}
  
	public void setUpdatedBy( Integer updatedBy ) 
	{
		this.updatedBy = updatedBy;
		updatedByHasBeenSet = true;
		
	}
  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
  }


  
	public Date getUpdatedDate()
	{
	  return updatedDate;
	}
  
	public void setUpdatedDate( Date updatedDate ) 
	{
		this.updatedDate = updatedDate;
		updatedDateHasBeenSet = true;
		
	}
  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
  }


  
	/**
	 * Returns a Boolean rather than a boolean, so null is distinct from false here, in equals and
	 * in hashCode.
	 */
	public Boolean getDeleted()
	{
		return deleted;
	}
  
	public void setDeleted( Boolean deleted )
	{
	this.deleted = deleted;
	deletedHasBeenSet = true;
		
	} 
	public boolean deletedHasBeenSet()
	{
    return deletedHasBeenSet;
	}


  
	public Integer getDeletedBy()
	{
	  return deletedBy;
	}
  
	public void setDeletedBy( Integer deletedBy ) 
	{
		this.deletedBy = deletedBy;
		deletedByHasBeenSet = true;
		
	}
  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
  }


  
	public Date getDeletedDate()
	{
	  return deletedDate;
	}
  
	public void setDeletedDate( Date deletedDate ) 
	{
		this.deletedDate = deletedDate;
		deletedDateHasBeenSet = true;
		
	}
  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }


	/**
	* This returns the string representation of this object as a
	* name-value pair list.
	*/
	public String toString()
	{
	  // Produces one brace-enclosed line of name=value pairs in field order, separated by single
	  // spaces. Null fields print as null through string concatenation, so a default-constructed
	  // object yields {recordStatus=null rateStep=null ... deletedDate=null}. BigDecimal values
	  // print through their own toString, which can use exponent notation such as 1E+3. Flags and
	  // primaryKey are not included.
	  StringBuffer buffer = new StringBuffer("{");
		buffer.append(
			"recordStatus=" + getRecordStatus() + " " + 
			"rateStep=" + getRateStep() + " " + 
			"tollRatePlan=" + getTollRatePlan() + " " + 
			"initialMinuteRate1=" + getInitialMinuteRate1() + " " + 
			"initialMinuteRate2=" + getInitialMinuteRate2() + " " + 
			"initialMinuteRate3=" + getInitialMinuteRate3() + " " + 
			"initialMinuteRate4=" + getInitialMinuteRate4() + " " + 
			"additionalMinuteRate1=" + getAdditionalMinuteRate1() + " " + 
			"additionalMinuteRate2=" + getAdditionalMinuteRate2() + " " + 
			"additionalMinuteRate3=" + getAdditionalMinuteRate3() + " " + 
			"additionalMinuteRate4=" + getAdditionalMinuteRate4() + " " + 
			"recordId=" + getRecordId() + " " + 
			"updatedBy=" + getUpdatedBy() + " " + 
			"updatedDate=" + getUpdatedDate() + " " + 
			"deleted=" + getDeleted() + " " + 
			"deletedBy=" + getDeletedBy() + " " + 
			"deletedDate=" + getDeletedDate()
		);
	  buffer.append('}');
	
	  return(buffer.toString());
	}

/**
* The hasIdentity method will determine if this value object has an identity,
* i.e. whether its recordId has been set.
*
* @return boolean
*/
protected boolean hasIdentity()
{
	// Looks only at the flag, not the value. A record whose id was set to null still counts as
	// having an identity, and one whose id was never set does not.
	if (recordIdHasBeenSet) {
		return true;
	}
  return (false);
}

/**
* The <code>isIdentical</code> method will determine if a given object
* is equal to this object by comparing all of its attributes.
*/
public boolean isIdentical(Object other)
{ 
	// Anything that is not an instance, null included, falls straight to false. Otherwise each of
	// the seventeen fields is compared null-safely and folded into lEquals. Once lEquals is false,
	// && skips the remaining equals calls, though the checks still run to the end.
	if (other instanceof InternationalRateStepValue) {
		InternationalRateStepValue that = (InternationalRateStepValue) other;
		boolean lEquals = true;
		// A null field matches only a null field on the other side, and a non-null field delegates
		// to its own equals. This gives the same answer as equals(InternationalRateStepValue) for
		// any pair.
		if (this.recordStatus == null) {
			lEquals = lEquals && that.recordStatus == null;
		} else {
			lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
		}
		if (this.rateStep == null) {
			lEquals = lEquals && that.rateStep == null;
		} else {
			lEquals = lEquals && this.rateStep.equals( that.rateStep );
		}
		if (this.tollRatePlan == null) {
			lEquals = lEquals && that.tollRatePlan == null;
		} else {
			lEquals = lEquals && this.tollRatePlan.equals( that.tollRatePlan );
		}
		if (this.initialMinuteRate1 == null) {
			lEquals = lEquals && that.initialMinuteRate1 == null;
		} else {
			// BigDecimal.equals also compares scale, so rates of 0.10 and 0.1 count as different
			// here; compareTo would treat them as equal.
			lEquals = lEquals && this.initialMinuteRate1.equals( that.initialMinuteRate1 );
		}
		if (this.initialMinuteRate2 == null) {
			lEquals = lEquals && that.initialMinuteRate2 == null;
		} else {
			lEquals = lEquals && this.initialMinuteRate2.equals( that.initialMinuteRate2 );
		}
		if (this.initialMinuteRate3 == null) {
			lEquals = lEquals && that.initialMinuteRate3 == null;
		} else {
			lEquals = lEquals && this.initialMinuteRate3.equals( that.initialMinuteRate3 );
		}
		if (this.initialMinuteRate4 == null) {
			lEquals = lEquals && that.initialMinuteRate4 == null;
		} else {
			lEquals = lEquals && this.initialMinuteRate4.equals( that.initialMinuteRate4 );
		}
		if (this.additionalMinuteRate1 == null) {
			lEquals = lEquals && that.additionalMinuteRate1 == null;
		} else {
			lEquals = lEquals && this.additionalMinuteRate1.equals( that.additionalMinuteRate1 );
		}
		if (this.additionalMinuteRate2 == null) {
			lEquals = lEquals && that.additionalMinuteRate2 == null;
		} else {
			lEquals = lEquals && this.additionalMinuteRate2.equals( that.additionalMinuteRate2 );
		}
		if (this.additionalMinuteRate3 == null) {
			lEquals = lEquals && that.additionalMinuteRate3 == null;
		} else {
			lEquals = lEquals && this.additionalMinuteRate3.equals( that.additionalMinuteRate3 );
		}
		if (this.additionalMinuteRate4 == null) {
			lEquals = lEquals && that.additionalMinuteRate4 == null;
		} else {
			lEquals = lEquals && this.additionalMinuteRate4.equals( that.additionalMinuteRate4 );
		}
		if (this.recordId == null) {
			lEquals = lEquals && that.recordId == null;
		} else {
			lEquals = lEquals && this.recordId.equals( that.recordId );
		}
		if (this.updatedBy == null) {
			lEquals = lEquals && that.updatedBy == null;
		} else {
			lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
		}
		if (this.updatedDate == null) {
			lEquals = lEquals && that.updatedDate == null;
		} else {
			// Date.equals compares the millisecond time values of the two dates, not their object
			// identity.
			lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
		}
		if (this.deleted == null) {
			lEquals = lEquals && that.deleted == null;
		} else {
			lEquals = lEquals && this.deleted.equals( that.deleted );
		}
		if (this.deletedBy == null) {
			lEquals = lEquals && that.deletedBy == null;
		} else {
			lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
		}
		if (this.deletedDate == null) {
			lEquals = lEquals && that.deletedDate == null;
		} else {
			lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
		}
		return lEquals;
	}
  return false;
}
 public boolean equals(Object other)
 {
	// Subclass instances pass this test, and anything else, null included, returns false.
	if ( !(other instanceof InternationalRateStepValue) ) return false;
  // The cast makes the compiler pick the typed overload below. Passing other uncast would call
  // this same method again and recurse without end.
  return this.equals( (InternationalRateStepValue) other );
 }

  public boolean equals(InternationalRateStepValue that)
  {
		// The same reference short-circuits to true before any field is read.
		if ( this == that ) return true;

    if (null == that)
      return(false);
		// Identical references, including both null, pass straight through. Otherwise both must be
		// non-null and equal. The same three-step check repeats for every field below, and the
		// first mismatch returns false.
		if ( this.recordStatus != that.recordStatus ) {
		if ( this.recordStatus == null || that.recordStatus == null ) {
				return false;
		}
			if (!this.recordStatus.equals( that.recordStatus )) {
				return false;
			}
		}
		if ( this.rateStep != that.rateStep ) {
		if ( this.rateStep == null || that.rateStep == null ) {
				return false;
		}
			if (!this.rateStep.equals( that.rateStep )) {
				return false;
			}
		}
		if ( this.tollRatePlan != that.tollRatePlan ) {
		if ( this.tollRatePlan == null || that.tollRatePlan == null ) {
				return false;
		}
			if (!this.tollRatePlan.equals( that.tollRatePlan )) {
				return false;
			}
		}
		if ( this.initialMinuteRate1 != that.initialMinuteRate1 ) {
		if ( this.initialMinuteRate1 == null || that.initialMinuteRate1 == null ) {
				return false;
		}
			// Scale matters here too: new BigDecimal("1.0") and new BigDecimal("1.00") fail this
			// check.
			if (!this.initialMinuteRate1.equals( that.initialMinuteRate1 )) {
				return false;
			}
		}
		if ( this.initialMinuteRate2 != that.initialMinuteRate2 ) {
		if ( this.initialMinuteRate2 == null || that.initialMinuteRate2 == null ) {
				return false;
		}
			if (!this.initialMinuteRate2.equals( that.initialMinuteRate2 )) {
				return false;
			}
		}
		if ( this.initialMinuteRate3 != that.initialMinuteRate3 ) {
		if ( this.initialMinuteRate3 == null || that.initialMinuteRate3 == null ) {
				return false;
		}
			if (!this.initialMinuteRate3.equals( that.initialMinuteRate3 )) {
				return false;
			}
		}
		if ( this.initialMinuteRate4 != that.initialMinuteRate4 ) {
		if ( this.initialMinuteRate4 == null || that.initialMinuteRate4 == null ) {
				return false;
		}
			if (!this.initialMinuteRate4.equals( that.initialMinuteRate4 )) {
				return false;
			}
		}
		if ( this.additionalMinuteRate1 != that.additionalMinuteRate1 ) {
		if ( this.additionalMinuteRate1 == null || that.additionalMinuteRate1 == null ) {
				return false;
		}
			if (!this.additionalMinuteRate1.equals( that.additionalMinuteRate1 )) {
				return false;
			}
		}
		if ( this.additionalMinuteRate2 != that.additionalMinuteRate2 ) {
		if ( this.additionalMinuteRate2 == null || that.additionalMinuteRate2 == null ) {
				return false;
		}
			if (!this.additionalMinuteRate2.equals( that.additionalMinuteRate2 )) {
				return false;
			}
		}
		if ( this.additionalMinuteRate3 != that.additionalMinuteRate3 ) {
		if ( this.additionalMinuteRate3 == null || that.additionalMinuteRate3 == null ) {
				return false;
		}
			if (!this.additionalMinuteRate3.equals( that.additionalMinuteRate3 )) {
				return false;
			}
		}
		if ( this.additionalMinuteRate4 != that.additionalMinuteRate4 ) {
		if ( this.additionalMinuteRate4 == null || that.additionalMinuteRate4 == null ) {
				return false;
		}
			if (!this.additionalMinuteRate4.equals( that.additionalMinuteRate4 )) {
				return false;
			}
		}
		// recordId is compared like any other field, so two records with the same id but different
		// rates are not equal.
		if ( this.recordId != that.recordId ) {
		if ( this.recordId == null || that.recordId == null ) {
				return false;
		}
			if (!this.recordId.equals( that.recordId )) {
				return false;
			}
		}
		if ( this.updatedBy != that.updatedBy ) {
		if ( this.updatedBy == null || that.updatedBy == null ) {
				return false;
		}
			if (!this.updatedBy.equals( that.updatedBy )) {
				return false;
			}
		}
		if ( this.updatedDate != that.updatedDate ) {
		if ( this.updatedDate == null || that.updatedDate == null ) {
				return false;
		}
			if (!this.updatedDate.equals( that.updatedDate )) {
				return false;
			}
		}
		if ( this.deleted != that.deleted ) {
		if ( this.deleted == null || that.deleted == null ) {
				return false;
		}
			if (!this.deleted.equals( that.deleted )) {
				return false;
			}
		}
		if ( this.deletedBy != that.deletedBy ) {
		if ( this.deletedBy == null || that.deletedBy == null ) {
				return false;
		}
			if (!this.deletedBy.equals( that.deletedBy )) {
				return false;
			}
		}
		if ( this.deletedDate != that.deletedDate ) {
		if ( this.deletedDate == null || that.deletedDate == null ) {
				return false;
		}
			if (!this.deletedDate.equals( that.deletedDate )) {
				return false;
			}
		}
		// Reached only when all seventeen fields matched. Flags and primaryKey are never compared,
		// so two objects with different set-state can still be equal.
		return true;
  }


	/**
	* The clone method  will return a new object with the same attribute
	* values as the object.
	*/
  public Object clone() 	throws CloneNotSupportedException
  {
    // The cast assumes super.clone() returns an instance of this class, as Object.clone does for a
    // Cloneable object. Object.clone copies every field, flags and primaryKey included, without
    // copying the objects those fields point to.
    InternationalRateStepValue other = (InternationalRateStepValue)super.clone();
    return (other);
  }

	/**
	 * Gets an unmodifiable view of this object
	 * @return object view
	 */
	public ReadOnlyInternationalRateStepValue getReadOnlyInternationalRateStepValue() {
		// Creates a new view on each call. The view holds no copies and reads this object's fields
		// on every getter call, so later setter calls are visible through it.
		return new ReadOnlyInternationalRateStepValue();
	}

  public int hashCode() {
    // Combines the same seventeen fields as equals, in the same order, so equal objects hash
    // equally. Each step computes result = 37*result + fieldHash, with null contributing 0.
    // Starting from 17, a recordStatus with hash h gives 629 + h after the first step. The int
    // arithmetic wraps silently on overflow.
    int result = 17;
    // Every field can change through a setter, so changing one after the object is placed in a
    // hash-based collection changes its hash.
    result = 37*result + (recordStatus != null ? recordStatus.hashCode() : 0 );
    result = 37*result + (rateStep != null ? rateStep.hashCode() : 0 );
    result = 37*result + (tollRatePlan != null ? tollRatePlan.hashCode() : 0 );
    result = 37*result + (initialMinuteRate1 != null ? initialMinuteRate1.hashCode() : 0 );
    result = 37*result + (initialMinuteRate2 != null ? initialMinuteRate2.hashCode() : 0 );
    result = 37*result + (initialMinuteRate3 != null ? initialMinuteRate3.hashCode() : 0 );
    result = 37*result + (initialMinuteRate4 != null ? initialMinuteRate4.hashCode() : 0 );
    result = 37*result + (additionalMinuteRate1 != null ? additionalMinuteRate1.hashCode() : 0 );
    result = 37*result + (additionalMinuteRate2 != null ? additionalMinuteRate2.hashCode() : 0 );
    result = 37*result + (additionalMinuteRate3 != null ? additionalMinuteRate3.hashCode() : 0 );
    result = 37*result + (additionalMinuteRate4 != null ? additionalMinuteRate4.hashCode() : 0 );
    result = 37*result + (recordId != null ? recordId.hashCode() : 0 );
    result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0 );
    result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0 );
    result = 37*result + (deleted != null ? deleted.hashCode() : 0 );
    result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0 );
    result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0 );
    return result;
  }

	private static Collection wrapCollection(Collection input)
	{
		// Returns a synchronized view backed by input, so writes through the view reach the
		// original collection.
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input)
	{
		// This overload is chosen when the argument's static type is Set, so the wrapper keeps set
		// semantics.
		return Collections.synchronizedSet(input);
	}

	private static Collection wrapReadOnly(Collection input)
	{
		// Mutators on the returned view throw UnsupportedOperationException. Changes made to input
		// directly still show through the view.
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input)
	{
		return Collections.unmodifiableSet(input);
	}

	/**
	 * Read-only view of the enclosing value object.
	 */
  private final class ReadOnlyInternationalRateStepValue implements Cloneable, Serializable {
		/**Returns the enclosing value object */
	    private InternationalRateStepValue underlying() {
	    		// The qualified this reaches the enclosing instance. Every getter below reads
	    		// fields through it directly rather than through the outer class's getters.
	    		return InternationalRateStepValue.this;
	    }
	  	
	    
	  	public String getRecordStatus() {
  		return underlying().recordStatus;
  	}
	  	
	    
	  	public String getRateStep() {
  		return underlying().rateStep;
  	}
	  	
	    
	  	public String getTollRatePlan() {
  		return underlying().tollRatePlan;
  	}
	  	
	    
	  	public BigDecimal getInitialMinuteRate1() {
  		return underlying().initialMinuteRate1;
  	}
	  	
	    
	  	public BigDecimal getInitialMinuteRate2() {
  		return underlying().initialMinuteRate2;
  	}
	  	
	    
	  	public BigDecimal getInitialMinuteRate3() {
  		return underlying().initialMinuteRate3;
  	}
	  	
	    
	  	public BigDecimal getInitialMinuteRate4() {
  		return underlying().initialMinuteRate4;
  	}
	  	
	    
	  	public BigDecimal getAdditionalMinuteRate1() {
  		return underlying().additionalMinuteRate1;
  	}
	  	
	    
	  	public BigDecimal getAdditionalMinuteRate2() {
  		return underlying().additionalMinuteRate2;
  	}
	  	
	    
	  	public BigDecimal getAdditionalMinuteRate3() {
  		return underlying().additionalMinuteRate3;
  	}
	  	
	    
	  	public BigDecimal getAdditionalMinuteRate4() {
  		return underlying().additionalMinuteRate4;
  	}
	  	
	    
	  	public Integer getRecordId() {
  		return underlying().recordId;
  	}
	  	
	    
	  	public Integer getUpdatedBy() {
  		return underlying().updatedBy;
  	}
	  	
	    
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
	  	
	    
	 	public int hashCode() {
		    // Multiplying keeps the view's hash a function of the enclosing object's hash. Views
		    // that are equal under equals below therefore also hash equally, and int overflow
		    // wraps.
		    return 101*underlying().hashCode();
	 	}
	 	
		public boolean equals(Object o)
		{
		 	// Only another view passes this test, so a view never equals a value object or
		 	// anything else.
		 	if (o instanceof ReadOnlyInternationalRateStepValue) return equals( (ReadOnlyInternationalRateStepValue) o );
			return(false);
		}
	 	
		public boolean equals(ReadOnlyInternationalRateStepValue that)
		{
			if (null == that) return(false);
			// Delegates to the outer equals(InternationalRateStepValue), so views over two
			// different but field-equal objects are equal. Two views of the same object return
			// true through the reference check there.
			return(underlying().equals(that.underlying()));
		}
	 	  
  }//end of utility class

}
