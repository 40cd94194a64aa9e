/*
 * Holds one notice-control record as a mutable value object. It has nineteen nullable fields, and
 * each is paired with a flag that records whether a constructor or setter has assigned it, even to
 * null. Writes through the setters raise the matching flag, setRecordId and setPrimaryKey keep
 * recordId and primaryKey equal, and hasIdentity reports the recordId flag. equals, isIdentical
 * and hashCode all work on the same nineteen fields and ignore the flags and primaryKey, so
 * objects with equal data are equal however they were built. getReadOnlyNoticeControlValue wraps
 * this instance in an inner view that offers getters only and reads the live fields on every call.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Cloneable is what lets the super.clone call in clone succeed once it reaches Object.clone;
 * without it that call throws CloneNotSupportedException.
 */
public class NoticeControlValue extends AbstractNoticeControlValue implements Serializable, Cloneable {

    /**
     * Identity value of the record. The setters and the all-attributes constructor write it
     * through setRecordId, which also updates primaryKey. The copy constructor assigns it directly
     * and then copies it into primaryKey.
     */
    private Integer recordId;

    /**
     * Starts false under the default constructor and turns true on the first setRecordId or
     * setPrimaryKey call, even one passing null. The other two constructors set it true.
     * hasIdentity returns this flag.
     */
    private boolean recordIdHasBeenSet = false;

    private Integer companyNumber;

    /**
     * Like every other HasBeenSet flag here, no method resets it once raised, so it lets callers
     * tell a field never touched from one explicitly set to null.
     */
    private boolean companyNumberHasBeenSet = false;

    private Integer billingCycle;

    private boolean billingCycleHasBeenSet = false;

    private Integer noticeType;

    private boolean noticeTypeHasBeenSet = false;

    private Integer sequence;

    private boolean sequenceHasBeenSet = false;

    private String name;

    private boolean nameHasBeenSet = false;

    private String noticeComment;

    private boolean noticeCommentHasBeenSet = false;

    private Integer maxLines;

    private boolean maxLinesHasBeenSet = false;

    private Integer maxCharWide;

    private boolean maxCharWideHasBeenSet = false;

    /**
     * Nullable amount stored as given; no setter checks its sign or scale.
     */
    private BigDecimal noticeMinAmount;

    private boolean noticeMinAmountHasBeenSet = false;

    private Integer minBalanceAge;

    private boolean minBalanceAgeHasBeenSet = false;

    private Integer printStorageId;

    private boolean printStorageIdHasBeenSet = false;

    private Integer emailStorageId;

    private boolean emailStorageIdHasBeenSet = false;

    private Integer textStorageId;

    private boolean textStorageIdHasBeenSet = false;

    private Integer updatedBy;

    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;

    private boolean updatedDateHasBeenSet = false;

    /**True when deleted**/
    private Boolean deleted;

    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;

    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;

    private boolean deletedDateHasBeenSet = false;

    /**Primary key of this object; kept in step with recordId.**/
    private Integer primaryKey;

    /**Default constructor**/
    public NoticeControlValue() {
    }

