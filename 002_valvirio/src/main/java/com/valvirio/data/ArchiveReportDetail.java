/*
 * Presents one archived report's spool attributes from an ArchiveReportValue as a key-based
 * element that cannot be written. getV turns each key into display text, getVObject returns the
 * raw Integer, Float or Date for numeric and date keys and falls back to getV for the rest, and
 * getFeildSize gives display widths. Because setV does nothing, the keyed values always reflect
 * whatever rptData holds.
 */
package com.valvirio.data;

import com.valvirio.archive.vo.ArchiveReportValue;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.util.Date;

import org.apache.commons.lang.WordUtils;

public class ArchiveReportDetail extends PDataElement implements NodeTypeNameable {

	public static final String USER_NAME = "user_name";
	public static final String OUTPUT_QUEUE = "output_queue";
	public static final String OUTPUT_QUEUE_LIB = "output_queue_lib";
	public static final String USER_DATA = "user_data";
	public static final String SPOOL_DATE = "spool_date";
	public static final String PAGE_COUNT = "page_count";
	public static final String LINES_PER_INCH = "lpi";
	public static final String CHAR_PER_INCH = "cpi";
	public static final String PAGE_LENGTH = "page_len";
	public static final String PAGE_WIDTH = "page_width";
	public static final String OVERFLOW_LINE = "overflow_line";
	public static final String PAGE_ROTATE = "page_rotate";
	public static final String PAGE_JUSTIFICATION = "page_just";
	public static final String MAX_RECORD = "max_rec";
	public static final String SPOOL_SIZE = "spool_size";
	public static final String ARCHIVE_SEQ = "archive_seq";
	public static final String PROGRAM_NAME = "program_name";
	public static final String PRINT_FILE = "print_file";
	public static final String ALT_TITLE = "alt_title";

	/**
	 * Source of every value shown; set by the public constructor and handed out by
	 * getArchiveIndexValue.
	 */
	ArchiveReportValue rptData;

	/**
	 * Private so an instance cannot be created without report data.
	 */
	private ArchiveReportDetail() {
		super();
	}

	public ArchiveReportDetail(ArchiveReportValue data) {
		super();
		setState();
		rptData = data;
	}

	@Override
	public String getNodeName() {
		return getElementName();
	}

	@Override
	public String getElementName() {
		return "archive_report";
	}

	public ArchiveReportValue getArchiveIndexValue() {
		return rptData;
	}

	public Integer getArchiveSeq() {
		return rptData.getArchiveSeq();
	}

	public String getUserName() {
		return rptData.getUserName();
	}

	public String getOuputQueue() {
		return rptData.getOuputQueue();
	}

	public String getOuputQueueLib() {
		return rptData.getOuputQueueLib();
	}

	public String getUserData() {
		return rptData.getUserData();
	}

	public Date getSpoolDate() {
		return rptData.getSpoolDate();
	}

	public Integer getPageCount() {
		return rptData.getPageCount();
	}

	public Float getLinesPerInch() {
		return rptData.getLinesPerInch();
	}

	public Float getCharPerInch() {
		return rptData.getCharPerInch();
	}

	public Integer getPageLength() {
		return rptData.getPageLength();
	}

	public Integer getPageWidth() {
		return rptData.getPageWidth();
	}

	public Integer getOverflowLine() {
		return rptData.getOverflowLine();
	}

	public Integer getPageRotate() {
		return rptData.getPageRotate();
	}

	public Integer getPageJust() {
		return rptData.getPageJust();
	}

	public Integer getMaxRecord() {
		return rptData.getMaxRecord();
	}

	public String getProgramName() {
		return rptData.getProgramName();
	}

	public String getAltTitle() {
		// A null alternate title becomes "", so callers can test emptiness without a null check;
		// surrounding spaces are removed.
		return (rptData.getAltTitle() != null ? rptData.getAltTitle().trim() : "");
	}

	public String getPrintFile() {
		return rptData.getPrintFile();
	}

	public Integer getSpoolSize() {
		return rptData.getSpoolSize();
	}

	@Override
	public String getGroup() {
		return "admin";
	}

	/**
	 * Ignores every write, keeping the element read-only through the key interface.
	 */
	@Override
	public void setV(Object strV, String key) {
	}

