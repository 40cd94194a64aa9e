/*
 * Loads the selected customer's account, service and prepay items into static lists and arranges
 * them as a tree model of grouped nodes for display. The lists and the group nodes live in static
 * fields, so every caller shares one working set until clearItems resets it. Items come through
 * DelUtil, either for the customer of the selected admin frame or, in edit-provisioning mode, for
 * a record rebuilt from the provisioning "from" values. buildSaveItems walks the same lists and
 * wraps each changed item, with its description, taxes, rate features and free numbers, into a set
 * value. After the save, rebuildKeys swaps negative temporary keys for the returned ones and marks
 * the records unchanged.
 */
package com.valvirio.customer.util;

import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.FeatureDependantMaster;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.callinggroups.util.CallingGroupsUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemSpecialDescription;
import com.valvirio.customer.data.AccountItemTaxes;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.PrepayItem;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemSpecialDescription;
import com.valvirio.customer.data.ServiceItemTaxes;
import com.valvirio.customer.data.ServiceRatePlanFeature;
import com.valvirio.customercare.vo.AccountItemSetValue;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.ServiceItemSetValue;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.data.XNames;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;

import org.apache.commons.lang.time.DateUtils;

/*
 * AcctSrvItemUtils
 * This class implements common functionality for Account and Service Items
 * 
 * Account Items are divided in the following groups:
 * 		Features/Other, Adjustments, Equipment, Unknown
 * Service Items are divided by the following groups:
 * 		Packages, Package Items (Package Plans, Features/Other, Unknown) 
 * 		Individual Items (Plans, Features/Other, Equipment, Adjustments, Unknown)
 * 
 * 
 */
public class AcctSrvItemUtils {
	/**
	 * Working lists shared by every method here. Null means not loaded yet. Each init method
	 * always replaces its list with a new non-null list, empty when DelUtil returns nothing.
	 */
	protected static List<AccountItem>      currentAccountItems; 
	protected static List<ServiceItem>      currentServiceItems; 
	/**
	 * Holds the list from the latest initServiceRatePlanFeatures call. That same list object is
	 * handed to a package header through setRateFeatures, so each package loaded replaces it.
	 */
	protected static List<ServiceRatePlanFeature>  currentServiceRatePlanFeatures; 
	protected static List<PrepayItem>       currentPrepayItems; 
	
	/**
	 * Account group nodes of the last built tree. The adjustment and equipment nodes stay null
	 * unless an item of that type was seen during the build.
	 */
	protected static PLabelTreeNode featAcctNode;
	protected static PLabelTreeNode adjAcctNode;
	protected static PLabelTreeNode equipAcctNode;
	
	/**
	 * Service group nodes of the last built tree. The prepay branch reassigns only planServNode
	 * and prepayNode, so the others keep whatever an earlier build or clearItems left.
	 */
	protected static PLabelTreeNode packServNode;
	protected static PLabelTreeNode planServNode;
	protected static PLabelTreeNode featServNode;
	protected static PLabelTreeNode adjServNode;
	protected static PLabelTreeNode equipServNode;
	protected static PLabelTreeNode prepayNode;
	
	/**
	 * Set false by clearItems and by getItemsTree when it meets a plan whose status is not "R";
	 * otherwise changed only through setNewPlan.
	 */
	protected static boolean newPlan;
	/**
	 * Only read and written through its accessors here. clearItems does not reset it, so its value
	 * carries over from one customer to the next.
	 */
	protected static boolean filterPlans;
	/**
	 * When true, save sets for items linked to a rate plan ask to keep the link on a plan change.
	 * Reset to false by clearItems.
	 */
	protected static boolean preserveLink;
	/**
	 * Charge item code taken from a dependent feature chain in initServiceItems. The last loaded
	 * item that yields a value wins, and it is reset at the start of each load.
	 */
	protected static String  freeCallingGroupChargeItem;
	/**
	 * Read once from options in the static block below and not reset by clearItems.
	 */
	protected static boolean packageRateOverride = false;
	
	static {
		// The option is read only when the class loads. An absent option leaves the default of
		// false, and later changes to the option are not picked up.
		String opt = OptionUtilities.get("package_rate_overrides_item_rate");
		if (opt != null) {
			packageRateOverride = TextUtilities.isTrue(opt);
		}
	}
	/*
	 * clearItems
	 * resets items and current values
	 * 
	 */
	public static void clearItems() {
		// With the lists at null, the lazy paths (addTo..., getActivePlan, hasPlanPotential and
		// others) reload from DelUtil on next use. rebuildItemsTree and rebuildKeys iterate the
		// lists directly, so a list must be loaded again before either of them runs.
		currentAccountItems                  = null;
		currentServiceItems                  = null;
		currentServiceRatePlanFeatures       = null;
		currentPrepayItems                   = null;
	
		// Dropping the node references makes the get...ParentNodeByType lookups return null until
		// a tree is built again.
		featAcctNode                         = null;
		adjAcctNode                          = null;
		equipAcctNode                        = null;
		packServNode                         = null;
		planServNode                         = null;
		featServNode                         = null;
		adjServNode                          = null;
		equipServNode                        = null;
		prepayNode                           = null;
		// filterPlans and packageRateOverride are left as they are.
		newPlan                              = false;
		preserveLink                         = false;
		freeCallingGroupChargeItem           = null;
	}
	
	
	/*
	 * getItemsTree
	 * returns services and features tree
	 * @return PTreeModel - tree model
	 * 
	 */
	public static PTreeModel getItemsTree() {
		// The root is built before the customer check, so callers always get a model back, even if
		// it holds only the root.
		PLabelTreeNode root                         = new PLabelTreeNode("package_plans_features","account_item");
		PTreeModel  model                           = new PTreeModel(root);
		
		// In edit-provisioning mode the items come from getTempCusRec, so no customer needs to be
		// selected in a frame.
		if(!InsertUtil.isEditProvisioningOnly()){
			NewCusRec customer                          = getNSelected();
		
			if(customer==null) {
				return model;
			}
		}
		
		PLabelTreeNode  roota                       = new PLabelTreeNode("account_items","account_item");
		root.add(roota);

/* create Account Items nodes */
		featAcctNode                     = new PLabelTreeNode("features_items","account_item_pt");

		// The features node is always created and added. The adjustment and equipment nodes are
		// created on the first item of their type, so empty groups never appear.
		adjAcctNode                      = null;
		equipAcctNode                    = null;
		
		// The unknown group follows the same on-demand rule, using the addUnkA flag instead of a
		// null check.
		PLabelTreeNode      unkNodeA     = null;
		roota.add(featAcctNode);
		boolean addUnkA                  = true;			// flag to determine if unknown node is to be added
		
		// Reloads the account list every time, replacing the shared list. Items added with
		// addToCurrentAccountItem since the last load are therefore dropped; rebuildItemsTree is
		// the variant that keeps the list in memory.
		initAccountItems();

		// Deleted items stay in the list so buildSaveItems can send the deletion, but they are not
		// shown.
		for(AccountItem item : getCurrentAccountItems()) {
			/** skip deleted items */
			if(item.isDeleted())
				continue;

			// Types are compared with equals on this string, so every item needs a non-null item
			// type.
			String type                     = item.getItemType(); 
			PDataTreeNode     node          = new PDataTreeNode(item);
			
			/** items are divided by type */
			if(type.equals("P") || type.equals("T")) {
				// "P" and "T" share the features node, which matches what getAcctParentNodeByType
				// returns for those types.
				featAcctNode.add(node);
			}
			else if(type.equals("A") ) {
				if(adjAcctNode == null) {
					adjAcctNode  = new PLabelTreeNode("adjustment_items","account_item_a");
					roota.add(adjAcctNode);
				}
				adjAcctNode.add(node);
			}
			else if(type.equals("E")) {
				if(equipAcctNode == null) {
					equipAcctNode  = new PLabelTreeNode("equipment_items","account_item_e");
					roota.add(equipAcctNode);
				}
				equipAcctNode.add(node);
			}
			else {
				if(addUnkA) {				// add unknown node only when required
					unkNodeA  = new PLabelTreeNode("unknown_items","account_item");
					roota.add(unkNodeA);
					addUnkA                     = false;
				}
				// unkNodeA is non-null here because addUnkA turns false only after the node is
				// created.
				unkNodeA.add(node);
			}
		}
		
/* create Service Items nodes */		
		PLabelTreeNode      roots                   = new PLabelTreeNode("service_items","service_item");
		root.add(roots);
		
		// THIS IS PREPAY PLANS
		if(com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled() && PrepayUtilities.isaPrepayAccount()) {
		
			// Prepay mode needs both the prepay switch and a prepay account. In that mode the
			// service side shows only plans and prepay items, always in that order.
			planServNode				 = new PLabelTreeNode("plans","service_item_s");
			prepayNode = new PLabelTreeNode("prepay_items","prepay_item");
			roots.add(planServNode);
			roots.add(prepayNode);
			
                        // Unlike the regular branch, service items are loaded only when not yet
                        // loaded, so items already in memory survive the rebuild.
                        if (currentServiceItems == null){
                            initServiceItems();
                        }
                        
			for(ServiceItem item : getCurrentServiceItems()) {
				/** skip deleted items */
				if(item.isDeleted())
					continue;

				String type                     = item.getItemType(); 
				PDataTreeNode     node          = new PDataTreeNode(item);

				// Only "S" items are shown for a prepay account. Any other type is logged and left
				// out of the tree but stays in the list.
				if(type.equals("S")) {
					planServNode.add(node);
				}
				// all other types aren't allowed
				else {
					DebugUtilities.warnln(" invalid type found for prepay account " + item.getItemCode() + " type " + type);
				}
                        }
			
			// Prepay plans are fetched again on each build.
			initPrepayItems();
			for(PrepayItem item : getCurrentPrepayItems()) {

                            PDataTreeNode     node          = new PDataTreeNode(item);
                            prepayNode.add(node);
                        }
		}
		
		else {
			// Packages, plans and features always appear in that order. Adjustment, equipment and
			// unknown groups are appended in the order their first item appears.
			packServNode				 = new PLabelTreeNode("packages","service_item_k");
			planServNode                 = new PLabelTreeNode("plans","service_item_s");
			featServNode                 = new PLabelTreeNode("features_items","service_item_pt");
			adjServNode                  = null;
			equipServNode                = null;
			
			
			PLabelTreeNode      unkNodeS = null;
			roots.add(packServNode);
			roots.add(planServNode);
			roots.add(featServNode);
			boolean addUnkS              = true;			// flag to determine if unknown node is to be added
			
			// The reload attaches package items to their headers, so this loop sees only package
			// headers and standalone items.
			initServiceItems();
                        
			for(ServiceItem item : getCurrentServiceItems()) {
				/** skip deleted items */
				if(item.isDeleted())
					continue;

				String type                 = item.getItemType(); 
				if(item != null) {
					PDataTreeNode     node      = new PDataTreeNode(item);
					/** items are divided by type */
					if(type.equals("K") ) {
						packServNode.add(node);
						// The package's plans and features are nested under its own node rather
						// than under the top-level plan and feature groups.
						buildPackageNode(node, item);
					}
					else if(type.equals("S")) {
						planServNode.add(node);
						// Any plan not in status "R" clears newPlan; "R" plans leave it as it was.
						// For example, one "R" plan and one "I" plan leave newPlan false.
						if (item.getItemStatus().equals("R") == false){
							newPlan = false;
						}
					}
					else if(type.equals("P") || type.equals("T")) {
						featServNode.add(node);
					}
					else if(type.equals("A")) {
						if(adjServNode == null) {
							adjServNode  = new PLabelTreeNode("adjustment_items","service_item_a");
							roots.add(adjServNode);
						}
						adjServNode.add(node);
					}
					else if(type.equals("E")) {
						if(equipServNode == null) {
							equipServNode  = new PLabelTreeNode("equipment_items","service_item_e");
							roots.add(equipServNode);
						}
						equipServNode.add(node);
					}
					else {
						if(addUnkS) {				// add unknown node only when required
							unkNodeS  = new PLabelTreeNode("unknown_items","service_item");
							roots.add(unkNodeS);
							addUnkS   = false;
						}
						unkNodeS.add(node);
					}
				}
			}
		}
		return model;
	}

