/*
 * Holds one address validation record as a mutable, serializable value: twenty-two nullable
 * attributes, each paired with a flag that turns true when its setter runs, so a caller can tell a
 * field left untouched from one set to null. The record id doubles as the primary key. setRecordId
 * and setPrimaryKey each write both fields, and the two non-default constructors copy the id into
 * primaryKey at the end. Equality and hashing use the same twenty-two attributes and ignore the
 * flags and primaryKey, while isIdentical repeats that comparison without the early exits. A
 * private inner class gives a getter-only live view of an instance, and four static helpers wrap
 * collections as synchronized or unmodifiable views.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class AddressValidationValue
        extends AbstractAddressValidationValue
                implements Serializable, Cloneable {

    /**
     * Each attribute below is paired with a HasBeenSet flag that starts false. Only that
     * attribute's setter or either non-default constructor turns it true, and no code here ever
     * turns it back to false.
     */
    private Integer parentRecordId;
    private boolean parentRecordIdHasBeenSet = false;
    private String parentType;
    private boolean parentTypeHasBeenSet = false;
    private String carrierRoute;
    private boolean carrierRouteHasBeenSet = false;
    private String deliveryPoint;
    private boolean deliveryPointHasBeenSet = false;
    private String LACS;
    private boolean LACSHasBeenSet = false;
    private String deliveryPointVerification;
    private boolean deliveryPointVerificationHasBeenSet = false;
    private String deliveryPointVerifyFootnote;
    private boolean deliveryPointVerifyFootnoteHasBeenSet = false;
    private String addressRecordType;
    private boolean addressRecordTypeHasBeenSet = false;
    private String firm;
    private boolean firmHasBeenSet = false;
    private String blockGroup;
    private boolean blockGroupHasBeenSet = false;
    private String blockNumber;
    private boolean blockNumberHasBeenSet = false;
    private String censusTract;
    private boolean censusTractHasBeenSet = false;
    private String countyNumber;
    private boolean countyNumberHasBeenSet = false;
    private String stateNumber;
    private boolean stateNumberHasBeenSet = false;
    /**
     * BigDecimal equality depends on scale, so a latitude of 1.0 and one of 1.00 make two values
     * unequal in equals, isIdentical and hashCode.
     */
    private BigDecimal latitude;
    private boolean latitudeHasBeenSet = false;
    private BigDecimal longitude;
    private boolean longitudeHasBeenSet = false;
    /**
     * Read by equals, hashCode and isIdentical like any other attribute, and its flag alone
     * decides hasIdentity.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    /**
     * Date is mutable and the setter stores the reference, so later changes to the Date object
     * passed in also change this value and its hash code.
     */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * Boxed rather than primitive, so deleted can be null, TRUE or FALSE, and the comparisons
     * treat null as equal only to null.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Leaves every attribute and primaryKey null and every flag false, so hasIdentity reports
     * false until a record id is assigned.
     */
    public AddressValidationValue() {
    }

    /**
     * Passes each argument through its setter, so every flag ends true even for arguments given as
     * null. setRecordId already writes primaryKey, and the final line sets it again from the same
     * field.
     */
    public AddressValidationValue(Integer parentRecordId,
                                  String parentType,
                                  String carrierRoute,
                                  String deliveryPoint,
                                  String LACS,
                                  String deliveryPointVerification,
                                  String deliveryPointVerifyFootnote,
                                  String addressRecordType,
                                  String firm,
                                  String blockGroup,
                                  String blockNumber,
                                  String censusTract,
                                  String countyNumber,
                                  String stateNumber,
                                  BigDecimal latitude,
                                  BigDecimal longitude,
                                  Integer recordId,
                                  Integer updatedBy,
                                  Date updatedDate,
                                  Boolean deleted,
                                  Integer deletedBy,
                                  Date deletedDate) {
        setParentRecordId(parentRecordId);
        setParentType(parentType);
        setCarrierRoute(carrierRoute);
        setDeliveryPoint(deliveryPoint);
        setLACS(LACS);
        setDeliveryPointVerification(deliveryPointVerification);
        setDeliveryPointVerifyFootnote(deliveryPointVerifyFootnote);
        setAddressRecordType(addressRecordType);
        setFirm(firm);
        setBlockGroup(blockGroup);
        setBlockNumber(blockNumber);
        setCensusTract(censusTract);
        setCountyNumber(countyNumber);
        setStateNumber(stateNumber);
        setLatitude(latitude);
        setLongitude(longitude);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies all twenty-two attributes by direct field access, skipping the setters, and marks
     * every flag true whatever flags otherValue had. A source built with the no-argument
     * constructor therefore yields a copy whose hasIdentity is true. Date and BigDecimal objects
     * are shared references, not new objects, and a null otherValue throws NullPointerException at
     * the first read.
     */
    public AddressValidationValue(AddressValidationValue otherValue) {
        this.parentRecordId = otherValue.parentRecordId;
        this.parentRecordIdHasBeenSet = true;
        this.parentType = otherValue.parentType;
        this.parentTypeHasBeenSet = true;
        this.carrierRoute = otherValue.carrierRoute;
        this.carrierRouteHasBeenSet = true;
        this.deliveryPoint = otherValue.deliveryPoint;
        this.deliveryPointHasBeenSet = true;
        this.LACS = otherValue.LACS;
        this.LACSHasBeenSet = true;
        this.deliveryPointVerification = otherValue.deliveryPointVerification;
        this.deliveryPointVerificationHasBeenSet = true;
        this.deliveryPointVerifyFootnote = otherValue.deliveryPointVerifyFootnote;
        this.deliveryPointVerifyFootnoteHasBeenSet = true;
        this.addressRecordType = otherValue.addressRecordType;
        this.addressRecordTypeHasBeenSet = true;
        this.firm = otherValue.firm;
        this.firmHasBeenSet = true;
        this.blockGroup = otherValue.blockGroup;
        this.blockGroupHasBeenSet = true;
        this.blockNumber = otherValue.blockNumber;
        this.blockNumberHasBeenSet = true;
        this.censusTract = otherValue.censusTract;
        this.censusTractHasBeenSet = true;
        this.countyNumber = otherValue.countyNumber;
        this.countyNumberHasBeenSet = true;
        this.stateNumber = otherValue.stateNumber;
        this.stateNumberHasBeenSet = true;
        this.latitude = otherValue.latitude;
        this.latitudeHasBeenSet = true;
        this.longitude = otherValue.longitude;
        this.longitudeHasBeenSet = true;
        // Assigned directly, so the primaryKey update that setRecordId would make does not happen
        // here; the constructor's last line makes up for it.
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
        // Needed because the field copies above skip setRecordId; without it the copy's primaryKey
        // would stay null while its recordId holds a value.
        primaryKey = getRecordId();
    }

    /**
     * Mirror of recordId: setRecordId and setPrimaryKey both store the same Integer in both
     * fields. equals, hashCode and isIdentical read recordId, not this field.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes primaryKey, then setRecordId stores the same value in recordId, again in primaryKey,
     * and raises the recordId flag. So setPrimaryKey(null) still makes hasIdentity true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public Integer getParentRecordId() {
        return parentRecordId;
    }

    /**
     * Same pattern as every setter here: store the value, then raise the flag. There is no
     * validation or null check, so passing null both clears the attribute and marks it set.
     */
    public void setParentRecordId(Integer parentRecordId) {
        this.parentRecordId = parentRecordId;
        this.parentRecordIdHasBeenSet = true;
    }

    /**
     * Reports whether setParentRecordId or a non-default constructor has run, not whether the
     * value is non-null; every other HasBeenSet accessor follows the same rule for its attribute.
     */
    public boolean parentRecordIdHasBeenSet() {
        return parentRecordIdHasBeenSet;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
        this.parentTypeHasBeenSet = true;
    }

    public boolean parentTypeHasBeenSet() {
        return parentTypeHasBeenSet;
    }

    public String getCarrierRoute() {
        return carrierRoute;
    }

    public void setCarrierRoute(String carrierRoute) {
        this.carrierRoute = carrierRoute;
        this.carrierRouteHasBeenSet = true;
    }

    public boolean carrierRouteHasBeenSet() {
        return carrierRouteHasBeenSet;
    }

    public String getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(String deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
        this.deliveryPointHasBeenSet = true;
    }

    public boolean deliveryPointHasBeenSet() {
        return deliveryPointHasBeenSet;
    }

    public String getLACS() {
        return LACS;
    }

    public void setLACS(String LACS) {
        this.LACS = LACS;
        this.LACSHasBeenSet = true;
    }

    public boolean LACSHasBeenSet() {
        return LACSHasBeenSet;
    }

    public String getDeliveryPointVerification() {
        return deliveryPointVerification;
    }

    public void setDeliveryPointVerification(String deliveryPointVerification) {
        this.deliveryPointVerification = deliveryPointVerification;
        this.deliveryPointVerificationHasBeenSet = true;
    }

    public boolean deliveryPointVerificationHasBeenSet() {
        return deliveryPointVerificationHasBeenSet;
    }

    public String getDeliveryPointVerifyFootnote() {
        return deliveryPointVerifyFootnote;
    }

    public void setDeliveryPointVerifyFootnote(String deliveryPointVerifyFootnote) {
        this.deliveryPointVerifyFootnote = deliveryPointVerifyFootnote;
        this.deliveryPointVerifyFootnoteHasBeenSet = true;
    }

    public boolean deliveryPointVerifyFootnoteHasBeenSet() {
        return deliveryPointVerifyFootnoteHasBeenSet;
    }

    public String getAddressRecordType() {
        return addressRecordType;
    }

    public void setAddressRecordType(String addressRecordType) {
        this.addressRecordType = addressRecordType;
        this.addressRecordTypeHasBeenSet = true;
    }

    public boolean addressRecordTypeHasBeenSet() {
        return addressRecordTypeHasBeenSet;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
        this.firmHasBeenSet = true;
    }

    public boolean firmHasBeenSet() {
        return firmHasBeenSet;
    }

    public String getBlockGroup() {
        return blockGroup;
    }

    public void setBlockGroup(String blockGroup) {
        this.blockGroup = blockGroup;
        this.blockGroupHasBeenSet = true;
    }

    public boolean blockGroupHasBeenSet() {
        return blockGroupHasBeenSet;
    }

    public String getBlockNumber() {
        return blockNumber;
    }

    public void setBlockNumber(String blockNumber) {
        this.blockNumber = blockNumber;
        this.blockNumberHasBeenSet = true;
    }

    public boolean blockNumberHasBeenSet() {
        return blockNumberHasBeenSet;
    }

    public String getCensusTract() {
        return censusTract;
    }

    public void setCensusTract(String censusTract) {
        this.censusTract = censusTract;
        this.censusTractHasBeenSet = true;
    }

    public boolean censusTractHasBeenSet() {
        return censusTractHasBeenSet;
    }

    public String getCountyNumber() {
        return countyNumber;
    }

    public void setCountyNumber(String countyNumber) {
        this.countyNumber = countyNumber;
        this.countyNumberHasBeenSet = true;
    }

    public boolean countyNumberHasBeenSet() {
        return countyNumberHasBeenSet;
    }

    public String getStateNumber() {
        return stateNumber;
    }

    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
        this.stateNumberHasBeenSet = true;
    }

    public boolean stateNumberHasBeenSet() {
        return stateNumberHasBeenSet;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
        this.latitudeHasBeenSet = true;
    }

    public boolean latitudeHasBeenSet() {
        return latitudeHasBeenSet;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
        this.longitudeHasBeenSet = true;
    }

    public boolean longitudeHasBeenSet() {
        return longitudeHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Keeps primaryKey in step with recordId, which is what lets getPrimaryKey return the record
     * id after this setter or the full constructor.
     */
    public void setRecordId(Integer recordId) {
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
     * Builds one line of the form {name=value name=value ...} in declaration order, with single
     * spaces between pairs and none before the closing brace. Nulls print as null, and the flags
     * and primaryKey are left out. For a value made with the no-argument constructor, the result
     * starts {parentRecordId=null parentType=null and ends deletedDate=null}.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("parentRecordId=" + getParentRecordId() + " ");
        str.append("parentType=" + getParentType() + " ");
        str.append("carrierRoute=" + getCarrierRoute() + " ");
        str.append("deliveryPoint=" + getDeliveryPoint() + " ");
        str.append("LACS=" + getLACS() + " ");
        str.append("deliveryPointVerification=" + getDeliveryPointVerification() + " ");
        str.append("deliveryPointVerifyFootnote=" + getDeliveryPointVerifyFootnote() + " ");
        str.append("addressRecordType=" + getAddressRecordType() + " ");
        str.append("firm=" + getFirm() + " ");
        str.append("blockGroup=" + getBlockGroup() + " ");
        str.append("blockNumber=" + getBlockNumber() + " ");
        str.append("censusTract=" + getCensusTract() + " ");
        str.append("countyNumber=" + getCountyNumber() + " ");
        str.append("stateNumber=" + getStateNumber() + " ");
        str.append("latitude=" + getLatitude() + " ");
        str.append("longitude=" + getLongitude() + " ");
        str.append("recordId=" + getRecordId() + " ");
        str.append("updatedBy=" + getUpdatedBy() + " ");
        str.append("updatedDate=" + getUpdatedDate() + " ");
        str.append("deleted=" + getDeleted() + " ");
        str.append("deletedBy=" + getDeletedBy() + " ");
        str.append("deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Tied to the recordId flag rather than its value. A record id explicitly set to null still
     * counts as identity, while a value from the no-argument constructor has none until
     * setRecordId or setPrimaryKey runs.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares all twenty-two attributes null-safely and returns true only if every pair matches.
     * Unlike equals, it walks every field instead of returning at the first mismatch, though the
     * && skips the equals calls once lEquals is false. Flags and primaryKey take no part, and null
     * or any other type gives false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof AddressValidationValue) {
            AddressValidationValue that = (AddressValidationValue) other;
            boolean lEquals = true;
            // Evaluate the attributes that might have null values.
            if(this.parentRecordId == null) {
                // A null on this side matches only a null on the other. When this side is
                // non-null, its equals returns false for a null argument, so no separate check is
                // needed in that branch.
                lEquals = lEquals && (that.parentRecordId == null);
            } else {
                lEquals = lEquals && this.parentRecordId.equals(that.parentRecordId);
            }
            if(this.parentType == null) {
                lEquals = lEquals && (that.parentType == null);
            } else {
                lEquals = lEquals && this.parentType.equals(that.parentType);
            }
            if(this.carrierRoute == null) {
                lEquals = lEquals && (that.carrierRoute == null);
            } else {
                lEquals = lEquals && this.carrierRoute.equals(that.carrierRoute);
            }
            if(this.deliveryPoint == null) {
                lEquals = lEquals && (that.deliveryPoint == null);
            } else {
                lEquals = lEquals && this.deliveryPoint.equals(that.deliveryPoint);
            }
            if(this.LACS == null) {
                lEquals = lEquals && (that.LACS == null);
            } else {
                lEquals = lEquals && this.LACS.equals(that.LACS);
            }
            if(this.deliveryPointVerification == null) {
                lEquals = lEquals && (that.deliveryPointVerification == null);
            } else {
                lEquals = lEquals && this.deliveryPointVerification.equals(that.deliveryPointVerification);
            }
            if(this.deliveryPointVerifyFootnote == null) {
                lEquals = lEquals && (that.deliveryPointVerifyFootnote == null);
            } else {
                lEquals = lEquals && this.deliveryPointVerifyFootnote.equals(that.deliveryPointVerifyFootnote);
            }
            if(this.addressRecordType == null) {
                lEquals = lEquals && (that.addressRecordType == null);
            } else {
                lEquals = lEquals && this.addressRecordType.equals(that.addressRecordType);
            }
            if(this.firm == null) {
                lEquals = lEquals && (that.firm == null);
            } else {
                lEquals = lEquals && this.firm.equals(that.firm);
            }
            if(this.blockGroup == null) {
                lEquals = lEquals && (that.blockGroup == null);
            } else {
                lEquals = lEquals && this.blockGroup.equals(that.blockGroup);
            }
            if(this.blockNumber == null) {
                lEquals = lEquals && (that.blockNumber == null);
            } else {
                lEquals = lEquals && this.blockNumber.equals(that.blockNumber);
            }
            if(this.censusTract == null) {
                lEquals = lEquals && (that.censusTract == null);
            } else {
                lEquals = lEquals && this.censusTract.equals(that.censusTract);
            }
            if(this.countyNumber == null) {
                lEquals = lEquals && (that.countyNumber == null);
            } else {
                lEquals = lEquals && this.countyNumber.equals(that.countyNumber);
            }
            if(this.stateNumber == null) {
                lEquals = lEquals && (that.stateNumber == null);
            } else {
                lEquals = lEquals && this.stateNumber.equals(that.stateNumber);
            }
            // Scale matters here as in equals: 45.5 and 45.50 do not match.
            if(this.latitude == null) {
                lEquals = lEquals && (that.latitude == null);
            } else {
                lEquals = lEquals && this.latitude.equals(that.latitude);
            }
            if(this.longitude == null) {
                lEquals = lEquals && (that.longitude == null);
            } else {
                lEquals = lEquals && this.longitude.equals(that.longitude);
            }
            if(this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if(this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if(this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if(this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if(this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if(this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return(lEquals);
        } else {
            return(false);
        }
    }

    /**
     * Null and objects of other types fail the instanceof test and give false. Subclass instances
     * pass it and are compared on these attributes alone.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AddressValidationValue)) return false;
        // The cast selects the equals(AddressValidationValue) overload below instead of calling
        // this method again.
        return this.equals((AddressValidationValue) other);
    }

    /**
     * Visits the attributes in declaration order and returns false at the first one that differs.
     * Each block first compares references: equal references, including both null, skip the block.
     * Otherwise a single null means unequal, and two non-null values go to their own equals.
     */
    public boolean equals(AddressValidationValue that) {
        // The same instance is equal without looking at any field.
        if (this == that) return true;
        if (null == that) return false;

        // Boxed Integers are compared by reference first, so two separately created Integer
        // objects holding the same number pass this test and reach the equals call, which finds
        // them equal.
        if (this.parentRecordId != that.parentRecordId) {
            if(this.parentRecordId == null || that.parentRecordId == null) {
                return false;
            } else if(!this.parentRecordId.equals(that.parentRecordId)) {
                return false;
            }
        }

        if (this.parentType != that.parentType) {
            if(this.parentType == null || that.parentType == null) {
                return false;
            } else if(!this.parentType.equals(that.parentType)) {
                return false;
            }
        }

        if (this.carrierRoute != that.carrierRoute) {
            if(this.carrierRoute == null || that.carrierRoute == null) {
                return false;
            } else if(!this.carrierRoute.equals(that.carrierRoute)) {
                return false;
            }
        }

        if (this.deliveryPoint != that.deliveryPoint) {
            if(this.deliveryPoint == null || that.deliveryPoint == null) {
                return false;
            } else if(!this.deliveryPoint.equals(that.deliveryPoint)) {
                return false;
            }
        }

        if (this.LACS != that.LACS) {
            if(this.LACS == null || that.LACS == null) {
                return false;
            } else if(!this.LACS.equals(that.LACS)) {
                return false;
            }
        }

        if (this.deliveryPointVerification != that.deliveryPointVerification) {
            if(this.deliveryPointVerification == null || that.deliveryPointVerification == null) {
                return false;
            } else if(!this.deliveryPointVerification.equals(that.deliveryPointVerification)) {
                return false;
            }
        }

        if (this.deliveryPointVerifyFootnote != that.deliveryPointVerifyFootnote) {
            if(this.deliveryPointVerifyFootnote == null || that.deliveryPointVerifyFootnote == null) {
                return false;
            } else if(!this.deliveryPointVerifyFootnote.equals(that.deliveryPointVerifyFootnote)) {
                return false;
            }
        }

        if (this.addressRecordType != that.addressRecordType) {
            if(this.addressRecordType == null || that.addressRecordType == null) {
                return false;
            } else if(!this.addressRecordType.equals(that.addressRecordType)) {
                return false;
            }
        }

        if (this.firm != that.firm) {
            if(this.firm == null || that.firm == null) {
                return false;
            } else if(!this.firm.equals(that.firm)) {
                return false;
            }
        }

        if (this.blockGroup != that.blockGroup) {
            if(this.blockGroup == null || that.blockGroup == null) {
                return false;
            } else if(!this.blockGroup.equals(that.blockGroup)) {
                return false;
            }
        }

        if (this.blockNumber != that.blockNumber) {
            if(this.blockNumber == null || that.blockNumber == null) {
                return false;
            } else if(!this.blockNumber.equals(that.blockNumber)) {
                return false;
            }
        }

        if (this.censusTract != that.censusTract) {
            if(this.censusTract == null || that.censusTract == null) {
                return false;
            } else if(!this.censusTract.equals(that.censusTract)) {
                return false;
            }
        }

        if (this.countyNumber != that.countyNumber) {
            if(this.countyNumber == null || that.countyNumber == null) {
                return false;
            } else if(!this.countyNumber.equals(that.countyNumber)) {
                return false;
            }
        }

        if (this.stateNumber != that.stateNumber) {
            if(this.stateNumber == null || that.stateNumber == null) {
                return false;
            } else if(!this.stateNumber.equals(that.stateNumber)) {
                return false;
            }
        }

        if (this.latitude != that.latitude) {
            if(this.latitude == null || that.latitude == null) {
                return false;
            } else if(!this.latitude.equals(that.latitude)) {
                return false;
            }
        }

        if (this.longitude != that.longitude) {
            if(this.longitude == null || that.longitude == null) {
                return false;
            } else if(!this.longitude.equals(that.longitude)) {
                return false;
            }
        }

        // The record id takes part like any other attribute, so two values with the same record id
        // but any other differing attribute are unequal.
        if (this.recordId != that.recordId) {
            if(this.recordId == null || that.recordId == null) {
                return false;
            } else if(!this.recordId.equals(that.recordId)) {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) {
            if(this.updatedBy == null || that.updatedBy == null) {
                return false;
            } else if(!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }

        // Date equality compares millisecond times, so two distinct Date objects for the same
        // instant match.
        if (this.updatedDate != that.updatedDate) {
            if(this.updatedDate == null || that.updatedDate == null) {
                return false;
            } else if(!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }

        // Two distinct Boolean objects with the same value still compare equal through the equals
        // call inside.
        if (this.deleted != that.deleted) {
            if(this.deleted == null || that.deleted == null) {
                return false;
            } else if(!this.deleted.equals(that.deleted)) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if(this.deletedBy == null || that.deletedBy == null) {
                return false;
            } else if(!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if(this.deletedDate == null || that.deletedDate == null) {
                return false;
            } else if(!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        // Reached only when all twenty-two attributes match. The flags and primaryKey are not
        // consulted, so a value from the no-argument constructor equals one built by the full
        // constructor with every argument null, even though only the latter has identity.
        return true;
    }

    /**
     * Adds nothing to the superclass clone beyond the cast, and no attribute is copied or replaced
     * here. The copy's fields are whatever the superclass clone leaves; with Object.clone that
     * means shared Date and BigDecimal references and flags copied as they stand.
     */
    public Object clone() throws CloneNotSupportedException {
        AddressValidationValue other = (AddressValidationValue) super.clone();
        return other;
    }

    /**
     * Returns a new view on each call rather than a snapshot. Its getters read this object's
     * fields when called, so later setter calls show through, and two views of one value compare
     * equal to each other.
     */
    public ReadOnlyAddressValidationValue getReadOnlyAddressValidationValue() {
        return new ReadOnlyAddressValidationValue();
    }

    /**
     * Folds the same twenty-two attributes that equals compares, in the same order, as result = 37
     * * result + hash, with 0 for a null, so equal values always hash alike. Arithmetic wraps on
     * int overflow. Since setters change these fields, changing an attribute of a value kept in a
     * hash-based collection changes its hash.
     */
    public int hashCode() {
        // Seed 17: with parentRecordId null, the first step gives 37 * 17 + 0 = 629, and a null
        // parentType then gives 37 * 629 + 0 = 23273.
        int result = 17;
        result = 37 * result + ((this.parentRecordId != null ? this.parentRecordId.hashCode() : 0));
        result = 37 * result + ((this.parentType != null ? this.parentType.hashCode() : 0));
        result = 37 * result + ((this.carrierRoute != null ? this.carrierRoute.hashCode() : 0));
        result = 37 * result + ((this.deliveryPoint != null ? this.deliveryPoint.hashCode() : 0));
        result = 37 * result + ((this.LACS != null ? this.LACS.hashCode() : 0));
        result = 37 * result + ((this.deliveryPointVerification != null ? this.deliveryPointVerification.hashCode() : 0));
        result = 37 * result + ((this.deliveryPointVerifyFootnote != null ? this.deliveryPointVerifyFootnote.hashCode() : 0));
        result = 37 * result + ((this.addressRecordType != null ? this.addressRecordType.hashCode() : 0));
        result = 37 * result + ((this.firm != null ? this.firm.hashCode() : 0));
        result = 37 * result + ((this.blockGroup != null ? this.blockGroup.hashCode() : 0));
        result = 37 * result + ((this.blockNumber != null ? this.blockNumber.hashCode() : 0));
        result = 37 * result + ((this.censusTract != null ? this.censusTract.hashCode() : 0));
        result = 37 * result + ((this.countyNumber != null ? this.countyNumber.hashCode() : 0));
        result = 37 * result + ((this.stateNumber != null ? this.stateNumber.hashCode() : 0));
        result = 37 * result + ((this.latitude != null ? this.latitude.hashCode() : 0));
        result = 37 * result + ((this.longitude != null ? this.longitude.hashCode() : 0));
        result = 37 * result + ((this.recordId != null ? this.recordId.hashCode() : 0));
        result = 37 * result + ((this.updatedBy != null ? this.updatedBy.hashCode() : 0));
        result = 37 * result + ((this.updatedDate != null ? this.updatedDate.hashCode() : 0));
        result = 37 * result + ((this.deleted != null ? this.deleted.hashCode() : 0));
        result = 37 * result + ((this.deletedBy != null ? this.deletedBy.hashCode() : 0));
        result = 37 * result + ((this.deletedDate != null ? this.deletedDate.hashCode() : 0));
        return result;
    }

    /**
     * Getter-only wrapper around the enclosing instance with no copy of its own. As a non-static
     * inner class it carries a hidden reference to that instance, which is serialized along with
     * it.
     */
    private final class ReadOnlyAddressValidationValue implements Cloneable, Serializable {

        /**
         * Single access point to the enclosing instance. The getters read its private fields
         * directly rather than its public getters, so a subclass that overrides those getters does
         * not change what the view returns.
         */
        private AddressValidationValue underlying() {
            return AddressValidationValue.this;
        }

        /**
         * Each getter returns the enclosing object's current field, so values set after the view
         * was made appear here too; Date and BigDecimal results are the same instances the value
         * holds.
         */
        public Integer getParentRecordId() {
            return underlying().parentRecordId;
        }

        public String getParentType() {
            return underlying().parentType;
        }

        public String getCarrierRoute() {
            return underlying().carrierRoute;
        }

        public String getDeliveryPoint() {
            return underlying().deliveryPoint;
        }

        public String getLACS() {
            return underlying().LACS;
        }

        public String getDeliveryPointVerification() {
            return underlying().deliveryPointVerification;
        }

        public String getDeliveryPointVerifyFootnote() {
            return underlying().deliveryPointVerifyFootnote;
        }

        public String getAddressRecordType() {
            return underlying().addressRecordType;
        }

        public String getFirm() {
            return underlying().firm;
        }

        public String getBlockGroup() {
            return underlying().blockGroup;
        }

        public String getBlockNumber() {
            return underlying().blockNumber;
        }

        public String getCensusTract() {
            return underlying().censusTract;
        }

        public String getCountyNumber() {
            return underlying().countyNumber;
        }

        public String getStateNumber() {
            return underlying().stateNumber;
        }

        public BigDecimal getLatitude() {
            return underlying().latitude;
        }

        public BigDecimal getLongitude() {
            return underlying().longitude;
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
         * Multiplies the enclosing value's hash by 101, so a view and its own value usually hash
         * differently, while views of equal values hash alike, as the equals below requires.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can be equal; a view compared with an AddressValidationValue or with
         * null gives false.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyAddressValidationValue) {
                return(this.equals((ReadOnlyAddressValidationValue) o));
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyAddressValidationValue that) {
            if (null == that) return false;
            // Delegates to the enclosing class's equals(AddressValidationValue). Views of two
            // distinct but attribute-equal values are equal, and views of the same value are equal
            // through its same-instance shortcut.
            return(underlying().equals(that.underlying()));
        }
    }

    /**
     * Overloaded with the Set version below, and Java picks between them by the argument's
     * declared type at compile time. A Set held in a Collection variable gets this
     * synchronizedCollection wrapper, whose methods lock on the wrapper, though iterating it still
     * needs the caller to hold that lock.
     */
    private static Collection wrapCollection(Collection input) {
        return(Collections.synchronizedCollection(input));
    }

    /**
     * Chosen only when the argument's static type is Set; the result keeps Set semantics, such as
     * rejecting duplicates, under the same locking rule.
     */
    private static Set wrapCollection(Set input) {
        return(Collections.synchronizedSet(input));
    }

    /**
     * Returns a view, not a copy: writes through the wrapper throw UnsupportedOperationException,
     * but changes made to input itself still show through. The overload is chosen by declared
     * type, as with wrapCollection.
     */
    private static Collection wrapReadOnly(Collection input) {
        return(Collections.unmodifiableCollection(input));
    }

    /**
     * Set counterpart of the read-only wrapper, selected only for arguments declared as Set.
     */
    private static Set wrapReadOnly(Set input) {
        return(Collections.unmodifiableSet(input));
    }
}
