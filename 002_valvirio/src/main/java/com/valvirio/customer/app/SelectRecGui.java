/*
 * Gives rows of the customer picker their table columns, read once in a static block from the
 * selectSearchDisplayColumns properties. Unlike the main search rows, an entry is looked up by the
 * column number turned into a string key, with no sorting, iOS filtering or serial label swap.
 * Each instance reads its cell through the record index stored under "value".
 */
package com.valvirio.customer.app;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.PropertiesUtilities;

import java.util.Map;

public class SelectRecGui extends NewCusRec {
    private static Map<String, Object> infoMap = null;
    private static int columnCount = -1;
    private static int DEFAULT_COL_WIDTH = -1;

    static {
        PropertiesUtilities.initPropertyPool();
        SelectRecGui.infoMap = PropertiesUtilities.getPropertiesAndAttributesAsMap("selectSearchDisplayColumns");
        // The count is the number of entries, so columns are reached only under keys "0" to count
        // - 1.
        SelectRecGui.columnCount = SelectRecGui.infoMap.size();

        try {
            SelectRecGui.DEFAULT_COL_WIDTH = Integer.parseInt((String) PropertiesUtilities.getProperty("customerSearchApp", "default_column_width"));
        } catch (Exception e) {
            // Any failure reading or parsing the width property leaves 50.
            SelectRecGui.DEFAULT_COL_WIDTH = 50;
        }
    }

    public SelectRecGui(CustomerSearchValue csv) {
        super(csv);
    }

    public static int getColumnCount() {
        return columnCount;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> getInfoMap(int col) {
        // A column number with no matching key gives null, which the callers below dereference.
        return (Map<String, String>) SelectRecGui.infoMap.get(col + "");
    }

    public static Object getColumnName(int col) {
        String s = getInfoMap(col).get("attributeOne");

        return PTranslationState.translateText(s);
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

    public static int getPreferredColumnWidth(int col) {
        Object width = getInfoMap(col).get("attributeTwo");
        return (width == null ? DEFAULT_COL_WIDTH : Integer.parseInt((String) width));
    }

    public Object getColumnObject(int col) {
        // Unlike getColumn there is no -1 fallback; a missing or non-numeric "value" throws.
        return get(Integer.parseInt(getInfoMap(col).get("value")));
    }
}