	/**
	 * Builds the same layout as getItemsTree but never reloads, so it shows what the in-memory
	 * lists hold, including unsaved additions and removals. The account, service and, in prepay
	 * mode, prepay lists must already be loaded. Unlike getItemsTree it does not touch newPlan.
	 */
	public static PTreeModel rebuildItemsTree() {
		PLabelTreeNode  root                        = new PLabelTreeNode("package_plans_features","account_item");
		PTreeModel      model                       = new PTreeModel(root);

		if(!InsertUtil.isEditProvisioningOnly()){
			NewCusRec customer                          = getNSelected();

			if(customer==null) {
				return model;
			}
		}
		
		PLabelTreeNode  roota                        = new PLabelTreeNode("account_items","account_item");
		root.add(roota);

		/* create Account Items nodes */
		featAcctNode                     = new PLabelTreeNode("features_items","account_item_pt");
		adjAcctNode                      = null;
		equipAcctNode                    = null;
		PLabelTreeNode      unkNodeA     = null;
		roota.add(featAcctNode);
		boolean addUnkA                  = true;			// flag to determine if unknown node is to be added

		// No initAccountItems call here: the shared list is used as it stands.
		for(AccountItem item : getCurrentAccountItems()) {
			/** skip deleted items */
			if(item.isDeleted())
				continue;

			String type                     = item.getItemType(); 
			PDataTreeNode     node          = new PDataTreeNode(item);

			/** items are divided by type */
			if(type.equals("P") || type.equals("T")) {
				featAcctNode.add(node);
			}
			else if(type.equals("A") ) {
				if(adjAcctNode == null) {
					adjAcctNode  = new PLabelTreeNode("adjustment_items","account_item_a");
					roota.add(adjAcctNode);
				}
				adjAcctNode.add(node);
			}
			else if(type.equals("E")) {
				if(equipAcctNode == null) {
					equipAcctNode  = new PLabelTreeNode("equipment_items","account_item_e");
					roota.add(equipAcctNode);
				}
				equipAcctNode.add(node);
			}
			else {
				if(addUnkA) {				// add unknown node only when required
					unkNodeA  = new PLabelTreeNode("unknown_items","account_item");
					roota.add(unkNodeA);
					addUnkA                     = false;
				}
				unkNodeA.add(node);
			}
		}

		/* create Service Items nodes */		
		PLabelTreeNode      roots                   = new PLabelTreeNode("service_items","service_item");
		root.add(roots);

		// THIS IS PREPAY PLANS
		if(com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled() && PrepayUtilities.isaPrepayAccount()) {

			planServNode				 = new PLabelTreeNode("plans","service_item_s");
			prepayNode = new PLabelTreeNode("prepay_items","prepay_item");
			roots.add(planServNode);
			roots.add(prepayNode);

			for(ServiceItem item : getCurrentServiceItems()) {
				/** skip deleted items */
				if(item.isDeleted())
					continue;

				String type                     = item.getItemType(); 
				PDataTreeNode     node          = new PDataTreeNode(item);

				if(type.equals("S")) {
					planServNode.add(node);
				}
				// all other types aren't allowed
				else {
					DebugUtilities.warnln(" invalid type found for prepay account " + item.getItemCode() + " type " + type);
				}
			}

			// Uses the prepay list as loaded earlier rather than fetching it again.
			for(PrepayItem item : getCurrentPrepayItems()) {

				PDataTreeNode     node          = new PDataTreeNode(item);
				prepayNode.add(node);
			}
		}

		else {
			packServNode                 = new PLabelTreeNode("packages","service_item_k");
			planServNode                 = new PLabelTreeNode("plans","service_item_s");
			featServNode                 = new PLabelTreeNode("features_items","service_item_pt");
			adjServNode                  = null;
			equipServNode                = null;


			PLabelTreeNode      unkNodeS = null;
			roots.add(packServNode);
			roots.add(planServNode);
			roots.add(featServNode);
			boolean addUnkS              = true;			// flag to determine if unknown node is to be added

			for(ServiceItem item : getCurrentServiceItems()) {
				/** skip deleted items */
				if(item.isDeleted())
					continue;

				String type                 = item.getItemType(); 
				if(item != null) {
					PDataTreeNode     node      = new PDataTreeNode(item);
					/** items are divided by type */
					if(type.equals("K") ) {
						packServNode.add(node);
						buildPackageNode(node, item);
					}
					else if(type.equals("S")) {
						planServNode.add(node);
					}
					else if(type.equals("P") || type.equals("T")) {
						featServNode.add(node);
					}
					else if(type.equals("A")) {
						if(adjServNode == null) {
							adjServNode  = new PLabelTreeNode("adjustment_items","service_item_a");
							roots.add(adjServNode);
						}
						adjServNode.add(node);
					}
					else if(type.equals("E")) {
						if(equipServNode == null) {
							equipServNode  = new PLabelTreeNode("equipment_items","service_item_e");
							roots.add(equipServNode);
						}
						equipServNode.add(node);
					}
					else {
						if(addUnkS) {				// add unknown node only when required
							unkNodeS  = new PLabelTreeNode("unknown_items","service_item");
							roots.add(unkNodeS);
							addUnkS   = false;
						}
						unkNodeS.add(node);
					}
				}
			}
		}
		return model;
	}

