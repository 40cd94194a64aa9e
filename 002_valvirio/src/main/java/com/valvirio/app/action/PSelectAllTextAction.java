package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.FocusUtilities;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

/**
 * Performs the action of selecting all the text in the last text item with focus. It finds
 * the lastFocusTextComponent in FocusUtilities.
 *
 * @see FocusUtilities
 */

public class PSelectAllTextAction
    extends PAction {
    public PSelectAllTextAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        JTextComponent text = FocusUtilities.getLastFocusTextComponent();
        // Does nothing when no text component has had focus. Afterwards focus goes back to it so
        // the selection stays visible there.
        if (text != null) {
            text.selectAll();
            text.requestFocus();
        }
    }
}
