package com.valvirio.app.action;

import com.valvirio.app.AboutFrame;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * Performs the action of opening the AboutFrame internal frame.
 * @see AboutFrame
 */

public class PAboutAction
    extends PAction {
    public PAboutAction() {
        setTargetClass("com.valvirio.app.AboutFrame");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // If checkForExistingInstance returns true, no new AboutFrame is created or brought to
        // front here.
        if (checkForExistingInstance())return;
        ( (JInternalFrame) add(new AboutFrame())).toFront();
    }
}
