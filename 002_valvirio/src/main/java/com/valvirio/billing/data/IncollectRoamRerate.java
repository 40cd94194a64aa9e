/*
 * Adapts an IncollectRoamRerateValue record to the generic PDataElement field interface, so
 * callers read and write its columns through string keys instead of typed getters. getV renders
 * each field as text, and getVObject returns the typed value, falling back to getV for fields held
 * only as strings. setV dispatches on the runtime type of the value, writes it into the wrapped
 * record only when it differs from getVObject, and flags the element changed. getFeildSize reports
 * a width per key, and four static helpers turn a period position from 1 to 5 into the matching
 * numbered key. One constructor builds a fresh record for the current company and seeds its period
 * slots from the rate period code list; the other wraps an existing record and takes its record id
 * as the database key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.IncollectRoamRerateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * Element named "incollect_roam_rerate" in the "billing_admin" group, whose field values all live
 * in the wrapped value object rather than in fields of its own.
 */
public class IncollectRoamRerate extends PDataElement implements NodeTypeNameable{

	/**
	 * Field keys accepted by getV, getVObject, setV and getFeildSize; the numbered keys 1 to 5 are
	 * reached by position through the static key helpers below.
	 */
	public static final String PLAN_CODE = "plan_code";
	public static final String BAND = "band";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String DATE_CREATED = "date_created";
	public static final String EFFECTIVE_DATE = "effective_date";
	public static final String HOME_RATE_PERIOD_1 = "home_rate_period_1";
	public static final String HOME_RATE_PERIOD_2 = "home_rate_period_2";
	public static final String HOME_RATE_PERIOD_3 = "home_rate_period_3";
	public static final String HOME_RATE_PERIOD_4 = "home_rate_period_4";
	public static final String HOME_RATE_PERIOD_5 = "home_rate_period_5";
	public static final String HOME_RATE_PER_MINUTE_1 = "home_rate_per_minute_1";
	public static final String HOME_RATE_PER_MINUTE_2 = "home_rate_per_minute_2";
	public static final String HOME_RATE_PER_MINUTE_3 = "home_rate_per_minute_3";
	public static final String HOME_RATE_PER_MINUTE_4 = "home_rate_per_minute_4";
	public static final String HOME_RATE_PER_MINUTE_5 = "home_rate_per_minute_5";
	public static final String HOME_SID = "home_sid";
	public static final String HOME_TOLL_RATE_PERIOD_1 = "home_toll_rate_period_1";
	public static final String HOME_TOLL_RATE_PERIOD_2 = "home_toll_rate_period_2";
	public static final String HOME_TOLL_RATE_PERIOD_3 = "home_toll_rate_period_3";
	public static final String HOME_TOLL_RATE_PERIOD_4 = "home_toll_rate_period_4";
	public static final String HOME_TOLL_RATE_PERIOD_5 = "home_toll_rate_period_5";
	public static final String HOME_TOLL_RATE_PER_MINUTE_1 = "home_toll_rate_per_minute_1";
	public static final String HOME_TOLL_RATE_PER_MINUTE_2 = "home_toll_rate_per_minute_2";
	public static final String HOME_TOLL_RATE_PER_MINUTE_3 = "home_toll_rate_per_minute_3";
	public static final String HOME_TOLL_RATE_PER_MINUTE_4 = "home_toll_rate_per_minute_4";
	public static final String HOME_TOLL_RATE_PER_MINUTE_5 = "home_toll_rate_per_minute_5";
	public static final String INTERNATIONAL_TOLL_TREATMENT = "international_toll_treatment";
	public static final String SERVING_SID = "serving_sid";
	public static final String TOLL_RERATE_TREATMENT = "toll_rerate_treatment";
	public static final String USE_MARKUP_TABLE = "use_markup_table";
	/**
	 * Backing record that every accessor reads and writes; each constructor sets it, and clone
	 * gives the copy its own clone of it.
	 */
	private IncollectRoamRerateValue rerateData;

