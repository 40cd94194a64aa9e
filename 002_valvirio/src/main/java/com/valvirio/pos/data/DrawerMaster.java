/*
 * Wraps one DrawerMasterValue record for a point-of-sale cash drawer and exposes its columns in
 * two ways: typed getters and setters, and a string-keyed generic interface inherited from
 * PDataElement. getFieldIndex turns a case-insensitive key into an int code. getFeildSize,
 * getVObject, setVNull and the per-type setV helpers all switch on that code, and setV first picks
 * a helper by the runtime type of the value. Typed getters read straight from the shared dmv
 * object, trimming strings to empty. Typed setters write into dmv and call setDataChanged, but
 * skip the write when the held value is non-null and equal. The numeric setters also treat zero
 * and null as the same value.
 */
package com.valvirio.pos.data;

import com.valvirio.billing.data.GLAccount;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cashdrawer.vo.DrawerMasterValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Each instance is a live view over a single DrawerMasterValue, held in dmv. getNodeName satisfies
 * NodeTypeNameable by reusing the element name.
 */
public class DrawerMaster extends PDataElement implements NodeTypeNameable {
    /**
     * Field codes used as case labels in every switch below. The values have gaps, but they must
     * stay distinct because duplicate case labels do not compile. The value -1 is kept free, since
     * getFieldIndex returns it for unknown keys.
     */
    public static final int DRAWERID = 102;
    public static final int DRAWERNAME = 103;
    public static final int DRAWERSTATUS = 112;
    public static final int PERTECHPRINTER = 113;
    public static final int BEGINNINGBALANCE = 116;
    public static final int AMOUNTINCOMING = 117;
    public static final int AMOUNTOUTGOING = 118;
    public static final int RECONCILEDDATETIME = 119;
    public static final int RECONCILEDUSER = 126;
    public static final int CITYCODE = 127;
    public static final int COUNTYCODE = 128;
    public static final int STATECODE = 129;
    public static final int MISCTAX1 = 130;
    public static final int MISCTAX2 = 131;
    public static final int MISCTAX3 = 132;
    public static final int MISCTAX4 = 133;
    public static final int MISCTAX5 = 134;
    public static final int MISCTAX6 = 135;
    public static final int MISCTAX7 = 136;
    public static final int MISCTAX8 = 137;
    public static final int MISCTAX9 = 138;
    public static final int MISCTAX10 = 139;
    public static final int MISCTAX11 = 140;
    public static final int MISCTAX12 = 141;
    public static final int MISCTAX13 = 142;
    public static final int MISCTAX14 = 143;
    public static final int CUSTSERVPHONE = 144;
    public static final int CUSTSERVEMAIL = 145;
    public static final int RECEIPTPRINTER = 146;
    public static final int CASHDRAWER = 147;
    public static final int CASHGLACCOUNT = 148;
    public static final int CASHGLSUBACCOUNT = 149;
    public static final int INVENTORYCOMPANYID = 150;
    public static final int INVENTORYLOCATIONID = 151;
    public static final int DEFAULTMARKET = 152;
    public static final int INVENTORYRETURNLOCATIONID = 153;
    public static final int MAXRETURNONCASH = 154;
    public static final int DAYSHOLDRETURNONCHECK = 155;
    public static final int RECEIPTPRINTERNAME = 156;
    public static final int UPDATEDBY = 157;
    public static final int UPDATEDDATE = 158;
    public static final int DELETEDBY = 160;
    public static final int DELETEDDATE = 161;
    /**
     * This code has no column of its own in dmv. Its getter builds a GLAccount from CASHGLACCOUNT
     * and CASHGLSUBACCOUNT, and its setter splits a GLAccount back into those two fields.
     */
    public static final int GLACCOUNTSCOMBINED = 162;
    /**
     * A numeric view of the same stored text as CUSTSERVPHONE. Reads strip and parse that text,
     * and writes store the number's decimal digits back into it.
     */
    public static final int CUSTSERVPHONEBI = 163;
    public static final int MERCHANTID = 164;
    public static final int MAXDEBITADJ = 165;
    public static final int MAXCREDITADJ = 166;

    /**
     * The backing record for every field. Each getter reads it and each setter writes it, so it
     * must not be null before any accessor runs. Both constructors assign it before doing anything
     * else.
     */
    private DrawerMasterValue dmv = null;


    /**
     * Builds a blank drawer with a fresh value object, a translated default name and both printer
     * flags set to false.
     */
    public DrawerMaster() {
        dmv = new DrawerMasterValue();
        // The name is written directly on dmv, so this step does not go through setDrawerName or
        // call setDataChanged. Afterwards getDrawerName returns the translated text for the
        // "new_drawermaster" key, trimmed.
        dmv.setDrawerName(PTranslationState.translateText("new_drawermaster"));
        // These two go through the public setters. Each setter compares false with whatever the
        // fresh value object holds and may call setDataChanged.
        setReceiptPrinter(new Boolean(false));
        setPerTechPrinter(new Boolean(false));

        // setDataNew runs after the two setters, so it is the last state call this constructor
        // makes, following any setDataChanged they triggered.
        setDataNew();
    }

    /**
     * Stores the caller's record by reference rather than a copy, so later setter calls on this
     * wrapper also change the caller's object. setState runs only after dmv is assigned, so it
     * works on the wrapped record.
     */
    public DrawerMaster(DrawerMasterValue dmv) {
        this.dmv = dmv;
        setState();
    }

    /**
     * Returns the same object the wrapper uses. Edits made directly on it bypass the equality
     * checks and never call setDataChanged.
     */
    public DrawerMasterValue getDrawerMasterValue() {
        return dmv;
    }

