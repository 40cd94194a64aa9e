package com.valvirio.billing.util;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.AgentType;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.PrePayEmail;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayGroupCharge;
import com.valvirio.billing.data.PrePayGroupPromoCharge;
import com.valvirio.billing.data.PrePayMessage;
import com.valvirio.billing.data.PrePayServingIP;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.data.PromoCode;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billingadmin.vo.AgentTypeValue;
import com.valvirio.billingadmin.vo.AgentValue;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.billingadmin.vo.PrepayFunctionTypeValue;
import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

public class BillingUtilities {
	/**
	 * Loads agent types keyed by agent_type_code and stores the map in the billing cache. A null
	 * delegate result gives an empty map that is not cached.
	 */
	private static Map<Integer, AgentType> initAgentTypeCodes() {
		List<AgentTypeValue> agentTypeValues = (List) BillingDelegates
				.get(10);
		Map<Integer, AgentType> agentTypeCodes = null;
		if (agentTypeValues == null) {
			// This empty map is not put in the cache, so each later lookup asks the delegate again
			// until it returns a list.
			agentTypeCodes = Collections.emptyMap();
			return agentTypeCodes;
		}
		agentTypeCodes = new HashMap<Integer, AgentType>(agentTypeValues.size());
		for (AgentTypeValue val : agentTypeValues) {
			AgentType data = new AgentType(val);
			agentTypeCodes.put((Integer) data.getVObject("agent_type_code"),
					data);
		}
		CacheUtilities.putBillingCache("agentTypeCodes", agentTypeCodes);
		return agentTypeCodes;
	}

	/**
	 * Builds a flat tree of agents in sorted order, loading the cache if needed.
	 */
	public static PTreeModel getAgentTree() {
		PLabelTreeNode root = new PLabelTreeNode("agents", "agent");
		PTreeModel model = new PTreeModel(root);
		for (Agent agent : getAgentCodes()) {
			PDataTreeNode node = new PDataTreeNode(agent);
			root.add(node);
		}
		return model;
	}

