/*
 * Opens the desktop once, then drives the treatment suspension file through its panel and through
 * the stored turn-off account list. The first test waits for the cycle field to appear, enters
 * cycle 1 and presses the view-report button on the Swing event thread. It then checks that the
 * second report tab is generated and that the last FO file holds the translated heading. The
 * second test steps one account through suspend, reconnect and suspend, marking the file before
 * each treatment call as the update screen would. It reads back the status the file's table model
 * shows.
 */
package com.valvirio.treatment.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.customer.Customers;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.treatment.table.TurnOffAccountTableModel;
import com.valvirio.treatment.util.TreatmentUtilities;
import com.valvirio.util.TransformUtilities;

/**
 * The suspension file of the treatment processes: the cycle is entered in its report limits and
 * the list of the cycle is viewed; a service suspended, reconnected and suspended again shows as
 * suspended in the file's table.
 */
public class ListSuspensionFileTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	/**
	 * Depth-first search of the container tree: each match is added to the shared found list
	 * before its own children are searched, and that same list is returned.
	 */
	static <T> List<T> all(java.awt.Container c, Class<T> type, List<T> found) {
		for (java.awt.Component x : c.getComponents()) {
			if (type.isInstance(x))
				found.add(type.cast(x));
			if (x instanceof java.awt.Container)
				all((java.awt.Container)x, type, found);
		}
		return found;
	}

	@Test
	public void listsTheSuspensionFileOfACycle() throws Exception {
		final ListSuspensionFile list = new ListSuspensionFile();
		List<PNumericTextField> cycle = new ArrayList<PNumericTextField>();
		// Polls up to 100 times at 50 ms (about 5 seconds) because the panel may build its fields
		// after construction. If no field appears, cycle.get(0) throws.
		for (int i = 0; i < 100 && cycle.isEmpty(); i++) {
			Thread.sleep(50);
			cycle = all(list, PNumericTextField.class, new ArrayList<PNumericTextField>());
		}
		final PNumericTextField field = cycle.get(0);
		// invokeAndWait blocks until the block has run on the event thread, so the tab check below
		// runs only after the click handlers return.
		SwingUtilities.invokeAndWait(() -> {
			field.setValue(1);
			// Compares against the translated caption, so the lookup works in any loaded language.
			// Every button with that text is clicked, not just the first.
			for (AbstractButton b : all(list, AbstractButton.class, new ArrayList<AbstractButton>()))
				if (PTranslationState.translateText("view_report").equals(b.getText()))
					b.doClick();
		});
		PTabPane tabs = list.getReportTabs().getTabPane();
		// Tab index 1 is expected to hold the generated report; anything else there makes the cast
		// throw.
		assertTrue(((ReportXslTransform)tabs.getComponentAt(1)).isGenerated());
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains(PTranslationState.translateText("treatment_customers")));
	}

	@Test
	public void aServiceSuspendedAgainAfterAReconnectReadsSuspended() throws Exception {
		CustomerSearchValue record = Customers.enter("Relapse", 407, 111000407, 9);
		// Each treatment call is preceded by the processed mark an operator would set: S before a
		// suspend, R before a reconnect.
		mark(record, "S");
		DelUtil.treatmentSuspend(9, record.getAccountNumber(), Customers.TODAY, 1);
		mark(record, "R");
		DelUtil.treatmentReconnect(9, Customers.TODAY);
		assertEquals(PTranslationState.translateText("reconnected"), status(record));
		mark(record, "S");
		DelUtil.treatmentSuspend(9, record.getAccountNumber(), Customers.TODAY, 1);
		assertEquals(PTranslationState.translateText("to_suspended"), status(record));
	}

	/** Marks the account in the suspension file as its update screen does, adding it the first time. */
	private static void mark(CustomerSearchValue record, String mark) {
		List<TurnOffAccountValue> file = TreatmentUtilities.getTurnOffAccounts();
		// Matches on account number alone; the first entry with that number is the one changed.
		TurnOffAccountValue account = file.stream().filter(a -> a.getAccountNumber().equals(record.getAccountNumber())).findFirst().orElse(null);
		if (account == null) {
			account = new TurnOffAccountValue();
			account.setCompanyNumber(record.getCompanyNumber());
			account.setCycleNumber(record.getCycleNumber());
			account.setAccountNumber(record.getAccountNumber());
			// A new account goes to the front of the list before the whole list is written back.
			file.add(0, account);
		}
		account.setProcessedStatus(mark);
		TreatmentUtilities.updateTurnOffAccounts(file);
	}

	/** The service status the suspension file's table shows for the account. */
	private static Object status(CustomerSearchValue record) {
		List<TurnOffAccountValue> file = TreatmentUtilities.getTurnOffAccounts();
		for (int row = 0; row < file.size(); row++)
			if (file.get(row).getAccountNumber().equals(record.getAccountNumber()))
				return new TurnOffAccountTableModel(file).getValueAt(row, 4);
		// Null when the account is not in the file, which fails the assertEquals above.
		return null;
	}
}
