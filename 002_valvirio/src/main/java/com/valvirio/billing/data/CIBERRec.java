/*
 * Holds one CIBER code row as three strings (key, code and description), with no backing value
 * object and no setV, so its values change only through setRecordValues. The element key is
 * derived from the code. Reads trim the code and the description, while the key is returned as
 * stored.
 */
package com.valvirio.billing.data;

import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

import org.apache.commons.lang.math.NumberUtils;
import org.jdom.Element;

public class CIBERRec extends PDataElement implements NodeTypeNameable
{
	// ==============================================================================
	// Constants (including enum classes) and Static Variables
	// ==============================================================================

	public static final String KEY = "key";
	public static final String CODE = "ciber_code";
	public static final String DESC = "desc";

	// ==============================================================================
	// Constructors (including static methods)
	// ==============================================================================
	public CIBERRec()
	{
	}

	public CIBERRec(String key, String code, String desc)
	{
		setRecordValues(key,code,desc);
	}

	/**
	 * Must be called before getV or getVObject is used for the code or description, because the
	 * no-argument constructor leaves them null; code itself must not be null.
	 */
	public void setRecordValues(String key, String code, String desc)
	{
		this.key = key;
		this.code = code;
		this.desc = desc;

		// A code made only of digits becomes the element key by value, so " 042 " gives 42; any
		// other code uses its hashCode, which can be the same for different codes. Digit strings
		// beyond the int range, such as "9999999999", make the Integer constructor throw
		// NumberFormatException.
		if(NumberUtils.isDigits(code.trim()))
			super.setKey(new Integer(code.trim()));
		else
			super.setKey(new Integer(code.hashCode()));
	}

	// ==============================================================================
	//  Interface Methods
	// ==============================================================================
	public String getElementName()
	{
		return "ciber_rec";
	}

	public Element getElement()
	{
		Element elem = super.getElement();
		return (elem);
	}


	public String getGroup()
	{
		return("billing_admin");
	}

	public String getNodeName()
	{
		return(getElementName());
	}

	// ------------------------------------------------------------------------------
	// Data Methods
	// ------------------------------------------------------------------------------

	@Override
	public int getFeildSize(String fieldKey)
	{
		// Display widths are 3 for the key, 5 for the code and 40 for the description.
		if (fieldKey.equals(KEY)==true)
		{
			return 3;
		}
		else if (fieldKey.equals(CODE)==true)
		{
			return 5;
		}
		else if (fieldKey.equals(DESC)==true)
		{
			return 40;
		}

		return super.getFeildSize(fieldKey);
	}


	@Override
	public String getV(String fieldKey)
	{
		if (fieldKey.equals(KEY)==true)
		{
			return key;
		}
		else if (fieldKey.equals(CODE)==true)
		{
			return code.trim();
		}
		else if (fieldKey.equals(DESC)==true)
		{
			return desc.trim();
		}
		return super.getV(fieldKey);
	}


	@Override
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals(CODE)==true)
		{
			// Digit codes are returned as an Integer for numeric comparison; other codes are
			// returned untrimmed, unlike in getV.
			if(NumberUtils.isDigits(code.trim()))
				return new Integer(code.trim());
			return code;
		}
		return getV(fieldKey);
	}


	// ---------------------------------------------------------------------------
	// Data 
	// ---------------------------------------------------------------------------	
	private String key = null;
	private String code = null;
	private String desc = null;
}
