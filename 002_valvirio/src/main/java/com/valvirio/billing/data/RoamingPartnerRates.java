/*
 * Wraps one RoamingPartnerRatesValue record so generic data-element code can read and write each
 * of its rate fields by a string key. getV turns a field into display text and fills in defaults
 * for missing values. getVObject returns the typed value, and for the item-code and CIBER-code
 * fields it returns a looked-up object instead. setV takes an incoming object, picks a branch by
 * its runtime type, converts it and writes it into the wrapped record; it marks the element
 * changed only when the value differs from what getVObject reports. getFeildSize gives a width for
 * each key, and static helpers map an index 1-5 onto the keys of the five rate and period slots in
 * the carrier roamer, interconnection and roamer families.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

/**
 * Every field key is handled separately in getFeildSize, getV, getVObject and setV. A new field
 * needs a branch in each of them; otherwise its key falls through to the parent, or in getVObject
 * to getV.
 */
public class RoamingPartnerRates extends PDataElement implements NodeTypeNameable {
	
	/**
	 * The methods below also compare keys against the literal "company_number", which equals this
	 * constant, so either spelling reaches the same branch.
	 */
	public static final String COMPANY_NUMBER = "company_number";
	public static final String APPLY_SURCHARGE_PER_MINUTE = "apply_surcharge_per_minute";
	public static final String APPLY_SURCHARGE_TO_TYPE_50 = "apply_surcharge_to_type_50";
	public static final String CARRIER_ROAMER_DAILY_USE_CHARGE = "carrier_roamer_daily_use_charge";
	public static final String CARRIER_ROAMER_RATE_1 = "carrier_roamer_rate_1";
	public static final String CARRIER_ROAMER_RATE_2 = "carrier_roamer_rate_2";
	public static final String CARRIER_ROAMER_RATE_3 = "carrier_roamer_rate_3";
	public static final String CARRIER_ROAMER_RATE_4 = "carrier_roamer_rate_4";
	public static final String CARRIER_ROAMER_RATE_5 = "carrier_roamer_rate_5";
	public static final String CARRIER_ROAMER_RATE_PERIOD_1 = "carrier_roamer_rate_period_1";
	public static final String CARRIER_ROAMER_RATE_PERIOD_2 = "carrier_roamer_rate_period_2";
	public static final String CARRIER_ROAMER_RATE_PERIOD_3 = "carrier_roamer_rate_period_3";
	public static final String CARRIER_ROAMER_RATE_PERIOD_4 = "carrier_roamer_rate_period_4";
	public static final String CARRIER_ROAMER_RATE_PERIOD_5 = "carrier_roamer_rate_period_5";
	public static final String CARRIER_ROAMER_SURCHARGE = "carrier_roamer_surcharge";
	/**
	 * Key strings do not always repeat the constant's name: this one is "daily_use_charge" and
	 * ROAMER_SURCHARGE is "surcharge". Callers should pass the constants rather than build key
	 * strings from the names.
	 */
	public static final String ROAMER_DAILY_USE_CHARGE = "daily_use_charge";
	public static final String EFFECTIVE_DATE = "effective_date";
	public static final String FLAT_RATE_MARKUP = "flat_rate_markup";
	public static final String HOME_SID = "home_sid";
	public static final String INTERCONNECTION_RATE_1 = "interconnection_rate_1";
	public static final String INTERCONNECTION_RATE_2 = "interconnection_rate_2";
	public static final String INTERCONNECTION_RATE_3 = "interconnection_rate_3";
	public static final String INTERCONNECTION_RATE_4 = "interconnection_rate_4";
	public static final String INTERCONNECTION_RATE_5 = "interconnection_rate_5";
	public static final String INTERCONNECTION_RATE_PERIOD_1 = "interconnection_rate_period_1";
	public static final String INTERCONNECTION_RATE_PERIOD_2 = "interconnection_rate_period_2";
	public static final String INTERCONNECTION_RATE_PERIOD_3 = "interconnection_rate_period_3";
	public static final String INTERCONNECTION_RATE_PERIOD_4 = "interconnection_rate_period_4";
	public static final String INTERCONNECTION_RATE_PERIOD_5 = "interconnection_rate_period_5";
	public static final String INTERNATIONAL_TOLL_TREATMENT = "international_toll_treatment";
	public static final String ITEM_CODE_FOR_DATA_CHARGES = "item_code_for_data_charges";
	public static final String LOCAL_ROAM_SUFFIX = "local_roam_suffix";
	public static final String MISCELLANEOUS_SURCHARGE_DESCRIPTION = "miscellaneous_surcharge_description";
	public static final String RERATE_FLAG = "rerate_flag";
	public static final String RERATE_TO = "rerate_to";
	public static final String RERATE_TOLL_PLAN = "rerate_toll_plan";
	public static final String ROAMER_RATE_1 = "roamer_rate_1";
	public static final String ROAMER_RATE_2 = "roamer_rate_2";
	public static final String ROAMER_RATE_3 = "roamer_rate_3";
	public static final String ROAMER_RATE_4 = "roamer_rate_4";
	public static final String ROAMER_RATE_5 = "roamer_rate_5";
	public static final String ROAMER_RATE_PERIOD_1 = "roamer_rate_period_1";
	public static final String ROAMER_RATE_PERIOD_2 = "roamer_rate_period_2";
	public static final String ROAMER_RATE_PERIOD_3 = "roamer_rate_period_3";
	public static final String ROAMER_RATE_PERIOD_4 = "roamer_rate_period_4";
	public static final String ROAMER_RATE_PERIOD_5 = "roamer_rate_period_5";
	public static final String SERVING_SID = "serving_sid";
	public static final String ROAMER_SURCHARGE = "surcharge";
	public static final String SURCHARGE_PERCENTAGE = "surcharge_percentage";
	public static final String TOLL_RATE_PLAN = "toll_rate_plan";
	public static final String USE_MARKUP_TABLE = "use_markup_table";
	
