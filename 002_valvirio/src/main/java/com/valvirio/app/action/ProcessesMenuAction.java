/*
 * Opens a ProcessesMenu in an internal frame and brings it to the front, unless
 * checkForExistingInstance reports that one is already open.
 */
package com.valvirio.app.action;

import com.valvirio.app.ProcessesMenu;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class ProcessesMenuAction extends PAction {
	public ProcessesMenuAction() {
		this.setTargetClass("com.valvirio.app.ProcessesMenu");
	}

	public void actionPerformed(ActionEvent o) {
		// only allow one instance
		if(checkForExistingInstance()) {
			return;
		}
		
		JInternalFrame frame = (JInternalFrame)this.add(new ProcessesMenu());
		
		// put it on top
		frame.toFront();
		
	}
	
}
