/*
 * Adapts a provisioning-type value object to the keyed-field model of its PDataElement parent, so
 * that generic editing and XML code can read and write every column by a string key. All state
 * lives in one ProvisioningTypeValue held in provTypeData. The typed getters return its fields as
 * stored. getV renders them as display strings, getVObject returns them in their stored types, and
 * setV writes them back and marks the record changed. getFeildSize gives a width per key, and
 * static helpers turn a slot number from 1 to 10 into the keys of the extra provisioning columns.
 * Keys this class does not handle fall through to the parent in getFeildSize, getV and setV.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Serves as a node type through getNodeName, which reuses the element name, and reports
 * billing_admin as its group.
 */
public class ProvisioningType extends PDataElement implements NodeTypeNameable {
	/**
	 * These are the field keys accepted by getV, getVObject, setV and getFeildSize. Every branch
	 * compares the incoming key with these constants using equals, so callers should pass the
	 * constants rather than retype the strings.
	 */
	public static final String PROVISIONING_TYPE_CODE = "provisioning_type_code";
	/**
	 * Description key. getFeildSize allows 30 characters for it. getV returns it trimmed, or an
	 * empty string when null, and setV stores it only when it arrives as a String.
	 */
	public static final String DESC = "desc";
	/**
	 * A Boolean with no program id or version beside it. getV renders it as TRUE or FALSE, and
	 * setV writes it only from a Boolean value.
	 */
	public static final String ALLOW_USER_OVERRIDE = "allow_user_override";
	/**
	 * Each service from here down is described by a triple of keys: a flag rendered as TRUE or
	 * FALSE, a program id of up to 10 characters, and a version of up to 2 characters.
	 */
	public static final String CDMA_AGENT_FLAG = "cdmn_agent_flag";
	/**
	 * Program id keys are written by setV only from a String. getV returns them trimmed, with an
	 * empty string for null.
	 */
	public static final String CDMA_AGENT_PROGRAM_ID = "cdma_agent_program_id";
	/**
	 * Version keys accept Integer or BigDecimal in setV, and each is converted to Integer before
	 * it is stored. getV shows an unset version as 0, while getVObject returns null for it.
	 */
	public static final String CDMA_AGENT_VERSION = "cdma_agent_version";
	public static final String EMAIL_FLAG = "email_flag";
	public static final String EMAIL_PROGRAM_ID = "email_program_id";
	public static final String EMAIL_VERSION = "email_version";
	public static final String GPRS_GATEWAY_FLAG = "gprs_gateway_flag";
	public static final String GPRS_GATEWAY_PROGRAM_ID = "gprs_gateway_program_id";
	public static final String GPRS_GATEWAY_VERSION = "gprs_gateway_version";
	public static final String GSM_SWITCH_FLAG = "gsm_switch_flag";
	public static final String GSM_SWITCH_PROGRAM_ID = "gsm_switch_program_id";
	public static final String GSM_SWITCH_VERSION = "gsm_switch_version";
	public static final String INTERNET_FLAG = "internet_flag";
	public static final String INTERNET_PROGRAM_ID = "internet_program_id";
	public static final String INTERNET_VERSION = "internet_version";
	/**
	 * The two action codes are single-character text fields with no flag or version. setV takes
	 * them as Strings, and getV returns them trimmed.
	 */
	public static final String MDN_ACTION_CODE = "mdn_action_code";
	public static final String MIN_ACTION_CODE = "min_action_code";
	public static final String PAGER_FLAG = "pager_flag";
	public static final String PAGER_PROGRAM_ID = "pager_program_id";
	public static final String PAGER_VERSION = "pager_version";
	/**
	 * A standalone Boolean flag that is 1 character wide. getV unboxes it directly, and getVObject
	 * returns the wrapper.
	 */
	public static final String PORTED_IN_NUMBERS = "ported_in_numbers";
	/**
	 * The requirement keys are Boolean flags, with one exception: REQUIRE_IMSI is held as a String
	 * that reads as N when unset.
	 */
	public static final String REQUIRE_SERIAL_NO = "require_serial_no";
	public static final String REQUIRE_ESN = "require_esn";
	public static final String REQUIRE_IMEI = "require_imei";
	public static final String REQUIRE_IMSI = "require_imsi";
	public static final String REQUIRE_MIN = "require_min";
	public static final String REQUIRE_IP = "require_ip";
	public static final String REQUIRE_USER_ID = "require_user_id";
	public static final String SIM_CARD_FLAG = "sim_card_flag";
	public static final String SIM_CARD_PROGRAM_ID = "sim_card_program_id";
	public static final String SIM_CARD_VERSION = "sim_card_version";
	public static final String SPRINT_API_FLAG = "sprint_api_flag";
	public static final String SPRINT_API_PROGRAM_ID = "sprint_api_program_id";
	public static final String SPRINT_API_VERSION = "sprint_api_version";
	public static final String TDMA_CDMA_SWITCH_FLAG = "tdma_cdma_switch_flag";
	public static final String TDMA_CDMA_SWITCH_PROGRAM_ID = "tdma_cdma_switch_program_id";
	public static final String TDMA_CDMA_SWITCH_VERSION = "tdm_cdmn_switch_version";
	public static final String VOICEMAIL_FLAG = "voicemail_flag";
	public static final String VOICEMAIL_PROGRAM_ID = "voicemail_program_id";
	public static final String VOICEMAIL_VERSION = "voicemail_version";
    /**
     * The prepay, SMS, MMS, BREW and RADIUS groups follow the same flag, program id and version
     * pattern as the services above, with the same widths in getFeildSize.
     */
    public static final String PREPAY_MANAGER_FLAG = "prepay_manager_flag";
    public static final String PREPAY_MANAGER_PROGRAM_ID = "prepay_manager_program_id";
    public static final String PREPAY_MANAGER_VERSION = "prepay_manager_version";
    public static final String SMS_CONTROL_FLAG = "sms_control_flag";
    public static final String SMS_CONTROL_PROGRAM_ID = "sms_control_program_id";
    public static final String SMS_CONTROL_VERSION = "sms_control_version";
    public static final String MMS_CONTROL_FLAG = "mms_control_flag";
    public static final String MMS_CONTROL_PROGRAM_ID = "mms_control_program_id";
    public static final String MMS_CONTROL_VERSION = "mms_control_version";
    public static final String BREW_MANAGER_FLAG = "brew_manager_flag";
    public static final String BREW_MANAGER_PROGRAM_ID = "brew_manager_program_id";
    public static final String BREW_MANAGER_VERSION = "brew_manager_version";
    public static final String RADIUS_SERVER_FLAG = "radius_server_flag";
    public static final String RADIUS_SERVER_PROGRAM_ID = "radius_server_program_id";
    public static final String RADIUS_SERVER_VERSION = "radius_server_version";
    /**
     * There are ten extra provisioning slots, and each adds a description key to the usual triple.
     * The static helpers further down map a slot number to these constants, and
     * isExtraProvisioningOn reads the description to decide whether a slot is in use.
     */
    public static final String EXTRA_PROVISIONING_1_FLAG = "extra_prov_1_flag";
    public static final String EXTRA_PROVISIONING_1_PROGRAM_ID = "extra_prov_1_program_id";
    /**
     * Extra slot descriptions are 30 characters wide, the same as DESC, and getV returns them
     * trimmed.
     */
    public static final String EXTRA_PROVISIONING_1_DESC = "extra_prov_1_desc";
    /**
     * Extra slot version keys end in _ver, and getV shows 0 when the stored version is null.
     */
    public static final String EXTRA_PROVISIONING_1_VERSION = "extra_prov_1_ver";
    public static final String EXTRA_PROVISIONING_2_FLAG = "extra_prov_2_flag";
    public static final String EXTRA_PROVISIONING_2_PROGRAM_ID = "extra_prov_2_program_id";
    public static final String EXTRA_PROVISIONING_2_DESC = "extra_prov_2_desc";
    public static final String EXTRA_PROVISIONING_2_VERSION = "extra_prov_2_ver";
    public static final String EXTRA_PROVISIONING_3_FLAG = "extra_prov_3_flag";
    public static final String EXTRA_PROVISIONING_3_PROGRAM_ID = "extra_prov_3_program_id";
    public static final String EXTRA_PROVISIONING_3_DESC = "extra_prov_3_desc";
    public static final String EXTRA_PROVISIONING_3_VERSION = "extra_prov_3_ver";
    public static final String EXTRA_PROVISIONING_4_FLAG = "extra_prov_4_flag";
    public static final String EXTRA_PROVISIONING_4_PROGRAM_ID = "extra_prov_4_program_id";
    public static final String EXTRA_PROVISIONING_4_DESC = "extra_prov_4_desc";
    public static final String EXTRA_PROVISIONING_4_VERSION = "extra_prov_4_ver";
    public static final String EXTRA_PROVISIONING_5_FLAG = "extra_prov_5_flag";
    public static final String EXTRA_PROVISIONING_5_PROGRAM_ID = "extra_prov_5_program_id";
    public static final String EXTRA_PROVISIONING_5_DESC = "extra_prov_5_desc";
    public static final String EXTRA_PROVISIONING_5_VERSION = "extra_prov_5_ver";
    public static final String EXTRA_PROVISIONING_6_FLAG = "extra_prov_6_flag";
    public static final String EXTRA_PROVISIONING_6_PROGRAM_ID = "extra_prov_6_program_id";
    public static final String EXTRA_PROVISIONING_6_DESC = "extra_prov_6_desc";
    public static final String EXTRA_PROVISIONING_6_VERSION = "extra_prov_6_ver";
    public static final String EXTRA_PROVISIONING_7_FLAG = "extra_prov_7_flag";
    public static final String EXTRA_PROVISIONING_7_PROGRAM_ID = "extra_prov_7_program_id";
    public static final String EXTRA_PROVISIONING_7_DESC = "extra_prov_7_desc";
    public static final String EXTRA_PROVISIONING_7_VERSION = "extra_prov_7_ver";
    public static final String EXTRA_PROVISIONING_8_FLAG = "extra_prov_8_flag";
    public static final String EXTRA_PROVISIONING_8_PROGRAM_ID = "extra_prov_8_program_id";
    public static final String EXTRA_PROVISIONING_8_DESC = "extra_prov_8_desc";
    public static final String EXTRA_PROVISIONING_8_VERSION = "extra_prov_8_ver";
    public static final String EXTRA_PROVISIONING_9_FLAG = "extra_prov_9_flag";
    public static final String EXTRA_PROVISIONING_9_PROGRAM_ID = "extra_prov_9_program_id";
    public static final String EXTRA_PROVISIONING_9_DESC = "extra_prov_9_desc";
    public static final String EXTRA_PROVISIONING_9_VERSION = "extra_prov_9_ver";
    public static final String EXTRA_PROVISIONING_10_FLAG = "extra_prov_10_flag";
    public static final String EXTRA_PROVISIONING_10_PROGRAM_ID = "extra_prov_10_program_id";
    public static final String EXTRA_PROVISIONING_10_DESC = "extra_prov_10_desc";
    public static final String EXTRA_PROVISIONING_10_VERSION = "extra_prov_10_ver";
	/**
	 * The backing value object for every field. The getters, getV, getVObject and setV all read or
	 * write it, and both constructors hand its audit information to the parent element.
	 */
	private ProvisioningTypeValue provTypeData;