	/**
	 * @param i rate index 1-5; any other value maps to 1
	 */
	public static String getCarrierRoamerRateKey(int i) {
		// default sits directly above case 1 and has no return of its own, so it falls through.
		// For example, getCarrierRoamerRateKey(0) and getCarrierRoamerRateKey(6) both return
		// "carrier_roamer_rate_1", while getCarrierRoamerRateKey(4) returns
		// "carrier_roamer_rate_4".
		switch (i) {
		default:
		case 1:
			return CARRIER_ROAMER_RATE_1;
		case 2:
			return CARRIER_ROAMER_RATE_2;
		case 3:
			return CARRIER_ROAMER_RATE_3;
		case 4:
			return CARRIER_ROAMER_RATE_4;
		case 5:
			return CARRIER_ROAMER_RATE_5;
		}
	}
	
	/**
	 * @param i rate index 1-5; any other value maps to 1
	 */
	public static String getCarrierRoamerRatePeriodKey(int i) {
		// Uses the same fall-through as the rate-key helper: index 5 gives
		// "carrier_roamer_rate_period_5", and -1 gives the period-1 key.
		switch (i) {
		default:
		case 1:
			return CARRIER_ROAMER_RATE_PERIOD_1;
		case 2:
			return CARRIER_ROAMER_RATE_PERIOD_2;
		case 3:
			return CARRIER_ROAMER_RATE_PERIOD_3;
		case 4:
			return CARRIER_ROAMER_RATE_PERIOD_4;
		case 5:
			return CARRIER_ROAMER_RATE_PERIOD_5;
		}
	}
	
	/**
	 * @param i rate index 1-5; any other value maps to 1
	 */
	public static String getInterconnectionRateKey(int i) {
		// Interconnection keys map the same way, so a loop from 1 to 5 visits every
		// interconnection rate key once.
		switch (i) {
		default:
		case 1:
			return INTERCONNECTION_RATE_1;
		case 2:
			return INTERCONNECTION_RATE_2;
		case 3:
			return INTERCONNECTION_RATE_3;
		case 4:
			return INTERCONNECTION_RATE_4;
		case 5:
			return INTERCONNECTION_RATE_5;
		}
	}
	
	/**
	 * @param i rate index 1-5; any other value maps to 1
	 */
	public static String getInterconnectionRatePeriodKey(int i) {
		switch (i) {
		default:
		case 1:
			return INTERCONNECTION_RATE_PERIOD_1;
		case 2:
			return INTERCONNECTION_RATE_PERIOD_2;
		case 3:
			return INTERCONNECTION_RATE_PERIOD_3;
		case 4:
			return INTERCONNECTION_RATE_PERIOD_4;
		case 5:
			return INTERCONNECTION_RATE_PERIOD_5;
		}
	}
	
	/**
	 * @param i rate index 1-5; any other value maps to 1
	 */
	public static String getRoamerRateKey(int i) {
		// Pairs with getRoamerRatePeriodKey: the same index gives the matching rate and period
		// keys, for example 2 gives "roamer_rate_2" and "roamer_rate_period_2".
		switch (i) {
		default:
		case 1:
			return ROAMER_RATE_1;
		case 2:
			return ROAMER_RATE_2;
		case 3:
			return ROAMER_RATE_3;
		case 4:
			return ROAMER_RATE_4;
		case 5:
			return ROAMER_RATE_5;
		}
	}
	
	/**
	 * @param i rate index 1-5; any other value maps to 1
	 */
	public static String getRoamerRatePeriodKey(int i) {
		switch (i) {
		default:
		case 1:
			return ROAMER_RATE_PERIOD_1;
		case 2:
			return ROAMER_RATE_PERIOD_2;
		case 3:
			return ROAMER_RATE_PERIOD_3;
		case 4:
			return ROAMER_RATE_PERIOD_4;
		case 5:
			return ROAMER_RATE_PERIOD_5;
		}
	}
	
