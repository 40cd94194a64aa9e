/*
 * Decides whether POS debug logging is on for a debug type, from a POSApp client-level property or
 * from the current user's group membership, and appends text to a per-type log file. Sign-on
 * objects, held by type in a shared static map, supply the filenames; init opens a returns session
 * when it is enabled.
 */
package com.valvirio.pos.util;

import com.valvirio.util.FileUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.util.HashMap;
import java.util.Map;

public class POSDebugUtil {

	public static final int DEBUGPOS = 1; 
	public static final int DEBUGRETURNS = 2;
	
	private static Map<Integer,POSSignonObject> signonObjects = new HashMap<Integer,POSSignonObject>();
	
	public static void init() {
		String username = UserUtilities.getUser();

		if (posDebug(DEBUGRETURNS,username)) {
			POSSignonObject.create(DEBUGRETURNS,username);
			write(DEBUGRETURNS,"[--------start POS returns session: " + username + " --------]");
		}
	}
	
	/**
	 * Reads the property named for the type and counts it as on only when TextUtilities.isTrue
	 * accepts it; if the property is missing, the answer is off.
	 */
	public static boolean debugClientLevel(int debugType) {
		Object o;
		String s = "";
		switch(debugType) {
			case DEBUGPOS:
				s = "debugPOSClientLevel";
				break;
			case DEBUGRETURNS:
				s = "debugPOSReturnsClientLevel";
				break;
		}
		o = PropertiesUtilities.getProperty("POSApp", s);
		if (o == null) {
			return false;
		}
		return TextUtilities.isTrue((String)o);
	}
	
	/**
	 * The client-level setting wins; otherwise membership in the type's debug group decides, and
	 * any other type gives false.
	 */
	public static boolean posDebug(int debugType, String username) {
		if (debugClientLevel(debugType)) {
			return true;
		}
		switch(debugType) {
		case DEBUGPOS:
			return (UsersUtilities.isMember("group_literal_module_point_of_sale_debug_pos"));
		case DEBUGRETURNS:
			return (UsersUtilities.isMember("group_literal_module_point_of_sale_debug_returns"));
		}
		return false;
	}
	
	/**
	 * Keeps one sign-on object per debug type; a later put for the same type replaces the earlier
	 * one.
	 */
	public static void put(POSSignonObject posso) {
		signonObjects.put(new Integer(posso.getDebugType()), posso);
	}
	
	public static String getFilename(int debugType) {
		if (signonObjects != null) {
			return signonObjects.get(new Integer(debugType)).getFilename();
		} else {
			return null;
		}
	}
	
	public static void write(int debugType, String text) {
		FileUtilities.write(getFilename(debugType), text + "\n");
	}
	
	/**
	 * True as soon as any sign-on object has been registered.
	 */
	public static boolean debugActive() {
		if (signonObjects != null && signonObjects.size() != 0) {
			return true;
		} else {
			return false;
		}
	}
	
}
