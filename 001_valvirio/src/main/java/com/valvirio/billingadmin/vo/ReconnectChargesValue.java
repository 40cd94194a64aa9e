/*
 * Holds one reconnection-charge record: nine decimal rates, a record id, and audit fields for the
 * last update and for deletion. Each field has a companion flag that turns true once a setter or
 * constructor assigns it, even when the value assigned is null. The primary key is kept equal to
 * the record id, because each constructor and both setPrimaryKey and setRecordId write the two
 * together. Equality, hashing and toString cover the fifteen data fields, never the flags or
 * primaryKey. An inner read-only view exposes the same fields through getters that read the live
 * instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * Class use to store Reconnection charges.
 * 
 */
public class ReconnectChargesValue extends AbstractReconnectChargesValue implements Serializable, Cloneable{

	/**
	 * Each rateN pairs with a rateNHasBeenSet flag that starts false and is raised only by a
	 * setter or constructor, so false means never assigned, while a null value with a true flag
	 * means explicitly assigned null.
	 */
	private BigDecimal rate1;
	private boolean rate1HasBeenSet = false; 
	private BigDecimal rate2;
	private boolean rate2HasBeenSet = false;
	private BigDecimal rate3;
	private boolean rate3HasBeenSet = false;
	private BigDecimal rate4;
	private boolean rate4HasBeenSet = false;
	private BigDecimal rate5;
	private boolean rate5HasBeenSet = false;
	private BigDecimal rate6;
	private boolean rate6HasBeenSet = false;
	private BigDecimal rate7;
	private boolean rate7HasBeenSet = false;
	private BigDecimal rate8;
	private boolean rate8HasBeenSet = false;
	private BigDecimal rate9;
	private boolean rate9HasBeenSet = false;
	
	/**
	 * The record id and audit fields follow the same value-plus-flag pattern; recordId
	 * additionally drives primaryKey through setRecordId.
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
	 * No companion flag; every write path keeps this equal to recordId, and it takes no part in
	 * equals, hashCode or toString.
	 */
	private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false, so hasIdentity reports false until a record id
	 * or primary key is set.
	 */
	public ReconnectChargesValue() {
	}

	/**
	 * Assigns through the setters rather than the fields, so all fifteen flags become true even
	 * for null arguments.
	 */
	public ReconnectChargesValue(
		BigDecimal rate1,
		BigDecimal rate2,
		BigDecimal rate3,
		BigDecimal rate4,
		BigDecimal rate5,
		BigDecimal rate6,
		BigDecimal rate7,
		BigDecimal rate8,
		BigDecimal rate9,
		Integer recordId,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate
		) {
		this.setRate1(rate1);
		this.setRate2(rate2);
		this.setRate3(rate3);
		this.setRate4(rate4);
		this.setRate5(rate5);
		this.setRate6(rate6);
		this.setRate7(rate7);
		this.setRate8(rate8);
		this.setRate9(rate9);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// setRecordId has already stored the record id in primaryKey, so this leaves the two
		// equal.
		this.primaryKey = getRecordId();
	}


	/**
	 * Copies field references and marks every flag true whatever otherValue's flags were, so an
	 * unassigned field in the source becomes an assigned null here. Date objects are shared with
	 * the source rather than duplicated, and a null otherValue throws NullPointerException on the
	 * first field read.
	 */
	public ReconnectChargesValue(ReconnectChargesValue otherValue) {
		this.rate1 = otherValue.rate1;
		this.rate1HasBeenSet = true;
		this.rate2 = otherValue.rate2;
		this.rate2HasBeenSet = true;
		this.rate3 = otherValue.rate3;
		this.rate3HasBeenSet = true;
		this.rate4 = otherValue.rate4;
		this.rate4HasBeenSet = true;
		this.rate5 = otherValue.rate5;
		this.rate5HasBeenSet = true;
		this.rate6 = otherValue.rate6;
		this.rate6HasBeenSet = true;
		this.rate7 = otherValue.rate7;
		this.rate7HasBeenSet = true;
		this.rate8 = otherValue.rate8;
		this.rate8HasBeenSet = true;
		this.rate9 = otherValue.rate9;
		this.rate9HasBeenSet = true;
		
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

		// Derives the key from the copied recordId, not from otherValue.primaryKey.
		this.primaryKey = getRecordId();
	}

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Also marks recordId as assigned, so after setPrimaryKey(null) hasIdentity still returns
	 * true.
	 */
	public void setPrimaryKey(Integer pk) {
		this.primaryKey = pk;
		this.setRecordId(pk);
	}

	
	public BigDecimal getRate1(){
		return rate1;
	}
	/**
	 * Raising the flag on every call lets callers tell "set to null" apart from "never set"; the
	 * other setters below work the same way.
	 */
	public void setRate1(BigDecimal val){
		this.rate1 = val;
		rate1HasBeenSet = true;
	}

