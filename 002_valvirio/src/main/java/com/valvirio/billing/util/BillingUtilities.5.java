package com.valvirio.billing.util;
import com.valvirio.billing.data.CellEquipment;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PlanGroup;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billingadmin.vo.CellEquipmentValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.collections.Predicate;

/**
 * Static helpers that load billing reference data into the billing cache on first use and keep the
 * registered combo models in step with later adds and removes.
 */
public class BillingUtilities {

//================ Items Non Plans
	public static List<Item> getItemsNonPlansFilteredByLevelAndTypeIncludeNotVisible(final String level, final List<String> selectedTypes){
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null) {
			itemsNonPlans = initItemsNonPlans();
		}
		// Level is matched ignoring case and type must match exactly. An empty type list gives an
		// empty result.
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate(){
			@Override
			public boolean evaluate(final Object obj) {
				if (obj instanceof Item) {
					final String itemLevel = ((Item) obj).getV("level");
					final String type = ((Item) obj).getV("type");
					if (itemLevel.equalsIgnoreCase(level) && selectedTypes.contains(type)) {
						return (true);
					}
				}
				return (false);
			}
		}));
		Collections.sort(list);
		return (list);
	}

	public static Item getItemsNonPlans(final String code) {
		if(code==null) return null;
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			itemsNonPlans = initItemsNonPlans();
		}
		return itemsNonPlans.get(code.trim());
	}
	

	public static Item getItemsPackages(final String code) {
		if(code==null) return null;
		Map<String, Item> itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		if(itemsPackages==null){
			// The "itemsPackages" entry is only ever written by initItemsNonPlans, together with
			// "itemsNonPlans", so loading non plans is what fills the package map.
			initItemsNonPlans(); //init both maps
			itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		}
		return itemsPackages.get(code.trim());
	}
	
	public static void addItemsNonPlanModel(final PComboModel model) {
		List<PComboModel> itemNonPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemNonPlanModels");
		if(itemNonPlanModels==null) {
			itemNonPlanModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("itemNonPlanModels", itemNonPlanModels);
		}
		itemNonPlanModels.add(model);
	}
	
	public static void addItemsNonPlansCache(final Item item) {
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			itemsNonPlans = initItemsNonPlans();
		}
		final String key = (String) item.getV("item_code");
		// When the key is already present, the cached item is kept and no model is told, so combo
		// boxes never get a duplicate entry.
		if(! itemsNonPlans.containsKey(key)){
			itemsNonPlans.put(key, item);
			final List<PComboModel> itemNonPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemNonPlanModels");
			if(itemNonPlanModels!=null) {
				for (final PComboModel model : itemNonPlanModels) {
					model.addElement(item, item.getKey());
				}
			}
		}
	}

	public static void removeItemsNonPlansCache(final Item item) {
		final Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			return;
		}
		// Models are told to remove the item even when it was not in the map.
		itemsNonPlans.remove(item.getV("item_code"));
		final List<PComboModel> itemNonPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemNonPlanModels");
		if(itemNonPlanModels!=null) {
			for (final PComboModel model : itemNonPlanModels) {
				model.removeElement(item, item.getKey());
			}
		}
	}

	public static void addItemsPackagesCache(final Item item) {
		Map<String, Item> itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		if(itemsPackages==null){
			initItemsNonPlans();
			itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		}
		// Packages have no registered combo models, so only the map is updated.
		final String key = (String) item.getV("item_code");
		if(! itemsPackages.containsKey(key)){
			itemsPackages.put(key, item);
		}
	}
	
	public static void removeItemsPackagesCache(final Item item) {
		final Map<String, Item> itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		if(itemsPackages==null){
			return;
		}
		itemsPackages.remove(item.getV("item_code"));
	}

	private static Map<String,Item> initItemsNonPlans() {
		final List<ItemValue> codeValues = (List<ItemValue>) BillingDelegates.get(21);
   		Map<String, Item> itemsNonPlans = null;
   		DebugUtilities.debugln("non plans returned "+codeValues.size());
   		if(codeValues==null || codeValues.size()<1){
   			itemsNonPlans = Collections.emptyMap();
			return (itemsNonPlans);
   		}
   		itemsNonPlans = new HashMap<String, Item>();
   		final Map<String, Item> itemsPackages = new HashMap<String, Item>();
   		for(final ItemValue val : codeValues){
   			final Item data = new Item(val);
   			// Only type "K" goes to packages; every other type, including a null type, is kept as
   			// a non plan.
   			if(val.getType()!=null && val.getType().equals("K")){
   				itemsPackages.put(data.getV("item_code"), data);
   			} else {
   				itemsNonPlans.put(data.getV("item_code"), data);
   			}
   		}
   		CacheUtilities.putBillingCache("itemsNonPlans", itemsNonPlans);
   		CacheUtilities.putBillingCache("itemsPackages", itemsPackages);
	   	return (itemsNonPlans);
	}
	

