/*
 * Adapts a CallBackCodeValue, made up of a company number, a call back code and a description, to
 * the PDataElement key-based field access. New codes are tied to the current company when they are
 * created, while loaded ones take their dbKey from the record id. getV renders every field as
 * text, and getVObject returns the id and company number as numbers. setV accepts text for the
 * code and description and numbers for the company number and id, flagging changes for all except
 * the id.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class CallBackCode  extends PDataElement
 implements NodeTypeNameable
{

    public static final String COMPANY_NUMBER = "company_number";
    public static final String CALL_BACK_CODE = "call_back_code";
    public static final String DESC = "desc";
	// ==============================================================================
	// Constructors (including static methods)
	// ==============================================================================
    public CallBackCode( )
    {
        codeData = new  CallBackCodeValue();
        codeData.setDescription(PTranslationState.translateText("new_call_back_code"));
        // Requires a current company whose company_number value is an Integer, otherwise the cast
        // fails; the new code then belongs to that company.
        codeData.setCompanyNumber( (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
        setAuditInformation(codeData.getAuditInformation());
    }


    public CallBackCode( CallBackCodeValue data )
    {
        codeData = data;
        setState();
        // A loaded code takes its dbKey from the record id of the supplied value.
        dbKey = codeData.getRecordId();
        setAuditInformation(codeData.getAuditInformation());
    }

	// ==============================================================================
	//  Interface Methods
	// ==============================================================================
    public String getElementName()
    {
       return "call_back_code";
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
            // Copies the value object, resets the key to NO_KEY and marks the copy as new; on any
            // exception a warning is logged and null is returned.
            CallBackCode newObject = new CallBackCode ((CallBackCodeValue)codeData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return(newObject);
        }
        catch (Exception e)
        {
            DebugUtilities.warnln("exception during clone " +e.getMessage());
            return(null);
        }
    }

	// ------------------------------------------------------------------------------
	// Data Methods
	// ------------------------------------------------------------------------------
    public CallBackCodeValue getCallBackCodeValue( )
    {
        return codeData;
    }


    /**
     * Widths are 2 for the company number, 4 for the call back code and 40 for the description.
     */
    public int getFeildSize(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return 10;
        }
        else if (fieldKey.equals(CallBackCode.COMPANY_NUMBER) == true)
        {
            return 2;
        }
        else if (fieldKey.equals(CallBackCode.CALL_BACK_CODE) == true)
        {
            return 4;
        }

        else if (fieldKey.equals(CallBackCode.DESC) == true)
        {
            return 40;
        }

        return super.getFeildSize(fieldKey);
    }


    public String getV(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return codeData.getRecordId().toString();
        }
        else if (fieldKey.equals(CallBackCode.COMPANY_NUMBER) == true)
        {
            // A missing company number is shown as "1", while getVObject still returns null for
            // it.
            if(codeData.getCompanyNumber() == null)
                return "1";
            else
                return codeData.getCompanyNumber().toString();
        }
        else if (fieldKey.equals(CallBackCode.CALL_BACK_CODE) == true)
        {
            if(codeData.getCallBackCode() == null)
                return "";
            else
                return codeData.getCallBackCode().trim();
        }
        else if (fieldKey.equals(CallBackCode.DESC) == true)
        {
            if(codeData.getDescription() == null)
                return "";
            else
                return codeData.getDescription().trim();
        }
        return super.getV(fieldKey);
    }


    public Object getVObject(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return codeData.getRecordId();
        }
        else if (fieldKey.equals(CallBackCode.COMPANY_NUMBER) == true)
        {
            // Returns the stored number so that setV compares an Integer input with an Integer;
            // other fields fall back to the text from getV.
            return codeData.getCompanyNumber();
        }
        else
        {
            return getV(fieldKey);
        }
    }


    public void setV(Object newValue, String fieldKey)
    {

        if (isReadOnly() == true) return;    // don't let them edit if editing is not allowed

        if (newValue instanceof String)
        {
        	// Text is stored only when it differs from the current value; a string for
        	// company_number matches no branch here.
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
	            if (fieldKey.equals(CallBackCode.CALL_BACK_CODE) == true)
	            {
	                codeData.setCallBackCode((String)newValue);
	                setDataChanged();
	            }
	            else if (fieldKey.equals(CallBackCode.DESC) == true)
	            {
	                codeData.setDescription((String)newValue);
	                setDataChanged();
	            }
        	}
        }
        else if(newValue instanceof BigDecimal
        		|| newValue instanceof Integer)
        {
        	// Object.equals is type-sensitive, so a BigDecimal company number always differs from
        	// the stored Integer, and a null stored number makes any input count as a change.
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
		        // The id updates only the primary key and does not flag the data as changed.
		        if(fieldKey.equals("id"))
		        {
		            // Set the identifier here if your subclasses are read only for everything but id
		            codeData.setPrimaryKey(ConversionUtilities.toInteger(newValue));
		        }
		        else if (fieldKey.equals(CallBackCode.COMPANY_NUMBER) == true)
		        {
		            // ConversionUtilities.toInteger converts BigDecimal input before it is stored.
		            codeData.setCompanyNumber(ConversionUtilities.toInteger(newValue));
		            setDataChanged();
		        }
        	}
        }
        // The superclass setV runs for every editable call, after the local handling.
        super.setV(newValue, fieldKey);
    }

	// ---------------------------------------------------------------------------
	// Data
	// ---------------------------------------------------------------------------
    private CallBackCodeValue codeData;

}
