/*
 * Wraps one program index entry from a PgmIndexValue as a read-only key-based element and links it
 * lazily to the matching ArchiveReportDetail. getDetailReport queries the archive file named by
 * the entry's library and name for the row whose relative record number equals the archive
 * sequence, then caches it. getTitle prefers that detail's alternate title once loaded, otherwise
 * the index title, both fully capitalized.
 */
package com.valvirio.data;

import com.valvirio.archive.sql.ArchiveReportSQLCondition;
import com.valvirio.archive.vo.ArchiveReportValue;
import com.valvirio.archive.vo.PgmIndexValue;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.WordUtils;

public class ArchiveReportIndex extends PDataElement implements NodeTypeNameable {

	public static final String PROGRAM_NAME = "program_name";
	public static final String ARCHIVE_LIB = "archive_lib";
	public static final String ARCHIVE_NAME = "archive_name";
	public static final String ARCHIVE_DATE = "archive_date";
	public static final String ARCHIVE_SEQ = "archive_seq";
	public static final String REPORT_TITLE = "report_title";

	private PgmIndexValue indexData;

	/**
	 * Null until getDetailReport finds a row or setDetailReport supplies one.
	 */
	private ArchiveReportDetail detailReport;

	private ArchiveReportIndex() {
		super();
	}

	public ArchiveReportIndex(PgmIndexValue data) {
		super();
		setState();
		indexData = data;
	}

	@Override
	public String getNodeName() {
		return getElementName();
	}

	@Override
	public String getElementName() {
		return "archive_report_index";
	}

	public PgmIndexValue getArchiveIndexValue() {
		return indexData;
	}

	/**
	 * The string getters trim, so they expect non-null strings from indexData.
	 */
	public String getPgmName() {
		return indexData.getPgmName().trim();
	}

	public String getArchiveLib() {
		return indexData.getArchiveLib().trim();
	}

	public String getArchiveName() {
		return indexData.getArchiveName().trim();
	}

	public Date getArchiveDate() {
		return indexData.getArchiveDate();
	}

	public String getVolumnId() {
		return indexData.getVolumnId().trim();
	}

	public Integer getArchiveSeq() {
		return indexData.getArchiveSeq();
	}

	public String getTitle() {
		// Reads the cached field only and does not trigger the query, so until getDetailReport or
		// setDetailReport runs the index title is used; for example "SALES REPORT" gives "Sales
		// Report".
		if (detailReport != null && !TextUtilities.isEmpty(detailReport.getAltTitle()))
			return WordUtils.capitalizeFully(detailReport.getAltTitle());
		return WordUtils.capitalizeFully(indexData.getTitle().trim());
	}

	public ArchiveReportDetail getDetailReport() {
		if (detailReport == null) {
			try {
				ArrayList<ArchiveReportSQLCondition> cond = new ArrayList<ArchiveReportSQLCondition>();
				ArrayList<String> list = new ArrayList<String>(2);
				list.add(getArchiveSeq().toString());
				// Matches rrn(a), the relative record number, against the archive sequence passed
				// as text.
				cond.add(new ArchiveReportSQLCondition("rrn(a)", AbstractSQLCondition.OPERATOR_EQUALS, list));

				List<ArchiveReportValue> val = DelegateUtilities.executeArchiveReportSQL(cond, getArchiveLib(),
						getArchiveName());
				// Only the first row is used; with no rows the field stays null and the next call
				// queries again.
				if (val != null && val.size() > 0) {
					detailReport = new ArchiveReportDetail(val.get(0));
				}
			} catch (Exception e) {
				// Failures are passed to ExceptionUtilities instead of being thrown, and null is
				// returned.
				ExceptionUtilities.handleException(e);
			}
		}
		return detailReport;
	}

	public void setDetailReport(ArchiveReportDetail detailReport) {
		this.detailReport = detailReport;
	}

	@Override
	public String getGroup() {
		return "admin";
	}

	/**
	 * Writes are ignored.
	 */
	@Override
	public void setV(Object strV, String key) {
	}

	@Override
	public Object getVObject(String key) {
		if (key.equals(ARCHIVE_DATE))
			return getArchiveDate();
		else if (key.equals(ARCHIVE_SEQ))
			return getArchiveSeq();
		return getV(key);
	}

	@Override
	public int getFeildSize(String key) {
		if (key.equals(ARCHIVE_DATE))
			return 12; // date +spaces
		else if (key.equals(ARCHIVE_NAME))
			return 10;
		else if (key.equals(ARCHIVE_LIB))
			return 10;
		else if (key.equals(ARCHIVE_SEQ))
			return 5;
		else if (key.equals(PROGRAM_NAME))
			return 10;
		else if (key.equals(REPORT_TITLE))
			return 100;
		return 50;
	}

	@Override
	public String getV(String key) {
		if (key.equals(ARCHIVE_DATE))
			return TextUtilities.formatDate(getArchiveDate());
		else if (key.equals(ARCHIVE_LIB))
			return getArchiveLib();
		else if (key.equals(ARCHIVE_NAME))
			return getArchiveName();
		else if (key.equals(ARCHIVE_SEQ))
			return getArchiveSeq().toString();
		else if (key.equals(PROGRAM_NAME))
			return getPgmName();
		else if (key.equals(REPORT_TITLE))
			return getTitle();

		// Other keys are passed to the parent's getV.
		return super.getV(key);
	}
}
