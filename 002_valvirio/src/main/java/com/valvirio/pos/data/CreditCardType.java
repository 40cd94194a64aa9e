/*
 * Represents one credit card choice as a PDataElement named "credit_card_type", holding a code, a
 * description and a sequence number. It is built from an option string of the form
 * code=description[,seq] or from the three parts directly. getOptionValue writes the same form
 * back and always includes the sequence. Values are read and written through string keys, and
 * setting card_option_value reparses the whole string.
 */
package com.valvirio.pos.data;

import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class CreditCardType extends PDataElement implements NodeTypeNameable {
	
	public static final String CARD_CODE = "card_code";
	public static final String CARD_TYPE = "card_type";
	public static final String CARD_DESC = "card_desc";
	public static final String CARD_SEQ = "card_seq";
	public static final String CARD_OPTION_VALUE = "card_option_value";
	
	private String cardCode = null;
	private String cardDesc = null;
	private int seq = 0;


	/**
	 * @param optionValue value in the form code=description[,seq]
	 */
	public CreditCardType(String optionValue) {
		super();
		// "VISA=Visa Card,2" gives code "VISA", description "Visa Card" and seq 2, while
		// "AMER=American Express" gives seq 0. Input without "=" or with a non-numeric seq makes
		// this throw.
		String[] values = StringUtils.split(optionValue, "=");
		this.cardCode = values[0];
		if(values[1].contains(",")) {
			String[] values2 = StringUtils.split(values[1],",");
			this.cardDesc = values2[0];
			this.seq = Integer.parseInt(values2[1].trim());
		}
		else {
			this.cardDesc = values[1];
			this.seq = 0;
		}
		// A freshly built instance starts as unchanged data.
		setDataUnchanged();
	}
	public CreditCardType(String code, String desc, int seq) {
		super();
		this.cardCode = code;
		this.cardDesc = desc;
		this.seq = seq;
	    setDataUnchanged();
	}

	public String getElementName() {
		return "credit_card_type";
	}

	public String getGroup() {
		return "pos";
	}
	/* (non-Javadoc)
	 * @see com.valvirio.util.NodeTypeNameable#getNodeName()
	 */
	public String getNodeName() {
		return getElementName();
	}

	public String getCardCode() {
		return getV(CreditCardType.CARD_CODE);
	}
	public String getCardDesc() {
		return getV(CreditCardType.CARD_DESC);
	}
	public int getSeq() {
		return seq;
	}
	/**
	 * Only the description is checked; an empty code still counts as valid.
	 */
	public boolean isValid() {
		if (TextUtilities.isEmpty(cardDesc)) {
			return false;
		}
		return true;
	}
	public String getOptionValue() {
		// Code VISA, description "Visa Card" and seq 0 give "VISA=Visa Card,0".
		return getV(CreditCardType.CARD_CODE) + "=" + getV(CreditCardType.CARD_DESC) + ","
				+ getV(CreditCardType.CARD_SEQ);
	}	
	
	// overrides
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))
			return 10;
		if (fieldKey.equals(CreditCardType.CARD_CODE))
			return 5;
		if (fieldKey.equals(CreditCardType.CARD_TYPE))
			return 5;
		if (fieldKey.equals(CreditCardType.CARD_DESC))
			return 30;
		if (fieldKey.equals(CreditCardType.CARD_SEQ))
			return 3;

		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals(CreditCardType.CARD_CODE))
			if (cardCode == null)
				return "";
			else
				return cardCode.trim();
		// Only the four listed codes are returned here. Any other code falls through the later
		// checks to super.getV.
		if (fieldKey.equals(CreditCardType.CARD_TYPE))
			if (cardCode == null)
				return "";
			else
				if(cardCode.trim().equals("VISA"))			
					return "VISA";
				else if(cardCode.trim().equals("MAST"))
					return "MAST";
				else if(cardCode.trim().equals("DISC"))
					return "DISC";
				else if(cardCode.trim().equals("AMER"))
					return "AMER";
		if (fieldKey.equals(CreditCardType.CARD_DESC))
			if (cardDesc == null)
				return "";
			else
				return cardDesc.trim();

		// Seq 0 gives "0", the same text toString would give.
		if (fieldKey.equals(CreditCardType.CARD_SEQ))
			if (seq == 0)
				return "0";
			else
				return Integer.toString(seq);
		
		if (fieldKey.equals(CreditCardType.CARD_OPTION_VALUE))
			return getOptionValue();
	
		return super.getV(fieldKey);
	}

	// overrides
	public Object getVObject(String fieldKey) {

		// Only card_seq comes back as an Integer; every other key returns getV's String.
		if (fieldKey.equals(CreditCardType.CARD_SEQ))
			return new Integer(seq);
	
		return getV(fieldKey);
	}

	// overrides
	public void setV(Object o, String fieldKey) {
		// Read-only instances ignore every set, including the superclass call at the end.
		if(isReadOnly()) return;
		if (o instanceof String) {
			// The comparison uses the trimmed stored value, so setting "VISA" over a stored "VISA
			// " is treated as no change.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(CreditCardType.CARD_CODE)) {
					cardCode = (String) o;
					setDataChanged();
				} else if (fieldKey.equals(CreditCardType.CARD_DESC)) {
					cardDesc = (String) o;
					setDataChanged();
				}
				else if (fieldKey.equals(CreditCardType.CARD_OPTION_VALUE)) {
					// Reparsed by the same rules as the option-string constructor, replacing all
					// three parts.
					String[] values = StringUtils.split((String)o, "=");
					this.cardCode = values[0];
					if(values[1].contains(",")) {
						String[] values2 = StringUtils.split(values[1],",");
						this.cardDesc = values2[0];
						this.seq = Integer.parseInt(values2[1].trim());
					}
					else {
						this.cardDesc = values[1];
						this.seq = 0;
					}
					setDataChanged();					
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer) {
			// A BigDecimal never equals the Integer from getVObject, so it always counts as a
			// change. It is converted to int.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(CreditCardType.CARD_SEQ)) {
					seq = ConversionUtilities.toInteger(o);
					setDataChanged();
				}
			}
		}
		// Called after the handling above for every accepted call.
		super.setV(o, fieldKey);
	}

}
