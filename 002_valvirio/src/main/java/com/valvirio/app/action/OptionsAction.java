/*
 * Opens the OptionsSetup window as an internal frame on the desktop and brings it to the front,
 * unless checkForExistingInstance reports one already open.
 */
package com.valvirio.app.action;

import com.valvirio.app.OptionsSetup;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * Performs action to open the OptionsSetup PIF window.
 */

public class OptionsAction
    extends PAction {
    public OptionsAction() {
        // Registers with PAction the class name of the window this action opens.
        setTargetClass("com.valvirio.app.OptionsSetup");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // When an instance is found, the method returns before any new frame is built.
        if (checkForExistingInstance())return;
        ( (JInternalFrame) add(new OptionsSetup())).toFront();
    }
}
