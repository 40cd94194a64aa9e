/*
 * Wraps a CommentTypeValue, a comment type with a description and alert and reminder flags, as an
 * editable PDataElement, and colors its tree node by key range. The key comes from the comment
 * type id, and "id" and COMMENT_TYPE_ID are treated as the same field throughout. getV shows the
 * flags as "TRUE" or "FALSE" and getVObject returns the raw Integer and Booleans. setV writes only
 * values that differ from getVObject, and every write except an id change marks the element
 * changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.math.BigDecimal;

import org.jdom.Element;

public class CommentType extends PDataElement implements NodeTypeNameable, NodeColorChangeable {

    public static final String ALERT_TYPE = "alert_type";

    public static final String COMMENT_TYPE_ID = "comment_type_id";

    public static final String DESC = "desc";

    public static final String REMINDER_TYPE = "reminder_type";

    private CommentTypeValue typeData;

    /**
     * A new type gets a translated placeholder description and an alert flag of FALSE. The
     * reminder flag is not set here.
     */
    public CommentType() {
        typeData = new CommentTypeValue();
        typeData.setDescription(PTranslationState.translateText("new_comment_type"));
        typeData.setAlertType(Boolean.FALSE);
        setAuditInformation(typeData.getAuditInformation());
    }

    /**
     * Unlike the other billing elements, the key here comes from the comment type id rather than a
     * record id.
     */
    public CommentType(CommentTypeValue data) {
        typeData = data;
        setState();
        dbKey = typeData.getCommentTypeId();
        setAuditInformation(typeData.getAuditInformation());
    }

    public Color getNodeBackground() {
        return null;
    }

    /**
     * Colors follow two thresholds on dbKey. Below 1 (for example 0 or -5) gives blue, and 1 to
     * 999 (for example 500) gives gray. A key of 1000 or above, or a null key, returns null.
     */
    public Color getNodeForeground() {
        if ((dbKey != null) && (dbKey.intValue() < 1)) {
            return Color.BLUE;
        } else if ((dbKey != null) && (dbKey.intValue() < 1000)) {
            return Color.GRAY;
        }
        return null;
    }

    /**
     * The selected-state colors use the same thresholds: gray below 1, light gray for 1 to 999,
     * and null otherwise.
     */
    public Color getNodeSelectedBackground() {
        if ((dbKey != null) && (dbKey.intValue() < 1)) {
            return Color.GRAY;
        } else if ((dbKey != null) && (dbKey.intValue() < 1000)) {
            return Color.LIGHT_GRAY;
        }
        return null;
    }

    /**
     * Selected foreground: a darker blue below 1, dark gray for 1 to 999, and null for a null key
     * or 1000 and above.
     */
    public Color getNodeSelectedForeground() {
        if ((dbKey != null) && (dbKey.intValue() < 1)) {
            return Color.BLUE.darker();
        } else if ((dbKey != null) && (dbKey.intValue() < 1000)) {
            return Color.DARK_GRAY;
        }
        return null;
    }

    public String getElementName() {
        return "comment_type";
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

    public Object clone() {
        try {
            CommentType newObject = new CommentType((CommentTypeValue) typeData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public CommentTypeValue getCommentTypeValue() {
        return typeData;
    }

    public int getFeildSize(String fieldKey) {
        // "id" and COMMENT_TYPE_ID share width 10. Each flag is 1 wide and the description is 75.
        if (fieldKey.equals("id") || (fieldKey.equals(COMMENT_TYPE_ID))) {
            return 10;
        } else if (fieldKey.equals(ALERT_TYPE)) {
            return 1;
        } else if (fieldKey.equals(DESC)) {
            return 75;
        } else if (fieldKey.equals(REMINDER_TYPE)) {
            return 1;
        }
        return super.getFeildSize(fieldKey);
    }

    /**
     * Flags are rendered in uppercase through booleanValue. The id is rendered through toString of
     * the comment type id.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id") || (fieldKey.equals(COMMENT_TYPE_ID))) {
            return typeData.getCommentTypeId().toString();
        } else if (fieldKey.equals(ALERT_TYPE)) {
            return (typeData.getAlertType().booleanValue() ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(REMINDER_TYPE)) {
            return (typeData.getReminderType().booleanValue() ? "TRUE" : "FALSE");
        } else if (fieldKey.equals(DESC)) {
            if (typeData.getDescription() == null) {
                return "";
            }
            return typeData.getDescription().trim();
        }
        return super.getV(fieldKey);
    }

    /**
     * The id and both flags come back typed. The description falls back to getV's trimmed string.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id") || (fieldKey.equals(COMMENT_TYPE_ID))) {
            return typeData.getCommentTypeId();
        } else if (fieldKey.equals(REMINDER_TYPE)) {
            return typeData.getReminderType();
        } else if (fieldKey.equals(ALERT_TYPE)) {
            return typeData.getAlertType();
        }
        return getV(fieldKey);
    }

    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) {
            return;
        }
        if (o instanceof String) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DESC)) {
                    typeData.setDescription((String) o);
                    setDataChanged();
                }
            }
        } else if ((o instanceof Integer) || (o instanceof BigDecimal)) {
            // A numeric write needs the id key. It replaces the comment type id but not dbKey, and
            // does not mark the element changed.
            if (!o.equals(getVObject(fieldKey)) && (fieldKey.equals("id") || (fieldKey.equals(COMMENT_TYPE_ID)))) {
                typeData.setCommentTypeId(ConversionUtilities.toInteger(o));
            }
        } else if (o instanceof Boolean) {
            // Flags must arrive as Boolean objects. A string such as "TRUE" goes into the String
            // branch, which handles only the description.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(REMINDER_TYPE)) {
                    typeData.setReminderType((Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(ALERT_TYPE)) {
                    typeData.setAlertType((Boolean) o);
                    setDataChanged();
                }
            }
        }
        // Called after every writable call, whether or not a field above was stored.
        super.setV(o, fieldKey);
    }
}
