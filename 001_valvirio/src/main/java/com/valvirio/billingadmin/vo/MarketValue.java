/*
 * Holds one market record as a mutable value object: nineteen data fields, each paired with a flag
 * that says whether it has been assigned, plus a primaryKey kept in step with recordId. Values
 * come in through the full constructor, the copy constructor or the setters. Setters and the full
 * constructor raise flags one field at a time, while the copy constructor raises every flag
 * directly. equals, isIdentical and hashCode all use the same nineteen fields and ignore the flags
 * and primaryKey, so two objects that differ only in which fields were assigned still compare
 * equal. getReadOnlyMarketValue returns an inner view that reads this instance's live fields
 * rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/** This class is a ValueObject that represents a market.
 *
 *
 */
public class MarketValue extends AbstractMarketValue implements Serializable, Cloneable
{
    /**
     * Each value field is followed by its own flag. The flag starts false and becomes true on the
     * first assignment, even when the assigned value is null. No code in this class ever sets a
     * flag back to false.
     */
    private String marketCode;
    private boolean marketCodeHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private String createdBy;
    private boolean createdByHasBeenSet = false;
    /**
     * createdDate and changedDate are java.sql.Timestamp, while updatedDate and deletedDate are
     * java.util.Date. Equality and hashing use each type's own equals and hashCode, so Timestamp
     * fields also compare their nanosecond part.
     */
    private java.sql.Timestamp createdDate;
    private boolean createdDateHasBeenSet = false;
    private String changedBy;
    private boolean changedByHasBeenSet = false;
    private java.sql.Timestamp changedDate;
    private boolean changedDateHasBeenSet = false;
    private String merchantId;
    private boolean merchantIdHasBeenSet = false;
    private String customerServiceContactInfo;
    private boolean customerServiceContactInfoHasBeenSet = false;
    private String returnAddress1;
    private boolean returnAddress1HasBeenSet = false;
    private String returnAddress2;
    private boolean returnAddress2HasBeenSet = false;
    private String returnAddress3;
    private boolean returnAddress3HasBeenSet = false;
    private String CSREmail;
    private boolean CSREmailHasBeenSet = false;
    private String mailingBarCode;
    private boolean mailingBarCodeHasBeenSet = false;
    /**
     * recordId doubles as the identity of the record: setRecordId copies it into primaryKey, and
     * hasIdentity reports on its flag.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * A Boolean rather than a boolean, so there are three states; equals treats a null deleted and
     * Boolean.FALSE as different values.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Has no flag and is left out of equals, isIdentical, hashCode and toString. It is kept equal
     * to recordId by setRecordId, setPrimaryKey and both copying constructors.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until a record id
     * is assigned.
     */
    public MarketValue()
    {
    }

    /**
     * Parameters follow the field declaration order. Many adjacent parameters are Strings, so
     * swapping two of them at a call site still compiles and silently stores values in the wrong
     * fields.
     */
    public MarketValue
    (
        String marketCode
        ,String description
        ,String createdBy
        ,java.sql.Timestamp createdDate
        ,String changedBy
        ,java.sql.Timestamp changedDate
        ,String merchantId
        ,String customerServiceContactInfo
        ,String returnAddress1
        ,String returnAddress2
        ,String returnAddress3
        ,String CSREmail
        ,String mailingBarCode
        ,Integer recordId
        ,Integer updatedBy
        ,java.util.Date updatedDate
        ,Boolean deleted
        ,Integer deletedBy
        ,java.util.Date deletedDate
    )
    {
        // Every argument goes through its setter, so after this constructor all nineteen flags are
        // true, including those for null arguments.
        setMarketCode(marketCode);
        setDescription(description);
        setCreatedBy(createdBy);
        setCreatedDate(createdDate);
        setChangedBy(changedBy);
        setChangedDate(changedDate);
        setMerchantId(merchantId);
        setCustomerServiceContactInfo(customerServiceContactInfo);
        setReturnAddress1(returnAddress1);
        setReturnAddress2(returnAddress2);
        setReturnAddress3(returnAddress3);
        setCSREmail(CSREmail);
        setMailingBarCode(mailingBarCode);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId has already copied recordId into primaryKey; reading it back here leaves
        // primaryKey equal to recordId when construction ends.
        primaryKey=getRecordId();
    }

