/*
 * Request to add one equipment item to the vault, held entirely as an add_equip_vault_item_request
 * XML tree. The constructor creates all seven children with defaults. Each getter and setter reads
 * or rewrites one child by name, converting numbers and timestamps to and from text.
 * getRequstModule returns the maintenance module key.
 */
package com.valvirio.prepay.vo;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class AddEquipmentToVaultRequest extends AbstractRequest {

	/**
	 * Values for item_type; the constructor defaults it to EQUIPMENT_TYPE_PHONE.
	 */
	public final static String EQUIPMENT_TYPE_PHONE = "PHONE";
	public final static String EQUIPMENT_TYPE_CARD = "CARD";

	/**
	 * Values the status child may take; the constructor leaves status empty, and setStatus accepts
	 * any text.
	 */
	public final static String STATUS_PENDING = "PENDING";
	public final static String STATUS_PROVISION = "PROV";
	public final static String STATUS_ACTIVE = "ACTIVE";
	public final static String STATUS_DEACTIVE = "DEACTIVE";
	public final static String STATUS_STOLEN = "STOLEN";

	/**
	 * Writes milliseconds as five digits, so 123 ms becomes 00123; one static instance serves the
	 * constructor and both timestamp accessors.
	 */
	protected static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSSSS");

	public AddEquipmentToVaultRequest() {
		Element elem;

		// Children are added in this order; setters replace text in place, and only a child
		// missing at set time is appended at the end.
		xmlRoot = new Element("add_equip_vault_item_request");
		xmlDoc = new Document(xmlRoot);

		elem = new Element("item_type");
		elem.setText(EQUIPMENT_TYPE_PHONE);
		xmlRoot.addContent(elem);

		elem = new Element("msisdn");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("imsi");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("validation_code");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("feature");
		elem.setText("");
		xmlRoot.addContent(elem);

		// Stamped with the construction time, which the request keeps until setProvisionTimestamp
		// changes it.
		elem = new Element("prov_timestamp");
		elem.setText(timestampFormat.format(new Timestamp(new Date().getTime())));
		xmlRoot.addContent(elem);

		elem = new Element("status");
		elem.setText("");
		xmlRoot.addContent(elem);
	}

	@Override
	public String getRequstModule() {
		return REQUEST_MODULE_MAINTENANCE;
	}

	/**
	 * Like every string getter here, a missing child or empty text yields the empty string, never
	 * null.
	 */
	public String getItemType() {
		String itemTypeStr = xmlRoot.getChildText("item_type");
		if (StringUtils.isEmpty(itemTypeStr))
			return "";
		else
			return itemTypeStr;
	}

	public void setItemType(String type) {
		Element itemTypeElem = xmlRoot.getChild("item_type");
		if (itemTypeElem == null) {
			itemTypeElem = new Element("item_type");
			xmlRoot.addContent(itemTypeElem);
		}

		if (type == null)
			itemTypeElem.setText("");
		else
			itemTypeElem.setText(type);
	}

	/**
	 * Empty or missing text gives zero rather than null, so zero also means unset; non-numeric
	 * text throws NumberFormatException.
	 */
	public BigInteger getMsIsdn() {
		String msisdnStr = xmlRoot.getChildText("msisdn");
		if (StringUtils.isEmpty(msisdnStr))
			return BigInteger.valueOf(0);
		else
			return new BigInteger(msisdnStr);
	}

	/**
	 * Protected, so outside callers set the number from its parts through the public overload;
	 * null stores empty text.
	 */
	protected void setMsIsdn(BigInteger msisdn) {
		Element msisdnElem = xmlRoot.getChild("msisdn");
		if (msisdnElem == null) {
			msisdnElem = new Element("msisdn");
			xmlRoot.addContent(msisdnElem);
		}

		if (msisdn == null)
			msisdnElem.setText("");
		else
			msisdnElem.setText(msisdn.toString());
	}

	/**
	 * Builds the value with convertToMsisdn, so 212, 5, 42 stores 2120050042.
	 */
	public void setMsIsdn(Integer npa, Integer nxx, Integer line) {
		setMsIsdn(convertToMsisdn(npa, nxx, line));
	}

	/**
	 * Follows the same zero-for-empty rule as getMsIsdn.
	 */
	public BigInteger getImsi() {
		String imsiStr = xmlRoot.getChildText("imsi");
		if (StringUtils.isEmpty(imsiStr))
			return BigInteger.valueOf(0);
		else
			return new BigInteger(imsiStr);
	}

	/**
	 * Null, including the null convertToImsi returns when any part is null, stores empty text,
	 * which getImsi reads back as zero.
	 */
	public void setImsi(BigInteger imsi) {
		Element imsiElem = xmlRoot.getChild("imsi");
		if (imsiElem == null) {
			imsiElem = new Element("imsi");
			xmlRoot.addContent(imsiElem);
		}

		if (imsi == null)
			imsiElem.setText("");
		else
			imsiElem.setText(imsi.toString());
	}

	/**
	 * Uses the BigInteger overload of convertToImsi, which needs the subscriber to fit in an int.
	 */
	public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	public String getValidationCode() {
		String validCodeStr = xmlRoot.getChildText("validation_code");
		if (StringUtils.isEmpty(validCodeStr))
			return "";
		else
			return validCodeStr;
	}

	public void setValidationCode(String code) {
		Element validCodeElem = xmlRoot.getChild("validation_code");
		if (validCodeElem == null) {
			validCodeElem = new Element("validation_code");
			xmlRoot.addContent(validCodeElem);
		}

		if (code == null)
			validCodeElem.setText("");
		else
			validCodeElem.setText(code);
	}

	public String getFeature() {
		String featureStr = xmlRoot.getChildText("feature");
		if (StringUtils.isEmpty(featureStr))
			return "";
		else
			return featureStr;
	}

	public void setFeature(String feat) {
		Element featureElem = xmlRoot.getChild("feature");
		if (featureElem == null) {
			featureElem = new Element("feature");
			xmlRoot.addContent(featureElem);
		}

		if (feat == null)
			featureElem.setText("");
		else
			featureElem.setText(feat);
	}

	public String getStatus() {
		String statusStr = xmlRoot.getChildText("status");
		if (StringUtils.isEmpty(statusStr))
			return "";
		else
			return statusStr;
	}

	public void setStatus(String feat) {
		Element statusElem = xmlRoot.getChild("status");
		if (statusElem == null) {
			statusElem = new Element("status");
			xmlRoot.addContent(statusElem);
		}

		if (feat == null)
			statusElem.setText("");
		else
			statusElem.setText(feat);
	}

	/**
	 * Returns null when the child is missing, empty or not in timestampFormat's pattern, so
	 * callers cannot tell these cases apart.
	 */
	public Timestamp getProvisionTimestamp() {
		String provTimestampStr = xmlRoot.getChildText("prov_timestamp");
		if (!StringUtils.isEmpty(provTimestampStr)) {
			try {
				return new Timestamp(timestampFormat.parse(provTimestampStr).getTime());
			} catch (ParseException e) {
				return null;
			}
		} else
			return null;
	}

	/**
	 * Sets the provisioning timestamp; a null value uses the current time.
	 */
	public void setProvisionTimestamp(Timestamp time) {
		Element provTimestampElem = xmlRoot.getChild("prov_timestamp");
		if (provTimestampElem == null) {
			provTimestampElem = new Element("prov_timestamp");
			xmlRoot.addContent(provTimestampElem);
		}

		if (time == null)
			provTimestampElem.setText(timestampFormat.format(new Timestamp(new Date().getTime())));
		else
			provTimestampElem.setText(timestampFormat.format(time));
	}

}
