/*
 * Wraps a PlanGroupValue as a data element that holds a plan group code and a rate plan code, read
 * and written through string keys. getV trims the stored text and builds ALL_PLANS_FOR_GROUP on
 * demand from a plan lookup by group code, while setV writes only the two codes and the id, and
 * only when the value differs. Clone copies the value object under NO_KEY, marked as new.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class PlanGroup extends PDataElement implements NodeTypeNameable {

	public static final String PLAN_GROUP_CODE = "plan_group_code";
	public static final String PLAN_CODE = "plan_code";
	public static final String ALL_PLANS_FOR_GROUP = "all_plans_for_group";
	
	private PlanGroupValue groupData;
	
	public PlanGroup() {
		groupData = new PlanGroupValue();
		// Set audit information to empty
		this.setAuditInformation(groupData.getAuditInformation());
		
	}
	
	public PlanGroup(PlanGroupValue data) {
		groupData = data;
		setState();
		// The database key is taken from the value object's record id.
		dbKey = groupData.getRecordId();
		
		// Set audit information
		this.setAuditInformation(groupData.getAuditInformation());
		
	}
	
	// Info for the factory
	public String getElementName() {
		return("plan_group");
	}
	
//	XML Serialization support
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
	
	// Clones the contained plan group OBJECT but sets the 
	// objects key to NO_KEY.
	
	public Object clone() {
		
		try {
			// Only the value object is copied; the copy gets NO_KEY and new state.
			PlanGroup newObject = new PlanGroup((PlanGroupValue)groupData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			
			return newObject;
			
		}
		catch (Exception e){
			// A failed clone is logged and yields null.
			DebugUtilities.warnln("exception during clone "+e.getMessage());
		}
		
		return null;
		
	}
	
	public PlanGroupValue getPlanGroupValue() {
		return groupData;
	}
	
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) 			return  10;
		if (fieldKey.equals(PLAN_GROUP_CODE)) return  5;
		if (fieldKey.equals(PLAN_CODE))		return  2;
		// The wide size fits the joined plan list rather than a single code.
		if (fieldKey.equals(ALL_PLANS_FOR_GROUP)) return 200;
		return super.getFeildSize(fieldKey);
	}
	
	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return groupData.getRecordId().toString();
		if (fieldKey.equals(PLAN_GROUP_CODE))
   			if (groupData.getPlanGroupCode()==null)
   				return "";
			else
				return groupData.getPlanGroupCode().trim();
		if (fieldKey.equals(PLAN_CODE))
   			if (groupData.getRatePlanCode()==null)
   				return "";
			else
				return groupData.getRatePlanCode().trim();
		// Derived, not stored: plans ["A1", "B2"] for the group give "A1, B2"; the lookup must
		// return a non-null list.
		if (fieldKey.equals(ALL_PLANS_FOR_GROUP)){
   			if (groupData.getPlanGroupCode()==null)
   				return "";
   			else {
   				List<String> plans = BillingUtilities.getPlansByPlanGroup(groupData.getPlanGroupCode().trim());
   				return StringUtils.join(plans.iterator(), ", ");
   			}
   		}
		return super.getV(fieldKey);
	}
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return groupData.getRecordId();
		return getV(fieldKey);
	}
	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) return;
		if (o instanceof String) {
			// Compared against trimmed text, so "AB " differs from a stored "AB" and is written
			// with its space.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(PLAN_GROUP_CODE)) {
					groupData.setPlanGroupCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(PLAN_CODE)) {
					groupData.setRatePlanCode((String) o);
					setDataChanged();
				}
			}
		} 
		else if (o instanceof BigDecimal || o instanceof Integer) {
			if (!o.equals(getVObject(fieldKey))) {
				// A BigDecimal id never equals a stored Integer, so it is always written; no
				// change flag is set for ids.
				if (fieldKey.equals("id"))
					groupData.setPrimaryKey(ConversionUtilities.toInteger(o));
			}
		}
		// Other keys, including ALL_PLANS_FOR_GROUP, are left to the superclass.
		super.setV(o, fieldKey);
	}
}