    /**
     * Copies field references straight across instead of calling the setters, and marks every flag
     * true whatever otherValue's flags were. A null otherValue throws NullPointerException on the
     * first field read. Timestamp and Date objects end up shared by both instances, because only
     * their references are copied.
     */
    public MarketValue(MarketValue otherValue)
    {
        this.marketCode = otherValue.marketCode;
        this.marketCodeHasBeenSet = true;

        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;

        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;

        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;

        this.changedBy = otherValue.changedBy;
        this.changedByHasBeenSet = true;

        this.changedDate = otherValue.changedDate;
        this.changedDateHasBeenSet = true;

        this.merchantId = otherValue.merchantId;
        this.merchantIdHasBeenSet = true;

        this.customerServiceContactInfo = otherValue.customerServiceContactInfo;
        this.customerServiceContactInfoHasBeenSet = true;

        this.returnAddress1 = otherValue.returnAddress1;
        this.returnAddress1HasBeenSet = true;

        this.returnAddress2 = otherValue.returnAddress2;
        this.returnAddress2HasBeenSet = true;

        this.returnAddress3 = otherValue.returnAddress3;
        this.returnAddress3HasBeenSet = true;

        this.CSREmail = otherValue.CSREmail;
        this.CSREmailHasBeenSet = true;

        this.mailingBarCode = otherValue.mailingBarCode;
        this.mailingBarCodeHasBeenSet = true;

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

        // recordId was assigned directly above, so setRecordId never ran. This step is what brings
        // primaryKey in line with the copied recordId; without it primaryKey would stay null.
        primaryKey=getRecordId();

        }

    public Integer getPrimaryKey() {
        return this.primaryKey;
    }

    /**
     * Writes primaryKey and then calls setRecordId, which writes the same value back into
     * primaryKey and raises recordIdHasBeenSet. After setPrimaryKey(5), getPrimaryKey and
     * getRecordId both return 5 and hasIdentity returns true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey=primaryKey;
        setRecordId(primaryKey);
    }
    public String getMarketCode()
    {
        return this.marketCode;
    }

    /**
     * Every setter follows this pattern. Calling setMarketCode("A") and then setMarketCode(null)
     * leaves the field null and the flag true, so the flag records that an assignment happened,
     * not that the value is non-null.
     */
    public void setMarketCode(String marketCode)
    {
        this.marketCode = marketCode;
        this.marketCodeHasBeenSet = true;
    }

    /**
     * Each ...HasBeenSet query only reads its flag. It lets callers tell a field that was never
     * touched from one that was deliberately set to null, which the getter alone cannot show.
     */
    public boolean marketCodeHasBeenSet()
    {
        return this.marketCodeHasBeenSet;
    }
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet()
    {
        return this.descriptionHasBeenSet;
    }
    public String getCreatedBy()
    {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
        this.createdByHasBeenSet = true;
    }

    public boolean createdByHasBeenSet()
    {
        return this.createdByHasBeenSet;
    }
    public java.sql.Timestamp getCreatedDate()
    {
        return this.createdDate;
    }

    public void setCreatedDate(java.sql.Timestamp createdDate)
    {
        this.createdDate = createdDate;
        this.createdDateHasBeenSet = true;
    }

    public boolean createdDateHasBeenSet()
    {
        return this.createdDateHasBeenSet;
    }
    public String getChangedBy()
    {
        return this.changedBy;
    }

    public void setChangedBy(String changedBy)
    {
        this.changedBy = changedBy;
        this.changedByHasBeenSet = true;
    }

    public boolean changedByHasBeenSet()
    {
        return this.changedByHasBeenSet;
    }
    public java.sql.Timestamp getChangedDate()
    {
        return this.changedDate;
    }

