/*
 * Presents a RoamingPartnerValue record to generic data-element code, so fields can be read,
 * written and sized by string key. Two constructors either build a new record for the current
 * company or wrap an existing one, and each passes the record's audit information to the
 * superclass. getV returns display strings with defaults for missing values, getVObject returns
 * typed values and falls back to getV for any key it does not handle, and getFeildSize gives the
 * width of each field. setV picks a branch by the runtime type of the value and then by key,
 * compares the value with getVObject, writes into the record and marks the data changed. clone
 * copies the record and then clears its identifying SIDs and key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * The string constants below are the field keys shared by getFeildSize, getV, getVObject and setV;
 * a key not matched in one of these methods goes to the superclass or is ignored there.
 */
public class RoamingPartner extends PDataElement implements NodeTypeNameable
{
	public static final String ADDRESS_LINE_1 = "address_line_1";
	public static final String ADDRESS_LINE_2 = "address_line_2";
	public static final String BILL_INCOMPLETE_AFTER_SECONDS = "bill_incomplete_after_seconds";
	public static final String BILL_INCOMPLETE_CALLS = "bill_incomplete_calls";
	public static final String CALL_SIGN = "call_sign";
	public static final String CITY = "city";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String CONTACT_NAME = "contact_name";
	public static final String CONTACT_PHONE_AREA_CODE = "contact_phone_area_code";
	public static final String CONTACT_PHONE_EXCHANGE = "contact_phone_exchange";
	public static final String CONTACT_PHONE_LINE = "contact_phone_line";
	public static final String GROUP_NUMBER = "group_number";
	/**
	 * The key text is "gsm_plan", not the constant's name, so callers passing a literal key must
	 * use that spelling; it maps to the PLMN field of the record.
	 */
	public static final String GSM_PLMN = "gsm_plan";
	/**
	 * This key is read and written through the record's home SID, not a field named after the key.
	 */
	public static final String ROAM_SID = "roam_sid";
	public static final String INTERCONNECTION_AGREEMENT = "interconnection_agreement";
	public static final String LAST_RAP_RECEIVED_BATCH_SEQUENCE = "last_rap_received_batch_sequence";
	public static final String LAST_RAP_SENT_BATCH_SEQUENCE = "last_rap_sent_batch_sequence";
	public static final String LAST_RECEIVED_BATCH_SEQUENCE = "last_received_batch_sequence";
	public static final String LAST_SENT_BATCH_SEQUENCE = "last_sent_batch_sequence";
	public static final String LAST_TAP_RECEIVED_BATCH_SEQUENCE = "last_tap_received_batch_sequence";
	public static final String LAST_TAP_SENT_BATCH_SEQUENCE = "last_tap_sent_batch_sequence";
	public static final String LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE = "last_test_tap_received_batch_sequence";
	public static final String LAST_TEST_TAP_SENT_BATCH_SEQUENCE = "last_test_tap_sent_batch_sequence";
	public static final String MESSAGE_IN_OUR_SYSTEM = "message_in_our_system";
	public static final String MESSAGE_IN_THEIR_SYSTEM = "message_in_their_system";
	public static final String MINUTES_IN_OUR_SYSTEM = "minutes_in_our_system";
	public static final String MINUTES_IN_THEIR_SYSTEM = "minutes_in_their_system";
	public static final String NAME = "name";
	public static final String ROAD_ROAMER_BILL_AND_KEEP = "road_roamer_bill_and_keep";
	public static final String DATA_DECIMAL_POSITIONS = "data_decimal_positions";
	public static final String ROAD_ROAMER_NETWORK_MEMBER = "road_roamer_network_member";
	public static final String ROAMING_PARTNER_KEY = "roaming_partner_key";
	public static final String SEND_TAP_NOTIFICATION = "send_tap_notification";
	public static final String SERVING_SID = "serving_sid";
	public static final String STATE = "state";
	public static final String ZIP = "zip";

	/**
	 * Backing record for every accessor in this class; getRoamingPartnerValue hands out this same
	 * instance, so changes made through it skip setV and its change marking.
	 */
	private RoamingPartnerValue partnerData;

