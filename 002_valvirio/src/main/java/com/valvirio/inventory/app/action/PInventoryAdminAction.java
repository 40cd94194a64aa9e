package com.valvirio.inventory.app.action;

import com.valvirio.inventory.app.PInventoryAdmin;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * User Action for starting the PInventory Admin Module
 *
 */
public class PInventoryAdminAction extends PAction {

    /**
     * Constructor
     */
    public PInventoryAdminAction() {
        // Target class used by checkForExistingInstance below, matching the PInventoryAdmin frame
        // created there.
        setTargetClass("com.valvirio.inventory.app.PInventoryAdmin");
    }

    /**
     * Method defined by the ActionListener interface to handle the specific
     * action.
     */
    public void actionPerformed(ActionEvent e) {
        // When an existing instance is reported, no second PInventoryAdmin frame is created or
        // raised.
        if(checkForExistingInstance()) {
            return;
        }
        ((JInternalFrame) add(new PInventoryAdmin())).toFront();
    }
}
