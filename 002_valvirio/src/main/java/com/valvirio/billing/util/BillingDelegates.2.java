package com.valvirio.billing.util;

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

/**
 * Static dispatcher that stores billing reference records through the billing delegate, with one
 * switch case per numeric type code, while a glass-pane wait view is on screen.
 */
public class BillingDelegates {

	/**
	 * Inserts or updates the given billing record, chosen by its type code.
	 * Returns true when the record was stored without error.
	 */
	public static boolean save(int type, PDataElement value) {
		// Stays false unless a case finishes its store call; an unknown type code or any caught
		// exception both leave it false.
		boolean completeOk = false;
		// The wait view is shown before any storage call and hidden only after the switch. Every
		// case catches its own exceptions, so control always reaches the counter drop below.
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		// The monitor count is shared through static methods. Overlapping saves each add one, and
		// the view is hidden only when the last of them drops its count.
		GlassPaneImageWait.bumpMonitorCount();
		// Type codes have gaps: 21, 22, 100, 104, 105, 111, anything below 1 and anything above
		// 113 match no case. For those, nothing is stored and false is returned, but the wait view
		// is still cleaned up.
		switch (type) {
		// Every case follows the same pattern. A new element is inserted and the returned key is
		// written back onto it; otherwise the existing row is updated. The cast in each case must
		// match its type code.
		case 1: {
			// The cast sits inside the try. A value whose class does not match the code throws
			// ClassCastException, which goes to handleException, and the method returns false. A
			// null value fails the same way on isNew.
			try {
				// isNew alone decides between insert and update; nothing else about the element is
				// checked before the delegate call.
				if(value.isNew()){
					// The key returned by insert is written back with setKey, so the element in
					// memory carries the stored identifier.
					Integer key = getBillingDelegate().insertCompany(((Company)value).getCompanyValue());
					((Company)value).setKey(key);
				} else {
					getBillingDelegate().updateCompany(((Company)value).getCompanyValue());
				}
				// Reached only when the store call returned normally. On an exception the group's
				// status is not touched.
				State.setStatus(value.getGroup(), false);
				// Set last so that any failure earlier in the try leaves the result false.
				completeOk = true;
			} catch (Exception ex) {
				// Exceptions are reported here and not rethrown; the caller sees only the false
				// return.
				ExceptionUtilities.handleException(ex);
			}
		}
		// Each case ends with break. A missing break would fall into the next type and cast the
		// value to the wrong class.
		break;
		// GLAccount is stored through the delegate's GeneralLedgerAccount methods. It is separate
		// from UsageGeneralLedgerAccounts under code 67.
		case 2: {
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
		case 3: {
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
		case 4: {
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
		case 5: {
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
		case 6: {
			try {
				if(value.isNew()){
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
		case 7: {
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
		case 8: {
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
		case 9: {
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
		case 10: {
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
		case 11: {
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
		case 12: {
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
		case 13: {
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
		// ServiceTypeThreshold is stored through insertThreshold and updateThreshold.
		case 14: {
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
		case 15: {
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
		case 16: {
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
		case 17: {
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
		case 18: {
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
		case 19: {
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
		// This case stores an Item on its own. An Item can also be saved as the linked item of a
		// PackageHeader under code 62.
		case 20: {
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
		case 23: {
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
		case 24: {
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
		case 25: {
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
		case 26: {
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
		case 27: {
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
		case 28: {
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
		case 29: {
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
		case 30: {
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
		// ExpandedHomeSID is stored through the LocalRoamSID delegate methods. Codes 32 and 33
		// follow the same naming for the ByCellSite and ByState variants.
		case 31: {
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
		case 32: {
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
		case 33: {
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
		case 34: {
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
		case 35: {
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
		// ZipCode is stored through the ZIPCode delegate methods.
		case 36: {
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
		case 37: {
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
		case 38: {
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
		case 39: {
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
		case 40: {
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
		// TimeZoneCode is stored through insertTimeZone and updateTimeZone.
		case 41: {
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
		case 42: {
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
		case 43: {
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
		case 44: {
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
		case 45: {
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
		case 46: {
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
		case 47: {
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
		case 48: {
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
		case 49: {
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
		case 50: {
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
		case 51: {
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
		case 52: {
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
		case 53: {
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
		case 54: {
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
		case 55: {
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
		case 56: {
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
		case 57: {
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
		case 58: {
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
		case 59: {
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
		case 60: {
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
		case 61: {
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
		// PackageHeader is the only type that stores a second record. The Item linked to the
		// header is saved in the same call, after the header.
		case 62: {
			try {
				if(value.isNew()){
					// The header is stored first, and its key is set before the linked item is
					// touched.
					Integer key = getBillingDelegate().insertPackageHeader(((PackageHeader)value).getPackageHeaderValue());
					((PackageHeader)value).setKey(key);
					// getLinkedItem is expected to return an item. A null throws
					// NullPointerException inside the try, and the method returns false even
					// though the header row has already been written.
					Item item = ((PackageHeader)value).getLinkedItem();
					// For a new header, the linked item is always inserted, whatever its own isNew
					// flag says.
					key = getBillingDelegate().insertItem(item.getItemValue());
					item.setKey(key);
				} else {
					// For an existing header, the header row is updated before the linked item is
					// examined.
					getBillingDelegate().updatePackageHeader(((PackageHeader)value).getPackageHeaderValue());
					Item item = ((PackageHeader)value).getLinkedItem();
					// The linked item is updated when its data changed, inserted when it is new,
					// and left alone otherwise. The data-changed check is tested first.
					if(item.isDataChanged()) getBillingDelegate().updateItem(item.getItemValue());
							else if(item.isNew()){
								Integer key = getBillingDelegate().insertItem(item.getItemValue());
								item.setKey(key);
							}
				}
				// Group status and success are set only after both the header and the item calls
				// returned. If the item call throws, the header write has already happened and
				// false is returned.
				State.setStatus(value.getGroup(), false);
				completeOk = true;
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		break;
		case 63: {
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
		case 64: {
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
		case 65: {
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
		case 66: {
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
		case 67: {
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
		case 68: {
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
		case 69: {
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
		case 70: {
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
		case 71: {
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
		case 72: {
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
		case 73: {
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
		case 74: {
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
		case 75: {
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
		case 76: {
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
		case 77: {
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
		case 78: {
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
		// CPNIQuestion is stored through the delegate's
		// CustomerProprietaryNetworkInformationQuestion methods.
		case 79: {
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
		// NotificationTextLine is stored through insertNotificationText and
		// updateNotificationText.
		case 80: {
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
		case 81: {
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
		case 82: {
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
		case 83: {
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
		case 84: {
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
		case 85: {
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
		case 86: {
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
		case 87: {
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
		case 88: {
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
		case 89: {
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
		case 90: {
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
		case 91: {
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
		case 92: {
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
		case 93: {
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
		case 94: {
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
		case 95: {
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
		case 96: {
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
		case 97: {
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
		case 98: {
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
		case 99: {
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
		// Code 100 has no case, so the numbering resumes here at 101.
		case 101: {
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
		case 102: {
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
		case 103: {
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
		// Codes 104 and 105 have no case.
		case 106: {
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
		case 107: {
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
		case 108: {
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
		case 109: {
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
		case 110: {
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
		// Code 111 has no case.
		case 112: {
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
		// 113 is the highest type code handled; larger codes store nothing and return false.
		case 113: {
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
		
		// Drops this call's share of the shared monitor count, matching the bump made before the
		// switch. It runs for every type code, matched or not.
		GlassPaneImageWait.dropMonitorCount();
		// The test uses <= 0 and not == 0, so the view is still hidden if the count ever goes
		// below zero.
		if(wait.getMonitorCount() <= 0) {
			// Hidden only when no other save still holds the count, so an overlapping save keeps
			// the view up until it finishes.
			wait.setWaitViewVisible(false);
		}
		
		
		// True only when the case for this type code completed its store. Errors are not rethrown,
		// so this flag is the caller's only signal of failure.
		return completeOk;
	}}
