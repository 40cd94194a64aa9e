/*
 * Holds one record of thirty-six nullable fields, pairing each field with a flag that records
 * whether its setter has run, so callers can tell a field that was never assigned from one
 * deliberately set to null. Values enter in one of three ways: through the all-field constructor,
 * which routes every argument through its setter; through the copy constructor, which copies
 * fields directly and marks every flag true; or through individual setters afterwards. recordId
 * and primaryKey are kept equal by setRecordId, setPrimaryKey and both populating constructors,
 * and hasIdentity reports whether recordId has been assigned. equals, isIdentical, hashCode and
 * toString all cover the same thirty-six value fields, and none of them reads primaryKey or the
 * flags. The private inner class gives a getter-only window onto the live fields of one instance,
 * and the static helpers wrap collections as synchronized or unmodifiable views.
 */
package com.valvirio.cashdrawer.vo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable value holder with no validation: every setter stores what it is given, including null
 * and out-of-range numbers. No field is volatile and no method is synchronized, so an instance
 * shared between threads needs locking by its callers. Because equals and hashCode read mutable
 * fields, changing any value field while the object sits in a HashSet or is a HashMap key changes
 * its hash and the collection will no longer find it.
 */
public class InvoiceHeaderValue extends AbstractInvoiceHeaderValue implements Serializable, Cloneable
{
    /**
     * Also serves as the key: setRecordId copies each new value into primaryKey, and setPrimaryKey
     * writes through to this field.
     */
    private Integer recordId;
    /**
     * Each HasBeenSet flag starts false and becomes true when the matching setter runs, even if
     * the value passed is null. None of the methods here ever turns a flag back to false, so a
     * flag answers "was this ever assigned", not "is this non-null".
     */
    private boolean recordIdHasBeenSet = false;
    private Integer drawerId;
    private boolean drawerIdHasBeenSet = false;
    private Integer companyNumber;
    private boolean companyNumberHasBeenSet = false;
    private Integer cycleNumber;
    private boolean cycleNumberHasBeenSet = false;
    private Integer accountNumber;
    private boolean accountNumberHasBeenSet = false;
    private Integer areaCode;
    private boolean areaCodeHasBeenSet = false;
    private Integer exchange;
    private boolean exchangeHasBeenSet = false;
    private Integer line;
    private boolean lineHasBeenSet = false;
    /**
     * The four disconnect parts are separate Integers stored independently; nothing here checks
     * that together they form a real date, and any of them may be null while the others are set.
     */
    private Integer disconnectCC;
    private boolean disconnectCCHasBeenSet = false;
    private Integer disconnectYY;
    private boolean disconnectYYHasBeenSet = false;
    private Integer disconnectMM;
    private boolean disconnectMMHasBeenSet = false;
    private Integer disconnectDD;
    private boolean disconnectDDHasBeenSet = false;
    /**
     * Held as a BigInteger, so the value has no fixed upper bound; equals and hashCode compare it
     * by numeric value.
     */
    private BigInteger transactionNumber;
    private boolean transactionNumberHasBeenSet = false;
    private String transactionStatus;
    private boolean transactionStatusHasBeenSet = false;
    private String transactionUser;
    private boolean transactionUserHasBeenSet = false;
    /**
     * The transaction moment is split across seven Integer parts, century through second. Setters
     * accept any value, so a month of 13 or an hour of 25 is stored as given; callers that combine
     * the parts into a real timestamp must check the ranges themselves.
     */
    private Integer transactionCentury;
    private boolean transactionCenturyHasBeenSet = false;
    private Integer transactionYear;
    private boolean transactionYearHasBeenSet = false;
    private Integer transactionMonth;
    private boolean transactionMonthHasBeenSet = false;
    private Integer transactionDay;
    private boolean transactionDayHasBeenSet = false;
    private Integer transactionHour;
    private boolean transactionHourHasBeenSet = false;
    private Integer transactionMinute;
    private boolean transactionMinuteHasBeenSet = false;
    private Integer transactionSecond;
    private boolean transactionSecondHasBeenSet = false;
    private String drawerName;
    private boolean drawerNameHasBeenSet = false;
    private Integer reconcileHistoryId;
    private boolean reconcileHistoryIdHasBeenSet = false;
    private String fullName;
    private boolean fullNameHasBeenSet = false;
    private String alternateAddress1;
    private boolean alternateAddress1HasBeenSet = false;
    private String alternateAddress2;
    private boolean alternateAddress2HasBeenSet = false;
    private String alternateCity;
    private boolean alternateCityHasBeenSet = false;
    private String alternateState;
    private boolean alternateStateHasBeenSet = false;
    private String alternateZip;
    private boolean alternateZipHasBeenSet = false;
    private String alternateCountry;
    private boolean alternateCountryHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    /**
     * java.util.Date is mutable and is stored by reference, so whoever handed it in, or later read
     * it through the getter, can change this object's value, and therefore its hash, by calling
     * setTime on it.
     */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * Boxed Boolean with three states: null, TRUE and FALSE. Code that unboxes it directly, as in
     * if (v.getDeleted()), throws NullPointerException when it is null.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Mirror of recordId with no flag of its own. It is not part of equals, isIdentical, hashCode
     * or toString, so two objects can compare equal no matter how it was last assigned.
     */
    private Integer primaryKey;
    
    /**
     * Leaves every value null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public InvoiceHeaderValue()
    {
    }
    
    /**
     * The parameters follow the field order exactly, and that is the order the setters are called
     * in below. Because each argument goes through its setter, every HasBeenSet flag ends true,
     * including for arguments passed as null; a record built this way cannot report any field as
     * unassigned.
     */
    public InvoiceHeaderValue(
        Integer recordId,
        Integer drawerId,
        Integer companyNumber,
        Integer cycleNumber,
        Integer accountNumber,
        Integer areaCode,
        Integer exchange,
        Integer line,
        Integer disconnectCC,
        Integer disconnectYY,
        Integer disconnectMM,
        Integer disconnectDD,
        BigInteger transactionNumber,
        String transactionStatus,
        String transactionUser,
        Integer transactionCentury,
        Integer transactionYear,
        Integer transactionMonth,
        Integer transactionDay,
        Integer transactionHour,
        Integer transactionMinute,
        Integer transactionSecond,
        String drawerName,
        Integer reconcileHistoryId,
        String fullName,
        String alternateAddress1,
        String alternateAddress2,
        String alternateCity,
        String alternateState,
        String alternateZip,
        String alternateCountry,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate)
    {
        // setRecordId already copies the value into primaryKey, so the key is in place before any
        // other setter runs.
        this.setRecordId(recordId);
        this.setDrawerId(drawerId);
        this.setCompanyNumber(companyNumber);
        this.setCycleNumber(cycleNumber);
        this.setAccountNumber(accountNumber);
        this.setAreaCode(areaCode);
        this.setExchange(exchange);
        this.setLine(line);
        this.setDisconnectCC(disconnectCC);
        this.setDisconnectYY(disconnectYY);
        this.setDisconnectMM(disconnectMM);
        this.setDisconnectDD(disconnectDD);
        this.setTransactionNumber(transactionNumber);
        this.setTransactionStatus(transactionStatus);
        this.setTransactionUser(transactionUser);
        this.setTransactionCentury(transactionCentury);
        this.setTransactionYear(transactionYear);
        this.setTransactionMonth(transactionMonth);
        this.setTransactionDay(transactionDay);
        this.setTransactionHour(transactionHour);
        this.setTransactionMinute(transactionMinute);
        this.setTransactionSecond(transactionSecond);
        this.setDrawerName(drawerName);
        this.setReconcileHistoryId(reconcileHistoryId);
        this.setFullName(fullName);
        this.setAlternateAddress1(alternateAddress1);
        this.setAlternateAddress2(alternateAddress2);
        this.setAlternateCity(alternateCity);
        this.setAlternateState(alternateState);
        this.setAlternateZip(alternateZip);
        this.setAlternateCountry(alternateCountry);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Assigns the same value setRecordId stored above; the result is that primaryKey always
        // equals recordId once construction ends.
        primaryKey = getRecordId();
    }
    