	/**
	 * Adds "package plans" and "package features" groups under the package node, even when empty,
	 * and an unknown group only when needed. Plans ("S") and features ("P" or "T") are placed in
	 * their groups; any other type, such as a nested "K", "A" or "E", goes to the unknown group.
	 */
	public static void buildPackageNode(PDataTreeNode parent, ServiceItem parentItem) {
		PLabelTreeNode      packPlanServNode		 = new PLabelTreeNode("package_plans","service_item_ks");
		PLabelTreeNode      packFeatServNode		 = new PLabelTreeNode("package_features_items","service_item_kpt");
		PLabelTreeNode      unkNodeK   			 = null;
		parent.add(packPlanServNode);
		parent.add(packFeatServNode);
		boolean addUnkK              = true;			// flag to determine if unknown node is to be added
		List<ServiceItem> items = parentItem.getPackageItems();
		// Sorts the package's own item list in place using natural order, so the ServiceItem keeps
		// the new order afterwards.
		Collections.sort(items);										
		for(ServiceItem item : items) {
			String type                 = item.getItemType(); 
			if(item != null) {
				PDataTreeNode     node      = new PDataTreeNode(item);
				if(type.equals("S")) {
					packPlanServNode.add(node);
				}
				else if(type.equals("P") || type.equals("T")) {
					packFeatServNode.add(node);
				}
				else {
					if(addUnkK) {				// add unknown node only when required
						unkNodeK  = new PLabelTreeNode("unknown_items","service_item");
						parent.add(unkNodeK);
						addUnkK					  = false;
					}
					unkNodeK.add(node);
				}
			}
		}
	}
	
	/*
	 * getAcctParentNodeByType
	 * gets account item parent node based on item type
	 * @param String type - item type
	 * @return PLabelTreeNode - parent tree node
	 */
	public static PLabelTreeNode getAcctParentNodeByType(String type) {
		// Only "P" and "T" have a fixed account parent. Every other type returns null, even when
		// an adjustment or equipment node exists: for example "A" returns null although
		// adjAcctNode may be set.
		if(type.equals("P") || type.equals("T")) {
			return featAcctNode;
		}
		else {
			return null;
		}
	}
	/**
	 * Returns the shared list itself, so changes a caller makes to it change the state every other
	 * method sees. It is null before the first load.
	 */
	public static List<AccountItem> getCurrentAccountItems() {
		return currentAccountItems;
	}
	
	public static void setCurrentAccountItems(List<AccountItem> list) {
		currentAccountItems                  = list;
	}
	/**
	 * Loads the list on first use and ignores an item already present by equals. After an add the
	 * list is sorted again, so it stays in natural order.
	 */
	public static void addToCurrentAccountItem(AccountItem item) {
		if(currentAccountItems == null) {
			initAccountItems();
		}
		
		if(currentAccountItems.contains(item)) {
			return;
		}
		
		DebugUtilities.debugln(" ------- adding to current acct items " + item);
		currentAccountItems.add(item);
		Collections.sort(currentAccountItems);
	}
	
	/**
	 * Does nothing when the list was never loaded. Otherwise it removes the first element equal to
	 * the item.
	 */
	public static void removeFromCurrentAccountItem(AccountItem item) {
		if(currentAccountItems == null) {
			return;
		}
		
		currentAccountItems.remove(item);
	}
	
	public static void reinitAccountItems() {
	}

	
	/**
	 * Picks the customer by mode: the rebuilt "from" record in edit provisioning, otherwise the
	 * customer of the selected admin frame.
	 */
	public static void initAccountItems() {
		List<AccountItemValue>     itemValues;
		
		NewCusRec customer = null;
		if(InsertUtil.isEditProvisioningOnly()){
			customer = getTempCusRec();
			itemValues = (List<AccountItemValue>) DelUtil.get(DelUtil.ACCOUNT_ITEM,customer);

		}else{
			customer = getNSelected();
			itemValues                           = (List<AccountItemValue>) DelUtil.get(DelUtil.ACCOUNT_ITEM,customer);
		}
		
		// A null result from DelUtil yields an empty list, never a null one.
		if(itemValues == null) {
			currentAccountItems              = new ArrayList<AccountItem>();
		}
		else {
			currentAccountItems              = new ArrayList<AccountItem>(itemValues.size());
			for(AccountItemValue val : itemValues) {
				AccountItem data             = new AccountItem(val);
				
				if(InsertUtil.isEditProvisioningOnly()){
					// In edit provisioning each item is made editable and stamped with the cycle
					// and account of the rebuilt record, which come from the provisioning "from"
					// values.
					data.setDataEnabled(true);
					
					data.setV(customer.getCustomerSearchValue().getCycleNumber(), "cycle_number");
					data.setV(customer.getCustomerSearchValue().getAccountNumber(), "account_number");
					// A reconnect through the service panel reinstalls each item at the effective
					// date and bills the install and on-hand amounts but not the remove amount.
					if(InsertUtil.isReconnectViaServicePanel()){
						data.setItemStatusInstall();
						data.setV(CusUtil.getEffectiveDate(), "install_date");
						data.setV(true, "bill_install_amount");
						data.setV(true, "bill_onhand_amount");
						data.setV(false, "bill_remove_amount");
					}
				}
				
				DebugUtilities.debugln("   account item data " + data.dump());
				currentAccountItems.add(data);
			}
		}
		// The list is sorted into natural order, the order that addToCurrentAccountItem keeps
		// after each add.
		Collections.sort(currentAccountItems);
	}
	
	/*
	 * getServParentNodeByType
	 * gets service item parent node based on item type
	 * @param String type - item type
	 * @return PLabelTreeNode - parent tree node
	 */
	public static PLabelTreeNode getServParentNodeByType(String type) {
		// "K" maps to packages, "S" to plans and "P" or "T" to features; any other type returns
		// null. After a prepay build, packServNode and featServNode still hold their earlier
		// values.
		if(type.equals("K")) {
			return packServNode;
		}
		else if(type.equals("S")) {
			return planServNode;
		}
		else if(type.equals("P") || type.equals("T")) {
			return featServNode;
		}
		else {
			return null;
		}
	}

	/**
	 * Returns the shared list itself, not a copy. It is null before the first load.
	 */
	public static List<ServiceItem> getCurrentServiceItems() {
		return currentServiceItems;
	}
	
	
	public static void setCurrentServiceItems(List<ServiceItem> list) {
		currentServiceItems            = list;
	}
	/**
	 * Same rules as addToCurrentAccountItem: lazy load, skip items already present by equals, then
	 * sort again.
	 */
	public static void addToCurrentServiceItem(ServiceItem item) {
		if(currentServiceItems == null) {
			initServiceItems();
		}
		
		if(currentServiceItems.contains(item)) {
			return;
		}
		
		DebugUtilities.debugln(" ------- adding to current serv items " + item);
		currentServiceItems.add(item);
		Collections.sort(currentServiceItems);
	}

	/**
	 * Does nothing when the list was never loaded.
	 */
	public static void removeFromCurrentServiceItem(ServiceItem item) {
		if(currentServiceItems == null) {
			return;
		}
		
		currentServiceItems.remove(item);
	}

	/*
	 * getActivePlan
	 * retrieve active plan
	 * @return Item - active plan
	 */
	public static Item getActivePlan() {
		// Returns the first active plan in list order. Deleted items and those in status "R" are
		// skipped; a standalone "S" item yields its linked item, and a package yields its plan
		// when its header has plan detail and the plan resolves. Packages without a plan do not
		// stop the search. For example, [package without plan detail, "S" item] returns the "S"
		// item's linked plan. The result is null when nothing matches.
		if(currentServiceItems == null) {
			initServiceItems();
		}
		
		for(ServiceItem data : currentServiceItems) {
			DebugUtilities.debugln("  data " + data + " > " + data.getKey()); 
			if(data.isDeleted()) {
				continue;
			}
			if(data.getItemStatus().equals("R")) {
				continue;
			}
			if(data.getItemType().equals("K")) {
				// For "K" items the linked package header is expected to be present.
				PackageHeader hdr          = data.getLinkedPackage();
				if(hdr.hasPlanDetail()) {
					Item plan              = data.getPackagePlan();
					if(plan != null) {
						return plan;
					}
				}
			}
			else if(data.getItemType().equals("S")){
				return data.getLinkedItem();
			}
		}
		
		return null;
	}

	/*
	 * getActivePlanCount
	 * retrieve count of active plans
	 * @return count of active plans
	 */
	public static int getActivePlanCount() {
		// Uses the same filters as getActivePlan but counts every match instead of stopping at the
		// first. For example, one resolvable package plan and one standalone plan give 2.
		if(currentServiceItems == null) {
			initServiceItems();
		}
		
		int cnt    = 0;
		for(ServiceItem data : currentServiceItems) {
			if(data.isDeleted()) {
				continue;
			}
			if(data.getItemStatus().equals("R")) {
				continue;
			}
			if(data.getItemType().equals("K")) {
				PackageHeader hdr          = data.getLinkedPackage();
				if(hdr.hasPlanDetail()) {
					Item plan              = data.getPackagePlan();
					if(plan != null) {
						cnt++;
					}
				}
			}
			else if(data.getItemType().equals("S")){
				cnt  ++;
			}
		}
		
		return cnt;
	}

