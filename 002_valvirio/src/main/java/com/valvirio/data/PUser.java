/*
 * Presents one user record, held in a UserValue, as a PDataElement whose fields are read and
 * written through string keys. getV returns each field as text with fallbacks for empty values,
 * and getVObject returns typed values, resolving the agent code to an Agent in version-two mode.
 * setV writes a value back only when it differs from the current one, then marks the element
 * changed. Access groups and roles are stored in the value object and rebuilt as PAccessGroup and
 * PRoleGroup objects through SecurityUtilities, while password writes also raise
 * passwordHasChanged for callers to read and reset.
 */
package com.valvirio.data;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Data handler for Users.
 *
 * @see PDataElement
 */

public class PUser extends PDataElement implements NodeTypeNameable {
	/** Database Fields */
	public static final String USER_ID = "userid";
	/** Database Fields */
	public static final String USER_NAME = "username";
	public static final String PASSWORD = "user_password";
	public static final String USER_FULL_NAME = "user_full_name";
	public static final String USER_EMAIL = "user_email";
	public static final String USER_EMAIL_2 = "user_email_2";
	public static final String AGENT_CODE = "agent_code";
	public static final String USER_PHONE = "user_phone";
	public static final String NOTIFY_PREF = "notify_pref";
	public static final String PASSWORD_STATUS = "password_status";
	public static final String PASSWORD_CHANGE_TIME = "password_change_time";

	/**
	 * Raised by password writes in setV and by blankPassword, and cleared by both constructors;
	 * nothing else in this class clears it, so callers reset it through setPasswordHasChanged.
	 */
	protected boolean passwordHasChanged = false;

	/**
	 * Data repository
	 *
	 */
	protected UserValue userData;

	/**
	 * A new user starts with the translated "new_user" text as username and password status "A",
	 * and takes its audit information from the fresh value object; no dbKey is set here.
	 */
	public PUser() {
		userData = new UserValue();
		userData.setUsername(PTranslationState.translateText("new_user"));
		userData.setPasswordStatus("A");
		setAuditInformation(userData.getAuditInformation());
		passwordHasChanged = false;
	}

	/**
	 * Constructor for using a ValueObject
	 *
	 * @param data - Data Repository
	 *
	 */
	public PUser(final UserValue data) {
		// The given value object is kept by reference, so later writes through this element change
		// the caller's UserValue; dbKey mirrors its user id.
		userData = data;
		setState();
		dbKey = userData.getUserId();
		setAuditInformation(userData.getAuditInformation());
		passwordHasChanged = false;
	}

	@Override
	public String getNodeName() {
		return getElementName();
	}

	@Override
	public String getElementName() {
		return "user";
	}

	/** Get the user record key */
	public Integer getUserId() {
		return (Integer)getVObject(USER_ID);
	}

	/** Set the user record key */
	public void setUserId(final Integer key) {
		this.setV(key, USER_ID);
	}

	/** Get the user's name */
	public String getUsername() {
		return getV(USER_NAME);
	}
	/** Set the user's name */
	public void setUsername(final String name) {
		this.setV(name, USER_NAME);
	}

	/** Get the full name of the user */
	public String getUserFullName() {
		return getV(USER_FULL_NAME);
	}

	public void setUserFullName(final String name) {
		this.setV(name, USER_FULL_NAME);
	}

	public String getUserEmail() {
		return getV(USER_EMAIL);
	}

	public void setUserEmail(final String email) {
		this.setV(email, USER_EMAIL);
	}

	public String getUserSecondaryEmail() {
		return getV(USER_EMAIL_2);
	}

	public void setUserSecondaryEmail(final String email) {
		this.setV(email, USER_EMAIL_2);
	}

	/** Get Agent **/
	public Agent getAgent() {
		// getVObject returns an Agent only when isVersionTwo holds and the code is above zero;
		// otherwise there is no agent.
		Object agent = getVObject(AGENT_CODE);
		return agent instanceof Agent ? (Agent) agent : null;
	}

	/** Set Agent **/
	public void setAgent(final Agent agent) {
		this.setV(agent, AGENT_CODE);
	}