    /**
     * Copies every value field by reading the other object's private fields directly, then marks
     * each flag true regardless of the source's flags. For example, copying a default-constructed
     * instance yields all values null but every HasBeenSet method returning true. A null
     * otherValue throws NullPointerException on the first field read. Integers, Strings, the
     * BigInteger and the Boolean are immutable, so sharing them is harmless, but the three Date
     * fields end up as the same objects in both instances.
     */
    public InvoiceHeaderValue(InvoiceHeaderValue otherValue)
    {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.drawerId = otherValue.drawerId;
        this.drawerIdHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.cycleNumber = otherValue.cycleNumber;
        this.cycleNumberHasBeenSet = true;
        this.accountNumber = otherValue.accountNumber;
        this.accountNumberHasBeenSet = true;
        this.areaCode = otherValue.areaCode;
        this.areaCodeHasBeenSet = true;
        this.exchange = otherValue.exchange;
        this.exchangeHasBeenSet = true;
        this.line = otherValue.line;
        this.lineHasBeenSet = true;
        this.disconnectCC = otherValue.disconnectCC;
        this.disconnectCCHasBeenSet = true;
        this.disconnectYY = otherValue.disconnectYY;
        this.disconnectYYHasBeenSet = true;
        this.disconnectMM = otherValue.disconnectMM;
        this.disconnectMMHasBeenSet = true;
        this.disconnectDD = otherValue.disconnectDD;
        this.disconnectDDHasBeenSet = true;
        this.transactionNumber = otherValue.transactionNumber;
        this.transactionNumberHasBeenSet = true;
        this.transactionStatus = otherValue.transactionStatus;
        this.transactionStatusHasBeenSet = true;
        this.transactionUser = otherValue.transactionUser;
        this.transactionUserHasBeenSet = true;
        this.transactionCentury = otherValue.transactionCentury;
        this.transactionCenturyHasBeenSet = true;
        this.transactionYear = otherValue.transactionYear;
        this.transactionYearHasBeenSet = true;
        this.transactionMonth = otherValue.transactionMonth;
        this.transactionMonthHasBeenSet = true;
        this.transactionDay = otherValue.transactionDay;
        this.transactionDayHasBeenSet = true;
        this.transactionHour = otherValue.transactionHour;
        this.transactionHourHasBeenSet = true;
        this.transactionMinute = otherValue.transactionMinute;
        this.transactionMinuteHasBeenSet = true;
        this.transactionSecond = otherValue.transactionSecond;
        this.transactionSecondHasBeenSet = true;
        this.drawerName = otherValue.drawerName;
        this.drawerNameHasBeenSet = true;
        this.reconcileHistoryId = otherValue.reconcileHistoryId;
        this.reconcileHistoryIdHasBeenSet = true;
        this.fullName = otherValue.fullName;
        this.fullNameHasBeenSet = true;
        this.alternateAddress1 = otherValue.alternateAddress1;
        this.alternateAddress1HasBeenSet = true;
        this.alternateAddress2 = otherValue.alternateAddress2;
        this.alternateAddress2HasBeenSet = true;
        this.alternateCity = otherValue.alternateCity;
        this.alternateCityHasBeenSet = true;
        this.alternateState = otherValue.alternateState;
        this.alternateStateHasBeenSet = true;
        this.alternateZip = otherValue.alternateZip;
        this.alternateZipHasBeenSet = true;
        this.alternateCountry = otherValue.alternateCountry;
        this.alternateCountryHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // After this line both instances hold the same Date object; calling setTime on it through
        // either one changes the value seen by the other.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // Taken from the copied recordId rather than from otherValue.primaryKey. Every write path
        // in this class keeps the two equal, so the result matches the source's key.
        primaryKey = getRecordId();
    }
    
    /**
     * Returns the mirror kept by setRecordId; it is null both before any assignment and after the
     * id is explicitly set to null, so use recordIdHasBeenSet to tell those apart.
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }
    
    /**
     * Writes primaryKey, then hands the same value to setRecordId, which writes primaryKey again
     * and marks recordId as assigned. For example, setPrimaryKey(42) leaves recordId 42,
     * primaryKey 42 and hasIdentity true, exactly as setRecordId(42) would.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }
    
    public Integer getRecordId()
    {
        return recordId;
    }
    
    /**
     * The one setter with a side effect: it keeps primaryKey in step. Passing null clears both
     * fields but still sets the flag, so hasIdentity then reports true while the key is null.
     */
    public void setRecordId(Integer value)
    {
        this.recordId = value;
        this.recordIdHasBeenSet = true;
        primaryKey = value;
    }
    
