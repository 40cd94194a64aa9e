package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Value object holding a credit report record.
 */
public class CreditReportValue extends AbstractCreditReportValue
		implements Serializable, Cloneable {

    /** The primary key of the database table */
	private Integer recordId;
	/**
	 * Each flag starts false and is set true by its setter, even when the value is null. Nothing
	 * shown ever resets a flag to false.
	 */
	private boolean recordIdHasBeenSet = false;
	private Integer socialSecurityNumber;
	private boolean socialSecurityNumberHasBeenSet = false;
	/**
	 * createdDate and birthDate use java.sql.Date from the import. updatedDate and deletedDate are
	 * declared as java.util.Date and may carry a time of day.
	 */
	private Date createdDate;
	private boolean createdDateHasBeenSet = false;
	private String firstName;
	private boolean firstNameHasBeenSet = false;
	private String middleName;
	private boolean middleNameHasBeenSet = false;
	private String lastName;
	private boolean lastNameHasBeenSet = false;
	private String addressLine1;
	private boolean addressLine1HasBeenSet = false;
	private String addressLine2;
	private boolean addressLine2HasBeenSet = false;
	private String addressLine3;
	private boolean addressLine3HasBeenSet = false;
	private String city;
	private boolean cityHasBeenSet = false;
	private String state;
	private boolean stateHasBeenSet = false;
	/**
	 * Held as an Integer, so the stored value keeps no leading zeros.
	 */
	private Integer zip;
	private boolean zipHasBeenSet = false;
	private String driversLicense;
	private boolean driversLicenseHasBeenSet = false;
	private String driversLicenseState;
	private boolean driversLicenseStateHasBeenSet = false;
	private Date birthDate;
	private boolean birthDateHasBeenSet = false;
	private Integer agentCode;
	private boolean agentCodeHasBeenSet = false;
	private String comment;
	private boolean commentHasBeenSet = false;
	private String levelCode;
	private boolean levelCodeHasBeenSet = false;
	private Integer creditScore;
	private boolean creditScoreHasBeenSet = false;
	private BigDecimal depositAmount;
	private boolean depositAmountHasBeenSet = false;
	private Integer storageId;
	private boolean storageIdHasBeenSet = false;
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;
	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;
	/**
	 * A Boolean, so null is a third state. equals, isIdentical and hashCode treat null as distinct
	 * from Boolean.FALSE.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;
	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;
	/** The primary key of the database table */
    private Integer primaryKey;
	
   /** Constructs an empty instance with no attributes set. */
	public CreditReportValue() { }

	/**
	 * Constructs an instance with values for all internal attributes.
	 */
	public CreditReportValue(Integer recordId, Integer socialSecurityNumber, Date createdDate, String firstName, String middleName, String lastName, String addressLine1, String addressLine2, String addressLine3, String city, String state, Integer zip, String driversLicense, String driversLicenseState, Date birthDate, Integer agentCode, String comment, String levelCode, Integer creditScore, BigDecimal depositAmount, Integer storageId, Integer updatedBy, java.util.Date updatedDate, Boolean deleted, Integer deletedBy, java.util.Date deletedDate) {
		// Going through the setters marks every HasBeenSet flag true, including for arguments
		// passed as null.
		setRecordId(recordId);
		setSocialSecurityNumber(socialSecurityNumber);
		setCreatedDate(createdDate);
		setFirstName(firstName);
		setMiddleName(middleName);
		setLastName(lastName);
		setAddressLine1(addressLine1);
		setAddressLine2(addressLine2);
		setAddressLine3(addressLine3);
		setCity(city);
		setState(state);
		setZip(zip);
		setDriversLicense(driversLicense);
		setDriversLicenseState(driversLicenseState);
		setBirthDate(birthDate);
		setAgentCode(agentCode);
		setComment(comment);
		setLevelCode(levelCode);
		setCreditScore(creditScore);
		setDepositAmount(depositAmount);
		setStorageId(storageId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);

        // setRecordId above has already made primaryKey equal to recordId; this line assigns the
        // same value again.
        this.primaryKey = getRecordId(); 
	}

	/**
	 * Copy constructor, creates an instance based on values in another instance.
	 */
	public CreditReportValue(CreditReportValue otherValue) {
				// Fields are read directly, so otherValue must not be null, or a
				// NullPointerException is thrown. Every HasBeenSet flag becomes true whatever the
				// source's flags were, so a copy of an empty instance reports all fields as set.
				recordId = otherValue.recordId;
		recordIdHasBeenSet = true;
		socialSecurityNumber = otherValue.socialSecurityNumber;
		socialSecurityNumberHasBeenSet = true;
		createdDate = otherValue.createdDate;
		createdDateHasBeenSet = true;
		firstName = otherValue.firstName;
		firstNameHasBeenSet = true;
		middleName = otherValue.middleName;
		middleNameHasBeenSet = true;
		lastName = otherValue.lastName;
		lastNameHasBeenSet = true;
		addressLine1 = otherValue.addressLine1;
		addressLine1HasBeenSet = true;
		addressLine2 = otherValue.addressLine2;
		addressLine2HasBeenSet = true;
		addressLine3 = otherValue.addressLine3;
		addressLine3HasBeenSet = true;
		city = otherValue.city;
		cityHasBeenSet = true;
		state = otherValue.state;
		stateHasBeenSet = true;
		zip = otherValue.zip;
		zipHasBeenSet = true;
		driversLicense = otherValue.driversLicense;
		driversLicenseHasBeenSet = true;
		driversLicenseState = otherValue.driversLicenseState;
		driversLicenseStateHasBeenSet = true;
		birthDate = otherValue.birthDate;
		birthDateHasBeenSet = true;
		agentCode = otherValue.agentCode;
		agentCodeHasBeenSet = true;
		comment = otherValue.comment;
		commentHasBeenSet = true;
		levelCode = otherValue.levelCode;
		levelCodeHasBeenSet = true;
		creditScore = otherValue.creditScore;
		creditScoreHasBeenSet = true;
		depositAmount = otherValue.depositAmount;
		depositAmountHasBeenSet = true;
		storageId = otherValue.storageId;
		storageIdHasBeenSet = true;
		updatedBy = otherValue.updatedBy;
		updatedByHasBeenSet = true;
		updatedDate = otherValue.updatedDate;
		updatedDateHasBeenSet = true;
		deleted = otherValue.deleted;
		deletedHasBeenSet = true;
		deletedBy = otherValue.deletedBy;
		deletedByHasBeenSet = true;
		deletedDate = otherValue.deletedDate;
		deletedDateHasBeenSet = true;

        // The source's primaryKey is not copied; it is derived again from the copied recordId,
        // because the direct assignments above skip setRecordId.
        this.primaryKey = getRecordId(); 
	}

    /** Return the primarykey. */
    public Integer getPrimaryKey() {
        return this.primaryKey;
    }

    /** Set the primaryKey. */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        
        // Routing through setRecordId keeps primaryKey and recordId equal and also marks
        // recordIdHasBeenSet, so after this call hasIdentity() returns true even when the key
        // passed is null.
        setRecordId(primaryKey);
    }
	/** The primary key of the database table. Can be null if not set. */
	public Integer getRecordId() {
		return recordId;
	}
	/** Set the value for the primary key of the database table. */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		recordIdHasBeenSet = true;

        // Invariant: primaryKey always mirrors recordId after any setter or constructor call.
        // Assigning either field directly elsewhere would let getPrimaryKey() and getRecordId()
        // disagree.
        this.primaryKey = recordId;
	}
	/**
	 * @return true if recordId has been set since the creation of this VO.
	 */
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	/** The social security number. Can be null if not set. */
	public Integer getSocialSecurityNumber() {
		return socialSecurityNumber;
	}
	/** Set the value for the social security number. */
	public void setSocialSecurityNumber(Integer socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
		socialSecurityNumberHasBeenSet = true;
	}
	/**
	 * @return true if socialSecurityNumber has been set since the creation of this VO.
	 */
	public boolean socialSecurityNumberHasBeenSet() {
		return socialSecurityNumberHasBeenSet;
	}
	/** The credit report created date. Can be null if not set. */
	public Date getCreatedDate() {
		return createdDate;
	}
	/** Set the value for the credit report created date. */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
		createdDateHasBeenSet = true;
	}
	/**
	 * @return true if createdDate has been set since the creation of this VO.
	 */
	public boolean createdDateHasBeenSet() {
		return createdDateHasBeenSet;
	}
	/** The customer's / guarantor's first name. Can be null if not set. */
	public String getFirstName() {
		return firstName;
	}
	/** Set the value for the customer's / guarantor's first name. */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
		firstNameHasBeenSet = true;
	}
	/**
	 * @return true if firstName has been set since the creation of this VO.
	 */
	public boolean firstNameHasBeenSet() {
		return firstNameHasBeenSet;
	}
	/** The customer's / guarantor's middle name. Can be null if not set. */
	public String getMiddleName() {
		return middleName;
	}
	/** Set the value for the customer's / guarantor's middle name. */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
		middleNameHasBeenSet = true;
	}
	/**
	 * @return true if middleName has been set since the creation of this VO.
	 */
	public boolean middleNameHasBeenSet() {
		return middleNameHasBeenSet;
	}
	/** The customer's / guarantor's last name. Can be null if not set. */
	public String getLastName() {
		return lastName;
	}
	/** Set the value for the customer's / guarantor's last name. */
	public void setLastName(String lastName) {
		this.lastName = lastName;
		lastNameHasBeenSet = true;
	}
	/**
	 * @return true if lastName has been set since the creation of this VO.
	 */
	public boolean lastNameHasBeenSet() {
		return lastNameHasBeenSet;
	}
	/** The customer's / guarantor's address line 1. Can be null if not set. */
	public String getAddressLine1() {
		return addressLine1;
	}
	/** Set the value for the customer's / guarantor's address line 1. */
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
		addressLine1HasBeenSet = true;
	}
	/**
	 * @return true if addressLine1 has been set since the creation of this VO.
	 */
	public boolean addressLine1HasBeenSet() {
		return addressLine1HasBeenSet;
	}
	/** The customer's / guarantor's address line 2. Can be null if not set. */
	public String getAddressLine2() {
		return addressLine2;
	}
	/** Set the value for the customer's / guarantor's address line 2. */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
		addressLine2HasBeenSet = true;
	}
	/**
	 * @return true if addressLine2 has been set since the creation of this VO.
	 */
	public boolean addressLine2HasBeenSet() {
		return addressLine2HasBeenSet;
	}
	/** The customer's / guarantor's address line 3. Can be null if not set. */
	public String getAddressLine3() {
		return addressLine3;
	}
	/** Set the value for the customer's / guarantor's address line 3. */
	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
		addressLine3HasBeenSet = true;
	}
	/**
	 * @return true if addressLine3 has been set since the creation of this VO.
	 */
	public boolean addressLine3HasBeenSet() {
		return addressLine3HasBeenSet;
	}
	/** The customer's / guarantor's city. Can be null if not set. */
	public String getCity() {
		return city;
	}
	/** Set the value for the customer's / guarantor's city. */
	public void setCity(String city) {
		this.city = city;
		cityHasBeenSet = true;
	}
	/**
	 * @return true if city has been set since the creation of this VO.
	 */
	public boolean cityHasBeenSet() {
		return cityHasBeenSet;
	}
	/** The customer's / guarantor's state. Can be null if not set. */
	public String getState() {
		return state;
	}
	/** Set the value for the customer's / guarantor's state. */
	public void setState(String state) {
		this.state = state;
		stateHasBeenSet = true;
	}
	/**
	 * @return true if state has been set since the creation of this VO.
	 */
	public boolean stateHasBeenSet() {
		return stateHasBeenSet;
	}
	/** The customer's / guarantor's zip. Can be null if not set. */
	public Integer getZip() {
		return zip;
	}
	/** Set the value for the customer's / guarantor's zip. */
	public void setZip(Integer zip) {
		this.zip = zip;
		zipHasBeenSet = true;
	}
	/**
	 * @return true if zip has been set since the creation of this VO.
	 */
	public boolean zipHasBeenSet() {
		return zipHasBeenSet;
	}
	/** The customer's / guarantor's drivers license. Can be null if not set. */
	public String getDriversLicense() {
		return driversLicense;
	}
	/** Set the value for the customer's / guarantor's drivers license. */
	public void setDriversLicense(String driversLicense) {
		this.driversLicense = driversLicense;
		driversLicenseHasBeenSet = true;
	}
	/**
	 * @return true if driversLicense has been set since the creation of this VO.
	 */
	public boolean driversLicenseHasBeenSet() {
		return driversLicenseHasBeenSet;
	}
	/** The customer's / guarantor's drivers license state. Can be null if not set. */
	public String getDriversLicenseState() {
		return driversLicenseState;
	}
	/** Set the value for the customer's / guarantor's drivers license state. */
	public void setDriversLicenseState(String driversLicenseState) {
		this.driversLicenseState = driversLicenseState;
		driversLicenseStateHasBeenSet = true;
	}
	/**
	 * @return true if driversLicenseState has been set since the creation of this VO.
	 */
	public boolean driversLicenseStateHasBeenSet() {
		return driversLicenseStateHasBeenSet;
	}
	/** The customer's / guarantor's birth date. Can be null if not set. */
	public Date getBirthDate() {
		return birthDate;
	}
	/** Set the value for the customer's / guarantor's birth date. */
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
		birthDateHasBeenSet = true;
	}
	/**
	 * @return true if birthDate has been set since the creation of this VO.
	 */
	public boolean birthDateHasBeenSet() {
		return birthDateHasBeenSet;
	}
	/** Agent code. Can be null if not set. */
	public Integer getAgentCode() {
		return agentCode;
	}
	/** Set the value for the agent code. */
	public void setAgentCode(Integer agentCode) {
		this.agentCode = agentCode;
		agentCodeHasBeenSet = true;
	}
	/**
	 * @return true if agentCode has been set since the creation of this VO.
	 */
	public boolean agentCodeHasBeenSet() {
		return agentCodeHasBeenSet;
	}
	/** Comments. Can be null if not set. */
	public String getComment() {
		return comment;
	}
	/** Set the value for the comments. */
	public void setComment(String comment) {
		this.comment = comment;
		commentHasBeenSet = true;
	}
	/**
	 * @return true if comment has been set since the creation of this VO.
	 */
	public boolean commentHasBeenSet() {
		return commentHasBeenSet;
	}
	/** The level code. Can be null if not set. */
	public String getLevelCode() {
		return levelCode;
	}
	/** Set the value for the level code. */
	public void setLevelCode(String levelCode) {
		this.levelCode = levelCode;
		levelCodeHasBeenSet = true;
	}
	/**
	 * @return true if levelCode has been set since the creation of this VO.
	 */
	public boolean levelCodeHasBeenSet() {
		return levelCodeHasBeenSet;
	}
	/** The credit score. Can be null if not set. */
	public Integer getCreditScore() {
		return creditScore;
	}
	/** Set the value for the credit score. */
	public void setCreditScore(Integer creditScore) {
		this.creditScore = creditScore;
		creditScoreHasBeenSet = true;
	}
	/**
	 * @return true if creditScore has been set since the creation of this VO.
	 */
	public boolean creditScoreHasBeenSet() {
		return creditScoreHasBeenSet;
	}
	/** The deposit amount. Can be null if not set. */
	public BigDecimal getDepositAmount() {
		return depositAmount;
	}
	/** Set the value for the deposit amount. */
	public void setDepositAmount(BigDecimal depositAmount) {
		this.depositAmount = depositAmount;
		depositAmountHasBeenSet = true;
	}
	/**
	 * @return true if depositAmount has been set since the creation of this VO.
	 */
	public boolean depositAmountHasBeenSet() {
		return depositAmountHasBeenSet;
	}
	/** Storage record id. Can be null if not set. */
	public Integer getStorageId() {
		return storageId;
	}
	/** Set the value for the storage record id. */
	public void setStorageId(Integer storageId) {
		this.storageId = storageId;
		storageIdHasBeenSet = true;
	}
	/**
	 * @return true if storageId has been set since the creation of this VO.
	 */
	public boolean storageIdHasBeenSet() {
		return storageIdHasBeenSet;
	}
	/** Updated by who. Can be null if not set. */
	public Integer getUpdatedBy() {
		return updatedBy;
	}
	/** Set the value for the updated by who. */
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		updatedByHasBeenSet = true;
	}
	/**
	 * @return true if updatedBy has been set since the creation of this VO.
	 */
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}
	/** Record last updated date. Can be null if not set. */
	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}
	/** Set the value for the record last updated date. */
	public void setUpdatedDate(java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
		updatedDateHasBeenSet = true;
	}
	/**
	 * @return true if updatedDate has been set since the creation of this VO.
	 */
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}
	/** Delete flag. Can be null if not set. */
	public Boolean getDeleted() {
		return deleted;
	}
	/** Set the value for the delete flag. */
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		deletedHasBeenSet = true;
	}
	/**
	 * @return true if deleted has been set since the creation of this VO.
	 */
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}
	/** Delete by who. Can be null if not set. */
	public Integer getDeletedBy() {
		return deletedBy;
	}
	/** Set the value for the delete by who. */
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		deletedByHasBeenSet = true;
	}
	/**
	 * @return true if deletedBy has been set since the creation of this VO.
	 */
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}
	/** Delete date. Can be null if not set. */
	public java.util.Date getDeletedDate() {
		return deletedDate;
	}
	/** Set the value for the delete date. */
	public void setDeletedDate(java.util.Date deletedDate) {
		this.deletedDate = deletedDate;
		deletedDateHasBeenSet = true;
	}
	/**
	 * @return true if deletedDate has been set since the creation of this VO.
	 */
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	/** Returns a string representation of this VO. Useful for debugging. */
	public String toString() {
	    // StringBuffer appends null fields as the text "null", so every field name always appears,
	    // for example "{recordId=5 socialSecurityNumber=null ... deletedDate=null}".
	    StringBuffer buffer = new StringBuffer("{");
	
	    buffer.append("recordId=");
	   	buffer.append(getRecordId());
	   	buffer.append(' ');
	    buffer.append("socialSecurityNumber=");
	   	buffer.append(getSocialSecurityNumber());
	   	buffer.append(' ');
	    buffer.append("createdDate=");
	   	buffer.append(getCreatedDate());
	   	buffer.append(' ');
	    buffer.append("firstName=");
	   	buffer.append(getFirstName());
	   	buffer.append(' ');
	    buffer.append("middleName=");
	   	buffer.append(getMiddleName());
	   	buffer.append(' ');
	    buffer.append("lastName=");
	   	buffer.append(getLastName());
	   	buffer.append(' ');
	    buffer.append("addressLine1=");
	   	buffer.append(getAddressLine1());
	   	buffer.append(' ');
	    buffer.append("addressLine2=");
	   	buffer.append(getAddressLine2());
	   	buffer.append(' ');
	    buffer.append("addressLine3=");
	   	buffer.append(getAddressLine3());
	   	buffer.append(' ');
	    buffer.append("city=");
	   	buffer.append(getCity());
	   	buffer.append(' ');
	    buffer.append("state=");
	   	buffer.append(getState());
	   	buffer.append(' ');
	    buffer.append("zip=");
	   	buffer.append(getZip());
	   	buffer.append(' ');
	    buffer.append("driversLicense=");
	   	buffer.append(getDriversLicense());
	   	buffer.append(' ');
	    buffer.append("driversLicenseState=");
	   	buffer.append(getDriversLicenseState());
	   	buffer.append(' ');
	    buffer.append("birthDate=");
	   	buffer.append(getBirthDate());
	   	buffer.append(' ');
	    buffer.append("agentCode=");
	   	buffer.append(getAgentCode());
	   	buffer.append(' ');
	    buffer.append("comment=");
	   	buffer.append(getComment());
	   	buffer.append(' ');
	    buffer.append("levelCode=");
	   	buffer.append(getLevelCode());
	   	buffer.append(' ');
	    buffer.append("creditScore=");
	   	buffer.append(getCreditScore());
	   	buffer.append(' ');
	    buffer.append("depositAmount=");
	   	buffer.append(getDepositAmount());
	   	buffer.append(' ');
	    buffer.append("storageId=");
	   	buffer.append(getStorageId());
	   	buffer.append(' ');
	    buffer.append("updatedBy=");
	   	buffer.append(getUpdatedBy());
	   	buffer.append(' ');
	    buffer.append("updatedDate=");
	   	buffer.append(getUpdatedDate());
	   	buffer.append(' ');
	    buffer.append("deleted=");
	   	buffer.append(getDeleted());
	   	buffer.append(' ');
	    buffer.append("deletedBy=");
	   	buffer.append(getDeletedBy());
	   	buffer.append(' ');
	    buffer.append("deletedDate=");
	   	buffer.append(getDeletedDate());
		   	// Closes the braces with no trailing space, because the last field is not followed by
		   	// a separator.
		   	buffer.append('}');
	
	    return buffer.toString();
	}
	/**
	 * Returns either true or false indicating the existence (or not)
	 * of identity values stored in this VO. False indicates that the
	 * identity of this object has not been set. True indicates it has.
	 */
	protected boolean hasIdentity() {
		// True once recordId has been set by any setter, constructor or setPrimaryKey, even to
		// null. It is false only after the no-argument constructor with no recordId or primary key
		// set.
		return recordIdHasBeenSet;
	}
	/**
	 * Returns <code>true</code> only if the values in <code>that</code> are
	 * identical to the values in <code>this</code> object.  This method checks
	 * <code>java.lang.Object</code> types first for <code>null</code> and will
	 * use <code>.equals</code> when possible.
	 */
	public boolean isIdentical(Object other) {
		// A null argument or any other type fails instanceof and reaches the false return below.
		if ( other instanceof CreditReportValue ) {
			CreditReportValue that = (CreditReportValue)other;
			boolean equal = true;
					// Compares the same 26 fields as equals(CreditReportValue) and gives the same
					// answer for a non-null record. Every field is checked before the result is
					// returned, and flags and primaryKey are not compared.
					if ( this.recordId == null ) {
						equal = equal && (that.recordId == null);
					} else {
						equal = equal && (this.recordId.equals(that.recordId));
					}
					if ( this.socialSecurityNumber == null ) {
						equal = equal && (that.socialSecurityNumber == null);
					} else {
						equal = equal && (this.socialSecurityNumber.equals(that.socialSecurityNumber));
					}
					if ( this.createdDate == null ) {
						equal = equal && (that.createdDate == null);
					} else {
						equal = equal && (this.createdDate.equals(that.createdDate));
					}
					if ( this.firstName == null ) {
						equal = equal && (that.firstName == null);
					} else {
						equal = equal && (this.firstName.equals(that.firstName));
					}
					if ( this.middleName == null ) {
						equal = equal && (that.middleName == null);
					} else {
						equal = equal && (this.middleName.equals(that.middleName));
					}
					if ( this.lastName == null ) {
						equal = equal && (that.lastName == null);
					} else {
						equal = equal && (this.lastName.equals(that.lastName));
					}
					if ( this.addressLine1 == null ) {
						equal = equal && (that.addressLine1 == null);
					} else {
						equal = equal && (this.addressLine1.equals(that.addressLine1));
					}
					if ( this.addressLine2 == null ) {
						equal = equal && (that.addressLine2 == null);
					} else {
						equal = equal && (this.addressLine2.equals(that.addressLine2));
					}
					if ( this.addressLine3 == null ) {
						equal = equal && (that.addressLine3 == null);
					} else {
						equal = equal && (this.addressLine3.equals(that.addressLine3));
					}
					if ( this.city == null ) {
						equal = equal && (that.city == null);
					} else {
						equal = equal && (this.city.equals(that.city));
					}
					if ( this.state == null ) {
						equal = equal && (that.state == null);
					} else {
						equal = equal && (this.state.equals(that.state));
					}
					if ( this.zip == null ) {
						equal = equal && (that.zip == null);
					} else {
						equal = equal && (this.zip.equals(that.zip));
					}
					if ( this.driversLicense == null ) {
						equal = equal && (that.driversLicense == null);
					} else {
						equal = equal && (this.driversLicense.equals(that.driversLicense));
					}
					if ( this.driversLicenseState == null ) {
						equal = equal && (that.driversLicenseState == null);
					} else {
						equal = equal && (this.driversLicenseState.equals(that.driversLicenseState));
					}
					if ( this.birthDate == null ) {
						equal = equal && (that.birthDate == null);
					} else {
						equal = equal && (this.birthDate.equals(that.birthDate));
					}
					if ( this.agentCode == null ) {
						equal = equal && (that.agentCode == null);
					} else {
						equal = equal && (this.agentCode.equals(that.agentCode));
					}
					if ( this.comment == null ) {
						equal = equal && (that.comment == null);
					} else {
						equal = equal && (this.comment.equals(that.comment));
					}
					if ( this.levelCode == null ) {
						equal = equal && (that.levelCode == null);
					} else {
						equal = equal && (this.levelCode.equals(that.levelCode));
					}
					if ( this.creditScore == null ) {
						equal = equal && (that.creditScore == null);
					} else {
						equal = equal && (this.creditScore.equals(that.creditScore));
					}
					if ( this.depositAmount == null ) {
						equal = equal && (that.depositAmount == null);
					} else {
						equal = equal && (this.depositAmount.equals(that.depositAmount));
					}
					if ( this.storageId == null ) {
						equal = equal && (that.storageId == null);
					} else {
						equal = equal && (this.storageId.equals(that.storageId));
					}
					if ( this.updatedBy == null ) {
						equal = equal && (that.updatedBy == null);
					} else {
						equal = equal && (this.updatedBy.equals(that.updatedBy));
					}
					if ( this.updatedDate == null ) {
						equal = equal && (that.updatedDate == null);
					} else {
						equal = equal && (this.updatedDate.equals(that.updatedDate));
					}
					if ( this.deleted == null ) {
						equal = equal && (that.deleted == null);
					} else {
						equal = equal && (this.deleted.equals(that.deleted));
					}
					if ( this.deletedBy == null ) {
						equal = equal && (that.deletedBy == null);
					} else {
						equal = equal && (this.deletedBy.equals(that.deletedBy));
					}
					if ( this.deletedDate == null ) {
						equal = equal && (that.deletedDate == null);
					} else {
						equal = equal && (this.deletedDate.equals(that.deletedDate));
					}
						
			return equal;
		}
		
		return false;
	}
	
	/** Returns true if the 'other' object is equal to this object. */
	public boolean equals(Object other) {
		// A null argument fails instanceof and returns false. The cast sends the call to the typed
		// overload below, which holds the field comparisons.
		if ( !(other instanceof CreditReportValue) ) return false;
		return this.equals( (CreditReportValue) other );
	}
	/** Returns true if the 'that' is equal to this object. */
	public boolean equals(CreditReportValue that) {
		// Same reference returns at once, which also covers comparing an instance with itself.
		if ( this == that ) return true;
        if ( null == that ) return false;
	
				// Comparing references first handles both-null and same-object in one test; only
				// when they differ is a one-sided null treated as unequal. The HasBeenSet flags
				// and primaryKey are not compared, so instances that differ only in which setters
				// were called are still equal.
				if ( this.recordId != that.recordId ) {
					if ( this.recordId == null || that.recordId == null ) {
						return false;
					} else {
						if ( !this.recordId.equals(that.recordId) ) {
							return false;
						}
					}
				} 
				if ( this.socialSecurityNumber != that.socialSecurityNumber ) {
					if ( this.socialSecurityNumber == null || that.socialSecurityNumber == null ) {
						return false;
					} else {
						if ( !this.socialSecurityNumber.equals(that.socialSecurityNumber) ) {
							return false;
						}
					}
				} 
				if ( this.createdDate != that.createdDate ) {
					if ( this.createdDate == null || that.createdDate == null ) {
						return false;
					} else {
						if ( !this.createdDate.equals(that.createdDate) ) {
							return false;
						}
					}
				} 
				if ( this.firstName != that.firstName ) {
					if ( this.firstName == null || that.firstName == null ) {
						return false;
					} else {
						if ( !this.firstName.equals(that.firstName) ) {
							return false;
						}
					}
				} 
				if ( this.middleName != that.middleName ) {
					if ( this.middleName == null || that.middleName == null ) {
						return false;
					} else {
						if ( !this.middleName.equals(that.middleName) ) {
							return false;
						}
					}
				} 
				if ( this.lastName != that.lastName ) {
					if ( this.lastName == null || that.lastName == null ) {
						return false;
					} else {
						if ( !this.lastName.equals(that.lastName) ) {
							return false;
						}
					}
				} 
				if ( this.addressLine1 != that.addressLine1 ) {
					if ( this.addressLine1 == null || that.addressLine1 == null ) {
						return false;
					} else {
						if ( !this.addressLine1.equals(that.addressLine1) ) {
							return false;
						}
					}
				} 
				if ( this.addressLine2 != that.addressLine2 ) {
					if ( this.addressLine2 == null || that.addressLine2 == null ) {
						return false;
					} else {
						if ( !this.addressLine2.equals(that.addressLine2) ) {
							return false;
						}
					}
				} 
				if ( this.addressLine3 != that.addressLine3 ) {
					if ( this.addressLine3 == null || that.addressLine3 == null ) {
						return false;
					} else {
						if ( !this.addressLine3.equals(that.addressLine3) ) {
							return false;
						}
					}
				} 
				if ( this.city != that.city ) {
					if ( this.city == null || that.city == null ) {
						return false;
					} else {
						if ( !this.city.equals(that.city) ) {
							return false;
						}
					}
				} 
				if ( this.state != that.state ) {
					if ( this.state == null || that.state == null ) {
						return false;
					} else {
						if ( !this.state.equals(that.state) ) {
							return false;
						}
					}
				} 
				if ( this.zip != that.zip ) {
					if ( this.zip == null || that.zip == null ) {
						return false;
					} else {
						if ( !this.zip.equals(that.zip) ) {
							return false;
						}
					}
				} 
				if ( this.driversLicense != that.driversLicense ) {
					if ( this.driversLicense == null || that.driversLicense == null ) {
						return false;
					} else {
						if ( !this.driversLicense.equals(that.driversLicense) ) {
							return false;
						}
					}
				} 
				if ( this.driversLicenseState != that.driversLicenseState ) {
					if ( this.driversLicenseState == null || that.driversLicenseState == null ) {
						return false;
					} else {
						if ( !this.driversLicenseState.equals(that.driversLicenseState) ) {
							return false;
						}
					}
				} 
				if ( this.birthDate != that.birthDate ) {
					if ( this.birthDate == null || that.birthDate == null ) {
						return false;
					} else {
						if ( !this.birthDate.equals(that.birthDate) ) {
							return false;
						}
					}
				} 
				if ( this.agentCode != that.agentCode ) {
					if ( this.agentCode == null || that.agentCode == null ) {
						return false;
					} else {
						if ( !this.agentCode.equals(that.agentCode) ) {
							return false;
						}
					}
				} 
				if ( this.comment != that.comment ) {
					if ( this.comment == null || that.comment == null ) {
						return false;
					} else {
						if ( !this.comment.equals(that.comment) ) {
							return false;
						}
					}
				} 
				if ( this.levelCode != that.levelCode ) {
					if ( this.levelCode == null || that.levelCode == null ) {
						return false;
					} else {
						if ( !this.levelCode.equals(that.levelCode) ) {
							return false;
						}
					}
				} 
				if ( this.creditScore != that.creditScore ) {
					if ( this.creditScore == null || that.creditScore == null ) {
						return false;
					} else {
						if ( !this.creditScore.equals(that.creditScore) ) {
							return false;
						}
					}
				} 
				// BigDecimal.equals also compares scale, so deposits of 2.0 and 2.00 make two
				// records unequal.
				if ( this.depositAmount != that.depositAmount ) {
					if ( this.depositAmount == null || that.depositAmount == null ) {
						return false;
					} else {
						if ( !this.depositAmount.equals(that.depositAmount) ) {
							return false;
						}
					}
				} 
				if ( this.storageId != that.storageId ) {
					if ( this.storageId == null || that.storageId == null ) {
						return false;
					} else {
						if ( !this.storageId.equals(that.storageId) ) {
							return false;
						}
					}
				} 
				if ( this.updatedBy != that.updatedBy ) {
					if ( this.updatedBy == null || that.updatedBy == null ) {
						return false;
					} else {
						if ( !this.updatedBy.equals(that.updatedBy) ) {
							return false;
						}
					}
				} 
				if ( this.updatedDate != that.updatedDate ) {
					if ( this.updatedDate == null || that.updatedDate == null ) {
						return false;
					} else {
						if ( !this.updatedDate.equals(that.updatedDate) ) {
							return false;
						}
					}
				} 
				if ( this.deleted != that.deleted ) {
					if ( this.deleted == null || that.deleted == null ) {
						return false;
					} else {
						if ( !this.deleted.equals(that.deleted) ) {
							return false;
						}
					}
				} 
				if ( this.deletedBy != that.deletedBy ) {
					if ( this.deletedBy == null || that.deletedBy == null ) {
						return false;
					} else {
						if ( !this.deletedBy.equals(that.deletedBy) ) {
							return false;
						}
					}
				} 
				if ( this.deletedDate != that.deletedDate ) {
					if ( this.deletedDate == null || that.deletedDate == null ) {
						return false;
					} else {
						if ( !this.deletedDate.equals(that.deletedDate) ) {
							return false;
						}
					}
				} 
				return true;
	}
	/** Performs a shallow member-wise clone; field references are shared
	 * with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies every field, including the HasBeenSet flags and primaryKey. Date and
		// BigDecimal references are shared, so mutating a Date through the clone also changes the
		// original.
		CreditReportValue other = (CreditReportValue)super.clone();
		return other;
	}
	public ReadOnlyCreditReportValue getReadOnlyCreditReportValue() {
		// Each call builds a new view over this same record rather than a snapshot. Views obtained
		// at different times therefore always see the current values.
		return new com.valvirio.customercare.vo.CreditReportValue.ReadOnlyCreditReportValue();
	}
	/** Returns a hash code value for this object.
	 * This method is supported for the benefit of hashtables.
	 */
	public int hashCode() {
		// Covers exactly the 26 fields used by equals, so equal instances hash alike. Each step
		// multiplies by 37 and adds the field hash, or 0 for null. For example, starting at 17
		// with recordId 5 gives 37*17+5 = 634. Overflow wraps silently as int arithmetic.
		int result = 17;
		result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
		result = 37*result + ((this.socialSecurityNumber != null) ? this.socialSecurityNumber.hashCode() : 0);
		result = 37*result + ((this.createdDate != null) ? this.createdDate.hashCode() : 0);
		result = 37*result + ((this.firstName != null) ? this.firstName.hashCode() : 0);
		result = 37*result + ((this.middleName != null) ? this.middleName.hashCode() : 0);
		result = 37*result + ((this.lastName != null) ? this.lastName.hashCode() : 0);
		result = 37*result + ((this.addressLine1 != null) ? this.addressLine1.hashCode() : 0);
		result = 37*result + ((this.addressLine2 != null) ? this.addressLine2.hashCode() : 0);
		result = 37*result + ((this.addressLine3 != null) ? this.addressLine3.hashCode() : 0);
		result = 37*result + ((this.city != null) ? this.city.hashCode() : 0);
		result = 37*result + ((this.state != null) ? this.state.hashCode() : 0);
		result = 37*result + ((this.zip != null) ? this.zip.hashCode() : 0);
		result = 37*result + ((this.driversLicense != null) ? this.driversLicense.hashCode() : 0);
		result = 37*result + ((this.driversLicenseState != null) ? this.driversLicenseState.hashCode() : 0);
		result = 37*result + ((this.birthDate != null) ? this.birthDate.hashCode() : 0);
		result = 37*result + ((this.agentCode != null) ? this.agentCode.hashCode() : 0);
		result = 37*result + ((this.comment != null) ? this.comment.hashCode() : 0);
		result = 37*result + ((this.levelCode != null) ? this.levelCode.hashCode() : 0);
		result = 37*result + ((this.creditScore != null) ? this.creditScore.hashCode() : 0);
		// BigDecimal.hashCode depends on scale as well, which keeps this hash consistent with
		// equals for 2.0 versus 2.00.
		result = 37*result + ((this.depositAmount != null) ? this.depositAmount.hashCode() : 0);
		result = 37*result + ((this.storageId != null) ? this.storageId.hashCode() : 0);
		result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		return result;
	}
	private static Collection wrapCollection(Collection input) {
		// The synchronized wrapper is a view backed by input, so changes made directly to input
		// bypass its lock.
		return Collections.synchronizedCollection(input);
	}
	/**
	 * Overload for Set, chosen at compile time when the argument's static type is Set, so the
	 * result keeps Set semantics.
	 */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}
	private static Collection wrapReadOnly(Collection input) {
		// An unmodifiable view, not a copy: later changes to input remain visible through it.
		return Collections.unmodifiableCollection(input);
	}
	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}
	private final class ReadOnlyCreditReportValue implements Cloneable, Serializable {
		private CreditReportValue underlying() {
			// The inner class is not static, so every view holds its outer record. Reads go to
			// live fields, and changes made through the record's setters show through the view.
			// Serializing a view also serializes the record.
			return CreditReportValue.this;
		}
				public Integer getRecordId() {
					return underlying().recordId;
				}
				public Integer getSocialSecurityNumber() {
					return underlying().socialSecurityNumber;
				}
				public Date getCreatedDate() {
					return underlying().createdDate;
				}
				public String getFirstName() {
					return underlying().firstName;
				}
				public String getMiddleName() {
					return underlying().middleName;
				}
				public String getLastName() {
					return underlying().lastName;
				}
				public String getAddressLine1() {
					return underlying().addressLine1;
				}
				public String getAddressLine2() {
					return underlying().addressLine2;
				}
				public String getAddressLine3() {
					return underlying().addressLine3;
				}
				public String getCity() {
					return underlying().city;
				}
				public String getState() {
					return underlying().state;
				}
				public Integer getZip() {
					return underlying().zip;
				}
				public String getDriversLicense() {
					return underlying().driversLicense;
				}
				public String getDriversLicenseState() {
					return underlying().driversLicenseState;
				}
				public Date getBirthDate() {
					return underlying().birthDate;
				}
				public Integer getAgentCode() {
					return underlying().agentCode;
				}
				public String getComment() {
					return underlying().comment;
				}
				public String getLevelCode() {
					return underlying().levelCode;
				}
				public Integer getCreditScore() {
					return underlying().creditScore;
				}
				public BigDecimal getDepositAmount() {
					return underlying().depositAmount;
				}
				public Integer getStorageId() {
					return underlying().storageId;
				}
				public Integer getUpdatedBy() {
					return underlying().updatedBy;
				}
				public java.util.Date getUpdatedDate() {
					return underlying().updatedDate;
				}
				public Boolean getDeleted() {
					return underlying().deleted;
				}
				public Integer getDeletedBy() {
					return underlying().deletedBy;
				}
				public java.util.Date getDeletedDate() {
					return underlying().deletedDate;
				}
				public int hashCode() {
					// Multiplying by 101 keeps the view's hash distinct from the record's own
					// hash. It stays consistent with equals below, since equal records give equal
					// products. A record hash of 634 gives 64034, and overflow wraps.
					return 101 * underlying().hashCode();
				}
				/**
				 * A view only ever equals another view. CreditReportValue.equals rejects a view
				 * because the view is not a CreditReportValue, and this method rejects a plain
				 * record, so the relation stays symmetric.
				 */
				public boolean equals(Object o) {
					if ( o instanceof ReadOnlyCreditReportValue ) {
						return this.equals( (ReadOnlyCreditReportValue) o );
					}
					return false;
				}
				public boolean equals(ReadOnlyCreditReportValue that) {
					if ( null == that ) return false;
					// Delegates to the records' equals, so two views over separate but equal
					// records compare equal.
					return this.underlying().equals( that.underlying() );
				}
			}
}
