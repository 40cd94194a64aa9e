/*
 * An action with no state that passes each invocation to DesktopUtilities.autoArrange and ignores
 * the event.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.DesktopUtilities;

import java.awt.event.ActionEvent;

/**
 * A wrapper for DesktopUtilities.autoArrange method.
 * @see DesktopUtilities
 */

public class PAutoArrangeAction
    extends PAction {
    public PAutoArrangeAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        DesktopUtilities.autoArrange();

    }
}
