/*
 * Adapts a ServiceTypeValue record to the generic string-keyed field access of PDataElement, so
 * that screens and XML code can read and write each billing setting by key. getV renders a field
 * as display text, getVObject returns the typed value or a looked-up ProvisioningType or Item, and
 * getFeildSize gives each field's width; keys handled nowhere here fall through to the superclass.
 * setV writes a value back into the shared value object only when it differs from what getVObject
 * reports, and marks the element changed. New instances start with a translated name, the current
 * company's number and both bill versions enabled, while clone produces an unsaved copy with no
 * key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Every getter and field accessor reads straight through to the single ServiceTypeValue held in
 * serviceTypeData, so this wrapper keeps no copy of any field.
 */
public class ServiceType extends PDataElement implements NodeTypeNameable {
	
	/**
	 * These strings are the field keys matched by getV, getVObject, setV and getFeildSize; only
	 * the string value matters, and some differ from their constant names.
	 */
	public static final String COMPANY_NUMBER = "company_number";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "desc";

	public static final String ALLOW_USER_TO_SELECT_PROVISIONING_TYPE = "allow_user_to_select_provisioning_type";
	public static final String DEFAULT_PROVISIONING_TYPE = "default_provisioning_type";
	public static final String DEFAULT_CONTRACT_LENGTH = "default_contract_length";
	public static final String DEPOSIT_ITEM_PREFIX = "deposit_item_prefix";

	public static final String INCLUDE_AIRTIME_CHARGES = "include_airtime_charges";
	public static final String INCLUDE_ANSWERING_SERVICE_CHARGES = "include_answering_service_charges";
	public static final String INCLUDE_HOURLY_SERVICE_CHARGES = "include_hourly_service_charges";
	public static final String INCLUDE_INTERNET_USAGE_CHARGES = "include_internet_usage_charges";
	public static final String INCLUDE_LONG_DISTANCE_CHARGES = "include_long_distance_charges";
	public static final String INCLUDE_MONTHLY_CHARGES = "include_monthly_charges";
	public static final String INCLUDE_OTHER_CHARGES = "include_other_charges";
	public static final String INCLUDE_PAGING_SERVICE_CHARGES = "include_paging_service_charges";
	public static final String INCLUDE_ROAMER_CHARGES = "include_roamer_charges";
	public static final String NSF_CHECK_CHARGE_ITEM_CODE = "nsf_check_charge_item_code";
	/**
	 * The key text is shortened to end in "_no", so callers must pass this constant rather than
	 * spelling out the full name.
	 */
	public static final String NUMBER_OF_DAYS_TO_HOLD_UNASSIGNED_NUMBERS = "number_of_days_to_hold_unassigned_no";
	public static final String PRINT_CALLING_NUMBER_ON_INCOMING_CALL = "print_calling_number_on_incoming_call";
	public static final String SERVICE_SUMMARY_NOTE = "service_summary_note";
	public static final String SERVICE_TYPE_CODE = "service_type_code";
	
	public static final String USE_EARLY_TERMINATION_FEES_SCHEDULE = "use_early_term_fee_sched";
	public static final String EARLY_TERMINATION_MINIMUM_ACTIVE_MONTHS = "early_term_min_active_months";
	/**
	 * Despite the "use_" key text, every accessor here maps this key to the BigDecimal discount
	 * amount, not to a Boolean flag.
	 */
	public static final String EARLY_TERMINATION_MONTHLY_DISCOUNT = "use_early_term_monthly_discount";
	
	public static final String POSTPAY_ZIP_UPDATES_CITY_COUNTY_CODES = "postpay_zip_updates_city_county_codes";
	public static final String POSTPAY_ZIP_UPDATES_MISC_CODES = "postpay_zip_updates_misc_codes";
    
    public static final String ADVPAY_ZIP_UPDATES_CITY_COUNTY_CODES = "advpay_zip_updates_city_county_codes";
	public static final String ADVPAY_ZIP_UPDATES_MISC_CODES = "advpay_zip_updates_misc_codes";

