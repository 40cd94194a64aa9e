package com.valvirio.billing.util;

import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billingadmin.sql.RoamingPartnerSQLCondition;
import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGroupValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static caches for billing lookup data. Each kind is loaded from the database on first use into a
 * map held by CacheUtilities and keyed by its id. Where PComboModels are registered, they are kept
 * in step on every add and remove.
 */
public class BillingUtilities {
	
	/**
	 * Retrieves all RoamingPartnerGroups
	 */
	public static List<RoamingPartnerGroup> getRoamParGroups() {
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			roamParGroups = initRoamParGroups();
		}
		// The map stays in the cache untouched. Callers get a sorted copy they may change freely.
		List<RoamingPartnerGroup> list = new ArrayList<RoamingPartnerGroup>(roamParGroups.values());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve the RoamingPartnerGroup object from the cache.
	 */
	public static RoamingPartnerGroup getRoamingPartnerGroup(Integer code) {
		// A null code returns null without loading the cache.
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			roamParGroups = initRoamParGroups();
		}
		// Returns null when no group has this number.
		return roamParGroups.get(code);
	}	/**
	 * Add a new PComboModel to the cached list of PComboModels. The list of PComboModels
	 * cached here provide updates to components displaying a list of Roaming Partner Groups.
	 */
	public static void addRoamingPartnerGroupModel(PComboModel model) {
		@SuppressWarnings("unchecked")
		List<PComboModel> roamParGroupModels = (List<PComboModel>) CacheUtilities.getBillingCache("roamParGroupModels");
		// The model list is created on first registration and kept in the billing cache. Every
		// model added here receives each later add and remove of a group.
		if (roamParGroupModels == null) {
			roamParGroupModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("roamParGroupModels",roamParGroupModels);
		}
		roamParGroupModels.add(model);
	}
	

	/**
	 * Add a RoamingPartnerGroup object to the cache. Add row to models.
	 * @param cd RoamingPartnerGroup
	 */
	public static void addRoamingPartnerGroupCache(RoamingPartnerGroup cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			roamParGroups = initRoamParGroups();
		}
		Integer key = (Integer) cd.getVObject("group_number");
		// A key already present is left alone. The existing object stays and the models get no new
		// row.
		if (!roamParGroups.containsKey(key)) {
			roamParGroups.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> roamParGroupModels = (List<PComboModel>) CacheUtilities.getBillingCache("roamParGroupModels");
			if (roamParGroupModels != null) {
				for (PComboModel model : roamParGroupModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove RoamingPartnerGroup object from the cache. Remove row from models.
	 * @param cd RoamingPartnerGroup
	 */
	public static void removeRoamingPartnerGroupCache(RoamingPartnerGroup cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		// With no cache loaded there is nothing to remove, and the models are not told either.
		if (roamParGroups == null) {
			return;
		}
		// Models are told to remove the row even when the key was not in the cache.
		roamParGroups.remove(cd.getVObject("group_number"));
		@SuppressWarnings("unchecked")
		List<PComboModel> roamParGroupModels = (List<PComboModel>) CacheUtilities.getBillingCache("roamParGroupModels");
		if (roamParGroupModels != null) {
			for (PComboModel model : roamParGroupModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}
	/**
	 * Retrieve RoamingPartnerGroups from database and create RoamingPartnerGroup objects for
	 * each RoamingPartnerGroupValue object. Put groups to cache.
	 */
	private static Map<Integer,RoamingPartnerGroup> initRoamParGroups() {
		@SuppressWarnings("unchecked")
		List<RoamingPartnerGroupValue> values = (List<RoamingPartnerGroupValue>) BillingDelegates.get(8);
		Map<Integer,RoamingPartnerGroup> roamParGroups = null;
		// When nothing is loaded, an empty map is returned without being cached, so the next call
		// goes back to the database. The other init methods follow the same rule for a null
		// result.
		if (values == null) {
			roamParGroups = Collections.emptyMap();
			return roamParGroups;
		}
		roamParGroups = new HashMap<Integer,RoamingPartnerGroup>(values.size());
		for (RoamingPartnerGroupValue val : values) {
			RoamingPartnerGroup data = new RoamingPartnerGroup(val);
			// Groups sharing a group_number collapse to one entry, and the last one in the loaded
			// list wins. The same holds for the keys in the other init methods.
			roamParGroups.put((Integer) data.getVObject("group_number"), data);
		}
		CacheUtilities.putBillingCache("roamParGroups", roamParGroups);
		return roamParGroups;
	}
	
	
	/**
	 * Create TreeModel for CommentTypes.
	 * @return new TreeModel
	 */
	public static PTreeModel getCommentTypeTree() {
		// A root label with one flat node per comment type, in sorted order.
		PLabelTreeNode root  = new PLabelTreeNode("comment_types","comment_type");
		PTreeModel model = new PTreeModel(root);
		for(CommentType type:getCommentTypes()){
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}
	/**
	 * Retrieve all CommentTypes.
	 * @return List<CommentType>
	 */
	public static List<CommentType> getCommentTypes() {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		List<CommentType> list = new ArrayList<CommentType>(commentTypes.values());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve all CommentTypes, excluding the 'alert' type.
	 * @return List<CommentType>
	 */
	public static List<CommentType> getCommentTypesExcludeAlert() {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		List<CommentType> list = new ArrayList<CommentType>(commentTypes.values());
		// Removal goes by equals on the alert type. When there is none, null is passed, no element
		// matches, and the list stays whole.
		list.remove(getAlertCommentType());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve the system 'alert' CommentType.
	 * @return CommentType
	 */
	public static CommentType getAlertCommentType() {
		for (CommentType type : getCommentTypes()) {
			// Only keys from 1 to 999 are considered. The first such type with alert_type set is
			// returned, and because getCommentTypes sorts, that is the earliest in sort order.
			// Returns null when none matches.
			if (type.getKey() > 0 && type.getKey() < 1000) {
				if (((Boolean)type.getVObject("alert_type")).booleanValue()) {
					return type;
				}
			}
		}
		return null;
	}
	/**
	 * Retrieve the CommentType object from the cache.
	 * @param code Integer
	 * @return CommentType
	 */
	public static CommentType getCommentType(Integer code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		return commentTypes.get(code);
	}	
	/**
	 * Add a CommentType object to the cache. Add row to models.
	 * @param cd CommentType
	 */
	public static void addCommentTypeCache(CommentType cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		Integer key = (Integer) cd.getVObject("comment_type_id");
		if (!commentTypes.containsKey(key)) {
			commentTypes.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> commentTypesModels = (List<PComboModel>) CacheUtilities.getBillingCache("commentTypesModels");
			if (commentTypesModels != null) {
				for (PComboModel model : commentTypesModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove CommentType object from the cache. Remove row from models.
	 * @param cd CommentType
	 */
	public static void removeCommentTypeCache(CommentType cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			// Unlike the other remove methods, this one loads the cache when it is absent, so the
			// removal applies to a freshly loaded map.
			commentTypes = initCommentTypes();
		}
		commentTypes.remove(cd.getVObject("comment_type_id"));
		@SuppressWarnings("unchecked")
		List<PComboModel> commentTypesModels = (List<PComboModel>) CacheUtilities.getBillingCache("commentTypesModels");
		if (commentTypesModels != null) {
			for (PComboModel model : commentTypesModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}	
	/**
	 * Retrieve Comment Types from database and create comment types for
	 * each CommentTypeValue object. Put comment types to cache.
	 */
	private static Map<Integer,CommentType> initCommentTypes() {
		@SuppressWarnings("unchecked")
		List<CommentTypeValue> values = (List<CommentTypeValue>) BillingDelegates.get(68);
		Map<Integer,CommentType> commentTypes = null;
		if (values == null) {
			commentTypes = Collections.emptyMap();
			return commentTypes;
		}
		commentTypes = new HashMap<Integer,CommentType>(values.size());
		for (CommentTypeValue val : values) {
			CommentType data = new CommentType(val);
			commentTypes.put((Integer) data.getVObject("comment_type_id"), data);
		}
		CacheUtilities.putBillingCache("commentTypes", commentTypes);
		return commentTypes;
	}
	
	/**
	 * Create a new TreeModel for the DonorCarriers.
	 * @return PTreeModel
	 */
	public static PTreeModel getDonorCarrierTree() {
		// A root label with one flat node per donor carrier, in sorted order.
		PLabelTreeNode root  = new PLabelTreeNode("donor_carriers","donor_carrier");
		PTreeModel model = new PTreeModel(root);
		for(DonorCarrier carr:getDonorCarriers()){
			PDataTreeNode node = new PDataTreeNode(carr);
			root.add(node);
		}
		return model;
	}
	/**
	 * Retrieve all DonorCarriers.
	 * @return List<DonorCarrier>
	 */
	public static List<DonorCarrier> getDonorCarriers() {
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			donorCarriers = initDonorCarriers();
		}
		List<DonorCarrier> list = new ArrayList<DonorCarrier>(donorCarriers.values());
		Collections.sort(list);
		return list;
	}
	/**
	 * Retrieves the DonorCarrier object from the cache.
	 * @param code Integer
	 * @return DonorCarrier
	 */
	public static DonorCarrier getDonorCarrier(Integer code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			donorCarriers = initDonorCarriers();
		}
		return donorCarriers.get(code);
	}	
	/**
	 * Add a DonorCarrier object to the cache.
	 * @param cd DonorCarrier
	 */
	public static void addDonorCarrierCache(DonorCarrier cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			donorCarriers = initDonorCarriers();
		}
		Integer key = (Integer) cd.getVObject("carrier_id");
		// Donor carriers have no registered models, so only the map changes.
		if (!donorCarriers.containsKey(key)) {
			donorCarriers.put(key, cd);
		}

	}
	/**
	 * Remove Donor Carrier object from cache.
	 * @param cd DonorCarrier
	 */
	public static void removeDonorCarrierCache(DonorCarrier cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			return;
		}
		donorCarriers.remove(cd.getVObject("carrier_id"));
	}
	/**
	 * Retrieve Donor Carriers from database and create donor carriers for
	 * each DonorCarrierValue object. Put donor carriers to cache.
	 */
	private static Map<Integer,DonorCarrier> initDonorCarriers() {
		@SuppressWarnings("unchecked")
		List<DonorCarrierValue> values = (List<DonorCarrierValue>) BillingDelegates.get(69);
		Map<Integer,DonorCarrier> donorCarriers = null;
		if (values == null) {
			donorCarriers = Collections.emptyMap();
			return donorCarriers;
		}
		donorCarriers = new HashMap<Integer,DonorCarrier>(values.size());
		for (DonorCarrierValue val : values) {
			DonorCarrier data = new DonorCarrier(val);
			donorCarriers.put((Integer) data.getVObject("carrier_id"), data);
		}
		CacheUtilities.putBillingCache("donorCarriers", donorCarriers);
		return donorCarriers;
	}

	/**
	 * Tree of all cached roaming partners under a single label root, in sorted order.
	 */
	public static PTreeModel getRoamingPartnersTree() {
		
		
		PLabelTreeNode root  = new PLabelTreeNode("roaming_partners","roaming_partner");
		PTreeModel model = new PTreeModel(root);
		for (RoamingPartner data:getRoamingPartners()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node); 
		}
		return model;
	}
	public static PTreeModel getRoamingPartnersTree(List<RoamingPartnerSQLCondition> conds) {
		
		PLabelTreeNode root  = new PLabelTreeNode("roaming_partners","roaming_partner");
		PTreeModel model = new PTreeModel(root);

		// This tree bypasses the cache and queries the database with the given conditions on each
		// call.
		List<RoamingPartnerValue> values = BillingDelegates.getRoamingPartnerBySelection(conds);
		List<RoamingPartner> dataList = new ArrayList<RoamingPartner>(values.size());
		for(RoamingPartnerValue val:values) {
			RoamingPartner data = new RoamingPartner(val);
			dataList.add(data);
		}
		// Sorted with the same ordering as getRoamingPartners, so both trees list partners alike.
		Collections.sort(dataList);
		for(RoamingPartner data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * All cached roaming partners, sorted, loaded on first use. Entries are keyed by
	 * getRoamingPartnerKey rather than a single id column.
	 */
	public static List<RoamingPartner> getRoamingPartners() {
		@SuppressWarnings("unchecked")
		Map<String,RoamingPartner> roamPartners = (Map<String,RoamingPartner>) CacheUtilities.getBillingCache ("roamPartners");
		if (roamPartners == null) {
			roamPartners = initRoamingPartners();
		}
		List<RoamingPartner> list = new ArrayList<RoamingPartner>(roamPartners.values());
		Collections.sort(list);
		return list;
	}
	/**
	 * Determine if another roaming partner with the same roaming/serving sid exists
	 * in db - not cache.
	 */
	public static RoamingPartner validateRoamingPartnerUnique(RoamingPartner self) {
		
		// Returns the other partner already stored with the same roam_sid and serving_sid. Returns
		// null when there is none, when self is null, or when either SID is unset. The check reads
		// the database, not the cache.
		if (self==null)
			return null;
		Integer roamSID = (Integer) self.getVObject("roam_sid");
		Integer servSID = (Integer) self.getVObject("serving_sid");
		if (null==roamSID || null==servSID)
			return null;
		RoamingPartnerValue val = BillingDelegates.getRoamingPartnerByHomeSIDandRoamSID(roamSID,servSID);
		if (val==null)
			return null;
		// A match with the same record id is the partner being checked, so editing an existing
		// partner does not report itself as a duplicate.
		if (val.getRecordId().equals(self.getKey()))
			return null;
		
		return new RoamingPartner(val);
	}	
	public static boolean isRoamingPartnerValid(Integer homeSid,Integer servSid,String plmn) {
	
		// A missing SID counts as invalid. Otherwise the combination is valid only when no stored
		// row matches both SIDs and the plmn.
		if (homeSid==null || servSid==null)
			return false;
		RoamingPartnerValue val = BillingDelegates.getRoamingPartnerByHomeSIDandRoamSID(homeSid,servSid,plmn);
		if (val==null)
			return true;
		else
			return false;		
	}
	
	/**
	 * Add the RoamingPartner object to the cache. 
	 * @param cd
	 */
	public static void addRoamingPartnerCache(RoamingPartner cd) {
		@SuppressWarnings("unchecked")
		Map<String, RoamingPartner> roamPartners = (Map<String, RoamingPartner>) CacheUtilities.getBillingCache("roamPartners");
		if (roamPartners == null) {
			roamPartners = initRoamingPartners();
		}
		// The key must be built the same way as in initRoamingPartners, or add and remove will not
		// find entries loaded from the database.
		String key = cd.getRoamingPartnerKey();
		if (!roamPartners.containsKey(key)) {
		roamPartners.put(key, cd);

		}

	}
	/**
	 * Remove RoamingPartner from cache.
	 * @param cd
	 */
	public static void removeRoamingPartnerCache(RoamingPartner cd) {
		@SuppressWarnings("unchecked")
		Map<String, RoamingPartner> roamPartners = (Map<String, RoamingPartner>) CacheUtilities.getBillingCache("roamPartners");
		if (roamPartners == null) {
			return;
		}
		roamPartners.remove(cd.getRoamingPartnerKey());
		
	}
	
	/**
	 * Retrieve roaming partners from database and create roaming partners for each RoamingPartnerValue object. 
	 * Put roaming partners to cache. Initialized on first call.
	 */
	private static Map<String,RoamingPartner> initRoamingPartners() {
		DebugUtilities.debugln("   init roaming partner ");
		// The debug lines report the loaded count, and 0 when the result is null.
		@SuppressWarnings("unchecked")
		List<RoamingPartnerValue> values = (List<RoamingPartnerValue>) BillingDelegates.get(53);
		DebugUtilities.debugln("   read roaming partner " + (values == null ? 0 : values.size()));

		Map<String,RoamingPartner> roamPartners = null;
		// An empty result is treated like a missing one here. Nothing is cached, so every later
		// call queries again until at least one partner exists.
		if (values == null || values.size() < 1) {
			roamPartners = Collections.emptyMap();
			return roamPartners;
		}
		roamPartners = new HashMap<String,RoamingPartner>(values.size());
		for (RoamingPartnerValue val : values) {
			RoamingPartner data = new RoamingPartner(val);
			roamPartners.put(data.getRoamingPartnerKey(), data);
		}
		DebugUtilities.debugln("   end roaming partner " + roamPartners.size());

		CacheUtilities.putBillingCache("roamPartners", roamPartners);

		return roamPartners;
	}	
	/**
	 * Create tree structure for carrier carrier_lac_codes types. 
	 * @return PTreeModel
	 */
	public static PTreeModel getCarrierLacCodesTree() {
		// Five label groups hang under the root in fixed order: carriers, location area codes,
		// IMSI ranges, line ranges and point codes. Each group lists its items sorted.
		PLabelTreeNode root  = new PLabelTreeNode("carriers_location_area_codes","carrier_lac");
		PTreeModel model = new PTreeModel(root);
		PLabelTreeNode carriersNode  = new PLabelTreeNode("carriers","carrier");
		root.add(carriersNode);
		for(Carrier cd:getCarrierCodes()){
			PDataTreeNode node = new PDataTreeNode(cd);
			carriersNode.add(node);
		}
		PLabelTreeNode lacNode  = new PLabelTreeNode("carrier_location_area_codes","carrier_location_area_code");
		root.add(lacNode);
		for(CarrierLocationAreaCode cd:getCarrierLocationAreaCodes()){
			PDataTreeNode node = new PDataTreeNode(cd);
			lacNode.add(node);
		}
		PLabelTreeNode imsiNode  = new PLabelTreeNode("carrier_imsi_ranges","carrier_imsi_range");
		root.add(imsiNode);
		for(CarrierIMSIRange cd:getCarrierIMSIRanges()){
			PDataTreeNode node = new PDataTreeNode(cd);
			imsiNode.add(node);
		}
		PLabelTreeNode lineNode  = new PLabelTreeNode("carrier_line_ranges","carrier_line_range");
		root.add(lineNode);
		for(CarrierLineRange cd:getCarrierLineRanges()){
			PDataTreeNode node = new PDataTreeNode(cd);
			lineNode.add(node);
		}
		PLabelTreeNode pointNode  = new PLabelTreeNode("carrier_point_codes","carrier_point_code");
		root.add(pointNode);
		for(CarrierPointCode cd:getCarrierPointCodes()){
			PDataTreeNode node = new PDataTreeNode(cd);
			pointNode.add(node);
		}
		return model;
	}
	
	/**
	 * Retrieve all carrier codes.
	 * @return List<Carrier>
	 */
	public static List<Carrier> getCarrierCodes() {
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			carrierCodes = initCarrierCodes();
		}
		List<Carrier> list = new ArrayList<Carrier>(carrierCodes.values());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve the carrier object from the cache.
	 * @param code String
	 * @return Carrier
	 */
	public static Carrier getCarrier(String code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			carrierCodes = initCarrierCodes();
		}
		DebugUtilities.debugln("  get carrier code " + code);
		// The code is trimmed before lookup, so blanks around the argument still find the carrier.
		// Stored keys are used as they are.
		return carrierCodes.get(code.trim());
	}	
	/**
	 * Add a new PComboModel to the cached list of carrier PComboModels.
	 * @param model PComboModel
	 */
	public static void addCarriersModel(PComboModel model) {
		@SuppressWarnings("unchecked")
		List<PComboModel> carrierCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("carrierCodeModels");
		if (carrierCodeModels == null) {
			carrierCodeModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("carrierCodeModels",carrierCodeModels);
		}
		// Registered carrier models receive every later carrier add and remove.
		carrierCodeModels.add(model);
	}
	
	
	/**
	 * Add a carrier object to the cache. Add row to models.
	 * @param cd Carrier
	 */
	public static void addCarrierCache(Carrier cd) {
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			carrierCodes = initCarrierCodes();
		}
		// Carriers are keyed by the string returned by getV, matching initCarrierCodes.
		String key = cd.getV("carrier_id");
		if (!carrierCodes.containsKey(key)) {
			carrierCodes.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> carrierCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("carrierCodeModels");
			if (carrierCodeModels != null) {
				for (PComboModel model : carrierCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove Carrier object from the cache. Remove row from models.
	 * @param cd Carrier
	 */
	public static void removeCarrierCache(Carrier cd) {
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			return;
		}
		carrierCodes.remove(cd.getVObject("carrier_id"));
		@SuppressWarnings("unchecked")
		List<PComboModel> carrierCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("carrierCodeModels");
		if (carrierCodeModels != null) {
			for (PComboModel model : carrierCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}	
	/**
	 * Retrieve carriers from database and create carrier objects for
	 * each CarrierValue object. Put carriers to cache.
	 */
	private static Map<String,Carrier> initCarrierCodes() {
		@SuppressWarnings("unchecked")
		List<CarrierValue> values = (List<CarrierValue>) BillingDelegates.get(47);
		Map<String,Carrier> carrierCodes = null;
		if (values == null) {
			carrierCodes = Collections.emptyMap();
			return carrierCodes;
		}
		carrierCodes = new HashMap<String,Carrier>(values.size());
		for (CarrierValue val : values) {
			Carrier data = new Carrier(val);
			carrierCodes.put(data.getV("carrier_id"), data);
		}
		CacheUtilities.putBillingCache("carrierCodes", carrierCodes);
		return carrierCodes;
	}		
	

	/**
	 * Retrieve the CarrierLocationAreaCode object from the cache.
	 * @param code Integer
	 * @return CarrierLocationAreaCode
	 */
	public static CarrierLocationAreaCode getCarrierLocationAreaCode(Integer code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			lacCodes = initLacCodes();
		}
		return lacCodes.get(code);
	}	

	/**
	 * Retrieves all CarrierLocationAreaCodes.
	 * @return List<CarrierLocationAreaCode>
	 */
	public static List<CarrierLocationAreaCode> getCarrierLocationAreaCodes() {
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			lacCodes = initLacCodes();
		}
		// Sorted copy of the cached codes. Adding to it does not reach the cache or any model.
		List<CarrierLocationAreaCode> list = new ArrayList<CarrierLocationAreaCode>(lacCodes.values());
		Collections.sort(list);
		return list;

	}	
	/**
	 * Add a CarrierLocationAreaCode object to the cache. Add row to models.
	 * @param cd CarrierLocationAreaCode
	 */
	public static void addCarrierLocationAreaCodeCache(CarrierLocationAreaCode cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			lacCodes = initLacCodes();
		}
		Integer key = (Integer) cd.getVObject("local_area_code_id");
		if (!lacCodes.containsKey(key)) {
			lacCodes.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> lacCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("lacCodeModels");
			if (lacCodeModels != null) {
				for (PComboModel model : lacCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove CarrierLocationAreaCode object from the cache. Remove row from models.
	 * @param cd CarrierLocationAreaCode
	 */
	public static void removeCarrierLocationAreaCodeCache(CarrierLocationAreaCode cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			return;
		}
		lacCodes.remove(cd.getVObject("local_area_code_id"));
		@SuppressWarnings("unchecked")
		List<PComboModel> lacCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("lacCodeModels");
		if (lacCodeModels != null) {
			for (PComboModel model : lacCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}
	
}
