/*
 * Holds one roaming partner record as a mutable value object: seventeen data fields, each paired
 * with a flag that records whether a setter or constructor has assigned it, plus a primaryKey
 * mirror of recordId. Data enters through the all-fields constructor, the copy constructor or the
 * individual setters. setRecordId and setPrimaryKey each write both recordId and primaryKey, so
 * the two stay equal whichever is called. equals, isIdentical and hashCode all read the same
 * seventeen fields and ignore the flags and primaryKey, which keeps equal objects at equal hashes.
 * A private inner class gives a getter-only view that reads the live fields of the instance that
 * created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoamingPartnerValue extends AbstractRoamingPartnerValue implements Serializable, Cloneable {
    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public RoamingPartnerValue() {
    }

    /**
     * Assigns through the setters rather than the fields, so every flag ends true even when the
     * argument passed is null, and setRecordId already copies recordId into primaryKey.
     */
    public RoamingPartnerValue(String recordStatus, String callSign, String name, String addressLine1, String addressLine2, String city, String state, String contactName, String interconnectionAgreement, String PLMN, Integer dataDecimalPositions, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {

        setRecordStatus(recordStatus);

        setCallSign(callSign);

        setName(name);

        setAddressLine1(addressLine1);

        setAddressLine2(addressLine2);

        setCity(city);

        setState(state);

        setContactName(contactName);

        setInterconnectionAgreement(interconnectionAgreement);

        setPLMN(PLMN);

        setDataDecimalPositions(dataDecimalPositions);

        setRecordId(recordId);

        setUpdatedBy(updatedBy);

        setUpdatedDate(updatedDate);

        setDeleted(deleted);

        setDeletedBy(deletedBy);

        setDeletedDate(deletedDate);

        // Reads back the recordId just stored, so after this constructor getPrimaryKey and
        // getRecordId return the same value.
        primaryKey = getRecordId();
    }

    /**
     * Copies field values directly without the setters and marks every flag true, even for fields
     * the source never assigned, so the copy's flags do not mirror the source's flags. A null
     * otherValue throws NullPointerException on the first field read. The Date fields hold the
     * same object references as the source, so mutating one of those Date objects shows in both
     * values.
     */
    public RoamingPartnerValue(RoamingPartnerValue otherValue) {
        recordStatus = otherValue.recordStatus;
        recordStatusHasBeenSet = true;
        callSign = otherValue.callSign;
        callSignHasBeenSet = true;
        name = otherValue.name;
        nameHasBeenSet = true;
        addressLine1 = otherValue.addressLine1;
        addressLine1HasBeenSet = true;
        addressLine2 = otherValue.addressLine2;
        addressLine2HasBeenSet = true;
        city = otherValue.city;
        cityHasBeenSet = true;
        state = otherValue.state;
        stateHasBeenSet = true;
        contactName = otherValue.contactName;
        contactNameHasBeenSet = true;
        interconnectionAgreement = otherValue.interconnectionAgreement;
        interconnectionAgreementHasBeenSet = true;
        PLMN = otherValue.PLMN;
        PLMNHasBeenSet = true;
        dataDecimalPositions = otherValue.dataDecimalPositions;
        dataDecimalPositionsHasBeenSet = true;
        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;

        // Taken from the copied recordId, not from otherValue.primaryKey; the two agree as long as
        // the source only changed them through its setters.
        primaryKey = getRecordId();
    }


    /**
     * Kept equal to recordId by setRecordId, setPrimaryKey and both non-empty constructors; it
     * takes no part in equals, isIdentical, hashCode or toString.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Example: setPrimaryKey(42) stores primaryKey 42, then setRecordId(42) stores recordId 42,
     * sets its flag and writes primaryKey 42 again, so both keys end equal and hasIdentity becomes
     * true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    private String recordStatus;
    /**
     * The false initializer runs before any constructor body, so the copy constructor's later true
     * assignments are not undone; once a setter runs the flag stays true, even for a null value,
     * since no shown code resets it.
     */
    private boolean recordStatusHasBeenSet = false;

    public java.lang.String getRecordStatus() {
        return recordStatus;
    }

    /**
     * Sets the flag even when recordStatus is null, so assigning null still counts as set.
     */
    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        recordStatusHasBeenSet = true;

    }

    /**
     * Lets a caller tell a field that was never assigned from one assigned null, which
     * getRecordStatus alone cannot do because both cases return null.
     */
    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }

    private String callSign;
    private boolean callSignHasBeenSet = false;

    public java.lang.String getCallSign() {
        return callSign;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
        callSignHasBeenSet = true;

    }

    public boolean callSignHasBeenSet() {
        return callSignHasBeenSet;
    }

    private String name;
    private boolean nameHasBeenSet = false;

    public java.lang.String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        nameHasBeenSet = true;

    }

    public boolean nameHasBeenSet() {
        return nameHasBeenSet;
    }

    private String addressLine1;
    private boolean addressLine1HasBeenSet = false;

    public java.lang.String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        addressLine1HasBeenSet = true;

    }

    public boolean addressLine1HasBeenSet() {
        return addressLine1HasBeenSet;
    }

    private String addressLine2;
    private boolean addressLine2HasBeenSet = false;

    public java.lang.String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        addressLine2HasBeenSet = true;

    }

    public boolean addressLine2HasBeenSet() {
        return addressLine2HasBeenSet;
    }

    private String city;
    private boolean cityHasBeenSet = false;

    public java.lang.String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        cityHasBeenSet = true;

    }

    public boolean cityHasBeenSet() {
        return cityHasBeenSet;
    }

    private String state;
    private boolean stateHasBeenSet = false;

    public java.lang.String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        stateHasBeenSet = true;

    }

    public boolean stateHasBeenSet() {
        return stateHasBeenSet;
    }

    private String contactName;
    private boolean contactNameHasBeenSet = false;

    public java.lang.String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
        contactNameHasBeenSet = true;

    }

    public boolean contactNameHasBeenSet() {
        return contactNameHasBeenSet;
    }

    private String interconnectionAgreement;
    private boolean interconnectionAgreementHasBeenSet = false;

    public java.lang.String getInterconnectionAgreement() {
        return interconnectionAgreement;
    }

    public void setInterconnectionAgreement(String interconnectionAgreement) {
        this.interconnectionAgreement = interconnectionAgreement;
        interconnectionAgreementHasBeenSet = true;

    }

    public boolean interconnectionAgreementHasBeenSet() {
        return interconnectionAgreementHasBeenSet;
    }

    private String PLMN;
    private boolean PLMNHasBeenSet = false;

    public java.lang.String getPLMN() {
        return PLMN;
    }

    public void setPLMN(String PLMN) {
        this.PLMN = PLMN;
        PLMNHasBeenSet = true;

    }

    public boolean PLMNHasBeenSet() {
        return PLMNHasBeenSet;
    }

    /**
     * Boxed so the field can stay null; equals and hashCode treat null as a distinct value, not as
     * zero.
     */
    private Integer dataDecimalPositions;
    private boolean dataDecimalPositionsHasBeenSet = false;

    public Integer getDataDecimalPositions() {
        return dataDecimalPositions;
    }

    public void setDataDecimalPositions(Integer dataDecimalPositions) {
        this.dataDecimalPositions = dataDecimalPositions;
        dataDecimalPositionsHasBeenSet = true;

    }

    public boolean dataDecimalPositionsHasBeenSet() {
        return dataDecimalPositionsHasBeenSet;
    }

    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Every path that sets recordId goes through here or the copy constructor, so this is where
     * primaryKey follows it.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;

        // Without this write, a record built through the all-fields constructor or renumbered with
        // setRecordId would report a stale getPrimaryKey.
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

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

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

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

    /**
     * Boxed Boolean, so null is a third state beside true and false, and equals and hashCode keep
     * it distinct from false.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;

    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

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

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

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

    /**
     * Produces one brace-wrapped line of name=value pairs separated by spaces, in declaration
     * order.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        // A null field prints as the text null through string concatenation; the set-flags and
        // primaryKey are not shown.
        buffer.append("recordStatus=" + getRecordStatus() + " " +
                "callSign=" + getCallSign() + " " +
                "name=" + getName() + " " +
                "addressLine1=" + getAddressLine1() + " " +
                "addressLine2=" + getAddressLine2() + " " +
                "city=" + getCity() + " " +
                "state=" + getState() + " " +
                "contactName=" + getContactName() + " " +
                "interconnectionAgreement=" + getInterconnectionAgreement() + " " +
                "PLMN=" + getPLMN() + " " +
                "dataDecimalPositions=" + getDataDecimalPositions() + " " +
                "recordId=" + getRecordId() + " " +
                "updatedBy=" + getUpdatedBy() + " " +
                "updatedDate=" + getUpdatedDate() + " " +
                "deleted=" + getDeleted() + " " +
                "deletedBy=" + getDeletedBy() + " " +
                "deletedDate=" + getDeletedDate());
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * True once recordId has been assigned by any path, even to null: after setRecordId(null) this
     * returns true while getRecordId still returns null.
     */
    protected boolean hasIdentity() {

        return recordIdHasBeenSet;

    }

    /**
     * Compares the same seventeen fields as equals, each null-safe, but has no same-object
     * shortcut; null or any non-RoamingPartnerValue argument yields false because instanceof is
     * false for them.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof RoamingPartnerValue) {
            RoamingPartnerValue that = (RoamingPartnerValue) other;

            // Starts true and ANDs in each field; once it turns false, && skips the remaining
            // equals calls, though every field check is still walked.
            boolean lEquals = true;
            if (this.recordStatus == null) {
                lEquals = lEquals && that.recordStatus == null;
            } else {
                lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
            }
            if (this.callSign == null) {
                lEquals = lEquals && that.callSign == null;
            } else {
                lEquals = lEquals && this.callSign.equals(that.callSign);
            }
            if (this.name == null) {
                lEquals = lEquals && that.name == null;
            } else {
                lEquals = lEquals && this.name.equals(that.name);
            }
            if (this.addressLine1 == null) {
                lEquals = lEquals && that.addressLine1 == null;
            } else {
                lEquals = lEquals && this.addressLine1.equals(that.addressLine1);
            }
            if (this.addressLine2 == null) {
                lEquals = lEquals && that.addressLine2 == null;
            } else {
                lEquals = lEquals && this.addressLine2.equals(that.addressLine2);
            }
            if (this.city == null) {
                lEquals = lEquals && that.city == null;
            } else {
                lEquals = lEquals && this.city.equals(that.city);
            }
            if (this.state == null) {
                lEquals = lEquals && that.state == null;
            } else {
                lEquals = lEquals && this.state.equals(that.state);
            }
            if (this.contactName == null) {
                lEquals = lEquals && that.contactName == null;
            } else {
                lEquals = lEquals && this.contactName.equals(that.contactName);
            }
            if (this.interconnectionAgreement == null) {
                lEquals = lEquals && that.interconnectionAgreement == null;
            } else {
                lEquals = lEquals && this.interconnectionAgreement.equals(that.interconnectionAgreement);
            }
            if (this.PLMN == null) {
                lEquals = lEquals && that.PLMN == null;
            } else {
                lEquals = lEquals && this.PLMN.equals(that.PLMN);
            }
            if (this.dataDecimalPositions == null) {
                lEquals = lEquals && that.dataDecimalPositions == null;
            } else {
                lEquals = lEquals && this.dataDecimalPositions.equals(that.dataDecimalPositions);
            }
            if (this.recordId == null) {
                lEquals = lEquals && that.recordId == null;
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
                // Date.equals compares the millisecond time values, so two distinct Date objects
                // for the same instant match.
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null) {
                lEquals = lEquals && that.deleted == null;
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && that.deletedBy == null;
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && that.deletedDate == null;
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * instanceof rejects null and other types before the cast.
     */
    public boolean equals(Object other) {
        if (!(other instanceof RoamingPartnerValue)) {
            return false;
        }

        // The cast makes the compiler pick the equals(RoamingPartnerValue) overload; without it
        // this call would resolve to equals(Object) again and recurse without end.
        return this.equals((RoamingPartnerValue) other);
    }

    /**
     * Callers whose argument already has static type RoamingPartnerValue reach this overload
     * directly; it returns false at the first differing field.
     */
    public boolean equals(RoamingPartnerValue that) {

        if (this == that) {
            return true;
        }

        if (null == that) {
            return false;
        }

        // The reference test lets the same object or two nulls pass at once; otherwise a null on
        // one side means unequal, and only then is value equality checked.
        if (this.recordStatus != that.recordStatus) {
            if (this.recordStatus == null || that.recordStatus == null) {
                return false;
            }

            if (!this.recordStatus.equals(that.recordStatus)) {
                return false;
            }
        }

        if (this.callSign != that.callSign) {
            if (this.callSign == null || that.callSign == null) {
                return false;
            }

            if (!this.callSign.equals(that.callSign)) {
                return false;
            }
        }

        if (this.name != that.name) {
            if (this.name == null || that.name == null) {
                return false;
            }

            if (!this.name.equals(that.name)) {
                return false;
            }
        }

        if (this.addressLine1 != that.addressLine1) {
            if (this.addressLine1 == null || that.addressLine1 == null) {
                return false;
            }

            if (!this.addressLine1.equals(that.addressLine1)) {
                return false;
            }
        }

        if (this.addressLine2 != that.addressLine2) {
            if (this.addressLine2 == null || that.addressLine2 == null) {
                return false;
            }

            if (!this.addressLine2.equals(that.addressLine2)) {
                return false;
            }
        }

        if (this.city != that.city) {
            if (this.city == null || that.city == null) {
                return false;
            }

            if (!this.city.equals(that.city)) {
                return false;
            }
        }

        if (this.state != that.state) {
            if (this.state == null || that.state == null) {
                return false;
            }

            if (!this.state.equals(that.state)) {
                return false;
            }
        }

        if (this.contactName != that.contactName) {
            if (this.contactName == null || that.contactName == null) {
                return false;
            }

            if (!this.contactName.equals(that.contactName)) {
                return false;
            }
        }

        if (this.interconnectionAgreement != that.interconnectionAgreement) {
            if (this.interconnectionAgreement == null || that.interconnectionAgreement == null) {
                return false;
            }

            if (!this.interconnectionAgreement.equals(that.interconnectionAgreement)) {
                return false;
            }
        }

        if (this.PLMN != that.PLMN) {
            if (this.PLMN == null || that.PLMN == null) {
                return false;
            }

            if (!this.PLMN.equals(that.PLMN)) {
                return false;
            }
        }

        // Example: two distinct Integer objects both holding 1000 differ by reference, pass the
        // null test and then match through Integer.equals, so the check moves on to recordId.
        if (this.dataDecimalPositions != that.dataDecimalPositions) {
            if (this.dataDecimalPositions == null || that.dataDecimalPositions == null) {
                return false;
            }

            if (!this.dataDecimalPositions.equals(that.dataDecimalPositions)) {
                return false;
            }
        }

        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }

            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }

            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }

            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }

        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }

            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }

            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }

            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Delegates to the superclass clone and casts the result; a CloneNotSupportedException from
     * that chain passes straight to the caller.
     */
    public Object clone() throws CloneNotSupportedException {
        RoamingPartnerValue other = (RoamingPartnerValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on each call; two views of the same value compare equal through the inner
     * equals even though they are different objects.
     */
    public ReadOnlyRoamingPartnerValue getReadOnlyRoamingPartnerValue() {
        return new ReadOnlyRoamingPartnerValue();
    }

    public int hashCode() {
        // Seeds with 17 and folds each field in order with multiplier 37, using 0 for null;
        // reordering fields or swapping two fields' values changes the hash.
        int result = 17;

        // Example: with recordStatus null the result becomes 37 × 17 = 629, and a null callSign
        // next gives 629 × 37 = 23273; larger values wrap silently on int overflow.
        result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);

        result = 37 * result + (this.callSign != null ? this.callSign.hashCode() : 0);

        result = 37 * result + (this.name != null ? this.name.hashCode() : 0);

        result = 37 * result + (this.addressLine1 != null ? this.addressLine1.hashCode() : 0);

        result = 37 * result + (this.addressLine2 != null ? this.addressLine2.hashCode() : 0);

        result = 37 * result + (this.city != null ? this.city.hashCode() : 0);

        result = 37 * result + (this.state != null ? this.state.hashCode() : 0);

        result = 37 * result + (this.contactName != null ? this.contactName.hashCode() : 0);

        result = 37 * result + (this.interconnectionAgreement != null ? this.interconnectionAgreement.hashCode() : 0);

        result = 37 * result + (this.PLMN != null ? this.PLMN.hashCode() : 0);

        result = 37 * result + (this.dataDecimalPositions != null ? this.dataDecimalPositions.hashCode() : 0);

        // Uses the same field set as equals, so two values equal by equals always produce the same
        // hash here.
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);

        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);

        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);

        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);

        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);

        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * A non-static inner class, so each view is bound to the instance that made it; its getters
     * read that instance's fields at call time, so later setter calls show through the view, and
     * it offers no setters.
     */
    private final class ReadOnlyRoamingPartnerValue implements Cloneable, Serializable {
        /**
         * The qualified this reaches the enclosing RoamingPartnerValue, which every getter and the
         * equality methods go through.
         */
        private RoamingPartnerValue underlying() {
            return RoamingPartnerValue.this;
        }

        public String getRecordStatus() {
            return underlying().recordStatus;
        }

        public String getCallSign() {
            return underlying().callSign;
        }

        public String getName() {
            return underlying().name;
        }

        public String getAddressLine1() {
            return underlying().addressLine1;
        }

        public String getAddressLine2() {
            return underlying().addressLine2;
        }

        public String getCity() {
            return underlying().city;
        }

        public String getState() {
            return underlying().state;
        }

        public String getContactName() {
            return underlying().contactName;
        }

        public String getInterconnectionAgreement() {
            return underlying().interconnectionAgreement;
        }

        public String getPLMN() {
            return underlying().PLMN;
        }

        public Integer getDataDecimalPositions() {
            return underlying().dataDecimalPositions;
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
         * Scales the enclosing value's hash by 101, wrapping on int overflow, so views of equal
         * values share a hash.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * Views are only ever equal to other views, never to a RoamingPartnerValue itself.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyRoamingPartnerValue) {
                return this.equals((ReadOnlyRoamingPartnerValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views compare equal when their enclosing values are equal by
         * equals(RoamingPartnerValue), even if they wrap different instances.
         */
        public boolean equals(ReadOnlyRoamingPartnerValue that) {
            if (null == that) {
                return false;
            }

            return underlying().equals(that.underlying());
        }

    }

    /**
     * The Collection and Set overloads are picked at compile time from the argument's static type:
     * a HashSet held in a Set variable takes the Set version, the same object held in a Collection
     * variable takes this one.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }


    /**
     * Returns a synchronized view backed by the input, so later changes made directly to the input
     * show through it.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }


    /**
     * Returns a view that rejects changes made through it while still showing changes made
     * directly to the input.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Same compile-time overload choice as wrapCollection: a Set static type selects this version.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

}
