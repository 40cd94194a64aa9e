/*
 * Wraps a PrePayGroupChargeValue record so that generic data-element code can read and write its
 * fields by string key: company, renewal period, add-on flag, item code and seven groups, each
 * with an access charge and a number of mobiles. An instance is built either fresh from an item
 * and a renewal period, or around a value object that already exists, and both paths copy the
 * value's audit information into the base element. getV returns strings with defaults in place of
 * nulls, getVObject returns the raw typed values, and setV writes typed values back, marking the
 * element changed only when the new value differs from the current one. Keys not handled here fall
 * through to PDataElement.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PrePayGroupCharge extends PDataElement implements NodeTypeNameable {

	/**
	 * Field keys shared by getV, getVObject, setV and getFeildSize, so a key added here must be
	 * handled in each of those methods or it silently falls through to the superclass.
	 */
	public static final String COMPANY_NUMBER="company_number";
	public static final String RENEWAL_PERIOD="renewal_period";             	//ValidRenewalPeriod->number_of_days
	public static final String ADD_ON_GROUP="add_on_group";
	public static final String GROUP_1_ACCESS_CHARGE="group_1_access_charge";
	public static final String GROUP_1_NUMBER_OF_MOBILES="group_1_number_of_mobiles";
	public static final String GROUP_2_ACCESS_CHARGE="group_2_access_charge";
	public static final String GROUP_2_NUMBER_OF_MOBILES="group_2_number_of_mobiles";
	public static final String GROUP_3_ACCESS_CHARGE="group_3_access_charge";
	public static final String GROUP_3_NUMBER_OF_MOBILES="group_3_number_of_mobiles";
	public static final String GROUP_4_ACCESS_CHARGE="group_4_access_charge";
	public static final String GROUP_4_NUMBER_OF_MOBILES="group_4_number_of_mobiles";
	public static final String GROUP_5_ACCESS_CHARGE="group_5_access_charge";
	public static final String GROUP_5_NUMBER_OF_MOBILES="group_5_number_of_mobiles";
	public static final String GROUP_6_ACCESS_CHARGE="group_6_access_charge";
	public static final String GROUP_6_NUMBER_OF_MOBILES="group_6_number_of_mobiles";
	public static final String GROUP_7_ACCESS_CHARGE="group_7_access_charge";
	public static final String GROUP_7_NUMBER_OF_MOBILES="group_7_number_of_mobiles";   
	public static final String ITEM_CODE = "item_code";

	/**
	 * Backing record read and written by every accessor; getPrePayGroupChargeValue returns this
	 * same reference, so changes made through it bypass setV and are never marked as changed.
	 */
	private PrePayGroupChargeValue chargeData;
	private PrePayGroupCharge() {
	}
	
	/**
	 * Starts a new record: the company number comes from the current company, the item code from
	 * the item's "item_code" value, the add-on flag is fixed at "N" and the renewal period is the
	 * number_of_days of the given period; both getVObject results are cast to Integer, so any
	 * other type throws ClassCastException. No dbKey is assigned here.
	 */
	public PrePayGroupCharge(Item item, PrePayValidRenewalPeriod renewalPeriod) {		
		chargeData = new PrePayGroupChargeValue();
		chargeData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		chargeData.setItemCode(item.getV("item_code"));		
		chargeData.setAddOnGroup("N");
		chargeData.setRenewalPeriod((Integer)renewalPeriod.getVObject("number_of_days"));		
		setAuditInformation(chargeData.getAuditInformation());
	}
		
	/**
	 * Wraps a record that already exists, taking the database key from its record id so later
	 * saves address that row.
	 */
	public PrePayGroupCharge(PrePayGroupChargeValue chargeData) {		
		this.chargeData=chargeData;
		setState();
		dbKey=chargeData.getRecordId();
		setAuditInformation(chargeData.getAuditInformation());
	}  

	@Override
	public String getElementName() {
		return "prepay_group_charge";
	}
	
	public Element getElement() {
		Element elem=super.getElement();
		return elem;
	}	
		
	@Override
	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Maps a group number to its access-charge key; any number outside 1 to 7 (0, 8 or a negative)
	 * falls back to the group 1 key, so such a caller reads or writes group 1 without an error.
	 */
	public static String getAccessChargeKey(int group){
		switch(group){					
		case 1:return PrePayGroupCharge.GROUP_1_ACCESS_CHARGE;
		case 2:return PrePayGroupCharge.GROUP_2_ACCESS_CHARGE;
		case 3:return PrePayGroupCharge.GROUP_3_ACCESS_CHARGE;
		case 4:return PrePayGroupCharge.GROUP_4_ACCESS_CHARGE;
		case 5:return PrePayGroupCharge.GROUP_5_ACCESS_CHARGE;
		case 6:return PrePayGroupCharge.GROUP_6_ACCESS_CHARGE;
		case 7:return PrePayGroupCharge.GROUP_7_ACCESS_CHARGE;
		}
		return PrePayGroupCharge.GROUP_1_ACCESS_CHARGE;
	}
	
	/**
	 * Same mapping for the number-of-mobiles keys, with the same fallback to group 1 for numbers
	 * outside 1 to 7.
	 */
	public static String getNumberOfMobilesKey(int group){
		switch(group){					
		case 1:return PrePayGroupCharge.GROUP_1_NUMBER_OF_MOBILES;
		case 2:return PrePayGroupCharge.GROUP_2_NUMBER_OF_MOBILES;
		case 3:return PrePayGroupCharge.GROUP_3_NUMBER_OF_MOBILES;
		case 4:return PrePayGroupCharge.GROUP_4_NUMBER_OF_MOBILES;
		case 5:return PrePayGroupCharge.GROUP_5_NUMBER_OF_MOBILES;
		case 6:return PrePayGroupCharge.GROUP_6_NUMBER_OF_MOBILES;
		case 7:return PrePayGroupCharge.GROUP_7_NUMBER_OF_MOBILES;
		}
		return PrePayGroupCharge.GROUP_1_NUMBER_OF_MOBILES;
	}	

	
	/**
	 * Raw value, which may be null; getV(RENEWAL_PERIOD) gives "0" instead.
	 */
	public Integer getRenewalPeriod() {		
		return chargeData.getRenewalPeriod();
	}

	/**
	 * Copies the value object through its own clone, then clears the key and marks the copy new,
	 * so the copy is saved as a separate record rather than overwriting the source row even though
	 * the constructor took the source's record id as dbKey.
	 */
	public Object clone() {
		try {
			PrePayGroupCharge cloned = new PrePayGroupCharge((PrePayGroupChargeValue)this.chargeData.clone());
			cloned.setKey(NO_KEY);
			cloned.setDataNew();
			return cloned;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}
	
	public PrePayGroupChargeValue getPrePayGroupChargeValue() {
		return chargeData;
	}
	
	
	/**
	 * Column widths per field: 10 for id, 2 for company, 3 for renewal period, 1 for the add-on
	 * flag, 9 for each access charge and 5 for each number of mobiles and for the item code; for
	 * example "group_3_access_charge" gives 9, while an unknown key is left to the superclass.
	 */
	public int getFeildSize(String fieldName) {
		if (fieldName.equals("id"))
			return 10;
		else if (fieldName.equals(COMPANY_NUMBER))
			return 2;
		else if (fieldName.equals(RENEWAL_PERIOD))
			return 3;
		else if (fieldName.equals(ADD_ON_GROUP))
			return 1;
		else if (fieldName.equals(GROUP_1_ACCESS_CHARGE))
			return 9;
		else if (fieldName.equals(GROUP_1_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(GROUP_2_ACCESS_CHARGE))
			return 9;
		else if (fieldName.equals(GROUP_2_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(GROUP_3_ACCESS_CHARGE))
			return 9;
		else if (fieldName.equals(GROUP_3_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(GROUP_4_ACCESS_CHARGE))
			return 9;
		else if (fieldName.equals(GROUP_4_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(GROUP_5_ACCESS_CHARGE))
			return 9;
		else if (fieldName.equals(GROUP_5_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(GROUP_6_ACCESS_CHARGE))
			return 9;
		else if (fieldName.equals(GROUP_6_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(GROUP_7_ACCESS_CHARGE))
			return 9;		
		else if (fieldName.equals(GROUP_7_NUMBER_OF_MOBILES))
			return 5;
		else if (fieldName.equals(ITEM_CODE))
			return 5;		
		return super.getFeildSize(fieldName);
	}

	public String getV(String key) {
		// Assumes the record id is set; on a record without one, toString throws
		// NullPointerException.
		if (key.equals("id")) {
			return chargeData.getRecordId().toString();
		}
		// A missing company number reads as "1", whereas every missing numeric group field and the
		// renewal period read as "0".
		if (key.equals(COMPANY_NUMBER))
			if (chargeData.getCompanyNumber()==null)
				return "1";
			else
				return chargeData.getCompanyNumber().toString();
		if (key.equals(RENEWAL_PERIOD))
			if (chargeData.getRenewalPeriod()==null)
				return "0";
			else
				return chargeData.getRenewalPeriod().toString();
		// Returned without a null check or trimming, so this can be null.
		if (key.equals(ADD_ON_GROUP))
			return chargeData.getAddOnGroup();		
		if (key.equals(GROUP_1_ACCESS_CHARGE))
			if (chargeData.getGroup1AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup1AccessCharge().toString();
		if (key.equals(GROUP_1_NUMBER_OF_MOBILES))
			if (chargeData.getGroup1NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup1NumberOfMobiles().toString();
		if (key.equals(GROUP_2_ACCESS_CHARGE))
			if (chargeData.getGroup2AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup2AccessCharge().toString();
		if (key.equals(GROUP_2_NUMBER_OF_MOBILES))
			if (chargeData.getGroup2NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup2NumberOfMobiles().toString();
		if (key.equals(GROUP_3_ACCESS_CHARGE))
			if (chargeData.getGroup3AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup3AccessCharge().toString();
		if (key.equals(GROUP_3_NUMBER_OF_MOBILES))
			if (chargeData.getGroup3NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup3NumberOfMobiles().toString();
		if (key.equals(GROUP_4_ACCESS_CHARGE))
			if (chargeData.getGroup4AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup4AccessCharge().toString();
		if (key.equals(GROUP_4_NUMBER_OF_MOBILES))
			if (chargeData.getGroup4NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup4NumberOfMobiles().toString();
		if (key.equals(GROUP_5_ACCESS_CHARGE))
			if (chargeData.getGroup5AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup5AccessCharge().toString();
		if (key.equals(GROUP_5_NUMBER_OF_MOBILES))
			if (chargeData.getGroup5NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup5NumberOfMobiles().toString();
		if (key.equals(GROUP_6_ACCESS_CHARGE))
			if (chargeData.getGroup6AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup6AccessCharge().toString();
		if (key.equals(GROUP_6_NUMBER_OF_MOBILES))
			if (chargeData.getGroup6NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup6NumberOfMobiles().toString();
		if (key.equals(GROUP_7_ACCESS_CHARGE))
			if (chargeData.getGroup7AccessCharge()==null)
				return "0";
			else
				return chargeData.getGroup7AccessCharge().toString();
		if (key.equals(GROUP_7_NUMBER_OF_MOBILES))
			if (chargeData.getGroup7NumberOfMobiles()==null)
				return "0";
			else
				return chargeData.getGroup7NumberOfMobiles().toString();
		// Trimmed, so an item code stored as "AB   " reads as "AB"; null reads as an empty string.
		if (key.equals(ITEM_CODE))
			if (chargeData.getItemCode()==null)
				return "";
			else
				return chargeData.getItemCode().trim();
		return super.getV(key);
	}

	/**
	 * Returns typed values with nulls preserved, for example a BigDecimal or null for a group
	 * access charge. ADD_ON_GROUP and ITEM_CODE are not listed, so they reach getV at the end and
	 * come back as strings, with the item code trimmed.
	 */
	public Object getVObject(String key) {
		if (key.equals("id")) {
			return chargeData.getRecordId();
		}
		if (key.equals(COMPANY_NUMBER))
			return chargeData.getCompanyNumber();
		if (key.equals(RENEWAL_PERIOD))
			return chargeData.getRenewalPeriod();
		if (key.equals(GROUP_1_ACCESS_CHARGE))
			return chargeData.getGroup1AccessCharge();
		if (key.equals(GROUP_1_NUMBER_OF_MOBILES))
			return chargeData.getGroup1NumberOfMobiles();
		if (key.equals(GROUP_2_ACCESS_CHARGE))
			return chargeData.getGroup2AccessCharge();
		if (key.equals(GROUP_2_NUMBER_OF_MOBILES))
			return chargeData.getGroup2NumberOfMobiles();
		if (key.equals(GROUP_3_ACCESS_CHARGE))
			return chargeData.getGroup3AccessCharge();
		if (key.equals(GROUP_3_NUMBER_OF_MOBILES))
			return chargeData.getGroup3NumberOfMobiles();
		if (key.equals(GROUP_4_ACCESS_CHARGE))
			return chargeData.getGroup4AccessCharge();
		if (key.equals(GROUP_4_NUMBER_OF_MOBILES))
			return chargeData.getGroup4NumberOfMobiles();
		if (key.equals(GROUP_5_ACCESS_CHARGE))
			return chargeData.getGroup5AccessCharge();
		if (key.equals(GROUP_5_NUMBER_OF_MOBILES))
			return chargeData.getGroup5NumberOfMobiles();
		if (key.equals(GROUP_6_ACCESS_CHARGE))
			return chargeData.getGroup6AccessCharge();
		if (key.equals(GROUP_6_NUMBER_OF_MOBILES))
			return chargeData.getGroup6NumberOfMobiles();
		if (key.equals(GROUP_7_ACCESS_CHARGE))
			return chargeData.getGroup7AccessCharge();
		if (key.equals(GROUP_7_NUMBER_OF_MOBILES))
			return chargeData.getGroup7NumberOfMobiles();

		
		return this.getV(key);
	}

	/**
	 * Stores a value under a key: strings are accepted only for the item code and the add-on flag,
	 * and BigDecimal or Integer only for the numeric keys; any other type, or a type the key does
	 * not match, changes nothing here.
	 */
	public void setV(Object object, String key) {
		// Read-only elements ignore every write, including the superclass call at the end.
		if (isReadOnly() )
			return;
		if (object instanceof String) {
			// Compared against getVObject, which for the item code is the trimmed text, so writing
			// "AB" over a stored "AB   " counts as no change and the padded value is kept.
			if (!object.equals(getVObject(key))) {
				if (key.equals(ITEM_CODE)) {
					chargeData.setItemCode((String) object);
					setDataChanged();
				}else if (key.equals(ADD_ON_GROUP)) {
					chargeData.setAddOnGroup((String) object);
					setDataChanged();
				}	
			}
		} else if (object instanceof BigDecimal || object instanceof Integer) {			
			// equals here needs the same type and, for BigDecimal, the same scale: passing Integer
			// 5 for an access charge stored as BigDecimal 5, or 5.00 over 5.0, is seen as a
			// change, so the value is converted and stored and the element is marked changed.
			if (!object.equals(getVObject(key))) {
				// The primary key is set without setDataChanged, so changing only the id does not
				// mark the element changed.
				if (key.equals("id"))
					chargeData.setPrimaryKey(ConversionUtilities.toInteger(object));
				if (key.equals(COMPANY_NUMBER)) {
					chargeData.setCompanyNumber(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(RENEWAL_PERIOD)) {
					chargeData.setRenewalPeriod(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(GROUP_1_ACCESS_CHARGE)) {
					chargeData.setGroup1AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_1_NUMBER_OF_MOBILES)) {
					chargeData.setGroup1NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(GROUP_2_ACCESS_CHARGE)) {
					chargeData.setGroup2AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_2_NUMBER_OF_MOBILES)) {
					chargeData.setGroup2NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(GROUP_3_ACCESS_CHARGE)) {
					chargeData.setGroup3AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_3_NUMBER_OF_MOBILES)) {
					chargeData.setGroup3NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(GROUP_4_ACCESS_CHARGE)) {
					chargeData.setGroup4AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_4_NUMBER_OF_MOBILES)) {
					chargeData.setGroup4NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(GROUP_5_ACCESS_CHARGE)) {
					chargeData.setGroup5AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_5_NUMBER_OF_MOBILES)) {
					chargeData.setGroup5NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				if (key.equals(GROUP_6_ACCESS_CHARGE)) {
					chargeData.setGroup6AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_6_NUMBER_OF_MOBILES)) {
					chargeData.setGroup6NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				
				if (key.equals(GROUP_7_ACCESS_CHARGE)) {
					chargeData.setGroup7AccessCharge(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
				if (key.equals(GROUP_7_NUMBER_OF_MOBILES)) {
					chargeData.setGroup7NumberOfMobiles(ConversionUtilities.toInteger(object));
					setDataChanged();
				}			
			}
		}
		// Reached for every key after the handling above, whether or not this method already
		// stored the value.
		super.setV(object, key);

	}
}
