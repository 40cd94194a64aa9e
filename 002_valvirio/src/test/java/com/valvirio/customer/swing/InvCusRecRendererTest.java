package com.valvirio.customer.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;

import org.junit.Test;

/**
 * The inventory records of the data base status dialog (type, reason, secondary serial number):
 * a serial number that is blocked or has no inventory record shows in red, a usable one does not.
 */
public class InvCusRecRendererTest {

	@Test
	public void blockedAndUnknownSerialNumbersShowInRed() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] {
				{"IMEI", "", "356938035643809"},
				{"ICCID", "not_visible_item", PTranslationState.translateText("not_available")},
				{"SERIAL", "", PTranslationState.translateText("not_available")}},
				new Object[] {"", "", ""});
		JTable table = new JTable(model);
		InvCusRecRenderer renderer = new InvCusRecRenderer();

		Component usable = renderer.getTableCellRendererComponent(table, "IMEI", false, false, 0, 0);
		assertNotEquals(Color.red, usable.getForeground());
		assertEquals(GreenBarDateTableCellRenderer.getEvenColor(), usable.getBackground());

		Component blocked = renderer.getTableCellRendererComponent(table, "ICCID", false, false, 1, 0);
		assertEquals(Color.red, blocked.getForeground());
		assertEquals(GreenBarDateTableCellRenderer.getOddColor(), blocked.getBackground());

		assertEquals(Color.red, renderer.getTableCellRendererComponent(table, "SERIAL", false, false, 2, 2).getForeground());
	}
}