//================ Items Plans

	public static PTreeModel getItemsPlanTree() {
		// The tree is one flat level under the root, in the sorted order of getItemsPlans.
		final PLabelTreeNode root = new PLabelTreeNode("rate_plans","rate_plan");
		final PTreeModel model = new PTreeModel(root);
		final List<Item> items = getItemsPlans();
		for(final Item data : items){
			final PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return (model);
	}

	

	
	public static List<Item> getItemsPlansFilteredForServiceOrder(final String plan, final Integer cycle, final Integer servType, final String provType, final String market) {	
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		DebugUtilities.debugln("   item plans filtered for service plan "+plan+" cycle "+cycle+" servType "+servType+" provType "+provType+" market "+market);
		final List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsPlans.values(), new Predicate(){
			private List<String> compatiblePlans;
			
			{
				compatiblePlans = null;
				if (!TextUtilities.isEmpty(plan)) {
					this.compatiblePlans = BillingUtilities.getPlansLinkCompatibleWithPlan(plan);
				}
			}

			@Override
			public boolean evaluate(final Object obj) {
				if (obj instanceof Item) {
					if (compatiblePlans != null){
						final String plan = (String) ((Item) obj).getV("item_code");							
						if (! compatiblePlans.contains(plan)) {
							return (false);
						}
					}
					// Every plan must carry visible_in_service_order, since the value is unboxed
					// directly here.
					Boolean b =  (Boolean) ((Item) obj).getVObject("visible_in_service_order");
    				if(!b) return (false);
    				// Only items marked as filtered are checked against cycle, service type,
    				// provisioning type and market; all others pass.
    				if (((Item) obj).isItemFiltered()) {
    					return (((Item) obj).isItemValidForFilters(cycle, servType, provType, market));
    				}
    				return (true);
				}
				return (false);
			}
		}));
		Collections.sort(list);
		return (list);
	}	
	
	public static List<Item> getItemsPlansFilteredForPrePayServingIP() {	
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			itemsNonPlans = initItemsNonPlans();
		}
		// Plans and non plans are searched together, and only items whose data_certificate is true
		// are kept. A null flag counts as false.
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(ListUtils.union(new ArrayList<Item>(itemsPlans.values()), 
																			   			   new ArrayList<Item>(itemsNonPlans.values())), new Predicate(){
			@Override
			public boolean evaluate(final Object obj) {
				if (obj instanceof Item) {
					Boolean dataCert = (Boolean) ((Item) obj).getVObject("data_certificate");
					if (dataCert!=null && dataCert) {
        				return (true);
					}
				}
				return (false);
			}
		}));
		Collections.sort(list);
		return (list);
	}	
	
	public static List<String> getPlansLinkCompatibleWithPlan(final String plan) {
		// Results are cached per plan under "plans_link_" plus the plan code, so each plan is
		// fetched from the delegate at most once while its entry stays cached.
		List<String> compatiblePlans = (List<String>) CacheUtilities.getBillingCache("plans_link_"+plan);
		if(compatiblePlans==null){
			compatiblePlans = BillingDelegates.getPlansLinkCompatibleWithPlan(plan);
			CacheUtilities.putBillingCache("plans_link_"+plan, compatiblePlans);
		}
		return (compatiblePlans);
	}

	
	public static List<Item> getItemsPlans(){
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		// The values are copied before sorting so the cached map is never reordered.
		List<Item> list = new ArrayList<Item>(itemsPlans.values());
		Collections.sort(list);
		return (list);
	}
	
	public static Item getItemsPlans(final String code) {
		if(code==null) return null;
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		// Codes carrying a "PLN" prefix are looked up without it, so "PLN123" finds the plan
		// stored under "123". Unlike non plans, the code is not trimmed.
		if(code.startsWith("PLN")) {
			return itemsPlans.get(code.substring(3));
		}
		return itemsPlans.get(code);		
	}
	

	public static void addItemsPlanModel(final PComboModel model) {
		List<PComboModel> itemPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemPlanModels");
		if(itemPlanModels==null) {
			itemPlanModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("itemPlanModels", itemPlanModels);
		}
		itemPlanModels.add(model);
	}
	
	
	public static void addItemsPlansCache(final Item item) {
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		// Plans are keyed by plan_code, while non plans and packages are keyed by item_code.
		final String key = (String) item.getV("plan_code");
		if(! itemsPlans.containsKey(key)){
			itemsPlans.put(key, item);
			List<PComboModel> itemPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemPlanModels");
			if(itemPlanModels!=null) {
				for (final PComboModel model : itemPlanModels) {
					model.addElement(item, item.getKey());
				}
			}
		}
	}
	
	public static void removeItemsPlansCache(final Item item) {
		final Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			return;
		}
		itemsPlans.remove(item.getV("plan_code"));
		List<PComboModel> itemPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemPlanModels");
		if(itemPlanModels!=null) {
			for (final PComboModel model : itemPlanModels) {
				model.removeElement(item, item.getKey());
			}
		}
	}

	
	
	private static Map<String,Item> initItemsPlans() {
		final List<ItemValue> codeValues = (List<ItemValue>) BillingDelegates.get(22);
   		Map<String, Item> itemsPlans = null;
   		DebugUtilities.debugln("plans returned "+codeValues.size());
   		if(codeValues==null || codeValues.size()<1){
   			itemsPlans = Collections.emptyMap();
			return (itemsPlans);
   		}
   		itemsPlans = new HashMap<String, Item>(codeValues.size());
   		for(final ItemValue val : codeValues){
   			final Item data = new Item(val);
			itemsPlans.put(data.getV("plan_code"), data);
   		}
   		CacheUtilities.putBillingCache("itemsPlans", itemsPlans);
	   	return (itemsPlans);
	}
	

