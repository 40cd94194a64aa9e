/*
 * Routes create, update, delete and lookup requests for billing reference tables to one shared
 * BillingAdministrationDelegate, picking the delegate call by an integer table code. save and
 * delete take a PDataElement that the caller must have built as the data class matching the code,
 * because each case casts to that class; get returns lists or single values as plain Objects that
 * callers cast back. The table-code methods and the three copy methods show a GlassPaneImageWait
 * around the delegate call, bumping a shared monitor count before and dropping it after. Delegate
 * failures are caught inside each method and either passed to ExceptionUtilities.handleException
 * or skipped as not-found, so callers see them only as a false, null or empty result. The delegate
 * is created lazily by getBillingDelegate and reused by every billing delegate call here.
 */
package com.valvirio.billing.util;

import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.State;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.data.AccountType;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.AgentType;
import com.valvirio.billing.data.AirtimeCertificate;
import com.valvirio.billing.data.AirtimeRates;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.CallBackCode;
import com.valvirio.billing.data.CallDeliveryTollFree;
import com.valvirio.billing.data.CallNumberControl;
import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.data.CellEquipment;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.data.Company;
import com.valvirio.billing.data.Country;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Currency;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.DataCertificate;
import com.valvirio.billing.data.DataServiceEquipment;
import com.valvirio.billing.data.DataServiceRates;
import com.valvirio.billing.data.DataUsageRerate;
import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.DirectoryAssistanceRates;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.EarlyTerminationFees;
import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.billing.data.EmailControl;
import com.valvirio.billing.data.Exchange;
import com.valvirio.billing.data.ExpandedHomeByState;
import com.valvirio.billing.data.ExpandedHomeSID;
import com.valvirio.billing.data.ExpandedHomeSIDByCellSite;
import com.valvirio.billing.data.FTPControl;
import com.valvirio.billing.data.FlatRateTollPlan;
import com.valvirio.billing.data.FreeAirtimeOptions;
import com.valvirio.billing.data.GLAccount;
import com.valvirio.billing.data.GSMConstants;
import com.valvirio.billing.data.GroupAccessCharge;
import com.valvirio.billing.data.GroupPromoCharge;
import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.data.IncollectRoamRerate;
import com.valvirio.billing.data.InternationalTPM;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ItemFilter;
import com.valvirio.billing.data.LocalRoamMarkup;
import com.valvirio.billing.data.ManufacturerCode;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MarketLineRange;
import com.valvirio.billing.data.MarketUser;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.data.MobileToMobileExtraLineRange;
import com.valvirio.billing.data.NoteTextType;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.billing.data.NotificationTextLine;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.data.PlanGroup;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.PrePayEmail;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayGroupCharge;
import com.valvirio.billing.data.PrePayGroupPromoCharge;
import com.valvirio.billing.data.PrePayMessage;
import com.valvirio.billing.data.PrePayPrice;
import com.valvirio.billing.data.PrePayServingIP;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.data.PromoCode;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.data.ReconnectCharges;
import com.valvirio.billing.data.ReserveReason;
import com.valvirio.billing.data.ReservedNumber;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerAccessNumberByMarket;
import com.valvirio.billing.data.RoamingPartnerGSMLineRange;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billing.data.RoamingPartnerLineRange;
import com.valvirio.billing.data.RoamingPartnerNoAgreement;
import com.valvirio.billing.data.RoamingPartnerRates;
import com.valvirio.billing.data.RoamingPartnerTollFree;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.ServiceTypeThreshold;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billing.data.TimeZoneCode;
import com.valvirio.billing.data.TollMileageBand;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.data.UsageGeneralLedgerAccounts;
import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.data.UsageTypeLinkList;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import java.util.Collections;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.billingadmin.sql.RoamingPartnerSQLCondition;
import com.valvirio.billingadmin.sql.RoamingPartnerSQLStatement;
import com.valvirio.billingadmin.sql.UnassignedIMSISQLCondition;
import com.valvirio.billingadmin.sql.UnassignedIMSISQLStatement;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedIPSQLStatement;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLStatement;
import com.valvirio.billingadmin.sql.UnassignedMINSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMINSQLStatement;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.exception.PClientException;
import com.valvirio.util.DelegateUtilities;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

// Integer constants that identify each billing administration table, plus the shared delegate field.
public class BillingDelegates
{


	/**
	 * Table codes passed as the type argument of save, delete and both get methods. Each value
	 * must stay unique, because the same names label the cases of one switch per method and a
	 * duplicate label would not compile. Not every code is handled by every method: ITEMS_NON_PLAN
	 * and ITEMS_PLAN appear only in get(int), ITEMS only in save and delete. A code with no case
	 * makes save and delete return false and get return null, without calling the delegate.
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
	/**
	 * ITEMS is the code save and delete use for every item, and the one whose insertItem and
	 * updateItem calls are repeated for the item linked to a package header.
	 */
	public final static int ITEMS = 20;
	/**
	 * ITEMS_NON_PLAN calls selectNonRatePlanItems and ITEMS_PLAN calls selectRatePlanItems in
	 * get(int); neither has a save or delete case, so writing either kind of item goes through
	 * ITEMS.
	 */
	public final static int ITEMS_NON_PLAN = 21;
	public final static int ITEMS_PLAN = 22;
	public final static int FREE_AIRTIME_OPTIONS = 23;
	public final static int PLAN_GROUP = 24;
	public final static int AIRTIME_RATES = 25;
	public final static int INCOLLECT_ROAM_RERATE = 26;
	public final static int CALL_DELIVERY_TOLL_FREE = 27;
	public final static int TROUBLE_CODE = 28;
	public final static int CLEAR_CODE= 29;
	/**
	 * CLEAR_CODE has no space before its equals sign, as do DONOR_CARRIER and BANK; spacing does
	 * not change the value.
	 */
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
	 * MARKET_USER is the one code whose keyed lookup in get(int, Object) accepts two key types: a
	 * String market code or an Integer user id.
	 */
	public final static int MARKET_USER = 92;
	
	public final static int ACCOUNT_TYPE = 93;
	public final static int PREPAY_EMAIL = 94;
	public final static int PREPAY_FUNCTION = 95;
	public final static int DATA_USAGE_RERATE = 96;
	public final static int PREPAY_GROUP_CHARGE = 97;
	
	public final static int PROMO_GROUP_CHARGE =98;

	public final static int PREPAY_PROMO_GROUP_CHARGE = 99;
	/**
	 * USAGE_TYPE_MASTER, PREPAY_FUNCTION_TYPES and MOBILE_STATUS have read cases only; save and
	 * delete have no case for them and return false if given them.
	 */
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
	 * The numbering skips 111: COUNTRY is 112, right after NOTICE_CONTROL at 110. No switch in
	 * this class has a case for 111, so that value passes through each switch untouched.
	 */
	public final static int COUNTRY = 112;
	public final static int CURRENCY=113;




	/**
	 * Shared by every static method and filled on first use by getBillingDelegate. It stays null
	 * when construction fails, so the next getBillingDelegate call tries again; meanwhile a
	 * delegate call on the null reference throws inside the caller's try block and ends in that
	 * method's usual failure result.
	 */
	private static BillingAdministrationDelegate billingDelegate = null;	

