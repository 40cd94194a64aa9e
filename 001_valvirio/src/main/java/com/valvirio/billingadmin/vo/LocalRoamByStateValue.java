/*
 * Holds the twelve attributes of a local roam by state record. Each attribute is paired with a
 * flag that records whether it has ever been assigned. recordId doubles as the primary key: every
 * constructor, setRecordId and setPrimaryKey leave recordId and primaryKey equal. equals,
 * isIdentical and hashCode look only at the twelve attribute values, not at the flags or
 * primaryKey, so values built in different ways can still compare equal. A shallow clone and a
 * read-only inner view are the other ways to hand the data on, and the view reads its owner's live
 * fields rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/* 
 * This is a ValueObject class for a local roam by state record.
 *  
 */

public class LocalRoamByStateValue extends AbstractLocalRoamByStateValue implements Serializable, Cloneable {
	
	// Attributes
	private String ratePlanCode;
	/**
	 * Each attribute has a companion HasBeenSet flag that starts false and turns true on any
	 * setter call, even one passing null. This lets callers tell an attribute that was never
	 * assigned from one that was deliberately set to null.
	 */
	private boolean ratePlanCodeHasBeenSet = false;
	private String servingStateCode;
	private boolean servingStateCodeHasBeenSet = false;
	private String rerateTo;
	private boolean rerateToHasBeenSet = false;
	private String localRoamSuffix;
	private boolean localRoamSuffixHasBeenSet = false;
	private String rerateFlag;
	private boolean rerateFlagHasBeenSet = false;
	private String internationalTollTreatment;
	private boolean internationalTollTreatmentHasBeenSet = false;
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
	 * Mirror of recordId with no set-flag of its own; it is left out of equals, isIdentical,
	 * hashCode and toString, so it never affects comparison.
	 */
	private Integer primaryKey;
	
	/**
	 * Constructor for LocalRoamByStateValue
	 */
	public LocalRoamByStateValue() {
	}
	/**
	 * Constructor for LocalRoamByStateValue setting all attributes
	 */
	public LocalRoamByStateValue(final String ratePlanCode, final String servingStateCode, final String rerateTo, final String localRoamSuffix, final String rerateFlag, final String internationalTollTreatment, final Integer recordId, final Integer updatedBy, final Date updatedDate, final Boolean deleted, final Integer deletedBy, final Date deletedDate) {
		// Going through the setters rather than the fields marks every flag true, null arguments
		// included, so hasIdentity returns true after this constructor even when recordId is null.
		setRatePlanCode(ratePlanCode);
		setServingStateCode(servingStateCode);
		setRerateTo(rerateTo);
		setLocalRoamSuffix(localRoamSuffix);
		setRerateFlag(rerateFlag);
		setInternationalTollTreatment(internationalTollTreatment);
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// setRecordId above has already copied recordId into primaryKey; this assigns the same
		// value again, so both stay equal.
		this.primaryKey = getRecordId();
	}
	/**
	 * Copy Constructor for LocalRoamByStateValue given another
	 * @param otherValue
	 */
	public LocalRoamByStateValue(final LocalRoamByStateValue otherValue) {
		// Fields are copied directly and every flag is forced to true whatever otherValue's flags
		// were, so a copy of an untouched value reports all attributes as set. A null otherValue
		// throws NullPointerException at this first field read.
		this.ratePlanCode = otherValue.ratePlanCode;
		this.ratePlanCodeHasBeenSet = true;
		this.servingStateCode = otherValue.servingStateCode;
		this.servingStateCodeHasBeenSet = true;
		this.rerateTo = otherValue.rerateTo;
		this.rerateToHasBeenSet = true;
		this.localRoamSuffix = otherValue.localRoamSuffix;
		this.localRoamSuffixHasBeenSet = true;
		this.rerateFlag = otherValue.rerateFlag;
		this.rerateFlagHasBeenSet = true;
		this.internationalTollTreatment = otherValue.internationalTollTreatment;
		this.internationalTollTreatmentHasBeenSet = true;
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;
		// The Date object is shared with otherValue rather than duplicated, so mutating it through
		// either value shows in both.
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;
		// Needed because the fields above were assigned directly, bypassing setRecordId, which is
		// what normally keeps primaryKey in step with recordId.
		this.primaryKey = getRecordId();
	}
	
