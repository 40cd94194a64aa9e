/*
 * Wraps one RatePeriodsValue record as a data element, so that generic code can read and write its
 * fields through string keys. getV returns display text, getVObject returns typed values (begin
 * times as Date, the time zone as a TimeZoneCode), and setV converts typed input back into the
 * record's integer or string fields and flags the element as changed. One integer field,
 * dayOfWeekOrDate, holds either a weekday number (1 to 7) or a yyyyMMdd date. Several keys
 * (DAY_OF_WEEK, PERIOD_DATE, DAY_OF_WEEK_OR_DATE and their raw and string forms) are different
 * views of that single value. getRatePeriodKey builds a fixed-width composite key from the item
 * code, the time zone and that day-or-date value.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Each air and toll schedule has five begin-time and rate-period slots. Begin times are stored as
 * HHMM integers, and getVObject and setV convert them to and from Date.
 */
public class RatePeriods extends PDataElement implements NodeTypeNameable {

	public static final String ITEM_CODE = "item_code";
	public static final String AIR_BEGIN_TIME_1 = "air_begin_time_1";
	public static final String AIR_BEGIN_TIME_2 = "air_begin_time_2";
	public static final String AIR_BEGIN_TIME_3 = "air_begin_time_3";
	public static final String AIR_BEGIN_TIME_4 = "air_begin_time_4";
	public static final String AIR_BEGIN_TIME_5 = "air_begin_time_5";
	public static final String AIR_RATE_PERIOD_1 = "air_rate_period_1";
	public static final String AIR_RATE_PERIOD_2 = "air_rate_period_2";
	public static final String AIR_RATE_PERIOD_3 = "air_rate_period_3";
	public static final String AIR_RATE_PERIOD_4 = "air_rate_period_4";
	public static final String AIR_RATE_PERIOD_5 = "air_rate_period_5";
	public static final String DAY_OF_WEEK_OR_DATE = "day_of_week_or_date";
	public static final String DAY_OF_WEEK_OR_DATE_RAW = "day_of_week_or_date_raw";
	public static final String PERIOD_DATE = "period_date";
	public static final String RATE_PERIOD_KEY = "rate_period_key";
	public static final String DAY_OF_WEEK = "day_of_week";
	public static final String DAY_OF_WEEK_STR = "day_of_week_str";
	public static final String TIME_ZONE = "time_zone";
	public static final String TIME_ZONE_DESC = "time_zone_desc";
	public static final String TOLL_BEGIN_TIME_1 = "toll_begin_time_1";
	public static final String TOLL_BEGIN_TIME_2 = "toll_begin_time_2";
	public static final String TOLL_BEGIN_TIME_3 = "toll_begin_time_3";
	public static final String TOLL_BEGIN_TIME_4 = "toll_begin_time_4";
	public static final String TOLL_BEGIN_TIME_5 = "toll_begin_time_5";
	public static final String TOLL_RATE_PERIOD_1 = "toll_rate_period_1";
	public static final String TOLL_RATE_PERIOD_2 = "toll_rate_period_2";
	public static final String TOLL_RATE_PERIOD_3 = "toll_rate_period_3";
	public static final String TOLL_RATE_PERIOD_4 = "toll_rate_period_4";
	public static final String TOLL_RATE_PERIOD_5 = "toll_rate_period_5";

	/**
	 * Produces the eight-digit date part of the composite key in getRatePeriodKey. The instance is
	 * static, so every RatePeriods object shares it.
	 */
	static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyyMMdd");
	/**
	 * The backing record that every accessor reads and writes. The third constructor stores the
	 * passed record itself, and getRatePeriodsValue returns it, so changes are visible to whoever
	 * holds the same reference.
	 */
	private RatePeriodsValue periodData;

	/**
	 * A new record starts as weekday 1, which getV shows as the translated "sun", with all ten
	 * begin times set to zero. The rate periods stay null, and getV shows them as "0".
	 */
	public RatePeriods() {
		periodData = new RatePeriodsValue();
		periodData.setDayOfWeekOrDate(new Integer(1));
		Integer zero = new Integer(0);
		periodData.setAirBeginTime1(zero);
		periodData.setAirBeginTime2(zero);
		periodData.setAirBeginTime3(zero);
		periodData.setAirBeginTime4(zero);
		periodData.setAirBeginTime5(zero);
		periodData.setTollBeginTime1(zero);
		periodData.setTollBeginTime2(zero);
		periodData.setTollBeginTime3(zero);
		periodData.setTollBeginTime4(zero);
		periodData.setTollBeginTime5(zero);
		// The audit information is taken from the freshly built value object, so the element and
		// the record share it from the start.
		setAuditInformation(periodData.getAuditInformation());
	}

