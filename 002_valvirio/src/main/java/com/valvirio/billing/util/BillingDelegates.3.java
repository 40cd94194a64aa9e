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
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ExceptionUtilities;

/**
 * Static helpers that delete one billing reference record, chosen by an integer type code, while
 * showing a wait pane. Each type code stands for exactly one data class, and the case for that
 * code casts the element to it.
 */
public class BillingDelegates {

	// Deletes the record of the given type code; a record that is already gone counts as deleted.
	public static boolean delete(int typeCode, PDataElement dataElement) {
		// Stays false unless the delete call returns normally or the server reports the record as
		// not found. Unmatched type codes, bad casts, a null element and all other failures return
		// false.
		boolean ok = false;
		// The wait pane is shown before the remote call so the user sees activity for as long as
		// the delete blocks.
		GlassPaneImageWait gp = new GlassPaneImageWait();
		gp.setWaitViewVisible(true);
		// The bump here is paired with the dropMonitorCount call after the switch. Every case
		// catches Exception and then breaks, so both successful and failed deletes reach that
		// drop.
		gp.bumpMonitorCount();

		// The caller must pass an element whose class matches the type code. On a mismatch the
		// cast throws ClassCastException, which the generic catch hands to ExceptionUtilities;
		// nothing is deleted and false is returned. A null element reaches getKey and throws
		// NullPointerException, which takes the same path. Codes 21, 22, 100, 104, 105, 111 and
		// anything outside 1 to 113 match no case: nothing is deleted, nothing is reported, and
		// false is returned.
		switch (typeCode) {
		case 1:
			try {
				// The server delete comes first so that State.setStatus runs only after the delete
				// call has returned without an exception.
				getBillingDelegate().deleteCompanyByPrimaryKey(((Company)dataElement).getKey());

				// The not-found path below skips this call, so the group status is left unchanged
				// there even though ok becomes true.
				State.setStatus(((Company)dataElement).getGroup(), false);

				ok = true;
			}
			catch (BillingAdministrationDelegateException bde) {
				// Not-found is detected by searching the message text for exception class names,
				// not by exception type. Either name counts as already deleted, so repeating a
				// delete on the same key still returns true. If the server words these messages
				// differently, an already-deleted record is reported as an error and false is
				// returned.
				if ((bde.getMessage().indexOf("ObjectNotFoundException") > - 1) ||
					(bde.getMessage().indexOf("FacadeFinderException") > -1)) {
					ok = true;
				}
				else {
					// Any other delegate failure is passed to ExceptionUtilities, and ok stays
					// false.
					ExceptionUtilities.handleException(bde);
				}
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
			// Each case must end with a break. Falling through would make the next case cast the
			// same element to a different class and throw ClassCastException.
			break;

		// Same order as case 1: delete by key, then update the group status, with not-found
		// counted as success.
		case 2:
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

		case 3:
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

		case 4:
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

		case 5:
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

		case 6:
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

		case 7:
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

			// This case is indented differently but behaves the same as the cases around it.
			case 8:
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

		case 9:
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

		case 10:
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

		case 11:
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

		case 12:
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

		case 13:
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

		case 14:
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

			// Follows the case 1 pattern. The element is cast twice, once for getKey and once for
			// getGroup, and both casts must succeed.
			case 15:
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
				
			case 16:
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

			case 17:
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

				case 18:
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

                        // Follows the case 1 pattern; only the indentation differs.
                        case 19:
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

			case 20:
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


			// Codes 21 and 22 have no case, so a call with either code returns false without
			// contacting the server.
			case 23:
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

			case 24:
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

			// Unlike the other cases, there is no blank line between the delete and setStatus, but
			// the order is the same: the status is set only after the delete returns.
			case 25:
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


			case 26:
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


			case 27:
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


			case 28:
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

			case 29:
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


			case 30:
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


			case 31:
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

			case 32:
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

			case 33:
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


			case 34:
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

			case 35:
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

			case 36:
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

			case 37:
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

			case 38:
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

			case 39:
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

			case 40:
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

			case 41:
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

			case 42:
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

			case 43:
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


			// Follows the case 1 pattern; the not-found check compares the same two message
			// substrings.
			case 44:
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

			case 45:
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


			case 46:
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

			case 47:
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

			case 48:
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

			case 49:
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


			case 50:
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

			case 51:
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

			case 52:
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


			case 53:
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

			case 54:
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

			case 55:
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

				case 56:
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

				case 57:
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

				case 58:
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

				case 59:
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

				case 60:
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

				case 61:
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

				case 62:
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

				case 63:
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
	
				case 64:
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
	
				case 65:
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
	
				case 66:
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
	
				case 67:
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

				case 68:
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

				case 69:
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


				case 70:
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

				case 71:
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

				case 72:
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


				// The element is cast to UnassignedMIN, and that cast decides whether the case
				// proceeds or fails with ClassCastException.
				case 73:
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

				case 74:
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


				case 75:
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

				case 76:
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

				case 77:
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

				case 78:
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


				// The case 1 pattern applies here as well.
				case 79:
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


				case 80:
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

				case 81:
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

				case 82:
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

				case 83:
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

				case 84:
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

				case 85:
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

				case 86:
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

				case 87:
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

				case 88:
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

				case 89:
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

				case 90:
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

				case 91:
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

				case 92:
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

				case 93:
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

				case 94:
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

				case 95:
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

				case 96:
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

				case 97:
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

				case 98:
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

				case 99:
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

				// Code 100 has no case and returns false without a server call.
				case 101:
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

				case 102:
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

				// Same pattern as case 1. The space after the cast in the setStatus line does not
				// change behaviour.
				case 103:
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

				// Codes 104 and 105 have no case and return false without a server call.
				case 106:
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

				case 107:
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

				case 108:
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

				case 109:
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

				case 110:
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

				// Code 111 has no case and returns false without a server call.
				case 112:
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

				// 113 is the highest type code handled. Any larger value matches no case and
				// returns false.
				case 113:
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

		// This drops the count bumped before the switch, whatever the outcome of the delete. It is
		// called on the class rather than on gp, so the count is shared across instances.
		GlassPaneImageWait.dropMonitorCount();

		// The pane is hidden only when no other bumped operation remains. While another operation
		// still holds the count above zero, the pane stays visible. The test is <= 0 rather than
		// == 0, so the pane is still hidden if the count falls below zero.
		if (gp.getMonitorCount() <= 0 ) {
			gp.setWaitViewVisible(false);
		}
		// True means the record was deleted or was already absent. False means an unknown code, a
		// bad element, or a failure that has already been reported through ExceptionUtilities.
		return ok;
	}
}
