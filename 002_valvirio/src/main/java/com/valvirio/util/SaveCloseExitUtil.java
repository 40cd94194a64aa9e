package com.valvirio.util;

import com.valvirio.app.PExitDialogOptions;

import javax.swing.JFrame;

public class SaveCloseExitUtil {
		
	
	/**
	 * Same as saveOnExit(false, null).
	 */
	public static void saveOnExit(){
		saveOnExit(false, null);
	}
	
	public static void saveOnExit(boolean logOffOnly, JFrame forcedFrame) {
		
		new PExitDialogOptions(2, logOffOnly, forcedFrame);
		
		// The client logger is shut down as soon as the exit dialog object exists.
		ClientLogger.shutdown();
	}


}
