/*
 * A mutable record of fourteen fields in which every setter also raises a matching "has been set"
 * flag, so callers can tell an assigned null from a field never touched. recordId and primaryKey
 * are kept in step: setRecordId writes primaryKey, setPrimaryKey goes back through setRecordId,
 * and each constructor ends with the two equal. equals, hashCode and isIdentical all work over the
 * same fourteen fields and ignore the flags and primaryKey. getReadOnlyCarrierPointCodeValue hands
 * out a getter-only view that reads this object's fields live instead of copying them.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Holds one point-code row; beyond the fields and flags below, all state comes from the
 * superclass, which the methods here do not touch.
 */
public class CarrierPointCodeValue extends AbstractCarrierPointCodeValue implements Serializable, Cloneable {

	private String pointCodeId;
	/**
	 * Starts false and is raised by the setter or the copy constructor; nothing here lowers it
	 * again, so once true it stays true even if the value later set is null.
	 */
	private boolean pointCodeIdHasBeenSet=false;
	public String getPointCodeId() {
		return pointCodeId;
	}
	/**
	 * Sets the flag even for a null argument, so setPointCodeId(null) makes
	 * pointCodeIdHasBeenSet() return true while getPointCodeId() still returns null.
	 */
	public void setPointCodeId(String pointCodeId) {
		this.pointCodeId=pointCodeId;
		this.pointCodeIdHasBeenSet=true;
	}
	public boolean pointCodeIdHasBeenSet() {
		return pointCodeIdHasBeenSet;
	}

	private String carrierId;
	private boolean carrierIdHasBeenSet=false;
	public String getCarrierId() {
		return carrierId;
	}
	public void setCarrierId(String carrierId) {
		this.carrierId=carrierId;
		this.carrierIdHasBeenSet=true;
	}
	public boolean carrierIdHasBeenSet() {
		return carrierIdHasBeenSet;
	}