	/**
	 * Looks only at non-deleted items in status "R" and returns the latest remove date among
	 * standalone plans and packages whose removed plan resolves. Returns null when none is found.
	 */
	public static Date getLastPlanRemoveDate() {
		if(currentServiceItems == null) {
			initServiceItems();
		}
		
		// Both dates start at the same sentinel. startDate never changes, so the closing same-day
		// check tells whether any remove date replaced rmvDate; a remove date on the sentinel day
		// itself is also reported as null.
		Date rmvDate = new Date("01/01/1970");
		Date startDate = new Date("01/01/1970");
		for(ServiceItem data : currentServiceItems) {
			if(data.isDeleted()) {
				continue;
			}
			if(!data.getItemStatus().equals("R")) {
				continue;
			}
			if(data.getItemType().equals("K")) {
				PackageHeader hdr          = data.getLinkedPackage();
				if(hdr.hasPlanDetail()) {
					Item plan              = data.getRemovedPackagePlan();
					// Keeps the later date: compareTo < 0 means the stored date is before this
					// item's. Given removals dated March 3 and March 9, the result is March 9.
					if(plan != null && rmvDate.compareTo(data.getRemoveDate()) < 0) {
						rmvDate = data.getRemoveDate();
					}
				}
			}
			else if(data.getItemType().equals("S")){
				if (rmvDate.compareTo(data.getRemoveDate()) < 0)
				rmvDate = data.getRemoveDate();
			}
		}
		if (DateUtils.isSameDay(rmvDate,startDate)){
			DebugUtilities.debugln("  max remove date found no plan - return null ");
			return null;
		}
		DebugUtilities.debugln("  max remove date found = " + rmvDate);
		return rmvDate;
	}

	
	/*
	 * hasPlanPotential
	 * check if customer is eligible to get a plan
	 * @return true if customer is eligible for plan
	 */
	public static boolean hasPlanPotential() {
		// Reports whether any active item could carry a plan. Unlike getActivePlan it does not
		// need the package plan to resolve: a package whose header has plan detail but whose
		// getPackagePlan is null counts here yet is skipped there.
		if(currentServiceItems == null) {
			initServiceItems();
		}
		
		for(ServiceItem data : currentServiceItems) {
			DebugUtilities.debugln("  data " + data + " > " + data.getKey()); 
			if(data.isDeleted()) {
				continue;
			}
			if(data.getItemStatus().equals("R")) {
				continue;
			}
			if(data.getItemType().equals("K")) {
				PackageHeader hdr          = data.getLinkedPackage();
				if(hdr.hasPlanDetail()) {
					return true;
				}
			}
			else if(data.getItemType().equals("S")){
				return true;
			}
		}
		
		return false;
	}

	/*
	 * getActivePlanServiceItem
	 * retrieve active service item
	 * @return ServiceItem - active plan
	 */
	public static ServiceItem getActivePlanServiceItem() {
		
		// Finds the active plan first and then looks for the service item whose item code equals
		// that plan's plan_code. An active plan must exist, and getActivePlan has loaded the list
		// by the time the loop runs.
		Item plan                          = getActivePlan();
		String planCode                    = plan.getV("plan_code");
		
		for(ServiceItem data : currentServiceItems) {
			DebugUtilities.debugln("  si data " + data + " " + data.getItemCode() + " > " + planCode + " > " + data.getKey()); 

			if(data.isDeleted()) {
				continue;
			}
			
			if(data.getItemStatus().equals("R")) {
				continue;
			}
			
			if(data.getItemType().equals("K")) {
				// Items inside a package are matched on type and code only; their own deleted and
				// status flags are not checked, only those of the enclosing package.
				for(ServiceItem data2 :  data.getPackageItems()) {
					DebugUtilities.debugln("  si data " + data2 + " " + data2.getItemCode() + " > " + planCode + " > " + data2.getKey()); 
					if(data2.getItemType().equals("S") && data2.getItemCode().equals(planCode)) {
						return data2; 
					}
				}
			}
			else if(data.getItemType().equals("S") && data.getItemCode().equals(planCode)){
				return data;
			}
		}
		
		return null;
	}

	public static boolean isNewPlan() {
		return newPlan;
	}
	
	public static void setNewPlan(boolean newPlan) {
		AcctSrvItemUtils.newPlan = newPlan;
	}
	
	public static boolean isFilterPlans() {
		return filterPlans;
	}

	public static void setFilterPlans(boolean filterPlans) {
		AcctSrvItemUtils.filterPlans = filterPlans;
	}

	public static boolean isPreserveLink() {
		return preserveLink;
	}

	public static void setPreserveLink(boolean preserveLink) {
		AcctSrvItemUtils.preserveLink = preserveLink;
	}


	public static String getFreeCallingGroupChargeItem() {
		return freeCallingGroupChargeItem;
	}

	public static boolean isPackageRateOverride() {
		return packageRateOverride;
	}

	public static void reinitServiceItems() {
	}
	
	/**
	 * Reloads the service items and attaches each package's items to its header by package_id. It
	 * also sets freeCallingGroupChargeItem from the linked items' features. The charge item is
	 * cleared first, so a value from an earlier customer cannot carry over when no item yields
	 * one.
	 */
	public static void initServiceItems() {
		List<ServiceItemValue>     itemValues;
		
		NewCusRec customer = null;
		NewCusRec tmpCustomer = null;
		freeCallingGroupChargeItem   =  null;

		// In edit provisioning, items are read for the "from" record, while the new phone number
		// and disconnect date are copied from the insert record tmpCustomer.
		if(InsertUtil.isEditProvisioningOnly()){
			customer                         = getTempCusRec();
			tmpCustomer 					 = InsertUtil.getInsertNewCusRec();

			itemValues = (List<ServiceItemValue>) DelUtil.get(DelUtil.SERVICE_ITEM,customer);

		}else{
			customer = getNSelected();
			itemValues = (List<ServiceItemValue>) DelUtil.get(DelUtil.SERVICE_ITEM,customer);
		}
		
		// On a null result the list becomes empty and the method returns early, leaving
		// freeCallingGroupChargeItem null.
		if(itemValues == null) {
			currentServiceItems              = new ArrayList<ServiceItem>();
		    return;
		}
		
		
		// Headers and package items are gathered in separate maps keyed by package_id and joined
		// after the loop, so a package item can come before its header in the data.
		Map<Integer,ServiceItem>    packages   = new HashMap<Integer,ServiceItem>();
		Map<Integer,List<ServiceItem>>  packageItems = new HashMap<Integer,List<ServiceItem>>();

		currentServiceItems              = new ArrayList<ServiceItem>(itemValues.size());
		for(ServiceItemValue val : itemValues) {
			ServiceItem data             = new ServiceItem(val);
			DebugUtilities.debugln("   item found " + data.dump());
			
			DebugUtilities.debugln("edit prov " + InsertUtil.isEditProvisioningOnly() + "  prepay - " + PrepayUtilities.isaPrepayAccount()
			+ " changed " + PrepayUtilities.initPrepaySettingsHaveChanged());
			
			// handle edit provisioning
			if(InsertUtil.isEditProvisioningOnly()){
				data.setDataEnabled(true);
				// when not in reconnect - prepare items to be transferred
				if(!InsertUtil.isReconnectViaServicePanel()) {
					DebugUtilities.debugln("   changing mdn from " + data.getV("area_code") + "-" + data.getV("exchange") + "-" + data.getV("line") + " to " +
							tmpCustomer.getCustomerSearchValue().getAreaCode() + "-" + tmpCustomer.getCustomerSearchValue().getExchange() + "-" + 
							tmpCustomer.getCustomerSearchValue().getLine() + " disconnect date " + data.getV("disconnect_date") +
							" to " + tmpCustomer.getCustomerSearchValue().getDisconnectCC() + tmpCustomer.getCustomerSearchValue().getDisconnectYY() + "-" + tmpCustomer.getCustomerSearchValue().getDisconnectMM() + "-" + 
							tmpCustomer.getCustomerSearchValue().getDisconnectDD());
					
					// Copies the new number from the insert record onto the item.
					data.setV(tmpCustomer.getCustomerSearchValue().getAreaCode(), "area_code");
					data.setV(tmpCustomer.getCustomerSearchValue().getExchange(), "exchange");
					data.setV(tmpCustomer.getCustomerSearchValue().getLine(), "line");
					// A null disconnect part is replaced by XNames.INT_ZERO, so none of the four
					// disconnect fields is left null.
					if(tmpCustomer.getCustomerSearchValue().getDisconnectCC()==null){
						data.setV(XNames.INT_ZERO, "disconnect_cc");
					}else{
						data.setV(tmpCustomer.getCustomerSearchValue().getDisconnectCC(), "disconnect_cc");
					}
					if(tmpCustomer.getCustomerSearchValue().getDisconnectYY()==null){
						data.setV(XNames.INT_ZERO, "disconnect_yy");
					}else{
						data.setV(tmpCustomer.getCustomerSearchValue().getDisconnectYY(), "disconnect_yy");
					}
					if(tmpCustomer.getCustomerSearchValue().getDisconnectMM()==null){
						data.setV(XNames.INT_ZERO, "disconnect_mm");
					}else{
						data.setV(tmpCustomer.getCustomerSearchValue().getDisconnectMM(), "disconnect_mm");
					}
					if(tmpCustomer.getCustomerSearchValue().getDisconnectDD()==null){
						data.setV(XNames.INT_ZERO, "disconnect_dd");
					}else{
						data.setV(tmpCustomer.getCustomerSearchValue().getDisconnectDD(), "disconnect_dd");
					}
				}
				
				// Same reconnect handling as in initAccountItems: install at the effective date,
				// bill install and on-hand, not remove.
				if(InsertUtil.isReconnectViaServicePanel()){
					data.setItemStatusInstall();
					data.setV(CusUtil.getEffectiveDate(), "install_date");
					data.setV(true, "bill_install_amount");
					data.setV(true, "bill_onhand_amount");
					data.setV(false, "bill_remove_amount");
				}
				
				
			}
			
			/** if this item is a package - add to the map for future processing **/
			String type               = data.getItemType();
			// package_id may be null for standalone items, which the check below allows for.
			Integer packid            = (Integer)data.getVObject("package_id");
		
			/** if the item is a package */
			if(type.equals("K")) { 
				// If two headers share a package_id, the later one replaces the earlier in the
				// map, so only the later one receives the items, although both stay in the list.
				packages.put(packid, data);								// add to map - to be processed later
				currentServiceItems.add(data);
				
				// Rate plan features are fetched only for package headers.
				data.setRateFeatures(initServiceRatePlanFeatures(data));
			}
			else {
				/** we have package items - get package id */
				if(packid != null && packid > 0) {
					List<ServiceItem> pitems=  packageItems.get(packid);
					if(pitems == null) {
						pitems = new ArrayList<ServiceItem>();
						packageItems.put(packid, pitems);
					}
					pitems.add(data);
				}
				/** otherwise add item */
				else {
					currentServiceItems.add(data);
				}
			}
			
			// Checks the linked item's "FRCGP" feature. When that feature is selected and its
			// "CGFRL" dependant is selected too, the "FRITM" dependant's value becomes the charge
			// item. Each step is skipped when its record is null.
			if(data.getLinkedItem() != null) {
				Item plan = data.getLinkedItem();
				FeatureMaster mst = FeatureUtilities.getFeature("FRCGP", data.getLinkedItem().isRatePlan());
				if(mst != null) {
					RatePlanFeature feat = plan.getRatePlanFeature(mst);
					if(feat != null) {
						if(TextUtilities.isTrue(feat.getV("selected_feature_value"))) {
							FeatureDependantMaster dep = mst.getDependantFeature("CGFRL");
							DependantRatePlanFeature depFeat = plan.getRatePlanDependantFeature(mst, dep);
							if(depFeat != null ) {
								if(TextUtilities.isTrue(depFeat.getV("select_value_for_feature"))) {
									FeatureDependantMaster depFeatItem = mst.getDependantFeature("FRITM");
									DependantRatePlanFeature depFeatItemVal = plan.getRatePlanDependantFeature(mst, depFeatItem);
									if(depFeatItemVal != null) {
										freeCallingGroupChargeItem = depFeatItemVal.getV("select_value_for_feature");
									}
								}
							}
						}
					}
				}
			}
		}
		
		/** iterate through packages and add their items */
		for(Integer key : packages.keySet()) {
			// Groups whose package_id has no header are not attached anywhere.
			ServiceItem sitem                = packages.get(key);
			List<ServiceItem> items          = packageItems.get(key);
			if(items != null) {
				sitem.setPackageItems(items);
			}
		}
		// Only top-level items are sorted here; package items are sorted later by buildPackageNode
		// or buildSaveItems.
		Collections.sort(currentServiceItems);
	}
	
	
	public static List<PrepayItem> getCurrentPrepayItems() {
		return currentPrepayItems;
	}

