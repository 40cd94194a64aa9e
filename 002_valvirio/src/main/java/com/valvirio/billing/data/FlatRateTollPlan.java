/*
 * Wraps one FlatRateTollPlanValue record as a PDataElement, so generic code can read and write its
 * fields by string key through getV, getVObject, setV and getFeildSize. The record holds sixty
 * area code and exchange slot pairs, fifty-two state code slots, twenty LATA slots, a packed
 * eight-character periods string, a free minutes count and two Boolean flags. Index helpers turn a
 * slot number into its key, and list helpers such as getNpaNxxData, getStates and setStates work
 * across whole families of slots. Writes do nothing on a read-only plan, and most of them flag the
 * plan as changed when they store a value. The inner FlatRateTollExchange is a view of one slot
 * pair under the keys area_code and exchange, and it shares the plan's data and status.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.FlatRateTollPlanValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdom.Element;

/**
 * Every key constant below is also the field name that generic callers pass to getV, getVObject
 * and setV. The numbered families are reached by index through getAreaCodeKey, getExchangeKey,
 * getStateCodeKey, getLataKey and getPeriodForTollKey. Each of those helpers falls back to slot 1
 * for an index outside its range, so none of them can return null.
 */
public class FlatRateTollPlan extends com.valvirio.data.PDataElement
        implements com.valvirio.util.NodeTypeNameable {

    /**
     * Key for the item code. The Item constructor reads the item's value under this same key. getV
     * and getVObject both return it trimmed, or an empty string when it is unset.
     */
    public static final String ITEM_CODE = "item_code";

    /**
     * Key for the apply-to value, which getFeildSize gives a width of 1. The Item constructor sets
     * it to "H". getV returns it exactly as stored, with no null default.
     */
    public static final String APPLY_TO = "apply_to";

    /**
     * Area code slots run from 1 to 60 and pair index for index with the exchange slots. The
     * constants are listed in string order, so AREA_CODE_10 through AREA_CODE_19 come before
     * AREA_CODE_2. Slot 1 is also the key that getAreaCodeKey returns for any index outside 1 to
     * 60.
     */
    public static final String AREA_CODE_1 = "area_code_1";

    public static final String AREA_CODE_10 = "area_code_10";

    public static final String AREA_CODE_11 = "area_code_11";

    public static final String AREA_CODE_12 = "area_code_12";

    public static final String AREA_CODE_13 = "area_code_13";

    public static final String AREA_CODE_14 = "area_code_14";

    public static final String AREA_CODE_15 = "area_code_15";

    public static final String AREA_CODE_16 = "area_code_16";

    public static final String AREA_CODE_17 = "area_code_17";

    public static final String AREA_CODE_18 = "area_code_18";

    public static final String AREA_CODE_19 = "area_code_19";

    public static final String AREA_CODE_2 = "area_code_2";

    public static final String AREA_CODE_20 = "area_code_20";

    public static final String AREA_CODE_21 = "area_code_21";

    public static final String AREA_CODE_22 = "area_code_22";

    public static final String AREA_CODE_23 = "area_code_23";

    public static final String AREA_CODE_24 = "area_code_24";

    public static final String AREA_CODE_25 = "area_code_25";

    public static final String AREA_CODE_26 = "area_code_26";

    public static final String AREA_CODE_27 = "area_code_27";

    public static final String AREA_CODE_28 = "area_code_28";

    public static final String AREA_CODE_29 = "area_code_29";

    public static final String AREA_CODE_3 = "area_code_3";

    public static final String AREA_CODE_30 = "area_code_30";

    public static final String AREA_CODE_31 = "area_code_31";

    public static final String AREA_CODE_32 = "area_code_32";

    public static final String AREA_CODE_33 = "area_code_33";

    public static final String AREA_CODE_34 = "area_code_34";

    public static final String AREA_CODE_35 = "area_code_35";

    public static final String AREA_CODE_36 = "area_code_36";

    public static final String AREA_CODE_37 = "area_code_37";

    public static final String AREA_CODE_38 = "area_code_38";

    public static final String AREA_CODE_39 = "area_code_39";

    public static final String AREA_CODE_4 = "area_code_4";

    public static final String AREA_CODE_40 = "area_code_40";

    public static final String AREA_CODE_41 = "area_code_41";

    public static final String AREA_CODE_42 = "area_code_42";

    public static final String AREA_CODE_43 = "area_code_43";

    public static final String AREA_CODE_44 = "area_code_44";

    public static final String AREA_CODE_45 = "area_code_45";

    public static final String AREA_CODE_46 = "area_code_46";

    public static final String AREA_CODE_47 = "area_code_47";

    public static final String AREA_CODE_48 = "area_code_48";

    public static final String AREA_CODE_49 = "area_code_49";

    public static final String AREA_CODE_5 = "area_code_5";

    public static final String AREA_CODE_50 = "area_code_50";

    public static final String AREA_CODE_51 = "area_code_51";

    public static final String AREA_CODE_52 = "area_code_52";

    /**
     * Slots 53 to 60 exist only for area codes and exchanges. The state code family stops at 52
     * and the LATA family at 20, so code that walks several families by one shared index must
     * respect each family's own upper bound.
     */
    public static final String AREA_CODE_53 = "area_code_53";

    public static final String AREA_CODE_54 = "area_code_54";

    public static final String AREA_CODE_55 = "area_code_55";

    public static final String AREA_CODE_56 = "area_code_56";

    public static final String AREA_CODE_57 = "area_code_57";

    public static final String AREA_CODE_58 = "area_code_58";

    public static final String AREA_CODE_59 = "area_code_59";

    public static final String AREA_CODE_6 = "area_code_6";

    public static final String AREA_CODE_60 = "area_code_60";

    public static final String AREA_CODE_7 = "area_code_7";

    public static final String AREA_CODE_8 = "area_code_8";

    public static final String AREA_CODE_9 = "area_code_9";

    /**
     * Exchange slots mirror the area code slots. Slot n here and AREA_CODE_n together form the
     * pair that getNpaNxxData lists and FlatRateTollExchange edits. A change to the count of one
     * family must be matched in the other family and in both index helpers, or the pairs would no
     * longer line up.
     */
    public static final String EXCHANGE_1 = "exchange_1";

    public static final String EXCHANGE_10 = "exchange_10";

    public static final String EXCHANGE_11 = "exchange_11";

    public static final String EXCHANGE_12 = "exchange_12";

    public static final String EXCHANGE_13 = "exchange_13";

    public static final String EXCHANGE_14 = "exchange_14";

    public static final String EXCHANGE_15 = "exchange_15";

    public static final String EXCHANGE_16 = "exchange_16";

    public static final String EXCHANGE_17 = "exchange_17";

    public static final String EXCHANGE_18 = "exchange_18";

    public static final String EXCHANGE_19 = "exchange_19";

    public static final String EXCHANGE_2 = "exchange_2";

    public static final String EXCHANGE_20 = "exchange_20";

    public static final String EXCHANGE_21 = "exchange_21";

    public static final String EXCHANGE_22 = "exchange_22";

    public static final String EXCHANGE_23 = "exchange_23";

    public static final String EXCHANGE_24 = "exchange_24";

    public static final String EXCHANGE_25 = "exchange_25";

    public static final String EXCHANGE_26 = "exchange_26";

    public static final String EXCHANGE_27 = "exchange_27";

    public static final String EXCHANGE_28 = "exchange_28";

    public static final String EXCHANGE_29 = "exchange_29";

    public static final String EXCHANGE_3 = "exchange_3";

    public static final String EXCHANGE_30 = "exchange_30";

    public static final String EXCHANGE_31 = "exchange_31";

    public static final String EXCHANGE_32 = "exchange_32";

    public static final String EXCHANGE_33 = "exchange_33";

    public static final String EXCHANGE_34 = "exchange_34";

    public static final String EXCHANGE_35 = "exchange_35";

    public static final String EXCHANGE_36 = "exchange_36";

    public static final String EXCHANGE_37 = "exchange_37";

    public static final String EXCHANGE_38 = "exchange_38";

    public static final String EXCHANGE_39 = "exchange_39";

    public static final String EXCHANGE_4 = "exchange_4";

    public static final String EXCHANGE_40 = "exchange_40";

    public static final String EXCHANGE_41 = "exchange_41";

    public static final String EXCHANGE_42 = "exchange_42";

    public static final String EXCHANGE_43 = "exchange_43";

    public static final String EXCHANGE_44 = "exchange_44";

    public static final String EXCHANGE_45 = "exchange_45";

    public static final String EXCHANGE_46 = "exchange_46";

    public static final String EXCHANGE_47 = "exchange_47";

    public static final String EXCHANGE_48 = "exchange_48";

    public static final String EXCHANGE_49 = "exchange_49";

    public static final String EXCHANGE_5 = "exchange_5";

    public static final String EXCHANGE_50 = "exchange_50";

    public static final String EXCHANGE_51 = "exchange_51";

    public static final String EXCHANGE_52 = "exchange_52";

    public static final String EXCHANGE_53 = "exchange_53";

    public static final String EXCHANGE_54 = "exchange_54";

    public static final String EXCHANGE_55 = "exchange_55";

    public static final String EXCHANGE_56 = "exchange_56";

    public static final String EXCHANGE_57 = "exchange_57";

    public static final String EXCHANGE_58 = "exchange_58";

    public static final String EXCHANGE_59 = "exchange_59";

    public static final String EXCHANGE_6 = "exchange_6";

    public static final String EXCHANGE_60 = "exchange_60";

    public static final String EXCHANGE_7 = "exchange_7";

    public static final String EXCHANGE_8 = "exchange_8";

    public static final String EXCHANGE_9 = "exchange_9";

    /**
     * Key for the company number. The Item constructor fills it from the current company's value
     * under this same key. getV reports "1" when it is unset, while getVObject returns the raw
     * Integer, which may be null.
     */
    public static final String COMPANY_NUMBER = "company_number";

    /**
     * Key for the free minutes count. A value above zero is enough to make isEmpty return false.
     * getV shows "0" when it is unset, and getFeildSize gives it a width of 5.
     */
    public static final String FREE_MINUTES_ALLOWED = "free_minutes_allowed";

    /**
     * Key for a Boolean flag. getV renders it as "TRUE" or "FALSE", setV accepts only a Boolean
     * value for it, and a true value makes isEmpty return false.
     */
    public static final String INCLUDE_CALL_FORWARD = "include_call_forward";

    /**
     * LATA slots run from 1 to 20 and are read or written one at a time by key. Unlike the area
     * codes and states, no helper in this class walks them as a list, and isEmpty does not look at
     * them.
     */
    public static final String LATA_1 = "lata_1";

    public static final String LATA_10 = "lata_10";

    public static final String LATA_11 = "lata_11";

    public static final String LATA_12 = "lata_12";

    public static final String LATA_13 = "lata_13";

    public static final String LATA_14 = "lata_14";

    public static final String LATA_15 = "lata_15";

    public static final String LATA_16 = "lata_16";

    public static final String LATA_17 = "lata_17";

    public static final String LATA_18 = "lata_18";

    public static final String LATA_19 = "lata_19";

    public static final String LATA_2 = "lata_2";

    public static final String LATA_20 = "lata_20";

    public static final String LATA_3 = "lata_3";

    public static final String LATA_4 = "lata_4";

    public static final String LATA_5 = "lata_5";

    public static final String LATA_6 = "lata_6";

    public static final String LATA_7 = "lata_7";

    public static final String LATA_8 = "lata_8";

    public static final String LATA_9 = "lata_9";

    /**
     * The eight period keys have no stored field of their own. Each names one character position
     * of the single periods string, with position 1 as the first character; getPeriodForToll
     * decodes a position and setPeriodForToll rewrites one. The key text says "periods", while the
     * constant names say PERIOD.
     */
    public static final String PERIOD_FOR_TOLL_1 = "periods_for_toll_1";

    public static final String PERIOD_FOR_TOLL_2 = "periods_for_toll_2";

    public static final String PERIOD_FOR_TOLL_3 = "periods_for_toll_3";

    public static final String PERIOD_FOR_TOLL_4 = "periods_for_toll_4";

    public static final String PERIOD_FOR_TOLL_5 = "periods_for_toll_5";

    public static final String PERIOD_FOR_TOLL_6 = "periods_for_toll_6";

    public static final String PERIOD_FOR_TOLL_7 = "periods_for_toll_7";

    public static final String PERIOD_FOR_TOLL_8 = "periods_for_toll_8";

    /**
     * Key for a Boolean flag with the same rules as INCLUDE_CALL_FORWARD: setV accepts only a
     * Boolean, getV returns "TRUE" or "FALSE", and a true value makes isEmpty return false.
     */
    public static final String SHARE_FREE_MINUTES = "share_free_minutes";

    /**
     * State code slots run from 1 to 52 and hold strings that getFeildSize gives a width of 2.
     * getStates reads all of them. setStates rewrites all of them, packing the given values from
     * slot 1 upward and blanking the rest.
     */
    public static final String STATE_CODE_1 = "state_code_1";

    public static final String STATE_CODE_10 = "state_code_10";

    public static final String STATE_CODE_11 = "state_code_11";

    public static final String STATE_CODE_12 = "state_code_12";

    public static final String STATE_CODE_13 = "state_code_13";

    public static final String STATE_CODE_14 = "state_code_14";

    public static final String STATE_CODE_15 = "state_code_15";

    public static final String STATE_CODE_16 = "state_code_16";

    public static final String STATE_CODE_17 = "state_code_17";

    public static final String STATE_CODE_18 = "state_code_18";

    public static final String STATE_CODE_19 = "state_code_19";

    public static final String STATE_CODE_2 = "state_code_2";

    public static final String STATE_CODE_20 = "state_code_20";

    public static final String STATE_CODE_21 = "state_code_21";

    public static final String STATE_CODE_22 = "state_code_22";

    public static final String STATE_CODE_23 = "state_code_23";

    public static final String STATE_CODE_24 = "state_code_24";

    public static final String STATE_CODE_25 = "state_code_25";

    public static final String STATE_CODE_26 = "state_code_26";

    public static final String STATE_CODE_27 = "state_code_27";

    public static final String STATE_CODE_28 = "state_code_28";

    public static final String STATE_CODE_29 = "state_code_29";

    public static final String STATE_CODE_3 = "state_code_3";

    public static final String STATE_CODE_30 = "state_code_30";

    public static final String STATE_CODE_31 = "state_code_31";

    public static final String STATE_CODE_32 = "state_code_32";

    public static final String STATE_CODE_33 = "state_code_33";

    public static final String STATE_CODE_34 = "state_code_34";

    public static final String STATE_CODE_35 = "state_code_35";

    public static final String STATE_CODE_36 = "state_code_36";

    public static final String STATE_CODE_37 = "state_code_37";

    public static final String STATE_CODE_38 = "state_code_38";

    public static final String STATE_CODE_39 = "state_code_39";

    public static final String STATE_CODE_4 = "state_code_4";

    public static final String STATE_CODE_40 = "state_code_40";

    public static final String STATE_CODE_41 = "state_code_41";

    public static final String STATE_CODE_42 = "state_code_42";

    public static final String STATE_CODE_43 = "state_code_43";

    public static final String STATE_CODE_44 = "state_code_44";

    public static final String STATE_CODE_45 = "state_code_45";

    public static final String STATE_CODE_46 = "state_code_46";

    public static final String STATE_CODE_47 = "state_code_47";

    public static final String STATE_CODE_48 = "state_code_48";

    public static final String STATE_CODE_49 = "state_code_49";

    public static final String STATE_CODE_5 = "state_code_5";

    public static final String STATE_CODE_50 = "state_code_50";

    public static final String STATE_CODE_51 = "state_code_51";

    public static final String STATE_CODE_52 = "state_code_52";

    public static final String STATE_CODE_6 = "state_code_6";

    public static final String STATE_CODE_7 = "state_code_7";

    public static final String STATE_CODE_8 = "state_code_8";

    public static final String STATE_CODE_9 = "state_code_9";

    /**
     * The pattern "0" prints a whole number with no grouping and no fraction, so 7 becomes "7" and
     * 12 becomes "12". The field is static, so every instance shares this one formatter.
     */
    private static final DecimalFormat periodFormat = new DecimalFormat("0");

    /**
     * The backing record. Every getter, setter and list helper reads and writes this object
     * directly. getFlatRateTollPlanValue hands out the same reference, so changes made through it
     * bypass setV, the read-only check and the change flag.
     */
    private FlatRateTollPlanValue tollData;

    /**
     * Leaves tollData null, so any field access on an instance built this way throws until data is
     * supplied. Only the two public constructors set tollData.
     */
    private FlatRateTollPlan()
    {
        super();
    }

    /**
     * Starts a new plan for an item. A fresh value object gets the current company's number, the
     * item's code and the apply-to value "H". The element then takes the value object's audit
     * information. Unlike the value constructor, this one neither calls setState nor sets dbKey.
     */
    public FlatRateTollPlan(Item item)
    {
        super();
        this.tollData = new FlatRateTollPlanValue();
        // The company value is cast straight to Integer. This needs CompanyUtilities to have a
        // current company whose company_number value is an Integer or null; any other type raises
        // ClassCastException here.
        this.tollData.setCompanyNumber((Integer) CompanyUtilities
                .getCurrentCompany().getVObject(COMPANY_NUMBER));
        this.tollData.setItemCode(item.getV(ITEM_CODE));
        this.tollData.setApplyTo("H");
        this.setAuditInformation(this.tollData.getAuditInformation());
    }

    /**
     * Wraps an existing record. setState runs first, then dbKey takes the record id, then the
     * element takes the record's audit information. The record is kept by reference and not
     * copied, so later setV calls also change the caller's object.
     */
    public FlatRateTollPlan(FlatRateTollPlanValue data)
    {
        super();
        this.tollData = data;
        this.setState();
        // dbKey is read from getRecordId, while setV for "id" writes through setPrimaryKey. This
        // constructor is the only place in the class that sets dbKey.
        this.dbKey = this.tollData.getRecordId();
        this.setAuditInformation(this.tollData.getAuditInformation());
    }

    /**
     * The element name "flat_rate_toll_plan" is also what getNodeName returns.
     */
    public String getElementName()
    {
        return "flat_rate_toll_plan";
    }

    /**
     * Adds nothing to the inherited element; the override returns exactly what PDataElement
     * builds.
     */
    public Element getElement()
    {
        Element elem = super.getElement();
        return elem;
    }

    /**
     * Maps slot numbers 1 to 60 onto their key constants. Any other index, including 0 and
     * negatives, yields AREA_CODE_1. For example, getAreaCodeKey(61) returns "area_code_1", so a
     * loop that ran past 60 would reread slot 1 instead of failing.
     */
    public static String getAreaCodeKey(int index)
    {
        switch (index) {
        case 1:
            return AREA_CODE_1;
        case 2:
            return AREA_CODE_2;
        case 3:
            return AREA_CODE_3;
        case 4:
            return AREA_CODE_4;
        case 5:
            return AREA_CODE_5;
        case 6:
            return AREA_CODE_6;
        case 7:
            return AREA_CODE_7;
        case 8:
            return AREA_CODE_8;
        case 9:
            return AREA_CODE_9;
        case 10:
            return AREA_CODE_10;
        case 11:
            return AREA_CODE_11;
        case 12:
            return AREA_CODE_12;
        case 13:
            return AREA_CODE_13;
        case 14:
            return AREA_CODE_14;
        case 15:
            return AREA_CODE_15;
        case 16:
            return AREA_CODE_16;
        case 17:
            return AREA_CODE_17;
        case 18:
            return AREA_CODE_18;
        case 19:
            return AREA_CODE_19;
        case 20:
            return AREA_CODE_20;
        case 21:
            return AREA_CODE_21;
        case 22:
            return AREA_CODE_22;
        case 23:
            return AREA_CODE_23;
        case 24:
            return AREA_CODE_24;
        case 25:
            return AREA_CODE_25;
        case 26:
            return AREA_CODE_26;
        case 27:
            return AREA_CODE_27;
        case 28:
            return AREA_CODE_28;
        case 29:
            return AREA_CODE_29;
        case 30:
            return AREA_CODE_30;
        case 31:
            return AREA_CODE_31;
        case 32:
            return AREA_CODE_32;
        case 33:
            return AREA_CODE_33;
        case 34:
            return AREA_CODE_34;
        case 35:
            return AREA_CODE_35;
        case 36:
            return AREA_CODE_36;
        case 37:
            return AREA_CODE_37;
        case 38:
            return AREA_CODE_38;
        case 39:
            return AREA_CODE_39;
        case 40:
            return AREA_CODE_40;
        case 41:
            return AREA_CODE_41;
        case 42:
            return AREA_CODE_42;
        case 43:
            return AREA_CODE_43;
        case 44:
            return AREA_CODE_44;
        case 45:
            return AREA_CODE_45;
        case 46:
            return AREA_CODE_46;
        case 47:
            return AREA_CODE_47;
        case 48:
            return AREA_CODE_48;
        case 49:
            return AREA_CODE_49;
        case 50:
            return AREA_CODE_50;
        case 51:
            return AREA_CODE_51;
        case 52:
            return AREA_CODE_52;
        case 53:
            return AREA_CODE_53;
        case 54:
            return AREA_CODE_54;
        case 55:
            return AREA_CODE_55;
        case 56:
            return AREA_CODE_56;
        case 57:
            return AREA_CODE_57;
        case 58:
            return AREA_CODE_58;
        case 59:
            return AREA_CODE_59;
        case 60:
            return AREA_CODE_60;
        default:
            // Because of this fallback the method never returns null. The loops in getNpaNxxData
            // and getNextNpaNxxData stop at 60, so they never reach it.
            return AREA_CODE_1;
        }
    }

    /**
     * Uses the same mapping for exchanges, with the same fallback to slot 1. getNpaNxxData and
     * getNextNpaNxxData call it with the same index they pass to getAreaCodeKey, so the two
     * helpers must cover the same range for slot n to pair with slot n.
     */
    public static String getExchangeKey(int index)
    {
        switch (index) {
        case 1:
            return EXCHANGE_1;
        case 2:
            return EXCHANGE_2;
        case 3:
            return EXCHANGE_3;
        case 4:
            return EXCHANGE_4;
        case 5:
            return EXCHANGE_5;
        case 6:
            return EXCHANGE_6;
        case 7:
            return EXCHANGE_7;
        case 8:
            return EXCHANGE_8;
        case 9:
            return EXCHANGE_9;
        case 10:
            return EXCHANGE_10;
        case 11:
            return EXCHANGE_11;
        case 12:
            return EXCHANGE_12;
        case 13:
            return EXCHANGE_13;
        case 14:
            return EXCHANGE_14;
        case 15:
            return EXCHANGE_15;
        case 16:
            return EXCHANGE_16;
        case 17:
            return EXCHANGE_17;
        case 18:
            return EXCHANGE_18;
        case 19:
            return EXCHANGE_19;
        case 20:
            return EXCHANGE_20;
        case 21:
            return EXCHANGE_21;
        case 22:
            return EXCHANGE_22;
        case 23:
            return EXCHANGE_23;
        case 24:
            return EXCHANGE_24;
        case 25:
            return EXCHANGE_25;
        case 26:
            return EXCHANGE_26;
        case 27:
            return EXCHANGE_27;
        case 28:
            return EXCHANGE_28;
        case 29:
            return EXCHANGE_29;
        case 30:
            return EXCHANGE_30;
        case 31:
            return EXCHANGE_31;
        case 32:
            return EXCHANGE_32;
        case 33:
            return EXCHANGE_33;
        case 34:
            return EXCHANGE_34;
        case 35:
            return EXCHANGE_35;
        case 36:
            return EXCHANGE_36;
        case 37:
            return EXCHANGE_37;
        case 38:
            return EXCHANGE_38;
        case 39:
            return EXCHANGE_39;
        case 40:
            return EXCHANGE_40;
        case 41:
            return EXCHANGE_41;
        case 42:
            return EXCHANGE_42;
        case 43:
            return EXCHANGE_43;
        case 44:
            return EXCHANGE_44;
        case 45:
            return EXCHANGE_45;
        case 46:
            return EXCHANGE_46;
        case 47:
            return EXCHANGE_47;
        case 48:
            return EXCHANGE_48;
        case 49:
            return EXCHANGE_49;
        case 50:
            return EXCHANGE_50;
        case 51:
            return EXCHANGE_51;
        case 52:
            return EXCHANGE_52;
        case 53:
            return EXCHANGE_53;
        case 54:
            return EXCHANGE_54;
        case 55:
            return EXCHANGE_55;
        case 56:
            return EXCHANGE_56;
        case 57:
            return EXCHANGE_57;
        case 58:
            return EXCHANGE_58;
        case 59:
            return EXCHANGE_59;
        case 60:
            return EXCHANGE_60;
        default:
            // An out-of-range index gives slot 1 here just as it does in getAreaCodeKey, so index
            // 61 still yields a matching pair of keys, area_code_1 and exchange_1.
            return EXCHANGE_1;
        }
    }

    /**
     * Lists the slot pairs in use. A pair qualifies only when both values are non-null and at
     * least one is above zero. Area 212 with exchange 0 is listed; 0 with 0 is not; 212 with a
     * null exchange is not. Each listed item is a view onto the plan's own slots, not a copy of
     * the numbers.
     */
    public List<FlatRateTollExchange> getNpaNxxData()
    {
        List<FlatRateTollExchange> data = new ArrayList<FlatRateTollExchange>();
        // The bound i < 61 visits slots 1 through 60, which is exactly the range that both key
        // helpers map without falling back.
        for (int i = 1; i < 61; i++) {
            String acKey = getAreaCodeKey(i);
            String exKey = getExchangeKey(i);
            // For these keys getVObject returns the stored Integer or null, never the "0" text
            // that getV would substitute. The null check below depends on that.
            Integer ac = (Integer) this.getVObject(acKey);
            Integer ex = (Integer) this.getVObject(exKey);
            // A null on either side hides the pair completely, even when the other side holds a
            // number.
            if (ac != null && ex != null) {
                // Because of the OR, a pair with area code 0 and a real exchange, or the reverse,
                // still counts as in use. Only both values at zero marks the pair as unused.
                if ((ac.intValue() > 0) || (ex.intValue() > 0)) {
                    // The view stores the two keys, not their values, so it reflects any later
                    // edit to the slot.
                    data.add(new FlatRateTollExchange(acKey, exKey));
                }
            }
        }
        // FlatRateTollExchange declares no compareTo, so the order comes from what it inherits
        // from PDataElement. The resulting list does not necessarily follow slot number.
        Collections.sort(data);
        return data;
    }

    /**
     * Clears a pair by writing XNames.BIG_ZERO under both of its slot keys. The keys passed are
     * the slot keys themselves, such as "area_code_5", not "area_code", so the view's setV hands
     * them straight to the owning plan's setV. The write goes to whichever plan created the view,
     * which need not be this one.
     */
    public void removeNpaNxxData(FlatRateTollExchange data)
    {
        // The value goes through setV, so a read-only plan keeps the pair unchanged. Whether the
        // plan is marked changed depends on the value type and the comparison in setV.
        data.setV(XNames.BIG_ZERO, data.getAreaCodeKey());
        data.setV(XNames.BIG_ZERO, data.getExchangeKey());
    }

    /**
     * Finds the first free slot pair, scanning from 1 to 60, and returns a view on it for the
     * caller to fill. A pair is free when both values are null or both are exactly 0. A pair with
     * one side set and the other null, such as 0 and null, is neither free here nor listed by
     * getNpaNxxData.
     */
    public FlatRateTollExchange getNextNpaNxxData()
    {
        for (int i = 1; i < 61; i++) {
            String acKey = getAreaCodeKey(i);
            String exKey = getExchangeKey(i);
            Integer ac = (Integer) this.getVObject(acKey);
            Integer ex = (Integer) this.getVObject(exKey);
            // Both sides null is the first free case; the both-zero case below is the second. Any
            // mixed combination is skipped.
            if (ac == null && ex == null) {
                // Values written through the returned view under the keys area_code and exchange
                // land in this slot pair.
                return new FlatRateTollExchange(acKey, exKey);
            } else if (ac != null && ac.intValue() == 0 && ex != null
                    && ex.intValue() == 0) {
                return new FlatRateTollExchange(acKey, exKey);
            }
        }
        // Null means all sixty slot pairs are taken, so callers must check the result before using
        // it.
        return null;
    }

    /**
     * Maps 1 to 52 to the state keys, with the usual fallback to slot 1. This matters in
     * setStates, where a 53rd entry in the list would be written to STATE_CODE_1 and replace the
     * first value.
     */
    public static String getStateCodeKey(int index)
    {
        switch (index) {
        case 1:
            return STATE_CODE_1;
        case 2:
            return STATE_CODE_2;
        case 3:
            return STATE_CODE_3;
        case 4:
            return STATE_CODE_4;
        case 5:
            return STATE_CODE_5;
        case 6:
            return STATE_CODE_6;
        case 7:
            return STATE_CODE_7;
        case 8:
            return STATE_CODE_8;
        case 9:
            return STATE_CODE_9;
        case 10:
            return STATE_CODE_10;
        case 11:
            return STATE_CODE_11;
        case 12:
            return STATE_CODE_12;
        case 13:
            return STATE_CODE_13;
        case 14:
            return STATE_CODE_14;
        case 15:
            return STATE_CODE_15;
        case 16:
            return STATE_CODE_16;
        case 17:
            return STATE_CODE_17;
        case 18:
            return STATE_CODE_18;
        case 19:
            return STATE_CODE_19;
        case 20:
            return STATE_CODE_20;
        case 21:
            return STATE_CODE_21;
        case 22:
            return STATE_CODE_22;
        case 23:
            return STATE_CODE_23;
        case 24:
            return STATE_CODE_24;
        case 25:
            return STATE_CODE_25;
        case 26:
            return STATE_CODE_26;
        case 27:
            return STATE_CODE_27;
        case 28:
            return STATE_CODE_28;
        case 29:
            return STATE_CODE_29;
        case 30:
            return STATE_CODE_30;
        case 31:
            return STATE_CODE_31;
        case 32:
            return STATE_CODE_32;
        case 33:
            return STATE_CODE_33;
        case 34:
            return STATE_CODE_34;
        case 35:
            return STATE_CODE_35;
        case 36:
            return STATE_CODE_36;
        case 37:
            return STATE_CODE_37;
        case 38:
            return STATE_CODE_38;
        case 39:
            return STATE_CODE_39;
        case 40:
            return STATE_CODE_40;
        case 41:
            return STATE_CODE_41;
        case 42:
            return STATE_CODE_42;
        case 43:
            return STATE_CODE_43;
        case 44:
            return STATE_CODE_44;
        case 45:
            return STATE_CODE_45;
        case 46:
            return STATE_CODE_46;
        case 47:
            return STATE_CODE_47;
        case 48:
            return STATE_CODE_48;
        case 49:
            return STATE_CODE_49;
        case 50:
            return STATE_CODE_50;
        case 51:
            return STATE_CODE_51;
        case 52:
            return STATE_CODE_52;
        default:
            // Index 53 and above land here on slot 1. The blanking loop in setStates stops at 52
            // and never asks for a higher index.
            return STATE_CODE_1;
        }
    }

    /**
     * Collects the distinct non-empty state codes from all 52 slots and sorts them. Slots holding
     * "TX", "", "AK" and "TX" give [AK, TX]. Slot positions and duplicates are lost, so a list
     * read here and passed to setStates comes back packed from slot 1.
     */
    public java.util.List<String> getStates()
    {
        java.util.List<String> states = new ArrayList<String>();
        for (int i = 1; i < 53; i++) {
            // getV returns the stored string for state keys with no null default, so the emptiness
            // check is what keeps unset slots out of the list. The contains check drops repeats,
            // keeping the first one found.
            String state = this.getV(getStateCodeKey(i));
            if (!TextUtilities.isEmpty(state) && !states.contains(state)) {
                states.add(state);
            }
        }
        // String's natural ordering is case-sensitive, so "ak" sorts after "TX"; the codes are not
        // normalised first.
        Collections.sort(states);
        return states;
    }

    /**
     * Rewrites all 52 slots. The list's entries go into slots 1, 2, 3 and onward in list order,
     * then every remaining slot gets "". With ["AK", "TX"], slot 1 becomes AK, slot 2 becomes TX,
     * and slots 3 to 52 become "". Each write goes through setV, so a read-only plan stays
     * unchanged, and the String branch marks the plan changed only for slots whose value differs.
     */
    public void setStates(java.util.List<String> states)
    {
        int i = 1;
        for (String state : states) {
            // Entries are stored exactly as given, with no sorting or removal of duplicates. A
            // null entry fails every instanceof test in setV and reaches only the inherited setV.
            this.setV(state, getStateCodeKey(i));
            i++;
        }
        // j starts where the list left off, so with 52 or more entries this loop body never runs.
        for (int j = i; j < 53; j++) {
            this.setV("", getStateCodeKey(j));
        }
    }

    /**
     * Maps 1 to 20 to the LATA keys, with any other index falling back to LATA_1. For example,
     * getLataKey(21) gives "lata_1".
     */
    public static String getLataKey(int index)
    {
        switch (index) {
        case 1:
            return LATA_1;
        case 2:
            return LATA_2;
        case 3:
            return LATA_3;
        case 4:
            return LATA_4;
        case 5:
            return LATA_5;
        case 6:
            return LATA_6;
        case 7:
            return LATA_7;
        case 8:
            return LATA_8;
        case 9:
            return LATA_9;
        case 10:
            return LATA_10;
        case 11:
            return LATA_11;
        case 12:
            return LATA_12;
        case 13:
            return LATA_13;
        case 14:
            return LATA_14;
        case 15:
            return LATA_15;
        case 16:
            return LATA_16;
        case 17:
            return LATA_17;
        case 18:
            return LATA_18;
        case 19:
            return LATA_19;
        case 20:
            return LATA_20;
        default:
            return LATA_1;
        }
    }

    /**
     * Turns a position from 1 to 8 into its period key. That key then routes through getV,
     * getVObject or setV back to the same position number in getPeriodForToll or setPeriodForToll.
     */
    public static String getPeriodForTollKey(int index)
    {
        switch (index) {
        case 1:
            return PERIOD_FOR_TOLL_1;
        case 2:
            return PERIOD_FOR_TOLL_2;
        case 3:
            return PERIOD_FOR_TOLL_3;
        case 4:
            return PERIOD_FOR_TOLL_4;
        case 5:
            return PERIOD_FOR_TOLL_5;
        case 6:
            return PERIOD_FOR_TOLL_6;
        case 7:
            return PERIOD_FOR_TOLL_7;
        case 8:
            return PERIOD_FOR_TOLL_8;
        default:
            // Any other index maps to position 1 here. getPeriodForToll, by contrast, returns 0
            // for an out-of-range index instead of reading position 1.
            return PERIOD_FOR_TOLL_1;
        }
    }

    /**
     * Decodes one position of the packed periods string: position n is the character at offset
     * n-1, parsed as a number. With "30500000", position 1 gives 3, position 2 gives 0 and
     * position 3 gives 5. A null string, an index outside 1 to 8, or a position past the end of
     * the string all give 0.
     */
    public java.lang.Integer getPeriodForToll(int index)
    {
        String allPeriods = tollData.getPeriodsForToll();
        // cd starts at 0 and is replaced only when a non-empty character is found, so every path
        // that skips parsing returns 0, never null. getV and getVObject rely on that when they use
        // the result directly.
        Integer cd = new Integer("0");
        String strCd = "";

        // A record with no periods string at all reads as 0 in every position.
        if (allPeriods == null)
            return cd;

        switch (index) {
        case 1:
            // StringUtils.mid returns up to the requested number of characters from the given
            // offset, and an empty string when the offset is at or past the end. A short string
            // such as "30" therefore yields "" for positions 3 to 8.
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 0, 1);
            // new Integer parses the single character. A character that passes the emptiness check
            // but is not a digit makes this throw NumberFormatException, which propagates out of
            // getV and getVObject for period keys.
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 2:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 1, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 3:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 2, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 4:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 3, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 5:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 4, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 6:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 5, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 7:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 6, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        case 8:
            strCd = org.apache.commons.lang.StringUtils.mid(allPeriods, 7, 1);
            if (!TextUtilities.isEmpty(strCd))
                cd = new Integer(strCd);
            break;
        }
        return cd;
    }

    /**
     * Rewrites one position of the periods string. It decodes all eight positions, replaces the
     * one at perex, and joins the eight back together, so the stored string always has at least
     * eight characters. A null or non-positive per writes a single space at that position. With
     * "30500000", setPeriodForToll(2, 7) stores "37500000", and setPeriodForToll(1, 0) stores "
     * 0500000".
     */
    public void setPeriodForToll(int perex, java.lang.Integer per)
    {
        // A read-only plan is left untouched and is not marked changed.
        if (this.isReadOnly())
            return;

        String strper = " ";
        // Zero and negative values are treated like null and stored as a space rather than a
        // digit.
        if (per != null && per.intValue() > 0) {
            strper = periodFormat.format(per);
        }
        // The seven untouched positions are rebuilt from their decoded Integers, so a missing
        // position comes back as "0" and a string shorter than eight characters is padded to
        // eight. Each position is read back as one character, so only values 1 to 9 round-trip;
        // formatting 12 gives "12", which moves every later position over by one.
        String per1 = periodFormat.format(getPeriodForToll(1));
        String per2 = periodFormat.format(getPeriodForToll(2));
        String per3 = periodFormat.format(getPeriodForToll(3));
        String per4 = periodFormat.format(getPeriodForToll(4));
        String per5 = periodFormat.format(getPeriodForToll(5));
        String per6 = periodFormat.format(getPeriodForToll(6));
        String per7 = periodFormat.format(getPeriodForToll(7));
        String per8 = periodFormat.format(getPeriodForToll(8));

        // A perex outside 1 to 8 matches no case. The string is still rebuilt from its decoded
        // values and the plan is still marked changed.
        switch (perex) {
        case 1:
            per1 = strper;
            break;
        case 2:
            per2 = strper;
            break;
        case 3:
            per3 = strper;
            break;
        case 4:
            per4 = strper;
            break;
        case 5:
            per5 = strper;
            break;
        case 6:
            per6 = strper;
            break;
        case 7:
            per7 = strper;
            break;
        case 8:
            per8 = strper;
            break;
        }
        // The value object receives the new string. setDataChanged is called even when the new
        // string equals the old one, because no comparison is made here.
        tollData.setPeriodsForToll(per1 + per2 + per3 + per4 + per5 + per6
                + per7 + per8);
        this.setDataChanged();
    }

    /**
     * Reports whether the plan carries any setting. It returns false as soon as one slot pair is
     * in use according to getNpaNxxData, one state is set, the periods string is non-empty and not
     * "00000000", free minutes exceed 0, or either Boolean flag is true. Item code, company,
     * apply-to and the LATA slots are not consulted, so a plan holding only LATA values counts as
     * empty.
     */
    public boolean isEmpty()
    {
        // getNpaNxxData builds and sorts the full list only so its size can be tested, which means
        // this check reads all 120 slot values on every call.
        if (this.getNpaNxxData().size() > 0) {
            return false;
        }
        if (this.getStates().size() > 0) {
            return false;
        }
        // Only the exact string "00000000" counts as no periods. A shorter all-zero string such as
        // "0000" makes the plan non-empty, even though every one of its positions decodes to 0.
        if (!TextUtilities.isEmpty(tollData.getPeriodsForToll())
                && !tollData.getPeriodsForToll().equals("00000000")) {
            return false;
        }
        if (tollData.getFreeMinutesAllowed() != null
                && (tollData.getFreeMinutesAllowed().intValue() > 0)) {
            return false;
        }
        // A null flag counts as false here; only an explicit true keeps the plan from being empty.
        if (tollData.getShareFreeMinutes() != null
                && (tollData.getShareFreeMinutes().booleanValue() == true)) {
            return false;
        }
        if (tollData.getIncludeCallForward() != null
                && (tollData.getIncludeCallForward().booleanValue() == true)) {
            return false;
        }
        return true;
    }

    /**
     * Group name "billing_admin", the same group FlatRateTollExchange reports.
     */
    public String getGroup()
    {
        return "billing_admin";
    }

    /**
     * The node name and the element name are the same string.
     */
    public String getNodeName()
    {
        return this.getElementName();
    }

    /**
     * Builds a detached copy from a clone of the value object, then clears its key and marks it
     * new. Any exception during the value clone is logged as a warning and null is returned, so
     * callers must handle a null result.
     */
    public Object clone()
    {
        try {
            // The copy goes through the value constructor, so setState, the dbKey assignment from
            // the cloned record id and the audit information are all applied before setKey and
            // setDataNew run.
            FlatRateTollPlan newObject = new FlatRateTollPlan(
                    (FlatRateTollPlanValue) tollData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is dropped and the caller gets
            // null.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the live value object, not a copy. Changes made through it skip the read-only check
     * and the change flag that setV applies.
     */
    public FlatRateTollPlanValue getFlatRateTollPlanValue()
    {
        return tollData;
    }

    /**
     * Returns the field width for a key: 10 for "id"; 3 for each area code, exchange and LATA
     * slot; 2 for company number and each state code; 5 for free minutes and item code; and 1 for
     * apply-to, each period position and both Boolean flags. Any other key is answered by
     * PDataElement. Keys are tested one at a time in the order listed, so a state code lookup
     * passes more than a hundred comparisons first.
     */
    public int getFeildSize(java.lang.String fieldKey)
    {
        // "id" is tested first, as a literal string; unlike every other key in the chain, it has
        // no constant in this class.
        if (fieldKey.equals("id"))
            return 10;
        else if (fieldKey.equals(APPLY_TO))
            return 1;
        else if (fieldKey.equals(AREA_CODE_1))
            return 3;
        else if (fieldKey.equals(AREA_CODE_10))
            return 3;
        else if (fieldKey.equals(AREA_CODE_11))
            return 3;
        else if (fieldKey.equals(AREA_CODE_12))
            return 3;
        else if (fieldKey.equals(AREA_CODE_13))
            return 3;
        else if (fieldKey.equals(AREA_CODE_14))
            return 3;
        else if (fieldKey.equals(AREA_CODE_15))
            return 3;
        else if (fieldKey.equals(AREA_CODE_16))
            return 3;
        else if (fieldKey.equals(AREA_CODE_17))
            return 3;
        else if (fieldKey.equals(AREA_CODE_18))
            return 3;
        else if (fieldKey.equals(AREA_CODE_19))
            return 3;
        else if (fieldKey.equals(AREA_CODE_2))
            return 3;
        else if (fieldKey.equals(AREA_CODE_20))
            return 3;
        else if (fieldKey.equals(AREA_CODE_21))
            return 3;
        else if (fieldKey.equals(AREA_CODE_22))
            return 3;
        else if (fieldKey.equals(AREA_CODE_23))
            return 3;
        else if (fieldKey.equals(AREA_CODE_24))
            return 3;
        else if (fieldKey.equals(AREA_CODE_25))
            return 3;
        else if (fieldKey.equals(AREA_CODE_26))
            return 3;
        else if (fieldKey.equals(AREA_CODE_27))
            return 3;
        else if (fieldKey.equals(AREA_CODE_28))
            return 3;
        else if (fieldKey.equals(AREA_CODE_29))
            return 3;
        else if (fieldKey.equals(AREA_CODE_3))
            return 3;
        else if (fieldKey.equals(AREA_CODE_30))
            return 3;
        else if (fieldKey.equals(AREA_CODE_31))
            return 3;
        else if (fieldKey.equals(AREA_CODE_32))
            return 3;
        else if (fieldKey.equals(AREA_CODE_33))
            return 3;
        else if (fieldKey.equals(AREA_CODE_34))
            return 3;
        else if (fieldKey.equals(AREA_CODE_35))
            return 3;
        else if (fieldKey.equals(AREA_CODE_36))
            return 3;
        else if (fieldKey.equals(AREA_CODE_37))
            return 3;
        else if (fieldKey.equals(AREA_CODE_38))
            return 3;
        else if (fieldKey.equals(AREA_CODE_39))
            return 3;
        else if (fieldKey.equals(AREA_CODE_4))
            return 3;
        else if (fieldKey.equals(AREA_CODE_40))
            return 3;
        else if (fieldKey.equals(AREA_CODE_41))
            return 3;
        else if (fieldKey.equals(AREA_CODE_42))
            return 3;
        else if (fieldKey.equals(AREA_CODE_43))
            return 3;
        else if (fieldKey.equals(AREA_CODE_44))
            return 3;
        else if (fieldKey.equals(AREA_CODE_45))
            return 3;
        else if (fieldKey.equals(AREA_CODE_46))
            return 3;
        else if (fieldKey.equals(AREA_CODE_47))
            return 3;
        else if (fieldKey.equals(AREA_CODE_48))
            return 3;
        else if (fieldKey.equals(AREA_CODE_49))
            return 3;
        else if (fieldKey.equals(AREA_CODE_5))
            return 3;
        else if (fieldKey.equals(AREA_CODE_50))
            return 3;
        else if (fieldKey.equals(AREA_CODE_51))
            return 3;
        else if (fieldKey.equals(AREA_CODE_52))
            return 3;
        else if (fieldKey.equals(AREA_CODE_53))
            return 3;
        else if (fieldKey.equals(AREA_CODE_54))
            return 3;
        else if (fieldKey.equals(AREA_CODE_55))
            return 3;
        else if (fieldKey.equals(AREA_CODE_56))
            return 3;
        else if (fieldKey.equals(AREA_CODE_57))
            return 3;
        else if (fieldKey.equals(AREA_CODE_58))
            return 3;
        else if (fieldKey.equals(AREA_CODE_59))
            return 3;
        else if (fieldKey.equals(AREA_CODE_6))
            return 3;
        else if (fieldKey.equals(AREA_CODE_60))
            return 3;
        else if (fieldKey.equals(AREA_CODE_7))
            return 3;
        else if (fieldKey.equals(AREA_CODE_8))
            return 3;
        else if (fieldKey.equals(AREA_CODE_9))
            return 3;
        else if (fieldKey.equals(EXCHANGE_1))
            return 3;
        else if (fieldKey.equals(EXCHANGE_10))
            return 3;
        else if (fieldKey.equals(EXCHANGE_11))
            return 3;
        else if (fieldKey.equals(EXCHANGE_12))
            return 3;
        else if (fieldKey.equals(EXCHANGE_13))
            return 3;
        else if (fieldKey.equals(EXCHANGE_14))
            return 3;
        else if (fieldKey.equals(EXCHANGE_15))
            return 3;
        else if (fieldKey.equals(EXCHANGE_16))
            return 3;
        else if (fieldKey.equals(EXCHANGE_17))
            return 3;
        else if (fieldKey.equals(EXCHANGE_18))
            return 3;
        else if (fieldKey.equals(EXCHANGE_19))
            return 3;
        else if (fieldKey.equals(EXCHANGE_2))
            return 3;
        else if (fieldKey.equals(EXCHANGE_20))
            return 3;
        else if (fieldKey.equals(EXCHANGE_21))
            return 3;
        else if (fieldKey.equals(EXCHANGE_22))
            return 3;
        else if (fieldKey.equals(EXCHANGE_23))
            return 3;
        else if (fieldKey.equals(EXCHANGE_24))
            return 3;
        else if (fieldKey.equals(EXCHANGE_25))
            return 3;
        else if (fieldKey.equals(EXCHANGE_26))
            return 3;
        else if (fieldKey.equals(EXCHANGE_27))
            return 3;
        else if (fieldKey.equals(EXCHANGE_28))
            return 3;
        else if (fieldKey.equals(EXCHANGE_29))
            return 3;
        else if (fieldKey.equals(EXCHANGE_3))
            return 3;
        else if (fieldKey.equals(EXCHANGE_30))
            return 3;
        else if (fieldKey.equals(EXCHANGE_31))
            return 3;
        else if (fieldKey.equals(EXCHANGE_32))
            return 3;
        else if (fieldKey.equals(EXCHANGE_33))
            return 3;
        else if (fieldKey.equals(EXCHANGE_34))
            return 3;
        else if (fieldKey.equals(EXCHANGE_35))
            return 3;
        else if (fieldKey.equals(EXCHANGE_36))
            return 3;
        else if (fieldKey.equals(EXCHANGE_37))
            return 3;
        else if (fieldKey.equals(EXCHANGE_38))
            return 3;
        else if (fieldKey.equals(EXCHANGE_39))
            return 3;
        else if (fieldKey.equals(EXCHANGE_4))
            return 3;
        else if (fieldKey.equals(EXCHANGE_40))
            return 3;
        else if (fieldKey.equals(EXCHANGE_41))
            return 3;
        else if (fieldKey.equals(EXCHANGE_42))
            return 3;
        else if (fieldKey.equals(EXCHANGE_43))
            return 3;
        else if (fieldKey.equals(EXCHANGE_44))
            return 3;
        else if (fieldKey.equals(EXCHANGE_45))
            return 3;
        else if (fieldKey.equals(EXCHANGE_46))
            return 3;
        else if (fieldKey.equals(EXCHANGE_47))
            return 3;
        else if (fieldKey.equals(EXCHANGE_48))
            return 3;
        else if (fieldKey.equals(EXCHANGE_49))
            return 3;
        else if (fieldKey.equals(EXCHANGE_5))
            return 3;
        else if (fieldKey.equals(EXCHANGE_50))
            return 3;
        else if (fieldKey.equals(EXCHANGE_51))
            return 3;
        else if (fieldKey.equals(EXCHANGE_52))
            return 3;
        else if (fieldKey.equals(EXCHANGE_53))
            return 3;
        else if (fieldKey.equals(EXCHANGE_54))
            return 3;
        else if (fieldKey.equals(EXCHANGE_55))
            return 3;
        else if (fieldKey.equals(EXCHANGE_56))
            return 3;
        else if (fieldKey.equals(EXCHANGE_57))
            return 3;
        else if (fieldKey.equals(EXCHANGE_58))
            return 3;
        else if (fieldKey.equals(EXCHANGE_59))
            return 3;
        else if (fieldKey.equals(EXCHANGE_6))
            return 3;
        else if (fieldKey.equals(EXCHANGE_60))
            return 3;
        else if (fieldKey.equals(EXCHANGE_7))
            return 3;
        else if (fieldKey.equals(EXCHANGE_8))
            return 3;
        else if (fieldKey.equals(EXCHANGE_9))
            return 3;
        else if (fieldKey.equals(COMPANY_NUMBER))
            return 2;
        else if (fieldKey.equals(FREE_MINUTES_ALLOWED))
            return 5;
        else if (fieldKey.equals(INCLUDE_CALL_FORWARD))
            return 1;
        else if (fieldKey.equals(ITEM_CODE))
            return 5;
        else if (fieldKey.equals(LATA_1))
            return 3;
        else if (fieldKey.equals(LATA_10))
            return 3;
        else if (fieldKey.equals(LATA_11))
            return 3;
        else if (fieldKey.equals(LATA_12))
            return 3;
        else if (fieldKey.equals(LATA_13))
            return 3;
        else if (fieldKey.equals(LATA_14))
            return 3;
        else if (fieldKey.equals(LATA_15))
            return 3;
        else if (fieldKey.equals(LATA_16))
            return 3;
        else if (fieldKey.equals(LATA_17))
            return 3;
        else if (fieldKey.equals(LATA_18))
            return 3;
        else if (fieldKey.equals(LATA_19))
            return 3;
        else if (fieldKey.equals(LATA_2))
            return 3;
        else if (fieldKey.equals(LATA_20))
            return 3;
        else if (fieldKey.equals(LATA_3))
            return 3;
        else if (fieldKey.equals(LATA_4))
            return 3;
        else if (fieldKey.equals(LATA_5))
            return 3;
        else if (fieldKey.equals(LATA_6))
            return 3;
        else if (fieldKey.equals(LATA_7))
            return 3;
        else if (fieldKey.equals(LATA_8))
            return 3;
        else if (fieldKey.equals(LATA_9))
            return 3;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_1))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_2))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_3))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_4))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_5))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_6))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_7))
            return 1;
        else if (fieldKey.equals(PERIOD_FOR_TOLL_8))
            return 1;
        else if (fieldKey.equals(SHARE_FREE_MINUTES))
            return 1;
        else if (fieldKey.equals(STATE_CODE_1))
            return 2;
        else if (fieldKey.equals(STATE_CODE_10))
            return 2;
        else if (fieldKey.equals(STATE_CODE_11))
            return 2;
        else if (fieldKey.equals(STATE_CODE_12))
            return 2;
        else if (fieldKey.equals(STATE_CODE_13))
            return 2;
        else if (fieldKey.equals(STATE_CODE_14))
            return 2;
        else if (fieldKey.equals(STATE_CODE_15))
            return 2;
        else if (fieldKey.equals(STATE_CODE_16))
            return 2;
        else if (fieldKey.equals(STATE_CODE_17))
            return 2;
        else if (fieldKey.equals(STATE_CODE_18))
            return 2;
        else if (fieldKey.equals(STATE_CODE_19))
            return 2;
        else if (fieldKey.equals(STATE_CODE_2))
            return 2;
        else if (fieldKey.equals(STATE_CODE_20))
            return 2;
        else if (fieldKey.equals(STATE_CODE_21))
            return 2;
        else if (fieldKey.equals(STATE_CODE_22))
            return 2;
        else if (fieldKey.equals(STATE_CODE_23))
            return 2;
        else if (fieldKey.equals(STATE_CODE_24))
            return 2;
        else if (fieldKey.equals(STATE_CODE_25))
            return 2;
        else if (fieldKey.equals(STATE_CODE_26))
            return 2;
        else if (fieldKey.equals(STATE_CODE_27))
            return 2;
        else if (fieldKey.equals(STATE_CODE_28))
            return 2;
        else if (fieldKey.equals(STATE_CODE_29))
            return 2;
        else if (fieldKey.equals(STATE_CODE_3))
            return 2;
        else if (fieldKey.equals(STATE_CODE_30))
            return 2;
        else if (fieldKey.equals(STATE_CODE_31))
            return 2;
        else if (fieldKey.equals(STATE_CODE_32))
            return 2;
        else if (fieldKey.equals(STATE_CODE_33))
            return 2;
        else if (fieldKey.equals(STATE_CODE_34))
            return 2;
        else if (fieldKey.equals(STATE_CODE_35))
            return 2;
        else if (fieldKey.equals(STATE_CODE_36))
            return 2;
        else if (fieldKey.equals(STATE_CODE_37))
            return 2;
        else if (fieldKey.equals(STATE_CODE_38))
            return 2;
        else if (fieldKey.equals(STATE_CODE_39))
            return 2;
        else if (fieldKey.equals(STATE_CODE_4))
            return 2;
        else if (fieldKey.equals(STATE_CODE_40))
            return 2;
        else if (fieldKey.equals(STATE_CODE_41))
            return 2;
        else if (fieldKey.equals(STATE_CODE_42))
            return 2;
        else if (fieldKey.equals(STATE_CODE_43))
            return 2;
        else if (fieldKey.equals(STATE_CODE_44))
            return 2;
        else if (fieldKey.equals(STATE_CODE_45))
            return 2;
        else if (fieldKey.equals(STATE_CODE_46))
            return 2;
        else if (fieldKey.equals(STATE_CODE_47))
            return 2;
        else if (fieldKey.equals(STATE_CODE_48))
            return 2;
        else if (fieldKey.equals(STATE_CODE_49))
            return 2;
        else if (fieldKey.equals(STATE_CODE_5))
            return 2;
        else if (fieldKey.equals(STATE_CODE_50))
            return 2;
        else if (fieldKey.equals(STATE_CODE_51))
            return 2;
        else if (fieldKey.equals(STATE_CODE_52))
            return 2;
        else if (fieldKey.equals(STATE_CODE_6))
            return 2;
        else if (fieldKey.equals(STATE_CODE_7))
            return 2;
        else if (fieldKey.equals(STATE_CODE_8))
            return 2;
        else if (fieldKey.equals(STATE_CODE_9))
            return 2;

        // Keys not listed above get the inherited size. This includes "area_code" or "exchange"
        // when they are passed to the plan directly instead of through a FlatRateTollExchange.
        return super.getFeildSize(fieldKey);
    }

    /**
     * Returns every field as a String for display and generic access. Unset Integer fields read as
     * "0", except company number, which reads as "1". Item code is trimmed, the two flags become
     * "TRUE" or "FALSE", and period keys are decoded from the packed string. Apply-to and state
     * codes come back exactly as stored, null included. Unknown keys go to PDataElement's getV.
     */
    public java.lang.String getV(java.lang.String fieldKey)
    {
        // Unlike the other numeric keys, "id" has no null default here. getVObject("id") returns
        // the Integer itself.
        if (fieldKey.equals("id"))
            return tollData.getRecordId().toString();
        // Company number defaults to "1" when unset, while every other numeric field defaults to
        // "0".
        if (fieldKey.equals(COMPANY_NUMBER)) {
            if (tollData.getCompanyNumber() == null)
                return "1";
            return tollData.getCompanyNumber().toString();
        }
        // Apply-to has no null default, so an unset value comes back as null, not as an empty
        // string.
        if (fieldKey.equals(APPLY_TO))
            return tollData.getApplyTo();
        // The area code branches follow the same string order as the constants: 1, 10 to 19, 2, 20
        // to 29 and so on. Each branch is independent, so the order only affects how many
        // comparisons a lookup costs.
        if (fieldKey.equals(AREA_CODE_1)) {
            if (tollData.getAreaCode1() == null)
                return "0";
            return tollData.getAreaCode1().toString();
        }
        // Each slot has its own getter on the value object. getAreaCode10 here pairs with
        // getExchange10 further down, and together they form the pair that getNpaNxxData tests.
        if (fieldKey.equals(AREA_CODE_10)) {
            if (tollData.getAreaCode10() == null)
                return "0";
            return tollData.getAreaCode10().toString();
        }
        if (fieldKey.equals(AREA_CODE_11)) {
            if (tollData.getAreaCode11() == null)
                return "0";
            return tollData.getAreaCode11().toString();
        }
        if (fieldKey.equals(AREA_CODE_12)) {
            if (tollData.getAreaCode12() == null)
                return "0";
            return tollData.getAreaCode12().toString();
        }
        if (fieldKey.equals(AREA_CODE_13)) {
            if (tollData.getAreaCode13() == null)
                return "0";
            return tollData.getAreaCode13().toString();
        }
        if (fieldKey.equals(AREA_CODE_14)) {
            if (tollData.getAreaCode14() == null)
                return "0";
            return tollData.getAreaCode14().toString();
        }
        if (fieldKey.equals(AREA_CODE_15)) {
            if (tollData.getAreaCode15() == null)
                return "0";
            return tollData.getAreaCode15().toString();
        }
        if (fieldKey.equals(AREA_CODE_16)) {
            if (tollData.getAreaCode16() == null)
                return "0";
            return tollData.getAreaCode16().toString();
        }
        if (fieldKey.equals(AREA_CODE_17)) {
            if (tollData.getAreaCode17() == null)
                return "0";
            return tollData.getAreaCode17().toString();
        }
        if (fieldKey.equals(AREA_CODE_18)) {
            if (tollData.getAreaCode18() == null)
                return "0";
            return tollData.getAreaCode18().toString();
        }
        if (fieldKey.equals(AREA_CODE_19)) {
            if (tollData.getAreaCode19() == null)
                return "0";
            return tollData.getAreaCode19().toString();
        }
        if (fieldKey.equals(AREA_CODE_2)) {
            if (tollData.getAreaCode2() == null)
                return "0";
            return tollData.getAreaCode2().toString();
        }
        if (fieldKey.equals(AREA_CODE_20)) {
            if (tollData.getAreaCode20() == null)
                return "0";
            return tollData.getAreaCode20().toString();
        }
        if (fieldKey.equals(AREA_CODE_21)) {
            if (tollData.getAreaCode21() == null)
                return "0";
            return tollData.getAreaCode21().toString();
        }
        if (fieldKey.equals(AREA_CODE_22)) {
            if (tollData.getAreaCode22() == null)
                return "0";
            return tollData.getAreaCode22().toString();
        }
        if (fieldKey.equals(AREA_CODE_23)) {
            if (tollData.getAreaCode23() == null)
                return "0";
            return tollData.getAreaCode23().toString();
        }
        if (fieldKey.equals(AREA_CODE_24)) {
            if (tollData.getAreaCode24() == null)
                return "0";
            return tollData.getAreaCode24().toString();
        }
        if (fieldKey.equals(AREA_CODE_25)) {
            if (tollData.getAreaCode25() == null)
                return "0";
            return tollData.getAreaCode25().toString();
        }
        if (fieldKey.equals(AREA_CODE_26)) {
            if (tollData.getAreaCode26() == null)
                return "0";
            return tollData.getAreaCode26().toString();
        }
        if (fieldKey.equals(AREA_CODE_27)) {
            if (tollData.getAreaCode27() == null)
                return "0";
            return tollData.getAreaCode27().toString();
        }
        if (fieldKey.equals(AREA_CODE_28)) {
            if (tollData.getAreaCode28() == null)
                return "0";
            return tollData.getAreaCode28().toString();
        }
        if (fieldKey.equals(AREA_CODE_29)) {
            if (tollData.getAreaCode29() == null)
                return "0";
            return tollData.getAreaCode29().toString();
        }
        if (fieldKey.equals(AREA_CODE_3)) {
            if (tollData.getAreaCode3() == null)
                return "0";
            return tollData.getAreaCode3().toString();
        }
        if (fieldKey.equals(AREA_CODE_30)) {
            if (tollData.getAreaCode30() == null)
                return "0";
            return tollData.getAreaCode30().toString();
        }
        if (fieldKey.equals(AREA_CODE_31)) {
            if (tollData.getAreaCode31() == null)
                return "0";
            return tollData.getAreaCode31().toString();
        }
        if (fieldKey.equals(AREA_CODE_32)) {
            if (tollData.getAreaCode32() == null)
                return "0";
            return tollData.getAreaCode32().toString();
        }
        if (fieldKey.equals(AREA_CODE_33)) {
            if (tollData.getAreaCode33() == null)
                return "0";
            return tollData.getAreaCode33().toString();
        }
        if (fieldKey.equals(AREA_CODE_34)) {
            if (tollData.getAreaCode34() == null)
                return "0";
            return tollData.getAreaCode34().toString();
        }
        if (fieldKey.equals(AREA_CODE_35)) {
            if (tollData.getAreaCode35() == null)
                return "0";
            return tollData.getAreaCode35().toString();
        }
        if (fieldKey.equals(AREA_CODE_36)) {
            if (tollData.getAreaCode36() == null)
                return "0";
            return tollData.getAreaCode36().toString();
        }
        if (fieldKey.equals(AREA_CODE_37)) {
            if (tollData.getAreaCode37() == null)
                return "0";
            return tollData.getAreaCode37().toString();
        }
        if (fieldKey.equals(AREA_CODE_38)) {
            if (tollData.getAreaCode38() == null)
                return "0";
            return tollData.getAreaCode38().toString();
        }
        if (fieldKey.equals(AREA_CODE_39)) {
            if (tollData.getAreaCode39() == null)
                return "0";
            return tollData.getAreaCode39().toString();
        }
        if (fieldKey.equals(AREA_CODE_4)) {
            if (tollData.getAreaCode4() == null)
                return "0";
            return tollData.getAreaCode4().toString();
        }
        if (fieldKey.equals(AREA_CODE_40)) {
            if (tollData.getAreaCode40() == null)
                return "0";
            return tollData.getAreaCode40().toString();
        }
        if (fieldKey.equals(AREA_CODE_41)) {
            if (tollData.getAreaCode41() == null)
                return "0";
            return tollData.getAreaCode41().toString();
        }
        if (fieldKey.equals(AREA_CODE_42)) {
            if (tollData.getAreaCode42() == null)
                return "0";
            return tollData.getAreaCode42().toString();
        }
        if (fieldKey.equals(AREA_CODE_43)) {
            if (tollData.getAreaCode43() == null)
                return "0";
            return tollData.getAreaCode43().toString();
        }
        if (fieldKey.equals(AREA_CODE_44)) {
            if (tollData.getAreaCode44() == null)
                return "0";
            return tollData.getAreaCode44().toString();
        }
        if (fieldKey.equals(AREA_CODE_45)) {
            if (tollData.getAreaCode45() == null)
                return "0";
            return tollData.getAreaCode45().toString();
        }
        if (fieldKey.equals(AREA_CODE_46)) {
            if (tollData.getAreaCode46() == null)
                return "0";
            return tollData.getAreaCode46().toString();
        }
        if (fieldKey.equals(AREA_CODE_47)) {
            if (tollData.getAreaCode47() == null)
                return "0";
            return tollData.getAreaCode47().toString();
        }
        if (fieldKey.equals(AREA_CODE_48)) {
            if (tollData.getAreaCode48() == null)
                return "0";
            return tollData.getAreaCode48().toString();
        }
        if (fieldKey.equals(AREA_CODE_49)) {
            if (tollData.getAreaCode49() == null)
                return "0";
            return tollData.getAreaCode49().toString();
        }
        if (fieldKey.equals(AREA_CODE_5)) {
            if (tollData.getAreaCode5() == null)
                return "0";
            return tollData.getAreaCode5().toString();
        }
        if (fieldKey.equals(AREA_CODE_50)) {
            if (tollData.getAreaCode50() == null)
                return "0";
            return tollData.getAreaCode50().toString();
        }
        if (fieldKey.equals(AREA_CODE_51)) {
            if (tollData.getAreaCode51() == null)
                return "0";
            return tollData.getAreaCode51().toString();
        }
        if (fieldKey.equals(AREA_CODE_52)) {
            if (tollData.getAreaCode52() == null)
                return "0";
            return tollData.getAreaCode52().toString();
        }
        // Slots 53 to 60 are handled exactly like the lower slots. The state code section below
        // stops at 52 and the LATA section at 20.
        if (fieldKey.equals(AREA_CODE_53)) {
            if (tollData.getAreaCode53() == null)
                return "0";
            return tollData.getAreaCode53().toString();
        }
        if (fieldKey.equals(AREA_CODE_54)) {
            if (tollData.getAreaCode54() == null)
                return "0";
            return tollData.getAreaCode54().toString();
        }
        if (fieldKey.equals(AREA_CODE_55)) {
            if (tollData.getAreaCode55() == null)
                return "0";
            return tollData.getAreaCode55().toString();
        }
        if (fieldKey.equals(AREA_CODE_56)) {
            if (tollData.getAreaCode56() == null)
                return "0";
            return tollData.getAreaCode56().toString();
        }
        if (fieldKey.equals(AREA_CODE_57)) {
            if (tollData.getAreaCode57() == null)
                return "0";
            return tollData.getAreaCode57().toString();
        }
        if (fieldKey.equals(AREA_CODE_58)) {
            if (tollData.getAreaCode58() == null)
                return "0";
            return tollData.getAreaCode58().toString();
        }
        if (fieldKey.equals(AREA_CODE_59)) {
            if (tollData.getAreaCode59() == null)
                return "0";
            return tollData.getAreaCode59().toString();
        }
        if (fieldKey.equals(AREA_CODE_6)) {
            if (tollData.getAreaCode6() == null)
                return "0";
            return tollData.getAreaCode6().toString();
        }
        if (fieldKey.equals(AREA_CODE_60)) {
            if (tollData.getAreaCode60() == null)
                return "0";
            return tollData.getAreaCode60().toString();
        }
        if (fieldKey.equals(AREA_CODE_7)) {
            if (tollData.getAreaCode7() == null)
                return "0";
            return tollData.getAreaCode7().toString();
        }
        if (fieldKey.equals(AREA_CODE_8)) {
            if (tollData.getAreaCode8() == null)
                return "0";
            return tollData.getAreaCode8().toString();
        }
        if (fieldKey.equals(AREA_CODE_9)) {
            if (tollData.getAreaCode9() == null)
                return "0";
            return tollData.getAreaCode9().toString();
        }
        // Exchanges follow the same null-as-"0" rule as area codes, so getV shows "0" both for a
        // null and for a stored 0. getNpaNxxData reads getVObject and treats those two cases
        // differently.
        if (fieldKey.equals(EXCHANGE_1)) {
            if (tollData.getExchange1() == null)
                return "0";
            return tollData.getExchange1().toString();
        }
        if (fieldKey.equals(EXCHANGE_10)) {
            if (tollData.getExchange10() == null)
                return "0";
            return tollData.getExchange10().toString();
        }
        if (fieldKey.equals(EXCHANGE_11)) {
            if (tollData.getExchange11() == null)
                return "0";
            return tollData.getExchange11().toString();
        }
        if (fieldKey.equals(EXCHANGE_12)) {
            if (tollData.getExchange12() == null)
                return "0";
            return tollData.getExchange12().toString();
        }
        if (fieldKey.equals(EXCHANGE_13)) {
            if (tollData.getExchange13() == null)
                return "0";
            return tollData.getExchange13().toString();
        }
        if (fieldKey.equals(EXCHANGE_14)) {
            if (tollData.getExchange14() == null)
                return "0";
            return tollData.getExchange14().toString();
        }
        if (fieldKey.equals(EXCHANGE_15)) {
            if (tollData.getExchange15() == null)
                return "0";
            return tollData.getExchange15().toString();
        }
        if (fieldKey.equals(EXCHANGE_16)) {
            if (tollData.getExchange16() == null)
                return "0";
            return tollData.getExchange16().toString();
        }
        if (fieldKey.equals(EXCHANGE_17)) {
            if (tollData.getExchange17() == null)
                return "0";
            return tollData.getExchange17().toString();
        }
        if (fieldKey.equals(EXCHANGE_18)) {
            if (tollData.getExchange18() == null)
                return "0";
            return tollData.getExchange18().toString();
        }
        if (fieldKey.equals(EXCHANGE_19)) {
            if (tollData.getExchange19() == null)
                return "0";
            return tollData.getExchange19().toString();
        }
        if (fieldKey.equals(EXCHANGE_2)) {
            if (tollData.getExchange2() == null)
                return "0";
            return tollData.getExchange2().toString();
        }
        if (fieldKey.equals(EXCHANGE_20)) {
            if (tollData.getExchange20() == null)
                return "0";
            return tollData.getExchange20().toString();
        }
        if (fieldKey.equals(EXCHANGE_21)) {
            if (tollData.getExchange21() == null)
                return "0";
            return tollData.getExchange21().toString();
        }
        if (fieldKey.equals(EXCHANGE_22)) {
            if (tollData.getExchange22() == null)
                return "0";
            return tollData.getExchange22().toString();
        }
        if (fieldKey.equals(EXCHANGE_23)) {
            if (tollData.getExchange23() == null)
                return "0";
            return tollData.getExchange23().toString();
        }
        if (fieldKey.equals(EXCHANGE_24)) {
            if (tollData.getExchange24() == null)
                return "0";
            return tollData.getExchange24().toString();
        }
        if (fieldKey.equals(EXCHANGE_25)) {
            if (tollData.getExchange25() == null)
                return "0";
            return tollData.getExchange25().toString();
        }
        if (fieldKey.equals(EXCHANGE_26)) {
            if (tollData.getExchange26() == null)
                return "0";
            return tollData.getExchange26().toString();
        }
        if (fieldKey.equals(EXCHANGE_27)) {
            if (tollData.getExchange27() == null)
                return "0";
            return tollData.getExchange27().toString();
        }
        if (fieldKey.equals(EXCHANGE_28)) {
            if (tollData.getExchange28() == null)
                return "0";
            return tollData.getExchange28().toString();
        }
        if (fieldKey.equals(EXCHANGE_29)) {
            if (tollData.getExchange29() == null)
                return "0";
            return tollData.getExchange29().toString();
        }
        if (fieldKey.equals(EXCHANGE_3)) {
            if (tollData.getExchange3() == null)
                return "0";
            return tollData.getExchange3().toString();
        }
        if (fieldKey.equals(EXCHANGE_30)) {
            if (tollData.getExchange30() == null)
                return "0";
            return tollData.getExchange30().toString();
        }
        if (fieldKey.equals(EXCHANGE_31)) {
            if (tollData.getExchange31() == null)
                return "0";
            return tollData.getExchange31().toString();
        }
        if (fieldKey.equals(EXCHANGE_32)) {
            if (tollData.getExchange32() == null)
                return "0";
            return tollData.getExchange32().toString();
        }
        if (fieldKey.equals(EXCHANGE_33)) {
            if (tollData.getExchange33() == null)
                return "0";
            return tollData.getExchange33().toString();
        }
        if (fieldKey.equals(EXCHANGE_34)) {
            if (tollData.getExchange34() == null)
                return "0";
            return tollData.getExchange34().toString();
        }
        if (fieldKey.equals(EXCHANGE_35)) {
            if (tollData.getExchange35() == null)
                return "0";
            return tollData.getExchange35().toString();
        }
        if (fieldKey.equals(EXCHANGE_36)) {
            if (tollData.getExchange36() == null)
                return "0";
            return tollData.getExchange36().toString();
        }
        if (fieldKey.equals(EXCHANGE_37)) {
            if (tollData.getExchange37() == null)
                return "0";
            return tollData.getExchange37().toString();
        }
        if (fieldKey.equals(EXCHANGE_38)) {
            if (tollData.getExchange38() == null)
                return "0";
            return tollData.getExchange38().toString();
        }
        if (fieldKey.equals(EXCHANGE_39)) {
            if (tollData.getExchange39() == null)
                return "0";
            return tollData.getExchange39().toString();
        }
        if (fieldKey.equals(EXCHANGE_4)) {
            if (tollData.getExchange4() == null)
                return "0";
            return tollData.getExchange4().toString();
        }
        if (fieldKey.equals(EXCHANGE_40)) {
            if (tollData.getExchange40() == null)
                return "0";
            return tollData.getExchange40().toString();
        }
        if (fieldKey.equals(EXCHANGE_41)) {
            if (tollData.getExchange41() == null)
                return "0";
            return tollData.getExchange41().toString();
        }
        if (fieldKey.equals(EXCHANGE_42)) {
            if (tollData.getExchange42() == null)
                return "0";
            return tollData.getExchange42().toString();
        }
        if (fieldKey.equals(EXCHANGE_43)) {
            if (tollData.getExchange43() == null)
                return "0";
            return tollData.getExchange43().toString();
        }
        if (fieldKey.equals(EXCHANGE_44)) {
            if (tollData.getExchange44() == null)
                return "0";
            return tollData.getExchange44().toString();
        }
        if (fieldKey.equals(EXCHANGE_45)) {
            if (tollData.getExchange45() == null)
                return "0";
            return tollData.getExchange45().toString();
        }
        if (fieldKey.equals(EXCHANGE_46)) {
            if (tollData.getExchange46() == null)
                return "0";
            return tollData.getExchange46().toString();
        }
        if (fieldKey.equals(EXCHANGE_47)) {
            if (tollData.getExchange47() == null)
                return "0";
            return tollData.getExchange47().toString();
        }
        if (fieldKey.equals(EXCHANGE_48)) {
            if (tollData.getExchange48() == null)
                return "0";
            return tollData.getExchange48().toString();
        }
        if (fieldKey.equals(EXCHANGE_49)) {
            if (tollData.getExchange49() == null)
                return "0";
            return tollData.getExchange49().toString();
        }
        if (fieldKey.equals(EXCHANGE_5)) {
            if (tollData.getExchange5() == null)
                return "0";
            return tollData.getExchange5().toString();
        }
        if (fieldKey.equals(EXCHANGE_50)) {
            if (tollData.getExchange50() == null)
                return "0";
            return tollData.getExchange50().toString();
        }
        if (fieldKey.equals(EXCHANGE_51)) {
            if (tollData.getExchange51() == null)
                return "0";
            return tollData.getExchange51().toString();
        }
        if (fieldKey.equals(EXCHANGE_52)) {
            if (tollData.getExchange52() == null)
                return "0";
            return tollData.getExchange52().toString();
        }
        if (fieldKey.equals(EXCHANGE_53)) {
            if (tollData.getExchange53() == null)
                return "0";
            return tollData.getExchange53().toString();
        }
        if (fieldKey.equals(EXCHANGE_54)) {
            if (tollData.getExchange54() == null)
                return "0";
            return tollData.getExchange54().toString();
        }
        if (fieldKey.equals(EXCHANGE_55)) {
            if (tollData.getExchange55() == null)
                return "0";
            return tollData.getExchange55().toString();
        }
        if (fieldKey.equals(EXCHANGE_56)) {
            if (tollData.getExchange56() == null)
                return "0";
            return tollData.getExchange56().toString();
        }
        if (fieldKey.equals(EXCHANGE_57)) {
            if (tollData.getExchange57() == null)
                return "0";
            return tollData.getExchange57().toString();
        }
        if (fieldKey.equals(EXCHANGE_58)) {
            if (tollData.getExchange58() == null)
                return "0";
            return tollData.getExchange58().toString();
        }
        if (fieldKey.equals(EXCHANGE_59)) {
            if (tollData.getExchange59() == null)
                return "0";
            return tollData.getExchange59().toString();
        }
        if (fieldKey.equals(EXCHANGE_6)) {
            if (tollData.getExchange6() == null)
                return "0";
            return tollData.getExchange6().toString();
        }
        if (fieldKey.equals(EXCHANGE_60)) {
            if (tollData.getExchange60() == null)
                return "0";
            return tollData.getExchange60().toString();
        }
        if (fieldKey.equals(EXCHANGE_7)) {
            if (tollData.getExchange7() == null)
                return "0";
            return tollData.getExchange7().toString();
        }
        if (fieldKey.equals(EXCHANGE_8)) {
            if (tollData.getExchange8() == null)
                return "0";
            return tollData.getExchange8().toString();
        }
        if (fieldKey.equals(EXCHANGE_9)) {
            if (tollData.getExchange9() == null)
                return "0";
            return tollData.getExchange9().toString();
        }
        // Free minutes follow the numeric rule, so "0" can mean either unset or zero. isEmpty
        // reads the value object directly and treats both as empty.
        if (fieldKey.equals(FREE_MINUTES_ALLOWED)) {
            if (tollData.getFreeMinutesAllowed() == null)
                return "0";
            return tollData.getFreeMinutesAllowed().toString();
        }
        // The flag is unboxed without a null check, so this branch needs the value object to hold
        // a Boolean. true gives "TRUE" and false gives "FALSE".
        if (fieldKey.equals(INCLUDE_CALL_FORWARD))
            return ((tollData.getIncludeCallForward().booleanValue() == true) ? "TRUE"
                    : "FALSE");
        // Item code is trimmed on the way out, so "AB   " reads as "AB". setV compares incoming
        // strings with this trimmed form, so writing back the untrimmed stored text "AB   " counts
        // as a change.
        if (fieldKey.equals(ITEM_CODE)) {
            if (tollData.getItemCode() == null)
                return "";
            return tollData.getItemCode().trim();
        }
        // LATA values use the same null-as-"0" rule as area codes and exchanges, and getFeildSize
        // gives them the same width of 3.
        if (fieldKey.equals(LATA_1)) {
            if (tollData.getLATA1() == null)
                return "0";
            return tollData.getLATA1().toString();
        }
        if (fieldKey.equals(LATA_10)) {
            if (tollData.getLATA10() == null)
                return "0";
            return tollData.getLATA10().toString();
        }
        if (fieldKey.equals(LATA_11)) {
            if (tollData.getLATA11() == null)
                return "0";
            return tollData.getLATA11().toString();
        }
        if (fieldKey.equals(LATA_12)) {
            if (tollData.getLATA12() == null)
                return "0";
            return tollData.getLATA12().toString();
        }
        if (fieldKey.equals(LATA_13)) {
            if (tollData.getLATA13() == null)
                return "0";
            return tollData.getLATA13().toString();
        }
        if (fieldKey.equals(LATA_14)) {
            if (tollData.getLATA14() == null)
                return "0";
            return tollData.getLATA14().toString();
        }
        if (fieldKey.equals(LATA_15)) {
            if (tollData.getLATA15() == null)
                return "0";
            return tollData.getLATA15().toString();
        }
        if (fieldKey.equals(LATA_16)) {
            if (tollData.getLATA16() == null)
                return "0";
            return tollData.getLATA16().toString();
        }
        if (fieldKey.equals(LATA_17)) {
            if (tollData.getLATA17() == null)
                return "0";
            return tollData.getLATA17().toString();
        }
        if (fieldKey.equals(LATA_18)) {
            if (tollData.getLATA18() == null)
                return "0";
            return tollData.getLATA18().toString();
        }
        if (fieldKey.equals(LATA_19)) {
            if (tollData.getLATA19() == null)
                return "0";
            return tollData.getLATA19().toString();
        }
        if (fieldKey.equals(LATA_2)) {
            if (tollData.getLATA2() == null)
                return "0";
            return tollData.getLATA2().toString();
        }
        if (fieldKey.equals(LATA_20)) {
            if (tollData.getLATA20() == null)
                return "0";
            return tollData.getLATA20().toString();
        }
        if (fieldKey.equals(LATA_3)) {
            if (tollData.getLATA3() == null)
                return "0";
            return tollData.getLATA3().toString();
        }
        if (fieldKey.equals(LATA_4)) {
            if (tollData.getLATA4() == null)
                return "0";
            return tollData.getLATA4().toString();
        }
        if (fieldKey.equals(LATA_5)) {
            if (tollData.getLATA5() == null)
                return "0";
            return tollData.getLATA5().toString();
        }
        if (fieldKey.equals(LATA_6)) {
            if (tollData.getLATA6() == null)
                return "0";
            return tollData.getLATA6().toString();
        }
        if (fieldKey.equals(LATA_7)) {
            if (tollData.getLATA7() == null)
                return "0";
            return tollData.getLATA7().toString();
        }
        if (fieldKey.equals(LATA_8)) {
            if (tollData.getLATA8() == null)
                return "0";
            return tollData.getLATA8().toString();
        }
        if (fieldKey.equals(LATA_9)) {
            if (tollData.getLATA9() == null)
                return "0";
            return tollData.getLATA9().toString();
        }
        // Period keys are answered by decoding the packed string, so getV(PERIOD_FOR_TOLL_3) on
        // "30500000" returns "5". getPeriodForToll never returns null, so toString always has a
        // value to work on.
        if (fieldKey.equals(PERIOD_FOR_TOLL_1)) {
            return getPeriodForToll(1).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_2)) {
            return getPeriodForToll(2).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_3)) {
            return getPeriodForToll(3).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_4)) {
            return getPeriodForToll(4).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_5)) {
            return getPeriodForToll(5).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_6)) {
            return getPeriodForToll(6).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_7)) {
            return getPeriodForToll(7).toString();
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_8)) {
            return getPeriodForToll(8).toString();
        }
        // Follows the same unboxing rule as INCLUDE_CALL_FORWARD: the value object must hold a
        // Boolean for this branch to return.
        if (fieldKey.equals(SHARE_FREE_MINUTES))
            return ((tollData.getShareFreeMinutes().booleanValue() == true) ? "TRUE"
                    : "FALSE");
        // State codes are returned as stored, with no trimming and no null default. getStates
        // filters out the empty ones, and setV compares new strings against these raw values.
        if (fieldKey.equals(STATE_CODE_1))
            return tollData.getStateCode1();
        if (fieldKey.equals(STATE_CODE_10))
            return tollData.getStateCode10();
        if (fieldKey.equals(STATE_CODE_11))
            return tollData.getStateCode11();
        if (fieldKey.equals(STATE_CODE_12))
            return tollData.getStateCode12();
        if (fieldKey.equals(STATE_CODE_13))
            return tollData.getStateCode13();
        if (fieldKey.equals(STATE_CODE_14))
            return tollData.getStateCode14();
        if (fieldKey.equals(STATE_CODE_15))
            return tollData.getStateCode15();
        if (fieldKey.equals(STATE_CODE_16))
            return tollData.getStateCode16();
        if (fieldKey.equals(STATE_CODE_17))
            return tollData.getStateCode17();
        if (fieldKey.equals(STATE_CODE_18))
            return tollData.getStateCode18();
        if (fieldKey.equals(STATE_CODE_19))
            return tollData.getStateCode19();
        if (fieldKey.equals(STATE_CODE_2))
            return tollData.getStateCode2();
        if (fieldKey.equals(STATE_CODE_20))
            return tollData.getStateCode20();
        if (fieldKey.equals(STATE_CODE_21))
            return tollData.getStateCode21();
        if (fieldKey.equals(STATE_CODE_22))
            return tollData.getStateCode22();
        if (fieldKey.equals(STATE_CODE_23))
            return tollData.getStateCode23();
        if (fieldKey.equals(STATE_CODE_24))
            return tollData.getStateCode24();
        if (fieldKey.equals(STATE_CODE_25))
            return tollData.getStateCode25();
        if (fieldKey.equals(STATE_CODE_26))
            return tollData.getStateCode26();
        if (fieldKey.equals(STATE_CODE_27))
            return tollData.getStateCode27();
        if (fieldKey.equals(STATE_CODE_28))
            return tollData.getStateCode28();
        if (fieldKey.equals(STATE_CODE_29))
            return tollData.getStateCode29();
        if (fieldKey.equals(STATE_CODE_3))
            return tollData.getStateCode3();
        if (fieldKey.equals(STATE_CODE_30))
            return tollData.getStateCode30();
        if (fieldKey.equals(STATE_CODE_31))
            return tollData.getStateCode31();
        if (fieldKey.equals(STATE_CODE_32))
            return tollData.getStateCode32();
        if (fieldKey.equals(STATE_CODE_33))
            return tollData.getStateCode33();
        if (fieldKey.equals(STATE_CODE_34))
            return tollData.getStateCode34();
        if (fieldKey.equals(STATE_CODE_35))
            return tollData.getStateCode35();
        if (fieldKey.equals(STATE_CODE_36))
            return tollData.getStateCode36();
        if (fieldKey.equals(STATE_CODE_37))
            return tollData.getStateCode37();
        if (fieldKey.equals(STATE_CODE_38))
            return tollData.getStateCode38();
        if (fieldKey.equals(STATE_CODE_39))
            return tollData.getStateCode39();
        if (fieldKey.equals(STATE_CODE_4))
            return tollData.getStateCode4();
        if (fieldKey.equals(STATE_CODE_40))
            return tollData.getStateCode40();
        if (fieldKey.equals(STATE_CODE_41))
            return tollData.getStateCode41();
        if (fieldKey.equals(STATE_CODE_42))
            return tollData.getStateCode42();
        if (fieldKey.equals(STATE_CODE_43))
            return tollData.getStateCode43();
        if (fieldKey.equals(STATE_CODE_44))
            return tollData.getStateCode44();
        if (fieldKey.equals(STATE_CODE_45))
            return tollData.getStateCode45();
        if (fieldKey.equals(STATE_CODE_46))
            return tollData.getStateCode46();
        if (fieldKey.equals(STATE_CODE_47))
            return tollData.getStateCode47();
        if (fieldKey.equals(STATE_CODE_48))
            return tollData.getStateCode48();
        if (fieldKey.equals(STATE_CODE_49))
            return tollData.getStateCode49();
        if (fieldKey.equals(STATE_CODE_5))
            return tollData.getStateCode5();
        if (fieldKey.equals(STATE_CODE_50))
            return tollData.getStateCode50();
        if (fieldKey.equals(STATE_CODE_51))
            return tollData.getStateCode51();
        if (fieldKey.equals(STATE_CODE_52))
            return tollData.getStateCode52();
        if (fieldKey.equals(STATE_CODE_6))
            return tollData.getStateCode6();
        if (fieldKey.equals(STATE_CODE_7))
            return tollData.getStateCode7();
        if (fieldKey.equals(STATE_CODE_8))
            return tollData.getStateCode8();
        if (fieldKey.equals(STATE_CODE_9))
            return tollData.getStateCode9();
        // Keys not matched above are answered by PDataElement's getV. getVObject also ends up here
        // for any key it does not handle itself.
        return super.getV(fieldKey);
    }

    /**
     * Returns the typed value for a key. Integers and Booleans come straight from the value object
     * and are null when unset; item code is trimmed, and period keys are decoded to Integer.
     * Apply-to and the state codes have no branch here and reach getV, which returns their
     * Strings. setV compares every incoming value with this method's result to decide whether
     * anything changed.
     */
    public java.lang.Object getVObject(java.lang.String fieldKey)
    {
        // The id comes back as stored, possibly null, where getV would call toString on it.
        if (fieldKey.equals("id"))
            return tollData.getRecordId();
        // Company number is returned raw, so a caller sees null here where getV reports "1".
        if (fieldKey.equals(COMPANY_NUMBER))
            return tollData.getCompanyNumber();
        // Area codes and exchanges come back as the stored Integer or null. getNpaNxxData and
        // getNextNpaNxxData depend on seeing null here, which getV would have turned into "0".
        if (fieldKey.equals(AREA_CODE_1))
            return tollData.getAreaCode1();
        if (fieldKey.equals(AREA_CODE_10))
            return tollData.getAreaCode10();
        if (fieldKey.equals(AREA_CODE_11))
            return tollData.getAreaCode11();
        if (fieldKey.equals(AREA_CODE_12))
            return tollData.getAreaCode12();
        if (fieldKey.equals(AREA_CODE_13))
            return tollData.getAreaCode13();
        if (fieldKey.equals(AREA_CODE_14))
            return tollData.getAreaCode14();
        if (fieldKey.equals(AREA_CODE_15))
            return tollData.getAreaCode15();
        if (fieldKey.equals(AREA_CODE_16))
            return tollData.getAreaCode16();
        if (fieldKey.equals(AREA_CODE_17))
            return tollData.getAreaCode17();
        if (fieldKey.equals(AREA_CODE_18))
            return tollData.getAreaCode18();
        if (fieldKey.equals(AREA_CODE_19))
            return tollData.getAreaCode19();
        if (fieldKey.equals(AREA_CODE_2))
            return tollData.getAreaCode2();
        if (fieldKey.equals(AREA_CODE_20))
            return tollData.getAreaCode20();
        if (fieldKey.equals(AREA_CODE_21))
            return tollData.getAreaCode21();
        if (fieldKey.equals(AREA_CODE_22))
            return tollData.getAreaCode22();
        if (fieldKey.equals(AREA_CODE_23))
            return tollData.getAreaCode23();
        if (fieldKey.equals(AREA_CODE_24))
            return tollData.getAreaCode24();
        if (fieldKey.equals(AREA_CODE_25))
            return tollData.getAreaCode25();
        if (fieldKey.equals(AREA_CODE_26))
            return tollData.getAreaCode26();
        if (fieldKey.equals(AREA_CODE_27))
            return tollData.getAreaCode27();
        if (fieldKey.equals(AREA_CODE_28))
            return tollData.getAreaCode28();
        if (fieldKey.equals(AREA_CODE_29))
            return tollData.getAreaCode29();
        if (fieldKey.equals(AREA_CODE_3))
            return tollData.getAreaCode3();
        if (fieldKey.equals(AREA_CODE_30))
            return tollData.getAreaCode30();
        if (fieldKey.equals(AREA_CODE_31))
            return tollData.getAreaCode31();
        if (fieldKey.equals(AREA_CODE_32))
            return tollData.getAreaCode32();
        if (fieldKey.equals(AREA_CODE_33))
            return tollData.getAreaCode33();
        if (fieldKey.equals(AREA_CODE_34))
            return tollData.getAreaCode34();
        if (fieldKey.equals(AREA_CODE_35))
            return tollData.getAreaCode35();
        if (fieldKey.equals(AREA_CODE_36))
            return tollData.getAreaCode36();
        if (fieldKey.equals(AREA_CODE_37))
            return tollData.getAreaCode37();
        if (fieldKey.equals(AREA_CODE_38))
            return tollData.getAreaCode38();
        if (fieldKey.equals(AREA_CODE_39))
            return tollData.getAreaCode39();
        if (fieldKey.equals(AREA_CODE_4))
            return tollData.getAreaCode4();
        if (fieldKey.equals(AREA_CODE_40))
            return tollData.getAreaCode40();
        if (fieldKey.equals(AREA_CODE_41))
            return tollData.getAreaCode41();
        if (fieldKey.equals(AREA_CODE_42))
            return tollData.getAreaCode42();
        if (fieldKey.equals(AREA_CODE_43))
            return tollData.getAreaCode43();
        if (fieldKey.equals(AREA_CODE_44))
            return tollData.getAreaCode44();
        if (fieldKey.equals(AREA_CODE_45))
            return tollData.getAreaCode45();
        if (fieldKey.equals(AREA_CODE_46))
            return tollData.getAreaCode46();
        if (fieldKey.equals(AREA_CODE_47))
            return tollData.getAreaCode47();
        if (fieldKey.equals(AREA_CODE_48))
            return tollData.getAreaCode48();
        if (fieldKey.equals(AREA_CODE_49))
            return tollData.getAreaCode49();
        if (fieldKey.equals(AREA_CODE_5))
            return tollData.getAreaCode5();
        if (fieldKey.equals(AREA_CODE_50))
            return tollData.getAreaCode50();
        if (fieldKey.equals(AREA_CODE_51))
            return tollData.getAreaCode51();
        if (fieldKey.equals(AREA_CODE_52))
            return tollData.getAreaCode52();
        if (fieldKey.equals(AREA_CODE_53))
            return tollData.getAreaCode53();
        if (fieldKey.equals(AREA_CODE_54))
            return tollData.getAreaCode54();
        if (fieldKey.equals(AREA_CODE_55))
            return tollData.getAreaCode55();
        if (fieldKey.equals(AREA_CODE_56))
            return tollData.getAreaCode56();
        if (fieldKey.equals(AREA_CODE_57))
            return tollData.getAreaCode57();
        if (fieldKey.equals(AREA_CODE_58))
            return tollData.getAreaCode58();
        if (fieldKey.equals(AREA_CODE_59))
            return tollData.getAreaCode59();
        if (fieldKey.equals(AREA_CODE_6))
            return tollData.getAreaCode6();
        if (fieldKey.equals(AREA_CODE_60))
            return tollData.getAreaCode60();
        if (fieldKey.equals(AREA_CODE_7))
            return tollData.getAreaCode7();
        if (fieldKey.equals(AREA_CODE_8))
            return tollData.getAreaCode8();
        if (fieldKey.equals(AREA_CODE_9))
            return tollData.getAreaCode9();
        // The exchange branches repeat the area code pattern with their own getters, in the same
        // string order.
        if (fieldKey.equals(EXCHANGE_1))
            return tollData.getExchange1();
        if (fieldKey.equals(EXCHANGE_10))
            return tollData.getExchange10();
        if (fieldKey.equals(EXCHANGE_11))
            return tollData.getExchange11();
        if (fieldKey.equals(EXCHANGE_12))
            return tollData.getExchange12();
        if (fieldKey.equals(EXCHANGE_13))
            return tollData.getExchange13();
        if (fieldKey.equals(EXCHANGE_14))
            return tollData.getExchange14();
        if (fieldKey.equals(EXCHANGE_15))
            return tollData.getExchange15();
        if (fieldKey.equals(EXCHANGE_16))
            return tollData.getExchange16();
        if (fieldKey.equals(EXCHANGE_17))
            return tollData.getExchange17();
        if (fieldKey.equals(EXCHANGE_18))
            return tollData.getExchange18();
        if (fieldKey.equals(EXCHANGE_19))
            return tollData.getExchange19();
        if (fieldKey.equals(EXCHANGE_2))
            return tollData.getExchange2();
        if (fieldKey.equals(EXCHANGE_20))
            return tollData.getExchange20();
        if (fieldKey.equals(EXCHANGE_21))
            return tollData.getExchange21();
        if (fieldKey.equals(EXCHANGE_22))
            return tollData.getExchange22();
        if (fieldKey.equals(EXCHANGE_23))
            return tollData.getExchange23();
        if (fieldKey.equals(EXCHANGE_24))
            return tollData.getExchange24();
        if (fieldKey.equals(EXCHANGE_25))
            return tollData.getExchange25();
        if (fieldKey.equals(EXCHANGE_26))
            return tollData.getExchange26();
        if (fieldKey.equals(EXCHANGE_27))
            return tollData.getExchange27();
        if (fieldKey.equals(EXCHANGE_28))
            return tollData.getExchange28();
        if (fieldKey.equals(EXCHANGE_29))
            return tollData.getExchange29();
        if (fieldKey.equals(EXCHANGE_3))
            return tollData.getExchange3();
        if (fieldKey.equals(EXCHANGE_30))
            return tollData.getExchange30();
        if (fieldKey.equals(EXCHANGE_31))
            return tollData.getExchange31();
        if (fieldKey.equals(EXCHANGE_32))
            return tollData.getExchange32();
        if (fieldKey.equals(EXCHANGE_33))
            return tollData.getExchange33();
        if (fieldKey.equals(EXCHANGE_34))
            return tollData.getExchange34();
        if (fieldKey.equals(EXCHANGE_35))
            return tollData.getExchange35();
        if (fieldKey.equals(EXCHANGE_36))
            return tollData.getExchange36();
        if (fieldKey.equals(EXCHANGE_37))
            return tollData.getExchange37();
        if (fieldKey.equals(EXCHANGE_38))
            return tollData.getExchange38();
        if (fieldKey.equals(EXCHANGE_39))
            return tollData.getExchange39();
        if (fieldKey.equals(EXCHANGE_4))
            return tollData.getExchange4();
        if (fieldKey.equals(EXCHANGE_40))
            return tollData.getExchange40();
        if (fieldKey.equals(EXCHANGE_41))
            return tollData.getExchange41();
        if (fieldKey.equals(EXCHANGE_42))
            return tollData.getExchange42();
        if (fieldKey.equals(EXCHANGE_43))
            return tollData.getExchange43();
        if (fieldKey.equals(EXCHANGE_44))
            return tollData.getExchange44();
        if (fieldKey.equals(EXCHANGE_45))
            return tollData.getExchange45();
        if (fieldKey.equals(EXCHANGE_46))
            return tollData.getExchange46();
        if (fieldKey.equals(EXCHANGE_47))
            return tollData.getExchange47();
        if (fieldKey.equals(EXCHANGE_48))
            return tollData.getExchange48();
        if (fieldKey.equals(EXCHANGE_49))
            return tollData.getExchange49();
        if (fieldKey.equals(EXCHANGE_5))
            return tollData.getExchange5();
        if (fieldKey.equals(EXCHANGE_50))
            return tollData.getExchange50();
        if (fieldKey.equals(EXCHANGE_51))
            return tollData.getExchange51();
        if (fieldKey.equals(EXCHANGE_52))
            return tollData.getExchange52();
        if (fieldKey.equals(EXCHANGE_53))
            return tollData.getExchange53();
        if (fieldKey.equals(EXCHANGE_54))
            return tollData.getExchange54();
        if (fieldKey.equals(EXCHANGE_55))
            return tollData.getExchange55();
        if (fieldKey.equals(EXCHANGE_56))
            return tollData.getExchange56();
        if (fieldKey.equals(EXCHANGE_57))
            return tollData.getExchange57();
        if (fieldKey.equals(EXCHANGE_58))
            return tollData.getExchange58();
        if (fieldKey.equals(EXCHANGE_59))
            return tollData.getExchange59();
        if (fieldKey.equals(EXCHANGE_6))
            return tollData.getExchange6();
        if (fieldKey.equals(EXCHANGE_60))
            return tollData.getExchange60();
        if (fieldKey.equals(EXCHANGE_7))
            return tollData.getExchange7();
        if (fieldKey.equals(EXCHANGE_8))
            return tollData.getExchange8();
        if (fieldKey.equals(EXCHANGE_9))
            return tollData.getExchange9();
        // Free minutes and both flags are returned without defaults, so a Boolean flag can come
        // back null from this method.
        if (fieldKey.equals(FREE_MINUTES_ALLOWED))
            return tollData.getFreeMinutesAllowed();
        if (fieldKey.equals(INCLUDE_CALL_FORWARD))
            return tollData.getIncludeCallForward();
        // Item code is the only String field with its own branch here. It gives the same trimmed
        // text as getV, so the comparison in setV sees the same value through either path.
        if (fieldKey.equals(ITEM_CODE)) {
            if (tollData.getItemCode() == null)
                return "";
            return tollData.getItemCode().trim();
        }
        // LATA values are returned as the stored Integer or null.
        if (fieldKey.equals(LATA_1))
            return tollData.getLATA1();
        if (fieldKey.equals(LATA_10))
            return tollData.getLATA10();
        if (fieldKey.equals(LATA_11))
            return tollData.getLATA11();
        if (fieldKey.equals(LATA_12))
            return tollData.getLATA12();
        if (fieldKey.equals(LATA_13))
            return tollData.getLATA13();
        if (fieldKey.equals(LATA_14))
            return tollData.getLATA14();
        if (fieldKey.equals(LATA_15))
            return tollData.getLATA15();
        if (fieldKey.equals(LATA_16))
            return tollData.getLATA16();
        if (fieldKey.equals(LATA_17))
            return tollData.getLATA17();
        if (fieldKey.equals(LATA_18))
            return tollData.getLATA18();
        if (fieldKey.equals(LATA_19))
            return tollData.getLATA19();
        if (fieldKey.equals(LATA_2))
            return tollData.getLATA2();
        if (fieldKey.equals(LATA_20))
            return tollData.getLATA20();
        if (fieldKey.equals(LATA_3))
            return tollData.getLATA3();
        if (fieldKey.equals(LATA_4))
            return tollData.getLATA4();
        if (fieldKey.equals(LATA_5))
            return tollData.getLATA5();
        if (fieldKey.equals(LATA_6))
            return tollData.getLATA6();
        if (fieldKey.equals(LATA_7))
            return tollData.getLATA7();
        if (fieldKey.equals(LATA_8))
            return tollData.getLATA8();
        if (fieldKey.equals(LATA_9))
            return tollData.getLATA9();
        // Period positions come back as Integer from getPeriodForToll, with 0 for a missing
        // position. For a period key, setV compares the incoming value against this Integer.
        if (fieldKey.equals(PERIOD_FOR_TOLL_1)) {
            return getPeriodForToll(1);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_2)) {
            return getPeriodForToll(2);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_3)) {
            return getPeriodForToll(3);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_4)) {
            return getPeriodForToll(4);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_5)) {
            return getPeriodForToll(5);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_6)) {
            return getPeriodForToll(6);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_7)) {
            return getPeriodForToll(7);
        }
        if (fieldKey.equals(PERIOD_FOR_TOLL_8)) {
            return getPeriodForToll(8);
        }
        // Returned as the stored Boolean, possibly null.
        if (fieldKey.equals(SHARE_FREE_MINUTES))
            return tollData.getShareFreeMinutes();
        // Any other key, including apply-to and the state codes, falls back to getV and so comes
        // back as a String or as whatever PDataElement's getV returns.
        return getV(fieldKey);
    }

    /**
     * Writes one field; the value's type picks the branch. Strings go to item code, apply-to,
     * state codes and period keys; BigDecimal or Integer to id, company, free minutes, LATA, area
     * code and exchange slots; Boolean to the two flags; CIBERRec to period keys. Each branch
     * first compares the value with getVObject and writes only when they differ, marking the plan
     * changed. A value whose type does not fit its key is not converted and reaches only the
     * inherited setV.
     */
    public void setV(java.lang.Object o, java.lang.String fieldKey)
    {
        // A read-only plan returns before any branch runs, including the inherited setV at the
        // end.
        if (this.isReadOnly())
            return;
        // The debug line logs every String write attempt, including attempts that turn out to be
        // unchanged.
        if (o instanceof java.lang.String) {
            DebugUtilities.debugln(" setting v "+ fieldKey + " to "+o);
            // For keys this class does not handle, getVObject falls back through getV to
            // PDataElement and the comparison still runs. No branch below matches such a key, so
            // only the inherited setV at the end sees the value.
            if (!o.equals(getVObject(fieldKey))) {
                // Item code is compared in trimmed form (see getVObject) but stored exactly as
                // given, untrimmed.
                if (fieldKey.equals(ITEM_CODE)) {
                    tollData.setItemCode((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(APPLY_TO)) {
                    tollData.setApplyTo((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_1)) {
                    tollData.setStateCode1((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_10)) {
                    tollData.setStateCode10((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_11)) {
                    tollData.setStateCode11((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_12)) {
                    tollData.setStateCode12((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_13)) {
                    tollData.setStateCode13((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_14)) {
                    tollData.setStateCode14((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_15)) {
                    tollData.setStateCode15((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_16)) {
                    tollData.setStateCode16((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_17)) {
                    tollData.setStateCode17((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_18)) {
                    tollData.setStateCode18((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_19)) {
                    tollData.setStateCode19((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_2)) {
                    tollData.setStateCode2((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_20)) {
                    tollData.setStateCode20((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_21)) {
                    tollData.setStateCode21((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_22)) {
                    tollData.setStateCode22((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_23)) {
                    tollData.setStateCode23((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_24)) {
                    tollData.setStateCode24((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_25)) {
                    tollData.setStateCode25((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_26)) {
                    tollData.setStateCode26((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_27)) {
                    tollData.setStateCode27((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_28)) {
                    tollData.setStateCode28((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_29)) {
                    tollData.setStateCode29((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_3)) {
                    tollData.setStateCode3((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_30)) {
                    tollData.setStateCode30((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_31)) {
                    tollData.setStateCode31((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_32)) {
                    tollData.setStateCode32((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_33)) {
                    tollData.setStateCode33((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_34)) {
                    tollData.setStateCode34((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_35)) {
                    tollData.setStateCode35((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_36)) {
                    tollData.setStateCode36((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_37)) {
                    tollData.setStateCode37((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_38)) {
                    tollData.setStateCode38((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_39)) {
                    tollData.setStateCode39((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_4)) {
                    tollData.setStateCode4((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_40)) {
                    tollData.setStateCode40((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_41)) {
                    tollData.setStateCode41((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_42)) {
                    tollData.setStateCode42((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_43)) {
                    tollData.setStateCode43((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_44)) {
                    tollData.setStateCode44((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_45)) {
                    tollData.setStateCode45((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_46)) {
                    tollData.setStateCode46((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_47)) {
                    tollData.setStateCode47((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_48)) {
                    tollData.setStateCode48((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_49)) {
                    tollData.setStateCode49((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_5)) {
                    tollData.setStateCode5((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_50)) {
                    tollData.setStateCode50((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_51)) {
                    tollData.setStateCode51((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_52)) {
                    tollData.setStateCode52((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_6)) {
                    tollData.setStateCode6((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_7)) {
                    tollData.setStateCode7((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_8)) {
                    tollData.setStateCode8((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(STATE_CODE_9)) {
                    tollData.setStateCode9((String) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_1)) {
                    // A String sent for a period key never sets a digit: whatever its text, the
                    // position is passed 0, which setPeriodForToll stores as a space. A String
                    // never equals the Integer from getVObject, so this runs for every String
                    // value sent to a period key.
                    setPeriodForToll(1, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_2)) {
                    setPeriodForToll(2, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_3)) {
                    setPeriodForToll(3, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_4)) {
                    setPeriodForToll(4, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_5)) {
                    setPeriodForToll(5, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_6)) {
                    setPeriodForToll(6, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_7)) {
                    setPeriodForToll(7, new Integer(0));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_8)) {
                    setPeriodForToll(8, new Integer(0));
                }
            }
        } else if (o instanceof java.math.BigDecimal
                || o instanceof java.lang.Integer) {
            // A BigDecimal never equals the Integer from getVObject, so a BigDecimal value always
            // passes this test and marks the plan changed, even when it holds the same number. An
            // Integer equal to the stored value is skipped. For example, setV(new BigDecimal(212),
            // AREA_CODE_1) over a stored 212 still rewrites the slot.
            if (!o.equals(getVObject(fieldKey))) {
                // id goes to setPrimaryKey and is the one numeric field whose write does not mark
                // the plan changed.
                if (fieldKey.equals("id")) {
                    tollData.setPrimaryKey(ConversionUtilities
                            .toInteger(o));
                } else if (fieldKey.equals(COMPANY_NUMBER)) {
                    // ConversionUtilities.toInteger turns the BigDecimal or Integer into the
                    // Integer that the value object stores.
                    tollData.setCompanyNumber(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(FREE_MINUTES_ALLOWED)) {
                    tollData.setFreeMinutesAllowed(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_1)) {
                    // LATA slots are written here one key at a time; nothing in the class moves
                    // values between them.
                    tollData.setLATA1(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_10)) {
                    tollData
                            .setLATA10(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_11)) {
                    tollData
                            .setLATA11(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_12)) {
                    tollData
                            .setLATA12(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_13)) {
                    tollData
                            .setLATA13(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_14)) {
                    tollData
                            .setLATA14(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_15)) {
                    tollData
                            .setLATA15(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_16)) {
                    tollData
                            .setLATA16(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_17)) {
                    tollData
                            .setLATA17(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_18)) {
                    tollData
                            .setLATA18(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_19)) {
                    tollData
                            .setLATA19(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_2)) {
                    tollData.setLATA2(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_20)) {
                    tollData
                            .setLATA20(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_3)) {
                    tollData.setLATA3(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_4)) {
                    tollData.setLATA4(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_5)) {
                    tollData.setLATA5(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_6)) {
                    tollData.setLATA6(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_7)) {
                    tollData.setLATA7(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_8)) {
                    tollData.setLATA8(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(LATA_9)) {
                    tollData.setLATA9(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_1)) {
                    // Area code writes land in the slot named by the key. A FlatRateTollExchange
                    // view reaches this branch by first translating "area_code" into its own slot
                    // key.
                    tollData
                            .setAreaCode1(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_10)) {
                    tollData.setAreaCode10(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_11)) {
                    tollData.setAreaCode11(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_12)) {
                    tollData.setAreaCode12(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_13)) {
                    tollData.setAreaCode13(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_14)) {
                    tollData.setAreaCode14(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_15)) {
                    tollData.setAreaCode15(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_16)) {
                    tollData.setAreaCode16(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_17)) {
                    tollData.setAreaCode17(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_18)) {
                    tollData.setAreaCode18(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_19)) {
                    tollData.setAreaCode19(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_2)) {
                    tollData
                            .setAreaCode2(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_20)) {
                    tollData.setAreaCode20(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_21)) {
                    tollData.setAreaCode21(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_22)) {
                    tollData.setAreaCode22(ConversionUtilities
                           .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_23)) {
                    tollData.setAreaCode23(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_24)) {
                    tollData.setAreaCode24(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_25)) {
                    tollData.setAreaCode25(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_26)) {
                    tollData.setAreaCode26(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_27)) {
                    tollData.setAreaCode27(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_28)) {
                    tollData.setAreaCode28(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_29)) {
                    tollData.setAreaCode29(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_3)) {
                    tollData
                            .setAreaCode3(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_30)) {
                    tollData.setAreaCode30(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_31)) {
                    tollData.setAreaCode31(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_32)) {
                    tollData.setAreaCode32(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_33)) {
                    tollData.setAreaCode33(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_34)) {
                    tollData.setAreaCode34(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_35)) {
                    tollData.setAreaCode35(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_36)) {
                    tollData.setAreaCode36(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_37)) {
                    tollData.setAreaCode37(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_38)) {
                    tollData.setAreaCode38(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_39)) {
                    tollData.setAreaCode39(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_4)) {
                    tollData
                            .setAreaCode4(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_40)) {
                    tollData.setAreaCode40(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_41)) {
                    tollData.setAreaCode41(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_42)) {
                    tollData.setAreaCode42(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_43)) {
                    tollData.setAreaCode43(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_44)) {
                    tollData.setAreaCode44(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_45)) {
                    tollData.setAreaCode45(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_46)) {
                    tollData.setAreaCode46(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_47)) {
                    tollData.setAreaCode47(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_48)) {
                    tollData.setAreaCode48(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_49)) {
                    tollData.setAreaCode49(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_5)) {
                    tollData
                            .setAreaCode5(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_50)) {
                    tollData.setAreaCode50(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_51)) {
                    tollData.setAreaCode51(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_52)) {
                    tollData.setAreaCode52(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_53)) {
                    tollData.setAreaCode53(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_54)) {
                    tollData.setAreaCode54(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_55)) {
                    tollData.setAreaCode55(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_56)) {
                    tollData.setAreaCode56(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_57)) {
                    tollData.setAreaCode57(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_58)) {
                    tollData.setAreaCode58(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_59)) {
                    tollData.setAreaCode59(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_6)) {
                    tollData
                            .setAreaCode6(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_60)) {
                    tollData.setAreaCode60(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_7)) {
                    tollData
                            .setAreaCode7(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_8)) {
                    tollData
                            .setAreaCode8(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(AREA_CODE_9)) {
                    tollData
                            .setAreaCode9(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_1)) {
                    // Exchange writes mirror area code writes. After both halves are set, the slot
                    // appears in getNpaNxxData once both values are non-null and at least one is
                    // above zero.
                    tollData
                            .setExchange1(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_10)) {
                    tollData.setExchange10(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_11)) {
                    tollData.setExchange11(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_12)) {
                    tollData.setExchange12(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_13)) {
                    tollData.setExchange13(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_14)) {
                    tollData.setExchange14(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_15)) {
                    tollData.setExchange15(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_16)) {
                    tollData.setExchange16(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_17)) {
                    tollData.setExchange17(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_18)) {
                    tollData.setExchange18(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_19)) {
                    tollData.setExchange19(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_2)) {
                    tollData
                            .setExchange2(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_20)) {
                    tollData.setExchange20(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_21)) {
                    tollData.setExchange21(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_22)) {
                    tollData.setExchange22(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_23)) {
                    tollData.setExchange23(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_24)) {
                    tollData.setExchange24(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_25)) {
                    tollData.setExchange25(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_26)) {
                    tollData.setExchange26(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_27)) {
                    tollData.setExchange27(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_28)) {
                    tollData.setExchange28(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_29)) {
                    tollData.setExchange29(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_3)) {
                    tollData
                            .setExchange3(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_30)) {
                    tollData.setExchange30(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_31)) {
                    tollData.setExchange31(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_32)) {
                    tollData.setExchange32(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_33)) {
                    tollData.setExchange33(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_34)) {
                    tollData.setExchange34(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_35)) {
                    tollData.setExchange35(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_36)) {
                    tollData.setExchange36(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_37)) {
                    tollData.setExchange37(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_38)) {
                    tollData.setExchange38(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_39)) {
                    tollData.setExchange39(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_4)) {
                    tollData
                            .setExchange4(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_40)) {
                    tollData.setExchange40(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_41)) {
                    tollData.setExchange41(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_42)) {
                    tollData.setExchange42(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_43)) {
                    tollData.setExchange43(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_44)) {
                    tollData.setExchange44(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_45)) {
                    tollData.setExchange45(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_46)) {
                    tollData.setExchange46(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_47)) {
                    tollData.setExchange47(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_48)) {
                    tollData.setExchange48(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_49)) {
                    tollData.setExchange49(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_5)) {
                    tollData
                            .setExchange5(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_50)) {
                    tollData.setExchange50(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_51)) {
                    tollData.setExchange51(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_52)) {
                    tollData.setExchange52(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_53)) {
                    tollData.setExchange53(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_54)) {
                    tollData.setExchange54(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_55)) {
                    tollData.setExchange55(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_56)) {
                    tollData.setExchange56(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_57)) {
                    tollData.setExchange57(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_58)) {
                    tollData.setExchange58(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_59)) {
                    tollData.setExchange59(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_6)) {
                    tollData
                            .setExchange6(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_60)) {
                    tollData.setExchange60(ConversionUtilities
                            .toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_7)) {
                    tollData
                            .setExchange7(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_8)) {
                    tollData
                            .setExchange8(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                } else if (fieldKey.equals(EXCHANGE_9)) {
                    tollData
                            .setExchange9(ConversionUtilities.toInteger(o));
                    this.setDataChanged();
                }
            }
        } else if (o instanceof java.lang.Boolean) {
            // Boolean writes affect only the two flag keys. A Boolean sent for any other key is
            // compared, then ignored here, and reaches only the inherited setV.
            if (!o.equals(getVObject(fieldKey))) {
                // setShareFreeMinutes receives the Boolean object itself, which getV later
                // unboxes.
                if (fieldKey.equals(SHARE_FREE_MINUTES)) {
                    tollData.setShareFreeMinutes((Boolean) o);
                    this.setDataChanged();
                } else if (fieldKey.equals(INCLUDE_CALL_FORWARD)) {
                    tollData.setIncludeCallForward((Boolean) o);
                    this.setDataChanged();
                }
            }
        } else if (o instanceof CIBERRec) {
            // A CIBERRec sets a period position from its "ciber_code" value, cast to Integer. The
            // comparison uses CIBERRec's own equals against the Integer from getVObject, so
            // whether an unchanged code is skipped depends on that equals.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(PERIOD_FOR_TOLL_1)) {
                    // setPeriodForToll applies its own rules: a null or non-positive code stores a
                    // space, and only single-digit codes round-trip through getPeriodForToll.
                    setPeriodForToll(1, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_2)) {
                    setPeriodForToll(2, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_3)) {
                    setPeriodForToll(3, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_4)) {
                    setPeriodForToll(4, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_5)) {
                    setPeriodForToll(5, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_6)) {
                    setPeriodForToll(6, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_7)) {
                    setPeriodForToll(7, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                } else if (fieldKey.equals(PERIOD_FOR_TOLL_8)) {
                    setPeriodForToll(8, (Integer) ((CIBERRec) o)
                            .getVObject("ciber_code"));
                }
            }
        }
        // This runs for every write that passes the read-only check, whether or not a branch above
        // matched or changed anything, so PDataElement's setV always sees the value and key as
        // given.
        super.setV(o, fieldKey);
    }

    /**
     * A view of one area code and exchange slot pair that lets generic PDataElement code edit it
     * under the fixed keys area_code and exchange. It holds only the two slot key strings; values,
     * status and change tracking all live in the enclosing plan, so marking the view changed marks
     * the whole plan. As a non-static inner class, each view is bound to the plan that created it.
     */
    public class FlatRateTollExchange extends PDataElement implements NodeTypeNameable {

        /**
         * Generic key for the area code half. getFeildSize, getV, getVObject and setV replace it
         * with the slot key passed to the constructor.
         */
        public static final String AREA_CODE = "area_code";

        /**
         * Generic key for the exchange half, translated in the same way as AREA_CODE.
         */
        public static final String EXCHANGE = "exchange";

        /**
         * Slot keys such as "area_code_7" and "exchange_7". The plan builds them from
         * getAreaCodeKey and getExchangeKey with the same index.
         */
        private String areaCodeKey;

        private String exchangeKey;

        /**
         * Stores the two keys without checking them. The plan's helpers always pass a pair taken
         * from the same index; any other pairing would make the view read mismatched slots.
         */
        public FlatRateTollExchange(String ac, String ex)
        {
            this.areaCodeKey = ac;
            this.exchangeKey = ex;
        }

        /**
         * The element name differs from the plan's, while the group below is the same as the
         * plan's.
         */
        public String getElementName()
        {
            return "flat_rate_toll_exchange";
        }

        public String getNodeName()
        {
            return this.getElementName();
        }

        public String getGroup()
        {
            return "billing_admin";
        }

        public String getAreaCodeKey()
        {
            return areaCodeKey;
        }

        public String getExchangeKey()
        {
            return exchangeKey;
        }

        /**
         * Status comes from the enclosing plan, so a view reports new, changed or read-only
         * exactly when the plan does.
         */
        public String getPDEStatus()
        {
            return FlatRateTollPlan.this.getPDEStatus();
        }

        public boolean isDataChanged()
        {
            return FlatRateTollPlan.this.isDataChanged();
        }

        public boolean isNew()
        {
            return FlatRateTollPlan.this.isNew();
        }

        public boolean isReadOnly()
        {
            return FlatRateTollPlan.this.isReadOnly();
        }

        /**
         * Marks the enclosing plan changed; the view has no change flag of its own.
         */
        public void setDataChanged()
        {
            FlatRateTollPlan.this.setDataChanged();
        }

        /**
         * Deleting a view marks the whole plan deleted, not just this slot pair. removeNpaNxxData
         * is the call that clears a single pair.
         */
        public void setDataDeleted()
        {
            FlatRateTollPlan.this.setDataDeleted();
        }

        /**
         * Enabling or disabling the view switches the whole plan.
         */
        public void setDataEnabled(boolean readEnable)
        {
            FlatRateTollPlan.this.setDataEnabled(readEnable);
        }

        /**
         * Clears the plan's change flag, including changes made through other fields or other
         * views.
         */
        public void setDataUnchanged()
        {
            FlatRateTollPlan.this.setDataUnchanged();
        }

        /**
         * Sets the status on the plan itself.
         */
        public void setStatus(String stat)
        {
            FlatRateTollPlan.this.setStatus(stat);
        }

        /**
         * Translates the two generic keys into slot keys, so both report the plan's width of 3.
         * Other keys are passed to the plan unchanged.
         */
        public int getFeildSize(java.lang.String fieldKey)
        {
            if (fieldKey.equals(AREA_CODE))
                return FlatRateTollPlan.this.getFeildSize(areaCodeKey);
            else if (fieldKey.equals(EXCHANGE))
                return FlatRateTollPlan.this.getFeildSize(exchangeKey);
            else
                return FlatRateTollPlan.this.getFeildSize(fieldKey);
        }

        /**
         * Reads through to the plan, so an unset area code or exchange shows "0" here, following
         * the plan's getV.
         */
        public java.lang.String getV(java.lang.String fieldKey)
        {
            if (fieldKey.equals(AREA_CODE))
                return FlatRateTollPlan.this.getV(areaCodeKey);
            else if (fieldKey.equals(EXCHANGE))
                return FlatRateTollPlan.this.getV(exchangeKey);
            else
                return FlatRateTollPlan.this.getV(fieldKey);
        }

        /**
         * Returns the plan's raw Integer or null for the two slot halves. Other keys read the
         * plan's own fields, so a view also exposes item code, states and every other field.
         */
        public java.lang.Object getVObject(java.lang.String fieldKey)
        {
            if (fieldKey.equals(AREA_CODE))
                return FlatRateTollPlan.this.getVObject(areaCodeKey);
            else if (fieldKey.equals(EXCHANGE))
                return FlatRateTollPlan.this.getVObject(exchangeKey);
            else
                return FlatRateTollPlan.this.getVObject(fieldKey);
        }

        /**
         * Writes through to the plan's setV, so the read-only check, the comparison and the change
         * flag all come from the plan.
         */
        public void setV(java.lang.Object o, java.lang.String fieldKey)
        {
            if (fieldKey.equals(AREA_CODE))
                FlatRateTollPlan.this.setV(o, areaCodeKey);
            else if (fieldKey.equals(EXCHANGE))
                FlatRateTollPlan.this.setV(o, exchangeKey);

            // This call runs on every path. After a mapped write, the plan's setV is called again
            // with "area_code" or "exchange" itself, which matches no branch there and reaches
            // only the inherited setV. For any other key, this is the only write.
            FlatRateTollPlan.this.setV(o, fieldKey);
        }
    }
}
