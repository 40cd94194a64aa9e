/*
 * Holds one carrier location area code record as a mutable value object with a carrier id, a
 * description, five copy-to carrier ids, a record id, and updatedBy/updatedDate and
 * deleted/deletedBy/deletedDate fields. Each setter stores its value and raises a matching
 * HasBeenSet flag, and nothing in this class lowers a flag again. The private primaryKey mirrors
 * recordId, because setRecordId, setPrimaryKey and both field-copying constructors keep the two
 * equal. equals, isIdentical and hashCode all work over the same thirteen fields and ignore
 * primaryKey and the flags, while an inner read-only view reads the live fields of the instance
 * that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable, so every field, including the HasBeenSet flags and primaryKey, travels with a
 * serialized instance; Cloneable backs the shallow clone further down.
 */
public class CarrierLocationAreaCodeValue extends AbstractCarrierLocationAreaCodeValue implements Serializable, Cloneable{
    private String carrierId;
    /**
     * Each HasBeenSet flag starts false and turns true the first time its setter runs, even if the
     * value passed is null, so a caller can tell an explicitly assigned null from a field never
     * touched.
     */
    private boolean carrierIdHasBeenSet = false;

    
    private String description;
    private boolean descriptionHasBeenSet = false;

    
    private String copyToCarrierId1;
    private boolean copyToCarrierId1HasBeenSet = false;

    
    private String copyToCarrierId2;
    private boolean copyToCarrierId2HasBeenSet = false;

    
    private String copyToCarrierId3;
    private boolean copyToCarrierId3HasBeenSet = false;

    
    private String copyToCarrierId4;
    private boolean copyToCarrierId4HasBeenSet = false;

    
    private String copyToCarrierId5;
    private boolean copyToCarrierId5HasBeenSet = false;

    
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
     * Always holds the same Integer reference as recordId after any public call, since every path
     * that writes one writes the other; it has no HasBeenSet flag of its own.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every HasBeenSet flag false, so hasIdentity returns false until
     * setRecordId or setPrimaryKey is called.
     */
    public CarrierLocationAreaCodeValue() {
    }

    public CarrierLocationAreaCodeValue(
       String carrierId,
       String description,
       String copyToCarrierId1,
       String copyToCarrierId2,
       String copyToCarrierId3,
       String copyToCarrierId4,
       String copyToCarrierId5,
       Integer recordId,
       Integer updatedBy,
       Date updatedDate,
       Boolean deleted,
       Integer deletedBy,
       Date deletedDate
    ) {
        // Going through the setters rather than assigning fields raises all thirteen HasBeenSet
        // flags, even for arguments passed as null.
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
        // setRecordId above has already copied recordId into primaryKey, so this line leaves the
        // value unchanged; removing setRecordId from the chain would make this the only place
        // primaryKey gets filled.
        primaryKey = getRecordId();
    }

    /**
     * Creates a copy of the given object, marking every field as set.
     */
    public CarrierLocationAreaCodeValue(CarrierLocationAreaCodeValue otherValue) {
        // Assigns fields directly instead of calling setters, so the source's flags are not read;
        // every flag here is forced to true whether or not the source ever set that field. The
        // Date, Integer and Boolean fields end up pointing at the same objects as the source's
        // fields.
        this.carrierId = otherValue.carrierId;
        this.carrierIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.copyToCarrierId1 = otherValue.copyToCarrierId1;
        this.copyToCarrierId1HasBeenSet = true;
        this.copyToCarrierId2 = otherValue.copyToCarrierId2;
        this.copyToCarrierId2HasBeenSet = true;
        this.copyToCarrierId3 = otherValue.copyToCarrierId3;
        this.copyToCarrierId3HasBeenSet = true;
        this.copyToCarrierId4 = otherValue.copyToCarrierId4;
        this.copyToCarrierId4HasBeenSet = true;
        this.copyToCarrierId5 = otherValue.copyToCarrierId5;
        this.copyToCarrierId5HasBeenSet = true;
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


        // primaryKey is taken from the just-copied recordId rather than from the source's
        // primaryKey, which gives the same reference because the two are always kept in step.
        this.primaryKey = this.getRecordId();
    }

