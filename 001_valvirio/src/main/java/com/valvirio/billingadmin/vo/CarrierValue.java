/*
 * Holds one carrier's record as a mutable value object: an identifier and description, an FTP
 * login and address, a target directory for each of GSM, GPRS and SMS, and audit and soft-delete
 * fields. Each data field has a companion flag that its setter turns on, so callers can tell a
 * field set to null from one never touched. primaryKey is kept equal to recordId by setRecordId
 * and setPrimaryKey. equals, hashCode and isIdentical all work on the same fourteen data fields
 * and ignore the flags. getReadOnlyCarrierValue returns a getter-only view that reads this
 * object's live fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;

/**
 * Each data field is followed by a boolean flag that starts false and flips to true in its setter
 * or in a constructor; no method shown turns a flag back to false.
 */
public class CarrierValue  extends AbstractCarrierValue implements Serializable, Cloneable {
    private String carrierId;
    /**
     * True once setCarrierId has run, even with a null argument; the no-argument constructor
     * leaves it false.
     */
    private boolean carrierIdHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private String FTPUserId;
    private boolean FTPUserIdHasBeenSet = false;
    private String FTPPassword;
    private boolean FTPPasswordHasBeenSet = false;
    private String FTPIPAddress;
    private boolean FTPIPAddressHasBeenSet = false;
    private String targetDirectoryForGSM;
    private boolean targetDirectoryForGSMHasBeenSet = false;
    private String targetDirectoryForGPRS;
    private boolean targetDirectoryForGPRSHasBeenSet = false;
    private String targetDirectoryForSMS;
    private boolean targetDirectoryForSMSHasBeenSet = false;
    /**
     * recordId acts as the identity: setting it also writes primaryKey and makes hasIdentity
     * return true.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * A Boolean rather than a boolean, so it has three states (null, TRUE, FALSE), and the
     * comparisons below treat null as different from FALSE.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no flag of its own; it mirrors recordId and is written only by the constructors,
     * setRecordId and setPrimaryKey.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until a record id
     * or primary key is set.
     */
    public CarrierValue() {
    }

    /**
     * Routes each argument through its setter, so every flag becomes true even when the argument
     * is null.
     */
    public CarrierValue(
            String carrierId,
            String description,
            String FTPUserId,
            String FTPPassword,
            String FTPIPAddress,
            String targetDirectoryForGSM,
            String targetDirectoryForGPRS,
            String targetDirectoryForSMS,
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
            ) {
        this.setCarrierId(carrierId);
        this.setDescription(description);
        this.setFTPUserId(FTPUserId);
        this.setFTPPassword(FTPPassword);
        this.setFTPIPAddress(FTPIPAddress);
        this.setTargetDirectoryForGSM(targetDirectoryForGSM);
        this.setTargetDirectoryForGPRS(targetDirectoryForGPRS);
        this.setTargetDirectoryForSMS(targetDirectoryForSMS);
        // setRecordId also stores the id in primaryKey.
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Repeats the assignment setRecordId just made, so primaryKey equals recordId here either
        // way.
        primaryKey =  getRecordId();
    }

    /**
     * Reads the source's fields directly rather than through getters, and marks every flag true
     * whatever the source's flags were, so a copy of a blank value reports all fields as set.
     * Assignment copies references, so Date fields are the same instances as in otherValue. A null
     * otherValue throws NullPointerException on the first field read.
     */
    public CarrierValue (CarrierValue otherValue) {

        this.carrierId = otherValue.carrierId;
        this.carrierIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.FTPUserId = otherValue.FTPUserId;
        this.FTPUserIdHasBeenSet = true;
        this.FTPPassword = otherValue.FTPPassword;
        this.FTPPasswordHasBeenSet = true;
        this.FTPIPAddress = otherValue.FTPIPAddress;
        this.FTPIPAddressHasBeenSet = true;
        this.targetDirectoryForGSM = otherValue.targetDirectoryForGSM;
        this.targetDirectoryForGSMHasBeenSet = true;
        this.targetDirectoryForGPRS = otherValue.targetDirectoryForGPRS;
        this.targetDirectoryForGPRSHasBeenSet = true;
        this.targetDirectoryForSMS = otherValue.targetDirectoryForSMS;
        this.targetDirectoryForSMSHasBeenSet = true;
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
        // Takes primaryKey from the copied recordId, not from otherValue.primaryKey; the two agree
        // whenever both were written through the setters shown.
        primaryKey =  getRecordId();
    }


