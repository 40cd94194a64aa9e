package com.valvirio.billing.util;
import com.valvirio.billing.data.CallBackCode;
import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MarketUser;
import com.valvirio.billing.data.ReserveReason;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.billingadmin.vo.ClearCodeValue;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.billingadmin.vo.ReserveReasonValue;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.billingadmin.vo.TroubleCodeValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.UserUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

/**
 * Static helpers that load billing reference data into the shared billing cache on first use and
 * build sorted lists, lookups and tree models from it.
 */
public class BillingUtilities {

	/**
	 * Builds three branches in a fixed order: clear codes, trouble codes, then reserve reasons.
	 * Each branch is filled from its sorted list, so the children are in natural order.
	 */
	public static PTreeModel getCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("codes", "code");
		PTreeModel model = new PTreeModel(root);
		PLabelTreeNode rootcc = new PLabelTreeNode("clear_codes", "clear_code");
		root.add(rootcc);
		for (ClearCode data : getClearCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			rootcc.add(node);
		}
		PLabelTreeNode roottc = new PLabelTreeNode("trouble_codes", "trouble_code");
		root.add(roottc);
		for (TroubleCode data : getTroubleCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			roottc.add(node);
		}
		PLabelTreeNode rootrrc = new PLabelTreeNode("reserve_reasons", "reserve_reason");
		root.add(rootrrc);
		for (ReserveReason data : getReserveReasons()) {
			PDataTreeNode node = new PDataTreeNode(data);
			rootrrc.add(node);
		}
		return model;
	}

	public static List<ClearCode> getClearCodes() {
		// Each cache entry is filled lazily: on a miss the init method asks BillingDelegates and
		// stores the result. Get, add and remove must all use the same cache key string.
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			clearCodes = initClearCodes();
		}
		// The list is a new copy sorted by the elements' natural order, so sorting never reorders
		// the cached map and callers may change the list freely.
		List<ClearCode> list = new ArrayList<ClearCode>(clearCodes.values());
		Collections.sort(list);
		return list;
	}

	public static ClearCode getClearCode(String code) {
		if (code == null)
			return null;
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			clearCodes = initClearCodes();
		}
		// The lookup key is trimmed, so " X " finds the entry stored as "X". Entries are stored
		// under the untrimmed value from getV, so a stored key with padding can never be found
		// here.
		return clearCodes.get(code.trim());
	}

	public static void addClearCodesCache(ClearCode cd) {
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			clearCodes = initClearCodes();
		}
		String key = cd.getV("clear_code");
		// An existing entry with the same key is kept. Adding a changed copy does not replace the
		// cached one.
		if (!clearCodes.containsKey(key)) {
			clearCodes.put(key, cd);
		}
	}
	/**
	 * When the cache was never loaded there is nothing to remove, and the delegate is not called.
	 */
	public static void removeClearCodesCache(ClearCode cd) {
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			return;
		}
		clearCodes.remove(cd.getVObject("clear_code"));
	}
	private static Map<String, ClearCode> initClearCodes() {
		List<ClearCodeValue> values = (List<ClearCodeValue>) BillingDelegates.get(29);
		Map<String, ClearCode> clearCodes = null;
		// When the delegate returns null, an empty map is returned without being cached, so the
		// next call asks the delegate again.
		if (values == null) {
			clearCodes = Collections.emptyMap();
			return clearCodes;
		}
		// Each value is stored under its own clear_code. With duplicate codes the later value
		// wins.
		clearCodes = new HashMap(values.size());
		for (ClearCodeValue val : values) {
			ClearCode data = new ClearCode(val);
			clearCodes.put(data.getV("clear_code"), data);
		}
		CacheUtilities.putBillingCache("clearCodes", clearCodes);
		return clearCodes;
	}

	/**
	 * Returns null for a null code. Otherwise the code is trimmed and looked up in the lazily
	 * loaded call-back code cache.
	 */
	public static CallBackCode getCallBackCode(String code) {
		if (code == null)
			return null;
		Map<String, CallBackCode> callBackCodes = (Map<String, CallBackCode>) CacheUtilities.getBillingCache("callBackCodes");
		if (callBackCodes == null) {
			callBackCodes = initCallBackCodes();
		}
		return callBackCodes.get(code.trim());
	}

	/**
	 * Adds only when no entry has the same call_back_code, so an existing entry is not replaced.
	 */
	public static void addCallBackCodesCache(CallBackCode cd) {
		Map<String, CallBackCode> callBackCodes = (Map<String, CallBackCode>) CacheUtilities.getBillingCache("callBackCodes");
		if (callBackCodes == null) {
			callBackCodes = initCallBackCodes();
		}
		String key = cd.getV("call_back_code");
		if (!callBackCodes.containsKey(key)) {
			callBackCodes.put(key, cd);
		}
	}
	public static void removeCallBackCodesCache(CallBackCode cd) {
		Map<String, CallBackCode> callBackCodes = (Map<String, CallBackCode>) CacheUtilities.getBillingCache("callBackCodes");
		if (callBackCodes == null) {
			return;
		}
		callBackCodes.remove(cd.getVObject("call_back_code"));
	}
	/**
	 * Loads call-back codes keyed by call_back_code. A null delegate result gives an uncached
	 * empty map, so later calls retry.
	 */
	private static Map<String, CallBackCode> initCallBackCodes() {
		List<CallBackCodeValue> values = (List<CallBackCodeValue>) BillingDelegates.get(30);
		Map<String, CallBackCode> callBackCodes = null;
		if (values == null) {
			callBackCodes = Collections.emptyMap();
			return callBackCodes;
		}
		callBackCodes = new HashMap(values.size());
		for (CallBackCodeValue val : values) {
			CallBackCode data = new CallBackCode(val);
			callBackCodes.put(data.getV("call_back_code"), data);
		}
		CacheUtilities.putBillingCache("callBackCodes", callBackCodes);
		return callBackCodes;
	}

	public static List<TroubleCode> getTroubleCodes() {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		List<TroubleCode> list = new ArrayList<TroubleCode>(troubleCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Account-level codes are those with code_level "A" or "B", ignoring case. "B" codes appear in
	 * both this list and the service-level list.
	 */
	public static List<TroubleCode> getAccountLevelTroubleCodes() {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		List<TroubleCode> list = new ArrayList<TroubleCode>(CollectionUtils.select(troubleCodes.values(), new Predicate() {
			public boolean evaluate(Object obj) {
				// Non-TroubleCode values are excluded rather than failing the cast.
				if (obj instanceof TroubleCode) {
					String lvl = ((TroubleCode)obj).getV("code_level");
					if (lvl.equalsIgnoreCase("A") || lvl.equalsIgnoreCase("B")) {
						return true;
					}
				}
				return false;
			}
		}));
		Collections.sort(list);
		return list;
	}

	/**
	 * Service-level codes are those with code_level "S" or "B", ignoring case.
	 */
	public static List<TroubleCode> getServiceLevelTroubleCodes() {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		List<TroubleCode> list = new ArrayList<TroubleCode>(CollectionUtils.select(troubleCodes.values(), new Predicate() {
			public boolean evaluate(Object obj) {
				if (obj instanceof TroubleCode) {
					String lvl = ((TroubleCode)obj).getV("code_level");
					if (lvl.equalsIgnoreCase("S") || lvl.equalsIgnoreCase("B")) {
						return true;
					}
				}
				return false;
			}
		}));
		Collections.sort(list);
		return list;
	}

	public static TroubleCode getTroubleCode(String code) {
		if (code == null)
			return null;
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		return troubleCodes.get(code.trim());
	}

	public static void addTroubleCodesCache(TroubleCode cd) {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		String key = cd.getV("trouble_code");
		if (!troubleCodes.containsKey(key)) {
			troubleCodes.put(key, cd);
		}
	}
	public static void removeTroubleCodesCache(TroubleCode cd) {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			return;
		}
		troubleCodes.remove(cd.getVObject("trouble_code"));
	}
	/**
	 * Loads trouble codes keyed by trouble_code. A null delegate result gives an uncached empty
	 * map, so later calls retry.
	 */
	private static Map<String, TroubleCode> initTroubleCodes() {
		List<TroubleCodeValue> values = (List<TroubleCodeValue>) BillingDelegates.get(28);
		Map<String, TroubleCode> troubleCodes = null;
		if (values == null) {
			troubleCodes = Collections.emptyMap();
			return troubleCodes;
		}
		troubleCodes = new HashMap(values.size());
		for (TroubleCodeValue val : values) {
			TroubleCode data = new TroubleCode(val);
			troubleCodes.put(data.getV("trouble_code"), data);
		}
		CacheUtilities.putBillingCache("troubleCodes", troubleCodes);
		return troubleCodes;
	}

	public static List<ReserveReason> getReserveReasons() {
		// The cache key here is the singular "reserveReason". All four reserve reason methods rely
		// on that exact spelling.
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			reserveReasons = initReserveReasons();
		}
		List<ReserveReason> list = new ArrayList<ReserveReason>(reserveReasons.values());
		Collections.sort(list);
		return list;
	}

	public static ReserveReason getReserveReason(String code) {
		if (code == null)
			return null;
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			reserveReasons = initReserveReasons();
		}
		return reserveReasons.get(code.trim());
	}

	public static void addReserveReasonsCache(ReserveReason cd) {
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			reserveReasons = initReserveReasons();
		}
		String key = cd.getV("reserve_reason");
		if (!reserveReasons.containsKey(key)) {
			reserveReasons.put(key, cd);
		}
	}
	public static void removeReserveReasonsCache(ReserveReason cd) {
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			return;
		}
		reserveReasons.remove(cd.getV("reserve_reason"));
	}
	/**
	 * Loads reserve reasons keyed by reserve_reason. A null delegate result gives an uncached
	 * empty map, so later calls retry.
	 */
	private static Map<String, ReserveReason> initReserveReasons() {
		List<ReserveReasonValue> values = (List<ReserveReasonValue>) BillingDelegates.get(89);
		Map<String, ReserveReason> reserveReasons = null;
		if (values == null) {
			reserveReasons = Collections.emptyMap();
			return reserveReasons;
		}
		reserveReasons = new HashMap(values.size());
		for (ReserveReasonValue val : values) {
			ReserveReason data = new ReserveReason(val);
			reserveReasons.put(data.getV("reserve_reason"), data);
		}
		CacheUtilities.putBillingCache("reserveReason", reserveReasons);
		return reserveReasons;
	}

	public static PTreeModel getServiceTypeTree() {
		PLabelTreeNode root = new PLabelTreeNode("service_types", "service_type");
		PTreeModel model = new PTreeModel(root);
		for (ServiceType type : getServiceTypes()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	/**
	 * Service types are keyed by the Integer service_type_code, so lookups use equals on Integer
	 * and are not trimmed.
	 */
	public static List<ServiceType> getServiceTypes() {
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			serviceTypes = initServiceTypes();
		}
		List<ServiceType> list = new ArrayList<ServiceType>(serviceTypes.values());
		Collections.sort(list);
		return list;
	}

	public static ServiceType getServiceTypes(Integer code) {
		if (code == null)
			return null;
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			serviceTypes = initServiceTypes();
		}
		return serviceTypes.get(code);
	}

	public static void addServiceTypesCache(ServiceType cd) {
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			serviceTypes = initServiceTypes();
		}
		// The key is cast to Integer. A value of another type fails here with ClassCastException.
		Integer key = (Integer)cd.getVObject("service_type_code");
		if (!serviceTypes.containsKey(key)) {
			serviceTypes.put(key, cd);
		}
	}
	public static void removeServiceTypesCache(ServiceType cd) {
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			return;
		}
		serviceTypes.remove(cd.getVObject("service_type_code"));
	}
	/**
	 * Loads service types keyed by service_type_code. A null delegate result gives an uncached
	 * empty map, so later calls retry.
	 */
	private static Map<Integer, ServiceType> initServiceTypes() {
		List<ServiceTypeValue> values = (List<ServiceTypeValue>) BillingDelegates.get(13);
		Map<Integer, ServiceType> serviceTypes = null;
		if (values == null) {
			serviceTypes = Collections.emptyMap();
			return serviceTypes;
		}
		serviceTypes = new HashMap(values.size());
		for (ServiceTypeValue val : values) {
			ServiceType data = new ServiceType(val);
			serviceTypes.put((Integer)data.getVObject("service_type_code"), data);
		}
		CacheUtilities.putBillingCache("serviceTypes", serviceTypes);
		return serviceTypes;
	}

	public static PTreeModel getCycleTree() {
		PLabelTreeNode root = new PLabelTreeNode("cycles", "cycle");
		PTreeModel model = new PTreeModel(root);
		for (Cycle cy : getCycleCodes()) {
			PDataTreeNode node = new PDataTreeNode(cy);
			root.add(node);
		}
		return model;
	}

	/**
	 * Cycles are keyed by the Integer cycle_number and listed in natural order.
	 */
	public static List<Cycle> getCycleCodes() {
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			cycleCodes = initCycleCodes();
		}
		List<Cycle> list = new ArrayList<Cycle>(cycleCodes.values());
		Collections.sort(list);
		return list;
	}

	public static Cycle getCycleCodes(Integer code) {
		if (code == null)
			return null;
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			cycleCodes = initCycleCodes();
		}
		return cycleCodes.get(code);
	}

	public static void addCycleCodesCache(Cycle cd) {
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			cycleCodes = initCycleCodes();
		}
		Integer key = (Integer)cd.getVObject("cycle_number");
		if (!cycleCodes.containsKey(key)) {
			cycleCodes.put(key, cd);
		}
	}
	public static void removeCycleCodesCache(Cycle cd) {
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			return;
		}
		cycleCodes.remove(cd.getVObject("cycle_number"));
	}
	/**
	 * Loads cycles keyed by cycle_number. A null delegate result gives an uncached empty map, so
	 * later calls retry.
	 */
	private static Map<Integer, Cycle> initCycleCodes() {
		List<CycleValue> values = (List<CycleValue>) BillingDelegates.get(11);
		Map<Integer, Cycle> cycleCodes = null;
		if (values == null) {
			cycleCodes = Collections.emptyMap();
			return cycleCodes;
		}
		cycleCodes = new HashMap(values.size());
		for (CycleValue val : values) {
			Cycle data = new Cycle(val);
			cycleCodes.put((Integer)data.getVObject("cycle_number"), data);
		}
		CacheUtilities.putBillingCache("cycleCodes", cycleCodes);
		return cycleCodes;
	}

	public static PTreeModel getMarketCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("markets", "market");
		PTreeModel model = new PTreeModel(root);
		for (Market cd : getMarketCodes()) {
			PDataTreeNode node = new PDataTreeNode(cd);
			root.add(node);
		}
		return model;
	}

	public static List<Market> getMarketCodes() {
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			marketCodes = initMarketCodes();
		}
		List<Market> list = new ArrayList<Market>(marketCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Returns the market_code of each allowed market, in the same order as
	 * getMarketObjectsForUser.
	 */
	public static List<String> getMarketCodesForUser() {
		List<Market> markets = getMarketObjectsForUser();
		List<String> codes = new ArrayList<String>(markets.size());
		for (Market mkt : markets) {
			codes.add(mkt.getV("market_code"));
		}
		return codes;
	}

	/**
	 * The allowed-market list is cached under a key that does not include the user id. After the
	 * first call, the same list is returned until that cache entry is replaced.
	 */
	public static List<Market> getMarketObjectsForUser() {
		List<Market> marketCodes = (List<Market>) CacheUtilities.getBillingCache("marketCodesForUser");
		if (marketCodes != null) {
			// The cached list itself is returned, so a caller that changes it changes what later
			// callers see.
			return marketCodes;
		}
		// Uses the same delegate selector as initMarketCodes, but with the current user's id as
		// the argument.
		List<MarketValue> marketsAllowed = (List<MarketValue>) BillingDelegates.get(43, UserUtilities.getUserIdAsInt());
		marketCodes = new ArrayList(marketsAllowed.size());
			for (MarketValue mkt : marketsAllowed) {
				marketCodes.add(new Market(mkt));
			}
		// Sorted once before caching, so cached callers get natural order without sorting again.
		Collections.sort(marketCodes);
		CacheUtilities.putBillingCache("marketCodesForUser", marketCodes);
		return marketCodes;
	}

	public static Market getMarket(String code) {
		if (code == null)
			return null;
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			marketCodes = initMarketCodes();
		}
		return marketCodes.get(code.trim());
	}

	/**
	 * Registers a combo model so that later addMarketCache and removeMarketCache calls keep it in
	 * step. Nothing in this class ever unregisters a model.
	 */
	public static void addMarketsModel(PComboModel model) {
		List<PComboModel> marketCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("marketCodeModels");
		if (marketCodeModels == null) {
			marketCodeModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("marketCodeModels", marketCodeModels);
		}
		marketCodeModels.add(model);
	}

	public static void addMarketCache(Market cd) {
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			marketCodes = initMarketCodes();
		}
		String key = cd.getV("market_code");
		// Combo models are told about a market only when it is new to the cache. A duplicate
		// market_code changes neither the map nor any model.
		if (!marketCodes.containsKey(key)) {
			marketCodes.put(key, cd);
			List<PComboModel> marketCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("marketCodeModels");
			if (marketCodeModels != null) {
				for (PComboModel model : marketCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}
		}
	}
	public static void removeMarketCache(Market cd) {
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			return;
		}
		marketCodes.remove(cd.getVObject("market_code"));
		// Unlike add, every registered model is asked to remove the market even if it was not in
		// the map. This step is skipped only when the market cache was never loaded.
		List<PComboModel> marketCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("marketCodeModels");
		if (marketCodeModels != null) {
			for (PComboModel model : marketCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}
	/**
	 * Loads all markets keyed by market_code. A null delegate result gives an uncached empty map,
	 * so later calls retry.
	 */
	private static Map<String, Market> initMarketCodes() {
		List<MarketValue> values = (List<MarketValue>) BillingDelegates.get(43);
		Map<String, Market> marketCodes = null;
		if (values == null) {
			marketCodes = Collections.emptyMap();
			return marketCodes;
		}
		marketCodes = new HashMap(values.size());
		for (MarketValue val : values) {
			Market data = new Market(val);
			marketCodes.put(data.getV("market_code"), data);
		}
		CacheUtilities.putBillingCache("marketCodes", marketCodes);
		return marketCodes;
	}

	/**
	 * Not cached: every call asks the delegate for the given market's users.
	 */
	public static List<MarketUser> getMarketUsers(String marketCode) {
		List<MarketUserValue> values = (List<MarketUserValue>) BillingDelegates.get(92, marketCode);
		List<MarketUser> marketCodes = null;
		if (values == null) {
			// Empty result when the delegate returns null. This list is immutable, unlike the
			// sorted list returned otherwise.
			return Collections.emptyList();
		}
		marketCodes = new ArrayList(values.size());
		for (MarketUserValue val : values) {
			MarketUser data = new MarketUser(val);
			marketCodes.add(data);
		}
		Collections.sort(marketCodes);
		return marketCodes;
	}

	public static PTreeModel getHolidayAirtimeTree() {
		PLabelTreeNode root = new PLabelTreeNode("holiday_airtime_dates", "holiday_airtime");
		PTreeModel model = new PTreeModel(root);
		for (HolidayAirtime type : getHolidayAirtime()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	/**
	 * Holiday airtime entries are keyed by Date and returned as a new list in natural order.
	 */
	public static List<HolidayAirtime> getHolidayAirtime() {
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>) CacheUtilities.getBillingCache("holidayAirtime");
		if (holidayAirtime == null) {
			holidayAirtime = initHolidayAirtime();
		}
		List<HolidayAirtime> list = new ArrayList<HolidayAirtime>(holidayAirtime.values());
		Collections.sort(list);
		return list;
	}

}
