package com.valvirio.billing.util;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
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
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Static facade over BillingAdministrationDelegate. Each method reports failures through
 * ExceptionUtilities instead of throwing, and returns null or an empty collection when the call
 * fails or finds nothing.
 */
public class BillingDelegates{

    /**
     * Created on the first getBillingDelegate call and then reused. It stays null if construction
     * fails, so the next call tries to create it again.
     */
    private static BillingAdministrationDelegate billingDelegate;

    /**
     * Shows the wait glass pane for the duration of the call. A finder exception means no matching
     * rates, so null is returned without a report.
     */
    public static AirtimeRatesValue getAirtimeRates(String ratePlanCode,
			Integer ratePeriod) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		// The monitor count is static and shared by overlapping calls. Each call bumps it once
		// here and drops it once below.
		GlassPaneImageWait.bumpMonitorCount();

		AirtimeRatesValue getResult = null;

		try {			
			// The company number comes from the current company's value object. Every
			// company-scoped lookup in this class reads it the same way.
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			getResult = getBillingDelegate().selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(coNo, ratePlanCode, ratePeriod);
			if(getResult==null)
				getResult=null;
		}catch (BillingAdministrationDelegateException bde){
			// acceptFinderException decides which exceptions mean "no row". Those stay silent and
			// the result stays null.
			if (!ExceptionUtilities.acceptFinderException(bde)){
				ExceptionUtilities.handleException(bde);
			}
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		// The drop sits after both catch blocks, so it runs on every exception path and keeps the
		// count balanced. A return added inside the try would skip it and leave the pane showing.
		GlassPaneImageWait.dropMonitorCount();
		// Hide the pane only when no other call still holds it. For example, two overlapping calls
		// bump the count to 2, and the first drop leaves 1, so the pane stays visible.
		if (wait.getMonitorCount() <= 0)
			wait.setWaitViewVisible(false);

		return getResult;
	}

