package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * A billing package header. It wraps a PackageHeaderValue and owns its PackageGroup list and the
 * Item that represents the package. It caches the highest group sequence, the plan flag and the
 * plan codes for display.
 */
public class PackageHeader extends PDataElement implements NodeTypeNameable, NodeColorChangeable {

	public static final String ITEM_CODE = "item_code";
	public static final String PACKAGE_ID = "package_id";
	public static final String DESC = "desc";
	public static final String PACKAGE_TYPE = "package_type";
	
	public static final String PACKAGE_TYPE_STANDARD = "S";
	public static final String PACKAGE_TYPE_INSTALL = "I";
	
	// List of groups belonging to this package
	private List<PackageGroup> packageGroups;

	// the following node acts as cached values for quick displaying,
	// although this node should not be changing at memory load time
	private int maxGroupSeq = 0;	// convenience info for groups
	private boolean hasPlanDetail = false;
	private List<String> plans = null;
	// The value object that this data class represents
	private PackageHeaderValue hdrData;
	// Item linked with this PackageHeader
	private Item linkedItem;
	
	/**
	 * Used for instantiating a new PackageHeader
	 * data element
	 */
	public PackageHeader() {
		hdrData = new PackageHeaderValue();
		hdrData.setDescription(PTranslationState.translateText("new_package"));
		// Every package has an Item bound to it. Registering it in the items cache lets later
		// lookups by package id find it.
		linkedItem = new Item(this);
		hdrData.setPackageType(PACKAGE_TYPE_STANDARD);

		packageGroups = new ArrayList<PackageGroup>();
		// register the new linked item in the items cache
		BillingUtilities.addItemsPackagesCache(linkedItem);
        
		// Set audit information to empty
		this.setAuditInformation(hdrData.getAuditInformation());
	}

	public PackageHeader(PackageHeaderValue data) {
		hdrData = data;
		// grab the item
		linkedItem = BillingUtilities.getItemsPackages(hdrData.getPackageId());
		// On a cache miss a fresh Item is created and registered, so linkedItem is never null
		// after either constructor.
		if(linkedItem == null){
			// either this was created for new data or something bad happened
			// in any case add a new empty one (this would be a cache error as well as a data error)
			linkedItem = new Item(this);
			BillingUtilities.addItemsPackagesCache(linkedItem);
		}
		setState();
		dbKey = hdrData.getRecordId();
		
		// Set audit information
		this.setAuditInformation(hdrData.getAuditInformation());
		
	}

	// Info for the factory
	public String getElementName() {
		return("package_header");
	}
	
	