	// Helper for the relationship between recordId and primaryKey
	/**
	 * Get the assigned primary Key of the value
	 * @return Integer
	 */
	public Integer getPrimaryKey(){
		// Unlike the attribute getters, this has no matching set-flag, so a null result cannot say
		// whether a key was assigned.
		return primaryKey;
	}

	/**
	 * Set the Record Id this is also the entity primary Key
	 * @param primaryKey
	 */
	public void setPrimaryKey(final Integer primaryKey){
		// Routing through setRecordId turns recordIdHasBeenSet true, so hasIdentity reports true
		// afterwards; setRecordId also writes primaryKey again with the same value.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}
	
	public String getRatePlanCode() {
		return ratePlanCode;
	}
	
	/**
	 * Set the 'RatePlanCode' attribute in this value object.
	 */
	public void setRatePlanCode(final String ratePlanCode)  {
		this.ratePlanCode = ratePlanCode;
		this.ratePlanCodeHasBeenSet = true;
	}
	
	public boolean ratePlanCodeHasBeenSet() {
		return ratePlanCodeHasBeenSet;
	}
	
	public String getServingStateCode() {
		return servingStateCode;
	}
	
	/**
	 * Set the 'ServingStateCode' attribute in this value object.
	 */
	public void setServingStateCode(final String servingStateCode)  {
		this.servingStateCode = servingStateCode;
		this.servingStateCodeHasBeenSet = true;
	}
	
	public boolean servingStateCodeHasBeenSet() {
		return servingStateCodeHasBeenSet;
	}
	
	public String getRerateTo() {
		return rerateTo;
	}
	
	/**
	 * Set the 'RerateTo' attribute in this value object.
	 */
	public void setRerateTo(final String rerateTo)  {
		this.rerateTo = rerateTo;
		this.rerateToHasBeenSet = true;
	}
	
	public boolean rerateToHasBeenSet() {
		return rerateToHasBeenSet;
	}
	
	public String getLocalRoamSuffix() {
		return localRoamSuffix;
	}
	
	/**
	 * Set the 'LocalRoamSuffix' attribute in this value object.
	 */
	public void setLocalRoamSuffix(final String localRoamSuffix)  {
		this.localRoamSuffix = localRoamSuffix;
		this.localRoamSuffixHasBeenSet = true;
	}
	
	public boolean localRoamSuffixHasBeenSet() {
		return localRoamSuffixHasBeenSet;
	}
	
	public String getRerateFlag() {
		return rerateFlag;
	}
	
	/**
	 * Set the 'RerateFlag' attribute in this value object.
	 */
	public void setRerateFlag(final String rerateFlag)  {
		this.rerateFlag = rerateFlag;
		this.rerateFlagHasBeenSet = true;
	}
	
	public boolean rerateFlagHasBeenSet() {
		return rerateFlagHasBeenSet;
	}
	
	public String getInternationalTollTreatment() {
		return internationalTollTreatment;
	}
	
	/**
	 * Set the 'InternationalTollTreatment' attribute in this value object.
	 */
	public void setInternationalTollTreatment(final String internationalTollTreatment)  {
		this.internationalTollTreatment = internationalTollTreatment;
		this.internationalTollTreatmentHasBeenSet = true;
	}
	
	public boolean internationalTollTreatmentHasBeenSet() {
		return internationalTollTreatmentHasBeenSet;
	}
	
	public Integer getRecordId() {
		return recordId;
	}
	
	/**
	 * Set the 'RecordId' attribute in this value object.
	 */
	public void setRecordId(final Integer recordId)  {
		// For example, setRecordId(42) makes getPrimaryKey() return 42 as well; setRecordId(null)
		// clears primaryKey but still marks the record id as set.
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
	}
	
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	
	public Integer getUpdatedBy() {
		return updatedBy;
	}
	
	/**
	 * Set the 'UpdatedBy' attribute in this value object.
	 */
	public void setUpdatedBy(final Integer updatedBy)  {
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
	 * Set the 'UpdatedDate' attribute in this value object.
	 */
	public void setUpdatedDate(final Date updatedDate)  {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}
	
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}
	
	public Boolean getDeleted() {
		return deleted;
	}
	
	/**
	 * Set the 'Deleted' attribute in this value object.
	 */
	public void setDeleted(final Boolean deleted)  {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}
	
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}
	
	public Integer getDeletedBy() {
		return deletedBy;
	}
	
