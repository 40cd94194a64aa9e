/*
 * Wraps a PrePayFunctionValue record as a keyed data element and exposes its fields through string
 * keys. getV returns display strings, with "0" or "" in place of nulls. getVObject returns raw
 * numbers or looked-up objects. setV writes an incoming value back into the record and marks the
 * element changed only when it differs from what getVObject currently returns. Attached
 * PrePayMessage children follow the function: deletion, the enabled state, and changes to the
 * function code or sequence are pushed down to each message.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class PrePayFunction extends PDataElement implements NodeTypeNameable{
	
    // Class Constants
    public static final String DAYS_PRIOR_TO_USE = "days_prior_to_use";
    public static final String DECIMAL_PERCENTAGE = "decimal_percentage";
    public static final String EXECUTE_HOUR = "execute_hour";
    public static final String FILTER_ITEM = "filter_item";
    public static final String FILTER_MARKET = "filter_market";
    public static final String FILTER_ZIP = "filter_zip";
    public static final String FUNCTION_SEQUENCE = "function_sequence";
    public static final String MESSAGE_TYPE = "message_type";
    public static final String PREPAY_FUNCTION = "prepay_function";
    
	//Class Members
    private PrePayFunctionValue functionData;
    /**
     * Stays null until the first addMessage call, so getMessages can return null and every loop
     * over it checks for null first.
     */
    private List<PrePayMessage> messages;
        
    public PrePayFunction() {
    	functionData = new PrePayFunctionValue();
    	// The element shares the audit information object of its fresh value record rather than
    	// keeping a separate one.
    	setAuditInformation(functionData.getAuditInformation());
	}
    
    public PrePayFunction(PrePayFunctionValue data) {
    	functionData = data;
    	setState();
    	// The element's key is the record id of the wrapped value.
    	dbKey = functionData.getRecordId();
    	setAuditInformation(functionData.getAuditInformation());
    }  

    public String getElementName() {
    	return PREPAY_FUNCTION;
    }
    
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
     * Goes through getV, so a null code comes back as "" and a stored code comes back trimmed; the
     * FILTER_ITEM branch of getVObject relies on this when it calls equals without a null check.
     */
    public String getPrepayFunction() {
    	return getV(PREPAY_FUNCTION);
    }
        
    public Integer getFunctionSequence() {
    	return functionData.getFunctionSequence();
    }
    
    public List<PrePayMessage> getMessages() {
		return messages;
	}

	public void addMessage(PrePayMessage msg) {
		// Creates the list lazily, so an element with no messages carries no list at all.
		if (messages == null)
			messages = new ArrayList<PrePayMessage>();
		messages.add(msg);
	}
    
	/**
	 * Deletion cascades, marking every attached message deleted along with the function.
	 */
	public void setDataDeleted() {
		super.setDataDeleted();
		if (messages != null) {
			for (PrePayMessage msg : messages)
				msg.setDataDeleted();
		}
	}
	 /**
     * Sets whether the object is read only or read write.
     * 
     * @param readEnable
     *            whether the object is read only or read write.
     */
    public void setDataEnabled(boolean readEnable) {
        // The read-only or read-write state is applied to this element first and then copied to
        // each attached message.
        super.setDataEnabled(readEnable);
        if (messages != null) {
        	for (PrePayMessage msg : messages)
        		msg.setDataEnabled(readEnable);
        }
        
    }
    
    /**
     * Clones this PrePayFunction object.
     * 
     * @return The cloned object.
     */
	public Object clone() {
		try {
			// Only the value record is cloned; the copy gets no attached messages, no key and the
			// new state, so it is saved as a separate record.
			PrePayFunction newObject = 
			new PrePayFunction((PrePayFunctionValue)functionData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
        } catch(Exception e) {
            DebugUtilities.warnln("exception during clone "+ e.getMessage());
        }
        // Reached only when cloning throws; the warning is logged and callers receive null.
        return null;
	}
	public PrePayFunctionValue getPrePayFunctionValue() {
		return functionData;
	}
	/**
	 * Sizes are looked up by field key, for example EXECUTE_HOUR gives 2 and FILTER_MARKET gives
	 * 10; any key not listed here is answered by the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if(fieldKey.equals("id"))
			return 10;
    	if(fieldKey.equals(DAYS_PRIOR_TO_USE))
    		return 3;
    	if(fieldKey.equals(DECIMAL_PERCENTAGE))
    		return 3;
    	if(fieldKey.equals(EXECUTE_HOUR))
    		return 2;
    	if(fieldKey.equals(FILTER_ITEM))
    		return 5;
    	if(fieldKey.equals(FILTER_MARKET))
    		return 10;
    	if(fieldKey.equals(FILTER_ZIP))
    		return 5;
    	if(fieldKey.equals(FUNCTION_SEQUENCE))
    		return 3;
    	if(fieldKey.equals(MESSAGE_TYPE))
    		return 1;
    	if(fieldKey.equals(PREPAY_FUNCTION))
    		return 10;
    		
    	return super.getFeildSize(fieldKey);
	}
	/**
	 * Null numeric fields read as "0" and null text fields read as "", with FILTER_ZIP also
	 * falling back to "0". The "id" key has no null check, and keys not matched here go to the
	 * superclass.
	 */
	public String getV(String fieldKey) {
		if(fieldKey.equals("id")) {
        	// Calls toString on the record id directly, so a missing id throws instead of
        	// returning a default.
        	return functionData.getRecordId().toString();
        }
        if(fieldKey.equals(DAYS_PRIOR_TO_USE)) {
        	if(functionData.getDaysPriorToUse() == null)
        		return "0";
        	return functionData.getDaysPriorToUse().toString();
        }
        if(fieldKey.equals(DECIMAL_PERCENTAGE)) {
        	if(functionData.getDecimalPercentage() == null)
        		return "0";
        	return functionData.getDecimalPercentage().toString();
        }
        if(fieldKey.equals(EXECUTE_HOUR)) {
        	if(functionData.getExecuteHour() == null)
        		return "0";
        	return functionData.getExecuteHour().toString();
        }
        if(fieldKey.equals(FILTER_ITEM)) {
        	if(functionData.getFilterItem() == null)
         		return "";
         	return functionData.getFilterItem().trim();
        }
        if(fieldKey.equals(FILTER_MARKET)) {
        	if(functionData.getFilterMarket() == null)
         		return "";
         	return functionData.getFilterMarket().trim();
        }
        if(fieldKey.equals(FILTER_ZIP)) {
        	if(functionData.getFilterZip() == null)
         		return "0";
         	return functionData.getFilterZip().toString();
        }
        if(fieldKey.equals(FUNCTION_SEQUENCE)) {
        	if(functionData.getFunctionSequence() == null)
         		return "0";
         	return functionData.getFunctionSequence().toString();
        }
        if(fieldKey.equals(MESSAGE_TYPE)) {
        	if(functionData.getMessageType() == null)
         		return "";
         	return functionData.getMessageType();
        }
        if(fieldKey.equals(PREPAY_FUNCTION)) {
        	if(functionData.getPrepayFunction() == null)
         		return "";
         	return functionData.getPrepayFunction().trim();
        }
        return super.getV(fieldKey);
	}
	/**
	 * Numeric keys return the stored Integer, which may be null. MESSAGE_TYPE, PREPAY_FUNCTION and
	 * unknown keys fall through to getV and come back as strings.
	 */
	public Object getVObject(String fieldKey) {
		if(fieldKey.equals("id")) {
        	return functionData.getRecordId();
        }
        if(fieldKey.equals(DAYS_PRIOR_TO_USE)) {
        	return functionData.getDaysPriorToUse();
        }
        if(fieldKey.equals(DECIMAL_PERCENTAGE)) {
        	return functionData.getDecimalPercentage();
        }
        if(fieldKey.equals(EXECUTE_HOUR)) {
        	return functionData.getExecuteHour();
        }
        if(fieldKey.equals(FILTER_ITEM)) {
        	if(functionData.getFilterItem() == null)
        		return "";
        	// For the DATASNDMSG function the trimmed filter text is returned. Otherwise a code
        	// starting with "PLN", such as "PLN01", is resolved with getItemsPlans, and any other
        	// code is resolved with getItemsNonPlans.
        	if (this.getPrepayFunction().equals("DATASNDMSG"))
        		return functionData.getFilterItem().trim();
        	else
	        	if ((functionData.getFilterItem() != null) && functionData.getFilterItem().startsWith("PLN")) 
	        		return BillingUtilities.getItemsPlans(functionData.getFilterItem());
	        else if (functionData.getFilterItem() != null)
	        		return BillingUtilities.getItemsNonPlans(functionData.getFilterItem());
	        else return functionData.getFilterItem();
        }
        if(fieldKey.equals(FILTER_MARKET)) {
        	if(functionData.getFilterMarket() == null)
         		return null;
         	// The stored market code is trimmed before the lookup, so trailing padding does not
         	// affect the match.
         	return BillingUtilities.getMarket(functionData.getFilterMarket().trim());
        }	
        if(fieldKey.equals(FILTER_ZIP)) {
        	return functionData.getFilterZip();
        }
        if(fieldKey.equals(FUNCTION_SEQUENCE)) {
        	return functionData.getFunctionSequence();
        }
        return getV(fieldKey);
	}
	public void setV(Object o, String fieldKey) {
		// A read-only element ignores every write, including the superclass call at the end.
		if(isReadOnly()) return;
		if(o instanceof String) {
	    	// The incoming string is compared with getVObject's result, so for PREPAY_FUNCTION it
	    	// is checked against the trimmed stored code.
	    	if(!o.equals(getVObject(fieldKey))) {
		    	if(fieldKey.equals(FILTER_ITEM)) {
		    		functionData.setFilterItem((String)o);
		    		setDataChanged();
		    	} else if(fieldKey.equals(FILTER_MARKET)) {
		    		functionData.setFilterMarket((String)o);
		    		setDataChanged();
		    	} else if(fieldKey.equals(MESSAGE_TYPE)) {
		    		functionData.setMessageType((String)o);
		    		setDataChanged();
		    	} else if(fieldKey.equals(PREPAY_FUNCTION)) {
		    		functionData.setPrepayFunction((String)o);
		    		setDataChanged();
		    		// A new function code is copied into each attached message so they stay keyed
		    		// to this function.
		    		if (messages != null) {
		    			for (PrePayMessage msg : messages)
		    				msg.setV(o, PREPAY_FUNCTION);	    				
		    		}
		    	}
	    	}
        } else if(o instanceof BigDecimal || o instanceof Integer) {
        	if(!o.equals(getVObject(fieldKey))) {
		    	if(fieldKey.equals("id")) {
		    		// Changing the id updates the key but does not mark the data changed.
		    		functionData.setPrimaryKey(ConversionUtilities.toInteger(o));
		    	} else if(fieldKey.equals(DAYS_PRIOR_TO_USE)) {
		    		functionData.setDaysPriorToUse(ConversionUtilities.toInteger(o));
		    		setDataChanged();
		    	} else if(fieldKey.equals(DECIMAL_PERCENTAGE)) {
		    		functionData.setDecimalPercentage(ConversionUtilities.toInteger(o));
		    		setDataChanged();
		    	} else if(fieldKey.equals(EXECUTE_HOUR)) {
		    		functionData.setExecuteHour(ConversionUtilities.toInteger(o));
		    		setDataChanged();
		    	} else if(fieldKey.equals(FILTER_ZIP)) {
		    		functionData.setFilterZip(ConversionUtilities.toInteger(o));
		    		setDataChanged();
		    	} else if(fieldKey.equals(FUNCTION_SEQUENCE)) {
		    		functionData.setFunctionSequence(ConversionUtilities.toInteger(o));
		    		setDataChanged();
		    		// A new sequence number is pushed to each attached message in the same way as
		    		// the function code.
		    		if (messages != null) {
		    			for (PrePayMessage msg : messages)
		    				msg.setV(o, FUNCTION_SEQUENCE);
		    			
		    		}
		    	}
        	}
        } else if(o instanceof Market) {
        	if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(FILTER_MARKET)) {
        		// A Market is stored by its market_code, so only the code is kept in the record.
        		functionData.setFilterMarket(((Market)o).getV("market_code"));
        		setDataChanged();
        	}
        } else if(o instanceof Item) {
        	if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(FILTER_ITEM)) {
        		// An Item is stored by its item_code, mirroring the Market case above.
        		functionData.setFilterItem(((Item)o).getV("item_code"));
        		setDataChanged(); 
        	}
         }
         // Runs after every branch, whether or not a field here matched or changed, so the
         // superclass also receives each value.
         super.setV(o, fieldKey);
 	}
}
