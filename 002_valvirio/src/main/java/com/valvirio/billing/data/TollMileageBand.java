/*
 * Wraps a value object of toll rate-plan columns as a keyed data element, so generic code can read
 * and write each column by string key through getV, getVObject and setV, with getFeildSize giving
 * each column's width. Twenty numbered triples of mileage, initial-minute rate and
 * additional-minute rate form band slots, and three static key methods map a slot number to its
 * keys. getBandData and getNextBandData walk the slots in order and wrap each in an inner
 * TollBand, which holds only the three keys plus the highest mileage of earlier occupied slots. A
 * TollBand routes every read, write and status change back to the enclosing record. removeBandData
 * zeroes a slot, which makes it free again for getNextBandData.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * <h3>Class Description:</h3> Describes the mileage bands and rates for a toll rate plan. A
 * mileage band is upper limit of miles for an increased rate.
 * <p>
 * <h3>Package Summary:</h3> Base classes used with XML/PDE data structures
 */
public class TollMileageBand extends PDataElement implements NodeTypeNameable {
    /**
     * Column keys shared by getV, getVObject, setV and getFeildSize. The numbered MILEAGE_BAND,
     * INITIAL_MINUTE_RATE and ADDITIONAL_MINUTE_RATE keys from 1 to 20 make up the twenty band
     * slots that getMileageBandKey, getInitialMinuteRateKey and getAdditionalMinuteRateKey select
     * by index.
     */
    public static final String COMPANY_NUMBER = "company_number";
    public static final String ADDITIONAL_MINUTE_RATE_1 = "additional_minute_rate_1";
    public static final String ADDITIONAL_MINUTE_RATE_10 = "additional_minute_rate_10";
    public static final String ADDITIONAL_MINUTE_RATE_11 = "additional_minute_rate_11";
    public static final String ADDITIONAL_MINUTE_RATE_12 = "additional_minute_rate_12";
    public static final String ADDITIONAL_MINUTE_RATE_13 = "additional_minute_rate_13";
    public static final String ADDITIONAL_MINUTE_RATE_14 = "additional_minute_rate_14";
    public static final String ADDITIONAL_MINUTE_RATE_15 = "additional_minute_rate_15";
    public static final String ADDITIONAL_MINUTE_RATE_16 = "additional_minute_rate_16";
    public static final String ADDITIONAL_MINUTE_RATE_17 = "additional_minute_rate_17";
    public static final String ADDITIONAL_MINUTE_RATE_18 = "additional_minute_rate_18";
    public static final String ADDITIONAL_MINUTE_RATE_19 = "additional_minute_rate_19";
    public static final String ADDITIONAL_MINUTE_RATE_2 = "additional_minute_rate_2";
    public static final String ADDITIONAL_MINUTE_RATE_20 = "additional_minute_rate_20";
    public static final String ADDITIONAL_MINUTE_RATE_3 = "additional_minute_rate_3";
    public static final String ADDITIONAL_MINUTE_RATE_4 = "additional_minute_rate_4";
    public static final String ADDITIONAL_MINUTE_RATE_5 = "additional_minute_rate_5";
    public static final String ADDITIONAL_MINUTE_RATE_6 = "additional_minute_rate_6";
    public static final String ADDITIONAL_MINUTE_RATE_7 = "additional_minute_rate_7";
    public static final String ADDITIONAL_MINUTE_RATE_8 = "additional_minute_rate_8";
    public static final String ADDITIONAL_MINUTE_RATE_9 = "additional_minute_rate_9";
    public static final String CARRIER_CODE = "carrier_code";
    public static final String DISCOUNT_PERCENTAGE = "discount_percentage";
    /**
     * Stored as a whole number of tenths of a minute, but getVObject and setV work in minutes, so
     * a stored 10 reads back as 1 and writing 2.5 stores 25.
     */
    public static final String INITIAL_MINUTE_INCREMENT = "initial_minute_increment";
    public static final String INITIAL_MINUTE_RATE_1 = "initial_minute_rate_1";
    public static final String INITIAL_MINUTE_RATE_10 = "initial_minute_rate_10";
    public static final String INITIAL_MINUTE_RATE_11 = "initial_minute_rate_11";
    public static final String INITIAL_MINUTE_RATE_12 = "initial_minute_rate_12";
    public static final String INITIAL_MINUTE_RATE_13 = "initial_minute_rate_13";
    public static final String INITIAL_MINUTE_RATE_14 = "initial_minute_rate_14";
    public static final String INITIAL_MINUTE_RATE_15 = "initial_minute_rate_15";
    public static final String INITIAL_MINUTE_RATE_16 = "initial_minute_rate_16";
    public static final String INITIAL_MINUTE_RATE_17 = "initial_minute_rate_17";
    public static final String INITIAL_MINUTE_RATE_18 = "initial_minute_rate_18";
    public static final String INITIAL_MINUTE_RATE_19 = "initial_minute_rate_19";
    public static final String INITIAL_MINUTE_RATE_2 = "initial_minute_rate_2";
    public static final String INITIAL_MINUTE_RATE_20 = "initial_minute_rate_20";
    public static final String INITIAL_MINUTE_RATE_3 = "initial_minute_rate_3";
    public static final String INITIAL_MINUTE_RATE_4 = "initial_minute_rate_4";
    public static final String INITIAL_MINUTE_RATE_5 = "initial_minute_rate_5";
    public static final String INITIAL_MINUTE_RATE_6 = "initial_minute_rate_6";
    public static final String INITIAL_MINUTE_RATE_7 = "initial_minute_rate_7";
    public static final String INITIAL_MINUTE_RATE_8 = "initial_minute_rate_8";
    public static final String INITIAL_MINUTE_RATE_9 = "initial_minute_rate_9";
    public static final String MILEAGE_BAND_1 = "mileage_band_1";
    public static final String MILEAGE_BAND_10 = "mileage_band_10";
    public static final String MILEAGE_BAND_11 = "mileage_band_11";
    public static final String MILEAGE_BAND_12 = "mileage_band_12";
    public static final String MILEAGE_BAND_13 = "mileage_band_13";
    public static final String MILEAGE_BAND_14 = "mileage_band_14";
    public static final String MILEAGE_BAND_15 = "mileage_band_15";
    public static final String MILEAGE_BAND_16 = "mileage_band_16";
    public static final String MILEAGE_BAND_17 = "mileage_band_17";
    public static final String MILEAGE_BAND_18 = "mileage_band_18";
    public static final String MILEAGE_BAND_19 = "mileage_band_19";
    public static final String MILEAGE_BAND_2 = "mileage_band_2";
    public static final String MILEAGE_BAND_20 = "mileage_band_20";
    public static final String MILEAGE_BAND_3 = "mileage_band_3";
    public static final String MILEAGE_BAND_4 = "mileage_band_4";
    public static final String MILEAGE_BAND_5 = "mileage_band_5";
    public static final String MILEAGE_BAND_6 = "mileage_band_6";
    public static final String MILEAGE_BAND_7 = "mileage_band_7";
    public static final String MILEAGE_BAND_8 = "mileage_band_8";
    public static final String MILEAGE_BAND_9 = "mileage_band_9";
    public static final String RATE_DATE = "rate_date";
    /**
     * Boolean column; getV renders it as TRUE or FALSE, and setV stores it only when it is passed
     * as a Boolean.
     */
    public static final String RATE_ON_THE_ONE_TENTH_OF_A_MINUTE = "rate_on_the_one_tenth_of_a_minute";
    public static final String RATE_PERIOD = "rate_period";
    /**
     * The default constructor and setV store ## when no state is given; getV returns whatever
     * string is stored.
     */
    public static final String STATE = "state";
    public static final String TOLL_RATE_PLAN = "toll_rate_plan";
    public static final String TOLL_TARIFF_DESCRIPTION_CODE = "toll_tariff_description_code";
    /**
     * Holds every column of this record; each accessor below reads or writes it directly, and
     * TollBand objects reach it only through the enclosing record's methods.
     */
    private TollMileageBandValue bandData;

