/*
 * Wraps a BankValue record as a PDataElement so that generic editing code can read and write its
 * fields by string key. getFeildSize, getV, getVObject and setV each dispatch on the same key
 * constants plus "id", and pass any key they don't recognise to the superclass. Reads trim text
 * and turn missing values into empty strings. setV compares the incoming value with getVObject
 * before storing it, normalises transit routing numbers, and calls setDataChanged for every field
 * except the id. All state lives in the single bankData value object, which getBankValue hands out
 * directly.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.BankValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class Bank  extends PDataElement
 implements NodeTypeNameable
{

    /**
     * Field keys shared by getFeildSize, getV, getVObject and setV; every lookup uses equals, so a
     * caller's key must match these strings exactly.
     */
    public static final String ADDRESS_LINE_1 = "address_line_1";
    public static final String ADDRESS_LINE_2 = "address_line_2";
    public static final String CITY = "city";
    public static final String NAME = "name";
    public static final String STATE_CODE = "state_code";
    public static final String TRANSIT_ROUTING_NUMBER = "transit_routing_number";
    public static final String ZIP = "zip";
	// ==============================================================================
	// Constructors (including static methods)
	// ==============================================================================
    public Bank( )
    {
        bankData = new  BankValue();
        // A new bank starts with only a translated placeholder name, looked up under the key
        // new_bank.
        bankData.setName(PTranslationState.translateText("new_bank"));
        setAuditInformation(bankData.getAuditInformation());
    }


    public Bank( BankValue data )
    {
        bankData = data;
        setState();
        // A loaded bank takes its dbKey from the record id of the supplied value object.
        dbKey = bankData.getRecordId();
        setAuditInformation(bankData.getAuditInformation());
    }

	// ==============================================================================
	//  Interface Methods
	// ==============================================================================
    public String getElementName()
    {
        return "bank";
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

    public Object clone( )
    {
        try
        {
            // The value object is cloned first and the copy goes through the loading constructor,
            // which sets dbKey from the copied record id; setKey(NO_KEY) and setDataNew then
            // replace that key and mark the copy as new.
            Bank newObject = new Bank ((BankValue) bankData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return(newObject);
        }
        catch (Exception e)
        {
            // Any exception, including one from the value object's clone, is logged as a warning
            // and turned into a null result, so callers must check for null.
            DebugUtilities.warnln("exception during clone " +e.getMessage());
            return(null);
        }
    }

	// ------------------------------------------------------------------------------
	// Data Methods
	// ------------------------------------------------------------------------------
    public BankValue getBankValue( )
    {
        return bankData;
    }


    /**
     * Maximum field lengths, for example 2 for the state code and 10 for the transit routing
     * number, which fits the single leading space plus nine characters that setV stores.
     */
    public int getFeildSize(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return 10;
        }
        else if (fieldKey.equals(Bank.ADDRESS_LINE_1) == true)
        {
            return 25;
        }
        else if (fieldKey.equals(Bank.ADDRESS_LINE_2) == true)
        {
            return 25;
        }
        else if (fieldKey.equals(Bank.CITY) == true)
        {
            return 20;
        }
        else if (fieldKey.equals(Bank.NAME) == true)
        {
            return 30;
        }
        else if (fieldKey.equals(Bank.STATE_CODE) == true)
        {
            return 2;
        }
        else if (fieldKey.equals(Bank.TRANSIT_ROUTING_NUMBER) == true)
        {
            return 10;
        }
        else if (fieldKey.equals(Bank.ZIP) == true)
        {
            return 9;
        }
        return super.getFeildSize(fieldKey);
    }


    public String getV(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            // Requires a non-null record id; unlike the text fields, there is no empty-string
            // fallback here.
            return bankData.getRecordId().toString();
        }
        else if (fieldKey.equals(Bank.ADDRESS_LINE_1) == true)
        {
            if(bankData.getAddressLine1() == null)
                return "";
            else
                return bankData.getAddressLine1().trim();
        }
        else if (fieldKey.equals(Bank.ADDRESS_LINE_2) == true)
        {
            if(bankData.getAddressLine2() == null)
                return "";
            else
                return bankData.getAddressLine2().trim();
        }
        else if (fieldKey.equals(Bank.CITY) == true)
        {
            if(bankData.getCity() == null)
                return "";
            else
                return bankData.getCity().trim();
        }
        else if (fieldKey.equals(Bank.NAME) == true)
        {
            if(bankData.getName() == null)
                return "";
            else
                return bankData.getName().trim();
        }
        else if (fieldKey.equals(Bank.STATE_CODE) == true)
        {
            // The state code is returned exactly as stored, without the trim or null substitution
            // the other text fields get.
            return bankData.getStateCode();
        }
        else if (fieldKey.equals(Bank.TRANSIT_ROUTING_NUMBER) == true)
        {
            if(bankData.getTransitRoutingNumber() == null)
                return "";
            else
                return StringUtils.trimToEmpty(bankData.getTransitRoutingNumber());
        }
        else if (fieldKey.equals(Bank.ZIP) == true)
        {
            if(bankData.getZIP() == null)
                return "";
            else
                return bankData.getZIP().toString();
        }
        return super.getV(fieldKey);
    }


    /**
     * Returns the typed value for id and zip so that setV can compare numbers with numbers; all
     * other keys fall back to the trimmed strings from getV.
     */
    public Object getVObject(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return bankData.getRecordId();
        } else if (fieldKey.equals(Bank.ZIP) == true)
        {
            return bankData.getZIP();
        }else
        {
            return getV(fieldKey);
        }
    }


    public void setV(Object newValue, String fieldKey)
    {
        if (isReadOnly() == true) return;    // don't let them edit if editing is not allowed

        if (newValue instanceof String)
        {
        	// Text input is compared with the current value first, so retyping the same text
        	// leaves the element unchanged; for the routing number the comparison is made against
        	// the trimmed stored form, before the new input is normalised.
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
	            if (fieldKey.equals(Bank.ADDRESS_LINE_1) == true)
	            {
	                bankData.setAddressLine1((String)newValue);
	                setDataChanged();
	            }
	            else if (fieldKey.equals(Bank.ADDRESS_LINE_2) == true)
	            {
	                bankData.setAddressLine2((String)newValue);
	                setDataChanged();
	            }
	            else if (fieldKey.equals(Bank.CITY) == true)
	            {
	                bankData.setCity((String)newValue);
	                setDataChanged();
	            }
	            else if (fieldKey.equals(Bank.NAME) == true)
	            {
	                bankData.setName((String)newValue);
	                setDataChanged();
	            }
	            else if (fieldKey.equals(Bank.STATE_CODE) == true)
	            {
	                bankData.setStateCode((String)newValue);
	                setDataChanged();
	            }
	            else if (fieldKey.equals(Bank.TRANSIT_ROUTING_NUMBER) == true)
	            {
	            	// Characters from " ,;:.-_" are stripped from both ends only, the result is
	            	// left-padded with zeros to nine characters, and a space is prefixed:
	            	// "12345678-" becomes "12345678", then "012345678", and is stored as "
	            	// 012345678". Inner separators such as the dash in "1234-5678" are kept, and
	            	// inputs longer than nine characters are not cut.
	            	bankData.setTransitRoutingNumber(" " + StringUtils.leftPad(StringUtils.strip((String)newValue, " ,;:.-_"), 9, "0"));
	                setDataChanged();
	            }
        	}
        }
        else if((newValue instanceof BigDecimal || newValue instanceof Integer 
        		|| newValue instanceof BigInteger)&& !newValue.equals(getVObject(fieldKey)))
        {

            // Changing the id updates the primary key without calling setDataChanged.
            if(fieldKey.equals("id"))
            {
                // Set the identifier here if your subclasses are read only for everything but id
                bankData.setPrimaryKey(ConversionUtilities.toInteger(newValue));
            }
            else if (fieldKey.equals(Bank.ZIP) == true)
            {
                bankData.setZIP(ConversionUtilities.toInteger(newValue));
                setDataChanged();
            }
            else if (fieldKey.equals(Bank.TRANSIT_ROUTING_NUMBER) == true)
            {
            	// Numbers such as 12345678 are turned into text and normalised the same way as
            	// string input, giving " 012345678".
            	bankData.setTransitRoutingNumber(" " + StringUtils.leftPad(StringUtils.strip(newValue.toString(), " ,;:.-_"), 9, "0"));
                setDataChanged();
            }
        }
        // Reached by every call that passes the read-only check, whether or not a field was set
        // above, so superclass handling of the same key still runs.
        super.setV(newValue, fieldKey);
    }

	// ---------------------------------------------------------------------------
	// Data 
	// ---------------------------------------------------------------------------
    private BankValue bankData;


}
