package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/** Value object for CustomerProprietaryNetworkInformationQuestion. */
public class CustomerProprietaryNetworkInformationQuestionValue extends AbstractCustomerProprietaryNetworkInformationQuestionValue implements Serializable, Cloneable {

    /** The internal identifier for the record */
    private Integer recordId;
    /**
     * Each HasBeenSet flag tells "never set" apart from "set to null". The setters and the copy
     * constructor set it to true, and nothing in this class ever sets it back to false.
     */
    private boolean recordIdHasBeenSet = false;

    /** The question displayed to the user */
    private String question;
    private boolean questionHasBeenSet = false;

    /** User who last modified this record */
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    /** Date this record was last modified */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /** Indicates if this record has been logically deleted */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    /** User who last deleted this record */
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    /** Date this record was last logically deleted */
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /** Primary key */
    private Integer primaryKey;

    /** Constructs a CustomerProprietaryNetworkInformationQuestionValue. */
    public CustomerProprietaryNetworkInformationQuestionValue() {
    }

    /** Constructs a CustomerProprietaryNetworkInformationQuestionValue. */
    public CustomerProprietaryNetworkInformationQuestionValue(
        Integer recordId,
        String question,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    ) {
        // Every setter runs, so all seven flags end up true even when the arguments are null.
        // setRecordId also copies the id into primaryKey.
        setRecordId(recordId);
        setQuestion(question);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Leaves primaryKey equal to recordId, the same value setRecordId already stored.
        primaryKey = getRecordId();
    }

    /** Constructs a CustomerProprietaryNetworkInformationQuestionValue using the attributes of the supplied CustomerProprietaryNetworkInformationQuestionValue. */
    public CustomerProprietaryNetworkInformationQuestionValue(CustomerProprietaryNetworkInformationQuestionValue otherValue) {
        // Fields are assigned directly. Each flag becomes true whatever the source's flag was, so
        // the copy has identity even when the source never had a recordId set. The Date objects
        // are shared with the source.
        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        question = otherValue.question;
        questionHasBeenSet = true;
        updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
        primaryKey = getRecordId();
    }

