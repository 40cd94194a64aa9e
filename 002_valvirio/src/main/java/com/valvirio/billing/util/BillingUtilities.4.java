package com.valvirio.billing.util;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billingadmin.vo.DisconnectReasonValue;
import com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue;
import com.valvirio.data.XNames;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

public class BillingUtilities
{
    /**
     * The tree is flat: every misc tax code sits directly under one label root, in sorted order.
     */
    public static PTreeModel getMiscTaxCodesTree() {
    	PLabelTreeNode root = new PLabelTreeNode("misc_tax_codes", "misc_tax_code");
		PTreeModel model = new PTreeModel(root);
		List<MiscellaneousTaxCode> list = getMiscTaxCodes();
		for (MiscellaneousTaxCode data : list)
		{
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
    }
    public static List<MiscellaneousTaxCode> getMiscTaxCodes() {
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
			miscTaxCodes = initMiscTaxCodes();
		// A new list is built on every call, so callers may reorder it without touching the cached
		// map.
		List<MiscellaneousTaxCode> list = new ArrayList<MiscellaneousTaxCode>(miscTaxCodes.values());
		Collections.sort(list);
    	return list;
    }

    @SuppressWarnings("unchecked")
    public static List<MiscellaneousTaxCode> getMiscTaxCodesUnique() {
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
		if (miscTaxCodes == null)
		{
			// The return value is ignored because the unique map only exists as a side effect of
			// this call.
			initMiscTaxCodes();
			miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
		}
		List<MiscellaneousTaxCode> list = new ArrayList<MiscellaneousTaxCode>(miscTaxCodes.values());
		Collections.sort(list);
    	return list;
    }

    public static MiscellaneousTaxCode getMiscTaxCode(String code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
		{
			miscTaxCodes = initMiscTaxCodes();
		}
		// The code is trimmed before lookup, but keys are stored as loaded, so a stored key with
		// surrounding spaces cannot be found.
		return miscTaxCodes.get(code.trim());
    }

    @SuppressWarnings("unchecked")
    public static MiscellaneousTaxCode getMiscTaxCodeUnique(String code) {
		if (code == null)
			return null;
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
		if (miscTaxCodes == null)
		{
			initMiscTaxCodes();
			miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
			// Still absent when the delegate returned null, since that path caches neither map.
			if (miscTaxCodes == null)
				return null;
		}
		return miscTaxCodes.get(code.trim());
    }

    @SuppressWarnings("unchecked")
    public static void addMiscTaxModel(PComboModel model) {
    	List<PComboModel> miscTaxModels = (List<PComboModel>)CacheUtilities.getBillingCache("miscTaxModels");
    	if (miscTaxModels == null)
    	{
    		miscTaxModels = new ArrayList<PComboModel>();
    		CacheUtilities.putBillingCache("miscTaxModels", miscTaxModels);
    	}
    	miscTaxModels.add(model);
    }

    @SuppressWarnings("unchecked")
    public static void addMiscTaxAddRemove(PAddRemovePanel pnl) {
    	List<PAddRemovePanel> miscTaxAddRemoves = (List<PAddRemovePanel>)CacheUtilities.getBillingCache("miscTaxAddRemoves");
    	if (miscTaxAddRemoves == null)
    	{
    		miscTaxAddRemoves = new ArrayList<PAddRemovePanel>();
    		CacheUtilities.putBillingCache("miscTaxAddRemoves", miscTaxAddRemoves);
    	}
    	miscTaxAddRemoves.add(pnl);
    }
    public static void addMiscTaxCodeCache(MiscellaneousTaxCode code) {
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
		{
			miscTaxCodes = initMiscTaxCodes();
		}
	    // Only the map keyed by tax_code_key is updated; the unique map keyed by tax_code is left
	    // as it was loaded.
	    String key = code.getV("tax_code_key");
	    // Empty or already known keys are skipped, so registered combo models never receive the
	    // same code twice.
	    if (TextUtilities.isEmpty(key) || miscTaxCodes.containsKey(key))
			return;
	    miscTaxCodes.put(key, code);
	    @SuppressWarnings("unchecked")
    	List<PComboModel> miscTaxModels = (List<PComboModel>)CacheUtilities.getBillingCache("miscTaxModels");
	    if (miscTaxModels != null)
	    {
	    	for (PComboModel model : miscTaxModels)
	    		model.addElement(code, code.getKey());
	    }
	    @SuppressWarnings("unchecked")
    	List<PAddRemovePanel> miscTaxAddRemoves = (List<PAddRemovePanel>)CacheUtilities.getBillingCache("miscTaxAddRemoves");
	    // Panels are told only after the map and the combo models hold the new code.
	    if (miscTaxAddRemoves != null)
	    {
	    	for (PAddRemovePanel pnl : miscTaxAddRemoves)
	    		pnl.set(false);
	    }
    }

    public static void removeMiscTaxCodeCache(MiscellaneousTaxCode code) {
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		// If the cache was never loaded there is nothing to take out, and registered models and
		// panels are not touched either.
		if (miscTaxCodes == null)
			return;
	    miscTaxCodes.remove(code.getV("tax_code_key"));
	    @SuppressWarnings("unchecked")
    	List<PComboModel> miscTaxModels = (List<PComboModel>)CacheUtilities.getBillingCache("miscTaxModels");
	    if (miscTaxModels != null)
	    {
	    	for (PComboModel model : miscTaxModels)
	    		model.removeElement(code, code.getKey());
	    }
	    @SuppressWarnings("unchecked")
    	List<PAddRemovePanel> miscTaxAddRemoves = (List<PAddRemovePanel>)CacheUtilities.getBillingCache("miscTaxAddRemoves");
	    if (miscTaxAddRemoves != null)
	    {
	    	for (PAddRemovePanel pnl : miscTaxAddRemoves)
	    		pnl.set(false);
	    }
    }

    private static Map<String, MiscellaneousTaxCode> initMiscTaxCodes() {
		@SuppressWarnings("unchecked")
		List<MiscellaneousTaxCodeValue> codeValues = (List<MiscellaneousTaxCodeValue>)BillingDelegates.get(17);
		Map<String, MiscellaneousTaxCode> miscTaxCodes = null;
		if (codeValues == null)
		{
			return (miscTaxCodes = Collections.emptyMap());
		}
		Map<String, MiscellaneousTaxCode> uniqueTaxCodes = new HashMap<String, MiscellaneousTaxCode>();
		miscTaxCodes = new HashMap<String, MiscellaneousTaxCode>(codeValues.size());
		for (MiscellaneousTaxCodeValue val : codeValues)
		{
			MiscellaneousTaxCode data = new MiscellaneousTaxCode(val);
			miscTaxCodes.put(data.getV("tax_code_key"), data);
			// Entries sharing a tax_code overwrite each other here, so the unique map keeps one
			// code per tax_code: the last one in the delegate's list.
			uniqueTaxCodes.put(data.getV("tax_code"), data);
		}
		// Both maps are cached together, which is why the unique lookups call this method and then
		// read their own map back from the cache.
		CacheUtilities.putBillingCache("miscTaxCodes", miscTaxCodes);
		CacheUtilities.putBillingCache("miscTaxCodesUnique", uniqueTaxCodes);
    	return miscTaxCodes;
    }
    public static PTreeModel getDisconnectReasonCodesTree() {
    	PLabelTreeNode root = new PLabelTreeNode("disconnect_reason_codes", "disconnect_reason");
		PTreeModel model = new PTreeModel(root);
		List<DisconnectReason> list = getDisconnectReasonCodes();
		for (DisconnectReason data : list)
		{
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
    }
 
    // For these customer codes, reasons whose description starts with "LL " are left out
    public static List<DisconnectReason> getDisconnectReasonCodesFiltered() {
    	// Any other customer code gets the full list unfiltered.
    	if (!CustomerUtilities.getCustomerCode().equalsIgnoreCase("blue") &&
    			!CustomerUtilities.getCustomerCode().equalsIgnoreCase("local")&&
    			!CustomerUtilities.getCustomerCode().equalsIgnoreCase("cell"))
			return getDisconnectReasonCodes();
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
		List<DisconnectReason> list = new ArrayList<DisconnectReason>(CollectionUtils.select(disconnectReasonCodes.values(), new Predicate()
		{
            public boolean	evaluate(Object obj)
            {
            	// Objects that are not a DisconnectReason are kept.
            	if (obj instanceof DisconnectReason)
            	{
	            	String descr = ((DisconnectReason)obj).getV("desc");
	            	if (descr.startsWith("LL "))
	            		return false;
            	}
            	return true;
            }
		}));
		Collections.sort(list);
    	return list;
    }
    public static List<DisconnectReason> getDisconnectReasonCodes() {
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
		List<DisconnectReason> list = new ArrayList<DisconnectReason>(disconnectReasonCodes.values());
		Collections.sort(list);
    	return list;
    }

    public static DisconnectReason getDisconnectReasonCode(String code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
		return disconnectReasonCodes.get(code.trim());
    }

    @SuppressWarnings("unchecked")
    public static void addDisconnectReasonModel(PComboModel model) {
    	List<PComboModel> disconnectReasonModels = (List<PComboModel>)CacheUtilities.getBillingCache("disconnectReasonModels");
    	if (disconnectReasonModels == null)
    	{
    		disconnectReasonModels = new ArrayList<PComboModel>();
    		CacheUtilities.putBillingCache("disconnectReasonModels", disconnectReasonModels);
    	}
    	disconnectReasonModels.add(model);
    }

    public static void addDisconnectReasonCodesCache(DisconnectReason code) {
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
	    String key = code.getV("disconnect_reason_code");
	    // A code already present is ignored, so combo models are not given a duplicate; unlike
	    // misc tax codes, an empty key is not rejected.
	    if (disconnectReasonCodes.containsKey(key))
			return;
	    disconnectReasonCodes.put(key, code);
	    @SuppressWarnings("unchecked")
    	List<PComboModel> disconnectReasonModels = (List<PComboModel>)CacheUtilities.getBillingCache("disconnectReasonModels");
	    if (disconnectReasonModels != null)
	    {
	    	for (PComboModel model : disconnectReasonModels)
	    		model.addElement(code, code.getKey());
	    }
    }

    public static void removeDisconnectReasonCodesCache(DisconnectReason code) {
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
			return;
	    disconnectReasonCodes.remove(code.getV("disconnect_reason_code"));
	    @SuppressWarnings("unchecked")
    	List<PComboModel> disconnectReasonModels = (List<PComboModel>)CacheUtilities.getBillingCache("disconnectReasonModels");
	    if (disconnectReasonModels != null)
	    {
	    	for (PComboModel model : disconnectReasonModels)
	    		model.removeElement(code, code.getKey());
	    }
    }

    private static Map<String, DisconnectReason> initDisconnectReasonCodess() {
		@SuppressWarnings("unchecked")
		List<DisconnectReasonValue> codeValues = (List<DisconnectReasonValue>)BillingDelegates.get(12);
		Map<String, DisconnectReason> disconnectReasonCodes = null;
		if (codeValues == null)
		{
			return (disconnectReasonCodes = Collections.emptyMap());
		}
		disconnectReasonCodes = new HashMap<String, DisconnectReason>(codeValues.size());
		for (DisconnectReasonValue val : codeValues)
		{
			DisconnectReason data = new DisconnectReason(val);
			// If two values share a disconnect_reason_code, the later one replaces the earlier.
			disconnectReasonCodes.put(data.getV("disconnect_reason_code"), data);
		}
		CacheUtilities.putBillingCache("disconnectReasonCodes", disconnectReasonCodes);
    	return disconnectReasonCodes;
    }
    /**
     * Builds a tree with one group node per item type P, A, T, V and E; items of any other type
     * hang directly under the root, after the groups.
     */
    public static PTreeModel getItemsNonPlanTree() {
    	PLabelTreeNode root = new PLabelTreeNode("items", "item");
    	PLabelTreeNode adjRoot = new PLabelTreeNode("adjustment_items", "item_a");
    	root.add(adjRoot);
    	PLabelTreeNode equipRoot = new PLabelTreeNode("equipment_items", "item_e");
    	root.add(equipRoot);
    	PLabelTreeNode permRoot = new PLabelTreeNode("permanent_items", "item_p");
    	root.add(permRoot);
    	PLabelTreeNode tempRoot = new PLabelTreeNode("temporary_items", "item_t");
    	root.add(tempRoot);
    	PLabelTreeNode varRoot = new PLabelTreeNode("variable_charge_items", "item_v");
    	root.add(varRoot);

		PTreeModel model = new PTreeModel(root);
		List<Item> list = getItemsNonPlansForAdmin();
		// Items arrive in the admin order, so each group keeps that order.
		for (Item data : list)
		{
			PDataTreeNode node = new PDataTreeNode(data);
			String type = data.getV("type");
			if (type.equals("P"))
				permRoot.add(node);
			else if (type.equals("A"))
				adjRoot.add(node);
			else if (type.equals("T"))
				tempRoot.add(node);
			else if (type.equals("V"))
				varRoot.add(node);
			else if (type.equals("E"))
				equipRoot.add(node);
			else
				root.add(node);
		}
		return model;
    }

    /**
     * Same items as getItemsNonPlans but in the admin order below, not their natural order.
     */
    public static List<Item> getItemsNonPlansForAdmin() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(itemsNonPlans.values());
		// Sorts on item_code and desc joined into one string, not on code first and then desc. For
		// example "A10"+"Bar" gives "A10Bar", which comes before "A1"+"Zed" = "A1Zed" because '0'
		// sorts before 'Z'.
		Collections.sort(list, new Comparator<Item>() {
			@Override
			public int compare(Item o1, Item o2)
			{
				// A null first item sorts first.
				if (o1 == null)
					return -1;
				String i1 = o1.getV("item_code");
				String i2 = o2.getV("item_code");
				String d1 = o1.getV("desc");
				String d2 = o2.getV("desc");
				return (i1 + d1).compareTo(i2 + d2);
			}
		});
    	return list;
    }

    public static List<Item> getItemsNonPlans() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(itemsNonPlans.values());
		Collections.sort(list);
    	return list;
    }

