/*
 * Wraps a RoamingPartnerGroupValue as a PDataElement holding a group number, a description and
 * three boolean flags, all read and written by string key. A new group starts with a translated
 * default description. An existing group takes its key from the value object's record id. getV
 * renders the flags as "TRUE" or "FALSE" and trims the description, while getVObject returns typed
 * values. setV routes String, numeric and Boolean input to the matching setter, then passes the
 * call to PDataElement.setV.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.RoamingPartnerGroupValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class RoamingPartnerGroup extends PDataElement
	implements NodeTypeNameable
{
    public static final String GROUP_NUMBER = "group_number";		
    public static final String DESC = "desc";
    public static final String BYPASS_ERRORS = "bypass_errors";
    public static final String DIRECT_TAPE_EXCHANGE = "direct_tape_exchange";
    public static final String GSM_GROUP = "gsm_group";
    
	/**
	 * This is the single store for all fields; getRoamingPartnerGroupValue returns this same
	 * instance.
	 */
	private RoamingPartnerGroupValue rpgData;

	public RoamingPartnerGroup()
	{
		// create a new RoamingPartnerGroup
		rpgData = new RoamingPartnerGroupValue();
		// A new group gets a translated placeholder, so the trim in getV for DESC has a string to
		// work on.
		rpgData.setDescription(PTranslationState.translateText("new_partner_group"));
		setAuditInformation(rpgData.getAuditInformation());
	}

	public RoamingPartnerGroup(RoamingPartnerGroupValue data)
	{
		// create from an existing value object
		this.rpgData = data;
		// setState runs before dbKey is taken from the record id; clone later sets NO_KEY on the
		// copy.
		setState();
		this.dbKey = rpgData.getRecordId();
		setAuditInformation(rpgData.getAuditInformation());
	}

	public String getElementName()
	{
		return "roaming_partner_group";
	}

	public Element getElement()
	{
		Element elem = super.getElement();

		return elem;
	}

	public String getGroup()
	{
		return "billing_admin";
	}
	
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Creates a copy of this object, marked as new and without a key
	 * 
	 * @return Object - the copy, or null if copying failed
	 */
	public Object clone()
	{
		try
		{
			RoamingPartnerGroup newObject = new RoamingPartnerGroup((RoamingPartnerGroupValue) rpgData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public RoamingPartnerGroupValue getRoamingPartnerGroupValue()
	{
		return rpgData;
	}

	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return 10;
		}
		if (fieldKey.equals(RoamingPartnerGroup.GROUP_NUMBER))
		{
			return 5;
		}
		if (fieldKey.equals(RoamingPartnerGroup.DESC))
		{
			return 35;
		}
		if (fieldKey.equals(BYPASS_ERRORS))
		{
			return 1;
		}
		if (fieldKey.equals(DIRECT_TAPE_EXCHANGE))
		{
			return 1;
		}
		if (fieldKey.equals(GSM_GROUP))
		{
			return 1;
		}
		
		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return rpgData.getRecordId().toString();
		}
	
		if (fieldKey.equals(RoamingPartnerGroup.GROUP_NUMBER))
		{
			if (rpgData.getGroupNumber() == null)
			{
				// An unset group number reads as an empty string rather than "0".
				return "";
			}
			else
			{
				return rpgData.getGroupNumber().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerGroup.DESC))
		{
			// The stored description is shown trimmed, and setV compares its input against this
			// trimmed text.
			return rpgData.getDescription().trim();
		}
		if (fieldKey.equals(BYPASS_ERRORS))
		{
			// Each flag is unboxed with booleanValue, so it must be set before getV reads it; true
			// reads as "TRUE".
			return rpgData.getBypassErrors().booleanValue() ? "TRUE":"FALSE";
		}
		if (fieldKey.equals(DIRECT_TAPE_EXCHANGE))
		{
			return rpgData.getDirectTapeExchange().booleanValue() ? "TRUE":"FALSE";
		}
		if (fieldKey.equals(GSM_GROUP))
		{
			return rpgData.getGSMGroup().booleanValue() ? "TRUE":"FALSE";
		}

		return super.getV(fieldKey);
	}

	/**
	 * DESC has no branch here, so its lookup falls through to getV and returns the trimmed String.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return rpgData.getRecordId();
		}
		if (fieldKey.equals(RoamingPartnerGroup.GROUP_NUMBER))
		{
			return rpgData.getGroupNumber();
		}
		if (fieldKey.equals(BYPASS_ERRORS))
		{
			return rpgData.getBypassErrors();
		}
		if (fieldKey.equals(DIRECT_TAPE_EXCHANGE))
		{
			return rpgData.getDirectTapeExchange();
		}
		if (fieldKey.equals(GSM_GROUP))
		{
			return rpgData.getGSMGroup();
		}
		return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly())
		{
			return;
		}
		if (o instanceof String)
		{
			// DESC is compared in trimmed form, so a stored "Roam A  " and an input "Roam A" are
			// equal: nothing is written and setDataChanged is not called. DESC is the only key
			// that accepts a String.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(RoamingPartnerGroup.DESC))
				{	
					rpgData.setDescription((String) o);
					setDataChanged();
				}				
			}
		}
		else if (o instanceof Integer || o instanceof BigDecimal)
		{
			// Integer and BigDecimal are accepted here, while a BigInteger goes only to
			// super.setV. equals is type-sensitive, so a BigDecimal 12 against a stored Integer 12
			// still writes and calls setDataChanged.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// Primary key changes do not call setDataChanged.
					rpgData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(RoamingPartnerGroup.GROUP_NUMBER))
				{
					rpgData.setGroupNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Boolean)
		{
			// Boolean.equals compares values, so setting a flag to its current value changes
			// nothing.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(BYPASS_ERRORS))
				{
					rpgData.setBypassErrors((Boolean) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DIRECT_TAPE_EXCHANGE))
				{
					rpgData.setDirectTapeExchange((Boolean) o);
					setDataChanged();
				}
				else if (fieldKey.equals(GSM_GROUP))
				{
					rpgData.setGSMGroup((Boolean) o);
					setDataChanged();
				}
			}
		}

		// Reached for every input that passed the read-only check, including unmatched keys and
		// types.
		super.setV(o, fieldKey);
	}
}