	/**
	 * Starts a new, unsaved record: company from the current company, serving SID 0, effective
	 * date now, and period slots filled in rate period list order.
	 */
	public IncollectRoamRerate() {
		rerateData = new IncollectRoamRerateValue();
		// The company number is taken as an Integer from the current company element's typed
		// value, so that element must hold an Integer under the same key.
		rerateData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		rerateData.setServingSID(new Integer(0));
		rerateData.setEffectiveDate(new Date());
		// Positions start at 1 so the first list entry fills period slot 1; a sixth or later entry
		// gets the default key from the helpers and lands on slot 1 again.
		List<PMapEntry> periods = CodesUtilities.getRatePeriod();
		int index = 1;
		// Set before the loop, so the setV calls below run with data enabled rather than before it
		// is switched on.
		setDataEnabled(true);
		// Each entry's key is offered twice at the same position, once for the home slot and once
		// for the home toll slot; setV's type dispatch decides whether it is stored.
		for(PMapEntry me : periods){
			setV(me.getKey(),getHomeRatePeriodKey(index));
			setV(me.getKey(),getHomeTollRatePeriodKey(index));
			index++;
		}
		
		// Audit details come from the newly built value object, not from the current company.
		setAuditInformation(rerateData.getAuditInformation());
	}
	/**
	 * Wraps a loaded record without copying it, so later setV calls change the caller's object as
	 * well.
	 */
	public IncollectRoamRerate(IncollectRoamRerateValue data) {
		rerateData = data;
		setState();
		// The database key comes from the record id, after setState, so the element stays tied to
		// the row it was read from.
		dbKey = rerateData.getRecordId();
		setAuditInformation(rerateData.getAuditInformation());
	}
	
	public String getElementName() {
		return "incollect_roam_rerate";
	}

	/**
	 * Adds nothing to the superclass element; the override only hands back what super.getElement
	 * builds.
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	@Override
	public String getGroup() {
		return "billing_admin";
	}

	/**
	 * Node name and element name are the same string, so renaming one renames both.
	 */
	public String getNodeName() {
		return getElementName();
	}
	
