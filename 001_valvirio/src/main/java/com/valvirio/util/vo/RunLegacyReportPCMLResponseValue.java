package com.valvirio.util.vo;

/**
 * Result of submitting a legacy report. A returnCode of 0 means the report was routed.
 */
public class RunLegacyReportPCMLResponseValue
		implements java.io.Serializable, Cloneable {

	private int returnCode;

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
}
