package com.valvirio.util;

import java.awt.Window;
import java.util.Timer;

/**
 * Application-wide services: the timer that runs background tasks, and the check for stray
 * windows beside the application frame.
 */
public class ApplicationUtilities {

	/**
	 * Null until startBackgroundTimer runs after login.
	 */
	private static Timer backgroundTimer = null;

	/**
	 * Starts the background timer once; later calls keep the running one. Its thread is a daemon,
	 * so it does not hold the application open.
	 */
	public static synchronized void startBackgroundTimer() {
		if (backgroundTimer == null) {
			backgroundTimer = new Timer("background", true);
		}
	}

	/**
	 * The timer on which background tasks are scheduled, such as the provisioning checks and the
	 * treatment process checks.
	 */
	public static Timer getBackgroundTimer() {
		startBackgroundTimer();
		return backgroundTimer;
	}

	/**
	 * The window counterpart of DesktopUtilities.anUnknownDesktopPaneObjectIsActive: a shown window
	 * that is neither the application frame nor one of the application's own classes is unknown.
	 * UNKNOWN_OBJECT_OPTION_SYSOUT only reports it, UNKNOWN_OBJECT_OPTION_KILL also disposes of it;
	 * any other option only scans. Returns true when an unknown window was found.
	 */
	public static boolean anUnknownWindowObjectIsActive(int option) {
		boolean state = false;
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			if (windows[i].isShowing() && windows[i] != com.valvirio.State.getApplication()
					&& !windows[i].getClass().getName().startsWith("com.valvirio.")) {
				switch (option) {
				case DesktopUtilities.UNKNOWN_OBJECT_OPTION_SYSOUT:
					DebugUtilities.dbgout("Window unknown object: ", windows[i]);
					state = true;
					break;
				case DesktopUtilities.UNKNOWN_OBJECT_OPTION_KILL:
					DebugUtilities.dbgout("Window KILLing unknown object: ", windows[i]);
					windows[i].dispose();
					state = true;
					break;
				}
			}
		}
		return state;
	}
}
