package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object holding the tax rates and jurisdiction data of a tax lookup result.
 * Each attribute tracks whether it has been set.
 */
public class TaxResultValue extends AbstractTaxResultValue implements Serializable, Cloneable
{

	//================================================================
	// Fields
	//================================================================

	private Integer recordId;
	/**
	 * Each attribute below has a HasBeenSet flag. The flag starts false. Only the matching setter
	 * or the copy constructor turns it true, and nothing in this class turns it back. Passing null
	 * to a setter still sets the flag, so the flag tells whether the attribute was assigned, not
	 * whether it holds a value.
	 */
	private boolean recordIdHasBeenSet = false;

	/**
	 * taxRateId is stored as given. It is not checked against recordId or looked up here.
	 */
	private Integer taxRateId;
	private boolean taxRateIdHasBeenSet = false;

	/**
	 * zipCode is an Integer, so a code written with leading zeros, such as 02134, is held and
	 * printed as 2134. Callers that need a fixed width must pad it themselves.
	 */
	private Integer zipCode;
	private boolean zipCodeHasBeenSet = false;

	/**
	 * state, county and city are plain strings compared with String.equals, so case and
	 * surrounding spaces count when two results are compared.
	 */
	private String state;
	private boolean stateHasBeenSet = false;

	private String county;
	private boolean countyHasBeenSet = false;

	private String city;
	private boolean cityHasBeenSet = false;

	/**
	 * The tax amounts are BigDecimal, whose equals and hashCode include the scale. A rate set as
	 * 0.0725 and one set as 0.07250 make two results unequal, although compareTo treats the
	 * numbers as equal.
	 */
	private BigDecimal stateSalesTax;
	private boolean stateSalesTaxHasBeenSet = false;

	private BigDecimal stateUseTax;
	private boolean stateUseTaxHasBeenSet = false;

	private BigDecimal countySalesTax;
	private boolean countySalesTaxHasBeenSet = false;

	private BigDecimal countyUseTax;
	private boolean countyUseTaxHasBeenSet = false;

	private BigDecimal citySalesTax;
	private boolean citySalesTaxHasBeenSet = false;

	private BigDecimal cityUseTax;
	private boolean cityUseTaxHasBeenSet = false;

	/**
	 * The MTA and SPD pairs follow the same sales and use layout as the state, county and city
	 * pairs.
	 */
	private BigDecimal MTASalesTax;
	private boolean MTASalesTaxHasBeenSet = false;

	private BigDecimal MTAUseTax;
	private boolean MTAUseTaxHasBeenSet = false;

	private BigDecimal SPDSalesTax;
	private boolean SPDSalesTaxHasBeenSet = false;

	private BigDecimal SPDUseTax;
	private boolean SPDUseTaxHasBeenSet = false;

	/**
	 * The four other* slots are independent. Setting other2 without other1 is accepted, and unused
	 * slots stay null.
	 */
	private BigDecimal other1SalesTax;
	private boolean other1SalesTaxHasBeenSet = false;

	private BigDecimal other1UseTax;
	private boolean other1UseTaxHasBeenSet = false;

	private BigDecimal other2SalesTax;
	private boolean other2SalesTaxHasBeenSet = false;

	private BigDecimal other2UseTax;
	private boolean other2UseTaxHasBeenSet = false;

	private BigDecimal other3SalesTax;
	private boolean other3SalesTaxHasBeenSet = false;

	private BigDecimal other3UseTax;
	private boolean other3UseTaxHasBeenSet = false;

	private BigDecimal other4SalesTax;
	private boolean other4SalesTaxHasBeenSet = false;

	private BigDecimal other4UseTax;
	private boolean other4UseTaxHasBeenSet = false;

	/**
	 * totalSalesTax and totalUseTax are stored values, not sums of the component rates. Changing a
	 * component through its setter leaves the totals as they were, so code that edits components
	 * has to set the totals as well.
	 */
	private BigDecimal totalSalesTax;
	private boolean totalSalesTaxHasBeenSet = false;

	private BigDecimal totalUseTax;
	private boolean totalUseTaxHasBeenSet = false;

	/**
	 * The jurisdiction numbers are Strings, so "07" and "7" are different values for equals and
	 * hashCode.
	 */
	private String countyNumber;
	private boolean countyNumberHasBeenSet = false;

	private String cityNumber;
	private boolean cityNumberHasBeenSet = false;

	private String MTAName;
	private boolean MTANameHasBeenSet = false;

	private String MTANumber;
	private boolean MTANumberHasBeenSet = false;

	private String SPDName;
	private boolean SPDNameHasBeenSet = false;

	private String SPDNumber;
	private boolean SPDNumberHasBeenSet = false;

	/**
	 * Each otherN name and number goes with the otherN sales and use tax above. The pairing is by
	 * slot number only and is not enforced.
	 */
	private String other1Name;
	private boolean other1NameHasBeenSet = false;

	private String other1Number;
	private boolean other1NumberHasBeenSet = false;

	private String other2Name;
	private boolean other2NameHasBeenSet = false;

	private String other2Number;
	private boolean other2NumberHasBeenSet = false;

	private String other3Name;
	private boolean other3NameHasBeenSet = false;

	private String other3Number;
	private boolean other3NumberHasBeenSet = false;

	private String other4Name;
	private boolean other4NameHasBeenSet = false;

	private String other4Number;
	private boolean other4NumberHasBeenSet = false;

	/**
	 * The two shipping flags are Strings, not Booleans. Any value is accepted, and comparisons are
	 * exact and case-sensitive.
	 */
	private String taxShippingAloneFlag;
	private boolean taxShippingAloneFlagHasBeenSet = false;

	private String taxShippingAndHandlingFlag;
	private boolean taxShippingAndHandlingFlagHasBeenSet = false;

	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	/**
	 * updatedDate and deletedDate hold java.util.Date, which is mutable. Setters store the
	 * caller's instance and getters return it, so changing that Date later changes this object and
	 * its hashCode.
	 */
	private Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	/**
	 * deleted is a Boolean and may be null. null, false and true are three distinct values for
	 * equals and hashCode.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;

	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	private Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	// Primary key.
	private Integer primaryKey;

	//================================================================
	// Constructors
	//================================================================

	public TaxResultValue()
	{
		// Does nothing
	}
	
	/**
	 * Builds a result from every attribute, in field order. Every setter is called, so all
	 * HasBeenSet flags end up true, even for null arguments. The argument list is positional and
	 * many neighbours share a type, so swapping two BigDecimal or two String arguments still
	 * compiles.
	 */
	public TaxResultValue(
		Integer recordId,
		Integer taxRateId,
		Integer zipCode,
		String state,
		String county,
		String city,
		BigDecimal stateSalesTax,
		BigDecimal stateUseTax,
		BigDecimal countySalesTax,
		BigDecimal countyUseTax,
		BigDecimal citySalesTax,
		BigDecimal cityUseTax,
		BigDecimal MTASalesTax,
		BigDecimal MTAUseTax,
		BigDecimal SPDSalesTax,
		BigDecimal SPDUseTax,
		BigDecimal other1SalesTax,
		BigDecimal other1UseTax,
		BigDecimal other2SalesTax,
		BigDecimal other2UseTax,
		BigDecimal other3SalesTax,
		BigDecimal other3UseTax,
		BigDecimal other4SalesTax,
		BigDecimal other4UseTax,
		BigDecimal totalSalesTax,
		BigDecimal totalUseTax,
		String countyNumber,
		String cityNumber,
		String MTAName,
		String MTANumber,
		String SPDName,
		String SPDNumber,
		String other1Name,
		String other1Number,
		String other2Name,
		String other2Number,
		String other3Name,
		String other3Number,
		String other4Name,
		String other4Number,
		String taxShippingAloneFlag,
		String taxShippingAndHandlingFlag,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate)
	{

		// setRecordId also assigns primaryKey, so the key already matches recordId after this
		// call.
		setRecordId(recordId);
		setTaxRateId(taxRateId);
		setZipCode(zipCode);
		setState(state);
		setCounty(county);
		setCity(city);
		setStateSalesTax(stateSalesTax);
		setStateUseTax(stateUseTax);
		setCountySalesTax(countySalesTax);
		setCountyUseTax(countyUseTax);
		setCitySalesTax(citySalesTax);
		setCityUseTax(cityUseTax);
		setMTASalesTax(MTASalesTax);
		setMTAUseTax(MTAUseTax);
		setSPDSalesTax(SPDSalesTax);
		setSPDUseTax(SPDUseTax);
		setOther1SalesTax(other1SalesTax);
		setOther1UseTax(other1UseTax);
		setOther2SalesTax(other2SalesTax);
		setOther2UseTax(other2UseTax);
		setOther3SalesTax(other3SalesTax);
		setOther3UseTax(other3UseTax);
		setOther4SalesTax(other4SalesTax);
		setOther4UseTax(other4UseTax);
		setTotalSalesTax(totalSalesTax);
		setTotalUseTax(totalUseTax);
		setCountyNumber(countyNumber);
		setCityNumber(cityNumber);
		setMTAName(MTAName);
		setMTANumber(MTANumber);
		setSPDName(SPDName);
		setSPDNumber(SPDNumber);
		setOther1Name(other1Name);
		setOther1Number(other1Number);
		setOther2Name(other2Name);
		setOther2Number(other2Number);
		setOther3Name(other3Name);
		setOther3Number(other3Number);
		setOther4Name(other4Name);
		setOther4Number(other4Number);
		setTaxShippingAloneFlag(taxShippingAloneFlag);
		setTaxShippingAndHandlingFlag(taxShippingAndHandlingFlag);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);

