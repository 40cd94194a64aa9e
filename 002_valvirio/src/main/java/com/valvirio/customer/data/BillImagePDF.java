/*
 * Wraps a BillImagePDFValue so that its record id, account number, bill date and storage id can be
 * read and written by attribute name through the PDataElement interface. getV returns display text
 * and getVObject returns the typed value. setV compares each incoming value with the current one
 * before writing it into the value object and marking the data changed. Names not handled here
 * fall through to the superclass.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.BillImagePDFValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class BillImagePDF extends PDataElement implements
		NodeTypeNameable {

	/**
	 * Attribute names shared by getFeildSize, getV, getVObject and setV; the record id uses the
	 * literal "id" instead.
	 */
	public static final String ACCOUNT_NUMBER = "account_number";
	public static final String BILL_DATE = "bill_date";
	public static final String STORAGE_ID = "storage_id";

	/**
	 * The value object that every getter reads from and every setter writes into; the superclass
	 * shares its audit information.
	 */
	private BillImagePDFValue imageData;

	/**
	 * No-arguments constructor created for BillImagePDF.
	 */
	public BillImagePDF() {
		this.imageData = new BillImagePDFValue();
		// Hands the value object's audit information to the superclass, so audit fields stay tied
		// to this record.
		super.setAuditInformation( this.imageData.getAuditInformation() );
	}

	/**
	 * Constructor created for BillImagePDF.
	 * 
	 * @param value
	 *            ValueObject for the BillImagePDF
	 */
	public BillImagePDF(BillImagePDFValue value) {
		this.imageData = value;
		// setState runs before the key is copied, and the key comes from the value's record id, so
		// the element starts out as the stored record.
		setState();
		dbKey = this.imageData.getRecordId();
		super.setAuditInformation( this.imageData.getAuditInformation() );
	}

	public String getElementName() {
		return "bill_image_pdf";
	}

	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	public String getGroup() {
		return "cus_admin";
	}

	public String getNodeName() {
		return this.getElementName();
	}

	public Object clone() {
		try {
			BillImagePDF o = new BillImagePDF(
					(BillImagePDFValue) this.imageData.clone());
			// The copy gets no key and is marked new, so it is handled as a separate record from
			// the one it was copied from; any exception during the copy is logged and null is
			// returned.
			o.setKey(BillImagePDF.NO_KEY);
			o.setDataNew();
			return o;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public BillImagePDFValue getBillImagePDFValue() {
		return this.imageData;
	}

	/**
	 * Field widths by attribute name, for example 7 for account_number; unknown names take the
	 * superclass width.
	 */
	public int getFeildSize(String attr_name) {

		if( attr_name.equals( "id" ))
		{
			return 10;
		} else if( attr_name.equals( ACCOUNT_NUMBER ))
		{
			return 7;
		} else if( attr_name.equals( BILL_DATE ))
		{
			return 10;
		} else if( attr_name.equals( STORAGE_ID ))
		{
			return 10;
		}

		return super.getFeildSize( attr_name );
	}

	/**
	 * Null account number, bill date or storage id read as an empty string, so a blank field shows
	 * as "" instead of "null".
	 */
	public String getV(String s) {
		if (s.equals("id")) {
			return this.imageData.getRecordId().toString();
		} else if (s.equals(BillImagePDF.ACCOUNT_NUMBER)) {
			if( this.imageData.getAccountNumber() == null )
			{
				return "";
			}
			return this.imageData.getAccountNumber().toString();
		} else if (s.equals(BillImagePDF.BILL_DATE)) {
			if( this.imageData.getBillDate() == null )
			{
				return "";
			}
			return TextUtilities.formatDate( this.imageData.getBillDate() );
		} else if (s.equals( BillImagePDF.STORAGE_ID )) {
			if( this.imageData.getStorageId() == null )
			{
				return "";
			}
			return this.imageData.getStorageId().toString();
		} 
		
		return super.getV(s);
	}

	/**
	 * Known names return the raw Integer or Date; any other name falls back to getV, so the result
	 * may be a String.
	 */
	public Object getVObject(String s) {
		if ( s.equals("id") ) {
			return this.imageData.getRecordId();
		} else if ( s.equals(BillImagePDF.ACCOUNT_NUMBER) ) {
			return this.imageData.getAccountNumber();
		} else if ( s.equals(BillImagePDF.BILL_DATE) ) {
			return this.imageData.getBillDate();
		} else if ( s.equals(BillImagePDF.STORAGE_ID) ) {
			return this.imageData.getStorageId();
		} 
		
		return getV(s);
	}

	/**
	 * A read-only element ignores every write. Numbers and dates are compared with the typed
	 * value, while strings are compared with the text form from getV.
	 */
	public void setV(Object o, String f) {
		if (this.isReadOnly()) {
			return;
		}

		if ((o instanceof BigDecimal) || (o instanceof Integer)) {
			if (!o.equals(this.getVObject(f))) {
				if (f.equals("id")) {
					// A new id replaces the primary key without marking the data changed, unlike
					// the other fields.
					this.imageData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (f.equals(ACCOUNT_NUMBER)) {
					this.imageData.setAccountNumber( ConversionUtilities.toInteger(o) );
					this.setDataChanged();
				} else if (f.equals(STORAGE_ID)) {
					this.imageData.setStorageId( ConversionUtilities.toInteger(o) );
					this.setDataChanged();
				}
			}
		} else if( o instanceof String )
		{
			// Only account_number accepts text. For example, "1234567" against a stored 1234567
			// matches getV's "1234567", so nothing is written.
			if ( ! o.equals( this.getV(f) ) )
			{
				if ( f.equals(ACCOUNT_NUMBER) ) {
					this.imageData.setAccountNumber( ConversionUtilities.toInteger(o) );
					this.setDataChanged();
				} 
			}
		}
		else if (o instanceof Date) {
			if (!o.equals(this.getVObject(f))) {
				if (f.equals(BillImagePDF.BILL_DATE)) {
					// The bill date is stored as a java.sql.Date built from the incoming
					// millisecond value.
					this.imageData.setBillDate( new java.sql.Date( ((Date) o)
							.getTime()) );
					this.setDataChanged();
				}
			}
		}

		// The superclass setV runs after every branch, including read paths that wrote nothing
		// here.
		super.setV(o, f);
	}

}
