/*
 * Adapts a CallDeliveryTollFreeValue to PDataElement key-based access, presenting one stored
 * area-code-and-exchange value as two separate fields, free_area_code and free_exchange, next to
 * the item code. Reads split that value with ConversionUtilities.getNPANXXPart. Writes rebuild it
 * with replaceNPANXXPart, starting from the current stored value, so the two parts can be set one
 * after the other. setV takes text only for the item code and numbers for the two parts and the
 * id, and every change except the id calls setDataChanged.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CallDeliveryTollFreeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class CallDeliveryTollFree  extends PDataElement
 implements NodeTypeNameable
{

    public static final String ITEM_CODE = "item_code";
    public static final String FREE_AREA_CODE = "free_area_code";
    public static final String FREE_EXCHANGE = "free_exchange";

	// ==============================================================================
	// Constructors (including static methods)
	// ==============================================================================
    public CallDeliveryTollFree( )
    {
        // Apart from the audit information, no defaults are set for a new record.
        tollFreeData = new CallDeliveryTollFreeValue();
        setAuditInformation(tollFreeData.getAuditInformation());
    }


    public CallDeliveryTollFree( CallDeliveryTollFreeValue data )
    {
        tollFreeData = data;
        setState();
        // Loaded records take their dbKey from the record id of the supplied value.
        dbKey = tollFreeData.getRecordId();
        setAuditInformation(tollFreeData.getAuditInformation());
    }

	// ==============================================================================
	//  Interface Methods
	// ==============================================================================
    public String getElementName()
    {
       return "call_delivery_toll_free";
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
            // Copies the value object, resets the key to NO_KEY and marks the copy as new; any
            // exception is logged as a warning and yields null.
            CallDeliveryTollFree newObject = new CallDeliveryTollFree((CallDeliveryTollFreeValue)tollFreeData.clone());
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
    public CallDeliveryTollFreeValue getCallDeliveryTollFreeValue( )
    {
        return tollFreeData;
    }


    /**
     * Widths are 5 for the item code and 3 each for the area code and exchange parts.
     */
    public int getFeildSize(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return 10;
        }
        else if (fieldKey.equals(CallDeliveryTollFree.ITEM_CODE) == true)
        {
            return 5;
        }
        else if (fieldKey.equals(CallDeliveryTollFree.FREE_AREA_CODE) == true)
        {
            return 3;
        }
        else if (fieldKey.equals(CallDeliveryTollFree.FREE_EXCHANGE) == true)
        {
            return 3;
        }
        return super.getFeildSize(fieldKey);
    }


    public String getV(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return tollFreeData.getRecordId().toString();
        }
        else if (fieldKey.equals(CallDeliveryTollFree.ITEM_CODE) == true)
        {
            if(tollFreeData.getItemCode() == null)
                return "";
            else
                return tollFreeData.getItemCode().trim();
        }
        else if (fieldKey.equals(CallDeliveryTollFree.FREE_AREA_CODE) == true)
        {
            // Both parts come from the same stored value, so when it is missing both read as empty
            // strings.
            if(tollFreeData.getFreeAreaCodeExchange() == null)
                return "";
            else
                return ConversionUtilities.getNPANXXPart(tollFreeData.getFreeAreaCodeExchange(), ConversionUtilities.AREA_CODE).toString();
        }
        else if (fieldKey.equals(CallDeliveryTollFree.FREE_EXCHANGE) == true)
        {
            if(tollFreeData.getFreeAreaCodeExchange() == null)
                return "";
            else
                return ConversionUtilities.getNPANXXPart(tollFreeData.getFreeAreaCodeExchange(), ConversionUtilities.EXCHANGE).toString();
        }
        return super.getV(fieldKey);
    }


    public Object getVObject(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return tollFreeData.getRecordId();
        }
        else if (fieldKey.equals(CallDeliveryTollFree.FREE_AREA_CODE) == true)
        {
                // Returns the extracted part rather than text so that setV can compare numeric
                // input with it; unlike getV, there is no null check on the stored value here.
                return ConversionUtilities.getNPANXXPart(tollFreeData.getFreeAreaCodeExchange(), ConversionUtilities.AREA_CODE);
        }

        else if (fieldKey.equals(CallDeliveryTollFree.FREE_EXCHANGE) == true)
        {
                return ConversionUtilities.getNPANXXPart(tollFreeData.getFreeAreaCodeExchange(), ConversionUtilities.EXCHANGE);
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
        	// Only the item code is stored from text; an area code or exchange given as a String
        	// is not handled in this method.
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
	            if (fieldKey.equals(CallDeliveryTollFree.ITEM_CODE) == true)
	            {
	                tollFreeData.setItemCode((String)newValue);
	                setDataChanged();
	            }
	        }
        }
        else if(newValue instanceof BigDecimal
        		|| newValue instanceof Integer)
        {
        	// Integer input equal to the current part is skipped, while BigDecimal input never
        	// matches under Object.equals and is always applied.
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
		        if(fieldKey.equals("id"))
		        {
		            // The id sets the primary key without flagging a change.
		            tollFreeData.setPrimaryKey(ConversionUtilities.toInteger(newValue));
		        }
		        else if (fieldKey.equals(CallDeliveryTollFree.FREE_AREA_CODE) == true)
		        {
		            // Replaces only the area-code part of the current combined value and stores
		            // the rebuilt result.
		            tollFreeData.setFreeAreaCodeExchange(ConversionUtilities.replaceNPANXXPart(tollFreeData.getFreeAreaCodeExchange(),ConversionUtilities.toInteger(newValue),ConversionUtilities.AREA_CODE));
		            setDataChanged();
		        }
		        else if (fieldKey.equals(CallDeliveryTollFree.FREE_EXCHANGE) == true)
		        {
		            // Same update for the exchange part; both branches start from the current
		            // stored value, so setting the area code and then the exchange builds up one
		            // combined value.
		            tollFreeData.setFreeAreaCodeExchange(ConversionUtilities.replaceNPANXXPart(tollFreeData.getFreeAreaCodeExchange(),ConversionUtilities.toInteger(newValue),ConversionUtilities.EXCHANGE));
		            setDataChanged();
		        }
        	}
        }
        // Runs for every editable call, after the local handling.
        super.setV(newValue, fieldKey);
    }

	// ---------------------------------------------------------------------------
	// Data
	// ---------------------------------------------------------------------------
    private CallDeliveryTollFreeValue tollFreeData;

}
