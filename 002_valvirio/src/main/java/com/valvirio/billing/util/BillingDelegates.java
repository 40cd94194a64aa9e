package com.valvirio.billing.util;

import com.valvirio.billingadmin.client.BillingAdministrationDelegate;

// Integer constants that identify each billing administration table, plus the shared delegate field.
public class BillingDelegates
{


	/**
	 * Each value identifies one billing administration table, so values must stay unique: a
	 * duplicate would make two tables indistinguishable wherever these codes are compared. The
	 * codes start at 1, so no table uses 0. Java copies static final int constants into the
	 * classes that use them when those classes are compiled, so changing an existing value means
	 * rebuilding every dependent class.
	 */
	public final static int COMPANY = 1;
	public final static int GL_ACCOUNT = 2;
	public final static int EXCHANGE = 3;
	public final static int CITY = 4;
	public final static int COUNTY = 5;
	public final static int STATE = 6;
	public final static int PROVISIONING_TYPE = 7;
	public final static int ROAMING_PARTNER_GROUP = 8;
	public final static int AGENT = 9;
	public final static int AGENT_TYPE = 10;
	public final static int CYCLE = 11;
	public final static int DISCONNECT_REASON = 12;
	public final static int SERVICE_TYPE = 13;
	public final static int SERVICE_TYPE_THRESHOLD = 14;
	public final static int EARLY_TERMINATION_FEES = 15;
	public final static int AIRTIME_CERTIFICATE = 16;
	public final static int MISC_TAX_CODE = 17;
	public final static int CELL_SITE_EQUIPMENT = 18;
	public final static int SUSPENSION_SYSTEM = 19;
	public final static int ITEMS = 20;
	public final static int ITEMS_NON_PLAN = 21;
	public final static int ITEMS_PLAN = 22;
	public final static int FREE_AIRTIME_OPTIONS = 23;
	public final static int PLAN_GROUP = 24;
	public final static int AIRTIME_RATES = 25;
	public final static int INCOLLECT_ROAM_RERATE = 26;
	public final static int CALL_DELIVERY_TOLL_FREE = 27;
	public final static int TROUBLE_CODE = 28;
	public final static int CLEAR_CODE= 29;
	public final static int CALL_BACK_CODE = 30;
	public final static int EXPANDED_HOME_SID = 31;
	public final static int EXPANDED_HOME_SID_BY_CELL_SITE = 32;
	public final static int EXPANDED_HOME_BY_STATE = 33;
	public final static int GROUP_ACCESS_CHARGE = 34;
	public final static int FTP_CONTROL = 35;
	public final static int ZIP_CODE = 36;
	public final static int GSM_CONSTANTS = 37;
	public final static int RATE_PERIODS = 38;
	public final static int DATA_SERVICE_EQUIPMENT = 39;
	public final static int DATA_SERVICE_RATES = 40;
	public final static int TIMEZONE_CODE = 41;
	public final static int DIRECTORY_ASSISTANCE_RATES = 42;
	public final static int MARKET = 43;
	public final static int MARKET_LINE_RANGE = 44;
	public final static int EMAIL_CONTROL = 45;
	public final static int CARRIER_LAC_CODE = 46;
	public final static int CARRIER_CODE = 47;
	public final static int CARRIER_IMSI_RANGE = 48;
	public final static int CARRIER_LINE_RANGE = 49;
	public final static int CARRIER_POINT_CODE = 50;
	public final static int MANUFACTURER_CODE = 51;
	public final static int CALLED_NUMBER_CONTROL = 52;
	public final static int ROAMING_PARTNER = 53;
	public final static int ROAMING_PARTNER_RATES = 54;
	public final static int ROAMING_PARTNER_TOLL_FREE = 55;
	public final static int ROAMING_PARTNER_ACCESS_NUMBER_BY_MARKET = 56;
	public final static int ROAMING_PARTNER_NO_AGREEMENT = 57;
	public final static int ROAMING_PARTNER_GSM_LINE_RANGE = 58;
	public final static int ROAMING_PARTNER_LINE_RANGE = 59;
	public final static int FLAT_RATE_TOLL_PLAN = 60;
	public final static int LOCAL_ROAM_MARKUP = 61;
	public final static int PACKAGE_HEADER = 62;
	public final static int PACKAGE_GROUP = 63;
	public final static int PACKAGE_DETAIL = 64;
	public final static int RATE_PLAN_FEATURE = 65;
	public final static int DEPENDANT_RATE_PLAN_FEATURE = 66;
	public final static int USAGE_GL_ACCOUNTS = 67;
	public final static int COMMENT_TYPE = 68;
	public final static int DONOR_CARRIER= 69;
	public final static int BANK= 70;
	public final static int UNASSIGNED_IMSI = 71;
	public final static int UNASSIGNED_MDN = 72;
	public final static int UNASSIGNED_MIN = 73;
	public final static int TOLL_MILEAGE_BAND = 74;
	public final static int SYSTEM_USE_NUMBER = 75;
	public final static int HOLIDAY_AIRTIME = 76;
	public final static int INTERNATIONAL_TPM = 77;
	public final static int CREDIT_LEVEL = 78;
	public final static int CPNI_QUESTION = 79;
	public final static int NOTIFICATION_TEXT = 80;
	public final static int MOBILE_TO_MOBILE_EXTRA_LINE_RANGE = 81;
	public final static int RESERVED_NUMBER = 82;
	public final static int RECONNECT_CHARGES = 83;
	public final static int EMAIL_ADDRESS_TYPE = 84;
	public final static int PROMO_CODE = 85;
	public final static int PREPAY_VALID_PERIOD = 86;
	public final static int PREPAY_PRICE = 87;
	public final static int PREPAY_CONTROL = 88;
	public final static int RESERVE_REASON = 89;
	public final static int ITEM_FILTERS = 90; 
	public final static int UDF_MASTER = 91; 

