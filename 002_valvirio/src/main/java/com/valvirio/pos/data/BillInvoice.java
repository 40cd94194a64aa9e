/*
 * Wraps a BillInvoiceValue as a PDataElement named "bill_invoice" in the "pos" group. Its fields
 * are exposed both through typed getters and through the string-keyed getV, getVObject,
 * getFeildSize and setV lookups shared with PDataElement. Every getter reads straight from the
 * wrapped value object, so changes made to that object show through here. Through setV, only "id"
 * and amount_to_apply are written here; every call is also passed on to the superclass. Cloning
 * copies the value object and marks the copy as new data with no key.
 */
package com.valvirio.pos.data;

import com.valvirio.cashdrawer.vo.BillInvoiceValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;

import org.jdom.Element;

public class BillInvoice extends PDataElement implements NodeTypeNameable  {
	/**
	 * Set by the public constructor, which dereferences it at once, so it must not be null there.
	 */
	private BillInvoiceValue invoiceData;
	/**
	 * Field keys used by getV, getVObject, getFeildSize and setV; "id" is matched as a literal
	 * alongside them.
	 */
	public static final String INVOICE_NUMBER = "invoice_number";
	public static final String CYCLE_NUMBER = "cycle_number";
	public static final String ACCOUNT_NUMBER = "account_number";
	public static final String INVOICE_TYPE = "invoice_type";
	public static final String INVOICE_DATE = "invoice_date";
	public static final String INVOICE_AMOUNT = "invoice_amount";
	public static final String LAST_PAY_DATE= "last_pay_date";
	public static final String BILL_DATE = "bill_date";
	public static final String CREATE_TIME = "create_time";
	public static final String TOTAL_ADJUSTMENTS = "total_adjustments";
	public static final String TOTAL_PAYMENTS = "total_payments";
	public static final String TOTAL_RETURNS = "total_returns";
	public static final String TOTAL_TRANSACTIONS = "total_transactions";
	public static final String CURRENT_BALANCE = "current_balance";
	public static final String AMOUNT_TO_APPLY = "amount_to_apply";
	

	/**
	 * Private, so outside code must supply a BillInvoiceValue; an instance made this way would
	 * have no value object.
	 */
	private BillInvoice() {}

	public BillInvoice(BillInvoiceValue data) {
		super();
		this.invoiceData = data;
		// After setState, the element's key is taken from the value's primary key and its audit
		// information is copied over.
		setState();
		this.dbKey = invoiceData.getPrimaryKey();
		setAuditInformation(invoiceData.getAuditInformation());
	}
	

	public String getElementName() {
		return "bill_invoice";
	}

	public Element getElement() {
		// Adds nothing invoice-specific; the element is exactly what the superclass builds.
		Element elem = super.getElement();		
		return elem;
	}
	
	public String getGroup() {
		return "pos";
	}
	/* (non-Javadoc)
	 * @see com.valvirio.util.NodeTypeNameable#getNodeName()
	 */
	public String getNodeName() {
		return getElementName();
	}

	public BigInteger getInvoiceNumber() {
		return invoiceData.getInvoiceNumber();
	}
	public Integer getCycleNumber() {
		return invoiceData.getCycleNumber();
	}
	
	public Integer getAccountNumber() {
		return invoiceData.getAccountNumber();
	}

	public Integer getInvoiceType() {
		return invoiceData.getInvoiceType();
	}
	
	public Date getInvoiceDate() {
		return invoiceData.getInvoiceDate();
	}

	public BigDecimal getInvoiceAmount() {
		return invoiceData.getInvoiceAmount();
	}
	
	public Date getLastPayDate() {
		return invoiceData.getLastPayDate();
	}
	
	public Date getBillDate() {
		return invoiceData.getBillDate();
	}
	public Timestamp getCreateTime() {
		return invoiceData.getCreateTime();
	}
	
	public BigDecimal getTotalAdjustments() {
		return invoiceData.getTotalAdjustments();
	}
	
	public BigDecimal getTotalPayments() {
		return invoiceData.getTotalPayments();		
	}
	
	public BigDecimal getTotalReturns() {
		return invoiceData.getTotalReturns();		
	}
	
	public BigDecimal getTotalTransactions() {
		return invoiceData.getTotalTransactions();
	}
	
	public BigDecimal getCurrentBalance() {
		return invoiceData.getCurrentBalance();
	}

