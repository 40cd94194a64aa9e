/*
 * Shows a modal error message box titled with the translated "error" text, choosing its owner in a
 * fixed order. A frame given to the constructor comes first. Otherwise the application from State
 * is used when no desktop pane exists, else the desktop pane. Before the dialog appears, focus
 * returns to the originating component, and for text components the selection start moves to 0.
 * The four-argument constructor can show the dialog during construction, so creating the object is
 * enough to report an error.
 */
package com.valvirio.app.action;

import com.valvirio.State;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Display an error dialog.
 * <p>Separate behavior for rendering inside the desktopPane or from the jframe.</p>
 */

public class PErrorDialogAction
    extends PAction {
    private String message;
    private Component origin;
    /**
     * When non-null, this owner takes priority over both the application and the desktop pane.
     */
    private JFrame forcedFrame = null;

    public PErrorDialogAction() {
    }

    public PErrorDialogAction(JFrame frame, boolean b, Component origin,
                              String message) {
        this.message = message;
        this.origin = origin;
        forcedFrame = frame;
        // Passes a null event, which works because actionPerformed never reads its argument.
        if (b)actionPerformed(null);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Requires origin to be non-null; the no-argument constructor leaves it unset.
        origin.requestFocus();
        if (origin instanceof JTextComponent)
            ( (JTextComponent) origin).setSelectionStart(0);
        if (forcedFrame != null) {
            JOptionPane.showMessageDialog(forcedFrame,
                                          message,
                                          PTranslationState.translateText(
                                              "error"),
                                          JOptionPane.ERROR_MESSAGE);
        }
        else if (DesktopUtilities.getDesktopPane() == null) {
            // Reached only when there is no forced frame and no desktop pane.
            JOptionPane.showMessageDialog(State.getApplication(),
                                          message,
                                          PTranslationState.translateText(
                                              "error"),
                                          JOptionPane.ERROR_MESSAGE);
        }
        else {
            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                          message,
                                          PTranslationState.translateText(
                                              "error"),
                                          JOptionPane.ERROR_MESSAGE);
        }
    }
}
