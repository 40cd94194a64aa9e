/*
 * Builds, shows and looks up customer comments for the customer that is open or being inserted.
 * getNewComment fills a new account or service comment from the insert state or the selected
 * record, and showCommentPopup queues CommentPopupThread on the Swing event thread. That thread
 * waits for the add-comment dialog to finish and then saves the result through DelUtil, or reopens
 * the popup if the dialog did not succeed. getAlert returns the first stored alert-type comment
 * for an account, or an unsaved one with the account keys set. The getAccountComments and
 * getServiceComments queries go to the DelUtil delegate, and on failure they report the error and
 * return an empty list.
 */
package com.valvirio.customer.util;

import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.dialog.AddCommentDialog;
import com.valvirio.customer.data.Comment;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.exception.PClientException;
import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

public class CommentsUtil {

    /**
     * Builds a new comment for a ticket, copying the key fields either from
     * the insert panel or from the currently selected customer. Returns null
     * if the required fields are not available.
     *
     * @param isAccount true for an account comment, false for a service comment
     * @return the new comment or null
     */
    public static Comment getNewComment(boolean isAccount) {
        // ncr is the fallback source for both the service keys and the account keys when the
        // insert state does not supply them.
        NewCusRec ncr = CusUtil.getNSelected();
        Comment comment = null;
        // in service or validation step copy comment info from service info -
        // in account step or master insert mode copy info from master copy
        // info

        Integer sCompanyNumber = null;
        Integer sAreaCode = null;
        Integer sExchange = null;
        Integer sLine = null;
        Integer sDisconnectCC = null;
        Integer sDisconnectYY = null;
        Integer sDisconnectMM = null;
        Integer sDisconnectDD = null;

        Integer coNum = null;
        Integer cycNum = null;
        Integer acctNum = null;

        // Service keys come first from the insert service order while value-only insert mode is
        // on. Next they come from the insert record during provisioning edits that are not
        // reconnects through the service panel, and last from the selected record. If none of
        // these applies, all service keys stay null.
        if (InsertUtil.isInsertModeOnValueOnly()
                && InsertUtil.getInsertServiceOrder() != null) {
            sCompanyNumber = InsertUtil.getInsertServiceOrder()
                    .getCompanyNumber();
            sAreaCode = InsertUtil.getInsertServiceOrder().getAreaCode();
            sExchange = InsertUtil.getInsertServiceOrder().getExchange();
            sLine = InsertUtil.getInsertServiceOrder().getLine();
            sDisconnectCC = InsertUtil.getInsertServiceOrder()
                    .getDisconnectCC();
            sDisconnectYY = InsertUtil.getInsertServiceOrder()
                    .getDisconnectYY();
            sDisconnectMM = InsertUtil.getInsertServiceOrder()
                    .getDisconnectMM();
            sDisconnectDD = InsertUtil.getInsertServiceOrder()
                    .getDisconnectDD();
        } else if (InsertUtil.isEditProvisioningOnly()
                && !InsertUtil.isReconnectViaServicePanel()) {
            // This branch reads the insert record, not ncr, so it does not depend on a customer
            // being selected.
            CustomerSearchValue csv = InsertUtil.getInsertNewCusRec()
                    .getCustomerSearchValue();
            sCompanyNumber = csv.getCompanyNumber();
            sAreaCode = csv.getAreaCode();
            sExchange = csv.getExchange();
            sLine = csv.getLine();
            sDisconnectCC = csv.getDisconnectCC();
            sDisconnectYY = csv.getDisconnectYY();
            sDisconnectMM = csv.getDisconnectMM();
            sDisconnectDD = csv.getDisconnectDD();
        } else if (ncr != null) {
            CustomerSearchValue csv = ncr.getCustomerSearchValue();
            sCompanyNumber = csv.getCompanyNumber();
            sAreaCode = csv.getAreaCode();
            sExchange = csv.getExchange();
            sLine = csv.getLine();
            sDisconnectCC = csv.getDisconnectCC();
            sDisconnectYY = csv.getDisconnectYY();
            sDisconnectMM = csv.getDisconnectMM();
            sDisconnectDD = csv.getDisconnectDD();
        }

        // Account keys come from the insert customer master in value-only insert mode, otherwise
        // from the selected record's cycle and account numbers.
        if (InsertUtil.isInsertModeOnValueOnly()
                && InsertUtil.getInsertCustomerMaster() != null) {
            coNum = InsertUtil.getInsertCustomerMaster().getCompanyNumber();
            cycNum = InsertUtil.getInsertCustomerMaster().getCycleNo();
            acctNum = InsertUtil.getInsertCustomerMaster().getBillingAcct();
        } else if (ncr != null) {
            CustomerSearchValue csv = ncr.getCustomerSearchValue();
            coNum = csv.getCompanyNumber();
            cycNum = csv.getCycleNumber();
            acctNum = csv.getAccountNumber();
        }

        // An account comment needs company, cycle and account numbers, and a service comment needs
        // company, area code and exchange. If any of these is null the method returns null, which
        // showCommentPopup treats as a closed or empty customer.
        if (isAccount) {
            if (coNum == null || cycNum == null || acctNum == null) {
                return null;
            }
            comment = new Comment();
            comment.setIsAccount(true);
            comment.setDataEnabled(true);
            comment.setCompanyNumber(coNum);
            comment.setCycleNumber(cycNum);
            comment.setAccountNumber(acctNum);
        } else {
            // check service comment object for null elements
            if (sCompanyNumber == null || sAreaCode == null
                    || sExchange == null) {
                return null;
            }
            comment = new Comment();
            comment.setIsAccount(false);
            comment.setDataEnabled(true);
            comment.setCompanyNumber(sCompanyNumber);
            comment.setAreaCode(sAreaCode);
            comment.setExchange(sExchange);
            comment.setLine(sLine);
            comment.setDisconnectCC(sDisconnectCC);
            comment.setDisconnectYY(sDisconnectYY);
            comment.setDisconnectMM(sDisconnectMM);
            comment.setDisconnectDD(sDisconnectDD);
        }

        // A missing or zero company number becomes 1. For example, a service search value with
        // company 0 yields a comment for company 1.
        if (comment.getCompanyNumber() == null
                || comment.getCompanyNumber().intValue() == 0) {
            // default to company 1
            comment.setCompanyNumber(new Integer(1));
        }

        // The type is read from the options on every call, and the comment is marked new so it is
        // saved as an insert.
        comment.setCommentTypeId(getDefaultCommentTypeId());
        comment.setDataNew();

        return comment;
    }

