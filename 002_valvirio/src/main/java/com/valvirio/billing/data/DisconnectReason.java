/*
 * Wraps a disconnect reason record (code, description and two flags) as a PDataElement with
 * string-keyed field access. Reads go through getV, which trims text and uses defaults for nulls,
 * and getVObject, which returns typed values for the id, company and flags and defers to getV for
 * the rest. setV stores a value only when it differs from the current one and marks the element
 * changed. Cloning yields an unsaved copy with no key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.DisconnectReasonValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class DisconnectReason extends PDataElement implements NodeTypeNameable {
	public static final String COMPANY_NUMBER = "company_number";
	public static final String DESCRIPTION = "desc";
	public static final String DISCONNECT_REASON_CODE = "disconnect_reason_code";
	public static final String PORTED_OUT = "ported_out";
	public static final String WAIVE_EARLY_TERMINATION_FEE = "waive_early_termination_fee";

	/**
	 * Backing value object; getDisconnectReasonValue returns this same instance.
	 */
	private DisconnectReasonValue disconnectReasonData;

	/**
	 * A new reason gets a translated placeholder description and the current company's number, and
	 * shares the value's audit information.
	 */
	public DisconnectReason() {
		disconnectReasonData = new DisconnectReasonValue();
		disconnectReasonData.setDescription(PTranslationState.translateText("new_disconnect_reason"));
		disconnectReasonData.setCompanyNumber((Integer) CompanyUtilities
				.getCurrentCompany().getVObject(COMPANY_NUMBER));
		setAuditInformation(disconnectReasonData.getAuditInformation());
	}

	/**
	 * Wraps a loaded value and uses its record id as the element's database key.
	 */
	public DisconnectReason(DisconnectReasonValue dataaa) {
		disconnectReasonData = dataaa;
		setState();
		dbKey = disconnectReasonData.getRecordId();
		setAuditInformation(disconnectReasonData.getAuditInformation());
	}

	@Override
	public String getElementName() {
		return "disconnect_reason";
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
			DisconnectReason newObject = new DisconnectReason(
					(DisconnectReasonValue) disconnectReasonData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public DisconnectReasonValue getDisconnectReasonValue() {
		return disconnectReasonData;
	}

	@Override
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))
			return 10;
		else if (fieldKey.equals(COMPANY_NUMBER))
			return 2;
		else if (fieldKey.equals(DisconnectReason.DISCONNECT_REASON_CODE))
			return 2;
		else if (fieldKey.equals(DisconnectReason.DESCRIPTION))
			return 40;
		else if (fieldKey.equals(DisconnectReason.PORTED_OUT))
			return 1;
		else if (fieldKey.equals(DisconnectReason.WAIVE_EARLY_TERMINATION_FEE))
			return 1;
		return super.getFeildSize(fieldKey);
	}

	@Override
	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return disconnectReasonData.getRecordId().toString();
		else if (fieldKey.equals(COMPANY_NUMBER)) {
			if (disconnectReasonData.getCompanyNumber() == null) {
				return "1";
			}
			return disconnectReasonData.getCompanyNumber().toString();
		}
		else if (fieldKey.equals(DisconnectReason.DISCONNECT_REASON_CODE)) {
			if (disconnectReasonData.getDisconnectReasonCode() == null) {
				return "";
			}
			return disconnectReasonData.getDisconnectReasonCode().trim();
		}
		else if (fieldKey.equals(DisconnectReason.DESCRIPTION)) {
			if (disconnectReasonData.getDescription() == null) {
				return "";
			}
			return disconnectReasonData.getDescription().trim();
		}
		else if (fieldKey.equals(DisconnectReason.PORTED_OUT)) {
			return disconnectReasonData.getPortedOut().booleanValue() ? "TRUE"
					: "FALSE";
		}
		else if (fieldKey.equals(DisconnectReason.WAIVE_EARLY_TERMINATION_FEE)) {
			return disconnectReasonData.getWaiveEarlyTerminationFee()
					.booleanValue() ? "TRUE" : "FALSE";
		}
		return super.getV(fieldKey);
	}

	@Override
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return disconnectReasonData.getRecordId();
		else if (fieldKey.equals(COMPANY_NUMBER))
			return disconnectReasonData.getCompanyNumber();
		else if (fieldKey.equals(DisconnectReason.PORTED_OUT))
			return disconnectReasonData.getPortedOut();
		else if (fieldKey.equals(DisconnectReason.WAIVE_EARLY_TERMINATION_FEE))
			return disconnectReasonData.getWaiveEarlyTerminationFee();
		return getV(fieldKey);
	}

	@Override
	public void setV(Object o, String fieldKey) {
		if (this.isReadOnly()) {
			return;
		}
		if (o instanceof String) {
			// Text is compared with the trimmed stored value. If "AB  " is stored and "AB" comes
			// in, they compare equal, so nothing is stored and the padding stays.
			if (!o.equals(this.getVObject(fieldKey))) {

				if (fieldKey.equals(DisconnectReason.DISCONNECT_REASON_CODE)) {
					disconnectReasonData
							.setDisconnectReasonCode((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DisconnectReason.DESCRIPTION)) {
					disconnectReasonData.setDescription((String) o);
					setDataChanged();
				}
			}

		}
		else if (o instanceof Integer || o instanceof BigDecimal) {
			if (!o.equals(this.getVObject(fieldKey))) {
				// The id updates the primary key without marking the record changed.
				if (fieldKey.equals("id"))
					disconnectReasonData.setPrimaryKey(ConversionUtilities
							.toInteger(o));
				else if (fieldKey.equals(COMPANY_NUMBER)) {
					disconnectReasonData.setCompanyNumber(ConversionUtilities
							.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof java.lang.Boolean) {
			// Only the two flags accept Boolean values; a Boolean for any other key changes
			// nothing here.
			if (!o.equals(this.getVObject(fieldKey))) {
				if (fieldKey.equals(DisconnectReason.PORTED_OUT)) {
					disconnectReasonData.setPortedOut((Boolean) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DisconnectReason.WAIVE_EARLY_TERMINATION_FEE)) {
					disconnectReasonData
							.setWaiveEarlyTerminationFee((Boolean) o);
					setDataChanged();
				}
			}
		}
		// Always passes the value on to the superclass, including for keys this class does not
		// handle.
		super.setV(o, fieldKey);
	}
}
