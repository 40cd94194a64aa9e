/*
 * Wraps a CreditCardValue so its card and ACH payment fields can be read and written either by
 * field name or by numeric id, on top of the PDataElement base. Names map case-insensitively to
 * the int constants through getFieldIndex. getVObject and getFeildSize switch on that id, while
 * setV routes a value by its runtime type to a typed switch that calls the matching setter. Every
 * setter skips the write when the stored value already equals the new one, and numeric setters
 * also treat null and zero as equal. The map constructor fills defaults and then applies the map,
 * whereas the value constructor adopts an existing CreditCardValue as it is.
 */
package com.valvirio.pos.data;

import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CreditCard extends PDataElement implements NodeTypeNameable
{
    /**
     * Field ids run from 100 to 127, one per column. getFieldIndex returns -1 for an unknown name,
     * and every switch below tests -1 first, so no constant may take that value.
     */
    public static final int RECORDID = 100;
    public static final int COMPANYNUMBER = 101;
    public static final int CYCLENUMBER = 102;
    public static final int ACCOUNTNUMBER = 103;
    public static final int TRANSACTIONNUMBER = 104;
    public static final int LASTNAME = 105;
    public static final int FIRSTNAME = 106;
    public static final int CARDTYPE = 107;
    public static final int CARDNUMBER = 108;
    public static final int CARDSECURITYNUMBER = 109;
    public static final int EXPIRECENTURYYEAR = 110;
    public static final int EXPIREMONTH = 111;
    public static final int CARDSCANLINE = 112;
    public static final int CARDAMOUNT = 113;
    public static final int CARDRESPONSETEXT = 114;
    public static final int CARDRESPONSETRACE = 115;
    public static final int UPDATEDBY = 116;
    public static final int UPDATEDDATE = 117;
    public static final int DELETED = 118;
    public static final int DELETEDBY = 119;
    public static final int DELETEDDATE = 120;
    public static final int USETOKENONFILE = 121;
    public static final int TRANSACTIONTIME = 122;
    public static final int ACHACCOUNTTYPE = 123;
    public static final int ACHBANKACCOUNT = 124;
    public static final int ACHBANKNAME = 125;
    public static final int ACHCHECKNO = 126;
    public static final int ACHROUTING = 127;

    /**
     * Backing object that every getter reads and every setter writes. The map constructor creates
     * it, while the other constructor and setCreditCardValue keep the caller's instance by
     * reference.
     */
    private CreditCardValue ccv = null;

    /**
     * Builds a new record: defaults first, then the map's entries, then the superclass's new-data
     * state.
     */
    public CreditCard(Map<Integer, Object> detailValues) {
        super();
        this.ccv = new CreditCardValue();
        // Defaults must be in place before the map is applied, because each setter compares
        // against the current stored value.
        initData();

        // The key from the superclass is written into the caller's map under RECORDID, replacing
        // any record id the caller supplied, so the loop applies it like any other entry.
        detailValues.put(RECORDID, this.getKey());
        for (Integer key : detailValues.keySet()) {
            // This is the int-keyed setV, so String values from the map are stored untrimmed,
            // unlike those passed through the name-keyed setV.
            setV(detailValues.get(key), key);
        }
        // Runs after all setters, so the record ends in the new-data state whatever the setters
        // did.
        this.setDataNew();
    }

    /**
     * Adopts an existing value object without calling initData, so each field keeps whatever the
     * caller's object holds, including nulls.
     */
    public CreditCard(CreditCardValue ccv) {
        super();
        this.ccv = ccv;
        this.setDataUnchanged();
    }

    public CreditCardValue getCreditCardValue() {
        return ccv;
    }

    /**
     * Swaps the backing object without touching the data state or applying any of the setters'
     * checks.
     */
    public void setCreditCardValue(CreditCardValue value) {
        this.ccv = value;
    }

    /**
     * Compares the name against each field name in turn, ignoring case, and returns the first
     * match or -1. A null name throws NullPointerException at the first equalsIgnoreCase call.
     */
    public static int getFieldIndex(String index) {
        if (index.equalsIgnoreCase("recordId")) return RECORDID;   // no case sensitivity
        if (index.equalsIgnoreCase("companyNumber")) return COMPANYNUMBER;
        if (index.equalsIgnoreCase("cycleNumber")) return CYCLENUMBER;
        if (index.equalsIgnoreCase("accountNumber")) return ACCOUNTNUMBER;
        if (index.equalsIgnoreCase("transactionNumber")) return TRANSACTIONNUMBER;
        if (index.equalsIgnoreCase("lastName")) return LASTNAME;
        if (index.equalsIgnoreCase("firstName")) return FIRSTNAME;
        if (index.equalsIgnoreCase("cardType")) return CARDTYPE;
        if (index.equalsIgnoreCase("cardNumber")) return CARDNUMBER;
        if (index.equalsIgnoreCase("cardSecurityNumber")) return CARDSECURITYNUMBER;
        if (index.equalsIgnoreCase("expireCenturyYear")) return EXPIRECENTURYYEAR;
        if (index.equalsIgnoreCase("expireMonth")) return EXPIREMONTH;
        if (index.equalsIgnoreCase("cardScanLine")) return CARDSCANLINE;
        if (index.equalsIgnoreCase("cardAmount")) return CARDAMOUNT;
        if (index.equalsIgnoreCase("cardResponseText")) return CARDRESPONSETEXT;
        if (index.equalsIgnoreCase("cardResponseTrace")) return CARDRESPONSETRACE;
        if (index.equalsIgnoreCase("updatedBy")) return UPDATEDBY;
        if (index.equalsIgnoreCase("updatedDate")) return UPDATEDDATE;
        if (index.equalsIgnoreCase("deleted")) return DELETED;
        if (index.equalsIgnoreCase("deletedBy")) return DELETEDBY;
        if (index.equalsIgnoreCase("deletedDate")) return DELETEDDATE;
        if (index.equalsIgnoreCase("useTokenOnFile")) return USETOKENONFILE;
        // Several of these names differ from the getter names. For example, "ACHAccount" resolves
        // to 124 (ACHBANKACCOUNT), but "achBankAccount" resolves to -1.
        if (index.equalsIgnoreCase("transactiontime")) return TRANSACTIONTIME;
        if (index.equalsIgnoreCase("achaccounttype")) return ACHACCOUNTTYPE;
        if (index.equalsIgnoreCase("achaccount")) return ACHBANKACCOUNT;
        if (index.equalsIgnoreCase("achbankname")) return ACHBANKNAME;
        if (index.equalsIgnoreCase("achcheckno")) return ACHCHECKNO;
        if (index.equalsIgnoreCase("achrouting")) return ACHROUTING;
        return -1;
    }

    /**
     * Writes straight to the value object and bypasses this class's setters, so neither the
     * null/zero check nor the equality check applies. Transaction time is left unset, and both
     * dates get the current time as separate Date instances.
     */
    private void initData() {
        getCreditCardValue().setLastName("");
        getCreditCardValue().setFirstName("");
        getCreditCardValue().setCardType("");
        getCreditCardValue().setCardNumber("");
        getCreditCardValue().setCardScanLine("");
        getCreditCardValue().setCardResponseText("");
        getCreditCardValue().setCardResponseTrace("");
        getCreditCardValue().setDeleted(false);
        getCreditCardValue().setUpdatedDate(new Date());
        getCreditCardValue().setDeletedDate(new Date());
        getCreditCardValue().setUseTokenOnFile(false);
        getCreditCardValue().setACHAccountType("");
        getCreditCardValue().setACHBankAccount("");
        getCreditCardValue().setACHBankName("");
        getCreditCardValue().setACHCheckNo(0);
        getCreditCardValue().setACHRouting("");
        // A scale-2 zero. A later setCardAmount(BigDecimal.ZERO) is skipped by the zero test
        // before any scale-sensitive equals is reached.
        getCreditCardValue().setCardAmount(new BigDecimal("0.00"));
        getCreditCardValue().setTransactionNumber(new BigInteger("0"));
        getCreditCardValue().setRecordId(new Integer(0));
        getCreditCardValue().setCompanyNumber(new Integer(0));
        getCreditCardValue().setCycleNumber(new Integer(0));
        getCreditCardValue().setAccountNumber(new Integer(0));
        getCreditCardValue().setCcSecurityCode(0);
        getCreditCardValue().setExpireCenturyYear(new Integer(0));
        getCreditCardValue().setExpireMonth(new Integer(0));
        getCreditCardValue().setUpdatedBy(new Integer(0));
        getCreditCardValue().setDeletedBy(new Integer(0));
    }

    @Override
    public int getFeildSize(String index) {
        switch ( getFieldIndex(index) ) {
            case RECORDID: return 10;
            case COMPANYNUMBER: return 2;
            case CYCLENUMBER: return 3;
            case ACCOUNTNUMBER: return 7;
            case TRANSACTIONNUMBER: return 18;
            case LASTNAME: return 25;
            case FIRSTNAME: return 25;
            case CARDTYPE: return 5;
            case CARDNUMBER: return 20;
            case CARDSECURITYNUMBER: return 4;
            case EXPIRECENTURYYEAR: return 4;
            case EXPIREMONTH: return 2;
            case CARDSCANLINE: return 100;
            case CARDAMOUNT: return 11;
            case CARDRESPONSETEXT: return 100;
            case CARDRESPONSETRACE: return 20;
            case UPDATEDBY: return 10;
            case UPDATEDDATE: return 10;
            case DELETED: return 5;
            case DELETEDBY: return 10;
            case DELETEDDATE: return 10;
            case USETOKENONFILE: return 1;
            case TRANSACTIONTIME: return 20;
            case ACHACCOUNTTYPE: return 1;
            case ACHBANKACCOUNT: return 15;
            case ACHBANKNAME: return 50;
            case ACHCHECKNO: return 10;
            case ACHROUTING: return 15;
            default: return 50;
        }
    }

    @Override
    public String  getV(String index)
    {
        // Unknown names and unset fields both come back as "", because getVObject returns null for
        // -1 as well as for a null field.
        Object result = getVObject(index);
        if (result == null) {
            return "";
        } else {
            return result.toString();
        }
    }

    @Override
    public Object  getVObject(String index){
        switch ( getFieldIndex(index) ) {
            // Only this case and the listed constants can occur, since getFieldIndex returns
            // nothing else. The default below is never reached through a name.
            case -1: return null;
            case RECORDID: return getRecordId();
            case COMPANYNUMBER: return getCompanyNumber();
            case CYCLENUMBER: return getCycleNumber();
            case ACCOUNTNUMBER: return getAccountNumber();
            case TRANSACTIONNUMBER: return getTransactionNumber();
            case LASTNAME: return getLastName();
            case FIRSTNAME: return getFirstName();
            case CARDTYPE: return getCardType();
            case CARDNUMBER: return getCardNumber();
            case CARDSECURITYNUMBER: return getCardSecurityNumber();
            case EXPIRECENTURYYEAR: return getExpireCenturyYear();
            case EXPIREMONTH: return getExpireMonth();
            case CARDSCANLINE: return getCardScanLine();
            case CARDAMOUNT: return getCardAmount();
            case CARDRESPONSETEXT: return getCardResponseText();
            case CARDRESPONSETRACE: return getCardResponseTrace();
            case UPDATEDBY: return getUpdatedBy();
            case UPDATEDDATE: return getUpdatedDate();
            case DELETED: return getDeleted();
            case DELETEDBY: return getDeletedBy();
            case DELETEDDATE: return getDeletedDate();
            case USETOKENONFILE: return getUseTokenOnFile();
            case TRANSACTIONTIME: return getTransactionTime();
            case ACHACCOUNTTYPE: return getACHAccountType();
            case ACHBANKACCOUNT: return getACHBankAccount();
            case ACHBANKNAME: return getACHBankName();
            // The check number is the one numeric field returned as a String rather than as its
            // boxed type. getV produces the same text either way.
            case ACHCHECKNO: return Integer.toString(getACHCheckNo());
            case ACHROUTING: return getACHRouting();
            default: return null;
        }
    }

    @Override
    public Integer getRecordId()
    {
        return ccv.getRecordId();
    }

    public Integer getCompanyNumber()
    {
        return ccv.getCompanyNumber();
    }

    public Integer getCycleNumber()
    {
        return ccv.getCycleNumber();
    }

    public Integer getAccountNumber()
    {
        return ccv.getAccountNumber();
    }

    public BigInteger getTransactionNumber()
    {
        return ccv.getTransactionNumber();
    }

    public String getLastName()
    {
        return ccv.getLastName();
    }

    public String getFirstName()
    {
        return ccv.getFirstName();
    }

    public String getCardType()
    {
        return ccv.getCardType();
    }

    public String getCardNumber()
    {
        return ccv.getCardNumber();
    }

    /**
     * Reads the value object's security-code property, which is named differently from this
     * getter.
     */
    public Integer getCardSecurityNumber()
    {
        return ccv.getCcSecurityCode();
    }

    public Integer getExpireCenturyYear()
    {
        return ccv.getExpireCenturyYear();
    }

    public Integer getExpireMonth()
    {
        return ccv.getExpireMonth();
    }

    public String getCardScanLine()
    {
        return ccv.getCardScanLine();
    }

    public BigDecimal getCardAmount()
    {
        return ccv.getCardAmount();
    }

    public String getCardResponseText()
    {
        return ccv.getCardResponseText();
    }

    public String getCardResponseTrace()
    {
        return ccv.getCardResponseTrace();
    }

    public Integer getUpdatedBy()
    {
        return ccv.getUpdatedBy();
    }

    public Date getUpdatedDate()
    {
        return ccv.getUpdatedDate();
    }

    public Boolean getDeleted()
    {
        return ccv.getDeleted();
    }

    public Integer getDeletedBy()
    {
        return ccv.getDeletedBy();
    }

    public Date getDeletedDate()
    {
        return ccv.getDeletedDate();
    }

    /**
     * Delegates to the value object's useTokenOnFile accessor rather than a get-prefixed one.
     */
    public Boolean getUseTokenOnFile()
    {
        return ccv.useTokenOnFile();
    }

    public Timestamp getTransactionTime()
    {
        return ccv.getTransactionTime();
    }

    public String getACHAccountType()
    {
        return ccv.getACHAccountType();
    }

    public String getACHBankAccount()
    {
        return ccv.getACHBankAccount();
    }

    public String getACHBankName()
    {
        return ccv.getACHBankName();
    }

    public String getACHRouting()
    {
        return ccv.getACHRouting();
    }

    public int getACHCheckNo()
    {
        return ccv.getACHCheckNo();
    }

    /**
     * The tests are independent ifs, but the listed types are unrelated apart from Timestamp
     * extending Date, so a value reaches at most one typed setter. A Timestamp goes to setVDate. A
     * null value matches no instanceof, so only setVNull runs. Values of other types, such as Long
     * or Double, are dropped. A value whose type doesn't fit the field, such as a String for
     * RECORDID, reaches a switch with no matching case and is dropped.
     */
    public void setV(Object value, int index) {
        if (value == null) setVNull(index);
        if (value instanceof Date) setVDate((Date)value, index);
        if (value instanceof String) setVString((String)value, index);
        if (value instanceof Boolean) setVBoolean((Boolean)value,index);
        if (value instanceof BigDecimal) setVBigDecimal((BigDecimal)value, index);
        if (value instanceof Integer) setVInteger((Integer)value, index);
        if (value instanceof BigInteger) setVBigInteger((BigInteger)value, index);
    }

    @Override
    public void setV(Object value, String index) {
        // Same dispatch as the int-keyed version. Each helper casts the value and resolves the
        // name through getFieldIndex.
        if (value == null) setVNull(index);
        if (value instanceof Date) setVDate(value,index);
        if (value instanceof String) setVString(value, index);
        if (value instanceof Boolean) setVBoolean(value, index);
        if (value instanceof BigDecimal) setVBigDecimal(value, index);
        if (value instanceof Integer) setVInteger(value, index);
        if (value instanceof BigInteger) setVBigInteger(value, index);
    }

    private void setVBigDecimal(Object value, String index) {
        setVBigDecimal((BigDecimal) value, getFieldIndex(index));
    }

    private void setVBigInteger(Object value, String index) {
        setVBigInteger((BigInteger)value, getFieldIndex(index));
    }

    private void setVBoolean(Object value, String index) {
        setVBoolean((Boolean)value, getFieldIndex(index));
    }

    private void setVDate(Object value, String index) {
        setVDate((Date)value, getFieldIndex(index));
    }

    private void setVInteger(Object value, String index) {
        setVInteger((Integer)value, getFieldIndex(index));
    }

    private void setVString(Object value, String index) {
        // Strings set by name are trimmed and null becomes "". For example, "  Smith " is stored
        // as "Smith", and "   " as "".
        setVString(StringUtils.trimToEmpty((String)value), getFieldIndex(index));
    }

    /**
     * Resolves the name and clears the field through the int-keyed setVNull.
     */
    public void setVNull(String index) {
        setVNull(getFieldIndex(index));
    }

    /**
     * Only CARDAMOUNT holds a BigDecimal. Any other id is ignored.
     */
    private void setVBigDecimal(BigDecimal value, int index) {
        switch ( index ) {
            case -1: return;
            case CARDAMOUNT: setCardAmount(value); return;
            default: return;
        }
    }

    /**
     * Only the two Boolean fields are writable here. Other ids are ignored.
     */
    private void setVBoolean(Boolean value, int index) {
        switch ( index ) {
            case -1: return;
            case DELETED: setDeleted(value); return;
            case USETOKENONFILE: setUseTokenOnFile(value); return;
            default: return;
        }
    }

    /**
     * TRANSACTIONTIME is not listed, so no setV path writes the transaction time, even when given
     * a Timestamp.
     */
    private void setVDate(Date value, int index) {
        switch ( index ) {
            case -1: return;
            case UPDATEDDATE: setUpdatedDate(value); return;
            case DELETEDDATE: setDeletedDate(value); return;
            default: return;
        }
    }

    /**
     * Covers every Integer-typed field. TRANSACTIONNUMBER takes a BigInteger, so an Integer sent
     * to it is dropped.
     */
    private void setVInteger(Integer value, int index) {
        switch ( index ) {
            case -1: return;
            case RECORDID: setRecordId(value); return;
            case COMPANYNUMBER: setCompanyNumber(value); return;
            case CYCLENUMBER: setCycleNumber(value); return;
            case ACCOUNTNUMBER: setAccountNumber(value); return;
            case CARDSECURITYNUMBER: setCardSecurityNumber(value); return;
            case EXPIRECENTURYYEAR: setExpireCenturyYear(value); return;
            case EXPIREMONTH: setExpireMonth(value); return;
            case UPDATEDBY: setUpdatedBy(value); return;
            case DELETEDBY: setDeletedBy(value); return;
            // The Integer is unboxed to the int parameter of setACHCheckNo.
            case ACHCHECKNO: setACHCheckNo(value); return;
            default: return;
        }
    }

    /**
     * The transaction number accepts only BigInteger, not Integer or Long.
     */
    private void setVBigInteger(BigInteger value, int index) {
        switch ( index ) {
            case -1: return;
            case TRANSACTIONNUMBER: setTransactionNumber(value); return;
            default: return;
        }
    }

    /**
     * Covers every String field. The setters called here apply no trimming of their own.
     */
    private void setVString(String value, int index) {
        switch ( index ) {
            case -1: return;
            case LASTNAME: setLastName(value); return;
            case FIRSTNAME: setFirstName(value); return;
            case CARDTYPE: setCardType(value); return;
            case CARDNUMBER: setCardNumber(value); return;
            case CARDSCANLINE: setCardScanLine(value); return;
            case CARDRESPONSETEXT: setCardResponseText(value); return;
            case CARDRESPONSETRACE: setCardResponseTrace(value); return;
            case ACHACCOUNTTYPE: setACHAccountType(value); return;
            case ACHBANKACCOUNT: setACHBankAccount(value); return;
            case ACHBANKNAME: setACHBankName(value); return;
            case ACHROUTING: setACHRouting(value); return;
            default: return;
        }
    }

    /**
     * Covers ids 100 through 120 only. USETOKENONFILE, TRANSACTIONTIME and the ACH fields fall to
     * default and keep their values. For numeric fields, clearing a stored 0 is skipped by the
     * null/zero test, so 0 remains.
     */
    public void setVNull(int index) {
        switch ( index ) {
            case -1: return;
            case RECORDID: setRecordId(null); return;
            case COMPANYNUMBER: setCompanyNumber(null); return;
            case CYCLENUMBER: setCycleNumber(null); return;
            case ACCOUNTNUMBER: setAccountNumber(null); return;
            case TRANSACTIONNUMBER: setTransactionNumber(null); return;
            case LASTNAME: setLastName(null); return;
            case FIRSTNAME: setFirstName(null); return;
            case CARDTYPE: setCardType(null); return;
            case CARDNUMBER: setCardNumber(null); return;
            case CARDSECURITYNUMBER: setCardSecurityNumber(null); return;
            case EXPIRECENTURYYEAR: setExpireCenturyYear(null); return;
            case EXPIREMONTH: setExpireMonth(null); return;
            case CARDSCANLINE: setCardScanLine(null); return;
            case CARDAMOUNT: setCardAmount(null); return;
            case CARDRESPONSETEXT: setCardResponseText(null); return;
            case CARDRESPONSETRACE: setCardResponseTrace(null); return;
            case UPDATEDBY: setUpdatedBy(null); return;
            case UPDATEDDATE: setUpdatedDate(null); return;
            case DELETED: setDeleted(null); return;
            case DELETEDBY: setDeletedBy(null); return;
            case DELETEDDATE: setDeletedDate(null); return;
            default: return;
        }
    }

    // Intentionally does nothing.
    @Override
    public void setDataChanged() {
    }

    // Numeric setters treat null and zero alike: going from unset to unset is ignored.
    public void setTransactionNumber(BigInteger value)
    {
        // Example: with 0 stored and null passed, both sides count as unset and nothing is
        // written, so the stored 0 stays.
        if ( ((getTransactionNumber() == null) || (getTransactionNumber().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }
        // Reached when at least one side is nonzero. With 7 stored and null passed, equals is
        // false, so null is stored.
        if ( ccv.getTransactionNumber() != null && ccv.getTransactionNumber().equals(value) )
        {
            return;
        }
        ccv.setTransactionNumber(value);
        setDataChanged();
    }

    /**
     * Same null/zero and equality pattern as setTransactionNumber, applied to the record id.
     */
    public void setRecordId(Integer value)
    {
        if ( ((getRecordId() == null) || (getRecordId().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getRecordId() != null && ccv.getRecordId().equals(value) )
        {
            return;
        }
        ccv.setRecordId(value);
        setDataChanged();
    }

    public void setCompanyNumber(Integer value)
    {
        if ( ((getCompanyNumber() == null) || (getCompanyNumber().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getCompanyNumber() != null && ccv.getCompanyNumber().equals(value) )
        {
            return;
        }
        ccv.setCompanyNumber(value);
        setDataChanged();
    }

    public void setCycleNumber(Integer value)
    {
        if ( ((getCycleNumber() == null) || (getCycleNumber().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getCycleNumber() != null && ccv.getCycleNumber().equals(value) )
        {
            return;
        }
        ccv.setCycleNumber(value);
        setDataChanged();
    }

    public void setAccountNumber(Integer value)
    {
        if ( ((getAccountNumber() == null) || (getAccountNumber().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getAccountNumber() != null && ccv.getAccountNumber().equals(value) )
        {
            return;
        }
        ccv.setAccountNumber(value);
        setDataChanged();
    }

    public void setCardSecurityNumber(Integer value)
    {
        if ( ((getCardSecurityNumber() == null) || (getCardSecurityNumber().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        // The comparison is done on a primitive int rather than with equals.
        int i_value = value;
        if ( ccv.getCcSecurityCode() == i_value )
        {
            return;
        }
        ccv.setCcSecurityCode(value);
        setDataChanged();
    }

    public void setExpireCenturyYear(Integer value)
    {
        if ( ((getExpireCenturyYear() == null) || (getExpireCenturyYear().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getExpireCenturyYear() != null && ccv.getExpireCenturyYear().equals(value) )
        {
            return;
        }
        ccv.setExpireCenturyYear(value);
        setDataChanged();
    }

    public void setExpireMonth(Integer value)
    {
        if ( ((getExpireMonth() == null) || (getExpireMonth().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getExpireMonth() != null && ccv.getExpireMonth().equals(value) )
        {
            return;
        }
        ccv.setExpireMonth(value);
        setDataChanged();
    }

    public void setUpdatedBy(Integer value)
    {
        if ( ((getUpdatedBy() == null) || (getUpdatedBy().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getUpdatedBy() != null && ccv.getUpdatedBy().equals(value) )
        {
            return;
        }
        ccv.setUpdatedBy(value);
        setDataChanged();
    }

    public void setDeletedBy(Integer value)
    {
        if ( ((getDeletedBy() == null) || (getDeletedBy().intValue() == 0)) && ((value == null) || (value.intValue() == 0)) )
        {
            return;
        }

        if ( ccv.getDeletedBy() != null && ccv.getDeletedBy().equals(value) )
        {
            return;
        }
        ccv.setDeletedBy(value);
        setDataChanged();
    }

    public void setCardAmount(BigDecimal value)
    {
        // Zero is tested through floatValue, so null, 0 and 0.00 all count as unset.
        if ( ((getCardAmount() == null) || (getCardAmount().floatValue() == 0f)) && ((value == null) || (value.floatValue() == 0f)) )
        {
            return;
        }
        
        // BigDecimal equals also compares scale. With 5.00 stored, passing 5.0 is not equal, so
        // 5.0 replaces it.
        if ( ccv.getCardAmount() != null && ccv.getCardAmount().equals(value) )
        {
            return;
        }
        ccv.setCardAmount(value);
        setDataChanged();
    }

    public void setLastName(String value)
    {
        // The untruncated input is compared with the stored value. A 30-character name stores its
        // first 25 characters, so repeating the same 30-character call never matches and writes
        // again.
        if ( ccv.getLastName() != null && ccv.getLastName().equals(value) )
        {
            return;
        }
        // Cuts the name to 25 characters, the width getFeildSize gives LASTNAME. Null passes
        // through StringUtils.left as null.
        value = StringUtils.left(value, 25);
        ccv.setLastName(value);
        setDataChanged();
    }

    public void setFirstName(String value)
    {
        if ( ccv.getFirstName() != null && ccv.getFirstName().equals(value) )
        {
            return;
        }
        // Same 25-character cut as the last name, matching FIRSTNAME's width.
        value = StringUtils.left(value, 25);
        ccv.setFirstName(value);
        setDataChanged();
    }

    public void setCardType(String value)
    {
        // When the stored value is null, the write always proceeds, even when the new value is
        // also null.
        if ( ccv.getCardType() != null && ccv.getCardType().equals(value) )
        {
            return;
        }
        // Stored as given, without the cut applied to first and last names.
        ccv.setCardType(value);
        setDataChanged();
    }

    public void setCardNumber(String value)
    {
        if ( ccv.getCardNumber() != null && ccv.getCardNumber().equals(value) )
        {
            return;
        }
        ccv.setCardNumber(value);
        setDataChanged();
    }

    public void setCardScanLine(String value)
    {
        if ( ccv.getCardScanLine() != null && ccv.getCardScanLine().equals(value) )
        {
            return;
        }
        ccv.setCardScanLine(value);
        setDataChanged();
    }

    public void setCardResponseText(String value)
    {
        if ( ccv.getCardResponseText() != null && ccv.getCardResponseText().equals(value) )
        {
            return;
        }
        ccv.setCardResponseText(value);
        setDataChanged();
    }

    public void setCardResponseTrace(String value)
    {
        if ( ccv.getCardResponseTrace() != null && ccv.getCardResponseTrace().equals(value) )
        {
            return;
        }
        ccv.setCardResponseTrace(value);
        setDataChanged();
    }

    public void setACHAccountType(String value)
    {
        if ( ccv.getACHAccountType() != null && ccv.getACHAccountType().equals(value) )
        {
            return;
        }
        ccv.setACHAccountType(value);
        setDataChanged();
    }

    public void setACHBankAccount(String value)
    {
        if ( ccv.getACHBankAccount() != null && ccv.getACHBankAccount().equals(value) )
        {
            return;
        }
        ccv.setACHBankAccount(value);
        setDataChanged();
    }

    public void setACHBankName(String value)
    {
        if ( ccv.getACHBankName() != null && ccv.getACHBankName().equals(value) )
        {
            return;
        }
        ccv.setACHBankName(value);
        setDataChanged();
    }

    public void setACHRouting(String value)
    {
        if ( ccv.getACHRouting() != null && ccv.getACHRouting().equals(value) )
        {
            return;
        }
        ccv.setACHRouting(value);
        setDataChanged();
    }

    /**
     * Primitive comparison, so 0 and an unset check number can't be told apart here.
     */
    public void setACHCheckNo(int value)
    {
        if ( ccv.getACHCheckNo() == value )
        {
            return;
        }
        ccv.setACHCheckNo(value);
        setDataChanged();
    }

    /**
     * A null stored flag is always overwritten. Otherwise Boolean equals decides.
     */
    public void setDeleted(Boolean value)
    {
        if ( ccv.getDeleted() != null && ccv.getDeleted().equals(value) )
        {
            return;
        }
        ccv.setDeleted(value);
        setDataChanged();
    }

    public void setUpdatedDate(Date value)
    {
        // Date equals compares millisecond time, so an equal instant from a different Date object
        // is skipped.
        if ( ccv.getUpdatedDate() != null && ccv.getUpdatedDate().equals(value) )
        {
            return;
        }
        ccv.setUpdatedDate(value);
        setDataChanged();
    }

    public void setDeletedDate(Date value)
    {
        if ( ccv.getDeletedDate() != null && ccv.getDeletedDate().equals(value) )
        {
            return;
        }
        ccv.setDeletedDate(value);
        setDataChanged();
    }

    public void setUseTokenOnFile(Boolean value)
    {
        // Reads through useTokenOnFile, the same accessor as getUseTokenOnFile.
        if ( ccv.useTokenOnFile() != null && ccv.useTokenOnFile().equals(value) )
        {
            return;
        }
        ccv.setUseTokenOnFile(value);
        setDataChanged();
    }

	@Override
	public String getGroup() {
		return "pos";
	}

	@Override
	public String getElementName() {
		return "creditcard";
	}

    /**
     * Reuses the element name, so getElementName and getNodeName both give "creditcard".
     */
    @Override
    public String getNodeName() {
        return this.getElementName();
    }
}
