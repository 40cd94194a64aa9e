package com.valvirio.billing.util;
import com.valvirio.billing.data.AirtimeCertificate;
import com.valvirio.billing.data.AirtimeRates;
import com.valvirio.billing.data.CallDeliveryTollFree;
import com.valvirio.billing.data.DataCertificate;
import com.valvirio.billing.data.DataServiceRates;
import com.valvirio.billing.data.DataUsageRerate;
import com.valvirio.billing.data.EarlyTerminationFees;
import com.valvirio.billing.data.ExpandedHomeSID;
import com.valvirio.billing.data.ExpandedHomeSIDByCellSite;
import com.valvirio.billing.data.FTPControl;
import com.valvirio.billing.data.FlatRateTollPlan;
import com.valvirio.billing.data.FreeAirtimeOptions;
import com.valvirio.billing.data.GroupAccessCharge;
import com.valvirio.billing.data.GroupPromoCharge;
import com.valvirio.billing.data.IncollectRoamRerate;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ItemFilter;
import com.valvirio.billing.data.ReconnectCharges;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.ServiceTypeThreshold;
import com.valvirio.billing.data.TollMileageBand;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.data.UsageGeneralLedgerAccounts;
import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.data.UsageTypeLinkList;
import com.valvirio.billingadmin.sql.UnassignedIMSISQLCondition;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMINSQLCondition;
import com.valvirio.billingadmin.vo.AirtimeCertificateValue;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.billingadmin.vo.CallDeliveryTollFreeValue;
import com.valvirio.billingadmin.vo.DataCertificateValue;
import com.valvirio.billingadmin.vo.DataServiceRatesValue;
import com.valvirio.billingadmin.vo.DataUsageRerateValue;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.billingadmin.vo.FTPControlValue;
import com.valvirio.billingadmin.vo.FlatRateTollPlanValue;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.billingadmin.vo.GroupAccessChargeValue;
import com.valvirio.billingadmin.vo.GroupPromoChargeValue;
import com.valvirio.billingadmin.vo.IncollectRoamRerateValue;
import com.valvirio.billingadmin.vo.ItemFilterValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDValue;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue;
import com.valvirio.billingadmin.vo.UsageNotificationListMasterValue;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static helpers that fetch value objects through BillingDelegates by numeric selector and wrap
 * each in its data class. The results are either returned, kept in the billing cache, or hung
 * under a labelled root in a PTreeModel.
 */
public class BillingUtilities {

	/**
	 * Adds one master to the cached list, loading the list first if the cache has none. A master
	 * already present by equals is skipped, so the list holds each master once.
	 */
	public static void addUsageNotificationListMastersCache(UsageNotificationListMaster listMaster) {
		List<UsageNotificationListMaster> listMasters = (List<UsageNotificationListMaster>) CacheUtilities.getBillingCache("usage_notification_list_masters");
		if (listMasters == null) {
			listMasters = initUsageNotificationListMasters();
		}
		// A list loaded by init is the same instance init put in the cache, so adding here updates
		// the cache without another put.
		if (!listMasters.contains(listMaster)) {
			listMasters.add(listMaster);
		}
	}

	/**
	 * Removes one master from the cached list. If nothing is cached there is nothing to remove,
	 * and the list is not loaded just for this.
	 */
	public static void removeUsageNotificationListMastersCache(UsageNotificationListMaster listMaster) {
		List<UsageNotificationListMaster> listMasters = (List<UsageNotificationListMaster>) CacheUtilities.getBillingCache("usage_notification_list_masters");
		if (listMasters == null) {
			return;
		}
		// Only the first equal element is removed. Since add skips duplicates, that is the only
		// one.
		listMasters.remove(listMaster);
	}