	public static List<Agent> getAgentCodes() {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null)
			agentCodes = initAgentCodes();
		// Sorting a fresh copy leaves the cached map untouched. Agents must be Comparable.
		List<Agent> list = new ArrayList<Agent>(agentCodes.values());
		Collections.sort(list);
		return list;
	}

	public static Agent getAgent(Integer type) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null) {
			agentCodes = initAgentCodes();
		}
		return agentCodes.get(type);
	}

	public static Agent getAgent(Agent ag) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null) {
			agentCodes = initAgentCodes();
		}
		// ag must not be null. Lookup uses its agent_code only.
		return agentCodes.get(ag.getVObject("agent_code"));
	}

	public static void addAgentCache(Agent at) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null)
			agentCodes = initAgentCodes();
		Object key = at.getVObject("agent_code");
		// On a duplicate agent code, the entry already cached is kept. The key must be an Integer
		// for the cast.
		if (!agentCodes.containsKey(key))
			agentCodes.put((Integer) key, at);
	}

	public static void removeAgentCache(Agent at) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		// A cache that has not been loaded is left unloaded.
		if (agentCodes == null)
			return;
		agentCodes.remove(at.getVObject("agent_code"));
	}

	/**
	 * Loads agents keyed by agent_code and stores the map in the billing cache. If two rows share
	 * a code, the later row replaces the earlier one.
	 */
	private static Map<Integer, Agent> initAgentCodes() {
		List<AgentValue> agentValues = (List) BillingDelegates
				.get(9);
		Map<Integer, Agent> agentCodes = null;
		if (agentValues == null) {
			agentCodes = Collections.emptyMap();
			return agentCodes;
		}
		agentCodes = new HashMap<Integer, Agent>(agentValues.size());
		for (AgentValue val : agentValues) {
			Agent data = new Agent(val);
			agentCodes.put((Integer) data.getVObject("agent_code"), data);
		}
		CacheUtilities.putBillingCache("agentCodes", agentCodes);
		return agentCodes;
	}

	/**
	 * Builds a flat tree of provisioning types in sorted order.
	 */
	public static PTreeModel getProvisionTypesTree() {
		PLabelTreeNode root = new PLabelTreeNode("provisioning_types",
				"provisioning_type");
		PTreeModel model = new PTreeModel(root);
		for (ProvisioningType type : getProvisionTypes()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	public static List<ProvisioningType> getProvisionTypes() {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			provisionTypes = initProvisionTypes();
		// Sorting a copy leaves the cached map's values untouched.
		List<ProvisioningType> list = new ArrayList<ProvisioningType>(
				provisionTypes.values());
		Collections.sort(list);
		return list;
	}

	public static ProvisioningType getProvisionType(String code) {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			provisionTypes = initProvisionTypes();
		// code must not be null. Whitespace around it is trimmed before the lookup.
		return provisionTypes.get(code.trim());
	}

	public static void addProvisionModel(PComboModel model) {
		List<PComboModel> provisionModels = (List<PComboModel>) CacheUtilities
				.getBillingCache("provisionModels");
		// The list is created on first use and stored in the billing cache, so later registrations
		// and notifications share it.
		if (provisionModels == null) {
			provisionModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("provisionModels", provisionModels);
		}
		provisionModels.add(model);
	}

	public static void addProvisionTypeCache(ProvisioningType type) {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			provisionTypes = initProvisionTypes();
		String key = type.getV("provisioning_type_code");
		if (!provisionTypes.containsKey(key)) {
			provisionTypes.put(key, type);
			// Registered combo models are told only about a type that is newly added. A duplicate
			// code leaves both the map and the models unchanged.
			List<PComboModel> provisionModels = (List<PComboModel>) CacheUtilities
					.getBillingCache("provisionModels");
			if (provisionModels != null)
				for (PComboModel model : provisionModels)
					model.addElement(type, type.getKey());
		}
	}

	public static void removeProvisionTypeCache(ProvisioningType type) {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		// When the cache has not been loaded yet, nothing is removed and no combo model is told.
		// The next load then reflects the delegate's current data.
		if (provisionTypes == null)
			return;
		provisionTypes.remove(type.getV("provisioning_type_code"));
		// The combo models are told to remove the type even if its code was not in the map.
		List<PComboModel> provisionModels = (List<PComboModel>) CacheUtilities
				.getBillingCache("provisionModels");
		if (provisionModels != null)
			for (PComboModel model : provisionModels)
				model.removeElement(type, type.getKey());
	}

	/**
	 * Loads provisioning types keyed by provisioning_type_code. Only a non-null delegate result is
	 * cached.
	 */
	private static Map<String, ProvisioningType> initProvisionTypes() {
		List<ProvisioningTypeValue> typeValues = (List) BillingDelegates
				.get(7);
		Map<String, ProvisioningType> provisionTypes = null;
		if (typeValues == null) {
			provisionTypes = Collections.emptyMap();
			return provisionTypes;
		}
		provisionTypes = new HashMap<String, ProvisioningType>(
				typeValues.size());
		for (ProvisioningTypeValue val : typeValues) {
			ProvisioningType data = new ProvisioningType(val);
			provisionTypes.put(data.getV("provisioning_type_code"), data);
		}
		CacheUtilities.putBillingCache("provisionTypes", provisionTypes);
		return provisionTypes;
	}

	/**
	 * Builds a flat tree of promo codes in sorted order.
	 */
	public static PTreeModel getPromoCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("promo_codes", "promo_code");
		PTreeModel model = new PTreeModel(root);
		for (PromoCode data : getPromoCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	public static List<PromoCode> getPromoCodes() {
		Map<String, PromoCode> code = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (code == null) {
			code = initPromoCode();
		}
		List<PromoCode> codes = new ArrayList<PromoCode>(code.values());
		Collections.sort(codes);
		return codes;
	}

	public static PromoCode getPromoCode(String code) {
		Map<String, PromoCode> codes = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (codes == null) {
			codes = initPromoCode();
		}
		// Keys loaded from the delegate are trimmed, but this lookup is not. A caller must pass
		// the code already trimmed.
		return codes.get(code);
	}

	public static void addPromoCodeCache(PromoCode cd) {
		Map<String, PromoCode> code = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (code == null) {
			code = initPromoCode();
		}
		// On a duplicate promo code, the entry already cached is kept.
		if (!code.containsKey(cd.getV("promo_code"))) {
			code.put(cd.getV("promo_code"), cd);
		}
	}

	public static void removePromoCodeCache(PromoCode cd) {
		Map<String, PromoCode> code = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (code == null)
			return;
		code.remove(cd.getV("promo_code"));
	}

	private static Map<String, PromoCode> initPromoCode() {
		List<PromoCodeValue> values = (List) BillingDelegates
				.get(85);
		Map<String, PromoCode> promoCodes = null;
		if (values == null) {
			promoCodes = Collections.emptyMap();
			return promoCodes;
		}
		promoCodes = new HashMap<String, PromoCode>(values.size());
		for (PromoCodeValue val : values) {
			PromoCode data = new PromoCode(val);
			// The key is the trimmed promo code, so padded values from the delegate match trimmed
			// lookups.
			promoCodes.put(val.getPromoCode().trim(), data);
		}
		CacheUtilities.putBillingCache("promoCodes", promoCodes);
		return promoCodes;
	}

	// Keeps the most recently updated control record and deletes any others.
	public static PrePayControl getPrePayControl() {
		List<PrePayControlValue> values = (List<PrePayControlValue>) BillingDelegates
				.get(88);
		// With no records, a blank control is returned. Nothing is created or stored.
		if ((values == null) || (values.size() < 1))
			return new PrePayControl();
		// A single record is returned as is and nothing is deleted.
		if (values.size() == 1)
			return new PrePayControl((PrePayControlValue) values.get(0));
		// Picks the record with the latest updated date. The test is strictly "after", so on a tie
		// the earlier one in the list wins: for records dated on days 1, 3 and 3, the first record
		// dated day 3 is kept.
		PrePayControlValue holdVal = (PrePayControlValue) values.get(0);
		for (PrePayControlValue val : values)
			if (val.getUpdatedDate().after(holdVal.getUpdatedDate()))
				holdVal = val;
		// Every record except the one kept is deleted through the delegate, matched by record id.
		// A second record with the same id as the kept one would survive.
		for (PrePayControlValue val : values)
			if (val.getRecordId().intValue() != holdVal.getRecordId()
					.intValue())
				BillingDelegates.delete(88,
						new PrePayControl(val));
		return new PrePayControl(holdVal);
	}

	/**
	 * Builds one settings root with four branches in fixed order: renewal periods, functions,
	 * emails and serving IPs. Only the renewal periods come from the cache. The other three
	 * branches are fetched fresh.
	 */
	public static PTreeModel getPrePayValidRenewalPeriodsTree() {
		PLabelTreeNode root0 = new PLabelTreeNode("prepay_settings",
				"prepay_settings");
		PTreeModel model = new PTreeModel(root0);
		PLabelTreeNode root1 = new PLabelTreeNode(
				"prepay_valid_renewal_periods", "prepay_valid_renewal_period");
		root0.add(root1);
		for (PrePayValidRenewalPeriod data : getPrePayValidRenewalPeriods()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root1.add(node);
		}
		PLabelTreeNode root2 = new PLabelTreeNode("prepay_functions",
				"prepay_function");
		root0.add(root2);
		for (PrePayFunction data : getPrePayFunctions()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root2.add(node);
		}
		PLabelTreeNode root3 = new PLabelTreeNode("prepay_emails",
				"prepay_email");
		root0.add(root3);
		for (PrePayEmail data : getPrePayEmails()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root3.add(node);
		}
		PLabelTreeNode root4 = new PLabelTreeNode("prepay_serving_ips",
				"prepay_serving_ip");
		root0.add(root4);
		for (PrePayServingIP data : getPrePayServingIPs()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root4.add(node);
		}
		return model;
	}

	/**
	 * Returns a sorted copy. The cached map is loaded on first use.
	 */
	public static List<PrePayValidRenewalPeriod> getPrePayValidRenewalPeriods() {
		Map<Integer, PrePayValidRenewalPeriod> period = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (period == null) {
			period = initPrePayValidRenewalPeriod();
		}
		List<PrePayValidRenewalPeriod> periods = new ArrayList<PrePayValidRenewalPeriod>(
				period.values());
		Collections.sort(periods);
		return periods;
	}

	public static PrePayValidRenewalPeriod getPrePayValidRenewalPeriod(
			Integer period) {
		Map<Integer, PrePayValidRenewalPeriod> periods = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (periods == null) {
			periods = initPrePayValidRenewalPeriod();
		}
		return periods.get(period);
	}

	public static void addPrePayValidRenewalPeriodCache(
			PrePayValidRenewalPeriod cd) {
		Map<Integer, PrePayValidRenewalPeriod> period = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (period == null) {
			period = initPrePayValidRenewalPeriod();
		}
		// Unlike the load, adding keeps the entry already cached for the same day count.
		if (!period
				.containsKey(cd.getVObject("number_of_days")))
			period
					.put(
							(Integer) cd
									.getVObject("number_of_days"),
							cd);
	}

	public static void removePrePayValidRenewalPeriodCache(
			PrePayValidRenewalPeriod cd) {
		Map<Integer, PrePayValidRenewalPeriod> period = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (period == null)
			return;
		period.remove(cd
				.getVObject("number_of_days"));
	}

	private static Map<Integer, PrePayValidRenewalPeriod> initPrePayValidRenewalPeriod() {
		List<PrePayValidRenewalPeriodValue> values = (List) BillingDelegates
				.get(86);
		Map<Integer, PrePayValidRenewalPeriod> prepayRenewalPeriods = null;
		if (values == null) {
			prepayRenewalPeriods = Collections.emptyMap();
			return prepayRenewalPeriods;
		}
		prepayRenewalPeriods = new HashMap<Integer, PrePayValidRenewalPeriod>(
				values.size());
		for (PrePayValidRenewalPeriodValue val : values) {
			PrePayValidRenewalPeriod data = new PrePayValidRenewalPeriod(val);
			// Periods are keyed by number of days. If two loaded rows share a day count, the later
			// row replaces the earlier one.
			prepayRenewalPeriods.put(val.getNumberOfDays(), data);
		}
		CacheUtilities.putBillingCache("prepayRenewalPeriods",
				prepayRenewalPeriods);
		return prepayRenewalPeriods;
	}

	/**
	 * Emails are not cached, so every call queries the delegate again.
	 */
	public static List<PrePayEmail> getPrePayEmails() {
		List<PrePayEmail> email = initPrePayEmails();
		Collections.sort(email);
		return email;
	}

	private static List<PrePayEmail> initPrePayEmails() {
		List<PrePayEmailValue> values = (List) BillingDelegates
				.get(94);
		List<PrePayEmail> prepayEmails = null;
		if (values == null) {
			prepayEmails = Collections.emptyList();
			return prepayEmails;
		}
		prepayEmails = new ArrayList<PrePayEmail>(values.size());
		for (PrePayEmailValue val : values) {
			PrePayEmail data = new PrePayEmail(val);
			prepayEmails.add(data);
		}
		return prepayEmails;
	}

	/**
	 * Functions are not cached, so every call queries the delegate again.
	 */
	public static List<PrePayFunction> getPrePayFunctions() {
		List<PrePayFunction> function = initPrePayFunctions();
		Collections.sort(function);
		return function;
	}

	private static List<PrePayFunction> initPrePayFunctions() {
		List<PrePayFunctionValue> values = (List) BillingDelegates
				.get(95);
		List<PrePayFunction> prepayFunctions = null;
		if (values == null) {
			prepayFunctions = Collections.emptyList();
			return prepayFunctions;
		}
		prepayFunctions = new ArrayList<PrePayFunction>(values.size());
		for (PrePayFunctionValue val : values) {
			PrePayFunction data = new PrePayFunction(val);
			prepayFunctions.add(data);
		}
		return prepayFunctions;
	}

	public static List<PMapEntry> getPrePayFunctionTypes() {
		List<PMapEntry> function = initPrePayFunctionTypes();
		return function;
	}

	private static List<PMapEntry> initPrePayFunctionTypes() {
		List<PrepayFunctionTypeValue> values = (List) BillingDelegates
				.get(104);
		List<PMapEntry> prepayFunctionTypes = null;
		if (values == null) {
			prepayFunctionTypes = Collections.emptyList();
			return prepayFunctionTypes;
		}
		prepayFunctionTypes = new ArrayList<PMapEntry>(values.size());
		// Each entry pairs the trimmed type with a label built from the description and the type.
		// For example, type " AB " with description "Top up " gives key "AB" and label "Top up
		// (AB)". A null type or description throws here. Entries keep the delegate's order and are
		// not sorted.
		for (PrepayFunctionTypeValue val : values) {
			prepayFunctionTypes.add(new PMapEntry(val.getPrepayFunctionType()
					.trim(), val.getDescription().trim() + " ("
					+ val.getPrepayFunctionType().trim() + ")"));
		}
		return prepayFunctionTypes;
	}

	/**
	 * Messages are fetched per function on every call and are not cached.
	 */
	public static List<PrePayMessage> getPrePayMessages(PrePayFunction function) {
		List<PrePayMessage> msgs = initPrePayMessage(function);
		Collections.sort(msgs);
		return msgs;
	}

	private static List<PrePayMessage> initPrePayMessage(
			PrePayFunction function) {
		List<PrePayMessageValue> values = (List) BillingDelegates
				.get(107, function);
		List<PrePayMessage> prepayMessage = null;
		if (values == null) {
			prepayMessage = Collections.emptyList();
			return prepayMessage;
		}
		prepayMessage = new ArrayList<PrePayMessage>(values.size());
		for (PrePayMessageValue val : values) {
			PrePayMessage data = new PrePayMessage(val);
			prepayMessage.add(data);
		}
		return prepayMessage;
	}

	// Falls back to a fixed list when no valid values are configured.
	public static List<String> getLanguageCodes() {
		String masterIdStr = OptionUtilities.get("language_udf_master_id", true);
		// A missing option skips straight to the fixed list.
		if (masterIdStr != null) {
			try {
				// A non-numeric id or a missing master throws here. The catch logs a warning and
				// falls through to the fixed list.
				Integer masterId = Integer.valueOf(masterIdStr);
				UDFMaster master = getUDFMaster(masterId);
				List<String> valid = master.getValidValueListAsStrings();
				// An empty valid-value list also falls back to the fixed list.
				if ((valid != null) && (valid.size() > 0)) {
					DebugUtilities.debugln(" valid language list found "
							+ StringUtils.join(valid, ", "));
					return valid;
				}
			} catch (Exception ex) {
				DebugUtilities.warnln(" error in finding language list "
						+ ex.getMessage());
			}
		}
		// Each call returns a new mutable list holding "ENG" and "SPN".
		List<String> lang = new ArrayList();
		lang.add("ENG");
		lang.add("SPN");
		return lang;
	}

	/**
	 * Serving IPs are not cached, so every call queries the delegate again.
	 */
	public static List<PrePayServingIP> getPrePayServingIPs() {
		List<PrePayServingIP> servingIP = initPrePayServingIPs();
		Collections.sort(servingIP);
		return servingIP;
	}

	private static List<PrePayServingIP> initPrePayServingIPs() {
		List<PrePayServingIPValue> values = (List) BillingDelegates
				.get(106);
		List<PrePayServingIP> prepayServingIPs = null;
		if (values == null) {
			prepayServingIPs = Collections.emptyList();
			return prepayServingIPs;
		}
		prepayServingIPs = new ArrayList<PrePayServingIP>(values.size());
		for (PrePayServingIPValue val : values) {
			PrePayServingIP data = new PrePayServingIP(val);
			prepayServingIPs.add(data);
		}
		return prepayServingIPs;
	}

	/**
	 * Rates are fetched per item code on every call and are not cached.
	 */
	public static List<PrePayGroupCharge> getPrePayGroupRatesForItem(
			String itemCode) {
		List<PrePayGroupCharge> groupRate = initPrePayGroupRatesForItem(itemCode);
		Collections.sort(groupRate);
		return groupRate;
	}

	private static List<PrePayGroupCharge> initPrePayGroupRatesForItem(
			String itemCode) {
		List<PrePayGroupChargeValue> values = BillingDelegates
				.getPrePayGroup(itemCode);
		List<PrePayGroupCharge> groupRate = null;
		// With no data for the item, the result is a new mutable empty list, not a shared
		// immutable one.
		if (values == null) {
			groupRate = new ArrayList<PrePayGroupCharge>();
			return groupRate;
		}
		groupRate = new ArrayList<PrePayGroupCharge>(values.size());
		Iterator<PrePayGroupChargeValue> itr = values.iterator();
		while (itr.hasNext()) {
			PrePayGroupChargeValue val = (PrePayGroupChargeValue) itr.next();
			PrePayGroupCharge data = new PrePayGroupCharge(val);
			groupRate.add(data);
		}
		return groupRate;
	}

	public static List<PrePayGroupPromoCharge> getPrePayGroupPromoRatesForItem(
			String itemCode) {
		List<PrePayGroupPromoCharge> groupRate = initPrePayGroupPromoRatesForItem(itemCode);
		Collections.sort(groupRate);
		return groupRate;
	}

	private static List<PrePayGroupPromoCharge> initPrePayGroupPromoRatesForItem(
			String itemCode) {
		List<PrePayGroupPromoChargeValue> values = BillingDelegates
				.getPrePayGroupPromo(itemCode);
		List<PrePayGroupPromoCharge> groupRate = null;
		// With no data for the item, the result is a new mutable empty list.
		if (values == null) {
			groupRate = new ArrayList<PrePayGroupPromoCharge>();
			return groupRate;
		}
		groupRate = new ArrayList<PrePayGroupPromoCharge>(values.size());
		for (PrePayGroupPromoChargeValue val : values) {
			PrePayGroupPromoCharge data = new PrePayGroupPromoCharge(val);
			groupRate.add(data);
		}
		return groupRate;
	}
}