	/**
	 * Create a new roaming partner for the current company.
	 */
	public RoamingPartner()
	{
		super();

		// Only the name and company number are set here, and no dbKey is assigned, unlike the
		// wrapping constructor.
		partnerData = new RoamingPartnerValue();
		partnerData.setName(PTranslationState.translateText("new_roaming_partner"));
		// The current company's company number is cast to Integer, so that value must be an
		// Integer or null for construction to succeed.
		partnerData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));

		// The superclass receives the record's own audit information, so audit data shared through
		// it stays in step with the record.
		setAuditInformation(partnerData.getAuditInformation());
	}

	/**
	 * Creates a roaming partner wrapper for existing data.
	 * 
	 * @param data
	 */
	public RoamingPartner(RoamingPartnerValue data)
	{
		super();

		partnerData = data;
		// setState is called before dbKey is copied, and the order is kept as written.
		setState();
		// The inherited key takes the record id, so the wrapper and its record share one identity
		// until clone or setKey changes it.
		dbKey = partnerData.getRecordId();

		setAuditInformation(partnerData.getAuditInformation());
	}

	/**
	 * @see com.valvirio.data.PDataElement
	 */
	public String getElementName()
	{
		// Also returned by getNodeName, so the XML element name and the node type name are the
		// same.
		return "roaming_partner";
	}

	/**
	 * Return the XML element representing this roaming partner data...
	 * 
	 * @return (Element)
	 * @see org.jdom.Element
	 */
	public Element getElement()
	{
		// No partner fields are added here; the element is exactly what the superclass builds.
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * @see com.valvirio.data.PDataElement
	 */
	public String getGroup()
	{
		return "billing_admin";
	}

	/**
	 * Returns the key built from the left padded home SID and serving SID.
	 * 
	 * @return java.lang.String
	 */
	public String getRoamingPartnerKey()
	{
		// Each SID becomes text, with null becoming empty, and is left-padded with spaces to five
		// characters. For example, home 123 and serving 45 give "  123   45". A null home SID with
		// serving 7 gives five spaces followed by "    7". leftPad does not cut longer text, so a
		// six-digit SID gives a key longer than the ten characters reported by getFeildSize.
		Integer roamSid = partnerData.getHomeSID();
		String strRoam = "";
		if (roamSid != null)
		{
			strRoam = roamSid.toString();
		}
		strRoam = StringUtils.leftPad(strRoam, 5);
		
		Integer servSid = partnerData.getServingSID();
		String strServ = "";
		if (servSid != null)
		{
			strServ = servSid.toString();
		}
		strServ = StringUtils.leftPad(strServ, 5);
		
		return strRoam + strServ; 
	}

	/**
	 * @see com.valvirio.data.PDataElement#getNodeName
	 */
	public String getNodeName()
	{
		// Ties the NodeTypeNameable name to getElementName.
		return this.getElementName();
	}

	/**
	 * Duplicate via a copy of the value data...
	 * 
	 * @return java.lang.Object
	 */
	public Object clone()
	{
		try
		{
			// The copy is built through the wrapping constructor, so it first inherits the record
			// id as its key and the audit information of the cloned record.
			RoamingPartner newObject = new RoamingPartner((RoamingPartnerValue) partnerData.clone());
			// reset keys
			newObject.getRoamingPartnerValue().setServingSID(XNames.INT_ZERO); 
			newObject.getRoamingPartnerValue().setHomeSID(XNames.INT_ZERO); 
			// Replaces the key that the constructor took from the copied record id, so the copy no
			// longer points at the original's key.
			newObject.setKey(NO_KEY);
			/* mark as new */
			newObject.setDataNew();
			return newObject;
		} catch (Exception e)
		{
			// Any failure while cloning is only logged, and null is returned, so callers must
			// check the result before using it.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	/**
	 * Return the value type data representing this roaming partner.
	 * 
	 * @return com.valvirio.billingadmin.vo.RoamingPartnerValue
	 */
	public RoamingPartnerValue getRoamingPartnerValue()
	{
		return partnerData;
	}

	/**
	 * Return the size of specified field, or call super.
	 * 
	 * @return (int)
	 * @param fieldKey
	 *            java.lang.String
	 */
	public int getFeildSize(String fieldKey)
	{
		// The key is compared one constant at a time, so a null fieldKey throws before any match.
		// The three phone parts are 3, 3 and 4 wide, ten digits in all, the same split getV and
		// setV use through ConversionUtilities.
		if (fieldKey.equals("id"))
		{
			return 10;
		}
		if (fieldKey.equals(COMPANY_NUMBER))
		{
			return 2;
		}
		if (fieldKey.equals(ADDRESS_LINE_1))
		{
			return 25;
		}
		if (fieldKey.equals(ADDRESS_LINE_2))
		{
			return 25;
		}
		if (fieldKey.equals(BILL_INCOMPLETE_AFTER_SECONDS))
		{
			return 2;
		}
		if (fieldKey.equals(BILL_INCOMPLETE_CALLS))
		{
			return 1;
		}
		if (fieldKey.equals(CALL_SIGN))
		{
			return 7;
		}
		if (fieldKey.equals(CITY))
		{
			return 20;
		}
		if (fieldKey.equals(CONTACT_NAME))
		{
			return 30;
		}
		if (fieldKey.equals(CONTACT_PHONE_AREA_CODE))
		{
			return 3;
		}
		if (fieldKey.equals(CONTACT_PHONE_EXCHANGE))
		{
			return 3;
		}
		if (fieldKey.equals(CONTACT_PHONE_LINE))
		{
			return 4;
		}
		if (fieldKey.equals(GROUP_NUMBER))
		{
			return 5;
		}
		if (fieldKey.equals(GSM_PLMN))
		{
			return 5;
		}
		if (fieldKey.equals(ROAM_SID))
		{
			return 5;
		}
		if (fieldKey.equals(INTERCONNECTION_AGREEMENT))
		{
			return 1;
		}
		if (fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
		{
			return 5;
		}
		if (fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
		{
			return 5;
		}
		if (fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
		{
			return 3;
		}
		if (fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
		{
			return 3;
		}
		if (fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			return 5;
		}
		if (fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
		{
			return 5;
		}
		if (fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			return 5;
		}
		if (fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
		{
			return 5;
		}
		if (fieldKey.equals(MESSAGE_IN_OUR_SYSTEM))
		{
			return 7;
		}
		if (fieldKey.equals(MESSAGE_IN_THEIR_SYSTEM))
		{
			return 7;
		}
		if (fieldKey.equals(MINUTES_IN_OUR_SYSTEM))
		{
			return 7;
		}
		if (fieldKey.equals(MINUTES_IN_THEIR_SYSTEM))
		{
			return 7;
		}
		if (fieldKey.equals(NAME))
		{
			return 35;
		}
		if (fieldKey.equals(DATA_DECIMAL_POSITIONS))
		{
			return 1;
		}
		if (fieldKey.equals(ROAD_ROAMER_BILL_AND_KEEP))
		{
			return 1;
		}
		if (fieldKey.equals(ROAD_ROAMER_NETWORK_MEMBER))
		{
			return 1;
		}
		if (fieldKey.equals(ROAMING_PARTNER_KEY))
		{
			return 10; // read only
		}
		if (fieldKey.equals(SEND_TAP_NOTIFICATION))
		{
			return 1;
		}
		if (fieldKey.equals(SERVING_SID))
		{
			return 5;
		}
		if (fieldKey.equals(STATE))
		{
			return 2;
		}
		if (fieldKey.equals(ZIP))
		{
			return 10;
		}
		// Any key not listed here, including "self", takes the superclass size.
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Return the specified field, or call super.
	 * 
	 * @param fieldKey
	 *            java.lang.String
	 * @return java.lang.String
	 */
	public String getV(String fieldKey)
	{
		// Nulls become display defaults: empty text for text and group fields, "0" for counters,
		// sequences and decimal positions, "1" for company number, and the translated "new" for
		// either SID. Text fields are trimmed.
		if (fieldKey.equals("id"))
		{
			// No null check here, so the record id must be set before "id" is read.
			return partnerData.getRecordId().toString();
		}

		if (fieldKey.equals(COMPANY_NUMBER))
		{
			if (partnerData.getCompanyNumber() == null)
				return "1";
			return partnerData.getCompanyNumber().toString();
		}

		if (fieldKey.equals(ADDRESS_LINE_1))
		{
			if (partnerData.getAddressLine1() == null)
				return "";
			return partnerData.getAddressLine1().trim();
		}

		if (fieldKey.equals(ADDRESS_LINE_2))
		{
			if (partnerData.getAddressLine2() == null)
				return "";
			return partnerData.getAddressLine2().trim();
		}

		if (fieldKey.equals(BILL_INCOMPLETE_AFTER_SECONDS))
		{
			if (partnerData.getBillIncompleteAfterSeconds() == null)
				return "0";
			return partnerData.getBillIncompleteAfterSeconds().toString();
		}

		if (fieldKey.equals(BILL_INCOMPLETE_CALLS))
		{
			// The flag is unboxed directly, so this key requires a non-null Boolean in the record,
			// as do the other three flag keys.
			return partnerData.getBillIncompleteCalls().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals(CALL_SIGN))
		{
			if (partnerData.getCallSign() == null)
				return "";
			return partnerData.getCallSign().trim();
		}
		
		if (fieldKey.equals(CITY))
		{
			if (partnerData.getCity() == null)
				return "";
			return partnerData.getCity().trim();
		}

		if (fieldKey.equals(CONTACT_NAME))
		{
			if (partnerData.getContactName() == null)
				return "";
			return partnerData.getContactName().trim();
		}

		if (fieldKey.equals(CONTACT_PHONE_AREA_CODE))
		{
			if (partnerData.getContactPhoneNumber() == null)
				return "";
			// The part is cut from the single stored phone number, and only the number itself is
			// null-checked before the call.
			return ConversionUtilities.getPhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.AREA_CODE).toString();
		}
		
		if (fieldKey.equals(CONTACT_PHONE_EXCHANGE))
		{
			if (partnerData.getContactPhoneNumber() == null)
				return "";
			return ConversionUtilities.getPhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.EXCHANGE).toString();
		}

		if (fieldKey.equals(CONTACT_PHONE_LINE))
		{
			if (partnerData.getContactPhoneNumber() == null)
				return "";
			return ConversionUtilities.getPhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.LINE).toString();
		}

		if (fieldKey.equals(GROUP_NUMBER))
		{
			if (partnerData.getGroupNumber() == null)
				return "";
			return partnerData.getGroupNumber().toString();
		}

		if (fieldKey.equals(GSM_PLMN))
		{
			if (partnerData.getPLMN() == null)
				return "";
			return partnerData.getPLMN().trim();
		}

		if (fieldKey.equals(ROAM_SID))
		{
			// A null SID shows the translated "new" text rather than an empty string or a number.
			if (partnerData.getHomeSID() == null)
				return PTranslationState.translateText("new");
			return partnerData.getHomeSID().toString();
		}

		if (fieldKey.equals(INTERCONNECTION_AGREEMENT))
		{
			if (partnerData.getInterconnectionAgreement() == null)
				return "";
			return partnerData.getInterconnectionAgreement().trim();
		}

		if (fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
		{
			if (partnerData.getLastRAPReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastRAPReceivedBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
		{
			if (partnerData.getLastRAPSentBatchSequence() == null)
				return "0";
			return partnerData.getLastRAPSentBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
		{
			if (partnerData.getLastReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastReceivedBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
		{
			if (partnerData.getLastSentBatchSequence() == null)
				return "0";
			return partnerData.getLastSentBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			if (partnerData.getLastTAPReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastTAPReceivedBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
		{
			if (partnerData.getLastTAPSentBatchSequence() == null)
				return "0";
			return partnerData.getLastTAPSentBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			if (partnerData.getLastTestTAPReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastTestTAPReceivedBatchSequence().toString();
		}

		if (fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
		{
			if (partnerData.getLastTestTAPSentBatchSequence() == null)
				return "0";
			return partnerData.getLastTestTAPSentBatchSequence().toString();
		}

		if (fieldKey.equals(MESSAGE_IN_OUR_SYSTEM))
		{
			if (partnerData.getMessageInOurSystem() == null)
				return "0";
			return partnerData.getMessageInOurSystem().toString();
		}

		if (fieldKey.equals(MESSAGE_IN_THEIR_SYSTEM))
		{
			if (partnerData.getMessageInTheirSystem() == null)
				return "0";
			return partnerData.getMessageInTheirSystem().toString();
		}

		if (fieldKey.equals(MINUTES_IN_OUR_SYSTEM))
		{
			if (partnerData.getMinutesInOurSystem() == null)
				return "0";
			return partnerData.getMinutesInOurSystem().toString();
		}

		if (fieldKey.equals(MINUTES_IN_THEIR_SYSTEM))
		{
			if (partnerData.getMinutesInTheirSystem() == null)
				return "0";
			return partnerData.getMinutesInTheirSystem().toString();
		}

		if (fieldKey.equals(NAME))
		{
			if (partnerData.getName() == null)
				return "";
			return partnerData.getName().trim();
		}

		if (fieldKey.equals(DATA_DECIMAL_POSITIONS))
		{
			if (partnerData.getDataDecimalPositions() == null)
				return "0";
			return partnerData.getDataDecimalPositions().toString();
		}

		if (fieldKey.equals(ROAD_ROAMER_BILL_AND_KEEP))
		{
			return partnerData.getRoadRoamerBillAndKeep().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals(ROAD_ROAMER_NETWORK_MEMBER))
		{
			return partnerData.getRoadRoamerNetworkMember().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals(ROAMING_PARTNER_KEY))
		{
			// Computed from both SIDs on every call rather than stored in the record.
			return getRoamingPartnerKey();
		}

		if (fieldKey.equals(SEND_TAP_NOTIFICATION))
		{
			return partnerData.getSendTAPNotification().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals(SERVING_SID))
		{
			if (partnerData.getServingSID() == null)
				return PTranslationState.translateText("new");
			return partnerData.getServingSID().toString();
		}

		if (fieldKey.equals(STATE))
		{
			// Returned as stored, without the null default or trimming applied to the other text
			// fields.
			return partnerData.getState();
		}

		if (fieldKey.equals(ZIP))
		{
			if (partnerData.getZIP() == null)
				return "";
			return partnerData.getZIP().toString();
		}

		// Keys not listed here, including "self", are resolved by the superclass.
		return super.getV(fieldKey);
	}

	/**
	 * Return a value object for this specified field, or the string value.
	 * 
	 * @param fieldKey
	 *            java.lang.String
	 * @return java.lang.Object
	 */
	public Object getVObject(String fieldKey)
	{
		// Typed values are returned as stored, including null, with none of getV's defaults.
		// Address, city, contact name, call sign, GSM_PLMN, name, state and the partner key are
		// not listed, so they fall through to getV and come back as trimmed or defaulted strings.
		// setV relies on this when it compares incoming text.
		if (fieldKey.equals("id"))
		{
			return partnerData.getRecordId();
		}

		if (fieldKey.equals(COMPANY_NUMBER))
		{
			return partnerData.getCompanyNumber();
		}

		if (fieldKey.equals(BILL_INCOMPLETE_AFTER_SECONDS))
		{
			return partnerData.getBillIncompleteAfterSeconds();
		}

		if (fieldKey.equals(BILL_INCOMPLETE_CALLS))
		{
			return partnerData.getBillIncompleteCalls();
		}
		
		if (fieldKey.equals(CONTACT_PHONE_AREA_CODE))
		{
			// Unlike getV, there is no null check on the phone number before asking for a part, so
			// the result for a null number is whatever getPhonePart returns.
			return ConversionUtilities.getPhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.AREA_CODE);
		}
		
		if (fieldKey.equals(CONTACT_PHONE_EXCHANGE))
		{
			return ConversionUtilities.getPhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.EXCHANGE);
		}

		if (fieldKey.equals(CONTACT_PHONE_LINE))
		{
			return ConversionUtilities.getPhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.LINE);
		}

		if (fieldKey.equals(GROUP_NUMBER))
		{
			// Returns the group object looked up by number, not the stored number itself, which is
			// why setV expects a RoamingPartnerGroup for this key.
			return BillingUtilities.getRoamingPartnerGroup(partnerData.getGroupNumber());
		}

		if (fieldKey.equals(ROAM_SID))
		{
			return partnerData.getHomeSID();
		}

		if (fieldKey.equals(INTERCONNECTION_AGREEMENT))
		{
			// Returns the stored yes/no text, not a Boolean, even though setV accepts only a
			// Boolean for this key.
			return partnerData.getInterconnectionAgreement();
		}

		if (fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
		{
			return partnerData.getLastRAPReceivedBatchSequence();
		}

		if (fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
		{
			return partnerData.getLastRAPSentBatchSequence();
		}

		if (fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
		{
			return partnerData.getLastReceivedBatchSequence();
		}

		if (fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
		{
			return partnerData.getLastSentBatchSequence();
		}

		if (fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			return partnerData.getLastTAPReceivedBatchSequence();
		}

		if (fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
		{
			return partnerData.getLastTAPSentBatchSequence();
		}

		if (fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			return partnerData.getLastTestTAPReceivedBatchSequence();
		}

		if (fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
		{
			return partnerData.getLastTestTAPSentBatchSequence();
		}

		if (fieldKey.equals(MESSAGE_IN_OUR_SYSTEM))
		{
			return partnerData.getMessageInOurSystem();
		}

		if (fieldKey.equals(MESSAGE_IN_THEIR_SYSTEM))
		{
			return partnerData.getMessageInTheirSystem();
		}

		if (fieldKey.equals(MINUTES_IN_OUR_SYSTEM))
		{
			return partnerData.getMinutesInOurSystem();
		}

		if (fieldKey.equals(MINUTES_IN_THEIR_SYSTEM))
		{
			return partnerData.getMinutesInTheirSystem();
		}

		if (fieldKey.equals(ROAD_ROAMER_BILL_AND_KEEP))
		{
			return partnerData.getRoadRoamerBillAndKeep();
		}

		if (fieldKey.equals(ROAD_ROAMER_NETWORK_MEMBER))
		{
			return partnerData.getRoadRoamerNetworkMember();
		}

		if (fieldKey.equals(SEND_TAP_NOTIFICATION))
		{
			return partnerData.getSendTAPNotification();
		}

		if (fieldKey.equals(SERVING_SID))
		{
			return partnerData.getServingSID();
		}

		if (fieldKey.equals(DATA_DECIMAL_POSITIONS))
		{
			return partnerData.getDataDecimalPositions();
		}

		if (fieldKey.equals(ZIP))
		{
			return partnerData.getZIP();
		}

		if (fieldKey.equals("self"))
		{
			// Gives generic callers the wrapper itself under the "self" key.
			return this;
		}
		// Anything not handled above goes through getV, and from there possibly to the superclass.
		return getV(fieldKey);
	}

	/**
	 * Set the value of the specified field...
	 * 
	 * @param valueObject
	 *            java.lang.Object
	 * @param fieldKey
	 *            java.lang.String
	 */
	public void setV(Object valueObject, String fieldKey)
	{
		// A read-only element returns before any branch runs, so super.setV is skipped as well.
		if (isReadOnly())
		{
			return;
		}
		// Incoming text is compared with getVObject, which for text keys is the trimmed getV
		// string. Setting "Main St " over a stored "Main St" differs and is written as given.
		// Setting "Main St" over a stored "Main St  " equals the trimmed form, so nothing is
		// written and the stored trailing spaces stay. A String sent for a numeric key matches no
		// key in this branch, so only super.setV sees it.
		if (valueObject instanceof String)
		{
			if (!valueObject.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ADDRESS_LINE_1))
				{
					partnerData.setAddressLine1(((String) valueObject));
					setDataChanged();
				} else
					if (fieldKey.equals(ADDRESS_LINE_2))
					{
						partnerData.setAddressLine2(((String) valueObject));
						setDataChanged();
					} else
						if (fieldKey.equals(CALL_SIGN))
						{
							partnerData.setCallSign(((String) valueObject));
							setDataChanged();
						} else
							if (fieldKey.equals(CITY))
							{
								partnerData.setCity(((String) valueObject));
								setDataChanged();
							} else
								if (fieldKey.equals(CONTACT_NAME))
								{
									partnerData.setContactName(((String) valueObject));
									setDataChanged();
								} else
									if (fieldKey.equals(GSM_PLMN))
									{
										partnerData.setPLMN(((String) valueObject));
										setDataChanged();
									} else
										if (fieldKey.equals(NAME))
										{
											partnerData.setName(((String) valueObject));
											setDataChanged();
										} else
											if (fieldKey.equals(STATE))
											{
												partnerData.setState(((String) valueObject));
												setDataChanged();
											}
			}
		} else
			if (valueObject instanceof BigInteger || valueObject instanceof BigDecimal || valueObject instanceof Integer)
			{
				// equals also checks the class, so an incoming BigDecimal or BigInteger never
				// equals the Integer from getVObject. For example, stored 5 and incoming
				// BigDecimal 5 still lead to toInteger giving 5, a write, and setDataChanged.
				if (!valueObject.equals(getVObject(fieldKey)))
				{
					if (fieldKey.equals("id"))
					{
						// The primary key is written without setDataChanged, unlike every other
						// key in this method.
						partnerData.setPrimaryKey(ConversionUtilities.toInteger(valueObject));
					} else
						if (fieldKey.equals(COMPANY_NUMBER))
						{
							partnerData.setCompanyNumber(ConversionUtilities.toInteger(valueObject));
							setDataChanged();
						} else
							if (fieldKey.equals(BILL_INCOMPLETE_AFTER_SECONDS))
							{
								partnerData.setBillIncompleteAfterSeconds(ConversionUtilities.toInteger(valueObject));
								setDataChanged();
							} else
								if (fieldKey.equals(CONTACT_PHONE_AREA_CODE))
								{
									// replacePhonePart rebuilds the full stored number with the
									// chosen part swapped in, so the other two parts are kept from
									// the current value.
									partnerData.setContactPhoneNumber(ConversionUtilities.replacePhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.toBigInteger(valueObject),
											ConversionUtilities.AREA_CODE));
									setDataChanged();
								} else
									if (fieldKey.equals(CONTACT_PHONE_EXCHANGE))
									{
										partnerData.setContactPhoneNumber(ConversionUtilities.replacePhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities.toBigInteger(
												valueObject), ConversionUtilities.EXCHANGE));
										setDataChanged();
									} else
										if (fieldKey.equals(CONTACT_PHONE_LINE))
										{
											partnerData.setContactPhoneNumber(ConversionUtilities.replacePhonePart(partnerData.getContactPhoneNumber(), ConversionUtilities
													.toBigInteger(valueObject), ConversionUtilities.LINE));
											setDataChanged();
										} else
											if (fieldKey.equals(ROAM_SID))
											{
												partnerData.setHomeSID(ConversionUtilities.toInteger(valueObject));
												setDataChanged();
											} else
												if (fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
												{
													partnerData.setLastRAPReceivedBatchSequence(ConversionUtilities.toInteger(valueObject));
													setDataChanged();
												} else
													if (fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
													{
														partnerData.setLastRAPSentBatchSequence(ConversionUtilities.toInteger(valueObject));
														setDataChanged();
													} else
														if (fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
														{
															partnerData.setLastReceivedBatchSequence(ConversionUtilities.toInteger(valueObject));
															setDataChanged();
														} else
															if (fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
															{
																partnerData.setLastSentBatchSequence(ConversionUtilities.toInteger(valueObject));
																setDataChanged();
															} else
																if (fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
																{
																	partnerData.setLastTAPReceivedBatchSequence(ConversionUtilities.toInteger(valueObject));
																	setDataChanged();
																} else
																	if (fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
																	{
																		partnerData.setLastTAPSentBatchSequence(ConversionUtilities.toInteger(valueObject));
																		setDataChanged();
																	} else
																		if (fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
																		{
																			partnerData.setLastTestTAPReceivedBatchSequence(ConversionUtilities.toInteger(valueObject));
																			setDataChanged();
																		} else
																			if (fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
																			{
																				partnerData.setLastTestTAPSentBatchSequence(ConversionUtilities.toInteger(valueObject));
																				setDataChanged();
																			} else
																				if (fieldKey.equals(MESSAGE_IN_OUR_SYSTEM))
																				{
																					partnerData.setMessageInOurSystem(ConversionUtilities.toInteger(valueObject));
																					setDataChanged();
																				} else
																					if (fieldKey.equals(MESSAGE_IN_THEIR_SYSTEM))
																					{
																						partnerData.setMessageInTheirSystem(ConversionUtilities.toInteger(valueObject));
																						setDataChanged();
																					} else
																						if (fieldKey.equals(MINUTES_IN_OUR_SYSTEM))
																						{
																							partnerData.setMinutesInOurSystem(ConversionUtilities.toInteger(valueObject));
																							setDataChanged();
																						} else
																							if (fieldKey.equals(MINUTES_IN_THEIR_SYSTEM))
																							{
																								partnerData.setMinutesInTheirSystem(ConversionUtilities.toInteger(valueObject));
																								setDataChanged();
																							} else
																								if (fieldKey.equals(SERVING_SID))
																								{
																									partnerData.setServingSID(ConversionUtilities.toInteger(valueObject));
																									setDataChanged();
																								} else
																									if (fieldKey.equals(DATA_DECIMAL_POSITIONS))
																									{
																										partnerData.setDataDecimalPositions(ConversionUtilities.toInteger(valueObject));
																										setDataChanged();
																									} else
																										if (fieldKey.equals(ZIP))
																										{
																											partnerData.setZIP(ConversionUtilities.toInteger(valueObject));
																											setDataChanged();
																										}
				}
			} else
				if (valueObject instanceof RoamingPartnerGroup)
				{
					// The group passed in is compared with the group looked up from the stored
					// number, and only that group's own GROUP_NUMBER value is stored.
					if (!valueObject.equals(getVObject(fieldKey)))
					{
						if (fieldKey.equals(GROUP_NUMBER))
						{
							partnerData.setGroupNumber((Integer) ((RoamingPartnerGroup) valueObject).getVObject(GROUP_NUMBER));
							setDataChanged();
						}
					}
				} else
					if (valueObject instanceof Boolean)
					{
						// Flags are compared as Booleans against getVObject's stored Booleans, so
						// an unchanged flag is not marked changed.
						if (!valueObject.equals(getVObject(fieldKey)))
						{
							if (fieldKey.equals(BILL_INCOMPLETE_CALLS))
							{
								partnerData.setBillIncompleteCalls((Boolean) valueObject);
								setDataChanged();
							} else
								if (fieldKey.equals(ROAD_ROAMER_BILL_AND_KEEP))
								{
									partnerData.setRoadRoamerBillAndKeep((Boolean) valueObject);
									setDataChanged();
								} else
									if (fieldKey.equals(ROAD_ROAMER_NETWORK_MEMBER))
									{
										partnerData.setRoadRoamerNetworkMember((Boolean) valueObject);
										setDataChanged();
									} else
										if (fieldKey.equals(SEND_TAP_NOTIFICATION))
										{
											partnerData.setSendTAPNotification((Boolean) valueObject);
											setDataChanged();
										} else
											if (fieldKey.equals(INTERCONNECTION_AGREEMENT))
											{
												// getVObject returns the stored yes/no text for this
												// key, and Boolean.equals is false for a String, so
												// this write and setDataChanged run on every call,
												// even when the value has not changed.
												partnerData.setInterconnectionAgreement(ConversionUtilities.toYesNo((Boolean) valueObject));
												setDataChanged();
											}
						}
					}
		// Every value that passes the read-only check reaches the superclass, whether or not a key
		// above matched and whether or not anything was written here.
		super.setV(valueObject, fieldKey);
	}
}