    /**
     * Returns the numeric value of the default_comment_type option, or 3 when the option cannot be
     * parsed.
     */
    public static Integer getDefaultCommentTypeId() {
        Integer selId = null;
        String typeStr = OptionUtilities.get("default_comment_type", true);
        try {
            // A missing option, or text such as "abc", throws here. The exception is caught and
            // logged, selId stays null, and the method returns 3. An option of "5" returns 5.
            selId = Integer.valueOf(typeStr);
        } catch (Exception ex) {
            DebugUtilities.warnln(" error parsing comment type " + ex.getMessage());
        }
        return (selId != null) ? selId : Integer.valueOf(3);
    }


    /**
     * Both short overloads pass empty default text. The first one also passes no dialog to show
     * afterwards.
     */
    public static void showCommentPopup(boolean isAccount) {
        showCommentPopup(isAccount, "", null);
    }

    public static void showCommentPopup(boolean isAccount, PDialog delayedDialog) {
        showCommentPopup(isAccount, "", delayedDialog);
    }

    public static void showCommentPopup(boolean isAccount, String defText, PDialog delayedDialog) {

        // The comment is built now, before the popup is queued, so it reflects the insert or
        // selection state at the time of the call.
        Comment newComment = getNewComment(isAccount);
        if (newComment == null) {
            DebugUtilities.warnln("  customer closed or empty - " +
                    "unable to add comment ");
            return;
        }
        DebugUtilities.debugln("  comment thread submitted with group " + newComment.getGroupId());
        CommentPopupThread thread = new CommentPopupThread(newComment, isAccount, defText, delayedDialog);
        // invokeLater calls run() directly on the event dispatch thread. The Thread subclass is
        // never started as a thread of its own.
        SwingUtilities.invokeLater(thread);
    }