	/**
	 * Fetches prepay plans by phone number plus mobile country, network and subscriber identity.
	 * Nothing is fetched while insert mode is both active and on, or when no customer is selected;
	 * in those cases the list becomes empty.
	 */
	protected static void initPrepayItems() {
		ListCustomerPlansResponse    itemValues = null;
		NewCusRec customer = null;
		NewCusRec tmpCustomer = null;
		
		if(InsertUtil.isEditProvisioningOnly()) {
			customer                         = getTempCusRec();
			tmpCustomer 					 = InsertUtil.getInsertNewCusRec();

			// In edit provisioning the lookup uses the insert record's values. The subscriber
			// identity is turned into a BigInteger through its string form.
			itemValues = DelUtil.getParamountPrepayCustomerPlans((Integer) tmpCustomer.get(NewCusRec.AREACODE),
					(Integer) tmpCustomer.get(NewCusRec.EXCHANGE), (Integer) tmpCustomer.get(NewCusRec.LINE), (Integer) tmpCustomer.get(NewCusRec.MOBILECOUNTRYCODE),
					(Integer) tmpCustomer.get(NewCusRec.MOBILENETWORKCODE), new BigInteger(tmpCustomer.get(NewCusRec.MOBILESUBSCRIBERIDENTITY).toString()));
		}
		// don't do anything if in insert mode
		else if(InsertUtil.isInsertModeActive() && InsertUtil.isInsertModeOn())  {
		}
		else {
			customer = getNSelected();
			if(customer != null) {
				itemValues = DelUtil.getParamountPrepayCustomerPlans((Integer) customer.get(NewCusRec.AREACODE),
						(Integer) customer.get(NewCusRec.EXCHANGE), (Integer) customer.get(NewCusRec.LINE), 
						customer.getCustomerSearchValue().getMobileCountryCode(),
						customer.getCustomerSearchValue().getMobileNetworkCode(), 
						new BigInteger(customer.getCustomerSearchValue().getMobileSubscriberIdentity().toString()));                
			}
		}
		// An empty list instead of null lets the tree builders iterate without a check.
		if(itemValues == null) {
			currentPrepayItems              = new ArrayList<PrepayItem>();
			return;
		}
		List<ListCustomerPlansResponse.CustomerPlanInformation> vals = itemValues.getPlanInformation();
		currentPrepayItems              = new ArrayList<PrepayItem>(vals.size());
		for(ListCustomerPlansResponse.CustomerPlanInformation itemData : vals) {
			PrepayItem data             = new PrepayItem(itemData);
			currentPrepayItems.add(data);
		}
		Collections.sort(currentPrepayItems);
	}
	
	
	
	/*
	 * getTempCusRec
	 * fill new customer record with the old company, cycle, account, MDN, disconnect date and mobile identity values from edit provisioning
	 * @return NewCusRec - new customer record
	 */
	public static NewCusRec getTempCusRec() {
		// Builds a new record each call from the edit-provisioning "from" values, so separate
		// calls return separate instances. Keys absent from the map leave the matching Integer
		// fields null.
		CustomerSearchValue cust=new CustomerSearchValue();
		Map<String, Object> map = InsertUtil.getEditProvisioningOldValues();
		cust.setCompanyNumber((Integer)map.get("fromCompany"));
		cust.setCycleNumber((Integer)map.get("fromCycle"));
		cust.setAccountNumber((Integer)map.get("fromAccount"));
		cust.setAreaCode((Integer)map.get("fromAreaCode"));
		cust.setExchange((Integer)map.get("fromExchange"));
		cust.setLine((Integer)map.get("fromLine"));
		cust.setDisconnectCC((Integer)map.get("fromDiscCC"));
		cust.setDisconnectYY((Integer)map.get("fromDiscYY"));
		cust.setDisconnectMM((Integer)map.get("fromDiscMM"));
		cust.setDisconnectDD((Integer)map.get("fromDiscDD"));
		
		cust.setMobileCountryCode((Integer)map.get("fromMobileCountryCode"));
		cust.setMobileNetworkCode((Integer)map.get("fromMobileNetworkCode"));
		// The subscriber identity is stored as an int through intValue.
		cust.setMobileSubscriberIdentity(((BigInteger)map.get("fromMobileSubscriberIdentity")).intValue());

		
		NewCusRec customer = new NewCusRec(cust);
		return customer;
	}
	
	/*
	 * loadAccountItemSpecialDesc
	 * retrieve special description information for account item
	 * @param accountItem - item 
	 */
	public static void loadAccountItemSpecialDesc(AccountItem item) {
		AccountItemSpecialDescriptionValue     val;
		val                            = DelUtil.getAccountItemSpecialDesc(item);
		// A description is always attached, either the stored one or an empty one built from the
		// item, so getSpecialDesc is non-null afterwards. buildSaveItems sends a new, empty
		// description as null.
		if(val != null) {
			item.setSpecialDesc(new AccountItemSpecialDescription(val));
		}
		else {
			item.setSpecialDesc(new AccountItemSpecialDescription(item));
		}
	}

	/*
	 * loadServiceItemSpecialDesc
	 * retrieve special description information for service item
	 * @param serviceItem - item 
	 */
	public static void loadServiceItemSpecialDesc(ServiceItem item) {
		ServiceItemSpecialDescriptionValue     val;
		val                            = DelUtil.getServiceItemSpecialDesc(item);
		if(val != null) {
			item.setSpecialDesc(new ServiceItemSpecialDescription(val));
		}
		else {
			item.setSpecialDesc(new ServiceItemSpecialDescription(item));
		}
	}
	