	/**
	 * Same defaults as the no-argument constructor, but the item code is copied from the given
	 * Item, read through its ITEM_CODE key.
	 */
	public RatePeriods(Item item) {
		periodData = new RatePeriodsValue();
		periodData.setItemCode(item.getV(ITEM_CODE));
		periodData.setDayOfWeekOrDate(new Integer(1));
		periodData.setAirBeginTime1(XNames.INT_ZERO);
		periodData.setAirBeginTime2(XNames.INT_ZERO);
		periodData.setAirBeginTime3(XNames.INT_ZERO);
		periodData.setAirBeginTime4(XNames.INT_ZERO);
		periodData.setAirBeginTime5(XNames.INT_ZERO);
		periodData.setTollBeginTime1(XNames.INT_ZERO);
		periodData.setTollBeginTime2(XNames.INT_ZERO);
		periodData.setTollBeginTime3(XNames.INT_ZERO);
		periodData.setTollBeginTime4(XNames.INT_ZERO);
		periodData.setTollBeginTime5(XNames.INT_ZERO);
		setAuditInformation(periodData.getAuditInformation());
	}

	/**
	 * Wraps an existing record, such as one loaded from storage, instead of building defaults.
	 * setState runs before dbKey is copied from the record's id.
	 */
	public RatePeriods(RatePeriodsValue data) {
		periodData = data;
		setState();
		dbKey = periodData.getRecordId();
		setAuditInformation(periodData.getAuditInformation());
	}

	/**
	 * The key is the item code padded to 5 characters, then the time zone padded to 4, then the
	 * day part. Weekday 3 with item "AB" and zone "EST" gives "AB   EST 3". A date record gives
	 * eight digits, for 17 characters in all, which is the width getFeildSize reports for
	 * RATE_PERIOD_KEY. rightPad only pads, so an input longer than its width makes the key longer.
	 */
	public String getRatePeriodKey() {
		String item = periodData.getItemCode();
		if (item == null)
			item = "";
		else
			item = item.trim();
		item = StringUtils.rightPad(item, 5);
		String timeZone = periodData.getTimeZone();
		if (timeZone == null)
			timeZone = "";
		else
			timeZone = timeZone.trim();
		timeZone = StringUtils.rightPad(timeZone, 4);

		// The Boolean from getVObject is unboxed here. getVObject returns only TRUE or FALSE for
		// this key, so the value is never null.
		Boolean dowDate = (Boolean) getVObject(DAY_OF_WEEK_OR_DATE);
		String strDate = "";
		// A date record with no date gives an empty day part, so the key is only 9 characters
		// long.
		if (dowDate) {
			Date date = (Date) getVObject(PERIOD_DATE);
			if (date != null) {
				strDate = dateFormat.format(date);
			}
		} else {
			// A missing weekday is written as a single space, so the key keeps its 10-character
			// weekday width.
			Integer dow = (Integer) getVObject(DAY_OF_WEEK);
			if (dow != null)
				strDate = dow.toString();
			else
				strDate = " ";
		}
		return item + timeZone + strDate;

	}

	public String getElementName() {
		return "rate_periods";
	}

	/**
	 * Adds nothing to the element the parent class builds.
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Maps a slot number from 1 to 5 to its field key. Any other number, including 0, falls back
	 * to slot 1. The three methods below follow the same rule.
	 */
	public static String getAirBeginTimeKey(int intKey) {
		switch (intKey) {
		case 1:
			return AIR_BEGIN_TIME_1;
		case 2:
			return AIR_BEGIN_TIME_2;
		case 3:
			return AIR_BEGIN_TIME_3;
		case 4:
			return AIR_BEGIN_TIME_4;
		case 5:
			return AIR_BEGIN_TIME_5;
		default:
			return AIR_BEGIN_TIME_1;
		}
	}

	public static String getAirRatePeriodKey(int intKey) {
		switch (intKey) {
		case 1:
			return AIR_RATE_PERIOD_1;
		case 2:
			return AIR_RATE_PERIOD_2;
		case 3:
			return AIR_RATE_PERIOD_3;
		case 4:
			return AIR_RATE_PERIOD_4;
		case 5:
			return AIR_RATE_PERIOD_5;
		default:
			return AIR_RATE_PERIOD_1;
		}
	}