    /**
     * Maps a field key to its code with a chain of case-insensitive comparisons, so "DRAWERNAME"
     * and "drawername" both give DRAWERNAME (103). Any other key gives -1. A null key throws
     * NullPointerException, because equalsIgnoreCase is called on it. The keys do not always match
     * the accessor names: the tax codes use "miscTaxCode1" and so on, while the getters are
     * getMiscTax1.
     */
    public static int getFieldIndex(String fieldKey) {
        if (fieldKey.equalsIgnoreCase("drawerId")) return DRAWERID;
        if (fieldKey.equalsIgnoreCase("drawerName")) return DRAWERNAME;
        if (fieldKey.equalsIgnoreCase("drawerStatus")) return DRAWERSTATUS;
        if (fieldKey.equalsIgnoreCase("perTechPrinter")) return PERTECHPRINTER;
        if (fieldKey.equalsIgnoreCase("beginningBalance")) return BEGINNINGBALANCE;
        if (fieldKey.equalsIgnoreCase("amountIncoming")) return AMOUNTINCOMING;
        if (fieldKey.equalsIgnoreCase("amountOutgoing")) return AMOUNTOUTGOING;
        if (fieldKey.equalsIgnoreCase("reconciledDateTime")) return RECONCILEDDATETIME;
        if (fieldKey.equalsIgnoreCase("reconciledUser")) return RECONCILEDUSER;
        if (fieldKey.equalsIgnoreCase("cityCode")) return CITYCODE;
        if (fieldKey.equalsIgnoreCase("countyCode")) return COUNTYCODE;
        if (fieldKey.equalsIgnoreCase("stateCode")) return STATECODE;
        if (fieldKey.equalsIgnoreCase("miscTaxCode1")) return MISCTAX1;
        if (fieldKey.equalsIgnoreCase("miscTaxCode2")) return MISCTAX2;
        if (fieldKey.equalsIgnoreCase("miscTaxCode3")) return MISCTAX3;
        if (fieldKey.equalsIgnoreCase("miscTaxCode4")) return MISCTAX4;
        if (fieldKey.equalsIgnoreCase("miscTaxCode5")) return MISCTAX5;
        if (fieldKey.equalsIgnoreCase("miscTaxCode6")) return MISCTAX6;
        if (fieldKey.equalsIgnoreCase("miscTaxCode7")) return MISCTAX7;
        if (fieldKey.equalsIgnoreCase("miscTaxCode8")) return MISCTAX8;
        if (fieldKey.equalsIgnoreCase("miscTaxCode9")) return MISCTAX9;
        // Tax codes 10 to 14 are keyed by letters rather than digits. "miscTaxCodeA" gives
        // MISCTAX10 (139), and so on up to "miscTaxCodeE", which gives MISCTAX14 (143).
        // "miscTaxCode10" matches nothing and gives -1.
        if (fieldKey.equalsIgnoreCase("miscTaxCodeA")) return MISCTAX10;
        if (fieldKey.equalsIgnoreCase("miscTaxCodeB")) return MISCTAX11;
        if (fieldKey.equalsIgnoreCase("miscTaxCodeC")) return MISCTAX12;
        if (fieldKey.equalsIgnoreCase("miscTaxCodeD")) return MISCTAX13;
        if (fieldKey.equalsIgnoreCase("miscTaxCodeE")) return MISCTAX14;
        if (fieldKey.equalsIgnoreCase("custServPhone")) return CUSTSERVPHONE;
        if (fieldKey.equalsIgnoreCase("custServEmail")) return CUSTSERVEMAIL;
        if (fieldKey.equalsIgnoreCase("receiptPrinter")) return RECEIPTPRINTER;
        if (fieldKey.equalsIgnoreCase("cashDrawer")) return CASHDRAWER;
        if (fieldKey.equalsIgnoreCase("cashGLAccount")) return CASHGLACCOUNT;
        if (fieldKey.equalsIgnoreCase("cashGLSubAccount")) return CASHGLSUBACCOUNT;
        if (fieldKey.equalsIgnoreCase("inventoryCompanyID")) return INVENTORYCOMPANYID;
        if (fieldKey.equalsIgnoreCase("inventoryLocationID")) return INVENTORYLOCATIONID;
        if (fieldKey.equalsIgnoreCase("defaultMarket")) return DEFAULTMARKET;
        if (fieldKey.equalsIgnoreCase("inventoryReturnLocationID")) return INVENTORYRETURNLOCATIONID;
        if (fieldKey.equalsIgnoreCase("maxReturnOnCash")) return MAXRETURNONCASH;
        if (fieldKey.equalsIgnoreCase("maxDebitAdj")) return MAXDEBITADJ;
        if (fieldKey.equalsIgnoreCase("maxCreditAdj")) return MAXCREDITADJ;
        if (fieldKey.equalsIgnoreCase("daysHoldReturnOnCheck")) return DAYSHOLDRETURNONCHECK;
        if (fieldKey.equalsIgnoreCase("receiptPrinterName")) return RECEIPTPRINTERNAME;
        if (fieldKey.equalsIgnoreCase("updatedBy")) return UPDATEDBY;
        if (fieldKey.equalsIgnoreCase("updatedDate")) return UPDATEDDATE;
        if (fieldKey.equalsIgnoreCase("deletedBy")) return DELETEDBY;
        if (fieldKey.equalsIgnoreCase("deletedDate")) return DELETEDDATE;
        if (fieldKey.equalsIgnoreCase("glAccountsCombined")) return GLACCOUNTSCOMBINED;
        if (fieldKey.equalsIgnoreCase("custServPhoneBi")) return CUSTSERVPHONEBI;
        if (fieldKey.equalsIgnoreCase("merchantId")) return MERCHANTID;
        // Reached when no key matched. Every switch below has a -1 case, or a path with the same
        // effect, that returns without touching dmv.
        return -1;
    }

