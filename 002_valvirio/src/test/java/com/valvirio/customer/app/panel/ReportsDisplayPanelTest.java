/*
 * Runs the account summary report from the reports tab of an open customer and checks the output
 * it renders for that customer. The report is picked from the panel's list and started with the
 * action button; the test then waits for the finished report to appear in the panel's reportsSet.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.customer.Customers;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.swing.PPanel;

/**
 * The reports tab of an open customer: a customer inquiry report is run with the open account's
 * company, cycle and account and shown.
 */
public class ReportsDisplayPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void showsTheAccountSummaryOfTheOpenAccount() throws Exception {
		Customers.open(Customers.enter("Summary", 461, 111000461));
		ReportsDisplayPanel panel = new ReportsDisplayPanel();
		ReportDefinition summary = null;
		// Scans the list for the ReportDefinition named account_summary; if none is found, summary
		// stays null.
		for (int i = 0; i < panel.getReportsList().getItemCount(); i++)
			if (panel.getReportsList().getItemAt(i) instanceof ReportDefinition
					&& ((ReportDefinition)panel.getReportsList().getItemAt(i)).getReportName().equals("account_summary"))
				summary = (ReportDefinition)panel.getReportsList().getItemAt(i);
		panel.getReportsList().setSelectedItem(summary);
		panel.getActionButton().doClick();

		PPanel shown = null;
		// Polls up to 200 times at 50 ms, about 10 seconds, because the report is generated off
		// this thread and only appears in reportsSet once it is done; if time runs out, shown
		// stays null.
		for (int i = 0; i < 200 && shown == null; i++) {
			Thread.sleep(50);
			shown = panel.reportsSet.get(summary);
		}
		ReportXslTransform report = (ReportXslTransform)shown;
		assertTrue(report.isGenerated());
		// The rendered FO file is read as UTF-8 and has to hold the customer's last name and 461.
		String fo = new String(Files.readAllBytes(report.getOutputFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains("Summary") && fo.contains("461"));
	}
}
