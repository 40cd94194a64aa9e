package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * A value object for one unit record. Each field has a companion flag that starts false and
 * becomes true whenever that field's setter runs, including when the setter is given null. This
 * lets callers tell a field explicitly set to null from one never touched. equals, hashCode,
 * isIdentical and toString look only at field values, never at these flags or at primaryKey.
 */
public class UnitValue extends AbstractUnitValue implements Serializable, Cloneable {

    /**
     * unitId doubles as the primary key. setUnitId copies it into primaryKey, and setPrimaryKey
     * writes back through setUnitId, so the two stay equal whichever one is set.
     */
    private Integer unitId;
    private boolean unitIdHasBeenSet = false;
    private Integer companyId;
    private boolean companyIdHasBeenSet = false;
    private String unitCode;
    private boolean unitCodeHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private Integer categoryId;
    private boolean categoryIdHasBeenSet = false;
    private String UPC;
    private boolean UPCHasBeenSet = false;
    private String manufacturer;
    private boolean manufacturerHasBeenSet = false;
    private String model;
    private boolean modelHasBeenSet = false;
    private String departmentNumber;
    private boolean departmentNumberHasBeenSet = false;
    private BigDecimal GLAccount;
    private boolean GLAccountHasBeenSet = false;
    private BigDecimal GLSubAccount;
    private boolean GLSubAccountHasBeenSet = false;
    private String defaultPrepayItem;
    private boolean defaultPrepayItemHasBeenSet = false;
    private Boolean requireSerialNumber;
    private boolean requireSerialNumberHasBeenSet = false;
    private Boolean serialized;
    private boolean serializedHasBeenSet = false;
    private Boolean virtual;
    private boolean virtualHasBeenSet = false;
    private Boolean requireSecondarySerialNumber;
    private boolean requireSecondarySerialNumberHasBeenSet = false;
    private Integer secondarySerialType;
    private boolean secondarySerialTypeHasBeenSet = false;
    private String secondarySerialTypeLabel;
    private boolean secondarySerialTypeLabelHasBeenSet = false;
    /**
     * No setter here checks ranges, so negative or zero quantities, levels, installment counts and
     * percentages are stored as given.
     */
    private Integer reorderQuantity;
    private boolean reorderQuantityHasBeenSet = false;
    private Integer thresholdLevel;
    private boolean thresholdLevelHasBeenSet = false;
    private String thresholdApplies;
    private boolean thresholdAppliesHasBeenSet = false;
    private Boolean automaticReorder;
    private boolean automaticReorderHasBeenSet = false;
    private Boolean availableToPurchaseOrder;
    private boolean availableToPurchaseOrderHasBeenSet = false;
    private Integer storageId;
    private boolean storageIdHasBeenSet = false;
    private String detailedDescription;
    private boolean detailedDescriptionHasBeenSet = false;
    private String FCCID;
    private boolean FCCIDHasBeenSet = false;
    private String hacMTypeFlag;
    private boolean hacMTypeFlagHasBeenSet = false;
    private String hacTTypeFlag;
    private boolean hacTTypeFlagHasBeenSet = false;
    private String bands;
    private boolean bandsHasBeenSet = false;
    private String wifiFlag;
    private boolean wifiFlagHasBeenSet = false;
    /**
     * Nothing in this class checks that startDate comes before endDate; either may be null
     * independently.
     */
    private Date startDate;
    private boolean startDateHasBeenSet = false;
    private Date endDate;
    private boolean endDateHasBeenSet = false;
    private Timestamp lastReceivedTime;
    private boolean lastReceivedTimeHasBeenSet = false;
    private Timestamp lastSoldTime;
    private boolean lastSoldTimeHasBeenSet = false;
    private Integer estimatedQuantityOnHand;
    private boolean estimatedQuantityOnHandHasBeenSet = false;
    private Integer maxInstallments;
    private boolean maxInstallmentsHasBeenSet = false;
    private Integer paymentsBeforeUpgrade;
    private boolean paymentsBeforeUpgradeHasBeenSet = false;
    private BigDecimal percentPaidBeforeUpgrade;
    private boolean percentPaidBeforeUpgradeHasBeenSet = false;
    private BigDecimal installmentInterestRate;
    private boolean installmentInterestRateHasBeenSet = false;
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
     * primaryKey has no set-flag of its own. Its value follows unitId through the setters and the
     * populating constructors.
     */
    private Integer primaryKey;


    /**
     * Every flag stays false here, so a value made this way reports no field as set. hasIdentity
     * returns false until setUnitId or setPrimaryKey is called.
     */
    public UnitValue() {

    }

    /**
     * Fields are assigned through the setters, so afterwards every flag is true, even for
     * arguments passed as null. Arguments are stored as given. The Date, Timestamp and BigDecimal
     * objects are the caller's own, and changing a Date in place through the caller's reference
     * changes this value.
     */
    public UnitValue(
            Integer unitId, Integer companyId, String unitCode,
            String description, Integer categoryId, String UPC,
            String manufacturer, String model, String departmentNumber,
            BigDecimal GLAccount, BigDecimal GLSubAccount,
            String defaultPrepayItem, Boolean requireSerialNumber,
            Boolean serialized, Boolean virtual,
            Boolean requireSecondarySerialNumber, Integer secondarySerialType,
            String secondarySerialTypeLabel, Integer reorderQuantity,
            Integer thresholdLevel, String thresholdApplies,
            Boolean automaticReorder, Boolean availableToPurchaseOrder,
            Integer storageId, String detailedDescription, String FCCID,
            String hacMTypeFlag, String hacTTypeFlag, String bands,
            String wifiFlag, Date startDate, Date endDate,
            Timestamp lastReceivedTime, Timestamp lastSoldTime,
            Integer estimatedQuantityOnHand, Integer maxInstallments,
            Integer paymentsBeforeUpgrade,
            BigDecimal percentPaidBeforeUpgrade,
            BigDecimal installmentInterestRate, Integer updatedBy,
            Date updatedDate, Boolean deleted, Integer deletedBy,
            Date deletedDate) {
        setUnitId(unitId);
        setCompanyId(companyId);
        setUnitCode(unitCode);
        setDescription(description);
        setCategoryId(categoryId);
        setUPC(UPC);
        setManufacturer(manufacturer);
        setModel(model);
        setDepartmentNumber(departmentNumber);
        setGLAccount(GLAccount);
        setGLSubAccount(GLSubAccount);
        setDefaultPrepayItem(defaultPrepayItem);
        setRequireSerialNumber(requireSerialNumber);
        setSerialized(serialized);
        setVirtual(virtual);
        setRequireSecondarySerialNumber(requireSecondarySerialNumber);
        setSecondarySerialType(secondarySerialType);
        setSecondarySerialTypeLabel(secondarySerialTypeLabel);
        setReorderQuantity(reorderQuantity);
        setThresholdLevel(thresholdLevel);
        setThresholdApplies(thresholdApplies);
        setAutomaticReorder(automaticReorder);
        setAvailableToPurchaseOrder(availableToPurchaseOrder);
        setStorageId(storageId);
        setDetailedDescription(detailedDescription);
        setFCCID(FCCID);
        setHacMTypeFlag(hacMTypeFlag);
        setHacTTypeFlag(hacTTypeFlag);
        setBands(bands);
        setWifiFlag(wifiFlag);
        setStartDate(startDate);
        setEndDate(endDate);
        setLastReceivedTime(lastReceivedTime);
        setLastSoldTime(lastSoldTime);
        setEstimatedQuantityOnHand(estimatedQuantityOnHand);
        setMaxInstallments(maxInstallments);
        setPaymentsBeforeUpgrade(paymentsBeforeUpgrade);
        setPercentPaidBeforeUpgrade(percentPaidBeforeUpgrade);
        setInstallmentInterestRate(installmentInterestRate);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // primaryKey ends equal to unitId, the same value setUnitId already wrote into it.
        primaryKey = getUnitId();
    }

