/*
 * Adapts a ClearCodeValue, a company-scoped clear code with a description, to the PDataElement
 * field-key interface used in billing admin. getFeildSize, getV, getVObject and setV dispatch on
 * the same keys, with unknown keys passed to the superclass. getVObject returns the id and company
 * number as typed values and otherwise falls back to getV's trimmed strings. setV writes only when
 * the new value differs from that result.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.ClearCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class ClearCode extends PDataElement implements NodeTypeNameable {

    public static final String COMPANY_NUMBER = "company_number";

    public static final String CLEAR_CODE = "clear_code";

    public static final String DESC = "desc";

    private ClearCodeValue codeData;

    /**
     * A new code takes a translated placeholder description and the current company's number. The
     * company number is read straight from the result of CompanyUtilities.getCurrentCompany, so a
     * null result there throws NullPointerException.
     */
    public ClearCode() {
        codeData = new ClearCodeValue();
        codeData.setDescription(PTranslationState.translateText("new_clear_code"));
        codeData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
        setAuditInformation(codeData.getAuditInformation());
    }

    /**
     * Wraps a loaded code. dbKey is set to the value's record id after setState runs.
     */
    public ClearCode(ClearCodeValue data) {
        codeData = data;
        setState();
        dbKey = codeData.getRecordId();
        setAuditInformation(codeData.getAuditInformation());
    }

    public String getElementName() {
        return "clear_code";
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
     * Returns an unsaved copy with a cloned value, the key set to NO_KEY and the copy marked new.
     * On any exception it logs a warning and returns null.
     */
    public Object clone() {
        try {
            ClearCode newObject = new ClearCode((ClearCodeValue) codeData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public ClearCodeValue getClearCodeValue() {
        return codeData;
    }

    /**
     * Widths: id 10, company number 2, clear code 4 and description 40. Other keys are left to the
     * superclass.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        } else if (fieldKey.equals(COMPANY_NUMBER)) {
            return 2;
        } else if (fieldKey.equals(CLEAR_CODE)) {
            return 4;
        } else if (fieldKey.equals(DESC)) {
            return 40;
        }
        return super.getFeildSize(fieldKey);
    }

    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            return codeData.getRecordId().toString();
        } else if (fieldKey.equals(COMPANY_NUMBER)) {
            // A missing company number is displayed as "1", while getVObject for the same key
            // still returns the raw null.
            if (codeData.getCompanyNumber() == null) {
                return "1";
            }
            return codeData.getCompanyNumber().toString();
        } else if (fieldKey.equals(CLEAR_CODE)) {
            if (codeData.getClearCode() == null) {
                return "";
            }
            return codeData.getClearCode().trim();
        } else if (fieldKey.equals(DESC)) {
            if (codeData.getDescription() == null) {
                return "";
            }
            return codeData.getDescription().trim();
        }
        return super.getV(fieldKey);
    }

    /**
     * Only the id and company number come back typed. The clear code and description are compared
     * in setV as trimmed strings from getV.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return codeData.getRecordId();
        } else if (fieldKey.equals(COMPANY_NUMBER)) {
            return codeData.getCompanyNumber();
        }
        return getV(fieldKey);
    }

    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) {
            return;
        }
        if (o instanceof String) {
            // A String sent to COMPANY_NUMBER matches no case here and is ignored. The company
            // number must be passed as an Integer or BigDecimal.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(CLEAR_CODE)) {
                    codeData.setClearCode((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(DESC)) {
                    codeData.setDescription((String) o);
                    setDataChanged();
                }
            }
        } else if ((o instanceof Integer) || (o instanceof BigDecimal)) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    // Updates the primary key without calling setDataChanged, unlike the company
                    // number below.
                    codeData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(COMPANY_NUMBER)) {
                    codeData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        }
        // Every writable call ends here, whether or not a field above was stored.
        super.setV(o, fieldKey);
    }

}
