/*
 * Wraps an AirtimeCertificateValue record as a keyed data element, so generic code reads and
 * writes each certificate field through string keys instead of the value object's own getters and
 * setters. New certificates are built from an Item with defaults filled in, while stored ones are
 * wrapped from an existing value object and take its record id as the element key. getV turns each
 * field into a display string with fallbacks for nulls, getVObject returns typed values, and setV
 * converts incoming objects back into the value's fields, marks the element changed and then
 * passes the call on to the superclass. Static helpers map small index numbers to the band,
 * service type, rate period and call direction keys. getFeildSize gives the field width for each
 * key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.billingadmin.vo.AirtimeCertificateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Implements NodeTypeNameable through getNodeName, which reuses the element name, and reports the
 * billing_admin group from getGroup.
 */
public class AirtimeCertificate extends PDataElement implements NodeTypeNameable {
	/**
	 * The key strings below name the fields in getV, getVObject, setV and getFeildSize, and these
	 * four methods must stay in step when a key is added. Otherwise a field can be readable but
	 * not writable, or fall back to the superclass width.
	 */
	public static final String ITEM_CODE = "item_code";

	/**
	 * Nine band flags; getBandKey maps the numbers 1 to 9 onto these keys.
	 */
	public static final String APPLY_TO_BAND_1 = "apply_to_band_1";
	public static final String APPLY_TO_BAND_2 = "apply_to_band_2";
	public static final String APPLY_TO_BAND_3 = "apply_to_band_3";
	public static final String APPLY_TO_BAND_4 = "apply_to_band_4";
	public static final String APPLY_TO_BAND_5 = "apply_to_band_5";
	public static final String APPLY_TO_BAND_6 = "apply_to_band_6";
	public static final String APPLY_TO_BAND_7 = "apply_to_band_7";
	public static final String APPLY_TO_BAND_8 = "apply_to_band_8";
	public static final String APPLY_TO_BAND_9 = "apply_to_band_9";

	/**
	 * Ten service-type slots, each stored as a service type code and exposed by getVObject as the
	 * result of BillingUtilities.getServiceTypes for that code.
	 */
	public static final String APPLY_SERVICE_TYPE_1 = "apply_service_type_1";
	public static final String APPLY_SERVICE_TYPE_2 = "apply_service_type_2";
	public static final String APPLY_SERVICE_TYPE_3 = "apply_service_type_3";
	public static final String APPLY_SERVICE_TYPE_4 = "apply_service_type_4";
	public static final String APPLY_SERVICE_TYPE_5 = "apply_service_type_5";
	public static final String APPLY_SERVICE_TYPE_6 = "apply_service_type_6";
	public static final String APPLY_SERVICE_TYPE_7 = "apply_service_type_7";
	public static final String APPLY_SERVICE_TYPE_8 = "apply_service_type_8";
	public static final String APPLY_SERVICE_TYPE_9 = "apply_service_type_9";
	public static final String APPLY_SERVICE_TYPE_10 = "apply_service_type_10";

	public static final String APPLY_TO_EXPANDED_HOME_CALLS = "apply_to_expanded_home_calls";
	public static final String APPLY_TO_EXTENDED_AREA_CALLS = "apply_to_extended_area_calls";

	/**
	 * Only period 1 follows the numbered naming; periods 2 to 5 carry the strings shown. Code must
	 * therefore use these constants or getRatePeriodKey rather than building
	 * "apply_to_rate_period_N" text.
	 */
	public static final String APPLY_TO_RATE_PERIOD_1 = "apply_to_rate_period_1";
	public static final String APPLY_TO_RATE_PERIOD_2 = "apply_to_off_peak";
	public static final String APPLY_TO_RATE_PERIOD_3 = "apply_to_off_peak_night";
	public static final String APPLY_TO_RATE_PERIOD_4 = "apply_to_peak";
	public static final String APPLY_TO_RATE_PERIOD_5 = "apply_to_toll_only";

	/**
	 * Eight call-direction flags; getCallDirectionKey maps 1 to 4 to the roamer keys and 6 to 9 to
	 * the home keys.
	 */
	public static final String CALL_DIRECTION_HOME_CALL_FORWARD = "call_direction_home_call_forward";
	public static final String CALL_DIRECTION_HOME_ORIGINATED = "call_direction_home_originated";
	public static final String CALL_DIRECTION_HOME_TERMINATED = "call_direction_home_terminated";
	public static final String CALL_DIRECTION_HOME_TO_MOBILE = "call_direction_home_to_mobile";
	public static final String CALL_DIRECTION_ROAMER_CALL_FORWARD = "call_direction_roamer_call_forward";
	public static final String CALL_DIRECTION_ROAMER_ORGINATED = "call_direction_roamer_orginated";
	public static final String CALL_DIRECTION_ROAMER_TERMINATED = "call_direction_roamer_terminated";
	public static final String CALL_DIRECTION_ROAMER_TO_MOBILE = "call_direction_roamer_to_mobile";

