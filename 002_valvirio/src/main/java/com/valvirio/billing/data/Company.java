/*
 * Wraps a CompanyValue record as a PDataElement so that generic field-keyed code can size, read
 * and edit a billing company's settings. Each field is addressed by one of the string keys
 * declared below. getFeildSize gives the field's width, getV renders it as text, getVObject
 * returns it as a typed object, and setV writes an edited value back. All reads and writes go
 * through the one CompanyValue held in compData, which the constructors set and getCompanyValue
 * hands out. setV compares each incoming value with getVObject first, so only values that differ
 * reach the record and call setDataChanged.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CompanyValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

/**
 * <p>
 * This class overrides PDataElement for the Billing Company.
 * </p>
 */
public class Company extends PDataElement implements NodeTypeNameable {

    /**
     * Field keys shared by getFeildSize, getV, getVObject and setV. Each method matches a key with
     * equals, so a key added here is known only to the methods that gain a branch for it. The
     * record id is also a key, written as the literal "id" with no constant.
     */
    public static final String NAME = "name";  
    public static final String ACROYNM = "acroynm";  
    public static final String ADDRESS1 = "address1";  
    public static final String ADDRESS2 = "address2";  
    public static final String ADDRESS3 = "address3";  
    public static final String CITY = "city"; 
    public static final String STATE = "state";  
    public static final String ZIP = "zip";  
    public static final String BEGIN_DAYLIGHT_SAVINGS = "beg_daylight_savings";  
    public static final String END_DAYLIGHT_SAVINGS = "end_daylight_savings";  
    public static final String COMPANY_NUMBER = "company_number";  
    public static final String MASTER_AREACODE = "master_areacode";  
    public static final String MASTER_EXCHANGE = "master_exchange";  
    public static final String SECONDS_TO_ROUND = "seconds_to_round";  
    public static final String RATE_AIRTIME = "rate_airtime";  
    public static final String RATE_TOLL = "rate_toll";  
    public static final String TIMZONE_INDICATOR = "timezone_indicator";  
    public static final String LAST_TAPE_VOLUMN = "last_tape_volumn";  
    public static final String AMA_BILLABLE_CALC_FACTOR = "ama_billable_calc_factor";  
    public static final String AMA_RAW_CALC_FACTOR = "ama_raw_calc_factor";  
    public static final String SMS_BILLABLE_CALC_FACTOR = "sms_billable_calc_factor";  
    public static final String MIN_DAYS_FOR_CAUTION_ALERT = "min_days_caution_alert";  
    public static final String MIN_DAYS_FOR_SEVERE_ALERT = "min_days_severe_alert";  
    public static final String PROCESSED_PERCENT_FOR_CAUTION_ALERT = "processed_percent_caution"; 
    public static final String PROCESSED_PERCENT_FOR_SEVERE_ALERT = "processed_percent_severe";  
    public static final String LAST_TRACKING_SEQ = "last_tracking_seq";  
    public static final String CC_PAY_PREFIX = "cc_pay_prefix";  
    public static final String CC_PAY_STARTING_SEQ = "cc_pay_starting_seq";  
    public static final String CC_PAY_FILE_ID = "cc_pay_file_id";  
    public static final String CC_PAY_CLIENT_NO = "cc_pay_client_no";  
    public static final String CC_PAY_MERCHANT_NO = "cc_pay_merchant_no";  
    public static final String ACH_COMPANY_ENTRY_DESC = "ach_company_entry_desc";  
    public static final String ACH_COMPANY_ID = "ach_company_id";  
    public static final String ACH_COMPANY_NAME = "ach_company_name";  
    public static final String ORIGINATION_ACH_NAME = "origination_ach_name";  
    public static final String ORIGINATION_ACH_TRAN_ROUTE_NO = "origination_ach_tran_route_no";  
    public static final String DESTINATION_ACH_NAME = "destination_ach_name";  
    public static final String DESTINATION_ACH_TRAN_ROUTE_NO = "destination_ach_tran_route_no";  
    public static final String ACH_LAST_BATCH_SENT = "ach_last_batch_sent";  
    public static final String DEPOSIT_BANK_ACCOUNT = "deposit_bank_account";  
    public static final String DEPOSIT_BANK_TRAN_ROUTE_NO = "deposit_bank_tran_route_no";  
    public static final String NOTIFICATION_PRIORITY_EMAIL = "notification_priority_email";  
    public static final String NOTIFICATION_PRIORITY_LETTER = "notification_priority_letter";  
    public static final String NOTIFICATION_PRIORITY_SMS = "notification_priority_sms"; 
    public static final String EQUIPMENT_INTEREST_ACCOUNT = "equipment_interest_account"; 
    public static final String EQUIPMENT_INTEREST_SUB_ACCOUNT = "equipment_interest_sub_account";

