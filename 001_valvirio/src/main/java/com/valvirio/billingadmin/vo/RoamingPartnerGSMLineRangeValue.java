/*
 * Holds a record of six nullable fields (record id plus update and delete audit data), each paired
 * with a flag its setter turns on to mark the field as written, null included. The primary key
 * mirrors recordId: setRecordId and setPrimaryKey each write both, and the constructors copy
 * recordId into it. Equality, isIdentical and hashCode work on the six values and ignore the
 * flags. The inner read-only view reads this instance's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoamingPartnerGSMLineRangeValue extends AbstractRoamingPartnerGSMLineRangeValue implements java.io.Serializable, Cloneable {

    /**
     * Every field below has a HasBeenSet flag that starts false and is turned true only by its
     * setter or the copy constructor; no code resets it.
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
     * Always equal to recordId, since each path that writes one writes the other. It stays null
     * until one is set.
     */
    private Integer primaryKey;

    /**
     * All fields null and all flags false; hasIdentity stays false until a record id or primary
     * key is written.
     */
    public RoamingPartnerGSMLineRangeValue() {
    }

    public RoamingPartnerGSMLineRangeValue(
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
            ) {
        // Setters mark all six flags true, even for null arguments. primaryKey is already set by
        // setRecordId, so the final line reassigns the same value.
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
    * This sets the passed in value into this object.
    **/
    public RoamingPartnerGSMLineRangeValue(RoamingPartnerGSMLineRangeValue otherValue) {
        // Copies references, so Date fields are shared with otherValue. Flags become true whatever
        // otherValue recorded, and a null otherValue throws NullPointerException.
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

        // Required because the field assignments above skip setRecordId, the method that otherwise
        // syncs primaryKey.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * setRecordId then rewrites primaryKey with the same value and marks recordId as set.
     * setPrimaryKey(5), for example, makes getRecordId() return 5 and hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId( primaryKey );
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps the mirror in step: setRecordId(9) after setPrimaryKey(2) leaves both at 9.
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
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

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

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

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        // Null fields print as null through concatenation, so an empty object gives {recordId=null
        // updatedBy=null ...}.
        str.append("recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
	}

    /**
     * Depends only on whether recordId was written, not on its value; a record id set to null
     * still counts.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

	/**
	 * Same result as equals for this type: six null-safe comparisons, flags ignored. It checks
	 * every field rather than stopping at the first mismatch.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof RoamingPartnerGSMLineRangeValue) {
			RoamingPartnerGSMLineRangeValue that = (RoamingPartnerGSMLineRangeValue)other;
			boolean lEquals = true;
			if( this.recordId == null ) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId .equals( that.recordId ));
			}

			if( this.updatedBy == null ) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && (this.updatedBy .equals( that.updatedBy ));
			}

			if( this.updatedDate == null ) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals && (this.updatedDate .equals( that.updatedDate ));
			}

			if( this.deleted == null ) {
				lEquals = lEquals && (that.deleted == null);
			} else {
				lEquals = lEquals && (this.deleted .equals( that.deleted ));
			}

			if( this.deletedBy == null ) {
				lEquals = lEquals && (that.deletedBy == null);
			} else {
				lEquals = lEquals && (this.deletedBy .equals( that.deletedBy ));
			}

			if( this.deletedDate == null ) {
				lEquals = lEquals && (that.deletedDate == null);
			} else {
				lEquals = lEquals && (this.deletedDate .equals( that.deletedDate ));
			}

			return(lEquals);
		} else {
			return(false);
		}
	}

	/**
	 * Rejects other types and null through instanceof, then hands off to the typed overload.
	 */
	public boolean equals( Object other ) {
		if ( !(other instanceof RoamingPartnerGSMLineRangeValue) )
			return false;
		return this.equals( (RoamingPartnerGSMLineRangeValue)other );
	}

	public boolean equals(RoamingPartnerGSMLineRangeValue that) {
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}

		// == covers both null or the same instance. If not, one null side means unequal, and
		// equals is called only on two non-null values. For example, null vs 3 returns false and 3
		// vs 3 passes.
		if( !(this.recordId == that.recordId) ) {
			if( this.recordId == null || that.recordId == null ) {
				return false;
			}
			if( !(this.recordId .equals( that.recordId )) ) {
				return false;
			}
		}


		if( !(this.updatedBy == that.updatedBy) ) {
			if( this.updatedBy == null || that.updatedBy == null ) {
				return false;
			}
			if( !(this.updatedBy .equals( that.updatedBy )) ) {
				return false;
			}
		}


		if( !(this.updatedDate == that.updatedDate) ) {
			if( this.updatedDate == null || that.updatedDate == null ) {
				return false;
			}
			if( !(this.updatedDate .equals( that.updatedDate )) ) {
				return false;
			}
		}


		if( !(this.deleted == that.deleted) ) {
			if( this.deleted == null || that.deleted == null ) {
				return false;
			}
			if( !(this.deleted .equals( that.deleted )) ) {
				return false;
			}
		}


		if( !(this.deletedBy == that.deletedBy) ) {
			if( this.deletedBy == null || that.deletedBy == null ) {
				return false;
			}
			if( !(this.deletedBy .equals( that.deletedBy )) ) {
				return false;
			}
		}


		if( !(this.deletedDate == that.deletedDate) ) {
			if( this.deletedDate == null || that.deletedDate == null ) {
				return false;
			}
			if( !(this.deletedDate .equals( that.deletedDate )) ) {
				return false;
			}
		}



		return true;
	}

	/**
	* Returns a clone of the value object
	**/
	public Object clone() throws CloneNotSupportedException {
		// Uses the superclass clone and adds no further copying.
		RoamingPartnerGSMLineRangeValue other = (RoamingPartnerGSMLineRangeValue) super.clone();
		return (other);
	}

	/**
	 * Returns a fresh view tied to this instance each time; values read through it reflect later
	 * setter calls here.
	 */
	public ReadOnlyRoamingPartnerGSMLineRangeValue getReadOnlyRoamingPartnerGSMLineRangeValue() {
		return new ReadOnlyRoamingPartnerGSMLineRangeValue();
	}


	/**
     * This method generates the hashcode from the fields of the object.
 	**/
    public int hashCode() {
        // Uses the same six fields as equals, null as 0, so equal objects hash alike. Each step is
        // 37 * result plus the field's hash, wrapping on overflow; a null recordId makes the first
        // step 629.
        int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);

        return result;
    }

    /**
    * For a synchronized view of a Collection which is not thread safe.
    **/
    static private Collection wrapCollection(Collection input) {
        return (Collections.synchronizedCollection(input));
    }

    /**
    * For a synchronized view of a Set which is not thread safe.
    **/
    static private Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
    * For a read only view of a Collection.
    **/
    static private Collection wrapReadOnly(Collection input) {
        return (Collections.unmodifiableCollection(input));
    }

    /**
    * For a read only view of a Set.
    **/
    static private Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }


	/**
	 * Getter-only wrapper over the enclosing object that reads its fields directly, so updates
	 * made through the enclosing object's setters are visible.
	 */
	final private class ReadOnlyRoamingPartnerGSMLineRangeValue implements Cloneable, Serializable {

        private RoamingPartnerGSMLineRangeValue underlying() {
            return(RoamingPartnerGSMLineRangeValue.this);
        }

        public Integer getRecordId() {
        return (underlying().recordId);
    }

        public Integer getUpdatedBy() {
        return (underlying().updatedBy);
    }

        public Date getUpdatedDate() {
        return (underlying().updatedDate);
    }

        public Boolean getDeleted() {
        return (underlying().deleted);
    }

        public Integer getDeletedBy() {
        return (underlying().deletedBy);
    }

        public Date getDeletedDate() {
        return (underlying().deletedDate);
    }


    public int hashCode() {
        // Multiplying by 101 separates a view's hash from its value's hash, and views over equal
        // values still match.
        return (101 * underlying().hashCode());
    }

    public boolean equals(Object o) {
		// A view is never equal to a plain value object, even one with the same fields.
		if (o instanceof ReadOnlyRoamingPartnerGSMLineRangeValue)
		{
			return (equals((ReadOnlyRoamingPartnerGSMLineRangeValue)o));
		}
		else
		{
			return (false);
		}
	}

	public boolean equals(ReadOnlyRoamingPartnerGSMLineRangeValue that) {
		// Handles a direct call with null; the Object overload never passes null here.
		if (null == that) {
			return false;
		} else {
			// Read-only views are equal when their underlying value objects are equal.
			return (underlying().equals(that.underlying()));
		}

	}
	}
}
