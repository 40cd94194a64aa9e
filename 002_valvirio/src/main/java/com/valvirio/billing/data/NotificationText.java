/*
 * Keeps a notification note as one free-text string and maps it onto stored line records of at
 * most 60 characters each. resetNotificationText loads the records and joins their text into the
 * note. After edits through setV, commitChanges wraps the note, rewrites the existing records in
 * order, adds numbered new ones and moves unused trailing ones to a delete list. Callers read the
 * results through the three list getters.
 */
package com.valvirio.billing.data;

import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.jdom.Element;

public class NotificationText extends PDataElement implements NodeTypeNameable {
	public final static String TYPE = "type";
	public final static String NOTE = "note";
	
	private String type;
	private String note; 
	
	private List<NotificationTextLine> existingLines;
	private List<NotificationTextLine> linesToDelete;
	private List<NotificationTextLine> linesToAdd;
	/**
	 * Highest line sequence loaded or issued so far; with loaded sequences 1 to 3, the next new
	 * line gets 4.
	 */
	private int maxSeq=0;
	
	public NotificationText(String type ) {
		
		this.type=type;
		note= PTranslationState.translateText("new_notification");  
		  
		existingLines=new ArrayList<NotificationTextLine>();
		linesToDelete=new ArrayList<NotificationTextLine>();
		linesToAdd=new ArrayList<NotificationTextLine>();
	}

	public NotificationText(String type, List<NotificationTextLine> data) {
		this.type=type;
		resetNotificationText(data);
		setDataUnchanged();
	}
	