	/** Set Agent **/
	public void setAgent(final Integer agent) {
		// Stores the number as the agent code through setV's numeric branch, so setAgent(7) leaves
		// agent_code at 7.
		this.setV(agent, AGENT_CODE);
	}

	/** Get User Phone **/
	public BigInteger getUserPhone() {
		return (BigInteger)getVObject(USER_PHONE);
	}

	/** Set Phone Number **/
	public void setUserPhone(final BigInteger ph) {
		this.setV(ph, USER_PHONE);
	}

	/** Get notifyby preference */
	public String getNotifyPrefrence() {
		return getV(NOTIFY_PREF);
	}

	/** Set notifyby preference */
	public void setNotifyPrefrence(final String pref) {
		this.setV(pref, NOTIFY_PREF);
	}

	/** Set the Password blank (do not use the string value) */
	public void blankPassword() {
		// Writes userData directly instead of going through setV, so neither the read-only check
		// nor the value comparison applies, and setDataChanged is not called.
		userData.setPassword("");
		passwordHasChanged = true;
	}

	/** Get Password Status */
	public String getPasswordStatus() {
		return getV(PASSWORD_STATUS);
	}

	/** Set Password Status */
	public void setPasswordStatus(final String status) {
		this.setV(status, PASSWORD_STATUS);
	}

	public Timestamp getPasswordChangeTime() {
		return (Timestamp) getVObject(PASSWORD_CHANGE_TIME);
	}

	/**
	 * Check to see if the password has changed on this object.
	 *
	 */
	public boolean passwordHasChanged() {
		return passwordHasChanged;
	}

	/**
	 * set the password has changed flag
	 *
	 */
	public void setPasswordHasChanged(final boolean passwordHasChanged) {
		this.passwordHasChanged = passwordHasChanged;
	}

	/**
	 * get the xml element to represent this object
	 *
	 */
	@Override
	public Element getElement() {
		// The base element gets three children, username, full name and email, each named by its
		// field key; no other field, the password included, is written.
		final Element elem = super.getElement();
		Element child = new Element(USER_NAME);
		child.setText(getV(USER_NAME));
		elem.addContent(child);
		child = new Element(USER_FULL_NAME);
		child.setText(getV(USER_FULL_NAME));
		elem.addContent(child);
		child = new Element(USER_EMAIL);
		child.setText(getV(USER_EMAIL));
		elem.addContent(child);
		return elem;
	}