    public Integer getPrimaryKey() {
        // Returns the same reference as getRecordId, for example 42 after setRecordId(42) or
        // setPrimaryKey(42).
        return primaryKey;
    }

    public void setPrimaryKey(Integer primaryKey) {
        // Setting primaryKey first and then calling setRecordId means recordId and its flag
        // follow, and setRecordId writes primaryKey again with the same value; hasIdentity becomes
        // true even when the key passed is null.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**
     * Accessor for the carrierId field.
     * @return String
    */
    public String getCarrierId() {
        return carrierId;
    }

    /**
     * Mutator for the carrierId field.
     * @param carrierId java.lang.String
    */
    public void setCarrierId(String carrierId) {
        // Like every mutator here, the flag is raised after the store, and passing null still
        // marks the field as set.
        this.carrierId = carrierId;
        carrierIdHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the carrierId field has been modified.
     * @return boolean
    */
    public boolean carrierIdHasBeenSet() {
        // Returns true once the setter, the full constructor or the copy constructor has run on
        // this instance, and stays true afterwards.
        return this.carrierIdHasBeenSet;
    }
    /**
     * Accessor for the description field.
     * @return String
    */
    public String getDescription() {
        return description;
    }

    /**
     * Mutator for the description field.
     * @param description java.lang.String
    */
    public void setDescription(String description) {
        this.description = description;
        descriptionHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the description field has been modified.
     * @return boolean
    */
    public boolean descriptionHasBeenSet() {
        return this.descriptionHasBeenSet;
    }
    /**
     * Accessor for the copyToCarrierId1 field.
     * @return String
    */
    public String getCopyToCarrierId1() {
        return copyToCarrierId1;
    }

    /**
     * Mutator for the copyToCarrierId1 field.
     * @param copyToCarrierId1 java.lang.String
    */
    public void setCopyToCarrierId1(String copyToCarrierId1) {
        this.copyToCarrierId1 = copyToCarrierId1;
        copyToCarrierId1HasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the copyToCarrierId1 field has been modified.
     * @return boolean
    */
    public boolean copyToCarrierId1HasBeenSet() {
        return this.copyToCarrierId1HasBeenSet;
    }
    /**
     * Accessor for the copyToCarrierId2 field.
     * @return String
    */
    public String getCopyToCarrierId2() {
        return copyToCarrierId2;
    }

    /**
     * Mutator for the copyToCarrierId2 field.
     * @param copyToCarrierId2 java.lang.String
    */
    public void setCopyToCarrierId2(String copyToCarrierId2) {
        this.copyToCarrierId2 = copyToCarrierId2;
        copyToCarrierId2HasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the copyToCarrierId2 field has been modified.
     * @return boolean
    */
    public boolean copyToCarrierId2HasBeenSet() {
        return this.copyToCarrierId2HasBeenSet;
    }
    /**
     * Accessor for the copyToCarrierId3 field.
     * @return String
    */
    public String getCopyToCarrierId3() {
        return copyToCarrierId3;
    }

    /**
     * Mutator for the copyToCarrierId3 field.
     * @param copyToCarrierId3 java.lang.String
    */
    public void setCopyToCarrierId3(String copyToCarrierId3) {
        this.copyToCarrierId3 = copyToCarrierId3;
        copyToCarrierId3HasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the copyToCarrierId3 field has been modified.
     * @return boolean
    */
    public boolean copyToCarrierId3HasBeenSet() {
        return this.copyToCarrierId3HasBeenSet;
    }
    /**
     * Accessor for the copyToCarrierId4 field.
     * @return String
    */
    public String getCopyToCarrierId4() {
        return copyToCarrierId4;
    }

    /**
     * Mutator for the copyToCarrierId4 field.
     * @param copyToCarrierId4 java.lang.String
    */
    public void setCopyToCarrierId4(String copyToCarrierId4) {
        this.copyToCarrierId4 = copyToCarrierId4;
        copyToCarrierId4HasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the copyToCarrierId4 field has been modified.
     * @return boolean
    */
    public boolean copyToCarrierId4HasBeenSet() {
        return this.copyToCarrierId4HasBeenSet;
    }
    /**
     * Accessor for the copyToCarrierId5 field.
     * @return String
    */
    public String getCopyToCarrierId5() {
        return copyToCarrierId5;
    }

    /**
     * Mutator for the copyToCarrierId5 field.
     * @param copyToCarrierId5 java.lang.String
    */
    public void setCopyToCarrierId5(String copyToCarrierId5) {
        this.copyToCarrierId5 = copyToCarrierId5;
        copyToCarrierId5HasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the copyToCarrierId5 field has been modified.
     * @return boolean
    */
    public boolean copyToCarrierId5HasBeenSet() {
        return this.copyToCarrierId5HasBeenSet;
    }
    /**
     * Accessor for the recordId field.
     * @return Integer
    */
    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Mutator for the recordId field.
     * @param recordId java.lang.Integer
    */
    public void setRecordId(Integer recordId) {
        // recordId is the only field whose setter also writes another field: primaryKey is
        // overwritten here, so code that sets recordId and primaryKey to different values ends
        // with both equal to whichever was set last.
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    /**
     * Utility method that indicates whether
     * the recordId field has been modified.
     * @return boolean
    */
    public boolean recordIdHasBeenSet() {
        // Same flag that hasIdentity returns, so it also becomes true through setPrimaryKey.
        return this.recordIdHasBeenSet;
    }
    /**
     * Accessor for the updatedBy field.
     * @return Integer
    */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Mutator for the updatedBy field.
     * @param updatedBy java.lang.Integer
    */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the updatedBy field has been modified.
     * @return boolean
    */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }
    /**
     * Accessor for the updatedDate field.
     * @return Date
    */
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Mutator for the updatedDate field.
     * @param updatedDate java.util.Date
    */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the updatedDate field has been modified.
     * @return boolean
    */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }
    /**
     * Accessor for the deleted field.
     * @return Boolean
    */
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Mutator for the deleted field.
     * @param deleted java.lang.Boolean
    */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the deleted field has been modified.
     * @return boolean
    */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }
    /**
     * Accessor for the deletedBy field.
     * @return Integer
    */
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Mutator for the deletedBy field.
     * @param deletedBy java.lang.Integer
    */
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the deletedBy field has been modified.
     * @return boolean
    */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }
    /**
     * Accessor for the deletedDate field.
     * @return Date
    */
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Mutator for the deletedDate field.
     * @param deletedDate java.util.Date
    */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /**
     * Utility method that indicates whether
     * the deletedDate field has been modified.
     * @return boolean
    */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }



    public String toString() {
       // Builds a single-line dump in field order with a space between pairs. String concatenation
       // turns null fields into the text null, so a fresh no-arg instance prints {carrierId=null
       // description=null ...} with all thirteen fields null; primaryKey and the flags are not
       // printed.
       StringBuffer str = new StringBuffer();
       str.append("{");
       str.append("carrierId=" + getCarrierId());
       str.append(" ");
       str.append("description=" + getDescription());
       str.append(" ");
       str.append("copyToCarrierId1=" + getCopyToCarrierId1());
       str.append(" ");
       str.append("copyToCarrierId2=" + getCopyToCarrierId2());
       str.append(" ");
       str.append("copyToCarrierId3=" + getCopyToCarrierId3());
       str.append(" ");
       str.append("copyToCarrierId4=" + getCopyToCarrierId4());
       str.append(" ");
       str.append("copyToCarrierId5=" + getCopyToCarrierId5());
       str.append(" ");
       str.append("recordId=" + getRecordId());
       str.append(" ");
       str.append("updatedBy=" + getUpdatedBy());
       str.append(" ");
       str.append("updatedDate=" + getUpdatedDate());
       str.append(" ");
       str.append("deleted=" + getDeleted());
       str.append(" ");
       str.append("deletedBy=" + getDeletedBy());
       str.append(" ");
       str.append("deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    /**
     * An instance counts as having identity once recordId has been assigned through any path,
     * including assigning null, since only the flag is checked and not the value.
     */
    protected boolean hasIdentity() {
      return recordIdHasBeenSet;
    }


    public boolean isIdentical(Object other) {
      // A null argument fails this instanceof test, so it returns false instead of throwing.
      if ( other instanceof CarrierLocationAreaCodeValue == false ) return false;
      CarrierLocationAreaCodeValue that = (CarrierLocationAreaCodeValue) other;
      // The flag starts true and each field step ANDs into it. Because && short-circuits, once one
      // field differs the equals calls on the remaining fields are skipped, but every if/else is
      // still walked through to the end before the single return.
      boolean lEquals = true;
      // A null field on this side only matches a null on the other side; a non-null field
      // delegates to the value's own equals, which returns false when the other side is null.
      if( this.carrierId == null ) {
        lEquals = lEquals && ( that.carrierId == null );
      }
      else {
        lEquals = lEquals && this.carrierId.equals( that.carrierId );
      }
      if( this.description == null ) {
        lEquals = lEquals && ( that.description == null );
      }
      else {
        lEquals = lEquals && this.description.equals( that.description );
      }
      if( this.copyToCarrierId1 == null ) {
        lEquals = lEquals && ( that.copyToCarrierId1 == null );
      }
      else {
        lEquals = lEquals && this.copyToCarrierId1.equals( that.copyToCarrierId1 );
      }
      if( this.copyToCarrierId2 == null ) {
        lEquals = lEquals && ( that.copyToCarrierId2 == null );
      }
      else {
        lEquals = lEquals && this.copyToCarrierId2.equals( that.copyToCarrierId2 );
      }
      if( this.copyToCarrierId3 == null ) {
        lEquals = lEquals && ( that.copyToCarrierId3 == null );
      }
      else {
        lEquals = lEquals && this.copyToCarrierId3.equals( that.copyToCarrierId3 );
      }
      if( this.copyToCarrierId4 == null ) {
        lEquals = lEquals && ( that.copyToCarrierId4 == null );
      }
      else {
        lEquals = lEquals && this.copyToCarrierId4.equals( that.copyToCarrierId4 );
      }
      if( this.copyToCarrierId5 == null ) {
        lEquals = lEquals && ( that.copyToCarrierId5 == null );
      }
      else {
        lEquals = lEquals && this.copyToCarrierId5.equals( that.copyToCarrierId5 );
      }
      if( this.recordId == null ) {
        lEquals = lEquals && ( that.recordId == null );
      }
      else {
        // Integer values are compared with equals, so two distinct Integer objects both holding
        // 1000 match here even though they are different references.
        lEquals = lEquals && this.recordId.equals( that.recordId );
      }
      if( this.updatedBy == null ) {
        lEquals = lEquals && ( that.updatedBy == null );
      }
      else {
        lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
      }
      if( this.updatedDate == null ) {
        lEquals = lEquals && ( that.updatedDate == null );
      }
      else {
        // Date.equals compares the millisecond instant, so two separate Date objects for the same
        // moment count as equal.
        lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
      }
      if( this.deleted == null ) {
        lEquals = lEquals && ( that.deleted == null );
      }
      else {
        lEquals = lEquals && this.deleted.equals( that.deleted );
      }
      if( this.deletedBy == null ) {
        lEquals = lEquals && ( that.deletedBy == null );
      }
      else {
        lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
      }
      if( this.deletedDate == null ) {
        lEquals = lEquals && ( that.deletedDate == null );
      }
      else {
        lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
      }
      // Gives the same answer as equals for the same pair, since both compare the same thirteen
      // fields with null-safe equality.
      return lEquals;
    }

    public boolean equals(Object other) {
        // if the other object isn't even the same type, well, for now let's call it not equal.
        if ( other instanceof CarrierLocationAreaCodeValue == false ) return false;
        // The cast chooses the typed overload below; a caller whose static argument type is
        // already CarrierLocationAreaCodeValue reaches that overload directly without this
        // instanceof step.
        return equals((CarrierLocationAreaCodeValue) other);
    }

    public boolean equals(CarrierLocationAreaCodeValue other) {
        // The reference check returns true at once for the same instance, and the null check keeps
        // the field comparisons from dereferencing a missing argument.
        if (this == other) return true;
        if (null == other) return false;
        // Each field step first tests reference equality, which covers both-null and same-object
        // cases cheaply; only when references differ does it reject a single null and then fall
        // back to equals, returning false on the first mismatch.
        if (carrierId != other.carrierId) { if (carrierId == null || other.carrierId == null) { return false; } 
            if (!carrierId.equals(other.carrierId)) return false; }
        if (description != other.description) { if (description == null || other.description == null) { return false; } 
            if (!description.equals(other.description)) return false; }
        if (copyToCarrierId1 != other.copyToCarrierId1) { if (copyToCarrierId1 == null || other.copyToCarrierId1 == null) { return false; } 
            if (!copyToCarrierId1.equals(other.copyToCarrierId1)) return false; }
        if (copyToCarrierId2 != other.copyToCarrierId2) { if (copyToCarrierId2 == null || other.copyToCarrierId2 == null) { return false; } 
            if (!copyToCarrierId2.equals(other.copyToCarrierId2)) return false; }
        if (copyToCarrierId3 != other.copyToCarrierId3) { if (copyToCarrierId3 == null || other.copyToCarrierId3 == null) { return false; } 
            if (!copyToCarrierId3.equals(other.copyToCarrierId3)) return false; }
        if (copyToCarrierId4 != other.copyToCarrierId4) { if (copyToCarrierId4 == null || other.copyToCarrierId4 == null) { return false; } 
            if (!copyToCarrierId4.equals(other.copyToCarrierId4)) return false; }
        if (copyToCarrierId5 != other.copyToCarrierId5) { if (copyToCarrierId5 == null || other.copyToCarrierId5 == null) { return false; } 
            if (!copyToCarrierId5.equals(other.copyToCarrierId5)) return false; }
        if (recordId != other.recordId) { if (recordId == null || other.recordId == null) { return false; } 
            if (!recordId.equals(other.recordId)) return false; }
        if (updatedBy != other.updatedBy) { if (updatedBy == null || other.updatedBy == null) { return false; } 
            if (!updatedBy.equals(other.updatedBy)) return false; }
        if (updatedDate != other.updatedDate) { if (updatedDate == null || other.updatedDate == null) { return false; } 
            if (!updatedDate.equals(other.updatedDate)) return false; }
        // deleted is a Boolean, so two distinct Boolean objects holding true differ by reference
        // but pass the equals check that follows.
        if (deleted != other.deleted) { if (deleted == null || other.deleted == null) { return false; } 
            if (!deleted.equals(other.deleted)) return false; }
        if (deletedBy != other.deletedBy) { if (deletedBy == null || other.deletedBy == null) { return false; } 
            if (!deletedBy.equals(other.deletedBy)) return false; }
        if (deletedDate != other.deletedDate) { if (deletedDate == null || other.deletedDate == null) { return false; } 
            if (!deletedDate.equals(other.deletedDate)) return false; }
        // Reached only when all thirteen fields matched; primaryKey and the HasBeenSet flags never
        // take part, so a fresh instance and a full-constructor instance with all-null arguments
        // are equal.
        return true;
    }

   /**
     * Returns a shallow copy of this object.
     */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field, including primaryKey and the flags, but the Date
        // objects and other referenced values are shared with the original rather than duplicated,
        // so mutating a shared Date through either instance shows in both.
        CarrierLocationAreaCodeValue other = (CarrierLocationAreaCodeValue) super.clone();
        return other;
    }


    /**
     * Returns a read only view of this object.
     */
    public ReadOnlyCarrierLocationAreaCodeValue getReadOnlyCarrierLocationAreaCodeValue() {
        // Each call creates a new view object bound to this instance; the view keeps no values of
        // its own, so any later setter call on this instance is seen through every view already
        // handed out.
        return new ReadOnlyCarrierLocationAreaCodeValue();
    }

    @Override
    public int hashCode() {
       // Starts at 17 and, for each field in the same order equals uses, multiplies by 37 and adds
       // the field's hash, with 0 for null. For example, with carrierId "A" (hash 65) the first
       // step gives 37*17+65=694, and each later null field only multiplies by 37. The int
       // arithmetic wraps silently on overflow.
       int result = 17;
            result = 37*result + ((this.carrierId != null) ? this.carrierId.hashCode() : 0);
            result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
            result = 37*result + ((this.copyToCarrierId1 != null) ? this.copyToCarrierId1.hashCode() : 0);
            result = 37*result + ((this.copyToCarrierId2 != null) ? this.copyToCarrierId2.hashCode() : 0);
            result = 37*result + ((this.copyToCarrierId3 != null) ? this.copyToCarrierId3.hashCode() : 0);
            result = 37*result + ((this.copyToCarrierId4 != null) ? this.copyToCarrierId4.hashCode() : 0);
            result = 37*result + ((this.copyToCarrierId5 != null) ? this.copyToCarrierId5.hashCode() : 0);
            result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
            result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
            result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
            result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
            result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
            result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        // Uses exactly the fields that equals compares, so equal instances get equal hashes;
        // changing any of those fields after the instance is stored in a hash-based collection
        // changes its hash.
        return result;
    }

    /**
     * An inner, non-static class, so each view holds an implicit reference to its creating
     * instance and exposes getters only; it offers no setters of its own.
     */
    private final class ReadOnlyCarrierLocationAreaCodeValue implements Cloneable, Serializable {

        private CarrierLocationAreaCodeValue underlying() {
            // The qualified this returns the enclosing instance, which every getter and equals in
            // the view reads through.
            return CarrierLocationAreaCodeValue.this;
        }


        public String getCarrierId() {
            // Reads the private field directly rather than calling the outer getter, so the view
            // always returns the current value of the outer instance and raises no flags.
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
         * Scales the outer hash by 101 so the view's hash is derived from, but not the same as,
         * the outer instance's hash; two views over equal instances still get equal hashes.
         */
        public int hashCode() { return 101*underlying().hashCode(); }

        public boolean equals(Object other) {
            // Only another view can be equal; an outer CarrierLocationAreaCodeValue compared with
            // a view returns false here even if it is the view's own source.
            if ( other instanceof ReadOnlyCarrierLocationAreaCodeValue ) return equals((ReadOnlyCarrierLocationAreaCodeValue) other);
            else return false;
        }

        public boolean equals(ReadOnlyCarrierLocationAreaCodeValue other) {
            if (null == other) return false;
            // Compares the two outer instances field by field through the typed equals, so views
            // over distinct but equal instances are equal.
            return underlying().equals(other.underlying());
        }
    }



    /**
     * The two overloads are chosen at compile time by the argument's static type, so a value
     * statically typed as Set gets Collections.synchronizedSet and any other Collection gets
     * synchronizedCollection.
     */
    private static Collection wrapCollection(Collection c) { return Collections.synchronizedCollection(c); }
    private static Set wrapCollection(Set s) { return Collections.synchronizedSet(s); }

    /**
     * Overloaded the same way as wrapCollection, returning Collections.unmodifiableSet for a Set
     * and unmodifiableCollection for any other Collection; the result is a view, so later changes
     * to the wrapped collection still show through it.
     */
    private static Collection wrapReadOnly(Collection c) { return Collections.unmodifiableCollection(c); }
    private static Set wrapReadOnly(Set s) { return Collections.unmodifiableSet(s); }
}
