/*
 * Static helpers for CPNI handling: they read on/off switches and security rules from properties
 * and options, send or stage account notifications through the customer-care delegate, build combo
 * models for status, security questions and phone of record, and validate usernames and passwords.
 * A static block reads three switches once when the class loads. Each notification path stops when
 * the notification switch is off, and the send paths also need a connected delegate plus company,
 * cycle and account numbers. Status codes 1 to 4 map to translation keys through
 * getCPNIStatusAsString, and getCPNIStatusAsInt maps them back. Phone-of-record models wrap active
 * services as ServiceOrder values and preselect or flag the one of record, but persist the flag
 * only for stored orders.
 */
package com.valvirio.cpni.util;

import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cpni.app.panel.SendNotificationPanel;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.FilterNonActiveServiceValues;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderUtil;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.NotificationHistoryValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.KV;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PasswordGenerator;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

public class CPNIUtil
{
  /** change notification */
  public static final int NOTIFY_TYPE_CHG = 0;
  /** pin notification */
  public static final int NOTIFY_TYPE_PIN = 1;
    
  /**
   * Notification method codes 1 to 3 choose the note-type prefix in sendNotification. NOTIFY_SMS
   * is also what getDefaultNotificationMethod returns when the method list is empty.
   */
  public static final int NOTIFY_SMS = 2;
    
  public static final int NOTIFY_EMAIL = 1;
    
  public static final int NOTIFY_LETTER = 3;
    
  /**
   * Also used as a CPNI record status. sendNotification, getDelayedNotificationDialog and
   * doNotificationDialog compare the record's status code with this 4, which getCPNIStatusAsString
   * names cpni_refused, and stop without notifying. Used as a method code, it maps to an empty
   * note type and so to an error notification.
   */
  public static final int NOTIFY_NO_VALIDS_METHODS_AVAILABLE = 4;
    
    
  /**
   * Stays false unless the customerAdminConfiguration property cpniFunctionalityActive is present.
   * While it is false, cusAdminUsesCPNITab returns false.
   */
  private static boolean cpniActive = false;
  /**
   * Assigned only in the static block, so its value is fixed once the class loads. Every
   * notification entry point reads it through sendCPNINotifications().
   */
  private static boolean sendCPNINotifications = true;
  /**
   * Read by the phone-of-record combo builders, which pass its negation to
   * FilterNonActiveServiceValues as the flag for dropping suspended services.
   */
  private static boolean cpniPhoneOfRecordCanBeSuspended = true;
    
  /**
   * Runs once at class load, so a later change to these properties or options has no effect unless
   * setCpniActive or setCpniPhoneOfRecordCanBeSuspended is called afterwards.
   */
  static
  {
    //Retrieve CPNI on/off setting from properties 
    PropertiesUtilities.initPropertyPool();
    // The property pool is initialised first so these lookups can find values. An absent property
    // leaves the field's default in place.
    Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "cpniFunctionalityActive");
    if (o != null)
    {
      setCpniActive(TextUtilities.isTrue((String) o));
    }
          
    o = PropertiesUtilities.getProperty("customerAdminConfiguration", "cpniPhoneOfRecordCanBeSuspended");
    if (o != null)
    {
      setCpniPhoneOfRecordCanBeSuspended(TextUtilities.isTrue((String)o));
    }
          
