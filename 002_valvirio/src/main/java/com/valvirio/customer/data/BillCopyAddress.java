/*
 * Wraps a BillCopyAddressValue so each of its 25 fields can be read and written either through
 * typed getters and setters or by name through a generic string-keyed interface. getFieldIndex
 * turns a name into an int constant, and getFeildSize, getVObject, setV and setVNull all switch on
 * that constant. setV picks a typed helper from the runtime class of the value, and the helper
 * calls the per-field setter. Each setter compares the new value with the one held in the wrapped
 * object and writes it, then calls setDataChanged, only when they differ. String getters trim on
 * read, so the stored text and the text returned can differ.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class BillCopyAddress extends PDataElement {
	/**
	 * Field indexes that every switch in this class uses; the values 1 to 25 are distinct, and
	 * getFieldIndex returns -1 for a name that matches none of them.
	 */
	public final static int RECORDSTATUS      = 1;
	public final static int COMPANYNUMBER     = 2;
	public final static int CYCLENUMBER       = 3;
	public final static int ACCOUNTNUMBER     = 4;
	public final static int DISCONNECTYY      = 5;
	public final static int DISCONNECTMM      = 6;
	public final static int DISCONNECTDD      = 7;
	public final static int SEQUENCENUMBER    = 8;
	public final static int FIRSTNAME         = 9;
	public final static int LASTNAME         = 10;
	public final static int ADDRESSLINE1      = 11;
	public final static int ADDRESSLINE2      = 12;
	public final static int ADDRESSLINE3      = 13;
	public final static int ADDRESSCITY       = 14;
	public final static int ADDRESSSTATECODE  = 15;
	public final static int ADDRESSZIP        = 16;
	public final static int DETAILCOPY        = 17;
	public final static int EMAILADDRESS      = 18;
	public final static int RECORDID          = 19;
	public final static int UPDATEDBY         = 20;
	public final static int UPDATEDDATE       = 21;
	public final static int DELETED           = 22;
	public final static int DELETEDBY         = 23;
	public final static int DELETEDDATE       = 24;
	public final static int PRIMARYKEY        = 25;

	/**
	 * The wrapped value object that holds all field data; every getter and setter reads or writes
	 * through it, so it must be non-null before any field is accessed.
	 */
	protected BillCopyAddressValue bcav = null;
	/**
	 * Kept apart from the named fields: no name maps to it, and it stays null until
	 * setValidatedAddress is called.
	 */
	private AddressValidation validatedAddress = null;


	/**
	 * b must be non-null because its record id and audit information are read here; dbKey takes
	 * the record id as it is now, and a later setRecordId changes only the wrapped object, not
	 * dbKey.
	 */
	public BillCopyAddress(BillCopyAddressValue b) {
		bcav = b;
		setState();
		dbKey = b.getRecordId();
		setAuditInformation(b.getAuditInformation());
	}
	/* field number lookup */
	public int getFieldIndex(String s) {
		// Matching ignores case, so "ADDRESSZIP" and "addressZip" both return 16; s must be
		// non-null because equalsIgnoreCase is called on it.
		if (s.equalsIgnoreCase("recordStatus")) {
			return RECORDSTATUS;
		}
		if (s.equalsIgnoreCase("companyNumber")) {
			return COMPANYNUMBER;
		}
		if (s.equalsIgnoreCase("cycleNumber")) {
			return CYCLENUMBER;
		}
		if (s.equalsIgnoreCase("accountNumber")) {
			return ACCOUNTNUMBER;
		}
		if (s.equalsIgnoreCase("disconnectYY")) {
			return DISCONNECTYY;
		}
		if (s.equalsIgnoreCase("disconnectMM")) {
			return DISCONNECTMM;
		}
		if (s.equalsIgnoreCase("disconnectDD")) {
			return DISCONNECTDD;
		}
		if (s.equalsIgnoreCase("sequenceNumber")) {
			return SEQUENCENUMBER;
		}
		if (s.equalsIgnoreCase("firstName")) {
			return FIRSTNAME;
		}
		if (s.equalsIgnoreCase("lastName")) {
			return LASTNAME;
		}
		if (s.equalsIgnoreCase("addressLine1")) {
			return ADDRESSLINE1;
		}
		if (s.equalsIgnoreCase("addressLine2")) {
			return ADDRESSLINE2;
		}
		if (s.equalsIgnoreCase("addressLine3")) {
			return ADDRESSLINE3;
		}
		if (s.equalsIgnoreCase("addressCity")) {
			return ADDRESSCITY;
		}
		if (s.equalsIgnoreCase("addressStateCode")) {
			return ADDRESSSTATECODE;
		}
		if (s.equalsIgnoreCase("addressZIP")) {
			return ADDRESSZIP;
		}
		if (s.equalsIgnoreCase("detailCopy")) {
			return DETAILCOPY;
		}
		if (s.equalsIgnoreCase("emailAddress")) {
			return EMAILADDRESS;
		}
		if (s.equalsIgnoreCase("recordId")) {
			return RECORDID;
		}
		if (s.equalsIgnoreCase("updatedBy")) {
			return UPDATEDBY;
		}
		if (s.equalsIgnoreCase("updatedDate")) {
			return UPDATEDDATE;
		}
		if (s.equalsIgnoreCase("deleted")) {
			return DELETED;
		}
		if (s.equalsIgnoreCase("deletedBy")) {
			return DELETEDBY;
		}
		if (s.equalsIgnoreCase("deletedDate")) {
			return DELETEDDATE;
		}
		if (s.equalsIgnoreCase("primaryKey")) {
			return PRIMARYKEY;
		}
		// An unknown name yields -1, which each switch below either handles explicitly or lets
		// fall through without effect.
		return -1;
	}
	/* field size lookup */
	public int getFeildSize(String s) {
		// Gives the width for each named field, e.g. "emailAddress" gives 75 and "addressZIP"
		// gives 9; an unknown name maps to -1 and gets 50.
		switch (getFieldIndex(s)) {
			case PRIMARYKEY     : return 10;
			case RECORDID       : return 10;
			case UPDATEDBY      : return 10;
			case UPDATEDDATE    : return 10;
			case DELETED        : return 5;
			case DELETEDBY      : return 10;
			case DELETEDDATE    : return 10;
			case ACCOUNTNUMBER  : return 7;
			case ADDRESSCITY    : return 20;
			case ADDRESSLINE1   : return 25;
			case ADDRESSLINE2   : return 25;
			case ADDRESSLINE3   : return 25;
			case ADDRESSSTATECODE: return 2;
			case EMAILADDRESS   : return 75;
			case FIRSTNAME      : return 30;
			case LASTNAME       : return 30;
			case RECORDSTATUS   : return 1;
			case ADDRESSZIP     : return 9;
			case DETAILCOPY     : return 1;
			case CYCLENUMBER    : return 3;
			case COMPANYNUMBER  : return 2;
			case DISCONNECTYY   : return 2;
			case DISCONNECTMM   : return 2;
			case DISCONNECTDD   : return 2;
			case SEQUENCENUMBER : return 2;
			case -1             : return 50;
		}
		return 50;
	}
	/* field value lookup */
	public String getV(String s) {
		// A null field value and an unknown name both come back as ""; any other value is rendered
		// with toString, so a Boolean gives "true" or "false".
		Object o=getVObject(s);
		return o==null ? "" : o.toString();
	}
	/* field value lookup */
	public Object getVObject(String s) {
		// Returns the boxed field value through the typed getters, so string fields come back
		// trimmed and never null; an unknown name returns null, the same as an Integer, Date or
		// Boolean field that is null.
		switch (getFieldIndex(s)) {
			case PRIMARYKEY          : return getPrimaryKey();
			case RECORDID            : return getRecordId();
			case UPDATEDBY           : return getUpdatedBy();
			case UPDATEDDATE         : return getUpdatedDate();
			case DELETED             : return getDeleted();
			case DELETEDBY           : return getDeletedBy();
			case DELETEDDATE         : return getDeletedDate();
			case ACCOUNTNUMBER       : return getAccountNumber();
			case ADDRESSCITY         : return getAddressCity();
			case ADDRESSLINE1        : return getAddressLine1();
			case ADDRESSLINE2        : return getAddressLine2();
			case ADDRESSLINE3        : return getAddressLine3();
			case ADDRESSSTATECODE    : return getAddressStateCode();
			case EMAILADDRESS        : return getEmailAddress();
			case FIRSTNAME           : return getFirstName();
			case LASTNAME            : return getLastName();
			case RECORDSTATUS        : return getRecordStatus();
			case ADDRESSZIP          : return getAddressZIP();
			case DETAILCOPY          : return getDetailCopy();
			case CYCLENUMBER         : return getCycleNumber();
			case COMPANYNUMBER       : return getCompanyNumber();
			case DISCONNECTYY        : return getDisconnectYY();
			case DISCONNECTMM        : return getDisconnectMM();
			case DISCONNECTDD        : return getDisconnectDD();
			case SEQUENCENUMBER      : return getSequenceNumber();

		}
		return null;
	}
	/* Fields */
	public Boolean getDeleted()          { return bcav.getDeleted(); }
	public Boolean getDetailCopy()       { return bcav.getDetailCopy(); }
	public Date getDeletedDate()         { return bcav.getDeletedDate(); }
	public Date getUpdatedDate()         { return bcav.getUpdatedDate(); }
	public Integer getAccountNumber()    { return bcav.getAccountNumber(); }
	public Integer getAddressZIP()       { return bcav.getAddressZIP(); }
	public Integer getCompanyNumber()    { return bcav.getCompanyNumber(); }
	public Integer getCycleNumber()      { return bcav.getCycleNumber(); }
	public Integer getDeletedBy()        { return bcav.getDeletedBy(); }
	public Integer getDisconnectDD()     { return bcav.getDisconnectDD(); }
	public Integer getDisconnectMM()     { return bcav.getDisconnectMM(); }
	public Integer getDisconnectYY()     { return bcav.getDisconnectYY(); }
	public Integer getPrimaryKey()       { return bcav.getPrimaryKey(); }
	public Integer getRecordId()         { return bcav.getRecordId(); }
	public Integer getSequenceNumber()   { return bcav.getSequenceNumber(); }
	public Integer getUpdatedBy()        { return bcav.getUpdatedBy(); }

	/**
	 * trimToEmpty turns null into "" and strips outer whitespace, e.g. " Main St " reads as "Main
	 * St", while the setters below still compare against the untrimmed stored text.
	 */
	public String getAddressCity()             { return StringUtils.trimToEmpty(bcav.getAddressCity()); }
	public String getAddressLine1()            { return StringUtils.trimToEmpty(bcav.getAddressLine1()); }
	public String getAddressLine2()            { return StringUtils.trimToEmpty(bcav.getAddressLine2()); }
	public String getAddressLine3()            { return StringUtils.trimToEmpty(bcav.getAddressLine3()); }
	public String getAddressStateCode()        { return StringUtils.trimToEmpty(bcav.getAddressStateCode()); }
	public String getEmailAddress()            { return StringUtils.trimToEmpty(bcav.getEmailAddress()); }
	public String getFirstName()               { return StringUtils.trimToEmpty(bcav.getFirstName()); }
	public String getLastName()                { return StringUtils.trimToEmpty(bcav.getLastName()); }
	public String getRecordStatus()            { return StringUtils.trimToEmpty(bcav.getRecordStatus()); }

	/**
	 * The checks are separate ifs, not else-ifs, but a null matches no instanceof and each
	 * non-null value matches at most one of these classes, so at most one helper runs. A value of
	 * any other class, such as Long, is ignored, and so is a value whose class does not suit the
	 * named field: setV("12345", "addressZIP") goes to setVString, which has no case for the zip,
	 * so nothing changes.
	 */
	public void setV(Object o, String s) {
		if (o == null) {
			setVNull(s);
		}
		if (o instanceof Date) {
			setVDate(o, s);
		}
		if (o instanceof String) {
			setVString(o, s);
		}
		if (o instanceof Boolean) {
			setVBoolean(o, s);
		}
		if (o instanceof BigDecimal) {
			setVBigDecimal(o, s);
		}
		if (o instanceof BigInteger) {
			setVBigInteger(o, s);
		}
		if (o instanceof Integer) {
			setVInteger(o, s);
		}
	}

	/**
	 * No field has a case in this helper or the BigInteger one below, so BigDecimal and BigInteger
	 * values never change any field.
	 */
	private void setVBigDecimal(Object o, String s) {
		switch (getFieldIndex(s)) {
			case -1			: return;
		}
	}

	private void setVBigInteger(Object o, String s) {
		switch (getFieldIndex(s)) {
			case -1			: return;
		}
	}

	/**
	 * Only the deleted and detailCopy fields accept a Boolean; any other name leaves everything as
	 * it is.
	 */
	private void setVBoolean(Object o, String s) {
		Boolean val=(Boolean) o;
		switch (getFieldIndex(s)) {
			case DELETED            : { setDeleted(val); return; }
			case DETAILCOPY         : { setDetailCopy(val); return; }
			case -1 : return;
		}
	}
	/**
	 * Only deletedDate and updatedDate accept a Date.
	 */
	private void setVDate(Object o, String s) {
		Date val=(Date) o;
		switch (getFieldIndex(s)) {
			case DELETEDDATE            : { setDeletedDate(val); return; }
			case UPDATEDDATE            : { setUpdatedDate(val); return; }

			case -1 : return;
		}
	}
	
	/**
	 * Covers each Integer field; a zip value goes through setAddressZIP and so through its
	 * conversion step.
	 */
	private void setVInteger(Object o, String s) {
		Integer val=(Integer) o;
		switch (getFieldIndex(s)) {
			case ACCOUNTNUMBER      : { setAccountNumber(val); return; }
			case ADDRESSZIP         : { setAddressZIP(val); return; }
			case COMPANYNUMBER      : { setCompanyNumber(val); return; }
			case CYCLENUMBER        : { setCycleNumber(val); return; }
			case DELETEDBY          : { setDeletedBy(val); return; }
			case DISCONNECTDD       : { setDisconnectDD(val); return; }
			case DISCONNECTMM       : { setDisconnectMM(val); return; }
			case DISCONNECTYY       : { setDisconnectYY(val); return; }
			case PRIMARYKEY         : { setPrimaryKey(val); return; }
			case RECORDID           : { setRecordId(val); return; }
			case SEQUENCENUMBER     : { setSequenceNumber(val); return; }
			case UPDATEDBY          : { setUpdatedBy(val); return; }

			case -1          : return;
		}
	}
	
	private void setVString(Object o, String s) {
		String val=(String) o;
		// Trimming here means a string stored through setV is never null and has no outer
		// whitespace; a null reaches the string setters only through setVNull or a direct call.
		val=StringUtils.trimToEmpty(val);
		switch (getFieldIndex(s)) {
			case ADDRESSCITY        : { setAddressCity(val); return; }
			case ADDRESSLINE1       : { setAddressLine1(val); return; }
			case ADDRESSLINE2       : { setAddressLine2(val); return; }
			case ADDRESSLINE3       : { setAddressLine3(val); return; }
			case ADDRESSSTATECODE   : { setAddressStateCode(val); return; }
			case EMAILADDRESS       : { setEmailAddress(val); return; }
			case FIRSTNAME          : { setFirstName(val); return; }
			case LASTNAME           : { setLastName(val); return; }
			case RECORDSTATUS       : { setRecordStatus(val); return; }
			case -1         : return;
		}
	}
	
	/**
	 * Has a case for every one of the 25 fields, but the setters decide the effect: for most
	 * Integer fields, clearing a value that is already null or 0 does nothing, and clearing a
	 * nonzero value stores null.
	 */
	public void setVNull(String s) {
		switch (getFieldIndex(s)) {
			case ACCOUNTNUMBER      : { setAccountNumber(null); return; }
			case ADDRESSCITY        : { setAddressCity(null); return; }
			case ADDRESSLINE1       : { setAddressLine1(null); return; }
			case ADDRESSLINE2       : { setAddressLine2(null); return; }
			case ADDRESSLINE3       : { setAddressLine3(null); return; }
			case ADDRESSSTATECODE   : { setAddressStateCode(null); return; }
			case ADDRESSZIP         : { setAddressZIP(null); return; }
			case COMPANYNUMBER      : { setCompanyNumber(null); return; }
			case CYCLENUMBER        : { setCycleNumber(null); return; }
			case DELETED            : { setDeleted(null); return; }
			case DELETEDBY          : { setDeletedBy(null); return; }
			case DELETEDDATE        : { setDeletedDate(null); return; }
			case DETAILCOPY         : { setDetailCopy(null); return; }
			case DISCONNECTDD       : { setDisconnectDD(null); return; }
			case DISCONNECTMM       : { setDisconnectMM(null); return; }
			case DISCONNECTYY       : { setDisconnectYY(null); return; }
			case EMAILADDRESS       : { setEmailAddress(null); return; }
			case FIRSTNAME          : { setFirstName(null); return; }
			case LASTNAME           : { setLastName(null); return; }
			case PRIMARYKEY         : { setPrimaryKey(null); return; }
			case RECORDID           : { setRecordId(null); return; }
			case RECORDSTATUS       : { setRecordStatus(null); return; }
			case SEQUENCENUMBER     : { setSequenceNumber(null); return; }
			case UPDATEDBY          : { setUpdatedBy(null); return; }
			case UPDATEDDATE        : { setUpdatedDate(null); return; }
			case -1         : return;
		}
	}
	
	/**
	 * The Boolean and Date setters skip only when the current value is non-null and equal to the
	 * new one, so writing null over null still stores null and calls setDataChanged.
	 */
	public void setDeleted(Boolean val)         { if (bcav.getDeleted() != null && bcav.getDeleted().equals(val)) { return; } bcav.setDeleted(val); setDataChanged(); }
	public void setDetailCopy(Boolean val)      { if (bcav.getDetailCopy() != null && bcav.getDetailCopy().equals(val)) { return; } bcav.setDetailCopy(val); setDataChanged(); }
	public void setDeletedDate(Date val)        { if (bcav.getDeletedDate() != null && bcav.getDeletedDate().equals(val)) { return; } bcav.setDeletedDate(val); setDataChanged(); }
	public void setUpdatedDate(Date val)        { if (bcav.getUpdatedDate() != null && bcav.getUpdatedDate().equals(val)) { return; } bcav.setUpdatedDate(val); setDataChanged(); }
	public void setAccountNumber(Integer val)   { 
		// The Integer setters treat null and 0 as the same empty value. Current null with val 0
		// returns and leaves null stored; current 5 with val 5 returns at the equality test;
		// current 0 with val 7 stores 7 and marks the data changed; current 5 with val null stores
		// null.
		if ((getAccountNumber()==null || getAccountNumber().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getAccountNumber() != null && bcav.getAccountNumber().equals(val)) { return; } bcav.setAccountNumber(val); setDataChanged(); 
	}
	public void setAddressZIP(Integer val)      {
		// The zip held before this call is captured first so it can be passed to the conversion
		// together with the new value.
		Integer oldAddressZip = getAddressZIP();
		if ((getAddressZIP()==null || getAddressZIP().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		// This equality test uses the argument before conversion, not the value that would be
		// stored.
		if (bcav.getAddressZIP() != null && bcav.getAddressZIP().equals(val)) { return; } 
		// The converted result, not the argument, is what gets stored; if the conversion returns
		// null, nothing is stored and setDataChanged is not called.
		val = ConversionUtilities.fiveDigitZipToNineDigitZip(val, oldAddressZip);
		if (val == null) {
			return;
		}
		bcav.setAddressZIP(val); 
		setDataChanged(); 
	}
	public void setCompanyNumber(Integer val)   { 
		if ((getCompanyNumber()==null || getCompanyNumber().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getCompanyNumber() != null && bcav.getCompanyNumber().equals(val)) { return; } bcav.setCompanyNumber(val); setDataChanged(); 
	}
	public void setCycleNumber(Integer val)     { 
		if ((getCycleNumber()==null || getCycleNumber().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getCycleNumber() != null && bcav.getCycleNumber().equals(val)) { return; } bcav.setCycleNumber(val); setDataChanged(); 
	}
	public void setDeletedBy(Integer val)       { 
		if ((getDeletedBy()==null || getDeletedBy().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getDeletedBy() != null && bcav.getDeletedBy().equals(val)) { return; } bcav.setDeletedBy(val); setDataChanged(); 
	}
	public void setDisconnectDD(Integer val)    { 
		if ((getDisconnectDD()==null || getDisconnectDD().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getDisconnectDD() != null && bcav.getDisconnectDD().equals(val)) { return; } bcav.setDisconnectDD(val); setDataChanged(); 
	}
	public void setDisconnectMM(Integer val)    { 
		if ((getDisconnectMM()==null || getDisconnectMM().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getDisconnectMM() != null && bcav.getDisconnectMM().equals(val)) { return; } bcav.setDisconnectMM(val); setDataChanged(); 
	}
	public void setDisconnectYY(Integer val)    { 
		if ((getDisconnectYY()==null || getDisconnectYY().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getDisconnectYY() != null && bcav.getDisconnectYY().equals(val)) { return; } bcav.setDisconnectYY(val); setDataChanged(); 
	}
	public void setPrimaryKey(Integer val)      { 
		if ((getPrimaryKey()==null || getPrimaryKey().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getPrimaryKey() != null && bcav.getPrimaryKey().equals(val)) { return; } bcav.setPrimaryKey(val); setDataChanged(); 
	}
	public void setRecordId(Integer val)        { 
		if ((getRecordId()==null || getRecordId().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getRecordId() != null && bcav.getRecordId().equals(val)) { return; } bcav.setRecordId(val); setDataChanged(); 
	}
	public void setSequenceNumber(Integer val)  { 
		if ((getSequenceNumber()==null || getSequenceNumber().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getSequenceNumber() != null && bcav.getSequenceNumber().equals(val)) { return; } bcav.setSequenceNumber(val); setDataChanged(); 
	}
	public void setUpdatedBy(Integer val)       { 
		if ((getUpdatedBy()==null || getUpdatedBy().intValue()==0) && (val==null || val.intValue()==0)) { return; }
		if (bcav.getUpdatedBy() != null && bcav.getUpdatedBy().equals(val)) { return; } bcav.setUpdatedBy(val); setDataChanged(); 
	}

	/**
	 * The String setters compare with case-sensitive equals and do not trim, so a direct caller
	 * can store untrimmed text or null. As with the Boolean setters, writing null over null still
	 * marks the data changed.
	 */
	public void setAddressCity(String val)      { if (bcav.getAddressCity() != null && bcav.getAddressCity().equals(val)) { return; } bcav.setAddressCity(val); setDataChanged(); }
	public void setAddressLine1(String val)     { if (bcav.getAddressLine1() != null && bcav.getAddressLine1().equals(val)) { return; } bcav.setAddressLine1(val); setDataChanged(); }
	public void setAddressLine2(String val)     { if (bcav.getAddressLine2() != null && bcav.getAddressLine2().equals(val)) { return; } bcav.setAddressLine2(val); setDataChanged(); }
	public void setAddressLine3(String val)     { if (bcav.getAddressLine3() != null && bcav.getAddressLine3().equals(val)) { return; } bcav.setAddressLine3(val); setDataChanged(); }
	public void setAddressStateCode(String val) { if (bcav.getAddressStateCode() != null && bcav.getAddressStateCode().equals(val)) { return; } bcav.setAddressStateCode(val); setDataChanged(); }
	public void setEmailAddress(String val)     { if (bcav.getEmailAddress() != null && bcav.getEmailAddress().equals(val)) { return; } bcav.setEmailAddress(val); setDataChanged(); }
	public void setFirstName(String val)        { if (bcav.getFirstName() != null && bcav.getFirstName().equals(val)) { return; } bcav.setFirstName(val); setDataChanged(); }
	public void setLastName(String val)         { if (bcav.getLastName() != null && bcav.getLastName().equals(val)) { return; } bcav.setLastName(val); setDataChanged(); }
	public void setRecordStatus(String val)     { if (bcav.getRecordStatus() != null && bcav.getRecordStatus().equals(val)) { return; } bcav.setRecordStatus(val); setDataChanged(); }


	/**
	 * Both names are fixed strings, the same for every instance.
	 */
	public String getGroup() { return "cus_admin"; }
	public String getElementName() { return "billCopyAddress"; }

	/**
	 * Returns the wrapped object itself, so changes made through it bypass the equality checks and
	 * setDataChanged.
	 */
	public BillCopyAddressValue getBillCopyAddressValue() { return this.bcav; }

	/**
	 * Replaces the wrapped object only; unlike the constructor, it leaves dbKey and the audit
	 * information as they were and does not mark the data changed.
	 */
	public void setBillCopyAddressValue(BillCopyAddressValue b) { this.bcav = b; }
	
	public AddressValidation getValidatedAddress() {
		return validatedAddress;
	}
	
	/**
	 * The argument must be non-null because methods are called on it; it is enabled and given the
	 * value getKey returns at this moment, and a later key change is not passed on to it.
	 */
	public void setValidatedAddress(AddressValidation validatedAddress) {
		this.validatedAddress = validatedAddress;
		this.validatedAddress.setDataEnabled(true);
		this.validatedAddress.setKey(getKey());
	}
	
	
}
