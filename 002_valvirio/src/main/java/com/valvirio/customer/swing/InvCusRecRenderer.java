package com.valvirio.customer.swing;

import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.DefaultCellRenderer;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders the inventory records of the data base status dialog (type, reason, secondary serial
 * number) on green bar rows. A row whose serial number was found unusable - it carries a reason,
 * or no inventory record was found so the secondary reads "not available" - is shown in red.
 */
public class InvCusRecRenderer extends DefaultCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (!isSelected) {
			setBackground((row % 2 == 0) ? GreenBarDateTableCellRenderer.getEvenColor() : GreenBarDateTableCellRenderer.getOddColor());
		}
		// Columns 1 and 2 of the row hold the reason and the secondary serial number.
		Object reason = table.getValueAt(row, 1);
		Object secondary = table.getValueAt(row, 2);
		if ((reason != null && TextUtilities.isNotEmpty(reason.toString()))
				|| PTranslationState.translateText("not_available").equals(secondary)) {
			setForeground(Color.red);
		}
		return this;
	}
}
