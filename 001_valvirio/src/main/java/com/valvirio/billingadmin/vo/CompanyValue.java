/*
 * Holds one company record as a mutable value object with 37 nullable attributes: name and
 * address, billing calculation factors, alert percentages, file and ACH routing data, notification
 * priorities, equipment interest accounts, and update and deletion stamps. Each attribute has a
 * getter, a setter and a boolean flag that the setter turns on, so callers can tell an attribute
 * assigned null from one never assigned. The record id doubles as the primary key, and
 * setRecordId, setPrimaryKey and both field-filling constructors keep the separate primaryKey
 * field equal to it. Equality, isIdentical and hashCode all read the same 37 attributes and ignore
 * the flags. A private inner view reads the live fields of its enclosing instance and offers
 * getters only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Cloneable lets clone below rely on Object.clone's field-by-field copy. Because the HasBeenSet
 * flags are ordinary non-transient fields, a serialized and restored instance keeps track of which
 * attributes were set.
 */
public class CompanyValue extends AbstractCompanyValue
	implements Serializable,
	Cloneable
{
	/**
	 * Leaves every attribute null, every HasBeenSet flag false and primaryKey null, so hasIdentity
	 * reports false until setRecordId or setPrimaryKey runs.
	 */
	public CompanyValue()
	{
	}

	//fully initialize constructor
	public CompanyValue(Integer recordId,
		String name,
		String addressLine1,
		String addressLine2,
		String addressLine3,
		String city,
		String state,
		String acronym,
		BigDecimal AMARawRecordCaculationFactor,
		BigDecimal AMABillableRecordCaculationFactor,
		BigDecimal SMSBillableRecordCaculationFactor,
		BigDecimal processedPercentForCautionAlert,
		BigDecimal processedPercentForSevereAlert,
		String prefix,
		String startingSequence,
		String fileId,
		String clientNumber,
		String merchantNumber,
		String ACHCompanyName,
		String ACHCompanyId,
		String ACHCompanyEntryDescription,
		String originationACHName,
		String originationACHTRN,
		String destinationACHName,
		String destinationACHTRN,
		String depositBankTRN,
		String depositBankAccountNumber,
		Integer notificationPriorityEmail,
		Integer notificationPrioritySMS,
		Integer notificationPriorityLetter,
		Integer equipmentInterestAccount,
		Integer equipmentInterestSubAccount,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate)
	{
		// Assigns through the setters rather than the fields, so every flag ends up true even when
		// the argument is null. A caller therefore cannot use this constructor to leave an
		// attribute unset. Many neighbouring parameters share a type, for example the runs of
		// String and BigDecimal arguments, so a swapped pair still compiles and silently stores
		// values in the wrong attributes. The argument order must match the parameter list
		// exactly.
		setRecordId(recordId);

		setName(name);

		setAddressLine1(addressLine1);

		setAddressLine2(addressLine2);

		setAddressLine3(addressLine3);

		setCity(city);

		setState(state);

		setAcronym(acronym);

		setAMARawRecordCaculationFactor(AMARawRecordCaculationFactor);

		setAMABillableRecordCaculationFactor(AMABillableRecordCaculationFactor);

		setSMSBillableRecordCaculationFactor(SMSBillableRecordCaculationFactor);

		setProcessedPercentForCautionAlert(processedPercentForCautionAlert);

		setProcessedPercentForSevereAlert(processedPercentForSevereAlert);

		setPrefix(prefix);

		setStartingSequence(startingSequence);

		setFileId(fileId);

		setClientNumber(clientNumber);

		setMerchantNumber(merchantNumber);

		setACHCompanyName(ACHCompanyName);

		setACHCompanyId(ACHCompanyId);

		setACHCompanyEntryDescription(ACHCompanyEntryDescription);

		setOriginationACHName(originationACHName);

		setOriginationACHTRN(originationACHTRN);

		setDestinationACHName(destinationACHName);

		setDestinationACHTRN(destinationACHTRN);

		setDepositBankTRN(depositBankTRN);

		setDepositBankAccountNumber(depositBankAccountNumber);

		setNotificationPriorityEmail(notificationPriorityEmail);

		setNotificationPrioritySMS(notificationPrioritySMS);

		setNotificationPriorityLetter(notificationPriorityLetter);

		setEquipmentInterestAccount(equipmentInterestAccount);

		setEquipmentInterestSubAccount(equipmentInterestSubAccount);

		setUpdatedBy(updatedBy);

		setUpdatedDate(updatedDate);

		setDeleted(deleted);

		setDeletedBy(deletedBy);

		setDeletedDate(deletedDate);

		// setRecordId has already copied the id into primaryKey. This line keeps the two equal,
		// and a null recordId gives a null key.
		primaryKey = getRecordId();

	}
	/**
	 * Copy constructor, reads the fields of the given value object directly
	 * and marks every attribute of this object as set. This makes a shallow
	 * copy of the object.
	 *
	 * @param otherValue the value object to copy.
	 */
	public CompanyValue(CompanyValue otherValue)
	{
		// Reads the private fields of otherValue directly, so a null argument throws
		// NullPointerException here before anything is copied. Each flag is forced to true rather
		// than copied from otherValue. An attribute never set on the source therefore counts as
		// set on the copy, which differs from clone.
		this.recordId = otherValue.recordId;

		this.recordIdHasBeenSet = true;

		this.name = otherValue.name;

		this.nameHasBeenSet = true;

		this.addressLine1 = otherValue.addressLine1;

		this.addressLine1HasBeenSet = true;

		this.addressLine2 = otherValue.addressLine2;

		this.addressLine2HasBeenSet = true;

		this.addressLine3 = otherValue.addressLine3;

		this.addressLine3HasBeenSet = true;

		this.city = otherValue.city;

		this.cityHasBeenSet = true;

		this.state = otherValue.state;

		this.stateHasBeenSet = true;

		this.acronym = otherValue.acronym;

		this.acronymHasBeenSet = true;

		// BigDecimal is immutable, so sharing the reference with otherValue cannot let either
		// object change the other's factor.
		this.AMARawRecordCaculationFactor = otherValue.AMARawRecordCaculationFactor;

		this.AMARawRecordCaculationFactorHasBeenSet = true;

		this.AMABillableRecordCaculationFactor = otherValue.AMABillableRecordCaculationFactor;

		this.AMABillableRecordCaculationFactorHasBeenSet = true;

		this.SMSBillableRecordCaculationFactor = otherValue.SMSBillableRecordCaculationFactor;

		this.SMSBillableRecordCaculationFactorHasBeenSet = true;

		this.processedPercentForCautionAlert = otherValue.processedPercentForCautionAlert;

		this.processedPercentForCautionAlertHasBeenSet = true;

		this.processedPercentForSevereAlert = otherValue.processedPercentForSevereAlert;

		this.processedPercentForSevereAlertHasBeenSet = true;

		this.prefix = otherValue.prefix;

		this.prefixHasBeenSet = true;

		this.startingSequence = otherValue.startingSequence;

		this.startingSequenceHasBeenSet = true;

		this.fileId = otherValue.fileId;

		this.fileIdHasBeenSet = true;

		this.clientNumber = otherValue.clientNumber;

		this.clientNumberHasBeenSet = true;

		this.merchantNumber = otherValue.merchantNumber;

		this.merchantNumberHasBeenSet = true;

		this.ACHCompanyName = otherValue.ACHCompanyName;

		this.ACHCompanyNameHasBeenSet = true;

		this.ACHCompanyId = otherValue.ACHCompanyId;

		this.ACHCompanyIdHasBeenSet = true;

		this.ACHCompanyEntryDescription = otherValue.ACHCompanyEntryDescription;

		this.ACHCompanyEntryDescriptionHasBeenSet = true;

		this.originationACHName = otherValue.originationACHName;

		this.originationACHNameHasBeenSet = true;

		this.originationACHTRN = otherValue.originationACHTRN;

		this.originationACHTRNHasBeenSet = true;

		this.destinationACHName = otherValue.destinationACHName;

		this.destinationACHNameHasBeenSet = true;

		this.destinationACHTRN = otherValue.destinationACHTRN;

		this.destinationACHTRNHasBeenSet = true;

		this.depositBankTRN = otherValue.depositBankTRN;

		this.depositBankTRNHasBeenSet = true;

		this.depositBankAccountNumber = otherValue.depositBankAccountNumber;

		this.depositBankAccountNumberHasBeenSet = true;

		this.notificationPriorityEmail = otherValue.notificationPriorityEmail;

		this.notificationPriorityEmailHasBeenSet = true;

		this.notificationPrioritySMS = otherValue.notificationPrioritySMS;

		this.notificationPrioritySMSHasBeenSet = true;

		this.notificationPriorityLetter = otherValue.notificationPriorityLetter;

		this.notificationPriorityLetterHasBeenSet = true;

		this.equipmentInterestAccount = otherValue.equipmentInterestAccount;

		this.equipmentInterestAccountHasBeenSet = true;

		this.equipmentInterestSubAccount = otherValue.equipmentInterestSubAccount;

		this.equipmentInterestSubAccountHasBeenSet = true;

		this.updatedBy = otherValue.updatedBy;

		this.updatedByHasBeenSet = true;

		// Date is mutable and only the reference is copied. Calling setTime on the Date returned
		// by getUpdatedDate of either object changes the value seen by both, and the same applies
		// to deletedDate.
		this.updatedDate = otherValue.updatedDate;

		this.updatedDateHasBeenSet = true;

		this.deleted = otherValue.deleted;

		this.deletedHasBeenSet = true;

		this.deletedBy = otherValue.deletedBy;

		this.deletedByHasBeenSet = true;

		this.deletedDate = otherValue.deletedDate;

		this.deletedDateHasBeenSet = true;

		// This runs after recordId has been assigned from otherValue, so the key mirrors the
		// copied id, null included.
		this.primaryKey = getRecordId();

	}

	// Mirrors recordId.
	private Integer primaryKey;

	/**
	 * Returns the primary key for this object.
	 */
	public Integer getPrimaryKey()
	{
		// Returns the mirrored id without consulting recordIdHasBeenSet. The result is null both
		// for a fresh object and for one whose id was explicitly set to null.
		return this.primaryKey;
	}

	/**
	 * Routes through setRecordId, which marks recordIdHasBeenSet and assigns primaryKey again, so
	 * calling either setter leaves the two fields equal. Example: setPrimaryKey(42) leaves
	 * getRecordId() at 42, getPrimaryKey() at 42 and hasIdentity() true.
	 */
	public void setPrimaryKey(Integer primaryKey)
	{
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}


	/**
	 * The object's identity. It is compared first in equals and isIdentical and folded in first by
	 * hashCode.
	 */
	private Integer recordId;

	public Integer getRecordId()
	{
		return this.recordId;
	}

	/**
	 * Also updates primaryKey, so code that calls only this setter never leaves getPrimaryKey
	 * returning an older id.
	 */
	public void setRecordId(Integer recordId)
	{

		this.recordId = recordId;

		this.recordIdHasBeenSet = true;
		// Keeping primaryKey in step here is what makes getPrimaryKey agree with getRecordId after
		// the field-filling constructor, setPrimaryKey or any direct setRecordId call.
		this.primaryKey = recordId;
	}

	/**
	 * The explicit false initializer runs before any constructor body, wherever the field sits in
	 * the class. It therefore cannot undo a flag a constructor has just set, and the same holds
	 * for every HasBeenSet field below.
	 */
	private boolean recordIdHasBeenSet = false;

	/**
	 * A method may share its field's name because Java keeps fields and methods in separate
	 * namespaces. This returns true after any setRecordId or setPrimaryKey call, including one
	 * that passes null.
	 */
	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	private String name;

	public String getName()
	{
		return this.name;
	}

	/**
	 * Sets the flag even when the value is unchanged or null, because the flag records that a
	 * setter ran, not that the value differs. Every setter below follows the same two-step pattern
	 * of storing the value and then raising its flag.
	 */
	public void setName(String name)
	{

		this.name = name;

		this.nameHasBeenSet = true;

	}

	private boolean nameHasBeenSet = false;

	public boolean nameHasBeenSet()
	{
		return nameHasBeenSet;
	}

	private String addressLine1;

	public String getAddressLine1()
	{
		return this.addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{

		this.addressLine1 = addressLine1;

		this.addressLine1HasBeenSet = true;

	}

	private boolean addressLine1HasBeenSet = false;

	public boolean addressLine1HasBeenSet()
	{
		return addressLine1HasBeenSet;
	}

	private String addressLine2;

	public String getAddressLine2()
	{
		return this.addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{

		this.addressLine2 = addressLine2;

		this.addressLine2HasBeenSet = true;

	}

	private boolean addressLine2HasBeenSet = false;

	public boolean addressLine2HasBeenSet()
	{
		return addressLine2HasBeenSet;
	}

	private String addressLine3;

	public String getAddressLine3()
	{
		return this.addressLine3;
	}

	public void setAddressLine3(String addressLine3)
	{

		this.addressLine3 = addressLine3;

		this.addressLine3HasBeenSet = true;

	}

	private boolean addressLine3HasBeenSet = false;

	public boolean addressLine3HasBeenSet()
	{
		return addressLine3HasBeenSet;
	}

	private String city;

	public String getCity()
	{
		return this.city;
	}

	public void setCity(String city)
	{

		this.city = city;

		this.cityHasBeenSet = true;

	}

	private boolean cityHasBeenSet = false;

	public boolean cityHasBeenSet()
	{
		return cityHasBeenSet;
	}

	private String state;

	public String getState()
	{
		return this.state;
	}

	public void setState(String state)
	{

		this.state = state;

		this.stateHasBeenSet = true;

	}

	private boolean stateHasBeenSet = false;

	public boolean stateHasBeenSet()
	{
		return stateHasBeenSet;
	}

	private String acronym;

	public String getAcronym()
	{
		return this.acronym;
	}

	public void setAcronym(String acronym)
	{

		this.acronym = acronym;

		this.acronymHasBeenSet = true;

	}

	private boolean acronymHasBeenSet = false;

	public boolean acronymHasBeenSet()
	{
		return acronymHasBeenSet;
	}

	/**
	 * BigDecimal.equals also compares scale, so equals, isIdentical and hashCode treat a factor of
	 * 1.0 as different from 1.00, although compareTo treats them as equal. The same applies to the
	 * other two factors and both alert percentages.
	 */
	private BigDecimal AMARawRecordCaculationFactor;

	public BigDecimal getAMARawRecordCaculationFactor()
	{
		return this.AMARawRecordCaculationFactor;
	}

	public void setAMARawRecordCaculationFactor(BigDecimal AMARawRecordCaculationFactor)
	{

		this.AMARawRecordCaculationFactor = AMARawRecordCaculationFactor;

		this.AMARawRecordCaculationFactorHasBeenSet = true;

	}

	private boolean AMARawRecordCaculationFactorHasBeenSet = false;

	public boolean AMARawRecordCaculationFactorHasBeenSet()
	{
		return AMARawRecordCaculationFactorHasBeenSet;
	}

	private BigDecimal AMABillableRecordCaculationFactor;

	public BigDecimal getAMABillableRecordCaculationFactor()
	{
		return this.AMABillableRecordCaculationFactor;
	}

	public void setAMABillableRecordCaculationFactor(BigDecimal AMABillableRecordCaculationFactor)
	{

		this.AMABillableRecordCaculationFactor = AMABillableRecordCaculationFactor;

		this.AMABillableRecordCaculationFactorHasBeenSet = true;

	}

	private boolean AMABillableRecordCaculationFactorHasBeenSet = false;

	public boolean AMABillableRecordCaculationFactorHasBeenSet()
	{
		return AMABillableRecordCaculationFactorHasBeenSet;
	}

	private BigDecimal SMSBillableRecordCaculationFactor;

	public BigDecimal getSMSBillableRecordCaculationFactor()
	{
		return this.SMSBillableRecordCaculationFactor;
	}

	public void setSMSBillableRecordCaculationFactor(BigDecimal SMSBillableRecordCaculationFactor)
	{

		this.SMSBillableRecordCaculationFactor = SMSBillableRecordCaculationFactor;

		this.SMSBillableRecordCaculationFactorHasBeenSet = true;

	}

	private boolean SMSBillableRecordCaculationFactorHasBeenSet = false;

	public boolean SMSBillableRecordCaculationFactorHasBeenSet()
	{
		return SMSBillableRecordCaculationFactorHasBeenSet;
	}

	/**
	 * Any BigDecimal, including null, is accepted as is. No range or ordering against
	 * processedPercentForSevereAlert is checked in this class.
	 */
	private BigDecimal processedPercentForCautionAlert;

	public BigDecimal getProcessedPercentForCautionAlert()
	{
		return this.processedPercentForCautionAlert;
	}

	public void setProcessedPercentForCautionAlert(BigDecimal processedPercentForCautionAlert)
	{

		this.processedPercentForCautionAlert = processedPercentForCautionAlert;

		this.processedPercentForCautionAlertHasBeenSet = true;

	}

	private boolean processedPercentForCautionAlertHasBeenSet = false;

	public boolean processedPercentForCautionAlertHasBeenSet()
	{
		return processedPercentForCautionAlertHasBeenSet;
	}

	private BigDecimal processedPercentForSevereAlert;

	public BigDecimal getProcessedPercentForSevereAlert()
	{
		return this.processedPercentForSevereAlert;
	}

	public void setProcessedPercentForSevereAlert(BigDecimal processedPercentForSevereAlert)
	{

		this.processedPercentForSevereAlert = processedPercentForSevereAlert;

		this.processedPercentForSevereAlertHasBeenSet = true;

	}

	private boolean processedPercentForSevereAlertHasBeenSet = false;

	public boolean processedPercentForSevereAlertHasBeenSet()
	{
		return processedPercentForSevereAlertHasBeenSet;
	}

	private String prefix;

	public String getPrefix()
	{
		return this.prefix;
	}

	public void setPrefix(String prefix)
	{

		this.prefix = prefix;

		this.prefixHasBeenSet = true;

	}

	private boolean prefixHasBeenSet = false;

	public boolean prefixHasBeenSet()
	{
		return prefixHasBeenSet;
	}

	/**
	 * Held as text, so equality is by exact characters. For example "0001" and "1" are different
	 * starting sequences here.
	 */
	private String startingSequence;

	public String getStartingSequence()
	{
		return this.startingSequence;
	}

	public void setStartingSequence(String startingSequence)
	{

		this.startingSequence = startingSequence;

		this.startingSequenceHasBeenSet = true;

	}

	private boolean startingSequenceHasBeenSet = false;

	public boolean startingSequenceHasBeenSet()
	{
		return startingSequenceHasBeenSet;
	}

	private String fileId;

	public String getFileId()
	{
		return this.fileId;
	}

	public void setFileId(String fileId)
	{

		this.fileId = fileId;

		this.fileIdHasBeenSet = true;

	}

	private boolean fileIdHasBeenSet = false;

	public boolean fileIdHasBeenSet()
	{
		return fileIdHasBeenSet;
	}

	private String clientNumber;

	public String getClientNumber()
	{
		return this.clientNumber;
	}

	public void setClientNumber(String clientNumber)
	{

		this.clientNumber = clientNumber;

		this.clientNumberHasBeenSet = true;

	}

	private boolean clientNumberHasBeenSet = false;

	public boolean clientNumberHasBeenSet()
	{
		return clientNumberHasBeenSet;
	}

	private String merchantNumber;

	public String getMerchantNumber()
	{
		return this.merchantNumber;
	}

	public void setMerchantNumber(String merchantNumber)
	{

		this.merchantNumber = merchantNumber;

		this.merchantNumberHasBeenSet = true;

	}

	private boolean merchantNumberHasBeenSet = false;

	public boolean merchantNumberHasBeenSet()
	{
		return merchantNumberHasBeenSet;
	}

	private String ACHCompanyName;

	public String getACHCompanyName()
	{
		return this.ACHCompanyName;
	}

	public void setACHCompanyName(String ACHCompanyName)
	{

		this.ACHCompanyName = ACHCompanyName;

		this.ACHCompanyNameHasBeenSet = true;

	}

	private boolean ACHCompanyNameHasBeenSet = false;

	public boolean ACHCompanyNameHasBeenSet()
	{
		return ACHCompanyNameHasBeenSet;
	}

	private String ACHCompanyId;

	public String getACHCompanyId()
	{
		return this.ACHCompanyId;
	}

	public void setACHCompanyId(String ACHCompanyId)
	{

		this.ACHCompanyId = ACHCompanyId;

		this.ACHCompanyIdHasBeenSet = true;

	}

	private boolean ACHCompanyIdHasBeenSet = false;

	public boolean ACHCompanyIdHasBeenSet()
	{
		return ACHCompanyIdHasBeenSet;
	}

	private String ACHCompanyEntryDescription;

	public String getACHCompanyEntryDescription()
	{
		return this.ACHCompanyEntryDescription;
	}

	public void setACHCompanyEntryDescription(String ACHCompanyEntryDescription)
	{

		this.ACHCompanyEntryDescription = ACHCompanyEntryDescription;

		this.ACHCompanyEntryDescriptionHasBeenSet = true;

	}

	private boolean ACHCompanyEntryDescriptionHasBeenSet = false;

	public boolean ACHCompanyEntryDescriptionHasBeenSet()
	{
		return ACHCompanyEntryDescriptionHasBeenSet;
	}

	private String originationACHName;

	public String getOriginationACHName()
	{
		return this.originationACHName;
	}

	public void setOriginationACHName(String originationACHName)
	{

		this.originationACHName = originationACHName;

		this.originationACHNameHasBeenSet = true;

	}

	private boolean originationACHNameHasBeenSet = false;

	public boolean originationACHNameHasBeenSet()
	{
		return originationACHNameHasBeenSet;
	}

	private String originationACHTRN;

	public String getOriginationACHTRN()
	{
		return this.originationACHTRN;
	}

	public void setOriginationACHTRN(String originationACHTRN)
	{

		this.originationACHTRN = originationACHTRN;

		this.originationACHTRNHasBeenSet = true;

	}

	private boolean originationACHTRNHasBeenSet = false;

	public boolean originationACHTRNHasBeenSet()
	{
		return originationACHTRNHasBeenSet;
	}

	private String destinationACHName;

	public String getDestinationACHName()
	{
		return this.destinationACHName;
	}

	public void setDestinationACHName(String destinationACHName)
	{

		this.destinationACHName = destinationACHName;

		this.destinationACHNameHasBeenSet = true;

	}

	private boolean destinationACHNameHasBeenSet = false;

	public boolean destinationACHNameHasBeenSet()
	{
		return destinationACHNameHasBeenSet;
	}

	private String destinationACHTRN;

	public String getDestinationACHTRN()
	{
		return this.destinationACHTRN;
	}

	public void setDestinationACHTRN(String destinationACHTRN)
	{

		this.destinationACHTRN = destinationACHTRN;

		this.destinationACHTRNHasBeenSet = true;

	}

	private boolean destinationACHTRNHasBeenSet = false;

	public boolean destinationACHTRNHasBeenSet()
	{
		return destinationACHTRNHasBeenSet;
	}

	private String depositBankTRN;

	public String getDepositBankTRN()
	{
		return this.depositBankTRN;
	}

	public void setDepositBankTRN(String depositBankTRN)
	{

		this.depositBankTRN = depositBankTRN;

		this.depositBankTRNHasBeenSet = true;

	}

	private boolean depositBankTRNHasBeenSet = false;

	public boolean depositBankTRNHasBeenSet()
	{
		return depositBankTRNHasBeenSet;
	}

	private String depositBankAccountNumber;

	public String getDepositBankAccountNumber()
	{
		return this.depositBankAccountNumber;
	}

	public void setDepositBankAccountNumber(String depositBankAccountNumber)
	{

		this.depositBankAccountNumber = depositBankAccountNumber;

		this.depositBankAccountNumberHasBeenSet = true;

	}

	private boolean depositBankAccountNumberHasBeenSet = false;

	public boolean depositBankAccountNumberHasBeenSet()
	{
		return depositBankAccountNumberHasBeenSet;
	}

	/**
	 * Held as Integer, so null is a distinct value from any priority. Comparisons in equals fall
	 * back to Integer.equals, which matches values even outside the small cached range where == on
	 * two separately boxed 1000s would be false.
	 */
	private Integer notificationPriorityEmail;

	public Integer getNotificationPriorityEmail()
	{
		return this.notificationPriorityEmail;
	}

	public void setNotificationPriorityEmail(Integer notificationPriorityEmail)
	{

		this.notificationPriorityEmail = notificationPriorityEmail;

		this.notificationPriorityEmailHasBeenSet = true;

	}

	private boolean notificationPriorityEmailHasBeenSet = false;

	public boolean notificationPriorityEmailHasBeenSet()
	{
		return notificationPriorityEmailHasBeenSet;
	}

	private Integer notificationPrioritySMS;

	public Integer getNotificationPrioritySMS()
	{
		return this.notificationPrioritySMS;
	}

	public void setNotificationPrioritySMS(Integer notificationPrioritySMS)
	{

		this.notificationPrioritySMS = notificationPrioritySMS;

		this.notificationPrioritySMSHasBeenSet = true;

	}

	private boolean notificationPrioritySMSHasBeenSet = false;

	public boolean notificationPrioritySMSHasBeenSet()
	{
		return notificationPrioritySMSHasBeenSet;
	}

	private Integer notificationPriorityLetter;

	public Integer getNotificationPriorityLetter()
	{
		return this.notificationPriorityLetter;
	}

	public void setNotificationPriorityLetter(Integer notificationPriorityLetter)
	{

		this.notificationPriorityLetter = notificationPriorityLetter;

		this.notificationPriorityLetterHasBeenSet = true;

	}

	private boolean notificationPriorityLetterHasBeenSet = false;

	public boolean notificationPriorityLetterHasBeenSet()
	{
		return notificationPriorityLetterHasBeenSet;
	}

	private Integer equipmentInterestAccount;

	public Integer getEquipmentInterestAccount()
	{
		return this.equipmentInterestAccount;
	}

	public void setEquipmentInterestAccount(Integer equipmentInterestAccount)
	{

		this.equipmentInterestAccount = equipmentInterestAccount;

		this.equipmentInterestAccountHasBeenSet = true;

	}

	private boolean equipmentInterestAccountHasBeenSet = false;

	public boolean equipmentInterestAccountHasBeenSet()
	{
		return equipmentInterestAccountHasBeenSet;
	}

	private Integer equipmentInterestSubAccount;

	public Integer getEquipmentInterestSubAccount()
	{
		return this.equipmentInterestSubAccount;
	}

	public void setEquipmentInterestSubAccount(Integer equipmentInterestSubAccount)
	{

		this.equipmentInterestSubAccount = equipmentInterestSubAccount;

		this.equipmentInterestSubAccountHasBeenSet = true;

	}

	private boolean equipmentInterestSubAccountHasBeenSet = false;

	public boolean equipmentInterestSubAccountHasBeenSet()
	{
		return equipmentInterestSubAccountHasBeenSet;
	}

	private Integer updatedBy;

	public Integer getUpdatedBy()
	{
		return this.updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy)
	{

		this.updatedBy = updatedBy;

		this.updatedByHasBeenSet = true;

	}

	private boolean updatedByHasBeenSet = false;

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	/**
	 * Stored and returned as the same reference the caller passed. Date.equals compares the
	 * millisecond value from getTime, so two Date objects for the same instant count as equal
	 * here.
	 */
	private Date updatedDate;

	public Date getUpdatedDate()
	{
		return this.updatedDate;
	}

	public void setUpdatedDate(Date updatedDate)
	{

		this.updatedDate = updatedDate;

		this.updatedDateHasBeenSet = true;

	}

	private boolean updatedDateHasBeenSet = false;

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	/**
	 * Boxed Boolean with three states: true, false and null. equals treats null as different from
	 * false, and toString prints deleted=null for it.
	 */
	private Boolean deleted;

	public Boolean getDeleted()
	{
		return this.deleted;
	}

	public void setDeleted(Boolean deleted)
	{

		this.deleted = deleted;

		this.deletedHasBeenSet = true;

	}

	private boolean deletedHasBeenSet = false;

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	private Integer deletedBy;

	public Integer getDeletedBy()
	{
		return this.deletedBy;
	}

	public void setDeletedBy(Integer deletedBy)
	{

		this.deletedBy = deletedBy;

		this.deletedByHasBeenSet = true;

	}

	private boolean deletedByHasBeenSet = false;

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	private Date deletedDate;

	public Date getDeletedDate()
	{
		return this.deletedDate;
	}

	public void setDeletedDate(Date deletedDate)
	{

		this.deletedDate = deletedDate;

		this.deletedDateHasBeenSet = true;

	}

	private boolean deletedDateHasBeenSet = false;

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	/**
	 * Returns a debug print of this object.  This is merely
	 * a convenience method for tracing object values.
	 */
	public String toString()
	{

		// Builds the text by string concatenation of each getter's result, so null attributes
		// appear as the word null and Dates use Date.toString. Entries are space-separated with no
		// space before the closing brace. For a fresh object the output starts {recordId=null
		// name=null and ends deletedDate=null}. Because it calls the getters, a subclass
		// overriding a getter changes what is printed.
		StringBuffer str = new StringBuffer( "{" );
		str.append("recordId=" + getRecordId() + " ");
		str.append("name=" + getName() + " ");
		str.append("addressLine1=" + getAddressLine1() + " ");
		str.append("addressLine2=" + getAddressLine2() + " ");
		str.append("addressLine3=" + getAddressLine3() + " ");
		str.append("city=" + getCity() + " ");
		str.append("state=" + getState() + " ");
		str.append("acronym=" + getAcronym() + " ");
		str.append("AMARawRecordCaculationFactor=" + getAMARawRecordCaculationFactor() + " ");
		str.append("AMABillableRecordCaculationFactor=" + getAMABillableRecordCaculationFactor() + " ");
		str.append("SMSBillableRecordCaculationFactor=" + getSMSBillableRecordCaculationFactor() + " ");
		str.append("processedPercentForCautionAlert=" + getProcessedPercentForCautionAlert() + " ");
		str.append("processedPercentForSevereAlert=" + getProcessedPercentForSevereAlert() + " ");
		str.append("prefix=" + getPrefix() + " ");
		str.append("startingSequence=" + getStartingSequence() + " ");
		str.append("fileId=" + getFileId() + " ");
		str.append("clientNumber=" + getClientNumber() + " ");
		str.append("merchantNumber=" + getMerchantNumber() + " ");
		str.append("ACHCompanyName=" + getACHCompanyName() + " ");
		str.append("ACHCompanyId=" + getACHCompanyId() + " ");
		str.append("ACHCompanyEntryDescription=" + getACHCompanyEntryDescription() + " ");
		str.append("originationACHName=" + getOriginationACHName() + " ");
		str.append("originationACHTRN=" + getOriginationACHTRN() + " ");
		str.append("destinationACHName=" + getDestinationACHName() + " ");
		str.append("destinationACHTRN=" + getDestinationACHTRN() + " ");
		str.append("depositBankTRN=" + getDepositBankTRN() + " ");
		str.append("depositBankAccountNumber=" + getDepositBankAccountNumber() + " ");
		str.append("notificationPriorityEmail=" + getNotificationPriorityEmail() + " ");
		str.append("notificationPrioritySMS=" + getNotificationPrioritySMS() + " ");
		str.append("notificationPriorityLetter=" + getNotificationPriorityLetter() + " ");
		str.append("equipmentInterestAccount=" + getEquipmentInterestAccount() + " ");
		str.append("equipmentInterestSubAccount=" + getEquipmentInterestSubAccount() + " ");
		str.append("updatedBy=" + getUpdatedBy() + " ");
		str.append("updatedDate=" + getUpdatedDate() + " ");
		str.append("deleted=" + getDeleted() + " ");
		str.append("deletedBy=" + getDeletedBy() + " ");
		str.append("deletedDate=" + getDeletedDate());
		str.append( '}' );

		return( str.toString() );

	}


	/**
	 * Returns true if the record id, which is this object's identity,
	 * has been set.
	 *
	 * @return true if this object has an identity.
	 */
	protected boolean hasIdentity()
	{
		// Checks the flag, not the value. After setRecordId(null) this returns true while
		// getRecordId() is still null.
		return this.recordIdHasBeenSet;
	}

	/**
	 * Compares the specified object to this object, testing
	 * to see if all attribute values are identical.
	 * It will not recurse through one-to-one or collection
	 * attributes.
	 */
	public boolean isIdentical( Object other )
	{
		// A null or non-CompanyValue argument fails instanceof and falls through to return false.
		// Results accumulate in lEquals instead of returning early. Once lEquals is false, &&
		// skips the remaining equals calls, though each null test is still evaluated. For any
		// argument it gives the same answer as equals, because both treat two nulls as a match and
		// otherwise defer to the attribute's equals.
		if (other instanceof CompanyValue)
		{
			CompanyValue that = (CompanyValue)other;
			// Starts true, so the result is the AND of all 37 attribute comparisons.
			boolean lEquals = true;

			// Test this objects attributes.

			if( this.recordId == null )
			{
				// A null attribute matches only a null one. Otherwise the attribute's equals
				// decides, and it returns false when that side is null, so no separate check is
				// needed for that case.
				lEquals = lEquals && that.recordId == null;
			}
			else
			{
				lEquals = lEquals && this.recordId.equals( that.recordId );
			}

			if( this.name == null )
			{
				lEquals = lEquals && that.name == null;
			}
			else
			{
				lEquals = lEquals && this.name.equals( that.name );
			}

			if( this.addressLine1 == null )
			{
				lEquals = lEquals && that.addressLine1 == null;
			}
			else
			{
				lEquals = lEquals && this.addressLine1.equals( that.addressLine1 );
			}

			if( this.addressLine2 == null )
			{
				lEquals = lEquals && that.addressLine2 == null;
			}
			else
			{
				lEquals = lEquals && this.addressLine2.equals( that.addressLine2 );
			}

			if( this.addressLine3 == null )
			{
				lEquals = lEquals && that.addressLine3 == null;
			}
			else
			{
				lEquals = lEquals && this.addressLine3.equals( that.addressLine3 );
			}

			if( this.city == null )
			{
				lEquals = lEquals && that.city == null;
			}
			else
			{
				lEquals = lEquals && this.city.equals( that.city );
			}

			if( this.state == null )
			{
				lEquals = lEquals && that.state == null;
			}
			else
			{
				lEquals = lEquals && this.state.equals( that.state );
			}

			if( this.acronym == null )
			{
				lEquals = lEquals && that.acronym == null;
			}
			else
			{
				lEquals = lEquals && this.acronym.equals( that.acronym );
			}

			if( this.AMARawRecordCaculationFactor == null )
			{
				lEquals = lEquals && that.AMARawRecordCaculationFactor == null;
			}
			else
			{
				lEquals = lEquals && this.AMARawRecordCaculationFactor.equals( that.AMARawRecordCaculationFactor );
			}

			if( this.AMABillableRecordCaculationFactor == null )
			{
				lEquals = lEquals && that.AMABillableRecordCaculationFactor == null;
			}
			else
			{
				lEquals = lEquals && this.AMABillableRecordCaculationFactor.equals( that.AMABillableRecordCaculationFactor );
			}

			if( this.SMSBillableRecordCaculationFactor == null )
			{
				lEquals = lEquals && that.SMSBillableRecordCaculationFactor == null;
			}
			else
			{
				lEquals = lEquals && this.SMSBillableRecordCaculationFactor.equals( that.SMSBillableRecordCaculationFactor );
			}

			if( this.processedPercentForCautionAlert == null )
			{
				lEquals = lEquals && that.processedPercentForCautionAlert == null;
			}
			else
			{
				lEquals = lEquals && this.processedPercentForCautionAlert.equals( that.processedPercentForCautionAlert );
			}

			if( this.processedPercentForSevereAlert == null )
			{
				lEquals = lEquals && that.processedPercentForSevereAlert == null;
			}
			else
			{
				lEquals = lEquals && this.processedPercentForSevereAlert.equals( that.processedPercentForSevereAlert );
			}

			if( this.prefix == null )
			{
				lEquals = lEquals && that.prefix == null;
			}
			else
			{
				lEquals = lEquals && this.prefix.equals( that.prefix );
			}

			if( this.startingSequence == null )
			{
				lEquals = lEquals && that.startingSequence == null;
			}
			else
			{
				lEquals = lEquals && this.startingSequence.equals( that.startingSequence );
			}

			if( this.fileId == null )
			{
				lEquals = lEquals && that.fileId == null;
			}
			else
			{
				lEquals = lEquals && this.fileId.equals( that.fileId );
			}

			if( this.clientNumber == null )
			{
				lEquals = lEquals && that.clientNumber == null;
			}
			else
			{
				lEquals = lEquals && this.clientNumber.equals( that.clientNumber );
			}

			if( this.merchantNumber == null )
			{
				lEquals = lEquals && that.merchantNumber == null;
			}
			else
			{
				lEquals = lEquals && this.merchantNumber.equals( that.merchantNumber );
			}

			if( this.ACHCompanyName == null )
			{
				lEquals = lEquals && that.ACHCompanyName == null;
			}
			else
			{
				lEquals = lEquals && this.ACHCompanyName.equals( that.ACHCompanyName );
			}

			if( this.ACHCompanyId == null )
			{
				lEquals = lEquals && that.ACHCompanyId == null;
			}
			else
			{
				lEquals = lEquals && this.ACHCompanyId.equals( that.ACHCompanyId );
			}

			if( this.ACHCompanyEntryDescription == null )
			{
				lEquals = lEquals && that.ACHCompanyEntryDescription == null;
			}
			else
			{
				lEquals = lEquals && this.ACHCompanyEntryDescription.equals( that.ACHCompanyEntryDescription );
			}

			if( this.originationACHName == null )
			{
				lEquals = lEquals && that.originationACHName == null;
			}
			else
			{
				lEquals = lEquals && this.originationACHName.equals( that.originationACHName );
			}

			if( this.originationACHTRN == null )
			{
				lEquals = lEquals && that.originationACHTRN == null;
			}
			else
			{
				lEquals = lEquals && this.originationACHTRN.equals( that.originationACHTRN );
			}

			if( this.destinationACHName == null )
			{
				lEquals = lEquals && that.destinationACHName == null;
			}
			else
			{
				lEquals = lEquals && this.destinationACHName.equals( that.destinationACHName );
			}

			if( this.destinationACHTRN == null )
			{
				lEquals = lEquals && that.destinationACHTRN == null;
			}
			else
			{
				lEquals = lEquals && this.destinationACHTRN.equals( that.destinationACHTRN );
			}

			if( this.depositBankTRN == null )
			{
				lEquals = lEquals && that.depositBankTRN == null;
			}
			else
			{
				lEquals = lEquals && this.depositBankTRN.equals( that.depositBankTRN );
			}

			if( this.depositBankAccountNumber == null )
			{
				lEquals = lEquals && that.depositBankAccountNumber == null;
			}
			else
			{
				lEquals = lEquals && this.depositBankAccountNumber.equals( that.depositBankAccountNumber );
			}

			if( this.notificationPriorityEmail == null )
			{
				lEquals = lEquals && that.notificationPriorityEmail == null;
			}
			else
			{
				lEquals = lEquals && this.notificationPriorityEmail.equals( that.notificationPriorityEmail );
			}

			if( this.notificationPrioritySMS == null )
			{
				lEquals = lEquals && that.notificationPrioritySMS == null;
			}
			else
			{
				lEquals = lEquals && this.notificationPrioritySMS.equals( that.notificationPrioritySMS );
			}

			if( this.notificationPriorityLetter == null )
			{
				lEquals = lEquals && that.notificationPriorityLetter == null;
			}
			else
			{
				lEquals = lEquals && this.notificationPriorityLetter.equals( that.notificationPriorityLetter );
			}

			if( this.equipmentInterestAccount == null )
			{
				lEquals = lEquals && that.equipmentInterestAccount == null;
			}
			else
			{
				lEquals = lEquals && this.equipmentInterestAccount.equals( that.equipmentInterestAccount );
			}

			if( this.equipmentInterestSubAccount == null )
			{
				lEquals = lEquals && that.equipmentInterestSubAccount == null;
			}
			else
			{
				lEquals = lEquals && this.equipmentInterestSubAccount.equals( that.equipmentInterestSubAccount );
			}

			if( this.updatedBy == null )
			{
				lEquals = lEquals && that.updatedBy == null;
			}
			else
			{
				lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
			}

			if( this.updatedDate == null )
			{
				lEquals = lEquals && that.updatedDate == null;
			}
			else
			{
				lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
			}

			if( this.deleted == null )
			{
				lEquals = lEquals && that.deleted == null;
			}
			else
			{
				lEquals = lEquals && this.deleted.equals( that.deleted );
			}

			if( this.deletedBy == null )
			{
				lEquals = lEquals && that.deletedBy == null;
			}
			else
			{
				lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
			}

			if( this.deletedDate == null )
			{
				lEquals = lEquals && that.deletedDate == null;
			}
			else
			{
				lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
			}


			// True only when all 37 attribute pairs matched. The HasBeenSet flags and primaryKey
			// are not compared, so an attribute never set and one set to null look identical.
			return lEquals;
		}
		// Reached for null and for any object that is not a CompanyValue.
		return false;
	}

	/**
	 * Compares the specified object to this object, testing
	 * to see if all values equal one another.
	 * This does not compare "deep" references .. it only
	 * goes one level descending into the attribute tree.
	 */

	public boolean equals( Object other )
	{
		// null fails instanceof, so equals(null) returns false here without reaching the typed
		// overload. The cast makes the call resolve at compile time to equals(CompanyValue) below,
		// not back to this method.
		if( other instanceof CompanyValue == false )
			return false;
		return this.equals( (CompanyValue) other );
	}

	/**
	 * An overload, not an override. A caller whose argument has the static type CompanyValue
	 * reaches this directly, while collections go through equals(Object). Each attribute pair is
	 * first tested with ==, which settles both-null and same-reference cases at once. Otherwise a
	 * one-sided null returns false and the attribute's equals decides. Example: two distinct
	 * Integer objects holding 1000 fail == and then pass equals. The method returns at the first
	 * difference.
	 */
	public boolean equals( CompanyValue that )
	{
		// The same reference skips all attribute checks.
		if (this == that) return true;
		if (null == that) return false;

		// Test this objects attributes.

		if( this.recordId == that.recordId )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.recordId == null || that.recordId == null)
			{
				return false;
			}
			else if( !this.recordId.equals( that.recordId ) )
			{
				return false;
			}
		}
		if( this.name == that.name )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.name == null || that.name == null)
			{
				return false;
			}
			else if( !this.name.equals( that.name ) )
			{
				return false;
			}
		}
		if( this.addressLine1 == that.addressLine1 )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.addressLine1 == null || that.addressLine1 == null)
			{
				return false;
			}
			else if( !this.addressLine1.equals( that.addressLine1 ) )
			{
				return false;
			}
		}
		if( this.addressLine2 == that.addressLine2 )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.addressLine2 == null || that.addressLine2 == null)
			{
				return false;
			}
			else if( !this.addressLine2.equals( that.addressLine2 ) )
			{
				return false;
			}
		}
		if( this.addressLine3 == that.addressLine3 )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.addressLine3 == null || that.addressLine3 == null)
			{
				return false;
			}
			else if( !this.addressLine3.equals( that.addressLine3 ) )
			{
				return false;
			}
		}
		if( this.city == that.city )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.city == null || that.city == null)
			{
				return false;
			}
			else if( !this.city.equals( that.city ) )
			{
				return false;
			}
		}
		if( this.state == that.state )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.state == null || that.state == null)
			{
				return false;
			}
			else if( !this.state.equals( that.state ) )
			{
				return false;
			}
		}
		if( this.acronym == that.acronym )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.acronym == null || that.acronym == null)
			{
				return false;
			}
			else if( !this.acronym.equals( that.acronym ) )
			{
				return false;
			}
		}
		// Scale matters here because BigDecimal.equals is used, so 0.5 against 0.50 returns false.
		if( this.AMARawRecordCaculationFactor == that.AMARawRecordCaculationFactor )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.AMARawRecordCaculationFactor == null || that.AMARawRecordCaculationFactor == null)
			{
				return false;
			}
			else if( !this.AMARawRecordCaculationFactor.equals( that.AMARawRecordCaculationFactor ) )
			{
				return false;
			}
		}
		if( this.AMABillableRecordCaculationFactor == that.AMABillableRecordCaculationFactor )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.AMABillableRecordCaculationFactor == null || that.AMABillableRecordCaculationFactor == null)
			{
				return false;
			}
			else if( !this.AMABillableRecordCaculationFactor.equals( that.AMABillableRecordCaculationFactor ) )
			{
				return false;
			}
		}
		if( this.SMSBillableRecordCaculationFactor == that.SMSBillableRecordCaculationFactor )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.SMSBillableRecordCaculationFactor == null || that.SMSBillableRecordCaculationFactor == null)
			{
				return false;
			}
			else if( !this.SMSBillableRecordCaculationFactor.equals( that.SMSBillableRecordCaculationFactor ) )
			{
				return false;
			}
		}
		if( this.processedPercentForCautionAlert == that.processedPercentForCautionAlert )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.processedPercentForCautionAlert == null || that.processedPercentForCautionAlert == null)
			{
				return false;
			}
			else if( !this.processedPercentForCautionAlert.equals( that.processedPercentForCautionAlert ) )
			{
				return false;
			}
		}
		if( this.processedPercentForSevereAlert == that.processedPercentForSevereAlert )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.processedPercentForSevereAlert == null || that.processedPercentForSevereAlert == null)
			{
				return false;
			}
			else if( !this.processedPercentForSevereAlert.equals( that.processedPercentForSevereAlert ) )
			{
				return false;
			}
		}
		if( this.prefix == that.prefix )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.prefix == null || that.prefix == null)
			{
				return false;
			}
			else if( !this.prefix.equals( that.prefix ) )
			{
				return false;
			}
		}
		if( this.startingSequence == that.startingSequence )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.startingSequence == null || that.startingSequence == null)
			{
				return false;
			}
			else if( !this.startingSequence.equals( that.startingSequence ) )
			{
				return false;
			}
		}
		if( this.fileId == that.fileId )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.fileId == null || that.fileId == null)
			{
				return false;
			}
			else if( !this.fileId.equals( that.fileId ) )
			{
				return false;
			}
		}
		if( this.clientNumber == that.clientNumber )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.clientNumber == null || that.clientNumber == null)
			{
				return false;
			}
			else if( !this.clientNumber.equals( that.clientNumber ) )
			{
				return false;
			}
		}
		if( this.merchantNumber == that.merchantNumber )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.merchantNumber == null || that.merchantNumber == null)
			{
				return false;
			}
			else if( !this.merchantNumber.equals( that.merchantNumber ) )
			{
				return false;
			}
		}
		if( this.ACHCompanyName == that.ACHCompanyName )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.ACHCompanyName == null || that.ACHCompanyName == null)
			{
				return false;
			}
			else if( !this.ACHCompanyName.equals( that.ACHCompanyName ) )
			{
				return false;
			}
		}
		if( this.ACHCompanyId == that.ACHCompanyId )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.ACHCompanyId == null || that.ACHCompanyId == null)
			{
				return false;
			}
			else if( !this.ACHCompanyId.equals( that.ACHCompanyId ) )
			{
				return false;
			}
		}
		if( this.ACHCompanyEntryDescription == that.ACHCompanyEntryDescription )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.ACHCompanyEntryDescription == null || that.ACHCompanyEntryDescription == null)
			{
				return false;
			}
			else if( !this.ACHCompanyEntryDescription.equals( that.ACHCompanyEntryDescription ) )
			{
				return false;
			}
		}
		if( this.originationACHName == that.originationACHName )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.originationACHName == null || that.originationACHName == null)
			{
				return false;
			}
			else if( !this.originationACHName.equals( that.originationACHName ) )
			{
				return false;
			}
		}
		if( this.originationACHTRN == that.originationACHTRN )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.originationACHTRN == null || that.originationACHTRN == null)
			{
				return false;
			}
			else if( !this.originationACHTRN.equals( that.originationACHTRN ) )
			{
				return false;
			}
		}
		if( this.destinationACHName == that.destinationACHName )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.destinationACHName == null || that.destinationACHName == null)
			{
				return false;
			}
			else if( !this.destinationACHName.equals( that.destinationACHName ) )
			{
				return false;
			}
		}
		if( this.destinationACHTRN == that.destinationACHTRN )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.destinationACHTRN == null || that.destinationACHTRN == null)
			{
				return false;
			}
			else if( !this.destinationACHTRN.equals( that.destinationACHTRN ) )
			{
				return false;
			}
		}
		if( this.depositBankTRN == that.depositBankTRN )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.depositBankTRN == null || that.depositBankTRN == null)
			{
				return false;
			}
			else if( !this.depositBankTRN.equals( that.depositBankTRN ) )
			{
				return false;
			}
		}
		if( this.depositBankAccountNumber == that.depositBankAccountNumber )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.depositBankAccountNumber == null || that.depositBankAccountNumber == null)
			{
				return false;
			}
			else if( !this.depositBankAccountNumber.equals( that.depositBankAccountNumber ) )
			{
				return false;
			}
		}
		if( this.notificationPriorityEmail == that.notificationPriorityEmail )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.notificationPriorityEmail == null || that.notificationPriorityEmail == null)
			{
				return false;
			}
			else if( !this.notificationPriorityEmail.equals( that.notificationPriorityEmail ) )
			{
				return false;
			}
		}
		if( this.notificationPrioritySMS == that.notificationPrioritySMS )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.notificationPrioritySMS == null || that.notificationPrioritySMS == null)
			{
				return false;
			}
			else if( !this.notificationPrioritySMS.equals( that.notificationPrioritySMS ) )
			{
				return false;
			}
		}
		if( this.notificationPriorityLetter == that.notificationPriorityLetter )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.notificationPriorityLetter == null || that.notificationPriorityLetter == null)
			{
				return false;
			}
			else if( !this.notificationPriorityLetter.equals( that.notificationPriorityLetter ) )
			{
				return false;
			}
		}
		if( this.equipmentInterestAccount == that.equipmentInterestAccount )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.equipmentInterestAccount == null || that.equipmentInterestAccount == null)
			{
				return false;
			}
			else if( !this.equipmentInterestAccount.equals( that.equipmentInterestAccount ) )
			{
				return false;
			}
		}
		if( this.equipmentInterestSubAccount == that.equipmentInterestSubAccount )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.equipmentInterestSubAccount == null || that.equipmentInterestSubAccount == null)
			{
				return false;
			}
			else if( !this.equipmentInterestSubAccount.equals( that.equipmentInterestSubAccount ) )
			{
				return false;
			}
		}
		if( this.updatedBy == that.updatedBy )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.updatedBy == null || that.updatedBy == null)
			{
				return false;
			}
			else if( !this.updatedBy.equals( that.updatedBy ) )
			{
				return false;
			}
		}
		// Date.equals compares the millisecond values, so two separate Date objects for the same
		// instant pass.
		if( this.updatedDate == that.updatedDate )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.updatedDate == null || that.updatedDate == null)
			{
				return false;
			}
			else if( !this.updatedDate.equals( that.updatedDate ) )
			{
				return false;
			}
		}
		if( this.deleted == that.deleted )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.deleted == null || that.deleted == null)
			{
				return false;
			}
			else if( !this.deleted.equals( that.deleted ) )
			{
				return false;
			}
		}
		if( this.deletedBy == that.deletedBy )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.deletedBy == null || that.deletedBy == null)
			{
				return false;
			}
			else if( !this.deletedBy.equals( that.deletedBy ) )
			{
				return false;
			}
		}
		if( this.deletedDate == that.deletedDate )
		{
			// Do nothing, we are still identical ...
		}
		else
		{
			if (this.deletedDate == null || that.deletedDate == null)
			{
				return false;
			}
			else if( !this.deletedDate.equals( that.deletedDate ) )
			{
				return false;
			}
		}

		// Reached only when every pair matched. Flags and primaryKey are ignored, which matches
		// hashCode, since it also reads only the 37 attributes.
		return true;

	}

	/**
	 * Object.clone copies every field of the object, including the HasBeenSet flags as they stand
	 * and primaryKey. Unset attributes therefore stay unset on the copy, unlike with the copy
	 * constructor. The copy shares references with the original, including the mutable Date
	 * objects. The declared exception can only come from Object.clone for a class that is not
	 * Cloneable, and this class implements Cloneable.
	 */
	public Object clone()
	   throws CloneNotSupportedException
	{
		// The cast cannot fail, because Object.clone returns an object of the same runtime class,
		// which is CompanyValue or a subclass of it.
		CompanyValue other = (CompanyValue)super.clone();

		return other;
	}


	/**
	 * Returns a read-only view of this object.
	 */
	public ReadOnlyCompanyValue getReadOnlyCompanyValue()
    {
        // Creates a new view on each call. Every view reads this object's fields at the time of
        // each getter call, so values set later show through. Two views of the same object are
        // equal under the inner equals.
        return new ReadOnlyCompanyValue();
    }

	/**
	 * Returns a hash code computed from all attribute values.
	 */
	public int hashCode()
	{
		// Folds the 37 attributes in declaration order with seed 17 and multiplier 37, using 0 for
		// null, so objects equal under equals(CompanyValue) get the same hash. Example: with
		// recordId 5 and everything else null, the first step gives 37*17+5 = 634, and each later
		// field multiplies by 37 and adds 0. The value changes whenever a setter changes an
		// attribute, so an instance mutated while used as a HashMap key or HashSet element can no
		// longer be found there.
		int result = 17;
		result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
		result = 37 * result + (this.name != null ? this.name.hashCode() : 0);
		result = 37 * result + (this.addressLine1 != null ? this.addressLine1.hashCode() : 0);
		result = 37 * result + (this.addressLine2 != null ? this.addressLine2.hashCode() : 0);
		result = 37 * result + (this.addressLine3 != null ? this.addressLine3.hashCode() : 0);
		result = 37 * result + (this.city != null ? this.city.hashCode() : 0);
		result = 37 * result + (this.state != null ? this.state.hashCode() : 0);
		result = 37 * result + (this.acronym != null ? this.acronym.hashCode() : 0);
		result = 37 * result + (this.AMARawRecordCaculationFactor != null ? this.AMARawRecordCaculationFactor.hashCode() : 0);
		result = 37 * result + (this.AMABillableRecordCaculationFactor != null ? this.AMABillableRecordCaculationFactor.hashCode() : 0);
		result = 37 * result + (this.SMSBillableRecordCaculationFactor != null ? this.SMSBillableRecordCaculationFactor.hashCode() : 0);
		result = 37 * result + (this.processedPercentForCautionAlert != null ? this.processedPercentForCautionAlert.hashCode() : 0);
		result = 37 * result + (this.processedPercentForSevereAlert != null ? this.processedPercentForSevereAlert.hashCode() : 0);
		result = 37 * result + (this.prefix != null ? this.prefix.hashCode() : 0);
		result = 37 * result + (this.startingSequence != null ? this.startingSequence.hashCode() : 0);
		result = 37 * result + (this.fileId != null ? this.fileId.hashCode() : 0);
		result = 37 * result + (this.clientNumber != null ? this.clientNumber.hashCode() : 0);
		result = 37 * result + (this.merchantNumber != null ? this.merchantNumber.hashCode() : 0);
		result = 37 * result + (this.ACHCompanyName != null ? this.ACHCompanyName.hashCode() : 0);
		result = 37 * result + (this.ACHCompanyId != null ? this.ACHCompanyId.hashCode() : 0);
		result = 37 * result + (this.ACHCompanyEntryDescription != null ? this.ACHCompanyEntryDescription.hashCode() : 0);
		result = 37 * result + (this.originationACHName != null ? this.originationACHName.hashCode() : 0);
		result = 37 * result + (this.originationACHTRN != null ? this.originationACHTRN.hashCode() : 0);
		result = 37 * result + (this.destinationACHName != null ? this.destinationACHName.hashCode() : 0);
		result = 37 * result + (this.destinationACHTRN != null ? this.destinationACHTRN.hashCode() : 0);
		result = 37 * result + (this.depositBankTRN != null ? this.depositBankTRN.hashCode() : 0);
		result = 37 * result + (this.depositBankAccountNumber != null ? this.depositBankAccountNumber.hashCode() : 0);
		result = 37 * result + (this.notificationPriorityEmail != null ? this.notificationPriorityEmail.hashCode() : 0);
		result = 37 * result + (this.notificationPrioritySMS != null ? this.notificationPrioritySMS.hashCode() : 0);
		result = 37 * result + (this.notificationPriorityLetter != null ? this.notificationPriorityLetter.hashCode() : 0);
		result = 37 * result + (this.equipmentInterestAccount != null ? this.equipmentInterestAccount.hashCode() : 0);
		result = 37 * result + (this.equipmentInterestSubAccount != null ? this.equipmentInterestSubAccount.hashCode() : 0);
		result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
		result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
		result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
		result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
		result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

		// int arithmetic wraps on overflow, so negative or very large results are expected and
		// carry no meaning of their own.
		return result;
	}

	/**
	 * Wraps an existing collection with a synchronized collection.
	 *
	 * @param pCollection the original collection.
	 * @return the synchronized wrapped collection.
	 */
	private static Collection wrapCollection( Collection pCollection )
	{
		// Returns a Collections.synchronizedCollection wrapper backed by pCollection. Its locking
		// applies only to access that goes through the wrapper, and iterating over it still needs
		// a manual synchronized block on the wrapper.
		return Collections.synchronizedCollection( pCollection );
	}

	/**
	 * Wraps an existing set with a synchronized set.
	 *
	 * @param pCollection the original set.
	 * @return the synchronized wrapped set.
	 */
	private static Set wrapCollection( Set pCollection )
	{
		// Overloads are chosen by the argument's static type. A value declared as Set picks this
		// version and keeps Set semantics, while one declared as Collection gets the version above
		// even if it is a Set at runtime.
		return Collections.synchronizedSet( pCollection );
	}

	/**
	 * Wraps an existing collection with a read-only collection.
	 *
	 * @param pCollection the original collection.
	 * @return the read-only decorated collection.
	 */
	private static Collection wrapReadOnly( Collection pCollection )
	{
		// The unmodifiable wrapper rejects mutating calls with UnsupportedOperationException. It
		// still reflects later changes made directly through pCollection.
		return Collections.unmodifiableCollection( pCollection );
	}

	/**
	 * Wraps an existing set with a read-only set.
	 *
	 * @param pCollection the original set.
	 * @return the read-only decorated set.
	 */
	private static Set wrapReadOnly( Set pCollection )
	{
		// The same static-type overload rule as wrapCollection applies: an argument declared as
		// Set selects this version.
		return Collections.unmodifiableSet( pCollection );
	}

	/**
	 * Read-only view of the enclosing CompanyValue; it only
	 * exposes getters for the attribute values.
	 */
	private final class ReadOnlyCompanyValue
		implements Cloneable,
		Serializable
	{

		/**
		 * Retrieves the underlying CompanyValue that this
		 * ReadOnlyCompanyValue is decorating.
		 *
		 * @return the enclosing CompanyValue of this object.
		 */
		private CompanyValue underlying()
		{
			// CompanyValue.this is the instance that created the view. As a non-static inner
			// class, each view carries that reference, and serializing a view also serializes the
			// enclosing CompanyValue.
			return ( CompanyValue.this );
		}

		public Integer getRecordId()
		{
			// Reads the enclosing object's private field directly instead of calling getRecordId.
			// A subclass that overrides that getter therefore does not change what the view
			// returns. Every getter in this view works the same way.
			return underlying().recordId;
		}
		
		public String getName()
		{
			return underlying().name;
		}
		
		public String getAddressLine1()
		{
			return underlying().addressLine1;
		}
		
		public String getAddressLine2()
		{
			return underlying().addressLine2;
		}
		
		public String getAddressLine3()
		{
			return underlying().addressLine3;
		}
		
		public String getCity()
		{
			return underlying().city;
		}
		
		public String getState()
		{
			return underlying().state;
		}
		
		public String getAcronym()
		{
			return underlying().acronym;
		}
		
		public BigDecimal getAMARawRecordCaculationFactor()
		{
			return underlying().AMARawRecordCaculationFactor;
		}
		
		public BigDecimal getAMABillableRecordCaculationFactor()
		{
			return underlying().AMABillableRecordCaculationFactor;
		}
		
		public BigDecimal getSMSBillableRecordCaculationFactor()
		{
			return underlying().SMSBillableRecordCaculationFactor;
		}
		
		public BigDecimal getProcessedPercentForCautionAlert()
		{
			return underlying().processedPercentForCautionAlert;
		}
		
		public BigDecimal getProcessedPercentForSevereAlert()
		{
			return underlying().processedPercentForSevereAlert;
		}
		
		public String getPrefix()
		{
			return underlying().prefix;
		}
		
		public String getStartingSequence()
		{
			return underlying().startingSequence;
		}
		
		public String getFileId()
		{
			return underlying().fileId;
		}
		
		public String getClientNumber()
		{
			return underlying().clientNumber;
		}
		
		public String getMerchantNumber()
		{
			return underlying().merchantNumber;
		}
		
		public String getACHCompanyName()
		{
			return underlying().ACHCompanyName;
		}
		
		public String getACHCompanyId()
		{
			return underlying().ACHCompanyId;
		}
		
		public String getACHCompanyEntryDescription()
		{
			return underlying().ACHCompanyEntryDescription;
		}
		
		public String getOriginationACHName()
		{
			return underlying().originationACHName;
		}
		
		public String getOriginationACHTRN()
		{
			return underlying().originationACHTRN;
		}
		
		public String getDestinationACHName()
		{
			return underlying().destinationACHName;
		}
		
		public String getDestinationACHTRN()
		{
			return underlying().destinationACHTRN;
		}
		
		public String getDepositBankTRN()
		{
			return underlying().depositBankTRN;
		}
		
		public String getDepositBankAccountNumber()
		{
			return underlying().depositBankAccountNumber;
		}
		
		public Integer getNotificationPriorityEmail()
		{
			return underlying().notificationPriorityEmail;
		}
		
		public Integer getNotificationPrioritySMS()
		{
			return underlying().notificationPrioritySMS;
		}
		
		public Integer getNotificationPriorityLetter()
		{
			return underlying().notificationPriorityLetter;
		}
		
		public Integer getEquipmentInterestAccount()
		{
			return underlying().equipmentInterestAccount;
		}
		
		public Integer getEquipmentInterestSubAccount()
		{
			return underlying().equipmentInterestSubAccount;
		}
		
		public Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}
		
		public java.util.Date getUpdatedDate()
		{
			return underlying().updatedDate;
		}
		
		/**
		 * The value may be null here, so a caller that unboxes it in a condition such as if
		 * (view.getDeleted()) gets a NullPointerException when deleted was never given a value.
		 */
		public Boolean getDeleted()
		{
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



		public int hashCode()
		{
			// Equal views wrap equal CompanyValues, so scaling the enclosing hash by 101 keeps
			// equal views hashing alike. Example: an enclosing hash of 634 gives 64034.
			return 101 * underlying().hashCode();
		}


		public boolean equals( Object o )
		{
			// A plain CompanyValue is not a ReadOnlyCompanyValue, so a view never equals the
			// object it wraps, although both compare the same fields.
			if( o instanceof ReadOnlyCompanyValue )
			{
				return this.equals( (ReadOnlyCompanyValue) o );
			}
			return false;
		}

		public boolean equals( ReadOnlyCompanyValue that )
		{
			// Explicit check because this overload can be called directly with a null of the
			// static type ReadOnlyCompanyValue, which would otherwise fail on that.underlying().
			if (null == that) return false;

			// Delegates to the enclosing objects' typed equals. Two views are therefore equal when
			// their CompanyValues match on all 37 attributes, which includes two views of the same
			// object.
			return this.underlying().equals( that.underlying() );
		}
	}



}
