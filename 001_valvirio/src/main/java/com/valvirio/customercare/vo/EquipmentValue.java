/*
 * Holds one equipment record as a mutable value object: twenty-five nullable fields, each paired
 * with a flag that its setter turns on, plus a primaryKey that follows recordId. Data enters
 * through the setters or one of the three constructors, and it leaves through the getters,
 * toString, or a read-only view that reads this instance's fields live. equals, isIdentical and
 * hashCode all work over the same twenty-five fields and ignore the flags and primaryKey, so
 * records with equal data match however they were filled. setRecordId and setPrimaryKey both write
 * recordId and primaryKey, which keeps the two in step whichever is called.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;

/**
 * Serializable covers every field, including the flags, so a deserialized copy still knows which
 * setters had been called. Cloneable lets clone reach the superclass clone without the
 * CloneNotSupportedException that Object.clone throws for classes lacking the marker.
 */
public class EquipmentValue extends AbstractEquipmentValue
        implements Serializable, Cloneable
{
    /**
     * Each data field is followed by a boolean named after it. Only that field's setter, the full
     * constructor (through the setters) and the copy constructor turn the boolean on. Nothing in
     * this class turns it back off.
     */
    private java.lang.String recordStatus;
    /**
     * The flag records that the setter ran, not that the value is non-null. For example,
     * setRecordStatus(null) leaves recordStatus null and recordStatusHasBeenSet true. A fresh
     * no-arg instance has both null and false.
     */
    private boolean recordStatusHasBeenSet = false;
    private java.lang.String serialNumber;
    private boolean serialNumberHasBeenSet = false;
    private java.lang.String MEID;
    private boolean MEIDHasBeenSet = false;
    private java.lang.String model;
    private boolean modelHasBeenSet = false;
    private java.lang.String antennaInformation;
    private boolean antennaInformationHasBeenSet = false;
    private java.lang.String accessoriesInformation;
    private boolean accessoriesInformationHasBeenSet = false;
    private java.sql.Date contractStartDate;
    private boolean contractStartDateHasBeenSet = false;
    /**
     * BigDecimal fields compare with BigDecimal.equals and hash with BigDecimal.hashCode, and both
     * depend on scale. So a contractLength of 12 and one of 12.0 make two records unequal.
     */
    private java.math.BigDecimal contractLength;
    private boolean contractLengthHasBeenSet = false;
    private java.math.BigDecimal earlyTerminationCharge;
    private boolean earlyTerminationChargeHasBeenSet = false;
    private java.lang.String description;
    private boolean descriptionHasBeenSet = false;
    private java.math.BigDecimal hourlyServiceRate;
    private boolean hourlyServiceRateHasBeenSet = false;
    private java.lang.String createdBy;
    private boolean createdByHasBeenSet = false;
    private java.sql.Timestamp createdDate;
    private boolean createdDateHasBeenSet = false;
    private java.lang.String changedBy;
    private boolean changedByHasBeenSet = false;
    private java.sql.Timestamp changedDate;
    private boolean changedDateHasBeenSet = false;
    private java.lang.String promoCode;
    private boolean promoCodeHasBeenSet = false;
    private java.lang.String IRDBCode;
    private boolean IRDBCodeHasBeenSet = false;
    private java.lang.String IP;
    private boolean IPHasBeenSet = false;
    private java.lang.String provisioningType;
    private boolean provisioningTypeHasBeenSet = false;
    private java.lang.Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private java.lang.Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private java.lang.Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private java.lang.Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Mirrors recordId rather than holding separate data. setRecordId writes it, and setPrimaryKey
     * writes it before passing the same value on to setRecordId, so after either call the two
     * refer to the same Integer.
     */
    private java.lang.Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity is false until recordId or
     * primaryKey is set.
     */
    public EquipmentValue()
    {
    }

    /**
     * Arguments follow the declaration order of the fields. Because the values pass through the
     * setters, every flag ends up true even for null arguments. A caller that passes only some
     * data can still not tell the supplied fields from the rest by the flags.
     */
    public EquipmentValue
    (
        java.lang.String recordStatus,
        java.lang.String serialNumber,
        java.lang.String MEID,
        java.lang.String model,
        java.lang.String antennaInformation,
        java.lang.String accessoriesInformation,
        java.sql.Date contractStartDate,
        java.math.BigDecimal contractLength,
        java.math.BigDecimal earlyTerminationCharge,
        java.lang.String description,
        java.math.BigDecimal hourlyServiceRate,
        java.lang.String createdBy,
        java.sql.Timestamp createdDate,
        java.lang.String changedBy,
        java.sql.Timestamp changedDate,
        java.lang.String promoCode,
        java.lang.String IRDBCode,
        java.lang.String IP,
        java.lang.String provisioningType,
        java.lang.Integer recordId,
        java.lang.Integer updatedBy,
        java.util.Date updatedDate,
        java.lang.Boolean deleted,
        java.lang.Integer deletedBy,
        java.util.Date deletedDate
    )
    {
        // Calling setters, not assigning fields, is what turns the flags on. setRecordId in this
        // sequence also assigns primaryKey.
        this.setRecordStatus(recordStatus);
        this.setSerialNumber(serialNumber);
        this.setMEID(MEID);
        this.setModel(model);
        this.setAntennaInformation(antennaInformation);
        this.setAccessoriesInformation(accessoriesInformation);
        this.setContractStartDate(contractStartDate);
        this.setContractLength(contractLength);
        this.setEarlyTerminationCharge(earlyTerminationCharge);
        this.setDescription(description);
        this.setHourlyServiceRate(hourlyServiceRate);
        this.setCreatedBy(createdBy);
        this.setCreatedDate(createdDate);
        this.setChangedBy(changedBy);
        this.setChangedDate(changedDate);
        this.setPromoCode(promoCode);
        this.setIRDBCode(IRDBCode);
        this.setIP(IP);
        this.setProvisioningType(provisioningType);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Reassigns primaryKey from recordId, so it ends equal to the recordId argument. A null
        // recordId gives a null primaryKey.
        primaryKey = getRecordId();
    }

    /**
     * Copies field references straight from otherValue and marks every flag true whatever
     * otherValue's flags were. A null otherValue throws NullPointerException on the first field
     * read.
     */
    public EquipmentValue(EquipmentValue otherValue)
    {
        // Fields are read directly rather than through getters, so any getter overridden in a
        // subclass of otherValue is bypassed.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.serialNumber = otherValue.serialNumber;
        this.serialNumberHasBeenSet = true;
        this.MEID = otherValue.MEID;
        this.MEIDHasBeenSet = true;
        this.model = otherValue.model;
        this.modelHasBeenSet = true;
        this.antennaInformation = otherValue.antennaInformation;
        this.antennaInformationHasBeenSet = true;
        this.accessoriesInformation = otherValue.accessoriesInformation;
        this.accessoriesInformationHasBeenSet = true;
        // The Date, Timestamp and BigDecimal references are shared, not duplicated. Mutating a
        // Date or Timestamp held by otherValue later also changes this copy's value.
        this.contractStartDate = otherValue.contractStartDate;
        this.contractStartDateHasBeenSet = true;
        this.contractLength = otherValue.contractLength;
        this.contractLengthHasBeenSet = true;
        this.earlyTerminationCharge = otherValue.earlyTerminationCharge;
        this.earlyTerminationChargeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.hourlyServiceRate = otherValue.hourlyServiceRate;
        this.hourlyServiceRateHasBeenSet = true;
        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;
        this.changedBy = otherValue.changedBy;
        this.changedByHasBeenSet = true;
        this.changedDate = otherValue.changedDate;
        this.changedDateHasBeenSet = true;
        this.promoCode = otherValue.promoCode;
        this.promoCodeHasBeenSet = true;
        this.IRDBCode = otherValue.IRDBCode;
        this.IRDBCodeHasBeenSet = true;
        this.IP = otherValue.IP;
        this.IPHasBeenSet = true;
        this.provisioningType = otherValue.provisioningType;
        this.provisioningTypeHasBeenSet = true;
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
        // The copy's primaryKey comes from the copied recordId, not from otherValue.primaryKey.
        primaryKey = getRecordId();
    }

    /**
     * Returns the same value as getRecordId whenever the last write went through setRecordId,
     * setPrimaryKey or a constructor.
     */
    public java.lang.Integer getPrimaryKey(){
        return primaryKey;
    }

    /**
     * Sets the identity through primaryKey. Because setRecordId runs next, recordIdHasBeenSet
     * becomes true and hasIdentity starts returning true.
     */
    public void setPrimaryKey(java.lang.Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        // Without this call recordId would keep its old value while primaryKey changed. Then
        // equals and hashCode, which read recordId, would not see the new key.
        setRecordId(primaryKey);
    }

    public java.lang.String getRecordStatus()
    {
        return this.recordStatus;
    }

    /**
     * Every setter stores the reference as given and turns on its flag. No setter validates, trims
     * or copies its value.
     */
    public void setRecordStatus(java.lang.String value)
    {
        this.recordStatus = value;
        this.recordStatusHasBeenSet = true;
    }

    /**
     * Each query of this kind reports whether the matching setter has run since construction. The
     * no-arg constructor leaves it false. The other two constructors make it true for every field.
     */
    public boolean recordStatusHasBeenSet()
    {
        return this.recordStatusHasBeenSet;
    }

    public java.lang.String getSerialNumber()
    {
        return this.serialNumber;
    }

    public void setSerialNumber(java.lang.String value)
    {
        this.serialNumber = value;
        this.serialNumberHasBeenSet = true;
    }

    public boolean serialNumberHasBeenSet()
    {
        return this.serialNumberHasBeenSet;
    }

    public java.lang.String getMEID()
    {
        return this.MEID;
    }

    public void setMEID(java.lang.String value)
    {
        this.MEID = value;
        this.MEIDHasBeenSet = true;
    }

    public boolean MEIDHasBeenSet()
    {
        return this.MEIDHasBeenSet;
    }

    public java.lang.String getModel()
    {
        return this.model;
    }

    public void setModel(java.lang.String value)
    {
        this.model = value;
        this.modelHasBeenSet = true;
    }

    public boolean modelHasBeenSet()
    {
        return this.modelHasBeenSet;
    }

    public java.lang.String getAntennaInformation()
    {
        return this.antennaInformation;
    }

    public void setAntennaInformation(java.lang.String value)
    {
        this.antennaInformation = value;
        this.antennaInformationHasBeenSet = true;
    }

    public boolean antennaInformationHasBeenSet()
    {
        return this.antennaInformationHasBeenSet;
    }

    public java.lang.String getAccessoriesInformation()
    {
        return this.accessoriesInformation;
    }

    public void setAccessoriesInformation(java.lang.String value)
    {
        this.accessoriesInformation = value;
        this.accessoriesInformationHasBeenSet = true;
    }

    public boolean accessoriesInformationHasBeenSet()
    {
        return this.accessoriesInformationHasBeenSet;
    }

    public java.sql.Date getContractStartDate()
    {
        return this.contractStartDate;
    }

    /**
     * The caller's Date object is kept, not copied, so later changes the caller makes to it show
     * up in this record, in equals and in hashCode.
     */
    public void setContractStartDate(java.sql.Date value)
    {
        this.contractStartDate = value;
        this.contractStartDateHasBeenSet = true;
    }

    public boolean contractStartDateHasBeenSet()
    {
        return this.contractStartDateHasBeenSet;
    }

    public java.math.BigDecimal getContractLength()
    {
        return this.contractLength;
    }

    public void setContractLength(java.math.BigDecimal value)
    {
        this.contractLength = value;
        this.contractLengthHasBeenSet = true;
    }

    public boolean contractLengthHasBeenSet()
    {
        return this.contractLengthHasBeenSet;
    }

    public java.math.BigDecimal getEarlyTerminationCharge()
    {
        return this.earlyTerminationCharge;
    }

    public void setEarlyTerminationCharge(java.math.BigDecimal value)
    {
        this.earlyTerminationCharge = value;
        this.earlyTerminationChargeHasBeenSet = true;
    }

    public boolean earlyTerminationChargeHasBeenSet()
    {
        return this.earlyTerminationChargeHasBeenSet;
    }

    public java.lang.String getDescription()
    {
        return this.description;
    }

    public void setDescription(java.lang.String value)
    {
        this.description = value;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet()
    {
        return this.descriptionHasBeenSet;
    }

    public java.math.BigDecimal getHourlyServiceRate()
    {
        return this.hourlyServiceRate;
    }

    public void setHourlyServiceRate(java.math.BigDecimal value)
    {
        this.hourlyServiceRate = value;
        this.hourlyServiceRateHasBeenSet = true;
    }

    public boolean hourlyServiceRateHasBeenSet()
    {
        return this.hourlyServiceRateHasBeenSet;
    }

    public java.lang.String getCreatedBy()
    {
        return this.createdBy;
    }

    public void setCreatedBy(java.lang.String value)
    {
        this.createdBy = value;
        this.createdByHasBeenSet = true;
    }

    public boolean createdByHasBeenSet()
    {
        return this.createdByHasBeenSet;
    }

    public java.sql.Timestamp getCreatedDate()
    {
        return this.createdDate;
    }

    public void setCreatedDate(java.sql.Timestamp value)
    {
        this.createdDate = value;
        this.createdDateHasBeenSet = true;
    }

    public boolean createdDateHasBeenSet()
    {
        return this.createdDateHasBeenSet;
    }

    public java.lang.String getChangedBy()
    {
        return this.changedBy;
    }

    public void setChangedBy(java.lang.String value)
    {
        this.changedBy = value;
        this.changedByHasBeenSet = true;
    }

    public boolean changedByHasBeenSet()
    {
        return this.changedByHasBeenSet;
    }

    public java.sql.Timestamp getChangedDate()
    {
        return this.changedDate;
    }

    public void setChangedDate(java.sql.Timestamp value)
    {
        this.changedDate = value;
        this.changedDateHasBeenSet = true;
    }

    public boolean changedDateHasBeenSet()
    {
        return this.changedDateHasBeenSet;
    }

    public java.lang.String getPromoCode()
    {
        return this.promoCode;
    }

    public void setPromoCode(java.lang.String value)
    {
        this.promoCode = value;
        this.promoCodeHasBeenSet = true;
    }

    public boolean promoCodeHasBeenSet()
    {
        return this.promoCodeHasBeenSet;
    }

    public java.lang.String getIRDBCode()
    {
        return this.IRDBCode;
    }

    public void setIRDBCode(java.lang.String value)
    {
        this.IRDBCode = value;
        this.IRDBCodeHasBeenSet = true;
    }

    public boolean IRDBCodeHasBeenSet()
    {
        return this.IRDBCodeHasBeenSet;
    }

    public java.lang.String getIP()
    {
        return this.IP;
    }

    public void setIP(java.lang.String value)
    {
        this.IP = value;
        this.IPHasBeenSet = true;
    }

    public boolean IPHasBeenSet()
    {
        return this.IPHasBeenSet;
    }

    public java.lang.String getProvisioningType()
    {
        return this.provisioningType;
    }

    public void setProvisioningType(java.lang.String value)
    {
        this.provisioningType = value;
        this.provisioningTypeHasBeenSet = true;
    }

    public boolean provisioningTypeHasBeenSet()
    {
        return this.provisioningTypeHasBeenSet;
    }

    public java.lang.Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * The one setter with a side effect beyond its flag: it also assigns primaryKey, so the
     * identity used by getPrimaryKey and hasIdentity follows recordId.
     */
    public void setRecordId(java.lang.Integer value)
    {
        this.recordId = value;
        this.recordIdHasBeenSet = true;
        // Keeps getPrimaryKey returning the same value as getRecordId after a direct recordId
        // write.
        this.primaryKey = value;
    }

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * The audit and soft-delete accessors here and below override declarations in
     * AbstractEquipmentValue. Code that holds only the superclass type reaches these fields and
     * their flags through them.
     */
    @Override
    public java.lang.Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    @Override
    public void setUpdatedBy(java.lang.Integer value)
    {
        this.updatedBy = value;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    @Override
    public java.util.Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    @Override
    public void setUpdatedDate(java.util.Date value)
    {
        this.updatedDate = value;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    @Override
    public java.lang.Boolean getDeleted()
    {
        return this.deleted;
    }

    @Override
    public void setDeleted(java.lang.Boolean value)
    {
        this.deleted = value;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    @Override
    public java.lang.Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    @Override
    public void setDeletedBy(java.lang.Integer value)
    {
        this.deletedBy = value;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    @Override
    public java.util.Date getDeletedDate()
    {
        return this.deletedDate;
    }

    @Override
    public void setDeletedDate(java.util.Date value)
    {
        this.deletedDate = value;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Lists all twenty-five fields as name=value pairs separated by single spaces inside braces,
     * in declaration order. Null values print as the word null through string concatenation. For
     * example, with only serialNumber set to "X1" the output starts {recordStatus=null
     * serialNumber=X1 MEID=null.
     */
    @Override
    public String toString() {
        // The opening brace is written first, so the field list sits between the braces even when
        // every value is null.
        final StringBuffer str = new StringBuffer("{");
        str.append(
                "recordStatus=" + this.getRecordStatus()
                + " " + "serialNumber=" + this.getSerialNumber()
                + " " + "MEID=" + this.getMEID()
                + " " + "model=" + this.getModel()
                + " " + "antennaInformation=" + this.getAntennaInformation()
                + " " + "accessoriesInformation=" + this.getAccessoriesInformation()
                + " " + "contractStartDate=" + this.getContractStartDate()
                + " " + "contractLength=" + this.getContractLength()
                + " " + "earlyTerminationCharge=" + this.getEarlyTerminationCharge()
                + " " + "description=" + this.getDescription()
                + " " + "hourlyServiceRate=" + this.getHourlyServiceRate()
                + " " + "createdBy=" + this.getCreatedBy()
                + " " + "createdDate=" + this.getCreatedDate()
                + " " + "changedBy=" + this.getChangedBy()
                + " " + "changedDate=" + this.getChangedDate()
                + " " + "promoCode=" + this.getPromoCode()
                + " " + "IRDBCode=" + this.getIRDBCode()
                + " " + "IP=" + this.getIP()
                + " " + "provisioningType=" + this.getProvisioningType()
                + " " + "recordId=" + this.getRecordId()
                + " " + "updatedBy=" + this.getUpdatedBy()
                + " " + "updatedDate=" + this.getUpdatedDate()
                + " " + "deleted=" + this.getDeleted()
                + " " + "deletedBy=" + this.getDeletedBy()
                + " " + "deletedDate=" + this.getDeletedDate());
        // Closes the brace opened when the buffer was created.
        str.append('}');
        return str.toString();
    }

    /**
     * Identity means recordId has been assigned, even to null. Only the copy constructor, the full
     * constructor, setRecordId and setPrimaryKey make this true.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same twenty-five fields as equals(EquipmentValue) and returns the same answer
     * for two instances. It keeps evaluating every field after a mismatch instead of returning
     * early. Any argument that is not an EquipmentValue, including null, gives false.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof EquipmentValue)
        {
            final EquipmentValue that = (EquipmentValue) other;

            // The flag starts true and is AND-ed with each field's result. One mismatch anywhere
            // makes the final answer false.
            boolean lEquals = true;
            // Each block treats two nulls as equal and a null against a non-null as unequal.
            // Otherwise it asks this side's value to compare itself with the other side's value.
            if(this.recordStatus==null){
                lEquals = lEquals && (that.recordStatus==null);
            }else{
		           lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
               }
            if(this.serialNumber==null){
                lEquals = lEquals && (that.serialNumber==null);
            }else{
		           lEquals = lEquals && (this.serialNumber.equals(that.serialNumber));
               }
            if(this.MEID==null){
                lEquals = lEquals && (that.MEID==null);
            }else{
		           lEquals = lEquals && (this.MEID.equals(that.MEID));
               }
            if(this.model==null){
                lEquals = lEquals && (that.model==null);
            }else{
		           lEquals = lEquals && (this.model.equals(that.model));
               }
            if(this.antennaInformation==null){
                lEquals = lEquals && (that.antennaInformation==null);
            }else{
		           lEquals = lEquals && (this.antennaInformation.equals(that.antennaInformation));
               }
            if(this.accessoriesInformation==null){
                lEquals = lEquals && (that.accessoriesInformation==null);
            }else{
		           lEquals = lEquals && (this.accessoriesInformation.equals(that.accessoriesInformation));
               }
            if(this.contractStartDate==null){
                lEquals = lEquals && (that.contractStartDate==null);
            }else{
		           lEquals = lEquals && (this.contractStartDate.equals(that.contractStartDate));
               }
            if(this.contractLength==null){
                lEquals = lEquals && (that.contractLength==null);
            }else{
		           lEquals = lEquals && (this.contractLength.equals(that.contractLength));
               }
            if(this.earlyTerminationCharge==null){
                lEquals = lEquals && (that.earlyTerminationCharge==null);
            }else{
		           lEquals = lEquals && (this.earlyTerminationCharge.equals(that.earlyTerminationCharge));
               }
            if(this.description==null){
                lEquals = lEquals && (that.description==null);
            }else{
		           lEquals = lEquals && (this.description.equals(that.description));
               }
            if(this.hourlyServiceRate==null){
                lEquals = lEquals && (that.hourlyServiceRate==null);
            }else{
		           lEquals = lEquals && (this.hourlyServiceRate.equals(that.hourlyServiceRate));
               }
            if(this.createdBy==null){
                lEquals = lEquals && (that.createdBy==null);
            }else{
		           lEquals = lEquals && (this.createdBy.equals(that.createdBy));
               }
            if(this.createdDate==null){
                lEquals = lEquals && (that.createdDate==null);
            }else{
		           lEquals = lEquals && (this.createdDate.equals(that.createdDate));
               }
            if(this.changedBy==null){
                lEquals = lEquals && (that.changedBy==null);
            }else{
		           lEquals = lEquals && (this.changedBy.equals(that.changedBy));
               }
            if(this.changedDate==null){
                lEquals = lEquals && (that.changedDate==null);
            }else{
		           lEquals = lEquals && (this.changedDate.equals(that.changedDate));
               }
            if(this.promoCode==null){
                lEquals = lEquals && (that.promoCode==null);
            }else{
		           lEquals = lEquals && (this.promoCode.equals(that.promoCode));
               }
            if(this.IRDBCode==null){
                lEquals = lEquals && (that.IRDBCode==null);
            }else{
		           lEquals = lEquals && (this.IRDBCode.equals(that.IRDBCode));
               }
            if(this.IP==null){
                lEquals = lEquals && (that.IP==null);
            }else{
		           lEquals = lEquals && (this.IP.equals(that.IP));
               }
            if(this.provisioningType==null){
                lEquals = lEquals && (that.provisioningType==null);
            }else{
		           lEquals = lEquals && (this.provisioningType.equals(that.provisioningType));
               }
            if(this.recordId==null){
                lEquals = lEquals && (that.recordId==null);
            }else{
		           lEquals = lEquals && (this.recordId.equals(that.recordId));
               }
            if(this.updatedBy==null){
                lEquals = lEquals && (that.updatedBy==null);
            }else{
		           lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
               }
            if(this.updatedDate==null){
                lEquals = lEquals && (that.updatedDate==null);
            }else{
		           lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
               }
            if(this.deleted==null){
                lEquals = lEquals && (that.deleted==null);
            }else{
		           lEquals = lEquals && (this.deleted.equals(that.deleted));
               }
            if(this.deletedBy==null){
                lEquals = lEquals && (that.deletedBy==null);
            }else{
		           lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
               }
            if(this.deletedDate==null){
                lEquals = lEquals && (that.deletedDate==null);
            }else{
		           lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
               }

            // The flags and primaryKey are not compared. A no-arg instance and a full-constructor
            // instance built from all-null arguments are identical here.
            return lEquals;
        }
        // Reached for null or for any object of another class.
        return false;
    }

    /**
     * Rejects non-EquipmentValue arguments, including null, then hands over to the typed overload.
     * The cast makes overload resolution pick equals(EquipmentValue) rather than recursing into
     * this method.
     */
    @Override
    public boolean equals(Object other)
    {
        if ( !(other instanceof EquipmentValue)) return false;
        return this.equals( (EquipmentValue) other );
    }

    /**
     * Field-by-field equality over the same twenty-five fields as hashCode, returning false at the
     * first mismatch. Flags and primaryKey are excluded, which keeps equal objects' hash codes
     * equal.
     */
    public boolean equals(EquipmentValue that)
    {
        // Same instance means equal without reading any field.
        if (this == that) return true;
        if (null == that) return false;

        // A reference check comes first, so two nulls or the same object skip the rest. If exactly
        // one side is null the records differ. Otherwise the value's own equals decides. For
        // example, "A" against null returns false at the null test.
        if (this.recordStatus != that.recordStatus) {
            if (this.recordStatus == null || that.recordStatus == null) return false;
            if (!this.recordStatus.equals(that.recordStatus)) return false;
        }
        if (this.serialNumber != that.serialNumber) {
            if (this.serialNumber == null || that.serialNumber == null) return false;
            if (!this.serialNumber.equals(that.serialNumber)) return false;
        }
        if (this.MEID != that.MEID) {
            if (this.MEID == null || that.MEID == null) return false;
            if (!this.MEID.equals(that.MEID)) return false;
        }
        if (this.model != that.model) {
            if (this.model == null || that.model == null) return false;
            if (!this.model.equals(that.model)) return false;
        }
        if (this.antennaInformation != that.antennaInformation) {
            if (this.antennaInformation == null || that.antennaInformation == null) return false;
            if (!this.antennaInformation.equals(that.antennaInformation)) return false;
        }
        if (this.accessoriesInformation != that.accessoriesInformation) {
            if (this.accessoriesInformation == null || that.accessoriesInformation == null) return false;
            if (!this.accessoriesInformation.equals(that.accessoriesInformation)) return false;
        }
        if (this.contractStartDate != that.contractStartDate) {
            if (this.contractStartDate == null || that.contractStartDate == null) return false;
            if (!this.contractStartDate.equals(that.contractStartDate)) return false;
        }
        // With contractLength 12 on one side and 12.00 on the other, BigDecimal.equals sees
        // different scales and this returns false.
        if (this.contractLength != that.contractLength) {
            if (this.contractLength == null || that.contractLength == null) return false;
            if (!this.contractLength.equals(that.contractLength)) return false;
        }
        if (this.earlyTerminationCharge != that.earlyTerminationCharge) {
            if (this.earlyTerminationCharge == null || that.earlyTerminationCharge == null) return false;
            if (!this.earlyTerminationCharge.equals(that.earlyTerminationCharge)) return false;
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) return false;
            if (!this.description.equals(that.description)) return false;
        }
        if (this.hourlyServiceRate != that.hourlyServiceRate) {
            if (this.hourlyServiceRate == null || that.hourlyServiceRate == null) return false;
            if (!this.hourlyServiceRate.equals(that.hourlyServiceRate)) return false;
        }
        if (this.createdBy != that.createdBy) {
            if (this.createdBy == null || that.createdBy == null) return false;
            if (!this.createdBy.equals(that.createdBy)) return false;
        }
        if (this.createdDate != that.createdDate) {
            if (this.createdDate == null || that.createdDate == null) return false;
            if (!this.createdDate.equals(that.createdDate)) return false;
        }
        if (this.changedBy != that.changedBy) {
            if (this.changedBy == null || that.changedBy == null) return false;
            if (!this.changedBy.equals(that.changedBy)) return false;
        }
        if (this.changedDate != that.changedDate) {
            if (this.changedDate == null || that.changedDate == null) return false;
            if (!this.changedDate.equals(that.changedDate)) return false;
        }
        if (this.promoCode != that.promoCode) {
            if (this.promoCode == null || that.promoCode == null) return false;
            if (!this.promoCode.equals(that.promoCode)) return false;
        }
        if (this.IRDBCode != that.IRDBCode) {
            if (this.IRDBCode == null || that.IRDBCode == null) return false;
            if (!this.IRDBCode.equals(that.IRDBCode)) return false;
        }
        if (this.IP != that.IP) {
            if (this.IP == null || that.IP == null) return false;
            if (!this.IP.equals(that.IP)) return false;
        }
        if (this.provisioningType != that.provisioningType) {
            if (this.provisioningType == null || that.provisioningType == null) return false;
            if (!this.provisioningType.equals(that.provisioningType)) return false;
        }
        // recordId takes part like any other field, so two records with the same key but different
        // data are unequal.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }

        // Reached only when all twenty-five fields matched by reference, as nulls, or by equals.
        return true;
    }

    /**
     * Relies on the superclass clone. With the Object implementation that is a field-by-field
     * shallow copy, so flags and primaryKey carry over. The Date, Timestamp and BigDecimal objects
     * are shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // The cast is valid because the superclass clone returns an object of this runtime class.
        EquipmentValue other
                = (EquipmentValue) super.clone();
        return other;
    }

    /**
     * Each call returns a new view bound to this instance rather than a snapshot. Values set
     * afterwards on this object are visible through every view obtained earlier.
     */
    public ReadOnlyEquipmentValue getReadOnlyEquipmentValue()
    {
        return new ReadOnlyEquipmentValue();
    }

    /**
     * Uses the 17/37 polynomial over the same fields as equals, with 0 for each null. For example,
     * recordStatus "A" (hash 65) makes the first step 37*17+65 = 694. Each later field multiplies
     * the running value by 37 before adding its own hash, and int overflow simply wraps.
     */
    @Override
    public int hashCode()
    {
        // A non-zero seed keeps leading null fields from collapsing the running value to zero.
        int result = 17;

        // Field order matters: the same values in different fields give different results.
        // Changing any field changes the hash, so a record must not be mutated while it sits in a
        // hashed collection.
        result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
        result = 37 * result + (serialNumber != null ? serialNumber.hashCode() : 0);
        result = 37 * result + (MEID != null ? MEID.hashCode() : 0);
        result = 37 * result + (model != null ? model.hashCode() : 0);
        result = 37 * result + (antennaInformation != null ? antennaInformation.hashCode() : 0);
        result = 37 * result + (accessoriesInformation != null ? accessoriesInformation.hashCode() : 0);
        result = 37 * result + (contractStartDate != null ? contractStartDate.hashCode() : 0);
        result = 37 * result + (contractLength != null ? contractLength.hashCode() : 0);
        result = 37 * result + (earlyTerminationCharge != null ? earlyTerminationCharge.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (hourlyServiceRate != null ? hourlyServiceRate.hashCode() : 0);
        result = 37 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 37 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 37 * result + (changedBy != null ? changedBy.hashCode() : 0);
        result = 37 * result + (changedDate != null ? changedDate.hashCode() : 0);
        result = 37 * result + (promoCode != null ? promoCode.hashCode() : 0);
        result = 37 * result + (IRDBCode != null ? IRDBCode.hashCode() : 0);
        result = 37 * result + (IP != null ? IP.hashCode() : 0);
        result = 37 * result + (provisioningType != null ? provisioningType.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);

        // Flags and primaryKey never affect this value, matching equals.
        return result;
    }

    /**
     * Returns a synchronized view backed by the given collection. Overload resolution is by static
     * type, so an argument typed as Set picks the Set version below.
     */
    private static java.util.Collection wrapCollection(java.util.Collection input){

        return java.util.Collections.synchronizedCollection(input);
    }

    /**
     * Same as the Collection version but returns a synchronized Set view, keeping the Set type for
     * callers.
     */
    private static java.util.Set wrapCollection(java.util.Set input){

        return java.util.Collections.synchronizedSet(input);
    }

    /**
     * Returns a view that rejects modification through itself but still reflects later changes
     * made through the input collection.
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input){

        return java.util.Collections.unmodifiableCollection(input);
    }

    private static java.util.Set wrapReadOnly(java.util.Set input){

        return java.util.Collections.unmodifiableSet(input);
    }

    /**
     * An inner, not static, class, so each view holds a reference to the EquipmentValue that
     * created it. Serializing a view therefore also serializes that record. It exposes only
     * getters over the same twenty-five fields.
     */
    private final class ReadOnlyEquipmentValue implements Cloneable, Serializable
    {

        /**
         * Every getter goes through this accessor, so all of them read the enclosing instance's
         * current fields directly, without its getters.
         */
        private EquipmentValue underlying(){

            return EquipmentValue.this;
        }

        /**
         * Returns the live field value: a later setRecordStatus on the underlying record is seen
         * by the next call here.
         */
        public java.lang.String getRecordStatus()
        {
            return underlying().recordStatus;
        }
        public java.lang.String getSerialNumber()
        {
            return underlying().serialNumber;
        }
        public java.lang.String getMEID()
        {
            return underlying().MEID;
        }
        public java.lang.String getModel()
        {
            return underlying().model;
        }
        public java.lang.String getAntennaInformation()
        {
            return underlying().antennaInformation;
        }
        public java.lang.String getAccessoriesInformation()
        {
            return underlying().accessoriesInformation;
        }
        public java.sql.Date getContractStartDate()
        {
            return underlying().contractStartDate;
        }
        public java.math.BigDecimal getContractLength()
        {
            return underlying().contractLength;
        }
        public java.math.BigDecimal getEarlyTerminationCharge()
        {
            return underlying().earlyTerminationCharge;
        }
        public java.lang.String getDescription()
        {
            return underlying().description;
        }
        public java.math.BigDecimal getHourlyServiceRate()
        {
            return underlying().hourlyServiceRate;
        }
        public java.lang.String getCreatedBy()
        {
            return underlying().createdBy;
        }
        public java.sql.Timestamp getCreatedDate()
        {
            return underlying().createdDate;
        }
        public java.lang.String getChangedBy()
        {
            return underlying().changedBy;
        }
        public java.sql.Timestamp getChangedDate()
        {
            return underlying().changedDate;
        }
        public java.lang.String getPromoCode()
        {
            return underlying().promoCode;
        }
        public java.lang.String getIRDBCode()
        {
            return underlying().IRDBCode;
        }
        public java.lang.String getIP()
        {
            return underlying().IP;
        }
        public java.lang.String getProvisioningType()
        {
            return underlying().provisioningType;
        }
        public java.lang.Integer getRecordId()
        {
            return underlying().recordId;
        }
        public java.lang.Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }
        public java.util.Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }
        public java.lang.Boolean getDeleted()
        {
            return underlying().deleted;
        }
        public java.lang.Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }
        public java.util.Date getDeletedDate()
        {
            return underlying().deletedDate;
        }

        /**
         * Derived from the underlying record's hash, so views over equal records hash alike.
         * Multiplying by 101 keeps a view's hash different from its record's in most cases, and
         * overflow wraps.
         */
        @Override
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }
        
        /**
         * Only another view can be equal. A view is never equal to an EquipmentValue, even its own
         * underlying record.
         */
        @Override
        public boolean equals(Object o)
        {
            if(o instanceof ReadOnlyEquipmentValue){
                return this.equals((ReadOnlyEquipmentValue)o);
            }else{
                return false;
            }
        }
        
        /**
         * Two views are equal exactly when their underlying records are equal by
         * EquipmentValue.equals, so views of two distinct but equal records compare equal.
         */
        public boolean equals(ReadOnlyEquipmentValue that)
        {
            if(null == that) return false;
            // Delegates to the typed overload on EquipmentValue, so the same twenty-five-field
            // comparison applies here.
            return this.underlying().equals(that.underlying());
        }

    }
}
