/*
 * Builds and caches the code lists that billing screens offer as choices, mostly as PMapEntry
 * key/label pairs. Each public getter first asks CacheUtilities for its value under a fixed key
 * and treats null as not yet built. On a miss it builds the value from fixed codes with translated
 * labels, from the rate_periods properties, from a report query, or from a billing or inventory
 * delegate, then stores it under that key. A failed or null load returns an empty or null result
 * without storing it, so the next call tries again. clearCodes works on the same code cache that
 * every getter reads.
 */
package com.valvirio.billing.util;

import com.valvirio.billing.data.DataServiceMessages;
import com.valvirio.billing.data.MobileStatus;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.vo.MobileStatusValue;
import com.valvirio.exception.PClientException;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.IteratorUtils;
import org.apache.commons.lang.StringUtils;

public class CodesUtilities {

	/**
	 * clears all cached codes
	 */
	public static void clearCodes() {
		// Each getter below rebuilds whenever getCodesCache gives null, so anything removed here
		// is loaded again on its next request.
		CacheUtilities.clearCodesCache();
	}

	/**
	 * return list of tax codes
	 */
	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getTaxCodes() {
		// The cast is unchecked; in the code shown, only this method writes the "taxCodes" key,
		// and it stores a List of PMapEntry.
		List<PMapEntry> taxCodes = (List<PMapEntry>) CacheUtilities.getCodesCache("taxCodes"); //$NON-NLS-1$
		if (taxCodes == null) {
			taxCodes = new ArrayList<PMapEntry>();
			// Keys are the stored codes and values are labels translated when the list is built,
			// so the cached labels keep the language in force at that first call.
			taxCodes.add(new PMapEntry("Y", PTranslationState.translateText("take_all_taxes"))); //$NON-NLS-1$ //$NON-NLS-2$
			taxCodes.add(new PMapEntry("N", PTranslationState.translateText("tax_exempt"))); //$NON-NLS-1$ //$NON-NLS-2$
			taxCodes.add(new PMapEntry("A", PTranslationState.translateText("federal_exempt"))); //$NON-NLS-1$ //$NON-NLS-2$
			taxCodes.add(new PMapEntry("B", PTranslationState.translateText("state_city_county_exempt"))); //$NON-NLS-1$ //$NON-NLS-2$
			taxCodes.add(new PMapEntry("C", PTranslationState.translateText("county_exempt"))); //$NON-NLS-1$ //$NON-NLS-2$
			taxCodes.add(new PMapEntry("D", PTranslationState.translateText("city_exempt"))); //$NON-NLS-1$ //$NON-NLS-2$
			taxCodes.add(new PMapEntry("E", PTranslationState.translateText("county_city_exempt"))); //$NON-NLS-1$ //$NON-NLS-2$

			CacheUtilities.putCodesCache("taxCodes", taxCodes); //$NON-NLS-1$
		}
		return taxCodes;

	}

	/**
	 * get list of rate period values
	 */
	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getRatePeriod() {
		// Shares the "ratePeriods" cache key with getRatePeriodsOneToThree, which builds the same
		// list, so whichever runs first fills it for both.
		List<PMapEntry> ratePeriods = (List<PMapEntry>) CacheUtilities.getCodesCache("ratePeriods"); //$NON-NLS-1$
		if (ratePeriods == null) {
			// Every property key must parse as an integer for the Integer conversion below; a
			// non-numeric key throws NumberFormatException and nothing is cached.
			Map<String, Object> periods = PropertiesUtilities.getPropertiesAsMap("rate_periods"); //$NON-NLS-1$
			ratePeriods = new ArrayList<PMapEntry>(periods.size());

			List<String> keys = IteratorUtils.toList(periods.keySet().iterator());
			// Keys sort as strings before conversion, so keys "1", "2" and "10" give the order 1,
			// 10, 2.
			Collections.sort(keys);
			for (String key : keys) {
				String val = (String) periods.get(key);
				// The entry key becomes an Integer, and the property value serves as the
				// translation key for the label.
				ratePeriods.add(new PMapEntry(new Integer(key), PTranslationState
						.translateText(val)));
			}
			CacheUtilities.putCodesCache("ratePeriods", ratePeriods); //$NON-NLS-1$
		}
		return ratePeriods;
	}

