package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for one item record. Each attribute is held with a has-been-set flag, and equality
 * and hashing go by field values only. All 24 attributes, including the update and delete fields,
 * take part in equals, isIdentical, hashCode and toString. Adding a field therefore means
 * extending each of those, both filling constructors and the read-only view.
 */
public class ItemValue
        extends AbstractItemValue
        implements Serializable, Cloneable
{    

    ////////////////////////////////////////////////////////////////
    //// ATTRIBUTES
    ////////////////////////////////////////////////////////////////
    private Integer recordId;
    /**
     * Each field below has a matching flag. A flag turns true on any setter call, including one
     * that passes null, and nothing in this class sets it back to false. That is how "never set"
     * is told apart from "set to null". The flags take no part in equals, hashCode or isIdentical.
     */
    private boolean recordIdHasBeenSet = false;
    
    private String itemCode;
    private boolean itemCodeHasBeenSet = false;
    
    private String description;
    private boolean descriptionHasBeenSet = false;
    
    private String type;
    private boolean typeHasBeenSet = false;
    
    private String level;
    private boolean levelHasBeenSet = false;
    
    private BigDecimal rate;
    private boolean rateHasBeenSet = false;
    
    private BigDecimal minimumAmountToBillAccount;
    private boolean minimumAmountToBillAccountHasBeenSet = false;
    
    private BigDecimal minimumAmountToBillService;
    private boolean minimumAmountToBillServiceHasBeenSet = false;
    
    private String taxable;
    private boolean taxableHasBeenSet = false;
    
    private BigDecimal percentageOfPlanThatIsTaxable;
    private boolean percentageOfPlanThatIsTaxableHasBeenSet = false;
    
    private BigDecimal taxFreeAmount;
    private boolean taxFreeAmountHasBeenSet = false;
    
    private String exemptSurcharge1;
    private boolean exemptSurcharge1HasBeenSet = false;
    
    private String exemptSurcharge2;
    private boolean exemptSurcharge2HasBeenSet = false;
    
    private String exemptSurcharge3;
    private boolean exemptSurcharge3HasBeenSet = false;
    
    private String exemptSurcharge4;
    private boolean exemptSurcharge4HasBeenSet = false;
    
    private String exemptSurcharge5;
    private boolean exemptSurcharge5HasBeenSet = false;
    
    private BigDecimal internetTaxExemptAmount;
    private boolean internetTaxExemptAmountHasBeenSet = false;
    
    private Boolean visibleInServiceOrder;
    private boolean visibleInServiceOrderHasBeenSet = false;
    
    private String detailBillPrint;
    private boolean detailBillPrintHasBeenSet = false;
    
    /**
     * The update and delete accessors below override ones declared in AbstractItemValue, while the
     * storage and has-been-set flags for them are kept in this class.
     */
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
    

    ////////////////////////////////////////////////////////////////
    //// PRIMARY KEY CLASS
    ////////////////////////////////////////////////////////////////
    /**
     * The primary key of this value; kept in sync with the RecordId.
     */
    private Integer primaryKey;
    
    /**
     * Returns the same Integer as getRecordId(), because every path that assigns one of them also
     * assigns the other.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Also marks recordId as set, which gives the value identity. A null key is accepted and
     * stored in both fields.
     */
    public void setPrimaryKey(Integer pk) {
        this.primaryKey = pk;        
        setRecordId(pk);
    }
    
    

    ////////////////////////////////////////////////////////////////
    //// CONSTRUCTORS
    ////////////////////////////////////////////////////////////////
    public ItemValue()
    {
    }

    public ItemValue(Integer recordId, String itemCode, String description, String type, String level, BigDecimal rate, BigDecimal minimumAmountToBillAccount, BigDecimal minimumAmountToBillService, String taxable, BigDecimal percentageOfPlanThatIsTaxable, BigDecimal taxFreeAmount, String exemptSurcharge1, String exemptSurcharge2, String exemptSurcharge3, String exemptSurcharge4, String exemptSurcharge5, BigDecimal internetTaxExemptAmount, Boolean visibleInServiceOrder, String detailBillPrint, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
    {
        // Every setter marks its flag, so a value built here reports all fields as set, even where
        // the argument was null.
        setRecordId(recordId);
        setItemCode(itemCode);
        setDescription(description);
        setType(type);
        setLevel(level);
        setRate(rate);
        setMinimumAmountToBillAccount(minimumAmountToBillAccount);
        setMinimumAmountToBillService(minimumAmountToBillService);
        setTaxable(taxable);
        setPercentageOfPlanThatIsTaxable(percentageOfPlanThatIsTaxable);
        setTaxFreeAmount(taxFreeAmount);
        setExemptSurcharge1(exemptSurcharge1);
        setExemptSurcharge2(exemptSurcharge2);
        setExemptSurcharge3(exemptSurcharge3);
        setExemptSurcharge4(exemptSurcharge4);
        setExemptSurcharge5(exemptSurcharge5);
        setInternetTaxExemptAmount(internetTaxExemptAmount);
        setVisibleInServiceOrder(visibleInServiceOrder);
        setDetailBillPrint(detailBillPrint);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Leaves primaryKey matching recordId, as setRecordId above already did.
        primaryKey = getRecordId();
    }

    /**
     * Sets all the details from the passed in VO (Value Object) in to this object.
     */
    public ItemValue( ItemValue otherValue )
    {
        // Throws NullPointerException when otherValue is null. Fields are copied by reference, so
        // the BigDecimal and Date objects are shared with the source, and a Date changed through
        // one value shows in the other. Every flag is set to true whatever the source's flags
        // were, so a copy of a fresh value reports all fields as set.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        
        this.type = otherValue.type;
        this.typeHasBeenSet = true;
        
        this.level = otherValue.level;
        this.levelHasBeenSet = true;
        
        this.rate = otherValue.rate;
        this.rateHasBeenSet = true;
        
        this.minimumAmountToBillAccount = otherValue.minimumAmountToBillAccount;
        this.minimumAmountToBillAccountHasBeenSet = true;
        
        this.minimumAmountToBillService = otherValue.minimumAmountToBillService;
        this.minimumAmountToBillServiceHasBeenSet = true;
        
        this.taxable = otherValue.taxable;
        this.taxableHasBeenSet = true;
        
        this.percentageOfPlanThatIsTaxable = otherValue.percentageOfPlanThatIsTaxable;
        this.percentageOfPlanThatIsTaxableHasBeenSet = true;
        
        this.taxFreeAmount = otherValue.taxFreeAmount;
        this.taxFreeAmountHasBeenSet = true;
        
        this.exemptSurcharge1 = otherValue.exemptSurcharge1;
        this.exemptSurcharge1HasBeenSet = true;
        
        this.exemptSurcharge2 = otherValue.exemptSurcharge2;
        this.exemptSurcharge2HasBeenSet = true;
        
        this.exemptSurcharge3 = otherValue.exemptSurcharge3;
        this.exemptSurcharge3HasBeenSet = true;
        
        this.exemptSurcharge4 = otherValue.exemptSurcharge4;
        this.exemptSurcharge4HasBeenSet = true;
        
        this.exemptSurcharge5 = otherValue.exemptSurcharge5;
        this.exemptSurcharge5HasBeenSet = true;
        
        this.internetTaxExemptAmount = otherValue.internetTaxExemptAmount;
        this.internetTaxExemptAmountHasBeenSet = true;
        
        this.visibleInServiceOrder = otherValue.visibleInServiceOrder;
        this.visibleInServiceOrderHasBeenSet = true;
        
        this.detailBillPrint = otherValue.detailBillPrint;
        this.detailBillPrintHasBeenSet = true;
        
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
        

        // primaryKey is taken from the copied recordId rather than from otherValue.primaryKey.
        // Because the setters keep the two equal, the result is the same.
        primaryKey = getRecordId();
    }

    ////////////////////////////////////////////////////////////////
    //// GETTER/SETTER METHODS
    ////////////////////////////////////////////////////////////////
    /**
     * Get the RecordId associated with this value.
     *
     * @return the RecordId
     */
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Set the RecordId for this value.
     *
     * @param recordId the RecordId
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        
        // Keeps primaryKey equal to recordId. setPrimaryKey routes through here, so either setter
        // leaves both fields holding the same Integer. Without this line getPrimaryKey would
        // return a stale key after setRecordId.
        this.primaryKey = recordId;
    }
    
    /**
     * Returns true if RecordId has been explicitly set for this instance.
     *
     * @return true if RecordId has been set.
     */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Get the ItemCode associated with this value.
     *
     * @return the ItemCode
     */
    public String getItemCode()
    {
        return itemCode;
    }

    /**
     * Set the ItemCode for this value.
     *
     * @param itemCode the ItemCode
     */
    public void setItemCode(String itemCode)
    {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
        
    }
    
    /**
     * Returns true if ItemCode has been explicitly set for this instance.
     *
     * @return true if ItemCode has been set.
     */
    public boolean itemCodeHasBeenSet()
    {
        return itemCodeHasBeenSet;
    }

    /**
     * Get the Description associated with this value.
     *
     * @return the Description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Set the Description for this value.
     *
     * @param description the Description
     */
    public void setDescription(String description)
    {
        this.description = description;
        this.descriptionHasBeenSet = true;
        
    }
    
    /**
     * Returns true if Description has been explicitly set for this instance.
     *
     * @return true if Description has been set.
     */
    public boolean descriptionHasBeenSet()
    {
        return descriptionHasBeenSet;
    }

    /**
     * Get the Type associated with this value.
     *
     * @return the Type
     */
    public String getType()
    {
        return type;
    }

    /**
     * Set the Type for this value.
     *
     * @param type the Type
     */
    public void setType(String type)
    {
        this.type = type;
        this.typeHasBeenSet = true;
        
    }
    
    /**
     * Returns true if Type has been explicitly set for this instance.
     *
     * @return true if Type has been set.
     */
    public boolean typeHasBeenSet()
    {
        return typeHasBeenSet;
    }

    /**
     * Get the Level associated with this value.
     *
     * @return the Level
     */
    public String getLevel()
    {
        return level;
    }

    /**
     * Set the Level for this value.
     *
     * @param level the Level
     */
    public void setLevel(String level)
    {
        this.level = level;
        this.levelHasBeenSet = true;
        
    }
    
    /**
     * Returns true if Level has been explicitly set for this instance.
     *
     * @return true if Level has been set.
     */
    public boolean levelHasBeenSet()
    {
        return levelHasBeenSet;
    }

    /**
     * Get the Rate associated with this value.
     *
     * @return the Rate
     */
    public BigDecimal getRate()
    {
        return rate;
    }

    /**
     * Set the Rate for this value.
     *
     * @param rate the Rate
     */
    public void setRate(BigDecimal rate)
    {
        this.rate = rate;
        this.rateHasBeenSet = true;
        
    }
    
    /**
     * Returns true if Rate has been explicitly set for this instance.
     *
     * @return true if Rate has been set.
     */
    public boolean rateHasBeenSet()
    {
        return rateHasBeenSet;
    }

    /**
     * Get the MinimumAmountToBillAccount associated with this value.
     *
     * @return the MinimumAmountToBillAccount
     */
    public BigDecimal getMinimumAmountToBillAccount()
    {
        return minimumAmountToBillAccount;
    }

    /**
     * Set the MinimumAmountToBillAccount for this value.
     *
     * @param minimumAmountToBillAccount the MinimumAmountToBillAccount
     */
    public void setMinimumAmountToBillAccount(BigDecimal minimumAmountToBillAccount)
    {
        this.minimumAmountToBillAccount = minimumAmountToBillAccount;
        this.minimumAmountToBillAccountHasBeenSet = true;
        
    }
    
    /**
     * Returns true if MinimumAmountToBillAccount has been explicitly set for this instance.
     *
     * @return true if MinimumAmountToBillAccount has been set.
     */
    public boolean minimumAmountToBillAccountHasBeenSet()
    {
        return minimumAmountToBillAccountHasBeenSet;
    }

    /**
     * Get the MinimumAmountToBillService associated with this value.
     *
     * @return the MinimumAmountToBillService
     */
    public BigDecimal getMinimumAmountToBillService()
    {
        return minimumAmountToBillService;
    }

    /**
     * Set the MinimumAmountToBillService for this value.
     *
     * @param minimumAmountToBillService the MinimumAmountToBillService
     */
    public void setMinimumAmountToBillService(BigDecimal minimumAmountToBillService)
    {
        this.minimumAmountToBillService = minimumAmountToBillService;
        this.minimumAmountToBillServiceHasBeenSet = true;
        
    }
    
    /**
     * Returns true if MinimumAmountToBillService has been explicitly set for this instance.
     *
     * @return true if MinimumAmountToBillService has been set.
     */
    public boolean minimumAmountToBillServiceHasBeenSet()
    {
        return minimumAmountToBillServiceHasBeenSet;
    }

    /**
     * Get the Taxable associated with this value.
     *
     * @return the Taxable
     */
    public String getTaxable()
    {
        return taxable;
    }

    /**
     * Set the Taxable for this value.
     *
     * @param taxable the Taxable
     */
    public void setTaxable(String taxable)
    {
        this.taxable = taxable;
        this.taxableHasBeenSet = true;
        
    }
    
    /**
     * Returns true if Taxable has been explicitly set for this instance.
     *
     * @return true if Taxable has been set.
     */
    public boolean taxableHasBeenSet()
    {
        return taxableHasBeenSet;
    }

    /**
     * Get the PercentageOfPlanThatIsTaxable associated with this value.
     *
     * @return the PercentageOfPlanThatIsTaxable
     */
    public BigDecimal getPercentageOfPlanThatIsTaxable()
    {
        return percentageOfPlanThatIsTaxable;
    }

    /**
     * Set the PercentageOfPlanThatIsTaxable for this value.
     *
     * @param percentageOfPlanThatIsTaxable the PercentageOfPlanThatIsTaxable
     */
    public void setPercentageOfPlanThatIsTaxable(BigDecimal percentageOfPlanThatIsTaxable)
    {
        this.percentageOfPlanThatIsTaxable = percentageOfPlanThatIsTaxable;
        this.percentageOfPlanThatIsTaxableHasBeenSet = true;
        
    }
    
    /**
     * Returns true if PercentageOfPlanThatIsTaxable has been explicitly set for this instance.
     *
     * @return true if PercentageOfPlanThatIsTaxable has been set.
     */
    public boolean percentageOfPlanThatIsTaxableHasBeenSet()
    {
        return percentageOfPlanThatIsTaxableHasBeenSet;
    }

    /**
     * Get the TaxFreeAmount associated with this value.
     *
     * @return the TaxFreeAmount
     */
    public BigDecimal getTaxFreeAmount()
    {
        return taxFreeAmount;
    }

    /**
     * Set the TaxFreeAmount for this value.
     *
     * @param taxFreeAmount the TaxFreeAmount
     */
    public void setTaxFreeAmount(BigDecimal taxFreeAmount)
    {
        this.taxFreeAmount = taxFreeAmount;
        this.taxFreeAmountHasBeenSet = true;
        
    }
    
    /**
     * Returns true if TaxFreeAmount has been explicitly set for this instance.
     *
     * @return true if TaxFreeAmount has been set.
     */
    public boolean taxFreeAmountHasBeenSet()
    {
        return taxFreeAmountHasBeenSet;
    }

    /**
     * Get the ExemptSurcharge1 associated with this value.
     *
     * @return the ExemptSurcharge1
     */
    public String getExemptSurcharge1()
    {
        return exemptSurcharge1;
    }

    /**
     * Set the ExemptSurcharge1 for this value.
     *
     * @param exemptSurcharge1 the ExemptSurcharge1
     */
    public void setExemptSurcharge1(String exemptSurcharge1)
    {
        this.exemptSurcharge1 = exemptSurcharge1;
        this.exemptSurcharge1HasBeenSet = true;
        
    }
    
    /**
     * Returns true if ExemptSurcharge1 has been explicitly set for this instance.
     *
     * @return true if ExemptSurcharge1 has been set.
     */
    public boolean exemptSurcharge1HasBeenSet()
    {
        return exemptSurcharge1HasBeenSet;
    }

    /**
     * Get the ExemptSurcharge2 associated with this value.
     *
     * @return the ExemptSurcharge2
     */
    public String getExemptSurcharge2()
    {
        return exemptSurcharge2;
    }

    /**
     * Set the ExemptSurcharge2 for this value.
     *
     * @param exemptSurcharge2 the ExemptSurcharge2
     */
    public void setExemptSurcharge2(String exemptSurcharge2)
    {
        this.exemptSurcharge2 = exemptSurcharge2;
        this.exemptSurcharge2HasBeenSet = true;
        
    }
    
    /**
     * Returns true if ExemptSurcharge2 has been explicitly set for this instance.
     *
     * @return true if ExemptSurcharge2 has been set.
     */
    public boolean exemptSurcharge2HasBeenSet()
    {
        return exemptSurcharge2HasBeenSet;
    }

    /**
     * Get the ExemptSurcharge3 associated with this value.
     *
     * @return the ExemptSurcharge3
     */
    public String getExemptSurcharge3()
    {
        return exemptSurcharge3;
    }

    /**
     * Set the ExemptSurcharge3 for this value.
     *
     * @param exemptSurcharge3 the ExemptSurcharge3
     */
    public void setExemptSurcharge3(String exemptSurcharge3)
    {
        this.exemptSurcharge3 = exemptSurcharge3;
        this.exemptSurcharge3HasBeenSet = true;
        
    }
    
    /**
     * Returns true if ExemptSurcharge3 has been explicitly set for this instance.
     *
     * @return true if ExemptSurcharge3 has been set.
     */
    public boolean exemptSurcharge3HasBeenSet()
    {
        return exemptSurcharge3HasBeenSet;
    }

    /**
     * Get the ExemptSurcharge4 associated with this value.
     *
     * @return the ExemptSurcharge4
     */
    public String getExemptSurcharge4()
    {
        return exemptSurcharge4;
    }

    /**
     * Set the ExemptSurcharge4 for this value.
     *
     * @param exemptSurcharge4 the ExemptSurcharge4
     */
    public void setExemptSurcharge4(String exemptSurcharge4)
    {
        this.exemptSurcharge4 = exemptSurcharge4;
        this.exemptSurcharge4HasBeenSet = true;
        
    }
    
    /**
     * Returns true if ExemptSurcharge4 has been explicitly set for this instance.
     *
     * @return true if ExemptSurcharge4 has been set.
     */
    public boolean exemptSurcharge4HasBeenSet()
    {
        return exemptSurcharge4HasBeenSet;
    }

    /**
     * Get the ExemptSurcharge5 associated with this value.
     *
     * @return the ExemptSurcharge5
     */
    public String getExemptSurcharge5()
    {
        return exemptSurcharge5;
    }

    /**
     * Set the ExemptSurcharge5 for this value.
     *
     * @param exemptSurcharge5 the ExemptSurcharge5
     */
    public void setExemptSurcharge5(String exemptSurcharge5)
    {
        this.exemptSurcharge5 = exemptSurcharge5;
        this.exemptSurcharge5HasBeenSet = true;
        
    }
    
    /**
     * Returns true if ExemptSurcharge5 has been explicitly set for this instance.
     *
     * @return true if ExemptSurcharge5 has been set.
     */
    public boolean exemptSurcharge5HasBeenSet()
    {
        return exemptSurcharge5HasBeenSet;
    }

    /**
     * Get the InternetTaxExemptAmount associated with this value.
     *
     * @return the InternetTaxExemptAmount
     */
    public BigDecimal getInternetTaxExemptAmount()
    {
        return internetTaxExemptAmount;
    }

    /**
     * Set the InternetTaxExemptAmount for this value.
     *
     * @param internetTaxExemptAmount the InternetTaxExemptAmount
     */
    public void setInternetTaxExemptAmount(BigDecimal internetTaxExemptAmount)
    {
        this.internetTaxExemptAmount = internetTaxExemptAmount;
        this.internetTaxExemptAmountHasBeenSet = true;
        
    }
    
    /**
     * Returns true if InternetTaxExemptAmount has been explicitly set for this instance.
     *
     * @return true if InternetTaxExemptAmount has been set.
     */
    public boolean internetTaxExemptAmountHasBeenSet()
    {
        return internetTaxExemptAmountHasBeenSet;
    }

    /**
     * Get the VisibleInServiceOrder associated with this value.
     *
     * @return the VisibleInServiceOrder
     */
    public Boolean getVisibleInServiceOrder()
    {
        return visibleInServiceOrder;
    }

    /**
     * Set the VisibleInServiceOrder for this value.
     *
     * @param visibleInServiceOrder the VisibleInServiceOrder
     */
    public void setVisibleInServiceOrder(Boolean visibleInServiceOrder)
    {
        this.visibleInServiceOrder = visibleInServiceOrder;
        this.visibleInServiceOrderHasBeenSet = true;
        
    }
    
    /**
     * Returns true if VisibleInServiceOrder has been explicitly set for this instance.
     *
     * @return true if VisibleInServiceOrder has been set.
     */
    public boolean visibleInServiceOrderHasBeenSet()
    {
        return visibleInServiceOrderHasBeenSet;
    }

    /**
     * Get the DetailBillPrint associated with this value.
     *
     * @return the DetailBillPrint
     */
    public String getDetailBillPrint()
    {
        return detailBillPrint;
    }

    /**
     * Set the DetailBillPrint for this value.
     *
     * @param detailBillPrint the DetailBillPrint
     */
    public void setDetailBillPrint(String detailBillPrint)
    {
        this.detailBillPrint = detailBillPrint;
        this.detailBillPrintHasBeenSet = true;
        
    }
    
    /**
     * Returns true if DetailBillPrint has been explicitly set for this instance.
     *
     * @return true if DetailBillPrint has been set.
     */
    public boolean detailBillPrintHasBeenSet()
    {
        return detailBillPrintHasBeenSet;
    }

    /**
     * Get the UpdatedBy associated with this value.
     *
     * @return the UpdatedBy
     */
    @Override
    public Integer getUpdatedBy()
    {
        // Returns the field of this class. The @Override means callers holding an
        // AbstractItemValue reach this value too.
        return updatedBy;
    }

    /**
     * Set the UpdatedBy for this value.
     *
     * @param updatedBy the UpdatedBy
     */
    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
        
    }
    
    /**
     * Returns true if UpdatedBy has been explicitly set for this instance.
     *
     * @return true if UpdatedBy has been set.
     */
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    /**
     * Get the UpdatedDate associated with this value.
     *
     * @return the UpdatedDate
     */
    @Override
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * Set the UpdatedDate for this value.
     *
     * @param updatedDate the UpdatedDate
     */
    @Override
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
        
    }
    
    /**
     * Returns true if UpdatedDate has been explicitly set for this instance.
     *
     * @return true if UpdatedDate has been set.
     */
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    /**
     * Get the Deleted associated with this value.
     *
     * @return the Deleted
     */
    @Override
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Set the Deleted for this value.
     *
     * @param deleted the Deleted
     */
    @Override
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
        
    }
    
    /**
     * Returns true if Deleted has been explicitly set for this instance.
     *
     * @return true if Deleted has been set.
     */
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    /**
     * Get the DeletedBy associated with this value.
     *
     * @return the DeletedBy
     */
    @Override
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    /**
     * Set the DeletedBy for this value.
     *
     * @param deletedBy the DeletedBy
     */
    @Override
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
        
    }
    
    /**
     * Returns true if DeletedBy has been explicitly set for this instance.
     *
     * @return true if DeletedBy has been set.
     */
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    /**
     * Get the DeletedDate associated with this value.
     *
     * @return the DeletedDate
     */
    @Override
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
     * Set the DeletedDate for this value.
     *
     * @param deletedDate the DeletedDate
     */
    @Override
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
        
    }
    
    /**
     * Returns true if DeletedDate has been explicitly set for this instance.
     *
     * @return true if DeletedDate has been set.
     */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    
    /**
     * Outputs a string representation of this value object.
     *
     * @return a string representing this value object.
     */
    @Override
    public String toString()
    {
        // Fields print in declaration order, with nulls shown as "null". BigDecimal values print
        // through their toString, which may use exponent form such as 1E+3. Flags and primaryKey
        // are not printed.
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId());
         str.append(" itemCode=" + getItemCode());
         str.append(" description=" + getDescription());
         str.append(" type=" + getType());
         str.append(" level=" + getLevel());
         str.append(" rate=" + getRate());
         str.append(" minimumAmountToBillAccount=" + getMinimumAmountToBillAccount());
         str.append(" minimumAmountToBillService=" + getMinimumAmountToBillService());
         str.append(" taxable=" + getTaxable());
         str.append(" percentageOfPlanThatIsTaxable=" + getPercentageOfPlanThatIsTaxable());
         str.append(" taxFreeAmount=" + getTaxFreeAmount());
         str.append(" exemptSurcharge1=" + getExemptSurcharge1());
         str.append(" exemptSurcharge2=" + getExemptSurcharge2());
         str.append(" exemptSurcharge3=" + getExemptSurcharge3());
         str.append(" exemptSurcharge4=" + getExemptSurcharge4());
         str.append(" exemptSurcharge5=" + getExemptSurcharge5());
         str.append(" internetTaxExemptAmount=" + getInternetTaxExemptAmount());
         str.append(" visibleInServiceOrder=" + getVisibleInServiceOrder());
         str.append(" detailBillPrint=" + getDetailBillPrint());
         str.append(" updatedBy=" + getUpdatedBy());
         str.append(" updatedDate=" + getUpdatedDate());
         str.append(" deleted=" + getDeleted());
         str.append(" deletedBy=" + getDeletedBy());
         str.append(" deletedDate=" + getDeletedDate());        
        str.append('}');

        return( str.toString() );
    }
    

    /**
     * Identity means recordId has been set through a setter or a constructor, not that it is
     * non-null. setRecordId(null) or setPrimaryKey(null) still makes this return true. The
     * no-argument constructor leaves it false until one of those is called.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * This returns true if the object passed in represents this object.
     *
     * @return a boolean indicating if the object is semantically equal
     */
    public boolean isIdentical( Object other)
    {
        // null fails instanceof and gives false. Unlike equals, every field is compared before
        // returning, even after a mismatch is found; the result is the same.
        if (other instanceof ItemValue)  {
            ItemValue that = (ItemValue) other;
            boolean lEquals = true;
            if( this.recordId == null )
            {
                lEquals = lEquals && ( that.recordId == null );
            }
            else
            {
                // Integer.equals returns false for a null argument, so a non-null field never
                // matches a null one.
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }
            if( this.itemCode == null )
            {
                lEquals = lEquals && ( that.itemCode == null );
            }
            else
            {
                lEquals = lEquals && ( this.itemCode.equals( that.itemCode ) );
            }
            if( this.description == null )
            {
                lEquals = lEquals && ( that.description == null );
            }
            else
            {
                lEquals = lEquals && ( this.description.equals( that.description ) );
            }
            if( this.type == null )
            {
                lEquals = lEquals && ( that.type == null );
            }
            else
            {
                lEquals = lEquals && ( this.type.equals( that.type ) );
            }
            if( this.level == null )
            {
                lEquals = lEquals && ( that.level == null );
            }
            else
            {
                lEquals = lEquals && ( this.level.equals( that.level ) );
            }
            if( this.rate == null )
            {
                lEquals = lEquals && ( that.rate == null );
            }
            else
            {
                lEquals = lEquals && ( this.rate.equals( that.rate ) );
            }
            if( this.minimumAmountToBillAccount == null )
            {
                lEquals = lEquals && ( that.minimumAmountToBillAccount == null );
            }
            else
            {
                lEquals = lEquals && ( this.minimumAmountToBillAccount.equals( that.minimumAmountToBillAccount ) );
            }
            if( this.minimumAmountToBillService == null )
            {
                lEquals = lEquals && ( that.minimumAmountToBillService == null );
            }
            else
            {
                lEquals = lEquals && ( this.minimumAmountToBillService.equals( that.minimumAmountToBillService ) );
            }
            if( this.taxable == null )
            {
                lEquals = lEquals && ( that.taxable == null );
            }
            else
            {
                lEquals = lEquals && ( this.taxable.equals( that.taxable ) );
            }
            if( this.percentageOfPlanThatIsTaxable == null )
            {
                lEquals = lEquals && ( that.percentageOfPlanThatIsTaxable == null );
            }
            else
            {
                lEquals = lEquals && ( this.percentageOfPlanThatIsTaxable.equals( that.percentageOfPlanThatIsTaxable ) );
            }
            if( this.taxFreeAmount == null )
            {
                lEquals = lEquals && ( that.taxFreeAmount == null );
            }
            else
            {
                lEquals = lEquals && ( this.taxFreeAmount.equals( that.taxFreeAmount ) );
            }
            if( this.exemptSurcharge1 == null )
            {
                lEquals = lEquals && ( that.exemptSurcharge1 == null );
            }
            else
            {
                lEquals = lEquals && ( this.exemptSurcharge1.equals( that.exemptSurcharge1 ) );
            }
            if( this.exemptSurcharge2 == null )
            {
                lEquals = lEquals && ( that.exemptSurcharge2 == null );
            }
            else
            {
                lEquals = lEquals && ( this.exemptSurcharge2.equals( that.exemptSurcharge2 ) );
            }
            if( this.exemptSurcharge3 == null )
            {
                lEquals = lEquals && ( that.exemptSurcharge3 == null );
            }
            else
            {
                lEquals = lEquals && ( this.exemptSurcharge3.equals( that.exemptSurcharge3 ) );
            }
            if( this.exemptSurcharge4 == null )
            {
                lEquals = lEquals && ( that.exemptSurcharge4 == null );
            }
            else
            {
                lEquals = lEquals && ( this.exemptSurcharge4.equals( that.exemptSurcharge4 ) );
            }
            if( this.exemptSurcharge5 == null )
            {
                lEquals = lEquals && ( that.exemptSurcharge5 == null );
            }
            else
            {
                lEquals = lEquals && ( this.exemptSurcharge5.equals( that.exemptSurcharge5 ) );
            }
            if( this.internetTaxExemptAmount == null )
            {
                lEquals = lEquals && ( that.internetTaxExemptAmount == null );
            }
            else
            {
                lEquals = lEquals && ( this.internetTaxExemptAmount.equals( that.internetTaxExemptAmount ) );
            }
            if( this.visibleInServiceOrder == null )
            {
                lEquals = lEquals && ( that.visibleInServiceOrder == null );
            }
            else
            {
                lEquals = lEquals && ( this.visibleInServiceOrder.equals( that.visibleInServiceOrder ) );
            }
            if( this.detailBillPrint == null )
            {
                lEquals = lEquals && ( that.detailBillPrint == null );
            }
            else
            {
                lEquals = lEquals && ( this.detailBillPrint.equals( that.detailBillPrint ) );
            }
            if( this.updatedBy == null )
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }
            if( this.updatedDate == null )
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }
            if( this.deleted == null )
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }
            if( this.deletedBy == null )
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }
            if( this.deletedDate == null )
            {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }
            return lEquals;

        } else {
            return false;
        }
    }

    /**
     * This returns true if the object passed in represents this object.
     *
     * @return a boolean indicating if the object is semantically equal
     */
    @Override
    public boolean equals( Object other)
    {
        // instanceof is false for null, so equals(null) returns false without reaching the
        // overload. An instance of a subclass passes this test.
        if (!(other instanceof ItemValue)) {
            return false;
        }
        return equals( (ItemValue) other );
    }

    /**
     * This overload is chosen directly when the argument's static type is ItemValue, and it
     * returns at the first field that differs. It compares the same fields as isIdentical and
     * ignores the flags and primaryKey.
     */
    public boolean equals( ItemValue that )
    {
        if (this == that)
        {
          return true;
        }
        // Reached only through a direct call with a null ItemValue. equals(Object) never passes
        // null here.
        if (null == that)
        {
          return false;
        }

        // The != test compares references. It skips the equals call when both sides are the same
        // object or both are null.
        if( this.recordId != that.recordId )
        {
            // Reaching here means the references differ, so if one side is null the other is not
            // and the values are unequal.
            if (this.recordId == null || that.recordId == null)
            {
              return false;
            }
            if( !this.recordId.equals( that.recordId ) )
            {
              return false;
            }
        }
        if( this.itemCode != that.itemCode )
        {
            if (this.itemCode == null || that.itemCode == null)
            {
              return false;
            }
            if( !this.itemCode.equals( that.itemCode ) )
            {
              return false;
            }
        }
        if( this.description != that.description )
        {
            if (this.description == null || that.description == null)
            {
              return false;
            }
            if( !this.description.equals( that.description ) )
            {
              return false;
            }
        }
        if( this.type != that.type )
        {
            if (this.type == null || that.type == null)
            {
              return false;
            }
            if( !this.type.equals( that.type ) )
            {
              return false;
            }
        }
        if( this.level != that.level )
        {
            if (this.level == null || that.level == null)
            {
              return false;
            }
            if( !this.level.equals( that.level ) )
            {
              return false;
            }
        }
        // BigDecimal.equals compares scale as well as value, so a rate of 2.5 and one of 2.50 make
        // two values unequal. The same holds for every BigDecimal field here and in isIdentical
        // and hashCode.
        if( this.rate != that.rate )
        {
            if (this.rate == null || that.rate == null)
            {
              return false;
            }
            if( !this.rate.equals( that.rate ) )
            {
              return false;
            }
        }
        if( this.minimumAmountToBillAccount != that.minimumAmountToBillAccount )
        {
            if (this.minimumAmountToBillAccount == null || that.minimumAmountToBillAccount == null)
            {
              return false;
            }
            if( !this.minimumAmountToBillAccount.equals( that.minimumAmountToBillAccount ) )
            {
              return false;
            }
        }
        if( this.minimumAmountToBillService != that.minimumAmountToBillService )
        {
            if (this.minimumAmountToBillService == null || that.minimumAmountToBillService == null)
            {
              return false;
            }
            if( !this.minimumAmountToBillService.equals( that.minimumAmountToBillService ) )
            {
              return false;
            }
        }
        if( this.taxable != that.taxable )
        {
            if (this.taxable == null || that.taxable == null)
            {
              return false;
            }
            if( !this.taxable.equals( that.taxable ) )
            {
              return false;
            }
        }
        if( this.percentageOfPlanThatIsTaxable != that.percentageOfPlanThatIsTaxable )
        {
            if (this.percentageOfPlanThatIsTaxable == null || that.percentageOfPlanThatIsTaxable == null)
            {
              return false;
            }
            if( !this.percentageOfPlanThatIsTaxable.equals( that.percentageOfPlanThatIsTaxable ) )
            {
              return false;
            }
        }
        if( this.taxFreeAmount != that.taxFreeAmount )
        {
            if (this.taxFreeAmount == null || that.taxFreeAmount == null)
            {
              return false;
            }
            if( !this.taxFreeAmount.equals( that.taxFreeAmount ) )
            {
              return false;
            }
        }
        if( this.exemptSurcharge1 != that.exemptSurcharge1 )
        {
            if (this.exemptSurcharge1 == null || that.exemptSurcharge1 == null)
            {
              return false;
            }
            if( !this.exemptSurcharge1.equals( that.exemptSurcharge1 ) )
            {
              return false;
            }
        }
        if( this.exemptSurcharge2 != that.exemptSurcharge2 )
        {
            if (this.exemptSurcharge2 == null || that.exemptSurcharge2 == null)
            {
              return false;
            }
            if( !this.exemptSurcharge2.equals( that.exemptSurcharge2 ) )
            {
              return false;
            }
        }
        if( this.exemptSurcharge3 != that.exemptSurcharge3 )
        {
            if (this.exemptSurcharge3 == null || that.exemptSurcharge3 == null)
            {
              return false;
            }
            if( !this.exemptSurcharge3.equals( that.exemptSurcharge3 ) )
            {
              return false;
            }
        }
        if( this.exemptSurcharge4 != that.exemptSurcharge4 )
        {
            if (this.exemptSurcharge4 == null || that.exemptSurcharge4 == null)
            {
              return false;
            }
            if( !this.exemptSurcharge4.equals( that.exemptSurcharge4 ) )
            {
              return false;
            }
        }
        if( this.exemptSurcharge5 != that.exemptSurcharge5 )
        {
            if (this.exemptSurcharge5 == null || that.exemptSurcharge5 == null)
            {
              return false;
            }
            if( !this.exemptSurcharge5.equals( that.exemptSurcharge5 ) )
            {
              return false;
            }
        }
        if( this.internetTaxExemptAmount != that.internetTaxExemptAmount )
        {
            if (this.internetTaxExemptAmount == null || that.internetTaxExemptAmount == null)
            {
              return false;
            }
            if( !this.internetTaxExemptAmount.equals( that.internetTaxExemptAmount ) )
            {
              return false;
            }
        }
        if( this.visibleInServiceOrder != that.visibleInServiceOrder )
        {
            if (this.visibleInServiceOrder == null || that.visibleInServiceOrder == null)
            {
              return false;
            }
            if( !this.visibleInServiceOrder.equals( that.visibleInServiceOrder ) )
            {
              return false;
            }
        }
        if( this.detailBillPrint != that.detailBillPrint )
        {
            if (this.detailBillPrint == null || that.detailBillPrint == null)
            {
              return false;
            }
            if( !this.detailBillPrint.equals( that.detailBillPrint ) )
            {
              return false;
            }
        }
        if( this.updatedBy != that.updatedBy )
        {
            if (this.updatedBy == null || that.updatedBy == null)
            {
              return false;
            }
            if( !this.updatedBy.equals( that.updatedBy ) )
            {
              return false;
            }
        }
        // Date.equals compares the millisecond instant, so two dates that differ only in
        // milliseconds are unequal.
        if( this.updatedDate != that.updatedDate )
        {
            if (this.updatedDate == null || that.updatedDate == null)
            {
              return false;
            }
            if( !this.updatedDate.equals( that.updatedDate ) )
            {
              return false;
            }
        }
        if( this.deleted != that.deleted )
        {
            if (this.deleted == null || that.deleted == null)
            {
              return false;
            }
            if( !this.deleted.equals( that.deleted ) )
            {
              return false;
            }
        }
        if( this.deletedBy != that.deletedBy )
        {
            if (this.deletedBy == null || that.deletedBy == null)
            {
              return false;
            }
            if( !this.deletedBy.equals( that.deletedBy ) )
            {
              return false;
            }
        }
        if( this.deletedDate != that.deletedDate )
        {
            if (this.deletedDate == null || that.deletedDate == null)
            {
              return false;
            }
            if( !this.deletedDate.equals( that.deletedDate ) )
            {
              return false;
            }
        }
        return true;
    }

    /**
     * Adds nothing to super.clone(), and no field is deep-copied here. The flags and primaryKey
     * come along with the values.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        ItemValue other = (ItemValue) super.clone();
        return other;
    }

    /**
     * Each call makes a new view backed by this instance, not a snapshot, so later setter calls
     * show through it. Two views over equal values compare equal.
     */
    public ReadOnlyItemValue getReadOnlyItemValue() {
        return new ReadOnlyItemValue();
    }

    /**
     * Uses exactly the fields equals compares, with null counted as 0, so equal values hash alike.
     * Int arithmetic wraps on overflow. Example: with recordId 5 the first step gives 37 * 17 + 5
     * = 634, and each later field multiplies the running total by 37 before adding its own hash.
     * Since the fields are mutable, changing one while the value is a key in a hash-based
     * collection leaves it filed under the old hash.
     */
    public int hashCode() {
        int result = 17;
        
        result = 37 * result + ( null != recordId ? recordId.hashCode() : 0);
        result = 37 * result + ( null != itemCode ? itemCode.hashCode() : 0);
        result = 37 * result + ( null != description ? description.hashCode() : 0);
        result = 37 * result + ( null != type ? type.hashCode() : 0);
        result = 37 * result + ( null != level ? level.hashCode() : 0);
        result = 37 * result + ( null != rate ? rate.hashCode() : 0);
        result = 37 * result + ( null != minimumAmountToBillAccount ? minimumAmountToBillAccount.hashCode() : 0);
        result = 37 * result + ( null != minimumAmountToBillService ? minimumAmountToBillService.hashCode() : 0);
        result = 37 * result + ( null != taxable ? taxable.hashCode() : 0);
        result = 37 * result + ( null != percentageOfPlanThatIsTaxable ? percentageOfPlanThatIsTaxable.hashCode() : 0);
        result = 37 * result + ( null != taxFreeAmount ? taxFreeAmount.hashCode() : 0);
        result = 37 * result + ( null != exemptSurcharge1 ? exemptSurcharge1.hashCode() : 0);
        result = 37 * result + ( null != exemptSurcharge2 ? exemptSurcharge2.hashCode() : 0);
        result = 37 * result + ( null != exemptSurcharge3 ? exemptSurcharge3.hashCode() : 0);
        result = 37 * result + ( null != exemptSurcharge4 ? exemptSurcharge4.hashCode() : 0);
        result = 37 * result + ( null != exemptSurcharge5 ? exemptSurcharge5.hashCode() : 0);
        result = 37 * result + ( null != internetTaxExemptAmount ? internetTaxExemptAmount.hashCode() : 0);
        result = 37 * result + ( null != visibleInServiceOrder ? visibleInServiceOrder.hashCode() : 0);
        result = 37 * result + ( null != detailBillPrint ? detailBillPrint.hashCode() : 0);
        result = 37 * result + ( null != updatedBy ? updatedBy.hashCode() : 0);
        result = 37 * result + ( null != updatedDate ? updatedDate.hashCode() : 0);
        result = 37 * result + ( null != deleted ? deleted.hashCode() : 0);
        result = 37 * result + ( null != deletedBy ? deletedBy.hashCode() : 0);
        result = 37 * result + ( null != deletedDate ? deletedDate.hashCode() : 0);
        return result;
    }


    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }


    /**
     * Non-static inner class, so each instance holds a reference to its ItemValue. Serializing a
     * view also serializes that ItemValue, which is itself Serializable. The view has no setters,
     * but its getters return the objects stored in the underlying value.
     */
    private final class ReadOnlyItemValue
        implements Cloneable, Serializable
    {

        private ItemValue underlying()
        {
            // The enclosing instance; every getter, equals and hashCode read from it.
            return ItemValue.this;
        }
        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getItemCode() {
            return underlying().itemCode;
        }

        public String getDescription() {
            return underlying().description;
        }

        public String getType() {
            return underlying().type;
        }

        public String getLevel() {
            return underlying().level;
        }

        public BigDecimal getRate() {
            return underlying().rate;
        }

        public BigDecimal getMinimumAmountToBillAccount() {
            return underlying().minimumAmountToBillAccount;
        }

        public BigDecimal getMinimumAmountToBillService() {
            return underlying().minimumAmountToBillService;
        }

        public String getTaxable() {
            return underlying().taxable;
        }

        public BigDecimal getPercentageOfPlanThatIsTaxable() {
            return underlying().percentageOfPlanThatIsTaxable;
        }

        public BigDecimal getTaxFreeAmount() {
            return underlying().taxFreeAmount;
        }

        public String getExemptSurcharge1() {
            return underlying().exemptSurcharge1;
        }

        public String getExemptSurcharge2() {
            return underlying().exemptSurcharge2;
        }

        public String getExemptSurcharge3() {
            return underlying().exemptSurcharge3;
        }

        public String getExemptSurcharge4() {
            return underlying().exemptSurcharge4;
        }

        public String getExemptSurcharge5() {
            return underlying().exemptSurcharge5;
        }

        public BigDecimal getInternetTaxExemptAmount() {
            return underlying().internetTaxExemptAmount;
        }

        public Boolean getVisibleInServiceOrder() {
            return underlying().visibleInServiceOrder;
        }

        public String getDetailBillPrint() {
            return underlying().detailBillPrint;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
         * Returns the stored Date itself, so changing that Date changes the underlying value.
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
         * Views over equal values have equal underlying hashes, so they hash alike here too.
         * Example: an underlying hash of 2 gives 202.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            // Only another view can be equal. A view never equals a plain ItemValue, not even its
            // own.
            if (o instanceof ReadOnlyItemValue) {
                return equals((ReadOnlyItemValue) o);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyItemValue that) {
            if (null == that) {
                return false;
            }
            
            // Equality of views is equality of the underlying values by
            // ItemValue.equals(ItemValue), flags and primaryKey excluded.
            return underlying().equals(that.underlying());
        }
    }

}
