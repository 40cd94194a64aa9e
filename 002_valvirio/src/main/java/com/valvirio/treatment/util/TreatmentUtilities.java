package com.valvirio.treatment.util;

import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Collections treatment helpers: the turn-off (TO) file and the separate notice work file, read and
 * written through the customer care delegate, the TO file lock and the state of the treatment and
 * notice processes.
 *
 * The TO file lock is the character data area TOFILELOCK, holding the name of the user who loaded
 * the file (blank when free). Each treatment or notice process (NTCSUSPEND, NTCRECON, NTCPERMDIS,
 * NTCREVDISC, NTCSELECT, NTCPRINT, NTCPOST) has a logical data area of its name that is true while
 * it runs.
 */
public class TreatmentUtilities {

	protected static final String TO_FILE_LOCK = "TOFILELOCK";

	/**
	 * Loads the TO file and locks it for the current user until it is unlocked again.
	 * @return the accounts of the file; an empty list when none or on failure
	 */
	public static List<TurnOffAccountValue> getTurnOffAccounts() {
		// the list is added to by the update panel, so it is always a new modifiable one
		List<TurnOffAccountValue> accounts = new ArrayList<TurnOffAccountValue>();
		DelegateUtilities.saveDataAreaString(TO_FILE_LOCK, UserUtilities.getUser());
		try {
			List<TurnOffAccountValue> list = DelUtil.getDelegate().selectTurnOffAccounts();
			if (list != null) {
				accounts.addAll(list);
			}
		} catch (Exception e) {
			if (!ExceptionUtilities.acceptFinderException(e)) {
				ExceptionUtilities.handleException(e);
			}
		}
		return accounts;
	}

	/**
	 * Writes the TO file accounts back; the server applies the added, marked and deleted ones.
	 * @param accounts the accounts as loaded and changed
	 */
	public static void updateTurnOffAccounts(List<TurnOffAccountValue> accounts) {
		try {
			DelUtil.getDelegate().updateTurnOffAccounts(accounts);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * Loads the separate notice work file.
	 * @return the accounts of the file; an empty list when none or on failure
	 */
	public static List<TurnOffAccountWorkValue> getTurnOffAccountWorkFile() {
		List<TurnOffAccountWorkValue> accounts = new ArrayList<TurnOffAccountWorkValue>();
		try {
			List<TurnOffAccountWorkValue> list = DelUtil.getDelegate().selectTurnOffAccountWorks();
			if (list != null) {
				accounts.addAll(list);
			}
		} catch (Exception e) {
			if (!ExceptionUtilities.acceptFinderException(e)) {
				ExceptionUtilities.handleException(e);
			}
		}
		return accounts;
	}

	/**
	 * Saves the changed work file records: an added account (record id below 1) is inserted unless
	 * it was deleted again, and a stored account marked deleted is updated with its deleted flag.
	 * Unchanged records are not sent.
	 * @param accounts the accounts as loaded and changed
	 */
	public static void updateTurnOffAccountWorkRecords(List<TurnOffAccountWorkValue> accounts) {
		if (accounts == null) {
			return;
		}
		try {
			for (TurnOffAccountWorkValue account : accounts) {
				boolean deleted = Boolean.TRUE.equals(account.getDeleted());
				if (account.getRecordId() == null || account.getRecordId().intValue() < 1) {
					if (!deleted) {
						DelUtil.getDelegate().insertTurnOffAccountWork(account);
					}
				} else if (deleted) {
					DelUtil.getDelegate().updateTurnOffAccountWork(account);
				}
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * @param process the process name, e.g. NTCSUSPEND
	 * @return true while the process runs
	 */
	public static boolean isProcessRunning(String process) {
		return Boolean.TRUE.equals(DelegateUtilities.getDataAreaBoolean(process));
	}

	/**
	 * @return the user holding the TO file lock; empty when it is free
	 */
	public static String getCurrentLockUser() {
		return StringUtils.trimToEmpty(DelegateUtilities.getDataAreaString(TO_FILE_LOCK));
	}

	/**
	 * Releases the TO file lock when it is free or held by the current user.
	 * @return false when another user holds the lock
	 */
	public static boolean unlockTOFile() {
		String lockUser = getCurrentLockUser();
		if (TextUtilities.isEmpty(lockUser)) {
			return true;
		}
		if (!lockUser.equalsIgnoreCase(UserUtilities.getUser())) {
			DebugUtilities.debugln(" TO file is locked by " + lockUser);
			return false;
		}
		DelegateUtilities.saveDataAreaString(TO_FILE_LOCK, "");
		return true;
	}
}
