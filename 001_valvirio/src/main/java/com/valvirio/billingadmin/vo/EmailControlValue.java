/*
 * Holds one email-control record as a mutable value object: a program id, sender and recipient
 * addresses, a subject, five text lines, and record, update and soft-delete audit fields. Each of
 * the fifteen data fields pairs with a boolean flag that turns on when the field is assigned
 * through a setter or a non-empty constructor, so callers can tell an explicit null from an
 * untouched field. The record id doubles as the primary key, and setRecordId and setPrimaryKey
 * keep the two equal. Equality, hashing and isIdentical use the same fifteen fields and ignore the
 * flags and primaryKey. A private inner class gives a getter-only view over the live fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * A Value class for EmailControl
 */

public class EmailControlValue extends AbstractEmailControlValue implements Serializable, Cloneable {

    private String programId;
    /**
     * Each HasBeenSet flag starts false and becomes true only through its field's setter, the full
     * constructor or the copy constructor; nothing in this class clears it again.
     */
    private boolean programIdHasBeenSet = false;

    private String fromEmailAddress;
    private boolean fromEmailAddressHasBeenSet = false;

    private String toEmailAddress;
    private boolean toEmailAddressHasBeenSet = false;

    private String subject;
    private boolean subjectHasBeenSet = false;

    private String textLine1;
    private boolean textLine1HasBeenSet = false;

    private String textLine2;
    private boolean textLine2HasBeenSet = false;

    private String textLine3;
    private boolean textLine3HasBeenSet = false;

    private String textLine4;
    private boolean textLine4HasBeenSet = false;

    private String textLine5;
    private boolean textLine5HasBeenSet = false;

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
     * Mirror of recordId, kept equal by setRecordId and setPrimaryKey; it has no flag of its own
     * and takes no part in equals, hashCode, isIdentical or toString.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity reports false until a record id
     * is set.
     */
    public EmailControlValue()
    {
    }

