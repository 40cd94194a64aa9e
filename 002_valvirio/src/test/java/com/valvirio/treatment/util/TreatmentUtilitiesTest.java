/*
 * Opens the desktop once and exercises the treatment files through TreatmentUtilities. The lock
 * test shows that loading the suspension file records the loader ("opsadmin") in the TOFILELOCK
 * data area, and that unlocking clears it only for that user. The work-file test adds records,
 * saves, reloads and compares sizes.
 */
package com.valvirio.treatment.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.util.DelegateUtilities;

/**
 * The treatment files as the treatment screens keep them: the suspension (TO) file is locked by
 * the user who loads it, and the separate notice work file takes the accounts added and drops
 * those deleted.
 */
public class TreatmentUtilitiesTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	@Test
	public void theSuspensionFileIsLockedByItsLoaderAndNotFreedForAnother() {
		TreatmentUtilities.getTurnOffAccounts();
		assertEquals("opsadmin", TreatmentUtilities.getCurrentLockUser());
		assertTrue(TreatmentUtilities.unlockTOFile());
		assertEquals("", TreatmentUtilities.getCurrentLockUser());

		// Writing the data area directly stands in for a lock held by another user, which
		// unlockTOFile must refuse to clear.
		DelegateUtilities.saveDataAreaString("TOFILELOCK", "clerk");
		assertFalse(TreatmentUtilities.unlockTOFile());
		assertEquals("clerk", TreatmentUtilities.getCurrentLockUser());
		// Empties the lock again so later loads in the same run are not blocked.
		DelegateUtilities.saveDataAreaString("TOFILELOCK", "");
		assertFalse(TreatmentUtilities.isProcessRunning("NTCSUSPEND"));
	}

	@Test
	public void theNoticeWorkFileKeepsAddedAccountsAndDropsDeletedOnes() {
		List<TurnOffAccountWorkValue> file = TreatmentUtilities.getTurnOffAccountWorkFile();
		int before = file.size();
		file.add(account(101, false));
		// Account 102 is flagged deleted before the save, so only 101 is kept and the size grows
		// by 1, not 2.
		file.add(account(102, true));
		TreatmentUtilities.updateTurnOffAccountWorkRecords(file);
		file = TreatmentUtilities.getTurnOffAccountWorkFile();
		assertEquals(before + 1, file.size());
		// Relies on the reloaded file listing the newly added record last.
		TurnOffAccountWorkValue added = file.get(file.size() - 1);
		assertEquals(Integer.valueOf(101), added.getAccountNumber());

		// Deleting is done by flag and save, not by removing from the list. The reload then drops
		// the record, returning the size to before.
		added.setDeleted(Boolean.TRUE);
		TreatmentUtilities.updateTurnOffAccountWorkRecords(file);
		assertEquals(before, TreatmentUtilities.getTurnOffAccountWorkFile().size());
	}

	private static TurnOffAccountWorkValue account(int number, boolean deleted) {
		TurnOffAccountWorkValue a = new TurnOffAccountWorkValue();
		a.setCompanyNumber(1);
		a.setCycleNumber(1);
		a.setAccountNumber(number);
		a.setReminderType(1);
		a.setLastNoticeSeq(1);
		a.setDeleted(deleted);
		return a;
	}
}