	public static final String CHARGE_OVERAGE = "charge_overage";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String CREDIT_GENERAL_LEDGER_ACCOUNT = "credit_general_ledger_account";
	public static final String CREDIT_RATE_PER_MINUTE = "credit_rate_per_minute";
	/**
	 * The key text is "desc". getFeildSize caps it at 30 characters, the same limit the Item
	 * constructor truncates to.
	 */
	public static final String DESCRIPTION = "desc";
	/**
	 * Callers should use this constant rather than retyping the key text, since lookups match the
	 * exact string.
	 */
	public static final String NUMBER_OF_DAYS_TO_USE_CREDIT = "number_ofdays_to_use_credit";
	public static final String NUMBER_OF_MINUTES_FOR_CREDIT = "number_of_minutes_for_credit";
	public static final String RATE_STEP_NUMBER = "rate_step_number";
	public static final String OVERAGE_RATE = "overage_rate";
	public static final String REGENERATE_AFTER_EACH_BILLING_PERIOD = "regenerate_after_each_billing_period";

	/**
	 * Backing record for every field. Both public constructors set it, and
	 * getAirtimeCertificateValue hands out this same instance.
	 */
	private AirtimeCertificateValue airCertData;

	/**
	 * Private and empty, so other classes cannot create an instance without a backing value
	 * object; airCertData stays null on this path.
	 */
	@SuppressWarnings("unused")
	private AirtimeCertificate() {
	}