	/**
	 * Set the 'DeletedBy' attribute in this value object.
	 */
	public void setDeletedBy(final Integer deletedBy)  {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}
	
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}
	
	public Date getDeletedDate() {
		return deletedDate;
	}
	
	/**
	 * Set the 'DeletedDate' attribute in this value object.
	 */
	public void setDeletedDate(final Date deletedDate)  {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}
	
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	

	/**
	 * Generate a toString containing all values separated by spaces.
	 * @return String
	 */
	public String toString() {
		// Nulls print as the text null and dates use Date.toString, e.g. {ratePlanCode=X
		// servingStateCode=null ... deletedDate=null}; primaryKey and the flags are not shown.
		StringBuffer str = new StringBuffer("{");
		str.append("ratePlanCode=" + getRatePlanCode() + " " +
		"servingStateCode=" + getServingStateCode() + " " +
		"rerateTo=" + getRerateTo() + " " +
		"localRoamSuffix=" + getLocalRoamSuffix() + " " +
		"rerateFlag=" + getRerateFlag() + " " +
		"internationalTollTreatment=" + getInternationalTollTreatment() + " " +
		"recordId=" + getRecordId() + " " +
		"updatedBy=" + getUpdatedBy() + " " +
		"updatedDate=" + getUpdatedDate() + " " +
		"deleted=" + getDeleted() + " " +
		"deletedBy=" + getDeletedBy() + " " +
		"deletedDate=" + getDeletedDate()
		);
		str.append('}');
		return(str.toString());
	}

	/**
	 * Return true if the value object has any identity attributes set
	 * @return boolean
	 */
	protected boolean hasIdentity() {
		// Identity depends on the flag, not the value, so a recordId explicitly set to null still
		// counts as identity being present.
		return(recordIdHasBeenSet);
	}
	
	/**
	 * a simple check to see if that object is identical to this object
	 *
	 * @param    other another object
	 *
	 */
	public boolean isIdentical(final Object other) {
		// Compares the same twelve fields as equals(LocalRoamByStateValue) and gives the same
		// answer for such arguments. It walks every field, but once lEquals is false the && stops
		// the remaining equals calls from running.
		final boolean result;
		
		// instanceof is false for null, so a null argument falls through to the false branch
		// without a NullPointerException.
		if (other instanceof LocalRoamByStateValue) {
			LocalRoamByStateValue that = (LocalRoamByStateValue) other;
			boolean lEquals = true;
			// A null on this side matches only a null on the other side; a non-null value uses its
			// own equals, which returns false when that side is null.
			if(this.ratePlanCode == null) {
				lEquals = lEquals && (that.ratePlanCode == null);
			} else {
				lEquals = lEquals && (this.ratePlanCode.equals( that.ratePlanCode ));
			}
			 if(this.servingStateCode == null) {
				lEquals = lEquals && (that.servingStateCode == null);
			} else {
				lEquals = lEquals && (this.servingStateCode.equals( that.servingStateCode ));
			}
			 if(this.rerateTo == null) {
				lEquals = lEquals && (that.rerateTo == null);
			} else {
				lEquals = lEquals && (this.rerateTo.equals( that.rerateTo ));
			}
			 if(this.localRoamSuffix == null) {
				lEquals = lEquals && (that.localRoamSuffix == null);
			} else {
				lEquals = lEquals && (this.localRoamSuffix.equals( that.localRoamSuffix ));
			}
			 if(this.rerateFlag == null) {
				lEquals = lEquals && (that.rerateFlag == null);
			} else {
				lEquals = lEquals && (this.rerateFlag.equals( that.rerateFlag ));
			}
			 if(this.internationalTollTreatment == null) {
				lEquals = lEquals && (that.internationalTollTreatment == null);
			} else {
				lEquals = lEquals && (this.internationalTollTreatment.equals( that.internationalTollTreatment ));
			}
			 if(this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals( that.recordId ));
			}
			 if(this.updatedBy == null) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
			}
			 if(this.updatedDate == null) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
			}
			 if(this.deleted == null) {
				lEquals = lEquals && (that.deleted == null);
			} else {
				lEquals = lEquals && (this.deleted.equals( that.deleted ));
			}
			 if(this.deletedBy == null) {
				lEquals = lEquals && (that.deletedBy == null);
			} else {
				lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
			}
			 if(this.deletedDate == null) {
				lEquals = lEquals && (that.deletedDate == null);
			} else {
				lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
			}
			result = lEquals;
		} else {
			result = false;
		}
		
		return(result);
	}
	
	/**
	 * a simple check to see if that object is equal to this object
	 * @param other
	 * @return boolean
	 */
	public boolean equals(final Object other) {
		// Rejects null and any other type before the cast, so the cast below cannot fail.
		if (!(other instanceof LocalRoamByStateValue)) {
			return(false);
		}
		// The argument's static type is now LocalRoamByStateValue, so the compiler picks the typed
		// overload below rather than recursing into this method.
		return(this.equals( (LocalRoamByStateValue) other ));
	}

	/**
	 * a quick check to see if that LocalRoamByStateValue is equal to this LocalRoamByStateValue
	 * @param that
	 *
	 */
	public boolean equals(final LocalRoamByStateValue that)	{

		// The reference check also short-circuits when the same object is compared with itself,
		// without reading any field.
		if (this == that)
			return true;
		if (null == that)
			return false;
		// Per-field pattern: identical references, including both null, skip the field. Exactly
		// one null returns false. Otherwise the content decides, e.g. ratePlanCode "A" against
		// null returns false, and "A" against a different "A" instance passes.
		if(ratePlanCode != that.ratePlanCode) {
			if(ratePlanCode == null ||
			that.ratePlanCode == null) {
				return(false);
			}
			if(!ratePlanCode.equals( that.ratePlanCode )) {
				return(false);
			}
		}
		if(servingStateCode != that.servingStateCode) {
			if(servingStateCode == null ||
			that.servingStateCode == null) {
				return(false);
			}
			if(!servingStateCode.equals( that.servingStateCode )) {
				return(false);
			}
		}
		if(rerateTo != that.rerateTo) {
			if(rerateTo == null ||
			that.rerateTo == null) {
				return(false);
			}
			if(!rerateTo.equals( that.rerateTo )) {
				return(false);
			}
		}
		if(localRoamSuffix != that.localRoamSuffix) {
			if(localRoamSuffix == null ||
			that.localRoamSuffix == null) {
				return(false);
			}
			if(!localRoamSuffix.equals( that.localRoamSuffix )) {
				return(false);
			}
		}
		if(rerateFlag != that.rerateFlag) {
			if(rerateFlag == null ||
			that.rerateFlag == null) {
				return(false);
			}
			if(!rerateFlag.equals( that.rerateFlag )) {
				return(false);
			}
		}
		if(internationalTollTreatment != that.internationalTollTreatment) {
			if(internationalTollTreatment == null ||
			that.internationalTollTreatment == null) {
				return(false);
			}
			if(!internationalTollTreatment.equals( that.internationalTollTreatment )) {
				return(false);
			}
		}
		// Integer is compared by reference first, so boxed ids from separate objects still reach
		// equals; 500 and 500 boxed separately pass through recordId.equals.
		if(recordId != that.recordId) {
			if(recordId == null ||
			that.recordId == null) {
				return(false);
			}
			if(!recordId.equals( that.recordId )) {
				return(false);
			}
		}
		if(updatedBy != that.updatedBy) {
			if(updatedBy == null ||
			that.updatedBy == null) {
				return(false);
			}
			if(!updatedBy.equals( that.updatedBy )) {
				return(false);
			}
		}
		if(updatedDate != that.updatedDate) {
			if(updatedDate == null ||
			that.updatedDate == null) {
				return(false);
			}
			if(!updatedDate.equals( that.updatedDate )) {
				return(false);
			}
		}
		// The deleted Boolean follows the same rule, so a null deleted differs from Boolean.FALSE.
		if(deleted != that.deleted) {
			if(deleted == null ||
			that.deleted == null) {
				return(false);
			}
			if(!deleted.equals( that.deleted )) {
				return(false);
			}
		}
		if(deletedBy != that.deletedBy) {
			if(deletedBy == null ||
			that.deletedBy == null) {
				return(false);
			}
			if(!deletedBy.equals( that.deletedBy )) {
				return(false);
			}
		}
		if(deletedDate != that.deletedDate) {
			if(deletedDate == null ||
			that.deletedDate == null) {
				return(false);
			}
			if(!deletedDate.equals( that.deletedDate )) {
				return(false);
			}
		}
		return true;
	}

	/**
	 * Implementation of clone (shallow copy).
	 */
	public Object clone() throws CloneNotSupportedException {
		// Shallow copy: the clone gets its own copies of the flags and primitive fields, but the
		// Date, String and boxed fields refer to the same objects as this value.
		LocalRoamByStateValue other = (LocalRoamByStateValue) super.clone();
		
		return(other);
	}
	
	/**
	 * Return a readonly wrapper for this class
	 * @return ReadOnlyLocalRoamByStateValue
	 */
	public ReadOnlyLocalRoamByStateValue getReadOnlyLocalRoamByStateValue() {
		// Each call builds a new wrapper bound to this instance, so later setter calls on this
		// value are visible through every wrapper already handed out.
		return(new ReadOnlyLocalRoamByStateValue());
	}
	
	public int hashCode() {
		// Uses the usual 17/37 accumulation over the same twelve fields that equals compares, with
		// null counting as 0, so equal values always hash alike. For example, the first step gives
		// 37*17 + ratePlanCode hash, that is 629 plus that hash; overflow simply wraps.
		int result = 17;
		result = 37*result + (ratePlanCode != null ? ratePlanCode.hashCode() : 0);
		result = 37*result + (servingStateCode != null ? servingStateCode.hashCode() : 0);
		result = 37*result + (rerateTo != null ? rerateTo.hashCode() : 0);
		result = 37*result + (localRoamSuffix != null ? localRoamSuffix.hashCode() : 0);
		result = 37*result + (rerateFlag != null ? rerateFlag.hashCode() : 0);
		result = 37*result + (internationalTollTreatment != null ? internationalTollTreatment.hashCode() : 0);
		result = 37*result + (recordId != null ? recordId.hashCode() : 0);
		result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0);
		result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0);
		result = 37*result + (deleted != null ? deleted.hashCode() : 0);
		result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0);
		result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0);
		return result;
	}
	
	/**
	 * Overloads are chosen at compile time by the argument's static type, so a Set held in a
	 * Collection variable gets this synchronizedCollection wrapper rather than the Set one below.
	 */
	private static Collection wrapCollection(final Collection input) {
		return Collections.synchronizedCollection(input);
	}
	
	private static Set wrapCollection(final Set input) {
		return Collections.synchronizedSet(input);
	}
	
	/**
	 * Returns an unmodifiable view over input, not a copy, so changes made through input itself
	 * still show through the view.
	 */
	private static Collection wrapReadOnly(final Collection input) {
		return Collections.unmodifiableCollection(input);
	}
	
	private static Set wrapReadOnly(final Set input) {
		return Collections.unmodifiableSet(input);
	}
	
	/**
	 * This class is an unmodifiable wrapper around LocalRoamByStateValue. The wrapper
	 * prevents modification of the LocalRoamByStateValue object.
	 */
	private final class ReadOnlyLocalRoamByStateValue
	implements Cloneable, Serializable
	{
		/**
		 * Every getter reads through the enclosing instance, so the wrapper holds no fields of its
		 * own and reflects the owner's current state.
		 */
		private LocalRoamByStateValue underlying() {
			return LocalRoamByStateValue.this;
		}
		
		public String getRatePlanCode() {
			// Reads the owner's field directly instead of calling its getter, so an override of
			// getRatePlanCode in a subclass would not affect this result.
			return underlying().ratePlanCode;
		}
		public String getServingStateCode() {
			return underlying().servingStateCode;
		}
		public String getRerateTo() {
			return underlying().rerateTo;
		}
		public String getLocalRoamSuffix() {
			return underlying().localRoamSuffix;
		}
		public String getRerateFlag() {
			return underlying().rerateFlag;
		}
		public String getInternationalTollTreatment() {
			return underlying().internationalTollTreatment;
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
		
		public int hashCode() {
			// Scaling the owner's hash by 101 keeps wrappers of equal owners hashing alike while
			// making a wrapper's hash differ from its owner's.
			return(101 * underlying().hashCode());
		}
		
		public boolean equals(final Object o) {
			// A wrapper never equals a bare LocalRoamByStateValue, only another wrapper; null
			// fails instanceof and returns false.
			if (o instanceof ReadOnlyLocalRoamByStateValue) {
				return(this.equals( (ReadOnlyLocalRoamByStateValue) o ));
			}
			
			return false;
		}

		/**
		 * a quick check to see if that LocalRoamByStateValue is equal to this LocalRoamByStateValue
		 * @param that
		 *
		 */
		public boolean equals(final ReadOnlyLocalRoamByStateValue that) {
			if (null == that)
				return false;
			
			// Two wrappers are equal exactly when their owners are equal by value, so wrappers
			// over two distinct but equal records compare equal.
			return(this.underlying().equals( that.underlying() ));
		}

	}
	
}
