/*
 * DataCertificate wraps one DataCertificateValue record and exposes its columns through string
 * keys, the way the PDataElement parent expects. It is built in one of two ways: from an Item,
 * which fills in defaults for a new certificate, or from an existing record, which also takes over
 * its record id as the key. getV returns every value as text, with defaults standing in for nulls.
 * getVObject returns typed values where it has them and otherwise falls back to getV. setV chooses
 * its branch by the runtime type of the value, writes to the record, marks the element changed,
 * and then passes the call on to super.setV unless the element is read-only. getFeildSize gives
 * the column width for each key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.billingadmin.vo.DataCertificateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Wrapper class around DataCertificateValue.
 */
public class DataCertificate extends PDataElement implements NodeTypeNameable {

    /**
     * These strings, not the constant names, are the keys that callers pass to getV, getVObject
     * and setV; rate periods 2 to 5 use descriptive strings, and getRatePeriodKey returns the same
     * values.
     */
    public static final String ITEM_CODE = "item_code";
    public static final String APPLY_TO_EXPANDED_HOME_USAGE = "apply_to_expanded_home_usage";
    public static final String APPLY_TO_ROAMER_USAGE = "apply_to_romer_usage";
    public static final String APPLY_TO_RATE_PERIOD_1 = "apply_to_rate_period_1";
    public static final String APPLY_TO_RATE_PERIOD_2 = "apply_to_off_peak";
    public static final String APPLY_TO_RATE_PERIOD_3 = "apply_to_off_peak_night";
    public static final String APPLY_TO_RATE_PERIOD_4 = "apply_to_peak";
    public static final String APPLY_TO_RATE_PERIOD_5 = "apply_to_toll_only";
    public static final String CHARGE_OVERAGE = "charge_overage";
    public static final String DESCRIPTION = "desc";
    public static final String NUMBER_OF_DAYS_TO_USE_CREDIT = "number_ofdays_to_use_credit";
    public static final String RATE_STEP_NUMBER = "rate_step_number";
    public static final String REGENERATE_AFTER_EACH_BILLING_PERIOD = "regenerate_after_each_billing_period";

    /**
     * A second group of keys, covering the access point ids, usage direction, charge indicator,
     * units and sharing; the getters, setter and getFeildSize handle these alongside the first
     * group.
     */
    public static final String ACCESS_POINT_NAME_NETWORK_ID = "appni";
    public static final String ACCESS_POINT_NAME_OPERATOR_ID = "appoi";
    public static final String APPLY_TO_HOME_USAGE = "apply_to_home_usage";
    public static final String APPLY_TO_INCOMING = "apply_to_incoming";
    public static final String APPLY_TO_OUTGOING = "apply_to_outgoing";
    public static final String CHARGE_INDICATOR = "charge_indicator";
    public static final String NUMBER_OF_UNITS = "number_of_units";
    public static final String UNIT_TYPE = "unit_type";
    public static final String SHARE_DATA = "share_data";

    /**
     * The backing record that every getter and setter reads or writes; both public constructors
     * set it, but the private one leaves it null.
     */
    private DataCertificateValue dataCertData;

    /**
     * Private no-arg contructor.
     */
    private DataCertificate() {
        // Leaves dataCertData unset, so this instance cannot answer field requests until something
        // assigns the record.
        super();
    }