    public EmailControlValue(String programId, String fromEmailAddress, String toEmailAddress, String subject, String textLine1, String textLine2, String textLine3, String textLine4, String textLine5, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
    {
        // Going through the setters rather than assigning fields is what turns all fifteen flags
        // on, so a value built this way reports every field as set even where the argument was
        // null.
        setProgramId(programId);
        setFromEmailAddress(fromEmailAddress);
        setToEmailAddress(toEmailAddress);
        setSubject(subject);
        setTextLine1(textLine1);
        setTextLine2(textLine2);
        setTextLine3(textLine3);
        setTextLine4(textLine4);
        setTextLine5(textLine5);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        
        // Leaves primaryKey equal to recordId, the same rule the id setters keep.
        this.primaryKey = getRecordId();
    }

    /**
     * Copy constructor.
     * @param otherValue value object to copy.
     */
    public EmailControlValue(EmailControlValue otherValue)
    {
        // Fields are read directly from otherValue, so a null otherValue throws
        // NullPointerException here; the Date fields are copied by reference, so this value and
        // otherValue share the same Date objects.
        this.programId = otherValue.programId;
        // Flags are set true unconditionally rather than copied, so a field never set on
        // otherValue is still reported as set on the copy.
        programIdHasBeenSet = true;

        this.fromEmailAddress = otherValue.fromEmailAddress;
        fromEmailAddressHasBeenSet = true;

        this.toEmailAddress = otherValue.toEmailAddress;
        toEmailAddressHasBeenSet = true;

        this.subject = otherValue.subject;
        subjectHasBeenSet = true;

        this.textLine1 = otherValue.textLine1;
        textLine1HasBeenSet = true;

        this.textLine2 = otherValue.textLine2;
        textLine2HasBeenSet = true;

        this.textLine3 = otherValue.textLine3;
        textLine3HasBeenSet = true;

        this.textLine4 = otherValue.textLine4;
        textLine4HasBeenSet = true;

        this.textLine5 = otherValue.textLine5;
        textLine5HasBeenSet = true;

        this.recordId = otherValue.recordId;
        recordIdHasBeenSet = true;

        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;

        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;

        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;

        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;

        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;

        // primaryKey is taken from the copied recordId, not from otherValue.primaryKey, so the
        // copy starts with the two in step.
        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey()
    {
        return this.primaryKey;
    }

    /**
     * Stores the key, then passes it through setRecordId, which marks recordIdHasBeenSet and
     * writes the same value into primaryKey again; afterwards both getPrimaryKey and getRecordId
     * return the argument.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public String getProgramId()
    {
        return this.programId;
    }

    public void setProgramId(String programId)
    {
        // After setProgramId(null), getProgramId() still returns null but programIdHasBeenSet()
        // returns true, which is how an explicit null is told apart from a field never touched;
        // every other setter follows the same pattern.
        this.programId = programId;
        this.programIdHasBeenSet = true;
    }

    public boolean programIdHasBeenSet()
    {
        return this.programIdHasBeenSet;
    }

    public String getFromEmailAddress()
    {
        return this.fromEmailAddress;
    }

    public void setFromEmailAddress(String fromEmailAddress)
    {
        this.fromEmailAddress = fromEmailAddress;
        this.fromEmailAddressHasBeenSet = true;
    }

    public boolean fromEmailAddressHasBeenSet()
    {
        return this.fromEmailAddressHasBeenSet;
    }

    public String getToEmailAddress()
    {
        return this.toEmailAddress;
    }

    public void setToEmailAddress(String toEmailAddress)
    {
        this.toEmailAddress = toEmailAddress;
        this.toEmailAddressHasBeenSet = true;
    }

    public boolean toEmailAddressHasBeenSet()
    {
        return this.toEmailAddressHasBeenSet;
    }

    public String getSubject()
    {
        return this.subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
        this.subjectHasBeenSet = true;
    }

    public boolean subjectHasBeenSet()
    {
        return this.subjectHasBeenSet;
    }

    public String getTextLine1()
    {
        return this.textLine1;
    }

    public void setTextLine1(String textLine1)
    {
        this.textLine1 = textLine1;
        this.textLine1HasBeenSet = true;
    }

    public boolean textLine1HasBeenSet()
    {
        return this.textLine1HasBeenSet;
    }

    public String getTextLine2()
    {
        return this.textLine2;
    }

    public void setTextLine2(String textLine2)
    {
        this.textLine2 = textLine2;
        this.textLine2HasBeenSet = true;
    }

    public boolean textLine2HasBeenSet()
    {
        return this.textLine2HasBeenSet;
    }

    public String getTextLine3()
    {
        return this.textLine3;
    }

    public void setTextLine3(String textLine3)
    {
        this.textLine3 = textLine3;
        this.textLine3HasBeenSet = true;
    }

    public boolean textLine3HasBeenSet()
    {
        return this.textLine3HasBeenSet;
    }

    public String getTextLine4()
    {
        return this.textLine4;
    }

    public void setTextLine4(String textLine4)
    {
        this.textLine4 = textLine4;
        this.textLine4HasBeenSet = true;
    }

    public boolean textLine4HasBeenSet()
    {
        return this.textLine4HasBeenSet;
    }

    public String getTextLine5()
    {
        return this.textLine5;
    }

    public void setTextLine5(String textLine5)
    {
        this.textLine5 = textLine5;
        this.textLine5HasBeenSet = true;
    }

    public boolean textLine5HasBeenSet()
    {
        return this.textLine5HasBeenSet;
    }

    public Integer getRecordId()
    {
        return this.recordId;
    }

    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        
        // Assigning primaryKey here keeps getPrimaryKey() in step on every path that sets the
        // record id, including both constructors and setPrimaryKey; setRecordId(42) makes both
        // getters return 42.
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    @Override
    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted()
    {
        return this.deleted;
    }

    @Override
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    @Override
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    @Override
    public void setDeletedDate(Date deletedDate)
    {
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
        // Fields are printed through their getters in declaration order, separated by single
        // spaces; null fields print as null and Dates use Date.toString, while primaryKey and the
        // flags are left out. A freshly built empty value prints {programId=null
        // fromEmailAddress=null and so on up to deletedDate=null}.
        StringBuffer str = new StringBuffer("{");
        str.append("programId=" + getProgramId()); str.append(" fromEmailAddress=" + getFromEmailAddress()); str.append(" toEmailAddress=" + getToEmailAddress()); str.append(" subject=" + getSubject());
        str.append(" textLine1=" + getTextLine1()); str.append(" textLine2=" + getTextLine2()); str.append(" textLine3=" + getTextLine3()); str.append(" textLine4=" + getTextLine4());
        str.append(" textLine5=" + getTextLine5()); str.append(" recordId=" + getRecordId()); str.append(" updatedBy=" + getUpdatedBy()); str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted()); str.append(" deletedBy=" + getDeletedBy()); str.append(" deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    protected boolean hasIdentity()
    {
        // Identity follows the flag, not the value: after setRecordId(null) this returns true
        // although recordId is null, and a value from the no-argument constructor returns false.
        return recordIdHasBeenSet;
    }


    /**
     * Compares this with another EmailControlValue for content.
     * @param   other the EmailControlValue to compare to this.
     * @return  boolean true if the field contents are the same in both
     *          EmailControlValue's.
     */
    public boolean isIdentical(final Object other)
    {

        // is the parameter the same type?
        if (other instanceof EmailControlValue)
        {
            final EmailControlValue that = (EmailControlValue) other;

            // yes, compare each field
            boolean lEquals = true;

            // Each block folds one null-safe comparison into lEquals, where two nulls count as
            // equal and a null against a value as different; because && short-circuits, once a
            // field differs the later equals calls are skipped, though every block is still walked
            // before returning.
            if (this.programId == null)
            {
                lEquals = lEquals && (that.programId == null);
            }
            else
            {
                lEquals = lEquals && this.programId.equals(that.programId);
            }
            if (this.fromEmailAddress == null)
            {
                lEquals = lEquals && (that.fromEmailAddress == null);
            }
            else
            {
                lEquals = lEquals && this.fromEmailAddress.equals(that.fromEmailAddress);
            }
            if (this.toEmailAddress == null)
            {
                lEquals = lEquals && (that.toEmailAddress == null);
            }
            else
            {
                lEquals = lEquals && this.toEmailAddress.equals(that.toEmailAddress);
            }
            if (this.subject == null)
            {
                lEquals = lEquals && (that.subject == null);
            }
            else
            {
                lEquals = lEquals && this.subject.equals(that.subject);
            }
            if (this.textLine1 == null)
            {
                lEquals = lEquals && (that.textLine1 == null);
            }
            else
            {
                lEquals = lEquals && this.textLine1.equals(that.textLine1);
            }
            if (this.textLine2 == null)
            {
                lEquals = lEquals && (that.textLine2 == null);
            }
            else
            {
                lEquals = lEquals && this.textLine2.equals(that.textLine2);
            }
            if (this.textLine3 == null)
            {
                lEquals = lEquals && (that.textLine3 == null);
            }
            else
            {
                lEquals = lEquals && this.textLine3.equals(that.textLine3);
            }
            if (this.textLine4 == null)
            {
                lEquals = lEquals && (that.textLine4 == null);
            }
            else
            {
                lEquals = lEquals && this.textLine4.equals(that.textLine4);
            }
            if (this.textLine5 == null)
            {
                lEquals = lEquals && (that.textLine5 == null);
            }
            else
            {
                lEquals = lEquals && this.textLine5.equals(that.textLine5);
            }
            if (this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            }
            else
            {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        }
        else
        {
            // Anything that is not an EmailControlValue, including null, is never identical.
            return false;
        }
    }

    @Override
    public boolean equals(final Object other)
    {
        // instanceof is false for null, so null returns here; otherwise the cast selects the typed
        // overload below, which holds the actual comparison.
        if (!(other instanceof EmailControlValue))
        {
            return false;
        }

        return this.equals((EmailControlValue) other);
    }

    /**
    * Compares this with another EmailControlValue for equality.
    * @param   that the EmailControlValue to compare to this.
    * @return  boolean true if identity or all fields are the equal in both
    *          EmailControlValue's.
    */
    public boolean equals(EmailControlValue that)
    {
        // The same reference short-circuits before any field is read.
        if (this == that)
        {
            return true;
        }

        // Only reachable by calling this overload directly, since equals(Object) has already
        // turned null away.
        if (null == that)
        {
            return false;
        }

        // The reference test lets two nulls or the same String pass without calling equals; once
        // references differ, a null on either side means the values differ. Example: programId
        // null here and "A" on that returns false at the inner null check.
        if (this.programId != that.programId)
        {
            if (this.programId == null || that.programId == null)
            {
                return false;
            }
            if (!this.programId.equals(that.programId))
            {
                return false;
            }
        }

        if (this.fromEmailAddress != that.fromEmailAddress)
        {
            if (this.fromEmailAddress == null || that.fromEmailAddress == null)
            {
                return false;
            }
            if (!this.fromEmailAddress.equals(that.fromEmailAddress))
            {
                return false;
            }
        }

        if (this.toEmailAddress != that.toEmailAddress)
        {
            if (this.toEmailAddress == null || that.toEmailAddress == null)
            {
                return false;
            }
            if (!this.toEmailAddress.equals(that.toEmailAddress))
            {
                return false;
            }
        }

        if (this.subject != that.subject)
        {
            if (this.subject == null || that.subject == null)
            {
                return false;
            }
            if (!this.subject.equals(that.subject))
            {
                return false;
            }
        }

        if (this.textLine1 != that.textLine1)
        {
            if (this.textLine1 == null || that.textLine1 == null)
            {
                return false;
            }
            if (!this.textLine1.equals(that.textLine1))
            {
                return false;
            }
        }

        if (this.textLine2 != that.textLine2)
        {
            if (this.textLine2 == null || that.textLine2 == null)
            {
                return false;
            }
            if (!this.textLine2.equals(that.textLine2))
            {
                return false;
            }
        }

        if (this.textLine3 != that.textLine3)
        {
            if (this.textLine3 == null || that.textLine3 == null)
            {
                return false;
            }
            if (!this.textLine3.equals(that.textLine3))
            {
                return false;
            }
        }

        if (this.textLine4 != that.textLine4)
        {
            if (this.textLine4 == null || that.textLine4 == null)
            {
                return false;
            }
            if (!this.textLine4.equals(that.textLine4))
            {
                return false;
            }
        }

        if (this.textLine5 != that.textLine5)
        {
            if (this.textLine5 == null || that.textLine5 == null)
            {
                return false;
            }
            if (!this.textLine5.equals(that.textLine5))
            {
                return false;
            }
        }

        // Integers are compared with equals rather than ==, so two distinct Integer objects
        // holding the same number still match.
        if (this.recordId != that.recordId)
        {
            if (this.recordId == null || that.recordId == null)
            {
                return false;
            }
            if (!this.recordId.equals(that.recordId))
            {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy)
        {
            if (this.updatedBy == null || that.updatedBy == null)
            {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy))
            {
                return false;
            }
        }

        // Date.equals compares the millisecond time value, so two separate Date objects for the
        // same instant match.
        if (this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null)
            {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate))
            {
                return false;
            }
        }

        if (this.deleted != that.deleted)
        {
            if (this.deleted == null || that.deleted == null)
            {
                return false;
            }
            if (!this.deleted.equals(that.deleted))
            {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy)
        {
            if (this.deletedBy == null || that.deletedBy == null)
            {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy))
            {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate)
        {
            if (this.deletedDate == null || that.deletedDate == null)
            {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate))
            {
                return false;
            }
        }

        // Only the fifteen data fields decide equality; the flags are ignored, so a value from the
        // no-argument constructor equals one whose setters were all called with null.
        return true;
    }


    @Override
    public Object clone()
            throws CloneNotSupportedException
    {
        // Delegates entirely to the superclass clone and casts the result; no field is deep-copied
        // in this method.
        EmailControlValue other = (EmailControlValue) super.clone();

        return other;
    }

    /**
     * Returns a read-only view backed by this value object.
     * @return a read-only view of this value object
     */
    public ReadOnlyEmailControlValue getReadOnlyEmailControlValue()
    {
        // A new view is built on every call and stores no field values; it reads through to this
        // object, so later setter calls on this value show up in the view.
        return new ReadOnlyEmailControlValue();
    }

    @Override
    public int hashCode()
    {
        // Starts at 17 and, for each of the same fifteen fields equals uses, multiplies by 37 and
        // adds the field's hash, with 0 for null, so equal values always hash alike; int overflow
        // wraps silently. First step example: a null programId gives 37*17+0 = 629, and a
        // programId whose hashCode is 5 gives 634.
        int result = 17;

        result = 37 * result + (this.programId != null ? this.programId.hashCode() : 0);
        result = 37 * result + (this.fromEmailAddress != null ? this.fromEmailAddress.hashCode() : 0);
        result = 37 * result + (this.toEmailAddress != null ? this.toEmailAddress.hashCode() : 0);
        result = 37 * result + (this.subject != null ? this.subject.hashCode() : 0);
        result = 37 * result + (this.textLine1 != null ? this.textLine1.hashCode() : 0);
        result = 37 * result + (this.textLine2 != null ? this.textLine2.hashCode() : 0);
        result = 37 * result + (this.textLine3 != null ? this.textLine3.hashCode() : 0);
        result = 37 * result + (this.textLine4 != null ? this.textLine4.hashCode() : 0);
        result = 37 * result + (this.textLine5 != null ? this.textLine5.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
    * Wraps a collection in a synchronized collection.
    */
    private static Collection wrapCollection(Collection input)
    {
        // Returns a synchronized view that still writes through to input; the overload is picked
        // from the static argument type, so a Set held in a Collection variable gets this version
        // rather than the Set one.
        return Collections.synchronizedCollection(input);
    }

    /**
    * Wraps a set in a synchronized set.
    */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
    * Wraps a collection in an immutable collection.
    * @param input the collection to make immutable
    * @return an immutable collection
    */
    private static Collection wrapReadOnly(Collection input)
    {
        // The unmodifiable view rejects changes made through it but still reflects changes made to
        // input directly.
        return Collections.unmodifiableCollection(input);
    }

    /**
    * Wraps a set in an immutable set.
    * @param input the set to make immutable
    * @return an immutable set
    */
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }


    /**
     * Read-only Access to the Value Object.
     */
    private final class ReadOnlyEmailControlValue implements Cloneable, Serializable
    {

        /**
         * Every getter reads through this enclosing instance, so the view never holds its own copy
         * and always shows the current field values.
         */
        private EmailControlValue underlying()
        {
            return EmailControlValue.this;
        }

        public String getProgramId()
        {
            return underlying().programId;
        }

        public String getFromEmailAddress()
        {
            return underlying().fromEmailAddress;
        }

        public String getToEmailAddress()
        {
            return underlying().toEmailAddress;
        }

        public String getSubject()
        {
            return underlying().subject;
        }

        public String getTextLine1()
        {
            return underlying().textLine1;
        }

        public String getTextLine2()
        {
            return underlying().textLine2;
        }

        public String getTextLine3()
        {
            return underlying().textLine3;
        }

        public String getTextLine4()
        {
            return underlying().textLine4;
        }

        public String getTextLine5()
        {
            return underlying().textLine5;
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
            // Multiplying by 101 keeps a view's hash apart from its value's hash while staying
            // consistent with equals below: equal underlying values give equal view hashes.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(final Object o)
        {

            // Only another view can be equal; a view never equals an EmailControlValue, not even
            // its own underlying object.
            if (o instanceof EmailControlValue.ReadOnlyEmailControlValue)
            {
                return equals((EmailControlValue.ReadOnlyEmailControlValue) o);
            }

            return false;
        }

        public boolean equals(ReadOnlyEmailControlValue that)
        {
            if (null == that)
            {
                return false;
            }

            // Compares the underlying values with EmailControlValue.equals, so two views over
            // different but equal values are equal.
            return underlying().equals(that.underlying());
        }

    }


}