	/**
	 * Keys without a branch here, such as user name, queues, program, print file and title, come
	 * back as the text from getV.
	 */
	@Override
	public Object getVObject(String key) {
		if (key.equals(ARCHIVE_SEQ))
			return getArchiveSeq();
		else if (key.equals(CHAR_PER_INCH))
			return getCharPerInch();
		else if (key.equals(LINES_PER_INCH))
			return getLinesPerInch();
		else if (key.equals(MAX_RECORD))
			return getMaxRecord();
		else if (key.equals(OVERFLOW_LINE))
			return getOverflowLine();
		else if (key.equals(PAGE_COUNT))
			return getPageCount();
		else if (key.equals(PAGE_JUSTIFICATION))
			return getPageJust();
		else if (key.equals(PAGE_LENGTH))
			return getPageLength();
		else if (key.equals(PAGE_ROTATE))
			return getPageRotate();
		else if (key.equals(PAGE_WIDTH))
			return getPageWidth();
		else if (key.equals(SPOOL_DATE))
			return getSpoolDate();
		else if (key.equals(SPOOL_SIZE))
			return getSpoolSize();
		return getV(key);
	}

	@Override
	public int getFeildSize(String key) {
		// Each key gets a fixed display width; any key not listed, including unknown ones, gets
		// 50.
		if (key.equals(ARCHIVE_SEQ))
			return 10;
		else if (key.equals(CHAR_PER_INCH))
			return 5;
		else if (key.equals(PROGRAM_NAME))
			return 10;
		else if (key.equals(PRINT_FILE))
			return 10;
		else if (key.equals(ALT_TITLE))
			return 50;
		else if (key.equals(LINES_PER_INCH))
			return 5;
		else if (key.equals(MAX_RECORD))
			return 10;
		else if (key.equals(OUTPUT_QUEUE))
			return 10;
		else if (key.equals(OUTPUT_QUEUE_LIB))
			return 10;
		else if (key.equals(OVERFLOW_LINE))
			return 3;
		else if (key.equals(PAGE_COUNT))
			return 10;
		else if (key.equals(PAGE_JUSTIFICATION))
			return 5;
		else if (key.equals(PAGE_LENGTH))
			return 3;
		else if (key.equals(PAGE_ROTATE))
			return 3;
		else if (key.equals(PAGE_WIDTH))
			return 5;
		else if (key.equals(SPOOL_DATE))
			return 18;
		else if (key.equals(SPOOL_SIZE))
			return 10;
		else if (key.equals(USER_DATA))
			return 10;
		else if (key.equals(USER_NAME))
			return 10;
		return 50;
	}

	@Override
	public String getV(String key) {
		// Numeric values are rendered with toString, so these keys expect non-null values in
		// rptData.
		if (key.equals(ARCHIVE_SEQ))
			return getArchiveSeq().toString();
		else if (key.equals(CHAR_PER_INCH))
			return getCharPerInch().toString();
		else if (key.equals(PROGRAM_NAME))
			return getProgramName();
		else if (key.equals(PRINT_FILE))
			return getPrintFile();
		else if (key.equals(ALT_TITLE))
			return WordUtils.capitalizeFully(getAltTitle());
		else if (key.equals(LINES_PER_INCH))
			return getLinesPerInch().toString();
		else if (key.equals(MAX_RECORD))
			return getMaxRecord().toString();
		else if (key.equals(OUTPUT_QUEUE))
			return getOuputQueue();
		else if (key.equals(OUTPUT_QUEUE_LIB))
			return getOuputQueueLib();
		else if (key.equals(OVERFLOW_LINE))
			return getOverflowLine().toString();
		else if (key.equals(PAGE_COUNT))
			return getPageCount().toString();
		else if (key.equals(PAGE_JUSTIFICATION))
			return getPageJust().toString();
		else if (key.equals(PAGE_LENGTH))
			return getPageLength().toString();
		else if (key.equals(PAGE_ROTATE))
			return getPageRotate().toString();
		else if (key.equals(PAGE_WIDTH))
			return getPageWidth().toString();
		else if (key.equals(SPOOL_DATE))
			return TextUtilities.formatDateTime(getSpoolDate());
		else if (key.equals(SPOOL_SIZE))
			return getSpoolSize().toString();
		else if (key.equals(USER_DATA))
			return getUserData();
		else if (key.equals(USER_NAME))
			return getUserName();
		// Keys not matched above are passed to the parent's getV.
		return super.getV(key);
	}

}
