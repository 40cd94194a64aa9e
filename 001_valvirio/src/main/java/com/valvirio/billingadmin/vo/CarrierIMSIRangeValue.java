/*
 * Holds one carrier record as a serializable value with a carrier id, a description, five copy-to
 * carrier ids, a record id, and who/when audit fields for update and deletion. Each field has a
 * getter, a setter and a companion flag that the setter turns on, so a caller can tell a field
 * assigned null from one never assigned. The record id also serves as the primary key, and every
 * path that writes one writes the other, so the two stay equal. Equality, hashing and isIdentical
 * compare the same thirteen data fields and ignore the flags. A read-only inner view reads the
 * live fields of the value that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CarrierIMSIRangeValue extends AbstractCarrierIMSIRangeValue implements Serializable, Cloneable {
    private String carrierId;

    /**
     * Each HasBeenSet flag starts false and is turned on by its setter or by either non-default
     * constructor. No code here turns one back off, so once true it stays true, even if the value
     * assigned was null.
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
     * Mirrors recordId. It is written only where recordId is written (both non-default
     * constructors, setPrimaryKey, setRecordId), so the two always hold the same Integer. It is
     * left out of equals, hashCode and isIdentical, which already cover recordId.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey runs.
     */
    public CarrierIMSIRangeValue() {
    }

    /**
     * Goes through the setters rather than plain assignment, so every flag ends up true even when
     * the argument is null. setRecordId has already copied recordId into primaryKey before the
     * last line runs.
     */
    public CarrierIMSIRangeValue(String carrierId, String description, String copyToCarrierId1, String copyToCarrierId2, String copyToCarrierId3, String copyToCarrierId4, String copyToCarrierId5, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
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
        primaryKey = getRecordId();
    }

    /**
     * Copies the thirteen fields and marks every flag true, whatever the flags of otherValue were.
     * A source built with the default constructor therefore yields a copy that reports every field
     * as set. The Date fields are copied as references, so both objects share the same Date
     * instances. A null otherValue throws NullPointerException on the first read.
     */
    public CarrierIMSIRangeValue(CarrierIMSIRangeValue otherValue) {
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
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes the key and then calls setRecordId, which writes primaryKey again with the same value
     * and turns on recordIdHasBeenSet. For example, setPrimaryKey(42) leaves primaryKey 42,
     * recordId 42 and hasIdentity() true. setPrimaryKey(null) also makes hasIdentity() true,
     * because only the flag is checked.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public String getCarrierId() {
        return carrierId;
    }

    /**
     * This setter pattern repeats for every data field: it stores the value and then raises the
     * matching flag. A null argument still counts as set.
     */
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
        this.carrierIdHasBeenSet = true;
    }
    public boolean carrierIdHasBeenSet() {
        return carrierIdHasBeenSet;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }
    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }
    public String getCopyToCarrierId1() {
        return copyToCarrierId1;
    }

    public void setCopyToCarrierId1(String copyToCarrierId1) {
        this.copyToCarrierId1 = copyToCarrierId1;
        this.copyToCarrierId1HasBeenSet = true;
    }
    public boolean copyToCarrierId1HasBeenSet() {
        return copyToCarrierId1HasBeenSet;
    }
    public String getCopyToCarrierId2() {
        return copyToCarrierId2;
    }

    public void setCopyToCarrierId2(String copyToCarrierId2) {
        this.copyToCarrierId2 = copyToCarrierId2;
        this.copyToCarrierId2HasBeenSet = true;
    }
    public boolean copyToCarrierId2HasBeenSet() {
        return copyToCarrierId2HasBeenSet;
    }
    public String getCopyToCarrierId3() {
        return copyToCarrierId3;
    }

    public void setCopyToCarrierId3(String copyToCarrierId3) {
        this.copyToCarrierId3 = copyToCarrierId3;
        this.copyToCarrierId3HasBeenSet = true;
    }
    public boolean copyToCarrierId3HasBeenSet() {
        return copyToCarrierId3HasBeenSet;
    }
    public String getCopyToCarrierId4() {
        return copyToCarrierId4;
    }

    public void setCopyToCarrierId4(String copyToCarrierId4) {
        this.copyToCarrierId4 = copyToCarrierId4;
        this.copyToCarrierId4HasBeenSet = true;
    }
    public boolean copyToCarrierId4HasBeenSet() {
        return copyToCarrierId4HasBeenSet;
    }
    public String getCopyToCarrierId5() {
        return copyToCarrierId5;
    }

    public void setCopyToCarrierId5(String copyToCarrierId5) {
        this.copyToCarrierId5 = copyToCarrierId5;
        this.copyToCarrierId5HasBeenSet = true;
    }
    public boolean copyToCarrierId5HasBeenSet() {
        return copyToCarrierId5HasBeenSet;
    }
    public Integer getRecordId() {
        return recordId;
    }

    /**
     * The last step keeps primaryKey in step with recordId. Without it, getPrimaryKey would go on
     * returning the old key after the record id changed.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId;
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

    /**
     * Produces text such as {carrierId=A description=null ... deletedDate=null}. Each field
     * appears in declaration order, separated by single spaces. Null fields print as the word
     * null, and dates use Date.toString.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("carrierId=" + getCarrierId()+ " "
                + "description=" + getDescription()+ " "
                + "copyToCarrierId1=" + getCopyToCarrierId1()+ " "
                + "copyToCarrierId2=" + getCopyToCarrierId2()+ " "
                + "copyToCarrierId3=" + getCopyToCarrierId3()+ " "
                + "copyToCarrierId4=" + getCopyToCarrierId4()+ " "
                + "copyToCarrierId5=" + getCopyToCarrierId5()+ " "
                + "recordId=" + getRecordId()+ " "
                + "updatedBy=" + getUpdatedBy()+ " "
                + "updatedDate=" + getUpdatedDate()+ " "
                + "deleted=" + getDeleted()+ " "
                + "deletedBy=" + getDeletedBy()+ " "
                + "deletedDate=" + getDeletedDate());
        str.append('}');

        return (str.toString());
    }

    /**
     * True as soon as a record id has been assigned, even if it was null. The value of recordId is
     * never examined.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet ;

    }
    /**
     * Gives the same result as equals for every input. It accepts any CarrierIMSIRangeValue,
     * subclasses included, and returns false for null or any other type. The difference is that it
     * runs every field comparison instead of returning at the first mismatch.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof CarrierIMSIRangeValue
        ) {
            CarrierIMSIRangeValue that = (CarrierIMSIRangeValue) other;
            // Starts true and is ANDed with each field test, so one mismatch makes the result
            // false. The equals calls on the remaining fields still run after that.
            boolean lEquals = true;
            // Treats two nulls as equal. A null here never equals a non-null there, because
            // this.carrierId.equals is only reached when this side is non-null.
            if( this.carrierId == null ){
                lEquals = lEquals && (that.carrierId == null);
            }else{
                lEquals = lEquals && (this.carrierId.equals( that.carrierId ));
            }
            if( this.description == null ){
                lEquals = lEquals && (that.description == null);
            }else{
                lEquals = lEquals && (this.description.equals( that.description ));
            }
            if( this.copyToCarrierId1 == null ){
                lEquals = lEquals && (that.copyToCarrierId1 == null);
            }else{
                lEquals = lEquals && (this.copyToCarrierId1.equals( that.copyToCarrierId1 ));
            }
            if( this.copyToCarrierId2 == null ){
                lEquals = lEquals && (that.copyToCarrierId2 == null);
            }else{
                lEquals = lEquals && (this.copyToCarrierId2.equals( that.copyToCarrierId2 ));
            }
            if( this.copyToCarrierId3 == null ){
                lEquals = lEquals && (that.copyToCarrierId3 == null);
            }else{
                lEquals = lEquals && (this.copyToCarrierId3.equals( that.copyToCarrierId3 ));
            }
            if( this.copyToCarrierId4 == null ){
                lEquals = lEquals && (that.copyToCarrierId4 == null);
            }else{
                lEquals = lEquals && (this.copyToCarrierId4.equals( that.copyToCarrierId4 ));
            }
            if( this.copyToCarrierId5 == null ){
                lEquals = lEquals && (that.copyToCarrierId5 == null);
            }else{
                lEquals = lEquals && (this.copyToCarrierId5.equals( that.copyToCarrierId5 ));
            }
            if( this.recordId == null ){
                lEquals = lEquals && (that.recordId == null);
            }else{
                lEquals = lEquals && (this.recordId.equals( that.recordId ));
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
        }else{
            return false;
        }
    }

    /**
     * A null argument fails the instanceof test and returns false. Any other CarrierIMSIRangeValue
     * is passed to the typed overload below.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof CarrierIMSIRangeValue) ) return false;
        return equals((CarrierIMSIRangeValue) other);
    }

    /**
     * This overload is chosen directly when the static type of the argument is
     * CarrierIMSIRangeValue. It compares the same thirteen fields as hashCode and ignores the
     * flags. Because of that, a value built with the default constructor equals a copy of it made
     * by the copy constructor.
     */
    public boolean equals(CarrierIMSIRangeValue that) {
        if (this == that) return true;
        if (null == that) return false;
        // The reference test handles two cases at once: the same object and both sides null. In
        // either case equals is skipped. Otherwise a null on just one side returns false before
        // equals could be called on null.
        if( this.carrierId != that.carrierId ){
	        if( this.carrierId == null || that.carrierId == null ) {
	            return false;
	        }
            if( !this.carrierId.equals( that.carrierId ) ) {
                return false;
            }
        }
        if( this.description != that.description ){
	        if( this.description == null || that.description == null ) {
	            return false;
	        }
            if( !this.description.equals( that.description ) ) {
                return false;
            }
        }
        if( this.copyToCarrierId1 != that.copyToCarrierId1 ){
	        if( this.copyToCarrierId1 == null || that.copyToCarrierId1 == null ) {
	            return false;
	        }
            if( !this.copyToCarrierId1.equals( that.copyToCarrierId1 ) ) {
                return false;
            }
        }
        if( this.copyToCarrierId2 != that.copyToCarrierId2 ){
	        if( this.copyToCarrierId2 == null || that.copyToCarrierId2 == null ) {
	            return false;
	        }
            if( !this.copyToCarrierId2.equals( that.copyToCarrierId2 ) ) {
                return false;
            }
        }
        if( this.copyToCarrierId3 != that.copyToCarrierId3 ){
	        if( this.copyToCarrierId3 == null || that.copyToCarrierId3 == null ) {
	            return false;
	        }
            if( !this.copyToCarrierId3.equals( that.copyToCarrierId3 ) ) {
                return false;
            }
        }
        if( this.copyToCarrierId4 != that.copyToCarrierId4 ){
	        if( this.copyToCarrierId4 == null || that.copyToCarrierId4 == null ) {
	            return false;
	        }
            if( !this.copyToCarrierId4.equals( that.copyToCarrierId4 ) ) {
                return false;
            }
        }
        if( this.copyToCarrierId5 != that.copyToCarrierId5 ){
	        if( this.copyToCarrierId5 == null || that.copyToCarrierId5 == null ) {
	            return false;
	        }
            if( !this.copyToCarrierId5.equals( that.copyToCarrierId5 ) ) {
                return false;
            }
        }
        if( this.recordId != that.recordId ){
	        if( this.recordId == null || that.recordId == null ) {
	            return false;
	        }
            if( !this.recordId.equals( that.recordId ) ) {
                return false;
            }
        }
        if( this.updatedBy != that.updatedBy ){
	        if( this.updatedBy == null || that.updatedBy == null ) {
	            return false;
	        }
            if( !this.updatedBy.equals( that.updatedBy ) ) {
                return false;
            }
        }
        if( this.updatedDate != that.updatedDate ){
	        if( this.updatedDate == null || that.updatedDate == null ) {
	            return false;
	        }
            if( !this.updatedDate.equals( that.updatedDate ) ) {
                return false;
            }
        }
        // deleted is a Boolean, so two separately boxed values holding the same boolean can differ
        // by reference. They still fall through to Boolean.equals, which compares the contents.
        if( this.deleted != that.deleted ){
	        if( this.deleted == null || that.deleted == null ) {
	            return false;
	        }
            if( !this.deleted.equals( that.deleted ) ) {
                return false;
            }
        }
        if( this.deletedBy != that.deletedBy ){
	        if( this.deletedBy == null || that.deletedBy == null ) {
	            return false;
	        }
            if( !this.deletedBy.equals( that.deletedBy ) ) {
                return false;
            }
        }
        if( this.deletedDate != that.deletedDate ){
	        if( this.deletedDate == null || that.deletedDate == null ) {
	            return false;
	        }
            if( !this.deletedDate.equals( that.deletedDate ) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Delegates the copy to the superclass clone and casts the result. This works only if that
     * call returns an object whose runtime class is CarrierIMSIRangeValue or a subclass of it.
     * Nothing here copies the Date fields separately.
     */
    public Object clone() throws CloneNotSupportedException {
        CarrierIMSIRangeValue other = (CarrierIMSIRangeValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on every call, and the view holds this value as its enclosing instance.
     * Later setter calls on this value therefore show through any view made earlier.
     */
    public ReadOnlyCarrierIMSIRangeValue getReadOnlyCarrierIMSIRangeValue() {
        return new ReadOnlyCarrierIMSIRangeValue();
    }
    
    /**
     * Mixes the same thirteen fields that equals compares, each null counting as 0, so equal
     * values always get equal hashes. The arithmetic wraps silently on int overflow. For example,
     * with carrierId and description both null, the running result goes from 17 to 37*17 = 629 and
     * then to 37*629 = 23273.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (carrierId != null ? carrierId.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (copyToCarrierId1 != null ? copyToCarrierId1.hashCode() : 0);
        result = 37 * result + (copyToCarrierId2 != null ? copyToCarrierId2.hashCode() : 0);
        result = 37 * result + (copyToCarrierId3 != null ? copyToCarrierId3.hashCode() : 0);
        result = 37 * result + (copyToCarrierId4 != null ? copyToCarrierId4.hashCode() : 0);
        result = 37 * result + (copyToCarrierId5 != null ? copyToCarrierId5.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * The overloads of wrapCollection and wrapReadOnly are chosen at compile time by the declared
     * type of the argument. An argument declared as Set gets the Set wrapper, and one declared
     * only as Collection gets the Collection wrapper, even if the object is a Set at run time.
     */
    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }
    
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

    /**
     * A non-static inner class, so each view is tied to the value that created it. The view offers
     * getters and no setters, and every getter reads that value's fields at the moment of the
     * call. Serializing a view also serializes the enclosing value, which is itself Serializable.
     */
    private final class ReadOnlyCarrierIMSIRangeValue implements Cloneable, Serializable {

        /**
         * Gives the view access to its enclosing value. Every getter, equals and hashCode in the
         * view go through this single access point.
         */
        private CarrierIMSIRangeValue underlying(){
            return CarrierIMSIRangeValue.this;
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
        /**
         * Returns the Date held by the enclosing value itself, not a copy.
         */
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
         * Multiplying by 101 keeps a view's hash apart from its value's hash. Views over equal
         * values still get equal hashes. For example, if the value hashes to 23273, the view
         * hashes to 2350573.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can compare equal. A view never equals a CarrierIMSIRangeValue, not
         * even its own underlying one, and null returns false.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyCarrierIMSIRangeValue) {
                return equals((ReadOnlyCarrierIMSIRangeValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views are equal exactly when their enclosing values are equal under the typed
         * equals. This holds whether the views come from the same object or from two separate but
         * equal values.
         */
        public boolean equals(ReadOnlyCarrierIMSIRangeValue that) {
            if (null == that) return false;
            return underlying().equals(that.underlying());
        }
    }
}
