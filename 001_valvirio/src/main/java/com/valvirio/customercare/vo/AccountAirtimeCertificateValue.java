package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The class is used as a value object for an account airtime certificate.
 * It represents the table's entity as a java class.
 */

public class AccountAirtimeCertificateValue extends AbstractAccountAirtimeCertificateValue implements java.io.Serializable, Cloneable
{
    /**
     * Each column has a HasBeenSet flag that starts false and turns true on any assignment, null
     * included. Nothing in this class turns a flag back to false.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    private Integer accountItemRecordId;
    private boolean accountItemRecordIdHasBeenSet = false;

    private Integer serviceItemRecordId;
    private boolean serviceItemRecordIdHasBeenSet = false;

    private String applyToPeriods;
    private boolean applyToPeriodsHasBeenSet = false;

    private String status;
    private boolean statusHasBeenSet = false;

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
     * Not compared by equals, isIdentical or hashCode. It is kept equal to recordId by
     * setRecordId, setPrimaryKey and the constructors.
     */
    private Integer primaryKey;

   /**
    * Default constructor
    */
    public AccountAirtimeCertificateValue() {
    }

   /**
    * Constructor that sets all scalar values, except for references.
    */
    public AccountAirtimeCertificateValue(
        String recordStatus            ,
        String itemCode            ,
        Integer accountItemRecordId            ,
        Integer serviceItemRecordId            ,
        String applyToPeriods            ,
        String status            ,
        Integer recordId            ,
        Integer updatedBy            ,
        Date updatedDate            ,
        Boolean deleted            ,
        Integer deletedBy            ,
        Date deletedDate             
    ) {
        // Every setter marks its flag, so all columns count as assigned even when the arguments
        // are null. setRecordId also sets primaryKey.
        setRecordStatus( recordStatus ); 
        setItemCode( itemCode ); 
        setAccountItemRecordId( accountItemRecordId ); 
        setServiceItemRecordId( serviceItemRecordId ); 
        setApplyToPeriods( applyToPeriods ); 
        setStatus( status ); 
        setRecordId( recordId ); 
        setUpdatedBy( updatedBy ); 
        setUpdatedDate( updatedDate ); 
        setDeleted( deleted ); 
        setDeletedBy( deletedBy ); 
        setDeletedDate( deletedDate ); 

        // setRecordId has already copied recordId into primaryKey; this line repeats that and
        // leaves the two equal.
        primaryKey = getRecordId();
    }
    
    /**
    * Copy constructor, that accepts an Object of the same type that is to be
    * instantiated.
    */
    public AccountAirtimeCertificateValue( AccountAirtimeCertificateValue otherValue ) {
        // Every HasBeenSet flag becomes true in the copy, even where the source never had that
        // column assigned. The Date fields are the same objects as in the source, not new ones.
        this.recordStatus            = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;

        this.itemCode            = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;

        this.accountItemRecordId            = otherValue.accountItemRecordId;
        this.accountItemRecordIdHasBeenSet = true;

        this.serviceItemRecordId            = otherValue.serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;

        this.applyToPeriods            = otherValue.applyToPeriods;
        this.applyToPeriodsHasBeenSet = true;

        this.status            = otherValue.status;
        this.statusHasBeenSet = true;

        this.recordId            = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.updatedBy            = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;

        this.updatedDate            = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;

        this.deleted            = otherValue.deleted;
        this.deletedHasBeenSet = true;

        this.deletedBy            = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;

        this.deletedDate            = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;

        // The copy constructor assigns fields directly and never calls setRecordId, so this line
        // is what keeps primaryKey equal to the copied recordId.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey( Integer primaryKey ) {
        this.primaryKey = primaryKey;
        // setRecordId assigns primaryKey again with the same value, so both fields end equal. The
        // recordId flag also becomes true here.
        setRecordId( primaryKey );
    }

    /**
    * Get the recordStatus column value.
    * @return recordStatus value.
    */
    public String getRecordStatus() {
        return recordStatus;

    }

