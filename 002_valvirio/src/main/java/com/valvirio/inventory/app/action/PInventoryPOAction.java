package com.valvirio.inventory.app.action;

import com.valvirio.inventory.app.PInventoryPO;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * User Action for using the PInventoryPurchaseOrder Module
 *
 */
public class PInventoryPOAction extends PAction {

    /**
     * Constructor
     */
    public PInventoryPOAction() {
        // Target class used by checkForExistingInstance, matching the PInventoryPO frame created
        // below.
        setTargetClass("com.valvirio.inventory.app.PInventoryPO");
    }

    /**
     * Method defined by the ActionListener interface to handle the specific
     * action.
     */
    public void actionPerformed(ActionEvent e) {
        // When an existing instance is reported, no second PInventoryPO frame is created or
        // raised.
        if(checkForExistingInstance()) {
            return;
        }
        ((JInternalFrame) add(new PInventoryPO())).toFront();
    }
}
