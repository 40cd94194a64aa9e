package com.valvirio;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.OpenApplicationUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

/**
 * The desktop as the program opens it for a user, against the stand-in: the main frame, the
 * properties and literals of customer code psa, then opsadmin logged in as the login frame does it
 * and the session set up after the login (options, groups).
 */
public final class Desktop {

	private static boolean open;

	private Desktop() {
	}

	/** Opens the desktop logged in as opsadmin, once per test run. */
	public static synchronized void open() throws Exception {
		StandIn.start();
		if (open)
			return;
		State.setApplication(new Main());
		OpenApplicationUtilities.openApplicationBeforeLogin("psa", null);
		PTranslationState.initCache();
		while (!PTranslationState.isInitFinished())
			Thread.sleep(50);
		if (!UserUtilities.LOGIN_VALIDATION_ALLOW.equals(UserUtilities.validateRemoteUser("opsadmin", "opsadmin")))
			throw new IllegalStateException("opsadmin not logged in");
		UserUtilities.setUser("opsadmin");
		UserUtilities.getPUser("opsadmin", true);
		UserUtilities.setLoginPassword("opsadmin");
		OpenApplicationUtilities.openApplicationAfterLogin(new PTLoadMonitor());
		while (!UsersUtilities.areSystemGroupsSet() || !Gui.threadsEnded(OpenApplicationUtilities.class))
			Thread.sleep(50);
		open = true;
	}

	/**
	 * Hands the open desktop's session to another user, as logging off and in again does: that
	 * user's record and options.
	 */
	public static synchronized void signIn(String user, String password) throws Exception {
		open();
		UserUtilities.voidDetachedPUser();
		if (!UserUtilities.LOGIN_VALIDATION_ALLOW.equals(UserUtilities.validateRemoteUser(user, password)))
			throw new IllegalStateException(user + " not logged in");
		UserUtilities.setUser(user);
		UserUtilities.getPUser(user, true);
		UserUtilities.setLoginPassword(password);
		OptionUtilities.set();
	}
}
