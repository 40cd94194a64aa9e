package com.valvirio.billing.util;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.data.ExpandedHomeByState;
import com.valvirio.billing.data.ExpandedHomeSID;
import com.valvirio.billing.data.ExpandedHomeSIDByCellSite;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;

/**
 * Static entry point for billing lookups. Each integer type code picks one delegate query and the
 * expected key type. Company-scoped queries read the current company number themselves rather than
 * taking it from the key.
 */
public class BillingDelegates {

	/**
	 * Fetches billing data by type code and key, showing a wait indicator around the call.
	 * Not-found errors from the delegate are ignored and leave the result unset.
	 */
	public static Object get(int type, Object key)
	{
		// Stays null unless a case assigns it. A swallowed not-found error therefore leaves null,
		// even in cases that return an empty list for other failures.
		Object getResult = null;
		// The wait view is shown before the count is raised. Nested or overlapping lookups share
		// one indicator through the static monitor count.
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		// This call must be paired with the drop after the switch. Every case catches its own
		// exceptions so that the drop is reached. A new case needs its own try block, or a throw
		// would leave the count raised and the view visible.
		GlassPaneImageWait.bumpMonitorCount();
		switch(type)
		{
		case 1:
		try{
			// The key must be an Integer here. Any other key type raises ClassCastException, which
			// the generic handler reports, and this case then returns an empty list.
			getResult = getBillingDelegate().selectCompanyByCompanyNumber((Integer)key);
		} catch (com.valvirio.billingadmin.client.BillingAdministrationDelegateException bde){
			// Not-found is recognised only by the exception class name appearing in the message
			// text. A message that names neither class is reported to the user.
			if (bde.getMessage().indexOf("ObjectNotFoundException") >-1){
						// do nothing
			} else if (bde.getMessage().indexOf("FacadeFinderException") >-1){
						// do nothing
			} else {
			com.valvirio.util.ExceptionUtilities.handleException(bde);
			}
		} catch (java.lang.Exception ex) {
			com.valvirio.util.ExceptionUtilities.handleException(ex);
			// This case looks up a single company, yet a general failure yields an empty list
			// rather than null. Callers testing the result type must allow for both.
			getResult = java.util.Collections.EMPTY_LIST;
		}
		break;
		case 14:
			try {
				// The company number comes from the current company's "company_number" value, so
				// results depend on which company is selected at call time. The key supplies only
				// the service type code.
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
		case 15:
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
		case 16:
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
		case 23:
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
			case 26:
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
			
			case 27:
				try {
				getResult = getBillingDelegate().selectCallDeliveryTollFreesByItemCode((String)key);
				if (getResult ==null){
					// List-returning cases replace a null result with an empty list. This holds
					// only when the query returns normally or throws a non-delegate exception, not
					// when a not-found error is swallowed.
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
			case 31:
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
			case 32:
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

			case 33:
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
			case 34:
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
			case 36:
			{
				Integer zip = (Integer)key;
					// Only the part of the ZIP that getZipPart returns for index 1 is used as the
					// lookup key. A null part skips the delegate call altogether and returns null.
					Integer actKey = ConversionUtilities.getZipPart(zip,1);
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
							// Unlike the other cases, every delegate error here, reported or
							// swallowed, ends with an explicit null result.
							getResult = null;
						} catch (java.lang.Exception ex) {
							com.valvirio.util.ExceptionUtilities.handleException(ex);
							getResult = null;
						}
					}
					break;
			}
			case 38:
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
			case 40:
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
			case 43:
				try {
					// Codes 43, 74, 80, 90, 91, 92 and 105 have no not-found filter. Every
					// exception they catch is reported through handleException.
					getResult = getBillingDelegate().selectAllAllowedMarketsByUserId((Integer)key);
					if (getResult ==null){
						getResult = java.util.Collections.EMPTY_LIST;
					}
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			case 44:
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
			case 59:
				try{
		             Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					 // Key must be a RoamingPartner. The "roam_sid" value is used as the home SID,
					 // and the "serving_sid" value as the serving SID.
					 Integer rowId = (Integer)((RoamingPartner)key).getVObject("roam_sid");
				 	 Integer servSID = (Integer)((RoamingPartner)key).getVObject("serving_sid");
		             // Argument order for codes 58 and 59 is serving SID, then home SID, matching
		             // the method names.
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
			case 58:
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
			case 54:
				try{
		             Integer coNo = (Integer)com.valvirio.billing.util.CompanyUtilities.getCurrentCompany().getVObject("company_number");
					 Integer servSID = (Integer)((RoamingPartner)key).getVObject("serving_sid");
					 Integer homeSID = (Integer)((RoamingPartner)key).getVObject("roam_sid");
		             // Codes 54 and 55 pass home SID before serving SID, the reverse of codes 58
		             // and 59. Keep that order when editing either group.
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
			case 55:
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
			case 60:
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
			case 61:
				try{
					// These defaults are passed through unchanged for any field the key type does
					// not supply.
					String ratePlanCode = "";
					Integer roamSID = new Integer(0);
					String stateCode = "";
					// A by-state key supplies the plan and state code, and its SID stays 0. The
					// two SID key types supply the plan and the expanded home SID, and their state
					// code keeps its initial value. Any other key type sends all three defaults.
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
		                // All three key shapes go to the same query. The query receives whichever
		                // of SID or state code the key provided.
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

			case 65:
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
			case 66:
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
			case 67:
				try {
					// Codes 67 and 70 keep a null result from the query as it is. They also return
					// null after a general failure.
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
			case 91:
				try {
					// Key must be an Integer primary key. A general failure returns an empty list,
					// even though the lookup is by primary key.
					getResult = getBillingDelegate().selectUDFMasterByPrimaryKey((Integer)key);
				} catch (java.lang.Exception ex) {
					com.valvirio.util.ExceptionUtilities.handleException(ex);
					getResult = java.util.Collections.EMPTY_LIST;
				}
				break;
			case 92:
				try{
					// The key type picks the query: a String is a market code and an Integer is a
					// user id. Any other key type runs no query, and the empty-list fallback below
					// applies.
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
			case 96:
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
			case 98:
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
			case 102:
				try{
					// Debug output records the key and the raw result before the null
					// substitution.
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
			case 103:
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
			case 105:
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
			case 107:
				try{
					// Key must be a PrePayFunction. Messages are selected by its "prepay_function"
					// and "function_sequence" values together.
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
			case 70:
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
			case 74:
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
			case 80:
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
			case 83:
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
			case 90:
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
		// Runs on every path through the switch because all cases catch their own exceptions. The
		// view is hidden only when no other lookup still holds the count.
		GlassPaneImageWait.dropMonitorCount();
		// Uses less than or equal to zero so that an unmatched drop elsewhere still lets the view
		// be hidden.
		if (wait.getMonitorCount() <= 0){
			wait.setWaitViewVisible(false);
		}
		return getResult;

	}
	
}
