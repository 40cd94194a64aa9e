/*
 * A menu action that opens the user maintenance frame, unless an instance is already open.
 */
package com.valvirio.security.app.action;

import com.valvirio.security.app.UserMaint;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class UserMaintAction extends PAction {

	public UserMaintAction() {
		super();
		// The target class name must match UserMaint's fully qualified name for the
		// existing-instance check to find it.
		this.setTargetClass("com.valvirio.security.app.UserMaint");
	}

	public void actionPerformed(ActionEvent e) {
		if (checkForExistingInstance()) {
			// do nothing
		}
		else {
			((JInternalFrame) add(new UserMaint())).toFront();
		}
	}
}
