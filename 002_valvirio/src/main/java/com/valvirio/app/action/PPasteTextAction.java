package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.FocusUtilities;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

/**
 * Performs the action of pasting the text on the clipboard at the cursor. It finds
 * the lastFocusTextComponent in FocusUtilities.
 *
 * @see FocusUtilities
 */

public class PPasteTextAction
    extends PAction {
    public PPasteTextAction() {
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        // Does nothing when no text component has had focus. Afterwards focus goes back to the
        // component that received the paste.
        JTextComponent text = FocusUtilities.getLastFocusTextComponent();
        if (text != null) {
            text.paste();
            text.requestFocus();
        }
    }
}