    /**
     * Default constructor
     */
    public TollMileageBand() {
        super();
        bandData = new TollMileageBandValue();
        // Seeds the company from the current company's record; the cast requires that record's
        // company_number value to be an Integer.
        bandData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
        // ## fills the two-character state column when no state is chosen, the same value setV
        // stores for an empty string.
        bandData.setState("##");
        // Ten tenths of a minute, which getVObject reports as an increment of 1 minute.
        bandData.setInitialMinuteIncrement(new Integer(10));
        // Hands the value object's audit information to this element so the element reports the
        // record's own audit data.
        setAuditInformation(bandData.getAuditInformation());
    }
    /**
     * Constructor to initialize from data
     */
    public TollMileageBand(TollMileageBandValue data) {
        super();
        // The given object is kept as is, not copied, so later setV calls on this element change
        // the caller's value object too.
        bandData = data;
        setState();
        // The element key comes from the stored record id; clone resets it to NO_KEY on the copy
        // right after this constructor runs.
        dbKey = bandData.getRecordId();
        setAuditInformation(bandData.getAuditInformation());
    }
    /**
     * Name used for this element; getNodeName returns the same string.
     */
    public String getElementName() {
        return "toll_mileage_band";
    }
    /**
     * Returns the parent's element unchanged, so the XML form is whatever the parent builds from
     * this element's keys.
     */
    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }
    /**
     * Method to return the band data (non-empty) in this record
     * to a list of band data fields
     * @return list of band data
     */
    public java.util.List<TollBand> getBandData() {
        List<TollBand> data = new ArrayList<TollBand>();
        // Highest mileage among the slots accepted so far; each accepted band gets the value held
        // before its own mileage is counted, so the first accepted band always starts at zero.
        Integer oldBand = XNames.INT_ZERO;
        // Slots run from 1 to 20, matching the index methods; the bound 21 is exclusive.
        for (int i=1; i<21; i++) {
            String bKey = getMileageBandKey(i);
            String iKey = getInitialMinuteRateKey(i);
            String aKey = getAdditionalMinuteRateKey(i);
            // getVObject returns the stored objects unconverted, so mileage must be an Integer and
            // both rates BigDecimal for these casts to hold.
            Integer band = (Integer)getVObject(bKey);
            BigDecimal init = (BigDecimal)getVObject(iKey);
            BigDecimal addl = (BigDecimal) getVObject(aKey);
            // A slot is taken only when all three values are present and at least one rate is
            // above zero, so slots zeroed by removeBandData drop out. Example: slot 1 holds 50
            // miles at 0.10 and 0.05, slot 2 holds 100 miles at 0.20 and 0.10, slot 3 holds zeros;
            // the list gets slot 1 with over value 0 and slot 2 with over value 50, and slot 3 is
            // skipped.
            if (band != null && init != null && addl != null &&
                    ((init.floatValue() > 0.0f) ||  (addl.floatValue() > 0.0f))){
                // The band records oldBand as it stands before this slot's mileage is counted, so
                // its over value is the highest mileage of the accepted slots before it.
                data.add(new TollBand(oldBand, bKey, iKey, aKey));
                // The maximum only rises, in slot order; a slot whose mileage is below an earlier
                // one's gets the earlier maximum as its over value and leaves it unchanged.
                if (band.intValue() > oldBand.intValue()) oldBand = band;
            }
        }
        // Collections.sort needs TollBand to be Comparable, which it can only be through its
        // parent, so the list order follows that inherited comparison; the over values were
        // already fixed in slot order before sorting.
        Collections.sort(data);
        return data;
    }

    /**
     * Method to remove a bands data
     */
    public void removeBandData(TollBand data) {
        // The writes go through the band's setV with the enclosing record's own slot keys, which
        // it hands straight to the record's setV. With both rates at zero, getBandData skips the
        // slot and getNextBandData treats it as free. A read-only record ignores all three writes.
        data.setV(XNames.INT_ZERO, data.getMileageBandKey());
        data.setV(XNames.BIG_ZERO, data.getInitialRateKey());
        data.setV(XNames.BIG_ZERO, data.getAdditionalRateKey());
    }
    /**
     * Method to return the next band data slot or null if none left.
     * @return the free band slot, or null
     */
    public TollBand getNextBandData() {
        // Example: slot 1 holds 50 miles at non-zero rates and slot 2 is all null; slot 1 raises
        // oldBand to 50 and a band for slot 2 is returned with over value 50.
        Integer oldBand = XNames.INT_ZERO;
        for (int i=1; i<21; i++) {
            String bKey = getMileageBandKey(i);
            String iKey = getInitialMinuteRateKey(i);
            String aKey = getAdditionalMinuteRateKey(i);
            Integer band = (Integer)getVObject(bKey);
            BigDecimal init = (BigDecimal)getVObject(iKey);
            BigDecimal addl = (BigDecimal) getVObject(aKey);
            // A slot counts as free when all three of its values are null, or when both of its
            // rates are exactly zero. Each occupied slot before it raises oldBand to the highest
            // mileage seen so far, and that becomes the new band's over value. The method returns
            // null once none of the twenty slots qualifies.
            if ((band == null && init == null && addl == null) ||
                    (init != null && init.floatValue() == 0.0f &&
                     addl != null && addl.floatValue() == 0.0f)){
                // Logs the one-based slot number that the new band will occupy.
                DebugUtilities.debugln("  new band is pos " + i);
                return new TollBand(oldBand, bKey, iKey, aKey);
            }
            else if (band != null && band.intValue() > oldBand.intValue())
                oldBand = band;
        }
        // Callers must check for null before using the result.
        return null;
    }

    /**
     * This is the parameterized method for the additional minute rate key.
     * the additional minute rate is the second part of a mileage band's rate info.
     * the method returns the key to the value that corresponds to
     * the additional minute rate for the given mileage band.
     */
    public static String getAdditionalMinuteRateKey(int index) {
        // Any index outside 1 to 20, including 0 and 21, falls to the default and returns the slot
        // 1 key, so a bad index reads or writes slot 1 rather than failing.
        switch (index) {
            case 1 : return ADDITIONAL_MINUTE_RATE_1;
            case 2 : return ADDITIONAL_MINUTE_RATE_2;
            case 3 : return ADDITIONAL_MINUTE_RATE_3;
            case 4 : return ADDITIONAL_MINUTE_RATE_4;
            case 5 : return ADDITIONAL_MINUTE_RATE_5;
            case 6 : return ADDITIONAL_MINUTE_RATE_6;
            case 7 : return ADDITIONAL_MINUTE_RATE_7;
            case 8 : return ADDITIONAL_MINUTE_RATE_8;
            case 9 : return ADDITIONAL_MINUTE_RATE_9;
            case 10 : return ADDITIONAL_MINUTE_RATE_10;
            case 11 : return ADDITIONAL_MINUTE_RATE_11;
            case 12 : return ADDITIONAL_MINUTE_RATE_12;
            case 13 : return ADDITIONAL_MINUTE_RATE_13;
            case 14 : return ADDITIONAL_MINUTE_RATE_14;
            case 15 : return ADDITIONAL_MINUTE_RATE_15;
            case 16 : return ADDITIONAL_MINUTE_RATE_16;
            case 17 : return ADDITIONAL_MINUTE_RATE_17;
            case 18 : return ADDITIONAL_MINUTE_RATE_18;
            case 19 : return ADDITIONAL_MINUTE_RATE_19;
            case 20 : return ADDITIONAL_MINUTE_RATE_20;
            default : return ADDITIONAL_MINUTE_RATE_1;
        }
    }
    /**
     * This is the parameterized method for the initial minute rate key.
     * the initial minute rate is the first part of a mileage band's rate info.
     * the method returns the key to the value that corresponds to
     * the initial minute rate for the given mileage band.
     */
    public static String getInitialMinuteRateKey(int index) {
        // As with the other key methods, an index outside 1 to 20 yields the slot 1 key instead of
        // an error.
        switch (index) {
            case 1: return INITIAL_MINUTE_RATE_1;
            case 2: return INITIAL_MINUTE_RATE_2;
            case 3: return INITIAL_MINUTE_RATE_3;
            case 4: return INITIAL_MINUTE_RATE_4;
            case 5: return INITIAL_MINUTE_RATE_5;
            case 6: return INITIAL_MINUTE_RATE_6;
            case 7: return INITIAL_MINUTE_RATE_7;
            case 8: return INITIAL_MINUTE_RATE_8;
            case 9: return INITIAL_MINUTE_RATE_9;
            case 10: return INITIAL_MINUTE_RATE_10;
            case 11: return INITIAL_MINUTE_RATE_11;
            case 12: return INITIAL_MINUTE_RATE_12;
            case 13: return INITIAL_MINUTE_RATE_13;
            case 14: return INITIAL_MINUTE_RATE_14;
            case 15: return INITIAL_MINUTE_RATE_15;
            case 16: return INITIAL_MINUTE_RATE_16;
            case 17: return INITIAL_MINUTE_RATE_17;
            case 18: return INITIAL_MINUTE_RATE_18;
            case 19: return INITIAL_MINUTE_RATE_19;
            case 20: return INITIAL_MINUTE_RATE_20;
            default: return INITIAL_MINUTE_RATE_1;
        }
    }
    /**
     * This is the parameterized method for the mileage band key.
     * the method returns the key to the value that corresponds to
     * the mileage of the given mileage band.
     */
    public static String getMileageBandKey(int index) {
        // Out-of-range indexes map to MILEAGE_BAND_1, so getMileageBandKey(0) and
        // getMileageBandKey(25) both return the first slot's key.
        switch (index) {
            case 1 : return MILEAGE_BAND_1;
            case 2 : return MILEAGE_BAND_2;
            case 3 : return MILEAGE_BAND_3;
            case 4 : return MILEAGE_BAND_4;
            case 5 : return MILEAGE_BAND_5;
            case 6 : return MILEAGE_BAND_6;
            case 7 : return MILEAGE_BAND_7;
            case 8 : return MILEAGE_BAND_8;
            case 9 : return MILEAGE_BAND_9;
            case 10 : return MILEAGE_BAND_10;
            case 11 : return MILEAGE_BAND_11;
            case 12 : return MILEAGE_BAND_12;
            case 13 : return MILEAGE_BAND_13;
            case 14 : return MILEAGE_BAND_14;
            case 15 : return MILEAGE_BAND_15;
            case 16 : return MILEAGE_BAND_16;
            case 17 : return MILEAGE_BAND_17;
            case 18 : return MILEAGE_BAND_18;
            case 19 : return MILEAGE_BAND_19;
            case 20 : return MILEAGE_BAND_20;
            default : return MILEAGE_BAND_1;
        }
    }
    /**
     * Group name shared with TollBand, which returns the same value.
     */
    public String getGroup() {
        return "billing_admin";
    }
    /**
     * Node name and element name are the same string.
     */
    public String getNodeName() {
        return getElementName();
    }
    public Object clone() {
        try {
            // Wraps a clone of the value object; the constructor takes the key from that clone's
            // record id, so the key is reset to NO_KEY and the copy marked new immediately after.
            TollMileageBand newObject =
                    new TollMileageBand((TollMileageBandValue) bandData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        }
        catch (Exception e) {
            // Any failure is logged as a warning and the method returns null, so callers must
            // check the result.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }
    public TollMileageBandValue getTollMileageBandValue() {
        return bandData;
    }
    /**
     * Returns the column width for a key: 11 for every rate, 5 for every mileage, the carrier
     * code, discount and increment, 2 for company, state, rate period and tariff code, 3 for the
     * toll rate plan, 10 for id and rate date, and 1 for the tenth-of-a-minute flag.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) return 10;
        if (fieldKey.equals(COMPANY_NUMBER)) return 2;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_1)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_10)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_11)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_12)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_13)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_14)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_15)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_16)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_17)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_18)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_19)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_2)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_20)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_3)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_4)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_5)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_6)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_7)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_8)) return 11;
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_9)) return 11;
        if (fieldKey.equals(CARRIER_CODE)) return 5;
        if (fieldKey.equals(DISCOUNT_PERCENTAGE)) return 5;
        if (fieldKey.equals(INITIAL_MINUTE_INCREMENT)) return 5;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_1)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_10)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_11)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_12)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_13)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_14)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_15)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_16)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_17)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_18)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_19)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_2)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_20)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_3)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_4)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_5)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_6)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_7)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_8)) return 11;
        if (fieldKey.equals(INITIAL_MINUTE_RATE_9)) return 11;
        if (fieldKey.equals(MILEAGE_BAND_1)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_10)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_11)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_12)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_13)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_14)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_15)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_16)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_17)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_18)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_19)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_2)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_20)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_3)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_4)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_5)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_6)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_7)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_8)) return 5;
        if (fieldKey.equals(MILEAGE_BAND_9)) return 5;
        if (fieldKey.equals(RATE_DATE)) return 10;
        if (fieldKey.equals(RATE_ON_THE_ONE_TENTH_OF_A_MINUTE)) return 1;
        if (fieldKey.equals(RATE_PERIOD)) return 2;
        if (fieldKey.equals(STATE)) return 2;
        if (fieldKey.equals(TOLL_RATE_PLAN)) return 3;
        if (fieldKey.equals(TOLL_TARIFF_DESCRIPTION_CODE)) return 2;
        // Keys not listed here, including TollBand's own band keys when asked directly, get the
        // parent's width.
        return super.getFeildSize(fieldKey);
    }
    /**
     * Gives each column as text: a null numeric column reads as 0, a null company number as 1 and
     * a null rate date as an empty string, while state and toll rate plan return the stored
     * string, which may be null.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id"))
            return bandData.getRecordId().toString();
        if (fieldKey.equals(COMPANY_NUMBER))
            if (bandData.getCompanyNumber() == null) return "1" ;
            else return bandData.getCompanyNumber().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_1))
            if (bandData.getAdditionalMinuteRate1() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate1().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_10))
            if (bandData.getAdditionalMinuteRate10() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate10().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_11))
            if (bandData.getAdditionalMinuteRate11() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate11().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_12))
            if (bandData.getAdditionalMinuteRate12() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate12().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_13))
            if (bandData.getAdditionalMinuteRate13() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate13().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_14))
            if (bandData.getAdditionalMinuteRate14() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate14().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_15))
            if (bandData.getAdditionalMinuteRate15() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate15().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_16))
            if (bandData.getAdditionalMinuteRate16() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate16().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_17))
            if (bandData.getAdditionalMinuteRate17() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate17().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_18))
            if (bandData.getAdditionalMinuteRate18() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate18().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_19))
            if (bandData.getAdditionalMinuteRate19() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate19().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_2))
            if (bandData.getAdditionalMinuteRate2() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate2().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_20))
            if (bandData.getAdditionalMinuteRate20() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate20().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_3))
            if (bandData.getAdditionalMinuteRate3() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate3().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_4))
            if (bandData.getAdditionalMinuteRate4() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate4().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_5))
            if (bandData.getAdditionalMinuteRate5() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate5().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_6))
            if (bandData.getAdditionalMinuteRate6() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate6().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_7))
            if (bandData.getAdditionalMinuteRate7() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate7().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_8))
            if (bandData.getAdditionalMinuteRate8() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate8().toString();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_9))
            if (bandData.getAdditionalMinuteRate9() == null) return "0" ;
            else return bandData.getAdditionalMinuteRate9().toString();
        // The carrier code is given here as the stored number, unlike getVObject, which turns it
        // into a looked-up record.
        if (fieldKey.equals(CARRIER_CODE))
            if (bandData.getCarrierCode() == null) return "0" ;
            else return bandData.getCarrierCode().toString();
        if (fieldKey.equals(DISCOUNT_PERCENTAGE))
            if (bandData.getDiscountPercentage() == null) return "0" ;
            else return bandData.getDiscountPercentage().toString();
        if (fieldKey.equals(INITIAL_MINUTE_INCREMENT))
            if (bandData.getInitialMinuteIncrement() == null) return "0" ;
            else return bandData.getInitialMinuteIncrement().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_1))
            if (bandData.getInitialMinuteRate1() == null) return "0" ;
            else return bandData.getInitialMinuteRate1().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_10))
            if (bandData.getInitialMinuteRate10() == null) return "0" ;
            else return bandData.getInitialMinuteRate10().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_11))
            if (bandData.getInitialMinuteRate11() == null) return "0" ;
            else return bandData.getInitialMinuteRate11().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_12))
            if (bandData.getInitialMinuteRate12() == null) return "0" ;
            else return bandData.getInitialMinuteRate12().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_13))
            if (bandData.getInitialMinuteRate13() == null) return "0" ;
            else return bandData.getInitialMinuteRate13().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_14))
            if (bandData.getInitialMinuteRate14() == null) return "0" ;
            else return bandData.getInitialMinuteRate14().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_15))
            if (bandData.getInitialMinuteRate15() == null) return "0" ;
            else return bandData.getInitialMinuteRate15().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_16))
            if (bandData.getInitialMinuteRate16() == null) return "0" ;
            else return bandData.getInitialMinuteRate16().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_17))
            if (bandData.getInitialMinuteRate17() == null) return "0" ;
            else return bandData.getInitialMinuteRate17().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_18))
            if (bandData.getInitialMinuteRate18() == null) return "0" ;
            else return bandData.getInitialMinuteRate18().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_19))
            if (bandData.getInitialMinuteRate19() == null) return "0" ;
            else return bandData.getInitialMinuteRate19().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_2))
            if (bandData.getInitialMinuteRate2() == null) return "0" ;
            else return bandData.getInitialMinuteRate2().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_20))
            if (bandData.getInitialMinuteRate20() == null) return "0" ;
            else return bandData.getInitialMinuteRate20().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_3))
            if (bandData.getInitialMinuteRate3() == null) return "0" ;
            else return bandData.getInitialMinuteRate3().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_4))
            if (bandData.getInitialMinuteRate4() == null) return "0" ;
            else return bandData.getInitialMinuteRate4().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_5))
            if (bandData.getInitialMinuteRate5() == null) return "0" ;
            else return bandData.getInitialMinuteRate5().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_6))
            if (bandData.getInitialMinuteRate6() == null) return "0" ;
            else return bandData.getInitialMinuteRate6().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_7))
            if (bandData.getInitialMinuteRate7() == null) return "0" ;
            else return bandData.getInitialMinuteRate7().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_8))
            if (bandData.getInitialMinuteRate8() == null) return "0" ;
            else return bandData.getInitialMinuteRate8().toString();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_9))
            if (bandData.getInitialMinuteRate9() == null) return "0" ;
            else return bandData.getInitialMinuteRate9().toString();
        if (fieldKey.equals(MILEAGE_BAND_1))
            if (bandData.getMileageBand1() == null) return "0" ;
            else return bandData.getMileageBand1().toString();
        if (fieldKey.equals(MILEAGE_BAND_10))
            if (bandData.getMileageBand10() == null) return "0" ;
            else return bandData.getMileageBand10().toString();
        if (fieldKey.equals(MILEAGE_BAND_11))
            if (bandData.getMileageBand11() == null) return "0" ;
            else return bandData.getMileageBand11().toString();
        if (fieldKey.equals(MILEAGE_BAND_12))
            if (bandData.getMileageBand12() == null) return "0" ;
            else return bandData.getMileageBand12().toString();
        if (fieldKey.equals(MILEAGE_BAND_13))
            if (bandData.getMileageBand13() == null) return "0" ;
            else return bandData.getMileageBand13().toString();
        if (fieldKey.equals(MILEAGE_BAND_14))
            if (bandData.getMileageBand14() == null) return "0" ;
            else return bandData.getMileageBand14().toString();
        if (fieldKey.equals(MILEAGE_BAND_15))
            if (bandData.getMileageBand15() == null) return "0" ;
            else return bandData.getMileageBand15().toString();
        if (fieldKey.equals(MILEAGE_BAND_16))
            if (bandData.getMileageBand16() == null) return "0" ;
            else return bandData.getMileageBand16().toString();
        if (fieldKey.equals(MILEAGE_BAND_17))
            if (bandData.getMileageBand17() == null) return "0" ;
            else return bandData.getMileageBand17().toString();
        if (fieldKey.equals(MILEAGE_BAND_18))
            if (bandData.getMileageBand18() == null) return "0" ;
            else return bandData.getMileageBand18().toString();
        if (fieldKey.equals(MILEAGE_BAND_19))
            if (bandData.getMileageBand19() == null) return "0" ;
            else return bandData.getMileageBand19().toString();
        if (fieldKey.equals(MILEAGE_BAND_2))
            if (bandData.getMileageBand2() == null) return "0" ;
            else return bandData.getMileageBand2().toString();
        if (fieldKey.equals(MILEAGE_BAND_20))
            if (bandData.getMileageBand20() == null) return "0" ;
            else return bandData.getMileageBand20().toString();
        if (fieldKey.equals(MILEAGE_BAND_3))
            if (bandData.getMileageBand3() == null) return "0" ;
            else return bandData.getMileageBand3().toString();
        if (fieldKey.equals(MILEAGE_BAND_4))
            if (bandData.getMileageBand4() == null) return "0" ;
            else return bandData.getMileageBand4().toString();
        if (fieldKey.equals(MILEAGE_BAND_5))
            if (bandData.getMileageBand5() == null) return "0" ;
            else return bandData.getMileageBand5().toString();
        if (fieldKey.equals(MILEAGE_BAND_6))
            if (bandData.getMileageBand6() == null) return "0" ;
            else return bandData.getMileageBand6().toString();
        if (fieldKey.equals(MILEAGE_BAND_7))
            if (bandData.getMileageBand7() == null) return "0" ;
            else return bandData.getMileageBand7().toString();
        if (fieldKey.equals(MILEAGE_BAND_8))
            if (bandData.getMileageBand8() == null) return "0" ;
            else return bandData.getMileageBand8().toString();
        if (fieldKey.equals(MILEAGE_BAND_9))
            if (bandData.getMileageBand9() == null) return "0" ;
            else return bandData.getMileageBand9().toString();
        // The date uses Date.toString, so its text form is the platform's default date format, not
        // a fixed pattern.
        if (fieldKey.equals(RATE_DATE))
            if (bandData.getRateDate() == null) return "" ;
            else return bandData.getRateDate().toString();
        if (fieldKey.equals(RATE_ON_THE_ONE_TENTH_OF_A_MINUTE))
            return bandData.getRateOnTheOneTenthOfAMinute().booleanValue()?"TRUE":"FALSE";
        if (fieldKey.equals(RATE_PERIOD))
            if (bandData.getRatePeriod() == null) return "0" ;
            else return bandData.getRatePeriod().toString();
        // No default is applied here; the ## placeholder only comes from the constructor and setV.
        if (fieldKey.equals(STATE))
            return bandData.getState();
        if (fieldKey.equals(TOLL_RATE_PLAN))
            return bandData.getTollRatePlan();
        if (fieldKey.equals(TOLL_TARIFF_DESCRIPTION_CODE))
            if (bandData.getTollTariffDescriptionCode() == null) return "0" ;
            else return bandData.getTollTariffDescriptionCode().toString();
        // Keys not listed fall through to the parent's getV.
        return super.getV(fieldKey);
    }
    /**
     * Returns columns as typed objects; getBandData, getNextBandData and setV's change checks
     * compare against these. Three columns differ from their stored form: INITIAL_MINUTE_INCREMENT
     * is scaled to minutes, and the carrier and tariff codes come back as looked-up records.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id"))
            return bandData.getRecordId();
        if (fieldKey.equals(COMPANY_NUMBER))
            return bandData.getCompanyNumber();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_1))
            return bandData.getAdditionalMinuteRate1();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_10))
            return bandData.getAdditionalMinuteRate10();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_11))
            return bandData.getAdditionalMinuteRate11();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_12))
            return bandData.getAdditionalMinuteRate12();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_13))
            return bandData.getAdditionalMinuteRate13();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_14))
            return bandData.getAdditionalMinuteRate14();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_15))
            return bandData.getAdditionalMinuteRate15();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_16))
            return bandData.getAdditionalMinuteRate16();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_17))
            return bandData.getAdditionalMinuteRate17();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_18))
            return bandData.getAdditionalMinuteRate18();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_19))
            return bandData.getAdditionalMinuteRate19();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_2))
            return bandData.getAdditionalMinuteRate2();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_20))
            return bandData.getAdditionalMinuteRate20();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_3))
            return bandData.getAdditionalMinuteRate3();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_4))
            return bandData.getAdditionalMinuteRate4();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_5))
            return bandData.getAdditionalMinuteRate5();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_6))
            return bandData.getAdditionalMinuteRate6();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_7))
            return bandData.getAdditionalMinuteRate7();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_8))
            return bandData.getAdditionalMinuteRate8();
        if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_9))
            return bandData.getAdditionalMinuteRate9();
        if (fieldKey.equals(CARRIER_CODE))
            return CIBERUtilities.getCiberRecord("TNC", ConversionUtilities.toInteger(bandData.getCarrierCode()));
        if (fieldKey.equals(DISCOUNT_PERCENTAGE))
            return bandData.getDiscountPercentage();
        if (fieldKey.equals(INITIAL_MINUTE_INCREMENT)) {
            // Example: a stored 15 becomes 15 divided by ten, 1.5; dividing an integer by ten
            // always terminates, so the exact BigDecimal.divide never throws here. A null value
            // returns INT_ZERO, an Integer rather than a BigDecimal, so callers cannot rely on one
            // type.
            if (bandData.getInitialMinuteIncrement() == null)
                return XNames.INT_ZERO;
            else
                // stored in tenths of a minute
                return new BigDecimal(bandData.getInitialMinuteIncrement().intValue()).divide(BigDecimal.TEN);
        }
        if (fieldKey.equals(INITIAL_MINUTE_RATE_1))
            return bandData.getInitialMinuteRate1();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_10))
            return bandData.getInitialMinuteRate10();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_11))
            return bandData.getInitialMinuteRate11();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_12))
            return bandData.getInitialMinuteRate12();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_13))
            return bandData.getInitialMinuteRate13();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_14))
            return bandData.getInitialMinuteRate14();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_15))
            return bandData.getInitialMinuteRate15();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_16))
            return bandData.getInitialMinuteRate16();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_17))
            return bandData.getInitialMinuteRate17();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_18))
            return bandData.getInitialMinuteRate18();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_19))
            return bandData.getInitialMinuteRate19();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_2))
            return bandData.getInitialMinuteRate2();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_20))
            return bandData.getInitialMinuteRate20();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_3))
            return bandData.getInitialMinuteRate3();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_4))
            return bandData.getInitialMinuteRate4();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_5))
            return bandData.getInitialMinuteRate5();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_6))
            return bandData.getInitialMinuteRate6();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_7))
            return bandData.getInitialMinuteRate7();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_8))
            return bandData.getInitialMinuteRate8();
        if (fieldKey.equals(INITIAL_MINUTE_RATE_9))
            return bandData.getInitialMinuteRate9();
        if (fieldKey.equals(MILEAGE_BAND_1))
            return bandData.getMileageBand1();
        if (fieldKey.equals(MILEAGE_BAND_10))
            return bandData.getMileageBand10();
        if (fieldKey.equals(MILEAGE_BAND_11))
            return bandData.getMileageBand11();
        if (fieldKey.equals(MILEAGE_BAND_12))
            return bandData.getMileageBand12();
        if (fieldKey.equals(MILEAGE_BAND_13))
            return bandData.getMileageBand13();
        if (fieldKey.equals(MILEAGE_BAND_14))
            return bandData.getMileageBand14();
        if (fieldKey.equals(MILEAGE_BAND_15))
            return bandData.getMileageBand15();
        if (fieldKey.equals(MILEAGE_BAND_16))
            return bandData.getMileageBand16();
        if (fieldKey.equals(MILEAGE_BAND_17))
            return bandData.getMileageBand17();
        if (fieldKey.equals(MILEAGE_BAND_18))
            return bandData.getMileageBand18();
        if (fieldKey.equals(MILEAGE_BAND_19))
            return bandData.getMileageBand19();
        if (fieldKey.equals(MILEAGE_BAND_2))
            return bandData.getMileageBand2();
        if (fieldKey.equals(MILEAGE_BAND_20))
            return bandData.getMileageBand20();
        if (fieldKey.equals(MILEAGE_BAND_3))
            return bandData.getMileageBand3();
        if (fieldKey.equals(MILEAGE_BAND_4))
            return bandData.getMileageBand4();
        if (fieldKey.equals(MILEAGE_BAND_5))
            return bandData.getMileageBand5();
        if (fieldKey.equals(MILEAGE_BAND_6))
            return bandData.getMileageBand6();
        if (fieldKey.equals(MILEAGE_BAND_7))
            return bandData.getMileageBand7();
        if (fieldKey.equals(MILEAGE_BAND_8))
            return bandData.getMileageBand8();
        if (fieldKey.equals(MILEAGE_BAND_9))
            return bandData.getMileageBand9();
        if (fieldKey.equals(RATE_DATE))
            return bandData.getRateDate();
        if (fieldKey.equals(RATE_ON_THE_ONE_TENTH_OF_A_MINUTE))
            return bandData.getRateOnTheOneTenthOfAMinute();
        if (fieldKey.equals(RATE_PERIOD))
            return bandData.getRatePeriod();
        // Like the carrier code, the tariff code comes back as the record looked up under the TTD
        // table name.
        if (fieldKey.equals(TOLL_TARIFF_DESCRIPTION_CODE))
            return CIBERUtilities.getCiberRecord("TTD", bandData.getTollTariffDescriptionCode());
        // STATE, TOLL_RATE_PLAN and unknown keys have no typed case here and come back as getV's
        // text.
        return getV(fieldKey);
    }
    /**
     * Stores a value only when its Java type matches the branch that handles that key and it
     * differs from getVObject's current value, then marks the record changed. Every call that
     * passes the read-only check also reaches the parent's setV at the end.
     */
    public void setV(Object o, String fieldKey) {
        // A read-only record ignores the write entirely, including the parent's handling.
        if (isReadOnly()) return;
        if (o instanceof String) {
            // A String for any key other than STATE or TOLL_RATE_PLAN is not stored here; a
            // numeric string for a rate, for example, only reaches the parent.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(STATE)) {
                    // An empty string stores ## so this path never leaves the state blank.
                    if (TextUtilities.isEmpty((String)o)) bandData.setState("##");
                    else bandData.setState((String)o);
                    setDataChanged();
                }
                if (fieldKey.equals(TOLL_RATE_PLAN)) {
                    bandData.setTollRatePlan((String)o);
                    setDataChanged();
                }
            }
        }
        else if (o instanceof BigDecimal || o instanceof Integer) {
            // The check uses equals, which for BigDecimal compares scale and between Integer and
            // BigDecimal is always false; so 1.0 against a stored 1.00, or an Integer written to a
            // rate column, is stored again and marks the record changed even when the amount is
            // the same.
            if (!o.equals(getVObject(fieldKey))) {
                // The id is set without setDataChanged, so changing it alone does not mark the
                // record changed.
                if (fieldKey.equals("id"))
                    bandData.setPrimaryKey(ConversionUtilities.toInteger(o));
                if (fieldKey.equals(COMPANY_NUMBER)) {
                    bandData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_1)) {
                    bandData.setAdditionalMinuteRate1(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_10)) {
                    bandData.setAdditionalMinuteRate10(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_11)) {
                    bandData.setAdditionalMinuteRate11(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_12)) {
                    bandData.setAdditionalMinuteRate12(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_13)) {
                    bandData.setAdditionalMinuteRate13(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_14)) {
                    bandData.setAdditionalMinuteRate14(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_15)) {
                    bandData.setAdditionalMinuteRate15(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_16)) {
                    bandData.setAdditionalMinuteRate16(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_17)) {
                    bandData.setAdditionalMinuteRate17(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_18)) {
                    bandData.setAdditionalMinuteRate18(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_19)) {
                    bandData.setAdditionalMinuteRate19(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_2)) {
                    bandData.setAdditionalMinuteRate2(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_20)) {
                    bandData.setAdditionalMinuteRate20(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_3)) {
                    bandData.setAdditionalMinuteRate3(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_4)) {
                    bandData.setAdditionalMinuteRate4(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_5)) {
                    bandData.setAdditionalMinuteRate5(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_6)) {
                    bandData.setAdditionalMinuteRate6(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_7)) {
                    bandData.setAdditionalMinuteRate7(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_8)) {
                    bandData.setAdditionalMinuteRate8(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(ADDITIONAL_MINUTE_RATE_9)) {
                    bandData.setAdditionalMinuteRate9(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(CARRIER_CODE)) {
                    bandData.setCarrierCode(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(DISCOUNT_PERCENTAGE)) {
                    bandData.setDiscountPercentage(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_INCREMENT)) {
                    // Example: 1.5 minutes becomes 15 tenths. The float product is cast to int,
                    // which truncates, so any fraction finer than a tenth of a minute is dropped.
                    BigDecimal bd = ConversionUtilities.toBigDecimal(o);
                    Integer inMin = new Integer((int)(bd.floatValue() * 10.0f));
                    bandData.setInitialMinuteIncrement(inMin);
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_1)) {
                    bandData.setInitialMinuteRate1(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_10)) {
                    bandData.setInitialMinuteRate10(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_11)) {
                    bandData.setInitialMinuteRate11(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_12)) {
                    bandData.setInitialMinuteRate12(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_13)) {
                    bandData.setInitialMinuteRate13(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_14)) {
                    bandData.setInitialMinuteRate14(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_15)) {
                    bandData.setInitialMinuteRate15(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_16)) {
                    bandData.setInitialMinuteRate16(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_17)) {
                    bandData.setInitialMinuteRate17(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_18)) {
                    bandData.setInitialMinuteRate18(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_19)) {
                    bandData.setInitialMinuteRate19(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_2)) {
                    bandData.setInitialMinuteRate2(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_20)) {
                    bandData.setInitialMinuteRate20(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_3)) {
                    bandData.setInitialMinuteRate3(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_4)) {
                    bandData.setInitialMinuteRate4(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_5)) {
                    bandData.setInitialMinuteRate5(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_6)) {
                    bandData.setInitialMinuteRate6(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_7)) {
                    bandData.setInitialMinuteRate7(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_8)) {
                    bandData.setInitialMinuteRate8(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(INITIAL_MINUTE_RATE_9)) {
                    bandData.setInitialMinuteRate9(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_1)) {
                    bandData.setMileageBand1(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_10)) {
                    bandData.setMileageBand10(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_11)) {
                    bandData.setMileageBand11(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_12)) {
                    bandData.setMileageBand12(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_13)) {
                    bandData.setMileageBand13(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_14)) {
                    bandData.setMileageBand14(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_15)) {
                    bandData.setMileageBand15(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_16)) {
                    bandData.setMileageBand16(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_17)) {
                    bandData.setMileageBand17(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_18)) {
                    bandData.setMileageBand18(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_19)) {
                    bandData.setMileageBand19(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_2)) {
                    bandData.setMileageBand2(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_20)) {
                    bandData.setMileageBand20(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_3)) {
                    bandData.setMileageBand3(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_4)) {
                    bandData.setMileageBand4(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_5)) {
                    bandData.setMileageBand5(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_6)) {
                    bandData.setMileageBand6(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_7)) {
                    bandData.setMileageBand7(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_8)) {
                    bandData.setMileageBand8(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(MILEAGE_BAND_9)) {
                    bandData.setMileageBand9(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                // Rate period and tariff code are converted to Integer whichever numeric type
                // arrives.
                if (fieldKey.equals(RATE_PERIOD)) {
                    bandData.setRatePeriod(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
                if (fieldKey.equals(TOLL_TARIFF_DESCRIPTION_CODE)) {
                    bandData.setTollTariffDescriptionCode(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        }
        else if (o instanceof Boolean) {
            // Booleans are only stored for the tenth-of-a-minute flag; for any other key they go
            // only to the parent.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(RATE_ON_THE_ONE_TENTH_OF_A_MINUTE)) {
                    bandData.setRateOnTheOneTenthOfAMinute((Boolean)o);
                    setDataChanged();
                }
            }
        }
        else if (o instanceof Date) {
            // Dates are only stored for the rate date; the Date object is kept as passed.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(RATE_DATE)) {
                    bandData.setRateDate((java.util.Date) o);
                    setDataChanged();
                }
            }
        }
        // The parent sees every value after the column has been updated, whether or not anything
        // was stored here.
        super.setV(o, fieldKey);
    }
    /**
     * inner class that represents a mileage band. Each mileage band has
     * mileage, initial rate and additional rate For storage in this record's
     * data members.
     */
    public class TollBand extends PDataElement implements NodeTypeNameable{
        /**
         * Keys a band exposes to generic code; the last three map to the enclosing record's slot
         * keys, while setV never changes the over value.
         */
        public static final String OVER_VALUE = "over_value";
        public static final String MILEAGE_BAND = "mileage_band";
        public static final String INITIAL_RATE = "initial_rate";
        public static final String ADDITIONAL_RATE = "additional_rate";
        /**
         * Highest mileage of the earlier slots when the band was built; it is a snapshot and does
         * not follow later edits to those slots.
         */
        private Integer overValue;
        /**
         * Keys into the enclosing record's columns; the band holds no mileage or rate values
         * itself, so every read sees the record's current data.
         */
        private String mileageBandKey;
        private String initialRateKey;
        private String additionalRateKey;
        /**
         * Takes the over value and then the slot's mileage, initial-rate and additional-rate keys,
         * in the order getBandData and getNextBandData pass them.
         */
        public TollBand(Integer over, String bd, String ir, String ar) {
            super();
            overValue = over;
            mileageBandKey = bd;
            initialRateKey = ir;
            additionalRateKey = ar;
        }
        /**
         * Element name for a single band, separate from the enclosing record's name.
         */
        public String getElementName() {
            return "toll_band";
        }
        public String getNodeName() {
            return getElementName();
        }
        /**
         * Same group as the enclosing record.
         */
        public String getGroup() {
            return "billing_admin";
        }
        // these access methods are added
        public String getAdditionalRateKey() {return additionalRateKey;}
        public String getInitialRateKey() {return initialRateKey;}
        public String getMileageBandKey() {return mileageBandKey;}
        // have to overide this so the data element routes data to wrapping
        // record DataElement.
        public String getPDEStatus() {
            // Status is read from the enclosing record, so a band has no status of its own and
            // reports that of the whole row.
            return TollMileageBand.this.getPDEStatus();
        }
        public boolean isDataChanged() {
            // Reports whether the enclosing record changed, not only this slot.
            return TollMileageBand.this.isDataChanged();
        }
        public boolean isNew() {
            return TollMileageBand.this.isNew();
        }
        public boolean isReadOnly() {
            return TollMileageBand.this.isReadOnly();
        }
        public void setDataChanged() {
            // Marking a band changed marks the whole enclosing record changed.
            TollMileageBand.this.setDataChanged();
        }
        public void setDataDeleted() {
            // Deleting through a band marks the whole record deleted, not only this slot;
            // removeBandData clears a single slot instead.
            TollMileageBand.this.setDataDeleted();
        }
        public void setDataEnabled(boolean readEnable) {
            // Enabling or disabling a band applies to the enclosing record and so to every band
            // built from it.
            TollMileageBand.this.setDataEnabled(readEnable);
        }
        public void setDataUnchanged() {
            TollMileageBand.this.setDataUnchanged();
        }
        public void setStatus(String stat) {
            TollMileageBand.this.setStatus(stat);
        }
        public int getFeildSize(String fieldKey) {
            // The over value is a mileage, so it takes the mileage column's width.
            if (fieldKey.equals(OVER_VALUE))
                return TollMileageBand.this.getFeildSize(mileageBandKey);
            if (fieldKey.equals(MILEAGE_BAND))
                return TollMileageBand.this.getFeildSize(mileageBandKey);
            // Each band key takes the width of the record column it maps to, 11 for either rate.
            if (fieldKey.equals(INITIAL_RATE))
                return TollMileageBand.this.getFeildSize(initialRateKey);
            if (fieldKey.equals(ADDITIONAL_RATE))
                return TollMileageBand.this.getFeildSize(additionalRateKey);
            return TollMileageBand.this.getFeildSize(fieldKey);
        }
        public String getV(String fieldKey) {
            if (fieldKey.equals(OVER_VALUE))
                return TextUtilities.formatInteger(overValue);
            if (fieldKey.equals(MILEAGE_BAND))
                return TollMileageBand.this.getV(mileageBandKey);
            if (fieldKey.equals(INITIAL_RATE))
                return TollMileageBand.this.getV(initialRateKey);
            if (fieldKey.equals(ADDITIONAL_RATE))
                return TollMileageBand.this.getV(additionalRateKey);
            // Other keys read the enclosing record's column of that name, so a band also answers
            // for record-level keys such as STATE.
            return TollMileageBand.this.getV(fieldKey);
        }
        public Object getVObject(String fieldKey) {
            // Returns the Integer snapshot, which may be zero for the first band.
            if (fieldKey.equals(OVER_VALUE))
                return overValue;
            // Mileage and rates come from the record's current columns, so they reflect edits made
            // through either the band or the record.
            if (fieldKey.equals(MILEAGE_BAND))
                return TollMileageBand.this.getVObject(mileageBandKey);
            if (fieldKey.equals(INITIAL_RATE))
                return TollMileageBand.this.getVObject(initialRateKey);
            if (fieldKey.equals(ADDITIONAL_RATE))
                return TollMileageBand.this.getVObject(additionalRateKey);
            return TollMileageBand.this.getVObject(fieldKey);
        }
        public void setV(Object o, String fieldKey) {
            // Band keys are translated to the slot's column key and written through the record's
            // setV, which applies the same read-only, type and change checks.
            if (fieldKey.equals(MILEAGE_BAND)) {
                TollMileageBand.this.setV(o, mileageBandKey);
            }
            else if (fieldKey.equals(INITIAL_RATE)) {
                TollMileageBand.this.setV(o, initialRateKey);
            }
            else if (fieldKey.equals(ADDITIONAL_RATE)) {
                TollMileageBand.this.setV(o, additionalRateKey);
            }
            // Runs for every key, mapped or not, so other keys, including the record's own slot
            // keys that removeBandData uses, reach the record unchanged; for the three band names
            // the record also receives the band name itself, finds no column under it and passes
            // it to the parent.
            TollMileageBand.this.setV(o, fieldKey);
        }
    }
}
