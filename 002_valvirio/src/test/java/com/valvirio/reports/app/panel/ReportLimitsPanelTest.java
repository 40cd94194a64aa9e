/*
 * Runs reports through the report limits panel and the report utilities, then checks what they
 * produce. all collects the components of a type from a tree, click presses the button labelled
 * with a translated key, and inked tells whether a rendered page has anything off-white. Two tests
 * view a report, switch the output to CSV and mail it, then poll the outbox directory for the
 * written file. The others check that a layout shows no data left from an earlier report, that a
 * date-range limit yields two date parameters, and that an apostrophe in an embedded limit reaches
 * the query result intact.
 */
package com.valvirio.reports.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.time.DateUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.StandIn;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportLimitUtilities;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TransformUtilities;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;

/**
 * Running a report from the report screen: its limits panel views it as a formatted report, and
 * as CSV, which the file tab mails to the outbox; two reports of one layout, each with its own data.
 */
public class ReportLimitsPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	/**
	 * Searches depth first and fills and returns the same list; a match that is also a container
	 * is searched inside as well.
	 */
	static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x))
				found.add(type.cast(x));
			if (x instanceof Container)
				all((Container)x, type, found);
		}
		return found;
	}

	/**
	 * The key is translated before it is compared with the button text; the first match is clicked
	 * on the event thread and waited for, and no match fails the test.
	 */
	static void click(Container c, String literal) throws Exception {
		for (final AbstractButton b : all(c, AbstractButton.class, new ArrayList<AbstractButton>()))
			if (PTranslationState.translateText(literal).equals(b.getText())) {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						b.doClick();
					}
				});
				return;
			}
		throw new AssertionError("no button " + literal);
	}

	/** Whether the image has anything drawn on it besides the white page. */
	static boolean inked(BufferedImage page) {
		// The mask drops the alpha bits so only colour counts; the scan stops at the first pixel
		// that is not pure white.
		for (int x = 0; x < page.getWidth(); x++)
			for (int y = 0; y < page.getHeight(); y++)
				if ((page.getRGB(x, y) & 0xffffff) != 0xffffff)
					return true;
		return false;
	}

	@Test
	public void viewsAReportAndMailsItAsCsv() throws Exception {
		ReportDefinition report = ReportUtilities.getReportDefinition("security.user_list");
		PPanel parent = new PPanel();
		// The limits panel is put in a tab pane on the parent; the viewed output is then read as
		// tab index 1.
		final ReportLimitsPanel limits = new ReportLimitsPanel(report, parent);
		PTabPane tabs = parent.setTabPane(new PTabPane(new PMapEntry[] {new PMapEntry("reports_and_limits", limits)}));

		click(limits, "view_report");
		ReportXslTransform preview = (ReportXslTransform)tabs.getComponentAt(1);
		assertTrue(preview.isGenerated());
		// The first page image must carry ink, and the last FO file laid out must hold the
		// expected user's name and login.
		assertTrue("the previewed page shows the report", inked(preview.getRenderer().getPageImage(0)));
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains("Operations Administrator") && fo.contains("labeluser"));

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Output index 1 makes the next view a file transform, which then takes tab index
				// 1.
				limits.outputCB.setSelectedIndex(1);
			}
		});
		click(limits, "view_report");
		ReportFileTransform csv = (ReportFileTransform)tabs.getComponentAt(1);
		click(csv, "email_as_attachment");
		// Any email field that already holds an at sign is overwritten with the recipient address.
		for (JTextField f : all(csv.emailPanel, JTextField.class, new ArrayList<JTextField>()))
			if (f.getText().contains("@"))
				f.setText("reports@example.com");
		click(csv, "send");

		// Mail is written as files in the outbox under the data directory; the poll matches names
		// ending in the report's CSV suffix for about ten seconds.
		File outbox = new File(StandIn.data(), "outbox");
		File sent = null;
		for (int i = 0; i < 100 && sent == null; i++) {
			Thread.sleep(100);
			File[] files = outbox.listFiles((dir, name) -> name.endsWith("-user_list.csv"));
			sent = files == null || files.length == 0 ? null : files[0];
		}
		String text = new String(Files.readAllBytes(sent.toPath()), StandardCharsets.UTF_8);
		// The CSV starts with a header row of column names and holds the administrator's row.
		assertTrue(text, text.startsWith("USERID,USERNAME") && text.contains("opsadmin,Operations Administrator"));
	}

	@Test
	public void mailsTheCsvToAddressesSeparatedByACommaAndASpace() throws Exception {
		ReportDefinition report = ReportUtilities.getReportDefinition("billing_admin.item_list");
		PPanel parent = new PPanel();
		final ReportLimitsPanel limits = new ReportLimitsPanel(report, parent);
		PTabPane tabs = parent.setTabPane(new PTabPane(new PMapEntry[] {new PMapEntry("reports_and_limits", limits)}));
		// The output is set to CSV before the first view, unlike the test above, which views the
		// formatted report first.
		SwingUtilities.invokeAndWait(() -> limits.outputCB.setSelectedIndex(1));
		click(limits, "view_report");
		ReportFileTransform csv = (ReportFileTransform)tabs.getComponentAt(1);
		click(csv, "email_as_attachment");
		for (JTextField f : all(csv.emailPanel, JTextField.class, new ArrayList<JTextField>()))
			if (f.getText().contains("@"))
				f.setText("reports@example.com, audit@example.com");
		// pressed without waiting for it, so a refusal in a message box lets the test go on and fail
		for (AbstractButton b : all(csv, AbstractButton.class, new ArrayList<AbstractButton>()))
			if (PTranslationState.translateText("send").equals(b.getText()))
				SwingUtilities.invokeLater(b::doClick);

		File outbox = new File(StandIn.data(), "outbox");
		File sent = null;
		for (int i = 0; i < 100 && sent == null; i++) {
			Thread.sleep(100);
			File[] files = outbox.listFiles((dir, name) -> name.endsWith("-item_list.csv"));
			sent = files == null || files.length == 0 ? null : files[0];
		}
		// A missing file after the poll fails here with a message rather than with a
		// NullPointerException below.
		assertNotNull("the list is mailed", sent);
		// The message text sits beside the attachment under the same prefix, ending in .txt; its
		// To line must list both addresses exactly as typed, ended by a newline.
		File message = new File(outbox, sent.getName().replace("-item_list.csv", ".txt"));
		String text = new String(Files.readAllBytes(message.toPath()), StandardCharsets.UTF_8);
		assertTrue(text, text.startsWith("To: reports@example.com, audit@example.com\n"));
	}

	/** The FO of the report last laid out. */
	private static String lastFO() throws Exception {
		// Reads the whole FO file as UTF-8 on each call, so each assertion sees the newest layout.
		return new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void aReportOfALayoutShowsOnlyItsOwnDataNotTheLastReportsOfThatLayout() throws Exception {
		Map<Object, Object> resolved = new HashMap<Object, Object>();
		// The exception report is given a transfer node set with a comment; the transfer report
		// run next with an empty map must not show that comment.
		resolved.put("transfer", ReportUtilities.convertToNodeSet(Map.of("comment", "resolved earlier")));
		ReportUtilities.doReport(ReportUtilities.getReportDefinition("inventory.exception_report"), "", ReportUtilities.XSL, resolved);
		assertTrue(lastFO(), lastFO().contains("resolved earlier"));
		ReportUtilities.doReport(ReportUtilities.getReportDefinition("inventory.transfer_report"), "", ReportUtilities.XSL, new HashMap<Object, Object>());
		assertTrue(lastFO(), lastFO().contains(PTranslationState.translateText("transfer_report")) && !lastFO().contains("resolved earlier"));
	}

	@Test
	public void aDateRangeLimitFillsTwoQueryParametersFromItsSequence() throws Exception {
		ReportDefinition report = ReportUtilities.getReportDefinition("customer_reports.receivable_transactions");
		// The report's first limit is used as the date range, and its value is the list of two
		// choosers, from then thru.
		ReportLimit range = report.getReportLimits().get(0);
		PDateChooser from = new PDateChooser(), thru = new PDateChooser();
		// Both dates are truncated to midnight so they compare by exact milliseconds below; from
		// is seven days back.
		from.setDate(DateUtils.truncate(DateUtils.addDays(new java.util.Date(), -7), Calendar.DATE));
		thru.setDate(DateUtils.truncate(new java.util.Date(), Calendar.DATE));
		List<PDateChooser> fields = new ArrayList<PDateChooser>();
		fields.add(from);
		fields.add(thru);
		Map<Object, Object> values = new HashMap<Object, Object>();
		values.put(range, fields);

		Map<Object, Object> limits = ReportLimitUtilities.getParameters(values);
		// getQuery is called with the same limits before setQueryParameters, and its result is not
		// used here.
		ReportUtilities.getQuery(report, limits);
		List<PreparedStatementParameterValue> parameters = ReportUtilities.setQueryParameters(report, limits);

		// The one limit yields two date parameters in order: from first, then thru.
		assertEquals(2, parameters.size());
		assertEquals(PreparedStatementParameterValue.TYPE_DATE, parameters.get(0).getType());
		assertEquals(from.getDate().getTime(), ((java.util.Date)parameters.get(0).getValue()).getTime());
		assertEquals(thru.getDate().getTime(), ((java.util.Date)parameters.get(1).getValue()).getTime());
	}

	@Test
	public void aNameWithAnApostropheInAnEmbeddedLimitIsKeptAsText() throws Exception {
		ReportLimit name = new ReportLimit();
		name.setLimitName("name");
		Map<Object, Object> limits = new HashMap<Object, Object>();
		limits.put(name, "O'Brien");
		// The limit's value is placed inside the quotes of the SQL text; the query must still
		// return the name with its apostrophe.
		String sql = ReportUtilities.parseQuery("select '${name}' as name from security_user where userid = 1", limits);
		List<QueryValue> queries = new ArrayList<QueryValue>();
		queries.add(new QueryValue("users", sql, new ArrayList<PreparedStatementParameterValue>()));

		// The value is read from row index 1, column 0 of the result.
		List<List<Object>> rows = DelegateUtilities.executeQueriesForList("users", queries, false);
		assertEquals("O'Brien", rows.get(1).get(0));
	}
}
