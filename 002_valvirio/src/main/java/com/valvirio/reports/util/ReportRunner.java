/*
 * Builds one report on a background thread and keeps the outcome for the caller to poll. The
 * constructor does the preparation: it turns the raw limit values into report parameters and, when
 * the report has queries, builds the query text. The thread's run method then makes one panel from
 * that query, either a formatted report or a CSV file output, and records whether it succeeded and
 * a message. Callers start the thread, wait until hasEnded() is true, and then read endedWell(),
 * getEndMessage() and getReportPanels().
 */
package com.valvirio.reports.util;

import com.valvirio.reports.app.panel.ReportFileTransform;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * The fields written by run() are meant to be read only after hasEnded() returns true.
 */
public class ReportRunner extends Thread {
	private ReportDefinition report = null;
	private String outputType = null;
	private List<PPanel> reportPanels = null;
	private Map<Object, Object> reportLimits = null;
	private String reportQuery = null;
	private boolean ended = false;
	private boolean endedWell = false;
	private String endMessage = "";

	/**
	 * The additionalMailTo argument is accepted but not stored or used here.
	 */
	public ReportRunner(ReportDefinition report, String additionalMailTo, String outputType, Map<Object, Object> limitValues) {
		super();
		this.report = report;
		this.outputType = outputType;
		// A null limit map is treated as empty, so the size check below cannot fail on null.
		if (limitValues == null)
			limitValues = Collections.<Object, Object> emptyMap();
		int limitSize = limitValues.size();
		this.reportPanels = new ArrayList<PPanel>();
		this.reportLimits = new HashMap<Object, Object>();
		// With limits, the query is built from the converted parameters, not from the raw
		// limitValues. reportLimits is null afterwards only if ReportLimitUtilities.getParameters
		// returned null, and run() then skips all work.
		if (limitSize > 0) {
			this.reportLimits = ReportLimitUtilities.getParameters(limitValues);
			if (report.hasQueries()) {
				reportQuery = ReportUtilities.getQuery(report, this.reportLimits);
			}
		}
		else if (report.hasQueries() && limitSize == 0) {
			this.reportLimits = new HashMap<Object, Object>(Collections.<Object, Object> emptyMap());
			if (report.hasQueries()) {
				reportQuery = ReportUtilities.getQuery(report, Collections.<Object, Object> emptyMap());
			}
		}
		DebugUtilities.debugln("query at start>" + reportQuery);
	}

	/**
	 * Resetting ended before the thread starts means hasEnded() reads false from the moment of
	 * start() until run() finishes.
	 */
	@Override
	public synchronized void start() {
		ended = false;
		super.start();
	}

	/**
	 * The output type is matched without regard to case. "formatted_report" works with or without
	 * queries. "csv" is handled only when the report has queries. For any other combination no
	 * panel is added, endedWell stays false and endMessage stays "". Every handled path adds
	 * exactly one panel, using an empty PPanel on failure. ended is set last, after all results
	 * are written.
	 */
	@Override
	public void run() {
		DebugUtilities.debugln("  starting runner " + this.hashCode());
		if (reportLimits != null) {
			DebugUtilities.startTimer();
			if (this.report.hasQueries()) {
				DebugUtilities.debugln("sql query>");
				if (this.outputType.equalsIgnoreCase("formatted_report")) {
					try {
						DebugUtilities.debugln("query at parse>" + reportQuery);
						ReportXslTransform xslTransform = new ReportXslTransform(report, ReportUtilities.buildQueryXML(reportQuery, report, reportLimits), reportLimits);
						// A transform that built nothing still counts as a finished run; only
						// endedWell and the message differ from the success case.
						if (xslTransform.isGenerated()) {
							this.reportPanels.add(xslTransform);
							endMessage = "Report generated";
							endedWell = true;
						}
						else {
							this.reportPanels.add(new PPanel());
							endMessage = "No report generated";
							endedWell = false;
						}
					}
					catch (Exception e) {
						this.reportPanels.add(new PPanel());
						endMessage = "Error creating report - unable to generate";
						ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
						endedWell = false;
					}
				}
				else if (this.outputType.equalsIgnoreCase("csv")) {
					try {
						// Under Webswing the query text and limits are handed to the file
						// transform itself, and no message is set. Otherwise the CSV content is
						// built here with buildQueryCSV first, and the message says a file was
						// generated.
						if (WebswingUtil.isWebswing()) {
							ReportFileTransform fileTransform = new ReportFileTransform(this.report.getReportName(), this.reportQuery, report, reportLimits, this.outputType);
							this.reportPanels.add(fileTransform);
							this.endMessage = "";
							this.endedWell = true;
						}
						else {
							ReportFileTransform fileTransform = new ReportFileTransform(this.report.getReportName(), ReportUtilities.buildQueryCSV(this.reportQuery, report, reportLimits), this.outputType);
							this.reportPanels.add(fileTransform);
							this.endMessage = "File generated";
							this.endedWell = true;
						}
					}
					catch (Exception e) {
						this.reportPanels.add(new PPanel());
						endMessage = "Error creating output - unable to generate";
						ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
						endedWell = false;
					}
				}
			}
			else {
				DebugUtilities.debugln("sql no query>");
				if (this.outputType.equalsIgnoreCase("formatted_report")) {
					try {
						// With no queries, the XSL transform is run over the empty XML from
						// ReportUtilities, so only the report layout and limits shape the output.
						ReportXslTransform xslTransform = new ReportXslTransform(report, ReportUtilities.getEmptyXML(), this.reportLimits);
						this.reportPanels.add(xslTransform);
						this.endMessage = "Report generated";
						this.endedWell = true;
					}
					catch (Exception e) {
						this.reportPanels.add(new PPanel());
						endMessage = "Error creating report - unable to generate";
						ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
						endedWell = false;
					}
				}
			}
		}
		this.ended = true;
	}

	public boolean hasEnded() {
		return ended;
	}

	public boolean endedWell() {
		return endedWell;
	}

	public String getEndMessage() {
		return endMessage;
	}

	public List<PPanel> getReportPanels() {
		return reportPanels;
	}

	/**
	 * Two runners are equal when they share the report, the limits and the query. The output type
	 * and the run results do not take part, so a CSV runner and a formatted runner for the same
	 * inputs compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj.getClass() != getClass())
			return false;
		ReportRunner other = (ReportRunner) obj;
		return new EqualsBuilder().append(this.report, other.report).append(this.reportLimits, other.reportLimits).append(this.reportQuery, other.reportQuery).isEquals();
	}

	/**
	 * Uses the same three fields as equals, so equal runners have equal hash codes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(this.report).append(this.reportLimits).append(this.reportQuery).toHashCode();
	}
}