	public String getElementName() {		
		return "notification_note"; 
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
	

	
    public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type=type;
	}	
	
	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note=note;
	}
	
	public int getMaxSeq() {
		return maxSeq;
	}

	public void setMaxSeq(int maxSeq) {
		this.maxSeq=maxSeq;
	}
	

 
	public Object clone() {
		return null;
	}
	
	
	
	public List<NotificationTextLine> getNotificationTextValuesToUpdate() {
		return existingLines;
	}

	public List<NotificationTextLine> getNotificationTextValuesToAdd() {
		return linesToAdd;
	}
	
	public List<NotificationTextLine> getNotificationTextValuesToDelete() {	
		return linesToDelete;
	}

	
	/**
	 * Returns false only when some lines were dropped because existing plus new records already
	 * exceeded 40. A read-only element returns true without touching anything.
	 */
	public boolean commitChanges() {
		
		if( isReadOnly() )
			return true;
		
		// Newlines become "||" and carriage returns are removed, so "Hi\r\nYou" turns into
		// "Hi||You" whatever the line ending was.
		note= StringUtils.replace(note, "\n", "||");
		DebugUtilities.debugln("note n>" +  note);  
		note= StringUtils.replace(note, "\r", "");
		DebugUtilities.debugln("note r>" +  note);
		
		// split treats "||" as a set of separator characters and merges adjacent ones, so blank
		// lines vanish and a typed "|" also breaks a line.
		String[] strLines= StringUtils.split(note, "||");
		
		int lineCount=0;
		boolean success=true;
		int e=0;
		for( int i=0; i<strLines.length; i++ ) {
			// Wraps at 60 characters, splitting long words too, so each piece fits the line field.
			// A null newline argument inserts the system line separator, which is why the result
			// is split on \n and each piece is trimmed to shed any \r.
			String line=WordUtils.wrap(strLines[i], 60, null, true);
			String[] strLines2= StringUtils.split(line, "\n");
			lineCount+=strLines2.length;
			
			for( int j=0;j<strLines2.length;j++ ) {		
				DebugUtilities.debugln("line " + i + "." + j + "." + e + ">" +  strLines2[j] );
				
				// Existing records are reused in order; e counts how many have been overwritten so
				// far.
				if( e<existingLines.size() ) {
					NotificationTextLine ntl=existingLines.get(e);
					e++;
					ntl.setDataEnabled(true);
					ntl.setV(type,TYPE);
					
					DebugUtilities.debugln("  existing text line type = " + type + " text: " + ntl.getNotificationTextValue().getLineData() );
					
					ntl.setV(StringUtils.trim(strLines2[j]), NotificationTextLine.LINE );					
				} else if( (existingLines.size()+linesToAdd.size())>40 ){
					success=false;
				} else {
					NotificationTextLine ntl=new NotificationTextLine();
					ntl.setDataEnabled(true);
					ntl.setV(type,TYPE);
					
					DebugUtilities.debugln("  new text line type = " + type + " text: " + ntl.getNotificationTextValue().getLineData() );
					
					maxSeq++;
					ntl.setV(new Integer(maxSeq), NotificationTextLine.LINE_SEQ);										
					ntl.setV(StringUtils.trim(strLines2[j]),NotificationTextLine.LINE );
					linesToAdd.add(ntl);
				}
			}
		}
		DebugUtilities.debugln("   after line count = " + lineCount + " existing " + existingLines.size());
		
		
		
		// Trailing records that are no longer needed move to linesToDelete; with 5 records and 3
		// lines, records 5 and 4 move, in that order.
		if( lineCount < existingLines.size() ) {			
			// remove surplus lines from the end so indexes stay valid
			for( int i=existingLines.size()-1; i>=lineCount; i-- ) {
				NotificationTextLine ntl=existingLines.get(i);
				DebugUtilities.debugln("  rmv line type = " + ntl.getNotificationTextValue().getLineData() );
				existingLines.remove(ntl);
				linesToDelete.add(ntl);
			}	
		}

		return success;
	}   
	
	

	/**
	 * Adopts the given list itself, so commitChanges later removes surplus records from the
	 * caller's list. Each line is followed by the system line separator, and maxSeq is only ever
	 * raised here. A null list keeps the current note.
	 */
	public void resetNotificationText(List<NotificationTextLine> data ){
		if( data!= null ) {
			String lineSep = System.getProperty("line.separator");
			StringBuffer lineText= new StringBuffer();
			existingLines=data;
			for( Iterator<NotificationTextLine> itr=existingLines.iterator(); itr.hasNext(); ) {
				NotificationTextLine ntl= itr.next();
				Integer seq=(Integer)ntl.getVObject(NotificationTextLine.LINE_SEQ);
				if( seq.intValue()>maxSeq ) {
					maxSeq=seq.intValue();
				}
				String line=ntl.getV(NotificationTextLine.LINE );
				lineText.append(line);
				lineText.append(lineSep);
			} 
			DebugUtilities.debugln("reset notifcation text>" + lineText.toString());
			DebugUtilities.debugln("reset notifcation lines>" + existingLines.size());
			note=lineText.toString();
		} else {
			existingLines=new ArrayList<NotificationTextLine>();
		}
		linesToDelete=new ArrayList<NotificationTextLine>();
		linesToAdd=new ArrayList<NotificationTextLine>();
	}
	
	
	/**
	 * Gets the size of a database field by its field key.
	 * @param fieldKey database field name
	 * @return The max size of that field
	 */
	public int getFeildSize(String fieldKey) {
		if( fieldKey.equals("id") ) return 10;
		if( fieldKey.equals(TYPE) ) return 10;
		if( fieldKey.equals(NOTE) ) return 5000;
		return super.getFeildSize(fieldKey);
	}
	
	public String getV( String fieldKey ) {  
		if( fieldKey.equals(TYPE) ) return type.trim(); 
		if( fieldKey.equals(NOTE) ) {
			if( note==null )
				return ""; 
			return note.trim();
		}
		return super.getV(fieldKey);	
	}
	
	public void setV( Object o, String fieldKey ) {
		if( isReadOnly() )
			return;
		
		DebugUtilities.debugln("  updating = " + o + "  field " + fieldKey);
		
		if( o instanceof String  ) {
			
			// Compares trimmed values, so a whitespace-only edit neither changes the field nor
			// marks the element changed.
			if( ! ((String)o).trim().equals(this.getV(fieldKey)) ) {
			
				if( fieldKey.equals(TYPE) ) {
					type=(String)o; 
					// A type change reaches every existing record but not the records waiting in
					// linesToAdd.
					for(int i=0; i<existingLines.size(); i++ ) {
						NotificationTextLine ntl=existingLines.get(i);
						ntl.setDataEnabled(true);
						ntl.setV(type,TYPE);
					}
					this.setDataChanged();
					
				} else if( fieldKey.equals(NOTE) ) {
					note=(String)o;  
					this.setDataChanged();
				} 
			}
		}
		super.setV( o, fieldKey );		
	}
}
