/*
 * Wraps an AgentValue record as a PDataElement for generic field-keyed editing. getV returns
 * display strings, getVObject returns typed values or looked-up objects, setV converts incoming
 * values back into the record and flags it changed, and getFeildSize gives field widths. The phone
 * number is stored as one value and exposed as area code, exchange and line parts through
 * ConversionUtilities. The agent's customer account is identified by company, cycle and account
 * number. It is loaded on first use into linkedAccount and cached until setV changes the account
 * or cycle number.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.AgentValue;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.jdom.Element;

/**
 * Agent.java
 *
 */
public class Agent extends PDataElement implements NodeTypeNameable {


	/**
	 * Class constructor
	 */
	public Agent()  {

		// A new agent is stamped with the current company code and a translated placeholder last
		// name.
		agentData = new AgentValue();
        agentData.setCompanyNumber(CompanyUtilities.getCurrentCompanyCode());
		agentData.setLastName(PTranslationState.translateText("new_agent"));
		this.setAuditInformation(agentData.getAuditInformation());
	}

	/**
	 * Class constructor
	 */
	public Agent(AgentValue data) {
		// The record id becomes the element key, and the element shares the record's audit
		// information.
		agentData = data;
		setState();
		dbKey = agentData.getRecordId();
		this.setAuditInformation(agentData.getAuditInformation());
	}

	/**
	 * Cached customer account for this agent. It is null until first looked up and is cleared by
	 * setV when the account or cycle number changes.
	 */
	private CustomerMaster linkedAccount;
	public CustomerMaster getLinkedAccount() {
		// The lookup runs only while nothing is cached and company, cycle and account number are
		// all non-null and positive; otherwise the cached value, possibly null, is returned. If
		// DelUtil finds no account, the cache stays empty and the next call tries again.
		if (linkedAccount == null) {
			if (	agentData.getCompanyNumber() != null &&
					agentData.getCycleNumber() != null &&
					agentData.getAccountNumber() != null &&
					agentData.getCompanyNumber().intValue() > 0 &&
					agentData.getCycleNumber().intValue() > 0 &&
					agentData.getAccountNumber().intValue() > 0) {
				DebugUtilities.debugln(" read account for agent " + agentData.getRecordId());
				AccountValue av = DelUtil.getAccount(
						agentData.getCompanyNumber(),
						agentData.getCycleNumber(),
						agentData.getAccountNumber());
				if (av != null) {
					CustomerMaster cus = new CustomerMaster(av, false);
					setLinkedAccount(cus);
				}
			}
		}
		return linkedAccount;
	}

	public void setLinkedAccount(CustomerMaster account) {
		linkedAccount = account;
	}


	/**
	 * getElementName : Get the name for this element
	 */
	public String getElementName() {

		return "agent";

	}


