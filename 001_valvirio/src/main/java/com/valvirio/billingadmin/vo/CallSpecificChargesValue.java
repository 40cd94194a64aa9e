/*
 * Holds one record of per-period call charges as a mutable value object, with a companion flag for
 * each of its thirteen fields that turns true once that field is assigned through a setter or a
 * constructor. The full constructor and the copy constructor fill every field and then copy the
 * record id into the primary key, and the record-id and primary-key setters keep those two values
 * in step. Equality, identity checking and hashing all use the same thirteen field values and
 * ignore the flags. The private inner class gives a getter-only view that reads the enclosing
 * object's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CallSpecificChargesValue extends AbstractCallSpecificChargesValue implements Serializable, Cloneable 
{

    /**
     * Each "HasBeenSet" flag starts false and only the matching setter or a constructor turns it
     * on, so a caller can tell a field deliberately set to null from one never touched; nothing in
     * this class turns a flag back off.
     */
    private String homeOrRoam;
    private boolean homeOrRoamHasBeenSet = false;

    /**
     * The five charge periods are held as BigDecimal, so equality here depends on scale as well as
     * value: 1.0 and 1.00 make two records unequal.
     */
    private BigDecimal chargePeriod1;
    private boolean chargePeriod1HasBeenSet = false;

    private BigDecimal chargePeriod2;
    private boolean chargePeriod2HasBeenSet = false;

    private BigDecimal chargePeriod3;
    private boolean chargePeriod3HasBeenSet = false;

    private BigDecimal chargePeriod4;
    private boolean chargePeriod4HasBeenSet = false;

    private BigDecimal chargePeriod5;
    private boolean chargePeriod5HasBeenSet = false;

    private String perCallOrPerMinute;
    private boolean perCallOrPerMinuteHasBeenSet = false;

    /**
     * Record id doubles as the object's identity; its setter also overwrites primaryKey, and
     * hasIdentity reports only its flag.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;


    private Integer updatedBy;

    private boolean updatedByHasBeenSet = false;



    private Date updatedDate;

    private boolean updatedDateHasBeenSet = false;



    private Boolean deleted;

    private boolean deletedHasBeenSet = false;



    private Integer deletedBy;

    private boolean deletedByHasBeenSet = false;



    private Date deletedDate;

    private boolean deletedDateHasBeenSet = false;



    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public CallSpecificChargesValue() 
    {
        super();
    }


    /**
     * Each value goes through its setter rather than a direct assignment, so all thirteen flags
     * end up true even for null arguments.
     */
    public CallSpecificChargesValue(String homeOrRoam, BigDecimal chargePeriod1, BigDecimal chargePeriod2, BigDecimal chargePeriod3, BigDecimal chargePeriod4, BigDecimal chargePeriod5, String perCallOrPerMinute, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) 
    {
        super();
        setHomeOrRoam( homeOrRoam );
        setChargePeriod1( chargePeriod1 );
        setChargePeriod2( chargePeriod2 );
        setChargePeriod3( chargePeriod3 );
        setChargePeriod4( chargePeriod4 );
        setChargePeriod5( chargePeriod5 );
        setPerCallOrPerMinute( perCallOrPerMinute );
        setRecordId( recordId );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );

        // setRecordId has already copied the id into primaryKey; this line assigns the same value
        // again after all setters have run.
        primaryKey = getRecordId();
    }

    /**
     * Copy constructor
     */
    public CallSpecificChargesValue(CallSpecificChargesValue otherValue) {
        // Copies field references straight from the other object and marks every flag true
        // whatever the other object's flags were, so an unset field in the source becomes a
        // set-to-null field here; a null argument throws NullPointerException at this first
        // access.
        this.homeOrRoam = otherValue.homeOrRoam;
        this.homeOrRoamHasBeenSet = true;
        this.chargePeriod1 = otherValue.chargePeriod1;
        this.chargePeriod1HasBeenSet = true;
        this.chargePeriod2 = otherValue.chargePeriod2;
        this.chargePeriod2HasBeenSet = true;
        this.chargePeriod3 = otherValue.chargePeriod3;
        this.chargePeriod3HasBeenSet = true;
        this.chargePeriod4 = otherValue.chargePeriod4;
        this.chargePeriod4HasBeenSet = true;
        this.chargePeriod5 = otherValue.chargePeriod5;
        this.chargePeriod5HasBeenSet = true;
        this.perCallOrPerMinute = otherValue.perCallOrPerMinute;
        this.perCallOrPerMinuteHasBeenSet = true;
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

        // Keeps the key equal to the copied record id, as the other constructors do.
        this.primaryKey = getRecordId();
    }


    /**
     * Mirrors recordId; both setters below write it, so it only differs from recordId if a
     * subclass or reflection changes one alone.
     */
    private Integer primaryKey;

        public Integer getPrimaryKey() {
                return primaryKey;
        }

        /**
         * Delegating to setRecordId also marks the record id as set and assigns primaryKey a
         * second time with the same value, so the two stay equal whichever setter a caller uses.
         */
        public void setPrimaryKey(Integer primaryKey) {
                this.primaryKey = primaryKey;
                setRecordId(primaryKey);
        }


    public String getHomeOrRoam() {
        return homeOrRoam;
    }

    /**
     * Every setter follows this pattern: assign the value, then raise the matching flag, with no
     * validation of the argument.
     */
    public void setHomeOrRoam(String homeOrRoam) 
    {
        this.homeOrRoam = homeOrRoam;
        this.homeOrRoamHasBeenSet = true;
    }

    /**
     * Reports only whether a setter or constructor has assigned the field, not whether the value
     * is non-null.
     */
    public boolean homeOrRoamHasBeenSet() {
        return this.homeOrRoamHasBeenSet;
    }



    public BigDecimal getChargePeriod1() {
        return chargePeriod1;
    }

    public void setChargePeriod1(BigDecimal chargePeriod1) 
    {
        this.chargePeriod1 = chargePeriod1;
        this.chargePeriod1HasBeenSet = true;
    }

    public boolean chargePeriod1HasBeenSet() {
        return this.chargePeriod1HasBeenSet;
    }



    public BigDecimal getChargePeriod2() {
        return chargePeriod2;
    }

    public void setChargePeriod2(BigDecimal chargePeriod2) 
    {
        this.chargePeriod2 = chargePeriod2;
        this.chargePeriod2HasBeenSet = true;
    }

    public boolean chargePeriod2HasBeenSet() {
        return this.chargePeriod2HasBeenSet;
    }



    public BigDecimal getChargePeriod3() {
        return chargePeriod3;
    }

    public void setChargePeriod3(BigDecimal chargePeriod3) 
    {
        this.chargePeriod3 = chargePeriod3;
        this.chargePeriod3HasBeenSet = true;
    }

    public boolean chargePeriod3HasBeenSet() {
        return this.chargePeriod3HasBeenSet;
    }



    public BigDecimal getChargePeriod4() {
        return chargePeriod4;
    }

    public void setChargePeriod4(BigDecimal chargePeriod4) 
    {
        this.chargePeriod4 = chargePeriod4;
        this.chargePeriod4HasBeenSet = true;
    }

    public boolean chargePeriod4HasBeenSet() {
        return this.chargePeriod4HasBeenSet;
    }



    public BigDecimal getChargePeriod5() {
        return chargePeriod5;
    }

    public void setChargePeriod5(BigDecimal chargePeriod5) 
    {
        this.chargePeriod5 = chargePeriod5;
        this.chargePeriod5HasBeenSet = true;
    }

    public boolean chargePeriod5HasBeenSet() {
        return this.chargePeriod5HasBeenSet;
    }



    public String getPerCallOrPerMinute() {
        return perCallOrPerMinute;
    }

    public void setPerCallOrPerMinute(String perCallOrPerMinute) 
    {
        this.perCallOrPerMinute = perCallOrPerMinute;
        this.perCallOrPerMinuteHasBeenSet = true;
    }

    public boolean perCallOrPerMinuteHasBeenSet() {
        return this.perCallOrPerMinuteHasBeenSet;
    }



    public Integer getRecordId() {
        return recordId;
    }

    /**
     * The one setter with a side effect beyond its own flag: it also replaces primaryKey, so a
     * later getPrimaryKey returns this id.
     */
    public void setRecordId(Integer recordId) 
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }



    /**
     * These audit and deletion accessors override declarations in the superclass, so code holding
     * the abstract type reaches these fields through them.
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer updatedBy) 
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }



    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) 
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }



    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(Boolean deleted) 
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }



    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(Integer deletedBy) 
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }



    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate(Date deletedDate) 
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }




    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Builds a single line such as {homeOrRoam=H chargePeriod1=1.50 ... deletedDate=null},
        // with null fields printed as the word null and a space between entries but none before
        // the closing brace.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "{" );
        buffer.append( ( "homeOrRoam=" + getHomeOrRoam() ) + " " );
        buffer.append( ( "chargePeriod1=" + getChargePeriod1() ) + " " );
        buffer.append( ( "chargePeriod2=" + getChargePeriod2() ) + " " );
        buffer.append( ( "chargePeriod3=" + getChargePeriod3() ) + " " );
        buffer.append( ( "chargePeriod4=" + getChargePeriod4() ) + " " );
        buffer.append( ( "chargePeriod5=" + getChargePeriod5() ) + " " );
        buffer.append( ( "perCallOrPerMinute=" + getPerCallOrPerMinute() ) + " " );
        buffer.append( ( "recordId=" + getRecordId() ) + " " );
        buffer.append( ( "updatedBy=" + getUpdatedBy() ) + " " );
        buffer.append( ( "updatedDate=" + getUpdatedDate() ) + " " );
        buffer.append( ( "deleted=" + getDeleted() ) + " " );
        buffer.append( ( "deletedBy=" + getDeletedBy() ) + " " );
        buffer.append( "deletedDate=" + getDeletedDate() );
        buffer.append( '}' );

        return( buffer.toString() );
    }



    /**
     * @return whether or not the objects identity has been set.
     */
    protected boolean hasIdentity() {
        // True once setRecordId, setPrimaryKey or a constructor other than the no-arg one has run,
        // even if the id given was null.
        return this.recordIdHasBeenSet;
    }


    /**
     * @return true if the passed object is "identical" to this object, false otherwise.
     */
    public boolean isIdentical(Object other) {

        // A null or differently typed argument fails this instanceof test and returns false.
        if ( other instanceof CallSpecificChargesValue ) {
            CallSpecificChargesValue that = (CallSpecificChargesValue) other;
            // Unlike equals below, this accumulates across all thirteen fields without returning
            // early and has no same-reference shortcut, but it compares the same fields in the
            // same null-aware way, so the two methods give the same answer.
            boolean lEquals = true;
            if( this.homeOrRoam== null ) {
                lEquals = lEquals && ( that.homeOrRoam== null );
            } else {
                lEquals = lEquals && ( this.homeOrRoam.equals( that.homeOrRoam ) );
            }
            if( this.chargePeriod1== null ) {
                lEquals = lEquals && ( that.chargePeriod1== null );
            } else {
                lEquals = lEquals && ( this.chargePeriod1.equals( that.chargePeriod1 ) );
            }
            if( this.chargePeriod2== null ) {
                lEquals = lEquals && ( that.chargePeriod2== null );
            } else {
                lEquals = lEquals && ( this.chargePeriod2.equals( that.chargePeriod2 ) );
            }
            if( this.chargePeriod3== null ) {
                lEquals = lEquals && ( that.chargePeriod3== null );
            } else {
                lEquals = lEquals && ( this.chargePeriod3.equals( that.chargePeriod3 ) );
            }
            if( this.chargePeriod4== null ) {
                lEquals = lEquals && ( that.chargePeriod4== null );
            } else {
                lEquals = lEquals && ( this.chargePeriod4.equals( that.chargePeriod4 ) );
            }
            if( this.chargePeriod5== null ) {
                lEquals = lEquals && ( that.chargePeriod5== null );
            } else {
                lEquals = lEquals && ( this.chargePeriod5.equals( that.chargePeriod5 ) );
            }
            if( this.perCallOrPerMinute== null ) {
                lEquals = lEquals && ( that.perCallOrPerMinute== null );
            } else {
                lEquals = lEquals && ( this.perCallOrPerMinute.equals( that.perCallOrPerMinute ) );
            }
            if( this.recordId== null ) {
                lEquals = lEquals && ( that.recordId== null );
            } else {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }
            if( this.updatedBy== null ) {
                lEquals = lEquals && ( that.updatedBy== null );
            } else {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }
            if( this.updatedDate== null ) {
                lEquals = lEquals && ( that.updatedDate== null );
            } else {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }
            if( this.deleted== null ) {
                lEquals = lEquals && ( that.deleted== null );
            } else {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }
            if( this.deletedBy== null ) {
                lEquals = lEquals && ( that.deletedBy== null );
            } else {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }
            if( this.deletedDate== null ) {
                lEquals = lEquals && ( that.deletedDate== null );
            } else {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }

            // Flags and primaryKey take no part, so two objects with equal values but different
            // set-histories count as identical.
            return lEquals;
        }
        else
        {
            return false;
        }

    }


    /**
     * @return true if the passed object is equal to this object, false otherwise.
     */
    @Override
    public boolean equals(Object other) {

        // instanceof is false for null, so a null argument returns false here before the typed
        // overload is reached.
        if ( !(other instanceof CallSpecificChargesValue) ) return false;
        return this.equals( (CallSpecificChargesValue) other );

    }


    /**
     * Tests the passed object for equality.  This may used by the equals()
     *  method, or separately if this class is used without a map.
     * @return true if the passed object is equal to this object, false otherwise.
     */
    public boolean equals(CallSpecificChargesValue that) {

        // Same reference means equal without comparing fields; the null check after it keeps the
        // field reads below from throwing.
        if ( this == that ) return true;
        if ( null == that ) return false;

        // Each field uses the same three steps: an equal reference, including both null, passes at
        // once; exactly one null fails; otherwise the value's own equals decides.
        if( this.homeOrRoam != that.homeOrRoam ) 
        {
            if( this.homeOrRoam == null || that.homeOrRoam == null ) 
            {
                return false;
            }

            if( !this.homeOrRoam.equals( that.homeOrRoam ) ) {
                return false;
            }
        }
        // BigDecimal.equals compares scale too, so a charge of 2.5 against 2.50 returns false here
        // even though the amounts match numerically.
        if( this.chargePeriod1 != that.chargePeriod1 ) 
        {
            if( this.chargePeriod1 == null || that.chargePeriod1 == null ) 
            {
                return false;
            }

            if( !this.chargePeriod1.equals( that.chargePeriod1 ) ) {
                return false;
            }
        }
        if( this.chargePeriod2 != that.chargePeriod2 ) 
        {
            if( this.chargePeriod2 == null || that.chargePeriod2 == null ) 
            {
                return false;
            }

            if( !this.chargePeriod2.equals( that.chargePeriod2 ) ) {
                return false;
            }
        }
        if( this.chargePeriod3 != that.chargePeriod3 ) 
        {
            if( this.chargePeriod3 == null || that.chargePeriod3 == null ) 
            {
                return false;
            }

            if( !this.chargePeriod3.equals( that.chargePeriod3 ) ) {
                return false;
            }
        }
        if( this.chargePeriod4 != that.chargePeriod4 ) 
        {
            if( this.chargePeriod4 == null || that.chargePeriod4 == null ) 
            {
                return false;
            }

            if( !this.chargePeriod4.equals( that.chargePeriod4 ) ) {
                return false;
            }
        }
        if( this.chargePeriod5 != that.chargePeriod5 ) 
        {
            if( this.chargePeriod5 == null || that.chargePeriod5 == null ) 
            {
                return false;
            }

            if( !this.chargePeriod5.equals( that.chargePeriod5 ) ) {
                return false;
            }
        }
        if( this.perCallOrPerMinute != that.perCallOrPerMinute ) 
        {
            if( this.perCallOrPerMinute == null || that.perCallOrPerMinute == null ) 
            {
                return false;
            }

            if( !this.perCallOrPerMinute.equals( that.perCallOrPerMinute ) ) {
                return false;
            }
        }
        // Record id is compared like any other field, so two rows with the same id but different
        // charges are unequal.
        if( this.recordId != that.recordId ) 
        {
            if( this.recordId == null || that.recordId == null ) 
            {
                return false;
            }

            if( !this.recordId.equals( that.recordId ) ) {
                return false;
            }
        }
        if( this.updatedBy != that.updatedBy ) 
        {
            if( this.updatedBy == null || that.updatedBy == null ) 
            {
                return false;
            }

            if( !this.updatedBy.equals( that.updatedBy ) ) {
                return false;
            }
        }
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times differ.
        if( this.updatedDate != that.updatedDate ) 
        {
            if( this.updatedDate == null || that.updatedDate == null ) 
            {
                return false;
            }

            if( !this.updatedDate.equals( that.updatedDate ) ) {
                return false;
            }
        }
        if( this.deleted != that.deleted ) 
        {
            if( this.deleted == null || that.deleted == null ) 
            {
                return false;
            }

            if( !this.deleted.equals( that.deleted ) ) {
                return false;
            }
        }
        if( this.deletedBy != that.deletedBy ) 
        {
            if( this.deletedBy == null || that.deletedBy == null ) 
            {
                return false;
            }

            if( !this.deletedBy.equals( that.deletedBy ) ) {
                return false;
            }
        }
        if( this.deletedDate != that.deletedDate ) 
        {
            if( this.deletedDate == null || that.deletedDate == null ) 
            {
                return false;
            }

            if( !this.deletedDate.equals( that.deletedDate ) ) {
                return false;
            }
        }

        // Reached only when all thirteen fields match; the flags and primaryKey are not compared,
        // matching hashCode.
        return true;
    }


    /**
     * @return a shallow copy of this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        // Field values are shared with the original
        CallSpecificChargesValue other = (CallSpecificChargesValue) super.clone();

        // The clone keeps the original's flag values as they stand, unlike the copy constructor,
        // which marks every flag set.
        return other;
    }

    /**
     * Each call builds a new view object over this instance; two views of the same object are
     * equal by equals but are different references.
     */
    public ReadOnlyCallSpecificChargesValue getReadOnlyCallSpecificChargesValue() {
        return new ReadOnlyCallSpecificChargesValue();
    }


    /**
     * @return a hash code representation of this object.
     */
    @Override
    public int hashCode(){
        // Combines the same thirteen fields that equals compares, in the same order, so equal
        // objects give equal hashes; null adds 0 at its step. For example, null homeOrRoam makes
        // the first step 37*17 = 629, while "H" (hash 72) makes it 701; later steps may overflow
        // and wrap, which is harmless for hashing.
        int result = 17;

        result = 37*result + ((this.homeOrRoam != null) ? this.homeOrRoam.hashCode() : 0);
        result = 37*result + ((this.chargePeriod1 != null) ? this.chargePeriod1.hashCode() : 0);
        result = 37*result + ((this.chargePeriod2 != null) ? this.chargePeriod2.hashCode() : 0);
        result = 37*result + ((this.chargePeriod3 != null) ? this.chargePeriod3.hashCode() : 0);
        result = 37*result + ((this.chargePeriod4 != null) ? this.chargePeriod4.hashCode() : 0);
        result = 37*result + ((this.chargePeriod5 != null) ? this.chargePeriod5.hashCode() : 0);
        result = 37*result + ((this.perCallOrPerMinute != null) ? this.perCallOrPerMinute.hashCode() : 0);
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * Returns a synchronized view backed by the given collection; the Set overload is the one
     * chosen when the argument's compile-time type is Set.
     */
    private final static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }

    private final static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }

    /**
     * Returns an unmodifiable view that still reflects later changes made directly to the backing
     * collection.
     */
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }


    /**
     * A getter-only view that reads the enclosing object's fields on every call, so changes made
     * later through the outer setters show through. As a serializable inner class it holds a
     * reference to the outer object, which is serialized along with it.
     */
    private final  class ReadOnlyCallSpecificChargesValue implements Cloneable, Serializable {

        /**
         * Every getter and the equality and hash methods go through this reference to the
         * enclosing instance; the view keeps no field copies of its own.
         */
        private CallSpecificChargesValue underlying() {
            return CallSpecificChargesValue.this;
        }

        /**
         * Reads the outer field directly rather than through the outer getter, so a subclass
         * override of that getter does not affect the view.
         */
        public String getHomeOrRoam() {
            return underlying().homeOrRoam;
        }

        public BigDecimal getChargePeriod1() {
            return underlying().chargePeriod1;
        }

        public BigDecimal getChargePeriod2() {
            return underlying().chargePeriod2;
        }

        public BigDecimal getChargePeriod3() {
            return underlying().chargePeriod3;
        }

        public BigDecimal getChargePeriod4() {
            return underlying().chargePeriod4;
        }

        public BigDecimal getChargePeriod5() {
            return underlying().chargePeriod5;
        }

        public String getPerCallOrPerMinute() {
            return underlying().perCallOrPerMinute;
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


        /**
         * @return a hash code representation of this object.
         */
        @Override
        @SuppressWarnings("synthetic-access")
        public int hashCode(){
            // Scaling the outer hash by 101 keeps the view's hash in step with the outer object's
            // equality, while keeping it distinct from the outer object's own hash.
            return 101 * underlying().hashCode();
        }


        /**
         * @return true if the passed object is equal to this object, false otherwise.
         */
        @Override
        public boolean equals(Object o) {
        
            // Only another view counts; a view is never equal to a plain CallSpecificChargesValue,
            // even one with the same values.
            if ( o instanceof ReadOnlyCallSpecificChargesValue ) {
                return this.equals( (ReadOnlyCallSpecificChargesValue) o );
            }
            return false;
        
        }


        /**
         * Tests the passed object for equality.  This may used by the equals()
         *  method, or separately if this class is used without a map.
         * @return true if the passed object is equal to this object, false otherwise.
         */
        @SuppressWarnings("synthetic-access")
        public boolean equals(ReadOnlyCallSpecificChargesValue that) {
        
            if ( null == that ) return false;
        
            // Delegates to the outer typed equals, so two views are equal exactly when their
            // enclosing objects' thirteen field values match.
            return underlying().equals( that.underlying() );
        }

    }
}
