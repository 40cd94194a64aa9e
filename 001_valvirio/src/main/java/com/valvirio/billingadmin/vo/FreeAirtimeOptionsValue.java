/*
 * Holds one free-airtime-options record as eleven nullable fields. Each field is paired with a
 * flag that its setter turns on, so callers can tell which fields were assigned. The record id
 * doubles as the primary key: setRecordId copies the id into primaryKey, and setPrimaryKey writes
 * back through setRecordId, so the two stay equal on every shown path. Equality, isIdentical and
 * hashCode all use the same eleven fields and ignore both the flags and primaryKey. An inner class
 * offers a getter-only view over the live instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;

public class FreeAirtimeOptionsValue
    extends AbstractFreeAirtimeOptionsValue
    implements Serializable,java.lang.Cloneable  {
	private String recordStatus;
	/**
	 * Each HasBeenSet flag starts false and is turned true only by its matching setter or by the
	 * copy constructor. It is never reset, and a setter passed null still turns it on.
	 */
	private boolean recordStatusHasBeenSet = false;
	private String itemCode;
	private boolean itemCodeHasBeenSet = false;
	private String timeZoneCode;
	private boolean timeZoneCodeHasBeenSet = false;
	private String tollPlan;
	private boolean tollPlanHasBeenSet = false;
	private String internationalTollPlan;
	private boolean internationalTollPlanHasBeenSet = false;
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;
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
	 * primaryKey has no flag of its own; it follows recordId and is null until a record id or key
	 * is assigned.
	 */
	private Integer primaryKey;
	/**
	 * Leaves every flag false, so hasIdentity reports false until a record id is set.
	 */
	public FreeAirtimeOptionsValue() {
		super();
	}
	public FreeAirtimeOptionsValue(
			String inRecordStatus,
			String inItemCode,
			String inTimeZoneCode,
			String inTollPlan,
			String inInternationalTollPlan,
			Integer inRecordId,
			Integer inUpdatedBy,
			java.util.Date inUpdatedDate,
			Boolean inDeleted,
			Integer inDeletedBy,
			java.util.Date inDeletedDate
	) {
		// Each argument goes through its setter, so every flag becomes true even for null
		// arguments; setRecordId already copies the id into primaryKey, so the assignment after
		// the setters only repeats it.
		super();
		setRecordStatus(inRecordStatus);
		setItemCode(inItemCode);
		setTimeZoneCode(inTimeZoneCode);
		setTollPlan(inTollPlan);
		setInternationalTollPlan(inInternationalTollPlan);
		setRecordId(inRecordId);
		setUpdatedBy(inUpdatedBy);
		setUpdatedDate(inUpdatedDate);
		setDeleted(inDeleted);
		setDeletedBy(inDeletedBy);
		setDeletedDate(inDeletedDate);
		primaryKey = getRecordId();
	}
	/**
	 * Copies the source's field values directly and marks every flag true, whatever the source's
	 * flags were. A null argument throws NullPointerException at the first field read, and the
	 * Date references are shared with the source rather than duplicated.
	 */
	public FreeAirtimeOptionsValue (FreeAirtimeOptionsValue valueOb) {

		this.recordStatus = valueOb.recordStatus;
		this.recordStatusHasBeenSet = true;
		this.itemCode = valueOb.itemCode;
		this.itemCodeHasBeenSet = true;
		this.timeZoneCode = valueOb.timeZoneCode;
		this.timeZoneCodeHasBeenSet = true;
		this.tollPlan = valueOb.tollPlan;
		this.tollPlanHasBeenSet = true;
		this.internationalTollPlan = valueOb.internationalTollPlan;
		this.internationalTollPlanHasBeenSet = true;
		this.recordId = valueOb.recordId;
		this.recordIdHasBeenSet = true;
		this.updatedBy = valueOb.updatedBy;
		this.updatedByHasBeenSet = true;
		this.updatedDate = valueOb.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = valueOb.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = valueOb.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = valueOb.deletedDate;
		this.deletedDateHasBeenSet = true;
		primaryKey = getRecordId();
	}
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	 /**
	  * Sets the key and, through setRecordId, the record id and its flag, so after
	  * setPrimaryKey(7) getRecordId returns 7 and hasIdentity is true.
	  */
	 public void setPrimaryKey(Integer primaryKey) {
	 	this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	 }
	public String getRecordStatus() {
		return recordStatus;
	}
	public void setRecordStatus(String inRecordStatus) {
		this.recordStatus = inRecordStatus;
		recordStatusHasBeenSet = true;
	}
	public boolean recordStatusHasBeenSet() {
		return recordStatusHasBeenSet;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String inItemCode) {
		this.itemCode = inItemCode;
		itemCodeHasBeenSet = true;
	}
	public boolean itemCodeHasBeenSet() {
		return itemCodeHasBeenSet;
	}
	public String getTimeZoneCode() {
		return timeZoneCode;
	}
	public void setTimeZoneCode(String inTimeZoneCode) {
		this.timeZoneCode = inTimeZoneCode;
		timeZoneCodeHasBeenSet = true;
	}
	public boolean timeZoneCodeHasBeenSet() {
		return timeZoneCodeHasBeenSet;
	}
	public String getTollPlan() {
		return tollPlan;
	}
	public void setTollPlan(String inTollPlan) {
		this.tollPlan = inTollPlan;
		tollPlanHasBeenSet = true;
	}
	public boolean tollPlanHasBeenSet() {
		return tollPlanHasBeenSet;
	}
	public String getInternationalTollPlan() {
		return internationalTollPlan;
	}
	public void setInternationalTollPlan(String inInternationalTollPlan) {
		this.internationalTollPlan = inInternationalTollPlan;
		internationalTollPlanHasBeenSet = true;
	}
	public boolean internationalTollPlanHasBeenSet() {
		return internationalTollPlanHasBeenSet;
	}
	public Integer getRecordId() {
		return recordId;
	}
	/**
	 * Keeps primaryKey equal to the record id; passing null clears the key but still sets the
	 * flag.
	 */
	public void setRecordId(Integer inRecordId) {
		this.recordId = inRecordId;
		recordIdHasBeenSet = true;
		primaryKey = recordId;
	}
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	public Integer getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(Integer inUpdatedBy) {
		this.updatedBy = inUpdatedBy;
		updatedByHasBeenSet = true;
	}
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}
	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(java.util.Date inUpdatedDate) {
		this.updatedDate = inUpdatedDate;
		updatedDateHasBeenSet = true;
	}
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}
	public Boolean getDeleted() {
		return deleted;
	}
	public void setDeleted(Boolean inDeleted) {
		this.deleted = inDeleted;
		deletedHasBeenSet = true;
	}
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}
	public Integer getDeletedBy() {
		return deletedBy;
	}
	public void setDeletedBy(Integer inDeletedBy) {
		this.deletedBy = inDeletedBy;
		deletedByHasBeenSet = true;
	}
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}
	public java.util.Date getDeletedDate() {
		return deletedDate;
	}
	public void setDeletedDate(java.util.Date inDeletedDate) {
		this.deletedDate = inDeletedDate;
		deletedDateHasBeenSet = true;
	}
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	/**
	 * String concatenation prints a null field as null, so an empty instance gives
	 * {recordStatus=null itemCode=null ...}, with one space between entries.
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		str.append("recordStatus=" + getRecordStatus())
		   .append(" itemCode=" + getItemCode())
		   .append(" timeZoneCode=" + getTimeZoneCode())
		   .append(" tollPlan=" + getTollPlan())
		   .append(" internationalTollPlan=" + getInternationalTollPlan())
		   .append(" recordId=" + getRecordId())
		   .append(" updatedBy=" + getUpdatedBy())
		   .append(" updatedDate=" + getUpdatedDate())
		   .append(" deleted=" + getDeleted())
		   .append(" deletedBy=" + getDeletedBy())
		   .append(" deletedDate=" + getDeletedDate())
		   ;
		str.append('}');
		return(str.toString());
	}
	/**
	 * Reports whether a record id was assigned, not whether it is non-null: setRecordId(null)
	 * makes this true.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}
	/**
	 * Compares the same eleven fields as equals, with null matching only null, but keeps
	 * evaluating every field instead of stopping at the first mismatch. Non-instances, including
	 * null, give false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof FreeAirtimeOptionsValue) {
			FreeAirtimeOptionsValue that = (FreeAirtimeOptionsValue) other;
			boolean lEquals = true;
			if (this.recordStatus == null) {
				lEquals = lEquals && (that.recordStatus == null);
			} else {
				lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
			}
			if (this.itemCode == null) {
				lEquals = lEquals && (that.itemCode == null);
			} else {
				lEquals = lEquals && (this.itemCode.equals(that.itemCode));
			}
			if (this.timeZoneCode == null) {
				lEquals = lEquals && (that.timeZoneCode == null);
			} else {
				lEquals = lEquals && (this.timeZoneCode.equals(that.timeZoneCode));
			}
			if (this.tollPlan == null) {
				lEquals = lEquals && (that.tollPlan == null);
			} else {
				lEquals = lEquals && (this.tollPlan.equals(that.tollPlan));
			}
			if (this.internationalTollPlan == null) {
				lEquals = lEquals && (that.internationalTollPlan == null);
			} else {
				lEquals = lEquals && (this.internationalTollPlan.equals(that.internationalTollPlan));
			}
			if (this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			}
			if (this.updatedBy == null) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
			}
			if (this.updatedDate == null) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
			}
			if (this.deleted == null) {
				lEquals = lEquals && (that.deleted == null);
			} else {
				lEquals = lEquals && (this.deleted.equals(that.deleted));
			}
			if (this.deletedBy == null) {
				lEquals = lEquals && (that.deletedBy == null);
			} else {
				lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
			}
			if (this.deletedDate == null) {
				lEquals = lEquals && (that.deletedDate == null);
			} else {
				lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
			}
			return(lEquals);
		}
		return(false);
	}
	/**
	 * Routes to the typed overload below; the instanceof check makes a null argument return false.
	 */
	public boolean equals(Object pParamObject){
		if (!(pParamObject instanceof FreeAirtimeOptionsValue)) {
			return false;
		}
		return this.equals((FreeAirtimeOptionsValue) pParamObject);
	}
	public boolean equals(FreeAirtimeOptionsValue that){
		if (this == that)  {
			return true;
		}
		if (null ==that){
			return false;
		}
		// Each block first tests reference identity, which also covers the case where both are
		// null. It then rejects a single null before calling equals; the flags and primaryKey take
		// no part.
		if( this.recordStatus != that.recordStatus ) {
			if (this.recordStatus == null || that.recordStatus == null) {
				return false;
			}
			if(!(this.recordStatus.equals(that.recordStatus)) ) {
				return false;
			}
		}
		if( this.itemCode != that.itemCode ) {
			if (this.itemCode == null || that.itemCode == null) {
				return false;
			}
			if(!(this.itemCode.equals(that.itemCode)) ) {
				return false;
			}
		}
		if( this.timeZoneCode != that.timeZoneCode ) {
			if (this.timeZoneCode == null || that.timeZoneCode == null) {
				return false;
			}
			if(!(this.timeZoneCode.equals(that.timeZoneCode)) ) {
				return false;
			}
		}
		if( this.tollPlan != that.tollPlan ) {
			if (this.tollPlan == null || that.tollPlan == null) {
				return false;
			}
			if(!(this.tollPlan.equals(that.tollPlan)) ) {
				return false;
			}
		}
		if( this.internationalTollPlan != that.internationalTollPlan ) {
			if (this.internationalTollPlan == null || that.internationalTollPlan == null) {
				return false;
			}
			if(!(this.internationalTollPlan.equals(that.internationalTollPlan)) ) {
				return false;
			}
		}
		if( this.recordId != that.recordId ) {
			if (this.recordId == null || that.recordId == null) {
				return false;
			}
			if(!(this.recordId.equals(that.recordId)) ) {
				return false;
			}
		}
		if( this.updatedBy != that.updatedBy ) {
			if (this.updatedBy == null || that.updatedBy == null) {
				return false;
			}
			if(!(this.updatedBy.equals(that.updatedBy)) ) {
				return false;
			}
		}
		if( this.updatedDate != that.updatedDate ) {
			if (this.updatedDate == null || that.updatedDate == null) {
				return false;
			}
			if(!(this.updatedDate.equals(that.updatedDate)) ) {
				return false;
			}
		}
		if( this.deleted != that.deleted ) {
			if (this.deleted == null || that.deleted == null) {
				return false;
			}
			if(!(this.deleted.equals(that.deleted)) ) {
				return false;
			}
		}
		if( this.deletedBy != that.deletedBy ) {
			if (this.deletedBy == null || that.deletedBy == null) {
				return false;
			}
			if(!(this.deletedBy.equals(that.deletedBy)) ) {
				return false;
			}
		}
		if( this.deletedDate != that.deletedDate ) {
			if (this.deletedDate == null || that.deletedDate == null) {
				return false;
			}
			if(!(this.deletedDate.equals(that.deletedDate)) ) {
				return false;
			}
		}
		return true;
	}
	/**
	 * The cast relies on super.clone returning an instance of this class; this method copies
	 * nothing deeper.
	 */
	public Object clone() throws CloneNotSupportedException {
		  FreeAirtimeOptionsValue other = (FreeAirtimeOptionsValue) super.clone();

		return(other);
	}
	/**
	 * Returns a new view on every call. The view reads this object's fields live, so later setter
	 * calls show through it.
	 */
	public ReadOnlyFreeAirtimeOptionsValue getReadOnlyFreeAirtimeOptionsValue() {
		return(new ReadOnlyFreeAirtimeOptionsValue());
	}
	/**
	 * Combines the same fields as equals, so equal values give equal hashes. Each step multiplies
	 * by 37 and adds the field's hash, wrapping on int overflow; with every field null the result
	 * is 17 multiplied by 37 eleven times.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
		result = 37 * result + (itemCode != null ? itemCode.hashCode() : 0);
		result = 37 * result + (timeZoneCode != null ? timeZoneCode.hashCode() : 0);
		result = 37 * result + (tollPlan != null ? tollPlan.hashCode() : 0);
		result = 37 * result + (internationalTollPlan != null ? internationalTollPlan.hashCode() : 0);
		result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
		result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
		result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
		result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
		result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
		result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
		return(result);
	}
	/**
	 * Overloads are chosen by static type: an argument declared as Set picks the Set versions,
	 * while one declared as Collection uses these even if it is a Set at runtime.
	 */
	private static java.util.Collection wrapCollection(java.util.Collection input) {
		return(java.util.Collections.synchronizedCollection(input));
	}
	private static java.util.Set wrapCollection(java.util.Set input) {
		return(java.util.Collections.synchronizedSet(input));
	}
	/**
	 * Wraps without copying, so later changes to the input stay visible through the result, but
	 * the result itself rejects modification.
	 */
	private static java.util.Collection wrapReadOnly(java.util.Collection input) {
		return(java.util.Collections.unmodifiableCollection(input));
	}
	private static java.util.Set wrapReadOnly(java.util.Set input) {
		return(java.util.Collections.unmodifiableSet(input));
	}


	/**
	 * Getter-only view of the enclosing instance; besides the implicit reference to that instance,
	 * it holds no state of its own.
	 */
	private final class ReadOnlyFreeAirtimeOptionsValue
	  implements java.lang.Cloneable, Serializable
	{

		private FreeAirtimeOptionsValue underlying() {
			return (FreeAirtimeOptionsValue.this);
		}
		public String getRecordStatus(){
			return(underlying().recordStatus);
		}
		public String getItemCode(){
			return(underlying().itemCode);
		}
		public String getTimeZoneCode(){
			return(underlying().timeZoneCode);
		}
		public String getTollPlan(){
			return(underlying().tollPlan);
		}
		public String getInternationalTollPlan(){
			return(underlying().internationalTollPlan);
		}
		public Integer getRecordId(){
			return(underlying().recordId);
		}
		public Integer getUpdatedBy(){
			return(underlying().updatedBy);
		}
		public java.util.Date getUpdatedDate(){
			// Like the outer getter, hands back the stored Date instance itself.
			return(underlying().updatedDate);
		}
		public Boolean getDeleted(){
			return(underlying().deleted);
		}
		public Integer getDeletedBy(){
			return(underlying().deletedBy);
		}
		public java.util.Date getDeletedDate(){
			return(underlying().deletedDate);
		}
		public int hashCode() {
			// Scaling by 101 keeps the view's hash different from the value's own hash, while
			// views over equal values still hash alike.
			return 101 * underlying().hashCode();
		}
		public boolean equals(java.lang.Object o) {
			// Only another view can match here; passing a FreeAirtimeOptionsValue itself gives
			// false.
			if (o instanceof FreeAirtimeOptionsValue.ReadOnlyFreeAirtimeOptionsValue) {
				return equals((FreeAirtimeOptionsValue.ReadOnlyFreeAirtimeOptionsValue) o);
			}
			return(false);
		}
		public boolean equals(FreeAirtimeOptionsValue.ReadOnlyFreeAirtimeOptionsValue that) {
			if (null ==that){
				return false;
			} else {
				// Two views are equal when their underlying values are equal, even if they wrap
				// different instances.
				return(underlying().equals(that.underlying()));
			}
		}
	}

}
