/*
 * Holds one transaction record as ten nullable fields, each paired with a flag that records
 * whether its setter has been called, plus a primaryKey that follows transactionId. Setting either
 * transactionId or primaryKey updates both, so the two stay equal. Equality and hashing use only
 * the ten data fields, never the flags or primaryKey. A read-only inner view reads the same
 * instance live, and private helpers wrap collections in synchronized or unmodifiable views.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class TransactionValue extends AbstractTransactionValue implements
        Serializable, Cloneable {

    /**
     * Each data field has a matching HasBeenSet flag; its setter turns the flag true even when the
     * value passed is null, so the flag means "assigned", not "non-null".
     */
    private Integer transactionId;
    private boolean transactionIdHasBeenSet = false;
    private Integer transactionTypeId;
    private boolean transactionTypeIdHasBeenSet = false;
    private Integer transactionUser;
    private boolean transactionUserHasBeenSet = false;
    private Timestamp transactionTimestamp;
    private boolean transactionTimestampHasBeenSet = false;
    private Date effectiveDate;
    private boolean effectiveDateHasBeenSet = false;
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
     * Mirrors transactionId: setTransactionId writes it, and setPrimaryKey routes back through
     * setTransactionId, so after any setter call the two hold the same Integer.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every HasBeenSet flag false, so hasIdentity() reports false
     * until setTransactionId or setPrimaryKey is called.
     */
    public TransactionValue() {
    } // constructor

    public TransactionValue(
            Integer transactionId,
            Integer transactionTypeId,
            Integer transactionUser,
            Timestamp transactionTimestamp,
            Date effectiveDate,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
    ) {
        // Going through the setters rather than assigning fields marks all ten flags true, even
        // for null arguments, and setTransactionId already copies the id into primaryKey.
        setTransactionId(transactionId);
        setTransactionTypeId(transactionTypeId);
        setTransactionUser(transactionUser);
        setTransactionTimestamp(transactionTimestamp);
        setEffectiveDate(effectiveDate);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        primaryKey = getTransactionId();

    }

    /**
     * Copies fields directly from otherValue and marks every flag true whatever otherValue's flags
     * were, so a copy of a half-filled value reports all fields as set. Date and Timestamp
     * references are shared, not duplicated; a null otherValue throws NullPointerException.
     */
    public TransactionValue(TransactionValue otherValue) {
        this.transactionId = otherValue.transactionId;
        this.transactionIdHasBeenSet = true;
        this.transactionTypeId = otherValue.transactionTypeId;
        this.transactionTypeIdHasBeenSet = true;
        this.transactionUser = otherValue.transactionUser;
        this.transactionUserHasBeenSet = true;
        this.transactionTimestamp = otherValue.transactionTimestamp;
        this.transactionTimestampHasBeenSet = true;
        this.effectiveDate = otherValue.effectiveDate;
        this.effectiveDateHasBeenSet = true;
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

        primaryKey = getTransactionId();

    } // copy constructor


    /**
     * get the primary key
    */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * set the primary key
     * 
     * allows the primary key to change
     */
    public void setPrimaryKey(Integer primaryKey) {
        // primaryKey is assigned first, then setTransactionId writes the same value to
        // transactionId, sets its flag, and reassigns primaryKey to that value again.
        this.primaryKey = primaryKey;
        setTransactionId(primaryKey);
    }


    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
        transactionIdHasBeenSet = true;
        
        // Keeps primaryKey in step with the id, so getPrimaryKey() after setTransactionId(7)
        // returns 7.
        this.primaryKey = transactionId;
        
    }

    public boolean transactionIdHasBeenSet() {
        return transactionIdHasBeenSet;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
        transactionTypeIdHasBeenSet = true;
        }

    public boolean transactionTypeIdHasBeenSet() {
        return transactionTypeIdHasBeenSet;
    }

    public Integer getTransactionUser() {
        return transactionUser;
    }

    public void setTransactionUser(Integer transactionUser) {
        this.transactionUser = transactionUser;
        transactionUserHasBeenSet = true;
        }

    public boolean transactionUserHasBeenSet() {
        return transactionUserHasBeenSet;
    }

    public Timestamp getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(Timestamp transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
        transactionTimestampHasBeenSet = true;
        }

    public boolean transactionTimestampHasBeenSet() {
        return transactionTimestampHasBeenSet;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
        effectiveDateHasBeenSet = true;
        }

    public boolean effectiveDateHasBeenSet() {
        return effectiveDateHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
        }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
        }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
        }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
        }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
        }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }


    public String toString() {
        // Builds "{name=value ...}" with single spaces between pairs and no comma; null fields
        // print as the text "null", and primaryKey and the flags are left out.
        StringBuffer str = new StringBuffer("{");
        
        str.append("transactionId=" + getTransactionId() + " " +
                "transactionTypeId=" + getTransactionTypeId() + " " +
                "transactionUser=" + getTransactionUser() + " " +
                "transactionTimestamp=" + getTransactionTimestamp() + " " +
                "effectiveDate=" + getEffectiveDate() + " " +
                "updatedBy=" + getUpdatedBy() + " " +
                "updatedDate=" + getUpdatedDate() + " " +
                "deleted=" + getDeleted() + " " +
                "deletedBy=" + getDeletedBy() + " " +
                "deletedDate=" + getDeletedDate());
        
        str.append('}');
        
        return( str.toString() );
    }
        

    /**
     * True once setTransactionId or setPrimaryKey has run, including with null, and from the full
     * and copy constructors.
     */
    protected boolean hasIdentity() {
        return transactionIdHasBeenSet;
    }


    /**
     * Compares the same ten fields as equals, null-safely: a null field matches only a null field.
     * Returns false for null or any object that is not a TransactionValue; primaryKey and the
     * flags play no part.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof TransactionValue) {
            TransactionValue that = (TransactionValue) other;
            // Once lEquals is false, the && short-circuits, so later equals calls are skipped but
            // every null check still runs to the end.
            boolean lEquals = true;
            
            if (this.transactionId == null) {
                lEquals = lEquals && (that.transactionId == null);
            } else {
                lEquals = lEquals && (this.transactionId.equals( that.transactionId ));
                }

            if (this.transactionTypeId == null) {
                lEquals = lEquals && (that.transactionTypeId == null);
            } else {
                lEquals = lEquals && (this.transactionTypeId.equals( that.transactionTypeId ));
                }

            if (this.transactionUser == null) {
                lEquals = lEquals && (that.transactionUser == null);
            } else {
                lEquals = lEquals && (this.transactionUser.equals( that.transactionUser ));
                }

            if (this.transactionTimestamp == null) {
                lEquals = lEquals && (that.transactionTimestamp == null);
            } else {
                lEquals = lEquals && (this.transactionTimestamp.equals( that.transactionTimestamp ));
                }

            if (this.effectiveDate == null) {
                lEquals = lEquals && (that.effectiveDate == null);
            } else {
                lEquals = lEquals && (this.effectiveDate.equals( that.effectiveDate ));
                }

            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
                }

            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
                }

            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals( that.deleted ));
                }

            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
                }

            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
                }

            return lEquals;
        }

        return false;
    }

    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false here before the typed
        // overload is reached.
        if ( !(other instanceof TransactionValue ) ) return false;
        return this.equals( (TransactionValue) other );
    }

    public boolean equals(TransactionValue that) {
        // The same reference is equal without comparing fields; after that each field is compared
        // in declaration order and the first mismatch returns false.
        if ( this == that ) return true;
        if ( null == that ) return false;

            // The != compares references, so two distinct but equal Integer objects fall through
            // to the null checks and equals(). If exactly one side is null, the result is false.
            if (this.transactionId != that.transactionId) {
                if (this.transactionId == null ) return false;
                if (that.transactionId == null ) return false;
                if ( !this.transactionId.equals( that.transactionId ) ) return false;
                }
            if (this.transactionTypeId != that.transactionTypeId) {
                if (this.transactionTypeId == null ) return false;
                if (that.transactionTypeId == null ) return false;
                if ( !this.transactionTypeId.equals( that.transactionTypeId ) ) return false;
                }
            if (this.transactionUser != that.transactionUser) {
                if (this.transactionUser == null ) return false;
                if (that.transactionUser == null ) return false;
                if ( !this.transactionUser.equals( that.transactionUser ) ) return false;
                }
            if (this.transactionTimestamp != that.transactionTimestamp) {
                if (this.transactionTimestamp == null ) return false;
                if (that.transactionTimestamp == null ) return false;
                if ( !this.transactionTimestamp.equals( that.transactionTimestamp ) ) return false;
                }
            if (this.effectiveDate != that.effectiveDate) {
                if (this.effectiveDate == null ) return false;
                if (that.effectiveDate == null ) return false;
                if ( !this.effectiveDate.equals( that.effectiveDate ) ) return false;
                }
            if (this.updatedBy != that.updatedBy) {
                if (this.updatedBy == null ) return false;
                if (that.updatedBy == null ) return false;
                if ( !this.updatedBy.equals( that.updatedBy ) ) return false;
                }
            if (this.updatedDate != that.updatedDate) {
                if (this.updatedDate == null ) return false;
                if (that.updatedDate == null ) return false;
                if ( !this.updatedDate.equals( that.updatedDate ) ) return false;
                }
            if (this.deleted != that.deleted) {
                if (this.deleted == null ) return false;
                if (that.deleted == null ) return false;
                if ( !this.deleted.equals( that.deleted ) ) return false;
                }
            if (this.deletedBy != that.deletedBy) {
                if (this.deletedBy == null ) return false;
                if (that.deletedBy == null ) return false;
                if ( !this.deletedBy.equals( that.deletedBy ) ) return false;
                }
            if (this.deletedDate != that.deletedDate) {
                if (this.deletedDate == null ) return false;
                if (that.deletedDate == null ) return false;
                if ( !this.deletedDate.equals( that.deletedDate ) ) return false;
                }
        // Reached only when all ten fields matched; primaryKey and the HasBeenSet flags are not
        // compared, so two values that differ only in those are equal.
        return true;
    }

    /**
     *Makes a bit-wise copy of this object.
     */
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone and casts the result. Under Object.clone the fields
        // are copied one by one, so the clone shares the same Date and Timestamp instances and a
        // change made to one of those objects shows in both.
        TransactionValue other = (TransactionValue)super.clone();
        return other;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the TransactionValue that
     * made it and serializing it also serializes that outer object. It has no setters, but it is a
     * live view rather than a snapshot.
     */
    private final class ReadOnlyTransactionValue implements Cloneable, Serializable{

        private TransactionValue underlying() {
            // Every getter reads through this reference at call time, so later setter calls on the
            // outer object show up in values already handed out.
            return TransactionValue.this;
        }
        public Integer getTransactionId() {
            return underlying().transactionId;
        }
        public Integer getTransactionTypeId() {
            return underlying().transactionTypeId;
        }
        public Integer getTransactionUser() {
            return underlying().transactionUser;
        }
        public Timestamp getTransactionTimestamp() {
            return underlying().transactionTimestamp;
        }
        public Date getEffectiveDate() {
            return underlying().effectiveDate;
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
            // Scales the outer hashCode by 101, keeping it consistent with equals below, which
            // compares the underlying values. For an outer hash of 634 this gives 64034.
            return 101*underlying().hashCode();
        }

        /**
         * Delegates to the underlying object's equals
         */
        public boolean equals( Object o ){
            if( o instanceof ReadOnlyTransactionValue){
                // Only another read-only view can be equal, so a view never equals a plain
                // TransactionValue, even one built from the same data.
                return equals((ReadOnlyTransactionValue) o);
            }else{
                return false;
            }
        }
        public boolean equals( ReadOnlyTransactionValue that){
            if(null==that) return false;
            // Uses the typed TransactionValue.equals, so two views over distinct but equal values
            // are equal, and two views over one instance hit the same-reference check.
            return underlying().equals(that.underlying());
        }
    }
    /**
     *Returns a ReadOnly version of this object.
     *The ReadOnly object cannot be cast back
     */
    public ReadOnlyTransactionValue getReadOnlyTransactionValue( ) {
        // Creates a fresh wrapper on every call. Wrappers of the same instance compare equal
        // through the underlying value, not by reference.
        return new ReadOnlyTransactionValue();
    }


    public int hashCode() {
        // Uses the 17/37 scheme over the same ten fields that equals compares, counting null as 0,
        // so equal values get equal hashes. For example, with transactionId 5 the first step gives
        // 37*17+5 = 634; each later null field then multiplies by 37, wrapping on int overflow.
        int result = 17;

        // Integer.hashCode is the int value itself, so the numeric id enters the hash unchanged.
        result = 37 * result + ((transactionId != null) ? (transactionId.hashCode()) : ( 0));
        result = 37 * result + ((transactionTypeId != null) ? (transactionTypeId.hashCode()) : ( 0));
        result = 37 * result + ((transactionUser != null) ? (transactionUser.hashCode()) : ( 0));
        result = 37 * result + ((transactionTimestamp != null) ? (transactionTimestamp.hashCode()) : ( 0));
        result = 37 * result + ((effectiveDate != null) ? (effectiveDate.hashCode()) : ( 0));
        result = 37 * result + ((updatedBy != null) ? (updatedBy.hashCode()) : ( 0));
        result = 37 * result + ((updatedDate != null) ? (updatedDate.hashCode()) : ( 0));
        // Boolean hashes to a fixed nonzero constant for true or false, so an unset null deleted
        // (0) hashes differently from either value.
        result = 37 * result + ((deleted != null) ? (deleted.hashCode()) : ( 0));
        result = 37 * result + ((deletedBy != null) ? (deletedBy.hashCode()) : ( 0));
        result = 37 * result + ((deletedDate != null) ? (deletedDate.hashCode()) : ( 0));

        return result;
    }

    /**
     * The overloads are chosen at compile time by the argument's declared type: a Set held in a
     * Collection variable goes to this version and comes back as a plain synchronized Collection.
     */
    private static Collection wrapCollection( Collection input ) {
        // Returns a view that synchronizes each single call on the wrapper; iteration still needs
        // the caller to synchronize on the returned object.
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }

    /**
     * Returns a view that throws UnsupportedOperationException on changes but still reflects
     * changes made through the input itself.
     */
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    /**
     * Same as the Collection form, but keeps the Set type when the argument is declared as a Set.
     */
    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

} // end of TransactionValue
