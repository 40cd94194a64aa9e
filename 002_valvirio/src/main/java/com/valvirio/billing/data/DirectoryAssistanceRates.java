/*
 * Adapts a directory assistance rate record to the generic string-keyed field access of
 * PDataElement, so shared editing and persistence code can read and write it by field name. getV
 * renders each field as text and substitutes defaults for nulls. getVObject returns typed values
 * and hands any key it does not map to getV. setV converts incoming values by their runtime type,
 * stores them only when they differ from the current value, and marks the element changed before
 * passing the call to the superclass. The record's composite key is built from its SID, home/roam
 * flag and effective date.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.DirectoryAssistanceRatesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class DirectoryAssistanceRates extends PDataElement implements NodeTypeNameable {
	public static final String COMPANY_NUMBER = "company_number";
	public static final String DIRECTORY_ASSISTANCE_RATES_KEY = "directory_assistance_rates_key";
	public static final String ALATA_OR_ASTATE_RATE = "alata_or_astate_rate";
	public static final String ALATA_OR_ESTATE_RATE = "alata_or_estate_rate";
	public static final String CHARGE_AIRTIME = "charge_airtime";
	public static final String EFFECTIVE_DATE = "effective_date";

	public static final String ELATA_OR_ASTATE_RATE = "elata_or_astate_rate";
	public static final String ELATA_OR_ESTATE_RATE = "elata_or_estate_rate";

	public static final String HOME_OR_ROAM = "home_or_roam";

	public static final String INTERNATIONAL_RATE = "international_rate";

	public static final String LOCAL_411_RATE = "local_411_rate";
	public static final String SID = "sid";
	// Date format to use for directory assistance rates key
	static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Backing value object that every accessor reads and setV writes;
	 * getDirectoryAssistanceRatesValue hands out this same instance.
	 */
	private DirectoryAssistanceRatesValue rateData;

	/**
	 * A new record takes its company number from the current company, defaults to home ("H") and
	 * becomes effective now. The element's audit information is tied to the value's own.
	 */
	public DirectoryAssistanceRates() {
		rateData = new DirectoryAssistanceRatesValue();
		rateData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany()
				.getVObject(COMPANY_NUMBER));
		rateData.setHomeOrRoam("H");
		rateData.setEffectiveDate(new Date());
		setAuditInformation(rateData.getAuditInformation());
	}

	/**
	 * Wraps an already loaded value and takes the element's database key from the value's record
	 * id.
	 */
	public DirectoryAssistanceRates(DirectoryAssistanceRatesValue data) {
		rateData = data;
		setState();
		dbKey = rateData.getRecordId();
		setAuditInformation(rateData.getAuditInformation());
	}

	@Override
	public String getElementName() {
		return "directory_assistance_rates";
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

	/**
	 * Builds the key as SID left-padded with spaces to 5 characters, then the home/roam code, then
	 * the effective date as yyyyMMdd. For example, SID 123 with "H" gives "  123H" followed by the
	 * eight date digits, 14 characters in all, which matches the width getFeildSize reports for
	 * this key.
	 */
	public String getDirectoryAssisanceRatesKey() {
		Integer sid = rateData.getSID();
		String strSid = "";
		if (sid != null) {
			strSid = sid.toString();
		}
		// leftPad only adds spaces; an SID longer than 5 digits is kept whole, so the key grows
		// past 14 characters.
		strSid = StringUtils.leftPad(strSid, 5);
		String homeroam = rateData.getHomeOrRoam();
		Date effdt = rateData.getEffectiveDate();
		// Eight spaces stand in for a missing date so the key keeps the same length and layout.
		String strDate = "        ";
		if (effdt != null) {
			strDate = dateFormat.format(effdt);
		}

		DebugUtilities.debugln("  key for dir ass " + getKey() + " is >" + strSid + homeroam + strDate + "<");

		return strSid + homeroam + strDate;
	}

	public String getNodeName() {
		return this.getElementName();
	}

	@Override
	public Object clone() {
		try {
			DirectoryAssistanceRates newObject = new DirectoryAssistanceRates(
					(DirectoryAssistanceRatesValue) rateData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public DirectoryAssistanceRatesValue getDirectoryAssistanceRatesValue() {
		return rateData;
	}

	@Override
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))
			return 10;
		else if (fieldKey.equals(COMPANY_NUMBER))
			return 2;
		else if (fieldKey.equals(DIRECTORY_ASSISTANCE_RATES_KEY))
			return 14;
		else if (fieldKey.equals(ALATA_OR_ASTATE_RATE))
			return 7;
		else if (fieldKey.equals(ALATA_OR_ESTATE_RATE))
			return 7;
		else if (fieldKey.equals(CHARGE_AIRTIME))
			return 1;
		else if (fieldKey.equals(EFFECTIVE_DATE))
			return 10;
		else if (fieldKey.equals(ELATA_OR_ASTATE_RATE))
			return 7;
		else if (fieldKey.equals(ELATA_OR_ESTATE_RATE))
			return 7;
		else if (fieldKey.equals(HOME_OR_ROAM))
			return 1;
		else if (fieldKey.equals(INTERNATIONAL_RATE))
			return 7;
		else if (fieldKey.equals(LOCAL_411_RATE))
			return 7;
		else if (fieldKey.equals(SID))
			return 5;
		return super.getFeildSize(fieldKey);
	}

	@Override
	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return rateData.getRecordId().toString();
		else if (fieldKey.equals(COMPANY_NUMBER)) {
			if (rateData.getCompanyNumber() == null) {
				return "1";
			}
			return rateData.getCompanyNumber().toString();
		}
		else if (fieldKey.equals(DIRECTORY_ASSISTANCE_RATES_KEY))
			return this.getDirectoryAssisanceRatesKey();
		else if (fieldKey.equals(ALATA_OR_ASTATE_RATE)) {
			if (rateData.getALATAOrASTATERate() == null)
				return "0";
			return rateData.getALATAOrASTATERate().toString();
		}
		else if (fieldKey.equals(ALATA_OR_ESTATE_RATE)) {
			if (rateData.getALATAOrESTATERate() == null)
				return "0";
			return rateData.getALATAOrESTATERate().toString();
		}
		else if (fieldKey.equals(CHARGE_AIRTIME)) {
			return rateData.getChargeAirTime().booleanValue() ? "TRUE" : "FALSE";
		}
		else if (fieldKey.equals(EFFECTIVE_DATE)) {
			if (rateData.getEffectiveDate() == null) {
				return "";
			}
			// Uses the shared text date format, not the yyyyMMdd format used inside the key.
			return TextUtilities.getDateFormat().format(rateData.getEffectiveDate());
		}
		else if (fieldKey.equals(ELATA_OR_ASTATE_RATE)) {
			if (rateData.getELATAOrASTATERate() == null)
				return "0";
			return rateData.getELATAOrASTATERate().toString();
		}
		else if (fieldKey.equals(ELATA_OR_ESTATE_RATE)) {
			if (rateData.getELATAOrESTATERate() == null)
				return "0";
			return rateData.getELATAOrESTATERate().toString();
		}
		else if (fieldKey.equals(HOME_OR_ROAM)) {
			return rateData.getHomeOrRoam();
		}
		else if (fieldKey.equals(INTERNATIONAL_RATE)) {
			if (rateData.getInternationalRate() == null)
				return "0";
			return rateData.getInternationalRate().toString();
		}
		else if (fieldKey.equals(LOCAL_411_RATE)) {
			if (rateData.getLocal411Rate() == null)
				return "0";
			return rateData.getLocal411Rate().toString();
		}
		else if (fieldKey.equals(SID)) {
			if (rateData.getSID() == null)
				return "0";
			return rateData.getSID().toString();
		}
		return super.getV(fieldKey);
	}

	@Override
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return rateData.getRecordId();
		else if (fieldKey.equals(COMPANY_NUMBER))
			return rateData.getCompanyNumber();
		else if (fieldKey.equals(ALATA_OR_ASTATE_RATE))
			return rateData.getALATAOrASTATERate();
		else if (fieldKey.equals(ALATA_OR_ESTATE_RATE))
			return rateData.getALATAOrESTATERate();
		else if (fieldKey.equals(CHARGE_AIRTIME))
			return rateData.getChargeAirTime();
		else if (fieldKey.equals(EFFECTIVE_DATE))
			return rateData.getEffectiveDate();
		else if (fieldKey.equals(ELATA_OR_ASTATE_RATE))
			return rateData.getELATAOrASTATERate();
		else if (fieldKey.equals(ELATA_OR_ESTATE_RATE))
			return rateData.getELATAOrESTATERate();
		else if (fieldKey.equals(INTERNATIONAL_RATE))
			return rateData.getInternationalRate();
		else if (fieldKey.equals(LOCAL_411_RATE))
			return rateData.getLocal411Rate();
		else if (fieldKey.equals(SID))
			return rateData.getSID();
		return getV(fieldKey);
	}

	@Override
	public void setV(Object o, String fieldKey) {
		if (this.isReadOnly()) {
			return;
		}
		if (o instanceof String) {
			// For SID, getVObject returns an Integer, so a String such as "123" never equals it
			// and is always converted and stored as a change.
			if (!o.equals(this.getVObject(fieldKey))) {
				if (fieldKey.equals(HOME_OR_ROAM)) {
					rateData.setHomeOrRoam((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(SID)) {
					rateData.setSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}

		}
		else if (o instanceof BigDecimal || o instanceof Integer) {
			// Equality is type and scale sensitive: an incoming Integer 5 never equals a stored
			// BigDecimal 5, and BigDecimal 1.0 differs from 1.00, so either case is stored and
			// flagged as changed.
			if (!o.equals(this.getVObject(fieldKey))) {

				// Setting the id only changes the primary key and does not mark the data changed.
				if (fieldKey.equals("id"))
					rateData.setPrimaryKey(ConversionUtilities.toInteger(o));
				else if (fieldKey.equals(COMPANY_NUMBER)) {
					rateData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ALATA_OR_ASTATE_RATE)) {
					rateData.setALATAOrASTATERate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ALATA_OR_ESTATE_RATE)) {
					rateData.setALATAOrESTATERate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ELATA_OR_ASTATE_RATE)) {
					rateData.setELATAOrASTATERate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ELATA_OR_ESTATE_RATE)) {
					rateData.setELATAOrESTATERate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(INTERNATIONAL_RATE)) {
					rateData.setInternationalRate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LOCAL_411_RATE)) {
					rateData.setLocal411Rate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(SID)) {
					rateData.setSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof java.util.Date) {
			if (!o.equals(this.getVObject(fieldKey))) {
				if (fieldKey.equals(EFFECTIVE_DATE)) {
					rateData.setEffectiveDate((Date) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof Boolean) {
			if (!o.equals(this.getVObject(fieldKey))) {
				if (fieldKey.equals(CHARGE_AIRTIME)) {
					rateData.setChargeAirTime((Boolean) o);
					setDataChanged();
				}
			}
		}
		// Runs whether or not a branch above matched, so keys not handled here still reach the
		// superclass.
		super.setV(o, fieldKey);
	}
}