    /**
     * This constructor constructs a new data certificate for the given item.
     */
    public DataCertificate(Item item) {
        super();
        // A fresh record, so it has no record id, and dbKey is left at whatever the parent sets.
        dataCertData = new DataCertificateValue();
        dataCertData.setDataCertificateCode(item.getV(ITEM_CODE));
        String tempDesc = item.getV(DESCRIPTION);
        // An empty description becomes "New Data Certificate", and one longer than 30 characters
        // is cut to its first 30, which is the DESCRIPTION width in getFeildSize; a 42-character
        // description keeps characters 1 to 30.
        if (TextUtilities.isEmpty(tempDesc)) {
            dataCertData.setDescription("New Data Certificate");
        } else if (tempDesc.length() > 30) {
            dataCertData.setDescription(StringUtils.left(tempDesc, 30));
        } else {
            dataCertData.setDescription(tempDesc);
        }
        // Explicit zeros, so getVObject returns 0 for these fields rather than null on a new
        // certificate.
        dataCertData.setRateStepNumber(XNames.INT_ZERO);
        dataCertData.setNumberOfDaysToUseCredit(XNames.INT_ZERO);
        String lType = item.getV("type");
        // Regenerate only for type "P" items that are not rate plans, unless the COPLN feature is selected
        FeatureMaster featureMaster = FeatureUtilities.getFeature("COPLN", item.isRatePlan());
        // rpFeature is null when the item has no rate plan feature for featureMaster, and in that
        // case only the type test below decides.
        RatePlanFeature rpFeature = item.getRatePlanFeature(featureMaster);
        // The selected value is trimmed before the compare, so " Y" also counts. For a type "P"
        // item that is not a rate plan, the result is TRUE unless COPLN is selected as Y, in which
        // case it is FALSE; a rate plan of type "P" gets FALSE.
        if (rpFeature != null && rpFeature.getV("selected_feature_value").trim().equals("Y"))
            dataCertData.setRegenerateAfterEachBillingPeriod(Boolean.FALSE);
        else if (lType.equals("P") && !item.isRatePlan())
            dataCertData.setRegenerateAfterEachBillingPeriod(Boolean.TRUE);
        else
            dataCertData.setRegenerateAfterEachBillingPeriod(Boolean.FALSE);
        // Passes the audit information of the new record to the parent, so auditing tracks this
        // record.
        setAuditInformation(dataCertData.getAuditInformation());
    }

    /**
     * This construct allows for setting an existing DataCertificateValue record.
     */
    public DataCertificate(DataCertificateValue data) {
        super();
        // The caller's record is held directly, not copied, so later setV calls change that same
        // object.
        dataCertData = data;
        setState();
        // The element is keyed by the stored record id; clone resets this key after building a
        // copy through this constructor.
        dbKey = dataCertData.getRecordId();
        setAuditInformation(dataCertData.getAuditInformation());
    }

    /**
     * Returns the element name.
     */
    public String getElementName() {
        return "data_certificate";
    }

    /**
     * Returns the handle to the data certificate element.
     */
    public Element getElement() {
        return super.getElement();
    }

    /**
     * returns the RegenerateAfterEachBillingPeriod value
     */
    public Boolean getRegenerateAfterBilling() {
        // The cast holds because getVObject returns the Boolean field for this key, which may be
        // null.
        return (Boolean) getVObject(REGENERATE_AFTER_EACH_BILLING_PERIOD);
    }

    /**
     * sets the RegenerateAfterEachBillingPeriod value
     */
    public void setRegenerateAfterBilling(Boolean regenerateAfterBilling) {
        // Passing a Boolean sends the value through the Boolean branch of setV, which marks the
        // data changed even when the value is the same.
        setV(regenerateAfterBilling, REGENERATE_AFTER_EACH_BILLING_PERIOD);
    }

    // Returns the field key for the given rate period index
    public static String getRatePeriodKey(int idx) {
        // An index outside 1 to 5 falls back to the period 1 key: 3 gives
        // "apply_to_off_peak_night", while 0 or 6 gives "apply_to_rate_period_1".
        String key = "apply_to_rate_period_1";
        switch (idx) {
            case 1:
                key = "apply_to_rate_period_1";
                break;
            case 2:
                key = "apply_to_off_peak";
                break;
            case 3:
                key = "apply_to_off_peak_night";
                break;
            case 4:
                key = "apply_to_peak";
                break;
            case 5:
                key = "apply_to_toll_only";
                break;
        }
        return key;
    }

    /**
     * Returns the group name.
     */
    public String getGroup() {
        return "billing_admin";
    }

    /**
     * Returns the node name of the type of element underneath.
     */
    public String getNodeName() {
        // The node name is the same as the element name, "data_certificate".
        return getElementName();
    }

