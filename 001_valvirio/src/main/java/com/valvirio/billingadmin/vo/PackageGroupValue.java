/*
 * Holds one package-group record as eight nullable fields, each paired with a flag that its setter
 * turns on, so callers can tell a field assigned even to null from one never touched. recordId
 * doubles as the primary key: setRecordId and setPrimaryKey keep primaryKey equal to it, and
 * hasIdentity reports whether it was ever set. equals, isIdentical and hashCode all work over the
 * same eight data fields and ignore both the flags and primaryKey. getReadOnlyPackageGroupValue
 * hands out a getter-only view that reads this object's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class PackageGroupValue extends AbstractPackageGroupValue
		implements java.io.Serializable, Cloneable {
	
	/**
	 * Each flag below follows the same rule: false after the no-argument constructor, true once
	 * the matching setter or either copying constructor runs, and no shown method sets it back to
	 * false.
	 */
	private String packageId;
	
	private boolean packageIdHasBeenSet = false;
	
	private Integer recordId;
	
	private boolean recordIdHasBeenSet = false;
	
	private String description;
	
	private boolean descriptionHasBeenSet = false;
	
	private Integer updatedBy;
	
	private boolean updatedByHasBeenSet = false;
	
	private Date updatedDate;
	
	private boolean updatedDateHasBeenSet = false;
	
	/**
	 * Three states, null, TRUE and FALSE; equals treats null as matching only null.
	 */
	private Boolean deleted;
	
	private boolean deletedHasBeenSet = false;
	
	private Integer deletedBy;
	
	private boolean deletedByHasBeenSet = false;
	
	private Date deletedDate;
	
	private boolean deletedDateHasBeenSet = false;
	
	/**
	 * Kept in step with recordId by setRecordId; it is left out of equals and hashCode.
	 */
	private Integer primaryKey;
	
	public PackageGroupValue () {}
	
	/**
	 * Goes through the setters, so every flag ends up true even for null arguments; setRecordId
	 * has already copied recordId into primaryKey before the last line assigns it again.
	 */
	public PackageGroupValue (
			String packageId,
			Integer recordId,
			String description,
			Integer updatedBy,
			Date updatedDate,
			Boolean deleted,
			Integer deletedBy,
			Date deletedDate) {
		setPackageId(packageId);
		setRecordId(recordId);
		setDescription(description);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		this.primaryKey = getRecordId();
	}
	
	/**
	 * Copies references, so Date objects are shared with otherValue and a setTime on one shows in
	 * both; every flag becomes true even where otherValue never set that field.
	 */
	public PackageGroupValue(PackageGroupValue otherValue) {
		this.packageId = otherValue.packageId;
		this.packageIdHasBeenSet = true;
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;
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
		this.primaryKey = getRecordId();
	}
	
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	
	/**
	 * setRecordId rewrites primaryKey with the same pk and also marks recordId as set, so after
	 * setPrimaryKey(7) both getters return 7 and hasIdentity is true.
	 */
	public void setPrimaryKey(Integer pk) {
		primaryKey = pk;
		setRecordId(pk);
	}
	
	public String getPackageId()
	{
		return packageId;
	}
	
	public void setPackageId(String packageId)
	{
		this.packageId = packageId;
		this.packageIdHasBeenSet = true;
	}
	
	public boolean packageIdHasBeenSet()
	{
		return packageIdHasBeenSet;
	}
	
	public Integer getRecordId()
	{
		return recordId;
	}
	
	/**
	 * Writing recordId also rewrites primaryKey, so setRecordId(null) makes getPrimaryKey return
	 * null too.
	 */
	public void setRecordId(Integer recordId)
	{
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
	}
	
	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
		this.descriptionHasBeenSet = true;
	}
	
	public boolean descriptionHasBeenSet()
	{
		return descriptionHasBeenSet;
	}
	
	public Integer getUpdatedBy()
	{
		return updatedBy;
	}
	
	public void setUpdatedBy(Integer updatedBy)
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}
	
	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}
	
	public Date getUpdatedDate()
	{
		return updatedDate;
	}
	
	public void setUpdatedDate(Date updatedDate)
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}
	
	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}
	
	public Boolean getDeleted()
	{
		return deleted;
	}
	
	public void setDeleted(Boolean deleted)
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}
	
	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}
	
	public Integer getDeletedBy()
	{
		return deletedBy;
	}
	
	public void setDeletedBy(Integer deletedBy)
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}
	
	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}
	
	public Date getDeletedDate()
	{
		return deletedDate;
	}
	
	public void setDeletedDate(Date deletedDate)
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}
	
	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}
	/**
	 * Fields appear in declaration order and a null one prints as the word null, e.g.
	 * "{packageId=P1 recordId=null ...}".
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer("{");
		str.append("packageId=" + getPackageId()
				+ " recordId=" + getRecordId()
				+ " description=" + getDescription()
				+ " updatedBy=" + getUpdatedBy()
				+ " updatedDate=" + getUpdatedDate()
				+ " deleted=" + getDeleted()
				+ " deletedBy=" + getDeletedBy()
				+ " deletedDate=" + getDeletedDate());
		str.append('}');
		return(str.toString());
	}
	/**
	 * True once recordId was assigned by a setter, setPrimaryKey or a constructor other than the
	 * no-argument one, even if the value was null.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}
	/**
	 * Same null-matches-only-null test as the typed equals, but it walks all eight fields without
	 * returning early and has no same-reference shortcut; an argument of another type gives false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof PackageGroupValue) {
			PackageGroupValue that = (PackageGroupValue)other;
			boolean lEquals = true;
			if( this.packageId == null ) {
				lEquals = lEquals && (that.packageId == null);
			} else {
				lEquals = lEquals && (this.packageId.equals(that.packageId));
			}
			if( this.recordId == null ) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			}
			if( this.description == null ) {
				lEquals = lEquals && (that.description == null);
			} else {
				lEquals = lEquals && (this.description.equals(that.description));
			}
			if( this.updatedBy == null ) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
			}
			if( this.updatedDate == null ) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
			}
			if( this.deleted == null ) {
				lEquals = lEquals && (that.deleted == null);
			} else {
				lEquals = lEquals && (this.deleted.equals(that.deleted));
			}
			if( this.deletedBy == null ) {
				lEquals = lEquals && (that.deletedBy == null);
			} else {
				lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
			}
			if( this.deletedDate == null ) {
				lEquals = lEquals && (that.deletedDate == null);
			} else {
				lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
			}
			return lEquals;
		} else {
			return false;
		}
	}
	public boolean equals(Object other) {
		if ( !(other instanceof PackageGroupValue) ) return false;
		return this.equals( (PackageGroupValue) other );
	}
	
	/**
	 * For each field the != test passes identical references and two nulls, a lone null fails, and
	 * otherwise equals decides; e.g. two distinct "A" strings pass, null against "A" returns false
	 * at once.
	 */
	public boolean equals(PackageGroupValue that) {
		if( this == that ) return true;
		if( null == that ) return false;
		
		if(this.packageId != that.packageId) {
			if((this.packageId == null) || (that.packageId == null)) {
				return false;
			}
			if(!this.packageId.equals(that.packageId)) {
				return false;
			}
		}
		if(this.recordId != that.recordId) {
			if((this.recordId == null) || (that.recordId == null)) {
				return false;
			}
			if(!this.recordId.equals(that.recordId)) {
				return false;
			}
		}
		if(this.description != that.description) {
			if((this.description == null) || (that.description == null)) {
				return false;
			}
			if(!this.description.equals(that.description)) {
				return false;
			}
		}
		if(this.updatedBy != that.updatedBy) {
			if((this.updatedBy == null) || (that.updatedBy == null)) {
				return false;
			}
			if(!this.updatedBy.equals(that.updatedBy)) {
				return false;
			}
		}
		if(this.updatedDate != that.updatedDate) {
			if((this.updatedDate == null) || (that.updatedDate == null)) {
				return false;
			}
			if(!this.updatedDate.equals(that.updatedDate)) {
				return false;
			}
		}
		if(this.deleted != that.deleted) {
			if((this.deleted == null) || (that.deleted == null)) {
				return false;
			}
			if(!this.deleted.equals(that.deleted)) {
				return false;
			}
		}
		if(this.deletedBy != that.deletedBy) {
			if((this.deletedBy == null) || (that.deletedBy == null)) {
				return false;
			}
			if(!this.deletedBy.equals(that.deletedBy)) {
				return false;
			}
		}
		if(this.deletedDate != that.deletedDate) {
			if((this.deletedDate == null) || (that.deletedDate == null)) {
				return false;
			}
			if(!this.deletedDate.equals(that.deletedDate)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns whatever copy super.clone makes; this method does not touch the flags itself, unlike
	 * the copy constructor, which sets them all true.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		PackageGroupValue o = null;
		o = (com.valvirio.billingadmin.vo.PackageGroupValue) super.clone();
		return o;
	}
	/**
	 * A new view per call; nothing is copied, so later setter calls on this object show through
	 * it.
	 */
	public ReadOnlyPackageGroupValue getReadOnlyPackageGroupValue() {
		return new ReadOnlyPackageGroupValue();
	}
	
	/**
	 * Uses the same eight fields as equals, so equal values hash alike; a null adds 0. After the
	 * first step result is 37*17 + packageId's hash, i.e. 629 plus that hash, and int overflow
	 * wraps silently.
	 */
	public int hashCode()
	{
		int result = 17;
		result = 37*result + (packageId!=null ? packageId.hashCode() : 0);
		result = 37*result + (recordId!=null ? recordId.hashCode() : 0);
		result = 37*result + (description!=null ? description.hashCode() : 0);
		result = 37*result + (updatedBy!=null ? updatedBy.hashCode() : 0);
		result = 37*result + (updatedDate!=null ? updatedDate.hashCode() : 0);
		result = 37*result + (deleted!=null ? deleted.hashCode() : 0);
		result = 37*result + (deletedBy!=null ? deletedBy.hashCode() : 0);
		result = 37*result + (deletedDate!=null ? deletedDate.hashCode() : 0);
		return result;
	}
	
	/**
	 * The overload is picked by the argument's static type: a Set-typed argument gets
	 * synchronizedSet, any other Collection synchronizedCollection; both are views backed by
	 * input.
	 */
	private static Collection wrapCollection( Collection input ) {
		return Collections.synchronizedCollection(input);
	}
	
	private static Set wrapCollection( Set input ) {
		return Collections.synchronizedSet(input);
	}
	
	private static Collection wrapReadOnly( Collection input ) {
		return Collections.unmodifiableCollection(input);
	}
	
	private static Set wrapReadOnly( Set input ) {
		return Collections.unmodifiableSet(input);
	}
	
	/**
	 * Non-static, so each view holds its enclosing value, and serializing a view serializes that
	 * value too.
	 */
	private final class ReadOnlyPackageGroupValue
			implements Cloneable, java.io.Serializable {
		private PackageGroupValue underlying() {
			return PackageGroupValue.this;
		}
		
		public String getPackageId() {
			return underlying().packageId;
		}
		
		public Integer getRecordId() {
			return underlying().recordId;
		}
		
		public String getDescription() {
			return underlying().description;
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
		
		public int hashCode() {
			return 101*underlying().hashCode();
		}
		
		public boolean equals(Object o) {
			if (o instanceof ReadOnlyPackageGroupValue) {
				return this.equals( (ReadOnlyPackageGroupValue) o );
			} else {
				return false;
			}
		}
		/**
		 * Views of two distinct but field-equal values compare equal; a view never equals its
		 * owner, since equals(Object) accepts only another view.
		 */
		public boolean equals(ReadOnlyPackageGroupValue that) {
			if( null == that ) return false;
			return underlying().equals(that.underlying());
		}
	}
}
