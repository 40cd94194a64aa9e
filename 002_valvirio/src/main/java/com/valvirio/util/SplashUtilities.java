package com.valvirio.util;

import com.valvirio.app.SplashFrame;

/**
* This class contains utility methods for the display and management of
* the splash frame.
*/
public final class SplashUtilities {
	/**
	 * The one shared frame. Null means none exists yet or it was disposed, so the next showSplash
	 * builds a fresh one.
	 */
	private static SplashFrame splash = null;

	/**
	* Show the splash screen, creating it if needed.
	* @see com.valvirio.util.SplashUtilities#removeSplash
	*/
	public static void showSplash() {
		if (splash == null) {
			// there is no splash frame yet
			splash = new SplashFrame();
		}
		splash.setVisible(true);
	}
	/**
	* Remove the splash screen after a specified time.
	* A decision can be made to leave the splash screen displayed a minimum
	* amount of time.
	* @param milliseconds number of milliseconds to wait.
	* @see com.valvirio.util.SplashUtilities#showSplash
	*/
	public static void removeSplash(int milliseconds) {
		// The delay runs on its own thread, so the caller is not blocked while it waits.
		SplashTimer t = new SplashTimer(milliseconds);
		t.start();
	}
	/**
	* Remove the splash frame from the display.
	* @see com.valvirio.util.SplashUtilities#showSplash
	*/
	public static void removeSplash() {
		// Calling this twice, or before showSplash, does nothing.
		if (splash == null) return;
		splash.dispose();
		splash = null;
	}
	/**
	* Get the splash frame object.
	* @return SplashFrame
	*/
	public static SplashFrame getSplashFrame() {
		return splash;
	}
	/**
	* Set the status message on the splash frame.
	* @param msg String containing message to display.
	*/
	public static void setMessage(String msg) {
		if (splash != null)
			splash.setMessage(msg);
	}
	protected static class SplashTimer extends Thread {
		private int milliseconds = 0;
		public SplashTimer(int milliseconds) {
			this.milliseconds = milliseconds;
		}
		@Override
		public void run() {
			try {
				Thread.sleep(milliseconds);
			}
			catch (InterruptedException e) {
			}
			// This runs even when the sleep is interrupted, so the splash is still removed, only
			// earlier.
			SplashUtilities.removeSplash();
		}
	}
}
