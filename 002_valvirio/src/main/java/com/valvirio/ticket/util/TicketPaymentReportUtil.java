/*
 * Builds and opens a payments report popup for a single ticket's account. showReport starts a
 * ReportThread, which builds the report panels in the background and then turns the shared load
 * monitor green. The calling thread polls that monitor, takes the first panel, and queues the
 * popup on the Swing event thread with a title from getReportLabel. The report limits come from
 * getDisplayReportLimits, which fills the company, cycle and account limits of the payments
 * display report from the ticket.
 */
package com.valvirio.ticket.util;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.app.panel.POSPaymentsPanel;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.util.TextUtilities;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public class TicketPaymentReportUtil {
    //========================================================================
    protected Ticket				ticket		= null;
    /**
     * Holds the panel that showReport collects from the worker. It must be assigned before the
     * popup task is queued, because that task reads this field later on the event thread.
     */
    protected PPanel				rptPnl		= null;
    //========================================================================
    /**
     * Constructor
     * 
     * @param ticket
     */
    public TicketPaymentReportUtil(Ticket ticket) {
        this.ticket = ticket;
    }
    /************************************************************************/
    public void showReport() {
        // The monitor is the only hand-off between the threads. The worker turns it green after
        // storing its panel, or after a caught failure, so the wait loop below ends whether or not
        // any panels were built.
        PTLoadMonitor mon = new PTLoadMonitor();
        ReportThread thread = new ReportThread(mon, ticket);
        thread.start();

        // Polls every 300 ms and blocks the calling thread until then. An interrupt is ignored and
        // polling simply continues.
        while (!mon.isReady())
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }

        // This is null when the report threw an exception or produced no panels, and in that case
        // no popup is shown.
        rptPnl = thread.getReport();

        if (rptPnl != null)
            SwingUtilities.invokeLater(new Thread() {
                @Override
                public void run() {
                    ReportUtilities.addNewPopupReport(getReportLabel(), Arrays.asList(rptPnl));
                }
            });
    }
    /**
     * Builds the popup title as padded account then name. For example, cycle 5, account 1234,
     * first name " Jane " and last name "Doe" give "005-0001234 Doe, Jane".
     */
    public String getReportLabel() {
        // Format the account as cycle (3 digits) and account number (7 digits), zero padded.
        String cyAc = StringUtils.leftPad(ticket.getCycleNumber().toString(), 3, '0') + "-"
                + StringUtils.leftPad(ticket.getAccountNumber().toString(), 7, '0');

        // When the first name is null or only blanks, the last name is used alone and is not
        // stripped. Otherwise both names are stripped and joined as "last, first".
        String name = TextUtilities
                .isEmpty(StringUtils.strip(ticket.getFirstName())) ? ticket
                .getLastName() : StringUtils.strip(ticket.getLastName())
                + ", " + StringUtils.strip(ticket.getFirstName());
        return cyAc + " " + name;
    }
    //========================================================================
    class ReportThread extends Thread {
        //====================================================================
        PTLoadMonitor	monitor				= null;
        //====================================================================
        Ticket 		reportTicket 		= null;
        /**
         * Only the first panel from the report is kept here; any further panels are dropped.
         */
        PPanel			report				= null;
        //====================================================================
        ReportThread(PTLoadMonitor monitor, Ticket ticket) {
            this.monitor = monitor;
            this.reportTicket = ticket;
        }
        /********************************************************************/
        @Override
        public void run() {
            // Get the panels
            List<PPanel> pnls = null;
            try {
                // Any exception is printed and treated as no report, so the monitor below still
                // goes green and showReport stops waiting.
                pnls = getReportPanels(reportTicket);
            } catch (Exception e) {
                e.printStackTrace();
                pnls = null;
            }

            // If we got them, set the report
            if ((pnls != null) && (pnls.size() > 0))
                this.report = pnls.get(0);
            // Change stop light
            monitor.greenLight();
        }
        /********************************************************************/
        public PPanel getReport() {
            return report;
        }
    }
    /************************************************************************/
    protected List<PPanel> getReportPanels(Ticket tick) throws Exception {
        // Get report limits
        Map<Object, Object> limits = getDisplayReportLimits(tick);
        // Get the report panels
        return ((limits != null) && (limits.size() > 0)) ? ReportUtilities
                .doReport(POSPaymentsPanel.getDisplayReport(), "",
                        "formatted_report", limits) : (List<PPanel>) Collections.EMPTY_LIST;
    }
    /************************************************************************/
    protected Map<Object, Object> getDisplayReportLimits(Ticket ticket) {
        // Matches each limit of the payments display report to a ticket value by case-insensitive
        // name: companynumber to the company number, cyclenumber to the cycle and accountnumber to
        // the account. Limits with other names are left out. An empty result makes getReportPanels
        // skip the report and return an empty list.
        ReportLimit limit = null;
        HashMap<Object, Object> limits = new HashMap<Object, Object>();

        // A null ticket gives an immutable empty map, so no report is run.
        if (ticket == null)
            return Collections.emptyMap();
        // Get the limits
        List<ReportLimit> rptLimits = POSPaymentsPanel.getDisplayReport().getReportLimits();

        // Null entries and limits without a name are skipped. The map keys are the ReportLimit
        // objects themselves, not their names.
        for (Iterator<ReportLimit> itr = rptLimits.iterator(); itr.hasNext();) {
            // Reset limit and move on if we don't have a valid limit
            if ((limit = itr.next()) == null)
                continue;
            // Make sure we have a name
            if (limit.getLimitName() == null)
                continue;
            // See if it is something we care about
            if (limit.getLimitName().equalsIgnoreCase("companynumber"))
                limits.put(limit, ticket.getCoNumber());
            else if (limit.getLimitName().equalsIgnoreCase("cyclenumber"))
                limits.put(limit, ticket.getCycleNumber());
            else if (limit.getLimitName().equalsIgnoreCase("accountnumber"))
                limits.put(limit, ticket.getAccountNumber());
        }
        // Return limits
        return limits;
    }
    //========================================================================
    //========================================================================
    //========================================================================
}
