/*
 * Prints or regenerates the report in view. The panel is the preview given to the constructor,
 * else the panel of the top SurfaceObject. A ReportXslTransform panel is printed through
 * PrinterUtilities, and a ReportPrintable one is re-run as a formatted report in a new popup. Any
 * other panel falls back to the selected tab of a selected PopupReportContainer frame. If that
 * also fails, a status message says no printable object is open. The helpers are protected and
 * static, so subclasses can call the same dispatch.
 */
package com.valvirio.app.action;

import com.valvirio.State;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PopupReportContainer;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PrinterUtilities;
import com.valvirio.util.ReportPrintable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;

/**
 * <p>
 * Print the generated html. The surface on top is checked to deterimine if
 * printing has been requested for a panel showing generated documents.
 * </p>
 */

public class PPrintPreviewAction extends PAction {
    /**
     * When set, this replaces the surface lookup in actionPerformed.
     */
    protected PRptPreviewPanel previewPanel;

    public PPrintPreviewAction() {
    }

    public PPrintPreviewAction(PRptPreviewPanel preview) {
        previewPanel = preview;
    }

    /** {@inheritDoc} */
    @Override
    public void actionPerformed(ActionEvent e) {
        PPanel panel = null;
        if (previewPanel != null) {
            panel = previewPanel;
        }
        else {
            Object o = SurfaceUtilities.get();
            if (o == null) {
                return ;
            } // if
            SurfaceObject so = (SurfaceObject) o;
            panel = so.getPanel();
        } // else
        if (panel == null) {
            return ;
        } // if
        DebugUtilities.debugln("printing panel on top is " + panel.getClass().getName());
        // its a report panel
        if (panel instanceof ReportXslTransform) {
            doXslTransform((ReportXslTransform) panel);
        } else if (panel instanceof ReportPrintable) {
            doPrintable((ReportPrintable) panel);
        } else {
            // The surface is fetched again here, since previewPanel may have skipped the first
            // lookup; a missing surface ends the action quietly.
            Object o = SurfaceUtilities.get();
            if (o == null) {
                return ;
            } // if
            SurfaceObject so = (SurfaceObject) o;
            if (doubleCheckForPrint(so, panel)) {
                return ;
            }
            PStatusPanel.showStatus(new PStatusTimer(PTranslationState
                .translateText("printable_object_not_open"), 5000));
        } // else
    }

    /**
     * Returns true only when the selected internal frame is a PopupReportContainer whose selected
     * tab is a ReportXslTransform or a ReportPrintable. In that case the tab is handled just as
     * actionPerformed would handle it; otherwise it returns false and does nothing.
     */
    protected static boolean doubleCheckForPrint(SurfaceObject currSurfaceObject,
                                                 PPanel currSurfacePanel) {
        boolean doubleCheckPassed = false;
        JInternalFrame jif = DesktopUtilities.getSelectedFrame();
        if (jif != null && jif instanceof PopupReportContainer) {
            PTabPane ptp = ((PopupReportContainer) jif).getTabPane();
            if (ptp != null) {
                Component comp = ptp.getSelectedComponent();
                if (comp instanceof ReportXslTransform) {
                    doXslTransform((ReportXslTransform) comp);
                    doubleCheckPassed = true;
                } else if (comp instanceof ReportPrintable) {
                    doPrintable(((ReportPrintable) comp));
                    doubleCheckPassed = true;
                } else {
                    doubleCheckPassed = false;
                }
            } // if
        } // if
        return doubleCheckPassed;
    }

    /**
     * Starts a print job only if none is running, has the panel print into it, then sends it while
     * a wait cursor shows on the application window; a toaster appears only on success. Assumes
     * every ReportXslTransform passed here is a PRptPreviewPanel, or the cast throws
     * ClassCastException.
     */
    protected static void doXslTransform(ReportXslTransform panel) {
        if (!PrinterUtilities.printStarted()) {
            PrinterUtilities.startPrintJob();
        } // if
        ((PRptPreviewPanel) panel).print();
        ((Window) State.getApplication()).setCursor(Cursor
            .getPredefinedCursor(Cursor.WAIT_CURSOR));
        boolean success = PrinterUtilities.print();
        ((Window) State.getApplication()).setCursor(Cursor
            .getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (success) {
            ToasterUtilities
                .displayInformationToaster("printing_completed_successfully");
        } // if
    }

    /**
     * Re-runs the panel's named report with the panel's limit values and shows the output in a new
     * popup report. An empty name returns at once, before the wait view is shown.
     */
    protected static void doPrintable(ReportPrintable panel) {
        String reportName = panel.getReportName();
        if (TextUtilities.isEmpty(reportName)) { return;
        }
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        // This call and dropMonitorCount below bracket the work on a shared count, so the wait
        // view is hidden only once every overlapping wait has finished.
        GlassPaneImageWait.bumpMonitorCount(); // must do

        ReportDefinition report = ReportUtilities.getReportDefinition(
            reportName);
        if (report != null) {
            try {
                Map<?,?> limitValues = panel.getReportLimits();

                List<ReportLimit> limits = report.getReportLimits();

                // Keys are the definition's ReportLimit objects, matched by limit name. Example:
                // with definition limits A and B and panel values {A=5, C=7}, only A maps to 5; C
                // is dropped and B is absent.
                Map<Object,Object> matchedLimits = new HashMap<>(limits.size());
                for (ReportLimit lim : limits) {
                    if (limitValues.containsKey(lim.getLimitName())) {
                        matchedLimits.put(lim,limitValues.get(lim.getLimitName()));
                    }
                }
                List<PPanel> pnls = ReportUtilities.doReport(report, "",
                    "formatted_report", matchedLimits);
                if (pnls.size() > 0) {
                    String name = PTranslationState.translateText(report.
                        getReportName());
                    if (limitValues.size()>0) {
                        // Appends the first value in the panel map's iteration order. Example:
                        // report "Sales" with value 5 gives the title "Sales - 5".
                        name += " - " + limitValues.values().toArray()[0];
                    }
                    ReportUtilities.addNewPopupReport(name,
                        pnls);
                }
            } catch (Exception ex) {
                // Failures are reported and execution continues, so the monitor count below is
                // still dropped.
                ExceptionUtilities.handleException(ex);
            }
        }
        GlassPaneImageWait.dropMonitorCount(); // must do
        // Another wait still in progress keeps the count above zero and the view visible.
        if (wait.getMonitorCount() <= 0) {
            wait.setWaitViewVisible(false);
        }
    }
}
