/*
 * Adapts one free-airtime options record, held in a FreeAirtimeOptionsValue, to the generic
 * keyed-field interface of PDataElement, so callers read and write its columns by the string keys
 * declared below through getV, getVObject and setV. The value's numbered slots (four free rate
 * periods, five free SMS charge indicators and five invoice-display indicators) are also exposed
 * as lists. Each list getter rebuilds a cached list from the slots and a lookup table, and each
 * list setter clears every slot and refills them in list order. Writes made through this class
 * call setDataChanged, except a change to "id". A record built from an Item starts with only its
 * item code and company set, while one built from a loaded value takes dbKey from the value's
 * record id.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class FreeAirtimeOptions extends PDataElement implements NodeTypeNameable
{
	/**
	 * Field keys shared by getV, getVObject, setV and getFeildSize; a key matched by none of them
	 * falls through to the base class. COMPANY_NUMBER is also the key the item constructor reads
	 * from the current company.
	 */
	public static final String  COMPANY_NUMBER = "company_number";
	public static final String  FREE_DAY_OF_WEEK_1 = "free_day_of_week_1";
	public static final String  FREE_DAY_OF_WEEK_2 = "free_day_of_week_2";
	public static final String  FREE_DAY_OF_WEEK_3 = "free_day_of_week_3";
	public static final String  FREE_DAY_OF_WEEK_4 = "free_day_of_week_4";
	public static final String  FREE_DAY_OF_WEEK_5 = "free_day_of_week_5";
	public static final String  FREE_DAY_OF_WEEK_6 = "free_day_of_week_6";
	public static final String  FREE_DAY_OF_WEEK_7 = "free_day_of_week_7";
	public static final String  FREE_INCOMING_CALLS = "free_incoming_calls";
	public static final String  FREE_MOBILE_TO_MOBILE = "free_mobile_to_mobile";
	public static final String  FREE_RATE_PERIOD_1 = "free_rate_period_1";
	public static final String  FREE_RATE_PERIOD_2 = "free_rate_period_2";
	public static final String  FREE_RATE_PERIOD_3 = "free_rate_period_3";
	public static final String  FREE_RATE_PERIOD_4 = "free_rate_period_4";
	public static final String  FREE_SMS_CHARGE_INDICATOR_1 = "free_sms_charge_indicator_1";
	public static final String  FREE_SMS_CHARGE_INDICATOR_2 = "free_sms_charge_indicator_2";
	public static final String  FREE_SMS_CHARGE_INDICATOR_3 = "free_sms_charge_indicator_3";
	public static final String  FREE_SMS_CHARGE_INDICATOR_4 = "free_sms_charge_indicator_4";
	public static final String  FREE_SMS_CHARGE_INDICATOR_5 = "free_sms_charge_indicator_5";
	public static final String  FREE_SMS_SERVICE = "free_sms_service";
	public static final String  FREE_VOICE_MAIL_DEPOSIT = "free_voice_mail_deposit";
	public static final String  FREE_VOICE_MAIL_RETIEVAL = "free_voice_mail_retieval";
	public static final String  ITEM_CODE = "item_code";
	public static final String  NUMBER_OF_FREE_SMS_MESSAGES = "number_of_free_sms_messages";
	public static final String  SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_1 = "sms_charge_indicators_to_display_on_invoice_1";
	public static final String  SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_2 = "sms_charge_indicators_to_display_on_invoice_2";
	public static final String  SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_3 = "sms_charge_indicators_to_display_on_invoice_3";
	public static final String  SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_4 = "sms_charge_indicators_to_display_on_invoice_4";
	public static final String  SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_5 = "sms_charge_indicators_to_display_on_invoice_5";
	public static final String  TIME_ZONE_CODE = "time_zone_code";
	public static final String  TOLL_PLAN = "toll_plan";
	public static final String  INTERNATIONAL_TOLL_PLAN = "international_toll_plan";
	public static final String  APPLY_EXPANDED_HOME = "apply_expanded_home";


	/**
	 * The wrapped value holding every stored column. getFreeAirtimeOptionsValue returns this same
	 * reference, so edits made through it do not pass through setDataChanged.
	 */
	private FreeAirtimeOptionsValue freeAirData;
	/**
	 * Cached result lists reused across calls. Each list getter clears and refills the same
	 * instance instead of allocating a new one, so a list returned earlier changes when its getter
	 * runs again, including when isEmpty calls it.
	 */
	private List<PMapEntry> ratePeriods = null;
	private List<CIBERRec> freeIndicators = null;
	private List<CIBERRec> displayIndicators = null;

	private FreeAirtimeOptions()
	{


	}

	/**
	 * Starts a record for the given item with only the item code and the current company's number
	 * set; the other columns keep whatever defaults FreeAirtimeOptionsValue gives them. Unlike the
	 * value constructor, it neither calls setState nor assigns dbKey.
	 */
	public FreeAirtimeOptions(Item item)
	{
		freeAirData = new FreeAirtimeOptionsValue();
		freeAirData.setItemCode(item.getV(ITEM_CODE));
		// The cast requires the current company to report its number as an Integer; any other type
		// throws ClassCastException here.
		freeAirData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		// Both constructors pass the value's audit information to the base class as their last
		// step.
		setAuditInformation(freeAirData.getAuditInformation());
	}

	/**
	 * Stores the given value itself rather than a copy. setState runs first, then the value's
	 * record id becomes dbKey. clone relies on this constructor and then overrides the key.
	 */
	public FreeAirtimeOptions(FreeAirtimeOptionsValue data)
	{
		freeAirData = data;
		setState();
		dbKey = freeAirData.getRecordId();
		setAuditInformation(freeAirData.getAuditInformation());
	}

	@Override
	public String getElementName()
	{
		return "free_airtime_options";
	}

	@Override
	public Element getElement()
	{
		Element elem = super.getElement();
		return elem;
	}

	@Override
	public String getGroup()
	{
		return "billing_admin";
	}

	/**
	 * The NodeTypeNameable name is the element name, "free_airtime_options".
	 */
	@Override
	public String getNodeName()
	{
		return getElementName();
	}


	/**
	 * Builds the list of rate-period entries whose key equals any of the four stored slots. The
	 * result follows the order of the table returned by CodesUtilities.getRatePeriod, not slot
	 * order. For example, with slot 1 = 5, slot 2 = 3 and a table ordered 1 to 9, the result is
	 * [3, 5]. A key stored in two slots is added once, because the else-if chain stops at the
	 * first match. A null slot matches nothing, and a stored key with no table entry is left out.
	 */
	public List<PMapEntry> getFreeRatePeriods()
	{
		if(ratePeriods == null)
		{
			ratePeriods = new ArrayList<PMapEntry>();
		}
		else
		{
			ratePeriods.clear();
		}
		// The table is fetched again on every call, so the result reflects the table at call time.
		List<PMapEntry> periods = CodesUtilities.getRatePeriod();
		for(PMapEntry code : periods)
		{
			if(code.getKey().equals(freeAirData.getFreeRatePeriod1()))
				ratePeriods.add(code);
			else if(code.getKey().equals(freeAirData.getFreeRatePeriod2()))
				ratePeriods.add(code);
			else if(code.getKey().equals(freeAirData.getFreeRatePeriod3()))
				ratePeriods.add(code);
			else if(code.getKey().equals(freeAirData.getFreeRatePeriod4()))
				ratePeriods.add(code);
		}

		return ratePeriods;
	}

	/**
	 * Replaces all four rate-period slots with the keys of the given entries, in list order.
	 * Clearing first means a shorter list leaves the trailing slots null: [A, B] gives slot 1 = A,
	 * slot 2 = B, and slots 3 and 4 null. Entries past the fourth reach setFreeRatePeriod with an
	 * index of 5 or more and are ignored. Each key must be an Integer or the cast throws.
	 * setDataChanged runs even for an empty or unchanged list. Because getFreeRatePeriods returns
	 * entries in table order, reading and writing back can reorder the slots.
	 */
	public void setFreeRatePeriods(List<PMapEntry> codes)
	{
		freeAirData.setFreeRatePeriod1(null);
		freeAirData.setFreeRatePeriod2(null);
		freeAirData.setFreeRatePeriod3(null);
		freeAirData.setFreeRatePeriod4(null);
		int index = 1;
		for(PMapEntry code : codes)
		{
			DebugUtilities.debugln("adding code " + code + " index " + index);
			setFreeRatePeriod(index, (Integer)code.getKey());
			index++;
		}

		setDataChanged();
	}

	/**
	 * Maps a 1-based index onto its slot. The switch has no default, so any index outside 1..4 is
	 * silently ignored.
	 */
	private void setFreeRatePeriod(int index, Integer code)
	{
		switch(index)
		{
			case 1:
				freeAirData.setFreeRatePeriod1(code);
				break;
			case 2:
				freeAirData.setFreeRatePeriod2(code);
				break;
			case 3:
				freeAirData.setFreeRatePeriod3(code);
				break;
			case 4:
				freeAirData.setFreeRatePeriod4(code);
				break;
		}

	}


	/**
	 * Rebuilds freeIndicators by resolving each non-null SMS charge indicator slot, in slot order
	 * 1 to 5, to its CIBER record under "CSC". A code with no record is left out, so the size can
	 * be smaller than the number of filled slots. For example, slots [7, null, 9] where 9 has no
	 * record give a list holding only the record for 7.
	 */
	public List<CIBERRec> getFreeIndicators()
	{
		if(freeIndicators == null)
		{
			freeIndicators = new ArrayList<CIBERRec>();
		}
		else
		{
			freeIndicators.clear();
		}

		addToFreeIndicators(freeAirData.getFreeSMSChargeIndicator1());
		addToFreeIndicators(freeAirData.getFreeSMSChargeIndicator2());
		addToFreeIndicators(freeAirData.getFreeSMSChargeIndicator3());
		addToFreeIndicators(freeAirData.getFreeSMSChargeIndicator4());
		addToFreeIndicators(freeAirData.getFreeSMSChargeIndicator5());
		return freeIndicators;
	}


	/**
	 * Appends to freeIndicators, so it must only run after getFreeIndicators has created or
	 * cleared that list, which is its only caller.
	 */
	private void addToFreeIndicators(Integer code)
	{
		if(code != null)
		{
			CIBERRec rec = CIBERUtilities.getCiberRecord("CSC",code);
			if(rec != null)
				freeIndicators.add(rec);
		}
	}

	/**
	 * Same contract as setFreeRatePeriods, but for the five SMS charge indicator slots. Each
	 * record's "ciber_code" must be an Integer or null, entries past the fifth are dropped, and
	 * setDataChanged runs even for an empty list.
	 */
	public void setFreeIndicators(List<CIBERRec> codes)
	{
		freeAirData.setFreeSMSChargeIndicator1(null);
		freeAirData.setFreeSMSChargeIndicator2(null);
		freeAirData.setFreeSMSChargeIndicator3(null);
		freeAirData.setFreeSMSChargeIndicator4(null);
		freeAirData.setFreeSMSChargeIndicator5(null);
		int index = 1;
		for(CIBERRec code : codes)
		{
			DebugUtilities.debugln("adding code " + code + " index " + index);
			setFreeIndicator(index, (Integer)code.getVObject("ciber_code"));
			index++;
		}

		setDataChanged();
	}

	/**
	 * Index 1..5 selects a slot; any other index is ignored because there is no default branch.
	 */
	private void setFreeIndicator(int index, Integer code)
	{
		switch(index)
		{
			case 1:
				freeAirData.setFreeSMSChargeIndicator1(code);
				break;
			case 2:
				freeAirData.setFreeSMSChargeIndicator2(code);
				break;
			case 3:
				freeAirData.setFreeSMSChargeIndicator3(code);
				break;
			case 4:
				freeAirData.setFreeSMSChargeIndicator4(code);
				break;
			case 5:
				freeAirData.setFreeSMSChargeIndicator5(code);
				break;
		}

	}

	/**
	 * Mirrors getFreeIndicators for the five invoice-display slots. It uses the same "CSC" lookup
	 * and slot order, and its result is cached in displayIndicators.
	 */
	public List<CIBERRec> getDisplayIndicators()
	{
		if(displayIndicators == null)
		{
			displayIndicators = new ArrayList<CIBERRec>();
		}
		else
		{
			displayIndicators.clear();
		}

		addToDisplayIndicators(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice1());
		addToDisplayIndicators(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice2());
		addToDisplayIndicators(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice3());
		addToDisplayIndicators(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice4());
		addToDisplayIndicators(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice5());
		return displayIndicators;
	}

	/**
	 * Appends to displayIndicators, so it is only valid after getDisplayIndicators has prepared
	 * that list.
	 */
	private void addToDisplayIndicators(Integer code)
	{
		if(code != null)
		{
			CIBERRec rec = CIBERUtilities.getCiberRecord("CSC" , code);
			if(rec != null)
				displayIndicators.add(rec);
		}
	}

	/**
	 * Same contract as setFreeIndicators, applied to the invoice-display slots: all five are
	 * cleared, then filled from the records' "ciber_code" values in list order.
	 */
	public void setDisplayIndicators(List<CIBERRec> codes)
	{
		freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice1(null);
		freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice2(null);
		freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice3(null);
		freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice4(null);
		freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice5(null);
		int index = 1;
		for(CIBERRec code : codes)
		{
			DebugUtilities.debugln("adding code " + code + " index " + index);
			setDisplayIndicator(index, (Integer)code.getVObject("ciber_code"));
			index++;
		}

		setDataChanged();
	}

	/**
	 * Index 1..5 selects an invoice-display slot; other indexes fall through the switch unchanged.
	 */
	private void setDisplayIndicator(int index, Integer code)
	{
		switch(index)
		{
			case 1:
				freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice1(code);
				break;
			case 2:
				freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice2(code);
				break;
			case 3:
				freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice3(code);
				break;
			case 4:
				freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice4(code);
				break;
			case 5:
				freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice5(code);
				break;
		}
	}

	/**
	 * Returns false as soon as any option carries a value. That means a resolvable indicator or
	 * rate period, a positive count, a flag holding TRUE, or a non-empty time zone, toll plan or
	 * international toll plan. Null flags and counts count as unset. Because it goes through the
	 * three list getters, it rebuilds their cached lists, and a slot whose code no longer resolves
	 * counts as empty. The item code and company number are not consulted.
	 */
	public boolean isEmpty()
	{
		if(getDisplayIndicators().size() > 0)
			return false;
		if(getFreeIndicators().size() > 0)
			return false;
		if(getFreeRatePeriods().size() > 0)
			return false;
		// Counts are tested with > 0, so zero or a negative number counts as no free minutes.
		// getCallHomeFreeMinutes has no field key in this class, so getV and setV never reach it.
		if(freeAirData.getCallHomeFreeMinutes() != null && freeAirData.getCallHomeFreeMinutes() > 0)
			return false;
		if(freeAirData.getNumberOfFreeSMSMessages() != null && freeAirData.getNumberOfFreeSMSMessages() > 0)
			return false;
		if(freeAirData.getFreeDayOfWeek1() != null && freeAirData.getFreeDayOfWeek1() == true)
			return false;
		if(freeAirData.getFreeDayOfWeek2() != null && freeAirData.getFreeDayOfWeek2() == true)
			return false;
		if(freeAirData.getFreeDayOfWeek3() != null && freeAirData.getFreeDayOfWeek3() == true)
			return false;
		if(freeAirData.getFreeDayOfWeek4() != null && freeAirData.getFreeDayOfWeek4() == true)
			return false;
		if(freeAirData.getFreeDayOfWeek5() != null && freeAirData.getFreeDayOfWeek5() == true)
			return false;
		if(freeAirData.getFreeDayOfWeek6() != null && freeAirData.getFreeDayOfWeek6() == true)
			return false;
		if(freeAirData.getFreeDayOfWeek7() != null && freeAirData.getFreeDayOfWeek7() == true)
			return false;
		if(freeAirData.getFreeIncomingCalls() != null && freeAirData.getFreeIncomingCalls() == true)
			return false;
		if(freeAirData.getFreeMobileToMobile() != null && freeAirData.getFreeMobileToMobile() == true)
			return false;
		if(freeAirData.getFreeSMSService() != null && freeAirData.getFreeSMSService() == true)
			return false;
		if(freeAirData.getFreeVoiceMailDeposit() != null && freeAirData.getFreeVoiceMailDeposit() == true)
			return false;
		if(freeAirData.getFreeVoiceMailRetieval() != null && freeAirData.getFreeVoiceMailRetieval() == true)
			return false;
		// Relies on TextUtilities.isEmpty to treat a null string as empty, as the getters for
		// these columns may return null.
		if(!TextUtilities.isEmpty(freeAirData.getTimeZoneCode()))
			return false;
		if(!TextUtilities.isEmpty(freeAirData.getTollPlan()))
			return false;
		if(!TextUtilities.isEmpty(freeAirData.getInternationalTollPlan()))
			return false;

		return true;
	}

	/*
	 * Copies the value data into a new, unsaved object.
	 */
	@Override
	public Object clone()
	{
		try
		{
			// Wraps a clone of the value through the value constructor, which copies the record id
			// into dbKey. setKey(NO_KEY) and setDataNew then reset the key and flag the copy as
			// new, so it does not keep the source record's identity.
			FreeAirtimeOptions newObject = new FreeAirtimeOptions((FreeAirtimeOptionsValue)freeAirData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;

		}
		catch(Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());

		}

		return null;
	}


	public FreeAirtimeOptionsValue getFreeAirtimeOptionsValue()
	{
		return freeAirData;
	}

	/**
	 * Width per field key; keys not listed here defer to the base class. For example,
	 * TIME_ZONE_CODE gives 4, ITEM_CODE and NUMBER_OF_FREE_SMS_MESSAGES give 5, TOLL_PLAN gives 3,
	 * and every flag, rate period and indicator slot gives 1.
	 */
	@Override
	public int getFeildSize(String fieldKey)
	{
		if(fieldKey.equals("id"))
			return 10;
		else if(fieldKey.equals(COMPANY_NUMBER))
			return 2;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_1))
			return 1;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_2))
			return 1;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_3))
			return 1;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_4))
			return 1;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_5))
			return 1;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_6))
			return 1;
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_7))
			return 1;
		else if(fieldKey.equals(FREE_INCOMING_CALLS))
			return 1;
		else if(fieldKey.equals(FREE_MOBILE_TO_MOBILE))
			return 1;
		else if(fieldKey.equals(FREE_RATE_PERIOD_1))
			return 1;
		else if(fieldKey.equals(FREE_RATE_PERIOD_2))
			return 1;
		else if(fieldKey.equals(FREE_RATE_PERIOD_3))
			return 1;
		else if(fieldKey.equals(FREE_RATE_PERIOD_4))
			return 1;
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_1))
			return 1;
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_2))
			return 1;
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_3))
			return 1;
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_4))
			return 1;
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_5))
			return 1;
		else if(fieldKey.equals(FREE_SMS_SERVICE))
			return 1;
		else if(fieldKey.equals(FREE_VOICE_MAIL_DEPOSIT))
			return 1;
		else if(fieldKey.equals(FREE_VOICE_MAIL_RETIEVAL))
			return 1;
		else if(fieldKey.equals(ITEM_CODE))
			return 5;
		else if(fieldKey.equals(NUMBER_OF_FREE_SMS_MESSAGES))
			return 5;
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_1))
			return 1;
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_2))
			return 1;
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_3))
			return 1;
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_4))
			return 1;
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_5))
			return 1;
		else if(fieldKey.equals(TIME_ZONE_CODE))
			return 4;
		else if(fieldKey.equals(TOLL_PLAN))
			return 3;
		else if(fieldKey.equals(INTERNATIONAL_TOLL_PLAN))
			return 3;
		else if(fieldKey.equals(APPLY_EXPANDED_HOME))
			return 1;

		return super.getFeildSize(fieldKey);
	}

	/**
	 * String form of each field. Flags become "TRUE" or "FALSE", null numeric slots and counts
	 * become "0", null strings become "", and a null company number becomes "1". Flags are unboxed
	 * directly, so a flag must be non-null here or unboxing throws NullPointerException; the same
	 * applies to "id", which calls toString on the record id. ITEM_CODE is returned as stored.
	 * Unknown keys go to super.getV.
	 */
	@Override
	public String getV(String fieldKey)
	{
		if(fieldKey.equals("id"))
			return freeAirData.getRecordId().toString();
		else if(fieldKey.equals(COMPANY_NUMBER))
		{
			if(freeAirData.getCompanyNumber() == null)
				return "1";
			return freeAirData.getCompanyNumber().toString();
		}
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_1))
			return freeAirData.getFreeDayOfWeek1() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_2))
			return freeAirData.getFreeDayOfWeek2() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_3))
			return freeAirData.getFreeDayOfWeek3() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_4))
			return freeAirData.getFreeDayOfWeek4() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_5))
			return freeAirData.getFreeDayOfWeek5() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_6))
			return freeAirData.getFreeDayOfWeek6() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_7))
			return freeAirData.getFreeDayOfWeek7() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_INCOMING_CALLS))
			return freeAirData.getFreeIncomingCalls() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_MOBILE_TO_MOBILE))
			return freeAirData.getFreeMobileToMobile() ? "TRUE" : "FALSE";
		else if(fieldKey.equals(APPLY_EXPANDED_HOME))
			return freeAirData.getApplyToExpandedHome() ? "TRUE" : "FALSE";

		else if(fieldKey.equals(FREE_RATE_PERIOD_1))
		{
			// A null slot and a slot holding 0 both read as "0" in this form; getVObject keeps
			// them apart.
			if(freeAirData.getFreeRatePeriod1() == null)
				return "0";
			return freeAirData.getFreeRatePeriod1().toString();
		}
		else if(fieldKey.equals(FREE_RATE_PERIOD_2))
		{
			if(freeAirData.getFreeRatePeriod2() == null)
				return "0";
			return freeAirData.getFreeRatePeriod2().toString();
		}
		else if(fieldKey.equals(FREE_RATE_PERIOD_3))
		{
			if(freeAirData.getFreeRatePeriod3() == null)
				return "0";
			return freeAirData.getFreeRatePeriod3().toString();
		}
		else if(fieldKey.equals(FREE_RATE_PERIOD_4))
		{
			if(freeAirData.getFreeRatePeriod4() == null)
				return "0";
			return freeAirData.getFreeRatePeriod4().toString();
		}
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_1))
		{
			if(freeAirData.getFreeSMSChargeIndicator1() == null)
				return "0";
			return freeAirData.getFreeSMSChargeIndicator1().toString();
		}
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_2))
		{
			if(freeAirData.getFreeSMSChargeIndicator2() == null)
				return "0";
			return freeAirData.getFreeSMSChargeIndicator2().toString();
		}
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_3))
		{
			if(freeAirData.getFreeSMSChargeIndicator3() == null)
				return "0";
			return freeAirData.getFreeSMSChargeIndicator3().toString();
		}
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_4))
		{
			if(freeAirData.getFreeSMSChargeIndicator4() == null)
				return "0";
			return freeAirData.getFreeSMSChargeIndicator4().toString();
		}
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_5))
		{
			if(freeAirData.getFreeSMSChargeIndicator5() == null)
				return "0";
			return freeAirData.getFreeSMSChargeIndicator5().toString();
		}
		else if(fieldKey.equals(FREE_SMS_SERVICE))
			return freeAirData.getFreeSMSService().booleanValue() == true ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_VOICE_MAIL_DEPOSIT))
			return freeAirData.getFreeVoiceMailDeposit().booleanValue() == true ? "TRUE" : "FALSE";
		else if(fieldKey.equals(FREE_VOICE_MAIL_RETIEVAL))
			return freeAirData.getFreeVoiceMailRetieval().booleanValue() == true ? "TRUE" : "FALSE";
		else if(fieldKey.equals(ITEM_CODE))
			return freeAirData.getItemCode();
		else if(fieldKey.equals(NUMBER_OF_FREE_SMS_MESSAGES))
		{
			if(freeAirData.getNumberOfFreeSMSMessages() == null)
				return "0";
			return freeAirData.getNumberOfFreeSMSMessages().toString();
		}
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_1))
		{
			if(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice1() == null)
				return "0";
			return freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice1().toString();
		}
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_2))
		{
			if(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice2() == null)
				return "0";
			return freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice2().toString();
		}
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_3))
		{
			if(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice3() == null)
				return "0";
			return freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice3().toString();
		}
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_4))
		{
			if(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice4() == null)
				return "0";
			return freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice4().toString();
		}
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_5))
		{
			if(freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice5() == null)
				return "0";
			return freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice5().toString();
		}
		else if(fieldKey.equals(TIME_ZONE_CODE))
		{

			// The string columns read as "" when null, so callers get the same text for unset and
			// empty.
			if(freeAirData.getTimeZoneCode() == null)
				return "";
			return freeAirData.getTimeZoneCode();
		}
		else if(fieldKey.equals(TOLL_PLAN))
		{
			if(freeAirData.getTollPlan() == null)
				return "";
			return freeAirData.getTollPlan();
		}
		else if(fieldKey.equals(INTERNATIONAL_TOLL_PLAN))
		{
			if(freeAirData.getInternationalTollPlan() == null)
				return "";
			return freeAirData.getInternationalTollPlan();
		}

		return super.getV(fieldKey);
	}

	/**
	 * Typed form of each field. Most keys return the stored object unchanged, possibly null.
	 * Indicator keys return the CIBER record found under "CSC" for the stored code rather than the
	 * code itself. TIME_ZONE_CODE returns BillingUtilities.getTimeZoneCode's result for the stored
	 * string. Keys not matched here, such as ITEM_CODE, TOLL_PLAN and INTERNATIONAL_TOLL_PLAN,
	 * return getV's string, and keys unknown there reach the base class through getV.
	 */
	@Override
	public Object getVObject(String fieldKey)
	{
		if(fieldKey.equals("id"))
			return freeAirData.getRecordId();
		else if(fieldKey.equals(COMPANY_NUMBER))
		{
			return freeAirData.getCompanyNumber();
		}
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_1))
			return freeAirData.getFreeDayOfWeek1();
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_2))
			return freeAirData.getFreeDayOfWeek2();
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_3))
			return freeAirData.getFreeDayOfWeek3();
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_4))
			return freeAirData.getFreeDayOfWeek4();
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_5))
			return freeAirData.getFreeDayOfWeek5();
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_6))
			return freeAirData.getFreeDayOfWeek6();
		else if(fieldKey.equals(FREE_DAY_OF_WEEK_7))
			return freeAirData.getFreeDayOfWeek7();
		else if(fieldKey.equals(FREE_INCOMING_CALLS))
			return freeAirData.getFreeIncomingCalls();
		else if(fieldKey.equals(FREE_MOBILE_TO_MOBILE))
			return freeAirData.getFreeMobileToMobile();

		else if(fieldKey.equals(FREE_RATE_PERIOD_1))
			return freeAirData.getFreeRatePeriod1();
		else if(fieldKey.equals(FREE_RATE_PERIOD_2))
			return freeAirData.getFreeRatePeriod2();
		else if(fieldKey.equals(FREE_RATE_PERIOD_3))
			return freeAirData.getFreeRatePeriod3();
		else if(fieldKey.equals(FREE_RATE_PERIOD_4))
			return freeAirData.getFreeRatePeriod4();
		else if(fieldKey.equals(APPLY_EXPANDED_HOME))
			return freeAirData.getApplyToExpandedHome();

		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_1))
			return CIBERUtilities.getCiberRecord("CSC", freeAirData.getFreeSMSChargeIndicator1());
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_2))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getFreeSMSChargeIndicator2());
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_3))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getFreeSMSChargeIndicator3());
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_4))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getFreeSMSChargeIndicator4());
		else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_5))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getFreeSMSChargeIndicator5());
		else if(fieldKey.equals(FREE_SMS_SERVICE))
			return freeAirData.getFreeSMSService();
		else if(fieldKey.equals(FREE_VOICE_MAIL_DEPOSIT))
			return freeAirData.getFreeVoiceMailDeposit();
		else if(fieldKey.equals(FREE_VOICE_MAIL_RETIEVAL))
			return freeAirData.getFreeVoiceMailRetieval();
		else if(fieldKey.equals(NUMBER_OF_FREE_SMS_MESSAGES))
			return freeAirData.getNumberOfFreeSMSMessages();
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_1))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice1());
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_2))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice2());
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_3))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice3());
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_4))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice4());
		else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_5))
			return CIBERUtilities.getCiberRecord("CSC",freeAirData.getSMSChargeIndicatorsToDisplayOnInvoice5());

		else if(fieldKey.equals(TIME_ZONE_CODE))
			return BillingUtilities.getTimeZoneCode(freeAirData.getTimeZoneCode());
		else
			return getV(fieldKey);
	}

	/**
	 * Writes a value by key. The branch is chosen first by the runtime type of o and then by key.
	 * A key outside the chosen type's branch is not written here; for example, a String for
	 * FREE_RATE_PERIOD_1 is ignored. Each branch compares o with getVObject and writes only when
	 * they differ. A read-only record returns before anything, including the base call.
	 */
	@Override
	public void setV(Object o, String fieldKey)
	{
		if(isReadOnly())
			return;
		if(o instanceof String)
		{
			// For ITEM_CODE, TOLL_PLAN and INTERNATIONAL_TOLL_PLAN, getVObject yields getV's
			// string, so an identical string is skipped without marking the record changed.
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(ITEM_CODE))
				{
					//todo verify length
					freeAirData.setItemCode((String)o);
					setDataChanged();
				}
				else if(fieldKey.equals(TIME_ZONE_CODE))
				{
					freeAirData.setTimeZoneCode((String)o);
					setDataChanged();
				}
				else if(fieldKey.equals(TOLL_PLAN))
				{
					freeAirData.setTollPlan((String)o);
					setDataChanged();
				}
				else if(fieldKey.equals(INTERNATIONAL_TOLL_PLAN))
				{
					freeAirData.setInternationalTollPlan((String)o);
					setDataChanged();
				}

			}
		}
		else if(o instanceof Integer || o instanceof BigDecimal)
		{
			// The equality check is type-sensitive: a BigDecimal never equals the stored Integer.
			// So BigDecimal 3 against a stored Integer 3 is still converted, written and marked
			// changed, while Integer 3 against a stored 3 is skipped.
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals("id"))
				{
					// A change to the primary key does not call setDataChanged, so changing only
					// the id leaves the changed state as it was.
					freeAirData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if(fieldKey.equals(COMPANY_NUMBER))
				{
					freeAirData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_RATE_PERIOD_1))
				{
					freeAirData.setFreeRatePeriod1(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_RATE_PERIOD_2))
				{
					freeAirData.setFreeRatePeriod2(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_RATE_PERIOD_3))
				{
					freeAirData.setFreeRatePeriod3(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_RATE_PERIOD_4))
				{
					freeAirData.setFreeRatePeriod4(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if(fieldKey.equals(NUMBER_OF_FREE_SMS_MESSAGES))
				{
					freeAirData.setNumberOfFreeSMSMessages(ConversionUtilities.toInteger(o));
					setDataChanged();
				}

			}
		}
		else if(o instanceof CIBERRec)
		{
			// Compares the given record with the record resolved from the stored code, so skipping
			// depends on CIBERRec.equals. On write, only the record's "ciber_code", cast to
			// Integer, is stored in the slot.
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_1))
				{
					freeAirData.setFreeSMSChargeIndicator1((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_2))
				{
					freeAirData.setFreeSMSChargeIndicator2((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_3))
				{
					freeAirData.setFreeSMSChargeIndicator3((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_4))
				{
					freeAirData.setFreeSMSChargeIndicator4((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_SMS_CHARGE_INDICATOR_5))
				{
					freeAirData.setFreeSMSChargeIndicator5((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}

				else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_1))
				{
					freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice1((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_2))
				{
					freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice2((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_3))
				{
					freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice3((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_4))
				{
					freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice4((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}
				else if(fieldKey.equals(SMS_CHARGE_INDICATORS_TO_DISPLAY_ON_INVOICE_5))
				{
					freeAirData.setSMSChargeIndicatorsToDisplayOnInvoice5((Integer)((CIBERRec)o).getVObject("ciber_code"));
					setDataChanged();
				}

			}
		}
		else if( o instanceof TimeZoneCode)
		{
			// Compared with the lookup result for the stored code. On write, the record's
			// "timezone_code" string is stored, matching what a plain String write to
			// TIME_ZONE_CODE stores.
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(TIME_ZONE_CODE))
				{
					freeAirData.setTimeZoneCode(((TimeZoneCode)o).getV("timezone_code"));
					setDataChanged();
				}	
			}
		}
		else if(o instanceof Boolean)
		{
			// Boolean.equals against the stored flag. A null stored flag never matches, so the
			// first write to an unset flag always marks the record changed, even when writing
			// FALSE.
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(FREE_DAY_OF_WEEK_1))
				{
					freeAirData.setFreeDayOfWeek1((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_DAY_OF_WEEK_2))
				{
					freeAirData.setFreeDayOfWeek2((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_DAY_OF_WEEK_3))
				{
					freeAirData.setFreeDayOfWeek3((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_DAY_OF_WEEK_4))
				{
					freeAirData.setFreeDayOfWeek4((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_DAY_OF_WEEK_5))
				{
					freeAirData.setFreeDayOfWeek5((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_DAY_OF_WEEK_6))
				{
					freeAirData.setFreeDayOfWeek6((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_DAY_OF_WEEK_7))
				{
					freeAirData.setFreeDayOfWeek7((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_INCOMING_CALLS))
				{
					freeAirData.setFreeIncomingCalls((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_MOBILE_TO_MOBILE))
				{
					freeAirData.setFreeMobileToMobile((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_SMS_SERVICE))
				{
					freeAirData.setFreeSMSService((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_VOICE_MAIL_DEPOSIT))
				{
					freeAirData.setFreeVoiceMailDeposit((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(FREE_VOICE_MAIL_RETIEVAL))
				{
					freeAirData.setFreeVoiceMailRetieval((Boolean)o);
					setDataChanged();
				}
				else if(fieldKey.equals(APPLY_EXPANDED_HOME))
				{
					freeAirData.setApplyToExpandedHome((Boolean)o);
					setDataChanged();
				}
			}
		}
		// Reached for every call on a record that is not read-only, whether or not a field was
		// written above, so the base class sees each key and value as well.
		super.setV(o, fieldKey);
	}


}
