/*
 * Holds one invoice detail row as a mutable value object. Each column lives in a nullable field
 * paired with a HasBeenSet flag that its setter raises, so a caller can tell a column that was
 * never supplied from one explicitly set to null. recordId and primaryKey are kept equal by their
 * setters and by the two filling constructors. equals, hashCode and isIdentical all walk the same
 * 52 columns in declaration order, so they agree with one another. The inner read-only class
 * exposes the live fields through getters only and hands its equality and hashing back to the
 * outer object.
 */
package com.valvirio.cashdrawer.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Implements Serializable and Cloneable. None of the fields declared here is transient, so default
 * serialization carries the HasBeenSet flags and primaryKey along with the column values. A
 * deserialized copy therefore reports the same set and unset state as the object that was written.
 * The inner read-only view is a non-static inner class, so serializing a view also writes the
 * enclosing object it is bound to.
 */
public class InvoiceDetailValue extends AbstractInvoiceDetailValue
    implements Serializable, Cloneable
{
    /**
     * Row identifier. Every path that writes it also writes primaryKey: setRecordId, setPrimaryKey
     * and both filling constructors. It takes part in equals, hashCode, isIdentical and toString
     * exactly like the other columns.
     */
    private Integer recordId;
    /**
     * Starts false and can only become true: setRecordId, setPrimaryKey and both filling
     * constructors raise it, and nothing lowers it. Every other HasBeenSet field below follows the
     * same one-way pattern. This one is also what hasIdentity reports.
     */
    private boolean recordIdHasBeenSet = false;
    private Integer companyNumber;
    private boolean companyNumberHasBeenSet = false;
    /**
     * Held as BigInteger, so transaction numbers outside the long range can be represented.
     * Equality uses BigInteger.equals, which compares numeric value only, so two instances holding
     * 12345 built separately still match.
     */
    private BigInteger transactionNumber;
    private boolean transactionNumberHasBeenSet = false;
    /**
     * BigDecimal equality and hashing here are scale sensitive. An amount of 5.0 and one of 5.00
     * make two otherwise identical rows unequal under equals and isIdentical, and usually give
     * them different hash codes. Values are stored exactly as passed, with no rescaling anywhere
     * in this class.
     */
    private BigDecimal itemAmount;
    private boolean itemAmountHasBeenSet = false;
    /**
     * java.sql.Date, unlike updatedDate and deletedDate, which are java.util.Date. The field holds
     * whatever reference the setter or the copy constructor received. A later setTime on that same
     * Date object changes what this row compares and hashes as.
     */
    private Date effectiveDate;
    private boolean effectiveDateHasBeenSet = false;
    private String itemCode;
    private boolean itemCodeHasBeenSet = false;
    private BigDecimal itemQuantity;
    private boolean itemQuantityHasBeenSet = false;
    private BigDecimal itemReturnQuantity;
    private boolean itemReturnQuantityHasBeenSet = false;
    private String specialDescription;
    private boolean specialDescriptionHasBeenSet = false;
    private String paymentReference;
    private boolean paymentReferenceHasBeenSet = false;
    private String transactionStatus;
    private boolean transactionStatusHasBeenSet = false;
    private String transactionType;
    private boolean transactionTypeHasBeenSet = false;
    /**
     * The four named tax amounts are independent BigDecimal columns. Nothing in this class adds
     * them, checks them against itemAmount or enforces a sign. Each one is stored, copied,
     * compared and hashed on its own.
     */
    private BigDecimal federalTaxAmount;
    private boolean federalTaxAmountHasBeenSet = false;
    private BigDecimal stateTaxAmount;
    private boolean stateTaxAmountHasBeenSet = false;
    private BigDecimal countyTaxAmount;
    private boolean countyTaxAmountHasBeenSet = false;
    private BigDecimal cityTaxAmount;
    private boolean cityTaxAmountHasBeenSet = false;
    /**
     * Fourteen numbered amount slots. Each is stored, copied, compared and hashed separately from
     * every other field. Nothing in this class links an amount slot to the code slot with the same
     * number.
     */
    private BigDecimal miscTaxAmount1;
    private boolean miscTaxAmount1HasBeenSet = false;
    private BigDecimal miscTaxAmount2;
    private boolean miscTaxAmount2HasBeenSet = false;
    private BigDecimal miscTaxAmount3;
    private boolean miscTaxAmount3HasBeenSet = false;
    private BigDecimal miscTaxAmount4;
    private boolean miscTaxAmount4HasBeenSet = false;
    private BigDecimal miscTaxAmount5;
    private boolean miscTaxAmount5HasBeenSet = false;
    private BigDecimal miscTaxAmount6;
    private boolean miscTaxAmount6HasBeenSet = false;
    private BigDecimal miscTaxAmount7;
    private boolean miscTaxAmount7HasBeenSet = false;
    private BigDecimal miscTaxAmount8;
    private boolean miscTaxAmount8HasBeenSet = false;
    private BigDecimal miscTaxAmount9;
    private boolean miscTaxAmount9HasBeenSet = false;
    private BigDecimal miscTaxAmount10;
    private boolean miscTaxAmount10HasBeenSet = false;
    private BigDecimal miscTaxAmount11;
    private boolean miscTaxAmount11HasBeenSet = false;
    private BigDecimal miscTaxAmount12;
    private boolean miscTaxAmount12HasBeenSet = false;
    private BigDecimal miscTaxAmount13;
    private boolean miscTaxAmount13HasBeenSet = false;
    private BigDecimal miscTaxAmount14;
    private boolean miscTaxAmount14HasBeenSet = false;
    /**
     * Fourteen numbered code strings, treated one by one like the amount slots. An empty string
     * and null are different values here: equals and isIdentical tell them apart, and toString
     * prints nothing for one and the word null for the other.
     */
    private String miscTaxCode1;
    private boolean miscTaxCode1HasBeenSet = false;
    private String miscTaxCode2;
    private boolean miscTaxCode2HasBeenSet = false;
    private String miscTaxCode3;
    private boolean miscTaxCode3HasBeenSet = false;
    private String miscTaxCode4;
    private boolean miscTaxCode4HasBeenSet = false;
    private String miscTaxCode5;
    private boolean miscTaxCode5HasBeenSet = false;
    private String miscTaxCode6;
    private boolean miscTaxCode6HasBeenSet = false;
    private String miscTaxCode7;
    private boolean miscTaxCode7HasBeenSet = false;
    private String miscTaxCode8;
    private boolean miscTaxCode8HasBeenSet = false;
    private String miscTaxCode9;
    private boolean miscTaxCode9HasBeenSet = false;
    private String miscTaxCode10;
    private boolean miscTaxCode10HasBeenSet = false;
    private String miscTaxCode11;
    private boolean miscTaxCode11HasBeenSet = false;
    private String miscTaxCode12;
    private boolean miscTaxCode12HasBeenSet = false;
    private String miscTaxCode13;
    private boolean miscTaxCode13HasBeenSet = false;
    private String miscTaxCode14;
    private boolean miscTaxCode14HasBeenSet = false;
    /**
     * Two free-form serial strings. They are stored and compared like every other String column,
     * and no format or uniqueness check is applied to either of them.
     */
    private String serialNumber;
    private boolean serialNumberHasBeenSet = false;
    private String secondarySerialNumber;
    private boolean secondarySerialNumberHasBeenSet = false;
    private Integer installmentRecordId;
    private boolean installmentRecordIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * A Boolean object rather than a primitive, so it has three states: true, false and null. With
     * deletedHasBeenSet this gives four observable combinations, because setDeleted(null) raises
     * the flag while leaving the value null.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Mirrors recordId and has no HasBeenSet flag of its own. It is not read by equals, hashCode,
     * isIdentical or toString. Two rows with different primaryKey values but the same columns
     * compare equal, though in practice the setters keep it equal to recordId.
     */
    private Integer primaryKey;

    /**
     * Leaves every column null, every HasBeenSet flag false and primaryKey null, so hasIdentity
     * returns false until setRecordId or setPrimaryKey is called. Columns are then filled one at a
     * time through the setters, and each setter raises only its own flag.
     */
    public InvoiceDetailValue()
    {

    }

    /**
     * Takes all 52 columns in declaration order and routes each through its setter rather than
     * assigning the field directly. Because of this, every HasBeenSet flag ends true even for
     * arguments passed as null. A row built here with inRecordId null still reports hasIdentity
     * true. Arguments of the same type sit next to each other, so swapping two of them compiles
     * silently.
     */
    public InvoiceDetailValue(Integer inRecordId, Integer inCompanyNumber, BigInteger inTransactionNumber, BigDecimal inItemAmount, Date inEffectiveDate, String inItemCode, BigDecimal inItemQuantity, BigDecimal inItemReturnQuantity, String inSpecialDescription, String inPaymentReference, String inTransactionStatus, String inTransactionType, BigDecimal inFederalTaxAmount, BigDecimal inStateTaxAmount, BigDecimal inCountyTaxAmount, BigDecimal inCityTaxAmount, BigDecimal inMiscTaxAmount1, BigDecimal inMiscTaxAmount2, BigDecimal inMiscTaxAmount3, BigDecimal inMiscTaxAmount4, BigDecimal inMiscTaxAmount5, BigDecimal inMiscTaxAmount6, BigDecimal inMiscTaxAmount7, BigDecimal inMiscTaxAmount8, BigDecimal inMiscTaxAmount9, BigDecimal inMiscTaxAmount10, BigDecimal inMiscTaxAmount11, BigDecimal inMiscTaxAmount12, BigDecimal inMiscTaxAmount13, BigDecimal inMiscTaxAmount14, String inMiscTaxCode1, String inMiscTaxCode2, String inMiscTaxCode3, String inMiscTaxCode4, String inMiscTaxCode5, String inMiscTaxCode6, String inMiscTaxCode7, String inMiscTaxCode8, String inMiscTaxCode9, String inMiscTaxCode10, String inMiscTaxCode11, String inMiscTaxCode12, String inMiscTaxCode13, String inMiscTaxCode14, String inSerialNumber, String inSecondarySerialNumber, Integer inInstallmentRecordId, Integer inUpdatedBy, java.util.Date inUpdatedDate, Boolean inDeleted, Integer inDeletedBy, java.util.Date inDeletedDate)
    {
        // setRecordId runs first and already copies the id into primaryKey. No later setter in
        // this sequence touches either field.
        this.setRecordId(inRecordId);
        this.setCompanyNumber(inCompanyNumber);
        this.setTransactionNumber(inTransactionNumber);
        this.setItemAmount(inItemAmount);
        this.setEffectiveDate(inEffectiveDate);
        this.setItemCode(inItemCode);
        this.setItemQuantity(inItemQuantity);
        this.setItemReturnQuantity(inItemReturnQuantity);
        this.setSpecialDescription(inSpecialDescription);
        this.setPaymentReference(inPaymentReference);
        this.setTransactionStatus(inTransactionStatus);
        this.setTransactionType(inTransactionType);
        this.setFederalTaxAmount(inFederalTaxAmount);
        this.setStateTaxAmount(inStateTaxAmount);
        this.setCountyTaxAmount(inCountyTaxAmount);
        this.setCityTaxAmount(inCityTaxAmount);
        this.setMiscTaxAmount1(inMiscTaxAmount1);
        this.setMiscTaxAmount2(inMiscTaxAmount2);
        this.setMiscTaxAmount3(inMiscTaxAmount3);
        this.setMiscTaxAmount4(inMiscTaxAmount4);
        this.setMiscTaxAmount5(inMiscTaxAmount5);
        this.setMiscTaxAmount6(inMiscTaxAmount6);
        this.setMiscTaxAmount7(inMiscTaxAmount7);
        this.setMiscTaxAmount8(inMiscTaxAmount8);
        this.setMiscTaxAmount9(inMiscTaxAmount9);
        this.setMiscTaxAmount10(inMiscTaxAmount10);
        this.setMiscTaxAmount11(inMiscTaxAmount11);
        this.setMiscTaxAmount12(inMiscTaxAmount12);
        this.setMiscTaxAmount13(inMiscTaxAmount13);
        this.setMiscTaxAmount14(inMiscTaxAmount14);
        this.setMiscTaxCode1(inMiscTaxCode1);
        this.setMiscTaxCode2(inMiscTaxCode2);
        this.setMiscTaxCode3(inMiscTaxCode3);
        this.setMiscTaxCode4(inMiscTaxCode4);
        this.setMiscTaxCode5(inMiscTaxCode5);
        this.setMiscTaxCode6(inMiscTaxCode6);
        this.setMiscTaxCode7(inMiscTaxCode7);
        this.setMiscTaxCode8(inMiscTaxCode8);
        this.setMiscTaxCode9(inMiscTaxCode9);
        this.setMiscTaxCode10(inMiscTaxCode10);
        this.setMiscTaxCode11(inMiscTaxCode11);
        this.setMiscTaxCode12(inMiscTaxCode12);
        this.setMiscTaxCode13(inMiscTaxCode13);
        this.setMiscTaxCode14(inMiscTaxCode14);
        this.setSerialNumber(inSerialNumber);
        this.setSecondarySerialNumber(inSecondarySerialNumber);
        this.setInstallmentRecordId(inInstallmentRecordId);
        this.setUpdatedBy(inUpdatedBy);
        this.setUpdatedDate(inUpdatedDate);
        this.setDeleted(inDeleted);
        this.setDeletedBy(inDeletedBy);
        this.setDeletedDate(inDeletedDate);
        // Runs after every setter, so primaryKey ends equal to recordId whatever was passed. For
        // example, inRecordId 12 leaves both at 12.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies every column straight from the other object's fields, then raises every HasBeenSet
     * flag regardless of the source's own flags. For example, a source built with the no-argument
     * constructor and given only setItemCode("A") produces a copy whose recordIdHasBeenSet is true
     * while recordId is null, so hasIdentity flips from false to true. Passing null throws
     * NullPointerException at the first field read.
     */
    public InvoiceDetailValue(InvoiceDetailValue otherValue)
    {
        // Only references are copied. The String, Integer, BigInteger, BigDecimal and Boolean
        // values are immutable, so sharing them with the source does not matter.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.transactionNumber = otherValue.transactionNumber;
        this.transactionNumberHasBeenSet = true;
        this.itemAmount = otherValue.itemAmount;
        this.itemAmountHasBeenSet = true;
        // The copy and the source hold the same java.sql.Date object. A setTime on it through
        // either one is visible in both, and it changes both objects' equals and hashCode results.
        // The same holds for updatedDate and deletedDate below.
        this.effectiveDate = otherValue.effectiveDate;
        this.effectiveDateHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.itemQuantity = otherValue.itemQuantity;
        this.itemQuantityHasBeenSet = true;
        this.itemReturnQuantity = otherValue.itemReturnQuantity;
        this.itemReturnQuantityHasBeenSet = true;
        this.specialDescription = otherValue.specialDescription;
        this.specialDescriptionHasBeenSet = true;
        this.paymentReference = otherValue.paymentReference;
        this.paymentReferenceHasBeenSet = true;
        this.transactionStatus = otherValue.transactionStatus;
        this.transactionStatusHasBeenSet = true;
        this.transactionType = otherValue.transactionType;
        this.transactionTypeHasBeenSet = true;
        this.federalTaxAmount = otherValue.federalTaxAmount;
        this.federalTaxAmountHasBeenSet = true;
        this.stateTaxAmount = otherValue.stateTaxAmount;
        this.stateTaxAmountHasBeenSet = true;
        this.countyTaxAmount = otherValue.countyTaxAmount;
        this.countyTaxAmountHasBeenSet = true;
        this.cityTaxAmount = otherValue.cityTaxAmount;
        this.cityTaxAmountHasBeenSet = true;
        this.miscTaxAmount1 = otherValue.miscTaxAmount1;
        this.miscTaxAmount1HasBeenSet = true;
        this.miscTaxAmount2 = otherValue.miscTaxAmount2;
        this.miscTaxAmount2HasBeenSet = true;
        this.miscTaxAmount3 = otherValue.miscTaxAmount3;
        this.miscTaxAmount3HasBeenSet = true;
        this.miscTaxAmount4 = otherValue.miscTaxAmount4;
        this.miscTaxAmount4HasBeenSet = true;
        this.miscTaxAmount5 = otherValue.miscTaxAmount5;
        this.miscTaxAmount5HasBeenSet = true;
        this.miscTaxAmount6 = otherValue.miscTaxAmount6;
        this.miscTaxAmount6HasBeenSet = true;
        this.miscTaxAmount7 = otherValue.miscTaxAmount7;
        this.miscTaxAmount7HasBeenSet = true;
        this.miscTaxAmount8 = otherValue.miscTaxAmount8;
        this.miscTaxAmount8HasBeenSet = true;
        this.miscTaxAmount9 = otherValue.miscTaxAmount9;
        this.miscTaxAmount9HasBeenSet = true;
        this.miscTaxAmount10 = otherValue.miscTaxAmount10;
        this.miscTaxAmount10HasBeenSet = true;
        this.miscTaxAmount11 = otherValue.miscTaxAmount11;
        this.miscTaxAmount11HasBeenSet = true;
        this.miscTaxAmount12 = otherValue.miscTaxAmount12;
        this.miscTaxAmount12HasBeenSet = true;
        this.miscTaxAmount13 = otherValue.miscTaxAmount13;
        this.miscTaxAmount13HasBeenSet = true;
        this.miscTaxAmount14 = otherValue.miscTaxAmount14;
        this.miscTaxAmount14HasBeenSet = true;
        this.miscTaxCode1 = otherValue.miscTaxCode1;
        this.miscTaxCode1HasBeenSet = true;
        this.miscTaxCode2 = otherValue.miscTaxCode2;
        this.miscTaxCode2HasBeenSet = true;
        this.miscTaxCode3 = otherValue.miscTaxCode3;
        this.miscTaxCode3HasBeenSet = true;
        this.miscTaxCode4 = otherValue.miscTaxCode4;
        this.miscTaxCode4HasBeenSet = true;
        this.miscTaxCode5 = otherValue.miscTaxCode5;
        this.miscTaxCode5HasBeenSet = true;
        this.miscTaxCode6 = otherValue.miscTaxCode6;
        this.miscTaxCode6HasBeenSet = true;
        this.miscTaxCode7 = otherValue.miscTaxCode7;
        this.miscTaxCode7HasBeenSet = true;
        this.miscTaxCode8 = otherValue.miscTaxCode8;
        this.miscTaxCode8HasBeenSet = true;
        this.miscTaxCode9 = otherValue.miscTaxCode9;
        this.miscTaxCode9HasBeenSet = true;
        this.miscTaxCode10 = otherValue.miscTaxCode10;
        this.miscTaxCode10HasBeenSet = true;
        this.miscTaxCode11 = otherValue.miscTaxCode11;
        this.miscTaxCode11HasBeenSet = true;
        this.miscTaxCode12 = otherValue.miscTaxCode12;
        this.miscTaxCode12HasBeenSet = true;
        this.miscTaxCode13 = otherValue.miscTaxCode13;
        this.miscTaxCode13HasBeenSet = true;
        this.miscTaxCode14 = otherValue.miscTaxCode14;
        this.miscTaxCode14HasBeenSet = true;
        this.serialNumber = otherValue.serialNumber;
        this.serialNumberHasBeenSet = true;
        this.secondarySerialNumber = otherValue.secondarySerialNumber;
        this.secondarySerialNumberHasBeenSet = true;
        this.installmentRecordId = otherValue.installmentRecordId;
        this.installmentRecordIdHasBeenSet = true;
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
        // Derived from the copied recordId, not read from otherValue.primaryKey. The result
        // therefore depends only on the source's recordId column.
        this.primaryKey = getRecordId();
    }

    /**
     * @return Primary key in db table
     */

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }
    /**
     * Writes primaryKey, then calls setRecordId, which writes primaryKey again and also sets
     * recordId and raises its flag. So setPrimaryKey(42) leaves primaryKey 42, recordId 42 and
     * hasIdentity true. setPrimaryKey(null) likewise makes hasIdentity true with a null id.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**
     * @return record_id
     */
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Also writes primaryKey, which keeps the two identifiers equal. Apart from direct field
     * access inside the constructors, this and setPrimaryKey are the only ways recordId changes.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * This method and the field it returns share a name. Java keeps method and field names in
     * separate namespaces, so this compiles, and every flag accessor below uses the same
     * arrangement.
     */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    /**
     * @return company_number
     */
    public Integer getCompanyNumber()
    {
        return companyNumber;
    }

    /**
     * Like every plain setter in this class, it does no validation. It stores the argument as
     * given, null included, and raises the flag, so a null passed here counts as set.
     */
    public void setCompanyNumber(Integer companyNumber)
    {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    public boolean companyNumberHasBeenSet()
    {
        return companyNumberHasBeenSet;
    }

    /**
     * @return transaction_number
     */
    public BigInteger getTransactionNumber()
    {
        return transactionNumber;
    }

    /**
     * No range or sign check. Zero or a negative BigInteger is stored exactly as passed.
     */
    public void setTransactionNumber(BigInteger transactionNumber)
    {
        this.transactionNumber = transactionNumber;
        this.transactionNumberHasBeenSet = true;
    }

    public boolean transactionNumberHasBeenSet()
    {
        return transactionNumberHasBeenSet;
    }

    /**
     * @return item_amount
     */
    public BigDecimal getItemAmount()
    {
        return itemAmount;
    }

    /**
     * Stores the BigDecimal with its scale untouched, so setItemAmount(new BigDecimal("5.0")) and
     * setItemAmount(new BigDecimal("5.00")) yield rows that are not equal.
     */
    public void setItemAmount(BigDecimal itemAmount)
    {
        this.itemAmount = itemAmount;
        this.itemAmountHasBeenSet = true;
    }

    public boolean itemAmountHasBeenSet()
    {
        return itemAmountHasBeenSet;
    }

    /**
     * @return effective_date
     */
    public Date getEffectiveDate()
    {
        return effectiveDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy of it. The caller changing that object
     * afterwards changes this row too.
     */
    public void setEffectiveDate(Date effectiveDate)
    {
        this.effectiveDate = effectiveDate;
        this.effectiveDateHasBeenSet = true;
    }

    public boolean effectiveDateHasBeenSet()
    {
        return effectiveDateHasBeenSet;
    }

    /**
     * @return item_code
     */
    public String getItemCode()
    {
        return itemCode;
    }

    public void setItemCode(String itemCode)
    {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet()
    {
        return itemCodeHasBeenSet;
    }

    /**
     * @return item_quantity
     */
    public BigDecimal getItemQuantity()
    {
        return itemQuantity;
    }

    /**
     * A BigDecimal, so fractional quantities such as 1.5 can be stored. No relation to
     * itemReturnQuantity or itemAmount is checked or computed.
     */
    public void setItemQuantity(BigDecimal itemQuantity)
    {
        this.itemQuantity = itemQuantity;
        this.itemQuantityHasBeenSet = true;
    }

    public boolean itemQuantityHasBeenSet()
    {
        return itemQuantityHasBeenSet;
    }

    public BigDecimal getItemReturnQuantity()
    {
        return itemReturnQuantity;
    }

    /**
     * Set independently of itemQuantity. A return quantity larger than the item quantity, or a
     * negative one, is accepted as is.
     */
    public void setItemReturnQuantity(BigDecimal itemReturnQuantity)
    {
        this.itemReturnQuantity = itemReturnQuantity;
        this.itemReturnQuantityHasBeenSet = true;
    }

    public boolean itemReturnQuantityHasBeenSet()
    {
        return itemReturnQuantityHasBeenSet;
    }

    /**
     * @return special_description
     */
    public String getSpecialDescription()
    {
        return specialDescription;
    }

    /**
     * Any string is accepted, including the empty string, which stays distinct from null for
     * equals, hashCode and toString.
     */
    public void setSpecialDescription(String specialDescription)
    {
        this.specialDescription = specialDescription;
        this.specialDescriptionHasBeenSet = true;
    }

    public boolean specialDescriptionHasBeenSet()
    {
        return specialDescriptionHasBeenSet;
    }

    public String getPaymentReference()
    {
        return paymentReference;
    }

    /**
     * paymentReference is stored without parsing or lookup. This class never uses its content
     * beyond comparison, hashing and printing.
     */
    public void setPaymentReference(String paymentReference)
    {
        this.paymentReference = paymentReference;
        this.paymentReferenceHasBeenSet = true;
    }

    public boolean paymentReferenceHasBeenSet()
    {
        return paymentReferenceHasBeenSet;
    }

    /**
     * @return transaction_status
     */
    public String getTransactionStatus()
    {
        return transactionStatus;
    }

    /**
     * Status and type codes are plain strings with no check against any fixed set of values.
     * Comparison is exact and case sensitive through String.equals.
     */
    public void setTransactionStatus(String transactionStatus)
    {
        this.transactionStatus = transactionStatus;
        this.transactionStatusHasBeenSet = true;
    }

    public boolean transactionStatusHasBeenSet()
    {
        return transactionStatusHasBeenSet;
    }

    /**
     * @return transaction_type
     */
    public String getTransactionType()
    {
        return transactionType;
    }

    public void setTransactionType(String transactionType)
    {
        this.transactionType = transactionType;
        this.transactionTypeHasBeenSet = true;
    }

    public boolean transactionTypeHasBeenSet()
    {
        return transactionTypeHasBeenSet;
    }

    /**
     * @return federal_tax_amount
     */
    public BigDecimal getFederalTaxAmount()
    {
        return federalTaxAmount;
    }

    /**
     * Each tax setter only stores a value. No totals are recomputed when a tax amount changes, and
     * no other column is updated as a side effect.
     */
    public void setFederalTaxAmount(BigDecimal federalTaxAmount)
    {
        this.federalTaxAmount = federalTaxAmount;
        this.federalTaxAmountHasBeenSet = true;
    }

    public boolean federalTaxAmountHasBeenSet()
    {
        return federalTaxAmountHasBeenSet;
    }

    /**
     * @return state_tax_amount
     */
    public BigDecimal getStateTaxAmount()
    {
        return stateTaxAmount;
    }

    public void setStateTaxAmount(BigDecimal stateTaxAmount)
    {
        this.stateTaxAmount = stateTaxAmount;
        this.stateTaxAmountHasBeenSet = true;
    }

    public boolean stateTaxAmountHasBeenSet()
    {
        return stateTaxAmountHasBeenSet;
    }

    /**
     * @return county_tax_amount
     */
    public BigDecimal getCountyTaxAmount()
    {
        return countyTaxAmount;
    }

    public void setCountyTaxAmount(BigDecimal countyTaxAmount)
    {
        this.countyTaxAmount = countyTaxAmount;
        this.countyTaxAmountHasBeenSet = true;
    }

    public boolean countyTaxAmountHasBeenSet()
    {
        return countyTaxAmountHasBeenSet;
    }

    /**
     * @return city_tax_amount
     */
    public BigDecimal getCityTaxAmount()
    {
        return cityTaxAmount;
    }

    public void setCityTaxAmount(BigDecimal cityTaxAmount)
    {
        this.cityTaxAmount = cityTaxAmount;
        this.cityTaxAmountHasBeenSet = true;
    }

    public boolean cityTaxAmountHasBeenSet()
    {
        return cityTaxAmountHasBeenSet;
    }

    /**
     * @return misc_tax_amount_1
     */
    public BigDecimal getMiscTaxAmount1()
    {
        return miscTaxAmount1;
    }

    /**
     * Like each numbered slot, this touches only its own field and flag. Filling slot 1 does not
     * imply or require anything about slots 2 to 14.
     */
    public void setMiscTaxAmount1(BigDecimal miscTaxAmount1)
    {
        this.miscTaxAmount1 = miscTaxAmount1;
        this.miscTaxAmount1HasBeenSet = true;
    }

    public boolean miscTaxAmount1HasBeenSet()
    {
        return miscTaxAmount1HasBeenSet;
    }

    /**
     * @return misc_tax_amount_2
     */
    public BigDecimal getMiscTaxAmount2()
    {
        return miscTaxAmount2;
    }

    public void setMiscTaxAmount2(BigDecimal miscTaxAmount2)
    {
        this.miscTaxAmount2 = miscTaxAmount2;
        this.miscTaxAmount2HasBeenSet = true;
    }

    public boolean miscTaxAmount2HasBeenSet()
    {
        return miscTaxAmount2HasBeenSet;
    }

    /**
     * @return misc_tax_amount_3
     */
    public BigDecimal getMiscTaxAmount3()
    {
        return miscTaxAmount3;
    }

    public void setMiscTaxAmount3(BigDecimal miscTaxAmount3)
    {
        this.miscTaxAmount3 = miscTaxAmount3;
        this.miscTaxAmount3HasBeenSet = true;
    }

    public boolean miscTaxAmount3HasBeenSet()
    {
        return miscTaxAmount3HasBeenSet;
    }

    /**
     * @return misc_tax_amount_4
     */
    public BigDecimal getMiscTaxAmount4()
    {
        return miscTaxAmount4;
    }

    public void setMiscTaxAmount4(BigDecimal miscTaxAmount4)
    {
        this.miscTaxAmount4 = miscTaxAmount4;
        this.miscTaxAmount4HasBeenSet = true;
    }

    public boolean miscTaxAmount4HasBeenSet()
    {
        return miscTaxAmount4HasBeenSet;
    }

    /**
     * @return misc_tax_amount_5
     */
    public BigDecimal getMiscTaxAmount5()
    {
        return miscTaxAmount5;
    }

    public void setMiscTaxAmount5(BigDecimal miscTaxAmount5)
    {
        this.miscTaxAmount5 = miscTaxAmount5;
        this.miscTaxAmount5HasBeenSet = true;
    }

    public boolean miscTaxAmount5HasBeenSet()
    {
        return miscTaxAmount5HasBeenSet;
    }

    /**
     * @return misc_tax_amount_6
     */
    public BigDecimal getMiscTaxAmount6()
    {
        return miscTaxAmount6;
    }

    public void setMiscTaxAmount6(BigDecimal miscTaxAmount6)
    {
        this.miscTaxAmount6 = miscTaxAmount6;
        this.miscTaxAmount6HasBeenSet = true;
    }

    public boolean miscTaxAmount6HasBeenSet()
    {
        return miscTaxAmount6HasBeenSet;
    }

    /**
     * @return misc_tax_amount_7
     */
    public BigDecimal getMiscTaxAmount7()
    {
        return miscTaxAmount7;
    }

    public void setMiscTaxAmount7(BigDecimal miscTaxAmount7)
    {
        this.miscTaxAmount7 = miscTaxAmount7;
        this.miscTaxAmount7HasBeenSet = true;
    }

    public boolean miscTaxAmount7HasBeenSet()
    {
        return miscTaxAmount7HasBeenSet;
    }

    /**
     * @return misc_tax_amount_8
     */
    public BigDecimal getMiscTaxAmount8()
    {
        return miscTaxAmount8;
    }

    public void setMiscTaxAmount8(BigDecimal miscTaxAmount8)
    {
        this.miscTaxAmount8 = miscTaxAmount8;
        this.miscTaxAmount8HasBeenSet = true;
    }

    public boolean miscTaxAmount8HasBeenSet()
    {
        return miscTaxAmount8HasBeenSet;
    }

    /**
     * @return misc_tax_amount_9
     */
    public BigDecimal getMiscTaxAmount9()
    {
        return miscTaxAmount9;
    }

    public void setMiscTaxAmount9(BigDecimal miscTaxAmount9)
    {
        this.miscTaxAmount9 = miscTaxAmount9;
        this.miscTaxAmount9HasBeenSet = true;
    }

    public boolean miscTaxAmount9HasBeenSet()
    {
        return miscTaxAmount9HasBeenSet;
    }

    /**
     * @return misc_tax_amount_10
     */
    public BigDecimal getMiscTaxAmount10()
    {
        return miscTaxAmount10;
    }

    public void setMiscTaxAmount10(BigDecimal miscTaxAmount10)
    {
        this.miscTaxAmount10 = miscTaxAmount10;
        this.miscTaxAmount10HasBeenSet = true;
    }

    public boolean miscTaxAmount10HasBeenSet()
    {
        return miscTaxAmount10HasBeenSet;
    }

    /**
     * @return misc_tax_amount_11
     */
    public BigDecimal getMiscTaxAmount11()
    {
        return miscTaxAmount11;
    }

    public void setMiscTaxAmount11(BigDecimal miscTaxAmount11)
    {
        this.miscTaxAmount11 = miscTaxAmount11;
        this.miscTaxAmount11HasBeenSet = true;
    }

    public boolean miscTaxAmount11HasBeenSet()
    {
        return miscTaxAmount11HasBeenSet;
    }

    /**
     * @return misc_tax_amount_12
     */
    public BigDecimal getMiscTaxAmount12()
    {
        return miscTaxAmount12;
    }

    public void setMiscTaxAmount12(BigDecimal miscTaxAmount12)
    {
        this.miscTaxAmount12 = miscTaxAmount12;
        this.miscTaxAmount12HasBeenSet = true;
    }

    public boolean miscTaxAmount12HasBeenSet()
    {
        return miscTaxAmount12HasBeenSet;
    }

    /**
     * @return misc_tax_amount_13
     */
    public BigDecimal getMiscTaxAmount13()
    {
        return miscTaxAmount13;
    }

    public void setMiscTaxAmount13(BigDecimal miscTaxAmount13)
    {
        this.miscTaxAmount13 = miscTaxAmount13;
        this.miscTaxAmount13HasBeenSet = true;
    }

    public boolean miscTaxAmount13HasBeenSet()
    {
        return miscTaxAmount13HasBeenSet;
    }

    /**
     * @return misc_tax_amount_14
     */
    public BigDecimal getMiscTaxAmount14()
    {
        return miscTaxAmount14;
    }

    public void setMiscTaxAmount14(BigDecimal miscTaxAmount14)
    {
        this.miscTaxAmount14 = miscTaxAmount14;
        this.miscTaxAmount14HasBeenSet = true;
    }

    public boolean miscTaxAmount14HasBeenSet()
    {
        return miscTaxAmount14HasBeenSet;
    }

    /**
     * @return misc_tax_code_1
     */
    public String getMiscTaxCode1()
    {
        return miscTaxCode1;
    }

    /**
     * Code slots accept any string. Pairing a code with the amount slot of the same number is left
     * entirely to callers.
     */
    public void setMiscTaxCode1(String miscTaxCode1)
    {
        this.miscTaxCode1 = miscTaxCode1;
        this.miscTaxCode1HasBeenSet = true;
    }

    public boolean miscTaxCode1HasBeenSet()
    {
        return miscTaxCode1HasBeenSet;
    }

    /**
     * @return misc_tax_code_2
     */
    public String getMiscTaxCode2()
    {
        return miscTaxCode2;
    }

    public void setMiscTaxCode2(String miscTaxCode2)
    {
        this.miscTaxCode2 = miscTaxCode2;
        this.miscTaxCode2HasBeenSet = true;
    }

    public boolean miscTaxCode2HasBeenSet()
    {
        return miscTaxCode2HasBeenSet;
    }

    /**
     * @return misc_tax_code_3
     */
    public String getMiscTaxCode3()
    {
        return miscTaxCode3;
    }

    public void setMiscTaxCode3(String miscTaxCode3)
    {
        this.miscTaxCode3 = miscTaxCode3;
        this.miscTaxCode3HasBeenSet = true;
    }

    public boolean miscTaxCode3HasBeenSet()
    {
        return miscTaxCode3HasBeenSet;
    }

    /**
     * @return misc_tax_code_4
     */
    public String getMiscTaxCode4()
    {
        return miscTaxCode4;
    }

    public void setMiscTaxCode4(String miscTaxCode4)
    {
        this.miscTaxCode4 = miscTaxCode4;
        this.miscTaxCode4HasBeenSet = true;
    }

    public boolean miscTaxCode4HasBeenSet()
    {
        return miscTaxCode4HasBeenSet;
    }

    /**
     * @return misc_tax_code_5
     */
    public String getMiscTaxCode5()
    {
        return miscTaxCode5;
    }

    public void setMiscTaxCode5(String miscTaxCode5)
    {
        this.miscTaxCode5 = miscTaxCode5;
        this.miscTaxCode5HasBeenSet = true;
    }

    public boolean miscTaxCode5HasBeenSet()
    {
        return miscTaxCode5HasBeenSet;
    }

    /**
     * @return misc_tax_code_6
     */
    public String getMiscTaxCode6()
    {
        return miscTaxCode6;
    }

    public void setMiscTaxCode6(String miscTaxCode6)
    {
        this.miscTaxCode6 = miscTaxCode6;
        this.miscTaxCode6HasBeenSet = true;
    }

    public boolean miscTaxCode6HasBeenSet()
    {
        return miscTaxCode6HasBeenSet;
    }

    /**
     * @return misc_tax_code_7
     */
    public String getMiscTaxCode7()
    {
        return miscTaxCode7;
    }

    public void setMiscTaxCode7(String miscTaxCode7)
    {
        this.miscTaxCode7 = miscTaxCode7;
        this.miscTaxCode7HasBeenSet = true;
    }

    public boolean miscTaxCode7HasBeenSet()
    {
        return miscTaxCode7HasBeenSet;
    }

    /**
     * @return misc_tax_code_8
     */
    public String getMiscTaxCode8()
    {
        return miscTaxCode8;
    }

    public void setMiscTaxCode8(String miscTaxCode8)
    {
        this.miscTaxCode8 = miscTaxCode8;
        this.miscTaxCode8HasBeenSet = true;
    }

    public boolean miscTaxCode8HasBeenSet()
    {
        return miscTaxCode8HasBeenSet;
    }

    /**
     * @return misc_tax_code_9
     */
    public String getMiscTaxCode9()
    {
        return miscTaxCode9;
    }

    public void setMiscTaxCode9(String miscTaxCode9)
    {
        this.miscTaxCode9 = miscTaxCode9;
        this.miscTaxCode9HasBeenSet = true;
    }

    public boolean miscTaxCode9HasBeenSet()
    {
        return miscTaxCode9HasBeenSet;
    }

    /**
     * @return misc_tax_code_10
     */
    public String getMiscTaxCode10()
    {
        return miscTaxCode10;
    }

    public void setMiscTaxCode10(String miscTaxCode10)
    {
        this.miscTaxCode10 = miscTaxCode10;
        this.miscTaxCode10HasBeenSet = true;
    }

    public boolean miscTaxCode10HasBeenSet()
    {
        return miscTaxCode10HasBeenSet;
    }

    /**
     * @return misc_tax_code_11
     */
    public String getMiscTaxCode11()
    {
        return miscTaxCode11;
    }

    public void setMiscTaxCode11(String miscTaxCode11)
    {
        this.miscTaxCode11 = miscTaxCode11;
        this.miscTaxCode11HasBeenSet = true;
    }

    public boolean miscTaxCode11HasBeenSet()
    {
        return miscTaxCode11HasBeenSet;
    }

    /**
     * @return misc_tax_code_12
     */
    public String getMiscTaxCode12()
    {
        return miscTaxCode12;
    }

    public void setMiscTaxCode12(String miscTaxCode12)
    {
        this.miscTaxCode12 = miscTaxCode12;
        this.miscTaxCode12HasBeenSet = true;
    }

    public boolean miscTaxCode12HasBeenSet()
    {
        return miscTaxCode12HasBeenSet;
    }

    /**
     * @return misc_tax_code_13
     */
    public String getMiscTaxCode13()
    {
        return miscTaxCode13;
    }

    public void setMiscTaxCode13(String miscTaxCode13)
    {
        this.miscTaxCode13 = miscTaxCode13;
        this.miscTaxCode13HasBeenSet = true;
    }

    public boolean miscTaxCode13HasBeenSet()
    {
        return miscTaxCode13HasBeenSet;
    }

    /**
     * @return misc_tax_code_14
     */
    public String getMiscTaxCode14()
    {
        return miscTaxCode14;
    }

    public void setMiscTaxCode14(String miscTaxCode14)
    {
        this.miscTaxCode14 = miscTaxCode14;
        this.miscTaxCode14HasBeenSet = true;
    }

    public boolean miscTaxCode14HasBeenSet()
    {
        return miscTaxCode14HasBeenSet;
    }

    /**
     * @return serial_number
     */
    public String getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Stored verbatim. Leading or trailing spaces are kept and count in equals, so "X1" and "X1 "
     * differ.
     */
    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
        this.serialNumberHasBeenSet = true;
    }

    public boolean serialNumberHasBeenSet()
    {
        return serialNumberHasBeenSet;
    }

    /**
     * @return secondary_serial_number
     */
    public String getSecondarySerialNumber()
    {
        return secondarySerialNumber;
    }

    public void setSecondarySerialNumber(String secondarySerialNumber)
    {
        this.secondarySerialNumber = secondarySerialNumber;
        this.secondarySerialNumberHasBeenSet = true;
    }

    public boolean secondarySerialNumberHasBeenSet()
    {
        return secondarySerialNumberHasBeenSet;
    }

    /**
     * @return installment_record_id
     */
    public Integer getInstallmentRecordId()
    {
        return installmentRecordId;
    }

    /**
     * Holds only the integer id. Nothing here loads or checks the record it refers to.
     */
    public void setInstallmentRecordId(Integer installmentRecordId)
    {
        this.installmentRecordId = installmentRecordId;
        this.installmentRecordIdHasBeenSet = true;
    }

    public boolean installmentRecordIdHasBeenSet()
    {
        return installmentRecordIdHasBeenSet;
    }

    /**
     * @return updated_by
     */
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    /**
     * No setter in this class stamps updatedBy or updatedDate as a side effect. Both change only
     * when set directly or through a constructor.
     */
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    /**
     * @return updated_date
     */
    public java.util.Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * A java.util.Date, not java.sql.Date, and kept by reference like effectiveDate. equals on it
     * compares the millisecond time value.
     */
    public void setUpdatedDate(java.util.Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    /**
     * @return deleted
     */
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Independent of deletedBy and deletedDate. Setting deleted to true does not fill either of
     * them, and clearing it does not null them out.
     */
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    /**
     * @return deleted_by
     */
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    /**
     * @return deleted_date
     */
    public java.util.Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(java.util.Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * @return string representation
     */
    public String toString()
    {
        // Builds one line of the form {recordId=7 companyNumber=null ... deletedDate=null},
        // listing all 52 columns in declaration order, each after a single space. Neither the
        // HasBeenSet flags nor primaryKey are printed, so a column never set and one set to null
        // look the same in the output.
        StringBuffer str = new StringBuffer("{");

        // Concatenation turns a null value into the text null. A BigDecimal prints through its
        // toString, which can switch to exponent notation for some scales, such as 1E+3.
        str.append("recordId=" + getRecordId());
        str.append(" companyNumber=" + getCompanyNumber());
        str.append(" transactionNumber=" + getTransactionNumber());
        str.append(" itemAmount=" + getItemAmount());
        str.append(" effectiveDate=" + getEffectiveDate());
        str.append(" itemCode=" + getItemCode());
        str.append(" itemQuantity=" + getItemQuantity());
        str.append(" itemReturnQuantity=" + getItemReturnQuantity());
        str.append(" specialDescription=" + getSpecialDescription());
        str.append(" paymentReference=" + getPaymentReference());
        str.append(" transactionStatus=" + getTransactionStatus());
        str.append(" transactionType=" + getTransactionType());
        str.append(" federalTaxAmount=" + getFederalTaxAmount());
        str.append(" stateTaxAmount=" + getStateTaxAmount());
        str.append(" countyTaxAmount=" + getCountyTaxAmount());
        str.append(" cityTaxAmount=" + getCityTaxAmount());
        str.append(" miscTaxAmount1=" + getMiscTaxAmount1());
        str.append(" miscTaxAmount2=" + getMiscTaxAmount2());
        str.append(" miscTaxAmount3=" + getMiscTaxAmount3());
        str.append(" miscTaxAmount4=" + getMiscTaxAmount4());
        str.append(" miscTaxAmount5=" + getMiscTaxAmount5());
        str.append(" miscTaxAmount6=" + getMiscTaxAmount6());
        str.append(" miscTaxAmount7=" + getMiscTaxAmount7());
        str.append(" miscTaxAmount8=" + getMiscTaxAmount8());
        str.append(" miscTaxAmount9=" + getMiscTaxAmount9());
        str.append(" miscTaxAmount10=" + getMiscTaxAmount10());
        str.append(" miscTaxAmount11=" + getMiscTaxAmount11());
        str.append(" miscTaxAmount12=" + getMiscTaxAmount12());
        str.append(" miscTaxAmount13=" + getMiscTaxAmount13());
        str.append(" miscTaxAmount14=" + getMiscTaxAmount14());
        str.append(" miscTaxCode1=" + getMiscTaxCode1());
        str.append(" miscTaxCode2=" + getMiscTaxCode2());
        str.append(" miscTaxCode3=" + getMiscTaxCode3());
        str.append(" miscTaxCode4=" + getMiscTaxCode4());
        str.append(" miscTaxCode5=" + getMiscTaxCode5());
        str.append(" miscTaxCode6=" + getMiscTaxCode6());
        str.append(" miscTaxCode7=" + getMiscTaxCode7());
        str.append(" miscTaxCode8=" + getMiscTaxCode8());
        str.append(" miscTaxCode9=" + getMiscTaxCode9());
        str.append(" miscTaxCode10=" + getMiscTaxCode10());
        str.append(" miscTaxCode11=" + getMiscTaxCode11());
        str.append(" miscTaxCode12=" + getMiscTaxCode12());
        str.append(" miscTaxCode13=" + getMiscTaxCode13());
        str.append(" miscTaxCode14=" + getMiscTaxCode14());
        str.append(" serialNumber=" + getSerialNumber());
        str.append(" secondarySerialNumber=" + getSecondarySerialNumber());
        str.append(" installmentRecordId=" + getInstallmentRecordId());
        str.append(" updatedBy=" + getUpdatedBy());
        str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted());
        str.append(" deletedBy=" + getDeletedBy());
        str.append(" deletedDate=" + getDeletedDate());
        // The closing brace goes in as a char append; the result is then copied out of the
        // StringBuffer as a String.
        str.append('}');

        return(str.toString());
    }

    /**
     * Reports whether setRecordId or setPrimaryKey has been called, not whether the id is
     * non-null. A row built with the no-argument constructor answers false. One built through
     * either filling constructor answers true even if its recordId is null.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares all 52 columns, recordId included, with a null-safe rule per field. It gives the
     * same answer as equals for any InvoiceDetailValue argument. HasBeenSet flags and primaryKey
     * are ignored, so a row built empty and one with every column explicitly set to null are
     * identical.
     */
    public boolean isIdentical(Object other)
    {
        // instanceof is false for null, so a null argument returns false here instead of throwing.
        // Subclass instances pass the check.
        if(!(other instanceof InvoiceDetailValue)) return false;
        final InvoiceDetailValue that = (InvoiceDetailValue) other;

        boolean lEquals = true;
        // A null column on this side matches only a null column on the other side. A non-null
        // column defers to the field type's own equals, so BigDecimal scale matters here as well.
        if(this.recordId == null)
        {
            lEquals = lEquals && (that.recordId == null);
        }
        else
        {
            // Once lEquals has gone false, the && stops the right-hand equals call from running.
            // The remaining blocks still execute, but they do no further comparisons.
            lEquals = lEquals && (this.recordId.equals( that.recordId));
        }
        if(this.companyNumber == null)
        {
            lEquals = lEquals && (that.companyNumber == null);
        }
        else
        {
            lEquals = lEquals && (this.companyNumber.equals( that.companyNumber));
        }
        if(this.transactionNumber == null)
        {
            lEquals = lEquals && (that.transactionNumber == null);
        }
        else
        {
            lEquals = lEquals && (this.transactionNumber.equals( that.transactionNumber));
        }
        if(this.itemAmount == null)
        {
            lEquals = lEquals && (that.itemAmount == null);
        }
        else
        {
            lEquals = lEquals && (this.itemAmount.equals( that.itemAmount));
        }
        if(this.effectiveDate == null)
        {
            lEquals = lEquals && (that.effectiveDate == null);
        }
        else
        {
            lEquals = lEquals && (this.effectiveDate.equals( that.effectiveDate));
        }
        if(this.itemCode == null)
        {
            lEquals = lEquals && (that.itemCode == null);
        }
        else
        {
            lEquals = lEquals && (this.itemCode.equals( that.itemCode));
        }
        if(this.itemQuantity == null)
        {
            lEquals = lEquals && (that.itemQuantity == null);
        }
        else
        {
            lEquals = lEquals && (this.itemQuantity.equals( that.itemQuantity));
        }
        if(this.itemReturnQuantity == null)
        {
            lEquals = lEquals && (that.itemReturnQuantity == null);
        }
        else
        {
            lEquals = lEquals && (this.itemReturnQuantity.equals( that.itemReturnQuantity));
        }
        if(this.specialDescription == null)
        {
            lEquals = lEquals && (that.specialDescription == null);
        }
        else
        {
            lEquals = lEquals && (this.specialDescription.equals( that.specialDescription));
        }
        if(this.paymentReference == null)
        {
            lEquals = lEquals && (that.paymentReference == null);
        }
        else
        {
            lEquals = lEquals && (this.paymentReference.equals( that.paymentReference));
        }
        if(this.transactionStatus == null)
        {
            lEquals = lEquals && (that.transactionStatus == null);
        }
        else
        {
            lEquals = lEquals && (this.transactionStatus.equals( that.transactionStatus));
        }
        if(this.transactionType == null)
        {
            lEquals = lEquals && (that.transactionType == null);
        }
        else
        {
            lEquals = lEquals && (this.transactionType.equals( that.transactionType));
        }
        if(this.federalTaxAmount == null)
        {
            lEquals = lEquals && (that.federalTaxAmount == null);
        }
        else
        {
            lEquals = lEquals && (this.federalTaxAmount.equals( that.federalTaxAmount));
        }
        if(this.stateTaxAmount == null)
        {
            lEquals = lEquals && (that.stateTaxAmount == null);
        }
        else
        {
            lEquals = lEquals && (this.stateTaxAmount.equals( that.stateTaxAmount));
        }
        if(this.countyTaxAmount == null)
        {
            lEquals = lEquals && (that.countyTaxAmount == null);
        }
        else
        {
            lEquals = lEquals && (this.countyTaxAmount.equals( that.countyTaxAmount));
        }
        if(this.cityTaxAmount == null)
        {
            lEquals = lEquals && (that.cityTaxAmount == null);
        }
        else
        {
            lEquals = lEquals && (this.cityTaxAmount.equals( that.cityTaxAmount));
        }
        if(this.miscTaxAmount1 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount1 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount1.equals( that.miscTaxAmount1));
        }
        if(this.miscTaxAmount2 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount2 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount2.equals( that.miscTaxAmount2));
        }
        if(this.miscTaxAmount3 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount3 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount3.equals( that.miscTaxAmount3));
        }
        if(this.miscTaxAmount4 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount4 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount4.equals( that.miscTaxAmount4));
        }
        if(this.miscTaxAmount5 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount5 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount5.equals( that.miscTaxAmount5));
        }
        if(this.miscTaxAmount6 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount6 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount6.equals( that.miscTaxAmount6));
        }
        if(this.miscTaxAmount7 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount7 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount7.equals( that.miscTaxAmount7));
        }
        if(this.miscTaxAmount8 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount8 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount8.equals( that.miscTaxAmount8));
        }
        if(this.miscTaxAmount9 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount9 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount9.equals( that.miscTaxAmount9));
        }
        if(this.miscTaxAmount10 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount10 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount10.equals( that.miscTaxAmount10));
        }
        if(this.miscTaxAmount11 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount11 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount11.equals( that.miscTaxAmount11));
        }
        if(this.miscTaxAmount12 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount12 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount12.equals( that.miscTaxAmount12));
        }
        if(this.miscTaxAmount13 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount13 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount13.equals( that.miscTaxAmount13));
        }
        if(this.miscTaxAmount14 == null)
        {
            lEquals = lEquals && (that.miscTaxAmount14 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxAmount14.equals( that.miscTaxAmount14));
        }
        if(this.miscTaxCode1 == null)
        {
            lEquals = lEquals && (that.miscTaxCode1 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode1.equals( that.miscTaxCode1));
        }
        if(this.miscTaxCode2 == null)
        {
            lEquals = lEquals && (that.miscTaxCode2 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode2.equals( that.miscTaxCode2));
        }
        if(this.miscTaxCode3 == null)
        {
            lEquals = lEquals && (that.miscTaxCode3 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode3.equals( that.miscTaxCode3));
        }
        if(this.miscTaxCode4 == null)
        {
            lEquals = lEquals && (that.miscTaxCode4 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode4.equals( that.miscTaxCode4));
        }
        if(this.miscTaxCode5 == null)
        {
            lEquals = lEquals && (that.miscTaxCode5 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode5.equals( that.miscTaxCode5));
        }
        if(this.miscTaxCode6 == null)
        {
            lEquals = lEquals && (that.miscTaxCode6 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode6.equals( that.miscTaxCode6));
        }
        if(this.miscTaxCode7 == null)
        {
            lEquals = lEquals && (that.miscTaxCode7 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode7.equals( that.miscTaxCode7));
        }
        if(this.miscTaxCode8 == null)
        {
            lEquals = lEquals && (that.miscTaxCode8 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode8.equals( that.miscTaxCode8));
        }
        if(this.miscTaxCode9 == null)
        {
            lEquals = lEquals && (that.miscTaxCode9 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode9.equals( that.miscTaxCode9));
        }
        if(this.miscTaxCode10 == null)
        {
            lEquals = lEquals && (that.miscTaxCode10 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode10.equals( that.miscTaxCode10));
        }
        if(this.miscTaxCode11 == null)
        {
            lEquals = lEquals && (that.miscTaxCode11 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode11.equals( that.miscTaxCode11));
        }
        if(this.miscTaxCode12 == null)
        {
            lEquals = lEquals && (that.miscTaxCode12 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode12.equals( that.miscTaxCode12));
        }
        if(this.miscTaxCode13 == null)
        {
            lEquals = lEquals && (that.miscTaxCode13 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode13.equals( that.miscTaxCode13));
        }
        if(this.miscTaxCode14 == null)
        {
            lEquals = lEquals && (that.miscTaxCode14 == null);
        }
        else
        {
            lEquals = lEquals && (this.miscTaxCode14.equals( that.miscTaxCode14));
        }
        if(this.serialNumber == null)
        {
            lEquals = lEquals && (that.serialNumber == null);
        }
        else
        {
            lEquals = lEquals && (this.serialNumber.equals( that.serialNumber));
        }
        if(this.secondarySerialNumber == null)
        {
            lEquals = lEquals && (that.secondarySerialNumber == null);
        }
        else
        {
            lEquals = lEquals && (this.secondarySerialNumber.equals( that.secondarySerialNumber));
        }
        if(this.installmentRecordId == null)
        {
            lEquals = lEquals && (that.installmentRecordId == null);
        }
        else
        {
            lEquals = lEquals && (this.installmentRecordId.equals( that.installmentRecordId));
        }
        if(this.updatedBy == null)
        {
            lEquals = lEquals && (that.updatedBy == null);
        }
        else
        {
            lEquals = lEquals && (this.updatedBy.equals( that.updatedBy));
        }
        if(this.updatedDate == null)
        {
            lEquals = lEquals && (that.updatedDate == null);
        }
        else
        {
            lEquals = lEquals && (this.updatedDate.equals( that.updatedDate));
        }
        if(this.deleted == null)
        {
            lEquals = lEquals && (that.deleted == null);
        }
        else
        {
            lEquals = lEquals && (this.deleted.equals( that.deleted));
        }
        if(this.deletedBy == null)
        {
            lEquals = lEquals && (that.deletedBy == null);
        }
        else
        {
            lEquals = lEquals && (this.deletedBy.equals( that.deletedBy));
        }
        if(this.deletedDate == null)
        {
            lEquals = lEquals && (that.deletedDate == null);
        }
        else
        {
            lEquals = lEquals && (this.deletedDate.equals( that.deletedDate));
        }

        // True only when every one of the 52 column checks passed.
        return lEquals;
    }

    /**
     * Equals method.
     * @return true if equals.
     */
    public boolean equals( Object other)
    {
        // The cast picks the InvoiceDetailValue overload below at compile time. Collections and
        // any other caller holding an Object reference land here first. A non-matching type or
        // null returns false.
        if(!(other instanceof InvoiceDetailValue))
        {
            return false;
        }
        return equals( (InvoiceDetailValue) other);
    }

    /**
     * An overload, not an override. A call whose argument has static type InvoiceDetailValue goes
     * straight here. It returns at the first column that differs, whereas isIdentical keeps
     * looping to the end.
     */
    public boolean equals( InvoiceDetailValue that)
    {
        // Same object: every column trivially matches, so the per-field walk is skipped.
        if ( this == that ) return true;
        if ( null == that ) return false;

        // The reference test skips a column when both sides hold the same object or both are null.
        // Otherwise a single null side means unequal, and two non-null objects fall through to
        // equals. For example, two separately boxed Integer values of 1000 are different
        // references but still pass.
        if(this.recordId != that.recordId)
        {
            if(this.recordId == null || that.recordId == null) return false;
            if(!this.recordId.equals( that.recordId))
                return false;
        }
        if(this.companyNumber != that.companyNumber)
        {
            if(this.companyNumber == null || that.companyNumber == null) return false;
            if(!this.companyNumber.equals( that.companyNumber))
                return false;
        }
        if(this.transactionNumber != that.transactionNumber)
        {
            if(this.transactionNumber == null || that.transactionNumber == null) return false;
            if(!this.transactionNumber.equals( that.transactionNumber))
                return false;
        }
        // BigDecimal.equals also compares scale, so 2.50 against 2.5 returns false at this point
        // even though the numbers are equal.
        if(this.itemAmount != that.itemAmount)
        {
            if(this.itemAmount == null || that.itemAmount == null) return false;
            if(!this.itemAmount.equals( that.itemAmount))
                return false;
        }
        // Two different java.sql.Date objects for the same instant compare equal, because
        // Date.equals compares their millisecond time values.
        if(this.effectiveDate != that.effectiveDate)
        {
            if(this.effectiveDate == null || that.effectiveDate == null) return false;
            if(!this.effectiveDate.equals( that.effectiveDate))
                return false;
        }
        if(this.itemCode != that.itemCode)
        {
            if(this.itemCode == null || that.itemCode == null) return false;
            if(!this.itemCode.equals( that.itemCode))
                return false;
        }
        if(this.itemQuantity != that.itemQuantity)
        {
            if(this.itemQuantity == null || that.itemQuantity == null) return false;
            if(!this.itemQuantity.equals( that.itemQuantity))
                return false;
        }
        if(this.itemReturnQuantity != that.itemReturnQuantity)
        {
            if(this.itemReturnQuantity == null || that.itemReturnQuantity == null) return false;
            if(!this.itemReturnQuantity.equals( that.itemReturnQuantity))
                return false;
        }
        if(this.specialDescription != that.specialDescription)
        {
            if(this.specialDescription == null || that.specialDescription == null) return false;
            if(!this.specialDescription.equals( that.specialDescription))
                return false;
        }
        if(this.paymentReference != that.paymentReference)
        {
            if(this.paymentReference == null || that.paymentReference == null) return false;
            if(!this.paymentReference.equals( that.paymentReference))
                return false;
        }
        if(this.transactionStatus != that.transactionStatus)
        {
            if(this.transactionStatus == null || that.transactionStatus == null) return false;
            if(!this.transactionStatus.equals( that.transactionStatus))
                return false;
        }
        if(this.transactionType != that.transactionType)
        {
            if(this.transactionType == null || that.transactionType == null) return false;
            if(!this.transactionType.equals( that.transactionType))
                return false;
        }
        if(this.federalTaxAmount != that.federalTaxAmount)
        {
            if(this.federalTaxAmount == null || that.federalTaxAmount == null) return false;
            if(!this.federalTaxAmount.equals( that.federalTaxAmount))
                return false;
        }
        if(this.stateTaxAmount != that.stateTaxAmount)
        {
            if(this.stateTaxAmount == null || that.stateTaxAmount == null) return false;
            if(!this.stateTaxAmount.equals( that.stateTaxAmount))
                return false;
        }
        if(this.countyTaxAmount != that.countyTaxAmount)
        {
            if(this.countyTaxAmount == null || that.countyTaxAmount == null) return false;
            if(!this.countyTaxAmount.equals( that.countyTaxAmount))
                return false;
        }
        if(this.cityTaxAmount != that.cityTaxAmount)
        {
            if(this.cityTaxAmount == null || that.cityTaxAmount == null) return false;
            if(!this.cityTaxAmount.equals( that.cityTaxAmount))
                return false;
        }
        if(this.miscTaxAmount1 != that.miscTaxAmount1)
        {
            if(this.miscTaxAmount1 == null || that.miscTaxAmount1 == null) return false;
            if(!this.miscTaxAmount1.equals( that.miscTaxAmount1))
                return false;
        }
        if(this.miscTaxAmount2 != that.miscTaxAmount2)
        {
            if(this.miscTaxAmount2 == null || that.miscTaxAmount2 == null) return false;
            if(!this.miscTaxAmount2.equals( that.miscTaxAmount2))
                return false;
        }
        if(this.miscTaxAmount3 != that.miscTaxAmount3)
        {
            if(this.miscTaxAmount3 == null || that.miscTaxAmount3 == null) return false;
            if(!this.miscTaxAmount3.equals( that.miscTaxAmount3))
                return false;
        }
        if(this.miscTaxAmount4 != that.miscTaxAmount4)
        {
            if(this.miscTaxAmount4 == null || that.miscTaxAmount4 == null) return false;
            if(!this.miscTaxAmount4.equals( that.miscTaxAmount4))
                return false;
        }
        if(this.miscTaxAmount5 != that.miscTaxAmount5)
        {
            if(this.miscTaxAmount5 == null || that.miscTaxAmount5 == null) return false;
            if(!this.miscTaxAmount5.equals( that.miscTaxAmount5))
                return false;
        }
        if(this.miscTaxAmount6 != that.miscTaxAmount6)
        {
            if(this.miscTaxAmount6 == null || that.miscTaxAmount6 == null) return false;
            if(!this.miscTaxAmount6.equals( that.miscTaxAmount6))
                return false;
        }
        if(this.miscTaxAmount7 != that.miscTaxAmount7)
        {
            if(this.miscTaxAmount7 == null || that.miscTaxAmount7 == null) return false;
            if(!this.miscTaxAmount7.equals( that.miscTaxAmount7))
                return false;
        }
        if(this.miscTaxAmount8 != that.miscTaxAmount8)
        {
            if(this.miscTaxAmount8 == null || that.miscTaxAmount8 == null) return false;
            if(!this.miscTaxAmount8.equals( that.miscTaxAmount8))
                return false;
        }
        if(this.miscTaxAmount9 != that.miscTaxAmount9)
        {
            if(this.miscTaxAmount9 == null || that.miscTaxAmount9 == null) return false;
            if(!this.miscTaxAmount9.equals( that.miscTaxAmount9))
                return false;
        }
        if(this.miscTaxAmount10 != that.miscTaxAmount10)
        {
            if(this.miscTaxAmount10 == null || that.miscTaxAmount10 == null) return false;
            if(!this.miscTaxAmount10.equals( that.miscTaxAmount10))
                return false;
        }
        if(this.miscTaxAmount11 != that.miscTaxAmount11)
        {
            if(this.miscTaxAmount11 == null || that.miscTaxAmount11 == null) return false;
            if(!this.miscTaxAmount11.equals( that.miscTaxAmount11))
                return false;
        }
        if(this.miscTaxAmount12 != that.miscTaxAmount12)
        {
            if(this.miscTaxAmount12 == null || that.miscTaxAmount12 == null) return false;
            if(!this.miscTaxAmount12.equals( that.miscTaxAmount12))
                return false;
        }
        if(this.miscTaxAmount13 != that.miscTaxAmount13)
        {
            if(this.miscTaxAmount13 == null || that.miscTaxAmount13 == null) return false;
            if(!this.miscTaxAmount13.equals( that.miscTaxAmount13))
                return false;
        }
        if(this.miscTaxAmount14 != that.miscTaxAmount14)
        {
            if(this.miscTaxAmount14 == null || that.miscTaxAmount14 == null) return false;
            if(!this.miscTaxAmount14.equals( that.miscTaxAmount14))
                return false;
        }
        if(this.miscTaxCode1 != that.miscTaxCode1)
        {
            if(this.miscTaxCode1 == null || that.miscTaxCode1 == null) return false;
            if(!this.miscTaxCode1.equals( that.miscTaxCode1))
                return false;
        }
        if(this.miscTaxCode2 != that.miscTaxCode2)
        {
            if(this.miscTaxCode2 == null || that.miscTaxCode2 == null) return false;
            if(!this.miscTaxCode2.equals( that.miscTaxCode2))
                return false;
        }
        if(this.miscTaxCode3 != that.miscTaxCode3)
        {
            if(this.miscTaxCode3 == null || that.miscTaxCode3 == null) return false;
            if(!this.miscTaxCode3.equals( that.miscTaxCode3))
                return false;
        }
        if(this.miscTaxCode4 != that.miscTaxCode4)
        {
            if(this.miscTaxCode4 == null || that.miscTaxCode4 == null) return false;
            if(!this.miscTaxCode4.equals( that.miscTaxCode4))
                return false;
        }
        if(this.miscTaxCode5 != that.miscTaxCode5)
        {
            if(this.miscTaxCode5 == null || that.miscTaxCode5 == null) return false;
            if(!this.miscTaxCode5.equals( that.miscTaxCode5))
                return false;
        }
        if(this.miscTaxCode6 != that.miscTaxCode6)
        {
            if(this.miscTaxCode6 == null || that.miscTaxCode6 == null) return false;
            if(!this.miscTaxCode6.equals( that.miscTaxCode6))
                return false;
        }
        if(this.miscTaxCode7 != that.miscTaxCode7)
        {
            if(this.miscTaxCode7 == null || that.miscTaxCode7 == null) return false;
            if(!this.miscTaxCode7.equals( that.miscTaxCode7))
                return false;
        }
        if(this.miscTaxCode8 != that.miscTaxCode8)
        {
            if(this.miscTaxCode8 == null || that.miscTaxCode8 == null) return false;
            if(!this.miscTaxCode8.equals( that.miscTaxCode8))
                return false;
        }
        if(this.miscTaxCode9 != that.miscTaxCode9)
        {
            if(this.miscTaxCode9 == null || that.miscTaxCode9 == null) return false;
            if(!this.miscTaxCode9.equals( that.miscTaxCode9))
                return false;
        }
        if(this.miscTaxCode10 != that.miscTaxCode10)
        {
            if(this.miscTaxCode10 == null || that.miscTaxCode10 == null) return false;
            if(!this.miscTaxCode10.equals( that.miscTaxCode10))
                return false;
        }
        if(this.miscTaxCode11 != that.miscTaxCode11)
        {
            if(this.miscTaxCode11 == null || that.miscTaxCode11 == null) return false;
            if(!this.miscTaxCode11.equals( that.miscTaxCode11))
                return false;
        }
        if(this.miscTaxCode12 != that.miscTaxCode12)
        {
            if(this.miscTaxCode12 == null || that.miscTaxCode12 == null) return false;
            if(!this.miscTaxCode12.equals( that.miscTaxCode12))
                return false;
        }
        if(this.miscTaxCode13 != that.miscTaxCode13)
        {
            if(this.miscTaxCode13 == null || that.miscTaxCode13 == null) return false;
            if(!this.miscTaxCode13.equals( that.miscTaxCode13))
                return false;
        }
        if(this.miscTaxCode14 != that.miscTaxCode14)
        {
            if(this.miscTaxCode14 == null || that.miscTaxCode14 == null) return false;
            if(!this.miscTaxCode14.equals( that.miscTaxCode14))
                return false;
        }
        if(this.serialNumber != that.serialNumber)
        {
            if(this.serialNumber == null || that.serialNumber == null) return false;
            if(!this.serialNumber.equals( that.serialNumber))
                return false;
        }
        if(this.secondarySerialNumber != that.secondarySerialNumber)
        {
            if(this.secondarySerialNumber == null || that.secondarySerialNumber == null) return false;
            if(!this.secondarySerialNumber.equals( that.secondarySerialNumber))
                return false;
        }
        if(this.installmentRecordId != that.installmentRecordId)
        {
            if(this.installmentRecordId == null || that.installmentRecordId == null) return false;
            if(!this.installmentRecordId.equals( that.installmentRecordId))
                return false;
        }
        if(this.updatedBy != that.updatedBy)
        {
            if(this.updatedBy == null || that.updatedBy == null) return false;
            if(!this.updatedBy.equals( that.updatedBy))
                return false;
        }
        if(this.updatedDate != that.updatedDate)
        {
            if(this.updatedDate == null || that.updatedDate == null) return false;
            if(!this.updatedDate.equals( that.updatedDate))
                return false;
        }
        if(this.deleted != that.deleted)
        {
            if(this.deleted == null || that.deleted == null) return false;
            if(!this.deleted.equals( that.deleted))
                return false;
        }
        if(this.deletedBy != that.deletedBy)
        {
            if(this.deletedBy == null || that.deletedBy == null) return false;
            if(!this.deletedBy.equals( that.deletedBy))
                return false;
        }
        if(this.deletedDate != that.deletedDate)
        {
            if(this.deletedDate == null || that.deletedDate == null) return false;
            if(!this.deletedDate.equals( that.deletedDate))
                return false;
        }

        // Reached only when all 52 columns matched. HasBeenSet flags and primaryKey were never
        // consulted.
        return true;
    }

    /**
     * Make a copy of the transfer object.
     */
    public Object clone()
            throws CloneNotSupportedException
    {
        // No field is adjusted after the superclass call, so whatever copying the superclass chain
        // performs is the whole copy. With Object.clone at the root, that copy is field by field:
        // flags, primaryKey and the Date references all carry over, and the Dates end up shared by
        // both objects.
        InvoiceDetailValue other = (InvoiceDetailValue) super.clone();

        return other;
    }

    /**
     * @return a read only version of this.
     */
    public ReadOnlyInvoiceDetailValue getReadOnlyInvoiceDetailValue() {
        // Each call creates a new view bound to this object. The view reads fields live, so later
        // setter calls on this object show through it. Two views of the same object compare equal
        // to each other.
        return new ReadOnlyInvoiceDetailValue();
    }

    /**
     * Return a hash code for this value object - that is
     * based on the value of all fields.
     * @return hash code (based on values)
     */
    public int hashCode()
    {
        // Starts at 17 and, for each column in turn, multiplies the running value by 37 and adds
        // that column's hash, with null contributing 0. For example, recordId 5 gives 37*17+5=634;
        // a null companyNumber then gives 37*634=23458. The column order matches equals, so
        // objects equal under equals hash the same.
        final int PRIME = 37;
        int result = 17;
        // Integer.hashCode is the int value itself, so small ids feed in unchanged.
        result = PRIME * result + (recordId != null ? recordId.hashCode() : 0);
        result = PRIME * result + (companyNumber != null ? companyNumber.hashCode() : 0);
        result = PRIME * result + (transactionNumber != null ? transactionNumber.hashCode() : 0);
        // BigDecimal hashing depends on scale, which matches its scale-sensitive equals. For that
        // reason 5.0 and 5.00 usually land in different buckets.
        result = PRIME * result + (itemAmount != null ? itemAmount.hashCode() : 0);
        // Date hashCode comes from the millisecond value, so a setTime on the shared Date changes
        // this result. A row whose Date is altered while it sits in a HashSet or HashMap key can
        // no longer be found by lookup.
        result = PRIME * result + (effectiveDate != null ? effectiveDate.hashCode() : 0);
        result = PRIME * result + (itemCode != null ? itemCode.hashCode() : 0);
        result = PRIME * result + (itemQuantity != null ? itemQuantity.hashCode() : 0);
        result = PRIME * result + (itemReturnQuantity != null ? itemReturnQuantity.hashCode() : 0);
        result = PRIME * result + (specialDescription != null ? specialDescription.hashCode() : 0);
        result = PRIME * result + (paymentReference != null ? paymentReference.hashCode() : 0);
        result = PRIME * result + (transactionStatus != null ? transactionStatus.hashCode() : 0);
        result = PRIME * result + (transactionType != null ? transactionType.hashCode() : 0);
        result = PRIME * result + (federalTaxAmount != null ? federalTaxAmount.hashCode() : 0);
        result = PRIME * result + (stateTaxAmount != null ? stateTaxAmount.hashCode() : 0);
        result = PRIME * result + (countyTaxAmount != null ? countyTaxAmount.hashCode() : 0);
        result = PRIME * result + (cityTaxAmount != null ? cityTaxAmount.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount1 != null ? miscTaxAmount1.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount2 != null ? miscTaxAmount2.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount3 != null ? miscTaxAmount3.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount4 != null ? miscTaxAmount4.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount5 != null ? miscTaxAmount5.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount6 != null ? miscTaxAmount6.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount7 != null ? miscTaxAmount7.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount8 != null ? miscTaxAmount8.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount9 != null ? miscTaxAmount9.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount10 != null ? miscTaxAmount10.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount11 != null ? miscTaxAmount11.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount12 != null ? miscTaxAmount12.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount13 != null ? miscTaxAmount13.hashCode() : 0);
        result = PRIME * result + (miscTaxAmount14 != null ? miscTaxAmount14.hashCode() : 0);
        result = PRIME * result + (miscTaxCode1 != null ? miscTaxCode1.hashCode() : 0);
        result = PRIME * result + (miscTaxCode2 != null ? miscTaxCode2.hashCode() : 0);
        result = PRIME * result + (miscTaxCode3 != null ? miscTaxCode3.hashCode() : 0);
        result = PRIME * result + (miscTaxCode4 != null ? miscTaxCode4.hashCode() : 0);
        result = PRIME * result + (miscTaxCode5 != null ? miscTaxCode5.hashCode() : 0);
        result = PRIME * result + (miscTaxCode6 != null ? miscTaxCode6.hashCode() : 0);
        result = PRIME * result + (miscTaxCode7 != null ? miscTaxCode7.hashCode() : 0);
        result = PRIME * result + (miscTaxCode8 != null ? miscTaxCode8.hashCode() : 0);
        result = PRIME * result + (miscTaxCode9 != null ? miscTaxCode9.hashCode() : 0);
        result = PRIME * result + (miscTaxCode10 != null ? miscTaxCode10.hashCode() : 0);
        result = PRIME * result + (miscTaxCode11 != null ? miscTaxCode11.hashCode() : 0);
        result = PRIME * result + (miscTaxCode12 != null ? miscTaxCode12.hashCode() : 0);
        result = PRIME * result + (miscTaxCode13 != null ? miscTaxCode13.hashCode() : 0);
        result = PRIME * result + (miscTaxCode14 != null ? miscTaxCode14.hashCode() : 0);
        result = PRIME * result + (serialNumber != null ? serialNumber.hashCode() : 0);
        result = PRIME * result + (secondarySerialNumber != null ? secondarySerialNumber.hashCode() : 0);
        result = PRIME * result + (installmentRecordId != null ? installmentRecordId.hashCode() : 0);
        result = PRIME * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = PRIME * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = PRIME * result + (deleted != null ? deleted.hashCode() : 0);
        result = PRIME * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = PRIME * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        // The arithmetic wraps silently on int overflow, so the result can be any int, negative
        // values included.
        return result;
    }

    /**
     * Helper method to wrap an existing collection of read write value
     * objects in a synchronized collection.
     * @param collection collection to be wrapped.
     * @return Collection wrapped in synchronized.
     */
    private static Collection wrapCollection( Collection collection) {
        // Returns a synchronized view backed by the given collection, not a copy. Changes made
        // through the original reference are not guarded by the wrapper's lock.
        return Collections.synchronizedCollection( collection );
    }
    /**
     * Helper method to wrap an existing Set collection of read write value
     * objects in a synchronized collection.
     * @param set collection to be wrapped.
     * @return Set wrapped in synchronized.
     */
    private static Set wrapCollection( Set set) {
        // Java picks between this and the Collection overload by the argument's static type at
        // compile time. A Set held in a Collection-typed variable therefore goes to the Collection
        // version and comes back as a plain Collection.
        return Collections.synchronizedSet( set );
    }

    /**
     * Helper method to wrap an existing collection of read write value
     * objects in a read only collection.
     * @param collection collection to be wrapped.
     * @return Collection which is read only.
     */
    private static Collection wrapReadOnly( Collection collection) {
        // Mutating calls on the returned view throw UnsupportedOperationException. Changes made
        // through the original collection still show through, and the elements themselves stay
        // mutable.
        return Collections.unmodifiableCollection( collection );
    }
    /**
     * Helper method to wrap an existing Set collection of read write value
     * objects in a read only collection.
     * @param set collection to be wrapped.
     * @return Set which is read only.
     */
    private static Set wrapReadOnly( Set set) {
        // Same rule as the Collection overload, but it keeps the Set type, so duplicate handling
        // and the Set equality contract carry over to the view.
        return Collections.unmodifiableSet( set );
    }

    /**
     * Simple read only version of the value object for a commonly used
     * read only view of the value.
     */
    private final class ReadOnlyInvoiceDetailValue implements Cloneable, Serializable
    {
        /**
         * Privately get the underlying InvoiceDetailValue object.
         * @return InvoiceDetailValue underlying read write value object.
         */
        private InvoiceDetailValue underlying() {
            // Returns the enclosing instance. Every getter and both equals methods reach the data
            // through this call.
            return InvoiceDetailValue.this;
        }

        /**
         * Each getter reads the outer field directly rather than calling the outer getter, so it
         * always reflects the current value.
         */
        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public Integer getCompanyNumber()
        {
            return underlying().companyNumber;
        }

        public BigInteger getTransactionNumber()
        {
            return underlying().transactionNumber;
        }

        public BigDecimal getItemAmount()
        {
            return underlying().itemAmount;
        }

        public Date getEffectiveDate()
        {
            // Returns the same java.sql.Date object the outer row holds, not a copy of it.
            return underlying().effectiveDate;
        }

        public String getItemCode()
        {
            return underlying().itemCode;
        }

        public BigDecimal getItemQuantity()
        {
            return underlying().itemQuantity;
        }

        public BigDecimal getItemReturnQuantity()
        {
            return underlying().itemReturnQuantity;
        }

        public String getSpecialDescription()
        {
            return underlying().specialDescription;
        }

        public String getPaymentReference()
        {
            return underlying().paymentReference;
        }

        public String getTransactionStatus()
        {
            return underlying().transactionStatus;
        }

        public String getTransactionType()
        {
            return underlying().transactionType;
        }

        public BigDecimal getFederalTaxAmount()
        {
            return underlying().federalTaxAmount;
        }

        public BigDecimal getStateTaxAmount()
        {
            return underlying().stateTaxAmount;
        }

        public BigDecimal getCountyTaxAmount()
        {
            return underlying().countyTaxAmount;
        }

        public BigDecimal getCityTaxAmount()
        {
            return underlying().cityTaxAmount;
        }

        public BigDecimal getMiscTaxAmount1()
        {
            return underlying().miscTaxAmount1;
        }

        public BigDecimal getMiscTaxAmount2()
        {
            return underlying().miscTaxAmount2;
        }

        public BigDecimal getMiscTaxAmount3()
        {
            return underlying().miscTaxAmount3;
        }

        public BigDecimal getMiscTaxAmount4()
        {
            return underlying().miscTaxAmount4;
        }

        public BigDecimal getMiscTaxAmount5()
        {
            return underlying().miscTaxAmount5;
        }

        public BigDecimal getMiscTaxAmount6()
        {
            return underlying().miscTaxAmount6;
        }

        public BigDecimal getMiscTaxAmount7()
        {
            return underlying().miscTaxAmount7;
        }

        public BigDecimal getMiscTaxAmount8()
        {
            return underlying().miscTaxAmount8;
        }

        public BigDecimal getMiscTaxAmount9()
        {
            return underlying().miscTaxAmount9;
        }

        public BigDecimal getMiscTaxAmount10()
        {
            return underlying().miscTaxAmount10;
        }

        public BigDecimal getMiscTaxAmount11()
        {
            return underlying().miscTaxAmount11;
        }

        public BigDecimal getMiscTaxAmount12()
        {
            return underlying().miscTaxAmount12;
        }

        public BigDecimal getMiscTaxAmount13()
        {
            return underlying().miscTaxAmount13;
        }

        public BigDecimal getMiscTaxAmount14()
        {
            return underlying().miscTaxAmount14;
        }

        public String getMiscTaxCode1()
        {
            return underlying().miscTaxCode1;
        }

        public String getMiscTaxCode2()
        {
            return underlying().miscTaxCode2;
        }

        public String getMiscTaxCode3()
        {
            return underlying().miscTaxCode3;
        }

        public String getMiscTaxCode4()
        {
            return underlying().miscTaxCode4;
        }

        public String getMiscTaxCode5()
        {
            return underlying().miscTaxCode5;
        }

        public String getMiscTaxCode6()
        {
            return underlying().miscTaxCode6;
        }

        public String getMiscTaxCode7()
        {
            return underlying().miscTaxCode7;
        }

        public String getMiscTaxCode8()
        {
            return underlying().miscTaxCode8;
        }

        public String getMiscTaxCode9()
        {
            return underlying().miscTaxCode9;
        }

        public String getMiscTaxCode10()
        {
            return underlying().miscTaxCode10;
        }

        public String getMiscTaxCode11()
        {
            return underlying().miscTaxCode11;
        }

        public String getMiscTaxCode12()
        {
            return underlying().miscTaxCode12;
        }

        public String getMiscTaxCode13()
        {
            return underlying().miscTaxCode13;
        }

        public String getMiscTaxCode14()
        {
            return underlying().miscTaxCode14;
        }

        public String getSerialNumber()
        {
            return underlying().serialNumber;
        }

        public String getSecondarySerialNumber()
        {
            return underlying().secondarySerialNumber;
        }

        public Integer getInstallmentRecordId()
        {
            return underlying().installmentRecordId;
        }

        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate()
        {
            // Returns the outer object's own java.util.Date reference. A setTime on the returned
            // value changes the underlying row and its hash code.
            return underlying().updatedDate;
        }

        public Boolean getDeleted()
        {
            // Passes the Boolean through unchanged, so null, true and false are all possible
            // results.
            return underlying().deleted;
        }

        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }

        public java.util.Date getDeletedDate()
        {
            return underlying().deletedDate;
        }


        /**
         * Return a hash code (override the default implementation).
         * @return hash code (based on fields)
         */

        public int hashCode()
        {
            // Scales the outer hash by 101, so an outer hash of 3 gives 303. Equal underlying rows
            // still give equal view hashes, which keeps hashing consistent with equals below.
            final int PRIME = 101;
            return PRIME * underlying().hashCode();
        }

        /**
         * Equals method.
         * @return true if equals.
         */
        public boolean equals( Object other)
        {
            // Only another view can match. A view compared with an InvoiceDetailValue, even its
            // own underlying object, returns false.
            if(other instanceof ReadOnlyInvoiceDetailValue) {
                return equals( (ReadOnlyInvoiceDetailValue) other);
            } else {
                return false;
            }
        }


        /**
         * that.underlying() has static type InvoiceDetailValue, so this resolves to the outer
         * equals(InvoiceDetailValue) overload. Views of two distinct but column-identical rows
         * therefore compare equal. A null argument returns false before any dereference.
         */
        public boolean equals( ReadOnlyInvoiceDetailValue that)
        {
            if ( null == that ) return false;
            return underlying().equals( that.underlying());
        }
    }


}
