/*
 * Gives customer search result rows their table column layout. A static block reads the
 * customerSearchDisplayColumns property entries once, orders them by numeric key and, on iOS,
 * drops or re-widths some columns, keeping the result as a list. The static accessors answer
 * header text, preferred width and record index by position in that list. Each instance, built
 * from a CustomerSearchValue through NewCusRec, reads its cell value at the record index stored
 * under "value".
 */
package com.valvirio.customer.app;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CusRecGui extends NewCusRec {
    /**
     * Column entries in display order; a column number is a position in this list, from 0 to
     * columnCount - 1.
     */
    private static List<Map<String, String>> infoMap = null;

    private static int columnCount = -1;
    private static int DEFAULT_COL_WIDTH = -1;

    static {
        PropertiesUtilities.initPropertyPool();
        Map<String, Object> infoMapTemp = PropertiesUtilities.getPropertiesAndAttributesAsMap("customerSearchDisplayColumns");

        CusRecGui.infoMap = new ArrayList<Map<String, String>>();
        List<Integer> keys = new ArrayList<Integer>();
        for (String key : infoMapTemp.keySet()) {
            keys.add(Integer.valueOf(key));
        }
        // Keys are sorted as integers, so 1, 2, 10 stay in that order instead of the string order
        // 1, 10, 2; a key that does not parse stops class initialisation with
        // NumberFormatException.
        Collections.sort(keys);

        for (Integer key : keys) {
            DebugUtilities.debugln(" column map key = " + key);
            Map<String, String> col = (Map<String, String>) infoMapTemp.get(key.toString());
            // On iOS an entry carrying attributeThree is filtered: "0" drops the column, and any
            // other non-empty value replaces attributeTwo, which getPreferredColumnWidth reads as
            // the width. Off iOS, or without attributeThree, the entry is kept unchanged.
            if (JavaScriptUtilities.isOnIOS() && col.containsKey("attributeThree")) {
                String colVal = col.get("attributeThree");
                DebugUtilities.debugln(" column map attribute three = " + colVal);
                if ( ! colVal.equals("0")) {
                    if ( ! StringUtils.isEmpty(colVal)) {
                        col.put("attributeTwo", colVal);
                    }
                    CusRecGui.infoMap.add(col);
                }
            } else {
                CusRecGui.infoMap.add(col);
            }
        }

        DebugUtilities.debugln(" column count before = " + infoMapTemp.size() + " after " + CusRecGui.infoMap.size());

        // Taken after filtering, so on iOS it can be smaller than the number of configured
        // entries.
        CusRecGui.columnCount = CusRecGui.infoMap.size();

        // Any failure reading or parsing the property, including a missing value, leaves a width
        // of 50.
        try {
            CusRecGui.DEFAULT_COL_WIDTH = Integer.parseInt((String) PropertiesUtilities.getProperty("customerSearchApp", "default_column_width"));
        } catch (Exception e) {
            CusRecGui.DEFAULT_COL_WIDTH = 50;
        }
    }

    public CusRecGui(CustomerSearchValue csv) {
        super(csv);
    }

    public static int getColumnCount() {
        return columnCount;
    }

    private static Map<String, String> getInfoMap(int col) {
        return infoMap.get(col);
    }

    public static Object getColumnName(int col) {
        // attributeOne holds the label key; the two serial keys are replaced by labels from
        // InsertProvisioningUtil before translation, and other keys are translated as they are.
        String s = getInfoMap(col).get("attributeOne");

        if (s.equalsIgnoreCase("line_serial")) {
            s = InsertProvisioningUtil.getLineSerialLabel();
        }

        if (s.equalsIgnoreCase("equip_serial")) {
            s = InsertProvisioningUtil.getEquipSerialLabel();
        }

        return PTranslationState.translateText(s);
    }

    public static int getPreferredColumnWidth(int col) {
        Object width = getInfoMap(col).get("attributeTwo");
        // A missing attributeTwo gives DEFAULT_COL_WIDTH; a non-numeric one throws
        // NumberFormatException.
        return (width == null ? DEFAULT_COL_WIDTH : Integer.parseInt((String) width));
    }

    // DB index for column
    public static int getColumn(int orderedCol) {
        int i = -1;
        Object raw = getInfoMap(orderedCol).get("value");
        if (raw instanceof String) {
            try {
                i = Integer.parseInt((String) raw);
            } catch (NumberFormatException nfe) {
                return -1;
            }
        }
        return i;
    }

    public Object getColumnObject(int col) {
        // Unlike getColumn there is no -1 fallback, so a missing or non-numeric "value" throws
        // here.
        return get(Integer.parseInt(getInfoMap(col).get("value")));
    }

    public static boolean columnRequiresLogicForValue(int col) {
        switch (col) {
            case NewCusRec.PROVISIONING_LINE_SERIAL_NO:
            case NewCusRec.EQUIPMENT_SERIAL_NO: return true;
            default:return false;
        }
    }
}