    @Override
    public int getFeildSize(String fieldKey) {
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                // Unknown keys fall back to the same 50 as the default branch instead of failing.
                return 50;
            case DRAWERID:
                return 10;
            case DRAWERNAME:
                return 30;
            case DRAWERSTATUS:
                return 1;
            case PERTECHPRINTER:
                return 1;
            case BEGINNINGBALANCE:
                return 11;
            case AMOUNTINCOMING:
                return 11;
            case AMOUNTOUTGOING:
                return 11;
            case RECONCILEDDATETIME:
                return 14;
            case RECONCILEDUSER:
                return 10;
            case CITYCODE:
                return 4;
            case COUNTYCODE:
                return 4;
            case STATECODE:
                return 2;
            case MISCTAX1:
                return 3;
            case MISCTAX2:
                return 3;
            case MISCTAX3:
                return 3;
            case MISCTAX4:
                return 3;
            case MISCTAX5:
                return 3;
            case MISCTAX6:
                return 3;
            case MISCTAX7:
                return 3;
            case MISCTAX8:
                return 3;
            case MISCTAX9:
                return 3;
            case MISCTAX10:
                return 3;
            case MISCTAX11:
                return 3;
            case MISCTAX12:
                return 3;
            case MISCTAX13:
                return 3;
            case MISCTAX14:
                return 3;
            case CUSTSERVPHONE:
                return 15;
            case CUSTSERVEMAIL:
                return 40;
            case RECEIPTPRINTER:
                return 1;
            case CASHDRAWER:
                return 1;
            case CASHGLACCOUNT:
                return 7;
            case CASHGLSUBACCOUNT:
                return 5;
            case INVENTORYCOMPANYID:
                return 10;
            case INVENTORYLOCATIONID:
                return 10;
            case DEFAULTMARKET:
                return 10;
            case INVENTORYRETURNLOCATIONID:
                return 4;
            case MAXRETURNONCASH:
                return 11;
            case DAYSHOLDRETURNONCHECK:
                return 3;
            case RECEIPTPRINTERNAME:
                return 40;
            case UPDATEDBY:
                return 10;
            case UPDATEDDATE:
                return 10;
            case DELETEDBY:
                return 10;
            case DELETEDDATE:
                return 10;
            // The combined GL account has no width of its own and takes the general fallback of
            // 50.
            case GLACCOUNTSCOMBINED:
                return 50;
            case CUSTSERVPHONEBI:
                return 15;
            case MERCHANTID:
                return 64;
            case MAXDEBITADJ:
                return 11;
            case MAXCREDITADJ:
                return 11;

            default:
                // getFieldIndex returns only -1 or one of the codes with a case above. This branch
                // is reached only if a new code is added there without a matching case here.
                return 50;
        }

    }

    @Override
    public String getV(String fieldKey) {

        Object o = getVObject(fieldKey);
        return o == null ? "" : o.toString();

    }

    @Override
    public Object getVObject(String fieldKey) {
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return null;
            case DRAWERID:
                return getDrawerId();
            case DRAWERNAME:
                return getDrawerName();
            case DRAWERSTATUS:
                return getDrawerStatus();
            case PERTECHPRINTER:
                return getPerTechPrinter();
            case BEGINNINGBALANCE:
                return getBeginningBalance();
            case AMOUNTINCOMING:
                return getAmountIncoming();
            case AMOUNTOUTGOING:
                return getAmountOutgoing();
            case RECONCILEDDATETIME:
                return getReconciledDateTime();
            case RECONCILEDUSER:
                return getReconciledUser();
            case CITYCODE:
                return getCityCode();
            case COUNTYCODE:
                return getCountyCode();
            case STATECODE:
                return getStateCode();
            case MISCTAX1:
                return getMiscTax1();
            case MISCTAX2:
                return getMiscTax2();
            case MISCTAX3:
                return getMiscTax3();
            case MISCTAX4:
                return getMiscTax4();
            case MISCTAX5:
                return getMiscTax5();
            case MISCTAX6:
                return getMiscTax6();
            case MISCTAX7:
                return getMiscTax7();
            case MISCTAX8:
                return getMiscTax8();
            case MISCTAX9:
                return getMiscTax9();
            case MISCTAX10:
                return getMiscTax10();
            case MISCTAX11:
                return getMiscTax11();
            case MISCTAX12:
                return getMiscTax12();
            case MISCTAX13:
                return getMiscTax13();
            case MISCTAX14:
                return getMiscTax14();
            case CUSTSERVPHONE:
                return getCustServPhone();
            case CUSTSERVEMAIL:
                return getCustServEmail();
            case RECEIPTPRINTER:
                return getReceiptPrinter();
            case CASHDRAWER:
                return getCashDrawer();
            case CASHGLACCOUNT:
                return getCashGLAccount();
            case CASHGLSUBACCOUNT:
                return getCashGLSubAccount();
            case INVENTORYCOMPANYID:
                return getInventoryCompanyID();
            case INVENTORYLOCATIONID:
                return getInventoryLocationID();
            case DEFAULTMARKET:
                return getDefaultMarket();
            case INVENTORYRETURNLOCATIONID:
                return getInventoryReturnLocationID();
            case MAXRETURNONCASH:
                return getMaxReturnOnCash();
            case DAYSHOLDRETURNONCHECK:
                return getDaysHoldReturnOnCheck();
            case RECEIPTPRINTERNAME:
                return getReceiptPrinterName();
            case UPDATEDBY:
                return getUpdatedBy();
            case UPDATEDDATE:
                return getUpdatedDate();
            case DELETEDBY:
                return getDeletedBy();
            case DELETEDDATE:
                return getDeletedDate();
            case GLACCOUNTSCOMBINED:
                // Computed on every call from the two cash GL integers rather than read from a
                // stored field.
                return getGLAccountsCombined();
            case CUSTSERVPHONEBI:
                // Computed on every call by parsing the stored phone text, so any exception from
                // that parse reaches the caller of getVObject and getV.
                return getCustServPhoneBi();
            case MERCHANTID:
                return getMerchantId();
            case MAXDEBITADJ:
                return getMaxDebitAdjustment();
            case MAXCREDITADJ:
                return getMaxCreditAdjustment();
        }

        // Reached only for a code that has no case above. The -1 case has already returned null.
        return null;
    }

    // get methods

    /**
     *   returns the element unique id
     */
    public Integer getDrawerId() {
        // Returned exactly as held in dmv, with no mapping from null to zero, unlike the string
        // getters, which map null to "".
        return dmv.getDrawerId();
    }

    /**
     *   returns the element drawer name
     */
    public String getDrawerName() {
        // trimToEmpty turns a stored null into "" and trims the ends, so "  Main  " reads back as
        // "Main". setDrawerName compares against the raw value in dmv, not against this trimmed
        // one.
        return StringUtils.trimToEmpty(dmv.getDrawerName());
    }

    /**
     *   returns the element status
     */
    public String getDrawerStatus() {
        return StringUtils.trimToEmpty(dmv.getDrawerStatus());
    }

    /**
     *   returns the element per tech printer
     */
    public Boolean getPerTechPrinter() {
        // May be null, because setVNull("perTechPrinter") stores null, and neither
        // setPerTechPrinter nor this getter maps null to false.
        return dmv.getPerTechPrinter();
    }

    /**
     *   returns the element beginning Balance
     */
    public BigDecimal getBeginningBalance() {
        // Raw value, possibly null. setBeginningBalance checks this value's signum to decide
        // whether an update is needed at all.
        return dmv.getBeginningBalance();
    }

    /**
     *   returns the element amount Incoming
     */
    public BigDecimal getAmountIncoming() {
        return dmv.getAmountIncoming();
    }

    /**
     *   returns the element amount Outgoing
     */
    public BigDecimal getAmountOutgoing() {
        return dmv.getAmountOutgoing();
    }

    /**
     *   returns the element reconciled date/time
     */
    public Date getReconciledDateTime() {
        // Returned as the object held in dmv, possibly null. setVNull("reconciledDateTime") is one
        // way it becomes null.
        return dmv.getReconciledDateTime();
    }

    /**
     *   returns the element reconciled user
     */
    public Integer getReconciledUser() {
        return dmv.getReconciledUser();
    }

    /**
     *   returns the element city code
     */
    public String getCityCode() {
        return StringUtils.trimToEmpty(dmv.getCityCode());
    }

    /**
     *   returns the element county code
     */
    public String getCountyCode() {
        return StringUtils.trimToEmpty(dmv.getCountyCode());
    }

    /**
     *   returns the element state code
     */
    public String getStateCode() {
        return StringUtils.trimToEmpty(dmv.getStateCode());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax1() {
        return StringUtils.trimToEmpty(dmv.getMiscTax1());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax2() {
        return StringUtils.trimToEmpty(dmv.getMiscTax2());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax3() {
        return StringUtils.trimToEmpty(dmv.getMiscTax3());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax4() {
        return StringUtils.trimToEmpty(dmv.getMiscTax4());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax5() {
        return StringUtils.trimToEmpty(dmv.getMiscTax5());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax6() {
        return StringUtils.trimToEmpty(dmv.getMiscTax6());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax7() {
        return StringUtils.trimToEmpty(dmv.getMiscTax7());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax8() {
        return StringUtils.trimToEmpty(dmv.getMiscTax8());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax9() {
        return StringUtils.trimToEmpty(dmv.getMiscTax9());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax10() {
        return StringUtils.trimToEmpty(dmv.getMiscTax10());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax11() {
        return StringUtils.trimToEmpty(dmv.getMiscTax11());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax12() {
        return StringUtils.trimToEmpty(dmv.getMiscTax12());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax13() {
        return StringUtils.trimToEmpty(dmv.getMiscTax13());
    }

    /**
     *   returns the element misc. tax code
     */
    public String getMiscTax14() {
        return StringUtils.trimToEmpty(dmv.getMiscTax14());
    }

    /**
     *   returns the element customer service phone
     */
    public String getCustServPhone() {
        // Trimmed like the other strings. getCustServPhoneBi builds its number from this trimmed
        // text.
        return StringUtils.trimToEmpty(dmv.getCustServPhone());
    }

    public BigInteger getCustServPhoneBi() {
        // Yields null when TextUtilities.isEmpty reports the trimmed phone empty. Otherwise it
        // strips the text with stripPhoneChars and parses what is left as a decimal BigInteger. If
        // the remaining text is not a valid integer, the BigInteger constructor throws
        // NumberFormatException.
        return TextUtilities.isEmpty(getCustServPhone()) ? null : new BigInteger(TextUtilities.stripPhoneChars(getCustServPhone()));
    }

    /**
     *   returns the element customer service e-mail
     */
    public String getCustServEmail() {
        return StringUtils.trimToEmpty(dmv.getCustServEmail());
    }

    /**
     *   returns the element receipt printer
     */
    public Boolean getReceiptPrinter() {
        return dmv.getReceiptPrinter();
    }

    /**
     *   returns the element cash drawer
     */
    public Boolean getCashDrawer() {
        // May be null. The default constructor sets the two printer flags but not this one.
        return dmv.getCashDrawer();
    }

    /**
     *   returns the element cash General Ledger account
     */
    public Integer getCashGLAccount() {
        return dmv.getCashGLAccount();
    }

    /**
     *   returns the element cash General Ledger sub account
     */
    public Integer getCashGLSubAccount() {
        return dmv.getCashGLSubAccount();
    }

    /**
     *   returns the element inventory company ID
     */
    public Integer getInventoryCompanyID() {
        return dmv.getInventoryCompanyID();
    }

    /**
     *   returns the element inventory location ID
     */
    public Integer getInventoryLocationID() {
        return dmv.getInventoryLocationID();
    }

    /**
     *   returns the element default market
     */
    public String getDefaultMarket() {
        // Trimmed like the other strings, so a stored null reads as "".
        return StringUtils.trimToEmpty(dmv.getDefaultMarket());
    }

    /**
     *   returns the element inventory return location ID
     */
    public Integer getInventoryReturnLocationID() {
        return dmv.getInventoryReturnLocationID();
    }

    /**
     *   returns the element Maximum Return on Cash
     */
    public BigDecimal getMaxReturnOnCash() {
        return dmv.getMaxReturnOnCash();
    }

    public BigDecimal getMaxDebitAdjustment() {
        return dmv.getMaxDebitAdjustment();
    }

    public BigDecimal getMaxCreditAdjustment() {
        return dmv.getMaxCreditAdjustment();
    }

    /**
     *   returns the element Days to Hold Return on Checks
     */
    public Integer getDaysHoldReturnOnCheck() {
        return dmv.getDaysHoldReturnOnCheck();
    }

    /**
     *   returns the element receipt printer name
     */
    public String getReceiptPrinterName() {
        return StringUtils.trimToEmpty(dmv.getReceiptPrinterName());
    }

    /**
     *   returns the element Updated By
     */
    public Integer getUpdatedBy() {
        return dmv.getUpdatedBy();
    }

    /**
     *   returns the element Updated Date
     */
    public Date getUpdatedDate() {
        return dmv.getUpdatedDate();
    }

    /**
     *   returns the element Deleted By
     */
    public Integer getDeletedBy() {
        return dmv.getDeletedBy();
    }

    /**
     *   returns the element Deleted Date
     */
    public Date getDeletedDate() {
        return dmv.getDeletedDate();
    }

    public GLAccount getGLAccountsCombined() {
        // Rebuilt on each call by BillingUtilities from the current cash GL account and
        // subaccount. Either of those may be null when passed.
        return BillingUtilities.getGLAccount(getCashGLAccount(), getCashGLSubAccount());
    }

    public String getMerchantId() {
        // Trimmed like the other strings, so a stored null reads as "".
        return StringUtils.trimToEmpty(dmv.getMerchantId());
    }

    // set methods

    @Override
    public void setV(Object o, String fieldKey) {
        // Chooses a typed helper by testing the runtime class of the value. A null value matches
        // no instanceof test, so it reaches only setVNull. A value of any class not tested here,
        // such as Long or Double, is dropped silently. A value of the wrong type for its key is
        // dropped by the helper: Integer 5 for "drawerName" reaches setVInteger, which has no
        // DRAWERNAME case.
        if (o == null) setVNull(fieldKey);
        if (o instanceof java.util.Date) setVDate(o, fieldKey);
        if (o instanceof String) setVString(o, fieldKey);
        if (o instanceof Boolean) setVBoolean(o, fieldKey);
        if (o instanceof BigDecimal) setVBigDecimal(o, fieldKey);
        if (o instanceof Integer) setVInteger(o, fieldKey);
        // The key is ignored here. Any GLAccount value is split into the cash GL account and
        // subaccount, whatever field name was passed.
        if (o instanceof GLAccount) setGLAccountsCombined((GLAccount)o);
        if (o instanceof BigInteger) setVBigInteger(o, fieldKey);
    }
    /**
     * Handles the six BigDecimal fields. Other keys return without change. Each setter applies its
     * own zero-versus-null guard.
     */
    private void setVBigDecimal(Object o, String fieldKey){
        BigDecimal value = (BigDecimal) o;
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case BEGINNINGBALANCE:
                setBeginningBalance(value); return;
            case AMOUNTINCOMING:
                setAmountIncoming(value); return;
            case AMOUNTOUTGOING:
                setAmountOutgoing(value); return;
            case MAXRETURNONCASH:
                setMaxReturnOnCash(value); return;
            case MAXDEBITADJ:
                setMaxDebitAdjustment(value); return;
            case MAXCREDITADJ:
                setMaxCreditAdjustment(value); return;
            default:
                return;

        }
    }
    /**
     * Handles the three Boolean flags. Other keys are ignored.
     */
    private void setVBoolean(Object o, String fieldKey){
        Boolean value = (Boolean) o;
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case PERTECHPRINTER:
                setPerTechPrinter(value); return;
            case RECEIPTPRINTER:
                setReceiptPrinter(value); return;
            case CASHDRAWER:
                setCashDrawer(value); return;
            default:
                return;
        }
    }

    /**
     * Handles the three Date fields. Other keys are ignored.
     */
    private void setVDate(Object o, String fieldKey){
        Date value = (Date) o;
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case RECONCILEDDATETIME:
                setReconciledDateTime(value); return;
            case UPDATEDDATE:
                setUpdatedDate(value); return;
            case DELETEDDATE:
                setDeletedDate(value); return;
            default:
                return;
        }
    }

    /**
     * Handles the Integer fields. DAYSHOLDRETURNONCHECK is also reachable from setVBigInteger, so
     * both paths end in the same setter.
     */
    private void setVInteger(Object o, String fieldKey){
        Integer value = (Integer) o;
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case DRAWERID:
                setDrawerId(value); return;
            case RECONCILEDUSER:
                setReconciledUser(value); return;
            case CASHGLACCOUNT:
                setCashGLAccount(value); return;
            case CASHGLSUBACCOUNT:
                setCashGLSubAccount(value); return;
            case INVENTORYCOMPANYID:
                setInventoryCompanyID(value); return;
            case INVENTORYLOCATIONID:
                setInventoryLocationID(value); return;
            case INVENTORYRETURNLOCATIONID:
                setInventoryReturnLocationID(value); return;
            case DAYSHOLDRETURNONCHECK:
                setDaysHoldReturnOnCheck(value); return;
            case UPDATEDBY:
                setUpdatedBy(value); return;
            case DELETEDBY:
                setDeletedBy(value); return;
            default:
                return;
        }
    }
    /**
     * "custServPhoneBi" is stored as phone text through setCustServPhoneBi. The field of a new
     * drawer, which holds no days yet, hands "daysHoldReturnOnCheck" over as a BigInteger.
     */
    private void setVBigInteger(Object o, String fieldKey){
        BigInteger value = (BigInteger) o;
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case CUSTSERVPHONEBI:
                setCustServPhoneBi(value); return;
            case DAYSHOLDRETURNONCHECK:
                // BigInteger.intValue keeps only the low 32 bits. A value such as 30 passes
                // through unchanged, but a value outside the int range wraps.
                setDaysHoldReturnOnCheck(Integer.valueOf(value.intValue())); return;
            default:
                return;
        }
    }
    private void setVString(Object o, String fieldKey){
        // Trims before dispatch, so "  MAIN " is stored as "MAIN" and an all-space string is
        // stored as "", not null. A null never reaches this helper, because setV routes null to
        // setVNull. The trimming happens only on this generic path: calling the typed setters
        // directly stores the text as given.
        String value = (String) o;
        value = StringUtils.trimToEmpty(value);
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case DRAWERNAME:
                setDrawerName(value); return;
            case DRAWERSTATUS:
                setDrawerStatus(value); return;
            case CITYCODE:
                setCityCode(value); return;
            case COUNTYCODE:
                setCountyCode(value); return;
            case STATECODE:
                setStateCode(value); return;
            case MISCTAX1:
                setMiscTax1(value); return;
            case MISCTAX2:
                setMiscTax2(value); return;
            case MISCTAX3:
                setMiscTax3(value); return;
            case MISCTAX4:
                setMiscTax4(value); return;
            case MISCTAX5:
                setMiscTax5(value); return;
            case MISCTAX6:
                setMiscTax6(value); return;
            case MISCTAX7:
                setMiscTax7(value); return;
            case MISCTAX8:
                setMiscTax8(value); return;
            case MISCTAX9:
                setMiscTax9(value); return;
            case MISCTAX10:
                setMiscTax10(value); return;
            case MISCTAX11:
                setMiscTax11(value); return;
            case MISCTAX12:
                setMiscTax12(value); return;
            case MISCTAX13:
                setMiscTax13(value); return;
            case MISCTAX14:
                setMiscTax14(value); return;
            case CUSTSERVPHONE:
                setCustServPhone(value); return;
            case CUSTSERVEMAIL:
                setCustServEmail(value); return;
            case DEFAULTMARKET:
                setDefaultMarket(value); return;
            case RECEIPTPRINTERNAME:
                setReceiptPrinterName(value); return;
            case MERCHANTID:
                setMerchantId(value); return;
            default:
                return;
        }
    }

    public void setVNull(String fieldKey){
        // Clears a field by passing null to its setter. glAccountsCombined has no case, so it
        // falls out of the switch and nothing changes. For the numeric fields guarded against
        // zero, null is ignored when the held value is already null or zero.
        int fieldIndex = getFieldIndex(fieldKey);

        switch (fieldIndex) {
            case -1:
                return;
            case DRAWERID:
                setDrawerId(null); return;
            case DRAWERNAME:
                setDrawerName(null); return;
            case DRAWERSTATUS:
                setDrawerStatus(null); return;
            case PERTECHPRINTER:
                setPerTechPrinter(null); return;
            case BEGINNINGBALANCE:
                setBeginningBalance(null); return;
            case AMOUNTINCOMING:
                setAmountIncoming(null); return;
            case AMOUNTOUTGOING:
                setAmountOutgoing(null); return;
            case RECONCILEDDATETIME:
                setReconciledDateTime(null); return;
            case RECONCILEDUSER:
                setReconciledUser(null); return;
            case CITYCODE:
                setCityCode(null); return;
            case COUNTYCODE:
                setCountyCode(null); return;
            case STATECODE:
                setStateCode(null); return;
            case MISCTAX1:
                setMiscTax1(null); return;
            case MISCTAX2:
                setMiscTax2(null); return;
            case MISCTAX3:
                setMiscTax3(null); return;
            case MISCTAX4:
                setMiscTax4(null); return;
            case MISCTAX5:
                setMiscTax5(null); return;
            case MISCTAX6:
                setMiscTax6(null); return;
            case MISCTAX7:
                setMiscTax7(null); return;
            case MISCTAX8:
                setMiscTax8(null); return;
            case MISCTAX9:
                setMiscTax9(null); return;
            case MISCTAX10:
                setMiscTax10(null); return;
            case MISCTAX11:
                setMiscTax11(null); return;
            case MISCTAX12:
                setMiscTax12(null); return;
            case MISCTAX13:
                setMiscTax13(null); return;
            case MISCTAX14:
                setMiscTax14(null); return;
            case CUSTSERVPHONE:
                setCustServPhone(null); return;
            case CUSTSERVEMAIL:
                setCustServEmail(null); return;
            case RECEIPTPRINTER:
                setReceiptPrinter(null); return;
            case CASHDRAWER:
                setCashDrawer(null); return;
            case CASHGLACCOUNT:
                setCashGLAccount(null); return;
            case CASHGLSUBACCOUNT:
                setCashGLSubAccount(null); return;
            case INVENTORYCOMPANYID:
                setInventoryCompanyID(null); return;
            case INVENTORYLOCATIONID:
                setInventoryLocationID(null); return;
            case DEFAULTMARKET:
                setDefaultMarket(null); return;
            case INVENTORYRETURNLOCATIONID:
                setInventoryReturnLocationID(null); return;
            case MAXRETURNONCASH:
                setMaxReturnOnCash(null); return;
            case DAYSHOLDRETURNONCHECK:
                setDaysHoldReturnOnCheck(null); return;
            case RECEIPTPRINTERNAME:
                setReceiptPrinterName(null); return;
            case UPDATEDBY:
                setUpdatedBy(null); return;
            case UPDATEDDATE:
                setUpdatedDate(null); return;
            case DELETEDBY:
                setDeletedBy(null); return;
            case DELETEDDATE:
                setDeletedDate(null); return;
            case CUSTSERVPHONEBI:
                // Clearing the numeric phone goes through setCustServPhoneBi, which stores ""
                // rather than null in custServPhone.
                setCustServPhoneBi(null); return;
            case MERCHANTID:
                setMerchantId(null); return;
            case MAXDEBITADJ:
                setMaxDebitAdjustment(null); return;
            case MAXCREDITADJ:
                setMaxCreditAdjustment(null); return;

        }

    }

    /**
     *   sets the element beginning Balance
     *   (zero and null count as the same value and never mark the data changed)
     */
    public void setBeginningBalance(BigDecimal beginningBalance) {
        // BigDecimal.equals also compares scale, so 10.0 followed by 10.00 counts as a change.
        // Worked cases: held 5.00 and new 0 passes the outer test, 5.00.equals(0) is false, so 0
        // is stored and the data is marked changed. Held 0 and new null fails the outer test, so
        // the 0 stays.
        if ((getBeginningBalance() != null && getBeginningBalance().signum() != 0) ||
                (beginningBalance != null && beginningBalance.signum() != 0)) {
            // Reads dmv directly, which here gives the same raw value as the getter. Only a
            // non-null held value can short-circuit; a null held value always falls through to the
            // write.
            if (dmv.getBeginningBalance() != null && dmv.getBeginningBalance().equals(beginningBalance)) return;
            dmv.setBeginningBalance(beginningBalance);
            setDataChanged();
        }
    }

    /**
     *   sets the element amount Incoming
     */
    public void setAmountIncoming(BigDecimal amountIncoming) {
        // Uses the same guard as setBeginningBalance. For example, held null and new 0.00 fails
        // the outer test, so dmv keeps null.
        if ((getAmountIncoming() != null && getAmountIncoming().signum() != 0) ||
                (amountIncoming != null && amountIncoming.signum() != 0)) {
            if (dmv.getAmountIncoming() != null && dmv.getAmountIncoming().equals(amountIncoming)) return;
            dmv.setAmountIncoming(amountIncoming);
            setDataChanged();
        }
    }

    /**
     *   sets the element amount Outgoing
     */
    public void setAmountOutgoing(BigDecimal amountOutgoing) {
        // Uses the same zero-versus-null guard and scale-sensitive equality as
        // setBeginningBalance.
        if ((getAmountOutgoing() != null && getAmountOutgoing().signum() != 0) ||
                (amountOutgoing != null && amountOutgoing.signum() != 0)) {
            if (dmv.getAmountOutgoing() != null && dmv.getAmountOutgoing().equals(amountOutgoing)) return;
            dmv.setAmountOutgoing(amountOutgoing);
            setDataChanged();
        }
    }

    /**
     *   sets the element Maximum Return on Cash
     */
    public void setMaxReturnOnCash(BigDecimal maxReturnOnCash) {
        // Uses the same guard. For example, held 25 and new null passes the outer test, is not
        // equal, stores null and marks the data changed.
        if ((getMaxReturnOnCash() != null && getMaxReturnOnCash().signum() != 0) ||
                (maxReturnOnCash != null && maxReturnOnCash.signum() != 0)) {
            if (dmv.getMaxReturnOnCash() != null && dmv.getMaxReturnOnCash().equals(maxReturnOnCash)) return;
            dmv.setMaxReturnOnCash(maxReturnOnCash);
            setDataChanged();
        }
    }

    public void setMaxDebitAdjustment(BigDecimal MaxDebitAdjustment) {
        // Uses the same zero-versus-null guard as the other amount setters.
        if ((getMaxDebitAdjustment() != null && getMaxDebitAdjustment().signum() != 0) ||
                (MaxDebitAdjustment != null && MaxDebitAdjustment.signum() != 0)) {
            if (dmv.getMaxDebitAdjustment() != null && dmv.getMaxDebitAdjustment().equals(MaxDebitAdjustment)) return;
            dmv.setMaxDebitAdjustment(MaxDebitAdjustment);
            setDataChanged();
        }
    }

    public void setMaxCreditAdjustment(BigDecimal MaxCreditAdjustment) {
        // Uses the same zero-versus-null guard as the other amount setters.
        if ((getMaxCreditAdjustment() != null && getMaxCreditAdjustment().signum() != 0) ||
                (MaxCreditAdjustment != null && MaxCreditAdjustment.signum() != 0)) {
            if (dmv.getMaxCreditAdjustment() != null && dmv.getMaxCreditAdjustment().equals(MaxCreditAdjustment)) return;
            dmv.setMaxCreditAdjustment(MaxCreditAdjustment);
            setDataChanged();
        }
    }

    /**
     *   sets the element per tech printer
     */
    public void setPerTechPrinter(Boolean perTechPrinter) {
        // Skips only when the held flag is non-null and equal. When the held flag is null, even a
        // null input is written and calls setDataChanged.
        if (dmv.getPerTechPrinter() != null && dmv.getPerTechPrinter().equals(perTechPrinter)) return;
        dmv.setPerTechPrinter(perTechPrinter);
        setDataChanged();
    }

    /**
     *   sets the element receipt printer
     */
    public void setReceiptPrinter(Boolean receiptPrinter) {
        // Same rule as setPerTechPrinter. The default constructor calls this one with false.
        if (dmv.getReceiptPrinter() != null && dmv.getReceiptPrinter().equals(receiptPrinter)) return;
        dmv.setReceiptPrinter(receiptPrinter);
        setDataChanged();
    }

    /**
     *   sets the element cash drawer
     */
    public void setCashDrawer(Boolean cashDrawer) {
        // Same equality rule as the other Boolean setters. A null input replaces a held true or
        // false.
        if (dmv.getCashDrawer() != null && dmv.getCashDrawer().equals(cashDrawer)) return;
        dmv.setCashDrawer(cashDrawer);
        setDataChanged();
    }

    /**
     *   sets the element reconciled Date/Time
     */
    public void setReconciledDateTime(Date reconciledDateTime) {
        // Date.equals compares the millisecond time. Two Date objects for the same instant count
        // as equal and skip the write.
        if (dmv.getReconciledDateTime() != null && dmv.getReconciledDateTime().equals(reconciledDateTime)) return;
        dmv.setReconciledDateTime(reconciledDateTime);
        setDataChanged();
    }

    /**
     *   sets the element Updated Date/Time
     */
    public void setUpdatedDate(Date updatedDate) {
        // Same rule as setReconciledDateTime: skipped only when the held date is non-null and
        // equal.
        if (dmv.getUpdatedDate() != null && dmv.getUpdatedDate().equals(updatedDate)) return;
        dmv.setUpdatedDate(updatedDate);
        setDataChanged();
    }

    /**
     *   sets the element Deleted Date/Time
     */
    public void setDeletedDate(Date deletedDate) {
        // Same rule as setReconciledDateTime. setVNull("deletedDate") clears it unless it is
        // already null.
        if (dmv.getDeletedDate() != null && dmv.getDeletedDate().equals(deletedDate)) return;
        dmv.setDeletedDate(deletedDate);
        setDataChanged();
    }

    /**
     *   sets the element unique id
     */
    public void setDrawerId(Integer drawerId) {
        // Uses the integer form of the zero guard: 0 and null count as the same value. For
        // example, held 12 and new null passes the outer test, 12.equals(null) is false, so null
        // is stored and the data is marked changed. Held null and new 0 changes nothing.
        if ((getDrawerId() != null && getDrawerId().intValue() != 0) ||
                (drawerId != null && drawerId.intValue() != 0)) {
            if (dmv.getDrawerId() != null && dmv.getDrawerId().equals(drawerId)) return;
            dmv.setDrawerId(drawerId);
            setDataChanged();
        }
    }

    /**
     *   sets the element Cash General Ledger Account
     */
    public void setCashGLAccount(Integer cashGLAccount) {
        // Guarded against zero, so a GLAccount whose account number is 0 leaves a null account
        // null when it comes through setGLAccountsCombined.
        if ((getCashGLAccount() != null && getCashGLAccount().intValue() != 0) ||
                (cashGLAccount != null && cashGLAccount.intValue() != 0)) {
            if (dmv.getCashGLAccount() != null && dmv.getCashGLAccount().equals(cashGLAccount)) return;
            dmv.setCashGLAccount(cashGLAccount);
            setDataChanged();
        }
    }

    /**
     *   sets the element Cash General Ledger Sub Account
     */
    public void setCashGLSubAccount(Integer cashGLSubAccount) {
        // Uses the same zero guard as setCashGLAccount. It is called second by
        // setGLAccountsCombined.
        if ((getCashGLSubAccount() != null && getCashGLSubAccount().intValue() != 0) ||
                (cashGLSubAccount != null && cashGLSubAccount.intValue() != 0)) {
            if (dmv.getCashGLSubAccount() != null && dmv.getCashGLSubAccount().equals(cashGLSubAccount)) return;
            dmv.setCashGLSubAccount(cashGLSubAccount);
            setDataChanged();
        }
    }

    /**
     *   sets the element Inventory Company ID
     */
    public void setInventoryCompanyID(Integer inventoryCompanyID) {
        // Uses the same integer zero guard as setDrawerId.
        if ((getInventoryCompanyID() != null && getInventoryCompanyID().intValue() != 0) ||
                (inventoryCompanyID != null && inventoryCompanyID.intValue() != 0)) {
            if (dmv.getInventoryCompanyID() != null && dmv.getInventoryCompanyID().equals(inventoryCompanyID)) return;
            dmv.setInventoryCompanyID(inventoryCompanyID);
            setDataChanged();
        }
    }

    /**
     *   sets the element Inventory Location ID
     */
    public void setInventoryLocationID(Integer inventoryLocationID) {
        // Uses the same integer zero guard as setDrawerId.
        if ((getInventoryLocationID() != null && getInventoryLocationID().intValue() != 0) ||
                (inventoryLocationID != null && inventoryLocationID.intValue() != 0)) {
            if (dmv.getInventoryLocationID() != null && dmv.getInventoryLocationID().equals(inventoryLocationID)) return;
            dmv.setInventoryLocationID(inventoryLocationID);
            setDataChanged();
        }
    }

    /**
     *   sets the element Inventory Return Location ID
     */
    public void setInventoryReturnLocationID(Integer inventoryReturnLocationID) {
        // Uses the same integer zero guard as setDrawerId.
        if ((getInventoryReturnLocationID() != null && getInventoryReturnLocationID().intValue() != 0) ||
                (inventoryReturnLocationID != null && inventoryReturnLocationID.intValue() != 0)) {
            if (dmv.getInventoryReturnLocationID() != null && dmv.getInventoryReturnLocationID().equals(inventoryReturnLocationID)) return;
            dmv.setInventoryReturnLocationID(inventoryReturnLocationID);
            setDataChanged();
        }
    }

    /**
     *   sets the element Days to Hold Return on Checks
     */
    public void setDaysHoldReturnOnCheck(Integer daysHoldReturnOnCheck) {
        // Uses the same integer zero guard. Both the Integer and BigInteger generic paths end
        // here.
        if ((getDaysHoldReturnOnCheck() != null && getDaysHoldReturnOnCheck().intValue() != 0) ||
                (daysHoldReturnOnCheck != null && daysHoldReturnOnCheck.intValue() != 0)) {
            if (dmv.getDaysHoldReturnOnCheck() != null && dmv.getDaysHoldReturnOnCheck().equals(daysHoldReturnOnCheck)) return;
            dmv.setDaysHoldReturnOnCheck(daysHoldReturnOnCheck);
            setDataChanged();
        }
    }

    /**
     *   sets the element Updated By
     */
    public void setUpdatedBy(Integer updatedBy) {
        // Uses the same integer zero guard as setDrawerId.
        if ((getUpdatedBy() != null && getUpdatedBy().intValue() != 0) ||
                (updatedBy != null && updatedBy.intValue() != 0)) {
            if (dmv.getUpdatedBy() != null && dmv.getUpdatedBy().equals(updatedBy)) return;
            dmv.setUpdatedBy(updatedBy);
            setDataChanged();
        }
    }

    /**
     *   sets the element Deleted By
     */
    public void setDeletedBy(Integer deletedBy) {
        // Uses the same integer zero guard as setDrawerId.
        if ((getDeletedBy() != null && getDeletedBy().intValue() != 0) ||
                (deletedBy != null && deletedBy.intValue() != 0)) {
            if (dmv.getDeletedBy() != null && dmv.getDeletedBy().equals(deletedBy)) return;
            dmv.setDeletedBy(deletedBy);
            setDataChanged();
        }
    }

    /**
     *   sets the element drawer name
     */
    public void setDrawerName(String drawerName) {
        // Compares the raw stored text, not the trimmed value getDrawerName returns. So a held "A
        // " and a new "A" differ and trigger a write.
        if (dmv.getDrawerName() != null && dmv.getDrawerName().equals(drawerName)) return;
        dmv.setDrawerName(drawerName);
        setDataChanged();
    }

    /**
     *   sets the element Drawer Status
     */
    public void setDrawerStatus(String drawerStatus) {
        // Same raw comparison as setDrawerName. A null input replaces any held text.
        if (dmv.getDrawerStatus() != null && dmv.getDrawerStatus().equals(drawerStatus)) return;
        dmv.setDrawerStatus(drawerStatus);
        setDataChanged();
    }

    /**
     *   sets the element Reconciled User
     */
    public void setReconciledUser(Integer reconciledUser) {
        // Unlike the other Integer setters, this one has no zero guard. A 0 is stored and marks
        // the data changed like any other value.
        if (dmv.getReconciledUser() != null && dmv.getReconciledUser().equals(reconciledUser)) return;
        dmv.setReconciledUser(reconciledUser);
        setDataChanged();
    }

    /**
     *   sets the element City Code
     */
    public void setCityCode(String cityCode) {
        // Same raw string comparison as setDrawerName.
        if (dmv.getCityCode() != null && dmv.getCityCode().equals(cityCode)) return;
        dmv.setCityCode(cityCode);
        setDataChanged();
    }

    /**
     *   sets the element County Code
     */
    public void setCountyCode(String countyCode) {
        if (dmv.getCountyCode() != null && dmv.getCountyCode().equals(countyCode)) return;
        dmv.setCountyCode(countyCode);
        setDataChanged();
    }

    /**
     *   sets the element State Code
     */
    public void setStateCode(String stateCode) {
        if (dmv.getStateCode() != null && dmv.getStateCode().equals(stateCode)) return;
        dmv.setStateCode(stateCode);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax1(String miscTax1) {
        // Each tax-code setter follows the same raw string comparison as setDrawerName.
        if (dmv.getMiscTax1() != null && dmv.getMiscTax1().equals(miscTax1)) return;
        dmv.setMiscTax1(miscTax1);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax2(String miscTax2) {
        if (dmv.getMiscTax2() != null && dmv.getMiscTax2().equals(miscTax2)) return;
        dmv.setMiscTax2(miscTax2);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax3(String miscTax3) {
        if (dmv.getMiscTax3() != null && dmv.getMiscTax3().equals(miscTax3)) return;
        dmv.setMiscTax3(miscTax3);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax4(String miscTax4) {
        if (dmv.getMiscTax4() != null && dmv.getMiscTax4().equals(miscTax4)) return;
        dmv.setMiscTax4(miscTax4);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax5(String miscTax5) {
        if (dmv.getMiscTax5() != null && dmv.getMiscTax5().equals(miscTax5)) return;
        dmv.setMiscTax5(miscTax5);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax6(String miscTax6) {
        if (dmv.getMiscTax6() != null && dmv.getMiscTax6().equals(miscTax6)) return;
        dmv.setMiscTax6(miscTax6);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax7(String miscTax7) {
        if (dmv.getMiscTax7() != null && dmv.getMiscTax7().equals(miscTax7)) return;
        dmv.setMiscTax7(miscTax7);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax8(String miscTax8) {
        if (dmv.getMiscTax8() != null && dmv.getMiscTax8().equals(miscTax8)) return;
        dmv.setMiscTax8(miscTax8);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax9(String miscTax9) {
        if (dmv.getMiscTax9() != null && dmv.getMiscTax9().equals(miscTax9)) return;
        dmv.setMiscTax9(miscTax9);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax10(String miscTax10) {
        if (dmv.getMiscTax10() != null && dmv.getMiscTax10().equals(miscTax10)) return;
        dmv.setMiscTax10(miscTax10);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax11(String miscTax11) {
        if (dmv.getMiscTax11() != null && dmv.getMiscTax11().equals(miscTax11)) return;
        dmv.setMiscTax11(miscTax11);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax12(String miscTax12) {
        if (dmv.getMiscTax12() != null && dmv.getMiscTax12().equals(miscTax12)) return;
        dmv.setMiscTax12(miscTax12);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax13(String miscTax13) {
        if (dmv.getMiscTax13() != null && dmv.getMiscTax13().equals(miscTax13)) return;
        dmv.setMiscTax13(miscTax13);
        setDataChanged();
    }

    /**
     *   sets the element MISC Tax Code
     */
    public void setMiscTax14(String miscTax14) {
        if (dmv.getMiscTax14() != null && dmv.getMiscTax14().equals(miscTax14)) return;
        dmv.setMiscTax14(miscTax14);
        setDataChanged();
    }

    /**
     *   sets the element Customer Service Phone
     */
    public void setCustServPhone(String custServPhone) {
        // Stores the text as given. Trimming happens only on read and on the generic setV path.
        if (dmv.getCustServPhone() != null && dmv.getCustServPhone().equals(custServPhone)) return;
        dmv.setCustServPhone(custServPhone);
        setDataChanged();
    }

    /**
     * Writes the number's decimal digits as the phone text. For example, 1234 becomes "1234". Null
     * or zero stores "", so a later getCustServPhoneBi returns null when TextUtilities.isEmpty
     * treats "" as empty.
     */
    public void setCustServPhoneBi(BigInteger custServPhone) {
        if (custServPhone != null && custServPhone.intValue() != 0) {
            setCustServPhone(custServPhone.toString());
        }
        else {
            setCustServPhone("");
        }
    }

    /**
     *   sets the element Customer Service E-Mail
     */
    public void setCustServEmail(String custServEmail) {
        // Same raw string comparison as setDrawerName.
        if (dmv.getCustServEmail() != null && dmv.getCustServEmail().equals(custServEmail)) return;
        dmv.setCustServEmail(custServEmail);
        setDataChanged();
    }

    /**
     * Same raw string comparison as setDrawerName.
     */
    public void setDefaultMarket(String defaultMarket) {
        if (dmv.getDefaultMarket() != null && dmv.getDefaultMarket().equals(defaultMarket)) return;
        dmv.setDefaultMarket(defaultMarket);
        setDataChanged();
    }

    /**
     * Same raw string comparison as setDrawerName.
     */
    public void setReceiptPrinterName(String receiptPrinterName) {
        if (dmv.getReceiptPrinterName() != null && dmv.getReceiptPrinterName().equals(receiptPrinterName)) return;
        dmv.setReceiptPrinterName(receiptPrinterName);
        setDataChanged();
    }

    /**
     * Reads the two numbers from the GLAccount through its generic getVObject with the keys as
     * written, and casts each to Integer. The account is set before the subaccount, and each
     * setter applies its own zero guard and change marking. A null argument throws
     * NullPointerException.
     */
    public void setGLAccountsCombined(GLAccount combined) {

        setCashGLAccount((Integer)combined.getVObject("acccount_number"));
        setCashGLSubAccount((Integer)combined.getVObject("subaccount_number"));
    }

    public void setMerchantId(String id) {
        if (dmv.getMerchantId() != null && dmv.getMerchantId().equals(id)) return;
        dmv.setMerchantId(id);
        setDataChanged();
    }

    /**
     * Fixed group name "pos" for every drawer record.
     */
    @Override
    public String getGroup() {
        return "pos";
    }

    /**
     * Fixed element name shared by all instances. getNodeName returns it too.
     */
    @Override
    public String getElementName() {
        return "drawermaster";
    }

    /**
     * Satisfies NodeTypeNameable by returning the same "drawermaster" value as getElementName.
     */
    @Override
    public String getNodeName() {
        return getElementName();
    }

}
