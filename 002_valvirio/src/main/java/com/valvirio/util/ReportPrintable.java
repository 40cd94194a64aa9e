/*
 * Contract for objects that supply a report name and a map of report limits.
 */
package com.valvirio.util;

import java.util.Map;

public interface ReportPrintable {
	
	public String getReportName();
	public Map<?,?> getReportLimits();
}
