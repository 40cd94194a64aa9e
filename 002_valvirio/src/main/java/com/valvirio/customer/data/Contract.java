/*
 * Wraps a ContractValue so that its id, service id, storage id, area code, exchange, line and
 * contract date can be read and written by attribute name through the PDataElement interface. A
 * new Contract starts dated today, and one built from a stored value takes its key from that
 * value. setV compares each number or date with the current value before writing and marking the
 * data changed, then always hands the call on to the superclass.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.ContractValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;

import org.jdom.Element;

public class Contract extends PDataElement implements
		NodeTypeNameable {

	/**
	 * Attribute names used by getFeildSize, getV, getVObject and setV; the primary key uses the
	 * literal "id".
	 */
	public static final String AREA_CODE = "area_code";
	public static final String STORAGE_ID = "storage_id";
	public static final String EXCHANGE = "exchange";
	public static final String LINE = "line";
	public static final String SERVICE_ID = "service_id";
	public static final String CONTRACT_DATE = "contract_date";

	/**
	 * The value object that every getter reads and every setter writes; its audit information is
	 * shared with the superclass.
	 */
	private ContractValue contractData;

	/**
	 * No-arguments constructor created for Contract.
	 */
	public Contract() {
		this.contractData = new ContractValue();
		// The contract date defaults to the current time, held as a java.sql.Date.
		this.contractData.setContractDate( new Date(new java.util.Date().getTime()) ); 
		super.setAuditInformation( this.contractData.getAuditInformation() );
	}

	/**
	 * Constructor created for Contract.
	 * 
	 * @param value
	 *            ContractValue for the Contract
	 */
	public Contract(ContractValue value) {
		this.contractData = value;
		setState();
		// The key is taken from the value's primary key after setState has run.
		dbKey = this.contractData.getPrimaryKey();
		super.setAuditInformation( this.contractData.getAuditInformation() );
	}

	public String getElementName() {
		return "contract";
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
			Contract o = new Contract((ContractValue) this.contractData
					.clone());
			// The copy is given no key and marked new; if cloning throws, the exception is logged
			// and null is returned.
			o.setKey(Contract.NO_KEY);
			o.setDataNew();
			return o;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public ContractValue getContractValue() {
		return this.contractData;
	}

	/**
	 * Widths by attribute, for example 12 for contract_date and 4 for line; other names use the
	 * superclass width.
	 */
	public int getFeildSize(String attr_name) {

		if (attr_name.equals("id"))
			return 10;
		else if (attr_name.equals(Contract.STORAGE_ID))
			return 10;
		else if (attr_name.equals(Contract.SERVICE_ID))
			return 10;
		else if (attr_name.equals(Contract.CONTRACT_DATE))
			return 12;
		else if (attr_name.equals(Contract.AREA_CODE))
			return 3;
		else if (attr_name.equals(Contract.EXCHANGE))
			return 3;
		else if (attr_name.equals(Contract.LINE))
			return 4;
		// ---------------- attr that have been defined in this Object never
		// get here
		return super.getFeildSize(attr_name);
	}

	/**
	 * The numeric fields and the date are formatted through TextUtilities, while id and service_id
	 * use plain toString.
	 */
	public String getV(String s) {
		if (s.equals("id"))
			return this.contractData.getPrimaryKey().toString();
		else if (s.equals(Contract.SERVICE_ID))
			return this.contractData.getServiceId().toString();
		else if (s.equals(Contract.CONTRACT_DATE))
			return TextUtilities.formatDate( this.contractData.getContractDate() );
		else if (s.equals(Contract.AREA_CODE))
			return TextUtilities.formatInteger( this.contractData.getAreaCode() );
		else if (s.equals(Contract.STORAGE_ID))
			return TextUtilities.formatInteger( this.contractData.getStorageId() );
		else if (s.equals(Contract.EXCHANGE))
			return TextUtilities.formatInteger( this.contractData.getExchange() );
		else if (s.equals(Contract.LINE))
			return TextUtilities.formatInteger( this.contractData.getLine() );
		
		return super.getV(s);
	}

	public Object getVObject(String s) {
		if (s.equals("id"))
			return this.contractData.getPrimaryKey();
		else if (s.equals(Contract.SERVICE_ID))
			return this.contractData.getServiceId();
		else if (s.equals(Contract.AREA_CODE))
			return this.contractData.getAreaCode();
		else if (s.equals(Contract.EXCHANGE))
			return this.contractData.getExchange();
		else if (s.equals(Contract.LINE))
			return this.contractData.getLine();
		else if (s.equals(Contract.STORAGE_ID))
			return this.contractData.getStorageId();
		else if (s.equals(Contract.CONTRACT_DATE))
			return this.contractData.getContractDate();

		// Any name not listed falls back to getV, so the value returned may be a String.
		return this.getV(s);
	}

	/**
	 * A read-only contract ignores writes.
	 */
	public void setV(Object o, String f) {
		if (this.isReadOnly()) {
			return;
		}

		if ((o instanceof BigDecimal) || (o instanceof Integer) || (o instanceof BigInteger)) {
			// The check uses equals on the incoming object, so a BigDecimal or BigInteger never
			// matches a stored Integer and is always written after converting to Integer.
			if (!o.equals(this.getVObject(f))) {
				if (f.equals("id")) {
					this.contractData.setPrimaryKey(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (f.equals(Contract.SERVICE_ID)) {
					this.contractData.setServiceId(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (f.equals(Contract.STORAGE_ID)) {
					this.contractData.setStorageId(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (f.equals(Contract.AREA_CODE)) {
					this.contractData.setAreaCode(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (f.equals(Contract.EXCHANGE)) {
					this.contractData.setExchange(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (f.equals(Contract.LINE)) {
					this.contractData.setLine(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
			}

		} else if (o instanceof java.util.Date) {
			if (!o.equals(this.getVObject(f))) {
				if (f.equals(Contract.CONTRACT_DATE)) {
					// Any java.util.Date, including java.sql.Date, is stored as a new
					// java.sql.Date with the same millisecond value.
					this.contractData.setContractDate( new Date( ((java.util.Date) o)
							.getTime()) );
					this.setDataChanged();
				}
			}
		}

		// Runs after every branch, whether or not a field was written here.
		super.setV(o, f);
	}

}
