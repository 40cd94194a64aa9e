/*
 * Holds one record of billing configuration values (PLMN, UTC cutoff, TAP version and release,
 * currency, MSC id, SGSN and GGSN addresses) together with update and soft-delete audit data, and
 * pairs every field with a flag recording whether its setter has ever been called. The
 * constructors and setters fill the fields; setRecordId and setPrimaryKey keep recordId and
 * primaryKey equal, so either name reads the same identifier. equals, isIdentical and hashCode all
 * compare the sixteen data fields and ignore the flags and primaryKey.
 * getReadOnlyGSMConstantsValue hands out a getter-only view that reads this same object rather
 * than a copy.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class GSMConstantsValue extends com.valvirio.billingadmin.vo.AbstractGSMConstantsValue implements Serializable, Cloneable {
   /**
    * Each data field is followed by a boolean HasBeenSet flag that only the setters and the copy
    * constructor turn to true; nothing in this class turns a flag back to false, so a flag means
    * "assigned at some point", even if the value assigned was null.
    */
   private Integer recordId;
   private boolean recordIdHasBeenSet = false;

   private java.lang.String PLMN;
   private boolean PLMNHasBeenSet = false;

   private java.lang.String UTCCutoff;
   private boolean UTCCutoffHasBeenSet = false;

   private java.lang.String TAPVersion;
   private boolean TAPVersionHasBeenSet = false;

   private java.lang.String TAPRelease;
   private boolean TAPReleaseHasBeenSet = false;

   private java.lang.String currency;
   private boolean currencyHasBeenSet = false;

   private java.lang.String currencyDecimalPlaces;
   private boolean currencyDecimalPlacesHasBeenSet = false;

   private java.lang.String MSCId;
   private boolean MSCIdHasBeenSet = false;

   private java.lang.String exchangeDecimalPlaces;
   private boolean exchangeDecimalPlacesHasBeenSet = false;

   private java.lang.String SGSNIPAddress;
   private boolean SGSNIPAddressHasBeenSet = false;

   private java.lang.String GGSNIPAddress;
   private boolean GGSNIPAddressHasBeenSet = false;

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
    * Mirror of recordId with no flag of its own; setRecordId writes it and setPrimaryKey writes
    * recordId, so the two stay equal after any setter call or constructor.
    */
   private Integer primaryKey;

   /**
    * Leaves every field null and every flag false, so hasIdentity() returns false until
    * setRecordId or setPrimaryKey is called.
    */
   public GSMConstantsValue()
   {
   }

   /**
    * Routes every argument through its setter rather than assigning the field directly, so all
    * sixteen flags end up true even for null arguments, and primaryKey is filled through
    * setRecordId.
    */
   public GSMConstantsValue(
          Integer in_recordId,
          java.lang.String in_PLMN,
          java.lang.String in_UTCCutoff,
          java.lang.String in_TAPVersion,
          java.lang.String in_TAPRelease,
          java.lang.String in_currency,
          java.lang.String in_currencyDecimalPlaces,
          java.lang.String in_MSCId,
          java.lang.String in_exchangeDecimalPlaces,
          java.lang.String in_SGSNIPAddress,
          java.lang.String in_GGSNIPAddress,
          Integer in_updatedBy,
          Date in_updatedDate,
          Boolean in_deleted,
          Integer in_deletedBy,
          Date in_deletedDate
          )
   {
      super();
      setRecordId(in_recordId);
      setPLMN(in_PLMN);
      setUTCCutoff(in_UTCCutoff);
      setTAPVersion(in_TAPVersion);
      setTAPRelease(in_TAPRelease);
      setCurrency(in_currency);
      setCurrencyDecimalPlaces(in_currencyDecimalPlaces);
      setMSCId(in_MSCId);
      setExchangeDecimalPlaces(in_exchangeDecimalPlaces);
      setSGSNIPAddress(in_SGSNIPAddress);
      setGGSNIPAddress(in_GGSNIPAddress);
      setUpdatedBy(in_updatedBy);
      setUpdatedDate(in_updatedDate);
      setDeleted(in_deleted);
      setDeletedBy(in_deletedBy);
      setDeletedDate(in_deletedDate);
   // Reads recordId back after all setters have run, so primaryKey ends equal to in_recordId; for
   // example, passing 42 leaves getPrimaryKey() and getRecordId() both 42.
   this.primaryKey = getRecordId();
   }

   /**
   * Copies all field values (by reference) from another instance.
   */
   public GSMConstantsValue(GSMConstantsValue otherValue) {

      // Flags are set to true unconditionally rather than copied from otherValue, so a copy of a
      // freshly built, empty instance reports every field as set while holding only nulls.
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;

      this.PLMN = otherValue.PLMN;
      this.PLMNHasBeenSet = true;

      this.UTCCutoff = otherValue.UTCCutoff;
      this.UTCCutoffHasBeenSet = true;

      this.TAPVersion = otherValue.TAPVersion;
      this.TAPVersionHasBeenSet = true;

      this.TAPRelease = otherValue.TAPRelease;
      this.TAPReleaseHasBeenSet = true;

      this.currency = otherValue.currency;
      this.currencyHasBeenSet = true;

      this.currencyDecimalPlaces = otherValue.currencyDecimalPlaces;
      this.currencyDecimalPlacesHasBeenSet = true;

      this.MSCId = otherValue.MSCId;
      this.MSCIdHasBeenSet = true;

      this.exchangeDecimalPlaces = otherValue.exchangeDecimalPlaces;
      this.exchangeDecimalPlacesHasBeenSet = true;

      this.SGSNIPAddress = otherValue.SGSNIPAddress;
      this.SGSNIPAddressHasBeenSet = true;

      this.GGSNIPAddress = otherValue.GGSNIPAddress;
      this.GGSNIPAddressHasBeenSet = true;

      this.updatedBy = otherValue.updatedBy;
      this.updatedByHasBeenSet = true;

      // Only the reference is copied, so the two Date fields are the same objects as in otherValue
      // and a change made to one of those Date objects is seen by both instances.
      this.updatedDate = otherValue.updatedDate;
      this.updatedDateHasBeenSet = true;

      this.deleted = otherValue.deleted;
      this.deletedHasBeenSet = true;

      this.deletedBy = otherValue.deletedBy;
      this.deletedByHasBeenSet = true;

      this.deletedDate = otherValue.deletedDate;
      this.deletedDateHasBeenSet = true;

   // The copy's primaryKey comes from the copied recordId, not from otherValue.primaryKey.
   this.primaryKey = getRecordId();
   }

   public Integer getPrimaryKey(){
      return primaryKey;
   }

   /**
    * Writes primaryKey and then calls setRecordId, which writes primaryKey again with the same
    * value and marks recordId as set; for example, setPrimaryKey(7) leaves recordId 7, primaryKey
    * 7 and hasIdentity() true.
    */
   public void setPrimaryKey(Integer primaryKey){
      this.primaryKey = primaryKey ;
      setRecordId(primaryKey);
   }

   public Integer getRecordId() {
      return this.recordId;
   }

   /**
    * The identifier setter used by the constructors; besides the flag it overwrites primaryKey, so
    * recordId and primaryKey cannot drift apart through setters.
    */
   public void setRecordId(Integer in_recordId) {
      this.recordId = in_recordId;
   this.recordIdHasBeenSet = true;
      
   this.primaryKey = in_recordId;
	}

	/**
	 * Returns true after any call to setRecordId or setPrimaryKey, including a call with null, so
	 * it tells whether the identifier was assigned, not whether it is non-null.
	 */
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}

	public java.lang.String getPLMN() {
		return PLMN;
	}

	/**
	 * No check or trimming is done on the value; null and empty strings are stored as given, and
	 * the flag is set in every case. The other setters below follow the same pattern.
	 */
	public void setPLMN(java.lang.String in_PLMN) {
		this.PLMN = in_PLMN;
      this.PLMNHasBeenSet = true;
	}

	public boolean PLMNHasBeenSet() {
		return PLMNHasBeenSet;
	}

	public java.lang.String getUTCCutoff() {
		return UTCCutoff;
	}

	public void setUTCCutoff(java.lang.String in_UTCCutoff) {
		this.UTCCutoff = in_UTCCutoff;
      this.UTCCutoffHasBeenSet = true;
	}

	public boolean UTCCutoffHasBeenSet() {
		return UTCCutoffHasBeenSet;
	}

	public java.lang.String getTAPVersion() {
		return TAPVersion;
	}

	public void setTAPVersion(java.lang.String in_TAPVersion) {
		this.TAPVersion = in_TAPVersion;
      this.TAPVersionHasBeenSet = true;
	}

	public boolean TAPVersionHasBeenSet() {
		return TAPVersionHasBeenSet;
	}

	public java.lang.String getTAPRelease() {
		return TAPRelease;
	}

	public void setTAPRelease(java.lang.String in_TAPRelease) {
		this.TAPRelease = in_TAPRelease;
      this.TAPReleaseHasBeenSet = true;
	}

	public boolean TAPReleaseHasBeenSet() {
		return TAPReleaseHasBeenSet;
	}

	public java.lang.String getCurrency() {
		return currency;
	}

	public void setCurrency(java.lang.String in_currency) {
		this.currency = in_currency;
      this.currencyHasBeenSet = true;
	}

	public boolean currencyHasBeenSet() {
		return currencyHasBeenSet;
	}

	public java.lang.String getCurrencyDecimalPlaces() {
		return currencyDecimalPlaces;
	}

	/**
	 * Decimal places are stored and compared as text; no parsing or range check happens here, so
	 * "2" and "02" are different values for equals and hashCode.
	 */
	public void setCurrencyDecimalPlaces(java.lang.String in_currencyDecimalPlaces) {
		this.currencyDecimalPlaces = in_currencyDecimalPlaces;
      this.currencyDecimalPlacesHasBeenSet = true;
	}

	public boolean currencyDecimalPlacesHasBeenSet() {
		return currencyDecimalPlacesHasBeenSet;
	}

	public java.lang.String getMSCId() {
		return MSCId;
	}

	public void setMSCId(java.lang.String in_MSCId) {
		this.MSCId = in_MSCId;
      this.MSCIdHasBeenSet = true;
	}

	public boolean MSCIdHasBeenSet() {
		return MSCIdHasBeenSet;
	}

	public java.lang.String getExchangeDecimalPlaces() {
		return exchangeDecimalPlaces;
	}

	public void setExchangeDecimalPlaces(java.lang.String in_exchangeDecimalPlaces) {
		this.exchangeDecimalPlaces = in_exchangeDecimalPlaces;
      this.exchangeDecimalPlacesHasBeenSet = true;
	}

	public boolean exchangeDecimalPlacesHasBeenSet() {
		return exchangeDecimalPlacesHasBeenSet;
	}

	public java.lang.String getSGSNIPAddress() {
		return SGSNIPAddress;
	}

	public void setSGSNIPAddress(java.lang.String in_SGSNIPAddress) {
		this.SGSNIPAddress = in_SGSNIPAddress;
      this.SGSNIPAddressHasBeenSet = true;
	}

	public boolean SGSNIPAddressHasBeenSet() {
		return SGSNIPAddressHasBeenSet;
	}

	public java.lang.String getGGSNIPAddress() {
		return GGSNIPAddress;
	}

	public void setGGSNIPAddress(java.lang.String in_GGSNIPAddress) {
		this.GGSNIPAddress = in_GGSNIPAddress;
      this.GGSNIPAddressHasBeenSet = true;
	}

	public boolean GGSNIPAddressHasBeenSet() {
		return GGSNIPAddressHasBeenSet;
	}

	public Integer getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Integer in_updatedBy) {
		this.updatedBy = in_updatedBy;
      this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * Stores the caller's Date object itself, and getUpdatedDate returns that same object, so
	 * changing it from outside also changes this value and its hash code.
	 */
	public void setUpdatedDate(Date in_updatedDate) {
		this.updatedDate = in_updatedDate;
      this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted() {
		return deleted;
	}

	/**
	 * A Boolean rather than a boolean, so null is a third state distinct from false; equals treats
	 * null and false as different.
	 */
	public void setDeleted(Boolean in_deleted) {
		this.deleted = in_deleted;
      this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy() {
		return deletedBy;
	}

	public void setDeletedBy(Integer in_deletedBy) {
		this.deletedBy = in_deletedBy;
      this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}

	public Date getDeletedDate() {
		return deletedDate;
	}

	public void setDeletedDate(Date in_deletedDate) {
		this.deletedDate = in_deletedDate;
      this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}

   /**
    * Builds the text in field order with string concatenation, so null fields print as "null"; the
    * flags and primaryKey are not included.
    */
   public String toString() {
      StringBuffer str = new StringBuffer("{");
      str.append("recordId=" + getRecordId())
      .append(" PLMN=" + getPLMN())
      .append(" UTCCutoff=" + getUTCCutoff())
      .append(" TAPVersion=" + getTAPVersion())
      .append(" TAPRelease=" + getTAPRelease())
      .append(" currency=" + getCurrency())
      .append(" currencyDecimalPlaces=" + getCurrencyDecimalPlaces())
      .append(" MSCId=" + getMSCId())
      .append(" exchangeDecimalPlaces=" + getExchangeDecimalPlaces())
      .append(" SGSNIPAddress=" + getSGSNIPAddress())
      .append(" GGSNIPAddress=" + getGGSNIPAddress())
      .append(" updatedBy=" + getUpdatedBy())
      .append(" updatedDate=" + getUpdatedDate())
      .append(" deleted=" + getDeleted())
      .append(" deletedBy=" + getDeletedBy())
      .append(" deletedDate=" + getDeletedDate())
      .append('}');

      return str.toString();
   }

   /**
    * An instance has identity once its record id has been assigned; the assigned value is not
    * checked, so this is true even after setRecordId(null).
    */
   protected boolean hasIdentity(){
      return (recordIdHasBeenSet);
   }
   
   
   /**
    * Field-by-field comparison of all sixteen fields that keeps going after a mismatch instead of
    * returning at once; the result is the same as equals for any GSMConstantsValue argument. Flags
    * and primaryKey are not compared.
    */
   public boolean isIdentical( Object other )
   {
      // instanceof is false for null, so a null argument returns false here without any cast.
      if ( other instanceof GSMConstantsValue == false ) return false;
      GSMConstantsValue that = (GSMConstantsValue)other;
      boolean lEquals = true;
     
      // For each field a null on this side matches only a null on the other side; otherwise the
      // field's own equals decides, and that equals returns false for a null argument.
      if( this.recordId == null ){
        lEquals = lEquals && (that.recordId == null);
      }else{
        lEquals = lEquals && (this.recordId.equals( that.recordId ));
      }
      if( this.PLMN == null ){
        lEquals = lEquals && (that.PLMN == null);
      }else{
        lEquals = lEquals && (this.PLMN.equals( that.PLMN ));
      }
      if( this.UTCCutoff == null ){
        lEquals = lEquals && (that.UTCCutoff == null);
      }else{
        lEquals = lEquals && (this.UTCCutoff.equals( that.UTCCutoff ));
      }
      if( this.TAPVersion == null ){
        lEquals = lEquals && (that.TAPVersion == null);
      }else{
        lEquals = lEquals && (this.TAPVersion.equals( that.TAPVersion ));
      }
      if( this.TAPRelease == null ){
        lEquals = lEquals && (that.TAPRelease == null);
      }else{
        lEquals = lEquals && (this.TAPRelease.equals( that.TAPRelease ));
      }
      if( this.currency == null ){
        lEquals = lEquals && (that.currency == null);
      }else{
        lEquals = lEquals && (this.currency.equals( that.currency ));
      }
      if( this.currencyDecimalPlaces == null ){
        lEquals = lEquals && (that.currencyDecimalPlaces == null);
      }else{
        lEquals = lEquals && (this.currencyDecimalPlaces.equals( that.currencyDecimalPlaces ));
      }
      if( this.MSCId == null ){
        lEquals = lEquals && (that.MSCId == null);
      }else{
        lEquals = lEquals && (this.MSCId.equals( that.MSCId ));
      }
      if( this.exchangeDecimalPlaces == null ){
        lEquals = lEquals && (that.exchangeDecimalPlaces == null);
      }else{
        lEquals = lEquals && (this.exchangeDecimalPlaces.equals( that.exchangeDecimalPlaces ));
      }
      if( this.SGSNIPAddress == null ){
        lEquals = lEquals && (that.SGSNIPAddress == null);
      }else{
        lEquals = lEquals && (this.SGSNIPAddress.equals( that.SGSNIPAddress ));
      }
      if( this.GGSNIPAddress == null ){
        lEquals = lEquals && (that.GGSNIPAddress == null);
      }else{
        lEquals = lEquals && (this.GGSNIPAddress.equals( that.GGSNIPAddress ));
      }
      if( this.updatedBy == null ){
        lEquals = lEquals && (that.updatedBy == null);
      }else{
        lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
      }
      if( this.updatedDate == null ){
        lEquals = lEquals && (that.updatedDate == null);
      }else{
        lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
      }
      if( this.deleted == null ){
        lEquals = lEquals && (that.deleted == null);
      }else{
        lEquals = lEquals && (this.deleted.equals( that.deleted ));
      }
      if( this.deletedBy == null ){
        lEquals = lEquals && (that.deletedBy == null);
      }else{
        lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
      }
      if( this.deletedDate == null ){
        lEquals = lEquals && (that.deletedDate == null);
      }else{
        lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
      }

      return lEquals;


   }
   /**
    * Accepts any Object, so it is the version used by collections and maps; a null or any other
    * type gives false.
    */
   public boolean equals( Object other )
   {
      if ( other instanceof GSMConstantsValue == false ) return false;
      // The cast makes the call bind to the typed overload below; without it the call would select
      // this same method again and recurse.
      return this.equals( (GSMConstantsValue)other );
   }

   public boolean equals( GSMConstantsValue that )
   {
      // Same object means equal at once; null means not equal, which keeps the field checks from
      // dereferencing null.
      if (this == that) return true;
      if (null == that) return false;
      // The reference test skips the equals call when both sides hold the same object or are both
      // null; when they differ, a single null means not equal, otherwise the value equals decides.
      if( this.recordId != that.recordId ){
         if (this.recordId == null || that.recordId == null) return false;
         if ( !this.recordId.equals( that.recordId ) ) return false; 
      }
      if( this.PLMN != that.PLMN ){
         if (this.PLMN == null || that.PLMN == null) return false;
         if ( !this.PLMN.equals( that.PLMN ) ) return false; 
      }
      if( this.UTCCutoff != that.UTCCutoff ){
         if (this.UTCCutoff == null || that.UTCCutoff == null) return false;
         if ( !this.UTCCutoff.equals( that.UTCCutoff ) ) return false; 
      }
      if( this.TAPVersion != that.TAPVersion ){
         if (this.TAPVersion == null || that.TAPVersion == null) return false;
         if ( !this.TAPVersion.equals( that.TAPVersion ) ) return false; 
      }
      if( this.TAPRelease != that.TAPRelease ){
         if (this.TAPRelease == null || that.TAPRelease == null) return false;
         if ( !this.TAPRelease.equals( that.TAPRelease ) ) return false; 
      }
      if( this.currency != that.currency ){
         if (this.currency == null || that.currency == null) return false;
         if ( !this.currency.equals( that.currency ) ) return false; 
      }
      if( this.currencyDecimalPlaces != that.currencyDecimalPlaces ){
         if (this.currencyDecimalPlaces == null || that.currencyDecimalPlaces == null) return false;
         if ( !this.currencyDecimalPlaces.equals( that.currencyDecimalPlaces ) ) return false; 
      }
      if( this.MSCId != that.MSCId ){
         if (this.MSCId == null || that.MSCId == null) return false;
         if ( !this.MSCId.equals( that.MSCId ) ) return false; 
      }
      if( this.exchangeDecimalPlaces != that.exchangeDecimalPlaces ){
         if (this.exchangeDecimalPlaces == null || that.exchangeDecimalPlaces == null) return false;
         if ( !this.exchangeDecimalPlaces.equals( that.exchangeDecimalPlaces ) ) return false; 
      }
      if( this.SGSNIPAddress != that.SGSNIPAddress ){
         if (this.SGSNIPAddress == null || that.SGSNIPAddress == null) return false;
         if ( !this.SGSNIPAddress.equals( that.SGSNIPAddress ) ) return false; 
      }
      if( this.GGSNIPAddress != that.GGSNIPAddress ){
         if (this.GGSNIPAddress == null || that.GGSNIPAddress == null) return false;
         if ( !this.GGSNIPAddress.equals( that.GGSNIPAddress ) ) return false; 
      }
      if( this.updatedBy != that.updatedBy ){
         if (this.updatedBy == null || that.updatedBy == null) return false;
         if ( !this.updatedBy.equals( that.updatedBy ) ) return false; 
      }
      if( this.updatedDate != that.updatedDate ){
         if (this.updatedDate == null || that.updatedDate == null) return false;
         if ( !this.updatedDate.equals( that.updatedDate ) ) return false; 
      }
      if( this.deleted != that.deleted ){
         if (this.deleted == null || that.deleted == null) return false;
         if ( !this.deleted.equals( that.deleted ) ) return false; 
      }
      if( this.deletedBy != that.deletedBy ){
         if (this.deletedBy == null || that.deletedBy == null) return false;
         if ( !this.deletedBy.equals( that.deletedBy ) ) return false; 
      }
      if( this.deletedDate != that.deletedDate ){
         if (this.deletedDate == null || that.deletedDate == null) return false;
         if ( !this.deletedDate.equals( that.deletedDate ) ) return false; 
      }

      // Reached only when all sixteen fields matched; differing flags or a differing primaryKey do
      // not make two values unequal.
      return true;
   

   }

   /**
    * Returns whatever super.clone() produces, cast to this type; this method itself copies no
    * fields and does not copy the Date objects.
    */
   public Object clone() throws CloneNotSupportedException
   {
      GSMConstantsValue other = (GSMConstantsValue)super.clone();
      return other;
   }

   /**
    * Makes a new view on each call; the view reads this object's current fields, so later setter
    * calls show through it, and two views of the same object compare equal.
    */
   public ReadOnlyGSMConstantsValue getReadOnlyGSMConstantsValue(){
      return new ReadOnlyGSMConstantsValue();
   }

   /**
    * Combines the same sixteen fields as equals, so equal values always give equal hash codes; a
    * null field counts as 0, and the int arithmetic wraps silently on overflow.
    */
   public int hashCode(){
      int result = 17;
      // Worked start: with recordId 5 the running value becomes 37 * 17 + 5 = 634, which each
      // later field then multiplies by 37 before adding its own hash.
      result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
      result = 37 * result + (PLMN != null ? PLMN.hashCode() : 0);
      result = 37 * result + (UTCCutoff != null ? UTCCutoff.hashCode() : 0);
      result = 37 * result + (TAPVersion != null ? TAPVersion.hashCode() : 0);
      result = 37 * result + (TAPRelease != null ? TAPRelease.hashCode() : 0);
      result = 37 * result + (currency != null ? currency.hashCode() : 0);
      result = 37 * result + (currencyDecimalPlaces != null ? currencyDecimalPlaces.hashCode() : 0);
      result = 37 * result + (MSCId != null ? MSCId.hashCode() : 0);
      result = 37 * result + (exchangeDecimalPlaces != null ? exchangeDecimalPlaces.hashCode() : 0);
      result = 37 * result + (SGSNIPAddress != null ? SGSNIPAddress.hashCode() : 0);
      result = 37 * result + (GGSNIPAddress != null ? GGSNIPAddress.hashCode() : 0);
      result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
      result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
      result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
      result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
      result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
      return result;
   }
   /**
    * Overload choice uses the argument's static type at compile time, so a Set passed here gets
    * synchronizedSet and any other Collection gets synchronizedCollection.
    */
   private static Collection wrapCollection(Collection input){
      return Collections.synchronizedCollection(input);
   }
   private static Set wrapCollection(Set input){
      return Collections.synchronizedSet(input);
   }
   /**
    * Returns an unmodifiable wrapper over the same collection, so later changes made through the
    * original collection are still visible through the wrapper.
    */
   private static Collection wrapReadOnly(Collection input){
      return Collections.unmodifiableCollection(input);
   }
   private static Set wrapReadOnly(Set input){
      return Collections.unmodifiableSet(input);
   }

   /**
    * Getter-only view bound to its enclosing GSMConstantsValue; it keeps no fields of its own and
    * has no setters.
    */
   private final class ReadOnlyGSMConstantsValue
        implements java.lang.Cloneable, java.io.Serializable
   {

      /**
       * Gives the enclosing instance that every getter, hashCode and equals in this view read
       * from.
       */
      private GSMConstantsValue underlying(){
         return GSMConstantsValue.this;
      }

      
      /**
       * Reads the outer field directly instead of calling the outer getter, returning the current
       * value with no copy. The other getters in this view do the same for their fields.
       */
      public Integer getRecordId() {
         return underlying().recordId;
      } 

      
      public java.lang.String getPLMN() {
         return underlying().PLMN;
      } 

      
      public java.lang.String getUTCCutoff() {
         return underlying().UTCCutoff;
      } 

      
      public java.lang.String getTAPVersion() {
         return underlying().TAPVersion;
      } 

      
      public java.lang.String getTAPRelease() {
         return underlying().TAPRelease;
      } 

      
      public java.lang.String getCurrency() {
         return underlying().currency;
      } 

      
      public java.lang.String getCurrencyDecimalPlaces() {
         return underlying().currencyDecimalPlaces;
      } 

      
      public java.lang.String getMSCId() {
         return underlying().MSCId;
      } 

      
      public java.lang.String getExchangeDecimalPlaces() {
         return underlying().exchangeDecimalPlaces;
      } 

      
      public java.lang.String getSGSNIPAddress() {
         return underlying().SGSNIPAddress;
      } 

      
      public java.lang.String getGGSNIPAddress() {
         return underlying().GGSNIPAddress;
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
       * Multiplies the outer hash by 101, so the view's hash code differs from that of the value
       * it wraps, while two views of equal values still get equal hash codes.
       */
      public int hashCode(){
         return (101 * underlying().hashCode());
      }

      /**
       * Only another view can be equal to a view; comparing a view with a GSMConstantsValue gives
       * false even when they hold the same data.
       */
      public boolean equals( Object o )
      {
         if ( o instanceof ReadOnlyGSMConstantsValue == false ) return false;
         return this.equals((ReadOnlyGSMConstantsValue) o);
      }
      /**
       * Two views are equal when their underlying values pass GSMConstantsValue.equals, so views
       * of two different but field-equal objects are equal.
       */
      public boolean equals( ReadOnlyGSMConstantsValue that )
      {
         if (null == that) return false;
         return this.underlying().equals(that.underlying());
      }
   }
}
