package com.valvirio.inventory.app.action;

import com.valvirio.inventory.app.PInventoryImportWizard;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * User Action for using the PInventory Import Wizard Module
 *
 */
public class PInventoryImportWizardAction extends PAction {

    /**
     * Constructor
     */
    public PInventoryImportWizardAction() {
        // checkForExistingInstance uses this target class to decide whether another frame is
        // already open.
        setTargetClass("com.valvirio.inventory.app.PInventoryImportWizard");
    }

    /**
     * Method defined by the ActionListener interface to handle the specific
     * action.
     */
    public void actionPerformed(ActionEvent e) {
        // When an existing instance is reported, the action returns before a new
        // PInventoryImportWizard frame is created.
        if(checkForExistingInstance()) {
            return;
        }
        ((JInternalFrame) add(new PInventoryImportWizard())).toFront();
    }
}