    /**
    * Set the value of the recordStatus column.
    * @param newVal new column value.
    */
    public void setRecordStatus(String newVal) {
        this.recordStatus = newVal;
        // Passing null still marks the column as assigned; the flag records an assignment, not a
        // non-null value. The other setters follow the same rule.
        this.recordStatusHasBeenSet = true;


    }

    /**
    * Indicates if the value for the recordStatus column has been assigned.
    * @return true if assigned
    */
    public boolean recordStatusHasBeenSet() {
        return this.recordStatusHasBeenSet;
    }
    /**
    * Get the itemCode column value.
    * @return itemCode value.
    */
    public String getItemCode() {
        return itemCode;

    }

 	 
    
    /**
    * Set the value of the itemCode column.
    * @param newVal new column value.
    */
    public void setItemCode(String newVal) {
        this.itemCode = newVal;
        this.itemCodeHasBeenSet = true;


    }

    /**
    * Indicates if the value for the itemCode column has been assigned.
    * @return true if assigned
    */
    public boolean itemCodeHasBeenSet() {
        return this.itemCodeHasBeenSet;
    }
    /**
    * Get the accountItemRecordId column value.
    * @return accountItemRecordId value.
    */
    public Integer getAccountItemRecordId() {
        return accountItemRecordId;

    }

 	 
    
    /**
    * Set the value of the accountItemRecordId column.
    * @param newVal new column value.
    */
    public void setAccountItemRecordId(Integer newVal) {
        this.accountItemRecordId = newVal;
        this.accountItemRecordIdHasBeenSet = true;


    }

    /**
    * Indicates if the value for the accountItemRecordId column has been assigned.
    * @return true if assigned
    */
    public boolean accountItemRecordIdHasBeenSet() {
        return this.accountItemRecordIdHasBeenSet;
    }
    /**
    * Get the serviceItemRecordId column value.
    * @return serviceItemRecordId value.
    */
    public Integer getServiceItemRecordId() {
        return serviceItemRecordId;

    }

 	 
    
    /**
    * Set the value of the serviceItemRecordId column.
    * @param newVal new column value.
    */
    public void setServiceItemRecordId(Integer newVal) {
        this.serviceItemRecordId = newVal;
        this.serviceItemRecordIdHasBeenSet = true;


    }

    /**
    * Indicates if the value for the serviceItemRecordId column has been assigned.
    * @return true if assigned
    */
    public boolean serviceItemRecordIdHasBeenSet() {
        return this.serviceItemRecordIdHasBeenSet;
    }
    /**
    * Get the applyToPeriods column value.
    * @return applyToPeriods value.
    */
    public String getApplyToPeriods() {
        return applyToPeriods;

    }

 	 
    
    /**
    * Set the value of the applyToPeriods column.
    * @param newVal new column value.
    */
    public void setApplyToPeriods(String newVal) {
        this.applyToPeriods = newVal;
        this.applyToPeriodsHasBeenSet = true;


    }

    /**
    * Indicates if the value for the applyToPeriods column has been assigned.
    * @return true if assigned
    */
    public boolean applyToPeriodsHasBeenSet() {
        return this.applyToPeriodsHasBeenSet;
    }
    /**
    * Get the status column value.
    * @return status value.
    */
    public String getStatus() {
        return status;

    }

 	 
    
    /**
    * Set the value of the status column.
    * @param newVal new column value.
    */
    public void setStatus(String newVal) {
        this.status = newVal;
        this.statusHasBeenSet = true;


    }

    /**
    * Indicates if the value for the status column has been assigned.
    * @return true if assigned
    */
    public boolean statusHasBeenSet() {
        return this.statusHasBeenSet;
    }
    /**
    * Get the recordId column value.
    * @return recordId value.
    */
    public Integer getRecordId() {
        return recordId;

    }

 	 
    
