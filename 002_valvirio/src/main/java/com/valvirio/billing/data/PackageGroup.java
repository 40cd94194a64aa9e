/*
 * Wraps a PackageGroupValue as an editable data element that sits between a PackageHeader and its
 * PackageDetail children. Fields are read and written through string keys: getV returns trimmed or
 * formatted text, getVObject returns typed values for id, flag, sequence and selection count and
 * otherwise falls back to getV, and setV writes a field only when it differs, then always hands
 * off to the superclass. Adding or setting details sorts the list, links details back to this
 * group and keeps cached maxDetailSeq, hasPlanDetail and plan codes current, while some edits are
 * pushed down to details or up to the header.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdom.Element;

public class PackageGroup extends PDataElement implements NodeTypeNameable {

	public static final String PACKAGE_ID = "package_id";
	public static final String DESC = "desc";
	public static final String DISPLAY_DESCRIPTION_ON_BILL = "display_description_on_bill";
	public static final String REQUIRED_NUMBER_OF_OPTIONAL_SELECTIONS = "required_number_of_optional_selections";
	public static final String PRESENTATION_SEQUENCE = "presentation_sequence";

	/**
	 * Pads sequences to five digits for display, e.g. 7 becomes "00007".
	 */
	private static final DecimalFormat seqFormat = new DecimalFormat("00000");
	
	// The value object that this data class represents
	private PackageGroupValue grpData;
	// Nested detail elements of this group
	private List<PackageDetail> groupDetails;
	private PackageHeader hdrData;
	/**
	 * Highest detail presentation_sequence seen so far; it only ever grows, since removing a
	 * detail does not lower it.
	 */
	private int maxDetailSeq = 0;	// convenience info for details
	private boolean hasPlanDetail = false;
	/**
	 * Item codes of linked plan items, filled only by setGroupDetails and left null until a plan
	 * detail is found.
	 */
	private List<String> plans = null;

	/**
	 * Default constructor
	 */
	@SuppressWarnings("unused")
	private PackageGroup()  {}

	/**
	 * Used for instantiating a new PackageGroup
	 * data element and default values
	 */
	public PackageGroup(PackageHeader hdr) {
		grpData = new PackageGroupValue();
		hdrData = hdr;
		// A new group takes the header's package id and the next group sequence, e.g. header max 3
		// gives 4; the header's own max is not raised here.
		grpData.setPackageId(hdr.getV(PACKAGE_ID));
		grpData.setPresentationSequence(new Integer(hdr.getMaxGroupSeq() + 1));
		grpData.setDisplayDescriptionOnBill(Boolean.FALSE);
		// Set audit information to empty
		this.setAuditInformation(grpData.getAuditInformation());
	}

	/**
	 * Used for instantiating a PackageGroup from
	 * an existing value object
	 */
	public PackageGroup(PackageGroupValue data) {
		grpData = data;
		setState();
		dbKey = grpData.getRecordId();
		
		// Set audit information
		this.setAuditInformation(grpData.getAuditInformation());
	}
	
	public String getPackageGroupDetailKey() {
		String pkg = this.getV(PACKAGE_ID);
		String grp = this.getKey().toString();
		// Joins package id and key text with no separator.
		return pkg + grp;
	}
	
