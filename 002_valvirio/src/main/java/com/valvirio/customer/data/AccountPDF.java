/*
 * Wraps one account PDF record (an AccountPDFValue) as a PDataElement so its fields can be read
 * and written through the string keys declared below. getV returns display text, getVObject
 * returns typed values and falls back to getV, and setV compares incoming values against
 * getVObject before writing into the wrapped value. The no-arg constructor builds a fresh record
 * linked to the current customer, while the other constructor wraps an existing record and takes
 * its record id as the key. Every field read goes through the wrapped value object, which clone
 * copies.
 */
package com.valvirio.customer.data;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.AccountPDFValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jdom.Element;

public class AccountPDF extends PDataElement implements NodeTypeNameable {

    public final static String ACCOUNT_RECORD_ID = "account_record_id";
    public final static String DESCRIPTION = "desc";
    public final static String STORAGE_ID = "storage_id";
    public final static String LOADED_TIMESTAMP = "loaded_timestamp";

    private AccountPDFValue pdfData;

    public AccountPDF() {
        super();
        pdfData = new AccountPDFValue();
        storeKey();
        // When a current customer exists, the new record gets that customer's record id; otherwise
        // it stays unset and getAccountRecordId reports 0.
        CustomerMaster cust = CusUtil.getCurrentCustomer();
        if (cust != null) {
            pdfData.setAccountRecordId(cust.getRecordId());
        }
        setAuditInformation(pdfData.getAuditInformation());
    }

    public AccountPDF(AccountPDFValue data) {
        super();
        pdfData = data;
        setState();
        // The record id of the wrapped value becomes the element's stored key.
        dbKey = pdfData.getRecordId();
        setAuditInformation(pdfData.getAuditInformation());
    }

    public String getElementName() {
        return "account_pdf";
    }

    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup() {
        return "cus_admin";
    }

    public String getNodeName() {
        return getElementName();
    }

    public Object clone() {
        try {
            // The copy gets a cloned value, has its key cleared and is marked new; any exception
            // is logged as a warning and null is returned.
            AccountPDF newObject = new AccountPDF((AccountPDFValue) pdfData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }

    }

    /**
     * Returns 0 when there is no wrapped value or no account id, so callers never see null here.
     */
    public Integer getAccountRecordId() {
        if (pdfData != null && pdfData.getAccountRecordId() != null) {
            return pdfData.getAccountRecordId();
        }
        return 0;
    }

    public String getDescription() {
        if (pdfData != null && pdfData.getDescription() != null) {
            return pdfData.getDescription().trim();
        }
        return "";
    }

    /**
     * Returns -1 when no storage id is set, so getV shows "-1" rather than failing on null.
     */
    public Integer getStorageId() {
        if (pdfData != null && pdfData.getStorageId() != null) {
            return pdfData.getStorageId();
        }
        return -1;
    }

    public Timestamp getLoadedTimestamp() {
        if (pdfData != null && pdfData.getLoadedTimestamp() != null) {
            return pdfData.getLoadedTimestamp();
        }
        return null;
    }

    public AccountPDFValue getAccountPDFValue() {
        return pdfData;
    }

    /**
     * Widths for the keys this class knows; any other key is answered by the base class.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        } else if (fieldKey.equals(LOADED_TIMESTAMP)) {
            return 20;
        } else if (fieldKey.equals(STORAGE_ID)) {
            return 10;
        } else if (fieldKey.equals(ACCOUNT_RECORD_ID)) {
            return 10;
        } else if (fieldKey.equals(DESCRIPTION)) {
            return 50;
        }
        return super.getFeildSize(fieldKey);
    }

    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            return pdfData.getRecordId().toString();
        } else if (fieldKey.equals(LOADED_TIMESTAMP)) {
            // A missing timestamp is shown as an empty string instead of being formatted.
            if (getLoadedTimestamp() != null) {
                return TextUtilities.formatDateTime(getLoadedTimestamp());
            }
            return "";
        } else if (fieldKey.equals(ACCOUNT_RECORD_ID)) {
            return getAccountRecordId().toString();
        } else if (fieldKey.equals(DESCRIPTION)) {
            return getDescription();
        } else if (fieldKey.equals(STORAGE_ID)) {
            return getStorageId().toString();
        }
        return super.getV(fieldKey);
    }

    /**
     * The description key has no typed branch, so it falls through to getV and yields the trimmed
     * text that setV compares against.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return pdfData.getRecordId();
        } else if (fieldKey.equals(LOADED_TIMESTAMP)) {
            return getLoadedTimestamp();
        } else if (fieldKey.equals(STORAGE_ID)) {
            return getStorageId();
        } else if (fieldKey.equals(ACCOUNT_RECORD_ID)) {
            return getAccountRecordId();
        }
        return getV(fieldKey);
    }

    /**
     * Nothing is written when the element is read-only. A value equal to the current one, such as
     * Integer 7 for a storage id already 7, leaves the change flag untouched. A BigDecimal never
     * equals the Integer that getVObject returns, so BigDecimal input is always written.
     */
    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) {
            return;
        }
        if (o instanceof String) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DESCRIPTION)) {
                    pdfData.setDescription((String) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof BigDecimal || o instanceof Integer) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    // The primary key is set without marking the data changed.
                    pdfData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(ACCOUNT_RECORD_ID)) {
                    pdfData.setAccountRecordId(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(STORAGE_ID)) {
                    pdfData.setStorageId(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        } else if (o instanceof Timestamp) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(LOADED_TIMESTAMP)) {
                    pdfData.setLoadedTimestamp((Timestamp) o);
                    setDataChanged();
                }
            }
        }
        // Runs for every key and value type once the read-only check passes, including the keys
        // handled above.
        super.setV(o, fieldKey);
    }

}
