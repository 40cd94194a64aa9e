/*
 * Opens a BalanceDrawerAdmin frame and brings it to the front, unless checkForExistingInstance
 * reports one already open for the target class set in the constructor.
 */
package com.valvirio.pos.app.action;

import com.valvirio.pos.app.BalanceDrawerAdmin;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class BalanceDrawerAction extends PAction 
{
  public BalanceDrawerAction() {
    super();
    setTargetClass("com.valvirio.pos.app.BalanceDrawerAdmin");
  }
  public void actionPerformed(ActionEvent ae) {
    if(checkForExistingInstance())return;
    ((JInternalFrame)add(new BalanceDrawerAdmin())).toFront();
  }
}
