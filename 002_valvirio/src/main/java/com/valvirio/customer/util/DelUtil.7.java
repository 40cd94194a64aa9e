package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.creditreport.client.CreditReportDelegate;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.UserUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelUtil {
    
    /**
     * Created on first use by setDelegate. If construction fails, it stays null, and each later
     * getDelegate call tries again.
     */
    public static CustomerCareDelegate del = null;
    
    public static CreditReportDelegate creditReportDelegate = null;

    /**
     * Disconnects the service of the current customer.
     * @return void
     * @param disconnectReasonCode  reason code of the disconnect
     * @param earlyTerminationCharge early termination charge
     * @param portOutCarrier Port Out Carrier, 
     * a null value means no port out
     */        
    public static void disconnectService(String disconnectReasonCode
        , BigDecimal earlyTerminationCharge, Integer portOutCarrier) {        
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);  // add to keep track of when to set wait invisible 
        // The monitor count is shared by all users of the wait view. The count is dropped after
        // the try/catch, so it runs on success and on any caught exception.
        GlassPaneImageWait.bumpMonitorCount();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Date effDate = CusUtil.getEffectiveDate();
            // The cus.get indexes are 102 company, 101 area code, 107 exchange and 111 line. 116
            // to 119 are disconnect century, year, month and day. The linking methods below read
            // the same indexes.
            Integer companyNumber = (Integer)(cus.get(102));
            // area code, exchange, line
            Integer areaCode = (Integer)cus.get(101);
            Integer exchange = (Integer)cus.get(107);
            Integer line = (Integer)cus.get(111);
            // start with the current disconnect date for above key         
            Integer disconnectCC = (Integer)(cus.get(116));
            Integer disconnectYY = (Integer)(cus.get(117));
            Integer disconnectMM = (Integer)(cus.get(118));
            Integer disconnectDD = (Integer)(cus.get(119));
            // determine user id
            String username = UserUtilities.getUser();
            // The delegate gets at most 10 characters of the user name, so "abcdefghijkl" is sent
            // as "abcdefghij".
            if(username.length() > 10) username = username.substring(0, 10);                    
            // generate the next service order number        
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();                
            DebugUtilities.debugln("  DISCONNECT> serv " + areaCode + "-" + exchange + "-"
                 + line + " charge " + earlyTerminationCharge + " reason " + disconnectReasonCode);
            getDelegate().transactionDisconnectService(
                    serviceOrderNumber, effDate
                    , companyNumber, areaCode, exchange, line
                    , disconnectCC, disconnectYY, disconnectMM, disconnectDD
                    , earlyTerminationCharge, disconnectReasonCode, username, portOutCarrier);
            // cleanup with the effective date as the new disconnect date - key stays the same
            disconnectCC = (effDate.getYear() + 1900)/100 ; // century is after 1900
            // Below 100 the year is 19xx and YY is used as is (99 stays 99). Otherwise 100 is
            // taken off, so 124 becomes YY 24.
            if (effDate.getYear() < 100)
                disconnectYY = effDate.getYear() ;
            else
                disconnectYY = effDate.getYear() - 100 ;
            // getMonth() is zero-based (0 = January), so 1 is added. getDate() below is already
            // the day of the month, 1 to 31.
            disconnectMM = effDate.getMonth() + 1;
            disconnectDD = effDate.getDate();
            // Cleanup runs only after the disconnect call returns. It gets the effective date as
            // the disconnect date, because that is what the key carries after the disconnect.
            getDelegate().transactionDisconnectCleanup(
                    effDate, companyNumber, areaCode, exchange, line
                    , disconnectCC, disconnectYY, disconnectMM, disconnectDD);
            // Provisioning is recorded with the new disconnect date just computed, not the old one
            // read above. cus.get(103) and cus.get(0) hold the cycle and account id.
            if(CheckProvisioning.checkProvisioning()) {
                CheckProvisioning.addProvisionNumber(
                        (Integer) cus.get(103),    // cycleno
                        (Integer) cus.get(0),      // account id
                        areaCode, exchange, line,
                        disconnectCC, disconnectYY, disconnectMM, disconnectDD );
            }
            // The local record is updated only after both delegate calls succeed. If either one
            // throws, the record keeps its old disconnect date and still matches the stored key.
            cus.setV(disconnectCC, "disconnectdatecc");
            cus.setV(disconnectYY, "disconnectdateyy");
            cus.setV(disconnectMM, "disconnectdatemm");
            cus.setV(disconnectDD, "disconnectdatedd");
        }
        catch (CustomerCareDelegateException ccde) {            
            // facade exceptions are not reported here
            if(ccde.getMessage().indexOf("CustomerCareFacadeException") <= -1)
                ExceptionUtilities.handleException(ccde);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }         
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0)
            wait.setWaitViewVisible(false); // prevent closing if others still using it
    }
    
    /**
     * check for compatible service for linking
     * @return boolean, true if compatible
     * @param targetAreaCode  area code of proposed linking
     * @param targetExchange exchange of proposed linking
     * @param targetLine line of proposed linking
     * @param linkingItemCode oe item code of parent service
     */        
    public static boolean compatibleServiceForLinking(Integer targetAreaCode, Integer targetExchange
            , Integer targetLine, String linkingItemCode) {
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer)(cus.get(102));                         
            DebugUtilities.debugln("     pass " + targetAreaCode + "-" + targetExchange + "-"
                 + targetLine + " " + linkingItemCode);
            return getDelegate().compatibleServiceForLinking(coNo, targetAreaCode, targetExchange
                    , targetLine, linkingItemCode) ;
        }
        catch (CustomerCareDelegateException ccde) {            
            // Not-found is recognized from the message text. Other delegate errors are reported
            // and fall through to the final false, so false does not tell "incompatible" apart
            // from "failed".
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                    || ccde.getMessage().indexOf("FinderException") > -1 )
                return false;  // not sure about other exceptions ...
            else
                ExceptionUtilities.handleException(ccde);
        } 
        catch (CustomerCareDelegateFinderException ccde) {            
            return false;  // when not found get this exception, simply handle as boolean
        } 
        catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        // Reached only after an exception has been reported.
        return false ;
    }

    /**
     * check for All packaged plans are valid on changing to new package
     * @return boolean, true if All packages valid
     */        
    public static boolean validAllSuperAccountPlans() {
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer)(cus.get(102));                         
            // cus.get(123) holds the super account number checked against the company.
            Integer superAcct=(Integer)(cus.get(123));
            DebugUtilities.debugln("    ---------- checking super acct " + superAcct);
            return getDelegate().validAllSuperAccountPlans( coNo, superAcct ) ;
        }
        catch (CustomerCareDelegateException ccde) {            
            // Same handling as the linking check: not-found gives false silently, and other errors
            // are reported and also give false.
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                    || ccde.getMessage().indexOf("FinderException") > -1 )
                return false;  // not sure about other exceptions ...
            else
                ExceptionUtilities.handleException(ccde);
        } 
        catch (CustomerCareDelegateFinderException ccde) {            
            return false;  // when not found get this exception, simply handle as boolean
        } 
        catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return false ;
    }

    /**
     * this is for service addition/attach, and does actual attach
     * service is service of current customer
     * @return boolean, true if no errors, 
     * @param planRecId  id of plan record to link
     * @param superAccount  super account number of new linkage
     */        
    public static boolean linkRatePlanToSuperAccount(Integer planRecId, Integer superAccount) {
        try {            
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer)(cus.get(102));
            Integer npa = (Integer)(cus.get(101));
            Integer nxx = (Integer)(cus.get(107));
            Integer line = (Integer)(cus.get(111));
            Integer dcCC = (Integer)(cus.get(116));
            Integer dcYY = (Integer)(cus.get(117));
            Integer dcMM = (Integer)(cus.get(118));
            Integer dcDD = (Integer)(cus.get(119));
                                                        
            DebugUtilities.debugln("  link "  + npa + "-" + nxx + "-" + line
                + " " + dcCC + dcYY + "/" + dcMM + "/" + dcDD + " planid>"
                + planRecId + " supac>" + superAccount);            
            // The current disconnect date parts are passed as part of the service key, not a new
            // date.
            getDelegate().linkRatePlanToSuperAccount(coNo, npa, nxx, line
                   , dcCC, dcYY, dcMM, dcDD, planRecId, superAccount);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            return false;
        }
        return true ;
    }

    /**
     * unlinks a rate plan from the service of the current customer
     * @return boolean, always false; errors go to ExceptionUtilities.handleException(ex)
     * @param planRecId  id of plan to unlink from
     */        
    public static boolean unlinkRatePlanFromSuperAccount(Integer planRecId) {
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer) (cus.get(102));
            Integer npa = (Integer)(cus.get(101));
            Integer nxx = (Integer)(cus.get(107));
            Integer line = (Integer)(cus.get(111));
            Integer dcCC = (Integer)(cus.get(116));
            Integer dcYY = (Integer)(cus.get(117));
            Integer dcMM = (Integer)(cus.get(118));
            Integer dcDD = (Integer)(cus.get(119));
            DebugUtilities.debugln(" unlinking plan record id " + planRecId);
            getDelegate().unlinkRatePlan(coNo, npa, nxx, line, dcCC, dcYY, dcMM, dcDD, planRecId);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return false;
    }

    /**
     * Saves the pending account and service items in one transaction. The returned map always has
     * a Boolean "success" key and is never null. With nothing to save, no delegate call is made,
     * no service order number is drawn, and success is true.
     */
    public static Map<Object, Object> saveItemsMapReturn() {
        Map<Object, Object> returnedKeys = null;        
        try {
            List<Object> toSave = AcctSrvItemUtils.buildSaveItems();            
            DebugUtilities.debugln("  setting save size " + toSave.size());
            if(toSave.size() > 0) {                
                BigInteger nextOrder = getDelegate().getNextServiceOrderNumber();
                Date effDate = CusUtil.getEffectiveDate();
                returnedKeys = getDelegate().transactionModifyItems(nextOrder, effDate, toSave);
                // Provisioning is recorded only when the delegate's result has a "provisioned"
                // key. It uses the key of the current service order, not of the selected customer
                // record.
                if(returnedKeys.containsKey("provisioned") && CheckProvisioning.checkProvisioning() ) {
                    ServiceOrder so = CusUtil.getCurrentServiceOrder();
                    CheckProvisioning.addProvisionNumber( 
                        so.getCycleNumber(),    // cycleno
                        so.getAccountNumber(),      // account id
                        so.getAreaCode(), so.getExchange(), so.getLine(),
                        so.getDisconnectCC(), so.getDisconnectYY(), so.getDisconnectMM(), so.getDisconnectDD() );
                }
            }
            else
                returnedKeys = new HashMap<Object, Object>();
            // "success" is added to the map the delegate returned, so callers get the delegate's
            // keys plus this flag.
            returnedKeys.put("success", new Boolean(true));
            return returnedKeys;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);       
            // The map is still null when the failure came before transactionModifyItems returned.
            // If the failure came later, for example in provisioning, the delegate's keys are kept
            // and "success" is set to false.
            if(returnedKeys == null)
                returnedKeys = new HashMap<Object, Object>();
            returnedKeys.put("success", new Boolean(false));
            return returnedKeys ;
        }
        
    }
    
    public static PostPaymentBatchPCMLResponseValue postPayments(PaymentBatch batch) {
        try {
            // The batch id is taken from the batch's "batch_id" value. Any failure is reported and
            // gives null.
            Integer batchid = (Integer)batch.getVObject("batch_id");
            PostPaymentBatchPCMLResponseValue retVal = getDelegate().postPaymentBatch(batchid);
            return retVal;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }

    public static PostAdjustmentBatchPCMLResponseValue postAdjustments(AdjustmentBatch batch) {
        try {
            // Same pattern as postPayments: the id comes from "batch_id", and any failure is
            // reported and gives null.
            Integer batchid = (Integer)batch.getVObject("batch_id");
            PostAdjustmentBatchPCMLResponseValue retVal = getDelegate().postAdjustmentBatch(batchid);
            return retVal;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }
    
    // returns the error code of the selection, null on error
     public static Integer selectSeparateNoticeSelection(Integer cycleNumber, Integer noticeType, Integer noticeSeq, Date effDate){
         try {
        	// The company number comes from the current company, not from the selected customer
        	// record. A null cycle number is sent as zero.
        	Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().selectSeparateNoticeSelection( coNo, cycleNumber, noticeType, noticeSeq, effDate );
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }
     
    /**
     * Returns nothing, so a failure is visible only through handleException. The notice goes with
     * the current user's email address.
     */
    public static void testSeparateNotice(Integer cycleNumber, Integer noticeType, Integer noticeSeq, BigInteger mobileNumber){
        try {
        	Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            getDelegate().testSeparateNotice( coNo, cycleNumber, noticeType, noticeSeq, mobileNumber, UserUtilities.getCurrentUserEmail() );
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
    }

    // returns the success of the print, false on error
     public static boolean printSeparateNotice(Integer cycleNumber, Integer noticeSeq, BigDecimal minBalance, Date suspendDate, Date reminderDate){
         try {
         	Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
             if(cycleNumber == null) {
                 cycleNumber = XNames.INT_ZERO;
             }
             boolean returnCode = getDelegate().printSeparateNotice( coNo, cycleNumber, noticeSeq, minBalance, suspendDate, reminderDate );
             return returnCode;
         } catch (Exception e) {
             ExceptionUtilities.handleException(e);
             e.printStackTrace();
             return false;
         }
     }  
	
	 /**
	  * Takes no company or cycle argument. Any failure is reported and gives null.
	  */
	 public static Integer postSeparateNotice(){
		   try {
	            Integer errorCode = getDelegate().postSeparateNotice( );
	            return errorCode;
	        } catch (Exception e) {
	            ExceptionUtilities.handleException(e);
	            e.printStackTrace();
	            return null;
	        }
	    }

    /*
     * Suspend treatment; a null cycle or account number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentSuspend(Integer cycleNumber, Integer accountNumber, Date suspendDate, Integer noticeType ) {
        try {
            // The company number here also comes from the current company rather than the selected
            // customer.
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            if(accountNumber == null) {
                accountNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentSuspend(coNo, cycleNumber, accountNumber, suspendDate, noticeType);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }

    /*
     * Reconnect treatment; a null cycle number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentReconnect(Integer cycleNumber, Date reconnectDate) {
        try {
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentReconnect(coNo, cycleNumber, reconnectDate);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }

    /*
     * Disconnect treatment; a null cycle number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentDisconnect(Integer cycleNumber, Integer noticeType, Date disconnectDate, String useSuspendDate, String disconnectAllSuspended ) {
        try {
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentDisconnect(coNo, cycleNumber, noticeType, disconnectDate, useSuspendDate, disconnectAllSuspended);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }    
    
    /*
     * Reverses a disconnect treatment; a null cycle number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentReverseDisconnect(Integer cycleNumber ) {
        try {
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentReverseDisconnect(coNo, cycleNumber);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    } 
    
    /**
     * Builds the delegate only while del is null. On failure the exception is reported, del stays
     * null, and the debug line shows that null.
     */
    public static void setDelegate() {
        if(del == null) {
            try {
                del = new CustomerCareDelegate(DelegateUtilities.getSecurityDelegate());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
                e.printStackTrace();
            }
            DebugUtilities.debugln("del = " + del );
        }
    }
    
    /**
     * @return  CustomerCareDelegate type
     */    
    public static CustomerCareDelegate getDelegate() {
        // Can return null when the delegate could not be built. Callers that use del directly rely
        // on this call having been made first.
        if(del == null)
            setDelegate();
        return del;
        
    }

    
    /**
     * Nothing is cached here. Each call asks BillingDelegates.
     */
    public static BillingAdministrationDelegate getBillingAdminDelegate() {
        return BillingDelegates.getBillingDelegate();
    }

    /**
     * Same lazy pattern as getDelegate, with its own field. It returns null if construction
     * failed, and tries again on the next call.
     */
    public static CreditReportDelegate getCreditReportDelegate() {        
        if (creditReportDelegate == null) {
            try {
                creditReportDelegate = new CreditReportDelegate(
                        DelegateUtilities.getSecurityDelegate());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
                e.printStackTrace();
            }
        }
        return creditReportDelegate;
    }

    /**
     *  Returns the next account number (null on error)
     */    
    public static Integer getNextAccountNumber() {
        // getDelegate already tries setDelegate. If the delegate is still null, the call below
        // throws, the exception is reported, and null is returned.
        Integer nxt = null;
        if(getDelegate() == null)
            setDelegate();
        try {
            nxt  = del.getNextAccountNumber();
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
        return nxt;
    }
    
    /**
     * Null disconnect date parts are sent as zero. Every failure, including a not-found, goes to
     * handleException, and null is returned.
     */
    public static EquipmentValue getEquipment(Integer co
            , Integer ac , Integer ex , Integer ln
            , Integer cc , Integer yy , Integer mm, Integer dd) {
        EquipmentValue ev = null;
        if(cc == null)
            cc = XNames.INT_ZERO;
        if(yy == null)
            yy = XNames.INT_ZERO;
        if(mm == null)
            mm = XNames.INT_ZERO;
        if(dd == null)
            dd = XNames.INT_ZERO;
        if(getDelegate() == null)
            setDelegate();
        try {
            ev  = del.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(co, ac, ex, ln, cc, yy, mm, dd);
            DebugUtilities.debugln("ev = " + ev );
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        return ev;
    }
    
    /**
     * Looks up the equipment record id first, and only when it is positive. If that finds nothing,
     * it falls back to the service key. Unlike the key overload above, all nine key parts must be
     * non-null or no search is made. A null csv returns null.
     */
    public static EquipmentValue getEquipment(CustomerSearchValue csv) {
        EquipmentValue ev = null;
        if(getDelegate() == null)
            setDelegate();
        if(csv != null) {
            // csv has an equipment id, check this first
            Integer equipPK = csv.getEquipmentRecordId();
            if(equipPK != null && equipPK.intValue() > 0) {
                ev = getEquipment(equipPK);
                // A failed id lookup returns null here without a report, so the key search below
                // still runs.
                if(ev != null) // when found equipment, use it, or drop through to the search by service key
                    return ev;
            }
            Integer coNumber = csv.getCompanyNumber();
            Integer areaCode = csv.getAreaCode();
            Integer exchange = csv.getExchange();
            Integer line = csv.getLine();
            Integer cc = csv.getDisconnectCC();
            Integer yy = csv.getDisconnectYY();
            Integer mm = csv.getDisconnectMM();
            Integer dd = csv.getDisconnectDD();            
            if (del != null && coNumber != null && areaCode != null && exchange != null && line != null
                    && cc != null && yy != null && mm != null && dd != null) {
                try {
                    ev  = del.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNumber, areaCode, exchange, line, cc, yy, mm, dd);
                    DebugUtilities.debugln("ev = " + ev );
                } catch (CustomerCareDelegateFinderException er) {
                    // do nothing, we are just checking
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
        return ev;
    }

    /**
     * A null key returns null with no delegate call. A not-found is recognized by the exception
     * type or by its message text and is not reported.
     */
    public static EquipmentValue getEquipment(Integer primaryKey) {
        EquipmentValue ev = null;
        if(getDelegate() == null)
            setDelegate();
        if(primaryKey != null) {
            try {
                ev = getDelegate().selectEquipmentByPrimaryKey(primaryKey);
            }
            catch (CustomerCareDelegateException ccde) {                
                if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                        || ccde.getMessage().indexOf("FinderException") > -1 )
                    ;
                else
                    ExceptionUtilities.handleException(ccde);
            }
            catch (CustomerCareDelegateFinderException cff) {                
                // for which do nothing ...
            }
            catch (Exception e) {
                ExceptionUtilities.handleException(e);
            }
        }
        return ev;
    }

    /**
     * getMasterServiceDate - looks for by >co, cycle, acc. number, disconnect date, area, exchange, line< 
     * Not using a primary key.
     */    
    public static MasterServiceDateValue getMasterServiceDate(CustomerSearchValue csv) {
        MasterServiceDateValue msdv = null;
        if(getDelegate() == null)
            setDelegate();
        if(csv != null) {
            Integer coNumber = csv.getCompanyNumber();
            Integer cycNumber = csv.getCycleNumber();
            Integer acctNumber = csv.getAccountNumber();
            Integer yy = csv.getDisconnectYY();
            Integer mm = csv.getDisconnectMM();
            Integer dd = csv.getDisconnectDD();
            Integer areaCode = csv.getAreaCode();
            Integer exchange = csv.getExchange();
            Integer line = csv.getLine();
            if (del != null && cycNumber != null && acctNumber != null && coNumber != null
                    && areaCode != null && exchange != null && line != null
                    && yy != null && mm != null && dd != null) {
                try {
                    msdv =  del.selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(coNumber ,cycNumber , acctNumber, yy, mm, dd, areaCode, exchange, line);
                } catch (CustomerCareDelegateFinderException cff) {
                    // for which do nothing ...
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
        return msdv;
    }

    /**
     *  Looks up the service by company and service key; null disconnect date parts are sent as zero. 
     */    
    public static ServiceValue getService(Integer co
            , Integer ac , Integer ex , Integer ln
            , Integer cc , Integer yy , Integer mm, Integer dd) {
        ServiceValue sv= null;
        if(getDelegate() == null)
            setDelegate();
        if(cc == null)
            cc = XNames.INT_ZERO;
        if(yy == null)
            yy = XNames.INT_ZERO;
        if(mm == null)
            mm = XNames.INT_ZERO;
        if(dd == null)
            dd = XNames.INT_ZERO;
        try {
            sv  = del.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(co, ac, ex, ln, cc, yy, mm, dd);
        }
        catch (CustomerCareDelegateException ccde) {            
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                    || ccde.getMessage().indexOf("FinderException") > -1 )
                ;
            else
                ExceptionUtilities.handleException(ccde);
        }
        catch (CustomerCareDelegateFinderException cff) {                
            // for which do nothing ...
        }
        catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        return sv;
    }

    
    
}