    public void setChangedDate(java.sql.Timestamp changedDate)
    {
        this.changedDate = changedDate;
        this.changedDateHasBeenSet = true;
    }

    public boolean changedDateHasBeenSet()
    {
        return this.changedDateHasBeenSet;
    }
    public String getMerchantId()
    {
        return this.merchantId;
    }

    public void setMerchantId(String merchantId)
    {
        this.merchantId = merchantId;
        this.merchantIdHasBeenSet = true;
    }

    public boolean merchantIdHasBeenSet()
    {
        return this.merchantIdHasBeenSet;
    }
    public String getCustomerServiceContactInfo()
    {
        return this.customerServiceContactInfo;
    }

    public void setCustomerServiceContactInfo(String customerServiceContactInfo)
    {
        this.customerServiceContactInfo = customerServiceContactInfo;
        this.customerServiceContactInfoHasBeenSet = true;
    }

    public boolean customerServiceContactInfoHasBeenSet()
    {
        return this.customerServiceContactInfoHasBeenSet;
    }
    public String getReturnAddress1()
    {
        return this.returnAddress1;
    }

    public void setReturnAddress1(String returnAddress1)
    {
        this.returnAddress1 = returnAddress1;
        this.returnAddress1HasBeenSet = true;
    }

    public boolean returnAddress1HasBeenSet()
    {
        return this.returnAddress1HasBeenSet;
    }
    public String getReturnAddress2()
    {
        return this.returnAddress2;
    }

    public void setReturnAddress2(String returnAddress2)
    {
        this.returnAddress2 = returnAddress2;
        this.returnAddress2HasBeenSet = true;
    }

    public boolean returnAddress2HasBeenSet()
    {
        return this.returnAddress2HasBeenSet;
    }
    public String getReturnAddress3()
    {
        return this.returnAddress3;
    }

    public void setReturnAddress3(String returnAddress3)
    {
        this.returnAddress3 = returnAddress3;
        this.returnAddress3HasBeenSet = true;
    }

    public boolean returnAddress3HasBeenSet()
    {
        return this.returnAddress3HasBeenSet;
    }
    public String getCSREmail()
    {
        return this.CSREmail;
    }

    public void setCSREmail(String CSREmail)
    {
        this.CSREmail = CSREmail;
        this.CSREmailHasBeenSet = true;
    }

    public boolean CSREmailHasBeenSet()
    {
        return this.CSREmailHasBeenSet;
    }
    public String getMailingBarCode()
    {
        return this.mailingBarCode;
    }

    public void setMailingBarCode(String mailingBarCode)
    {
        this.mailingBarCode = mailingBarCode;
        this.mailingBarCodeHasBeenSet = true;
    }

