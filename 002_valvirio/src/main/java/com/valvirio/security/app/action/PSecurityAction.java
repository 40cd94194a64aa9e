/*
 * A menu action that opens the security administration frame, unless an instance is already open.
 */
package com.valvirio.security.app.action;

import com.valvirio.security.app.SecurityAdmin;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class PSecurityAction extends PAction {

	public PSecurityAction() {
		super();
		// The target class name is what checkForExistingInstance compares against, so it must
		// match SecurityAdmin's fully qualified name.
		setTargetClass("com.valvirio.security.app.SecurityAdmin");
	}

	public void actionPerformed(ActionEvent e) {
		if (checkForExistingInstance()) {
			// do nothing
		}
		else {
			((JInternalFrame) add(new SecurityAdmin())).toFront();
		}
	}
}