	/**
	 * The wrapped record through which every field read and write in this class goes.
	 */
	private CompanyValue compData;
	
	/**
	 * Builds an element for a record not yet stored: a fresh CompanyValue gets a translated
	 * placeholder name, and dbKey is left as the superclass sets it.
	 */
	public Company()
	{
		super();
		compData = new CompanyValue();
		compData.setName(PTranslationState.translateText("new_company"));
        // The element's audit information is taken from the new value so that both report the same
        // audit data.
        setAuditInformation(compData.getAuditInformation());
	}
	
	/**
	 * Wraps an existing record and takes dbKey from its primary key, so the element and its stored
	 * row carry the same key. compData is assigned before setState runs, so any method of this
	 * class that setState reaches reads the wrapped record.
	 */
	public Company( CompanyValue data )
	{
		super();
		compData = data;
		setState();
		dbKey = compData.getPrimaryKey();		
        setAuditInformation(compData.getAuditInformation());
	}
	
	/**
	 * "company" serves both as the element name and, through getNodeName, as the node type name.
	 */
	public String getElementName()
	{
		return "company";
	}

	public Element getElement()
	{
		// The superclass element is returned unchanged; no company-specific content is added here.
		Element elem = super.getElement();
		return elem;
	}

	/*
	 * (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getGroup()
	 */
	public String getGroup()
	{
		return "billing_admin";
	}

	/**
	 * Returns the wrapped record itself, not a copy, so changes made through it skip setV's
	 * read-only check and its setDataChanged call.
	 */
	public CompanyValue getCompanyValue() 
	{
		return compData;
	}
	
	/**
	 * Keeps the element's key and the wrapped record's primary key in step; setting only one of
	 * them would leave the two out of agreement.
	 */
	public void setKey(Integer key)
	{
		super.setKey(key);
		compData.setPrimaryKey(key);
	}

	public String getNodeName() 
	{
		return this.getElementName();
	}
	
