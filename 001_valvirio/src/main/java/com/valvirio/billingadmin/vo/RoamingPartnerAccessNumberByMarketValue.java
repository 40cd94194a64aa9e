/*
 * Holds one record of nine nullable fields (status, city, state code, record id, and update and
 * delete audit data) and pairs each with a flag that its setter turns on, so a caller can tell a
 * field written with null from one never written. The primary key is not a separate value:
 * setRecordId and setPrimaryKey each write both, and the constructors copy recordId into it, so
 * the two stay equal. equals, isIdentical and hashCode use the nine field values and ignore the
 * flags. The inner read-only view reads the live fields of the instance that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoamingPartnerAccessNumberByMarketValue extends AbstractRoamingPartnerAccessNumberByMarketValue implements java.io.Serializable, Cloneable {

    /**
     * Each property below has a HasBeenSet flag that starts false. Only its setter or the copy
     * constructor turns it true, and nothing in the class turns a flag back off.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;

    private String city;
    private boolean cityHasBeenSet = false;

    private String stateCode;
    private boolean stateCodeHasBeenSet = false;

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
     * Holds the same value as recordId, because every constructor and setter that writes one also
     * writes the other. It is null until either is set.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity reports false until a record id
     * or primary key is set.
     */
    public RoamingPartnerAccessNumberByMarketValue() {
    }

    public RoamingPartnerAccessNumberByMarketValue(
            String recordStatus,
            String city,
            String stateCode,
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
            ) {
        // Goes through the setters, so every flag ends true even for null arguments. setRecordId
        // has already filled primaryKey, and the last line assigns it the same value again.
        this.setRecordStatus(recordStatus);
        this.setCity(city);
        this.setStateCode(stateCode);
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
    public RoamingPartnerAccessNumberByMarketValue(RoamingPartnerAccessNumberByMarketValue otherValue) {
        // Assigns field references directly, so a Date is shared with otherValue, not duplicated.
        // It marks every flag true whatever otherValue's flags were, and a null otherValue throws
        // NullPointerException here.
        this.recordStatus = otherValue.recordStatus;
        recordStatusHasBeenSet = true;
        this.city = otherValue.city;
        cityHasBeenSet = true;
        this.stateCode = otherValue.stateCode;
        stateCodeHasBeenSet = true;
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

        // Needed because the direct assignments above bypass setRecordId, which is what normally
        // keeps primaryKey in step.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes primaryKey, then setRecordId writes recordId, marks it set and writes primaryKey
     * again with the same value. For example, setPrimaryKey(42) leaves getRecordId() at 42 and
     * hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId( primaryKey );
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        this.cityHasBeenSet = true;
    }

    public boolean cityHasBeenSet() {
        return cityHasBeenSet;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
        this.stateCodeHasBeenSet = true;
    }

    public boolean stateCodeHasBeenSet() {
        return stateCodeHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps the key mirrored, so calling setRecordId(7) after setPrimaryKey(3) leaves both at
        // 7.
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
        // String concatenation prints a null field as null, giving text such as {recordStatus=A
        // city=null ...} with the nine values separated by single spaces.
        str.append("recordStatus=" + getRecordStatus() + " city=" + getCity() + " stateCode=" + getStateCode() + " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
	}

    /**
     * True once recordId has been written, even with null; the value itself is not checked.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

	/**
	 * Gives the same answer as equals for two objects of this type: nine null-safe field
	 * comparisons, flags ignored. It evaluates every field instead of returning at the first
	 * mismatch.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof RoamingPartnerAccessNumberByMarketValue) {
			RoamingPartnerAccessNumberByMarketValue that = (RoamingPartnerAccessNumberByMarketValue)other;
			boolean lEquals = true;
			// A null field here matches only a null field there. Otherwise the field's own equals
			// decides; a Date, for example, compares instants.
			if( this.recordStatus == null ) {
				lEquals = lEquals && (that.recordStatus == null);
			} else {
				lEquals = lEquals && (this.recordStatus .equals( that.recordStatus ));
			}

			if( this.city == null ) {
				lEquals = lEquals && (that.city == null);
			} else {
				lEquals = lEquals && (this.city .equals( that.city ));
			}

			if( this.stateCode == null ) {
				lEquals = lEquals && (that.stateCode == null);
			} else {
				lEquals = lEquals && (this.stateCode .equals( that.stateCode ));
			}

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
	 * Any other type, including null, gives false. Otherwise the typed overload below decides.
	 */
	public boolean equals( Object other ) {
		if ( !(other instanceof RoamingPartnerAccessNumberByMarketValue) )
			return false;
		return this.equals( (RoamingPartnerAccessNumberByMarketValue)other );
	}

	public boolean equals(RoamingPartnerAccessNumberByMarketValue that) {
		// The same reference is equal at once. A null argument can reach this point only through a
		// direct call to this overload.
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}

		// The == test passes when both fields are null or share one instance. Otherwise a null on
		// either side means unequal, and equals runs only when both are non-null, so no comparison
		// can throw. For example, null vs null skips, "A" vs null returns false, and "A" vs an
		// equal "A" passes.
		if( !(this.recordStatus == that.recordStatus) ) {
			if( this.recordStatus == null || that.recordStatus == null ) {
				return false;
			}
			if( !(this.recordStatus .equals( that.recordStatus )) ) {
				return false;
			}
		}


		if( !(this.city == that.city) ) {
			if( this.city == null || that.city == null ) {
				return false;
			}
			if( !(this.city .equals( that.city )) ) {
				return false;
			}
		}


		if( !(this.stateCode == that.stateCode) ) {
			if( this.stateCode == null || that.stateCode == null ) {
				return false;
			}
			if( !(this.stateCode .equals( that.stateCode )) ) {
				return false;
			}
		}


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
		// Relies on the superclass clone and adds no copying of its own.
		RoamingPartnerAccessNumberByMarketValue other = (RoamingPartnerAccessNumberByMarketValue) super.clone();
		return (other);
	}

	/**
	 * Each call builds a new view bound to this instance. The view reads the fields at call time,
	 * so later setter calls on this object show through it.
	 */
	public ReadOnlyRoamingPartnerAccessNumberByMarketValue getReadOnlyRoamingPartnerAccessNumberByMarketValue() {
		return new ReadOnlyRoamingPartnerAccessNumberByMarketValue();
	}


	/**
     * This method generates the hashcode from the fields of the object.
 	**/
    public int hashCode() {
        // Hashes the same nine fields that equals compares, with null counting as 0, so equal
        // objects give equal hashes. Each step multiplies by 37 and wraps on int overflow; after a
        // null recordStatus the running value is 37 * 17 = 629.
        int result = 17;
        result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
        result = 37 * result + (city != null ? city.hashCode() : 0);
        result = 37 * result + (stateCode != null ? stateCode.hashCode() : 0);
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
	 * Offers getters only, each reading straight from the enclosing object. So it gives no way to
	 * write, but it reflects changes made through the enclosing object's setters.
	 */
	final private class ReadOnlyRoamingPartnerAccessNumberByMarketValue implements Cloneable, Serializable {

        private RoamingPartnerAccessNumberByMarketValue underlying() {
            return(RoamingPartnerAccessNumberByMarketValue.this);
        }

        public String getRecordStatus() {
        return (underlying().recordStatus);
    }

        public String getCity() {
        return (underlying().city);
    }

        public String getStateCode() {
        return (underlying().stateCode);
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
        // Scaled by 101, so a view does not hash like its underlying value, while two views over
        // equal values still hash alike.
        return (101 * underlying().hashCode());
    }

    public boolean equals(Object o) {
		// Only another view can be equal; a plain value object with the same fields gives false.
		if (o instanceof ReadOnlyRoamingPartnerAccessNumberByMarketValue)
		{
			return (equals((ReadOnlyRoamingPartnerAccessNumberByMarketValue)o));
		}
		else
		{
			return (false);
		}
	}

	public boolean equals(ReadOnlyRoamingPartnerAccessNumberByMarketValue that) {
		// Covers a direct call to this overload; equals(Object) already rejects null through
		// instanceof.
		if (null == that) {
			return false;
		} else {
			// Read-only views are equal when their underlying value objects are equal.
			return (underlying().equals(that.underlying()));
		}

	}
	}
}
