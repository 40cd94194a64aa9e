/*
 * Wraps a NoteTextTypeValue, a note text type code with a description, as a billing_admin
 * PDataElement whose fields are read and written by string key. getV returns the code and the
 * trimmed description as text, and getVObject differs from it only for the id. setV writes a
 * changed string into the wrapped value and flags the element changed. Clone produces a keyless
 * copy marked new.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.NoteTextTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class NoteTextType extends PDataElement implements NodeTypeNameable {
   public static final String NOTE_TEXT_TYPE = "account_type";
   public static final String DESC = "desc";

   //
   // use this constructor to create new NoteTextType objects
   //
   public NoteTextType(){
      typeData = new NoteTextTypeValue();
      // New records start with a placeholder description.
      typeData.setDescription("New Note Text Type");
      setAuditInformation(typeData.getAuditInformation());
   }

   //
   // use this constructor to clone an existing NoteTextType object
   //
   public NoteTextType(NoteTextTypeValue data) {
      // Adopts the supplied value object directly and takes its record id as the database key.
      typeData = data;
      setState();
      dbKey = typeData.getRecordId();
      setAuditInformation(typeData.getAuditInformation());
   }

   public String getElementName(){
      return "note_text_type";
   }

   public Element getElement(){
      Element elem = super.getElement();
      return elem;
   }

   public String getGroup(){
      return "billing_admin";
   }

   public String getNodeName() {
      return getElementName();
   }

   public String getNoteTextType() {
      return typeData.getNoteTextType();
   }

   public String getDescription() {
      if (typeData.getDescription() == null) {
         return "";
      }
      return typeData.getDescription().trim();
   }

   public Object clone() {
      try {
         // The copy's key is replaced with NO_KEY and the copy is marked new; on any exception a
         // warning is logged and null returned.
         NoteTextType newObject = new NoteTextType((NoteTextTypeValue)typeData.clone());
         // set key to NO_KEY and the record to be new
         newObject.setKey(NO_KEY);
         newObject.setDataNew();
         return newObject;
      }
      catch (Exception e) {
         DebugUtilities.warnln("exception during clone " + e.getMessage());
      }
      return null;
   }


   public NoteTextTypeValue getNoteTextTypeValue() {
      return typeData;
   }


   public int getFeildSize(String fieldKey){


      if (fieldKey.equals("id")) return 10;
      // Only id and desc have widths here; the note text type key falls through to the base class
      // size.
      if (fieldKey.equals(DESC)) return 50;
      return super.getFeildSize(fieldKey);
   }


   public String getV(String fieldKey) {
      if (fieldKey.equals("id")) return typeData.getRecordId().toString();
      if (fieldKey.equals(NOTE_TEXT_TYPE)) return getNoteTextType();
      if (fieldKey.equals(DESC)) return getDescription();
      return super.getV(fieldKey);

   }


   public Object getVObject(String fieldKey) {
      if (fieldKey.equals("id")) return typeData.getRecordId();
      return getV(fieldKey);
   }


   public void setV(Object o, String fieldKey) {
      if(isReadOnly()){
         return;
      }

      if (o instanceof String) {
         // getVObject returns text for both string fields, so an unchanged value, such as the same
         // description, is skipped without setDataChanged.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(NOTE_TEXT_TYPE)) {
               typeData.setNoteTextType((String)o);
               setDataChanged();
            } else if (fieldKey.equals(DESC)) {
               typeData.setDescription((String)o);
               setDataChanged();
            }
         }
      }
      else if (o instanceof BigDecimal || o instanceof Integer) {
         if (!o.equals(getVObject(fieldKey))) {
            // An id only updates the primary key and doesn't flag a data change.
            if (fieldKey.equals("id")) typeData.setPrimaryKey(ConversionUtilities.toInteger(o));
         }
      }
      super.setV(o, fieldKey);
   }


   private NoteTextTypeValue typeData;
}