	/**
	 * This is the only store for the field values. Every getV, getVObject and setV branch reads or
	 * writes this object, and it is assigned only in the constructors.
	 */
	private RoamingPartnerRatesValue ratesData;
	
	public RoamingPartnerRates() {
		super();
		ratesData = new RoamingPartnerRatesValue();
		// A new record takes its company number from the company element that is current when it
		// is constructed, read through that element's getVObject and cast to Integer.
		ratesData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		// Gives the parent the audit information held by the new value object, so auditing follows
		// this record.
		setAuditInformation(ratesData.getAuditInformation());
	}
	
	/**
	 * @param ratesData the stored rate values this element wraps
	 */
	public RoamingPartnerRates(RoamingPartnerRatesValue ratesData) {
		super();
		this.ratesData = ratesData;
		// Runs after ratesData is assigned, so any field reads made through this class during the
		// call see the wrapped record.
		setState();
		// Keys the element by the stored record's id.
		dbKey = this.ratesData.getRecordId();
		setAuditInformation(this.ratesData.getAuditInformation());
	}
	
	@Override
	public String getElementName() {
		// getNodeName returns this same string, so the element name and the node name stay
		// identical.
		return "roaming_partner_rates";
	}


	@Override
	public Element getElement() {
		// Adds nothing to the parent's element; the rate fields are reached only through the key
		// methods.
		Element elem = super.getElement();

		return elem;
	}

	@Override
	public String getGroup() {
		return "billing_admin";
	}