		// This repeats what setRecordId did. primaryKey ends equal to recordId either way.
		primaryKey = getRecordId();
	}

	/**
	 * Creates a new TaxResultValue based on another TaxResultValue object. 
	 * @param copy The TaxResultValue that is to be copied
	 */
	public TaxResultValue(TaxResultValue copy)
	{
		// A null copy throws NullPointerException at the first field read below. Every flag is set
		// true whatever its state in copy, so a copy of a partly filled object reports every
		// attribute as set. Field values are shared, not duplicated. Strings, Integers,
		// BigDecimals and the Boolean are immutable, but both objects hold the same Date
		// instances.
		super();

		recordId = copy.recordId;
		recordIdHasBeenSet = true;
		taxRateId = copy.taxRateId;
		taxRateIdHasBeenSet = true;
		zipCode = copy.zipCode;
		zipCodeHasBeenSet = true;
		state = copy.state;
		stateHasBeenSet = true;
		county = copy.county;
		countyHasBeenSet = true;
		city = copy.city;
		cityHasBeenSet = true;
		stateSalesTax = copy.stateSalesTax;
		stateSalesTaxHasBeenSet = true;
		stateUseTax = copy.stateUseTax;
		stateUseTaxHasBeenSet = true;
		countySalesTax = copy.countySalesTax;
		countySalesTaxHasBeenSet = true;
		countyUseTax = copy.countyUseTax;
		countyUseTaxHasBeenSet = true;
		citySalesTax = copy.citySalesTax;
		citySalesTaxHasBeenSet = true;
		cityUseTax = copy.cityUseTax;
		cityUseTaxHasBeenSet = true;
		MTASalesTax = copy.MTASalesTax;
		MTASalesTaxHasBeenSet = true;
		MTAUseTax = copy.MTAUseTax;
		MTAUseTaxHasBeenSet = true;
		SPDSalesTax = copy.SPDSalesTax;
		SPDSalesTaxHasBeenSet = true;
		SPDUseTax = copy.SPDUseTax;
		SPDUseTaxHasBeenSet = true;
		other1SalesTax = copy.other1SalesTax;
		other1SalesTaxHasBeenSet = true;
		other1UseTax = copy.other1UseTax;
		other1UseTaxHasBeenSet = true;
		other2SalesTax = copy.other2SalesTax;
		other2SalesTaxHasBeenSet = true;
		other2UseTax = copy.other2UseTax;
		other2UseTaxHasBeenSet = true;
		other3SalesTax = copy.other3SalesTax;
		other3SalesTaxHasBeenSet = true;
		other3UseTax = copy.other3UseTax;
		other3UseTaxHasBeenSet = true;
		other4SalesTax = copy.other4SalesTax;
		other4SalesTaxHasBeenSet = true;
		other4UseTax = copy.other4UseTax;
		other4UseTaxHasBeenSet = true;
		totalSalesTax = copy.totalSalesTax;
		totalSalesTaxHasBeenSet = true;
		totalUseTax = copy.totalUseTax;
		totalUseTaxHasBeenSet = true;
		countyNumber = copy.countyNumber;
		countyNumberHasBeenSet = true;
		cityNumber = copy.cityNumber;
		cityNumberHasBeenSet = true;
		MTAName = copy.MTAName;
		MTANameHasBeenSet = true;
		MTANumber = copy.MTANumber;
		MTANumberHasBeenSet = true;
		SPDName = copy.SPDName;
		SPDNameHasBeenSet = true;
		SPDNumber = copy.SPDNumber;
		SPDNumberHasBeenSet = true;
		other1Name = copy.other1Name;
		other1NameHasBeenSet = true;
		other1Number = copy.other1Number;
		other1NumberHasBeenSet = true;
		other2Name = copy.other2Name;
		other2NameHasBeenSet = true;
		other2Number = copy.other2Number;
		other2NumberHasBeenSet = true;
		other3Name = copy.other3Name;
		other3NameHasBeenSet = true;
		other3Number = copy.other3Number;
		other3NumberHasBeenSet = true;
		other4Name = copy.other4Name;
		other4NameHasBeenSet = true;
		other4Number = copy.other4Number;
		other4NumberHasBeenSet = true;
		taxShippingAloneFlag = copy.taxShippingAloneFlag;
		taxShippingAloneFlagHasBeenSet = true;
		taxShippingAndHandlingFlag = copy.taxShippingAndHandlingFlag;
		taxShippingAndHandlingFlagHasBeenSet = true;
		updatedBy = copy.updatedBy;
		updatedByHasBeenSet = true;
		updatedDate = copy.updatedDate;
		updatedDateHasBeenSet = true;
		deleted = copy.deleted;
		deletedHasBeenSet = true;
		deletedBy = copy.deletedBy;
		deletedByHasBeenSet = true;
		deletedDate = copy.deletedDate;
		deletedDateHasBeenSet = true;

		// primaryKey is derived from recordId rather than read from copy.
		primaryKey = getRecordId();
	}

	//================================================================
	// Class Specific Methods
	//================================================================

	/**
	 * Gets the primaryKey attribute. 
	 * @return The primaryKey attribute
	 */
	public Integer getPrimaryKey()
	{
		// Every path in this class that writes recordId or primaryKey writes both, so this always
		// equals getRecordId(). After the no-argument constructor both stay null until setRecordId
		// or setPrimaryKey is called.
		return primaryKey;
	}

	/**
	 * Sets the primaryKey attribute.
	 * @param primaryKey The new primaryKey attribute
	 */
	public void setPrimaryKey(Integer primaryKey)
	{
		// setRecordId below writes primaryKey again with the same value and marks recordId as set.
		// So setPrimaryKey(null) still gives the object an identity as far as hasIdentity is
		// concerned.
		this.primaryKey = primaryKey;
			setRecordId(primaryKey);
	}

	//================================================================
	// Attribute Methods
	//================================================================


	/**
	 * Gets the unique identifier attribute of the TaxResultValue object.
	 * @return The RecordId attribute.
	 */
	public Integer getRecordId() 
	{
		return recordId;
	};
	
	
	/**
	 * Sets the recordId attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setRecordId(Integer newValue) 
	{
		// recordId, its flag and primaryKey are updated together. Keeping them together is what
		// stops getPrimaryKey and hasIdentity from drifting from recordId.
		this.recordId = newValue;
		this.recordIdHasBeenSet = true;
		this.primaryKey = newValue;
	};
	
	/**
	 * Check to see if the recordId attribute has been set.
	 * @return true if the recordId attribute has been set.
	 */
	public boolean recordIdHasBeenSet() 
	{
		return recordIdHasBeenSet;
	};
	/**
	 * Gets the taxRateId attribute of the TaxResultValue object.
	 * @return The TaxRateId attribute.
	 */
	public Integer getTaxRateId() 
	{
		return taxRateId;
	};
	
	
	/**
	 * Sets the taxRateId attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setTaxRateId(Integer newValue) 
	{
		this.taxRateId = newValue;
		this.taxRateIdHasBeenSet = true;
	};
	
	/**
	 * Check to see if the taxRateId attribute has been set.
	 * @return true if the taxRateId attribute has been set.
	 */
	public boolean taxRateIdHasBeenSet() 
	{
		return taxRateIdHasBeenSet;
	};
	/**
	 * Gets the zipCode attribute of the TaxResultValue object.
	 * @return The ZipCode attribute.
	 */
	public Integer getZipCode() 
	{
		return zipCode;
	};
	
	
	/**
	 * Sets the zipCode attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setZipCode(Integer newValue) 
	{
		// Any Integer is accepted, including negatives and values with more or fewer than five
		// digits.
		this.zipCode = newValue;
		this.zipCodeHasBeenSet = true;
	};
	
	/**
	 * Check to see if the zipCode attribute has been set.
	 * @return true if the zipCode attribute has been set.
	 */
	public boolean zipCodeHasBeenSet() 
	{
		return zipCodeHasBeenSet;
	};
	/**
	 * Gets the state attribute of the TaxResultValue object.
	 * @return The State attribute.
	 */
	public String getState() 
	{
		return state;
	};
	
	
	/**
	 * Sets the state attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setState(String newValue) 
	{
		// No trimming or case folding is done, so the stored string is exactly what equals will
		// compare.
		this.state = newValue;
		this.stateHasBeenSet = true;
	};
	
	/**
	 * Check to see if the state attribute has been set.
	 * @return true if the state attribute has been set.
	 */
	public boolean stateHasBeenSet() 
	{
		return stateHasBeenSet;
	};
	/**
	 * Gets the county attribute of the TaxResultValue object.
	 * @return The County attribute.
	 */
	public String getCounty() 
	{
		return county;
	};
	
	
	/**
	 * Sets the county attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCounty(String newValue) 
	{
		this.county = newValue;
		this.countyHasBeenSet = true;
	};
	
	/**
	 * Check to see if the county attribute has been set.
	 * @return true if the county attribute has been set.
	 */
	public boolean countyHasBeenSet() 
	{
		return countyHasBeenSet;
	};
	/**
	 * Gets the city attribute of the TaxResultValue object.
	 * @return The City attribute.
	 */
	public String getCity() 
	{
		return city;
	};
	
	
	/**
	 * Sets the city attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCity(String newValue) 
	{
		this.city = newValue;
		this.cityHasBeenSet = true;
	};
	
	/**
	 * Check to see if the city attribute has been set.
	 * @return true if the city attribute has been set.
	 */
	public boolean cityHasBeenSet() 
	{
		return cityHasBeenSet;
	};
	/**
	 * Gets the stateSalesTax attribute of the TaxResultValue object.
	 * @return The StateSalesTax attribute.
	 */
	public BigDecimal getStateSalesTax() 
	{
		return stateSalesTax;
	};
	
	
	/**
	 * Sets the stateSalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setStateSalesTax(BigDecimal newValue) 
	{
		// The BigDecimal is stored with its scale unchanged. No rounding is applied, so the scale
		// chosen by the caller affects equals and hashCode.
		this.stateSalesTax = newValue;
		this.stateSalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the stateSalesTax attribute has been set.
	 * @return true if the stateSalesTax attribute has been set.
	 */
	public boolean stateSalesTaxHasBeenSet() 
	{
		return stateSalesTaxHasBeenSet;
	};
	/**
	 * Gets the stateUseTax attribute of the TaxResultValue object.
	 * @return The StateUseTax attribute.
	 */
	public BigDecimal getStateUseTax() 
	{
		return stateUseTax;
	};
	
	
	/**
	 * Sets the stateUseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setStateUseTax(BigDecimal newValue) 
	{
		this.stateUseTax = newValue;
		this.stateUseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the stateUseTax attribute has been set.
	 * @return true if the stateUseTax attribute has been set.
	 */
	public boolean stateUseTaxHasBeenSet() 
	{
		return stateUseTaxHasBeenSet;
	};
	/**
	 * Gets the countySalesTax attribute of the TaxResultValue object.
	 * @return The CountySalesTax attribute.
	 */
	public BigDecimal getCountySalesTax() 
	{
		return countySalesTax;
	};
	
	
	/**
	 * Sets the countySalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCountySalesTax(BigDecimal newValue) 
	{
		this.countySalesTax = newValue;
		this.countySalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the countySalesTax attribute has been set.
	 * @return true if the countySalesTax attribute has been set.
	 */
	public boolean countySalesTaxHasBeenSet() 
	{
		return countySalesTaxHasBeenSet;
	};
	/**
	 * Gets the countyUseTax attribute of the TaxResultValue object.
	 * @return The CountyUseTax attribute.
	 */
	public BigDecimal getCountyUseTax() 
	{
		return countyUseTax;
	};
	
	
	/**
	 * Sets the countyUseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCountyUseTax(BigDecimal newValue) 
	{
		this.countyUseTax = newValue;
		this.countyUseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the countyUseTax attribute has been set.
	 * @return true if the countyUseTax attribute has been set.
	 */
	public boolean countyUseTaxHasBeenSet() 
	{
		return countyUseTaxHasBeenSet;
	};
	/**
	 * Gets the citySalesTax attribute of the TaxResultValue object.
	 * @return The CitySalesTax attribute.
	 */
	public BigDecimal getCitySalesTax() 
	{
		return citySalesTax;
	};
	
	
	/**
	 * Sets the citySalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCitySalesTax(BigDecimal newValue) 
	{
		this.citySalesTax = newValue;
		this.citySalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the citySalesTax attribute has been set.
	 * @return true if the citySalesTax attribute has been set.
	 */
	public boolean citySalesTaxHasBeenSet() 
	{
		return citySalesTaxHasBeenSet;
	};
	/**
	 * Gets the cityUseTax attribute of the TaxResultValue object.
	 * @return The CityUseTax attribute.
	 */
	public BigDecimal getCityUseTax() 
	{
		return cityUseTax;
	};
	
	
	/**
	 * Sets the cityUseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCityUseTax(BigDecimal newValue) 
	{
		this.cityUseTax = newValue;
		this.cityUseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the cityUseTax attribute has been set.
	 * @return true if the cityUseTax attribute has been set.
	 */
	public boolean cityUseTaxHasBeenSet() 
	{
		return cityUseTaxHasBeenSet;
	};
	/**
	 * Gets the MTASalesTax attribute of the TaxResultValue object.
	 * @return The MTASalesTax attribute.
	 */
	public BigDecimal getMTASalesTax() 
	{
		return MTASalesTax;
	};
	
	
	/**
	 * Sets the MTASalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setMTASalesTax(BigDecimal newValue) 
	{
		this.MTASalesTax = newValue;
		this.MTASalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the MTASalesTax attribute has been set.
	 * @return true if the MTASalesTax attribute has been set.
	 */
	public boolean MTASalesTaxHasBeenSet() 
	{
		return MTASalesTaxHasBeenSet;
	};
	/**
	 * Gets the MTAUseTax attribute of the TaxResultValue object.
	 * @return The MTAUseTax attribute.
	 */
	public BigDecimal getMTAUseTax() 
	{
		return MTAUseTax;
	};
	
	
	/**
	 * Sets the MTAUseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setMTAUseTax(BigDecimal newValue) 
	{
		this.MTAUseTax = newValue;
		this.MTAUseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the MTAUseTax attribute has been set.
	 * @return true if the MTAUseTax attribute has been set.
	 */
	public boolean MTAUseTaxHasBeenSet() 
	{
		return MTAUseTaxHasBeenSet;
	};
	/**
	 * Gets the SPDSalesTax attribute of the TaxResultValue object.
	 * @return The SPDSalesTax attribute.
	 */
	public BigDecimal getSPDSalesTax() 
	{
		return SPDSalesTax;
	};
	
	
	/**
	 * Sets the SPDSalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setSPDSalesTax(BigDecimal newValue) 
	{
		this.SPDSalesTax = newValue;
		this.SPDSalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the SPDSalesTax attribute has been set.
	 * @return true if the SPDSalesTax attribute has been set.
	 */
	public boolean SPDSalesTaxHasBeenSet() 
	{
		return SPDSalesTaxHasBeenSet;
	};
	/**
	 * Gets the SPDUseTax attribute of the TaxResultValue object.
	 * @return The SPDUseTax attribute.
	 */
	public BigDecimal getSPDUseTax() 
	{
		return SPDUseTax;
	};
	
	
	/**
	 * Sets the SPDUseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setSPDUseTax(BigDecimal newValue) 
	{
		this.SPDUseTax = newValue;
		this.SPDUseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the SPDUseTax attribute has been set.
	 * @return true if the SPDUseTax attribute has been set.
	 */
	public boolean SPDUseTaxHasBeenSet() 
	{
		return SPDUseTaxHasBeenSet;
	};
	/**
	 * Gets the other1SalesTax attribute of the TaxResultValue object.
	 * @return The Other1SalesTax attribute.
	 */
	public BigDecimal getOther1SalesTax() 
	{
		return other1SalesTax;
	};
	
	
	/**
	 * Sets the other1SalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther1SalesTax(BigDecimal newValue) 
	{
		this.other1SalesTax = newValue;
		this.other1SalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other1SalesTax attribute has been set.
	 * @return true if the other1SalesTax attribute has been set.
	 */
	public boolean other1SalesTaxHasBeenSet() 
	{
		return other1SalesTaxHasBeenSet;
	};
	/**
	 * Gets the other1UseTax attribute of the TaxResultValue object.
	 * @return The Other1UseTax attribute.
	 */
	public BigDecimal getOther1UseTax() 
	{
		return other1UseTax;
	};
	
	
	/**
	 * Sets the other1UseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther1UseTax(BigDecimal newValue) 
	{
		this.other1UseTax = newValue;
		this.other1UseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other1UseTax attribute has been set.
	 * @return true if the other1UseTax attribute has been set.
	 */
	public boolean other1UseTaxHasBeenSet() 
	{
		return other1UseTaxHasBeenSet;
	};
	/**
	 * Gets the other2SalesTax attribute of the TaxResultValue object.
	 * @return The Other2SalesTax attribute.
	 */
	public BigDecimal getOther2SalesTax() 
	{
		return other2SalesTax;
	};
	
	
	/**
	 * Sets the other2SalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther2SalesTax(BigDecimal newValue) 
	{
		this.other2SalesTax = newValue;
		this.other2SalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other2SalesTax attribute has been set.
	 * @return true if the other2SalesTax attribute has been set.
	 */
	public boolean other2SalesTaxHasBeenSet() 
	{
		return other2SalesTaxHasBeenSet;
	};
	/**
	 * Gets the other2UseTax attribute of the TaxResultValue object.
	 * @return The Other2UseTax attribute.
	 */
	public BigDecimal getOther2UseTax() 
	{
		return other2UseTax;
	};
	
	
	/**
	 * Sets the other2UseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther2UseTax(BigDecimal newValue) 
	{
		this.other2UseTax = newValue;
		this.other2UseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other2UseTax attribute has been set.
	 * @return true if the other2UseTax attribute has been set.
	 */
	public boolean other2UseTaxHasBeenSet() 
	{
		return other2UseTaxHasBeenSet;
	};
	/**
	 * Gets the other3SalesTax attribute of the TaxResultValue object.
	 * @return The Other3SalesTax attribute.
	 */
	public BigDecimal getOther3SalesTax() 
	{
		return other3SalesTax;
	};
	
	
	/**
	 * Sets the other3SalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther3SalesTax(BigDecimal newValue) 
	{
		this.other3SalesTax = newValue;
		this.other3SalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other3SalesTax attribute has been set.
	 * @return true if the other3SalesTax attribute has been set.
	 */
	public boolean other3SalesTaxHasBeenSet() 
	{
		return other3SalesTaxHasBeenSet;
	};
	/**
	 * Gets the other3UseTax attribute of the TaxResultValue object.
	 * @return The Other3UseTax attribute.
	 */
	public BigDecimal getOther3UseTax() 
	{
		return other3UseTax;
	};
	
	
	/**
	 * Sets the other3UseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther3UseTax(BigDecimal newValue) 
	{
		this.other3UseTax = newValue;
		this.other3UseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other3UseTax attribute has been set.
	 * @return true if the other3UseTax attribute has been set.
	 */
	public boolean other3UseTaxHasBeenSet() 
	{
		return other3UseTaxHasBeenSet;
	};
	/**
	 * Gets the other4SalesTax attribute of the TaxResultValue object.
	 * @return The Other4SalesTax attribute.
	 */
	public BigDecimal getOther4SalesTax() 
	{
		return other4SalesTax;
	};
	
	
	/**
	 * Sets the other4SalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther4SalesTax(BigDecimal newValue) 
	{
		this.other4SalesTax = newValue;
		this.other4SalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other4SalesTax attribute has been set.
	 * @return true if the other4SalesTax attribute has been set.
	 */
	public boolean other4SalesTaxHasBeenSet() 
	{
		return other4SalesTaxHasBeenSet;
	};
	/**
	 * Gets the other4UseTax attribute of the TaxResultValue object.
	 * @return The Other4UseTax attribute.
	 */
	public BigDecimal getOther4UseTax() 
	{
		return other4UseTax;
	};
	
	
	/**
	 * Sets the other4UseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther4UseTax(BigDecimal newValue) 
	{
		this.other4UseTax = newValue;
		this.other4UseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other4UseTax attribute has been set.
	 * @return true if the other4UseTax attribute has been set.
	 */
	public boolean other4UseTaxHasBeenSet() 
	{
		return other4UseTaxHasBeenSet;
	};
	/**
	 * Gets the totalSalesTax attribute of the TaxResultValue object.
	 * @return The TotalSalesTax attribute.
	 */
	public BigDecimal getTotalSalesTax() 
	{
		return totalSalesTax;
	};
	
	
	/**
	 * Sets the totalSalesTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setTotalSalesTax(BigDecimal newValue) 
	{
		// The total is not checked against the component rates.
		this.totalSalesTax = newValue;
		this.totalSalesTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the totalSalesTax attribute has been set.
	 * @return true if the totalSalesTax attribute has been set.
	 */
	public boolean totalSalesTaxHasBeenSet() 
	{
		return totalSalesTaxHasBeenSet;
	};
	/**
	 * Gets the totalUseTax attribute of the TaxResultValue object.
	 * @return The TotalUseTax attribute.
	 */
	public BigDecimal getTotalUseTax() 
	{
		return totalUseTax;
	};
	
	
	/**
	 * Sets the totalUseTax attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setTotalUseTax(BigDecimal newValue) 
	{
		this.totalUseTax = newValue;
		this.totalUseTaxHasBeenSet = true;
	};
	
	/**
	 * Check to see if the totalUseTax attribute has been set.
	 * @return true if the totalUseTax attribute has been set.
	 */
	public boolean totalUseTaxHasBeenSet() 
	{
		return totalUseTaxHasBeenSet;
	};
	/**
	 * Gets the countyNumber attribute of the TaxResultValue object.
	 * @return The CountyNumber attribute.
	 */
	public String getCountyNumber() 
	{
		return countyNumber;
	};
	
	
	/**
	 * Sets the countyNumber attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCountyNumber(String newValue) 
	{
		// Stored exactly as given; no padding or normalising of leading zeros.
		this.countyNumber = newValue;
		this.countyNumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the countyNumber attribute has been set.
	 * @return true if the countyNumber attribute has been set.
	 */
	public boolean countyNumberHasBeenSet() 
	{
		return countyNumberHasBeenSet;
	};
	/**
	 * Gets the cityNumber attribute of the TaxResultValue object.
	 * @return The CityNumber attribute.
	 */
	public String getCityNumber() 
	{
		return cityNumber;
	};
	
	
	/**
	 * Sets the cityNumber attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setCityNumber(String newValue) 
	{
		this.cityNumber = newValue;
		this.cityNumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the cityNumber attribute has been set.
	 * @return true if the cityNumber attribute has been set.
	 */
	public boolean cityNumberHasBeenSet() 
	{
		return cityNumberHasBeenSet;
	};
	/**
	 * Gets the MTAName attribute of the TaxResultValue object.
	 * @return The MTAName attribute.
	 */
	public String getMTAName() 
	{
		return MTAName;
	};
	
	
	/**
	 * Sets the MTAName attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setMTAName(String newValue) 
	{
		this.MTAName = newValue;
		this.MTANameHasBeenSet = true;
	};
	
	/**
	 * Check to see if the MTAName attribute has been set.
	 * @return true if the MTAName attribute has been set.
	 */
	public boolean MTANameHasBeenSet() 
	{
		return MTANameHasBeenSet;
	};
	/**
	 * Gets the MTANumber attribute of the TaxResultValue object.
	 * @return The MTANumber attribute.
	 */
	public String getMTANumber() 
	{
		return MTANumber;
	};
	
	
	/**
	 * Sets the MTANumber attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setMTANumber(String newValue) 
	{
		this.MTANumber = newValue;
		this.MTANumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the MTANumber attribute has been set.
	 * @return true if the MTANumber attribute has been set.
	 */
	public boolean MTANumberHasBeenSet() 
	{
		return MTANumberHasBeenSet;
	};
	/**
	 * Gets the SPDName attribute of the TaxResultValue object.
	 * @return The SPDName attribute.
	 */
	public String getSPDName() 
	{
		return SPDName;
	};
	
	
	/**
	 * Sets the SPDName attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setSPDName(String newValue) 
	{
		this.SPDName = newValue;
		this.SPDNameHasBeenSet = true;
	};
	
	/**
	 * Check to see if the SPDName attribute has been set.
	 * @return true if the SPDName attribute has been set.
	 */
	public boolean SPDNameHasBeenSet() 
	{
		return SPDNameHasBeenSet;
	};
	/**
	 * Gets the SPDNumber attribute of the TaxResultValue object.
	 * @return The SPDNumber attribute.
	 */
	public String getSPDNumber() 
	{
		return SPDNumber;
	};
	
	
	/**
	 * Sets the SPDNumber attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setSPDNumber(String newValue) 
	{
		this.SPDNumber = newValue;
		this.SPDNumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the SPDNumber attribute has been set.
	 * @return true if the SPDNumber attribute has been set.
	 */
	public boolean SPDNumberHasBeenSet() 
	{
		return SPDNumberHasBeenSet;
	};
	/**
	 * Gets the other1Name attribute of the TaxResultValue object.
	 * @return The Other1Name attribute.
	 */
	public String getOther1Name() 
	{
		return other1Name;
	};
	
	
	/**
	 * Sets the other1Name attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther1Name(String newValue) 
	{
		this.other1Name = newValue;
		this.other1NameHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other1Name attribute has been set.
	 * @return true if the other1Name attribute has been set.
	 */
	public boolean other1NameHasBeenSet() 
	{
		return other1NameHasBeenSet;
	};
	/**
	 * Gets the other1Number attribute of the TaxResultValue object.
	 * @return The Other1Number attribute.
	 */
	public String getOther1Number() 
	{
		return other1Number;
	};
	
	
	/**
	 * Sets the other1Number attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther1Number(String newValue) 
	{
		this.other1Number = newValue;
		this.other1NumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other1Number attribute has been set.
	 * @return true if the other1Number attribute has been set.
	 */
	public boolean other1NumberHasBeenSet() 
	{
		return other1NumberHasBeenSet;
	};
	/**
	 * Gets the other2Name attribute of the TaxResultValue object.
	 * @return The Other2Name attribute.
	 */
	public String getOther2Name() 
	{
		return other2Name;
	};
	
	
	/**
	 * Sets the other2Name attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther2Name(String newValue) 
	{
		this.other2Name = newValue;
		this.other2NameHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other2Name attribute has been set.
	 * @return true if the other2Name attribute has been set.
	 */
	public boolean other2NameHasBeenSet() 
	{
		return other2NameHasBeenSet;
	};
	/**
	 * Gets the other2Number attribute of the TaxResultValue object.
	 * @return The Other2Number attribute.
	 */
	public String getOther2Number() 
	{
		return other2Number;
	};
	
	
	/**
	 * Sets the other2Number attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther2Number(String newValue) 
	{
		this.other2Number = newValue;
		this.other2NumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other2Number attribute has been set.
	 * @return true if the other2Number attribute has been set.
	 */
	public boolean other2NumberHasBeenSet() 
	{
		return other2NumberHasBeenSet;
	};
	/**
	 * Gets the other3Name attribute of the TaxResultValue object.
	 * @return The Other3Name attribute.
	 */
	public String getOther3Name() 
	{
		return other3Name;
	};
	
	
	/**
	 * Sets the other3Name attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther3Name(String newValue) 
	{
		this.other3Name = newValue;
		this.other3NameHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other3Name attribute has been set.
	 * @return true if the other3Name attribute has been set.
	 */
	public boolean other3NameHasBeenSet() 
	{
		return other3NameHasBeenSet;
	};
	/**
	 * Gets the other3Number attribute of the TaxResultValue object.
	 * @return The Other3Number attribute.
	 */
	public String getOther3Number() 
	{
		return other3Number;
	};
	
	
	/**
	 * Sets the other3Number attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther3Number(String newValue) 
	{
		this.other3Number = newValue;
		this.other3NumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other3Number attribute has been set.
	 * @return true if the other3Number attribute has been set.
	 */
	public boolean other3NumberHasBeenSet() 
	{
		return other3NumberHasBeenSet;
	};
	/**
	 * Gets the other4Name attribute of the TaxResultValue object.
	 * @return The Other4Name attribute.
	 */
	public String getOther4Name() 
	{
		return other4Name;
	};
	
	
	/**
	 * Sets the other4Name attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther4Name(String newValue) 
	{
		this.other4Name = newValue;
		this.other4NameHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other4Name attribute has been set.
	 * @return true if the other4Name attribute has been set.
	 */
	public boolean other4NameHasBeenSet() 
	{
		return other4NameHasBeenSet;
	};
	/**
	 * Gets the other4Number attribute of the TaxResultValue object.
	 * @return The Other4Number attribute.
	 */
	public String getOther4Number() 
	{
		return other4Number;
	};
	
	
	/**
	 * Sets the other4Number attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setOther4Number(String newValue) 
	{
		this.other4Number = newValue;
		this.other4NumberHasBeenSet = true;
	};
	
	/**
	 * Check to see if the other4Number attribute has been set.
	 * @return true if the other4Number attribute has been set.
	 */
	public boolean other4NumberHasBeenSet() 
	{
		return other4NumberHasBeenSet;
	};
	/**
	 * Gets the taxShippingAloneFlag attribute of the TaxResultValue object.
	 * @return The TaxShippingAloneFlag attribute.
	 */
	public String getTaxShippingAloneFlag() 
	{
		return taxShippingAloneFlag;
	};
	
	
	/**
	 * Sets the taxShippingAloneFlag attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setTaxShippingAloneFlag(String newValue) 
	{
		// Any string is accepted, including null and the empty string.
		this.taxShippingAloneFlag = newValue;
		this.taxShippingAloneFlagHasBeenSet = true;
	};
	
	/**
	 * Check to see if the taxShippingAloneFlag attribute has been set.
	 * @return true if the taxShippingAloneFlag attribute has been set.
	 */
	public boolean taxShippingAloneFlagHasBeenSet() 
	{
		return taxShippingAloneFlagHasBeenSet;
	};
	/**
	 * Gets the taxShippingAndHandlingFlag attribute of the TaxResultValue object.
	 * @return The TaxShippingAndHandlingFlag attribute.
	 */
	public String getTaxShippingAndHandlingFlag() 
	{
		return taxShippingAndHandlingFlag;
	};
	
	
	/**
	 * Sets the taxShippingAndHandlingFlag attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setTaxShippingAndHandlingFlag(String newValue) 
	{
		this.taxShippingAndHandlingFlag = newValue;
		this.taxShippingAndHandlingFlagHasBeenSet = true;
	};
	
	/**
	 * Check to see if the taxShippingAndHandlingFlag attribute has been set.
	 * @return true if the taxShippingAndHandlingFlag attribute has been set.
	 */
	public boolean taxShippingAndHandlingFlagHasBeenSet() 
	{
		return taxShippingAndHandlingFlagHasBeenSet;
	};
	/**
	 * Gets the updatedBy attribute of the TaxResultValue object.
	 * @return The UpdatedBy attribute.
	 */
	public Integer getUpdatedBy() 
	{
		return updatedBy;
	};
	
	
	/**
	 * Sets the updatedBy attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setUpdatedBy(Integer newValue) 
	{
		// Independent of updatedDate. Setting one does not touch the other.
		this.updatedBy = newValue;
		this.updatedByHasBeenSet = true;
	};
	
	/**
	 * Check to see if the updatedBy attribute has been set.
	 * @return true if the updatedBy attribute has been set.
	 */
	public boolean updatedByHasBeenSet() 
	{
		return updatedByHasBeenSet;
	};
	/**
	 * Gets the updatedDate attribute of the TaxResultValue object.
	 * @return The UpdatedDate attribute.
	 */
	public Date getUpdatedDate() 
	{
		// Returns the stored Date itself. Changing it changes this object's equals and hashCode
		// results.
		return updatedDate;
	};
	
	
	/**
	 * Sets the updatedDate attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setUpdatedDate(Date newValue) 
	{
		// Stores the caller's Date instance, so later changes the caller makes to it show up here.
		this.updatedDate = newValue;
		this.updatedDateHasBeenSet = true;
	};
	
	/**
	 * Check to see if the updatedDate attribute has been set.
	 * @return true if the updatedDate attribute has been set.
	 */
	public boolean updatedDateHasBeenSet() 
	{
		return updatedDateHasBeenSet;
	};
	/**
	 * Gets the deleted attribute of the TaxResultValue object.
	 * @return The Deleted attribute.
	 */
	public Boolean getDeleted() 
	{
		return deleted;
	};
	
	
	/**
	 * Sets the deleted attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setDeleted(Boolean newValue) 
	{
		// null is accepted and stays distinct from false.
		this.deleted = newValue;
		this.deletedHasBeenSet = true;
	};
	
	/**
	 * Check to see if the deleted attribute has been set.
	 * @return true if the deleted attribute has been set.
	 */
	public boolean deletedHasBeenSet() 
	{
		return deletedHasBeenSet;
	};
	/**
	 * Gets the deletedBy attribute of the TaxResultValue object.
	 * @return The DeletedBy attribute.
	 */
	public Integer getDeletedBy() 
	{
		return deletedBy;
	};
	
	
	/**
	 * Sets the deletedBy attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setDeletedBy(Integer newValue) 
	{
		// Setting deletedBy does not change deleted or deletedDate. The three are kept
		// independently here.
		this.deletedBy = newValue;
		this.deletedByHasBeenSet = true;
	};
	
	/**
	 * Check to see if the deletedBy attribute has been set.
	 * @return true if the deletedBy attribute has been set.
	 */
	public boolean deletedByHasBeenSet() 
	{
		return deletedByHasBeenSet;
	};
	/**
	 * Gets the deletedDate attribute of the TaxResultValue object.
	 * @return The DeletedDate attribute.
	 */
	public Date getDeletedDate() 
	{
		return deletedDate;
	};
	
	
	/**
	 * Sets the deletedDate attribute of the TaxResultValue object.
	 * @param newValue The new value of the attribute.
	 */
	public void setDeletedDate(Date newValue) 
	{
		// Stores the caller's Date instance and does not change deleted or deletedBy.
		this.deletedDate = newValue;
		this.deletedDateHasBeenSet = true;
	};
	
	/**
	 * Check to see if the deletedDate attribute has been set.
	 * @return true if the deletedDate attribute has been set.
	 */
	public boolean deletedDateHasBeenSet() 
	{
		return deletedDateHasBeenSet;
	};

	/**
	 * Returns <code>String</code> representation of the object.
	 * @return The String representation of the object.
	 */
	public String toString() 
	{
		// Lists every attribute in field order as name=value, with null shown as "null".
		// HasBeenSet flags and primaryKey are left out, so an unset attribute and one set to null
		// print the same. BigDecimal values go through BigDecimal.toString, which can switch to
		// exponent form: 0.0000001 prints as 1E-7. Dates print through Date.toString in the
		// default time zone.
		StringBuffer str = new StringBuffer( "{" );

		// Values are read through the getters, so a subclass that overrides a getter changes what
		// is printed.
		str.append( "recordId=" + getRecordId() );
		str.append( " taxRateId=" + getTaxRateId() );
		str.append( " zipCode=" + getZipCode() );
		str.append( " state=" + getState() );
		str.append( " county=" + getCounty() );
		str.append( " city=" + getCity() );
		str.append( " stateSalesTax=" + getStateSalesTax() );
		str.append( " stateUseTax=" + getStateUseTax() );
		str.append( " countySalesTax=" + getCountySalesTax() );
		str.append( " countyUseTax=" + getCountyUseTax() );
		str.append( " citySalesTax=" + getCitySalesTax() );
		str.append( " cityUseTax=" + getCityUseTax() );
		str.append( " MTASalesTax=" + getMTASalesTax() );
		str.append( " MTAUseTax=" + getMTAUseTax() );
		str.append( " SPDSalesTax=" + getSPDSalesTax() );
		str.append( " SPDUseTax=" + getSPDUseTax() );
		str.append( " other1SalesTax=" + getOther1SalesTax() );
		str.append( " other1UseTax=" + getOther1UseTax() );
		str.append( " other2SalesTax=" + getOther2SalesTax() );
		str.append( " other2UseTax=" + getOther2UseTax() );
		str.append( " other3SalesTax=" + getOther3SalesTax() );
		str.append( " other3UseTax=" + getOther3UseTax() );
		str.append( " other4SalesTax=" + getOther4SalesTax() );
		str.append( " other4UseTax=" + getOther4UseTax() );
		str.append( " totalSalesTax=" + getTotalSalesTax() );
		str.append( " totalUseTax=" + getTotalUseTax() );
		str.append( " countyNumber=" + getCountyNumber() );
		str.append( " cityNumber=" + getCityNumber() );
		str.append( " MTAName=" + getMTAName() );
		str.append( " MTANumber=" + getMTANumber() );
		str.append( " SPDName=" + getSPDName() );
		str.append( " SPDNumber=" + getSPDNumber() );
		str.append( " other1Name=" + getOther1Name() );
		str.append( " other1Number=" + getOther1Number() );
		str.append( " other2Name=" + getOther2Name() );
		str.append( " other2Number=" + getOther2Number() );
		str.append( " other3Name=" + getOther3Name() );
		str.append( " other3Number=" + getOther3Number() );
		str.append( " other4Name=" + getOther4Name() );
		str.append( " other4Number=" + getOther4Number() );
		str.append( " taxShippingAloneFlag=" + getTaxShippingAloneFlag() );
		str.append( " taxShippingAndHandlingFlag=" + getTaxShippingAndHandlingFlag() );
		str.append( " updatedBy=" + getUpdatedBy() );
		str.append( " updatedDate=" + getUpdatedDate() );
		str.append( " deleted=" + getDeleted() );
		str.append( " deletedBy=" + getDeletedBy() );
		str.append( " deletedDate=" + getDeletedDate() );
		str.append('}');

		return( str.toString() );
	}

	/**
	 * Indicates whether this object has an identity, that is whether its recordId has been set.
	 * @return true if the recordId attribute has been set.
	 */
	protected boolean hasIdentity() 
	{
		// Identity follows the flag, not the value. After setRecordId(null) this returns true
		// while getRecordId() is null. Both argument-taking constructors always give identity.
		return recordIdHasBeenSet;
	}

	/**
	 * Indicates whether some other object is identical to this one.
	 * @param obj The reference object with which to compare.
	 * @return true if all attributes of this object equal those of the obj argument; false otherwise.
	 */
	public boolean isIdentical(Object obj)
	{
		// Checks the same attributes as equals(TaxResultValue), with the same null rule: null on
		// one side matches only null on the other. Unlike equals, it does not return at the first
		// mismatch, so every branch below always runs. A null obj or a ReadOnlyTaxResultValue
		// gives false.
		if (obj instanceof TaxResultValue)
		{
			TaxResultValue that = (TaxResultValue) obj;

			// lEquals starts true and can only turn false. Once it is false, && skips the
			// remaining equals calls, but the if chain still runs to the end.
			boolean lEquals = true;
			if( this.recordId == null )
			{
				lEquals = lEquals && ( that.recordId == null );
			}
			else
			{
				lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
			}
			if( this.taxRateId == null )
			{
				lEquals = lEquals && ( that.taxRateId == null );
			}
			else
			{
				lEquals = lEquals && ( this.taxRateId.equals( that.taxRateId ) );
			}
			if( this.zipCode == null )
			{
				lEquals = lEquals && ( that.zipCode == null );
			}
			else
			{
				lEquals = lEquals && ( this.zipCode.equals( that.zipCode ) );
			}
			if( this.state == null )
			{
				lEquals = lEquals && ( that.state == null );
			}
			else
			{
				lEquals = lEquals && ( this.state.equals( that.state ) );
			}
			if( this.county == null )
			{
				lEquals = lEquals && ( that.county == null );
			}
			else
			{
				lEquals = lEquals && ( this.county.equals( that.county ) );
			}
			if( this.city == null )
			{
				lEquals = lEquals && ( that.city == null );
			}
			else
			{
				lEquals = lEquals && ( this.city.equals( that.city ) );
			}
			if( this.stateSalesTax == null )
			{
				lEquals = lEquals && ( that.stateSalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.stateSalesTax.equals( that.stateSalesTax ) );
			}
			if( this.stateUseTax == null )
			{
				lEquals = lEquals && ( that.stateUseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.stateUseTax.equals( that.stateUseTax ) );
			}
			if( this.countySalesTax == null )
			{
				lEquals = lEquals && ( that.countySalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.countySalesTax.equals( that.countySalesTax ) );
			}
			if( this.countyUseTax == null )
			{
				lEquals = lEquals && ( that.countyUseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.countyUseTax.equals( that.countyUseTax ) );
			}
			if( this.citySalesTax == null )
			{
				lEquals = lEquals && ( that.citySalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.citySalesTax.equals( that.citySalesTax ) );
			}
			if( this.cityUseTax == null )
			{
				lEquals = lEquals && ( that.cityUseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.cityUseTax.equals( that.cityUseTax ) );
			}
			if( this.MTASalesTax == null )
			{
				lEquals = lEquals && ( that.MTASalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.MTASalesTax.equals( that.MTASalesTax ) );
			}
			if( this.MTAUseTax == null )
			{
				lEquals = lEquals && ( that.MTAUseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.MTAUseTax.equals( that.MTAUseTax ) );
			}
			if( this.SPDSalesTax == null )
			{
				lEquals = lEquals && ( that.SPDSalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.SPDSalesTax.equals( that.SPDSalesTax ) );
			}
			if( this.SPDUseTax == null )
			{
				lEquals = lEquals && ( that.SPDUseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.SPDUseTax.equals( that.SPDUseTax ) );
			}
			if( this.other1SalesTax == null )
			{
				lEquals = lEquals && ( that.other1SalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other1SalesTax.equals( that.other1SalesTax ) );
			}
			if( this.other1UseTax == null )
			{
				lEquals = lEquals && ( that.other1UseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other1UseTax.equals( that.other1UseTax ) );
			}
			if( this.other2SalesTax == null )
			{
				lEquals = lEquals && ( that.other2SalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other2SalesTax.equals( that.other2SalesTax ) );
			}
			if( this.other2UseTax == null )
			{
				lEquals = lEquals && ( that.other2UseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other2UseTax.equals( that.other2UseTax ) );
			}
			if( this.other3SalesTax == null )
			{
				lEquals = lEquals && ( that.other3SalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other3SalesTax.equals( that.other3SalesTax ) );
			}
			if( this.other3UseTax == null )
			{
				lEquals = lEquals && ( that.other3UseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other3UseTax.equals( that.other3UseTax ) );
			}
			if( this.other4SalesTax == null )
			{
				lEquals = lEquals && ( that.other4SalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other4SalesTax.equals( that.other4SalesTax ) );
			}
			if( this.other4UseTax == null )
			{
				lEquals = lEquals && ( that.other4UseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.other4UseTax.equals( that.other4UseTax ) );
			}
			if( this.totalSalesTax == null )
			{
				lEquals = lEquals && ( that.totalSalesTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.totalSalesTax.equals( that.totalSalesTax ) );
			}
			if( this.totalUseTax == null )
			{
				lEquals = lEquals && ( that.totalUseTax == null );
			}
			else
			{
				lEquals = lEquals && ( this.totalUseTax.equals( that.totalUseTax ) );
			}
			if( this.countyNumber == null )
			{
				lEquals = lEquals && ( that.countyNumber == null );
			}
			else
			{
				lEquals = lEquals && ( this.countyNumber.equals( that.countyNumber ) );
			}
			if( this.cityNumber == null )
			{
				lEquals = lEquals && ( that.cityNumber == null );
			}
			else
			{
				lEquals = lEquals && ( this.cityNumber.equals( that.cityNumber ) );
			}
			if( this.MTAName == null )
			{
				lEquals = lEquals && ( that.MTAName == null );
			}
			else
			{
				lEquals = lEquals && ( this.MTAName.equals( that.MTAName ) );
			}
			if( this.MTANumber == null )
			{
				lEquals = lEquals && ( that.MTANumber == null );
			}
			else
			{
				lEquals = lEquals && ( this.MTANumber.equals( that.MTANumber ) );
			}
			if( this.SPDName == null )
			{
				lEquals = lEquals && ( that.SPDName == null );
			}
			else
			{
				lEquals = lEquals && ( this.SPDName.equals( that.SPDName ) );
			}
			if( this.SPDNumber == null )
			{
				lEquals = lEquals && ( that.SPDNumber == null );
			}
			else
			{
				lEquals = lEquals && ( this.SPDNumber.equals( that.SPDNumber ) );
			}
			if( this.other1Name == null )
			{
				lEquals = lEquals && ( that.other1Name == null );
			}
			else
			{
				lEquals = lEquals && ( this.other1Name.equals( that.other1Name ) );
			}
			if( this.other1Number == null )
			{
				lEquals = lEquals && ( that.other1Number == null );
			}
			else
			{
				lEquals = lEquals && ( this.other1Number.equals( that.other1Number ) );
			}
			if( this.other2Name == null )
			{
				lEquals = lEquals && ( that.other2Name == null );
			}
			else
			{
				lEquals = lEquals && ( this.other2Name.equals( that.other2Name ) );
			}
			if( this.other2Number == null )
			{
				lEquals = lEquals && ( that.other2Number == null );
			}
			else
			{
				lEquals = lEquals && ( this.other2Number.equals( that.other2Number ) );
			}
			if( this.other3Name == null )
			{
				lEquals = lEquals && ( that.other3Name == null );
			}
			else
			{
				lEquals = lEquals && ( this.other3Name.equals( that.other3Name ) );
			}
			if( this.other3Number == null )
			{
				lEquals = lEquals && ( that.other3Number == null );
			}
			else
			{
				lEquals = lEquals && ( this.other3Number.equals( that.other3Number ) );
			}
			if( this.other4Name == null )
			{
				lEquals = lEquals && ( that.other4Name == null );
			}
			else
			{
				lEquals = lEquals && ( this.other4Name.equals( that.other4Name ) );
			}
			if( this.other4Number == null )
			{
				lEquals = lEquals && ( that.other4Number == null );
			}
			else
			{
				lEquals = lEquals && ( this.other4Number.equals( that.other4Number ) );
			}
			if( this.taxShippingAloneFlag == null )
			{
				lEquals = lEquals && ( that.taxShippingAloneFlag == null );
			}
			else
			{
				lEquals = lEquals && ( this.taxShippingAloneFlag.equals( that.taxShippingAloneFlag ) );
			}
			if( this.taxShippingAndHandlingFlag == null )
			{
				lEquals = lEquals && ( that.taxShippingAndHandlingFlag == null );
			}
			else
			{
				lEquals = lEquals && ( this.taxShippingAndHandlingFlag.equals( that.taxShippingAndHandlingFlag ) );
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
			// Flags and primaryKey take no part in the result.
			return lEquals;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * @param other The reference object with which to compare.
	 * @return true if this object is the same as the other argument; false otherwise.
	 */
	public boolean equals( Object other )
	{
		// Arguments that are not TaxResultValue are never equal; this covers null and
		// ReadOnlyTaxResultValue views. The cast selects the typed overload below instead of
		// calling this method again.
		if ( !(other instanceof TaxResultValue) ) return false;
		return this.equals( (TaxResultValue) other );
	}
	
	/**
	 * Indicates whether some other object is "equal to" this one.
	 * @param that The reference object with which to compare.
	 * @return true if this object is the same as the that argument; false otherwise.
	 */
	public boolean equals( TaxResultValue that ) 
	{
		// The same instance is equal without looking at fields, and null is never equal.
		if(this == that ) return ( true );
		if(null  == that ) return ( false );
		
	    // The != test is a reference shortcut: two nulls or the same instance match without
	    // calling equals. Otherwise null on one side is a mismatch, and two non-null values fall
	    // back to their own equals. HasBeenSet flags and primaryKey take no part, so an object
	    // whose zipCode was never set equals one where setZipCode(null) was called.
	    if(this.recordId != that.recordId) {
	    	if(this.recordId == null || that.recordId == null) return (false);
	        if( !this.recordId.equals( that.recordId ) ) return( false );
	    }
	    if(this.taxRateId != that.taxRateId) {
	    	if(this.taxRateId == null || that.taxRateId == null) return (false);
	        if( !this.taxRateId.equals( that.taxRateId ) ) return( false );
	    }
	    if(this.zipCode != that.zipCode) {
	    	if(this.zipCode == null || that.zipCode == null) return (false);
	        if( !this.zipCode.equals( that.zipCode ) ) return( false );
	    }
	    if(this.state != that.state) {
	    	if(this.state == null || that.state == null) return (false);
	        if( !this.state.equals( that.state ) ) return( false );
	    }
	    if(this.county != that.county) {
	    	if(this.county == null || that.county == null) return (false);
	        if( !this.county.equals( that.county ) ) return( false );
	    }
	    if(this.city != that.city) {
	    	if(this.city == null || that.city == null) return (false);
	        if( !this.city.equals( that.city ) ) return( false );
	    }
	    // BigDecimal.equals counts scale, so 0.0725 and 0.07250 mismatch here.
	    if(this.stateSalesTax != that.stateSalesTax) {
	    	if(this.stateSalesTax == null || that.stateSalesTax == null) return (false);
	        if( !this.stateSalesTax.equals( that.stateSalesTax ) ) return( false );
	    }
	    if(this.stateUseTax != that.stateUseTax) {
	    	if(this.stateUseTax == null || that.stateUseTax == null) return (false);
	        if( !this.stateUseTax.equals( that.stateUseTax ) ) return( false );
	    }
	    if(this.countySalesTax != that.countySalesTax) {
	    	if(this.countySalesTax == null || that.countySalesTax == null) return (false);
	        if( !this.countySalesTax.equals( that.countySalesTax ) ) return( false );
	    }
	    if(this.countyUseTax != that.countyUseTax) {
	    	if(this.countyUseTax == null || that.countyUseTax == null) return (false);
	        if( !this.countyUseTax.equals( that.countyUseTax ) ) return( false );
	    }
	    if(this.citySalesTax != that.citySalesTax) {
	    	if(this.citySalesTax == null || that.citySalesTax == null) return (false);
	        if( !this.citySalesTax.equals( that.citySalesTax ) ) return( false );
	    }
	    if(this.cityUseTax != that.cityUseTax) {
	    	if(this.cityUseTax == null || that.cityUseTax == null) return (false);
	        if( !this.cityUseTax.equals( that.cityUseTax ) ) return( false );
	    }
	    if(this.MTASalesTax != that.MTASalesTax) {
	    	if(this.MTASalesTax == null || that.MTASalesTax == null) return (false);
	        if( !this.MTASalesTax.equals( that.MTASalesTax ) ) return( false );
	    }
	    if(this.MTAUseTax != that.MTAUseTax) {
	    	if(this.MTAUseTax == null || that.MTAUseTax == null) return (false);
	        if( !this.MTAUseTax.equals( that.MTAUseTax ) ) return( false );
	    }
	    if(this.SPDSalesTax != that.SPDSalesTax) {
	    	if(this.SPDSalesTax == null || that.SPDSalesTax == null) return (false);
	        if( !this.SPDSalesTax.equals( that.SPDSalesTax ) ) return( false );
	    }
	    if(this.SPDUseTax != that.SPDUseTax) {
	    	if(this.SPDUseTax == null || that.SPDUseTax == null) return (false);
	        if( !this.SPDUseTax.equals( that.SPDUseTax ) ) return( false );
	    }
	    if(this.other1SalesTax != that.other1SalesTax) {
	    	if(this.other1SalesTax == null || that.other1SalesTax == null) return (false);
	        if( !this.other1SalesTax.equals( that.other1SalesTax ) ) return( false );
	    }
	    if(this.other1UseTax != that.other1UseTax) {
	    	if(this.other1UseTax == null || that.other1UseTax == null) return (false);
	        if( !this.other1UseTax.equals( that.other1UseTax ) ) return( false );
	    }
	    if(this.other2SalesTax != that.other2SalesTax) {
	    	if(this.other2SalesTax == null || that.other2SalesTax == null) return (false);
	        if( !this.other2SalesTax.equals( that.other2SalesTax ) ) return( false );
	    }
	    if(this.other2UseTax != that.other2UseTax) {
	    	if(this.other2UseTax == null || that.other2UseTax == null) return (false);
	        if( !this.other2UseTax.equals( that.other2UseTax ) ) return( false );
	    }
	    if(this.other3SalesTax != that.other3SalesTax) {
	    	if(this.other3SalesTax == null || that.other3SalesTax == null) return (false);
	        if( !this.other3SalesTax.equals( that.other3SalesTax ) ) return( false );
	    }
	    if(this.other3UseTax != that.other3UseTax) {
	    	if(this.other3UseTax == null || that.other3UseTax == null) return (false);
	        if( !this.other3UseTax.equals( that.other3UseTax ) ) return( false );
	    }
	    if(this.other4SalesTax != that.other4SalesTax) {
	    	if(this.other4SalesTax == null || that.other4SalesTax == null) return (false);
	        if( !this.other4SalesTax.equals( that.other4SalesTax ) ) return( false );
	    }
	    if(this.other4UseTax != that.other4UseTax) {
	    	if(this.other4UseTax == null || that.other4UseTax == null) return (false);
	        if( !this.other4UseTax.equals( that.other4UseTax ) ) return( false );
	    }
	    if(this.totalSalesTax != that.totalSalesTax) {
	    	if(this.totalSalesTax == null || that.totalSalesTax == null) return (false);
	        if( !this.totalSalesTax.equals( that.totalSalesTax ) ) return( false );
	    }
	    if(this.totalUseTax != that.totalUseTax) {
	    	if(this.totalUseTax == null || that.totalUseTax == null) return (false);
	        if( !this.totalUseTax.equals( that.totalUseTax ) ) return( false );
	    }
	    if(this.countyNumber != that.countyNumber) {
	    	if(this.countyNumber == null || that.countyNumber == null) return (false);
	        if( !this.countyNumber.equals( that.countyNumber ) ) return( false );
	    }
	    if(this.cityNumber != that.cityNumber) {
	    	if(this.cityNumber == null || that.cityNumber == null) return (false);
	        if( !this.cityNumber.equals( that.cityNumber ) ) return( false );
	    }
	    if(this.MTAName != that.MTAName) {
	    	if(this.MTAName == null || that.MTAName == null) return (false);
	        if( !this.MTAName.equals( that.MTAName ) ) return( false );
	    }
	    if(this.MTANumber != that.MTANumber) {
	    	if(this.MTANumber == null || that.MTANumber == null) return (false);
	        if( !this.MTANumber.equals( that.MTANumber ) ) return( false );
	    }
	    if(this.SPDName != that.SPDName) {
	    	if(this.SPDName == null || that.SPDName == null) return (false);
	        if( !this.SPDName.equals( that.SPDName ) ) return( false );
	    }
	    if(this.SPDNumber != that.SPDNumber) {
	    	if(this.SPDNumber == null || that.SPDNumber == null) return (false);
	        if( !this.SPDNumber.equals( that.SPDNumber ) ) return( false );
	    }
	    if(this.other1Name != that.other1Name) {
	    	if(this.other1Name == null || that.other1Name == null) return (false);
	        if( !this.other1Name.equals( that.other1Name ) ) return( false );
	    }
	    if(this.other1Number != that.other1Number) {
	    	if(this.other1Number == null || that.other1Number == null) return (false);
	        if( !this.other1Number.equals( that.other1Number ) ) return( false );
	    }
	    if(this.other2Name != that.other2Name) {
	    	if(this.other2Name == null || that.other2Name == null) return (false);
	        if( !this.other2Name.equals( that.other2Name ) ) return( false );
	    }
	    if(this.other2Number != that.other2Number) {
	    	if(this.other2Number == null || that.other2Number == null) return (false);
	        if( !this.other2Number.equals( that.other2Number ) ) return( false );
	    }
	    if(this.other3Name != that.other3Name) {
	    	if(this.other3Name == null || that.other3Name == null) return (false);
	        if( !this.other3Name.equals( that.other3Name ) ) return( false );
	    }
	    if(this.other3Number != that.other3Number) {
	    	if(this.other3Number == null || that.other3Number == null) return (false);
	        if( !this.other3Number.equals( that.other3Number ) ) return( false );
	    }
	    if(this.other4Name != that.other4Name) {
	    	if(this.other4Name == null || that.other4Name == null) return (false);
	        if( !this.other4Name.equals( that.other4Name ) ) return( false );
	    }
	    if(this.other4Number != that.other4Number) {
	    	if(this.other4Number == null || that.other4Number == null) return (false);
	        if( !this.other4Number.equals( that.other4Number ) ) return( false );
	    }
	    if(this.taxShippingAloneFlag != that.taxShippingAloneFlag) {
	    	if(this.taxShippingAloneFlag == null || that.taxShippingAloneFlag == null) return (false);
	        if( !this.taxShippingAloneFlag.equals( that.taxShippingAloneFlag ) ) return( false );
	    }
	    if(this.taxShippingAndHandlingFlag != that.taxShippingAndHandlingFlag) {
	    	if(this.taxShippingAndHandlingFlag == null || that.taxShippingAndHandlingFlag == null) return (false);
	        if( !this.taxShippingAndHandlingFlag.equals( that.taxShippingAndHandlingFlag ) ) return( false );
	    }
	    if(this.updatedBy != that.updatedBy) {
	    	if(this.updatedBy == null || that.updatedBy == null) return (false);
	        if( !this.updatedBy.equals( that.updatedBy ) ) return( false );
	    }
	    // Date.equals compares the millisecond time, so two different Date instances for the same
	    // instant match.
	    if(this.updatedDate != that.updatedDate) {
	    	if(this.updatedDate == null || that.updatedDate == null) return (false);
	        if( !this.updatedDate.equals( that.updatedDate ) ) return( false );
	    }
	    if(this.deleted != that.deleted) {
	    	if(this.deleted == null || that.deleted == null) return (false);
	        if( !this.deleted.equals( that.deleted ) ) return( false );
	    }
	    if(this.deletedBy != that.deletedBy) {
	    	if(this.deletedBy == null || that.deletedBy == null) return (false);
	        if( !this.deletedBy.equals( that.deletedBy ) ) return( false );
	    }
	    if(this.deletedDate != that.deletedDate) {
	    	if(this.deletedDate == null || that.deletedDate == null) return (false);
	        if( !this.deletedDate.equals( that.deletedDate ) ) return( false );
	    }

	// Every attribute matched.
	return( true );    
	}

	/**
	 * Creates and returns a copy of this object.
	 * @return TaxResultValue A copy of this object.
	 * @throws CloneNotSupportedException Thrown when the clone of this object could not be created.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		// Returns what super.clone produces, cast to this type. No field is copied further here,
		// so unless super.clone does more, the clone shares its Date instances with this object.
		TaxResultValue other = (TaxResultValue) super.clone();

		return (other);
	}

	/**
	 * Gets a read-only view of this object.
	 * @return ReadOnlyTaxResultValue A read-only view backed by this object.
	 */
	public ReadOnlyTaxResultValue getReadOnlyTaxResultValue() 
	{
		// Each call makes a new view. The view reads this object's fields when its getters run, so
		// later setter calls on this object show through it. Views over equal objects are equal to
		// each other, but a view is never equal to a TaxResultValue.
		return new ReadOnlyTaxResultValue();
	}

	/**
	 * Returns a hash code value for the object.
	 * @return int a hash code value for this object.
	 */
	public int hashCode() 
	{
		// Combines every attribute that equals compares, in the same order, so equal objects give
		// equal hashes. A null attribute adds 0. Example: with recordId 5 and everything else
		// null, the first step gives 37 * 17 + 5 = 634, and each later null attribute multiplies
		// the running value by 37. The int arithmetic wraps on overflow without an exception. The
		// hash changes whenever an attribute changes, so an object must not be modified while it
		// is a key in a hash-based collection.
		int result = 17;

		result = 37 * result + ((this.recordId != null ) ? this.recordId.hashCode() : 0);
		result = 37 * result + ((this.taxRateId != null ) ? this.taxRateId.hashCode() : 0);
		result = 37 * result + ((this.zipCode != null ) ? this.zipCode.hashCode() : 0);
		result = 37 * result + ((this.state != null ) ? this.state.hashCode() : 0);
		result = 37 * result + ((this.county != null ) ? this.county.hashCode() : 0);
		result = 37 * result + ((this.city != null ) ? this.city.hashCode() : 0);
		// BigDecimal.hashCode includes the scale, which keeps it consistent with BigDecimal.equals
		// above.
		result = 37 * result + ((this.stateSalesTax != null ) ? this.stateSalesTax.hashCode() : 0);
		result = 37 * result + ((this.stateUseTax != null ) ? this.stateUseTax.hashCode() : 0);
		result = 37 * result + ((this.countySalesTax != null ) ? this.countySalesTax.hashCode() : 0);
		result = 37 * result + ((this.countyUseTax != null ) ? this.countyUseTax.hashCode() : 0);
		result = 37 * result + ((this.citySalesTax != null ) ? this.citySalesTax.hashCode() : 0);
		result = 37 * result + ((this.cityUseTax != null ) ? this.cityUseTax.hashCode() : 0);
		result = 37 * result + ((this.MTASalesTax != null ) ? this.MTASalesTax.hashCode() : 0);
		result = 37 * result + ((this.MTAUseTax != null ) ? this.MTAUseTax.hashCode() : 0);
		result = 37 * result + ((this.SPDSalesTax != null ) ? this.SPDSalesTax.hashCode() : 0);
		result = 37 * result + ((this.SPDUseTax != null ) ? this.SPDUseTax.hashCode() : 0);
		result = 37 * result + ((this.other1SalesTax != null ) ? this.other1SalesTax.hashCode() : 0);
		result = 37 * result + ((this.other1UseTax != null ) ? this.other1UseTax.hashCode() : 0);
		result = 37 * result + ((this.other2SalesTax != null ) ? this.other2SalesTax.hashCode() : 0);
		result = 37 * result + ((this.other2UseTax != null ) ? this.other2UseTax.hashCode() : 0);
		result = 37 * result + ((this.other3SalesTax != null ) ? this.other3SalesTax.hashCode() : 0);
		result = 37 * result + ((this.other3UseTax != null ) ? this.other3UseTax.hashCode() : 0);
		result = 37 * result + ((this.other4SalesTax != null ) ? this.other4SalesTax.hashCode() : 0);
		result = 37 * result + ((this.other4UseTax != null ) ? this.other4UseTax.hashCode() : 0);
		result = 37 * result + ((this.totalSalesTax != null ) ? this.totalSalesTax.hashCode() : 0);
		result = 37 * result + ((this.totalUseTax != null ) ? this.totalUseTax.hashCode() : 0);
		result = 37 * result + ((this.countyNumber != null ) ? this.countyNumber.hashCode() : 0);
		result = 37 * result + ((this.cityNumber != null ) ? this.cityNumber.hashCode() : 0);
		result = 37 * result + ((this.MTAName != null ) ? this.MTAName.hashCode() : 0);
		result = 37 * result + ((this.MTANumber != null ) ? this.MTANumber.hashCode() : 0);
		result = 37 * result + ((this.SPDName != null ) ? this.SPDName.hashCode() : 0);
		result = 37 * result + ((this.SPDNumber != null ) ? this.SPDNumber.hashCode() : 0);
		result = 37 * result + ((this.other1Name != null ) ? this.other1Name.hashCode() : 0);
		result = 37 * result + ((this.other1Number != null ) ? this.other1Number.hashCode() : 0);
		result = 37 * result + ((this.other2Name != null ) ? this.other2Name.hashCode() : 0);
		result = 37 * result + ((this.other2Number != null ) ? this.other2Number.hashCode() : 0);
		result = 37 * result + ((this.other3Name != null ) ? this.other3Name.hashCode() : 0);
		result = 37 * result + ((this.other3Number != null ) ? this.other3Number.hashCode() : 0);
		result = 37 * result + ((this.other4Name != null ) ? this.other4Name.hashCode() : 0);
		result = 37 * result + ((this.other4Number != null ) ? this.other4Number.hashCode() : 0);
		result = 37 * result + ((this.taxShippingAloneFlag != null ) ? this.taxShippingAloneFlag.hashCode() : 0);
		result = 37 * result + ((this.taxShippingAndHandlingFlag != null ) ? this.taxShippingAndHandlingFlag.hashCode() : 0);
		result = 37 * result + ((this.updatedBy != null ) ? this.updatedBy.hashCode() : 0);
		result = 37 * result + ((this.updatedDate != null ) ? this.updatedDate.hashCode() : 0);
		// Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so null, false and true each add
		// a different term.
		result = 37 * result + ((this.deleted != null ) ? this.deleted.hashCode() : 0);
		result = 37 * result + ((this.deletedBy != null ) ? this.deletedBy.hashCode() : 0);
		result = 37 * result + ((this.deletedDate != null ) ? this.deletedDate.hashCode() : 0);

		return result ;
	}

	/**
	 * Exposes getters only. It is an inner, non-static class, so each instance holds a reference
	 * to its TaxResultValue and carries that object along when serialized. Nothing is copied into
	 * the view; its getters return the live fields, including the mutable Dates.
	 */
	private final class ReadOnlyTaxResultValue implements Cloneable, Serializable
	{

		private TaxResultValue underlying() 
		{
			// The enclosing instance, reached through the inner class's implicit reference.
			return TaxResultValue.this;
		}
		
		/**
		 * Views are made by getReadOnlyTaxResultValue.
		 */
		ReadOnlyTaxResultValue(
		)
		{
			// Empty constructor
		}
		
		/**
		 * Reads the field directly, so an override of getRecordId in a subclass is not used here.
		 */
		public Integer getRecordId() 
		{
			return underlying().recordId;
		};
		public Integer getTaxRateId() 
		{
			return underlying().taxRateId;
		};
		public Integer getZipCode() 
		{
			return underlying().zipCode;
		};
		public String getState() 
		{
			return underlying().state;
		};
		public String getCounty() 
		{
			return underlying().county;
		};
		public String getCity() 
		{
			return underlying().city;
		};
		public BigDecimal getStateSalesTax() 
		{
			return underlying().stateSalesTax;
		};
		public BigDecimal getStateUseTax() 
		{
			return underlying().stateUseTax;
		};
		public BigDecimal getCountySalesTax() 
		{
			return underlying().countySalesTax;
		};
		public BigDecimal getCountyUseTax() 
		{
			return underlying().countyUseTax;
		};
		public BigDecimal getCitySalesTax() 
		{
			return underlying().citySalesTax;
		};
		public BigDecimal getCityUseTax() 
		{
			return underlying().cityUseTax;
		};
		public BigDecimal getMTASalesTax() 
		{
			return underlying().MTASalesTax;
		};
		public BigDecimal getMTAUseTax() 
		{
			return underlying().MTAUseTax;
		};
		public BigDecimal getSPDSalesTax() 
		{
			return underlying().SPDSalesTax;
		};
		public BigDecimal getSPDUseTax() 
		{
			return underlying().SPDUseTax;
		};
		public BigDecimal getOther1SalesTax() 
		{
			return underlying().other1SalesTax;
		};
		public BigDecimal getOther1UseTax() 
		{
			return underlying().other1UseTax;
		};
		public BigDecimal getOther2SalesTax() 
		{
			return underlying().other2SalesTax;
		};
		public BigDecimal getOther2UseTax() 
		{
			return underlying().other2UseTax;
		};
		public BigDecimal getOther3SalesTax() 
		{
			return underlying().other3SalesTax;
		};
		public BigDecimal getOther3UseTax() 
		{
			return underlying().other3UseTax;
		};
		public BigDecimal getOther4SalesTax() 
		{
			return underlying().other4SalesTax;
		};
		public BigDecimal getOther4UseTax() 
		{
			return underlying().other4UseTax;
		};
		public BigDecimal getTotalSalesTax() 
		{
			return underlying().totalSalesTax;
		};
		public BigDecimal getTotalUseTax() 
		{
			return underlying().totalUseTax;
		};
		public String getCountyNumber() 
		{
			return underlying().countyNumber;
		};
		public String getCityNumber() 
		{
			return underlying().cityNumber;
		};
		public String getMTAName() 
		{
			return underlying().MTAName;
		};
		public String getMTANumber() 
		{
			return underlying().MTANumber;
		};
		public String getSPDName() 
		{
			return underlying().SPDName;
		};
		public String getSPDNumber() 
		{
			return underlying().SPDNumber;
		};
		public String getOther1Name() 
		{
			return underlying().other1Name;
		};
		public String getOther1Number() 
		{
			return underlying().other1Number;
		};
		public String getOther2Name() 
		{
			return underlying().other2Name;
		};
		public String getOther2Number() 
		{
			return underlying().other2Number;
		};
		public String getOther3Name() 
		{
			return underlying().other3Name;
		};
		public String getOther3Number() 
		{
			return underlying().other3Number;
		};
		public String getOther4Name() 
		{
			return underlying().other4Name;
		};
		public String getOther4Number() 
		{
			return underlying().other4Number;
		};
		public String getTaxShippingAloneFlag() 
		{
			return underlying().taxShippingAloneFlag;
		};
		public String getTaxShippingAndHandlingFlag() 
		{
			return underlying().taxShippingAndHandlingFlag;
		};
		public Integer getUpdatedBy() 
		{
			return underlying().updatedBy;
		};
		public Date getUpdatedDate() 
		{
			// The Date returned is the one held by the underlying object, so changes to it reach
			// that object.
			return underlying().updatedDate;
		};
		public Boolean getDeleted() 
		{
			return underlying().deleted;
		};
		public Integer getDeletedBy() 
		{
			return underlying().deletedBy;
		};
		public Date getDeletedDate() 
		{
			return underlying().deletedDate;
		};
		
		/**
		 * Returns a hash code value for the object.
		 * @return int a hash code value for this object.
		 */
		public int hashCode() 
		{
			// Scales the underlying hash by 101, so a view's hash follows its object's hash.
			// Example: an underlying hash of 634 gives 64034. Equal underlying objects give equal
			// view hashes, matching equals below.
			return 101 * underlying().hashCode();
		}

		/**
		 * Indicates whether some other object is "equal to" this one.
		 * @param that The reference object with which to compare.
		 * @return true if this object is the same as the that argument; false otherwise.
		 */
		public boolean equals (Object that) 
		{
			// Only another view can be equal. A TaxResultValue, even the one underneath this view,
			// is not.
			if (that instanceof ReadOnlyTaxResultValue) {
				return equals((ReadOnlyTaxResultValue) that);
			}
			return false;
		}

		/**
		 * Indicates whether some other ReadOnlyTaxResultValue is "equal to" this one.
		 * @param that The reference object with which to compare.
		 * @return true if this object is the same as the that argument; false otherwise.
		 */
		public boolean equals( ReadOnlyTaxResultValue that ) 
		{
			// Views are equal when their underlying objects are equal by value, not only when they
			// wrap the same instance.
			if ( null == that ) return false;
				return underlying().equals( that.underlying() );
		}
	}

	private static Collection wrapCollection( Collection x ) 
	{
		return Collections.synchronizedCollection( x );
	}
	private static Set wrapCollection( Set x ) 
	{
		return Collections.synchronizedSet( x );
	}
	private static Collection wrapReadOnly( Collection x ) 
	{
		return Collections.unmodifiableCollection( x );
	}
	private static Set wrapReadOnly( Set x ) 
	{
		return Collections.unmodifiableSet( x );

	}
}
