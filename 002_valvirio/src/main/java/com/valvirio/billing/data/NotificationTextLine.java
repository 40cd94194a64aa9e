/*
 * Adapts one stored notification text line to the field-key interface of its base class, reading
 * and writing the type, line text, sequence and id on a wrapped value object. A new line starts
 * with an empty value, while a loaded line takes dbKey from the record id of the value it wraps.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.NotificationTextValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class NotificationTextLine extends PDataElement implements NodeTypeNameable {
	public final static String LINE_SEQ = "line_seq";
	public final static String TYPE = "type";
	public final static String LINE = "line";
	
	private NotificationTextValue textData;
	
	
	public NotificationTextLine() {
		textData=new NotificationTextValue();
		setAuditInformation(textData.getAuditInformation());
	}

	public NotificationTextLine(NotificationTextValue data) {
		textData=data;
		setState();
		dbKey=textData.getRecordId(); 
		setAuditInformation(textData.getAuditInformation());
	}
	

	 
	public String getElementName() {		
		return "notification_text_line"; 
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
	 * Copies the wrapped value and clears the key so the copy is stored as a new record; any
	 * failure is logged and yields null.
	 */
	public Object clone() {
		try {
			NotificationTextLine newObject = new NotificationTextLine((NotificationTextValue)textData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) { 
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}
	 

	public NotificationTextValue getNotificationTextValue() {
		return textData;
	}
	
	
	/**
	 * Gets the size of a database field by its field key.
	 * @param fieldKey database field name
	 * @return The max size of that field
	 */
	public int getFeildSize(String fieldKey) {
		if( fieldKey.equals("id") ) return 10;
		if( fieldKey.equals(LINE_SEQ) ) return 3;
		if( fieldKey.equals(TYPE) ) return 10;
		// Matches the 60-character wrap width used when a note is split into lines.
		if( fieldKey.equals(LINE) ) return 60;
		return super.getFeildSize(fieldKey);
	}
	
	public String getV( String fieldKey ) {
		if( fieldKey.equals("id") ) {
			return textData.getRecordId().toString();
		} 
		if( fieldKey.equals(LINE_SEQ) ) {
			// A missing sequence reads as "1", while getVObject returns the raw null.
			if( textData.getLineSequence()==null )
				return "1"; 
			return textData.getLineSequence().toString();
		}
		if( fieldKey.equals(TYPE) ) {
			if( textData.getType()==null )
				return ""; 
			return textData.getType().trim();
		}
		if( fieldKey.equals(LINE) ) {
			if( textData.getLineData()==null )
				return ""; 
			return textData.getLineData().trim();
		}
		
	
		return super.getV(fieldKey);
	}
	
	/**
	 * Only id and sequence come back as their stored objects; every other key falls back to the
	 * trimmed strings from getV.
	 */
	public Object getVObject( String fieldKey ) {
		if( fieldKey.equals("id") )  return textData.getRecordId();
		if( fieldKey.equals(LINE_SEQ) )  return textData.getLineSequence();

		return getV(fieldKey);
	}
	
	public void setV( Object o, String fieldKey ) {
		if( isReadOnly() )
			return;
		
		if( o instanceof String ) {
			// String values are compared with the trimmed current text, so writing the same text
			// again leaves the record unchanged.
			if( ! o.equals(this.getVObject(fieldKey)) )  {
				if( fieldKey.equals(TYPE) ) {
					textData.setType((String)o);  
					this.setDataChanged();
					
				} else if( fieldKey.equals(LINE) )  {
					textData.setLineData((String)o);  
					this.setDataChanged();
				} 
			}
		} else if( o instanceof  BigDecimal || o instanceof Integer ) {
			if( ! o.equals(this.getVObject(fieldKey)) )  {
				// Setting the id does not mark the record changed, unlike setting the sequence
				// below.
				if( fieldKey.equals("id") ) {
					textData.setPrimaryKey(ConversionUtilities.toInteger(o));  
					
				} else if( fieldKey.equals(LINE_SEQ) )  {
					textData.setLineSequence(ConversionUtilities.toInteger(o)); 
					this.setDataChanged();
				} 
			}
		}
		// The base setV runs for every key once the read-only check is passed.
		super.setV( o, fieldKey );		
	}	
	
}