	/**
	 * Maps a period position to its per-minute rate key; for example 3 gives
	 * "home_rate_per_minute_3", and any value outside 1 to 5, including 0 or a negative, gives the
	 * position 1 key.
	 */
	public static String getHomeRatePerMinuteKey(int index) {
		switch(index){
		case 1:
			return HOME_RATE_PER_MINUTE_1;
		case 2:
			return HOME_RATE_PER_MINUTE_2;
		case 3:
			return HOME_RATE_PER_MINUTE_3;
		case 4:
			return HOME_RATE_PER_MINUTE_4;
		case 5:
			return HOME_RATE_PER_MINUTE_5;
		// Out-of-range positions fall back to position 1 instead of failing, so a caller passing 6
		// silently addresses the first slot.
		default:
			return HOME_RATE_PER_MINUTE_1;
		}
	}
	/**
	 * Same mapping for the home rate period key: 2 gives "home_rate_period_2", and anything
	 * outside 1 to 5 gives "home_rate_period_1".
	 */
	public static String getHomeRatePeriodKey(int index) {
		switch(index){
		case 1:
			return HOME_RATE_PERIOD_1;
		case 2:
			return HOME_RATE_PERIOD_2;
		case 3:
			return HOME_RATE_PERIOD_3;
		case 4:
			return HOME_RATE_PERIOD_4;
		case 5:
			return HOME_RATE_PERIOD_5;
		default:
			return HOME_RATE_PERIOD_1;
		}
	}
	/**
	 * Same mapping for the home toll per-minute rate key, with out-of-range positions giving the
	 * position 1 key.
	 */
	public static String getHomeTollRatePerMinuteKey(int index) {
		switch(index){
		case 1:
			return HOME_TOLL_RATE_PER_MINUTE_1;
		case 2:
			return HOME_TOLL_RATE_PER_MINUTE_2;
		case 3:
			return HOME_TOLL_RATE_PER_MINUTE_3;
		case 4:
			return HOME_TOLL_RATE_PER_MINUTE_4;
		case 5:
			return HOME_TOLL_RATE_PER_MINUTE_5;
		default:
			return HOME_TOLL_RATE_PER_MINUTE_1;
		}
	}
	/**
	 * Same mapping for the home toll rate period key, used by the default constructor alongside
	 * getHomeRatePeriodKey for the same position.
	 */
	public static String getHomeTollRatePeriodKey(int index) {
		switch(index){
		case 1:
			return HOME_TOLL_RATE_PERIOD_1;
		case 2:
			return HOME_TOLL_RATE_PERIOD_2;
		case 3:
			return HOME_TOLL_RATE_PERIOD_3;
		case 4:
			return HOME_TOLL_RATE_PERIOD_4;
		case 5:
			return HOME_TOLL_RATE_PERIOD_5;
		default:
			return HOME_TOLL_RATE_PERIOD_1;
		}
	}
	

	
	/**
	 * Clone this object
	 */
	public Object clone() {
		// The copy is built through the wrapping constructor on a clone of the value object, so it
		// gets its own record and audit information.
		try {
			IncollectRoamRerate newObject = new IncollectRoamRerate((IncollectRoamRerateValue) this.rerateData.clone());
			// Clearing the key and marking the data new makes the copy count as a record not yet
			// stored, rather than a second handle on the source row.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e) {
			// Any failure, including in the value object's clone, is logged and returns null, so
			// callers must check the result.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Returns the live backing object; changes made through it skip setV, so neither the read-only
	 * check nor setDataChanged runs.
	 */
	public IncollectRoamRerateValue getIncollectRoamRerateValue(){
		return rerateData;
	}

	/**
	 * Widths per key: SIDs and company 5, id 10, dates 12, per-minute rates 9, plan code and band
	 * 2, period numbers and single-letter flags 1; unknown keys go to the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 5;
		}
		if (fieldKey.equals(PLAN_CODE)) {
			return 2;
		}
		if (fieldKey.equals(BAND)) {
			return 2;
		}
		if (fieldKey.equals(DATE_CREATED)) {
			return 12;
		}
		if (fieldKey.equals(EFFECTIVE_DATE)) {
			return 12;
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_1)) {
			return 1;
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_2)) {
			return 1;
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_3)) {
			return 1;
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_4)) {
			return 1;
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_5)) {
			return 1;
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_1)) {
			return 9;
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_2)) {
			return 9;
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_3)) {
			return 9;
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_4)) {
			return 9;
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_5)) {
			return 9;
		}
		if (fieldKey.equals(HOME_SID)) {
			return 5;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_1)) {
			return 1;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_2)) {
			return 1;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_3)) {
			return 1;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_4)) {
			return 1;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_5)) {
			return 1;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_1)) {
			return 9;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_2)) {
			return 9;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_3)) {
			return 9;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_4)) {
			return 9;
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_5)) {
			return 9;
		}
		if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return 1;
		}
		if (fieldKey.equals(SERVING_SID)) {
			return 5;
		}
		if (fieldKey.equals(TOLL_RERATE_TREATMENT)) {
			return 1;
		}
		if (fieldKey.equals(USE_MARKUP_TABLE)) {
			return 1;
		}
		// Keys not matched above, including any the superclass defines, get their width there.
		return super.getFeildSize(fieldKey);
	}
	
	/**
	 * Text form of each field; most nulls become "", though company number, home SID and effective
	 * date have their own defaults below.
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return rerateData.getRecordId().toString();
		}
		// A missing company number reads as "1" here, while getVObject returns null for the same
		// key.
		if (fieldKey.equals(COMPANY_NUMBER)) {
			if (rerateData.getCompanyNumber() == null)
				return "1";
			return rerateData.getCompanyNumber().toString();
		}
		// Plan code is trimmed, so a stored "AB " reads as "AB"; setV's change check compares
		// against this trimmed value.
		if (fieldKey.equals(PLAN_CODE)) {
			if (rerateData.getRatePlanCode() == null)
				return "";
			return rerateData.getRatePlanCode().trim();
		}
		// Band is returned as stored, with no null substitution.
		if (fieldKey.equals(BAND)) {
			return rerateData.getBand();
		}
		if (fieldKey.equals(DATE_CREATED)) {
			if (rerateData.getDateCreated() == null)
				return "";
			return rerateData.getDateCreated().toString();
		}
		// Effective date is formatted with the shared date format, unlike date created, which uses
		// Date.toString; a missing effective date shows today instead of being blank.
		if (fieldKey.equals(EFFECTIVE_DATE)) {
			if (rerateData.getEffectiveDate() == null)
				return TextUtilities.getDateFormat().format(new Date());
			return TextUtilities.getDateFormat().format(rerateData.getEffectiveDate());
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_1)) {
			if (rerateData.getHomeRatePeriod1() == null)
				return "";
			return rerateData.getHomeRatePeriod1().toString();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_2)) {
			if (rerateData.getHomeRatePeriod2() == null)
				return "";
			return rerateData.getHomeRatePeriod2().toString();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_3)) {
			if (rerateData.getHomeRatePeriod3() == null)
				return "";
			return rerateData.getHomeRatePeriod3().toString();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_4)) {
			if (rerateData.getHomeRatePeriod4() == null)
				return "";
			return rerateData.getHomeRatePeriod4().toString();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_5)) {
			if (rerateData.getHomeRatePeriod5() == null)
				return "";
			return rerateData.getHomeRatePeriod5().toString();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_1)) {
			if (rerateData.getHomeRatePerMinute1() == null)
				return "";
			return rerateData.getHomeRatePerMinute1().toString();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_2)) {
			if (rerateData.getHomeRatePerMinute2() == null)
				return "";
			return rerateData.getHomeRatePerMinute2().toString();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_3)) {
			if (rerateData.getHomeRatePerMinute3() == null)
				return "";
			return rerateData.getHomeRatePerMinute3().toString();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_4)) {
			if (rerateData.getHomeRatePerMinute4() == null)
				return "";
			return rerateData.getHomeRatePerMinute4().toString();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_5)) {
			if (rerateData.getHomeRatePerMinute5() == null)
				return "";
			return rerateData.getHomeRatePerMinute5().toString();
		}
		// A missing home SID reads as "000" rather than an empty string.
		if (fieldKey.equals(HOME_SID)) {
			if (rerateData.getHomeSID() == null)
				return "000";
			return rerateData.getHomeSID().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_1)) {
			if (rerateData.getHomeTollRatePeriod1() == null)
				return "";
			return rerateData.getHomeTollRatePeriod1().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_2)) {
			if (rerateData.getHomeTollRatePeriod2() == null)
				return "";
			return rerateData.getHomeTollRatePeriod2().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_3)) {
			if (rerateData.getHomeTollRatePeriod3() == null)
				return "";
			return rerateData.getHomeTollRatePeriod3().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_4)) {
			if (rerateData.getHomeTollRatePeriod4() == null)
				return "";
			return rerateData.getHomeTollRatePeriod4().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_5)) {
			if (rerateData.getHomeTollRatePeriod5() == null)
				return "";
			return rerateData.getHomeTollRatePeriod5().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_1)) {
			if (rerateData.getHomeTollRatePerMinute1() == null)
				return "";
			return rerateData.getHomeTollRatePerMinute1().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_2)) {
			if (rerateData.getHomeTollRatePerMinute2() == null)
				return "";
			return rerateData.getHomeTollRatePerMinute2().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_3)) {
			if (rerateData.getHomeTollRatePerMinute3() == null)
				return "";
			return rerateData.getHomeTollRatePerMinute3().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_4)) {
			if (rerateData.getHomeTollRatePerMinute4() == null)
				return "";
			return rerateData.getHomeTollRatePerMinute4().toString();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_5)) {
			if (rerateData.getHomeTollRatePerMinute5() == null)
				return "";
			return rerateData.getHomeTollRatePerMinute5().toString();
		}
		if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return rerateData.getInternationalTollTreatment();
		}
		if (fieldKey.equals(SERVING_SID)) {
			if (rerateData.getServingSID() == null)
				return "";
			return rerateData.getServingSID().toString();
		}
		if (fieldKey.equals(TOLL_RERATE_TREATMENT)) {
			return rerateData.getTollRerateTreatment();
		}
		// The markup flag is rendered as "TRUE" or "FALSE" rather than Boolean's lowercase text.
		if (fieldKey.equals(USE_MARKUP_TABLE)) {
			return rerateData.getUseMarkupTable().booleanValue() ? "TRUE" : "FALSE";
		}

		// Keys not handled here are resolved by the superclass.
		return super.getV(fieldKey);
	}
	
	/**
	 * Typed value of each field; plan code, band and the two treatment keys are not listed, so
	 * they come back as getV's text, with a null plan code as "".
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return rerateData.getRecordId();
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return rerateData.getCompanyNumber();
		}
		if (fieldKey.equals(DATE_CREATED)) {
			return rerateData.getDateCreated();
		}
		if (fieldKey.equals(EFFECTIVE_DATE)) {
			return rerateData.getEffectiveDate();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_1)) {
			return rerateData.getHomeRatePeriod1();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_2)) {
			return rerateData.getHomeRatePeriod2();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_3)) {
			return rerateData.getHomeRatePeriod3();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_4)) {
			return rerateData.getHomeRatePeriod4();
		}
		if (fieldKey.equals(HOME_RATE_PERIOD_5)) {
			return rerateData.getHomeRatePeriod5();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_1)) {
			return rerateData.getHomeRatePerMinute1();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_2)) {
			return rerateData.getHomeRatePerMinute2();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_3)) {
			return rerateData.getHomeRatePerMinute3();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_4)) {
			return rerateData.getHomeRatePerMinute4();
		}
		if (fieldKey.equals(HOME_RATE_PER_MINUTE_5)) {
			return rerateData.getHomeRatePerMinute5();
		}
		if (fieldKey.equals(HOME_SID)) {
			return rerateData.getHomeSID();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_1)) {
			return rerateData.getHomeTollRatePeriod1();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_2)) {
			return rerateData.getHomeTollRatePeriod2();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_3)) {
			return rerateData.getHomeTollRatePeriod3();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_4)) {
			return rerateData.getHomeTollRatePeriod4();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_5)) {
			return rerateData.getHomeTollRatePeriod5();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_1)) {
			return rerateData.getHomeTollRatePerMinute1();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_2)) {
			return rerateData.getHomeTollRatePerMinute2();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_3)) {
			return rerateData.getHomeTollRatePerMinute3();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_4)) {
			return rerateData.getHomeTollRatePerMinute4();
		}
		if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_5)) {
			return rerateData.getHomeTollRatePerMinute5();
		}
		if (fieldKey.equals(SERVING_SID)) {
			return rerateData.getServingSID();
		}
		if (fieldKey.equals(USE_MARKUP_TABLE)) {
			return rerateData.getUseMarkupTable();
		}
		// The fallback to getV makes string fields compare as text in setV; for example a null
		// plan code reads as "", so setting "" is seen as no change and leaves it null.
		return getV(fieldKey);
	}
	
	
	/**
	 * Stores a value by key after checking its runtime type; a key only takes effect in the branch
	 * matching the type its record field expects, so an Integer for PLAN_CODE does nothing here.
	 */
	public void setV(Object o, String fieldKey) {
		// Read-only elements ignore every write, and this early return also skips the superclass
		// call at the end.
		if(isReadOnly()) return;
		if (o instanceof String) {
			// Changed is judged by equals against getVObject, so writing the value already held
			// marks nothing changed.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(PLAN_CODE)) {
					rerateData.setRatePlanCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(BAND)) {
					rerateData.setBand((String) o);
					setDataChanged();
				} else if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
					rerateData.setInternationalTollTreatment((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TOLL_RERATE_TREATMENT)) {
					rerateData.setTollRerateTreatment((String) o);
					setDataChanged();
				}else if (fieldKey.equals(HOME_SID)) {
					rerateData.setHomeSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
			
		} else if (o instanceof BigDecimal || o instanceof Integer) {
			// BigDecimal and Integer never equal each other, and BigDecimal equality also checks
			// scale, so writing 0.1 over a stored 0.10, or Integer 5 over BigDecimal 5, counts as
			// a change.
			if (!o.equals(getVObject(fieldKey))) {
				// The id updates the primary key without setDataChanged, so it alone does not flag
				// the record as changed.
				if (fieldKey.equals("id")) {
					rerateData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(COMPANY_NUMBER)) {
					rerateData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PERIOD_1)) {
					rerateData.setHomeRatePeriod1(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PERIOD_2)) {
					rerateData.setHomeRatePeriod2(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PERIOD_3)) {
					rerateData.setHomeRatePeriod3(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PERIOD_4)) {
					rerateData.setHomeRatePeriod4(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PERIOD_5)) {
					rerateData.setHomeRatePeriod5(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PER_MINUTE_1)) {
					rerateData.setHomeRatePerMinute1(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PER_MINUTE_2)) {
					rerateData.setHomeRatePerMinute2(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PER_MINUTE_3)) {
					rerateData.setHomeRatePerMinute3(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PER_MINUTE_4)) {
					rerateData.setHomeRatePerMinute4(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_RATE_PER_MINUTE_5)) {
					rerateData.setHomeRatePerMinute5(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_1)) {
					rerateData.setHomeTollRatePeriod1(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_2)) {
					rerateData.setHomeTollRatePeriod2(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_3)) {
					rerateData.setHomeTollRatePeriod3(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_4)) {
					rerateData.setHomeTollRatePeriod4(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PERIOD_5)) {
					rerateData.setHomeTollRatePeriod5(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_1)) {
					rerateData.setHomeTollRatePerMinute1(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_2)) {
					rerateData.setHomeTollRatePerMinute2(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_3)) {
					rerateData.setHomeTollRatePerMinute3(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_4)) {
					rerateData.setHomeTollRatePerMinute4(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(HOME_TOLL_RATE_PER_MINUTE_5)) {
					rerateData.setHomeTollRatePerMinute5(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(SERVING_SID)) {
					rerateData.setServingSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				} 
			}
			
		} else if (o instanceof Date) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DATE_CREATED)) {
					rerateData.setDateCreated((Date) o);
					setDataChanged();
				} else if (fieldKey.equals(EFFECTIVE_DATE)) {
					rerateData.setEffectiveDate((Date) o);
					setDataChanged();
				} 
			}
			
		}else if (o instanceof Boolean) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(USE_MARKUP_TABLE)) {
					rerateData.setUseMarkupTable((Boolean) o);
					setDataChanged();
				}
			}
			
		}
		// Every call that is not read-only reaches the superclass, whether or not a branch above
		// matched the key.
		super.setV(o, fieldKey);
	}
}
