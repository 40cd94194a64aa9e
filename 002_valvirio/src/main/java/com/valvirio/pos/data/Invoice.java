/*
 * Wraps an InvoiceValue and exposes its primary key, storage id and transaction number through the
 * string-keyed field access of PDataElement, passing every other field name to the superclass.
 * Both constructors share the value's audit information with the element, and the value
 * constructor also takes dbKey from the primary key. clone copies the value and marks the copy new
 * with no key.
 */
package com.valvirio.pos.data;

import com.valvirio.cashdrawer.vo.InvoiceValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.jdom.Element;

/**
 * Invoice non data value object
 */
public class Invoice extends PDataElement implements NodeTypeNameable {
  private InvoiceValue invoiceData;

  //  Non value object fieldnames
  public static final String TRANSACTION_NUMBER = "transaction_number";
  public static final String STORAGE_ID = "storage_id";

  public Invoice() {
    super();
    invoiceData = new InvoiceValue();
    setAuditInformation(invoiceData.getAuditInformation());
  }

  public Invoice(InvoiceValue data) {
    super();
    invoiceData = data;
    setState();
    dbKey = invoiceData.getPrimaryKey();
    setAuditInformation(invoiceData.getAuditInformation());
  }

  public String getElementName() {
    return "invoice";
  }

  public Element getElement() {
    Element elem = super.getElement();
    return elem;
  }

// NodeTypeNameable implementation
/**
   * @return The group (e.g. inventory, pos, lineitem, etc) that
   * the field belongs to.
   */
  public String getGroup(){
    return "pos";
  }
  /**
   * @return The name of the XML representation for this data item.
   */
  public String getNodeName(){
    return getElementName();
  }


  /**
   * The copy gets NO_KEY and is marked new; any exception during copying is logged and the method
   * returns null.
   */
  public Object clone() {
    try {
      Invoice newObject = new Invoice((InvoiceValue)invoiceData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    } catch (Exception e) {
      DebugUtilities.warnln("exception during clone "+ e.getMessage());
      return null;
    }
  }

  public InvoiceValue getInvoiceValue() {
    return invoiceData;
  }
// getFieldSize
  public int getFeildSize(String fid) {
    if (fid.equals("id") ) return 10;
    if (fid.equals(STORAGE_ID) ) return 10;
    if (fid.equals(TRANSACTION_NUMBER) )return 18;
    return super.getFeildSize(fid);
  }

  public String getV(String fid) {
    // A null primary key makes toString throw NullPointerException here.
    if (fid.equals("id") ) return invoiceData.getPrimaryKey().toString();
    if (fid.equals(TRANSACTION_NUMBER)) return (invoiceData.getTransactionNumber());
    if (fid.equals(STORAGE_ID)) return (TextUtilities.formatInteger(invoiceData.getStorageId()));
    return super.getV(fid);
  }

  /**
   * Only id and storage_id return typed objects; every other field, including transaction_number,
   * falls back to the String from getV.
   */
  public Object getVObject(String fid) {
    if (fid.equals("id") ) return (invoiceData.getPrimaryKey());
    if (fid.equals(STORAGE_ID) ) return (invoiceData.getStorageId());
    return getV(fid);
  }

  /**
   * A read-only element ignores every write, including the superclass write. String values apply
   * only to transaction_number, while numeric values can set id, storage_id or transaction_number.
   * super.setV then runs for every value and every field.
   */
  public void setV(Object value, String fid) {
    if (isReadOnly()) return;
    if (value instanceof String) {
      if (!value.equals(getVObject(fid)) && fid.equals(TRANSACTION_NUMBER)) {
        invoiceData.setTransactionNumber((String)value);
        setDataChanged();
      }
    }
    else {
      if (value instanceof java.math.BigDecimal || value instanceof Integer || value instanceof java.math.BigInteger) {
        // The comparison uses getVObject, so a numeric transaction number such as Integer 42 never
        // equals the stored String "42" and is rewritten and marked changed every time. Likewise,
        // BigDecimal 5 never equals an Integer storage id of 5.
        if (!value.equals(getVObject(fid))) {
          if (fid.equals("id")) {
            invoiceData.setPrimaryKey(ConversionUtilities.toInteger(value));
            setDataChanged();
          }
          if (fid.equals(STORAGE_ID)) {
            invoiceData.setStorageId(ConversionUtilities.toInteger(value));
            setDataChanged();
          } else if (fid.equals(TRANSACTION_NUMBER)) {
            invoiceData.setTransactionNumber(value.toString());
            setDataChanged();
          }
        }
      }
    }
    super.setV(value,fid);
  }


}
