package com.valvirio.pos.swing;

import com.valvirio.pos.app.panel.POSItemDisplayPricePanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.util.DebugUtilities;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Watches the quantity field of a price panel. When the field loses focus with a quantity other
 * than the one it had on entry, the panel's tax and total are shown again and the virtual invoice
 * recomputes its running totals.
 */
public class QuantityFocusListener implements FocusListener {

	private POSItemDisplayPricePanel pricePanel;
	private PNumericTextField quantity;
	/**
	 * The quantity text when the field gained focus.
	 */
	private String priorQuantity = null;

	/**
	 * Constructor providing the price panel and its quantity field.
	 * @param panel the price panel that shows the total for the quantity.
	 * @param field the quantity field to watch.
	 */
	public QuantityFocusListener(POSItemDisplayPricePanel panel, PNumericTextField field) {
		super();
		pricePanel = panel;
		quantity = field;
		priorQuantity = field.getText();
	}

	@Override
	public void focusGained(FocusEvent ev) {
		priorQuantity = quantity.getText();
	}

	@Override
	public void focusLost(FocusEvent ev) {
		String current = quantity.getText();
		// An unchanged quantity leaves the panel and the invoice as they are.
		if (current == null ? priorQuantity == null : current.equals(priorQuantity)) {
			return;
		}
		DebugUtilities.debugln("  quantity changed from " + priorQuantity + " to " + current);
		priorQuantity = current;
		pricePanel.display();
		VirtualInvoicePanel.reDisplayTableAndSummary();
	}
}