    /**
    * Set the value of the recordId column; this also sets the primary key.
    * @param newVal new column value.
    */
    public void setRecordId(Integer newVal) {
        this.recordId = newVal;
        this.recordIdHasBeenSet = true;

        // After this call primaryKey always mirrors recordId, including when newVal is null. That
        // is why setPrimaryKey and setRecordId leave the object in the same state.
        primaryKey = newVal;

    }

    /**
    * Indicates if the value for the recordId column has been assigned.
    * @return true if assigned
    */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }
    /**
    * Get the updatedBy column value.
    * @return updatedBy value.
    */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;

    }

 	 
    
    /**
    * Set the value of the updatedBy column.
    * @param newVal new column value.
    */
    @Override
    public void setUpdatedBy(Integer newVal) {
        this.updatedBy = newVal;
        this.updatedByHasBeenSet = true;


    }

    /**
    * Indicates if the value for the updatedBy column has been assigned.
    * @return true if assigned
    */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }
    /**
    * Get the updatedDate column value.
    * @return updatedDate value.
    */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;

    }

 	 
    
    /**
    * Set the value of the updatedDate column.
    * @param newVal new column value.
    */
    @Override
    public void setUpdatedDate(Date newVal) {
        this.updatedDate = newVal;
        this.updatedDateHasBeenSet = true;


    }

    /**
    * Indicates if the value for the updatedDate column has been assigned.
    * @return true if assigned
    */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }
    /**
    * Get the deleted column value.
    * @return deleted value.
    */
    @Override
    public Boolean getDeleted() {
        return deleted;

    }

 	 
    
    /**
    * Set the value of the deleted column.
    * @param newVal new column value.
    */
    @Override
    public void setDeleted(Boolean newVal) {
        this.deleted = newVal;
        this.deletedHasBeenSet = true;


    }

    /**
    * Indicates if the value for the deleted column has been assigned.
    * @return true if assigned
    */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }
    /**
    * Get the deletedBy column value.
    * @return deletedBy value.
    */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;

    }

 	 
    
    /**
    * Set the value of the deletedBy column.
    * @param newVal new column value.
    */
    @Override
    public void setDeletedBy(Integer newVal) {
        this.deletedBy = newVal;
        this.deletedByHasBeenSet = true;


    }

    /**
    * Indicates if the value for the deletedBy column has been assigned.
    * @return true if assigned
    */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }
    /**
    * Get the deletedDate column value.
    * @return deletedDate value.
    */
    @Override
    public Date getDeletedDate() {
        return deletedDate;

    }

 	 
    
    /**
    * Set the value of the deletedDate column.
    * @param newVal new column value.
    */
    @Override
    public void setDeletedDate(Date newVal) {
        this.deletedDate = newVal;
        this.deletedDateHasBeenSet = true;


    }

    /**
    * Indicates if the value for the deletedDate column has been assigned.
    * @return true if assigned
    */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
    * Returns a String breakdown of the key attributes of this instance of the class
    * @return A String breakdown of the key attributes of this instance of the class
    */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("{");

        // A null column prints as "null", and dates print through Date.toString. primaryKey and
        // the HasBeenSet flags are not shown.
        str.append("recordStatus=" + getRecordStatus() + " itemCode=" + getItemCode() + " accountItemRecordId=" + getAccountItemRecordId() + " serviceItemRecordId=" + getServiceItemRecordId() + " applyToPeriods=" + getApplyToPeriods() + " status=" + getStatus() + " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate() );

        str.append('}');

        return(str.toString());
    }

    /**
    * @return true if we have a valid pk for this object
    */
    protected boolean hasIdentity()
    {
        // Identity depends on the flag alone, so this is true after setRecordId(null) or
        // setPrimaryKey(null) even though the key is null. It is also true after either
        // constructor that takes arguments.
        return (recordIdHasBeenSet);
    }

    /**
    * Return true if the argument is a AccountAirtimeCertificateValue instance, and all of the attributes have
    * the same values.  Be aware that the keys for both objects *must* match.
    * @return true if the object parameter is identical to this instance.
    */
    public boolean isIdentical(Object other)
    {
        if ( other instanceof AccountAirtimeCertificateValue ) {
            AccountAirtimeCertificateValue that = (AccountAirtimeCertificateValue) other;
            // Unlike equals, this keeps going after a mismatch and checks every column, but it
            // gives the same answer for the same pair. Flags and primaryKey are not compared here
            // either.
            boolean lEquals = true;
        if(this.recordStatus == null)
        {
             lEquals = lEquals && (that.recordStatus == null);
        }
        else
        {
             lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
        }
        if(this.itemCode == null)
        {
             lEquals = lEquals && (that.itemCode == null);
        }
        else
        {
             lEquals = lEquals && this.itemCode.equals( that.itemCode );
        }
        if(this.accountItemRecordId == null)
        {
             lEquals = lEquals && (that.accountItemRecordId == null);
        }
        else
        {
             lEquals = lEquals && this.accountItemRecordId.equals( that.accountItemRecordId );
        }
        if(this.serviceItemRecordId == null)
        {
             lEquals = lEquals && (that.serviceItemRecordId == null);
        }
        else
        {
             lEquals = lEquals && this.serviceItemRecordId.equals( that.serviceItemRecordId );
        }
        if(this.applyToPeriods == null)
        {
             lEquals = lEquals && (that.applyToPeriods == null);
        }
        else
        {
             lEquals = lEquals && this.applyToPeriods.equals( that.applyToPeriods );
        }
        if(this.status == null)
        {
             lEquals = lEquals && (that.status == null);
        }
        else
        {
             lEquals = lEquals && this.status.equals( that.status );
        }
        if(this.recordId == null)
        {
             lEquals = lEquals && (that.recordId == null);
        }
        else
        {
             lEquals = lEquals && this.recordId.equals( that.recordId );
        }
        if(this.updatedBy == null)
        {
             lEquals = lEquals && (that.updatedBy == null);
        }
        else
        {
             lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }
        if(this.updatedDate == null)
        {
             lEquals = lEquals && (that.updatedDate == null);
        }
        else
        {
             lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }
        if(this.deleted == null)
        {
             lEquals = lEquals && (that.deleted == null);
        }
        else
        {
             lEquals = lEquals && this.deleted.equals( that.deleted );
        }
        if(this.deletedBy == null)
        {
             lEquals = lEquals && (that.deletedBy == null);
        }
        else
        {
             lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }
        if(this.deletedDate == null)
        {
             lEquals = lEquals && (that.deletedDate == null);
        }
        else
        {
             lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }
            return lEquals;
        }
        else
        {
            return false;
        }
    }

    /**
    * Return true if the argument is a AccountAirtimeCertificateValue with identical attributes.
    * @return true if the object parameter is equal to this instance
    */
    @Override
	public boolean equals( Object other )
    {

        // Instances of subclasses pass this test, but a read-only view never does.
        if(!(other instanceof AccountAirtimeCertificateValue))
        {
            return false;
        }
        // The cast makes the compiler pick the typed overload below, so this call does not recurse
        // into equals(Object). Without the cast it would call itself until the stack overflows.
        return equals((AccountAirtimeCertificateValue) other );
    }
    /**
    * Return true if the arguments are of the same type and have identical attributes.  Both
    * objects MUST also contain keys that are identical.
    * @return true if the object parameter is the same is the supplied object
    */
    public boolean equals( AccountAirtimeCertificateValue that  )
    {
        // The same instance returns at once, before any field is read.
        if ( this == that ) return true;
        if ( null == that )
            return false;

        // The reference test skips a column when both sides are null or the same object. Otherwise
        // a single null side means unequal, and equals decides the rest. The HasBeenSet flags and
        // primaryKey are never compared, so an unassigned column and a column set to null compare
        // equal.
        if ( this.recordStatus != that.recordStatus ) {
            if ( this.recordStatus == null || that.recordStatus == null )
                return false;

            if(!this.recordStatus.equals( that.recordStatus ))
                {
                    return false;
                }
        }
        if ( this.itemCode != that.itemCode ) {
            if ( this.itemCode == null || that.itemCode == null )
                return false;

            if(!this.itemCode.equals( that.itemCode ))
                {
                    return false;
                }
        }
        if ( this.accountItemRecordId != that.accountItemRecordId ) {
            if ( this.accountItemRecordId == null || that.accountItemRecordId == null )
                return false;

            if(!this.accountItemRecordId.equals( that.accountItemRecordId ))
                {
                    return false;
                }
        }
        if ( this.serviceItemRecordId != that.serviceItemRecordId ) {
            if ( this.serviceItemRecordId == null || that.serviceItemRecordId == null )
                return false;

            if(!this.serviceItemRecordId.equals( that.serviceItemRecordId ))
                {
                    return false;
                }
        }
        if ( this.applyToPeriods != that.applyToPeriods ) {
            if ( this.applyToPeriods == null || that.applyToPeriods == null )
                return false;

            if(!this.applyToPeriods.equals( that.applyToPeriods ))
                {
                    return false;
                }
        }
        if ( this.status != that.status ) {
            if ( this.status == null || that.status == null )
                return false;

            if(!this.status.equals( that.status ))
                {
                    return false;
                }
        }
        if ( this.recordId != that.recordId ) {
            if ( this.recordId == null || that.recordId == null )
                return false;

            if(!this.recordId.equals( that.recordId ))
                {
                    return false;
                }
        }
        if ( this.updatedBy != that.updatedBy ) {
            if ( this.updatedBy == null || that.updatedBy == null )
                return false;

            if(!this.updatedBy.equals( that.updatedBy ))
                {
                    return false;
                }
        }
        if ( this.updatedDate != that.updatedDate ) {
            if ( this.updatedDate == null || that.updatedDate == null )
                return false;

            if(!this.updatedDate.equals( that.updatedDate ))
                {
                    return false;
                }
        }
        if ( this.deleted != that.deleted ) {
            if ( this.deleted == null || that.deleted == null )
                return false;

            if(!this.deleted.equals( that.deleted ))
                {
                    return false;
                }
        }
        if ( this.deletedBy != that.deletedBy ) {
            if ( this.deletedBy == null || that.deletedBy == null )
                return false;

            if(!this.deletedBy.equals( that.deletedBy ))
                {
                    return false;
                }
        }
        if ( this.deletedDate != that.deletedDate ) {
            if ( this.deletedDate == null || that.deletedDate == null )
                return false;

            if(!this.deletedDate.equals( that.deletedDate ))
                {
                    return false;
                }
        }
        return true;
    }

    /**
    * Return a copy of this object.
    * @return a copy of this object
    */
    @Override
	public Object clone() throws CloneNotSupportedException {
        // Whatever super.clone() returns is handed back unchanged. No field, flag or Date is
        // replaced here, unlike the copy constructor, which forces every flag to true.
        AccountAirtimeCertificateValue other = (AccountAirtimeCertificateValue) super.clone();
        return other;
    }

    /**
    * Create a read-only view of this Value.
    * @return read-only view of this object
    */
    public ReadOnlyAccountAirtimeCertificateValue getReadOnlyAccountAirtimeCertificateValue() {
        // A new view is made on each call. It holds no copies and reads the live fields of this
        // object, so later changes through the setters show through it.
        return new ReadOnlyAccountAirtimeCertificateValue();
    }

    /**
    * Returns a hash code value for the object, based on the attributes.
    * @return a hash code value for this object.
    */
    @Override
	public int hashCode() {
        // Hashes exactly the columns that equals compares, so equal values always give equal hash
        // codes. A null column adds 0. For example, with recordStatus null the first step gives 37
        // * 17 + 0 = 629. Int overflow in later steps wraps around, which does not affect hashing.
        int result = 17;

        result = 37 * result + ( this.recordStatus != null ? this.recordStatus.hashCode() : 0 );
        result = 37 * result + ( this.itemCode != null ? this.itemCode.hashCode() : 0 );
        result = 37 * result + ( this.accountItemRecordId != null ? this.accountItemRecordId.hashCode() : 0 );
        result = 37 * result + ( this.serviceItemRecordId != null ? this.serviceItemRecordId.hashCode() : 0 );
        result = 37 * result + ( this.applyToPeriods != null ? this.applyToPeriods.hashCode() : 0 );
        result = 37 * result + ( this.status != null ? this.status.hashCode() : 0 );
        result = 37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );


        return result;
    }

    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }
    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }
    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

   /**
    * This is a read only wrapper for the enclosing value object. Each get method will
    * delegate to it's value object.
    */
    private final class ReadOnlyAccountAirtimeCertificateValue implements Cloneable, Serializable
    {

        /**
         * Every getter goes through here, so the view always reflects the current state of the
         * enclosing value.
         */
        private AccountAirtimeCertificateValue underlying() {
            return AccountAirtimeCertificateValue.this;
        }

        /**
        * Get the recordStatus column value.
        * @return recordStatus value.
        */
        public String getRecordStatus() {
            return underlying().recordStatus;
        }

        /**
        * Get the itemCode column value.
        * @return itemCode value.
        */
        public String getItemCode() {
            return underlying().itemCode;
        }

        /**
        * Get the accountItemRecordId column value.
        * @return accountItemRecordId value.
        */
        public Integer getAccountItemRecordId() {
            return underlying().accountItemRecordId;
        }

        /**
        * Get the serviceItemRecordId column value.
        * @return serviceItemRecordId value.
        */
        public Integer getServiceItemRecordId() {
            return underlying().serviceItemRecordId;
        }

        /**
        * Get the applyToPeriods column value.
        * @return applyToPeriods value.
        */
        public String getApplyToPeriods() {
            return underlying().applyToPeriods;
        }

        /**
        * Get the status column value.
        * @return status value.
        */
        public String getStatus() {
            return underlying().status;
        }

        /**
        * Get the recordId column value.
        * @return recordId value.
        */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        /**
        * Get the updatedBy column value.
        * @return updatedBy value.
        */
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
        * Get the updatedDate column value.
        * @return updatedDate value.
        */
        public Date getUpdatedDate() {
            // Returns the same Date object the enclosing value holds, not a copy.
            return underlying().updatedDate;
        }

        /**
        * Get the deleted column value.
        * @return deleted value.
        */
        public Boolean getDeleted() {
            return underlying().deleted;
        }

        /**
        * Get the deletedBy column value.
        * @return deletedBy value.
        */
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        /**
        * Get the deletedDate column value.
        * @return deletedDate value.
        */
        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        @Override
        public int hashCode() {
            // Derived only from the enclosing value's hash, so views of equal values hash alike.
            // For example, an underlying hash of 2 gives 202.
            return (101 * underlying().hashCode());
        }

        /**
        * Return true if the arguments are of the same type and have identical attributes.  Both
        * objects MUST also contain keys that are identical.
        * @return true if the object parameter is the same is the supplied object
        */
        @Override
        public boolean equals(Object that)
        {

            // Only another view passes this test, so comparing a view with its own enclosing value
            // gives false.
            if(!(that instanceof ReadOnlyAccountAirtimeCertificateValue))
            {
                return false;
            }
            // The cast selects the typed overload below; without it this method would call itself
            // without end.
            return equals((ReadOnlyAccountAirtimeCertificateValue) that );
        }
        /**
        * Return true if the arguments are of the same type and have identical attributes.  Both
        * objects MUST also contain keys that are identical.
        * @return true if the object parameter is the same is the supplied object
        */
        public boolean equals( ReadOnlyAccountAirtimeCertificateValue that  )
        {
            if ( null == that )
                return false;
            // Compares the enclosing values with their typed equals. A view never equals a plain
            // AccountAirtimeCertificateValue, because equals(Object) rejects any other type.
            return underlying().equals( that.underlying() );
        }
    }
}
