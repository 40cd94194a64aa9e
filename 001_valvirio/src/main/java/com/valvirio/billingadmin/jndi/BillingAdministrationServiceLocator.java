/*
 * Resolves EJB home interfaces through JNDI for the billing administration beans, keyed by the
 * integer codes in the nested Services interface. A caller gets the shared instance from
 * getInstance and then calls getLocalHome for a local home or getHome for a remote one. Each
 * lookup first takes the cached naming context from getInitialContext. It then turns the code into
 * a JNDI name and an interface class through a pair of private switch methods, looks the name up
 * and narrows the result to that class. The only state shared between calls is that one context,
 * built on first use and kept for the life of the singleton. Any failure on the way reaches the
 * caller as BillingAdministrationServiceLocatorException.
 */
package com.valvirio.billingadmin.jndi;

import com.valvirio.billingadmin.interfaces.AccountTypeLocalHome;
import com.valvirio.billingadmin.interfaces.AgentLocalHome;
import com.valvirio.billingadmin.interfaces.AgentTypeLocalHome;
import com.valvirio.billingadmin.interfaces.AirtimeCertificateLocalHome;
import com.valvirio.billingadmin.interfaces.AirtimeRatesLocalHome;
import com.valvirio.billingadmin.interfaces.BankLocalHome;
import com.valvirio.billingadmin.interfaces.BillingAdministrationFacadeHome;
import com.valvirio.billingadmin.interfaces.BillingAdministrationFacadeLocalHome;
import com.valvirio.billingadmin.interfaces.CallBackCodeLocalHome;
import com.valvirio.billingadmin.interfaces.CallDeliveryTollFreeLocalHome;
import com.valvirio.billingadmin.interfaces.CallNumberControlLocalHome;
import com.valvirio.billingadmin.interfaces.CallSpecificChargesLocalHome;
import com.valvirio.billingadmin.interfaces.CarrierIMSIRangeLocalHome;
import com.valvirio.billingadmin.interfaces.CarrierLineRangeLocalHome;
import com.valvirio.billingadmin.interfaces.CarrierLocalHome;
import com.valvirio.billingadmin.interfaces.CarrierLocationAreaCodeLocalHome;
import com.valvirio.billingadmin.interfaces.CarrierPointCodeLocalHome;
import com.valvirio.billingadmin.interfaces.CellEquipmentLocalHome;
import com.valvirio.billingadmin.interfaces.CityLocalHome;
import com.valvirio.billingadmin.interfaces.ClearCodeLocalHome;
import com.valvirio.billingadmin.interfaces.CommentTypeLocalHome;
import com.valvirio.billingadmin.interfaces.CompanyLocalHome;
import com.valvirio.billingadmin.interfaces.CountryLocalHome;
import com.valvirio.billingadmin.interfaces.CountyLocalHome;
import com.valvirio.billingadmin.interfaces.CreditLevelLocalHome;
import com.valvirio.billingadmin.interfaces.CurrencyLocalHome;
import com.valvirio.billingadmin.interfaces.CustomerProprietaryNetworkInformationQuestionLocalHome;
import com.valvirio.billingadmin.interfaces.CycleLocalHome;
import com.valvirio.billingadmin.interfaces.DataCertificateLocalHome;
import com.valvirio.billingadmin.interfaces.DataServiceEquipmentLocalHome;
import com.valvirio.billingadmin.interfaces.DataServiceRatesLocalHome;
import com.valvirio.billingadmin.interfaces.DataUsageRerateLocalHome;
import com.valvirio.billingadmin.interfaces.DependantRatePlanFeatureLocalHome;
import com.valvirio.billingadmin.interfaces.DirectoryAssistanceRatesLocalHome;
import com.valvirio.billingadmin.interfaces.DisconnectReasonLocalHome;
import com.valvirio.billingadmin.interfaces.DonorCarrierLocalHome;
import com.valvirio.billingadmin.interfaces.EarlyTerminationFeesLocalHome;
import com.valvirio.billingadmin.interfaces.EmailAddressTypeLocalHome;
import com.valvirio.billingadmin.interfaces.EmailControlLocalHome;
import com.valvirio.billingadmin.interfaces.ExchangeLocalHome;
import com.valvirio.billingadmin.interfaces.FTPControlLocalHome;
import com.valvirio.billingadmin.interfaces.FlatRateTollPlanLocalHome;
import com.valvirio.billingadmin.interfaces.FreeAirtimeOptionsLocalHome;
import com.valvirio.billingadmin.interfaces.GSMConstantsLocalHome;
import com.valvirio.billingadmin.interfaces.GeneralLedgerAccountLocalHome;
import com.valvirio.billingadmin.interfaces.GroupAccessChargeLocalHome;
import com.valvirio.billingadmin.interfaces.GroupPromoChargeLocalHome;
import com.valvirio.billingadmin.interfaces.HolidayAirtimeLocalHome;
import com.valvirio.billingadmin.interfaces.IncollectRoamRerateLocalHome;
import com.valvirio.billingadmin.interfaces.IntelligentRoamingDatabaseLocalHome;
import com.valvirio.billingadmin.interfaces.InternationalRateStepLocalHome;
import com.valvirio.billingadmin.interfaces.InternationalTPMLocalHome;
import com.valvirio.billingadmin.interfaces.ItemFilterLocalHome;
import com.valvirio.billingadmin.interfaces.ItemLocalHome;
import com.valvirio.billingadmin.interfaces.LocalRoamByStateLocalHome;
import com.valvirio.billingadmin.interfaces.LocalRoamMarkupLocalHome;
import com.valvirio.billingadmin.interfaces.LocalRoamSIDByCellSiteLocalHome;
import com.valvirio.billingadmin.interfaces.LocalRoamSIDLocalHome;
import com.valvirio.billingadmin.interfaces.ManufacturerCodeLocalHome;
import com.valvirio.billingadmin.interfaces.MarketLineRangeLocalHome;
import com.valvirio.billingadmin.interfaces.MarketLocalHome;
import com.valvirio.billingadmin.interfaces.MarketUserLocalHome;
import com.valvirio.billingadmin.interfaces.MiscellaneousTaxCodeLocalHome;
import com.valvirio.billingadmin.interfaces.MobileStatusLocalHome;
import com.valvirio.billingadmin.interfaces.MobileToMobileExtraLineRangeLocalHome;
import com.valvirio.billingadmin.interfaces.NoteTextTypeLocalHome;
import com.valvirio.billingadmin.interfaces.NoticeControlLocalHome;
import com.valvirio.billingadmin.interfaces.NotificationTextLocalHome;
import com.valvirio.billingadmin.interfaces.PackageDetailLocalHome;
import com.valvirio.billingadmin.interfaces.PackageGroupLocalHome;
import com.valvirio.billingadmin.interfaces.PackageHeaderLocalHome;
import com.valvirio.billingadmin.interfaces.PlanGroupLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayControlLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayEmailLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayFunctionLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayGroupChargeLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayGroupPromoChargeLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayLineRangeLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayMessageLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayPriceLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayServingIPLocalHome;
import com.valvirio.billingadmin.interfaces.PrePayValidRenewalPeriodLocalHome;
import com.valvirio.billingadmin.interfaces.PromoCodeLocalHome;
import com.valvirio.billingadmin.interfaces.ProvisionItemLocalHome;
import com.valvirio.billingadmin.interfaces.ProvisioningTypeLocalHome;
import com.valvirio.billingadmin.interfaces.RatePeriodsLocalHome;
import com.valvirio.billingadmin.interfaces.RatePlanFeatureLocalHome;
import com.valvirio.billingadmin.interfaces.ReconnectChargesLocalHome;
import com.valvirio.billingadmin.interfaces.ReserveReasonLocalHome;
import com.valvirio.billingadmin.interfaces.ReservedNumberLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerAccessNumberByMarketLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerGSMLineRangeLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerGroupLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerLineRangeLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerNoAgreementLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerRatesLocalHome;
import com.valvirio.billingadmin.interfaces.RoamingPartnerTollFreeLocalHome;
import com.valvirio.billingadmin.interfaces.ServiceTypeLocalHome;
import com.valvirio.billingadmin.interfaces.StateLocalHome;
import com.valvirio.billingadmin.interfaces.SuspensionSystemLocalHome;
import com.valvirio.billingadmin.interfaces.SystemUseNumberLocalHome;
import com.valvirio.billingadmin.interfaces.ThresholdLocalHome;
import com.valvirio.billingadmin.interfaces.TimeZoneLocalHome;
import com.valvirio.billingadmin.interfaces.TollFreeByCalledAreaCodeLocalHome;
import com.valvirio.billingadmin.interfaces.TollMileageBandLocalHome;
import com.valvirio.billingadmin.interfaces.TranslateAdminLocalHome;
import com.valvirio.billingadmin.interfaces.TroubleCodeLocalHome;
import com.valvirio.billingadmin.interfaces.UDFMasterLocalHome;
import com.valvirio.billingadmin.interfaces.UDFValidListLocalHome;
import com.valvirio.billingadmin.interfaces.UnassignedIMSILocalHome;
import com.valvirio.billingadmin.interfaces.UnassignedIPLocalHome;
import com.valvirio.billingadmin.interfaces.UnassignedMDNLocalHome;
import com.valvirio.billingadmin.interfaces.UnassignedMINLocalHome;
import com.valvirio.billingadmin.interfaces.UsageGeneralLedgerAccountsLocalHome;
import com.valvirio.billingadmin.interfaces.UsageNotificationListMasterLocalHome;
import com.valvirio.billingadmin.interfaces.UsageTypeLinkListLocalHome;
import com.valvirio.billingadmin.interfaces.UsageTypeMasterLocalHome;
import com.valvirio.billingadmin.interfaces.ZIPCodeLocalHome;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Every caller shares one instance, because the constructor is private and getInstance hands out
 * the same object. As a result, all lookups in the process go through the single naming context
 * held in initialContext.
 */
