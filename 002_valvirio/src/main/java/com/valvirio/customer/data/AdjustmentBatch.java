/*
 * Wraps one adjustment batch record (an AdjustmentBatchValue) as a PDataElement, exposing its
 * batch id, dates, description, status and username through string keys. The no-arg constructor
 * starts an open batch dated now and owned by the current user, while the other constructor wraps
 * a stored record and takes its primary key as the key. getV turns fields into display text,
 * substituting translated labels for a missing batch id or description, getVObject returns the
 * typed id and dates, and setV compares against getVObject before writing into the wrapped value.
 * A status of "P" marks the batch as posted.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class AdjustmentBatch extends PDataElement implements NodeTypeNameable {

    public final static String BATCH_ID = "batch_id";
    public final static String DATE = "date";
    public final static String DESCRIPTION = "desc";
    public final static String POST_DATE = "post_date";
    public final static String STATUS = "status";
    public final static String USERNAME = "username";

    private AdjustmentBatchValue batchData;

    public AdjustmentBatch() {
        super();
        batchData = new AdjustmentBatchValue();
        setAuditInformation(batchData.getAuditInformation());
        batchData.setDate(new Date());
        batchData.setStatus("O");
        // The user name is cut to its first 10 characters to fit the username width, so
        // "abcdefghijkl" is stored as "abcdefghij".
        batchData.setUsername(StringUtils.left(UserUtilities.getUser(), 10));
    }

    public AdjustmentBatch(AdjustmentBatchValue data) {
        super();
        batchData = data;
        setState();
        dbKey = batchData.getPrimaryKey();
        setAuditInformation(batchData.getAuditInformation());
    }

    public String getElementName() {
        return "adjustment_batch";
    }

    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    public boolean isPosted() {
        // Relies on status being non-null, which the no-arg constructor ensures by setting "O";
        // any status other than "P" counts as not posted.
        if (batchData.getStatus().equals("P")) {
            return true;
        }
        return false;
    }

    public String getGroup() {
        return "cus_admin";
    }

    public String getNodeName() {
        return getElementName();
    }

    public Object clone() {
        try {
            AdjustmentBatch newObject = new AdjustmentBatch((AdjustmentBatchValue) batchData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }


    public AdjustmentBatchValue getAdjustmentBatchValue() {
        return batchData;
    }

    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        } else if (fieldKey.equals(BATCH_ID)) {
            return 10;
        } else if (fieldKey.equals(DATE)) {
            return 10;
        } else if (fieldKey.equals(DESCRIPTION)) {
            return 40;
        } else if (fieldKey.equals(POST_DATE)) {
            return 10;
        } else if (fieldKey.equals(STATUS)) {
            return 1;
        } else if (fieldKey.equals(USERNAME)) {
            return 10;
        }
        return super.getFeildSize(fieldKey);
    }

    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            return batchData.getPrimaryKey().toString();
        } else if (fieldKey.equals(BATCH_ID)) {
            // A batch without an id yet is shown with the translated "new" label.
            if (batchData.getBatchId() == null) {
                return PTranslationState.translateText("new");
            } else {
                return batchData.getBatchId().toString();
            }
        } else if (fieldKey.equals(DATE)) {
            return TextUtilities.formatDate(batchData.getDate());
        } else if (fieldKey.equals(DESCRIPTION)) {
            // A batch without a description is shown with a translated placeholder label.
            if (batchData.getDescription() == null) {
                return PTranslationState.translateText("new_adjustment_batch");
            } else {
                return batchData.getDescription().trim();
            }
        } else if (fieldKey.equals(POST_DATE)) {
            return TextUtilities.formatDate(batchData.getPostDate());
        } else if (fieldKey.equals(STATUS)) {
            return batchData.getStatus();
        } else if (fieldKey.equals(USERNAME)) {
            // An unset username is shown as an empty string; otherwise trailing and leading spaces
            // are trimmed.
            if (batchData.getUsername() == null) {
                return "";
            }
            return batchData.getUsername().trim();
        }
        return super.getV(fieldKey);
    }

    /**
     * Description, status and username fall through to getV, so comparisons in setV use their
     * display strings.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return batchData.getPrimaryKey();
        } else if (fieldKey.equals(BATCH_ID)) {
            return batchData.getBatchId();
        } else if (fieldKey.equals(DATE)) {
            return batchData.getDate();
        } else if (fieldKey.equals(POST_DATE)) {
            return batchData.getPostDate();
        }
        return getV(fieldKey);
    }

    /**
     * String input is compared with the display text, so a stored description "abc  " and input
     * "abc" count as equal and nothing is written. Nothing is written on a read-only element.
     */
    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) {
            return;
        }
        if (o instanceof String) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DESCRIPTION)) {
                    batchData.setDescription((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(DESCRIPTION)) {
                    batchData.setDescription((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(STATUS)) {
                    batchData.setStatus((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(USERNAME)) {
                    batchData.setUsername((String) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof BigDecimal || o instanceof Integer) {
            // A BigDecimal never equals the Integer that getVObject returns, so BigDecimal input
            // for the id or batch id is always written; the id is set without marking the data
            // changed.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    batchData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(BATCH_ID)) {
                    batchData.setBatchId(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        } else if (o instanceof Date) {
            // The post date is stored as a java.sql.Date built from the input's milliseconds,
            // while the batch date is stored as given.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DATE)) {
                    batchData.setDate((Date) o);
                    setDataChanged();
                } else if (fieldKey.equals(POST_DATE)) {
                    batchData.setPostDate(new java.sql.Date(((Date) o).getTime()));
                    setDataChanged();
                }
            }
        }
        // Runs for every key and value type once the read-only check passes, including the keys
        // handled above.
        super.setV(o, fieldKey);
    }

}
