/*
 * Drives the manual carrier provisioning panel and checks the provisioning result report for the
 * number it acts on. results fills the report's limits with the number 555-nxx-0001 and runs its
 * query, and sprintActivations counts the rows that record a sent activation. A complete request
 * adds exactly one such row; a request without a serial number shows a dialog and adds none.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Dialogs;
import com.valvirio.customer.Customers;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;

/**
 * The manual carrier (CCA) provisioning process: an activation request is sent for a service and
 * shows among the number's provisioning results; a request without its values is not sent.
 */
public class SprintProvisionPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	/** The rows of the provisioning result report of number 555-nxx-0001, its header row first. */
	private static List<List<Object>> results(int nxx) throws Exception {
		ReportDefinition report = ReportUtilities.getReportDefinition("customer_inquiry.provision_result_thread");
		Map<Object, Object> limits = new HashMap<Object, Object>();
		for (ReportLimit limit : report.getReportLimits())
			limits.put(limit, limit.getLimitName().equals("areacode") ? 555 : limit.getLimitName().equals("exchange") ? nxx : 1);
		return ReportUtilities.buildQueryList(ReportUtilities.getQuery(report, limits), report, limits);
	}

	/** The number of carrier activation requests among the results of number 555-nxx-0001. */
	private static int sprintActivations(int nxx) throws Exception {
		int n = 0;
		for (List<Object> row : results(nxx))
			if (row.contains("SA") && row.contains("sprintAPI"))
				n++;
		return n;
	}

	@Test
	public void sendsAnActivationThatShowsAmongTheNumbersResults() throws Exception {
		Customers.enter("Carrier", 481, 111000481);
		SprintProvisionPanel panel = new SprintProvisionPanel();
		// 5554810001 is the number that results(481) reads.
		panel.getMdnField().setPhoneNumber(new BigInteger("5554810001"));
		panel.getMinField().setPhoneNumber(new BigInteger("5554810001"));
		panel.getSerialField().setText("1000481");
		panel.getSkuField().setText("SKU1");
		panel.getMslField().setText("123456");
		// With the helper answering OK, an empty list of recorded dialogs means the request ran
		// without showing any failure.
		Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
		panel.getExecuteButton().doClick();
		assertTrue("no failure shown", dialogs.stopAnswering().isEmpty());

		// The assertion message is the full result list, so a failure shows which rows were found.
		assertTrue(results(481).toString(), sprintActivations(481) == 1);
	}

	@Test
	public void anActivationWithoutItsSerialNumberIsNotSent() throws Exception {
		Customers.enter("Carrier", 482, 111000482);
		SprintProvisionPanel panel = new SprintProvisionPanel();
		// The serial number, SKU and MSL are left empty, so execute is refused.
		panel.getMdnField().setPhoneNumber(new BigInteger("5554820001"));
		panel.getMinField().setPhoneNumber(new BigInteger("5554820001"));
		Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
		panel.getExecuteButton().doClick();
		List<String> shown = dialogs.stopAnswering();
		assertTrue(shown.toString(), shown.get(0).contains("Serial Number is required"));
		assertEquals(0, sprintActivations(482));
	}
}