	/**
	 * Reports only whether a setter or constructor ran, not whether the stored value is non-null.
	 */
	public boolean rate1HasBeenSet() {
		return rate1HasBeenSet;
	}
	
	

	public BigDecimal getRate2(){
		return rate2;
	}
	public void setRate2(BigDecimal val){
		this.rate2 = val;
		rate2HasBeenSet = true;
	}

	public boolean rate2HasBeenSet() {
		return rate2HasBeenSet;
	}
	

	public BigDecimal getRate3(){
		return rate3;
	}
	public void setRate3(BigDecimal val){
		this.rate3 = val;
		rate3HasBeenSet = true;
	}

	public boolean rate3HasBeenSet() {
		return rate3HasBeenSet;
	}
	

	public BigDecimal getRate4(){
		return rate4;
	}
	public void setRate4(BigDecimal val){
		this.rate4 = val;
		rate4HasBeenSet = true;
	}

	public boolean rate4HasBeenSet() {
		return rate4HasBeenSet;
	}
	

	public BigDecimal getRate5(){
		return rate5;
	}
	public void setRate5(BigDecimal val){
		this.rate5 = val;
		rate5HasBeenSet = true;
	}

	public boolean rate5HasBeenSet() {
		return rate5HasBeenSet;
	}
	

	public BigDecimal getRate6(){
		return rate6;
	}
	public void setRate6(BigDecimal val){
		this.rate6 = val;
		rate6HasBeenSet = true;
	}

	public boolean rate6HasBeenSet() {
		return rate6HasBeenSet;
	}
	

	public BigDecimal getRate7(){
		return rate7;
	}
	public void setRate7(BigDecimal val){
		this.rate7 = val;
		rate7HasBeenSet = true;
	}

	public boolean rate7HasBeenSet() {
		return rate7HasBeenSet;
	}
	

	public BigDecimal getRate8(){
		return rate8;
	}
	public void setRate8(BigDecimal val){
		this.rate8 = val;
		rate8HasBeenSet = true;
	}

	public boolean rate8HasBeenSet() {
		return rate8HasBeenSet;
	}
	

	public BigDecimal getRate9(){
		return rate9;
	}
	public void setRate9(BigDecimal val){
		this.rate9 = val;
		rate9HasBeenSet = true;
	}

	public boolean rate9HasBeenSet() {
		return rate9HasBeenSet;
	}
	



	public Integer getRecordId(){
		return recordId;
	}
	/**
	 * Keeps primaryKey in step: after setRecordId(42), both getRecordId and getPrimaryKey return
	 * 42 and recordIdHasBeenSet returns true.
	 */
	public void setRecordId(Integer val){
		this.recordId = val;
		recordIdHasBeenSet = true;
		this.primaryKey = val;
	}

	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	

	public Integer getUpdatedBy(){
		return updatedBy;
	}
	public void setUpdatedBy(Integer val){
		this.updatedBy = val;
		updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}
	

	public Date getUpdatedDate(){
		return updatedDate;
	}
	public void setUpdatedDate(Date val){
		this.updatedDate = val;
		updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}
	

	public Boolean getDeleted(){
		return deleted;
	}
	public void setDeleted(Boolean val){
		this.deleted = val;
		deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}
	

	public Integer getDeletedBy(){
		return deletedBy;
	}
	public void setDeletedBy(Integer val){
		this.deletedBy = val;
		deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}
	

