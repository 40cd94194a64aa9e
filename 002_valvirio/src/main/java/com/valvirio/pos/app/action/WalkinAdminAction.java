/*
 * Opens the walk-in sale frame unless one is already open, first making sure a cash drawer is
 * chosen. A CheckDrawerSettingDialog in walk-in mode either allows opening at once or is shown,
 * after which the thread polls its PTLoadMonitor every 100 ms until the monitor is ready.
 */
package com.valvirio.pos.app.action;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.dialog.CheckDrawerSettingDialog;
import com.valvirio.swing.PAction;
import com.valvirio.util.DebugUtilities;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

public class WalkinAdminAction extends PAction
{
    public WalkinAdminAction() {
        setTargetClass("com.valvirio.pos.app.WalkinAdmin");
    }

    public void actionPerformed(ActionEvent ae) {
        if(checkForExistingInstance())return;

        checkDrawerSelectionThenOpenFrame();
    }


    private void openWalkinFrame() {
        ( (JInternalFrame)add(new WalkinAdmin())).toFront();
    }

    public void checkDrawerSelectionThenOpenFrame() {

        //start loading a monitor
        PTLoadMonitor monitor = new PTLoadMonitor();
        // This action is stored in the monitor under "action" before the monitor is handed to the
        // dialog.
        monitor.put("action", this);

        CheckDrawerSettingDialog cdsDialog = new CheckDrawerSettingDialog(monitor, CheckDrawerSettingDialog.WALKINMODE);

        if (cdsDialog.canProceedWithoutDialog()) {
            openWalkinFrame();
        } else {
            cdsDialog.show();

            // see if monitor has been selected upon yet.
            while (!monitor.isReady()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    break;
                }
            }

            // Any ending other than OK, including an interrupted wait before the user chose,
            // leaves the frame unopened.
            if (cdsDialog.getState() == JOptionPane.OK_OPTION) {
                openWalkinFrame();
            } else {
                // do not proceed with action.
                DebugUtilities.debugln("not proceeding into WALKINS - no drawer selected...");
            }
        }
    }

}
