package com.valvirio.inventory.vo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * 
 * Value object for a master inventory record.
 *
 */
public class MasterValue extends AbstractMasterValue implements java.io.Serializable, Cloneable {


    /**
     * Each attribute is paired with a HasBeenSet flag. The flag tells "never assigned" apart from
     * "assigned null". A flag only ever turns true: no method here clears it, and passing null to
     * a setter still sets it. A fresh instance from the no-arg constructor has every flag false
     * and primaryKey null.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private Integer purchaseOrderNumber;
    private boolean purchaseOrderNumberHasBeenSet = false;

    private Integer companyId;
    private boolean companyIdHasBeenSet = false;

    private Integer locationId;
    private boolean locationIdHasBeenSet = false;

    private Integer unitId;
    private boolean unitIdHasBeenSet = false;

    private Integer unitQuantity;
    private boolean unitQuantityHasBeenSet = false;

    private Integer status;
    private boolean statusHasBeenSet = false;

    private Date statusChangeDate;
    private boolean statusChangeDateHasBeenSet = false;

    private String serialNumber;
    private boolean serialNumberHasBeenSet = false;

    private String secondarySerialNumber;
    private boolean secondarySerialNumberHasBeenSet = false;

    private Integer receivedBy;
    private boolean receivedByHasBeenSet = false;

    private Date receivedDate;
    private boolean receivedDateHasBeenSet = false;

    private BigDecimal receivedPrice;
    private boolean receivedPriceHasBeenSet = false;

    private String saleReferenceNumber;
    private boolean saleReferenceNumberHasBeenSet = false;

    private Integer saleBy;
    private boolean saleByHasBeenSet = false;

    private Date saleDate;
    private boolean saleDateHasBeenSet = false;

    private BigDecimal salePrice;
    private boolean salePriceHasBeenSet = false;

    private Integer returnedBy;
    private boolean returnedByHasBeenSet = false;

    private Date returnedDate;
    private boolean returnedDateHasBeenSet = false;

    private BigDecimal returnedPrice;
    private boolean returnedPriceHasBeenSet = false;

    private Integer priorStatus;
    private boolean priorStatusHasBeenSet = false;

    private Integer areaCode;
    private boolean areaCodeHasBeenSet = false;

    private Integer exchange;
    private boolean exchangeHasBeenSet = false;

    private Integer line;
    private boolean lineHasBeenSet = false;

    private String activationPin;
    private boolean activationPinHasBeenSet = false;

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
     * Simple constructor of MasterValue instances.
     */
    public MasterValue() {
    }

    /**
     * Constructor where all entity attributes are provided as arguments.
     * @param recordId
     * @param purchaseOrderNumber
     * @param companyId
     * @param locationId
     * @param unitId
     * @param unitQuantity
     * @param status
     * @param statusChangeDate
     * @param serialNumber
     * @param secondarySerialNumber
     * @param receivedBy
     * @param receivedDate
     * @param receivedPrice
     * @param saleReferenceNumber
     * @param saleBy
     * @param saleDate
     * @param salePrice
     * @param returnedBy
     * @param returnedDate
     * @param returnedPrice
     * @param priorStatus
     * @param areaCode
     * @param exchange
     * @param line
     * @param activationPin
     * @param updatedBy
     * @param updatedDate
     * @param deleted
     * @param deletedBy
     * @param deletedDate
     */
    public MasterValue(
           Integer recordId,
           Integer purchaseOrderNumber,
           Integer companyId,
           Integer locationId,
           Integer unitId,
           Integer unitQuantity,
           Integer status,
           Date statusChangeDate,
           String serialNumber,
           String secondarySerialNumber,
           Integer receivedBy,
           Date receivedDate,
           BigDecimal receivedPrice,
           String saleReferenceNumber,
           Integer saleBy,
           Date saleDate,
           BigDecimal salePrice,
           Integer returnedBy,
           Date returnedDate,
           BigDecimal returnedPrice,
           Integer priorStatus,
           Integer areaCode,
           Integer exchange,
           Integer line,
           String activationPin,
           Integer updatedBy,
           Date updatedDate,
           Boolean deleted,
           Integer deletedBy,
           Date deletedDate
            ) {
        // Every argument goes through its setter, so after this constructor all thirty flags are
        // true, including those whose argument was null. setRecordId, called first, also fills
        // primaryKey.
        this.setRecordId(recordId);
        this.setPurchaseOrderNumber(purchaseOrderNumber);
        this.setCompanyId(companyId);
        this.setLocationId(locationId);
        this.setUnitId(unitId);
        this.setUnitQuantity(unitQuantity);
        this.setStatus(status);
        this.setStatusChangeDate(statusChangeDate);
        this.setSerialNumber(serialNumber);
        this.setSecondarySerialNumber(secondarySerialNumber);
        this.setReceivedBy(receivedBy);
        this.setReceivedDate(receivedDate);
        this.setReceivedPrice(receivedPrice);
        this.setSaleReferenceNumber(saleReferenceNumber);
        this.setSaleBy(saleBy);
        this.setSaleDate(saleDate);
        this.setSalePrice(salePrice);
        this.setReturnedBy(returnedBy);
        this.setReturnedDate(returnedDate);
        this.setReturnedPrice(returnedPrice);
        this.setPriorStatus(priorStatus);
        this.setAreaCode(areaCode);
        this.setExchange(exchange);
        this.setLine(line);
        this.setActivationPin(activationPin);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // This keeps primaryKey equal to recordId. setRecordId above has already assigned the same
        // value, so reordering the setter calls does not change the result.
        primaryKey = this.getRecordId();
    }



