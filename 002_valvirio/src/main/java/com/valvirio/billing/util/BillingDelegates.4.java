package com.valvirio.billing.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.util.ExceptionUtilities;
import java.util.Collections;

/**
 * Static lookup that turns an integer type code into the matching reference list from the billing
 * delegate. Results come back as Object, so callers cast them. Every fallback value is an empty
 * java.util.List from Collections.emptyList(), which is immutable, so callers must not add to it.
 */
public class BillingDelegates
{

	/**
	 * Loads the reference list for the given type code through the billing delegate,
	 * showing the wait view while it runs. Falls back to an empty list on failure
	 * and returns null for an unknown type code.
	 */
	public static Object get(int type)
	{
		// Stays null when no case matches. This includes codes inside the numbered range that have
		// no case, such as 14, 15 and 20, as well as anything below 1 or above 113.
		Object vo = null;
		// The wait view is shown before the switch, even for codes that match no case. The code at
		// the end then hides it.
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		// The monitor count is shared and static, so nested or overlapping loads stack up. For
		// example, an outer load takes it from 0 to 1 and an inner load takes it from 1 to 2.
		GlassPaneImageWait.bumpMonitorCount();
		// Case labels are not contiguous. Adding a type means adding a case here; otherwise the
		// new code silently returns null. Each case catches Exception so that a failed query still
		// reaches the count drop and hide steps below the switch.
		switch (type) {
		case 1: //billing.COMPANY
			try {
				// A null result from selectCompanies is returned as is, because this case has no
				// null check. Only an exception turns into an empty list here.
				vo = getBillingDelegate().selectCompanies();
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				// After the failure is passed to ExceptionUtilities, the caller still gets a
				// usable empty list rather than null.
				vo = Collections.emptyList();				
			}
			break;
		case 2: //billing.GENERAL_LEDGER_ACCOUNT
			try {
				// This is the only case that depends on state outside the delegate: the current
				// company's "company_number" value. A null current company, or a value that is not
				// an Integer, throws inside this try. That gives the same empty-list fallback as a
				// failed query.
				Integer companyNumber = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
				vo = getBillingDelegate().selectGeneralLedgerAccountsByCompanyNumber(companyNumber);
				// From this case on, a null delegate result is normalized to an empty list. A
				// known code therefore never yields null, whether the query succeeds with no data
				// or fails.
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case 3: //billing.EXCHANGE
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
		case 4: //billing.CITY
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
		case 5: //billing.COUNTY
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
		case 6: //billing.STATE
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
		case 7: //billing.PROVISIONING_TYPE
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
		case 8: //billing.ROAMING_PARTNER_GROUP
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
		case 9: //billing.AGENT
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
		case 10: //billing.AGENT_TYPE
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
		case 11: //billing.CYCLE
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
		case 12: //billing.DISCONNECT_REASON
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
		case 13: //billing.SERVICE_TYPE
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
		case 16: //billing.AIRTIME_CERTIFICATE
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
		case 17: //billing.MISCELLANEOUS_TAX_CODE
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
		case 18: //billing.EQUIPMENT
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
		case 19: //billing.SUSPENSION_SYSTEM;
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
		case 21: //billing.NON_RATE_PLAN_ITEM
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
		case 22: //billing.RATE_PLAN_ITEM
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
		case 24: //billing.PLAN_GROUP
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
		case 28: //billing.TROUBLE_CODE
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
		case 29: //billing.CLEAR_CODE;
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
		case 30: //billing.CALL_BACK_CODE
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
		case 35: //billing.FTP_CONTROL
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
		case 36: //billing.ZIPCODE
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
		case 37: //billing.GSM_CONSTANT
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
		case 38: //billing.RATE_PERIOD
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
		case 39: //billing.DATA_SERVICE_EQUIPMENT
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
		case 41: //billing.TIME_ZONE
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
		case 42: //billing.DIRECTORY_ASSISTANCE_RATES
			try {
				vo = getBillingDelegate().selectDirectoryAssistanceRatess();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		case 43: //billing.Table_MARKET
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
		case 45: //billing.EMAIL_CONTROL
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
		case 46: //billing.CARRIER_LOCATION_AREA_CODE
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
		case 47: //billing.CARRIER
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
		case 48: //billing.CARRIER_IMSI_RANGE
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
		case 49: //billing.CARRIER_LINE_RANGE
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
		case 50: //billing.CARRIER_POINT_CODE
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
		case 51: //billing.MANUFACTURER_CODE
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
		case 52: //billing.CALL_NUMBER_CONTROL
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
		case 53: //billing.ROAMING_PARTNERS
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
		case 57: //billing.ROAMING_PARTNER_NO_AGREEMENT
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
		case 62: //PackageHeaders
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
		case 63: //PackageGroups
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
		case 64: //PackageDetails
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
		case 68: //billing.COMMENT_TYPE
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
		case 69: //DONOR_CARRIER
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
		case 70: //BANKS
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
		case 75: //SystemUseNumbers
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
		case 76: //HolidayAirtime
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
		case 77: //InternationalTPMs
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
		case 78: //CreditLevels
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
		case 79: //CPNIs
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
		case 81: //MobileToMobileExtraLineRanges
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
		case 82: //ReservedNumbers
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
		case 84: //EmailAddressTypes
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
		case 85: //PromoCodes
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
		case 86: //PrePayValidRenewalPeriods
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
		case 88: //PrePayControls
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
		case 89: //ReserveReasons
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
		case 91: //UDFMaster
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
		case 93: //PrepayAcctTypes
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
		case 94: //PrepayEmails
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
		case 95: //PrepayFunctions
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
		case 100: //UsageTypesMaster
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
		case 101: //UsageNotificationListsMaster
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
		case 103: //DataCertificates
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
		case 104: //PrepayFunctionTypes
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
		case 105: //PrepayMobileStatuses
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
		case 106: //PrePayServingIPs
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
		case 108: //NoteTextTypes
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
		case 110: //NoticeControls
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
		case 112: //Countries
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
		case 113: //Currencies
			try {
				vo = getBillingDelegate().selectCurrencies();
				if (vo == null) {
					vo = Collections.emptyList();
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				vo = Collections.emptyList();
			}
			break;
		}
		// The count must be dropped before it is read back. Otherwise this call's own bump keeps
		// it at 1 or more, and the view is never hidden. Example: starting from 0, one call bumps
		// to 1 and drops to 0, so the view hides.
		GlassPaneImageWait.dropMonitorCount();
		
		// The count is read through the instance, but it was changed through the static methods.
		// Both reflect the one shared count that the bump and drop calls move.
		int monitorCount = wait.getMonitorCount();
	    // The view is hidden only when no other load still holds a count. Example: with an outer
	    // load at 1 and this inner load at 2, the inner drop leaves 1, so the view stays up until
	    // the outer call drops to 0. The check is "<= 0" rather than "== 0", so a count that has
	    // gone below zero also hides the view.
	    if(monitorCount <= 0) {
	    	wait.setWaitViewVisible(false);
	    }
	    
		// For a known code this is never null, except for code 1 as noted above. It is either the
		// delegate's result or an empty list. For an unmatched code it is null.
		return vo;
	}
	
}
