/*
 * Acts on construction: when logOffOnly is true it logs off and starts a new Login, otherwise it
 * exits the JVM.
 */
package com.valvirio.app;

import com.valvirio.Login;
import com.valvirio.util.LogoffUtilities;

public class PExitDialog {
	private boolean logOff;
	
	public PExitDialog(boolean logOffOnly) {
		logOff = logOffOnly;
		exit();
	}
	
	
	public PExitDialog() {
			exit();
	}
	
	
	private void exit() {
		if (logOff){
				LogoffUtilities.logOff();
				new Login();
		}
		else
			System.exit(0);
	}
}
