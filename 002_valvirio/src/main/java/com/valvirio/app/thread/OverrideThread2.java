package com.valvirio.app.thread;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.pos.dialog.POSUserOnlyDialog;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider2;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.util.HashMap;
import java.util.Map;

/**
 * Same flow as OverrideThread, but the overrider gets a map keyed by the constants below, or null.
 */
public class OverrideThread2 extends Thread {

	/**
	 * Keys of the map returned by getResult. The password is stored under PASSWORD in plain form.
	 */
	public static final int TRUEORFALSERESPONSE = 0;
	public static final int USERNAME = 1;
	public static final int PASSWORD = 2;

	private Overrider2 overrider = null;
	private String    usergroupname = null;
	private String    dialogMessage = null;
	private PTLoadMonitor  monitor = null;

	public OverrideThread2(Overrider2 overrider,
						  String    usergroupname,
						  PTLoadMonitor monitor ) {

		this.overrider = overrider;
		this.usergroupname = usergroupname;
		this.monitor = monitor;

	}

	/**
	 * Shows the override dialog, waits until it is
	 * finished or cancelled and passes the result
	 * on to the overrider.
	 */
	@Override
	public void run() {

		monitor.put("result", new Boolean(false));
		POSUserOnlyDialog dialog = null;
		if ( TextUtilities.isEmpty(dialogMessage) ) {
			dialog = new POSUserOnlyDialog(monitor);
		}
		else {
			dialog = new POSUserOnlyDialog(monitor, dialogMessage);
		}

		dialog.show();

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
	 * @return map with the response, the user name and the password,
	 *         or null if the dialog was not confirmed
	 */
	private Map<Integer, Object> getResult() {

		HashMap<Integer, Object> responseMap = new HashMap<Integer, Object>();

		Object o = monitor.get("result");

		/*
		 * No result available, so
		 * the response is false
		 */
		if ( o == null ) {
			// A missing result gives a map holding only TRUEORFALSERESPONSE = false.
			responseMap.put(new Integer(TRUEORFALSERESPONSE), new Boolean(false));
			return responseMap;
		}

		boolean result = false;
		if ( o instanceof Boolean ) {
			result = (Boolean)o;
		}

		// A false or non-Boolean dialog result returns null rather than a map, so the overrider
		// must accept null.
		if ( result == false ) {
			return null;
		}

		String overrideUsername = null;
		String overridePassword = null;

		o = monitor.get("newusername");
		if ( o != null && o instanceof String ) {
			overrideUsername = (String)o;
			responseMap.put(new Integer(USERNAME), overrideUsername);
		}


		o = monitor.get("newuserpass");
		if (o!=null && o instanceof String) {
			overridePassword = (String)o;
			responseMap.put(new Integer(PASSWORD), overridePassword);
		}

		if (TextUtilities.isNotEmpty(overrideUsername) && TextUtilities.isNotEmpty(overridePassword)) {
			DebugUtilities.debugln("OVERRIDE: " + overrideUsername);
			// If the one-argument isMember check passes, the entered credentials are not checked
			// and no audit record is written.
			result = UsersUtilities.isMember(usergroupname);
			if ( result == false ) {
				result = UsersUtilities.isMember(overrideUsername, overridePassword, usergroupname);
				DebugUtilities.debugln("OVERRIDE: result " + result);

				CusUtil.writeOverrideAuditRecord(overrideUsername, usergroupname, result);
			}
			responseMap.put(new Integer(TRUEORFALSERESPONSE), new Boolean(result));
			return responseMap;
		}
		else {
			// A missing name or password is audited as a failed override. The name may be null
			// here.
			CusUtil.writeOverrideAuditRecord(overrideUsername, usergroupname, false);
			responseMap.put(new Integer(TRUEORFALSERESPONSE), new Boolean(false));
			return responseMap;
		}
	}

}