    /**Construct the class with all attributes**/
    public NoticeControlValue(Integer recordId, Integer companyNumber, Integer billingCycle, Integer noticeType, Integer sequence, String name, String noticeComment, Integer maxLines, Integer maxCharWide, BigDecimal noticeMinAmount, Integer minBalanceAge, Integer printStorageId, Integer emailStorageId, Integer textStorageId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        // Going through the setters raises every HasBeenSet flag, including for arguments passed
        // as null, so an object built this way always reports identity. setRecordId also copies
        // the id into primaryKey, and the closing assignment leaves primaryKey equal to recordId
        // either way.
        this.setRecordId(recordId);
        this.setCompanyNumber(companyNumber);
        this.setBillingCycle(billingCycle);
        this.setNoticeType(noticeType);
        this.setSequence(sequence);
        this.setName(name);
        this.setNoticeComment(noticeComment);
        this.setMaxLines(maxLines);
        this.setMaxCharWide(maxCharWide);
        this.setNoticeMinAmount(noticeMinAmount);
        this.setMinBalanceAge(minBalanceAge);
        this.setPrintStorageId(printStorageId);
        this.setEmailStorageId(emailStorageId);
        this.setTextStorageId(textStorageId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        this.primaryKey = this.getRecordId();
    }

    /**Construct this class with another class of this type**/
    public NoticeControlValue(NoticeControlValue otherValue) {
        // Copies field references directly, so both objects share the same Date and BigDecimal
        // instances, and mutating a shared Date through one shows in the other. Every flag becomes
        // true even where otherValue's flag was false, so copying a default-constructed object
        // yields one whose hasIdentity is true. A null otherValue throws NullPointerException at
        // the first field read.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.billingCycle = otherValue.billingCycle;
        this.billingCycleHasBeenSet = true;
        this.noticeType = otherValue.noticeType;
        this.noticeTypeHasBeenSet = true;
        this.sequence = otherValue.sequence;
        this.sequenceHasBeenSet = true;
        this.name = otherValue.name;
        this.nameHasBeenSet = true;
        this.noticeComment = otherValue.noticeComment;
        this.noticeCommentHasBeenSet = true;
        this.maxLines = otherValue.maxLines;
        this.maxLinesHasBeenSet = true;
        this.maxCharWide = otherValue.maxCharWide;
        this.maxCharWideHasBeenSet = true;
        this.noticeMinAmount = otherValue.noticeMinAmount;
        this.noticeMinAmountHasBeenSet = true;
        this.minBalanceAge = otherValue.minBalanceAge;
        this.minBalanceAgeHasBeenSet = true;
        this.printStorageId = otherValue.printStorageId;
        this.printStorageIdHasBeenSet = true;
        this.emailStorageId = otherValue.emailStorageId;
        this.emailStorageIdHasBeenSet = true;
        this.textStorageId = otherValue.textStorageId;
        this.textStorageIdHasBeenSet = true;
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
        // Taken from the copied recordId rather than from otherValue.primaryKey; since the setters
        // keep the two equal, the result is the same.
        this.primaryKey = this.getRecordId();
    }

    /**Return the primary key for this object.**/
    public Integer getPrimaryKey() {
        // Null on a default-constructed object until an id is set; otherwise it matches
        // getRecordId, because every write path updates both.
        return primaryKey;
    }

    public void setPrimaryKey(Integer primaryKey) {
        // setRecordId then assigns primaryKey again with the same value and raises
        // recordIdHasBeenSet, so setting the key this way also makes hasIdentity true. Example:
        // setPrimaryKey(42) leaves getPrimaryKey() and getRecordId() both returning 42.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**Internal primary key**/
    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        // Overwriting primaryKey here keeps the two ids in step: after setRecordId(7),
        // getPrimaryKey() returns 7. Passing null clears both but still marks the id as set.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = this.recordId;
    }

    /**
     * Public accessor for the same flag that hasIdentity reads.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    /**
     * Each setter from here on follows one pattern: store the argument as given, null included,
     * and raise the field's flag. None of them validates or copies the value.
     */
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    public boolean companyNumberHasBeenSet() {
        return companyNumberHasBeenSet;
    }

    public Integer getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(Integer billingCycle) {
        this.billingCycle = billingCycle;
        this.billingCycleHasBeenSet = true;
    }

    public boolean billingCycleHasBeenSet() {
        return billingCycleHasBeenSet;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
        this.noticeTypeHasBeenSet = true;
    }

    public boolean noticeTypeHasBeenSet() {
        return noticeTypeHasBeenSet;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
        this.sequenceHasBeenSet = true;
    }

    public boolean sequenceHasBeenSet() {
        return sequenceHasBeenSet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        this.nameHasBeenSet = true;
    }

    public boolean nameHasBeenSet() {
        return nameHasBeenSet;
    }

    public String getNoticeComment() {
        return noticeComment;
    }

    public void setNoticeComment(String noticeComment) {
        this.noticeComment = noticeComment;
        this.noticeCommentHasBeenSet = true;
    }

    public boolean noticeCommentHasBeenSet() {
        return noticeCommentHasBeenSet;
    }

    public Integer getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(Integer maxLines) {
        this.maxLines = maxLines;
        this.maxLinesHasBeenSet = true;
    }

    public boolean maxLinesHasBeenSet() {
        return maxLinesHasBeenSet;
    }

    public Integer getMaxCharWide() {
        return maxCharWide;
    }

    public void setMaxCharWide(Integer maxCharWide) {
        this.maxCharWide = maxCharWide;
        this.maxCharWideHasBeenSet = true;
    }

    public boolean maxCharWideHasBeenSet() {
        return maxCharWideHasBeenSet;
    }

    public BigDecimal getNoticeMinAmount() {
        return noticeMinAmount;
    }

    public void setNoticeMinAmount(BigDecimal noticeMinAmount) {
        this.noticeMinAmount = noticeMinAmount;
        this.noticeMinAmountHasBeenSet = true;
    }

    public boolean noticeMinAmountHasBeenSet() {
        return noticeMinAmountHasBeenSet;
    }

    public Integer getMinBalanceAge() {
        return minBalanceAge;
    }

    public void setMinBalanceAge(Integer minBalanceAge) {
        this.minBalanceAge = minBalanceAge;
        this.minBalanceAgeHasBeenSet = true;
    }

    public boolean minBalanceAgeHasBeenSet() {
        return minBalanceAgeHasBeenSet;
    }

    public Integer getPrintStorageId() {
        return printStorageId;
    }

    public void setPrintStorageId(Integer printStorageId) {
        this.printStorageId = printStorageId;
        this.printStorageIdHasBeenSet = true;
    }

    public boolean printStorageIdHasBeenSet() {
        return printStorageIdHasBeenSet;
    }

    public Integer getEmailStorageId() {
        return emailStorageId;
    }

    public void setEmailStorageId(Integer emailStorageId) {
        this.emailStorageId = emailStorageId;
        this.emailStorageIdHasBeenSet = true;
    }

    public boolean emailStorageIdHasBeenSet() {
        return emailStorageIdHasBeenSet;
    }

    public Integer getTextStorageId() {
        return textStorageId;
    }

    public void setTextStorageId(Integer textStorageId) {
        this.textStorageId = textStorageId;
        this.textStorageIdHasBeenSet = true;
    }

    public boolean textStorageIdHasBeenSet() {
        return textStorageIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that Date show
     * through getUpdatedDate and alter equals and hashCode results.
     */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * Can return null as well as true or false, since setDeleted accepts null; unboxing a null
     * result into a boolean throws NullPointerException.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**Return a string representation of this object.**/
    @Override
    public String toString() {
        // Prints the nineteen data fields in declaration order as name=value pairs separated by
        // spaces, with null printed as the word null; the flags and primaryKey are left out.
        // Example: a default-constructed object prints {recordId=null companyNumber=null ...
        // deletedDate=null}.
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=");
        str.append(this.getRecordId());
        str.append(" companyNumber=");
        str.append(this.getCompanyNumber());
        str.append(" billingCycle=");
        str.append(this.getBillingCycle());
        str.append(" noticeType=");
        str.append(this.getNoticeType());
        str.append(" sequence=");
        str.append(this.getSequence());
        str.append(" name=");
        str.append(this.getName());
        str.append(" noticeComment=");
        str.append(this.getNoticeComment());
        str.append(" maxLines=");
        str.append(this.getMaxLines());
        str.append(" maxCharWide=");
        str.append(this.getMaxCharWide());
        str.append(" noticeMinAmount=");
        str.append(this.getNoticeMinAmount());
        str.append(" minBalanceAge=");
        str.append(this.getMinBalanceAge());
        str.append(" printStorageId=");
        str.append(this.getPrintStorageId());
        str.append(" emailStorageId=");
        str.append(this.getEmailStorageId());
        str.append(" textStorageId=");
        str.append(this.getTextStorageId());
        str.append(" updatedBy=");
        str.append(this.getUpdatedBy());
        str.append(" updatedDate=");
        str.append(this.getUpdatedDate());
        str.append(" deleted=");
        str.append(this.getDeleted());
        str.append(" deletedBy=");
        str.append(this.getDeletedBy());
        str.append(" deletedDate=");
        str.append(this.getDeletedDate());
        str.append('}');

       return(str.toString());
    }

    /**Returns true if the class has had an identity attribute set, ie is not new.**/
    protected boolean hasIdentity() {
        // Reads the flag, not the value. An object given setRecordId(null) counts as having
        // identity, and one built with the default constructor does not, even after its other
        // fields are set.
        return recordIdHasBeenSet;
    }

    /**Return true if the argument is an NoticeControlValue instance and all of the attributes have the same value; otherwise false.**/
    public boolean isIdentical(Object other)
    {
        // Compares the same nineteen fields as equals, treating two nulls as equal and null
        // against non-null as different. Once lEquals turns false, the && skips further equals
        // calls, though each field block is still stepped through. null or any other class fails
        // the instanceof test and returns false.
        if (other instanceof NoticeControlValue) {
            NoticeControlValue that = (NoticeControlValue)other;
            boolean lEquals = true;
            if(this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }

            if(this.companyNumber == null) {
                lEquals = lEquals && (that.companyNumber == null);
            } else {
                lEquals = lEquals && this.companyNumber.equals(that.companyNumber);
            }

            if(this.billingCycle == null) {
                lEquals = lEquals && (that.billingCycle == null);
            } else {
                lEquals = lEquals && this.billingCycle.equals(that.billingCycle);
            }

            if(this.noticeType == null) {
                lEquals = lEquals && (that.noticeType == null);
            } else {
                lEquals = lEquals && this.noticeType.equals(that.noticeType);
            }

            if(this.sequence == null) {
                lEquals = lEquals && (that.sequence == null);
            } else {
                lEquals = lEquals && this.sequence.equals(that.sequence);
            }

            if(this.name == null) {
                lEquals = lEquals && (that.name == null);
            } else {
                lEquals = lEquals && this.name.equals(that.name);
            }

            if(this.noticeComment == null) {
                lEquals = lEquals && (that.noticeComment == null);
            } else {
                lEquals = lEquals && this.noticeComment.equals(that.noticeComment);
            }

            if(this.maxLines == null) {
                lEquals = lEquals && (that.maxLines == null);
            } else {
                lEquals = lEquals && this.maxLines.equals(that.maxLines);
            }

            if(this.maxCharWide == null) {
                lEquals = lEquals && (that.maxCharWide == null);
            } else {
                lEquals = lEquals && this.maxCharWide.equals(that.maxCharWide);
            }

            if(this.noticeMinAmount == null) {
                lEquals = lEquals && (that.noticeMinAmount == null);
            } else {
                lEquals = lEquals && this.noticeMinAmount.equals(that.noticeMinAmount);
            }

            if(this.minBalanceAge == null) {
                lEquals = lEquals && (that.minBalanceAge == null);
            } else {
                lEquals = lEquals && this.minBalanceAge.equals(that.minBalanceAge);
            }

            if(this.printStorageId == null) {
                lEquals = lEquals && (that.printStorageId == null);
            } else {
                lEquals = lEquals && this.printStorageId.equals(that.printStorageId);
            }

            if(this.emailStorageId == null) {
                lEquals = lEquals && (that.emailStorageId == null);
            } else {
                lEquals = lEquals && this.emailStorageId.equals(that.emailStorageId);
            }

            if(this.textStorageId == null) {
                lEquals = lEquals && (that.textStorageId == null);
            } else {
                lEquals = lEquals && this.textStorageId.equals(that.textStorageId);
            }

            if(this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }

            if(this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }

            if(this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }

            if(this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }

            if(this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            return lEquals;
        }
        return(false);
    }

    public boolean equals(Object other) {
        // instanceof rejects null and other classes before the cast; subclass instances pass it,
        // and the typed overload below then does the field checks.
        if ( !(other instanceof NoticeControlValue) ) return false;
        return this.equals( (NoticeControlValue) other );
    }

    public boolean equals(NoticeControlValue that) {
        // On each field pair the != test is a reference check. The same object or two nulls skip
        // the field, a single null returns false, and otherwise equals decides. Two separately
        // boxed Integer values such as 1000 may be different objects, but they still compare equal
        // through equals. The result matches isIdentical; flags and primaryKey are not compared.
        if ( this == that ) {
            return true;
        }
        if ( null == that ) {
            return false;
        }

        if( this.recordId != that.recordId ) {
            if ( this.recordId == null || that.recordId == null ) return false;
            if( !this.recordId.equals( that.recordId) ) return false;
        }
        if( this.companyNumber != that.companyNumber ) {
            if ( this.companyNumber == null || that.companyNumber == null ) return false;
            if( !this.companyNumber.equals( that.companyNumber) ) return false;
        }
        if( this.billingCycle != that.billingCycle ) {
            if ( this.billingCycle == null || that.billingCycle == null ) return false;
            if( !this.billingCycle.equals( that.billingCycle) ) return false;
        }
        if( this.noticeType != that.noticeType ) {
            if ( this.noticeType == null || that.noticeType == null ) return false;
            if( !this.noticeType.equals( that.noticeType) ) return false;
        }
        if( this.sequence != that.sequence ) {
            if ( this.sequence == null || that.sequence == null ) return false;
            if( !this.sequence.equals( that.sequence) ) return false;
        }
        if( this.name != that.name ) {
            if ( this.name == null || that.name == null ) return false;
            if( !this.name.equals( that.name) ) return false;
        }
        if( this.noticeComment != that.noticeComment ) {
            if ( this.noticeComment == null || that.noticeComment == null ) return false;
            if( !this.noticeComment.equals( that.noticeComment) ) return false;
        }
        if( this.maxLines != that.maxLines ) {
            if ( this.maxLines == null || that.maxLines == null ) return false;
            if( !this.maxLines.equals( that.maxLines) ) return false;
        }
        if( this.maxCharWide != that.maxCharWide ) {
            if ( this.maxCharWide == null || that.maxCharWide == null ) return false;
            if( !this.maxCharWide.equals( that.maxCharWide) ) return false;
        }
        // BigDecimal.equals also compares scale, so 5.0 and 5.00 make two otherwise equal objects
        // unequal; hashCode follows the same rule, so the two stay consistent.
        if( this.noticeMinAmount != that.noticeMinAmount ) {
            if ( this.noticeMinAmount == null || that.noticeMinAmount == null ) return false;
            if( !this.noticeMinAmount.equals( that.noticeMinAmount) ) return false;
        }
        if( this.minBalanceAge != that.minBalanceAge ) {
            if ( this.minBalanceAge == null || that.minBalanceAge == null ) return false;
            if( !this.minBalanceAge.equals( that.minBalanceAge) ) return false;
        }
        if( this.printStorageId != that.printStorageId ) {
            if ( this.printStorageId == null || that.printStorageId == null ) return false;
            if( !this.printStorageId.equals( that.printStorageId) ) return false;
        }
        if( this.emailStorageId != that.emailStorageId ) {
            if ( this.emailStorageId == null || that.emailStorageId == null ) return false;
            if( !this.emailStorageId.equals( that.emailStorageId) ) return false;
        }
        if( this.textStorageId != that.textStorageId ) {
            if ( this.textStorageId == null || that.textStorageId == null ) return false;
            if( !this.textStorageId.equals( that.textStorageId) ) return false;
        }
        if( this.updatedBy != that.updatedBy ) {
            if ( this.updatedBy == null || that.updatedBy == null ) return false;
            if( !this.updatedBy.equals( that.updatedBy) ) return false;
        }
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        if( this.updatedDate != that.updatedDate ) {
            if ( this.updatedDate == null || that.updatedDate == null ) return false;
            if( !this.updatedDate.equals( that.updatedDate) ) return false;
        }
        if( this.deleted != that.deleted ) {
            if ( this.deleted == null || that.deleted == null ) return false;
            if( !this.deleted.equals( that.deleted) ) return false;
        }
        if( this.deletedBy != that.deletedBy ) {
            if ( this.deletedBy == null || that.deletedBy == null ) return false;
            if( !this.deletedBy.equals( that.deletedBy) ) return false;
        }
        if( this.deletedDate != that.deletedDate ) {
            if ( this.deletedDate == null || that.deletedDate == null ) return false;
            if( !this.deletedDate.equals( that.deletedDate) ) return false;
        }

        return true;
    }

    /**Return a clone of this class.**/
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone and casts the result; no field is copied here. If the
        // inherited clone is Object.clone, the flags and primaryKey are copied too, and the Date
        // and BigDecimal fields are shared with this object.
        NoticeControlValue other = (NoticeControlValue)super.clone();
        return other;
    }

    public ReadOnlyNoticeControlValue getReadOnlyNoticeControlValue() {
        // Builds a new view on every call. Views hold no copy of the data, so a setter called
        // later on this object shows through every view already handed out.
        return new ReadOnlyNoticeControlValue();
    }

    /**Return a hash code for this class.**/
    public int hashCode() {
        // Folds the nineteen fields in the same order as equals, starting at 17, multiplying by 37
        // before each add and counting null as 0; int overflow wraps silently. Example: with
        // recordId 5 and everything else null, the first step gives 37*17+5 = 634, which is then
        // multiplied by 37 for each of the remaining eighteen fields. Equal objects get equal
        // hashes, but a setter that changes a field changes the hash of an object already used as
        // a HashMap key or HashSet element.
        int result = 17;
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((companyNumber != null) ? companyNumber.hashCode() : 0);
        result = 37 * result + ((billingCycle != null) ? billingCycle.hashCode() : 0);
        result = 37 * result + ((noticeType != null) ? noticeType.hashCode() : 0);
        result = 37 * result + ((sequence != null) ? sequence.hashCode() : 0);
        result = 37 * result + ((name != null) ? name.hashCode() : 0);
        result = 37 * result + ((noticeComment != null) ? noticeComment.hashCode() : 0);
        result = 37 * result + ((maxLines != null) ? maxLines.hashCode() : 0);
        result = 37 * result + ((maxCharWide != null) ? maxCharWide.hashCode() : 0);
        result = 37 * result + ((noticeMinAmount != null) ? noticeMinAmount.hashCode() : 0);
        result = 37 * result + ((minBalanceAge != null) ? minBalanceAge.hashCode() : 0);
        result = 37 * result + ((printStorageId != null) ? printStorageId.hashCode() : 0);
        result = 37 * result + ((emailStorageId != null) ? emailStorageId.hashCode() : 0);
        result = 37 * result + ((textStorageId != null) ? textStorageId.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return(result);
    }

    private static Collection wrapCollection(Collection c) {
        // Returns a synchronized view backed by c; the Set overload below is chosen at compile
        // time only when the argument's static type is Set.
        return Collections.synchronizedCollection(c);
    }

    private static Set wrapCollection(Set c) {
        return Collections.synchronizedSet(c);
    }

    /**
     * Returns an unmodifiable view of c: writes through the view throw
     * UnsupportedOperationException, while changes made directly to c still show through it.
     */
    private static Collection wrapReadOnly(Collection c) {
        return Collections.unmodifiableCollection(c);
    }

    private static Set wrapReadOnly(Set c) {
        return Collections.unmodifiableSet(c);
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to the NoticeControlValue
     * that created it, and serializing a view also serializes that whole object. It mirrors the
     * nineteen getters and has no setters.
     */
    private final class ReadOnlyNoticeControlValue implements java.lang.Cloneable, java.io.Serializable {
        /**
         * Every getter, hashCode and equals below reach the enclosing instance through this one
         * accessor.
         */
        private NoticeControlValue underlying() {
            return NoticeControlValue.this;
        }

        /**
         * Reads the outer field at call time, so the value reflects any setter called after the
         * view was made.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }
        public Integer getCompanyNumber() {
            return underlying().companyNumber;
        }
        public Integer getBillingCycle() {
            return underlying().billingCycle;
        }
        public Integer getNoticeType() {
            return underlying().noticeType;
        }
        public Integer getSequence() {
            return underlying().sequence;
        }
        public String getName() {
            return underlying().name;
        }
        public String getNoticeComment() {
            return underlying().noticeComment;
        }
        public Integer getMaxLines() {
            return underlying().maxLines;
        }
        public Integer getMaxCharWide() {
            return underlying().maxCharWide;
        }
        public BigDecimal getNoticeMinAmount() {
            return underlying().noticeMinAmount;
        }
        public Integer getMinBalanceAge() {
            return underlying().minBalanceAge;
        }
        public Integer getPrintStorageId() {
            return underlying().printStorageId;
        }
        public Integer getEmailStorageId() {
            return underlying().emailStorageId;
        }
        public Integer getTextStorageId() {
            return underlying().textStorageId;
        }
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }
        /**
         * Returns the outer object's own Date instance, not a copy, so mutating it changes the
         * underlying value.
         */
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

        /**Return a hash code for this class.**/
        public int hashCode() {
            // Scales the outer hash by 101 so that views hash consistently with the equals below,
            // which compares underlying objects; the int multiply wraps on overflow. Example: an
            // outer hash of 634 gives 64034.
            return 101 * underlying().hashCode();
        }
        public boolean equals(Object other) {
            // Only another view can match: a NoticeControlValue passed here returns false even if
            // it is the underlying object itself, and null fails the instanceof test.
            if (other instanceof ReadOnlyNoticeControlValue) {
                return this.equals( (ReadOnlyNoticeControlValue) other );
            }
            return false;
        }
        public boolean equals(ReadOnlyNoticeControlValue that) {
            // Delegates to the outer typed equals, which already starts with a same-object
            // shortcut, so views of two separate but field-equal objects are equal to each other.
            if ( null == that ) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }
    }

}
