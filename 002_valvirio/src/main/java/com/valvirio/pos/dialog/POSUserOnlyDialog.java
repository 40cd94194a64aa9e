/*
 * Shows a modal sign-on prompt for a user name and password and reports the outcome through a
 * PTLoadMonitor. init builds the OK and Cancel buttons and nests a QueryPanel and an OKCancelPanel
 * inside a DisplayPanel. It gives that panel to a JOptionPane as its only option, so the pane's
 * own buttons are replaced. ok() checks the entered pair with POSUtil.signOnIsValid: on success
 * the monitor gets result true plus the new user name and password, otherwise the fields are
 * cleared and an error is shown in place. Cancel stores result false, and each dismissal hides the
 * dialog and then, when a monitor is set, calls its greenLight after the result is stored.
 */
package com.valvirio.pos.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class POSUserOnlyDialog {
    /**
     * Both texts are translated once, when the class loads, so a later change of language does not
     * update them.
     */
    public static String SIGNON_MSG = PTranslationState.translateText("username_and_password_required");
    public static String SIGNON_INVALID = PTranslationState.translateText("invalid_signon");

    /**
     * May be null; updateMonitorSaveObjects and dismissDialog check for that before using it.
     */
    private PTLoadMonitor monitor = null;
    protected JDialog dialog = null;
    protected JOptionPane pane = null;
    protected String title = null;
    protected String message = null;
    protected PButton cancel = null;
    protected PButton ok = null;
    /**
     * Holds the QueryPanel as its upper part; ok() reads the entered credentials back through
     * getUpper().
     */
    private POSUserOnlyDialog.DisplayPanel displayPanel = null;

    /**
     * Uses the already translated SIGNON_MSG as the prompt text.
     */
    public POSUserOnlyDialog(PTLoadMonitor monitor) {
        this.monitor = monitor;
        message = SIGNON_MSG;
        init();
    }

    /**
     * Here message is treated as a translation key and translated before use.
     */
    public POSUserOnlyDialog(PTLoadMonitor monitor, String message) {
        this.monitor = monitor;
        this.message = PTranslationState.translateText(message);
        init();
    }

    private void init() {
        title = PTranslationState.translateText("attention");

        ok = new PButton(PTranslationState.translateText("ok"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                ok();
            }
        });
        // This runs ok() on the release of Enter while ok has focus.
        ok.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    ok();
            }
        });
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
        // Because an options array is passed, the pane shows displayPanel in place of its own
        // buttons. Closing by Escape or the window close button is treated as cancel.
        int okOption = JOptionPane.OK_CANCEL_OPTION;
        // Created after the buttons because OKCancelPanel lays out the ok and cancel fields in its
        // constructor and would otherwise get null.
        displayPanel = new POSUserOnlyDialog.DisplayPanel(new QueryPanel(), new OKCancelPanel());
        Object[] array = new Object[]{displayPanel};
        pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, okOption, null, array);

        // The dialog is parented to the desktop pane and stays hidden until show() is called.
        dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
        pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // The dialog null check makes value changes do nothing once dismissDialog has
                // cleared the reference, so a finished dialog is not cancelled a second time.
                // UNINITIALIZED_VALUE is the pane's reset state, not a choice.
                if (dialog != null && evt.getNewValue() != JOptionPane.UNINITIALIZED_VALUE)
                    cancelDialog();
            }
        });
    }

    public void show() {
        // The dialog-frame flag is set before showing, because setVisible on the modal dialog from
        // createDialog blocks until it is hidden.
        SurfaceUtilities.setDialogFrame(true);
        dialog.setVisible(true);
    }

    /**
     * Lays ok and cancel side by side in one row, separated by an 11-wide horizontal strut.
     */
    protected class OKCancelPanel extends PPanel {
        public OKCancelPanel() {
            super(new GridBagLayout());

            G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
    }

    /**
     * Describes a prompt with a primary and a secondary answer; QueryPanel maps these to the user
     * name and password fields.
     */
    protected interface IndexedResponse {
        String getResponse();

        String getSecondaryResponse();

        Object getEntryField();

        void setInternalMessage(String im);

        void clear();

        void requestFocus();
    }
    /**
     * Stores result true and the accepted credentials under newusername and newuserpass before
     * dismissDialog signals the monitor, so all three are present once greenLight runs.
     */
    protected void updateVirtualInvoiceUsername(String username, String password) {
        updateMonitorSaveObjects(true);
        monitor.put("newusername", username);
        monitor.put("newuserpass", password);
        dismissDialog();
    }

    protected void updateMonitorSaveObjects(boolean state) {
        // Wraps the flag as a Boolean under the result key; with no monitor nothing is recorded.
        if (monitor != null)
            monitor.put("result", new Boolean(state));
    }

    public void cancelDialog() {
        updateMonitorSaveObjects(false);
        dismissDialog();
    }
    /**
     * Must run at most once per dialog, since it leaves dialog null after hiding it. That null is
     * also what makes the value listener ignore later events.
     */
    protected void dismissDialog() {
        dialog.setVisible(false);
        dialog = null;
        System.gc();
        if (monitor != null)
            monitor.greenLight();
    }

    /**
     * A valid pair ends the dialog with result true. An invalid one leaves it open with both
     * fields emptied, SIGNON_INVALID shown above them and focus back on the user name, so the user
     * can retry as often as needed.
     */
    protected void ok() {
        // The cast holds because init always builds displayPanel with a QueryPanel as its upper
        // part.
        QueryPanel qp = (QueryPanel) (displayPanel.getUpper());
        String un = qp.getResponse();
        String pw = qp.getSecondaryResponse();
        boolean success = POSUtil.signOnIsValid(un, pw);
        if (success) {
            updateVirtualInvoiceUsername(un, pw);
        } else {
            qp.clear();
            qp.setInternalMessage(SIGNON_INVALID);
            qp.requestFocus();
        }
    }

    protected class QueryPanel extends PPanel implements POSUserOnlyDialog.IndexedResponse {
        PTextField username = null;
        PPasswordField password = null;
        PLabel userL = null;
        PLabel passL = null;
        PLabel messageDisplay = null;

        public QueryPanel() {
            super(new GridBagLayout());
            lay();
        }

        /**
         * Columns 0 and 4 hold 11-wide spacers, column 3 the right-aligned labels and column 5 the
         * fields, whose 250-wide strut sets their minimum width. The message spans columns 3 to 5
         * on row 3, above the user name row 5 and password row 7.
         */
        public void lay() {
            username = new PTextField();
            username.setMinimalSize(true);
            password = new PPasswordField();
            // Enter typed in the password field moves focus to ok, whose own key listener runs
            // ok() when Enter is released there.
            password.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent ev) {
                    if (ev.getKeyChar() == '\n')
                        ok.requestFocus();
                }
            });

            // Starts empty; only setInternalMessage fills it, after a failed sign-on.
            messageDisplay = PLabel.getInstance("");
            userL = PLabel.getInstance("override_login");
            passL = PLabel.getInstance("password");

            // insets
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(250), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, messageDisplay, 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(21), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, userL, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, username, 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, passL, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, password, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // insets
            G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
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

        /**
         * Clears both fields but leaves the message label alone, so the error stays visible.
         */
        public void clear() {
            username.setText("");
            password.setText("");
        }

        public void requestFocus() {
            username.requestFocus();
        }
    }

    /**
     * Stacks the upper panel over the lower one, centring the lower, and keeps the upper for
     * getUpper.
     */
    protected class DisplayPanel extends PPanel {
        PPanel upper = null;

        public DisplayPanel(PPanel upper, PPanel lower) {
            super(new GridBagLayout());
            this.upper = upper;
            G.makeComponent(this, upper, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, lower, 1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        public PPanel getUpper() {
            return upper;
        }
    }

}
