/*
 * Renders cells as the default renderer does, then gives unselected cells the shared green bar
 * background by view row.
 */
package com.valvirio.swing.table;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Renderer whose unselected rows alternate in the green bar colours.
 */
public class GreenBarDefaultCellRenderer extends DefaultCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Row 0 takes the even colour and row 1 the odd one; selected cells keep the selection
        // background.
        if (!isSelected) {
            setBackground(row % 2 == 0 ? GreenBarDateTableCellRenderer.getEvenColor() : GreenBarDateTableCellRenderer.getOddColor());
        }
        return this;
    }
}