	public static String getTollBeginTimeKey(int intKey) {
		switch (intKey) {
		case 1:
			return TOLL_BEGIN_TIME_1;
		case 2:
			return TOLL_BEGIN_TIME_2;
		case 3:
			return TOLL_BEGIN_TIME_3;
		case 4:
			return TOLL_BEGIN_TIME_4;
		case 5:
			return TOLL_BEGIN_TIME_5;
		default:
			return TOLL_BEGIN_TIME_1;
		}
	}

	public static String getTollRatePeriodKey(int intKey) {
		switch (intKey) {
		case 1:
			return TOLL_RATE_PERIOD_1;
		case 2:
			return TOLL_RATE_PERIOD_2;
		case 3:
			return TOLL_RATE_PERIOD_3;
		case 4:
			return TOLL_RATE_PERIOD_4;
		case 5:
			return TOLL_RATE_PERIOD_5;
		default:
			return TOLL_RATE_PERIOD_1;
		}

	}

	/**
	 * The copy wraps a clone of the backing record, so edits to the copy do not touch this
	 * record's value object.
	 */
	public Object clone() {
		RatePeriods newObject = null;
		try {
			newObject = new RatePeriods(
					(RatePeriodsValue) periodData.clone());
			// Clearing the key and marking the copy as new lets it be saved as a separate record,
			// not as an update to the original.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return newObject;
	}

	public RatePeriodsValue getRatePeriodsValue() {
		return periodData;
	}

	/**
	 * Gives the display width for each key. For example, begin times are 4 (HHMM), rate periods
	 * are 2, and yyyyMMdd dates are 8.
	 */
	public int getFeildSize(String key) {

		if (key.equals("id"))
			return 10;

		if (key.equals(ITEM_CODE))
			return 5;
		if (key.equals(AIR_BEGIN_TIME_1))
			return 4;
		if (key.equals(AIR_BEGIN_TIME_2))
			return 4;
		if (key.equals(AIR_BEGIN_TIME_3))
			return 4;
		if (key.equals(AIR_BEGIN_TIME_4))
			return 4;
		if (key.equals(AIR_BEGIN_TIME_5))
			return 4;
		if (key.equals(AIR_RATE_PERIOD_1))
			return 2;
		if (key.equals(AIR_RATE_PERIOD_2))
			return 2;
		if (key.equals(AIR_RATE_PERIOD_3))
			return 2;
		if (key.equals(AIR_RATE_PERIOD_4))
			return 2;
		if (key.equals(AIR_RATE_PERIOD_5))
			return 2;
		if (key.equals(DAY_OF_WEEK_OR_DATE_RAW))
			return 8;
		if (key.equals(DAY_OF_WEEK_OR_DATE))
			return 1;
		if (key.equals(PERIOD_DATE))
			return 8;
		// 17 is the width of the composite key built by getRatePeriodKey: 5 for the item, 4 for
		// the time zone and 8 for the date.
		if (key.equals(RATE_PERIOD_KEY))
			return 17;
		if (key.equals(DAY_OF_WEEK))
			return 1;
		if (key.equals(DAY_OF_WEEK_STR))
			return 3;
		if (key.equals(TIME_ZONE))
			return 4;
		if (key.equals(TIME_ZONE_DESC))
			return 40;
		if (key.equals(TOLL_BEGIN_TIME_1))
			return 4;
		if (key.equals(TOLL_BEGIN_TIME_2))
			return 4;
		if (key.equals(TOLL_BEGIN_TIME_3))
			return 4;
		if (key.equals(TOLL_BEGIN_TIME_4))
			return 4;
		if (key.equals(TOLL_BEGIN_TIME_5))
			return 4;
		if (key.equals(TOLL_RATE_PERIOD_1))
			return 2;
		if (key.equals(TOLL_RATE_PERIOD_2))
			return 2;
		if (key.equals(TOLL_RATE_PERIOD_3))
			return 2;
		if (key.equals(TOLL_RATE_PERIOD_4))
			return 2;
		if (key.equals(TOLL_RATE_PERIOD_5))
			return 2;
		// Keys not listed here, including any misspelled key, get the parent class's width.
		return super.getFeildSize(key);
	}

	/**
	 * Returns display text for a key. Missing numeric fields read as "0" and missing text fields
	 * as "". Keys not handled here fall through to the parent class.
	 */
	public String getV(String key) {

		if (key.equals("id")) {
			return periodData.getRecordId().toString();
		}
		if (key.equals(ITEM_CODE)) {
			if (periodData.getItemCode() == null)
				return ("");
			return (periodData.getItemCode().trim());
		}
		if (key.equals(AIR_BEGIN_TIME_1)) {
			if (periodData.getAirBeginTime1() == null)
				return "0";
			return (periodData.getAirBeginTime1().toString());
		}
		if (key.equals(AIR_BEGIN_TIME_2)) {
			if (periodData.getAirBeginTime2() == null)
				return "0";
			return (periodData.getAirBeginTime2().toString());
		}
		if (key.equals(AIR_BEGIN_TIME_3)) {
			if (periodData.getAirBeginTime3() == null)
				return "0";
			return (periodData.getAirBeginTime3().toString());
		}
		if (key.equals(AIR_BEGIN_TIME_4)) {
			if (periodData.getAirBeginTime4() == null)
				return "0";
			return (periodData.getAirBeginTime4().toString());
		}
		if (key.equals(AIR_BEGIN_TIME_5)) {
			if (periodData.getAirBeginTime5() == null)
				return "0";
			return (periodData.getAirBeginTime5().toString());
		}
		if (key.equals(AIR_RATE_PERIOD_1)) {
			if (periodData.getAirRatePeriod1() == null)
				return "0";
			return (periodData.getAirRatePeriod1().toString());
		}
		if (key.equals(AIR_RATE_PERIOD_2)) {
			if (periodData.getAirRatePeriod2() == null)
				return "0";
			return (periodData.getAirRatePeriod2().toString());
		}
		if (key.equals(AIR_RATE_PERIOD_3)) {
			if (periodData.getAirRatePeriod3() == null)
				return "0";
			return (periodData.getAirRatePeriod3().toString());
		}
		if (key.equals(AIR_RATE_PERIOD_4)) {
			if (periodData.getAirRatePeriod4() == null)
				return "0";
			return (periodData.getAirRatePeriod4().toString());
		}
		if (key.equals(AIR_RATE_PERIOD_5)) {
			if (periodData.getAirRatePeriod5() == null)
				return "0";
			return (periodData.getAirRatePeriod5().toString());
		}
		// A missing value shows the translated "new". Values below 8 are weekdays and show blank.
		// Anything else is parsed as a yyyyMMdd integer and shown in the application's date
		// format.
		if (key.equals(PERIOD_DATE)) {
			if (periodData.getDayOfWeekOrDate() == null)
				return PTranslationState.translateText("new");
			else if (periodData.getDayOfWeekOrDate().intValue() < 8)
				return "";
			else {
				return TextUtilities.getDateFormat().format(
						ConversionUtilities.toDate(
								periodData.getDayOfWeekOrDate(),
								ConversionUtilities.DATE_YMD));
			}
		}
		if (key.equals(RATE_PERIOD_KEY)) {
			return getRatePeriodKey();
		}
		// Both keys give the same translated weekday abbreviation: 1 gives "sun" and 7 gives
		// "sat". A missing value or one above 8 shows blank, and any other number (for example 0
		// or 8) is shown as its digits.
		if (key.equals(DAY_OF_WEEK) || key.equals(DAY_OF_WEEK_STR)) {
			if (periodData.getDayOfWeekOrDate() == null
					|| periodData.getDayOfWeekOrDate().intValue() > 8)
				return "";
			// The switch unboxes the Integer. The null check above is what keeps this from
			// throwing.
			switch (periodData.getDayOfWeekOrDate()) {
			case 1:
				return PTranslationState.translateText("sun");
			case 2:
				return PTranslationState.translateText("mon");
			case 3:
				return PTranslationState.translateText("tue");
			case 4:
				return PTranslationState.translateText("wed");
			case 5:
				return PTranslationState.translateText("thu");
			case 6:
				return PTranslationState.translateText("fri");
			case 7:
				return PTranslationState.translateText("sat");
			default:
				return periodData.getDayOfWeekOrDate().toString();
			}
		}
		// Returns the text form of the flag that getVObject gives for this key: "TRUE" only for
		// values above 8, that is, dates.
		if (key.equals(DAY_OF_WEEK_OR_DATE)) {
			if (periodData.getDayOfWeekOrDate() != null
					&& periodData.getDayOfWeekOrDate().intValue() > 8)
				return "TRUE";
			else
				return "FALSE";
		}
		if (key.equals(DAY_OF_WEEK_OR_DATE_RAW)) {
			if (periodData.getDayOfWeekOrDate() == null)
				return "";
			return periodData.getDayOfWeekOrDate().toString();

		}
		if (key.equals(TIME_ZONE)) {
			if (periodData.getTimeZone() == null)
				return "";
			return periodData.getTimeZone().trim();
		}
		// An empty time zone shows the translated "all". Otherwise the code is looked up as a
		// TimeZoneCode.
		if (key.equals(TIME_ZONE_DESC)) {
			if (TextUtilities.isEmpty(periodData.getTimeZone()))
				return PTranslationState.translateText("all");
			else {
				TimeZoneCode timeZone = null;
				// If the lookup finds nothing, the raw code is shown trimmed, so an unknown code
				// still displays.
				timeZone = BillingUtilities.getTimeZoneCode(periodData
						.getTimeZone());
				if (timeZone != null)
					return timeZone.toString();
				else
					return periodData.getTimeZone().trim();
			}
		}
		if (key.equals(TOLL_BEGIN_TIME_1)) {
			if (periodData.getTollBeginTime1() == null)
				return "0";
			return periodData.getTollBeginTime1().toString();
		}
		if (key.equals(TOLL_BEGIN_TIME_2)) {
			if (periodData.getTollBeginTime2() == null)
				return "0";
			return periodData.getTollBeginTime2().toString();
		}
		if (key.equals(TOLL_BEGIN_TIME_3)) {
			if (periodData.getTollBeginTime3() == null)
				return "0";
			return periodData.getTollBeginTime3().toString();
		}
		if (key.equals(TOLL_BEGIN_TIME_4)) {
			if (periodData.getTollBeginTime4() == null)
				return "0";
			return periodData.getTollBeginTime4().toString();
		}
		if (key.equals(TOLL_BEGIN_TIME_5)) {
			if (periodData.getTollBeginTime5() == null)
				return "0";
			return periodData.getTollBeginTime5().toString();
		}
		if (key.equals(TOLL_RATE_PERIOD_1)) {
			if (periodData.getTollRatePeriod1() == null)
				return "0";
			return periodData.getTollRatePeriod1().toString();
		}
		if (key.equals(TOLL_RATE_PERIOD_2)) {
			if (periodData.getTollRatePeriod2() == null)
				return "0";
			return periodData.getTollRatePeriod2().toString();
		}
		if (key.equals(TOLL_RATE_PERIOD_3)) {
			if (periodData.getTollRatePeriod3() == null)
				return "0";
			return periodData.getTollRatePeriod3().toString();
		}
		if (key.equals(TOLL_RATE_PERIOD_4)) {
			if (periodData.getTollRatePeriod4() == null)
				return "0";
			return periodData.getTollRatePeriod4().toString();
		}
		if (key.equals(TOLL_RATE_PERIOD_5)) {
			if (periodData.getTollRatePeriod5() == null)
				return "0";
			return periodData.getTollRatePeriod5().toString();
		}

		// Keys not listed here, such as ones the parent class owns, are resolved there.
		return super.getV(key);
	}

	/**
	 * Returns typed values so editors and comparisons in setV can work with Date, Integer, Boolean
	 * and TimeZoneCode objects. Keys not handled here drop to getV and come back as strings.
	 */
	public Object getVObject(String key) {

		if (key.equals("id"))
			return periodData.getRecordId();
		// Begin times are stored as HHMM integers and returned as Date objects. setV converts them
		// back with the same DATE_HHMM format.
		if (key.equals(AIR_BEGIN_TIME_1))
			return ConversionUtilities.toDate(periodData.getAirBeginTime1(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(AIR_BEGIN_TIME_2))
			return ConversionUtilities.toDate(periodData.getAirBeginTime2(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(AIR_BEGIN_TIME_3))
			return ConversionUtilities.toDate(periodData.getAirBeginTime3(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(AIR_BEGIN_TIME_4))
			return ConversionUtilities.toDate(periodData.getAirBeginTime4(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(AIR_BEGIN_TIME_5))
			return ConversionUtilities.toDate(periodData.getAirBeginTime5(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(AIR_RATE_PERIOD_1))
			return periodData.getAirRatePeriod1();
		if (key.equals(AIR_RATE_PERIOD_2))
			return periodData.getAirRatePeriod2();
		if (key.equals(AIR_RATE_PERIOD_3))
			return periodData.getAirRatePeriod3();
		if (key.equals(AIR_RATE_PERIOD_4))
			return periodData.getAirRatePeriod4();
		if (key.equals(AIR_RATE_PERIOD_5))
			return periodData.getAirRatePeriod5();
		// Only values above 8 are treated as dates. Null, weekday values and 8 itself give null.
		if (key.equals(PERIOD_DATE))
			if (periodData.getDayOfWeekOrDate() == null
					|| periodData.getDayOfWeekOrDate().intValue() <= 8)
				return null;
			else {
				return ConversionUtilities.toDate(
						periodData.getDayOfWeekOrDate(),
						ConversionUtilities.DATE_YMD);
			}
		// Only values below 8 are returned as a weekday. Null, 8 and larger values, which include
		// every date, give null.
		if (key.equals(DAY_OF_WEEK))
			if (periodData.getDayOfWeekOrDate() == null
					|| periodData.getDayOfWeekOrDate().intValue() >= 8)
				return null;
			else {
				return periodData.getDayOfWeekOrDate();
			}
		if (key.equals(DAY_OF_WEEK_OR_DATE))
			// if we are a date then return true
			if (periodData.getDayOfWeekOrDate() != null
					&& periodData.getDayOfWeekOrDate().intValue() > 8)
				return Boolean.TRUE;
			else
				return Boolean.FALSE;
		if (key.equals(DAY_OF_WEEK_OR_DATE_RAW)) {
			return periodData.getDayOfWeekOrDate();
		}
		if (key.equals(TOLL_BEGIN_TIME_1))
			return ConversionUtilities.toDate(periodData.getTollBeginTime1(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(TOLL_BEGIN_TIME_2))
			return ConversionUtilities.toDate(periodData.getTollBeginTime2(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(TOLL_BEGIN_TIME_3))
			return ConversionUtilities.toDate(periodData.getTollBeginTime3(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(TOLL_BEGIN_TIME_4))
			return ConversionUtilities.toDate(periodData.getTollBeginTime4(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(TOLL_BEGIN_TIME_5))
			return ConversionUtilities.toDate(periodData.getTollBeginTime5(),
					ConversionUtilities.DATE_HHMM);
		if (key.equals(TOLL_RATE_PERIOD_1))
			return periodData.getTollRatePeriod1();
		if (key.equals(TOLL_RATE_PERIOD_2))
			return periodData.getTollRatePeriod2();
		if (key.equals(TOLL_RATE_PERIOD_3))
			return periodData.getTollRatePeriod3();
		if (key.equals(TOLL_RATE_PERIOD_4))
			return periodData.getTollRatePeriod4();
		if (key.equals(TOLL_RATE_PERIOD_5))
			return periodData.getTollRatePeriod5();
		// The time zone comes back as a looked-up TimeZoneCode, not as the stored string. setV
		// compares new values against this object.
		if (key.equals(TIME_ZONE))
			return BillingUtilities.getTimeZoneCode(periodData.getTimeZone());
		// For ITEM_CODE and other keys with no typed form, this returns getV's string. For the
		// item code that string is trimmed.
		return getV(key);
	}

	/**
	 * Dispatches on the runtime type of the new value. Each branch writes to the record only when
	 * the value differs from getVObject for the same key, and only then marks the element as
	 * changed. The parent's setV then runs for every value that gets past the read-only check.
	 */
	public void setV(Object mValue, String key) {

		// A read-only element ignores the write completely, and the parent's setV is not called
		// either.
		if (isReadOnly())
			return;

		if (mValue instanceof String) {
			// For ITEM_CODE the comparison is against the trimmed stored text, so a value that
			// differs only by trailing spaces still counts as equal and leaves the record
			// unchanged.
			if (!mValue.equals(getVObject(key))) {
				if (key.equals(ITEM_CODE)) {
					periodData.setItemCode((String) mValue);
					setDataChanged();
				} else if (key.equals(TIME_ZONE)) {
					periodData.setTimeZone((String) mValue);
					setDataChanged();
				}
			}
		} else if (mValue instanceof BigDecimal || mValue instanceof Integer) {
			if (!mValue.equals(getVObject(key))) {
				// Numbers arrive as either BigDecimal or Integer, and
				// ConversionUtilities.toInteger turns both into Integer for the record.
				if (key.equals("id")) {
					periodData
							.setPrimaryKey(ConversionUtilities.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(DAY_OF_WEEK))
				  {
						// Writing DAY_OF_WEEK replaces the shared dayOfWeekOrDate field, so a
						// record that held a date becomes a weekday record.
						periodData
								.setDayOfWeekOrDate(ConversionUtilities.toInteger(mValue));
						setDataChanged();
					} else if (key.equals(AIR_RATE_PERIOD_1)) {
					periodData
							.setAirRatePeriod1(ConversionUtilities.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(AIR_RATE_PERIOD_2)) {
					periodData
							.setAirRatePeriod2(ConversionUtilities.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(AIR_RATE_PERIOD_3)) {
					periodData
							.setAirRatePeriod3(ConversionUtilities.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(AIR_RATE_PERIOD_4)) {
					periodData
							.setAirRatePeriod4(ConversionUtilities.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(AIR_RATE_PERIOD_5)) {
					periodData
							.setAirRatePeriod5(ConversionUtilities.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(TOLL_RATE_PERIOD_1)) {
					periodData
							.setTollRatePeriod1(ConversionUtilities
									.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(TOLL_RATE_PERIOD_2)) {
					periodData
							.setTollRatePeriod2(ConversionUtilities
									.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(TOLL_RATE_PERIOD_3)) {
					periodData
							.setTollRatePeriod3(ConversionUtilities
									.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(TOLL_RATE_PERIOD_4)) {
					periodData
							.setTollRatePeriod4(ConversionUtilities
									.toInteger(mValue));
					setDataChanged();
				} else if (key.equals(TOLL_RATE_PERIOD_5)) {
					periodData
							.setTollRatePeriod5(ConversionUtilities
									.toInteger(mValue));
					setDataChanged();
				}
			}
		} else if (mValue instanceof Date) {
			// A Date is compared with the Date that getVObject rebuilds from the stored HHMM or
			// yyyyMMdd integer, so re-entering the same time or date is not treated as a change.
			if (!mValue.equals(getVObject(key))) {
				DebugUtilities.debugln("   changing kv time to " + mValue);
				if (key.equals(AIR_BEGIN_TIME_1)) {
					periodData
							.setAirBeginTime1(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(AIR_BEGIN_TIME_2)) {
					periodData
							.setAirBeginTime2(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(AIR_BEGIN_TIME_3)) {
					periodData
							.setAirBeginTime3(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(AIR_BEGIN_TIME_4)) {
					periodData
							.setAirBeginTime4(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(AIR_BEGIN_TIME_5)) {
					periodData
							.setAirBeginTime5(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(TOLL_BEGIN_TIME_1)) {
					periodData
							.setTollBeginTime1(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(TOLL_BEGIN_TIME_2)) {
					periodData
							.setTollBeginTime2(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(TOLL_BEGIN_TIME_3)) {
					periodData
							.setTollBeginTime3(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(TOLL_BEGIN_TIME_4)) {
					periodData
							.setTollBeginTime4(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(TOLL_BEGIN_TIME_5)) {
					periodData
							.setTollBeginTime5(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_HHMM));
					setDataChanged();
				} else if (key.equals(PERIOD_DATE)) {
					// PERIOD_DATE is stored as a yyyyMMdd integer in the same field that
					// DAY_OF_WEEK uses, which turns the record into a date record. Such a value is
					// above 8, so DAY_OF_WEEK_OR_DATE then reads as TRUE.
					periodData
							.setDayOfWeekOrDate(ConversionUtilities.toInteger(
									mValue, ConversionUtilities.DATE_YMD));
					setDataChanged();
				}
			}
		} else if (mValue instanceof TimeZoneCode) {
			if (!mValue.equals(getVObject(key))) {
				if (key.equals(TIME_ZONE)) {
					// Only the code string of the TimeZoneCode, read through its "timezone_code"
					// key, is kept in the record. getVObject looks the object up again on read.
					periodData.setTimeZone(((TimeZoneCode) mValue)
							.getV("timezone_code"));
					setDataChanged();
				}
			}
		}
		// Runs after every branch, including when nothing matched or nothing changed, so the
		// parent class sees every write that passed the read-only check.
		super.setV(mValue, key);

	}

}
