/*
 * Opens files, URLs and commands from the desktop client. Under Webswing, runCommand hands the
 * file to the browser side; otherwise it encodes the file, picks a shell prefix for the detected
 * operating system, optionally adds a 'start' or 'open' verb, and passes the result to
 * runRawCommand. runRawCommand executes the string and copies the process's output streams into
 * the debug log. launchExcel builds its own OS-specific command and starts it without reading any
 * output.
 */
package com.valvirio.util;

import com.valvirio.swing.PTranslationState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class ExecuteUtilities {

	/**
	 * Treats the target as something to open with the system's default handler.
	 */
	public static void runCommand(String file) {
		runCommand(file, true);
	}
	public static void runCommand(String file, boolean isExe ) {
		// Under Webswing, the file is passed to JavaScriptUtilities and no local process is
		// started.
		if (WebswingUtil.isWebswing()==true) {
			JavaScriptUtilities.executeLoadFile(file);
			return;
		}
		file = TextUtilities.winEncode(file);
		DebugUtilities.debugln("  runCommand - OS Name " + SystemUtils.OS_NAME + " arch " + SystemUtils.OS_ARCH + " ver " + SystemUtils.OS_VERSION );
		String cmd = "";
		// The checks run in order: Windows 95/98 use command.exe, Server 2008 uses cmd, and any
		// other name containing 'Windows' uses cmd.exe, so the Server 2008 test must come before
		// the generic one.
		if (SystemUtils.IS_OS_WINDOWS_98 || SystemUtils.IS_OS_WINDOWS_95)
			cmd = "command.exe /C ";
		else if (SystemUtils.OS_NAME.contains("Windows Server 2008"))
			cmd = "cmd /C ";
		else if (SystemUtils.IS_OS_WINDOWS_NT || SystemUtils.IS_OS_WINDOWS_2000 || SystemUtils.IS_OS_WINDOWS_7 || SystemUtils.IS_OS_WINDOWS_VISTA || SystemUtils.IS_OS_WINDOWS_XP || SystemUtils.OS_NAME.contains("Windows")){
			cmd = "cmd.exe /C ";
		}
		else if (SystemUtils.IS_OS_MAC_OSX) {
			// macOS needs no shell prefix, and unrecognised systems get an error dialog while
			// nothing runs.
			cmd="";
		}
		else {
			DebugUtilities.warnln("System found - not recognized "+ SystemUtils.OS_ARCH+ " |" +SystemUtils.OS_NAME + "| " + SystemUtils.OS_VERSION+ " ");
			JOptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), 
    	            PTranslationState.translateText("operating_system_not_recognized"), 
    	            PTranslationState.translateText(
    	                    PTranslationState.translateText("level_4_error")), 
    	                JOptionPane.OK_OPTION);
			return;
		}
		if(isExe) {
			if (SystemUtils.IS_OS_MAC_OSX) {
				cmd += "open ";
			}
			else {
				if(file.contains("http")) {
					cmd += "start \"\" \"";
				}
				else {
					cmd += "start ";
				}
			}
		}
		cmd += file;
		// Closes the quote opened above, so it must repeat the same isExe, OS and 'http' tests.
		if(isExe && !SystemUtils.IS_OS_MAC_OSX) {
			if(file.contains("http")) {
				cmd += "\"";
			}
		}
		runRawCommand(cmd);
	}
	
	/*
	 * runRawCommand - Run a constructed command as is, no safety checks on parameters
	 */

	public static void runRawCommand(String cmd) { 
		DebugUtilities.debugln("  runRawCommand - OS Name " + SystemUtils.OS_NAME + " arch " + SystemUtils.OS_ARCH + " ver " + SystemUtils.OS_VERSION );
		DebugUtilities.debugln("  execute command is >" + cmd);
		try {
			Process p = null;
			// Runtime.exec(String) splits the command on whitespace into program and arguments.
			p = Runtime.getRuntime().exec(cmd);
			InputStream is = p.getInputStream();
			if ( is != null ) {
				BufferedReader   buffr = new BufferedReader(new InputStreamReader(is));
				String line = null;
					// Standard output is read to its end before standard error is read.
					while ((line = buffr.readLine()) != null) {
						DebugUtilities.debugln("cmd out>" + line);
					}
					buffr.close();
			}
			is = p.getErrorStream();
			if ( is != null ) {
				BufferedReader   buffr = new BufferedReader(new InputStreamReader(is));
				String line = null;
					while ((line = buffr.readLine()) != null) {
						DebugUtilities.debugln("cmd err>" + line);
					}
					buffr.close();
			}
		} catch ( IOException  ioe ) {
			// A launch failure is reported as a level 4 error dialog.
			ExceptionUtilities.handleException(ioe);
		}
	}

	/**
	 * On Windows the quoted file is opened with 'start excel', while on macOS 'open' uses the
	 * default application; unlike runCommand, there is no Webswing check or winEncode step.
	 */
	public static void launchExcel(String file) {
		String cmd = "";
		if (SystemUtils.IS_OS_WINDOWS_98 || SystemUtils.IS_OS_WINDOWS_95)
			cmd = "command.exe /C start excel \"" + file + "\"";
		else if (SystemUtils.OS_NAME.contains("Windows Server 2008"))
			cmd = "cmd /C start excel \"" + file + "\"";
		else if (SystemUtils.IS_OS_WINDOWS_NT || SystemUtils.IS_OS_WINDOWS_2000 || SystemUtils.IS_OS_WINDOWS_7 || SystemUtils.IS_OS_WINDOWS_VISTA || SystemUtils.IS_OS_WINDOWS_XP || SystemUtils.OS_NAME.contains("Windows"))
			cmd = "cmd.exe /C start excel \"" + file + "\"";
		else if (SystemUtils.IS_OS_MAC_OSX) {
			cmd = "open \"" + file + "\"";
		}
		else {
			DebugUtilities.warnln("System found - not recognized "+ SystemUtils.OS_ARCH+ " " +SystemUtils.OS_NAME + " " + SystemUtils.OS_VERSION + " ");
			JOptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), 
					PTranslationState.translateText("operating_system_not_recognized"), 
    	            PTranslationState.translateText(
    	                    PTranslationState.translateText("level_4_error")), 
    	                JOptionPane.OK_OPTION);
			return;
		}
		DebugUtilities.debugln("  execute command is >" + cmd);
		try {
			Runtime.getRuntime().exec(cmd);
		} catch (IOException ioe) {
			ExceptionUtilities.handleException(ioe);
		}
	}

}