	public Date getDeletedDate(){
		return deletedDate;
	}
	public void setDeletedDate(Date val){
		this.deletedDate = val;
		deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	
	/**
	 * Lists the fifteen data fields inside braces, separated by single spaces, with nulls printed
	 * as "null", for example "{rate1=1.50 rate2=null ... deletedDate=null}". Flags and primaryKey
	 * are left out.
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		str.append("rate1=" + getRate1()	+ " " +
				"rate2=" + getRate2()	+ " " +
				"rate3=" + getRate3()	+ " " +
				"rate4=" + getRate4()	+ " " +
				"rate5=" + getRate5()	+ " " +
				"rate6=" + getRate6()	+ " " +
				"rate7=" + getRate7()	+ " " +
				"rate8=" + getRate8()	+ " " +
				"rate9=" + getRate9()	+ " " +
				"recordId=" + getRecordId()	+ " " +
				"updatedBy=" + getUpdatedBy()	+ " " +
				"updatedDate=" + getUpdatedDate()	+ " " +
				"deleted=" + getDeleted()	+ " " +
				"deletedBy=" + getDeletedBy()	+ " " +
				"deletedDate=" + getDeletedDate()	
				);
		str.append('}');
		return(str.toString());
	}

	/**
	 * Depends only on the flag, so an instance whose record id was explicitly set to null still
	 * counts as having identity.
	 */
	protected boolean hasIdentity() {
		if(recordIdHasBeenSet ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Compares all fifteen fields with null-safe equality, and a null or foreign argument fails
	 * the instanceof test. Unlike the typed equals, it evaluates every field instead of returning
	 * at the first mismatch. BigDecimal equality includes scale, so rates 2.5 and 2.50 are not
	 * identical.
	 */
	public boolean isIdentical(Object other) {
		if(!(other instanceof ReconnectChargesValue)) {
			return false;
		}
		ReconnectChargesValue that = (ReconnectChargesValue)other;
		// Starts true and is ANDed with each field's result; once false it stays false.
		boolean lEquals = true;
		if(this.rate1 == null) {
			lEquals = lEquals && (that.rate1 == null);
		}
		else {
			lEquals = lEquals && this.rate1.equals(that.rate1);
		}
		if(this.rate2 == null) {
			lEquals = lEquals && (that.rate2 == null);
		}
		else {
			lEquals = lEquals && this.rate2.equals(that.rate2);
		}
		if(this.rate3 == null) {
			lEquals = lEquals && (that.rate3 == null);
		}
		else {
			lEquals = lEquals && this.rate3.equals(that.rate3);
		}
		if(this.rate4 == null) {
			lEquals = lEquals && (that.rate4 == null);
		}
		else {
			lEquals = lEquals && this.rate4.equals(that.rate4);
		}
		if(this.rate5 == null) {
			lEquals = lEquals && (that.rate5 == null);
		}
		else {
			lEquals = lEquals && this.rate5.equals(that.rate5);
		}
		if(this.rate6 == null) {
			lEquals = lEquals && (that.rate6 == null);
		}
		else {
			lEquals = lEquals && this.rate6.equals(that.rate6);
		}
		if(this.rate7 == null) {
			lEquals = lEquals && (that.rate7 == null);
		}
		else {
			lEquals = lEquals && this.rate7.equals(that.rate7);
		}
		if(this.rate8 == null) {
			lEquals = lEquals && (that.rate8 == null);
		}
		else {
			lEquals = lEquals && this.rate8.equals(that.rate8);
		}
		if(this.rate9 == null) {
			lEquals = lEquals && (that.rate9 == null);
		}
		else {
			lEquals = lEquals && this.rate9.equals(that.rate9);
		}
		if(this.recordId == null) {
			lEquals = lEquals && (that.recordId == null);
		}
		else {
			lEquals = lEquals && this.recordId.equals(that.recordId);
		}
		if(this.updatedBy == null) {
			lEquals = lEquals && (that.updatedBy == null);
		}
		else {
			lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
		}
		if(this.updatedDate == null) {
			lEquals = lEquals && (that.updatedDate == null);
		}
		else {
			lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
		}
		if(this.deleted == null) {
			lEquals = lEquals && (that.deleted == null);
		}
		else {
			lEquals = lEquals && this.deleted.equals(that.deleted);
		}
		if(this.deletedBy == null) {
			lEquals = lEquals && (that.deletedBy == null);
		}
		else {
			lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
		}
		if(this.deletedDate == null) {
			lEquals = lEquals && (that.deletedDate == null);
		}
		else {
			lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
		}

		return (lEquals);
	}

	/**
	 * The instanceof test rejects null and unrelated types, then the cast routes the call to the
	 * typed overload, which does the field comparison.
	 */
	public boolean equals(Object other) {
		if(!(other instanceof ReconnectChargesValue)) {
			return false;
		}
		return this.equals((ReconnectChargesValue)other);
	}

	/**
	 * Returns early on the same reference or a null argument, then checks fields in declaration
	 * order and returns false at the first difference.
	 */
	public boolean equals(ReconnectChargesValue that) {
		if(this == that) return true;
		if(null == that) return false;
		// Fields holding the same reference, including both null, skip the equals call. For
		// example, rate1 of 1.0 against 1.00 gets past the null check, but BigDecimal.equals sees
		// different scales and the method returns false.
		if(this.rate1 != that.rate1) {
			if(this.rate1 == null  || that.rate1 == null) {
				return false;
			}
			if(!this.rate1.equals(that.rate1)) return false;
		}
		if(this.rate2 != that.rate2) {
			if(this.rate2 == null  || that.rate2 == null) {
				return false;
			}
			if(!this.rate2.equals(that.rate2)) return false;
		}
		if(this.rate3 != that.rate3) {
			if(this.rate3 == null  || that.rate3 == null) {
				return false;
			}
			if(!this.rate3.equals(that.rate3)) return false;
		}
		if(this.rate4 != that.rate4) {
			if(this.rate4 == null  || that.rate4 == null) {
				return false;
			}
			if(!this.rate4.equals(that.rate4)) return false;
		}
		if(this.rate5 != that.rate5) {
			if(this.rate5 == null  || that.rate5 == null) {
				return false;
			}
			if(!this.rate5.equals(that.rate5)) return false;
		}
		if(this.rate6 != that.rate6) {
			if(this.rate6 == null  || that.rate6 == null) {
				return false;
			}
			if(!this.rate6.equals(that.rate6)) return false;
		}
		if(this.rate7 != that.rate7) {
			if(this.rate7 == null  || that.rate7 == null) {
				return false;
			}
			if(!this.rate7.equals(that.rate7)) return false;
		}
		if(this.rate8 != that.rate8) {
			if(this.rate8 == null  || that.rate8 == null) {
				return false;
			}
			if(!this.rate8.equals(that.rate8)) return false;
		}
		if(this.rate9 != that.rate9) {
			if(this.rate9 == null  || that.rate9 == null) {
				return false;
			}
			if(!this.rate9.equals(that.rate9)) return false;
		}
		if(this.recordId != that.recordId) {
			if(this.recordId == null  || that.recordId == null) {
				return false;
			}
			if(!this.recordId.equals(that.recordId)) return false;
		}
		if(this.updatedBy != that.updatedBy) {
			if(this.updatedBy == null  || that.updatedBy == null) {
				return false;
			}
			if(!this.updatedBy.equals(that.updatedBy)) return false;
		}
		// Date equality compares the millisecond instant, so two separate Date objects for the
		// same moment pass.
		if(this.updatedDate != that.updatedDate) {
			if(this.updatedDate == null  || that.updatedDate == null) {
				return false;
			}
			if(!this.updatedDate.equals(that.updatedDate)) return false;
		}
		if(this.deleted != that.deleted) {
			if(this.deleted == null  || that.deleted == null) {
				return false;
			}
			if(!this.deleted.equals(that.deleted)) return false;
		}
		if(this.deletedBy != that.deletedBy) {
			if(this.deletedBy == null  || that.deletedBy == null) {
				return false;
			}
			if(!this.deletedBy.equals(that.deletedBy)) return false;
		}
		if(this.deletedDate != that.deletedDate) {
			if(this.deletedDate == null  || that.deletedDate == null) {
				return false;
			}
			if(!this.deletedDate.equals(that.deletedDate)) return false;
		}

		return true;
	}

	/**
	 * The cast relies on the superclass clone returning an object of this runtime class. Anything
	 * not copied explicitly here is shared between the original and the clone.
	 */
	public Object clone() throws CloneNotSupportedException {
		ReconnectChargesValue other = (ReconnectChargesValue)super.clone();
		return other;
	}

	/**
	 * Builds a new view on each call; every view reads this instance directly, so later setter
	 * calls show through, and two views of equal instances compare equal.
	 */
	public ReadOnlyReconnectChargesValue getReadOnlyReconnectChargesValue() {
		return new ReadOnlyReconnectChargesValue();
	}


	/**
	 * Seeds with 17 and folds each field in as 37 times the running result plus that field's hash,
	 * with 0 for null. It hashes the same fields the typed equals compares, so equal instances
	 * give equal hashes. With every field null the result is 17 multiplied by 37 fifteen times,
	 * wrapped by int overflow.
	 */
	public int hashCode() {
		int result = 17;
		result = 37*result + ((this.rate1 != null) ? this.rate1.hashCode() : 0);
		result = 37*result + ((this.rate2 != null) ? this.rate2.hashCode() : 0);
		result = 37*result + ((this.rate3 != null) ? this.rate3.hashCode() : 0);
		result = 37*result + ((this.rate4 != null) ? this.rate4.hashCode() : 0);
		result = 37*result + ((this.rate5 != null) ? this.rate5.hashCode() : 0);
		result = 37*result + ((this.rate6 != null) ? this.rate6.hashCode() : 0);
		result = 37*result + ((this.rate7 != null) ? this.rate7.hashCode() : 0);
		result = 37*result + ((this.rate8 != null) ? this.rate8.hashCode() : 0);
		result = 37*result + ((this.rate9 != null) ? this.rate9.hashCode() : 0);
		result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
		result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		return result;
	}

	static private Collection wrapCollection(Collection s) {
		return java.util.Collections.synchronizedCollection(s);
	}

	static private Set wrapCollection(Set s) {
		return java.util.Collections.synchronizedSet(s);
	}

	static private Collection wrapReadOnly(Collection s) {
		return java.util.Collections.unmodifiableCollection(s);
	}

	static private Set wrapReadOnly(Set s) {
		return java.util.Collections.unmodifiableSet(s);
	}

	/**
	 * Non-static, so each view holds its enclosing ReconnectChargesValue; serializing a view also
	 * serializes that instance. It offers getters only, so values can change only through the
	 * enclosing object.
	 */
	private final class ReadOnlyReconnectChargesValue implements Cloneable, Serializable {

		/**
		 * Returns the enclosing instance that every getter, equals and hashCode in this view
		 * delegate to.
		 */
		private ReconnectChargesValue underlying() {
			return ReconnectChargesValue.this;
		}

		/**
		 * Reads the enclosing object's field directly rather than through its getter; the
		 * remaining getters do the same.
		 */
		public BigDecimal getRate1(){
			return underlying().rate1;
		}

		
		public BigDecimal getRate2(){
			return underlying().rate2;
		}

		
		public BigDecimal getRate3(){
			return underlying().rate3;
		}

		
		public BigDecimal getRate4(){
			return underlying().rate4;
		}

		
		public BigDecimal getRate5(){
			return underlying().rate5;
		}

		
		public BigDecimal getRate6(){
			return underlying().rate6;
		}

		
		public BigDecimal getRate7(){
			return underlying().rate7;
		}

		
		public BigDecimal getRate8(){
			return underlying().rate8;
		}

		public BigDecimal getRate9(){
			return underlying().rate9;
		}
		public Integer getRecordId(){
			return underlying().recordId;
		}

		public Integer getUpdatedBy(){
			return underlying().updatedBy;
		}

		public Date getUpdatedDate(){
			return underlying().updatedDate;
		}

		public Boolean getDeleted(){
			return underlying().deleted;
		}

		public Integer getDeletedBy(){
			return underlying().deletedBy;
		}

		public Date getDeletedDate(){
			return underlying().deletedDate;
		}

		/**
		 * Scales the enclosing object's hash by 101, which keeps views that delegate to equal
		 * records hashing alike, as the equals methods below require.
		 */
		public int hashCode() {
			return (101 * underlying().hashCode());
		}

		/**
		 * Only another read-only view can match; a plain ReconnectChargesValue with the same
		 * fields compares unequal here.
		 */
		public boolean equals(Object o) {
			if(o instanceof ReadOnlyReconnectChargesValue) {
				return this.equals((ReadOnlyReconnectChargesValue)o);
			}
			return false;
		}

		/**
		 * Two views are equal exactly when their enclosing records pass the typed equals, so views
		 * of separate instances with matching fields compare equal.
		 */
		public boolean equals(ReadOnlyReconnectChargesValue that) {
			if(null == that) return false;
			return this.underlying().equals(that.underlying());
		}

	}
}