	/**
	 * Although MARKET_USER is set apart by blank lines, it is still part of the same sequence and
	 * follows UDF_MASTER at 91.
	 */
	public final static int MARKET_USER = 92;
	
	public final static int ACCOUNT_TYPE = 93;
	public final static int PREPAY_EMAIL = 94;
	public final static int PREPAY_FUNCTION = 95;
	public final static int DATA_USAGE_RERATE = 96;
	public final static int PREPAY_GROUP_CHARGE = 97;
	
	/**
	 * PROMO_GROUP_CHARGE sits between the two prepay group codes, at 98, after PREPAY_GROUP_CHARGE
	 * at 97 and before PREPAY_PROMO_GROUP_CHARGE at 99.
	 */
	public final static int PROMO_GROUP_CHARGE =98;

	public final static int PREPAY_PROMO_GROUP_CHARGE = 99;
	public final static int USAGE_TYPE_MASTER = 100;
	public final static int USAGE_NOTIFICATION_LIST_MASTER = 101;
	public final static int USAGE_TYPE_LINK_LIST = 102;
	public final static int DATA_CERTIFICATE = 103;
	public final static int PREPAY_FUNCTION_TYPES = 104;
	public final static int MOBILE_STATUS = 105;
	public final static int PREPAY_SERVING_IP = 106;
	public final static int PREPAY_MESSAGE = 107;
	public final static int NOTE_TEXT_TYPE = 108;
	public final static int UNASSIGNED_IP = 109;
	public final static int NOTICE_CONTROL = 110;
	/**
	 * The value 111 is not assigned, so COUNTRY follows NOTICE_CONTROL at 112. A new table should
	 * take a value that no constant here uses, such as 114 after CURRENCY, and code should not
	 * assume the codes run without gaps.
	 */
	public final static int COUNTRY = 112;
	public final static int CURRENCY=113;




	private static BillingAdministrationDelegate billingDelegate = null;	

}
