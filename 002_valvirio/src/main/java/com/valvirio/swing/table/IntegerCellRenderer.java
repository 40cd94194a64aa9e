/*
 * Only sets right alignment; text and colours come from DefaultCellRenderer unchanged.
 */
package com.valvirio.swing.table;

import javax.swing.SwingConstants;

/**
 * Renders Integer cells right aligned.
 */
public class IntegerCellRenderer extends DefaultCellRenderer {

    public IntegerCellRenderer() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
