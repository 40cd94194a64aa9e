/*
 * Wraps a ReconnectChargesValue record as a PDataElement holding a company number, a reminder
 * type, nine but_not_over values and nine rates whose digits pair them up. Generic code reads
 * fields by string key through getV, which returns text with defaults for nulls, or through
 * getVObject, which returns the stored objects. Writes go through setV, which applies only Integer
 * or BigDecimal values. getRateKey and getNotOverKey turn a number from 1 to 9 into the matching
 * key so callers can loop over the nine pairs. Keys not handled here defer to PDataElement.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class ReconnectCharges extends PDataElement implements NodeTypeNameable
{

	/**
	 * Backing value object; all key-based access below reads or writes it, and each constructor
	 * passes its audit information to the superclass.
	 */
	private ReconnectChargesValue	chargeData;

	/**
	 * Builds an empty record tied to the company that CompanyUtilities reports as current.
	 */
	public ReconnectCharges()
	{
		super();
		
		chargeData = new ReconnectChargesValue();

		// The company number is read from the current company element through its company_number
		// key and cast to Integer.
		chargeData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		
		setAuditInformation(chargeData.getAuditInformation());
	}

	public ReconnectCharges(ReconnectChargesValue data)
	{
		super();
		
		// The given object is wrapped, not copied, so changes made through setV also show in the
		// caller's reference.
		chargeData = data;
		
		setState();
		
		// Keeps the superclass key equal to the loaded record's id.
		this.dbKey = chargeData.getRecordId();

		setAuditInformation(chargeData.getAuditInformation());
	}

	/**
	 * @return Returns the wrapped value object.
	 */
	public ReconnectChargesValue getReconnectChargesValue()
	{
		return chargeData;
	}

	/**
	 * @return Returns the element name "reconnect_charges"
	 */
	public String getElementName()
	{
		return "reconnect_charges";
	}

	/**
	 * Converts the object to a JDOM element
	 * 
	 * @return JDOM element for object
	 */
	public Element getElement()
	{
		Element elem = super.getElement();

		return elem;
	}

	/**
	 * @return Returns the group name
	 */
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
			// The copy gets no key and is marked new so it is kept as a separate record; on any
			// failure the error is logged and null is returned.
			ReconnectCharges newObject = new ReconnectCharges((ReconnectChargesValue) chargeData.clone());

			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}
	
    /**
     * Field keys: a company number, a reminder type, nine but_not_over keys and nine rate keys,
     * where the same digit pairs a but_not_over key with its rate.
     */
    public static final String COMPANY_NUMBER = "company_number"; 
    public static final String REMINDER_TYPE = "reminder_type"; 
    public static final String BUT_NOT_OVER_1 = "but_not_over_1"; 
    public static final String BUT_NOT_OVER_2 = "but_not_over_2"; 
    public static final String BUT_NOT_OVER_3 = "but_not_over_3"; 
    public static final String BUT_NOT_OVER_4 = "but_not_over_4"; 
    public static final String BUT_NOT_OVER_5 = "but_not_over_5"; 
    public static final String BUT_NOT_OVER_6 = "but_not_over_6"; 
    public static final String BUT_NOT_OVER_7 = "but_not_over_7"; 
    public static final String BUT_NOT_OVER_8 = "but_not_over_8"; 
    public static final String BUT_NOT_OVER_9 = "but_not_over_9"; 
    public static final String RATE_1 = "rate_1"; 
    public static final String RATE_2 = "rate_2"; 
    public static final String RATE_3 = "rate_3"; 
    public static final String RATE_4 = "rate_4"; 
    public static final String RATE_5 = "rate_5"; 
    public static final String RATE_6 = "rate_6"; 
    public static final String RATE_7 = "rate_7"; 
    public static final String RATE_8 = "rate_8"; 
    public static final String RATE_9 = "rate_9"; 
    
    /**
     * Maps a number to its rate key, e.g. 4 gives "rate_4"; any number outside 1 to 9, including 0
     * or a negative, falls back to RATE_1 instead of failing.
     */
    public static String getRateKey(int rateKey)
    {
	    switch (rateKey)
	    {
	    case 1:
	    	return RATE_1;
	    case 2:
	    	return RATE_2;
	    case 3:
	    	return RATE_3;
	    case 4:
	    	return RATE_4;
	    case 5:
	    	return RATE_5;
	    case 6:
	    	return RATE_6;
	    case 7:
	    	return RATE_7;
	    case 8:
	    	return RATE_8;
	    case 9:
	    	return RATE_9;
	    default: return RATE_1;
	    }
    }
    
    /**
     * Same mapping for the but_not_over keys: 9 gives "but_not_over_9", and any out-of-range
     * number falls back to BUT_NOT_OVER_1.
     */
    public static String getNotOverKey(int overKey)
    {
    	switch (overKey)
	    {
	    case 1:
	    	return BUT_NOT_OVER_1;
	    case 2:
	    	return BUT_NOT_OVER_2;
	    case 3:
	    	return BUT_NOT_OVER_3;
	    case 4:
	    	return BUT_NOT_OVER_4;
	    case 5:
	    	return BUT_NOT_OVER_5;
	    case 6:
	    	return BUT_NOT_OVER_6;
	    case 7:
	    	return BUT_NOT_OVER_7;
	    case 8:
	    	return BUT_NOT_OVER_8;
	    case 9:
	    	return BUT_NOT_OVER_9;
	    default: return BUT_NOT_OVER_1;
	    }
    }
    
	/**
	 * Display widths: 10 for id, 2 for the company number and the reminder type, 6 for each
	 * but_not_over key and 8 for each rate; any other key defers to the superclass.
	 */
	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id")) {return 10;} 
		if (fieldKey.equals(COMPANY_NUMBER)) {return 2;} 
		if (fieldKey.equals(BUT_NOT_OVER_1)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_2)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_3)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_4)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_5)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_6)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_7)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_8)) {return 6;} 
		if (fieldKey.equals(BUT_NOT_OVER_9)) {return 6;} 
	    if (fieldKey.equals(COMPANY_NUMBER)) {return 2;} 
	    if (fieldKey.equals(RATE_1)) {return 8;} 
	    if (fieldKey.equals(RATE_2)) {return 8;} 
	    if (fieldKey.equals(RATE_3)) {return 8;} 
	    if (fieldKey.equals(RATE_4)) {return 8;} 
	    if (fieldKey.equals(RATE_5)) {return 8;} 
	    if (fieldKey.equals(RATE_6)) {return 8;}
	    if (fieldKey.equals(RATE_7)) {return 8;} 
	    if (fieldKey.equals(RATE_8)) {return 8;} 
	    if (fieldKey.equals(RATE_9)) {return 8;} 
	    if (fieldKey.equals(REMINDER_TYPE)) {return 2;} 
		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey)
	{
		// Nulls read as defaults so no numeric field comes back empty: the company number reads as
		// "1", and every but_not_over value, every rate and the reminder type read as "0".
		if (fieldKey.equals("id")) {return chargeData.getRecordId().toString();}
		if (fieldKey.equals(COMPANY_NUMBER)) {if (chargeData.getCompanyNumber() == null) {return "1";} return chargeData.getCompanyNumber().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_1)) {if (chargeData.getButNotOver1() == null) {return "0";} return chargeData.getButNotOver1().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_2)) {if (chargeData.getButNotOver2() == null) {return "0";} return chargeData.getButNotOver2().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_3)) {if (chargeData.getButNotOver3() == null) {return "0";} return chargeData.getButNotOver3().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_4)) {if (chargeData.getButNotOver4() == null) {return "0";} return chargeData.getButNotOver4().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_5)) {if (chargeData.getButNotOver5() == null) {return "0";} return chargeData.getButNotOver5().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_6)) {if (chargeData.getButNotOver6() == null) {return "0";} return chargeData.getButNotOver6().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_7)) {if (chargeData.getButNotOver7() == null) {return "0";} return chargeData.getButNotOver7().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_8)) {if (chargeData.getButNotOver8() == null) {return "0";} return chargeData.getButNotOver8().toString();}
		if (fieldKey.equals(BUT_NOT_OVER_9)) {if (chargeData.getButNotOver9() == null) {return "0";} return chargeData.getButNotOver9().toString();}
		if (fieldKey.equals(RATE_1)) {if (chargeData.getRate1() == null) {return "0";} return chargeData.getRate1().toString();}
		if (fieldKey.equals(RATE_2)) {if (chargeData.getRate2() == null) {return "0";} return chargeData.getRate2().toString();}
		if (fieldKey.equals(RATE_3)) {if (chargeData.getRate3() == null) {return "0";} return chargeData.getRate3().toString();}
		if (fieldKey.equals(RATE_4)) {if (chargeData.getRate4() == null) {return "0";} return chargeData.getRate4().toString();}
		if (fieldKey.equals(RATE_5)) {if (chargeData.getRate5() == null) {return "0";} return chargeData.getRate5().toString();}
		if (fieldKey.equals(RATE_6)) {if (chargeData.getRate6() == null) {return "0";} return chargeData.getRate6().toString();}
		if (fieldKey.equals(RATE_7)) {if (chargeData.getRate7() == null) {return "0";} return chargeData.getRate7().toString();}
		if (fieldKey.equals(RATE_8)) {if (chargeData.getRate8() == null) {return "0";} return chargeData.getRate8().toString();}
		if (fieldKey.equals(RATE_9)) {if (chargeData.getRate9() == null) {return "0";} return chargeData.getRate9().toString();}
		if (fieldKey.equals(REMINDER_TYPE)) {if (chargeData.getReminderType() == null) {return "0";} return chargeData.getReminderType().toString();}
		return super.getV(fieldKey);
	}

	/**
	 * Unlike getV, returns the stored objects as they are, so a null stays null; setV compares new
	 * values against these objects, not against getV's defaulted text.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id")) { return chargeData.getRecordId();} 
		if (fieldKey.equals(COMPANY_NUMBER)) { return chargeData.getCompanyNumber(); } 
		if (fieldKey.equals(BUT_NOT_OVER_1)) { return chargeData.getButNotOver1(); } 
		if (fieldKey.equals(BUT_NOT_OVER_2)) { return chargeData.getButNotOver2(); } 
		if (fieldKey.equals(BUT_NOT_OVER_3)) { return chargeData.getButNotOver3(); } 
		if (fieldKey.equals(BUT_NOT_OVER_4)) { return chargeData.getButNotOver4(); } 
		if (fieldKey.equals(BUT_NOT_OVER_5)) { return chargeData.getButNotOver5(); } 
		if (fieldKey.equals(BUT_NOT_OVER_6)) { return chargeData.getButNotOver6(); } 
		if (fieldKey.equals(BUT_NOT_OVER_7)) { return chargeData.getButNotOver7(); } 
		if (fieldKey.equals(BUT_NOT_OVER_8)) { return chargeData.getButNotOver8(); } 
		if (fieldKey.equals(BUT_NOT_OVER_9)) { return chargeData.getButNotOver9(); } 
		if (fieldKey.equals(RATE_1)) { return chargeData.getRate1(); } 
		if (fieldKey.equals(RATE_2)) { return chargeData.getRate2(); } 
		if (fieldKey.equals(RATE_3)) { return chargeData.getRate3(); } 
		if (fieldKey.equals(RATE_4)) { return chargeData.getRate4(); } 
		if (fieldKey.equals(RATE_5)) { return chargeData.getRate5(); } 
		if (fieldKey.equals(RATE_6)) { return chargeData.getRate6();} 
		if (fieldKey.equals(RATE_7)) { return chargeData.getRate7(); } 
		if (fieldKey.equals(RATE_8)) { return chargeData.getRate8();} 
		if (fieldKey.equals(RATE_9)) { return chargeData.getRate9();} 
		if (fieldKey.equals(REMINDER_TYPE)) { return chargeData.getReminderType();} 
		// Keys not handled above fall back to getV's text, which in turn defers to the superclass.
		return getV(fieldKey);
	}

	/**
	 * Only Integer or BigDecimal values are applied here; any other type, String included, is
	 * passed straight to the superclass, which is called on every path except the read-only
	 * return.
	 */
	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) { return; }   
		if ((o instanceof BigDecimal) || (o instanceof Integer))
		{
			// An equal value is ignored: Integer 5 on a but_not_over_1 already holding Integer 5
			// changes nothing, while BigDecimal 5 is not equal to Integer 5 and is written again.
			if (!o.equals(getVObject(fieldKey)))
			{
				// Count fields are converted with toInteger and rates with toBigDecimal whatever
				// the incoming type, so either numeric type can set any field; every change except
				// the id marks the element changed.
				if (fieldKey.equals("id")) {chargeData.setPrimaryKey(ConversionUtilities .toInteger(o));} 
				else if (fieldKey.equals(COMPANY_NUMBER)) {chargeData.setCompanyNumber((ConversionUtilities.toInteger(o)));setDataChanged(); }
				else if (fieldKey.equals(BUT_NOT_OVER_1)) {chargeData.setButNotOver1((ConversionUtilities.toInteger(o)));setDataChanged(); }
				else if (fieldKey.equals(BUT_NOT_OVER_2)) {chargeData.setButNotOver2((ConversionUtilities.toInteger(o)));setDataChanged(); }
				else if (fieldKey.equals(BUT_NOT_OVER_3)) {chargeData.setButNotOver3((ConversionUtilities.toInteger(o)));setDataChanged(); }
				else if (fieldKey.equals(BUT_NOT_OVER_4)) {chargeData.setButNotOver4((ConversionUtilities.toInteger(o)));setDataChanged(); }
				else if (fieldKey.equals(BUT_NOT_OVER_5)) {chargeData.setButNotOver5((ConversionUtilities.toInteger(o)));setDataChanged(); }
				else if (fieldKey.equals(BUT_NOT_OVER_6)) {chargeData.setButNotOver6((ConversionUtilities.toInteger(o)));setDataChanged();}
				else if (fieldKey.equals(BUT_NOT_OVER_7)) {chargeData.setButNotOver7((ConversionUtilities.toInteger(o)));setDataChanged();}
				else if (fieldKey.equals(BUT_NOT_OVER_8)) {chargeData.setButNotOver8((ConversionUtilities.toInteger(o)));setDataChanged();}
				else if (fieldKey.equals(BUT_NOT_OVER_9)) {chargeData.setButNotOver9((ConversionUtilities.toInteger(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_1)) {chargeData.setRate1((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_2)) {chargeData.setRate2((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_3)) {chargeData.setRate3((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_4)) {chargeData.setRate4((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_5)) {chargeData.setRate5((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_6)) {chargeData.setRate6((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_7)) {chargeData.setRate7((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_8)) {chargeData.setRate8((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(RATE_9)) {chargeData.setRate9((ConversionUtilities.toBigDecimal(o)));setDataChanged();}
				else if (fieldKey.equals(REMINDER_TYPE)) {chargeData.setReminderType((ConversionUtilities.toInteger(o)));setDataChanged();}
			} 
		}
		// Runs after the numeric handling, so the superclass also receives each value, including
		// those applied above.
		super.setV(o, fieldKey); 
	}	


}
