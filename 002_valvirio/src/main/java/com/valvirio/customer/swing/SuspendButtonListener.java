/*
 * Drives the manual suspend of a service from a ServiceOrderPanel. A click first checks whether
 * the user may suspend, either directly or through an override thread whose answer comes back
 * through overrideResponse, and then runs permissionClearedAction. That method asks for
 * confirmation in canProceed. Every path ends by passing a 0 (suspend) or non-zero (do not
 * suspend) answer, with the removeItems flag, to the panel's suspendAction. The nested
 * ManualSuspendQueryPanel is the optional body of the confirmation dialog, and its check box
 * writes this listener's removeItems field.
 */
package com.valvirio.customer.swing;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.thread.ServiceOverrideThread;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Implements Overrider so this listener can be handed to ServiceOverrideThread as the object that
 * receives the permission answer.
 */
public class SuspendButtonListener implements ActionListener, Overrider {

    protected ServiceOrderPanel parentPanel;
    /**
     * Shared with the nested panel, which sets it from the configured default and from the check
     * box; proceedAction reads it. It starts false and is not reset between clicks, so a suspend
     * confirmed without the panel sends whatever value the last panel left.
     */
    protected boolean removeItems = false;

    /* -------------------------------------------------------------------------------- */
    /**
     * Constructor.
     * 
     * @param parentPanel
     *            The ServiceOrderPanel that invoked this suspend button listener.
     */
    public SuspendButtonListener(ServiceOrderPanel parentPanel) {
        this.parentPanel = parentPanel;
        // init is a protected hook with an empty body here, run once parentPanel has been set.
        init();
    }

    /* -------------------------------------------------------------------------------- */
    /**
     * init.
     */
    protected void init() {

    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        /**
         * Check status to limit who can choose to suspend account. All others have to have
         * override.
         */
        if (ServiceOrderEditState.allowManualSuspendReactivate()) {
            // Users allowed manual suspend and reactivate skip the override prompt and go straight
            // to confirmation.
            permissionClearedAction(true);
        } else {

            DebugUtilities.debugln(">>>>>> HAVE TO GET PERMISSION FIRST..........");

            // overrideResponse acts only on permission types 0 and 1 and ignores any other type,
            // so the 1 given here is in the range that lets the suspend continue.
            ServiceOverrideThread ot = new ServiceOverrideThread(this,
                    1,
                    "username_and_password_required_to_suspend_service",
                    new PTLoadMonitor());
            ot.start();
        }
    }

    /**
     * permissionClearedAction(boolean cleared).
     */
    protected void permissionClearedAction(boolean cleared) {
        /* IF the permission has been cleared - do the normal routine. */
        if (cleared) {

            // A declined confirmation and a service that is not active both give a non-zero answer
            // here.
            int canProceed = canProceed();
            DebugUtilities.debugln("canProceed:" + canProceed);
            if (canProceed == 0) {
                DebugUtilities.debugln(">>>>>> PROCEED WITH SUSPEND");
                proceedAction(canProceed);
            } else {
                DebugUtilities.debugln(">>>>>> DO NOT PROCEED WITH SUSPEND");
                // Even when blocked, the non-zero answer is still passed on, so suspendAction is
                // reached on every path.
                CusUtil.showBlockedOnSuspendMsg();
                proceedAction(canProceed);
            }
        } else {
            /* Just block the suspend. */
            CusUtil.showBlockedOnSuspendMsg();
            // A refused override forces 1 as the answer, the same value a non-active service
            // produces.
            proceedAction(1);
        }

    }

    /* -------------------------------------------------------------------------------- */
    /**
     * Hands the user's answer to the panel's suspend action.
     * 
     * @param confirm
     *            0 to suspend, anything else to not suspend.
     */
    protected void proceedAction(int confirm) {
        // removeItems is forwarded on every call, whatever the value of confirm.
        parentPanel.suspendAction(confirm, removeItems);
    }