    /**
     * Returns null until a record id or primary key has been set.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes primaryKey, then calls setRecordId, which writes primaryKey again and sets the
     * recordId flag. Example: setPrimaryKey(42) leaves getPrimaryKey() and getRecordId() both 42
     * and hasIdentity() true.
     */
    public void setPrimaryKey(Integer recordId) {
        this.primaryKey = recordId;
        this.setRecordId(recordId);
    }

    public String getCarrierId() {
        return this.carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
        this.carrierIdHasBeenSet = true;
    }

    /**
     * Reports whether a setter or constructor has assigned the field, not whether the value is
     * non-null.
     */
    public boolean carrierIdHasBeenSet() {
        return this.carrierIdHasBeenSet;
    }
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return this.descriptionHasBeenSet;
    }
    public String getFTPUserId() {
        return this.FTPUserId;
    }

    public void setFTPUserId(String FTPUserId) {
        this.FTPUserId = FTPUserId;
        this.FTPUserIdHasBeenSet = true;
    }

    public boolean FTPUserIdHasBeenSet() {
        return this.FTPUserIdHasBeenSet;
    }
    public String getFTPPassword() {
        return this.FTPPassword;
    }

    public void setFTPPassword(String FTPPassword) {
        this.FTPPassword = FTPPassword;
        this.FTPPasswordHasBeenSet = true;
    }

    public boolean FTPPasswordHasBeenSet() {
        return this.FTPPasswordHasBeenSet;
    }
    public String getFTPIPAddress() {
        return this.FTPIPAddress;
    }

    public void setFTPIPAddress(String FTPIPAddress) {
        this.FTPIPAddress = FTPIPAddress;
        this.FTPIPAddressHasBeenSet = true;
    }

    public boolean FTPIPAddressHasBeenSet() {
        return this.FTPIPAddressHasBeenSet;
    }
    public String getTargetDirectoryForGSM() {
        return this.targetDirectoryForGSM;
    }

    public void setTargetDirectoryForGSM(String targetDirectoryForGSM) {
        this.targetDirectoryForGSM = targetDirectoryForGSM;
        this.targetDirectoryForGSMHasBeenSet = true;
    }

    public boolean targetDirectoryForGSMHasBeenSet() {
        return this.targetDirectoryForGSMHasBeenSet;
    }
    public String getTargetDirectoryForGPRS() {
        return this.targetDirectoryForGPRS;
    }

    public void setTargetDirectoryForGPRS(String targetDirectoryForGPRS) {
        this.targetDirectoryForGPRS = targetDirectoryForGPRS;
        this.targetDirectoryForGPRSHasBeenSet = true;
    }

    public boolean targetDirectoryForGPRSHasBeenSet() {
        return this.targetDirectoryForGPRSHasBeenSet;
    }
    public String getTargetDirectoryForSMS() {
        return this.targetDirectoryForSMS;
    }

    public void setTargetDirectoryForSMS(String targetDirectoryForSMS) {
        this.targetDirectoryForSMS = targetDirectoryForSMS;
        this.targetDirectoryForSMSHasBeenSet = true;
    }

    public boolean targetDirectoryForSMSHasBeenSet() {
        return this.targetDirectoryForSMSHasBeenSet;
    }
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Keeps primaryKey in step with recordId. Passing null clears both but still sets the flag, so
     * hasIdentity becomes true with a null id.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return this.deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }


    /**
     * Builds "{name=value name=value ...}" with a space after each pair except the last, so there
     * is no space before the closing brace. Null fields print as "null" through string
     * concatenation, and Date prints through its own toString. Example: a blank value yields
     * "{carrierId=null description=null ... deletedDate=null}".
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("carrierId=" + getCarrierId()+" ");
        str.append("description=" + getDescription()+" ");
        str.append("FTPUserId=" + getFTPUserId()+" ");
        str.append("FTPPassword=" + getFTPPassword()+" ");
        str.append("FTPIPAddress=" + getFTPIPAddress()+" ");
        str.append("targetDirectoryForGSM=" + getTargetDirectoryForGSM()+" ");
        str.append("targetDirectoryForGPRS=" + getTargetDirectoryForGPRS()+" ");
        str.append("targetDirectoryForSMS=" + getTargetDirectoryForSMS()+" ");
        str.append("recordId=" + getRecordId()+" ");
        str.append("updatedBy=" + getUpdatedBy()+" ");
        str.append("updatedDate=" + getUpdatedDate()+" ");
        str.append("deleted=" + getDeleted()+" ");
        str.append("deletedBy=" + getDeletedBy()+" ");
        str.append("deletedDate=" + getDeletedDate() );
        str.append('}');
        return str.toString();
    }

    /**
     * Depends only on the flag, so an id explicitly set to null still counts as identity.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares all fourteen data fields. A null field matches only null; otherwise the field
     * type's equals decides, and that equals returns false for a null argument. After a mismatch
     * it keeps walking the remaining fields, though && skips their equals calls, and the result
     * matches equals. Flags and primaryKey are ignored. A null argument or any object that is not
     * a CarrierValue returns false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof CarrierValue) {
            CarrierValue that = (CarrierValue) other;
            boolean lEquals = true;
            if(this.carrierId==null){
               lEquals = lEquals && (that.carrierId==null);
            }
            else{
               lEquals = lEquals && (this.carrierId.equals( that.carrierId));
            }
            if(this.description==null){
               lEquals = lEquals && (that.description==null);
            }
            else{
               lEquals = lEquals && (this.description.equals( that.description));
            }
            if(this.FTPUserId==null){
               lEquals = lEquals && (that.FTPUserId==null);
            }
            else{
               lEquals = lEquals && (this.FTPUserId.equals( that.FTPUserId));
            }
            if(this.FTPPassword==null){
               lEquals = lEquals && (that.FTPPassword==null);
            }
            else{
               lEquals = lEquals && (this.FTPPassword.equals( that.FTPPassword));
            }
            if(this.FTPIPAddress==null){
               lEquals = lEquals && (that.FTPIPAddress==null);
            }
            else{
               lEquals = lEquals && (this.FTPIPAddress.equals( that.FTPIPAddress));
            }
            if(this.targetDirectoryForGSM==null){
               lEquals = lEquals && (that.targetDirectoryForGSM==null);
            }
            else{
               lEquals = lEquals && (this.targetDirectoryForGSM.equals( that.targetDirectoryForGSM));
            }
            if(this.targetDirectoryForGPRS==null){
               lEquals = lEquals && (that.targetDirectoryForGPRS==null);
            }
            else{
               lEquals = lEquals && (this.targetDirectoryForGPRS.equals( that.targetDirectoryForGPRS));
            }
            if(this.targetDirectoryForSMS==null){
               lEquals = lEquals && (that.targetDirectoryForSMS==null);
            }
            else{
               lEquals = lEquals && (this.targetDirectoryForSMS.equals( that.targetDirectoryForSMS));
            }
            // recordId is part of the comparison, so two values with the same data but different
            // ids are not identical.
            if(this.recordId==null){
               lEquals = lEquals && (that.recordId==null);
            }
            else{
               lEquals = lEquals && (this.recordId.equals( that.recordId));
            }
            if(this.updatedBy==null){
               lEquals = lEquals && (that.updatedBy==null);
            }
            else{
               lEquals = lEquals && (this.updatedBy.equals( that.updatedBy));
            }
            if(this.updatedDate==null){
               lEquals = lEquals && (that.updatedDate==null);
            }
            else{
               lEquals = lEquals && (this.updatedDate.equals( that.updatedDate));
            }
            if(this.deleted==null){
               lEquals = lEquals && (that.deleted==null);
            }
            else{
               lEquals = lEquals && (this.deleted.equals( that.deleted));
            }
            if(this.deletedBy==null){
               lEquals = lEquals && (that.deletedBy==null);
            }
            else{
               lEquals = lEquals && (this.deletedBy.equals( that.deletedBy));
            }
            if(this.deletedDate==null){
               lEquals = lEquals && (that.deletedDate==null);
            }
            else{
               lEquals = lEquals && (this.deletedDate.equals( that.deletedDate));
            }

            return lEquals;
        }
        else {
            return false;
        }
    }

    /**
     * instanceof is false for null, so a null argument returns false before the cast; after the
     * cast, the overload taking CarrierValue is chosen at compile time.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof CarrierValue) ) return false;
        return this.equals( (CarrierValue) other );
    }


    /**
     * Chosen directly when the argument's static type is CarrierValue. For each field, the same
     * reference (including both null) passes at once; otherwise a null on either side or unequal
     * values return false immediately.
     */
    public boolean equals(CarrierValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // The reference test is a fast path: shared or interned strings skip the equals call
        // entirely.
        if(this.carrierId != that.carrierId) {
            if (this.carrierId == null || that.carrierId == null || !this.carrierId.equals(that.carrierId)) {
                return false;
            }
        }
        if(this.description != that.description) {
            if (this.description == null || that.description == null || !this.description.equals(that.description)) {
                return false;
            }
        }
        if(this.FTPUserId != that.FTPUserId) {
            if (this.FTPUserId == null || that.FTPUserId == null || !this.FTPUserId.equals(that.FTPUserId)) {
                return false;
            }
        }
        if(this.FTPPassword != that.FTPPassword) {
            if (this.FTPPassword == null || that.FTPPassword == null || !this.FTPPassword.equals(that.FTPPassword)) {
                return false;
            }
        }
        if(this.FTPIPAddress != that.FTPIPAddress) {
            if (this.FTPIPAddress == null || that.FTPIPAddress == null || !this.FTPIPAddress.equals(that.FTPIPAddress)) {
                return false;
            }
        }
        if(this.targetDirectoryForGSM != that.targetDirectoryForGSM) {
            if (this.targetDirectoryForGSM == null || that.targetDirectoryForGSM == null || !this.targetDirectoryForGSM.equals(that.targetDirectoryForGSM)) {
                return false;
            }
        }
        if(this.targetDirectoryForGPRS != that.targetDirectoryForGPRS) {
            if (this.targetDirectoryForGPRS == null || that.targetDirectoryForGPRS == null || !this.targetDirectoryForGPRS.equals(that.targetDirectoryForGPRS)) {
                return false;
            }
        }
        if(this.targetDirectoryForSMS != that.targetDirectoryForSMS) {
            if (this.targetDirectoryForSMS == null || that.targetDirectoryForSMS == null || !this.targetDirectoryForSMS.equals(that.targetDirectoryForSMS)) {
                return false;
            }
        }
        if(this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null || !this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if(this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null || !this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        // Date.equals compares millisecond times, so two distinct Date objects for the same
        // instant match.
        if(this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null || !this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        // A null deleted and Boolean.FALSE count as different here.
        if(this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null || !this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if(this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null || !this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if(this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null || !this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        return true;
    }


    /**
     * Adds no per-field copying after super.clone, so the clone holds exactly what the superclass
     * clone produces.
     */
    public Object clone()  throws CloneNotSupportedException {

         CarrierValue other = (CarrierValue)super.clone();


        return other;

     }
    /**
     * Each call creates a new view bound to this instance. Because the view reads live fields,
     * later setter calls on this object show through it. Two views of the same object are equal,
     * since they compare their underlying values.
     */
    public ReadOnlyCarrierValue getReadOnlyCarrierValue(){
        return new
                ReadOnlyCarrierValue();
    }


        /**
         * Combines the same fourteen fields that equals compares, so equal values hash alike. It
         * starts at 17, multiplies by 37 before adding each field's hash, and adds 0 for a null
         * field. Flags and primaryKey are excluded, but any setter that changes a value changes
         * the hash, so a value used as a hash key must not be mutated. Example: carrierId "A"
         * (hash 65) with all else null gives (17*37+65)*37^13, wrapped to int.
         */
        public int hashCode() {
        int result = 17;
        result = 37 * result + (this.carrierId!= null ? this.carrierId.hashCode() : 0);
        result = 37 * result + (this.description!= null ? this.description.hashCode() : 0);
        result = 37 * result + (this.FTPUserId!= null ? this.FTPUserId.hashCode() : 0);
        result = 37 * result + (this.FTPPassword!= null ? this.FTPPassword.hashCode() : 0);
        result = 37 * result + (this.FTPIPAddress!= null ? this.FTPIPAddress.hashCode() : 0);
        result = 37 * result + (this.targetDirectoryForGSM!= null ? this.targetDirectoryForGSM.hashCode() : 0);
        result = 37 * result + (this.targetDirectoryForGPRS!= null ? this.targetDirectoryForGPRS.hashCode() : 0);
        result = 37 * result + (this.targetDirectoryForSMS!= null ? this.targetDirectoryForSMS.hashCode() : 0);
        result = 37 * result + (this.recordId!= null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy!= null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate!= null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted!= null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy!= null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate!= null ? this.deletedDate.hashCode() : 0);
        return result;
    }

   /**
    * Utility method to wrap the supplied object in a synchronized object
    */
    private static  java.util.Collection wrapCollection(java.util.Collection input) {
      // The returned view is backed by input, and iterating it needs manual synchronization on the
      // returned object.
      return Collections.synchronizedCollection(input);
    }

   /**
    * Utility method to wrap the supplied object in a synchronized object
    */
    private static  java.util.Set wrapCollection(java.util.Set input) {
      // Overloads are picked by static type: an argument declared as Set reaches this version,
      // while one declared as Collection reaches the other even if it is a Set at run time.
      return Collections.synchronizedSet(input);
    }

   /**
    * Utility method to wrap the supplied object in a read-only object
    */
    private static java.util.Collection wrapReadOnly(java.util.Collection input) {
      // The returned view passes reads through to input, throws UnsupportedOperationException on
      // mutators, and shows later changes made through input.
      return Collections.unmodifiableCollection(input);
    }

   /**
    * Utility method to wrap the supplied object in a read-only object
    */
    private static  java.util.Set wrapReadOnly(java.util.Set input) {
      // Set counterpart of the read-only wrapper; the same static-type rule decides which overload
      // runs.
      return Collections.unmodifiableSet(input);
    }
    /**
     * As a non-static inner class, each instance holds a hidden reference to its CarrierValue, and
     * serializing it serializes that object too. It offers getters only, so it cannot change the
     * data, but it is a live view, not a snapshot. Its constructor is private, so only code in
     * CarrierValue creates one.
     */
    private final class ReadOnlyCarrierValue implements Cloneable, Serializable {

        /**
         * The single access point to the enclosing instance; every getter, hashCode and equals
         * goes through it.
         */
        private CarrierValue underlying(){
            return CarrierValue.this;
        }

        private ReadOnlyCarrierValue(){
        
        }

        /**
         * Reads the outer field directly rather than calling the outer getter.
         */
        public String getCarrierId() {
            return underlying().carrierId;
        }

        public String getDescription() {
            return underlying().description;
        }

        public String getFTPUserId() {
            return underlying().FTPUserId;
        }

        public String getFTPPassword() {
            return underlying().FTPPassword;
        }

        public String getFTPIPAddress() {
            return underlying().FTPIPAddress;
        }

        public String getTargetDirectoryForGSM() {
            return underlying().targetDirectoryForGSM;
        }

        public String getTargetDirectoryForGPRS() {
            return underlying().targetDirectoryForGPRS;
        }

        public String getTargetDirectoryForSMS() {
            return underlying().targetDirectoryForSMS;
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
        * Multiplies the underlying hash by 101 (int overflow wraps), so views of equal values
        * still hash alike, consistent with equals. Example: an underlying hash of 3 gives 303.
        */
       public int hashCode() {

            int result = 101 * underlying().hashCode();
            return result;
        }

        /**
         * Only another view can be equal; a view never equals a plain CarrierValue, not even its
         * own.
         */
        public boolean equals(Object o){

            if(o instanceof ReadOnlyCarrierValue){
                return equals((ReadOnlyCarrierValue) o);
            }
            else{
                return false;
            }
        }
        /**
         * Delegates to equals(CarrierValue), so views compare by the fourteen data fields. Two
         * views of the same object return true through the identity check there.
         */
        public boolean equals(ReadOnlyCarrierValue that){
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }

}