    /**
     * Holds the prepared comment and dialog settings for one popup showing. A failed showing
     * builds a fresh instance through showCommentPopup rather than reusing this one.
     */
    static class CommentPopupThread extends Thread {
        protected Comment newComment = null;
        protected boolean isAccount = false;
        protected String defText = null;
        protected PDialog delayedDialog = null;

        public CommentPopupThread(Comment newComment, boolean isAccount, String defText,
                                  PDialog delayedDialog) {
            this.newComment = newComment;
            this.isAccount = isAccount;
            this.defText = defText;
            this.delayedDialog = delayedDialog;
            DebugUtilities.debugln("  starting Comment thread ");
        }


        @Override
        public void run() {
            // Passes 1 to both activity calls while insert mode is active, otherwise 2.
            int opt = (InsertUtil.isInsertModeActive()) ? 1 : 2;
            DesktopUtilities.anUnknownDesktopPaneObjectIsActive(opt);
            ApplicationUtilities.anUnknownWindowObjectIsActive(opt);

            newComment.setDataEnabled(true);
            // The dialog reports completion through this monitor: isReady signals it is done, and
            // the "result" and "comment" entries carry the outcome.
            PTLoadMonitor monitor = new PTLoadMonitor();
            AddCommentDialog acd = new AddCommentDialog(isAccount, defText,
                    monitor, null, newComment);
            // The dialog-frame flag set here is cleared only on the success path below.
            SurfaceUtilities.setDialogFrame(true);

            DebugUtilities.debugln(" comment popup showing now ");
            acd.show();
            // Polls every 300 ms until the monitor is ready. If the dialog is no longer visible it
            // is cancelled and the loop ends, and an interrupt also ends the loop.
            while (!monitor.isReady()) {
                try {
                    Thread.sleep(300);
                    if (!acd.isVisible()) {
                        acd.cancelDialog();
                        DebugUtilities.warnln("    Comment thread executing - not visible - force terminate");
                        break;
                    }
                } catch (InterruptedException ie) {
                    break;
                }
            }
            // check result, add comment
            boolean success = (Boolean) monitor.get("result");
            // On success the returned comment is saved and any delayed dialog is displayed.
            // Otherwise showCommentPopup runs again, building a new comment and queueing a new
            // popup with the same text and delayed dialog.
            if (success) {
                Comment commentObj = (Comment) monitor.get("comment");
                if (commentObj != null) {
                    DelUtil.addNewComment(commentObj);
                }
                SurfaceUtilities.setDialogFrame(false);
                // show a dialog whose display was delayed by this popup
                if (delayedDialog != null) {
                    delayedDialog.doDelayedDisplay();
                }

            } else {
                // not successful - show the popup again
                showCommentPopup(isAccount, defText, delayedDialog);
            }
        }
    }

    /**
     * Returns a pointer to the alert comment for the current account, creates a new one if it doesn't exist.
     *
     * @return
     * @throws PClientException
     */
    public static Comment getAlert() throws PClientException {
        // Uses the view-only selection and throws if no customer is open or no alert comment type
        // is configured.
        final NewCusRec cus = CusViewOnlyUtil.getNSelected();
        if (cus == null)
            throw new PClientException(" No open customer for alert!");

        final CommentType alertType = BillingUtilities.getAlertCommentType();

        if (alertType == null)
            throw new PClientException(" No Alert Comment Type defined!");

        // The query filters by the alert type key and does not exclude alerts.
        List<CommentValue> alerts = getAccountComments(cus.getCustomerSearchValue(), alertType.getKey(), false);

        // Only the first alert found is returned, wrapped in a new Comment. Any further alerts for
        // the account are ignored.
        if (alerts != null && alerts.size() > 0) {
            return new Comment(alerts.get(0));
        } else { // doesn't exist, prepare new alert object

            // The new alert is not saved here. It carries only the type and the company, cycle and
            // account keys, so saving it is up to the caller.
            final Comment comment = new Comment();
            comment.setCommentTypeId(alertType.getKey());
            comment.setCompanyNumber(cus.getCustomerSearchValue().getCompanyNumber());
            comment.setCycleNumber(cus.getCustomerSearchValue().getCycleNumber());
            comment.setAccountNumber(cus.getCustomerSearchValue().getAccountNumber());

            return comment;
        }
    }

