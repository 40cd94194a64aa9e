/*
 * Wraps one user-defined field entry (a UDFEntryValue) whose value is always kept as text but is
 * read according to the field type of its UDFMaster. getVObject turns the text into a BigDecimal
 * for "F", an Integer or BigInteger for "I", a Date for "D", the result of TextUtilities.isTrue
 * for "Y" and "T", and trimmed text for any other type. setV turns typed input back into text,
 * using getDecimalFormat for "F" values. Typed access to the entry value needs masterData to be
 * set.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.jdom.Element;

public class UDFEntry extends PDataElement implements NodeTypeNameable {
	
	public static final String MASTER_ID = "master_id";
	public static final String PARENT_ID = "parent_id";
	public static final String ENTRY_VALUE = "entry_value";

	
    private UDFEntryValue entryData;
    /**
     * Master definition supplying field type, length and decimal positions. It is taken from the
     * constructor argument or looked up by master id.
     */
    private UDFMaster masterData;
    /**
     * Built lazily by getDecimalFormat and kept for later calls; it stays null for types other
     * than "F".
     */
    private DecimalFormat decimalFormat;

    
    /**
     * Links the entry to its master's key and gives yes/no types a default value: "NO" for type
     * "Y" and "FALSE" for type "T".
     */
    public UDFEntry ( UDFMaster mst ) {
    	entryData = new UDFEntryValue();
    	this.masterData = mst;
    	entryData.setMasterId(mst.getKey());
    	storeKey();
    	setAuditInformation(entryData.getAuditInformation()); 
    	if ( masterData.getFieldType().equals("Y")) {
    		entryData.setEntryValue("NO");
    	} else if ( masterData.getFieldType().equals("T")) {
    		entryData.setEntryValue("FALSE");
    	} 	
    }
    
    public UDFEntry ( UDFEntryValue data ) {
    	entryData = data;
    	masterData = BillingUtilities.getUDFMaster(entryData.getMasterId());
    	setState();
    	dbKey = entryData.getRecordId();
    	setAuditInformation(entryData.getAuditInformation()); 
    }
    
    /**
     * For type "F" with 2 decimals, the shared TextUtilities format is used. Otherwise the pattern
     * is sized from the master. With length 7 and 3 decimals, len becomes 7-1-3=3, which gives
     * "####0.0000". Minimum fraction digits are then set to 0 and the maximum to 3, which
     * overrides the pattern's four zeros.
     */
    public DecimalFormat getDecimalFormat(){
    	if ( decimalFormat == null ){
    		if ( masterData.getFieldType().equals("F") && masterData.getFieldDecimalPositions().intValue() == 2) {
    			decimalFormat = TextUtilities.getDecimalFormat();
    		} else if ( masterData.getFieldType().equals("F")) {
    			// build a pattern sized to the field's length and decimal positions
    			int len = masterData.getFieldLength().intValue();
    			int dec = masterData.getFieldDecimalPositions().intValue();
    			len--;
    			len -= dec;
    			StringBuilder sb = new StringBuilder();
    			for ( int i = 0; i < len + 1; i++ ) {
    				sb.append("#");
    			}
    			sb.append("0.");
    			for ( int i = 0; i < dec + 1; i++ ) {
    				sb.append("0");
    			}
    			decimalFormat = new DecimalFormat(sb.toString()); 
    			decimalFormat.setParseIntegerOnly(false);
    			decimalFormat.setMinimumFractionDigits(0);
    			decimalFormat.setMaximumFractionDigits(dec);
    		}			
    	}
    	return decimalFormat;
    }
    
    
	public String getElementName() {
		return "udf_entry";
	}

	public Element getElement()
	{
		Element e = super.getElement();
		return e;
	}

	public Object getEntryValue() {
		return this.getVObject(ENTRY_VALUE);
	}

	public String getGroup() {
		return "cus_admin";
	}

	public String getNodeName() {
		return this.getElementName();
	}
	
	public Object clone(){
		try {
			UDFEntry newObject = new UDFEntry((UDFEntryValue)entryData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return (newObject);
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}

	public UDFEntryValue getUDFEntryValue() {
		return entryData;
	}
	
	/**
	 * Counts null, empty text and any number equal to zero as unset. A Boolean, including false,
	 * or a Date counts as set.
	 */
	public boolean hasSetValue(){
		Object obj = this.getVObject(ENTRY_VALUE);
		if ( obj == null ) return false;
		if ( obj instanceof String ){
			if ( TextUtilities.isEmpty((String)obj)) return false;
		} else if ( obj instanceof Number ){
			if ( ((Number)obj).floatValue() == 0.0f ) return false;
		}
		return true;
	}
	
	public int getFeildSize(String fieldKey)
	{
		if ("id".equals(fieldKey))
			return 10;
		if (MASTER_ID.equals(fieldKey))
			return 10;
		if (PARENT_ID.equals(fieldKey))
			return 10;
		
		if (ENTRY_VALUE.equals(fieldKey)) {
			// Size is field length plus decimal positions, for example 8+2=10. It is 100 when no
			// master was found.
			if ( masterData != null ) return masterData.getFieldLength() + masterData.getFieldDecimalPositions();
			return 100;
		}
		
		return super.getFeildSize(fieldKey);
	}
	
	public String getV(String fieldKey)
	{
		if ("id".equals(fieldKey)) 
			return entryData.getRecordId().toString();
		if (MASTER_ID.equals(fieldKey)) {
			if ( entryData.getMasterId() == null ) return "0";
			return entryData.getMasterId().toString();
		}
		if (PARENT_ID.equals(fieldKey)) {
			if ( entryData.getParentId() == null ) return "0";
			return entryData.getParentId().toString();
		}
		if (ENTRY_VALUE.equals(fieldKey)) {
			if ( entryData.getEntryValue() == null ) return "";
			return entryData.getEntryValue().trim();
		}
		
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey)
	{
		if ("id".equals(fieldKey)) 
			return entryData.getRecordId();
		if (MASTER_ID.equals(fieldKey)) 
			return entryData.getMasterId();
		if (PARENT_ID.equals(fieldKey)) 
			return entryData.getParentId();
		
		if (ENTRY_VALUE.equals(fieldKey)) {
			if ( masterData.getFieldType().equals("F")) {
				if ( TextUtilities.isEmpty(entryData.getEntryValue())) return null;
				return ConversionUtilities.toBigDecimal(entryData.getEntryValue());
			} else if ( masterData.getFieldType().equals("I")){
				if ( TextUtilities.isEmpty(entryData.getEntryValue())) return null;
				// A lone "0" is returned as Integer 0 directly. Fields shorter than 10 parse as
				// Integer. Longer ones try BigInteger, then Integer, and give null if both fail.
				if ( entryData.getEntryValue().trim().equals("0")) return Integer.valueOf(0);
				if ( masterData.getFieldLength() < 10 ) {
					return ConversionUtilities.toInteger(entryData.getEntryValue());
				} else {
					try {
						return ConversionUtilities.toBigInteger(entryData.getEntryValue());
					} catch (NumberFormatException nfe) {
						try {
							return ConversionUtilities.toInteger(entryData.getEntryValue());
						} catch (NumberFormatException nfe2) {
							return null;	
						}
					}
				}
			} else if ( masterData.getFieldType().equals("D")){
				if ( TextUtilities.isEmpty(entryData.getEntryValue())) return null;
				
				try {
					// Accepts either month/day/year or ISO year-month-day text; a parse failure is
					// logged and yields null.
					return DateUtils.parseDate(entryData.getEntryValue().trim(),new String[]{"MM/dd/yyyy","yyyy-MM-dd"});
				} catch (Exception e) {
					DebugUtilities.warnln("  date format error "+e.getMessage());
					return null;
				}			
			} else if ( masterData.getFieldType().equals("Y") || masterData.getFieldType().equals("T")) {
				return TextUtilities.isTrue(entryData.getEntryValue());
			} else {
				if ( entryData.getEntryValue() == null ) return "";
				return entryData.getEntryValue().trim();
			}
		}
		return this.getV(fieldKey);
	}

	/**
	 * The input is compared with the typed value from getVObject. For an "I" field, the String "5"
	 * does not equal Integer 5, so text input is always written in that case.
	 */
	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;
		
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (ENTRY_VALUE.equals(fieldKey)) {
					entryData.setEntryValue((String)o);
					setDataChanged();					
				} 
			}
		} else if ((o instanceof BigDecimal) || (o instanceof Integer) || (o instanceof BigInteger)) {
			if (!o.equals(getVObject(fieldKey))) {
				if ("id".equals(fieldKey)) {
					entryData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (MASTER_ID.equals(fieldKey)) {
					entryData.setMasterId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (ENTRY_VALUE.equals(fieldKey)) {
					DebugUtilities.debugln("  value "+o+" type "+o.getClass().getName());
					if ( masterData.getFieldType().equals("F")) {
						// "F" values go through getDecimalFormat, and every other type is stored
						// as whole-number text via BigInteger.
						entryData.setEntryValue(getDecimalFormat().format(ConversionUtilities.toBigDecimal(o)));
					} else {
						entryData.setEntryValue(ConversionUtilities.toBigInteger(o).toString());
					}
					DebugUtilities.debugln("  value after "+entryData.getEntryValue());
					setDataChanged();
				}
			}
		} else if ( o instanceof java.util.Date) {
			if ( !o.equals(getVObject(fieldKey))) {
				if (ENTRY_VALUE.equals(fieldKey)) {
					entryData.setEntryValue(TextUtilities.formatDate((java.util.Date)o));
					setDataChanged();					
				}
			}
		} else if ( o instanceof Boolean) {
			if ( !o.equals(getVObject(fieldKey))) {
				if (ENTRY_VALUE.equals(fieldKey)) {
					// Stores "TRUE" or "FALSE" whatever the field type, which replaces a "Y"
					// field's default "NO".
					entryData.setEntryValue(((Boolean)o).booleanValue() ? "TRUE" : "FALSE");
					setDataChanged();					
				}
			}
		} 
		super.setV(o, fieldKey);
	}
	
}
