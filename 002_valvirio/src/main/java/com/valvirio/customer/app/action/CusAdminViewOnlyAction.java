/*
 * Opens a CusAdminViewOnly frame for the held ssn and brings it to the front, unless
 * checkForExistingInstance reports that one is already open.
 */
package com.valvirio.customer.app.action;

import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * Creates/toggles instances of CusAdminViewOnly
 */
public class CusAdminViewOnlyAction extends PAction {

	/**
	 * Stays empty when the no-argument constructor is used, and is passed unchanged to the frame.
	 */
	private String ssn = "";
	
	public CusAdminViewOnlyAction() {
		setTargetClass("com.valvirio.customer.app.CusAdminViewOnly");
	}
	
	public CusAdminViewOnlyAction(String ssn) {
		this.ssn = ssn;
		setTargetClass("com.valvirio.customer.app.CusAdminViewOnly");
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		if(checkForExistingInstance())
			return;
		
		((JInternalFrame)add(new CusAdminViewOnly(ssn))).toFront();
	}

}