    /** Returns the primary key */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /** Sets the primary key. */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // setRecordId stores the same value in primaryKey again and raises the recordId flag, so
        // even a null key makes hasIdentity() return true.
        setRecordId(primaryKey);
    }

    /** The internal identifier for the record */
    public Integer getRecordId() {
        return recordId;
    }

    /** The internal identifier for the record.
      * @param recordId the value to set
      */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        // recordId and primaryKey must always hold the same value, and both setters maintain that.
        primaryKey = recordId;
    }

    /** Indicates whether the recordId attribute has been set. */
    public boolean recordIdHasBeenSet() { return recordIdHasBeenSet; }

    /** The question displayed to the user */
    public String getQuestion() {
        return question;
    }

    /** The question displayed to the user.
      * @param question the value to set
      */
    public void setQuestion(String question) {
        this.question = question;
        questionHasBeenSet = true;
    }

    /** Indicates whether the question attribute has been set. */
    public boolean questionHasBeenSet() { return questionHasBeenSet; }

    /** User who last modified this record */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /** User who last modified this record.
      * @param updatedBy the value to set
      */
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    /** Indicates whether the updatedBy attribute has been set. */
    public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }

    /** Date this record was last modified */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /** Date this record was last modified.
      * @param updatedDate the value to set
      */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /** Indicates whether the updatedDate attribute has been set. */
    public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }

    /** Indicates if this record has been logically deleted */
    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /** Indicates if this record has been logically deleted.
      * @param deleted the value to set
      */
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    /** Indicates whether the deleted attribute has been set. */
    public boolean deletedHasBeenSet() { return deletedHasBeenSet; }

    /** User who last deleted this record */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /** User who last deleted this record.
      * @param deletedBy the value to set
      */
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    /** Indicates whether the deletedBy attribute has been set. */
    public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }

    /** Date this record was last logically deleted */
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    /** Date this record was last logically deleted.
      * @param deletedDate the value to set
      */
    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /** Indicates whether the deletedDate attribute has been set. */
    public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }

    /** Builds a String representation of this object. */
    public String toString() {
        // Null attributes print as "null".
        StringBuffer str = new StringBuffer();
        str.append('{');
        str.append("recordId=" + getRecordId()
             + " question=" + getQuestion()
             + " updatedBy=" + getUpdatedBy()
             + " updatedDate=" + getUpdatedDate()
             + " deleted=" + getDeleted()
             + " deletedBy=" + getDeletedBy()
             + " deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    /** Returns whether the object contains its primary key. */
    protected boolean hasIdentity() {
        // Depends on the flag only: a recordId explicitly set to null still counts.
        return recordIdHasBeenSet;
    }

    /**
     * Returns whether this object and the supplied object are identical.
     * This is true if all fields are equal, but NOT if solely the primary keys are equal.
     */
    public boolean isIdentical(Object other) {
        // Only the seven attributes are compared; the flags and primaryKey play no part. The
        // outcome always agrees with equals.
        if(!(other instanceof CustomerProprietaryNetworkInformationQuestionValue))
           return(false);

        // Once lEquals is false, && skips the remaining equals calls, though every block still
        // runs.
        boolean lEquals = true;
        CustomerProprietaryNetworkInformationQuestionValue that = (CustomerProprietaryNetworkInformationQuestionValue)other;

        if(recordId == null) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && recordId.equals(that.recordId);
        }
        if(question == null) {
            lEquals = lEquals && (that.question == null);
        } else {
            lEquals = lEquals && question.equals(that.question);
        }
        if(updatedBy == null) {
            lEquals = lEquals && (that.updatedBy == null);
        } else {
            lEquals = lEquals && updatedBy.equals(that.updatedBy);
        }
        if(updatedDate == null) {
            lEquals = lEquals && (that.updatedDate == null);
        } else {
            lEquals = lEquals && updatedDate.equals(that.updatedDate);
        }
        if(deleted == null) {
            lEquals = lEquals && (that.deleted == null);
        } else {
            lEquals = lEquals && deleted.equals(that.deleted);
        }
        if(deletedBy == null) {
            lEquals = lEquals && (that.deletedBy == null);
        } else {
            lEquals = lEquals && deletedBy.equals(that.deletedBy);
        }
        if(deletedDate == null) {
            lEquals = lEquals && (that.deletedDate == null);
        } else {
            lEquals = lEquals && deletedDate.equals(that.deletedDate);
        }

        return(lEquals);
    }

    /** Returns true if all attributes are equal */
    public boolean equals(Object other) {
        // A null argument or one of another type fails the instanceof check.
        if(!(other instanceof CustomerProprietaryNetworkInformationQuestionValue))
           return(false);
        return(equals((CustomerProprietaryNetworkInformationQuestionValue)other));
    }

    /** Returns true if all attributes are equal */
    public boolean equals(CustomerProprietaryNetworkInformationQuestionValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // Identical references, or two nulls, pass immediately. Otherwise equals compares values,
        // so distinct objects with the same content match.
        if (this.recordId != that.recordId) {
            if (this.recordId == null
                || that.recordId == null
                || !this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.question != that.question) {
            if (this.question == null
                || that.question == null
                || !this.question.equals(that.question)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null
                || that.updatedBy == null
                || !this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null
                || that.updatedDate == null
                || !this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null
                || that.deleted == null
                || !this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null
                || that.deletedBy == null
                || !this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null
                || that.deletedDate == null
                || !this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    /** Returns a shallow copy of this object */
    public Object clone() throws CloneNotSupportedException {
        // The shallow copy carries the flags and primaryKey along, and its Date objects stay
        // shared with the original.
        CustomerProprietaryNetworkInformationQuestionValue other = (CustomerProprietaryNetworkInformationQuestionValue)super.clone();
        return(other);
    }

    /** Returns an immutable version of this object */
    public ReadOnlyCustomerProprietaryNetworkInformationQuestionValue getReadOnlyCustomerProprietaryNetworkInformationQuestionValue() {
        // Each call returns a fresh wrapper bound to this instance, so changes made later through
        // the setters are visible through it.
        return(new ReadOnlyCustomerProprietaryNetworkInformationQuestionValue());
    }

    public int hashCode() {
        // Uses the same attributes as equals, so equal objects hash alike, and a null attribute
        // contributes 0. With recordId 2, the first step gives 37*17+2 = 631. Each later null
        // attribute only multiplies the result by 37, wrapping on int overflow.
        int result = 17;
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((question != null) ? question.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection(final Collection input) {
        return Collections.synchronizedCollection(input);
    }
    private static Set wrapCollection(final Set input) {
        return Collections.synchronizedSet(input);
    }
    private static Collection wrapReadOnly(final Collection input) {
        return Collections.unmodifiableCollection(input);
    }
    private static Set wrapReadOnly(final Set input) {
        return Collections.unmodifiableSet(input);
    }

    /** real immutable version of this object */
    private final class ReadOnlyCustomerProprietaryNetworkInformationQuestionValue implements Cloneable, Serializable {

        /**
         * All getters go through the enclosing instance, so the wrapper holds no copy of its own.
         */
        private CustomerProprietaryNetworkInformationQuestionValue underlying() {
            return(CustomerProprietaryNetworkInformationQuestionValue.this);
        }

        /** The internal identifier for the record */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        /** The question displayed to the user */
        public String getQuestion() {
            return underlying().question;
        }

        /** User who last modified this record */
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /** Date this record was last modified */
        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        /** Indicates if this record has been logically deleted */
        public Boolean getDeleted() {
            return underlying().deleted;
        }

        /** User who last deleted this record */
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        /** Date this record was last logically deleted */
        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        public int hashCode() {
            // The factor 101 keeps a wrapper's hash distinct from its underlying object's, while
            // wrappers over equal objects still share a hash.
            return(101 * underlying().hashCode());
        }

        public boolean equals(Object o) {
            if(!(o instanceof ReadOnlyCustomerProprietaryNetworkInformationQuestionValue))
                return(false);
            return(equals((ReadOnlyCustomerProprietaryNetworkInformationQuestionValue)o));
        }

        public boolean equals(ReadOnlyCustomerProprietaryNetworkInformationQuestionValue that) {
            if (null == that) {
                return false;
            }
            // Equality is decided by the wrapped objects, so separate wrappers over equal values
            // are equal.
            return underlying().equals(that.underlying());
        }
    }

}