    /**
     * Copies field references directly rather than through the setters, and marks every flag true
     * whatever the source's flags were. A copy of a freshly built, untouched value therefore
     * reports every field as set, holding null. Date and Timestamp objects are shared with
     * otherValue, so changing one in place shows on both. A null otherValue throws
     * NullPointerException on the first field read.
     */
    public UnitValue(UnitValue otherValue) {
        this.unitId = otherValue.unitId;
        this.unitIdHasBeenSet = true;
        this.companyId = otherValue.companyId;
        this.companyIdHasBeenSet = true;
        this.unitCode = otherValue.unitCode;
        this.unitCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.categoryId = otherValue.categoryId;
        this.categoryIdHasBeenSet = true;
        this.UPC = otherValue.UPC;
        this.UPCHasBeenSet = true;
        this.manufacturer = otherValue.manufacturer;
        this.manufacturerHasBeenSet = true;
        this.model = otherValue.model;
        this.modelHasBeenSet = true;
        this.departmentNumber = otherValue.departmentNumber;
        this.departmentNumberHasBeenSet = true;
        this.GLAccount = otherValue.GLAccount;
        this.GLAccountHasBeenSet = true;
        this.GLSubAccount = otherValue.GLSubAccount;
        this.GLSubAccountHasBeenSet = true;
        this.defaultPrepayItem = otherValue.defaultPrepayItem;
        this.defaultPrepayItemHasBeenSet = true;
        this.requireSerialNumber = otherValue.requireSerialNumber;
        this.requireSerialNumberHasBeenSet = true;
        this.serialized = otherValue.serialized;
        this.serializedHasBeenSet = true;
        this.virtual = otherValue.virtual;
        this.virtualHasBeenSet = true;
        this.requireSecondarySerialNumber = otherValue.requireSecondarySerialNumber;
        this.requireSecondarySerialNumberHasBeenSet = true;
        this.secondarySerialType = otherValue.secondarySerialType;
        this.secondarySerialTypeHasBeenSet = true;
        this.secondarySerialTypeLabel = otherValue.secondarySerialTypeLabel;
        this.secondarySerialTypeLabelHasBeenSet = true;
        this.reorderQuantity = otherValue.reorderQuantity;
        this.reorderQuantityHasBeenSet = true;
        this.thresholdLevel = otherValue.thresholdLevel;
        this.thresholdLevelHasBeenSet = true;
        this.thresholdApplies = otherValue.thresholdApplies;
        this.thresholdAppliesHasBeenSet = true;
        this.automaticReorder = otherValue.automaticReorder;
        this.automaticReorderHasBeenSet = true;
        this.availableToPurchaseOrder = otherValue.availableToPurchaseOrder;
        this.availableToPurchaseOrderHasBeenSet = true;
        this.storageId = otherValue.storageId;
        this.storageIdHasBeenSet = true;
        this.detailedDescription = otherValue.detailedDescription;
        this.detailedDescriptionHasBeenSet = true;
        this.FCCID = otherValue.FCCID;
        this.FCCIDHasBeenSet = true;
        this.hacMTypeFlag = otherValue.hacMTypeFlag;
        this.hacMTypeFlagHasBeenSet = true;
        this.hacTTypeFlag = otherValue.hacTTypeFlag;
        this.hacTTypeFlagHasBeenSet = true;
        this.bands = otherValue.bands;
        this.bandsHasBeenSet = true;
        this.wifiFlag = otherValue.wifiFlag;
        this.wifiFlagHasBeenSet = true;
        this.startDate = otherValue.startDate;
        this.startDateHasBeenSet = true;
        this.endDate = otherValue.endDate;
        this.endDateHasBeenSet = true;
        this.lastReceivedTime = otherValue.lastReceivedTime;
        this.lastReceivedTimeHasBeenSet = true;
        this.lastSoldTime = otherValue.lastSoldTime;
        this.lastSoldTimeHasBeenSet = true;
        this.estimatedQuantityOnHand = otherValue.estimatedQuantityOnHand;
        this.estimatedQuantityOnHandHasBeenSet = true;
        this.maxInstallments = otherValue.maxInstallments;
        this.maxInstallmentsHasBeenSet = true;
        this.paymentsBeforeUpgrade = otherValue.paymentsBeforeUpgrade;
        this.paymentsBeforeUpgradeHasBeenSet = true;
        this.percentPaidBeforeUpgrade = otherValue.percentPaidBeforeUpgrade;
        this.percentPaidBeforeUpgradeHasBeenSet = true;
        this.installmentInterestRate = otherValue.installmentInterestRate;
        this.installmentInterestRateHasBeenSet = true;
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
        // primaryKey is taken from the copied unitId, not from otherValue.primaryKey. The two
        // agree as long as the source was only changed through its setters and constructors.
        primaryKey = getUnitId();
    }

    /**
     * Retrieves the primaryKey for this value.
     *
     * @return java.lang.Integer primaryKey
     */
    public Integer getPrimaryKey() {
        // Null after the no-argument constructor until setUnitId or setPrimaryKey runs.
        return primaryKey;
    }

    /**
     * Sets the primaryKey for this value.
     *
     * @param primaryKey java.lang.Integer
     */
    public void setPrimaryKey(Integer primaryKey) {
        // The order does not change the result: setUnitId assigns primaryKey again with the same
        // value. It also raises the unitId flag, which is what hasIdentity checks.
        this.primaryKey = primaryKey;
        setUnitId(primaryKey);
    }

    /**
     * Retrieves the unitId for this value.
     *
     * @return java.lang.Integer unitId
     */
    public Integer getUnitId() {
        return unitId;
    }