	/**
	 * return list of rate periods (1 - 3)
	 */
	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getRatePeriodsOneToThree() {
		List<PMapEntry> ratePeriods = (List<PMapEntry>) CacheUtilities.getCodesCache("ratePeriods"); //$NON-NLS-1$
		if (ratePeriods == null) {
			Map<String, Object> periods = PropertiesUtilities.getPropertiesAsMap("rate_periods"); //$NON-NLS-1$
			ratePeriods = new ArrayList<PMapEntry>(periods.size());

			List<String> keys = IteratorUtils.toList(periods.keySet().iterator());
			Collections.sort(keys);
			for (String key : keys) {
				String val = (String) periods.get(key);
				ratePeriods.add(new PMapEntry(new Integer(key), PTranslationState
						.translateText(val)));
			}
			CacheUtilities.putCodesCache("ratePeriods", ratePeriods); //$NON-NLS-1$
		}

		// The filtered list is built fresh from the cached entries on every call and is never
		// stored itself.
		List<PMapEntry> list = new ArrayList<PMapEntry>(3);

		for (PMapEntry me : ratePeriods) {
			// Keeps keys below 4, so keys 1 through 5 give 1, 2 and 3, in the cached list's order;
			// zero or negative keys would also pass.
			if (((Integer) me.getKey()).intValue() < 4) {
				list.add(me);
			}
		}

		return list;
	}

	/**
	 * Returns null when the key is absent, including when loading fails and an empty map comes
	 * back.
	 */
	public static DataServiceMessages getDataServiceMessage(String key) {
		@SuppressWarnings("unchecked") Map<String, DataServiceMessages> dataServiceMessages = (Map<String, DataServiceMessages>) CacheUtilities
				.getCodesCache("dataServiceMessages"); //$NON-NLS-1$

		if (dataServiceMessages == null) {
			dataServiceMessages = initDataServiceMessages();
		}
		return dataServiceMessages.get(key);
	}

	/**
	 * Returns a new list of the messages, so callers can add or remove entries without changing
	 * the cached map; the order follows the map's key order.
	 */
	public static List<DataServiceMessages> getDataServiceMessages() {
		@SuppressWarnings("unchecked") Map<String, DataServiceMessages> dataServiceMessages = (Map<String, DataServiceMessages>) CacheUtilities
				.getCodesCache("dataServiceMessages"); //$NON-NLS-1$

		if (dataServiceMessages == null) {
			dataServiceMessages = initDataServiceMessages();
		}
		return new ArrayList<DataServiceMessages>(dataServiceMessages.values());
	}

	/**
	 * Runs the billing_admin.data_service_message_types report and turns its rows into a TreeMap
	 * keyed by message key, sorted by that key.
	 */
	private static Map<String, DataServiceMessages> initDataServiceMessages() {
		ReportDefinition dataServiceMsgReport = ReportUtilities
				.getReportDefinition("billing_admin.data_service_message_types"); //$NON-NLS-1$
		if (dataServiceMsgReport == null) {
			DebugUtilities.warnln("no report setup found"); //$NON-NLS-1$
			ExceptionUtilities.handleException(new PClientException(
					"No Data Service Message Report Builder Found")); //$NON-NLS-1$
		}
		DebugUtilities.debugln("report def found " + dataServiceMsgReport.getReportGroup() + ".." + //$NON-NLS-1$ //$NON-NLS-2$
				dataServiceMsgReport.getReportName());
		try {
			// Both getQuery and buildQueryList get an empty parameter map, so the report runs
			// without filter values.
			List<List<Object>> dataList = ReportUtilities.buildQueryList(ReportUtilities
					.getQuery(dataServiceMsgReport, Collections.EMPTY_MAP), dataServiceMsgReport, Collections.EMPTY_MAP);

			Map<String, DataServiceMessages> dataServiceMessages = new TreeMap<String, DataServiceMessages>();

			// Only a non-null result is cached; after a null result the empty TreeMap is returned
			// uncached and the report runs again on the next lookup.
			if (dataList != null) {
				parseMessageRecords(dataList, dataServiceMessages);
				CacheUtilities.putCodesCache("dataServiceMessages", dataServiceMessages); //$NON-NLS-1$
			}
			return dataServiceMessages;
		}
		catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		// Reached only after an exception, including a failed String cast in parseMessageRecords;
		// Collections.emptyMap is immutable and is not cached.
		return Collections.emptyMap();
	}

