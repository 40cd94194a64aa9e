/*
 * Holds one e-mail address type record as nine nullable fields plus a primary key, and records for
 * each field whether a setter has ever assigned it, even with null. Setters write the value and
 * raise the matching flag. recordId and primaryKey are kept equal because setRecordId and
 * setPrimaryKey each write both. equals, isIdentical and hashCode all work over the same nine
 * fields and leave out primaryKey and the flags. A private inner view exposes the same fields
 * read-only by reading through to the live outer object on every call.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object holding the data of an e-mail address type.
 */
public class EmailAddressTypeValue extends AbstractEmailAddressTypeValue implements Serializable,Cloneable {
    /**
     * Each of the nine value fields below pairs with a flag that starts false and turns true on
     * the first setter call; nothing in this class turns a flag back to false.
     */
    private String typeDescription;

    private boolean typeDescriptionHasBeenSet = false;

    private Integer numberAllowed;

    private boolean numberAllowedHasBeenSet = false;

    private String triggerCPNIFlag;

    private boolean triggerCPNIFlagHasBeenSet = false;

    private Integer recordId;

    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;

    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;

    private boolean updatedDateHasBeenSet = false;

    /**
     * deleted is a Boolean, so it has three states: true, false and null; equals, isIdentical and
     * hashCode treat null as a value of its own.
     */
    private Boolean deleted;

    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;

    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;

    private boolean deletedDateHasBeenSet = false;

    /**
     * primaryKey has no flag of its own; it mirrors recordId and is left out of equals, hashCode,
     * isIdentical and toString.
     */
    private Integer primaryKey;

    
    /**
     * Leaves every flag false, so hasIdentity stays false until setRecordId or setPrimaryKey runs.
     */
    public EmailAddressTypeValue() {
    }


    /**
     * Routes each argument through its setter, so all nine flags become true even for null
     * arguments; hasIdentity is therefore true afterwards even when recordId is null.
     */
    public EmailAddressTypeValue(
          String typeDescription,
          Integer numberAllowed,
          String triggerCPNIFlag,
          Integer recordId,
          Integer updatedBy,
          Date updatedDate,
          Boolean deleted,
          Integer deletedBy,
          Date deletedDate
        )
    {
        // The order of these calls does not change the result, since each setter touches only its
        // own field and flag, apart from setRecordId also writing primaryKey.
        setTypeDescription(typeDescription);
        setNumberAllowed(numberAllowed);
        setTriggerCPNIFlag(triggerCPNIFlag);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId above has already written primaryKey, so this assignment stores the same
        // value again.
        primaryKey  = getRecordId();
    }


    /**
     * Copies fields directly rather than through setters, and marks every flag true whatever the
     * source's flags were; a source built with the no-arg constructor thus yields a copy that
     * reports all fields set. A null argument throws NullPointerException on the first field read.
     */
    public EmailAddressTypeValue(EmailAddressTypeValue otherValue) {
        this.typeDescription =  otherValue.typeDescription;
        this.typeDescriptionHasBeenSet = true;
        this.numberAllowed =  otherValue.numberAllowed;
        this.numberAllowedHasBeenSet = true;
        this.triggerCPNIFlag =  otherValue.triggerCPNIFlag;
        this.triggerCPNIFlagHasBeenSet = true;
        this.recordId =  otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.updatedBy =  otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate =  otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted =  otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy =  otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate =  otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // Needed here because the direct field copy skips setRecordId, which is what otherwise
        // keeps primaryKey in step with recordId.
        primaryKey = getRecordId();
    }


    public Integer getPrimaryKey() {
        return this.primaryKey;
    }


