package com.valvirio.app.thread;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.pos.dialog.POSUserOnlyDialog;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

/**
 * Runs the override dialog on its own thread, waits for the monitor to report ready, then passes a
 * yes/no grant for usergroupname to the overrider.
 */
public class OverrideThread extends Thread {

	private Overrider overrider = null;
	private String    usergroupname = null;
	private String    dialogMessage = null;
	private PTLoadMonitor  monitor = null;

	public OverrideThread(Overrider overrider,
						  String    usergroupname,
						  PTLoadMonitor monitor ) {

		this.overrider = overrider;
		this.usergroupname = usergroupname;
		this.monitor = monitor;

	}

	public OverrideThread(Overrider overrider,
			  String    usergroupname,
			  String    dialogMessage,
			  PTLoadMonitor monitor ) {

		this.overrider = overrider;
		this.usergroupname = usergroupname;
		this.dialogMessage = dialogMessage;

		this.monitor = monitor;

	}

	/**
	 * Shows the override dialog, waits until it is
	 * finished or cancelled and passes the result
	 * on to the overrider.
	 */
	@Override
	public void run() {

		// Seeds a refusal, so a dialog that closes without writing "result" counts as not granted.
		monitor.put("result", new Boolean(false));
		POSUserOnlyDialog dialog = null;
		if ( TextUtilities.isEmpty(dialogMessage) ) {
			dialog = new POSUserOnlyDialog(monitor);
		}
		else {
			dialog = new POSUserOnlyDialog(monitor, dialogMessage);
		}

		dialog.show();

		// Polls every 300 ms. An interrupt ends the wait early, and the result is then read as it
		// stands.
		while (!monitor.isReady())
			try {
				sleep(300);
			} catch (InterruptedException ie) {
				break;
			}

		overrider.overrideResponse(usergroupname, getResult());

	}

	/**
	 * Checks the credentials entered in the dialog
	 * against the user group and writes an audit record.
	 * @return true if the override is granted
	 */
	private boolean getResult() {

		boolean result = false;

		Object o = monitor.get("result");

		/*
		 * No result available, so
		 * this method will return false
		 */
		if ( o == null ){
			return result;
		}

		if ( o instanceof Boolean ) {
			result = (Boolean)o;
		}

		String overrideUsername = null;
		String overridePassword = null;

		if ( result ) {
			o = monitor.get("newusername");
			if ( o != null && o instanceof String ) {
				overrideUsername = (String)o;
			}
			o = monitor.get("newuserpass");
			if (o!=null && o instanceof String) {
				overridePassword = (String)o;
			}
		}

		// A grant needs both a name and a password. Otherwise the answer is false, even if the
		// dialog reported true. An audit record is written only when the credentials were checked.
		if (TextUtilities.isNotEmpty(overrideUsername) && TextUtilities.isNotEmpty(overridePassword)) {
			DebugUtilities.debugln("OVERRIDE: " + overrideUsername);
			result = UsersUtilities.isMember(overrideUsername, overridePassword, usergroupname);
			DebugUtilities.debugln("OVERRIDE: result = " + result);

			CusUtil.writeOverrideAuditRecord(overrideUsername, usergroupname, result);
		}
		else {
			result = false;
		}
		return result;
	}

}
