/*
 * Collects one CSV file as rows of cells plus a header list. setFileRow takes a row already split
 * on commas and rejoins cells that a quoted field was split across. When the file has no header
 * line, the first row added generates column_1, column_2 and so on as translated header names.
 */
package com.valvirio.util;

import com.valvirio.swing.PTranslationState;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Holds parsed CSV headers and rows; the headers stay null until first set, the rows start empty.
 */
public class ParsedCSVFile {
	protected List<String> csvHeaders = null;
	protected boolean hasHeaders = false;
	protected List<List<String>> fileContents = new ArrayList<List<String>>();

	public ParsedCSVFile(boolean hasHeaders) {
		this.hasHeaders = hasHeaders;
	}

	public boolean hasHeaders() {
		return hasHeaders;
	}

	public List<String> getHeaders() {
		return csvHeaders;
	}

	public List<List<String>> getFileContents() {
		return fileContents;
	}

	public void hasHeaders(boolean has) {
		this.hasHeaders = has;
	}

	public void setHeaders(List<String> hdrs) {
		csvHeaders = hdrs;
	}

	public void setFileContents(List<List<String>> cont) {
		fileContents = cont;
	}

	/**
	 * An existing header list is cleared in place, so a list passed earlier through
	 * setHeaders(List) is emptied too.
	 */
	public void setHeaders(String[] hdrs) {
		if (csvHeaders == null) {
			csvHeaders = new ArrayList<String>(hdrs.length);
		} else {
			csvHeaders.clear();
		}
		CollectionUtils.addAll(csvHeaders, hdrs);
	}

	public void setHeaderColumn(String col) {
		if (csvHeaders == null)
			csvHeaders = new ArrayList<String>();
		csvHeaders.add(col);
	}

	/**
	 * A cell starting with a quote opens a field that runs until a cell ending with a quote,
	 * joined with commas: cells a, "b, c", d give a, "b,c", d. A field still open when the row
	 * ends is not added.
	 */
	public void setFileRow(Object[] rowCol) {
		List<String> newCol = new ArrayList<String>();
		boolean inString = false;
		StringBuffer join = null;
		for (int i = 0; i < rowCol.length; i++) {
			String col = (String) rowCol[i];
			if (col.length() > 0 && col.charAt(0) == '"') {
				inString = true;
				join = new StringBuffer();
			}
			if (inString) {
				// strip only the quote characters that are actually present
				int start = col.startsWith("\"") ? 1 : 0;
				int end = (col.endsWith("\"") && col.length() > start) ? col.length() - 1 : col.length();
				join.append(col.substring(start, end).trim());
				join.append(",");
			} else {
				newCol.add(col.trim());
			}
			if (col.endsWith("\"") && inString) {
				join.deleteCharAt(join.length() - 1);
				newCol.add(join.toString());
				join = null;
				inString = false;
			}
		}
		// Headers are generated only while no row is stored yet, one per cell of this first row;
		// if headers already exist, the generated names are appended after them.
		if (fileContents.isEmpty()) {
			if (!hasHeaders) {
				if (csvHeaders == null)
					csvHeaders = new ArrayList<String>(newCol.size());
				for (int i = 0; i < newCol.size(); i++) {
					csvHeaders.add(PTranslationState.translateText("column_"
							+ (i + 1)));
				}
			}
		}
		fileContents.add(newCol);
	}

}