    /**
     * Writes primaryKey, then calls setRecordId, which writes primaryKey again with the same value
     * and raises recordIdHasBeenSet; so setPrimaryKey(42) leaves getRecordId() at 42 and
     * hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }


    public String getTypeDescription() {
            return this.typeDescription;
    }


    /**
     * Assigning null still raises the flag, so typeDescriptionHasBeenSet() tells an explicit null
     * apart from a field never set; the other setters follow the same rule.
     */
    public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        this.typeDescriptionHasBeenSet = true;
    }


    public boolean typeDescriptionHasBeenSet() {
        return this.typeDescriptionHasBeenSet;
    }


    public Integer getNumberAllowed() {
            return this.numberAllowed;
    }


    public void setNumberAllowed(Integer numberAllowed) {
            this.numberAllowed = numberAllowed;
        this.numberAllowedHasBeenSet = true;
    }


    public boolean numberAllowedHasBeenSet() {
        return this.numberAllowedHasBeenSet;
    }


    public String getTriggerCPNIFlag() {
            return this.triggerCPNIFlag;
    }


    public void setTriggerCPNIFlag(String triggerCPNIFlag) {
            this.triggerCPNIFlag = triggerCPNIFlag;
        this.triggerCPNIFlagHasBeenSet = true;
    }


    public boolean triggerCPNIFlagHasBeenSet() {
        return this.triggerCPNIFlagHasBeenSet;
    }


    public Integer getRecordId() {
            return this.recordId;
    }


    /**
     * Sets the record id, which also serves as the primary key.
     */
    public void setRecordId(Integer recordId) {
            this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps primaryKey equal to recordId; without this line getPrimaryKey would keep returning
        // the key from the last setPrimaryKey or constructor call.
        this.primaryKey = recordId;
        
    }


    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }


    public Integer getUpdatedBy() {
            return this.updatedBy;
    }


    public void setUpdatedBy(Integer updatedBy) {
            this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }


    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }


    public Date getUpdatedDate() {
            return this.updatedDate;
    }


    public void setUpdatedDate(Date updatedDate) {
            this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }


    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }


    public Boolean getDeleted() {
            return this.deleted;
    }


    public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }


    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }


    public Integer getDeletedBy() {
            return this.deletedBy;
    }


    public void setDeletedBy(Integer deletedBy) {
            this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }


    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }


    public Date getDeletedDate() {
            return this.deletedDate;
    }


    public void setDeletedDate(Date deletedDate) {
            this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }


    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }


    /**
     * Prints the nine fields in declaration order, space separated inside braces; null fields
     * print as "null" through string concatenation, and primaryKey is not shown. For a fresh
     * object the output starts "{typeDescription=null numberAllowed=null".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("typeDescription=" + getTypeDescription() );
        buffer.append(" numberAllowed=" + getNumberAllowed() );
        buffer.append(" triggerCPNIFlag=" + getTriggerCPNIFlag() );
        buffer.append(" recordId=" + getRecordId() );
        buffer.append(" updatedBy=" + getUpdatedBy() );
        buffer.append(" updatedDate=" + getUpdatedDate() );
        buffer.append(" deleted=" + getDeleted() );
        buffer.append(" deletedBy=" + getDeletedBy() );
        buffer.append(" deletedDate=" + getDeletedDate() );
         buffer.append('}');
        return buffer.toString();
    }


    /**
     * Tells whether a record id was ever assigned, not whether it is non-null: after
     * setRecordId(null) this still returns true.
     */
    protected boolean hasIdentity() {
        return (recordIdHasBeenSet);
    }


    /**
     * Compares the nine fields null-safely and returns false for null or any other type. Once
     * lEquals is false the && skips the remaining equals calls, so the result is the AND of all
     * field checks. For a non-null argument of this type it gives the same answer as
     * equals(EmailAddressTypeValue).
     */
    public boolean isIdentical(Object other) {
        if (other instanceof EmailAddressTypeValue) {
            EmailAddressTypeValue that = (EmailAddressTypeValue) other;
            boolean lEquals = true;
            if( this.typeDescription == null ) {
              lEquals = lEquals && that.typeDescription == null;
            } else {
              lEquals = lEquals && this.typeDescription.equals( that.typeDescription );
            }

            if( this.numberAllowed == null ) {
              lEquals = lEquals && that.numberAllowed == null;
            } else {
              lEquals = lEquals && this.numberAllowed.equals( that.numberAllowed );
            }

            if( this.triggerCPNIFlag == null ) {
              lEquals = lEquals && that.triggerCPNIFlag == null;
            } else {
              lEquals = lEquals && this.triggerCPNIFlag.equals( that.triggerCPNIFlag );
            }

            if( this.recordId == null ) {
              lEquals = lEquals && that.recordId == null;
            } else {
              lEquals = lEquals && this.recordId.equals( that.recordId );
            }

            if( this.updatedBy == null ) {
              lEquals = lEquals && that.updatedBy == null;
            } else {
              lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }

            if( this.updatedDate == null ) {
              lEquals = lEquals && that.updatedDate == null;
            } else {
              lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }

            if( this.deleted == null ) {
              lEquals = lEquals && that.deleted == null;
            } else {
              lEquals = lEquals && this.deleted.equals( that.deleted );
            }

            if( this.deletedBy == null ) {
              lEquals = lEquals && that.deletedBy == null;
            } else {
              lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }

            if( this.deletedDate == null ) {
              lEquals = lEquals && that.deletedDate == null;
            } else {
              lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }

            return lEquals;
        } else {
            return false;
        }
    }


    /**
     * A null argument fails instanceof and returns false, so the typed overload never receives
     * null from here.
     */
    public boolean equals(Object other) {
        if (! (other instanceof EmailAddressTypeValue) ) return false;
        return this.equals( (EmailAddressTypeValue) other );
    }


    /**
     * For each field the reference test settles the cases where both sides are the same object or
     * both are null; only when they differ does it check for a single null and then call equals.
     * Example: typeDescription "A" against null returns false at the null check, while null
     * against null passes straight on. The flags and primaryKey take no part.
     */
    public boolean equals(EmailAddressTypeValue that) {
        if (this == that) { return true; }
        if (null == that) { return false; }
        if (this.typeDescription != that.typeDescription) {
            if (this.typeDescription == null || that.typeDescription == null) {
                return false;
            }
            if (! this.typeDescription.equals( that.typeDescription ) ) {
                return false;
            }
        }
        if (this.numberAllowed != that.numberAllowed) {
            if (this.numberAllowed == null || that.numberAllowed == null) {
                return false;
            }
            if (! this.numberAllowed.equals( that.numberAllowed ) ) {
                return false;
            }
        }
        if (this.triggerCPNIFlag != that.triggerCPNIFlag) {
            if (this.triggerCPNIFlag == null || that.triggerCPNIFlag == null) {
                return false;
            }
            if (! this.triggerCPNIFlag.equals( that.triggerCPNIFlag ) ) {
                return false;
            }
        }
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (! this.recordId.equals( that.recordId ) ) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (! this.updatedBy.equals( that.updatedBy ) ) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (! this.updatedDate.equals( that.updatedDate ) ) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (! this.deleted.equals( that.deleted ) ) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (! this.deletedBy.equals( that.deletedBy ) ) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (! this.deletedDate.equals( that.deletedDate ) ) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns the superclass clone cast to this type; no field is replaced after that call, so
     * object fields such as the two Dates hold whatever references the superclass copy left in
     * place.
     */
    public Object clone() throws CloneNotSupportedException {
        EmailAddressTypeValue other = (EmailAddressTypeValue) super.clone();
        return (Object) other;
    }


    /**
     * Returns an object that represents the current EmailAddressTypeValue.
     * This object only allows read access to the EmailAddressTypeValue.
     *
     * @return ReadOnlyEmailAddressTypeValue An object that represents the current
     * EmailAddressTypeValue.
     */
    public ReadOnlyEmailAddressTypeValue getReadOnlyEmailAddressTypeValue() {
        // Each call builds a new view; two views of the same object compare equal, because their
        // equals delegates to the outer objects.
        return new ReadOnlyEmailAddressTypeValue();
    }


    /**
     * This class only allows read access to the EmailAddressTypeValue.
     */
    private final class ReadOnlyEmailAddressTypeValue implements Cloneable , Serializable {

        /**
         * Every getter goes through this outer reference, so later changes to the outer object
         * show through the view at once; the view keeps no copies of its own.
         */
        private EmailAddressTypeValue underlying() {
            return EmailAddressTypeValue.this;
        }

        public String getTypeDescription() {
            return underlying().typeDescription;
        }

        public Integer getNumberAllowed() {
            return underlying().numberAllowed;
        }

        public String getTriggerCPNIFlag() {
            return underlying().triggerCPNIFlag;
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
         * Multiplies the outer hash by 101 in wrapping int arithmetic; equal outer objects give
         * equal hashes and so equal products, which keeps this consistent with equals below.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can match; a view never equals a plain EmailAddressTypeValue, not even
         * its own outer object.
         */
        public boolean equals( Object other ) {
            if( other instanceof ReadOnlyEmailAddressTypeValue ) {
                return equals( (ReadOnlyEmailAddressTypeValue) other );
            } else {
                return false;
            }
        }

        /**
         * Compares the outer objects by value equality, so views of two distinct but equal objects
         * are equal.
         */
        public boolean equals( ReadOnlyEmailAddressTypeValue that ) {
            if( null == that ) {
                return false;
            } else {
                return underlying().equals( that.underlying() );
            }
        }
    }


    /**
     * Calculate a hash code for this object.
     *
     * @return int the hash code
     */
    public int hashCode() {
        // Starts at 17, and for each of the nine fields multiplies by 37 and adds the field's
        // hash, or 0 for null, in int arithmetic that wraps. After the first field, a null
        // typeDescription gives 17*37 = 629. It uses the same fields as equals, so equal objects
        // hash alike.
        int result = 17;
        result = 37*result + ( typeDescription != null ? typeDescription.hashCode() : 0 );
        result = 37*result + ( numberAllowed != null ? numberAllowed.hashCode() : 0 );
        result = 37*result + ( triggerCPNIFlag != null ? triggerCPNIFlag.hashCode() : 0 );
        result = 37*result + ( recordId != null ? recordId.hashCode() : 0 );
        result = 37*result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
        result = 37*result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
        result = 37*result + ( deleted != null ? deleted.hashCode() : 0 );
        result = 37*result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
        result = 37*result + ( deletedDate != null ? deletedDate.hashCode() : 0 );
        return result;
    }


    /**
     * Returns a synchronized view backed by the given collection; when the argument's static type
     * is Set, the compiler picks the Set overload below instead.
     */
    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }


    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }


    /**
     * Returns an unmodifiable view backed by the input, so later changes to the input still show
     * through it; a Set-typed argument selects the Set overload at compile time.
     */
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }


    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }




}
