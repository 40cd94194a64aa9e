package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.DataServiceEquipmentValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * <p>Data element wrapping a DataServiceEquipmentValue, exposing its contents through the
 * virtual field keys defined in this class.</p>
 */
public class DataServiceEquipment extends PDataElement implements
        NodeTypeNameable {
    /**
     * XML attribute key for the data point that is a number corresponding to a CIBER code for the
     * call direction.
     */
    public static final String CALL_DIRECTION_INDICATOR = "call_direction_indicator";
    /**
     * XML attribute key for the data point that is a number corresponding to a CIBER code for the
     * charge indicator.
     */
    public static final String CHARGE_INDICATOR = "charge_indicator";
    /**
     * XML attribute key for the data point that holds the description of this equipment.
     */
    public static final String DESCRIPTION = "desc";
    /**
     * XML attribute key for the data point that identifies whether to drop calls.
     */
    public static final String DROP_CALLS = "drop_calls";
    /**
     * XML attribute key for the data point that identifies whether to drop roamer usage.
     */
    public static final String DROP_ROAMER_USAGE = "drop_roamer_usage";
    /**
     * XML attribute key for the data point that identifies the message source.
     */
    public static final String MESSAGE_SOURCE = "message_source";
    /**
     * XML attribute key for the data point that identifies the message type.
     */
    public static final String MESSAGE_TYPE = "message_type";

    /**
     * Special XML attribute key for the data point that identifies the message source and type.
     * When reading, this is the type and source together. When setting, the type and source are
     * stored separately.
     */
    public static final String MESSAGE_SOURCE_TYPE = "message_source_type";

    /**
     * Special XML attribute key for seeing unique types and sources. When reading, this is the
     * type and source together.
     */
    public static final String MESSAGE_SOURCE_TYPE_UNIQUE = "message_source_type_unique";
    /**
     * XML attribute key for the data point that identifies whether a call-detail recording is to
     * print for use with this service.
     */
    public static final String PRINT_CALL = "print_call";
    /**
     * XML attribute key for the data point that identifies whether to rate using the CSC in the
     * message instead of using the data rates.
     */
    public static final String RATE_USING_CSC_OR_DATA_RATES = "rate_using_csc_or_data_rates";
    /**
     * XML attribute key for the data point that identifies the city where the unit is considered
     * to be served.
     */
    public static final String SERVING_CITY_CODE = "serving_city_code";
    /**
     * XML attribute key for the data point that identifies the serving company.
     */
    public static final String SERVING_COMPANY = "serving_company";
    /**
     * XML attribute key for the data point that identifies the county where the unit is considered
     * to be served.
     */
    public static final String SERVING_COUNTY_CODE = "serving_county_code";
    /**
     * XML attribute key for the data point that identifies a place name where the unit is
     * considered to be served.
     */
    public static final String SERVING_PLACE = "serving_place";
    /**
     * XML attribute key for the data point that identifies the serving system ID.
     */
    public static final String SERVING_SID = "serving_sid";
    /**
     * XML attribute key for the data point that identifies the state where the unit is considered
     * to be served.
     */
    public static final String SERVING_STATE_CODE = "serving_state_code";
    /**
     * XML attribute key for the data point that identifies the timezone of where the unit is
     * considered to be served.
     */
    public static final String SERVING_TIME_ZONE = "serving_time_zone";
    /**
     * XML attribute key for the data point that is a number corresponding to a CIBER code for the
     * special feature for this call, which is the dependent dimension of a foreign key.
     */
    public static final String SPECIAL_FEATURE_FOR_CALL = "special_feature_for_call";
    /**
     * XML attribute key for the data point that decides whether or not to use MIN for the dialed
     * number.
     */
    public static final String USE_MIN_FOR_CALLED_NUMBER = "use_min_for_called_number";
    /**
     * A data point that holds all the valuable data contained, other than the common
     * PDataElementValue properties.
     */
    private DataServiceEquipmentValue equipData;

    /**
     * Main constructor that creates a new object and set the current company number so that it can
     * be properly added.
     */
    public DataServiceEquipment() {
        equipData = new DataServiceEquipmentValue();
        equipData.setDescription(PTranslationState.translateText("new_equipment"));
        // A new element defaults its serving company to the current company's number. That value
        // must be an Integer, or the cast fails.
        equipData.setServingCompany((Integer) CompanyUtilities.getCurrentCompany().getVObject(
                "company_number"));
        // Audit information is taken from the value object, the same way the wrapping constructor
        // does it.
        setAuditInformation(equipData.getAuditInformation());
    }

    /**
     * Alternative constructor that is basically a wrapper object for the corresponding valueobject
     * that has actual content.
     *
     * @param data non-null instance of the corresponding valueobject.
     */
    public DataServiceEquipment(DataServiceEquipmentValue data) {
        // The value object is wrapped, not copied, so changes made through setV are visible to any
        // other holder of the same instance.
        equipData = data;
        setState();
        // The database key comes from the value object's record id; clone() replaces it afterwards
        // with NO_KEY.
        dbKey = equipData.getRecordId();
        setAuditInformation(equipData.getAuditInformation());
    }

    /**
     * <p>Returns the name of the XML tag we will use when calls to getElement() are made.</p>
     */
    @Override
    public String getElementName() {
        return "data_service_equipment";
    }

    /**
     * <p>Gets this object as an XML element.</p>
     */
    @Override
    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    /**
     * <p>Gets the enclosing element name.</p>
     */
    @Override
    public String getGroup() {
        return "billing_admin";
    }

    /**
     * <p>For top-level directories containing objects that might be auto-browsed, return the object
     * names to look for as the children of this directory</p>
     */
    @Override
    public String getNodeName() {
        return getElementName();
    }

    /**
     * <p>Implements a clone method for this object.</p>
     *
     * @return A clone of this object.
     */
    @Override
    public Object clone() {
        try {
            // The copy wraps a clone of the value object rather than this object's own instance.
            DataServiceEquipment newObject = new DataServiceEquipment(
                    (DataServiceEquipmentValue) equipData.clone());

            // The constructor took the record id as the key. Resetting it to NO_KEY and marking
            // the data new makes the copy count as new data rather than as the original record.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();

            return newObject;
        }
        catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());

            return null;
        }
    }

    /**
     * Accessor method.
     *
     * @return This object's valueObject
     */
    public DataServiceEquipmentValue getDataServiceEquipmentValue() {
        // Returns the wrapped instance itself, so changes made directly to it bypass setV and are
        // not marked as data changes.
        return equipData;
    }

    /**
     * <p>Standard method for getting the maximum allowed length of different fields in this object.
     *
     * @param fieldKey One of the defined field keys.
     * @return The maximum size of the field numbers should be assumed to be as big as they can be
     *         for display only 1234567890123.1234, not for input.
     */
    @Override
    public int getFeildSize(String fieldKey) {
        // Widths are character counts per field key. Keys not listed here fall back to the base
        // class.
        if (fieldKey.equals("id")) {
            return 10;
        }

        if (fieldKey.equals(CALL_DIRECTION_INDICATOR)) {
            return 1;
        }

        if (fieldKey.equals(CHARGE_INDICATOR)) {
            return 2;
        }

        if (fieldKey.equals(DESCRIPTION)) {
            return 20;
        }

        if (fieldKey.equals(DROP_CALLS)) {
            return 1;
        }

        if (fieldKey.equals(DROP_ROAMER_USAGE)) {
            return 1;
        }

        if (fieldKey.equals(MESSAGE_SOURCE)) {
            return 30;
        }

        if (fieldKey.equals(MESSAGE_TYPE)) {
            return 20;
        }

        if (fieldKey.equals(PRINT_CALL)) {
            return 15;
        }

        if (fieldKey.equals(RATE_USING_CSC_OR_DATA_RATES)) {
            return 1;
        }

        if (fieldKey.equals(SERVING_CITY_CODE)) {
            return 4;
        }

        if (fieldKey.equals(SERVING_COMPANY)) {
            return 2;
        }

        if (fieldKey.equals(SERVING_COUNTY_CODE)) {
            return 4;
        }

        if (fieldKey.equals(SERVING_PLACE)) {
            return 10;
        }

        if (fieldKey.equals(SERVING_SID)) {
            return 5;
        }

        if (fieldKey.equals(SERVING_STATE_CODE)) {
            return 2;
        }

        if (fieldKey.equals(SERVING_TIME_ZONE)) {
            return 2;
        }

        if (fieldKey.equals(SPECIAL_FEATURE_FOR_CALL)) {
            return 1;
        }

        if (fieldKey.equals(USE_MIN_FOR_CALLED_NUMBER)) {
            return 1;
        }

        if (fieldKey.equals(MESSAGE_SOURCE_TYPE) || fieldKey.equals(MESSAGE_SOURCE_TYPE_UNIQUE)) {
            return 10;
        }

        return super.getFeildSize(fieldKey);
    }

    /**
     * <p>Standard method for returning the String associated with different fields in this
     * object.</p>
     *
     * @param fieldKey One of the defined field keys.
     * @return String A string representation of the field contents.
     */
    @Override
    public String getV(String fieldKey) {
        // The record id must be set before "id" is read.
        if (fieldKey.equals("id")) {
            return this.equipData.getRecordId().toString();
        }

        // Nullable numbers read as "0" and nullable text as "", so callers never get null for
        // these keys.
        if (fieldKey.equals(CALL_DIRECTION_INDICATOR)) {
            if (equipData.getCallDirectionIndicator() == null) {
                return "0";
            }
            return equipData.getCallDirectionIndicator().toString();
        }

        if (fieldKey.equals(CHARGE_INDICATOR)) {
            if (equipData.getChargeIndicator() == null) {
                return "0";
            }
            return equipData.getChargeIndicator().toString();
        }

        if (fieldKey.equals(DESCRIPTION)) {
            if (equipData.getDescription() == null) {
                return "";
            }
            return equipData.getDescription().trim();
        }

        // Boolean flags are rendered as upper-case TRUE or FALSE.
        if (fieldKey.equals(DROP_CALLS)) {
            return (equipData.getDropCalls()) ? "TRUE" : "FALSE";
        }

        if (fieldKey.equals(DROP_ROAMER_USAGE)) {
            return (equipData.getDropRoamerUsage()) ? "TRUE" : "FALSE";
        }

        if (fieldKey.equals(MESSAGE_SOURCE)) {
            if (equipData.getMessageSource() == null) {
                return "";
            }
            return equipData.getMessageSource().trim();
        }

        if (fieldKey.equals(MESSAGE_TYPE)) {
            if (equipData.getMessageType() == null) {
                return "";
            }
            return equipData.getMessageType().trim();
        }

        if (fieldKey.equals(PRINT_CALL)) {
            if (equipData.getPrintCall() == null) {
                return "";
            }
            return equipData.getPrintCall().trim();
        }

        if (fieldKey.equals(RATE_USING_CSC_OR_DATA_RATES)) {
            if (equipData.getRateUsingCSCOrDataRates() == null) {
                return "";
            }
            // Returned untrimmed, unlike the other text fields above.
            return equipData.getRateUsingCSCOrDataRates();
        }

        // The city, county and state codes and the special feature code are passed through as
        // stored: untrimmed and possibly null.
        if (fieldKey.equals(SERVING_CITY_CODE)) {
            return equipData.getServingCityCode();
        }

        if (fieldKey.equals(SERVING_COMPANY)) {
            if (equipData.getServingCompany() == null) {
                return "0";
            }
            return equipData.getServingCompany().toString();
        }

        if (fieldKey.equals(SERVING_COUNTY_CODE)) {
            return equipData.getServingCountyCode();
        }

        if (fieldKey.equals(SERVING_PLACE)) {
            if (equipData.getServingPlace() == null) {
                return "";
            }
            return equipData.getServingPlace().trim();
        }

        if (fieldKey.equals(SERVING_SID)) {
            if (equipData.getServingSID() == null) {
                return "0";
            }
            return equipData.getServingSID().toString();
        }

        if (fieldKey.equals(SERVING_STATE_CODE)) {
            return equipData.getServingStateCode();
        }

        if (fieldKey.equals(SERVING_TIME_ZONE)) {
            if (equipData.getServingTimeZone() == null) {
                return "0";
            }
            return equipData.getServingTimeZone().toString();
        }

        if (fieldKey.equals(SPECIAL_FEATURE_FOR_CALL)) {
            return equipData.getSpecialFeatureForCall();
        }

        if (fieldKey.equals(USE_MIN_FOR_CALLED_NUMBER)) {
            return (equipData.getUseMINForCalledNumber()) ? "TRUE" : "FALSE";
        }

        if (fieldKey.equals(MESSAGE_SOURCE_TYPE) || fieldKey.equals(MESSAGE_SOURCE_TYPE_UNIQUE)) {
            // The lookup key is the trimmed type followed by the trimmed source. When a message
            // matches, its own toString is the display text.
            if (equipData.getMessageType() != null && equipData.getMessageSource() != null) {
                DataServiceMessages msg = CodesUtilities.getDataServiceMessage(
                        DataServiceMessages.createMessageKey(equipData.getMessageType(),
                                equipData.getMessageSource()));
                if (msg != null) {
                    return msg.toString();
                }
            }
            // Falls back to the raw type and source, joined untrimmed, when either is null or no
            // message matches. A null part appears here as the text null, through Java string
            // concatenation.
            return equipData.getMessageType() + equipData.getMessageSource();
        }

        return super.getV(fieldKey);
    }

    /**
     * <p>Standard method for returning the Object associated with different fields in this
     * object.</p>
     * <p>
     * <p>This method is a parallel method to the getV method where
     * the values returned as Objects will have been created originally as the types that should be
     * used.</p>
     *
     * @param fieldKey One of the defined field keys.
     * @return Object The object as the type that it was originally created.
     */
    @Override
    public Object getVObject(String fieldKey) {
        // Returns the looked-up objects (CIBER records, county, city, state code, message) where a
        // lookup exists, so setV can compare a new object against the current one. Other keys fall
        // back to this class's getV and come back as strings.
        if (fieldKey.equals("id")) {
            return this.equipData.getRecordId();
        }

        if (fieldKey.equals(CALL_DIRECTION_INDICATOR)) {
            if (equipData.getCallDirectionIndicator() == null) {
                return null;
            }
            // Indicator codes are resolved through the CIBER table named by the first argument. A
            // null code gives null without any lookup.
            return CIBERUtilities.getCiberRecord("CLD",
                    equipData.getCallDirectionIndicator());
        }

        if (fieldKey.equals(CHARGE_INDICATOR)) {
            if (equipData.getChargeIndicator() == null) {
                return null;
            }
            return CIBERUtilities.getCiberRecord("CSC",
                    equipData.getChargeIndicator());
        }

        if (fieldKey.equals(DROP_CALLS)) {
            return equipData.getDropCalls();
        }

        if (fieldKey.equals(DROP_ROAMER_USAGE)) {
            return equipData.getDropRoamerUsage();
        }

        if (fieldKey.equals(SERVING_COMPANY)) {
            return equipData.getServingCompany();
        }

        if (fieldKey.equals(SERVING_COUNTY_CODE)) {
            return BillingUtilities.getCounty(equipData.getServingCountyCode());
        }

        if (fieldKey.equals(SERVING_CITY_CODE)) {
            return BillingUtilities.getCity(equipData.getServingCityCode());
        }

        if (fieldKey.equals(SERVING_STATE_CODE)) {
            return BillingUtilities.getStateCode(equipData.getServingStateCode());
        }

        if (fieldKey.equals(SERVING_SID)) {
            return equipData.getServingSID();
        }

        if (fieldKey.equals(SERVING_TIME_ZONE)) {
            if (equipData.getServingTimeZone() == null) {
                return null;
            }
            return CIBERUtilities.getCiberRecord("ITZ",
                    equipData.getServingTimeZone());
        }

        if (fieldKey.equals(USE_MIN_FOR_CALLED_NUMBER)) {
            return equipData.getUseMINForCalledNumber();
        }

        if (fieldKey.equals(MESSAGE_SOURCE_TYPE) || fieldKey.equals(MESSAGE_SOURCE_TYPE_UNIQUE)) {
            // Unlike getV there is no fallback text. A missing type or source becomes an empty
            // part of the key, and the lookup result is returned directly.
            return CodesUtilities.getDataServiceMessage(DataServiceMessages.createMessageKey(equipData.getMessageType(),
                    equipData.getMessageSource()));
        }

        if (fieldKey.equals(SPECIAL_FEATURE_FOR_CALL)) {
            if (equipData.getSpecialFeatureForCall() == null) {
                return null;
            }
            else {
                // Only the last character of the special feature code is stored (see setV), so it
                // is widened back with four leading zeros before the lookup: a stored "3" is
                // looked up as "00003".
                return CIBERUtilities.getCiberRecord("SPF", "0000" +
                        equipData.getSpecialFeatureForCall());
            }
        }

        return getV(fieldKey);
    }

    /**
     * <p>Standard method for setting the Object associated with different fields in this
     * object.</p>
     *
     * @param o        The object to set.
     * @param fieldKey One of the defined field keys.
     */
    @Override
    public void setV(Object o, String fieldKey) {
        // A read-only element ignores every key. It also skips the base class update that
        // otherwise runs after every branch here, even for keys this class already handled.
        if (isReadOnly()) {
            return;
        }

        // if it's a string then...
        if (o instanceof String) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a string with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(DESCRIPTION)) {
                    // Text is compared against getVObject, which for this key is the trimmed getV
                    // string. Re-entering the same text is therefore not a change, while the same
                    // text with padding is stored exactly as given.
                    equipData.setDescription((String) o);
                    setDataChanged();
                }
                else if (fieldKey.equals(MESSAGE_SOURCE)) {
                    equipData.setMessageSource((String) o);
                    setDataChanged();
                }
                else if (fieldKey.equals(MESSAGE_TYPE)) {
                    equipData.setMessageType((String) o);
                    setDataChanged();
                }
                else if (fieldKey.equals(PRINT_CALL)) {
                    equipData.setPrintCall((String) o);
                    setDataChanged();
                }
                else if (fieldKey.equals(RATE_USING_CSC_OR_DATA_RATES)) {
                    equipData.setRateUsingCSCOrDataRates((String) o);
                    setDataChanged();
                }
                else if (fieldKey.equals(SERVING_PLACE)) {
                    equipData.setServingPlace((String) o);
                    setDataChanged();
                }
                else if (fieldKey.equals(SERVING_SID)) {
                    // The serving SID is accepted as text as well as a number. getVObject returns
                    // an Integer for this key, so a String never compares equal to it and always
                    // counts as a change.
                    equipData.setServingSID(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof City) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(SERVING_CITY_CODE)) {
                    // Only the code is kept from the City. The county and state branches below do
                    // the same with their own code keys.
                    equipData.setServingCityCode(((City) o).getV("city_code"));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof County) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(SERVING_COUNTY_CODE)) {
                    equipData.setServingCountyCode(((County) o).getV("county_code"));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof StateCode) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(SERVING_STATE_CODE)) {
                    equipData.setServingStateCode(((StateCode) o).getV("state_code"));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof BigDecimal || o instanceof Integer) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals("id")) {
                    // Setting the id changes the primary key without marking the data as changed.
                    equipData.setPrimaryKey(ConversionUtilities.toInteger(o));
                }
                else if (fieldKey.equals(SERVING_COMPANY)) {
                    // The serving company accepts a BigDecimal or an Integer and is stored as an
                    // Integer.
                    equipData.setServingCompany(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                else if (fieldKey.equals(SERVING_SID)) {
                    equipData.setServingSID(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof CIBERRec) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(CALL_DIRECTION_INDICATOR)) {
                    // The cast assumes the CIBER record holds its code as an Integer. The call
                    // direction, charge indicator and time zone keys all store that Integer.
                    equipData.setCallDirectionIndicator((Integer) ((CIBERRec) o).getVObject(
                            "ciber_code"));
                    setDataChanged();
                }
                else if (fieldKey.equals(CHARGE_INDICATOR)) {
                    equipData.setChargeIndicator((Integer) ((CIBERRec) o).getVObject(
                            "ciber_code"));
                    setDataChanged();
                }
                else if (fieldKey.equals(SPECIAL_FEATURE_FOR_CALL)) {
                    // Keeps only the right-most character of the record's code text. A record
                    // coded "00003" stores "3", which getVObject widens back with four zeros, so
                    // the round trip holds only for codes of four zeros plus one character.
                    equipData.setSpecialFeatureForCall(StringUtils.right(((CIBERRec) o).getV("ciber_code"), 1));
                    setDataChanged();
                }
                else if (fieldKey.equals(SERVING_TIME_ZONE)) {
                    equipData.setServingTimeZone((Integer) ((CIBERRec) o).getVObject("ciber_code"));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof DataServiceMessages) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(MESSAGE_SOURCE_TYPE) || fieldKey.equals(MESSAGE_SOURCE_TYPE_UNIQUE)) {
                    // Source and type are copied as the message's getV values, which are trimmed
                    // and are empty strings where the message holds null.
                    equipData.setMessageSource(((DataServiceMessages) o).getV(MESSAGE_SOURCE));
                    equipData.setMessageType(((DataServiceMessages) o).getV(MESSAGE_TYPE));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof Boolean) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a object with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(DROP_CALLS)) {
                    // A value whose type does not fit its key, such as a Boolean for a text key,
                    // is ignored here and left to the base class.
                    equipData.setDropCalls(((Boolean) o));
                    setDataChanged();
                }
                else if (fieldKey.equals(DROP_ROAMER_USAGE)) {
                    equipData.setDropRoamerUsage(((Boolean) o));
                    setDataChanged();
                }
                else if (fieldKey.equals(USE_MIN_FOR_CALLED_NUMBER)) {
                    equipData.setUseMINForCalledNumber(((Boolean) o));
                    setDataChanged();
                }
            }
        }

        // finally, call the super function to pick up any extra stuff.
        super.setV(o, fieldKey);
    }
}
