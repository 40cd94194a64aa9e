/*
 * An action with no state that passes each invocation to DesktopUtilities.iconifyPIFs and ignores
 * the event.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.DesktopUtilities;

import java.awt.event.ActionEvent;

/**
 * A wrapper for DesktopUtilities.iconifyPIFs method.
 * @see DesktopUtilities
 */

public class PIconifyAction
    extends PAction {
    public PIconifyAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event is not read, so any source may trigger this.
        DesktopUtilities.iconifyPIFs();

    }
}
