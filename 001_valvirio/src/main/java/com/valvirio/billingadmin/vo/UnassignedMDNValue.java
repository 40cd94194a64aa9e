package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Transfer value holding the fields of one unassigned MDN record. Each field has a HasBeenSet
 * flag, and primaryKey always mirrors recordId.
 */
public  class UnassignedMDNValue
    extends        AbstractUnassignedMDNValue

    implements     Serializable,  Cloneable
{

    //----------------------//
    //  Private Member Data //
    //----------------------//
    private                    String                             recordStatus;
    /**
     * Each field is paired with a flag telling whether it was assigned through a setter or a
     * constructor. This lets a null that was never set be told apart from an explicit null.
     */
    private                    boolean                            recordStatusHasBeenSet = false;
    
    private                    String                             status;
    private                    boolean                            statusHasBeenSet = false;
    
    private                    String                             changedByInitials;
    private                    boolean                            changedByInitialsHasBeenSet = false;
    
    private                    String                             ported;
    private                    boolean                            portedHasBeenSet = false;
    
    private                    String                             reservedFlag;
    private                    boolean                            reservedFlagHasBeenSet = false;
    
    private                    Integer                            reservedById;
    private                    boolean                            reservedByIdHasBeenSet = false;
    
    private                    String                             reservedReason;
    private                    boolean                            reservedReasonHasBeenSet = false;
    
    private                    Date                               reservedDate;
    private                    boolean                            reservedDateHasBeenSet = false;
    
    private                    Integer                            reservedNumberOfDays;
    private                    boolean                            reservedNumberOfDaysHasBeenSet = false;
    
    private                    Integer                            recordId;
    private                    boolean                            recordIdHasBeenSet = false;
    
    private                    Integer                            updatedBy;
    private                    boolean                            updatedByHasBeenSet = false;
    
    private                    Date                               updatedDate;
    private                    boolean                            updatedDateHasBeenSet = false;
    
    private                    Boolean                            deleted;
    private                    boolean                            deletedHasBeenSet = false;
    
    private                    Integer                            deletedBy;
    private                    boolean                            deletedByHasBeenSet = false;
    
    private                    Date                               deletedDate;
    private                    boolean                            deletedDateHasBeenSet = false;
    
    /**
     * Has no HasBeenSet flag of its own. It is kept equal to recordId by setRecordId,
     * setPrimaryKey and both filling constructors, and it takes no part in equals, hashCode,
     * isIdentical or toString.
     */
    private                    Integer                            primaryKey;

    
    //--------------//
    //  Constructor //
    //--------------//

    public UnassignedMDNValue()
    {
    }

    /**
     * Constructs an instance of UnassignedMDNValue with all attributes as
     * parameters.
     */
    public UnassignedMDNValue(
      String                    recordStatus
      , String                    status
      , String                    changedByInitials
      , String                    ported
      , String                    reservedFlag
      , Integer                   reservedById
      , String                    reservedReason
      , Date                      reservedDate
      , Integer                   reservedNumberOfDays
      , Integer                   recordId
      , Integer                   updatedBy
      , Date                      updatedDate
      , Boolean                   deleted
      , Integer                   deletedBy
      , Date                      deletedDate

        )
    {
        
      // Every field goes through its setter, so all HasBeenSet flags end up true, even for null
      // arguments. setRecordId also assigns primaryKey here.
      setRecordStatus (recordStatus);
      setStatus (status);
      setChangedByInitials (changedByInitials);
      setPorted (ported);
      setReservedFlag (reservedFlag);
      setReservedById (reservedById);
      setReservedReason (reservedReason);
      setReservedDate (reservedDate);
      setReservedNumberOfDays (reservedNumberOfDays);
      setRecordId (recordId);
      setUpdatedBy (updatedBy);
      setUpdatedDate (updatedDate);
      setDeleted (deleted);
      setDeletedBy (deletedBy);
      setDeletedDate (deletedDate);
    
      // Repeats what setRecordId already did. Once the constructor returns, primaryKey and
      // recordId are equal.
      primaryKey = getRecordId (); 
    }

    /**
     * Constructor to use when actual transfer value is available for cloning.
     */
    public UnassignedMDNValue (UnassignedMDNValue otherValue)
    {
      // Every flag is forced to true here, whether or not the source had that field set. The Date
      // fields are assigned by reference, so both values share the same Date objects and a change
      // made through one shows in the other.
      recordStatus = otherValue.recordStatus;
      this.recordStatusHasBeenSet = true;
      status = otherValue.status;
      this.statusHasBeenSet = true;
      changedByInitials = otherValue.changedByInitials;
      this.changedByInitialsHasBeenSet = true;
      ported = otherValue.ported;
      this.portedHasBeenSet = true;
      reservedFlag = otherValue.reservedFlag;
      this.reservedFlagHasBeenSet = true;
      reservedById = otherValue.reservedById;
      this.reservedByIdHasBeenSet = true;
      reservedReason = otherValue.reservedReason;
      this.reservedReasonHasBeenSet = true;
      reservedDate = otherValue.reservedDate;
      this.reservedDateHasBeenSet = true;
      reservedNumberOfDays = otherValue.reservedNumberOfDays;
      this.reservedNumberOfDaysHasBeenSet = true;
      recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      updatedBy = otherValue.updatedBy;
      this.updatedByHasBeenSet = true;
      updatedDate = otherValue.updatedDate;
      this.updatedDateHasBeenSet = true;
      deleted = otherValue.deleted;
      this.deletedHasBeenSet = true;
      deletedBy = otherValue.deletedBy;
      this.deletedByHasBeenSet = true;
      deletedDate = otherValue.deletedDate;
      this.deletedDateHasBeenSet = true;
    
      // The fields above bypass the setters, so primaryKey is rebuilt here from the copied
      // recordId. The source's primaryKey field is not read.
      primaryKey = getRecordId (); 
    }

    
    //--------------//
    //  Value Setup //
    //--------------//

    /**
     * Used for primary key management
     */
    public Integer getPrimaryKey ()
    {
        return primaryKey;
    }

    /**
     * Used for primary key management.  Also sets the recordId.
     */
    public void setPrimaryKey (Integer newKey)
    {
        primaryKey = newKey;
        // setRecordId assigns primaryKey again and marks recordId as set. After this call both
        // hold the same value and hasIdentity() is true, even when newKey is null.
        setRecordId (newKey);
    }

    
    //-------------------//
    //  Business Methods //
    //-------------------//
    
    /**
     * Access method for recordStatus.
     *
     * @return   the current value of recordStatus
     */
    public String getRecordStatus()
    {
        return recordStatus;
    }

    /**
     * Setter method for recordStatus.
     *
     * @param aRecordStatus the new value for recordStatus
     */
    public void setRecordStatus (String aRecordStatus)
    {
        recordStatus = aRecordStatus;
        // The flag only ever goes from false to true. Setting null still counts as set, and
        // nothing in this class clears it again. Every setter below follows the same rule.
        if ( recordStatusHasBeenSet == false )
        {
            recordStatusHasBeenSet = true;
        }
    }

    /**
     * Determine whether recordStatus has been set.
     *
     * @return  true if recordStatus has been set, otherwise false
     */
    public boolean recordStatusHasBeenSet()
    {
        return recordStatusHasBeenSet;
    }
    
    /**
     * Access method for status.
     *
     * @return   the current value of status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * Setter method for status.
     *
     * @param aStatus the new value for status
     */
    public void setStatus (String aStatus)
    {
        status = aStatus;
        if ( statusHasBeenSet == false )
        {
            statusHasBeenSet = true;
        }
    }

    /**
     * Determine whether status has been set.
     *
     * @return  true if status has been set, otherwise false
     */
    public boolean statusHasBeenSet()
    {
        return statusHasBeenSet;
    }
    
    /**
     * Access method for changedByInitials.
     *
     * @return   the current value of changedByInitials
     */
    public String getChangedByInitials()
    {
        return changedByInitials;
    }

    /**
     * Setter method for changedByInitials.
     *
     * @param aChangedByInitials the new value for changedByInitials
     */
    public void setChangedByInitials (String aChangedByInitials)
    {
        changedByInitials = aChangedByInitials;
        if ( changedByInitialsHasBeenSet == false )
        {
            changedByInitialsHasBeenSet = true;
        }
    }

    /**
     * Determine whether changedByInitials has been set.
     *
     * @return  true if changedByInitials has been set, otherwise false
     */
    public boolean changedByInitialsHasBeenSet()
    {
        return changedByInitialsHasBeenSet;
    }
    
    /**
     * Access method for ported.
     *
     * @return   the current value of ported
     */
    public String getPorted()
    {
        return ported;
    }

    /**
     * Setter method for ported.
     *
     * @param aPorted the new value for ported
     */
    public void setPorted (String aPorted)
    {
        ported = aPorted;
        if ( portedHasBeenSet == false )
        {
            portedHasBeenSet = true;
        }
    }

    /**
     * Determine whether ported has been set.
     *
     * @return  true if ported has been set, otherwise false
     */
    public boolean portedHasBeenSet()
    {
        return portedHasBeenSet;
    }
    
    /**
     * Access method for reservedFlag.
     *
     * @return   the current value of reservedFlag
     */
    public String getReservedFlag()
    {
        return reservedFlag;
    }

    /**
     * Setter method for reservedFlag.
     *
     * @param aReservedFlag the new value for reservedFlag
     */
    public void setReservedFlag (String aReservedFlag)
    {
        reservedFlag = aReservedFlag;
        if ( reservedFlagHasBeenSet == false )
        {
            reservedFlagHasBeenSet = true;
        }
    }

    /**
     * Determine whether reservedFlag has been set.
     *
     * @return  true if reservedFlag has been set, otherwise false
     */
    public boolean reservedFlagHasBeenSet()
    {
        return reservedFlagHasBeenSet;
    }
    
    /**
     * Access method for reservedById.
     *
     * @return   the current value of reservedById
     */
    public Integer getReservedById()
    {
        return reservedById;
    }

    /**
     * Setter method for reservedById.
     *
     * @param aReservedById the new value for reservedById
     */
    public void setReservedById (Integer aReservedById)
    {
        reservedById = aReservedById;
        if ( reservedByIdHasBeenSet == false )
        {
            reservedByIdHasBeenSet = true;
        }
    }

    /**
     * Determine whether reservedById has been set.
     *
     * @return  true if reservedById has been set, otherwise false
     */
    public boolean reservedByIdHasBeenSet()
    {
        return reservedByIdHasBeenSet;
    }
    
    /**
     * Access method for reservedReason.
     *
     * @return   the current value of reservedReason
     */
    public String getReservedReason()
    {
        return reservedReason;
    }

    /**
     * Setter method for reservedReason.
     *
     * @param aReservedReason the new value for reservedReason
     */
    public void setReservedReason (String aReservedReason)
    {
        reservedReason = aReservedReason;
        if ( reservedReasonHasBeenSet == false )
        {
            reservedReasonHasBeenSet = true;
        }
    }

    /**
     * Determine whether reservedReason has been set.
     *
     * @return  true if reservedReason has been set, otherwise false
     */
    public boolean reservedReasonHasBeenSet()
    {
        return reservedReasonHasBeenSet;
    }
    
    /**
     * Access method for reservedDate.
     *
     * @return   the current value of reservedDate
     */
    public Date getReservedDate()
    {
        return reservedDate;
    }

    /**
     * Setter method for reservedDate.
     *
     * @param aReservedDate the new value for reservedDate
     */
    public void setReservedDate (Date aReservedDate)
    {
        reservedDate = aReservedDate;
        if ( reservedDateHasBeenSet == false )
        {
            reservedDateHasBeenSet = true;
        }
    }

    /**
     * Determine whether reservedDate has been set.
     *
     * @return  true if reservedDate has been set, otherwise false
     */
    public boolean reservedDateHasBeenSet()
    {
        return reservedDateHasBeenSet;
    }
    
    /**
     * Access method for reservedNumberOfDays.
     *
     * @return   the current value of reservedNumberOfDays
     */
    public Integer getReservedNumberOfDays()
    {
        return reservedNumberOfDays;
    }

    /**
     * Setter method for reservedNumberOfDays.
     *
     * @param aReservedNumberOfDays the new value for reservedNumberOfDays
     */
    public void setReservedNumberOfDays (Integer aReservedNumberOfDays)
    {
        reservedNumberOfDays = aReservedNumberOfDays;
        if ( reservedNumberOfDaysHasBeenSet == false )
        {
            reservedNumberOfDaysHasBeenSet = true;
        }
    }

    /**
     * Determine whether reservedNumberOfDays has been set.
     *
     * @return  true if reservedNumberOfDays has been set, otherwise false
     */
    public boolean reservedNumberOfDaysHasBeenSet()
    {
        return reservedNumberOfDaysHasBeenSet;
    }
    
    /**
     * Access method for recordId.
     *
     * @return   the current value of recordId
     */
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Setter method for recordId; also updates the primary key.
     *
     * @param aRecordId the new value for recordId
     */
    public void setRecordId (Integer aRecordId)
    {
        recordId = aRecordId;
        if ( recordIdHasBeenSet == false )
        {
            recordIdHasBeenSet = true;
        }
    
    // Runs on every call, unlike the flag update above, so primaryKey stays equal to recordId
    // after each change.
    primaryKey = aRecordId;
    }

    /**
     * Determine whether recordId has been set.
     *
     * @return  true if recordId has been set, otherwise false
     */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }
    
    /**
     * Access method for updatedBy.
     *
     * @return   the current value of updatedBy
     */
    @Override
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    /**
     * Setter method for updatedBy.
     *
     * @param aUpdatedBy the new value for updatedBy
     */
    @Override
    public void setUpdatedBy (Integer aUpdatedBy)
    {
        updatedBy = aUpdatedBy;
        if ( updatedByHasBeenSet == false )
        {
            updatedByHasBeenSet = true;
        }
    }

    /**
     * Determine whether updatedBy has been set.
     *
     * @return  true if updatedBy has been set, otherwise false
     */
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }
    
    /**
     * Access method for updatedDate.
     *
     * @return   the current value of updatedDate
     */
    @Override
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * Setter method for updatedDate.
     *
     * @param aUpdatedDate the new value for updatedDate
     */
    @Override
    public void setUpdatedDate (Date aUpdatedDate)
    {
        updatedDate = aUpdatedDate;
        if ( updatedDateHasBeenSet == false )
        {
            updatedDateHasBeenSet = true;
        }
    }

    /**
     * Determine whether updatedDate has been set.
     *
     * @return  true if updatedDate has been set, otherwise false
     */
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }
    
    /**
     * Access method for deleted.
     *
     * @return   the current value of deleted
     */
    @Override
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Setter method for deleted.
     *
     * @param aDeleted the new value for deleted
     */
    @Override
    public void setDeleted (Boolean aDeleted)
    {
        deleted = aDeleted;
        if ( deletedHasBeenSet == false )
        {
            deletedHasBeenSet = true;
        }
    }

    /**
     * Determine whether deleted has been set.
     *
     * @return  true if deleted has been set, otherwise false
     */
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }
    
    /**
     * Access method for deletedBy.
     *
     * @return   the current value of deletedBy
     */
    @Override
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    /**
     * Setter method for deletedBy.
     *
     * @param aDeletedBy the new value for deletedBy
     */
    @Override
    public void setDeletedBy (Integer aDeletedBy)
    {
        deletedBy = aDeletedBy;
        if ( deletedByHasBeenSet == false )
        {
            deletedByHasBeenSet = true;
        }
    }

    /**
     * Determine whether deletedBy has been set.
     *
     * @return  true if deletedBy has been set, otherwise false
     */
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }
    
    /**
     * Access method for deletedDate.
     *
     * @return   the current value of deletedDate
     */
    @Override
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
     * Setter method for deletedDate.
     *
     * @param aDeletedDate the new value for deletedDate
     */
    @Override
    public void setDeletedDate (Date aDeletedDate)
    {
        deletedDate = aDeletedDate;
        if ( deletedDateHasBeenSet == false )
        {
            deletedDateHasBeenSet = true;
        }
    }

    /**
     * Determine whether deletedDate has been set.
     *
     * @return  true if deletedDate has been set, otherwise false
     */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }
    
    
    /**
     * Define how this class will need to be converted to a string.
     */
    @Override
    public String toString ()
    {
      // Null fields print as "null", and the flags and primaryKey are not shown. The output has
      // the form {recordStatus=X status=null ... deletedDate=null}.
      StringBuffer buffer = new StringBuffer ("{");

      buffer.append ("recordStatus=").append (getRecordStatus ());
      buffer.append (" status=").append (getStatus ());
      buffer.append (" changedByInitials=").append (getChangedByInitials ());
      buffer.append (" ported=").append (getPorted ());
      buffer.append (" reservedFlag=").append (getReservedFlag ());
      buffer.append (" reservedById=").append (getReservedById ());
      buffer.append (" reservedReason=").append (getReservedReason ());
      buffer.append (" reservedDate=").append (getReservedDate ());
      buffer.append (" reservedNumberOfDays=").append (getReservedNumberOfDays ());
      buffer.append (" recordId=").append (getRecordId ());
      buffer.append (" updatedBy=").append (getUpdatedBy ());
      buffer.append (" updatedDate=").append (getUpdatedDate ());
      buffer.append (" deleted=").append (getDeleted ());
      buffer.append (" deletedBy=").append (getDeletedBy ());
      buffer.append (" deletedDate=").append (getDeletedDate ());
        
      buffer.append ('}');

      return (buffer.toString ());
    }

    /**
     * Does this transfer value have the identity set already.
     */
    protected boolean hasIdentity ()
    {
      // Identity rests on the flag, not on the value. After setRecordId(null) or
      // setPrimaryKey(null) this still returns true, and a value from the no-argument constructor
      // returns false.
      return (
          recordIdHasBeenSet 
              );
    }

    /**
     * Is the value identical to that object
     */
    public boolean isIdentical (Object that)
    {
        // Compares the same fifteen fields as equals and is null-safe on both sides. It checks
        // every field rather than stopping at the first mismatch, and it ignores the flags and
        // primaryKey. Anything that is not an UnassignedMDNValue, including null, gives false.
        if (! (that instanceof UnassignedMDNValue)) return (false);
        UnassignedMDNValue vto = (UnassignedMDNValue) that;
        boolean lEquals = true;

        if (this.recordStatus == null)
        {
            lEquals = lEquals && (vto.recordStatus == null);
        }
        else
        {
            lEquals = lEquals && (this.recordStatus.equals (vto.recordStatus));
        }
            
        if (this.status == null)
        {
            lEquals = lEquals && (vto.status == null);
        }
        else
        {
            lEquals = lEquals && (this.status.equals (vto.status));
        }
            
        if (this.changedByInitials == null)
        {
            lEquals = lEquals && (vto.changedByInitials == null);
        }
        else
        {
            lEquals = lEquals && (this.changedByInitials.equals (vto.changedByInitials));
        }
            
        if (this.ported == null)
        {
            lEquals = lEquals && (vto.ported == null);
        }
        else
        {
            lEquals = lEquals && (this.ported.equals (vto.ported));
        }
            
        if (this.reservedFlag == null)
        {
            lEquals = lEquals && (vto.reservedFlag == null);
        }
        else
        {
            lEquals = lEquals && (this.reservedFlag.equals (vto.reservedFlag));
        }
            
        if (this.reservedById == null)
        {
            lEquals = lEquals && (vto.reservedById == null);
        }
        else
        {
            lEquals = lEquals && (this.reservedById.equals (vto.reservedById));
        }
            
        if (this.reservedReason == null)
        {
            lEquals = lEquals && (vto.reservedReason == null);
        }
        else
        {
            lEquals = lEquals && (this.reservedReason.equals (vto.reservedReason));
        }
            
        if (this.reservedDate == null)
        {
            lEquals = lEquals && (vto.reservedDate == null);
        }
        else
        {
            lEquals = lEquals && (this.reservedDate.equals (vto.reservedDate));
        }
            
        if (this.reservedNumberOfDays == null)
        {
            lEquals = lEquals && (vto.reservedNumberOfDays == null);
        }
        else
        {
            lEquals = lEquals && (this.reservedNumberOfDays.equals (vto.reservedNumberOfDays));
        }
            
        if (this.recordId == null)
        {
            lEquals = lEquals && (vto.recordId == null);
        }
        else
        {
            lEquals = lEquals && (this.recordId.equals (vto.recordId));
        }
            
        if (this.updatedBy == null)
        {
            lEquals = lEquals && (vto.updatedBy == null);
        }
        else
        {
            lEquals = lEquals && (this.updatedBy.equals (vto.updatedBy));
        }
            
        if (this.updatedDate == null)
        {
            lEquals = lEquals && (vto.updatedDate == null);
        }
        else
        {
            lEquals = lEquals && (this.updatedDate.equals (vto.updatedDate));
        }
            
        if (this.deleted == null)
        {
            lEquals = lEquals && (vto.deleted == null);
        }
        else
        {
            lEquals = lEquals && (this.deleted.equals (vto.deleted));
        }
            
        if (this.deletedBy == null)
        {
            lEquals = lEquals && (vto.deletedBy == null);
        }
        else
        {
            lEquals = lEquals && (this.deletedBy.equals (vto.deletedBy));
        }
            
        if (this.deletedDate == null)
        {
            lEquals = lEquals && (vto.deletedDate == null);
        }
        else
        {
            lEquals = lEquals && (this.deletedDate.equals (vto.deletedDate));
        }
            

        return lEquals;
    }

    /**
     * Is this value object equal to that object
     */
    @Override
    public boolean equals(Object obj)
    {
      // A null argument fails the instanceof test, so it returns false without reaching the typed
      // overload.
      if (!(obj instanceof UnassignedMDNValue)) return (false);
      return (equals ((UnassignedMDNValue) obj));
    }

    /**
     * Is this value object equal to that value object
     */
    public boolean equals (UnassignedMDNValue otherValue)
    {

      // Only the fifteen data fields take part. The HasBeenSet flags and primaryKey are ignored,
      // so a value built with the no-argument constructor equals one built with all nulls. A null
      // on just one side returns false at once, before the remaining fields are checked.
      if( this == otherValue ) return true;      
      if( null == otherValue ) return false;            
      boolean _equals = true;      
      {
        if( this.recordStatus != otherValue.recordStatus )
        {
            if( this.recordStatus == null || otherValue.recordStatus == null ) return false;
            _equals = _equals && this.recordStatus.equals ( otherValue.recordStatus );
        }
      }

      {
        if( this.status != otherValue.status )
        {
            if( this.status == null || otherValue.status == null ) return false;
            _equals = _equals && this.status.equals ( otherValue.status );
        }
      }

      {
        if( this.changedByInitials != otherValue.changedByInitials )
        {
            if( this.changedByInitials == null || otherValue.changedByInitials == null ) return false;
            _equals = _equals && this.changedByInitials.equals ( otherValue.changedByInitials );
        }
      }

      {
        if( this.ported != otherValue.ported )
        {
            if( this.ported == null || otherValue.ported == null ) return false;
            _equals = _equals && this.ported.equals ( otherValue.ported );
        }
      }

      {
        if( this.reservedFlag != otherValue.reservedFlag )
        {
            if( this.reservedFlag == null || otherValue.reservedFlag == null ) return false;
            _equals = _equals && this.reservedFlag.equals ( otherValue.reservedFlag );
        }
      }

      {
        if( this.reservedById != otherValue.reservedById )
        {
            if( this.reservedById == null || otherValue.reservedById == null ) return false;
            _equals = _equals && this.reservedById.equals ( otherValue.reservedById );
        }
      }

      {
        if( this.reservedReason != otherValue.reservedReason )
        {
            if( this.reservedReason == null || otherValue.reservedReason == null ) return false;
            _equals = _equals && this.reservedReason.equals ( otherValue.reservedReason );
        }
      }

      {
        if( this.reservedDate != otherValue.reservedDate )
        {
            if( this.reservedDate == null || otherValue.reservedDate == null ) return false;
            _equals = _equals && this.reservedDate.equals ( otherValue.reservedDate );
        }
      }

      {
        if( this.reservedNumberOfDays != otherValue.reservedNumberOfDays )
        {
            if( this.reservedNumberOfDays == null || otherValue.reservedNumberOfDays == null ) return false;
            _equals = _equals && this.reservedNumberOfDays.equals ( otherValue.reservedNumberOfDays );
        }
      }

      {
        if( this.recordId != otherValue.recordId )
        {
            if( this.recordId == null || otherValue.recordId == null ) return false;
            _equals = _equals && this.recordId.equals ( otherValue.recordId );
        }
      }

      {
        if( this.updatedBy != otherValue.updatedBy )
        {
            if( this.updatedBy == null || otherValue.updatedBy == null ) return false;
            _equals = _equals && this.updatedBy.equals ( otherValue.updatedBy );
        }
      }

      {
        if( this.updatedDate != otherValue.updatedDate )
        {
            if( this.updatedDate == null || otherValue.updatedDate == null ) return false;
            _equals = _equals && this.updatedDate.equals ( otherValue.updatedDate );
        }
      }

      {
        if( this.deleted != otherValue.deleted )
        {
            if( this.deleted == null || otherValue.deleted == null ) return false;
            _equals = _equals && this.deleted.equals ( otherValue.deleted );
        }
      }

      {
        if( this.deletedBy != otherValue.deletedBy )
        {
            if( this.deletedBy == null || otherValue.deletedBy == null ) return false;
            _equals = _equals && this.deletedBy.equals ( otherValue.deletedBy );
        }
      }

      {
        if( this.deletedDate != otherValue.deletedDate )
        {
            if( this.deletedDate == null || otherValue.deletedDate == null ) return false;
            _equals = _equals && this.deletedDate.equals ( otherValue.deletedDate );
        }
      }

      return _equals;
    }




    
    /**
     * Create a clone of this transfer object.
     */
    @Override
    public Object clone ()
        throws CloneNotSupportedException
    {
      // This method neither resets the HasBeenSet flags nor copies the Date fields. Whatever
      // super.clone() yields is returned as it stands.
      UnassignedMDNValue other = (UnassignedMDNValue) super.clone ();
    

      return (other);
    }


    /**
     * Each call creates a new view backed by this instance, not a snapshot. Later setter calls on
     * this value show through every view already handed out.
     */
    public ReadOnlyUnassignedMDNValue getReadOnlyUnassignedMDNValue()
    {
        return new ReadOnlyUnassignedMDNValue ();
    }
    
    /**
     * Return a hash for all the values.     
     */
    @Override
    public int hashCode ()
    {
      // Uses the same fifteen fields as equals, so equal values hash alike. Each step is 37 *
      // result + field hash, with null counting as 0. After the first field the result is 37 * 17
      // + h = 629 + h, and later steps wrap around in int arithmetic. The Date fields are mutable,
      // so changing one after the value is placed in a hashed collection changes its hash there.
      int result = 17;
      result = 37 * result + ((this.recordStatus != null) ? this.recordStatus.hashCode () : 0);
      result = 37 * result + ((this.status != null) ? this.status.hashCode () : 0);
      result = 37 * result + ((this.changedByInitials != null) ? this.changedByInitials.hashCode () : 0);
      result = 37 * result + ((this.ported != null) ? this.ported.hashCode () : 0);
      result = 37 * result + ((this.reservedFlag != null) ? this.reservedFlag.hashCode () : 0);
      result = 37 * result + ((this.reservedById != null) ? this.reservedById.hashCode () : 0);
      result = 37 * result + ((this.reservedReason != null) ? this.reservedReason.hashCode () : 0);
      result = 37 * result + ((this.reservedDate != null) ? this.reservedDate.hashCode () : 0);
      result = 37 * result + ((this.reservedNumberOfDays != null) ? this.reservedNumberOfDays.hashCode () : 0);
      result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode () : 0);
      result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode () : 0);
      result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode () : 0);
      result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode () : 0);
      result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode () : 0);
      result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode () : 0);
      return (result);
    }

    
    private static Collection wrapCollection (Collection input)
    {

      return (Collections.synchronizedCollection (input));
    }    
    
    private static Set wrapCollection (Set input)
    {

      return (Collections.synchronizedSet (input));
    }                 

    private static Collection wrapReadOnly (Collection input)
    {
      return (Collections.unmodifiableCollection (input));
    }    
    
    private static Set wrapReadOnly (Set input)
    {

      return (Collections.unmodifiableSet (input));
    }                 
    /**
     * Read-only only in that it has no setters. The Date getters return the same Date objects the
     * outer value holds. As an inner class it keeps a reference to the outer value, so serializing
     * a view also serializes that value.
     */
    private final class ReadOnlyUnassignedMDNValue
        implements Cloneable, Serializable
    {

        private  UnassignedMDNValue underlying ()
        {
            return (UnassignedMDNValue.this);
        }

        public String getRecordStatus()
        {
            return (underlying ().recordStatus);
        }


        
        public String getStatus()
        {
            return (underlying ().status);
        }


        
        public String getChangedByInitials()
        {
            return (underlying ().changedByInitials);
        }


        
        public String getPorted()
        {
            return (underlying ().ported);
        }


        
        public String getReservedFlag()
        {
            return (underlying ().reservedFlag);
        }


        
        public Integer getReservedById()
        {
            return (underlying ().reservedById);
        }


        
        public String getReservedReason()
        {
            return (underlying ().reservedReason);
        }


        
        public Date getReservedDate()
        {
            return (underlying ().reservedDate);
        }


        
        public Integer getReservedNumberOfDays()
        {
            return (underlying ().reservedNumberOfDays);
        }


        
        public Integer getRecordId()
        {
            return (underlying ().recordId);
        }


        
        public Integer getUpdatedBy()
        {
            return (underlying ().updatedBy);
        }


        
        public Date getUpdatedDate()
        {
            return (underlying ().updatedDate);
        }


        
        public Boolean getDeleted()
        {
            return (underlying ().deleted);
        }


        
        public Integer getDeletedBy()
        {
            return (underlying ().deletedBy);
        }


        
        public Date getDeletedDate()
        {
            return (underlying ().deletedDate);
        }


        
        @Override
        public int hashCode ()
        {
            // Derived from the outer hash so that views of equal values hash alike, matching
            // equals below. For example, an outer hash of 3 gives 303, and large hashes wrap
            // around in int arithmetic.
            return (101 * underlying ().hashCode ());
        }

        @Override
        public boolean equals(Object obj)
        {
          // A view is never equal to a plain UnassignedMDNValue, only to another view.
          if (obj instanceof ReadOnlyUnassignedMDNValue) return (equals ((ReadOnlyUnassignedMDNValue) obj));
          return (false);
        }

        public boolean equals (ReadOnlyUnassignedMDNValue otherValue)
        {
          if( null == otherValue ) return false;            
          // Delegates to the value equals, so views of two different but equal values are equal.
          return (this.underlying().equals (otherValue.underlying ()));
        }
    }

}
