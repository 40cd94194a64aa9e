/*
 * An action with no state that passes each invocation to DesktopUtilities.tilePIFs and ignores the
 * event.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.DesktopUtilities;

import java.awt.event.ActionEvent;

/**
 * A wrapper for DesktopUtilities.tilePIFs method.
 * @see DesktopUtilities
 */

public class PTileAction
    extends PAction {
    public PTileAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        DesktopUtilities.tilePIFs();

    }
}