    /**
     * The backing record. The wrapping constructor stores the caller's object by reference, and
     * getServiceTypeValue hands the same reference back, so changes made through setV are seen by
     * every holder.
     */
    private ServiceTypeValue serviceTypeData;

    /**
     * Builds a blank service type for a new record; no record id or dbKey is assigned here.
     */
    public ServiceType() {
        serviceTypeData = new ServiceTypeValue();
        // The default name is the translation of the "new_service_type" key, which keeps
        // getV(NAME) from trimming a null name.
        serviceTypeData.setName(PTranslationState.translateText("new_service_type"));
        // The current company's COMPANY_NUMBER value is cast to Integer, so a company object that
        // returns another type there makes this constructor throw ClassCastException.
        serviceTypeData.setCompanyNumber( (Integer) CompanyUtilities.getCurrentCompany().
                getVObject(COMPANY_NUMBER));

        // Only these two flags get defaults here; getV calls booleanValue on the other Boolean
        // fields, so they must hold a value before being read as text.
        serviceTypeData.setCreatePrintVersionOfBill(Boolean.TRUE);
        serviceTypeData.setCreateElectronicVersionOfBill(Boolean.TRUE);
        
        // The superclass receives the audit object obtained from the value object, so audit
        // details follow the record.
        setAuditInformation(serviceTypeData.getAuditInformation());
    }

    /**
     * Wraps an existing service type value object.
     */
    public ServiceType(ServiceTypeValue data) {
        // Stores the given object itself, so later edits through setV change the caller's instance
        // too.
        serviceTypeData = data;
        setState();
        
        // dbKey takes the stored record id so the superclass key matches the database row this
        // value object came from.
        dbKey = serviceTypeData.getRecordId();
        setAuditInformation(serviceTypeData.getAuditInformation());
    }

    @Override
    public String getElementName() {
        // The same name is returned by getNodeName, so the XML element and the node type share one
        // label.
        return "service_type";
    }

    @Override
    public Element getElement() {
        // Adds nothing to the superclass element; the field content comes from the superclass
        // using the accessors below.
        Element elem = super.getElement();
        return elem;
    }

    @Override
    public String getGroup() {
        return "billing_admin";
    }

    @Override
    public String getNodeName() {
        return getElementName();
    }

