package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Instances of this class represent a row in a database table.
 *
 * To create an instance of this class use the
 * {@link #TollFreeByCalledAreaCodeValue(String,String,Integer,Integer,Date,Boolean,Integer,Date)}
 * constructor.
 *
 * This structure is intended to be a struct; the set and get methods
 * should be used to access and populate the Value Object for
 * setting or getting the data, not the implementation.
 * Note that none of the methods performs any validation
 * on the data.
 *
 * @see "Value Object pattern"
 */
public class TollFreeByCalledAreaCodeValue extends AbstractTollFreeByCalledAreaCodeValue
    implements  Serializable, Cloneable
{

    /**
   * @see #getRatePlanCode
   * @see #setRatePlanCode
   * @see #ratePlanCodeHasBeenSet
   */
    private String ratePlanCode;

    /**
   * Indicates if the ratePlanCode field has been set since
   * the creation of this Value Object.
   * @see #ratePlanCode
   * @see #setRatePlanCode
   * @see #getRatePlanCode
   */
    private boolean ratePlanCodeHasBeenSet = false;

    /**
   * @see #getServingPlace
   * @see #setServingPlace
   * @see #servingPlaceHasBeenSet
   */
    private String servingPlace;

    /**
   * Indicates if the servingPlace field has been set since
   * the creation of this Value Object.
   * @see #servingPlace
   * @see #setServingPlace
   * @see #getServingPlace
   */
    private boolean servingPlaceHasBeenSet = false;

    /**
   * @see #getRecordId
   * @see #setRecordId
   * @see #recordIdHasBeenSet
   */
    private Integer recordId;

    /**
   * Indicates if the recordId field has been set since
   * the creation of this Value Object.
   * @see #recordId
   * @see #setRecordId
   * @see #getRecordId
   */
    private boolean recordIdHasBeenSet = false;

    /**
   * @see #getUpdatedBy
   * @see #setUpdatedBy
   * @see #updatedByHasBeenSet
   */
    private Integer updatedBy;

    /**
   * Indicates if the updatedBy field has been set since
   * the creation of this Value Object.
   * @see #updatedBy
   * @see #setUpdatedBy
   * @see #getUpdatedBy
   */
    private boolean updatedByHasBeenSet = false;

    /**
   * @see #getUpdatedDate
   * @see #setUpdatedDate
   * @see #updatedDateHasBeenSet
   */
    private Date updatedDate;

    /**
   * Indicates if the updatedDate field has been set since
   * the creation of this Value Object.
   * @see #updatedDate
   * @see #setUpdatedDate
   * @see #getUpdatedDate
   */
    private boolean updatedDateHasBeenSet = false;

    /**
   * @see #getDeleted
   * @see #setDeleted
   * @see #deletedHasBeenSet
   */
    private Boolean deleted;

    /**
   * Indicates if the deleted field has been set since
   * the creation of this Value Object.
   * @see #deleted
   * @see #setDeleted
   * @see #getDeleted
   */
    private boolean deletedHasBeenSet = false;

    /**
   * @see #getDeletedBy
   * @see #setDeletedBy
   * @see #deletedByHasBeenSet
   */
    private Integer deletedBy;

    /**
   * Indicates if the deletedBy field has been set since
   * the creation of this Value Object.
   * @see #deletedBy
   * @see #setDeletedBy
   * @see #getDeletedBy
   */
    private boolean deletedByHasBeenSet = false;

    /**
   * @see #getDeletedDate
   * @see #setDeletedDate
   * @see #deletedDateHasBeenSet
   */
    private Date deletedDate;

    /**
   * Indicates if the deletedDate field has been set since
   * the creation of this Value Object.
   * @see #deletedDate
   * @see #setDeletedDate
   * @see #getDeletedDate
   */
    private boolean deletedDateHasBeenSet = false;

    /**
   * The primary key of this Value Object; kept in step with recordId.
   */
    private Integer primaryKey;

    /**
   * Non parameterized constructor.
   */
    public TollFreeByCalledAreaCodeValue()
    {}

    /**
   * Constructor is provided for convenience to initialize the new Value Object.
   * @param ratePlanCode
   *          initial value for the ratePlanCode
   * @param servingPlace
   *          initial value for the servingPlace
   * @param recordId
   *          initial value for the recordId
   * @param updatedBy
   *          initial value for the updatedBy
   * @param updatedDate
   *          initial value for the updatedDate
   * @param deleted
   *          initial value for the deleted
   * @param deletedBy
   *          initial value for the deletedBy
   * @param deletedDate
   *          initial value for the deletedDate
   */
    public TollFreeByCalledAreaCodeValue(String ratePlanCode, String servingPlace, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
    {
        // Each setter also marks its field as set, so after this constructor every has-been-set
        // flag is true, including for arguments passed as null.
        setRatePlanCode(ratePlanCode);
        setServingPlace(servingPlace);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = this.getRecordId();
    }

    /**
   * Copy constructor, creates a new instance based on the supplied template.
   * @param otherValue
   *          the template to copy.
   */
    public TollFreeByCalledAreaCodeValue(TollFreeByCalledAreaCodeValue otherValue)
    {
        // Every has-been-set flag becomes true whatever the template's flags were, so a template
        // with unset fields yields a copy that reports them as set. The Date fields are shared
        // with the template, not copied.
        this.ratePlanCode = otherValue.ratePlanCode;
        this.ratePlanCodeHasBeenSet = true;
        this.servingPlace = otherValue.servingPlace;
        this.servingPlaceHasBeenSet = true;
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
        // This is taken from the copied recordId rather than the template's primaryKey. The
        // setters keep the two equal, so the result is the same.
        primaryKey = this.getRecordId();
        // no need to copy any of the collection fields
    }

    /**
   * Returns the primary key of the TollFreeByCalledAreaCode corresponding to this
   * Value Object.
   * @return the primary key of this Value Object
   */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
   * Sets the primary key reference for this Value Object; the recordId
   * is set to the same value.
   * @param primaryKey
   *          the primary key of the Entity this Value Object corresponds to
   */
    public void setPrimaryKey(Integer primaryKey)
    {
        // setRecordId below assigns primaryKey again and marks recordId as set, so hasIdentity
        // becomes true even when primaryKey is null.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**
   * Gets the ratePlanCode attribute.
   * @return the ratePlanCode
   */
    public String getRatePlanCode()
    {
        return ratePlanCode;
    }

    /**
   * Sets the ratePlanCode.
   * @param ratePlanCode value to set for ratePlanCode
   */
    public void setRatePlanCode(String ratePlanCode)
    {
        this.ratePlanCode = ratePlanCode;
        this.ratePlanCodeHasBeenSet = true;
    }

    /**
   * Indicates if the ratePlanCode field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the ratePlanCode has
   *         been set since this Value Object has been created.
   * @see #ratePlanCode
   */
    public boolean ratePlanCodeHasBeenSet()
    {
        return ratePlanCodeHasBeenSet;
    }

    /**
   * Gets the servingPlace attribute.
   * @return the servingPlace
   */
    public String getServingPlace()
    {
        return servingPlace;
    }

    /**
   * Sets the servingPlace.
   * @param servingPlace value to set for servingPlace
   */
    public void setServingPlace(String servingPlace)
    {
        this.servingPlace = servingPlace;
        this.servingPlaceHasBeenSet = true;
    }

    /**
   * Indicates if the servingPlace field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the servingPlace has
   *         been set since this Value Object has been created.
   * @see #servingPlace
   */
    public boolean servingPlaceHasBeenSet()
    {
        return servingPlaceHasBeenSet;
    }

    /**
   * Gets the recordId attribute.
   * @return the recordId
   */
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
   * Sets the recordId; the primary key is set to the same value.
   * @param recordId value to set for recordId
   */
    public void setRecordId(Integer recordId)
    {
        // recordId and primaryKey must stay equal, because equals and hashCode look only at
        // recordId while getPrimaryKey returns primaryKey.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
   * Indicates if the recordId field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the recordId has
   *         been set since this Value Object has been created.
   * @see #recordId
   */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    /**
   * Gets the updatedBy attribute.
   * @return the updatedBy
   */
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    /**
   * Sets the updatedBy.
   * @param updatedBy value to set for updatedBy
   */
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
   * Indicates if the updatedBy field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the updatedBy has
   *         been set since this Value Object has been created.
   * @see #updatedBy
   */
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    /**
   * Gets the updatedDate attribute.
   * @return the updatedDate
   */
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
   * Sets the updatedDate.
   * @param updatedDate value to set for updatedDate
   */
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
   * Indicates if the updatedDate field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the updatedDate has
   *         been set since this Value Object has been created.
   * @see #updatedDate
   */
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    /**
   * Gets the deleted attribute.
   * @return the deleted
   */
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
   * Sets the deleted.
   * @param deleted value to set for deleted
   */
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    /**
   * Indicates if the deleted field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the deleted has
   *         been set since this Value Object has been created.
   * @see #deleted
   */
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    /**
   * Gets the deletedBy attribute.
   * @return the deletedBy
   */
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    /**
   * Sets the deletedBy.
   * @param deletedBy value to set for deletedBy
   */
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
   * Indicates if the deletedBy field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the deletedBy has
   *         been set since this Value Object has been created.
   * @see #deletedBy
   */
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    /**
   * Gets the deletedDate attribute.
   * @return the deletedDate
   */
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
   * Sets the deletedDate.
   * @param deletedDate value to set for deletedDate
   */
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
   * Indicates if the deletedDate field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the deletedDate has
   *         been set since this Value Object has been created.
   * @see #deletedDate
   */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }


    /**
   * Debug-friendly method to provide a text dump of the Value Object.
   */
    public String toString()
    {
        // Null fields print as the text null through string concatenation.
        StringBuffer str = new StringBuffer("{");
        str.append("ratePlanCode=" + getRatePlanCode());
        str.append(" servingPlace=" + getServingPlace());
        str.append(" recordId=" + getRecordId());
        str.append(" updatedBy=" + getUpdatedBy());
        str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted());
        str.append(" deletedBy=" + getDeletedBy());
        str.append(" deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
   * Indicates if this Value Object has been assigned a primary key.
   * @return a <code>boolean</code> indicating if this Value Object
   *         has been assigned a primary key.
   */
    protected boolean hasIdentity()
    {
        // Only the set flag counts, not the value, so a recordId explicitly set to null still
        // gives identity. Flags are never cleared once set.
        return(
            this.recordIdHasBeenSet
        );
    }

    /**
   * Test this object against another object.  This method performs a <b>deep</b>
   * test of all fields.
   * @return boolean whether the two objects are equal.
   */
    public boolean isIdentical(final Object other)
    {
        // A null other fails instanceof and gives false, and subclasses are accepted. This
        // compares the same eight fields as equals, only without the same-reference shortcut, so
        // the two give the same answer.
        if (other instanceof TollFreeByCalledAreaCodeValue)
        {
            TollFreeByCalledAreaCodeValue that = (TollFreeByCalledAreaCodeValue) other;
            boolean lEquals = true;
            // A null field here matches only a null field on the other side.
            if (this.ratePlanCode == null)
            {
                lEquals = lEquals && (that.ratePlanCode == null);
            }
            else
            {
                lEquals = lEquals && (this.ratePlanCode.equals(that.ratePlanCode));
            }
            if (this.servingPlace == null)
            {
                lEquals = lEquals && (that.servingPlace == null);
            }
            else
            {
                lEquals = lEquals && (this.servingPlace.equals(that.servingPlace));
            }
            if (this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            }
            else
            {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            return lEquals;
        }
        return false;
    }

    /**
   * Test this Value Object to another Object to see if they are equal.
   * Two Value Objects should be equal only if they represent the same exact value
   * and have the same primary key.
   */
    public boolean equals(Object other)
    {
        if (!(other instanceof TollFreeByCalledAreaCodeValue))
        {
            return false;
        }
        // The cast selects the equals(TollFreeByCalledAreaCodeValue) overload below rather than
        // recursing into this method.
        return equals((TollFreeByCalledAreaCodeValue) other);
    }

    /**
     * This is an overload, not an override. Callers holding this static type reach it directly,
     * and null gives false rather than an exception.
     */
    public boolean equals(TollFreeByCalledAreaCodeValue that)
    {
        if (this == that)
        {
            return true;
        }
        if (null == that)
        {
            return false;
        }
        // The reference check comes first, so the same object or both null count as equal without
        // calling equals. Dates compare by millisecond value. primaryKey is not compared
        // separately since it mirrors recordId.
        if (this.ratePlanCode != that.ratePlanCode)
        {
            if ((this.ratePlanCode == null) ||
                (that.ratePlanCode == null))
            {
                return false;
            }
            if (!this.ratePlanCode.equals(that.ratePlanCode))
            {
                return false;
            }
        }
        if (this.servingPlace != that.servingPlace)
        {
            if ((this.servingPlace == null) ||
                (that.servingPlace == null))
            {
                return false;
            }
            if (!this.servingPlace.equals(that.servingPlace))
            {
                return false;
            }
        }
        if (this.recordId != that.recordId)
        {
            if ((this.recordId == null) ||
                (that.recordId == null))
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
            if ((this.updatedBy == null) ||
                (that.updatedBy == null))
            {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy))
            {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate)
        {
            if ((this.updatedDate == null) ||
                (that.updatedDate == null))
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
            if ((this.deleted == null) ||
                (that.deleted == null))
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
            if ((this.deletedBy == null) ||
                (that.deletedBy == null))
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
            if ((this.deletedDate == null) ||
                (that.deletedDate == null))
            {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate))
            {
                return false;
            }
        }
        return true;
    }

    public Object clone()
            throws CloneNotSupportedException
    {
        // This is a shallow copy. The has-been-set flags are copied as they are, unlike the copy
        // constructor. The Date fields are shared with the original, so mutating a shared Date
        // shows in both.
        TollFreeByCalledAreaCodeValue other = (TollFreeByCalledAreaCodeValue) super.clone();
        return other;
    }

    public ReadOnlyTollFreeByCalledAreaCodeValue getReadOnlyTollFreeByCalledAreaCodeValue()
    {
        // This returns a live view over this instance, not a snapshot, so later setter calls show
        // through its getters. Each call creates a new view, and views of the same value are
        // equal.
        return new ReadOnlyTollFreeByCalledAreaCodeValue();
    }

    public int hashCode()
    {
        // This uses the same eight fields as equals, so equal values hash equally. int arithmetic
        // wraps on overflow; with all fields null the result is 17 multiplied by 37 eight times,
        // modulo 2^32.
        int result = 17;
        result = 37 * result + (( this.ratePlanCode != null ) ? (this.ratePlanCode.hashCode()) : 0);
        result = 37 * result + (( this.servingPlace != null ) ? (this.servingPlace.hashCode()) : 0);
        result = 37 * result + (( this.recordId != null ) ? (this.recordId.hashCode()) : 0);
        result = 37 * result + (( this.updatedBy != null ) ? (this.updatedBy.hashCode()) : 0);
        result = 37 * result + (( this.updatedDate != null ) ? (this.updatedDate.hashCode()) : 0);
        result = 37 * result + (( this.deleted != null ) ? (this.deleted.hashCode()) : 0);
        result = 37 * result + (( this.deletedBy != null ) ? (this.deletedBy.hashCode()) : 0);
        result = 37 * result + (( this.deletedDate != null ) ? (this.deletedDate.hashCode()) : 0);
        return result;
    }

    private static Collection wrapCollection(final Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(final Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(final Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(final Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * This class is inner, not static, so each instance holds its enclosing value, and serializing
     * it also serializes that value. It offers only getters.
     */
    private final class ReadOnlyTollFreeByCalledAreaCodeValue implements Cloneable, Serializable
    {
        private TollFreeByCalledAreaCodeValue underlying()
        {
            return TollFreeByCalledAreaCodeValue.this;
        }

        public String getRatePlanCode()
        {
            return underlying().ratePlanCode;
        }

        public String getServingPlace()
        {
            return underlying().servingPlace;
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

        public int hashCode()
        {
            // The hash is scaled by 101 so a view and its underlying value hash differently. It
            // stays consistent with equals below, since equal underlying values have equal hash
            // codes.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyTollFreeByCalledAreaCodeValue)
            {
                return equals((ReadOnlyTollFreeByCalledAreaCodeValue) o);
            }
            return false;
        }

        public boolean equals(ReadOnlyTollFreeByCalledAreaCodeValue that)
        {
            if (null == that)
            {
                return false;
            }
            // Two views are equal when their underlying values are equal, even if they wrap
            // different instances.
            return underlying().equals(that.underlying());
        }

    }

}