    /**
     * Copy constructor, creates a shallow copy.
     * @param copyMe
     */
    public MasterValue(MasterValue copyMe) {
        // Copies field values only, not the source's flags. Each flag is forced to true, so a copy
        // of a partly filled value reports every field as set, even fields that are null. A null
        // copyMe throws NullPointerException on this first read.
        recordId = copyMe.recordId;
        recordIdHasBeenSet = true;
        purchaseOrderNumber = copyMe.purchaseOrderNumber;
        purchaseOrderNumberHasBeenSet = true;
        companyId = copyMe.companyId;
        companyIdHasBeenSet = true;
        locationId = copyMe.locationId;
        locationIdHasBeenSet = true;
        unitId = copyMe.unitId;
        unitIdHasBeenSet = true;
        unitQuantity = copyMe.unitQuantity;
        unitQuantityHasBeenSet = true;
        status = copyMe.status;
        statusHasBeenSet = true;
        // Shallow copy: Date and BigDecimal references are shared with copyMe. Date is mutable, so
        // calling setTime on either object's date changes both.
        statusChangeDate = copyMe.statusChangeDate;
        statusChangeDateHasBeenSet = true;
        serialNumber = copyMe.serialNumber;
        serialNumberHasBeenSet = true;
        secondarySerialNumber = copyMe.secondarySerialNumber;
        secondarySerialNumberHasBeenSet = true;
        receivedBy = copyMe.receivedBy;
        receivedByHasBeenSet = true;
        receivedDate = copyMe.receivedDate;
        receivedDateHasBeenSet = true;
        receivedPrice = copyMe.receivedPrice;
        receivedPriceHasBeenSet = true;
        saleReferenceNumber = copyMe.saleReferenceNumber;
        saleReferenceNumberHasBeenSet = true;
        saleBy = copyMe.saleBy;
        saleByHasBeenSet = true;
        saleDate = copyMe.saleDate;
        saleDateHasBeenSet = true;
        salePrice = copyMe.salePrice;
        salePriceHasBeenSet = true;
        returnedBy = copyMe.returnedBy;
        returnedByHasBeenSet = true;
        returnedDate = copyMe.returnedDate;
        returnedDateHasBeenSet = true;
        returnedPrice = copyMe.returnedPrice;
        returnedPriceHasBeenSet = true;
        priorStatus = copyMe.priorStatus;
        priorStatusHasBeenSet = true;
        areaCode = copyMe.areaCode;
        areaCodeHasBeenSet = true;
        exchange = copyMe.exchange;
        exchangeHasBeenSet = true;
        line = copyMe.line;
        lineHasBeenSet = true;
        activationPin = copyMe.activationPin;
        activationPinHasBeenSet = true;
        updatedBy = copyMe.updatedBy;
        updatedByHasBeenSet = true;
        updatedDate = copyMe.updatedDate;
        updatedDateHasBeenSet = true;
        deleted = copyMe.deleted;
        deletedHasBeenSet = true;
        deletedBy = copyMe.deletedBy;
        deletedByHasBeenSet = true;
        deletedDate = copyMe.deletedDate;
        deletedDateHasBeenSet = true;
        // This derives primaryKey from the copied recordId rather than reading copyMe.primaryKey.
        // The two can differ only if the source's fields were changed without its setters.
        primaryKey = this.getRecordId();
    }


    /**
     * Return the simple primary key value that identifies this object.
     * @return primary key
     */
    public Integer getPrimaryKey() {
        // This is null until recordId or the primary key is set. No equality, hash or toString
        // method below reads it.
        return primaryKey;
    }

    /**
     * Set the primary key that identifies this object.
     * @param primaryKeyInstance
     */
    public void setPrimaryKey(Integer primaryKeyInstance) {
        // Assigning primaryKey first is harmless because setRecordId writes the same value again.
        // The call to setRecordId also marks recordIdHasBeenSet, so setPrimaryKey(null) counts as
        // setting the identity.
        this.primaryKey = primaryKeyInstance;
        this.setRecordId(primaryKeyInstance);
    }