    /**
     * Creates a copy of the data certificate.
     */
    public Object clone() {
        try {
            // The clone constructor copies the record id into dbKey, so setKey(NO_KEY) and
            // setDataNew are needed to make the copy count as a new, unsaved certificate.
            DataCertificateValue cloneDataCert = (DataCertificateValue) dataCertData.clone();
            DataCertificate newObject = new DataCertificate(cloneDataCert);
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            // Any exception is only logged, and the caller receives null instead of a copy.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the live backing record, so changes made through it skip setV and the change flag.
     */
    public DataCertificateValue getDataCertificateValue() {
        return dataCertData;
    }

    /**
     * Returns the reqested field's size.
     */
    public int getFeildSize(String key) {
        // Widths per key: for example, the item code takes 4, the description 30 and the network
        // id 63. Keys not listed here go to the parent.
        if (key.equals("id")) return 10;
        else if (key.equals(ITEM_CODE)) return 4;
        else if (key.equals(APPLY_TO_EXPANDED_HOME_USAGE)) return 1;
        else if (key.equals(APPLY_TO_ROAMER_USAGE)) return 1;
        else if (key.equals(APPLY_TO_RATE_PERIOD_1)) return 1;
        else if (key.equals(APPLY_TO_RATE_PERIOD_2)) return 1;
        else if (key.equals(APPLY_TO_RATE_PERIOD_3)) return 1;
        else if (key.equals(APPLY_TO_RATE_PERIOD_4)) return 1;
        else if (key.equals(APPLY_TO_RATE_PERIOD_5)) return 1;
        else if (key.equals(CHARGE_OVERAGE)) return 1;
        else if (key.equals(DESCRIPTION)) return 30;
        else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT)) return 8;
        else if (key.equals(RATE_STEP_NUMBER)) return 1;
        else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD)) return 1;
        else if (key.equals(ACCESS_POINT_NAME_NETWORK_ID)) return 63;
        else if (key.equals(ACCESS_POINT_NAME_OPERATOR_ID)) return 37;
        else if (key.equals(APPLY_TO_HOME_USAGE)) return 1;
        else if (key.equals(APPLY_TO_INCOMING)) return 1;
        else if (key.equals(APPLY_TO_OUTGOING)) return 1;
        else if (key.equals(CHARGE_INDICATOR)) return 2;
        else if (key.equals(NUMBER_OF_UNITS)) return 12;
        else if (key.equals(UNIT_TYPE)) return 2;
        else if (key.equals(SHARE_DATA)) return 1;
        return super.getFeildSize(key);
    }

    /**
     * Returns the requested string field.
     */
    public String getV(String key) {
        // Each inner if/else is complete, so the next else if binds to the outer key test. Null
        // flags give "FALSE", null counts give "0", and null text gives "".
        if (key.equals("id")) return dataCertData.getRecordId().toString();
        else if (key.equals(ITEM_CODE)) return dataCertData.getDataCertificateCode();
        else if (key.equals(APPLY_TO_RATE_PERIOD_1))
            if (dataCertData.getApplyToRatePeriod1() == null) return "FALSE";
            else return dataCertData.getApplyToRatePeriod1().toString();
        else if (key.equals(APPLY_TO_RATE_PERIOD_2))
            if (dataCertData.getApplyToRatePeriod2() == null) return "FALSE";
            else return dataCertData.getApplyToRatePeriod2().toString();
        else if (key.equals(APPLY_TO_RATE_PERIOD_3))
            if (dataCertData.getApplyToRatePeriod3() == null) return "FALSE";
            else return dataCertData.getApplyToRatePeriod3().toString();
        else if (key.equals(APPLY_TO_RATE_PERIOD_4))
            if (dataCertData.getApplyToRatePeriod4() == null) return "FALSE";
            else return dataCertData.getApplyToRatePeriod4().toString();
        else if (key.equals(APPLY_TO_RATE_PERIOD_5))
            if (dataCertData.getApplyToRatePeriod5() == null) return "FALSE";
            else return dataCertData.getApplyToRatePeriod5().toString();
        else if (key.equals(DESCRIPTION)) return dataCertData.getDescription().trim();
        else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT))
            if (dataCertData.getNumberOfDaysToUseCredit() == null) return "0";
            else return dataCertData.getNumberOfDaysToUseCredit().toString();
        else if (key.equals(RATE_STEP_NUMBER))
            if (dataCertData.getRateStepNumber() == null) return "0";
            else return dataCertData.getRateStepNumber().toString();
        else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD))
            if (dataCertData.getRegenerateAfterEachBillingPeriod() == null) return "FALSE";
            else return dataCertData.getRegenerateAfterEachBillingPeriod().toString();
        else if (key.equals(ACCESS_POINT_NAME_NETWORK_ID))
            if (dataCertData.getAccessPointNameNetworkId() == null) return "";
            else return dataCertData.getAccessPointNameNetworkId().trim();
        else if (key.equals(ACCESS_POINT_NAME_OPERATOR_ID))
            if (dataCertData.getAccessPointNameOperatorId() == null) return "";
            else return dataCertData.getAccessPointNameOperatorId().trim();
        else if (key.equals(APPLY_TO_HOME_USAGE))
            if (dataCertData.getApplyToHomeUsage() == null) return "FALSE";
            else return dataCertData.getApplyToHomeUsage().toString();
        else if (key.equals(APPLY_TO_INCOMING))
            if (dataCertData.getApplyToIncoming() == null) return "FALSE";
            else return dataCertData.getApplyToIncoming().toString();
        else if (key.equals(APPLY_TO_OUTGOING))
            if (dataCertData.getApplyToOutgoing() == null) return "FALSE";
            else return dataCertData.getApplyToOutgoing().toString();
        else if (key.equals(CHARGE_INDICATOR))
            if (dataCertData.getCertificateChargeIndicator() == null) return "";
            else return dataCertData.getCertificateChargeIndicator().toString();
        else if (key.equals(NUMBER_OF_UNITS))
            if (dataCertData.getNumberOfUnits() == null) return "0";
            else return dataCertData.getNumberOfUnits().toString();
        else if (key.equals(UNIT_TYPE))
            if (dataCertData.getUnitType() == null) return "";
            else return dataCertData.getUnitType().trim();
        else if (key.equals(SHARE_DATA))
            if (dataCertData.getShareData() == null) return "FALSE";
            else return dataCertData.getShareData().toString();
        // Keys not matched above, including the expanded home and roamer flags, are answered by
        // the parent.
        return super.getV(key);
    }

    /**
     * Returns the requested object field.
     */
    public Object getVObject(String key) {
        // Typed values are returned as stored, nulls included, unlike getV. Keys not matched here,
        // such as the item code and description, return the string from getV.
        if (key.equals("id")) return dataCertData.getRecordId();
        else if (key.equals(APPLY_TO_EXPANDED_HOME_USAGE)) return dataCertData.getApplyToExpandedHomeUsage();
        else if (key.equals(APPLY_TO_ROAMER_USAGE)) return dataCertData.getApplyToRoamerUsage();
        else if (key.equals(APPLY_TO_RATE_PERIOD_1)) return dataCertData.getApplyToRatePeriod1();
        else if (key.equals(APPLY_TO_RATE_PERIOD_2)) return dataCertData.getApplyToRatePeriod2();
        else if (key.equals(APPLY_TO_RATE_PERIOD_3)) return dataCertData.getApplyToRatePeriod3();
        else if (key.equals(APPLY_TO_RATE_PERIOD_4)) return dataCertData.getApplyToRatePeriod4();
        else if (key.equals(APPLY_TO_RATE_PERIOD_5)) return dataCertData.getApplyToRatePeriod5();
        else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT)) return dataCertData.getNumberOfDaysToUseCredit();
        else if (key.equals(RATE_STEP_NUMBER)) return dataCertData.getRateStepNumber();
        else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD)) return dataCertData.getRegenerateAfterEachBillingPeriod();
        else if (key.equals(APPLY_TO_INCOMING)) return dataCertData.getApplyToIncoming();
        else if (key.equals(APPLY_TO_OUTGOING)) return dataCertData.getApplyToOutgoing();
        else if (key.equals(CHARGE_INDICATOR)) return CIBERUtilities.getCiberRecord("CSC", dataCertData.getCertificateChargeIndicator());
        else if (key.equals(NUMBER_OF_UNITS)) return dataCertData.getNumberOfUnits();
        else if (key.equals(SHARE_DATA)) return dataCertData.getShareData();
        return getV(key);
    }

    /**
     * Sets the requested field.
     */
    public void setV(Object v, String key) {
        // A read-only element ignores the call completely, and super.setV is not reached either.
        if (isReadOnly())
            return;
        if (v instanceof String) {
            // A write happens only when the new string differs from the current value. For the
            // description, getVObject returns the trimmed text, so if "abc" is stored as "abc   ",
            // setting "abc" does nothing.
            if (!v.equals(getVObject(key))) {
                if (key.equals(ITEM_CODE)) {
                    dataCertData.setDataCertificateCode((String) v);
                    setDataChanged();
                } else if (key.equals(DESCRIPTION)) {
                    dataCertData.setDescription((String) v);
                    setDataChanged();
                } else if (key.equals(ACCESS_POINT_NAME_NETWORK_ID)) {
                    dataCertData.setAccessPointNameNetworkId((String) v);
                    setDataChanged();
                } else if (key.equals(ACCESS_POINT_NAME_OPERATOR_ID)) {
                    dataCertData.setAccessPointNameOperatorId((String) v);
                    setDataChanged();
                } else if (key.equals(UNIT_TYPE)) {
                    dataCertData.setUnitType((String) v);
                    setDataChanged();
                }
            }
        } else if (v instanceof Integer || v instanceof BigInteger || v instanceof BigDecimal) {
            // Java equals never matches across numeric types, so a BigDecimal 5 against a stored
            // Integer 5 counts as a change and is written after conversion.
            if (!v.equals(getVObject(key))) {
                if (key.equals("id")) {
                    // The primary key is set without setDataChanged, so changing the id alone does
                    // not mark the data changed.
                    dataCertData.setPrimaryKey(ConversionUtilities.toInteger(v));
                } else if (key.equals(NUMBER_OF_DAYS_TO_USE_CREDIT)) {
                    dataCertData.setNumberOfDaysToUseCredit(ConversionUtilities.toInteger(v));
                    setDataChanged();
                } else if (key.equals(RATE_STEP_NUMBER)) {
                    dataCertData.setRateStepNumber(ConversionUtilities.toInteger(v));
                    setDataChanged();
                } else if (key.equals(CHARGE_INDICATOR)) {
                    // An Integer is compared with the CIBER record that getVObject returns for
                    // this key, so the compare always differs and the code is always written.
                    dataCertData.setCertificateChargeIndicator(ConversionUtilities.toInteger(v));
                    setDataChanged();
                } else if (key.equals(NUMBER_OF_UNITS)) {
                    // The unit count is stored as a BigInteger, whatever numeric type came in.
                    dataCertData.setNumberOfUnits(ConversionUtilities.toBigInteger(v));
                    setDataChanged();
                }
            }
        } else if (v instanceof Boolean) {
            // The Boolean branch has no equality check, so every call marks the data changed, even
            // when the value is the same.
            if (key.equals(APPLY_TO_EXPANDED_HOME_USAGE)) {
                dataCertData.setApplyToExpandedHomeUsage((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_ROAMER_USAGE)) {
                dataCertData.setApplyToRoamerUsage((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_RATE_PERIOD_1)) {
                dataCertData.setApplyToRatePeriod1((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_RATE_PERIOD_2)) {
                dataCertData.setApplyToRatePeriod2((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_RATE_PERIOD_3)) {
                dataCertData.setApplyToRatePeriod3((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_RATE_PERIOD_4)) {
                dataCertData.setApplyToRatePeriod4((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_RATE_PERIOD_5)) {
                dataCertData.setApplyToRatePeriod5((Boolean) v);
                setDataChanged();
            } else if (key.equals(REGENERATE_AFTER_EACH_BILLING_PERIOD)) {
                dataCertData.setRegenerateAfterEachBillingPeriod((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_HOME_USAGE)) {
                dataCertData.setApplyToHomeUsage((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_INCOMING)) {
                dataCertData.setApplyToIncoming((Boolean) v);
                setDataChanged();
            } else if (key.equals(APPLY_TO_OUTGOING)) {
                dataCertData.setApplyToOutgoing((Boolean) v);
                setDataChanged();
            } else if (key.equals(SHARE_DATA)) {
                dataCertData.setShareData((Boolean) v);
                setDataChanged();
            }
        } else if (v instanceof CIBERRec) {
            // A CIBER record is compared with the looked-up record for the key. For
            // CHARGE_INDICATOR, its "ciber_code" is stored as the integer indicator, and a value
            // that is not an Integer fails the cast.
            CIBERRec bean = (CIBERRec) v;
            if (!v.equals(getVObject(key))) {
                if (key.equals(CHARGE_INDICATOR)) {
                    dataCertData.setCertificateChargeIndicator((Integer) bean.getVObject("ciber_code"));
                    setDataChanged();
                }
            }
        }
        // Runs after whichever branch ran above, whether or not a key matched and whatever the
        // value's type.
        super.setV(v, key);
    }
}
