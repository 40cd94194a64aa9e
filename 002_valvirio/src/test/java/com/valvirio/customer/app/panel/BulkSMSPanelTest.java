/*
 * Runs the bulk SMS panel without showing it. A temporary CSV holding a header and two numbers is
 * imported, a text is set, and processPhones sends it, while Dialogs answers every option pane
 * with OK and records its message. One number belongs to a customer entered first and the other to
 * none. The outbox folder is then checked for one file per SMS sent.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Dialogs;
import com.valvirio.StandIn;
import com.valvirio.customer.Customers;

/**
 * The bulk SMS process: a file of numbers is imported, the numbers of no service are listed as
 * skipped, and one SMS goes to each service.
 */
public class BulkSMSPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void sendsTheTextToTheImportedServicesAndListsTheRowsSkipped() throws Exception {
		Customers.enter("Bulk", 431, 111000431);
		File numbers = File.createTempFile("numbers", ".csv");
		Files.write(numbers.toPath(), "phone\n5554310001\n5559990001\n".getBytes(StandardCharsets.UTF_8));

		Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
		BulkSMSPanel panel = new BulkSMSPanel();
		panel.loadImportFile(numbers);
		panel.getSMSTextArea().setText("Outage tonight");
		panel.processPhones();
		List<String> shown = dialogs.stopAnswering();

		// Two messages are expected. The first is the HTML list of skipped rows, which holds the
		// header line phone along with the unmatched number. The second is a count that starts
		// with 1 for the one service sent.
		assertEquals(2, shown.size());
		assertTrue(shown.get(0), shown.get(0).startsWith("<html>") && shown.get(0).contains("phone<br>5559990001"));
		assertTrue(shown.get(1), shown.get(1).startsWith("1 "));
		File outbox = new File(StandIn.data(), "outbox");
		assertEquals(0, outbox.list((dir, name) -> name.contains("-SMSto5559990001")).length);
		String[] sent = outbox.list((dir, name) -> name.contains("-SMSto5554310001"));
		assertEquals(1, sent.length);
		assertTrue(new String(Files.readAllBytes(new File(outbox, sent[0]).toPath()), StandardCharsets.UTF_8).contains("Outage tonight"));
	}
}