	/**
	 * Builds a blank record around a fresh value object. Its description is set to the translated
	 * new_provisioning_type text, so a new row shows a readable label before the user enters one.
	 */
	public ProvisioningType() {
		super();
		provTypeData = new ProvisioningTypeValue();
		provTypeData.setDescription(PTranslationState
				.translateText("new_provisioning_type"));
		// Done after the value object exists, so the parent is given that object's audit
		// information and not some other instance.
		this.setAuditInformation(provTypeData.getAuditInformation());
		// Starts the IMSI requirement as N. This is the same value getV reports for a null flag,
		// so a new record and a record with no IMSI flag read the same.
		provTypeData.setRequiresIMSIFlag("N");
	}

    /**
     * Wraps a value object loaded elsewhere. The object is kept by reference, so later writes
     * through setV change the caller's instance as well.
     */
    public ProvisioningType(ProvisioningTypeValue data) {
        super();
        this.provTypeData = data;
        setState();
        // Copies the record id into the parent's dbKey, so the element carries the same id as its
        // value object.
        dbKey = provTypeData.getRecordId();
        this.setAuditInformation(provTypeData.getAuditInformation());
    }

     /**
      * Returns the name used as the XML element name; getNodeName returns it too.
      */
     public String getElementName() {
        return "provisioning_type";
    }

