/*
 * Drives the archive search screen against rows put straight into the archive tables. The class
 * setup opens the desktop and inserts one index entry dated today, plus related rows keyed by the
 * same names, including a spooled report. The first test clicks search and waits for the results
 * tab. It then rebuilds the results tree model to reach the report, and retrieves pages 2 to 3
 * into a third tab whose generated FO text it checks. The second test retrieves an entry no
 * archive row matches and expects the error to be answered, the retrieve button re-enabled and the
 * glass pane hidden.
 */
package com.valvirio.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.StandIn;
import com.valvirio.archive.sql.ArchivePgmIndexSQLCondition;
import com.valvirio.data.ArchiveReportIndex;
import com.valvirio.reports.app.ReportGenerator;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.standin.Store;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.TransformUtilities;

/**
 * The archived reports of the report screen: a search by the default date range finds a report
 * the host archived today, and its detail panel retrieves pages of it into a preview tab.
 */
public class ArchiveSearchPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
		Store spool = new Store(StandIn.data());
		// The date column is filled with today's date in MMddyy form, so a search left on its
		// default date range can still find the entry.
		spool.execute("INSERT INTO arcindx VALUES (1, 'ARCRPT', ?, 'V1', 1)", new SimpleDateFormat("MMddyy").format(new Date()));
		spool.execute("INSERT INTO arcrhs VALUES ('ARCRPT', 'ARCLIB', 'BILREG', 'V1', '001')");
		spool.execute("INSERT INTO arccrf VALUES (1, 'BILREG', 'Billing register')");
		// The data holds three pages separated by form feeds, matching the page count of 3. This
		// lets a retrieve of pages 2 to 3 be checked by which page texts reach the FO file.
		spool.execute("INSERT INTO arcrpt (sfuser, sfudta, sfpgm, sffile, sfdat, sftim, sfnpag, sfpagl, sfpagw, sfjust, sfdata) VALUES "
				+ "('OPS', 'BILREG', 'BILREG', 'QSYSPRT', '240315', '101500', 3, 66, 132, '0', ?)",
				"PAGE ONE\fPAGE TWO\fPAGE THREE".getBytes(StandardCharsets.UTF_8));
		spool.close();
	}

	@Test
	public void findsAnArchivedReportAndRetrievesItsPages() throws Exception {
		final ArchiveSearchPanel search = new ArchiveSearchPanel(new ReportGenerator());
		final PTabPane tabs = search.getTabPane();
		final ArchiveSearchPanel.ArchiveSearchOptionsPanel options = (ArchiveSearchPanel.ArchiveSearchOptionsPanel)tabs.getComponentAt(0);
		// The click runs on the event thread, but the search finishes later. The loop below polls
		// up to 100 times at 100 ms, about ten seconds, for the results tab to appear at index 1.
		SwingUtilities.invokeAndWait(() -> options.getSearchButton().doClick());
		for (int i = 0; i < 100 && tabs.getTabCount() < 2; i++)
			Thread.sleep(100);
		assertTrue(tabs.getComponentAt(1) instanceof ArchiveResultsTreePanel);

		// The model is built directly from an empty condition list instead of being read from the
		// results panel. The root's first child is taken as the day node that holds the one
		// archived report.
		PTreeModel found = ArchiveResultsTreePanel.generateModel(new ArrayList<ArchivePgmIndexSQLCondition>());
		Object day = found.getChild(found.getRoot(), 0);
		assertEquals(1, found.getChildCount(day));
		final ArchiveReportIndex report = (ArchiveReportIndex)((PDataTreeNode)found.getChild(day, 0)).getUserObject();
		// The title is expected capitalised differently from the text stored in the arccrf row.
		assertEquals("Billing Register", report.getTitle());

		final ArchiveReportDetailPanel detail = new ArchiveReportDetailPanel(search, report);
		SwingUtilities.invokeAndWait(() -> {
			// Fields are set before the click so the retrieve asks for pages 2 to 3 of the 3
			// stored.
			detail.startRetrPageField.setValue(2);
			detail.endRetrPageField.setValue(3);
			detail.getRetrieveButton().doClick();
		});
		// Polls again, this time for the preview tab at index 2.
		for (int i = 0; i < 100 && tabs.getTabCount() < 3; i++)
			Thread.sleep(100);
		assertTrue(((ReportXslTransform)tabs.getComponentAt(2)).isGenerated());
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		// The FO text must hold pages two and three but not page one. The message argument prints
		// the whole FO text if the check fails.
		assertTrue(fo, fo.contains("PAGE TWO") && fo.contains("PAGE THREE") && !fo.contains("PAGE ONE"));
	}

	@Test
	public void aReportTheArchiveNoLongerHoldsGivesTheRetrieveButtonBack() throws Exception {
		// listed for a program the archive has no index entry for, so the retrieve fails
		final ArchiveReportIndex report = new ArchiveReportIndex(new com.valvirio.archive.vo.PgmIndexValue("PURGED", "ARCLIB", "ARCRPT", new Date(), "V1", 1, "Purged report"));
		final ArchiveReportDetailPanel detail = new ArchiveReportDetailPanel(new ArchiveSearchPanel(new ReportGenerator()), report);
		SwingUtilities.invokeAndWait(() -> detail.getRetrieveButton().doClick());
		// Answers the dialog raised by the failed retrieve, matched by its text, so the panel can
		// go on and restore its controls.
		com.valvirio.Gui.answerOk("No archived report");
		com.valvirio.Gui.waitFor("the retrieve button back", () -> detail.getRetrieveButton().isEnabled());
		// The application frame's glass pane must be hidden again, so a failed retrieve leaves no
		// input block behind.
		assertTrue(!((javax.swing.JFrame)com.valvirio.State.getApplication()).getGlassPane().isVisible());
	}
}
