/*
 * Right-aligns cells and, for BigDecimal values, swaps the default text for
 * TextUtilities.formatDecimal output.
 */
package com.valvirio.swing.table;

import com.valvirio.util.TextUtilities;

import java.awt.Component;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renders BigDecimal cells right aligned in the decimal format, so 1234.5 shows as "1,234.50".
 */
public class BigDecimalCellRenderer extends DefaultCellRenderer {

    public BigDecimalCellRenderer() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Runs first so the default renderer sets the colours and text, which the BigDecimal
        // branch then overwrites; other values keep the default text.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof BigDecimal) {
            setText(TextUtilities.formatDecimal((BigDecimal) value));
        }
        return this;
    }
}
