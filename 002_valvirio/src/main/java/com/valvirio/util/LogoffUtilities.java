package com.valvirio.util;

import com.valvirio.State;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;

public class LogoffUtilities {

	/**
	 * Begins the logoff process
	 */
	public static void logOff() {
		
		// Internal frames are disposed while the desktop is still reachable, before the main frame
		// goes.
		clearAppObjects();
		
		((JFrame)State.getApplication()).setJMenuBar(null);
    	((Frame)State.getApplication()).setVisible(false);      // you can't see me!
    	((Frame)State.getApplication()).dispose(); // Release the Frame resources.
    	// Cleared only after the frame calls above, which still need it.
    	State.setApplication(null);
    	// Drops the logged-in user and password so nothing of the session survives.
    	UserUtilities.voidDetachedPUser();
    	UserUtilities.setLoginPassword(null);
    	UserUtilities.setUser(null);
    	UsersUtilities.resetSystemGroups();
		clearState();
		System.gc(); // make sure to get lots of memory back now

	}
	
	/**
	 * Disposes all internal frames on the desktop.
	 */
	private static void clearAppObjects() {
		
		List<JInternalFrame> frames = Arrays.asList(DesktopUtilities.getDesktopPane().getAllFrames());
		
		for(JInternalFrame jif : frames) {
			// release any resources held by the frame
			jif.dispose();
		}		
	}

	private static void clearState() {
	}
	
	
}