	/**
	 * Builds the list from selector 101 and stores it under "usage_notification_list_masters". A
	 * null from the delegate yields an empty list that is returned but not cached, so the next
	 * call asks the delegate again.
	 */
	private static List<UsageNotificationListMaster> initUsageNotificationListMasters() {
		List<UsageNotificationListMasterValue> values = (List<UsageNotificationListMasterValue>)
				BillingDelegates.get(101);

		List<UsageNotificationListMaster> listMasters = null;
		if (values == null) {
			listMasters = Collections.emptyList();
			return listMasters;
		}

		listMasters = new ArrayList<UsageNotificationListMaster>(values.size());
		for (UsageNotificationListMasterValue val : values) {
			UsageNotificationListMaster data = new UsageNotificationListMaster(val);
			listMasters.add(data);
		}

		CacheUtilities.putBillingCache("usage_notification_list_masters", listMasters);
		return listMasters;
	}


	/**
	 * Returns the link lists for one id from a cache map keyed by id, and loads and caches that id
	 * on a miss. It never returns null: with no cached map it returns the init result, and a
	 * missing id goes through init, which always returns a list.
	 */
	public static List<UsageTypeLinkList> getUsageTypeLinkList(Integer id) {
		Map<Integer, List<UsageTypeLinkList>> lists = (Map<Integer, List<UsageTypeLinkList>>) CacheUtilities
				.getBillingCache("usage_type_link_lists");
		List<UsageTypeLinkList> values = null;
		if (lists == null) {
			values = initUsageTypeLinkLists(id);
			if (values != null) {
				return values;
			}
			return Collections.emptyList();
		}

		values = lists.get(id);
		DebugUtilities.debugln("   get cache list for id "
				+ id
				+ " values "
				+ ((values == null) ? "null" : Integer.toString(values.size())));

		if (values == null) {
			values = initUsageTypeLinkLists(id);
			if (values != null) {
				DebugUtilities.debugln("   cached list values length is "
						+ values.size());
				return values;
			}
		}
		return values;

	}

	/**
	 * Fetches the rows for the id through selector 102 and stores the wrapped list in the shared
	 * map under that id. It creates a TreeMap when no map is cached yet. A null or empty result
	 * comes back as a fresh empty list and is not put in the map, so that id is fetched again on
	 * every call.
	 */
	private static List<UsageTypeLinkList> initUsageTypeLinkLists(Integer id) {
		DebugUtilities.debugln("   init list for  " + id);
		List<UsageTypeLinkListValue> values = (List<UsageTypeLinkListValue>)
				BillingDelegates.get(102, id);
		DebugUtilities.debugln("   init list length is "
				+ ((values == null) ? "null" : Integer.toString(values.size())));
		Map<Integer, List<UsageTypeLinkList>> lists = (Map<Integer, List<UsageTypeLinkList>>)
				CacheUtilities.getBillingCache("usage_type_link_lists");
		if (values == null || values.size() < 1) {
			return new ArrayList<UsageTypeLinkList>();
		}

		if (lists == null) {
			lists = new TreeMap<Integer, List<UsageTypeLinkList>>();
		}
		List<UsageTypeLinkList> dataValues = new ArrayList<UsageTypeLinkList>(
				values.size());

		for (UsageTypeLinkListValue val : values) {
			UsageTypeLinkList data = new UsageTypeLinkList(val);
			dataValues.add(data);
		}
		lists.put(id, dataValues);
		DebugUtilities.debugln("   init adding list length is "
				+ dataValues.size() + " for id " + id);
		// Putting the map back is what caches a newly created TreeMap. For a map already in the
		// cache, this puts back the same instance.
		CacheUtilities.putBillingCache("usage_type_link_lists", lists);
		return dataValues;

	}


	/**
	 * Item filters for the item's "item_code" from selector 90. They are not cached, so every call
	 * fetches again. A null result gives a mutable empty list.
	 */
	public static List<ItemFilter> getItemFilters(Item item) {
		List<ItemFilterValue> values = (List<ItemFilterValue>)
				BillingDelegates.get(90, item
						.getV("item_code"));
		if (values == null) {
			return new ArrayList<ItemFilter>();
		}
		List<ItemFilter> dataObjs = new ArrayList<ItemFilter>(values.size());
		for (ItemFilterValue val : values) {
			ItemFilter data = new ItemFilter(val);
			dataObjs.add(data);
		}
		return dataObjs;
	}