    /**
     * Returns the visible P and T items of the given level that pass their filters.
     */
    public static List<Item> getPermTempItems(String level, Integer cycle, Integer servType, String provType, String market) {
		@SuppressWarnings("unchecked")
		List<String> permTempSelect = (List<String>)CacheUtilities.getBillingCache("permTempSelect");
		if (permTempSelect == null)
		{
			permTempSelect = new ArrayList<String>(2); 
			permTempSelect.add("P"); 
			permTempSelect.add("T"); 
			CacheUtilities.putBillingCache("permTempSelect" + level, permTempSelect);
		}
		return getItemsNonPlansFilteredByLevelAndType(level, permTempSelect, cycle, servType, provType, market);
    }

    /**
     * Returns the visible A items of the given level that pass their filters.
     */
    public static List<Item> getAdjustmentItems(String level, Integer cycle, Integer servType, String provType, String market) {
		@SuppressWarnings("unchecked")
		List<String> adjSelect = (List<String>)CacheUtilities.getBillingCache("adjSelect");
		if (adjSelect == null)
		{
			adjSelect = new ArrayList<String>(1); 
			adjSelect.add("A"); 
			CacheUtilities.putBillingCache("adjSelect", adjSelect);
		}
		return getItemsNonPlansFilteredByLevelAndType(level, adjSelect, cycle, servType, provType, market);
    }