	/**
	 * Inserts or updates the given billing record, chosen by its type code.
	 * Returns true when the record was stored without error.
	 */
	public static boolean save(int type, PDataElement value) {
		// Stays false unless a case finishes both its delegate call and the status update; an
		// unhandled type code or any exception inside a case leaves it false.
		boolean completeOk = false;
		// The wait view is shown before the switch and the shared count bumped; each bump is
		// paired with the single dropMonitorCount after the switch, and the view is hidden only if
		// getMonitorCount then reports zero or less.
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		// Every case has one shape: cast the element to its data class, insert when isNew is true
		// and store the returned key with setKey, otherwise update, then call State.setStatus on
		// the element's group. A wrong class for the code throws ClassCastException inside the
		// try, which is reported and leaves the result false.
		switch (type) {
		case COMPANY: {
			try {
				// New records are inserted and receive the Integer key the delegate returns.
				// delete for this code passes getKey to the delegate, so the key stored here is
				// the one a later delete of the same element uses.
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCompany(((Company)value).getCompanyValue());
					((Company)value).setKey(key);
				} else {
					// An existing record is sent whole through getCompanyValue; the update call
					// returns nothing this method keeps, so the element's key is left as it was.
					getBillingDelegate().updateCompany(((Company)value).getCompanyValue());
				}
				// Runs only after the insert or update returned normally, because an exception
				// jumps straight to the catch; the group status is set to false only for a record
				// that was stored.
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				// Reports the failure and carries on; the case then breaks with completeOk still
				// false, so the caller must check the return value to know whether anything was
				// written.
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// General ledger accounts go through insertGeneralLedgerAccount and
		// updateGeneralLedgerAccount with the value from getGeneralLedgerAccountValue. save passes
		// no company number of its own, while get(int) lists these accounts only for the current
		// company.
		case GL_ACCOUNT: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertGeneralLedgerAccount(((GLAccount)value).getGeneralLedgerAccountValue());
					((GLAccount)value).setKey(key);
				} else {
					getBillingDelegate().updateGeneralLedgerAccount(((GLAccount)value).getGeneralLedgerAccountValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Exchange values come from getExhangeValue, the getter name the Exchange class declares;
		// renaming it in this call alone would not compile.
		case EXCHANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertExchange(((Exchange)value).getExhangeValue());
					((Exchange)value).setKey(key);
				} else {
					getBillingDelegate().updateExchange(((Exchange)value).getExhangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Cities, counties and states below follow the same insert-or-update shape, each with its
		// own delegate pair; only the value getter and the cast change from case to case.
		case CITY: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCity(((City)value).getCityValue());
					((City)value).setKey(key);
				} else {
					getBillingDelegate().updateCity(((City)value).getCityValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case COUNTY: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCounty(((County)value).getCountyValue());
					((County)value).setKey(key);
				} else {
					getBillingDelegate().updateCounty(((County)value).getCountyValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// StateCode records are stored here. The State class used in setStatus is
		// com.valvirio.State, a different class.
		case STATE: {
			try {
				if(value.isNew()){
					// The StateCode element supplies getStateValue, and the key returned by
					// insertState is set on that same element before the status step.
					Integer key = getBillingDelegate().insertState(((StateCode)value).getStateValue());
					((StateCode)value).setKey(key);
				} else {
					getBillingDelegate().updateState(((StateCode)value).getStateValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PROVISIONING_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertProvisioningType(((ProvisioningType)value).getProvisioningTypeValue());
					((ProvisioningType)value).setKey(key);
				} else {
					getBillingDelegate().updateProvisioningType(((ProvisioningType)value).getProvisioningTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Roaming partner groups are saved singly here; get(int) lists them all with
		// selectRoamingPartnerGroups.
		case ROAMING_PARTNER_GROUP: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerGroup(((RoamingPartnerGroup)value).getRoamingPartnerGroupValue());
					((RoamingPartnerGroup)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerGroup(((RoamingPartnerGroup)value).getRoamingPartnerGroupValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case AGENT: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertAgent(((Agent)value).getAgentValue());
					((Agent)value).setKey(key);
				} else {
					getBillingDelegate().updateAgent(((Agent)value).getAgentValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case AGENT_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertAgentType(((AgentType)value).getAgentTypeValue());
					((AgentType)value).setKey(key);
				} else {
					getBillingDelegate().updateAgentType(((AgentType)value).getAgentTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CYCLE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCycle(((Cycle)value).getCycleValue());
					((Cycle)value).setKey(key);
				} else {
					getBillingDelegate().updateCycle(((Cycle)value).getCycleValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DISCONNECT_REASON: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDisconnectReason(((DisconnectReason)value).getDisconnectReasonValue());
					((DisconnectReason)value).setKey(key);
				} else {
					getBillingDelegate().updateDisconnectReason(((DisconnectReason)value).getDisconnectReasonValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case SERVICE_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertServiceType(((ServiceType)value).getServiceTypeValue());
					((ServiceType)value).setKey(key);
				} else {
					getBillingDelegate().updateServiceType(((ServiceType)value).getServiceTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Threshold records use insertThreshold and updateThreshold. The keyed lookup in get(int,
		// Object) reads one back by the current company number and an Integer service type code.
		case SERVICE_TYPE_THRESHOLD: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertThreshold(((ServiceTypeThreshold)value).getThresholdValue());
					((ServiceTypeThreshold)value).setKey(key);
				} else {
					getBillingDelegate().updateThreshold(((ServiceTypeThreshold)value).getThresholdValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Early termination fees are saved per element; the keyed get for this code reads them by
		// an Integer service type code with no company number.
		case EARLY_TERMINATION_FEES: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertEarlyTerminationFees(((EarlyTerminationFees)value).getEarlyTerminationFeesValue());
					((EarlyTerminationFees)value).setKey(key);
				} else {
					getBillingDelegate().updateEarlyTerminationFees(((EarlyTerminationFees)value).getEarlyTerminationFeesValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Saved certificates are read back in get(int, Object) by the current company number and a
		// String certificate code.
		case AIRTIME_CERTIFICATE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertAirtimeCertificate(((AirtimeCertificate)value).getAirtimeCertificateValue());
					((AirtimeCertificate)value).setKey(key);
				} else {
					getBillingDelegate().updateAirtimeCertificate(((AirtimeCertificate)value).getAirtimeCertificateValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case MISC_TAX_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertMiscellaneousTaxCode(((MiscellaneousTaxCode)value).getMiscellaneousTaxCodeValue());
					((MiscellaneousTaxCode)value).setKey(key);
				} else {
					getBillingDelegate().updateMiscellaneousTaxCode(((MiscellaneousTaxCode)value).getMiscellaneousTaxCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The CELL_SITE_EQUIPMENT code stores CellEquipment elements through insertCellEquipment
		// and updateCellEquipment.
		case CELL_SITE_EQUIPMENT: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCellEquipment(((CellEquipment)value).getCellEquipmentValue());
					((CellEquipment)value).setKey(key);
				} else {
					getBillingDelegate().updateCellEquipment(((CellEquipment)value).getCellEquipmentValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case SUSPENSION_SYSTEM: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertSuspensionSystem(((SuspensionSystem)value).getSuspensionSystemValue());
					((SuspensionSystem)value).setKey(key);
				} else {
					getBillingDelegate().updateSuspensionSystem(((SuspensionSystem)value).getSuspensionSystemValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Items are saved only under ITEMS; the plan and non-plan codes exist for listing. The
		// same insertItem and updateItem calls are also made for the item linked to a package
		// header.
		case ITEMS: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertItem(((Item)value).getItemValue());
					((Item)value).setKey(key);
				} else {
					getBillingDelegate().updateItem(((Item)value).getItemValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Free airtime options are read back in get(int, Object) by the current company number and
		// a String item code, returning a single value or null.
		case FREE_AIRTIME_OPTIONS: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertFreeAirtimeOptions(((FreeAirtimeOptions)value).getFreeAirtimeOptionsValue());
					((FreeAirtimeOptions)value).setKey(key);
				} else {
					getBillingDelegate().updateFreeAirtimeOptions(((FreeAirtimeOptions)value).getFreeAirtimeOptionsValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PLAN_GROUP: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPlanGroup(((PlanGroup)value).getPlanGroupValue());
					((PlanGroup)value).setKey(key);
				} else {
					getBillingDelegate().updatePlanGroup(((PlanGroup)value).getPlanGroupValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Airtime rates are saved here by table code, while single rates are read with
		// getAirtimeRates by plan code and rate period rather than through get.
		case AIRTIME_RATES: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertAirtimeRates(((AirtimeRates)value).getAirtimeRatesValue());
					((AirtimeRates)value).setKey(key);
				} else {
					getBillingDelegate().updateAirtimeRates(((AirtimeRates)value).getAirtimeRatesValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Incollect roam rerates are read back in get(int, Object) by the current company number
		// and a String rate plan code.
		case INCOLLECT_ROAM_RERATE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertIncollectRoamRerate(((IncollectRoamRerate)value).getIncollectRoamRerateValue());
					((IncollectRoamRerate)value).setKey(key);
				} else {
					getBillingDelegate().updateIncollectRoamRerate(((IncollectRoamRerate)value).getIncollectRoamRerateValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CALL_DELIVERY_TOLL_FREE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCallDeliveryTollFree(((CallDeliveryTollFree)value).getCallDeliveryTollFreeValue());
					((CallDeliveryTollFree)value).setKey(key);
				} else {
					getBillingDelegate().updateCallDeliveryTollFree(((CallDeliveryTollFree)value).getCallDeliveryTollFreeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case TROUBLE_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertTroubleCode(((TroubleCode)value).getTroubleCodeValue());
					((TroubleCode)value).setKey(key);
				} else {
					getBillingDelegate().updateTroubleCode(((TroubleCode)value).getTroubleCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CLEAR_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertClearCode(((ClearCode)value).getClearCodeValue());
					((ClearCode)value).setKey(key);
				} else {
					getBillingDelegate().updateClearCode(((ClearCode)value).getClearCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CALL_BACK_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCallBackCode(((CallBackCode)value).getCallBackCodeValue());
					((CallBackCode)value).setKey(key);
				} else {
					getBillingDelegate().updateCallBackCode(((CallBackCode)value).getCallBackCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The expanded home SID classes are stored through the delegate's LocalRoamSID methods;
		// the same mapping holds for the two cases after this one and in delete.
		case EXPANDED_HOME_SID: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertLocalRoamSID(((ExpandedHomeSID)value).getExpandedHomeSIDValue());
					((ExpandedHomeSID)value).setKey(key);
				} else {
					getBillingDelegate().updateLocalRoamSID(((ExpandedHomeSID)value).getExpandedHomeSIDValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case EXPANDED_HOME_SID_BY_CELL_SITE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertLocalRoamSIDByCellSite(((ExpandedHomeSIDByCellSite)value).getExpandedHomeSIDByCellSiteValue());
					((ExpandedHomeSIDByCellSite)value).setKey(key);
				} else {
					getBillingDelegate().updateLocalRoamSIDByCellSite(((ExpandedHomeSIDByCellSite)value).getExpandedHomeSIDByCellSiteValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case EXPANDED_HOME_BY_STATE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertLocalRoamByState(((ExpandedHomeByState)value).getExpandedHomeByStateValue());
					((ExpandedHomeByState)value).setKey(key);
				} else {
					getBillingDelegate().updateLocalRoamByState(((ExpandedHomeByState)value).getExpandedHomeByStateValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Group access charges are read back in get(int, Object) by the current company number and
		// a String item code.
		case GROUP_ACCESS_CHARGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertGroupAccessCharge(((GroupAccessCharge)value).getGroupAccessChargeValue());
					((GroupAccessCharge)value).setKey(key);
				} else {
					getBillingDelegate().updateGroupAccessCharge(((GroupAccessCharge)value).getGroupAccessChargeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case FTP_CONTROL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertFTPControl(((FTPControl)value).getFTPControlValue());
					((FTPControl)value).setKey(key);
				} else {
					getBillingDelegate().updateFTPControl(((FTPControl)value).getFTPControlValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Zip codes are saved as given; only the keyed read in get(int, Object) first reduces its
		// Integer key with ConversionUtilities.
		case ZIP_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertZIPCode(((ZipCode)value).getZIPCodeValue());
					((ZipCode)value).setKey(key);
				} else {
					getBillingDelegate().updateZIPCode(((ZipCode)value).getZIPCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case GSM_CONSTANTS: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertGSMConstants(((GSMConstants)value).getGSMConstantsValue());
					((GSMConstants)value).setKey(key);
				} else {
					getBillingDelegate().updateGSMConstants(((GSMConstants)value).getGSMConstantsValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case RATE_PERIODS: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRatePeriods(((RatePeriods)value).getRatePeriodsValue());
					((RatePeriods)value).setKey(key);
				} else {
					getBillingDelegate().updateRatePeriods(((RatePeriods)value).getRatePeriodsValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DATA_SERVICE_EQUIPMENT: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDataServiceEquipment(((DataServiceEquipment)value).getDataServiceEquipmentValue());
					((DataServiceEquipment)value).setKey(key);
				} else {
					getBillingDelegate().updateDataServiceEquipment(((DataServiceEquipment)value).getDataServiceEquipmentValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DATA_SERVICE_RATES: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDataServiceRates(((DataServiceRates)value).getDataServiceRatesValue());
					((DataServiceRates)value).setKey(key);
				} else {
					getBillingDelegate().updateDataServiceRates(((DataServiceRates)value).getDataServiceRatesValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The TimeZoneCode element is saved through insertTimeZone and updateTimeZone with its
		// getTimeZoneValue.
		case TIMEZONE_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertTimeZone(((TimeZoneCode)value).getTimeZoneValue());
					((TimeZoneCode)value).setKey(key);
				} else {
					getBillingDelegate().updateTimeZone(((TimeZoneCode)value).getTimeZoneValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DIRECTORY_ASSISTANCE_RATES: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDirectoryAssistanceRates(((DirectoryAssistanceRates)value).getDirectoryAssistanceRatesValue());
					((DirectoryAssistanceRates)value).setKey(key);
				} else {
					getBillingDelegate().updateDirectoryAssistanceRates(((DirectoryAssistanceRates)value).getDirectoryAssistanceRatesValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Markets are saved here; the keyed read for MARKET returns the markets allowed for an
		// Integer user id, not a single market.
		case MARKET: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertMarket(((Market)value).getMarketValue());
					((Market)value).setKey(key);
				} else {
					getBillingDelegate().updateMarket(((Market)value).getMarketValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case MARKET_LINE_RANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertMarketLineRange(((MarketLineRange)value).getMarketLineRangeValue());
					((MarketLineRange)value).setKey(key);
				} else {
					getBillingDelegate().updateMarketLineRange(((MarketLineRange)value).getMarketLineRangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case EMAIL_CONTROL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertEmailControl(((EmailControl)value).getEmailControlValue());
					((EmailControl)value).setKey(key);
				} else {
					getBillingDelegate().updateEmailControl(((EmailControl)value).getEmailControlValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CARRIER_LAC_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCarrierLocationAreaCode(((CarrierLocationAreaCode)value).getCarrierLocationAreaCodeValue());
					((CarrierLocationAreaCode)value).setKey(key);
				} else {
					getBillingDelegate().updateCarrierLocationAreaCode(((CarrierLocationAreaCode)value).getCarrierLocationAreaCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The CARRIER_CODE code stores Carrier elements through insertCarrier and updateCarrier.
		case CARRIER_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCarrier(((Carrier)value).getCarrierValue());
					((Carrier)value).setKey(key);
				} else {
					getBillingDelegate().updateCarrier(((Carrier)value).getCarrierValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CARRIER_IMSI_RANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCarrierIMSIRange(((CarrierIMSIRange)value).getCarrierIMSIRangeValue());
					((CarrierIMSIRange)value).setKey(key);
				} else {
					getBillingDelegate().updateCarrierIMSIRange(((CarrierIMSIRange)value).getCarrierIMSIRangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CARRIER_LINE_RANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCarrierLineRange(((CarrierLineRange)value).getCarrierLineRangeValue());
					((CarrierLineRange)value).setKey(key);
				} else {
					getBillingDelegate().updateCarrierLineRange(((CarrierLineRange)value).getCarrierLineRangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CARRIER_POINT_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCarrierPointCode(((CarrierPointCode)value).getCarrierPointCodeValue());
					((CarrierPointCode)value).setKey(key);
				} else {
					getBillingDelegate().updateCarrierPointCode(((CarrierPointCode)value).getCarrierPointCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case MANUFACTURER_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertManufacturerCode(((ManufacturerCode)value).getManufacturerCodeValue());
					((ManufacturerCode)value).setKey(key);
				} else {
					getBillingDelegate().updateManufacturerCode(((ManufacturerCode)value).getManufacturerCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The code is CALLED_NUMBER_CONTROL while the data class and delegate methods use the
		// CallNumberControl name.
		case CALLED_NUMBER_CONTROL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCallNumberControl(((CallNumberControl)value).getCallNumberControlValue());
					((CallNumberControl)value).setKey(key);
				} else {
					getBillingDelegate().updateCallNumberControl(((CallNumberControl)value).getCallNumberControlValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Roaming partners are saved one at a time here; copyRoamingPartnerValue instead
		// duplicates one in a single delegate call.
		case ROAMING_PARTNER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartner(((RoamingPartner)value).getRoamingPartnerValue());
					((RoamingPartner)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartner(((RoamingPartner)value).getRoamingPartnerValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ROAMING_PARTNER_RATES: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerRates(((RoamingPartnerRates)value).getRoamingPartnerRatesValue());
					((RoamingPartnerRates)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerRates(((RoamingPartnerRates)value).getRoamingPartnerRatesValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ROAMING_PARTNER_TOLL_FREE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerTollFree(((RoamingPartnerTollFree)value).getRoamingPartnerTollFreeValue());
					((RoamingPartnerTollFree)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerTollFree(((RoamingPartnerTollFree)value).getRoamingPartnerTollFreeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ROAMING_PARTNER_ACCESS_NUMBER_BY_MARKET: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerAccessNumberByMarket(((RoamingPartnerAccessNumberByMarket)value).getRoamingPartnerAccessNumberByMarketValue());
					((RoamingPartnerAccessNumberByMarket)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerAccessNumberByMarket(((RoamingPartnerAccessNumberByMarket)value).getRoamingPartnerAccessNumberByMarketValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ROAMING_PARTNER_NO_AGREEMENT: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerNoAgreement(((RoamingPartnerNoAgreement)value).getRoamingPartnerNoAgreementValue());
					((RoamingPartnerNoAgreement)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerNoAgreement(((RoamingPartnerNoAgreement)value).getRoamingPartnerNoAgreementValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// GSM line ranges are read back either through get(int, Object) with a RoamingPartner key
		// or through getRoamingPartnerGSMLineRange with explicit SIDs and a subscriber span.
		case ROAMING_PARTNER_GSM_LINE_RANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerGSMLineRange(((RoamingPartnerGSMLineRange)value).getRoamingPartnerGSMLineRangeValue());
					((RoamingPartnerGSMLineRange)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerGSMLineRange(((RoamingPartnerGSMLineRange)value).getRoamingPartnerGSMLineRangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ROAMING_PARTNER_LINE_RANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRoamingPartnerLineRange(((RoamingPartnerLineRange)value).getRoamingPartnerLineRangeValue());
					((RoamingPartnerLineRange)value).setKey(key);
				} else {
					getBillingDelegate().updateRoamingPartnerLineRange(((RoamingPartnerLineRange)value).getRoamingPartnerLineRangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Flat rate toll plans are read back in get(int, Object) by the current company number and
		// a String item code.
		case FLAT_RATE_TOLL_PLAN: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertFlatRateTollPlan(((FlatRateTollPlan)value).getFlatRateTollPlanValue());
					((FlatRateTollPlan)value).setKey(key);
				} else {
					getBillingDelegate().updateFlatRateTollPlan(((FlatRateTollPlan)value).getFlatRateTollPlanValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Markups are saved as elements; reading one back needs an expanded home element as the
		// key, as the LOCAL_ROAM_MARKUP case of get(int, Object) shows.
		case LOCAL_ROAM_MARKUP: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertLocalRoamMarkup(((LocalRoamMarkup)value).getLocalRoamMarkupValue());
					((LocalRoamMarkup)value).setKey(key);
				} else {
					getBillingDelegate().updateLocalRoamMarkup(((LocalRoamMarkup)value).getLocalRoamMarkupValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The only save case that writes two records: the header and the Item returned by
		// getLinkedItem. getLinkedItem must not return null, or the NullPointerException is
		// reported and the save returns false.
		case PACKAGE_HEADER: {
			try {
				if(value.isNew()){
					// For a new header both inserts run, header first. If the item insert then
					// fails, the header is already stored and keyed but the method returns false
					// and skips the status update, so the caller sees a failure though part of the
					// data was written.
					Integer key = getBillingDelegate().insertPackageHeader(((PackageHeader)value).getPackageHeaderValue());
					((PackageHeader)value).setKey(key);
					Item item = ((PackageHeader)value).getLinkedItem();
					// The key variable is reused for the item's key, so the header's key must be
					// set before this line overwrites it.
					key = getBillingDelegate().insertItem(item.getItemValue());
					item.setKey(key);
				} else {
					getBillingDelegate().updatePackageHeader(((PackageHeader)value).getPackageHeaderValue());
					Item item = ((PackageHeader)value).getLinkedItem();
					// For an existing header the linked item is written only when needed.
					// isDataChanged is tested first, so an item that reports both changed and new
					// is updated rather than inserted; an item reporting neither is left alone.
					if(item.isDataChanged()) getBillingDelegate().updateItem(item.getItemValue());
							else if(item.isNew()){
								// Only an item that is new and not marked changed reaches this
								// insert; its key is set the same way as for a new header's item.
								Integer key = getBillingDelegate().insertItem(item.getItemValue());
								item.setKey(key);
							}
				}
				// The status step runs once for the header's group, after both the header and any
				// item write have returned normally.
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PACKAGE_GROUP: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPackageGroup(((PackageGroup)value).getPackageGroupValue());
					((PackageGroup)value).setKey(key);
				} else {
					getBillingDelegate().updatePackageGroup(((PackageGroup)value).getPackageGroupValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PACKAGE_DETAIL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPackageDetail(((PackageDetail)value).getPackageDetailValue());
					((PackageDetail)value).setKey(key);
				} else {
					getBillingDelegate().updatePackageDetail(((PackageDetail)value).getPackageDetailValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case RATE_PLAN_FEATURE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertRatePlanFeature(((RatePlanFeature)value).getRatePlanFeatureValue());
					((RatePlanFeature)value).setKey(key);
				} else {
					getBillingDelegate().updateRatePlanFeature(((RatePlanFeature)value).getRatePlanFeatureValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DEPENDANT_RATE_PLAN_FEATURE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDependantRatePlanFeature(((DependantRatePlanFeature)value).getDependantRatePlanFeatureValue());
					((DependantRatePlanFeature)value).setKey(key);
				} else {
					getBillingDelegate().updateDependantRatePlanFeature(((DependantRatePlanFeature)value).getDependantRatePlanFeatureValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case USAGE_GL_ACCOUNTS: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUsageGeneralLedgerAccounts(((UsageGeneralLedgerAccounts)value).getUsageGeneralLedgerAccountsValue());
					((UsageGeneralLedgerAccounts)value).setKey(key);
				} else {
					getBillingDelegate().updateUsageGeneralLedgerAccounts(((UsageGeneralLedgerAccounts)value).getUsageGeneralLedgerAccountsValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case COMMENT_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCommentType(((CommentType)value).getCommentTypeValue());
					((CommentType)value).setKey(key);
				} else {
					getBillingDelegate().updateCommentType(((CommentType)value).getCommentTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DONOR_CARRIER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDonorCarrier(((DonorCarrier)value).getDonorCarrierValue());
					((DonorCarrier)value).setKey(key);
				} else {
					getBillingDelegate().updateDonorCarrier(((DonorCarrier)value).getDonorCarrierValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case BANK: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertBank(((Bank)value).getBankValue());
					((Bank)value).setKey(key);
				} else {
					getBillingDelegate().updateBank(((Bank)value).getBankValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Single unassigned IMSI, MDN and MIN entries are saved here; ranges of unassigned MDN,
		// MIN and IP entries are created instead by the create...Range methods below, which return
		// the delegate's map.
		case UNASSIGNED_IMSI: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUnassignedIMSI(((UnassignedIMSI)value).getUnassignedIMSIValue());
					((UnassignedIMSI)value).setKey(key);
				} else {
					getBillingDelegate().updateUnassignedIMSI(((UnassignedIMSI)value).getUnassignedIMSIValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case UNASSIGNED_MDN: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUnassignedMDN(((UnassignedMDN)value).getUnassignedMDNValue());
					((UnassignedMDN)value).setKey(key);
				} else {
					getBillingDelegate().updateUnassignedMDN(((UnassignedMDN)value).getUnassignedMDNValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case UNASSIGNED_MIN: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUnassignedMIN(((UnassignedMIN)value).getUnassignedMINValue());
					((UnassignedMIN)value).setKey(key);
				} else {
					getBillingDelegate().updateUnassignedMIN(((UnassignedMIN)value).getUnassignedMINValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case TOLL_MILEAGE_BAND: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertTollMileageBand(((TollMileageBand)value).getTollMileageBandValue());
					((TollMileageBand)value).setKey(key);
				} else {
					getBillingDelegate().updateTollMileageBand(((TollMileageBand)value).getTollMileageBandValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case SYSTEM_USE_NUMBER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertSystemUseNumber(((SystemUseNumber)value).getSystemUseNumberValue());
					((SystemUseNumber)value).setKey(key);
				} else {
					getBillingDelegate().updateSystemUseNumber(((SystemUseNumber)value).getSystemUseNumberValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case HOLIDAY_AIRTIME: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertHolidayAirtime(((HolidayAirtime)value).getHolidayAirtimeValue());
					((HolidayAirtime)value).setKey(key);
				} else {
					getBillingDelegate().updateHolidayAirtime(((HolidayAirtime)value).getHolidayAirtimeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case INTERNATIONAL_TPM: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertInternationalTPM(((InternationalTPM)value).getInternationalTPMValue());
					((InternationalTPM)value).setKey(key);
				} else {
					getBillingDelegate().updateInternationalTPM(((InternationalTPM)value).getInternationalTPMValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case CREDIT_LEVEL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCreditLevel(((CreditLevel)value).getCreditLevelValue());
					((CreditLevel)value).setKey(key);
				} else {
					getBillingDelegate().updateCreditLevel(((CreditLevel)value).getCreditLevelValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// The CPNIQuestion value goes through the delegate's
		// CustomerProprietaryNetworkInformationQuestion insert and update methods.
		case CPNI_QUESTION: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCustomerProprietaryNetworkInformationQuestion(((CPNIQuestion)value).getCustomerProprietaryNetworkInformationQuestionValue());
					((CPNIQuestion)value).setKey(key);
				} else {
					getBillingDelegate().updateCustomerProprietaryNetworkInformationQuestion(((CPNIQuestion)value).getCustomerProprietaryNetworkInformationQuestionValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// A NotificationTextLine element is saved under this code; get(int, Object) reads these
		// lines back as a list by a String type.
		case NOTIFICATION_TEXT: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertNotificationText(((NotificationTextLine)value).getNotificationTextValue());
					((NotificationTextLine)value).setKey(key);
				} else {
					getBillingDelegate().updateNotificationText(((NotificationTextLine)value).getNotificationTextValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case MOBILE_TO_MOBILE_EXTRA_LINE_RANGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertMobileToMobileExtraLineRange(((MobileToMobileExtraLineRange)value).getMobileToMobileExtraLineRangeValue());
					((MobileToMobileExtraLineRange)value).setKey(key);
				} else {
					getBillingDelegate().updateMobileToMobileExtraLineRange(((MobileToMobileExtraLineRange)value).getMobileToMobileExtraLineRangeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case RESERVED_NUMBER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertReservedNumber(((ReservedNumber)value).getReservedNumberValue());
					((ReservedNumber)value).setKey(key);
				} else {
					getBillingDelegate().updateReservedNumber(((ReservedNumber)value).getReservedNumberValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case RECONNECT_CHARGES: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertReconnectCharges(((ReconnectCharges)value).getReconnectChargesValue());
					((ReconnectCharges)value).setKey(key);
				} else {
					getBillingDelegate().updateReconnectCharges(((ReconnectCharges)value).getReconnectChargesValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case EMAIL_ADDRESS_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertEmailAddressType(((EmailAddressType)value).getEmailAddressTypeValue());
					((EmailAddressType)value).setKey(key);
				} else {
					getBillingDelegate().updateEmailAddressType(((EmailAddressType)value).getEmailAddressTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PROMO_CODE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPromoCode(((PromoCode)value).getPromoCodeValue());
					((PromoCode)value).setKey(key);
				} else {
					getBillingDelegate().updatePromoCode(((PromoCode)value).getPromoCodeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PREPAY_VALID_PERIOD: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayValidRenewalPeriod(((PrePayValidRenewalPeriod)value).getPrePayValidRenewalPeriodValue());
					((PrePayValidRenewalPeriod)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayValidRenewalPeriod(((PrePayValidRenewalPeriod)value).getPrePayValidRenewalPeriodValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Prices are saved by code here and read singly with getPrePayPrice by item code and
		// renewal period.
		case PREPAY_PRICE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayPrice(((PrePayPrice)value).getPrePayPriceValue());
					((PrePayPrice)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayPrice(((PrePayPrice)value).getPrePayPriceValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PREPAY_CONTROL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayControl(((PrePayControl)value).getPrePayControlValue());
					((PrePayControl)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayControl(((PrePayControl)value).getPrePayControlValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case RESERVE_REASON: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertReserveReason(((ReserveReason)value).getReserveReasonValue());
					((ReserveReason)value).setKey(key);
				} else {
					getBillingDelegate().updateReserveReason(((ReserveReason)value).getReserveReasonValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ITEM_FILTERS: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertItemFilter(((ItemFilter)value).getItemFilterValue());
					((ItemFilter)value).setKey(key);
				} else {
					getBillingDelegate().updateItemFilter(((ItemFilter)value).getItemFilterValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case UDF_MASTER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUDFMaster(((UDFMaster)value).getUDFMasterValue());
					((UDFMaster)value).setKey(key);
				} else {
					getBillingDelegate().updateUDFMaster(((UDFMaster)value).getUDFMasterValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Market users are saved here; reading them back in get(int, Object) takes either a String
		// market code or an Integer user id.
		case MARKET_USER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertMarketUser(((MarketUser)value).getMarketUserValue());
					((MarketUser)value).setKey(key);
				} else {
					getBillingDelegate().updateMarketUser(((MarketUser)value).getMarketUserValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case ACCOUNT_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertAccountType(((AccountType)value).getAccountTypeValue());
					((AccountType)value).setKey(key);
				} else {
					getBillingDelegate().updateAccountType(((AccountType)value).getAccountTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PREPAY_EMAIL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayEmail(((PrePayEmail)value).getPrePayEmailValue());
					((PrePayEmail)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayEmail(((PrePayEmail)value).getPrePayEmailValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PREPAY_FUNCTION: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayFunction(((PrePayFunction)value).getPrePayFunctionValue());
					((PrePayFunction)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayFunction(((PrePayFunction)value).getPrePayFunctionValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DATA_USAGE_RERATE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDataUsageRerate(((DataUsageRerate)value).getDataUsageRerateValue());
					((DataUsageRerate)value).setKey(key);
				} else {
					getBillingDelegate().updateDataUsageRerate(((DataUsageRerate)value).getDataUsageRerateValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Prepay group charges are read back with getPrePayGroup by the current company and an
		// item code.
		case PREPAY_GROUP_CHARGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayGroupCharge(((PrePayGroupCharge)value).getPrePayGroupChargeValue());
					((PrePayGroupCharge)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayGroupCharge(((PrePayGroupCharge)value).getPrePayGroupChargeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// This code stores GroupPromoCharge elements; PREPAY_PROMO_GROUP_CHARGE just below stores
		// PrePayGroupPromoCharge, so the two codes must not be swapped or the cast fails.
		case PROMO_GROUP_CHARGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertGroupPromoCharge(((GroupPromoCharge)value).getGroupPromoChargeValue());
					((GroupPromoCharge)value).setKey(key);
				} else {
					getBillingDelegate().updateGroupPromoCharge(((GroupPromoCharge)value).getGroupPromoChargeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Prepay promo group charges are read back with getPrePayGroupPromo by the current company
		// and an item code.
		case PREPAY_PROMO_GROUP_CHARGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayGroupPromoCharge(((PrePayGroupPromoCharge)value).getPrePayGroupPromoChargeValue());
					((PrePayGroupPromoCharge)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayGroupPromoCharge(((PrePayGroupPromoCharge)value).getPrePayGroupPromoChargeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// No save case exists for USAGE_TYPE_MASTER; only usage notification lists and usage type
		// link lists are written among the usage codes.
		case USAGE_NOTIFICATION_LIST_MASTER: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUsageNotificationListMaster(((UsageNotificationListMaster)value).getUsageNotificationListMasterValue());
					((UsageNotificationListMaster)value).setKey(key);
				} else {
					getBillingDelegate().updateUsageNotificationListMaster(((UsageNotificationListMaster)value).getUsageNotificationListMasterValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Usage type link lists are read back in get(int, Object) by an Integer list id.
		case USAGE_TYPE_LINK_LIST: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUsageTypeLinkList(((UsageTypeLinkList)value).getUsageTypeLinkListValue());
					((UsageTypeLinkList)value).setKey(key);
				} else {
					getBillingDelegate().updateUsageTypeLinkList(((UsageTypeLinkList)value).getUsageTypeLinkListValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case DATA_CERTIFICATE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertDataCertificate(((DataCertificate)value).getDataCertificateValue());
					((DataCertificate)value).setKey(key);
				} else {
					getBillingDelegate().updateDataCertificate(((DataCertificate)value).getDataCertificateValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case PREPAY_SERVING_IP: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayServingIP(((PrePayServingIP)value).getPrePayServingIPValue());
					((PrePayServingIP)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayServingIP(((PrePayServingIP)value).getPrePayServingIPValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Prepay messages are read back in get(int, Object) with a PrePayFunction key, by its
		// function name and sequence.
		case PREPAY_MESSAGE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertPrePayMessage(((PrePayMessage)value).getPrePayMessageValue());
					((PrePayMessage)value).setKey(key);
				} else {
					getBillingDelegate().updatePrePayMessage(((PrePayMessage)value).getPrePayMessageValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case NOTE_TEXT_TYPE: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertNoteTextType(((NoteTextType)value).getNoteTextTypeValue());
					((NoteTextType)value).setKey(key);
				} else {
					getBillingDelegate().updateNoteTextType(((NoteTextType)value).getNoteTextTypeValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// A single UnassignedIP element is saved here; ranges of IP entries are created with
		// createUnassignedIPRange.
		case UNASSIGNED_IP: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertUnassignedIP(((UnassignedIP)value).getUnassignedIPValue());
					((UnassignedIP)value).setKey(key);
				} else {
					getBillingDelegate().updateUnassignedIP(((UnassignedIP)value).getUnassignedIPValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case NOTICE_CONTROL: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertNoticeControl(((NoticeControl)value).getNoticeControlValue());
					((NoticeControl)value).setKey(key);
				} else {
					getBillingDelegate().updateNoticeControl(((NoticeControl)value).getNoticeControlValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case COUNTRY: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCountry(((Country)value).getCountryValue());
					((Country)value).setKey(key);
				} else {
					getBillingDelegate().updateCountry(((Country)value).getCountryValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		// Last case; a code with no matching case, such as 111 or PREPAY_FUNCTION_TYPES, skips the
		// switch and the method returns false without calling the delegate.
		case CURRENCY: {
			try {
				if(value.isNew()){
					Integer key = getBillingDelegate().insertCurrency(((Currency)value).getCurrencyValue());
					((Currency)value).setKey(key);
				} else {
					getBillingDelegate().updateCurrency(((Currency)value).getCurrencyValue());
				}
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		
		}
		
		// Dropped exactly once per call, matching the bump before the switch; this runs for every
		// type code, matched or not, because no case returns early.
		GlassPaneImageWait.dropMonitorCount();
		// Hides the wait view only if the count is zero or less after the drop; while another bump
		// is still outstanding the view stays visible.
		if(wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
		
		
		// True only when the matching case stored the record and updated the group status.
		return completeOk;
	}
	// Deletes the record of the given type code; a record that is already gone counts as deleted.
	public static boolean delete(int typeCode, PDataElement dataElement) {
		// Becomes true when the delete and the status update both finish, or when the delegate
		// reports the record as not found; any other failure leaves it false.
		boolean ok = false;
		GlassPaneImageWait gp = new GlassPaneImageWait();
		gp.setWaitViewVisible(true);
		// The count is bumped through the instance, but bumpMonitorCount is the same static method
		// save calls, so the dropMonitorCount after the switch balances it.
		gp.bumpMonitorCount();

		// Every case casts the element to its data class, deletes by the key from getKey, then
		// sets the group status with State.setStatus. An element of the wrong class throws
		// ClassCastException, which the generic catch reports.
		switch (typeCode) {
		case COMPANY:
			try {
				// Deletes by primary key only; no other data from the element is sent to the
				// delegate.
				getBillingDelegate().deleteCompanyByPrimaryKey(((Company)dataElement).getKey());

				// Reached only when the delete call returned normally.
				State.setStatus(((Company)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				// A delegate message containing ObjectNotFoundException or FacadeFinderException
				// counts as success, so deleting a record that is already gone returns true; on
				// that path State.setStatus is not called. Example: a message starting with
				// FacadeFinderException gives indexOf 0, which is greater than -1, so ok becomes
				// true; a message containing neither name gives -1 twice and is reported.
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				// Any other exception, including a ClassCastException from a mismatched element,
				// is reported and leaves ok false.
				ExceptionUtilities.handleException(ex);
			}
			break;

		// Same order as case COMPANY: delete by key, then update the group status, with not-found
		// counted as success.
		case GL_ACCOUNT:
			try {
				getBillingDelegate().deleteGeneralLedgerAccountByPrimaryKey(((GLAccount)dataElement).getKey());

				State.setStatus(((GLAccount)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		// Exchanges, cities, counties and states below delete through their own ByPrimaryKey calls
		// with the same not-found rule.
		case EXCHANGE:
			try {
				getBillingDelegate().deleteExchangeByPrimaryKey(((Exchange)dataElement).getKey());

				State.setStatus(((Exchange)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case CITY:
			try {
				getBillingDelegate().deleteCityByPrimaryKey(((City)dataElement).getKey());

				State.setStatus(((City)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case COUNTY:
			try {
				getBillingDelegate().deleteCountyByPrimaryKey(((County)dataElement).getKey());

				State.setStatus(((County)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case STATE:
			try {
				getBillingDelegate().deleteStateByPrimaryKey(((StateCode)dataElement).getKey());

				State.setStatus(((StateCode)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case PROVISIONING_TYPE:
			try {
				getBillingDelegate().deleteProvisioningTypeByPrimaryKey(((ProvisioningType)dataElement).getKey());

				State.setStatus(((ProvisioningType)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

			case ROAMING_PARTNER_GROUP:
				try {
					getBillingDelegate().deleteRoamingPartnerGroupByPrimaryKey(((RoamingPartnerGroup)dataElement).getKey());

					State.setStatus(((RoamingPartnerGroup)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
						(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;

		// Agents and agent types are deleted one key at a time; nothing here removes agents of a
		// deleted type.
		case AGENT:
			try {
				getBillingDelegate().deleteAgentByPrimaryKey(((Agent)dataElement).getKey());

				State.setStatus(((Agent)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case AGENT_TYPE:
			try {
				getBillingDelegate().deleteAgentTypeByPrimaryKey(((AgentType)dataElement).getKey());

				State.setStatus(((AgentType)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case CYCLE:
			try {
				getBillingDelegate().deleteCycleByPrimaryKey(((Cycle)dataElement).getKey());

				State.setStatus(((Cycle)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case DISCONNECT_REASON:
			try {
				getBillingDelegate().deleteDisconnectReasonByPrimaryKey(((DisconnectReason)dataElement).getKey());

				State.setStatus(((DisconnectReason)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		case SERVICE_TYPE:
			try {
				getBillingDelegate().deleteServiceTypeByPrimaryKey(((ServiceType)dataElement).getKey());

				State.setStatus(((ServiceType)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

		// Threshold records are deleted through deleteThresholdByPrimaryKey, matching the
		// insertThreshold and updateThreshold names save uses.
		case SERVICE_TYPE_THRESHOLD:
			try {
				getBillingDelegate().deleteThresholdByPrimaryKey(((ServiceTypeThreshold)dataElement).getKey());

				State.setStatus(((ServiceTypeThreshold)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			break;

			// Follows the case COMPANY pattern. The element is cast twice, once for getKey and once for
			// getGroup, and both casts must succeed.
			case EARLY_TERMINATION_FEES:
				try {
					getBillingDelegate().deleteEarlyTerminationFeesByPrimaryKey(((EarlyTerminationFees)dataElement).getKey());

					State.setStatus(((EarlyTerminationFees)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
						(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
				
			case AIRTIME_CERTIFICATE:
				try {
					getBillingDelegate().deleteAirtimeCertificateByPrimaryKey(((AirtimeCertificate)dataElement).getKey());

					State.setStatus(((AirtimeCertificate)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;

			case MISC_TAX_CODE:
				try {
					getBillingDelegate().deleteMiscellaneousTaxCodeByPrimaryKey(((MiscellaneousTaxCode)dataElement).getKey());

					State.setStatus(((MiscellaneousTaxCode)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;                    

				case CELL_SITE_EQUIPMENT:
					try {
						getBillingDelegate().deleteCellEquipmentByPrimaryKey(((CellEquipment)dataElement).getKey());

						State.setStatus(((CellEquipment)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

                        // Follows the case COMPANY pattern; only the indentation differs.
                        case SUSPENSION_SYSTEM:
								try {
										getBillingDelegate().deleteSuspensionSystemByPrimaryKey(((SuspensionSystem)dataElement).getKey());

					                    State.setStatus(((SuspensionSystem)dataElement).getGroup(), false);

										ok = true;
								}
								catch (BillingAdministrationDelegateException bde) {
										if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										    (bde.getMessage().indexOf("FacadeFinderException") > -1)) {
										    ok = true;
									    }
										else {
									        ExceptionUtilities.handleException(bde);
								        }
								}
								catch (Exception ex) {
										ExceptionUtilities.handleException(ex);
								}
								break;

			// This case sends only the item key; it makes no call for package headers that link to
			// the item.
			case ITEMS:
				try {
					getBillingDelegate().deleteItemByPrimaryKey(((Item)dataElement).getKey());

					State.setStatus(((Item)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;


			case FREE_AIRTIME_OPTIONS:
								try {
										getBillingDelegate().deleteFreeAirtimeOptionsByPrimaryKey(((FreeAirtimeOptions)dataElement).getKey());

					                    State.setStatus(((FreeAirtimeOptions)dataElement).getGroup(), false);

										ok = true;
								}
								catch (BillingAdministrationDelegateException bde) {
										if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										    (bde.getMessage().indexOf("FacadeFinderException") > -1)) {
										    ok = true;
									    }
										else {
									        ExceptionUtilities.handleException(bde);
								        }
								}
								catch (Exception ex) {
										ExceptionUtilities.handleException(ex);
								}
								break;

			case PLAN_GROUP:
				try {
					getBillingDelegate().deletePlanGroupByPrimaryKey(((PlanGroup)dataElement).getKey());

					State.setStatus(((PlanGroup)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;

			// Airtime rates are deleted by the element's key, though getAirtimeRates reads them by
			// plan code and rate period.
			case AIRTIME_RATES:
				try {
					getBillingDelegate().deleteAirtimeRatesByPrimaryKey(((AirtimeRates)dataElement).getKey());
					State.setStatus(((AirtimeRates)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;


			case INCOLLECT_ROAM_RERATE:
				try {
					getBillingDelegate().deleteIncollectRoamRerateByPrimaryKey(((IncollectRoamRerate)dataElement).getKey());

					State.setStatus(((IncollectRoamRerate)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;


			case CALL_DELIVERY_TOLL_FREE:
				try {
					getBillingDelegate().deleteCallDeliveryTollFreeByPrimaryKey(((CallDeliveryTollFree)dataElement).getKey());

					State.setStatus(((CallDeliveryTollFree)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;


			case TROUBLE_CODE:
					try {
							getBillingDelegate().deleteTroubleCodeByPrimaryKey(((TroubleCode)dataElement).getKey());

							State.setStatus(((TroubleCode)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case CLEAR_CODE:
				try {
						getBillingDelegate().deleteClearCodeByPrimaryKey(((ClearCode)dataElement).getKey());

						State.setStatus(((ClearCode)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;


			case CALL_BACK_CODE:
					try {
							getBillingDelegate().deleteCallBackCodeByPrimaryKey(((CallBackCode)dataElement).getKey());

							State.setStatus(((CallBackCode)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;


			// As in save, the expanded home classes map to the delegate's LocalRoamSID delete
			// methods here and in the next two cases.
			case EXPANDED_HOME_SID:
					try {
							getBillingDelegate().deleteLocalRoamSIDByPrimaryKey(((ExpandedHomeSID)dataElement).getKey());

							State.setStatus(((ExpandedHomeSID)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case EXPANDED_HOME_SID_BY_CELL_SITE:
					try {
							getBillingDelegate().deleteLocalRoamSIDByCellSiteByPrimaryKey(((ExpandedHomeSIDByCellSite)dataElement).getKey());

							State.setStatus(((ExpandedHomeSIDByCellSite)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case EXPANDED_HOME_BY_STATE:
					try {
							getBillingDelegate().deleteLocalRoamByStateByPrimaryKey(((ExpandedHomeByState)dataElement).getKey());

							State.setStatus(((ExpandedHomeByState)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;


			case GROUP_ACCESS_CHARGE:
					try {
							getBillingDelegate().deleteGroupAccessChargeByPrimaryKey(((GroupAccessCharge)dataElement).getKey());

							State.setStatus(((GroupAccessCharge)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case FTP_CONTROL:
				try {
						getBillingDelegate().deleteFTPControlByPrimaryKey(((FTPControl)dataElement).getKey());

						State.setStatus(((FTPControl)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;

			case ZIP_CODE:
				try {
						getBillingDelegate().deleteZIPCodeByPrimaryKey(((ZipCode)dataElement).getKey());

						State.setStatus(((ZipCode)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;

			case GSM_CONSTANTS:
					try {
							getBillingDelegate().deleteGSMConstantsByPrimaryKey(((GSMConstants)dataElement).getKey());

							State.setStatus(((GSMConstants)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case RATE_PERIODS:
				try {
						getBillingDelegate().deleteRatePeriodsByPrimaryKey(((RatePeriods)dataElement).getKey());

						State.setStatus(((RatePeriods)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;

			case DATA_SERVICE_EQUIPMENT:
					try {
							getBillingDelegate().deleteDataServiceEquipmentByPrimaryKey(((DataServiceEquipment)dataElement).getKey());

							State.setStatus(((DataServiceEquipment)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case DATA_SERVICE_RATES:
					try {
							getBillingDelegate().deleteDataServiceRatesByPrimaryKey(((DataServiceRates)dataElement).getKey());

							State.setStatus(((DataServiceRates)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case TIMEZONE_CODE:
					try {
							getBillingDelegate().deleteTimeZoneByPrimaryKey(((TimeZoneCode)dataElement).getKey());

							State.setStatus(((TimeZoneCode)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case DIRECTORY_ASSISTANCE_RATES:
					try {
							getBillingDelegate().deleteDirectoryAssistanceRatesByPrimaryKey(((DirectoryAssistanceRates)dataElement).getKey());

							State.setStatus(((DirectoryAssistanceRates)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			// Deleting a market sends only its key; its line ranges and market users have their
			// own codes and are not removed by this case.
			case MARKET:
					try {
							getBillingDelegate().deleteMarketByPrimaryKey(((Market)dataElement).getKey());

							State.setStatus(((Market)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;


			// Follows the case COMPANY pattern; the not-found check compares the same two message
			// substrings.
			case MARKET_LINE_RANGE:
				try {
						getBillingDelegate().deleteMarketLineRangeByPrimaryKey(((MarketLineRange)dataElement).getKey());

						State.setStatus(((MarketLineRange)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;

			case EMAIL_CONTROL:
				try {
						getBillingDelegate().deleteEmailControlByPrimaryKey(((EmailControl)dataElement).getKey());

						State.setStatus(((EmailControl)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;


			case CARRIER_LAC_CODE:
					try {
							getBillingDelegate().deleteCarrierLocationAreaCodeByPrimaryKey(((CarrierLocationAreaCode)dataElement).getKey());

							State.setStatus(((CarrierLocationAreaCode)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			// The CARRIER_CODE code deletes a Carrier element through deleteCarrierByPrimaryKey.
			case CARRIER_CODE:
				try {
						getBillingDelegate().deleteCarrierByPrimaryKey(((Carrier)dataElement).getKey());

						State.setStatus(((Carrier)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;

			case CARRIER_IMSI_RANGE:
				try {
					getBillingDelegate().deleteCarrierIMSIRangeByPrimaryKey(((CarrierIMSIRange)dataElement).getKey());

					State.setStatus(((CarrierIMSIRange)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;

			case CARRIER_LINE_RANGE:
				try {
						getBillingDelegate().deleteCarrierLineRangeByPrimaryKey(((CarrierLineRange)dataElement).getKey());

						State.setStatus(((CarrierLineRange)dataElement).getGroup(), false);

						ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
				}
				catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
				}
				break;


			case CARRIER_POINT_CODE:
					try {
							getBillingDelegate().deleteCarrierPointCodeByPrimaryKey(((CarrierPointCode)dataElement).getKey());

							State.setStatus(((CarrierPointCode)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case MANUFACTURER_CODE:
					try {
							getBillingDelegate().deleteManufacturerCodeByPrimaryKey(((ManufacturerCode)dataElement).getKey());

							State.setStatus(((ManufacturerCode)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			// The code is CALLED_NUMBER_CONTROL while the data class and delegate method use the
			// CallNumberControl name.
			case CALLED_NUMBER_CONTROL:
				try {
					getBillingDelegate().deleteCallNumberControlByPrimaryKey(((CallNumberControl)dataElement).getKey());

					State.setStatus(((CallNumberControl)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;


			// Only the partner record is deleted by key; its rates, toll frees, line ranges and
			// access numbers use their own codes and separate calls.
			case ROAMING_PARTNER:
					try {
							getBillingDelegate().deleteRoamingPartnerByPrimaryKey(((RoamingPartner)dataElement).getKey());

							State.setStatus(((RoamingPartner)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case ROAMING_PARTNER_RATES:
					try {
							getBillingDelegate().deleteRoamingPartnerRatesByPrimaryKey(((RoamingPartnerRates)dataElement).getKey());

							State.setStatus(((RoamingPartnerRates)dataElement).getGroup(), false);

							ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
					}
					catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
					}
					break;

			case ROAMING_PARTNER_TOLL_FREE:
				try {
					getBillingDelegate().deleteRoamingPartnerTollFreeByPrimaryKey(((RoamingPartnerTollFree)dataElement).getKey());

					State.setStatus(((RoamingPartnerTollFree)dataElement).getGroup(), false);

					ok = true;
				}
				catch (BillingAdministrationDelegateException bde) {
					if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
							(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
						ok = true;
					}
					else {
						ExceptionUtilities.handleException(bde);
					}
				}
				catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;

				case ROAMING_PARTNER_ACCESS_NUMBER_BY_MARKET:
					try {
						getBillingDelegate().deleteRoamingPartnerAccessNumberByMarketByPrimaryKey(((RoamingPartnerAccessNumberByMarket)dataElement).getKey());

						State.setStatus(((RoamingPartnerAccessNumberByMarket)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case ROAMING_PARTNER_NO_AGREEMENT:
					try {
						getBillingDelegate().deleteRoamingPartnerNoAgreementByPrimaryKey(((RoamingPartnerNoAgreement)dataElement).getKey());

						State.setStatus(((RoamingPartnerNoAgreement)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case ROAMING_PARTNER_GSM_LINE_RANGE:
					try {
						getBillingDelegate().deleteRoamingPartnerGSMLineRangeByPrimaryKey(((RoamingPartnerGSMLineRange)dataElement).getKey());

						State.setStatus(((RoamingPartnerGSMLineRange)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case ROAMING_PARTNER_LINE_RANGE:
					try {
						getBillingDelegate().deleteRoamingPartnerLineRangeByPrimaryKey(((RoamingPartnerLineRange)dataElement).getKey());

						State.setStatus(((RoamingPartnerLineRange)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case FLAT_RATE_TOLL_PLAN:
						try {
							getBillingDelegate().deleteFlatRateTollPlanByPrimaryKey(((FlatRateTollPlan)dataElement).getKey());

							State.setStatus(((FlatRateTollPlan)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;

				case LOCAL_ROAM_MARKUP:
						try {
							getBillingDelegate().deleteLocalRoamMarkupByPrimaryKey(((LocalRoamMarkup)dataElement).getKey());

							State.setStatus(((LocalRoamMarkup)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;

				// Unlike save, which writes the header and its linked item, delete sends only the
				// header key; the linked item is not deleted here.
				case PACKAGE_HEADER:
						try {
							getBillingDelegate().deletePackageHeaderByPrimaryKey(((PackageHeader)dataElement).getKey());

							State.setStatus(((PackageHeader)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;

				case PACKAGE_GROUP:
						try {
							getBillingDelegate().deletePackageGroupByPrimaryKey(((PackageGroup)dataElement).getKey());

							State.setStatus(((PackageGroup)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;
	
				case PACKAGE_DETAIL:
						try {
							getBillingDelegate().deletePackageDetailByPrimaryKey(((PackageDetail)dataElement).getKey());

							State.setStatus(((PackageDetail)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;
	
				case RATE_PLAN_FEATURE:
						try {
							getBillingDelegate().deleteRatePlanFeatureByPrimaryKey(((RatePlanFeature)dataElement).getKey());

							State.setStatus(((RatePlanFeature)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;
	
				case DEPENDANT_RATE_PLAN_FEATURE:
						try {
							getBillingDelegate().deleteDependantRatePlanFeatureByPrimaryKey(((DependantRatePlanFeature)dataElement).getKey());

							State.setStatus(((DependantRatePlanFeature)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;
	
				case USAGE_GL_ACCOUNTS:
						try {
							getBillingDelegate().deleteUsageGeneralLedgerAccountsByPrimaryKey(((UsageGeneralLedgerAccounts)dataElement).getKey());

							State.setStatus(((UsageGeneralLedgerAccounts)dataElement).getGroup(), false);

							ok = true;
						}
						catch (BillingAdministrationDelegateException bde) {
							if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
									(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
								ok = true;
							}
							else {
								ExceptionUtilities.handleException(bde);
							}
						}
						catch (Exception ex) {
							ExceptionUtilities.handleException(ex);
						}
						break;

				case COMMENT_TYPE:
							try {
								getBillingDelegate().deleteCommentTypeByPrimaryKey(((CommentType)dataElement).getKey());

								State.setStatus(((CommentType)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;

				case DONOR_CARRIER:
							try {
								getBillingDelegate().deleteDonorCarrierByPrimaryKey(((DonorCarrier)dataElement).getKey());

								State.setStatus(((DonorCarrier)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;


				// A bank is deleted by the element's key, while get(int, Object) reads banks by
				// transit routing number.
				case BANK:
							try {
								getBillingDelegate().deleteBankByPrimaryKey(((Bank)dataElement).getKey());

								State.setStatus(((Bank)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;

				// Unassigned entries are deleted one key at a time; there is no range delete to
				// match the range create methods below.
				case UNASSIGNED_IMSI:
							try {
								getBillingDelegate().deleteUnassignedIMSIByPrimaryKey(((UnassignedIMSI)dataElement).getKey());

								State.setStatus(((UnassignedIMSI)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;

				case UNASSIGNED_MDN:
							try {
								getBillingDelegate().deleteUnassignedMDNByPrimaryKey(((UnassignedMDN)dataElement).getKey());

								State.setStatus(((UnassignedMDN)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;


				case UNASSIGNED_MIN:
							try {
								getBillingDelegate().deleteUnassignedMDNByPrimaryKey(((UnassignedMIN)dataElement).getKey());

								State.setStatus(((UnassignedMIN)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;

				case TOLL_MILEAGE_BAND:
							try {
								getBillingDelegate().deleteTollMileageBandByPrimaryKey(((TollMileageBand)dataElement).getKey());

								State.setStatus(((TollMileageBand)dataElement).getGroup(), false);

								ok = true;
							}
							catch (BillingAdministrationDelegateException bde) {
								if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
										(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
									ok = true;
								}
								else {
									ExceptionUtilities.handleException(bde);
								}
							}
							catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
							break;


				case SYSTEM_USE_NUMBER:
								try {
									getBillingDelegate().deleteSystemUseNumberByPrimaryKey(((SystemUseNumber)dataElement).getKey());

									State.setStatus(((SystemUseNumber)dataElement).getGroup(), false);

									ok = true;
								}
								catch (BillingAdministrationDelegateException bde) {
									if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
											(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
										ok = true;
									}
									else {
										ExceptionUtilities.handleException(bde);
									}
								}
								catch (Exception ex) {
									ExceptionUtilities.handleException(ex);
								}
								break;

				case HOLIDAY_AIRTIME:
										try {
											getBillingDelegate().deleteHolidayAirtimeByPrimaryKey(((HolidayAirtime)dataElement).getKey());

											State.setStatus(((HolidayAirtime)dataElement).getGroup(), false);

											ok = true;
										}
										catch (BillingAdministrationDelegateException bde) {
											if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
													(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
												ok = true;
											}
											else {
												ExceptionUtilities.handleException(bde);
											}
										}
										catch (Exception ex) {
											ExceptionUtilities.handleException(ex);
										}
										break;

				case INTERNATIONAL_TPM:
										try {
											getBillingDelegate().deleteInternationalTPMByPrimaryKey(((InternationalTPM)dataElement).getKey());

											State.setStatus(((InternationalTPM)dataElement).getGroup(), false);

											ok = true;
										}
										catch (BillingAdministrationDelegateException bde) {
											if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
													(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
												ok = true;
											}
											else {
												ExceptionUtilities.handleException(bde);
											}
										}
										catch (Exception ex) {
											ExceptionUtilities.handleException(ex);
										}
										break;

				case CREDIT_LEVEL:
										try {
											getBillingDelegate().deleteCreditLevelByPrimaryKey(((CreditLevel)dataElement).getKey());

											State.setStatus(((CreditLevel)dataElement).getGroup(), false);

											ok = true;
										}
										catch (BillingAdministrationDelegateException bde) {
											if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
													(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
												ok = true;
											}
											else {
												ExceptionUtilities.handleException(bde);
											}
										}
										catch (Exception ex) {
											ExceptionUtilities.handleException(ex);
										}
										break;


				// The case COMPANY pattern applies here as well.
				case CPNI_QUESTION:
										try {
											getBillingDelegate().deleteCustomerProprietaryNetworkInformationQuestionByPrimaryKey(((CPNIQuestion)dataElement).getKey());

											State.setStatus(((CPNIQuestion)dataElement).getGroup(), false);

											ok = true;
										}
										catch (BillingAdministrationDelegateException bde) {
											if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
													(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
												ok = true;
											}
											else {
												ExceptionUtilities.handleException(bde);
											}
										}
										catch (Exception ex) {
											ExceptionUtilities.handleException(ex);
										}
										break;


				case NOTIFICATION_TEXT:
										try {
											getBillingDelegate().deleteNotificationTextByPrimaryKey(((NotificationTextLine)dataElement).getKey());

											State.setStatus(((NotificationTextLine)dataElement).getGroup(), false);

											ok = true;
										}
										catch (BillingAdministrationDelegateException bde) {
											if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
													(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
												ok = true;
											}
											else {
												ExceptionUtilities.handleException(bde);
											}
										}
										catch (Exception ex) {
											ExceptionUtilities.handleException(ex);
										}
										break;

				case MOBILE_TO_MOBILE_EXTRA_LINE_RANGE:
					try {
						getBillingDelegate().deleteMobileToMobileExtraLineRangeByPrimaryKey(((MobileToMobileExtraLineRange)dataElement).getKey());

						State.setStatus(((MobileToMobileExtraLineRange)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case RESERVED_NUMBER:
					try {
						getBillingDelegate().deleteReservedNumberByPrimaryKey(((ReservedNumber)dataElement).getKey());

						State.setStatus(((ReservedNumber)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case RECONNECT_CHARGES:
					try {
						getBillingDelegate().deleteReconnectChargesByPrimaryKey(((ReconnectCharges)dataElement).getKey());

						State.setStatus(((ReconnectCharges)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case EMAIL_ADDRESS_TYPE:
					try {
						getBillingDelegate().deleteEmailAddressTypeByPrimaryKey(((EmailAddressType)dataElement).getKey());

						State.setStatus(((EmailAddressType)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PROMO_CODE:
					try {
						getBillingDelegate().deletePromoCodeByPrimaryKey(((PromoCode)dataElement).getKey());

						State.setStatus(((PromoCode)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_VALID_PERIOD:
					try {
						getBillingDelegate().deletePrePayValidRenewalPeriodByPrimaryKey(((PrePayValidRenewalPeriod)dataElement).getKey());

						State.setStatus(((PrePayValidRenewalPeriod)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_PRICE:
					try {
						getBillingDelegate().deletePrePayPriceByPrimaryKey(((PrePayPrice)dataElement).getKey());

						State.setStatus(((PrePayPrice)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_CONTROL:
					try {
						getBillingDelegate().deletePrePayControlByPrimaryKey(((PrePayControl)dataElement).getKey());

						State.setStatus(((PrePayControl)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case RESERVE_REASON:
					try {
						getBillingDelegate().deleteReserveReasonByPrimaryKey(((ReserveReason)dataElement).getKey());

						State.setStatus(((ReserveReason)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case ITEM_FILTERS:
					try {
						getBillingDelegate().deleteItemFilterByPrimaryKey(((ItemFilter)dataElement).getKey());

						State.setStatus(((ItemFilter)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case UDF_MASTER:
					try {
						getBillingDelegate().deleteUDFMasterByPrimaryKey(((UDFMaster)dataElement).getKey());

						State.setStatus(((UDFMaster)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				// Market users are deleted by the element's key, whichever way they were looked
				// up.
				case MARKET_USER:
					try {
						getBillingDelegate().deleteMarketUserByPrimaryKey(((MarketUser)dataElement).getKey());

						State.setStatus(((MarketUser)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case ACCOUNT_TYPE:
					try {
						getBillingDelegate().deleteAccountTypeByPrimaryKey(((AccountType)dataElement).getKey());

						State.setStatus(((AccountType)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_EMAIL:
					try {
						getBillingDelegate().deletePrePayEmailByPrimaryKey(((PrePayEmail)dataElement).getKey());

						State.setStatus(((PrePayEmail)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_FUNCTION:
					try {
						getBillingDelegate().deletePrePayFunctionByPrimaryKey(((PrePayFunction)dataElement).getKey());

						State.setStatus(((PrePayFunction)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case DATA_USAGE_RERATE:
					try {
						getBillingDelegate().deleteDataUsageRerateByPrimaryKey(((DataUsageRerate)dataElement).getKey());

						State.setStatus(((DataUsageRerate)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_GROUP_CHARGE:
					try {
						getBillingDelegate().deletePrePayGroupChargeByPrimaryKey(((PrePayGroupCharge)dataElement).getKey());

						State.setStatus(((PrePayGroupCharge)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				// This code deletes GroupPromoCharge elements; PREPAY_PROMO_GROUP_CHARGE below
				// deletes the PrePayGroupPromoCharge class.
				case PROMO_GROUP_CHARGE:
					try {
						getBillingDelegate().deleteGroupPromoChargeByPrimaryKey(((GroupPromoCharge)dataElement).getKey());

						State.setStatus(((GroupPromoCharge)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_PROMO_GROUP_CHARGE:
					try {
						getBillingDelegate().deletePrePayGroupPromoChargeByPrimaryKey(((PrePayGroupPromoCharge)dataElement).getKey());

						State.setStatus(((PrePayGroupPromoCharge)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case USAGE_NOTIFICATION_LIST_MASTER:
					try {
						getBillingDelegate().deleteUsageNotificationListMasterByPrimaryKey(((UsageNotificationListMaster)dataElement).getKey());

						State.setStatus(((UsageNotificationListMaster)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case USAGE_TYPE_LINK_LIST:
					try {
						getBillingDelegate().deleteUsageTypeLinkListByPrimaryKey(((UsageTypeLinkList)dataElement).getKey());

						State.setStatus(((UsageTypeLinkList)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				// Same pattern as case COMPANY. The space after the cast in the setStatus line does not
				// change behaviour.
				case DATA_CERTIFICATE:
					try {
						getBillingDelegate().deleteDataCertificateByPrimaryKey(((DataCertificate)dataElement).getKey());

						State.setStatus(((DataCertificate) dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_SERVING_IP:
					try {
						getBillingDelegate().deletePrePayServingIPByPrimaryKey(((PrePayServingIP)dataElement).getKey());

						State.setStatus(((PrePayServingIP) dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case PREPAY_MESSAGE:
					try {
						getBillingDelegate().deletePrePayMessageByPrimaryKey(((PrePayMessage)dataElement).getKey());

						State.setStatus(((PrePayMessage) dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case NOTE_TEXT_TYPE:
					try {
						getBillingDelegate().deleteNoteTextTypeByPrimaryKey(((NoteTextType)dataElement).getKey());

						State.setStatus(((NoteTextType) dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				// Unassigned IP entries are deleted singly by key, with the same not-found rule as
				// every other case.
				case UNASSIGNED_IP:
					try {
						getBillingDelegate().deleteUnassignedIPByPrimaryKey(((UnassignedIP) dataElement).getKey());

						State.setStatus(((UnassignedIP) dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case NOTICE_CONTROL:
					try {
						getBillingDelegate().deleteNoticeControlByPrimaryKey(((NoticeControl)dataElement).getKey());

						State.setStatus(((NoticeControl)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				case COUNTRY:
					try {
						getBillingDelegate().deleteCountryByPrimaryKey(((Country)dataElement).getKey());

						State.setStatus(((Country)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

				// Last case; an unhandled code, such as ITEMS_PLAN or MOBILE_STATUS, falls through
				// the switch and the method returns false.
				case CURRENCY:
					try {
						getBillingDelegate().deleteCurrencyByPrimaryKey(((Currency)dataElement).getKey());

						State.setStatus(((Currency)dataElement).getGroup(), false);

						ok = true;
					}
					catch (BillingAdministrationDelegateException bde) {
						if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
								(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
							ok = true;
						}
						else {
							ExceptionUtilities.handleException(bde);
						}
					}
					catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
					break;

		} // end switch

		// Dropped once for the single bump made before the switch, whichever path the case took.
		GlassPaneImageWait.dropMonitorCount();

		// Hides the wait view only when the count reads zero or less after the drop.
		if (gp.getMonitorCount() <= 0 ) {
			gp.setWaitViewVisible(false);
		}
		// True for a completed or already-missing delete; false for an unhandled code or a
		// reported failure.
		return ok;
	}

	/**
	 * Loads the reference list for the given type code through the billing delegate,
	 * showing the wait view while it runs. Falls back to an empty list on failure
	 * and returns null for an unknown type code.
	 */
	public static Object get(int type)
	{
		// Stays null for a type code without a case; each matched case sets it to the delegate's
		// list or to an empty list.
		Object vo = null;
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		// Each case calls the delegate's select for the whole table and substitutes
		// Collections.emptyList for a null result or a failure, so for handled codes the caller
		// gets a value it can iterate. The empty list is immutable, so a caller that adds to the
		// result must copy it first.
		switch (type) {
		case COMPANY: //billing.COMPANY
			try {
				// Unlike the other cases, a null returned by selectCompanies is passed through
				// unchanged; only an exception turns into the empty list.
				vo = getBillingDelegate().selectCompanies();
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();				
			}
			break;
		case GL_ACCOUNT: //billing.GENERAL_LEDGER_ACCOUNT
			try {
				// Accounts are listed only for the company CompanyUtilities reports as current;
				// the company_number value is cast to Integer, so a value of any other type throws
				// and the case yields the empty list.
				Integer companyNumber = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
				vo = getBillingDelegate().selectGeneralLedgerAccountsByCompanyNumber(companyNumber);
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case EXCHANGE: //billing.EXCHANGE
			try {
				vo = getBillingDelegate().selectExchanges();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CITY: //billing.CITY
			try {
				vo = getBillingDelegate().selectCities();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case COUNTY: //billing.COUNTY
			try {
				vo = getBillingDelegate().selectCounties();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case STATE: //billing.STATE
			try {
				vo = getBillingDelegate().selectStates();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PROVISIONING_TYPE: //billing.PROVISIONING_TYPE
			try {
				vo = getBillingDelegate().selectProvisioningTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case ROAMING_PARTNER_GROUP: //billing.ROAMING_PARTNER_GROUP
			 try {
				 vo = getBillingDelegate().selectRoamingPartnerGroups();
				 if (vo == null) {
					 vo = Collections.emptyList();
				 }
			 } catch (Exception e) {
				 ExceptionUtilities.handleException(e);
				 vo = Collections.emptyList();
			 }
			break;
		case AGENT: //billing.AGENT
			try {
				vo = getBillingDelegate().selectAgents();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case AGENT_TYPE: //billing.AGENT_TYPE
			try {
				vo = getBillingDelegate().selectAgentTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CYCLE: //billing.CYCLE
			try {
				vo = getBillingDelegate().selectCycles();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case DISCONNECT_REASON: //billing.DISCONNECT_REASON
			try {
				vo = getBillingDelegate().selectDisconnectReasons();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// SERVICE_TYPE_THRESHOLD and EARLY_TERMINATION_FEES have no list case here; their records
		// are read only through get(int, Object) by a service type code.
		case SERVICE_TYPE: //billing.SERVICE_TYPE
			try {
				vo = getBillingDelegate().selectServiceTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Lists every airtime certificate with no company filter, while the keyed read for this
		// code filters by the current company.
		case AIRTIME_CERTIFICATE: //billing.AIRTIME_CERTIFICATE
			try {
				vo = getBillingDelegate().selectAirtimeCertificates();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case MISC_TAX_CODE: //billing.MISCELLANEOUS_TAX_CODE
			try {
				vo = getBillingDelegate().selectMiscellaneousTaxCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CELL_SITE_EQUIPMENT: //billing.EQUIPMENT
			try {
				vo = getBillingDelegate().selectCellEquipment();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case SUSPENSION_SYSTEM: //billing.SUSPENSION_SYSTEM;
			try {
				vo = getBillingDelegate().selectSuspensionSystems();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// ITEMS_NON_PLAN calls selectNonRatePlanItems and ITEMS_PLAN calls selectRatePlanItems;
		// neither code has a save or delete case, where ITEMS is used instead. ITEMS itself has no
		// case here.
		case ITEMS_NON_PLAN: //billing.NON_RATE_PLAN_ITEM
			try {
				vo = getBillingDelegate().selectNonRatePlanItems();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case ITEMS_PLAN: //billing.RATE_PLAN_ITEM
			try {
				vo = getBillingDelegate().selectRatePlanItems();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PLAN_GROUP: //billing.PLAN_GROUP
			try {
				vo = getBillingDelegate().selectPlanGroups();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case TROUBLE_CODE: //billing.TROUBLE_CODE
			try {
				vo = getBillingDelegate().selectTroubleCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CLEAR_CODE: //billing.CLEAR_CODE;
			try {
				vo = getBillingDelegate().selectClearCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CALL_BACK_CODE: //billing.CALL_BACK_CODE
			try {
				vo = getBillingDelegate().selectCallBackCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case FTP_CONTROL: //billing.FTP_CONTROL
			try {
				vo = getBillingDelegate().selectFTPControls();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Lists all zip codes; a single one is read through get(int, Object) after its Integer key
		// is reduced by ConversionUtilities.
		case ZIP_CODE: //billing.ZIPCODE
			try {
				vo = getBillingDelegate().selectZIPCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case GSM_CONSTANTS: //billing.GSM_CONSTANT
			try {
				vo = getBillingDelegate().selectGSMConstants();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case RATE_PERIODS: //billing.RATE_PERIOD
			try {
				vo = getBillingDelegate().selectRatePeriods();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case DATA_SERVICE_EQUIPMENT: //billing.DATA_SERVICE_EQUIPMENT
			try {
				vo = getBillingDelegate().selectDataServiceEquipment();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case TIMEZONE_CODE: //billing.TIME_ZONE
			try {
				vo = getBillingDelegate().selectTimeZones();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case DIRECTORY_ASSISTANCE_RATES: //billing.DIRECTORY_ASSISTANCE_RATES
			try {
				// The delegate method is named selectDirectoryAssistanceRatess, with the doubled
				// s, and must be called by that name.
				vo = getBillingDelegate().selectDirectoryAssistanceRatess();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Without a key, MARKET lists all markets through selectMarkets; get(int, Object) with an
		// Integer user id lists only the markets allowed for that user.
		case MARKET: //billing.Table_MARKET
			try {
				vo = getBillingDelegate().selectMarkets();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case EMAIL_CONTROL: //billing.EMAIL_CONTROL
			try {
				vo = getBillingDelegate().selectEmailControls();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CARRIER_LAC_CODE: //billing.CARRIER_LOCATION_AREA_CODE
			try {
				vo = getBillingDelegate().selectCarrierLocationAreaCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CARRIER_CODE: //billing.CARRIER
			try {
				vo = getBillingDelegate().selectCarriers();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CARRIER_IMSI_RANGE: //billing.CARRIER_IMSI_RANGE
			try {
				vo = getBillingDelegate().selectCarrierIMSIRanges();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CARRIER_LINE_RANGE: //billing.CARRIER_LINE_RANGE
			try {
				vo = getBillingDelegate().selectCarrierLineRanges();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CARRIER_POINT_CODE: //billing.CARRIER_POINT_CODE
			try {
				vo = getBillingDelegate().selectCarrierPointCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case MANUFACTURER_CODE: //billing.MANUFACTURER_CODE
			try {
				vo = getBillingDelegate().selectManufacturerCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CALLED_NUMBER_CONTROL: //billing.CALL_NUMBER_CONTROL
			try {
				vo = getBillingDelegate().selectCallNumberControls();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Lists all roaming partners with no row limit, whereas getRoamingPartnerBySelection caps
		// its result at 100 rows.
		case ROAMING_PARTNER: //billing.ROAMING_PARTNERS
			try {
				vo = getBillingDelegate().selectRoamingPartners();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case ROAMING_PARTNER_NO_AGREEMENT: //billing.ROAMING_PARTNER_NO_AGREEMENT
			try {
				vo = getBillingDelegate().selectRoamingPartnerNoAgreements();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Package headers, groups and details each have a list case; the header list does not
		// include the linked items, which save writes separately.
		case PACKAGE_HEADER: //PackageHeaders
			try {
				vo = getBillingDelegate().selectPackageHeaders();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PACKAGE_GROUP: //PackageGroups
			try {
				vo = getBillingDelegate().selectPackageGroups();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PACKAGE_DETAIL: //PackageDetails
			try {
				vo = getBillingDelegate().selectPackageDetails();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case COMMENT_TYPE: //billing.COMMENT_TYPE
			try {
				vo = getBillingDelegate().selectCommentTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case DONOR_CARRIER: //DONOR_CARRIER
			try {
				vo = getBillingDelegate().selectDonorCarriers();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Lists all banks; the keyed read for BANK looks one up by a String transit routing
		// number.
		case BANK: //BANKS
			try {
				vo = getBillingDelegate().selectBanks();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case SYSTEM_USE_NUMBER: //SystemUseNumbers
			try {
				vo = getBillingDelegate().selectSystemUseNumbers();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case HOLIDAY_AIRTIME: //HolidayAirtime
			try {
				vo = getBillingDelegate().selectHolidayAirtimes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case INTERNATIONAL_TPM: //InternationalTPMs
			try {
				vo = getBillingDelegate().selectInternationalTPMs();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CREDIT_LEVEL: //CreditLevels
			try {
				vo = getBillingDelegate().selectCreditLevels();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CPNI_QUESTION: //CPNIs
			try {
				vo = getBillingDelegate().selectCustomerProprietaryNetworkInformationQuestions();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case MOBILE_TO_MOBILE_EXTRA_LINE_RANGE: //MobileToMobileExtraLineRanges
			try {
				vo = getBillingDelegate().selectMobileToMobileExtraLineRanges();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case RESERVED_NUMBER: //ReservedNumbers
			try {
				vo = getBillingDelegate().selectReservedNumbers();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case EMAIL_ADDRESS_TYPE: //EmailAddressTypes
			try {
				vo = getBillingDelegate().selectEmailAddressTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PROMO_CODE: //PromoCodes
			try {
				vo = getBillingDelegate().selectPromoCodes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PREPAY_VALID_PERIOD: //PrePayValidRenewalPeriods
			try {
				vo = getBillingDelegate().selectPrePayValidRenewalPeriods();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PREPAY_CONTROL: //PrePayControls
			try {
				vo = getBillingDelegate().selectPrePayControls();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case RESERVE_REASON: //ReserveReasons
			try {
				vo = getBillingDelegate().selectReserveReasons();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case UDF_MASTER: //UDFMaster
			try {
				vo = getBillingDelegate().selectUDFMasters();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case ACCOUNT_TYPE: //PrepayAcctTypes
			try {
				vo = getBillingDelegate().selectAccountTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PREPAY_EMAIL: //PrepayEmails
			try {
				vo = getBillingDelegate().selectPrePayEmails();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PREPAY_FUNCTION: //PrepayFunctions
			try {
				vo = getBillingDelegate().selectPrePayFunctions();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Read-only here: there is no save or delete case for USAGE_TYPE_MASTER,
		// PREPAY_FUNCTION_TYPES or MOBILE_STATUS.
		case USAGE_TYPE_MASTER: //UsageTypesMaster
			try {
				vo = getBillingDelegate().selectUsageTypeMasters();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case USAGE_NOTIFICATION_LIST_MASTER: //UsageNotificationListsMaster
			try {
				vo = getBillingDelegate().selectUsageNotificationListMasters();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case DATA_CERTIFICATE: //DataCertificates
			try {
				vo = getBillingDelegate().selectDataCertificates();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PREPAY_FUNCTION_TYPES: //PrepayFunctionTypes
			try {
				vo = getBillingDelegate().selectPrepayFunctionTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		// Lists all mobile statuses; a single one is read in get(int, Object) by a String status
		// code.
		case MOBILE_STATUS: //PrepayMobileStatuses
			try {
				vo = getBillingDelegate().selectMobileStatuses();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case PREPAY_SERVING_IP: //PrePayServingIPs
			try {
				vo = getBillingDelegate().selectPrePayServingIPs();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case NOTE_TEXT_TYPE: //NoteTextTypes
			try {
				vo = getBillingDelegate().selectNoteTextTypes();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case NOTICE_CONTROL: //NoticeControls
			try {
				vo = getBillingDelegate().selectNoticeControls();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case COUNTRY: //Countries
			try {
				vo = getBillingDelegate().selectCountries();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case CURRENCY: //Currencies
			try {
				vo = getBillingDelegate().selectCurrencies();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			// Codes such as ITEMS, AIRTIME_RATES or UNASSIGNED_IMSI have no case above, so they
			// leave the result null.
			break;
		}
		// Dropped once for the bump before the switch, on every path through it.
		GlassPaneImageWait.dropMonitorCount();
		
		// Read into a local first; the view stays up while the count is still above zero.
		int monitorCount = wait.getMonitorCount();
	    if(monitorCount <= 0) {
	    	wait.setWaitViewVisible(false);
	    }
	    
		// Null only for a code without a case or, for COMPANY, when the delegate itself returned
		// null.
		return vo;
	}

	/**
	 * Fetches billing data by type code and key, showing a wait indicator around the call.
	 * Not-found errors from the delegate are ignored and leave the result unset.
	 */
	public static Object get(int type, Object key)
	{
		// Starts null and keeps that value when a not-found delegate exception is skipped, so
		// callers must handle null for every code, including the list codes that substitute an
		// empty list only for other failures or a null result.
		Object getResult = null;
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		// The key's type depends on the code: an Integer for COMPANY, SERVICE_TYPE_THRESHOLD,
		// EARLY_TERMINATION_FEES, ZIP_CODE, MARKET, UDF_MASTER, USAGE_TYPE_LINK_LIST and
		// RECONNECT_CHARGES; a RoamingPartner for the four roaming partner detail codes; a
		// PrePayFunction for PREPAY_MESSAGE; an expanded home element for LOCAL_ROAM_MARKUP; a
		// String for most others. A key of the wrong type throws ClassCastException, which most
		// cases report and turn into null or an empty list.
		switch(type)
		{
		// Looks up one company by its Integer number. A not-found message leaves the result null,
		// while any other failure gives the empty list even though a single record was asked for,
		// so callers must test the result's type before casting it.
		case COMPANY:
		try{
			getResult = getBillingDelegate().selectCompanyByCompanyNumber((Integer)key);
		} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
			// The two substrings are tested in separate branches but both lead to the same silent
			// skip; only a delegate message containing neither is reported.
			if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
			} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
			} else {
			com.valvirio.util.ExceptionUtilities.handleException(bde);
			}
		} catch (java.lang.Exception ex) {
			com.valvirio.util.ExceptionUtilities.handleException(ex);
			getResult = java.util.Collections.EMPTY_LIST;
		}
		break;
		// Reads the threshold for the current company and the Integer service type code in the
		// key; a null result stays null, and a failure other than not-found also gives null.
		case SERVICE_TYPE_THRESHOLD:
			try {
				Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
			getResult = getBillingDelegate().selectThresholdByCompanyNumberAndServiceTypeCode(coNo,(Integer)key);
			if (getResult ==null){
				getResult = null;
			}
			} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
				if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
				} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
				} else {
				com.valvirio.util.ExceptionUtilities.handleException(bde);
				}
			} catch (java.lang.Exception ex) {
				com.valvirio.util.ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;
		// Looks up early termination fees by the Integer service type code alone, with no company
		// number; a not-found message leaves null and nothing here replaces a null result.
		case EARLY_TERMINATION_FEES:
			try {
				getResult = getBillingDelegate().selectEarlyTerminationFeesByServiceTypeCode((Integer)key);
			} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
				if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
				} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
				} else {
				com.valvirio.util.ExceptionUtilities.handleException(bde);
				}
			} catch (java.lang.Exception ex) {
				com.valvirio.util.ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;
		// Besides the two not-found names, this case also skips a delegate message containing
		// BillingAdministrationFacadeException, so such an error on a certificate lookup returns
		// null without a report. DATA_CERTIFICATE skips the same three.
		case AIRTIME_CERTIFICATE:
			try {
				Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
				getResult = getBillingDelegate().selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(coNo, (String)key);
			if (getResult ==null){
				getResult = null;
			}
			}catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
				if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
				} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
				} else if (bde.getMessage().indexOf("BillingAdministrationFacadeException") >-1){
					// do nothing
				} else {
				com.valvirio.util.ExceptionUtilities.handleException(bde);
				}
			} catch (java.lang.Exception ex) {
				com.valvirio.util.ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;
		// Keyed by the current company number and a String item code; returns a single value, or
		// null when not found or after a reported failure.
		case FREE_AIRTIME_OPTIONS:
			try {
				Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
				getResult = getBillingDelegate().selectFreeAirtimeOptionsByCompanyNumberAndItemCode(coNo, (String)key);
			if (getResult ==null){
				getResult = null;
			}
			}catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
				if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
				} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
				} else {
				com.valvirio.util.ExceptionUtilities.handleException(bde);
				}
			} catch (java.lang.Exception ex) {
				com.valvirio.util.ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;
			// Reads the incollect roam rerates for the current company and a String rate plan
			// code, through the qualified BillingDelegates.getBillingDelegate, the same lazy
			// accessor as elsewhere.
			case INCOLLECT_ROAM_RERATE:
		        try{
		             Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
		             getResult = BillingDelegates.getBillingDelegate().selectIncollectRoamReratesByCompanyNumberAndRatePlanCode(coNo,(String)key);
					if (getResult ==null){
						getResult = null;
					}
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
		        break;
			
			// List lookup by String item code: a null from the delegate becomes an immutable empty
			// list, but a not-found exception still leaves null.
			case CALL_DELIVERY_TOLL_FREE:
				try {
				getResult = getBillingDelegate().selectCallDeliveryTollFreesByItemCode((String)key);
				if (getResult ==null){
					getResult = java.util.Collections.EMPTY_LIST;
				}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
			break;
			// Reads the entries for a String rate plan code through the LocalRoamSID select, the
			// same mapping save and delete use for this code.
			case EXPANDED_HOME_SID:
		        try{
		        	getResult = getBillingDelegate().selectLocalRoamSIDByRatePlanCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
					
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
		        break;
			// Reads the cell site entries for a String rate plan code; null and other failures
			// become the empty list, not-found leaves null.
			case EXPANDED_HOME_SID_BY_CELL_SITE:
				try {
					getResult = getBillingDelegate().selectLocalRoamSIDsByCellSitesByRatePlanCode((String)key);
						if (getResult ==null){
							getResult = java.util.Collections.EMPTY_LIST;
						}
						
			        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
						if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
						} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
						} else {
							com.valvirio.util.ExceptionUtilities.handleException(bde);
						}
						
					} catch (java.lang.Exception ex) {
						com.valvirio.util.ExceptionUtilities.handleException(ex);
						getResult = java.util.Collections.EMPTY_LIST;
					}
				break;

			// Reads the by-state entries for a String rate plan code, with the same null and
			// failure handling as the two SID cases above.
			case EXPANDED_HOME_BY_STATE:
				try {
					getResult = getBillingDelegate().selectLocalRoamByStatesByRatePlanCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}			
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
		        break;
			// Single lookup by the current company number and a String item code; not-found and
			// reported failures both return null.
			case GROUP_ACCESS_CHARGE:
				try {
					Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
				getResult = getBillingDelegate().selectGroupAccessChargeByCompanyNumberAndItemCode(coNo, (String)key);
				if (getResult ==null){
					getResult = null;
				}
				}catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
								// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
								// do nothing
					} else {
					com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// The Integer key is reduced with ConversionUtilities.getZipPart using ZIP_FIVE before
			// the query; when that returns null the delegate is not called and the result is null.
			// The key must be an Integer, since the cast and the conversion run before the try.
			case ZIP_CODE:
			{
				Integer zip = (Integer)key;
					Integer actKey = ConversionUtilities.getZipPart(zip,ConversionUtilities.ZIP_FIVE);
					if (actKey == null){
						getResult = null;
					} else {
						try {
							getResult = getBillingDelegate().selectZIPCodeByZIPCode(actKey);
							
						} catch (BillingAdministrationDelegateException bde){
							if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
								// do nothing
							} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
								// do nothing
							} else {
								com.valvirio.util.ExceptionUtilities.handleException(bde);
							}
							// Unlike the other cases, the delegate exception path here sets the
							// result to null explicitly, whether the message was skipped or
							// reported.
							getResult = null;
						} catch (java.lang.Exception ex) {
							com.valvirio.util.ExceptionUtilities.handleException(ex);
							getResult = null;
						}
					}
					break;
			}
			// List lookup by String item code; a null or a reported failure gives the immutable
			// empty list.
			case RATE_PERIODS:
				try {
					getResult = getBillingDelegate().selectRatePeriodsByItemCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
					} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
						if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
						} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
						} else {
							com.valvirio.util.ExceptionUtilities.handleException(bde);
						}
					} catch (java.lang.Exception ex) {
						com.valvirio.util.ExceptionUtilities.handleException(ex);
						getResult = java.util.Collections.EMPTY_LIST;
					}
		        break;
			// Same handling as RATE_PERIODS: rates for a String item code, null becomes the empty
			// list, not-found leaves null.
			case DATA_SERVICE_RATES:
				try {
					getResult = getBillingDelegate().selectDataServiceRatesByItemCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
					} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
						if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
						} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
						} else {
							com.valvirio.util.ExceptionUtilities.handleException(bde);
						}
					} catch (java.lang.Exception ex) {
						com.valvirio.util.ExceptionUtilities.handleException(ex);
						getResult = java.util.Collections.EMPTY_LIST;
					}
		        break;
			// Lists the markets allowed for the Integer user id. This case has no not-found
			// filter: every failure, not-found included, is reported and gives the empty list.
			case MARKET:
				try {
					getResult = getBillingDelegate().selectAllAllowedMarketsByUserId((Integer)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Lists the line ranges of one String market code; not-found leaves null, other
			// failures and a null result give the empty list.
			case MARKET_LINE_RANGE:
				try {
					getResult = getBillingDelegate().selectMarketLineRangesByMarketCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
						if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
							// do nothing
						} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
							// do nothing
						} else {
							com.valvirio.util.ExceptionUtilities.handleException(bde);
						}
				} catch (java.lang.Exception ex) {
						com.valvirio.util.ExceptionUtilities.handleException(ex);
						getResult = java.util.Collections.EMPTY_LIST;
				}
		        break;
			// The key is a RoamingPartner element; its roam_sid and serving_sid values are read
			// with getVObject and cast to Integer. This delegate call takes the serving SID before
			// the roam SID, the same order its name lists ServingSID before HomeSID.
			case ROAMING_PARTNER_LINE_RANGE:
				try{
		             Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					 Integer rowId = (Integer)((RoamingPartner)key).getVObject("roam_sid");
				 	 Integer servSID = (Integer)((RoamingPartner)key).getVObject("serving_sid");
		             getResult = BillingDelegates.getBillingDelegate().selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(coNo, servSID, rowId);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Same key handling and argument order as ROAMING_PARTNER_LINE_RANGE, for the GSM line
			// ranges of the partner.
			case ROAMING_PARTNER_GSM_LINE_RANGE:
				try{
		             Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					 Integer rowId = (Integer)((RoamingPartner)key).getVObject("roam_sid");
				 	 Integer servSID = (Integer)((RoamingPartner)key).getVObject("serving_sid");
		             getResult = BillingDelegates.getBillingDelegate().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(coNo, servSID, rowId);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){	
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Here the order follows this delegate's name: roam_sid first as the home SID, then
			// serving_sid. For a partner with roam_sid 100 and serving_sid 200 this call passes
			// 100 then 200, whereas the two line range cases pass 200 then 100.
			case ROAMING_PARTNER_RATES:
				try{
		             Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					 Integer servSID = (Integer)((RoamingPartner)key).getVObject("serving_sid");
					 Integer homeSID = (Integer)((RoamingPartner)key).getVObject("roam_sid");
		             getResult = BillingDelegates.getBillingDelegate().selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(coNo, homeSID, servSID);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){	
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Same argument order as ROAMING_PARTNER_RATES: home SID from roam_sid, then serving
			// SID.
			case ROAMING_PARTNER_TOLL_FREE:
				try{
		             Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
				 	  Integer homeSID = (Integer)((RoamingPartner)key).getVObject("roam_sid");
				 	  Integer servSID = (Integer)((RoamingPartner)key).getVObject("serving_sid");
		              getResult = BillingDelegates.getBillingDelegate().selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(coNo, homeSID, servSID);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){	
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Single lookup by the current company number and a String item code; not-found and
			// reported failures both give null.
			case FLAT_RATE_TOLL_PLAN:
				try {
					Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
				getResult = getBillingDelegate().selectFlatRateTollPlanByCompanyNumberAndItemCode(coNo, (String)key);
				if (getResult ==null){
					getResult = null;
				}
				}catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
								// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
								// do nothing
					} else {
					com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// The three query arguments come from whichever expanded home class the key is.
			// ExpandedHomeByState gives the plan and state codes and leaves roamSID at 0; the two
			// SID classes give the plan code and expanded_home_sid and leave the state code empty.
			// Any other key type sends all three defaults.
			case LOCAL_ROAM_MARKUP:
				try{
					String ratePlanCode = "";
					Integer roamSID = new Integer(0);
					String stateCode = "";
					if (key instanceof ExpandedHomeByState){
			        	ratePlanCode = ((ExpandedHomeByState)key).getV("plan_code");
			        	stateCode = ((ExpandedHomeByState)key).getV("state_code");
					} else if (key instanceof ExpandedHomeSID){
						ratePlanCode = ((ExpandedHomeSID)key).getV("plan_code");
						roamSID = (Integer)((ExpandedHomeSID)key).getVObject("expanded_home_sid");
					}else if (key instanceof ExpandedHomeSIDByCellSite){
						ratePlanCode = ((ExpandedHomeSIDByCellSite)key).getV("plan_code");
						roamSID = (Integer)((ExpandedHomeSIDByCellSite)key).getVObject("expanded_home_sid");
					}
		                getResult = BillingDelegates.getBillingDelegate().selectLocalRoamMarkupByItemCodeSIDAndStateCode(ratePlanCode, roamSID, stateCode);
					if (getResult ==null){
						getResult = null;
					}
		        } catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
					
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
		        break;

			// Lists the features of a String item code; a null result or a reported failure
			// becomes the empty list.
			case RATE_PLAN_FEATURE:
			try {
				getResult = getBillingDelegate().selectRatePlanFeaturesByItemCode((String)key);
				if (getResult ==null){
					getResult = java.util.Collections.EMPTY_LIST;
				}
			} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
				if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
					// do nothing
				} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
					// do nothing
				} else {
					com.valvirio.util.ExceptionUtilities.handleException(bde);
				}
			} catch (java.lang.Exception ex) {
				com.valvirio.util.ExceptionUtilities.handleException(ex);
				getResult = java.util.Collections.EMPTY_LIST;
			}break;
			// Same handling as RATE_PLAN_FEATURE for the dependant features of a String item code.
			case DEPENDANT_RATE_PLAN_FEATURE:
			try {
				getResult = getBillingDelegate().selectDependantRatePlanFeaturesByItemCode((String)key);
				if (getResult ==null){
					getResult = java.util.Collections.EMPTY_LIST;
				}
			} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
				if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
					// do nothing
				} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
					// do nothing
				} else {
					com.valvirio.util.ExceptionUtilities.handleException(bde);
				}
			} catch (java.lang.Exception ex) {
				com.valvirio.util.ExceptionUtilities.handleException(ex);
				getResult = java.util.Collections.EMPTY_LIST;
			}break;
			// Single lookup by String item code; a null from the delegate is returned as null, and
			// a reported failure also gives null.
			case USAGE_GL_ACCOUNTS:
				try {
					getResult = getBillingDelegate().selectUsageGeneralLedgerAccountsByItemCode((String)key);
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// No not-found filter: any exception, a missing key included, is reported and the
			// result becomes the empty list, although a found record is a single value.
			case UDF_MASTER:
				try {
					getResult = getBillingDelegate().selectUDFMasterByPrimaryKey((Integer)key);
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// A String key looks up by market code and an Integer key by user id; any other key
			// type, null included, calls nothing and the null result becomes the empty list.
			case MARKET_USER:
				try{
					if (key instanceof String){
						 getResult = getBillingDelegate().selectMarketUserByMarketCode((String)key);
					} else if (key instanceof Integer){
						getResult = getBillingDelegate().selectMarketUserByUserId((Integer)key);
					}
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Reads the rerates for a String item code; not-found leaves null, other failures and
			// a null result give the empty list.
			case DATA_USAGE_RERATE:
				try{
					getResult = getBillingDelegate().selectDataUsageRerateByItemCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Lists group promo charges for the current company and a String item code, with the
			// usual list handling.
			case PROMO_GROUP_CHARGE:
				try{
					Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					getResult = getBillingDelegate().selectGroupPromoChargesByCompanyNumberAndItemCode(coNo, (String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Integer list id; the key and the result are written to the debug output before the
			// null check, so a null result is logged before it becomes the empty list.
			case USAGE_TYPE_LINK_LIST:
				try{
					DebugUtilities.debugln(" reading list by id " + key);
					getResult = getBillingDelegate().selectUsageTypeLinkListsByListId((Integer)key);
					DebugUtilities.debugln("returned " + getResult);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Single lookup by String code with no company number, skipping the same three
			// messages as AIRTIME_CERTIFICATE.
			case DATA_CERTIFICATE:
				try{
					getResult = getBillingDelegate().selectDataCertificateByDataCertificateCode((String)key);
					if (getResult ==null){
						getResult = null;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("BillingAdministrationFacadeException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// Single lookup by String status code; every failure, not-found included, is reported
			// and the result is null.
			case MOBILE_STATUS:
				try{
					getResult = getBillingDelegate().selectMobileStatusByStatusCode((String)key);
					if (getResult ==null){
						getResult = null;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// The key is a PrePayFunction; its prepay_function string and Integer
			// function_sequence select the messages, and the usual list handling follows.
			case PREPAY_MESSAGE:
				try{
					String func = ((PrePayFunction)key).getV("prepay_function");
					Integer seq = (Integer)((PrePayFunction)key).getVObject("function_sequence");
					getResult = getBillingDelegate().selectPrePayMessagesByFunctionAndSeq(func, seq);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Single lookup by String transit routing number; not-found leaves null and a reported
			// failure also gives null.
			case BANK:
				try{
				 getResult = getBillingDelegate().selectBankByTransitRoutingNumber((String)key);
				}catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// Lists the mileage bands of the current company for a String toll rate plan; there is
			// no not-found filter, so every failure is reported and gives the empty list.
			case TOLL_MILEAGE_BAND:
				try{
					Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					getResult = getBillingDelegate().selectTollMileageBandsByCompanyNumberAndTollRatePlan(coNo, (String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Lists notification text lines of a String type; every failure is reported and gives
			// the empty list.
			case NOTIFICATION_TEXT:
				try{
					getResult = getBillingDelegate().selectNotificationTextsByType((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			// Single lookup by the current company number and an Integer reminder type; not-found
			// and reported failures give null.
			case RECONNECT_CHARGES:
				try{
					Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					getResult = getBillingDelegate().selectReconnectChargesByCompanyNumberAndReminderType(coNo, (Integer)key);
					if (getResult ==null){
						getResult = null;
					}
				} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
					if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
					} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
					} else {
						com.valvirio.util.ExceptionUtilities.handleException(bde);
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			// Lists filters for a String item code; every failure is reported and gives the empty
			// list. Codes with no case here, such as CITY, return null.
			case ITEM_FILTERS:
				try{
					getResult = getBillingDelegate().selectItemFilterByItemCode((String)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
		}
		// Dropped once for the bump made before the switch.
		GlassPaneImageWait.dropMonitorCount();
		// Hides the wait view only when the count reads zero or less after the drop.
		if (wait.getMonitorCount() <= 0){
			wait.setWaitViewVisible(false);
		}
		// A list, a single value, null or an empty list depending on the code and outcome; the
		// caller must cast by the code it passed.
		return getResult;

	}

    /**
     * Reads one airtime rate for the current company, a rate plan code and a rate period, with the
     * wait view shown around the call. A delegate exception accepted by
     * ExceptionUtilities.acceptFinderException returns null without a report; other failures are
     * reported and also return null.
     */
    public static AirtimeRatesValue getAirtimeRates(String ratePlanCode,
			Integer ratePeriod) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();

		AirtimeRatesValue getResult = null;

		try {			
			// The company number comes from the current company and is cast to Integer, as in the
			// keyed get cases.
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			getResult = getBillingDelegate().selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(coNo, ratePlanCode, ratePeriod);
			if(getResult==null)
				getResult=null;
		}catch (BillingAdministrationDelegateException bde){
			// Uses the shared acceptFinderException test instead of the message substring checks
			// repeated in the switch-based methods.
			if (!ExceptionUtilities.acceptFinderException(bde)){
				ExceptionUtilities.handleException(bde);
			}
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		// Same bump and drop pairing as get: the view is hidden only when the count reads zero or
		// less.
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0)
			wait.setWaitViewVisible(false);

		return getResult;
	}

	/**
	 * Duplicates the rate plan under oldPlanCode as newPlanCode for the current company in one
	 * delegate call and returns the new item value, or null after a reported failure. The wait
	 * view is handled as in get.
	 */
	public static ItemValue copyRatePlan(String oldPlanCode, String newPlanCode) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		ItemValue getResult = null;
		try {			
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			// Both codes are written to the debug output before the duplicate call runs.
			DebugUtilities.debugln(" duplicating rate plan from> "+oldPlanCode+" to> "+newPlanCode);
			getResult = getBillingDelegate().duplicateRatePlan(coNo, oldPlanCode, newPlanCode);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0)
			wait.setWaitViewVisible(false);

		return getResult;
	}

	/**
	 * Same shape as copyRatePlan, calling duplicateItem for a plain item code; returns the new
	 * item value or null after a reported failure.
	 */
	public static ItemValue copyItem(String oldItemCode, String newItemCode) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		ItemValue getResult = null;
		try {			
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			DebugUtilities.debugln(" duplicating rate plan from> "+oldItemCode+" to> "+newItemCode);
			getResult = getBillingDelegate().duplicateItem(coNo, oldItemCode, newItemCode);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0)
			wait.setWaitViewVisible(false);

		return getResult;
	}

	/**
	 * Copies the partner identified by the original home SID, serving SID and PLMN to a new triple
	 * for the current company, returning the delegate's copy or null after a reported failure.
	 */
	public static RoamingPartnerValue copyRoamingPartnerValue(Integer origHomeSID, Integer origServingSID, String origPlmn, Integer newHomeSID, Integer newServingSID, String newPlmn) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();

		RoamingPartnerValue getResult = null;

		try {			
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			// Both triples are logged as home/serving/PLMN before the delegate call.
			DebugUtilities.debugln(" duplicating roaming partner from> "+origHomeSID+"/"+origServingSID+"/"+origPlmn+" to> "+newHomeSID+"/"+newServingSID+"/"+newPlmn);
			getResult = getBillingDelegate().duplicateRoamingPartner(coNo, origHomeSID, origServingSID, origPlmn, newHomeSID, newServingSID, newPlmn);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}

		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0)
			wait.setWaitViewVisible(false);

		return getResult;
	}

	//************************************************************************************************************
	//*************************				RATE PLANS	  ******************************************************
	//************************************************************************************************************
	public static List<String> getPlansLinkCompatibleWithPlan(String plan){
		// Returns the rate plans the delegate lists as link-compatible with plan, or an immutable
		// empty list after a reported failure. Unlike the methods above, no wait view is shown.
		try{
			return getBillingDelegate().selectRatePlansLinkCompatibleWithPlan(plan);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	/**
	 * Same as getPlansLinkCompatibleWithPlan, but for packages; a failure is reported and gives an
	 * immutable empty list.
	 */
	public static List<String> getPackagesLinkCompatibleWithPlan(String plan){
		try{
			return getBillingDelegate().selectPackagesLinkCompatibleWithPlan(plan);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	//************************************************************************************************************
	//*************************				UNASS MDN	  ******************************************************
	//************************************************************************************************************
	@SuppressWarnings("unchecked")
	public static List<UnassignedMDNValue> getUnassignedMDNBySelection(List<UnassignedMDNSQLCondition> selection, Integer max){
		// Builds a select statement from the caller's conditions with max as its row limit and
		// runs it through the generic executeSQLStatement; its raw result is returned as a typed
		// list, which is why the method suppresses unchecked warnings. A failure is reported and
		// gives an immutable empty list.
		try{
			UnassignedMDNSQLStatement stmt = new UnassignedMDNSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection, max);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	/**
	 * Looks up one unassigned MDN by area code, exchange and line in the current company. A
	 * not-found message returns null silently; other failures are reported and also return null.
	 */
	public static UnassignedMDNValue getUnassignedMDN(Integer areaCode, Integer exchange, Integer line){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			return getBillingDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(coNo, areaCode, exchange, line);

		}catch(BillingAdministrationDelegateException bde){
			if ((bde.getMessage().indexOf("ObjectNotFoundException")>-1)||(bde.getMessage().indexOf("FacadeFinderException")>-1)){
				//just zoom on by...
			} else {
				ExceptionUtilities.handleException(bde);
			}
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}

		return null;
	}

	/**
	 * Asks the delegate to create unassigned MDN entries for lines fromLine through toLine of one
	 * area code and exchange in the current company, with the given service type, and returns the
	 * delegate's map. A failure is reported and gives an immutable empty map.
	 */
	public static Map<Object, Object> createUnassignedMDNRange(Integer areaCode, Integer exchange, Integer fromLine, Integer toLine, Integer serviceType){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			return getBillingDelegate().createMDNUnassignedRange(coNo, areaCode, exchange, fromLine, toLine, serviceType);

		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}		
		return Collections.emptyMap();
	}


	//************************************************************************************************************
	//*************************				UNASS IP	  ******************************************************
	//************************************************************************************************************
	public static Map<String, Object> createUnassignedIPRange(Integer octet1, Integer octet2, Integer octet3, Integer fromLine, Integer toLine, Integer serviceType){
		// Creates unassigned IP entries from the first three octets and the fromLine to toLine
		// span; unlike the MDN and MIN versions, no company number is sent. A failure gives an
		// immutable empty map.
		try{
			return getBillingDelegate().createIPUnassignedRange(octet1, octet2, octet3, fromLine, toLine, serviceType);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}		
		return Collections.emptyMap();
	}

	//************************************************************************************************************
	//*************************				UNASS MIN	  ******************************************************
	//************************************************************************************************************
	@SuppressWarnings("unchecked")
	public static List<UnassignedMINValue> getUnassignedMINBySelection(List<UnassignedMINSQLCondition> selection, Integer max){
		// Same as the MDN selection, using the MIN statement class; max is passed through as the
		// row limit.
		try{			 
			UnassignedMINSQLStatement stmt = new UnassignedMINSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection, max);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	/**
	 * Unlike getUnassignedMDN, this has no not-found filter: a missing MIN is reported as an error
	 * and null is returned.
	 */
	public static UnassignedMINValue getUnassignedMIN(Integer areaCode, Integer exchange, Integer line){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			return getBillingDelegate().selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(coNo, areaCode, exchange, line);

		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return null;		
	}

	/**
	 * Same as createUnassignedMDNRange, calling createMINUnassignedRange for the current company;
	 * a failure gives an immutable empty map.
	 */
	public static Map<Object, Object> createUnassignedMINRange(Integer areaCode, Integer exchange, Integer fromLine, Integer toLine, Integer serviceType){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			return getBillingDelegate().createMINUnassignedRange(coNo, areaCode, exchange, fromLine, toLine, serviceType);

		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyMap();		
	}

	//************************************************************************************************************
	//*************************				UNASS IMSI	  ******************************************************
	//************************************************************************************************************
	@SuppressWarnings("unchecked")
	public static List<UnassignedIMSIValue> getUnassignedIMSIBySelection(List<UnassignedIMSISQLCondition> selection){
		// The row limit is fixed at 100 here, where the MDN, MIN and IP selections take it from
		// the caller.
		try{			 
			UnassignedIMSISQLStatement stmt = new UnassignedIMSISQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection, 100);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}


	//************************************************************************************************************
	//*************************				UNASS IP	  ******************************************************
	//************************************************************************************************************
	public static List<String> getUnassignedIPPrefixes(){
		// Returns the prefixes the delegate lists for unassigned IPs, or an immutable empty list
		// after a reported failure.
		try{			 
			return getBillingDelegate().selectUnassignedIPPrefixes();
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	/**
	 * Looks up one unassigned IP entry by its address string, with no company number.
	 */
	public static UnassignedIPValue getUnassignedIP(String ip){
		try{			 
			return getBillingDelegate().selectUnassignedIPByIP(ip);
		}catch (Exception e){
			// not found or lookup failure: report nothing, return null
		}
		return null;
	}

	/**
	 * Runs an IP selection with the caller's row count as the limit; rows is a primitive int, so
	 * it cannot be null as the Integer max of the MDN and MIN versions can.
	 */
	@SuppressWarnings("unchecked")
	public static List<UnassignedIPValue> getUnassignedIPBySelection(List<UnassignedIPSQLCondition> selection, int rows){
		try{			 
			UnassignedIPSQLStatement stmt = new UnassignedIPSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection, rows);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	//************************************************************************************************************
	//*************************				UNASS IMSI	  ******************************************************
	//************************************************************************************************************
	public static UnassignedIMSIValue getUnassignedIMSI(Integer country, Integer network, BigInteger id){
		// Looks up one unassigned IMSI in the current company by mobile country code, mobile
		// network code and a BigInteger subscriber identity.
		try{			 
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			return getBillingDelegate().selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(coNo, country, network, id);
		}catch (Exception e){
			// not found or lookup failure: report nothing, return null
		}
		return null;
	}


	//************************************************************************************************************
	//*************************				RP	  ******************************************************
	//************************************************************************************************************
	@SuppressWarnings("unchecked")
	public static List<RoamingPartnerValue> getRoamingPartnerBySelection(List<RoamingPartnerSQLCondition> selection){
		// Builds a roaming partner select with the caller's conditions and a fixed limit of 100
		// rows; a failure gives an immutable empty list.
		try{			 
			RoamingPartnerSQLStatement stmt = new RoamingPartnerSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection, 100);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	/**
	 * Returns a partner only when exactly one matches the current company, the home SID given as
	 * roamSID and the serving SID, with null sent for the PLMN. Zero matches return null quietly;
	 * two or more are reported as a PClientException and also return null. Example: for three
	 * matches the size test for 1 fails, the test for more than 1 passes, the error is reported
	 * and null comes back.
	 */
	public static RoamingPartnerValue getRoamingPartnerByHomeSIDandRoamSID(Integer roamSID, Integer servSID){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			@SuppressWarnings("unchecked")
			List<RoamingPartnerValue> values = getBillingDelegate().selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN(coNo, roamSID, servSID, null);

			if (values!=null && values.size()==1){
				return values.get(0);
			}else{
				if (values!=null && values.size()>1){
					ExceptionUtilities.handleException(new PClientException("Too many roaming partners found"));
				}
			}
		}catch(Exception e){
			ExceptionUtilities.handleException(e);
		}

		return null;		
	}

	/**
	 * Same lookup with a PLMN sent to the delegate instead of null; the exactly-one-match rule and
	 * its reporting are the same.
	 */
	public static RoamingPartnerValue getRoamingPartnerByHomeSIDandRoamSID(Integer roamSID, Integer servSID, String plmn){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			@SuppressWarnings("unchecked")
			List<RoamingPartnerValue> values = getBillingDelegate().selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN(coNo, roamSID, servSID, plmn);

			if (values!=null && values.size()==1){
				return values.get(0);
			}else{
				if (values!=null && values.size()>1){
					ExceptionUtilities.handleException(new PClientException("Too many roaming partners found"));
				}
			}
		}catch(Exception e){
			ExceptionUtilities.handleException(e);
		}

		return null;		
	}


	/**
	 * Reads one prepay price for the current company, an item code and a renewal period. A failure
	 * accepted by acceptFinderException returns null quietly; others are reported, and val stays
	 * null on any failure.
	 */
	public static PrePayPriceValue getPrePayPrice(String itemCode, Integer period) {
		PrePayPriceValue val = null;

		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			val = getBillingDelegate().selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod(coNo, itemCode, period);
		}catch (Exception e){
			if (ExceptionUtilities.acceptFinderException(e)){
				/*Just zoom on by...*/
			}else{
				ExceptionUtilities.handleException(e);
			}
		}

		return val;
	}

	
	
	/**
	 * Lists the prepay group charges of the current company for an item code, after a debug line;
	 * an accepted not-found or a reported failure gives an immutable empty list.
	 */
	public static List<PrePayGroupChargeValue> getPrePayGroup(String itemCode) {
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			DebugUtilities.debugln(" getting group for code "+itemCode);
			return getBillingDelegate().selectPrePayGroupChargesByCompanyNumberAndItemCode(coNo, itemCode);
		}catch (Exception e){
			if (ExceptionUtilities.acceptFinderException(e)){
				/*Just zoom on by...*/
			}else{
				ExceptionUtilities.handleException(e);
			}
		}

		return Collections.emptyList();
	}
	
	/**
	 * Same as getPrePayGroup for the promo group charges, with its own debug line.
	 */
	public static List<PrePayGroupPromoChargeValue> getPrePayGroupPromo(String itemCode) {
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			DebugUtilities.debugln(" getting promo group for code "+itemCode);
			return getBillingDelegate().selectPrePayGroupPromoChargesByCompanyNumberAndItemCode(coNo, itemCode);
		}catch (Exception e){
			if (ExceptionUtilities.acceptFinderException(e)){
				/*Just zoom on by...*/
			}else{
				ExceptionUtilities.handleException(e);
			}
		}

		return Collections.emptyList();
	}


	/**
	 * Searches the current company's GSM line ranges for one serving SID, MCC, MNC and a low to
	 * high subscriber span. The delegate's list is returned as is, so a null from it reaches the
	 * caller; only a failure gives an immutable empty list.
	 */
	public static List<RoamingPartnerGSMLineRangeValue> getRoamingPartnerGSMLineRange(Integer servingSid, Integer mcc, Integer mnc, BigInteger low, BigInteger high){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			@SuppressWarnings("unchecked")
			List<RoamingPartnerGSMLineRangeValue> values = getBillingDelegate().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(coNo, servingSid, mcc, mnc, low, high);

			return values;
		}catch(Exception e){
			if (ExceptionUtilities.acceptFinderException(e)){
				/*Just zoom on by...*/
			}else{
				ExceptionUtilities.handleException(e);
			}
		}

		return Collections.emptyList();	

	}


	//*****************************************************************************************
	//*********************			CREDIT REPORT			******************************************
	//*****************************************************************************************
	public static void setCreditReportUserPassword(String user, String pwd){
		// Sends the user name and password to the credit report delegate from DelUtil, not the
		// billing delegate; nothing is returned, so a failure shows only through the report.
		try{
			DelUtil.getCreditReportDelegate().setUserNamePassword(user, pwd);
		}catch(Exception e){
			ExceptionUtilities.handleException(e);
		}

	}


    /**
     * Creates the delegate on first use with the security delegate from DelegateUtilities and
     * reuses it afterwards. If construction throws, the field stays null, the method returns null
     * and the next call tries again; a not-found message is skipped silently and other failures
     * are reported.
     */
    public static BillingAdministrationDelegate getBillingDelegate(){
        if (billingDelegate==null){
            try{            
                billingDelegate = new BillingAdministrationDelegate(DelegateUtilities.getSecurityDelegate());
            }catch (Exception e){
                if ((e.getMessage().indexOf("ObjectNotFoundException")>-1)||(e.getMessage().indexOf("FacadeFinderException")>-1)){
                    //just zoom on by...
                } else {
                    ExceptionUtilities.handleException(e);
                }        
            }
        }
        return billingDelegate;
    }

}