    /**
     * Returns the parent's element unchanged; this class adds no provisioning fields to it.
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
     * Produces a copy meant to be saved as a separate record. The value object is cloned and
     * wrapped through the loading constructor, and then the copy's key is reset to NO_KEY and it
     * is flagged as new. Any exception is caught and logged, and the method then returns null, so
     * callers must check for null.
     */
    public Object clone() {
        try {
            ProvisioningType newObject = new ProvisioningType((ProvisioningTypeValue) provTypeData.clone());
            // was a clone so setKey to NO_KEY and set as new
            newObject.setKey(PDataElement.NO_KEY);
            newObject.setDataNew();
            return newObject;
        }
        catch (Exception e) {
            // Covers any failure while cloning the value object or building the copy. Only a
            // warning with the exception message is logged.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }

    /**
     * Exposes the live backing object, not a copy. Changes made directly on it bypass setV, so
     * setDataChanged is not called for them.
     */
    public ProvisioningTypeValue getProvisioningTypeValue() {
    	return this.provTypeData;
    }

    /**
     * The typed getters from here down return the value object's fields as they are. An unset
     * version comes back null here, while getV reports it as 0.
     */
    public Integer getBrewManagerVersion() {
    	return provTypeData.getBrewManagerVersion();
    }

    public Integer getCDMAAgentVersion() {
    	return provTypeData.getCDMAAgentVersion();
    }

    public Integer getEmailVersion() {
    	return provTypeData.getEmailVersion();
    }

    public Integer getGPRSGatewayVersion() {
    	return provTypeData.getGPRSGatewayVersion();
    }

    public Integer getGSMSwitchVersion() {
    	return provTypeData.getGSMSwitchVersion();
    }

    public Integer getInternetVersion() {
    	return provTypeData.getInternetVersion();
    }

    public Integer getMMSControlVersion() {
    	return provTypeData.getMMSControlVersion();
    }

    public Integer getPagerVersion() {
    	return provTypeData.getPagerVersion();
    }

    public Integer getPrepayManagerVersion() {
    	return provTypeData.getPrepayManagerVersion();
    }

    public Integer getRadiusServerVersion() {
    	return provTypeData.getRadiusServerVersion();
    }

    public Integer getSIMCardVersion() {
    	return provTypeData.getSIMCardVersion();
    }

    public Integer getSMSControlVersion() {
    	return provTypeData.getSMSControlVersion();
    }

    public Integer getSprintAPIVersion() {
    	return provTypeData.getSprintAPIVersion();
    }

    public Integer getTDMACDMASwitchVersion() {
    	return provTypeData.getTDMACDMASwitchVersion();
    }

    public Integer getVoiceMailVersion() {
    	return provTypeData.getVoiceMailVersion();
    }

    /**
     * Program id getters return the stored string untrimmed, and it may be null. Use getV with the
     * matching key for the trimmed form, which gives an empty string for null.
     */
    public String getBrewManagerProgramId() {
    	return provTypeData.getBrewManagerProgramId();
    }

    public String getCDMAAgentProgramId() {
    	return provTypeData.getCDMAAgentProgramId();
    }

    /**
     * Returns the raw description. getV with DESC trims it and maps null to an empty string.
     */
    public String getDescription() {
    	return provTypeData.getDescription();
    }

    public String getEmailProgramId() {
    	return provTypeData.getEmailProgramId();
    }

    public String getGPRSGatewayProgramId() {
    	return provTypeData.getGPRSGatewayProgramId();
    }

    public String getGSMSwitchProgramId() {
    	return provTypeData.getGSMSwitchProgramId();
    }

    public String getInternetProgramId() {
    	return provTypeData.getInternetProgramId();
    }

    /**
     * Returns the raw action code. getV with MDN_ACTION_CODE trims it and maps null to an empty
     * string.
     */
    public String getMDNActionCode() {
    	return provTypeData.getMDNActionCode();
    }

    public String getMINActionCode() {
    	return provTypeData.getMINActionCode();
    }

    public String getMMSControlProgramId() {
    	return provTypeData.getMMSControlProgramId();
    }

    public String getPagerProgramId() {
    	return provTypeData.getPagerProgramId();
    }

    public String getPrepayManagerProgramId() {
    	return provTypeData.getPrepayManagerProgramId();
    }

    /**
     * Unlike its neighbours, this getter goes through getV, so the code comes back trimmed and an
     * unset code comes back as an empty string instead of null.
     */
    public String getProvisioningTypeCode() {
    	return getV(PROVISIONING_TYPE_CODE);
    }

    public String getRadiusServerProgramId() {
    	return provTypeData.getRadiusServerProgramId();
    }

    /**
     * Returns the raw IMSI flag string, which may be null for a loaded record; getV substitutes N
     * in that case.
     */
    public String getRequiresIMSIFlag() {
    	return provTypeData.getRequiresIMSIFlag();
    }

    public String getSIMCardProgramId() {
    	return provTypeData.getSIMCardProgramId();
    }

    public String getSMSControlProgramId() {
    	return provTypeData.getSMSControlProgramId();
    }

    public String getSprintAPIProgramId() {
    	return provTypeData.getSprintAPIProgramId();
    }

    public String getTDMACDMASwitchProgramId() {
    	return provTypeData.getTDMACDMASwitchProgramId();
    }

    public String getVoiceMailProgramId() {
    	return provTypeData.getVoiceMailProgramId();
    }

    /**
     * Boolean getters return the wrapper as stored. getV calls booleanValue on these same fields,
     * so a flag must be non-null before getV is asked for its key.
     */
    public Boolean getBrewManager() {
    	return provTypeData.getBrewManager();
    }

    public Boolean getCDMAAgent() {
    	return provTypeData.getCDMAAgent();
    }

    public Boolean getEmail() {
    	return provTypeData.getEmail();
    }

    public Boolean getGPRSGateway() {
    	return provTypeData.getGPRSGateway();
    }

    public Boolean getGSMSwitch() {
    	return provTypeData.getGSMSwitch();
    }

    public Boolean getInternet() {
    	return provTypeData.getInternet();
    }

    public Boolean getMMSControl() {
    	return provTypeData.getMMSControl();
    }

    public Boolean getPager() {
    	return provTypeData.getPager();
    }

    /**
     * Returns the ported-in numbers flag as stored, with no default applied.
     */
    public Boolean getPortedInNumbers() {
    	return provTypeData.getPortedInNumbers();
    }

    public Boolean getPrepayManager() {
    	return provTypeData.getPrepayManager();
    }

    public Boolean getRadiusServer() {
    	return provTypeData.getRadiusServer();
    }

    /**
     * The requirement getters follow the Boolean pattern. Only the IMSI requirement, exposed as a
     * String flag, has a default, and that default is applied only in getV.
     */
    public Boolean getRequiresSerialNo() {
    	return provTypeData.getRequiresSerialNo();
    }

    public Boolean getRequiresESN() {
    	return provTypeData.getRequiresESN();
    }

    public Boolean getRequiresIMEI() {
    	return provTypeData.getRequiresIMEI();
    }

    public Boolean getRequiresMIN() {
    	return provTypeData.getRequiresMIN();
    }

    public Boolean getRequiresIP() {
    	return provTypeData.getRequiresIP();
    }

    public Boolean getRequiresUserId() {
    	return provTypeData.getRequiresUserId();
    }

    public Boolean getSIMCard() {
    	return provTypeData.getSIMCard();
    }

    public Boolean getSMSControl() {
    	return provTypeData.getSMSControl();
    }

    public Boolean getSprintAPI() {
    	return provTypeData.getSprintAPI();
    }

    public Boolean getTDMACDMASwitch() {
    	return provTypeData.getTDMACDMASwitch();
    }

    public Boolean getVoiceMail() {
    	return provTypeData.getVoiceMail();
    }

	/**
	 * Maps an extra provisioning slot number to its flag key; for example, 3 gives
	 * EXTRA_PROVISIONING_3_FLAG. Slots run from 1 to 10, and any other number yields an empty
	 * string, which no key constant in this class equals.
	 */
	public static String getExtraProvisioningFlagKey(int n){
		switch(n){
		case 1:
			return EXTRA_PROVISIONING_1_FLAG;
		case 2:
			return EXTRA_PROVISIONING_2_FLAG;
		case 3:
			return EXTRA_PROVISIONING_3_FLAG;
		case 4:
			return EXTRA_PROVISIONING_4_FLAG;
		case 5:
			return EXTRA_PROVISIONING_5_FLAG;
		case 6:
			return EXTRA_PROVISIONING_6_FLAG;
		case 7:
			return EXTRA_PROVISIONING_7_FLAG;
		case 8:
			return EXTRA_PROVISIONING_8_FLAG;
		case 9:
			return EXTRA_PROVISIONING_9_FLAG;
		case 10:
			return EXTRA_PROVISIONING_10_FLAG;
		default:
			return "";
		}
	}

	/**
	 * Maps a slot number from 1 to 10 to its description key; for example, 10 gives
	 * EXTRA_PROVISIONING_10_DESC. Any other number, including 0 and negatives, returns an empty
	 * string.
	 */
	public static String getExtraProvisioningDescKey(int n){
		switch(n){
		case 1:
			return EXTRA_PROVISIONING_1_DESC;
		case 2:
			return EXTRA_PROVISIONING_2_DESC;
		case 3:
			return EXTRA_PROVISIONING_3_DESC;
		case 4:
			return EXTRA_PROVISIONING_4_DESC;
		case 5:
			return EXTRA_PROVISIONING_5_DESC;
		case 6:
			return EXTRA_PROVISIONING_6_DESC;
		case 7:
			return EXTRA_PROVISIONING_7_DESC;
		case 8:
			return EXTRA_PROVISIONING_8_DESC;
		case 9:
			return EXTRA_PROVISIONING_9_DESC;
		case 10:
			return EXTRA_PROVISIONING_10_DESC;
		default:
			return "";
		}
	}

    /**
     * Maps a slot number from 1 to 10 to its program id key. A number outside that range returns
     * an empty string, so callers looping over slots should stay within 1 to 10.
     */
    public static String getExtraProvisioningProgramIdKey(int n){
		switch(n){
		case 1:
			return EXTRA_PROVISIONING_1_PROGRAM_ID;
		case 2:
			return EXTRA_PROVISIONING_2_PROGRAM_ID;
		case 3:
			return EXTRA_PROVISIONING_3_PROGRAM_ID;
		case 4:
			return EXTRA_PROVISIONING_4_PROGRAM_ID;
		case 5:
			return EXTRA_PROVISIONING_5_PROGRAM_ID;
		case 6:
			return EXTRA_PROVISIONING_6_PROGRAM_ID;
		case 7:
			return EXTRA_PROVISIONING_7_PROGRAM_ID;
		case 8:
			return EXTRA_PROVISIONING_8_PROGRAM_ID;
		case 9:
			return EXTRA_PROVISIONING_9_PROGRAM_ID;
		case 10:
			return EXTRA_PROVISIONING_10_PROGRAM_ID;
		default:
			return "";
		}
	}

    /**
     * Maps a slot number from 1 to 10 to its version key; for example, 1 gives
     * EXTRA_PROVISIONING_1_VERSION. Any other number returns an empty string.
     */
    public static String getExtraProvisioningVersionKey(int n){
		switch(n){
		case 1:
			return EXTRA_PROVISIONING_1_VERSION;
		case 2:
			return EXTRA_PROVISIONING_2_VERSION;
		case 3:
			return EXTRA_PROVISIONING_3_VERSION;
		case 4:
			return EXTRA_PROVISIONING_4_VERSION;
		case 5:
			return EXTRA_PROVISIONING_5_VERSION;
		case 6:
			return EXTRA_PROVISIONING_6_VERSION;
		case 7:
			return EXTRA_PROVISIONING_7_VERSION;
		case 8:
			return EXTRA_PROVISIONING_8_VERSION;
		case 9:
			return EXTRA_PROVISIONING_9_VERSION;
		case 10:
			return EXTRA_PROVISIONING_10_VERSION;
		default:
			return "";
		}
	}

	/**
	 * A slot counts as in use when its description is non-empty and, after trimming, is not the
	 * word unused in any letter case; the slot's Boolean flag is not consulted. For example, null
	 * or an empty description gives false, " Unused " gives false, and "Roaming" gives true. A
	 * description of only spaces gives true, because isEmpty treats it as non-empty and the
	 * trimmed empty string is not unused. Numbers outside 1 to 10 give false.
	 */
	public boolean isExtraProvisioningOn(int n){
		switch(n){
		case 1:
			// isEmpty runs first, and because the && short-circuits, trim is never reached for a
			// null description. Each slot repeats the same test against its own description
			// getter.
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning1Desc()) && !provTypeData.getExtraProvisioning1Desc().trim().equalsIgnoreCase("unused");
		case 2:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning2Desc()) && !provTypeData.getExtraProvisioning2Desc().trim().equalsIgnoreCase("unused");
		case 3:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning3Desc()) && !provTypeData.getExtraProvisioning3Desc().trim().equalsIgnoreCase("unused");
		case 4:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning4Desc()) && !provTypeData.getExtraProvisioning4Desc().trim().equalsIgnoreCase("unused");
		case 5:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning5Desc()) && !provTypeData.getExtraProvisioning5Desc().trim().equalsIgnoreCase("unused");
		case 6:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning6Desc()) && !provTypeData.getExtraProvisioning6Desc().trim().equalsIgnoreCase("unused");
		case 7:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning7Desc()) && !provTypeData.getExtraProvisioning7Desc().trim().equalsIgnoreCase("unused");
		case 8:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning8Desc()) && !provTypeData.getExtraProvisioning8Desc().trim().equalsIgnoreCase("unused");
		case 9:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning9Desc()) && !provTypeData.getExtraProvisioning9Desc().trim().equalsIgnoreCase("unused");
		case 10:
			return !StringUtils.isEmpty(provTypeData.getExtraProvisioning10Desc()) && !provTypeData.getExtraProvisioning10Desc().trim().equalsIgnoreCase("unused");
		default:
			return false;
		}
	}

    /**
     * Returns the maximum width for a key. Flags and single-character codes get 1, versions 2, the
     * type code 3, the id and program ids 10, and descriptions 30; keys not listed go to the
     * parent. The key must be non-null, because every test calls key.equals on it.
     */
    public int getFeildSize(String key) {
        // The id key is a literal rather than a constant, and getV, getVObject and setV test the
        // same literal.
        if (key.equals("id"))
            return 10;
        else if (key.equals(PROVISIONING_TYPE_CODE))
            return 3;
        else if (key.equals(DESC))
            return 30;
        else if (key.equals(ALLOW_USER_OVERRIDE))
            return 1;
        else if (key.equals(CDMA_AGENT_FLAG))
            return 1;
        else if (key.equals(CDMA_AGENT_VERSION))
            return 2;
        else if (key.equals(CDMA_AGENT_PROGRAM_ID))
            return 10;
        else if (key.equals(EMAIL_FLAG))
            return 1;
        else if (key.equals(EMAIL_PROGRAM_ID))
            return 10;
        else if (key.equals(EMAIL_VERSION))
            return 2;
        else if (key.equals(GPRS_GATEWAY_FLAG))
            return 1;
        else if (key.equals(GPRS_GATEWAY_PROGRAM_ID))
            return 10;
        else if (key.equals(GPRS_GATEWAY_VERSION))
            return 2;
        else if (key.equals(GSM_SWITCH_FLAG))
            return 1;
        else if (key.equals(GSM_SWITCH_PROGRAM_ID))
            return 10;
        else if (key.equals(GSM_SWITCH_VERSION))
            return 2;
        else if (key.equals(INTERNET_FLAG))
            return 1;
        else if (key.equals(INTERNET_PROGRAM_ID))
            return 10;
        else if (key.equals(INTERNET_VERSION))
            return 2;
        else if (key.equals(MDN_ACTION_CODE))
            return 1;
        else if (key.equals(MIN_ACTION_CODE))
            return 1;
        else if (key.equals(PAGER_FLAG))
            return 1;
        else if (key.equals(PAGER_PROGRAM_ID))
            return 10;
        else if (key.equals(PAGER_VERSION))
            return 2;
        else if (key.equals(PORTED_IN_NUMBERS))
            return 1;
        else if (key.equals(REQUIRE_SERIAL_NO))
            return 1;
        else if (key.equals(REQUIRE_ESN))
            return 1;
        else if (key.equals(REQUIRE_IMEI))
            return 1;
        else if (key.equals(REQUIRE_IMSI))
            return 1;
        else if (key.equals(REQUIRE_IP))
            return 1;
        else if (key.equals(REQUIRE_MIN))
            return 1;
        else if (key.equals(REQUIRE_USER_ID))
            return 1;
        else if (key.equals(SIM_CARD_FLAG))
            return 1;
        else if (key.equals(SIM_CARD_PROGRAM_ID))
            return 10;
        else if (key.equals(SIM_CARD_VERSION))
            return 2;
        else if (key.equals(SPRINT_API_FLAG))
            return 1;
        else if (key.equals(SPRINT_API_PROGRAM_ID))
            return 10;
        else if (key.equals(SPRINT_API_VERSION))
            return 2;
        else if (key.equals(TDMA_CDMA_SWITCH_FLAG))
            return 1;
        else if (key.equals(TDMA_CDMA_SWITCH_PROGRAM_ID))
            return 10;
        else if (key.equals(TDMA_CDMA_SWITCH_VERSION))
            return 2;
        else if (key.equals(VOICEMAIL_FLAG))
            return 1;
        else if (key.equals(VOICEMAIL_PROGRAM_ID))
            return 10;
        else if (key.equals(VOICEMAIL_VERSION))
            return 2;
        else if (key.equals(PREPAY_MANAGER_FLAG))
            return 1;
        else if (key.equals(PREPAY_MANAGER_PROGRAM_ID))
            return 10;
        else if (key.equals(PREPAY_MANAGER_VERSION))
            return 2;
        else if (key.equals(SMS_CONTROL_FLAG))
            return 1;
        else if (key.equals(SMS_CONTROL_PROGRAM_ID))
            return 10;
        else if (key.equals(SMS_CONTROL_VERSION))
            return 2;
        else if (key.equals(MMS_CONTROL_FLAG))
            return 1;
        else if (key.equals(MMS_CONTROL_PROGRAM_ID))
            return 10;
        else if (key.equals(MMS_CONTROL_VERSION))
            return 2;
        else if (key.equals(BREW_MANAGER_FLAG))
            return 1;
        else if (key.equals(BREW_MANAGER_PROGRAM_ID))
            return 10;
        else if (key.equals(BREW_MANAGER_VERSION))
            return 2;
        else if (key.equals(RADIUS_SERVER_FLAG))
            return 1;
        else if (key.equals(RADIUS_SERVER_PROGRAM_ID))
            return 10;
        else if (key.equals(RADIUS_SERVER_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_1_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_1_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_1_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_1_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_2_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_2_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_2_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_2_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_3_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_3_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_3_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_3_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_4_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_4_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_4_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_4_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_5_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_5_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_5_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_5_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_6_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_6_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_6_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_6_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_7_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_7_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_7_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_7_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_8_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_8_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_8_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_8_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_9_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_9_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_9_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_9_VERSION))
            return 2;
        else if (key.equals(EXTRA_PROVISIONING_10_FLAG))
            return 1;
        else if (key.equals(EXTRA_PROVISIONING_10_PROGRAM_ID))
            return 10;
        else if (key.equals(EXTRA_PROVISIONING_10_DESC))
            return 30;
        else if (key.equals(EXTRA_PROVISIONING_10_VERSION))
            return 2;
        else
            return super.getFeildSize(key);
    }

    /**
     * Renders a field as a display string using fixed rules. Text fields are trimmed and null
     * becomes an empty string; versions use toString and null becomes 0; Boolean flags become TRUE
     * or FALSE; the IMSI flag is returned as stored, with null becoming N. Unknown keys go to the
     * parent. For example, a GSM switch version of 7 gives "7", a null version gives "0", and a
     * program id of " PRG1 " gives "PRG1".
     */
    public String getV(String key) {
        if (key.equals("id")) {
            // Unlike the other branches there is no null check here, so the value object must
            // carry a record id before the id key is read.
            return provTypeData.getRecordId().toString();
        }
		else if (key.equals(PROVISIONING_TYPE_CODE)) {
			// The null check keeps trim from being called on null and gives callers an empty
			// string for an unset code.
			if (provTypeData.getProvisioningTypeCode() == null)
				return "";
			return provTypeData.getProvisioningTypeCode().trim();
		}
		else if (key.equals(DESC)) {
			if (provTypeData.getDescription() == null)
				return "";
			return provTypeData.getDescription().trim();
		}
		else if (key.equals(ALLOW_USER_OVERRIDE)) {
			// Boolean flags are unboxed directly, with no null default, so each must be set on the
			// value object before its key is read here.
			return (provTypeData.getAllowUserToOverrideProvisioningType().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(CDMA_AGENT_FLAG)) {
			// Every flag key renders the same way: TRUE or FALSE in upper case, never the
			// lower-case output of Boolean.toString.
			return (provTypeData.getCDMAAgent().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(CDMA_AGENT_PROGRAM_ID)) {
			if (provTypeData.getCDMAAgentProgramId() == null)
				return "";
			return provTypeData.getCDMAAgentProgramId().trim();
		}
		else if (key.equals(CDMA_AGENT_VERSION)) {
			// Versions default to the string 0 rather than an empty string, so an unset version
			// displays as 0 while getVObject still returns null for it.
			if (provTypeData.getCDMAAgentVersion() == null)
				return "0";
			return provTypeData.getCDMAAgentVersion().toString();
		}
		else if (key.equals(EMAIL_FLAG)) {
			// The e-mail flag follows the same unboxing rule. getVObject returns the Boolean
			// itself for this key.
			return (provTypeData.getEmail().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EMAIL_PROGRAM_ID)) {
			if (provTypeData.getEmailProgramId() == null)
				return "";
			return provTypeData.getEmailProgramId().trim();
		}
		else if (key.equals(EMAIL_VERSION)) {
			if (provTypeData.getEmailVersion() == null)
				return "0";
			return provTypeData.getEmailVersion().toString();
		}
		else if (key.equals(GPRS_GATEWAY_FLAG)) {
			return (provTypeData.getGPRSGateway().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(GPRS_GATEWAY_PROGRAM_ID)) {
			if (provTypeData.getGPRSGatewayProgramId() == null)
				return "";
			return provTypeData.getGPRSGatewayProgramId().trim();
		}
		else if (key.equals(GPRS_GATEWAY_VERSION)) {
			if (provTypeData.getGPRSGatewayVersion() == null)
				return "0";
			return provTypeData.getGPRSGatewayVersion().toString();
		}
		else if (key.equals(GSM_SWITCH_FLAG)) {
			return (provTypeData.getGSMSwitch().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(GSM_SWITCH_PROGRAM_ID)) {
			if (provTypeData.getGSMSwitchProgramId() == null)
				return "";
			return provTypeData.getGSMSwitchProgramId().trim();
		}
		else if (key.equals(GSM_SWITCH_VERSION)) {
			if (provTypeData.getGSMSwitchVersion() == null)
				return "0";
			return provTypeData.getGSMSwitchVersion().toString();
		}
		else if (key.equals(INTERNET_FLAG)) {
			return (provTypeData.getInternet().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(INTERNET_PROGRAM_ID)) {
			if (provTypeData.getInternetProgramId() == null)
				return "";
			return provTypeData.getInternetProgramId().trim();
		}
		else if (key.equals(INTERNET_VERSION)) {
			if (provTypeData.getInternetVersion() == null)
				return "0";
			return provTypeData.getInternetVersion().toString();
		}
		else if (key.equals(MDN_ACTION_CODE)) {
			// Action codes are trimmed like other text. A code stored as a single space therefore
			// reads back as an empty string, the same as null.
			if (provTypeData.getMDNActionCode() == null)
				return "";
			return provTypeData.getMDNActionCode().trim();
		}
		else if (key.equals(MIN_ACTION_CODE)) {
			if (provTypeData.getMINActionCode() == null)
				return "";
			return provTypeData.getMINActionCode().trim();
		}
		else if (key.equals(PAGER_FLAG)) {
			return (provTypeData.getPager().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(PAGER_PROGRAM_ID)) {
			if (provTypeData.getPagerProgramId() == null)
				return "";
			return provTypeData.getPagerProgramId().trim();
		}
		else if (key.equals(PAGER_VERSION)) {
			if (provTypeData.getPagerVersion() == null)
				return "0";
			return provTypeData.getPagerVersion().toString();
		}
		else if (key.equals(PORTED_IN_NUMBERS)) {
			// Ported-in numbers has no matching version or program id key, so only this flag
			// branch exists for it.
			return (provTypeData.getPortedInNumbers().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(REQUIRE_SERIAL_NO)) {
			return (provTypeData.getRequiresSerialNo().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(REQUIRE_ESN)) {
			return (provTypeData.getRequiresESN().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(REQUIRE_IMEI)) {
			return (provTypeData.getRequiresIMEI().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(REQUIRE_IP)) {
			return (provTypeData.getRequiresIP().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(REQUIRE_IMSI)) {
			// IMSI is the one requirement held as text. It is returned untrimmed, and null reads
			// as N to match the default set by the no-argument constructor.
			if (provTypeData.getRequiresIMSIFlag() == null)
				return "N";
			return provTypeData.getRequiresIMSIFlag();
		}
		else if (key.equals(REQUIRE_MIN)) {
			return (provTypeData.getRequiresMIN().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(REQUIRE_USER_ID)) {
			return (provTypeData.getRequiresUserId().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(SIM_CARD_FLAG)) {
			return (provTypeData.getSIMCard().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(SIM_CARD_PROGRAM_ID)) {
			if (provTypeData.getSIMCardProgramId() == null)
				return "";
			return provTypeData.getSIMCardProgramId().trim();
		}
		else if (key.equals(SIM_CARD_VERSION)) {
			if (provTypeData.getSIMCardVersion() == null)
				return "0";
			return provTypeData.getSIMCardVersion().toString();
		}
		else if (key.equals(SPRINT_API_FLAG)) {
			return (provTypeData.getSprintAPI().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(SPRINT_API_PROGRAM_ID)) {
			if (provTypeData.getSprintAPIProgramId() == null)
				return "";
			return provTypeData.getSprintAPIProgramId().trim();
		}
		else if (key.equals(SPRINT_API_VERSION)) {
			if (provTypeData.getSprintAPIVersion() == null)
				return "0";
			return provTypeData.getSprintAPIVersion().toString();
		}
		else if (key.equals(TDMA_CDMA_SWITCH_FLAG)) {
			return (provTypeData.getTDMACDMASwitch().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(TDMA_CDMA_SWITCH_PROGRAM_ID)) {
			if (provTypeData.getTDMACDMASwitchProgramId() == null)
				return "";
			return provTypeData.getTDMACDMASwitchProgramId().trim();
		}
		else if (key.equals(TDMA_CDMA_SWITCH_VERSION)) {
			if (provTypeData.getTDMACDMASwitchVersion() == null)
				return "0";
			return provTypeData.getTDMACDMASwitchVersion().toString();
		}
		else if (key.equals(VOICEMAIL_FLAG)) {
			return (provTypeData.getVoiceMail().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(VOICEMAIL_PROGRAM_ID)) {
			if (provTypeData.getVoiceMailProgramId() == null)
				return "";
			return provTypeData.getVoiceMailProgramId().trim();
		}
		else if (key.equals(VOICEMAIL_VERSION)) {
			if (provTypeData.getVoiceMailVersion() == null)
				return "0";
			return provTypeData.getVoiceMailVersion().toString();
		}
		else if (key.equals(PREPAY_MANAGER_FLAG)) {
			return (provTypeData.getPrepayManager().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(PREPAY_MANAGER_PROGRAM_ID)) {
			if (provTypeData.getPrepayManagerProgramId() == null)
				return "";
			return provTypeData.getPrepayManagerProgramId().trim();
		}
		else if (key.equals(PREPAY_MANAGER_VERSION)) {
			if (provTypeData.getPrepayManagerVersion() == null)
				return "0";
			return provTypeData.getPrepayManagerVersion().toString();
		}
		else if (key.equals(SMS_CONTROL_FLAG)) {
			return (provTypeData.getSMSControl().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(SMS_CONTROL_PROGRAM_ID)) {
			if (provTypeData.getSMSControlProgramId() == null)
				return "";
			return provTypeData.getSMSControlProgramId().trim();
		}
		else if (key.equals(SMS_CONTROL_VERSION)) {
			if (provTypeData.getSMSControlVersion() == null)
				return "0";
			return provTypeData.getSMSControlVersion().toString();
		}
		else if (key.equals(MMS_CONTROL_FLAG)) {
			return (provTypeData.getMMSControl().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(MMS_CONTROL_PROGRAM_ID)) {
			if (provTypeData.getMMSControlProgramId() == null)
				return "";
			return provTypeData.getMMSControlProgramId().trim();
		}
		else if (key.equals(MMS_CONTROL_VERSION)) {
			if (provTypeData.getMMSControlVersion() == null)
				return "0";
			return provTypeData.getMMSControlVersion().toString();
		}
		else if (key.equals(BREW_MANAGER_FLAG)) {
			return (provTypeData.getBrewManager().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(BREW_MANAGER_PROGRAM_ID)) {
			if (provTypeData.getBrewManagerProgramId() == null)
				return "";
			return provTypeData.getBrewManagerProgramId().trim();
		}
		else if (key.equals(BREW_MANAGER_VERSION)) {
			if (provTypeData.getBrewManagerVersion() == null)
				return "0";
			return provTypeData.getBrewManagerVersion().toString();
		}
		else if (key.equals(RADIUS_SERVER_FLAG)) {
			return (provTypeData.getRadiusServer().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(RADIUS_SERVER_PROGRAM_ID)) {
			if (provTypeData.getRadiusServerProgramId() == null)
				return "";
			return provTypeData.getRadiusServerProgramId().trim();
		}
		else if (key.equals(RADIUS_SERVER_VERSION)) {
			if (provTypeData.getRadiusServerVersion() == null)
				return "0";
			return provTypeData.getRadiusServerVersion().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_1_FLAG)) {
			// Extra slot flags use the same TRUE or FALSE rendering. isExtraProvisioningOn does
			// not look at them, so a slot can be flagged on while its description says unused.
			return (provTypeData.getExtraProvisioning1().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_1_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning1ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning1ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_1_DESC)) {
			// Descriptions are returned trimmed here, while isExtraProvisioningOn reads the raw
			// value and trims it only for the unused comparison.
			if (provTypeData.getExtraProvisioning1Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning1Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_2_FLAG)) {
			return (provTypeData.getExtraProvisioning2().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_2_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning2ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning2ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_2_DESC)) {
			if (provTypeData.getExtraProvisioning2Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning2Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_3_FLAG)) {
			return (provTypeData.getExtraProvisioning3().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_3_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning3ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning3ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_3_DESC)) {
			if (provTypeData.getExtraProvisioning3Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning3Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_4_FLAG)) {
			return (provTypeData.getExtraProvisioning4().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_4_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning4ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning4ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_4_DESC)) {
			if (provTypeData.getExtraProvisioning4Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning4Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_5_FLAG)) {
			return (provTypeData.getExtraProvisioning5().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_5_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning5ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning5ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_5_DESC)) {
			if (provTypeData.getExtraProvisioning5Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning5Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_6_FLAG)) {
			return (provTypeData.getExtraProvisioning6().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_6_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning6ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning6ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_6_DESC)) {
			if (provTypeData.getExtraProvisioning6Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning6Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_7_FLAG)) {
			return (provTypeData.getExtraProvisioning7().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_7_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning7ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning7ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_7_DESC)) {
			if (provTypeData.getExtraProvisioning7Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning7Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_8_FLAG)) {
			return (provTypeData.getExtraProvisioning8().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_8_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning8ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning8ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_8_DESC)) {
			if (provTypeData.getExtraProvisioning8Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning8Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_9_FLAG)) {
			return (provTypeData.getExtraProvisioning9().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_9_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning9ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning9ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_9_DESC)) {
			if (provTypeData.getExtraProvisioning9Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning9Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_10_FLAG)) {
			// This is the last extra flag branch. The ten slots differ only in which numbered
			// getter of the value object they call.
			return (provTypeData.getExtraProvisioning10().booleanValue() ? "TRUE" : "FALSE");
		}
		else if (key.equals(EXTRA_PROVISIONING_10_PROGRAM_ID)) {
			if (provTypeData.getExtraProvisioning10ProgramId() == null)
				return "";
			return provTypeData.getExtraProvisioning10ProgramId().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_10_DESC)) {
			if (provTypeData.getExtraProvisioning10Desc() == null)
				return "";
			return provTypeData.getExtraProvisioning10Desc().trim();
		}
		else if (key.equals(EXTRA_PROVISIONING_1_VERSION)) {
			if (provTypeData.getExtraProvisioning1Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning1Version().toString();
		}

		else if (key.equals(EXTRA_PROVISIONING_2_VERSION)) {
			if (provTypeData.getExtraProvisioning2Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning2Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_3_VERSION)) {
			if (provTypeData.getExtraProvisioning3Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning3Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_4_VERSION)) {
			if (provTypeData.getExtraProvisioning4Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning4Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_5_VERSION)) {
			if (provTypeData.getExtraProvisioning5Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning5Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_6_VERSION)) {
			if (provTypeData.getExtraProvisioning6Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning6Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_7_VERSION)) {
			if (provTypeData.getExtraProvisioning7Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning7Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_8_VERSION)) {
			if (provTypeData.getExtraProvisioning8Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning8Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_9_VERSION)) {
			if (provTypeData.getExtraProvisioning9Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning9Version().toString();
		}
		else if (key.equals(EXTRA_PROVISIONING_10_VERSION)) {
			// An unset version in the tenth slot reads as 0, the same as in the other slots and
			// for the named services.
			if (provTypeData.getExtraProvisioning10Version() == null)
				return "0";
			return provTypeData.getExtraProvisioning10Version().toString();
		}
		else
			return super.getV(key);
    }

    /**
     * Returns a field in its stored type for Boolean and Integer keys, so setV can compare objects
     * without string conversion. A null field comes back null here, not 0 or an empty string.
     * Every other key falls back to getV and so gets the trimmed string form. Those keys include
     * the type code, description, program ids, action codes, the IMSI flag and the extra
     * descriptions.
     */
    public Object getVObject(String key) {
        if (key.equals("id")) {
            // The id is returned as the value object's record id, while setV writes id through
            // setPrimaryKey.
            return provTypeData.getRecordId();
        }
		else if (key.equals(ALLOW_USER_OVERRIDE)) {
			// The override flag is returned as the stored wrapper, so a null flag reaches callers
			// as null instead of raising an error as it would in getV.
			return provTypeData.getAllowUserToOverrideProvisioningType();
		}
		else if (key.equals(CDMA_AGENT_FLAG)) {
			return provTypeData.getCDMAAgent();
		}
		else if (key.equals(CDMA_AGENT_VERSION)) {
			return provTypeData.getCDMAAgentVersion();
		}
		else if (key.equals(EMAIL_FLAG)) {
			return provTypeData.getEmail();
		}
		else if (key.equals(EMAIL_VERSION)) {
			return provTypeData.getEmailVersion();
		}
		else if (key.equals(GPRS_GATEWAY_FLAG)) {
			return provTypeData.getGPRSGateway();
		}
		else if (key.equals(GPRS_GATEWAY_VERSION)) {
			return provTypeData.getGPRSGatewayVersion();
		}
		else if (key.equals(GSM_SWITCH_FLAG)) {
			return provTypeData.getGSMSwitch();
		}
		else if (key.equals(GSM_SWITCH_VERSION)) {
			return provTypeData.getGSMSwitchVersion();
		}
		else if (key.equals(INTERNET_FLAG)) {
			return provTypeData.getInternet();
		}
		else if (key.equals(INTERNET_VERSION)) {
			return provTypeData.getInternetVersion();
		}
		else if (key.equals(PAGER_FLAG)) {
			return provTypeData.getPager();
		}
		else if (key.equals(PAGER_VERSION)) {
			return provTypeData.getPagerVersion();
		}
		else if (key.equals(PORTED_IN_NUMBERS)) {
			return provTypeData.getPortedInNumbers();
		}
		else if (key.equals(REQUIRE_SERIAL_NO)) {
			return provTypeData.getRequiresSerialNo();
		}
		else if (key.equals(REQUIRE_ESN)) {
			return provTypeData.getRequiresESN();
		}
		else if (key.equals(REQUIRE_IMEI)) {
			return provTypeData.getRequiresIMEI();
		}
		else if (key.equals(REQUIRE_IP)) {
			return provTypeData.getRequiresIP();
		}
		else if (key.equals(REQUIRE_MIN)) {
			return provTypeData.getRequiresMIN();
		}
		else if (key.equals(REQUIRE_USER_ID)) {
			return provTypeData.getRequiresUserId();
		}
		else if (key.equals(SIM_CARD_FLAG)) {
			return provTypeData.getSIMCard();
		}
		else if (key.equals(SIM_CARD_VERSION)) {
			return provTypeData.getSIMCardVersion();
		}
		else if (key.equals(SPRINT_API_FLAG)) {
			return provTypeData.getSprintAPI();
		}
		else if (key.equals(SPRINT_API_VERSION)) {
			return provTypeData.getSprintAPIVersion();
		}
		else if (key.equals(TDMA_CDMA_SWITCH_FLAG)) {
			return provTypeData.getTDMACDMASwitch();
		}
		else if (key.equals(TDMA_CDMA_SWITCH_VERSION)) {
			return provTypeData.getTDMACDMASwitchVersion();
		}
		else if (key.equals(VOICEMAIL_FLAG)) {
			return provTypeData.getVoiceMail();
		}
		else if (key.equals(VOICEMAIL_VERSION)) {
			return provTypeData.getVoiceMailVersion();
		}
		else if (key.equals(PREPAY_MANAGER_FLAG)) {
			return provTypeData.getPrepayManager();
		}
		else if (key.equals(PREPAY_MANAGER_VERSION)) {
			return provTypeData.getPrepayManagerVersion();
		}
		else if (key.equals(SMS_CONTROL_FLAG)) {
			return provTypeData.getSMSControl();
		}
		else if (key.equals(SMS_CONTROL_VERSION)) {
			return provTypeData.getSMSControlVersion();
		}
		else if (key.equals(MMS_CONTROL_FLAG)) {
			return provTypeData.getMMSControl();
		}
		else if (key.equals(MMS_CONTROL_VERSION)) {
			return provTypeData.getMMSControlVersion();
		}
		else if (key.equals(BREW_MANAGER_FLAG)) {
			return provTypeData.getBrewManager();
		}
		else if (key.equals(BREW_MANAGER_VERSION)) {
			return provTypeData.getBrewManagerVersion();
		}
		else if (key.equals(RADIUS_SERVER_FLAG)) {
			return provTypeData.getRadiusServer();
		}
		else if (key.equals(RADIUS_SERVER_VERSION)) {
			return provTypeData.getRadiusServerVersion();
		}
		else if (key.equals(EXTRA_PROVISIONING_1_FLAG)) {
			return provTypeData.getExtraProvisioning1();
		}
		else if (key.equals(EXTRA_PROVISIONING_2_FLAG)) {
			return provTypeData.getExtraProvisioning2();
		}
		else if (key.equals(EXTRA_PROVISIONING_3_FLAG)) {
			return provTypeData.getExtraProvisioning3();
		}
		else if (key.equals(EXTRA_PROVISIONING_4_FLAG)) {
			return provTypeData.getExtraProvisioning4();
		}
		else if (key.equals(EXTRA_PROVISIONING_5_FLAG)) {
			return provTypeData.getExtraProvisioning5();
		}
		else if (key.equals(EXTRA_PROVISIONING_6_FLAG)) {
			return provTypeData.getExtraProvisioning6();
		}
		else if (key.equals(EXTRA_PROVISIONING_7_FLAG)) {
			return provTypeData.getExtraProvisioning7();
		}
		else if (key.equals(EXTRA_PROVISIONING_8_FLAG)) {
			return provTypeData.getExtraProvisioning8();
		}
		else if (key.equals(EXTRA_PROVISIONING_9_FLAG)) {
			return provTypeData.getExtraProvisioning9();
		}
		else if (key.equals(EXTRA_PROVISIONING_10_FLAG)) {
			return provTypeData.getExtraProvisioning10();
		}
		else if (key.equals(EXTRA_PROVISIONING_1_VERSION)) {
			// Extra slot versions are returned as stored, so callers comparing them with an
			// Integer get false for a null slot rather than a match on 0.
			return provTypeData.getExtraProvisioning1Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_2_VERSION)) {
			return provTypeData.getExtraProvisioning2Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_3_VERSION)) {
			return provTypeData.getExtraProvisioning3Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_4_VERSION)) {
			return provTypeData.getExtraProvisioning4Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_5_VERSION)) {
			return provTypeData.getExtraProvisioning5Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_6_VERSION)) {
			return provTypeData.getExtraProvisioning6Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_7_VERSION)) {
			return provTypeData.getExtraProvisioning7Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_8_VERSION)) {
			return provTypeData.getExtraProvisioning8Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_9_VERSION)) {
			return provTypeData.getExtraProvisioning9Version();
		}
		else if (key.equals(EXTRA_PROVISIONING_10_VERSION)) {
			// This is the last typed branch. Any key not matched above is handed to getV, so this
			// method never returns a type other than the stored value or a String from getV.
			return provTypeData.getExtraProvisioning10Version();
		}
		else
			return getV(key);
    }

    /**
     * Writes a value into the value object when the element is not read-only and the value differs
     * from the current one. The runtime type of value picks which group of keys is searched, and
     * each handled key calls setDataChanged after the write. A value of any other type, or a key
     * not found in its type's group, is left to the parent's setV alone.
     */
    public void setV(Object value, String key) {
        // Read-only elements ignore all writes, including the parent's handling, because this
        // return comes before super.setV.
        if (isReadOnly()) {
            return;
        }
		// String values are compared with getVObject, which for string keys is the trimmed getV
		// result. Writing an empty string over a null field, or "ABC" over a stored " ABC",
		// therefore counts as no change. Writing "ABC " over "ABC" is stored with its trailing
		// space.
		if (value instanceof String) {
			// This single if, written without braces, governs the whole else-if chain below, so an
			// unchanged value skips every branch.
			if (!value.equals(getVObject(key)))
				if (key.equals(DESC)) {
					// The description is stored exactly as given; trimming happens only when getV
					// reads it back.
					provTypeData.setDescription((String) value);
					setDataChanged();
				} else if (key.equals(PROVISIONING_TYPE_CODE)) {
					// The type code is stored as given. getFeildSize reports 3 for this key, but
					// nothing here checks the length.
					provTypeData.setProvisioningTypeCode((String) value);
					setDataChanged();
				} else if (key.equals(CDMA_AGENT_PROGRAM_ID)) {
					provTypeData.setCDMAAgentProgramId((String) value);
					setDataChanged();
				} else if (key.equals(EMAIL_PROGRAM_ID)) {
					provTypeData.setEmailProgramId((String) value);
					setDataChanged();
				} else if (key.equals(GPRS_GATEWAY_PROGRAM_ID)) {
					provTypeData.setGPRSGatewayProgramId((String) value);
					setDataChanged();
				} else if (key.equals(GSM_SWITCH_PROGRAM_ID)) {
					provTypeData.setGSMSwitchProgramId((String) value);
					setDataChanged();
				} else if (key.equals(INTERNET_PROGRAM_ID)) {
					provTypeData.setInternetProgramId((String) value);
					setDataChanged();
				} else if (key.equals(MDN_ACTION_CODE)) {
					provTypeData.setMDNActionCode((String) value);
					setDataChanged();
				} else if (key.equals(MIN_ACTION_CODE)) {
					provTypeData.setMINActionCode((String) value);
					setDataChanged();
				} else if (key.equals(PAGER_PROGRAM_ID)) {
					provTypeData.setPagerProgramId((String) value);
					setDataChanged();
				} else if (key.equals(SIM_CARD_PROGRAM_ID)) {
					provTypeData.setSIMCardProgramId((String) value);
					setDataChanged();
				} else if (key.equals(SPRINT_API_PROGRAM_ID)) {
					provTypeData.setSprintAPIProgramId((String) value);
					setDataChanged();
				} else if (key.equals(TDMA_CDMA_SWITCH_PROGRAM_ID)) {
					provTypeData.setTDMACDMASwitchProgramId((String) value);
					setDataChanged();
				} else if (key.equals(VOICEMAIL_PROGRAM_ID)) {
					provTypeData.setVoiceMailProgramId((String) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_IMSI)) {
					// The IMSI flag is compared against getV, which reports N for null. Writing N
					// to an unset flag therefore leaves it null and does not mark the record
					// changed.
					provTypeData.setRequiresIMSIFlag((String) value);
					setDataChanged();
				} else if (key.equals(PREPAY_MANAGER_PROGRAM_ID)) {
					provTypeData.setPrepayManagerProgramId((String) value);
					setDataChanged();
				} else if (key.equals(SMS_CONTROL_PROGRAM_ID)) {
					provTypeData.setSMSControlProgramId((String) value);
					setDataChanged();
				} else if (key.equals(MMS_CONTROL_PROGRAM_ID)) {
					provTypeData.setMMSControlProgramId((String) value);
					setDataChanged();
				} else if (key.equals(BREW_MANAGER_PROGRAM_ID)) {
					provTypeData.setBrewManagerProgramId((String) value);
					setDataChanged();
				} else if (key.equals(RADIUS_SERVER_PROGRAM_ID)) {
					provTypeData.setRadiusServerProgramId((String) value);
					setDataChanged();
				}
		} else if (value instanceof Integer || value instanceof BigDecimal) {
			// getVObject returns an Integer for version keys, so a BigDecimal never equals it and
			// always takes the write path, even when it holds the same number. An Integer equal to
			// the stored one is skipped. For example, Integer 3 over 3 does nothing, while
			// BigDecimal 3 over 3 rewrites 3 and marks the record changed.
			if (!value.equals(getVObject(key))) {
				if (key.equals("id")) {
					// The primary key is set without setDataChanged, unlike every other branch, so
					// changing id alone does not flag the record as modified.
					provTypeData.setPrimaryKey(ConversionUtilities.toInteger(value));
				} else if (key.equals(CDMA_AGENT_VERSION)) {
					// Each version branch converts, stores and then marks the record changed. A
					// null stored version never equals a non-null value, so the first write always
					// goes through.
					provTypeData.setCDMAAgentVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(EMAIL_VERSION)) {
					provTypeData.setEmailVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GPRS_GATEWAY_VERSION)) {
					provTypeData.setGPRSGatewayVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(GSM_SWITCH_VERSION)) {
					provTypeData.setGSMSwitchVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(INTERNET_VERSION)) {
					provTypeData.setInternetVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(PAGER_VERSION)) {
					provTypeData.setPagerVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(SIM_CARD_VERSION)) {
					provTypeData.setSIMCardVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(SPRINT_API_VERSION)) {
					provTypeData.setSprintAPIVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(TDMA_CDMA_SWITCH_VERSION)) {
					provTypeData.setTDMACDMASwitchVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(VOICEMAIL_VERSION)) {
					provTypeData.setVoiceMailVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(PREPAY_MANAGER_VERSION)) {
					provTypeData.setPrepayManagerVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(SMS_CONTROL_VERSION)) {
					provTypeData.setSMSControlVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(MMS_CONTROL_VERSION)) {
					provTypeData.setMMSControlVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(BREW_MANAGER_VERSION)) {
					provTypeData.setBrewManagerVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				} else if (key.equals(RADIUS_SERVER_VERSION)) {
					// RADIUS is the last version key handled in this group; any other Integer or
					// BigDecimal key falls through to the parent only.
					provTypeData.setRadiusServerVersion(ConversionUtilities.toInteger(value));
					setDataChanged();
				}
			}
		} else if (value instanceof Boolean) {
			// Boolean values are compared with Boolean.equals against the stored wrapper. Writing
			// false over a null flag therefore counts as a change and is stored.
			if (!value.equals(getVObject(key))) {
				if (key.equals(ALLOW_USER_OVERRIDE)) {
					// The override flag uses the same store-then-mark order as every Boolean
					// branch.
					provTypeData.setAllowUserToOverrideProvisioningType((Boolean) value);
					setDataChanged();
				} else if (key.equals(CDMA_AGENT_FLAG)) {
					provTypeData.setCDMAAgent((Boolean) value);
					setDataChanged();
				} else if (key.equals(EMAIL_FLAG)) {
					provTypeData.setEmail((Boolean) value);
					setDataChanged();
				} else if (key.equals(GPRS_GATEWAY_FLAG)) {
					provTypeData.setGPRSGateway((Boolean) value);
					setDataChanged();
				} else if (key.equals(GSM_SWITCH_FLAG)) {
					provTypeData.setGSMSwitch((Boolean) value);
					setDataChanged();
				} else if (key.equals(INTERNET_FLAG)) {
					provTypeData.setInternet((Boolean) value);
					setDataChanged();
				} else if (key.equals(PAGER_FLAG)) {
					provTypeData.setPager((Boolean) value);
					setDataChanged();
				} else if (key.equals(PORTED_IN_NUMBERS)) {
					// Ported-in numbers is written like the service flags, although it has no
					// program id or version keys.
					provTypeData.setPortedInNumbers((Boolean) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_SERIAL_NO)) {
					provTypeData.setRequiresSerialNo((Boolean) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_ESN)) {
					provTypeData.setRequiresESN((Boolean) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_IMEI)) {
					provTypeData.setRequiresIMEI((Boolean) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_IP)) {
					provTypeData.setRequiresIP((Boolean) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_MIN)) {
					provTypeData.setRequiresMIN((Boolean) value);
					setDataChanged();
				} else if (key.equals(REQUIRE_USER_ID)) {
					provTypeData.setRequiresUserId((Boolean) value);
					setDataChanged();
				} else if (key.equals(SIM_CARD_FLAG)) {
					provTypeData.setSIMCard((Boolean) value);
					setDataChanged();
				} else if (key.equals(SPRINT_API_FLAG)) {
					provTypeData.setSprintAPI((Boolean) value);
					setDataChanged();
				} else if (key.equals(TDMA_CDMA_SWITCH_FLAG)) {
					provTypeData.setTDMACDMASwitch((Boolean) value);
					setDataChanged();
				} else if (key.equals(VOICEMAIL_FLAG)) {
					provTypeData.setVoiceMail((Boolean) value);
					setDataChanged();
				} else if (key.equals(PREPAY_MANAGER_FLAG)) {
					provTypeData.setPrepayManager((Boolean) value);
					setDataChanged();
				} else if (key.equals(SMS_CONTROL_FLAG)) {
					provTypeData.setSMSControl((Boolean) value);
					setDataChanged();
				} else if (key.equals(MMS_CONTROL_FLAG)) {
					provTypeData.setMMSControl((Boolean) value);
					setDataChanged();
				} else if (key.equals(BREW_MANAGER_FLAG)) {
					provTypeData.setBrewManager((Boolean) value);
					setDataChanged();
				} else if (key.equals(RADIUS_SERVER_FLAG)) {
					provTypeData.setRadiusServer((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_1_FLAG)) {
					// The extra slot flags are written one by one, and each slot maps to its own
					// numbered setter on the value object.
					provTypeData.setExtraProvisioning1((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_2_FLAG)) {
					provTypeData.setExtraProvisioning2((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_3_FLAG)) {
					provTypeData.setExtraProvisioning3((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_4_FLAG)) {
					provTypeData.setExtraProvisioning4((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_5_FLAG)) {
					provTypeData.setExtraProvisioning5((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_6_FLAG)) {
					provTypeData.setExtraProvisioning6((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_7_FLAG)) {
					provTypeData.setExtraProvisioning7((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_8_FLAG)) {
					provTypeData.setExtraProvisioning8((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_9_FLAG)) {
					provTypeData.setExtraProvisioning9((Boolean) value);
					setDataChanged();
				} else if (key.equals(EXTRA_PROVISIONING_10_FLAG)) {
					// This is the last Boolean branch. An unmatched Boolean key makes no local
					// change before the call to the parent below.
					provTypeData.setExtraProvisioning10((Boolean) value);
					setDataChanged();
				}
			}
		}
		// Runs whenever the element is writable, whether or not a branch matched or the value
		// changed, so the parent's setV always receives the value after any local store.
		super.setV(value, key);
    }
}
