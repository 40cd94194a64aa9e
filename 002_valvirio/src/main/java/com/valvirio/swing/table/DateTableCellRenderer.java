/*
 * Formats Date cells through one SimpleDateFormat built from the pattern; other values are shown
 * as the default renderer shows them.
 */
package com.valvirio.swing.table;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * Renders Date cells in a date pattern, "MM/dd/yyyy" unless another is given.
 */
public class DateTableCellRenderer extends DefaultCellRenderer {

    private SimpleDateFormat dateFormat;

    public DateTableCellRenderer() {
        this("MM/dd/yyyy");
    }

    public DateTableCellRenderer(String pattern) {
        // The format is built once and reused for every cell; an invalid pattern makes
        // SimpleDateFormat throw IllegalArgumentException here.
        dateFormat = new SimpleDateFormat(pattern);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (value instanceof Date) {
            setText(dateFormat.format((Date) value));
        }
        return this;
    }
}
