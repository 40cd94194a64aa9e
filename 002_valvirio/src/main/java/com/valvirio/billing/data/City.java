/*
 * Wraps a CityValue record as a PDataElement so generic admin code can read and edit a city's
 * code, name, external code, three tax percents, maximum tax amount and six general-ledger tax
 * accounts by string field key. getFeildSize, getV, getVObject and setV all dispatch on the same
 * key constants, and any key they do not handle goes to the superclass. getV renders display
 * strings, getVObject returns typed values, and setV writes only when the incoming value differs
 * from getVObject's result, then marks the element changed. The CityValue is held by reference, so
 * edits land directly in the object getCityValue returns.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CityValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class City extends PDataElement implements NodeTypeNameable {

    /**
     * These constants are the strings that getFeildSize, getV, getVObject and setV compare keys
     * against. CITY_CODE, NAME and EXTERNAL_CODE are written as strings, the three percents and
     * MAX_TAX_AMOUNT as numbers, and the six account keys as GLAccount objects.
     */
    public static final String CITY_CODE = "city_code";

    public static final String NAME = "name";

    /**
     * Each tax kind (equipment, interstate, intrastate) has two accounts. The expanded-home key
     * maps to the value's local-roam account and subaccount pair, and the plain tax account key
     * maps to its own pair.
     */
    public static final String EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT = "equipment_expanded_home_tax_account";

    public static final String EQUIPMENT_TAX_ACCOUNT = "equipment_tax_account";

    public static final String EQUIPMENT_TAX_PERCENT = "equipment_tax_percent";

    public static final String INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT = "interstate_expanded_home_tax_account";

    public static final String INTERSTATE_TAX_ACCOUNT = "interstate_tax_account";

    public static final String INTERSTATE_TAX_PERCENT = "interstate_tax_percent";

    public static final String INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT = "intrastate_expanded_home_tax_account";

    public static final String INTRASTATE_TAX_ACCOUNT = "intrastate_tax_account";

    public static final String INTRASTATE_TAX_PERCENT = "intrastate_tax_percent";

    public static final String MAX_TAX_AMOUNT = "max_tax_amount";

    public static final String EXTERNAL_CODE = "external_code";

    /**
     * The backing record. Every getter and setter in this class reads or writes it directly, and
     * clone copies it through CityValue.clone.
     */
    private CityValue cityData;

    /**
     * Builds an unsaved city with a translated placeholder name. Unlike the value constructor, it
     * neither calls setState nor assigns dbKey.
     */
    public City() {
        cityData = new CityValue();
        cityData.setName(PTranslationState.translateText("new_city_code"));
        setAuditInformation(cityData.getAuditInformation());
    }

    /**
     * Wraps a loaded record. setState runs first, and dbKey then takes the value's record id, so
     * the element is keyed by that id.
     */
    public City(CityValue data) {
        cityData = data;
        setState();
        dbKey = cityData.getRecordId();
        setAuditInformation(cityData.getAuditInformation());
    }

    public String getElementName() {
        return "city";
    }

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
     * Produces an unsaved copy: the value object is cloned, the key is reset to NO_KEY and the
     * copy is marked new, so it is not tied to the source's key. Any exception logs a warning and
     * returns null, so callers must handle a null result.
     */
    public Object clone() {
        try {
            City newObject = new City((CityValue) cityData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public CityValue getCityValue() {
        return cityData;
    }

    /**
     * Widths by key: record id 10, city code 4, name and external code 20, every account and
     * percent key 7, and maximum tax amount 9. Unknown keys fall through to the superclass.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        } else if (fieldKey.equals(CITY_CODE)) {
            return 4;
        } else if (fieldKey.equals(NAME)) {
            return 20;
        } else if (fieldKey.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT)) {
            return 7;
        } else if (fieldKey.equals(EQUIPMENT_TAX_ACCOUNT)) {
            return 7;
        } else if (fieldKey.equals(EQUIPMENT_TAX_PERCENT)) {
            return 7;
        } else if (fieldKey.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return 7;
        } else if (fieldKey.equals(INTERSTATE_TAX_ACCOUNT)) {
            return 7;
        } else if (fieldKey.equals(INTERSTATE_TAX_PERCENT)) {
            return 7;
        } else if (fieldKey.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return 7;
        } else if (fieldKey.equals(INTRASTATE_TAX_ACCOUNT)) {
            return 7;
        } else if (fieldKey.equals(INTRASTATE_TAX_PERCENT)) {
            return 7;
        } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
            return 9;
        } else if (fieldKey.equals(EXTERNAL_CODE)) {
            return 20;
        }
        return super.getFeildSize(fieldKey);
    }

    /**
     * Display form. A null city code, percent or maximum yields an empty string, code and name are
     * trimmed, and external code is returned as stored. Account keys are joined into a single key
     * string by GLAccount.createGLAccountKey from the account and subaccount numbers.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            return cityData.getRecordId().toString();
        } else if (fieldKey.equals(CITY_CODE)) {
            if (cityData.getCityCode() == null) {
                return "";
            }
            return cityData.getCityCode().trim();
        } else if (fieldKey.equals(NAME)) {
            return cityData.getName().trim();
        } else if (fieldKey.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT)) {
            // Expanded-home keys read the local-roam account pair, not the plain tax account pair.
            return GLAccount.createGLAccountKey(cityData.getEquipmentLocalRoamTaxAccount(), cityData
                    .getEquipmentLocalRoamTaxSubAccount());
        } else if (fieldKey.equals(EQUIPMENT_TAX_ACCOUNT)) {
            return GLAccount.createGLAccountKey(cityData.getEquipmentTaxAccount(), cityData.getEquipmentTaxSubAccount());
        } else if (fieldKey.equals(EQUIPMENT_TAX_PERCENT)) {
            if (cityData.getEquipmentTaxPercent() == null) {
                return "";
            }
            return cityData.getEquipmentTaxPercent().toString();
        } else if (fieldKey.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return GLAccount.createGLAccountKey(cityData.getInterstateLocalRoamTaxAccount(), cityData
                    .getInterstateLocalRoamTaxSubAccount());
        } else if (fieldKey.equals(INTERSTATE_TAX_ACCOUNT)) {
            return GLAccount.createGLAccountKey(cityData.getInterstateTaxAccount(), cityData.getInterstateTaxSubAccount());
        } else if (fieldKey.equals(INTERSTATE_TAX_PERCENT)) {
            if (cityData.getInterstateTaxPercent() == null) {
                return "";
            }
            return cityData.getInterstateTaxPercent().toString();
        } else if (fieldKey.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return GLAccount.createGLAccountKey(cityData.getIntrastateLocalRoamTaxAccount(), cityData
                    .getIntrastateLocalRoamTaxSubAccount());
        } else if (fieldKey.equals(INTRASTATE_TAX_ACCOUNT)) {
            return GLAccount.createGLAccountKey(cityData.getIntrastateTaxAccount(), cityData.getIntrastateTaxSubAccount());
        } else if (fieldKey.equals(INTRASTATE_TAX_PERCENT)) {
            if (cityData.getIntrastateTaxPercent() == null) {
                return "";
            }
            return cityData.getIntrastateTaxPercent().toString();
        } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
            if (cityData.getMaximumTaxAmount() == null) {
                return "";
            }
            return cityData.getMaximumTaxAmount().toString();
        } else if (fieldKey.equals(EXTERNAL_CODE)) {
            return cityData.getExternalCityCode();
        }
        // Keys not listed above, including any the superclass defines, are rendered by
        // PDataElement.
        return super.getV(fieldKey);
    }

    /**
     * Typed form. The record id comes back as an Integer, percents and maximum as the stored
     * BigDecimals (possibly null), and accounts as GLAccount objects built by
     * BillingUtilities.getGLAccount. City code, name and external code are not handled here and
     * fall back to getV, so setV compares new strings against those display strings.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return cityData.getRecordId();
        } else if (fieldKey.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(cityData.getEquipmentLocalRoamTaxAccount(), cityData
                    .getEquipmentLocalRoamTaxSubAccount());
        } else if (fieldKey.equals(EQUIPMENT_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(cityData.getEquipmentTaxAccount(), cityData.getEquipmentTaxSubAccount());
        } else if (fieldKey.equals(EQUIPMENT_TAX_PERCENT)) {
            return cityData.getEquipmentTaxPercent();
        } else if (fieldKey.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(cityData.getInterstateLocalRoamTaxAccount(), cityData
                    .getInterstateLocalRoamTaxSubAccount());
        } else if (fieldKey.equals(INTERSTATE_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(cityData.getInterstateTaxAccount(), cityData.getInterstateTaxSubAccount());
        } else if (fieldKey.equals(INTERSTATE_TAX_PERCENT)) {
            return cityData.getInterstateTaxPercent();
        } else if (fieldKey.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(cityData.getIntrastateLocalRoamTaxAccount(), cityData
                    .getIntrastateLocalRoamTaxSubAccount());
        } else if (fieldKey.equals(INTRASTATE_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(cityData.getIntrastateTaxAccount(), cityData.getIntrastateTaxSubAccount());
        } else if (fieldKey.equals(INTRASTATE_TAX_PERCENT)) {
            return cityData.getIntrastateTaxPercent();
        } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
            return cityData.getMaximumTaxAmount();
        }
        return getV(fieldKey);
    }

    /**
     * Read-only elements ignore every write and skip the superclass as well. Otherwise the runtime
     * type of o picks a branch, and inside it a field is written only when o differs from
     * getVObject(fieldKey). super.setV is called afterwards on every writable call, even when no
     * branch matched.
     */
    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) {
            return;
        }
        if (o instanceof String) {
            // getV trims the code and name, so this comparison works as follows. Passing "AB" when
            // "AB  " is stored compares equal and changes nothing. Passing "AB " when "AB" is
            // stored differs, so it is stored untrimmed and marks the element changed.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(CITY_CODE)) {
                    cityData.setCityCode((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(NAME)) {
                    cityData.setName((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(EXTERNAL_CODE)) {
                    cityData.setExternalCityCode((String) o);
                    setDataChanged();
                }
            }
        } else if ((o instanceof Integer) || (o instanceof BigDecimal)) {
            // This uses plain equals. An Integer never equals a BigDecimal, and BigDecimal 7.50
            // differs from 7.5, so both still write and mark the element changed. A null stored
            // value never equals o, so it is always replaced. Values are converted with
            // ConversionUtilities before storing.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    // Changing the record id updates the primary key, but unlike the other fields
                    // it does not call setDataChanged.
                    cityData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(EQUIPMENT_TAX_PERCENT)) {
                    cityData.setEquipmentTaxPercent(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(INTERSTATE_TAX_PERCENT)) {
                    cityData.setInterstateTaxPercent(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(INTRASTATE_TAX_PERCENT)) {
                    cityData.setIntrastateTaxPercent(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
                    cityData.setMaximumTaxAmount(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
            }
        } else if (o instanceof GLAccount) {
            // The GLAccount is compared with the object getVObject builds. It is then split back
            // into account and subaccount numbers, each read by key from the account and cast to
            // Integer.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT)) {
                    cityData.setEquipmentLocalRoamTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    cityData.setEquipmentLocalRoamTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (fieldKey.equals(EQUIPMENT_TAX_ACCOUNT)) {
                    cityData.setEquipmentTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    cityData.setEquipmentTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (fieldKey.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
                    cityData.setInterstateLocalRoamTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    cityData.setInterstateLocalRoamTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (fieldKey.equals(INTERSTATE_TAX_ACCOUNT)) {
                    cityData.setInterstateTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    cityData.setInterstateTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (fieldKey.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
                    cityData.setIntrastateLocalRoamTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    cityData.setIntrastateLocalRoamTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (fieldKey.equals(INTRASTATE_TAX_ACCOUNT)) {
                    cityData.setIntrastateTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    cityData.setIntrastateTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                }
            }
        }
        // Reached on every writable call, so the superclass sees the value whether or not a branch
        // above stored it.
        super.setV(o, fieldKey);
    }
}