    public boolean mailingBarCodeHasBeenSet()
    {
        return this.mailingBarCodeHasBeenSet;
    }
    public Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * Unlike the other setters, this one also writes primaryKey. Passing null therefore clears
     * primaryKey as well, while recordIdHasBeenSet still becomes true.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // This is the one place, apart from the constructors and setPrimaryKey, that keeps
        // primaryKey and recordId equal. Any new code that writes recordId directly must also
        // update primaryKey.
        primaryKey=recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }
    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }
    public java.util.Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    public void setUpdatedDate(java.util.Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }
    public Boolean getDeleted()
    {
        return this.deleted;
    }

    /**
     * Accepts null, which leaves deleted in the third, unknown state while still marking it as
     * set.
     */
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }
    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }
    public java.util.Date getDeletedDate()
    {
        return this.deletedDate;
    }

    public void setDeletedDate(java.util.Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    public String toString()
    {
        // Builds the text in field declaration order, separated by single spaces. A null field
        // prints as "null" through string concatenation, so a default-constructed object starts as
        // "{marketCode=null description=null". Flags and primaryKey are not included.
        StringBuffer str = new StringBuffer("{");
        str.append("marketCode=" + getMarketCode());
        str.append(" " + "description=" + getDescription());
        str.append(" " + "createdBy=" + getCreatedBy());
        str.append(" " + "createdDate=" + getCreatedDate());
        str.append(" " + "changedBy=" + getChangedBy());
        str.append(" " + "changedDate=" + getChangedDate());
        str.append(" " + "merchantId=" + getMerchantId());
        str.append(" " + "customerServiceContactInfo=" + getCustomerServiceContactInfo());
        str.append(" " + "returnAddress1=" + getReturnAddress1());
        str.append(" " + "returnAddress2=" + getReturnAddress2());
        str.append(" " + "returnAddress3=" + getReturnAddress3());
        str.append(" " + "CSREmail=" + getCSREmail());
        str.append(" " + "mailingBarCode=" + getMailingBarCode());
        str.append(" " + "recordId=" + getRecordId());
        str.append(" " + "updatedBy=" + getUpdatedBy());
        str.append(" " + "updatedDate=" + getUpdatedDate());
        str.append(" " + "deleted=" + getDeleted());
        str.append(" " + "deletedBy=" + getDeletedBy());
        str.append(" " + "deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    /**
     * Returns true once recordId has been assigned by any path: a setter, setPrimaryKey, the full
     * constructor or the copy constructor. This holds even when the assigned id is null, so the
     * result says nothing about whether the id is non-null.
     */
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet;
    }

    /**
    * Returns true if both objects are the same or they both contain the same field values, false otherwise.
    */
    public boolean isIdentical(Object other)
    {
        // instanceof is false for null, so a null argument goes to the false branch without a
        // NullPointerException.
        if (other instanceof MarketValue)
        {
            MarketValue that = (MarketValue)other;
            // lEquals starts true and is ANDed with each field's result. Once it turns false, &&
            // skips the remaining equals calls, but every branch is still walked to the end.
            boolean lEquals = true;
            // When this side is null the other side must also be null; otherwise the non-null
            // value's equals decides, which also returns false when that side is null.
            if(this.marketCode == null)
            {
                lEquals = lEquals && (that.marketCode == null);
            }
            else
            {
                lEquals = lEquals && this.marketCode.equals(that.marketCode);
            }
            if(this.description == null)
            {
                lEquals = lEquals && (that.description == null);
            }
            else
            {
                lEquals = lEquals && this.description.equals(that.description);
            }
            if(this.createdBy == null)
            {
                lEquals = lEquals && (that.createdBy == null);
            }
            else
            {
                lEquals = lEquals && this.createdBy.equals(that.createdBy);
            }
            if(this.createdDate == null)
            {
                lEquals = lEquals && (that.createdDate == null);
            }
            else
            {
                lEquals = lEquals && this.createdDate.equals(that.createdDate);
            }
            if(this.changedBy == null)
            {
                lEquals = lEquals && (that.changedBy == null);
            }
            else
            {
                lEquals = lEquals && this.changedBy.equals(that.changedBy);
            }
            if(this.changedDate == null)
            {
                lEquals = lEquals && (that.changedDate == null);
            }
            else
            {
                lEquals = lEquals && this.changedDate.equals(that.changedDate);
            }
            if(this.merchantId == null)
            {
                lEquals = lEquals && (that.merchantId == null);
            }
            else
            {
                lEquals = lEquals && this.merchantId.equals(that.merchantId);
            }
            if(this.customerServiceContactInfo == null)
            {
                lEquals = lEquals && (that.customerServiceContactInfo == null);
            }
            else
            {
                lEquals = lEquals && this.customerServiceContactInfo.equals(that.customerServiceContactInfo);
            }
            if(this.returnAddress1 == null)
            {
                lEquals = lEquals && (that.returnAddress1 == null);
            }
            else
            {
                lEquals = lEquals && this.returnAddress1.equals(that.returnAddress1);
            }
            if(this.returnAddress2 == null)
            {
                lEquals = lEquals && (that.returnAddress2 == null);
            }
            else
            {
                lEquals = lEquals && this.returnAddress2.equals(that.returnAddress2);
            }
            if(this.returnAddress3 == null)
            {
                lEquals = lEquals && (that.returnAddress3 == null);
            }
            else
            {
                lEquals = lEquals && this.returnAddress3.equals(that.returnAddress3);
            }
            if(this.CSREmail == null)
            {
                lEquals = lEquals && (that.CSREmail == null);
            }
            else
            {
                lEquals = lEquals && this.CSREmail.equals(that.CSREmail);
            }
            if(this.mailingBarCode == null)
            {
                lEquals = lEquals && (that.mailingBarCode == null);
            }
            else
            {
                lEquals = lEquals && this.mailingBarCode.equals(that.mailingBarCode);
            }
            if(this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            }
            else
            {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if(this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if(this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if(this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if(this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if(this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            // Compares the same nineteen fields as equals(MarketValue) with the same null
            // handling, so for a MarketValue argument both methods give the same answer.
            return(lEquals);
        }
        else
        {
            return(false);
        }
    }

    /**
    * Returns true if both objects are MarketValues with the same field values, false otherwise.
    */
    public boolean equals(Object other)
    {
        // instanceof also rejects null. The cast makes Java pick the equals(MarketValue) overload
        // below instead of calling this method again.
        if (!(other instanceof MarketValue)) return false;
        return this.equals((MarketValue)other);
    }

    /**
     * Returns at the first field that differs. Same-object and null arguments are settled before
     * any field is read.
     */
    public boolean equals(MarketValue that)
    {
        if(this == that) { return true; }
        if(null == that) { return false; }
		// The reference check comes first, so two nulls, or one shared object, pass without
		// calling equals. For example, if this.marketCode is null and that.marketCode is "A", the
		// references differ, the null test fires, and the method returns false.
		if(this.marketCode != that.marketCode)
		{
	        if ((this.marketCode == null) || (that.marketCode == null)) { return false;}
	        if (!this.marketCode.equals(that.marketCode)) return false;
		}
		if(this.description != that.description)
		{
	        if ((this.description == null) || (that.description == null)) { return false;}
	        if (!this.description.equals(that.description)) return false;
		}
		if(this.createdBy != that.createdBy)
		{
	        if ((this.createdBy == null) || (that.createdBy == null)) { return false;}
	        if (!this.createdBy.equals(that.createdBy)) return false;
		}
		// Both operands are statically Timestamp, so the Timestamp.equals(Timestamp) overload is
		// used, and it also compares nanoseconds.
		if(this.createdDate != that.createdDate)
		{
	        if ((this.createdDate == null) || (that.createdDate == null)) { return false;}
	        if (!this.createdDate.equals(that.createdDate)) return false;
		}
		if(this.changedBy != that.changedBy)
		{
	        if ((this.changedBy == null) || (that.changedBy == null)) { return false;}
	        if (!this.changedBy.equals(that.changedBy)) return false;
		}
		if(this.changedDate != that.changedDate)
		{
	        if ((this.changedDate == null) || (that.changedDate == null)) { return false;}
	        if (!this.changedDate.equals(that.changedDate)) return false;
		}
		if(this.merchantId != that.merchantId)
		{
	        if ((this.merchantId == null) || (that.merchantId == null)) { return false;}
	        if (!this.merchantId.equals(that.merchantId)) return false;
		}
		if(this.customerServiceContactInfo != that.customerServiceContactInfo)
		{
	        if ((this.customerServiceContactInfo == null) || (that.customerServiceContactInfo == null)) { return false;}
	        if (!this.customerServiceContactInfo.equals(that.customerServiceContactInfo)) return false;
		}
		if(this.returnAddress1 != that.returnAddress1)
		{
	        if ((this.returnAddress1 == null) || (that.returnAddress1 == null)) { return false;}
	        if (!this.returnAddress1.equals(that.returnAddress1)) return false;
		}
		if(this.returnAddress2 != that.returnAddress2)
		{
	        if ((this.returnAddress2 == null) || (that.returnAddress2 == null)) { return false;}
	        if (!this.returnAddress2.equals(that.returnAddress2)) return false;
		}
		if(this.returnAddress3 != that.returnAddress3)
		{
	        if ((this.returnAddress3 == null) || (that.returnAddress3 == null)) { return false;}
	        if (!this.returnAddress3.equals(that.returnAddress3)) return false;
		}
		if(this.CSREmail != that.CSREmail)
		{
	        if ((this.CSREmail == null) || (that.CSREmail == null)) { return false;}
	        if (!this.CSREmail.equals(that.CSREmail)) return false;
		}
		if(this.mailingBarCode != that.mailingBarCode)
		{
	        if ((this.mailingBarCode == null) || (that.mailingBarCode == null)) { return false;}
	        if (!this.mailingBarCode.equals(that.mailingBarCode)) return false;
		}
		if(this.recordId != that.recordId)
		{
	        if ((this.recordId == null) || (that.recordId == null)) { return false;}
	        if (!this.recordId.equals(that.recordId)) return false;
		}
		if(this.updatedBy != that.updatedBy)
		{
	        if ((this.updatedBy == null) || (that.updatedBy == null)) { return false;}
	        if (!this.updatedBy.equals(that.updatedBy)) return false;
		}
		if(this.updatedDate != that.updatedDate)
		{
	        if ((this.updatedDate == null) || (that.updatedDate == null)) { return false;}
	        if (!this.updatedDate.equals(that.updatedDate)) return false;
		}
		// Boolean values are compared with equals rather than ==, so two distinct Boolean objects
		// holding the same value count as equal.
		if(this.deleted != that.deleted)
		{
	        if ((this.deleted == null) || (that.deleted == null)) { return false;}
	        if (!this.deleted.equals(that.deleted)) return false;
		}
		if(this.deletedBy != that.deletedBy)
		{
	        if ((this.deletedBy == null) || (that.deletedBy == null)) { return false;}
	        if (!this.deletedBy.equals(that.deletedBy)) return false;
		}
		if(this.deletedDate != that.deletedDate)
		{
	        if ((this.deletedDate == null) || (that.deletedDate == null)) { return false;}
	        if (!this.deletedDate.equals(that.deletedDate)) return false;
		}

        // Reaching this point means all nineteen fields matched. Flags and primaryKey are never
        // compared, so an object with no flags set can equal one with every flag set.
        return true;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // Delegates to the superclass clone and casts the result, so that clone must return an
        // instance of this class or the cast throws ClassCastException.
        MarketValue other = (MarketValue)super.clone();
        return(other);
    }

    /**
     * Each call creates a new view bound to this instance. Two views of the same or equal
     * instances compare equal through the delegated equals, and later setter calls on this object
     * show through every view already handed out.
     */
    public ReadOnlyMarketValue getReadOnlyMarketValue()
    {
        return new ReadOnlyMarketValue();
    }

    public int hashCode()
    {
        // Uses the usual 17/37 scheme over the same fields equals compares, so equal objects
        // always get equal hashes. With every field null each step adds 0: 17 becomes 629, then
        // 23273, and so on for nineteen steps, silently wrapping around in int arithmetic.
        int result = 17;
        result = 37*result + (marketCode != null ? marketCode.hashCode() : 0);
        result = 37*result + (description != null ? description.hashCode() : 0);
        result = 37*result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 37*result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 37*result + (changedBy != null ? changedBy.hashCode() : 0);
        result = 37*result + (changedDate != null ? changedDate.hashCode() : 0);
        result = 37*result + (merchantId != null ? merchantId.hashCode() : 0);
        result = 37*result + (customerServiceContactInfo != null ? customerServiceContactInfo.hashCode() : 0);
        result = 37*result + (returnAddress1 != null ? returnAddress1.hashCode() : 0);
        result = 37*result + (returnAddress2 != null ? returnAddress2.hashCode() : 0);
        result = 37*result + (returnAddress3 != null ? returnAddress3.hashCode() : 0);
        result = 37*result + (CSREmail != null ? CSREmail.hashCode() : 0);
        result = 37*result + (mailingBarCode != null ? mailingBarCode.hashCode() : 0);
        result = 37*result + (recordId != null ? recordId.hashCode() : 0);
        result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37*result + (deleted != null ? deleted.hashCode() : 0);
        result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0);

        return(result);
    }

    //---------------------------------------------------------------------------
    // Additional Code
    //---------------------------------------------------------------------------
    private static Collection wrapCollection(Collection input)
    {
        // The returned wrapper synchronizes each single call on one shared lock. Iterating over it
        // still needs the caller to hold that lock by hand.
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input)
    {
        // This overload is chosen over the Collection one when the static argument type is Set, so
        // the result keeps set semantics.
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input)
    {
        // The wrapper throws UnsupportedOperationException on any change, but it still reflects
        // later changes made through the original input reference.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        // Same as the Collection form, but it keeps Set semantics for callers whose static type is
        // Set.
        return Collections.unmodifiableSet(input);
    }

    //---------------------------------------------------------------------------
    // Inner Classes
    //---------------------------------------------------------------------------
    private final class ReadOnlyMarketValue implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing MarketValue. Every getter below reads that instance's fields
         * directly, bypassing the outer getters, so the view is live rather than a copy.
         */
        private MarketValue underlying()
        {
            return(MarketValue.this);
        }

        public String getMarketCode()
        {
           // Returns the same reference the outer field holds. For the Timestamp and Date getters
           // this means a caller can still change the underlying object's time through the
           // returned value.
           return underlying().marketCode;
        }

        public String getDescription()
        {
           return underlying().description;
        }

        public String getCreatedBy()
        {
           return underlying().createdBy;
        }

        public java.sql.Timestamp getCreatedDate()
        {
           return underlying().createdDate;
        }

        public String getChangedBy()
        {
           return underlying().changedBy;
        }

        public java.sql.Timestamp getChangedDate()
        {
           return underlying().changedDate;
        }

        public String getMerchantId()
        {
           return underlying().merchantId;
        }

        public String getCustomerServiceContactInfo()
        {
           return underlying().customerServiceContactInfo;
        }

        public String getReturnAddress1()
        {
           return underlying().returnAddress1;
        }

        public String getReturnAddress2()
        {
           return underlying().returnAddress2;
        }

        public String getReturnAddress3()
        {
           return underlying().returnAddress3;
        }

        public String getCSREmail()
        {
           return underlying().CSREmail;
        }

        public String getMailingBarCode()
        {
           return underlying().mailingBarCode;
        }

        public Integer getRecordId()
        {
           // No primaryKey or HasBeenSet getter exists on the view, so those can only be read
           // through the outer object.
           return underlying().recordId;
        }

        public Integer getUpdatedBy()
        {
           return underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate()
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

        public java.util.Date getDeletedDate()
        {
           return underlying().deletedDate;
        }

        public int hashCode()
        {
            // Derived from the outer hashCode, so views whose outer objects are equal also get
            // equal hashes, keeping this method consistent with the equals below.
            return(101*underlying().hashCode());
        }

        public boolean equals(Object o)
        {
            // Only another view can match. A view compared with a plain MarketValue returns false
            // even when the view wraps that very object.
            if(o instanceof ReadOnlyMarketValue)
            {
                return(equals((ReadOnlyMarketValue)o));
            }
            else
            {
                return(false);
            }
        }

        public boolean equals(ReadOnlyMarketValue that)
        {
            // Unlike the outer equals, there is no same-object shortcut here; the check passes
            // straight to the outer objects, where this == that answers it.
            if(null == that) { return false; }
            // Equality of two views is defined entirely by the nineteen-field comparison of the
            // instances they wrap.
            return(underlying().equals(that.underlying()));
        }
    }

}
