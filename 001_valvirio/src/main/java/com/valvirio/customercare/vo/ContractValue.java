/*
 * Holds one contract record as a mutable, serializable value object: nine nullable fields, each
 * paired with a flag that becomes true once a setter or a data-taking constructor assigns it, so
 * callers can tell an explicitly stored null from a field never touched. contractId doubles as the
 * primary key, and every path that assigns contractId leaves primaryKey equal to it. Equality,
 * hashing and isIdentical compare only the nine field values, ignoring the set-flags and
 * primaryKey, with two nulls counting as a match. getReadOnlyContractValue hands out an inner view
 * that reads this instance's live fields through getters alone.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ContractValue extends AbstractContractValue
    implements Serializable, Cloneable
{
    private Integer contractId;
    /**
     * Each xxxHasBeenSet flag starts false and is raised by the matching setter even when the
     * value passed is null; nothing in this class ever lowers it again.
     */
    private boolean contractIdHasBeenSet = false;
    private Integer serviceId;
    private boolean serviceIdHasBeenSet = false;
    private java.sql.Date contractDate;
    private boolean contractDateHasBeenSet = false;
    private Integer storageId;
    private boolean storageIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Mirrors contractId; setContractId, setPrimaryKey and both data-taking constructors keep the
     * two equal, so changing one without the other breaks that pairing.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null, every set-flag false and primaryKey null, so hasIdentity reports
     * false until setContractId or setPrimaryKey runs.
     */
    public ContractValue()
    {
    }

    public ContractValue(
            Integer contractId,
            Integer serviceId,
            java.sql.Date contractDate,
            Integer storageId,
            Integer updatedBy,
            java.util.Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            java.util.Date deletedDate
        )
    {
        // Going through the setters raises all nine set-flags, even for arguments that are null.
        this.setContractId(contractId);
        this.setServiceId(serviceId);
        this.setContractDate(contractDate);
        this.setStorageId(storageId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);

        // setContractId has already copied contractId into primaryKey, so this assignment stores
        // the same value again.
        primaryKey = getContractId();
    }

    /**
     * Throws NullPointerException when otherValue is null, since the first statement dereferences
     * it.
     */
    public ContractValue(ContractValue otherValue)
    {
        // Fields are assigned directly rather than through the setters, and every flag is forced
        // to true whatever the source's flags were, so a copy of a freshly built empty value
        // reports hasIdentity true. Date fields are copied by reference, so the copy and the
        // source share the same Date objects.
        this.contractId = otherValue.contractId;
        this.contractIdHasBeenSet = true;
        this.serviceId = otherValue.serviceId;
        this.serviceIdHasBeenSet = true;
        this.contractDate = otherValue.contractDate;
        this.contractDateHasBeenSet = true;
        this.storageId = otherValue.storageId;
        this.storageIdHasBeenSet = true;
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

        // Needed here because the direct assignments above bypass setContractId, which is the only
        // other place that updates primaryKey.
        primaryKey = getContractId();
    }

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * primaryKey is assigned first and setContractId then writes the same value back into it, so
     * after this call both fields hold pk and contractIdHasBeenSet is true.
     */
    public void setPrimaryKey(Integer pk)
    {
        primaryKey = pk;
        this.setContractId(primaryKey);
    }

    public Integer getContractId()
    {
        return contractId;
    }

    /**
     * Also rewrites primaryKey; for example setContractId(42) leaves getPrimaryKey() returning 42,
     * and setContractId(null) clears the key as well.
     */
    public void setContractId(Integer aContractId)
    {
        contractId = aContractId;
        contractIdHasBeenSet = true;

        primaryKey = contractId;
    }

    public boolean contractIdHasBeenSet()
    {
        return contractIdHasBeenSet;
    }

    public Integer getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(Integer aServiceId)
    {
        serviceId = aServiceId;
        serviceIdHasBeenSet = true;
    }

    public boolean serviceIdHasBeenSet()
    {
        return serviceIdHasBeenSet;
    }

    public java.sql.Date getContractDate()
    {
        return contractDate;
    }

    public void setContractDate(java.sql.Date aContractDate)
    {
        contractDate = aContractDate;
        contractDateHasBeenSet = true;
    }

    public boolean contractDateHasBeenSet()
    {
        return contractDateHasBeenSet;
    }

    public Integer getStorageId()
    {
        return storageId;
    }

    public void setStorageId(Integer aStorageId)
    {
        storageId = aStorageId;
        storageIdHasBeenSet = true;
    }

    public boolean storageIdHasBeenSet()
    {
        return storageIdHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Integer aUpdatedBy)
    {
        updatedBy = aUpdatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    public java.util.Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(java.util.Date aUpdatedDate)
    {
        updatedDate = aUpdatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
        return deleted;
    }

    public void setDeleted(Boolean aDeleted)
    {
        deleted = aDeleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer aDeletedBy)
    {
        deletedBy = aDeletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    public java.util.Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(java.util.Date aDeletedDate)
    {
        deletedDate = aDeletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * Each value goes through string concatenation, so nulls print as the word null, e.g.
     * {contractId=5 serviceId=null contractDate=null ...}.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        str.append("{");
        str.append("contractId=" + getContractId() + " " +
                      "serviceId=" + getServiceId() + " " +
                     "contractDate=" + getContractDate() + " " +
                     "storageId=" + getStorageId() + " " +
                      "updatedBy=" + getUpdatedBy() + " " +
                      "updatedDate=" + getUpdatedDate() + " " +
                      "deleted=" + getDeleted() + " " +
                      "deletedBy=" + getDeletedBy() + " " +
                      "deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    /**
     * Identity depends only on whether contractId was ever assigned, not on its value, so a
     * contractId explicitly set to null still counts.
     */
    protected boolean hasIdentity()
    {
        return contractIdHasBeenSet;
    }

    /**
     * Compares the same nine fields as equals, treating two nulls as a match; a null or
     * non-ContractValue argument fails the instanceof test and yields false. Unlike equals it
     * evaluates every field instead of returning at the first mismatch.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof ContractValue)
        {
            ContractValue that = (ContractValue) other;
            // Starts true and is ANDed with each field's comparison, so one differing field makes
            // the final result false.
            boolean lEquals = true;
            if( this.contractId == null )
            {
                lEquals = lEquals && ( that.contractId == null );
            }
            else
            {
                lEquals = lEquals && this.contractId.equals( that.contractId );
            }
            if( this.serviceId == null )
            {
                lEquals = lEquals && ( that.serviceId == null );
            }
            else
            {
                lEquals = lEquals && this.serviceId.equals( that.serviceId );
            }
            if( this.contractDate == null )
            {
                lEquals = lEquals && ( that.contractDate == null );
            }
            else
            {
                lEquals = lEquals && this.contractDate.equals( that.contractDate );
            }
            if( this.storageId == null )
            {
                lEquals = lEquals && ( that.storageId == null );
            }
            else
            {
                lEquals = lEquals && this.storageId.equals( that.storageId );
            }
            if( this.updatedBy == null )
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if( this.updatedDate == null )
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if( this.deleted == null )
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if( this.deletedBy == null )
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if( this.deletedDate == null )
            {
                lEquals = lEquals && ( that.deletedDate == null );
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
     * Casting to ContractValue makes the call resolve to the typed overload below rather than
     * recursing into this method.
     */
    public boolean equals(Object other)
    {
        if ( !(other instanceof ContractValue) ) return false;
        return this.equals( (ContractValue) other );
    }

    /**
     * Set-flags and primaryKey take no part, so two values built differently but holding the same
     * nine field values are equal.
     */
    public boolean equals(ContractValue that)
    {
        // Same instance, or null, settles the result before any field is read.
        if (this == that) return true;
        if (null == that) return false;

        // The reference test skips the equals call when both sides hold the same object or are
        // both null; otherwise a single null side means inequality.
        if (this.contractId != that.contractId)
        {
            if (null == this.contractId || null == that.contractId) return false;
            if (! this.contractId.equals( that.contractId))
            {
                return false;
            }
        }
        if (this.serviceId != that.serviceId)
        {
            if (null == this.serviceId || null == that.serviceId) return false;
            if (! this.serviceId.equals( that.serviceId))
            {
                return false;
            }
        }
        if (this.contractDate != that.contractDate)
        {
            if (null == this.contractDate || null == that.contractDate) return false;
            if (! this.contractDate.equals( that.contractDate))
            {
                return false;
            }
        }
        if (this.storageId != that.storageId)
        {
            if (null == this.storageId || null == that.storageId) return false;
            if (! this.storageId.equals( that.storageId))
            {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy)
        {
            if (null == this.updatedBy || null == that.updatedBy) return false;
            if (! this.updatedBy.equals( that.updatedBy))
            {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate)
        {
            if (null == this.updatedDate || null == that.updatedDate) return false;
            if (! this.updatedDate.equals( that.updatedDate))
            {
                return false;
            }
        }
        if (this.deleted != that.deleted)
        {
            if (null == this.deleted || null == that.deleted) return false;
            if (! this.deleted.equals( that.deleted))
            {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy)
        {
            if (null == this.deletedBy || null == that.deletedBy) return false;
            if (! this.deletedBy.equals( that.deletedBy))
            {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate)
        {
            if (null == this.deletedDate || null == that.deletedDate) return false;
            if (! this.deletedDate.equals( that.deletedDate))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Nothing beyond super.clone is done here, so this method itself creates no new Date objects
     * for the date fields.
     */
    public Object clone() throws CloneNotSupportedException 
    {
        ContractValue other = (ContractValue)super.clone();
        return other;
    }

    /**
     * Each call creates a new view bound to this instance; two views compare equal when their
     * underlying values are equal.
     */
    public ReadOnlyContractValue getReadOnlyContractValue()
    {
        return new ReadOnlyContractValue();
    }

    /**
     * Folds the same nine fields used by equals, so equal values produce equal hashes; a null
     * field contributes 0. For example contractId 5 gives 37 * 17 + 5 = 634 after the first step,
     * then each later field multiplies by 37 and adds its hash, wrapping on int overflow.
     */
    public int hashCode()
    {
        int result = 17;
        result = 37 * result + ( this.contractId != null ? this.contractId.hashCode() : 0 );
        result = 37 * result + ( this.serviceId != null ? this.serviceId.hashCode() : 0 );
        result = 37 * result + ( this.contractDate != null ? this.contractDate.hashCode() : 0 );
        result = 37 * result + ( this.storageId != null ? this.storageId.hashCode() : 0 );
        result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );

        return result;
    }

    /**
     * The overloads are chosen by static type at compile time: an argument declared as Set gets
     * the synchronizedSet wrapper, any other Collection the generic one.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns unmodifiable views from java.util.Collections; the underlying collection can still
     * change through other references to it.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Being an inner class, each view holds a reference to the enclosing ContractValue, so it
     * always reads current values and serializing a view also serializes that enclosing value.
     */
    private final class ReadOnlyContractValue
        implements Cloneable, Serializable
    {
        /**
         * Every getter reads the enclosing instance's fields directly, so a later setter call on
         * the ContractValue shows up in the view.
         */
        private ContractValue underlying()
        {
            return ContractValue.this;
        }

        public Integer getContractId()
        {
            return underlying().contractId;
        }
        public Integer getServiceId()
        {
            return underlying().serviceId;
        }
        public java.sql.Date getContractDate()
        {
            return underlying().contractDate;
        }
        public Integer getStorageId()
        {
            return underlying().storageId;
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

        /**
         * Multiplying by 101 keeps the view's hash derived from, yet different from, the hash of
         * its ContractValue, while equal views still hash alike.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyContractValue)
            {
                return this.equals( (ReadOnlyContractValue) o );
            }

            return false;
        }

        /**
         * Delegates to ContractValue.equals(ContractValue), so views are equal exactly when their
         * underlying values match field by field.
         */
        public boolean equals(ReadOnlyContractValue that)
        {
            if (null == that) return false;
            
            return this.underlying().equals( that.underlying() );
        }
    }
}
