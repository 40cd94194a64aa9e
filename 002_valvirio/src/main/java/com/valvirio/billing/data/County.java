/*
 * Wraps one county record, held in a CountyValue, so generic editing code can read and write its
 * fields through string keys such as "name" or "interstate_tax_percent". getV renders each field
 * as display text. getVObject returns a typed object where one exists (a StateCode, a GLAccount, a
 * BigDecimal) and otherwise falls back to getV. setV compares an incoming value with getVObject
 * before writing it into the CountyValue and flagging the element as changed. Each tax account
 * field is stored as an account and subaccount pair, and keys not handled here go to PDataElement
 * in every accessor.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/** Holds the model data for a county */
public class County extends PDataElement implements NodeTypeNameable {
    /**
     * Field keys shared by getFeildSize, getV, getVObject and setV. Each tax category (equipment,
     * interstate, intrastate) has an expanded-home account, a tax account and a percent.
     */
    public final static String COUNTY_CODE = "county_code";
    public static final String NAME = "name";
    public static final String STATE = "state_code";
    /**
     * The expanded-home account keys read and write the value object's LocalRoam account and
     * subaccount fields, not fields named after the key.
     */
    public final static String EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT = "equipment_expanded_home_tax_account";
    public final static String EQUIPMENT_TAX_ACCOUNT = "equipment_tax_account";
    public final static String EQUIPMENT_TAX_PERCENT = "equipment_tax_percent";
    public final static String INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT = "interstate_expanded_home_tax_account";
    public final static String INTERSTATE_TAX_ACCOUNT = "interstate_tax_account";
    public final static String INTERSTATE_TAX_PERCENT = "interstate_tax_percent";
    public final static String INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT = "intrastate_expanded_home_tax_account";
    public final static String INTRASTATE_TAX_ACCOUNT = "intrastate_tax_account";
    public final static String INTRASTATE_TAX_PERCENT = "intrastate_tax_percent";
    public final static String MAX_TAX_AMOUNT = "max_tax_amount";
    /**
     * Backed by the value object's external county code.
     */
    public final static String EXTERNAL_CODE = "external_code";

    /**
     * Backing value object that every accessor here reads or writes directly; clone works on a
     * clone of it instead of this instance.
     */
    private CountyValue countyData;

    /** Constructor */
    public County() {
        super();
        countyData = new CountyValue();
        // A new county starts with a translated placeholder name; every other field keeps whatever
        // CountyValue's constructor sets.
        countyData.setName(PTranslationState.translateText("new_county_code"));
        // The element takes its audit information from the value object, so both report the same
        // audit data.
        setAuditInformation(countyData.getAuditInformation());
    }

    /**
     * Constructor
     * 
     * @param cv CountyValue
     */
    public County(CountyValue cv) {
        super();
        countyData = cv;
        setState();
        // The database key comes from the wrapped value's record id, so an element built from a
        // loaded record keeps that record's identity.
        dbKey = countyData.getRecordId();
        setAuditInformation(countyData.getAuditInformation());
    }

    /**
     * Get Element Name
     * 
     * @return String
     */
    public String getElementName() {
        // Also returned by getNodeName, so the element name and the node name always match.
        return ("county");
    }

    /**
     * Get Element
     * 
     * @return Element
     */
    public Element getElement() {
        Element elem = super.getElement();
        return (elem);
    }

    /**
     * Get Group
     * 
     * @return String
     */
    public String getGroup() {
        // Country returns the same group name.
        return ("billing_admin");
    }

    /**
     * Get Node Name
     * 
     * @return String
     */
    public String getNodeName() {
        return getElementName();
    }

    /**
     * Clone
     * 
     * @return Object
     */
    public Object clone() {
        try {
            // The copy wraps a clone of the value object; its key is then cleared to NO_KEY and it
            // is flagged as new data, so it does not carry the source record's database key.
            County newObject = new County((CountyValue) countyData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    /** getter for CountyData */
    public CountyValue getCountyValue() {
        // Returns the live value object, so changes made through it bypass setV's change check and
        // its setDataChanged call.
        return countyData;
    }

    /**
     * Get Feild Size
     * 
     * @param key String
     * @return int
     */
    public int getFeildSize(String key) {
        // Maximum input widths per key. For example, "state_code" allows 2 characters,
        // "county_code" 4, each tax account and percent 7, and "max_tax_amount" 9.
        if (key.equals("id"))
            return (10);
        else if (key.equals(COUNTY_CODE))
            return (4);
        else if (key.equals(NAME))
            return (20);
        else if (key.equals(STATE))
            return (2);
        else if (key.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT))
            return (7);
        else if (key.equals(EQUIPMENT_TAX_ACCOUNT))
            return (7);
        else if (key.equals(EQUIPMENT_TAX_PERCENT))
            return (7);
        else if (key.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT))
            return (7);
        else if (key.equals(INTERSTATE_TAX_ACCOUNT))
            return (7);
        else if (key.equals(INTERSTATE_TAX_PERCENT))
            return (7);
        else if (key.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT))
            return (7);
        else if (key.equals(INTRASTATE_TAX_ACCOUNT))
            return (7);
        else if (key.equals(INTRASTATE_TAX_PERCENT))
            return (7);
        else if (key.equals(MAX_TAX_AMOUNT))
            return (9);
        else if (key.equals(EXTERNAL_CODE))
            return (20);

        // Any other key, including ones PDataElement knows, gets the superclass width.
        return (super.getFeildSize(key));
    }

