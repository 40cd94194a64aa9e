/*
 * Loads coded lookup tables through a report definition, caches each table as a map from code to
 * record, and serves the tables as sorted lists, as single lookups or as a Swing tree. Callers
 * pass a three-letter table key to getCiberTable or getCiberRecord. On a cache miss,
 * initCIBERTables runs the "billing_admin.ciber_record_by_key" report with that key as its
 * "keypfx" limit. parseCiberRecords then fills one cache map for each table key that appears in
 * the result rows. The report definition is kept in a static field once found, and getCIBERTree
 * reads every table key in a fixed order.
 */
package com.valvirio.billing.util;

import com.valvirio.billing.data.CIBERRec;
import com.valvirio.exception.PClientException;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.math.NumberUtils;

public class CIBERUtilities {

	/**
	 * Fetched on the first cache miss and reused after that; if the lookup fails it stays null, so
	 * the next miss tries again.
	 */
	private static ReportDefinition	report								= null;

	/**
	 * Each key is appended to "ciber" to name its codes-cache entry, e.g. "SID" gives "ciberSID",
	 * and is also passed as the report's keypfx limit value.
	 */
	public static final String		TABLE_01_KEY_SID						= "SID";
	public static final String		TABLE_02_KEY_RETURN					= "RTC";
	public static final String		TABLE_03_KEY_RETURN_REASON			= "RRC";
	public static final String		TABLE_04_KEY_CALL_DIRECTION			= "CLD";
	public static final String		TABLE_05_KEY_SPECIAL_FEATURES		= "SPF";
	public static final String		TABLE_06_KEY_INTERNATIONAL_TIMEZONE	= "ITZ";
	public static final String		TABLE_07_KEY_TOLL_TARIFF				= "TTD";
	public static final String		TABLE_08_KEY_TOLL_RATE_PERIOD			= "TRP";
	public static final String		TABLE_09_KEY_TOLL_RATE_CLASS			= "TRC";
	public static final String		TABLE_10_KEY_CARRIER_ID				= "TNC";
	public static final String		TABLE_11_KEY_SYSTEM_USE_RATE_PERIOD	= "SRP";
	public static final String		TABLE_12_KEY_RECORD_USE				= "RUI";
	public static final String		TABLE_13_KEY_EQUIP_MANUF				= "EMC";
	public static final String		TABLE_14_KEY_CURRENCY_TYPE			= "CUT";
	public static final String		TABLE_15_KEY_CALL_COMPLETION			= "CCI";
	public static final String		TABLE_16_KEY_CALL_TERMINATION			= "CTI";
	public static final String		TABLE_17_KEY_INVALID_FIELD			= "IFI";
	public static final String		TABLE_18_KEY_SERVICE_CALL				= "SCD";
	public static final String		TABLE_19_KEY_NETWORK_TRANS			= "CNT";
	public static final String		TABLE_23_KEY_CALL_SPECIFIC_CHARGE		= "CSC";
	public static final String		TABLE_26_KEY_MISC_SURCHARGE			= "MSC";
	public static final String		TABLE_XX_KEY_COUNTRY					= "CTR";

	/**
	 * Sorts a new list of the cached values by CIBERRec's natural order, leaving the cached map
	 * untouched. It returns an empty list when the table still isn't cached after a load attempt,
	 * e.g. when the report is missing or has no rows for the key.
	 */
	public static List<CIBERRec> getCiberTable(String key) {
		Map<Object, CIBERRec> tbls = (Map) CacheUtilities.getCodesCache("ciber" + key);
		if (tbls == null) {
			// If the report yields no rows for this key, nothing is cached for it, so every later
			// call runs the report again.
			initCIBERTables(key);
			tbls = (Map) CacheUtilities.getCodesCache("ciber" + key);
		}
		if (tbls == null) {
			return Collections.EMPTY_LIST;
		}
		List<CIBERRec> recs = new ArrayList(tbls.values());
		Collections.sort(recs);
		return recs;
	}
	/**
	 * Returns null when the table can't be loaded or the code isn't in it.
	 */
	public static CIBERRec getCiberRecord(String key, Object code) {
		Map<Object, CIBERRec> tbls = (Map) CacheUtilities.getCodesCache("ciber" + key);
		if (tbls == null) {
			initCIBERTables(key);
			tbls = (Map) CacheUtilities.getCodesCache("ciber" + key);
		}
		if (tbls == null) {
			return null; 
		}

		// numeric codes are stored under Integer keys; fall back to the raw code
		if ((code instanceof String) && NumberUtils.isDigits(((String) code).trim())) {
			// A padded code such as " 007" trims to "007" and becomes Integer 7. This matches the
			// key parseCiberRecords stored after stripping the zeros from "007".
			Integer lookupCode = new Integer(((String) code).trim());
			CIBERRec rec = tbls.get(lookupCode);
			if (rec != null) {
				return rec;
			}
		}

		// Reached for non-digit strings such as "A1", for non-String codes such as an Integer
		// passed directly, and for digit strings with no Integer entry.
		return tbls.get(code);
	}

