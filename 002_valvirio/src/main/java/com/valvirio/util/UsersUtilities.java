/*
 * Answers group-membership questions for access checks. The logged-in user's groups live in a
 * static list set by setSystemGroups, and membership of "admin_group" grants every group. Checks
 * for any other user go to the security delegate together with that user's password. A fixed list
 * of staff names decides isPSAEmployee.
 */
package com.valvirio.util;

import com.valvirio.security.client.SecurityDelegate;

import java.util.ArrayList;
import java.util.List;

public class UsersUtilities {
	private static List<String> systemGroups;
	private static boolean systemGroupsSet = false;
	private static List<String> psaGroup = new ArrayList<String>();
	static {
		psaGroup.add("staff01");
		psaGroup.add("staff02");
		psaGroup.add("staff03");
		psaGroup.add("staff04");
		psaGroup.add("staff05");
		psaGroup.add("staff06");
		psaGroup.add("staff07");
		psaGroup.add("staff08");
		psaGroup.add("staff09");
		psaGroup.add("staff10");
		psaGroup.add("staff11");
		
	}

	/**
	 * used to check if member of specific system group such as "fees_table"
	 * 
	 * @param group
	 * @return
	 */
	public static boolean isMember(String group) {

		// Before setSystemGroups runs, or after resetSystemGroups, every check returns false.
		if (systemGroups == null) {
			DebugUtilities.warnln("No System Access Groups set ");
			return false;
		} else {
			if (systemGroups.contains("admin_group")) {
				DebugUtilities.warnln("admin override for security");
				return true;
			}

			return systemGroups.contains(group);

		}
	}

	/**
	 * used to check if specific user is member of specific system group such as
	 * "fees_table"
	 * 
	 * @param username
	 * @param group
	 * @param password
	 * @return
	 */
	public static boolean isMember(String username, String password, String group) {
		// The current user, matched without regard to case, is answered from the local list, and
		// the password is not checked.
		if (username.equalsIgnoreCase(UserUtilities.getUser())) {
			return isMember(group);
		}
		SecurityDelegate sDel = null;
		try {
			sDel = DelegateUtilities.getSecurityDelegate();
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
		}
		Boolean val = null;

		// If the delegate could not be obtained or the call throws, the result is false; a null
		// answer also counts as false.
		if (sDel == null) {
			DebugUtilities.warnln("//////////////SecuityDelegate is NULL");
			return false;
		} else {
			try {
				val = sDel.validateUsernamePasswordAndGroup(username, password, group);
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
				return false;
			}
		}
		return (val == null) ? false : val.booleanValue();
	}

	/**
	 * @param systemGroupList
	 */
	public static void setSystemGroups(List<String> systemGroupList) {
		systemGroups = systemGroupList;
		systemGroupsSet = true;
	}

	public static void resetSystemGroups() {
		systemGroups = null;
		systemGroupsSet = false;
	}

	/**
	 * After setSystemGroups(null) this stays true, while isMember still returns false.
	 */
	public static boolean areSystemGroupsSet() {
		return systemGroupsSet;
	}

	public static List<String> getSystemGroups() {
		return systemGroups;
	}

	public static boolean isPSAEmployee() {
		// The match is exact against getUser, whose result is lowercased unless it was set through
		// setUser.
		return psaGroup.contains(UserUtilities.getUser());

	}

}