	@Override
	public String getNodeName() {
		return getElementName();
	}

	
	/**
	 * 
	 * @return roaming partner rate
	 */
	@Override
	public Object clone() {
		try {
			// The copy wraps the value object's clone rather than this element's ratesData
			// reference, so edits to the copy write into that clone.
			RoamingPartnerRates newObject = new RoamingPartnerRates((RoamingPartnerRatesValue) ratesData.clone());
			// The constructor has just keyed the copy by the source's record id; this replaces
			// that key with NO_KEY, and setDataNew then flags the copy as new.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			// Any exception while cloning is logged as a warning and produces null, so callers of
			// clone must handle a null result.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	/**
	 * 
	 * @return roaming partner rates value reference
	 */
	public RoamingPartnerRatesValue getRoamingPartnerRatesValue() {
		// Returns the live wrapped object. Setters called on it directly skip setV's read-only
		// check and do not mark the element changed.
		return ratesData;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getFeildSize(java.lang.String)
	 */
	@Override
	public int getFeildSize(String key) {
		// Widths are returned per key. For example, each rate key gives 7, each period key 2, the
		// surcharge and daily-use-charge keys 11, and the SID keys 5.
		if (key.equals("id")) {
			return 10;
		} else if (key.equals("company_number")) {
			return 2;
		} else if (key.equals(APPLY_SURCHARGE_PER_MINUTE)) {
			return 1;
		} else if (key.equals(APPLY_SURCHARGE_TO_TYPE_50)) {
			return 1;
		} else if (key.equals(CARRIER_ROAMER_DAILY_USE_CHARGE)) {
			return 11;
		} else if (key.equals(CARRIER_ROAMER_RATE_1)) {
			return 7;
		} else if (key.equals(CARRIER_ROAMER_RATE_2)) {
			return 7;
		} else if (key.equals(CARRIER_ROAMER_RATE_3)) {
			return 7;
		} else if (key.equals(CARRIER_ROAMER_RATE_4)) {
			return 7;
		} else if (key.equals(CARRIER_ROAMER_RATE_5)) {
			return 7;
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_1)) {
			return 2;
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_2)) {
			return 2;
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_3)) {
			return 2;
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_4)) {
			return 2;
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_5)) {
			return 2;
		} else if (key.equals(CARRIER_ROAMER_SURCHARGE)) {
			return 11;
		} else if (key.equals(ROAMER_DAILY_USE_CHARGE)) {
			return 11;
		} else if (key.equals(EFFECTIVE_DATE)) {
			return 10;
		} else if (key.equals(FLAT_RATE_MARKUP)) {
			return 7;
		} else if (key.equals(HOME_SID)) {
			return 5;
		} else if (key.equals(INTERCONNECTION_RATE_1)) {
			return 7;
		} else if (key.equals(INTERCONNECTION_RATE_2)) {
			return 7;
		} else if (key.equals(INTERCONNECTION_RATE_3)) {
			return 7;
		} else if (key.equals(INTERCONNECTION_RATE_4)) {
			return 7;
		} else if (key.equals(INTERCONNECTION_RATE_5)) {
			return 7;
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_1)) {
			return 2;
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_2)) {
			return 2;
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_3)) {
			return 2;
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_4)) {
			return 2;
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_5)) {
			return 2;
		} else if (key.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return 1;
		} else if (key.equals(ITEM_CODE_FOR_DATA_CHARGES)) {
			return 5;
		} else if (key.equals(LOCAL_ROAM_SUFFIX)) {
			return 2;
		} else if (key.equals(MISCELLANEOUS_SURCHARGE_DESCRIPTION)) {
			return 1;
		} else if (key.equals(RERATE_FLAG)) {
			return 1;
		} else if (key.equals(RERATE_TO)) {
			return 1;
		} else if (key.equals(RERATE_TOLL_PLAN)) {
			return 3;
		} else if (key.equals(ROAMER_RATE_1)) {
			return 7;
		} else if (key.equals(ROAMER_RATE_2)) {
			return 7;
		} else if (key.equals(ROAMER_RATE_3)) {
			return 7;
		} else if (key.equals(ROAMER_RATE_4)) {
			return 7;
		} else if (key.equals(ROAMER_RATE_5)) {
			return 7;
		} else if (key.equals(ROAMER_RATE_PERIOD_1)) {
			return 2;
		} else if (key.equals(ROAMER_RATE_PERIOD_2)) {
			return 2;
		} else if (key.equals(ROAMER_RATE_PERIOD_3)) {
			return 2;
		} else if (key.equals(ROAMER_RATE_PERIOD_4)) {
			return 2;
		} else if (key.equals(ROAMER_RATE_PERIOD_5)) {
			return 2;
		} else if (key.equals(SERVING_SID)) {
			return 5;
		} else if (key.equals(ROAMER_SURCHARGE)) {
			return 11;
		} else if (key.equals(SURCHARGE_PERCENTAGE)) {
			return 7;
		} else if (key.equals(TOLL_RATE_PLAN)) {
			return 3;
		} else if (key.equals(USE_MARKUP_TABLE)) {
			return 1;
		}
		// Keys not listed here, including any misspelled key, take the parent's size.
		return super.getFeildSize(key);
	}

	/*
	 * (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getV(java.lang.String)
	 */
	@Override
	public String getV(String key) {
		// Converts the record id with toString and has no null default, unlike most numeric fields
		// below.
		if (key.equals("id")) {
			return ratesData.getRecordId().toString();
		} else if (key.equals("company_number")) {
			// A missing company number is shown as "1".
			if (ratesData.getCompanyNumber() == null) {
				return "1";
			} else {
				return ratesData.getCompanyNumber().toString();
			}
		} else if (key.equals(APPLY_SURCHARGE_PER_MINUTE)) {
			// Boolean flags are rendered as the uppercase strings "TRUE" or "FALSE".
			return (ratesData.getApplySurchargePerMinute().booleanValue() ? "TRUE" : "FALSE");
		} else if (key.equals(APPLY_SURCHARGE_TO_TYPE_50)) {
			return (ratesData.getApplySurchargeToType50().booleanValue() ? "TRUE" : "FALSE");
		} else if (key.equals(CARRIER_ROAMER_DAILY_USE_CHARGE)) {
			// A missing numeric value is shown as "0", the same pattern every rate, period,
			// charge, SID and percentage key below follows. In this text form an unset field
			// therefore looks the same as a stored zero; getVObject still returns null for it.
			if (ratesData.getCarrierRoamerDailyUseCharge() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerDailyUseCharge().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_1)) {
			if (ratesData.getCarrierRoamerRate1() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRate1().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_2)) {
			if (ratesData.getCarrierRoamerRate2() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRate2().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_3)) {
			if (ratesData.getCarrierRoamerRate3() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRate3().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_4)) {
			if (ratesData.getCarrierRoamerRate4() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRate4().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_5)) {
			if (ratesData.getCarrierRoamerRate5() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRate5().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_1)) {
			if (ratesData.getCarrierRoamerRatePeriod1() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRatePeriod1().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_2)) {
			if (ratesData.getCarrierRoamerRatePeriod2() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRatePeriod2().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_3)) {
			if (ratesData.getCarrierRoamerRatePeriod3() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRatePeriod3().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_4)) {
			if (ratesData.getCarrierRoamerRatePeriod4() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRatePeriod4().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_5)) {
			if (ratesData.getCarrierRoamerRatePeriod5() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerRatePeriod5().toString();
			}
		} else if (key.equals(CARRIER_ROAMER_SURCHARGE)) {
			if (ratesData.getCarrierRoamerSurcharge() == null) {
				return "0";
			} else {
				return ratesData.getCarrierRoamerSurcharge().toString();
			}
		} else if (key.equals(ROAMER_DAILY_USE_CHARGE)) {
			if (ratesData.getRoamerDailyUseCharge() == null) {
				return "0";
			} else {
				return ratesData.getRoamerDailyUseCharge().toString();
			}
		} else if (key.equals(EFFECTIVE_DATE)) {
			if (ratesData.getEffectiveDate() == null) {
				// With no effective date the text is the translated word "new", not a formatted
				// date.
				return PTranslationState.translateText("new");
			} else {
				// A set date is formatted with the shared date format from TextUtilities.
				return TextUtilities.getDateFormat().format(ratesData.getEffectiveDate());
			}
		} else if (key.equals(FLAT_RATE_MARKUP)) {
			if (ratesData.getFlatRateMarkup() == null) {
				return "0";
			} else {
				return ratesData.getFlatRateMarkup().toString();
			}
		} else if (key.equals(HOME_SID)) {
			if (ratesData.getHomeSID() == null) {
				return "0";
			} else {
				return ratesData.getHomeSID().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_1)) {
			if (ratesData.getInterconnectionRate1() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRate1().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_2)) {
			if (ratesData.getInterconnectionRate2() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRate2().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_3)) {
			if (ratesData.getInterconnectionRate3() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRate3().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_4)) {
			if (ratesData.getInterconnectionRate4() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRate4().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_5)) {
			if (ratesData.getInterconnectionRate5() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRate5().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_1)) {
			if (ratesData.getInterconnectionRatePeriod1() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRatePeriod1().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_2)) {
			if (ratesData.getInterconnectionRatePeriod2() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRatePeriod2().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_3)) {
			if (ratesData.getInterconnectionRatePeriod3() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRatePeriod3().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_4)) {
			if (ratesData.getInterconnectionRatePeriod4() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRatePeriod4().toString();
			}
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_5)) {
			if (ratesData.getInterconnectionRatePeriod5() == null) {
				return "0";
			} else {
				return ratesData.getInterconnectionRatePeriod5().toString();
			}
		} else if (key.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			// Returned exactly as stored, with no null default and no trimming.
			return ratesData.getInternationalTollTreatment();
		} else if (key.equals(ITEM_CODE_FOR_DATA_CHARGES)) {
			if (ratesData.getItemCodeForDataCharges() == null) {
				return "";
			} else {
				// The code is trimmed for display; a stored "AB12 " comes back as "AB12", and a
				// missing code as the empty string.
				return ratesData.getItemCodeForDataCharges().trim();
			}
		} else if (key.equals(LOCAL_ROAM_SUFFIX)) {
			// The local roam suffix, the miscellaneous surcharge description and the two rerate
			// fields below are returned as stored, without defaults or trimming.
			return ratesData.getLocalRoamSuffix();
		} else if (key.equals(MISCELLANEOUS_SURCHARGE_DESCRIPTION)) {
			return ratesData.getMiscellaneousSurchargeDescription();
		} else if (key.equals(RERATE_FLAG)) {
			return ratesData.getRerateFlag();
		} else if (key.equals(RERATE_TO)) {
			return ratesData.getRerateTo();
		} else if (key.equals(RERATE_TOLL_PLAN)) {
			if (ratesData.getRerateTollPlan() == null) {
				return "";
			} else {
				// The rerate toll plan is trimmed the same way as the item code; the toll rate
				// plan further down follows the same rule.
				return ratesData.getRerateTollPlan().trim();
			}
		} else if (key.equals(ROAMER_RATE_1)) {
			if (ratesData.getRoamerRate1() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRate1().toString();
			}
		} else if (key.equals(ROAMER_RATE_2)) {
			if (ratesData.getRoamerRate2() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRate2().toString();
			}
		} else if (key.equals(ROAMER_RATE_3)) {
			if (ratesData.getRoamerRate3() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRate3().toString();
			}
		} else if (key.equals(ROAMER_RATE_4)) {
			if (ratesData.getRoamerRate4() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRate4().toString();
			}
		} else if (key.equals(ROAMER_RATE_5)) {
			if (ratesData.getRoamerRate5() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRate5().toString();
			}
		} else if (key.equals(ROAMER_RATE_PERIOD_1)) {
			if (ratesData.getRoamerRatePeriod1() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRatePeriod1().toString();
			}
		} else if (key.equals(ROAMER_RATE_PERIOD_2)) {
			if (ratesData.getRoamerRatePeriod2() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRatePeriod2().toString();
			}
		} else if (key.equals(ROAMER_RATE_PERIOD_3)) {
			if (ratesData.getRoamerRatePeriod3() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRatePeriod3().toString();
			}
		} else if (key.equals(ROAMER_RATE_PERIOD_4)) {
			if (ratesData.getRoamerRatePeriod4() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRatePeriod4().toString();
			}
		} else if (key.equals(ROAMER_RATE_PERIOD_5)) {
			if (ratesData.getRoamerRatePeriod5() == null) {
				return "0";
			} else {
				return ratesData.getRoamerRatePeriod5().toString();
			}
		} else if (key.equals(SERVING_SID)) {
			if (ratesData.getServingSID() == null) {
				return "0";
			} else {
				return ratesData.getServingSID().toString();
			}
		} else if (key.equals(ROAMER_SURCHARGE)) {
			if (ratesData.getRoamerSurcharge() == null) {
				return "0";
			} else {
				return ratesData.getRoamerSurcharge().toString();	
			}
		} else if (key.equals(SURCHARGE_PERCENTAGE)) {
			if (ratesData.getSurchargePercentage() == null) {
				return "0";
			} else {
				return ratesData.getSurchargePercentage().toString();
			}
		} else if (key.equals(TOLL_RATE_PLAN)) {
			if (ratesData.getTollRatePlan() == null) {
				return "";
			} else {
				return ratesData.getTollRatePlan().trim();
			}
		} else if (key.equals(USE_MARKUP_TABLE)) {
			return (ratesData.getUseMarkupTable().booleanValue() ? "TRUE" : "FALSE");
		}
		// Keys not handled above go to the parent's getV.
		return super.getV(key);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getVObject(java.lang.String)
	 */
	@Override
	public Object getVObject(String key) {
		// Returns the record's typed values unchanged, so a missing field comes back as null here
		// instead of the "0" that getV shows.
		if (key.equals("id")) {
			return ratesData.getRecordId();
		} else if (key.equals("company_number")) {
			return ratesData.getCompanyNumber();
		} else if (key.equals(APPLY_SURCHARGE_PER_MINUTE)) {
			return ratesData.getApplySurchargePerMinute();
		} else if (key.equals(APPLY_SURCHARGE_TO_TYPE_50)) {
			return ratesData.getApplySurchargeToType50();
		} else if (key.equals(CARRIER_ROAMER_DAILY_USE_CHARGE)) {
			return ratesData.getCarrierRoamerDailyUseCharge();
		} else if (key.equals(CARRIER_ROAMER_RATE_1)) {
			return ratesData.getCarrierRoamerRate1();
		} else if (key.equals(CARRIER_ROAMER_RATE_2)) {
			return ratesData.getCarrierRoamerRate2();
		} else if (key.equals(CARRIER_ROAMER_RATE_3)) {
			return ratesData.getCarrierRoamerRate3();
		} else if (key.equals(CARRIER_ROAMER_RATE_4)) {
			return ratesData.getCarrierRoamerRate4();
		} else if (key.equals(CARRIER_ROAMER_RATE_5)) {
			return ratesData.getCarrierRoamerRate5();
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_1)) {
			return ratesData.getCarrierRoamerRatePeriod1();
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_2)) {
			return ratesData.getCarrierRoamerRatePeriod2();
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_3)) {
			return ratesData.getCarrierRoamerRatePeriod3();
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_4)) {
			return ratesData.getCarrierRoamerRatePeriod4();
		} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_5)) {
			return ratesData.getCarrierRoamerRatePeriod5();
		} else if (key.equals(CARRIER_ROAMER_SURCHARGE)) {
			return ratesData.getCarrierRoamerSurcharge();
		} else if (key.equals(ROAMER_DAILY_USE_CHARGE)) {
			return ratesData.getRoamerDailyUseCharge();
		} else if (key.equals(EFFECTIVE_DATE)) {
			return ratesData.getEffectiveDate();
		} else if (key.equals(FLAT_RATE_MARKUP)) {
			return ratesData.getFlatRateMarkup();
		} else if (key.equals(HOME_SID)) {
			return ratesData.getHomeSID();
		} else if (key.equals(INTERCONNECTION_RATE_1)) {
			return ratesData.getInterconnectionRate1();
		} else if (key.equals(INTERCONNECTION_RATE_2)) {
			return ratesData.getInterconnectionRate2();
		} else if (key.equals(INTERCONNECTION_RATE_3)) {
			return ratesData.getInterconnectionRate3();
		} else if (key.equals(INTERCONNECTION_RATE_4)) {
			return ratesData.getInterconnectionRate4();
		} else if (key.equals(INTERCONNECTION_RATE_5)) {
			return ratesData.getInterconnectionRate5();
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_1)) {
			return ratesData.getInterconnectionRatePeriod1();
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_2)) {
			return ratesData.getInterconnectionRatePeriod2();
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_3)) {
			return ratesData.getInterconnectionRatePeriod3();
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_4)) {
			return ratesData.getInterconnectionRatePeriod4();
		} else if (key.equals(INTERCONNECTION_RATE_PERIOD_5)) {
			return ratesData.getInterconnectionRatePeriod5();
		} else if (key.equals(ITEM_CODE_FOR_DATA_CHARGES)) {
			if (ratesData.getItemCodeForDataCharges() == null) {
				return null;
			} else {
				// The stored item code is trimmed and looked up through
				// BillingUtilities.getItemsNonPlans, so this key yields the found item object, not
				// the code string.
				return BillingUtilities.getItemsNonPlans(ratesData.getItemCodeForDataCharges().trim());
			}
		} else if (key.equals(MISCELLANEOUS_SURCHARGE_DESCRIPTION)) {
			// Looks up the CIBER record of type "MSC" for the stored description code; this call
			// is made even when the stored code is null.
			return CIBERUtilities.getCiberRecord("MSC", ratesData.getMiscellaneousSurchargeDescription());
		} else if (key.equals(RERATE_TOLL_PLAN)) {
			if (ratesData.getRerateTollPlan() == null) {
				return null;
			} else {
				// The trimmed rerate plan code is looked up through
				// BillingUtilities.getItemsPlans, so this key yields the plan item object.
				return BillingUtilities.getItemsPlans(ratesData.getRerateTollPlan().trim());
			}
		} else if (key.equals(ROAMER_RATE_1)) {
			return ratesData.getRoamerRate1();
		} else if (key.equals(ROAMER_RATE_2)) {
			return ratesData.getRoamerRate2();
		} else if (key.equals(ROAMER_RATE_3)) {
			return ratesData.getRoamerRate3();
		} else if (key.equals(ROAMER_RATE_4)) {
			return ratesData.getRoamerRate4();
		} else if (key.equals(ROAMER_RATE_5)) {
			return ratesData.getRoamerRate5();
		} else if (key.equals(ROAMER_RATE_PERIOD_1)) {
			return ratesData.getRoamerRatePeriod1();
		} else if (key.equals(ROAMER_RATE_PERIOD_2)) {
			return ratesData.getRoamerRatePeriod2();
		} else if (key.equals(ROAMER_RATE_PERIOD_3)) {
			return ratesData.getRoamerRatePeriod3();
		} else if (key.equals(ROAMER_RATE_PERIOD_4)) {
			return ratesData.getRoamerRatePeriod4();
		} else if (key.equals(ROAMER_RATE_PERIOD_5)) {
			return ratesData.getRoamerRatePeriod5();
		} else if (key.equals(SERVING_SID)) {
			return ratesData.getServingSID();
		} else if (key.equals(ROAMER_SURCHARGE)) {
			return ratesData.getRoamerSurcharge();
		} else if (key.equals(SURCHARGE_PERCENTAGE)) {
			return ratesData.getSurchargePercentage();
		} else if (key.equals(USE_MARKUP_TABLE)) {
			return ratesData.getUseMarkupTable();
		}
		// The five keys not handled here fall back to getV: international toll treatment, local
		// roam suffix, rerate flag, rerate to and toll rate plan. For those keys getVObject
		// returns the same strings as getV, with the toll rate plan trimmed.
		return getV(key);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#setV(java.lang.Object, java.lang.String)
	 */
	@Override
	public void setV(Object o, String key) {
		// A read-only element returns before any local update and before the parent's setV, so
		// nothing is written.
		if (isReadOnly()) {
			return;
		}
		// The branch is picked by the runtime type of o and then by key; a key that has no branch
		// under that type is ignored here. For example, setV("5", ROAMER_RATE_1) matches no String
		// branch and changes nothing locally. A null o matches no instanceof test and goes
		// straight to the parent.
		if (o instanceof String) {
			// Compares against getVObject, which for the plain string keys returns getV's text. A
			// stored toll rate plan "AB " is compared as "AB", so setting "AB" does not mark a
			// change.
			if (!o.equals(getVObject(key))) {
				if (key.equals(INTERNATIONAL_TOLL_TREATMENT)) {
					ratesData.setInternationalTollTreatment((String) o);
					setDataChanged();
				} else if (key.equals(LOCAL_ROAM_SUFFIX)) {
					ratesData.setLocalRoamSuffix((String) o);
					setDataChanged();
				} else if (key.equals(RERATE_FLAG)) {
					ratesData.setRerateFlag((String) o);
					setDataChanged();
				} else if (key.equals(RERATE_TO)) {
					ratesData.setRerateTo((String) o);
					setDataChanged();
				} else if (key.equals(TOLL_RATE_PLAN)) {
					ratesData.setTollRatePlan((String) o);
					setDataChanged();
				} else if (key.equals(RERATE_TOLL_PLAN)) {
					ratesData.setRerateTollPlan((String) o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer) {
			// Equality comes from the incoming object's equals. An Integer 5 never equals a stored
			// BigDecimal 5, and BigDecimal 0.10 does not equal 0.1 because the scales differ, so
			// either case is written and marked changed.
			if (!o.equals(getVObject(key))) {
				if (key.equals("id")) {
					// Changing the primary key updates the record but does not call
					// setDataChanged, unlike every other branch.
					ratesData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (key.equals("company_number")) {
					ratesData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_DAILY_USE_CHARGE)) {
					// Charges, rates, markups and percentages are stored as BigDecimal through
					// ConversionUtilities, whichever of the two numeric types arrives.
					ratesData.setCarrierRoamerDailyUseCharge(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_1)) {
					ratesData.setCarrierRoamerRate1(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_2)) {
					ratesData.setCarrierRoamerRate2(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_3)) {
					ratesData.setCarrierRoamerRate3(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_4)) {
					ratesData.setCarrierRoamerRate4(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_5)) {
					ratesData.setCarrierRoamerRate5(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_1)) {
					// Period and SID fields are stored as Integer through
					// ConversionUtilities.toInteger, even when a BigDecimal is passed in.
					ratesData.setCarrierRoamerRatePeriod1(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_2)) {
					ratesData.setCarrierRoamerRatePeriod2(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_3)) {
					ratesData.setCarrierRoamerRatePeriod3(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_4)) {
					ratesData.setCarrierRoamerRatePeriod4(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_RATE_PERIOD_5)) {
					ratesData.setCarrierRoamerRatePeriod5(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(CARRIER_ROAMER_SURCHARGE)) {
					ratesData.setCarrierRoamerSurcharge(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(ROAMER_DAILY_USE_CHARGE)) {
					ratesData.setRoamerDailyUseCharge(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(FLAT_RATE_MARKUP)) {
					ratesData.setFlatRateMarkup(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(HOME_SID)) {
					ratesData.setHomeSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_1)) {
					ratesData.setInterconnectionRate1(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_2)) {
					ratesData.setInterconnectionRate2(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_3)) {
					ratesData.setInterconnectionRate3(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_4)) {
					ratesData.setInterconnectionRate4(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_5)) {
					ratesData.setInterconnectionRate5(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_PERIOD_1)) {
					ratesData.setInterconnectionRatePeriod1(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_PERIOD_2)) {
					ratesData.setInterconnectionRatePeriod2(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_PERIOD_3)) {
					ratesData.setInterconnectionRatePeriod3(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_PERIOD_4)) {
					ratesData.setInterconnectionRatePeriod4(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(INTERCONNECTION_RATE_PERIOD_5)) {
					ratesData.setInterconnectionRatePeriod5(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_1)) {
					ratesData.setRoamerRate1(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_2)) {
					ratesData.setRoamerRate2(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_3)) {
					ratesData.setRoamerRate3(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_4)) {
					ratesData.setRoamerRate4(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_5)) {
					ratesData.setRoamerRate5(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_PERIOD_1)) {
					ratesData.setRoamerRatePeriod1(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_PERIOD_2)) {
					ratesData.setRoamerRatePeriod2(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_PERIOD_3)) {
					ratesData.setRoamerRatePeriod3(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_PERIOD_4)) {
					ratesData.setRoamerRatePeriod4(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(ROAMER_RATE_PERIOD_5)) {
					ratesData.setRoamerRatePeriod5(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(SERVING_SID)) {
					ratesData.setServingSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (key.equals(ROAMER_SURCHARGE)) {
					ratesData.setRoamerSurcharge(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (key.equals(SURCHARGE_PERCENTAGE)) {
					ratesData.setSurchargePercentage(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
			}
		} else if (o instanceof Date) {
			// A Date is accepted only for the effective date; under any other key it is ignored
			// here.
			if (!o.equals(getVObject(key))) {
				if (key.equals(EFFECTIVE_DATE)) {
					ratesData.setEffectiveDate((Date)o);
	        		setDataChanged();
				}
			}		
		} else if (o instanceof CIBERRec) {
			// The incoming CIBERRec is compared with the record getVObject looks up, but only its
			// "ciber_code" value is stored in the wrapped record.
			if (!o.equals(getVObject(key))) {
				if (key.equals(MISCELLANEOUS_SURCHARGE_DESCRIPTION)) {
					ratesData.setMiscellaneousSurchargeDescription(((CIBERRec) o).getV("ciber_code"));
	        		setDataChanged();
				}
			}
		} else if (o instanceof Item) {
			if (!o.equals(getVObject(key))) {
				if (key.equals(ITEM_CODE_FOR_DATA_CHARGES)) {
					// Only the item's "item_code" is stored, so a later getVObject looks the item
					// up again from that code.
					ratesData.setItemCodeForDataCharges(((Item) o).getV("item_code"));
	        		setDataChanged();
				}
			}
		} else if (o instanceof Boolean) {
			// Boolean values are stored as the Boolean objects passed in, for the three flag keys
			// only.
			if (!o.equals(getVObject(key))) {
				if (key.equals(APPLY_SURCHARGE_PER_MINUTE)) {
					ratesData.setApplySurchargePerMinute((Boolean) o);
					setDataChanged();
				} else if (key.equals(APPLY_SURCHARGE_TO_TYPE_50)) {
					ratesData.setApplySurchargeToType50((Boolean) o);
					setDataChanged();
				} else if (key.equals(USE_MARKUP_TABLE)) {
					ratesData.setUseMarkupTable((Boolean) o);
					setDataChanged();
				}
			}
		}
		// Runs on every call that gets past the read-only check: after a local update, after an
		// unchanged value, after an unmatched key, and for null.
		super.setV(o, key);
	}
}
