/*
 * Wraps one prepay message record (a PrePayMessageValue) as a PDataElement whose language, message
 * text, function and sequence are reached by string keys. A message can be built empty, for a
 * PrePayFunction, in which case it takes that function's id and sequence and registers itself with
 * it, or around a stored value. getV trims text and supplies defaults. setV writes a field only
 * when the value differs from what getVObject reports, and then marks the element changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PrePayMessage extends PDataElement implements NodeTypeNameable {

	public static final String LANGUAGE = "language";
	public static final String FUNCTION_SEQUENCE = "function_sequence";
	public static final String MESSAGE = "message";
	public static final String PREPAY_FUNCTION = "prepay_function";

	/**
	 * getPrePayMessageValue returns this same instance, not a copy.
	 */
	private PrePayMessageValue messageData;

	public PrePayMessage() {
		super();
		messageData = new PrePayMessageValue();
		setAuditInformation(messageData.getAuditInformation());
	}

	/**
	 * Copies the function's id and sequence first and calls function.addMessage last, so the
	 * function receives a message that is already filled in.
	 */
	public PrePayMessage(PrePayFunction function) {
		super();
		messageData = new PrePayMessageValue();
		messageData.setPrepayFunction(function.getPrepayFunction());
		messageData.setFunctionSequence(function.getFunctionSequence());
		setAuditInformation(messageData.getAuditInformation());
		function.addMessage(this);
	}

	public PrePayMessage(PrePayMessageValue messageData) {
		super();
		this.messageData = messageData;
		setState();
		dbKey = this.messageData.getRecordId();
		setAuditInformation(this.messageData.getAuditInformation());
	}

	public String getElementName() {
		return "prepay_message";
	}

	public String getPrepayFunction() {
    	return getV(PREPAY_FUNCTION);
    }

	/**
	 * Returns the raw Integer, which may be null, whereas getV gives "0" for an unset sequence.
	 */
	public Integer getFunctionSequence() {
    	return messageData.getFunctionSequence();
    }

	public String getLanguage() {
    	return getV(LANGUAGE);
    }

	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	//
	// Returns the tab group where entity instances are stored
	//
	@Override
	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}
	
	/**
	 * Returns the prepay function field, the same value as getPrepayFunction.
	 */
	public String getPrepayMessage() {
		return getV(PREPAY_FUNCTION);
	}
	
	@Override
	public Object clone() {
		try {
			// The copy gets its own cloned value object, no key and new status; any exception is
			// logged and null is returned.
			PrePayMessage o = new PrePayMessage((PrePayMessageValue) messageData.clone());
			o.setKey(NO_KEY);
			o.setDataNew();
			return o;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	/**
	 * @return Returns the VO
	 */
	public PrePayMessageValue getPrePayMessageValue() {
		return messageData;
	}
	
	//****************** generic getters and setters for the fields in the entity *****************************
	
	/**
	 * @param key The field to find the size of
	 * @return The size of the field
	 */
	public int getFeildSize(String key) {
		// The message column is far wider (500) than the others; unknown keys go to the
		// superclass.
		if (key.equals("id"))
			return 10;
		if (key.equals(LANGUAGE))
			return 3;
		if (key.equals(FUNCTION_SEQUENCE))
			return 3;
		if (key.equals(MESSAGE))
			return 500;
		if (key.equals(PREPAY_FUNCTION))
			return 10;
		return super.getFeildSize(key);
	}

	/**
	 * @param key The field to return
	 * @return The named field as a string
	 */
	public String getV(String key) {
		if (key.equals("id")) {
			return messageData.getRecordId().toString();
		}
		if (key.equals(LANGUAGE)) {
			if (messageData.getLanguage() == null)
				return "";
			else
				return messageData.getLanguage().trim();
		}
		if (key.equals(FUNCTION_SEQUENCE)) {
			if (messageData.getFunctionSequence() == null)
				return "0";
			else
				return messageData.getFunctionSequence().toString();
		}
		if (key.equals(MESSAGE)) {
			if (messageData.getMessage() == null)
				return "";
			else
				return messageData.getMessage().trim();
		}
		if (key.equals(PREPAY_FUNCTION)) {
			if (messageData.getPrepayFunction() == null)
				return "";
			else
				return messageData.getPrepayFunction().trim();
		}
		return super.getV(key);
	}

	/**
	 * @param key The field to return
	 * @return The named field as an object
	 */
	public Object getVObject(String key) {
		// Only id and sequence come back typed; language, message and function come back from getV
		// as trimmed text or "".
		if (key.equals("id")) {
			return messageData.getRecordId();
		}
		if (key.equals(FUNCTION_SEQUENCE)) {
			return messageData.getFunctionSequence();
		}
		return getV(key);
	}

	/**
	 * @param value The value to set
	 * @param key The field to set
	 */
	public void setV(Object value, String key) {
		if (isReadOnly())
			return;
		// Text is compared with the trimmed stored text, so stored "EN " and new "EN" count as
		// equal and are skipped, while new "EN " against stored "EN" is written; an empty string
		// on a null field is also skipped.
		if (value instanceof String) {
			if (!value.equals(getVObject(key))) {
				if (key.equals(LANGUAGE)) {
					messageData.setLanguage((String)value);
					setDataChanged();
				} else if (key.equals(MESSAGE)) {
					messageData.setMessage((String)value);
					setDataChanged();
				} else if (key.equals(PREPAY_FUNCTION)) {
					messageData.setPrepayFunction((String)value);
					setDataChanged();
				}
			}
		} else if (value instanceof BigDecimal || value instanceof Integer) {
			if (!value.equals(getVObject(key))) {
				if (key.equals("id")) {
					// Setting the id does not mark the element changed.
					messageData.setPrimaryKey(ConversionUtilities.toInteger(value));
				} else if (key.equals(FUNCTION_SEQUENCE)) {
					messageData.setFunctionSequence(ConversionUtilities.toInteger(value));
					setDataChanged();
				}
			}
		}
		// The superclass is always given the value as well, after any local write.
		super.setV(value, key);
	}
}