	/**
	 * Maximum input width per field key, for example 9 for ZIP and 2 for STATE. Any key not
	 * listed, including a misspelled one, falls through to 50. fieldKey must not be null, because
	 * equals is called on it.
	 */
	public int getFeildSize(String fieldKey)
	{		
		if (fieldKey.equals(ACH_COMPANY_ENTRY_DESC)) return 10; 		
		if (fieldKey.equals(ACH_COMPANY_ID)) return 10; 		
		if (fieldKey.equals(ACH_COMPANY_NAME)) return 10; 		
		if (fieldKey.equals(ACH_LAST_BATCH_SENT)) return 7; 		
		if (fieldKey.equals(ACROYNM)) return 6; 		
		if (fieldKey.equals(ADDRESS1)) return 20; 			
		if (fieldKey.equals(ADDRESS2)) return 20; 			
		if (fieldKey.equals(ADDRESS3)) return 20; 			
		if (fieldKey.equals(AMA_BILLABLE_CALC_FACTOR)) return 6; 		
		if (fieldKey.equals(AMA_RAW_CALC_FACTOR)) return 6; 		
		if (fieldKey.equals(BEGIN_DAYLIGHT_SAVINGS)) return 10; 		
		if (fieldKey.equals(CC_PAY_CLIENT_NO)) return 4; 		
		if (fieldKey.equals(CC_PAY_FILE_ID)) return 8; 		
		if (fieldKey.equals(CC_PAY_MERCHANT_NO)) return 12; 		
		if (fieldKey.equals(CC_PAY_PREFIX)) return 4; 		
		if (fieldKey.equals(CC_PAY_STARTING_SEQ)) return 1; 		
		if (fieldKey.equals(CITY)) return 15; 			
		if (fieldKey.equals(COMPANY_NUMBER)) return 2; 		
		if (fieldKey.equals(DEPOSIT_BANK_ACCOUNT)) return 17; 		
		if (fieldKey.equals(DEPOSIT_BANK_TRAN_ROUTE_NO)) return 10; 		
		if (fieldKey.equals(DESTINATION_ACH_NAME)) return 23; 		
		if (fieldKey.equals(DESTINATION_ACH_TRAN_ROUTE_NO)) return 10; 		
		if (fieldKey.equals(END_DAYLIGHT_SAVINGS)) return 10; 		
		if (fieldKey.equals(LAST_TAPE_VOLUMN)) return 6; 		
		if (fieldKey.equals(LAST_TRACKING_SEQ)) return 5; 		
		if (fieldKey.equals(MASTER_AREACODE)) return 3; 		
		if (fieldKey.equals(MASTER_EXCHANGE)) return 3; 		
		if (fieldKey.equals(MIN_DAYS_FOR_CAUTION_ALERT)) return 3; 		
		if (fieldKey.equals(MIN_DAYS_FOR_SEVERE_ALERT)) return 3; 		
		if (fieldKey.equals(NAME)) return 30; 			
		if (fieldKey.equals(NOTIFICATION_PRIORITY_EMAIL)) return 10; 		
		if (fieldKey.equals(NOTIFICATION_PRIORITY_LETTER)) return 10; 		
		if (fieldKey.equals(NOTIFICATION_PRIORITY_SMS)) return 10; 		
		if (fieldKey.equals(ORIGINATION_ACH_NAME)) return 23; 		
		if (fieldKey.equals(ORIGINATION_ACH_TRAN_ROUTE_NO)) return 10; 		
		if (fieldKey.equals(PROCESSED_PERCENT_FOR_CAUTION_ALERT)) return 5; 		
		if (fieldKey.equals(PROCESSED_PERCENT_FOR_SEVERE_ALERT)) return 5; 		
		if (fieldKey.equals(RATE_AIRTIME)) return 1; 		
		if (fieldKey.equals(RATE_TOLL)) return 1; 		
		// The record id is matched by the literal "id" rather than by a constant.
		if (fieldKey.equals("id")) return 10; 		
		if (fieldKey.equals(SECONDS_TO_ROUND)) return 2; 		
		if (fieldKey.equals(SMS_BILLABLE_CALC_FACTOR)) return 6; 		
		if (fieldKey.equals(STATE)) return 2; 			
		if (fieldKey.equals(TIMZONE_INDICATOR)) return 2; 		
		if (fieldKey.equals(ZIP)) return 9; 		
		if (fieldKey.equals(EQUIPMENT_INTEREST_ACCOUNT)) return 7; 		
		if (fieldKey.equals(EQUIPMENT_INTEREST_SUB_ACCOUNT)) return 5; 
		return 50;
	}	
	
