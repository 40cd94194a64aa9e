/*
 * Wraps a TwoFactorUserIPExceptionValue record as a PDataElement, so generic field-keyed code can
 * read and edit it through getV, getVObject and setV with the USERNAME, IP_ADDRESS, RULE and
 * DAYS_ALLOWED keys. The typed getters and setters route through those same methods, and setV
 * marks the element changed only when the new value differs from the current one. setKey mirrors
 * the element key into the value's record id, and the node color methods paint saved records that
 * have a negative key red.
 */
package com.valvirio.data;

import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.math.BigDecimal;

import org.jdom.Element;

public class PTwoFactorExcept extends PDataElement implements NodeTypeNameable,
		NodeColorChangeable {

	public static final String USERNAME = "username";

	public static final String IP_ADDRESS = "ip_address";

	public static final String RULE = "rule";
	
	public static final String DAYS_ALLOWED = "days_allowed";

	TwoFactorUserIPExceptionValue exceptData;

	public PTwoFactorExcept() {
		super();
		this.exceptData = new TwoFactorUserIPExceptionValue();
		exceptData.setUsername("");
		exceptData.setIPAddress("");
		setAuditInformation(exceptData.getAuditInformation());
	}

	public PTwoFactorExcept(PUser user) {
		super();
		this.exceptData = new TwoFactorUserIPExceptionValue();
		exceptData.setUsername(user.getUsername());
		exceptData.setIPAddress("");
		setAuditInformation(exceptData.getAuditInformation());
	}

	public PTwoFactorExcept(TwoFactorUserIPExceptionValue data) {
		super();
		this.exceptData = data;
		// The record comes from an existing value, so the key is copied straight into dbKey rather
		// than through setKey, which would write the id back into the value.
		setState();
		this.dbKey = exceptData.getRecordId();
		setAuditInformation(exceptData.getAuditInformation());
	}

	public String getNodeName() {
		return getElementName();
	}

	public String getElementName() {
		return "two_factor_exception";
	}

	public Element getElement() {
		return null;
	}

	public Object clone() {
		try {
			PTwoFactorExcept newObject = new PTwoFactorExcept(
					(TwoFactorUserIPExceptionValue) exceptData.clone());
			// The copy gets NO_KEY and is flagged new so it is saved as a separate record; setKey
			// also writes NO_KEY into the cloned value's record id.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage()); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * @return TwoFactorUserIPExceptionValue
	 */
	public TwoFactorUserIPExceptionValue getTwoFactorExceptionValue() {
		return exceptData;
	}

	/**
	 * @param newKey
	 */
	public void setKey(Integer newKey) {
		super.setKey(newKey);
		exceptData.setRecordId(newKey);
	}

	/**
	 * @return String
	 */
	public String getUsername() {
		return getV(USERNAME);
	}

	/**
	 * @param name
	 *            String
	 */
	public void setUsername(String name) {
		setV(name, USERNAME);
	}

	/**
	 * @return Integer
	 */
	public Integer getDaysAllowed() {
		// Returns the raw Integer, which can be null, whereas getV reports a missing value as "0".
		return (Integer) getVObject(DAYS_ALLOWED);
	}

	/**
	 * @param days
	 *            Integer
	 */
	public void setDaysAllowed(Integer days) {
		setV(days, DAYS_ALLOWED);
	}

	/**
	 * @return String
	 */
	public String getIpAddress() {
		return getV(IP_ADDRESS);
	}

	/**
	 * @param ip
	 *            String
	 */
	public void setIpAddress(String ip) {
		setV(ip, IP_ADDRESS);
	}

	public boolean isAllIpAddresses() {
		// Only the first character is checked, so "*" and "*10" both count as all addresses.
		if (exceptData.getIPAddress().startsWith("*"))
			return true;
		return false;
	}

	public void setAllIpAddressses() {
		exceptData.setIPAddress("*");
		setDataChanged();
	}

	/**
	 * @return String
	 */
	public String getRule() {
		return getV(RULE);
	}

	public String getGroup() {
		return "admin";
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals(USERNAME)) {
			return exceptData.getUsername();
		} else if (fieldKey.equals(DAYS_ALLOWED)) {
			if (exceptData.getDaysAllowed() != null)
				return exceptData.getDaysAllowed().toString();
			else
				return "0";
		} else if (fieldKey.equals(IP_ADDRESS)) {
			return exceptData.getIPAddress();
		} else if (fieldKey.equals(RULE)) {
			return exceptData.getRule();
		}

		return super.getV(fieldKey);

	}

	public void setV(Object o, String fieldKey) {
		if (o instanceof String) {
			// Strings are compared against getV. No string branch handles DAYS_ALLOWED, so
			// setV("5", DAYS_ALLOWED) leaves the days unchanged.
			if (!((String) o).equals(getV(fieldKey))) {
				if (fieldKey.equals(USERNAME)) {
					exceptData.setUsername((String) o);
					setDataChanged();
				} else if (fieldKey.equals(IP_ADDRESS)) {
					exceptData.setIPAddress((String) o);
					setDataChanged();
				} else if (fieldKey.equals(RULE)) {
					exceptData.setRule((String) o);
					setDataChanged();
				}
			}
		}

		if ((o instanceof BigDecimal) || (o instanceof Integer)) {
			// Compares against the stored Integer. A BigDecimal of 5 never equals Integer 5, so it
			// always counts as a change and is converted with ConversionUtilities.toInteger before
			// it is stored.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DAYS_ALLOWED)) {
					exceptData.setDaysAllowed(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}

	}

	/**
	 * These are the field sizes for the editable fields, with the rule held to a single character;
	 * any other key falls back to the base class.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals(USERNAME)) {
			return 50;
		} else if (fieldKey.equals(DAYS_ALLOWED)) {
			return 5;
		} else if (fieldKey.equals(IP_ADDRESS)) {
			return 50;
		} else if (fieldKey.equals(RULE)) {
			return 1;
		}

		return super.getFeildSize(fieldKey);
	}
	
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals(DAYS_ALLOWED)) {
			return exceptData.getDaysAllowed();
		}
		
		return getV(fieldKey);
	}
	
	public Color getNodeBackground() {
		return null;
	}

	public Color getNodeForeground() {
		// New elements are skipped, so only saved records with a negative key are shown in red;
		// the same check is repeated for the selected foreground.
		if (!isNew()) {
			if (getKey().intValue() < 0)
				return Color.RED;
		}
		return null;
	}

	public Color getNodeSelectedBackground() {
		return null;
	}

	public Color getNodeSelectedForeground() {
		if (!isNew()) {
			if (getKey().intValue() < 0)
				return Color.RED;
		}
		return null;
	}

}
