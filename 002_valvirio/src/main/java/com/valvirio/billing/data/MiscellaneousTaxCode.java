/*
 * Wraps one MiscellaneousTaxCodeValue record in a PDataElement, so generic code can read and write
 * its fields through the string keys declared below. getV returns each field as display text.
 * getVObject returns typed objects and falls back to getV for keys it doesn't handle. setV
 * compares the incoming object with getVObject, writes the value only when they differ, and marks
 * the data changed. The ten apply-to-tax-code slots are also exposed as a list of other tax code
 * objects: getSurcharges resolves the stored codes through BillingUtilities, and setSurcharges
 * writes the codes back in list order. getFeildSize reports a width for each key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class MiscellaneousTaxCode extends PDataElement implements NodeTypeNameable
{
    /**
     * These key strings are what getV, getVObject, setV and getFeildSize match with equals, one
     * branch per key; the record id is matched by the literal "id" instead of a constant.
     */
    public static final String DESCRIPTION = "desc";
    public static final String APPLY_TO_ADJUSTMENTS = "apply_to_adjustments";
    public static final String APPLY_TO_AIRTIME = "apply_to_airtime";
    public static final String APPLY_TO_INTERNET = "apply_to_internet";
    public static final String APPLY_TO_INTERSTATE_TOLL = "apply_to_interstate_toll";
    public static final String APPLY_TO_INTRASTATE_TOLL = "apply_to_intrastate_toll";
    public static final String APPLY_TO_MONTHLY = "apply_to_monthly";
    public static final String APPLY_TO_NON_RECURRING = "apply_to_non_recurring";
    public static final String APPLY_TO_PASTDUE_INTEREST = "apply_to_pastdue_interest";
    public static final String APPLY_TO_ROAMER = "apply_to_roamer";
    public static final String APPLY_TO_TAX = "apply_to_tax";
    public static final String PERC_TO_APPLY_TO_ADJUSTMENT = "perc_to_apply_to_adjustment";
    public static final String PERC_TO_APPLY_TO_AIRTIME = "perc_to_apply_to_airtime";
    public static final String PERC_TO_APPLY_TO_INTERNET = "perc_to_apply_to_internet";
    public static final String PERC_TO_APPLY_TO_INTERSTATE_TOLL = "perc_to_apply_to_interstate_toll";
    public static final String PERC_TO_APPLY_TO_INTRASTATE_TOLL = "perc_to_apply_to_intrastate_toll";
    public static final String PERC_TO_APPLY_TO_MONTHLY = "perc_to_apply_to_monthly";
    public static final String PERC_TO_APPLY_TO_NONRECURRING = "perc_to_apply_to_nonrecurring";
    public static final String PERC_TO_APPLY_TO_PASTDUE_INTEREST = "perc_to_apply_to_pastdue_interest";
    public static final String PERC_TO_APPLY_TO_ROAMER = "perc_to_apply_to_roamer";
    /**
     * Ten slot keys map to applyToTaxCode1 through applyToTaxCode10 on the wrapped value;
     * setSurcharges fills them from slot 1 upward.
     */
    public static final String APPLY_TO_TAX_CODE_1 = "apply_to_tax_code_1";
    public static final String APPLY_TO_TAX_CODE_2 = "apply_to_tax_code_2";
    public static final String APPLY_TO_TAX_CODE_3 = "apply_to_tax_code_3";
    public static final String APPLY_TO_TAX_CODE_4 = "apply_to_tax_code_4";
    public static final String APPLY_TO_TAX_CODE_5 = "apply_to_tax_code_5";
    public static final String APPLY_TO_TAX_CODE_6 = "apply_to_tax_code_6";
    public static final String APPLY_TO_TAX_CODE_7 = "apply_to_tax_code_7";
    public static final String APPLY_TO_TAX_CODE_8 = "apply_to_tax_code_8";
    public static final String APPLY_TO_TAX_CODE_9 = "apply_to_tax_code_9";
    public static final String APPLY_TO_TAX_CODE_10 = "apply_to_tax_code_10";
    public static final String COUNTY_CODE = "county_code";
    public static final String GL_ACCOUNT_NUMBER = "gl_account_number";
    public static final String RATE = "rate";
    public static final String TAX_CODE = "tax_code";
    public static final String TAXING_LEVEL = "taxing_level";
    public static final String TYPE = "type";
    /**
     * No stored field lies behind this key: getV builds it through getTaxCodeKey, and setV has no
     * branch for it, so it can be read but never written.
     */
    public static final String TAX_CODE_KEY = "tax_code_key";
    
    /**
     * Every field read and write in this class goes through this value; the same reference is
     * handed out by getMiscellaneousTaxCodeValue and wrapped by the data constructor.
     */
    private MiscellaneousTaxCodeValue taxCodeData;
    /**
     * Stays null until the first getSurcharges call, which creates it; later calls clear and
     * refill this same list instance.
     */
    private List<MiscellaneousTaxCode> surcharges = null;
    
    /**
     * Builds a new record with defaults: a translated description, type "P", apply-to-tax "N", all
     * nine apply-to flags TRUE and all nine percentages 1. Rate, tax code, county, taxing level,
     * GL numbers and the ten surcharge slots are not set here.
     */
    public MiscellaneousTaxCode()
    {
        super();
        taxCodeData = new MiscellaneousTaxCodeValue();

        taxCodeData.setDescription(PTranslationState.translateText("new_miscellaneous_tax_code"));
        taxCodeData.setType("P");
        taxCodeData.setApplyToTax("N");
        taxCodeData.setApplyToAdjustments(Boolean.TRUE);
        taxCodeData.setApplyToAirtime(Boolean.TRUE);
        taxCodeData.setApplyToInternet(Boolean.TRUE);
        taxCodeData.setApplyToInterstateToll(Boolean.TRUE);
        taxCodeData.setApplyToIntrastateToll(Boolean.TRUE);
        taxCodeData.setApplyToMonthly(Boolean.TRUE);
        taxCodeData.setApplyToNonRecurring(Boolean.TRUE);
        taxCodeData.setApplyToPastDueInterest(Boolean.TRUE);
        taxCodeData.setApplyToRoamer(Boolean.TRUE);
        // new BigDecimal(1.0) is exactly 1 with scale 0, so getV returns "1" for these percentages
        // on a new record.
        taxCodeData.setPercentageToApplyToAdjustment(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToAirtime(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToInternet(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToInterstateToll(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToIntrastateToll(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToMonthly(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToNonRecurring(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToPastDueInterest(new BigDecimal(1.0));
        taxCodeData.setPercentageToApplyToRoamer(new BigDecimal(1.0));
        // The base audit information is taken from the value's own, so both sides start from the
        // same audit data.
        setAuditInformation(taxCodeData.getAuditInformation());
    }
    
    /**
     * Wraps an existing value without copying it, so edits through this object land in the
     * caller's value.
     */
    public MiscellaneousTaxCode(MiscellaneousTaxCodeValue data)
    {
        super();
        taxCodeData = data;
        setState();
        // The base key is taken from the record id, tying this element to the stored row it came
        // from.
        dbKey = taxCodeData.getRecordId();
        setAuditInformation(taxCodeData.getAuditInformation());
    }
    
    public String getElementName()
    {
        return "misc_tax_code";
    }
    
    public Element getElement()
    {
        // Adds nothing to the base element; it is returned as built by PDataElement.
        Element elem = super.getElement();
        return elem;
    }
    
    public String getGroup()
    {
        return "billing_admin";
    }
    
    //@see NodeTypeNameable
    public String getNodeName()
    {
        return(getElementName());
    }

    /**
     * Clones the wrapped value and wraps the copy, so the two objects don't share field storage.
     * The surcharge cache is not carried over; the constructor leaves it null.
     */
    public Object clone()
    {
        try
        {
            MiscellaneousTaxCode newObject = new MiscellaneousTaxCode(
                (MiscellaneousTaxCodeValue)taxCodeData.clone());
            // Clearing the key and marking the copy new makes it an unsaved record instead of a
            // second handle on the original row.
            newObject.setKey(PDataElement.NO_KEY);
            newObject.setDataNew();
            return newObject;
        }
        catch(Exception e)
        {
            // Any exception, including one from the value's clone, is only logged, and the method
            // then returns null, so callers must check the result.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }
    
    /**
     * Returns the live value, not a copy; setters called on it directly skip setV's read-only
     * check and setDataChanged.
     */
    public MiscellaneousTaxCodeValue getMiscellaneousTaxCodeValue()
    {
        return taxCodeData;
    }
    
    /**
     * Rebuilds the list on every call from slots 1 to 10 in order, so it reflects the current slot
     * values. Empty slots and codes the lookup can't resolve are skipped. The list therefore holds
     * at most ten entries, and an entry's position need not match its slot number. Example: codes
     * only in slots 1 and 3 give a two-entry list with slot 3's code at index 1.
     */
    public List<MiscellaneousTaxCode> getSurcharges()
    {
        if(surcharges == null)
        {
            surcharges = new ArrayList<MiscellaneousTaxCode>();
        }
        else
        {
            // Clearing instead of allocating means a list returned by an earlier call changes too.
            surcharges.clear();
        }
        addToSurcharges(taxCodeData.getApplyToTaxCode1());
        addToSurcharges(taxCodeData.getApplyToTaxCode2());
        addToSurcharges(taxCodeData.getApplyToTaxCode3());
        addToSurcharges(taxCodeData.getApplyToTaxCode4());
        addToSurcharges(taxCodeData.getApplyToTaxCode5());
        addToSurcharges(taxCodeData.getApplyToTaxCode6());
        addToSurcharges(taxCodeData.getApplyToTaxCode7());
        addToSurcharges(taxCodeData.getApplyToTaxCode8());
        addToSurcharges(taxCodeData.getApplyToTaxCode9());
        addToSurcharges(taxCodeData.getApplyToTaxCode10());
        return surcharges;
    }
    
    /**
     * Relies on surcharges already existing, so it is only valid when called from getSurcharges
     * after the list is set up.
     */
    private void addToSurcharges(String code)
    {
        if(!TextUtilities.isEmpty(code))
        {
            // Each non-empty code is resolved to a full tax code object; a null result means no
            // match, and that code is left out rather than added as null.
            MiscellaneousTaxCode charge = BillingUtilities.getMiscTaxCodeUnique(code);
            if(charge != null)
            {
                surcharges.add(charge);
            }
        }
    }
    
    /**
     * Replaces all ten slots with the TAX_CODE of each list entry, in list order, starting at slot
     * 1. The list must not be null, because the loop dereferences it. There is no read-only check
     * here, unlike setV.
     */
    public void setSurcharges(List<MiscellaneousTaxCode> codes)
    {
        // Every slot is blanked first, so shrinking from, for example, four codes to two leaves
        // slots 3 and 4 empty instead of keeping the old codes.
        taxCodeData.setApplyToTaxCode1(null);
        taxCodeData.setApplyToTaxCode2(null);
        taxCodeData.setApplyToTaxCode3(null);
        taxCodeData.setApplyToTaxCode4(null);
        taxCodeData.setApplyToTaxCode5(null);
        taxCodeData.setApplyToTaxCode6(null);
        taxCodeData.setApplyToTaxCode7(null);
        taxCodeData.setApplyToTaxCode8(null);
        taxCodeData.setApplyToTaxCode9(null);
        taxCodeData.setApplyToTaxCode10(null);
        
        int index = 1;
        for(MiscellaneousTaxCode code : codes)
        {
            DebugUtilities.debugln("adding code " + code + " index " + index);
            // The code stored comes from the entry's getV(TAX_CODE), which is trimmed. With more
            // than ten entries, indexes 11 and up match no case in setSurcharge and are dropped.
            setSurcharge(index, code.getV(TAX_CODE));
            index++;
        }
        // Marked changed even when the new list matches the old slots or is empty.
        setDataChanged();
    }
    
    /**
     * Maps a 1-based index to its slot; any index outside 1 to 10 falls through the switch and
     * writes nothing.
     */
    private void setSurcharge(int index, String code)
    {
        switch(index)
        {
            case 1:
                taxCodeData.setApplyToTaxCode1(code);
                break;
            case 2:
                taxCodeData.setApplyToTaxCode2(code);
                break;
            case 3:
                taxCodeData.setApplyToTaxCode3(code);
                break;
            case 4:
                taxCodeData.setApplyToTaxCode4(code);
                break;
            case 5:
                taxCodeData.setApplyToTaxCode5(code);
                break;
            case 6:
                taxCodeData.setApplyToTaxCode6(code);
                break;
            case 7:
                taxCodeData.setApplyToTaxCode7(code);
                break;
            case 8:
                taxCodeData.setApplyToTaxCode8(code);
                break;
            case 9:
                taxCodeData.setApplyToTaxCode9(code);
                break;
            case 10:
                taxCodeData.setApplyToTaxCode10(code);
                break;
        }
    }
    
    
    
    /**
     *  the tax code key is the tax code followed by the county code;
     *  an empty tax code or county code contributes nothing.
     */
    public String getTaxCodeKey()
    {
        // Unlike getV(TAX_CODE), neither part is trimmed, so stored padding stays in the key. With
        // a 3-character tax code and a 3-character county code, the key is 6 characters, the width
        // getFeildSize reports for TAX_CODE_KEY.
        String code = TextUtilities.isEmpty(taxCodeData.getTaxCode()) ? "" : taxCodeData.getTaxCode();
        String county = TextUtilities.isEmpty(taxCodeData.getCountyCode()) ? "" : taxCodeData.getCountyCode();
        DebugUtilities.debugln("    tax code key " + code+county);
        
        return code+county;
    }
    
    /**
     * Returns a width for each known key by testing the keys in sequence with equals; fieldKey
     * must not be null. Widths used: flags 1, percentages 10, surcharge slots, county and tax code
     * 3, description 40, GL number 11, rate 9.
     */
    public int getFeildSize(String fieldKey)
    {
        if(fieldKey.equals("id"))
        {
            return 10;
        }
        if(fieldKey.equals(DESCRIPTION))
        {
            return 40;
        }
        if(fieldKey.equals(APPLY_TO_ADJUSTMENTS))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_AIRTIME))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_INTERNET))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_INTERSTATE_TOLL))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_INTRASTATE_TOLL))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_MONTHLY))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_NON_RECURRING))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_PASTDUE_INTEREST))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_ROAMER))
        {
            return 1;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_ADJUSTMENT))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_AIRTIME))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTERNET))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTERSTATE_TOLL))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTRASTATE_TOLL))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_MONTHLY))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_NONRECURRING))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_PASTDUE_INTEREST))
        {
            return 10;
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_ROAMER))
        {
            return 10;
        }
        if(fieldKey.equals(APPLY_TO_TAX))
        {
            return 1;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_1))
        {
            return 3;
        }
        // Slot 10 is tested before slot 2; the order changes nothing, because each test is an
        // exact match.
        if(fieldKey.equals(APPLY_TO_TAX_CODE_10))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_2))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_3))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_4))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_5))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_6))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_7))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_8))
        {
            return 3;
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_9))
        {
            return 3;
        }
        if(fieldKey.equals(COUNTY_CODE))
        {
            return 3;
        }
        if(fieldKey.equals(GL_ACCOUNT_NUMBER))
        {
            return 11;
        }
        if(fieldKey.equals(RATE))
        {
            return 9;
        }
        if(fieldKey.equals(TAXING_LEVEL))
        {
            return 1;
        }
        if(fieldKey.equals(TAX_CODE))
        {
            return 3;
        }
        if(fieldKey.equals(TYPE))
        {
            return 1;
        }
        // 6 is the 3-character tax code plus the 3-character county code joined by getTaxCodeKey.
        if(fieldKey.equals(TAX_CODE_KEY))
        {
            return 6;
        }
        // Any key not matched above gets the base class width.
        return super.getFeildSize(fieldKey);
    }

    /**
     * Returns each field as a string, for display and comparison. Nullable text fields come back
     * trimmed or null, numeric fields turn null into "0", and keys not handled here go to the base
     * class.
     */
    public String getV(String fieldKey)
    {
        if(fieldKey.equals("id"))
        {
            // Calls toString on the record id with no null guard, so this needs a record id to be
            // present.
            return taxCodeData.getRecordId().toString();
        }
        if(fieldKey.equals(DESCRIPTION))
        {
            if(taxCodeData.getDescription() == null)
            {
                return null;
            }
            return taxCodeData.getDescription().trim();
        }
        // Boolean flags are rendered as "TRUE" or "FALSE". They have no null guard, so a wrapped
        // value must have every flag set; the no-argument constructor sets all nine.
        if(fieldKey.equals(APPLY_TO_ADJUSTMENTS))
        {
            return taxCodeData.getApplyToAdjustments().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_AIRTIME))
        {
            return taxCodeData.getApplyToAirtime().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_INTERNET))
        {
            return taxCodeData.getApplyToInternet().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_INTERSTATE_TOLL))
        {
            return taxCodeData.getApplyToInterstateToll().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_INTRASTATE_TOLL))
        {
            return taxCodeData.getApplyToIntrastateToll().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_MONTHLY))
        {
            return taxCodeData.getApplyToMonthly().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_NON_RECURRING))
        {
            return taxCodeData.getApplyToNonRecurring().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_ROAMER))
        {
            return taxCodeData.getApplyToRoamer().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_PASTDUE_INTEREST))
        {
            return taxCodeData.getApplyToPastDueInterest().booleanValue() ? "TRUE" : "FALSE";
        }
        if(fieldKey.equals(APPLY_TO_TAX))
        {
            // Returned as stored, untrimmed and with no null check; it is a text flag, "N" by
            // default, not a Boolean.
            return taxCodeData.getApplyToTax();
        }
        // A null percentage reads as "0". Otherwise BigDecimal.toString keeps the scale, so 1
        // prints "1" and 1.00 prints "1.00".
        if(fieldKey.equals(PERC_TO_APPLY_TO_ADJUSTMENT))
        {
            if(taxCodeData.getPercentageToApplyToAdjustment() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToAdjustment().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_AIRTIME))
        {
            if(taxCodeData.getPercentageToApplyToAirtime() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToAirtime().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTERNET))
        {
            if(taxCodeData.getPercentageToApplyToInternet() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToInternet().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTERSTATE_TOLL))
        {
            if(taxCodeData.getPercentageToApplyToInterstateToll() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToInterstateToll().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTRASTATE_TOLL))
        {
            if(taxCodeData.getPercentageToApplyToIntrastateToll() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToIntrastateToll().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_MONTHLY))
        {
            if(taxCodeData.getPercentageToApplyToMonthly() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToMonthly().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_NONRECURRING))
        {
            if(taxCodeData.getPercentageToApplyToNonRecurring() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToNonRecurring().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_PASTDUE_INTEREST))
        {
            if(taxCodeData.getPercentageToApplyToPastDueInterest() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToPastDueInterest().toString();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_ROAMER))
        {
            if(taxCodeData.getPercentageToApplyToRoamer() == null)
            {
                return "0";
            }
            return taxCodeData.getPercentageToApplyToRoamer().toString();
        }
        // Surcharge slots are trimmed, and null stays null, so an unset slot reads as null rather
        // than an empty string.
        if(fieldKey.equals(APPLY_TO_TAX_CODE_1))
        {
            if(taxCodeData.getApplyToTaxCode1() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode1().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_10))
        {
            if(taxCodeData.getApplyToTaxCode10() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode10().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_2))
        {
            if(taxCodeData.getApplyToTaxCode2() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode2().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_3))
        {
            if(taxCodeData.getApplyToTaxCode3() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode3().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_4))
        {
            if(taxCodeData.getApplyToTaxCode4() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode4().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_5))
        {
            if(taxCodeData.getApplyToTaxCode5() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode5().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_6))
        {
            if(taxCodeData.getApplyToTaxCode6() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode6().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_7))
        {
            if(taxCodeData.getApplyToTaxCode7() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode7().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_8))
        {
            if(taxCodeData.getApplyToTaxCode8() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode8().trim();
        }
        if(fieldKey.equals(APPLY_TO_TAX_CODE_9))
        {
            if(taxCodeData.getApplyToTaxCode9() == null)
            {
                return null;
            }
            return taxCodeData.getApplyToTaxCode9().trim();
        }
        if(fieldKey.equals(COUNTY_CODE))
        {
            // The county code is returned raw, without trimming, which getTaxCodeKey also relies
            // on.
            return taxCodeData.getCountyCode();
        }
        if(fieldKey.equals(GL_ACCOUNT_NUMBER))
        {
            // The account and sub-account numbers are combined into one key by
            // GLAccount.createGLAccountKey.
            return GLAccount.createGLAccountKey(
                taxCodeData.getGeneralLedgerAccountNumber(),
                taxCodeData.getGeneralLedgerSubAccountNumber());
        }
        if(fieldKey.equals(RATE))
        {
            // A null rate reads as "0", like the percentages.
            if(taxCodeData.getRate() == null)
            {
                return "0";
            }
            return taxCodeData.getRate().toString();
        }
        if(fieldKey.equals(TAXING_LEVEL))
        {
            if(taxCodeData.getTaxingLevel() == null)
            {
                return null;
            }
            return taxCodeData.getTaxingLevel().trim();
        }
        if(fieldKey.equals(TAX_CODE))
        {
            if(taxCodeData.getTaxCode() == null)
            {
                return null;
            }
            return taxCodeData.getTaxCode().trim();
        }
        if(fieldKey.equals(TYPE))
        {
            if(taxCodeData.getType() == null)
            {
                return null;
            }
            return taxCodeData.getType().trim();
        }
        if(fieldKey.equals(TAX_CODE_KEY))
        {
            return getTaxCodeKey();
        }
        // Unmatched keys are handled by the base class.
        return super.getV(fieldKey);
    }

    /**
     * Returns typed values: Integer for the id, Boolean for flags, BigDecimal for percentages and
     * rate. County and GL number come back as objects looked up through BillingUtilities.
     * Description, surcharge slots, taxing level, tax code, type, apply-to-tax and the tax code
     * key have no branch here and fall through to getV's strings.
     */
    public Object getVObject(String fieldKey)
    {
        if(fieldKey.equals("id"))
        {
            return taxCodeData.getRecordId();
        }
        if(fieldKey.equals(APPLY_TO_ADJUSTMENTS))
        {
            return taxCodeData.getApplyToAdjustments();
        }
        if(fieldKey.equals(APPLY_TO_AIRTIME))
        {
            return taxCodeData.getApplyToAirtime();
        }
        if(fieldKey.equals(APPLY_TO_INTERNET))
        {
            return taxCodeData.getApplyToInternet();
        }
        if(fieldKey.equals(APPLY_TO_INTERSTATE_TOLL))
        {
            return taxCodeData.getApplyToInterstateToll();
        }
        if(fieldKey.equals(APPLY_TO_INTRASTATE_TOLL))
        {
            return taxCodeData.getApplyToIntrastateToll();
        }
        if(fieldKey.equals(APPLY_TO_MONTHLY))
        {
            return taxCodeData.getApplyToMonthly();
        }
        if(fieldKey.equals(APPLY_TO_NON_RECURRING))
        {
            return taxCodeData.getApplyToNonRecurring();
        }
        if(fieldKey.equals(APPLY_TO_PASTDUE_INTEREST))
        {
            return taxCodeData.getApplyToPastDueInterest();
        }
        if(fieldKey.equals(APPLY_TO_ROAMER))
        {
            return taxCodeData.getApplyToRoamer();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_ADJUSTMENT))
        {
            return taxCodeData.getPercentageToApplyToAdjustment();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_AIRTIME))
        {
            return taxCodeData.getPercentageToApplyToAirtime();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTERNET))
        {
            return taxCodeData.getPercentageToApplyToInternet();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTERSTATE_TOLL))
        {
            return taxCodeData.getPercentageToApplyToInterstateToll();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_INTRASTATE_TOLL))
        {
            return taxCodeData.getPercentageToApplyToIntrastateToll();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_MONTHLY))
        {
            return taxCodeData.getPercentageToApplyToMonthly();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_NONRECURRING))
        {
            return taxCodeData.getPercentageToApplyToNonRecurring();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_PASTDUE_INTEREST))
        {
            return taxCodeData.getPercentageToApplyToPastDueInterest();
        }
        if(fieldKey.equals(PERC_TO_APPLY_TO_ROAMER))
        {
            return taxCodeData.getPercentageToApplyToRoamer();
        }
        if(fieldKey.equals(COUNTY_CODE))
        {
            // A looked-up County object, not the raw code, so setV can compare an incoming County
            // against it.
            return BillingUtilities.getCounty(taxCodeData.getCountyCode());
        }
        if(fieldKey.equals(GL_ACCOUNT_NUMBER))
        {
            return BillingUtilities.getGLAccount(
                taxCodeData.getGeneralLedgerAccountNumber(),
                taxCodeData.getGeneralLedgerSubAccountNumber());
        }
        if(fieldKey.equals(RATE))
        {
            return taxCodeData.getRate();
        }
        // The fallback makes string fields compare in setV against trimmed text, while numeric
        // fields compare against typed objects.
        return getV(fieldKey);
    }

    /**
     * Writes one field, choosing the branch by the runtime type of o and then by key. Each branch
     * first compares o with getVObject(fieldKey) and writes only when they differ, so
     * setDataChanged fires only on a real change. A key with no branch for the given type writes
     * nothing here. Unless the element is read-only, super.setV is always called at the end.
     */
    public void setV(Object o, String fieldKey)
    {
        // A read-only element returns before anything, so the base class setV is not reached
        // either.
        if(isReadOnly()) return;
        if(o instanceof String)
        {
            // The comparison is against trimmed text: with "AB " stored, getV gives "AB", so
            // setting "AB" writes nothing, while setting "AB " is treated as a change and stored.
            // COUNTY_CODE has no string branch; a county can only be set from a County object.
            if(!o.equals(getVObject(fieldKey)))
            {
                if(fieldKey.equals(DESCRIPTION))
                {
                    taxCodeData.setDescription((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_1))
                {
                    taxCodeData.setApplyToTaxCode1((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_10))
                {
                    taxCodeData.setApplyToTaxCode10((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_2))
                {
                    taxCodeData.setApplyToTaxCode2((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_3))
                {
                    taxCodeData.setApplyToTaxCode3((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_4))
                {
                    taxCodeData.setApplyToTaxCode4((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_5))
                {
                    taxCodeData.setApplyToTaxCode5((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_6))
                {
                    taxCodeData.setApplyToTaxCode6((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_7))
                {
                    taxCodeData.setApplyToTaxCode7((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_8))
                {
                    taxCodeData.setApplyToTaxCode8((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX_CODE_9))
                {
                    taxCodeData.setApplyToTaxCode9((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(TAXING_LEVEL))
                {
                    taxCodeData.setTaxingLevel((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(TAX_CODE))
                {
                    taxCodeData.setTaxCode((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(TYPE))
                {
                    taxCodeData.setType((String)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_TAX))
                {
                    taxCodeData.setApplyToTax((String)o);
                    setDataChanged();
                }
            }
        }
        else if(o instanceof Integer || o instanceof BigDecimal)
        {
            // BigDecimal.equals also compares scale, so with 1 stored, setting 1.0 counts as a
            // change. An Integer never equals a stored BigDecimal, so an Integer always writes a
            // percentage or rate field after conversion.
            if(!o.equals(getVObject(fieldKey)))
            {
                if(fieldKey.equals("id"))
                {
                    // Setting the primary key does not call setDataChanged, unlike every other
                    // field here.
                    taxCodeData.setPrimaryKey(ConversionUtilities.toInteger(o));
                }
                else if(fieldKey.equals(RATE))
                {
                    taxCodeData.setRate(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_ADJUSTMENT))
                {
                    taxCodeData.setPercentageToApplyToAdjustment(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_AIRTIME))
                {
                    taxCodeData.setPercentageToApplyToAirtime(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_INTERNET))
                {
                    taxCodeData.setPercentageToApplyToInternet(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_INTERSTATE_TOLL))
                {
                    taxCodeData.setPercentageToApplyToInterstateToll(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_INTRASTATE_TOLL))
                {
                    taxCodeData.setPercentageToApplyToIntrastateToll(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_MONTHLY))
                {
                    taxCodeData.setPercentageToApplyToMonthly(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_NONRECURRING))
                {
                    taxCodeData.setPercentageToApplyToNonRecurring(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_PASTDUE_INTEREST))
                {
                    taxCodeData.setPercentageToApplyToPastDueInterest(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
                else if(fieldKey.equals(PERC_TO_APPLY_TO_ROAMER))
                {
                    taxCodeData.setPercentageToApplyToRoamer(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
            }
        }
        else if(o instanceof Boolean)
        {
            // Flags compare against the stored Boolean, so setting the same value writes nothing.
            if(!o.equals(getVObject(fieldKey)))
            {
                if(fieldKey.equals(APPLY_TO_ADJUSTMENTS))
                {
                    taxCodeData.setApplyToAdjustments((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_AIRTIME))
                {
                    taxCodeData.setApplyToAirtime((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_INTERNET))
                {
                    taxCodeData.setApplyToInternet((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_INTERSTATE_TOLL))
                {
                    taxCodeData.setApplyToInterstateToll((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_INTRASTATE_TOLL))
                {
                    taxCodeData.setApplyToIntrastateToll((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_MONTHLY))
                {
                    taxCodeData.setApplyToMonthly((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_NON_RECURRING))
                {
                    taxCodeData.setApplyToNonRecurring((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_PASTDUE_INTEREST))
                {
                    taxCodeData.setApplyToPastDueInterest((Boolean)o);
                    setDataChanged();
                }
                else if(fieldKey.equals(APPLY_TO_ROAMER))
                {
                    taxCodeData.setApplyToRoamer((Boolean)o);
                    setDataChanged();
                }
            }
        }
        else if(o instanceof GLAccount)
        {
            // Compared against the GLAccount that getVObject looks up from the stored account and
            // sub-account numbers.
            if(!o.equals(getVObject(fieldKey)))
            {
                if(fieldKey.equals(GL_ACCOUNT_NUMBER))
                {
                    // Both numbers are read from the GLAccount's getVObject under the keys
                    // "acccount_number" and "subaccount_number", exactly as spelled, and cast to
                    // Integer.
                    taxCodeData.setGeneralLedgerAccountNumber(
                        (Integer)((GLAccount)o).getVObject("acccount_number"));
                    taxCodeData.setGeneralLedgerSubAccountNumber(
                        (Integer)((GLAccount)o).getVObject("subaccount_number"));
                    setDataChanged();
                }
            }
        }
        else if(o instanceof County)
        {
            if(!o.equals(getVObject(fieldKey)))
            {
                if(fieldKey.equals(COUNTY_CODE))
                {
                    // Only the County's code string is stored, taken from its getV("county_code").
                    taxCodeData.setCountyCode(((County)o).getV("county_code"));
                    setDataChanged();
                }
            }
        }
        // Reached whenever the element is not read-only, whatever the type or key and whether or
        // not a field changed above.
        super.setV(o, fieldKey);
    }
}
