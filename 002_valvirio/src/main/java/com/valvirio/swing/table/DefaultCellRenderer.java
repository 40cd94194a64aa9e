package com.valvirio.swing.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.commons.lang.StringUtils;

public class DefaultCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // The background set here is always replaced by the selection coloring below.
        if (table.isEnabled() && table.getModel().isCellEditable(row, column)) {
            // The DefaultTableCellRenderer sets it based on whether the row is selected,
            // but we set it to be consistant with other text components.
            setBackground((Color)UIManager.get("TextField.activeBackground"));
        } else {
            setBackground((Color)UIManager.get("TextField.inactiveBackground"));
        }
        // Now we can do the normal selection coloring
        if (isSelected) {
            setBackground(((Color) UIManager.get("Table.selectionBackground")));
            setForeground(((Color) UIManager.get("Table.selectionForeground")));
        } else {
            setBackground(((Color) UIManager.get("Table.background")));
            setForeground(((Color) UIManager.get("Table.foreground")));
        }

        // Text
        setToolTipText(null);
        if (value != null) {
            setText(value.toString());
            // HTML tooltip makes it easy to track down multi-line values
            if (StringUtils.containsAny(value.toString(), new char[]{'\n', '\r'})) {
                // Each line break becomes a break tag, so "a\r\nb" becomes "a<br><br>b".
                String val = StringUtils.replaceEachRepeatedly(value.toString(), new String[]{"\n", "\r"},
                        new String[]{"<br>", "<br>"});
                // The bordered single cell shows the tooltip text as a boxed block.
                val = "<html><table border=1><tr><td>" + val + "</td></tr></table>";
                setToolTipText(val);
            } else {
                // do the same thing for long strings that get cutoff by the column
                TableColumn colModel = table.getColumnModel().getColumn(column);
                int w = colModel.getPreferredWidth();
                if (value.toString().length() > w) {
                    setToolTipText("<html><table border=1><tr><td>" + value.toString() + "</td></tr></table>");
                }
            }
        } else {
            // A null value renders as empty text.
            setText("");
        }

        // The same component is returned for every cell, so each property is set again on every
        // call.
        return this;
    }
}
