/*
 * Holds one adjustment record as a mutable value object: forty-eight nullable fields covering an
 * item's rate and amount, point-of-sale codes, tax amounts, numbered miscellaneous tax codes and
 * amounts, status, and update and delete audit data. Each field has its own flag, which its setter
 * or a non-default constructor turns on, so callers can tell "never supplied" from "supplied as
 * null". Setting adjustmentId through its setter, setPrimaryKey or a constructor keeps primaryKey
 * equal to it, and hasIdentity reports whether adjustmentId was ever set. equals, isIdentical and
 * hashCode all work over the same forty-eight fields and ignore the flags and primaryKey, while a
 * private inner view exposes live getters only.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Every value field is an object type, so any of them can hold null, and a stored null is
 * different from a value never supplied; only the matching HasBeenSet flag tells the two apart.
 * For example, setStatus(null) leaves getStatus() returning null but statusHasBeenSet() returning
 * true, while a default-constructed instance returns null from getStatus() with the flag still
 * false. The class is Cloneable and Serializable, and extends AbstractAdjustmentValue, whose
 * contents are not relied on by any method here.
 */
public class AdjustmentValue
    extends AbstractAdjustmentValue
    implements Serializable, Cloneable {

    /**
     * Each value field below is followed by a boolean flag that starts false. Only the field's
     * setter and the two non-default constructors turn a flag on, and nothing in this class ever
     * turns one back off. A flag therefore records that a value was supplied at some point, not
     * that the current value is non-null.
     */
    private Integer batchId;
    /**
     * Indicates whether the batchId has been set.
     */
    private boolean batchIdHasBeenSet = false;
    /**
     * adjustmentId doubles as the identity of the record: setAdjustmentId copies every value it
     * receives into primaryKey, and hasIdentity tests this field's flag rather than the value
     * itself.
     */
    private Integer adjustmentId;
    /**
     * Indicates whether the adjustmentId has been set.
     */
    private boolean adjustmentIdHasBeenSet = false;
    private String adjustmentLevel;
    /**
     * Indicates whether the adjustmentLevel has been set.
     */
    private boolean adjustmentLevelHasBeenSet = false;
    private String itemCode;
    /**
     * Indicates whether the itemCode has been set.
     */
    private boolean itemCodeHasBeenSet = false;
    /**
     * itemRate, itemAmount and all the tax amounts are BigDecimal, so equals and hashCode compare
     * them by numeric value and scale together; 2.5 and 2.50 count as different values in this
     * class.
     */
    private BigDecimal itemRate;
    /**
     * Indicates whether the itemRate has been set.
     */
    private boolean itemRateHasBeenSet = false;
    private BigDecimal itemAmount;
    /**
     * Indicates whether the itemAmount has been set.
     */
    private boolean itemAmountHasBeenSet = false;
    /**
     * The three point-of-sale codes are plain strings that are never validated or normalised when
     * set. Equality compares them with String.equals, so it is sensitive to case and surrounding
     * whitespace.
     */
    private String pointOfSaleStateCode;
    /**
     * Indicates whether the pointOfSaleStateCode has been set.
     */
    private boolean pointOfSaleStateCodeHasBeenSet = false;
    private String pointOfSaleCountyCode;
    /**
     * Indicates whether the pointOfSaleCountyCode has been set.
     */
    private boolean pointOfSaleCountyCodeHasBeenSet = false;
    private String pointOfSaleCityCode;
    /**
     * Indicates whether the pointOfSaleCityCode has been set.
     */
    private boolean pointOfSaleCityCodeHasBeenSet = false;
    private String description;
    /**
     * Indicates whether the description has been set.
     */
    private boolean descriptionHasBeenSet = false;
    /**
     * The four tax amounts are stored exactly as supplied. No method here adds them up or derives
     * any of them from itemRate or itemAmount, so keeping them consistent with each other is the
     * caller's job.
     */
    private BigDecimal federalTax;
    /**
     * Indicates whether the federalTax has been set.
     */
    private boolean federalTaxHasBeenSet = false;
    private BigDecimal stateTax;
    /**
     * Indicates whether the stateTax has been set.
     */
    private boolean stateTaxHasBeenSet = false;
    private BigDecimal countyTax;
    /**
     * Indicates whether the countyTax has been set.
     */
    private boolean countyTaxHasBeenSet = false;
    private BigDecimal cityTax;
    /**
     * Indicates whether the cityTax has been set.
     */
    private boolean cityTaxHasBeenSet = false;
    /**
     * The fourteen numbered tax codes here and the fourteen numbered tax amounts further down are
     * independent fields. No method of this class links code N to amount N, so setting one never
     * checks, fills in or clears the other.
     */
    private String miscellaneousTaxCode1;
    /**
     * Indicates whether the miscellaneousTaxCode1 has been set.
     */
    private boolean miscellaneousTaxCode1HasBeenSet = false;
    private String miscellaneousTaxCode2;
    /**
     * Indicates whether the miscellaneousTaxCode2 has been set.
     */
    private boolean miscellaneousTaxCode2HasBeenSet = false;
    private String miscellaneousTaxCode3;
    /**
     * Indicates whether the miscellaneousTaxCode3 has been set.
     */
    private boolean miscellaneousTaxCode3HasBeenSet = false;
    private String miscellaneousTaxCode4;
    /**
     * Indicates whether the miscellaneousTaxCode4 has been set.
     */
    private boolean miscellaneousTaxCode4HasBeenSet = false;
    private String miscellaneousTaxCode5;
    /**
     * Indicates whether the miscellaneousTaxCode5 has been set.
     */
    private boolean miscellaneousTaxCode5HasBeenSet = false;
    private String miscellaneousTaxCode6;
    /**
     * Indicates whether the miscellaneousTaxCode6 has been set.
     */
    private boolean miscellaneousTaxCode6HasBeenSet = false;
    private String miscellaneousTaxCode7;
    /**
     * Indicates whether the miscellaneousTaxCode7 has been set.
     */
    private boolean miscellaneousTaxCode7HasBeenSet = false;
    private String miscellaneousTaxCode8;
    /**
     * Indicates whether the miscellaneousTaxCode8 has been set.
     */
    private boolean miscellaneousTaxCode8HasBeenSet = false;
    private String miscellaneousTaxCode9;
    /**
     * Indicates whether the miscellaneousTaxCode9 has been set.
     */
    private boolean miscellaneousTaxCode9HasBeenSet = false;
    private String miscellaneousTaxCode10;
    /**
     * Indicates whether the miscellaneousTaxCode10 has been set.
     */
    private boolean miscellaneousTaxCode10HasBeenSet = false;
    private String miscellaneousTaxCode11;
    /**
     * Indicates whether the miscellaneousTaxCode11 has been set.
     */
    private boolean miscellaneousTaxCode11HasBeenSet = false;
    private String miscellaneousTaxCode12;
    /**
     * Indicates whether the miscellaneousTaxCode12 has been set.
     */
    private boolean miscellaneousTaxCode12HasBeenSet = false;
    private String miscellaneousTaxCode13;
    /**
     * Indicates whether the miscellaneousTaxCode13 has been set.
     */
    private boolean miscellaneousTaxCode13HasBeenSet = false;
    private String miscellaneousTaxCode14;
    /**
     * Indicates whether the miscellaneousTaxCode14 has been set.
     */
    private boolean miscellaneousTaxCode14HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount1;
    /**
     * Indicates whether the miscellaneousTaxAmount1 has been set.
     */
    private boolean miscellaneousTaxAmount1HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount2;
    /**
     * Indicates whether the miscellaneousTaxAmount2 has been set.
     */
    private boolean miscellaneousTaxAmount2HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount3;
    /**
     * Indicates whether the miscellaneousTaxAmount3 has been set.
     */
    private boolean miscellaneousTaxAmount3HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount4;
    /**
     * Indicates whether the miscellaneousTaxAmount4 has been set.
     */
    private boolean miscellaneousTaxAmount4HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount5;
    /**
     * Indicates whether the miscellaneousTaxAmount5 has been set.
     */
    private boolean miscellaneousTaxAmount5HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount6;
    /**
     * Indicates whether the miscellaneousTaxAmount6 has been set.
     */
    private boolean miscellaneousTaxAmount6HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount7;
    /**
     * Indicates whether the miscellaneousTaxAmount7 has been set.
     */
    private boolean miscellaneousTaxAmount7HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount8;
    /**
     * Indicates whether the miscellaneousTaxAmount8 has been set.
     */
    private boolean miscellaneousTaxAmount8HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount9;
    /**
     * Indicates whether the miscellaneousTaxAmount9 has been set.
     */
    private boolean miscellaneousTaxAmount9HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount10;
    /**
     * Indicates whether the miscellaneousTaxAmount10 has been set.
     */
    private boolean miscellaneousTaxAmount10HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount11;
    /**
     * Indicates whether the miscellaneousTaxAmount11 has been set.
     */
    private boolean miscellaneousTaxAmount11HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount12;
    /**
     * Indicates whether the miscellaneousTaxAmount12 has been set.
     */
    private boolean miscellaneousTaxAmount12HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount13;
    /**
     * Indicates whether the miscellaneousTaxAmount13 has been set.
     */
    private boolean miscellaneousTaxAmount13HasBeenSet = false;
    private BigDecimal miscellaneousTaxAmount14;
    /**
     * Indicates whether the miscellaneousTaxAmount14 has been set.
     */
    private boolean miscellaneousTaxAmount14HasBeenSet = false;
    private String status;
    /**
     * Indicates whether the status has been set.
     */
    private boolean statusHasBeenSet = false;
    /**
     * updatedBy and deletedBy are Integer values that no setter fills in automatically. Changing
     * another field does not touch updatedBy or updatedDate, so the caller must keep them current.
     */
    private Integer updatedBy;
    /**
     * Indicates whether the updatedBy has been set.
     */
    private boolean updatedByHasBeenSet = false;
    /**
     * java.util.Date is mutable, and this class stores, returns and copies it by reference.
     * Calling setTime on a Date after passing it in, or after getting it out, therefore changes
     * this object, any copy made from it, and its hash code.
     */
    private Date updatedDate;
    /**
     * Indicates whether the updatedDate has been set.
     */
    private boolean updatedDateHasBeenSet = false;

    /**
     * deleted is a Boolean rather than a boolean, so it has three states: null, TRUE and FALSE.
     * Equality treats null as matching only null, so a record with deleted null is not equal to
     * one with deleted FALSE.
     */
    private Boolean deleted;
    /**
     * Indicates whether the deleted has been set.
     */
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    /**
     * Indicates whether the deletedBy has been set.
     */
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    /**
     * Indicates whether the deletedDate has been set.
     */
    private boolean deletedDateHasBeenSet = false;

    /**
     * primaryKey has no HasBeenSet flag and is not part of equals, isIdentical, hashCode or
     * toString. It mirrors adjustmentId and is rewritten whenever adjustmentId is set through
     * setAdjustmentId, setPrimaryKey or either non-default constructor.
     */
    private Integer primaryKey;

    /**
     * Default constructor.
     */
    public AdjustmentValue() {
    }

    /**
     * Constructor taking all value fields.
     *
     * @param batchId                    the value for the type Integer 
     * @param adjustmentId               the value for the type Integer 
     * @param adjustmentLevel            the value for the type String 
     * @param itemCode                   the value for the type String 
     * @param itemRate                   the value for the type BigDecimal 
     * @param itemAmount                 the value for the type BigDecimal 
     * @param pointOfSaleStateCode       the value for the type String 
     * @param pointOfSaleCountyCode      the value for the type String 
     * @param pointOfSaleCityCode        the value for the type String 
     * @param description                the value for the type String 
     * @param federalTax                 the value for the type BigDecimal 
     * @param stateTax                   the value for the type BigDecimal 
     * @param countyTax                  the value for the type BigDecimal 
     * @param cityTax                    the value for the type BigDecimal 
     * @param miscellaneousTaxCode1      the value for the type String 
     * @param miscellaneousTaxCode2      the value for the type String 
     * @param miscellaneousTaxCode3      the value for the type String 
     * @param miscellaneousTaxCode4      the value for the type String 
     * @param miscellaneousTaxCode5      the value for the type String 
     * @param miscellaneousTaxCode6      the value for the type String 
     * @param miscellaneousTaxCode7      the value for the type String 
     * @param miscellaneousTaxCode8      the value for the type String 
     * @param miscellaneousTaxCode9      the value for the type String 
     * @param miscellaneousTaxCode10     the value for the type String 
     * @param miscellaneousTaxCode11     the value for the type String 
     * @param miscellaneousTaxCode12     the value for the type String 
     * @param miscellaneousTaxCode13     the value for the type String 
     * @param miscellaneousTaxCode14     the value for the type String 
     * @param miscellaneousTaxAmount1    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount2    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount3    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount4    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount5    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount6    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount7    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount8    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount9    the value for the type BigDecimal 
     * @param miscellaneousTaxAmount10   the value for the type BigDecimal 
     * @param miscellaneousTaxAmount11   the value for the type BigDecimal 
     * @param miscellaneousTaxAmount12   the value for the type BigDecimal 
     * @param miscellaneousTaxAmount13   the value for the type BigDecimal 
     * @param miscellaneousTaxAmount14   the value for the type BigDecimal 
     * @param status                     the value for the type String 
     * @param updatedBy                  the value for the type Integer 
     * @param updatedDate                the value for the type Date 
     * @param deleted                    the value for the type Boolean 
     * @param deletedBy                  the value for the type Integer 
     * @param deletedDate                the value for the type Date 
     */
    public AdjustmentValue(
        Integer batchId,
        Integer adjustmentId,
        String adjustmentLevel,
        String itemCode,
        BigDecimal itemRate,
        BigDecimal itemAmount,
        String pointOfSaleStateCode,
        String pointOfSaleCountyCode,
        String pointOfSaleCityCode,
        String description,
        BigDecimal federalTax,
        BigDecimal stateTax,
        BigDecimal countyTax,
        BigDecimal cityTax,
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
        BigDecimal miscellaneousTaxAmount1,
        BigDecimal miscellaneousTaxAmount2,
        BigDecimal miscellaneousTaxAmount3,
        BigDecimal miscellaneousTaxAmount4,
        BigDecimal miscellaneousTaxAmount5,
        BigDecimal miscellaneousTaxAmount6,
        BigDecimal miscellaneousTaxAmount7,
        BigDecimal miscellaneousTaxAmount8,
        BigDecimal miscellaneousTaxAmount9,
        BigDecimal miscellaneousTaxAmount10,
        BigDecimal miscellaneousTaxAmount11,
        BigDecimal miscellaneousTaxAmount12,
        BigDecimal miscellaneousTaxAmount13,
        BigDecimal miscellaneousTaxAmount14,
        String status,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate) {
        // Every argument goes through its setter rather than a direct assignment, so every flag
        // ends up true even where the argument is null. A record built this way always reports all
        // forty-eight fields as set.
        this.setBatchId(batchId);
        // setAdjustmentId also copies the id into primaryKey, so the key is already in place
        // before the remaining setters run.
        this.setAdjustmentId(adjustmentId);
        this.setAdjustmentLevel(adjustmentLevel);
        this.setItemCode(itemCode);
        this.setItemRate(itemRate);
        this.setItemAmount(itemAmount);
        this.setPointOfSaleStateCode(pointOfSaleStateCode);
        this.setPointOfSaleCountyCode(pointOfSaleCountyCode);
        this.setPointOfSaleCityCode(pointOfSaleCityCode);
        this.setDescription(description);
        this.setFederalTax(federalTax);
        this.setStateTax(stateTax);
        this.setCountyTax(countyTax);
        this.setCityTax(cityTax);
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
        this.setMiscellaneousTaxAmount1(miscellaneousTaxAmount1);
        this.setMiscellaneousTaxAmount2(miscellaneousTaxAmount2);
        this.setMiscellaneousTaxAmount3(miscellaneousTaxAmount3);
        this.setMiscellaneousTaxAmount4(miscellaneousTaxAmount4);
        this.setMiscellaneousTaxAmount5(miscellaneousTaxAmount5);
        this.setMiscellaneousTaxAmount6(miscellaneousTaxAmount6);
        this.setMiscellaneousTaxAmount7(miscellaneousTaxAmount7);
        this.setMiscellaneousTaxAmount8(miscellaneousTaxAmount8);
        this.setMiscellaneousTaxAmount9(miscellaneousTaxAmount9);
        this.setMiscellaneousTaxAmount10(miscellaneousTaxAmount10);
        this.setMiscellaneousTaxAmount11(miscellaneousTaxAmount11);
        this.setMiscellaneousTaxAmount12(miscellaneousTaxAmount12);
        this.setMiscellaneousTaxAmount13(miscellaneousTaxAmount13);
        this.setMiscellaneousTaxAmount14(miscellaneousTaxAmount14);
        this.setStatus(status);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Reads back the id just stored, so primaryKey equals adjustmentId on return. Passing 42
        // as adjustmentId gives getPrimaryKey() 42, and passing null gives null.
        this.primaryKey = this.getAdjustmentId();
    }

    /**
     * Copy constructor; marks every field as set.
     */
    public AdjustmentValue(AdjustmentValue otherValue) {
        // Copies each field reference straight from otherValue without calling setters; a null
        // otherValue throws NullPointerException on this first access. Strings, BigDecimals,
        // Integers and Booleans are immutable, but the updatedDate and deletedDate objects end up
        // shared between the source and the copy.
        this.batchId = otherValue.batchId;
        // Each flag is forced to true instead of copied from the source. Copying a
        // default-constructed value therefore gives an object whose getters return null but whose
        // flags are all true, and whose hasIdentity is true.
        this.batchIdHasBeenSet = true;
        this.adjustmentId = otherValue.adjustmentId;
        this.adjustmentIdHasBeenSet = true;
        this.adjustmentLevel = otherValue.adjustmentLevel;
        this.adjustmentLevelHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.itemRate = otherValue.itemRate;
        this.itemRateHasBeenSet = true;
        this.itemAmount = otherValue.itemAmount;
        this.itemAmountHasBeenSet = true;
        this.pointOfSaleStateCode = otherValue.pointOfSaleStateCode;
        this.pointOfSaleStateCodeHasBeenSet = true;
        this.pointOfSaleCountyCode = otherValue.pointOfSaleCountyCode;
        this.pointOfSaleCountyCodeHasBeenSet = true;
        this.pointOfSaleCityCode = otherValue.pointOfSaleCityCode;
        this.pointOfSaleCityCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.federalTax = otherValue.federalTax;
        this.federalTaxHasBeenSet = true;
        this.stateTax = otherValue.stateTax;
        this.stateTaxHasBeenSet = true;
        this.countyTax = otherValue.countyTax;
        this.countyTaxHasBeenSet = true;
        this.cityTax = otherValue.cityTax;
        this.cityTaxHasBeenSet = true;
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
        this.miscellaneousTaxAmount1 = otherValue.miscellaneousTaxAmount1;
        this.miscellaneousTaxAmount1HasBeenSet = true;
        this.miscellaneousTaxAmount2 = otherValue.miscellaneousTaxAmount2;
        this.miscellaneousTaxAmount2HasBeenSet = true;
        this.miscellaneousTaxAmount3 = otherValue.miscellaneousTaxAmount3;
        this.miscellaneousTaxAmount3HasBeenSet = true;
        this.miscellaneousTaxAmount4 = otherValue.miscellaneousTaxAmount4;
        this.miscellaneousTaxAmount4HasBeenSet = true;
        this.miscellaneousTaxAmount5 = otherValue.miscellaneousTaxAmount5;
        this.miscellaneousTaxAmount5HasBeenSet = true;
        this.miscellaneousTaxAmount6 = otherValue.miscellaneousTaxAmount6;
        this.miscellaneousTaxAmount6HasBeenSet = true;
        this.miscellaneousTaxAmount7 = otherValue.miscellaneousTaxAmount7;
        this.miscellaneousTaxAmount7HasBeenSet = true;
        this.miscellaneousTaxAmount8 = otherValue.miscellaneousTaxAmount8;
        this.miscellaneousTaxAmount8HasBeenSet = true;
        this.miscellaneousTaxAmount9 = otherValue.miscellaneousTaxAmount9;
        this.miscellaneousTaxAmount9HasBeenSet = true;
        this.miscellaneousTaxAmount10 = otherValue.miscellaneousTaxAmount10;
        this.miscellaneousTaxAmount10HasBeenSet = true;
        this.miscellaneousTaxAmount11 = otherValue.miscellaneousTaxAmount11;
        this.miscellaneousTaxAmount11HasBeenSet = true;
        this.miscellaneousTaxAmount12 = otherValue.miscellaneousTaxAmount12;
        this.miscellaneousTaxAmount12HasBeenSet = true;
        this.miscellaneousTaxAmount13 = otherValue.miscellaneousTaxAmount13;
        this.miscellaneousTaxAmount13HasBeenSet = true;
        this.miscellaneousTaxAmount14 = otherValue.miscellaneousTaxAmount14;
        this.miscellaneousTaxAmount14HasBeenSet = true;
        this.status = otherValue.status;
        this.statusHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // The same Date instance is now referenced by both objects, so setTime on either one
        // changes both.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // primaryKey is derived from the copied adjustmentId rather than read from
        // otherValue.primaryKey, so the copy's key always matches its own adjustmentId.
        this.primaryKey = this.getAdjustmentId();
    }


    /**
     * Returns null on a default-constructed instance until setPrimaryKey or setAdjustmentId has
     * been called.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets the primary key
     */
    public void setPrimaryKey(Integer primaryKey) {
        // Assigning the field and then calling setAdjustmentId keeps the key and adjustmentId in
        // step, and it marks adjustmentId as set, which makes hasIdentity return true. For
        // example, setPrimaryKey(7) leaves getAdjustmentId() and getPrimaryKey() both returning 7.
        this.primaryKey = primaryKey;
        // setAdjustmentId writes primaryKey again with the same value, so swapping the order of
        // these two statements would not change the result.
        this.setAdjustmentId(primaryKey);
    }


    public Integer getBatchId() {
        return this.batchId;
    }

    /**
     * Stores the value as given, null included, and then raises the flag. Like every setter in
     * this class it does no validation, and the flag cannot be lowered again afterwards.
     */
    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
        this.batchIdHasBeenSet = true;
    }


    /**
     * Indicates whether the batchId has been set
     */
    public boolean batchIdHasBeenSet() {
        // Lets a caller tell whether a null from getBatchId() is an explicit null or a value never
        // supplied.
        return batchIdHasBeenSet;
    }


    public Integer getAdjustmentId() {
        return this.adjustmentId;
    }

    /**
     * Besides storing the id and raising its flag, this setter is what keeps primaryKey in step
     * with adjustmentId for every caller, including setPrimaryKey and the all-fields constructor.
     */
    public void setAdjustmentId(Integer adjustmentId) {
        this.adjustmentId = adjustmentId;
        this.adjustmentIdHasBeenSet = true;
        // Without this assignment getPrimaryKey would keep returning the old key after the id
        // changed. For example, setAdjustmentId(10) followed by setAdjustmentId(11) leaves the key
        // at 11.
        this.primaryKey = adjustmentId;
    }


    /**
     * Indicates whether the adjustmentId has been set
     */
    public boolean adjustmentIdHasBeenSet() {
        // hasIdentity returns this same flag, so it is true after setAdjustmentId(null) even
        // though no id value is present.
        return adjustmentIdHasBeenSet;
    }


    public String getAdjustmentLevel() {
        return this.adjustmentLevel;
    }

    public void setAdjustmentLevel(String adjustmentLevel) {
        this.adjustmentLevel = adjustmentLevel;
        this.adjustmentLevelHasBeenSet = true;
    }


    /**
     * Indicates whether the adjustmentLevel has been set
     */
    public boolean adjustmentLevelHasBeenSet() {
        return adjustmentLevelHasBeenSet;
    }


    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }


    /**
     * Indicates whether the itemCode has been set
     */
    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }


    /**
     * Returns the stored BigDecimal unchanged; since BigDecimal is immutable, a caller cannot
     * alter the stored rate through the returned object.
     */
    public BigDecimal getItemRate() {
        return this.itemRate;
    }

    /**
     * The BigDecimal is kept with whatever scale it was created with. Later equality and hashing
     * depend on that exact scale, not only on the numeric value.
     */
    public void setItemRate(BigDecimal itemRate) {
        this.itemRate = itemRate;
        this.itemRateHasBeenSet = true;
    }


    /**
     * Indicates whether the itemRate has been set
     */
    public boolean itemRateHasBeenSet() {
        return itemRateHasBeenSet;
    }


    public BigDecimal getItemAmount() {
        return this.itemAmount;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
        this.itemAmountHasBeenSet = true;
    }


    /**
     * Indicates whether the itemAmount has been set
     */
    public boolean itemAmountHasBeenSet() {
        return itemAmountHasBeenSet;
    }


    public String getPointOfSaleStateCode() {
        return this.pointOfSaleStateCode;
    }

    public void setPointOfSaleStateCode(String pointOfSaleStateCode) {
        this.pointOfSaleStateCode = pointOfSaleStateCode;
        this.pointOfSaleStateCodeHasBeenSet = true;
    }


    /**
     * Indicates whether the pointOfSaleStateCode has been set
     */
    public boolean pointOfSaleStateCodeHasBeenSet() {
        return pointOfSaleStateCodeHasBeenSet;
    }


    public String getPointOfSaleCountyCode() {
        return this.pointOfSaleCountyCode;
    }

    public void setPointOfSaleCountyCode(String pointOfSaleCountyCode) {
        this.pointOfSaleCountyCode = pointOfSaleCountyCode;
        this.pointOfSaleCountyCodeHasBeenSet = true;
    }


    /**
     * Indicates whether the pointOfSaleCountyCode has been set
     */
    public boolean pointOfSaleCountyCodeHasBeenSet() {
        return pointOfSaleCountyCodeHasBeenSet;
    }


    public String getPointOfSaleCityCode() {
        return this.pointOfSaleCityCode;
    }

    public void setPointOfSaleCityCode(String pointOfSaleCityCode) {
        this.pointOfSaleCityCode = pointOfSaleCityCode;
        this.pointOfSaleCityCodeHasBeenSet = true;
    }


    /**
     * Indicates whether the pointOfSaleCityCode has been set
     */
    public boolean pointOfSaleCityCodeHasBeenSet() {
        return pointOfSaleCityCodeHasBeenSet;
    }


    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }


    /**
     * Indicates whether the description has been set
     */
    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }


    public BigDecimal getFederalTax() {
        return this.federalTax;
    }

    /**
     * No rounding or scale change happens here; the amount is kept exactly as supplied.
     */
    public void setFederalTax(BigDecimal federalTax) {
        this.federalTax = federalTax;
        this.federalTaxHasBeenSet = true;
    }


    /**
     * Indicates whether the federalTax has been set
     */
    public boolean federalTaxHasBeenSet() {
        return federalTaxHasBeenSet;
    }


    public BigDecimal getStateTax() {
        return this.stateTax;
    }

    public void setStateTax(BigDecimal stateTax) {
        this.stateTax = stateTax;
        this.stateTaxHasBeenSet = true;
    }


    /**
     * Indicates whether the stateTax has been set
     */
    public boolean stateTaxHasBeenSet() {
        return stateTaxHasBeenSet;
    }


    public BigDecimal getCountyTax() {
        return this.countyTax;
    }

    public void setCountyTax(BigDecimal countyTax) {
        this.countyTax = countyTax;
        this.countyTaxHasBeenSet = true;
    }


    /**
     * Indicates whether the countyTax has been set
     */
    public boolean countyTaxHasBeenSet() {
        return countyTaxHasBeenSet;
    }


    public BigDecimal getCityTax() {
        return this.cityTax;
    }

    public void setCityTax(BigDecimal cityTax) {
        this.cityTax = cityTax;
        this.cityTaxHasBeenSet = true;
    }


    /**
     * Indicates whether the cityTax has been set
     */
    public boolean cityTaxHasBeenSet() {
        return cityTaxHasBeenSet;
    }


    public String getMiscellaneousTaxCode1() {
        return this.miscellaneousTaxCode1;
    }

    /**
     * Each numbered setter touches only its own field and flag. Calling setMiscellaneousTaxCode1
     * leaves miscellaneousTaxAmount1 and miscellaneousTaxAmount1HasBeenSet unchanged.
     */
    public void setMiscellaneousTaxCode1(String miscellaneousTaxCode1) {
        this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
        this.miscellaneousTaxCode1HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode1 has been set
     */
    public boolean miscellaneousTaxCode1HasBeenSet() {
        return miscellaneousTaxCode1HasBeenSet;
    }


    public String getMiscellaneousTaxCode2() {
        return this.miscellaneousTaxCode2;
    }

    public void setMiscellaneousTaxCode2(String miscellaneousTaxCode2) {
        this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
        this.miscellaneousTaxCode2HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode2 has been set
     */
    public boolean miscellaneousTaxCode2HasBeenSet() {
        return miscellaneousTaxCode2HasBeenSet;
    }


    public String getMiscellaneousTaxCode3() {
        return this.miscellaneousTaxCode3;
    }

    public void setMiscellaneousTaxCode3(String miscellaneousTaxCode3) {
        this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
        this.miscellaneousTaxCode3HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode3 has been set
     */
    public boolean miscellaneousTaxCode3HasBeenSet() {
        return miscellaneousTaxCode3HasBeenSet;
    }


    public String getMiscellaneousTaxCode4() {
        return this.miscellaneousTaxCode4;
    }

    public void setMiscellaneousTaxCode4(String miscellaneousTaxCode4) {
        this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
        this.miscellaneousTaxCode4HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode4 has been set
     */
    public boolean miscellaneousTaxCode4HasBeenSet() {
        return miscellaneousTaxCode4HasBeenSet;
    }


    public String getMiscellaneousTaxCode5() {
        return this.miscellaneousTaxCode5;
    }

    public void setMiscellaneousTaxCode5(String miscellaneousTaxCode5) {
        this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
        this.miscellaneousTaxCode5HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode5 has been set
     */
    public boolean miscellaneousTaxCode5HasBeenSet() {
        return miscellaneousTaxCode5HasBeenSet;
    }


    public String getMiscellaneousTaxCode6() {
        return this.miscellaneousTaxCode6;
    }

    public void setMiscellaneousTaxCode6(String miscellaneousTaxCode6) {
        this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
        this.miscellaneousTaxCode6HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode6 has been set
     */
    public boolean miscellaneousTaxCode6HasBeenSet() {
        return miscellaneousTaxCode6HasBeenSet;
    }


    public String getMiscellaneousTaxCode7() {
        return this.miscellaneousTaxCode7;
    }

    public void setMiscellaneousTaxCode7(String miscellaneousTaxCode7) {
        this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
        this.miscellaneousTaxCode7HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode7 has been set
     */
    public boolean miscellaneousTaxCode7HasBeenSet() {
        return miscellaneousTaxCode7HasBeenSet;
    }


    public String getMiscellaneousTaxCode8() {
        return this.miscellaneousTaxCode8;
    }

    public void setMiscellaneousTaxCode8(String miscellaneousTaxCode8) {
        this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
        this.miscellaneousTaxCode8HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode8 has been set
     */
    public boolean miscellaneousTaxCode8HasBeenSet() {
        return miscellaneousTaxCode8HasBeenSet;
    }


    public String getMiscellaneousTaxCode9() {
        return this.miscellaneousTaxCode9;
    }

    public void setMiscellaneousTaxCode9(String miscellaneousTaxCode9) {
        this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
        this.miscellaneousTaxCode9HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode9 has been set
     */
    public boolean miscellaneousTaxCode9HasBeenSet() {
        return miscellaneousTaxCode9HasBeenSet;
    }


    public String getMiscellaneousTaxCode10() {
        return this.miscellaneousTaxCode10;
    }

    public void setMiscellaneousTaxCode10(String miscellaneousTaxCode10) {
        this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
        this.miscellaneousTaxCode10HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode10 has been set
     */
    public boolean miscellaneousTaxCode10HasBeenSet() {
        return miscellaneousTaxCode10HasBeenSet;
    }


    public String getMiscellaneousTaxCode11() {
        return this.miscellaneousTaxCode11;
    }

    public void setMiscellaneousTaxCode11(String miscellaneousTaxCode11) {
        this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
        this.miscellaneousTaxCode11HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode11 has been set
     */
    public boolean miscellaneousTaxCode11HasBeenSet() {
        return miscellaneousTaxCode11HasBeenSet;
    }


    public String getMiscellaneousTaxCode12() {
        return this.miscellaneousTaxCode12;
    }

    public void setMiscellaneousTaxCode12(String miscellaneousTaxCode12) {
        this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
        this.miscellaneousTaxCode12HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode12 has been set
     */
    public boolean miscellaneousTaxCode12HasBeenSet() {
        return miscellaneousTaxCode12HasBeenSet;
    }


    public String getMiscellaneousTaxCode13() {
        return this.miscellaneousTaxCode13;
    }

    public void setMiscellaneousTaxCode13(String miscellaneousTaxCode13) {
        this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
        this.miscellaneousTaxCode13HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode13 has been set
     */
    public boolean miscellaneousTaxCode13HasBeenSet() {
        return miscellaneousTaxCode13HasBeenSet;
    }


    public String getMiscellaneousTaxCode14() {
        return this.miscellaneousTaxCode14;
    }

    public void setMiscellaneousTaxCode14(String miscellaneousTaxCode14) {
        this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
        this.miscellaneousTaxCode14HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxCode14 has been set
     */
    public boolean miscellaneousTaxCode14HasBeenSet() {
        return miscellaneousTaxCode14HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount1() {
        return this.miscellaneousTaxAmount1;
    }

    /**
     * An amount may be set without its numbered code, and a code without its amount. Nothing
     * checks that a non-null amount has a matching non-null code.
     */
    public void setMiscellaneousTaxAmount1(BigDecimal miscellaneousTaxAmount1) {
        this.miscellaneousTaxAmount1 = miscellaneousTaxAmount1;
        this.miscellaneousTaxAmount1HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount1 has been set
     */
    public boolean miscellaneousTaxAmount1HasBeenSet() {
        return miscellaneousTaxAmount1HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount2() {
        return this.miscellaneousTaxAmount2;
    }

    public void setMiscellaneousTaxAmount2(BigDecimal miscellaneousTaxAmount2) {
        this.miscellaneousTaxAmount2 = miscellaneousTaxAmount2;
        this.miscellaneousTaxAmount2HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount2 has been set
     */
    public boolean miscellaneousTaxAmount2HasBeenSet() {
        return miscellaneousTaxAmount2HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount3() {
        return this.miscellaneousTaxAmount3;
    }

    public void setMiscellaneousTaxAmount3(BigDecimal miscellaneousTaxAmount3) {
        this.miscellaneousTaxAmount3 = miscellaneousTaxAmount3;
        this.miscellaneousTaxAmount3HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount3 has been set
     */
    public boolean miscellaneousTaxAmount3HasBeenSet() {
        return miscellaneousTaxAmount3HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount4() {
        return this.miscellaneousTaxAmount4;
    }

    public void setMiscellaneousTaxAmount4(BigDecimal miscellaneousTaxAmount4) {
        this.miscellaneousTaxAmount4 = miscellaneousTaxAmount4;
        this.miscellaneousTaxAmount4HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount4 has been set
     */
    public boolean miscellaneousTaxAmount4HasBeenSet() {
        return miscellaneousTaxAmount4HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount5() {
        return this.miscellaneousTaxAmount5;
    }

    public void setMiscellaneousTaxAmount5(BigDecimal miscellaneousTaxAmount5) {
        this.miscellaneousTaxAmount5 = miscellaneousTaxAmount5;
        this.miscellaneousTaxAmount5HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount5 has been set
     */
    public boolean miscellaneousTaxAmount5HasBeenSet() {
        return miscellaneousTaxAmount5HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount6() {
        return this.miscellaneousTaxAmount6;
    }

    public void setMiscellaneousTaxAmount6(BigDecimal miscellaneousTaxAmount6) {
        this.miscellaneousTaxAmount6 = miscellaneousTaxAmount6;
        this.miscellaneousTaxAmount6HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount6 has been set
     */
    public boolean miscellaneousTaxAmount6HasBeenSet() {
        return miscellaneousTaxAmount6HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount7() {
        return this.miscellaneousTaxAmount7;
    }

    public void setMiscellaneousTaxAmount7(BigDecimal miscellaneousTaxAmount7) {
        this.miscellaneousTaxAmount7 = miscellaneousTaxAmount7;
        this.miscellaneousTaxAmount7HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount7 has been set
     */
    public boolean miscellaneousTaxAmount7HasBeenSet() {
        return miscellaneousTaxAmount7HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount8() {
        return this.miscellaneousTaxAmount8;
    }

    public void setMiscellaneousTaxAmount8(BigDecimal miscellaneousTaxAmount8) {
        this.miscellaneousTaxAmount8 = miscellaneousTaxAmount8;
        this.miscellaneousTaxAmount8HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount8 has been set
     */
    public boolean miscellaneousTaxAmount8HasBeenSet() {
        return miscellaneousTaxAmount8HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount9() {
        return this.miscellaneousTaxAmount9;
    }

    public void setMiscellaneousTaxAmount9(BigDecimal miscellaneousTaxAmount9) {
        this.miscellaneousTaxAmount9 = miscellaneousTaxAmount9;
        this.miscellaneousTaxAmount9HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount9 has been set
     */
    public boolean miscellaneousTaxAmount9HasBeenSet() {
        return miscellaneousTaxAmount9HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount10() {
        return this.miscellaneousTaxAmount10;
    }

    public void setMiscellaneousTaxAmount10(BigDecimal miscellaneousTaxAmount10) {
        this.miscellaneousTaxAmount10 = miscellaneousTaxAmount10;
        this.miscellaneousTaxAmount10HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount10 has been set
     */
    public boolean miscellaneousTaxAmount10HasBeenSet() {
        return miscellaneousTaxAmount10HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount11() {
        return this.miscellaneousTaxAmount11;
    }

    public void setMiscellaneousTaxAmount11(BigDecimal miscellaneousTaxAmount11) {
        this.miscellaneousTaxAmount11 = miscellaneousTaxAmount11;
        this.miscellaneousTaxAmount11HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount11 has been set
     */
    public boolean miscellaneousTaxAmount11HasBeenSet() {
        return miscellaneousTaxAmount11HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount12() {
        return this.miscellaneousTaxAmount12;
    }

    public void setMiscellaneousTaxAmount12(BigDecimal miscellaneousTaxAmount12) {
        this.miscellaneousTaxAmount12 = miscellaneousTaxAmount12;
        this.miscellaneousTaxAmount12HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount12 has been set
     */
    public boolean miscellaneousTaxAmount12HasBeenSet() {
        return miscellaneousTaxAmount12HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount13() {
        return this.miscellaneousTaxAmount13;
    }

    public void setMiscellaneousTaxAmount13(BigDecimal miscellaneousTaxAmount13) {
        this.miscellaneousTaxAmount13 = miscellaneousTaxAmount13;
        this.miscellaneousTaxAmount13HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount13 has been set
     */
    public boolean miscellaneousTaxAmount13HasBeenSet() {
        return miscellaneousTaxAmount13HasBeenSet;
    }


    public BigDecimal getMiscellaneousTaxAmount14() {
        return this.miscellaneousTaxAmount14;
    }

    public void setMiscellaneousTaxAmount14(BigDecimal miscellaneousTaxAmount14) {
        this.miscellaneousTaxAmount14 = miscellaneousTaxAmount14;
        this.miscellaneousTaxAmount14HasBeenSet = true;
    }


    /**
     * Indicates whether the miscellaneousTaxAmount14 has been set
     */
    public boolean miscellaneousTaxAmount14HasBeenSet() {
        return miscellaneousTaxAmount14HasBeenSet;
    }


    public String getStatus() {
        return this.status;
    }

    /**
     * status is free text to this class. No value is checked against a known set, and equality
     * compares it exactly with String.equals.
     */
    public void setStatus(String status) {
        this.status = status;
        this.statusHasBeenSet = true;
    }


    /**
     * Indicates whether the status has been set
     */
    public boolean statusHasBeenSet() {
        return statusHasBeenSet;
    }


    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }


    /**
     * Indicates whether the updatedBy has been set
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }


    /**
     * Returns the stored Date object itself, not a copy, so changes a caller makes to it show up
     * in this object.
     */
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * The Date reference itself is kept, not a copy. A caller that later calls setTime on the same
     * Date also changes updatedDate here, along with this object's hash code.
     */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }


    /**
     * Indicates whether the updatedDate has been set
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }


    /**
     * May return null as well as TRUE or FALSE. Unboxing a null into a primitive boolean throws
     * NullPointerException, so callers should test for null first.
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Only stores this value; deletedBy and deletedDate are not filled in. For example,
     * setDeleted(Boolean.TRUE) on its own leaves both of them as they were.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }


    /**
     * Indicates whether the deleted has been set
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }


    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }


    /**
     * Indicates whether the deletedBy has been set
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }


    public Date getDeletedDate() {
        return this.deletedDate;
    }

    /**
     * Like updatedDate, this Date is held by reference and takes part in equals and hashCode, so
     * changing it in place changes both results.
     */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }


    /**
     * Indicates whether the deletedDate has been set
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }


    /**
     * Prints the object state
     */
    public String toString() {
        // The buffer is local to this call, so StringBuffer's synchronization has no effect on the
        // output. The text begins with an opening brace.
        StringBuffer str = new StringBuffer("{");

        // Appends every value field in declaration order as name=value, separated by single
        // spaces, and prints null as the word null. For example, batchId 5 with adjustmentId never
        // set makes the text begin "{batchId=5 adjustmentId=null adjustmentLevel=". The flags and
        // primaryKey are left out, so the text cannot tell an unset field from an explicit null.
        str.append("batchId=" + this.getBatchId())
            .append(" adjustmentId=" + this.getAdjustmentId())
            .append(" adjustmentLevel=" + this.getAdjustmentLevel())
            .append(" itemCode=" + this.getItemCode())
            .append(" itemRate=" + this.getItemRate())
            .append(" itemAmount=" + this.getItemAmount())
            .append(" pointOfSaleStateCode=" + this.getPointOfSaleStateCode())
            .append(" pointOfSaleCountyCode=" + this.getPointOfSaleCountyCode())
            .append(" pointOfSaleCityCode=" + this.getPointOfSaleCityCode())
            .append(" description=" + this.getDescription())
            .append(" federalTax=" + this.getFederalTax())
            .append(" stateTax=" + this.getStateTax())
            .append(" countyTax=" + this.getCountyTax())
            .append(" cityTax=" + this.getCityTax())
            .append(" miscellaneousTaxCode1=" + this.getMiscellaneousTaxCode1())
            .append(" miscellaneousTaxCode2=" + this.getMiscellaneousTaxCode2())
            .append(" miscellaneousTaxCode3=" + this.getMiscellaneousTaxCode3())
            .append(" miscellaneousTaxCode4=" + this.getMiscellaneousTaxCode4())
            .append(" miscellaneousTaxCode5=" + this.getMiscellaneousTaxCode5())
            .append(" miscellaneousTaxCode6=" + this.getMiscellaneousTaxCode6())
            .append(" miscellaneousTaxCode7=" + this.getMiscellaneousTaxCode7())
            .append(" miscellaneousTaxCode8=" + this.getMiscellaneousTaxCode8())
            .append(" miscellaneousTaxCode9=" + this.getMiscellaneousTaxCode9())
            .append(" miscellaneousTaxCode10=" + this.getMiscellaneousTaxCode10())
            .append(" miscellaneousTaxCode11=" + this.getMiscellaneousTaxCode11())
            .append(" miscellaneousTaxCode12=" + this.getMiscellaneousTaxCode12())
            .append(" miscellaneousTaxCode13=" + this.getMiscellaneousTaxCode13())
            .append(" miscellaneousTaxCode14=" + this.getMiscellaneousTaxCode14())
            .append(" miscellaneousTaxAmount1=" + this.getMiscellaneousTaxAmount1())
            .append(" miscellaneousTaxAmount2=" + this.getMiscellaneousTaxAmount2())
            .append(" miscellaneousTaxAmount3=" + this.getMiscellaneousTaxAmount3())
            .append(" miscellaneousTaxAmount4=" + this.getMiscellaneousTaxAmount4())
            .append(" miscellaneousTaxAmount5=" + this.getMiscellaneousTaxAmount5())
            .append(" miscellaneousTaxAmount6=" + this.getMiscellaneousTaxAmount6())
            .append(" miscellaneousTaxAmount7=" + this.getMiscellaneousTaxAmount7())
            .append(" miscellaneousTaxAmount8=" + this.getMiscellaneousTaxAmount8())
            .append(" miscellaneousTaxAmount9=" + this.getMiscellaneousTaxAmount9())
            .append(" miscellaneousTaxAmount10=" + this.getMiscellaneousTaxAmount10())
            .append(" miscellaneousTaxAmount11=" + this.getMiscellaneousTaxAmount11())
            .append(" miscellaneousTaxAmount12=" + this.getMiscellaneousTaxAmount12())
            .append(" miscellaneousTaxAmount13=" + this.getMiscellaneousTaxAmount13())
            .append(" miscellaneousTaxAmount14=" + this.getMiscellaneousTaxAmount14())
            .append(" status=" + this.getStatus())
            .append(" updatedBy=" + this.getUpdatedBy())
            .append(" updatedDate=" + this.getUpdatedDate())
            .append(" deleted=" + this.getDeleted())
            .append(" deletedBy=" + this.getDeletedBy())
            .append(" deletedDate=" + this.getDeletedDate());

        // The closing brace follows the last field directly, so the text has no trailing space
        // before it.
        str.append('}');

        return (str.toString());
    }

    /**
     * Indicates whether this value has an identity, i.e. whether the adjustmentId has been set.
     */
    protected boolean hasIdentity() {
        // Tests the flag rather than the value. A value whose adjustmentId was set to null still
        // counts as having an identity, and one built by either non-default constructor always
        // does.
        return this.adjustmentIdHasBeenSet;

    }


    /**
     * Compare all fields of this and the passed in object to determine equality.
     * Fields that are null are considered equal only when both fields are null.
     */
    public boolean isIdentical(Object other) {
        // instanceof is false for null and for unrelated types, so isIdentical(null), or a call
        // with any other kind of object, returns false without comparing fields.
        if (other instanceof AdjustmentValue) {
            final AdjustmentValue that = (AdjustmentValue) other;
            // lEquals starts true and is ANDed with each field's result. Once it turns false, the
            // && skips the remaining equals calls, but each remaining if is still evaluated
            // through to the end.
            boolean lEquals = true;
            // A null on this side matches only a null on the other side.
            if (this.batchId == null) {
                lEquals = lEquals && (that.batchId == null);
            } else {
                // A non-null value is compared with equals, which returns false for a null
                // argument with these field types. A null on only one side therefore always makes
                // the result false. Integer.equals compares int values, so two distinct Integer
                // objects holding the same number match.
                lEquals = lEquals && this.batchId.equals(that.batchId);
            }

            if (this.adjustmentId == null) {
                lEquals = lEquals && (that.adjustmentId == null);
            } else {
                lEquals = lEquals && this.adjustmentId.equals(that.adjustmentId);
            }

            if (this.adjustmentLevel == null) {
                lEquals = lEquals && (that.adjustmentLevel == null);
            } else {
                // String.equals is exact, so codes differing only in letter case or padding do not
                // match.
                lEquals = lEquals && this.adjustmentLevel.equals(that.adjustmentLevel);
            }

            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals && this.itemCode.equals(that.itemCode);
            }

            if (this.itemRate == null) {
                lEquals = lEquals && (that.itemRate == null);
            } else {
                // BigDecimal.equals checks scale as well as value, so an itemRate of 0.10 is not
                // identical to 0.1.
                lEquals = lEquals && this.itemRate.equals(that.itemRate);
            }

            if (this.itemAmount == null) {
                lEquals = lEquals && (that.itemAmount == null);
            } else {
                lEquals = lEquals && this.itemAmount.equals(that.itemAmount);
            }

            if (this.pointOfSaleStateCode == null) {
                lEquals = lEquals && (that.pointOfSaleStateCode == null);
            } else {
                lEquals = lEquals && this.pointOfSaleStateCode.equals(that.pointOfSaleStateCode);
            }

            if (this.pointOfSaleCountyCode == null) {
                lEquals = lEquals && (that.pointOfSaleCountyCode == null);
            } else {
                lEquals = lEquals && this.pointOfSaleCountyCode.equals(that.pointOfSaleCountyCode);
            }

            if (this.pointOfSaleCityCode == null) {
                lEquals = lEquals && (that.pointOfSaleCityCode == null);
            } else {
                lEquals = lEquals && this.pointOfSaleCityCode.equals(that.pointOfSaleCityCode);
            }

            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && this.description.equals(that.description);
            }

            if (this.federalTax == null) {
                lEquals = lEquals && (that.federalTax == null);
            } else {
                lEquals = lEquals && this.federalTax.equals(that.federalTax);
            }

            if (this.stateTax == null) {
                lEquals = lEquals && (that.stateTax == null);
            } else {
                lEquals = lEquals && this.stateTax.equals(that.stateTax);
            }

            if (this.countyTax == null) {
                lEquals = lEquals && (that.countyTax == null);
            } else {
                lEquals = lEquals && this.countyTax.equals(that.countyTax);
            }

            if (this.cityTax == null) {
                lEquals = lEquals && (that.cityTax == null);
            } else {
                lEquals = lEquals && this.cityTax.equals(that.cityTax);
            }

            if (this.miscellaneousTaxCode1 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode1 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1);
            }

            if (this.miscellaneousTaxCode2 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode2 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2);
            }

            if (this.miscellaneousTaxCode3 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode3 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3);
            }

            if (this.miscellaneousTaxCode4 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode4 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4);
            }

            if (this.miscellaneousTaxCode5 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode5 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5);
            }

            if (this.miscellaneousTaxCode6 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode6 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6);
            }

            if (this.miscellaneousTaxCode7 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode7 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7);
            }

            if (this.miscellaneousTaxCode8 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode8 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8);
            }

            if (this.miscellaneousTaxCode9 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode9 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9);
            }

            if (this.miscellaneousTaxCode10 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode10 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10);
            }

            if (this.miscellaneousTaxCode11 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode11 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11);
            }

            if (this.miscellaneousTaxCode12 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode12 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12);
            }

            if (this.miscellaneousTaxCode13 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode13 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13);
            }

            if (this.miscellaneousTaxCode14 == null) {
                lEquals = lEquals && (that.miscellaneousTaxCode14 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14);
            }

            if (this.miscellaneousTaxAmount1 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount1 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount1.equals(that.miscellaneousTaxAmount1);
            }

            if (this.miscellaneousTaxAmount2 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount2 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount2.equals(that.miscellaneousTaxAmount2);
            }

            if (this.miscellaneousTaxAmount3 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount3 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount3.equals(that.miscellaneousTaxAmount3);
            }

            if (this.miscellaneousTaxAmount4 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount4 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount4.equals(that.miscellaneousTaxAmount4);
            }

            if (this.miscellaneousTaxAmount5 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount5 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount5.equals(that.miscellaneousTaxAmount5);
            }

            if (this.miscellaneousTaxAmount6 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount6 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount6.equals(that.miscellaneousTaxAmount6);
            }

            if (this.miscellaneousTaxAmount7 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount7 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount7.equals(that.miscellaneousTaxAmount7);
            }

            if (this.miscellaneousTaxAmount8 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount8 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount8.equals(that.miscellaneousTaxAmount8);
            }

            if (this.miscellaneousTaxAmount9 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount9 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount9.equals(that.miscellaneousTaxAmount9);
            }

            if (this.miscellaneousTaxAmount10 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount10 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount10.equals(that.miscellaneousTaxAmount10);
            }

            if (this.miscellaneousTaxAmount11 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount11 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount11.equals(that.miscellaneousTaxAmount11);
            }

            if (this.miscellaneousTaxAmount12 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount12 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount12.equals(that.miscellaneousTaxAmount12);
            }

            if (this.miscellaneousTaxAmount13 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount13 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount13.equals(that.miscellaneousTaxAmount13);
            }

            if (this.miscellaneousTaxAmount14 == null) {
                lEquals = lEquals && (that.miscellaneousTaxAmount14 == null);
            } else {
                lEquals = lEquals && this.miscellaneousTaxAmount14.equals(that.miscellaneousTaxAmount14);
            }

            if (this.status == null) {
                lEquals = lEquals && (that.status == null);
            } else {
                lEquals = lEquals && this.status.equals(that.status);
            }

            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }

            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                // Date.equals compares millisecond times, so two distinct Date objects for the
                // same instant count as identical.
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }

            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }

            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }

            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            // For these field types this gives the same answer as equals for the same pair. The
            // flags and primaryKey are not compared, so two values that differ only in which
            // fields were marked as set are identical.
            return lEquals;
        } else {
            return (false);
        }
    }


    /**
     * Determine if this and that are equivalent, comparing all fields.
     */
    public boolean equals(Object other) {
        // Rejects null and unrelated types before the cast, so the cast below cannot throw
        // ClassCastException.
        if (!(other instanceof AdjustmentValue)) {
            return false;
        }

        // The cast makes the call resolve to the equals(AdjustmentValue) overload rather than back
        // into this method.
        return (this.equals((AdjustmentValue) other));
    }

    /**
     * Determine if this and that are equivalent, comparing all fields.
     */
    public boolean equals(AdjustmentValue that) {
        // The same reference is equal at once, without walking the forty-eight fields.
        if (this == that) {
            return true;
        }

        // A null reaches this point only when the overload is called directly with a null typed as
        // AdjustmentValue, because equals(Object) already filters null out.
        if (null == that) {
            return false;
        }
        // Every field uses the same pattern. Equal references, including both null, pass at once;
        // otherwise a null on either side fails, and two non-null values are compared with equals.
        // For example, two distinct Integer objects holding 1000 fail the != shortcut but pass
        // equals, so the field matches, and the method returns at the first field that does not.
        if (this.batchId != that.batchId) {
            if ((this.batchId == null) || (that.batchId == null)) {
                return (false);
            }
            if (!this.batchId.equals(that.batchId)) {
                return (false);
            }
        }

        // adjustmentId is compared like any other field. Equality covers the whole record, not
        // just the identity, so two values with the same id but different descriptions are not
        // equal.
        if (this.adjustmentId != that.adjustmentId) {
            if ((this.adjustmentId == null) || (that.adjustmentId == null)) {
                return (false);
            }
            if (!this.adjustmentId.equals(that.adjustmentId)) {
                return (false);
            }
        }

        if (this.adjustmentLevel != that.adjustmentLevel) {
            if ((this.adjustmentLevel == null) || (that.adjustmentLevel == null)) {
                return (false);
            }
            if (!this.adjustmentLevel.equals(that.adjustmentLevel)) {
                return (false);
            }
        }

        if (this.itemCode != that.itemCode) {
            if ((this.itemCode == null) || (that.itemCode == null)) {
                return (false);
            }
            if (!this.itemCode.equals(that.itemCode)) {
                return (false);
            }
        }

        // The scale-sensitive BigDecimal.equals applies here too. This keeps equals consistent
        // with hashCode, because BigDecimal.hashCode also depends on scale.
        if (this.itemRate != that.itemRate) {
            if ((this.itemRate == null) || (that.itemRate == null)) {
                return (false);
            }
            if (!this.itemRate.equals(that.itemRate)) {
                return (false);
            }
        }

        if (this.itemAmount != that.itemAmount) {
            if ((this.itemAmount == null) || (that.itemAmount == null)) {
                return (false);
            }
            if (!this.itemAmount.equals(that.itemAmount)) {
                return (false);
            }
        }

        if (this.pointOfSaleStateCode != that.pointOfSaleStateCode) {
            if ((this.pointOfSaleStateCode == null) || (that.pointOfSaleStateCode == null)) {
                return (false);
            }
            if (!this.pointOfSaleStateCode.equals(that.pointOfSaleStateCode)) {
                return (false);
            }
        }

        if (this.pointOfSaleCountyCode != that.pointOfSaleCountyCode) {
            if ((this.pointOfSaleCountyCode == null) || (that.pointOfSaleCountyCode == null)) {
                return (false);
            }
            if (!this.pointOfSaleCountyCode.equals(that.pointOfSaleCountyCode)) {
                return (false);
            }
        }

        if (this.pointOfSaleCityCode != that.pointOfSaleCityCode) {
            if ((this.pointOfSaleCityCode == null) || (that.pointOfSaleCityCode == null)) {
                return (false);
            }
            if (!this.pointOfSaleCityCode.equals(that.pointOfSaleCityCode)) {
                return (false);
            }
        }

        if (this.description != that.description) {
            if ((this.description == null) || (that.description == null)) {
                return (false);
            }
            if (!this.description.equals(that.description)) {
                return (false);
            }
        }

        if (this.federalTax != that.federalTax) {
            if ((this.federalTax == null) || (that.federalTax == null)) {
                return (false);
            }
            if (!this.federalTax.equals(that.federalTax)) {
                return (false);
            }
        }

        if (this.stateTax != that.stateTax) {
            if ((this.stateTax == null) || (that.stateTax == null)) {
                return (false);
            }
            if (!this.stateTax.equals(that.stateTax)) {
                return (false);
            }
        }

        if (this.countyTax != that.countyTax) {
            if ((this.countyTax == null) || (that.countyTax == null)) {
                return (false);
            }
            if (!this.countyTax.equals(that.countyTax)) {
                return (false);
            }
        }

        if (this.cityTax != that.cityTax) {
            if ((this.cityTax == null) || (that.cityTax == null)) {
                return (false);
            }
            if (!this.cityTax.equals(that.cityTax)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode1 != that.miscellaneousTaxCode1) {
            if ((this.miscellaneousTaxCode1 == null) || (that.miscellaneousTaxCode1 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode2 != that.miscellaneousTaxCode2) {
            if ((this.miscellaneousTaxCode2 == null) || (that.miscellaneousTaxCode2 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode3 != that.miscellaneousTaxCode3) {
            if ((this.miscellaneousTaxCode3 == null) || (that.miscellaneousTaxCode3 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode4 != that.miscellaneousTaxCode4) {
            if ((this.miscellaneousTaxCode4 == null) || (that.miscellaneousTaxCode4 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode5 != that.miscellaneousTaxCode5) {
            if ((this.miscellaneousTaxCode5 == null) || (that.miscellaneousTaxCode5 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode6 != that.miscellaneousTaxCode6) {
            if ((this.miscellaneousTaxCode6 == null) || (that.miscellaneousTaxCode6 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode7 != that.miscellaneousTaxCode7) {
            if ((this.miscellaneousTaxCode7 == null) || (that.miscellaneousTaxCode7 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode8 != that.miscellaneousTaxCode8) {
            if ((this.miscellaneousTaxCode8 == null) || (that.miscellaneousTaxCode8 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode9 != that.miscellaneousTaxCode9) {
            if ((this.miscellaneousTaxCode9 == null) || (that.miscellaneousTaxCode9 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode10 != that.miscellaneousTaxCode10) {
            if ((this.miscellaneousTaxCode10 == null) || (that.miscellaneousTaxCode10 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode11 != that.miscellaneousTaxCode11) {
            if ((this.miscellaneousTaxCode11 == null) || (that.miscellaneousTaxCode11 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode12 != that.miscellaneousTaxCode12) {
            if ((this.miscellaneousTaxCode12 == null) || (that.miscellaneousTaxCode12 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode13 != that.miscellaneousTaxCode13) {
            if ((this.miscellaneousTaxCode13 == null) || (that.miscellaneousTaxCode13 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxCode14 != that.miscellaneousTaxCode14) {
            if ((this.miscellaneousTaxCode14 == null) || (that.miscellaneousTaxCode14 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount1 != that.miscellaneousTaxAmount1) {
            if ((this.miscellaneousTaxAmount1 == null) || (that.miscellaneousTaxAmount1 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount1.equals(that.miscellaneousTaxAmount1)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount2 != that.miscellaneousTaxAmount2) {
            if ((this.miscellaneousTaxAmount2 == null) || (that.miscellaneousTaxAmount2 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount2.equals(that.miscellaneousTaxAmount2)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount3 != that.miscellaneousTaxAmount3) {
            if ((this.miscellaneousTaxAmount3 == null) || (that.miscellaneousTaxAmount3 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount3.equals(that.miscellaneousTaxAmount3)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount4 != that.miscellaneousTaxAmount4) {
            if ((this.miscellaneousTaxAmount4 == null) || (that.miscellaneousTaxAmount4 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount4.equals(that.miscellaneousTaxAmount4)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount5 != that.miscellaneousTaxAmount5) {
            if ((this.miscellaneousTaxAmount5 == null) || (that.miscellaneousTaxAmount5 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount5.equals(that.miscellaneousTaxAmount5)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount6 != that.miscellaneousTaxAmount6) {
            if ((this.miscellaneousTaxAmount6 == null) || (that.miscellaneousTaxAmount6 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount6.equals(that.miscellaneousTaxAmount6)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount7 != that.miscellaneousTaxAmount7) {
            if ((this.miscellaneousTaxAmount7 == null) || (that.miscellaneousTaxAmount7 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount7.equals(that.miscellaneousTaxAmount7)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount8 != that.miscellaneousTaxAmount8) {
            if ((this.miscellaneousTaxAmount8 == null) || (that.miscellaneousTaxAmount8 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount8.equals(that.miscellaneousTaxAmount8)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount9 != that.miscellaneousTaxAmount9) {
            if ((this.miscellaneousTaxAmount9 == null) || (that.miscellaneousTaxAmount9 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount9.equals(that.miscellaneousTaxAmount9)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount10 != that.miscellaneousTaxAmount10) {
            if ((this.miscellaneousTaxAmount10 == null) || (that.miscellaneousTaxAmount10 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount10.equals(that.miscellaneousTaxAmount10)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount11 != that.miscellaneousTaxAmount11) {
            if ((this.miscellaneousTaxAmount11 == null) || (that.miscellaneousTaxAmount11 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount11.equals(that.miscellaneousTaxAmount11)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount12 != that.miscellaneousTaxAmount12) {
            if ((this.miscellaneousTaxAmount12 == null) || (that.miscellaneousTaxAmount12 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount12.equals(that.miscellaneousTaxAmount12)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount13 != that.miscellaneousTaxAmount13) {
            if ((this.miscellaneousTaxAmount13 == null) || (that.miscellaneousTaxAmount13 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount13.equals(that.miscellaneousTaxAmount13)) {
                return (false);
            }
        }

        if (this.miscellaneousTaxAmount14 != that.miscellaneousTaxAmount14) {
            if ((this.miscellaneousTaxAmount14 == null) || (that.miscellaneousTaxAmount14 == null)) {
                return (false);
            }
            if (!this.miscellaneousTaxAmount14.equals(that.miscellaneousTaxAmount14)) {
                return (false);
            }
        }

        if (this.status != that.status) {
            if ((this.status == null) || (that.status == null)) {
                return (false);
            }
            if (!this.status.equals(that.status)) {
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

        // Two Date objects for the same millisecond are equal even though the != test sees
        // different references, because the code falls through to Date.equals.
        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null)) {
                return (false);
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return (false);
            }
        }

        // Boolean.equals compares the wrapped value, so two distinct Boolean objects both holding
        // true match.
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

        // Reached only when all forty-eight fields have matched; the flags and primaryKey never
        // affect the outcome.
        return true;
    }


    /**
     * Returns a shallow copy of this value.
     */
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone and only casts the result; nothing is deep-copied in
        // this method. Whatever field values that copy carries, including the shared Date
        // references, come through unchanged. The flags are not forced to true here as they are in
        // the copy constructor.
        final AdjustmentValue other = (AdjustmentValue) super.clone();

        return other;
    }


    /**
     * Return a read-only view backed by this mutable instance.
     */
    public ReadOnlyAdjustmentValue getReadOnlyAdjustmentValue() {
        // A new view is created on every call and holds no copy of the data. Each of its getters
        // reads the current field of this instance, so a setter called later is visible through
        // views obtained earlier, and two views of the same instance are equal to each other.
        return new ReadOnlyAdjustmentValue();
    }


    /**
     * Get a hash code for the entity.
     */
    public int hashCode() {

        // Starts from 17 and, for each of the forty-eight fields that equals compares, multiplies
        // by 37 and adds that field's hash, or 0 for null. Values that are equal therefore always
        // give equal hash codes.
        int result = 17;

        // Worked example: batchId 5 gives 37 * 17 + 5 = 634, and adjustmentId 2 on the next step
        // gives 37 * 634 + 2 = 23460. Later steps continue the same way, and int overflow simply
        // wraps around without error.
        result = 37 * result + (this.batchId != null ? this.batchId.hashCode() : 0);

        // Each earlier result is multiplied again, so position matters. Swapping the values gives
        // 37 * 17 + 2 = 631 and then 37 * 631 + 5 = 23352, not 23460, even though the same two
        // numbers are present.
        result = 37 * result + (this.adjustmentId != null ? this.adjustmentId.hashCode() : 0);

        result = 37 * result + (this.adjustmentLevel != null ? this.adjustmentLevel.hashCode() : 0);

        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);

        result = 37 * result + (this.itemRate != null ? this.itemRate.hashCode() : 0);

        result = 37 * result + (this.itemAmount != null ? this.itemAmount.hashCode() : 0);

        result = 37 * result + (this.pointOfSaleStateCode != null ? this.pointOfSaleStateCode.hashCode() : 0);

        result = 37 * result + (this.pointOfSaleCountyCode != null ? this.pointOfSaleCountyCode.hashCode() : 0);

        result = 37 * result + (this.pointOfSaleCityCode != null ? this.pointOfSaleCityCode.hashCode() : 0);

        result = 37 * result + (this.description != null ? this.description.hashCode() : 0);

        result = 37 * result + (this.federalTax != null ? this.federalTax.hashCode() : 0);

        result = 37 * result + (this.stateTax != null ? this.stateTax.hashCode() : 0);

        result = 37 * result + (this.countyTax != null ? this.countyTax.hashCode() : 0);

        result = 37 * result + (this.cityTax != null ? this.cityTax.hashCode() : 0);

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

        result = 37 * result + (this.miscellaneousTaxAmount1 != null ? this.miscellaneousTaxAmount1.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount2 != null ? this.miscellaneousTaxAmount2.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount3 != null ? this.miscellaneousTaxAmount3.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount4 != null ? this.miscellaneousTaxAmount4.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount5 != null ? this.miscellaneousTaxAmount5.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount6 != null ? this.miscellaneousTaxAmount6.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount7 != null ? this.miscellaneousTaxAmount7.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount8 != null ? this.miscellaneousTaxAmount8.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount9 != null ? this.miscellaneousTaxAmount9.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount10 != null ? this.miscellaneousTaxAmount10.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount11 != null ? this.miscellaneousTaxAmount11.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount12 != null ? this.miscellaneousTaxAmount12.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount13 != null ? this.miscellaneousTaxAmount13.hashCode() : 0);

        result = 37 * result + (this.miscellaneousTaxAmount14 != null ? this.miscellaneousTaxAmount14.hashCode() : 0);

        // String.hashCode depends on every character, so the same text always hashes the same, in
        // line with the exact String.equals check.
        result = 37 * result + (this.status != null ? this.status.hashCode() : 0);

        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);

        // Date.hashCode comes from the millisecond time, so changing a stored Date in place
        // changes this hash. An instance used as a HashMap key or HashSet member must not have its
        // fields or Dates changed while it is stored, or lookups will miss it.
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);

        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);

        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);

        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        // The flags and primaryKey are left out, matching equals.
        return result;
    }

    /**
     * Returns Collections.synchronizedCollection over the input. Its methods lock on the wrapper
     * and pass each call through to the given collection, and iterating over it still requires the
     * caller to hold that same lock.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    /**
     * This overload is chosen when the argument's static type is Set, so a Set stays a Set and
     * gets the same locking behaviour.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view. Mutating calls through the view throw
     * UnsupportedOperationException, but changes made directly to the input still show through it.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * The Set overload of the same read-only wrapping, chosen by static type in the same way as
     * wrapCollection.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }
    /**
     * Being an inner, non-static class, each view keeps a reference to the AdjustmentValue that
     * created it, so serializing a view also serializes its owner. It has getters only and no
     * setters, so nothing can be assigned through it, though the owner can still change underneath
     * it.
     */
    private final class ReadOnlyAdjustmentValue
        implements Cloneable, Serializable {

        /**
         * Returns the enclosing instance. Every getter reads the owner's field directly rather
         * than going through the owner's getter methods.
         */
        private AdjustmentValue underlying() {
            return (AdjustmentValue.this);
        }

        /**
         * Like every getter below, this returns the live value at the time of the call, not a
         * value captured when the view was made.
         */
        public Integer getBatchId() {
            return this.underlying().batchId;
        }

        public Integer getAdjustmentId() {
            return this.underlying().adjustmentId;
        }

        public String getAdjustmentLevel() {
            return this.underlying().adjustmentLevel;
        }

        public String getItemCode() {
            return this.underlying().itemCode;
        }

        public BigDecimal getItemRate() {
            return this.underlying().itemRate;
        }

        public BigDecimal getItemAmount() {
            return this.underlying().itemAmount;
        }

        public String getPointOfSaleStateCode() {
            return this.underlying().pointOfSaleStateCode;
        }

        public String getPointOfSaleCountyCode() {
            return this.underlying().pointOfSaleCountyCode;
        }

        public String getPointOfSaleCityCode() {
            return this.underlying().pointOfSaleCityCode;
        }

        public String getDescription() {
            return this.underlying().description;
        }

        public BigDecimal getFederalTax() {
            return this.underlying().federalTax;
        }

        public BigDecimal getStateTax() {
            return this.underlying().stateTax;
        }

        public BigDecimal getCountyTax() {
            return this.underlying().countyTax;
        }

        public BigDecimal getCityTax() {
            return this.underlying().cityTax;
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

        public BigDecimal getMiscellaneousTaxAmount1() {
            return this.underlying().miscellaneousTaxAmount1;
        }

        public BigDecimal getMiscellaneousTaxAmount2() {
            return this.underlying().miscellaneousTaxAmount2;
        }

        public BigDecimal getMiscellaneousTaxAmount3() {
            return this.underlying().miscellaneousTaxAmount3;
        }

        public BigDecimal getMiscellaneousTaxAmount4() {
            return this.underlying().miscellaneousTaxAmount4;
        }

        public BigDecimal getMiscellaneousTaxAmount5() {
            return this.underlying().miscellaneousTaxAmount5;
        }

        public BigDecimal getMiscellaneousTaxAmount6() {
            return this.underlying().miscellaneousTaxAmount6;
        }

        public BigDecimal getMiscellaneousTaxAmount7() {
            return this.underlying().miscellaneousTaxAmount7;
        }

        public BigDecimal getMiscellaneousTaxAmount8() {
            return this.underlying().miscellaneousTaxAmount8;
        }

        public BigDecimal getMiscellaneousTaxAmount9() {
            return this.underlying().miscellaneousTaxAmount9;
        }

        public BigDecimal getMiscellaneousTaxAmount10() {
            return this.underlying().miscellaneousTaxAmount10;
        }

        public BigDecimal getMiscellaneousTaxAmount11() {
            return this.underlying().miscellaneousTaxAmount11;
        }

        public BigDecimal getMiscellaneousTaxAmount12() {
            return this.underlying().miscellaneousTaxAmount12;
        }

        public BigDecimal getMiscellaneousTaxAmount13() {
            return this.underlying().miscellaneousTaxAmount13;
        }

        public BigDecimal getMiscellaneousTaxAmount14() {
            return this.underlying().miscellaneousTaxAmount14;
        }

        public String getStatus() {
            return this.underlying().status;
        }

        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        /**
         * Returns the same Date object the owner holds, so calling setTime on it changes the
         * owner's updatedDate even though the view has no setters.
         */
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
            // Scales the owner's hash by 101, so equal owners give equal view hashes, while a
            // view's hash usually differs from its owner's. For an owner hash of 23460 the view
            // hash is 2369460.
            return (101 * this.underlying().hashCode());
        }

        public boolean equals(Object o) {
            // Only another view can be equal to a view. Comparing a view with an AdjustmentValue,
            // or with null, returns false.
            if (o instanceof ReadOnlyAdjustmentValue) {
                return (this.equals((ReadOnlyAdjustmentValue) o));
            }
            return (false);
        }

        public boolean equals(ReadOnlyAdjustmentValue that) {

            // Guards this overload against a null typed as ReadOnlyAdjustmentValue before it is
            // dereferenced.
            if (null == that) {
                return false;
            } else {
                // Two views are equal exactly when their owners are equal under the field-by-field
                // AdjustmentValue.equals, so two views of the same owner are always equal.
                return this.underlying().equals(that.underlying());
            }
        }
    }
}
