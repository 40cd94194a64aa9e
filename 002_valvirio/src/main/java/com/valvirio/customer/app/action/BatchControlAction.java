/*
 * Opens a BatchControl frame on the desktop and brings it to the front, unless
 * checkForExistingInstance reports that one already exists.
 */
package com.valvirio.customer.app.action;

import com.valvirio.customer.app.BatchControl;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class BatchControlAction extends PAction {
	
	public BatchControlAction() {
		setTargetClass("com.valvirio.customer.app.BatchControl");
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		if(checkForExistingInstance())
			return;
		
		((JInternalFrame)add(new BatchControl())).toFront();
	}
	


}
