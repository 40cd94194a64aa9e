/*
 * Wraps a DataUsageRerateValue record in the PDataElement field model, so generic code can read
 * and write it by field name through getV, getVObject and setV. The typed getters and setters are
 * thin calls into those three methods. Each of the three dispatches on the field-name constants
 * and maps the field onto the value object, converting between trimmed strings, Integers and
 * CIBERRec lookups. One stored rerate value backs three fields (plain value, SID and country), and
 * the rerate type already stored decides which of them a write may change, so the type has to be
 * set before the value. Writes call setDataChanged only when the new value differs from what
 * getVObject currently returns.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billingadmin.vo.DataUsageRerateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.jdom.Element;

/**
 * This data class maps a data usage rerate record
 */
public class DataUsageRerate extends PDataElement implements NodeTypeNameable {

    /**
     * Field-name constants; they are the keys getV, getVObject, setV and getFeildSize dispatch on,
     * and each backs one pair of typed accessors below.
     */
    public static final String CHARGE_INDICATOR = "charge_indicator";
    public static final String ITEM_CODE = "item_code";
    public static final String RERATE_TYPE = "rerate_type";
    public static final String RERATE_VALUE = "rerate_value";
    public static final String RERATE_VALUE_SID = "rerate_value_sid";
    public static final String RERATE_VALUE_COUNTRY = "rerate_value_country";
    public static final String RERATE_HOW = "rerate_how";
    public static final String RERATE_FORM = "rerate_form";
    public static final String INTERNATIONAL_RERATE_HOW = "international_rerate_how";
    public static final String INTERNATIONAL_RERATE_FORM = "international_rerate_form";
    /**
     * Backing value object; every field read and write goes through it, and clone copies it.
     */
    private DataUsageRerateValue rateData;

    /**
     * Starts a new record whose item code is copied from the given Item's item_code field; unlike
     * the other constructor it neither calls setState nor sets dbKey.
     */
    public DataUsageRerate(Item item) {
        this.rateData = new DataUsageRerateValue();
        this.rateData.setItemCode(item.getV(ITEM_CODE));
        setAuditInformation(rateData.getAuditInformation());
    }

    /**
     * Wraps an existing record: after setState, the record id becomes dbKey and the audit
     * information is taken from the value object.
     */
    public DataUsageRerate(DataUsageRerateValue data) {
        this.rateData = data;
        setState();
        this.dbKey = this.rateData.getRecordId();
        setAuditInformation(this.rateData.getAuditInformation());
    }

    public String getElementName() {
        return "data_usage_rerate";
    }

    public Element getElement() {
        return super.getElement();
    }

    public String getGroup() {
        return "billing_admin";
    }

    /**
     * Goes through getVObject, so the stored Integer indicator comes back as the CIBERRec that
     * CIBERUtilities finds under "CSC".
     */
    public CIBERRec getChargeIndicator() { return (CIBERRec) getVObject(CHARGE_INDICATOR); }
    public void setChargeIndicator(CIBERRec ind) { setV(ind, CHARGE_INDICATOR); }

    public String getItemCode() { return getV(ITEM_CODE); }
    public void setItemCode(String cd) { setV(cd, ITEM_CODE); }

    public String getRerateType() { return getV(RERATE_TYPE); }
    public void setRerateType(String ty) { setV(ty, RERATE_TYPE); }

    public String getRerateValue() { return getV(RERATE_VALUE); }
    public void setRerateValue(String val) { setV(val, RERATE_VALUE); }

    /**
     * Resolved through getVObject, so this parses the shared rerate value rather than reading a
     * separate column.
     */
    public Integer getRerateValueSID() { return (Integer) getVObject(RERATE_VALUE_SID); }
    public void setRerateValueSID(Integer sid) { setV(sid, RERATE_VALUE_SID); }

    public CIBERRec getRerateValueCountry() { return (CIBERRec)getVObject(RERATE_VALUE_COUNTRY); }
    public void setRerateValueCountry(CIBERRec ctr) { setV(ctr, RERATE_VALUE_COUNTRY);}

    public String getRerateHow() { return getV(RERATE_HOW); }
    public void setRerateHow(String hw) { setV(hw, RERATE_HOW); }

    public String getRerateForm() { return getV(RERATE_FORM); }
    public void setRerateForm(String frm) { setV(frm, RERATE_FORM); }

    public String getInternationalRerateHow() { return getV(INTERNATIONAL_RERATE_HOW); }
    public void setInternationalRerateHow(String hw) { setV(hw, INTERNATIONAL_RERATE_HOW); }

    public String getInternationalRerateForm() { return getV(INTERNATIONAL_RERATE_FORM); }
    public void setInternationalRerateForm(String frm) { setV(frm, INTERNATIONAL_RERATE_FORM); }