public class  BillingAdministrationServiceLocator
{

    /**
     * Built eagerly while the class is initialised, so getInstance needs no null check and no
     * locking to return the same object each time.
     */
    private static BillingAdministrationServiceLocator me = new BillingAdministrationServiceLocator();

    // Created lazily and not synchronized - NOT for multiple threads
    private Context        initialContext;

    /*
     * private constructor - enforces singleton methods to use this class
     */
    private BillingAdministrationServiceLocator()
    {
    }

    /*
     * Factory method
     */
    public static BillingAdministrationServiceLocator getInstance()
    {
        // Repeated calls return the identical reference, and with it the same cached context. A
        // context created by an earlier lookup is reused by later callers.
        return me;
    }

    /*
     * Registers our service objects with the rest of the class Only include
     * services that we have registers here.
     */
    public interface Services
    {
        /**
         * The codes run from 0 through 117 with no gaps, and each value must be unique. The switch
         * methods below dispatch on these constants, and two equal values would be duplicate case
         * labels, which do not compile. Code 0 is the only one with both a local and a remote
         * mapping.
         */
        int  BILLING_ADMINISTRATION_FACADE = 0;
        
        /**
         * From code 1 on, getServiceClass and getServiceName return null, so these codes can be
         * resolved only through getLocalHome.
         */
        int  AGENT = 1;
        int  AGENT_TYPE = 2;
        int  AIRTIME_CERTIFICATE = 3;
        int  AIRTIME_RATES = 4;
        int  BANK = 5;
        int  CALL_BACK_CODE = 6;
        int  CALL_DELIVERY_TOLL_FREE = 7;
        int  CALL_NUMBER_CONTROL = 8;
        int  CALL_SPECIFIC_CHARGES = 9;
        /**
         * Carrier codes 10 to 14 are contiguous. The name and class switches list them in the same
         * order, which makes a mismatch between the two easier to spot.
         */
        int  CARRIER = 10;
        int  CARRIER_IMSI_RANGE = 11;
        int  CARRIER_LINE_RANGE = 12;
        int  CARRIER_LOCATION_AREA_CODE = 13;
        int  CARRIER_POINT_CODE = 14;
        int  CELL_EQUIPMENT = 15;
        int  CITY = 16;
        int  CLEAR_CODE = 17;
        int  COMMENT_TYPE = 18;
        int  COMPANY = 19;
        int  COUNTY = 20;
        int  CREDIT_LEVEL = 21;
        int  CYCLE = 22;
        /**
         * This code sits after CYCLE rather than in strict alphabetical order. Position has no
         * effect, because every lookup goes by the constant's value.
         */
        int  CUSTOMER_PROPRIETARY_NETWORK_INFORMATION = 23;
        int  DATA_SERVICE_EQUIPMENT = 24;
        int  DATA_SERVICE_RATES = 25;
        int  DEPENDANT_RATE_PLAN_FEATURE = 26;
        int  DIRECTORY_ASSISTANCE_RATES = 27;
        int  DISCONNECT_REASON = 28;
        int  DONOR_CARRIER = 29;
        int  EARLY_TERMINATION_FEES = 30;
        int  EMAIL_CONTROL = 31;
        int  EXCHANGE = 32;
        int  FLAT_RATE_TOLL_PLAN = 33;
        int  FREE_AIRTIME_OPTIONS = 34;
        int  FTP_CONTROL = 35;
        int  GENERAL_LEDGER_ACCOUNT = 36;
        int  GROUP_ACCESS_CHARGE = 37;
        int  GROUP_PROMO_CHARGE = 38;
        int  GSM_CONSTANTS = 39;
        int  HOLIDAY_AIRTIME = 40;
        int  INCOLLECT_ROAM_RERATE = 41;
        int  INTELLIGENT_ROAMING_DATABASE = 42;
        int  INTERNATIONAL_RATE_STEP = 43;
        int  INTERNATIONAL_TPM = 44;
        int  ITEM = 45;
        int  LOCAL_ROAM_BY_STATE = 46;
        int  LOCAL_ROAM_MARKUP = 47;
        int  LOCAL_ROAM_SID_BY_CELL_SITE = 48;
        int  LOCAL_ROAM_SID = 49;
        int  MANUFACTURER_CODE = 50;
        int  MARKET = 51;
        int  MARKET_LINE_RANGE = 52;
        int  MISCELLANEOUS_TAX_CODE = 53;
        int  MOBILE_TO_MOBILE_EXTRA_LINE_RANGE = 54;
        int  NOTICE_CONTROL = 55;
        int  NOTIFICATION_TEXT = 56;
        int  PACKAGE_DETAIL = 57;
        int  PACKAGE_GROUP = 58;
        int  PACKAGE_HEADER = 59;
        int  PLAN_GROUP = 60;
        /**
         * Pre-pay codes are spread across the table: 61 to 63 here, and later 93, 101, 102, 104,
         * 105, 112 and 113. A numeric range check would not find them all, but a search on the
         * PRE_PAY prefix does.
         */
        int  PRE_PAY_LINE_RANGE = 61;
        int  PRE_PAY_PRICE = 62;
        int  PRE_PAY_VALID_RENEWAL_PERIOD = 63;
        int  PROVISIONING_TYPE = 64;
        int  RATE_PERIODS = 65;
        int  RATE_PLAN_FEATURE = 66;
        int  RECONNECT_CHARGES = 67;
        int  RESERVED_NUMBER = 68;
        /**
         * Roaming partner codes 69 to 76 form one block. Each has a name case in
         * getLocalServiceName and a class case in getLocalServiceClass.
         */
        int  ROAMING_PARTNER = 69;
        int  ROAMING_PARTNER_ACCESS_NUMBER_BY_MARKET = 70;
        int  ROAMING_PARTNER_GROUP = 71;
        int  ROAMING_PARTNER_GSM_LINE_RANGE = 72;
        int  ROAMING_PARTNER_LINE_RANGE = 73;
        int  ROAMING_PARTNER_NO_AGREEMENT = 74;
        int  ROAMING_PARTNER_RATES = 75;
        int  ROAMING_PARTNER_TOLL_FREE = 76;
        int  SERVICE_TYPE = 77;
        int  STATE = 78;
        int  SUSPENSION_SYSTEM = 79;
        int  SYSTEM_USE_NUMBER = 80;
        int  THRESHOLD = 81;
        int  TIME_ZONE = 82;
        int  TOLL_FREE_BY_CALLED_AREA_CODE = 83;
        int  TOLL_MILEAGE_BAND = 84;
        int  TROUBLE_CODE = 85;
        /**
         * The unassigned pools are IMSI at 86, MDN at 87 and MIN at 88, with IP added separately
         * at 115.
         */
        int  UNASSIGNED_IMSI = 86;
        int  UNASSIGNED_MDN = 87;
        int  UNASSIGNED_MIN = 88;
        int  USAGE_GENERAL_LEDEGER_ACCOUNTS = 89;
        int  ZIP_CODE = 90;
        /**
         * From here the codes follow numeric order rather than the alphabetical order above. A new
         * service would take the next free value, 118, and needs a case in both
         * getLocalServiceName and getLocalServiceClass, or getLocalHome passes null for its name
         * or class.
         */
        int  EMAIL_ADDRESS_TYPE = 91;
        int  PROMO_CODE = 92;
        int  PRE_PAY_CONTROL = 93;
        int  RESERVE_REASON_CODE = 94;
        int  ITEM_FILTER = 95;
        int  UDF_MASTER = 96;
        int  MARKET_USER = 97;
        int  UDF_VALID_LIST = 98;
        int  ACCOUNT_TYPE = 99;
        int  PROVISION_ITEM = 100;
        int  PRE_PAY_EMAIL = 101;
        int  PRE_PAY_FUNCTION = 102;
        int  DATA_USAGE_RERATE = 103;
        int  PRE_PAY_GROUP_CHARGE = 104;
        int  PRE_PAY_GROUP_PROMO_CHARGE = 105;
        int  USAGE_TYPE_MASTER = 106;
        int  USAGE_NOTIFICATION_LIST = 107;
        int  USAGE_TYPE_LINK_LIST = 108;
        int  TRANSLATE = 109;
        int  DATA_CERTIFICATE = 110;
        int  MOBILE_STATUS = 111;
        int  PRE_PAY_SERVING_IP = 112;
        int  PRE_PAY_MESSAGE = 113;
        int  NOTE_TEXT_TYPE = 114;
        int  UNASSIGNED_IP = 115;
        /**
         * COUNTRY and CURRENCY hold the two highest values, 116 and 117.
         */
        int COUNTRY = 116;
        int CURRENCY = 117;
    }