    /**
     * Keeps only items whose type is in selectedTypes; an empty list yields an empty result.
     */
    public static List<Item> getItemsNonPlansFilteredByType(final List<String> selectedTypes) {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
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
     * Returns adjustment (A) and temporary (T) items, sorted.
     */
    public static List<Item> getAdjustmentTempItems() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		final ArrayList<String> selectedTypes = new ArrayList<String>(2);
		selectedTypes.add("A");
		selectedTypes.add("T");
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    public static List<Item> getAdjustmentItems() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		final ArrayList<String> selectedTypes = new ArrayList<String>(1);
		selectedTypes.add("A");
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    public static List<Item> getPermItems() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		final ArrayList<String> selectedTypes = new ArrayList<String>(1);
		selectedTypes.add("P");
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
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
     * Returns items of the selected types that are visible in service orders, sorted, and allowed
     * for the current user by the sign of their rate.
     */
    public static List<Item> getItemsForPos(final List<String> selectedTypes, final Integer cycle, final Integer servType, final String provType, final String market) {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		// The visible flag is unboxed, so an item without it cannot be evaluated.
	            		Boolean visible = (Boolean)((Item)obj).getVObject("visible_in_service_order");
	            		if (!visible)
	            			return false;
	            		BigDecimal rate = (BigDecimal)((Item)obj).getVObject("rate");
	            		// A negative rate needs the credits group and a positive rate the debits
	            		// group; a zero rate passes both checks.
	            		if (!UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments_credits")
	            			&& rate.compareTo(XNames.BIG_ZERO) < 0)
	            			return false;
	            		if (!UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments_debits")
	            			&& rate.compareTo(XNames.BIG_ZERO) > 0)
	            			return false;
	            		// Cycle, service type, provisioning type and market only matter for items
	            		// that carry filters.
	            		if (((Item)obj).isItemFiltered())
	            			return ((Item)obj).isItemValidForFilters(cycle, servType, provType, market);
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
     * Keeps visible items whose level matches, ignoring case, and whose type is one of the
     * selected types; filtered items must also pass their own filter check.
     */
    public static List<Item> getItemsNonPlansFilteredByLevelAndType(final String level, final List<String> selectedTypes, final Integer cycle, final Integer servType, final String provType, final String market) {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String itemLevel = ((Item)obj).getV("level");
	            	String type = ((Item)obj).getV("type");
	            	Boolean visible = (Boolean)((Item)obj).getVObject("visible_in_service_order");
	            	// visible is unboxed, so it must be non-null for every item of the map.
	            	if (visible && itemLevel.equalsIgnoreCase(level) && selectedTypes.contains(type))
	            	{
	            		if (((Item)obj).isItemFiltered())
	            			return ((Item)obj).isItemValidForFilters(cycle, servType, provType, market);
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

}
