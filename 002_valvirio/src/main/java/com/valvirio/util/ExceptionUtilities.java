/*
 * Turns exceptions and messages into user-facing error handling graded by severity levels 1 to 6.
 * The handleException overloads log the exception, record its level, stop any glass-pane wait
 * indicator, convert the exception to display text with wrapMessage, and route that text to one
 * checked_N method, either through doException or straight to checked_4. Each checked_N first asks
 * displayError whether the main window is missing or hidden; if so, the message is logged and
 * errorAction applies that level's consequence. Otherwise levels 1 to 3 show a dialog and then end
 * the process, levels 4 and 5 show a message dialog, and level 6 writes to the status bar and an
 * error toaster. lastLevel is shared static state that getLastLevel reads and clears.
 */
package com.valvirio.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;

import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public class ExceptionUtilities {
	/**
	 * Severity levels, where lower numbers lead to harsher handling; levels 2 and 3 have no
	 * constants and appear as bare literals throughout.
	 */
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;
	public static final int LEVEL_6 = 6;
	/**
	 * Level of the most recently handled error; 0 means none since the last getLastLevel call.
	 */
	private static int lastLevel = 0;

	/**
	 * Default path: treats the exception as level 4 and shows it in a plain error dialog without
	 * going through doException.
	 */
	public static void handleException(Exception ex) {
		ClientLogger.error(ex);
		lastLevel = LEVEL_4;
		// The wait indicator is stopped only when an application window exists, so headless
		// callers skip the GUI call.
		if (com.valvirio.State.getApplication() != null)
			GlassPaneImageWait.stopWait();
		checked_4(ExceptionUtilities.wrapMessage(ex));
	}

	/**
	 * Same as the one-argument form, but passes the calling class, function, parameters and extra
	 * text to the logger for context.
	 */
	public static void handleException(Exception ex, Class<?> clasz, String function, String parameters, String extraInfo) {
		ClientLogger.error(ex, clasz, function, parameters, extraInfo);
		lastLevel = LEVEL_4;
		if (com.valvirio.State.getApplication() != null)
			GlassPaneImageWait.stopWait();
		checked_4(ExceptionUtilities.wrapMessage(ex));
	}

	/**
	 * Lets the caller pick the severity; an unknown level is still logged and recorded but shows
	 * nothing, because doException ignores it.
	 */
	public static void handleException(int level, Exception ex) {
		ClientLogger.error(ex);
		lastLevel = level;
		if (com.valvirio.State.getApplication() != null)
			GlassPaneImageWait.stopWait();
		doException(level, ExceptionUtilities.wrapMessage(ex));
	}

	public static void handleException(int level, Exception ex, Class<?> clasz, String function, String parameters, String extraInfo) {
		ClientLogger.error(ex, clasz, function, parameters, extraInfo);
		lastLevel = level;
		if (com.valvirio.State.getApplication() != null)
			GlassPaneImageWait.stopWait();
		doException(level, ExceptionUtilities.wrapMessage(ex));
	}

	public static String wrapMessage(Exception ex) {
		String msg = ex.getMessage();
		// Falls back to the cause's message only one level deep.
		if (msg == null && ex.getCause() != null)
			msg = ex.getCause().getMessage();
		// With no message anywhere, shows a translated placeholder plus the exception class name,
		// inside a 200-pixel table so the HTML label wraps.
		if (msg == null) {
			String where = ex.getClass().getName();
			msg = PTranslationState.translateText("no_error_detail_available");
			msg += "<br>";
			msg += where;
			return "<html><table width=\"200px\"><tr><td>" + msg + "</td></tr></table>";
		}
		// Known database and server texts are matched by substring in a fixed order, and the first
		// match wins; for '... unique constraint PK_X exists', the where part becomes 'PK_X'.
		if (msg.contains("SQL0803")) {
			String where = StringUtils.substringBetween(msg, "unique constraint ", " exists");
			msg = PTranslationState.translateText("duplicate_database_record_created");
			msg += "<br>";
			msg += PTranslationState.translateText("where");
			msg += where;
			msg += " ";
			return "<html><h3>" + msg + "</h3>";
		}
		if (msg.contains("DuplicateKeyException")) {
			msg = PTranslationState.translateText("database_record_keys_out_of_sync");
			return "<html><h3>" + msg + "</h3>";
		}
		if (msg.contains("No ManagedConnections available")) {
			msg = PTranslationState.translateText("connection_to_server_unavailable");
			return "<html><h3>" + msg + "</h3>";
		}
		if (msg.contains("SQL7008")) {
			String where = StringUtils.substringBetween(msg, "[SQL7008]", " not valid");
			msg = PTranslationState.translateText("database_table_not_properly_set_up_not_journaled");
			msg += "<br>";
			msg += PTranslationState.translateText("where");
			msg += where;
			msg += " ";
			return "<html><h3>" + msg + "</h3>";
		}
		// Short messages pass through unchanged: a 40-character message is returned as-is, while a
		// 150-character one is wrapped in the 200-pixel table.
		if (msg.length() < 100)
			return msg;
		return "<html><table width=\"200px\"><tr><td>" + msg + "</td></tr></table>";
	}

	/**
	 * Read-and-clear: a second call with no error in between returns 0.
	 */
	public static int getLastLevel() {
		int last = lastLevel;
		lastLevel = 0;
		return last;
	}

	/**
	 * Level 1 shows a single-button error dialog, then exits with status 0 whatever the user does.
	 */
	public static void checked_1(String displayMsg) {
		if (displayError(LEVEL_1, displayMsg)) {
			errorAction(LEVEL_1);
			return;
		}
		// The dialog must run on the Swing event thread; other threads hand the same call to
		// invokeLater and return immediately.
		if (SwingUtilities.isEventDispatchThread()) {
			int result = JOptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("application_will_exit_without_saving") + "\n"
					+ PTranslationState.translateText(displayMsg), PTranslationState.translateText("level_1_error"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			switch (result) {
			default:
				System.exit(0);
			}
		}
		  else SwingUtilities.invokeLater(() -> checked_1(displayMsg));
		  
	}

	/**
	 * Level 2 follows the same pattern as level 1 with a saving message, and both dialog outcomes
	 * exit; when the main window is hidden, errorAction saves instead.
	 */
	public static void checked_2(String displayMsg) {
		if (displayError(2, displayMsg)) {
			errorAction(2);
			return;
		}
		if (SwingUtilities.isEventDispatchThread()) {
			int result = JOptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("application_will_exit_saving_all_files")
					+ "\n" + PTranslationState.translateText(displayMsg), PTranslationState.translateText(PTranslationState.translateText("level_2_error")),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			switch (result) {
			case JOptionPane.OK_OPTION:
				System.exit(0);
				break;
			default:
				System.exit(0);
			}
		}
		  else SwingUtilities.invokeLater(() -> checked_2(displayMsg));
		
		
	}

	/**
	 * Level 3 offers OK and Cancel: OK, which equals YES_OPTION, saves before exiting, while
	 * Cancel or closing the dialog exits without saving.
	 */
	public static void checked_3(String displayMsg) {
		if (displayError(3, displayMsg)) {
			errorAction(3);
			return;
		}
		if (SwingUtilities.isEventDispatchThread()) {
			int result = JOptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("application_will_exit_do_you_want_to_save") + "\n"
					+ PTranslationState.translateText(displayMsg), PTranslationState.translateText(PTranslationState.translateText("level_3_error")),
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
			switch (result) {
			case JOptionPane.YES_OPTION:
				SaveCloseExitUtil.saveOnExit();
				System.exit(0);
				break;
			case JOptionPane.CANCEL_OPTION:
				System.exit(0);
				break;
			default:
				System.exit(0);
			}
		}
		  else SwingUtilities.invokeLater(() -> checked_3(displayMsg));
		
	}

	/**
	 * Level 4 is a non-fatal message dialog; off the event thread it is queued through showLater,
	 * so the caller does not wait.
	 */
	public static void checked_4(String displayMsg) {
		if (displayError(LEVEL_4, displayMsg)) {
			errorAction(LEVEL_4);
			return;
		}
		if (SwingUtilities.isEventDispatchThread()) {
			JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), formatDisplayError(displayMsg), PTranslationState
					.translateText(PTranslationState.translateText("level_4_error")), JOptionPane.OK_OPTION);
		}
		  else ExceptionUtilities.showLater(displayMsg, "level_4_error");

	}

	/**
	 * Level 5 matches level 4 except for the dialog title key.
	 */
	public static void checked_5(String displayMsg) {
		if (displayError(LEVEL_5, displayMsg)) {
			errorAction(LEVEL_5);
			return;
		}
		if (SwingUtilities.isEventDispatchThread()) {
			JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), formatDisplayError(displayMsg), PTranslationState
					.translateText(PTranslationState.translateText("level_5_error")), JOptionPane.OK_OPTION);
		}
		  else ExceptionUtilities.showLater(displayMsg, "level_5_error");
		
	}

	/**
	 * Level 6 shows no dialog: the message goes to the status bar for a duration read from the
	 * 'exceptions' properties, and to an error toaster.
	 */
	public static void checked_6(String displayMsg) {
		if (displayError(LEVEL_6, displayMsg)) {
			errorAction(LEVEL_6);
			return;
		}
		String time = (String) PropertiesUtilities.getProperty("exceptions", "statusBarTime");
		// The property must hold an integer string, because a non-numeric value makes parseInt
		// throw NumberFormatException.
		int i = Integer.parseInt(time);
		// When no status area exists, the message is not shown anywhere.
		if (PStatusPanel.getStatusArea() != null) {
			PStatusPanel.showStatus(new PStatusTimer(displayMsg, i));
			ToasterUtilities.displayErrorToaster(displayMsg, false);
		}
	}
	/**
	 * Queues the dialog on the event thread; the Thread object serves only as the Runnable passed
	 * to invokeLater, and title is a translation key.
	 */
	public static void showLater(String displayMsg, String title) {
		SwingUtilities.invokeLater(new Thread() {
			@Override
			public void run() {
				JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), formatDisplayError(displayMsg), PTranslationState
						.translateText(PTranslationState.translateText(title)), JOptionPane.OK_OPTION);
			}
		});
	}

	/**
	 * Translates the text, then for anything over 100 characters returns a scroll pane around a
	 * label; JOptionPane accepts either a String or a component as the message.
	 */
	public static Object formatDisplayError(String err) {
		String translated = PTranslationState.translateText(err);
		if (translated.length() > 100) {
			PScrollPane pane = new PScrollPane(new PLabel(translated));
			return pane;
		}
		return translated;
	}

	/**
	 * Returns true when the message was handled without the main window, which tells the checked_N
	 * caller to run errorAction instead of its own dialog.
	 */
	public static boolean displayError(int level, String displayMsg) {
		// Without an application window, the message is only logged.
		if (com.valvirio.State.getApplication() == null) {
			lastLevel = level;
			ExceptionUtilities.systemOutError(level, displayMsg);
			return true;
		}
		Frame applicationFrame = (Frame) com.valvirio.State.getApplication();
		// Before the main frame is visible, the message appears over the splash frame, which is
		// created first if it does not exist yet.
		if (!applicationFrame.isVisible()) {
			if (SplashUtilities.getSplashFrame() != null) {
				JOptionPane.showMessageDialog(SplashUtilities.getSplashFrame(), displayMsg, "Error", JOptionPane.OK_OPTION);
			} else {
				SplashUtilities.showSplash();
				SplashUtilities.setMessage("Error encountered during startup");
				JOptionPane.showMessageDialog(SplashUtilities.getSplashFrame(), displayMsg, "Error", JOptionPane.OK_OPTION);
			}
			ExceptionUtilities.systemOutError(level, displayMsg);
			return true;
		}
		return false;
	}

	public static void doException(int level, String displayMsg) {
		switch (level) {
		case LEVEL_1:
			ExceptionUtilities.checked_1(displayMsg);
			break;
		case 2:
			ExceptionUtilities.checked_2(displayMsg);
			break;
		case 3:
			ExceptionUtilities.checked_3(displayMsg);
			break;
		case LEVEL_4:
			ExceptionUtilities.checked_4(displayMsg);
			break;
		case LEVEL_5:
			ExceptionUtilities.checked_5(displayMsg);
			break;
		case LEVEL_6:
			ExceptionUtilities.checked_6(displayMsg);
			break;
		default:
			//invalid level parameter as input
		}
	}

	/**
	 * Consequence applied when displayError handled the message: levels 1 and 3 exit at once,
	 * level 2 only saves, and other levels continue running.
	 */
	public static void errorAction(int level) {
		switch (level) {
		case LEVEL_1:
			System.exit(0);
			break;
		case 2:
			SaveCloseExitUtil.saveOnExit();
			break;
		case 3:
			System.exit(0);
			break;
		default:
		}
	}

	/**
	 * Returns true when a finder failure means 'not found': ObjectNotFoundException in the
	 * message, or FacadeFinderException that is not a multiple-match case; the message must be
	 * non-null.
	 */
	public static boolean acceptFinderException(Exception e) {
		if (e.getMessage().indexOf("ObjectNotFoundException") > -1)
			return true;
		else if (e.getMessage().indexOf("FacadeFinderException") > -1) {
			if (e.getMessage().indexOf("More than one entity matches") < 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds 'level_<n>_error:<key>:<message>' for the log; for example, level 5 with 'x' gives
	 * 'level_5_error:user_warning:x', and an unlisted level gives an empty key.
	 */
	private static void systemOutError(int level, String displayMsg) {
		StringBuffer msg = new StringBuffer("level_");
		msg.append(level);
		msg.append("_error:");
		switch (level) {
		case LEVEL_1:
			msg.append("application_will_exit_without_saving");
			break;
		case 2:
			msg.append("application_will_exit_saving_all_files");
			break;
		case 3:
			msg.append("application_will_exit_optionally_saving_all_files");
			break;
		case LEVEL_4:
			msg.append("application_will_optionally_save_all_files");
			break;
		case LEVEL_5:
			msg.append("user_warning");
			break;
		case LEVEL_6:
			msg.append("user_notification");
			break;
		}
		msg.append(":");
		msg.append(displayMsg);
		ClientLogger.warnln(msg.toString());
	}
}
