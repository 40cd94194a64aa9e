/*
 * Wraps one prepay group promotion record (a PrePayGroupPromoChargeValue) as a PDataElement, so
 * that generic code can reach every column through string keys. getV returns display text with
 * per-field defaults for unset values. getVObject returns typed values, and setV compares each
 * incoming value against them to decide whether to write and mark the element changed.
 * getFeildSize reports a width per key, and the two static helpers turn a group number from 1 to 7
 * into the matching key. Both constructors and clone wire the value object's audit information
 * into the element.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class PrePayGroupPromoCharge extends PDataElement implements
		NodeTypeNameable {

	/**
	 * Each key names one property of the wrapped value object and is the string callers pass to
	 * getV, getVObject, setV and getFeildSize.
	 */
	public static final String COMPANY_NUMBER = "company_number";
	public static final String RENEWAL_PERIOD = "renewal_period";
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
	 * Every accessor reads and writes this one object, and getPrePayGroupPromoChargeValue returns
	 * the same reference, so edits through either path are seen by the other.
	 */
	private PrePayGroupPromoChargeValue promoData;

	/**
	 * Builds an unsaved record for an item: only company number and item code are filled, and all
	 * group, date and period fields stay null until set.
	 */
	public PrePayGroupPromoCharge(Item item) {
		super();
		promoData = new PrePayGroupPromoChargeValue();
		// The company number is read from the current company element and cast to Integer, so a
		// non-Integer value there fails here with a ClassCastException.
		promoData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		promoData.setItemCode(item.getV(ITEM_CODE));
		// Audit information is attached only after the value object exists, because it is taken
		// from that object.
		setAuditInformation(promoData.getAuditInformation());
	}

	/**
	 * Adopts an existing value object as is, and takes dbKey from its record id so the element
	 * keeps the stored record's identity.
	 */
	public PrePayGroupPromoCharge(PrePayGroupPromoChargeValue promoData) {
		super();
		this.promoData = promoData;
		setState();
		dbKey = this.promoData.getRecordId();
		setAuditInformation(this.promoData.getAuditInformation());
	}

	public String getElementName() {
		return "prepay_group_promo_charge";
	}

	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * Maps a group number to its access charge key, for example 3 gives "group_3_access_charge";
	 * any number outside 1 to 7, such as 0 or 8, falls back to the group 1 key rather than
	 * failing.
	 */
	public static String getAccessChargeKey(int groupNumber) {
		switch (groupNumber) {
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
	 * Same mapping as getAccessChargeKey but for mobile counts, for example 7 gives
	 * "group_7_number_of_mobiles", with the same group 1 fallback.
	 */
	public static String getNumberOfMobilesKey(int groupNumber) {
		switch (groupNumber) {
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
	
	//
	// Returns the tab group where entity instances are stored
	//
	@Override
	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	@Override
	public Object clone() {
		try {
			// The value object is cloned, so the copy does not share field storage with this one;
			// clearing the key and marking it new makes it behave as an unsaved record.
			PrePayGroupPromoCharge o = new PrePayGroupPromoCharge((PrePayGroupPromoChargeValue) promoData.clone());
			o.setKey(NO_KEY);
			o.setDataNew();
			return o;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			// Any exception while cloning is only logged, so callers must be ready for a null
			// result.
			return null;
		}
	}

	/**
	 * @return Returns the PrePayGroupPromoChargeValue Object
	 */
	public PrePayGroupPromoChargeValue getPrePayGroupPromoChargeValue() {
		return promoData;
	}


	//****************** generic getters and setters for the fields in the entity *****************************
	
	/**
	 * @param key The field to find the size of
	 * @return The size of the field
	 */
	public int getFeildSize(String key) {
		// Fixed widths per key, for example 9 for every access charge and 5 for every mobile
		// count; keys not listed here are answered by the superclass.
		if (key.equals("id"))
			return 10;
		if (key.equals(COMPANY_NUMBER))
			return 2;
		if (key.equals(RENEWAL_PERIOD))
			return 3;
		if (key.equals(GROUP_1_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_1_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(GROUP_2_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_2_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(GROUP_3_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_3_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(GROUP_4_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_4_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(GROUP_5_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_5_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(GROUP_6_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_6_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(GROUP_7_ACCESS_CHARGE))
			return 9;
		if (key.equals(GROUP_7_NUMBER_OF_MOBILES))
			return 5;
		if (key.equals(ITEM_CODE))
			return 5;
		if (key.equals(PROMO_END_DATE))
			return 10;
		if (key.equals(PROMO_MONTHS))
			return 3;
		if (key.equals(PROMO_START_DATE))
			return 10;
		return super.getFeildSize(key);
	}

	/**
	 * @param key The field to return
	 * @return The named field as a string
	 */
	public String getV(String key) {
		if (key.equals("id")) {
			// Unlike the other fields, the record id has no null check here.
			return promoData.getRecordId().toString();
		}
		if (key.equals(COMPANY_NUMBER)) {
			// An unset company number reads as "1" and an unset renewal period as "0", while every
			// group field reads as an empty string.
			if (promoData.getCompanyNumber() == null)
				return "1";
			else
				return promoData.getCompanyNumber().toString();
		}
		if (key.equals(RENEWAL_PERIOD)) {
			if (promoData.getRenewalPeriod() == null)
				return "0";
			else
				return promoData.getRenewalPeriod().toString();
		}
		if (key.equals(GROUP_1_ACCESS_CHARGE)) {
			if (promoData.getGroup1AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup1AccessCharge().toString();
		}
		if (key.equals(GROUP_1_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup1NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup1NumberOfMobiles().toString();
		}
		if (key.equals(GROUP_2_ACCESS_CHARGE)) {
			if (promoData.getGroup2AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup2AccessCharge().toString();
		}
		if (key.equals(GROUP_2_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup2NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup2NumberOfMobiles().toString();
		}
		if (key.equals(GROUP_3_ACCESS_CHARGE)) {
			if (promoData.getGroup3AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup3AccessCharge().toString();
		}
		if (key.equals(GROUP_3_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup3NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup3NumberOfMobiles().toString();
		}
		if (key.equals(GROUP_4_ACCESS_CHARGE)) {
			if (promoData.getGroup4AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup4AccessCharge().toString();
		}
		if (key.equals(GROUP_4_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup4NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup4NumberOfMobiles().toString();
		}
		if (key.equals(GROUP_5_ACCESS_CHARGE)) {
			if (promoData.getGroup5AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup5AccessCharge().toString();
		}
		if (key.equals(GROUP_5_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup5NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup5NumberOfMobiles().toString();
		}
		if (key.equals(GROUP_6_ACCESS_CHARGE)) {
			if (promoData.getGroup6AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup6AccessCharge().toString();
		}
		if (key.equals(GROUP_6_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup6NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup6NumberOfMobiles().toString();
		}
		if (key.equals(GROUP_7_ACCESS_CHARGE)) {
			if (promoData.getGroup7AccessCharge() == null) 
				return "";
			else
				return promoData.getGroup7AccessCharge().toString();
		}
		if (key.equals(GROUP_7_NUMBER_OF_MOBILES)) {
			if (promoData.getGroup7NumberOfMobiles() == null) 
				return "";
			else
				return promoData.getGroup7NumberOfMobiles().toString();
		}
		if (key.equals(ITEM_CODE)) {
			// An item with no code shows the translated text for "new"; a stored code is trimmed
			// of padding.
			if (promoData.getItemCode() == null)
				return PTranslationState.translateText("new");
			else
				return promoData.getItemCode().trim();
		}
		if (key.equals(PROMO_END_DATE)) {
			// Dates are rendered with Date.toString, not in a locale or database format.
			if (promoData.getPromoEndDate() == null) 
				return "";
			else
				return promoData.getPromoEndDate().toString();
		}
		if (key.equals(PROMO_MONTHS)) {
			if (promoData.getPromoMonths() == null) 
				return "";
			else
				return promoData.getPromoMonths().toString();
		}
		if (key.equals(PROMO_START_DATE)) {
			if (promoData.getPromoStartDate() == null) 
				return "";
			else
				return promoData.getPromoStartDate().toString();
		}
		return super.getV(key);
	}

	/**
	 * @param key The field to return
	 * @return The named feild as an object
	 */
	public Object getVObject(String key) {
		// Returns typed values, with nulls passed through, because setV compares incoming values
		// against these with equals.
		if (key.equals("id")) {
			return promoData.getRecordId();
		}
		if (key.equals(COMPANY_NUMBER)) {
			return promoData.getCompanyNumber();
		}
		if (key.equals(RENEWAL_PERIOD)) {
			// The renewal period is returned as whatever BillingUtilities builds from the stored
			// Integer, not as the Integer itself, and setV compares against that result.
			return BillingUtilities.getPrePayValidRenewalPeriod(promoData.getRenewalPeriod());
		}
		if (key.equals(GROUP_1_ACCESS_CHARGE)) {
			return promoData.getGroup1AccessCharge();
		}
		if (key.equals(GROUP_1_NUMBER_OF_MOBILES)) {
			return promoData.getGroup1NumberOfMobiles();
		}
		if (key.equals(GROUP_2_ACCESS_CHARGE)) {
			return promoData.getGroup2AccessCharge();
		}
		if (key.equals(GROUP_2_NUMBER_OF_MOBILES)) {
			return promoData.getGroup2NumberOfMobiles();
		}
		if (key.equals(GROUP_3_ACCESS_CHARGE)) {
			return promoData.getGroup3AccessCharge();
		}
		if (key.equals(GROUP_3_NUMBER_OF_MOBILES)) {
			return promoData.getGroup3NumberOfMobiles();
		}
		if (key.equals(GROUP_4_ACCESS_CHARGE)) {
			return promoData.getGroup4AccessCharge();
		}
		if (key.equals(GROUP_4_NUMBER_OF_MOBILES)) {
			return promoData.getGroup4NumberOfMobiles();
		}
		if (key.equals(GROUP_5_ACCESS_CHARGE)) {
			return promoData.getGroup5AccessCharge();
		}
		if (key.equals(GROUP_5_NUMBER_OF_MOBILES)) {
			return promoData.getGroup5NumberOfMobiles();
		}
		if (key.equals(GROUP_6_ACCESS_CHARGE)) {
			return promoData.getGroup6AccessCharge();
		}
		if (key.equals(GROUP_6_NUMBER_OF_MOBILES)) {
			return promoData.getGroup6NumberOfMobiles();
		}
		if (key.equals(GROUP_7_ACCESS_CHARGE)) {
			return promoData.getGroup7AccessCharge();
		}
		if (key.equals(GROUP_7_NUMBER_OF_MOBILES)) {
			return promoData.getGroup7NumberOfMobiles();
		}
		if (key.equals(PROMO_END_DATE)) {
			return promoData.getPromoEndDate();
		}
		if (key.equals(PROMO_MONTHS)) {
			return promoData.getPromoMonths();
		}
		if (key.equals(PROMO_START_DATE)) {
			return promoData.getPromoStartDate();
		}
		// Item code and any unknown key fall through to getV, so item code is compared as trimmed
		// text or the translated "new".
		return getV(key);
	}

	/**
	 * @param value The value to set
	 * @param key The field to set
	 */
	public void setV(Object value, String key) {
		// A read-only element ignores the call completely; even super.setV is skipped.
		if (isReadOnly())
			return;
		// The branch is chosen by the runtime type of the value, and a key is written only in the
		// branch for its type; for example, a String for a group charge changes nothing here.
		if (value instanceof String) {
			// A code equal to the current trimmed code, or to the translated "new" text when no
			// code is stored, counts as unchanged and is not written.
			if (!value.equals(getVObject(key))) {
				if (key.equals(ITEM_CODE)) {
					promoData.setItemCode((String)value);
					setDataChanged();
				}
			}
		} else if (value instanceof BigDecimal || value instanceof Integer) {
			if (!value.equals(getVObject(key))) {
				if (key.equals("id")) {
					// Setting the id updates the primary key without calling setDataChanged, so a
					// key change alone does not mark the record modified.
					promoData.setPrimaryKey(ConversionUtilities.toInteger(value));
				} else if (key.equals(COMPANY_NUMBER)) {
					promoData.setCompanyNumber(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(RENEWAL_PERIOD)) {
					promoData.setRenewalPeriod(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_1_ACCESS_CHARGE)) {
					promoData.setGroup1AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_1_NUMBER_OF_MOBILES)) {
					promoData.setGroup1NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_2_ACCESS_CHARGE)) {
					promoData.setGroup2AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_2_NUMBER_OF_MOBILES)) {
					promoData.setGroup2NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_3_ACCESS_CHARGE)) {
					promoData.setGroup3AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_3_NUMBER_OF_MOBILES)) {
					promoData.setGroup3NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_4_ACCESS_CHARGE)) {
					promoData.setGroup4AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_4_NUMBER_OF_MOBILES)) {
					promoData.setGroup4NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_5_ACCESS_CHARGE)) {
					promoData.setGroup5AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_5_NUMBER_OF_MOBILES)) {
					promoData.setGroup5NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_6_ACCESS_CHARGE)) {
					promoData.setGroup6AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_6_NUMBER_OF_MOBILES)) {
					promoData.setGroup6NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GROUP_7_ACCESS_CHARGE)) {
					promoData.setGroup7AccessCharge(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(GROUP_7_NUMBER_OF_MOBILES)) {
					promoData.setGroup7NumberOfMobiles(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(PROMO_MONTHS)) {
					promoData.setPromoMonths(ConversionUtilities.toInteger(value));
					setDataChanged();
				}
			}
		} else if (value instanceof Date) {
			// Date.equals compares exact milliseconds, so the same day with a different time of
			// day is written as a change.
			if (!value.equals(getVObject(key))) {
				if (key.equals(PROMO_START_DATE)) {
					promoData.setPromoStartDate((Date)value);
					setDataChanged();
				} else if (key.equals(PROMO_END_DATE)) {
					promoData.setPromoEndDate((Date)value);
					setDataChanged();
				}
			}
		} else if (value instanceof PrePayValidRenewalPeriod) {
			// A PrePayValidRenewalPeriod is compared with getVObject's renewal period object, and
			// its period number is stored.
			if (!value.equals(getVObject(key))) {
				if (key.equals(RENEWAL_PERIOD)) {
					promoData.setRenewalPeriod(((PrePayValidRenewalPeriod)value).getRenewalPeriod());
					setDataChanged();
				}
			}
		}
		// The superclass always sees the value as well, whether or not a field was written above.
		super.setV(value, key);
	}
}
