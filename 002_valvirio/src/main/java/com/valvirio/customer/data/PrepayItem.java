/*
 * Presents one customer plan from a prepay plan listing as a PDataElement tree node. The
 * constructor takes the plan record, uses its plan id as the key, and looks up the matching
 * PlanInformation by plan code to supply the description and price. getV and getVObject map field
 * keys onto those two objects, and the node colours follow the plan status. Through setV only the
 * status and end date can change, while setItemRemoved sets an end date and the "REMOVE" status
 * together.
 */
package com.valvirio.customer.data;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.PlanInformation;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

/**
 * @t.aliasname service item
 */
public class PrepayItem extends PDataElement implements
    NodeTypeNameable, NodeColorChangeable {

    public static final String STATUS = "status";

    public static final String ITEM_DESC = "item_desc";

    public static final String ITEM_CODE = "item_code";

    public static final String EFFECTIVE_DATE = "effective_date";

    public static final String END_DATE = "end_date";

    public static final String ITEM_RATE = "item_rate";

    public static final String USED_AMOUNT = "used_amount";

    public static final String REMAINING_AMOUNT = "remaining_amount";

    /**
     * The customer plan record that the status, date, amount and code accessors read and write.
     */
    private ListCustomerPlansResponse.CustomerPlanInformation itemData;

    /**
     * Plan definition found by plan code; may be null, in which case the description reads "  **
     * UNKNOWN ** " and the rate reads as zero.
     */
    private PlanInformation linkedItem;

	/**
	 * Called only by clone, and leaves itemData and linkedItem null.
	 */
	private PrepayItem() {}

    /**
     * The plan id string is parsed with Integer.valueOf, so a non-numeric id throws
     * NumberFormatException; setState runs before the key is set.
     */
    public PrepayItem(ListCustomerPlansResponse.CustomerPlanInformation data) {
        itemData = data;
        setState();
        dbKey = Integer.valueOf(itemData.getPlanId());
        linkedItem = PrepayUtilities.getParamountPrepayItem(itemData.getPlanCode());
    }

    public String getElementName() {
        return "prepay_item";
    }
    
    public Color getNodeBackground() {
        return null;
    }
    
    /**
     * Case-insensitive status to colour: ACTIVE gives blue, DEACT or REMOVE red, EXPIRED orange,
     * any other status null; a null status throws.
     */
    public Color getNodeForeground() {
        if (getItemStatus().equalsIgnoreCase("ACTIVE")) {
            return Color.BLUE;
        }
        else
            if (getItemStatus().equalsIgnoreCase("DEACT") || getItemStatus().equalsIgnoreCase("REMOVE")) {
                return Color.RED;
            }
            else
                if (getItemStatus().equalsIgnoreCase("EXPIRED")) {
                    return Color.ORANGE;
                }
        return null;
    }

    public Color getNodeSelectedBackground() {
        return Color.GRAY;
    }

    /**
     * Same mapping as getNodeForeground, except that EXPIRED uses Color.ORANGE.darker() against
     * the gray selected background.
     */
    public Color getNodeSelectedForeground() {
        if (getItemStatus().equalsIgnoreCase("ACTIVE")) {
            return Color.BLUE;
        }
        else
            if (getItemStatus().equalsIgnoreCase("DEACT") || getItemStatus().equalsIgnoreCase("REMOVE")) {
                return Color.RED;
            }
            else
                if (getItemStatus().equalsIgnoreCase("EXPIRED")) {
                    return Color.ORANGE.darker();
                }
        return null;
    }

    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    public String getItemStatus() {
        return itemData.getPlanStatus();
    }

    public String getGroup() {
        return "cus_admin";
    }

    public String getNodeName() {
        return getElementName();
    }

    /**
     * Builds the copy with the no-arg constructor instead of copying itemData, then clears the key
     * and marks it new; any exception is logged and null is returned.
     */
    public Object clone() {
        try {
            PrepayItem newObject = new PrepayItem();
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        }
        catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    /**
     * One line of text giving key, end date, plan code, description, status, effective date and
     * both amounts; most values come through getV, so dates are formatted and early dates blanked.
     */
    public String dump() {
        StringBuffer ret = new StringBuffer(" service item: ");
        ret.append("key> ");
        ret.append(getRecordId());
        ret.append(" dd> ");
        ret.append(getV(END_DATE));
        ret.append(" item> ");
        ret.append(itemData.getPlanCode());
        ret.append(" desc> ");
        ret.append(getItemDesc());
        ret.append(" status> ");
        ret.append(getV(STATUS));
        ret.append(" install dt> ");
        ret.append(getV(EFFECTIVE_DATE));
        ret.append(" remain amount> ");
        ret.append(getV(REMAINING_AMOUNT));
        ret.append(" used amount> ");
        ret.append(getV(USED_AMOUNT));
        return ret.toString();
    }

    /**
     * Trimmed plan code, or "" when the record has none.
     */
    public String getItemCode() {
        String itemCode = itemData.getPlanCode();
        if (itemCode != null) return itemCode.trim();
        return "";
    }

    /**
     * Trimmed description from the linked plan definition, or "" when it has none.
     */
    public String getItemDesc() {
        if (linkedItem == null) return "  ** UNKNOWN ** ";
        String itemDesc = linkedItem.getDescription();
        if (itemDesc != null) return itemDesc.trim();
        return "";
    }

    /**
     * These casts depend on getVObject returning the BigDecimal or Date for these keys; for
     * ITEM_RATE it gives BIG_ZERO when no plan definition was found.
     */
    public BigDecimal getUsedAmount() {
        return (BigDecimal) getVObject(USED_AMOUNT);
    }

    public BigDecimal getRemainingAmount() {
        return (BigDecimal) getVObject(REMAINING_AMOUNT);
    }

    public BigDecimal getItemRateAmount() {
        return (BigDecimal) getVObject(ITEM_RATE);
    }

    public Date getEffectiveDate() {
        return (Date) getVObject(EFFECTIVE_DATE);
    }

    public Date getEndDate() {
        return (Date) getVObject(END_DATE);
    }

    public void setKey(Integer id) {
        super.setKey(id);
    }

    /**
     * Does nothing when read-only; otherwise the end date comes from CusUtil.getEffectiveDate and
     * the status becomes "REMOVE", which getNodeForeground then shows in red.
     */
    public void setItemRemoved() {
        if (isReadOnly()) return;
        DebugUtilities.debugln(" .................. setting item removed");
        itemData.setEndDate(CusUtil.getEffectiveDate());
        itemData.setPlanStatus("REMOVE");
        setDataChanged();
    }

    public ListCustomerPlansResponse.CustomerPlanInformation getPrepayItemValue() {
        return itemData;
    }

    /**
     * Display widths per key, e.g. 11 for each amount and the rate, 15 for the item code and 40
     * for the description.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) return 10;
        if (fieldKey.equals(REMAINING_AMOUNT)) return 11;
        if (fieldKey.equals(USED_AMOUNT)) return 11;
        if (fieldKey.equals(ITEM_RATE)) return 11;
        if (fieldKey.equals(END_DATE)) return 10;
        if (fieldKey.equals(EFFECTIVE_DATE)) return 10;
        if (fieldKey.equals(ITEM_CODE)) return 15;
        if (fieldKey.equals(ITEM_DESC)) return 40;
        if (fieldKey.equals(STATUS)) return 1;
        return super.getFeildSize(fieldKey);
    }

    /**
     * Text form of each field. Both amounts must be non-null here, since toString is called on
     * them directly.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            return itemData.getPlanId();
        }
        else
            if (fieldKey.equals(REMAINING_AMOUNT)) {
                return itemData.getRemainAmount().toString();
            }
            else {
                if (fieldKey.equals(USED_AMOUNT)) {
                    return itemData.getUsedAmount().toString();
                }
                else
                    if (fieldKey.equals(ITEM_RATE)) {
                        // A missing plan definition or a missing price shows as "0".
                        if (linkedItem == null || linkedItem.getPlanPrice() == null) return "0";
                        return linkedItem.getPlanPrice().toString();
                    }
                    else
                        if (fieldKey.equals(ITEM_CODE)) {
                            return getItemCode();
                        }
                        else
                            if (fieldKey.equals(ITEM_DESC)) {
                                return getItemDesc();
                            }
                            else
                                if (fieldKey.equals(END_DATE)) {
                                    // Date.getYear counts from 1900, so any date before 1980 is
                                    // shown blank just like a missing date; for example 1970-01-01
                                    // has getYear 70, which is below 80.
                                    if (itemData.getEndDate() == null || itemData.getEndDate().getYear() < 80) return "";
                                    return TextUtilities.formatDate(itemData.getEndDate());
                                }
                                else
                                    if (fieldKey.equals(EFFECTIVE_DATE)) {
                                        if (itemData.getEffectiveDate() == null || itemData.getEffectiveDate().getYear() < 80) return "";
                                        return TextUtilities.formatDate(itemData.getEffectiveDate());
                                    }
                                    else
                                        if (fieldKey.equals(STATUS)) {
                                            return getItemStatus();
                                        }
                                        else return super.getV(fieldKey);
            }
    }

    /**
     * Typed objects for the amounts, rate, dates, plan code and id; the id stays the record's
     * String here, unlike the Integer dbKey. Other keys, including ITEM_DESC and STATUS, fall back
     * to getV's String.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return itemData.getPlanId();
        }
        else
            if (fieldKey.equals(REMAINING_AMOUNT)) {
                return itemData.getRemainAmount();
            }
            else {
                if (fieldKey.equals(USED_AMOUNT)) {
                    return itemData.getUsedAmount();
                }
                else
                    if (fieldKey.equals(ITEM_RATE)) {
                        // Unlike getV, a found plan definition with a null price returns null here
                        // rather than zero.
                        if (linkedItem == null) return XNames.BIG_ZERO;
                        return linkedItem.getPlanPrice();
                    }
                    else
                        if (fieldKey.equals(END_DATE)) {
                            return itemData.getEndDate();
                        }
                        else
                            if (fieldKey.equals(EFFECTIVE_DATE)) {
                                return itemData.getEffectiveDate();
                            }
                            else
                                if (fieldKey.equals(ITEM_CODE)) {
                                    return itemData.getPlanCode();
                                }
                                else return getV(fieldKey);
            }
    }

    /**
     * Edits are dropped when read-only. Only STATUS from a String and END_DATE from a Date are
     * stored, each only when it differs from getVObject's current value, and each stored change
     * calls setDataChanged.
     */
    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) return;
        if (o instanceof String) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(STATUS)) {
                    itemData.setPlanStatus((String) o);
                    setDataChanged();
                }
            }
        }
        else
            if (o instanceof Date) {
                if (!o.equals(getVObject(fieldKey))) {
                    if (fieldKey.equals(END_DATE)) {
                        itemData.setEndDate((Date) o);
                        setDataChanged();
                    }
                }
            }
        // Reached by every call past the read-only check, including keys and types not stored
        // above.
        super.setV(o, fieldKey);
    }
}