	/**
	 * getElement : Gets the xml element
	 */
	public Element getElement() {
		Element elem = super.getElement();
 		return elem;
	}

	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Override clone
	 */
	public Object clone() {
		try {
			// The copy wraps a clone of the record and is reset to no key and new state. The
			// cached linked account is not carried over, so the copy looks it up again on demand.
			// Any exception is logged and yields null.
			Agent newObject = new Agent((AgentValue) agentData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public AgentValue getAgentValue() {
		return agentData;
	}


	  public int getFeildSize(String fieldKey) {
		// Widths are in characters. The phone parts take 3, 3 and 4, and keys not listed here use
		// the superclass size.
		if (fieldKey.equals("id"))
			return 10;
		else if (fieldKey.equals(ADDRESS1))
			return 20;
		else if (fieldKey.equals(ADDRESS2))
				return 20;
		else if (fieldKey.equals(ADDRESS3))
				return 20;
		else if (fieldKey.equals(AGENT_CODE))
				return 3;
		else if (fieldKey.equals(AGENT_OBJECT))
			return 500;
		else if (fieldKey.equals(BUSINESS_NAME))
				return 20;
		else if (fieldKey.equals(CITY))
			return 15;
		else if (fieldKey.equals(FIRST_NAME))
				return 20;
		else if (fieldKey.equals(LAST_NAME))
				return 20;
		else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS))
			return 5;
		else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS_YM))
			return 10;
		else if (fieldKey.equals(PHONE_NUMBER_AREA))
				return 3;
		else if (fieldKey.equals(PHONE_NUMBER_EXCH))
				return 3;
		else if (fieldKey.equals(PHONE_NUMBER_LINE))
			return 4;
		else if (fieldKey.equals(STATE))
			return 2;
		else if (fieldKey.equals(TYPE))
			return 2;
		else if (fieldKey.equals(ZIP))
			return 9;
        else if (fieldKey.equals(ACCOUNT_NUMBER))
            return 7;
        else if (fieldKey.equals(CYCLE_NUMBER))
            return 3;
		else if (fieldKey.equals(ACCOUNT_NAME))
			return 50;
		else
			return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey) {
		// Missing text and number fields come back as an empty string, and text fields are
		// trimmed. A missing agent code comes back as "0" instead. AGENT_CODE and AGENT_OBJECT
		// both return the code as text.
		if (fieldKey.equals("id"))
			return agentData.getRecordId().toString();
		else if (fieldKey.equals(ADDRESS1))
			if (agentData.getAddressLine1() == null)
				return "";
			else
				return agentData.getAddressLine1().trim();
		else if (fieldKey.equals(ADDRESS2))
			if (agentData.getAddressLine2() == null)
				 return "";
			 else
				 return agentData.getAddressLine2().trim();
		else if (fieldKey.equals(ADDRESS3))
			if (agentData.getAddressLine3() == null)
				return "";
			else
				return agentData.getAddressLine3().trim();
		else if (fieldKey.equals(AGENT_CODE) || fieldKey.equals(AGENT_OBJECT))
			if (agentData.getAgentCode() == null)
				return "0";
			else
				return agentData.getAgentCode().toString();
		else if (fieldKey.equals(BUSINESS_NAME))
			if (agentData.getBusinessName() == null)
				 return "";
			 else
				 return agentData.getBusinessName().trim();
		else if (fieldKey.equals(CITY))
			if (agentData.getCity() == null)
				 return "";
			 else
				 return agentData.getCity().trim();
		else if (fieldKey.equals(FIRST_NAME))
			if (agentData.getFirstName() == null)
				 return "";
			 else
				 return agentData.getFirstName().trim();
		else if (fieldKey.equals(LAST_NAME))
			if (agentData.getLastName() == null)
				 return "";
			 else
				 return agentData.getLastName().trim();
		else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS))
			if (agentData.getNumberOfNewReferrals() == null)
				 return "";
			 else
				 return agentData.getNumberOfNewReferrals().toString();
		else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS_YM))
			if (agentData.getNumberOfNewReferralsMonth() == null)
				 return "";
			 else
				 return agentData.getNumberOfNewReferralsMonth().toString();
		else if (fieldKey.equals(PHONE_NUMBER_AREA)) {
			// Each phone part is extracted from the single stored phone number, and a null part is
			// shown as an empty string.
			BigInteger ac = ConversionUtilities.getPhonePart(agentData.getPhoneNumber(), ConversionUtilities.AREA_CODE);
			if (ac == null)
				return "";
			else
				return ac.toString();
		} else if (fieldKey.equals(PHONE_NUMBER_EXCH)) {
			BigInteger ex = ConversionUtilities.getPhonePart(agentData.getPhoneNumber(), ConversionUtilities.EXCHANGE);
			if (ex == null)
				return "";
			else
				return ex.toString();
		} else if (fieldKey.equals(PHONE_NUMBER_LINE)) {
			BigInteger ln = ConversionUtilities.getPhonePart(agentData.getPhoneNumber(), ConversionUtilities.LINE);
			if (ln == null)
				return "";
			else
				return ln.toString();
		} else if (fieldKey.equals(STATE))
			return agentData.getState();
		else if (fieldKey.equals(TYPE))
			if (agentData.getType() == null)
				 return "";
			 else
				 return agentData.getType().toString();
		else if (fieldKey.equals(ZIP))
			if (agentData.getZIP() == null)
				 return "";
			 else
				 return agentData.getZIP().toString();
        else if (fieldKey.equals(ACCOUNT_NUMBER))
            if (agentData.getAccountNumber() == null)
                return "";
            else
                return agentData.getAccountNumber().toString();
        else if (fieldKey.equals(CYCLE_NUMBER))
            if (agentData.getCycleNumber() == null)
                return "";
            else
                 return agentData.getCycleNumber().toString();
		else if (fieldKey.equals(ACCOUNT_NAME)) {
			// getLinkedAccount is called to trigger the lazy load, and the cached field is then
			// read. The result is the first and last name joined by one space, or an empty string
			// when no account is found.
			if (getLinkedAccount() != null) {
				return (linkedAccount.getFirstName() + " " + linkedAccount.getLastName());
			} else
				return "";
		} else
			return super.getV(fieldKey);
	}

	/**
	 * Typed counterpart of getV. Numeric keys return the raw value, which may be null.
	 * AGENT_OBJECT and TYPE are resolved to objects through BillingUtilities, and the stored
	 * referral month integer is turned into a Date using DATE_YYMM. Any other key falls back to
	 * the getV string.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return agentData.getRecordId();
		} else if (fieldKey.equals(AGENT_CODE))
				return agentData.getAgentCode();
		else if (fieldKey.equals(AGENT_OBJECT))
			return BillingUtilities.getAgent(agentData.getAgentCode());
		else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS))
			return agentData.getNumberOfNewReferrals();
		else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS_YM))
			return ConversionUtilities.toDate(agentData.getNumberOfNewReferralsMonth(), ConversionUtilities.DATE_YYMM);
		else if (fieldKey.equals(PHONE_NUMBER_AREA))
			return ConversionUtilities.getPhonePart(agentData.getPhoneNumber(), ConversionUtilities.AREA_CODE);
		else if (fieldKey.equals(PHONE_NUMBER_EXCH))
			return ConversionUtilities.getPhonePart(agentData.getPhoneNumber(), ConversionUtilities.EXCHANGE);
		else if (fieldKey.equals(PHONE_NUMBER_LINE))
			return ConversionUtilities.getPhonePart(agentData.getPhoneNumber(), ConversionUtilities.LINE);
		else if (fieldKey.equals(TYPE))
			return BillingUtilities.getAgentType(agentData.getType());
		else if (fieldKey.equals(ZIP))
			return agentData.getZIP();
        else if (fieldKey.equals(ACCOUNT_NUMBER))
            return agentData.getAccountNumber();
        else if (fieldKey.equals(CYCLE_NUMBER))
            return agentData.getCycleNumber();
		else
			return getV(fieldKey);
	}


	/**
	 * Override setV
	 */
	public void setV(Object o, String fieldKey) {
		// A read-only element ignores every edit, including the superclass part.
		if (isReadOnly())
			return;

		// Every branch compares the input with getVObject so that setting an equal value does not
		// flag a change. For AGENT_CODE and ZIP, getVObject returns a number, so a String input
		// never compares equal and is always converted and stored.
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(ADDRESS1)) {
					agentData.setAddressLine1((String) o);
					setDataChanged();
				} else if (fieldKey.equals(ADDRESS2)) {
					agentData.setAddressLine2((String) o);
					setDataChanged();
				} else if (fieldKey.equals(ADDRESS3)) {
					agentData.setAddressLine3((String) o);
					setDataChanged();
				} else if (fieldKey.equals(AGENT_CODE)) {
					agentData.setAgentCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(BUSINESS_NAME)) {
					agentData.setBusinessName((String) o);
					setDataChanged();
				} else if (fieldKey.equals(CITY)) {
					agentData.setCity((String) o);
					setDataChanged();
				} else if (fieldKey.equals(FIRST_NAME)) {
					agentData.setFirstName((String) o);
					setDataChanged();
				} else if (fieldKey.equals(LAST_NAME)) {
					agentData.setLastName((String) o);
					setDataChanged();
				} else if (fieldKey.equals(STATE)) {
					agentData.setState((String) o);
					setDataChanged();
				} else if (fieldKey.equals(ZIP)) {
					agentData.setZIP(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		} else if (o instanceof Integer ||
				o instanceof BigDecimal ||
				o instanceof BigInteger) {
			// Numeric equality uses equals, which is false across types: for example, a BigDecimal
			// 5 against a stored Integer 5 counts as a change.
			if (!o.equals(getVObject(fieldKey))) {
				// Setting the id updates the primary key without calling setDataChanged.
				if (fieldKey.equals("id"))
					agentData.setPrimaryKey(ConversionUtilities.toInteger(o));
				else if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS)) {
					agentData.setNumberOfNewReferrals(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(PHONE_NUMBER_AREA)) {
					// replacePhonePart receives the current number and the new part, and its
					// result becomes the whole stored number. This lets area code, exchange and
					// line be edited through separate keys.
					agentData.setPhoneNumber(ConversionUtilities.replacePhonePart(
							agentData.getPhoneNumber(), ConversionUtilities.toBigInteger(o),  ConversionUtilities.AREA_CODE));
					DebugUtilities.debugln("agent phone number after ac is " + agentData.getPhoneNumber());
					setDataChanged();
				} else if (fieldKey.equals(PHONE_NUMBER_EXCH)) {
					agentData.setPhoneNumber(ConversionUtilities.replacePhonePart(
							agentData.getPhoneNumber(), ConversionUtilities.toBigInteger(o),  ConversionUtilities.EXCHANGE));
					DebugUtilities.debugln("agent phone number after ex is " + agentData.getPhoneNumber());
					setDataChanged();
				} else if (fieldKey.equals(PHONE_NUMBER_LINE)) {
					agentData.setPhoneNumber(ConversionUtilities.replacePhonePart(
							agentData.getPhoneNumber(), ConversionUtilities.toBigInteger(o),  ConversionUtilities.LINE));
					DebugUtilities.debugln("agent phone number after ln is " + agentData.getPhoneNumber());
					setDataChanged();
				} else if (fieldKey.equals(AGENT_CODE)) {
					agentData.setAgentCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(ZIP)) {
					agentData.setZIP(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(ACCOUNT_NUMBER)) {
                    // Changing the account or cycle number clears the cached linked account so
                    // that the next getLinkedAccount reloads it. It also sets the company number
                    // to the current company, since those three values together identify the
                    // account.
                    agentData.setAccountNumber(ConversionUtilities.toInteger(o));
                    linkedAccount = null;
                    agentData.setCompanyNumber(CompanyUtilities.getCurrentCompanyCode());
                    setDataChanged();
                } else if (fieldKey.equals(CYCLE_NUMBER)) {
                    agentData.setCycleNumber(ConversionUtilities.toInteger(o));
                    linkedAccount = null;
                    agentData.setCompanyNumber(CompanyUtilities.getCurrentCompanyCode());
                    setDataChanged();
                }
			}
		} else if (o instanceof Date) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(NUMBER_OF_NEW_REFERRALS_YM)) {
					// The Date is stored as an integer in DATE_YYMM form, the reverse of the
					// conversion in getVObject.
					agentData.setNumberOfNewReferralsMonth(ConversionUtilities.toInteger(o, ConversionUtilities.DATE_YYMM));
					setDataChanged();
				}
			}
		} else if (o instanceof AgentType) {
			// The input is compared with the AgentType that getVObject resolves for TYPE. Its
			// agent_type_code value, cast to Integer, becomes the stored type.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(TYPE)) {
					agentData.setType((Integer) ((AgentType) o).getVObject("agent_type_code"));
					setDataChanged();
				}
			}
		}
		// The superclass setV runs for every input that passes the read-only check, whether or not
		// a branch above matched.
		super.setV(o, fieldKey);
	}

	/**
	 * Field keys accepted by getV, getVObject, setV and getFeildSize. ACCOUNT_NUMBER and
	 * CYCLE_NUMBER use the short keys "account" and "cycle".
	 */
	public static final String ADDRESS1               = "address1";
	public static final String ADDRESS2               = "address2";
	public static final String ADDRESS3               = "address3";
	public static final String AGENT_CODE             = "agent_code";
	public static final String AGENT_OBJECT           = "agent_object";
	public static final String BUSINESS_NAME          = "business_name";
	public static final String CITY                   = "city";
	public static final String FIRST_NAME             = "firstname";
	public static final String LAST_NAME              = "lastname";
	public static final String NUMBER_OF_NEW_REFERRALS= "number_of_new_referrals";
	public static final String NUMBER_OF_NEW_REFERRALS_YM
	                                                  = "number_of_new_referrals_ym";
	public static final String PHONE_NUMBER_AREA      = "phone_number_area";
	public static final String PHONE_NUMBER_EXCH      = "phone_number_exch";
	public static final String PHONE_NUMBER_LINE      = "phone_number_line";
	public static final String STATE                  = "state";
	public static final String TYPE                   = "type";
	public static final String ZIP                    = "zip";
    public static final String ACCOUNT_NUMBER         = "account";
    public static final String CYCLE_NUMBER           = "cycle";
	public static final String ACCOUNT_NAME           = "account_name";


	/**
	 * Backing record for all field access; getAgentValue hands out this same reference.
	 */
	private  AgentValue agentData;
}