	/*
	 * loadAccountItemTaxes
	 * retrieve taxes information for account item
	 * @param accountItem - item 
	 */
	public static void loadAccountItemTaxes(AccountItem item,boolean create) {
		List<AccountItemTaxesValue>   values;
		values                         = DelUtil.getAccountItemTaxes(item);
		boolean foundInstall           = false;
		boolean foundOnHand            = false;
		// Stored rows are routed by status: "I" to install, "R" to remove, and anything else to
		// on-hand. With several rows of one status, the last one wins.
		if(values != null) {
			for(AccountItemTaxesValue val : values) {
				if(val.getItemStatus().equalsIgnoreCase("I")) {
					item.setInstallTaxes(new AccountItemTaxes(val,item));
					foundInstall       = true;
					continue;
				}
				if(val.getItemStatus().equalsIgnoreCase("R")) {
					item.setRemoveTaxes(new AccountItemTaxes(val,item));
					continue;
				}

				item.setOnHandTaxes(new AccountItemTaxes(val,item));
				foundOnHand              = true;
			}
		}
		// With create set, a missing install or on-hand record is made as a new "I" or "O" record.
		// A remove record is never created here.
		if(create && !foundInstall) {
			item.setInstallTaxes(new AccountItemTaxes(item,"I"));
		}
		if(create && !foundOnHand) {
			item.setOnHandTaxes(new AccountItemTaxes(item,"O"));
		}
	}


	/*
	 * loadServiceItemTaxes
	 * retrieve taxes information for service item
	 * @param serviceItem - item 
	 */
	public static void loadServiceItemTaxes(ServiceItem item,boolean create) {
		List<ServiceItemTaxesValue>   values;
		values                         = DelUtil.getServiceItemTaxes(item);
		boolean foundInstall           = false;
		boolean foundOnHand            = false;
		if(values != null) {
			for(ServiceItemTaxesValue val : values) {
				if(val.getItemStatus().equalsIgnoreCase("I")) {
					item.setInstallTaxes(new ServiceItemTaxes(val,item));
					foundInstall       = true;
					continue;
				}
				if(val.getItemStatus().equalsIgnoreCase("R")) {
					item.setRemoveTaxes(new ServiceItemTaxes(val,item));
					continue;
				}
				item.setOnHandTaxes(new ServiceItemTaxes(val,item));
				foundOnHand              = true;
			}
		}
		// Same routing as loadAccountItemTaxes, but no install record is created for an item
		// pending delete; an on-hand record still is.
		if(create && !foundInstall && !item.isItemPendingDelete()) {
			DebugUtilities.debugln(" creating install taxes for " + item);
			item.setInstallTaxes(new ServiceItemTaxes(item,"I"));
		}
		if(create && !foundOnHand) {
			DebugUtilities.debugln(" creating onhand taxes for " + item);
			item.setOnHandTaxes(new ServiceItemTaxes(item,"O"));
		}
	}
	