    // Only a non-empty value that TextUtilities.isTrue rejects turns notifications off. An unset
    // or empty option keeps them on.
    String optVal = OptionUtilities.get("send_cpni_notifications");
    if ( ! StringUtils.isEmpty(optVal) && ! TextUtilities.isTrue(optVal))
    {
      sendCPNINotifications = false;
    }
  }
    
  //OPTIONS

  public static boolean overrideValid(String username,String password)
  {
    // The current user's own group membership is checked first. Only if that fails are the
    // supplied credentials checked against the same override group.
    if (UsersUtilities.isMember("group_literal_module_service_order_function_allow_entry_override"))
    {
      return true;
    }
        
    if (UsersUtilities.isMember(username,password,"group_literal_module_service_order_function_allow_entry_override"))
    {
      return true;
    }
        
    return false;
  }

  public static boolean cusAdminUsesCPNITab()
  {
    // Each guard returns false: CPNI switched off, an insert-service-only session, an
    // edit-provisioning-only session, or either of the two configuration types tested below. Every
    // other case shows the tab.
    if ( ! isCpniActive())
    {
      return false;
    }
        
    if (InsertUtil.isInsertServiceOnly())
    {
      return false;
    }

    if (InsertUtil.isEditProvisioningOnly())
    {
      return false;
    }
        
    if (CusAdmin.getConfigurationType() == 196608)
    {
      return false;
    }
                
    if (CusAdmin.getConfigurationType() == 65536)
    {
      return false;
    }
                
    return true;
  }

  public static boolean isCpniActive()
  {
    return cpniActive;
  }
    
    
  public static boolean forceCpniEdit()
  {
    // An unset option means no forced edit. Otherwise the option value's truth decides.
    String optVal = OptionUtilities.get("cpni_force_edit");
    return optVal == null ? false : TextUtilities.isTrue(optVal);
  }
    
  public static void setCpniActive(boolean cpniActive)
  {
    CPNIUtil.cpniActive = cpniActive;
  }
    
  public static boolean sendCPNINotifications()
  {
    return sendCPNINotifications;
  }
    
  public static int getOpenCustomerCPNIRequires()
  {
    // Checks run from the most to the least permissive group. A user in both groups therefore
    // needs nothing, and a user in neither needs the full password.
    if (UsersUtilities.isMember("group_literal_module_service_order_function_allow_entry_no_password"))
    {
      return OPENCUSTOMER_REQUIRESNOTHING;
    }
        
    if (UsersUtilities.isMember("group_literal_module_service_order_function_allow_entry_reminder_only"))
    {
      return OPENCUSTOMER_REQUIRESREMINDER;
    }
        
    return OPENCUSTOMER_REQUIRESPASSWORD;
  }
    
    
  /**
   * Codes returned by getOpenCustomerCPNIRequires, ordered from least to most demanding.
   */
  public static final int OPENCUSTOMER_REQUIRESNOTHING = 1;
  public static final int OPENCUSTOMER_REQUIRESREMINDER = 2;
  public static final int OPENCUSTOMER_REQUIRESPASSWORD = 3;
    
    
  public static boolean isOpenCusOutOfOptions_CSREditPwd()
  {
    // The match is trimmed and case-insensitive, so " e " counts as E. An unset option, or any
    // other value, makes both this method and isOpenCusOutOfOptions_GeneratePwd return false.
    String optVal = OptionUtilities.get("cpni_pwd_handle");
    return optVal == null ? false : optVal.trim().equalsIgnoreCase("E");
  }
    
  public static boolean isOpenCusOutOfOptions_GeneratePwd()
  {
    String optVal = OptionUtilities.get("cpni_pwd_handle");
    return optVal == null ? false : optVal.trim().equalsIgnoreCase("G");
  }
    
  public static int getTotalPasswordAttempts()
  {
    // An unset or empty option gives the default of 3. A non-numeric value throws
    // NumberFormatException to the caller, as it does in the other count options below.
    String optVal = OptionUtilities.get("cpni_num_pwd_attempts");
    if (optVal == null || TextUtilities.isEmpty(optVal))
    {
      return 3;
    }
    return Integer.parseInt(optVal);
  }

  public static int getTotalQuestionAnswerAttempts()
  {
    // Follows the same pattern as getTotalPasswordAttempts, but with a default of 2.
    String optVal = OptionUtilities.get("cpni_num_answer_attempts");
    if (optVal == null || TextUtilities.isEmpty(optVal))
    {
      return 2;
    }
    return Integer.parseInt(optVal);
  }
    
  public static boolean securityOverrideActive()
  {
    // Unlike the count options, an unset or empty option leaves the override available.
    String optVal = OptionUtilities.get("cpni_override_available");
    if (optVal == null || TextUtilities.isEmpty(optVal))
    {
      return true;
    }
    return TextUtilities.isTrue(optVal);
  }
    
  public static int getNumberOfQuestions()
  {
    // Defaults to 3 when unset or empty. getNumberOfCorrectAnswers below defaults to 2.
    String optVal = OptionUtilities.get("cpni_num_questions");
    if (optVal == null || TextUtilities.isEmpty(optVal))
    {
      return 3;
    }
    return Integer.parseInt(optVal);
  }
    
  public static int getNumberOfCorrectAnswers()
  {
    String optVal = OptionUtilities.get("cpni_num_correct_answers");
    if (optVal == null || TextUtilities.isEmpty(optVal))
    {
      return 2;
    }
    return Integer.parseInt(optVal);
  }
    
  public static int getDefaultNotificationMethod(List<Integer> methods)
  {
    // The first listed method wins, so the delegate's list order sets the preference. An empty
    // list falls back to SMS (2).
    return CollectionUtilities.isNotEmpty(methods) ? methods.get(0).intValue() : NOTIFY_SMS;
  }
    
  public static List<Integer> getAvailableNotificationsMethods(CPNI cpniAccess)
  {
    // The list stays null unless the delegate call succeeds. If any identifier is missing or the
    // call throws, the method returns null rather than the empty list that the guards below
    // return, so callers must handle both.
    List<Integer> list = null;
    if (cpniAccess == null)
    {
      return Collections.emptyList();
    }
        
    //check if notifications are turned off
    if (!CPNIUtil.sendCPNINotifications())
    {
      DebugUtilities.warnln(" CPNI notifcations turned off - no notifications sent ");
      return Collections.emptyList();
    }

        
    // if not hooked to delegate don't go on
    CustomerCareDelegate del = com.valvirio.customer.util.DelUtil.getDelegate();
    if (del == null)
    {
      return Collections.emptyList();
    }

    Integer coNo = cpniAccess.getCompanyNumber();
    Integer cyNo = cpniAccess.getCycleNumber();
    Integer acct = cpniAccess.getAccountNumber();
        
    // All three identifiers are needed to ask the delegate which methods apply to this account.
    if (coNo != null && cyNo != null && acct != null)
    {
      try
      {
        list = del.calculateValidNotificationMethods(coNo, cyNo, acct);
      }
      catch (CustomerCareDelegateException ccde)
      {
        ccde.printStackTrace();
      }
    }
    return list;
  }
    
  public static void sendNotificationError(SendNotificationPanel panel)
  {
    //check if notifications are turned off
    if ( ! CPNIUtil.sendCPNINotifications())
    {
      // Sends the account the error notice, which the other send paths also use when no real
      // method is available. The call does nothing when notifications are off, no delegate is
      // connected, or the panel lacks a company, cycle or account number.
      DebugUtilities.warnln(" CPNI notifcations turned off - no notifications sent ");
      return;
    }
        
    // if not hooked to delegate don't go on
    CustomerCareDelegate del = com.valvirio.customer.util.DelUtil.getDelegate();
    if (del == null)
    {
      return;
    }

    Integer coNo = panel.getCompanyNumber();
    Integer cyNo = panel.getCycleNumber();
    Integer acct = panel.getAccountNumber();
        
    if (coNo == null || cyNo == null || acct == null)
    {
      return;
    }

    try
    {
      // Any delegate failure is only printed and is not passed to the caller.
      del.sendNotificationError(coNo, cyNo, acct);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void sendNotification(SendNotificationPanel panel)
  {
    //check if notifications are turned off
    if (!CPNIUtil.sendCPNINotifications())
    {
      DebugUtilities.warnln(" CPNI notifcations turned off - no notifications sent ");
      return;
    }
        
    // if not hooked to delegate don't go on
    CustomerCareDelegate del = com.valvirio.customer.util.DelUtil.getDelegate();
    if (del == null)
    {
      return;
    }

    Integer coNo = panel.getCompanyNumber();
    Integer cyNo = panel.getCycleNumber();
    Integer acct = panel.getAccountNumber();
        
    if (coNo == null || cyNo == null || acct == null)
    {
      return;
    }

    // The note type comes from the panel. An empty one means no method was chosen or available, so
    // the error notice is sent instead.
    String noteType = panel.getNoteType();
        
    if (TextUtilities.isEmpty(noteType))
    {
      try
      {
        //send error method as no real notification method is available
        del.sendNotificationError(coNo, cyNo, acct);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      try
      {
        del.sendNotification(noteType, panel.getTag(), coNo, cyNo, acct);
      }
      catch (Exception e)
      {
        // A failed send is replaced by the error notice. Only a failure of that fallback is
        // printed.
        try
        {
          //send error method as no real notification method is available
          del.sendNotificationError(coNo, cyNo, acct);
        }
        catch (Exception ee)
        {
          ee.printStackTrace();
        }
      }
    }
  }
    
  public static void sendNotification(CPNI cpniAccess, int notificationMethod, int notifyType, String tag)
  {
    // New or never-saved records have no stored account to notify, so they are rejected even
    // before the option check.
    if (cpniAccess == null || cpniAccess.isNew() || cpniAccess.isNewRecord())
    {
      DebugUtilities.debugln("Can't do notification without CPNI info");
      return;
    }
        
    //check if notifications are turned off
    if (!CPNIUtil.sendCPNINotifications())
    {
      DebugUtilities.warnln(" CPNI notifcations turned off - no notifications sent ");
      return;
    }
            
    Integer statusCode = cpniAccess.getStatusCode();
    // Status 4 (see NOTIFY_NO_VALIDS_METHODS_AVAILABLE) ends the call. The current customer's
    // account number is looked up only for the log line.
    if (statusCode != null && statusCode.intValue() == CPNIUtil.NOTIFY_NO_VALIDS_METHODS_AVAILABLE)
    {
      String s = "";
      if (CusUtil.getCurrentCustomer() != null)
      {
        s = CusUtil.getCurrentCustomer().getAcctNoAsString();
      }
      DebugUtilities.debugln("Do not send CPNI notification: Account "+s+" has disabled CPNI");
      return;
    }
        
    // if not hooked to delegate don't go on
    CustomerCareDelegate del = com.valvirio.customer.util.DelUtil.getDelegate();
    if (del == null)
    {
      return;
    }

    Integer coNo = cpniAccess.getCompanyNumber();
    Integer cyNo = cpniAccess.getCycleNumber();
    Integer acct = cpniAccess.getAccountNumber();
        
    if (coNo == null || cyNo == null || acct == null)
    {
      return;
    }

        
    String noteType = null;
    // Method and type combine into a note-type key. For example, NOTIFY_EMAIL with NOTIFY_TYPE_PIN
    // gives EMAILPIN, and any notifyType other than NOTIFY_TYPE_PIN gives the CHG form, such as
    // SMSCHG.
    switch (notificationMethod)
    {
      case CPNIUtil.NOTIFY_EMAIL:
        noteType = (notifyType == CPNIUtil.NOTIFY_TYPE_PIN) ? "EMAILPIN" : "EMAILCHG";
        break;
      case CPNIUtil.NOTIFY_SMS:
        noteType = (notifyType == CPNIUtil.NOTIFY_TYPE_PIN) ? "SMSPIN" : "SMSCHG";
        break;
      case CPNIUtil.NOTIFY_LETTER:
        noteType = (notifyType == CPNIUtil.NOTIFY_TYPE_PIN) ? "LETTERPIN" : "LETTERCHG";
        break;
      // Both this code and unknown codes leave the key empty, which routes to the error notice
      // below.
      case CPNIUtil.NOTIFY_NO_VALIDS_METHODS_AVAILABLE:
        noteType = "";
        break;
      default:
        noteType = "";
    }

    if (TextUtilities.isEmpty(noteType))
    {
      try
      {
        //send error method as no real notification method is available
        del.sendNotificationError(coNo, cyNo, acct);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      try
      {
        // tag is passed to the delegate unchanged. A failure falls back to the error notice, as in
        // the panel-based overload.
        del.sendNotification(noteType, tag, coNo, cyNo, acct);
      }
      catch (Exception e)
      {
        try
        {
          //send error method as no real notification method is available
          del.sendNotificationError(coNo, cyNo, acct);
        }
        catch (Exception ee)
        {
          ee.printStackTrace();
        }
      }
    }
  }
    
  public static PDialog getDelayedNotificationDialog(CPNI cpniAccess, int notifyType)
  {
    DebugUtilities.debugln(" getDelayedNotificationDialog " + notifyType);
    // Returns null in every case where no notification should happen, so callers must check for
    // null before showing the dialog.
    if (cpniAccess == null || cpniAccess.isNew() || cpniAccess.isNewRecord())
    {
      DebugUtilities.debugln("Can't do notification without CPNI info");
      return null;
    }
            
    //check if notifications are turned off
    if (!CPNIUtil.sendCPNINotifications())
    {
      DebugUtilities.warnln(" CPNI notifcations turned off - no notifications sent ");
      return null;
    }
        
    Integer statusCode = cpniAccess.getStatusCode();
    if (statusCode != null && statusCode.intValue() == CPNIUtil.NOTIFY_NO_VALIDS_METHODS_AVAILABLE)
    {
      String s = "";
      if (CusUtil.getCurrentCustomer() != null)
      {
        s = CusUtil.getCurrentCustomer().getAcctNoAsString();
      }
      DebugUtilities.debugln("Do not send CPNI notification: Account " + s + " has disabled CPNI");
      return null;
    }

    // The OK and cancel threads built below are both handed this same panel and one shared
    // PTLoadMonitor.
    SendNotificationPanel pnl = new SendNotificationPanel(cpniAccess, notifyType);
    // The dialog-frame flag is raised before the dialog is built, and this method does not lower
    // it again.
    SurfaceUtilities.setDialogFrame(true);
        
    List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
    DialogTextEntity dte = new DialogTextEntity(pnl);
    list.add(dte);
    
    PTLoadMonitor monitor = new PTLoadMonitor();
    
    // The delayed dialog is returned for the caller to show, whereas doNotificationDialog builds
    // an immediate query dialog itself.
    return PDialog.getDelayedQueryDialog(PTranslationState.translateText("set_cpni_notification"), list, RetrieveThreadFactory.getCPNINotificationOKThread(monitor, pnl), RetrieveThreadFactory.getCPNINotificationCancelThread(monitor, pnl));        
  }
  
  /**
   * Cached report definition, filled on first use by getCPNIPinLetterReport.
   */
  private static ReportDefinition cpniPinLetterReport = null;
  public static void doCPNIPinLetter()
  {
    //check if notification letter exists
    if ( ! BillingUtilities.doesNotificationTextExist("LETTERPIN"))
    {
      // With no LETTERPIN text configured there is nothing to print, so this check comes before
      // both the notification option and the user prompt.
      return;
    }

    //check if notifications are turned off
    if (!CPNIUtil.sendCPNINotifications())
    {
      return;        
    }
        
    // The dialog-frame flag is raised only around the confirmation prompt and is lowered before
    // the answer is examined.
    SurfaceUtilities.setDialogFrame(true);
    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), "Generate CPNI Pin Notification Letter?",
            "Notification Letter", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
    SurfaceUtilities.setDialogFrame(false);
    // Any answer other than Yes, including closing the prompt, abandons the letter and writes no
    // history entry.
    if (confirm != JOptionPane.YES_OPTION)
    {
      return;
    }

    // The selected customer record supplies both the report limits and the notification history
    // fields. It is final so the code below can read it.
    final NewCusRec searchRec = CusUtil.getNSelected();
    final Map<Object, Object> limits = new HashMap<Object, Object>();
    List<ReportLimit> reportLimits = getCPNIPinLetterReport().getReportLimits();
    Object val = null;
    for (ReportLimit limit : reportLimits)
    {
      
      // The notetype limit is always forced to LETTERPIN. Every other limit takes the selected
      // record's field whose type index matches the limit name. The continue skips the debug line
      // only for notetype, whose value is already stored.
      if (limit.getLimitName().equalsIgnoreCase("notetype"))
      {
        val = "LETTERPIN";
        limits.put(limit, val);
        continue;
      }
      else
      {
        val = searchRec.get(NewCusRec.getTypeIndex(limit.getLimitName()));
      }
      DebugUtilities.debugln("  report limit "+limit.getLimitName()+" val "+val);
      limits.put(limit, val);
    }

    // invokeLater runs this Thread object's run method on the event dispatch thread, and no
    // separate thread is started. The report therefore runs after this method returns, and the
    // history insert below neither waits for it nor depends on its success.
    SwingUtilities.invokeLater(new Thread()
    {
        @Override
      public void run()
      {
        List<PPanel> pnls = null;
        try
        {
          pnls = ReportUtilities.doReport(getCPNIPinLetterReport(), "", "formatted_report", limits);
          // A popup is added only when the report produced at least one panel.
          if (pnls.size() > 0)
          {
            ReportUtilities.addNewPopupReport("CPNI PIN Reset Nofitication Letter", pnls);
          }
        }
        catch (Exception ex)
        {
          ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
        }
      }
        
    });
        
    // record the pin letter in the notification history
    try
    {
      NotificationHistoryValue noteHist = new NotificationHistoryValue();
      noteHist.setCompanyNumber((Integer) searchRec.get(NewCusRec.COMPANYNUMBER));
      noteHist.setCycleNumber((Integer) searchRec.get(NewCusRec.CYCLENUMBER));
      noteHist.setAccountNumber((Integer) searchRec.get(NewCusRec.ACCOUNTNUMBER));
      StringBuffer mdnStr = new StringBuffer();
      mdnStr.append(StringUtils.leftPad(searchRec.get(NewCusRec.AREACODE).toString(), 3, '0'));
      mdnStr.append(StringUtils.leftPad(searchRec.get(NewCusRec.EXCHANGE).toString(), 3, '0'));
      mdnStr.append(StringUtils.leftPad(searchRec.get(NewCusRec.LINE).toString(), 4, '0'));
      noteHist.setMDN(new BigInteger(mdnStr.toString()));
      // The history time is taken when the letter is requested, not when the report finishes.
      noteHist.setTime(new Timestamp((new Date()).getTime()));
      noteHist.setType("LETTERPIN");
      // Any failure while building or inserting the history entry goes to ExceptionUtilities at
      // level 6 and does not affect the report already queued.
      com.valvirio.customer.util.DelUtil.getDelegate().insertNotificationHistory(noteHist);
    }
    catch (Exception ex)
    {
      ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);            
    }
  }

  protected static ReportDefinition getCPNIPinLetterReport()
  {
    // A failed lookup leaves the cache null, so the next call tries the lookup again.
    if (cpniPinLetterReport == null)
    {
      cpniPinLetterReport = ReportUtilities.getReportDefinition("customer_inquiry.cpni_notification_letter");
      if (cpniPinLetterReport == null)
      {
        DebugUtilities.warnln("no report setup found for contract");
        return null;
      }
      DebugUtilities.debugln("report def found "+cpniPinLetterReport.getReportGroup()+".."+cpniPinLetterReport.getReportName());

    }
    return cpniPinLetterReport;
  }
  
  public static void doNotificationDialog(CPNI cpniAccess, int notifyType)
  {
    DebugUtilities.debugln(" doNotificationDialog " + notifyType);
    // Unlike getDelayedNotificationDialog, this method rejects only a null record; new or unsaved
    // records are not turned away.
    if (cpniAccess == null)
    {
      DebugUtilities.warnln("NO CPNI record for account");
      return;
    }
            
    //check if notifications are turned off
    if (!CPNIUtil.sendCPNINotifications())
    {
      DebugUtilities.warnln(" CPNI notifcations turned off - no notifications sent ");
      return;
    }
        
    Integer statusCode = cpniAccess.getStatusCode();
    if (statusCode != null && statusCode.intValue() == CPNIUtil.NOTIFY_NO_VALIDS_METHODS_AVAILABLE)
    {
      String s = "";
      if (CusUtil.getCurrentCustomer() != null)
      {
        s = CusUtil.getCurrentCustomer().getAcctNoAsString();
      }
      DebugUtilities.debugln("Do not send CPNI notification: Account " + s + " has disabled CPNI");
      return;
    }

    SendNotificationPanel pnl = new SendNotificationPanel(cpniAccess, notifyType);
    SurfaceUtilities.setDialogFrame(true);
        
    List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
    DialogTextEntity dte = new DialogTextEntity(pnl);
    list.add(dte);
    PTLoadMonitor monitor = new PTLoadMonitor();
    
    // The dialog is built here, and its return value is not kept.
    PDialog.getQueryDialog(PTranslationState.translateText("set_cpni_notification"), list, RetrieveThreadFactory.getCPNINotificationOKThread(monitor, pnl), RetrieveThreadFactory.getCPNINotificationCancelThread(monitor, pnl));
  }
    
  public static String getCPNIStatusTrans(Integer status)
  {
    // A null status maps straight to an empty string, without translation.
    return status == null ? "" : getCPNIStatusTrans(status.intValue());
  }
    
  public static String getCPNIStatusTrans(int status)
  {
    // Translates the status key. For example, 3 becomes the translation of password_expired.
    return PTranslationState.translateText(getCPNIStatusAsString(status));
  }
    
  /**
   * CPNI status key
   *
   * @param status int
   * @return String
   */
  public static String getCPNIStatusAsString(int status)
  {
    // Codes 1 to 4 map to translation keys. Any other code, including the 0 that
    // getCPNIStatusAsInt returns for unknown text, gives an empty string. getCPNIStatusAsInt
    // reverses this mapping.
    switch (status)
    {
      case 1:
        return "pin_generated";
      case 2:
        return "password_active";
      case 3:
        return "password_expired";
      case 4:
        return "cpni_refused";
      default:
        return "";
    }
  }
    
    
  public static String generateNewPin()
  {
    // The length comes from cpni_pin_length. An unset, empty or non-numeric value falls back to 8,
    // while "6" yields a six-character PIN from PasswordGenerator.
    String optVal = OptionUtilities.get("cpni_pin_length");
    int length = 8;
    if (!TextUtilities.isEmpty(optVal))
    {
      try
      {
        length = Integer.parseInt(optVal);
      }
      catch (NumberFormatException nfe)
      {
        length = 8;
      }
    }
    return PasswordGenerator.get(length);

  }
    
  /**
   * Maps a status key or its translation to the status code
   *
   * @param in String
   * @return int
   */
  public static int getCPNIStatusAsInt(String in)
  {
    // Accepts either the raw key or its current translation, so a label from
    // getCPNIStatusComboModel maps back to its code. For example, the translated cpni_refused text
    // returns 4. Text that matches nothing returns 0.
    if (in.equals("pin_generated") ||
            in.equals(PTranslationState.translateText("pin_generated")))
    {
      return 1;
    }
    else if (in.equals("password_active") ||
            in.equals(PTranslationState.translateText("password_active")))
    {
      return 2;
    }
    else if (in.equals("password_expired") ||
            in.equals(PTranslationState.translateText("password_expired")))
    {
      return 3;
    }
    else if (in.equals("cpni_refused") ||
            in.equals(PTranslationState.translateText("cpni_refused")))
    {
      return 4;
    }
    return 0;
  }
    
    
  public static PComboModel getCPNIQuestionsComboModel(KV component, String key, boolean includeEmpty)
  {
    CPNIQuestion qu = null;
    // A null list from billing is treated as empty, which leaves a model holding only the blank
    // entry, or nothing at all.
    List<CPNIQuestion> list = BillingUtilities.getCPNIQuestions();
    if (list == null)
    {
      list = Collections.emptyList();
    }
    // Labels and values are parallel arrays. With includeEmpty and two questions the size is 3:
    // the blank entry sits at index 0 and the questions at 1 and 2, which is why i runs one ahead
    // of j.
    int size = includeEmpty ? list.size()+ 1 : list.size();
    int i = 0;
    String[] labels = new String[size];
    Object[] values = new Object[size];
    
    if (includeEmpty)
    {
      labels[0] = "-";
      values[0] = "";
      i++;
    }
    
    for (int j = 0;j < list.size(); j++)
    {
      qu = list.get(j);
      labels[i] = StringUtils.trimToEmpty(qu.toString());
      values[i] = qu;
      i++;
    }
    return new PComboModel(labels, values, component, key);
  }
    
  public static PComboModel getCPNIStatusComboModel(KV component)
  {
    List<Object> labels = new ArrayList<Object>();
    List<Object> values = new ArrayList<Object>();
    String s = null;
        
    // Loops over codes 1 to 4, the only ones getCPNIStatusAsString names. Each label and value is
    // the same translated text, so the combo holds text that getCPNIStatusAsInt can turn back into
    // a code.
    for (int i = 1; i < 5; i++)
    {
      s = getCPNIStatusTrans(i);
      labels.add(s);
      values.add(s);
    }
        
    PComboModel pcm = new PComboModel(labels.toArray(), values.toArray(), component, "cpniStatusAsString");
    // component must be a CPNI, or the cast throws. The initial selection is the record's own
    // status text as returned by getStatusCodeAsStringAdjustForWebdisabled.
    pcm.setSelectedValue(((CPNI)component).getStatusCodeAsStringAdjustForWebdisabled());
        
    return pcm;
  }
    
  public static PComboModel getPhoneOfRecordComboModelFromNewAccount (ServiceOrder soTemp)
  {
    // Service Order is new and is not ready to write to delegate
    PComboModel pcm = new PComboModel(new String[]{"<html><font size=3 color=blue>" + soTemp.getMDNAsString() + "</font></html>"}, new Object[]{soTemp});
    return pcm;
  }
    
  public static PComboModel getPhoneOfRecordComboModelFromServiceOrder(ServiceOrder soRef)
  {
    // A null order gives an empty model.
    if (soRef == null)
    {
      return new PComboModel();
    }
        
    Integer co = soRef.getCompanyNumber();
    Integer ac = soRef.getAccountNumber();
    Integer cy = soRef.getCycleNumber();
        
    // The arguments are passed in the order company, account, cycle.
    return getPhoneOfRecordComboModel(co,ac,cy);
  }
  
  public static PComboModel getPhoneOfRecordComboModel(CPNI cpniAccess)
  {
    // The identifiers come from the currently selected customer record, and the CPNI argument is
    // not read.
    NewCusRec ncr = CusUtil.getNSelected();
    if (ncr == null)
    {
      return new PComboModel();
    }
        
    Integer co = (Integer)ncr.get(NewCusRec.COMPANYNUMBER);
    Integer ac = (Integer)ncr.get(NewCusRec.ACCOUNTNUMBER);
    Integer cy = (Integer)ncr.get(NewCusRec.CYCLENUMBER);
        
    return getPhoneOfRecordComboModel(co,ac,cy);
  }
    
  /**
   * Builds a combo of the account's active services, wraps each as a ServiceOrder with an HTML
   * label of its MDN, and preselects the first one flagged as phone of record. Parameters arrive
   * as company, account, cycle, but the delegate is called with company, cycle, account.
   */
  public static PComboModel getPhoneOfRecordComboModel(Integer co, Integer ac, Integer cy)
  {
    // load the account's active services and select the phone of record

    List<ServiceValue> list = null;
    ServiceOrder soTemp = null;

    try
    {
      // Every delegate failure is printed and leaves list null, which yields an empty model rather
      // than an error.
      list = com.valvirio.customer.util.DelUtil.getDelegate().selectActiveServices(co,cy,ac);
    } 
    catch (CustomerCareDelegateFinderException fe)
    {
      fe.printStackTrace();
    } 
    catch (CustomerCareDelegateException de)
    {
      de.printStackTrace();
    } 
    catch (Exception e)
    {
      e.printStackTrace();
    }

    List<ServiceValue> filterList = null;
    if (list != null && list.size() > 0)
    {
      // The delegate's list is copied before filtering, because CollectionUtils.filter removes
      // elements from the list it is given.
      ArrayList<ServiceValue> copyList = new ArrayList<ServiceValue>();
      copyList.addAll(list);
      filterList = (ArrayList<ServiceValue>)copyList.clone();

      // suspended services are filtered out unless they may be the phone of record
      boolean filterSuspended = ! CPNIUtil.cpniPhoneOfRecordCanBeSuspended();

      CollectionUtils.filter(filterList, new FilterNonActiveServiceValues(filterSuspended));
    }
    else
    {
      filterList = new ArrayList<ServiceValue>();
    }
        
    // sort the list
    ServiceOrderUtil.sortServiceValues(filterList);

    // set up the parallel arrays
    List<Object> labelList = new ArrayList<Object>();
    List<Object> valueList = new ArrayList<Object>();
    if (filterList != null)
    {
      for (ServiceValue o : filterList)
      {
        // Each value is wrapped as a ServiceOrder so that model values can be selected and flagged
        // as phone of record.
        soTemp = new ServiceOrder(o);
        labelList.add("<html><font size=3 color=blue>"+soTemp.getMDNAsString()+"</font></html>");
        valueList.add(soTemp);
      }
    }
        
    PComboModel pcm = new PComboModel(labelList.toArray(), valueList.toArray());
    boolean porSet = false;
        
    // Returns at the first order flagged as phone of record. If none is flagged, no selection is
    // made here, unlike getPhoneOfRecordComboModelFromNewServiceOrder, which then flags an entry.
    for (int i = 0; i<pcm.getSize(); i++)
    {
      Object o = pcm.getElementAt(i);
      if (o instanceof ServiceOrder)
      {
        soTemp = (ServiceOrder)o;
        if (soTemp.getMDNOfRecord())
        {
          pcm.setSelectedItem(soTemp);
          porSet = true;
          return pcm;
        }
      }
    }
    return pcm;
  }
    
  /**
   * Works like getPhoneOfRecordComboModel, but also appends soRef, which the delegate's stored
   * services do not include, and makes sure some entry ends up flagged as phone of record.
   */
  public static PComboModel getPhoneOfRecordComboModelFromNewServiceOrder(ServiceOrder soRef)
  {
    // combine the account's active services with the new service order
        
    Integer coNo = soRef.getCompanyNumber();
    Integer acctNo = soRef.getAccountNumber();
    Integer cycleNo = soRef.getCycleNumber();
        
    List<ServiceValue> list = null;
    ServiceOrder soTemp = null;

    // find it in the data store service order values
    try
    {
      // The delegate takes company, cycle, account in that order. A failure is printed and leaves
      // list null, which gives no stored services.
      list = com.valvirio.customer.util.DelUtil.getDelegate().selectActiveServices(coNo,cycleNo,acctNo);
    } 
    catch (CustomerCareDelegateFinderException fe)
    {
      fe.printStackTrace();
    } 
    catch (CustomerCareDelegateException de)
    {
      de.printStackTrace();
    } 
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    List<ServiceValue> filterList = null;
    
    // copy the list so filtering leaves the original untouched
    if (list != null && list.size() > 0)
    {
      ArrayList<ServiceValue> copyList = new ArrayList<ServiceValue>();
      copyList.addAll(list);
      filterList = (ArrayList<ServiceValue>)copyList.clone();
      
      // suspended services are filtered out unless they may be the phone of record
      boolean filterSuspended = ! CPNIUtil.cpniPhoneOfRecordCanBeSuspended(); 
      
      CollectionUtils.filter(filterList, new FilterNonActiveServiceValues(filterSuspended));
    }
    else
    {
      filterList = new ArrayList<ServiceValue>();
    }
    
    // List of ServiceOrders
    List<ServiceOrder> serviceOrderList = new ArrayList<ServiceOrder>();
    if (filterList != null)
    {
      for (ServiceValue o : filterList)
      {
        // Stored services become ServiceOrder objects so they can be sorted together with the new
        // order.
        serviceOrderList.add(new ServiceOrder(o));
      }
    }
    
    // add the new service to the list
    serviceOrderList.add(soRef);
    
    // sort them for good measure
    Collections.sort(serviceOrderList);
    
    // set up the parallel arrays
    List<Object> labelList = new ArrayList<Object>();
    List<Object> valueList = new ArrayList<Object>();
    if (serviceOrderList != null)
    {
      for (ServiceOrder o : serviceOrderList)
      {
        labelList.add("<html><font size=3 color=blue>"+o.getMDNAsString()+"</font></html>");
        valueList.add(o);
      }
    }
    
    // Selects the first flagged entry in sorted order, and the break keeps any later flagged entry
    // from replacing it.
    PComboModel pcm = new PComboModel(labelList.toArray(), valueList.toArray());
    boolean porSet = false;
    
    for (int i = 0;i < pcm.getSize(); i++)
    {
      Object o = pcm.getElementAt(i);
      if (o instanceof ServiceOrder)
      {
        soTemp = (ServiceOrder)o;
        if (soTemp.getMDNOfRecord())
        {
          pcm.setSelectedItem(soTemp);
          porSet = true;
          break;
        }
      }
    }
    
    // this will set the first entry of the ServiceOrderList as the POR
    if ( ! porSet)
    {
      // When nothing is flagged, the first entry after sorting gets the flag. The combo's selected
      // item is not changed by this step.
      manuallySetPhoneOfRecord(pcm);
    }
    
    return pcm;
  }
  
  // SET the first record in the list to true
  private static void manuallySetPhoneOfRecord(PComboModel pcm)
  {
    // Reads from the value model, so it gets the ServiceOrder rather than the HTML label. An empty
    // model changes nothing.
    if (pcm.getSize() > 0)
    {
      Object o = pcm.getValueModel().getElementAt(0);
      if (o != null)
      {
        if (o instanceof ServiceOrder)
        {
          setPhoneOfRecord((ServiceOrder)o,true);
        }
      }
    }
  }
    
  public static void setPhoneOfRecord(ServiceOrder so, boolean state)
  {
    if (so == null)
    {
      return;
    }
    // The flag is set on the object before any of the checks below, so the in-memory order carries
    // it even when nothing is persisted.
    so.setMDNOfRecord(new Boolean(state));

    // new services are not stored in the back-end yet
    if (so.isNew() || so.getKey().intValue() < 0)
    {
      // A new order, or one with a negative key, stops here with only the in-memory flag set. So
      // does any session where CusUtil.canEdit() is false.
      return;
    }
    if (!CusUtil.canEdit())
    {
      return;
    }
    // Only stored orders in an editable session reach the delegate update.
    com.valvirio.customer.util.DelUtil.setMDNofRecord(so);
    DebugUtilities.debugln("[[[[[PHONE OF RECORD(" + so.getMDNAsString() + ") was set to " + state);
  }
    
  public static boolean checkUsernameLength(String checkString)
  {
    // The bounds come from options, as handled in checkLength.
    return checkLength(checkString, "cpni_user_name_min", "cpni_user_name_max");
  }
    
  public static boolean checkPasswordLength(String checkString)
  {
    return checkLength(checkString, "cpni_password_min", "cpni_password_max");
  }
  /**
   * Both bounds are inclusive: with a min of 6 and a max of 12, lengths 6 through 12 pass. A
   * missing or non-numeric option throws inside the try, so the exception is reported and the
   * result is false.
   */
  public static boolean checkLength(String checkString, String minOptionName, String maxOptionName)
  {
    try
    {
      int min = Integer.parseInt(OptionUtilities.get(minOptionName));
      int max = Integer.parseInt(OptionUtilities.get(maxOptionName));
      DebugUtilities.debugln(" check length " + minOptionName + " min " + min + " max " + max);
      if (checkString.length() < min || checkString.length() > max)
      {
        return false;
      }
      else
      {
        return true;
      }
        
    }
    catch (Exception e)
    {
      ExceptionUtilities.handleException(e);
      e.printStackTrace();
    }

    return false;
  }
  
  public static boolean checkRestrictedNames(final String checkString)
  {
    try
    {
      String rName = OptionUtilities.get("cpni_restricted_names");
      // The option is a comma-separated list compared without regard to case. With the list
      // admin,root, the name ROOT is rejected.
      List<String> restrictedNames = Arrays.asList(StringUtils.split(rName, ','));
      
      //  search collection for matching restricted name
      boolean containsRestrictedName = CollectionUtils.exists(restrictedNames, new Predicate() {
          public boolean evaluate(Object name) {
            if (((String)name).equalsIgnoreCase(checkString)) {
              return true;
            }
            return false;
          }
      });
      
      // 'checkString' must not match a restricted name
      if (containsRestrictedName) {
        return false;
      } else {
        return true;
      }
    }
    catch (Exception e)
    {
      // Any exception, such as one raised while reading or splitting the option, is reported and
      // causes the name to be rejected.
      ExceptionUtilities.handleException(e);
      e.printStackTrace();
    }
    
    return false;
  }
  
  public static boolean checkAllowedCharsUsername(String checkString)
  {
    // Spaces are allowed in user names only when cpni_spaces_allowed is true.
    // checkAllowedCharsPassword always passes false.
    boolean spaces = false;
    try
    {
      String spacesVal = OptionUtilities.get("cpni_spaces_allowed");
      if (null != spacesVal && TextUtilities.isTrue(spacesVal))
      {
        spaces = true;
      }
    }
    catch (Exception e)
    {
      ExceptionUtilities.handleException(e);
      e.printStackTrace();
    }
    return checkAllowedChars(checkString, "cpni_allowed_chars_username", spaces);
  }
    
  public static boolean checkAllowedCharsPassword(String checkString)
  {
    return checkAllowedChars(checkString, "cpni_allowed_chars_password", false);
  }
    
  public static boolean checkAllowedChars(String checkString, String allowedOptionName, boolean spaces)
  {
    try
    {
      // Both the allowed set and the candidate are split into one-character strings so containsAll
      // can compare them. With allowed abc and spaces permitted, "a b" passes while "abd" fails.
      String allowedString = OptionUtilities.get(allowedOptionName);
      DebugUtilities.debugln(" check allowed char " + allowedOptionName + " allowed " + allowedString);
      ArrayList<String> allowed = new ArrayList<String>();
      for (int x = 0; allowedString.length() > x; x++)
      {
        allowed.add(allowedString.substring(x, x + 1));
      }

      ArrayList<String> brokenString = new ArrayList<String>();
      for (int x = 0; checkString.length() > x; x++)
      {
        // A space either ends the check at once with false or, when spaces are permitted, is
        // skipped and never compared with the allowed set.
        if (!checkString.substring(x, x + 1).equals(" "))
        {
          brokenString.add(checkString.substring(x, x + 1));
        }
        else
        {
          if (!spaces)
          {
            return false;
          }
        }
      }
      // An empty candidate produces an empty list, which containsAll accepts.
      if (allowed.containsAll(brokenString))
      {
        return true;
      }
    }
    catch (Exception e)
    {
      ExceptionUtilities.handleException(e);
      e.printStackTrace();
    }
    
    // Reached when some character is not allowed, or after an exception, such as one caused by a
    // missing option, has been reported.
    return false;
  }
  
  public static boolean checkRepeating(String checkString)
  {
    try
    {
      // The option is the run length that fails. With 3, "aab" passes but "aaa" fails when the
      // third a brings repCount to 3. With 2, any doubled character fails.
      int limit = Integer.parseInt(OptionUtilities.get("cpni_repeating_characters"));
      int repCount = 1;
      String checkLetter = null;
      DebugUtilities.debugln(" check repeating char - allowed " + limit);
      // checkLetter starts null, so the first character always starts a new run.
      for (int x = 0; checkString.length() > x; x++)
      {
        if (checkString.substring(x, x + 1).equals(checkLetter))
        {
          repCount++;
          if (repCount >= limit)
          {
            return false;
          }
        }
        else
        {
          checkLetter = checkString.substring(x, x + 1);
          repCount = 1;
        }
      }
      
      return true;
    }
    catch (Exception e)
    {
      ExceptionUtilities.handleException(e);
      e.printStackTrace();
    }
    
    return false;
  }
  
  public static boolean checkMinValChars(String checkString)
  {
    try
    {
      // Each counter is a required minimum that counts down as matching characters are seen. A
      // missing or non-numeric option is reported and gives false.
      int alpha = Integer.parseInt(OptionUtilities.get("cpni_req_alpha_characters"));
      int digit = Integer.parseInt(OptionUtilities.get("cpni_req_digits"));
      int special = Integer.parseInt(OptionUtilities.get("cpni_req_special_characters"));
      DebugUtilities.debugln(" check alpha char - allowed " + alpha);
      DebugUtilities.debugln(" check digit char - allowed " + digit);
      DebugUtilities.debugln(" check special char - allowed " + special);
      for (int x = 0; checkString.length() > x; x++)
      {
        String indChar = checkString.substring(x, x + 1);
        // Single characters are classed by case-insensitive comparison: a to z count as letters, 0
        // to 9 as digits, and anything else, including spaces, as special.
        if (indChar.compareToIgnoreCase("a") >= 0 && indChar.compareToIgnoreCase("z") <= 0)
        {
          alpha--;
        }
        else
        {
          if (indChar.compareToIgnoreCase("0") >= 0 && indChar.compareToIgnoreCase("9") <= 0)
          {
            digit--;
          }
          else
          {
            special--;
          }
        }
        // Success is checked after each character, so once all three counters reach zero the rest
        // is not examined. For alpha 2, digit 1 and special 0, the string ab1 passes at its third
        // character. Because the test sits inside the loop, an empty string returns false even
        // when all minimums are zero.
        if (alpha <= 0 && digit <= 0 && special <= 0)
        {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      ExceptionUtilities.handleException(e);
      e.printStackTrace();
    }
    
    return false;
  }
  
  public static boolean pwdRuleCheck(String in)
  {
    // Every check runs even after one fails, so each produces its own debug output and exception
    // report. The result is false if any check fails, and an empty input always fails.
    boolean ok = true;
    if (TextUtilities.isEmpty(in))
    {
      ok = false;
    }
    if (!checkAllowedCharsPassword(in))
    {
      ok = false;
    }
    if (!checkMinValChars(in))
    {
      ok = false;
    }
    if (!checkPasswordLength(in))
    {
      ok = false;
    }
    if (!checkRepeating(in))
    {
      ok = false;
    }

    return ok;
  }
  
  public static boolean checkUsernameUnique(Integer cycle, Integer acct, String checkString)
  {
    // A username that no stored record uses counts as unique.
    CustomerProprietaryNetworkInformationValue value = DelUtil.selectCPNIByUsername(checkString);
    if (value == null)
    {
      DebugUtilities.debugln("  cpni username is null ");
      return true;
    }
    // A match owned by the same cycle and account is this account's own username, so keeping it
    // passes. Only the cycle and account numbers are compared.
    if (value.getCycleNumber().equals(cycle) && value.getAccountNumber().equals(acct))
    {
      DebugUtilities.debugln("  cpni username is found matching account ");
      return true;
    }
    DebugUtilities.debugln("  cpni username is not null "+value.getAccountNumber());
    return false;
  }

    
  public static String getWebDisabledMessage()
  {
    return PTranslationState.translateText("customer_has_been_disabled_on_web");
  }

  public static boolean cpniPhoneOfRecordCanBeSuspended()
  {
    return cpniPhoneOfRecordCanBeSuspended;
  }

  /**
   * Affects only combo models built after the change, because each builder reads the flag when it
   * runs.
   */
  public static void setCpniPhoneOfRecordCanBeSuspended(boolean cpniPhoneOfRecordCanBeSuspended)
  {
    CPNIUtil.cpniPhoneOfRecordCanBeSuspended = cpniPhoneOfRecordCanBeSuspended;
  }
    
}