	// XML Serialization support
	@Override
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}
	
	@Override
	public String getGroup() {
		return("billing_admin");
	}
	
	@Override
	public String getNodeName() {
		return getElementName();
	}
	
	// implement color change able for nodes
	@Override
	public Color getNodeBackground(){
		return null;
	}
	/**
	 * Hiding the item from service orders takes precedence over plan highlighting. Null leaves the
	 * default colour.
	 */
	@Override
	public Color getNodeForeground(){
		// items hidden from service orders get a distinct color
		if(!linkedItem.getItemValue().getVisibleInServiceOrder()){
			return Color.GRAY;
		}
		return hasPlanDetail() ? Color.BLUE : null;
	}
	@Override
	public Color getNodeSelectedBackground(){
		return null;
	}
	@Override
	public Color getNodeSelectedForeground(){
		// items hidden from service orders get a distinct color
		if(!linkedItem.getItemValue().getVisibleInServiceOrder()){
			return Color.WHITE;
		}
		return hasPlanDetail() ? Color.CYAN : null;
	}
	
	public boolean hasPlanDetail() {
		// this will follow the last loaded change on the assumption
		// that when a detail is added it changes parents.
		return hasPlanDetail;
	}
	
	public void setHasPlanDetail(boolean hasPlanDetail) {
		this.hasPlanDetail = hasPlanDetail;
	}
	
	public List<PackageGroup> getPackageGroups() {
		if (packageGroups == null) {
			packageGroups = new ArrayList<PackageGroup>();
		}
		return packageGroups;
	}
	
	/**
	 * Sorts the given list in place, re-parents each group and rebuilds the plan list from
	 * scratch. The plan flag and max sequence only rise here. Every group needs a non-null
	 * presentation sequence, since a null one fails when unboxed.
	 */
	public void setPackageGroups(List<PackageGroup> groups) {
		packageGroups = groups;
		Collections.sort(packageGroups);
		plans = new ArrayList<String>();
		for(PackageGroup grp: packageGroups){
			grp.setPackageHeader(this);
			if (grp.hasPlanDetail()) {
				hasPlanDetail = true;
				plans.addAll(grp.getPlans());
			}
			Integer seq = (Integer)grp.getVObject(PackageGroup.PRESENTATION_SEQUENCE);
			if (seq > maxGroupSeq) maxGroupSeq = seq;
		}
	}
	
	/**
	 * Null until setPackageGroups has run.
	 */
	public List<String> getPlans() {
		return plans;
	}
	
	/**
	 * The list is re-sorted after every add. The group must have a presentation sequence, since a
	 * null one fails when unboxed.
	 */
	public void addPackageGroup(PackageGroup grp) {
		if (packageGroups == null) packageGroups = new ArrayList<PackageGroup>();
		packageGroups.add(grp);
		Collections.sort(packageGroups);

		Integer seq = (Integer)grp.getVObject(PackageGroup.PRESENTATION_SEQUENCE);
		if (seq > maxGroupSeq) maxGroupSeq = seq;
		setDataChanged();
	}
	
	public void removePackageGroup(PackageGroup grp) {
		if (packageGroups == null) return;
		packageGroups.remove(grp);
		setDataChanged();
	}
	
	public int getMaxGroupSeq() {
		return maxGroupSeq;
	}
	
	/**
	 * Only raises the cached max; lower values are ignored.
	 */
	public void setMaxGroupSeq(int groupSeq) {
		if (groupSeq > maxGroupSeq) {
			maxGroupSeq = groupSeq;
		}
	}
	
	// Clones the contained package header OBJECT but sets the
	// objects key to NO_KEY.

	public Object clone() {

		try {
			// The copy gets NO_KEY and is marked new. Its constructor resolves a linked item by
			// the copied package id, which is then replaced with a clone so the copy has its own
			// Item. Groups are cloned, each with its details, and attached to the copy. Any
			// failure is logged and null is returned.
			PackageHeader newObject = new PackageHeader((PackageHeaderValue)hdrData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			Item newItem = (Item)linkedItem.clone();
			newObject.setLinkedItem(newItem);
			
			// clone groups of this package
			List<PackageGroup> newList = new ArrayList<PackageGroup>(packageGroups.size());
			for(PackageGroup grp : packageGroups){
				PackageGroup newGrp = (PackageGroup)grp.clone();
				newGrp.setPackageHeader(newObject);
				newList.add(newGrp);
			}
			newObject.setPackageGroups(newList);

			return newObject;

		}
		catch (Exception e){
			DebugUtilities.warnln("exception during clone "+e.getMessage());
		}

		return null;
	}
	
	public PackageHeaderValue getPackageHeaderValue() {
		return hdrData;
	}
	
	public Item getLinkedItem() {
		return linkedItem;
	}
	
	public void setLinkedItem(Item item) {
		linkedItem = item;
	}
	
	/**
	 * The linked item follows this element's enabled state.
	 */
	public void setDataEnabled(boolean readEnable) {
		super.setDataEnabled(readEnable);
		linkedItem.setDataEnabled(readEnable);
	}

	public String getPackageType() {
		return getV(PACKAGE_TYPE);
	}
	
	public boolean isPackageTypeStandard() {
		// Compares ignoring case. The package type must be set, since a null one fails here.
		if(hdrData.getPackageType().equalsIgnoreCase(PACKAGE_TYPE_STANDARD)){
			return true;
		}
		return false;
	}
	
	public boolean isPackageTypeInstall() {
		if(hdrData.getPackageType().equalsIgnoreCase(PACKAGE_TYPE_INSTALL)){
			return true;
		}
		return false;
	}
	
	public String getDescription() {
		return getV(DESC);
	}
	
	public String getPackageId() {
		return getV(PackageHeader.PACKAGE_ID);
	}
	
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) 		return  10;
		if (fieldKey.equals(PACKAGE_ID))return  5;
		if (fieldKey.equals(ITEM_CODE)) return  5;
		if (fieldKey.equals(DESC)) 		return  60;
		if (fieldKey.equals(PACKAGE_TYPE)) 		return  1;
		return super.getFeildSize(fieldKey);
	}
	/**
	 * Returns trimmed display strings, with "" for a null id or description. Item code comes from
	 * the linked item, and package type is returned as stored.
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return hdrData.getRecordId().toString();
		if (fieldKey.equals(PACKAGE_ID))
   			if (hdrData.getPackageId()==null)
   				return "";
			else
				return hdrData.getPackageId().trim();
		if (fieldKey.equals(DESC))
   			if (hdrData.getDescription()==null)
   				return "";
			else
				return hdrData.getDescription().trim();
		if (fieldKey.equals(ITEM_CODE))
			return linkedItem.getV("item_code");
		if (fieldKey.equals(PACKAGE_TYPE))
			return hdrData.getPackageType();
		return super.getV(fieldKey);
	}
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return hdrData.getRecordId();
		return getV(fieldKey);
	}
	
	/**
	 * Nothing changes when read-only, and only a differing value is written. super.setV is always
	 * called at the end.
	 */
	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) return;
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(PACKAGE_ID)) {
					hdrData.setPackageId((String) o);
					// A new package id becomes the linked item's item_code and is pushed to each
					// group, which passes it on to its details.
					linkedItem.setV(o, ITEM_CODE);
					for(PackageGroup grp: packageGroups) {
						grp.setDataEnabled(true);
						grp.setV(o, PackageGroup.PACKAGE_ID);
					}
					setDataChanged();
				}
				else if (fieldKey.equals(DESC)) {
					hdrData.setDescription((String) o);
					// The item description keeps only the first 40 characters, e.g. a 55-character
					// package description gives the item its first 40.
					linkedItem.setV(StringUtils.left((String)o, 40), "desc");
					setDataChanged();
				} else if (fieldKey.equals(PACKAGE_TYPE)) {
					hdrData.setPackageType((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					hdrData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
			}
		}
		super.setV(o, fieldKey);
	}
}
