/*
 * EmailAddressType adapts an EmailAddressTypeValue record to the PDataElement key/value interface
 * for a description, an allowed count and a trigger flag. It also colours its tree node from the
 * dbKey range. setV dispatches on the input type, then checks the input against getVObject before
 * writing and flagging a change, and finally passes every call on to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.math.BigDecimal;

import org.jdom.Element;

public class EmailAddressType extends PDataElement implements NodeTypeNameable,
		NodeColorChangeable
{
	private EmailAddressTypeValue emailData;

	public final static String DESC = "desc";

	public final static String NUMBER_ALLOWED = "number_allowed";

	public final static String TRIGGER_CPNI = "trigger_cpni";

	/**
	 * A new type starts with a translated default description. Like the fee element, it gets no
	 * setState call and no dbKey.
	 */
	public EmailAddressType()
	{
		emailData = new EmailAddressTypeValue();
		emailData.setTypeDescription(PTranslationState
				.translateText("new_email_address_type"));
		setAuditInformation(emailData.getAuditInformation());
	}

	public EmailAddressType(EmailAddressTypeValue data)
	{
		emailData = data;
		setState();
		dbKey = emailData.getRecordId();
		setAuditInformation(emailData.getAuditInformation());
	}

	public String getElementName()
	{
		return ("email_address_type");
	}

	public Element getElement()
	{
		Element elem = super.getElement();

		return (elem);
	}

	public Color getNodeBackground()
	{
		return (null);
	}

	/**
	 * Colour bands by dbKey: below 1 is blue, 1 to 999 is gray, and 1000 or more, or null, returns
	 * null. For example, 0 gives blue, 500 gives gray and 1000 gives null. The two selected-state
	 * methods below use the same bands.
	 */
	public Color getNodeForeground()
	{
		if ((dbKey != null) && (dbKey.intValue() < 1))
			return (Color.BLUE);
		else
		if ((dbKey != null) && (dbKey.intValue() < 1000))
			return (Color.GRAY);
		else
			return (null);
	}

	public Color getNodeSelectedBackground()
	{
		if ((dbKey != null) && (dbKey.intValue() < 1))
			return (Color.GRAY);
		else
		if ((dbKey != null) && (dbKey.intValue() < 1000))
			return (Color.LIGHT_GRAY);
		else
			return (null);
	}

	public Color getNodeSelectedForeground()
	{
		if ((dbKey != null) && (dbKey.intValue() < 1))
			return (Color.BLUE.darker());
		else
		if ((dbKey != null) && (dbKey.intValue() < 1000))
			return (Color.DARK_GRAY);
		else
			return (null);
	}

	public String getGroup()
	{
		return ("billing_admin");
	}

	public String getNodeName()
	{
		return (getElementName());
	}

	/**
	 * The clone is a new, unsaved record with its key cleared. On any exception it is logged and
	 * null is returned.
	 */
	public Object clone()
	{
		EmailAddressType emailAddressType;

		try
		{
			emailAddressType = new EmailAddressType((EmailAddressTypeValue)emailData.clone());
			emailAddressType.setKey(NO_KEY);
			emailAddressType.setDataNew();
			return (emailAddressType);
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return (null);
		}
	}

	public EmailAddressTypeValue getEmailAddressTypeValue()
	{
		return (emailData);
	}

	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id"))
			return (10);
		if (fieldKey.equals(DESC))
			return (50);
		if (fieldKey.equals(NUMBER_ALLOWED))
			return (3);
		if (fieldKey.equals(TRIGGER_CPNI))
			return (1);
		return (super.getFeildSize(fieldKey));
	}

	@Override
	public String getV(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return (emailData.getRecordId().toString());
		}
		if (fieldKey.equals(DESC))
		{
			if (emailData.getTypeDescription() == null)
				return ("");
			else
				return (emailData.getTypeDescription().trim());
		}
		if (fieldKey.equals(NUMBER_ALLOWED))
		{
			// A null count shows as "1" here, while getVObject still returns null for the same
			// key.
			if (emailData.getNumberAllowed() == null)
				return ("1");
			else
				return (emailData.getNumberAllowed().toString());
		}
		if (fieldKey.equals(TRIGGER_CPNI))
		{
			// The flag is unboxed without a null check, so a null flag throws here. The text is
			// uppercase "TRUE" or "FALSE".
			return (emailData.getTriggerCPNI().booleanValue()?"TRUE":"FALSE");
		}
		return (super.getV(fieldKey));
	}

	@Override
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return (emailData.getRecordId());
		}
		// DESC has no branch here, so it falls back to the trimmed getV string. A stored "Work "
		// therefore equals the input "Work", and setV treats that input as no change.
		if (fieldKey.equals(NUMBER_ALLOWED))
		{
			return (emailData.getNumberAllowed());
		}
		if (fieldKey.equals(TRIGGER_CPNI))
		{
			return (emailData.getTriggerCPNI());
		}
		return getV(fieldKey);
	}

	@Override
	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly())
			return;

		if (o instanceof String)
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(DESC))
				{
					emailData.setTypeDescription((String) o);
					setDataChanged();
				}
			}
		}
		else
		if ((o instanceof BigDecimal) || (o instanceof Integer))
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// Changing the primary key does not call setDataChanged.
					emailData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else
				if (fieldKey.equals(NUMBER_ALLOWED))
				{
					emailData.setNumberAllowed(ConversionUtilities
							.toInteger(o));
					setDataChanged();
				}
			}
		}
		else
		if ((o instanceof Boolean))
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(TRIGGER_CPNI))
				{
					DebugUtilities.debugln("  trigger cpni "+o);
					emailData.setTriggerCPNI((Boolean) o);
					setDataChanged();
				}
			}
		}
		// Every call that is not read-only reaches the superclass, whether or not a branch above
		// handled it.
		super.setV(o, fieldKey);
	}
}
