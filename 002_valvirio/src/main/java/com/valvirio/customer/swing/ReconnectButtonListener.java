package com.valvirio.customer.swing;

import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ToolbarUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

/**
 * Drives the reconnect button: canProceed asks the user or explains why not, then proceedAction
 * changes the status. The service status is read once, when the listener is built.
 */
public class ReconnectButtonListener implements ActionListener {

    protected ServiceOrderPanel parentPanel;
    protected ServiceOrderEditState editState;
    /**
     * Stays -1 when there is no edit state; -1 reaches the default case in both switches, so the
     * user only sees the incomplete-information message.
     */
    protected int currentStatus = -1;

    /**
     * Constructor.
     * 
     * @param parentPanel
     *            The ServiceOrderPanel that invoked this reconnect button listener.
     */
    public ReconnectButtonListener(ServiceOrderPanel parentPanel) {
        this.parentPanel = parentPanel;
        // Fetched before init, because init skips reading the status when this is null.
        this.editState = this.parentPanel.getServiceOrderEditState();

        init();
    }

    /**
     * init (obtain service's current status).
     */
    protected void init() {
        if (this.editState != null) {
            // Captured once; a later status change is not seen by this listener until a new one is
            // built.
            this.currentStatus = ServiceOrderEditState.getServiceAccountStatus();
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        int canProceed = canProceed();
        DebugUtilities.debugln("canProceed:" + canProceed);
        if (canProceed == 0) {
            DebugUtilities.debugln(">>>>>> PROCEED WITH RECONNECT");
            proceedAction();
        } else {
            DebugUtilities.debugln(">>>>>> DO NOT PROCEED WITH RECONNECT");
            // Every non-zero answer lands here, including the user declining the confirm dialog,
            // so a "no" also cancels the panel and forces the toolbar state.
            ServiceOrderEditState.showBlockedMessage(editState.getNoAccessMessage("",
                    false));
            parentPanel.cancel();
            ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_CANCEL_EDIT);
        }
    }

    /**
     * want to proceed with the reconnect. Can only manually reconnect a manual or non-pay
     * suspended service.
     */
    protected void proceedAction() {
        // Checked before the status, so with POS items every confirmed status goes to insert mode.
        // Status 5 passes the confirm dialog but, without POS items, falls to the default case and
        // changes nothing.
        if (editState.willCustomerReconnectResultInPOSItems()) {
            DebugUtilities.debugln(">>>>>> SUSPEND WILL RESULT IN !!POS!! CHARGES");
            /*
             * These count as new POS sales, so the Customer insert mode is started to add
             * the items.
             */
            InsertUtil.startCustomerInsertMode(InsertUtil.RECONNECT_VIA_SERVICE_PANEL);
        } else {
            DebugUtilities.debugln(">>>>>> SUSPEND RESULTS IN NO POS CHARGES");
            /*
             * If not a non-pay suspend or MANUAL suspend - error.
             */
            switch (currentStatus) {
                // Statuses 1 and 3 go through the panel's non-pay reconnect; 2 and 4 are set back
                // to active directly here.
                case ServiceOrderEditState.SUSPEND_NONPAY:
                case ServiceOrderEditState.PREPAY_SUSPEND_NONPAY:
                    DebugUtilities.debugln(">>>>>> CHANGE NON-PAY SUSPEND TO ACTIVE");
                    parentPanel.reconnectNonPaySuspendAction(0);
                    break;

                case ServiceOrderEditState.SUSPEND_MANUAL:
                case ServiceOrderEditState.PREPAY_SUSPEND_MANUAL:
                    DebugUtilities.debugln(">>>>>> CHANGE MANUAL SUSPEND TO ACTIVE");
                    parentPanel.getActive().setSelected(true);
                    parentPanel.getReconnectButton().setVisible(false);
                    parentPanel.getServiceOrder().setServiceStatus("A");
                    parentPanel.getServiceOrder().setMobileStatus("A");
                    break;

                default:
                    DebugUtilities.debugln(">>>>>> THIS STATUS(" + currentStatus
                            + ") CANNOT PROCEED TO CHANGE SERVICE STATUS");
                    break;
            }
        }
    }

    /**
     * Check if a reconnect can proceed based on the current status of the service. It is
     * expected that this method is always used. Ineligible or unknown statuses only show a
     * message and are not asked about.
     * 
     * @return The response from the query posed to the user; 0 to proceed, 1 when the
     *         reconnect is not allowed.
     */
    protected int canProceed() {
        DebugUtilities.debugln("canProceed: starting");
        String queryMsg = PTranslationState
                .translateText("are_you_sure_you_want_to_reconnect_this");
        // Starts at 1 so the message-only paths report "blocked" without asking.
        int queryResponse = 1;
        int dialogType = 2;
        switch (currentStatus) {
            /*
             * Ineligible statuses - error.
             */
            case ServiceOrderEditState.ACTIVE:
            case ServiceOrderEditState.DISCONNECTED:
                queryMsg = PTranslationState
                        .translateText("this_service_is_ineligible_to_be_reconnected");
                queryResponse = 1;
                dialogType = 0;
                break;

            case ServiceOrderEditState.SUSPEND_NONPAY:
            case ServiceOrderEditState.SUSPEND_MANUAL:
                /*
                 * Suspended - ok.
                 */
                queryMsg = queryMsg + " " + PTranslationState.translateText("suspended_");
                queryMsg = queryMsg + " " + PTranslationState.translateText("service");
                break;

            case ServiceOrderEditState.PREPAY_SUSPEND_NONPAY:
            case ServiceOrderEditState.PREPAY_SUSPEND_MANUAL:
                /*
                 * Suspended, Prepay - ok.
                 */
                queryMsg = queryMsg + " " + PTranslationState.translateText("prepay");
                break;

            case ServiceOrderEditState.PREPAY_RECONNECT:
                /*
                 * Prepay, Disconnect - ok.
                 */
                queryMsg = queryMsg + " " + PTranslationState.translateText("prepay");
                queryMsg = queryMsg + " " + PTranslationState.translateText("disconnected");
                queryMsg = queryMsg + " " + PTranslationState.translateText("service");
                break;

            default:
                queryMsg = PTranslationState
                        .translateText("cannot_reconnect_due_to_incomplete_information");
                queryResponse = 1;
                dialogType = 0;
                break;
        }

        DebugUtilities.debugln("canProceed: current status " + currentStatus + " dialog "
                + dialogType);
        /*
         * Ask the user if they want to reconnect or NOT.
         */
        SurfaceUtilities.setDialogFrame(true);
        // Type 2 asks and returns the user's choice; type 0 only informs, and the 1 set above is
        // returned.
        if (dialogType == 2) {

            queryResponse = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                    queryMsg, PTranslationState.translateText("confirm"),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            SurfaceUtilities.setDialogFrame(false);
        } else {

            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), queryMsg,
                    PTranslationState.translateText("edit_not_allowed"),
                    JOptionPane.WARNING_MESSAGE);
        }
        // Runs after either dialog, so the frame flag is also cleared after a message-only dialog.
        SurfaceUtilities.setDialogFrame(false);
        return queryResponse;
    }
}
