/*
 * Holds one location record as a mutable value object: ids for the location, its company and
 * address, five sub-location strings, and who changed or deleted it and when. Each field has a
 * getter, a setter and a companion flag that the setter raises, so callers can tell a field never
 * assigned from one assigned null. The location id is mirrored in a separate primary-key field,
 * which setLocationId and setPrimaryKey keep in step. Equality, field-by-field comparison and
 * hashing all use the same thirteen data fields and ignore the flags and the primary-key mirror. A
 * private inner class gives a getter-only view that reads the enclosing instance live.
 */
package com.valvirio.inventory.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Implements Cloneable so that clone below does not get CloneNotSupportedException if the
 * superclass chain reaches Object.clone.
 */
public class LocationValue extends AbstractLocationValue implements
        java.io.Serializable, Cloneable {

    /**
     * Kept equal to primaryKey: setLocationId, setPrimaryKey and both filling constructors write
     * both fields.
     */
    private Integer locationId;
    /**
     * Raised by setLocationId even for a null argument and never lowered again; hasIdentity
     * reports it, and a value made by the no-argument constructor starts with it false.
     */
    private boolean locationIdHasBeenSet = false;
    private Integer companyId;
    private boolean companyIdHasBeenSet = false;
    private Integer addressId;
    private boolean addressIdHasBeenSet = false;
    private String subLocation1;
    private boolean subLocation1HasBeenSet = false;
    private String subLocation2;
    private boolean subLocation2HasBeenSet = false;
    private String subLocation3;
    private boolean subLocation3HasBeenSet = false;
    private String subLocation4;
    private boolean subLocation4HasBeenSet = false;
    private String subLocation5;
    private boolean subLocation5HasBeenSet = false;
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
     * Not read by equals, isIdentical or hashCode, so it never affects comparison or hashing; it
     * stays null until a constructor or setter fills it.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until
     * setLocationId or setPrimaryKey is called.
     */
    public LocationValue() {
    }

    /**
     * Constructs a new <code>LocationValue</code> instance.
     */
    public LocationValue(Integer locationId, Integer companyId, Integer addressId,
            String subLocation1, String subLocation2, String subLocation3, String subLocation4,
            String subLocation5, Integer updatedBy, Date updatedDate, Boolean deleted,
            Integer deletedBy, Date deletedDate) {
        // Going through the setters raises every flag, null arguments included, so a value built
        // here reports all fields as set and hasIdentity returns true even when locationId is
        // null.
        setLocationId(locationId);
        setCompanyId(companyId);
        setAddressId(addressId);
        setSubLocation1(subLocation1);
        setSubLocation2(subLocation2);
        setSubLocation3(subLocation3);
        setSubLocation4(subLocation4);
        setSubLocation5(subLocation5);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setLocationId has already copied the id into primaryKey; this assignment stores the same
        // value again.
        primaryKey = getLocationId();
    }

    /**
     * Constructs a new <code>LocationValue</code> instance.
     */
    public LocationValue(
            LocationValue otherValue) {
        // Copies fields directly rather than through setters, so only references are copied: both
        // instances share the same Date objects, and changing one through setTime shows in the
        // other. A null otherValue throws NullPointerException here.
        this.locationId = otherValue.locationId;
        // Each flag is raised unconditionally, whatever the matching flag on otherValue was, so a
        // copy of a fresh no-argument instance reports every field as set.
        locationIdHasBeenSet = true;
        this.companyId = otherValue.companyId;
        companyIdHasBeenSet = true;
        this.addressId = otherValue.addressId;
        addressIdHasBeenSet = true;
        this.subLocation1 = otherValue.subLocation1;
        subLocation1HasBeenSet = true;
        this.subLocation2 = otherValue.subLocation2;
        subLocation2HasBeenSet = true;
        this.subLocation3 = otherValue.subLocation3;
        subLocation3HasBeenSet = true;
        this.subLocation4 = otherValue.subLocation4;
        subLocation4HasBeenSet = true;
        this.subLocation5 = otherValue.subLocation5;
        subLocation5HasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
        // Derived from the copied locationId so the mirror matches the id on the new instance.
        primaryKey = getLocationId();
    }

    /**
     * @return the primary key.  a convenience method
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Routes the id through setLocationId so locationIdHasBeenSet is raised as well as primaryKey
     * being written.
     */
    public void setPrimaryKey( Integer locationId) {
        this.primaryKey = locationId;
        // This call writes primaryKey a second time with the same value, so both fields end equal.
        setLocationId( primaryKey);
    }

    public Integer getLocationId() {
        return locationId;
    }

    /**
     * Also writes primaryKey, so getPrimaryKey and getLocationId return the same value after this
     * call; setLocationId(42) makes both return 42.
     */
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
        locationIdHasBeenSet = true;
        this.primaryKey=locationId;
    }

    /**
     * Answers whether the id was ever assigned, not whether it is non-null: after
     * setLocationId(null) this returns true while getLocationId returns null.
     */
    public boolean locationIdHasBeenSet() {
        return locationIdHasBeenSet;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * Like every other setter in this class, stores the argument as given, null included, raises
     * the flag and does no validation.
     */
    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
        companyIdHasBeenSet = true;
    }

    public boolean companyIdHasBeenSet() {
        return companyIdHasBeenSet;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
        addressIdHasBeenSet = true;
    }

    public boolean addressIdHasBeenSet() {
        return addressIdHasBeenSet;
    }

    public String getSubLocation1() {
        return subLocation1;
    }

    /**
     * Stored as given; equality later compares sub-location strings with String.equals, so letter
     * case and surrounding spaces count.
     */
    public void setSubLocation1(String subLocation1) {
        this.subLocation1 = subLocation1;
        subLocation1HasBeenSet = true;
    }

    public boolean subLocation1HasBeenSet() {
        return subLocation1HasBeenSet;
    }

    public String getSubLocation2() {
        return subLocation2;
    }

    public void setSubLocation2(String subLocation2) {
        this.subLocation2 = subLocation2;
        subLocation2HasBeenSet = true;
    }

    public boolean subLocation2HasBeenSet() {
        return subLocation2HasBeenSet;
    }

    public String getSubLocation3() {
        return subLocation3;
    }

    public void setSubLocation3(String subLocation3) {
        this.subLocation3 = subLocation3;
        subLocation3HasBeenSet = true;
    }

    public boolean subLocation3HasBeenSet() {
        return subLocation3HasBeenSet;
    }

    public String getSubLocation4() {
        return subLocation4;
    }

    public void setSubLocation4(String subLocation4) {
        this.subLocation4 = subLocation4;
        subLocation4HasBeenSet = true;
    }

    public boolean subLocation4HasBeenSet() {
        return subLocation4HasBeenSet;
    }

    public String getSubLocation5() {
        return subLocation5;
    }

    public void setSubLocation5(String subLocation5) {
        this.subLocation5 = subLocation5;
        subLocation5HasBeenSet = true;
    }

    public boolean subLocation5HasBeenSet() {
        return subLocation5HasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * deleted is a Boolean with three states, null, TRUE and FALSE; unboxing getDeleted() into a
     * boolean throws NullPointerException when it is null.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    // Object overrides

    /**
     * Returns a string representation of this object; useful for debugging.
     */
    @Override
    public String toString() {
        // Builds a single brace-wrapped line of the thirteen data fields through the getters; null
        // fields print as the word null and dates use Date.toString, so the text depends on the
        // default time zone. Flags and primaryKey are left out.
        StringBuffer str = new StringBuffer("{");
        str.append("locationId=" + getLocationId() + " companyId=" + getCompanyId()
                + " addressId=" + getAddressId() + " subLocation1=" + getSubLocation1()
                + " subLocation2=" + getSubLocation2() + " subLocation3=" + getSubLocation3()
                + " subLocation4=" + getSubLocation4() + " subLocation5=" + getSubLocation5()
                + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate()
                + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * An instance counts as having identity once the id flag is raised, even if the id itself is
     * null.
     */
    protected boolean hasIdentity() {
        return locationIdHasBeenSet;
    }

    /**
     * Compares all fields of this object with those of another
     * <code>LocationValue</code>.
     */
    public boolean isIdentical(Object other) {
        // Gives the same answer as equals(LocationValue) for a LocationValue argument, but checks
        // every field instead of returning at the first difference; two nulls count as equal.
        // Anything that is not a LocationValue, null included, yields false.
        if (other instanceof LocationValue) {
            LocationValue that = (LocationValue) other;
            boolean lEquals = true;
            // Pattern for each field: null on this side matches only null on that side; otherwise
            // the field's own equals decides, which returns false when that side is null.
            if (this.locationId == null) {
                lEquals = lEquals && (that.locationId == null);
            } else {
                lEquals = lEquals && (this.locationId.equals(that.locationId));
            }
            if (this.companyId == null) {
                lEquals = lEquals && (that.companyId == null);
            } else {
                lEquals = lEquals && (this.companyId.equals(that.companyId));
            }
            if (this.addressId == null) {
                lEquals = lEquals && (that.addressId == null);
            } else {
                lEquals = lEquals && (this.addressId.equals(that.addressId));
            }
            if (this.subLocation1 == null) {
                lEquals = lEquals && (that.subLocation1 == null);
            } else {
                lEquals = lEquals && (this.subLocation1.equals(that.subLocation1));
            }
            if (this.subLocation2 == null) {
                lEquals = lEquals && (that.subLocation2 == null);
            } else {
                lEquals = lEquals && (this.subLocation2.equals(that.subLocation2));
            }
            if (this.subLocation3 == null) {
                lEquals = lEquals && (that.subLocation3 == null);
            } else {
                lEquals = lEquals && (this.subLocation3.equals(that.subLocation3));
            }
            if (this.subLocation4 == null) {
                lEquals = lEquals && (that.subLocation4 == null);
            } else {
                lEquals = lEquals && (this.subLocation4.equals(that.subLocation4));
            }
            if (this.subLocation5 == null) {
                lEquals = lEquals && (that.subLocation5 == null);
            } else {
                lEquals = lEquals && (this.subLocation5.equals(that.subLocation5));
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
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Implementation of object equality for this class.
     */
    public boolean equals(Object other) {
        // null fails instanceof, so equals(null) returns false here.
        if (!(other instanceof LocationValue)) {
            return false;
        } else {
            // The cast gives the argument the static type LocationValue, so this call binds to the
            // equals(LocationValue) overload instead of recursing into this method.
            return (equals((LocationValue) other));
        }
    }

    /**
     * Compares this object to another.
     *
     * @param that the other object
     * @return true if this object is the same as the argument; false otherwise.
     */
    public boolean equals(LocationValue that) {
        // The same instance is equal to itself without comparing any field.
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // Each field test first compares references; equal references, both null included, skip
        // the field. Otherwise a null on either side means unequal, and two non-null values go to
        // their equals, so two distinct Integer objects both holding 1000 still match.
        if (this.locationId != that.locationId) {
            if ((this.locationId == null) || (that.locationId == null)) {
                return (false);
            }
            if (!this.locationId.equals(that.locationId)) {
                return (false);
            }
        }
        if (this.companyId != that.companyId) {
            if ((this.companyId == null) || (that.companyId == null)) {
                return (false);
            }
            if (!this.companyId.equals(that.companyId)) {
                return (false);
            }
        }
        if (this.addressId != that.addressId) {
            if ((this.addressId == null) || (that.addressId == null)) {
                return (false);
            }
            if (!this.addressId.equals(that.addressId)) {
                return (false);
            }
        }
        if (this.subLocation1 != that.subLocation1) {
            if ((this.subLocation1 == null) || (that.subLocation1 == null)) {
                return (false);
            }
            if (!this.subLocation1.equals(that.subLocation1)) {
                return (false);
            }
        }
        if (this.subLocation2 != that.subLocation2) {
            if ((this.subLocation2 == null) || (that.subLocation2 == null)) {
                return (false);
            }
            if (!this.subLocation2.equals(that.subLocation2)) {
                return (false);
            }
        }
        if (this.subLocation3 != that.subLocation3) {
            if ((this.subLocation3 == null) || (that.subLocation3 == null)) {
                return (false);
            }
            if (!this.subLocation3.equals(that.subLocation3)) {
                return (false);
            }
        }
        if (this.subLocation4 != that.subLocation4) {
            if ((this.subLocation4 == null) || (that.subLocation4 == null)) {
                return (false);
            }
            if (!this.subLocation4.equals(that.subLocation4)) {
                return (false);
            }
        }
        if (this.subLocation5 != that.subLocation5) {
            if ((this.subLocation5 == null) || (that.subLocation5 == null)) {
                return (false);
            }
            if (!this.subLocation5.equals(that.subLocation5)) {
                return (false);
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) || (that.updatedBy == null)) {
                return (false);
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return (false);
            }
        }
        // Date.equals compares millisecond instants, so two different Date objects for the same
        // moment match.
        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null)) {
                return (false);
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return (false);
            }
        }
        if (this.deleted != that.deleted) {
            if ((this.deleted == null) || (that.deleted == null)) {
                return (false);
            }
            if (!this.deleted.equals(that.deleted)) {
                return (false);
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) || (that.deletedBy == null)) {
                return (false);
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return (false);
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) || (that.deletedDate == null)) {
                return (false);
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return (false);
            }
        }
        // Reached only when all thirteen fields matched; the set flags and primaryKey never affect
        // the result.
        return true;
    }

    /**
     * Clones this instance using the {@link Object#clone} method.
     *
     * @return a clone of this object instance
     */
    public Object clone() throws CloneNotSupportedException {
        // Adds no copying of its own, so the result is whatever the superclass clone returns. If
        // the chain ends at Object.clone, the copy is shallow: flags and primaryKey are copied as
        // they stand and both instances share the same Date objects.
        LocationValue other = (LocationValue) super.clone();

        return other;
    }

    /**
     * Returns a read-only view backed by this value object.
     */
    public ReadOnlyLocationValue getReadOnlyLocationValue() {
        // The view holds no copy of the data: each of its getters reads this instance, so later
        // setter calls here show through the view. Each call makes a new view, but views over
        // equal values are equal.
        return this.new ReadOnlyLocationValue();
    }

    /**
     * Returns a hash code value for this object.
     */
    public int hashCode() {
        // Starts at 17 and, for each of the thirteen fields in turn, multiplies by 37 and adds the
        // field's hash, or 0 for null, wrapping on int overflow. With only locationId set to 5,
        // the first step gives 37*17+5 = 634, and each of the twelve null fields then multiplies
        // the running value by 37.
        int result = 17;

        // Uses exactly the fields equals compares, so equal values always get equal hash codes.
        result = 37 * result
                + (this.locationId != null ? this.locationId.hashCode() : 0);
        result = 37 * result
                + (this.companyId != null ? this.companyId.hashCode() : 0);
        result = 37 * result
                + (this.addressId != null ? this.addressId.hashCode() : 0);
        result = 37 * result
                + (this.subLocation1 != null ? this.subLocation1.hashCode() : 0);
        result = 37 * result
                + (this.subLocation2 != null ? this.subLocation2.hashCode() : 0);
        result = 37 * result
                + (this.subLocation3 != null ? this.subLocation3.hashCode() : 0);
        result = 37 * result
                + (this.subLocation4 != null ? this.subLocation4.hashCode() : 0);
        result = 37 * result
                + (this.subLocation5 != null ? this.subLocation5.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result
                + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result
                + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized (thread-safe) collection backed by the specified
     * collection. In order to guarantee serial access, it is critical that all
     * access to the backing collection is accomplished through the returned
     * collection.
     *
     * @param c the collection to be "wrapped" in a synchronized collection.
     * @return a synchronized view of the specified collection.
     */
    private static Collection wrapCollection(Collection c) {
        return Collections.synchronizedCollection(c);
    }

    /**
     * Returns a synchronized (thread-safe) set backed by the specified set. In
     * order to guarantee serial access, it is critical that all access to the
     * backing set is accomplished through the returned set.
     *
     * @param s the set to be "wrapped" in a synchronized set.
     * @return a synchronized view of the specified set.
     */
    private static Set wrapCollection(Set s) {
        return Collections.synchronizedSet(s);
    }

    /**
     * Returns an unmodifiable view of the specified collection.
     *
     * @param c the collection for which an unmodifiable view is to be returned.
     * @return an unmodifiable view of the specified collection.
     */
    private static Collection wrapReadOnly(Collection c) {
        return Collections.unmodifiableCollection(c);
    }

    /**
     * Returns an unmodifiable view of the specified set.
     *
     * @param s the set for which an unmodifiable view is to be returned.
     * @return an unmodifiable view of the specified set.
     */
    private static Set wrapReadOnly(Set s) {
        return Collections.unmodifiableSet(s);
    }

    /**
     * Implementation of a read-only value object.
     */
    private final class ReadOnlyLocationValue implements Cloneable,
            java.io.Serializable {

        /**
         * Returns the enclosing instance; as this is a non-static inner class, every view holds
         * that reference, and serializing a view also serializes the LocationValue it wraps.
         */
        private LocationValue underlying() {
            return LocationValue.this;
        }

        public Integer getLocationId() {
            // Reads the enclosing value's field directly rather than calling its getter, and
            // returns the same object reference it holds.
            return underlying().locationId;
        }

        public Integer getCompanyId() {
            return underlying().companyId;
        }

        public Integer getAddressId() {
            return underlying().addressId;
        }

        public String getSubLocation1() {
            return underlying().subLocation1;
        }

        public String getSubLocation2() {
            return underlying().subLocation2;
        }

        public String getSubLocation3() {
            return underlying().subLocation3;
        }

        public String getSubLocation4() {
            return underlying().subLocation4;
        }

        public String getSubLocation5() {
            return underlying().subLocation5;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
         * Returns the enclosing value's own Date object, so a change made to it with setTime is
         * seen by the value itself even though the view has no setters.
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
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            // Multiplying the underlying hash by 101 stays consistent with equals below: views
            // over equal values get equal hashes.
            return 101 * underlying().hashCode();
        }

        /**
         * @see java.lang.Object#equals(Object)
         */
        public boolean equals(Object o) {
            // Only another view can be equal; a view never equals a plain LocationValue, and
            // LocationValue.equals likewise rejects a view, which keeps the relation symmetric.
            if (o instanceof ReadOnlyLocationValue) {
                return equals((ReadOnlyLocationValue) o);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyLocationValue that) {
            if (null == that) {
                return false;
            }
            // Delegates to LocationValue.equals, so two views compare equal exactly when their
            // enclosing values have equal fields, including two views of the same instance.
            return underlying().equals(that.underlying());
        }
    }
}