//	 Info for the factory
	public String getElementName() {
		return("package_group");
	}

	public PackageHeader getPackageHeader() {
		return hdrData;
	}
	
	public void setPackageHeader(PackageHeader hdr) {
		hdrData = hdr;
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
	
	public boolean hasPlanDetail() {
		return hasPlanDetail;
	}
	
	public void setHasPlanDetail(boolean hasPlanDetail) {
		this.hasPlanDetail = hasPlanDetail;
	}
	
	public List<PackageDetail> getGroupDetails() {
		if (groupDetails == null) {
			groupDetails = new ArrayList<PackageDetail>();
		}
		return groupDetails;
	}
	/**
	 * The given list itself becomes the stored list and is sorted in place; every detail must
	 * carry a presentation_sequence, because it is unboxed below.
	 */
	public void setGroupDetails(List<PackageDetail> details) {
		groupDetails = details;
		Collections.sort(groupDetails);
		for(PackageDetail detail : groupDetails){
			detail.setPackageGroup(this);
			// Set hasPlan information
			if (detail.isPlanDetail() && detail.getLinkedItem() != null) {
				hasPlanDetail = true;
				addPlan(detail.getLinkedItem().getV("item_code"));
			}
			Integer seq = (Integer)detail.getVObject("presentation_sequence");
			if (seq > maxDetailSeq) maxDetailSeq = seq;
		}
	}
	
	public PackageDetail getGroupDetailForItem(String itm) {
		// Linear, case-insensitive match on rawcode returning the first hit or null; details must
		// already be set or added.
		for(PackageDetail detail : groupDetails){
			String detailCode = detail.getV("rawcode");
			
			DebugUtilities.debugln("  detail is "+detailCode+" for item "+itm);
			
			if(detailCode.equalsIgnoreCase(itm)){
				return detail;
			}
		}
		return null;
	}
	
	public List<String> getPlans() {
		return plans;
	}
	
	private void addPlan(String plan) {
		if (plans == null) plans = new ArrayList<String>();
		plans.add(plan);
	}
	
	public void addGroupDetail(PackageDetail detail) {
		if (groupDetails == null) groupDetails = new ArrayList<PackageDetail>();
		groupDetails.add(detail);
		// A plan detail flags both this group and the header, but unlike setGroupDetails it adds
		// nothing to plans and does not link the detail to this group.
		if (detail.isPlanDetail()) {
			hasPlanDetail = true;
			// update this value on the package header too
			if (hdrData != null) hdrData.setHasPlanDetail(true);
		}
		Collections.sort(groupDetails);
		
		Integer seq = (Integer)detail.getVObject("presentation_sequence");
		// A null sequence is skipped here rather than unboxed.
		if (seq != null && seq > maxDetailSeq) maxDetailSeq = seq;
	}
	
	public void removeGroupDetail(PackageDetail detail) {
		if (groupDetails == null) return;
		groupDetails.remove(detail);
		// Removing any plan detail clears both flags without checking whether other plan details
		// remain.
		if (detail.isPlanDetail()) { 
			hasPlanDetail = false;
			// update this value on the package header too
			if (hdrData != null) hdrData.setHasPlanDetail(false);
		}
		setDataChanged();
	}
	
	/**
	 * Compares codes case-sensitively, skipping the same instance by identity; an empty list gives
	 * true.
	 */
	public Boolean isDetailUnique(PackageDetail detail) {
		String code1 = detail.getV("code");
		for (PackageDetail det : groupDetails) {
			if (det != detail) {
				String code2 = det.getV("code");
				if (code1.equals(code2)) return false;
			}
		}
		return true;
	}
	
	public int getMaxDetailSeq() {
		return maxDetailSeq;
	}
	
	public void setMaxDetailSeq(int detailSeq) {
		// Only raises the cached maximum; smaller values are ignored.
		if (detailSeq > maxDetailSeq) {
			maxDetailSeq = detailSeq;
		}
	}
	
	// Clones the contained package group OBJECT but sets the
	// objects key to NO_KEY.

	public Object clone() {
		
		try {
			// The copy gets a cloned value, NO_KEY and new state; its header link stays null until
			// setPackageHeader is called.
			PackageGroup newObject = new PackageGroup((PackageGroupValue)grpData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			// clone details items for the group
			List<PackageDetail> newList = new ArrayList<PackageDetail>(groupDetails.size());
			for (PackageDetail detail : groupDetails) {
				PackageDetail newDetail = (PackageDetail)detail.clone();
				newDetail.setDataEnabled(true);
				newList.add(newDetail);
			}
			// Relinks the cloned details to the copy and rebuilds its cached flags, plans and max
			// sequence.
			newObject.setGroupDetails(newList);

			return newObject;
			
		}
		catch (Exception e){
			// Any failure is logged and null is returned, so callers must handle null.
			DebugUtilities.warnln("exception during clone "+e.getMessage());
		}
		
		return null;
		
	}
	
	public PackageGroupValue getPackageGroupValue() {
		return grpData;
	}
	
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))							return  10;
		if (fieldKey.equals(DESC))							return  60;
		if (fieldKey.equals(DISPLAY_DESCRIPTION_ON_BILL))	return 	1;
		if (fieldKey.equals(PACKAGE_ID))					return 	5;
		if (fieldKey.equals(PRESENTATION_SEQUENCE))			return  5;
		if (fieldKey.equals(REQUIRED_NUMBER_OF_OPTIONAL_SELECTIONS))	return  5;
		// Unknown keys fall through to the superclass widths.
		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return grpData.getRecordId().toString();
		if (fieldKey.equals(DESC))
   			if (grpData.getDescription()==null)
   				return  PTranslationState.translateText("new");
			else
				return  grpData.getDescription().trim();
		if (fieldKey.equals(DISPLAY_DESCRIPTION_ON_BILL))
			return  grpData.getDisplayDescriptionOnBill() ? "TRUE" : "FALSE";
		if (fieldKey.equals(PACKAGE_ID))
   			if (grpData.getPackageId()==null)
   				return "";
			else
				return  grpData.getPackageId().trim();
		if (fieldKey.equals(PRESENTATION_SEQUENCE))
   			if (grpData.getPresentationSequence()==null)
   				return "00000";
			else
				return seqFormat.format(grpData.getPresentationSequence());
		if (fieldKey.equals(REQUIRED_NUMBER_OF_OPTIONAL_SELECTIONS))
   			if (grpData.getRequiredNumberOfOptionalSelections()==null)
   				return "0";
			else
				return  grpData.getRequiredNumberOfOptionalSelections().toString();
		return super.getV(fieldKey);
	}
	/**
	 * Typed values let setV compare like with like, e.g. Integer 5 against a stored Integer 5
	 * counts as unchanged.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return grpData.getRecordId();
		if (fieldKey.equals(DISPLAY_DESCRIPTION_ON_BILL))
			return  grpData.getDisplayDescriptionOnBill();
		if (fieldKey.equals(PRESENTATION_SEQUENCE))
			return  grpData.getPresentationSequence();
		if (fieldKey.equals(REQUIRED_NUMBER_OF_OPTIONAL_SELECTIONS))
			return  grpData.getRequiredNumberOfOptionalSelections();
		return getV(fieldKey);
	}
	/**
	 * Changes are detected with equals, so a BigDecimal 5 against a stored Integer 5 is treated as
	 * a change and written again.
	 */
	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) return;
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(PACKAGE_ID)) {
					grpData.setPackageId((String) o);
					// notify children of the change
					for(PackageDetail item: groupDetails) {
						item.setDataEnabled(true);
						item.setV(o, PACKAGE_ID);
					}
					setDataChanged();
				}
				else if (fieldKey.equals(DESC)) {
					grpData.setDescription((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					grpData.setPrimaryKey(ConversionUtilities.toInteger(o));
					// notify children of the change
					for(PackageDetail item: groupDetails){
						item.setDataEnabled(true);
						item.setV(o, "package_group_number");
					}
				} else if(fieldKey.equals(PRESENTATION_SEQUENCE)) {
					grpData.setPresentationSequence(ConversionUtilities.toInteger(o));
					// update this value on the package too
					if (hdrData != null) {
						// The header's max group sequence only rises, so lowering a group's
						// sequence leaves it unchanged.
						hdrData.setMaxGroupSeq(grpData.getPresentationSequence());
					}
					setDataChanged();
				} else if(fieldKey.equals(REQUIRED_NUMBER_OF_OPTIONAL_SELECTIONS)) {
					grpData.setRequiredNumberOfOptionalSelections(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Boolean) {
			if (!o.equals(getVObject(fieldKey))) {
				if(fieldKey.equals(DISPLAY_DESCRIPTION_ON_BILL)) {
					grpData.setDisplayDescriptionOnBill((Boolean)o);
					setDataChanged();
				}
			}
		}
		// Runs for every type and key unless read-only, after any local write.
		super.setV(o, fieldKey);
	}
}
