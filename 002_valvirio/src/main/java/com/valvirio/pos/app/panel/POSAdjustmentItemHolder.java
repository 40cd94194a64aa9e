/*
 * Pairs a billing Item, fixed at construction, with a POSAdjustmentItemPanel attached later
 * through setPanel; getPanel returns null until then.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.billing.data.Item;

public class POSAdjustmentItemHolder {

	private Item item = null;
	private POSAdjustmentItemPanel panel = null;

	public POSAdjustmentItemHolder(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public POSAdjustmentItemPanel getPanel() {
		return panel;
	}

	public void setPanel(POSAdjustmentItemPanel panel) {
		this.panel = panel;
	}

}
