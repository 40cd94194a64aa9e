/*
 * Wraps a DependantRatePlanFeatureValue in the PDataElement field model, so its columns can be
 * read and written by field name through getV, getVObject and setV. An optional
 * FeatureDependantMaster supplies the rules for the selected value. isValid checks its required
 * flag, getVObject turns the stored string into a Boolean or a valid-list entry through it, and
 * setV maps a Boolean back to its true or false string. The master comes from one constructor or
 * from setDependantMasterData, and these object paths call it, so it has to be set before the
 * selected value is handled as an object. Writes call setDataChanged only when the new value
 * differs from what getVObject currently returns.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * This data class maps a dependant rate plan feature record
 */
public class DependantRatePlanFeature extends PDataElement implements NodeTypeNameable {

    /**
     * Field-name constants used as the dispatch keys of getV, getVObject, setV and getFeildSize.
     */
    public static final String ALLOW_SELECTION_IN_SERVICE_ORDER = "allow_selection_in_service_order";
    public static final String DEPENDANT_FEATURE_ID = "dependant_feature_id";
    public static final String DEPENDANT_RATE_PLAN_FEATURE_ID = "dependant_rate_plan_feature_id";
    public static final String ITEM_CODE = "item_code";
    public static final String OPTIONAL_FEATURE = "optional_feature";
    public static final String SELECT_VALUE_FOR_FEATURE = "select_value_for_feature";

    /**
     * Backing value object for every field read and write; clone copies it.
     */
    private DependantRatePlanFeatureValue featureData;
    /**
     * Dependency rules for the selected value. It stays null after the no-argument and
     * value-object constructors until setDependantMasterData is called.
     */
    private FeatureDependantMaster depMasterData;

    public DependantRatePlanFeature() {
        this.featureData = new DependantRatePlanFeatureValue();
        setAuditInformation(this.featureData.getAuditInformation());
    }

    /**
     * Builds a new row from a dependency. The item code is the rate plan code, the rate plan
     * feature id is master's feature id, and the dependant feature id and the default selected
     * value come from dep. The optional flag is the inverse of master.isRequired().
     */
    public DependantRatePlanFeature(FeatureDependantMaster dep, String ratePlanCode, FeatureMaster master) {
        this.featureData = new DependantRatePlanFeatureValue();
        this.depMasterData = dep;
        this.featureData.setItemCode(ratePlanCode);
        this.featureData.setDependantRatePlanFeatureId(master.getFeatureId());
        this.featureData.setDependantFeatureId(dep.getDepFeatureId());
        this.featureData.setOptionalFeature(new Boolean(!master.isRequired()));
        this.featureData.setSelectValueForFeature(dep.getDefValue());
        setAuditInformation(this.featureData.getAuditInformation());
    }

    /**
     * Wraps an existing record: after setState, the record id becomes dbKey; no master is attached
     * here.
     */
    public DependantRatePlanFeature(DependantRatePlanFeatureValue featureData) {
        this.featureData = featureData;
        setState();
        this.dbKey = this.featureData.getRecordId();
        setAuditInformation(this.featureData.getAuditInformation());
    }

    public String getElementName() {
        return "dependant_rate_plan_feature";
    }

    public Element getElement() {
        return super.getElement();
    }

    public String getGroup() {
        return "billing_admin";
    }

    public String getNodeName() {
        return this.getElementName();
    }