    @Override
    public Object clone() {
        // The value object is cloned before wrapping, then the key is reset to NO_KEY and the copy
        // flagged new, so saving it inserts a fresh record rather than overwriting the source row.
        try {
            ServiceType newObject = new ServiceType( (ServiceTypeValue) serviceTypeData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();

            return newObject;
        }
        catch (Exception e) {
            // Any failure, including one from the value object's clone, is only logged, and null
            // is returned, so callers must check for null.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the live backing object, not a copy.
     */
    public ServiceTypeValue getServiceTypeValue() {
        return serviceTypeData;
    }

    /**
     * These pass-through getters return whatever the value object holds, including null, with none
     * of the defaults or trimming that getV applies.
     */
    public Boolean getAllowUserToSelectProvisioningType() {
        return serviceTypeData.getAllowUserToSelectProvisioningType();
    }
    public Boolean getCreateElectronicVersionOfBill() {
        return serviceTypeData.getCreateElectronicVersionOfBill();
    }
    public Boolean getCreatePrintVersionOfBill() {
        return serviceTypeData.getCreatePrintVersionOfBill();
    }

    public Boolean getIncludeAirtimeCharges() {
        return serviceTypeData.getIncludeAirtimeCharges();
    }
    public Boolean getIncludeAnsweringServiceCharges() {
        return serviceTypeData.getIncludeAnsweringServiceCharges();
    }
    public Boolean getIncludeHourlyServiceCharges() {
        return serviceTypeData.getIncludeHourlyServiceCharges();
    }
    public Boolean getIncludeInternetUsageCharges() {
        return serviceTypeData.getIncludeInternetUsageCharges();
    }
    public Boolean getIncludeLongDistanceCharges() {
        return serviceTypeData.getIncludeLongDistanceCharges();
    }
    public Boolean getIncludeMonthlyCharges() {
        return serviceTypeData.getIncludeMonthlyCharges();
    } 
    public Boolean getIncludeOtherCharges() {
        return serviceTypeData.getIncludeOtherCharges();
    } 
    public Boolean getIncludePagingServiceCharges() {
        return serviceTypeData.getIncludePagingServiceCharges();
    } 
    public Boolean getIncludeRoamerCharges() {
        return serviceTypeData.getIncludeRoamerCharges();
    } 

    public Boolean getPrintCallingNumberOnIncomingCall() {
        return serviceTypeData.getPrintCallingNumberOnIncomingCall();
    }
    public Boolean getUseEarlyTerminationFeesSchedule() {
        return serviceTypeData.getUseEarlyTerminationFeesSchedule();
    } 

    public Integer getCompanyNumber() {
        return serviceTypeData.getCompanyNumber();
    }     

    public Integer getNumberOfDaysToHoldUnassignedNumbers() {
        return serviceTypeData.getNumberOfDaysToHoldUnassignedNumbers();
    }
    public Integer getServiceTypeCode() {
        return serviceTypeData.getServiceTypeCode();
    }
    
    public String getDefaultProvisioningType() {
        return serviceTypeData.getDefaultProvisioningType();
    }
    public String getDepositItemPrefix() {
        return serviceTypeData.getDepositItemPrefix();
    }
    public String getDescription() {
        return serviceTypeData.getDescription();
    }
    public String getName() {
        return serviceTypeData.getName();
    }
    public String getNSFCheckChargeItemCode() {
        return serviceTypeData.getNSFCheckChargeItemCode();
    }
    public String getServiceSummaryNote() {
        return serviceTypeData.getServiceSummaryNote();
    }

    public BigDecimal getDefaultContractLength() {
        return serviceTypeData.getDefaultContractLength();
    }     
    public Integer getEarlyTermMinimumActiveMonths() {
        return serviceTypeData.getEarlyTermMinimumActiveMonths();
    }         
    public BigDecimal getEarlyTermMonthlyDiscountAmount() {
        return serviceTypeData.getEarlyTermMonthlyDiscountAmount();
    }        
    public Boolean getPostPayZipUpdatesCityCountyCodes() {
        return serviceTypeData.getPostPayZipUpdatesCityCountyCodes();
    }    
    public Boolean getPostPayZipUpdatesMiscCodes() {
        return serviceTypeData.getPostPayZipUpdatesMiscCodes();
    }
    
    public Boolean getAdvPayZipUpdatesCityCountyCodes() {
        return serviceTypeData.getAdvPayZipUpdatesCityCountyCodes();
    }    
    public Boolean getAdvPayZipUpdatesMiscCodes() {
        return serviceTypeData.getAdvPayZipUpdatesMiscCodes();
    }

    /**
     * Returns the display width for a key, found by checking the keys in turn; for example
     * "service_summary_note" gives 35 and "desc" gives 20. Keys matched nowhere here, such as
     * DEPOSIT_ITEM_PREFIX's neighbours in the superclass, fall to super.getFeildSize, and a null
     * key throws NullPointerException on the first equals.
     */
    @Override
    public int getFeildSize(String fieldKey) {
        // The record id key is the literal "id" rather than a constant, and the same literal is
        // matched in getV, getVObject and setV.
        if (fieldKey.equals("id")) {
            return 10;
        }

        if (fieldKey.equals(COMPANY_NUMBER)) {
            return 2;
        }
        
        if (fieldKey.equals(DESCRIPTION)) {
            return 20;
        }
        
        // Every Boolean flag key is given width 1.
        if (fieldKey.equals(ALLOW_USER_TO_SELECT_PROVISIONING_TYPE)) {
            return 1;
        }
        
        if (fieldKey.equals(DEFAULT_PROVISIONING_TYPE)) {
            return 3;
        }
        
        if (fieldKey.equals(DEFAULT_CONTRACT_LENGTH)) {
            return 3;
        }
        
        if (fieldKey.equals(DEPOSIT_ITEM_PREFIX)) {
            return 3;
        }
        if (fieldKey.equals(INCLUDE_AIRTIME_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_ANSWERING_SERVICE_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_HOURLY_SERVICE_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_INTERNET_USAGE_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_LONG_DISTANCE_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_MONTHLY_CHARGES)) {
            return 1;
        } 
        if (fieldKey.equals(INCLUDE_OTHER_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_PAGING_SERVICE_CHARGES)) {
            return 1;
        }
        if (fieldKey.equals(INCLUDE_ROAMER_CHARGES)) {
            return 1;
        } 


        // NAME shares width 10 with "id".
        if (fieldKey.equals(NAME)) {
            return 10;
        }
        
        if (fieldKey.equals(NSF_CHECK_CHARGE_ITEM_CODE)) {
            return 5;
        }


        if (fieldKey.equals(NUMBER_OF_DAYS_TO_HOLD_UNASSIGNED_NUMBERS)) {
            return 5;
        }
        
        if (fieldKey.equals(PRINT_CALLING_NUMBER_ON_INCOMING_CALL)) {
            return 1;
        }        

        if (fieldKey.equals(SERVICE_SUMMARY_NOTE)) {
            return 35;
        }        

        if (fieldKey.equals(SERVICE_TYPE_CODE)) {
            return 2;
        }
        if (fieldKey.equals(USE_EARLY_TERMINATION_FEES_SCHEDULE)) {
            return 1;
        }

        if (fieldKey.equals(EARLY_TERMINATION_MINIMUM_ACTIVE_MONTHS)) {
            // The minimum-active-months count is given 4 positions while the discount amount below
            // gets 10.
            return 4;
        }

        if (fieldKey.equals(EARLY_TERMINATION_MONTHLY_DISCOUNT)) {
            return 10;
        }
        
        if (fieldKey.equals(POSTPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
            return 1;
        }
        
        if (fieldKey.equals(POSTPAY_ZIP_UPDATES_MISC_CODES)) {
            return 1;
        }
       
        
        if (fieldKey.equals(ADVPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
            return 1;
        }
        
        if (fieldKey.equals(ADVPAY_ZIP_UPDATES_MISC_CODES)) {
            return 1;
        }
        
        // Keys not matched above, including any the superclass defines, are sized by PDataElement.
        return super.getFeildSize(fieldKey);
    }

    /**
     * Produces the text form of a field. Boolean keys become "TRUE" or "FALSE", most String fields
     * are trimmed with null shown as "", and numbers use toString; for example a description of "
     * Cellular " is returned as "Cellular".
     */
    @Override
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            // No null check is made, so reading "id" on a service type without a record id throws
            // NullPointerException.
            return serviceTypeData.getRecordId().toString();
        }        

        if (fieldKey.equals(COMPANY_NUMBER)) {
            // A missing company number is shown as "1" rather than "", unlike the other numeric
            // fields.
            if (serviceTypeData.getCompanyNumber() == null) {
                return "1";
            }
            return serviceTypeData.getCompanyNumber().toString();
        }

        if (fieldKey.equals(DESCRIPTION)) {
            if (serviceTypeData.getDescription() == null) {
                return "";
            }
            return serviceTypeData.getDescription().trim();
        }

        if (fieldKey.equals(ALLOW_USER_TO_SELECT_PROVISIONING_TYPE)) {
            // Calling booleanValue on a null Boolean throws NullPointerException, so this and the
            // other flag keys need a stored value before they are read.
            return serviceTypeData.getAllowUserToSelectProvisioningType().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(DEFAULT_PROVISIONING_TYPE)) {
            // Returned as stored, untrimmed and possibly null, unlike the trimmed description.
            return serviceTypeData.getDefaultProvisioningType();
        }
        
        if (fieldKey.equals(DEFAULT_CONTRACT_LENGTH)) {
        	// A missing contract length reads as "0"; otherwise BigDecimal.toString keeps the
        	// scale, so a stored 24.00 reads "24.00", not "24".
        	if (serviceTypeData.getDefaultContractLength() == null) {
                return "0";
            }
            return serviceTypeData.getDefaultContractLength().toString();
        }
        if (fieldKey.equals(DEPOSIT_ITEM_PREFIX)) {
        	if (serviceTypeData.getDepositItemPrefix() == null) {
                return "";
            }
            return serviceTypeData.getDepositItemPrefix().trim();
        }
        if (fieldKey.equals(INCLUDE_AIRTIME_CHARGES)) {
            return serviceTypeData.getIncludeAirtimeCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_ANSWERING_SERVICE_CHARGES)) {
            return serviceTypeData.getIncludeAnsweringServiceCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_HOURLY_SERVICE_CHARGES)) {
            return serviceTypeData.getIncludeHourlyServiceCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_INTERNET_USAGE_CHARGES)) {
            return serviceTypeData.getIncludeInternetUsageCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_LONG_DISTANCE_CHARGES)) {
            return serviceTypeData.getIncludeLongDistanceCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_MONTHLY_CHARGES)) {
            return serviceTypeData.getIncludeMonthlyCharges().booleanValue() ? "TRUE" : "FALSE";
        } 
        if (fieldKey.equals(INCLUDE_OTHER_CHARGES)) {
            return serviceTypeData.getIncludeOtherCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_PAGING_SERVICE_CHARGES)) {
            return serviceTypeData.getIncludePagingServiceCharges().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(INCLUDE_ROAMER_CHARGES)) {
            return serviceTypeData.getIncludeRoamerCharges().booleanValue() ? "TRUE" : "FALSE";
        }         

        
        if (fieldKey.equals(NAME)) {
            // NAME is trimmed with no null check, relying on a name being set, as the no-argument
            // constructor does.
            return serviceTypeData.getName().trim();
        }
 
        if (fieldKey.equals(NSF_CHECK_CHARGE_ITEM_CODE)) {
            // The NSF item code is returned raw and may be null, while getVObject turns it into an
            // Item.
            return serviceTypeData.getNSFCheckChargeItemCode();
        }

        if (fieldKey.equals(NUMBER_OF_DAYS_TO_HOLD_UNASSIGNED_NUMBERS)) {
            // A missing hold-days count reads as an empty string rather than "0".
            if (serviceTypeData.getNumberOfDaysToHoldUnassignedNumbers() == null) {
                return "";
            }
            return serviceTypeData.getNumberOfDaysToHoldUnassignedNumbers().toString();
        }
        if (fieldKey.equals(PRINT_CALLING_NUMBER_ON_INCOMING_CALL)) {
            return serviceTypeData.getPrintCallingNumberOnIncomingCall().booleanValue() ? "TRUE" : "FALSE";
        }
        if (fieldKey.equals(SERVICE_SUMMARY_NOTE)) {
            if (serviceTypeData.getServiceSummaryNote() == null) {
                return "";
            }
            return serviceTypeData.getServiceSummaryNote().trim();
        }
        if (fieldKey.equals(SERVICE_TYPE_CODE)) {
        	// A missing service type code reads as "", so the code 0 and no code show differently.
        	if (serviceTypeData.getServiceTypeCode() == null) {
                return "";
            }
        	return serviceTypeData.getServiceTypeCode().toString();
        }
        
        if (fieldKey.equals(USE_EARLY_TERMINATION_FEES_SCHEDULE)) {
            return serviceTypeData.getUseEarlyTerminationFeesSchedule().booleanValue() ? "TRUE" : "FALSE";
        }

        if (fieldKey.equals(EARLY_TERMINATION_MINIMUM_ACTIVE_MONTHS)) {
            if (serviceTypeData.getEarlyTermMinimumActiveMonths() == null) {
                return "";
            }
            return serviceTypeData.getEarlyTermMinimumActiveMonths().toString();
        }

        if (fieldKey.equals(EARLY_TERMINATION_MONTHLY_DISCOUNT)) {
            if (serviceTypeData.getEarlyTermMonthlyDiscountAmount() == null) {
                return "";
            }
            // The discount amount uses BigDecimal.toString, so a value of 5.50 reads "5.50".
            return serviceTypeData.getEarlyTermMonthlyDiscountAmount().toString();
        }      
        
        if (fieldKey.equals(POSTPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
            return serviceTypeData.getPostPayZipUpdatesCityCountyCodes().booleanValue() ? "TRUE" : "FALSE";
        }
        
        if (fieldKey.equals(POSTPAY_ZIP_UPDATES_MISC_CODES)) {
            return serviceTypeData.getPostPayZipUpdatesMiscCodes().booleanValue() ? "TRUE" : "FALSE";
        }
        
        if (fieldKey.equals(ADVPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
            return serviceTypeData.getAdvPayZipUpdatesCityCountyCodes().booleanValue() ? "TRUE" : "FALSE";
        }
        
        if (fieldKey.equals(ADVPAY_ZIP_UPDATES_MISC_CODES)) {
            return serviceTypeData.getAdvPayZipUpdatesMiscCodes().booleanValue() ? "TRUE" : "FALSE";
        }

        // Unmatched keys are rendered by PDataElement.
        return super.getV(fieldKey);
    }

    /**
     * Returns typed values for comparison and editing. Most keys give the stored Integer,
     * BigDecimal or Boolean, the provisioning type and NSF keys give looked-up objects, and keys
     * not listed, such as NAME, DESCRIPTION, DEPOSIT_ITEM_PREFIX and SERVICE_SUMMARY_NOTE, come
     * back as getV's trimmed strings.
     */
    @Override
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return (Object) serviceTypeData.getRecordId();
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            return (Object) serviceTypeData.getCompanyNumber();
        }
        if (fieldKey.equals(ALLOW_USER_TO_SELECT_PROVISIONING_TYPE)) {
            return (Object) serviceTypeData.getAllowUserToSelectProvisioningType();
        }
        if (fieldKey.equals(DEFAULT_PROVISIONING_TYPE)) {
        	// A null code returns null without calling the lookup, so setV's equality check sees
        	// null for an unset provisioning type.
        	if (serviceTypeData.getDefaultProvisioningType() == null) {
                return null;
            }

            // The stored code string is resolved to the object BillingUtilities.getProvisionType
            // returns, which is what setV compares an incoming ProvisioningType against.
            return (Object) BillingUtilities.getProvisionType(serviceTypeData.getDefaultProvisioningType());
        }
        if (fieldKey.equals(DEFAULT_CONTRACT_LENGTH)) {
            return (Object) serviceTypeData.getDefaultContractLength();
        }

        if (fieldKey.equals(INCLUDE_AIRTIME_CHARGES)) {
            return (Object) serviceTypeData.getIncludeAirtimeCharges();
        }
        if (fieldKey.equals(INCLUDE_ANSWERING_SERVICE_CHARGES)) {
            return (Object) serviceTypeData.getIncludeAnsweringServiceCharges();
        }
        if (fieldKey.equals(INCLUDE_HOURLY_SERVICE_CHARGES)) {
            return (Object) serviceTypeData.getIncludeHourlyServiceCharges();
        }
        if (fieldKey.equals(INCLUDE_INTERNET_USAGE_CHARGES)) {
            return (Object) serviceTypeData.getIncludeInternetUsageCharges();
        }
        if (fieldKey.equals(INCLUDE_LONG_DISTANCE_CHARGES)) {
            return (Object) serviceTypeData.getIncludeLongDistanceCharges();
        }
        if (fieldKey.equals(INCLUDE_MONTHLY_CHARGES)) {
            return (Object) serviceTypeData.getIncludeMonthlyCharges();
        } 
        if (fieldKey.equals(INCLUDE_OTHER_CHARGES)) {
            return (Object) serviceTypeData.getIncludeOtherCharges();
        }
        if (fieldKey.equals(INCLUDE_PAGING_SERVICE_CHARGES)) {
            return (Object) serviceTypeData.getIncludePagingServiceCharges();
        }
        if (fieldKey.equals(INCLUDE_ROAMER_CHARGES)) {
            return (Object) serviceTypeData.getIncludeRoamerCharges();
        } 
        
        if (fieldKey.equals(NSF_CHECK_CHARGE_ITEM_CODE)) {
            // The NSF charge code is resolved through BillingUtilities.getItemsNonPlans, which is
            // what setV compares an incoming Item against.
            return (Object) BillingUtilities.getItemsNonPlans(serviceTypeData.getNSFCheckChargeItemCode());
        }

        if (fieldKey.equals(NUMBER_OF_DAYS_TO_HOLD_UNASSIGNED_NUMBERS)) {
            return (Object) serviceTypeData.getNumberOfDaysToHoldUnassignedNumbers();
        }
        if (fieldKey.equals(PRINT_CALLING_NUMBER_ON_INCOMING_CALL)) {
            return (Object) serviceTypeData.getPrintCallingNumberOnIncomingCall();
        }
        
        if (fieldKey.equals(SERVICE_TYPE_CODE)) {
        	return serviceTypeData.getServiceTypeCode();
        }
        
        if (fieldKey.equals(USE_EARLY_TERMINATION_FEES_SCHEDULE)) {
        	return serviceTypeData.getUseEarlyTerminationFeesSchedule();
        }

        if (fieldKey.equals(EARLY_TERMINATION_MINIMUM_ACTIVE_MONTHS)) {
            return serviceTypeData.getEarlyTermMinimumActiveMonths();
        }

        if (fieldKey.equals(EARLY_TERMINATION_MONTHLY_DISCOUNT)) {
            return serviceTypeData.getEarlyTermMonthlyDiscountAmount();
        }       
        
        if (fieldKey.equals(POSTPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
            return serviceTypeData.getPostPayZipUpdatesCityCountyCodes();
        }
        if (fieldKey.equals(POSTPAY_ZIP_UPDATES_MISC_CODES)) {
        	return serviceTypeData.getPostPayZipUpdatesMiscCodes();
        }
        if (fieldKey.equals(ADVPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
            return serviceTypeData.getAdvPayZipUpdatesCityCountyCodes();
        }
        if (fieldKey.equals(ADVPAY_ZIP_UPDATES_MISC_CODES)) {
        	return serviceTypeData.getAdvPayZipUpdatesMiscCodes();
        }
        
        // Falling back to getV means the String branch of setV compares new text with the trimmed
        // stored text, so "Basic" against a stored "Basic  " counts as unchanged.
        return (Object) getV(fieldKey);
    }

    /**
     * Stores a changed value for the given field; the superclass is always
     * given the value afterwards.
     */
    @Override
    public void setV(Object o, String fieldKey) {
        // A read-only element returns here, so neither this class nor the superclass receives the
        // value.
        if (isReadOnly()) {
            return;
        }
        
        // The branch is picked by the runtime type of the value, and each branch first compares
        // against getVObject so that an unchanged value does not mark the element changed; for
        // example setting NAME to "Basic" when getV already gives "Basic" does nothing here.
        if (o instanceof String) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DESCRIPTION)) {
                    serviceTypeData.setDescription( (String) o);
                    setDataChanged();
                } else if (fieldKey.equals(DEPOSIT_ITEM_PREFIX)) {
                	serviceTypeData.setDepositItemPrefix( (String) o);
                	setDataChanged();
                } else if (fieldKey.equals(NAME)) {
                    serviceTypeData.setName( (String) o);
                    setDataChanged();
                } else if (fieldKey.equals(SERVICE_SUMMARY_NOTE)) {
                    serviceTypeData.setServiceSummaryNote( (String) o);
                    setDataChanged();
                } else if (fieldKey.equals(DEFAULT_PROVISIONING_TYPE)) {
                    serviceTypeData.setDefaultProvisioningType( (String) o);
                    setDataChanged();
                }
            }
        } else if ((o instanceof Integer) || (o instanceof BigDecimal)) {
            // Integer.equals and BigDecimal.equals both return false for the other type, and
            // BigDecimal.equals also compares scale, so an Integer 24 against a stored BigDecimal
            // 24, or 24.0 against 24.00, counts as a change and is written again.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                	// The primary key is updated without setDataChanged, so changing only the id
                	// does not mark the record changed.
                	serviceTypeData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(COMPANY_NUMBER)) {
                    serviceTypeData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DEFAULT_CONTRACT_LENGTH)) {
                	serviceTypeData.setDefaultContractLength(ConversionUtilities.toBigDecimal(o));
                	setDataChanged();
                } else if (fieldKey.equals(NUMBER_OF_DAYS_TO_HOLD_UNASSIGNED_NUMBERS)) {
                    serviceTypeData.setNumberOfDaysToHoldUnassignedNumbers(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(SERVICE_TYPE_CODE)) {
                	serviceTypeData.setServiceTypeCode(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(EARLY_TERMINATION_MINIMUM_ACTIVE_MONTHS)) {
                    serviceTypeData.setEarlyTermMinimumActiveMonths(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(EARLY_TERMINATION_MONTHLY_DISCOUNT)) {
                    serviceTypeData.setEarlyTermMonthlyDiscountAmount(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(DEFAULT_PROVISIONING_TYPE)) {
                    // a number below 1 clears the provisioning type
                	if (ConversionUtilities.toInteger(o).intValue() < 1) {
                		// Values of 1 or more reach no setter here, so an Integer 0 stores an
                		// empty code while an Integer 3 leaves the stored code as it was.
                		serviceTypeData.setDefaultProvisioningType("");
                		setDataChanged();
                    }
                }
            }
        } else if (o instanceof Boolean) {
            // getVObject returns the stored Boolean for each of these keys, so passing the same
            // flag value skips the write and the change mark.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(ALLOW_USER_TO_SELECT_PROVISIONING_TYPE)) {
                    serviceTypeData.setAllowUserToSelectProvisioningType( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_AIRTIME_CHARGES)) {
                    serviceTypeData.setIncludeAirtimeCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_ANSWERING_SERVICE_CHARGES)) {
                    serviceTypeData.setIncludeAnsweringServiceCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_HOURLY_SERVICE_CHARGES)) {
                    serviceTypeData.setIncludeHourlyServiceCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_INTERNET_USAGE_CHARGES)) {
                    serviceTypeData.setIncludeInternetUsageCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_LONG_DISTANCE_CHARGES)) {
                    serviceTypeData.setIncludeLongDistanceCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_MONTHLY_CHARGES)) {
                    serviceTypeData.setIncludeMonthlyCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_OTHER_CHARGES)) {
                    serviceTypeData.setIncludeOtherCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_PAGING_SERVICE_CHARGES)) {
                    serviceTypeData.setIncludePagingServiceCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(INCLUDE_ROAMER_CHARGES)) {
                    serviceTypeData.setIncludeRoamerCharges( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(PRINT_CALLING_NUMBER_ON_INCOMING_CALL)) {
                    serviceTypeData.setPrintCallingNumberOnIncomingCall( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(USE_EARLY_TERMINATION_FEES_SCHEDULE)) {
                    serviceTypeData.setUseEarlyTerminationFeesSchedule( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(POSTPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
                    serviceTypeData.setPostPayZipUpdatesCityCountyCodes( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(POSTPAY_ZIP_UPDATES_MISC_CODES)) {
                    serviceTypeData.setPostPayZipUpdatesMiscCodes( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(ADVPAY_ZIP_UPDATES_CITY_COUNTY_CODES)) {
                    serviceTypeData.setAdvPayZipUpdatesCityCountyCodes( (Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(ADVPAY_ZIP_UPDATES_MISC_CODES)) {
                    serviceTypeData.setAdvPayZipUpdatesMiscCodes( (Boolean) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof ProvisioningType) {
            // Only the provisioning type key accepts this object; its provisioning_type_code text
            // is what gets stored, and equality depends on how ProvisioningType compares with the
            // looked-up instance.
            if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(DEFAULT_PROVISIONING_TYPE)) {
                serviceTypeData.setDefaultProvisioningType( ((ProvisioningType) o).
                                                 getV("provisioning_type_code"));
                setDataChanged();
            }
        } else if (o instanceof Item) {
            if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(NSF_CHECK_CHARGE_ITEM_CODE)) {
                // Only the Item's item_code is kept, so the stored field is the code string that
                // getVObject later resolves back into an Item.
                serviceTypeData.setNSFCheckChargeItemCode( ((Item) o).getV("item_code"));
                setDataChanged();
            }
        }

        // Every value not stopped by the read-only check reaches the superclass, whether or not a
        // key above matched, so keys unknown to this class are still handled by PDataElement.
        super.setV(o, fieldKey);
    }
}