    /**
     * Flag accessors like this one follow the same rule for every field: true means the setter ran
     * at some point, whether or not the current value is null.
     */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }
    
    public Integer getDrawerId()
    {
        return drawerId;
    }
    
    /**
     * Plain store with no null or range check; the same shape repeats for every setter below apart
     * from setRecordId.
     */
    public void setDrawerId(Integer value)
    {
        this.drawerId = value;
        this.drawerIdHasBeenSet = true;
    }
    
    public boolean drawerIdHasBeenSet()
    {
        return drawerIdHasBeenSet;
    }
    
    public Integer getCompanyNumber()
    {
        return companyNumber;
    }
    
    public void setCompanyNumber(Integer value)
    {
        this.companyNumber = value;
        this.companyNumberHasBeenSet = true;
    }
    
    public boolean companyNumberHasBeenSet()
    {
        return companyNumberHasBeenSet;
    }
    
    public Integer getCycleNumber()
    {
        return cycleNumber;
    }
    
    /**
     * Stores the value and marks the flag; a later call simply overwrites it, with the flag
     * staying true.
     */
    public void setCycleNumber(Integer value)
    {
        this.cycleNumber = value;
        this.cycleNumberHasBeenSet = true;
    }
    
    public boolean cycleNumberHasBeenSet()
    {
        return cycleNumberHasBeenSet;
    }
    
    public Integer getAccountNumber()
    {
        return accountNumber;
    }
    
    public void setAccountNumber(Integer value)
    {
        this.accountNumber = value;
        this.accountNumberHasBeenSet = true;
    }
    
    public boolean accountNumberHasBeenSet()
    {
        return accountNumberHasBeenSet;
    }
    
    public Integer getAreaCode()
    {
        return areaCode;
    }
    
    public void setAreaCode(Integer value)
    {
        this.areaCode = value;
        this.areaCodeHasBeenSet = true;
    }
    
    public boolean areaCodeHasBeenSet()
    {
        return areaCodeHasBeenSet;
    }
    
    public Integer getExchange()
    {
        return exchange;
    }
    
    public void setExchange(Integer value)
    {
        this.exchange = value;
        this.exchangeHasBeenSet = true;
    }
    
    public boolean exchangeHasBeenSet()
    {
        return exchangeHasBeenSet;
    }
    
    public Integer getLine()
    {
        return line;
    }
    
    public void setLine(Integer value)
    {
        this.line = value;
        this.lineHasBeenSet = true;
    }
    
    public boolean lineHasBeenSet()
    {
        return lineHasBeenSet;
    }
    
    public Integer getDisconnectCC()
    {
        return disconnectCC;
    }
    
    /**
     * Accepts any Integer for this part; the other three disconnect parts are not consulted or
     * adjusted.
     */
    public void setDisconnectCC(Integer value)
    {
        this.disconnectCC = value;
        this.disconnectCCHasBeenSet = true;
    }
    
    public boolean disconnectCCHasBeenSet()
    {
        return disconnectCCHasBeenSet;
    }
    
    public Integer getDisconnectYY()
    {
        return disconnectYY;
    }
    
    public void setDisconnectYY(Integer value)
    {
        this.disconnectYY = value;
        this.disconnectYYHasBeenSet = true;
    }
    
    public boolean disconnectYYHasBeenSet()
    {
        return disconnectYYHasBeenSet;
    }
    
    public Integer getDisconnectMM()
    {
        return disconnectMM;
    }
    
    public void setDisconnectMM(Integer value)
    {
        this.disconnectMM = value;
        this.disconnectMMHasBeenSet = true;
    }
    
    public boolean disconnectMMHasBeenSet()
    {
        return disconnectMMHasBeenSet;
    }
    
    public Integer getDisconnectDD()
    {
        return disconnectDD;
    }
    
    public void setDisconnectDD(Integer value)
    {
        this.disconnectDD = value;
        this.disconnectDDHasBeenSet = true;
    }
    
    public boolean disconnectDDHasBeenSet()
    {
        return disconnectDDHasBeenSet;
    }
    
    public BigInteger getTransactionNumber()
    {
        return transactionNumber;
    }
    
    /**
     * Keeps the caller's BigInteger reference; since BigInteger is immutable, sharing it cannot
     * change this object's value later.
     */
    public void setTransactionNumber(BigInteger value)
    {
        this.transactionNumber = value;
        this.transactionNumberHasBeenSet = true;
    }
    
    public boolean transactionNumberHasBeenSet()
    {
        return transactionNumberHasBeenSet;
    }
    
    public String getTransactionStatus()
    {
        return transactionStatus;
    }
    
    /**
     * Any String is stored as given, including null or an empty string; equality is case-sensitive
     * because String.equals is used.
     */
    public void setTransactionStatus(String value)
    {
        this.transactionStatus = value;
        this.transactionStatusHasBeenSet = true;
    }
    
    public boolean transactionStatusHasBeenSet()
    {
        return transactionStatusHasBeenSet;
    }
    
    public String getTransactionUser()
    {
        return transactionUser;
    }
    
    public void setTransactionUser(String value)
    {
        this.transactionUser = value;
        this.transactionUserHasBeenSet = true;
    }
    
    public boolean transactionUserHasBeenSet()
    {
        return transactionUserHasBeenSet;
    }
    
    public Integer getTransactionCentury()
    {
        return transactionCentury;
    }
    
    public void setTransactionCentury(Integer value)
    {
        this.transactionCentury = value;
        this.transactionCenturyHasBeenSet = true;
    }
    
    public boolean transactionCenturyHasBeenSet()
    {
        return transactionCenturyHasBeenSet;
    }
    
    public Integer getTransactionYear()
    {
        return transactionYear;
    }
    
    public void setTransactionYear(Integer value)
    {
        this.transactionYear = value;
        this.transactionYearHasBeenSet = true;
    }
    
    public boolean transactionYearHasBeenSet()
    {
        return transactionYearHasBeenSet;
    }
    
    public Integer getTransactionMonth()
    {
        return transactionMonth;
    }
    
    /**
     * No bounds check: 0, 13 or a negative month is stored unchanged, and the other time parts are
     * left alone.
     */
    public void setTransactionMonth(Integer value)
    {
        this.transactionMonth = value;
        this.transactionMonthHasBeenSet = true;
    }
    
    public boolean transactionMonthHasBeenSet()
    {
        return transactionMonthHasBeenSet;
    }
    
    public Integer getTransactionDay()
    {
        return transactionDay;
    }
    
    public void setTransactionDay(Integer value)
    {
        this.transactionDay = value;
        this.transactionDayHasBeenSet = true;
    }
    
    public boolean transactionDayHasBeenSet()
    {
        return transactionDayHasBeenSet;
    }
    
    public Integer getTransactionHour()
    {
        return transactionHour;
    }
    
    public void setTransactionHour(Integer value)
    {
        this.transactionHour = value;
        this.transactionHourHasBeenSet = true;
    }
    
    public boolean transactionHourHasBeenSet()
    {
        return transactionHourHasBeenSet;
    }
    
    public Integer getTransactionMinute()
    {
        return transactionMinute;
    }
    
    public void setTransactionMinute(Integer value)
    {
        this.transactionMinute = value;
        this.transactionMinuteHasBeenSet = true;
    }
    
    public boolean transactionMinuteHasBeenSet()
    {
        return transactionMinuteHasBeenSet;
    }
    
    public Integer getTransactionSecond()
    {
        return transactionSecond;
    }
    
    public void setTransactionSecond(Integer value)
    {
        this.transactionSecond = value;
        this.transactionSecondHasBeenSet = true;
    }
    
    public boolean transactionSecondHasBeenSet()
    {
        return transactionSecondHasBeenSet;
    }
    
    public String getDrawerName()
    {
        return drawerName;
    }
    
    /**
     * Stores the name as given; no trimming or normalisation, so names differing only in spacing
     * or case make two records unequal.
     */
    public void setDrawerName(String value)
    {
        this.drawerName = value;
        this.drawerNameHasBeenSet = true;
    }
    
    public boolean drawerNameHasBeenSet()
    {
        return drawerNameHasBeenSet;
    }
    
    public Integer getReconcileHistoryId()
    {
        return reconcileHistoryId;
    }
    
    public void setReconcileHistoryId(Integer value)
    {
        this.reconcileHistoryId = value;
        this.reconcileHistoryIdHasBeenSet = true;
    }
    
    public boolean reconcileHistoryIdHasBeenSet()
    {
        return reconcileHistoryIdHasBeenSet;
    }
    
    public String getFullName()
    {
        return fullName;
    }
    
    /**
     * Stored as given; equals later compares it with String.equals, so it is case-sensitive.
     */
    public void setFullName(String value)
    {
        this.fullName = value;
        this.fullNameHasBeenSet = true;
    }
    
    public boolean fullNameHasBeenSet()
    {
        return fullNameHasBeenSet;
    }
    
    public String getAlternateAddress1()
    {
        return alternateAddress1;
    }
    
    /**
     * The alternate address parts are independent; setting one does not clear or check the others.
     */
    public void setAlternateAddress1(String value)
    {
        this.alternateAddress1 = value;
        this.alternateAddress1HasBeenSet = true;
    }
    
    public boolean alternateAddress1HasBeenSet()
    {
        return alternateAddress1HasBeenSet;
    }
    
    public String getAlternateAddress2()
    {
        return alternateAddress2;
    }
    
    public void setAlternateAddress2(String value)
    {
        this.alternateAddress2 = value;
        this.alternateAddress2HasBeenSet = true;
    }
    
    public boolean alternateAddress2HasBeenSet()
    {
        return alternateAddress2HasBeenSet;
    }
    
    public String getAlternateCity()
    {
        return alternateCity;
    }
    
    public void setAlternateCity(String value)
    {
        this.alternateCity = value;
        this.alternateCityHasBeenSet = true;
    }
    
    public boolean alternateCityHasBeenSet()
    {
        return alternateCityHasBeenSet;
    }
    
    public String getAlternateState()
    {
        return alternateState;
    }
    
    public void setAlternateState(String value)
    {
        this.alternateState = value;
        this.alternateStateHasBeenSet = true;
    }
    
    public boolean alternateStateHasBeenSet()
    {
        return alternateStateHasBeenSet;
    }
    
    public String getAlternateZip()
    {
        return alternateZip;
    }
    
    public void setAlternateZip(String value)
    {
        this.alternateZip = value;
        this.alternateZipHasBeenSet = true;
    }
    
    public boolean alternateZipHasBeenSet()
    {
        return alternateZipHasBeenSet;
    }
    
    public String getAlternateCountry()
    {
        return alternateCountry;
    }
    
    public void setAlternateCountry(String value)
    {
        this.alternateCountry = value;
        this.alternateCountryHasBeenSet = true;
    }
    
    public boolean alternateCountryHasBeenSet()
    {
        return alternateCountryHasBeenSet;
    }
    
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }
    
    /**
     * Stores only the Integer; it does not touch updatedDate, so the two must be set separately to
     * stay consistent.
     */
    public void setUpdatedBy(Integer value)
    {
        this.updatedBy = value;
        this.updatedByHasBeenSet = true;
    }
    
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }
    
    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it changes this
     * object's value and its hashCode.
     */
    public Date getUpdatedDate()
    {
        return updatedDate;
    }
    
    /**
     * Keeps the caller's Date reference; later changes the caller makes to that Date show up here.
     */
    public void setUpdatedDate(Date value)
    {
        this.updatedDate = value;
        this.updatedDateHasBeenSet = true;
    }
    
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }
    
    /**
     * May return null when the flag was never set or was set to null; check for null before
     * unboxing.
     */
    public Boolean getDeleted()
    {
        return deleted;
    }
    
    /**
     * Stores the tri-state value; it does not set deletedBy or deletedDate, which are assigned
     * separately.
     */
    public void setDeleted(Boolean value)
    {
        this.deleted = value;
        this.deletedHasBeenSet = true;
    }
    
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }
    
    public Integer getDeletedBy()
    {
        return deletedBy;
    }
    
    /**
     * Independent of deleted: a deletedBy can be stored while deleted is null or FALSE.
     */
    public void setDeletedBy(Integer value)
    {
        this.deletedBy = value;
        this.deletedByHasBeenSet = true;
    }
    
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }
    
    public Date getDeletedDate()
    {
        return deletedDate;
    }
    
    /**
     * Same reference rule as setUpdatedDate: the Date passed in is kept, not copied.
     */
    public void setDeletedDate(Date value)
    {
        this.deletedDate = value;
        this.deletedDateHasBeenSet = true;
    }
    
    /**
     * Last flag accessor; like the others it cannot distinguish a null assignment from a non-null
     * one.
     */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }
    
    /**
     * Builds "{name=value ...}" in field order, one space after each pair. Null values print as
     * the text null, and Dates use Date.toString, which formats in the JVM's default time zone.
     * primaryKey and the flags are left out. For example, a fresh default instance prints
     * {recordId=null drawerId=null ... deletedDate=null}.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId() + " ");
        str.append("drawerId=" + getDrawerId() + " ");
        str.append("companyNumber=" + getCompanyNumber() + " ");
        str.append("cycleNumber=" + getCycleNumber() + " ");
        str.append("accountNumber=" + getAccountNumber() + " ");
        str.append("areaCode=" + getAreaCode() + " ");
        str.append("exchange=" + getExchange() + " ");
        str.append("line=" + getLine() + " ");
        str.append("disconnectCC=" + getDisconnectCC() + " ");
        str.append("disconnectYY=" + getDisconnectYY() + " ");
        str.append("disconnectMM=" + getDisconnectMM() + " ");
        str.append("disconnectDD=" + getDisconnectDD() + " ");
        str.append("transactionNumber=" + getTransactionNumber() + " ");
        str.append("transactionStatus=" + getTransactionStatus() + " ");
        str.append("transactionUser=" + getTransactionUser() + " ");
        str.append("transactionCentury=" + getTransactionCentury() + " ");
        str.append("transactionYear=" + getTransactionYear() + " ");
        str.append("transactionMonth=" + getTransactionMonth() + " ");
        str.append("transactionDay=" + getTransactionDay() + " ");
        str.append("transactionHour=" + getTransactionHour() + " ");
        str.append("transactionMinute=" + getTransactionMinute() + " ");
        str.append("transactionSecond=" + getTransactionSecond() + " ");
        str.append("drawerName=" + getDrawerName() + " ");
        str.append("reconcileHistoryId=" + getReconcileHistoryId() + " ");
        str.append("fullName=" + getFullName() + " ");
        str.append("alternateAddress1=" + getAlternateAddress1() + " ");
        str.append("alternateAddress2=" + getAlternateAddress2() + " ");
        str.append("alternateCity=" + getAlternateCity() + " ");
        str.append("alternateState=" + getAlternateState() + " ");
        str.append("alternateZip=" + getAlternateZip() + " ");
        str.append("alternateCountry=" + getAlternateCountry() + " ");
        str.append("updatedBy=" + getUpdatedBy() + " ");
        str.append("updatedDate=" + getUpdatedDate() + " ");
        str.append("deleted=" + getDeleted() + " ");
        str.append("deletedBy=" + getDeletedBy() + " ");
        // The final pair has no trailing space, so the closing brace follows the last value
        // directly.
        str.append("deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }
    
    /**
     * Identity counts as established once recordId has been assigned through setRecordId,
     * setPrimaryKey or a populating constructor, even if the assigned value was null.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }
    
    /**
     * Field-by-field value comparison over all thirty-six value fields; primaryKey and the flags
     * are ignored. Any argument that is not an InvoiceHeaderValue, null included, gives false.
     * Every field check runs, but once lEquals is false the && stops further equals calls from
     * being made. For any non-null InvoiceHeaderValue argument the answer matches
     * equals(InvoiceHeaderValue).
     */
    public boolean isIdentical(Object other)
    {
        if(other instanceof InvoiceHeaderValue)
        {
            InvoiceHeaderValue that = (InvoiceHeaderValue)other;
            boolean lEquals = true;
            // A null on this side matches only a null on the other side.
            if(this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            }
            else
            {
                // With this side non-null, a null on the other side makes equals return false
                // rather than throwing.
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if(this.drawerId == null)
            {
                lEquals = lEquals && (that.drawerId == null);
            }
            else
            {
                lEquals = lEquals && this.drawerId.equals(that.drawerId);
            }
            if(this.companyNumber == null)
            {
                lEquals = lEquals && (that.companyNumber == null);
            }
            else
            {
                lEquals = lEquals && this.companyNumber.equals(that.companyNumber);
            }
            if(this.cycleNumber == null)
            {
                lEquals = lEquals && (that.cycleNumber == null);
            }
            else
            {
                lEquals = lEquals && this.cycleNumber.equals(that.cycleNumber);
            }
            if(this.accountNumber == null)
            {
                lEquals = lEquals && (that.accountNumber == null);
            }
            else
            {
                lEquals = lEquals && this.accountNumber.equals(that.accountNumber);
            }
            if(this.areaCode == null)
            {
                lEquals = lEquals && (that.areaCode == null);
            }
            else
            {
                lEquals = lEquals && this.areaCode.equals(that.areaCode);
            }
            if(this.exchange == null)
            {
                lEquals = lEquals && (that.exchange == null);
            }
            else
            {
                lEquals = lEquals && this.exchange.equals(that.exchange);
            }
            if(this.line == null)
            {
                lEquals = lEquals && (that.line == null);
            }
            else
            {
                lEquals = lEquals && this.line.equals(that.line);
            }
            if(this.disconnectCC == null)
            {
                lEquals = lEquals && (that.disconnectCC == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectCC.equals(that.disconnectCC);
            }
            if(this.disconnectYY == null)
            {
                lEquals = lEquals && (that.disconnectYY == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectYY.equals(that.disconnectYY);
            }
            if(this.disconnectMM == null)
            {
                lEquals = lEquals && (that.disconnectMM == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectMM.equals(that.disconnectMM);
            }
            if(this.disconnectDD == null)
            {
                lEquals = lEquals && (that.disconnectDD == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectDD.equals(that.disconnectDD);
            }
            if(this.transactionNumber == null)
            {
                lEquals = lEquals && (that.transactionNumber == null);
            }
            else
            {
                lEquals = lEquals && this.transactionNumber.equals(that.transactionNumber);
            }
            if(this.transactionStatus == null)
            {
                lEquals = lEquals && (that.transactionStatus == null);
            }
            else
            {
                lEquals = lEquals && this.transactionStatus.equals(that.transactionStatus);
            }
            if(this.transactionUser == null)
            {
                lEquals = lEquals && (that.transactionUser == null);
            }
            else
            {
                lEquals = lEquals && this.transactionUser.equals(that.transactionUser);
            }
            if(this.transactionCentury == null)
            {
                lEquals = lEquals && (that.transactionCentury == null);
            }
            else
            {
                lEquals = lEquals && this.transactionCentury.equals(that.transactionCentury);
            }
            if(this.transactionYear == null)
            {
                lEquals = lEquals && (that.transactionYear == null);
            }
            else
            {
                lEquals = lEquals && this.transactionYear.equals(that.transactionYear);
            }
            if(this.transactionMonth == null)
            {
                lEquals = lEquals && (that.transactionMonth == null);
            }
            else
            {
                lEquals = lEquals && this.transactionMonth.equals(that.transactionMonth);
            }
            if(this.transactionDay == null)
            {
                lEquals = lEquals && (that.transactionDay == null);
            }
            else
            {
                lEquals = lEquals && this.transactionDay.equals(that.transactionDay);
            }
            if(this.transactionHour == null)
            {
                lEquals = lEquals && (that.transactionHour == null);
            }
            else
            {
                lEquals = lEquals && this.transactionHour.equals(that.transactionHour);
            }
            if(this.transactionMinute == null)
            {
                lEquals = lEquals && (that.transactionMinute == null);
            }
            else
            {
                lEquals = lEquals && this.transactionMinute.equals(that.transactionMinute);
            }
            if(this.transactionSecond == null)
            {
                lEquals = lEquals && (that.transactionSecond == null);
            }
            else
            {
                lEquals = lEquals && this.transactionSecond.equals(that.transactionSecond);
            }
            // String.equals here is exact and case-sensitive, so "Front" and "front" do not match.
            if(this.drawerName == null)
            {
                lEquals = lEquals && (that.drawerName == null);
            }
            else
            {
                lEquals = lEquals && this.drawerName.equals(that.drawerName);
            }
            if(this.reconcileHistoryId == null)
            {
                lEquals = lEquals && (that.reconcileHistoryId == null);
            }
            else
            {
                lEquals = lEquals && this.reconcileHistoryId.equals(that.reconcileHistoryId);
            }
            if(this.fullName == null)
            {
                lEquals = lEquals && (that.fullName == null);
            }
            else
            {
                lEquals = lEquals && this.fullName.equals(that.fullName);
            }
            if(this.alternateAddress1 == null)
            {
                lEquals = lEquals && (that.alternateAddress1 == null);
            }
            else
            {
                lEquals = lEquals && this.alternateAddress1.equals(that.alternateAddress1);
            }
            if(this.alternateAddress2 == null)
            {
                lEquals = lEquals && (that.alternateAddress2 == null);
            }
            else
            {
                lEquals = lEquals && this.alternateAddress2.equals(that.alternateAddress2);
            }
            if(this.alternateCity == null)
            {
                lEquals = lEquals && (that.alternateCity == null);
            }
            else
            {
                lEquals = lEquals && this.alternateCity.equals(that.alternateCity);
            }
            if(this.alternateState == null)
            {
                lEquals = lEquals && (that.alternateState == null);
            }
            else
            {
                lEquals = lEquals && this.alternateState.equals(that.alternateState);
            }
            if(this.alternateZip == null)
            {
                lEquals = lEquals && (that.alternateZip == null);
            }
            else
            {
                lEquals = lEquals && this.alternateZip.equals(that.alternateZip);
            }
            if(this.alternateCountry == null)
            {
                lEquals = lEquals && (that.alternateCountry == null);
            }
            else
            {
                lEquals = lEquals && this.alternateCountry.equals(that.alternateCountry);
            }
            if(this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if(this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                // Date.equals compares the millisecond values, so two distinct Date objects
                // holding the same instant count as equal.
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if(this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                // Boolean.equals: TRUE matches TRUE and FALSE matches FALSE; null was handled in
                // the branch above.
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if(this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if(this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            // true only if every one of the thirty-six pairs matched.
            return( lEquals );
        }
        // Reached for null and for every other type, because instanceof is false for null.
        return( false );
    }
    
    /**
     * Rejects other types, then casts so that the call below resolves to the
     * equals(InvoiceHeaderValue) overload. Without the cast, this.equals(other) would pick this
     * same method again and recurse until the stack overflows.
     */
    public boolean equals(Object other)
    {
        if((other instanceof InvoiceHeaderValue) == false)
        {
            return( false );
        }
        // The cast changes the static type, and Java picks the overload from the static type, so
        // the call below reaches the typed equals.
        InvoiceHeaderValue that = (InvoiceHeaderValue)other;
        return( this.equals(that));
    }
    
    /**
     * An overload, not an override, so collections and other code that only knows Object reach it
     * only through equals(Object). It returns at the first field that differs and, like
     * isIdentical, ignores primaryKey and the flags, so two values that differ only in which
     * fields were explicitly set still compare equal.
     */
    public boolean equals(InvoiceHeaderValue that)
    {
        // Same object: every field trivially matches, so the field walk is skipped.
        if(this == that)
        {
            return( true );
        }
        // Reached only when the argument is declared as InvoiceHeaderValue and passed as null.
        if(null == that)
        {
            return( false );
        }
        // != compares references. If both are the same object or both null the field matches and
        // the check is skipped. Otherwise a null on one side means a mismatch, and two non-null
        // objects are compared by value. For example, two distinct Integer objects both holding
        // 500 pass != , neither is null, equals is true, so the walk continues.
        if(this.recordId != that.recordId)
        {
            if (this.recordId == null || that.recordId == null) return(false);
            if(this.recordId.equals(that.recordId) == false)
            {
                return( false );
            }
        }
        if(this.drawerId != that.drawerId)
        {
            if (this.drawerId == null || that.drawerId == null) return(false);
            if(this.drawerId.equals(that.drawerId) == false)
            {
                return( false );
            }
        }
        if(this.companyNumber != that.companyNumber)
        {
            if (this.companyNumber == null || that.companyNumber == null) return(false);
            if(this.companyNumber.equals(that.companyNumber) == false)
            {
                return( false );
            }
        }
        if(this.cycleNumber != that.cycleNumber)
        {
            if (this.cycleNumber == null || that.cycleNumber == null) return(false);
            if(this.cycleNumber.equals(that.cycleNumber) == false)
            {
                return( false );
            }
        }
        if(this.accountNumber != that.accountNumber)
        {
            if (this.accountNumber == null || that.accountNumber == null) return(false);
            if(this.accountNumber.equals(that.accountNumber) == false)
            {
                return( false );
            }
        }
        if(this.areaCode != that.areaCode)
        {
            if (this.areaCode == null || that.areaCode == null) return(false);
            if(this.areaCode.equals(that.areaCode) == false)
            {
                return( false );
            }
        }
        if(this.exchange != that.exchange)
        {
            if (this.exchange == null || that.exchange == null) return(false);
            if(this.exchange.equals(that.exchange) == false)
            {
                return( false );
            }
        }
        if(this.line != that.line)
        {
            if (this.line == null || that.line == null) return(false);
            if(this.line.equals(that.line) == false)
            {
                return( false );
            }
        }
        if(this.disconnectCC != that.disconnectCC)
        {
            if (this.disconnectCC == null || that.disconnectCC == null) return(false);
            if(this.disconnectCC.equals(that.disconnectCC) == false)
            {
                return( false );
            }
        }
        if(this.disconnectYY != that.disconnectYY)
        {
            if (this.disconnectYY == null || that.disconnectYY == null) return(false);
            if(this.disconnectYY.equals(that.disconnectYY) == false)
            {
                return( false );
            }
        }
        if(this.disconnectMM != that.disconnectMM)
        {
            if (this.disconnectMM == null || that.disconnectMM == null) return(false);
            if(this.disconnectMM.equals(that.disconnectMM) == false)
            {
                return( false );
            }
        }
        if(this.disconnectDD != that.disconnectDD)
        {
            if (this.disconnectDD == null || that.disconnectDD == null) return(false);
            if(this.disconnectDD.equals(that.disconnectDD) == false)
            {
                return( false );
            }
        }
        // BigInteger.equals compares numeric value, so two separately built BigIntegers with the
        // same number match.
        if(this.transactionNumber != that.transactionNumber)
        {
            if (this.transactionNumber == null || that.transactionNumber == null) return(false);
            if(this.transactionNumber.equals(that.transactionNumber) == false)
            {
                return( false );
            }
        }
        if(this.transactionStatus != that.transactionStatus)
        {
            if (this.transactionStatus == null || that.transactionStatus == null) return(false);
            if(this.transactionStatus.equals(that.transactionStatus) == false)
            {
                return( false );
            }
        }
        if(this.transactionUser != that.transactionUser)
        {
            if (this.transactionUser == null || that.transactionUser == null) return(false);
            if(this.transactionUser.equals(that.transactionUser) == false)
            {
                return( false );
            }
        }
        if(this.transactionCentury != that.transactionCentury)
        {
            if (this.transactionCentury == null || that.transactionCentury == null) return(false);
            if(this.transactionCentury.equals(that.transactionCentury) == false)
            {
                return( false );
            }
        }
        if(this.transactionYear != that.transactionYear)
        {
            if (this.transactionYear == null || that.transactionYear == null) return(false);
            if(this.transactionYear.equals(that.transactionYear) == false)
            {
                return( false );
            }
        }
        if(this.transactionMonth != that.transactionMonth)
        {
            if (this.transactionMonth == null || that.transactionMonth == null) return(false);
            if(this.transactionMonth.equals(that.transactionMonth) == false)
            {
                return( false );
            }
        }
        if(this.transactionDay != that.transactionDay)
        {
            if (this.transactionDay == null || that.transactionDay == null) return(false);
            if(this.transactionDay.equals(that.transactionDay) == false)
            {
                return( false );
            }
        }
        if(this.transactionHour != that.transactionHour)
        {
            if (this.transactionHour == null || that.transactionHour == null) return(false);
            if(this.transactionHour.equals(that.transactionHour) == false)
            {
                return( false );
            }
        }
        if(this.transactionMinute != that.transactionMinute)
        {
            if (this.transactionMinute == null || that.transactionMinute == null) return(false);
            if(this.transactionMinute.equals(that.transactionMinute) == false)
            {
                return( false );
            }
        }
        if(this.transactionSecond != that.transactionSecond)
        {
            if (this.transactionSecond == null || that.transactionSecond == null) return(false);
            if(this.transactionSecond.equals(that.transactionSecond) == false)
            {
                return( false );
            }
        }
        if(this.drawerName != that.drawerName)
        {
            if (this.drawerName == null || that.drawerName == null) return(false);
            if(this.drawerName.equals(that.drawerName) == false)
            {
                return( false );
            }
        }
        if(this.reconcileHistoryId != that.reconcileHistoryId)
        {
            if (this.reconcileHistoryId == null || that.reconcileHistoryId == null) return(false);
            if(this.reconcileHistoryId.equals(that.reconcileHistoryId) == false)
            {
                return( false );
            }
        }
        if(this.fullName != that.fullName)
        {
            if (this.fullName == null || that.fullName == null) return(false);
            if(this.fullName.equals(that.fullName) == false)
            {
                return( false );
            }
        }
        if(this.alternateAddress1 != that.alternateAddress1)
        {
            if (this.alternateAddress1 == null || that.alternateAddress1 == null) return(false);
            if(this.alternateAddress1.equals(that.alternateAddress1) == false)
            {
                return( false );
            }
        }
        if(this.alternateAddress2 != that.alternateAddress2)
        {
            if (this.alternateAddress2 == null || that.alternateAddress2 == null) return(false);
            if(this.alternateAddress2.equals(that.alternateAddress2) == false)
            {
                return( false );
            }
        }
        if(this.alternateCity != that.alternateCity)
        {
            if (this.alternateCity == null || that.alternateCity == null) return(false);
            if(this.alternateCity.equals(that.alternateCity) == false)
            {
                return( false );
            }
        }
        if(this.alternateState != that.alternateState)
        {
            if (this.alternateState == null || that.alternateState == null) return(false);
            if(this.alternateState.equals(that.alternateState) == false)
            {
                return( false );
            }
        }
        if(this.alternateZip != that.alternateZip)
        {
            if (this.alternateZip == null || that.alternateZip == null) return(false);
            if(this.alternateZip.equals(that.alternateZip) == false)
            {
                return( false );
            }
        }
        if(this.alternateCountry != that.alternateCountry)
        {
            if (this.alternateCountry == null || that.alternateCountry == null) return(false);
            if(this.alternateCountry.equals(that.alternateCountry) == false)
            {
                return( false );
            }
        }
        if(this.updatedBy != that.updatedBy)
        {
            if (this.updatedBy == null || that.updatedBy == null) return(false);
            if(this.updatedBy.equals(that.updatedBy) == false)
            {
                return( false );
            }
        }
        // Date.equals compares millisecond values, so distinct Date objects for the same instant
        // pass this check.
        if(this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null) return(false);
            if(this.updatedDate.equals(that.updatedDate) == false)
            {
                return( false );
            }
        }
        // Boolean.TRUE and Boolean.FALSE are shared instances, so most matches are caught by the
        // reference test, but a separately constructed Boolean still falls through to equals.
        if(this.deleted != that.deleted)
        {
            if (this.deleted == null || that.deleted == null) return(false);
            if(this.deleted.equals(that.deleted) == false)
            {
                return( false );
            }
        }
        if(this.deletedBy != that.deletedBy)
        {
            if (this.deletedBy == null || that.deletedBy == null) return(false);
            if(this.deletedBy.equals(that.deletedBy) == false)
            {
                return( false );
            }
        }
        if(this.deletedDate != that.deletedDate)
        {
            if (this.deletedDate == null || that.deletedDate == null) return(false);
            if(this.deletedDate.equals(that.deletedDate) == false)
            {
                return( false );
            }
        }
        // All thirty-six value fields matched.
        return( true );
    }
    
    /**
     * Copying is delegated up the superclass clone chain and the result is cast; the cast throws
     * ClassCastException if that chain returns any other type. The class declares Cloneable, which
     * Object.clone requires before it will copy.
     */
    public Object clone() throws CloneNotSupportedException
    {
        InvoiceHeaderValue clone = (InvoiceHeaderValue)super.clone();
        return(clone);
    }
    
    /**
     * Builds a new view on every call. The view reads this instance's fields each time a getter
     * runs, so setter calls made later on this instance show through it; it is a live window, not
     * a snapshot.
     */
    public ReadOnlyInvoiceHeaderValue getReadOnlyInvoiceHeaderValue()
    {
        return(new ReadOnlyInvoiceHeaderValue());
    }
    
    /**
     * Non-static inner class: each view holds an implicit reference to the instance that created
     * it, so serializing a view also serializes that whole instance. It offers getters only, with
     * no setters, no flag accessors and no getPrimaryKey.
     */
    private final class ReadOnlyInvoiceHeaderValue implements Cloneable, Serializable
    {
        /**
         * The single route from the view back to its owner; every getter and the equality methods
         * go through it.
         */
        private InvoiceHeaderValue underlying()
        {
            return(InvoiceHeaderValue.this);
        }
        
        /**
         * Reads the owner's field at call time, so the result reflects the most recent setRecordId
         * or setPrimaryKey on the owner.
         */
        public Integer getRecordId()
        {
            return underlying().recordId;
        }
        
        public Integer getDrawerId()
        {
            return underlying().drawerId;
        }
        
        public Integer getCompanyNumber()
        {
            return underlying().companyNumber;
        }
        
        public Integer getCycleNumber()
        {
            return underlying().cycleNumber;
        }
        
        public Integer getAccountNumber()
        {
            return underlying().accountNumber;
        }
        
        public Integer getAreaCode()
        {
            return underlying().areaCode;
        }
        
        public Integer getExchange()
        {
            return underlying().exchange;
        }
        
        public Integer getLine()
        {
            return underlying().line;
        }
        
        public Integer getDisconnectCC()
        {
            return underlying().disconnectCC;
        }
        
        public Integer getDisconnectYY()
        {
            return underlying().disconnectYY;
        }
        
        public Integer getDisconnectMM()
        {
            return underlying().disconnectMM;
        }
        
        public Integer getDisconnectDD()
        {
            return underlying().disconnectDD;
        }
        
        public BigInteger getTransactionNumber()
        {
            return underlying().transactionNumber;
        }
        
        public String getTransactionStatus()
        {
            return underlying().transactionStatus;
        }
        
        public String getTransactionUser()
        {
            return underlying().transactionUser;
        }
        
        public Integer getTransactionCentury()
        {
            return underlying().transactionCentury;
        }
        
        public Integer getTransactionYear()
        {
            return underlying().transactionYear;
        }
        
        public Integer getTransactionMonth()
        {
            return underlying().transactionMonth;
        }
        
        public Integer getTransactionDay()
        {
            return underlying().transactionDay;
        }
        
        public Integer getTransactionHour()
        {
            return underlying().transactionHour;
        }
        
        public Integer getTransactionMinute()
        {
            return underlying().transactionMinute;
        }
        
        public Integer getTransactionSecond()
        {
            return underlying().transactionSecond;
        }
        
        public String getDrawerName()
        {
            return underlying().drawerName;
        }
        
        public Integer getReconcileHistoryId()
        {
            return underlying().reconcileHistoryId;
        }
        
        public String getFullName()
        {
            return underlying().fullName;
        }
        
        public String getAlternateAddress1()
        {
            return underlying().alternateAddress1;
        }
        
        public String getAlternateAddress2()
        {
            return underlying().alternateAddress2;
        }
        
        public String getAlternateCity()
        {
            return underlying().alternateCity;
        }
        
        public String getAlternateState()
        {
            return underlying().alternateState;
        }
        
        public String getAlternateZip()
        {
            return underlying().alternateZip;
        }
        
        public String getAlternateCountry()
        {
            return underlying().alternateCountry;
        }
        
        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }
        
        /**
         * Returns the same Date object the owner holds, so calling setTime on it changes the
         * owner's value even though the view has no setters.
         */
        public Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }
        
        public Boolean getDeleted()
        {
            return underlying().deleted;
        }
        
        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }
        
        public Date getDeletedDate()
        {
            // Same shared-reference rule as getUpdatedDate applies to this Date.
            return underlying().deletedDate;
        }
        
        /**
         * Derived from the owner's hash, so views over equal owners hash alike, matching equals
         * below. For example, an owner hash of 23458 gives 101 * 23458 = 2369258; int overflow can
         * occur for large hashes and simply wraps.
         */
        public int hashCode()
        {
            return (101 * underlying().hashCode());
        }
        
        /**
         * Only another view can be equal; an InvoiceHeaderValue compared with a view gives false
         * in both directions.
         */
        public boolean equals(Object o)
        {
            if(o instanceof ReadOnlyInvoiceHeaderValue)
            {
                ReadOnlyInvoiceHeaderValue that = (ReadOnlyInvoiceHeaderValue)o;
                return( this.equals(that) );
            }
            return( false );
        }
        
        /**
         * Compares the owners by value, so two views over different InvoiceHeaderValue objects
         * holding the same thirty-six values are equal, and two views from the same owner are
         * always equal.
         */
        public boolean equals(ReadOnlyInvoiceHeaderValue that)
        {
            if(null == that)
            {
                return( false );
            }
            return( underlying().equals(that.underlying()) );
        }
    }
    
    /**
     * Mixes the same thirty-six fields, in the same order, that equals compares, so equal values
     * always produce equal hashes. It starts at 17 and, for each field, multiplies by 37 and adds
     * the field's hash, with null counting as 0. Example for the first two fields: recordId 5
     * gives 37*17+5 = 634, then a null drawerId gives 37*634+0 = 23458. Products overflow int and
     * wrap, which only needs to be consistent.
     */
    public int hashCode()
    {
        int result = 17;
        // Integer.hashCode is the int value itself, so a recordId of 5 contributes exactly 5 at
        // this step.
        result = (37 * result) + (recordId != null ? recordId.hashCode() : 0);
        result = (37 * result) + (drawerId != null ? drawerId.hashCode() : 0);
        result = (37 * result) + (companyNumber != null ? companyNumber.hashCode() : 0);
        result = (37 * result) + (cycleNumber != null ? cycleNumber.hashCode() : 0);
        result = (37 * result) + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = (37 * result) + (areaCode != null ? areaCode.hashCode() : 0);
        result = (37 * result) + (exchange != null ? exchange.hashCode() : 0);
        result = (37 * result) + (line != null ? line.hashCode() : 0);
        result = (37 * result) + (disconnectCC != null ? disconnectCC.hashCode() : 0);
        result = (37 * result) + (disconnectYY != null ? disconnectYY.hashCode() : 0);
        result = (37 * result) + (disconnectMM != null ? disconnectMM.hashCode() : 0);
        result = (37 * result) + (disconnectDD != null ? disconnectDD.hashCode() : 0);
        result = (37 * result) + (transactionNumber != null ? transactionNumber.hashCode() : 0);
        result = (37 * result) + (transactionStatus != null ? transactionStatus.hashCode() : 0);
        result = (37 * result) + (transactionUser != null ? transactionUser.hashCode() : 0);
        result = (37 * result) + (transactionCentury != null ? transactionCentury.hashCode() : 0);
        result = (37 * result) + (transactionYear != null ? transactionYear.hashCode() : 0);
        result = (37 * result) + (transactionMonth != null ? transactionMonth.hashCode() : 0);
        result = (37 * result) + (transactionDay != null ? transactionDay.hashCode() : 0);
        result = (37 * result) + (transactionHour != null ? transactionHour.hashCode() : 0);
        result = (37 * result) + (transactionMinute != null ? transactionMinute.hashCode() : 0);
        result = (37 * result) + (transactionSecond != null ? transactionSecond.hashCode() : 0);
        result = (37 * result) + (drawerName != null ? drawerName.hashCode() : 0);
        result = (37 * result) + (reconcileHistoryId != null ? reconcileHistoryId.hashCode() : 0);
        result = (37 * result) + (fullName != null ? fullName.hashCode() : 0);
        result = (37 * result) + (alternateAddress1 != null ? alternateAddress1.hashCode() : 0);
        result = (37 * result) + (alternateAddress2 != null ? alternateAddress2.hashCode() : 0);
        result = (37 * result) + (alternateCity != null ? alternateCity.hashCode() : 0);
        result = (37 * result) + (alternateState != null ? alternateState.hashCode() : 0);
        result = (37 * result) + (alternateZip != null ? alternateZip.hashCode() : 0);
        result = (37 * result) + (alternateCountry != null ? alternateCountry.hashCode() : 0);
        result = (37 * result) + (updatedBy != null ? updatedBy.hashCode() : 0);
        // Date.hashCode is derived from its millisecond value, so calling setTime on the stored
        // Date changes this result.
        result = (37 * result) + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = (37 * result) + (deleted != null ? deleted.hashCode() : 0);
        result = (37 * result) + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = (37 * result) + (deletedDate != null ? deletedDate.hashCode() : 0);
        // primaryKey and the flags are left out here, matching equals.
        return( result );
    }
    
    /**
     * Returns a wrapper backed by the given collection whose single operations lock on the
     * wrapper; iterating it still needs a synchronized block on the wrapper. The choice between
     * this and the Set overload is made at compile time from the argument's declared type, so a
     * Set held in a Collection variable comes here.
     */
    private static Collection wrapCollection(Collection input)
    {
        return(Collections.synchronizedCollection(input));
    }
    
    /**
     * Set version, picked when the argument is declared as a Set, so the result keeps Set
     * semantics.
     */
    private static Set wrapCollection(Set input)
    {
        return(Collections.synchronizedSet(input));
    }
    
    /**
     * Returns a view backed by the given collection; add, remove and clear through it throw
     * UnsupportedOperationException, while changes made to the original collection are still
     * visible through the view.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return(Collections.unmodifiableCollection(input));
    }
    
    /**
     * Set version of the read-only view, again selected by the argument's declared type at compile
     * time.
     */
    private static Set wrapReadOnly(Set input)
    {
        return(Collections.unmodifiableSet(input));
    }
}