    /*
     * Returns the Home Interface class associated with a registered Service
     */
    private static Class<?> getServiceClass(int service)
    {
        // Only the facade has a remote home class. Every other code falls through to the null
        // return, including valid local-only codes such as AGENT.
        switch (service)
        {
            case Services.BILLING_ADMINISTRATION_FACADE :
                // This is the remote home type, distinct from
                // BillingAdministrationFacadeLocalHome, which getLocalServiceClass returns for the
                // same code.
                return BillingAdministrationFacadeHome.class;
        }
        // getHome passes this null to PortableRemoteObject.narrow as the target class, and any
        // exception that raises is wrapped into the locator exception.
        return null;
    }

    /*
     * Returns the Local Home interface "jndi" name for the service to lookup
     * up.
     */
    private static String getLocalServiceName(int service)
    {
        // Maps each code to the exact string the bean's local home is bound under. The lookup
        // compares the name literally, so a name that does not match its binding shows up only at
        // runtime, as a naming failure that getLocalHome wraps.
        switch (service)
        {
            case Services.BILLING_ADMINISTRATION_FACADE :
                // The facade's local name differs from its remote name
                // BABillingAdministrationFacadeEJB in getServiceName. getLocalHome and getHome
                // therefore reach two separate bindings for the same code.
                return "BillingAdministrationFacadeLocalHome";

            // Each entry here returns a plain name looked up relative to the initial context. For
            // example, Services.AGENT (1) reaches the object bound as AgentLocalHome.
            case Services.AGENT :
                return "AgentLocalHome";
                
            case Services.AGENT_TYPE :
                return "AgentTypeLocalHome";
                
            case Services.AIRTIME_CERTIFICATE :
                return "AirtimeCertificateLocalHome";
                
            case Services.AIRTIME_RATES :
                return "AirtimeRatesLocalHome";
                
            case Services.BANK :
                return "BankLocalHome";
                
            case Services.CALL_BACK_CODE :
                return "CallBackCodeLocalHome";
                
            case Services.CALL_DELIVERY_TOLL_FREE :
                return "CallDeliveryTollFreeLocalHome";

            case Services.CALL_NUMBER_CONTROL :
                return "CallNumberControlLocalHome";
                
            case Services.CALL_SPECIFIC_CHARGES :
                return "CallSpecificChargesLocalHome";
                
            case Services.CARRIER :
                return "CarrierLocalHome";
                
            case Services.CARRIER_IMSI_RANGE :
                return "CarrierIMSIRangeLocalHome";
                
            case Services.CARRIER_LINE_RANGE :
                return "CarrierLineRangeLocalHome";
                
            case Services.CARRIER_LOCATION_AREA_CODE :
                return "CarrierLocationAreaCodeLocalHome";
                
            case Services.CARRIER_POINT_CODE :
                return "CarrierPointCodeLocalHome";
                
            case Services.CELL_EQUIPMENT :
                // Unlike most entries, this name carries the com.valvirio.billingadmin prefix, so
                // the CellEquipment local home has to be bound under that full string for the
                // lookup to find it.
                return "com.valvirio.billingadmin.CellEquipmentLocalHome";
                
            case Services.CITY :
                return "CityLocalHome";
                
            case Services.CLEAR_CODE :
                return "ClearCodeLocalHome";
                
            case Services.COMMENT_TYPE :
                return "CommentTypeLocalHome";
                
            case Services.COMPANY :
                // Like CELL_EQUIPMENT, COMPANY resolves to a prefixed name. The matching class
                // case in getLocalServiceClass returns plain CompanyLocalHome.class.
                return "com.valvirio.billingadmin.CompanyLocalHome";

            case Services.COUNTY :
                return "CountyLocalHome";
                
            case Services.CREDIT_LEVEL :
                return "CreditLevelLocalHome";
                
            case Services.CYCLE :
                return "CycleLocalHome";
                
            case Services.CUSTOMER_PROPRIETARY_NETWORK_INFORMATION :
                // The bound name ends in QuestionLocalHome while the constant does not. The lookup
                // depends on this string, not on the constant's name.
                return "CustomerProprietaryNetworkInformationQuestionLocalHome";
               
            case Services.DATA_SERVICE_EQUIPMENT :
                return "DataServiceEquipmentLocalHome";
                
            case Services.DATA_SERVICE_RATES :
                return "DataServiceRatesLocalHome";
                
            case Services.DEPENDANT_RATE_PLAN_FEATURE :
                return "DependantRatePlanFeatureLocalHome";
                
            case Services.DIRECTORY_ASSISTANCE_RATES :
                return "DirectoryAssistanceRatesLocalHome";
                
            case Services.DISCONNECT_REASON :
                return "DisconnectReasonLocalHome";
                
            case Services.DONOR_CARRIER :
                return "DonorCarrierLocalHome";
                
            case Services.EARLY_TERMINATION_FEES :
                return "EarlyTerminationFeesLocalHome";
                
           // Code 31 resolves to EmailControlLocalHome. The unrelated EMAIL_ADDRESS_TYPE (91) has
           // its own case further down.
           case Services.EMAIL_CONTROL :
                return "EmailControlLocalHome";
  
            case Services.EXCHANGE :
                return "ExchangeLocalHome";
                
            case Services.FLAT_RATE_TOLL_PLAN :
                return "FlatRateTollPlanLocalHome";
                                
            case Services.FREE_AIRTIME_OPTIONS :
                return "FreeAirtimeOptionsLocalHome";
                
            case Services.FTP_CONTROL :
                return "FTPControlLocalHome";
                
            case Services.GENERAL_LEDGER_ACCOUNT :
                return "GeneralLedgerAccountLocalHome";
                
            case Services.GROUP_ACCESS_CHARGE :
                return "GroupAccessChargeLocalHome";
                
            case Services.GROUP_PROMO_CHARGE :
                return "GroupPromoChargeLocalHome";
            
            case Services.GSM_CONSTANTS :
                return "GSMConstantsLocalHome";

            case Services.HOLIDAY_AIRTIME :
                return "HolidayAirtimeLocalHome";

            case Services.INCOLLECT_ROAM_RERATE :
                return "IncollectRoamRerateLocalHome";
                
            case Services.INTELLIGENT_ROAMING_DATABASE :
                return "IntelligentRoamingDatabaseLocalHome";
                
            case Services.INTERNATIONAL_RATE_STEP :
                return "InternationalRateStepLocalHome";
                
            case Services.INTERNATIONAL_TPM :
                return "InternationalTPMLocalHome";
                
            case Services.ITEM :
                return "ItemLocalHome";
                
            case Services.LOCAL_ROAM_BY_STATE :
                return "LocalRoamByStateLocalHome";
                
            case Services.LOCAL_ROAM_MARKUP :
                return "LocalRoamMarkupLocalHome";
                
            case Services.LOCAL_ROAM_SID_BY_CELL_SITE :
               	// Code 48 and code 49 (LOCAL_ROAM_SID) resolve to different names, even though one
               	// name contains the other. The switch matches whole values, so their order here
               	// does not matter.
               	return "LocalRoamSIDByCellSiteLocalHome";	
                
            case Services.LOCAL_ROAM_SID :
                return "LocalRoamSIDLocalHome";
                
            case Services.MANUFACTURER_CODE :
                return "ManufacturerCodeLocalHome";
                
            case Services.MARKET :
                return "MarketLocalHome";
                
            case Services.MARKET_LINE_RANGE :
                return "MarketLineRangeLocalHome";
                
            case Services.MISCELLANEOUS_TAX_CODE :
                return "MiscellaneousTaxCodeLocalHome";
                
            case Services.MOBILE_TO_MOBILE_EXTRA_LINE_RANGE :
                return "MobileToMobileExtraLineRangeLocalHome";
                
            case Services.NOTICE_CONTROL :
                return "NoticeControlLocalHome";

            case Services.NOTIFICATION_TEXT :
                return "NotificationTextLocalHome";
                
            case Services.PACKAGE_DETAIL :
                return "PackageDetailLocalHome";
                
            case Services.PACKAGE_GROUP :
                return "PackageGroupLocalHome";
                
            case Services.PACKAGE_HEADER :
                return "PackageHeaderLocalHome";
                
            case Services.PLAN_GROUP :
                return "PlanGroupLocalHome";
                
            case Services.PRE_PAY_LINE_RANGE :
                return "PrePayLineRangeLocalHome";
                
            case Services.PRE_PAY_PRICE :
                return "PrePayPriceLocalHome";
                
            case Services.PRE_PAY_VALID_RENEWAL_PERIOD :
                return "PrePayValidRenewalPeriodLocalHome";
                
            case Services.PROVISIONING_TYPE :
                return "ProvisioningTypeLocalHome";
                
            case Services.RATE_PERIODS :
                return "RatePeriodsLocalHome";
                
            case Services.RATE_PLAN_FEATURE :
                return "RatePlanFeatureLocalHome";
                
            case Services.RECONNECT_CHARGES :
                return "ReconnectChargesLocalHome";
                
            case Services.RESERVED_NUMBER :
                return "ReservedNumberLocalHome";
                
            // Start of the roaming partner block, codes 69 to 76. Each returned name has its class
            // counterpart at the same place in getLocalServiceClass.
            case Services.ROAMING_PARTNER :
                return "RoamingPartnerLocalHome";
      
            case Services.ROAMING_PARTNER_ACCESS_NUMBER_BY_MARKET :
                return "RoamingPartnerAccessNumberByMarketLocalHome";
                
            case Services.ROAMING_PARTNER_GROUP :
                return "RoamingPartnerGroupLocalHome";
                
            case Services.ROAMING_PARTNER_GSM_LINE_RANGE :
                return "RoamingPartnerGSMLineRangeLocalHome";
                
            case Services.ROAMING_PARTNER_LINE_RANGE :
                return "RoamingPartnerLineRangeLocalHome";
                    
            case Services.ROAMING_PARTNER_NO_AGREEMENT :
                return "RoamingPartnerNoAgreementLocalHome";
                
            case Services.ROAMING_PARTNER_RATES :
                return "RoamingPartnerRatesLocalHome";
                
            case Services.ROAMING_PARTNER_TOLL_FREE :
                return "RoamingPartnerTollFreeLocalHome";
                
            case Services.SERVICE_TYPE :
                return "ServiceTypeLocalHome";
                
            case Services.STATE :
                return "StateLocalHome";
                
            case Services.SUSPENSION_SYSTEM :
                return "SuspensionSystemLocalHome";            
                
            case Services.SYSTEM_USE_NUMBER :
                return "SystemUseNumberLocalHome";
                
            case Services.THRESHOLD :
                return "ThresholdLocalHome";
              
            case Services.TIME_ZONE :
                return "TimeZoneLocalHome";
                
            case Services.TOLL_FREE_BY_CALLED_AREA_CODE :
                return "TollFreeByCalledAreaCodeLocalHome";
                
            case Services.TOLL_MILEAGE_BAND :
                return "TollMileageBandLocalHome";
                
            case Services.TROUBLE_CODE :
                return "TroubleCodeLocalHome";
                
           // UNASSIGNED_IMSI (86) begins the run of unassigned pools. UNASSIGNED_IP (115) is
           // handled much further down.
           case Services.UNASSIGNED_IMSI :
                return "UnassignedIMSILocalHome";
                
            case Services.UNASSIGNED_MDN :
		        return "UnassignedMDNLocalHome";
        
            case Services.UNASSIGNED_MIN :
		        return "UnassignedMINLocalHome";
		        
            case Services.USAGE_GENERAL_LEDEGER_ACCOUNTS :
		        // The returned string differs in spelling from the constant
		        // USAGE_GENERAL_LEDEGER_ACCOUNTS. Only the string is used for the lookup, so it
		        // must match the bound name.
		        return "UsageGeneralLedgerAccountsLocalHome";
            
            case Services.ZIP_CODE :
		        return "ZIPCodeLocalHome";
            // From here the cases follow the numeric order of codes 91 to 117 rather than
            // alphabetical order. Switch dispatch does not depend on case order.
            case Services.EMAIL_ADDRESS_TYPE :
		        return "EmailAddressTypeLocalHome";
            case Services.PROMO_CODE :
		        return "PromoCodeLocalHome";
            case Services.PRE_PAY_CONTROL :
		    	return "PrePayControlLocalHome";
            case Services.RESERVE_REASON_CODE :
                // RESERVE_REASON_CODE (94) resolves to ReserveReasonLocalHome, without "Code".
                // This agrees with the ReserveReasonLocalHome class returned for the same code in
                // getLocalServiceClass.
                return "ReserveReasonLocalHome";
            case Services.ITEM_FILTER :
                return "ItemFilterLocalHome";
            case Services.UDF_MASTER :
                return "UDFMasterLocalHome";
            case Services.MARKET_USER :
            	return "MarketUserLocalHome";
            case Services.UDF_VALID_LIST :
            	return "UDFValidListLocalHome";
            case Services.ACCOUNT_TYPE :
                return "AccountTypeLocalHome";
            case Services.PROVISION_ITEM :
    			return "ProvisionItemLocalHome";
            case Services.PRE_PAY_EMAIL :
            	return "PrePayEmailLocalHome";
            case Services.PRE_PAY_FUNCTION :
            	return "PrePayFunctionLocalHome";   
            case Services.DATA_USAGE_RERATE :
            	return "DataUsageRerateLocalHome"; 
            case Services.PRE_PAY_GROUP_CHARGE :
            	return "PrePayGroupChargeLocalHome"; 
            case Services.PRE_PAY_GROUP_PROMO_CHARGE :
            	return "PrePayGroupPromoChargeLocalHome";  
            case Services.USAGE_TYPE_MASTER :
            	return "UsageTypeMasterLocalHome";   
            case Services.USAGE_NOTIFICATION_LIST :
            	// USAGE_NOTIFICATION_LIST (107) resolves to a name containing "Master", paired
            	// with UsageNotificationListMasterLocalHome in the class switch.
            	return "UsageNotificationListMasterLocalHome"; 
            case Services.USAGE_TYPE_LINK_LIST :
            	return "UsageTypeLinkListLocalHome";  
            case Services.TRANSLATE :
            	// TRANSLATE (109) resolves to TranslateAdminLocalHome, the same interface
            	// getLocalServiceClass returns for this code.
            	return "TranslateAdminLocalHome";
            case Services.DATA_CERTIFICATE :
            	return "DataCertificateLocalHome";  
            case Services.MOBILE_STATUS :
            	return "MobileStatusLocalHome";   
            case Services.PRE_PAY_SERVING_IP :
            	return "PrePayServingIPLocalHome";   
            case Services.PRE_PAY_MESSAGE :
            	return "PrePayMessageLocalHome";   
            case Services.NOTE_TEXT_TYPE :
            	return "NoteTextTypeLocalHome";   
            case Services.UNASSIGNED_IP :
            	return "UnassignedIPLocalHome";  
            case Services.COUNTRY : 
                return "CountryLocalHome";    
            case Services.CURRENCY :
                return "CurrencyLocalHome";    

        }

        // Reached for any int without a case, such as -1 or 118. getLocalHome then hands null to
        // lookup, and any exception that raises is wrapped into the locator exception.
        return null;
    }