	/**
	 * Tables are added in table-number order with country last. Each table loads on demand, so the
	 * first call may run the report once for every key not yet cached.
	 */
	public static PTreeModel getCIBERTree() {
		PLabelTreeNode root = new PLabelTreeNode("ciber_tables", "ciber_rec");
		PTreeModel model = new PTreeModel(root);

		PLabelTreeNode root2 = new PLabelTreeNode("sid_codes_table_1", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_01_KEY_SID), root2);
		root2 = new PLabelTreeNode("return_codes_table_2", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_02_KEY_RETURN), root2);
		root2 = new PLabelTreeNode("return_reason_codes_table_3", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_03_KEY_RETURN_REASON), root2);
		root2 = new PLabelTreeNode("call_direction_table_4", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_04_KEY_CALL_DIRECTION), root2);
		root2 = new PLabelTreeNode("special_features_used_table_5", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_05_KEY_SPECIAL_FEATURES), root2);
		root2 = new PLabelTreeNode("international_time_zone_table_6", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_06_KEY_INTERNATIONAL_TIMEZONE), root2);
		root2 = new PLabelTreeNode("toll_tariff_descriptor_table_7", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_07_KEY_TOLL_TARIFF), root2);
		root2 = new PLabelTreeNode("toll_rate_period_table_8", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_08_KEY_TOLL_RATE_PERIOD), root2);
		root2 = new PLabelTreeNode("toll_rate_class_table_9", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_09_KEY_TOLL_RATE_CLASS), root2);
		root2 = new PLabelTreeNode("carrier_id_table_10", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_10_KEY_CARRIER_ID), root2);
		root2 = new PLabelTreeNode("system_use_rate_period_table_11", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_11_KEY_SYSTEM_USE_RATE_PERIOD), root2);
		root2 = new PLabelTreeNode("record_use_indicator_table_12", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_12_KEY_RECORD_USE), root2);
		root2 = new PLabelTreeNode("manufacturer_code_table_13", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_13_KEY_EQUIP_MANUF), root2);
		root2 = new PLabelTreeNode("currency_type_table_14", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_14_KEY_CURRENCY_TYPE), root2);
		root2 = new PLabelTreeNode("call_completion_indicator_table_15", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_15_KEY_CALL_COMPLETION), root2);
		root2 = new PLabelTreeNode("call_termination_indicator_table_16", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_16_KEY_CALL_TERMINATION), root2);
		root2 = new PLabelTreeNode("invalid_field_indicator_table_17", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_17_KEY_INVALID_FIELD), root2);
		root2 = new PLabelTreeNode("service_call_descriptor_table_18", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_18_KEY_SERVICE_CALL), root2);
		root2 = new PLabelTreeNode("network_transaction_code_table_19", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_19_KEY_NETWORK_TRANS), root2);
		root2 = new PLabelTreeNode("call_specific_charge_indicator_table_23", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_23_KEY_CALL_SPECIFIC_CHARGE), root2);
		root2 = new PLabelTreeNode("miscellaneous_surcharge_description_table_26", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_26_KEY_MISC_SURCHARGE), root2);
		root2 = new PLabelTreeNode("country_code", "ciber_rec");
		root.add(root2);
		addCodes(CIBERUtilities.getCiberTable(CIBERUtilities.TABLE_XX_KEY_COUNTRY), root2);

		return model;
	}
	/**
	 * Adds one data node per record, in the order of the list, so tree order follows the sort done
	 * in getCiberTable.
	 */
	private static void addCodes(List<CIBERRec> list, PLabelTreeNode root) {
		for (CIBERRec entry : list) {
			PDataTreeNode node = new PDataTreeNode(entry);
			root.add(node);
		}
	}

	/**
	 * Failures go to ExceptionUtilities instead of being thrown, so callers learn of them only
	 * because the cache is still empty.
	 */
	private static void initCIBERTables(String key) {

		if (CIBERUtilities.report == null) {
			CIBERUtilities.report = ReportUtilities.getReportDefinition("billing_admin.ciber_record_by_key");
			if (CIBERUtilities.report == null) {
				DebugUtilities.warnln("no report setup found");
				ExceptionUtilities.handleException(new PClientException("No CIBER Report Builder Found"));
				return;
			}
		}

		DebugUtilities.debugln("report def found " + CIBERUtilities.report.getReportGroup() + ".." + CIBERUtilities.report.getReportName());

		// Only a limit named "keypfx" receives a value, the table key; any other limit is logged
		// and left out of the map.
		List<ReportLimit> rptLimits = report.getReportLimits();
		Map<Object, Object> limits = new HashMap();

		for (ReportLimit limit : rptLimits) {

			DebugUtilities.debugln("limit found " + limit.getLimitName());
			if (limit.getLimitName().equals("keypfx")) {
				limits.put(limit, key);
			} else {
				DebugUtilities.debugln("unknown limit found " + limit.getLimitName());
			}
		}

		try {
			// Builds the query from the definition and limits, then runs it; a null result skips
			// parsing and leaves the cache unchanged.
			List<List<Object>> ciberList = ReportUtilities.buildQueryList(ReportUtilities.getQuery(CIBERUtilities.report, limits),
					CIBERUtilities.report, limits);
			if (ciberList != null) {
				parseCiberRecords(ciberList);
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * Skips the first row, treating it as a header. In each later row, column 0 holds the table
	 * key, column 1 the code and column 2 the description.
	 */
	private static void parseCiberRecords (List<List<Object>> ciberList) {

		boolean first = true;
		Map<Object, CIBERRec> tableRows = null;
		for (List<Object> row : ciberList) {
			if (!first) {

				// This will make a big assumption about the number
				// of fields in the select clause and the order of
				// the fields for every query that returns ciber data.
				String key = (String) row.get(0);
				// The map is fetched for each row, so one result set can fill several tables, and
				// each table's map is created and registered only once.
				tableRows = (Map) CacheUtilities.getCodesCache("ciber" + key);
				if (tableRows == null) {
					tableRows = new HashMap();
					CacheUtilities.putCodesCache("ciber" + key, tableRows);
				}
				String code = (String) row.get(1);
				// Strips leading zeros, so "007" becomes "7"; an all-zero code like "000" strips
				// to empty and is reset to "0".
				code = StringUtils.stripStart(code, "0");
				if (TextUtilities.isEmpty(code)) {
					code = "0";
				}
				String desc = (String) row.get(2);

				// Lowercases the text, then capitalizes the first letter and each letter that
				// follows a listed delimiter, e.g. "LOCAL (DIRECT)" becomes "Local (Direct)".
				desc = WordUtils.capitalizeFully(desc, new char[]{' ', ')', ',', '(', '-', '/', '.'});

				CIBERRec rec = new CIBERRec(key, code, desc);

				// Digit codes are keyed by Integer so that getCiberRecord's numeric lookup finds
				// them. A later row with the same code replaces the earlier one. A digit string
				// too large for an int throws NumberFormatException, which initCIBERTables
				// catches, leaving the rows read so far cached.
				if (NumberUtils.isDigits(code.trim())) {
					tableRows.put(new Integer (code.trim()), rec);
				} else {
					tableRows.put(code, rec);
				}
			}
			// Set after every row, so only the very first row of the result is skipped.
			first = false;
		}
	}
}
