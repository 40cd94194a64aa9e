/*
 * Decides whether a return invoice may go ahead and, when it cannot go ahead directly, shows a
 * modal warning dialog that either explains the error or asks for a username and password. The
 * constructor runs the checks. A missing drawer or a failing return item gives a message-only
 * dialog, a cash refund above the drawer's limit gives an override sign-on, and a valid invoice
 * under forced drawer sign-on gives a plain sign-on. The outcome reaches the caller through the
 * PTLoadMonitor: "result" holds true or false, "newusername" and "newuserpass" are added on
 * success, and greenLight is called when the dialog closes. show() needs the dialog, which init
 * builds only when canProceedWithoutDialog() is false.
 */
package com.valvirio.pos.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSLabelUtil;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReturnItemDisplay;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class ReturnTransactionDialog {


    /**
     * Values of dialogState chosen in init, on which ok() branches; the initial -1 means no dialog
     * was built.
     */
    public static final int DIALOG_IS_USERPASS = 1;
    public static final int DIALOG_IS_MSG = 2;
    public static final int DIALOG_IS_OVERRIDE_MAX_AMOUNT = 3;
    /**
     * These texts are translated once, when the class loads. SIGNON_MSG is the pane message for
     * both sign-on states, ERROR_MSG for the message-only state, and SIGNON_INVALID is shown after
     * a failed plain sign-on.
     */
    public static String SIGNON_MSG = PTranslationState.translateText("username_and_password_required");
    public static String ERROR_MSG = PTranslationState.translateText("return_not_permitted");
    public static String SIGNON_INVALID = PTranslationState.translateText("invalid_signon");

    /**
     * Becomes errorMessage when no drawer is selected, which MessagePanel then displays.
     */
    public static String DRAWER_NOT_SELECTED = PTranslationState.translateText("cash_drawer_not_selected");

    /**
     * Shown in the query panel when the override credentials are not in the required group.
     */
    public static String USER_NOT_ALLOWED = PTranslationState.translateText("user_password_not_allowed_to_override_cash_amount");



    /**
     * May be null, in which case the result is not recorded and greenLight is not called.
     */
    protected PTLoadMonitor monitor = null;
    protected JDialog dialog = null;
    protected JOptionPane pane = null;
    protected String title = null;
    protected PButton cancel = null;
    protected PButton ok = null;
    /**
     * Written by invoiceIsValid and read once, when MessagePanel is constructed.
     */
    protected String errorMessage = null;
    protected int dialogState = -1;

    protected DisplayPanel displayPanel = null;

    /**
     * Holds the prefixed messages from the last invoiceItemsDoNotValidate call that found errors,
     * and is null otherwise.
     */
    protected List<String> validationErrors = null;
    /**
     * Written on every path of cashReturnExceedsDrawerLimit; init reads it to choose the override
     * state.
     */
    protected boolean returnAmountExceedsMaxReturn = false;


    /**
     * @param monitor
     */
    public ReturnTransactionDialog(PTLoadMonitor monitor) {
        this.monitor = monitor;
        init();
    }

    /**
     * Order matters here. The ok and cancel buttons must exist before the button panels that lay
     * them out are built, and errorMessage must be set by invoiceIsValid before MessagePanel reads
     * it.
     */
    private void init() {
        // check validity of the invoice as it stands; the dialog is only built if it cannot proceed directly
        if (canProceedWithoutDialog())  // if empty or all valid, proceed
            return;

        // invoiceIsValid runs a second time here, after the call inside canProceedWithoutDialog.
        // For example, a valid invoice under forced sign-on gives DIALOG_IS_USERPASS, and a
        // failing item gives DIALOG_IS_MSG.
        boolean valid = invoiceIsValid();
        dialogState = (valid) ? DIALOG_IS_USERPASS : DIALOG_IS_MSG;


        if (returnAmountExceedsMaxReturn) { // set by the cashReturnExceedsDrawerLimit call inside invoiceIsValid
            // The override state takes precedence over the message state because an excessive cash
            // refund is the only failure a permitted user can sign past.
            dialogState = DIALOG_IS_OVERRIDE_MAX_AMOUNT;

        }

        title = PTranslationState.translateText("attention");
        // ok button
        ok = new PButton(PTranslationState.translateText("ok"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                ok();
            }
        });
        // Releasing Enter while the button has focus runs ok(). This is how Enter in the password
        // field submits.
        ok.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    ok();
            }
        });


        // cancel button
        cancel = new PButton(PTranslationState.translateText("cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                cancelDialog();
            }
        });
        cancel.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    cancelDialog();
            }
        });


        String message = null;
        int okOption = JOptionPane.OK_CANCEL_OPTION;

        switch (dialogState) {
            case DIALOG_IS_OVERRIDE_MAX_AMOUNT:
            case DIALOG_IS_USERPASS:
                displayPanel = new DisplayPanel(new QueryPanel(), new OKCancelPanel());
                message = SIGNON_MSG;
                break;
            case DIALOG_IS_MSG:
                displayPanel = new DisplayPanel(new MessagePanel(), new OKPanel());
                message = ERROR_MSG;
                break;
        }

        // With the panel as the sole option, JOptionPane shows it in place of its standard
        // buttons, so the ok and cancel PButtons are the only controls; okOption has no visible
        // effect.
        Object[] array = { displayPanel };

        pane =
            new JOptionPane(message,
                JOptionPane.WARNING_MESSAGE,
                okOption,
                null,
                array);

        dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
        // Closing by Escape or the window close button is treated as cancel.
        pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // The null check ignores value events after dismissDialog has cleared dialog, so a
                // later pane value cannot overwrite a stored true result with false.
                if (dialog != null && evt.getNewValue() != JOptionPane.UNINITIALIZED_VALUE)
                    cancelDialog();
            }
        });
    }


    /**
     * Returns true only when every check passes and forced drawer sign-on is off. A valid invoice
     * with forced sign-on on returns false, so the user still signs on.
     */
    public boolean canProceedWithoutDialog() {
        if (invoiceIsValid())
            return !POSUtil.forceDrawerSignOnBeforeEveryTransaction();
        return false;
    }


    /**
     * Checks run in order and stop at the first failure, leaving its text in errorMessage. The
     * cash-limit check, and the flag it sets, is reached only when a drawer is selected and all
     * items validate.
     */
    public boolean invoiceIsValid() {
        if (VirtualInvoicePanel.getCurrentSelectedDrawer() == null) {

            errorMessage = DRAWER_NOT_SELECTED;
            return false;
        }

        if (invoiceItemsDoNotValidate()) {
            errorMessage = POSLabelUtil.processVerticalTable(validationErrors);
            return false;
        }

        if (cashReturnExceedsDrawerLimit()) {
            returnAmountExceedsMaxReturn = true;
            errorMessage = "EXCEEDS DRAWER LIMIT";
            return false;
        }
        return true;
    }

    /**
     * Returns true only when neither override applies, a drawer with a nonzero cash-return maximum
     * is selected, and the absolute cash-out exceeds that maximum.
     */
    public boolean cashReturnExceedsDrawerLimit() {
        if (POSUtil.allowOverrideReturnExceedsMaxCashOut()) {
            DebugUtilities.debugln("CASH REFUND ALLOWED: User has allowOverrideReturnExceedsMaxCashOut");
            returnAmountExceedsMaxReturn = false;
            return false;
        }

        // ok() sets this after a successful group override, so a later recheck reports no excess.
        if (POSUtil.userOverridesReturnExceedsMaxCashOut()) {
            DebugUtilities.debugln("CASH REFUND ALLOWED: User EXPLICITLY has allowOverrideReturnExceedsMaxCashOut");
            returnAmountExceedsMaxReturn = false;
            return false;
        }

        DrawerMaster dm = ReturnInvoicePanel.getCurrentSelectedDrawer();
        if (dm == null) {
            DebugUtilities.debugln("CASH REFUND ALLOWED: No Drawer Selected - cannot calculate");
            returnAmountExceedsMaxReturn = false;

            return false;
        }

        double max = dm.getMaxReturnOnCash().doubleValue();
        // A maximum of zero means the drawer sets no limit.
        if (max == 0.0) {
            DebugUtilities.debugln("CASH REFUND ALLOWED: No Max Setting in Drawer: dwr=" + dm.getDrawerId());
            returnAmountExceedsMaxReturn = false;
            return false;
        }
        // the cash amount being returned, compared as an absolute value
        double currentCashReturnAmount = ReturnInvoicePanel.getCurrentCashOut();
        currentCashReturnAmount = Math.abs(currentCashReturnAmount);
        // For example, a max of 200.00 and a cash-out of -250.00 gives 250.00 > 200.00, so the
        // limit is exceeded. A cash-out of exactly -200.00 passes because the test is strict.
        if (currentCashReturnAmount > max) {
            DebugUtilities.debugln("CASH REFUND NOT ALLOWED: Current Cash Return exceeds Max: dwr=" + dm.getDrawerId() + " max=" + max + " amt=" + currentCashReturnAmount);
            returnAmountExceedsMaxReturn = true;
            return true;
        }
        returnAmountExceedsMaxReturn = false;
        // passed!, else
        return false;
    }

    /**
     * Gathers every validation message as "original item code: translated text", so one item with
     * two failures adds two lines. Returns true when at least one message was found.
     */
    public boolean invoiceItemsDoNotValidate() {
        List<POSLineItem> activeEntries = ReturnInvoicePanel.getActiveEntries();
        List<String> vList = new ArrayList<String>();

        if (activeEntries != null) {
            for (POSLineItem item : activeEntries) {
                if (item == null)
                    continue;

                if (item instanceof ReturnItemDisplay) { // only return items are validated
                    // The validator is chosen by the item's runtime class name; a null list adds
                    // nothing.
                    List<String> list = ValidationUtil.validate(item.getClass().getName(), item);
                    if (list != null) {
                        for (String msg : list) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(((ReturnItemDisplay) item).getOrigItemCode());
                            sb.append(": ");
                            sb.append(PTranslationState.translateText(msg));
                            vList.add(sb.toString());
                        }
                    }
                }
            }
        }
        if ((vList != null) && (vList.size() > 0)) {
            validationErrors = vList;
            return true;
        }
        // nulls the validation errors
        validationErrors = null;
        return false;
    }

    /**
     * The dialog from createDialog is modal, so setVisible blocks until dismissDialog hides it.
     * The dialog-frame flag is set before that call.
     */
    public void show() {
        SurfaceUtilities.setDialogFrame(true);
        dialog.setVisible(true);
    }

    /**
     * Lays out the shared ok and cancel buttons side by side, so it can only be built after init
     * has created them.
     */
    protected class OKCancelPanel extends PPanel {
        public OKCancelPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, ok, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, cancel, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
    }

    /**
     * Used only in the message state, where OK simply cancels.
     */
    protected class OKPanel extends PPanel {
        public OKPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, ok, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
    }

    /**
     * The result and credentials are stored before dismissDialog, so they are already in the
     * monitor when greenLight is called.
     */
    protected void proceedToTransaction(String username, String password) {
        updateMonitorSaveObjects(true);
        monitor.put("newusername", username);
        monitor.put("newuserpass", password);
        dismissDialog();
    }

    protected void updateMonitorSaveObjects(boolean state) {
        if (monitor != null) {
            monitor.put("result", new Boolean(state));
        }
    }

    /**
     * Records false and closes. It is reached from the cancel button, from OK in the message
     * state, and from the pane's value listener.
     */
    public void cancelDialog() {
        updateMonitorSaveObjects(false);
        dismissDialog();
    }

    /**
     * Clearing dialog makes the value listener ignore later events. greenLight comes last, so the
     * monitor's stored values are complete when it is called.
     */
    protected void dismissDialog() {
        dialog.setVisible(false);
        dialog = null;
        System.gc();

        if (monitor != null) {
            monitor.greenLight();
        }
    }

    /**
     * On a failed check the dialog stays open with both fields cleared and an error line shown, so
     * the user can retry any number of times.
     */
    protected void ok() {
        QueryPanel qp = null;
        String un = null;
        String pw = null;
        boolean success = false;
        switch (dialogState) {
            case DIALOG_IS_USERPASS:
                // This cast holds because both sign-on states built DisplayPanel with a QueryPanel
                // on top.
                qp = (QueryPanel) displayPanel.getUpper();
                un = qp.getResponse();
                pw = qp.getSecondaryResponse();
                success = POSUtil.signOnIsValid(un, pw);
                if (success) {
                    proceedToTransaction(un, pw);
                } else {
                    qp.clear();
                    qp.setInternalMessage(SIGNON_INVALID);
                    qp.requestFocus();
                }
                break;
            case DIALOG_IS_MSG:
                cancelDialog();
                break;
            case DIALOG_IS_OVERRIDE_MAX_AMOUNT:
                qp = (QueryPanel) displayPanel.getUpper();
                un = qp.getResponse();
                pw = qp.getSecondaryResponse();
                success = UsersUtilities.isMember(un, pw, "group_literal_module_point_of_sale_allow_override_return_exceed_max_cashout");  // override of max cashout requires membership in this group
                if (success) {
                    // This global flag is set before proceeding so that later
                    // cashReturnExceedsDrawerLimit calls report no excess.
                    POSUtil.setUserOverridesReturnExceedsMaxCashOut(true);
                    proceedToTransaction(un, pw);
                } else {
                    qp.clear();
                    qp.setInternalMessage(USER_NOT_ALLOWED);
                    qp.requestFocus();
                }
                break;

        }
    }


    /**
     * The username and password form for both sign-on states, with a message line above the fields
     * for retry errors.
     */
    protected class QueryPanel extends PPanel implements IndexedResponse {
        int index = 1;
        PTextField username = null;
        PPasswordField password = null;
        PLabel userL = null;
        PLabel passL = null;
        PLabel messageDisplay = null;

        public QueryPanel() {
            super(new GridBagLayout());
            lay();
        }

        public void lay() {
            username = new PTextField();
            username.setMinimalSize(true);
            password = new PPasswordField();
            password.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent ev) {
                    // Focus moves to ok on the typed Enter, so the release of the same key reaches
                    // ok's key listener.
                    if (ev.getKeyChar() == '\n') {
                        ok.requestFocus();
                    }
                }
            });

            messageDisplay = PLabel.getInstance("");
            // The user label key depends only on the forced sign-on setting, not on dialogState.
            if (POSUtil.forceDrawerSignOnBeforeEveryTransaction()) {
                userL = PLabel.getInstance("forced_login");
            } else {
                userL = PLabel.getInstance("override_login");
            }

            passL = PLabel.getInstance("password");

            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


            G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(250), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // The message line sits in row 3, above the user and password rows, spanning three
            // columns.
            G.makeComponent(this, messageDisplay, 3, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.vert(21), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


            G.makeComponent(this, userL, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, username, 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, passL, 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, password, 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        public int getIndex() {
            return index;
        }

        public String getResponse() {
            return username.getText();
        }

        public String getSecondaryResponse() {
            return password.getText();
        }

        public Object getEntryField() {
            return username;
        }

        public void setInternalMessage(String im) {
            messageDisplay.setText(im);
        }

        public void clear() {
            username.setText("");
            password.setText("");
        }

        /**
         * Sends focus to the username field, so each retry after a failed OK starts at the first
         * field.
         */
        public void requestFocus() {
            username.requestFocus();
        }
    }

    /**
     * Shows errorMessage as it was at construction; later changes to the field do not update the
     * label. Its input methods return null, and clear and requestFocus do nothing.
     */
    protected class MessagePanel extends PPanel implements IndexedResponse {
        int index = 2;
        PLabel message = null;

        public MessagePanel() {
            super(new GridBagLayout());
            message = PLabel.getInstance(errorMessage);
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, message, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 6, 6, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        public int getIndex() {
            return index;
        }

        public String getResponse() {
            return null;
        }

        public String getSecondaryResponse() {
            return null;
        }

        public Object getEntryField() {
            return null;
        }

        public void setInternalMessage(String im) {
            message.setText(im);
        }

        public void clear() {
        }

        public void requestFocus() {
        }
    }

    /**
     * Stacks a content panel above a button panel and keeps the upper one, so ok() can read the
     * credentials from it.
     */
    protected class DisplayPanel extends PPanel {
        PPanel upper = null;

        /**
         * @param upper
         * @param lower
         */
        public DisplayPanel(PPanel upper, PPanel lower) {
            super(new GridBagLayout());
            this.upper = upper;
            G.makeComponent(this, upper, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, lower, 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        /**
         * @return
         */
        public PPanel getUpper() {
            return upper;
        }
    }

    /**
     * The common contract for the two upper panels; ok() reads the credentials through the
     * concrete QueryPanel rather than through this interface.
     */
    interface IndexedResponse {
        public int getIndex();

        public String getResponse();

        public String getSecondaryResponse();

        public Object getEntryField();

        public void setInternalMessage(String im);

        public void clear();

        public void requestFocus();
    }

}
