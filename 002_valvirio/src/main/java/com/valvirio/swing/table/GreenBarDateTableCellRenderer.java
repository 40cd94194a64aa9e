package com.valvirio.swing.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Date renderer whose unselected rows alternate white and pale green, like green bar paper. The
 * two colours are shared by the other green bar renderers and tables.
 */
public class GreenBarDateTableCellRenderer extends DateTableCellRenderer {

    private static final Color EVEN_COLOR = Color.WHITE;
    private static final Color ODD_COLOR = new Color(220, 240, 220);

    public static Color getEvenColor() {
        return EVEN_COLOR;
    }

    public static Color getOddColor() {
        return ODD_COLOR;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected) {
            setBackground(row % 2 == 0 ? getEvenColor() : getOddColor());
        }
        return this;
    }
}