//========== Plan Groups	
	
	public static List<String> getPlanGroups() {
		// returns a list of plan group codes, not objects
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		List<String> groups = new ArrayList<String>(planGroups.keySet());
		Collections.sort(groups);
		return (groups);
	}
	
	public static List<String> getPlansByPlanGroup(final String groupCode) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		// The cached list itself is returned, so changes made by the caller change the cache.
		final List<String> plans = planGroups.get(groupCode);
		if(plans==null) {
	   		DebugUtilities.debugln("  ------------- get plans for group code "+groupCode+" are null ");
			return (Collections.emptyList());
		} else {
	   		DebugUtilities.debugln("  ------------------ get plans for group code "+groupCode+" are "+plans.size());
		}
		return (plans);
	}
	
	public static PlanGroup getSamplePlanPlanGroup(final String groupCode) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		final List<String> plans = planGroups.get(groupCode);
		if(plans==null || plans.size()<1) {
			return (null);
		}
		// The first plan of the group is used, and the first PlanGroup record of that plan is
		// returned.
		final String planCode = plans.get(0);
		final Map<String, List<PlanGroup>> planGroupsByPlan = (Map<String, List<PlanGroup>>) CacheUtilities.getBillingCache("planGroupsByPlan");
		final List<PlanGroup> groups = planGroupsByPlan.get(planCode);
		if(groups==null) {
			return (null);
		}
		return (groups.get(0)); // only need one
	}
	
	public static List<PlanGroup> getPlanGroupsByPlan(final String code) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		final Map<String, List<PlanGroup>> planGroupsByPlan = (Map<String, List<PlanGroup>>) CacheUtilities.getBillingCache("planGroupsByPlan");
				
		// A plan with no groups gets an empty list stored in the cache, so groups added later for
		// that plan show up in the same list. The sort reorders the cached list in place.
		if(planGroupsByPlan!=null){
			List<PlanGroup> groups = planGroupsByPlan.get(code);
			if(groups==null) {
				groups = new ArrayList<PlanGroup>();
				planGroupsByPlan.put(code, groups);
			}	
			Collections.sort(groups);
			return groups;
		} else {
			return Collections.emptyList();
		}
	}

	
	public static void addPlanGroupCache(final PlanGroup group) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		final String planCode = (String) group.getV("plan_code");
		final String groupCode = (String) group.getV("plan_group_code");
				
		final Map<String, List<PlanGroup>> planGroupsByPlan = (Map<String, List<PlanGroup>>) CacheUtilities.getBillingCache("planGroupsByPlan");
		List<PlanGroup> groups = planGroupsByPlan.get(planCode);
		if(groups==null){
			groups = new ArrayList<PlanGroup>();
			planGroupsByPlan.put(planCode, groups);
		}
		// Both indexes are updated, each with its own duplicate check, so adding the same group
		// twice changes nothing.
		if(! groups.contains(group)){
			groups.add(group);
		}
		List<String> plans = planGroups.get(groupCode);
		if(plans==null) {
			plans = new ArrayList<String>();
			planGroups.put(groupCode, plans);
		}
		if(! plans.contains(planCode)) {
			plans.add(planCode);
		}
	}
	
	
	private static Map<String,List<String>> initPlanGroups() {
		final List<PlanGroupValue> values = (List<PlanGroupValue>) BillingDelegates.get(24);
		Map<String, List<String>> planGroups = null;
		Map<String, List<PlanGroup>> planGroupsByPlan = null;
		DebugUtilities.debugln("plans groups returned "+values.size());
		if(values==null || values.size()<1){
			// An empty load is not cached, so each later call queries the delegate again. The same
			// holds for the item loads above.
			planGroups = new HashMap<String, List<String>>();
			return (planGroups);
		}
		planGroupsByPlan = new HashMap<String, List<PlanGroup>>(values.size());
		planGroups = new HashMap<String, List<String>>();
		// Two indexes are built: group code to plan codes, and plan code to its PlanGroup records.
		// A plan in several groups appears in each group's list. Duplicate rows are not filtered
		// here, unlike in addPlanGroupCache.
		for(final PlanGroupValue val : values){
			final PlanGroup data = new PlanGroup(val);
			final String planCode = (String) data.getV("plan_code");
			final String groupCode = (String) data.getV("plan_group_code");
			List<PlanGroup> groups = planGroupsByPlan.get(planCode);
			if(groups==null){
				groups = new ArrayList<PlanGroup>();
				planGroupsByPlan.put(planCode, groups);
			}
			groups.add(data);
			List<String> plans = planGroups.get(groupCode);
			if(plans==null) {
				plans = new ArrayList<String>();
				planGroups.put(groupCode, plans);
		   		DebugUtilities.debugln("  putting plans for group code "+groupCode+" are "+plans.size());
			}
			plans.add(planCode);
	   		DebugUtilities.debugln("  plans for group code "+groupCode+" are "+plans.size());
	   	}
	   	CacheUtilities.putBillingCache("planGroups", planGroups);
	   	CacheUtilities.putBillingCache("planGroupsByPlan", planGroupsByPlan);
	   	return (planGroups);
	}