	public BigDecimal getAmountToApply() {
		// The amount_to_apply key and this getter both read the value's amountToPay property.
		return invoiceData.getAmountToPay();
	}
	public Object clone() {
		try {
			// The copy is built from a cloned value object, then given NO_KEY and flagged as new
			// data.
			BillInvoice newObject = new BillInvoice((BillInvoiceValue)invoiceData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			// Any exception during copying is logged as a warning and null is returned, so callers
			// must check for null.
			DebugUtilities.warnln("exception during clone "
					+ e.getMessage());
			return null;
		}
	}
	/**
	 * @return bill invoice value object
	 */
	public BillInvoiceValue getInvoiceValue() {
		return invoiceData;
	}


	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getFeildSize(java.lang.String)
	 */
	public int getFeildSize(String fieldKey) {
	    // Width for each key, for example 1 for invoice_type, 7 for account_number and 18 for the
	    // money totals. Keys not listed here defer to the superclass.
	    if (fieldKey.equals("id"))
	        return 10;
	    
	    if (fieldKey.equals(BillInvoice.ACCOUNT_NUMBER))
	        return 7;
	    
	    if (fieldKey.equals(BillInvoice.BILL_DATE))
	        return 10;
	    
	    if (fieldKey.equals(BillInvoice.CREATE_TIME))
	        return 20;
	    
	    if (fieldKey.equals(BillInvoice.CURRENT_BALANCE))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.CYCLE_NUMBER))
	        return 3;
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_AMOUNT))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_DATE))
	        return 10;
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_NUMBER))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_TYPE))
	        return 1;
	    
	    if (fieldKey.equals(BillInvoice.LAST_PAY_DATE))
	        return 10;
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_ADJUSTMENTS))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_PAYMENTS))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_RETURNS))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_TRANSACTIONS))
	        return 18;
	    
	    if (fieldKey.equals(BillInvoice.AMOUNT_TO_APPLY))
	        return 15;
	    
	    return super.getFeildSize(fieldKey);
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getV(java.lang.String)
	 */
	public String getV(String fieldKey) {
	    // Each listed field is turned into text with toString, so that field must be non-null when
	    // it is asked for. Keys not listed here go to the superclass.
	    if (fieldKey.equals("id"))
	        return invoiceData.getPrimaryKey().toString();
	    
	    if (fieldKey.equals(BillInvoice.ACCOUNT_NUMBER))
	        return invoiceData.getAccountNumber().toString();
	    
	    if (fieldKey.equals(BillInvoice.BILL_DATE))
	        return invoiceData.getBillDate().toString();
	    
	    if (fieldKey.equals(BillInvoice.CREATE_TIME))
	        return invoiceData.getCreateTime().toString();
	    
	    if (fieldKey.equals(BillInvoice.CURRENT_BALANCE))
	        return invoiceData.getCurrentBalance().toString();
	    
	    if (fieldKey.equals(BillInvoice.CYCLE_NUMBER))
	        return invoiceData.getCycleNumber().toString();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_AMOUNT))
	        return invoiceData.getInvoiceAmount().toString();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_DATE))
	        return invoiceData.getInvoiceDate().toString();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_NUMBER))
	        return invoiceData.getInvoiceNumber().toString();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_TYPE))
	        return invoiceData.getInvoiceType().toString();
	    
	    if (fieldKey.equals(BillInvoice.LAST_PAY_DATE))
	        return invoiceData.getLastPayDate().toString();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_ADJUSTMENTS))
	        return invoiceData.getTotalAdjustments().toString();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_PAYMENTS))
	        return invoiceData.getTotalPayments().toString();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_RETURNS))
	        return invoiceData.getTotalReturns().toString();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_TRANSACTIONS))
	        return invoiceData.getTotalTransactions().toString();
	    
	    if (fieldKey.equals(BillInvoice.AMOUNT_TO_APPLY))
	        return invoiceData.getAmountToPay().toString();
	   
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey) {

	    // Returns the typed objects (BigInteger, Integer, Date, Timestamp, BigDecimal) for the
	    // same keys that getV handles.
	    if (fieldKey.equals("id"))
	        return invoiceData.getPrimaryKey();
	    
	    if (fieldKey.equals(BillInvoice.ACCOUNT_NUMBER))
	        return invoiceData.getAccountNumber();
	    
	    if (fieldKey.equals(BillInvoice.BILL_DATE))
	        return invoiceData.getBillDate();
	    
	    if (fieldKey.equals(BillInvoice.CREATE_TIME))
	        return invoiceData.getCreateTime();
	    
	    if (fieldKey.equals(BillInvoice.CURRENT_BALANCE))
	        return invoiceData.getCurrentBalance();
	    
	    if (fieldKey.equals(BillInvoice.CYCLE_NUMBER))
	        return invoiceData.getCycleNumber();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_AMOUNT))
	        return invoiceData.getInvoiceAmount();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_DATE))
	        return invoiceData.getInvoiceDate();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_NUMBER))
	        return invoiceData.getInvoiceNumber();
	    
	    if (fieldKey.equals(BillInvoice.INVOICE_TYPE))
	        return invoiceData.getInvoiceType();
	    
	    if (fieldKey.equals(BillInvoice.LAST_PAY_DATE))
	        return invoiceData.getLastPayDate();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_ADJUSTMENTS))
	        return invoiceData.getTotalAdjustments();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_PAYMENTS))
	        return invoiceData.getTotalPayments();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_RETURNS))
	        return invoiceData.getTotalReturns();
	    
	    if (fieldKey.equals(BillInvoice.TOTAL_TRANSACTIONS))
	        return invoiceData.getTotalTransactions();
	    
	    if (fieldKey.equals(BillInvoice.AMOUNT_TO_APPLY))
	        return invoiceData.getAmountToPay();
	    
	    
		// Unlisted keys fall back to getV, so they come back as Strings.
		return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey) {
		// Only BigDecimal, Integer and BigInteger values are examined, and a value equal to the
		// current one changes nothing. BigDecimal equality includes scale, so setting 20.0 over a
		// stored 20.00 still counts as a change.
		if (o instanceof BigDecimal || o instanceof Integer || o instanceof BigInteger) {
			if (!o.equals(getVObject(fieldKey))) {
			    if (fieldKey.equals("id")) {
			        // The id is converted to Integer whatever numeric type was passed.
			        invoiceData.setPrimaryKey(ConversionUtilities.toInteger(o));
			        setDataChanged();
			    } else if (fieldKey.equals(BillInvoice.AMOUNT_TO_APPLY)) {
			        invoiceData.setAmountToPay(ConversionUtilities.toBigDecimal(o));
			        setDataChanged();
			    }
				
			}
		}
		// Called for every value and key, including those just handled above.
		super.setV(o, fieldKey);
	}

	
}
