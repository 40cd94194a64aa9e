/*
 * Adapts an InvoiceHeaderValue to the PDataElement field model. It maps field names to numeric
 * indices and routes untyped setV calls through type-specific switches onto typed setters. Each
 * typed setter writes into the wrapped ihv and calls setDataChanged only when the stored value
 * differs: strings are compared after trimming, and numeric fields treat null and zero alike. One
 * constructor builds a new record from an index-to-value map and marks it new; the other wraps an
 * existing value object and marks it unchanged. getFieldIndex, getFeildSize, getGroup and
 * getElementName override or support base-class hooks with the field names, widths and fixed
 * labels.
 */
package com.valvirio.pos.data;

import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class POSHeader extends PDataElement {

	/**
	 * Each constant is both the index getFieldIndex returns for one field name and the case label
	 * used by every dispatch switch below. The values are not contiguous (103 and 114–121 are
	 * skipped, for example), so never iterate over a numeric range to visit the fields.
	 */
	public static final int RECORDID = 100;
	public static final int COMPANYNUMBER = 101;
	public static final int TRANSACTIONNUMBER = 102;
	public static final int CYCLENUMBER = 104;
	public static final int ACCOUNTNUMBER = 105;
	public static final int AREACODE = 106;
	public static final int EXCHANGE = 107;
	public static final int LINE = 108;
	public static final int DISCONNECTCC = 109;
	public static final int DISCONNECTDD = 110;
	public static final int DISCONNECTMM = 111;
	public static final int DISCONNECTYY = 112;
	public static final int TRANSACTIONSTATUS = 113;
	public static final int TRANSACTIONUSER = 122;
	public static final int TRANSACTIONDATETIME = 123;
	public static final int DRAWERID = 158;
	public static final int DRAWERNAME = 159;
	public static final int UPDATEDBY = 163;
	public static final int UPDATEDDATE = 164;
	public static final int DELETED = 165;
	public static final int DELETEDBY = 166;
	public static final int DELETEDDATE = 167;
	public static final int FULLNAME = 170;
	public static final int ALTERNATEADDRESS1 = 171;
	public static final int ALTERNATEADDRESS2 = 172;
	public static final int ALTERNATECITY = 173;
	public static final int ALTERNATESTATE = 174;
	public static final int ALTERNATEZIP = 175;
	public static final int ALTERNATECOUNTRY = 176;
	public static final int ALTERNATEPHONENUMBER1 = 177;
	public static final int ALTERNATEPHONENUMBER2 = 178;
	/**
	 * getFieldIndex returns this constant for the name reconcileHistoryId; no setter switch has a
	 * case for it, so setV and setVNull leave it untouched.
	 */
	public static final int RECONCIDEHISTORYID = 179;
	public static final int TOTALBILLTOAMT = 180;
	public static final int TOTALCASHAMT = 181;
	public static final int TOTALCHANGEAMT = 182;
	public static final int TOTALCHECKAMT = 183;
	public static final int TOTALCREDITAMT = 184;
	public static final int TOTALOTHERTENDERAMT = 185;
	public static final int TOTALINVOICEAMT = 186;
	public static final int TOTALINVOICEQTY = 187;
	public static final int TOTALRETURNAMT = 188;
	public static final int TOTALTAXAMT = 189;
	/**
	 * Matched from the all-lowercase name billinvoicerecordid, but matching is case-insensitive,
	 * so billInvoiceRecordId also resolves here.
	 */
	public static final int BILLINVOICERECORDID = 190;

	/**
	 * Backing value object that holds every field. All getters read it and all setters write it,
	 * so this class keeps no copy of its own; whoever holds the same InvoiceHeaderValue sees every
	 * change.
	 */
	private InvoiceHeaderValue ihv = null;

	/**
	 * Builds a new header from a map keyed by field index. Each entry is applied through setV, so
	 * values of unsupported types or for fields without a setter case are dropped silently. A null
	 * map key would throw NullPointerException when it is unboxed to int for setV.
	 */
	public POSHeader(Map<Integer,Object> headerValues) {
		// A fresh value object is created here, so nothing from a previous record can leak into
		// this one.
		ihv = new InvoiceHeaderValue();
		// Zeroing the numeric fields first matters: the null/zero rule in the numeric setters then
		// turns any later null in the map into a no-op, leaving these fields at 0 rather than
		// null.
		initNumerics();
		// Writes into the caller's map, replacing any RECORDID value the caller supplied with
		// getKey(), before the loop reads the map back.
		headerValues.put(new Integer(RECORDID),getKey());
		// Each key is auto-unboxed, so the int overload setV(Object, int) is chosen, not the
		// String one.
		for(Integer key : headerValues.keySet()){
			setV(headerValues.get(key),key);
		}
		// Must come last: every setter in the loop calls setDataChanged, and this call overrides
		// that state so the record is marked new.
		setDataNew();
	}

	/**
	 * Wraps an existing value object without copying it and marks the element unchanged.
	 * initNumerics is not run, so null numeric fields stay null until a setter changes them.
	 */
	public POSHeader(InvoiceHeaderValue inv) {
		ihv = inv;
		setDataUnchanged();
	}

	public InvoiceHeaderValue getInvoiceHeaderValue() {
		return ihv;
	}
	
	/**
	 * Returns the index constant for a field name, matched case-insensitively by a linear chain of
	 * comparisons, or -1 for an unknown name. For example, "TOTALCASHAMT" gives 181 and "foo"
	 * gives -1. A null name throws NullPointerException on the first equalsIgnoreCase call.
	 */
	public static int getFieldIndex(String fieldname) {
		if (fieldname.equalsIgnoreCase("recordId")) return RECORDID;
		if (fieldname.equalsIgnoreCase("companyNumber")) return COMPANYNUMBER;
		if (fieldname.equalsIgnoreCase("transactionNumber")) return TRANSACTIONNUMBER;
		if (fieldname.equalsIgnoreCase("cycleNumber")) return CYCLENUMBER;
		if (fieldname.equalsIgnoreCase("accountNumber")) return ACCOUNTNUMBER;
		if (fieldname.equalsIgnoreCase("areaCode")) return AREACODE;
		if (fieldname.equalsIgnoreCase("exchange")) return EXCHANGE;
		if (fieldname.equalsIgnoreCase("line")) return LINE;
		if (fieldname.equalsIgnoreCase("disconnectCC")) return DISCONNECTCC;
		if (fieldname.equalsIgnoreCase("disconnectDD")) return DISCONNECTDD;
		if (fieldname.equalsIgnoreCase("disconnectMM")) return DISCONNECTMM;
		if (fieldname.equalsIgnoreCase("disconnectYY")) return DISCONNECTYY;
		if (fieldname.equalsIgnoreCase("transactionStatus")) return TRANSACTIONSTATUS;
		if (fieldname.equalsIgnoreCase("transactionUser")) return TRANSACTIONUSER;
		if (fieldname.equalsIgnoreCase("transactionDateTime")) return TRANSACTIONDATETIME;
		if (fieldname.equalsIgnoreCase("drawerId")) return DRAWERID;
		if (fieldname.equalsIgnoreCase("drawerName")) return DRAWERNAME;
		if (fieldname.equalsIgnoreCase("updatedBy")) return UPDATEDBY;
		if (fieldname.equalsIgnoreCase("updatedDate")) return UPDATEDDATE;
		if (fieldname.equalsIgnoreCase("deleted")) return DELETED;
		if (fieldname.equalsIgnoreCase("deletedBy")) return DELETEDBY;
		if (fieldname.equalsIgnoreCase("deletedDate")) return DELETEDDATE;
		if (fieldname.equalsIgnoreCase("fullName")) return FULLNAME;
		if (fieldname.equalsIgnoreCase("alternateAddress1")) return ALTERNATEADDRESS1;
		if (fieldname.equalsIgnoreCase("alternateAddress2")) return ALTERNATEADDRESS2;
		if (fieldname.equalsIgnoreCase("alternateCity")) return ALTERNATECITY;
		if (fieldname.equalsIgnoreCase("alternateState")) return ALTERNATESTATE;
		if (fieldname.equalsIgnoreCase("alternateZip")) return ALTERNATEZIP;
		if (fieldname.equalsIgnoreCase("alternateCountry")) return ALTERNATECOUNTRY;
		if (fieldname.equalsIgnoreCase("alternatePhoneNumber1")) return ALTERNATEPHONENUMBER1;
		if (fieldname.equalsIgnoreCase("alternatePhoneNumber2")) return ALTERNATEPHONENUMBER2;
		if (fieldname.equalsIgnoreCase("reconcileHistoryId")) return RECONCIDEHISTORYID;
		if (fieldname.equalsIgnoreCase("totalBillToAmt")) return TOTALBILLTOAMT;
		if (fieldname.equalsIgnoreCase("totalCashAmt")) return TOTALCASHAMT;
		if (fieldname.equalsIgnoreCase("totalChangeAmt")) return TOTALCHANGEAMT;
		if (fieldname.equalsIgnoreCase("totalCheckAmt")) return TOTALCHECKAMT;
		if (fieldname.equalsIgnoreCase("totalCreditAmt")) return TOTALCREDITAMT;
		if (fieldname.equalsIgnoreCase("totalOtherTenderAmt")) return TOTALOTHERTENDERAMT;
		if (fieldname.equalsIgnoreCase("totalInvoiceAmt")) return TOTALINVOICEAMT;
		if (fieldname.equalsIgnoreCase("totalInvoiceQty")) return TOTALINVOICEQTY;
		if (fieldname.equalsIgnoreCase("totalReturnAmt")) return TOTALRETURNAMT;
		if (fieldname.equalsIgnoreCase("totalTaxAmt")) return TOTALTAXAMT;
		if (fieldname.equalsIgnoreCase("billinvoicerecordid")) return BILLINVOICERECORDID;
		return -1;
	}

	@Override
	public int getFeildSize(String fieldname) {
		int index = getFieldIndex(fieldname);
		switch(index) {
		case RECORDID: return 10;
		case COMPANYNUMBER: return 2;
		case TRANSACTIONNUMBER: return 18;
		case CYCLENUMBER: return 3;
		case ACCOUNTNUMBER: return 7;
		case AREACODE: return 3;
		case EXCHANGE: return 3;
		case LINE: return 4;
		case DISCONNECTCC: return 2;
		case DISCONNECTDD: return 2;
		case DISCONNECTMM: return 2;
		case DISCONNECTYY: return 2;
		case TRANSACTIONSTATUS: return 1;
		case TRANSACTIONUSER: return 10;
		case TRANSACTIONDATETIME: return 2;
		case DRAWERID: return 3;
		case DRAWERNAME: return 30;
		case UPDATEDBY: return 10;
		case UPDATEDDATE: return 10;
		case DELETED: return 5;
		case DELETEDBY: return 10;
		case DELETEDDATE: return 10;
		case FULLNAME: return 25;
		case ALTERNATEADDRESS1: return 25;
		case ALTERNATEADDRESS2: return 25;
		case ALTERNATECITY: return 25;
		case ALTERNATESTATE: return 2;
		case ALTERNATEZIP: return 12;
		case ALTERNATECOUNTRY: return 25;
		case ALTERNATEPHONENUMBER1: return 15;
		case ALTERNATEPHONENUMBER2: return 15;
		case RECONCIDEHISTORYID: return 20;
		case TOTALBILLTOAMT: return 20;
		case TOTALCASHAMT: return 20;
		case TOTALCHANGEAMT: return 20;
		case TOTALCHECKAMT: return 20;
		case TOTALCREDITAMT: return 20;
		case TOTALOTHERTENDERAMT: return 20;
		case TOTALINVOICEAMT: return 20;
		case TOTALINVOICEQTY: return 20;
		case TOTALRETURNAMT: return 20;
		case TOTALTAXAMT: return 20;
		case BILLINVOICERECORDID: return 10;
		}
		return 50;
	}
	
	/**
	 * Plain getters pass the backing value through unchanged, nulls included.
	 */
	@Override
	public Integer getRecordId() { return ihv.getRecordId(); }
	public Integer getCompanyNumber() { return ihv.getCompanyNumber(); }
	public BigInteger getTransactionNumber() { return ihv.getTransactionNumber(); }
	public Integer getCycleNumber() { return ihv.getCycleNumber(); }
	public Integer getAccountNumber() { return ihv.getAccountNumber(); }
	public Integer getAreaCode() { return ihv.getAreaCode(); }
	public Integer getExchange() { return ihv.getExchange(); }
	public Integer getLine() { return ihv.getLine(); }
	public Integer getDisconnectCC() { return ihv.getDisconnectCC(); }
	public Integer getDisconnectDD() { return ihv.getDisconnectDD(); }
	public Integer getDisconnectMM() { return ihv.getDisconnectMM(); }
	public Integer getDisconnectYY() { return ihv.getDisconnectYY(); }
	/**
	 * This getter and the next one trim and turn null into "", so callers never get null for
	 * status, user or drawer name.
	 */
	public String getTransactionStatus() { return StringUtils.trimToEmpty(ihv.getTransactionStatus()); }
	public String getTransactionUser() { return StringUtils.trimToEmpty(ihv.getTransactionUser()); }
	public Date getTransactionDateTime() { return ihv.getTransactionDateTime(); }
	public Integer getDrawerId() { return ihv.getDrawerId(); }
	public String getDrawerName() { return StringUtils.trimToEmpty(ihv.getDrawerName()); }
	public Integer getUpdatedBy() { return ihv.getUpdatedBy(); }
	public Integer getDeletedBy() { return ihv.getDeletedBy(); }
	/**
	 * The name and address getters return the stored string as is, though the setters store it
	 * trimmed, with null turned into "".
	 */
	public String getFullName() { return ihv.getFullName(); }
	public String getAlternateAddress1() { return ihv.getAlternateAddress1(); }
	public String getAlternateAddress2() { return ihv.getAlternateAddress2(); }
	public String getAlternateCity() { return ihv.getAlternateCity(); }
	public String getAlternateState() { return ihv.getAlternateState(); }
	public String getAlternateZip() { return ihv.getAlternateZip(); }
	public String getAlternateCountry() { return ihv.getAlternateCountry(); }
	public BigInteger getAlternatePhoneNumber1() { return ihv.getAlternatePhoneNumber1(); }
	public BigInteger getAlternatePhoneNumber2() { return ihv.getAlternatePhoneNumber2(); }
	public BigDecimal getTotalBillToAmt() { return ihv.getTotalBillToAmt(); }
	public BigDecimal getTotalCashAmt() { return ihv.getTotalCashAmt(); }
	public BigDecimal getTotalChangeAmt() { return ihv.getTotalChangeAmt(); }
	public BigDecimal getTotalCheckAmt() { return ihv.getTotalCheckAmt(); }
	public BigDecimal getTotalCreditAmt() { return ihv.getTotalCreditAmt(); }
	public BigDecimal getTotalOtherTenderAmt() { return ihv.getTotalOtherTenderAmt(); }
	public BigDecimal getTotalInvoiceAmt() { return ihv.getTotalInvoiceAmt(); }
	public BigDecimal getTotalInvoiceQty() { return ihv.getTotalInvoiceQty(); }
	public BigDecimal getTotalReturnAmt() { return ihv.getTotalReturnAmt(); }
	public BigDecimal getTotalTaxAmt() { return ihv.getTotalTaxAmt(); }
	public Integer getReconcileHistoryId() { return ihv.getReconcileHistoryId(); }
	public Integer getBillInvoiceRecordId() { return ihv.getBillInvoiceRecordId(); }

	/**
	 * Routes a value to the typed setter for its runtime class. Only one instanceof test can match
	 * a non-null value, so at most one branch runs. Values of other classes, such as a Long, fall
	 * through every test and are ignored. BigDecimal values reach a switch with no field case, so
	 * they change nothing.
	 */
	public void setV(Object value, int index) {
		// A null value goes to setVNull; every instanceof test below is then false, so no second
		// setter runs.
		if(value == null) {
			setVNull(index);
		} 
		if(value instanceof Date)
			setVDate((Date)value, index);
		if(value instanceof String)
			setVString((String)value, index);
		if(value instanceof Boolean)
			setVBoolean((Boolean)value, index);
		if(value instanceof BigDecimal)
			setVBigDecimal((BigDecimal)value, index);
		if(value instanceof Integer)
			setVInteger((Integer)value, index);
		if(value instanceof BigInteger)
			setVBigInteger((BigInteger)value, index);
	}
	
	/**
	 * Same type dispatch as the index overload, but each branch first resolves the field name
	 * through getFieldIndex. An unknown name gives -1, which no switch matches, so the call does
	 * nothing.
	 */
	@Override
	public void setV(Object value, String fieldName) {
		if(value == null) {
			this.setVNull(fieldName);
		} 
		if(value instanceof Date)
			this.setVDate(value, fieldName);
		if(value instanceof String)
			this.setVString(value, fieldName);
		if(value instanceof Boolean)
			this.setVBoolean(value, fieldName);
		if(value instanceof BigDecimal)
			setVBigDecimal(value, fieldName);
		if(value instanceof Integer)
			this.setVInteger(value, fieldName);
		if(value instanceof BigInteger)
			this.setVBigInteger(value, fieldName);
		
	}
	
	/**
	 * Static because its target overload is static; the resolved index is passed on, but that
	 * switch has no effect.
	 */
	private static void setVBigDecimal(Object value, String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		setVBigDecimal((BigDecimal)value,index);
	}

	/**
	 * The cast cannot fail here because setV only calls this after an instanceof BigInteger test.
	 */
	private void setVBigInteger(Object value, String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		this.setVBigInteger((BigInteger)value,index);
	}
	
	private void setVBoolean(Object value, String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		this.setVBoolean((Boolean)value, index);
	}

	private void setVDate(Object value, String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		this.setVDate((Date)value, index);
	}

	private void setVInteger(Object value, String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		this.setVInteger((Integer)value, index);
	}

	/**
	 * Unlike the other name-based helpers, this one trims and turns null into "" before
	 * dispatching; the string setters trim again, which does no harm.
	 */
	private void setVString(Object value, String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		String clean = StringUtils.trimToEmpty((String)value);
		this.setVString(clean, index);
		
	}
	
	/**
	 * Resolves the name and delegates to setVNull(int), so an unknown name is ignored rather than
	 * rejected.
	 */
	public void setVNull(String fieldName) {
		int index = POSHeader.getFieldIndex(fieldName);
		this.setVNull(index);
	}

	// no BigDecimal field is settable
	private static void setVBigDecimal(BigDecimal value, int index) {
		switch(index) {
		case RECORDID: break;
		}
	}

	/**
	 * Only the transaction number and the two phone numbers accept a BigInteger. Other indices,
	 * RECORDID included, ignore it.
	 */
	private void setVBigInteger(BigInteger value, int index) {
		switch(index) {
		case RECORDID: break;
		case TRANSACTIONNUMBER: setTransactionNumber(value); break;
		case ALTERNATEPHONENUMBER1: setAlternatePhoneNumber1(value); break;
		case ALTERNATEPHONENUMBER2: setAlternatePhoneNumber2(value); break;
		}
	}

	/**
	 * DELETED is the only field set from a Boolean.
	 */
	private void setVBoolean(Boolean value, int index) {
		switch(index) {
		case RECORDID: break;
		case DELETED: setDeleted(value); break;
		}
	}
	
	/**
	 * Three date fields accept a Date; any other index ignores it.
	 */
	private void setVDate(Date value, int index) {
		switch(index) {
		case RECORDID: break;
		case TRANSACTIONDATETIME: setTransactionDateTime(value); break;
		case UPDATEDDATE: setUpdatedDate(value); break;
		case DELETEDDATE: setDeletedDate(value); break;
		}
	}

	/**
	 * Integer values reach setters for the record id, the numeric account and disconnect parts,
	 * drawer id and updatedBy. ALTERNATEZIP is also accepted and stored as decimal text. Integers
	 * for DELETEDBY, RECONCIDEHISTORYID or BILLINVOICERECORDID match no case and are dropped.
	 */
	private void setVInteger(Integer value, int index) {
		switch(index) {
		case RECORDID: setRecordId(value); break;
		case COMPANYNUMBER: setCompanyNumber(value); break;
		case CYCLENUMBER: setCycleNumber(value); break;
		case ACCOUNTNUMBER: setAccountNumber(value); break;
		case AREACODE: setAreaCode(value); break;
		case EXCHANGE: setExchange(value); break;
		case LINE: setLine(value); break;
		case DISCONNECTCC: setDisconnectCC(value); break;
		case DISCONNECTDD: setDisconnectDD(value); break;
		case DISCONNECTMM: setDisconnectMM(value); break;
		case DISCONNECTYY: setDisconnectYY(value); break;
		case DRAWERID: setDrawerId(value); break;
		case UPDATEDBY: setUpdatedBy(value); break;
		case ALTERNATEZIP: setAlternateZipFromInteger(value); break;
		}
	}

	/**
	 * String fields are dispatched here. Each target setter stores the value trimmed, so " NY " is
	 * saved as "NY".
	 */
	private void setVString(String value, int index) {
		switch(index) {
		case RECORDID: break;
		case TRANSACTIONSTATUS: setTransactionStatus(value); break;
		case TRANSACTIONUSER: setTransactionUser(value); break;
		case DRAWERNAME: setDrawerName(value); break;
		case FULLNAME: setFullName(value); break;
		case ALTERNATEADDRESS1: setAlternateAddress1(value); break;
		case ALTERNATEADDRESS2: setAlternateAddress2(value); break;
		case ALTERNATECITY: setAlternateCity(value); break;
		case ALTERNATESTATE: setAlternateState(value); break;
		case ALTERNATEZIP: setAlternateZip(value); break;
		case ALTERNATECOUNTRY: setAlternateCountry(value); break;
		}
	}
	
	/**
	 * Writes straight to ihv rather than through the setters, so the zeros are stored without
	 * calling setDataChanged. The constructor's final setDataNew fixes the element's state in any
	 * case.
	 */
	private void initNumerics() {
		getInvoiceHeaderValue().setTransactionNumber(new BigInteger("0"));
		getInvoiceHeaderValue().setAlternatePhoneNumber1(new BigInteger("0"));
		getInvoiceHeaderValue().setAlternatePhoneNumber2(new BigInteger("0"));
		getInvoiceHeaderValue().setAccountNumber(new Integer(0));
		getInvoiceHeaderValue().setAreaCode(new Integer(0));
		getInvoiceHeaderValue().setCompanyNumber(new Integer(0));
		getInvoiceHeaderValue().setCycleNumber(new Integer(0));
		getInvoiceHeaderValue().setDisconnectCC(new Integer(0));
		getInvoiceHeaderValue().setDisconnectDD(new Integer(0));
		getInvoiceHeaderValue().setDisconnectMM(new Integer(0));
		getInvoiceHeaderValue().setDisconnectYY(new Integer(0));
		getInvoiceHeaderValue().setExchange(new Integer(0));
		getInvoiceHeaderValue().setLine(new Integer(0));
		getInvoiceHeaderValue().setDrawerId(new Integer(0));
		getInvoiceHeaderValue().setRecordId(new Integer(0));
		getInvoiceHeaderValue().setUpdatedBy(new Integer(0));
	}
	
	/**
	 * Clears a field through its typed setter, so the usual rules still apply. A numeric field
	 * holding 0 stays 0, because null and zero count as the same. String fields end up as "", not
	 * null, because their setters call trimToEmpty. UPDATEDBY, RECONCIDEHISTORYID,
	 * BILLINVOICERECORDID and the totals have no case here and keep their value.
	 */
	public void setVNull(int index) {
		switch(index) {
		case RECORDID: setRecordId(null); break;
		case COMPANYNUMBER: setCompanyNumber(null); break;
		case TRANSACTIONNUMBER: setTransactionNumber(null); break;
		case CYCLENUMBER: setCycleNumber(null); break;
		case ACCOUNTNUMBER: setAccountNumber(null); break;
		case AREACODE: setAreaCode(null); break;
		case EXCHANGE: setExchange(null); break;
		case LINE: setLine(null); break;
		case DISCONNECTCC: setDisconnectCC(null); break;
		case DISCONNECTDD: setDisconnectDD(null); break;
		case DISCONNECTMM: setDisconnectMM(null); break;
		case DISCONNECTYY: setDisconnectYY(null); break;
		case TRANSACTIONSTATUS: setTransactionStatus(null); break;
		case TRANSACTIONUSER: setTransactionUser(null); break;
		case TRANSACTIONDATETIME: setTransactionDateTime(null); break;
		case DRAWERID: setDrawerId(null); break;
		case DRAWERNAME: setDrawerName(null); break;
		case UPDATEDDATE: setUpdatedDate(null); break;
		case DELETED: setDeleted(null); break;
		case DELETEDBY: setDeletedBy(null); break;
		case DELETEDDATE: setDeletedDate(null); break;
		case FULLNAME: setFullName(null); break;
		case ALTERNATEADDRESS1: setAlternateAddress1(null); break;
		case ALTERNATEADDRESS2: setAlternateAddress2(null); break;
		case ALTERNATECITY: setAlternateCity(null); break;
		case ALTERNATESTATE: setAlternateState(null); break;
		case ALTERNATEZIP: setAlternateZip(null); break;
		case ALTERNATECOUNTRY: setAlternateCountry(null); break;
		case ALTERNATEPHONENUMBER1: setAlternatePhoneNumber1(null); break;
		case ALTERNATEPHONENUMBER2: setAlternatePhoneNumber2(null); break;
		}
	}
	
	// numeric setters ignore a change between null and zero
	public void setRecordId(Integer rid) {
		// The equality check runs before the zero guard here, but after it in the other numeric
		// setters; the outcome is the same either way.
		if(ihv.getRecordId() != null && ihv.getRecordId().equals(rid)) {
			return;
		}
		// Trace: stored 0 with rid null leaves both sides of the guard false, so nothing changes.
		// Stored 0 with rid 42 writes 42 and marks changed. Stored 42 with rid null writes null
		// and marks changed.
		if((getRecordId() != null && getRecordId().intValue() != 0) || (rid != null && rid.intValue() != 0)) {
			ihv.setRecordId(rid); 
			setDataChanged(); 
		}
	}
	/**
	 * Same pattern as the remaining numeric setters. The guard passes if the old or the new value
	 * is non-zero, and the write is skipped when the stored value already equals the argument. For
	 * example, stored 3 with argument 3 returns early, and stored 3 with argument 0 stores 0 and
	 * marks changed.
	 */
	public void setCompanyNumber(Integer companynumber) {
		if((getCompanyNumber() != null && getCompanyNumber().intValue()!= 0) || (companynumber != null && companynumber.intValue() != 0)) {
			if(ihv.getCompanyNumber() != null && ihv.getCompanyNumber().equals(companynumber))
				return;
			ihv.setCompanyNumber(companynumber); 
			setDataChanged(); 
		}
	}
	/**
	 * The zero test uses BigInteger.intValue(), while the equality test uses BigInteger.equals.
	 */
	public void setTransactionNumber(BigInteger transactionnumber) {
		if((getTransactionNumber() != null && getTransactionNumber().intValue() != 0) || (transactionnumber != null && transactionnumber.intValue() != 0)) {
			if(ihv.getTransactionNumber() != null && ihv.getTransactionNumber().equals(transactionnumber))
				return;
			ihv.setTransactionNumber(transactionnumber); 
			setDataChanged(); 
		}
	}
	public void setCycleNumber(Integer cyclenumber) {
		if((getCycleNumber() != null && getCycleNumber().intValue() != 0) || (cyclenumber != null && cyclenumber.intValue() != 0)) {
			if(ihv.getCycleNumber() != null && ihv.getCycleNumber().equals(cyclenumber))
				return;
			ihv.setCycleNumber(cyclenumber); 
			setDataChanged(); 
		}
	}
	public void setAccountNumber(Integer accountnumber) {
		if((getAccountNumber() != null && getAccountNumber().intValue() != 0) || (accountnumber != null && accountnumber.intValue() != 0)) {
			if(ihv.getAccountNumber() != null && ihv.getAccountNumber().equals(accountnumber))
				return;
			ihv.setAccountNumber(accountnumber); 
			setDataChanged(); 
		}
	}
	public void setAreaCode(Integer areacode) {
		if((getAreaCode() != null && getAreaCode().intValue() != 0) || (areacode != null && areacode.intValue() != 0)) {
			if(ihv.getAreaCode() != null && ihv.getAreaCode().equals(areacode))
				return;
			ihv.setAreaCode(areacode); 
			setDataChanged(); 
		}
	}
	public void setExchange(Integer exchange) {
		if((getExchange() != null && getExchange().intValue() != 0) || (exchange != null && exchange.intValue() != 0)) {
			if(ihv.getExchange() != null && ihv.getExchange().equals(exchange))
				return;
			ihv.setExchange(exchange); 
			setDataChanged(); 
		}
	}
	public void setLine(Integer line) {
		if((getLine() != null && getLine().intValue() != 0) || (line != null && line.intValue() != 0)) {
			if(ihv.getLine() != null && ihv.getLine().equals(line))
				return;
			ihv.setLine(line); 
			setDataChanged(); 
		}
	}
	public void setDisconnectCC(Integer disconnectcc) {
		if((getDisconnectCC() != null && getDisconnectCC().intValue() != 0) || (disconnectcc != null && disconnectcc.intValue() != 0)) {
			if(ihv.getDisconnectCC() != null && ihv.getDisconnectCC().equals(disconnectcc))
				return;
			ihv.setDisconnectCC(disconnectcc); 
			setDataChanged(); 
		}
	}
	public void setDisconnectDD(Integer disconnectdd) {
		if((getDisconnectDD() != null && getDisconnectDD().intValue() != 0) || (disconnectdd != null && disconnectdd.intValue() != 0)) {
			if(ihv.getDisconnectDD() != null && ihv.getDisconnectDD().equals(disconnectdd))
				return;
			ihv.setDisconnectDD(disconnectdd); 
			setDataChanged(); 
		}
	}
	public void setDisconnectMM(Integer disconnectmm) {
		if((getDisconnectMM() != null && getDisconnectMM().intValue() != 0) || (disconnectmm != null && disconnectmm.intValue() != 0)) {
			if(ihv.getDisconnectMM() != null && ihv.getDisconnectMM().equals(disconnectmm))
				return;
			ihv.setDisconnectMM(disconnectmm); 
			setDataChanged(); 
		}
	}
	public void setDisconnectYY(Integer disconnectyy) {
		if((getDisconnectYY() != null && getDisconnectYY().intValue() != 0) || (disconnectyy != null && disconnectyy.intValue() != 0)) {
			if(ihv.getDisconnectYY() != null && ihv.getDisconnectYY().equals(disconnectyy))
				return;
			ihv.setDisconnectYY(disconnectyy); 
			setDataChanged(); 
		}
	}
	/**
	 * String setters compare trimmed forms, so stored "A " and argument " A" count as equal and
	 * flag no change. When the stored value is null the comparison is skipped, so even a null
	 * argument writes "" and marks the element changed.
	 */
	public void setTransactionStatus(String transactionstatus) {
		if(ihv.getTransactionStatus() != null && StringUtils.trimToEmpty(ihv.getTransactionStatus()).equals(StringUtils.trimToEmpty(transactionstatus)))
			return;
		ihv.setTransactionStatus(StringUtils.trimToEmpty(transactionstatus)); 
		setDataChanged(); 
	}
	public void setTransactionUser(String transactionuser) {
		if(ihv.getTransactionUser() != null && StringUtils.trimToEmpty(ihv.getTransactionUser()).equals(StringUtils.trimToEmpty(transactionuser)))
			return;
		ihv.setTransactionUser(StringUtils.trimToEmpty(transactionuser)); 
		setDataChanged(); 
	}
	/**
	 * Date setters follow the same shape, but without trimming or a zero rule. A null stored date
	 * always leads to a write and a change flag, even when the argument is also null.
	 */
	public void setTransactionDateTime(Date transactiondatetime) {
		if(ihv.getTransactionDateTime() != null && ihv.getTransactionDateTime().equals(transactiondatetime))
			return;
		ihv.setTransactionDateTime(transactiondatetime); 
		setDataChanged(); 
	}
	public void setDrawerId(Integer drawerid) {
		if((getDrawerId() != null && getDrawerId().intValue() != 0) || (drawerid != null && drawerid.intValue() != 0)) {
			if(ihv.getDrawerId() != null && ihv.getDrawerId().equals(drawerid))
				return;
			ihv.setDrawerId(drawerid); 
			setDataChanged(); 
		}
	}
	
	public void setDrawerName(String drawername) {
		if(ihv.getDrawerName() != null && StringUtils.trimToEmpty(ihv.getDrawerName()).equals(StringUtils.trimToEmpty(drawername)))
			return;
		ihv.setDrawerName(StringUtils.trimToEmpty(drawername)); 
		setDataChanged(); 
	}
	/**
	 * updatedBy is initialised to 0 by initNumerics but has no setVNull case, so it can be cleared
	 * only by calling this setter directly with a zero-equivalent pair absent.
	 */
	public void setUpdatedBy(Integer updatedby) {
		if((getUpdatedBy() != null && getUpdatedBy().intValue() != 0) || (updatedby != null && updatedby.intValue() != 0)) {
			if(ihv.getUpdatedBy() != null && ihv.getUpdatedBy().equals(updatedby))
				return;
			ihv.setUpdatedBy(updatedby); 
			setDataChanged(); 
		}
	}
	public void setUpdatedDate(Date updateddate) {
		if(ihv.getUpdatedDate() != null && ihv.getUpdatedDate().equals(updateddate))
			return;
		ihv.setUpdatedDate(updateddate); 
		setDataChanged(); 
	}
	/**
	 * A stored null always leads to a write; otherwise Boolean.equals decides, so TRUE followed by
	 * TRUE changes nothing.
	 */
	public void setDeleted(Boolean deleted) {
		if(ihv.getDeleted() != null && ihv.getDeleted().equals(deleted))
			return;
		ihv.setDeleted(deleted); 
		setDataChanged(); 
	}
	/**
	 * Of the dispatch methods, only setVNull reaches this setter, because setVInteger has no
	 * DELETEDBY case. initNumerics does not zero it, so its starting value comes from
	 * InvoiceHeaderValue.
	 */
	public void setDeletedBy(Integer deletedby) {
		if((getDeletedBy() != null && getDeletedBy().intValue() != 0) || (deletedby != null && deletedby.intValue() != 0)) {
			if(ihv.getDeletedBy() != null && ihv.getDeletedBy().equals(deletedby))
				return;
			ihv.setDeletedBy(deletedby); 
			setDataChanged(); 
		}
	}
	public void setDeletedDate(Date deleteddate) {
		if(ihv.getDeletedDate() != null && ihv.getDeletedDate().equals(deleteddate))
			return;
		ihv.setDeletedDate(deleteddate); 
		setDataChanged(); 
	}
	public void setFullName(String fullname) {
		if(ihv.getFullName() != null && StringUtils.trimToEmpty(ihv.getFullName()).equals(StringUtils.trimToEmpty(fullname)))
			return;
		ihv.setFullName(StringUtils.trimToEmpty(fullname)); 
		setDataChanged(); 
	}
	public void setAlternateAddress1(String alternateaddress1) {
		if(ihv.getAlternateAddress1() != null && StringUtils.trimToEmpty(ihv.getAlternateAddress1()).equals(StringUtils.trimToEmpty(alternateaddress1)))
			return;
		ihv.setAlternateAddress1(StringUtils.trimToEmpty(alternateaddress1)); 
		setDataChanged(); 
	}
	public void setAlternateAddress2(String alternateaddress2) {
		if(ihv.getAlternateAddress2() != null && StringUtils.trimToEmpty(ihv.getAlternateAddress2()).equals(StringUtils.trimToEmpty(alternateaddress2)))
			return;
		ihv.setAlternateAddress2(StringUtils.trimToEmpty(alternateaddress2)); 
		setDataChanged(); 
	}
	public void setAlternateCity(String alternatecity) {
		if(ihv.getAlternateCity() != null && StringUtils.trimToEmpty(ihv.getAlternateCity()).equals(StringUtils.trimToEmpty(alternatecity)))
			return;
		ihv.setAlternateCity(StringUtils.trimToEmpty(alternatecity)); 
		setDataChanged(); 
	}
	public void setAlternateState(String alternatestate) {
		if(ihv.getAlternateState() != null && StringUtils.trimToEmpty(ihv.getAlternateState()).equals(StringUtils.trimToEmpty(alternatestate)))
			return;
		ihv.setAlternateState(StringUtils.trimToEmpty(alternatestate)); 
		setDataChanged(); 
	}
	public void setAlternateZip(String alternatezip) {
		if(ihv.getAlternateZip() != null && StringUtils.trimToEmpty(ihv.getAlternateZip()).equals(StringUtils.trimToEmpty(alternatezip)))
			return;
		ihv.setAlternateZip(StringUtils.trimToEmpty(alternatezip)); 
		setDataChanged(); 
	}
	
	/**
	 * Converts an Integer zip to its decimal text, so 2345 is stored as "2345", with no leading
	 * zeros. A null argument throws NullPointerException on toString. Through setVInteger the
	 * value is never null, because it passed an instanceof test.
	 */
	public void setAlternateZipFromInteger(Integer alternatezip) {
		if(ihv.getAlternateZip() != null && StringUtils.trimToEmpty(ihv.getAlternateZip()).equals(alternatezip.toString()))
			return;
		ihv.setAlternateZip(alternatezip.toString()); 
		setDataChanged(); 
	}
	
	public void setAlternateCountry(String alternatecountry) {
		if(ihv.getAlternateCountry() != null && StringUtils.trimToEmpty(ihv.getAlternateCountry()).equals(StringUtils.trimToEmpty(alternatecountry)))
			return;
		ihv.setAlternateCountry(StringUtils.trimToEmpty(alternatecountry)); 
		setDataChanged(); 
	}
	/**
	 * Same null/zero rule as the other numeric setters. A phone number left at 0 by initNumerics
	 * therefore ignores a null from setVNull.
	 */
	public void setAlternatePhoneNumber1(BigInteger alternatephonenumber1) {
		if((getAlternatePhoneNumber1() != null && getAlternatePhoneNumber1().intValue() != 0) || (alternatephonenumber1 != null && alternatephonenumber1.intValue() != 0)) {
			if(ihv.getAlternatePhoneNumber1() != null && ihv.getAlternatePhoneNumber1().equals(alternatephonenumber1))
				return;
			ihv.setAlternatePhoneNumber1(alternatephonenumber1); 
			setDataChanged(); 
		}
	}
	public void setAlternatePhoneNumber2(BigInteger alternatephonenumber2) {
		if((getAlternatePhoneNumber2() != null && getAlternatePhoneNumber2().intValue() != 0) || (alternatephonenumber2 != null && alternatephonenumber2.intValue() != 0)) {
			if(ihv.getAlternatePhoneNumber2() != null && ihv.getAlternatePhoneNumber2().equals(alternatephonenumber2))
				return;
			ihv.setAlternatePhoneNumber2(alternatephonenumber2); 
			setDataChanged(); 
		}
	}
	/**
	 * Formats the transaction date/time through TextUtilities.formatDateTime; whatever that method
	 * does with a null date applies here.
	 */
	public String getFormatedDateTime() {
		return TextUtilities.formatDateTime(getTransactionDateTime());
	}

	/**
	 * Fixed group label returned for every instance.
	 */
	@Override
	public String getGroup() {
		return "pos";
	}

	/**
	 * Fixed element name returned for every instance, whatever field values are held.
	 */
	@Override
	public String getElementName() {
		return "invoiceheader";
	}

}
