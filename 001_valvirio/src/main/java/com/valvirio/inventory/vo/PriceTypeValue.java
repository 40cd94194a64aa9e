/*
 * Holds one price-type record as a mutable value object with twelve fields. Each field has a flag
 * that records whether a setter or the copy constructor has assigned it, so callers can tell a
 * field set to null from one never touched. The primary key mirrors priceTypeId: the field
 * constructor, the copy constructor, setPriceTypeId and setPrimaryKey all keep the two equal.
 * equals, hashCode and isIdentical look only at the twelve field values, never at the flags or
 * primaryKey. An inner read-only view exposes getters bound to the live instance, so it shows
 * later changes.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;

public class PriceTypeValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {


    private Integer priceTypeId;
    /**
     * Each HasBeenSet flag starts false and turns true on any setter call, even one passing null;
     * no code here ever clears a flag.
     */
    private boolean priceTypeIdHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private Boolean visibleToPOS;
    private boolean visibleToPOSHasBeenSet = false;
    private Boolean visibleToPOSIfZero;
    private boolean visibleToPOSIfZeroHasBeenSet = false;
    private Boolean appliesToSerialized;
    private boolean appliesToSerializedHasBeenSet = false;
    private Boolean appliesToNonSerialized;
    private boolean appliesToNonSerializedHasBeenSet = false;
    private Integer sequence;
    private boolean sequenceHasBeenSet = false;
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
     * Primary key object.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until
     * setPriceTypeId or setPrimaryKey is called.
     */
    public PriceTypeValue() {

    }

    public PriceTypeValue(
        Integer priceTypeId,
        String description,
        Boolean visibleToPOS,
        Boolean visibleToPOSIfZero,
        Boolean appliesToSerialized,
        Boolean appliesToNonSerialized,
        Integer sequence,
        Integer updatedBy,
        java.util.Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        java.util.Date deletedDate
    ) {
        // Setters are used instead of plain assignment so that every flag becomes true, including
        // for null arguments.
        this.setPriceTypeId(priceTypeId);
        this.setDescription(description);
        this.setVisibleToPOS(visibleToPOS);
        this.setVisibleToPOSIfZero(visibleToPOSIfZero);
        this.setAppliesToSerialized(appliesToSerialized);
        this.setAppliesToNonSerialized(appliesToNonSerialized);
        this.setSequence(sequence);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setPriceTypeId has already put the same value into primaryKey, so after construction the
        // key always equals priceTypeId.
        primaryKey = getPriceTypeId();
    }

    /**
    * Sets the values of this object to match the values of the passed
    * object.
    * @param otherValue the object to copy
    */
    public PriceTypeValue(PriceTypeValue otherValue) {

        // Copies field references directly and marks every flag true whether or not the source had
        // set it. The Date objects are shared with the source, not duplicated. A null otherValue
        // throws NullPointerException here.
        this.priceTypeId = otherValue.priceTypeId;
        this.priceTypeIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.visibleToPOS = otherValue.visibleToPOS;
        this.visibleToPOSHasBeenSet = true;
        this.visibleToPOSIfZero = otherValue.visibleToPOSIfZero;
        this.visibleToPOSIfZeroHasBeenSet = true;
        this.appliesToSerialized = otherValue.appliesToSerialized;
        this.appliesToSerializedHasBeenSet = true;
        this.appliesToNonSerialized = otherValue.appliesToNonSerialized;
        this.appliesToNonSerializedHasBeenSet = true;
        this.sequence = otherValue.sequence;
        this.sequenceHasBeenSet = true;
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
        // The key is taken from the copied priceTypeId, not from otherValue.primaryKey.
        primaryKey = getPriceTypeId();
    }


    /**
    * Returns the primary key object
    */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * setPriceTypeId writes primaryKey again with the same value and also marks the id flag as
     * set, so both paths leave the key and the id equal.
     */
    public void setPrimaryKey(Integer key) {
        primaryKey = key;
        setPriceTypeId(key);
    }

    public Integer getPriceTypeId() {
        return priceTypeId;
    }

    /**
     * Writing the id also rewrites primaryKey, so getPrimaryKey tracks every change to the id.
     */
    public void setPriceTypeId(Integer newVal) {
        priceTypeId = newVal;
        priceTypeIdHasBeenSet = true;
        primaryKey = priceTypeId;
    }

    /**
     * True once the id has been assigned by a setter, setPrimaryKey, a constructor that takes
     * fields, or the copy constructor.
     */
    public boolean priceTypeIdHasBeenSet() {
        return priceTypeIdHasBeenSet;
    }


    public String getDescription() {
        return description;
    }

    /**
     * Like every setter here, this stores the value as given, with no validation or trimming, and
     * sets the matching flag.
     */
    public void setDescription(String newVal) {
        description = newVal;
        descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }


    public Boolean getVisibleToPOS() {
        return visibleToPOS;
    }

    public void setVisibleToPOS(Boolean newVal) {
        visibleToPOS = newVal;
        visibleToPOSHasBeenSet = true;
    }

    public boolean visibleToPOSHasBeenSet() {
        return visibleToPOSHasBeenSet;
    }


    public Boolean getVisibleToPOSIfZero() {
        return visibleToPOSIfZero;
    }

    public void setVisibleToPOSIfZero(Boolean newVal) {
        visibleToPOSIfZero = newVal;
        visibleToPOSIfZeroHasBeenSet = true;
    }

    public boolean visibleToPOSIfZeroHasBeenSet() {
        return visibleToPOSIfZeroHasBeenSet;
    }


    public Boolean getAppliesToSerialized() {
        return appliesToSerialized;
    }

    public void setAppliesToSerialized(Boolean newVal) {
        appliesToSerialized = newVal;
        appliesToSerializedHasBeenSet = true;
    }

    public boolean appliesToSerializedHasBeenSet() {
        return appliesToSerializedHasBeenSet;
    }


    public Boolean getAppliesToNonSerialized() {
        return appliesToNonSerialized;
    }

    public void setAppliesToNonSerialized(Boolean newVal) {
        appliesToNonSerialized = newVal;
        appliesToNonSerializedHasBeenSet = true;
    }

    public boolean appliesToNonSerializedHasBeenSet() {
        return appliesToNonSerializedHasBeenSet;
    }


    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer newVal) {
        sequence = newVal;
        sequenceHasBeenSet = true;
    }

    public boolean sequenceHasBeenSet() {
        return sequenceHasBeenSet;
    }


    /**
     * Accepts and returns null freely; the flag below is the only way to tell whether the value
     * was ever assigned.
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer newVal) {
        updatedBy = newVal;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }


    @Override
    public java.util.Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(java.util.Date newVal) {
        updatedDate = newVal;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }


    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(Boolean newVal) {
        deleted = newVal;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }


    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(Integer newVal) {
        deletedBy = newVal;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }


    @Override
    public java.util.Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate(java.util.Date newVal) {
        deletedDate = newVal;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }


    /**
     * Builds text such as "{priceTypeId=5 description=Retail ... deletedDate=null}". String
     * concatenation prints null fields as "null", and Dates appear in their default toString form.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("priceTypeId=" + getPriceTypeId() + " " + "description=" + getDescription() + " " + "visibleToPOS=" + getVisibleToPOS() + " " + "visibleToPOSIfZero=" + getVisibleToPOSIfZero() + " " + "appliesToSerialized=" + getAppliesToSerialized() + " " + "appliesToNonSerialized=" + getAppliesToNonSerialized() + " " + "sequence=" + getSequence() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity depends on the id flag, not the id value: after setPriceTypeId(null) this returns
     * true even though the id is null.
     */
    protected boolean hasIdentity() {
        return priceTypeIdHasBeenSet;
    }

    /**
     * Compares the same twelve fields as equals(PriceTypeValue) with the same null rules. It does
     * not stop early but carries the result through every field. Anything that is not a
     * PriceTypeValue, including null, gives false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof PriceTypeValue) {
            PriceTypeValue that = (PriceTypeValue) other;

            boolean lEquals = true;

            // Compare object members
            if ( this.priceTypeId == null ) {
                // A null on this side matches only a null on the other side; otherwise equals
                // handles the comparison, and it returns false for a null argument.
                lEquals = lEquals && that.priceTypeId == null;
            } else {
                lEquals = lEquals && this.priceTypeId.equals( that.priceTypeId );
            }

            if ( this.description == null ) {
                lEquals = lEquals && that.description == null;
            } else {
                lEquals = lEquals && this.description.equals( that.description );
            }

            if ( this.visibleToPOS == null ) {
                lEquals = lEquals && that.visibleToPOS == null;
            } else {
                lEquals = lEquals && this.visibleToPOS.equals( that.visibleToPOS );
            }

            if ( this.visibleToPOSIfZero == null ) {
                lEquals = lEquals && that.visibleToPOSIfZero == null;
            } else {
                lEquals = lEquals && this.visibleToPOSIfZero.equals( that.visibleToPOSIfZero );
            }

            if ( this.appliesToSerialized == null ) {
                lEquals = lEquals && that.appliesToSerialized == null;
            } else {
                lEquals = lEquals && this.appliesToSerialized.equals( that.appliesToSerialized );
            }

            if ( this.appliesToNonSerialized == null ) {
                lEquals = lEquals && that.appliesToNonSerialized == null;
            } else {
                lEquals = lEquals && this.appliesToNonSerialized.equals( that.appliesToNonSerialized );
            }

            if ( this.sequence == null ) {
                lEquals = lEquals && that.sequence == null;
            } else {
                lEquals = lEquals && this.sequence.equals( that.sequence );
            }

            if ( this.updatedBy == null ) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }

            if ( this.updatedDate == null ) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }

            if ( this.deleted == null ) {
                lEquals = lEquals && that.deleted == null;
            } else {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }

            if ( this.deletedBy == null ) {
                lEquals = lEquals && that.deletedBy == null;
            } else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }

            if ( this.deletedDate == null ) {
                lEquals = lEquals && that.deletedDate == null;
            } else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }



            return lEquals;
        }
        else {
            return false;
        }
    }

    /**
     * instanceof rejects null and other types. Subclasses pass the check and are then compared
     * field by field through the typed overload.
     */
    public boolean equals( Object other ) {
        if ( !(other instanceof PriceTypeValue) ) return false;
        return this.equals( (PriceTypeValue) other );
    }

    /**
     * For each field, the != reference test skips the case where both sides are the same object or
     * both are null. Otherwise a single null gives false, and then value equality decides.
     * Example: two different Integer objects that both hold 1000 fail the != test but pass equals,
     * so the field matches. Date.equals compares millisecond times.
     */
    public boolean equals( PriceTypeValue that ) {
        if ( this == that ) return true;
        if ( null == that ) return false;

        if( this.priceTypeId != that.priceTypeId ) {
            if ( null == this.priceTypeId || null == that.priceTypeId ) return false;
            if( !this.priceTypeId.equals( that.priceTypeId ) ) return false;
        }

        if( this.description != that.description ) {
            if ( null == this.description || null == that.description ) return false;
            if( !this.description.equals( that.description ) ) return false;
        }

        if( this.visibleToPOS != that.visibleToPOS ) {
            if ( null == this.visibleToPOS || null == that.visibleToPOS ) return false;
            if( !this.visibleToPOS.equals( that.visibleToPOS ) ) return false;
        }

        if( this.visibleToPOSIfZero != that.visibleToPOSIfZero ) {
            if ( null == this.visibleToPOSIfZero || null == that.visibleToPOSIfZero ) return false;
            if( !this.visibleToPOSIfZero.equals( that.visibleToPOSIfZero ) ) return false;
        }

        if( this.appliesToSerialized != that.appliesToSerialized ) {
            if ( null == this.appliesToSerialized || null == that.appliesToSerialized ) return false;
            if( !this.appliesToSerialized.equals( that.appliesToSerialized ) ) return false;
        }

        if( this.appliesToNonSerialized != that.appliesToNonSerialized ) {
            if ( null == this.appliesToNonSerialized || null == that.appliesToNonSerialized ) return false;
            if( !this.appliesToNonSerialized.equals( that.appliesToNonSerialized ) ) return false;
        }

        if( this.sequence != that.sequence ) {
            if ( null == this.sequence || null == that.sequence ) return false;
            if( !this.sequence.equals( that.sequence ) ) return false;
        }

        if( this.updatedBy != that.updatedBy ) {
            if ( null == this.updatedBy || null == that.updatedBy ) return false;
            if( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }

        if( this.updatedDate != that.updatedDate ) {
            if ( null == this.updatedDate || null == that.updatedDate ) return false;
            if( !this.updatedDate.equals( that.updatedDate ) ) return false;
        }

        if( this.deleted != that.deleted ) {
            if ( null == this.deleted || null == that.deleted ) return false;
            if( !this.deleted.equals( that.deleted ) ) return false;
        }

        if( this.deletedBy != that.deletedBy ) {
            if ( null == this.deletedBy || null == that.deletedBy ) return false;
            if( !this.deletedBy.equals( that.deletedBy ) ) return false;
        }

        if( this.deletedDate != that.deletedDate ) {
            if ( null == this.deletedDate || null == that.deletedDate ) return false;
            if( !this.deletedDate.equals( that.deletedDate ) ) return false;
        }


        return true;
    }

    /**
     * The result of super.clone is cast back to this type. No field is copied in this method, so
     * what the copy shares with the original depends on super.clone.
     */
    public Object clone() throws CloneNotSupportedException {
        PriceTypeValue other = (PriceTypeValue) super.clone();
        return other;
    }


    /**
     * Every call returns a new view, but all views of one instance read the same fields, so they
     * compare equal to each other.
     */
    public ReadOnlyPriceTypeValue getReadOnlyPriceTypeValue() {
        return new ReadOnlyPriceTypeValue();
    }

    /**
     * A non-static inner class: it keeps a reference to its outer instance and reads that
     * instance's fields directly, so changes made after the view is created show through. It
     * offers no setters, but the Date objects it returns are the same mutable objects the outer
     * instance holds. Serializing a view also serializes the outer instance it refers to.
     */
    private final class ReadOnlyPriceTypeValue implements Cloneable, java.io.Serializable {

        /**
         * Gives the enclosing instance that every getter and the equality methods read from.
         */
        private PriceTypeValue underlying() {
            return PriceTypeValue.this;

        }

        public Integer getPriceTypeId() {

            // Reads the field directly and skips the outer getter, so any override of
            // getPriceTypeId in a subclass is bypassed.
            return underlying().priceTypeId;
        }


        public String getDescription() {

            return underlying().description;
        }


        public Boolean getVisibleToPOS() {

            return underlying().visibleToPOS;
        }


        public Boolean getVisibleToPOSIfZero() {

            return underlying().visibleToPOSIfZero;
        }


        public Boolean getAppliesToSerialized() {

            return underlying().appliesToSerialized;
        }


        public Boolean getAppliesToNonSerialized() {

            return underlying().appliesToNonSerialized;
        }


        public Integer getSequence() {

            return underlying().sequence;
        }


        public Integer getUpdatedBy() {

            return underlying().updatedBy;
        }


        public java.util.Date getUpdatedDate() {

            return underlying().updatedDate;
        }


        public Boolean getDeleted() {

            return underlying().deleted;
        }


        public Integer getDeletedBy() {

            return underlying().deletedBy;
        }


        public java.util.Date getDeletedDate() {

            return underlying().deletedDate;
        }




        /**
         * Scales the outer hash by 101, so views of equal values get equal hashes, which matches
         * equals below. Integer overflow wraps silently.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals( Object o ) {
            // Only another read-only view can be equal. A PriceTypeValue with the same fields is
            // not equal to the view.
            if ( o instanceof ReadOnlyPriceTypeValue ) return this.equals( (ReadOnlyPriceTypeValue) o );
            else return false;
        }

        /**
         * Views of two different outer objects are equal when those objects hold the same twelve
         * field values.
         */
        public boolean equals( ReadOnlyPriceTypeValue that ) {
            if ( null == that ) return false;
            return underlying().equals( that.underlying() );
        }


    }

    /**
     * Starts at 17 and, for each of the twelve fields in declaration order, multiplies by 37 and
     * adds the field's hash, with null counting as 0. Example: with priceTypeId 5, the first step
     * gives 37 * 17 + 5 = 634. The result depends on the same fields as equals, so equal objects
     * hash alike. Overflow wraps.
     */
    public int hashCode() {
        int result = 17;

        // Integer.hashCode is the int value itself, so the id adds its own value at this step.
        result = 37 * result + ((this.priceTypeId != null) ? this.priceTypeId.hashCode() : 0);

        result = 37 * result + ((this.description != null) ? this.description.hashCode() : 0);

        result = 37 * result + ((this.visibleToPOS != null) ? this.visibleToPOS.hashCode() : 0);

        result = 37 * result + ((this.visibleToPOSIfZero != null) ? this.visibleToPOSIfZero.hashCode() : 0);

        result = 37 * result + ((this.appliesToSerialized != null) ? this.appliesToSerialized.hashCode() : 0);

        result = 37 * result + ((this.appliesToNonSerialized != null) ? this.appliesToNonSerialized.hashCode() : 0);

        result = 37 * result + ((this.sequence != null) ? this.sequence.hashCode() : 0);

        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);

        // Date.hashCode depends only on the millisecond time, which agrees with Date.equals used
        // in equals.
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);

        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);

        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);

        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);


        return result;
    }

    /**
     * Returns a synchronized wrapper that is still backed by the argument. Only calls made through
     * the wrapper are synchronized, and iteration still needs the caller to lock it by hand.
     */
    private static java.util.Collection wrapCollection(java.util.Collection input) {
        return java.util.Collections.synchronizedCollection(input);

    }

    /**
     * Java picks an overload by the argument's compile-time type, so a value declared as Set comes
     * here and keeps its Set type. The same Set held in a Collection variable goes to the overload
     * above.
     */
    private static java.util.Set wrapCollection(java.util.Set input) {
        return java.util.Collections.synchronizedSet(input);

    }

    /**
     * The wrapper blocks changes made through itself, but changes to the backing collection stay
     * visible through it.
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input) {
        return java.util.Collections.unmodifiableCollection(input);

    }

    /**
     * Same rule as the Collection version: it is a view over the argument, not a snapshot, and the
     * Set overload is chosen by the declared type.
     */
    private static java.util.Set wrapReadOnly(java.util.Set input) {
        return java.util.Collections.unmodifiableSet(input);

    }
}