    /**
     * Sets the unitId for this value.
     *
     * @param unitId java.lang.Integer
     */
    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
        unitIdHasBeenSet = true;
        // Keeps primaryKey in step with unitId; a null unitId leaves primaryKey null as well.
        primaryKey = unitId;
    }

    /**
     * Retrieves whether the unitId has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean unitIdHasBeenSet() {
        return unitIdHasBeenSet;
    }

    /**
     * Retrieves the companyId for this value.
     *
     * @return java.lang.Integer companyId
     */
    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * Sets the companyId for this value.
     *
     * @param companyId java.lang.Integer
     */
    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
        // Raised even when companyId is null. The same rule holds for every setter in this class,
        // and no setter ever lowers a flag.
        companyIdHasBeenSet = true;
    }

    /**
     * Retrieves whether the companyId has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean companyIdHasBeenSet() {
        return companyIdHasBeenSet;
    }

    /**
     * Retrieves the unitCode for this value.
     *
     * @return java.lang.String unitCode
     */
    public String getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the unitCode for this value.
     *
     * @param unitCode java.lang.String
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
        unitCodeHasBeenSet = true;
    }

    /**
     * Retrieves whether the unitCode has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean unitCodeHasBeenSet() {
        return unitCodeHasBeenSet;
    }

    /**
     * Retrieves the description for this value.
     *
     * @return java.lang.String description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description for this value.
     *
     * @param description java.lang.String
     */
    public void setDescription(String description) {
        this.description = description;
        descriptionHasBeenSet = true;
    }

    /**
     * Retrieves whether the description has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    /**
     * Retrieves the categoryId for this value.
     *
     * @return java.lang.Integer categoryId
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the categoryId for this value.
     *
     * @param categoryId java.lang.Integer
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        categoryIdHasBeenSet = true;
    }

    /**
     * Retrieves whether the categoryId has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean categoryIdHasBeenSet() {
        return categoryIdHasBeenSet;
    }

    /**
     * Retrieves the UPC for this value.
     *
     * @return java.lang.String UPC
     */
    public String getUPC() {
        return UPC;
    }

    /**
     * Sets the UPC for this value.
     *
     * @param UPC java.lang.String
     */
    public void setUPC(String UPC) {
        this.UPC = UPC;
        UPCHasBeenSet = true;
    }

    /**
     * Retrieves whether the UPC has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean UPCHasBeenSet() {
        return UPCHasBeenSet;
    }

    /**
     * Retrieves the manufacturer for this value.
     *
     * @return java.lang.String manufacturer
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the manufacturer for this value.
     *
     * @param manufacturer java.lang.String
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        manufacturerHasBeenSet = true;
    }

    /**
     * Retrieves whether the manufacturer has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean manufacturerHasBeenSet() {
        return manufacturerHasBeenSet;
    }

    /**
     * Retrieves the model for this value.
     *
     * @return java.lang.String model
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the model for this value.
     *
     * @param model java.lang.String
     */
    public void setModel(String model) {
        this.model = model;
        modelHasBeenSet = true;
    }

    /**
     * Retrieves whether the model has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean modelHasBeenSet() {
        return modelHasBeenSet;
    }

    /**
     * Retrieves the departmentNumber for this value.
     *
     * @return java.lang.String departmentNumber
     */
    public String getDepartmentNumber() {
        return departmentNumber;
    }

    /**
     * Sets the departmentNumber for this value.
     *
     * @param departmentNumber java.lang.String
     */
    public void setDepartmentNumber(String departmentNumber) {
        this.departmentNumber = departmentNumber;
        departmentNumberHasBeenSet = true;
    }

    /**
     * Retrieves whether the departmentNumber has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean departmentNumberHasBeenSet() {
        return departmentNumberHasBeenSet;
    }

    /**
     * Retrieves the GLAccount for this value.
     *
     * @return java.math.BigDecimal GLAccount
     */
    public BigDecimal getGLAccount() {
        return GLAccount;
    }

    /**
     * Sets the GLAccount for this value.
     *
     * @param GLAccount java.math.BigDecimal
     */
    public void setGLAccount(BigDecimal GLAccount) {
        // Stored as given. BigDecimal.equals and hashCode both take the scale into account, so 10
        // and 10.00 make two otherwise equal values unequal.
        this.GLAccount = GLAccount;
        GLAccountHasBeenSet = true;
    }

    /**
     * Retrieves whether the GLAccount has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean GLAccountHasBeenSet() {
        return GLAccountHasBeenSet;
    }

    /**
     * Retrieves the GLSubAccount for this value.
     *
     * @return java.math.BigDecimal GLSubAccount
     */
    public BigDecimal getGLSubAccount() {
        return GLSubAccount;
    }

    /**
     * Sets the GLSubAccount for this value.
     *
     * @param GLSubAccount java.math.BigDecimal
     */
    public void setGLSubAccount(BigDecimal GLSubAccount) {
        this.GLSubAccount = GLSubAccount;
        GLSubAccountHasBeenSet = true;
    }

    /**
     * Retrieves whether the GLSubAccount has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean GLSubAccountHasBeenSet() {
        return GLSubAccountHasBeenSet;
    }

    /**
     * Retrieves the defaultPrepayItem for this value.
     *
     * @return java.lang.String defaultPrepayItem
     */
    public String getDefaultPrepayItem() {
        return defaultPrepayItem;
    }

    /**
     * Sets the defaultPrepayItem for this value.
     *
     * @param defaultPrepayItem java.lang.String
     */
    public void setDefaultPrepayItem(String defaultPrepayItem) {
        this.defaultPrepayItem = defaultPrepayItem;
        defaultPrepayItemHasBeenSet = true;
    }

    /**
     * Retrieves whether the defaultPrepayItem has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean defaultPrepayItemHasBeenSet() {
        return defaultPrepayItemHasBeenSet;
    }

    /**
     * Retrieves the requireSerialNumber for this value.
     *
     * @return java.lang.Boolean requireSerialNumber
     */
    public Boolean getRequireSerialNumber() {
        return requireSerialNumber;
    }

    /**
     * Sets the requireSerialNumber for this value.
     *
     * @param requireSerialNumber java.lang.Boolean
     */
    public void setRequireSerialNumber(Boolean requireSerialNumber) {
        this.requireSerialNumber = requireSerialNumber;
        requireSerialNumberHasBeenSet = true;
    }

    /**
     * Retrieves whether the requireSerialNumber has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean requireSerialNumberHasBeenSet() {
        return requireSerialNumberHasBeenSet;
    }

    /**
     * Retrieves the serialized for this value.
     *
     * @return java.lang.Boolean serialized
     */
    public Boolean getSerialized() {
        return serialized;
    }

    /**
     * Sets the serialized for this value.
     *
     * @param serialized java.lang.Boolean
     */
    public void setSerialized(Boolean serialized) {
        this.serialized = serialized;
        serializedHasBeenSet = true;
    }

    /**
     * Retrieves whether the serialized has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean serializedHasBeenSet() {
        return serializedHasBeenSet;
    }

    /**
     * Retrieves the virtual for this value.
     *
     * @return java.lang.Boolean virtual
     */
    public Boolean getVirtual() {
        return virtual;
    }

    /**
     * Sets the virtual for this value.
     *
     * @param virtual java.lang.Boolean
     */
    public void setVirtual(Boolean virtual) {
        this.virtual = virtual;
        virtualHasBeenSet = true;
    }

    /**
     * Retrieves whether the virtual has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean virtualHasBeenSet() {
        return virtualHasBeenSet;
    }

    /**
     * Retrieves the requireSecondarySerialNumber for this value.
     *
     * @return java.lang.Boolean requireSecondarySerialNumber
     */
    public Boolean getRequireSecondarySerialNumber() {
        return requireSecondarySerialNumber;
    }

    /**
     * Sets the requireSecondarySerialNumber for this value.
     *
     * @param requireSecondarySerialNumber java.lang.Boolean
     */
    public void setRequireSecondarySerialNumber(
            Boolean requireSecondarySerialNumber) {
        this.requireSecondarySerialNumber = requireSecondarySerialNumber;
        requireSecondarySerialNumberHasBeenSet = true;
    }

    /**
     * Retrieves whether the requireSecondarySerialNumber has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean requireSecondarySerialNumberHasBeenSet() {
        return requireSecondarySerialNumberHasBeenSet;
    }

    /**
     * Retrieves the secondarySerialType for this value.
     *
     * @return java.lang.Integer secondarySerialType
     */
    public Integer getSecondarySerialType() {
        return secondarySerialType;
    }

    /**
     * Sets the secondarySerialType for this value.
     *
     * @param secondarySerialType java.lang.Integer
     */
    public void setSecondarySerialType(Integer secondarySerialType) {
        this.secondarySerialType = secondarySerialType;
        secondarySerialTypeHasBeenSet = true;
    }

    /**
     * Retrieves whether the secondarySerialType has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean secondarySerialTypeHasBeenSet() {
        return secondarySerialTypeHasBeenSet;
    }

    /**
     * Retrieves the secondarySerialTypeLabel for this value.
     *
     * @return java.lang.String secondarySerialTypeLabel
     */
    public String getSecondarySerialTypeLabel() {
        return secondarySerialTypeLabel;
    }

    /**
     * Sets the secondarySerialTypeLabel for this value.
     *
     * @param secondarySerialTypeLabel java.lang.String
     */
    public void setSecondarySerialTypeLabel(String secondarySerialTypeLabel) {
        this.secondarySerialTypeLabel = secondarySerialTypeLabel;
        secondarySerialTypeLabelHasBeenSet = true;
    }

    /**
     * Retrieves whether the secondarySerialTypeLabel has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean secondarySerialTypeLabelHasBeenSet() {
        return secondarySerialTypeLabelHasBeenSet;
    }

    /**
     * Retrieves the reorderQuantity for this value.
     *
     * @return java.lang.Integer reorderQuantity
     */
    public Integer getReorderQuantity() {
        return reorderQuantity;
    }

    /**
     * Sets the reorderQuantity for this value.
     *
     * @param reorderQuantity java.lang.Integer
     */
    public void setReorderQuantity(Integer reorderQuantity) {
        this.reorderQuantity = reorderQuantity;
        reorderQuantityHasBeenSet = true;
    }

    /**
     * Retrieves whether the reorderQuantity has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean reorderQuantityHasBeenSet() {
        return reorderQuantityHasBeenSet;
    }

    /**
     * Retrieves the thresholdLevel for this value.
     *
     * @return java.lang.Integer thresholdLevel
     */
    public Integer getThresholdLevel() {
        return thresholdLevel;
    }

    /**
     * Sets the thresholdLevel for this value.
     *
     * @param thresholdLevel java.lang.Integer
     */
    public void setThresholdLevel(Integer thresholdLevel) {
        this.thresholdLevel = thresholdLevel;
        thresholdLevelHasBeenSet = true;
    }

    /**
     * Retrieves whether the thresholdLevel has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean thresholdLevelHasBeenSet() {
        return thresholdLevelHasBeenSet;
    }

    /**
     * Retrieves the thresholdApplies for this value.
     *
     * @return java.lang.String thresholdApplies
     */
    public String getThresholdApplies() {
        return thresholdApplies;
    }

    /**
     * Sets the thresholdApplies for this value.
     *
     * @param thresholdApplies java.lang.String
     */
    public void setThresholdApplies(String thresholdApplies) {
        this.thresholdApplies = thresholdApplies;
        thresholdAppliesHasBeenSet = true;
    }

    /**
     * Retrieves whether the thresholdApplies has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean thresholdAppliesHasBeenSet() {
        return thresholdAppliesHasBeenSet;
    }

    /**
     * Retrieves the automaticReorder for this value.
     *
     * @return java.lang.Boolean automaticReorder
     */
    public Boolean getAutomaticReorder() {
        return automaticReorder;
    }

    /**
     * Sets the automaticReorder for this value.
     *
     * @param automaticReorder java.lang.Boolean
     */
    public void setAutomaticReorder(Boolean automaticReorder) {
        this.automaticReorder = automaticReorder;
        automaticReorderHasBeenSet = true;
    }

    /**
     * Retrieves whether the automaticReorder has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean automaticReorderHasBeenSet() {
        return automaticReorderHasBeenSet;
    }

    /**
     * Retrieves the availableToPurchaseOrder for this value.
     *
     * @return java.lang.Boolean availableToPurchaseOrder
     */
    public Boolean getAvailableToPurchaseOrder() {
        return availableToPurchaseOrder;
    }

    /**
     * Sets the availableToPurchaseOrder for this value.
     *
     * @param availableToPurchaseOrder java.lang.Boolean
     */
    public void setAvailableToPurchaseOrder(Boolean availableToPurchaseOrder) {
        this.availableToPurchaseOrder = availableToPurchaseOrder;
        availableToPurchaseOrderHasBeenSet = true;
    }

    /**
     * Retrieves whether the availableToPurchaseOrder has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean availableToPurchaseOrderHasBeenSet() {
        return availableToPurchaseOrderHasBeenSet;
    }

    /**
     * Retrieves the storageId for this value.
     *
     * @return java.lang.Integer storageId
     */
    public Integer getStorageId() {
        return storageId;
    }

    /**
     * Sets the storageId for this value.
     *
     * @param storageId java.lang.Integer
     */
    public void setStorageId(Integer storageId) {
        this.storageId = storageId;
        storageIdHasBeenSet = true;
    }

    /**
     * Retrieves whether the storageId has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean storageIdHasBeenSet() {
        return storageIdHasBeenSet;
    }

    /**
     * Retrieves the detailedDescription for this value.
     *
     * @return java.lang.String detailedDescription
     */
    public String getDetailedDescription() {
        return detailedDescription;
    }

    /**
     * Sets the detailedDescription for this value.
     *
     * @param detailedDescription java.lang.String
     */
    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
        detailedDescriptionHasBeenSet = true;
    }

    /**
     * Retrieves whether the detailedDescription has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean detailedDescriptionHasBeenSet() {
        return detailedDescriptionHasBeenSet;
    }

    /**
     * Retrieves the FCCID for this value.
     *
     * @return java.lang.String FCCID
     */
    public String getFCCID() {
        return FCCID;
    }

    /**
     * Sets the FCCID for this value.
     *
     * @param FCCID java.lang.String
     */
    public void setFCCID(String FCCID) {
        this.FCCID = FCCID;
        FCCIDHasBeenSet = true;
    }

    /**
     * Retrieves whether the FCCID has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean FCCIDHasBeenSet() {
        return FCCIDHasBeenSet;
    }

    /**
     * Retrieves the hacMTypeFlag for this value.
     *
     * @return java.lang.String hacMTypeFlag
     */
    public String getHacMTypeFlag() {
        return hacMTypeFlag;
    }

    /**
     * Sets the hacMTypeFlag for this value.
     *
     * @param hacMTypeFlag java.lang.String
     */
    public void setHacMTypeFlag(String hacMTypeFlag) {
        this.hacMTypeFlag = hacMTypeFlag;
        hacMTypeFlagHasBeenSet = true;
    }

    /**
     * Retrieves whether the hacMTypeFlag has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean hacMTypeFlagHasBeenSet() {
        return hacMTypeFlagHasBeenSet;
    }

    /**
     * Retrieves the hacTTypeFlag for this value.
     *
     * @return java.lang.String hacTTypeFlag
     */
    public String getHacTTypeFlag() {
        return hacTTypeFlag;
    }

    /**
     * Sets the hacTTypeFlag for this value.
     *
     * @param hacTTypeFlag java.lang.String
     */
    public void setHacTTypeFlag(String hacTTypeFlag) {
        this.hacTTypeFlag = hacTTypeFlag;
        hacTTypeFlagHasBeenSet = true;
    }

    /**
     * Retrieves whether the hacTTypeFlag has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean hacTTypeFlagHasBeenSet() {
        return hacTTypeFlagHasBeenSet;
    }

    /**
     * Retrieves the bands for this value.
     *
     * @return java.lang.String bands
     */
    public String getBands() {
        return bands;
    }

    /**
     * Sets the bands for this value.
     *
     * @param bands java.lang.String
     */
    public void setBands(String bands) {
        this.bands = bands;
        bandsHasBeenSet = true;
    }

    /**
     * Retrieves whether the bands has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean bandsHasBeenSet() {
        return bandsHasBeenSet;
    }

    /**
     * Retrieves the wifiFlag for this value.
     *
     * @return java.lang.String wifiFlag
     */
    public String getWifiFlag() {
        return wifiFlag;
    }

    /**
     * Sets the wifiFlag for this value.
     *
     * @param wifiFlag java.lang.String
     */
    public void setWifiFlag(String wifiFlag) {
        this.wifiFlag = wifiFlag;
        wifiFlagHasBeenSet = true;
    }

    /**
     * Retrieves whether the wifiFlag has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean wifiFlagHasBeenSet() {
        return wifiFlagHasBeenSet;
    }

    /**
     * Retrieves the startDate for this value.
     *
     * @return java.util.Date startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets the startDate for this value.
     *
     * @param startDate java.util.Date
     */
    public void setStartDate(Date startDate) {
        // The Date is stored by reference, not copied. Changing it in place afterwards changes
        // this value's equals result and hashCode.
        this.startDate = startDate;
        startDateHasBeenSet = true;
    }

    /**
     * Retrieves whether the startDate has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean startDateHasBeenSet() {
        return startDateHasBeenSet;
    }

    /**
     * Retrieves the endDate for this value.
     *
     * @return java.util.Date endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Sets the endDate for this value.
     *
     * @param endDate java.util.Date
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        endDateHasBeenSet = true;
    }

    /**
     * Retrieves whether the endDate has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean endDateHasBeenSet() {
        return endDateHasBeenSet;
    }

    /**
     * Retrieves the lastReceivedTime for this value.
     *
     * @return java.sql.Timestamp lastReceivedTime
     */
    public Timestamp getLastReceivedTime() {
        return lastReceivedTime;
    }

    /**
     * Sets the lastReceivedTime for this value.
     *
     * @param lastReceivedTime java.sql.Timestamp
     */
    public void setLastReceivedTime(Timestamp lastReceivedTime) {
        // Stored by reference, as with the Date fields.
        this.lastReceivedTime = lastReceivedTime;
        lastReceivedTimeHasBeenSet = true;
    }

    /**
     * Retrieves whether the lastReceivedTime has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean lastReceivedTimeHasBeenSet() {
        return lastReceivedTimeHasBeenSet;
    }

    /**
     * Retrieves the lastSoldTime for this value.
     *
     * @return java.sql.Timestamp lastSoldTime
     */
    public Timestamp getLastSoldTime() {
        return lastSoldTime;
    }

    /**
     * Sets the lastSoldTime for this value.
     *
     * @param lastSoldTime java.sql.Timestamp
     */
    public void setLastSoldTime(Timestamp lastSoldTime) {
        this.lastSoldTime = lastSoldTime;
        lastSoldTimeHasBeenSet = true;
    }

    /**
     * Retrieves whether the lastSoldTime has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean lastSoldTimeHasBeenSet() {
        return lastSoldTimeHasBeenSet;
    }

    /**
     * Retrieves the estimatedQuantityOnHand for this value.
     *
     * @return java.lang.Integer estimatedQuantityOnHand
     */
    public Integer getEstimatedQuantityOnHand() {
        return estimatedQuantityOnHand;
    }

    /**
     * Sets the estimatedQuantityOnHand for this value.
     *
     * @param estimatedQuantityOnHand java.lang.Integer
     */
    public void setEstimatedQuantityOnHand(Integer estimatedQuantityOnHand) {
        this.estimatedQuantityOnHand = estimatedQuantityOnHand;
        estimatedQuantityOnHandHasBeenSet = true;
    }

    /**
     * Retrieves whether the estimatedQuantityOnHand has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean estimatedQuantityOnHandHasBeenSet() {
        return estimatedQuantityOnHandHasBeenSet;
    }

    /**
     * Retrieves the maxInstallments for this value.
     *
     * @return java.lang.Integer maxInstallments
     */
    public Integer getMaxInstallments() {
        return maxInstallments;
    }

    /**
     * Sets the maxInstallments for this value.
     *
     * @param maxInstallments java.lang.Integer
     */
    public void setMaxInstallments(Integer maxInstallments) {
        this.maxInstallments = maxInstallments;
        maxInstallmentsHasBeenSet = true;
    }

    /**
     * Retrieves whether the maxInstallments has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean maxInstallmentsHasBeenSet() {
        return maxInstallmentsHasBeenSet;
    }

    /**
     * Retrieves the paymentsBeforeUpgrade for this value.
     *
     * @return java.lang.Integer paymentsBeforeUpgrade
     */
    public Integer getPaymentsBeforeUpgrade() {
        return paymentsBeforeUpgrade;
    }

    /**
     * Sets the paymentsBeforeUpgrade for this value.
     *
     * @param paymentsBeforeUpgrade java.lang.Integer
     */
    public void setPaymentsBeforeUpgrade(Integer paymentsBeforeUpgrade) {
        this.paymentsBeforeUpgrade = paymentsBeforeUpgrade;
        paymentsBeforeUpgradeHasBeenSet = true;
    }

    /**
     * Retrieves whether the paymentsBeforeUpgrade has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean paymentsBeforeUpgradeHasBeenSet() {
        return paymentsBeforeUpgradeHasBeenSet;
    }

    /**
     * Retrieves the percentPaidBeforeUpgrade for this value.
     *
     * @return java.math.BigDecimal percentPaidBeforeUpgrade
     */
    public BigDecimal getPercentPaidBeforeUpgrade() {
        return percentPaidBeforeUpgrade;
    }

    /**
     * Sets the percentPaidBeforeUpgrade for this value.
     *
     * @param percentPaidBeforeUpgrade java.math.BigDecimal
     */
    public void setPercentPaidBeforeUpgrade(
            BigDecimal percentPaidBeforeUpgrade) {
        // Subject to the same BigDecimal scale rule as the account fields: 0.5 and 0.50 compare
        // unequal.
        this.percentPaidBeforeUpgrade = percentPaidBeforeUpgrade;
        percentPaidBeforeUpgradeHasBeenSet = true;
    }

    /**
     * Retrieves whether the percentPaidBeforeUpgrade has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean percentPaidBeforeUpgradeHasBeenSet() {
        return percentPaidBeforeUpgradeHasBeenSet;
    }

    /**
     * Retrieves the installmentInterestRate for this value.
     *
     * @return java.math.BigDecimal installmentInterestRate
     */
    public BigDecimal getInstallmentInterestRate() {
        return installmentInterestRate;
    }

    /**
     * Sets the installmentInterestRate for this value.
     *
     * @param installmentInterestRate java.math.BigDecimal
     */
    public void setInstallmentInterestRate(BigDecimal installmentInterestRate) {
        this.installmentInterestRate = installmentInterestRate;
        installmentInterestRateHasBeenSet = true;
    }

    /**
     * Retrieves whether the installmentInterestRate has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean installmentInterestRateHasBeenSet() {
        return installmentInterestRateHasBeenSet;
    }

    /**
     * Retrieves the updatedBy for this value.
     *
     * @return java.lang.Integer updatedBy
     */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets the updatedBy for this value.
     *
     * @param updatedBy java.lang.Integer
     */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    /**
     * Retrieves whether the updatedBy has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
     * Retrieves the updatedDate for this value.
     *
     * @return java.util.Date updatedDate
     */
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Sets the updatedDate for this value.
     *
     * @param updatedDate java.util.Date
     */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /**
     * Retrieves whether the updatedDate has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * Retrieves the deleted for this value.
     *
     * @return java.lang.Boolean deleted
     */
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Sets the deleted for this value.
     *
     * @param deleted java.lang.Boolean
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    /**
     * Retrieves whether the deleted has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
     * Retrieves the deletedBy for this value.
     *
     * @return java.lang.Integer deletedBy
     */
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Sets the deletedBy for this value.
     *
     * @param deletedBy java.lang.Integer
     */
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    /**
     * Retrieves whether the deletedBy has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
     * Retrieves the deletedDate for this value.
     *
     * @return java.util.Date deletedDate
     */
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Sets the deletedDate for this value.
     *
     * @param deletedDate java.util.Date
     */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /**
     * Retrieves whether the deletedDate has been set.
     *
     * @return <code>true</code> if this value has been set and
     * <code>false</code> otherwise.
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Returns a String representation of this value.
     *
     * @return java.lang.String String representation of this value.
     */
    public String toString() {
        // Lists field values only; set-flags and primaryKey are left out. A null field prints as
        // "null", and Dates and Timestamps print through their own toString.
        StringBuffer str = new StringBuffer("{");

        str.append("unitId=" + getUnitId() + " companyId=" + getCompanyId() + " unitCode="
                + getUnitCode() + " description=" + getDescription()
                + " categoryId=" + getCategoryId() + " UPC=" + getUPC()
                + " manufacturer=" + getManufacturer() + " model=" + getModel()
                + " departmentNumber=" + getDepartmentNumber() + " GLAccount="
                + getGLAccount() + " GLSubAccount=" + getGLSubAccount()
                + " defaultPrepayItem=" + getDefaultPrepayItem()
                + " requireSerialNumber=" + getRequireSerialNumber()
                + " serialized=" + getSerialized() + " virtual=" + getVirtual()
                + " requireSecondarySerialNumber="
                + getRequireSecondarySerialNumber() + " secondarySerialType="
                + getSecondarySerialType() + " secondarySerialTypeLabel="
                + getSecondarySerialTypeLabel() + " reorderQuantity="
                + getReorderQuantity() + " thresholdLevel="
                + getThresholdLevel() + " thresholdApplies="
                + getThresholdApplies() + " automaticReorder="
                + getAutomaticReorder() + " availableToPurchaseOrder="
                + getAvailableToPurchaseOrder() + " storageId=" + getStorageId()
                + " detailedDescription=" + getDetailedDescription()
                + " FCCID=" + getFCCID() + " hacMTypeFlag="
                + getHacMTypeFlag() + " hacTTypeFlag=" + getHacTTypeFlag()
                + " bands=" + getBands() + " wifiFlag=" + getWifiFlag()
                + " startDate=" + getStartDate() + " endDate=" + getEndDate()
                + " lastReceivedTime=" + getLastReceivedTime()
                + " lastSoldTime=" + getLastSoldTime()
                + " estimatedQuantityOnHand=" + getEstimatedQuantityOnHand()
                + " maxInstallments=" + getMaxInstallments()
                + " paymentsBeforeUpgrade=" + getPaymentsBeforeUpgrade()
                + " percentPaidBeforeUpgrade=" + getPercentPaidBeforeUpgrade()
                + " installmentInterestRate="
                + getInstallmentInterestRate() + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate() + " deleted="
                + getDeleted() + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * True once unitId has been assigned through any setter or either populating constructor, even
     * if the value assigned was null. It does not check that unitId is non-null.
     */
    protected boolean hasIdentity() {
        return unitIdHasBeenSet;
    }

    /**
     * Compares the same fields as equals(UnitValue), with null equal only to null, and ignores
     * set-flags and primaryKey. Unlike equals, it has no same-instance shortcut and walks the
     * whole field list after a mismatch; the && only skips the remaining equals calls. Returns
     * false for null or any argument that is not a UnitValue.
     */
    public boolean isIdentical(Object other) {

        if (other instanceof UnitValue) {
            UnitValue that = (UnitValue) other;

            boolean lEquals = true;
            // Null on this side matches only null on the other side. Otherwise equals decides, so
            // a null on the other side gives false without a NullPointerException.
            if (this.unitId == null) {
                lEquals = lEquals && (that.unitId == null);
            } else {
                lEquals = lEquals && (this.unitId.equals(that.unitId));
            }
            if (this.companyId == null) {
                lEquals = lEquals && (that.companyId == null);
            } else {
                lEquals = lEquals && (this.companyId.equals(that.companyId));
            }
            if (this.unitCode == null) {
                lEquals = lEquals && (that.unitCode == null);
            } else {
                lEquals = lEquals && (this.unitCode.equals(that.unitCode));
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
            }
            if (this.categoryId == null) {
                lEquals = lEquals && (that.categoryId == null);
            } else {
                lEquals = lEquals && (this.categoryId.equals(that.categoryId));
            }
            if (this.UPC == null) {
                lEquals = lEquals && (that.UPC == null);
            } else {
                lEquals = lEquals && (this.UPC.equals(that.UPC));
            }
            if (this.manufacturer == null) {
                lEquals = lEquals && (that.manufacturer == null);
            } else {
                lEquals = lEquals && (this.manufacturer.equals(that.manufacturer));
            }
            if (this.model == null) {
                lEquals = lEquals && (that.model == null);
            } else {
                lEquals = lEquals && (this.model.equals(that.model));
            }
            if (this.departmentNumber == null) {
                lEquals = lEquals && (that.departmentNumber == null);
            } else {
                lEquals = lEquals && (this.departmentNumber.equals(that.departmentNumber));
            }
            if (this.GLAccount == null) {
                lEquals = lEquals && (that.GLAccount == null);
            } else {
                lEquals = lEquals && (this.GLAccount.equals(that.GLAccount));
            }
            if (this.GLSubAccount == null) {
                lEquals = lEquals && (that.GLSubAccount == null);
            } else {
                lEquals = lEquals && (this.GLSubAccount.equals(that.GLSubAccount));
            }
            if (this.defaultPrepayItem == null) {
                lEquals = lEquals && (that.defaultPrepayItem == null);
            } else {
                lEquals = lEquals && (this.defaultPrepayItem.equals(that.defaultPrepayItem));
            }
            if (this.requireSerialNumber == null) {
                lEquals = lEquals && (that.requireSerialNumber == null);
            } else {
                lEquals = lEquals && (this.requireSerialNumber.equals(that.requireSerialNumber));
            }
            if (this.serialized == null) {
                lEquals = lEquals && (that.serialized == null);
            } else {
                lEquals = lEquals && (this.serialized.equals(that.serialized));
            }
            if (this.virtual == null) {
                lEquals = lEquals && (that.virtual == null);
            } else {
                lEquals = lEquals && (this.virtual.equals(that.virtual));
            }
            if (this.requireSecondarySerialNumber == null) {
                lEquals = lEquals && (that.requireSecondarySerialNumber == null);
            } else {
                lEquals = lEquals && (this.requireSecondarySerialNumber.equals(that.requireSecondarySerialNumber));
            }
            if (this.secondarySerialType == null) {
                lEquals = lEquals && (that.secondarySerialType == null);
            } else {
                lEquals = lEquals && (this.secondarySerialType.equals(that.secondarySerialType));
            }
            if (this.secondarySerialTypeLabel == null) {
                lEquals = lEquals && (that.secondarySerialTypeLabel == null);
            } else {
                lEquals = lEquals && (this.secondarySerialTypeLabel.equals(that.secondarySerialTypeLabel));
            }
            if (this.reorderQuantity == null) {
                lEquals = lEquals && (that.reorderQuantity == null);
            } else {
                lEquals = lEquals && (this.reorderQuantity.equals(that.reorderQuantity));
            }
            if (this.thresholdLevel == null) {
                lEquals = lEquals && (that.thresholdLevel == null);
            } else {
                lEquals = lEquals && (this.thresholdLevel.equals(that.thresholdLevel));
            }
            if (this.thresholdApplies == null) {
                lEquals = lEquals && (that.thresholdApplies == null);
            } else {
                lEquals = lEquals && (this.thresholdApplies.equals(that.thresholdApplies));
            }
            if (this.automaticReorder == null) {
                lEquals = lEquals && (that.automaticReorder == null);
            } else {
                lEquals = lEquals && (this.automaticReorder.equals(that.automaticReorder));
            }
            if (this.availableToPurchaseOrder == null) {
                lEquals = lEquals && (that.availableToPurchaseOrder == null);
            } else {
                lEquals = lEquals && (this.availableToPurchaseOrder.equals(that.availableToPurchaseOrder));
            }
            if (this.storageId == null) {
                lEquals = lEquals && (that.storageId == null);
            } else {
                lEquals = lEquals && (this.storageId.equals(that.storageId));
            }
            if (this.detailedDescription == null) {
                lEquals = lEquals && (that.detailedDescription == null);
            } else {
                lEquals = lEquals && (this.detailedDescription.equals(that.detailedDescription));
            }
            if (this.FCCID == null) {
                lEquals = lEquals && (that.FCCID == null);
            } else {
                lEquals = lEquals && (this.FCCID.equals(that.FCCID));
            }
            if (this.hacMTypeFlag == null) {
                lEquals = lEquals && (that.hacMTypeFlag == null);
            } else {
                lEquals = lEquals && (this.hacMTypeFlag.equals(that.hacMTypeFlag));
            }
            if (this.hacTTypeFlag == null) {
                lEquals = lEquals && (that.hacTTypeFlag == null);
            } else {
                lEquals = lEquals && (this.hacTTypeFlag.equals(that.hacTTypeFlag));
            }
            if (this.bands == null) {
                lEquals = lEquals && (that.bands == null);
            } else {
                lEquals = lEquals && (this.bands.equals(that.bands));
            }
            if (this.wifiFlag == null) {
                lEquals = lEquals && (that.wifiFlag == null);
            } else {
                lEquals = lEquals && (this.wifiFlag.equals(that.wifiFlag));
            }
            if (this.startDate == null) {
                lEquals = lEquals && (that.startDate == null);
            } else {
                lEquals = lEquals && (this.startDate.equals(that.startDate));
            }
            if (this.endDate == null) {
                lEquals = lEquals && (that.endDate == null);
            } else {
                lEquals = lEquals && (this.endDate.equals(that.endDate));
            }
            if (this.lastReceivedTime == null) {
                lEquals = lEquals && (that.lastReceivedTime == null);
            } else {
                lEquals = lEquals && (this.lastReceivedTime.equals(that.lastReceivedTime));
            }
            if (this.lastSoldTime == null) {
                lEquals = lEquals && (that.lastSoldTime == null);
            } else {
                lEquals = lEquals && (this.lastSoldTime.equals(that.lastSoldTime));
            }
            if (this.estimatedQuantityOnHand == null) {
                lEquals = lEquals && (that.estimatedQuantityOnHand == null);
            } else {
                lEquals = lEquals && (this.estimatedQuantityOnHand.equals(that.estimatedQuantityOnHand));
            }
            if (this.maxInstallments == null) {
                lEquals = lEquals && (that.maxInstallments == null);
            } else {
                lEquals = lEquals && (this.maxInstallments.equals(that.maxInstallments));
            }
            if (this.paymentsBeforeUpgrade == null) {
                lEquals = lEquals && (that.paymentsBeforeUpgrade == null);
            } else {
                lEquals = lEquals && (this.paymentsBeforeUpgrade.equals(that.paymentsBeforeUpgrade));
            }
            if (this.percentPaidBeforeUpgrade == null) {
                lEquals = lEquals && (that.percentPaidBeforeUpgrade == null);
            } else {
                lEquals = lEquals && (this.percentPaidBeforeUpgrade.equals(that.percentPaidBeforeUpgrade));
            }
            if (this.installmentInterestRate == null) {
                lEquals = lEquals && (that.installmentInterestRate == null);
            } else {
                lEquals = lEquals && (this.installmentInterestRate.equals(that.installmentInterestRate));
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
     * The cast makes the call resolve to equals(UnitValue). Without it the call would pick this
     * method again and recurse until the stack overflows. The instanceof test also turns a null
     * argument into false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof UnitValue))
            return false;
        return this.equals((UnitValue) other);
    }

    /**
     * Two value objects are considered equal if all their field values are
     * equal.
     *
     * @param that the object to compare to
     * @return whether the objects are equal
     */
    public boolean equals(UnitValue that) {

        // This overload is reached directly when the argument's static type is UnitValue, and
        // through equals(Object) otherwise. It compares every field except the set-flags and
        // primaryKey, returning false at the first difference.
        if (this == that) {
            return true;
        }
        // Reached only by a direct call with a null UnitValue, since equals(Object) already
        // filters null through instanceof.
        if (null == that) {
            return false;
        }

        // The != test is a reference check. It passes over fields that are both null or share one
        // object. Otherwise a single null side means unequal, and two distinct objects go to
        // equals, so two separate Integer objects holding the same number still compare equal.
        if (this.unitId != that.unitId) {
            if (null == this.unitId || null == that.unitId) {
                return false;
            }
            if (!(this.unitId.equals(that.unitId))) {
                return false;
            }
        }
        if (this.companyId != that.companyId) {
            if (null == this.companyId || null == that.companyId) {
                return false;
            }
            if (!(this.companyId.equals(that.companyId))) {
                return false;
            }
        }
        if (this.unitCode != that.unitCode) {
            if (null == this.unitCode || null == that.unitCode) {
                return false;
            }
            if (!(this.unitCode.equals(that.unitCode))) {
                return false;
            }
        }
        if (this.description != that.description) {
            if (null == this.description || null == that.description) {
                return false;
            }
            if (!(this.description.equals(that.description))) {
                return false;
            }
        }
        if (this.categoryId != that.categoryId) {
            if (null == this.categoryId || null == that.categoryId) {
                return false;
            }
            if (!(this.categoryId.equals(that.categoryId))) {
                return false;
            }
        }
        if (this.UPC != that.UPC) {
            if (null == this.UPC || null == that.UPC) {
                return false;
            }
            if (!(this.UPC.equals(that.UPC))) {
                return false;
            }
        }
        if (this.manufacturer != that.manufacturer) {
            if (null == this.manufacturer || null == that.manufacturer) {
                return false;
            }
            if (!(this.manufacturer.equals(that.manufacturer))) {
                return false;
            }
        }
        if (this.model != that.model) {
            if (null == this.model || null == that.model) {
                return false;
            }
            if (!(this.model.equals(that.model))) {
                return false;
            }
        }
        if (this.departmentNumber != that.departmentNumber) {
            if (null == this.departmentNumber || null == that.departmentNumber) {
                return false;
            }
            if (!(this.departmentNumber.equals(that.departmentNumber))) {
                return false;
            }
        }
        // BigDecimal.equals compares scale as well as value, so 1.5 and 1.50 are unequal here.
        if (this.GLAccount != that.GLAccount) {
            if (null == this.GLAccount || null == that.GLAccount) {
                return false;
            }
            if (!(this.GLAccount.equals(that.GLAccount))) {
                return false;
            }
        }
        if (this.GLSubAccount != that.GLSubAccount) {
            if (null == this.GLSubAccount || null == that.GLSubAccount) {
                return false;
            }
            if (!(this.GLSubAccount.equals(that.GLSubAccount))) {
                return false;
            }
        }
        if (this.defaultPrepayItem != that.defaultPrepayItem) {
            if (null == this.defaultPrepayItem || null == that.defaultPrepayItem) {
                return false;
            }
            if (!(this.defaultPrepayItem.equals(that.defaultPrepayItem))) {
                return false;
            }
        }
        if (this.requireSerialNumber != that.requireSerialNumber) {
            if (null == this.requireSerialNumber || null == that.requireSerialNumber) {
                return false;
            }
            if (!(this.requireSerialNumber.equals(that.requireSerialNumber))) {
                return false;
            }
        }
        if (this.serialized != that.serialized) {
            if (null == this.serialized || null == that.serialized) {
                return false;
            }
            if (!(this.serialized.equals(that.serialized))) {
                return false;
            }
        }
        if (this.virtual != that.virtual) {
            if (null == this.virtual || null == that.virtual) {
                return false;
            }
            if (!(this.virtual.equals(that.virtual))) {
                return false;
            }
        }
        if (this.requireSecondarySerialNumber != that.requireSecondarySerialNumber) {
            if (null == this.requireSecondarySerialNumber || null == that.requireSecondarySerialNumber) {
                return false;
            }
            if (!(this.requireSecondarySerialNumber.equals(that.requireSecondarySerialNumber))) {
                return false;
            }
        }
        if (this.secondarySerialType != that.secondarySerialType) {
            if (null == this.secondarySerialType || null == that.secondarySerialType) {
                return false;
            }
            if (!(this.secondarySerialType.equals(that.secondarySerialType))) {
                return false;
            }
        }
        if (this.secondarySerialTypeLabel != that.secondarySerialTypeLabel) {
            if (null == this.secondarySerialTypeLabel || null == that.secondarySerialTypeLabel) {
                return false;
            }
            if (!(this.secondarySerialTypeLabel.equals(that.secondarySerialTypeLabel))) {
                return false;
            }
        }
        if (this.reorderQuantity != that.reorderQuantity) {
            if (null == this.reorderQuantity || null == that.reorderQuantity) {
                return false;
            }
            if (!(this.reorderQuantity.equals(that.reorderQuantity))) {
                return false;
            }
        }
        if (this.thresholdLevel != that.thresholdLevel) {
            if (null == this.thresholdLevel || null == that.thresholdLevel) {
                return false;
            }
            if (!(this.thresholdLevel.equals(that.thresholdLevel))) {
                return false;
            }
        }
        if (this.thresholdApplies != that.thresholdApplies) {
            if (null == this.thresholdApplies || null == that.thresholdApplies) {
                return false;
            }
            if (!(this.thresholdApplies.equals(that.thresholdApplies))) {
                return false;
            }
        }
        if (this.automaticReorder != that.automaticReorder) {
            if (null == this.automaticReorder || null == that.automaticReorder) {
                return false;
            }
            if (!(this.automaticReorder.equals(that.automaticReorder))) {
                return false;
            }
        }
        if (this.availableToPurchaseOrder != that.availableToPurchaseOrder) {
            if (null == this.availableToPurchaseOrder || null == that.availableToPurchaseOrder) {
                return false;
            }
            if (!(this.availableToPurchaseOrder.equals(that.availableToPurchaseOrder))) {
                return false;
            }
        }
        if (this.storageId != that.storageId) {
            if (null == this.storageId || null == that.storageId) {
                return false;
            }
            if (!(this.storageId.equals(that.storageId))) {
                return false;
            }
        }
        if (this.detailedDescription != that.detailedDescription) {
            if (null == this.detailedDescription || null == that.detailedDescription) {
                return false;
            }
            if (!(this.detailedDescription.equals(that.detailedDescription))) {
                return false;
            }
        }
        if (this.FCCID != that.FCCID) {
            if (null == this.FCCID || null == that.FCCID) {
                return false;
            }
            if (!(this.FCCID.equals(that.FCCID))) {
                return false;
            }
        }
        if (this.hacMTypeFlag != that.hacMTypeFlag) {
            if (null == this.hacMTypeFlag || null == that.hacMTypeFlag) {
                return false;
            }
            if (!(this.hacMTypeFlag.equals(that.hacMTypeFlag))) {
                return false;
            }
        }
        if (this.hacTTypeFlag != that.hacTTypeFlag) {
            if (null == this.hacTTypeFlag || null == that.hacTTypeFlag) {
                return false;
            }
            if (!(this.hacTTypeFlag.equals(that.hacTTypeFlag))) {
                return false;
            }
        }
        if (this.bands != that.bands) {
            if (null == this.bands || null == that.bands) {
                return false;
            }
            if (!(this.bands.equals(that.bands))) {
                return false;
            }
        }
        if (this.wifiFlag != that.wifiFlag) {
            if (null == this.wifiFlag || null == that.wifiFlag) {
                return false;
            }
            if (!(this.wifiFlag.equals(that.wifiFlag))) {
                return false;
            }
        }
        if (this.startDate != that.startDate) {
            if (null == this.startDate || null == that.startDate) {
                return false;
            }
            if (!(this.startDate.equals(that.startDate))) {
                return false;
            }
        }
        if (this.endDate != that.endDate) {
            if (null == this.endDate || null == that.endDate) {
                return false;
            }
            if (!(this.endDate.equals(that.endDate))) {
                return false;
            }
        }
        // Timestamp equality includes the nanosecond part, so two times that differ only below a
        // millisecond make the values unequal.
        if (this.lastReceivedTime != that.lastReceivedTime) {
            if (null == this.lastReceivedTime || null == that.lastReceivedTime) {
                return false;
            }
            if (!(this.lastReceivedTime.equals(that.lastReceivedTime))) {
                return false;
            }
        }
        if (this.lastSoldTime != that.lastSoldTime) {
            if (null == this.lastSoldTime || null == that.lastSoldTime) {
                return false;
            }
            if (!(this.lastSoldTime.equals(that.lastSoldTime))) {
                return false;
            }
        }
        if (this.estimatedQuantityOnHand != that.estimatedQuantityOnHand) {
            if (null == this.estimatedQuantityOnHand || null == that.estimatedQuantityOnHand) {
                return false;
            }
            if (!(this.estimatedQuantityOnHand.equals(that.estimatedQuantityOnHand))) {
                return false;
            }
        }
        if (this.maxInstallments != that.maxInstallments) {
            if (null == this.maxInstallments || null == that.maxInstallments) {
                return false;
            }
            if (!(this.maxInstallments.equals(that.maxInstallments))) {
                return false;
            }
        }
        if (this.paymentsBeforeUpgrade != that.paymentsBeforeUpgrade) {
            if (null == this.paymentsBeforeUpgrade || null == that.paymentsBeforeUpgrade) {
                return false;
            }
            if (!(this.paymentsBeforeUpgrade.equals(that.paymentsBeforeUpgrade))) {
                return false;
            }
        }
        if (this.percentPaidBeforeUpgrade != that.percentPaidBeforeUpgrade) {
            if (null == this.percentPaidBeforeUpgrade || null == that.percentPaidBeforeUpgrade) {
                return false;
            }
            if (!(this.percentPaidBeforeUpgrade.equals(that.percentPaidBeforeUpgrade))) {
                return false;
            }
        }
        if (this.installmentInterestRate != that.installmentInterestRate) {
            if (null == this.installmentInterestRate || null == that.installmentInterestRate) {
                return false;
            }
            if (!(this.installmentInterestRate.equals(that.installmentInterestRate))) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (null == this.updatedBy || null == that.updatedBy) {
                return false;
            }
            if (!(this.updatedBy.equals(that.updatedBy))) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (null == this.updatedDate || null == that.updatedDate) {
                return false;
            }
            if (!(this.updatedDate.equals(that.updatedDate))) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (null == this.deleted || null == that.deleted) {
                return false;
            }
            if (!(this.deleted.equals(that.deleted))) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (null == this.deletedBy || null == that.deletedBy) {
                return false;
            }
            if (!(this.deletedBy.equals(that.deletedBy))) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (null == this.deletedDate || null == that.deletedDate) {
                return false;
            }
            if (!(this.deletedDate.equals(that.deletedDate))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cast relies on super.clone() returning an object of this runtime class. No field is
     * copied deeper here, so the clone shares its Date, Timestamp and BigDecimal objects with the
     * original. Nothing here resets the set-flags, whereas the copy constructor marks them all
     * true.
     */
    public Object clone() throws java.lang.CloneNotSupportedException {
        UnitValue other = (UnitValue) super.clone();
        return other;
    }

    /**
     * Returns a new view on each call. The view reads this instance's fields live, so later setter
     * calls show through it; it is not a snapshot. It has no setters, but its getters hand out the
     * same Date and Timestamp objects this value holds, and those can still be changed in place.
     */
    public ReadOnlyUnitValue getReadOnlyUnitValue() {
        return new ReadOnlyUnitValue();
    }

    /**
     * Folds the same fields that equals compares, in declaration order, as result = 37 * result +
     * fieldHash, with null counting as 0, so equal values always hash equal. Set-flags and
     * primaryKey are left out, matching equals. Example: unitId 5 and companyId 2 give 37 * 17 + 5
     * = 634, then 37 * 634 + 2 = 23460, before the remaining fields are folded in. Overflow wraps
     * around silently, as int arithmetic does. The hash changes whenever a field changes, so a
     * value that is modified while held in a hash-based collection can no longer be found there.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + ((null != unitId) ? unitId.hashCode() : 0);
        result = 37 * result + ((null != companyId) ? companyId.hashCode() : 0);
        result = 37 * result + ((null != unitCode) ? unitCode.hashCode() : 0);
        result = 37 * result + ((null != description) ? description.hashCode()
                : 0);
        result = 37 * result + ((null != categoryId) ? categoryId.hashCode()
                : 0);
        result = 37 * result + ((null != UPC) ? UPC.hashCode() : 0);
        result = 37 * result + ((null != manufacturer) ? manufacturer.hashCode()
                : 0);
        result = 37 * result + ((null != model) ? model.hashCode() : 0);
        result = 37 * result + ((null != departmentNumber) ? departmentNumber.hashCode()
                : 0);
        // BigDecimal.hashCode depends on scale, in step with BigDecimal.equals, so 10 and 10.00
        // may hash differently here.
        result = 37 * result + ((null != GLAccount) ? GLAccount.hashCode() : 0);
        result = 37 * result + ((null != GLSubAccount) ? GLSubAccount.hashCode()
                : 0);
        result = 37 * result + ((null != defaultPrepayItem) ? defaultPrepayItem.hashCode()
                : 0);
        result = 37 * result + ((null != requireSerialNumber) ? requireSerialNumber.hashCode()
                : 0);
        result = 37 * result + ((null != serialized) ? serialized.hashCode()
                : 0);
        result = 37 * result + ((null != virtual) ? virtual.hashCode() : 0);
        result = 37
                * result
                + ((null != requireSecondarySerialNumber) ? requireSecondarySerialNumber.hashCode()
                : 0);
        result = 37
                * result
                + ((null != secondarySerialType) ? secondarySerialType.hashCode()
                : 0);
        result = 37
                * result
                + ((null != secondarySerialTypeLabel) ? secondarySerialTypeLabel.hashCode()
                : 0);
        result = 37
                * result
                + ((null != reorderQuantity) ? reorderQuantity.hashCode() : 0);
        result = 37
                * result
                + ((null != thresholdLevel) ? thresholdLevel.hashCode() : 0);
        result = 37
                * result
                + ((null != thresholdApplies) ? thresholdApplies.hashCode()
                : 0);
        result = 37
                * result
                + ((null != automaticReorder) ? automaticReorder.hashCode() : 0);
        result = 37
                * result
                + ((null != availableToPurchaseOrder) ? availableToPurchaseOrder.hashCode()
                : 0);
        result = 37 * result + ((null != storageId) ? storageId.hashCode() : 0);
        result = 37
                * result
                + ((null != detailedDescription) ? detailedDescription.hashCode()
                : 0);
        result = 37 * result + ((null != FCCID) ? FCCID.hashCode() : 0);
        result = 37 * result + ((null != hacMTypeFlag) ? hacMTypeFlag.hashCode()
                : 0);
        result = 37 * result + ((null != hacTTypeFlag) ? hacTTypeFlag.hashCode()
                : 0);
        result = 37 * result + ((null != bands) ? bands.hashCode() : 0);
        result = 37 * result + ((null != wifiFlag) ? wifiFlag.hashCode() : 0);
        result = 37 * result + ((null != startDate) ? startDate.hashCode() : 0);
        result = 37 * result + ((null != endDate) ? endDate.hashCode() : 0);
        result = 37
                * result
                + ((null != lastReceivedTime) ? lastReceivedTime.hashCode() : 0);
        result = 37 * result + ((null != lastSoldTime) ? lastSoldTime.hashCode()
                : 0);
        result = 37
                * result
                + ((null != estimatedQuantityOnHand) ? estimatedQuantityOnHand.hashCode()
                : 0);
        result = 37
                * result
                + ((null != maxInstallments) ? maxInstallments.hashCode() : 0);
        result = 37
                * result
                + ((null != paymentsBeforeUpgrade) ? paymentsBeforeUpgrade.hashCode()
                : 0);
        result = 37
                * result
                + ((null != percentPaidBeforeUpgrade) ? percentPaidBeforeUpgrade.hashCode()
                : 0);
        result = 37
                * result
                + ((null != installmentInterestRate) ? installmentInterestRate.hashCode()
                : 0);
        result = 37 * result + ((null != updatedBy) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((null != updatedDate) ? updatedDate.hashCode()
                : 0);
        result = 37 * result + ((null != deleted) ? deleted.hashCode() : 0);
        result = 37 * result + ((null != deletedBy) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((null != deletedDate) ? deletedDate.hashCode()
                : 0);
        return result;
    }

    private static Collection wrapCollection(Collection input) {
        return java.util.Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return java.util.Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input) {
        return java.util.Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return java.util.Collections.unmodifiableSet(input);
    }

    /**
     * A getter-only view bound to the enclosing UnitValue. As an inner class it holds a reference
     * to that instance, so serializing a view also serializes the whole UnitValue it wraps.
     */
    private final class ReadOnlyUnitValue implements Cloneable, java.io.Serializable {

        /**
         * Every getter goes through this, so the view always reflects the outer value's current
         * state rather than its state when the view was made.
         */
        private UnitValue underlying() {
            return UnitValue.this;
        }

        public java.lang.Integer getUnitId() {
            return underlying().unitId;
        }

        public java.lang.Integer getCompanyId() {
            return underlying().companyId;
        }

        public java.lang.String getUnitCode() {
            return underlying().unitCode;
        }

        public java.lang.String getDescription() {
            return underlying().description;
        }

        public java.lang.Integer getCategoryId() {
            return underlying().categoryId;
        }

        public java.lang.String getUPC() {
            return underlying().UPC;
        }

        public java.lang.String getManufacturer() {
            return underlying().manufacturer;
        }

        public java.lang.String getModel() {
            return underlying().model;
        }

        public java.lang.String getDepartmentNumber() {
            return underlying().departmentNumber;
        }

        public java.math.BigDecimal getGLAccount() {
            return underlying().GLAccount;
        }

        public java.math.BigDecimal getGLSubAccount() {
            return underlying().GLSubAccount;
        }

        public java.lang.String getDefaultPrepayItem() {
            return underlying().defaultPrepayItem;
        }

        public java.lang.Boolean getRequireSerialNumber() {
            return underlying().requireSerialNumber;
        }

        public java.lang.Boolean getSerialized() {
            return underlying().serialized;
        }

        public java.lang.Boolean getVirtual() {
            return underlying().virtual;
        }

        public java.lang.Boolean getRequireSecondarySerialNumber() {
            return underlying().requireSecondarySerialNumber;
        }

        public java.lang.Integer getSecondarySerialType() {
            return underlying().secondarySerialType;
        }

        public java.lang.String getSecondarySerialTypeLabel() {
            return underlying().secondarySerialTypeLabel;
        }

        public java.lang.Integer getReorderQuantity() {
            return underlying().reorderQuantity;
        }

        public java.lang.Integer getThresholdLevel() {
            return underlying().thresholdLevel;
        }

        public java.lang.String getThresholdApplies() {
            return underlying().thresholdApplies;
        }

        public java.lang.Boolean getAutomaticReorder() {
            return underlying().automaticReorder;
        }

        public java.lang.Boolean getAvailableToPurchaseOrder() {
            return underlying().availableToPurchaseOrder;
        }

        public java.lang.Integer getStorageId() {
            return underlying().storageId;
        }

        public java.lang.String getDetailedDescription() {
            return underlying().detailedDescription;
        }

        public java.lang.String getFCCID() {
            return underlying().FCCID;
        }

        public java.lang.String getHacMTypeFlag() {
            return underlying().hacMTypeFlag;
        }

        public java.lang.String getHacTTypeFlag() {
            return underlying().hacTTypeFlag;
        }

        public java.lang.String getBands() {
            return underlying().bands;
        }

        public java.lang.String getWifiFlag() {
            return underlying().wifiFlag;
        }

        public java.util.Date getStartDate() {
            return underlying().startDate;
        }

        public java.util.Date getEndDate() {
            return underlying().endDate;
        }

        public java.sql.Timestamp getLastReceivedTime() {
            return underlying().lastReceivedTime;
        }

        public java.sql.Timestamp getLastSoldTime() {
            return underlying().lastSoldTime;
        }

        public java.lang.Integer getEstimatedQuantityOnHand() {
            return underlying().estimatedQuantityOnHand;
        }

        public java.lang.Integer getMaxInstallments() {
            return underlying().maxInstallments;
        }

        public java.lang.Integer getPaymentsBeforeUpgrade() {
            return underlying().paymentsBeforeUpgrade;
        }

        public java.math.BigDecimal getPercentPaidBeforeUpgrade() {
            return underlying().percentPaidBeforeUpgrade;
        }

        public java.math.BigDecimal getInstallmentInterestRate() {
            return underlying().installmentInterestRate;
        }

        public java.lang.Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        public java.lang.Boolean getDeleted() {
            return underlying().deleted;
        }

        public java.lang.Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        public java.util.Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * The view's hash is the wrapped value's hash times 101, so views of equal values hash
         * equal, as equals below requires. Example: a wrapped hash of 23460 gives 2369460. Large
         * products wrap around as int arithmetic does.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * A view is never equal to a plain UnitValue, only to another view. The cast picks the
         * ReadOnlyUnitValue overload instead of calling this method again.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyUnitValue) {
                return this.equals((ReadOnlyUnitValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views are equal when their wrapped values are equal by equals(UnitValue), so two
         * views of the same instance are always equal.
         */
        public boolean equals(ReadOnlyUnitValue that) {
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }

}
