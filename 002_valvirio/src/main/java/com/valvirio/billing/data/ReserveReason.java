/*
 * Wraps a ReserveReasonValue as a PDataElement so generic code can read and edit a reserve reason
 * through string field keys. getV renders each field as trimmed text, getVObject adds the raw
 * record id, and setV writes changed strings back into the value object and flags the element
 * changed. The value object is the only store of field data, and keys not handled here fall
 * through to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.ReserveReasonValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/*
 * Internal representation of an reserve reason
 * 
 */
public class ReserveReason extends PDataElement implements NodeTypeNameable
{ 
	public static final String RESERVE_REASON = "reserve_reason";
	public static final String DESC = "desc";

	private ReserveReasonValue reasonData;

	public ReserveReason()
	{
		super();
		// A new reason starts with a translated placeholder description, and the element shares
		// the value object's audit information.
		reasonData = new ReserveReasonValue();
		reasonData.setDescription(PTranslationState.translateText("new_reserve_reason"));
		setAuditInformation(reasonData.getAuditInformation());
	}

	public ReserveReason(ReserveReasonValue data)
	{
		super();
		reasonData = data;
		setState();
		dbKey = reasonData.getRecordId();
		setAuditInformation(reasonData.getAuditInformation());
	}

	public String getElementName()
	{
		return ("reserve_reason");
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

	public String getNodeName()
	{
		return getElementName();
	}

	public Object clone()
	{
		try
		{
			// The copy gets its own cloned value object, then loses its key and is marked new, so
			// it is handled as an unsaved record; any failure is logged and yields null.
			ReserveReason newObject = new ReserveReason((ReserveReasonValue) reasonData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return (newObject);
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return (null);
		}
	}

	public ReserveReasonValue getReserveReasonValue()
	{
		return (reasonData);
	}

	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id")) return (10);

		if (fieldKey.equals(RESERVE_REASON)) return (3);

		if (fieldKey.equals(DESC)) return (30);

		return (super.getFeildSize(fieldKey));
	}

	public String getV(String fieldKey)
	{

		if (fieldKey.equals("id"))
		{
			return reasonData.getRecordId().toString();
		}

		if (fieldKey.equals(RESERVE_REASON))
		{
			// A null text field reads as the empty string, and stored text is trimmed, so callers
			// never see its leading or trailing spaces.
			if (reasonData.getReserveReason() == null) return ("");
			return (reasonData.getReserveReason().trim());
		}

		if (fieldKey.equals(DESC))
		{
			if (reasonData.getDescription() == null) return ("");
			return (reasonData.getDescription().trim());
		}

		return (super.getV(fieldKey));
	}

	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id")) { return (reasonData.getRecordId()); }

		return (getV(fieldKey));
	}

	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;

		if (o instanceof String)
		{
			// The comparison goes through getVObject, which falls back to the trimmed getV text,
			// so setting a string equal to that trimmed text neither writes nor marks the element
			// changed.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(RESERVE_REASON))
				{
					reasonData.setReserveReason((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DESC))
				{
					reasonData.setDescription((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer)
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				// An id change updates the primary key without calling setDataChanged.
				if (fieldKey.equals("id"))
				{
					reasonData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
			}
		}

		// The superclass sees every call that passes the read-only check, including keys already
		// handled above.
		super.setV(o, fieldKey);
	}
}
