/*
 * Keeps the drawer masters in a billing-cache map keyed by each master's key, loading it lazily
 * from POSDelUtil on first use and handing it out as a sorted list or a tree. The add and remove
 * methods change that cached map and mirror the change into every combo model cached under a
 * second key, so open drop-downs stay in step.
 */
package com.valvirio.pos.util;

import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POSAdminUtil {

	/**
	 * Builds a new tree on each call: a labelled root with one data node per drawer master, in
	 * sorted order.
	 */
	public static PTreeModel getDrawerMastersTree() {
		PLabelTreeNode root = new PLabelTreeNode("drawermasters","drawermaster");
		PTreeModel treeModel = new PTreeModel(root);
		List<DrawerMaster> drawerMasters = getDrawerMasters();
		for(DrawerMaster dm : drawerMasters) {
			PDataTreeNode node = new PDataTreeNode(dm);
			root.add(node);
		}
		return treeModel;
	}
	
	/**
	 * Returns a new list of the cached values sorted by DrawerMaster's natural ordering, loading
	 * the cache first if it is absent.
	 */
	@SuppressWarnings("unchecked")
	public static List<DrawerMaster> getDrawerMasters() {
		Map<Integer,DrawerMaster> drawerMasters = (Map<Integer,DrawerMaster>)CacheUtilities.getBillingCache("drawerMasters");
		if(drawerMasters == null) {
			drawerMasters = initDrawerMasters();
		}
		ArrayList<DrawerMaster> list = new ArrayList<DrawerMaster>(drawerMasters.values());
		Collections.sort(list);
		return list;
	}
	
	private static Map<Integer,DrawerMaster> initDrawerMasters() {
		List<DrawerMaster> drawers = POSDelUtil.getDrawerMasters();
		// A null or empty load returns an empty map without caching it, so the next call queries
		// again.
		if(drawers == null || drawers.size() < 1) {
			return new HashMap<Integer,DrawerMaster>();
		}
		Map<Integer,DrawerMaster> rets = new HashMap<Integer,DrawerMaster>();
		for(DrawerMaster master : drawers) {
			rets.put(master.getKey(), master);
		}
		CacheUtilities.putBillingCache("drawerMasters", rets);
		return rets;
	}
	
	/**
	 * Does nothing if the cache was never loaded; otherwise it drops the entry and removes it from
	 * each cached combo model.
	 */
	public static void removeDrawerMasterCache(DrawerMaster dm) {
		Map<Integer,DrawerMaster> drawerMasters = (Map<Integer,DrawerMaster>)CacheUtilities.getBillingCache("drawerMasters");
		if(drawerMasters == null) {
			return;
		}
		drawerMasters.remove(dm.getKey());
		List<PComboModel> drawerModels = (List<PComboModel>)CacheUtilities.getBillingCache("drawerMastersComboModels");
		if(drawerModels != null) {
			for(PComboModel model : drawerModels) {
				model.removeElement(dm, dm.getKey());
			}
		}
	}
	
	public static void addDrawerMasterCache(DrawerMaster dm) {
		Map<Integer,DrawerMaster> drawerMasters = (Map<Integer,DrawerMaster>)CacheUtilities.getBillingCache("drawerMasters");
		if(drawerMasters == null) {
			drawerMasters = initDrawerMasters();
		}
		// A key that is already present is ignored, leaving the map and the combo models
		// unchanged.
		if(!drawerMasters.containsKey(dm.getKey())) {
			drawerMasters.put(dm.getKey(), dm);
			List<PComboModel> drawerModels = (List<PComboModel>)CacheUtilities.getBillingCache("drawerMastersComboModels");
			if(drawerModels != null) {
				for(PComboModel model : drawerModels) {
					model.addElement(dm, dm.getKey());
				}
			}
		}
	}

}