	/**
	 * clone the object
	 *
	 */
	@Override
	public Object clone() {
		try {
			// The copy wraps a clone of the value object, then drops its key and is marked new, so
			// it carries no record key of its own; if cloning throws, a warning is logged and null
			// is returned.
			final PUser newObject = new PUser((UserValue) userData.clone());
			newObject.setKey(PDataElement.NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (final Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	public UserValue getUserValue() {
		return userData;
	}

	/**
	 * adds an access group
	 * @param g - new group
	 */
	public void addAccessGroup(final PAccessGroup g) {
		userData.addGroup(g.getGroupValue());
		this.setDataChanged();
	}

	/**
	 * removes an access group
	 *
	 */
	public void removeAccessGroup(final PAccessGroup g) {
		userData.removeGroup(g.getGroupValue());
		this.setDataChanged();
	}

	/**
	 * gets a list of access groups
	 *
	 */
	public List<PAccessGroup> getAccessGroups() {
		final List<GroupValue> grps = userData.getGroups();
		final List<PAccessGroup> groups = new ArrayList<PAccessGroup>(grps.size());
		final Iterator<GroupValue> itr = grps.iterator();
		while (itr.hasNext()) {
			final GroupValue val = itr.next();
			// Entries that are null or carry no group id are skipped rather than looked up; the
			// rest are resolved by id through SecurityUtilities and sorted by PAccessGroup's
			// natural ordering.
			if (val == null || val.getGroupId() == null) {
				continue;
			}
			final PAccessGroup g = SecurityUtilities.getGroup(val.getGroupId());
			groups.add(g);
		}
		Collections.sort(groups);
		return groups;
	}

	/**
	 * adds a role group
	 *
	 */
	public void addRoleGroup(final PRoleGroup g) {
		userData.addRole(g.getGroupValue());
		this.setDataChanged();
	}

	/**
	 * removes a role group
	 *
	 */
	public void removeRoleGroup(final PRoleGroup g) {
		userData.removeRole(g.getGroupValue());
		this.setDataChanged();
	}

	/**
	 * gets a list of role groups
	 *
	 */
	public List<PRoleGroup> getRoles() {
		final List<RoleValue> rls = userData.getRoles();
		final List<PRoleGroup> roles = new ArrayList<PRoleGroup>(rls.size());
		final Iterator<RoleValue> itr = rls.iterator();
		while (itr.hasNext()) {
			final RoleValue val = itr.next();
			// Each role entry is resolved by its role id through SecurityUtilities, and the list
			// is then sorted by PRoleGroup's natural ordering.
			final PRoleGroup g = SecurityUtilities.getRole(val.getRoleId());
			roles.add(g);
		}
		Collections.sort(roles);
		return roles;
	}

	@Override
	public void setKey(final Integer key) {
		// Keeps the element key and the value object's user id equal; clone relies on this to give
		// its copy NO_KEY in both places.
		super.setKey(key);
		userData.setUserId(key);
	}

	@Override
	public String getGroup() {
		return "admin";
	}

	@Override
	public int getFeildSize(final String fieldKey) {
		// Returns the size for each field key, for example 4 for AGENT_CODE and 255 for both email
		// fields; unknown keys fall through to the parent class.
		if (fieldKey.equals(USER_NAME)) {
			return 50;
		} else if (fieldKey.equals(USER_ID)) {
			return 10;
		} else if (fieldKey.equals(USER_FULL_NAME)) {
			return 50;
		} else if (fieldKey.equals(AGENT_CODE)) {
			return 4;
		} else if (fieldKey.equals(PASSWORD)) {
			return 50;
		} else if (fieldKey.equals(USER_EMAIL)) {
			return 255;
		} else if (fieldKey.equals(USER_EMAIL_2)) {
			return 255;
		} else if (fieldKey.equals(USER_PHONE)) {
			return 10;
		} else if (fieldKey.equals(NOTIFY_PREF)) {
			return 1;
		} else if (fieldKey.equals(PASSWORD_STATUS)) {
			return 1;
		} else if (fieldKey.equals(PASSWORD_CHANGE_TIME)) {
			return 20;
		}

		return super.getFeildSize(fieldKey);
	}

	@Override
	public String getV(final String fieldKey) {
		if (fieldKey.equals(USER_NAME)) {
			return userData.getUsername();
		} else if (fieldKey.equals(USER_ID)) {
			return userData.getUserId().toString();
		} else if (fieldKey.equals(USER_FULL_NAME)) {
			return userData.getName();
		} else if (fieldKey.equals(AGENT_CODE)) {
			// A missing agent code, like a missing phone below, reads as "0" rather than null.
			if (userData.getAgentCode() == null) {
				return "0";
			}
			return userData.getAgentCode().toString();
		} else if (fieldKey.equals(USER_EMAIL)) {
			return userData.getEMail();
		} else if (fieldKey.equals(USER_EMAIL_2)) {
			return userData.getEMail2();
		} else if (fieldKey.equals(PASSWORD)) {
			return userData.getPassword();
		} else if (fieldKey.equals(USER_PHONE)) {
			if (userData.getPhone() == null) {
				return "0";
			}
			return userData.getPhone().toString();
		} else if (fieldKey.equals(NOTIFY_PREF)) {
			if (userData.getNotifyPreference() == null) {
				return "E"; // default is email
			}
			return userData.getNotifyPreference();
		} else if (fieldKey.equals(PASSWORD_STATUS)) {
			return userData.getPasswordStatus();
		} else if (fieldKey.equals(PASSWORD_CHANGE_TIME)) {
			return userData.getPasswordChangeTime().toString();
		}
		return super.getV(fieldKey);
	}

	@Override
	public Object getVObject(final String fieldKey) {
		if (fieldKey.equals(AGENT_CODE)) {
			// With version two enabled and code 12, this returns BillingUtilities.getAgent(12);
			// with code 0, a negative code, null, or version two off, it returns the raw Integer
			// or null.
			if (CustomerUtilities.isVersionTwo() && userData.getAgentCode()!=null &&
					userData.getAgentCode().intValue() > 0) {
				return BillingUtilities.getAgent(userData.getAgentCode());
			} else {
				return userData.getAgentCode();
			}
		} else if (fieldKey.equals(USER_ID) || fieldKey.equals("id")) {
			return userData.getUserId();
		} else if (fieldKey.equals(USER_PHONE)) {
			return userData.getPhone();
		} else if (fieldKey.equals(PASSWORD_CHANGE_TIME)) {
			return userData.getPasswordChangeTime();
		} else {
			// Any other key comes back as the string from getV.
			return getV(fieldKey);
		}
	}

	@Override
	public void setV(final Object o, final String fieldKey) {
		// A read-only element ignores every write, including those made through the typed setters
		// above.
		if (this.isReadOnly()) {
			return;
		}

		// String values are compared with the current text from getV, so writing the same text
		// does nothing; for a phone stored as null, writing "0" matches the "0" fallback and is
		// ignored too.
		if (o instanceof String) {
			if (!((String) o).equals(getV(fieldKey))) {
				if (fieldKey.equals(USER_NAME)) {
					userData.setUsername((String) o);
					this.setDataChanged();
				} else if (fieldKey.equals(USER_FULL_NAME)) {
					userData.setName((String) o);
					this.setDataChanged();
				} else if (fieldKey.equals(USER_EMAIL)) {
					userData.setEMail((String) o);
					this.setDataChanged();
				} else if (fieldKey.equals(USER_EMAIL_2)) {
					userData.setEMail2((String) o);
					this.setDataChanged();
				} else if (fieldKey.equals(PASSWORD)) {
					// The eight-asterisk string is never stored, so submitting it leaves the
					// password, the update flag and passwordHasChanged as they were.
					if(!((String)o).equals("********")){
						userData.setPassword((String) o);
						userData.setPasswordUpdated(Boolean.TRUE);
						this.setDataChanged();
						passwordHasChanged = true;
					}
				} else if (fieldKey.equals(NOTIFY_PREF)) {
					userData.setNotifyPreference((String) o);
					this.setDataChanged();
				} else if (fieldKey.equals(USER_PHONE)) {
					// A phone given as text is converted with ConversionUtilities.toBigInteger
					// before it is stored.
					userData.setPhone(ConversionUtilities.toBigInteger(o));
					this.setDataChanged();
				} else if (fieldKey.equals(PASSWORD_STATUS)) {
					userData.setPasswordStatus((String) o);
					this.setDataChanged();
				}
			}
		}

		// Numeric values are compared with getVObject rather than getV, so an Integer equal to the
		// stored user id is ignored; AGENT_CODE and USER_ID are stored as Integer and the phone as
		// BigInteger.
		if ((o instanceof Integer || o instanceof BigDecimal || o instanceof BigInteger)) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(AGENT_CODE)) {
					userData.setAgentCode(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (fieldKey.equals(USER_ID) || fieldKey.equals("id")) {
					this.userData.setUserId(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				} else if (fieldKey.equals(USER_PHONE)) {
					userData.setPhone(ConversionUtilities.toBigInteger(o));
					this.setDataChanged();
				}
			}
		}

		// An Agent is reduced to its own AGENT_CODE value, and that code is written only when it
		// differs from the current value for the key.
		if (o instanceof Agent && !((Agent) o).getVObject(AGENT_CODE).equals(getVObject(fieldKey))) {
			if (fieldKey.equals(AGENT_CODE)) {
				userData.setAgentCode((Integer) ((Agent) o).getVObject(AGENT_CODE));
				this.setDataChanged();
			}
		}
	}
}