	/**
	 * Renders a field as display text. Text fields are trimmed, so trailing padding in the stored
	 * value never shows. Number fields give null when unset, but the three notification priorities
	 * and the two equipment interest accounts give "0". An unknown key returns null.
	 */
	public String getV(String fieldKey)
	{
		if (fieldKey.equals(ACH_COMPANY_ENTRY_DESC)) return compData.getACHCompanyEntryDescription().trim(); 	
		if (fieldKey.equals(ACH_COMPANY_ID)) return compData.getACHCompanyId().trim(); 	
		if (fieldKey.equals(ACH_COMPANY_NAME)) return compData.getACHCompanyName().trim(); 	
		if (fieldKey.equals(ACH_LAST_BATCH_SENT)) return (compData.getLastBatchNumber() == null ? null : compData.getLastBatchNumber().toString()); 	
		if (fieldKey.equals(ACROYNM)) return compData.getAcronym().trim(); 	
		if (fieldKey.equals(ADDRESS1)) return compData.getAddressLine1().trim(); 				
		if (fieldKey.equals(ADDRESS2)) return compData.getAddressLine2().trim(); 				
		if (fieldKey.equals(ADDRESS3)) return compData.getAddressLine3().trim(); 				
		if (fieldKey.equals(AMA_BILLABLE_CALC_FACTOR)) return (compData.getAMABillableRecordCaculationFactor() == null ? null : compData.getAMABillableRecordCaculationFactor().toString()); 	
		if (fieldKey.equals(AMA_RAW_CALC_FACTOR)) return (compData.getAMARawRecordCaculationFactor() == null ? null : compData.getAMARawRecordCaculationFactor().toString()); 	
		// The daylight savings dates are stored as integers and are rendered here with plain
		// toString, not as dates; getVObject converts the same values with the DATE_MMDD pattern
		// instead.
		if (fieldKey.equals(BEGIN_DAYLIGHT_SAVINGS)) return (compData.getBeginDateForDaylightSavings() == null ? null : compData.getBeginDateForDaylightSavings().toString()); 	
		if (fieldKey.equals(CC_PAY_CLIENT_NO)) return compData.getClientNumber().trim(); 	
		if (fieldKey.equals(CC_PAY_FILE_ID)) return compData.getFileId().trim(); 	
		if (fieldKey.equals(CC_PAY_MERCHANT_NO)) return compData.getMerchantNumber().trim(); 	
		if (fieldKey.equals(CC_PAY_PREFIX)) return compData.getPrefix().trim(); 	
		if (fieldKey.equals(CC_PAY_STARTING_SEQ)) return compData.getStartingSequence().trim(); 	
		if (fieldKey.equals(CITY)) return compData.getCity().trim(); 				
		if (fieldKey.equals(COMPANY_NUMBER)) return (compData.getCompanyNumber() == null ? null : compData.getCompanyNumber().toString()); 	
		if (fieldKey.equals(DEPOSIT_BANK_ACCOUNT)) return compData.getDepositBankAccountNumber().trim(); 	
		if (fieldKey.equals(DEPOSIT_BANK_TRAN_ROUTE_NO)) return compData.getDepositBankTRN().trim(); 	
		if (fieldKey.equals(DESTINATION_ACH_NAME)) return compData.getDestinationACHName().trim(); 	
		if (fieldKey.equals(DESTINATION_ACH_TRAN_ROUTE_NO)) return compData.getDestinationACHTRN().trim(); 	
		if (fieldKey.equals(END_DAYLIGHT_SAVINGS)) return (compData.getEndDateForDaylightSavings() == null ? null : compData.getEndDateForDaylightSavings().toString()); 	
		if (fieldKey.equals(LAST_TAPE_VOLUMN)) return (compData.getVolumeId() == null ? null : compData.getVolumeId().toString()); 	
		if (fieldKey.equals(LAST_TRACKING_SEQ)) return (compData.getLastTrackingIdSequence() == null ? null : compData.getLastTrackingIdSequence().toString()); 	
		if (fieldKey.equals(MASTER_AREACODE)) return (compData.getMasterAreaCode() == null ? null : compData.getMasterAreaCode().toString()); 	
		if (fieldKey.equals(MASTER_EXCHANGE)) return (compData.getMasterExchange() == null ? null : compData.getMasterExchange().toString()); 	
		if (fieldKey.equals(MIN_DAYS_FOR_CAUTION_ALERT)) return (compData.getMinimumDaysForCautionAlert() == null ? null : compData.getMinimumDaysForCautionAlert().toString()); 	
		if (fieldKey.equals(MIN_DAYS_FOR_SEVERE_ALERT)) return (compData.getMinimumDaysForSevereAlert() == null ? null : compData.getMinimumDaysForSevereAlert().toString()); 	
		if (fieldKey.equals(NAME)) return compData.getName().trim(); 				
		if (fieldKey.equals(NOTIFICATION_PRIORITY_EMAIL)) return (compData.getNotificationPriorityEmail() == null  ? "0" : compData.getNotificationPriorityEmail().toString()); 	
		if (fieldKey.equals(NOTIFICATION_PRIORITY_LETTER)) return (compData.getNotificationPriorityLetter() == null  ? "0" :compData.getNotificationPriorityLetter().toString()); 	
		if (fieldKey.equals(NOTIFICATION_PRIORITY_SMS)) return (compData.getNotificationPrioritySMS() == null  ? "0" : compData.getNotificationPrioritySMS().toString()); 	
		if (fieldKey.equals(ORIGINATION_ACH_NAME)) return compData.getOriginationACHName().trim(); 	
		if (fieldKey.equals(ORIGINATION_ACH_TRAN_ROUTE_NO)) return compData.getOriginationACHTRN().trim(); 	
		if (fieldKey.equals(PROCESSED_PERCENT_FOR_CAUTION_ALERT)) return (compData.getProcessedPercentForCautionAlert() == null ? null : compData.getProcessedPercentForCautionAlert().toString()); 	
		if (fieldKey.equals(PROCESSED_PERCENT_FOR_SEVERE_ALERT)) return (compData.getProcessedPercentForSevereAlert() == null ? null : compData.getProcessedPercentForSevereAlert().toString()); 	
		// The two rate flags render as upper-case "TRUE" or "FALSE".
		if (fieldKey.equals(RATE_AIRTIME)) return compData.getRateAirtime().booleanValue() ? "TRUE" : "FALSE"; 	
		if (fieldKey.equals(RATE_TOLL)) return compData.getRateToll().booleanValue() ? "TRUE" : "FALSE"; 	
		// A record for which isNew holds shows the translated "new" text in place of its record
		// id.
		if (fieldKey.equals("id")) return (isNew() ? PTranslationState.translateText("new") : compData.getRecordId().toString()); 		
		if (fieldKey.equals(SECONDS_TO_ROUND)) return (compData.getNumberOfSecondsToRound() == null ? null : compData.getNumberOfSecondsToRound().toString()); 	
		if (fieldKey.equals(SMS_BILLABLE_CALC_FACTOR)) return (compData.getSMSBillableRecordCaculationFactor() == null ? null : compData.getSMSBillableRecordCaculationFactor().toString()); 	
		// STATE is the only text field returned without trim.
		if (fieldKey.equals(STATE)) return compData.getState(); 				
		if (fieldKey.equals(TIMZONE_INDICATOR)) return (compData.getTimezoneIndicator() == null ? null : compData.getTimezoneIndicator().toString()); 	
		if (fieldKey.equals(ZIP)) return (compData.getZIP() == null ? null : compData.getZIP().toString()); 		
		if (fieldKey.equals(EQUIPMENT_INTEREST_ACCOUNT)) return (compData.getEquipmentInterestAccount() == null ? "0" : compData.getEquipmentInterestAccount().toString()); 	
		if (fieldKey.equals(EQUIPMENT_INTEREST_SUB_ACCOUNT)) return (compData.getEquipmentInterestSubAccount() == null ? "0" : compData.getEquipmentInterestSubAccount().toString()); 
		return null;
	}
	
