/*
 * Decides whether the logged-in user may edit the currently selected service order, and drives the
 * override prompt when they may not. The constructor fixes two states. One is the service's
 * status, derived from the selected customer record's status code, the order's disconnect date
 * parts and whether the account is prepay. The other is the user's rights, derived from four
 * permission checks folded into one of sixteen combination codes. canEditThisService crosses the
 * two, while blockOrQueryOverride starts a ServiceOverrideThread whose answer arrives through
 * overrideResponse, which either sets the panel's effective date or cancels the edit; a
 * MobileStatus looked up from the same status code supplies display text and the follow-status
 * rule for disconnects.
 */
package com.valvirio.customer.util;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.MobileStatus;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.thread.ServiceOverrideThread;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import org.apache.commons.lang.StringUtils;
import javax.swing.JOptionPane;

/**
 * This class contains the policy for which permission is necessary for
 * editing service order records. It supports various manual suspend statuses,
 * prepay suspend statuses, disconnect statuses, etc.
 *
 *
 * @see com.valvirio.customer.app.panel.ServiceOrderPanel
 */
public class ServiceOrderEditState implements Overrider {


    // mutually exclusive service order states
    public static final int UNDETERMINED_STATUS = -1;
    /**
     * Service statuses produced by getServiceAccountStatus; each PREPAY_ variant is the same
     * condition found on a prepay account, and UNDETERMINED_STATUS covers missing records and
     * status codes whose disconnect date parts match none of the rules.
     */
    public static final int ACTIVE = 0;
    public static final int SUSPEND_NONPAY = 1;
    public static final int SUSPEND_MANUAL = 2;
    public static final int PREPAY_SUSPEND_NONPAY = 3;
    public static final int PREPAY_SUSPEND_MANUAL = 4;
    public static final int PREPAY_RECONNECT = 5;     // difference from DISCONNECTED is that POS items may appear
    
    public static final int DISCONNECTED = 6;         // see PREPAY_RECONNECT

    // combinations of edit permissions held by the current user
    public static final int NO_EDITS_ALLOWED                                                                 =  0;
    /**
     * Each value names one subset of the four rights (prepay reconnect, manual suspend/reactivate,
     * nonpay suspend/reconnect, edit disconnected); the numbers are plain labels, not bit flags,
     * so membership cannot be tested with masks and canEditThisService lists the eight codes that
     * contain each right.
     */
    public static final int PREPAY_RECONNECT_ALLOWED                                                         =  1;
    public static final int MANUAL_SUSPEND_REACTIVATE_ALLOWED                                                =  2;
    public static final int NONPAY_SUSPEND_RECONNECT_ALLOWED                                                 =  3;
    public static final int EDIT_DISCONNECTED_ALLOWED                                                        =  4;
    public static final int PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_ALLOWED                              =  5;
    public static final int PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_ALLOWED                               =  6;
    public static final int PREPAY_RECONNECT_EDIT_DISCONNECTED_ALLOWED                                      =  7;
    public static final int MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED                      =  8;
    public static final int MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED                             =  9;
    public static final int NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED                              = 10;
    public static final int PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED     = 11;
    public static final int MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED    = 12;
    public static final int PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED            = 13;
    public static final int PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED             = 14;
    public static final int ALL_EDITS_ALLOWED                                                                = 15;

    // permission required to edit the service
    public static final int NOTHING_REQUIRED = 0;
    /**
     * Rights an editor needs for the current status, as chosen by getTypeOfPermissionRequired and
     * checked against given credentials by hasAccess; overrideResponse receives one of these in
     * string form.
     */
    public static final int MANUAL_SUSPEND_REACTIVATE_REQUIRED = 1;
    public static final int NONPAY_SUSPEND_RECONNECT_REQUIRED = 2;
    public static final int PREPAY_RECONNECT_REQUIRED = 3;
    public static final int EDIT_DISCONNECTED_REQUIRED = 4;

    /**
     * One of the status constants above; set once in the constructor and read by every status
     * query.
     */
    private int           serviceAccountStatus = UNDETERMINED_STATUS;
    /**
     * One of the sixteen combination codes; a new service gets ALL_EDITS_ALLOWED without running
     * any permission check.
     */
    private int           currentUserStatus = UNDETERMINED_STATUS;
    private ServiceOrderPanel parent = null;
    /**
     * Username captured for the override prompt; overrideResponse names it in the denial message,
     * and a null or empty value gives the nameless wording.
     */
    private String        overrideUsernameFromThread = null;