	/*
	 * initServiceRatePlanFeatures
	 * retrieve rate plan features for service item
	 * @param serviceItem - item 
	 */
	public static List<ServiceRatePlanFeature> initServiceRatePlanFeatures(ServiceItem item) {
		// Loads the rate plan features of one item for the current mode's customer. It stores them
		// in the shared field and returns that same list sorted, or an empty list when none come
		// back.
		List<ServiceRatePlanFeatureValue>   values;
		NewCusRec customer = null;
		
		if(InsertUtil.isEditProvisioningOnly()){
			customer = getTempCusRec();
		}else{
			customer = getNSelected();
		}
		values = DelUtil.getServiceItemRatePlanFeatures(customer, item);
	
		if(values == null) {
			currentServiceRatePlanFeatures              = new ArrayList<ServiceRatePlanFeature>();
			return currentServiceRatePlanFeatures;
		}
		currentServiceRatePlanFeatures              = new ArrayList<ServiceRatePlanFeature>(values.size());
		for(ServiceRatePlanFeatureValue val : values) {
			ServiceRatePlanFeature data             = new ServiceRatePlanFeature(val);
			currentServiceRatePlanFeatures.add(data);
		}

		Collections.sort(currentServiceRatePlanFeatures);
		return currentServiceRatePlanFeatures;
	}
	
	
	/*
	 * buildSaveItems
	 * builds item list of items that have been changed
	 * @return List<Object> list of items changed
	 */
	public static List<Object> buildSaveItems() {
		// With nothing loaded there is nothing to save; the empty list returned cannot be
		// modified.
		if(currentAccountItems == null && currentServiceItems == null) {
			return Collections.emptyList();
		}
		
		// Any exception is passed to ExceptionUtilities and an empty list is returned, so the
		// caller gets either the full list or nothing.
		try {
		List<Object>  toSave                   = new ArrayList<Object>();
		/** process items for the account */
		for(AccountItem data : currentAccountItems != null ? currentAccountItems : Collections.<AccountItem>emptyList()) {
			if(data != null) {
				DebugUtilities.debugln("  acct item is " + data.getKey() + " ro> " + data.isReadOnly() + " stat " + data.getPDEStatus() + " val " + data.dump());
			}
			else {
				DebugUtilities.debugln("  acct item is null ");
			}
			AccountItemSpecialDescription   specialDescData = data.getSpecialDesc();
			AccountItemTaxes                installTaxes    = data.getInstallTaxes();
			AccountItemTaxes                onHandTaxes     = data.getOnHandTaxes();
			AccountItemTaxes                removeTaxes     = data.getRemoveTaxes();
			// An item is included if it, its description or any of its taxes is writable and new,
			// changed or deleted. For example, an unchanged item with a changed on-hand tax is
			// sent whole, with all its parts.
			if( (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged() || data.isDeleted()) )                         ||
					  (specialDescData != null && !specialDescData.isReadOnly() && (specialDescData.isNew() || specialDescData.isDataChanged() || specialDescData.isDeleted()))  ||
					  (installTaxes != null && !installTaxes.isReadOnly() && (installTaxes.isNew() || installTaxes.isDataChanged() || installTaxes.isDeleted()))                     ||
					  (onHandTaxes != null && !onHandTaxes.isReadOnly()  && (onHandTaxes.isNew()  || onHandTaxes.isDataChanged()  ||onHandTaxes.isDeleted()))                       || 
					  (removeTaxes != null && !removeTaxes.isReadOnly()  && (removeTaxes.isNew()  || removeTaxes.isDataChanged()  || removeTaxes.isDeleted())) ) {
				AccountItemSetValue   set        = new AccountItemSetValue();
				set.setAccountItem(data.getAccountItemValue());
				// A description is sent unless it is both new and empty; that case is sent as null
				// so no empty description is stored.
				if(specialDescData != null && (!specialDescData.isEmpty() || !specialDescData.isNew())) {
					set.setAccountItemSpecialDescription(specialDescData.getAccountItemSpecialDescriptionValue());
				}
				else { 
					set.setAccountItemSpecialDescription(null);
				}
				// Taxes that exist are always sent, changed or not, alongside the item.
				if(installTaxes != null) {
					set.setAccountItemInstallTaxes(installTaxes.getAccountItemTaxesValue());
					DebugUtilities.debugln("  install taxes " + installTaxes.getKey());
				}
				else {
					set.setAccountItemInstallTaxes(null);
				}
				if(onHandTaxes != null) {
					set.setAccountItemOnHandTaxes(onHandTaxes.getAccountItemTaxesValue());
					DebugUtilities.debugln("  on hand taxes " + onHandTaxes.getKey());
				}
				else {
					set.setAccountItemOnHandTaxes(null);
				}
				if(removeTaxes != null) {
					set.setAccountItemRemoveTaxes(removeTaxes.getAccountItemTaxesValue());
					DebugUtilities.debugln("  remove taxes " + removeTaxes.getKey());
				}
				else {
					set.setAccountItemRemoveTaxes(null);
				}
				DebugUtilities.debugln("  setting save item acct is " + data.getVObject("id"));
				toSave.add(set);
			}
		}
		/** process items for the service */
		
		// sort items before saving so removed items are processed first, then by item code
		List<ServiceItem> serviceItems = currentServiceItems != null ? currentServiceItems : Collections.<ServiceItem>emptyList();
		// Items in status "R" come first, and items sharing a status are ordered by item code. For
		// example, [I:B, R:C, I:A] becomes [R:C, I:A, I:B]. The shared list is sorted in place, so
		// it keeps this order after the call.
		Collections.sort(serviceItems, new Comparator<ServiceItem>() {
 			public int compare(ServiceItem item1, ServiceItem item2) {
 			    if(item1 == null || item2 == null) {
 					return 0;   
 			    } 
 			    else if (item1.getItemStatus().equalsIgnoreCase(item2.getItemStatus())) {
 			        return item1.getItemCode().compareTo(item2.getItemCode());
 			    } else if (item1.getItemStatus().equalsIgnoreCase("R")) {
 			        return -1;
 			    } 
 			    return 1;
 		   } 
 			}); 
		for(ServiceItem data : serviceItems) {
			if(data != null) {
				DebugUtilities.debugln("  serv item is " + data.getKey() + " ro>" + data.isReadOnly() + " stat " + data.getPDEStatus()  + " chg " + data.isDataChanged() + " val " + data.dump());
			}
			else {
				DebugUtilities.debugln("  serv item is null ");
			}
			// A null header means the item is not a package, which passes the standard-package
			// test below.
			PackageHeader packHdr = data.getLinkedPackage();
			ServiceItemSpecialDescription   specialDescData = data.getSpecialDesc();
			ServiceItemTaxes                installTaxes    = data.getInstallTaxes();
			ServiceItemTaxes                onHandTaxes     = data.getOnHandTaxes();
			ServiceItemTaxes                removeTaxes     = data.getRemoveTaxes();	
			DebugUtilities.debugln("  on hand taxes are " + onHandTaxes);
			if(onHandTaxes != null) {
				DebugUtilities.debugln("   on hand taxes " + onHandTaxes.getTotalTax());
			}
			
			// process only changed items and standard packages
			if( ((data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged() || data.isDeleted()) )                         ||
			      (specialDescData != null && !specialDescData.isReadOnly() && (specialDescData.isNew() || specialDescData.isDataChanged() || specialDescData.isDeleted()))  ||
			      (installTaxes != null && !installTaxes.isReadOnly() && (installTaxes.isNew() || installTaxes.isDataChanged() || installTaxes.isDeleted()))                     ||
			      (onHandTaxes != null && !onHandTaxes.isReadOnly() && (onHandTaxes.isNew() || onHandTaxes.isDataChanged() || onHandTaxes.isDeleted()))                       || 
			      (removeTaxes != null && !removeTaxes.isReadOnly() && (removeTaxes.isNew() || removeTaxes.isDataChanged() || removeTaxes.isDeleted())) ||
			      	                                               data.getModifiedFreenumberEntries() != null) 
				                             &&	
                 (packHdr == null || packHdr.isPackageTypeStandard()) ) {
				// A modified free-number list also makes an item count as changed. Packages whose
				// type is not standard are never sent themselves, but their items are still
				// examined below.
				ServiceItemSetValue   set        = new ServiceItemSetValue();
				set.setServiceItem(data.getServiceItemValue());
				// Keep-linked is requested only for items linked to a rate plan while preserveLink
				// is on; every item needs a linked item for this check.
				if(data.getLinkedItem().isRatePlan() && isPreserveLink()) {
					set.setOnPlanChangeKeepLinked(true);
				}
				else {
					set.setOnPlanChangeKeepLinked(false);
				}
				if(specialDescData != null && (!specialDescData.isEmpty() || !specialDescData.isNew())) {
					set.setServiceItemSpecialDescription(specialDescData.getServiceItemSpecialDescriptionValue());
					DebugUtilities.debugln("  specialDescData " + specialDescData.getKey() );
				}
				else { 
					set.setServiceItemSpecialDescription(null);
				}
				if(installTaxes != null) {
					set.setServiceItemInstallTaxes(installTaxes.getServiceItemTaxesValue());
					DebugUtilities.debugln("  install taxes " + installTaxes.getKey());
				}
				else {
					set.setServiceItemInstallTaxes(null);
				}
				if(onHandTaxes != null) {
					set.setServiceItemOnHandTaxes(onHandTaxes.getServiceItemTaxesValue());
					DebugUtilities.debugln("  on hand taxes " + onHandTaxes.getKey());
				}
				else {
					set.setServiceItemOnHandTaxes(null);
				}
				if(removeTaxes != null) {
					set.setServiceItemRemoveTaxes(removeTaxes.getServiceItemTaxesValue());
					DebugUtilities.debugln("  install taxes " + removeTaxes.getKey());
				}
				else {
					set.setServiceItemRemoveTaxes(null);
				}
				
				// add rate plan features
				List<ServiceRatePlanFeature>  features                    = data.getRateFeatures();
				List<ServiceRatePlanFeatureValue>  featuresVO             = new ArrayList<ServiceRatePlanFeatureValue>(features.size());
				for(ServiceRatePlanFeature fet : features) {
					featuresVO.add(fet.getServiceRatePlanFeatureValue());
					DebugUtilities.debugln("  rate feature " + fet.getKey());
				}
				set.setServiceRatePlanFeatures(featuresVO);

				// free numbers
				DebugUtilities.debugln("      saving free numbers " + data.getModifiedFreenumberEntries());
				if(data.getModifiedFreenumberEntries() != null) {
					set.setFreeNumbers(CallingGroupsUtil.getFreeNumberValuesFromList(data.getModifiedFreenumberEntries()));
				}
				
				DebugUtilities.debugln("  setting save item serv is " + data.getVObject("id"));
				toSave.add(set);
			}
			/** for packages - process package items **/
			List<ServiceItem> currentPackageItems = data.getPackageItems();
			if(currentPackageItems.size() > 1) {
				// Same removed-first, then item-code order as the top-level list; with fewer than
				// two items there is nothing to order.
				Collections.sort(currentPackageItems, new Comparator<ServiceItem>() {
					public int compare(ServiceItem item1, ServiceItem item2) {
						if(item1 == null || item2 == null) {
							return 0;   
						} 
						else if (item1.getItemStatus().equalsIgnoreCase(item2.getItemStatus())) {
							return item1.getItemCode().compareTo(item2.getItemCode());
						} else if (item1.getItemStatus().equalsIgnoreCase("R")) {
							return -1;
						} 
						return 1;
					} 
				}); 
			}
			for(ServiceItem data2: currentPackageItems) {
				if(data2 != null) {
					DebugUtilities.debugln("  pkg item is " + data2.isReadOnly() + " stat " + data2.getPDEStatus()  + " val " + data2.dump());
				}
				else {
					DebugUtilities.debugln("  pkg item is null ");
				}
				ServiceItemSpecialDescription   specialDescData2 = data2.getSpecialDesc();
				ServiceItemTaxes                installTaxes2    = data2.getInstallTaxes();
				ServiceItemTaxes                onHandTaxes2     = data2.getOnHandTaxes();
				ServiceItemTaxes                removeTaxes2     = data2.getRemoveTaxes();	
				DebugUtilities.debugln("  on hand taxes are " + onHandTaxes2);
				if(onHandTaxes2 != null) {
					DebugUtilities.debugln("   on hand taxes " + onHandTaxes2.getTotalTax());
				}
				
				if( (data2 != null && !data2.isReadOnly() && (data2.isNew() || data2.isDataChanged() || data2.isDeleted()) )                         ||
						(specialDescData2 != null && !specialDescData2.isReadOnly() && (specialDescData2.isNew() || specialDescData2.isDataChanged() || specialDescData2.isDeleted()))  ||
						(installTaxes2 != null && !installTaxes2.isReadOnly() && (installTaxes2.isNew() || installTaxes2.isDataChanged() || installTaxes2.isDeleted()))                     ||
						(onHandTaxes2 != null && !onHandTaxes2.isReadOnly() && (onHandTaxes2.isNew() || onHandTaxes2.isDataChanged() || onHandTaxes2.isDeleted()))                       || 
						(removeTaxes2 != null && !removeTaxes2.isReadOnly() && (removeTaxes2.isNew() || removeTaxes2.isDataChanged() || removeTaxes2.isDeleted())) ||
						                                             data2.getModifiedFreenumberEntries() != null) {

					// if the package is an install package - change package id to 0
					if(packHdr != null && packHdr.isPackageTypeInstall()) {
						// The change is made on the in-memory item before its value is built, so
						// the item is saved with no package and keeps package_id zero afterwards.
						data2.setV(XNames.INT_ZERO,"package_id");
					}
						
					ServiceItemSetValue   set        = new ServiceItemSetValue();
					set.setServiceItem(data2.getServiceItemValue());
					DebugUtilities.debugln(" ....  is package rate plan " + data2.getLinkedItem().getItemValue().getItemCode() + " - " + data2.getLinkedItem().isRatePlan() + "  preserve " + isPreserveLink());
					if(data2.getLinkedItem().isRatePlan() && isPreserveLink()) {
						set.setOnPlanChangeKeepLinked(true);
					}
					else {
						set.setOnPlanChangeKeepLinked(false);
					}
					DebugUtilities.debugln("  .... sending package preserve " + set.isOnPlanChangeKeepLinked());
					if(specialDescData2 != null && (!specialDescData2.isEmpty() || !specialDescData2.isNew())) {
						set.setServiceItemSpecialDescription(specialDescData2.getServiceItemSpecialDescriptionValue());
					}
					else { 
						set.setServiceItemSpecialDescription(null);
					}
					if(installTaxes2 != null) {
						set.setServiceItemInstallTaxes(installTaxes2.getServiceItemTaxesValue());
						DebugUtilities.debugln("  install taxes " + installTaxes2.getKey());
					}
					else {
						set.setServiceItemInstallTaxes(null);
					}
					if(onHandTaxes2 != null) {
						set.setServiceItemOnHandTaxes(onHandTaxes2.getServiceItemTaxesValue());
						DebugUtilities.debugln("  on hand taxes " + onHandTaxes2.getKey());
					}
					else {
						set.setServiceItemOnHandTaxes(null);
					}
					if(removeTaxes2 != null) {
						set.setServiceItemRemoveTaxes(removeTaxes2.getServiceItemTaxesValue());
						DebugUtilities.debugln("  remove taxes " + removeTaxes2.getKey());
					}
					else {
						set.setServiceItemRemoveTaxes(null);
					}

					// package items are sent with an empty rate plan feature list
					List<ServiceRatePlanFeatureValue> ratePlanFeatures = new ArrayList<ServiceRatePlanFeatureValue>();
					// A fresh list is set for each set value.
					set.setServiceRatePlanFeatures(ratePlanFeatures);

					if(data2.getModifiedFreenumberEntries() != null) {
						set.setFreeNumbers(CallingGroupsUtil.getFreeNumberValuesFromList(data2.getModifiedFreenumberEntries()));
					}

					DebugUtilities.debugln("  setting save item pkg is " + data2.getVObject("id") + " pkg id " + data2.getVObject("package_id"));
					toSave.add(set);
				}
			}
		}
		// Only changed prepay items are added, as their raw value objects, so the returned list
		// mixes set values with prepay values.
		if(com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled() && PrepayUtilities.isaPrepayAccount() && currentPrepayItems != null && currentPrepayItems.size() > 0) {
			for (PrepayItem item : currentPrepayItems) {
				// only add changed items
				if (item.isDataChanged()) {
					toSave.add(item.getPrepayItemValue());
				}
			}
		}
		DebugUtilities.debugln("    items to save " + toSave.size());
		return toSave;
		}
		catch(Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return Collections.emptyList();
	}
	/*
	 * rebuildKeys
	 * rebuilds keys affected by changes made in database request
	 * @param returnedKeys - list of returned keys to rebuild items with
	 */
	public static void rebuildKeys(Map<Object, Object> returnedKeys) {
		// Negative keys are temporary and are replaced by the entry in returnedKeys stored under
		// that temporary key; for example, a tax record keyed -3 takes the value mapped from -3.
		// The account and service lists must both be loaded.
		for(AccountItem data : getCurrentAccountItems()) {
			AccountItemSpecialDescription   specialDescData = data.getSpecialDesc();
			AccountItemTaxes                installTaxes    = data.getInstallTaxes();
			AccountItemTaxes                onHandTaxes     = data.getOnHandTaxes();
			AccountItemTaxes                removeTaxes     = data.getRemoveTaxes();
			
			// setKey receives null when returnedKeys has no entry for the temporary key.
			if(data.getKey() < 0) {
				data.setKey((Integer) returnedKeys.get(data.getKey()));
			}
			if(specialDescData != null && specialDescData.getKey() < 0) {
				specialDescData.setKey((Integer) returnedKeys.get(specialDescData.getKey()));
				// A description or tax record is marked unchanged only when re-keyed here. A
				// record that already had a stored key keeps its change flags until its item is
				// saved again.
				specialDescData.setDataUnchanged();
			}
			if(installTaxes != null && installTaxes.getKey() < 0) {
				installTaxes.setKey((Integer) returnedKeys.get(installTaxes.getKey()));
				installTaxes.setDataUnchanged();
			}
			if(onHandTaxes != null && onHandTaxes.getKey() < 0) {
				onHandTaxes.setKey((Integer) returnedKeys.get(onHandTaxes.getKey()));
				onHandTaxes.setDataUnchanged();
			}
			if(removeTaxes != null && removeTaxes.getKey() < 0) {
				removeTaxes.setKey((Integer) returnedKeys.get(removeTaxes.getKey()));
				removeTaxes.setDataUnchanged();
			}
			
			// The item itself is always marked unchanged, whatever its key, so buildSaveItems will
			// skip it until it changes again.
			data.setDataUnchanged();
		}
		for(ServiceItem data : getCurrentServiceItems()) {
			ServiceItemSpecialDescription   specialDescData = data.getSpecialDesc();
			ServiceItemTaxes                installTaxes    = data.getInstallTaxes();
			ServiceItemTaxes                onHandTaxes     = data.getOnHandTaxes();
			ServiceItemTaxes                removeTaxes     = data.getRemoveTaxes();
			
			// Service items follow the same re-key and reset steps as account items.
			if(data.getKey() < 0) {
				data.setKey((Integer) returnedKeys.get(data.getKey()));
			}
			if(specialDescData != null && specialDescData.getKey() < 0) {
				specialDescData.setKey((Integer) returnedKeys.get(specialDescData.getKey()));
				specialDescData.setDataUnchanged();
			}
			if(installTaxes != null && installTaxes.getKey() < 0) {
				installTaxes.setKey((Integer) returnedKeys.get(installTaxes.getKey()));
				installTaxes.setDataUnchanged();
			}
			if(onHandTaxes != null && onHandTaxes.getKey() < 0) {
				onHandTaxes.setKey((Integer) returnedKeys.get(onHandTaxes.getKey()));
				onHandTaxes.setDataUnchanged();
			}
			if(removeTaxes != null && removeTaxes.getKey() < 0) {
				removeTaxes.setKey((Integer) returnedKeys.get(removeTaxes.getKey()));
				removeTaxes.setDataUnchanged();
			}
			// Free numbers are handled after the taxes and before the item is marked unchanged.
			if(data.getModifiedFreenumberEntries() != null) {
				List<FreeNumber> freeNumbers				= data.getModifiedFreenumberEntries();
				
				for(FreeNumber val : freeNumbers) {
					// A new free number takes its record id from returnedKeys; one already stored
					// keeps its own.
					if(val.getRecordId() < 0) {
						val.getFreeNumberValue().setRecordId((Integer)returnedKeys.get(val.getRecordId()));
					}
					val.setDataUnchanged();
					DebugUtilities.debugln(" saving freenumber " + val.getRecordId() + " - " + val.getPhoneNumber() + " act " + val.getEffectiveDate() + " dact " + val.getDeactivateDate());
				}
			}
			
			data.setDataUnchanged();
			
			// Package items are re-keyed the same way, each one marked unchanged once its own key
			// and taxes are updated.
			for(ServiceItem data2 : data.getPackageItems()) {
				ServiceItemSpecialDescription   specialDescData2 = data2.getSpecialDesc();
				ServiceItemTaxes                installTaxes2    = data2.getInstallTaxes();
				ServiceItemTaxes                onHandTaxes2     = data2.getOnHandTaxes();
				ServiceItemTaxes                removeTaxes2     = data2.getRemoveTaxes();
				
				if(data2.getKey() < 0) {
					data2.setKey((Integer) returnedKeys.get(data2.getKey()));
				}
				if(specialDescData2 != null && specialDescData2.getKey() < 0) {
					specialDescData2.setKey((Integer) returnedKeys.get(specialDescData2.getKey()));
					specialDescData2.setDataUnchanged();
				}
				if(installTaxes2 != null && installTaxes2.getKey() < 0) {
					installTaxes2.setKey((Integer) returnedKeys.get(installTaxes2.getKey()));
					installTaxes2.setDataUnchanged();
				}
				if(onHandTaxes2 != null && onHandTaxes2.getKey() < 0) {
					onHandTaxes2.setKey((Integer) returnedKeys.get(onHandTaxes2.getKey()));
					onHandTaxes2.setDataUnchanged();
				}
				if(removeTaxes2 != null && removeTaxes2.getKey() < 0) {
					removeTaxes2.setKey((Integer) returnedKeys.get(removeTaxes2.getKey()));
					removeTaxes2.setDataUnchanged();
				}
				data2.setDataUnchanged();

				if(data2.getModifiedFreenumberEntries() != null) {
					List<FreeNumber> freeNumbers				= data2.getModifiedFreenumberEntries();
					
					for(FreeNumber val : freeNumbers) {
						DebugUtilities.debugln("   freenumber " + val);
						// Here a failure on one free number is logged and the loop moves on to the
						// rest. The top-level free-number loop has no such guard, so an exception
						// there ends the method.
						try {
						if(val.getRecordId() < 0) {
							val.getFreeNumberValue().setRecordId((Integer)returnedKeys.get(val.getRecordId()));
						}
						val.setDataUnchanged();
						}
						catch(Exception e) {
							DebugUtilities.warnln(e.getMessage());
						}
					}
				}
				
			}
		}
	}
	
	public static NewCusRec getNSelected(){
		
		JInternalFrame jif = DesktopUtilities.getSelectedFrame();
		// The customer is chosen by the type of the selected internal frame, an editable admin
		// frame or a view-only one, each through its own util. No frame, or any other frame type,
		// gives null.
		if (jif !=null && jif instanceof CusAdmin){
			return CusUtil.getNSelected();
		}else if(jif instanceof CusAdminViewOnly){
			return CusViewOnlyUtil.getNSelected();
		}
		
		return null;
	}
	
	
}
