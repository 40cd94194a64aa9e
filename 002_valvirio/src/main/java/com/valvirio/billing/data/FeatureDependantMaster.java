/*
 * Holds one feature definition record. It carries the dependant feature id and value, description,
 * required flag, value type code, length, decimal places, list id, sort sequence and default
 * value, plus an optional set of valid values keyed by value. setRecordValues, which the full
 * constructor calls, fills every field and derives the element key from the feature id.
 * setValidValues loads the valid values. When exactly two are given and one reads as true, it
 * turns the feature into type "B" with matching true and false values, which getBooleanFromValue
 * then uses. getV, getVObject and getFeildSize expose the fields to PDataElement by string key.
 */
package com.valvirio.billing.data;

import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.jdom.Element;

/*******************************************************************************
* class       : FeatureDependantMaster implements NodeTypeNameable
* extends     : PDataElement
* description : Stores all the database needed information
*******************************************************************************/
public class FeatureDependantMaster
    extends PDataElement
    implements NodeTypeNameable
    {
    public static final String FEATURE_ID       = "feature_id";
    public static final String DEPENDANT_VALUE  = "dependant_value";
    public static final String DEPENDANT_FEATURE_ID = "dependant_feature_id";
    public static final String DESC             = "desc";
    public static final String REQUIRED         = "req";
    public static final String VALUE_TYPE       = "value_type";
    public static final String VALUE_LENGTH     = "value_length";
    public static final String VALUE_DECIMAL_POS = "value_decimal_pos";
    public static final String LIST_ID          = "list_id";
    public static final String SORT_SEQ         = "seq";
    public static final String DEFAULT_VALUE    = "default_value";

    /**
     * Pads the sort sequence to five digits for getV, e.g. 42 becomes "00042", matching the width
     * of 5 that getFeildSize gives SORT_SEQ. Numbers above 99999 print in full.
     */
    private static final DecimalFormat seqFormat = new DecimalFormat("00000");

    private String depFeatureId = null;
    private String depValue     = null;
    private String featureId    = null;
    private String desc         = null;
    private boolean required    = false;
    private String type         = null;
    private int length          = 0;
    private int decimalPos      = 0;
    private String listId;
    private int seq             = 0;
    private String defValue     = null;

    /**
     * Null until setValidValues runs; the getters treat null as having no valid values.
     */
    private Map<String, FeatureValidList> validValues = null;

    /**
     * Set only by setValidValues from a two-entry list. They stay unchanged otherwise, including
     * when neither entry reads as true.
     */
    public String trueValue  = null;
    public String falseValue = null;

    /*******************************************************************************
    * Method       : FeatureDependantMaster()
    * Description  : Construct a FeatureDependantMaster object
    *******************************************************************************/
    public FeatureDependantMaster()
        {
        // Leaves every reference field null and type unset. setRecordValues must run before
        // isBoolean, isAlphanumeric or isNumeric, which call equals on type.
        return ;
        }

    public FeatureDependantMaster(String dpid, String depV, String id, String desc,
                                  boolean req, String ty, int len, int dec, String list,
                                  int seq, String defV)
        {
        setRecordValues(dpid, depV, id, desc, req, ty, len, dec, list, seq, defV);
        return ;
        }

    public void setRecordValues(String dpid, String depV, String id, String desc,
                                boolean req, String ty, int len, int dec, String list,
                                int seq, String defV)
        {
        depFeatureId = dpid;
        depValue = depV;
        featureId = id;
        this.desc = desc;
        required = req;
        type = ty;
        length = len;
        decimalPos = dec;
        listId     = list;
        this.seq = seq;
        defValue = defV;

        // numeric feature ids are used directly as the key, others are hashed
        if (NumberUtils.isDigits(featureId.trim())) {
            // A feature id made only of digits after trimming, such as " 123 ", keys as 123. A
            // digit string beyond the int range makes the Integer constructor throw
            // NumberFormatException, and a null featureId fails at trim.
            super.setKey(new Integer(featureId.trim()));
        }
        else {
            // Any other id keys by the hash of the untrimmed string, e.g. "AB" gives 65*31+66 =
            // 2081, so two different ids can share a key.
            super.setKey(new Integer(featureId.hashCode()));
        }

        return ;
        }

    /*******************************************************************************
    * Method      : getElementName
    * Description : Returns the element name.
    *******************************************************************************/
    public String getElementName()
        {
        return "feature_dependant_master" ;
        }

    /*******************************************************************************
    * Method      : getElement
    * Description : returns element
    *******************************************************************************/
    public Element getElement()
        {
        Element elem = super.getElement();
        return elem;
        }

    /*******************************************************************************
    * Method      : getGroup
    * Description : Return the name of the database group
    *******************************************************************************/
    public String getGroup()
        {
        return "billing_admin";
        }

    /*******************************************************************************
    * Method      : getNodeName
    * Description : interface Implementation.
    *******************************************************************************/
    public String getNodeName()
        {
        return getElementName();
        }

    public List<FeatureValidList> getValidValues()
        {
        if (validValues == null) {
            // Returns the shared immutable empty list when no valid values were loaded; adding to
            // it throws UnsupportedOperationException.
            return Collections.EMPTY_LIST;
        }
        // Otherwise each call builds a fresh list sorted by FeatureValidList's natural ordering,
        // so callers may modify it without touching the map.
        List<FeatureValidList> list = new ArrayList<FeatureValidList>(validValues.values());
        Collections.sort(list);
        return list;
        }

    public FeatureValidList getValidValue(String value)
        {
        if (validValues == null) {
            // Null both when no valid values were ever loaded and when the value is not among
            // them.
            return null;
        }
        return validValues.get(value);
        }

    public Boolean getBooleanFromValue(String value)
        {
        // Only an exact, case-sensitive match with trueValue gives TRUE. Null, falseValue and any
        // other input give FALSE, and when trueValue was never derived every input gives FALSE.
        if ((value != null) && (value.equals(trueValue))) {
            return Boolean.TRUE;
        }
        else {
            return Boolean.FALSE;
        }
        }

    public void setValidValues(List<FeatureValidList> values)
        {
        FeatureValidList validList;
        // Each call starts a new map, so valid values from an earlier call are dropped. A null
        // list leaves the map empty rather than null.
        validValues = new HashMap<String, FeatureValidList>();

        // have to make sure that if there are such things as Y and N, they make whatever they are the true and false stuff
        if ((values != null) && (values.size() == 2)) {
            String v1, v2;
            validList = values.get(0);
            v1 = validList.getV("value");
            validList = values.get(1);
            v2 = validList.getV("value");

            // The first entry is tested first, so if both read as true, the first becomes
            // trueValue and the second falseValue. With any count other than two, or when neither
            // entry reads as true, type and the true and false values keep what they had.
            if (TextUtilities.isTrue(v1)) {
                trueValue  = v1;
                falseValue = v2;
                type       = "B";
            }
            else if (TextUtilities.isTrue(v2)) {
                trueValue  = v2;
                falseValue = v1;
                type       = "B";
            }
        }

        if (values != null) {
            Iterator<FeatureValidList> iter = values.iterator();
            while (iter.hasNext()) {
                validList = iter.next();
                // Entries are keyed by getValue(), and a later entry with the same value replaces
                // an earlier one.
                validValues.put(validList.getValue(), validList);
            }
        }
        return ;
        }

    public boolean isBoolean()
        {
        // Type codes are compared case-sensitively, and setValidValues may have changed type to
        // "B" after setRecordValues set it.
        if (type.equals("B")) {
            return true;
        }
        else {
            return false;
        }
        }

    public boolean isAlphanumeric()
        {
        if (type.equals("A")) {
            return true;
        }
        else {
            return false;
        }
        }

    public boolean isNumeric()
        {
        if (type.equals("N")) {
            return true;
        }
        else {
            return false;
        }
        }

    public String getTrueValue()
        {
        return trueValue;
        }

    public String getFalseValue()
        {
        return falseValue;
        }

    public int getDecimalPos()
        {
        return decimalPos;
        }

    public String getDefValue()
        {
        return defValue;
        }

    public String getDepFeatureId()
        {
        return depFeatureId;
        }

    public String getDepValue()
        {
        return depValue;
        }

    public String getDesc()
        {
        return desc;
        }

    public String getFeatureId()
        {
        return featureId;
        }

    public int getLength()
        {
        return length;
        }

    public String getListId()
        {
        return listId;
        }

    public boolean isRequired()
        {
        return required;
        }

    public int getSeq()
        {
        return seq;
        }

    // This method returns the size of a field in characters.  The size should
    // include the '-' for negative numbers and the '.' for decimals.
    public int getFeildSize(String fieldKey)
        {
        // Widths per key, with unknown keys sized by the superclass; SORT_SEQ's 5 matches the
        // padding of seqFormat.
        if (fieldKey.equals(DEPENDANT_FEATURE_ID)) { return 5; }
        if (fieldKey.equals(FEATURE_ID)) { return 5; }
        if (fieldKey.equals(DESC)) { return 60; }
        if (fieldKey.equals(DEPENDANT_VALUE)) { return 20; }
        if (fieldKey.equals(REQUIRED)) { return 1; }
        if (fieldKey.equals(VALUE_TYPE)) { return 1; }
        if (fieldKey.equals(VALUE_LENGTH)) { return 2; }
        if (fieldKey.equals(VALUE_DECIMAL_POS)) { return 2; }
        if (fieldKey.equals(LIST_ID)) { return 2; }
        if (fieldKey.equals(SORT_SEQ)) { return 5; }
        if (fieldKey.equals(DEFAULT_VALUE)) { return 20; }
        return super.getFeildSize(fieldKey);
        }

    // Return the value of the field as a String
    public String getV(String fieldKey)
        {
        // Most fields are returned raw and may be null. Only DESC is null-guarded and trimmed,
        // REQUIRED renders as TRUE or FALSE, and the int fields render as plain text.
        if (fieldKey.equals(DEPENDANT_FEATURE_ID)) {
            return depFeatureId;
        }
        if (fieldKey.equals(FEATURE_ID)) {
            return featureId;
        }
        if (fieldKey.equals(DESC)) {
            if (desc == null) {
                return "";
            }
            else {
                return desc.trim();
            }
        }
        if (fieldKey.equals(DEPENDANT_VALUE)) {
            return depValue;
        }
        if (fieldKey.equals(REQUIRED)) {
            return (required ? "TRUE" : "FALSE");
        }
        if (fieldKey.equals(VALUE_TYPE)) {
            return type;
        }
        if (fieldKey.equals(VALUE_LENGTH)) {
            return Integer.toString(length);
        }
        if (fieldKey.equals(VALUE_DECIMAL_POS)) {
            return Integer.toString(decimalPos);
        }
        if (fieldKey.equals(LIST_ID)) {
            return listId;
        }
        if (fieldKey.equals(SORT_SEQ)) {
            // Zero-padded, e.g. a seq of 7 reads "00007", so a string sort of this field follows
            // numeric order for values up to 99999.
            return seqFormat.format(seq);
        }
        if (fieldKey.equals(DEFAULT_VALUE)) {
            return defValue;
        }
        return super.getV(fieldKey);
        }

    public Object getVObject(String fieldKey)
        {
        // The int fields and the required flag come back boxed, so SORT_SEQ here is the Integer 7
        // rather than getV's "00007". Every other key falls through to getV, and from there to the
        // superclass for keys this class does not know.
        if (fieldKey.equals(SORT_SEQ)) {
            return new Integer(seq);
        }
        if (fieldKey.equals(VALUE_LENGTH)) {
            return new Integer(length);
        }
        if (fieldKey.equals(VALUE_DECIMAL_POS)) {
            return new Integer(decimalPos);
        }
        if (fieldKey.equals(REQUIRED)) {
            return new Boolean(required);
        }

        return getV(fieldKey);
        }
    }
