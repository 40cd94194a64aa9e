package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for a data service rate entry.
 */
public class DataServiceRatesValue extends AbstractDataServiceRatesValue
    implements Serializable, Cloneable {
    //------------------------------------
    //   Fields
    //------------------------------------

    /**
     * An item code that identifies the data rating entry.
     */
    private String itemCode;
    /**
     * Each HasBeenSet flag starts false and becomes true when its setter, either non-default
     * constructor, or setPrimaryKey for recordId writes the field. This happens whether the value
     * is null or unchanged. Nothing in this class turns a flag back to false, and clone copies the
     * flags as they stand.
     */
    private boolean itemCodeHasBeenSet = false;

    /**
     * Network interface string from the CDR.
     */
    private String APNNetworkInterface;
    private boolean APNNetworkInterfaceHasBeenSet = false;

    /**
     * Operator interface string from the CDR.
     */
    private String APNOperatorInterface;
    private boolean APNOperatorInterfaceHasBeenSet = false;

    /**
     * Direction indicator for the billing description.
     */
    private String callDirectionIndicator;
    private boolean callDirectionIndicatorHasBeenSet = false;

    /**
     * End user description to be displayed on the bill.
     */
    private String billingDescription;
    private boolean billingDescriptionHasBeenSet = false;

    /**
     * The measured unit used to show on bill (e.g KiloBytes, MB, GB)
     */
    private String quantityType;
    private boolean quantityTypeHasBeenSet = false;

    /**
     * The quantity unit at which to round up the aggregate data usage before applying the rate charge.
     */
    private String roundingUsage;
    private boolean roundingUsageHasBeenSet = false;

    /**
     * Rate to be charged for period 1.
     */
    private BigDecimal rate1;
    private boolean rate1HasBeenSet = false;

    /**
     * Rate to be charged for period 2.
     */
    private BigDecimal rate2;
    private boolean rate2HasBeenSet = false;

    /**
     * Rate to be charged for period 3.
     */
    private BigDecimal rate3;
    private boolean rate3HasBeenSet = false;

    /**
     * Rate to be charged for period 4.
     */
    private BigDecimal rate4;
    private boolean rate4HasBeenSet = false;

    /**
     * Rate to be charged for period 5.
     */
    private BigDecimal rate5;
    private boolean rate5HasBeenSet = false;

    /**
     * Rate to be charged for period 6.
     */
    private BigDecimal rate6;
    private boolean rate6HasBeenSet = false;

    /**
     * Rate to be charged for period 7.
     */
    private BigDecimal rate7;
    private boolean rate7HasBeenSet = false;

    /**
     * Rate to be charged for period 8.
     */
    private BigDecimal rate8;
    private boolean rate8HasBeenSet = false;

    /**
     * Rate to be charged for period 9.
     */
    private BigDecimal rate9;
    private boolean rate9HasBeenSet = false;

    /**
     * The minimum amount to be charged for data usage.
     */
    private BigDecimal minimumAmount;
    private boolean minimumAmountHasBeenSet = false;

    /**
     * Controls whether rate periods are combined or split.
     */
    private String combineOrSplitRatePeriod;
    private boolean combineOrSplitRatePeriodHasBeenSet = false;

    /**
     * The method used to aggregate the data usage records.
     */
    private String dataShareMethod;
    private boolean dataShareMethodHasBeenSet = false;

    /**
     * The item will or won't be taxed.
     */
    private String taxExempt;
    private boolean taxExemptHasBeenSet = false;

    /**
     * Contains the miscellaneous code for the tax implications of an item or service.
     */
    private String miscellaneousTaxCode1;
    private boolean miscellaneousTaxCode1HasBeenSet = false;

    /**
     * Slots 2 to 14 hold further tax codes. Every method below handles them exactly like
     * miscellaneousTaxCode1: stored as given, compared with String.equals, and folded into
     * hashCode.
     */
    private String miscellaneousTaxCode2;
    private boolean miscellaneousTaxCode2HasBeenSet = false;

    private String miscellaneousTaxCode3;
    private boolean miscellaneousTaxCode3HasBeenSet = false;

    private String miscellaneousTaxCode4;
    private boolean miscellaneousTaxCode4HasBeenSet = false;

    private String miscellaneousTaxCode5;
    private boolean miscellaneousTaxCode5HasBeenSet = false;

    private String miscellaneousTaxCode6;
    private boolean miscellaneousTaxCode6HasBeenSet = false;

    private String miscellaneousTaxCode7;
    private boolean miscellaneousTaxCode7HasBeenSet = false;

    private String miscellaneousTaxCode8;
    private boolean miscellaneousTaxCode8HasBeenSet = false;

    private String miscellaneousTaxCode9;
    private boolean miscellaneousTaxCode9HasBeenSet = false;

    private String miscellaneousTaxCode10;
    private boolean miscellaneousTaxCode10HasBeenSet = false;

    private String miscellaneousTaxCode11;
    private boolean miscellaneousTaxCode11HasBeenSet = false;

    private String miscellaneousTaxCode12;
    private boolean miscellaneousTaxCode12HasBeenSet = false;

    private String miscellaneousTaxCode13;
    private boolean miscellaneousTaxCode13HasBeenSet = false;

    private String miscellaneousTaxCode14;
    private boolean miscellaneousTaxCode14HasBeenSet = false;

    /**
     * The record id for the record.
     */
    private Integer recordId;
    /**
     * This flag is the only input to hasIdentity().
     */
    private boolean recordIdHasBeenSet = false;

    /**
     * Indicates whether or not to charge this rate of any usage or just if there was usage.
     */
    private String dailyUseChargeItem;
    private boolean dailyUseChargeItemHasBeenSet = false;

    /**
     * User who last updated the record.
     */
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    /**
     * Date of last update to record.
     */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * Whether or not the row is marked as deleted.
     */
    private Boolean deleted;
    /**
     * Boolean rather than boolean, so the field can be null as well as TRUE or FALSE. getDeleted()
     * can return null, and unboxing that result into a boolean throws NullPointerException.
     */
    private boolean deletedHasBeenSet = false;

    /**
     * User who deleted the record.
     */
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    /**
     * Date the record was deleted.
     */
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * The primary key for the record stored in an attribute for easy access.
     */
    private Integer primaryKey;

    //------------------------------------
    //   Constructors
    //------------------------------------

    /**
     * Constructor
     */
    public DataServiceRatesValue() {
        // default constructor nothing required
    }

    /**
     * Constructor attribute values.
     */
    public DataServiceRatesValue(String itemCode,
                                 String APNNetworkInterface,
                                 String APNOperatorInterface,
                                 String callDirectionIndicator,
                                 String billingDescription,
                                 String quantityType,
                                 String roundingUsage,
                                 BigDecimal rate1,
                                 BigDecimal rate2,
                                 BigDecimal rate3,
                                 BigDecimal rate4,
                                 BigDecimal rate5,
                                 BigDecimal rate6,
                                 BigDecimal rate7,
                                 BigDecimal rate8,
                                 BigDecimal rate9,
                                 BigDecimal minimumAmount,
                                 String combineOrSplitRatePeriod,
                                 String dataShareMethod,
                                 String taxExempt,
                                 String miscellaneousTaxCode1,
                                 String miscellaneousTaxCode2,
                                 String miscellaneousTaxCode3,
                                 String miscellaneousTaxCode4,
                                 String miscellaneousTaxCode5,
                                 String miscellaneousTaxCode6,
                                 String miscellaneousTaxCode7,
                                 String miscellaneousTaxCode8,
                                 String miscellaneousTaxCode9,
                                 String miscellaneousTaxCode10,
                                 String miscellaneousTaxCode11,
                                 String miscellaneousTaxCode12,
                                 String miscellaneousTaxCode13,
                                 String miscellaneousTaxCode14,
                                 Integer recordId,
                                 String dailyUseChargeItem,
                                 Integer updatedBy,
                                 Date updatedDate,
                                 Boolean deleted,
                                 Integer deletedBy,
                                 Date deletedDate
    ) {
        // Every attribute goes through its setter, so every HasBeenSet flag is true once this
        // constructor returns, even for arguments that were null.
        this.setItemCode(itemCode);
        this.setAPNNetworkInterface(APNNetworkInterface);
        this.setAPNOperatorInterface(APNOperatorInterface);
        this.setCallDirectionIndicator(callDirectionIndicator);
        this.setBillingDescription(billingDescription);
        this.setQuantityType(quantityType);
        this.setRoundingUsage(roundingUsage);
        this.setRate1(rate1);
        this.setRate2(rate2);
        this.setRate3(rate3);
        this.setRate4(rate4);
        this.setRate5(rate5);
        this.setRate6(rate6);
        this.setRate7(rate7);
        this.setRate8(rate8);
        this.setRate9(rate9);
        this.setMinimumAmount(minimumAmount);
        this.setCombineOrSplitRatePeriod(combineOrSplitRatePeriod);
        this.setDataShareMethod(dataShareMethod);
        this.setTaxExempt(taxExempt);
        this.setMiscellaneousTaxCode1(miscellaneousTaxCode1);
        this.setMiscellaneousTaxCode2(miscellaneousTaxCode2);
        this.setMiscellaneousTaxCode3(miscellaneousTaxCode3);
        this.setMiscellaneousTaxCode4(miscellaneousTaxCode4);
        this.setMiscellaneousTaxCode5(miscellaneousTaxCode5);
        this.setMiscellaneousTaxCode6(miscellaneousTaxCode6);
        this.setMiscellaneousTaxCode7(miscellaneousTaxCode7);
        this.setMiscellaneousTaxCode8(miscellaneousTaxCode8);
        this.setMiscellaneousTaxCode9(miscellaneousTaxCode9);
        this.setMiscellaneousTaxCode10(miscellaneousTaxCode10);
        this.setMiscellaneousTaxCode11(miscellaneousTaxCode11);
        this.setMiscellaneousTaxCode12(miscellaneousTaxCode12);
        this.setMiscellaneousTaxCode13(miscellaneousTaxCode13);
        this.setMiscellaneousTaxCode14(miscellaneousTaxCode14);
        this.setRecordId(recordId);
        this.setDailyUseChargeItem(dailyUseChargeItem);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already assigned primaryKey. After this line primaryKey equals recordId,
        // null included.
        this.primaryKey = getRecordId();
    }

    /**
     * Copy constructor, creates a shallow copy of the DataServiceRatesValue argument.
     */
    public DataServiceRatesValue(DataServiceRatesValue otherValue) {
        // A null otherValue throws NullPointerException here, before any field is written. Fields
        // are read directly rather than through getters. Each flag below is forced to true
        // whatever the source's flag was, so the copy reports every attribute as set.
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;

        this.APNNetworkInterface = otherValue.APNNetworkInterface;
        this.APNNetworkInterfaceHasBeenSet = true;

        this.APNOperatorInterface = otherValue.APNOperatorInterface;
        this.APNOperatorInterfaceHasBeenSet = true;

        this.callDirectionIndicator = otherValue.callDirectionIndicator;
        this.callDirectionIndicatorHasBeenSet = true;

        this.billingDescription = otherValue.billingDescription;
        this.billingDescriptionHasBeenSet = true;

        this.quantityType = otherValue.quantityType;
        this.quantityTypeHasBeenSet = true;

        this.roundingUsage = otherValue.roundingUsage;
        this.roundingUsageHasBeenSet = true;

        this.rate1 = otherValue.rate1;
        this.rate1HasBeenSet = true;

        this.rate2 = otherValue.rate2;
        this.rate2HasBeenSet = true;

        this.rate3 = otherValue.rate3;
        this.rate3HasBeenSet = true;

        this.rate4 = otherValue.rate4;
        this.rate4HasBeenSet = true;

        this.rate5 = otherValue.rate5;
        this.rate5HasBeenSet = true;

        this.rate6 = otherValue.rate6;
        this.rate6HasBeenSet = true;

        this.rate7 = otherValue.rate7;
        this.rate7HasBeenSet = true;

        this.rate8 = otherValue.rate8;
        this.rate8HasBeenSet = true;

        this.rate9 = otherValue.rate9;
        this.rate9HasBeenSet = true;

        this.minimumAmount = otherValue.minimumAmount;
        this.minimumAmountHasBeenSet = true;

        this.combineOrSplitRatePeriod = otherValue.combineOrSplitRatePeriod;
        this.combineOrSplitRatePeriodHasBeenSet = true;

        this.dataShareMethod = otherValue.dataShareMethod;
        this.dataShareMethodHasBeenSet = true;

        this.taxExempt = otherValue.taxExempt;
        this.taxExemptHasBeenSet = true;

        this.miscellaneousTaxCode1 = otherValue.miscellaneousTaxCode1;
        this.miscellaneousTaxCode1HasBeenSet = true;

        this.miscellaneousTaxCode2 = otherValue.miscellaneousTaxCode2;
        this.miscellaneousTaxCode2HasBeenSet = true;

        this.miscellaneousTaxCode3 = otherValue.miscellaneousTaxCode3;
        this.miscellaneousTaxCode3HasBeenSet = true;

        this.miscellaneousTaxCode4 = otherValue.miscellaneousTaxCode4;
        this.miscellaneousTaxCode4HasBeenSet = true;

        this.miscellaneousTaxCode5 = otherValue.miscellaneousTaxCode5;
        this.miscellaneousTaxCode5HasBeenSet = true;

        this.miscellaneousTaxCode6 = otherValue.miscellaneousTaxCode6;
        this.miscellaneousTaxCode6HasBeenSet = true;

        this.miscellaneousTaxCode7 = otherValue.miscellaneousTaxCode7;
        this.miscellaneousTaxCode7HasBeenSet = true;

        this.miscellaneousTaxCode8 = otherValue.miscellaneousTaxCode8;
        this.miscellaneousTaxCode8HasBeenSet = true;

        this.miscellaneousTaxCode9 = otherValue.miscellaneousTaxCode9;
        this.miscellaneousTaxCode9HasBeenSet = true;

        this.miscellaneousTaxCode10 = otherValue.miscellaneousTaxCode10;
        this.miscellaneousTaxCode10HasBeenSet = true;

        this.miscellaneousTaxCode11 = otherValue.miscellaneousTaxCode11;
        this.miscellaneousTaxCode11HasBeenSet = true;

        this.miscellaneousTaxCode12 = otherValue.miscellaneousTaxCode12;
        this.miscellaneousTaxCode12HasBeenSet = true;

        this.miscellaneousTaxCode13 = otherValue.miscellaneousTaxCode13;
        this.miscellaneousTaxCode13HasBeenSet = true;

        this.miscellaneousTaxCode14 = otherValue.miscellaneousTaxCode14;
        this.miscellaneousTaxCode14HasBeenSet = true;

        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.dailyUseChargeItem = otherValue.dailyUseChargeItem;
        this.dailyUseChargeItemHasBeenSet = true;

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

        // primaryKey is taken from the copied recordId, not from otherValue.primaryKey.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Return the primary key for this row.
     */
    public Integer getPrimaryKey() {
        // Returns the stored key. Every write of recordId keeps this value equal to recordId.
        return this.primaryKey;
    }

    /**
     * Set the primary key for this row.  The primary key attribute
     * is set to the given argument and the secondary key (the
     * recordId attribute) is immediately set with the same value.
     *
     * @param primaryKey the key to use for this row's primary key.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // Going through setRecordId rather than the field also marks recordId as set. After this
        // call hasIdentity() reports true, even when the key passed in is null.
        this.setRecordId(primaryKey);
    }

    //------------------------------------
    //   item_code: getter / setter / tester
    //------------------------------------

    /**
     * An item code that identifies the data rating entry.
     */
    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * An item code that identifies the data rating entry.
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        // Set even when the new value equals the old one, so in practice the flag means written,
        // not changed.
        this.itemCodeHasBeenSet = true;
    }

    /**
     * An item code that identifies the data rating entry.
     *
     * @return true if the itemCode attribute has been set (or changed).
     */
    public boolean itemCodeHasBeenSet() {
        return this.itemCodeHasBeenSet;
    }

    //------------------------------------
    //   apn_network_interface: getter / setter / tester
    //------------------------------------

    /**
     * Network interface string from the CDR.
     */
    public String getAPNNetworkInterface() {
        return this.APNNetworkInterface;
    }

    /**
     * Network interface string from the CDR.
     */
    public void setAPNNetworkInterface(String APNNetworkInterface) {
        this.APNNetworkInterface = APNNetworkInterface;
        this.APNNetworkInterfaceHasBeenSet = true;
    }

    /**
     * Network interface string from the CDR.
     *
     * @return true if the APNNetworkInterface attribute has been set (or changed).
     */
    public boolean APNNetworkInterfaceHasBeenSet() {
        return this.APNNetworkInterfaceHasBeenSet;
    }

    //------------------------------------
    //   apn_operator_interface: getter / setter / tester
    //------------------------------------

    /**
     * Operator interface string from the CDR.
     */
    public String getAPNOperatorInterface() {
        return this.APNOperatorInterface;
    }

    /**
     * Operator interface string from the CDR.
     */
    public void setAPNOperatorInterface(String APNOperatorInterface) {
        this.APNOperatorInterface = APNOperatorInterface;
        this.APNOperatorInterfaceHasBeenSet = true;
    }

    /**
     * Operator interface string from the CDR.
     *
     * @return true if the APNOperatorInterface attribute has been set (or changed).
     */
    public boolean APNOperatorInterfaceHasBeenSet() {
        return this.APNOperatorInterfaceHasBeenSet;
    }

    //------------------------------------
    //   call_direction_indicator: getter / setter / tester
    //------------------------------------

    /**
     * Direction indicator for the billing description.
     */
    public String getCallDirectionIndicator() {
        return this.callDirectionIndicator;
    }

    /**
     * Direction indicator for the billing description.
     */
    public void setCallDirectionIndicator(String callDirectionIndicator) {
        this.callDirectionIndicator = callDirectionIndicator;
        this.callDirectionIndicatorHasBeenSet = true;
    }

    /**
     * Direction indicator for the billing description.
     *
     * @return true if the callDirectionIndicator attribute has been set (or changed).
     */
    public boolean callDirectionIndicatorHasBeenSet() {
        return this.callDirectionIndicatorHasBeenSet;
    }

    //------------------------------------
    //   billing_description: getter / setter / tester
    //------------------------------------

    /**
     * End user description to be displayed on the bill.
     */
    public String getBillingDescription() {
        return this.billingDescription;
    }

    /**
     * End user description to be displayed on the bill.
     */
    public void setBillingDescription(String billingDescription) {
        this.billingDescription = billingDescription;
        this.billingDescriptionHasBeenSet = true;
    }

    /**
     * End user description to be displayed on the bill.
     *
     * @return true if the billingDescription attribute has been set (or changed).
     */
    public boolean billingDescriptionHasBeenSet() {
        return this.billingDescriptionHasBeenSet;
    }

    //------------------------------------
    //   quantity_type: getter / setter / tester
    //------------------------------------

    /**
     * The measured unit used to show on bill (e.g KiloBytes, MB, GB)
     */
    public String getQuantityType() {
        return this.quantityType;
    }

    /**
     * The measured unit used to show on bill (e.g KiloBytes, MB, GB)
     */
    public void setQuantityType(String quantityType) {
        this.quantityType = quantityType;
        this.quantityTypeHasBeenSet = true;
    }

    /**
     * The measured unit used to show on bill (e.g KiloBytes, MB, GB)
     *
     * @return true if the quantityType attribute has been set (or changed).
     */
    public boolean quantityTypeHasBeenSet() {
        return this.quantityTypeHasBeenSet;
    }

    //------------------------------------
    //   rounding_usage: getter / setter / tester
    //------------------------------------

    /**
     * The quantity unit at which to round up the aggregate data usage before applying the rate charge.
     */
    public String getRoundingUsage() {
        return this.roundingUsage;
    }

    /**
     * The quantity unit at which to round up the aggregate data usage before applying the rate charge.
     */
    public void setRoundingUsage(String roundingUsage) {
        this.roundingUsage = roundingUsage;
        this.roundingUsageHasBeenSet = true;
    }

    /**
     * The quantity unit at which to round up the aggregate data usage before applying the rate charge.
     *
     * @return true if the roundingUsage attribute has been set (or changed).
     */
    public boolean roundingUsageHasBeenSet() {
        return this.roundingUsageHasBeenSet;
    }

    //------------------------------------
    //   rate1: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 1.
     */
    public BigDecimal getRate1() {
        return this.rate1;
    }

    /**
     * Rate to be charged for period 1.
     */
    public void setRate1(BigDecimal rate1) {
        this.rate1 = rate1;
        this.rate1HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 1.
     *
     * @return true if the rate1 attribute has been set (or changed).
     */
    public boolean rate1HasBeenSet() {
        return this.rate1HasBeenSet;
    }

    //------------------------------------
    //   rate2: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 2.
     */
    public BigDecimal getRate2() {
        return this.rate2;
    }

    /**
     * Rate to be charged for period 2.
     */
    public void setRate2(BigDecimal rate2) {
        this.rate2 = rate2;
        this.rate2HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 2.
     *
     * @return true if the rate2 attribute has been set (or changed).
     */
    public boolean rate2HasBeenSet() {
        return this.rate2HasBeenSet;
    }

    //------------------------------------
    //   rate3: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 3.
     */
    public BigDecimal getRate3() {
        return this.rate3;
    }

    /**
     * Rate to be charged for period 3.
     */
    public void setRate3(BigDecimal rate3) {
        this.rate3 = rate3;
        this.rate3HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 3.
     *
     * @return true if the rate3 attribute has been set (or changed).
     */
    public boolean rate3HasBeenSet() {
        return this.rate3HasBeenSet;
    }

    //------------------------------------
    //   rate4: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 4.
     */
    public BigDecimal getRate4() {
        return this.rate4;
    }

    /**
     * Rate to be charged for period 4.
     */
    public void setRate4(BigDecimal rate4) {
        this.rate4 = rate4;
        this.rate4HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 4.
     *
     * @return true if the rate4 attribute has been set (or changed).
     */
    public boolean rate4HasBeenSet() {
        return this.rate4HasBeenSet;
    }

    //------------------------------------
    //   rate5: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 5.
     */
    public BigDecimal getRate5() {
        return this.rate5;
    }

    /**
     * Rate to be charged for period 5.
     */
    public void setRate5(BigDecimal rate5) {
        this.rate5 = rate5;
        this.rate5HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 5.
     *
     * @return true if the rate5 attribute has been set (or changed).
     */
    public boolean rate5HasBeenSet() {
        return this.rate5HasBeenSet;
    }

    //------------------------------------
    //   rate6: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 6.
     */
    public BigDecimal getRate6() {
        return this.rate6;
    }

    /**
     * Rate to be charged for period 6.
     */
    public void setRate6(BigDecimal rate6) {
        this.rate6 = rate6;
        this.rate6HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 6.
     *
     * @return true if the rate6 attribute has been set (or changed).
     */
    public boolean rate6HasBeenSet() {
        return this.rate6HasBeenSet;
    }

    //------------------------------------
    //   rate7: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 7.
     */
    public BigDecimal getRate7() {
        return this.rate7;
    }

    /**
     * Rate to be charged for period 7.
     */
    public void setRate7(BigDecimal rate7) {
        this.rate7 = rate7;
        this.rate7HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 7.
     *
     * @return true if the rate7 attribute has been set (or changed).
     */
    public boolean rate7HasBeenSet() {
        return this.rate7HasBeenSet;
    }

    //------------------------------------
    //   rate8: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 8.
     */
    public BigDecimal getRate8() {
        return this.rate8;
    }

    /**
     * Rate to be charged for period 8.
     */
    public void setRate8(BigDecimal rate8) {
        this.rate8 = rate8;
        this.rate8HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 8.
     *
     * @return true if the rate8 attribute has been set (or changed).
     */
    public boolean rate8HasBeenSet() {
        return this.rate8HasBeenSet;
    }

    //------------------------------------
    //   rate9: getter / setter / tester
    //------------------------------------

    /**
     * Rate to be charged for period 9.
     */
    public BigDecimal getRate9() {
        return this.rate9;
    }

    /**
     * Rate to be charged for period 9.
     */
    public void setRate9(BigDecimal rate9) {
        this.rate9 = rate9;
        this.rate9HasBeenSet = true;
    }

    /**
     * Rate to be charged for period 9.
     *
     * @return true if the rate9 attribute has been set (or changed).
     */
    public boolean rate9HasBeenSet() {
        return this.rate9HasBeenSet;
    }

    //------------------------------------
    //   minimum_amount: getter / setter / tester
    //------------------------------------

    /**
     * The minimum amount to be charged for data usage.
     */
    public BigDecimal getMinimumAmount() {
        return this.minimumAmount;
    }

    /**
     * The minimum amount to be charged for data usage.
     */
    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
        this.minimumAmountHasBeenSet = true;
    }

    /**
     * The minimum amount to be charged for data usage.
     *
     * @return true if the minimumAmount attribute has been set (or changed).
     */
    public boolean minimumAmountHasBeenSet() {
        return this.minimumAmountHasBeenSet;
    }

    //------------------------------------
    //   combine_or_split_rate_period: getter / setter / tester
    //------------------------------------

    /**
     * Controls whether rate periods are combined or split.
     */
    public String getCombineOrSplitRatePeriod() {
        return this.combineOrSplitRatePeriod;
    }

    /**
     * Controls whether rate periods are combined or split.
     */
    public void setCombineOrSplitRatePeriod(String combineOrSplitRatePeriod) {
        this.combineOrSplitRatePeriod = combineOrSplitRatePeriod;
        this.combineOrSplitRatePeriodHasBeenSet = true;
    }

    /**
     * Controls whether rate periods are combined or split.
     *
     * @return true if the combineOrSplitRatePeriod attribute has been set (or changed).
     */
    public boolean combineOrSplitRatePeriodHasBeenSet() {
        return this.combineOrSplitRatePeriodHasBeenSet;
    }

    //------------------------------------
    //   data_share_method: getter / setter / tester
    //------------------------------------

    /**
     * The method used to aggregate the data usage records.
     */
    public String getDataShareMethod() {
        return this.dataShareMethod;
    }

    /**
     * The method used to aggregate the data usage records.
     */
    public void setDataShareMethod(String dataShareMethod) {
        this.dataShareMethod = dataShareMethod;
        this.dataShareMethodHasBeenSet = true;
    }

    /**
     * The method used to aggregate the data usage records.
     *
     * @return true if the dataShareMethod attribute has been set (or changed).
     */
    public boolean dataShareMethodHasBeenSet() {
        return this.dataShareMethodHasBeenSet;
    }

    //------------------------------------
    //   tax_exempt: getter / setter / tester
    //------------------------------------

    /**
     * The item will or won't be taxed.
     */
    public String getTaxExempt() {
        return this.taxExempt;
    }

    /**
     * The item will or won't be taxed.
     */
    public void setTaxExempt(String taxExempt) {
        this.taxExempt = taxExempt;
        this.taxExemptHasBeenSet = true;
    }

    /**
     * The item will or won't be taxed.
     *
     * @return true if the taxExempt attribute has been set (or changed).
     */
    public boolean taxExemptHasBeenSet() {
        return this.taxExemptHasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_1: getter / setter / tester
    //------------------------------------

    /**
     * Contains the miscellaneous code for the tax implications of an item or service.
     */
    public String getMiscellaneousTaxCode1() {
        return this.miscellaneousTaxCode1;
    }

    /**
     * Contains the miscellaneous code for the tax implications of an item or service.
     */
    public void setMiscellaneousTaxCode1(String miscellaneousTaxCode1) {
        this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
        this.miscellaneousTaxCode1HasBeenSet = true;
    }

    /**
     * Contains the miscellaneous code for the tax implications of an item or service.
     *
     * @return true if the miscellaneousTaxCode1 attribute has been set (or changed).
     */
    public boolean miscellaneousTaxCode1HasBeenSet() {
        return this.miscellaneousTaxCode1HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_2: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode2() {
        return this.miscellaneousTaxCode2;
    }

    /**
     * Like every other setter here, this marks the slot as set on each call, null included.
     */
    public void setMiscellaneousTaxCode2(String miscellaneousTaxCode2) {
        this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
        this.miscellaneousTaxCode2HasBeenSet = true;
    }

    /**
     * True after any write through the setter or either non-default constructor, even if the value
     * written was null.
     */
    public boolean miscellaneousTaxCode2HasBeenSet() {
        return this.miscellaneousTaxCode2HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_3: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode3() {
        return this.miscellaneousTaxCode3;
    }

    public void setMiscellaneousTaxCode3(String miscellaneousTaxCode3) {
        this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
        this.miscellaneousTaxCode3HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode3HasBeenSet() {
        return this.miscellaneousTaxCode3HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_4: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode4() {
        return this.miscellaneousTaxCode4;
    }

    public void setMiscellaneousTaxCode4(String miscellaneousTaxCode4) {
        this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
        this.miscellaneousTaxCode4HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode4HasBeenSet() {
        return this.miscellaneousTaxCode4HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_5: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode5() {
        return this.miscellaneousTaxCode5;
    }

    public void setMiscellaneousTaxCode5(String miscellaneousTaxCode5) {
        this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
        this.miscellaneousTaxCode5HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode5HasBeenSet() {
        return this.miscellaneousTaxCode5HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_6: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode6() {
        return this.miscellaneousTaxCode6;
    }

    public void setMiscellaneousTaxCode6(String miscellaneousTaxCode6) {
        this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
        this.miscellaneousTaxCode6HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode6HasBeenSet() {
        return this.miscellaneousTaxCode6HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_7: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode7() {
        return this.miscellaneousTaxCode7;
    }

    public void setMiscellaneousTaxCode7(String miscellaneousTaxCode7) {
        this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
        this.miscellaneousTaxCode7HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode7HasBeenSet() {
        return this.miscellaneousTaxCode7HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_8: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode8() {
        return this.miscellaneousTaxCode8;
    }

    public void setMiscellaneousTaxCode8(String miscellaneousTaxCode8) {
        this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
        this.miscellaneousTaxCode8HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode8HasBeenSet() {
        return this.miscellaneousTaxCode8HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_9: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode9() {
        return this.miscellaneousTaxCode9;
    }

    public void setMiscellaneousTaxCode9(String miscellaneousTaxCode9) {
        this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
        this.miscellaneousTaxCode9HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode9HasBeenSet() {
        return this.miscellaneousTaxCode9HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_10: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode10() {
        return this.miscellaneousTaxCode10;
    }

    public void setMiscellaneousTaxCode10(String miscellaneousTaxCode10) {
        this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
        this.miscellaneousTaxCode10HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode10HasBeenSet() {
        return this.miscellaneousTaxCode10HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_11: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode11() {
        return this.miscellaneousTaxCode11;
    }

    public void setMiscellaneousTaxCode11(String miscellaneousTaxCode11) {
        this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
        this.miscellaneousTaxCode11HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode11HasBeenSet() {
        return this.miscellaneousTaxCode11HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_12: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode12() {
        return this.miscellaneousTaxCode12;
    }

    public void setMiscellaneousTaxCode12(String miscellaneousTaxCode12) {
        this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
        this.miscellaneousTaxCode12HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode12HasBeenSet() {
        return this.miscellaneousTaxCode12HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_13: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode13() {
        return this.miscellaneousTaxCode13;
    }

    public void setMiscellaneousTaxCode13(String miscellaneousTaxCode13) {
        this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
        this.miscellaneousTaxCode13HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode13HasBeenSet() {
        return this.miscellaneousTaxCode13HasBeenSet;
    }

    //------------------------------------
    //   miscellaneous_tax_code_14: getter / setter / tester
    //------------------------------------

    public String getMiscellaneousTaxCode14() {
        return this.miscellaneousTaxCode14;
    }

    public void setMiscellaneousTaxCode14(String miscellaneousTaxCode14) {
        this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
        this.miscellaneousTaxCode14HasBeenSet = true;
    }

    public boolean miscellaneousTaxCode14HasBeenSet() {
        return this.miscellaneousTaxCode14HasBeenSet;
    }

    //------------------------------------
    //   record_id: getter / setter / tester
    //------------------------------------

    /**
     * The record id for the record.
     */
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * The record id for the record.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        // Every write of recordId also overwrites primaryKey, so this setter, setPrimaryKey and
        // the all-values constructor all leave the two fields equal. A null recordId clears
        // primaryKey as well.
        this.primaryKey = recordId;
    }

    /**
     * The record id for the record.
     *
     * @return true if the recordId attribute has been set (or changed).
     */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    //------------------------------------
    //   Daily_use_charge_Item: getter / setter / tester
    //------------------------------------

    /**
     * Indicates whether or not to charge this rate of any usage or just if there was usage.
     */
    public String getDailyUseChargeItem() {
        return this.dailyUseChargeItem;
    }

    /**
     * Indicates whether or not to charge this rate of any usage or just if there was usage.
     */
    public void setDailyUseChargeItem(String dailyUseChargeItem) {
        this.dailyUseChargeItem = dailyUseChargeItem;
        this.dailyUseChargeItemHasBeenSet = true;
    }

    /**
     * Indicates whether or not to charge this rate of any usage or just if there was usage.
     *
     * @return true if the dailyUseChargeItem attribute has been set (or changed).
     */
    public boolean dailyUseChargeItemHasBeenSet() {
        return this.dailyUseChargeItemHasBeenSet;
    }

    //------------------------------------
    //   updated_by: getter / setter / tester
    //------------------------------------

    /**
     * User who last updated the record.
     */
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * User who last updated the record.
     */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * User who last updated the record.
     *
     * @return true if the updatedBy attribute has been set (or changed).
     */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    //------------------------------------
    //   updated_date: getter / setter / tester
    //------------------------------------

    /**
     * Date of last update to record.
     */
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * Date of last update to record.
     */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * Date of last update to record.
     *
     * @return true if the updatedDate attribute has been set (or changed).
     */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    //------------------------------------
    //   deleted: getter / setter / tester
    //------------------------------------

    /**
     * Whether or not the row is marked as deleted.
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Whether or not the row is marked as deleted.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        // A null argument is stored as given and still marks the attribute as set.
        this.deletedHasBeenSet = true;
    }

    /**
     * Whether or not the row is marked as deleted.
     *
     * @return true if the deleted attribute has been set (or changed).
     */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    //------------------------------------
    //   deleted_by: getter / setter / tester
    //------------------------------------

    /**
     * User who deleted the record.
     */
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    /**
     * User who deleted the record.
     */
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * User who deleted the record.
     *
     * @return true if the deletedBy attribute has been set (or changed).
     */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    //------------------------------------
    //   deleted_date: getter / setter / tester
    //------------------------------------

    /**
     * Date the record was deleted.
     */
    public Date getDeletedDate() {
        return this.deletedDate;
    }

    /**
     * Date the record was deleted.
     */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * Date the record was deleted.
     *
     * @return true if the deletedDate attribute has been set (or changed).
     */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Render this object as a String (by returning all attributes and their values).
     *
     * @return String rendering of this instance.
     */
    public String toString() {
        // Nulls render as "null". primaryKey and the HasBeenSet flags are left out, so two strings
        // can match for objects whose flags differ. BigDecimal values print through
        // BigDecimal.toString, which may use exponent form such as 1E+3. Dates print in the JVM
        // default time zone. The values come through the getters, so a subclass override of a
        // getter changes this output but not equals or hashCode.
        StringBuffer str = new StringBuffer();
        str.append("{");
        str.append("itemCode=" + this.getItemCode());
        str.append(" APNNetworkInterface=" + this.getAPNNetworkInterface());
        str.append(" APNOperatorInterface=" + this.getAPNOperatorInterface());
        str.append(" callDirectionIndicator=" + this.getCallDirectionIndicator());
        str.append(" billingDescription=" + this.getBillingDescription());
        str.append(" quantityType=" + this.getQuantityType());
        str.append(" roundingUsage=" + this.getRoundingUsage());
        str.append(" rate1=" + this.getRate1());
        str.append(" rate2=" + this.getRate2());
        str.append(" rate3=" + this.getRate3());
        str.append(" rate4=" + this.getRate4());
        str.append(" rate5=" + this.getRate5());
        str.append(" rate6=" + this.getRate6());
        str.append(" rate7=" + this.getRate7());
        str.append(" rate8=" + this.getRate8());
        str.append(" rate9=" + this.getRate9());
        str.append(" minimumAmount=" + this.getMinimumAmount());
        str.append(" combineOrSplitRatePeriod=" + this.getCombineOrSplitRatePeriod());
        str.append(" dataShareMethod=" + this.getDataShareMethod());
        str.append(" taxExempt=" + this.getTaxExempt());
        str.append(" miscellaneousTaxCode1=" + this.getMiscellaneousTaxCode1());
        str.append(" miscellaneousTaxCode2=" + this.getMiscellaneousTaxCode2());
        str.append(" miscellaneousTaxCode3=" + this.getMiscellaneousTaxCode3());
        str.append(" miscellaneousTaxCode4=" + this.getMiscellaneousTaxCode4());
        str.append(" miscellaneousTaxCode5=" + this.getMiscellaneousTaxCode5());
        str.append(" miscellaneousTaxCode6=" + this.getMiscellaneousTaxCode6());
        str.append(" miscellaneousTaxCode7=" + this.getMiscellaneousTaxCode7());
        str.append(" miscellaneousTaxCode8=" + this.getMiscellaneousTaxCode8());
        str.append(" miscellaneousTaxCode9=" + this.getMiscellaneousTaxCode9());
        str.append(" miscellaneousTaxCode10=" + this.getMiscellaneousTaxCode10());
        str.append(" miscellaneousTaxCode11=" + this.getMiscellaneousTaxCode11());
        str.append(" miscellaneousTaxCode12=" + this.getMiscellaneousTaxCode12());
        str.append(" miscellaneousTaxCode13=" + this.getMiscellaneousTaxCode13());
        str.append(" miscellaneousTaxCode14=" + this.getMiscellaneousTaxCode14());
        str.append(" recordId=" + this.getRecordId());
        str.append(" dailyUseChargeItem=" + this.getDailyUseChargeItem());
        str.append(" updatedBy=" + this.getUpdatedBy());
        str.append(" updatedDate=" + this.getUpdatedDate());
        str.append(" deleted=" + this.getDeleted());
        str.append(" deletedBy=" + this.getDeletedBy());
        str.append(" deletedDate=" + this.getDeletedDate());
        str.append("}");
        return (str.toString());
    }

    //------------------------------------
    //   identity methods
    //------------------------------------

    protected boolean hasIdentity() {
        // Identity depends on the flag, not on the value. An instance built by either non-default
        // constructor has identity, and so does one whose setRecordId or setPrimaryKey was called,
        // even if recordId is null.
        return this.recordIdHasBeenSet;
    }

    /**
     * Checks the same 41 fields as equals(DataServiceRatesValue) with the same null handling, and
     * gives the same answer for any other instance of this type. It returns false for null and for
     * any other type. primaryKey and the flags are ignored here as well.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof DataServiceRatesValue) {
            DataServiceRatesValue that = (DataServiceRatesValue) other;
            // The checks always run to the end, but && short-circuits, so once a field differs the
            // remaining equals calls are skipped.
            boolean lEquals = true;
            if (this.itemCode == null) {
                // A null on this side matches only a null on the other side.
                lEquals = lEquals && that.itemCode == null;
            } else {
                lEquals = lEquals && this.itemCode.equals(that.itemCode);
            }
            if (this.APNNetworkInterface == null) {
                lEquals = lEquals && that.APNNetworkInterface == null;
            } else {
                lEquals = lEquals && this.APNNetworkInterface.equals(that.APNNetworkInterface);
            }
            if (this.APNOperatorInterface == null) {
                lEquals = lEquals && that.APNOperatorInterface == null;
            } else {
                lEquals = lEquals && this.APNOperatorInterface.equals(that.APNOperatorInterface);
            }
            if (this.callDirectionIndicator == null) {
                lEquals = lEquals && that.callDirectionIndicator == null;
            } else {
                lEquals = lEquals && this.callDirectionIndicator.equals(that.callDirectionIndicator);
            }
            if (this.billingDescription == null) {
                lEquals = lEquals && that.billingDescription == null;
            } else {
                lEquals = lEquals && this.billingDescription.equals(that.billingDescription);
            }
            if (this.quantityType == null) {
                lEquals = lEquals && that.quantityType == null;
            } else {
                lEquals = lEquals && this.quantityType.equals(that.quantityType);
            }
            if (this.roundingUsage == null) {
                lEquals = lEquals && that.roundingUsage == null;
            } else {
                lEquals = lEquals && this.roundingUsage.equals(that.roundingUsage);
            }
            if (this.rate1 == null) {
                lEquals = lEquals && that.rate1 == null;
            } else {
                lEquals = lEquals && this.rate1.equals(that.rate1);
            }
            if (this.rate2 == null) {
                lEquals = lEquals && that.rate2 == null;
            } else {
                lEquals = lEquals && this.rate2.equals(that.rate2);
            }
            if (this.rate3 == null) {
                lEquals = lEquals && that.rate3 == null;
            } else {
                lEquals = lEquals && this.rate3.equals(that.rate3);
            }
            if (this.rate4 == null) {
                lEquals = lEquals && that.rate4 == null;
            } else {
                lEquals = lEquals && this.rate4.equals(that.rate4);
            }
            if (this.rate5 == null) {
                lEquals = lEquals && that.rate5 == null;
            } else {
                lEquals = lEquals && this.rate5.equals(that.rate5);
            }
            if (this.rate6 == null) {
                lEquals = lEquals && that.rate6 == null;
            } else {
                lEquals = lEquals && this.rate6.equals(that.rate6);
            }
            if (this.rate7 == null) {
                lEquals = lEquals && that.rate7 == null;
            } else {
                lEquals = lEquals && this.rate7.equals(that.rate7);
            }
            if (this.rate8 == null) {
                lEquals = lEquals && that.rate8 == null;
            } else {
                lEquals = lEquals && this.rate8.equals(that.rate8);
            }
            if (this.rate9 == null) {
                lEquals = lEquals && that.rate9 == null;
            } else {
                lEquals = lEquals && this.rate9.equals(that.rate9);
            }
            if (this.minimumAmount == null) {
                lEquals = lEquals && that.minimumAmount == null;
            } else {
                lEquals = lEquals && this.minimumAmount.equals(that.minimumAmount);
            }
            if (this.combineOrSplitRatePeriod == null) {
                lEquals = lEquals && that.combineOrSplitRatePeriod == null;
            } else {
                lEquals = lEquals && this.combineOrSplitRatePeriod.equals(that.combineOrSplitRatePeriod);
            }
            if (this.dataShareMethod == null) {
                lEquals = lEquals && that.dataShareMethod == null;
            } else {
                lEquals = lEquals && this.dataShareMethod.equals(that.dataShareMethod);
            }
            if (this.taxExempt == null) {
                lEquals = lEquals && that.taxExempt == null;
            } else {
                lEquals = lEquals && this.taxExempt.equals(that.taxExempt);
            }
            if (this.miscellaneousTaxCode1 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode1 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1);
            }
            if (this.miscellaneousTaxCode2 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode2 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2);
            }
            if (this.miscellaneousTaxCode3 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode3 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3);
            }
            if (this.miscellaneousTaxCode4 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode4 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4);
            }
            if (this.miscellaneousTaxCode5 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode5 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5);
            }
            if (this.miscellaneousTaxCode6 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode6 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6);
            }
            if (this.miscellaneousTaxCode7 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode7 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7);
            }
            if (this.miscellaneousTaxCode8 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode8 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8);
            }
            if (this.miscellaneousTaxCode9 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode9 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9);
            }
            if (this.miscellaneousTaxCode10 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode10 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10);
            }
            if (this.miscellaneousTaxCode11 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode11 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11);
            }
            if (this.miscellaneousTaxCode12 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode12 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12);
            }
            if (this.miscellaneousTaxCode13 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode13 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13);
            }
            if (this.miscellaneousTaxCode14 == null) {
                lEquals = lEquals && that.miscellaneousTaxCode14 == null;
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14);
            }
            if (this.recordId == null) {
                lEquals = lEquals && that.recordId == null;
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.dailyUseChargeItem == null) {
                lEquals = lEquals && that.dailyUseChargeItem == null;
            } else {
                lEquals = lEquals && this.dailyUseChargeItem.equals(that.dailyUseChargeItem);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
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
            // The result reflects every field, because no check returns early.
            return lEquals;
        } else {
            // Also the path for a null argument, since instanceof is false for null.
            return (false);
        }
    }

    /**
     * Return a boolean indicating whether all attributes of this object
     * equal those of the passed in object.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DataServiceRatesValue)) {
            return (false);
        }
        // The cast makes this call pick the equals(DataServiceRatesValue) overload below. Without
        // it the call would resolve to equals(Object) again and recurse until the stack overflows.
        return (this.equals((DataServiceRatesValue) other));
    }

    /**
     * Return a boolean indicating whether all attributes of this object
     * equal those of the passed in argument.
     */
    public boolean equals(DataServiceRatesValue that) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // primaryKey and the HasBeenSet flags take no part, so two instances that differ only
        // there are equal.
        if (this == that) {
            return (true);
        }
        // A null argument returns false before any field is read, so it never causes a
        // NullPointerException.
        if (null == that) {
            return (false);
        }
        // The == test covers both-null and same-reference in one step. Only when the references
        // differ does a single null make the objects unequal; otherwise the values are compared
        // with equals.
        if (!(this.itemCode == that.itemCode)) {
            if (this.itemCode == null || that.itemCode == null) {
                return (false);
            }
            // String.equals is case-sensitive, so item codes "ab" and "AB" make the objects
            // unequal.
            if (!this.itemCode.equals(that.itemCode)) {
                return (false);
            }
        }
        if (!(this.APNNetworkInterface == that.APNNetworkInterface)) {
            if (this.APNNetworkInterface == null || that.APNNetworkInterface == null) {
                return (false);
            }
            if (!this.APNNetworkInterface.equals(that.APNNetworkInterface)) {
                return (false);
            }
        }
        if (!(this.APNOperatorInterface == that.APNOperatorInterface)) {
            if (this.APNOperatorInterface == null || that.APNOperatorInterface == null) {
                return (false);
            }
            if (!this.APNOperatorInterface.equals(that.APNOperatorInterface)) {
                return (false);
            }
        }
        if (!(this.callDirectionIndicator == that.callDirectionIndicator)) {
            if (this.callDirectionIndicator == null || that.callDirectionIndicator == null) {
                return (false);
            }
            if (!this.callDirectionIndicator.equals(that.callDirectionIndicator)) {
                return (false);
            }
        }
        if (!(this.billingDescription == that.billingDescription)) {
            if (this.billingDescription == null || that.billingDescription == null) {
                return (false);
            }
            if (!this.billingDescription.equals(that.billingDescription)) {
                return (false);
            }
        }
        if (!(this.quantityType == that.quantityType)) {
            if (this.quantityType == null || that.quantityType == null) {
                return (false);
            }
            if (!this.quantityType.equals(that.quantityType)) {
                return (false);
            }
        }
        if (!(this.roundingUsage == that.roundingUsage)) {
            if (this.roundingUsage == null || that.roundingUsage == null) {
                return (false);
            }
            if (!this.roundingUsage.equals(that.roundingUsage)) {
                return (false);
            }
        }
        // BigDecimal.equals also compares scale, so rates of 1.5 and 1.50 count as different here.
        // hashCode treats them as different too, which keeps the two methods consistent.
        if (!(this.rate1 == that.rate1)) {
            if (this.rate1 == null || that.rate1 == null) {
                return (false);
            }
            if (!this.rate1.equals(that.rate1)) {
                return (false);
            }
        }
        if (!(this.rate2 == that.rate2)) {
            if (this.rate2 == null || that.rate2 == null) {
                return (false);
            }
            if (!this.rate2.equals(that.rate2)) {
                return (false);
            }
        }
        if (!(this.rate3 == that.rate3)) {
            if (this.rate3 == null || that.rate3 == null) {
                return (false);
            }
            if (!this.rate3.equals(that.rate3)) {
                return (false);
            }
        }
        if (!(this.rate4 == that.rate4)) {
            if (this.rate4 == null || that.rate4 == null) {
                return (false);
            }
            if (!this.rate4.equals(that.rate4)) {
                return (false);
            }
        }
        if (!(this.rate5 == that.rate5)) {
            if (this.rate5 == null || that.rate5 == null) {
                return (false);
            }
            if (!this.rate5.equals(that.rate5)) {
                return (false);
            }
        }
        if (!(this.rate6 == that.rate6)) {
            if (this.rate6 == null || that.rate6 == null) {
                return (false);
            }
            if (!this.rate6.equals(that.rate6)) {
                return (false);
            }
        }
        if (!(this.rate7 == that.rate7)) {
            if (this.rate7 == null || that.rate7 == null) {
                return (false);
            }
            if (!this.rate7.equals(that.rate7)) {
                return (false);
            }
        }
        if (!(this.rate8 == that.rate8)) {
            if (this.rate8 == null || that.rate8 == null) {
                return (false);
            }
            if (!this.rate8.equals(that.rate8)) {
                return (false);
            }
        }
        if (!(this.rate9 == that.rate9)) {
            if (this.rate9 == null || that.rate9 == null) {
                return (false);
            }
            if (!this.rate9.equals(that.rate9)) {
                return (false);
            }
        }
        if (!(this.minimumAmount == that.minimumAmount)) {
            if (this.minimumAmount == null || that.minimumAmount == null) {
                return (false);
            }
            if (!this.minimumAmount.equals(that.minimumAmount)) {
                return (false);
            }
        }
        if (!(this.combineOrSplitRatePeriod == that.combineOrSplitRatePeriod)) {
            if (this.combineOrSplitRatePeriod == null || that.combineOrSplitRatePeriod == null) {
                return (false);
            }
            if (!this.combineOrSplitRatePeriod.equals(that.combineOrSplitRatePeriod)) {
                return (false);
            }
        }
        if (!(this.dataShareMethod == that.dataShareMethod)) {
            if (this.dataShareMethod == null || that.dataShareMethod == null) {
                return (false);
            }
            if (!this.dataShareMethod.equals(that.dataShareMethod)) {
                return (false);
            }
        }
        if (!(this.taxExempt == that.taxExempt)) {
            if (this.taxExempt == null || that.taxExempt == null) {
                return (false);
            }
            if (!this.taxExempt.equals(that.taxExempt)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode1 == that.miscellaneousTaxCode1)) {
            if (this.miscellaneousTaxCode1 == null || that.miscellaneousTaxCode1 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode2 == that.miscellaneousTaxCode2)) {
            if (this.miscellaneousTaxCode2 == null || that.miscellaneousTaxCode2 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode3 == that.miscellaneousTaxCode3)) {
            if (this.miscellaneousTaxCode3 == null || that.miscellaneousTaxCode3 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode4 == that.miscellaneousTaxCode4)) {
            if (this.miscellaneousTaxCode4 == null || that.miscellaneousTaxCode4 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode5 == that.miscellaneousTaxCode5)) {
            if (this.miscellaneousTaxCode5 == null || that.miscellaneousTaxCode5 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode6 == that.miscellaneousTaxCode6)) {
            if (this.miscellaneousTaxCode6 == null || that.miscellaneousTaxCode6 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode7 == that.miscellaneousTaxCode7)) {
            if (this.miscellaneousTaxCode7 == null || that.miscellaneousTaxCode7 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode8 == that.miscellaneousTaxCode8)) {
            if (this.miscellaneousTaxCode8 == null || that.miscellaneousTaxCode8 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode9 == that.miscellaneousTaxCode9)) {
            if (this.miscellaneousTaxCode9 == null || that.miscellaneousTaxCode9 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode10 == that.miscellaneousTaxCode10)) {
            if (this.miscellaneousTaxCode10 == null || that.miscellaneousTaxCode10 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode11 == that.miscellaneousTaxCode11)) {
            if (this.miscellaneousTaxCode11 == null || that.miscellaneousTaxCode11 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode12 == that.miscellaneousTaxCode12)) {
            if (this.miscellaneousTaxCode12 == null || that.miscellaneousTaxCode12 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode13 == that.miscellaneousTaxCode13)) {
            if (this.miscellaneousTaxCode13 == null || that.miscellaneousTaxCode13 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13)) {
                return (false);
            }
        }
        if (!(this.miscellaneousTaxCode14 == that.miscellaneousTaxCode14)) {
            if (this.miscellaneousTaxCode14 == null || that.miscellaneousTaxCode14 == null) {
                return (false);
            }
            if (!this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14)) {
                return (false);
            }
        }
        if (!(this.recordId == that.recordId)) {
            if (this.recordId == null || that.recordId == null) {
                return (false);
            }
            if (!this.recordId.equals(that.recordId)) {
                return (false);
            }
        }
        if (!(this.dailyUseChargeItem == that.dailyUseChargeItem)) {
            if (this.dailyUseChargeItem == null || that.dailyUseChargeItem == null) {
                return (false);
            }
            if (!this.dailyUseChargeItem.equals(that.dailyUseChargeItem)) {
                return (false);
            }
        }
        if (!(this.updatedBy == that.updatedBy)) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return (false);
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return (false);
            }
        }
        if (!(this.updatedDate == that.updatedDate)) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return (false);
            }
            // Date.equals compares the millisecond instant, so two Dates for the same moment are
            // equal even when they are distinct objects.
            if (!this.updatedDate.equals(that.updatedDate)) {
                return (false);
            }
        }
        if (!(this.deleted == that.deleted)) {
            if (this.deleted == null || that.deleted == null) {
                return (false);
            }
            // Boolean.equals compares values, so two separately created TRUE objects are equal.
            if (!this.deleted.equals(that.deleted)) {
                return (false);
            }
        }
        if (!(this.deletedBy == that.deletedBy)) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return (false);
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return (false);
            }
        }
        if (!(this.deletedDate == that.deletedDate)) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return (false);
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return (false);
            }
        }
        // Reached only when all 41 compared fields match.
        return (true);
    }

    /**
     * Return a shallow copy of this instance.
     *
     * @see Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field as it stands, including each HasBeenSet flag and
        // primaryKey. Unlike the copy constructor, the clone therefore keeps the source's flags.
        // References are shared, so both Date fields point at the same Date instances as the
        // original.
        DataServiceRatesValue other = (DataServiceRatesValue) super.clone();
        return (other);
    }

    /**
     * Return a read-only view of this instance.
     */
    public ReadOnlyDataServiceRatesValue getReadOnlyDataServiceRatesValue() {
        // Each call makes a new view. The view reads the live fields of this instance, so later
        // setter calls show through it. Two views from separate calls are distinct objects but
        // compare equal. Outside this class the view's type cannot be named, so callers can hold
        // it only as Object.
        return new ReadOnlyDataServiceRatesValue();
    }

    /**
     * Return a hash code for this object.
     */
    public int hashCode() {
        // Folds the same 41 fields that equals compares, in the same order, so equal instances
        // always hash alike. A null field adds 0. With itemCode and APNNetworkInterface both null,
        // the first two steps give 37 * 17 = 629 and then 37 * 629 = 23273. int arithmetic wraps
        // silently on overflow and the result stays a valid int.
        int result = 17;
        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.APNNetworkInterface != null ? this.APNNetworkInterface.hashCode() : 0);
        result = 37 * result + (this.APNOperatorInterface != null ? this.APNOperatorInterface.hashCode() : 0);
        result = 37 * result + (this.callDirectionIndicator != null ? this.callDirectionIndicator.hashCode() : 0);
        result = 37 * result + (this.billingDescription != null ? this.billingDescription.hashCode() : 0);
        result = 37 * result + (this.quantityType != null ? this.quantityType.hashCode() : 0);
        result = 37 * result + (this.roundingUsage != null ? this.roundingUsage.hashCode() : 0);
        // BigDecimal.hashCode depends on scale, so 2.0 and 2.00 hash differently, matching equals.
        result = 37 * result + (this.rate1 != null ? this.rate1.hashCode() : 0);
        result = 37 * result + (this.rate2 != null ? this.rate2.hashCode() : 0);
        result = 37 * result + (this.rate3 != null ? this.rate3.hashCode() : 0);
        result = 37 * result + (this.rate4 != null ? this.rate4.hashCode() : 0);
        result = 37 * result + (this.rate5 != null ? this.rate5.hashCode() : 0);
        result = 37 * result + (this.rate6 != null ? this.rate6.hashCode() : 0);
        result = 37 * result + (this.rate7 != null ? this.rate7.hashCode() : 0);
        result = 37 * result + (this.rate8 != null ? this.rate8.hashCode() : 0);
        result = 37 * result + (this.rate9 != null ? this.rate9.hashCode() : 0);
        result = 37 * result + (this.minimumAmount != null ? this.minimumAmount.hashCode() : 0);
        result = 37 * result + (this.combineOrSplitRatePeriod != null ? this.combineOrSplitRatePeriod.hashCode() : 0);
        result = 37 * result + (this.dataShareMethod != null ? this.dataShareMethod.hashCode() : 0);
        result = 37 * result + (this.taxExempt != null ? this.taxExempt.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode1 != null ? this.miscellaneousTaxCode1.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode2 != null ? this.miscellaneousTaxCode2.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode3 != null ? this.miscellaneousTaxCode3.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode4 != null ? this.miscellaneousTaxCode4.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode5 != null ? this.miscellaneousTaxCode5.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode6 != null ? this.miscellaneousTaxCode6.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode7 != null ? this.miscellaneousTaxCode7.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode8 != null ? this.miscellaneousTaxCode8.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode9 != null ? this.miscellaneousTaxCode9.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode10 != null ? this.miscellaneousTaxCode10.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode11 != null ? this.miscellaneousTaxCode11.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode12 != null ? this.miscellaneousTaxCode12.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode13 != null ? this.miscellaneousTaxCode13.hashCode() : 0);
        result = 37 * result + (this.miscellaneousTaxCode14 != null ? this.miscellaneousTaxCode14.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.dailyUseChargeItem != null ? this.dailyUseChargeItem.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return (result);
    }

    //------------------------------------
    //   Private helpers
    //------------------------------------

    /** Wrap the given <code>Set</code> so as to synchronize all access to it. */
    private static Set wrapCollection(Set input) {
        // Returns a view backed by input, not a copy. Later changes to input show through, and
        // iterating the result still needs a synchronized block on the returned wrapper.
        return Collections.synchronizedSet(input);
    }

    /** Wrap the given <code>Collection</code> so as to synchronize all access on it. */
    private static Collection wrapCollection(Collection input) {
        // Overloads are chosen by static type. A Set held in a Collection variable comes here, not
        // to the Set version above.
        return Collections.synchronizedCollection(input);
    }

    /** Wrap the given <code>Set</code> to make it unmodifiable. */
    private static Set wrapReadOnly(Set input) {
        // The view is backed by input. Changes made through the original reference remain visible,
        // while writes through the returned view throw UnsupportedOperationException.
        return Collections.unmodifiableSet(input);
    }

    /** Wrap the given <code>Collection</code> to make it unmodifiable. */
    private static Collection wrapReadOnly(Collection input) {
        // Follows the same static-type overload rule as wrapCollection. A Set typed as Collection
        // gets this wrapper, not unmodifiableSet.
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Nested class that represents the read-only version of this value object.
     */
    private final class ReadOnlyDataServiceRatesValue implements Cloneable, Serializable {

        /**
         * Each view keeps a reference to its enclosing instance. That instance stays reachable as
         * long as the view is, and serializing the view also serializes it.
         */
        private DataServiceRatesValue underlying() {
            return DataServiceRatesValue.this;
        }

        public String getItemCode() {
            // Reads the field directly, so a subclass override of getItemCode is bypassed by the
            // view.
            return this.underlying().itemCode;
        }

        public String getAPNNetworkInterface() {
            return this.underlying().APNNetworkInterface;
        }

        public String getAPNOperatorInterface() {
            return this.underlying().APNOperatorInterface;
        }

        public String getCallDirectionIndicator() {
            return this.underlying().callDirectionIndicator;
        }

        public String getBillingDescription() {
            return this.underlying().billingDescription;
        }

        public String getQuantityType() {
            return this.underlying().quantityType;
        }

        public String getRoundingUsage() {
            return this.underlying().roundingUsage;
        }

        public BigDecimal getRate1() {
            return this.underlying().rate1;
        }

        public BigDecimal getRate2() {
            return this.underlying().rate2;
        }

        public BigDecimal getRate3() {
            return this.underlying().rate3;
        }

        public BigDecimal getRate4() {
            return this.underlying().rate4;
        }

        public BigDecimal getRate5() {
            return this.underlying().rate5;
        }

        public BigDecimal getRate6() {
            return this.underlying().rate6;
        }

        public BigDecimal getRate7() {
            return this.underlying().rate7;
        }

        public BigDecimal getRate8() {
            return this.underlying().rate8;
        }

        public BigDecimal getRate9() {
            return this.underlying().rate9;
        }

        public BigDecimal getMinimumAmount() {
            return this.underlying().minimumAmount;
        }

        public String getCombineOrSplitRatePeriod() {
            return this.underlying().combineOrSplitRatePeriod;
        }

        public String getDataShareMethod() {
            return this.underlying().dataShareMethod;
        }

        public String getTaxExempt() {
            return this.underlying().taxExempt;
        }

        public String getMiscellaneousTaxCode1() {
            return this.underlying().miscellaneousTaxCode1;
        }

        public String getMiscellaneousTaxCode2() {
            return this.underlying().miscellaneousTaxCode2;
        }

        public String getMiscellaneousTaxCode3() {
            return this.underlying().miscellaneousTaxCode3;
        }

        public String getMiscellaneousTaxCode4() {
            return this.underlying().miscellaneousTaxCode4;
        }

        public String getMiscellaneousTaxCode5() {
            return this.underlying().miscellaneousTaxCode5;
        }

        public String getMiscellaneousTaxCode6() {
            return this.underlying().miscellaneousTaxCode6;
        }

        public String getMiscellaneousTaxCode7() {
            return this.underlying().miscellaneousTaxCode7;
        }

        public String getMiscellaneousTaxCode8() {
            return this.underlying().miscellaneousTaxCode8;
        }

        public String getMiscellaneousTaxCode9() {
            return this.underlying().miscellaneousTaxCode9;
        }

        public String getMiscellaneousTaxCode10() {
            return this.underlying().miscellaneousTaxCode10;
        }

        public String getMiscellaneousTaxCode11() {
            return this.underlying().miscellaneousTaxCode11;
        }

        public String getMiscellaneousTaxCode12() {
            return this.underlying().miscellaneousTaxCode12;
        }

        public String getMiscellaneousTaxCode13() {
            return this.underlying().miscellaneousTaxCode13;
        }

        public String getMiscellaneousTaxCode14() {
            return this.underlying().miscellaneousTaxCode14;
        }

        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        public String getDailyUseChargeItem() {
            return this.underlying().dailyUseChargeItem;
        }

        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            return this.underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return this.underlying().deleted;
        }

        public Integer getDeletedBy() {
            return this.underlying().deletedBy;
        }

        public Date getDeletedDate() {
            return this.underlying().deletedDate;
        }

        public int hashCode() {
            // The underlying hash is scaled by 101, and int overflow wraps. An underlying hash of
            // 3 gives 303, and a hash of 0 stays 0. Equal underlying objects give equal view
            // hashes, which matches equals below.
            return (101 * this.underlying().hashCode());
        }

        public boolean equals(Object other) {
            // A view can equal only another view, never a DataServiceRatesValue, not even the one
            // it wraps.
            if (other instanceof ReadOnlyDataServiceRatesValue) {
                return (this.equals((ReadOnlyDataServiceRatesValue) other));
            }
            return (false);
        }

        public boolean equals(ReadOnlyDataServiceRatesValue other) {
            if (null == other) {
                return (false);
            }
            // Two views are equal when their underlying objects are equal by value. Two views of
            // the same instance are therefore always equal, and views of different instances with
            // identical fields are equal too.
            return (this.underlying().equals(other.underlying()));
        }
    }
}
