package com.valvirio.inventory.app.action;

import com.valvirio.inventory.app.PInventory;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * User Action for using the PInventory Module
 *
 */
public class PInventoryAction extends PAction {

    /**
     * Constructor
     */
    public PInventoryAction() {
        // checkForExistingInstance is matched against this target class, so it should name the
        // frame class that actionPerformed opens.
        setTargetClass("com.valvirio.inventory.app.PInventory");
    }

    /**
     * Method defined by the ActionListener interface to handle the specific
     * action.
     */
    public void actionPerformed(ActionEvent e) {
        // When an existing instance is reported, the action stops here and no new PInventory frame
        // is created.
        if(checkForExistingInstance()) {
            return;
        }
        ((JInternalFrame) add(new PInventory())).toFront();
    }
}