    /**
     * Access method for recordId.
     *
     * @return the current value of recordId
     */
    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Setter method for recordId.
     *
     * @param aValue the new value for recordId
     */
    public void setRecordId(Integer aValue) {
        // Of all the setters, only this one also updates primaryKey. That keeps getPrimaryKey and
        // getRecordId returning the same value however the id was assigned.
        recordId = aValue;
        recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    /**
     * Determine if recordId has been set.
     *
     * @return true if recordId has been set.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }
    /**
     * Access method for purchaseOrderNumber.
     *
     * @return the current value of purchaseOrderNumber
     */
    public Integer getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    /**
     * Setter method for purchaseOrderNumber.
     *
     * @param aValue the new value for purchaseOrderNumber
     */
    public void setPurchaseOrderNumber(Integer aValue) {
        // The remaining setters follow one pattern. They store the reference as given, with no
        // validation or defensive copy, and mark the matching flag true even for null.
        purchaseOrderNumber = aValue;
        purchaseOrderNumberHasBeenSet = true;
    }

    /**
     * Determine if purchaseOrderNumber has been set.
     *
     * @return true if purchaseOrderNumber has been set.
     */
    public boolean purchaseOrderNumberHasBeenSet() {
        return purchaseOrderNumberHasBeenSet;
    }
    /**
     * Access method for companyId.
     *
     * @return the current value of companyId
     */
    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * Setter method for companyId.
     *
     * @param aValue the new value for companyId
     */
    public void setCompanyId(Integer aValue) {
        companyId = aValue;
        companyIdHasBeenSet = true;
    }

    /**
     * Determine if companyId has been set.
     *
     * @return true if companyId has been set.
     */
    public boolean companyIdHasBeenSet() {
        return companyIdHasBeenSet;
    }
    /**
     * Access method for locationId.
     *
     * @return the current value of locationId
     */
    public Integer getLocationId() {
        return locationId;
    }

    /**
     * Setter method for locationId.
     *
     * @param aValue the new value for locationId
     */
    public void setLocationId(Integer aValue) {
        locationId = aValue;
        locationIdHasBeenSet = true;
    }

    /**
     * Determine if locationId has been set.
     *
     * @return true if locationId has been set.
     */
    public boolean locationIdHasBeenSet() {
        return locationIdHasBeenSet;
    }
    /**
     * Access method for unitId.
     *
     * @return the current value of unitId
     */
    public Integer getUnitId() {
        return unitId;
    }

    /**
     * Setter method for unitId.
     *
     * @param aValue the new value for unitId
     */
    public void setUnitId(Integer aValue) {
        unitId = aValue;
        unitIdHasBeenSet = true;
    }

    /**
     * Determine if unitId has been set.
     *
     * @return true if unitId has been set.
     */
    public boolean unitIdHasBeenSet() {
        return unitIdHasBeenSet;
    }
    /**
     * Access method for unitQuantity.
     *
     * @return the current value of unitQuantity
     */
    public Integer getUnitQuantity() {
        return unitQuantity;
    }

    /**
     * Setter method for unitQuantity.
     *
     * @param aValue the new value for unitQuantity
     */
    public void setUnitQuantity(Integer aValue) {
        unitQuantity = aValue;
        unitQuantityHasBeenSet = true;
    }

    /**
     * Determine if unitQuantity has been set.
     *
     * @return true if unitQuantity has been set.
     */
    public boolean unitQuantityHasBeenSet() {
        return unitQuantityHasBeenSet;
    }
    /**
     * Access method for status.
     *
     * @return the current value of status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Setter method for status.
     *
     * @param aValue the new value for status
     */
    public void setStatus(Integer aValue) {
        status = aValue;
        statusHasBeenSet = true;
    }

    /**
     * Determine if status has been set.
     *
     * @return true if status has been set.
     */
    public boolean statusHasBeenSet() {
        return statusHasBeenSet;
    }
    /**
     * Access method for statusChangeDate.
     *
     * @return the current value of statusChangeDate
     */
    public Date getStatusChangeDate() {
        return statusChangeDate;
    }

    /**
     * Setter method for statusChangeDate.
     *
     * @param aValue the new value for statusChangeDate
     */
    public void setStatusChangeDate(Date aValue) {
        // The Date is stored as passed in, so later changes the caller makes to that Date object
        // show up in this value, and in its equals and hashCode.
        statusChangeDate = aValue;
        statusChangeDateHasBeenSet = true;
    }

    /**
     * Determine if statusChangeDate has been set.
     *
     * @return true if statusChangeDate has been set.
     */
    public boolean statusChangeDateHasBeenSet() {
        return statusChangeDateHasBeenSet;
    }
    /**
     * Access method for serialNumber.
     *
     * @return the current value of serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Setter method for serialNumber.
     *
     * @param aValue the new value for serialNumber
     */
    public void setSerialNumber(String aValue) {
        serialNumber = aValue;
        serialNumberHasBeenSet = true;
    }

    /**
     * Determine if serialNumber has been set.
     *
     * @return true if serialNumber has been set.
     */
    public boolean serialNumberHasBeenSet() {
        return serialNumberHasBeenSet;
    }
    /**
     * Access method for secondarySerialNumber.
     *
     * @return the current value of secondarySerialNumber
     */
    public String getSecondarySerialNumber() {
        return secondarySerialNumber;
    }

    /**
     * Setter method for secondarySerialNumber.
     *
     * @param aValue the new value for secondarySerialNumber
     */
    public void setSecondarySerialNumber(String aValue) {
        secondarySerialNumber = aValue;
        secondarySerialNumberHasBeenSet = true;
    }

    /**
     * Determine if secondarySerialNumber has been set.
     *
     * @return true if secondarySerialNumber has been set.
     */
    public boolean secondarySerialNumberHasBeenSet() {
        return secondarySerialNumberHasBeenSet;
    }
    /**
     * Access method for receivedBy.
     *
     * @return the current value of receivedBy
     */
    public Integer getReceivedBy() {
        return receivedBy;
    }

    /**
     * Setter method for receivedBy.
     *
     * @param aValue the new value for receivedBy
     */
    public void setReceivedBy(Integer aValue) {
        receivedBy = aValue;
        receivedByHasBeenSet = true;
    }

    /**
     * Determine if receivedBy has been set.
     *
     * @return true if receivedBy has been set.
     */
    public boolean receivedByHasBeenSet() {
        return receivedByHasBeenSet;
    }
    /**
     * Access method for receivedDate.
     *
     * @return the current value of receivedDate
     */
    public Date getReceivedDate() {
        return receivedDate;
    }

    /**
     * Setter method for receivedDate.
     *
     * @param aValue the new value for receivedDate
     */
    public void setReceivedDate(Date aValue) {
        receivedDate = aValue;
        receivedDateHasBeenSet = true;
    }

    /**
     * Determine if receivedDate has been set.
     *
     * @return true if receivedDate has been set.
     */
    public boolean receivedDateHasBeenSet() {
        return receivedDateHasBeenSet;
    }
    /**
     * Access method for receivedPrice.
     *
     * @return the current value of receivedPrice
     */
    public BigDecimal getReceivedPrice() {
        return receivedPrice;
    }

    /**
     * Setter method for receivedPrice.
     *
     * @param aValue the new value for receivedPrice
     */
    public void setReceivedPrice(BigDecimal aValue) {
        receivedPrice = aValue;
        receivedPriceHasBeenSet = true;
    }

    /**
     * Determine if receivedPrice has been set.
     *
     * @return true if receivedPrice has been set.
     */
    public boolean receivedPriceHasBeenSet() {
        return receivedPriceHasBeenSet;
    }
    /**
     * Access method for saleReferenceNumber.
     *
     * @return the current value of saleReferenceNumber
     */
    public String getSaleReferenceNumber() {
        return saleReferenceNumber;
    }

    /**
     * Setter method for saleReferenceNumber.
     *
     * @param aValue the new value for saleReferenceNumber
     */
    public void setSaleReferenceNumber(String aValue) {
        saleReferenceNumber = aValue;
        saleReferenceNumberHasBeenSet = true;
    }

    /**
     * Determine if saleReferenceNumber has been set.
     *
     * @return true if saleReferenceNumber has been set.
     */
    public boolean saleReferenceNumberHasBeenSet() {
        return saleReferenceNumberHasBeenSet;
    }
    /**
     * Access method for saleBy.
     *
     * @return the current value of saleBy
     */
    public Integer getSaleBy() {
        return saleBy;
    }

    /**
     * Setter method for saleBy.
     *
     * @param aValue the new value for saleBy
     */
    public void setSaleBy(Integer aValue) {
        saleBy = aValue;
        saleByHasBeenSet = true;
    }

    /**
     * Determine if saleBy has been set.
     *
     * @return true if saleBy has been set.
     */
    public boolean saleByHasBeenSet() {
        return saleByHasBeenSet;
    }
    /**
     * Access method for saleDate.
     *
     * @return the current value of saleDate
     */
    public Date getSaleDate() {
        return saleDate;
    }

    /**
     * Setter method for saleDate.
     *
     * @param aValue the new value for saleDate
     */
    public void setSaleDate(Date aValue) {
        saleDate = aValue;
        saleDateHasBeenSet = true;
    }

    /**
     * Determine if saleDate has been set.
     *
     * @return true if saleDate has been set.
     */
    public boolean saleDateHasBeenSet() {
        return saleDateHasBeenSet;
    }
    /**
     * Access method for salePrice.
     *
     * @return the current value of salePrice
     */
    public BigDecimal getSalePrice() {
        return salePrice;
    }

    /**
     * Setter method for salePrice.
     *
     * @param aValue the new value for salePrice
     */
    public void setSalePrice(BigDecimal aValue) {
        salePrice = aValue;
        salePriceHasBeenSet = true;
    }

    /**
     * Determine if salePrice has been set.
     *
     * @return true if salePrice has been set.
     */
    public boolean salePriceHasBeenSet() {
        return salePriceHasBeenSet;
    }
    /**
     * Access method for returnedBy.
     *
     * @return the current value of returnedBy
     */
    public Integer getReturnedBy() {
        return returnedBy;
    }

    /**
     * Setter method for returnedBy.
     *
     * @param aValue the new value for returnedBy
     */
    public void setReturnedBy(Integer aValue) {
        returnedBy = aValue;
        returnedByHasBeenSet = true;
    }

    /**
     * Determine if returnedBy has been set.
     *
     * @return true if returnedBy has been set.
     */
    public boolean returnedByHasBeenSet() {
        return returnedByHasBeenSet;
    }
    /**
     * Access method for returnedDate.
     *
     * @return the current value of returnedDate
     */
    public Date getReturnedDate() {
        return returnedDate;
    }

    /**
     * Setter method for returnedDate.
     *
     * @param aValue the new value for returnedDate
     */
    public void setReturnedDate(Date aValue) {
        returnedDate = aValue;
        returnedDateHasBeenSet = true;
    }

    /**
     * Determine if returnedDate has been set.
     *
     * @return true if returnedDate has been set.
     */
    public boolean returnedDateHasBeenSet() {
        return returnedDateHasBeenSet;
    }
    /**
     * Access method for returnedPrice.
     *
     * @return the current value of returnedPrice
     */
    public BigDecimal getReturnedPrice() {
        return returnedPrice;
    }

    /**
     * Setter method for returnedPrice.
     *
     * @param aValue the new value for returnedPrice
     */
    public void setReturnedPrice(BigDecimal aValue) {
        returnedPrice = aValue;
        returnedPriceHasBeenSet = true;
    }

    /**
     * Determine if returnedPrice has been set.
     *
     * @return true if returnedPrice has been set.
     */
    public boolean returnedPriceHasBeenSet() {
        return returnedPriceHasBeenSet;
    }
    /**
     * Access method for priorStatus.
     *
     * @return the current value of priorStatus
     */
    public Integer getPriorStatus() {
        return priorStatus;
    }

    /**
     * Setter method for priorStatus.
     *
     * @param aValue the new value for priorStatus
     */
    public void setPriorStatus(Integer aValue) {
        priorStatus = aValue;
        priorStatusHasBeenSet = true;
    }

    /**
     * Determine if priorStatus has been set.
     *
     * @return true if priorStatus has been set.
     */
    public boolean priorStatusHasBeenSet() {
        return priorStatusHasBeenSet;
    }
    /**
     * Access method for areaCode.
     *
     * @return the current value of areaCode
     */
    public Integer getAreaCode() {
        return areaCode;
    }

    /**
     * Setter method for areaCode.
     *
     * @param aValue the new value for areaCode
     */
    public void setAreaCode(Integer aValue) {
        areaCode = aValue;
        areaCodeHasBeenSet = true;
    }

    /**
     * Determine if areaCode has been set.
     *
     * @return true if areaCode has been set.
     */
    public boolean areaCodeHasBeenSet() {
        return areaCodeHasBeenSet;
    }
    /**
     * Access method for exchange.
     *
     * @return the current value of exchange
     */
    public Integer getExchange() {
        return exchange;
    }

    /**
     * Setter method for exchange.
     *
     * @param aValue the new value for exchange
     */
    public void setExchange(Integer aValue) {
        exchange = aValue;
        exchangeHasBeenSet = true;
    }

    /**
     * Determine if exchange has been set.
     *
     * @return true if exchange has been set.
     */
    public boolean exchangeHasBeenSet() {
        return exchangeHasBeenSet;
    }
    /**
     * Access method for line.
     *
     * @return the current value of line
     */
    public Integer getLine() {
        return line;
    }

    /**
     * Setter method for line.
     *
     * @param aValue the new value for line
     */
    public void setLine(Integer aValue) {
        line = aValue;
        lineHasBeenSet = true;
    }

    /**
     * Determine if line has been set.
     *
     * @return true if line has been set.
     */
    public boolean lineHasBeenSet() {
        return lineHasBeenSet;
    }
    /**
     * Access method for activationPin.
     *
     * @return the current value of activationPin
     */
    public String getActivationPin() {
        return activationPin;
    }

    /**
     * Setter method for activationPin.
     *
     * @param aValue the new value for activationPin
     */
    public void setActivationPin(String aValue) {
        activationPin = aValue;
        activationPinHasBeenSet = true;
    }

    /**
     * Determine if activationPin has been set.
     *
     * @return true if activationPin has been set.
     */
    public boolean activationPinHasBeenSet() {
        return activationPinHasBeenSet;
    }
    /**
     * Access method for updatedBy.
     *
     * @return the current value of updatedBy
     */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Setter method for updatedBy.
     *
     * @param aValue the new value for updatedBy
     */
    public void setUpdatedBy(Integer aValue) {
        updatedBy = aValue;
        updatedByHasBeenSet = true;
    }

    /**
     * Determine if updatedBy has been set.
     *
     * @return true if updatedBy has been set.
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }
    /**
     * Access method for updatedDate.
     *
     * @return the current value of updatedDate
     */
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Setter method for updatedDate.
     *
     * @param aValue the new value for updatedDate
     */
    public void setUpdatedDate(Date aValue) {
        updatedDate = aValue;
        updatedDateHasBeenSet = true;
    }

    /**
     * Determine if updatedDate has been set.
     *
     * @return true if updatedDate has been set.
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }
    /**
     * Access method for deleted.
     *
     * @return the current value of deleted
     */
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Setter method for deleted.
     *
     * @param aValue the new value for deleted
     */
    public void setDeleted(Boolean aValue) {
        // deleted is a Boolean, so null is a third state next to true and false. Equality treats
        // null as equal only to null.
        deleted = aValue;
        deletedHasBeenSet = true;
    }

    /**
     * Determine if deleted has been set.
     *
     * @return true if deleted has been set.
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }
    /**
     * Access method for deletedBy.
     *
     * @return the current value of deletedBy
     */
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Setter method for deletedBy.
     *
     * @param aValue the new value for deletedBy
     */
    public void setDeletedBy(Integer aValue) {
        deletedBy = aValue;
        deletedByHasBeenSet = true;
    }

    /**
     * Determine if deletedBy has been set.
     *
     * @return true if deletedBy has been set.
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }
    /**
     * Access method for deletedDate.
     *
     * @return the current value of deletedDate
     */
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Setter method for deletedDate.
     *
     * @param aValue the new value for deletedDate
     */
    public void setDeletedDate(Date aValue) {
        deletedDate = aValue;
        deletedDateHasBeenSet = true;
    }

    /**
     * Determine if deletedDate has been set.
     *
     * @return true if deletedDate has been set.
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }



    /**
     * Synthetic primary key field.
     */
    private Integer primaryKey;


    /**
     * {@inheritDoc}
     */
    public String toString() {
       // Output is one brace-wrapped line of name=value pairs separated by spaces. Null fields
       // print as "null", for example "{recordId=5 purchaseOrderNumber=null ...
       // deletedDate=null}". primaryKey and the HasBeenSet flags are not included.
       StringBuffer str = new StringBuffer("{");
       str.append("recordId=" + getRecordId() + " ");
       str.append("purchaseOrderNumber=" + getPurchaseOrderNumber() + " ");
       str.append("companyId=" + getCompanyId() + " ");
       str.append("locationId=" + getLocationId() + " ");
       str.append("unitId=" + getUnitId() + " ");
       str.append("unitQuantity=" + getUnitQuantity() + " ");
       str.append("status=" + getStatus() + " ");
       str.append("statusChangeDate=" + getStatusChangeDate() + " ");
       str.append("serialNumber=" + getSerialNumber() + " ");
       str.append("secondarySerialNumber=" + getSecondarySerialNumber() + " ");
       str.append("receivedBy=" + getReceivedBy() + " ");
       str.append("receivedDate=" + getReceivedDate() + " ");
       str.append("receivedPrice=" + getReceivedPrice() + " ");
       str.append("saleReferenceNumber=" + getSaleReferenceNumber() + " ");
       str.append("saleBy=" + getSaleBy() + " ");
       str.append("saleDate=" + getSaleDate() + " ");
       str.append("salePrice=" + getSalePrice() + " ");
       str.append("returnedBy=" + getReturnedBy() + " ");
       str.append("returnedDate=" + getReturnedDate() + " ");
       str.append("returnedPrice=" + getReturnedPrice() + " ");
       str.append("priorStatus=" + getPriorStatus() + " ");
       str.append("areaCode=" + getAreaCode() + " ");
       str.append("exchange=" + getExchange() + " ");
       str.append("line=" + getLine() + " ");
       str.append("activationPin=" + getActivationPin() + " ");
       str.append("updatedBy=" + getUpdatedBy() + " ");
       str.append("updatedDate=" + getUpdatedDate() + " ");
       str.append("deleted=" + getDeleted() + " ");
       str.append("deletedBy=" + getDeletedBy() + " ");
       // The last pair has no trailing space, so the closing brace follows it directly.
       str.append("deletedDate=" + getDeletedDate());
       str.append('}');
        return(str.toString());
    }
    /**
     * Identity depends on the flag, not the value. After setRecordId(null) this returns true even
     * though recordId is null. Only the no-arg constructor yields false.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet  ;
    }



    /** 
     * Compare two MasterValue objects on all fields.
     * @param obj The object to compare to.
     * @return true if the two objects are equal for all fields.
     */
    public boolean isIdentical(Object obj) {
        // Compares the same thirty fields as equals, but keeps evaluating after the first mismatch
        // instead of returning early. The HasBeenSet flags and primaryKey are not compared. A null
        // obj or an object of another type gives false.
        if (obj instanceof MasterValue) {
            MasterValue that = (MasterValue)obj;
            boolean lEquals=true;

            // The pattern for every field: null matches only null. Otherwise equals decides, and
            // equals(null) on Integer, String, Date, BigDecimal and Boolean returns false.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.purchaseOrderNumber == null) {
                lEquals = lEquals && (that.purchaseOrderNumber == null);
            } else {
                lEquals = lEquals && (this.purchaseOrderNumber.equals(that.purchaseOrderNumber));
            }
            if (this.companyId == null) {
                lEquals = lEquals && (that.companyId == null);
            } else {
                lEquals = lEquals && (this.companyId.equals(that.companyId));
            }
            if (this.locationId == null) {
                lEquals = lEquals && (that.locationId == null);
            } else {
                lEquals = lEquals && (this.locationId.equals(that.locationId));
            }
            if (this.unitId == null) {
                lEquals = lEquals && (that.unitId == null);
            } else {
                lEquals = lEquals && (this.unitId.equals(that.unitId));
            }
            if (this.unitQuantity == null) {
                lEquals = lEquals && (that.unitQuantity == null);
            } else {
                lEquals = lEquals && (this.unitQuantity.equals(that.unitQuantity));
            }
            if (this.status == null) {
                lEquals = lEquals && (that.status == null);
            } else {
                lEquals = lEquals && (this.status.equals(that.status));
            }
            if (this.statusChangeDate == null) {
                lEquals = lEquals && (that.statusChangeDate == null);
            } else {
                lEquals = lEquals && (this.statusChangeDate.equals(that.statusChangeDate));
            }
            if (this.serialNumber == null) {
                lEquals = lEquals && (that.serialNumber == null);
            } else {
                lEquals = lEquals && (this.serialNumber.equals(that.serialNumber));
            }
            if (this.secondarySerialNumber == null) {
                lEquals = lEquals && (that.secondarySerialNumber == null);
            } else {
                lEquals = lEquals && (this.secondarySerialNumber.equals(that.secondarySerialNumber));
            }
            if (this.receivedBy == null) {
                lEquals = lEquals && (that.receivedBy == null);
            } else {
                lEquals = lEquals && (this.receivedBy.equals(that.receivedBy));
            }
            if (this.receivedDate == null) {
                lEquals = lEquals && (that.receivedDate == null);
            } else {
                lEquals = lEquals && (this.receivedDate.equals(that.receivedDate));
            }
            if (this.receivedPrice == null) {
                lEquals = lEquals && (that.receivedPrice == null);
            } else {
                // BigDecimal.equals is sensitive to scale, so 1.0 and 1.00 count as different
                // prices here and in equals.
                lEquals = lEquals && (this.receivedPrice.equals(that.receivedPrice));
            }
            if (this.saleReferenceNumber == null) {
                lEquals = lEquals && (that.saleReferenceNumber == null);
            } else {
                lEquals = lEquals && (this.saleReferenceNumber.equals(that.saleReferenceNumber));
            }
            if (this.saleBy == null) {
                lEquals = lEquals && (that.saleBy == null);
            } else {
                lEquals = lEquals && (this.saleBy.equals(that.saleBy));
            }
            if (this.saleDate == null) {
                lEquals = lEquals && (that.saleDate == null);
            } else {
                lEquals = lEquals && (this.saleDate.equals(that.saleDate));
            }
            if (this.salePrice == null) {
                lEquals = lEquals && (that.salePrice == null);
            } else {
                lEquals = lEquals && (this.salePrice.equals(that.salePrice));
            }
            if (this.returnedBy == null) {
                lEquals = lEquals && (that.returnedBy == null);
            } else {
                lEquals = lEquals && (this.returnedBy.equals(that.returnedBy));
            }
            if (this.returnedDate == null) {
                lEquals = lEquals && (that.returnedDate == null);
            } else {
                lEquals = lEquals && (this.returnedDate.equals(that.returnedDate));
            }
            if (this.returnedPrice == null) {
                lEquals = lEquals && (that.returnedPrice == null);
            } else {
                lEquals = lEquals && (this.returnedPrice.equals(that.returnedPrice));
            }
            if (this.priorStatus == null) {
                lEquals = lEquals && (that.priorStatus == null);
            } else {
                lEquals = lEquals && (this.priorStatus.equals(that.priorStatus));
            }
            if (this.areaCode == null) {
                lEquals = lEquals && (that.areaCode == null);
            } else {
                lEquals = lEquals && (this.areaCode.equals(that.areaCode));
            }
            if (this.exchange == null) {
                lEquals = lEquals && (that.exchange == null);
            } else {
                lEquals = lEquals && (this.exchange.equals(that.exchange));
            }
            if (this.line == null) {
                lEquals = lEquals && (that.line == null);
            } else {
                lEquals = lEquals && (this.line.equals(that.line));
            }
            if (this.activationPin == null) {
                lEquals = lEquals && (that.activationPin == null);
            } else {
                lEquals = lEquals && (this.activationPin.equals(that.activationPin));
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
            return(false);
        }
    }

    /** 
     * Compare two objects for equality on all fields.
     * @param obj The object to compare to
     * @return true if the objects are equals, false otherwise.
     */
    public boolean equals(Object obj) {
        // The cast routes to the strongly typed overload below. A caller whose argument already
        // has static type MasterValue reaches that overload directly.
        if (!(obj instanceof MasterValue)) {
            return(false);
        }
        return (this.equals((MasterValue) obj));
    }
        /**
     * Custom equals for strict typing
     * @param that
     * @return true if all fields are equal, false otherwise
     */
    public boolean equals(MasterValue that) {

        // Same instance means equal without checking fields. A null argument is never equal.
        if (this == that) { return true; };
        if (null == that) { return false; };

            
        // The reference check short-cuts both-null and same-object cases. Boxed values may be
        // distinct objects even when numerically equal, for example two Integers holding 1000.
        // Those fall through to equals.
        if (this.recordId != that.recordId) { 
            // Exactly one side null means the field differs.
            if (this.recordId == null || that.recordId == null) {
                return false;
            } else {
                if (!this.recordId.equals(that.recordId)) {
                    return false;
                }
            }
        }
        if (this.purchaseOrderNumber != that.purchaseOrderNumber) { 
            if (this.purchaseOrderNumber == null || that.purchaseOrderNumber == null) {
                return false;
            } else {
                if (!this.purchaseOrderNumber.equals(that.purchaseOrderNumber)) {
                    return false;
                }
            }
        }
        if (this.companyId != that.companyId) { 
            if (this.companyId == null || that.companyId == null) {
                return false;
            } else {
                if (!this.companyId.equals(that.companyId)) {
                    return false;
                }
            }
        }
        if (this.locationId != that.locationId) { 
            if (this.locationId == null || that.locationId == null) {
                return false;
            } else {
                if (!this.locationId.equals(that.locationId)) {
                    return false;
                }
            }
        }
        if (this.unitId != that.unitId) { 
            if (this.unitId == null || that.unitId == null) {
                return false;
            } else {
                if (!this.unitId.equals(that.unitId)) {
                    return false;
                }
            }
        }
        if (this.unitQuantity != that.unitQuantity) { 
            if (this.unitQuantity == null || that.unitQuantity == null) {
                return false;
            } else {
                if (!this.unitQuantity.equals(that.unitQuantity)) {
                    return false;
                }
            }
        }
        if (this.status != that.status) { 
            if (this.status == null || that.status == null) {
                return false;
            } else {
                if (!this.status.equals(that.status)) {
                    return false;
                }
            }
        }
        if (this.statusChangeDate != that.statusChangeDate) { 
            if (this.statusChangeDate == null || that.statusChangeDate == null) {
                return false;
            } else {
                if (!this.statusChangeDate.equals(that.statusChangeDate)) {
                    return false;
                }
            }
        }
        if (this.serialNumber != that.serialNumber) { 
            if (this.serialNumber == null || that.serialNumber == null) {
                return false;
            } else {
                if (!this.serialNumber.equals(that.serialNumber)) {
                    return false;
                }
            }
        }
        if (this.secondarySerialNumber != that.secondarySerialNumber) { 
            if (this.secondarySerialNumber == null || that.secondarySerialNumber == null) {
                return false;
            } else {
                if (!this.secondarySerialNumber.equals(that.secondarySerialNumber)) {
                    return false;
                }
            }
        }
        if (this.receivedBy != that.receivedBy) { 
            if (this.receivedBy == null || that.receivedBy == null) {
                return false;
            } else {
                if (!this.receivedBy.equals(that.receivedBy)) {
                    return false;
                }
            }
        }
        if (this.receivedDate != that.receivedDate) { 
            if (this.receivedDate == null || that.receivedDate == null) {
                return false;
            } else {
                if (!this.receivedDate.equals(that.receivedDate)) {
                    return false;
                }
            }
        }
        if (this.receivedPrice != that.receivedPrice) { 
            if (this.receivedPrice == null || that.receivedPrice == null) {
                return false;
            } else {
                if (!this.receivedPrice.equals(that.receivedPrice)) {
                    return false;
                }
            }
        }
        if (this.saleReferenceNumber != that.saleReferenceNumber) { 
            if (this.saleReferenceNumber == null || that.saleReferenceNumber == null) {
                return false;
            } else {
                if (!this.saleReferenceNumber.equals(that.saleReferenceNumber)) {
                    return false;
                }
            }
        }
        if (this.saleBy != that.saleBy) { 
            if (this.saleBy == null || that.saleBy == null) {
                return false;
            } else {
                if (!this.saleBy.equals(that.saleBy)) {
                    return false;
                }
            }
        }
        if (this.saleDate != that.saleDate) { 
            if (this.saleDate == null || that.saleDate == null) {
                return false;
            } else {
                if (!this.saleDate.equals(that.saleDate)) {
                    return false;
                }
            }
        }
        if (this.salePrice != that.salePrice) { 
            if (this.salePrice == null || that.salePrice == null) {
                return false;
            } else {
                if (!this.salePrice.equals(that.salePrice)) {
                    return false;
                }
            }
        }
        if (this.returnedBy != that.returnedBy) { 
            if (this.returnedBy == null || that.returnedBy == null) {
                return false;
            } else {
                if (!this.returnedBy.equals(that.returnedBy)) {
                    return false;
                }
            }
        }
        if (this.returnedDate != that.returnedDate) { 
            if (this.returnedDate == null || that.returnedDate == null) {
                return false;
            } else {
                if (!this.returnedDate.equals(that.returnedDate)) {
                    return false;
                }
            }
        }
        if (this.returnedPrice != that.returnedPrice) { 
            if (this.returnedPrice == null || that.returnedPrice == null) {
                return false;
            } else {
                if (!this.returnedPrice.equals(that.returnedPrice)) {
                    return false;
                }
            }
        }
        if (this.priorStatus != that.priorStatus) { 
            if (this.priorStatus == null || that.priorStatus == null) {
                return false;
            } else {
                if (!this.priorStatus.equals(that.priorStatus)) {
                    return false;
                }
            }
        }
        if (this.areaCode != that.areaCode) { 
            if (this.areaCode == null || that.areaCode == null) {
                return false;
            } else {
                if (!this.areaCode.equals(that.areaCode)) {
                    return false;
                }
            }
        }
        if (this.exchange != that.exchange) { 
            if (this.exchange == null || that.exchange == null) {
                return false;
            } else {
                if (!this.exchange.equals(that.exchange)) {
                    return false;
                }
            }
        }
        if (this.line != that.line) { 
            if (this.line == null || that.line == null) {
                return false;
            } else {
                if (!this.line.equals(that.line)) {
                    return false;
                }
            }
        }
        if (this.activationPin != that.activationPin) { 
            if (this.activationPin == null || that.activationPin == null) {
                return false;
            } else {
                if (!this.activationPin.equals(that.activationPin)) {
                    return false;
                }
            }
        }
        if (this.updatedBy != that.updatedBy) { 
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            } else {
                if (!this.updatedBy.equals(that.updatedBy)) {
                    return false;
                }
            }
        }
        if (this.updatedDate != that.updatedDate) { 
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            } else {
                if (!this.updatedDate.equals(that.updatedDate)) {
                    return false;
                }
            }
        }
        if (this.deleted != that.deleted) { 
            if (this.deleted == null || that.deleted == null) {
                return false;
            } else {
                if (!this.deleted.equals(that.deleted)) {
                    return false;
                }
            }
        }
        if (this.deletedBy != that.deletedBy) { 
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            } else {
                if (!this.deletedBy.equals(that.deletedBy)) {
                    return false;
                }
            }
        }
        if (this.deletedDate != that.deletedDate) { 
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            } else {
                if (!this.deletedDate.equals(that.deletedDate)) {
                    return false;
                }
            }
        }
        

       // Reached only when all thirty fields match. HasBeenSet flags and primaryKey are ignored,
       // so two values differing only in which fields were explicitly set are equal.
       return true;
    }

    /**
     * Unlike the copy constructor, this method neither forces the flags to true nor recomputes
     * primaryKey. Their state in the result is whatever super.clone carries over.
     */
    public Object clone() throws CloneNotSupportedException {
        MasterValue other = (MasterValue) super.clone();
        return other;
    }

    /**
     * Return a read-only version of MasterValue
     */
    public ReadOnlyMasterValue getReadOnlyMasterValue() {
        // Each call returns a new view backed by this instance, not a snapshot. Later setter calls
        // are visible through every view already handed out.
        return new ReadOnlyMasterValue();
    }

    /**
     * {@inheritDoc}
     */
   public int hashCode() {
        // Folds the same thirty fields, in the same order, that equals compares, so equal values
        // give equal hashes. Worked start with recordId = 5 and purchaseOrderNumber null: 17
        // becomes 37*17+5 = 634, then 37*634+0 = 23458. Integer's hash is its own value.
        // Multiplication overflow simply wraps in int arithmetic.
        int result=17;
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.purchaseOrderNumber != null) ? this.purchaseOrderNumber.hashCode() : 0);
        result = 37*result + ((this.companyId != null) ? this.companyId.hashCode() : 0);
        result = 37*result + ((this.locationId != null) ? this.locationId.hashCode() : 0);
        result = 37*result + ((this.unitId != null) ? this.unitId.hashCode() : 0);
        result = 37*result + ((this.unitQuantity != null) ? this.unitQuantity.hashCode() : 0);
        result = 37*result + ((this.status != null) ? this.status.hashCode() : 0);
        result = 37*result + ((this.statusChangeDate != null) ? this.statusChangeDate.hashCode() : 0);
        result = 37*result + ((this.serialNumber != null) ? this.serialNumber.hashCode() : 0);
        result = 37*result + ((this.secondarySerialNumber != null) ? this.secondarySerialNumber.hashCode() : 0);
        result = 37*result + ((this.receivedBy != null) ? this.receivedBy.hashCode() : 0);
        result = 37*result + ((this.receivedDate != null) ? this.receivedDate.hashCode() : 0);
        result = 37*result + ((this.receivedPrice != null) ? this.receivedPrice.hashCode() : 0);
        result = 37*result + ((this.saleReferenceNumber != null) ? this.saleReferenceNumber.hashCode() : 0);
        result = 37*result + ((this.saleBy != null) ? this.saleBy.hashCode() : 0);
        result = 37*result + ((this.saleDate != null) ? this.saleDate.hashCode() : 0);
        result = 37*result + ((this.salePrice != null) ? this.salePrice.hashCode() : 0);
        result = 37*result + ((this.returnedBy != null) ? this.returnedBy.hashCode() : 0);
        result = 37*result + ((this.returnedDate != null) ? this.returnedDate.hashCode() : 0);
        result = 37*result + ((this.returnedPrice != null) ? this.returnedPrice.hashCode() : 0);
        result = 37*result + ((this.priorStatus != null) ? this.priorStatus.hashCode() : 0);
        result = 37*result + ((this.areaCode != null) ? this.areaCode.hashCode() : 0);
        result = 37*result + ((this.exchange != null) ? this.exchange.hashCode() : 0);
        result = 37*result + ((this.line != null) ? this.line.hashCode() : 0);
        result = 37*result + ((this.activationPin != null) ? this.activationPin.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        // All fields are mutable, so changing any of them after this object is placed in a HashSet
        // or used as a HashMap key changes this result, and the entry can no longer be found.
        return result;
    }


    private static Collection wrapCollection(Collection coll) {
        return (Collections.synchronizedCollection(coll));
    }
    private static Set wrapCollection(Set set) {
        return (Collections.synchronizedSet(set));
    }
    private static Collection wrapReadOnly(Collection coll) {
        return (Collections.unmodifiableCollection(coll));
    }
    private static Set wrapReadOnly(Set set) {
        return (Collections.unmodifiableSet(set));
    }

    /**
     * Non-static inner class: each view holds a reference to its MasterValue, and serializing a
     * view also serializes that MasterValue. The view offers getters only. It has no flag queries
     * and no primary key accessor.
     */
    private final class ReadOnlyMasterValue implements Cloneable, java.io.Serializable {
        /**
         * All getters read the live outer fields, so the view always reflects the current state.
         */
        private MasterValue underlying() {
            return MasterValue.this;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }


        public Integer getPurchaseOrderNumber() {
            return underlying().purchaseOrderNumber;
        }


        public Integer getCompanyId() {
            return underlying().companyId;
        }


        public Integer getLocationId() {
            return underlying().locationId;
        }


        public Integer getUnitId() {
            return underlying().unitId;
        }


        public Integer getUnitQuantity() {
            return underlying().unitQuantity;
        }


        public Integer getStatus() {
            return underlying().status;
        }


        public Date getStatusChangeDate() {
            // Returns the same Date object the value holds, not a copy, so changing it through
            // this reference changes the underlying value too.
            return underlying().statusChangeDate;
        }


        public String getSerialNumber() {
            return underlying().serialNumber;
        }


        public String getSecondarySerialNumber() {
            return underlying().secondarySerialNumber;
        }


        public Integer getReceivedBy() {
            return underlying().receivedBy;
        }


        public Date getReceivedDate() {
            return underlying().receivedDate;
        }


        public BigDecimal getReceivedPrice() {
            return underlying().receivedPrice;
        }


        public String getSaleReferenceNumber() {
            return underlying().saleReferenceNumber;
        }


        public Integer getSaleBy() {
            return underlying().saleBy;
        }


        public Date getSaleDate() {
            return underlying().saleDate;
        }


        public BigDecimal getSalePrice() {
            return underlying().salePrice;
        }


        public Integer getReturnedBy() {
            return underlying().returnedBy;
        }


        public Date getReturnedDate() {
            return underlying().returnedDate;
        }


        public BigDecimal getReturnedPrice() {
            return underlying().returnedPrice;
        }


        public Integer getPriorStatus() {
            return underlying().priorStatus;
        }


        public Integer getAreaCode() {
            return underlying().areaCode;
        }


        public Integer getExchange() {
            return underlying().exchange;
        }


        public Integer getLine() {
            return underlying().line;
        }


        public String getActivationPin() {
            return underlying().activationPin;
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
         * The 101 factor keeps a view's hash distinct from the raw value's hash while preserving
         * consistency with equals. Views over equal values hash alike.
         */
        public int hashCode() {
            return (101*underlying().hashCode());
        }

        public boolean equals(Object o) {
            // A view is never equal to a plain MasterValue, only to another view.
            if (o instanceof ReadOnlyMasterValue) {
                return equals((ReadOnlyMasterValue) o);
            }
            return false;
        }

        public boolean equals(ReadOnlyMasterValue that) {
            if (null == that) {
                return false;
            }
            // Two views are equal when their underlying values are field-by-field equal, even if
            // they wrap different MasterValue instances.
            return (underlying().equals(that.underlying()));
        }

    }




}
