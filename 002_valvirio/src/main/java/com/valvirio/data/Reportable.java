package com.valvirio.data;

import java.util.List;

/**
 * Interface that all reportable data classes should implement
 */

public interface Reportable {
	public String getReportName();

	public String getReportGroup();

	/**
	 * The element type is left open, so callers must know what limit objects to expect.
	 */
	public List<?> getReportLimits();

	public boolean onMenu();

}
