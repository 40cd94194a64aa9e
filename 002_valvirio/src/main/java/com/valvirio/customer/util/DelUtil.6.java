package com.valvirio.customer.util;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customer.app.panel.BillCopyPanel;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Utility methods that wrap calls to the customer care delegate.
 */
public class DelUtil {

    public static Date calculateLastDateToBill(NewCusRec cus, Date effDate, int billMonths, boolean prorate) {
        try {
            // Field 103 is read as the cycle number here and throughout this class; the result is
            // null when the delegate call fails.
            Integer cycleNo = (Integer)cus.get(103);
            return getDelegate().calculateLastDateToBill(effDate, cycleNo, billMonths, prorate);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
            return null;
        }
    }

    public static List<ServiceRatePlanFeatureValue> getServiceItemRatePlanFeatures(NewCusRec cus, ServiceItem item) {
        List<ServiceRatePlanFeatureValue> getResult = null;
        try {
            // Company, area code, exchange and line plus the four disconnect date parts identify
            // the service record.
            Integer co = (Integer)cus.get(102);
            Integer ac = (Integer)cus.get(101);
            Integer ex = (Integer)cus.get(107);
            Integer ln = (Integer)cus.get(111);
            Integer cc = (Integer)cus.get(116);
            Integer yy = (Integer)cus.get(117);
            Integer mm = (Integer)cus.get(118);
            Integer dd = (Integer)cus.get(119);
            String itemCode = item.getV("item_code");

            getResult = getDelegate().selectServiceRatePlanFeaturesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItemCode(co, ac, ex, ln, cc, yy, mm, dd, itemCode);
        } catch(final CustomerCareDelegateException ccde) {
            // A not-found failure is recognised only by these substrings in the message; it
            // returns null, while every other failure returns an empty list, so callers can tell
            // the two apart.
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1 || ccde.getMessage().indexOf("FinderException") > -1) {
                // not found: result stays null
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(final CustomerCareDelegateFinderException ccde) {
            getResult = Collections.EMPTY_LIST;
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
            getResult = Collections.EMPTY_LIST;
        }
        return getResult;
    }

    public static List<ServiceItemTaxesValue> getServiceItemTaxes(ServiceItem item) {
        List<ServiceItemTaxesValue> getResult = null;
        try {
            getResult = getDelegate().selectServiceItemTaxesByServiceItemRecordId(item.getKey());
        } catch(final CustomerCareDelegateException ccde) {
            // A not-found failure is recognised only by these substrings in the message; every
            // failure, reported or not, returns null.
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1 || ccde.getMessage().indexOf("FinderException") > -1) {
                // not found: result stays null
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(final CustomerCareDelegateFinderException ccde) {
            getResult = null;
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
            getResult = null;
        }
        return getResult;
    }

    /**
     * Returns 0 on failure, which callers cannot tell apart from a real count of zero.
     */
    public static int getAccountItemCountByItem(String item) {
        try {
            return getDelegate().getAccountItemCount(item);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return 0;
        }
    }

    /**
     * Returns 0 on failure, which callers cannot tell apart from a real count of zero.
     */
    public static int getServiceItemCountByItem(String item) {
        try {
            return getDelegate().getServiceItemCount(item);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return 0;
        }
    }

    /**
     * Returns 0 on failure, which callers cannot tell apart from a real count of zero.
     */
    public static int getServiceItemCountInPackageByItem(String packageId,String item) {
        try {
            return getDelegate().getPackageItemCountByPackageAndItem(packageId, item);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return 0;
        }
    }

    /**
     * Returns null when the lookup fails; the failure is reported, not thrown.
     */
    public static InstallmentValue getInstallmentActiveValues(Integer serviceId) {
        try {
            return getDelegate().selectInstallmentActiveByServiceId(serviceId);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return null;
        }
    }

    public static BigDecimal getBillAmount(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date billDate) {
        try {
            return getDelegate().getBillAmount(companyNumber, cycleNumber, accountNumber, billDate);
        } catch(final CustomerCareDelegateException ccde) {
            // Not-found and every other failure both return zero, so a zero amount does not prove
            // a bill exists.
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1 || ccde.getMessage().indexOf("FinderException") > -1) {
                // not found: falls through and returns zero
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(final CustomerCareDelegateFinderException e) {
            // falls through and returns zero
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return XNames.BIG_ZERO;
    }

    /**
     * Moves the selected customer to another cycle under a new service order number.
     */
    public static void changeCycle(Integer toCycleNumber) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        // The count is raised before the try and dropped after it, and because every Exception is
        // caught the drop is reached on failure too; the wait view hides only once no other caller
        // still holds the count.
        GlassPaneImageWait.bumpMonitorCount();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer co = (Integer)cus.get(102);
            Integer fromCycleNumber = (Integer)cus.get(103);
            Integer accountNumber = (Integer)cus.get(100);

            getDelegate().transactionCycleNumberChange(serviceOrderNumber, effectiveDate, co, accountNumber, fromCycleNumber, toCycleNumber);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }

    /**
     * Moves the selected service to an existing account, changing its cycle first when the target
     * cycle differs.
     */
    public static Map<?,?> moveService(Integer toCycleNumber, Integer toAccountNumber) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        Map<?,?> retKeys = null;
        try {
            NewCusRec cus = CusUtil.getNSelected();
            PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer co = (Integer)cus.get(102);
            Integer areaCode = (Integer)cus.get(101);
            Integer exchange = (Integer)cus.get(107);
            Integer line = (Integer)cus.get(111);
            Integer fromCycleNumber = (Integer)cus.get(103);
            Integer fromAccountNumber = (Integer)cus.get(100);
            if(toCycleNumber.intValue() != fromCycleNumber.intValue()) {
                // change cycle to destination first
                DelUtil.changeCycle(toCycleNumber);
                DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
                // changeCycle reports its own failures and does not throw, so from here on the
                // move treats toCycleNumber as the source cycle whether or not the cycle change
                // succeeded.
                fromCycleNumber = toCycleNumber;
            }
            String username = user.getV("username");
            // limit the username length
            if(username.length() > 10) {
                username = username.substring(0,9);
            }
            
            DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
            getDelegate().transactionMoveServiceToExistingAccount(serviceOrderNumber, effectiveDate, co, areaCode, exchange, line, fromCycleNumber, fromAccountNumber, toCycleNumber, toAccountNumber, username);
            // An empty map marks success and null marks failure, so callers must not treat both as
            // empty.
            retKeys = Collections.EMPTY_MAP;
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
        return retKeys;
    }
    
    /**
     * Moves the selected service onto a new account built from cm and returns report lines for
     * display.
     */
    public static List<String> moveServiceNewAccount(Integer toCycleNumber, Integer toAccountNumber, CustomerMaster cm, BillCopyPanel billCopyPanel, Map<Integer,UDFEntry> acctEntries, List<Audit> auditInfo) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        java.util.ArrayList<String> modifyReportItems = new java.util.ArrayList<String>();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer co = (Integer)cus.get(102);
            Integer areaCode = (Integer)cus.get(101);
            Integer exchange = (Integer)cus.get(107);
            Integer line = (Integer)cus.get(111);
            Integer fromCycleNumber = (Integer)cus.get(103);
            Integer fromAccountNumber = (Integer)cus.get(100);
            if(toCycleNumber.intValue() != fromCycleNumber.intValue()) {
                // change cycle to destination first
                DelUtil.changeCycle(toCycleNumber);
                DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
                // changeCycle reports its own failures and does not throw, so from here on
                // toCycleNumber is used as the source cycle even if that change did not succeed.
                fromCycleNumber = toCycleNumber;
            }
            String username = user.getV("username");
            // limit the username length
            if(username.length() > 10) {
                username = username.substring(0,9);
            }
            // The report always starts with this header and the order number; if a later step
            // throws, the list is returned holding only what was added so far.
            modifyReportItems.add("MODIFIED:");
            modifyReportItems.add(" Service Order Number: " + (serviceOrderNumber.toString()));
            
            DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
            AccountSetValue set = new AccountSetValue();
            // A null or empty map leaves the account set without UDF entries.
            if(acctEntries != null && acctEntries.size() > 0) {
                List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(acctEntries.size());
                Iterator<Integer> itr = acctEntries.keySet().iterator();
                while(itr.hasNext()) {
                    Integer key = itr.next();
                    UDFEntry entry = acctEntries.get(key);
                    udfValues.add(entry.getUDFEntryValue());
                }
                set.setUdfFieldEntries(udfValues);
            }
            //audit
            ArrayList<AuditValue> audits = new ArrayList<AuditValue>(auditInfo.size());
            Iterator<Audit> itr = auditInfo.iterator();
            while(itr.hasNext()) {
                Audit aud = itr.next();
                audits.add(aud.getAuditValue());
            }
            set.setAccount(cm.getAccountValue());

            Audit audit = new Audit();
            audit.setDataEnabled(true);
            audit.setCycleNumber(toCycleNumber);
            audit.setAccountNumber(toAccountNumber);
            audit.setAreaCode(areaCode);
            audit.setExchange(exchange);
            audit.setLine(line);
            audit.setTableName("CUSMST");
            audit.setColumnName("CYCLE#");
            // Cycle numbers are zero-padded to three digits, for example 5 becomes "005".
            String bef = StringUtils.leftPad(fromCycleNumber.toString(), 3, '0');
            audit.setBeforeData(bef);
            String aft = StringUtils.leftPad(toCycleNumber.toString(), 3, '0');
            audit.setAfterData(aft);
            audits.add(audit.getAuditValue());
            audit = new Audit();
            audit.setDataEnabled(true);
            audit.setCycleNumber(toCycleNumber);
            audit.setAccountNumber(toAccountNumber);
            audit.setAreaCode(areaCode);
            audit.setExchange(exchange);
            audit.setLine(line);
            audit.setTableName("CUSMST");
            audit.setColumnName("BACCT#");
            // Account numbers are zero-padded to seven digits, for example 1234 becomes "0001234".
            bef = StringUtils.leftPad(fromAccountNumber.toString(), 7, '0');
            audit.setBeforeData(bef);
            aft = StringUtils.leftPad(toAccountNumber.toString(), 7, '0');
            audit.setAfterData(aft);
            audits.add(audit.getAuditValue());
            set.setAuditInformation(audits);
            
            set.setBillCopyAddresses(null);
            modifyReportItems.add(" Account: " + (cm.getAcctNoAsString()));
            
            BankDraftValue bdv = cm.getBdv();
            if (bdv != null) {
                // The routing number is adjusted for sending before the draft is attached to the
                // new account.
                bdv = CusUtil.adjustBankDraftRoutingNo_Out(bdv);
                set.setBankDraft(bdv);
                DebugUtilities.debugln("    bdv move to new account - cycle " + bdv.getCycleNumber() + " acct " + bdv.getAccountNumber());
            }
            set.setBillCopyAddresses(Collections.EMPTY_LIST);
            Map<Object,Object> retKeys = getDelegate().transactionMoveServiceToNewAccount(serviceOrderNumber, effectiveDate, co, areaCode, exchange, line, fromCycleNumber, fromAccountNumber, set, username);
            // A null result from the delegate is the only failure signal here; it adds the
            // translated failure line to the report.
            if(retKeys != null) {
                // The customer key is replaced only when the bill copy panel needed saving;
                // otherwise cm keeps its old key.
                if(billCopyPanel.needsSave()) {
                    billCopyPanel.save();
                    // The returned map is keyed by the old customer key, so it has to be read
                    // before setKey replaces it.
                    Integer newKey = (Integer)retKeys.get(cm.getKey());
                    cm.setKey(newKey);
                }
            } else {
                modifyReportItems.add(PTranslationState.translateText("unsuccessful_modification"));
            }
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
        return modifyReportItems;
    }

    /**
     * Renumbers the current service order, including its MIN, under a new service order number.
     */
    public static void changeServiceNumbers(Integer toAreaCode, Integer toExchange, Integer toLine, Integer toMINAreaCode, Integer toMINExchange, Integer toMINLine) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer companyNumber = serv.getCompanyNumber();
            Integer fromAreaCode = serv.getAreaCode();
            Integer fromExchange = serv.getExchange();
            Integer fromLine = serv.getLine();
            Integer fromMINAreaCode = serv.getMINAreaCode();
            Integer fromMINExchange = serv.getMINExchange();
            Integer fromMINLine = serv.getMINLine();

            getDelegate().transactionServiceNumberChange(serviceOrderNumber, effectiveDate, companyNumber, fromAreaCode, fromExchange, fromLine, fromMINAreaCode, fromMINExchange, fromMINLine, toAreaCode, toExchange, toLine, toMINAreaCode, toMINExchange, toMINLine);
            // The provisioning record uses the new number but the disconnect date of the service
            // order as it was.
            if(CheckProvisioning.checkProvisioning()) {
                // provision the new number
                CheckProvisioning.addProvisionNumber(serv.getCycleNumber(), serv.getAccountNumber(), toAreaCode, toExchange, toLine, serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD());
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }

    /**
     * Failures are reported and not thrown, so the caller cannot tell whether the mark was
     * applied.
     */
    public static void setServiceToPrimeMDN(Integer serviceRecordId) {
        try {
            getDelegate().markServiceAsPrimeMDN(serviceRecordId);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * All sendSMS overloads report delegate failures and never throw, so callers get no sign that
     * a message was not sent.
     */
    public static void sendSMS(Integer areaCode, Integer exchange, Integer line, String text) {
        try {
            getDelegate().sendServiceSMS(areaCode, exchange, line, text);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    public static void sendSMS(String mdn, String text) {
        try {
            getDelegate().sendServiceSMS(mdn, text);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    public static void sendSMS(List<String> mdns, String text) {
        try {
            getDelegate().sendServiceSMS(mdns, text);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    public static boolean validToDisconnectService() {
        boolean valid = false;
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Date effDate = CusUtil.getEffectiveDate();
            Integer companyNumber = (Integer)cus.get(102);
            Integer areaCode = (Integer)cus.get(101);
            Integer exchange = (Integer)cus.get(107);
            Integer line = (Integer)cus.get(111);
            Integer disconnectCC = (Integer)cus.get(116);
            Integer disconnectYY = (Integer)cus.get(117);
            Integer disconnectMM = (Integer)cus.get(118);
            Integer disconnectDD = (Integer)cus.get(119);
            valid = getDelegate().validToDisconnectService(effDate, companyNumber, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
        } catch(final CustomerCareDelegateException ccde) {
            // A facade exception is taken to mean the service may be disconnected; any other
            // failure leaves the result false.
            if(ccde.getMessage().indexOf("CustomerCareFacadeException") > -1) {
                valid = true;
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
        return valid;
    }
    
    public static Integer checkSpatchProvisioning(Integer npa,Integer nxx, Integer line,  Integer discCC, Integer discYY, Integer discMM, Integer discDD) {
        // This status is returned unchanged when the company or delegate lookup fails.
        Integer returnStatus = 5;
        try {
            Integer co = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            
            returnStatus = getDelegate().checkSpatchProvisioning(co, npa, nxx, line, discCC, discYY, discMM, discDD);
            
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            
        }
        return returnStatus;
    }

    public static void reconnectNonPaySuspendService() {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            // The numeric user id and the user name, cut to a limited length below, are both
            // passed to the transaction.
            Integer userId = new Integer(UserUtilities.getUserIdAsInt());
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            NewCusRec cus = CusUtil.getNSelected();
            Integer companyNumber = (Integer)cus.get(102);
            Integer cycle = (Integer)cus.get(103);
            Integer account = (Integer)cus.get(100);
            Integer areaCode = (Integer)cus.get(101);
            Integer exchange = (Integer)cus.get(107);
            Integer line = (Integer)cus.get(111);
            Integer disconnectCC = (Integer)cus.get(116);
            Integer disconnectYY = (Integer)cus.get(117);
            Integer disconnectMM = (Integer)cus.get(118);
            Integer disconnectDD = (Integer)cus.get(119);
            String username = UserUtilities.getUser();
            if(username.length() > 10) {
                username = username.substring(0,9);
            }
            String emailTo = "";
            // The user's email is looked up only when this option is on; otherwise an empty
            // address is passed to the transaction.
            boolean sendEmail = TextUtilities.isTrue(OptionUtilities.get("nonpay_reconnect_send_email", true));
            if(sendEmail) {
                PUser pUser = UserUtilities.getPUser(username,false);
                emailTo = pUser.getV("user_email");
            }
            DebugUtilities.debugln("  RECONNECT NON-PAY SUSPEND> acct " + cycle + "-" + account + " serv " + areaCode + "-" + exchange + "-" + line + " user " + username + " email " + emailTo);
            getDelegate().transactionReconnectNonPaySuspend(userId, serviceOrderNumber, effectiveDate, companyNumber, cycle, account, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, username, emailTo);
            if(CheckProvisioning.checkProvisioning()) {
                CheckProvisioning.addProvisionNumber(cycle, account, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
            }
            // The in-memory disconnect date is cleared only after the reconnect transaction
            // returns, and only after provisioning has used the old disconnect values above.
            cus.setV(Integer.valueOf(0),"disconnectdatecc");
            cus.setV(Integer.valueOf(0),"disconnectdateyy");
            cus.setV(Integer.valueOf(0),"disconnectdatemm");
            cus.setV(Integer.valueOf(0),"disconnectdatedd");
        } catch(Exception e) {
            // Failures here only go to the debug warning log rather than through
            // ExceptionUtilities, and the disconnect date on the record stays as it was.
            DebugUtilities.warnln(" error in reconnectNonPaySuspendService " + e.getMessage());
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }
}
