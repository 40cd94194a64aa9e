/*
 * Holds a report's compressed bytes, MIME type and file name, each null until set.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class ReportInfoValue implements Cloneable, Serializable {

	private byte[] reportCompressed = null;
	private String reportMimeType = null;
	private String reportFileName = null;

	public ReportInfoValue() {
	}

	public byte[] getReportCompressed() {
		return this.reportCompressed;
	}

	/**
	 * Stores the array reference itself, so changes to the caller's array show through
	 * getReportCompressed.
	 */
	public void setReportCompressed(byte[] report) {
		this.reportCompressed = report;
	}

	public String getReportMimeType() {
		return reportMimeType;
	}

	public void setReportMimeType(String reportMimeType) {
		this.reportMimeType = reportMimeType;
	}

	public String getReportFileName() {
		return reportFileName;
	}

	public void setReportFileName(String reportFileName) {
		this.reportFileName = reportFileName;
	}
}