	/**
	 * Skips the first row of the query result and builds one DataServiceMessages per later row
	 * from its first three columns, each cast to String.
	 */
	private static void parseMessageRecords(List<List<Object>> dataList,
			Map<String, DataServiceMessages> dataServiceMessages) {
		boolean first = true;
		for (List<Object> row : dataList) {
			if (!first) {
				DataServiceMessages rec = new DataServiceMessages((String) row.get(0),
						(String) row.get(1), (String) row.get(2));

				// A repeated message key replaces the earlier record, so the last row with that
				// key wins.
				dataServiceMessages.put(rec.getMessageKey(), rec);
			}

			// Cleared only after the check, so just the first iteration is skipped; an empty or
			// one-row result yields an empty map.
			first = false;
		}
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getTollRatePlans() {
		// The unfiltered and filtered lists live under separate cache keys, so each is loaded and
		// cached on its own.
		List<PMapEntry> tollRatePlans = (List<PMapEntry>) CacheUtilities.getCodesCache("tollRatePlans"); //$NON-NLS-1$
		if (tollRatePlans == null) {
			tollRatePlans = initTollRatePlans(false);
		}
		return tollRatePlans;
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getTollRatePlansFiltered() {
		List<PMapEntry> tollRatePlans = (List<PMapEntry>) CacheUtilities
				.getCodesCache("tollRatePlansFiltered"); //$NON-NLS-1$
		if (tollRatePlans == null) {
			tollRatePlans = initTollRatePlans(true);
		}
		return tollRatePlans;
	}

	/**
	 * Asks the billing delegate for toll rate plan names, passing the filter flag through, and
	 * wraps each name as both key and label.
	 */
	private static List<PMapEntry> initTollRatePlans(boolean filtered) {
		List<PMapEntry> tollRatePlans = new ArrayList<PMapEntry>();
		List<String> data = null;
		try {
			data = BillingDelegates.getBillingDelegate().selectTollRatePlans(filtered);
		}
		catch (BillingAdministrationDelegateException ex) {
			// After a delegate exception, data stays null, so an empty list is returned and
			// nothing is cached.
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
		}
		// An empty but non-null result is still cached, so the delegate is not asked again while
		// that entry stays in the cache.
		if (data != null) {
			for (String val : data) {
				tollRatePlans.add(new PMapEntry(val, val));
			}
			// Each cache key here must match the one its getter reads, or that getter would call
			// the delegate on every request.
			if (filtered) {
				CacheUtilities.putCodesCache("tollRatePlansFiltered", tollRatePlans); //$NON-NLS-1$
			}
			else {
				CacheUtilities.putCodesCache("tollRatePlans", tollRatePlans); //$NON-NLS-1$
			}
		}
		return tollRatePlans;
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getEquipModels() {
		List<PMapEntry> equipModels = (List<PMapEntry>) CacheUtilities.getCodesCache("equipModels"); //$NON-NLS-1$
		if (equipModels == null) {
			equipModels = initEquipModels();
		}
		return equipModels;
	}

	/**
	 * Loads distinct equipment model names from the inventory delegate and uses each name as both
	 * key and label.
	 */
	private static List<PMapEntry> initEquipModels() {
		try {
			List<String> data = InventoryDelegates.getInventoryDelegate()
					.getDistinctEquipmentModels();
			// A null data list throws here inside the try and ends in the empty list below,
			// uncached.
			List<PMapEntry> equipModels = new ArrayList<PMapEntry>(data.size());

			for (String itm : data) {
				DebugUtilities.debugln("  models > " + itm); //$NON-NLS-1$
				equipModels.add(new PMapEntry(itm, itm));
			}
			CacheUtilities.putCodesCache("equipModels", equipModels); //$NON-NLS-1$

			return equipModels;
		}
		catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		// Collections.emptyList is immutable, so a caller that adds to the result of a failed load
		// gets UnsupportedOperationException.
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getEquipManuf() {
		List<PMapEntry> equipManuf = (List<PMapEntry>) CacheUtilities.getCodesCache("equipManuf"); //$NON-NLS-1$
		if (equipManuf == null) {
			equipManuf = initEquipManuf();
		}
		return equipManuf;
	}

	/**
	 * Follows the same path as initEquipModels but for distinct manufacturer names, cached under
	 * "equipManuf".
	 */
	private static List<PMapEntry> initEquipManuf() {
		try {
			List<String> data = InventoryDelegates.getInventoryDelegate()
					.getDistinctEquipmentManufacturers();
			List<PMapEntry> equipManuf = new ArrayList<PMapEntry>(data.size());

			for (String itm : data) {
				DebugUtilities.debugln("  manuf > " + itm); //$NON-NLS-1$
				equipManuf.add(new PMapEntry(itm, itm));
			}
			CacheUtilities.putCodesCache("equipManuf", equipManuf); //$NON-NLS-1$

			return equipManuf;
		}
		catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getCCMerchants() {
		List<PMapEntry> ccMerchants = (List<PMapEntry>) CacheUtilities.getCodesCache("ccMerchants"); //$NON-NLS-1$
		if (ccMerchants == null) {
			ccMerchants = initCCMerchants();
		}
		return ccMerchants;
	}

	/**
	 * Runs the billing_admin.cc_merchants report without parameters; as with the data service
	 * messages, a null result gives an empty list that is not cached.
	 */
	private static List<PMapEntry> initCCMerchants() {
		ReportDefinition merchantsReport = ReportUtilities
				.getReportDefinition("billing_admin.cc_merchants"); //$NON-NLS-1$
		if (merchantsReport == null) {
			DebugUtilities.warnln("no report setup found"); //$NON-NLS-1$
			ExceptionUtilities.handleException(new PClientException(
					"No cc_merchants Report Builder Found")); //$NON-NLS-1$
		}
		DebugUtilities.debugln("report def found " + merchantsReport.getReportGroup() + ".." + //$NON-NLS-1$ //$NON-NLS-2$
				merchantsReport.getReportName());
		try {
			List<List<Object>> dataList = ReportUtilities.buildQueryList(ReportUtilities
					.getQuery(merchantsReport, Collections.EMPTY_MAP), merchantsReport, Collections.EMPTY_MAP);

			List<PMapEntry> merchants = new ArrayList<PMapEntry>();
			if (dataList != null) {
				parseCCMerchants(dataList, merchants);
				CacheUtilities.putCodesCache("ccMerchants", merchants); //$NON-NLS-1$
			}
			return merchants;
		}
		catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyList();
	}

	/**
	 * For each row after the first, column 0 becomes the key and column 1 the label, in row order;
	 * no casts are made, so the column types pass through unchanged.
	 */
	private static void parseCCMerchants(List<List<Object>> dataList, List<PMapEntry> merchants) {
		boolean first = true;
		for (List<Object> row : dataList) {
			if (!first) {
				merchants.add(new PMapEntry(row.get(0), row.get(1)));
			}

			first = false;
		}

	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getReRateCodes() {
		// Re-rate codes keep the order in which they are added here, which is the order a selector
		// shows.
		List<PMapEntry> reRateCodes = (List<PMapEntry>) CacheUtilities.getCodesCache("reRateCodes"); //$NON-NLS-1$
		if (reRateCodes == null) {
			reRateCodes = new ArrayList<PMapEntry>(9);
			reRateCodes.add(new PMapEntry("Y", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_air_toll_pass_daily"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("A", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_air_toll_pass_drop_50"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("B", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_air_toll_drop_daily"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("C", PTranslationState //$NON-NLS-1$ 
					.translateText("pass_air_0_toll_if_in_table"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("D", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_air_0_toll_if_in_table"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("E", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_air_pass_toll_and_50"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("T", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_toll_pass_air_and_drop_50"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("U", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_toll_pass_air_and_daily"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("F", PTranslationState //$NON-NLS-1$ 
					.translateText("rate_air_drop_toll_and_daily"))); //$NON-NLS-1$
			reRateCodes.add(new PMapEntry("H", PTranslationState //$NON-NLS-1$ 
					.translateText("true_home"))); //$NON-NLS-1$

			CacheUtilities.putCodesCache("reRateCodes", reRateCodes); //$NON-NLS-1$
		}
		return reRateCodes;
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getLocalRoamerCodes() {
		List<PMapEntry> localRoamCodes = (List<PMapEntry>) CacheUtilities.getCodesCache("localRoamCodes"); //$NON-NLS-1$
		if (localRoamCodes == null) {
			localRoamCodes = new ArrayList<PMapEntry>(2);
			localRoamCodes.add(new PMapEntry("L", PTranslationState //$NON-NLS-1$ 
					.translateText("local")));//$NON-NLS-1$
			localRoamCodes.add(new PMapEntry("R", PTranslationState //$NON-NLS-1$ 
					.translateText("roamer")));//$NON-NLS-1$

			CacheUtilities.putCodesCache("localRoamCodes", localRoamCodes); //$NON-NLS-1$
		}
		return localRoamCodes;
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getUTCOffsets() {
		// Some keys appear twice with different labels; for example, "+0004" is shared by the
		// atlantic_standard_time and eastern_daylight_saving_time entries, so a lookup by key
		// alone cannot tell which label was picked.
		List<PMapEntry> utcOffset = (List<PMapEntry>) CacheUtilities.getCodesCache("utcOffset"); //$NON-NLS-1$
		if (utcOffset == null) {
			utcOffset = new ArrayList<PMapEntry>(13);
			utcOffset.add(new PMapEntry("+0003", PTranslationState //$NON-NLS-1$ 
					.translateText("atlantic_daylight_saving_time")));//$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0004", PTranslationState //$NON-NLS-1$ 
					.translateText("atlantic_standard_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0004", PTranslationState //$NON-NLS-1$ 
					.translateText("eastern_daylight_saving_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0005", PTranslationState //$NON-NLS-1$ 
					.translateText("eastern_standard_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0005", PTranslationState //$NON-NLS-1$ 
					.translateText("central_daylight_saving_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0006", PTranslationState //$NON-NLS-1$ 
					.translateText("central_standard_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0006", PTranslationState //$NON-NLS-1$ 
					.translateText("mountain_daylight_saving_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0007", PTranslationState //$NON-NLS-1$ 
					.translateText("mountain_standard_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0007", PTranslationState //$NON-NLS-1$ 
					.translateText("pacific_daylight_saving_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0008", PTranslationState //$NON-NLS-1$ 
					.translateText("pacific_standard_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0008", PTranslationState //$NON-NLS-1$ 
					.translateText("alaskan_daylight_saving_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0009", PTranslationState //$NON-NLS-1$ 
					.translateText("alaskan_standard_time"))); //$NON-NLS-1$
			utcOffset.add(new PMapEntry("+0010", PTranslationState //$NON-NLS-1$ 
					.translateText("hawaii_aleutian_standard_time"))); //$NON-NLS-1$

			CacheUtilities.putCodesCache("utcOffset", utcOffset); //$NON-NLS-1$
		}
		return utcOffset;
	}

	@SuppressWarnings("unchecked")
	public static List<PMapEntry> getCurrencyCodes() {
		List<PMapEntry> currencyCodes = (List<PMapEntry>) CacheUtilities
				.getCodesCache("currencyCodes"); //$NON-NLS-1$
		if (currencyCodes == null) {
			// The list holds a single entry, USD.
			currencyCodes = new ArrayList<PMapEntry>(2);
			currencyCodes.add(new PMapEntry("USD", PTranslationState //$NON-NLS-1$ 
					.translateText("united_states_dollars"))); //$NON-NLS-1$

			CacheUtilities.putCodesCache("currencyCodes", currencyCodes); //$NON-NLS-1$
		}
		return currencyCodes;
	}

	/**
	 * Returns "" for null or empty input, the stored description for a known status, and otherwise
	 * the status code itself, so an unknown code still displays as text.
	 */
	public static String getMobileStatusDescription(String status) {
		if (StringUtils.isEmpty(status)) {
			return ""; //$NON-NLS-1$
		}
		// This call may trigger the delegate load; a null map falls through and the code is
		// returned unchanged.
		Map<String, String> statuses = getMobileStatusDescriptions();
		if (statuses != null && statuses.containsKey(status)) {
			return statuses.get(status);
		}
		return status;
	}

	/**
	 * Unlike getMobileStatusDescription, an empty or unknown status gives null, so callers must
	 * check the result.
	 */
	public static MobileStatus getMobileStatusObject(String status) {
		if (StringUtils.isEmpty(status)) {
			return null;
		}
		Map<String, MobileStatus> statuses = getMobileStatusObjects();
		if (statuses != null && statuses.containsKey(status)) {
			return statuses.get(status);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, String> getMobileStatusDescriptions() {
		// Descriptions and MobileStatus objects come from the same delegate list but are cached
		// under separate keys, so each map loads and is cached independently.
		Map<String, String> statuses = (Map<String, String>) CacheUtilities
				.getCodesCache("mobileStatusStrings"); //$NON-NLS-1$
		if (statuses == null) {
			List<MobileStatusValue> statVal = (List<MobileStatusValue>) BillingDelegates
					.get(BillingDelegates.MOBILE_STATUS);
			// When the delegate returns null, this method returns null and caches nothing, so the
			// next call asks again.
			if (statVal != null) {
				statuses = new TreeMap<String, String>();
				for (MobileStatusValue val : statVal) {
					// A repeated status code overwrites the earlier description, and the TreeMap
					// keeps the codes in sorted order.
					statuses.put(val.getMobileStatus(), val.getDescription());
				}
				CacheUtilities.putCodesCache("mobileStatusStrings", statuses); //$NON-NLS-1$
			}
		}
		return statuses;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, MobileStatus> getMobileStatusObjects() {
		Map<String, MobileStatus> statuses = (Map<String, MobileStatus>) CacheUtilities
				.getCodesCache("mobileStatusObjects"); //$NON-NLS-1$
		if (statuses == null) {
			List<MobileStatusValue> statVal = (List<MobileStatusValue>) BillingDelegates
					.get(BillingDelegates.MOBILE_STATUS);
			if (statVal != null) {
				statuses = new TreeMap<String, MobileStatus>();
				for (MobileStatusValue val : statVal) {
					// Each value wraps one MobileStatusValue; if a status code repeats, only the
					// last one is kept.
					statuses.put(val.getMobileStatus(), new MobileStatus(val));
				}
				CacheUtilities.putCodesCache("mobileStatusObjects", statuses); //$NON-NLS-1$
			}
		}
		return statuses;
	}
}