	/**
	 * Tree of all FTP controls from selector 35, sorted by their natural order, under a root
	 * labelled "ftp_controls".
	 */
	public static PTreeModel getFTPControlsTree() {
		PLabelTreeNode root = new PLabelTreeNode("ftp_controls", "ftp_control");
		PTreeModel model = new PTreeModel(root);

		List<FTPControlValue> values = (List<FTPControlValue>) BillingDelegates
				.get(35);

		List<FTPControl> controls = new ArrayList<FTPControl>(values.size());
		for (FTPControlValue val : values) {
			FTPControl data = new FTPControl(val);
			controls.add(data);

		}
		// Nodes are added in list order, so sorting here sets the order the tree shows.
		Collections.sort(controls);

		for (FTPControl data : controls) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}

		return model;
	}


	/**
	 * Tree of the toll mileage bands for one toll plan from selector 74, sorted, under a root
	 * labelled "toll_mileage_bands".
	 */
	public static PTreeModel getTollMileageBandsTree(String tollPlan) {
		PLabelTreeNode root = new PLabelTreeNode("toll_mileage_bands",
				"toll_mileage_band");
		PTreeModel model = new PTreeModel(root);

		List<TollMileageBandValue> values = (List<TollMileageBandValue>) BillingDelegates
				.get(74, tollPlan);

		List<TollMileageBand> bands = new ArrayList<TollMileageBand>(values
				.size());
		for (TollMileageBandValue val : values) {
			TollMileageBand data = new TollMileageBand(val);
			bands.add(data);
		}
		Collections.sort(bands);

		for (TollMileageBand data : bands) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}

		return model;
	}

	/**
	 * Tree of unassigned MDNs matching the conditions, sorted. The rows value is passed through to
	 * the delegate with the conditions.
	 */
	public static PTreeModel getUnassignedMDNTree(
			List<UnassignedMDNSQLCondition> conds, Integer rows) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_mdn",
				"unassigned_mdn");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedMDNValue> values = BillingDelegates
				.getUnassignedMDNBySelection(conds, (rows));

		List<UnassignedMDN> dataList = new ArrayList<UnassignedMDN>(values
				.size());
		for (UnassignedMDNValue val : values) {
			UnassignedMDN data = new UnassignedMDN(val);
			dataList.add(data);
		}
		// Logs how many rows came back, which can be set against the rows value passed in.
		DebugUtilities.debugln(" MDN max rows found = " + dataList.size());
		Collections.sort(dataList);

		for (UnassignedMDN data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Same as the MDN tree, for unassigned MINs.
	 */
	public static PTreeModel getUnassignedMINTree(
			List<UnassignedMINSQLCondition> conds, Integer rows) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_min",
				"unassigned_min");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedMINValue> values = BillingDelegates
				.getUnassignedMINBySelection(conds, (rows));

		List<UnassignedMIN> dataList = new ArrayList<UnassignedMIN>(values
				.size());
		for (UnassignedMINValue val : values) {
			UnassignedMIN data = new UnassignedMIN(val);
			dataList.add(data);
		}
		DebugUtilities.debugln(" MIN max rows found = " + dataList.size());
		Collections.sort(dataList);

		for (UnassignedMIN data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Tree of unassigned IMSIs matching the conditions, sorted. No row count is passed.
	 */
	public static PTreeModel getUnassignedIMSITree(
			List<UnassignedIMSISQLCondition> conds) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_imsi",
				"unassigned_imsi");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedIMSIValue> values = BillingDelegates
				.getUnassignedIMSIBySelection(conds);

		List<UnassignedIMSI> dataList = new ArrayList<UnassignedIMSI>(values
				.size());
		for (UnassignedIMSIValue val : values) {
			UnassignedIMSI data = new UnassignedIMSI(val);
			dataList.add(data);
		}
		Collections.sort(dataList);

		for (UnassignedIMSI data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Unlike the other trees, this one is not sorted, so the nodes keep the order the delegate
	 * returns.
	 */
	public static PTreeModel getUnassignedIPTree(
			List<UnassignedIPSQLCondition> conds) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_ip",
				"unassigned_ip");
		PTreeModel model = new PTreeModel(root);

		// Passes the fixed value 255 where the MDN and MIN trees pass the caller's rows.
		List<UnassignedIPValue> values = BillingDelegates
				.getUnassignedIPBySelection(conds, 255);

		List<UnassignedIP> dataList = new ArrayList<UnassignedIP>(values.size());
		for (UnassignedIPValue val : values) {
			UnassignedIP data = new UnassignedIP(val);
			dataList.add(data);
		}

		for (UnassignedIP data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}


	/**
	 * Early termination fees for a service type from selector 15. With no code, a blank object is
	 * returned that is not data-enabled. With a code but no stored record, a new data-enabled
	 * object is returned, keyed with that service type code.
	 */
	public static EarlyTerminationFees getEarlyTerminationFees(
			ServiceType servTypeData) {
		Integer code = (Integer) servTypeData.getVObject("service_type_code");
		if (code == null) {
			return new EarlyTerminationFees();
		}
		EarlyTerminationFeesValue val = (EarlyTerminationFeesValue) BillingDelegates
				.get(15, code);
		if (val != null) {
			return new EarlyTerminationFees(val);
		}

		EarlyTerminationFees etFees = new EarlyTerminationFees();
		etFees.setDataEnabled(true);
		etFees.setV(servTypeData.getVObject("service_type_code"),
				"service_type_code");
		return etFees;
	}

	/**
	 * Same pattern as the early termination fees, for the threshold from selector 14.
	 */
	public static ServiceTypeThreshold getServiceTypeThreshold(
			ServiceType servTypeData) {
		Integer code = (Integer) servTypeData.getVObject("service_type_code");
		if (code == null) {
			return new ServiceTypeThreshold();
		}

		ThresholdValue val = (ThresholdValue) BillingDelegates
				.get(14, code);
		if (val != null) {
			return new ServiceTypeThreshold(val);
		}
		ServiceTypeThreshold threshold = new ServiceTypeThreshold();
		threshold.setDataEnabled(true);
		threshold.setV(servTypeData.getVObject("service_type_code"),
				"service_type_code");
		return threshold;
	}


	/**
	 * Airtime certificate for the item's "item_code" from selector 16. When the code is null or no
	 * record exists, one built from the item itself is returned, so the result is never null.
	 */
	public static AirtimeCertificate getAirTimeCertificate(Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new AirtimeCertificate(itemData);
		}
		AirtimeCertificateValue val = (AirtimeCertificateValue) BillingDelegates
				.get(16, code);
		if (val != null) {
			return new AirtimeCertificate(val);
		}
		AirtimeCertificate cert = new AirtimeCertificate(itemData);
		return cert;
	}

	/**
	 * Same pattern as the airtime certificate, using selector 103.
	 */
	public static DataCertificate getDataCertificate(Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new DataCertificate(itemData);
		}
		DataCertificateValue val = (DataCertificateValue) BillingDelegates
				.get(103, code);
		if (val != null) {
			return new DataCertificate(val);
		}
		DataCertificate cert = new DataCertificate(itemData);
		return cert;
	}

	/**
	 * Same pattern as the airtime certificate, using selector 23.
	 */
	public static FreeAirtimeOptions getFreeAirtimeOptions(Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new FreeAirtimeOptions(itemData);
		}
		FreeAirtimeOptionsValue val = (FreeAirtimeOptionsValue) BillingDelegates
				.get(23, code);
		if (val != null) {
			return new FreeAirtimeOptions(val);
		}
		FreeAirtimeOptions options = new FreeAirtimeOptions(itemData);
		return options;

	}

	/**
	 * Keyed on "plan_code", not "item_code". Returns a mutable empty list when there is no code or
	 * no rows. Results keep the delegate's order and are not sorted.
	 */
	public static List<IncollectRoamRerate> getIncollectRoamRerate(Item itemData) {
		String code = itemData.getV("plan_code");
		if (code == null) {
			return new ArrayList<IncollectRoamRerate>();
		}
		List<IncollectRoamRerateValue> values = (List<IncollectRoamRerateValue>)
				BillingDelegates.get(26, code);
		if (values == null || values.size() == 0) {
			return new ArrayList<IncollectRoamRerate>();
		}

		List<IncollectRoamRerate> rerates = new ArrayList<IncollectRoamRerate>(
				values.size());

		for (IncollectRoamRerateValue val : values) {
			IncollectRoamRerate data = new IncollectRoamRerate(val);
			rerates.add(data);
		}
		return rerates;
	}

	/**
	 * A null result from selector 27 is treated as empty. The result is always sorted.
	 */
	public static List<CallDeliveryTollFree> getCallDeliveryTollFreeList(
			Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new ArrayList<CallDeliveryTollFree>();
		}
		List<CallDeliveryTollFreeValue> values = (List<CallDeliveryTollFreeValue>) BillingDelegates
				.get(27, code);
		if (values == null) {
			values = new ArrayList<CallDeliveryTollFreeValue>();
		}

		List<CallDeliveryTollFree> tolls = new ArrayList<CallDeliveryTollFree>(
				values.size());
		for (CallDeliveryTollFreeValue val : values) {
			CallDeliveryTollFree data = new CallDeliveryTollFree(val);
			tolls.add(data);
		}
		Collections.sort(tolls);

		return tolls;
	}


	/**
	 * Looks up rates by plan code and rate period. A missing record gives a new object built from
	 * the plan and period, never null.
	 */
	public static AirtimeRates getAirtimeRates(Item ratePlan, Integer ratePeriod) {
		String code = ratePlan.getV("plan_code");
		AirtimeRatesValue value = BillingDelegates.getAirtimeRates(code,
				ratePeriod);

		if (value == null) {
			DebugUtilities.debugln("  airtime rate for plan " + ratePlan
					+ " period " + ratePeriod + " not found ");
			AirtimeRates data = new AirtimeRates(ratePlan, ratePeriod);
			return data;
		} else {
			DebugUtilities.debugln("  airtime rate for plan " + ratePlan
					+ " period " + ratePeriod + " key " + value.getRecordId());
		}
		return new AirtimeRates(value);
	}

	/**
	 * Group access charge from selector 34. It falls back to an object built from the item when
	 * there is no code or no record.
	 */
	public static GroupAccessCharge getGroupAccessCharge(Item itemData) {
		String code = itemData.getV("item_code");
		GroupAccessCharge charge = null;
		if (code != null) {
			GroupAccessChargeValue value = (GroupAccessChargeValue) BillingDelegates
					.get(34, code);
			if (value != null) {
				charge = new GroupAccessCharge(value);
			}
		}
		if (charge == null) {
			charge = new GroupAccessCharge(itemData);
		}
		return charge;
	}


	/**
	 * Always returns a mutable sorted list, which is empty when there is no code or no records
	 * from selector 98.
	 */
	public static List<GroupPromoCharge> getGroupPromoCharges(Item itemData) {
		String code = itemData.getV("item_code");
		List<GroupPromoCharge> charges = new ArrayList<GroupPromoCharge>();
		if (code != null) {
			List<GroupPromoChargeValue> values = (List<GroupPromoChargeValue>) BillingDelegates
					.get(98, code);
			if (values != null) {
				for (GroupPromoChargeValue val : values) {
					GroupPromoCharge data = new GroupPromoCharge(val);
					charges.add(data);
				}
			}
		}
		Collections.sort(charges);
		return charges;
	}

	/**
	 * Same as the promo charges, using selector 40.
	 */
	public static List<DataServiceRates> getDataServiceRates(Item itemData) {
		String code = itemData.getV("item_code");
		List<DataServiceRates> rates = new ArrayList<DataServiceRates>();
		if (code != null) {
			List<DataServiceRatesValue> values = (List<DataServiceRatesValue>)
					BillingDelegates.get(40, code);
			if (values != null) {
				for (DataServiceRatesValue val : values) {
					DataServiceRates data = new DataServiceRates(val);
					rates.add(data);
				}
			}
		}
		Collections.sort(rates);
		return rates;
	}

	/**
	 * Same as the promo charges, using selector 96.
	 */
	public static List<DataUsageRerate> getDataUsageRerate(Item itemData) {
		String code = itemData.getV("item_code");
		List<DataUsageRerate> rates = new ArrayList<DataUsageRerate>();
		if (code != null) {
			List<DataUsageRerateValue> values = (List<DataUsageRerateValue>)
					BillingDelegates.get(96, code);
			if (values != null) {
				for (DataUsageRerateValue val : values) {
					DataUsageRerate data = new DataUsageRerate(val);
					rates.add(data);
				}
			}
		}
		Collections.sort(rates);
		return rates;
	}

	/**
	 * Reconnect charges for a reminder type from selector 83. The fallback is data-enabled and
	 * keyed on "reminder_type".
	 */
	public static ReconnectCharges getReconnectCharges(Integer reminderType) {
		ReconnectChargesValue value = (ReconnectChargesValue) BillingDelegates
				.get(83, reminderType);
		if (value != null) {
			return new ReconnectCharges(value);
		}
		ReconnectCharges charge = new ReconnectCharges();
		charge.setDataEnabled(true);
		charge.setV(reminderType, "reminder_type");
		return charge;
	}


	/**
	 * Same fallback pattern as the group access charge, using selector 60.
	 */
	public static FlatRateTollPlan getFlatRateTollPlan(Item itemData) {
		String code = itemData.getV("item_code");
		FlatRateTollPlan rate = null;
		if (code != null) {
			FlatRateTollPlanValue value = (FlatRateTollPlanValue) BillingDelegates
					.get(60, code);
			if (value != null) {
				rate = new FlatRateTollPlan(value);
			}
		}
		if (rate == null) {
			rate = new FlatRateTollPlan(itemData);
		}
		return rate;
	}

	/**
	 * Same fallback pattern as the group access charge, using selector 67.
	 */
	public static UsageGeneralLedgerAccounts getUsageGeneralLedgerAccounts(
			Item itemData) {
		String code = itemData.getV("item_code");
		UsageGeneralLedgerAccounts rate = null;
		if (code != null) {
			UsageGeneralLedgerAccountsValue value = (UsageGeneralLedgerAccountsValue) BillingDelegates
					.get(67, code);
			if (value != null) {
				rate = new UsageGeneralLedgerAccounts(value);
			}
		}
		if (rate == null) {
			rate = new UsageGeneralLedgerAccounts(itemData);
		}
		return rate;
	}



	/**
	 * Wraps LocalRoamSIDValue rows from selector 31, keyed on "plan_code", as ExpandedHomeSID. The
	 * result is sorted.
	 */
	public static List<ExpandedHomeSID> getExpandedHomeSid(Item itemData) {
		String code = itemData.getV("plan_code");
		List<ExpandedHomeSID> expHome = null;
		if (code != null) {
			List<LocalRoamSIDValue> values = (List<LocalRoamSIDValue>) BillingDelegates
					.get(31, code);
			DebugUtilities.debugln("  eh sid = total " + values.size());
			expHome = new ArrayList<ExpandedHomeSID>(values.size());
			for (LocalRoamSIDValue val : values) {
				ExpandedHomeSID data = new ExpandedHomeSID(val);
				expHome.add(data);
			}
			Collections.sort(expHome);
			DebugUtilities.debugln("  eh sid = total after " + expHome.size());
		}
		else {
			// Collections.emptyList is immutable, so callers must not add to the list returned
			// when there is no plan code.
			expHome = Collections.emptyList();
		}
		return expHome;
	}


	/**
	 * Same as the expanded home SID lookup, using selector 32, with the same immutable empty list
	 * when there is no plan code.
	 */
	public static List<ExpandedHomeSIDByCellSite> getExpandedHomeSIDByCellSite(
			Item itemData) {
		String code = itemData.getV("plan_code");
		List<ExpandedHomeSIDByCellSite> expHome = null;
		if (code != null) {
			List<LocalRoamSIDByCellSiteValue> values = (List<LocalRoamSIDByCellSiteValue>) BillingDelegates
					.get(32, code);
			expHome = new ArrayList<ExpandedHomeSIDByCellSite>(values.size());
			for (LocalRoamSIDByCellSiteValue val : values) {
				ExpandedHomeSIDByCellSite data = new ExpandedHomeSIDByCellSite(
						val);
				expHome.add(data);
			}
			Collections.sort(expHome);
		}
		else {
			expHome = Collections.emptyList();
		}
		return expHome;
	}

}
