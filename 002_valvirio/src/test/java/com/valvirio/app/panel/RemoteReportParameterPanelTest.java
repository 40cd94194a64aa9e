/*
 * Follows a host report program from its definition to the viewed output. A definition with one
 * numeric parameter of length 2 is inserted, and the cached definitions are cleared and reread to
 * find it as a ReportMaster. Its parameter panel then becomes the first tab of a new tab pane. On
 * the event thread the test fills the parameter, submits and refreshes the run list, and expects
 * one run. It then views that run and checks that the preview tab's FO text holds the description
 * and the parameter padded to two digits.
 */
package com.valvirio.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.data.ReportMaster;
import com.valvirio.data.Reportable;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TransformUtilities;
import com.valvirio.util.vo.ReportDefinitionValue;

/**
 * A report program of the host in the report tree: submitted with its parameters, its run is
 * listed and viewed.
 */
public class RemoteReportParameterPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	@Test
	public void submitsAHostReportAndViewsItsRun() throws Exception {
		ReportDefinitionValue aging = new ReportDefinitionValue();
		aging.setReportProgramId("AGING");
		aging.setDescription("Aging by cycle");
		aging.setParameter1Description("Cycle");
		aging.setParameter1Type("S");
		aging.setParameter1Length(2);
		aging.setParameter1DecimalPositions(0);
		DelegateUtilities.getUtilitiesDelegate().insertReportDefinition(aging);
		// Clearing the cache makes the next read of definitions include the row just inserted.
		ReportUtilities.clearReportDefinitions();
		ReportMaster master = null;
		// Scans every definition; the last ReportMaster whose name equals the description is kept.
		for (Reportable r : ReportUtilities.getReportDefinitions())
			if (r instanceof ReportMaster && "Aging by cycle".equals(r.getReportName()))
				master = (ReportMaster)r;

		PPanel parent = new PPanel();
		final RemoteReportParameterPanel panel = new RemoteReportParameterPanel(master, parent, false);
		PTabPane tabs = parent.setTabPane(new PTabPane(new PMapEntry[] {new PMapEntry("remote_report", panel)}));
		final RemoteReportParameterPanel.RemoteReportSubmitPanel submit = panel.getSubmitPanel();
		final RemoteReportParameterPanel.RemoteReportRunListPanel runs = panel.getRunListPanel();
		SwingUtilities.invokeAndWait(() -> {
			// Every parameter field is cast to a numeric field. Because the parameter length is 2,
			// the value 7 is expected back as 07 in the output.
			for (Object field : submit.parameters.values())
				((PNumericTextField)field).setValue(7);
			submit.getSubmitButton().doClick();
			runs.getRefreshListButton().doClick();
		});
		// Read after invokeAndWait returns, so the submit and refresh clicks have both run on the
		// event thread.
		assertEquals(1, runs.getRunListCombo().getItemCount());

		SwingUtilities.invokeAndWait(() -> runs.getViewReportButton().doClick());
		// Viewing the run adds the preview as the tab after the parameter panel, at index 1.
		assertTrue(((ReportXslTransform)tabs.getComponentAt(1)).isGenerated());
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains("Aging by cycle") && fo.contains("Cycle: 07"));
	}
}
