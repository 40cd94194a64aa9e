/*
 * Holds one bank record as a mutable value object: a routing number, a name, an address, a record
 * id, and update and soft-delete audit fields. Each field has a companion flag that its setter
 * turns on, so callers can tell a field assigned null from one never assigned. The record id and a
 * separate primary-key field are kept equal by the setters and constructors, and hasIdentity
 * depends on the id flag. Equality, hashing, isIdentical and toString all use the same thirteen
 * fields and ignore the flags. A private inner class gives a getter-only live view over the same
 * instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Field state lives in private fields declared at the bottom of the class; the parent type
 * supplies the overridden audit accessors.
 */
public class BankValue extends AbstractBankValue  implements Serializable,Cloneable   {

    /**
     * Leaves every field null and every has-been-set flag false, so hasIdentity is false until
     * setRecordId or setPrimaryKey is called.
     */
    public BankValue() {
    }

    /**
     * Assigns through the setters rather than the fields, so all thirteen has-been-set flags end
     * up true even for arguments passed as null.
     */
    public BankValue(
            String recordStatus,
            String transitRoutingNumber,
            String name,
            String addressLine1,
            String addressLine2,
            String city,
            String stateCode,
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
        ) {
        this.setRecordStatus(recordStatus);
        this.setTransitRoutingNumber(transitRoutingNumber);
        this.setName(name);
        this.setAddressLine1(addressLine1);
        this.setAddressLine2(addressLine2);
        this.setCity(city);
        this.setStateCode(stateCode);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already copied the id into primaryKey, so this keeps the two equal with
        // the same value; a null recordId leaves primaryKey null.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Reads the other object's fields directly and marks every flag true, even for fields the
     * source never set, so the copy cannot tell them apart. Object fields such as the two Date
     * values are shared by reference, so mutating a Date through either object is visible in both.
     * A null argument throws NullPointerException at the first field read.
     */
    public BankValue(BankValue otherValue) {
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;

        this.transitRoutingNumber = otherValue.transitRoutingNumber;
        this.transitRoutingNumberHasBeenSet = true;

        this.name = otherValue.name;
        this.nameHasBeenSet = true;

        this.addressLine1 = otherValue.addressLine1;
        this.addressLine1HasBeenSet = true;

        this.addressLine2 = otherValue.addressLine2;
        this.addressLine2HasBeenSet = true;

        this.city = otherValue.city;
        this.cityHasBeenSet = true;

        this.stateCode = otherValue.stateCode;
        this.stateCodeHasBeenSet = true;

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

        // Re-derives the key from the copied id instead of copying otherValue.primaryKey, so the
        // copy's key always matches its own recordId.
        this.primaryKey = this.getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Goes through setRecordId so the id and its flag follow the key; primaryKey is written twice
     * with the same value, first here and then inside setRecordId.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public String getRecordStatus() {
        return this.recordStatus;
    }

    /**
     * Each setter sets its flag to true on every call, null included, and no method here sets a
     * flag back to false.
     */
    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    public boolean recordStatusHasBeenSet()
    {
        return this.recordStatusHasBeenSet;
    }

    public String getTransitRoutingNumber() {
        return this.transitRoutingNumber;
    }

    /**
     * The routing number is stored as given; no format or length check is made here.
     */
    public void setTransitRoutingNumber(String transitRoutingNumber) {
        this.transitRoutingNumber = transitRoutingNumber;
        this.transitRoutingNumberHasBeenSet = true;
    }

    public boolean transitRoutingNumberHasBeenSet()
    {
        return this.transitRoutingNumberHasBeenSet;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        this.nameHasBeenSet = true;
    }

    public boolean nameHasBeenSet()
    {
        return this.nameHasBeenSet;
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        this.addressLine1HasBeenSet = true;
    }

    public boolean addressLine1HasBeenSet()
    {
        return this.addressLine1HasBeenSet;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        this.addressLine2HasBeenSet = true;
    }

    public boolean addressLine2HasBeenSet()
    {
        return this.addressLine2HasBeenSet;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
        this.cityHasBeenSet = true;
    }

    public boolean cityHasBeenSet()
    {
        return this.cityHasBeenSet;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
        this.stateCodeHasBeenSet = true;
    }

    public boolean stateCodeHasBeenSet()
    {
        return this.stateCodeHasBeenSet;
    }

    /**
     * Returns the id field; getPrimaryKey returns the separate primaryKey field, which every
     * setter and constructor here keeps equal to it.
     */
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Set the recordId value; it is also used as the primary key.
     */
    public void setRecordId(Integer recordId) {
        // Setting the id also makes hasIdentity return true, even when the id passed is null.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps primaryKey in step, so a later getPrimaryKey returns this id; e.g. setRecordId(42)
        // makes both getRecordId and getPrimaryKey return 42.
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * The audit setters and getters override the parent's declarations but store into this class's
     * own fields, which equals and hashCode read.
     */
    @Override
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * deleted is a Boolean, so it can be true, false or null, and equals treats null as different
     * from false.
     */
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate() {
        return this.deletedDate;
    }

    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    @Override
    public String toString()
    {
        // Concatenates each field with '+', so a null field prints as the text null, e.g.
        // "{recordStatus=null transitRoutingNumber=... deletedDate=null}"; has-been-set flags and
        // primaryKey are not printed.
        StringBuffer buffer = new StringBuffer("{");

        buffer.append(
                "recordStatus=" + this.getRecordStatus() +
                " transitRoutingNumber=" + this.getTransitRoutingNumber() +
                " name=" + this.getName() +
                " addressLine1=" + this.getAddressLine1() +
                " addressLine2=" + this.getAddressLine2() +
                " city=" + this.getCity() +
                " stateCode=" + this.getStateCode() +
                " recordId=" + this.getRecordId() +
                " updatedBy=" + this.getUpdatedBy() +
                " updatedDate=" + this.getUpdatedDate() +
                " deleted=" + this.getDeleted() +
                " deletedBy=" + this.getDeletedBy() +
                " deletedDate=" + this.getDeletedDate()
            );

        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Identity means the id setter has run at least once, not that the id is non-null.
     */
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet ;
    }

    /**
     * Compares the same thirteen fields as equals with null-safe checks and returns the same
     * result. It keeps evaluating after a mismatch, but '&&' skips the remaining equals calls once
     * lEquals is false. A null argument fails the instanceof test and gives false.
     */
    public boolean isIdentical( Object other )
    {
        if ( other instanceof BankValue)
        {
            BankValue that = (BankValue) other;
            // Starts true so that a pair with every field null on both sides counts as identical.
            boolean lEquals = true;

            if( this.recordStatus == null ) {
                lEquals = lEquals && ( that.recordStatus == null );
            }
            else {
                lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
            }

            if( this.transitRoutingNumber == null ) {
                lEquals = lEquals && ( that.transitRoutingNumber == null );
            }
            else {
                lEquals = lEquals && this.transitRoutingNumber.equals( that.transitRoutingNumber );
            }

            if( this.name == null ) {
                lEquals = lEquals && ( that.name == null );
            }
            else {
                lEquals = lEquals && this.name.equals( that.name );
            }

            if( this.addressLine1 == null ) {
                lEquals = lEquals && ( that.addressLine1 == null );
            }
            else {
                lEquals = lEquals && this.addressLine1.equals( that.addressLine1 );
            }

            if( this.addressLine2 == null ) {
                lEquals = lEquals && ( that.addressLine2 == null );
            }
            else {
                lEquals = lEquals && this.addressLine2.equals( that.addressLine2 );
            }

            if( this.city == null ) {
                lEquals = lEquals && ( that.city == null );
            }
            else {
                lEquals = lEquals && this.city.equals( that.city );
            }

            if( this.stateCode == null ) {
                lEquals = lEquals && ( that.stateCode == null );
            }
            else {
                lEquals = lEquals && this.stateCode.equals( that.stateCode );
            }

            if( this.recordId == null ) {
                lEquals = lEquals && ( that.recordId == null );
            }
            else {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }

            if( this.updatedBy == null ) {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }

            if( this.updatedDate == null ) {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else {
                // Date.equals compares millisecond instants, so two different Date objects for the
                // same moment match.
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }

            if( this.deleted == null ) {
                lEquals = lEquals && ( that.deleted == null );
            }
            else {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }

            if( this.deletedBy == null ) {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }

            if( this.deletedDate == null ) {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }
            return lEquals;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        // instanceof is false for null, so null yields false without reaching the typed overload;
        // subclass instances pass this check and are compared on these fields alone.
        if ( !(other instanceof BankValue) )
        {
            return false;
        }
        return this.equals( (BankValue) other );
    }

    /**
     * Called directly, this overload is chosen for arguments typed as BankValue. The reference
     * test short-circuits comparing an object with itself.
     */
    public boolean equals(BankValue that)
    {
        if ( this == that )
        {
            return true;
        }

        if ( null == that )
        {
            return false;
        }


        // The != test skips the null checks and equals call when both fields hold the same
        // reference or both are null. Past it, one null side means a mismatch; otherwise value
        // equality decides.
        if( this.recordStatus != that.recordStatus )
        {
            if( this.recordStatus == null || that.recordStatus == null )
            {
                return false;
            }
            if( ! this.recordStatus.equals( that.recordStatus ) )
            {
                return false;
            }
        }


        if( this.transitRoutingNumber != that.transitRoutingNumber )
        {
            if( this.transitRoutingNumber == null || that.transitRoutingNumber == null )
            {
                return false;
            }
            if( ! this.transitRoutingNumber.equals( that.transitRoutingNumber ) )
            {
                return false;
            }
        }


        if( this.name != that.name )
        {
            if( this.name == null || that.name == null )
            {
                return false;
            }
            if( ! this.name.equals( that.name ) )
            {
                return false;
            }
        }


        if( this.addressLine1 != that.addressLine1 )
        {
            if( this.addressLine1 == null || that.addressLine1 == null )
            {
                return false;
            }
            if( ! this.addressLine1.equals( that.addressLine1 ) )
            {
                return false;
            }
        }


        if( this.addressLine2 != that.addressLine2 )
        {
            if( this.addressLine2 == null || that.addressLine2 == null )
            {
                return false;
            }
            if( ! this.addressLine2.equals( that.addressLine2 ) )
            {
                return false;
            }
        }


        if( this.city != that.city )
        {
            if( this.city == null || that.city == null )
            {
                return false;
            }
            if( ! this.city.equals( that.city ) )
            {
                return false;
            }
        }


        if( this.stateCode != that.stateCode )
        {
            if( this.stateCode == null || that.stateCode == null )
            {
                return false;
            }
            if( ! this.stateCode.equals( that.stateCode ) )
            {
                return false;
            }
        }


        if( this.recordId != that.recordId )
        {
            if( this.recordId == null || that.recordId == null )
            {
                return false;
            }
            if( ! this.recordId.equals( that.recordId ) )
            {
                return false;
            }
        }


        if( this.updatedBy != that.updatedBy )
        {
            if( this.updatedBy == null || that.updatedBy == null )
            {
                return false;
            }
            if( ! this.updatedBy.equals( that.updatedBy ) )
            {
                return false;
            }
        }


        if( this.updatedDate != that.updatedDate )
        {
            if( this.updatedDate == null || that.updatedDate == null )
            {
                return false;
            }
            if( ! this.updatedDate.equals( that.updatedDate ) )
            {
                return false;
            }
        }


        if( this.deleted != that.deleted )
        {
            if( this.deleted == null || that.deleted == null )
            {
                return false;
            }
            if( ! this.deleted.equals( that.deleted ) )
            {
                return false;
            }
        }


        if( this.deletedBy != that.deletedBy )
        {
            if( this.deletedBy == null || that.deletedBy == null )
            {
                return false;
            }
            if( ! this.deletedBy.equals( that.deletedBy ) )
            {
                return false;
            }
        }


        if( this.deletedDate != that.deletedDate )
        {
            if( this.deletedDate == null || that.deletedDate == null )
            {
                return false;
            }
            if( ! this.deletedDate.equals( that.deletedDate ) )
            {
                return false;
            }
        }


        // Reached only when all thirteen fields matched; the has-been-set flags and primaryKey
        // play no part, so two objects can be equal while differing in which fields were
        // explicitly set.
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Returns whatever super.clone produces, cast back to BankValue; the class is Cloneable,
        // so Object.clone will not reject it. The overridden method still declares
        // CloneNotSupportedException, so callers must handle it.
        BankValue other = (BankValue)super.clone();
        return other;
    }

    /**
     * Builds a new view on every call. The view reads this object's fields when asked rather than
     * copying them, so later setter calls show through.
     */
    public ReadOnlyBankValue getReadOnlyBankValue()
    {
        return new ReadOnlyBankValue();
    }

    @Override
    public int hashCode()
    {
        // Seed 17 and multiplier 37 fold the fields in the same order equals checks them. A null
        // field adds 0: with recordStatus and transitRoutingNumber both null, result goes 17, then
        // 37*17 = 629, then 37*629 = 23273. Int overflow wraps silently in later steps. Objects
        // that are equal get equal hashes because the same thirteen fields feed both.
        int result = 17;

        result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
        result = 37*result + ((this.transitRoutingNumber != null) ? this.transitRoutingNumber.hashCode() : 0);
        result = 37*result + ((this.name != null) ? this.name.hashCode() : 0);
        result = 37*result + ((this.addressLine1 != null) ? this.addressLine1.hashCode() : 0);
        result = 37*result + ((this.addressLine2 != null) ? this.addressLine2.hashCode() : 0);
        result = 37*result + ((this.city != null) ? this.city.hashCode() : 0);
        result = 37*result + ((this.stateCode != null) ? this.stateCode.hashCode() : 0);
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * Both wrap methods return a view over the given collection, not a copy. Overload choice
     * follows the argument's static type, so a value declared as Set gets the Set wrapper.
     */
    private static Collection wrapCollection(Collection input)
    {
        // The synchronized wrapper locks on itself for single calls, but iterating over it still
        // needs a manual synchronized block on the wrapper.
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input)
    {
        // Writes through the returned view throw UnsupportedOperationException, but changes made
        // to the input collection still show through it.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * As a non-static inner class, each view holds a reference to the BankValue that created it.
     * Serializing a view therefore also serializes that BankValue.
     */
    private final class ReadOnlyBankValue implements Cloneable, Serializable
    {

        /**
         * Every getter goes through this method, so all of them read the live fields of the
         * enclosing object.
         */
        private BankValue underlying()
        {
            return BankValue.this;
        }

        public String getRecordStatus()
        {
            return underlying().recordStatus;
        }

        public String getTransitRoutingNumber()
        {
            return underlying().transitRoutingNumber;
        }

        public String getName()
        {
            return underlying().name;
        }

        public String getAddressLine1()
        {
            return underlying().addressLine1;
        }

        public String getAddressLine2()
        {
            return underlying().addressLine2;
        }

        public String getCity()
        {
            return underlying().city;
        }

        public String getStateCode()
        {
            return underlying().stateCode;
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
            // Multiplying by 101 keeps the view's hash distinct from its BankValue's own hash
            // while staying consistent: views over equal values get equal hashes.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o)
        {
            // A view is never equal to a plain BankValue, only to another view.
            if( o instanceof ReadOnlyBankValue )
            {
                return this.equals((ReadOnlyBankValue)o);
            }
            else{
                return false;
            }
        }

        /**
         * Two views are equal when their underlying objects are equal by BankValue.equals,
         * including two separate views created from the same instance.
         */
        public boolean equals(ReadOnlyBankValue that)
        {
            if ( null == that )
            {
                return false;
            }

            return underlying().equals(that.underlying());
        }

    }

    /**
     * Each data field is paired with a flag, both starting out null and false. The setters turn
     * the flag on, and only the copy constructor also sets flags without calling setters.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;

    private String transitRoutingNumber;
    private boolean transitRoutingNumberHasBeenSet = false;

    private String name;
    private boolean nameHasBeenSet = false;

    private String addressLine1;
    private boolean addressLine1HasBeenSet = false;

    private String addressLine2;
    private boolean addressLine2HasBeenSet = false;

    private String city;
    private boolean cityHasBeenSet = false;

    private String stateCode;
    private boolean stateCodeHasBeenSet = false;

    /**
     * Read by isIdentical, equals, hashCode and toString. Its flag is what hasIdentity reports.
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
     * Shadow of recordId, written only through setRecordId, setPrimaryKey and the constructors,
     * and never read by equals, hashCode or toString.
     */
    private Integer primaryKey;

}