    /* -------------------------------------------------------------------------------- */
    /**
     * canProceed.
     * 
     * @return The response from the query posed to the user; 0 to proceed.
     */
    protected int canProceed() {
        String queryMsg = PTranslationState
                .translateText("are_you_sure_you_want_to_suspend_this");
        int queryResponse = 1;
        int dialogType = 2;
        // The check uses the panel's original status, not any status edited since.
        String servicePanelOriginalStatus = parentPanel.getOriginalStatus();
        // The comparison ignores case, so "a" also counts as active. With "A" the prompt becomes
        // the translated question followed by the words for active and service; any other value
        // shows only the warning and returns 1.
        if ((servicePanelOriginalStatus.equalsIgnoreCase("A"))) {
            queryMsg = queryMsg + " " + PTranslationState.translateText("active") + " "
                    + PTranslationState.translateText("service");
        } else {
            /*
             * only an active account can be suspended - error
             */
            queryMsg = PTranslationState
                    .translateText("only_an_active_account_can_be_suspended");
            queryResponse = 1;
            // dialogType 2 means a yes/no question whose answer is returned; 0 means a plain
            // warning, and the answer stays 1.
            dialogType = 0;
        }

        /*
         * Ask the user if they want to suspend or NOT.
         */
        SurfaceUtilities.setDialogFrame(true);
        if (dialogType == 2) {

            // When configured, the question is wrapped in ManualSuspendQueryPanel. Building that
            // panel sets removeItems from the default before the dialog opens, so the default
            // applies even if the box is never touched.
            if (CusUtil.showRemoveOptionsOnManualSuspend()) {
                ManualSuspendQueryPanel queryPnl = new ManualSuspendQueryPanel(queryMsg);
                queryResponse = POptionPane.showConfirmDialog(DesktopUtilities
                        .getDesktopPane(), queryPnl, PTranslationState
                        .translateText("confirm"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
            } else {
                // On this branch no panel is built, so removeItems keeps the value it already had.
                queryResponse = POptionPane.showConfirmDialog(DesktopUtilities
                        .getDesktopPane(), queryMsg, PTranslationState
                        .translateText("confirm"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
            }
            SurfaceUtilities.setDialogFrame(false);
        } else {

            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), queryMsg,
                    PTranslationState.translateText("edit_not_allowed"),
                    JOptionPane.WARNING_MESSAGE);
        }
        // Clears the dialog-frame flag for the warning branch too; the confirm branch has already
        // cleared it at this point.
        SurfaceUtilities.setDialogFrame(false);
        return queryResponse;
    }

    /* -------------------------------------------------------------------------------- */
    /*
     * (non-Javadoc)
     * 
     * @see com.valvirio.util.Overrider#overrideResponse(java.lang.String, boolean)
     */
    @Override
    public void overrideResponse(String permissionTypeS, boolean override) {
        // The permission type arrives as text; a non-numeric value makes parseInt throw
        // NumberFormatException out of this method.
        int permissionType = Integer.parseInt(permissionTypeS);
        switch (permissionType) {
            case 0:
            case 1:
                permissionClearedAction(override);
                break;
            // Other types end here, so neither the blocked message nor suspendAction follows.
            default:
                /* DO NOTHING */
                DebugUtilities.debugln("DO NOTHING");
                break;
        }
    }

    /* NESTED CLASS ---------------------------------------------------------------------- */
    /**
     * ManualSuspendQueryPanel.
     */
    protected class ManualSuspendQueryPanel extends PPanel implements Overrider {

        protected PCheckBox removeItemsCheck;
        protected PButton removeItemsOverrideButton = null;
        protected String msg;

        /** Constructor. */
        public ManualSuspendQueryPanel(String msg) {
            super();
            this.msg = msg;
            setLayout(new GridBagLayout());
            init();
        }

        /* ------------------------ */
        /*
         * (non-Javadoc)
         * 
         * @see com.valvirio.util.Overrider#overrideResponse(java.lang.String, boolean)
         */
        public void overrideResponse(String usergroupname, boolean override) {
            // Only an approved override for the remove-items group unlocks the box. A refusal or
            // another group name leaves the controls as they were, and the name comparison ignores
            // case.
            if (usergroupname
                    .equalsIgnoreCase("group_literal_module_service_order_function_allow_manual_suspend_select_remove_items")) {
                if (override) {
                    if (removeItemsOverrideButton != null) {
                        removeItemsOverrideButton.setEnabled(false);
                    }
                    // init has already created the check box, so this returns the same instance
                    // and only enables it.
                    getRemoveItemsCheck().setEnabled(true);
                }
            }
        }

        /* ----------------------------------------------------------- */
        /**
         * init.
         */
        private void init() {
            PLabel msgLbl = new PLabel();
            msgLbl.setText(msg, false);
            PLabel itemRmvLabel = new PLabel();
            itemRmvLabel.setText("remove_items_on_suspend");

            removeItemsOverrideButton = new PButton();
            removeItemsOverrideButton.setBorder(null);
            removeItemsOverrideButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent ae) {
                            // This panel is passed as the Overrider, with the remove-items group
                            // as the permission being asked for.
                            OverrideThread ot = new OverrideThread(
                                    ManualSuspendQueryPanel.this,
                                    "group_literal_module_service_order_function_allow_manual_suspend_select_remove_items",
                                    new PTLoadMonitor());
                            ot.start();
                        }
                    });
            // A NullPointerException from loading or wrapping the image is swallowed. The button
            // is then left without an icon but keeps its listener.
            try {
                Image image = ImageUtilities.blockingLoad("/images/redball.gif");
                ImageIcon override = new ImageIcon(image);
                removeItemsOverrideButton.setIcon(override);
            } catch (NullPointerException npe) {

            }
            // Members get an enabled check box from getRemoveItemsCheck, so the override button is
            // disabled for them.
            if (UsersUtilities
                    .isMember("group_literal_module_service_order_function_allow_manual_suspend_select_remove_items")) {
                removeItemsOverrideButton.setEnabled(false);
            }

            /*
             * Padding + msg
             */
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // Grid rows: 0 is padding, 1 holds the message across five columns, 2 is padding, 3
            // holds the label, spacer, check box, gap and override button, and 4 adds trailing
            // padding.
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, msgLbl, 1, 1, 5, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            /*
             * Padding + choices
             */
            G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, itemRmvLabel, 1, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 3, 3, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getRemoveItemsCheck(), 3, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(3), 4, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, removeItemsOverrideButton, 5, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            /*
             * Padding
             */
            G.makeComponent(this, G.vert(11), 4, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        /**
         * getRemoveItemsCheck.
         * 
         * @return The check box that chooses whether items are removed on suspend.
         */
        private PCheckBox getRemoveItemsCheck() {
            // Created lazily on the first call, which comes from init. Later calls return the same
            // box without reapplying the default.
            if (removeItemsCheck == null) {
                removeItemsCheck = new PCheckBox();
                // Only "remove", in any case, selects the box and sets removeItems true; any other
                // default clears both.
                String def = CusUtil.getRemoveOptionOnManualSuspendDefault();
                if (def.equalsIgnoreCase("remove")) {
                    removeItemsCheck.setSelected(true);
                    removeItems = true;
                } else {
                    removeItemsCheck.setSelected(false);
                    removeItems = false;
                }

                // Non-members see the box disabled until an approved override for the group
                // enables it through overrideResponse.
                if (UsersUtilities
                        .isMember("group_literal_module_service_order_function_allow_manual_suspend_select_remove_items")) {
                    removeItemsCheck.setEnabled(true);
                } else {
                    removeItemsCheck.setEnabled(false);
                }
                // Keeps removeItems in step with the box on each click, so proceedAction sends the
                // box state as it was when the dialog closed.
                removeItemsCheck.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        if (removeItemsCheck.isSelected()) {
                            removeItems = true;
                        } else {
                            removeItems = false;
                        }
                    }
                });
            }
            return removeItemsCheck;
        }
    } // END NESTED CLASS ----------------------------------------------------------------
}
