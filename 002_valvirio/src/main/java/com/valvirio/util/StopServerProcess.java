/*
 * Defines the four server steps StopSearch.process runs in order, checking for a halt between
 * each.
 */
package com.valvirio.util;

public interface StopServerProcess {
	public void initializeProcess();
	public void makeRequest();
	public void evaluateResults();
	public void deliverResults();
}