    /**
     * Get Viewing Object
     * 
     * @param key String
     * @return String
     */
    public String getV(String key) {
        // Account keys return GLAccount.createGLAccountKey built from the stored account and
        // subaccount pair. Percent and amount keys return the BigDecimal's toString, or "" when
        // null.
        if (key.equals("id"))
            return (countyData.getRecordId().toString());
        else if (key.equals(COUNTY_CODE)) {
            // Text fields return "" when unset and are trimmed otherwise, so a padded value such
            // as "KS  " displays as "KS".
            if (countyData.getCountyCode() == null)
                return "";
            return (countyData.getCountyCode().trim());
        } else if (key.equals(NAME)) {
            if (countyData.getName() == null)
                return "";
            return (countyData.getName().trim());
        } else if (key.equals(STATE)) {
            if (countyData.getStateCode() == null)
                return "";
            return (countyData.getStateCode().trim());
        } else if (key.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT))
            return (GLAccount.createGLAccountKey(countyData.getEquipmentLocalRoamTaxAccount(), countyData
                    .getEquipmentLocalRoamTaxSubAccount()));
        else if (key.equals(EQUIPMENT_TAX_ACCOUNT))
            return (GLAccount.createGLAccountKey(countyData.getEquipmentTaxAccount(), countyData
                    .getEquipmentTaxSubAccount()));
        else if (key.equals(EQUIPMENT_TAX_PERCENT)) {
            // BigDecimal.toString keeps the stored scale, so a percent stored as 6.250 displays as
            // "6.250", not "6.25".
            if (countyData.getEquipmentTaxPercent() == null)
                return "";
            return (countyData.getEquipmentTaxPercent().toString());
        } else if (key.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT))
            return (GLAccount.createGLAccountKey(countyData.getInterstateLocalRoamTaxAccount(), countyData
                    .getInterstateLocalRoamTaxSubAccount()));
        else if (key.equals(INTERSTATE_TAX_ACCOUNT))
            return (GLAccount.createGLAccountKey(countyData.getInterstateTaxAccount(), countyData
                    .getInterstateTaxSubAccount()));
        else if (key.equals(INTERSTATE_TAX_PERCENT)) {
            if (countyData.getInterstateTaxPercent() == null)
                return "";
            return (countyData.getInterstateTaxPercent().toString());
        } else if (key.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT))
            return (GLAccount.createGLAccountKey(countyData.getIntrastateLocalRoamTaxAccount(), countyData
                    .getIntrastateLocalRoamTaxSubAccount()));
        else if (key.equals(INTRASTATE_TAX_ACCOUNT))
            return (GLAccount.createGLAccountKey(countyData.getIntrastateTaxAccount(), countyData
                    .getIntrastateTaxSubAccount()));
        else if (key.equals(INTRASTATE_TAX_PERCENT)) {
            if (countyData.getIntrastateTaxPercent() == null)
                return "";
            return (countyData.getIntrastateTaxPercent().toString());
        } else if (key.equals(MAX_TAX_AMOUNT)) {
            if (countyData.getMaximumTaxAmount() == null)
                return "";
            return (countyData.getMaximumTaxAmount().toString());
        } else if (key.equals(EXTERNAL_CODE)) {
            // Unlike the other text fields, the external code is returned as stored: it is not
            // trimmed, and a null value comes back as null rather than "".
            return (countyData.getExternalCountyCode());
        }
        return (super.getV(key));
    }

    /**
     * Get Viewing Object
     * 
     * @param key String
     * @return Object
     */
    public Object getVObject(String key) {
        // Where callers need more than text, this returns typed objects. The state becomes a
        // StateCode looked up by BillingUtilities, account keys become GLAccount objects from the
        // account and subaccount pair, and percent and amount keys return the raw BigDecimal,
        // which may be null.
        if (key.equals("id")) {
            return (countyData.getRecordId());
        } else if (key.equals(STATE)) {
            return BillingUtilities.getStateCode(countyData.getStateCode());
        } else if (key.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(countyData.getEquipmentLocalRoamTaxAccount(), countyData
                    .getEquipmentLocalRoamTaxSubAccount());
        } else if (key.equals(EQUIPMENT_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(countyData.getEquipmentTaxAccount(), countyData
                    .getEquipmentTaxSubAccount());
        } else if (key.equals(EQUIPMENT_TAX_PERCENT)) {
            return countyData.getEquipmentTaxPercent();
        } else if (key.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(countyData.getInterstateLocalRoamTaxAccount(), countyData
                    .getInterstateLocalRoamTaxSubAccount());
        } else if (key.equals(INTERSTATE_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(countyData.getInterstateTaxAccount(), countyData
                    .getInterstateTaxSubAccount());
        } else if (key.equals(INTERSTATE_TAX_PERCENT)) {
            return countyData.getInterstateTaxPercent();
        } else if (key.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(countyData.getIntrastateLocalRoamTaxAccount(), countyData
                    .getIntrastateLocalRoamTaxSubAccount());
        } else if (key.equals(INTRASTATE_TAX_ACCOUNT)) {
            return BillingUtilities.getGLAccount(countyData.getIntrastateTaxAccount(), countyData
                    .getIntrastateTaxSubAccount());
        } else if (key.equals(INTRASTATE_TAX_PERCENT)) {
            return countyData.getIntrastateTaxPercent();
        } else if (key.equals(MAX_TAX_AMOUNT)) {
            return countyData.getMaximumTaxAmount();
        }
        // County code, name and external code have no typed form and fall back to their getV
        // string. The String branch of setV compares against that string.
        return getV(key);
    }

    /**
     * Set Values
     * 
     * @param o Object
     * @param key String
     */
    public void setV(Object o, String key) {
        // A read-only element ignores every write, including the superclass's handling of the key.
        if (isReadOnly())
            return;
        if (o instanceof String) {
            // Each branch writes only when the new value differs from getVObject(key), so
            // re-entering an unchanged value does not flag the element as changed.
            if (!o.equals(getVObject(key))) {
                if (key.equals(COUNTY_CODE)) {
                    countyData.setCountyCode((String) o);
                    setDataChanged();
                } else if (key.equals(NAME)) {
                    countyData.setName((String) o);
                    setDataChanged();
                } else if (key.equals(STATE)) {
                    countyData.setStateCode((String) o);
                    setDataChanged();
                } else if (key.equals(EXTERNAL_CODE)) {
                    countyData.setExternalCountyCode((String) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof StateCode) {
            // A StateCode is stored only by its "state_code" text; the object itself is not kept
            // in the value.
            if (!o.equals(getVObject(key))) {
                if (key.equals(STATE)) {
                    countyData.setStateCode(((StateCode) o).getV("state_code"));
                    setDataChanged();
                }
            }
        } else if (o instanceof Integer || o instanceof BigDecimal) {
            // BigDecimal.equals compares scale as well as value, and an Integer never equals a
            // stored BigDecimal. So entering 7 for a percent stored as 7.00 counts as a change,
            // and the number is converted with ConversionUtilities.toBigDecimal before it is
            // stored.
            if (!o.equals(getVObject(key))) {
                if (key.equals("id")) {
                    // A new id updates the primary key without calling setDataChanged, unlike
                    // every other field set here.
                    countyData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (key.equals(EQUIPMENT_TAX_PERCENT)) {
                    countyData.setEquipmentTaxPercent(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (key.equals(INTERSTATE_TAX_PERCENT)) {
                    countyData.setInterstateTaxPercent(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (key.equals(INTRASTATE_TAX_PERCENT)) {
                    countyData.setIntrastateTaxPercent(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (key.equals(MAX_TAX_AMOUNT)) {
                    countyData.setMaximumTaxAmount(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
            }
        } else if (o instanceof GLAccount) {
            // A GLAccount is split into its account and subaccount numbers, each read through
            // getVObject and cast to Integer. Both halves are written before the element is
            // flagged as changed.
            if (!o.equals(getVObject(key))) {
                if (key.equals(EQUIPMENT_EXPANDED_HOME_TAX_ACCOUNT)) {
                    countyData.setEquipmentLocalRoamTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    countyData.setEquipmentLocalRoamTaxSubAccount((Integer) ((GLAccount) o)
                            .getVObject("subaccount_number"));
                    setDataChanged();
                } else if (key.equals(EQUIPMENT_TAX_ACCOUNT)) {
                    countyData.setEquipmentTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    countyData.setEquipmentTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (key.equals(INTERSTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
                    countyData
                            .setInterstateLocalRoamTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    countyData.setInterstateLocalRoamTaxSubAccount((Integer) ((GLAccount) o)
                            .getVObject("subaccount_number"));
                    setDataChanged();
                } else if (key.equals(INTERSTATE_TAX_ACCOUNT)) {
                    countyData.setInterstateTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    countyData.setInterstateTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                } else if (key.equals(INTRASTATE_EXPANDED_HOME_TAX_ACCOUNT)) {
                    countyData
                            .setIntrastateLocalRoamTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    countyData.setIntrastateLocalRoamTaxSubAccount((Integer) ((GLAccount) o)
                            .getVObject("subaccount_number"));
                    setDataChanged();
                } else if (key.equals(INTRASTATE_TAX_ACCOUNT)) {
                    countyData.setIntrastateTaxAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
                    countyData.setIntrastateTaxSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
                    setDataChanged();
                }

            }
        }
        // The superclass always receives the value as well, whether or not a branch here matched
        // the key or the value's type.
        super.setV(o, key);
    }

}
