/*
 * Holds one service record as a mutable value object: plain fields for codes, flags, commission
 * amounts, tax codes, a marketing address, audit data and soft-delete data, each paired with a
 * boolean that records whether it was ever assigned. Callers fill it through the all-fields
 * constructor, the copy constructor or individual setters. Every setter stores its value and
 * raises its flag, and setRecordId and setPrimaryKey keep primaryKey equal to recordId. equals,
 * isIdentical and hashCode work over the same data fields and ignore the flags and primaryKey, so
 * values built in different ways compare equal when their data matches. getReadOnlyServiceValue
 * hands out a getter-only inner view that reads this object's fields live.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * No field here is transient, so serializing an instance writes every data field, every HasBeenSet
 * flag and primaryKey. Nothing in the class synchronizes access, and every setter simply
 * overwrites its field.
 */
public class ServiceValue
	extends AbstractServiceValue
	implements Serializable, Cloneable
{
	/**
	 * Each data field is followed by a HasBeenSet flag. The flag starts false and is turned true
	 * by its setter, by the all-fields constructor (through the setters) or by the copy
	 * constructor. clone copies it as it stands, and no shown code turns it back to false.
	 */
	private String recordStatus;
	/**
	 * The flag tracks assignment, not content. After setRecordStatus(null) it is still true, which
	 * lets a caller tell an explicit null from a field that was never touched.
	 */
	private boolean recordStatusHasBeenSet= false;

	private String description;
	private boolean descriptionHasBeenSet= false;

	private String ratePlanCode;
	private boolean ratePlanCodeHasBeenSet= false;

	private String taxExemptCode;
	private boolean taxExemptCodeHasBeenSet= false;

	private String cityCode;
	private boolean cityCodeHasBeenSet= false;

	private String countyCode;
	private boolean countyCodeHasBeenSet= false;

	private String detailBillPrint;
	private boolean detailBillPrintHasBeenSet= false;

	private String nonPublishFlag;
	private boolean nonPublishFlagHasBeenSet= false;

	/**
	 * The nine commission amounts come in three numbered groups, each holding an activation, a
	 * left-over and a residual value. Because they are BigDecimal, equals and hashCode below treat
	 * 5.0 and 5.00 as different, since BigDecimal equality includes scale.
	 */
	private BigDecimal activationCommissionToPay1;
	private boolean activationCommissionToPay1HasBeenSet= false;

	private BigDecimal leftOverToPay1;
	private boolean leftOverToPay1HasBeenSet= false;

	private BigDecimal residualCommissionToPay1;
	private boolean residualCommissionToPay1HasBeenSet= false;

	private BigDecimal activationCommissionToPay2;
	private boolean activationCommissionToPay2HasBeenSet= false;

	private BigDecimal leftOverToPay2;
	private boolean leftOverToPay2HasBeenSet= false;

	private BigDecimal residualCommissionToPay2;
	private boolean residualCommissionToPay2HasBeenSet= false;

	private BigDecimal activationCommissionToPay3;
	private boolean activationCommissionToPay3HasBeenSet= false;

	private BigDecimal leftOverToPay3;
	private boolean leftOverToPay3HasBeenSet= false;

	private BigDecimal residualCommissionToPay3;
	private boolean residualCommissionToPay3HasBeenSet= false;

	/**
	 * serviceType is an Integer and may be null. It is compared with Integer.equals, so only
	 * another Integer of the same value matches it.
	 */
	private Integer serviceType;
	private boolean serviceTypeHasBeenSet= false;

	private String disconnectReasonCode;
	private boolean disconnectReasonCodeHasBeenSet= false;

	private String internetUsername;
	private boolean internetUsernameHasBeenSet= false;

	private String createdBy;
	private boolean createdByHasBeenSet= false;

	private String changedBy;
	private boolean changedByHasBeenSet= false;

	/**
	 * The fourteen miscellaneous tax codes are separate fields rather than an array. Each has its
	 * own getter, setter, flag, read-only getter and line in equals, isIdentical, hashCode,
	 * toString and both constructors, and a new code would have to be added in every one of those
	 * places.
	 */
	private String miscellaneousTaxCode1;
	private boolean miscellaneousTaxCode1HasBeenSet= false;

	private String miscellaneousTaxCode2;
	private boolean miscellaneousTaxCode2HasBeenSet= false;

	private String miscellaneousTaxCode3;
	private boolean miscellaneousTaxCode3HasBeenSet= false;

	private String miscellaneousTaxCode4;
	private boolean miscellaneousTaxCode4HasBeenSet= false;

	private String miscellaneousTaxCode5;
	private boolean miscellaneousTaxCode5HasBeenSet= false;

	private String miscellaneousTaxCode6;
	private boolean miscellaneousTaxCode6HasBeenSet= false;

	private String miscellaneousTaxCode7;
	private boolean miscellaneousTaxCode7HasBeenSet= false;

	private String miscellaneousTaxCode8;
	private boolean miscellaneousTaxCode8HasBeenSet= false;

	private String miscellaneousTaxCode9;
	private boolean miscellaneousTaxCode9HasBeenSet= false;

	private String miscellaneousTaxCode10;
	private boolean miscellaneousTaxCode10HasBeenSet= false;

	private String miscellaneousTaxCode11;
	private boolean miscellaneousTaxCode11HasBeenSet= false;

	private String miscellaneousTaxCode12;
	private boolean miscellaneousTaxCode12HasBeenSet= false;

	private String miscellaneousTaxCode13;
	private boolean miscellaneousTaxCode13HasBeenSet= false;

	private String miscellaneousTaxCode14;
	private boolean miscellaneousTaxCode14HasBeenSet= false;

	private String timeZoneCode;
	private boolean timeZoneCodeHasBeenSet= false;

	private String tollRatePlan;
	private boolean tollRatePlanHasBeenSet= false;

	private String exportedFlag;
	private boolean exportedFlagHasBeenSet= false;

	private String marketingAddressLine1;
	private boolean marketingAddressLine1HasBeenSet= false;

	private String marketingAddressLine2;
	private boolean marketingAddressLine2HasBeenSet= false;

	private String marketingAddressCity;
	private boolean marketingAddressCityHasBeenSet= false;

	private String marketingAddressStateCode;
	private boolean marketingAddressStateCodeHasBeenSet= false;

	private String mobileStatus;
	private boolean mobileStatusHasBeenSet= false;

	/**
	 * MDNChangeTime is a java.sql.Timestamp, which is mutable and is stored by reference. The
	 * setter, the copy constructor and clone all keep the same instance, so a later setTime on it
	 * changes this value and its hash code.
	 */
	private Timestamp MDNChangeTime;
	private boolean MDNChangeTimeHasBeenSet= false;

	private String primeMDNFlag;
	private boolean primeMDNFlagHasBeenSet= false;

	/**
	 * recordId is the identity field. setRecordId also writes primaryKey, and hasIdentity reports
	 * on this field's flag and nothing else.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet= false;

	private Integer updatedBy;
	private boolean updatedByHasBeenSet= false;

	/**
	 * updatedDate and deletedDate are java.util.Date objects stored by reference, like
	 * MDNChangeTime. Changes made to the caller's Date after it is set show up here.
	 */
	private Date updatedDate;
	private boolean updatedDateHasBeenSet= false;

	/**
	 * deleted is a Boolean, so it can be true, false or null. A null matches only another null in
	 * equals and contributes 0 to hashCode.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet= false;

	private Integer deletedBy;
	private boolean deletedByHasBeenSet= false;

	private Date deletedDate;
	private boolean deletedDateHasBeenSet= false;

	/**
	 * primaryKey has no flag of its own and mirrors recordId. Every constructor, setRecordId and
	 * setPrimaryKey write the two together, and clone copies both, so in this class they hold the
	 * same value. primaryKey is left out of equals, isIdentical, hashCode and toString.
	 */
	private Integer primaryKey;

	
	/**
	 * Leaves every field null and every flag false. hasIdentity is false and getPrimaryKey returns
	 * null until recordId or primaryKey is set.
	 */
	public ServiceValue() { }

	/**
	 * Sets every field through its setter; the primary key is taken from recordId.
	 */
	public ServiceValue(
    	String recordStatus,
		String description,
		String ratePlanCode,
		String taxExemptCode,
		String cityCode,
		String countyCode,
		String detailBillPrint,
		String nonPublishFlag,
		BigDecimal activationCommissionToPay1,
		BigDecimal leftOverToPay1,
		BigDecimal residualCommissionToPay1,
		BigDecimal activationCommissionToPay2,
		BigDecimal leftOverToPay2,
		BigDecimal residualCommissionToPay2,
		BigDecimal activationCommissionToPay3,
		BigDecimal leftOverToPay3,
		BigDecimal residualCommissionToPay3,
		Integer serviceType,
	    String disconnectReasonCode,
	    String internetUsername,
	    String createdBy,
	    String changedBy,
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
	    String timeZoneCode,
	    String tollRatePlan,
	    String exportedFlag,
	    String marketingAddressLine1,
	    String marketingAddressLine2,
	    String marketingAddressCity,
	    String marketingAddressStateCode,
	    String mobileStatus,
	    Timestamp MDNChangeTime,
	    String primeMDNFlag,
		Integer recordId,
		Integer updatedBy,
   	 	Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
   	 	Date deletedDate
		)
	{
        // The constructor goes through the setters rather than assigning fields directly, because
        // that raises each HasBeenSet flag. A value built here reports every field as set even
        // when an argument was null.
        setRecordStatus(recordStatus);
        setDescription(description);
        setRatePlanCode(ratePlanCode);
        setTaxExemptCode(taxExemptCode);
        setCityCode(cityCode);
        setCountyCode(countyCode);
        setDetailBillPrint(detailBillPrint);
        setNonPublishFlag(nonPublishFlag);
        // Amounts are stored exactly as passed, with no rounding or scale change. The scale the
        // caller supplies is the one equals and hashCode see later.
        setActivationCommissionToPay1(activationCommissionToPay1);
        setLeftOverToPay1(leftOverToPay1);
        setResidualCommissionToPay1(residualCommissionToPay1);
        setActivationCommissionToPay2(activationCommissionToPay2);
        setLeftOverToPay2(leftOverToPay2);
        setResidualCommissionToPay2(residualCommissionToPay2);
        setActivationCommissionToPay3(activationCommissionToPay3);
        setLeftOverToPay3(leftOverToPay3);
        setResidualCommissionToPay3(residualCommissionToPay3);
        // Values are stored in the order the parameters are declared. Since no setter reads
        // another field, the order only matters for the recordId and primaryKey pair at the end.
        setServiceType(serviceType);
        setDisconnectReasonCode(disconnectReasonCode);
        setInternetUsername(internetUsername);
        setCreatedBy(createdBy);
        setChangedBy(changedBy);
        setMiscellaneousTaxCode1(miscellaneousTaxCode1);
        setMiscellaneousTaxCode2(miscellaneousTaxCode2);
        setMiscellaneousTaxCode3(miscellaneousTaxCode3);
        setMiscellaneousTaxCode4(miscellaneousTaxCode4);
        setMiscellaneousTaxCode5(miscellaneousTaxCode5);
        setMiscellaneousTaxCode6(miscellaneousTaxCode6);
        setMiscellaneousTaxCode7(miscellaneousTaxCode7);
        setMiscellaneousTaxCode8(miscellaneousTaxCode8);
        setMiscellaneousTaxCode9(miscellaneousTaxCode9);
        setMiscellaneousTaxCode10(miscellaneousTaxCode10);
        setMiscellaneousTaxCode11(miscellaneousTaxCode11);
        setMiscellaneousTaxCode12(miscellaneousTaxCode12);
        setMiscellaneousTaxCode13(miscellaneousTaxCode13);
        setMiscellaneousTaxCode14(miscellaneousTaxCode14);
        setTimeZoneCode(timeZoneCode);
        setTollRatePlan(tollRatePlan);
        setExportedFlag(exportedFlag);
        setMarketingAddressLine1(marketingAddressLine1);
        setMarketingAddressLine2(marketingAddressLine2);
        setMarketingAddressCity(marketingAddressCity);
        setMarketingAddressStateCode(marketingAddressStateCode);
        setMobileStatus(mobileStatus);
        setMDNChangeTime(MDNChangeTime);
        setPrimeMDNFlag(primeMDNFlag);
		// setRecordId also copies the id into primaryKey, so from this point primaryKey already
		// equals recordId.
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
   	 	setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
   	 	setDeletedDate(deletedDate);
		// Reassigns primaryKey from the stored recordId. It gets the same value setRecordId
		// already wrote, and a null recordId leaves primaryKey null.
		primaryKey= getRecordId();

	}

    /**
     * Copy constructor; copies every field of the given value (field
     * references are shared) and marks each of them as set.
	 */
    public ServiceValue(ServiceValue otherValue)
     {
		// Reads the source's private fields directly instead of calling its getters, and sets each
		// flag to true whatever the source flag was. A copy of an object from the no-arg
		// constructor therefore reports every field as set even though each is null. A null
		// otherValue throws NullPointerException at this first read.
		recordStatus= otherValue.recordStatus;
		recordStatusHasBeenSet= true;
		description= otherValue.description;
		descriptionHasBeenSet= true;
		ratePlanCode= otherValue.ratePlanCode;
		ratePlanCodeHasBeenSet= true;
		taxExemptCode= otherValue.taxExemptCode;
		taxExemptCodeHasBeenSet= true;
		cityCode= otherValue.cityCode;
		cityCodeHasBeenSet= true;
		countyCode= otherValue.countyCode;
		countyCodeHasBeenSet= true;
		detailBillPrint= otherValue.detailBillPrint;
		detailBillPrintHasBeenSet= true;
		nonPublishFlag= otherValue.nonPublishFlag;
		nonPublishFlagHasBeenSet= true;
		// String and BigDecimal are immutable, so sharing these references cannot carry a change
		// from one object to the other. The Timestamp and Date fields further down are mutable and
		// end up shared by both objects.
		activationCommissionToPay1= otherValue.activationCommissionToPay1;
		activationCommissionToPay1HasBeenSet= true;
		leftOverToPay1= otherValue.leftOverToPay1;
		leftOverToPay1HasBeenSet= true;
		residualCommissionToPay1= otherValue.residualCommissionToPay1;
		residualCommissionToPay1HasBeenSet= true;
		activationCommissionToPay2= otherValue.activationCommissionToPay2;
		activationCommissionToPay2HasBeenSet= true;
		leftOverToPay2= otherValue.leftOverToPay2;
		leftOverToPay2HasBeenSet= true;
		residualCommissionToPay2= otherValue.residualCommissionToPay2;
		residualCommissionToPay2HasBeenSet= true;
		activationCommissionToPay3= otherValue.activationCommissionToPay3;
		activationCommissionToPay3HasBeenSet= true;
		leftOverToPay3= otherValue.leftOverToPay3;
		leftOverToPay3HasBeenSet= true;
		residualCommissionToPay3= otherValue.residualCommissionToPay3;
		residualCommissionToPay3HasBeenSet= true;
		// Integer values are immutable and may be cached by the platform for small numbers, so
		// sharing the reference has no effect beyond holding the same number.
		serviceType= otherValue.serviceType;
		serviceTypeHasBeenSet= true;
		disconnectReasonCode= otherValue.disconnectReasonCode;
		disconnectReasonCodeHasBeenSet= true;
		internetUsername= otherValue.internetUsername;
		internetUsernameHasBeenSet= true;
		createdBy= otherValue.createdBy;
		createdByHasBeenSet= true;
		changedBy= otherValue.changedBy;
		changedByHasBeenSet= true;
		miscellaneousTaxCode1= otherValue.miscellaneousTaxCode1;
		miscellaneousTaxCode1HasBeenSet= true;
		miscellaneousTaxCode2= otherValue.miscellaneousTaxCode2;
		miscellaneousTaxCode2HasBeenSet= true;
		miscellaneousTaxCode3= otherValue.miscellaneousTaxCode3;
		miscellaneousTaxCode3HasBeenSet= true;
		miscellaneousTaxCode4= otherValue.miscellaneousTaxCode4;
		miscellaneousTaxCode4HasBeenSet= true;
		miscellaneousTaxCode5= otherValue.miscellaneousTaxCode5;
		miscellaneousTaxCode5HasBeenSet= true;
		miscellaneousTaxCode6= otherValue.miscellaneousTaxCode6;
		miscellaneousTaxCode6HasBeenSet= true;
		miscellaneousTaxCode7= otherValue.miscellaneousTaxCode7;
		miscellaneousTaxCode7HasBeenSet= true;
		miscellaneousTaxCode8= otherValue.miscellaneousTaxCode8;
		miscellaneousTaxCode8HasBeenSet= true;
		miscellaneousTaxCode9= otherValue.miscellaneousTaxCode9;
		miscellaneousTaxCode9HasBeenSet= true;
		miscellaneousTaxCode10= otherValue.miscellaneousTaxCode10;
		miscellaneousTaxCode10HasBeenSet= true;
		miscellaneousTaxCode11= otherValue.miscellaneousTaxCode11;
		miscellaneousTaxCode11HasBeenSet= true;
		miscellaneousTaxCode12= otherValue.miscellaneousTaxCode12;
		miscellaneousTaxCode12HasBeenSet= true;
		miscellaneousTaxCode13= otherValue.miscellaneousTaxCode13;
		miscellaneousTaxCode13HasBeenSet= true;
		miscellaneousTaxCode14= otherValue.miscellaneousTaxCode14;
		miscellaneousTaxCode14HasBeenSet= true;
		timeZoneCode= otherValue.timeZoneCode;
		timeZoneCodeHasBeenSet= true;
		tollRatePlan= otherValue.tollRatePlan;
		tollRatePlanHasBeenSet= true;
		exportedFlag= otherValue.exportedFlag;
		exportedFlagHasBeenSet= true;
		marketingAddressLine1= otherValue.marketingAddressLine1;
		marketingAddressLine1HasBeenSet= true;
		marketingAddressLine2= otherValue.marketingAddressLine2;
		marketingAddressLine2HasBeenSet= true;
		marketingAddressCity= otherValue.marketingAddressCity;
		marketingAddressCityHasBeenSet= true;
		marketingAddressStateCode= otherValue.marketingAddressStateCode;
		marketingAddressStateCodeHasBeenSet= true;
		mobileStatus= otherValue.mobileStatus;
		mobileStatusHasBeenSet= true;
		// The copy and the source refer to the same Timestamp instance. A setTime call made
		// through either object is seen by both, including in their hash codes.
		MDNChangeTime= otherValue.MDNChangeTime;
		MDNChangeTimeHasBeenSet= true;
		primeMDNFlag= otherValue.primeMDNFlag;
		primeMDNFlagHasBeenSet= true;
		// recordId is assigned directly here, not through setRecordId. primaryKey is not updated
		// by this line and must be set separately at the end.
		recordId= otherValue.recordId;
		recordIdHasBeenSet= true;
		updatedBy= otherValue.updatedBy;
		updatedByHasBeenSet= true;
		updatedDate= otherValue.updatedDate;
		updatedDateHasBeenSet= true;
		// deleted, deletedBy and deletedDate are copied as they stand. A source marked deleted
		// yields a copy marked deleted with the same actor id and date.
		deleted= otherValue.deleted;
		deletedHasBeenSet= true;
		deletedBy= otherValue.deletedBy;
		deletedByHasBeenSet= true;
		deletedDate= otherValue.deletedDate;
		deletedDateHasBeenSet= true;
		// Without this line primaryKey would stay null in the copy even when recordId is not null,
		// because the direct assignment above bypasses setRecordId.
		primaryKey= getRecordId();

	}
	
		
	/**
	 * Returns the mirrored id. It is null until recordId or primaryKey is set to a non-null value.
	 */
	public Integer getPrimaryKey()
	{
		return primaryKey;
	}
	
	/**
	 * Writes primaryKey and then calls setRecordId, which assigns recordId, raises its flag and
	 * writes primaryKey again. After setPrimaryKey(7), getRecordId() returns 7 and hasIdentity()
	 * returns true. Passing null sets both to null but still raises recordIdHasBeenSet.
	 */
	public void setPrimaryKey(Integer primaryKey)
	{
		this.primaryKey= primaryKey;
		setRecordId(primaryKey);
	}
	
	public String getRecordStatus()
	{
		return recordStatus;
	}
	
	/**
	 * Setters do no validation, trimming or length check. Any string, empty or null, is stored as
	 * is and marks the field as set.
	 */
	public void setRecordStatus(String recordStatus)
	{
		this.recordStatus= recordStatus;
		recordStatusHasBeenSet= true;
	}
	
	/**
	 * Answers whether the field was assigned since construction, not whether it is non-null. The
	 * method can share the flag's name because Java keeps method and field names in separate
	 * namespaces.
	 */
	public boolean recordStatusHasBeenSet()
	{
		return recordStatusHasBeenSet;
	}

	
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * Overwrites any earlier description. Calling it twice keeps only the last value, and the flag
	 * stays true.
	 */
	public void setDescription(String description)
	{
		this.description= description;
		descriptionHasBeenSet= true;
	}
	
	/**
	 * Stays false on an object from the no-arg constructor until setDescription runs. Objects from
	 * either other constructor report true at once.
	 */
	public boolean descriptionHasBeenSet()
	{
		return descriptionHasBeenSet;
	}

	
	public String getRatePlanCode()
	{
		return ratePlanCode;
	}
	
	/**
	 * Rate plan codes are stored as opaque strings. No lookup or format check ties this value to
	 * tollRatePlan or any other field.
	 */
	public void setRatePlanCode(String ratePlanCode)
	{
		this.ratePlanCode= ratePlanCode;
		ratePlanCodeHasBeenSet= true;
	}
	
	public boolean ratePlanCodeHasBeenSet()
	{
		return ratePlanCodeHasBeenSet;
	}

	
	public String getTaxExemptCode()
	{
		return taxExemptCode;
	}
	
	/**
	 * A null or empty tax-exempt code is stored as passed. equals later tells the two apart,
	 * because "" is not equal to null.
	 */
	public void setTaxExemptCode(String taxExemptCode)
	{
		this.taxExemptCode= taxExemptCode;
		taxExemptCodeHasBeenSet= true;
	}
	
	public boolean taxExemptCodeHasBeenSet()
	{
		return taxExemptCodeHasBeenSet;
	}

	
	public String getCityCode()
	{
		return cityCode;
	}
	
	/**
	 * cityCode and countyCode are independent fields. Setting one changes neither the other nor
	 * its flag.
	 */
	public void setCityCode(String cityCode)
	{
		this.cityCode= cityCode;
		cityCodeHasBeenSet= true;
	}
	
	public boolean cityCodeHasBeenSet()
	{
		return cityCodeHasBeenSet;
	}

	
	public String getCountyCode()
	{
		return countyCode;
	}
	
	public void setCountyCode(String countyCode)
	{
		this.countyCode= countyCode;
		countyCodeHasBeenSet= true;
	}
	
	public boolean countyCodeHasBeenSet()
	{
		return countyCodeHasBeenSet;
	}

	
	public String getDetailBillPrint()
	{
		return detailBillPrint;
	}
	
	public void setDetailBillPrint(String detailBillPrint)
	{
		this.detailBillPrint= detailBillPrint;
		detailBillPrintHasBeenSet= true;
	}
	
	public boolean detailBillPrintHasBeenSet()
	{
		return detailBillPrintHasBeenSet;
	}

	
	public String getNonPublishFlag()
	{
		return nonPublishFlag;
	}
	
	/**
	 * This flag-like field is a String, not a boolean, so no fixed set of values is imposed and
	 * whatever text is passed is kept.
	 */
	public void setNonPublishFlag(String nonPublishFlag)
	{
		this.nonPublishFlag= nonPublishFlag;
		nonPublishFlagHasBeenSet= true;
	}
	
	public boolean nonPublishFlagHasBeenSet()
	{
		return nonPublishFlagHasBeenSet;
	}

	
	/**
	 * Returns the stored BigDecimal itself. Because BigDecimal is immutable, callers cannot change
	 * this object's amount through the returned reference.
	 */
	public BigDecimal getActivationCommissionToPay1()
	{
		return activationCommissionToPay1;
	}
	
	/**
	 * A null amount is accepted and kept as null. equals treats it as matching only another null,
	 * not zero, so null and BigDecimal.ZERO are different values.
	 */
	public void setActivationCommissionToPay1(BigDecimal activationCommissionToPay1)
	{
		this.activationCommissionToPay1= activationCommissionToPay1;
		activationCommissionToPay1HasBeenSet= true;
	}
	
	public boolean activationCommissionToPay1HasBeenSet()
	{
		return activationCommissionToPay1HasBeenSet;
	}

	
	public BigDecimal getLeftOverToPay1()
	{
		return leftOverToPay1;
	}
	
	/**
	 * No relation between the activation, left-over and residual amounts is enforced. Each amount
	 * in a group is set on its own, and no sum or difference is computed.
	 */
	public void setLeftOverToPay1(BigDecimal leftOverToPay1)
	{
		this.leftOverToPay1= leftOverToPay1;
		leftOverToPay1HasBeenSet= true;
	}
	
	public boolean leftOverToPay1HasBeenSet()
	{
		return leftOverToPay1HasBeenSet;
	}

	
	public BigDecimal getResidualCommissionToPay1()
	{
		return residualCommissionToPay1;
	}
	
	public void setResidualCommissionToPay1(BigDecimal residualCommissionToPay1)
	{
		this.residualCommissionToPay1= residualCommissionToPay1;
		residualCommissionToPay1HasBeenSet= true;
	}
	
	public boolean residualCommissionToPay1HasBeenSet()
	{
		return residualCommissionToPay1HasBeenSet;
	}

	
	public BigDecimal getActivationCommissionToPay2()
	{
		return activationCommissionToPay2;
	}
	
	/**
	 * The second group behaves exactly like the first. Its fields sit in their own slots in
	 * equals, hashCode and toString, between the first and third groups.
	 */
	public void setActivationCommissionToPay2(BigDecimal activationCommissionToPay2)
	{
		this.activationCommissionToPay2= activationCommissionToPay2;
		activationCommissionToPay2HasBeenSet= true;
	}
	
	public boolean activationCommissionToPay2HasBeenSet()
	{
		return activationCommissionToPay2HasBeenSet;
	}

	
	public BigDecimal getLeftOverToPay2()
	{
		return leftOverToPay2;
	}
	
	public void setLeftOverToPay2(BigDecimal leftOverToPay2)
	{
		this.leftOverToPay2= leftOverToPay2;
		leftOverToPay2HasBeenSet= true;
	}
	
	public boolean leftOverToPay2HasBeenSet()
	{
		return leftOverToPay2HasBeenSet;
	}

	
	public BigDecimal getResidualCommissionToPay2()
	{
		return residualCommissionToPay2;
	}
	
	public void setResidualCommissionToPay2(BigDecimal residualCommissionToPay2)
	{
		this.residualCommissionToPay2= residualCommissionToPay2;
		residualCommissionToPay2HasBeenSet= true;
	}
	
	public boolean residualCommissionToPay2HasBeenSet()
	{
		return residualCommissionToPay2HasBeenSet;
	}

	
	public BigDecimal getActivationCommissionToPay3()
	{
		return activationCommissionToPay3;
	}
	
	/**
	 * Third and last activation amount. It appears after the second group in every comparison and
	 * in the printed form.
	 */
	public void setActivationCommissionToPay3(BigDecimal activationCommissionToPay3)
	{
		this.activationCommissionToPay3= activationCommissionToPay3;
		activationCommissionToPay3HasBeenSet= true;
	}
	
	public boolean activationCommissionToPay3HasBeenSet()
	{
		return activationCommissionToPay3HasBeenSet;
	}

	
	public BigDecimal getLeftOverToPay3()
	{
		return leftOverToPay3;
	}
	
	public void setLeftOverToPay3(BigDecimal leftOverToPay3)
	{
		this.leftOverToPay3= leftOverToPay3;
		leftOverToPay3HasBeenSet= true;
	}
	
	public boolean leftOverToPay3HasBeenSet()
	{
		return leftOverToPay3HasBeenSet;
	}

	
	public BigDecimal getResidualCommissionToPay3()
	{
		return residualCommissionToPay3;
	}
	
	public void setResidualCommissionToPay3(BigDecimal residualCommissionToPay3)
	{
		this.residualCommissionToPay3= residualCommissionToPay3;
		residualCommissionToPay3HasBeenSet= true;
	}
	
	public boolean residualCommissionToPay3HasBeenSet()
	{
		return residualCommissionToPay3HasBeenSet;
	}

	
	public Integer getServiceType() {
        return serviceType;
    }

    /**
     * Stores the Integer reference or null. Unboxing a null result from getServiceType into an int
     * elsewhere would throw NullPointerException.
     */
    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
        serviceTypeHasBeenSet= true;
    }

    public boolean serviceTypeHasBeenSet()
    {
        return serviceTypeHasBeenSet;
    }

    public String getDisconnectReasonCode() {
        return disconnectReasonCode;
    }

    /**
     * The disconnect reason is stored whether or not deleted or any status field says the service
     * was disconnected. The code keeps no link between them.
     */
    public void setDisconnectReasonCode(String disconnectReasonCode) {
        this.disconnectReasonCode = disconnectReasonCode;
        disconnectReasonCodeHasBeenSet= true;
    }

    public boolean disconnectReasonCodeHasBeenSet()
    {
        return disconnectReasonCodeHasBeenSet;
    }

    public String getInternetUsername() {
        return internetUsername;
    }

    /**
     * The internet username is kept as passed, with no case folding. "User" and "user" are
     * therefore different values in equals.
     */
    public void setInternetUsername(String internetUsername) {
        this.internetUsername = internetUsername;
        internetUsernameHasBeenSet= true;
    }

    public boolean internetUsernameHasBeenSet()
    {
        return internetUsernameHasBeenSet;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * createdBy and changedBy hold strings, while updatedBy and deletedBy hold Integer values.
     * Each is stored as passed, and nothing links the pairs.
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        createdByHasBeenSet= true;
    }

    public boolean createdByHasBeenSet()
    {
        return createdByHasBeenSet;
    }

    public String getChangedBy() {
        return changedBy;
    }

    public void setChangedBy(String changedBy) {
        this.changedBy = changedBy;
        changedByHasBeenSet= true;
    }

    public boolean changedByHasBeenSet()
    {
        return changedByHasBeenSet;
    }

    public String getMiscellaneousTaxCode1() {
        return miscellaneousTaxCode1;
    }

    /**
     * First of the numbered tax-code setters. Each code is stored independently of its neighbours,
     * so code 1 can be null while later codes are set.
     */
    public void setMiscellaneousTaxCode1(String miscellaneousTaxCode1) {
        this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
        miscellaneousTaxCode1HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode1HasBeenSet()
    {
        return miscellaneousTaxCode1HasBeenSet;
    }

    public String getMiscellaneousTaxCode2() {
        return miscellaneousTaxCode2;
    }

    public void setMiscellaneousTaxCode2(String miscellaneousTaxCode2) {
        this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
        miscellaneousTaxCode2HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode2HasBeenSet()
    {
        return miscellaneousTaxCode2HasBeenSet;
    }

    public String getMiscellaneousTaxCode3() {
        return miscellaneousTaxCode3;
    }

    public void setMiscellaneousTaxCode3(String miscellaneousTaxCode3) {
        this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
        miscellaneousTaxCode3HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode3HasBeenSet()
    {
        return miscellaneousTaxCode3HasBeenSet;
    }

    public String getMiscellaneousTaxCode4() {
        return miscellaneousTaxCode4;
    }

    public void setMiscellaneousTaxCode4(String miscellaneousTaxCode4) {
        this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
        miscellaneousTaxCode4HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode4HasBeenSet()
    {
        return miscellaneousTaxCode4HasBeenSet;
    }

    public String getMiscellaneousTaxCode5() {
        return miscellaneousTaxCode5;
    }

    /**
     * Setting code 5 touches only miscellaneousTaxCode5 and its flag. The numbering exists only in
     * the member names.
     */
    public void setMiscellaneousTaxCode5(String miscellaneousTaxCode5) {
        this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
        miscellaneousTaxCode5HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode5HasBeenSet()
    {
        return miscellaneousTaxCode5HasBeenSet;
    }

    public String getMiscellaneousTaxCode6() {
        return miscellaneousTaxCode6;
    }

    public void setMiscellaneousTaxCode6(String miscellaneousTaxCode6) {
        this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
        miscellaneousTaxCode6HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode6HasBeenSet()
    {
        return miscellaneousTaxCode6HasBeenSet;
    }

    public String getMiscellaneousTaxCode7() {
        return miscellaneousTaxCode7;
    }

    public void setMiscellaneousTaxCode7(String miscellaneousTaxCode7) {
        this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
        miscellaneousTaxCode7HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode7HasBeenSet()
    {
        return miscellaneousTaxCode7HasBeenSet;
    }

    public String getMiscellaneousTaxCode8() {
        return miscellaneousTaxCode8;
    }

    public void setMiscellaneousTaxCode8(String miscellaneousTaxCode8) {
        this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
        miscellaneousTaxCode8HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode8HasBeenSet()
    {
        return miscellaneousTaxCode8HasBeenSet;
    }

    public String getMiscellaneousTaxCode9() {
        return miscellaneousTaxCode9;
    }

    public void setMiscellaneousTaxCode9(String miscellaneousTaxCode9) {
        this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
        miscellaneousTaxCode9HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode9HasBeenSet()
    {
        return miscellaneousTaxCode9HasBeenSet;
    }

    public String getMiscellaneousTaxCode10() {
        return miscellaneousTaxCode10;
    }

    public void setMiscellaneousTaxCode10(String miscellaneousTaxCode10) {
        this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
        miscellaneousTaxCode10HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode10HasBeenSet()
    {
        return miscellaneousTaxCode10HasBeenSet;
    }

    public String getMiscellaneousTaxCode11() {
        return miscellaneousTaxCode11;
    }

    public void setMiscellaneousTaxCode11(String miscellaneousTaxCode11) {
        this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
        miscellaneousTaxCode11HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode11HasBeenSet()
    {
        return miscellaneousTaxCode11HasBeenSet;
    }

    public String getMiscellaneousTaxCode12() {
        return miscellaneousTaxCode12;
    }

    public void setMiscellaneousTaxCode12(String miscellaneousTaxCode12) {
        this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
        miscellaneousTaxCode12HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode12HasBeenSet()
    {
        return miscellaneousTaxCode12HasBeenSet;
    }

    public String getMiscellaneousTaxCode13() {
        return miscellaneousTaxCode13;
    }

    public void setMiscellaneousTaxCode13(String miscellaneousTaxCode13) {
        this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
        miscellaneousTaxCode13HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode13HasBeenSet()
    {
        return miscellaneousTaxCode13HasBeenSet;
    }

    public String getMiscellaneousTaxCode14() {
        return miscellaneousTaxCode14;
    }

    /**
     * Last numbered tax-code setter. A gap, such as code 3 null with code 4 set, is stored as
     * given and compared field by field.
     */
    public void setMiscellaneousTaxCode14(String miscellaneousTaxCode14) {
        this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
        miscellaneousTaxCode14HasBeenSet= true;
    }

    public boolean miscellaneousTaxCode14HasBeenSet()
    {
        return miscellaneousTaxCode14HasBeenSet;
    }

    public String getTimeZoneCode() {
        return timeZoneCode;
    }

    /**
     * The time zone code is a plain string, not a java.util.TimeZone. No parsing or validation
     * happens here.
     */
    public void setTimeZoneCode(String timeZoneCode) {
        this.timeZoneCode = timeZoneCode;
        timeZoneCodeHasBeenSet= true;
    }

    public boolean timeZoneCodeHasBeenSet()
    {
        return timeZoneCodeHasBeenSet;
    }

    public String getTollRatePlan() {
        return tollRatePlan;
    }

    public void setTollRatePlan(String tollRatePlan) {
        this.tollRatePlan = tollRatePlan;
        tollRatePlanHasBeenSet= true;
    }

    public boolean tollRatePlanHasBeenSet()
    {
        return tollRatePlanHasBeenSet;
    }

    public String getExportedFlag() {
        return exportedFlag;
    }

    /**
     * exportedFlag, like nonPublishFlag and primeMDNFlag, is a String, so setting it to "" differs
     * from leaving it null in equals and hashCode.
     */
    public void setExportedFlag(String exportedFlag) {
        this.exportedFlag = exportedFlag;
        exportedFlagHasBeenSet= true;
    }

    public boolean exportedFlagHasBeenSet()
    {
        return exportedFlagHasBeenSet;
    }

    public String getMarketingAddressLine1() {
        return marketingAddressLine1;
    }

    /**
     * The marketing address lines, city and state code are four independent fields. Setting one
     * line does not clear or validate the others.
     */
    public void setMarketingAddressLine1(String marketingAddressLine1) {
        this.marketingAddressLine1 = marketingAddressLine1;
        marketingAddressLine1HasBeenSet= true;
    }

    public boolean marketingAddressLine1HasBeenSet()
    {
        return marketingAddressLine1HasBeenSet;
    }

    public String getMarketingAddressLine2() {
        return marketingAddressLine2;
    }

    public void setMarketingAddressLine2(String marketingAddressLine2) {
        this.marketingAddressLine2 = marketingAddressLine2;
        marketingAddressLine2HasBeenSet= true;
    }

    public boolean marketingAddressLine2HasBeenSet()
    {
        return marketingAddressLine2HasBeenSet;
    }

    public String getMarketingAddressCity() {
        return marketingAddressCity;
    }

    public void setMarketingAddressCity(String marketingAddressCity) {
        this.marketingAddressCity = marketingAddressCity;
        marketingAddressCityHasBeenSet= true;
    }

    public boolean marketingAddressCityHasBeenSet()
    {
        return marketingAddressCityHasBeenSet;
    }

    public String getMarketingAddressStateCode() {
        return marketingAddressStateCode;
    }

    public void setMarketingAddressStateCode(String marketingAddressStateCode) {
        this.marketingAddressStateCode = marketingAddressStateCode;
        marketingAddressStateCodeHasBeenSet= true;
    }

    public boolean marketingAddressStateCodeHasBeenSet()
    {
        return marketingAddressStateCodeHasBeenSet;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    /**
     * The mobile status string is stored as is. Nothing here changes MDNChangeTime or primeMDNFlag
     * when the status changes.
     */
    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
        mobileStatusHasBeenSet= true;
    }

    public boolean mobileStatusHasBeenSet()
    {
        return mobileStatusHasBeenSet;
    }

    public Timestamp getMDNChangeTime() {
        return MDNChangeTime;
    }

    /**
     * Stores the caller's Timestamp itself, not a copy. Later setTime or setNanos calls on that
     * object show through this value.
     */
    public void setMDNChangeTime(Timestamp MDNChangeTime) {
        this.MDNChangeTime = MDNChangeTime;
        MDNChangeTimeHasBeenSet= true;
    }

    /**
     * The method name starts with a capital letter to match the field name MDNChangeTime. It
     * returns that field's flag like the others.
     */
    public boolean MDNChangeTimeHasBeenSet()
    {
        return MDNChangeTimeHasBeenSet;
    }

    public String getPrimeMDNFlag() {
        return primeMDNFlag;
    }

    public void setPrimeMDNFlag(String primeMDNFlag) {
        this.primeMDNFlag = primeMDNFlag;
        primeMDNFlagHasBeenSet= true;
    }

    public boolean primeMDNFlagHasBeenSet()
    {
        return primeMDNFlagHasBeenSet;
    }

    
	public Integer getRecordId()
	{
		return recordId;
	}
	
	/**
	 * Writing primaryKey here keeps the two ids in step on every path that sets recordId,
	 * including the all-fields constructor. hasIdentity turns true after the first call, even when
	 * the call passes null.
	 */
	public void setRecordId(Integer recordId)
	{
		this.recordId= recordId;
		recordIdHasBeenSet= true;
		primaryKey= recordId;
	}
	
	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	
	public Integer getUpdatedBy()
	{
		return updatedBy;
	}
	
	/**
	 * updatedBy is an Integer, unlike the String changedBy. A null is kept as null and counts as
	 * set.
	 */
	public void setUpdatedBy(Integer updatedBy)
	{
		this.updatedBy= updatedBy;
		updatedByHasBeenSet= true;
	}
	
	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	
	public Date getUpdatedDate()
	{
		return updatedDate;
	}
	
	/**
	 * Stores the Date reference. If the caller passes a java.sql.Timestamp, which is a Date
	 * subclass, that object is kept and its own equals and hashCode apply later.
	 */
	public void setUpdatedDate(Date updatedDate)
	{
		this.updatedDate= updatedDate;
		updatedDateHasBeenSet= true;
	}
	
	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	
	public Boolean getDeleted()
	{
		return deleted;
	}
	
	/**
	 * Only stores the Boolean. deletedBy and deletedDate are not filled in, so callers that mark a
	 * value deleted must set them separately.
	 */
	public void setDeleted(Boolean deleted)
	{
		this.deleted= deleted;
		deletedHasBeenSet= true;
	}
	
	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	
	public Integer getDeletedBy()
	{
		return deletedBy;
	}
	
	public void setDeletedBy(Integer deletedBy)
	{
		this.deletedBy= deletedBy;
		deletedByHasBeenSet= true;
	}
	
	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	
	public Date getDeletedDate()
	{
		return deletedDate;
	}
	
	/**
	 * Stored by reference like updatedDate. Nothing checks it against the deleted field.
	 */
	public void setDeletedDate(Date deletedDate)
	{
		this.deletedDate= deletedDate;
		deletedDateHasBeenSet= true;
	}
	
	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	
	/**
	 * Builds one line of name=value pairs in field declaration order, separated by single spaces
	 * and wrapped in braces. Null fields print as the text null through string concatenation, and
	 * the flags and primaryKey are left out. A value from the no-arg constructor prints as
	 * "{recordStatus=null description=null ... deletedDate=null}".
	 */
	public String toString()
	{
		// The buffer receives only the opening brace, one large concatenated string and the
		// closing brace. Most of the work is the + chain in the single append call below.
		StringBuffer str = new StringBuffer("{");
		// Each getter result is converted with String.valueOf semantics by the concatenation.
		// BigDecimal amounts use BigDecimal.toString, and Timestamp and Date use their own
		// toString formats.
		str.append(
                    "recordStatus=" 
                    + getRecordStatus()
                    +  " " +
                    "description=" 
                    + getDescription()
                    +  " " +
                    "ratePlanCode=" 
                    + getRatePlanCode()
                    +  " " +
                    "taxExemptCode=" 
                    + getTaxExemptCode()
                    +  " " +
                    "cityCode=" 
                    + getCityCode()
                    +  " " +
                    "countyCode=" 
                    + getCountyCode()
                    +  " " +
                    "detailBillPrint=" 
                    + getDetailBillPrint()
                    +  " " +
                    "nonPublishFlag=" 
                    + getNonPublishFlag()
                    +  " " +
                    "activationCommissionToPay1=" 
                    + getActivationCommissionToPay1()
                    +  " " +
                    "leftOverToPay1=" 
                    + getLeftOverToPay1()
                    +  " " +
                    "residualCommissionToPay1=" 
                    + getResidualCommissionToPay1()
                    +  " " +
                    "activationCommissionToPay2=" 
                    + getActivationCommissionToPay2()
                    +  " " +
                    "leftOverToPay2=" 
                    + getLeftOverToPay2()
                    +  " " +
                    "residualCommissionToPay2=" 
                    + getResidualCommissionToPay2()
                    +  " " +
                    "activationCommissionToPay3=" 
                    + getActivationCommissionToPay3()
                    +  " " +
                    "leftOverToPay3=" 
                    + getLeftOverToPay3()
                    +  " " +
                    "residualCommissionToPay3=" 
                    + getResidualCommissionToPay3()
                    +  " " +
                    "serviceType=" 
                    + getServiceType()
                    +  " " +
                    "disconnectReasonCode=" 
                    + getDisconnectReasonCode()
                    +  " " +
                    "internetUsername=" 
                    + getInternetUsername()
                    +  " " +
                    "createdBy=" 
                    + getCreatedBy()
                    +  " " +
                    "changedBy=" 
                    + getChangedBy()
                    +  " " +
                    "miscellaneousTaxCode1=" 
                    + getMiscellaneousTaxCode1()
                    +  " " +
                    "miscellaneousTaxCode2=" 
                    + getMiscellaneousTaxCode2()
                    +  " " +
                    "miscellaneousTaxCode3=" 
                    + getMiscellaneousTaxCode3()
                    +  " " +
                    "miscellaneousTaxCode4=" 
                    + getMiscellaneousTaxCode4()
                    +  " " +
                    "miscellaneousTaxCode5=" 
                    + getMiscellaneousTaxCode5()
                    +  " " +
                    "miscellaneousTaxCode6=" 
                    + getMiscellaneousTaxCode6()
                    +  " " +
                    "miscellaneousTaxCode7=" 
                    + getMiscellaneousTaxCode7()
                    +  " " +
                    "miscellaneousTaxCode8=" 
                    + getMiscellaneousTaxCode8()
                    +  " " +
                    "miscellaneousTaxCode9=" 
                    + getMiscellaneousTaxCode9()
                    +  " " +
                    "miscellaneousTaxCode10=" 
                    + getMiscellaneousTaxCode10()
                    +  " " +
                    "miscellaneousTaxCode11=" 
                    + getMiscellaneousTaxCode11()
                    +  " " +
                    "miscellaneousTaxCode12=" 
                    + getMiscellaneousTaxCode12()
                    +  " " +
                    "miscellaneousTaxCode13=" 
                    + getMiscellaneousTaxCode13()
                    +  " " +
                    "miscellaneousTaxCode14=" 
                    + getMiscellaneousTaxCode14()
                    +  " " +
                    "timeZoneCode=" 
                    + getTimeZoneCode()
                    +  " " +
                    "tollRatePlan=" 
                    + getTollRatePlan()
                    +  " " +
                    "exportedFlag=" 
                    + getExportedFlag()
                    +  " " +
                    "marketingAddressLine1=" 
                    + getMarketingAddressLine1()
                    +  " " +
                    "marketingAddressLine2=" 
                    + getMarketingAddressLine2()
                    +  " " +
                    "marketingAddressCity=" 
                    + getMarketingAddressCity()
                    +  " " +
                    "marketingAddressStateCode=" 
                    + getMarketingAddressStateCode()
                    +  " " +
                    "mobileStatus=" 
                    + getMobileStatus()
                    +  " " +
                    "MDNChangeTime=" 
                    + getMDNChangeTime()
                    +  " " +
                    "primeMDNFlag=" 
                    + getPrimeMDNFlag()
                    +  " " +
                    "recordId=" 
                    + getRecordId()
                    +  " " +
                    "updatedBy=" 
                    + getUpdatedBy()
                    +  " " +
                    "updatedDate=" 
                    + getUpdatedDate()
                    +  " " +
                    "deleted=" 
                    + getDeleted()
                    +  " " +
                    "deletedBy=" 
                    + getDeletedBy()
                    +  " " +
                    "deletedDate=" 
                    + getDeletedDate()
                    
		);
		// The closing brace follows the last pair directly, with no space before it.
		str.append('}');
		
		return(str.toString());
	}
	
	/**
	 * Reports identity from the recordId flag alone. It returns true once setRecordId or
	 * setPrimaryKey has run, or after either non-default constructor, even when the stored id is
	 * null.
	 */
	protected boolean hasIdentity() {
		if(
			recordIdHasBeenSet
		) {
			return true;
		}
		else
		{
			return false;
		}
	}
		
	
	/**
	 * Compares every data field null-safely, like equals(ServiceValue), but takes any Object and,
	 * through instanceof, any subclass of ServiceValue. A null or another type gives false, and
	 * the flags and primaryKey are not compared.
	 */
	public boolean isIdentical(Object other) {
		if(other instanceof ServiceValue) {
			ServiceValue that= (ServiceValue)other;
			// lEquals only ever goes from true to false. Once it is false, && short-circuits the
			// remaining equals calls, though every if test still runs.
			boolean lEquals= true;
			// A null field matches only a null field. Otherwise the field's own equals decides.
			if(this.recordStatus== null) {
				lEquals= lEquals && (that.recordStatus== null);
			}
			else {
				lEquals= lEquals && this.recordStatus.equals(that.recordStatus);
			}
			if(this.description== null) {
				lEquals= lEquals && (that.description== null);
			}
			else {
				lEquals= lEquals && this.description.equals(that.description);
			}
			if(this.ratePlanCode== null) {
				lEquals= lEquals && (that.ratePlanCode== null);
			}
			else {
				lEquals= lEquals && this.ratePlanCode.equals(that.ratePlanCode);
			}
			if(this.taxExemptCode== null) {
				lEquals= lEquals && (that.taxExemptCode== null);
			}
			else {
				lEquals= lEquals && this.taxExemptCode.equals(that.taxExemptCode);
			}
			if(this.cityCode== null) {
				lEquals= lEquals && (that.cityCode== null);
			}
			else {
				lEquals= lEquals && this.cityCode.equals(that.cityCode);
			}
			if(this.countyCode== null) {
				lEquals= lEquals && (that.countyCode== null);
			}
			else {
				lEquals= lEquals && this.countyCode.equals(that.countyCode);
			}
			if(this.detailBillPrint== null) {
				lEquals= lEquals && (that.detailBillPrint== null);
			}
			else {
				lEquals= lEquals && this.detailBillPrint.equals(that.detailBillPrint);
			}
			if(this.nonPublishFlag== null) {
				lEquals= lEquals && (that.nonPublishFlag== null);
			}
			else {
				lEquals= lEquals && this.nonPublishFlag.equals(that.nonPublishFlag);
			}
			// new BigDecimal("2.0") and new BigDecimal("2.00") are not equal here, because
			// BigDecimal.equals compares scale as well as numeric value.
			if(this.activationCommissionToPay1== null) {
				lEquals= lEquals && (that.activationCommissionToPay1== null);
			}
			else {
				lEquals= lEquals && this.activationCommissionToPay1.equals(that.activationCommissionToPay1);
			}
			if(this.leftOverToPay1== null) {
				lEquals= lEquals && (that.leftOverToPay1== null);
			}
			else {
				lEquals= lEquals && this.leftOverToPay1.equals(that.leftOverToPay1);
			}
			if(this.residualCommissionToPay1== null) {
				lEquals= lEquals && (that.residualCommissionToPay1== null);
			}
			else {
				lEquals= lEquals && this.residualCommissionToPay1.equals(that.residualCommissionToPay1);
			}
			if(this.activationCommissionToPay2== null) {
				lEquals= lEquals && (that.activationCommissionToPay2== null);
			}
			else {
				lEquals= lEquals && this.activationCommissionToPay2.equals(that.activationCommissionToPay2);
			}
			if(this.leftOverToPay2== null) {
				lEquals= lEquals && (that.leftOverToPay2== null);
			}
			else {
				lEquals= lEquals && this.leftOverToPay2.equals(that.leftOverToPay2);
			}
			if(this.residualCommissionToPay2== null) {
				lEquals= lEquals && (that.residualCommissionToPay2== null);
			}
			else {
				lEquals= lEquals && this.residualCommissionToPay2.equals(that.residualCommissionToPay2);
			}
			if(this.activationCommissionToPay3== null) {
				lEquals= lEquals && (that.activationCommissionToPay3== null);
			}
			else {
				lEquals= lEquals && this.activationCommissionToPay3.equals(that.activationCommissionToPay3);
			}
			if(this.leftOverToPay3== null) {
				lEquals= lEquals && (that.leftOverToPay3== null);
			}
			else {
				lEquals= lEquals && this.leftOverToPay3.equals(that.leftOverToPay3);
			}
			if(this.residualCommissionToPay3== null) {
				lEquals= lEquals && (that.residualCommissionToPay3== null);
			}
			else {
				lEquals= lEquals && this.residualCommissionToPay3.equals(that.residualCommissionToPay3);
			}
			if(this.serviceType== null) {
				lEquals= lEquals && (that.serviceType== null);
			}
			else {
				lEquals= lEquals && this.serviceType.equals(that.serviceType);
			}
			if(this.disconnectReasonCode== null) {
				lEquals= lEquals && (that.disconnectReasonCode== null);
			}
			else {
				lEquals= lEquals && this.disconnectReasonCode.equals(that.disconnectReasonCode);
			}
			if(this.internetUsername== null) {
				lEquals= lEquals && (that.internetUsername== null);
			}
			else {
				lEquals= lEquals && this.internetUsername.equals(that.internetUsername);
			}
			if(this.createdBy== null) {
				lEquals= lEquals && (that.createdBy== null);
			}
			else {
				lEquals= lEquals && this.createdBy.equals(that.createdBy);
			}
			if(this.changedBy== null) {
				lEquals= lEquals && (that.changedBy== null);
			}
			else {
				lEquals= lEquals && this.changedBy.equals(that.changedBy);
			}
			if(this.miscellaneousTaxCode1== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode1== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1);
			}
			if(this.miscellaneousTaxCode2== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode2== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2);
			}
			if(this.miscellaneousTaxCode3== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode3== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3);
			}
			if(this.miscellaneousTaxCode4== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode4== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4);
			}
			if(this.miscellaneousTaxCode5== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode5== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5);
			}
			if(this.miscellaneousTaxCode6== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode6== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6);
			}
			if(this.miscellaneousTaxCode7== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode7== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7);
			}
			if(this.miscellaneousTaxCode8== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode8== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8);
			}
			if(this.miscellaneousTaxCode9== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode9== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9);
			}
			if(this.miscellaneousTaxCode10== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode10== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10);
			}
			if(this.miscellaneousTaxCode11== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode11== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11);
			}
			if(this.miscellaneousTaxCode12== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode12== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12);
			}
			if(this.miscellaneousTaxCode13== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode13== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13);
			}
			if(this.miscellaneousTaxCode14== null) {
				lEquals= lEquals && (that.miscellaneousTaxCode14== null);
			}
			else {
				lEquals= lEquals && this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14);
			}
			if(this.timeZoneCode== null) {
				lEquals= lEquals && (that.timeZoneCode== null);
			}
			else {
				lEquals= lEquals && this.timeZoneCode.equals(that.timeZoneCode);
			}
			if(this.tollRatePlan== null) {
				lEquals= lEquals && (that.tollRatePlan== null);
			}
			else {
				lEquals= lEquals && this.tollRatePlan.equals(that.tollRatePlan);
			}
			if(this.exportedFlag== null) {
				lEquals= lEquals && (that.exportedFlag== null);
			}
			else {
				lEquals= lEquals && this.exportedFlag.equals(that.exportedFlag);
			}
			if(this.marketingAddressLine1== null) {
				lEquals= lEquals && (that.marketingAddressLine1== null);
			}
			else {
				lEquals= lEquals && this.marketingAddressLine1.equals(that.marketingAddressLine1);
			}
			if(this.marketingAddressLine2== null) {
				lEquals= lEquals && (that.marketingAddressLine2== null);
			}
			else {
				lEquals= lEquals && this.marketingAddressLine2.equals(that.marketingAddressLine2);
			}
			if(this.marketingAddressCity== null) {
				lEquals= lEquals && (that.marketingAddressCity== null);
			}
			else {
				lEquals= lEquals && this.marketingAddressCity.equals(that.marketingAddressCity);
			}
			if(this.marketingAddressStateCode== null) {
				lEquals= lEquals && (that.marketingAddressStateCode== null);
			}
			else {
				lEquals= lEquals && this.marketingAddressStateCode.equals(that.marketingAddressStateCode);
			}
			if(this.mobileStatus== null) {
				lEquals= lEquals && (that.mobileStatus== null);
			}
			else {
				lEquals= lEquals && this.mobileStatus.equals(that.mobileStatus);
			}
			// Timestamp.equals includes the nanosecond part. Two times that differ only below the
			// millisecond are not equal.
			if(this.MDNChangeTime== null) {
				lEquals= lEquals && (that.MDNChangeTime== null);
			}
			else {
				lEquals= lEquals && this.MDNChangeTime.equals(that.MDNChangeTime);
			}
			if(this.primeMDNFlag== null) {
				lEquals= lEquals && (that.primeMDNFlag== null);
			}
			else {
				lEquals= lEquals && this.primeMDNFlag.equals(that.primeMDNFlag);
			}
			if(this.recordId== null) {
				lEquals= lEquals && (that.recordId== null);
			}
			else {
				lEquals= lEquals && this.recordId.equals(that.recordId);
			}
			if(this.updatedBy== null) {
				lEquals= lEquals && (that.updatedBy== null);
			}
			else {
				lEquals= lEquals && this.updatedBy.equals(that.updatedBy);
			}
			if(this.updatedDate== null) {
				lEquals= lEquals && (that.updatedDate== null);
			}
			else {
				lEquals= lEquals && this.updatedDate.equals(that.updatedDate);
			}
			if(this.deleted== null) {
				lEquals= lEquals && (that.deleted== null);
			}
			else {
				lEquals= lEquals && this.deleted.equals(that.deleted);
			}
			if(this.deletedBy== null) {
				lEquals= lEquals && (that.deletedBy== null);
			}
			else {
				lEquals= lEquals && this.deletedBy.equals(that.deletedBy);
			}
			if(this.deletedDate== null) {
				lEquals= lEquals && (that.deletedDate== null);
			}
			else {
				lEquals= lEquals && this.deletedDate.equals(that.deletedDate);
			}
			// Only true when all fields matched. A value from the no-arg constructor is identical
			// to one built from all-null constructor arguments, whatever their flags say.
			return lEquals;
		}
		else {
			// Any non-ServiceValue argument, including null, fails the instanceof test and lands
			// here.
			return false;
		}
	}	

	/**
	 * Checks the type and then casts, so the call below binds at compile time to the
	 * equals(ServiceValue) overload instead of recursing into this method. A null argument fails
	 * instanceof and returns false.
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof ServiceValue) ) return false;
		return this.equals( (ServiceValue) other );
	}
	

	/**
	 * Value-based equality: two ServiceValue objects are equal if and only if
	 * every field is equal, where two null fields count as equal.
	 */
	public boolean equals(ServiceValue that)
	{
	  // Same-reference shortcut: an object always equals itself, without any field being read.
	  if( this == that )
	  {
		return true;
	  }
	  // Guards direct calls to this overload with null. Calls through equals(Object) never reach
	  // here with null.
	  if( null == that )
	  {
	  	return false;
	  }

	  // Each block first compares references: equal references, including two nulls, skip the
	  // block. Otherwise one null means unequal, and two non-null values are left to equals. The
	  // first mismatch returns false at once.
	  if( recordStatus != that.recordStatus ) 
	  {
		if( (recordStatus == null) || (that.recordStatus == null) )
		{
			return false;
		}
		if( !recordStatus.equals( that.recordStatus ) )
		{
	  		return false;
	  	}
	  }
	  if( description != that.description ) 
	  {
		if( (description == null) || (that.description == null) )
		{
			return false;
		}
		if( !description.equals( that.description ) )
		{
	  		return false;
	  	}
	  }
	  if( ratePlanCode != that.ratePlanCode ) 
	  {
		if( (ratePlanCode == null) || (that.ratePlanCode == null) )
		{
			return false;
		}
		if( !ratePlanCode.equals( that.ratePlanCode ) )
		{
	  		return false;
	  	}
	  }
	  if( taxExemptCode != that.taxExemptCode ) 
	  {
		if( (taxExemptCode == null) || (that.taxExemptCode == null) )
		{
			return false;
		}
		if( !taxExemptCode.equals( that.taxExemptCode ) )
		{
	  		return false;
	  	}
	  }
	  if( cityCode != that.cityCode ) 
	  {
		if( (cityCode == null) || (that.cityCode == null) )
		{
			return false;
		}
		if( !cityCode.equals( that.cityCode ) )
		{
	  		return false;
	  	}
	  }
	  if( countyCode != that.countyCode ) 
	  {
		if( (countyCode == null) || (that.countyCode == null) )
		{
			return false;
		}
		if( !countyCode.equals( that.countyCode ) )
		{
	  		return false;
	  	}
	  }
	  if( detailBillPrint != that.detailBillPrint ) 
	  {
		if( (detailBillPrint == null) || (that.detailBillPrint == null) )
		{
			return false;
		}
		if( !detailBillPrint.equals( that.detailBillPrint ) )
		{
	  		return false;
	  	}
	  }
	  if( nonPublishFlag != that.nonPublishFlag ) 
	  {
		if( (nonPublishFlag == null) || (that.nonPublishFlag == null) )
		{
			return false;
		}
		if( !nonPublishFlag.equals( that.nonPublishFlag ) )
		{
	  		return false;
	  	}
	  }
	  // new BigDecimal("1.50") and new BigDecimal("1.5") fail this test even though compareTo
	  // would call them equal, because this method uses equals.
	  if( activationCommissionToPay1 != that.activationCommissionToPay1 ) 
	  {
		if( (activationCommissionToPay1 == null) || (that.activationCommissionToPay1 == null) )
		{
			return false;
		}
		if( !activationCommissionToPay1.equals( that.activationCommissionToPay1 ) )
		{
	  		return false;
	  	}
	  }
	  if( leftOverToPay1 != that.leftOverToPay1 ) 
	  {
		if( (leftOverToPay1 == null) || (that.leftOverToPay1 == null) )
		{
			return false;
		}
		if( !leftOverToPay1.equals( that.leftOverToPay1 ) )
		{
	  		return false;
	  	}
	  }
	  if( residualCommissionToPay1 != that.residualCommissionToPay1 ) 
	  {
		if( (residualCommissionToPay1 == null) || (that.residualCommissionToPay1 == null) )
		{
			return false;
		}
		if( !residualCommissionToPay1.equals( that.residualCommissionToPay1 ) )
		{
	  		return false;
	  	}
	  }
	  if( activationCommissionToPay2 != that.activationCommissionToPay2 ) 
	  {
		if( (activationCommissionToPay2 == null) || (that.activationCommissionToPay2 == null) )
		{
			return false;
		}
		if( !activationCommissionToPay2.equals( that.activationCommissionToPay2 ) )
		{
	  		return false;
	  	}
	  }
	  if( leftOverToPay2 != that.leftOverToPay2 ) 
	  {
		if( (leftOverToPay2 == null) || (that.leftOverToPay2 == null) )
		{
			return false;
		}
		if( !leftOverToPay2.equals( that.leftOverToPay2 ) )
		{
	  		return false;
	  	}
	  }
	  if( residualCommissionToPay2 != that.residualCommissionToPay2 ) 
	  {
		if( (residualCommissionToPay2 == null) || (that.residualCommissionToPay2 == null) )
		{
			return false;
		}
		if( !residualCommissionToPay2.equals( that.residualCommissionToPay2 ) )
		{
	  		return false;
	  	}
	  }
	  if( activationCommissionToPay3 != that.activationCommissionToPay3 ) 
	  {
		if( (activationCommissionToPay3 == null) || (that.activationCommissionToPay3 == null) )
		{
			return false;
		}
		if( !activationCommissionToPay3.equals( that.activationCommissionToPay3 ) )
		{
	  		return false;
	  	}
	  }
	  if( leftOverToPay3 != that.leftOverToPay3 ) 
	  {
		if( (leftOverToPay3 == null) || (that.leftOverToPay3 == null) )
		{
			return false;
		}
		if( !leftOverToPay3.equals( that.leftOverToPay3 ) )
		{
	  		return false;
	  	}
	  }
	  if( residualCommissionToPay3 != that.residualCommissionToPay3 ) 
	  {
		if( (residualCommissionToPay3 == null) || (that.residualCommissionToPay3 == null) )
		{
			return false;
		}
		if( !residualCommissionToPay3.equals( that.residualCommissionToPay3 ) )
		{
	  		return false;
	  	}
	  }
	  // From serviceType on, the same three-step test is written with null on the left. The
	  // outcome is the same as in the blocks above.
	  if( serviceType != that.serviceType )
	  {
		if( null == serviceType || null == that.serviceType )
		{
			return false;
		}
		if( !serviceType.equals(that.serviceType) )
		{
			return false;
		}
	  }
	  if( disconnectReasonCode != that.disconnectReasonCode )
	  {
		if( null == disconnectReasonCode || null == that.disconnectReasonCode )
		{
			return false;
		}
		if( !disconnectReasonCode.equals(that.disconnectReasonCode) )
		{
			return false;
		}
	  }
	  if( internetUsername != that.internetUsername )
	  {
		if( null == internetUsername || null == that.internetUsername )
		{
			return false;
		}
		if( !internetUsername.equals(that.internetUsername) )
		{
			return false;
		}
	  }
	  if( createdBy != that.createdBy )
	  {
		if( null == createdBy || null == that.createdBy )
		{
			return false;
		}
		if( !createdBy.equals(that.createdBy) )
		{
			return false;
		}
	  }
	  if( changedBy != that.changedBy )
	  {
		if( null == changedBy || null == that.changedBy )
		{
			return false;
		}
		if( !changedBy.equals(that.changedBy) )
		{
			return false;
		}
	  }
	  if( miscellaneousTaxCode1 != that.miscellaneousTaxCode1 ) 
	  {
		if( (miscellaneousTaxCode1 == null) || (that.miscellaneousTaxCode1 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode1.equals( that.miscellaneousTaxCode1 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode2 != that.miscellaneousTaxCode2 ) 
	  {
		if( (miscellaneousTaxCode2 == null) || (that.miscellaneousTaxCode2 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode2.equals( that.miscellaneousTaxCode2 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode3 != that.miscellaneousTaxCode3 ) 
	  {
		if( (miscellaneousTaxCode3 == null) || (that.miscellaneousTaxCode3 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode3.equals( that.miscellaneousTaxCode3 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode4 != that.miscellaneousTaxCode4 ) 
	  {
		if( (miscellaneousTaxCode4 == null) || (that.miscellaneousTaxCode4 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode4.equals( that.miscellaneousTaxCode4 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode5 != that.miscellaneousTaxCode5 ) 
	  {
		if( (miscellaneousTaxCode5 == null) || (that.miscellaneousTaxCode5 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode5.equals( that.miscellaneousTaxCode5 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode6 != that.miscellaneousTaxCode6 ) 
	  {
		if( (miscellaneousTaxCode6 == null) || (that.miscellaneousTaxCode6 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode6.equals( that.miscellaneousTaxCode6 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode7 != that.miscellaneousTaxCode7 ) 
	  {
		if( (miscellaneousTaxCode7 == null) || (that.miscellaneousTaxCode7 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode7.equals( that.miscellaneousTaxCode7 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode8 != that.miscellaneousTaxCode8 ) 
	  {
		if( (miscellaneousTaxCode8 == null) || (that.miscellaneousTaxCode8 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode8.equals( that.miscellaneousTaxCode8 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode9 != that.miscellaneousTaxCode9 ) 
	  {
		if( (miscellaneousTaxCode9 == null) || (that.miscellaneousTaxCode9 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode9.equals( that.miscellaneousTaxCode9 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode10 != that.miscellaneousTaxCode10 ) 
	  {
		if( (miscellaneousTaxCode10 == null) || (that.miscellaneousTaxCode10 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode10.equals( that.miscellaneousTaxCode10 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode11 != that.miscellaneousTaxCode11 ) 
	  {
		if( (miscellaneousTaxCode11 == null) || (that.miscellaneousTaxCode11 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode11.equals( that.miscellaneousTaxCode11 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode12 != that.miscellaneousTaxCode12 ) 
	  {
		if( (miscellaneousTaxCode12 == null) || (that.miscellaneousTaxCode12 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode12.equals( that.miscellaneousTaxCode12 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode13 != that.miscellaneousTaxCode13 ) 
	  {
		if( (miscellaneousTaxCode13 == null) || (that.miscellaneousTaxCode13 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode13.equals( that.miscellaneousTaxCode13 ) )
		{
	  		return false;
	  	}
	  }
	  if( miscellaneousTaxCode14 != that.miscellaneousTaxCode14 ) 
	  {
		if( (miscellaneousTaxCode14 == null) || (that.miscellaneousTaxCode14 == null) )
		{
			return false;
		}
		if( !miscellaneousTaxCode14.equals( that.miscellaneousTaxCode14 ) )
		{
	  		return false;
	  	}
	  }
	  if( timeZoneCode != that.timeZoneCode ) 
	  {
		if( (timeZoneCode == null) || (that.timeZoneCode == null) )
		{
			return false;
		}
		if( !timeZoneCode.equals( that.timeZoneCode ) )
		{
	  		return false;
	  	}
	  }
	  if( tollRatePlan != that.tollRatePlan ) 
	  {
		if( (tollRatePlan == null) || (that.tollRatePlan == null) )
		{
			return false;
		}
		if( !tollRatePlan.equals( that.tollRatePlan ) )
		{
	  		return false;
	  	}
	  }
	  if( exportedFlag != that.exportedFlag ) 
	  {
		if( (exportedFlag == null) || (that.exportedFlag == null) )
		{
			return false;
		}
		if( !exportedFlag.equals( that.exportedFlag ) )
		{
	  		return false;
	  	}
	  }
	  if( marketingAddressLine1 != that.marketingAddressLine1 ) 
	  {
		if( (marketingAddressLine1 == null) || (that.marketingAddressLine1 == null) )
		{
			return false;
		}
		if( !marketingAddressLine1.equals( that.marketingAddressLine1 ) )
		{
	  		return false;
	  	}
	  }
	  if( marketingAddressLine2 != that.marketingAddressLine2 ) 
	  {
		if( (marketingAddressLine2 == null) || (that.marketingAddressLine2 == null) )
		{
			return false;
		}
		if( !marketingAddressLine2.equals( that.marketingAddressLine2 ) )
		{
	  		return false;
	  	}
	  }
	  if( marketingAddressCity != that.marketingAddressCity ) 
	  {
		if( (marketingAddressCity == null) || (that.marketingAddressCity == null) )
		{
			return false;
		}
		if( !marketingAddressCity.equals( that.marketingAddressCity ) )
		{
	  		return false;
	  	}
	  }
	  if( marketingAddressStateCode != that.marketingAddressStateCode ) 
	  {
		if( (marketingAddressStateCode == null) || (that.marketingAddressStateCode == null) )
		{
			return false;
		}
		if( !marketingAddressStateCode.equals( that.marketingAddressStateCode ) )
		{
	  		return false;
	  	}
	  }
	  if( mobileStatus != that.mobileStatus ) 
	  {
		if( (mobileStatus == null) || (that.mobileStatus == null) )
		{
			return false;
		}
		if( !mobileStatus.equals( that.mobileStatus ) )
		{
	  		return false;
	  	}
	  }
	  // The reference test passes for the same Timestamp instance. Distinct instances are compared
	  // with Timestamp.equals, nanoseconds included.
	  if( MDNChangeTime != that.MDNChangeTime ) 
	  {
		if( (MDNChangeTime == null) || (that.MDNChangeTime == null) )
		{
			return false;
		}
		if( !MDNChangeTime.equals( that.MDNChangeTime ) )
		{
	  		return false;
	  	}
	  }
	  if( primeMDNFlag != that.primeMDNFlag ) 
	  {
		if( (primeMDNFlag == null) || (that.primeMDNFlag == null) )
		{
			return false;
		}
		if( !primeMDNFlag.equals( that.primeMDNFlag ) )
		{
	  		return false;
	  	}
	  }
	  // recordId is compared like any other field. Two values with the same id but any other
	  // differing field are not equal, and two values with different ids never are.
	  if( recordId != that.recordId )
	  {
		if( null == recordId || null == that.recordId )
		{
			return false;
		}
		if( !recordId.equals(that.recordId) )
		{
			return false;
		}
	  }
	  if( updatedBy != that.updatedBy )
	  {
		if( null == updatedBy || null == that.updatedBy )
		{
			return false;
		}
		if( !updatedBy.equals(that.updatedBy) )
		{
			return false;
		}
	  }
	  if( updatedDate != that.updatedDate )
	  {
		if( null == updatedDate || null == that.updatedDate )
		{
			return false;
		}
		if( !updatedDate.equals(that.updatedDate) )
		{
			return false;
		}
	  }
	  // Boolean values are compared the same way. Two distinct Boolean objects holding true are
	  // still equal through Boolean.equals.
	  if( deleted != that.deleted )
	  {
		if( null == deleted || null == that.deleted )
		{
			return false;
		}
		if( !deleted.equals(that.deleted) )
		{
			return false;
		}
	  }
	  if( deletedBy != that.deletedBy )
	  {
		if( null == deletedBy || null == that.deletedBy )
		{
			return false;
		}
		if( !deletedBy.equals(that.deletedBy) )
		{
			return false;
		}
	  }
	  if( deletedDate != that.deletedDate )
	  {
		if( null == deletedDate || null == that.deletedDate )
		{
			return false;
		}
		if( !deletedDate.equals(that.deletedDate) )
		{
			return false;
		}
	  }
	// Reached only when every field matched. The flags and primaryKey never affect the result.
	return true;

	}

    /**
     * Returns a shallow copy of this ServiceValue object.
	 */
    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies every field, flags and primaryKey included, so the clone keeps the
        // source's set and unset state, unlike the copy constructor. The Timestamp and Date
        // objects end up shared. Because the class implements Cloneable, the declared
        // CloneNotSupportedException is not thrown from this call.
        ServiceValue other= (ServiceValue)super.clone();
        return other;
        
    }

    /**
     * Creates a new view on every call. A view holds no data of its own and reads this object's
     * fields when asked, so later setter calls here show through every view already handed out.
     */
    public ReadOnlyServiceValue getReadOnlyServiceValue()
    {
        return new ReadOnlyServiceValue();

    }

    
    /**
     * Combines the same fields equals compares, in the same order, so equal values give equal
     * hashes. Flags and primaryKey are left out. Changing any field after the object is placed in
     * a hash-based collection changes this hash.
     */
    public int hashCode()
    {
        // Starts at 17, then for each field multiplies by 37 and adds that field's hash, or 0 for
        // null. With recordStatus hashing to h, the first step gives 37*17+h = 629+h. Later steps
        // wrap around silently in int arithmetic.
        int result = 17;
        result =  37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
        result =  37 * result + (this.description != null ? this.description.hashCode() : 0);
        result =  37 * result + (this.ratePlanCode != null ? this.ratePlanCode.hashCode() : 0);
        result =  37 * result + (this.taxExemptCode != null ? this.taxExemptCode.hashCode() : 0);
        result =  37 * result + (this.cityCode != null ? this.cityCode.hashCode() : 0);
        result =  37 * result + (this.countyCode != null ? this.countyCode.hashCode() : 0);
        result =  37 * result + (this.detailBillPrint != null ? this.detailBillPrint.hashCode() : 0);
        result =  37 * result + (this.nonPublishFlag != null ? this.nonPublishFlag.hashCode() : 0);
        // BigDecimal.hashCode depends on scale as well as value, which keeps it consistent with
        // the scale-sensitive equals: 2.0 and 2.00 may hash differently and are also unequal.
        result =  37 * result + (this.activationCommissionToPay1 != null ? this.activationCommissionToPay1.hashCode() : 0);
        result =  37 * result + (this.leftOverToPay1 != null ? this.leftOverToPay1.hashCode() : 0);
        result =  37 * result + (this.residualCommissionToPay1 != null ? this.residualCommissionToPay1.hashCode() : 0);
        result =  37 * result + (this.activationCommissionToPay2 != null ? this.activationCommissionToPay2.hashCode() : 0);
        result =  37 * result + (this.leftOverToPay2 != null ? this.leftOverToPay2.hashCode() : 0);
        result =  37 * result + (this.residualCommissionToPay2 != null ? this.residualCommissionToPay2.hashCode() : 0);
        result =  37 * result + (this.activationCommissionToPay3 != null ? this.activationCommissionToPay3.hashCode() : 0);
        result =  37 * result + (this.leftOverToPay3 != null ? this.leftOverToPay3.hashCode() : 0);
        result =  37 * result + (this.residualCommissionToPay3 != null ? this.residualCommissionToPay3.hashCode() : 0);
        result =  37 * result + (this.serviceType != null ? this.serviceType.hashCode() : 0);
        result =  37 * result + (this.disconnectReasonCode != null ? this.disconnectReasonCode.hashCode() : 0);
        result =  37 * result + (this.internetUsername != null ? this.internetUsername.hashCode() : 0);
        result =  37 * result + (this.createdBy != null ? this.createdBy.hashCode() : 0);
        result =  37 * result + (this.changedBy != null ? this.changedBy.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode1 != null ? this.miscellaneousTaxCode1.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode2 != null ? this.miscellaneousTaxCode2.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode3 != null ? this.miscellaneousTaxCode3.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode4 != null ? this.miscellaneousTaxCode4.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode5 != null ? this.miscellaneousTaxCode5.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode6 != null ? this.miscellaneousTaxCode6.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode7 != null ? this.miscellaneousTaxCode7.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode8 != null ? this.miscellaneousTaxCode8.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode9 != null ? this.miscellaneousTaxCode9.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode10 != null ? this.miscellaneousTaxCode10.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode11 != null ? this.miscellaneousTaxCode11.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode12 != null ? this.miscellaneousTaxCode12.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode13 != null ? this.miscellaneousTaxCode13.hashCode() : 0);
        result =  37 * result + (this.miscellaneousTaxCode14 != null ? this.miscellaneousTaxCode14.hashCode() : 0);
        result =  37 * result + (this.timeZoneCode != null ? this.timeZoneCode.hashCode() : 0);
        result =  37 * result + (this.tollRatePlan != null ? this.tollRatePlan.hashCode() : 0);
        result =  37 * result + (this.exportedFlag != null ? this.exportedFlag.hashCode() : 0);
        result =  37 * result + (this.marketingAddressLine1 != null ? this.marketingAddressLine1.hashCode() : 0);
        result =  37 * result + (this.marketingAddressLine2 != null ? this.marketingAddressLine2.hashCode() : 0);
        result =  37 * result + (this.marketingAddressCity != null ? this.marketingAddressCity.hashCode() : 0);
        result =  37 * result + (this.marketingAddressStateCode != null ? this.marketingAddressStateCode.hashCode() : 0);
        result =  37 * result + (this.mobileStatus != null ? this.mobileStatus.hashCode() : 0);
        // The Timestamp's hash is read at call time, so a setTime on the shared instance changes
        // this object's hash as well.
        result =  37 * result + (this.MDNChangeTime != null ? this.MDNChangeTime.hashCode() : 0);
        result =  37 * result + (this.primeMDNFlag != null ? this.primeMDNFlag.hashCode() : 0);
        result =  37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result =  37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result =  37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result =  37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result =  37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result =  37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        // Field order matters: swapping two fields with different hashes usually changes the
        // result, because each earlier field is multiplied by 37 once more for every later field.
        return result;

    }

    /**
     * Returns a synchronized view backed by input. Calls made through the returned collection are
     * locked, while direct access to input is not.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
        
    }

    /**
     * This overload is chosen at compile time over the Collection one when the argument's static
     * type is Set, so the result keeps Set semantics.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
        
    }

    
    /**
     * Returns an unmodifiable view of input. Mutating calls on the view throw
     * UnsupportedOperationException, while changes made through input itself stay visible in it.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
        
    }

    /**
     * The Set overload, picked by static type like wrapCollection. The view still reflects later
     * changes to the backing set.
     */
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
        
    }

    
	/**
	 * A non-static inner class, so each instance is tied to the ServiceValue whose
	 * getReadOnlyServiceValue created it. It offers getters only. Serializing it also writes that
	 * enclosing ServiceValue, which is Serializable.
	 */
	private final class ReadOnlyServiceValue
        implements Cloneable, Serializable
    {
        /**
         * ServiceValue.this names the enclosing instance. Every getter, hashCode and equals below
         * goes through it.
         */
        private ServiceValue underlying()
        {
            return ServiceValue.this;
            
        }

        
		/**
		 * Reads the field straight from the enclosing object. The result is whatever the last
		 * setter there stored, not a snapshot taken when the view was made.
		 */
		public String getRecordStatus() {
			return underlying().recordStatus;
	  }
		public String getDescription() {
			return underlying().description;
	  }
		public String getRatePlanCode() {
			return underlying().ratePlanCode;
	  }
		public String getTaxExemptCode() {
			return underlying().taxExemptCode;
	  }
		public String getCityCode() {
			return underlying().cityCode;
	  }
		public String getCountyCode() {
			return underlying().countyCode;
	  }
		public String getDetailBillPrint() {
			return underlying().detailBillPrint;
	  }
		public String getNonPublishFlag() {
			return underlying().nonPublishFlag;
	  }
		/**
		 * Returns the enclosing object's BigDecimal reference. The amount cannot be changed
		 * through it because BigDecimal is immutable.
		 */
		public BigDecimal getActivationCommissionToPay1() {
			return underlying().activationCommissionToPay1;
	  }
		public BigDecimal getLeftOverToPay1() {
			return underlying().leftOverToPay1;
	  }
		public BigDecimal getResidualCommissionToPay1() {
			return underlying().residualCommissionToPay1;
	  }
		public BigDecimal getActivationCommissionToPay2() {
			return underlying().activationCommissionToPay2;
	  }
		public BigDecimal getLeftOverToPay2() {
			return underlying().leftOverToPay2;
	  }
		public BigDecimal getResidualCommissionToPay2() {
			return underlying().residualCommissionToPay2;
	  }
		public BigDecimal getActivationCommissionToPay3() {
			return underlying().activationCommissionToPay3;
	  }
		public BigDecimal getLeftOverToPay3() {
			return underlying().leftOverToPay3;
	  }
		public BigDecimal getResidualCommissionToPay3() {
			return underlying().residualCommissionToPay3;
	  }
		public Integer getServiceType() {
			return underlying().serviceType;
	  }
		public String getDisconnectReasonCode() {
			return underlying().disconnectReasonCode;
	  }
		public String getInternetUsername() {
			return underlying().internetUsername;
	  }
		public String getCreatedBy() {
			return underlying().createdBy;
	  }
		public String getChangedBy() {
			return underlying().changedBy;
	  }
		/**
		 * The tax codes are exposed one getter each, in the same order as in the enclosing class.
		 */
		public String getMiscellaneousTaxCode1() {
			return underlying().miscellaneousTaxCode1;
	  }
		public String getMiscellaneousTaxCode2() {
			return underlying().miscellaneousTaxCode2;
	  }
		public String getMiscellaneousTaxCode3() {
			return underlying().miscellaneousTaxCode3;
	  }
		public String getMiscellaneousTaxCode4() {
			return underlying().miscellaneousTaxCode4;
	  }
		public String getMiscellaneousTaxCode5() {
			return underlying().miscellaneousTaxCode5;
	  }
		public String getMiscellaneousTaxCode6() {
			return underlying().miscellaneousTaxCode6;
	  }
		public String getMiscellaneousTaxCode7() {
			return underlying().miscellaneousTaxCode7;
	  }
		public String getMiscellaneousTaxCode8() {
			return underlying().miscellaneousTaxCode8;
	  }
		public String getMiscellaneousTaxCode9() {
			return underlying().miscellaneousTaxCode9;
	  }
		public String getMiscellaneousTaxCode10() {
			return underlying().miscellaneousTaxCode10;
	  }
		public String getMiscellaneousTaxCode11() {
			return underlying().miscellaneousTaxCode11;
	  }
		public String getMiscellaneousTaxCode12() {
			return underlying().miscellaneousTaxCode12;
	  }
		public String getMiscellaneousTaxCode13() {
			return underlying().miscellaneousTaxCode13;
	  }
		public String getMiscellaneousTaxCode14() {
			return underlying().miscellaneousTaxCode14;
	  }
		public String getTimeZoneCode() {
			return underlying().timeZoneCode;
	  }
		public String getTollRatePlan() {
			return underlying().tollRatePlan;
	  }
		public String getExportedFlag() {
			return underlying().exportedFlag;
	  }
		public String getMarketingAddressLine1() {
			return underlying().marketingAddressLine1;
	  }
		public String getMarketingAddressLine2() {
			return underlying().marketingAddressLine2;
	  }
		public String getMarketingAddressCity() {
			return underlying().marketingAddressCity;
	  }
		public String getMarketingAddressStateCode() {
			return underlying().marketingAddressStateCode;
	  }
		public String getMobileStatus() {
			return underlying().mobileStatus;
	  }
		public Timestamp getMDNChangeTime() {
			return underlying().MDNChangeTime;
	  }
		public String getPrimeMDNFlag() {
			return underlying().primeMDNFlag;
	  }



		/**
		 * The view exposes recordId. It has no getPrimaryKey and no flag queries, so a caller
		 * holding only a view cannot tell whether a field was ever set.
		 */
		public Integer getRecordId() {
			return underlying().recordId;
	  }
		public Integer getUpdatedBy() {
			return underlying().updatedBy;
	  }
		public Date getUpdatedDate() {
			return underlying().updatedDate;
	  }
		/**
		 * Returns the enclosing Boolean, which may be null, so callers should not unbox it without
		 * a null check.
		 */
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
         * Multiplies the underlying value's hash by 101, so two views of equal values hash alike
         * while a view and its value usually hash differently. An underlying hash of 5 gives 505.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();

        }
        
        /**
         * Only another view can be equal. Comparing a view with a plain ServiceValue gives false
         * even when it wraps that very object. The cast makes the call bind to the overload below.
         */
        public boolean equals(Object o)
        {
            if( o instanceof ReadOnlyServiceValue )
            {
                return equals( (ReadOnlyServiceValue )o );
                
            }
            return false;
            
        }
        
        /**
         * Delegates to ServiceValue.equals(ServiceValue) on the two enclosing objects, so views of
         * two distinct but field-equal values are equal, matching the hashCode above.
         */
        public boolean equals(ReadOnlyServiceValue that)
        {
            if( null == that )
            {
                return false;
                
            }
            // that.underlying() works here because a private member of the inner class is
            // accessible anywhere inside the same top-level class.
            return underlying().equals( that.underlying() );
		}

			}

}
