package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.FocusUtilities;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

/**
 * Performs the action of copying the selected text to the clipboard. It finds
 * the lastFocusTextComponent in FocusUtilities.
 *
 * @see FocusUtilities
 */

public class PCopyTextAction
    extends PAction {
    public PCopyTextAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JTextComponent text = FocusUtilities.getLastFocusTextComponent();
        // Does nothing when no text component has had focus. Afterwards focus goes back to the
        // component the text came from.
        if (text != null) {
            text.copy();
            text.requestFocus();
        }
    }
}