//========= Cell Site Equipment 	
	
	public static PTreeModel getCellSiteEquipmentTree() {
		final PLabelTreeNode root = new PLabelTreeNode("cell_site_equipment","cell_equipment");
		final PTreeModel model = new PTreeModel(root);
		final List<CellEquipment> equipment = getCellSiteEquipment();
		for(final CellEquipment eq : equipment){
			final PDataTreeNode node = new PDataTreeNode(eq);
			root.add(node);
		}
		return (model);
	}
	
	public static List<CellEquipment> getCellSiteEquipment(){
		Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			cellSiteEquipment = initCellSiteEquipment();
		}
		List<CellEquipment> list = new ArrayList<CellEquipment>(cellSiteEquipment.values());
		Collections.sort(list);
		return (list);
	}
	
	public static CellEquipment getCellSiteEquipment(final String code) {
		if(code==null) return null;
		Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			cellSiteEquipment = initCellSiteEquipment();
		}
		return cellSiteEquipment.get(code);		
	}
	
	
	public static List<Integer> getServingSids() {
		List<Integer> servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		if(servingSids==null){
			initCellSiteEquipment();
			servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		}
		return servingSids;
	}
	
	public static void addServingSidsModel(final PComboModel model) {
		List<PComboModel> servingSidModels = (List<PComboModel>) CacheUtilities.getBillingCache("servingSidModels");
		if(servingSidModels==null) {
			servingSidModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("servingSidModels", servingSidModels);
		}
		servingSidModels.add(model);
	}
	
	public static void addCellSiteEquipmentCache(final CellEquipment item) {
		Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			cellSiteEquipment = initCellSiteEquipment();
		}
		final String key = item.getCellEquipmentKey();
		final Integer sid = (Integer) item.getVObject("serving_sid");
		if(! cellSiteEquipment.containsKey(key)){
			cellSiteEquipment.put(key, item);
		}
		List<Integer> servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		if(servingSids==null) {
			initCellSiteEquipment();
			servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		}
		// Serving sids stay distinct and ascending. A null sid is not added.
		if(sid!=null && !servingSids.contains(sid)) {
			servingSids.add(sid);
			Collections.sort(servingSids);
		}
			
		final List<PComboModel> servingSidModels = (List<PComboModel>) CacheUtilities.getBillingCache("servingSidModels");
		if(servingSidModels!=null) {
			for (final PComboModel model : servingSidModels) {	
				// Each model is cleared and refilled from the sorted list instead of appended to,
				// so its order always matches the sid list.
				model.removeAllElements();
				for(final Integer s : getServingSids()) {
					model.addElement(s, s);
				}
			}
		}
	}

	
	public static void removeCellSiteEquipmentCache(final CellEquipment item) {
		final Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			return;
		}
		// Both caches are dropped whole rather than losing one entry, so a serving sid still used
		// by other equipment comes back on reload; the getServingSids call below does that reload.
		CacheUtilities.removeBillingCache("cellSiteEquipment");
		CacheUtilities.removeBillingCache("servingSids");
			
		final List<PComboModel> servingSidModels = (List<PComboModel>) CacheUtilities.getBillingCache("servingSidModels");
		if(servingSidModels!=null) {
			for (final PComboModel model : servingSidModels) {	
				model.removeAllElements();
				for(final Integer s : getServingSids()) {
					model.addElement(s, s);
				}
			}
		}
	}

	
	
	/**
	 * This always reloads from the delegate and replaces both cached entries. Equipment sharing a
	 * key keeps the last one loaded, whereas addCellSiteEquipmentCache keeps the first.
	 */
	public static Map<String, CellEquipment> initCellSiteEquipment() {
		final Map<String, CellEquipment> cellSiteEquipment = new HashMap<String, CellEquipment>();
		final List<Integer> servingSids = new ArrayList<Integer>();
		final List<CellEquipmentValue> equip = (List<CellEquipmentValue>) BillingDelegates.get(18);
		for(final CellEquipmentValue val : equip){
			final CellEquipment eq = new CellEquipment(val);
			cellSiteEquipment.put(eq.getCellEquipmentKey(), eq);
			final Integer sid = (Integer) eq.getVObject("serving_sid");
			// Null sids are skipped, and each sid is listed once however many pieces of equipment
			// share it.
			if(sid!=null && !servingSids.contains(sid)) {
				servingSids.add(sid);
			}
		}
		Collections.sort(servingSids);
		CacheUtilities.putBillingCache("cellSiteEquipment", cellSiteEquipment);
		CacheUtilities.putBillingCache("servingSids", servingSids);
		return (cellSiteEquipment);
	}
		

//=============  Roaming Partner Groups
	
	public static PTreeModel getRoamPartnerGroupTree() {
		final PLabelTreeNode root = new PLabelTreeNode("roaming_partner_groups","roaming_partner_group");
		final PTreeModel model = new PTreeModel(root);
		final List<RoamingPartnerGroup> groups = getRoamParGroups();
		for(final RoamingPartnerGroup group : groups){
			final PDataTreeNode node = new PDataTreeNode(group);
			root.add(node);
		}
		return (model);
	}
	
	
	

}