    /*
     * Returns the Local Home interface class associated with a registered
     * local Service
     */
    private static Class<?> getLocalServiceClass(int service)
    {
        // Must stay in step with getLocalServiceName: for each code, the class returned here has
        // to be implemented by the object bound under that code's name. Otherwise the narrow in
        // getLocalHome fails, and the failure surfaces as the locator exception.
        switch (service)
        {
            case Services.BILLING_ADMINISTRATION_FACADE :
                // The facade's local home type, as opposed to the remote
                // BillingAdministrationFacadeHome returned by getServiceClass.
                return BillingAdministrationFacadeLocalHome.class;
                
            case Services.AGENT :
                return AgentLocalHome.class;
                
            case Services.AGENT_TYPE :
                return AgentTypeLocalHome.class;
                
            case Services.AIRTIME_CERTIFICATE :
                return AirtimeCertificateLocalHome.class;
                
            case Services.AIRTIME_RATES :
                return AirtimeRatesLocalHome.class;
                
            case Services.BANK :
                return BankLocalHome.class;
                
            case Services.CALL_BACK_CODE :
                return CallBackCodeLocalHome.class;
                
            case Services.CALL_DELIVERY_TOLL_FREE :
                return CallDeliveryTollFreeLocalHome.class;

            case Services.CALL_NUMBER_CONTROL :
                return CallNumberControlLocalHome.class;
                
            case Services.CALL_SPECIFIC_CHARGES :
                return CallSpecificChargesLocalHome.class;
                
            case Services.CARRIER :
                return CarrierLocalHome.class;
                
            case Services.CARRIER_IMSI_RANGE :
                return CarrierIMSIRangeLocalHome.class;
                
            case Services.CARRIER_LINE_RANGE :
                return CarrierLineRangeLocalHome.class;
                
            case Services.CARRIER_LOCATION_AREA_CODE :
                return CarrierLocationAreaCodeLocalHome.class;
                
            case Services.CARRIER_POINT_CODE :
                return CarrierPointCodeLocalHome.class;
                
            case Services.CELL_EQUIPMENT :
                // The class for the code whose JNDI name carries the package prefix. The prefix
                // affects only the lookup string, not which interface the result is narrowed to.
                return CellEquipmentLocalHome.class;
                
            case Services.CITY :
                return CityLocalHome.class;
                
            case Services.CLEAR_CODE :
                return ClearCodeLocalHome.class;
                
            case Services.COMMENT_TYPE :
                return CommentTypeLocalHome.class;
                
            case Services.COMPANY :
                return CompanyLocalHome.class;

            case Services.COUNTY :
                return CountyLocalHome.class;
                
            case Services.CREDIT_LEVEL :
                return CreditLevelLocalHome.class;
                
            case Services.CYCLE :
                return CycleLocalHome.class;
                
            case Services.CUSTOMER_PROPRIETARY_NETWORK_INFORMATION :
                // "Question" appears in the class name too, so for code 23 the name and the class
                // agree.
                return CustomerProprietaryNetworkInformationQuestionLocalHome.class;
               
            case Services.DATA_SERVICE_EQUIPMENT :
                return DataServiceEquipmentLocalHome.class;
                
            case Services.DATA_SERVICE_RATES :
                return DataServiceRatesLocalHome.class;
                
            case Services.DEPENDANT_RATE_PLAN_FEATURE :
                return DependantRatePlanFeatureLocalHome.class;
                
            case Services.DIRECTORY_ASSISTANCE_RATES :
                return DirectoryAssistanceRatesLocalHome.class;
                
            case Services.DISCONNECT_REASON :
                return DisconnectReasonLocalHome.class;
                
            case Services.DONOR_CARRIER :
                return DonorCarrierLocalHome.class;
                
            case Services.EARLY_TERMINATION_FEES :
                return EarlyTerminationFeesLocalHome.class;
                
           case Services.EMAIL_CONTROL :
                return EmailControlLocalHome.class;
  
            case Services.EXCHANGE :
                return ExchangeLocalHome.class;
                
            case Services.FLAT_RATE_TOLL_PLAN :
                return FlatRateTollPlanLocalHome.class;
                                
            case Services.FREE_AIRTIME_OPTIONS :
                return FreeAirtimeOptionsLocalHome.class;
                
            case Services.FTP_CONTROL :
                return FTPControlLocalHome.class;
                
            case Services.GENERAL_LEDGER_ACCOUNT :
                return GeneralLedgerAccountLocalHome.class;
                
            case Services.GROUP_ACCESS_CHARGE :
                return GroupAccessChargeLocalHome.class;
                
            case Services.GROUP_PROMO_CHARGE :
                return GroupPromoChargeLocalHome.class;
            
            case Services.GSM_CONSTANTS :
                return GSMConstantsLocalHome.class;

            case Services.HOLIDAY_AIRTIME :
                return HolidayAirtimeLocalHome.class;

            case Services.INCOLLECT_ROAM_RERATE :
                return IncollectRoamRerateLocalHome.class;
                
            case Services.INTELLIGENT_ROAMING_DATABASE :
                return IntelligentRoamingDatabaseLocalHome.class;
                
            case Services.INTERNATIONAL_RATE_STEP :
                return InternationalRateStepLocalHome.class;
                
            case Services.INTERNATIONAL_TPM :
                return InternationalTPMLocalHome.class;
                
            case Services.ITEM :
                return ItemLocalHome.class;
                
            case Services.LOCAL_ROAM_BY_STATE :
                return LocalRoamByStateLocalHome.class;
                
            case Services.LOCAL_ROAM_MARKUP :
                return LocalRoamMarkupLocalHome.class;
                
            case Services.LOCAL_ROAM_SID_BY_CELL_SITE :
               	// LOCAL_ROAM_SID_BY_CELL_SITE (48) narrows to its own interface, separate from
               	// LocalRoamSIDLocalHome for code 49.
               	return LocalRoamSIDByCellSiteLocalHome.class;	
                
            case Services.LOCAL_ROAM_SID :
                return LocalRoamSIDLocalHome.class;
                
            case Services.MANUFACTURER_CODE :
                return ManufacturerCodeLocalHome.class;
                
            case Services.MARKET :
                return MarketLocalHome.class;
                
            case Services.MARKET_LINE_RANGE :
                return MarketLineRangeLocalHome.class;
                
            case Services.MISCELLANEOUS_TAX_CODE :
                return MiscellaneousTaxCodeLocalHome.class;
                
            case Services.MOBILE_TO_MOBILE_EXTRA_LINE_RANGE :
                return MobileToMobileExtraLineRangeLocalHome.class;
                
            case Services.NOTICE_CONTROL :
                return NoticeControlLocalHome.class;

            case Services.NOTIFICATION_TEXT :
                return NotificationTextLocalHome.class;
                
            case Services.PACKAGE_DETAIL :
                return PackageDetailLocalHome.class;
                
            case Services.PACKAGE_GROUP :
                return PackageGroupLocalHome.class;
                
            case Services.PACKAGE_HEADER :
                return PackageHeaderLocalHome.class;
                
            case Services.PLAN_GROUP :
                return PlanGroupLocalHome.class;
                
            case Services.PRE_PAY_LINE_RANGE :
                return PrePayLineRangeLocalHome.class;
                
            case Services.PRE_PAY_PRICE :
                return PrePayPriceLocalHome.class;
                
            case Services.PRE_PAY_VALID_RENEWAL_PERIOD :
                return PrePayValidRenewalPeriodLocalHome.class;
                
            case Services.PROVISIONING_TYPE :
                return ProvisioningTypeLocalHome.class;
                
            case Services.RATE_PERIODS :
                return RatePeriodsLocalHome.class;
                
            case Services.RATE_PLAN_FEATURE :
                return RatePlanFeatureLocalHome.class;
                
            case Services.RECONNECT_CHARGES :
                return ReconnectChargesLocalHome.class;
                
            case Services.RESERVED_NUMBER :
                return ReservedNumberLocalHome.class;
                
            case Services.ROAMING_PARTNER :
                return RoamingPartnerLocalHome.class;
      
            case Services.ROAMING_PARTNER_ACCESS_NUMBER_BY_MARKET :
                return RoamingPartnerAccessNumberByMarketLocalHome.class;
                
            case Services.ROAMING_PARTNER_GROUP :
                return RoamingPartnerGroupLocalHome.class;
                
            case Services.ROAMING_PARTNER_GSM_LINE_RANGE :
                return RoamingPartnerGSMLineRangeLocalHome.class;
                
            case Services.ROAMING_PARTNER_LINE_RANGE :
                return RoamingPartnerLineRangeLocalHome.class;
                    
            case Services.ROAMING_PARTNER_NO_AGREEMENT :
                return RoamingPartnerNoAgreementLocalHome.class;
                
            case Services.ROAMING_PARTNER_RATES :
                return RoamingPartnerRatesLocalHome.class;
                
            case Services.ROAMING_PARTNER_TOLL_FREE :
                return RoamingPartnerTollFreeLocalHome.class;
                
            case Services.SERVICE_TYPE :
                return ServiceTypeLocalHome.class;
                
            case Services.STATE :
                return StateLocalHome.class;
                
            case Services.SUSPENSION_SYSTEM :
                return SuspensionSystemLocalHome.class;            
                
            case Services.SYSTEM_USE_NUMBER :
                return SystemUseNumberLocalHome.class;
                
            case Services.THRESHOLD :
                return ThresholdLocalHome.class;
              
            case Services.TIME_ZONE :
                return TimeZoneLocalHome.class;
                
            case Services.TOLL_FREE_BY_CALLED_AREA_CODE :
                return TollFreeByCalledAreaCodeLocalHome.class;
                
            case Services.TOLL_MILEAGE_BAND :
                return TollMileageBandLocalHome.class;
                
            case Services.TROUBLE_CODE :
                return TroubleCodeLocalHome.class;
                
           case Services.UNASSIGNED_IMSI :
                return UnassignedIMSILocalHome.class;
                
            case Services.UNASSIGNED_MDN :
                return UnassignedMDNLocalHome.class;
        
            case Services.UNASSIGNED_MIN :
                return UnassignedMINLocalHome.class;
                
            case Services.USAGE_GENERAL_LEDEGER_ACCOUNTS :
                // Returns the ledger accounts local home for code 89, matching the string the name
                // switch returns for the same code.
                return UsageGeneralLedgerAccountsLocalHome.class;
            
            case Services.ZIP_CODE :
                return ZIPCodeLocalHome.class;
            case Services.EMAIL_ADDRESS_TYPE :
                return EmailAddressTypeLocalHome.class;
            case Services.PROMO_CODE :
                return PromoCodeLocalHome.class;
            case Services.PRE_PAY_CONTROL :
		    	return PrePayControlLocalHome.class;
            case Services.RESERVE_REASON_CODE :
                // RESERVE_REASON_CODE maps to ReserveReasonLocalHome here as well, so name and
                // class for code 94 refer to the same interface.
                return ReserveReasonLocalHome.class;
            case Services.ITEM_FILTER :
                return ItemFilterLocalHome.class;
            case Services.UDF_MASTER :
                return UDFMasterLocalHome.class;
            case Services.MARKET_USER :
                return MarketUserLocalHome.class;
            case Services.UDF_VALID_LIST :
            	return UDFValidListLocalHome.class;
            case Services.ACCOUNT_TYPE :
                return AccountTypeLocalHome.class;
            case Services.PROVISION_ITEM :
            	return ProvisionItemLocalHome.class;
            case Services.PRE_PAY_EMAIL :
                return PrePayEmailLocalHome.class;
            case Services.PRE_PAY_FUNCTION :
                return PrePayFunctionLocalHome.class;
            case Services.DATA_USAGE_RERATE :
                return DataUsageRerateLocalHome.class;
            case Services.PRE_PAY_GROUP_CHARGE :
                return PrePayGroupChargeLocalHome.class;
            case Services.PRE_PAY_GROUP_PROMO_CHARGE :
                return PrePayGroupPromoChargeLocalHome.class;
            case Services.USAGE_TYPE_MASTER :
                return UsageTypeMasterLocalHome.class;
            case Services.USAGE_NOTIFICATION_LIST :
                // The class includes "Master" to match the UsageNotificationListMasterLocalHome
                // name returned for code 107.
                return UsageNotificationListMasterLocalHome.class;
            case Services.USAGE_TYPE_LINK_LIST :
                return UsageTypeLinkListLocalHome.class;
            case Services.TRANSLATE :
                return TranslateAdminLocalHome.class;
            case Services.DATA_CERTIFICATE :
                return DataCertificateLocalHome.class;
            case Services.MOBILE_STATUS :
                return MobileStatusLocalHome.class;
            case Services.PRE_PAY_SERVING_IP :
                return PrePayServingIPLocalHome.class;
            case Services.PRE_PAY_MESSAGE :
                return PrePayMessageLocalHome.class;
            case Services.NOTE_TEXT_TYPE :
                return NoteTextTypeLocalHome.class;
            case Services.UNASSIGNED_IP :
                return UnassignedIPLocalHome.class;
            case Services.COUNTRY :
                return CountryLocalHome.class;
            case Services.CURRENCY :
                return CurrencyLocalHome.class;
        }

        // Null for any code without a case. getLocalHome passes it to narrow as the target class.
        return null;
    }