    /**
     * Status-code record used for the display text, the UNDETERMINED_STATUS edit rule and the
     * follow-status check in canDisconnectThisService.
     */
    private MobileStatus mobileStatus = null;

    /**
     * For a new service both states are fixed without lookups; otherwise getUserStatus runs the
     * permission checks and getServiceAccountStatus reads the current order and selected record.
     * The mobile status is looked up in both cases, and since getMobileStatus returns null for a
     * new or missing order, the record for code "A" is used in its place.
     */
    public ServiceOrderEditState(ServiceOrderPanel parent, boolean newService) {
        this.parent = parent;
        currentUserStatus = (newService) ? ALL_EDITS_ALLOWED : getUserStatus();
        serviceAccountStatus = (newService) ? ACTIVE : getServiceAccountStatus();
        mobileStatus = getMobileStatus();
        if(mobileStatus == null)
            mobileStatus = CodesUtilities.getMobileStatusObject("A");
    }

    /**
     * queryOverrideIfNoAccess returns true, so the override prompt is started; the other path
     * shows the block message with the logged-in user's name, cancels the panel's edit and forces
     * the toolbar into its cancel-edit state.
     */
    public void blockOrQueryOverride() {
        if(queryOverrideIfNoAccess())
            queryForOverride();
        else {
            ServiceOrderEditState.showBlockedMessage(getNoAccessMessage());
            parent.cancel();
            ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_CANCEL_EDIT);
        }
    }

    /**
     * Maps the service status to the right an editor must hold; DISCONNECTED and
     * UNDETERMINED_STATUS both fall through to EDIT_DISCONNECTED_REQUIRED, so an unrecognised
     * status still asks for a right rather than none.
     */
    public int getTypeOfPermissionRequired() {
        switch(serviceAccountStatus) {
            case ACTIVE:
                return NOTHING_REQUIRED;
            case PREPAY_SUSPEND_MANUAL:
            case SUSPEND_MANUAL:
                return MANUAL_SUSPEND_REACTIVATE_REQUIRED;
            case PREPAY_SUSPEND_NONPAY:
            case SUSPEND_NONPAY:
                return NONPAY_SUSPEND_RECONNECT_REQUIRED;
            case PREPAY_RECONNECT:
                return PREPAY_RECONNECT_REQUIRED;
        }
        return EDIT_DISCONNECTED_REQUIRED;
    }

    /**
     * Returns the message key passed to the override prompt; its cases mirror
     * getTypeOfPermissionRequired one for one, so a status added to one switch needs the same case
     * in the other.
     */
    public String getOverrideQueryMsg() {
        switch(serviceAccountStatus) {
            case ACTIVE:
                return "nothing_required";
            case PREPAY_SUSPEND_MANUAL:
            case SUSPEND_MANUAL:
                    return "username_and_password_required_for_manual_suspend_reactivate";
            case PREPAY_SUSPEND_NONPAY:
            case SUSPEND_NONPAY:
                    return "username_and_password_required_for_nonpay_suspend_reconnect";
            case PREPAY_RECONNECT:
                    return "username_and_password_required_for_prepay_reconnect";
        }
        return "username_and_password_to_edit_disconnected";
    }

    /**
     * Only a prepay account in the disconnected state gives true; a regular DISCONNECTED service
     * does not.
     */
    public boolean willCustomerReconnectResultInPOSItems() {
        switch(serviceAccountStatus) {
            case PREPAY_RECONNECT:
                 return true;
        }
        return false;
    }

    /**
     * True for both suspend kinds on prepay and regular accounts; disconnected services, including
     * PREPAY_RECONNECT, are not counted here.
     */
    public boolean serviceEligibleForReconnect() {
        switch(serviceAccountStatus) {
            case PREPAY_SUSPEND_MANUAL:
            case SUSPEND_MANUAL:
            case PREPAY_SUSPEND_NONPAY:
            case SUSPEND_NONPAY:
                return true;
        }
        return false;
    }

    /**
     * Hands this object to the thread as its Overrider together with the right and prompt key
     * computed now from the status fixed in the constructor; the outcome comes back through
     * overrideResponse.
     */
    public void queryForOverride() {
        ServiceOverrideThread overrideThread = new ServiceOverrideThread(this, getTypeOfPermissionRequired(),
                                                                         getOverrideQueryMsg(), new PTLoadMonitor());
        overrideThread.start();
    }

    /**
     * Uses the logged-in user's name, so the text reads as a refusal of that user.
     */
    public String getNoAccessMessage() {
        String user = UserUtilities.getUser();
        return getNoAccessMessage(user);
    }

    public String getNoAccessMessage(String username) {
        return getNoAccessMessage(username, true);
    }

    /**
     * Builds an HTML label for the dialog: with a status description of Suspended and name X the
     * result is "<html>This Suspended service,<br>cannot be edited by X."; with useName false or a
     * null or empty name it is "<html>This Suspended service cannot be edited."
     */
    public String getNoAccessMessage(String username, boolean useName) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        sb.append("This ");
        sb.append(getStatusOfServiceString());
        sb.append(" ");
        if(useName && !StringUtils.isEmpty(username)) {
            sb.append("service,");
            sb.append("<br>");
            sb.append("cannot be edited by ");
            sb.append(username);
            sb.append(".");
        }
        else {
            sb.append("service cannot be edited");
            sb.append(".");
        }

        return sb.toString();
    }

    /**
     * A non-null mobileStatus always wins, and the constructor's fallback keeps it non-null unless
     * the lookup for "A" also returns null; only then are the translated keys below used, with
     * "incomplete" for UNDETERMINED_STATUS.
     */
    public String getStatusOfServiceString() {
        if(mobileStatus != null)
            return mobileStatus.getDescription();
        else switch(serviceAccountStatus) {
            case ServiceOrderEditState.ACTIVE:
                return PTranslationState.translateText("active");
            case PREPAY_SUSPEND_NONPAY:
            case SUSPEND_NONPAY:
                return PTranslationState.translateText("suspended_for_nonpay");
            case PREPAY_SUSPEND_MANUAL:
            case SUSPEND_MANUAL:
                return PTranslationState.translateText("manually_suspended");
            case PREPAY_RECONNECT:
                return PTranslationState.translateText("prepay_disconnected");
            case DISCONNECTED:
                return PTranslationState.translateText("disconnected");
        }
        return PTranslationState.translateText("incomplete");
    }

    /**
     * Crosses the service status with the user's combination code: each restricted status accepts
     * exactly the eight combinations that include the matching right. Example: a user holding
     * manual and nonpay rights has code 8, which passes for SUSPEND_NONPAY and
     * PREPAY_SUSPEND_MANUAL but fails for DISCONNECTED and PREPAY_RECONNECT.
     */
    public boolean canEditThisService(){
        switch(serviceAccountStatus) {
            // No status could be derived from the order, so the decision falls to the status-code
            // record's own edit flag.
            case UNDETERMINED_STATUS: {
                if(mobileStatus != null)
                    return mobileStatus.isAllowServiceEdit();
                else
                    return false;
            }
            case ACTIVE: {
                return true;
            }
            case SUSPEND_NONPAY:
            case PREPAY_SUSPEND_NONPAY: {
                switch(currentUserStatus) {
                    case ALL_EDITS_ALLOWED:
                    case NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                        return true;
                }
                return false;
            }
            case SUSPEND_MANUAL:
            case PREPAY_SUSPEND_MANUAL: {
                switch(currentUserStatus) {
                    case ALL_EDITS_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED:
                        return true;
                }
                return false;
            }
            case PREPAY_RECONNECT: {
                switch(currentUserStatus) {
                    case ALL_EDITS_ALLOWED:
                    case PREPAY_RECONNECT_ALLOWED:
                    case PREPAY_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_ALLOWED:
                    case PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                        return true;
                }
                return false;
            }
            case DISCONNECTED: {
                switch(currentUserStatus) {
                    case ALL_EDITS_ALLOWED:
                    case EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED:
                    case NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED:
                    case PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED:
                        return true;
                }
                return false;
            }
        }
        return false;
    }

 /**
  * Requires edit access first, then that "D" appears among the statuses the current status code
  * may move to, as returned by getAllowFollowStatus.
  */
 public boolean canDisconnectThisService(){
   if (canEditThisService()){
     return mobileStatus.getAllowFollowStatus().contains("D");
    }
    return false;
   }

    public String getOverrideUsernameFromThread() {
        return overrideUsernameFromThread;
    }

    /**
     * Read by overrideResponse to name the user in the denial message.
     */
    public void setOverrideUsernameFromThread(String overrideUsernameFromThread) {
        this.overrideUsernameFromThread = overrideUsernameFromThread;
    }

    /**
     * Exposes the raw status constant for inspection.
     */
    public int getServiceAccountStatusTest() {
        return this.serviceAccountStatus;
    }

    public boolean isActive() {
        return this.serviceAccountStatus == ACTIVE;
    }
    public boolean isNonPaySuspend() {
            return (this.serviceAccountStatus == SUSPEND_NONPAY
            ||
            this.serviceAccountStatus == PREPAY_SUSPEND_NONPAY);
    }
    public boolean isManualSuspend() {
            return (this.serviceAccountStatus == SUSPEND_MANUAL
            ||
            this.serviceAccountStatus == PREPAY_SUSPEND_MANUAL);
    }
    /**
     * Counts PREPAY_RECONNECT as disconnected too, whereas willCustomerReconnectResultInPOSItems
     * singles it out.
     */
    public boolean isDisconnected() {
            return (this.serviceAccountStatus == DISCONNECTED
            ||
            this.serviceAccountStatus == PREPAY_RECONNECT);
    }

    /**
     * Evaluates all four rights for the logged-in user, then tests subsets from largest to
     * smallest: the four-way case, each of the four triples, each of the six pairs and each single
     * right, so every one of the sixteen subsets maps to its own code. Example: prepay and
     * edit-disconnected alone fail every triple and the three earlier pairs, then match
     * PREPAY_RECONNECT_EDIT_DISCONNECTED_ALLOWED, 7.
     */
    public static int getUserStatus() {
        boolean prepay = allowPrepayReconnect();
        boolean manual = allowManualSuspendReactivate();
        boolean nonpay = allowNonpaySuspendReconnect();
        boolean editDisconnected = allowEditDisconnected();
        if(prepay & manual & nonpay & editDisconnected)
            return ALL_EDITS_ALLOWED;
        else if(prepay & nonpay & editDisconnected)
            return PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED;
        else if(prepay & manual & editDisconnected)
            return PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED;
        else if(manual & nonpay & editDisconnected)
            return MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED;
        else if(prepay & manual & nonpay)
            return PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED;
        else if(nonpay & editDisconnected)
            return NONPAY_SUSPEND_RECONNECT_EDIT_DISCONNECTED_ALLOWED;
        else if(manual & editDisconnected)
            return MANUAL_SUSPEND_REACTIVATE_EDIT_DISCONNECTED_ALLOWED;
        else if(manual & nonpay)
            return MANUAL_SUSPEND_REACTIVATE_NONPAY_SUSPEND_RECONNECT_ALLOWED;
        else if(prepay & editDisconnected)
            return PREPAY_RECONNECT_EDIT_DISCONNECTED_ALLOWED;
        else if(prepay & nonpay)
            return PREPAY_RECONNECT_NONPAY_SUSPEND_RECONNECT_ALLOWED;
        else if(prepay & manual)
            return PREPAY_RECONNECT_MANUAL_SUSPEND_REACTIVATE_ALLOWED;
        else if(editDisconnected)
            return EDIT_DISCONNECTED_ALLOWED;
        else if(nonpay)
            return NONPAY_SUSPEND_RECONNECT_ALLOWED;
        else if(manual)
            return MANUAL_SUSPEND_REACTIVATE_ALLOWED;
        else if(prepay)
            return PREPAY_RECONNECT_ALLOWED;
      // None of the four rights is held.
      return NO_EDITS_ALLOWED;
    }

    /**
     * Each right has a no-argument form that checks the logged-in user's stored credentials and a
     * two-argument form for other credentials, as used by hasAccess.
     */
    public static boolean allowEditDisconnected() {
        return allowEditDisconnected(UserUtilities.getUser(),UserUtilities.getLoginPassword());
    }
    /**
     * Unlike the other three rights, this one also needs the client property
     * allowSecurityEditsOnDiscAndSuspService to read as true; when it does not, membership is not
     * checked and the right is denied.
     */
    public static boolean allowEditDisconnected(String user, String pwd) {
        return psaclientAllowsEditDisconnected() ? UsersUtilities.isMember(user, pwd, "group_literal_module_service_order_sub_service_edit_on_susp_disc") : false;
    }
    public static boolean psaclientAllowsEditDisconnected() {
        return TextUtilities.isTrue(
                    (String) PropertiesUtilities.getProperty("customerAdminConfiguration", "allowSecurityEditsOnDiscAndSuspService"));
    }
    public static boolean allowPrepayReconnect() {
        return allowPrepayReconnect(UserUtilities.getUser(),UserUtilities.getLoginPassword());
    }
    public static boolean allowPrepayReconnect(String user, String pwd) {
        return psaclientAllowsPrepayReconnect() ? UsersUtilities.isMember(user, pwd, "group_literal_module_service_order_function_allow_prepay_reconnect") : false;
    }
    /**
     * Returns true, so prepay reconnect depends only on group membership; the nonpay and manual
     * gates below behave the same way.
     */
    public static boolean psaclientAllowsPrepayReconnect() {
        return true;
    }
    public static boolean allowNonpaySuspendReconnect() {
        return allowNonpaySuspendReconnect(UserUtilities.getUser(),UserUtilities.getLoginPassword());
    }
    public static boolean allowNonpaySuspendReconnect(String user, String pwd) {
        return psaclientAllowsNonpaySuspendReconnect() ? UsersUtilities.isMember(user, pwd, "group_literal_module_service_order_function_allow_nonpay_suspend_reconnect") : false;
    }
    public static boolean psaclientAllowsNonpaySuspendReconnect() {
        return true;
    }
    public static boolean allowManualSuspendReactivate() {
        return allowManualSuspendReactivate(UserUtilities.getUser(),UserUtilities.getLoginPassword());
    }
    public static boolean allowManualSuspendReactivate(String user, String pwd) {
        return psaclientAllowsManualSuspendReactivate() ? UsersUtilities.isMember(user, pwd, "group_literal_module_service_order_function_allow_manual_suspend_reactivate") : false;
    }
    public static boolean psaclientAllowsManualSuspendReactivate() {
        return true;
    }
    /**
     * Returns true, which sends blockOrQueryOverride to the override prompt.
     */
    public static boolean queryOverrideIfNoAccess() {
        return true;
    }

    /**
     * Checks given credentials for one *_REQUIRED right; NOTHING_REQUIRED always passes and an
     * unknown type fails.
     */
    public static boolean hasAccess(int permissionType, String user, String pwd) {
        switch(permissionType) {
            case NOTHING_REQUIRED: {
                return true;
            }
            case MANUAL_SUSPEND_REACTIVATE_REQUIRED: {
                return allowManualSuspendReactivate(user, pwd);
            }
            case NONPAY_SUSPEND_RECONNECT_REQUIRED: {
                return allowNonpaySuspendReconnect(user, pwd);
            }
            case PREPAY_RECONNECT_REQUIRED: {
                return allowPrepayReconnect(user, pwd);
            }
            case EDIT_DISCONNECTED_REQUIRED: {
                return allowEditDisconnected(user, pwd);
            }
        }
        return false;
    }

    /**
     * Static, so it reads the current order and selected record directly rather than this object's
     * state. A missing order or record gives UNDETERMINED_STATUS and a new order is ACTIVE.
     * Otherwise the trimmed status code, compared case-insensitively, must agree with the
     * disconnect date parts: A alone means active, N needs all four parts 99, S needs all four 0,
     * D needs a non-zero month and day. Any mismatch, such as N with a real date, gives
     * UNDETERMINED_STATUS.
     */
    public static int getServiceAccountStatus() {
        ServiceOrder serviceOrder = CusUtil.getCurrentServiceOrder();
        if(serviceOrder == null)
            return UNDETERMINED_STATUS;
        if(serviceOrder.isNew())
            return ACTIVE;
        NewCusRec selectedRec = CusUtil.getNSelected();
        if(selectedRec == null)
            return UNDETERMINED_STATUS;
        // field 16 holds the customer status code
        String        status = StringUtils.trimToEmpty((String)selectedRec.get(NewCusRec.STATUS));
        DebugUtilities.debugln("  ....  service account status = " + status);
        // Missing date parts count as 0, so an order with no disconnect date satisfies the
        // manual-suspend rule.
        int dcc = serviceOrder.getDisconnectCC() == null ? 0 : serviceOrder.getDisconnectCC().intValue();
        int dyy = serviceOrder.getDisconnectYY() == null ? 0 : serviceOrder.getDisconnectYY().intValue();
        int dmm = serviceOrder.getDisconnectMM() == null ? 0 : serviceOrder.getDisconnectMM().intValue();
        int ddd = serviceOrder.getDisconnectDD() == null ? 0 : serviceOrder.getDisconnectDD().intValue();
        boolean active = status.equalsIgnoreCase("A");
        boolean suspendNonPay = ((dcc == 99) && (dyy == 99) && (dmm == 99) && (ddd == 99) && status.equalsIgnoreCase("N"));
        boolean manualSuspend = ((dcc == 00) && (dyy == 00) && (dmm == 00) && (ddd == 00) && status.equalsIgnoreCase("S"));
        boolean disconnected  = ((dmm != 00) && (ddd != 00) && status.equalsIgnoreCase("D"));
        // Example: status "d" with month 5 and day 12 on a prepay account gives PREPAY_RECONNECT;
        // the same on a regular account gives DISCONNECTED.
        boolean isaPrepay = PrepayUtilities.isaPrepayAccount();
        if(active) {
            return ServiceOrderEditState.ACTIVE;
        }
        else if(suspendNonPay) {
                return isaPrepay ? ServiceOrderEditState.PREPAY_SUSPEND_NONPAY : ServiceOrderEditState.SUSPEND_NONPAY;
        }
        else if(manualSuspend) {
                return isaPrepay ? ServiceOrderEditState.PREPAY_SUSPEND_MANUAL : ServiceOrderEditState.SUSPEND_MANUAL;
        }
        else if(disconnected) {
                return isaPrepay ? ServiceOrderEditState.PREPAY_RECONNECT : ServiceOrderEditState.DISCONNECTED;
        }
        return ServiceOrderEditState.UNDETERMINED_STATUS;
    }

    /**
     * Follows the same lookups as getServiceAccountStatus but returns null for a new order as well
     * as a missing one, leaving the constructor to substitute the "A" record; a null status field
     * becomes an empty code before the lookup.
     */
    public MobileStatus getMobileStatus(){
     ServiceOrder serviceOrder = CusUtil.getCurrentServiceOrder();
        if(serviceOrder == null)
            return null;
        if(serviceOrder.isNew())
            return null;
        NewCusRec selectedRec = CusUtil.getNSelected();
        if(selectedRec == null)
            return null;
        String status = StringUtils.trimToEmpty((String)selectedRec.get(NewCusRec.STATUS));
        return CodesUtilities.getMobileStatusObject(status);
    }

    /**
     * Shows a warning on the desktop pane under the translated edit_not_allowed title.
     */
    public static void showBlockedMessage(String msg) {
        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg,
                                      PTranslationState.translateText("edit_not_allowed"),
                                      JOptionPane.WARNING_MESSAGE);
    }



    /**
     * Callback for the override prompt; permissionTypeS must be a decimal *_REQUIRED value, since
     * Integer.parseInt throws NumberFormatException otherwise. When the override is granted, every
     * right except NOTHING_REQUIRED sets the panel's effective date and the edit continues, while
     * any other value only logs.
     */
    @Override
    public void overrideResponse(String permissionTypeS, boolean override) {
        int permissionType = Integer.parseInt(permissionTypeS);
        if(override) {
            switch(permissionType) {
                case ServiceOrderEditState.PREPAY_RECONNECT_REQUIRED:
                case ServiceOrderEditState.MANUAL_SUSPEND_REACTIVATE_REQUIRED:
                case ServiceOrderEditState.NONPAY_SUSPEND_RECONNECT_REQUIRED:
                    DebugUtilities.debugln("CALL METHOD FOR RECONNECT NON_PAY SUSPEND");
                    CusUtil.setEffectiveDate(parent);
                    break;
                case ServiceOrderEditState.EDIT_DISCONNECTED_REQUIRED:
                    DebugUtilities.debugln("CALL METHOD EDIT DISCONNECTED");
                    CusUtil.setEffectiveDate(parent);
                    break;
                default:
                    DebugUtilities.debugln("ServiceOrderEditState.overrideReponse(): DO NOTHING");
                    break;
            }
        }else{
            // A refusal ends the edit whatever the type: the message names the override username,
            // the panel cancels and the toolbar returns to cancel-edit.
            switch(permissionType) {
                case ServiceOrderEditState.PREPAY_RECONNECT_REQUIRED:
                case ServiceOrderEditState.MANUAL_SUSPEND_REACTIVATE_REQUIRED:
                case ServiceOrderEditState.NONPAY_SUSPEND_RECONNECT_REQUIRED:
                case ServiceOrderEditState.EDIT_DISCONNECTED_REQUIRED:
                default:
                    showBlockedMessage(this.getNoAccessMessage(this.getOverrideUsernameFromThread()));
                    parent.cancel();
                    ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_CANCEL_EDIT);
                    break;
            }
        }
    }

}
