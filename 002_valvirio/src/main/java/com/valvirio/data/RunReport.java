/*
 * Presents one stored run of a report, held in a ReportValue and paired with its ReportMaster, as
 * a PDataElement read and written by field keys. getV turns each field into text, using "0" or an
 * empty string for missing values and looking up the running user and report name on demand.
 * getVObject returns the raw typed values, and setV accepts numbers and times, writing them only
 * when they differ from the current value.
 */
package com.valvirio.data;

import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.vo.ReportValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * run report object
 */
public class RunReport extends PDataElement implements NodeTypeNameable {
	public static final String RUN_BY = "run_by";
	public static final String RUN_BY_NAME = "run_by_name";
	public static final String REPORT_MASTER_ID = "report_master_id";
	public static final String RUN_TIME = "run_time";
	public static final String RUN_TIME_TEXT = "run_time_text";
	public static final String STORAGE_ID = "storage_id";

	public static final String REPORT_DESC = "report_desc";

	/**
	 * May be null, in which case REPORT_DESC reads as an empty string.
	 */
	ReportMaster reportMaster;
	ReportValue reportData;

	/**
	 * Shared by every instance; formats run times as year-month-day with 24-hour time and the
	 * milliseconds after a colon.
	 */
	private static final SimpleDateFormat runDateFormat =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

	/**
	 * The ReportValue is kept by reference, not copied, and dbKey comes from its record id.
	 */
	public RunReport(final ReportMaster mast, final ReportValue data) {
		reportMaster = mast;
		reportData = data;
		setState();
		dbKey = reportData.getRecordId();
		setAuditInformation(reportData.getAuditInformation());
	}

	@Override
	public String getNodeName() {
		return getElementName();
	}

	@Override
	public String getElementName() {
		return "run_report";
	}

	public ReportValue getReportValue() {
		return reportData;
	}

	@Override
	public String getGroup() {
		return "admin";
	}

	@Override
	public int getFeildSize(final String fieldKey) {
		// "id" stands for the record key; unknown keys are sized by the parent class.
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(RUN_BY)) {
			return 10;
		} else if (fieldKey.equals(RUN_BY_NAME)) {
			return 40;
		} else if (fieldKey.equals(RUN_TIME)) {
			return 10;
		} else if (fieldKey.equals(RUN_TIME_TEXT)) {
			return 30;
		} else if (fieldKey.equals(REPORT_MASTER_ID)) {
			return 10;
		} else if (fieldKey.equals(STORAGE_ID)) {
			return 10;
		} else if (fieldKey.equals(REPORT_DESC)) {
			return 40;
		}

		return super.getFeildSize(fieldKey);
	}

	@Override
	public String getV(final String fieldKey) {
		if (fieldKey.equals("id")) {
			return reportData.getRecordId().toString();
		} else if (fieldKey.equals(RUN_BY)) {
			if (reportData.getRanById() == null) {
				return "0";
			}
			return reportData.getRanById().toString();
		} else if (fieldKey.equals(RUN_BY_NAME)) {
			// With no runner id, or when SecurityUtilities finds no user for it, the translated
			// "unknown" text is returned; otherwise full name F and username u give "F (u)".
			if (reportData.getRanById() == null) {
				return PTranslationState.translateText("unknown");
			}
			final PUser usr = SecurityUtilities.getUser(reportData.getRanById(), true);
			if (usr == null) {
				return PTranslationState.translateText("unknown");
			}
			return usr.getV(PUser.USER_FULL_NAME) + " (" +
					usr.getV(PUser.USER_NAME) + ")";
		} else if (fieldKey.equals(RUN_TIME)) {
			if (reportData.getRunTime() == null) {
				return "";
			}
			return reportData.getRunTime().toString();
		} else if (fieldKey.equals(RUN_TIME_TEXT)) {
			if (reportData.getRunTime() == null) {
				return "";
			}
			// RUN_TIME gives the Timestamp's own toString, while RUN_TIME_TEXT uses runDateFormat,
			// so the two texts for one run time differ in form.
			return runDateFormat.format(reportData.getRunTime());
		} else if (fieldKey.equals(REPORT_MASTER_ID)) {
			if (reportData.getReportDefinitionId() == null) {
				return "0";
			}
			return reportData.getReportDefinitionId().toString();
		} else if (fieldKey.equals(STORAGE_ID)) {
			if (reportData.getStorageId() == null) {
				return "0";
			}
			return reportData.getStorageId().toString();
		} else if (fieldKey.equals(REPORT_DESC)) {
			if (reportMaster != null) {
				// The description is the master's report_name field.
				return reportMaster.getV("report_name");
			}
			return "";
		}

		return super.getV(fieldKey);
	}

	@Override
	public Object getVObject(final String fieldKey) {
		if (fieldKey.equals("id")) {
			return reportData.getRecordId();
		} else if (fieldKey.equals(RUN_BY)) {
			return reportData.getRanById();
		} else if (fieldKey.equals(RUN_TIME)) {
			return reportData.getRunTime();
		} else if (fieldKey.equals(REPORT_MASTER_ID)) {
			return reportData.getReportDefinitionId();
		} else if (fieldKey.equals(STORAGE_ID)) {
			return reportData.getStorageId();
		} else {
			// Derived keys such as RUN_BY_NAME, RUN_TIME_TEXT and REPORT_DESC come back as their
			// getV text.
			return getV(fieldKey);
		}
	}

	@Override
	public void setV(final Object o, final String fieldKey) {
		if (isReadOnly()) {
			return;
		}

		// Numbers are compared with the typed value from getVObject and stored as Integer after
		// conversion, so equal values leave the record untouched.
		if (o instanceof BigDecimal || o instanceof Integer ||
				o instanceof BigInteger) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					reportData.setReportDefinitionId(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(RUN_BY)) {
					reportData.setRanById(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (fieldKey.equals(REPORT_MASTER_ID)) {
					reportData.setReportDefinitionId(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (fieldKey.equals(STORAGE_ID)) {
					reportData.setStorageId(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
			}
		} else if (o instanceof Timestamp) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(RUN_TIME)) {
					reportData.setRunTime((Timestamp) o);
					this.setDataChanged();
				}
			}
		} else if (o instanceof Date) {
			// Reached only for Date values that are not Timestamps, since Timestamp extends Date
			// and is matched first; the milliseconds are copied, so a Date of 1000 ms is stored as
			// a Timestamp of 1000 ms.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(RUN_TIME)) {
					reportData.setRunTime(new Timestamp(((Date) o).getTime()));
					this.setDataChanged();
				}
			}
		}
	}
}
