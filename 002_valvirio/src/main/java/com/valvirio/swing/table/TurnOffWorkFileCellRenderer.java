package com.valvirio.swing.table;

import com.valvirio.treatment.table.TurnOffAccountWorkTableModel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders the turn-off work table in the colours its model gives each cell; a null colour
 * keeps the default. Selected rows keep the selection colours.
 */
public class TurnOffWorkFileCellRenderer extends DefaultCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected && table.getModel() instanceof TurnOffAccountWorkTableModel) {
            TurnOffAccountWorkTableModel model = (TurnOffAccountWorkTableModel) table.getModel();
            int modelRow = table.convertRowIndexToModel(row);
            int modelColumn = table.convertColumnIndexToModel(column);
            Color foreground = model.getForegroundColor(modelRow, modelColumn);
            if (foreground != null) {
                setForeground(foreground);
            }
            Color background = model.getBackgroundColor(modelRow, modelColumn);
            if (background != null) {
                setBackground(background);
            }
        }
        return this;
    }
}