    /*
     * Returns the remote Home interface "JNDI" name for the service to lookup
     * up.
     */
    private static String getServiceName(int service)
    {
        // Only the facade has a remote name. Every other code returns null, and getHome would pass
        // that null to lookup.
        switch (service)
        {
            case Services.BILLING_ADMINISTRATION_FACADE :
                // This remote binding name differs from the local one. A remote caller for code 0
                // gets this EJB's home, while getLocalHome(0) looks up
                // BillingAdministrationFacadeLocalHome.
                return "BABillingAdministrationFacadeEJB";
        }

        return null;
    }

    /*
     * Returns an external EJB home interface for the requested EJB.
     *
     * The EJB must be remote accessible. The lookup is done through JNDI.
     */
    public javax.ejb.EJBHome getHome(int service )
        throws BillingAdministrationServiceLocatorException
    {
        // The null start value is never returned on failure, because every failing step throws the
        // locator exception instead of falling through to the return.
        javax.ejb.EJBHome home = null;

        try
        {
            // Uses the singleton's cached context. On the very first call this creates it, and a
            // NamingException from that creation is caught by the first handler below.
            final Context initial = getInitialContext();

            // For Services.BILLING_ADMINISTRATION_FACADE this looks up
            // BABillingAdministrationFacadeEJB. For any other code getServiceName yields null, and
            // any exception the lookup raises is wrapped.
            final Object objref = initial.lookup(getServiceName(service));

            // Narrowing converts the looked-up reference into the home interface type, as RMI-IIOP
            // requires for remote objects; a plain cast can fail on a stub that does not yet
            // implement that type. The target class comes from getServiceClass, which is non-null
            // only for the facade.
            final Object obj = PortableRemoteObject.narrow(objref, getServiceClass(service));

            // A cast to the common EJB home type. A ClassCastException here is a runtime
            // exception, which the general Exception handler catches and wraps.
            home = (javax.ejb.EJBHome) obj;

        }
        catch (NamingException e)
        {
            // Both handlers wrap the cause the same way. This one has to come before the Exception
            // handler because NamingException extends Exception, and in the reverse order this
            // handler would be unreachable and would not compile.
            throw new BillingAdministrationServiceLocatorException(e);
        }
        catch (Exception e)
        {
            // Catches everything else, including runtime exceptions from the narrow or the cast,
            // so callers only ever see the locator exception type, with the original exception
            // attached as its cause.
            throw new BillingAdministrationServiceLocatorException(e);
        }

        // Reached only after the lookup, narrow and cast have all succeeded.
        return home;
    }