	private String description;
	private boolean descriptionHasBeenSet=false;
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description=description;
		this.descriptionHasBeenSet=true;
	}
	public boolean descriptionHasBeenSet() {
		return descriptionHasBeenSet;
	}

	/**
	 * The five copyToCarrierId slots are independent fields with identical handling; none is
	 * checked against another or against carrierId.
	 */
	private String copyToCarrierId1;
	private boolean copyToCarrierId1HasBeenSet=false;
	public String getCopyToCarrierId1() {
		return copyToCarrierId1;
	}
	public void setCopyToCarrierId1(String copyToCarrierId1) {
		this.copyToCarrierId1=copyToCarrierId1;
		this.copyToCarrierId1HasBeenSet=true;
	}
	public boolean copyToCarrierId1HasBeenSet() {
		return copyToCarrierId1HasBeenSet;
	}

	private String copyToCarrierId2;
	private boolean copyToCarrierId2HasBeenSet=false;
	public String getCopyToCarrierId2() {
		return copyToCarrierId2;
	}
	public void setCopyToCarrierId2(String copyToCarrierId2) {
		this.copyToCarrierId2=copyToCarrierId2;
		this.copyToCarrierId2HasBeenSet=true;
	}
	public boolean copyToCarrierId2HasBeenSet() {
		return copyToCarrierId2HasBeenSet;
	}

	private String copyToCarrierId3;
	private boolean copyToCarrierId3HasBeenSet=false;
	public String getCopyToCarrierId3() {
		return copyToCarrierId3;
	}
	public void setCopyToCarrierId3(String copyToCarrierId3) {
		this.copyToCarrierId3=copyToCarrierId3;
		this.copyToCarrierId3HasBeenSet=true;
	}
	public boolean copyToCarrierId3HasBeenSet() {
		return copyToCarrierId3HasBeenSet;
	}

	private String copyToCarrierId4;
	private boolean copyToCarrierId4HasBeenSet=false;
	public String getCopyToCarrierId4() {
		return copyToCarrierId4;
	}
	public void setCopyToCarrierId4(String copyToCarrierId4) {
		this.copyToCarrierId4=copyToCarrierId4;
		this.copyToCarrierId4HasBeenSet=true;
	}
	public boolean copyToCarrierId4HasBeenSet() {
		return copyToCarrierId4HasBeenSet;
	}

	private String copyToCarrierId5;
	private boolean copyToCarrierId5HasBeenSet=false;
	public String getCopyToCarrierId5() {
		return copyToCarrierId5;
	}
	public void setCopyToCarrierId5(String copyToCarrierId5) {
		this.copyToCarrierId5=copyToCarrierId5;
		this.copyToCarrierId5HasBeenSet=true;
	}
	public boolean copyToCarrierId5HasBeenSet() {
		return copyToCarrierId5HasBeenSet;
	}

	/**
	 * Also mirrored into primaryKey by its setter, so the two stay in step whichever one is
	 * assigned.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet=false;
	public Integer getRecordId() {
		return recordId;
	}
	public void setRecordId(Integer recordId) {
		this.recordId=recordId;
		this.recordIdHasBeenSet=true;
		// Writing primaryKey here is what keeps getPrimaryKey() equal to getRecordId() after a
		// plain setRecordId call.
		this.primaryKey=recordId;
	}
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}

	private Integer updatedBy;
	private boolean updatedByHasBeenSet=false;
	public Integer getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy=updatedBy;
		this.updatedByHasBeenSet=true;
	}
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	/**
	 * The getter returns the stored Date reference itself, so a caller mutating that Date changes
	 * this object's state and its hashCode.
	 */
	private Date updatedDate;
	private boolean updatedDateHasBeenSet=false;
	public Date getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate=updatedDate;
		this.updatedDateHasBeenSet=true;
	}
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}

	/**
	 * A Boolean, so it has three states: null, TRUE and FALSE, and null is distinct from FALSE in
	 * equals and hashCode.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet=false;
	public Boolean getDeleted() {
		return deleted;
	}
	public void setDeleted(Boolean deleted) {
		this.deleted=deleted;
		this.deletedHasBeenSet=true;
	}
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}

	private Integer deletedBy;
	private boolean deletedByHasBeenSet=false;
	public Integer getDeletedBy() {
		return deletedBy;
	}
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy=deletedBy;
		this.deletedByHasBeenSet=true;
	}
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}

	private Date deletedDate;
	private boolean deletedDateHasBeenSet=false;
	public Date getDeletedDate() {
		return deletedDate;
	}
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate=deletedDate;
		this.deletedDateHasBeenSet=true;
	}
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}

	/**
	 * Goes through every setter, so all fourteen flags end up true even when arguments are null,
	 * and hasIdentity() is true afterwards.
	 */
	public CarrierPointCodeValue(
			 String pointCodeId
			,String carrierId
			,String description
			,String copyToCarrierId1
			,String copyToCarrierId2
			,String copyToCarrierId3
			,String copyToCarrierId4
			,String copyToCarrierId5
			,Integer recordId
			,Integer updatedBy
			,Date updatedDate
			,Boolean deleted
			,Integer deletedBy
			,Date deletedDate
	) {
		this.setPointCodeId(pointCodeId);
		this.setCarrierId(carrierId);
		this.setDescription(description);
		this.setCopyToCarrierId1(copyToCarrierId1);
		this.setCopyToCarrierId2(copyToCarrierId2);
		this.setCopyToCarrierId3(copyToCarrierId3);
		this.setCopyToCarrierId4(copyToCarrierId4);
		this.setCopyToCarrierId5(copyToCarrierId5);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		primaryKey=getRecordId();
	}
	/**
	 * Leaves every field null and every flag false; hasIdentity() stays false until recordId is
	 * assigned through a setter or setPrimaryKey.
	 */
	public CarrierPointCodeValue() {
	}
	/**
	 * Reads the other object's fields directly and raises every flag regardless of which flags the
	 * source had set. Object fields such as the Dates are assigned by reference, so both objects
	 * share the same Date instances. A null argument throws NullPointerException at the first
	 * field read.
	 */
	public CarrierPointCodeValue(CarrierPointCodeValue otherValue ) {
		this.pointCodeId = otherValue.pointCodeId;
		this.pointCodeIdHasBeenSet=true;
		this.carrierId = otherValue.carrierId;
		this.carrierIdHasBeenSet=true;
		this.description = otherValue.description;
		this.descriptionHasBeenSet=true;
		this.copyToCarrierId1 = otherValue.copyToCarrierId1;
		this.copyToCarrierId1HasBeenSet=true;
		this.copyToCarrierId2 = otherValue.copyToCarrierId2;
		this.copyToCarrierId2HasBeenSet=true;
		this.copyToCarrierId3 = otherValue.copyToCarrierId3;
		this.copyToCarrierId3HasBeenSet=true;
		this.copyToCarrierId4 = otherValue.copyToCarrierId4;
		this.copyToCarrierId4HasBeenSet=true;
		this.copyToCarrierId5 = otherValue.copyToCarrierId5;
		this.copyToCarrierId5HasBeenSet=true;
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet=true;
		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet=true;
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet=true;
		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet=true;
		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet=true;
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet=true;
		// Leaves primaryKey equal to the copied recordId, not to otherValue's primaryKey if the
		// two had drifted apart.
		primaryKey=getRecordId();
	}

	/**
	 * Not part of equals, hashCode, isIdentical or toString, so two objects differing only here
	 * compare equal.
	 */
	private Integer primaryKey;
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	/**
	 * Assigns the field and then calls setRecordId, which writes primaryKey again with the same
	 * value and raises recordIdHasBeenSet; for example setPrimaryKey(5) leaves primaryKey 5,
	 * recordId 5 and hasIdentity() true.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}
	/**
	 * Joins every field as name=value with single spaces and no trailing space before the brace.
	 * With only pointCodeId "A" set the output is "{pointCodeId=A carrierId=null ...
	 * deletedDate=null}", because string concatenation renders null fields as "null".
	 */
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append("{");
		str.append("pointCodeId=" + getPointCodeId() +" " );
		str.append("carrierId=" + getCarrierId() +" " );
		str.append("description=" + getDescription() +" " );
		str.append("copyToCarrierId1=" + getCopyToCarrierId1() +" " );
		str.append("copyToCarrierId2=" + getCopyToCarrierId2() +" " );
		str.append("copyToCarrierId3=" + getCopyToCarrierId3() +" " );
		str.append("copyToCarrierId4=" + getCopyToCarrierId4() +" " );
		str.append("copyToCarrierId5=" + getCopyToCarrierId5() +" " );
		str.append("recordId=" + getRecordId() +" " );
		str.append("updatedBy=" + getUpdatedBy() +" " );
		str.append("updatedDate=" + getUpdatedDate() +" " );
		str.append("deleted=" + getDeleted() +" " );
		str.append("deletedBy=" + getDeletedBy() +" " );
		str.append("deletedDate=" + getDeletedDate() );
		str.append('}');
		return str.toString();
	}

	/**
	 * Keyed on the flag, not the value: a recordId explicitly set to null still counts as
	 * identity, while a fresh object from the no-arg constructor does not.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * Gives the same answer as equals(CarrierPointCodeValue) but folds every field into lEquals
	 * instead of returning at the first difference. A null argument fails instanceof and yields
	 * false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof CarrierPointCodeValue) {
			CarrierPointCodeValue that = (CarrierPointCodeValue) other;
			boolean lEquals = true;
			// Per field, null on this side matches only null on the other side; otherwise the
			// value's own equals decides, which also handles a null on the other side by returning
			// false.
			if( this.pointCodeId == null ) {
				lEquals = lEquals && that.pointCodeId == null;
			} else {
				lEquals = lEquals && this.pointCodeId.equals( that.pointCodeId );
			}
			if( this.carrierId == null ) {
				lEquals = lEquals && that.carrierId == null;
			} else {
				lEquals = lEquals && this.carrierId.equals( that.carrierId );
			}
			if( this.description == null ) {
				lEquals = lEquals && that.description == null;
			} else {
				lEquals = lEquals && this.description.equals( that.description );
			}
			if( this.copyToCarrierId1 == null ) {
				lEquals = lEquals && that.copyToCarrierId1 == null;
			} else {
				lEquals = lEquals && this.copyToCarrierId1.equals( that.copyToCarrierId1 );
			}
			if( this.copyToCarrierId2 == null ) {
				lEquals = lEquals && that.copyToCarrierId2 == null;
			} else {
				lEquals = lEquals && this.copyToCarrierId2.equals( that.copyToCarrierId2 );
			}
			if( this.copyToCarrierId3 == null ) {
				lEquals = lEquals && that.copyToCarrierId3 == null;
			} else {
				lEquals = lEquals && this.copyToCarrierId3.equals( that.copyToCarrierId3 );
			}
			if( this.copyToCarrierId4 == null ) {
				lEquals = lEquals && that.copyToCarrierId4 == null;
			} else {
				lEquals = lEquals && this.copyToCarrierId4.equals( that.copyToCarrierId4 );
			}
			if( this.copyToCarrierId5 == null ) {
				lEquals = lEquals && that.copyToCarrierId5 == null;
			} else {
				lEquals = lEquals && this.copyToCarrierId5.equals( that.copyToCarrierId5 );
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
	 * null and non-matching types fail instanceof and return false; the cast then picks the typed
	 * overload below rather than recursing into this one.
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof CarrierPointCodeValue) ) return false;
		return this.equals( (CarrierPointCodeValue) other );
	}

	/**
	 * Typed overload; callers whose static argument type is CarrierPointCodeValue reach it
	 * directly.
	 */
	public boolean equals(CarrierPointCodeValue that) {
		if ( this == that ) return true;
		if ( null == that ) return false;
		// The reference check short-cuts both the same-object case and the both-null case; if
		// exactly one side is null the fields differ and the method returns false, otherwise the
		// values' equals decides. For example carrierId null on both sides passes, while "X"
		// against null fails.
		if( this.pointCodeId != that.pointCodeId ) {
			if( this.pointCodeId == null || that.pointCodeId == null ) return false;
			if ( !this.pointCodeId.equals( that.pointCodeId ) ) return false;
		}
		if( this.carrierId != that.carrierId ) {
			if( this.carrierId == null || that.carrierId == null ) return false;
			if ( !this.carrierId.equals( that.carrierId ) ) return false;
		}
		if( this.description != that.description ) {
			if( this.description == null || that.description == null ) return false;
			if ( !this.description.equals( that.description ) ) return false;
		}
		if( this.copyToCarrierId1 != that.copyToCarrierId1 ) {
			if( this.copyToCarrierId1 == null || that.copyToCarrierId1 == null ) return false;
			if ( !this.copyToCarrierId1.equals( that.copyToCarrierId1 ) ) return false;
		}
		if( this.copyToCarrierId2 != that.copyToCarrierId2 ) {
			if( this.copyToCarrierId2 == null || that.copyToCarrierId2 == null ) return false;
			if ( !this.copyToCarrierId2.equals( that.copyToCarrierId2 ) ) return false;
		}
		if( this.copyToCarrierId3 != that.copyToCarrierId3 ) {
			if( this.copyToCarrierId3 == null || that.copyToCarrierId3 == null ) return false;
			if ( !this.copyToCarrierId3.equals( that.copyToCarrierId3 ) ) return false;
		}
		if( this.copyToCarrierId4 != that.copyToCarrierId4 ) {
			if( this.copyToCarrierId4 == null || that.copyToCarrierId4 == null ) return false;
			if ( !this.copyToCarrierId4.equals( that.copyToCarrierId4 ) ) return false;
		}
		if( this.copyToCarrierId5 != that.copyToCarrierId5 ) {
			if( this.copyToCarrierId5 == null || that.copyToCarrierId5 == null ) return false;
			if ( !this.copyToCarrierId5.equals( that.copyToCarrierId5 ) ) return false;
		}
		if( this.recordId != that.recordId ) {
			if( this.recordId == null || that.recordId == null ) return false;
			if ( !this.recordId.equals( that.recordId ) ) return false;
		}
		if( this.updatedBy != that.updatedBy ) {
			if( this.updatedBy == null || that.updatedBy == null ) return false;
			if ( !this.updatedBy.equals( that.updatedBy ) ) return false;
		}
		if( this.updatedDate != that.updatedDate ) {
			if( this.updatedDate == null || that.updatedDate == null ) return false;
			if ( !this.updatedDate.equals( that.updatedDate ) ) return false;
		}
		// Compared with equals rather than identity, so two distinct Boolean objects holding true
		// count as equal.
		if( this.deleted != that.deleted ) {
			if( this.deleted == null || that.deleted == null ) return false;
			if ( !this.deleted.equals( that.deleted ) ) return false;
		}
		if( this.deletedBy != that.deletedBy ) {
			if( this.deletedBy == null || that.deletedBy == null ) return false;
			if ( !this.deletedBy.equals( that.deletedBy ) ) return false;
		}
		if( this.deletedDate != that.deletedDate ) {
			if( this.deletedDate == null || that.deletedDate == null ) return false;
			if ( !this.deletedDate.equals( that.deletedDate ) ) return false;
		}
		return true;
	}

    /**
     * Returns whatever the superclass clone produces, cast to this type; the cast requires that
     * result to be an instance of CarrierPointCodeValue.
     */
    public Object clone()  throws CloneNotSupportedException {
        CarrierPointCodeValue other = (CarrierPointCodeValue)super.clone();
		return other;
	}

	/**
	 * Builds a new view on every call; the view keeps no copy, so later setter calls on this
	 * object show through all existing views.
	 */
	public ReadOnlyCarrierPointCodeValue getReadOnlyCarrierPointCodeValue() {
		return new ReadOnlyCarrierPointCodeValue();
	}

    /**
     * An inner class whose only state is the implicit link to the enclosing object; every getter
     * reads that object's current field value.
     */
    private final class ReadOnlyCarrierPointCodeValue implements Cloneable, Serializable {
		/**
		 * Gives the getters and equals the enclosing instance, so two views can be compared by the
		 * objects behind them.
		 */
		private CarrierPointCodeValue underlying() {
			return CarrierPointCodeValue.this;
		}
		public String getPointCodeId() {
			return underlying().pointCodeId;
		}
		public String getCarrierId() {
			return underlying().carrierId;
		}
		public String getDescription() {
			return underlying().description;
		}
		public String getCopyToCarrierId1() {
			return underlying().copyToCarrierId1;
		}
		public String getCopyToCarrierId2() {
			return underlying().copyToCarrierId2;
		}
		public String getCopyToCarrierId3() {
			return underlying().copyToCarrierId3;
		}
		public String getCopyToCarrierId4() {
			return underlying().copyToCarrierId4;
		}
		public String getCopyToCarrierId5() {
			return underlying().copyToCarrierId5;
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
         * Scales the underlying hash by 101, so views over equal objects share a hash, while a
         * view and the object it wraps usually hash differently.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

		/**
		 * Only another view can be equal; a view compared with a CarrierPointCodeValue, or with
		 * null, returns false here.
		 */
		public boolean equals(Object o) {
			if (o instanceof ReadOnlyCarrierPointCodeValue) {
				return this.equals( (ReadOnlyCarrierPointCodeValue) o );
			} else {
				return false;
			}
		}

		/**
		 * Two views are equal exactly when their underlying objects are equal by the
		 * field-by-field rule above, even if the views are distinct instances.
		 */
		public boolean equals(ReadOnlyCarrierPointCodeValue that) {
			if ( null == that ) return false;
			return underlying().equals( that.underlying());
		}
	}

    /**
     * Covers the same fourteen fields as equals, so equal objects get equal hashes. Start at 17,
     * then for each field multiply by 37 and add its hash, with null adding 0; int overflow simply
     * wraps. With only pointCodeId "A" set (String hash 65), the first step gives 17*37+65 = 694,
     * and the thirteen remaining steps each multiply by 37 and add 0.
     */
    public int hashCode() {
        int result = 17;
			result = result * 37 + ( ( pointCodeId != null ) ? pointCodeId.hashCode() : 0 );
			result = result * 37 + ( ( carrierId != null ) ? carrierId.hashCode() : 0 );
			result = result * 37 + ( ( description != null ) ? description.hashCode() : 0 );
			result = result * 37 + ( ( copyToCarrierId1 != null ) ? copyToCarrierId1.hashCode() : 0 );
			result = result * 37 + ( ( copyToCarrierId2 != null ) ? copyToCarrierId2.hashCode() : 0 );
			result = result * 37 + ( ( copyToCarrierId3 != null ) ? copyToCarrierId3.hashCode() : 0 );
			result = result * 37 + ( ( copyToCarrierId4 != null ) ? copyToCarrierId4.hashCode() : 0 );
			result = result * 37 + ( ( copyToCarrierId5 != null ) ? copyToCarrierId5.hashCode() : 0 );
			result = result * 37 + ( ( recordId != null ) ? recordId.hashCode() : 0 );
			result = result * 37 + ( ( updatedBy != null ) ? updatedBy.hashCode() : 0 );
			result = result * 37 + ( ( updatedDate != null ) ? updatedDate.hashCode() : 0 );
			result = result * 37 + ( ( deleted != null ) ? deleted.hashCode() : 0 );
			result = result * 37 + ( ( deletedBy != null ) ? deletedBy.hashCode() : 0 );
			result = result * 37 + ( ( deletedDate != null ) ? deletedDate.hashCode() : 0 );
        return result;
    }

    /**
     * Wraps the given collection in a synchronized view; the other collection helpers follow the
     * same pattern with synchronized or unmodifiable wrappers.
     */
    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }

    /**
     * Overloads are chosen by the argument's static type at compile time, so a Set held in a
     * Collection variable gets the Collection version, not this one.
     */
    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }

    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    /**
     * Gives a read-only view that still reflects later changes made through the original Set.
     */
    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

}