	/**
	 * Builds a new, unsaved certificate from an Item. The item code becomes the certificate code,
	 * the company comes from the current company, and counters start at zero. Flags not set here,
	 * such as bands, rate periods and call directions, stay null, which getV reports as "FALSE".
	 */
	public AirtimeCertificate(Item item) {
		this.airCertData = new AirtimeCertificateValue();

		airCertData.setAirtimeCertificateCode(item.getV(ITEM_CODE));

		// The cast expects the current company's company_number value to be an Integer; any other
		// type throws ClassCastException.
		airCertData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));

		String desc = item.getV(DESCRIPTION);
		// An empty description gets the translated default, and one longer than 30 characters is
		// cut to its first 30, matching getFeildSize for DESCRIPTION. Example: a 42-character
		// description keeps characters 1 to 30 and drops the last 12.
		if (TextUtilities.isEmpty(desc))
			airCertData.setDescription(PTranslationState.translateText("new_airtime_certificate"));
		else if (desc.length() > 30)
			airCertData.setDescription(StringUtils.left(desc, 30));
		else
			airCertData.setDescription(desc);

		// Rate step, credit minutes and credit days start at zero. Minutes use the BigDecimal zero
		// because that field is a BigDecimal; the other two use the Integer zero.
		airCertData.setRateStepNumber(XNames.INT_ZERO);

		airCertData.setNumberOfMinutesForCredit(XNames.BIG_ZERO);

		airCertData.setNumberOfDaysToUseCredit(XNames.INT_ZERO);

		// The regenerate flag is decided in order. If the item's COPLN feature is selected as "Y",
		// it is false. Otherwise it is true only for type "P" on an item that is not a rate plan,
		// and false in every other case. Example: type "P", not a rate plan, no selected feature
		// gives true; the same item with the feature value "Y" gives false.
		String type = item.getV("type");
		FeatureMaster mst = FeatureUtilities.getFeature("COPLN", item.isRatePlan());
		// feat may be null when the item has no such feature; the null test then makes the first
		// branch false and the type check decides.
		RatePlanFeature feat = item.getRatePlanFeature(mst);
		if (feat != null && feat.getV("selected_feature_value").trim().equals("Y"))
			airCertData.setRegenerateAfterEachBillingPeriod(Boolean.FALSE);
		else if (type.equals("P") && !item.isRatePlan())
			airCertData.setRegenerateAfterEachBillingPeriod(Boolean.TRUE);
		else
			airCertData.setRegenerateAfterEachBillingPeriod(Boolean.FALSE);

		airCertData.setChargeOverage(Boolean.FALSE);

		airCertData.setApplyToExpandedHomeCalls(Boolean.FALSE);

		// Audit information is taken from the value object after all fields above are set.
		setAuditInformation(airCertData.getAuditInformation());
	}

	/**
	 * Wraps a stored record: setState runs first, then the record id becomes dbKey, then audit
	 * information is attached. The given value object is kept, not copied, so later writes through
	 * setV change the caller's object too.
	 */
	public AirtimeCertificate(AirtimeCertificateValue data) {
		airCertData = data;
		setState();
		this.dbKey = airCertData.getRecordId();
		setAuditInformation(airCertData.getAuditInformation());
	}

	@Override
	public String getElementName() {
		return "airtime_certificate";
	}

	/**
	 * Returns the superclass element unchanged.
	 */
	@Override
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * Reads through getVObject, so the result is the stored Boolean and may be null, unlike getV,
	 * which turns null into "FALSE".
	 */
	public Boolean getRegenerateAfterBilling() {
		return (Boolean) getVObject(REGENERATE_AFTER_EACH_BILLING_PERIOD);
	}

	/**
	 * Goes through setV, so the read-only check and change marking apply. A null flg is not a
	 * Boolean instance, so only super.setV receives it.
	 */
	public void setRegenerateAfterBilling(Boolean flg) {
		setV(flg, REGENERATE_AFTER_EACH_BILLING_PERIOD);
	}

	/**
	 * Numbers outside 1 to 9 fall back to the band 1 key. Example: 0 and 10 both return
	 * APPLY_TO_BAND_1, so the result cannot tell an invalid number from band 1.
	 */
	public static String getBandKey(int nBand) {
		switch (nBand) {
		case 1:
			return APPLY_TO_BAND_1;
		case 2:
			return APPLY_TO_BAND_2;
		case 3:
			return APPLY_TO_BAND_3;
		case 4:
			return APPLY_TO_BAND_4;
		case 5:
			return APPLY_TO_BAND_5;
		case 6:
			return APPLY_TO_BAND_6;
		case 7:
			return APPLY_TO_BAND_7;
		case 8:
			return APPLY_TO_BAND_8;
		case 9:
			return APPLY_TO_BAND_9;
		}
		return APPLY_TO_BAND_1;
	}

	/**
	 * The valid range is 1 to 10; any other number returns the service type 1 key.
	 */
	public static String getServiceTypeKey(int nType) {
		switch (nType) {
		case 1:
			return APPLY_SERVICE_TYPE_1;
		case 2:
			return APPLY_SERVICE_TYPE_2;
		case 3:
			return APPLY_SERVICE_TYPE_3;
		case 4:
			return APPLY_SERVICE_TYPE_4;
		case 5:
			return APPLY_SERVICE_TYPE_5;
		case 6:
			return APPLY_SERVICE_TYPE_6;
		case 7:
			return APPLY_SERVICE_TYPE_7;
		case 8:
			return APPLY_SERVICE_TYPE_8;
		case 9:
			return APPLY_SERVICE_TYPE_9;
		case 10:
			return APPLY_SERVICE_TYPE_10;
		}
		return APPLY_SERVICE_TYPE_1;
	}

	/**
	 * Indexes 2 to 5 map to keys whose strings name off-peak, off-peak night, peak and toll-only.
	 * Any number outside 1 to 5 returns the period 1 key.
	 */
	public static String getRatePeriodKey(int nPeriod) {
		switch (nPeriod) {
		case 1:
			return APPLY_TO_RATE_PERIOD_1;
		case 2:
			return APPLY_TO_RATE_PERIOD_2;
		case 3:
			return APPLY_TO_RATE_PERIOD_3;
		case 4:
			return APPLY_TO_RATE_PERIOD_4;
		case 5:
			return APPLY_TO_RATE_PERIOD_5;
		}
		return APPLY_TO_RATE_PERIOD_1;
	}

	/**
	 * There is no case for 5. It and any number outside 1 to 9 return the home call-forward key,
	 * the same key as 8. Example: 5 and 8 both give CALL_DIRECTION_HOME_CALL_FORWARD.
	 */
	public static String getCallDirectionKey(int nDir) {
		switch (nDir) {
		case 1:
			return CALL_DIRECTION_ROAMER_ORGINATED;
		case 2:
			return CALL_DIRECTION_ROAMER_TERMINATED;
		case 3:
			return CALL_DIRECTION_ROAMER_CALL_FORWARD;
		case 4:
			return CALL_DIRECTION_ROAMER_TO_MOBILE;
		case 6:
			return CALL_DIRECTION_HOME_ORIGINATED;
		case 7:
			return CALL_DIRECTION_HOME_TERMINATED;
		case 8:
			return CALL_DIRECTION_HOME_CALL_FORWARD;
		case 9:
			return CALL_DIRECTION_HOME_TO_MOBILE;
		}
		return CALL_DIRECTION_HOME_CALL_FORWARD;
	}

	@Override
	public String getGroup() {
		return "billing_admin";
	}

	/**
	 * The node name always equals the element name, "airtime_certificate".
	 */
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Copies the value object and wraps it, then clears the key and marks the copy as new data, so
	 * it is handled as a separate unsaved record. Any exception, including one from the value
	 * object's clone or the cast, is logged, and null is returned, so callers must check for null.
	 */
	public Object clone()
	{
		try
		{
			AirtimeCertificate newObject = new AirtimeCertificate((AirtimeCertificateValue)airCertData.clone());
			// Runs after the constructor, which had taken dbKey from the copied record id.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch(Exception excp)
		{
			DebugUtilities.warnln("exception during clone " + excp.getMessage());
		}

		return null;
	}

	/**
	 * Returns the live backing object, not a copy. Writes made on it skip setV's read-only check
	 * and setDataChanged.
	 */
	public AirtimeCertificateValue getAirtimeCertificateValue() {
		return airCertData;
	}
	
	/**
	 * Field widths per key: each flag and the rate step are 1, service types and the company
	 * number 2, the item code 4, credit minutes 5, the GL account 7, rates and credit days 8, the
	 * description 30, and id 10. Keys not listed, including any added later, take the superclass
	 * width.
	 */
	public int getFeildSize(String key)
	{
		if (key.equals("id")) return 10;
		else if (key.equals(ITEM_CODE)) return 4;
		else if (key.equals(APPLY_TO_BAND_1)) return 1;
		else if (key.equals(APPLY_TO_BAND_2)) return 1;
		else if (key.equals(APPLY_TO_BAND_3)) return 1;
		else if (key.equals(APPLY_TO_BAND_4)) return 1;
		else if (key.equals(APPLY_TO_BAND_5)) return 1;
		else if (key.equals(APPLY_TO_BAND_6)) return 1;
		else if (key.equals(APPLY_TO_BAND_7)) return 1;
		else if (key.equals(APPLY_TO_BAND_8)) return 1;
		else if (key.equals(APPLY_TO_BAND_9)) return 1;
		else if (key.equals(APPLY_TO_EXPANDED_HOME_CALLS)) return 1;
		else if (key.equals(APPLY_TO_EXTENDED_AREA_CALLS)) return 1;
		else if (key.equals(APPLY_TO_RATE_PERIOD_1)) return 1;
		else if (key.equals(APPLY_TO_RATE_PERIOD_2)) return 1;
		else if (key.equals(APPLY_TO_RATE_PERIOD_3)) return 1;
		else if (key.equals(APPLY_TO_RATE_PERIOD_4)) return 1;
		else if (key.equals(APPLY_TO_RATE_PERIOD_5)) return 1;
		else if (key.equals(CALL_DIRECTION_HOME_CALL_FORWARD)) return 1;
		else if (key.equals(CALL_DIRECTION_HOME_ORIGINATED)) return 1;
		else if (key.equals(CALL_DIRECTION_HOME_TERMINATED)) return 1;
		else if (key.equals(CALL_DIRECTION_HOME_TO_MOBILE)) return 1;
		else if (key.equals(CALL_DIRECTION_ROAMER_CALL_FORWARD)) return 1;
		else if (key.equals(CALL_DIRECTION_ROAMER_ORGINATED)) return 1;
		else if (key.equals(CALL_DIRECTION_ROAMER_TERMINATED)) return 1;
		else if (key.equals(CALL_DIRECTION_ROAMER_TO_MOBILE)) return 1;
		else if (key.equals(CHARGE_OVERAGE)) return 1;
		else if (key.equals(COMPANY_NUMBER)) return 2;
		else if (key.equals(CREDIT_GENERAL_LEDGER_ACCOUNT)) return 7;
		else if (key.equals(CREDIT_RATE_PER_MINUTE)) return 8;
		else if (key.equals(DESCRIPTION)) return 30;
		else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT)) return 8;
		else if (key.equals(NUMBER_OF_MINUTES_FOR_CREDIT)) return 5;
		else if (key.equals(RATE_STEP_NUMBER)) return 1;
		else if (key.equals(OVERAGE_RATE)) return 8;
		else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD)) return 1;
		else if (key.equals(APPLY_SERVICE_TYPE_1)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_2)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_3)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_4)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_5)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_6)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_7)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_8)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_9)) return 2;
		else if (key.equals(APPLY_SERVICE_TYPE_10)) return 2;
		return super.getFeildSize(key);
	}


	/**
	 * String form of a field. Null handling differs by kind: null flags read "FALSE", null numbers
	 * "0", and a null company number the empty string. A set flag prints through Boolean.toString
	 * as lowercase "true" or "false", so string comparisons against these values need to ignore
	 * case.
	 */
	public String getV(String key)
	{
		// Keys are tested in a fixed chain, and keys with no branch reach super.getV at the end.
		// The GL account is rendered by GLAccount.createGLAccountKey from the account and
		// subaccount numbers, and the description is trimmed.
		if (key.equals("id"))
			return airCertData.getRecordId().toString();
		else if (key.equals(ITEM_CODE))
			return airCertData.getAirtimeCertificateCode();
		else if (key.equals(APPLY_TO_BAND_1))
				{ if (airCertData.getApplyToBand1() == null) return "FALSE"; else return airCertData.getApplyToBand1().toString(); }
		else if (key.equals(APPLY_TO_BAND_2))
				{ if (airCertData.getApplyToBand2() == null) return "FALSE"; else return airCertData.getApplyToBand2().toString(); }
		else if (key.equals(APPLY_TO_BAND_3))
				{ if (airCertData.getApplyToBand3() == null) return "FALSE"; else return airCertData.getApplyToBand3().toString(); }
		else if (key.equals(APPLY_TO_BAND_4))
				{ if (airCertData.getApplyToBand4() == null) return "FALSE"; else return airCertData.getApplyToBand4().toString(); }
		else if (key.equals(APPLY_TO_BAND_5))
				{ if (airCertData.getApplyToBand5() == null) return "FALSE"; else return airCertData.getApplyToBand5().toString(); }
		else if (key.equals(APPLY_TO_BAND_6))
				{ if (airCertData.getApplyToBand6() == null) return "FALSE"; else return airCertData.getApplyToBand6().toString(); }
		else if (key.equals(APPLY_TO_BAND_7))
				{ if (airCertData.getApplyToBand7() == null) return "FALSE"; else return airCertData.getApplyToBand7().toString(); }
		else if (key.equals(APPLY_TO_BAND_8))
				{ if (airCertData.getApplyToBand8() == null) return "FALSE"; else return airCertData.getApplyToBand8().toString(); }
		else if (key.equals(APPLY_TO_BAND_9))
				{ if (airCertData.getApplyToBand9() == null) return "FALSE"; else return airCertData.getApplyToBand9().toString(); }
		else if (key.equals(APPLY_TO_EXPANDED_HOME_CALLS))
				{ if (airCertData.getApplyToExpandedHomeCalls() == null) return "FALSE"; else return airCertData.getApplyToExpandedHomeCalls().toString(); }
		else if (key.equals(APPLY_TO_EXTENDED_AREA_CALLS))
				{ if (airCertData.getApplyToExtendedAreaCalls() == null) return "FALSE"; else return airCertData.getApplyToExtendedAreaCalls().toString(); }
		else if (key.equals(APPLY_TO_RATE_PERIOD_1))
				{ if (airCertData.getApplyToRatePeriod1() == null) return "FALSE"; else return airCertData.getApplyToRatePeriod1().toString(); }
		else if (key.equals(APPLY_TO_RATE_PERIOD_2))
				{ if (airCertData.getApplyToRatePeriod2() == null) return "FALSE"; else return airCertData.getApplyToRatePeriod2().toString(); }
		else if (key.equals(APPLY_TO_RATE_PERIOD_3))
				{ if (airCertData.getApplyToRatePeriod3() == null) return "FALSE"; else return airCertData.getApplyToRatePeriod3().toString(); }
		else if (key.equals(APPLY_TO_RATE_PERIOD_4))
				{ if (airCertData.getApplyToRatePeriod4() == null) return "FALSE"; else return airCertData.getApplyToRatePeriod4().toString(); }
		else if (key.equals(APPLY_TO_RATE_PERIOD_5))
				{ if (airCertData.getApplyToRatePeriod5() == null) return "FALSE"; else return airCertData.getApplyToRatePeriod5().toString(); }
		else if (key.equals(CALL_DIRECTION_HOME_CALL_FORWARD))
				{ if (airCertData.getCallDirectionHomeCallForward() == null) return "FALSE"; else return airCertData.getCallDirectionHomeCallForward().toString(); }
		else if (key.equals(CALL_DIRECTION_HOME_ORIGINATED))
				{ if (airCertData.getCallDirectionHomeOriginated() == null) return "FALSE"; else return airCertData.getCallDirectionHomeOriginated().toString(); }
		else if (key.equals(CALL_DIRECTION_HOME_TERMINATED))
				{ if (airCertData.getCallDirectionHomeTerminated() == null) return "FALSE"; else return airCertData.getCallDirectionHomeTerminated().toString(); }
		else if (key.equals(CALL_DIRECTION_HOME_TO_MOBILE))
				{ if (airCertData.getCallDirectionHomeToMobile() == null) return "FALSE"; else return airCertData.getCallDirectionHomeToMobile().toString(); }
		else if (key.equals(CALL_DIRECTION_ROAMER_CALL_FORWARD))
				{ if (airCertData.getCallDirectionRoamerCallForward() == null) return "FALSE"; else return airCertData.getCallDirectionRoamerCallForward().toString(); }
		else if (key.equals(CALL_DIRECTION_ROAMER_ORGINATED))
				{ if (airCertData.getCallDirectionRoamerOrginated() == null) return "FALSE"; else return airCertData.getCallDirectionRoamerOrginated().toString(); }
		else if (key.equals(CALL_DIRECTION_ROAMER_TERMINATED))
				{ if (airCertData.getCallDirectionRoamerTerminated() == null) return "FALSE"; else return airCertData.getCallDirectionRoamerTerminated().toString(); }
		else if (key.equals(CALL_DIRECTION_ROAMER_TO_MOBILE))
				{ if (airCertData.getCallDirectionRoamerToMobile() == null) return "FALSE"; else return airCertData.getCallDirectionRoamerToMobile().toString(); }
		else if (key.equals(CHARGE_OVERAGE))
				{ if (airCertData.getChargeOverage() == null) return "FALSE"; else return airCertData.getChargeOverage().toString(); }
		else if (key.equals(COMPANY_NUMBER))
				{ if (airCertData.getCompanyNumber() == null) return ""; else return airCertData.getCompanyNumber().toString(); }
		else if (key.equals(CREDIT_GENERAL_LEDGER_ACCOUNT))
			return GLAccount.createGLAccountKey(airCertData.getCreditGeneralLedgerAccount(),airCertData.getCreditGeneralLedgerSubAccount());
		else if (key.equals(CREDIT_RATE_PER_MINUTE))
				{ if (airCertData.getCreditRatePerMinute() == null) return "0"; else return airCertData.getCreditRatePerMinute().toString(); }
		else if (key.equals(DESCRIPTION))
			return airCertData.getDescription().trim();
		else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT))
				{ if (airCertData.getNumberOfDaysToUseCredit() == null) return "0"; else return airCertData.getNumberOfDaysToUseCredit().toString(); }
		else if (key.equals(NUMBER_OF_MINUTES_FOR_CREDIT))
				{ if (airCertData.getNumberOfMinutesForCredit() == null) return "0"; else return airCertData.getNumberOfMinutesForCredit().toString(); }
		else if (key.equals(RATE_STEP_NUMBER))
				{ if (airCertData.getRateStepNumber() == null) return "0"; else return airCertData.getRateStepNumber().toString(); }
		else if (key.equals(OVERAGE_RATE))
				{ if (airCertData.getOverageRate() == null) return "0"; else return airCertData.getOverageRate().toString(); }
		else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD))
				{ if (airCertData.getRegenerateAfterEachBillingPeriod() == null) return "FALSE"; else return airCertData.getRegenerateAfterEachBillingPeriod().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_1))
				{ if (airCertData.getApplyServiceType1() == null) return "0"; else return airCertData.getApplyServiceType1().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_2))
				{ if (airCertData.getApplyServiceType2() == null) return "0"; else return airCertData.getApplyServiceType2().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_3))
				{ if (airCertData.getApplyServiceType3() == null) return "0"; else return airCertData.getApplyServiceType3().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_4))
				{ if (airCertData.getApplyServiceType4() == null) return "0"; else return airCertData.getApplyServiceType4().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_5))
				{ if (airCertData.getApplyServiceType5() == null) return "0"; else return airCertData.getApplyServiceType5().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_6))
				{ if (airCertData.getApplyServiceType6() == null) return "0"; else return airCertData.getApplyServiceType6().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_7))
				{ if (airCertData.getApplyServiceType7() == null) return "0"; else return airCertData.getApplyServiceType7().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_8))
				{ if (airCertData.getApplyServiceType8() == null) return "0"; else return airCertData.getApplyServiceType8().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_9))
				{ if (airCertData.getApplyServiceType9() == null) return "0"; else return airCertData.getApplyServiceType9().toString(); }
		else if (key.equals(APPLY_SERVICE_TYPE_10))
				{ if (airCertData.getApplyServiceType10() == null) return "0"; else return airCertData.getApplyServiceType10().toString(); }
		else
			return super.getV(key);
	}
	
	/**
	 * Typed counterpart of getV: values come back as stored, so nulls stay null. GL account and
	 * service-type keys are turned into lookup objects through BillingUtilities. ITEM_CODE and
	 * DESCRIPTION have no branch here and fall through to getV, which returns the code string and
	 * the trimmed description.
	 */
	public Object getVObject(String key)
	{
		// The final else calls this class's getV, not super.getVObject, so unknown keys resolve to
		// strings.
		if (key.equals("id"))
			return airCertData.getRecordId();
		else if (key.equals(APPLY_TO_BAND_1))
				return airCertData.getApplyToBand1();
		else if (key.equals(APPLY_TO_BAND_2))
				return airCertData.getApplyToBand2();
		else if (key.equals(APPLY_TO_BAND_3))
				return airCertData.getApplyToBand3();
		else if (key.equals(APPLY_TO_BAND_4))
				return airCertData.getApplyToBand4();
		else if (key.equals(APPLY_TO_BAND_5))
				return airCertData.getApplyToBand5();
		else if (key.equals(APPLY_TO_BAND_6))
				return airCertData.getApplyToBand6();
		else if (key.equals(APPLY_TO_BAND_7))
				return airCertData.getApplyToBand7();
		else if (key.equals(APPLY_TO_BAND_8))
				return airCertData.getApplyToBand8();
		else if (key.equals(APPLY_TO_BAND_9))
				return airCertData.getApplyToBand9();
		else if (key.equals(APPLY_TO_EXPANDED_HOME_CALLS))
				return airCertData.getApplyToExpandedHomeCalls();
		else if (key.equals(APPLY_TO_EXTENDED_AREA_CALLS))
				return airCertData.getApplyToExtendedAreaCalls();
		else if (key.equals(APPLY_TO_RATE_PERIOD_1))
				return airCertData.getApplyToRatePeriod1();
		else if (key.equals(APPLY_TO_RATE_PERIOD_2))
				return airCertData.getApplyToRatePeriod2();
		else if (key.equals(APPLY_TO_RATE_PERIOD_3))
				return airCertData.getApplyToRatePeriod3();
		else if (key.equals(APPLY_TO_RATE_PERIOD_4))
				return airCertData.getApplyToRatePeriod4();
		else if (key.equals(APPLY_TO_RATE_PERIOD_5))
				return airCertData.getApplyToRatePeriod5();
		else if (key.equals(CALL_DIRECTION_HOME_CALL_FORWARD))
				return airCertData.getCallDirectionHomeCallForward();
		else if (key.equals(CALL_DIRECTION_HOME_ORIGINATED))
				return airCertData.getCallDirectionHomeOriginated();
		else if (key.equals(CALL_DIRECTION_HOME_TERMINATED))
				return airCertData.getCallDirectionHomeTerminated();
		else if (key.equals(CALL_DIRECTION_HOME_TO_MOBILE))
				return airCertData.getCallDirectionHomeToMobile();
		else if (key.equals(CALL_DIRECTION_ROAMER_CALL_FORWARD))
				return airCertData.getCallDirectionRoamerCallForward();
		else if (key.equals(CALL_DIRECTION_ROAMER_ORGINATED))
				return airCertData.getCallDirectionRoamerOrginated();
		else if (key.equals(CALL_DIRECTION_ROAMER_TERMINATED))
				return airCertData.getCallDirectionRoamerTerminated();
		else if (key.equals(CALL_DIRECTION_ROAMER_TO_MOBILE))
				return airCertData.getCallDirectionRoamerToMobile();
		else if (key.equals(CHARGE_OVERAGE))
				return airCertData.getChargeOverage();
		else if (key.equals(COMPANY_NUMBER))
				return airCertData.getCompanyNumber();
		else if (key.equals(CREDIT_GENERAL_LEDGER_ACCOUNT))
			return BillingUtilities.getGLAccount(airCertData.getCreditGeneralLedgerAccount(),airCertData.getCreditGeneralLedgerSubAccount());
		else if (key.equals(CREDIT_RATE_PER_MINUTE))
			return airCertData.getCreditRatePerMinute();
		else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT))
			return airCertData.getNumberOfDaysToUseCredit();
		else if (key.equals(NUMBER_OF_MINUTES_FOR_CREDIT))
			return airCertData.getNumberOfMinutesForCredit();
		else if (key.equals(RATE_STEP_NUMBER))
			return airCertData.getRateStepNumber();
		else if (key.equals(OVERAGE_RATE))
			return airCertData.getOverageRate();
		else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD))
			return airCertData.getRegenerateAfterEachBillingPeriod();
		else if (key.equals(APPLY_SERVICE_TYPE_1))
			return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType1());
		else if (key.equals(APPLY_SERVICE_TYPE_2))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType2());
		else if (key.equals(APPLY_SERVICE_TYPE_3))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType3());
		else if (key.equals(APPLY_SERVICE_TYPE_4))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType4());
		else if (key.equals(APPLY_SERVICE_TYPE_5))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType5());
		else if (key.equals(APPLY_SERVICE_TYPE_6))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType6());
		else if (key.equals(APPLY_SERVICE_TYPE_7))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType7());
		else if (key.equals(APPLY_SERVICE_TYPE_8))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType8());
		else if (key.equals(APPLY_SERVICE_TYPE_9))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType9());
		else if (key.equals(APPLY_SERVICE_TYPE_10))
				return BillingUtilities.getServiceTypes(airCertData.getApplyServiceType10());
		else
			return getV(key);
	}

	

	/**
	 * Writes a value by key, dispatching first on the value's runtime type and then on the key. A
	 * pair that matches no branch, such as a Boolean for COMPANY_NUMBER, changes nothing here.
	 * Every call that passes the read-only check ends in super.setV.
	 */
	public void setV(Object value,String key)
	{
		// A read-only element ignores the write entirely, including the superclass call at the
		// end.
		if(isReadOnly())
			return;
		
		// Only the item code and description are set from strings. The test compares against
		// getVObject, which for these keys returns getV output, so the description is compared
		// with its trimmed form. Example: a stored "Promo  " and a new value "Promo" count as
		// equal, and nothing is marked changed.
		if (value instanceof String) {
			if (!value.equals(getVObject(key))) {
				if (key.equals(ITEM_CODE)) {
					airCertData.setAirtimeCertificateCode((String) value);
					setDataChanged();
				} else if (key.equals(DESCRIPTION)) {
					airCertData.setDescription((String) value);
					setDataChanged();
				}
			}
		} else if ((value instanceof Integer) || (value instanceof BigDecimal)) {
			// Equality uses Integer.equals or BigDecimal.equals against the stored object, so
			// types must match and BigDecimal scale counts. Example: 5.0 against a stored 5.00
			// counts as a change, and so does any Integer against a stored BigDecimal.
			if (!value.equals(getVObject(key))) {
				// The primary key is set without setDataChanged, unlike every other field written
				// here.
				if (key.equals("id"))
					airCertData.setPrimaryKey(ConversionUtilities.toInteger(value));
				else if (key.equals(COMPANY_NUMBER)) {
					airCertData.setCompanyNumber(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(CREDIT_RATE_PER_MINUTE)) {
					airCertData.setCreditRatePerMinute(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT)) {
					airCertData.setNumberOfDaysToUseCredit(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(NUMBER_OF_MINUTES_FOR_CREDIT)) {
					// Credit minutes and overage rate are stored as BigDecimal; the other numeric
					// fields are converted to Integer.
					airCertData.setNumberOfMinutesForCredit(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				} else if (key.equals(RATE_STEP_NUMBER)) {
					airCertData.setRateStepNumber(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(OVERAGE_RATE)) {
					airCertData.setOverageRate(ConversionUtilities.toBigDecimal(value));
					setDataChanged();
				}
			}
		} else if (value instanceof ServiceType) {
			// Compares the ServiceType with the object getVObject builds from the stored code,
			// then stores only the code from getServiceTypeCode.
			if (!value.equals(getVObject(key))) {
				if (key.equals(APPLY_SERVICE_TYPE_1)) {
					airCertData.setApplyServiceType1(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_2)) {
					airCertData.setApplyServiceType2(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_3)) {
					airCertData.setApplyServiceType3(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_4)) {
					airCertData.setApplyServiceType4(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_5)) {
					airCertData.setApplyServiceType5(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_6)) {
					airCertData.setApplyServiceType6(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_7)) {
					airCertData.setApplyServiceType7(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_8)) {
					airCertData.setApplyServiceType8(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_9)) {
					airCertData.setApplyServiceType9(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				} else if (key.equals(APPLY_SERVICE_TYPE_10)) {
					airCertData.setApplyServiceType10(((ServiceType) value).getServiceTypeCode());
					setDataChanged();
				}
			}
		} else if (value instanceof GLAccount) {
			// Account and subaccount are read from the GLAccount under the keys shown and stored
			// as two Integer fields. getV and getVObject rebuild their results from the same pair.
			if (!value.equals(getVObject(key))) {
				if (key.equals(CREDIT_GENERAL_LEDGER_ACCOUNT)) {
					airCertData.setCreditGeneralLedgerAccount((Integer) (((GLAccount) value).getVObject("acccount_number")));
					airCertData.setCreditGeneralLedgerSubAccount((Integer) (((GLAccount) value).getVObject("subaccount_number")));
					setDataChanged();
				}
			}
		} else if (value instanceof Boolean) {
			// Boolean writes skip the equality test, so setting a flag to its current value still
			// marks the element changed.
			if (key.equals(APPLY_TO_BAND_1)) {
				airCertData.setApplyToBand1((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_2)) {
				airCertData.setApplyToBand2((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_3)) {
				airCertData.setApplyToBand3((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_4)) {
				airCertData.setApplyToBand4((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_5)) {
				airCertData.setApplyToBand5((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_6)) {
				airCertData.setApplyToBand6((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_7)) {
				airCertData.setApplyToBand7((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_8)) {
				airCertData.setApplyToBand8((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_BAND_9)) {
				airCertData.setApplyToBand9((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_EXPANDED_HOME_CALLS)) {
				airCertData.setApplyToExpandedHomeCalls((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_EXTENDED_AREA_CALLS)) {
				airCertData.setApplyToExtendedAreaCalls((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_RATE_PERIOD_1)) {
				airCertData.setApplyToRatePeriod1((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_RATE_PERIOD_2)) {
				airCertData.setApplyToRatePeriod2((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_RATE_PERIOD_3)) {
				airCertData.setApplyToRatePeriod3((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_RATE_PERIOD_4)) {
				airCertData.setApplyToRatePeriod4((Boolean) value);
				setDataChanged();
			} else if (key.equals(APPLY_TO_RATE_PERIOD_5)) {
				airCertData.setApplyToRatePeriod5((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_HOME_CALL_FORWARD)) {
				airCertData.setCallDirectionHomeCallForward((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_HOME_ORIGINATED)) {
				airCertData.setCallDirectionHomeOriginated((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_HOME_TERMINATED)) {
				airCertData.setCallDirectionHomeTerminated((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_HOME_TO_MOBILE)) {
				airCertData.setCallDirectionHomeToMobile((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_ROAMER_CALL_FORWARD)) {
				airCertData.setCallDirectionRoamerCallForward((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_ROAMER_ORGINATED)) {
				airCertData.setCallDirectionRoamerOrginated((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_ROAMER_TERMINATED)) {
				airCertData.setCallDirectionRoamerTerminated((Boolean) value);
				setDataChanged();
			} else if (key.equals(CALL_DIRECTION_ROAMER_TO_MOBILE)) {
				airCertData.setCallDirectionRoamerToMobile((Boolean) value);
				setDataChanged();
			} else if (key.equals(CHARGE_OVERAGE)) {
				airCertData.setChargeOverage((Boolean) value);
				setDataChanged();
			} else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD)) {
				// This is the field that setRegenerateAfterBilling writes through.
				airCertData.setRegenerateAfterEachBillingPeriod((Boolean) value);
				setDataChanged();
			}
		}
		
		//Make sure to set any general data variables
		super.setV(value, key);
	}
}
