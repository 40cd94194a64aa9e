package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Asks for a user name and requests a password reset for it.
 */

public class PResetPasswordAction
    extends PAction {
    private String username;
    private Component origin;
    private JFrame forcedFrame = null;

    /**
     * <p>PResetPasswordAction class constructor.</p>
     */
    public PResetPasswordAction() {
    }

    /**
     * <p>PResetPasswordAction class constructor.</p>
     *
     * @param frame  Frame to display the dialog in
     * @param autoRun  If <code>true</code> the dialog is automatically run
     * @param origin  Component which called this
     * @param username  Username to use
     */
    public PResetPasswordAction(JFrame frame, boolean autoRun, Component origin,
                              String username) {
        this.origin = origin;
        forcedFrame = frame;
        this.username = username;
        // With autoRun true, the prompt appears during construction, after all fields are set.
        if (autoRun) {
            actionPerformed(null);
        }
    }

    @Override
    public void actionPerformed(ActionEvent evt) {

        // origin must be set before the action runs. The no-argument constructor leaves it unset.
        origin.requestFocus();

        if (origin instanceof JTextComponent)
            ((JTextComponent) origin).setSelectionStart(0);

        // Without a forced frame, nothing is shown and nothing is requested.
        if (forcedFrame != null) {
            // The given username is only the dialog's default; the value the user confirms is what
            // gets reset.
            String userName = (String) JOptionPane.showInputDialog(forcedFrame,
                PTranslationState.translateText("reset_password_for_user"),
                PTranslationState.translateText("username"),
                JOptionPane.QUESTION_MESSAGE, null, null ,username);
            // null means the dialog was cancelled. An empty string is still sent for reset.
            if (userName != null) {
                DebugUtilities.debugln(" reset password reqested for "+userName);
                try {
                    DelegateUtilities.getSecurityDelegate().resetPassword(userName);
                    JOptionPane.showMessageDialog(forcedFrame,
                        PTranslationState.translateText("password_reset_sent_to_notifcaion_location_on_file"),
                        PTranslationState.translateText("information"),
                        JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    // Failures are only logged; the user sees no error dialog.
                    ClientLogger.error(ex);
                }
            }
        }
    }
}