    public String getNodeName() {
        return this.getElementName();
    }

    /**
     * The copy wraps a cloned value object, has NO_KEY and is marked new, so it is not tied to the
     * original's database key; if cloning throws, a warning is logged and null is returned.
     */
    public Object clone() {
        try {
            DataUsageRerate obj = new DataUsageRerate((DataUsageRerateValue) this.rateData.clone());
            obj.setKey(NO_KEY);
            obj.setDataNew();
            return obj;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }

    public DataUsageRerateValue getDataUsageRerateValue() { return rateData; }

    // Model overrides from here...
    public int getFeildSize(String fldName) {
        if (fldName.equals("id"))
            return 10;
        if (fldName.equals(CHARGE_INDICATOR))
            return 2;
        if (fldName.equals(ITEM_CODE))
            return 5;
        if (fldName.equals(RERATE_TYPE))
            return 10;
        if (fldName.equals(RERATE_VALUE))
            return 20;
        if (fldName.equals(RERATE_VALUE_SID))
            return 5;
        if (fldName.equals(RERATE_VALUE_COUNTRY))
            return 5;
        if (fldName.equals(RERATE_HOW))
            return 1;
        if (fldName.equals(RERATE_FORM))
            return 1;
        if (fldName.equals(INTERNATIONAL_RERATE_HOW))
            return 1;
        if (fldName.equals(INTERNATIONAL_RERATE_FORM))
            return 1;
        return super.getFeildSize(fldName);
    }

    /**
     * Returns display strings, trimmed, with a default for null: "0" for charge indicator and SID,
     * the translated text for "new" when the item code is missing, and "" otherwise. The four flag
     * fields are returned untrimmed.
     */
    public String getV(String fldName) {
        if (fldName.equals("id"))
            return this.rateData.getRecordId().toString();
        if (fldName.equals(CHARGE_INDICATOR)) {
            if (this.rateData.getChargeIndicator() == null) return "0";
            return this.rateData.getChargeIndicator().toString();
        }
        if (fldName.equals(ITEM_CODE)) {
            if (this.rateData.getItemCode() == null) return PTranslationState.translateText("new");
            return this.rateData.getItemCode().trim();
        }
        if (fldName.equals(RERATE_TYPE)) {
            if (this.rateData.getRerateType() == null) return "";
            return this.rateData.getRerateType().trim();
        }
        if (fldName.equals(RERATE_VALUE)) {
            if (this.rateData.getRerateValue() == null) return "";
            return this.rateData.getRerateValue().trim();
        }
        // SID and country have no columns of their own; both read the same stored rerate value as
        // RERATE_VALUE, so a stored "00042" comes back as "00042" here, not "42".
        if (fldName.equals(RERATE_VALUE_SID)) {
            if (this.rateData.getRerateValue() == null) return "0";
            return this.rateData.getRerateValue().trim();
        }
        if (fldName.equals(RERATE_VALUE_COUNTRY)) {
            if (this.rateData.getRerateValue() == null) return "";
            return this.rateData.getRerateValue().trim();
        }
        if (fldName.equals(RERATE_HOW)) {
            if (this.rateData.getRerateHowFlag() == null) return "";
            return this.rateData.getRerateHowFlag();
        }
        if (fldName.equals(RERATE_FORM)) {
            if (this.rateData.getRerateFormFlag() == null) return "";
            return this.rateData.getRerateFormFlag();
        }
        if (fldName.equals(INTERNATIONAL_RERATE_HOW)) {
            if (this.rateData.getInternationalRerateHowFlag() == null) return "";
            return this.rateData.getInternationalRerateHowFlag();
        }
        if (fldName.equals(INTERNATIONAL_RERATE_FORM)) {
            if (this.rateData.getInternationalRerateFormFlag() == null) return "";
            return this.rateData.getInternationalRerateFormFlag();
        }
        return super.getV(fldName);
    }

    /**
     * Only id, charge indicator, SID and country get typed objects; every other field falls back
     * to getV, so setV's equality checks compare those fields as Strings.
     */
    public Object getVObject(String fldName) {
        if (fldName.equals("id"))
            return this.rateData.getRecordId();
        if (fldName.equals(CHARGE_INDICATOR)) {
            return CIBERUtilities.getCiberRecord("CSC", this.rateData.getChargeIndicator());
        }
        if (fldName.equals(RERATE_VALUE_SID)) {
            // isDigits runs on the trimmed value, so a null, blank or non-numeric value such as a
            // country code yields XNames.INT_ZERO instead of being converted.
            if (this.rateData.getRerateValue() != null && NumberUtils.isDigits(this.rateData.getRerateValue().trim())) {
                return ConversionUtilities.toInteger(this.rateData.getRerateValue());
            } else {
                return XNames.INT_ZERO;
            }
        }
        if (fldName.equals(RERATE_VALUE_COUNTRY)) {
            if (this.rateData.getRerateValue() == null) return "";
            // "***" is returned as is, without a lookup; any other value is right-padded with
            // spaces to five characters before the "CTR" lookup, e.g. "AB" becomes "AB   ".
            if (this.rateData.getRerateValue().trim().equals("***")) return "***";
            return CIBERUtilities.getCiberRecord("CTR", StringUtils.rightPad(this.rateData.getRerateValue().trim(), 5));
        }
        return getV(fldName);
    }

    /**
     * Returns at once for read-only elements. Otherwise it dispatches first on the runtime type of
     * v and then on the field name, and a type and field pair not handled here leaves the value
     * object untouched.
     */
    public void setV(Object v, String fldName) {
        if (isReadOnly())
            return;
        DebugUtilities.debugln(" -- updating data " + fldName + " obj " + v + " type " + v.getClass().getName());
        if (v instanceof String) {
            // Compared with getVObject, so writing the current value changes nothing here and
            // leaves the changed flag alone.
            if (!v.equals(getVObject(fldName))) {
                if (fldName.equals(ITEM_CODE)) {
                    this.rateData.setItemCode((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(RERATE_TYPE)) {
                    this.rateData.setRerateType((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(RERATE_VALUE)) {
                    // A plain rerate value is stored only when the trimmed rerate type equals
                    // STATE or COUNTRY, ignoring case; for any other type, or none, this write is
                    // dropped.
                    if (this.rateData.getRerateType() != null && (
                            this.rateData.getRerateType().trim().equalsIgnoreCase("STATE") ||
                            this.rateData.getRerateType().trim().equalsIgnoreCase("COUNTRY"))) {
                        this.rateData.setRerateValue((String) v);
                        setDataChanged();
                    }
                }
                else if (fldName.equals(RERATE_VALUE_COUNTRY)) {
                    // Unlike the CIBERRec path below, a String country value is stored whatever
                    // the rerate type is.
                    this.rateData.setRerateValue((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(RERATE_HOW)) {
                    this.rateData.setRerateHowFlag((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(RERATE_FORM)) {
                    this.rateData.setRerateFormFlag((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(INTERNATIONAL_RERATE_HOW)) {
                    this.rateData.setInternationalRerateHowFlag((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(INTERNATIONAL_RERATE_FORM)) {
                    this.rateData.setInternationalRerateFormFlag((String) v);
                    setDataChanged();
                }
            }
        }
        else if (v instanceof BigDecimal || v instanceof Integer) {
            if (!v.equals(getVObject(fldName))) {
                // Setting the id changes the primary key without calling setDataChanged.
                if (fldName.equals("id")) {
                    this.rateData.setPrimaryKey(ConversionUtilities.toInteger(v));
                }
                else {
                    // SID writes apply only when the rerate type is SID. Zero clears the value to
                    // "", and any other number is left-padded with zeros to five digits, e.g. 42
                    // is stored as "00042", which matches the field size of 5.
                    if (fldName.equals(RERATE_VALUE_SID) && this.rateData.getRerateType() != null && this.rateData.getRerateType().trim().equalsIgnoreCase("SID")) {
                        if (v == null || ConversionUtilities.toInteger(v) == 0) {
                            this.rateData.setRerateValue("");
                        }
                        else {
                            this.rateData.setRerateValue(StringUtils.leftPad(ConversionUtilities.toInteger(v).toString(), 5, "0"));
                        }
                        setDataChanged();
                    }
                }
            }
        }
        else if (v instanceof CIBERRec) {
            if (!v.equals(getVObject(fldName))) {
            if (fldName.equals(CHARGE_INDICATOR)) {
                // Only the record's ciber_code, as an Integer, is kept as the charge indicator.
                this.rateData.setChargeIndicator((Integer )((CIBERRec) v).getVObject("ciber_code"));
                setDataChanged();
            }
            else {
                if (fldName.equals(RERATE_VALUE_COUNTRY)) {
                    // A country record is stored, as its ciber_code string, only when the rerate
                    // type is COUNTRY.
                    if (this.rateData.getRerateType() != null && this.rateData.getRerateType().trim().equalsIgnoreCase("COUNTRY")) {
                        this.rateData.setRerateValue(((CIBERRec) v).getV("ciber_code"));
                        setDataChanged();
                    }
                }
            }
            }
        }
        // Runs on every call that gets past the read-only check, including calls where nothing
        // above matched or changed.
        super.setV(v, fldName);
    }
}
