/*
 * Wraps one GroupPromoChargeValue record as a PDataElement, so generic code can read and write its
 * fields through string keys. getFeildSize gives field widths, getV gives display strings,
 * getVObject gives typed values, and setV writes typed values back and flags the element as
 * changed. Seven numbered groups each hold an access charge and a mobile count, and
 * getAccessChargeKey and getNumberOfMobilesKey reach them by index. One constructor starts a new
 * record for an item under the current company. The other wraps an existing value and takes its
 * record id as dbKey, and clone copies the value and flags the copy as new.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.GroupPromoChargeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class GroupPromoCharge extends PDataElement implements NodeTypeNameable {

	public static final String COMPANY_NUMBER = "company_number";
	public static final String GROUP_1_ACCESS_CHARGE = "group_1_access_charge";
	public static final String GROUP_1_NUMBER_OF_MOBILES = "group_1_number_of_mobiles";
	public static final String GROUP_2_ACCESS_CHARGE = "group_2_access_charge";
	public static final String GROUP_2_NUMBER_OF_MOBILES = "group_2_number_of_mobiles";
	public static final String GROUP_3_ACCESS_CHARGE = "group_3_access_charge";
	public static final String GROUP_3_NUMBER_OF_MOBILES = "group_3_number_of_mobiles";
	public static final String GROUP_4_ACCESS_CHARGE = "group_4_access_charge";
	public static final String GROUP_4_NUMBER_OF_MOBILES = "group_4_number_of_mobiles";
	public static final String GROUP_5_ACCESS_CHARGE = "group_5_access_charge";
	public static final String GROUP_5_NUMBER_OF_MOBILES = "group_5_number_of_mobiles";
	public static final String GROUP_6_ACCESS_CHARGE = "group_6_access_charge";
	public static final String GROUP_6_NUMBER_OF_MOBILES = "group_6_number_of_mobiles";
	public static final String GROUP_7_ACCESS_CHARGE = "group_7_access_charge";
	public static final String GROUP_7_NUMBER_OF_MOBILES = "group_7_number_of_mobiles";
	public static final String ITEM_CODE = "item_code";
	public static final String PROMO_END_DATE = "promo_end_date";
	public static final String PROMO_MONTHS = "promo_months";
	public static final String PROMO_START_DATE = "promo_start_date";
	/**
	 * Single backing value for every accessor here; getGroupPromoChargeValue hands out this same
	 * instance, so edits made through it show up here without setDataChanged being called.
	 */
	private GroupPromoChargeValue promoData;
	
	/**
	 * Builds a fresh record: company number from the current company, item code from the item's
	 * ITEM_CODE field, and both promo dates set to now. Group charges, counts and promo months are
	 * not set here, and unlike the other constructor, neither setState nor dbKey is touched.
	 */
	public GroupPromoCharge( Item item ) {
		promoData = new GroupPromoChargeValue();
		// The cast requires the company's company_number value to be an Integer at runtime; any
		// other type throws ClassCastException.
		promoData.setCompanyNumber( (Integer) CompanyUtilities.getCurrentCompany().getVObject( COMPANY_NUMBER ));
		promoData.setItemCode( item.getV( ITEM_CODE )); 
		// Start and end get separate Date objects holding the same instant, so a new promo covers
		// no time until its dates are edited.
		promoData.setPromoStartDate( new Date() );
		promoData.setPromoEndDate( new Date() );
		setAuditInformation( promoData.getAuditInformation());			
	}

	/**
	 * Wraps an already built value; dbKey is taken from its record id, so the element is keyed the
	 * same as the value.
	 */
	public GroupPromoCharge( GroupPromoChargeValue data ) {
		promoData = data;
		setState();
		dbKey = promoData.getRecordId();
		setAuditInformation( promoData.getAuditInformation());			
	}

	public String getElementName() {
		return "group_promo_charge";
	}
	
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * Maps group index 1 to 7 to its access charge key. Any other index, such as 0, 8 or -1, falls
	 * back to group 1, so getAccessChargeKey(8) returns "group_1_access_charge" and reads or
	 * writes group 1 without any error.
	 */
	public static String getAccessChargeKey(int index) {
		switch(index) {
		case 1:
			return GROUP_1_ACCESS_CHARGE;
		case 2:
			return GROUP_2_ACCESS_CHARGE;
		case 3:
			return GROUP_3_ACCESS_CHARGE;
		case 4:
			return GROUP_4_ACCESS_CHARGE;
		case 5:
			return GROUP_5_ACCESS_CHARGE;
		case 6:
			return GROUP_6_ACCESS_CHARGE;
		case 7:
			return GROUP_7_ACCESS_CHARGE;
		default:
			return GROUP_1_ACCESS_CHARGE;
		}		
	}

	/**
	 * Same index mapping as getAccessChargeKey, so one index gives a matching charge and count
	 * pair; out of range indexes also fall back to group 1.
	 */
	public static String getNumberOfMobilesKey(int index) {
		switch(index) {
		case 1:
			return GROUP_1_NUMBER_OF_MOBILES;
		case 2:
			return GROUP_2_NUMBER_OF_MOBILES;
		case 3:
			return GROUP_3_NUMBER_OF_MOBILES;
		case 4:
			return GROUP_4_NUMBER_OF_MOBILES;
		case 5:
			return GROUP_5_NUMBER_OF_MOBILES;
		case 6:
			return GROUP_6_NUMBER_OF_MOBILES;
		case 7:
			return GROUP_7_NUMBER_OF_MOBILES;
		default:
			return GROUP_1_NUMBER_OF_MOBILES;
		}		
	}
	
	public String getGroup() {
		return "billing_admin";
	}
	
	public String getNodeName() {
		return getElementName();
	}
	
	/**
	 * The copy wraps a clone of the value, then its key is cleared to NO_KEY and it is flagged
	 * new, so it no longer carries the original's key. Any exception is logged and null is
	 * returned, so callers must check for null.
	 */
	public Object clone() {
		try {
			GroupPromoCharge newObject = new GroupPromoCharge( ( GroupPromoChargeValue )promoData.clone());
			newObject.setKey( NO_KEY );
			newObject.setDataNew();
			return newObject;	
		} catch ( Exception e ) {
			DebugUtilities.warnln( "exception during clone " + e.getMessage());
			return null;
		}
	}
	
	public GroupPromoChargeValue getGroupPromoChargeValue() {
		return promoData;
	}

	/**
	 * Widths by key: 10 for id and both dates, 2 for company, 9 for each access charge, 5 for each
	 * mobile count and item code, 3 for promo months. Unknown keys are passed to the superclass.
	 */
	public int getFeildSize( String fieldKey ) {

		if ( fieldKey.equals( "id" )) {
			return 10;
		}
		if ( fieldKey.equals( COMPANY_NUMBER )) {
			return 2;
		}
		if ( fieldKey.equals( GROUP_1_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_1_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( GROUP_2_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_2_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( GROUP_3_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_3_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( GROUP_4_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_4_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( GROUP_5_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_5_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( GROUP_6_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_6_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( GROUP_7_ACCESS_CHARGE )) {
			return 9;
		}
		if ( fieldKey.equals( GROUP_7_NUMBER_OF_MOBILES )) {
			return 5;
		}
		if ( fieldKey.equals( ITEM_CODE )) {
			return 5;
		}
		if ( fieldKey.equals( PROMO_END_DATE )) {
			return 10;
		}
		if ( fieldKey.equals( PROMO_MONTHS )) {
			return 3;
		}
		if ( fieldKey.equals( PROMO_START_DATE )) {
			return 10;
		}
		return super.getFeildSize( fieldKey );
	}

	/**
	 * Display text for a key. Missing values mostly become "", but company shows "1" and item code
	 * shows the translated "new". Dates use Date.toString rather than a formatted date. Keys not
	 * listed are passed to the superclass.
	 */
	public String getV( String fieldKey ) {

		if ( fieldKey.equals( "id" )) {
			return promoData.getRecordId().toString();
		}
		if ( fieldKey.equals( COMPANY_NUMBER )) {
			// A null company displays as "1", while getVObject still returns null for it, so the
			// shown and typed values differ.
			if ( promoData.getCompanyNumber() == null ) {
				return "1" ;
			}
			return promoData.getCompanyNumber().toString();
		}
		if ( fieldKey.equals( GROUP_1_ACCESS_CHARGE )) {
			if ( promoData.getGroup1AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup1AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_1_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup1NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup1NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( GROUP_2_ACCESS_CHARGE )) {
			if ( promoData.getGroup2AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup2AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_2_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup2NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup2NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( GROUP_3_ACCESS_CHARGE )) {
			if ( promoData.getGroup3AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup3AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_3_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup3NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup3NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( GROUP_4_ACCESS_CHARGE )) {
			if ( promoData.getGroup4AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup4AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_4_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup4NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup4NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( GROUP_5_ACCESS_CHARGE )) {
			if ( promoData.getGroup5AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup5AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_5_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup5NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup5NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( GROUP_6_ACCESS_CHARGE )) {
			if ( promoData.getGroup6AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup6AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_6_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup6NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup6NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( GROUP_7_ACCESS_CHARGE )) {
			if ( promoData.getGroup7AccessCharge() == null ) {
				return "" ;
			}
			return promoData.getGroup7AccessCharge().toString();
		}
		if ( fieldKey.equals( GROUP_7_NUMBER_OF_MOBILES )) {
			if ( promoData.getGroup7NumberOfMobiles() == null ) {
				return "" ;
			}
			return promoData.getGroup7NumberOfMobiles().toString();
		}
		if ( fieldKey.equals( ITEM_CODE )) {
			if ( promoData.getItemCode() == null ) {
				// A missing item code shows the translated word "new"; a present one is trimmed,
				// so "AB   " displays as "AB".
				return PTranslationState.translateText( "new" );
			}
			return promoData.getItemCode().trim();
		}
		if ( fieldKey.equals( PROMO_END_DATE )) {
			if ( promoData.getPromoEndDate() == null ) {
				return "" ;
			}
			return promoData.getPromoEndDate().toString();
		}
		if ( fieldKey.equals( PROMO_MONTHS )) {
			if ( promoData.getPromoMonths() == null ) {
				return "" ;
			}
			return promoData.getPromoMonths().toString();
		}
		if ( fieldKey.equals( PROMO_START_DATE )) {
			if ( promoData.getPromoStartDate() == null ) {
				return "" ;
			}
			return promoData.getPromoStartDate().toString();
		}
		return super.getV( fieldKey );
	}

	/**
	 * Typed values come straight from the record, null included. ITEM_CODE has no branch here, so
	 * it falls through to getV and yields the trimmed or translated text rather than the stored
	 * string.
	 */
	public Object getVObject( String fieldKey ) {

		if ( fieldKey.equals( "id" )) {
			return promoData.getRecordId();
		}
		if ( fieldKey.equals( COMPANY_NUMBER )) {
			return promoData.getCompanyNumber();
		}
		if ( fieldKey.equals( GROUP_1_ACCESS_CHARGE )) {
			return promoData.getGroup1AccessCharge();
		}
		if ( fieldKey.equals( GROUP_1_NUMBER_OF_MOBILES )) {
			return promoData.getGroup1NumberOfMobiles();
		}
		if ( fieldKey.equals( GROUP_2_ACCESS_CHARGE )) {
			return promoData.getGroup2AccessCharge();
		}
		if ( fieldKey.equals( GROUP_2_NUMBER_OF_MOBILES )) {
			return promoData.getGroup2NumberOfMobiles();
		}
		if ( fieldKey.equals( GROUP_3_ACCESS_CHARGE )) {
			return promoData.getGroup3AccessCharge();
		}
		if ( fieldKey.equals( GROUP_3_NUMBER_OF_MOBILES )) {
			return promoData.getGroup3NumberOfMobiles();
		}
		if ( fieldKey.equals( GROUP_4_ACCESS_CHARGE )) {
			return promoData.getGroup4AccessCharge();
		}
		if ( fieldKey.equals( GROUP_4_NUMBER_OF_MOBILES )) {
			return promoData.getGroup4NumberOfMobiles();
		}
		if ( fieldKey.equals( GROUP_5_ACCESS_CHARGE )) {
			return promoData.getGroup5AccessCharge();
		}
		if ( fieldKey.equals( GROUP_5_NUMBER_OF_MOBILES )) {
			return promoData.getGroup5NumberOfMobiles();
		}
		if ( fieldKey.equals( GROUP_6_ACCESS_CHARGE )) {
			return promoData.getGroup6AccessCharge();
		}
		if ( fieldKey.equals( GROUP_6_NUMBER_OF_MOBILES )) {
			return promoData.getGroup6NumberOfMobiles();
		}
		if ( fieldKey.equals( GROUP_7_ACCESS_CHARGE )) {
			return promoData.getGroup7AccessCharge();
		}
		if ( fieldKey.equals( GROUP_7_NUMBER_OF_MOBILES )) {
			return promoData.getGroup7NumberOfMobiles();
		}
		if ( fieldKey.equals( PROMO_END_DATE )) {
			return promoData.getPromoEndDate();
		}
		if ( fieldKey.equals( PROMO_MONTHS )) {
			return promoData.getPromoMonths();
		}
		if ( fieldKey.equals( PROMO_START_DATE )) {
			return promoData.getPromoStartDate();
		}
		// Keys without a typed branch, item code among them, get the string from getV, which may
		// itself defer to the superclass.
		return getV( fieldKey );
	}

	/**
	 * Does nothing at all on a read-only element, not even the superclass call. Otherwise it
	 * branches on the runtime type of o. Each write happens only when o differs from getVObject
	 * for that key, and a null o matches no branch and only reaches super.setV.
	 */
	public void setV( Object  o, String fieldKey ) {
		if ( isReadOnly() ) {
			return;
		}
		// Strings update only the item code. The comparison is against the trimmed or translated
		// text from getVObject, so setting "AB" when "AB  " is stored counts as no change.
		if ( o instanceof String) {
			if ( !o.equals( getVObject( fieldKey ))) {
				if ( fieldKey.equals( ITEM_CODE )) {
					promoData.setItemCode( ( String ) o );
					setDataChanged();
				}
			}
		}
		else if ( o instanceof BigDecimal || o instanceof Integer) {
			// Charges are stored as BigDecimal, while counts, company and months are stored as
			// Integer. Integer 10 never equals a stored BigDecimal 10, and BigDecimal equals is
			// scale sensitive, so 10.0 versus 10.00 also counts as a change and is written.
			if ( !o.equals( getVObject( fieldKey ))) {
				if ( fieldKey.equals( "id" )) {
					// The primary key is set without setDataChanged, so an id change alone does
					// not flag the element as changed.
					promoData.setPrimaryKey( ConversionUtilities.toInteger( o ));
				}
				else if ( fieldKey.equals( COMPANY_NUMBER )) {
					promoData.setCompanyNumber( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_1_ACCESS_CHARGE )) {
					promoData.setGroup1AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_1_NUMBER_OF_MOBILES )) {
					promoData.setGroup1NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_2_ACCESS_CHARGE )) {
					promoData.setGroup2AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_2_NUMBER_OF_MOBILES )) {
					promoData.setGroup2NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_3_ACCESS_CHARGE )) {
					promoData.setGroup3AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_3_NUMBER_OF_MOBILES )) {
					promoData.setGroup3NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_4_ACCESS_CHARGE )) {
					promoData.setGroup4AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_4_NUMBER_OF_MOBILES )) {
					promoData.setGroup4NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_5_ACCESS_CHARGE )) {
					promoData.setGroup5AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_5_NUMBER_OF_MOBILES )) {
					promoData.setGroup5NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_6_ACCESS_CHARGE )) {
					promoData.setGroup6AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_6_NUMBER_OF_MOBILES )) {
					promoData.setGroup6NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_7_ACCESS_CHARGE )) {
					promoData.setGroup7AccessCharge( ConversionUtilities.toBigDecimal( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( GROUP_7_NUMBER_OF_MOBILES )) {
					promoData.setGroup7NumberOfMobiles( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
				else if ( fieldKey.equals( PROMO_MONTHS )) {
					promoData.setPromoMonths( ConversionUtilities.toInteger( o ));
					setDataChanged();
				}
			}
		}
		else if ( o instanceof Date) {
			// Only the start and end dates accept a Date. Date.equals compares milliseconds, so
			// the same day at another time still counts as a change.
			if ( !o.equals( getVObject( fieldKey ))) {
				if ( fieldKey.equals( PROMO_START_DATE )) {
					promoData.setPromoStartDate( (Date) o );
					setDataChanged();
				}
				else if ( fieldKey.equals( PROMO_END_DATE )) {
					promoData.setPromoEndDate( (Date) o );
					setDataChanged();
				}
			}
		}
		
		// Runs on every call that is not read-only, including keys already handled above, with the
		// same value and key.
		super.setV( o, fieldKey );
	}
}
