/*
 * Wraps a CellEquipmentValue record so the generic data-element framework can read and edit it
 * through string field keys. getV renders each field as text and substitutes "0" or "" for most
 * unset numbers and strings. getVObject returns typed values, resolves the carrier, time zone,
 * city and county codes into lookup records, and falls back to getV for the remaining keys. setV
 * picks a branch by the runtime type of the incoming value and writes only when that value differs
 * from what getVObject reports. On a write it flags the element as changed, and unless the element
 * is read-only it then forwards to the superclass. getFeildSize supplies per-field widths, and
 * getCellEquipmentKey builds a padded composite key from the switch and equipment identifiers.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.CellEquipmentValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class CellEquipment extends PDataElement implements NodeTypeNameable {

    /**
     * Field keys shared by getV, getVObject, setV and getFeildSize; the string values are what
     * callers pass, and they need not match the constant names, as with SWITCHING_COST mapping to
     * "apply_cost" and APPLY_TO_ACTUAL_OR_ROUNDED to "apply_to".
     */
    public final static String CELL_EQUIPMENT_KEY = "cell_equipment_key";
    public final static String DESCRIPTION = "desc";
    public final static String APPLY_AIRTIME = "apply_airtime";
    public final static String APPLY_TOLL = "apply_toll";
    public final static String EQUIPMENT_ID = "equipment_id";
    public final static String INTERSYSTEM_SID = "intersystem_sid";
    public final static String INTERSYSTEM_TRUNK = "intersystem_trunk";
    public final static String OPERATOR_TRUNK = "operator_trunk";
    public final static String SERVING_CARRIER = "serving_carrier";
    public final static String SERVING_CITY_CODE = "serving_city_code";
    public final static String SERVING_COMPANY_NUMBER = "serving_company_number";
    public final static String SERVING_COUNTY_CODE = "serving_county_code";
    public final static String SERVING_NPA = "serving_npa";
    public final static String SERVING_NXX = "serving_nxx";
    public final static String SERVING_LAC = "serving_lac";
    public final static String SERVING_SID = "serving_sid";
    public final static String SERVING_TIMEZONE = "serving_timezone";
    public final static String SWITCH_ID = "switch_id";
    public final static String VOICE_DIAL_INCOMING = "voice_dial_incoming";
    public final static String VOICE_DIAL_OUTGOING = "voice_dial_outgoing";
    public final static String VOICE_MAIL_TRUNK = "voice_mail_trunk";
    public final static String SWITCHING_COST = "apply_cost";
    public final static String APPLY_TO_ACTUAL_OR_ROUNDED = "apply_to";

    /**
     * The record holding every field value; all accessors below read and write through it, and
     * getCellEquipmentValue hands out this same instance, so changes made through that reference
     * bypass setV and its change flagging.
     */
    private CellEquipmentValue cellEquipData;

    /** Creates a new instance of CellEquipment */
    public CellEquipment() {
        // Defaults for a fresh entry: a translated placeholder description, the current company's
        // number as serving company, and airtime and toll both enabled; every other field keeps
        // whatever CellEquipmentValue's own constructor gives it.
        cellEquipData = new CellEquipmentValue();
        cellEquipData.setDescription(PTranslationState.translateText("new_cell_equipment"));
        cellEquipData.setServingCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number"));
        cellEquipData.setApplyAirtime(Boolean.TRUE);
        cellEquipData.setApplyToll(Boolean.TRUE);
        setAuditInformation(cellEquipData.getAuditInformation());
    }

    public CellEquipment(CellEquipmentValue data) {
        super();
        cellEquipData = data;
        // Unlike the no-argument constructor, this one runs setState and copies the record's id
        // into dbKey, so the wrapper carries the key of the value it was built from.
        setState();
        dbKey = cellEquipData.getRecordId();
        setAuditInformation(cellEquipData.getAuditInformation());
    }

    public String getElementName() {
        return("cell_equipment");
    }

    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup() {
        return("billing_admin");
    }

    /**
     * Joins the switch id, left-padded with spaces to 5, and the trimmed equipment id,
     * right-padded to 20; e.g. switch "12" and equipment " AB " give "   12AB" plus 18 spaces, 25
     * characters in all, the width getFeildSize reports for CELL_EQUIPMENT_KEY. Padding never
     * truncates, so longer ids yield a longer key.
     */
    public String getCellEquipmentKey() {
        String switchid = cellEquipData.getSwitchId();
        String strSwitch = org.apache.commons.lang.StringUtils.leftPad(switchid, 5);
        String optRoutGrp = cellEquipData.getEquipmentId();
        // A missing equipment id is treated as empty, so the key still ends in a 20-space tail.
        if (optRoutGrp == null) {
            optRoutGrp = "";
        }
        optRoutGrp = org.apache.commons.lang.StringUtils.rightPad(optRoutGrp.trim(), 20);

        return strSwitch + optRoutGrp;
    }

    public String getNodeName() {
        return(getElementName());
    }

    /**
     * Builds an unsaved copy: the value object is cloned, then the copy's key is reset to NO_KEY
     * and it is marked new so it stands apart from the source record. Any exception is only logged
     * as a warning and null is returned, so callers must check for null.
     */
    public Object clone() {
        try {
            CellEquipment newObject = new CellEquipment((CellEquipmentValue) cellEquipData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }

    public CellEquipmentValue getCellEquipmentValue() {
        return(cellEquipData);
    }

    /**
     * Returns a width for each field key; flag-like fields and the apply-to code take 1, the
     * composite key takes 25, and any key not listed here falls through to the superclass.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return(10);
        } else if (fieldKey.equals(DESCRIPTION)) {
            return(20);
        } else if (fieldKey.equals(CELL_EQUIPMENT_KEY)) {
            return(25);
        } else if (fieldKey.equals(APPLY_AIRTIME)) {
            return(1);
        } else if (fieldKey.equals(APPLY_TOLL)) {
            return(1);
        } else if (fieldKey.equals(EQUIPMENT_ID)) {
            return(20);
        } else if (fieldKey.equals(INTERSYSTEM_SID)) {
            return(5);
        } else if (fieldKey.equals(INTERSYSTEM_TRUNK)) {
            return(1);
        } else if (fieldKey.equals(OPERATOR_TRUNK)) {
            return(1);
        } else if (fieldKey.equals(SERVING_NPA)) {
            return(3);
        } else if (fieldKey.equals(SERVING_NXX)) {
            return(3);
        } else if (fieldKey.equals(SERVING_CARRIER)) {
            return(5);
        } else if (fieldKey.equals(SERVING_CITY_CODE)) {
            return(4);
        } else if (fieldKey.equals(SERVING_COMPANY_NUMBER)) {
            return(2);
        } else if (fieldKey.equals(SERVING_COUNTY_CODE)) {
            return(4);
        } else if (fieldKey.equals(SERVING_LAC)) {
            return(5);
        } else if (fieldKey.equals(SERVING_SID)) {
            return(5);
        } else if (fieldKey.equals(SERVING_TIMEZONE)) {
            return(2);
        } else if (fieldKey.equals(SWITCH_ID)) {
            return(5);
        } else if (fieldKey.equals(VOICE_DIAL_INCOMING)) {
            return(1);
        } else if (fieldKey.equals(VOICE_DIAL_OUTGOING)) {
            return(1);
        } else if (fieldKey.equals(VOICE_MAIL_TRUNK)) {
            return(1);
        } else if (fieldKey.equals(APPLY_TO_ACTUAL_OR_ROUNDED)) {
            return(1);
        } else if (fieldKey.equals(SWITCHING_COST)) {
            return(9);
        }



        return(super.getFeildSize(fieldKey));
    }


    /**
     * Renders a field as text: boolean fields become "TRUE" or "FALSE", unset numeric fields
     * become "0", and description, equipment id and switch id are trimmed with null giving "".
     * City code, county code and the apply-to code are returned exactly as stored, so they can
     * come back null.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            return(cellEquipData.getRecordId().toString());
        } else if (fieldKey.equals(DESCRIPTION)) {
            if (cellEquipData.getDescription() == null) {
                return("");
            }
            return(cellEquipData.getDescription().trim());
        } else if (fieldKey.equals(CELL_EQUIPMENT_KEY)) {
            return(getCellEquipmentKey());
        } else if (fieldKey.equals(APPLY_AIRTIME)) {
            // The boolean fields are unboxed with booleanValue, so each of them must hold a
            // Boolean before it is read here.
            return(cellEquipData.getApplyAirtime().booleanValue() == true ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(APPLY_TOLL)) {
            return(cellEquipData.getApplyToll().booleanValue() == true ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(EQUIPMENT_ID)) {
            if (cellEquipData.getEquipmentId() == null) {
                return("");
            }
            return(cellEquipData.getEquipmentId().trim());
        } else if (fieldKey.equals(INTERSYSTEM_SID)) {
            if (cellEquipData.getIntersystemSID() == null) {
                return("0");
            }
            return(cellEquipData.getIntersystemSID().toString());
        } else if (fieldKey.equals(INTERSYSTEM_TRUNK)) {
            return(cellEquipData.getIntersystemTrunk().booleanValue() == true ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(OPERATOR_TRUNK)) {
            return(cellEquipData.getOperatorTrunk().booleanValue() == true ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(SERVING_NPA)) {
            if (cellEquipData.getServingAreaCode() == null) {
                return("0");
            }
            return(cellEquipData.getServingAreaCode().toString());
        } else if (fieldKey.equals(SERVING_NXX)) {
            if (cellEquipData.getServingExchange() == null) {
                return("0");
            }
            return(cellEquipData.getServingExchange().toString());
        } else if (fieldKey.equals(SERVING_CARRIER)) {
            if (cellEquipData.getServingCarrier() == null) {
                return("0");
            }
            return(cellEquipData.getServingCarrier().toString());
        } else if (fieldKey.equals(SERVING_CITY_CODE)) {
            return(cellEquipData.getServingCityCode());
        } else if (fieldKey.equals(SERVING_COMPANY_NUMBER)) {
            if (cellEquipData.getServingCompanyNumber() == null) {
                return("0");
            }
            return(cellEquipData.getServingCompanyNumber().toString());
        } else if (fieldKey.equals(SERVING_COUNTY_CODE)) {
            return(cellEquipData.getServingCountyCode());
        } else if (fieldKey.equals(SERVING_LAC)) {
            if (cellEquipData.getServingLocalAreaCode() == null) {
                return("0");
            }
            return(cellEquipData.getServingLocalAreaCode().toString());
        } else if (fieldKey.equals(SERVING_SID)) {
            if (cellEquipData.getServingSID() == null) {
                return("0");
            }
            return(cellEquipData.getServingSID().toString());
        } else if (fieldKey.equals(SERVING_TIMEZONE)) {
            if (cellEquipData.getServingTimeZone() == null) {
                return("0");
            }
            return(cellEquipData.getServingTimeZone().toString());
        } else if (fieldKey.equals(SWITCH_ID)) {
            if (cellEquipData.getSwitchId() == null) {
                return("");
            }
            return(cellEquipData.getSwitchId().trim());
        } else if (fieldKey.equals(SWITCHING_COST)) {
			// Concatenation uses BigDecimal's toString, which keeps the scale, so a cost stored as
			// 1.50 renders as "1.50" rather than "1.5".
			if (cellEquipData.getSwitchingCost()==null) return("0");
			return("" + cellEquipData.getSwitchingCost());
        } else if (fieldKey.equals(APPLY_TO_ACTUAL_OR_ROUNDED)) {
			return cellEquipData.getApplySwitchingCostToActualOrRoundedMinutesCode();
        } else if (fieldKey.equals(VOICE_DIAL_INCOMING)) {
            return(cellEquipData.getVoiceDialIncoming().booleanValue() == true ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(VOICE_DIAL_OUTGOING)) {
            return(cellEquipData.getVoiceDialOutgoing().booleanValue() == true ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(VOICE_MAIL_TRUNK)) {
            return(cellEquipData.getVoiceMailTrunk().booleanValue() == true ? "TRUE" : "FALSE");
        }
        // Keys not matched above, including any the superclass defines, are answered by the
        // superclass.
        return(super.getV(fieldKey));
    }


    /**
     * Returns the typed value of a field: Integers and Booleans as stored, lookup records for code
     * fields, and for the other keys (description, equipment id, switch id, composite key,
     * apply-to code) getV's string. setV compares incoming values against this result, so the type
     * returned per key decides whether an update is seen as a change.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return(cellEquipData.getRecordId());
        } else if (fieldKey.equals(APPLY_AIRTIME)) {
            return(cellEquipData.getApplyAirtime());
        } else if (fieldKey.equals(APPLY_TOLL)) {
            return(cellEquipData.getApplyToll());
        } else if (fieldKey.equals(INTERSYSTEM_SID)) {
            return(cellEquipData.getIntersystemSID());
        } else if (fieldKey.equals(INTERSYSTEM_TRUNK)) {
            return(cellEquipData.getIntersystemTrunk());
        } else if (fieldKey.equals(OPERATOR_TRUNK)) {
            return(cellEquipData.getOperatorTrunk());
        } else if (fieldKey.equals(SERVING_NPA)) {
            return(cellEquipData.getServingAreaCode());
        } else if (fieldKey.equals(SERVING_NXX)) {
            return(cellEquipData.getServingExchange());
        } else if (fieldKey.equals(SERVING_CARRIER)) {
            // Carrier and time zone codes are resolved as CIBER records under the "TNC" and "ITZ"
            // keys respectively; setV accepts that record type back for these keys and stores its
            // ciber_code.
            return(CIBERUtilities.getCiberRecord("TNC", cellEquipData.getServingCarrier()));
        } else if (fieldKey.equals(SERVING_CITY_CODE)) {
            // City and county codes are resolved through BillingUtilities, producing the City and
            // County objects that setV expects back for these two keys.
            return(BillingUtilities.getCity(cellEquipData.getServingCityCode()));
        } else if (fieldKey.equals(SERVING_COMPANY_NUMBER)) {
            return(cellEquipData.getServingCompanyNumber());
        } else if (fieldKey.equals(SERVING_COUNTY_CODE)) {
            return(BillingUtilities.getCounty(cellEquipData.getServingCountyCode()));
        } else if (fieldKey.equals(SERVING_LAC)) {
            return(cellEquipData.getServingLocalAreaCode());
        } else if (fieldKey.equals(SERVING_SID)) {
            return(cellEquipData.getServingSID());
        } else if (fieldKey.equals(SERVING_TIMEZONE)) {
            return(CIBERUtilities.getCiberRecord("ITZ", cellEquipData.getServingTimeZone()));
        } else if (fieldKey.equals(SWITCHING_COST)) {
			return cellEquipData.getSwitchingCost();
        } else if (fieldKey.equals(VOICE_DIAL_INCOMING)) {
            return(cellEquipData.getVoiceDialIncoming());
        } else if (fieldKey.equals(VOICE_DIAL_OUTGOING)) {
            return(cellEquipData.getVoiceDialOutgoing());
        } else if (fieldKey.equals(VOICE_MAIL_TRUNK)) {
            return(cellEquipData.getVoiceMailTrunk());
        }

        return(getV(fieldKey));
    }



    /**
     * Writes a value into the wrapped record, choosing a branch by the value's runtime type and
     * then by key; a value whose type and key pair matches no branch leaves the record untouched.
     * Each write calls setDataChanged, and only when the value differs from what getVObject
     * currently returns.
     */
    public void setV(Object value, String fieldKey) {
        // A read-only element ignores every write, and the superclass setV is not reached either.
        if (isReadOnly()) {
            return;
        }
        if (value instanceof String) {
            // For these keys getVObject yields getV's trimmed text, so an incoming string with
            // leading or trailing spaces never matches and is written again. A county code passed
            // as a String is compared against a County record, is never equal, and so is always
            // written and flagged.
            if (!value.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DESCRIPTION)) {
                    cellEquipData.setDescription(((String) value).trim());
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_COUNTY_CODE)) {
                    cellEquipData.setServingCountyCode((String) value);
                    setDataChanged();
                } else if (fieldKey.equals(EQUIPMENT_ID)) {
                    cellEquipData.setEquipmentId((String) value);
                    setDataChanged();
                } else if (fieldKey.equals(APPLY_TO_ACTUAL_OR_ROUNDED)) {
					cellEquipData.setApplySwitchingCostToActualOrRoundedMinutesCode((String) value);
                    setDataChanged();
                } else if (fieldKey.equals(SWITCH_ID)) {
                    cellEquipData.setSwitchId((String) value);
                    setDataChanged();
                }
            }
        } else if (value instanceof java.lang.Integer || value instanceof BigDecimal) {
            if (!value.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    cellEquipData.setPrimaryKey(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_NPA)) {
                    cellEquipData.setServingAreaCode(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_NXX)) {
                    cellEquipData.setServingExchange(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_COMPANY_NUMBER)) {
                    cellEquipData.setServingCompanyNumber(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                } else if (fieldKey.equals(SWITCHING_COST)) {
					cellEquipData.setSwitchingCost(com.valvirio.util.ConversionUtilities.toBigDecimal(value));
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_LAC)) {
                    cellEquipData.setServingLocalAreaCode(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_SID)) {
                    cellEquipData.setServingSID(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                } else if (fieldKey.equals(INTERSYSTEM_SID)) {
                    cellEquipData.setIntersystemSID(com.valvirio.util.ConversionUtilities.toInteger(value));
                    setDataChanged();
                }
            }
        } else if (value instanceof Boolean) {
            if (!value.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(APPLY_AIRTIME)) {
                    cellEquipData.setApplyAirtime((Boolean) value);
                    setDataChanged();
                } else if (fieldKey.equals(APPLY_TOLL)) {
                    cellEquipData.setApplyToll((Boolean) value);
                    setDataChanged();
                } else if (fieldKey.equals(INTERSYSTEM_TRUNK)) {
                    cellEquipData.setIntersystemTrunk((Boolean) value);
                    setDataChanged();
                } else if (fieldKey.equals(OPERATOR_TRUNK)) {
                    cellEquipData.setOperatorTrunk((Boolean) value);
                    setDataChanged();
                } else if (fieldKey.equals(VOICE_DIAL_INCOMING)) {
                    cellEquipData.setVoiceDialIncoming((Boolean) value);
                    setDataChanged();
                } else if (fieldKey.equals(VOICE_DIAL_OUTGOING)) {
                    cellEquipData.setVoiceDialOutgoing((Boolean) value);
                    setDataChanged();
                } else if (fieldKey.equals(VOICE_MAIL_TRUNK)) {
                    cellEquipData.setVoiceMailTrunk((Boolean) value);
                    setDataChanged();
                }
            }
        } else if (value instanceof CIBERRec) {
            if (!value.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(SERVING_CARRIER)) {
                    cellEquipData.setServingCarrier((Integer) ((CIBERRec) value).getVObject("ciber_code"));
                    setDataChanged();
                } else if (fieldKey.equals(SERVING_TIMEZONE)) {
                    cellEquipData.setServingTimeZone((Integer) ((CIBERRec) value).getVObject("ciber_code"));
                    setDataChanged();
                }
            }
        } else if (value instanceof City) {
            if (!value.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(SERVING_CITY_CODE)) {
                    cellEquipData.setServingCityCode(((City) value).getV("city_code"));
                    setDataChanged();
                }
            }
        } else if (value instanceof County) {
            if (!value.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(SERVING_COUNTY_CODE)) {
                    cellEquipData.setServingCountyCode(((County) value).getV("county_code"));
                    setDataChanged();
                }
            }
        }
        // The superclass sees every value that gets past the read-only check, whether a branch
        // above stored it, skipped it as unchanged or matched no branch.
        super.setV(value, fieldKey);
    }
}
