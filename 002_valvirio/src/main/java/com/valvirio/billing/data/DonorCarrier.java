/*
 * Wraps a donor carrier record (company, carrier id and name) as a PDataElement with string-keyed
 * reads and writes. getV renders fields as text with defaults for nulls, and getVObject returns
 * typed numbers and falls back to getV. setV stores only values that differ from the current ones
 * and marks the element changed. Cloning produces an unsaved keyless copy.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class DonorCarrier extends PDataElement implements NodeTypeNameable {
	public static final String COMPANY_NUMBER = "company_number";
	public static final String CARRIER_ID = "carrier_id";
	public static final String NAME = "name";

	private DonorCarrierValue donorData;

	/**
	 * A new carrier takes the current company's number and shares the value's audit information.
	 */
	public DonorCarrier() {
		donorData = new DonorCarrierValue();
		donorData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		setAuditInformation(donorData.getAuditInformation());
	}

	/**
	 * Wraps a loaded value and takes the database key from its record id.
	 */
	public DonorCarrier(DonorCarrierValue data) {
		donorData = data;
		setState();
		dbKey = donorData.getRecordId();
		setAuditInformation(donorData.getAuditInformation());
	}

	@Override
	public String getElementName() {
		return "donor_carrier";
	}

	@Override
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	@Override
	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return this.getElementName();
	}

	@Override
	public Object clone() {
		try {
			DonorCarrier newObject = new DonorCarrier((DonorCarrierValue) donorData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public DonorCarrierValue getDonorCarrierValue() {
		return donorData;
	}

	@Override
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))
			return 10;
		else if (fieldKey.equals(COMPANY_NUMBER))
			return 2;
		else if (fieldKey.equals(CARRIER_ID))
			return 5;
		else if (fieldKey.equals(NAME))
			return 40;
		return super.getFeildSize(fieldKey);
	}

	@Override
	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return donorData.getRecordId().toString();
		else if (fieldKey.equals(COMPANY_NUMBER)) {
			if (donorData.getCompanyNumber() == null) {
				return "1";
			}
			return donorData.getCompanyNumber().toString();
		}
		else if (fieldKey.equals(CARRIER_ID)) {
			if (donorData.getCarrierId() == null) {
				return "0";
			}
			return donorData.getCarrierId().toString();
		}
		else if (fieldKey.equals(NAME)) {
			if (donorData.getName() == null) {
				return "";
			}
			return donorData.getName().trim();
		}
		return super.getV(fieldKey);
	}

	@Override
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return donorData.getRecordId();
		else if (fieldKey.equals(COMPANY_NUMBER))
			return donorData.getCompanyNumber();
		else if (fieldKey.equals(CARRIER_ID))
			return donorData.getCarrierId();
		return getV(fieldKey);
	}

	@Override
	public void setV(Object o, String fieldKey) {
		if (this.isReadOnly()) {
			return;
		}
		if (o instanceof String) {
			if (!o.equals(this.getVObject(fieldKey))) {

				if (fieldKey.equals(NAME)) {
					donorData.setName((String) o);
					setDataChanged();
				}
			}

		}
		else if (o instanceof Integer || o instanceof BigDecimal) {
			if (!o.equals(this.getVObject(fieldKey))) {
				// The id sets the primary key without marking the record changed.
				if (fieldKey.equals("id"))
					donorData.setPrimaryKey(ConversionUtilities.toInteger(o));
				else if (fieldKey.equals(COMPANY_NUMBER)) {
					donorData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(CARRIER_ID)) {
					donorData.setCarrierId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		super.setV(o, fieldKey);
	}
}
