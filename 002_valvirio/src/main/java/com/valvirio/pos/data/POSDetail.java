/*
 * Wraps one InvoiceDetailValue as a PDataElement so that a point-of-sale detail line can be read
 * and written in two ways: through typed getters and setters, or generically by a numeric field
 * index or a case-insensitive field name. Generic writes go through setV. setV picks a typed
 * dispatcher from the value's runtime class, and that dispatcher switches on the index, so a value
 * whose type does not fit the field is dropped silently. Each typed field setter calls the
 * inherited setDataChanged only when the stored value really changes. The two constructors leave
 * the object marked new or unchanged. Numeric setters also ignore any call in which both the
 * stored and the new value are null or zero.
 */
package com.valvirio.pos.data;

import com.valvirio.cashdrawer.vo.BillInvoiceValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class POSDetail extends PDataElement {

	/**
	 * Field indexes run from 100 to 156 with no gaps. getFieldIndex maps names onto them, and
	 * getFeildSize, setVNull and the typed dispatchers switch on them. The value -1 stands for an
	 * unknown name. A new field therefore needs a name, a size and a dispatcher case before
	 * generic access can reach it.
	 */
	public static final int RECORDID = 100;
	public static final int COMPANYNUMBER = 101;
	public static final int TRANSACTIONNUMBER = 102;
	public static final int ITEMAMOUNT = 103;
	public static final int ITEMCODE = 104;
	public static final int ITEMQUANTITY = 105;
	public static final int FEDERALTAXAMOUNT = 106;
	public static final int STATETAXAMOUNT = 107;
	public static final int COUNTYTAXAMOUNT = 108;
	public static final int CITYTAXAMOUNT = 109;
	public static final int MISCTAXAMOUNT1 = 110;
	public static final int MISCTAXAMOUNT2 = 111;
	public static final int MISCTAXAMOUNT3 = 112;
	public static final int MISCTAXAMOUNT4 = 113;
	public static final int MISCTAXAMOUNT5 = 114;
	public static final int MISCTAXAMOUNT6 = 115;
	public static final int MISCTAXAMOUNT7 = 116;
	public static final int MISCTAXAMOUNT8 = 117;
	public static final int MISCTAXAMOUNT9 = 118;
	public static final int MISCTAXAMOUNT10 = 119;
	public static final int MISCTAXAMOUNT11 = 120;
	public static final int MISCTAXAMOUNT12 = 121;
	public static final int MISCTAXAMOUNT13 = 122;
	public static final int MISCTAXAMOUNT14 = 123;
	public static final int MISCTAXCODE1 = 124;
	public static final int MISCTAXCODE2 = 125;
	public static final int MISCTAXCODE3 = 126;
	public static final int MISCTAXCODE4 = 127;
	public static final int MISCTAXCODE5 = 128;
	public static final int MISCTAXCODE6 = 129;
	public static final int MISCTAXCODE7 = 130;
	public static final int MISCTAXCODE8 = 131;
	public static final int MISCTAXCODE9 = 132;
	public static final int MISCTAXCODE10 = 133;
	public static final int MISCTAXCODE11 = 134;
	public static final int MISCTAXCODE12 = 135;
	public static final int MISCTAXCODE13 = 136;
	public static final int MISCTAXCODE14 = 137;
	public static final int TRANSACTIONSTATUS = 138;
	public static final int TRANSACTIONTYPE = 139;
	public static final int SERIALNUMBER = 140;
	public static final int SECONDARYSERIALNUMBER = 141;
	public static final int ITEMRETURNQUANTITY = 142;
	public static final int UPDATEDBY = 143;
	public static final int UPDATEDDATE = 144;
	public static final int DELETED = 145;
	public static final int DELETEDBY = 146;
	public static final int DELETEDDATE = 147;
	public static final int BILLTO = 148;
	public static final int SPECIALDESCRIPTION = 149;
	public static final int PAYMENTREFERENCE = 150;
	public static final int RETURNREASON = 151;
	public static final int RETURNPRICETYPE = 152;
	public static final int EFFECTIVEDATE = 153;
	public static final int INSTALLMENTRECORDID = 154;
	/**
	 * INSTALLMENTOBJECT and APPLYTOBILLINVOICES are not routed by index inside setV. Any
	 * InstallmentValue or List given to setV reaches its setter whatever index or name comes with
	 * it. Of the two, only INSTALLMENTOBJECT is acted on by index, when setVNull clears the
	 * installment.
	 */
	public static final int INSTALLMENTOBJECT = 155;
	public static final int APPLYTOBILLINVOICES = 156;
	
	/**
	 * The backing value object. Every getter and setter reads or writes it directly, so all field
	 * state lives here. It is assigned only in the constructors, and every accessor dereferences
	 * it, so a POSDetail built around a null InvoiceDetailValue fails with NullPointerException on
	 * first use.
	 */
	private InvoiceDetailValue idv = null;
	
	
	/** Constructor used for creating new objects.
	 * Code used to maintain new objects and changed objects
	 * during the object's lifetime tied to values assigned
	 * during constructor. */
	public POSDetail(Map<Integer, Object> detailValues) {
		
		// The value object must exist before the two init calls, because they reach it through
		// getInvoiceDetailValue.
		this.idv = new InvoiceDetailValue();
		
		// Defaults are written straight into the value object rather than through the setters, so
		// they record no change. Amounts start at 0.00, quantities and ids at 0, and the company
		// number at 1.
		initNumerics();
		// Strings start as empty text rather than null, bill-to starts false, and the effective
		// date starts at the current moment as a java.sql.Date.
		initStringsDatesBooleans();
				
		
		// Puts the inherited getKey result under RECORDID in the caller's own map, replacing any
		// record id the caller supplied. The map must therefore accept put, and the caller sees
		// this entry afterwards. The key reaches the record id only if its runtime type is
		// Integer, because RECORDID is handled only by the Integer dispatcher.
		detailValues.put(new Integer(RECORDID), getKey());

		// Entries are applied in the map's iteration order. Because of the zero guard in the
		// numeric setters, a zero or null value for a field still at its zero default changes
		// nothing. For example, itemAmount 0 keeps the 0.00 default, while companyNumber 0
		// replaces the default 1.
		for(Integer key : detailValues.keySet()) {
			this.setV(detailValues.get(key), key.intValue());
		}
		
		// Runs after every setV call, so its state mark is the last one applied, following any
		// setDataChanged calls the setters made.
		setDataNew();
	}

	/**
	 * Wraps the given value object as it is: no defaults are applied and no copy is taken. Later
	 * setter calls write into the same object the caller passed in, and it starts marked
	 * unchanged.
	 */
	public POSDetail(InvoiceDetailValue idv) {
		this.idv = idv;
		setDataUnchanged();
	}
	
	/**
	 * Returns the live backing object. Changes made through it skip the comparisons and change
	 * marks that the setters here perform.
	 */
	public InvoiceDetailValue getInvoiceDetailValue() {
		return this.idv;
	}
	
	public InstallmentValue getInstallmentValue() {
		return idv.getInstallment();
	}
	
	public void setInstallmentValue(InstallmentValue v) {
		// Logs the beginning balance and original term only for a non-null value. A null is still
		// stored, and that is how setVNull clears the installment for INSTALLMENTOBJECT.
		if (v != null) {
			DebugUtilities.debugln("Installment value set to detail - beg bal " + v.getBeginningBalance() + " term " + v.getOriginalTerm());
		}
		// Unlike the field setters, this stores the value without comparing it to the current one
		// and without calling setDataChanged.
		idv.setInstallment(v);
	}
	
	
	/**
	 * Resolves a field name to its index by testing each known name in turn with a
	 * case-insensitive comparison, and returns -1 when none match. For example, "ITEMCODE" and
	 * "itemCode" both give 104. Three names do not follow their constants: "installmentrecordid",
	 * "installmentobject" and "billinvoices". A null key throws NullPointerException, because
	 * equalsIgnoreCase is called on the key itself.
	 */
	public static int getFieldIndex (String fieldKey) {
		if(fieldKey.equalsIgnoreCase("recordId"))
			return(POSDetail.RECORDID);
	
		else if(fieldKey.equalsIgnoreCase("companyNumber"))
			return(POSDetail.COMPANYNUMBER);
	
		else if(fieldKey.equalsIgnoreCase("transactionNumber"))
			return(POSDetail.TRANSACTIONNUMBER);
	
		else if(fieldKey.equalsIgnoreCase("itemAmount"))
			return(POSDetail.ITEMAMOUNT);
	
		else if(fieldKey.equalsIgnoreCase("itemCode"))
			return(POSDetail.ITEMCODE);
	
		else if(fieldKey.equalsIgnoreCase("itemQuantity"))
			return(POSDetail.ITEMQUANTITY);
	
		else if(fieldKey.equalsIgnoreCase("federalTaxAmount"))
			return(POSDetail.FEDERALTAXAMOUNT);
	
		else if(fieldKey.equalsIgnoreCase("stateTaxAmount"))
			return(POSDetail.STATETAXAMOUNT);
	
		else if(fieldKey.equalsIgnoreCase("countyTaxAmount"))
			return(POSDetail.COUNTYTAXAMOUNT);
	
		else if(fieldKey.equalsIgnoreCase("cityTaxAmount"))
			return(POSDetail.CITYTAXAMOUNT);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount1"))
			return(POSDetail.MISCTAXAMOUNT1);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount2"))
			return(POSDetail.MISCTAXAMOUNT2);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount3"))
			return(POSDetail.MISCTAXAMOUNT3);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount4"))
			return(POSDetail.MISCTAXAMOUNT4);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount5"))
			return(POSDetail.MISCTAXAMOUNT5);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount6"))
			return(POSDetail.MISCTAXAMOUNT6);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount7"))
			return(POSDetail.MISCTAXAMOUNT7);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount8"))
			return(POSDetail.MISCTAXAMOUNT8);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount9"))
			return(POSDetail.MISCTAXAMOUNT9);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount10"))
			return(POSDetail.MISCTAXAMOUNT10);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount11"))
			return(POSDetail.MISCTAXAMOUNT11);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount12"))
			return(POSDetail.MISCTAXAMOUNT12);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount13"))
			return(POSDetail.MISCTAXAMOUNT13);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxAmount14"))
			return(POSDetail.MISCTAXAMOUNT14);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode1"))
			return(POSDetail.MISCTAXCODE1);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode2"))
			return(POSDetail.MISCTAXCODE2);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode3"))
			return(POSDetail.MISCTAXCODE3);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode4"))
			return(POSDetail.MISCTAXCODE4);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode5"))
			return(POSDetail.MISCTAXCODE5);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode6"))
			return(POSDetail.MISCTAXCODE6);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode7"))
			return(POSDetail.MISCTAXCODE7);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode8"))
			return(POSDetail.MISCTAXCODE8);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode9"))
			return(POSDetail.MISCTAXCODE9);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode10"))
			return(POSDetail.MISCTAXCODE10);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode11"))
			return(POSDetail.MISCTAXCODE11);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode12"))
			return(POSDetail.MISCTAXCODE12);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode13"))
			return(POSDetail.MISCTAXCODE13);
	
		else if(fieldKey.equalsIgnoreCase("miscTaxCode14"))
			return(POSDetail.MISCTAXCODE14);
	
		else if(fieldKey.equalsIgnoreCase("transactionStatus"))
			return(POSDetail.TRANSACTIONSTATUS);
	
		else if(fieldKey.equalsIgnoreCase("transactionType"))
			return(POSDetail.TRANSACTIONTYPE);
	
		else if(fieldKey.equalsIgnoreCase("serialNumber"))
			return(POSDetail.SERIALNUMBER);
	
		else if(fieldKey.equalsIgnoreCase("secondarySerialNumber"))
			return(POSDetail.SECONDARYSERIALNUMBER);
	
		else if(fieldKey.equalsIgnoreCase("itemReturnQuantity"))
			return(POSDetail.ITEMRETURNQUANTITY);
	
		else if(fieldKey.equalsIgnoreCase("updatedBy"))
			return(POSDetail.UPDATEDBY);
	
		else if(fieldKey.equalsIgnoreCase("updatedDate"))
			return(POSDetail.UPDATEDDATE);
	
		else if(fieldKey.equalsIgnoreCase("deleted"))
			return(POSDetail.DELETED);
	
		else if(fieldKey.equalsIgnoreCase("deletedBy"))
			return(POSDetail.DELETEDBY);
	
		else if(fieldKey.equalsIgnoreCase("deletedDate"))
			return(POSDetail.DELETEDDATE);
	
		else if(fieldKey.equalsIgnoreCase("billTo"))
			return(POSDetail.BILLTO);
	
		else if(fieldKey.equalsIgnoreCase("specialDescription"))
			return(POSDetail.SPECIALDESCRIPTION);
	
		else if(fieldKey.equalsIgnoreCase("paymentReference"))
			return(POSDetail.PAYMENTREFERENCE);
	
		else if(fieldKey.equalsIgnoreCase("returnReason"))
			return(POSDetail.RETURNREASON);
		
		else if(fieldKey.equalsIgnoreCase("returnPriceType"))
			return(POSDetail.RETURNPRICETYPE);
	
		else if(fieldKey.equalsIgnoreCase("effectiveDate"))
			return(POSDetail.EFFECTIVEDATE);
	
		else if(fieldKey.equalsIgnoreCase("installmentrecordid"))
			return(POSDetail.INSTALLMENTRECORDID);

		else if(fieldKey.equalsIgnoreCase("installmentobject"))
			return(POSDetail.INSTALLMENTOBJECT);

		else if(fieldKey.equalsIgnoreCase("billinvoices"))
			return(POSDetail.APPLYTOBILLINVOICES);
	
		
		else
			return(-1);
	}

	/**
	 * Gives the width of a named field by resolving the name with getFieldIndex and switching on
	 * the result. For example, "serialNumber" resolves to 140 and yields 25. Every tax amount is 9
	 * wide and every tax code 3. An unknown name, INSTALLMENTOBJECT (which has no case) and any
	 * other unlisted index all get 50.
	 */
	@Override
	public int getFeildSize (String fieldKey) {
		int fieldIndex = getFieldIndex(fieldKey);

		switch(fieldIndex) {
			case(RECORDID):
				return(10);
		
			case(COMPANYNUMBER):
				return(2);
		
			case(TRANSACTIONNUMBER):
				return(18);
		
			case(ITEMAMOUNT):
				return(11);
		
			case(ITEMCODE):
				return(5);
		
			case(ITEMQUANTITY):
				return(5);
		
			case(FEDERALTAXAMOUNT):
				return(9);
		
			case(STATETAXAMOUNT):
				return(9);
		
			case(COUNTYTAXAMOUNT):
				return(9);
		
			case(CITYTAXAMOUNT):
				return(9);
		
			case(MISCTAXAMOUNT1):
				return(9);
		
			case(MISCTAXAMOUNT2):
				return(9);
		
			case(MISCTAXAMOUNT3):
				return(9);
		
			case(MISCTAXAMOUNT4):
				return(9);
		
			case(MISCTAXAMOUNT5):
				return(9);
		
			case(MISCTAXAMOUNT6):
				return(9);
		
			case(MISCTAXAMOUNT7):
				return(9);
		
			case(MISCTAXAMOUNT8):
				return(9);
		
			case(MISCTAXAMOUNT9):
				return(9);
		
			case(MISCTAXAMOUNT10):
				return(9);
		
			case(MISCTAXAMOUNT11):
				return(9);
		
			case(MISCTAXAMOUNT12):
				return(9);
		
			case(MISCTAXAMOUNT13):
				return(9);
		
			case(MISCTAXAMOUNT14):
				return(9);
		
			case(MISCTAXCODE1):
				return(3);
		
			case(MISCTAXCODE2):
				return(3);
		
			case(MISCTAXCODE3):
				return(3);
		
			case(MISCTAXCODE4):
				return(3);
		
			case(MISCTAXCODE5):
				return(3);
		
			case(MISCTAXCODE6):
				return(3);
		
			case(MISCTAXCODE7):
				return(3);
		
			case(MISCTAXCODE8):
				return(3);
		
			case(MISCTAXCODE9):
				return(3);
		
			case(MISCTAXCODE10):
				return(3);
		
			case(MISCTAXCODE11):
				return(3);
		
			case(MISCTAXCODE12):
				return(3);
		
			case(MISCTAXCODE13):
				return(3);
		
			case(MISCTAXCODE14):
				return(3);
		
			case(TRANSACTIONSTATUS):
				return(1);
		
			case(TRANSACTIONTYPE):
				return(10);
		
			case(SERIALNUMBER):
				return(25);
		
			case(SECONDARYSERIALNUMBER):
				return(25);
		
			case(ITEMRETURNQUANTITY):
				return(5);
		
			case(UPDATEDBY):
				return(10);
		
			case(UPDATEDDATE):
				return(10);
		
			case(DELETED):
				return(5);
		
			case(DELETEDBY):
				return(10);
		
			case(DELETEDDATE):
				return(10);
		
			case(BILLTO):
				return(1);
		
			case(SPECIALDESCRIPTION):
				return(50);
		
			case(PAYMENTREFERENCE):
				return(30);
		
			case(RETURNREASON):
				return(50);
		
			case(RETURNPRICETYPE):
				return(50);
		
			case(EFFECTIVEDATE):
				return(10);
		
			case(INSTALLMENTRECORDID):
				return(10);

			// This width is reachable only through the name "billinvoices", since that is the only
			// name getFieldIndex maps to this index.
			case(APPLYTOBILLINVOICES):
				return(50);
		
			// The explicit -1 case returns the same 50 as the closing return, so unknown names and
			// unlisted fields are sized alike.
			case(-1):
				return(50);
		}
		
		return(50);
	}

	/**
	 * Gets value of field RECORDID.
	 */
	@Override
	public Integer getRecordId() {
		// The zero guard in setRecordId reads the current id through this override. So when the
		// value object holds null or 0, a null or 0 argument to setRecordId is ignored.
		return idv.getRecordId();
	}

	/**
	 * Gets value of field COMPANYNUMBER.
	 */
	public Integer getCompanyNumber() {
		return idv.getCompanyNumber();
	}

	/**
	 * Gets value of field TRANSACTIONNUMBER.
	 */
	public BigInteger getTransactionNumber() {
		return idv.getTransactionNumber();
	}

	/**
	 * Gets value of field ITEMAMOUNT.
	 */
	public BigDecimal getItemAmount() {
		return idv.getItemAmount();
	}

	/**
	 * Gets value of field ITEMCODE.
	 */
	public String getItemCode() {
		// Trims the stored code and turns null into empty text, so this never returns null, even
		// for a wrapped value object that holds no code.
		return StringUtils.trimToEmpty(idv.getItemCode());
	}

	/**
	 * Gets value of field ITEMQUANTITY.
	 */
	public BigDecimal getItemQuantity() {
		return idv.getItemQuantity();
	}

	/**
	 * Gets value of field FEDERALTAXAMOUNT.
	 */
	public BigDecimal getFederalTaxAmount() {
		return idv.getFederalTaxAmount();
	}

	/**
	 * Gets value of field STATETAXAMOUNT.
	 */
	public BigDecimal getStateTaxAmount() {
		return idv.getStateTaxAmount();
	}

	/**
	 * Gets value of field COUNTYTAXAMOUNT.
	 */
	public BigDecimal getCountyTaxAmount() {
		return idv.getCountyTaxAmount();
	}

	/**
	 * Gets value of field CITYTAXAMOUNT.
	 */
	public BigDecimal getCityTaxAmount() {
		return idv.getCityTaxAmount();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT1.
	 */
	public BigDecimal getMiscTaxAmount1() {
		return idv.getMiscTaxAmount1();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT2.
	 */
	public BigDecimal getMiscTaxAmount2() {
		return idv.getMiscTaxAmount2();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT3.
	 */
	public BigDecimal getMiscTaxAmount3() {
		return idv.getMiscTaxAmount3();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT4.
	 */
	public BigDecimal getMiscTaxAmount4() {
		return idv.getMiscTaxAmount4();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT5.
	 */
	public BigDecimal getMiscTaxAmount5() {
		return idv.getMiscTaxAmount5();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT6.
	 */
	public BigDecimal getMiscTaxAmount6() {
		return idv.getMiscTaxAmount6();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT7.
	 */
	public BigDecimal getMiscTaxAmount7() {
		return idv.getMiscTaxAmount7();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT8.
	 */
	public BigDecimal getMiscTaxAmount8() {
		return idv.getMiscTaxAmount8();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT9.
	 */
	public BigDecimal getMiscTaxAmount9() {
		return idv.getMiscTaxAmount9();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT10.
	 */
	public BigDecimal getMiscTaxAmount10() {
		return idv.getMiscTaxAmount10();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT11.
	 */
	public BigDecimal getMiscTaxAmount11() {
		return idv.getMiscTaxAmount11();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT12.
	 */
	public BigDecimal getMiscTaxAmount12() {
		return idv.getMiscTaxAmount12();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT13.
	 */
	public BigDecimal getMiscTaxAmount13() {
		return idv.getMiscTaxAmount13();
	}

	/**
	 * Gets value of field MISCTAXAMOUNT14.
	 */
	public BigDecimal getMiscTaxAmount14() {
		return idv.getMiscTaxAmount14();
	}

	/**
	 * Gets value of field MISCTAXCODE1.
	 */
	public String getMiscTaxCode1() {
		// Tax code getters trim in the same way; a stored "ab " comes back as "ab", and a stored
		// null comes back as empty text.
		return StringUtils.trimToEmpty(idv.getMiscTaxCode1());
	}

	/**
	 * Gets value of field MISCTAXCODE2.
	 */
	public String getMiscTaxCode2() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode2());
	}

	/**
	 * Gets value of field MISCTAXCODE3.
	 */
	public String getMiscTaxCode3() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode3());
	}

	/**
	 * Gets value of field MISCTAXCODE4.
	 */
	public String getMiscTaxCode4() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode4());
	}

	/**
	 * Gets value of field MISCTAXCODE5.
	 */
	public String getMiscTaxCode5() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode5());
	}

	/**
	 * Gets value of field MISCTAXCODE6.
	 */
	public String getMiscTaxCode6() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode6());
	}

	/**
	 * Gets value of field MISCTAXCODE7.
	 */
	public String getMiscTaxCode7() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode7());
	}

	/**
	 * Gets value of field MISCTAXCODE8.
	 */
	public String getMiscTaxCode8() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode8());
	}

	/**
	 * Gets value of field MISCTAXCODE9.
	 */
	public String getMiscTaxCode9() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode9());
	}

	/**
	 * Gets value of field MISCTAXCODE10.
	 */
	public String getMiscTaxCode10() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode10());
	}

	/**
	 * Gets value of field MISCTAXCODE11.
	 */
	public String getMiscTaxCode11() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode11());
	}

	/**
	 * Gets value of field MISCTAXCODE12.
	 */
	public String getMiscTaxCode12() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode12());
	}

	/**
	 * Gets value of field MISCTAXCODE13.
	 */
	public String getMiscTaxCode13() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode13());
	}

	/**
	 * Gets value of field MISCTAXCODE14.
	 */
	public String getMiscTaxCode14() {
		return StringUtils.trimToEmpty(idv.getMiscTaxCode14());
	}

	/**
	 * Gets value of field TRANSACTIONSTATUS.
	 */
	public String getTransactionStatus() {
		// Returned trimmed and never null, matching the trimmed form the setter compares and
		// stores.
		return StringUtils.trimToEmpty(idv.getTransactionStatus());
	}

	/**
	 * Gets value of field TRANSACTIONTYPE.
	 */
	public String getTransactionType() {
		return StringUtils.trimToEmpty(idv.getTransactionType());
	}

	/**
	 * Gets value of field SERIALNUMBER.
	 */
	public String getSerialNumber() {
		// Both serial number getters trim, so padding that a wrapped value object carries does not
		// reach callers.
		return StringUtils.trimToEmpty(idv.getSerialNumber());
	}

	/**
	 * Gets value of field SECONDARYSERIALNUMBER.
	 */
	public String getSecondarySerialNumber() {
		return StringUtils.trimToEmpty(idv.getSecondarySerialNumber());
	}

	/**
	 * Gets value of field ITEMRETURNQUANTITY.
	 */
	public BigDecimal getItemReturnQuantity() {
		return idv.getItemReturnQuantity();
	}

	/**
	 * Gets value of field UPDATEDBY.
	 */
	public Integer getUpdatedBy() {
		return idv.getUpdatedBy();
	}

	/**
	 * Gets value of field DELETEDBY.
	 */
	public Integer getDeletedBy() {
		return idv.getDeletedBy();
	}

	/**
	 * Gets value of field BILLTO.
	 */
	public Boolean getBillTo() {
		// Reads the value object's bill-to-account flag. New objects start with false, but
		// whatever is stored, including null, is returned unchanged.
		return idv.getBillToAccount();
	}
	
	/**
	 * Gets value of field SPECIALDESCRIPTION.
	 */
	public String getSpecialDescription() {
		// Unlike the other string getters, this returns the stored text untrimmed. It can return
		// null when a wrapped value object holds null.
		return idv.getSpecialDescription();
	}

	/**
	 * Gets value of field PAYMENTREFERENCE.
	 */
	public String getPaymentReference() {
		// Also returned untrimmed. Only text written through setPaymentReference is known to be
		// trimmed and non-null.
		return idv.getPaymentReference();
	}

	/**
	 * Gets value of field RETURNREASON.
	 */
	public Integer getReturnReason() {
		return idv.getReturnReason();
	}

	/**
	 * Gets value of field RETURNPRICETYPE.
	 */
	public Integer getReturnPriceType() {
		return idv.getReturnPriceType();
	}

	/**
	 * Gets value of field EFFECTIVEDATE.
	 */
	public Date getEffectiveDate() {
		// New objects and setEffectiveDate both store this as a java.sql.Date, so values written
		// here come back as that type.
		return idv.getEffectiveDate();
	}

	/**
	 * Gets value of field INSTALLMENTRECORDID.
	 */
	public Integer getInstallmentId() {
		// The zero guard in setInstallmentRecordId reads the current id through this getter.
		return idv.getInstallmentRecordId();
	}
	
	/**
	 * Gets value of field APPLYTOBILLINVOICES.
	 */
	public List<BillInvoice> getApplyToBillInvoices() {
		// Builds a new list of BillInvoice wrappers on every call, sized to the stored list. It
		// returns an empty list when the value object holds null or an empty list. Adding to or
		// removing from the result leaves the value object's list alone, so a changed list must be
		// passed back through setApplyToBillInvoices.
		List<BillInvoice> billInvoices = new ArrayList<BillInvoice>(idv.getApplyToBillInvoices() != null ? idv.getApplyToBillInvoices().size() : 0);
		if (idv.getApplyToBillInvoices() != null && idv.getApplyToBillInvoices().size() > 0) {
			// Each BillInvoiceValue gets exactly one wrapper, so the result keeps the stored order
			// and count.
			for (BillInvoiceValue bill : idv.getApplyToBillInvoices()) {
				billInvoices.add(new BillInvoice(bill));
			}
		}
		return billInvoices;
	}
	
	/**
	 * Routes a value by its runtime class, not by the field, to the dispatcher for that class.
	 * That dispatcher then ignores any field that does not take the type. So a String sent to
	 * ITEMAMOUNT, or a Long or Double sent to any field, changes nothing. A null matches none of
	 * the instanceof tests and reaches only setVNull.
	 */
	public void setV (Object value, int fieldIndex) {
		if(value == null)
			setVNull(fieldIndex);
	
		if(value instanceof java.util.Date)
			setVDate((java.util.Date)value, fieldIndex);
	
		if(value instanceof java.lang.String)
			setVString((java.lang.String)value, fieldIndex);
	
		if(value instanceof java.lang.Boolean)
			setVBoolean((java.lang.Boolean)value, fieldIndex);
	
		if(value instanceof java.math.BigDecimal)
			setVBigDecimal((java.math.BigDecimal)value, fieldIndex);
	
		if(value instanceof java.lang.Integer)
			setVInteger((java.lang.Integer)value, fieldIndex);
	
		if(value instanceof java.math.BigInteger)
			setVBigInteger((java.math.BigInteger)value, fieldIndex);
		
		// An InstallmentValue is stored whatever fieldIndex says, because this branch never looks
		// at the index.
		if(value instanceof InstallmentValue)
			setInstallmentValue((InstallmentValue)value);
		
		// Any List is treated as a list of BillInvoice whatever the index. The cast is unchecked,
		// so a list holding other element types fails with ClassCastException only later, when
		// setApplyToBillInvoices iterates it.
		if(value instanceof List<?>)
			setApplyToBillInvoices((List<BillInvoice>)value);
	}

	/**
	 * Same routing as the index version, except that each typed branch first resolves the name
	 * through getFieldIndex. An unknown or misspelled name yields -1, which every dispatcher
	 * ignores, so the value is dropped instead of raising an error.
	 */
	@Override
	public void setV (Object value, String fieldKey) {
		if(value == null)
			setVNull(fieldKey);
	
		if(value instanceof java.util.Date)
			setVDate(value, fieldKey);
	
		// This name-based String path trims the value before dispatch. The index-based path leaves
		// trimming to the individual setters.
		if(value instanceof java.lang.String)
			setVString(value, fieldKey);
	
		if(value instanceof java.lang.Boolean)
			setVBoolean(value, fieldKey);
	
		if(value instanceof java.math.BigDecimal)
			setVBigDecimal(value, fieldKey);
	
		if(value instanceof java.lang.Integer)
			setVInteger(value, fieldKey);
	
		if(value instanceof java.math.BigInteger)
			setVBigInteger(value, fieldKey);
		
		if(value instanceof InstallmentValue)
			setInstallmentValue((InstallmentValue)value);
		
		if(value instanceof List<?>)
			setApplyToBillInvoices((List<BillInvoice>)value);
	}

	/**
	 * setV calls each of these name-based helpers only after the matching instanceof test has
	 * passed, so the cast inside cannot fail on that path. Each helper resolves the name and hands
	 * over to the index version.
	 */
	private void setVBigDecimal (Object value, String fieldKey) {
		setVBigDecimal((java.math.BigDecimal)value, getFieldIndex(fieldKey));
	}

	private void setVBigInteger (Object value, String fieldKey) {
		setVBigInteger((java.math.BigInteger)value, getFieldIndex(fieldKey));
	}

	private void setVBoolean (Object value, String fieldKey) {
		setVBoolean((java.lang.Boolean)value, getFieldIndex(fieldKey));
	}

	private void setVDate (Object value, String fieldKey) {
		setVDate((java.util.Date)value, getFieldIndex(fieldKey));
	}

	private void setVInteger (Object value, String fieldKey) {
		setVInteger((java.lang.Integer)value, getFieldIndex(fieldKey));
	}

	private void setVString (Object value, String fieldKey) {
		// trimToEmpty would turn null into empty text, but setV never sends null here; null goes
		// to setVNull instead.
		setVString(StringUtils.trimToEmpty((java.lang.String)value), getFieldIndex(fieldKey));
	}

	/**
	 * Lets callers clear a field by name. The name is resolved once and passed to the index
	 * version, where an unknown name does nothing.
	 */
	public void setVNull (String fieldKey) {
		setVNull(getFieldIndex(fieldKey));
	}

	/**
	 * Applies a BigDecimal only to the item amount, the quantities and the eighteen tax amounts.
	 * Every other index, including -1, breaks without storing. The empty cases exist only to list
	 * the skipped fields.
	 */
	private void setVBigDecimal (java.math.BigDecimal value, int fieldIndex) {
		switch(fieldIndex) {
			case(RECORDID):
				break;
		
			case(COMPANYNUMBER):
				break;
		
			case(TRANSACTIONNUMBER):
				break;
		
			// Each amount goes to its own setter, so the zero guard and the scale-sensitive
			// equality test of that setter decide whether anything changes.
			case(ITEMAMOUNT):
				setItemAmount(value);
				break;
		
			case(ITEMCODE):
				break;
		
			case(ITEMQUANTITY):
				setItemQuantity(value);
				break;
		
			case(FEDERALTAXAMOUNT):
				setFederalTaxAmount(value);
				break;
		
			case(STATETAXAMOUNT):
				setStateTaxAmount(value);
				break;
		
			case(COUNTYTAXAMOUNT):
				setCountyTaxAmount(value);
				break;
		
			case(CITYTAXAMOUNT):
				setCityTaxAmount(value);
				break;
		
			case(MISCTAXAMOUNT1):
				setMiscTaxAmount1(value);
				break;
		
			case(MISCTAXAMOUNT2):
				setMiscTaxAmount2(value);
				break;
		
			case(MISCTAXAMOUNT3):
				setMiscTaxAmount3(value);
				break;
		
			case(MISCTAXAMOUNT4):
				setMiscTaxAmount4(value);
				break;
		
			case(MISCTAXAMOUNT5):
				setMiscTaxAmount5(value);
				break;
		
			case(MISCTAXAMOUNT6):
				setMiscTaxAmount6(value);
				break;
		
			case(MISCTAXAMOUNT7):
				setMiscTaxAmount7(value);
				break;
		
			case(MISCTAXAMOUNT8):
				setMiscTaxAmount8(value);
				break;
		
			case(MISCTAXAMOUNT9):
				setMiscTaxAmount9(value);
				break;
		
			case(MISCTAXAMOUNT10):
				setMiscTaxAmount10(value);
				break;
		
			case(MISCTAXAMOUNT11):
				setMiscTaxAmount11(value);
				break;
		
			case(MISCTAXAMOUNT12):
				setMiscTaxAmount12(value);
				break;
		
			case(MISCTAXAMOUNT13):
				setMiscTaxAmount13(value);
				break;
		
			case(MISCTAXAMOUNT14):
				setMiscTaxAmount14(value);
				break;
		
			case(MISCTAXCODE1):
				break;
		
			case(MISCTAXCODE2):
				break;
		
			case(MISCTAXCODE3):
				break;
		
			case(MISCTAXCODE4):
				break;
		
			case(MISCTAXCODE5):
				break;
		
			case(MISCTAXCODE6):
				break;
		
			case(MISCTAXCODE7):
				break;
		
			case(MISCTAXCODE8):
				break;
		
			case(MISCTAXCODE9):
				break;
		
			case(MISCTAXCODE10):
				break;
		
			case(MISCTAXCODE11):
				break;
		
			case(MISCTAXCODE12):
				break;
		
			case(MISCTAXCODE13):
				break;
		
			case(MISCTAXCODE14):
				break;
		
			case(TRANSACTIONSTATUS):
				break;
		
			case(TRANSACTIONTYPE):
				break;
		
			case(SERIALNUMBER):
				break;
		
			case(SECONDARYSERIALNUMBER):
				break;
		
			// The return quantity accepts a BigDecimal here and an Integer in setVInteger; both
			// reach the same setter.
			case(ITEMRETURNQUANTITY):
				setItemReturnQuantity(value);
				break;
		
			case(UPDATEDBY):
				break;
		
			case(UPDATEDDATE):
				break;
		
			case(DELETED):
				break;
		
			case(DELETEDBY):
				break;
		
			case(DELETEDDATE):
				break;
		
			case(BILLTO):
				break;
		
			case(SPECIALDESCRIPTION):
				break;
		
			case(PAYMENTREFERENCE):
				break;
		
			case(RETURNREASON):
				break;

			case(RETURNPRICETYPE):
				break;
		
			case(EFFECTIVEDATE):
				break;
		
			case(INSTALLMENTRECORDID):
				break;
		
			// Unknown indexes, including the -1 from a failed name lookup, land here and change
			// nothing.
			case(-1):
			default:
				break;
		
		}
	}

	/**
	 * Only TRANSACTIONNUMBER accepts a BigInteger. A transaction number given as Integer or Long
	 * is not converted, so setV leaves the field as it was.
	 */
	private void setVBigInteger (java.math.BigInteger value, int fieldIndex) {
		switch(fieldIndex) {
			case(RECORDID):
				break;
		
			case(COMPANYNUMBER):
				break;
		
			case(TRANSACTIONNUMBER):
				setTransactionNumber(value);
				break;
		
			case(ITEMAMOUNT):
				break;
		
			case(ITEMCODE):
				break;
		
			case(ITEMQUANTITY):
				break;
		
			case(FEDERALTAXAMOUNT):
				break;
		
			case(STATETAXAMOUNT):
				break;
		
			case(COUNTYTAXAMOUNT):
				break;
		
			case(CITYTAXAMOUNT):
				break;
		
			case(MISCTAXAMOUNT1):
				break;
		
			case(MISCTAXAMOUNT2):
				break;
		
			case(MISCTAXAMOUNT3):
				break;
		
			case(MISCTAXAMOUNT4):
				break;
		
			case(MISCTAXAMOUNT5):
				break;
		
			case(MISCTAXAMOUNT6):
				break;
		
			case(MISCTAXAMOUNT7):
				break;
		
			case(MISCTAXAMOUNT8):
				break;
		
			case(MISCTAXAMOUNT9):
				break;
		
			case(MISCTAXAMOUNT10):
				break;
		
			case(MISCTAXAMOUNT11):
				break;
		
			case(MISCTAXAMOUNT12):
				break;
		
			case(MISCTAXAMOUNT13):
				break;
		
			case(MISCTAXAMOUNT14):
				break;
		
			case(MISCTAXCODE1):
				break;
		
			case(MISCTAXCODE2):
				break;
		
			case(MISCTAXCODE3):
				break;
		
			case(MISCTAXCODE4):
				break;
		
			case(MISCTAXCODE5):
				break;
		
			case(MISCTAXCODE6):
				break;
		
			case(MISCTAXCODE7):
				break;
		
			case(MISCTAXCODE8):
				break;
		
			case(MISCTAXCODE9):
				break;
		
			case(MISCTAXCODE10):
				break;
		
			case(MISCTAXCODE11):
				break;
		
			case(MISCTAXCODE12):
				break;
		
			case(MISCTAXCODE13):
				break;
		
			case(MISCTAXCODE14):
				break;
		
			case(TRANSACTIONSTATUS):
				break;
		
			case(TRANSACTIONTYPE):
				break;
		
			case(SERIALNUMBER):
				break;
		
			case(SECONDARYSERIALNUMBER):
				break;
		
			case(ITEMRETURNQUANTITY):
				break;
		
			case(UPDATEDBY):
				break;
		
			case(UPDATEDDATE):
				break;
		
			case(DELETED):
				break;
		
			case(DELETEDBY):
				break;
		
			case(DELETEDDATE):
				break;
		
			case(BILLTO):
				break;
		
			case(SPECIALDESCRIPTION):
				break;
		
			case(PAYMENTREFERENCE):
				break;
		
			case(RETURNREASON):
				break;

			case(RETURNPRICETYPE):
				break;
		
			case(EFFECTIVEDATE):
				break;
		
			case(INSTALLMENTRECORDID):
				break;
				
			// Indexes such as INSTALLMENTOBJECT or APPLYTOBILLINVOICES fall to this default and
			// drop the value.
			case(-1):
			default:
				break;
		
		}
	}

	/**
	 * Only DELETED and BILLTO take a Boolean; a Boolean sent to any other field changes nothing.
	 */
	private void setVBoolean (java.lang.Boolean value, int fieldIndex) {
		switch(fieldIndex) {
			case(RECORDID):
				break;
		
			case(COMPANYNUMBER):
				break;
		
			case(TRANSACTIONNUMBER):
				break;
		
			case(ITEMAMOUNT):
				break;
		
			case(ITEMCODE):
				break;
		
			case(ITEMQUANTITY):
				break;
		
			case(FEDERALTAXAMOUNT):
				break;
		
			case(STATETAXAMOUNT):
				break;
		
			case(COUNTYTAXAMOUNT):
				break;
		
			case(CITYTAXAMOUNT):
				break;
		
			case(MISCTAXAMOUNT1):
				break;
		
			case(MISCTAXAMOUNT2):
				break;
		
			case(MISCTAXAMOUNT3):
				break;
		
			case(MISCTAXAMOUNT4):
				break;
		
			case(MISCTAXAMOUNT5):
				break;
		
			case(MISCTAXAMOUNT6):
				break;
		
			case(MISCTAXAMOUNT7):
				break;
		
			case(MISCTAXAMOUNT8):
				break;
		
			case(MISCTAXAMOUNT9):
				break;
		
			case(MISCTAXAMOUNT10):
				break;
		
			case(MISCTAXAMOUNT11):
				break;
		
			case(MISCTAXAMOUNT12):
				break;
		
			case(MISCTAXAMOUNT13):
				break;
		
			case(MISCTAXAMOUNT14):
				break;
		
			case(MISCTAXCODE1):
				break;
		
			case(MISCTAXCODE2):
				break;
		
			case(MISCTAXCODE3):
				break;
		
			case(MISCTAXCODE4):
				break;
		
			case(MISCTAXCODE5):
				break;
		
			case(MISCTAXCODE6):
				break;
		
			case(MISCTAXCODE7):
				break;
		
			case(MISCTAXCODE8):
				break;
		
			case(MISCTAXCODE9):
				break;
		
			case(MISCTAXCODE10):
				break;
		
			case(MISCTAXCODE11):
				break;
		
			case(MISCTAXCODE12):
				break;
		
			case(MISCTAXCODE13):
				break;
		
			case(MISCTAXCODE14):
				break;
		
			case(TRANSACTIONSTATUS):
				break;
		
			case(TRANSACTIONTYPE):
				break;
		
			case(SERIALNUMBER):
				break;
		
			case(SECONDARYSERIALNUMBER):
				break;
		
			case(ITEMRETURNQUANTITY):
				break;
		
			case(UPDATEDBY):
				break;
		
			case(UPDATEDDATE):
				break;
		
			// setDeleted and setBillTo compare with equals and have no zero guard, so false
			// replacing true, or null replacing either, is stored and marks a change.
			case(DELETED):
				setDeleted(value);
				break;
		
			case(DELETEDBY):
				break;
		
			case(DELETEDDATE):
				break;
		
			case(BILLTO):
				setBillTo(value);
				break;
		
			case(SPECIALDESCRIPTION):
				break;
		
			case(PAYMENTREFERENCE):
				break;
		
			case(RETURNREASON):
				break;

			case(RETURNPRICETYPE):
				break;
		
			case(EFFECTIVEDATE):
				break;
		
			case(INSTALLMENTRECORDID):
				break;
		
			case(-1):
			default:
				break;
		
		}
	}

	/**
	 * Dates are accepted only by UPDATEDDATE, DELETEDDATE and EFFECTIVEDATE. A java.sql.Date or
	 * java.sql.Timestamp also lands here, because both are subclasses of java.util.Date.
	 */
	private void setVDate (java.util.Date value, int fieldIndex) {
		switch(fieldIndex) {
			case(RECORDID):
				break;
		
			case(COMPANYNUMBER):
				break;
		
			case(TRANSACTIONNUMBER):
				break;
		
			case(ITEMAMOUNT):
				break;
		
			case(ITEMCODE):
				break;
		
			case(ITEMQUANTITY):
				break;
		
			case(FEDERALTAXAMOUNT):
				break;
		
			case(STATETAXAMOUNT):
				break;
		
			case(COUNTYTAXAMOUNT):
				break;
		
			case(CITYTAXAMOUNT):
				break;
		
			case(MISCTAXAMOUNT1):
				break;
		
			case(MISCTAXAMOUNT2):
				break;
		
			case(MISCTAXAMOUNT3):
				break;
		
			case(MISCTAXAMOUNT4):
				break;
		
			case(MISCTAXAMOUNT5):
				break;
		
			case(MISCTAXAMOUNT6):
				break;
		
			case(MISCTAXAMOUNT7):
				break;
		
			case(MISCTAXAMOUNT8):
				break;
		
			case(MISCTAXAMOUNT9):
				break;
		
			case(MISCTAXAMOUNT10):
				break;
		
			case(MISCTAXAMOUNT11):
				break;
		
			case(MISCTAXAMOUNT12):
				break;
		
			case(MISCTAXAMOUNT13):
				break;
		
			case(MISCTAXAMOUNT14):
				break;
		
			case(MISCTAXCODE1):
				break;
		
			case(MISCTAXCODE2):
				break;
		
			case(MISCTAXCODE3):
				break;
		
			case(MISCTAXCODE4):
				break;
		
			case(MISCTAXCODE5):
				break;
		
			case(MISCTAXCODE6):
				break;
		
			case(MISCTAXCODE7):
				break;
		
			case(MISCTAXCODE8):
				break;
		
			case(MISCTAXCODE9):
				break;
		
			case(MISCTAXCODE10):
				break;
		
			case(MISCTAXCODE11):
				break;
		
			case(MISCTAXCODE12):
				break;
		
			case(MISCTAXCODE13):
				break;
		
			case(MISCTAXCODE14):
				break;
		
			case(TRANSACTIONSTATUS):
				break;
		
			case(TRANSACTIONTYPE):
				break;
		
			case(SERIALNUMBER):
				break;
		
			case(SECONDARYSERIALNUMBER):
				break;
		
			case(ITEMRETURNQUANTITY):
				break;
		
			case(UPDATEDBY):
				break;
		
			case(UPDATEDDATE):
				setUpdatedDate(value);
				break;
		
			case(DELETED):
				break;
		
			case(DELETEDBY):
				break;
		
			case(DELETEDDATE):
				setDeletedDate(value);
				break;
		
			case(BILLTO):
				break;
		
			case(SPECIALDESCRIPTION):
				break;
		
			case(PAYMENTREFERENCE):
				break;
		
			case(RETURNREASON):
				break;

			case(RETURNPRICETYPE):
				break;
		
			// The effective date is rebuilt as a java.sql.Date by its setter. The updated and
			// deleted dates are stored as the object passed in.
			case(EFFECTIVEDATE):
				setEffectiveDate(value);
				break;
		
			case(INSTALLMENTRECORDID):
				break;
		
			case(-1):
			default:
				break;
		
		}
	}

	/**
	 * Integers go to the record id, company number, user ids, return reason, return price type and
	 * installment record id. For the two quantity fields they are converted to BigDecimal first.
	 * The amount and tax fields take no Integer, so an item amount given as Integer 5 is ignored,
	 * while a quantity of 5 is converted and stored.
	 */
	private void setVInteger (java.lang.Integer value, int fieldIndex) {
		switch(fieldIndex) {
			// This case is the only path by which the constructor's getKey entry can become the
			// record id.
			case(RECORDID):
				setRecordId(value);
				break;
		
			case(COMPANYNUMBER):
				setCompanyNumber(value);
				break;
		
			case(TRANSACTIONNUMBER):
				break;
		
			case(ITEMAMOUNT):
				break;
		
			case(ITEMCODE):
				break;
		
			// The Integer is converted through ConversionUtilities, so an Integer quantity lands
			// in the same BigDecimal field the BigDecimal path writes. The zero guard then applies
			// to the converted value.
			case(ITEMQUANTITY):
				setItemQuantity(ConversionUtilities.toBigDecimal(value));
				break;
		
			case(FEDERALTAXAMOUNT):
				break;
		
			case(STATETAXAMOUNT):
				break;
		
			case(COUNTYTAXAMOUNT):
				break;
		
			case(CITYTAXAMOUNT):
				break;
		
			case(MISCTAXAMOUNT1):
				break;
		
			case(MISCTAXAMOUNT2):
				break;
		
			case(MISCTAXAMOUNT3):
				break;
		
			case(MISCTAXAMOUNT4):
				break;
		
			case(MISCTAXAMOUNT5):
				break;
		
			case(MISCTAXAMOUNT6):
				break;
		
			case(MISCTAXAMOUNT7):
				break;
		
			case(MISCTAXAMOUNT8):
				break;
		
			case(MISCTAXAMOUNT9):
				break;
		
			case(MISCTAXAMOUNT10):
				break;
		
			case(MISCTAXAMOUNT11):
				break;
		
			case(MISCTAXAMOUNT12):
				break;
		
			case(MISCTAXAMOUNT13):
				break;
		
			case(MISCTAXAMOUNT14):
				break;
		
			case(MISCTAXCODE1):
				break;
		
			case(MISCTAXCODE2):
				break;
		
			case(MISCTAXCODE3):
				break;
		
			case(MISCTAXCODE4):
				break;
		
			case(MISCTAXCODE5):
				break;
		
			case(MISCTAXCODE6):
				break;
		
			case(MISCTAXCODE7):
				break;
		
			case(MISCTAXCODE8):
				break;
		
			case(MISCTAXCODE9):
				break;
		
			case(MISCTAXCODE10):
				break;
		
			case(MISCTAXCODE11):
				break;
		
			case(MISCTAXCODE12):
				break;
		
			case(MISCTAXCODE13):
				break;
		
			case(MISCTAXCODE14):
				break;
		
			case(TRANSACTIONSTATUS):
				break;
		
			case(TRANSACTIONTYPE):
				break;
		
			case(SERIALNUMBER):
				break;
		
			case(SECONDARYSERIALNUMBER):
				break;
		
			case(ITEMRETURNQUANTITY):
				setItemReturnQuantity(ConversionUtilities.toBigDecimal(value));
				break;
		
			case(UPDATEDBY):
				setUpdatedBy(value);
				break;
		
			case(UPDATEDDATE):
				break;
		
			case(DELETED):
				break;
		
			case(DELETEDBY):
				setDeletedBy(value);
				break;
		
			case(DELETEDDATE):
				break;
		
			case(BILLTO):
				break;
		
			case(SPECIALDESCRIPTION):
				break;
		
			case(PAYMENTREFERENCE):
				break;
		
			case(RETURNREASON):
				setReturnReason(value);
				break;

			case(RETURNPRICETYPE):
				setReturnPriceType(value);
				break;
		
			case(EFFECTIVEDATE):
				break;
		
			// Sets only the installment's record id. The installment object itself arrives through
			// the InstallmentValue branch of setV.
			case(INSTALLMENTRECORDID):
				setInstallmentRecordId(value);
				break;
		
			case(-1):
			default:
				break;
		
		}
	}

	/**
	 * Strings go to the item code, the fourteen tax codes, the status, the type, both serial
	 * numbers, the special description and the payment reference. Numeric text is not parsed, so
	 * "12.50" sent to ITEMAMOUNT is dropped.
	 */
	private void setVString (java.lang.String value, int fieldIndex) {
		switch(fieldIndex) {
			case(RECORDID):
				break;
		
			case(COMPANYNUMBER):
				break;
		
			case(TRANSACTIONNUMBER):
				break;
		
			case(ITEMAMOUNT):
				break;
		
			case(ITEMCODE):
				setItemCode(value);
				break;
		
			case(ITEMQUANTITY):
				break;
		
			case(FEDERALTAXAMOUNT):
				break;
		
			case(STATETAXAMOUNT):
				break;
		
			case(COUNTYTAXAMOUNT):
				break;
		
			case(CITYTAXAMOUNT):
				break;
		
			case(MISCTAXAMOUNT1):
				break;
		
			case(MISCTAXAMOUNT2):
				break;
		
			case(MISCTAXAMOUNT3):
				break;
		
			case(MISCTAXAMOUNT4):
				break;
		
			case(MISCTAXAMOUNT5):
				break;
		
			case(MISCTAXAMOUNT6):
				break;
		
			case(MISCTAXAMOUNT7):
				break;
		
			case(MISCTAXAMOUNT8):
				break;
		
			case(MISCTAXAMOUNT9):
				break;
		
			case(MISCTAXAMOUNT10):
				break;
		
			case(MISCTAXAMOUNT11):
				break;
		
			case(MISCTAXAMOUNT12):
				break;
		
			case(MISCTAXAMOUNT13):
				break;
		
			case(MISCTAXAMOUNT14):
				break;
		
			case(MISCTAXCODE1):
				setMiscTaxCode1(value);
				break;
		
			case(MISCTAXCODE2):
				setMiscTaxCode2(value);
				break;
		
			case(MISCTAXCODE3):
				setMiscTaxCode3(value);
				break;
		
			case(MISCTAXCODE4):
				setMiscTaxCode4(value);
				break;
		
			case(MISCTAXCODE5):
				setMiscTaxCode5(value);
				break;
		
			case(MISCTAXCODE6):
				setMiscTaxCode6(value);
				break;
		
			case(MISCTAXCODE7):
				setMiscTaxCode7(value);
				break;
		
			case(MISCTAXCODE8):
				setMiscTaxCode8(value);
				break;
		
			case(MISCTAXCODE9):
				setMiscTaxCode9(value);
				break;
		
			case(MISCTAXCODE10):
				setMiscTaxCode10(value);
				break;
		
			case(MISCTAXCODE11):
				setMiscTaxCode11(value);
				break;
		
			case(MISCTAXCODE12):
				setMiscTaxCode12(value);
				break;
		
			case(MISCTAXCODE13):
				setMiscTaxCode13(value);
				break;
		
			case(MISCTAXCODE14):
				setMiscTaxCode14(value);
				break;
		
			case(TRANSACTIONSTATUS):
				setTransactionStatus(value);
				break;
		
			case(TRANSACTIONTYPE):
				setTransactionType(value);
				break;
		
			case(SERIALNUMBER):
				setSerialNumber(value);
				break;
		
			case(SECONDARYSERIALNUMBER):
				setSecondarySerialNumber(value);
				break;
		
			case(ITEMRETURNQUANTITY):
				break;
		
			case(UPDATEDBY):
				break;
		
			case(UPDATEDDATE):
				break;
		
			case(DELETED):
				break;
		
			case(DELETEDBY):
				break;
		
			case(DELETEDDATE):
				break;
		
			case(BILLTO):
				break;
		
			// These two text fields are trimmed on write, although their getters return the stored
			// text without trimming.
			case(SPECIALDESCRIPTION):
				setSpecialDescription(value);
				break;
		
			case(PAYMENTREFERENCE):
				setPaymentReference(value);
				break;
		
			case(RETURNREASON):
				break;

			case(RETURNPRICETYPE):
				break;
		
			case(EFFECTIVEDATE):
				break;
		
			case(INSTALLMENTRECORDID):
				break;
		
			// An unknown index or a field that takes no String leaves the object unchanged.
			case(-1):
			default:
				break;
		
		}
	}

	/**
	 * Writes starting values straight into the value object, so no change is recorded. Strings
	 * start as empty text so that each string setter's trimmed comparison has a non-null value to
	 * match. A later "" or "  " therefore equals the default and is not counted as a change.
	 */
	private void initStringsDatesBooleans() { 
		this.getInvoiceDetailValue().setItemCode("");
		this.getInvoiceDetailValue().setMiscTaxCode1("");
		this.getInvoiceDetailValue().setMiscTaxCode10("");
		this.getInvoiceDetailValue().setMiscTaxCode11("");
		this.getInvoiceDetailValue().setMiscTaxCode12("");
		this.getInvoiceDetailValue().setMiscTaxCode13("");
		this.getInvoiceDetailValue().setMiscTaxCode14("");
		this.getInvoiceDetailValue().setMiscTaxCode2("");
		this.getInvoiceDetailValue().setMiscTaxCode3("");
		this.getInvoiceDetailValue().setMiscTaxCode4("");
		this.getInvoiceDetailValue().setMiscTaxCode5("");
		this.getInvoiceDetailValue().setMiscTaxCode6("");
		this.getInvoiceDetailValue().setMiscTaxCode7("");
		this.getInvoiceDetailValue().setMiscTaxCode8("");
		this.getInvoiceDetailValue().setMiscTaxCode9("");
		this.getInvoiceDetailValue().setSecondarySerialNumber("");
		this.getInvoiceDetailValue().setSerialNumber("");
		this.getInvoiceDetailValue().setTransactionStatus("");
		this.getInvoiceDetailValue().setTransactionType("");
		this.getInvoiceDetailValue().setSpecialDescription("");
		this.getInvoiceDetailValue().setPaymentReference("");
		// Bill-to starts false, so setting false again is ignored, while true or null is stored
		// and marks a change.
		this.getInvoiceDetailValue().setBillToAccount(new Boolean(false));
		// The current moment is held as a java.sql.Date, the same type setEffectiveDate stores. A
		// later setEffectiveDate with a different instant replaces it.
		this.getInvoiceDetailValue().setEffectiveDate(new java.sql.Date((new java.util.Date()).getTime()));
	}

	/**
	 * Amounts get BigDecimal 0.00 with scale 2, quantities get BigDecimal 0 with scale 0, and ids
	 * and user fields get Integer 0. Each of these counts as zero in the setters' zero guard, so
	 * passing 0 or null to any of these fields during construction leaves the default in place.
	 */
	private void initNumerics() { 
		this.getInvoiceDetailValue().setCityTaxAmount(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setCountyTaxAmount(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setFederalTaxAmount(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setItemAmount(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount1(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount10(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount11(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount12(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount13(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount14(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount2(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount3(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount4(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount5(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount6(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount7(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount8(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setMiscTaxAmount9(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setStateTaxAmount(new java.math.BigDecimal("0.00"));
		this.getInvoiceDetailValue().setTransactionNumber(new java.math.BigInteger("0"));
		// The company number is the only numeric default that is not zero. So it is the only one
		// that a later 0 or null can overwrite, because its guard passes on the non-zero current
		// value.
		this.getInvoiceDetailValue().setCompanyNumber(new java.lang.Integer(1));
		this.getInvoiceDetailValue().setDeletedBy(new java.lang.Integer(0));
		this.getInvoiceDetailValue().setItemQuantity(new java.math.BigDecimal(0));
		this.getInvoiceDetailValue().setItemReturnQuantity(new java.math.BigDecimal(0));
		this.getInvoiceDetailValue().setRecordId(new java.lang.Integer(0));
		this.getInvoiceDetailValue().setUpdatedBy(new java.lang.Integer(0));
		this.getInvoiceDetailValue().setReturnReason(new java.lang.Integer(0));
		this.getInvoiceDetailValue().setReturnPriceType(new java.lang.Integer(0));
		// Autoboxed to Integer 0 like the other id defaults, so the installment record id stays 0
		// until a non-zero id arrives.
		this.getInvoiceDetailValue().setInstallmentRecordId(0);
	}

	/**
	 * Clears a field by calling its setter with null, so the setter's rules still apply. A numeric
	 * field holding null or zero is left as it is, and one holding a non-zero value becomes null.
	 * String fields become empty text rather than null, because their setters trim to empty.
	 * INSTALLMENTOBJECT clears the installment; APPLYTOBILLINVOICES and unknown indexes do
	 * nothing.
	 */
	public void setVNull (int fieldIndex) {
		switch(fieldIndex) {
			case(RECORDID):
				setRecordId(null);
				break;
		
			case(COMPANYNUMBER):
				setCompanyNumber(null);
				break;
		
			case(TRANSACTIONNUMBER):
				setTransactionNumber(null);
				break;
		
			// For example, a stored item amount of 5.00 passes the guard and becomes null, while a
			// stored 0.00 stays 0.00.
			case(ITEMAMOUNT):
				setItemAmount(null);
				break;
		
			case(ITEMCODE):
				setItemCode(null);
				break;
		
			case(ITEMQUANTITY):
				setItemQuantity(null);
				break;
		
			case(FEDERALTAXAMOUNT):
				setFederalTaxAmount(null);
				break;
		
			case(STATETAXAMOUNT):
				setStateTaxAmount(null);
				break;
		
			case(COUNTYTAXAMOUNT):
				setCountyTaxAmount(null);
				break;
		
			case(CITYTAXAMOUNT):
				setCityTaxAmount(null);
				break;
		
			case(MISCTAXAMOUNT1):
				setMiscTaxAmount1(null);
				break;
		
			case(MISCTAXAMOUNT2):
				setMiscTaxAmount2(null);
				break;
		
			case(MISCTAXAMOUNT3):
				setMiscTaxAmount3(null);
				break;
		
			case(MISCTAXAMOUNT4):
				setMiscTaxAmount4(null);
				break;
		
			case(MISCTAXAMOUNT5):
				setMiscTaxAmount5(null);
				break;
		
			case(MISCTAXAMOUNT6):
				setMiscTaxAmount6(null);
				break;
		
			case(MISCTAXAMOUNT7):
				setMiscTaxAmount7(null);
				break;
		
			case(MISCTAXAMOUNT8):
				setMiscTaxAmount8(null);
				break;
		
			case(MISCTAXAMOUNT9):
				setMiscTaxAmount9(null);
				break;
		
			case(MISCTAXAMOUNT10):
				setMiscTaxAmount10(null);
				break;
		
			case(MISCTAXAMOUNT11):
				setMiscTaxAmount11(null);
				break;
		
			case(MISCTAXAMOUNT12):
				setMiscTaxAmount12(null);
				break;
		
			case(MISCTAXAMOUNT13):
				setMiscTaxAmount13(null);
				break;
		
			case(MISCTAXAMOUNT14):
				setMiscTaxAmount14(null);
				break;
		
			case(MISCTAXCODE1):
				setMiscTaxCode1(null);
				break;
		
			case(MISCTAXCODE2):
				setMiscTaxCode2(null);
				break;
		
			case(MISCTAXCODE3):
				setMiscTaxCode3(null);
				break;
		
			case(MISCTAXCODE4):
				setMiscTaxCode4(null);
				break;
		
			case(MISCTAXCODE5):
				setMiscTaxCode5(null);
				break;
		
			case(MISCTAXCODE6):
				setMiscTaxCode6(null);
				break;
		
			case(MISCTAXCODE7):
				setMiscTaxCode7(null);
				break;
		
			case(MISCTAXCODE8):
				setMiscTaxCode8(null);
				break;
		
			case(MISCTAXCODE9):
				setMiscTaxCode9(null);
				break;
		
			case(MISCTAXCODE10):
				setMiscTaxCode10(null);
				break;
		
			case(MISCTAXCODE11):
				setMiscTaxCode11(null);
				break;
		
			case(MISCTAXCODE12):
				setMiscTaxCode12(null);
				break;
		
			case(MISCTAXCODE13):
				setMiscTaxCode13(null);
				break;
		
			case(MISCTAXCODE14):
				setMiscTaxCode14(null);
				break;
		
			case(TRANSACTIONSTATUS):
				setTransactionStatus(null);
				break;
		
			case(TRANSACTIONTYPE):
				setTransactionType(null);
				break;
		
			case(SERIALNUMBER):
				setSerialNumber(null);
				break;
		
			case(SECONDARYSERIALNUMBER):
				setSecondarySerialNumber(null);
				break;
		
			case(ITEMRETURNQUANTITY):
				setItemReturnQuantity(null);
				break;
		
			case(UPDATEDBY):
				setUpdatedBy(null);
				break;
		
			// Date and Boolean fields have no zero guard, so a stored value here is replaced by
			// null and marks a change.
			case(UPDATEDDATE):
				setUpdatedDate(null);
				break;
		
			case(DELETED):
				setDeleted(null);
				break;
		
			case(DELETEDBY):
				setDeletedBy(null);
				break;
		
			case(DELETEDDATE):
				setDeletedDate(null);
				break;
		
			case(BILLTO):
				setBillTo(null);
				break;
		
			case(SPECIALDESCRIPTION):
				setSpecialDescription(null);
				break;
		
			case(PAYMENTREFERENCE):
				setPaymentReference(null);
				break;
				
			case(RETURNREASON):
				setReturnReason(null);
				break;
				
			case(RETURNPRICETYPE):
				setReturnPriceType(null);
				break;

			case(EFFECTIVEDATE):
				setEffectiveDate(null);
				break;
		
			// No null is written for the installment record id; it keeps its current value.
			case(INSTALLMENTRECORDID):
				break;

			case(INSTALLMENTOBJECT):
				setInstallmentValue(null);
				break;
		}
	}

	/**
	 * Uses the zero guard shared by the Integer setters: the call is ignored when both the current
	 * and the new value are null or 0, so clearing an unset id marks nothing. Otherwise an equal
	 * value returns early. A different value, including null replacing a non-zero id, is stored
	 * and marks the object changed.
	 */
	public void setRecordId (java.lang.Integer recordId) {
		// The empty then-branch means "carry on"; only the else branch returns.
		if(((this.getRecordId() != null && this.getRecordId().intValue() != 0) || (recordId != null && recordId.intValue() != 0)))
			;
		else
			return;
		// Integer.equals compares numbers, so with a stored 42 an argument of 42 returns here,
		// while 43 is stored.
		if (this.idv.getRecordId() != null && this.idv.getRecordId().equals(recordId))
			return;
	
		this.idv.setRecordId(recordId);

		setDataChanged();
	}

	/**
	 * Same guard as setRecordId. With the default of 1, passing 0 stores 0, because the current
	 * value is non-zero.
	 */
	public void setCompanyNumber (java.lang.Integer companyNumber) {
		if(((this.getCompanyNumber() != null && this.getCompanyNumber().intValue() != 0) || (companyNumber != null && companyNumber.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getCompanyNumber() != null && this.idv.getCompanyNumber().equals(companyNumber))
			return;
	
		this.idv.setCompanyNumber(companyNumber);

		setDataChanged();
	}

	/**
	 * Same guard as the Integer setters, with the zero test done on BigInteger.intValue.
	 * BigInteger.equals then compares numeric values.
	 */
	public void setTransactionNumber (java.math.BigInteger transactionNumber) {
		if(((this.getTransactionNumber() != null && this.getTransactionNumber().intValue() != 0) || (transactionNumber != null && transactionNumber.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getTransactionNumber() != null && this.idv.getTransactionNumber().equals(transactionNumber))
			return;
	
		this.idv.setTransactionNumber(transactionNumber);

		setDataChanged();
	}

	/**
	 * BigDecimal fields use doubleValue for the zero guard, so 0, 0.00 and 0.000 all count as
	 * zero; with a stored 0.00, passing 0 returns at the guard. The equality test after it uses
	 * BigDecimal.equals, which also compares scale, so 5.0 replacing 5.00 is stored and marks a
	 * change.
	 */
	public void setItemAmount (java.math.BigDecimal itemAmount) {
		if(((this.getItemAmount() != null && this.getItemAmount().doubleValue() != 0.0) || (itemAmount != null && itemAmount.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getItemAmount() != null && this.idv.getItemAmount().equals(itemAmount))
			return;
	
		this.idv.setItemAmount(itemAmount);

		setDataChanged();
		// The debug line reports the stored amount only after a real change. Calls that return
		// early above log nothing.
		DebugUtilities.debugln("[[[-setItm amt- vo val = " + this.idv.getItemAmount());
	}

	/**
	 * String setters have no zero guard. The stored and new values are compared after trimming
	 * both, and the trimmed new value is stored, so null becomes empty text. With a stored "AB",
	 * an argument of " AB " returns unchanged, and null stores "" and marks a change. A stored
	 * null never matches, so any argument is written.
	 */
	public void setItemCode (java.lang.String itemCode) {
		if (this.idv.getItemCode() != null && StringUtils.trimToEmpty(this.idv.getItemCode()).equals(StringUtils.trimToEmpty(itemCode)))
			return;
	
		this.idv.setItemCode(StringUtils.trimToEmpty(itemCode));

		setDataChanged();
	}

	/**
	 * Both the BigDecimal and the Integer dispatch paths end here. A quantity of 0 against the
	 * default 0 is ignored at the guard.
	 */
	public void setItemQuantity (java.math.BigDecimal itemQuantity) {
		if(((this.getItemQuantity() != null && this.getItemQuantity().doubleValue() != 0.0) || (itemQuantity != null && itemQuantity.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getItemQuantity() != null && this.idv.getItemQuantity().equals(itemQuantity))
			return;
	
		this.idv.setItemQuantity(itemQuantity);

		setDataChanged();
	}

	/**
	 * Same guard and scale-sensitive equality as setItemAmount. The debug line runs only for a
	 * stored change.
	 */
	public void setFederalTaxAmount (java.math.BigDecimal federalTaxAmount) {
		if(((this.getFederalTaxAmount() != null && this.getFederalTaxAmount().doubleValue() != 0.0) || (federalTaxAmount != null && federalTaxAmount.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getFederalTaxAmount() != null && this.idv.getFederalTaxAmount().equals(federalTaxAmount))
			return;
	
		this.idv.setFederalTaxAmount(federalTaxAmount);

		setDataChanged();
		DebugUtilities.debugln("[[[-setFed tax- vo val = " + this.idv.getFederalTaxAmount());
	}

	/**
	 * The state, county and city tax setters follow the federal one, each with its own debug line
	 * after a stored change.
	 */
	public void setStateTaxAmount (java.math.BigDecimal stateTaxAmount) {
		if(((this.getStateTaxAmount() != null && this.getStateTaxAmount().doubleValue() != 0.0) || (stateTaxAmount != null && stateTaxAmount.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getStateTaxAmount() != null && this.idv.getStateTaxAmount().equals(stateTaxAmount))
			return;
	
		this.idv.setStateTaxAmount(stateTaxAmount);

		setDataChanged();
		DebugUtilities.debugln("[[[-setSta tax- vo val = " + this.idv.getStateTaxAmount());
	}

	public void setCountyTaxAmount (java.math.BigDecimal countyTaxAmount) {
		if(((this.getCountyTaxAmount() != null && this.getCountyTaxAmount().doubleValue() != 0.0) || (countyTaxAmount != null && countyTaxAmount.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getCountyTaxAmount() != null && this.idv.getCountyTaxAmount().equals(countyTaxAmount))
			return;
	
		this.idv.setCountyTaxAmount(countyTaxAmount);

		setDataChanged();
		DebugUtilities.debugln("[[[-setCou tax- vo val = " + this.idv.getCountyTaxAmount());
	}

	public void setCityTaxAmount (java.math.BigDecimal cityTaxAmount) {
		if(((this.getCityTaxAmount() != null && this.getCityTaxAmount().doubleValue() != 0.0) || (cityTaxAmount != null && cityTaxAmount.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getCityTaxAmount() != null && this.idv.getCityTaxAmount().equals(cityTaxAmount))
			return;
	
		this.idv.setCityTaxAmount(cityTaxAmount);

		setDataChanged();
		DebugUtilities.debugln("[[[-setCity tax- vo val = " + this.idv.getCityTaxAmount());
	}

	/**
	 * The fourteen misc tax amount setters repeat the setItemAmount rules without logging. A misc
	 * amount still at its 0.00 default ignores both 0 and null.
	 */
	public void setMiscTaxAmount1 (java.math.BigDecimal miscTaxAmount1) {
		if(((this.getMiscTaxAmount1() != null && this.getMiscTaxAmount1().doubleValue() != 0.0) || (miscTaxAmount1 != null && miscTaxAmount1.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount1() != null && this.idv.getMiscTaxAmount1().equals(miscTaxAmount1))
			return;
	
		this.idv.setMiscTaxAmount1(miscTaxAmount1);

		setDataChanged();
	}

	public void setMiscTaxAmount2 (java.math.BigDecimal miscTaxAmount2) {
		if(((this.getMiscTaxAmount2() != null && this.getMiscTaxAmount2().doubleValue() != 0.0) || (miscTaxAmount2 != null && miscTaxAmount2.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount2() != null && this.idv.getMiscTaxAmount2().equals(miscTaxAmount2))
			return;
	
		this.idv.setMiscTaxAmount2(miscTaxAmount2);

		setDataChanged();
	}

	public void setMiscTaxAmount3 (java.math.BigDecimal miscTaxAmount3) {
		if(((this.getMiscTaxAmount3() != null && this.getMiscTaxAmount3().doubleValue() != 0.0) || (miscTaxAmount3 != null && miscTaxAmount3.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount3() != null && this.idv.getMiscTaxAmount3().equals(miscTaxAmount3))
			return;
	
		this.idv.setMiscTaxAmount3(miscTaxAmount3);

		setDataChanged();
	}

	public void setMiscTaxAmount4 (java.math.BigDecimal miscTaxAmount4) {
		if(((this.getMiscTaxAmount4() != null && this.getMiscTaxAmount4().doubleValue() != 0.0) || (miscTaxAmount4 != null && miscTaxAmount4.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount4() != null && this.idv.getMiscTaxAmount4().equals(miscTaxAmount4))
			return;
	
		this.idv.setMiscTaxAmount4(miscTaxAmount4);

		setDataChanged();
	}

	public void setMiscTaxAmount5 (java.math.BigDecimal miscTaxAmount5) {
		if(((this.getMiscTaxAmount5() != null && this.getMiscTaxAmount5().doubleValue() != 0.0) || (miscTaxAmount5 != null && miscTaxAmount5.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount5() != null && this.idv.getMiscTaxAmount5().equals(miscTaxAmount5))
			return;
	
		this.idv.setMiscTaxAmount5(miscTaxAmount5);

		setDataChanged();
	}

	public void setMiscTaxAmount6 (java.math.BigDecimal miscTaxAmount6) {
		if(((this.getMiscTaxAmount6() != null && this.getMiscTaxAmount6().doubleValue() != 0.0) || (miscTaxAmount6 != null && miscTaxAmount6.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount6() != null && this.idv.getMiscTaxAmount6().equals(miscTaxAmount6))
			return;
	
		this.idv.setMiscTaxAmount6(miscTaxAmount6);

		setDataChanged();
	}

	public void setMiscTaxAmount7 (java.math.BigDecimal miscTaxAmount7) {
		if(((this.getMiscTaxAmount7() != null && this.getMiscTaxAmount7().doubleValue() != 0.0) || (miscTaxAmount7 != null && miscTaxAmount7.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount7() != null && this.idv.getMiscTaxAmount7().equals(miscTaxAmount7))
			return;
	
		this.idv.setMiscTaxAmount7(miscTaxAmount7);

		setDataChanged();
	}

	public void setMiscTaxAmount8 (java.math.BigDecimal miscTaxAmount8) {
		if(((this.getMiscTaxAmount8() != null && this.getMiscTaxAmount8().doubleValue() != 0.0) || (miscTaxAmount8 != null && miscTaxAmount8.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount8() != null && this.idv.getMiscTaxAmount8().equals(miscTaxAmount8))
			return;
	
		this.idv.setMiscTaxAmount8(miscTaxAmount8);

		setDataChanged();
	}

	public void setMiscTaxAmount9 (java.math.BigDecimal miscTaxAmount9) {
		if(((this.getMiscTaxAmount9() != null && this.getMiscTaxAmount9().doubleValue() != 0.0) || (miscTaxAmount9 != null && miscTaxAmount9.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount9() != null && this.idv.getMiscTaxAmount9().equals(miscTaxAmount9))
			return;
	
		this.idv.setMiscTaxAmount9(miscTaxAmount9);

		setDataChanged();
	}

	public void setMiscTaxAmount10 (java.math.BigDecimal miscTaxAmount10) {
		if(((this.getMiscTaxAmount10() != null && this.getMiscTaxAmount10().doubleValue() != 0.0) || (miscTaxAmount10 != null && miscTaxAmount10.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount10() != null && this.idv.getMiscTaxAmount10().equals(miscTaxAmount10))
			return;
	
		this.idv.setMiscTaxAmount10(miscTaxAmount10);

		setDataChanged();
	}

	public void setMiscTaxAmount11 (java.math.BigDecimal miscTaxAmount11) {
		if(((this.getMiscTaxAmount11() != null && this.getMiscTaxAmount11().doubleValue() != 0.0) || (miscTaxAmount11 != null && miscTaxAmount11.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount11() != null && this.idv.getMiscTaxAmount11().equals(miscTaxAmount11))
			return;
	
		this.idv.setMiscTaxAmount11(miscTaxAmount11);

		setDataChanged();
	}

	public void setMiscTaxAmount12 (java.math.BigDecimal miscTaxAmount12) {
		if(((this.getMiscTaxAmount12() != null && this.getMiscTaxAmount12().doubleValue() != 0.0) || (miscTaxAmount12 != null && miscTaxAmount12.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount12() != null && this.idv.getMiscTaxAmount12().equals(miscTaxAmount12))
			return;
	
		this.idv.setMiscTaxAmount12(miscTaxAmount12);

		setDataChanged();
	}

	public void setMiscTaxAmount13 (java.math.BigDecimal miscTaxAmount13) {
		if(((this.getMiscTaxAmount13() != null && this.getMiscTaxAmount13().doubleValue() != 0.0) || (miscTaxAmount13 != null && miscTaxAmount13.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount13() != null && this.idv.getMiscTaxAmount13().equals(miscTaxAmount13))
			return;
	
		this.idv.setMiscTaxAmount13(miscTaxAmount13);

		setDataChanged();
	}

	public void setMiscTaxAmount14 (java.math.BigDecimal miscTaxAmount14) {
		if(((this.getMiscTaxAmount14() != null && this.getMiscTaxAmount14().doubleValue() != 0.0) || (miscTaxAmount14 != null && miscTaxAmount14.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getMiscTaxAmount14() != null && this.idv.getMiscTaxAmount14().equals(miscTaxAmount14))
			return;
	
		this.idv.setMiscTaxAmount14(miscTaxAmount14);

		setDataChanged();
	}

	/**
	 * Tax code setters follow setItemCode: they compare trimmed text, store the trimmed value, and
	 * turn null into empty text.
	 */
	public void setMiscTaxCode1 (java.lang.String miscTaxCode1) {
		if (this.idv.getMiscTaxCode1() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode1()).equals(StringUtils.trimToEmpty(miscTaxCode1)))
			return;
	
		this.idv.setMiscTaxCode1(StringUtils.trimToEmpty(miscTaxCode1));

		setDataChanged();
	}

	public void setMiscTaxCode2 (java.lang.String miscTaxCode2) {
		if (this.idv.getMiscTaxCode2() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode2()).equals(StringUtils.trimToEmpty(miscTaxCode2)))
			return;
	
		this.idv.setMiscTaxCode2(StringUtils.trimToEmpty(miscTaxCode2));

		setDataChanged();
	}

	public void setMiscTaxCode3 (java.lang.String miscTaxCode3) {
		if (this.idv.getMiscTaxCode3() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode3()).equals(StringUtils.trimToEmpty(miscTaxCode3)))
			return;
	
		this.idv.setMiscTaxCode3(StringUtils.trimToEmpty(miscTaxCode3));

		setDataChanged();
	}

	public void setMiscTaxCode4 (java.lang.String miscTaxCode4) {
		if (this.idv.getMiscTaxCode4() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode4()).equals(StringUtils.trimToEmpty(miscTaxCode4)))
			return;
	
		this.idv.setMiscTaxCode4(StringUtils.trimToEmpty(miscTaxCode4));

		setDataChanged();
	}

	public void setMiscTaxCode5 (java.lang.String miscTaxCode5) {
		if (this.idv.getMiscTaxCode5() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode5()).equals(StringUtils.trimToEmpty(miscTaxCode5)))
			return;
	
		this.idv.setMiscTaxCode5(StringUtils.trimToEmpty(miscTaxCode5));

		setDataChanged();
	}

	public void setMiscTaxCode6 (java.lang.String miscTaxCode6) {
		if (this.idv.getMiscTaxCode6() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode6()).equals(StringUtils.trimToEmpty(miscTaxCode6)))
			return;
	
		this.idv.setMiscTaxCode6(StringUtils.trimToEmpty(miscTaxCode6));

		setDataChanged();
	}

	public void setMiscTaxCode7 (java.lang.String miscTaxCode7) {
		if (this.idv.getMiscTaxCode7() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode7()).equals(StringUtils.trimToEmpty(miscTaxCode7)))
			return;
	
		this.idv.setMiscTaxCode7(StringUtils.trimToEmpty(miscTaxCode7));

		setDataChanged();
	}

	public void setMiscTaxCode8 (java.lang.String miscTaxCode8) {
		if (this.idv.getMiscTaxCode8() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode8()).equals(StringUtils.trimToEmpty(miscTaxCode8)))
			return;
	
		this.idv.setMiscTaxCode8(StringUtils.trimToEmpty(miscTaxCode8));

		setDataChanged();
	}

	public void setMiscTaxCode9 (java.lang.String miscTaxCode9) {
		if (this.idv.getMiscTaxCode9() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode9()).equals(StringUtils.trimToEmpty(miscTaxCode9)))
			return;
	
		this.idv.setMiscTaxCode9(StringUtils.trimToEmpty(miscTaxCode9));

		setDataChanged();
	}

	public void setMiscTaxCode10 (java.lang.String miscTaxCode10) {
		if (this.idv.getMiscTaxCode10() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode10()).equals(StringUtils.trimToEmpty(miscTaxCode10)))
			return;
	
		this.idv.setMiscTaxCode10(StringUtils.trimToEmpty(miscTaxCode10));

		setDataChanged();
	}

	public void setMiscTaxCode11 (java.lang.String miscTaxCode11) {
		if (this.idv.getMiscTaxCode11() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode11()).equals(StringUtils.trimToEmpty(miscTaxCode11)))
			return;
	
		this.idv.setMiscTaxCode11(StringUtils.trimToEmpty(miscTaxCode11));

		setDataChanged();
	}

	public void setMiscTaxCode12 (java.lang.String miscTaxCode12) {
		if (this.idv.getMiscTaxCode12() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode12()).equals(StringUtils.trimToEmpty(miscTaxCode12)))
			return;
	
		this.idv.setMiscTaxCode12(StringUtils.trimToEmpty(miscTaxCode12));

		setDataChanged();
	}

	public void setMiscTaxCode13 (java.lang.String miscTaxCode13) {
		if (this.idv.getMiscTaxCode13() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode13()).equals(StringUtils.trimToEmpty(miscTaxCode13)))
			return;
	
		this.idv.setMiscTaxCode13(StringUtils.trimToEmpty(miscTaxCode13));

		setDataChanged();
	}

	public void setMiscTaxCode14 (java.lang.String miscTaxCode14) {
		if (this.idv.getMiscTaxCode14() != null && StringUtils.trimToEmpty(this.idv.getMiscTaxCode14()).equals(StringUtils.trimToEmpty(miscTaxCode14)))
			return;
	
		this.idv.setMiscTaxCode14(StringUtils.trimToEmpty(miscTaxCode14));

		setDataChanged();
	}

	/**
	 * Compares trimmed text and stores the status trimmed. On a new object the default "" means a
	 * blank status is not a change.
	 */
	public void setTransactionStatus (java.lang.String transactionStatus) {
		if (this.idv.getTransactionStatus() != null && StringUtils.trimToEmpty(this.idv.getTransactionStatus()).equals(StringUtils.trimToEmpty(transactionStatus)))
			return;
	
		this.idv.setTransactionStatus(StringUtils.trimToEmpty(transactionStatus));

		setDataChanged();
	}

	public void setTransactionType (java.lang.String transactionType) {
		if (this.idv.getTransactionType() != null && StringUtils.trimToEmpty(this.idv.getTransactionType()).equals(StringUtils.trimToEmpty(transactionType)))
			return;
	
		this.idv.setTransactionType(StringUtils.trimToEmpty(transactionType));

		setDataChanged();
	}

	public void setSerialNumber (java.lang.String serialNumber) {
		if (this.idv.getSerialNumber() != null && StringUtils.trimToEmpty(this.idv.getSerialNumber()).equals(StringUtils.trimToEmpty(serialNumber)))
			return;
	
		this.idv.setSerialNumber(StringUtils.trimToEmpty(serialNumber));

		setDataChanged();
	}

	/**
	 * With a stored "SN1", an argument of "SN1  " returns early, so the stored text keeps whatever
	 * padding it already had.
	 */
	public void setSecondarySerialNumber (java.lang.String secondarySerialNumber) {
		if (this.idv.getSecondarySerialNumber() != null && StringUtils.trimToEmpty(this.idv.getSecondarySerialNumber()).equals(StringUtils.trimToEmpty(secondarySerialNumber)))
			return;
	
		this.idv.setSecondarySerialNumber(StringUtils.trimToEmpty(secondarySerialNumber));

		setDataChanged();
	}

	/**
	 * Same guard as setItemQuantity. It is reached with a BigDecimal directly or with an Integer
	 * converted in setVInteger.
	 */
	public void setItemReturnQuantity (java.math.BigDecimal itemReturnQuantity) {
		if(((this.getItemReturnQuantity() != null && this.getItemReturnQuantity().doubleValue() != 0.0) || (itemReturnQuantity != null && itemReturnQuantity.doubleValue() != 0.0)))
			;
		else
			return;
		if (this.idv.getItemReturnQuantity() != null && this.idv.getItemReturnQuantity().equals(itemReturnQuantity))
			return;
	
		this.idv.setItemReturnQuantity(itemReturnQuantity);

		setDataChanged();
	}

	/**
	 * Same Integer guard as setRecordId, so the default 0 ignores both 0 and null until a non-zero
	 * user id is set.
	 */
	public void setUpdatedBy (java.lang.Integer updatedBy) {
		if(((this.getUpdatedBy() != null && this.getUpdatedBy().intValue() != 0) || (updatedBy != null && updatedBy.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getUpdatedBy() != null && this.idv.getUpdatedBy().equals(updatedBy))
			return;
	
		this.idv.setUpdatedBy(updatedBy);

		setDataChanged();
	}

	/**
	 * Date setters have no zero guard. Date.equals compares milliseconds, so the same instant is
	 * not a change. A stored null never matches, so even a null argument is written and marks a
	 * change.
	 */
	public void setUpdatedDate (java.util.Date updatedDate) {
		if (this.idv.getUpdatedDate() != null && this.idv.getUpdatedDate().equals(updatedDate))
			return;
	
		this.idv.setUpdatedDate(updatedDate);

		setDataChanged();
	}

	/**
	 * Boolean.equals decides. With a stored null the argument is always written, even when it is
	 * null too.
	 */
	public void setDeleted (java.lang.Boolean deleted) {
		if (this.idv.getDeleted() != null && this.idv.getDeleted().equals(deleted))
			return;
	
		this.idv.setDeleted(deleted);

		setDataChanged();
	}

	/**
	 * Integer guard as in setRecordId: a deleted-by of 0 or null over the default 0 is ignored.
	 */
	public void setDeletedBy (java.lang.Integer deletedBy) {
		if(((this.getDeletedBy() != null && this.getDeletedBy().intValue() != 0) || (deletedBy != null && deletedBy.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getDeletedBy() != null && this.idv.getDeletedBy().equals(deletedBy))
			return;
	
		this.idv.setDeletedBy(deletedBy);

		setDataChanged();
	}

	/**
	 * Same rules as setUpdatedDate; null replaces a stored date, and an equal instant returns
	 * early.
	 */
	public void setDeletedDate (java.util.Date deletedDate) {
		if (this.idv.getDeletedDate() != null && this.idv.getDeletedDate().equals(deletedDate))
			return;
	
		this.idv.setDeletedDate(deletedDate);

		setDataChanged();
	}

	/**
	 * Starts false on a new object, so false again is ignored, while true or null is stored.
	 */
	public void setBillTo (java.lang.Boolean billTo) {
		if (this.idv.getBillToAccount() != null && this.idv.getBillToAccount().equals(billTo))
			return;
	
		this.idv.setBillToAccount(billTo);

		setDataChanged();
	}

	/**
	 * Trimmed on write, so text written here reads back trimmed even though getSpecialDescription
	 * does not trim.
	 */
	public void setSpecialDescription (java.lang.String specialDescription) {
		if (this.idv.getSpecialDescription() != null && StringUtils.trimToEmpty(this.idv.getSpecialDescription()).equals(StringUtils.trimToEmpty(specialDescription)))
			return;
	
		this.idv.setSpecialDescription(StringUtils.trimToEmpty(specialDescription));

		setDataChanged();
	}

	public void setPaymentReference (java.lang.String paymentReference) {
		if (this.idv.getPaymentReference() != null && StringUtils.trimToEmpty(this.idv.getPaymentReference()).equals(StringUtils.trimToEmpty(paymentReference)))
			return;
	
		this.idv.setPaymentReference(StringUtils.trimToEmpty(paymentReference));

		setDataChanged();
	}
	
	/**
	 * Integer guard as in setRecordId: a reason of 0 over the default 0 is ignored, while any
	 * non-zero reason is stored.
	 */
	public void setReturnReason (java.lang.Integer returnReason) {
		if(((this.getReturnReason() != null && this.getReturnReason().intValue() != 0) || (returnReason != null && returnReason.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getReturnReason() != null && this.idv.getReturnReason().equals(returnReason))
			return;
	
		this.idv.setReturnReason(returnReason);

		setDataChanged();
	}

	/**
	 * Same guard; a stored non-zero price type can be set back to 0 or null, but one still at 0
	 * cannot be set to null.
	 */
	public void setReturnPriceType (java.lang.Integer returnPriceType) {
		if(((this.getReturnPriceType() != null && this.getReturnPriceType().intValue() != 0) || (returnPriceType != null && returnPriceType.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getReturnPriceType() != null && this.idv.getReturnPriceType().equals(returnPriceType))
			return;
	
		this.idv.setReturnPriceType(returnPriceType);

		setDataChanged();
	}

	/**
	 * Compares the stored date with the argument using Date.equals on milliseconds. A differing
	 * date is stored as a new java.sql.Date built from its milliseconds, so a Timestamp or plain
	 * Date argument is normalized and the caller's object is not kept. Null is stored as null.
	 */
	public void setEffectiveDate (java.util.Date effectiveDate) {
		if (this.idv.getEffectiveDate() != null && this.idv.getEffectiveDate().equals(effectiveDate))
			return;
	
		this.idv.setEffectiveDate(effectiveDate == null ? null : new java.sql.Date(effectiveDate.getTime()));

		setDataChanged();
	}

	/**
	 * Integer guard as in setRecordId. The default is 0, so 0 and null are ignored until a
	 * non-zero id has been set.
	 */
	public void setInstallmentRecordId (java.lang.Integer id) {
		if(((this.getInstallmentId() != null && this.getInstallmentId().intValue() != 0) || (id != null && id.intValue() != 0)))
			;
		else
			return;
		if (this.idv.getInstallmentRecordId() != null && this.idv.getInstallmentRecordId().equals(id))
			return;
	
		this.idv.setInstallmentRecordId(id);

		setDataChanged();
	}
	
	/**
	 * Replaces the stored list with a new list of each wrapper's underlying value, in the same
	 * order. There is no equality check, so every call marks the object changed, even with an
	 * equal or empty list. The argument must not be null, because its size is read first.
	 */
	public void setApplyToBillInvoices (List<BillInvoice> invcs) {
		List<BillInvoiceValue> billInvoices = new ArrayList<BillInvoiceValue>(invcs.size());
		for (BillInvoice bill : invcs) {
			billInvoices.add(bill.getInvoiceValue());
		}

		// The two logged sizes always match, because the loop adds exactly one value per wrapper.
		DebugUtilities.debugln("  setting apply to bill invoice list " + invcs.size() + " new size " + billInvoices.size());

		this.idv.setApplyToBillInvoices(billInvoices);
		
		setDataChanged();
	}


	 /**
	  * Both identifiers returned by this class are constants, so every instance reports group
	  * "pos" and element name "invoicedetail".
	  */
	 @Override
	 public String getGroup() {
		 return "pos";
	 }

	 @Override
	 public String getElementName() {
		 return "invoicedetail";
	 }

}