    /**
     * The copy wraps a cloned value object, has NO_KEY and is marked new, and it carries no
     * master; if cloning throws, a warning is logged and null is returned.
     */
    public Object clone() {
        try {
            DependantRatePlanFeature obj = new DependantRatePlanFeature((DependantRatePlanFeatureValue) this.featureData.clone());
            obj.setKey(NO_KEY);
            obj.setDataNew();
            return obj;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }

    public DependantRatePlanFeatureValue getDependantRatePlanFeatureValue() {
        return featureData;
    }

    public FeatureDependantMaster getDependantMasterData() {
        return depMasterData;
    }

    public void setDependantMasterData(FeatureDependantMaster dep) {
        this.depMasterData = dep;
    }

    /**
     * False only when a master is attached, it is required and the selected value is null or "";
     * with no master every record passes. A value of spaces only passes, since isEmpty does not
     * trim.
     */
    public boolean isValid() {
        if (this.depMasterData != null) {
            if (this.depMasterData.isRequired()) {
                if (StringUtils.isEmpty(this.featureData.getSelectValueForFeature())) return false;
            }
        }
        return true;
    }

    /**
     * Widths per field for the model layer; names not listed here fall back to the superclass.
     */
    public int getFeildSize(String fldName) {
        if (fldName.equals("id")) return 10;
        if (fldName.equals(ALLOW_SELECTION_IN_SERVICE_ORDER))
            return 1;
        if (fldName.equals(DEPENDANT_FEATURE_ID))
            return 10;
        if (fldName.equals(DEPENDANT_RATE_PLAN_FEATURE_ID))
            return 10;
        if (fldName.equals(ITEM_CODE))
            return 5;
        if (fldName.equals(OPTIONAL_FEATURE))
            return 1;
        if (fldName.equals(SELECT_VALUE_FOR_FEATURE))
            return 20;
        return super.getFeildSize(fldName);
    }

    /**
     * The two Boolean columns render as "TRUE" or "FALSE"; string columns are trimmed, with "" for
     * null.
     */
    public String getV(String fldName) {
        if (fldName.equals("id"))
            return this.featureData.getRecordId().toString();
        if (fldName.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) {
            return (this.featureData.getAllowSelectionInServiceOrder().booleanValue() ? "TRUE" : "FALSE");
        }
        if (fldName.equals(DEPENDANT_FEATURE_ID)) {
            if (this.featureData.getDependantFeatureId() == null) return "";
            return this.featureData.getDependantFeatureId().trim();
        }
        if (fldName.equals(DEPENDANT_RATE_PLAN_FEATURE_ID)) {
            if (this.featureData.getDependantRatePlanFeatureId() == null) return "";
            return this.featureData.getDependantRatePlanFeatureId().trim();
        }
        if (fldName.equals(ITEM_CODE)) {
            if (this.featureData.getItemCode() == null) return "";
            return this.featureData.getItemCode().trim();
        }
        if (fldName.equals(OPTIONAL_FEATURE)) {
            return (this.featureData.getOptionalFeature().booleanValue() ? "TRUE" : "FALSE");
        }
        if (fldName.equals(SELECT_VALUE_FOR_FEATURE)) {
            if (this.featureData.getSelectValueForFeature() == null) return "";
            return this.featureData.getSelectValueForFeature().trim();
        }
        return super.getV(fldName);
    }

    /**
     * Only id, the two Booleans and the selected value get typed objects; every other field falls
     * back to getV, so setV compares those fields as Strings.
     */
    public Object getVObject(String fldName) {
        if (fldName.equals("id"))
            return this.featureData.getRecordId();
        if (fldName.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) {
            return this.featureData.getAllowSelectionInServiceOrder();
        }
        if (fldName.equals(OPTIONAL_FEATURE)) {
            return this.featureData.getOptionalFeature();
        }
        if (fldName.equals(SELECT_VALUE_FOR_FEATURE)) {
            if (this.featureData.getSelectValueForFeature() == null) return "";
            // For a boolean dependency the master turns the stored string into a Boolean.
            // Otherwise the master returns its valid value for that string, which is what setV
            // compares FeatureValidList writes against.
            if (this.depMasterData.isBoolean())
                return this.depMasterData.getBooleanFromValue(this.featureData.getSelectValueForFeature().trim());
            else
                return this.depMasterData.getValidValue(this.featureData.getSelectValueForFeature().trim());
        }
        return getV(fldName);
    }

    /**
     * Returns at once for read-only elements. Otherwise it dispatches on the runtime type of v,
     * then on the field name, and pairs not handled here leave the value object untouched.
     */
    public void setV(Object v, String fldName) {
        if (isReadOnly())
            return;
        if (v instanceof String) {
            // Writing the current value changes nothing here and leaves the changed flag alone.
            if (!v.equals(getVObject(fldName))) {
                if (fldName.equals(DEPENDANT_FEATURE_ID)) {
                    this.featureData.setDependantFeatureId((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(DEPENDANT_RATE_PLAN_FEATURE_ID)) {
                    this.featureData.setDependantRatePlanFeatureId((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(ITEM_CODE)) {
                    this.featureData.setItemCode((String) v);
                    setDataChanged();
                }
                else if (fldName.equals(SELECT_VALUE_FOR_FEATURE)) {
                    this.featureData.setSelectValueForFeature((String) v);
                    setDataChanged();
                }
            }
        }
        else if (v instanceof BigDecimal || v instanceof Integer) {
            if (!v.equals(getVObject(fldName))) {
            // An id write only sets the primary key and does not call setDataChanged.
            if (fldName.equals("id")) {
                this.featureData.setPrimaryKey(ConversionUtilities.toInteger(v));
            }
            }
        }
        else if (v instanceof FeatureValidList) {
            if (!v.equals(getVObject(fldName))) {
                if (fldName.equals(SELECT_VALUE_FOR_FEATURE)) {
                    // A chosen list entry is stored by its value string.
                    this.featureData.setSelectValueForFeature(((FeatureValidList) v).getValue());
                    setDataChanged();
                }
            }
        }
        else if (v instanceof Boolean) {
            if (!v.equals(getVObject(fldName))) {
                if (fldName.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) {
                    this.featureData.setAllowSelectionInServiceOrder((Boolean) v);
                    setDataChanged();
                }
                else if (fldName.equals(OPTIONAL_FEATURE)) {
                    this.featureData.setOptionalFeature((Boolean) v);
                    setDataChanged();
                }
                else if (fldName.equals(SELECT_VALUE_FOR_FEATURE)) {
                    // A Boolean is stored as the master's own true or false string, so the stored
                    // form follows the dependency rather than being "TRUE" or "FALSE".
                    if (((Boolean) v).booleanValue())
                        this.featureData.setSelectValueForFeature(this.depMasterData.getTrueValue());
                    else
                        this.featureData.setSelectValueForFeature(this.depMasterData.getFalseValue());
                    setDataChanged();
                }
            }
        }
        // Runs on every call that gets past the read-only check, whether or not anything above
        // changed.
        super.setV(v, fldName);
    }

}
