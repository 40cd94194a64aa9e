/*
 * Opens the point-of-sale purchases tab in the customer window, or selects it if it already
 * exists. Before opening, a CheckDrawerSettingDialog in inquiry mode decides whether a cash drawer
 * is already set. If not, the dialog is shown and the calling thread waits until the PTLoadMonitor
 * it shares with the dialog reports ready. The tab opens only when the dialog ends with OK.
 */
package com.valvirio.pos.app.action;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.dialog.CheckDrawerSettingDialog;
import com.valvirio.swing.PAction;
import com.valvirio.util.DebugUtilities;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class PurchasesAction extends PAction
{

  public PurchasesAction() {
    super();
  }
  public void actionPerformed(ActionEvent ae) {
      System.out.println(">>hi purchases..");
      if(checkForExistingInstance()) {
          //make sure the instance is found on top tab...
          CusAdmin.getSelfRef().getTabPane().setSelectedComponent(getCurrentInstance());
          return;
      }
      //see if no drawers were found, make user choose it before proceeding
      checkDrawerSelectionThenOpenPOSTab();
  }
  public boolean checkForExistingInstance() {
        return getCurrentInstance() != null;
    }

  public PosPurchasesPanel getCurrentInstance() {
        // With no customer window (getSelfRef null) there is no existing instance, so the action
        // goes on to the drawer check.
        return (CusAdmin.getSelfRef() != null) ?
            CusAdmin.getSelfRef().getPurchasesPanel() : null;
    }

  public void openPOSTab() {
    if (CusAdmin.getSelfRef() != null) {
      CusAdmin.getSelfRef().openPosPurchasesTab();
    }
  }


  public void checkDrawerSelectionThenOpenPOSTab() {

      //start loading a monitor
      PTLoadMonitor monitor = new PTLoadMonitor();
      monitor.put("action", this);

      CheckDrawerSettingDialog cdsDialog = new CheckDrawerSettingDialog(monitor, CheckDrawerSettingDialog.INQUIRYMODE);

      if (cdsDialog.canProceedWithoutDialog()) {
          openPOSTab();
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

          if (cdsDialog.getState() == JOptionPane.OK_OPTION) {
              openPOSTab();
          } else {
              // do not proceed with action.
              DebugUtilities.debugln("not proceeding into POS - no drawer selected...");
          }
      }
  }

}