	/**
	 * Typed view of a field, also used by setV's change test. Numeric, boolean and date fields
	 * return their stored objects. Any key not listed here, including every text field, falls back
	 * to getV and so comes back as a trimmed String, a "0" default or null.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals(ACH_LAST_BATCH_SENT)) return compData.getLastBatchNumber(); 		
		if (fieldKey.equals(AMA_BILLABLE_CALC_FACTOR)) return compData.getAMABillableRecordCaculationFactor(); 		
		if (fieldKey.equals(AMA_RAW_CALC_FACTOR)) return compData.getAMARawRecordCaculationFactor(); 		
		// The stored integer is turned into a Date with the DATE_MMDD pattern, the reverse of the
		// conversion setV applies when a Date is written.
		if (fieldKey.equals(BEGIN_DAYLIGHT_SAVINGS)) return ConversionUtilities.toDate(compData.getBeginDateForDaylightSavings(), ConversionUtilities.DATE_MMDD); 		
		if (fieldKey.equals(COMPANY_NUMBER)) return compData.getCompanyNumber(); 		
		if (fieldKey.equals(END_DAYLIGHT_SAVINGS)) return ConversionUtilities.toDate(compData.getEndDateForDaylightSavings(), ConversionUtilities.DATE_MMDD); 		
		if (fieldKey.equals(LAST_TAPE_VOLUMN)) return compData.getVolumeId(); 		
		if (fieldKey.equals(LAST_TRACKING_SEQ)) return compData.getLastTrackingIdSequence(); 		
		if (fieldKey.equals(MASTER_AREACODE)) return compData.getMasterAreaCode(); 		
		if (fieldKey.equals(MASTER_EXCHANGE)) return compData.getMasterExchange(); 		
		if (fieldKey.equals(MIN_DAYS_FOR_CAUTION_ALERT)) return compData.getMinimumDaysForCautionAlert(); 		
		if (fieldKey.equals(MIN_DAYS_FOR_SEVERE_ALERT)) return compData.getMinimumDaysForSevereAlert(); 		
		if (fieldKey.equals(NOTIFICATION_PRIORITY_EMAIL)) return compData.getNotificationPriorityEmail(); 		
		if (fieldKey.equals(NOTIFICATION_PRIORITY_LETTER)) return compData.getNotificationPriorityLetter(); 		
		if (fieldKey.equals(NOTIFICATION_PRIORITY_SMS)) return compData.getNotificationPrioritySMS(); 		
		if (fieldKey.equals(PROCESSED_PERCENT_FOR_CAUTION_ALERT)) return compData.getProcessedPercentForCautionAlert(); 		
		if (fieldKey.equals(PROCESSED_PERCENT_FOR_SEVERE_ALERT)) return compData.getProcessedPercentForSevereAlert(); 		
		if (fieldKey.equals(RATE_AIRTIME)) return compData.getRateAirtime(); 	
		if (fieldKey.equals(RATE_TOLL)) return compData.getRateToll(); 	
		// "id" returns getRecordId here, while setV writes "id" through setPrimaryKey.
		if (fieldKey.equals("id")) return compData.getRecordId(); 		
		if (fieldKey.equals(SECONDS_TO_ROUND)) return compData.getNumberOfSecondsToRound(); 		
		if (fieldKey.equals(SMS_BILLABLE_CALC_FACTOR)) return compData.getSMSBillableRecordCaculationFactor(); 		
		if (fieldKey.equals(TIMZONE_INDICATOR)) return compData.getTimezoneIndicator(); 		
		if (fieldKey.equals(ZIP)) return compData.getZIP(); 		
		// Account and sub-account come back together as one GLAccount built by
		// BillingUtilities.getGLAccount. EQUIPMENT_INTEREST_SUB_ACCOUNT is not listed, so it falls
		// through to getV and comes back as a String.
		if (fieldKey.equals(EQUIPMENT_INTEREST_ACCOUNT)) return BillingUtilities.getGLAccount(compData.getEquipmentInterestAccount(), compData.getEquipmentInterestSubAccount()); 
		return getV(fieldKey);
	}
	
	/**
	 * Writes an edited value into the record, and does nothing when the element is read-only. The
	 * branch is picked first by the value's runtime type and then by fieldKey. A key with no
	 * branch under that type, or a null value, is ignored. Each branch writes only when the value
	 * differs from getVObject, then calls setDataChanged.
	 */
	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;
		if (o instanceof String)
		{
			// Text is compared against the trimmed getV text. For example, a stored name "North "
			// reads as "North", so entering "North" counts as no change and the padded value stays
			// stored.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ACH_COMPANY_ENTRY_DESC))
				{
					compData.setACHCompanyEntryDescription( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ACH_COMPANY_ID))
				{
					compData.setACHCompanyId( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ACH_COMPANY_NAME))
				{
					compData.setACHCompanyName( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ACROYNM))
				{
					compData.setAcronym( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ADDRESS1))
				{
					compData.setAddressLine1( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ADDRESS2))
				{
					compData.setAddressLine2( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ADDRESS3))
				{
					compData.setAddressLine3( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(CC_PAY_CLIENT_NO))
				{
					compData.setClientNumber( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(CC_PAY_FILE_ID))
				{
					compData.setFileId( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(CC_PAY_MERCHANT_NO))
				{
					compData.setMerchantNumber( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(CC_PAY_PREFIX))
				{
					compData.setPrefix( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(CC_PAY_STARTING_SEQ))
				{
					compData.setStartingSequence( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(CITY))
				{
					compData.setCity( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DEPOSIT_BANK_ACCOUNT))
				{
					compData.setDepositBankAccountNumber( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DEPOSIT_BANK_TRAN_ROUTE_NO))
				{
					compData.setDepositBankTRN( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DESTINATION_ACH_NAME))
				{
					compData.setDestinationACHName( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DESTINATION_ACH_TRAN_ROUTE_NO))
				{
					compData.setDestinationACHTRN( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(NAME))
				{
					compData.setName( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ORIGINATION_ACH_NAME))
				{
					compData.setOriginationACHName( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ORIGINATION_ACH_TRAN_ROUTE_NO))
				{
					compData.setOriginationACHTRN( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(STATE))
				{
					compData.setState( (String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ZIP))
				{
					// ZIP input goes through fiveDigitZipToNineDigitZip here and in the numeric
					// branch, so a ZIP given as text and one given as a number reach the same
					// conversion.
					compData.setZIP( ConversionUtilities.fiveDigitZipToNineDigitZip(o) );
					setDataChanged();
				}
			}
		}
		else if (o instanceof Integer || o instanceof BigDecimal)
		{
			// equals is type-sensitive here. An Integer 5 matches a stored Integer 5, but a
			// BigDecimal 5 never equals an Integer, and BigDecimal 1.50 differs from 1.5 by scale,
			// so such values are written even when they are numerically equal. Each value is
			// converted with toInteger or toBigDecimal before it is stored.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// Setting "id" writes the primary key without calling setDataChanged, unlike
					// every other branch.
					compData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(ACH_LAST_BATCH_SENT))
				{
					compData.setLastBatchNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LAST_TAPE_VOLUMN))
				{
					compData.setVolumeId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LAST_TRACKING_SEQ))
				{
					compData.setLastTrackingIdSequence(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MASTER_AREACODE))
				{
					compData.setMasterAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MASTER_EXCHANGE))
				{
					compData.setMasterExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MIN_DAYS_FOR_CAUTION_ALERT))
				{
					compData.setMinimumDaysForCautionAlert(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MIN_DAYS_FOR_SEVERE_ALERT))
				{
					compData.setMinimumDaysForSevereAlert(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(NOTIFICATION_PRIORITY_EMAIL))
				{
					compData.setNotificationPriorityEmail(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(NOTIFICATION_PRIORITY_LETTER))
				{
					compData.setNotificationPriorityLetter(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(NOTIFICATION_PRIORITY_SMS))
				{
					compData.setNotificationPrioritySMS(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(PROCESSED_PERCENT_FOR_CAUTION_ALERT))
				{
					compData.setProcessedPercentForCautionAlert(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(PROCESSED_PERCENT_FOR_SEVERE_ALERT))
				{
					compData.setProcessedPercentForSevereAlert(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(SECONDS_TO_ROUND))
				{
					compData.setNumberOfSecondsToRound(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(SMS_BILLABLE_CALC_FACTOR))
				{
					compData.setSMSBillableRecordCaculationFactor(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(TIMZONE_INDICATOR))
				{
					compData.setTimezoneIndicator(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ZIP))
				{
					compData.setZIP( ConversionUtilities.fiveDigitZipToNineDigitZip(o) );
					setDataChanged();
				}
				else if (fieldKey.equals(AMA_BILLABLE_CALC_FACTOR))
				{
					compData.setAMABillableRecordCaculationFactor(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(AMA_RAW_CALC_FACTOR))
				{
					compData.setAMARawRecordCaculationFactor(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EQUIPMENT_INTEREST_ACCOUNT))
				{
					// getVObject returns a GLAccount for this key, so a number never equals it and
					// is always written. Only the account changes and the sub-account is kept.
					compData.setEquipmentInterestAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EQUIPMENT_INTEREST_SUB_ACCOUNT))
				{
					// The sub-account is compared with the String that getV returns, so an Integer
					// or BigDecimal never matches it and is always written.
					compData.setEquipmentInterestSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Date)
		{
			// Daylight savings dates arrive as Date objects. They are compared with the Date that
			// getVObject builds and stored back as an integer with the DATE_MMDD pattern.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(BEGIN_DAYLIGHT_SAVINGS))
				{
					compData.setBeginDateForDaylightSavings(ConversionUtilities.toInteger(o, ConversionUtilities.DATE_MMDD));
					setDataChanged();
				}
				else if (fieldKey.equals(END_DAYLIGHT_SAVINGS))
				{
					compData.setEndDateForDaylightSavings(ConversionUtilities.toInteger(o, ConversionUtilities.DATE_MMDD));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Boolean)
		{
			// getVObject returns the stored Boolean for both rate flags, so the test skips the
			// write when the flag already holds the given value.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(RATE_AIRTIME))
				{
					compData.setRateAirtime( (Boolean) o);
					setDataChanged();
				}	
				else if (fieldKey.equals(RATE_TOLL))
				{
					compData.setRateToll( (Boolean) o);
					setDataChanged();
				}	
			}
		}
		else if (o instanceof GLAccount)
		{
			// The incoming GLAccount is compared with the one getVObject assembles from the two
			// stored numbers.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(EQUIPMENT_INTEREST_ACCOUNT))
				{
					// Both numbers are read from the GLAccount under the keys "acccount_number"
					// and "subaccount_number" and cast to Integer. Both are written before one
					// setDataChanged call, so account and sub-account change together.
					compData.setEquipmentInterestAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
					compData.setEquipmentInterestSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
					setDataChanged();
				}	
			}
		}
	}
	
}