    /*
     * Return a local EJB home interface for the requested EJB.
     *
     * The EJB must be in the same namespace. The lookup is done through JNDI.
     *
     */
    public javax.ejb.EJBLocalHome getLocalHome(
        int service )
        throws BillingAdministrationServiceLocatorException
    {
        // As in getHome, this start value is never returned on failure, since every failure path
        // throws.
        javax.ejb.EJBLocalHome home = null;

        try
        {
            // Shares the same cached context as getHome. Whichever of the two public methods runs
            // first creates it.
            final Context initial = getInitialContext();

            // Example: getLocalHome(Services.CITY) passes 16, getLocalServiceName gives
            // "CityLocalHome", and the object bound there is cast to EJBLocalHome. The cast comes
            // before the narrow, so an object that is not a local home fails here, inside the try,
            // and is wrapped.
            home = (javax.ejb.EJBLocalHome) initial.lookup(getLocalServiceName(service));

            // Narrows to the class from getLocalServiceClass, CityLocalHome.class in the example
            // above, and casts again. An object that already implements the class is returned as
            // is; one that does not raises a ClassCastException, which the Exception handler
            // wraps.
            home = (javax.ejb.EJBLocalHome)PortableRemoteObject.narrow( home, getLocalServiceClass(service));
       }
        catch (NamingException e)
        {
            // A naming failure, such as a name with no binding or a failure creating the context,
            // is wrapped so callers handle one exception type.
            throw new BillingAdministrationServiceLocatorException(e);
        }
        catch (Exception e)
        {
            // Wraps runtime failures such as ClassCastException from either cast or from narrow,
            // with the original exception kept as the cause.
            throw new BillingAdministrationServiceLocatorException(e);
        }

        // The home returned here is the narrowed object, typed as the generic EJBLocalHome;
        // callers cast it to the specific interface for the code they passed.
        return home;
    }

    /*
     * Return InitialContext
     */
    private Context getInitialContext() throws NamingException
    {
        // Creates the context on the first call and reuses it on later calls. If the constructor
        // throws, the field stays null and the next call tries again, so one failed attempt does
        // not disable the locator.
        if (initialContext == null)
        {
            // The no-argument constructor takes its environment from system properties and any
            // jndi.properties resource, so the naming provider used is whatever the container or
            // JVM is configured with.
            initialContext = new InitialContext();
        }

        // The same context object serves every later lookup through this singleton, for both local
        // and remote homes.
        return initialContext;
    }
}