	/**
	 * Duplicates oldPlanCode as newPlanCode for the current company. Returns the new item, or null
	 * after the failure has been reported.
	 */
	public static ItemValue copyRatePlan(String oldPlanCode, String newPlanCode) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		ItemValue getResult = null;
		try {			
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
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
	 * Same glass-pane and failure handling as copyRatePlan, but duplicates an item.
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
	 * A roaming partner is identified by its home SID, serving SID and PLMN. The original triple
	 * is copied to the new one.
	 */
	public static RoamingPartnerValue copyRoamingPartnerValue(Integer origHomeSID, Integer origServingSID, String origPlmn, Integer newHomeSID, Integer newServingSID, String newPlmn) {
		// setup glass pane (with progress icon) before delegate call
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();

		RoamingPartnerValue getResult = null;

		try {			
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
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
		// Any failure is reported and becomes an empty list, so callers cannot tell an error from
		// having no compatible plans.
		try{
			return getBillingDelegate().selectRatePlansLinkCompatibleWithPlan(plan);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		// Collections.emptyList is immutable, so a caller that adds to the result must copy it
		// first.
		return Collections.emptyList();
	}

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
		try{
			// The first constructor argument is 1 in every selection statement here. The caller's
			// max is passed through, whereas the IMSI and roaming-partner selections pass a fixed
			// 100.
			UnassignedMDNSQLStatement stmt = new UnassignedMDNSQLStatement(1, selection, max);
			// executeSQLStatement returns a raw list. The cast to the element type is unchecked,
			// and the warning is suppressed on the method.
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	public static UnassignedMDNValue getUnassignedMDN(Integer areaCode, Integer exchange, Integer line){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			return getBillingDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(coNo, areaCode, exchange, line);

		}catch(BillingAdministrationDelegateException bde){
			// Not-found is recognised by the message text. In that case null is returned without a
			// report.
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

	public static Map<Object, Object> createUnassignedMDNRange(Integer areaCode, Integer exchange, Integer fromLine, Integer toLine, Integer serviceType){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			return getBillingDelegate().createMDNUnassignedRange(coNo, areaCode, exchange, fromLine, toLine, serviceType);

		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}		
		// Collections.emptyMap is immutable, so copy it before adding entries.
		return Collections.emptyMap();
	}


	//************************************************************************************************************
	//*************************				UNASS IP	  ******************************************************
	//************************************************************************************************************
	public static Map<String, Object> createUnassignedIPRange(Integer octet1, Integer octet2, Integer octet3, Integer fromLine, Integer toLine, Integer serviceType){
		try{
			// IP ranges are not scoped by company number, unlike the MDN and MIN ranges.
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
		try{			 
			UnassignedMINSQLStatement stmt = new UnassignedMINSQLStatement(1, selection, max);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	public static UnassignedMINValue getUnassignedMIN(Integer areaCode, Integer exchange, Integer line){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			// Unlike getUnassignedMDN, a not-found exception here is reported as well, and null is
			// returned.
			return getBillingDelegate().selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(coNo, areaCode, exchange, line);

		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return null;		
	}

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
		try{			 
			// The row count is fixed at 100 for this selection.
			UnassignedIMSISQLStatement stmt = new UnassignedIMSISQLStatement(1, selection, 100);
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
		try{			 
			return getBillingDelegate().selectUnassignedIPPrefixes();
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	public static UnassignedIPValue getUnassignedIP(String ip){
		try{			 
			return getBillingDelegate().selectUnassignedIPByIP(ip);
		}catch (Exception e){
			// not found or lookup failure: report nothing, return null
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static List<UnassignedIPValue> getUnassignedIPBySelection(List<UnassignedIPSQLCondition> selection, int rows){
		try{			 
			// rows is a primitive int, so no null limit can reach the statement.
			UnassignedIPSQLStatement stmt = new UnassignedIPSQLStatement(1, selection, rows);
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
		try{			 
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			// Any exception yields null without a report, so callers see "not found" and "lookup
			// failed" the same way.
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
		try{			 
			RoamingPartnerSQLStatement stmt = new RoamingPartnerSQLStatement(1, selection, 100);
			return getBillingDelegate().executeSQLStatement(stmt);
		}catch (Exception e){
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	public static RoamingPartnerValue getRoamingPartnerByHomeSIDandRoamSID(Integer roamSID, Integer servSID){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			@SuppressWarnings("unchecked")
			List<RoamingPartnerValue> values = getBillingDelegate().selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN(coNo, roamSID, servSID, null);

			// Exactly one match is returned. No match returns null silently. More than one match
			// is reported as an error, and null is still returned.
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


	public static PrePayPriceValue getPrePayPrice(String itemCode, Integer period) {
		PrePayPriceValue val = null;

		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			val = getBillingDelegate().selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod(coNo, itemCode, period);
		}catch (Exception e){
			// A finder exception means no price for this item and period, so val stays null
			// without a report.
			if (ExceptionUtilities.acceptFinderException(e)){
				/*Just zoom on by...*/
			}else{
				ExceptionUtilities.handleException(e);
			}
		}

		return val;
	}

	
	
	public static List<PrePayGroupChargeValue> getPrePayGroup(String itemCode) {
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");
			DebugUtilities.debugln(" getting group for code "+itemCode);
			return getBillingDelegate().selectPrePayGroupChargesByCompanyNumberAndItemCode(coNo, itemCode);
		}catch (Exception e){
			// Finder and other failures both end in the empty list below; only non-finder failures
			// are reported.
			if (ExceptionUtilities.acceptFinderException(e)){
				/*Just zoom on by...*/
			}else{
				ExceptionUtilities.handleException(e);
			}
		}

		return Collections.emptyList();
	}
	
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


	public static List<RoamingPartnerGSMLineRangeValue> getRoamingPartnerGSMLineRange(Integer servingSid, Integer mcc, Integer mnc, BigInteger low, BigInteger high){
		try{
			Integer coNo = (Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number");

			@SuppressWarnings("unchecked")
			List<RoamingPartnerGSMLineRangeValue> values = getBillingDelegate().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(coNo, servingSid, mcc, mnc, low, high);

			// The delegate's list is returned as is. The empty-list fallback applies only when an
			// exception was thrown.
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
		try{
			// Failures are reported, not thrown, so the caller does not learn whether the
			// credentials were set.
			DelUtil.getCreditReportDelegate().setUserNamePassword(user, pwd);
		}catch(Exception e){
			ExceptionUtilities.handleException(e);
		}

	}


    /**
     * If construction throws, null is returned. Callers dereference the result inside their own
     * try blocks, so a null here becomes an exception that their catch clauses report.
     */
    public static BillingAdministrationDelegate getBillingDelegate(){
        if (billingDelegate==null){
            try{            
                billingDelegate = new BillingAdministrationDelegate(DelegateUtilities.getSecurityDelegate());
            }catch (Exception e){
                // The exception is classified by its message text, not its type. Messages naming
                // these finder exceptions are not reported.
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
