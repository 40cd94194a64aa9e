/*
 * Shows a title label above a report tab pane bound to the report definition keyed
 * treatment.treatment_customers. Building the panel calls getReportTabs, which needs getPath,
 * which needs getReport, so each lazily created piece is made on first use in that order. When the
 * definition is missing, a warning is logged, the exception handler is given a PClientException,
 * and the path wraps a null report. Node name and colours come from the two implemented
 * interfaces.
 */
package com.valvirio.treatment.panel;

import com.valvirio.exception.PClientException;
import com.valvirio.reports.app.panel.ReportTabPane_Inner;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportOutput;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class ListSuspensionFile 
    extends PPanel
    implements NodeTypeNameable, NodeColorChangeable
{
	/**
	 * Built once by getReportTabs, using the internal frame available during construction.
	 */
	protected ReportTabPane_Inner reportTabs;

	protected ReportDefinition report;
	protected VerifiedPath path;

	public ListSuspensionFile()
	{
		super();
		setLayout(new GridBagLayout());
		init();
	}
	
	
	private void init()
	{
		PLabel title = new PLabel();
		title.setText("list_customers_suspension_file");		

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Only this component has nonzero weights (0.1 each) and BOTH fill, so it absorbs all
		// spare room; the (2,4) spacers form the right and bottom margins.
		G.makeComponent(this, getReportTabs(), 1, 3, 1, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	
	
	protected ReportTabPane_Inner getReportTabs()
	{
		if (reportTabs == null)
		{
			reportTabs = new ReportTabPane_Inner(getInternalFrame(), getPath(), false);
		}	
		return reportTabs;
	}
	
	protected ReportDefinition getReport()
	{
		if (report == null)
		{ 
			// The group.name key is resolved once when found; if it stays null, every later call
			// repeats the lookup.
			report = ReportUtilities.getReportDefinition("treatment.treatment_customers");
			if (report == null)
			{
				DebugUtilities.warnln("no report setup found");
				// Handled instead of thrown, so getReport still returns null to the path builder.
				ExceptionUtilities.handleException(new PClientException("No treatment customers Report Builder Found"));
			}
			else
			{	
				DebugUtilities.debugln(" report found "+report.getReportGroup()+" . "+report.getReportName());
				// Logs the output type of the report's first output.
				DebugUtilities.debugln("              "+report.getReportOutputsAsList().get(0).getOutputType());
			}
		}
		return report;
	}
		
	protected VerifiedPath getPath()
	{
		if (path == null)
		{
			// The "report_hdr" label wraps the report, which may be null if the lookup failed.
			path = new VerifiedPath("report_hdr", getReport());
		}
		return path;
	}

	
	/******************************************************
	 *  Implements interface NodeTypeNameable
	 *******************************************************/
	@Override
	public String getNodeName()
	{
		// Same translation key as the title label.
		return PTranslationState.translateText("list_customers_suspension_file");
	}

	/******************************************************
	 *  Implements interface NodeColorChangeable
	 *******************************************************/
	@Override
	public Color getNodeForeground()
	{
		// Blue on white normally, blue on light gray when selected.
		return Color.BLUE;
	}

	@Override
	public Color getNodeBackground()
	{
		return Color.WHITE;
	}

	@Override
	public Color getNodeSelectedForeground()
	{
		return Color.BLUE;
	}

	@Override
	public Color getNodeSelectedBackground()
	{
		return Color.LIGHT_GRAY;
	}


}
