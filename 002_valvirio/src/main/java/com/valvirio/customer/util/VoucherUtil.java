/*
 * Shows a deposit refund voucher as a popup report, built from the deposit and the session refund
 * and interest amounts. The report runs on a background thread while a wait overlay is shown, and
 * the popup is added on the Swing event thread. The report definition is looked up by name and
 * cached in a static field; without a definition, showVoucher does nothing.
 */
package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.data.Deposit;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

public class VoucherUtil {

	/**
	 * Stays null until a lookup succeeds, so each call retries a failed lookup.
	 */
	private static ReportDefinition voucherReport = null;

	public VoucherUtil() {
	
	}

	public static void showVoucher(final Deposit deposit, final double session_refundAmount, final double session_interestAmount) {
		if (getVoucherReport() == null) {	
			return;
		}
		// A shared monitor count lets overlapping voucher requests keep the same overlay visible
		// until the last one ends.
		final GlassPaneImageWait wait = new GlassPaneImageWait();
		(new Thread() {
			public void run() {
				wait.setWaitViewVisible(true);
				GlassPaneImageWait.bumpMonitorCount();
				try { 
					final List<ReportLimit> rptLimits = getVoucherReport().getReportLimits();
					Map<Object,Object> limits = new HashMap<Object,Object>();
					// Limits are matched by name, ignoring case. The two refund limits get the
					// session amounts as strings, for example 12.5 becomes "12.5"; every other
					// limit is read from the deposit under its own name.
					for (ReportLimit limit: rptLimits) {
						if (limit.getLimitName().equalsIgnoreCase("curr_refund")) {
							limits.put(limit, Double.toString(session_refundAmount));
						}
						else if (limit.getLimitName().equalsIgnoreCase("curr_refund_interest")) {
							limits.put(limit, Double.toString(session_interestAmount));
						} else {
							Object val = deposit.getVObject(limit.getLimitName());
							DebugUtilities.debugln("  report limit " + limit.getLimitName() + " val " + val);
							limits.put(limit, val);
						}
					}
					List<PPanel> pnls = ReportUtilities.doReport(getVoucherReport(), "", "formatted_report", limits);
					// The popup is only created when the report produced at least one panel.
					SwingUtilities.invokeLater(new Thread() {
						public void run() {
							if (pnls.size() > 0) { 		
								ReportUtilities.addNewPopupReport(PTranslationState.translateText(getVoucherReport().getReportName()), pnls);
							}
						}
					});
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
				 // Runs after success or a caught exception. The overlay hides only when no other
				 // request still holds the count.
				 GlassPaneImageWait.dropMonitorCount();
				 if(wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				 }	
			}   
		}).start();
		
	}


	protected static ReportDefinition getVoucherReport() {
		if (voucherReport == null) {
			voucherReport = ReportUtilities.getReportDefinition("customer_inquiry.voucher");
			// A missing definition is not cached, so a later call tries the lookup again.
			if (voucherReport == null) {
				DebugUtilities.warnln("no report setup found for voucher");
				return null;
			}
			DebugUtilities.debugln("report def found " + voucherReport.getReportGroup() + ".." + voucherReport.getReportName());
		} 
		return voucherReport;
	}
}
