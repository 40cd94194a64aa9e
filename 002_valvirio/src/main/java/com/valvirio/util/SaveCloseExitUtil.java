/*
 * Shows the OK/Cancel exit dialog, optionally for log-off only or for a given frame, and then
 * shuts down the client logger.
 */
package com.valvirio.util;

import com.valvirio.app.PExitDialogOptions;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SaveCloseExitUtil {
		
	
	public static void saveOnExit(){
		saveOnExit(false, null);
	}
	
	public static void saveOnExit(boolean logOffOnly, JFrame forcedFrame) {
		
		new PExitDialogOptions(JOptionPane.OK_CANCEL_OPTION, logOffOnly, forcedFrame);
		
		ClientLogger.shutdown();
	}


}