    /**
     * Returns a pointer to the alert comment for the specified account numbers.
     * Creates a new one if it doesn't exist.
     *
     * @param companyNumber
     * @param cycle
     * @param account
     * @return
     */
    public static Comment getAlert(Integer companyNumber, Integer cycle, Integer account) throws PClientException {
        // Works the same way as the no-argument getAlert, but takes the account keys from its
        // parameters instead of the open customer.
        final CommentType alertType = BillingUtilities.getAlertCommentType();

        if (alertType == null)
            throw new PClientException(" No Alert Comment Type defined!");

        List<CommentValue> alerts = getAccountComments(companyNumber, cycle, account, alertType.getKey(), false);

        if (alerts != null && alerts.size() > 0) {
            return new Comment(alerts.get(0));
        } else { // doesn't exist, prepare new alert object

            final Comment comment = new Comment();
            comment.setCommentTypeId(alertType.getKey());
            comment.setCompanyNumber(companyNumber);
            comment.setCycleNumber(cycle);
            comment.setAccountNumber(account);

            return comment;
        }
    }

    /**
     * Returns comments for the cycle/account.
     *
     * @param csv
     * @param typeId
     * @return
     */
    public static List<CommentValue> getAccountComments(final CustomerSearchValue csv,
                                                        final Integer typeId,
                                                        final boolean excludeAlert) {

        try {
            // A null typeId selects the delegate query without a type filter, so comments of every
            // type for the account are returned, subject to excludeAlert.
            if (typeId == null)
                return DelUtil.getDelegate().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(csv.getCompanyNumber(),
                        csv.getCycleNumber(), csv.getAccountNumber(), excludeAlert);
            else
                return DelUtil.getDelegate().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(csv.getCompanyNumber(),
                        csv.getCycleNumber(), csv.getAccountNumber(), typeId, excludeAlert);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            // On any delegate error the exception is handled and an immutable empty list is
            // returned, so callers must not add to the result.
            return Collections.emptyList();
        }
    }

    /**
     * Returns comments for the cycle/account given by company, cycle and account numbers.
     *
     * @param coNo
     * @param cycle
     * @param account
     * @param typeId
     * @param excludeAlert
     * @return
     */
    public static List<CommentValue> getAccountComments(final Integer coNo,
                                                        final Integer cycle,
                                                        final Integer account,
                                                        final Integer typeId,
                                                        final boolean excludeAlert) {

        try {
            // Same dispatch as the search-value overload, with the three account keys passed in
            // directly.
            if (typeId == null)
                return DelUtil.getDelegate().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(coNo,
                        cycle, account, excludeAlert);
            else
                return DelUtil.getDelegate().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(coNo,
                        cycle, account, typeId, excludeAlert);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            return Collections.emptyList();
        }
    }

    /**
     * Returns comments for the service
     *
     * @param csv
     * @param typeId
     * @return
     */
    public static List<CommentValue> getServiceComments(final CustomerSearchValue csv, final Integer typeId) {

        try {
            // Service comments are matched on company, area code, exchange, line and the four
            // disconnect date parts. A null typeId drops the type filter, and no alert exclusion
            // applies here.
            if (typeId == null)
                return DelUtil.getDelegate().selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(csv.getCompanyNumber(),
                        csv.getAreaCode(), csv.getExchange(), csv.getLine(),
                        csv.getDisconnectCC(), csv.getDisconnectYY(),
                        csv.getDisconnectMM(), csv.getDisconnectDD()
                );
            else
                return DelUtil.getDelegate().selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(csv.getCompanyNumber(),
                        csv.getAreaCode(), csv.getExchange(), csv.getLine(),
                        csv.getDisconnectCC(), csv.getDisconnectYY(),
                        csv.getDisconnectMM(), csv.getDisconnectDD(), typeId
                );
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            // Errors are handled the same way as in getAccountComments, returning an immutable
            // empty list.
            return Collections.emptyList();
        }
    }
}
