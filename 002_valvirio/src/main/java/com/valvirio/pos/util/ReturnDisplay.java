/*
 * Copies a returned POSDetail's amount, tax and return quantity into doubles once, in the
 * constructor, and formats them on request. Only the item code is read from the detail later.
 */
package com.valvirio.pos.util;

import com.valvirio.pos.data.POSDetail;
import com.valvirio.util.TextUtilities;

public class ReturnDisplay implements POSReturnDisplay {

	private POSDetail detail = null;
	private double amount = -1;
	private double taxAmount = -1;
	private double totalAmount = -1;
	private double quantity = -1;
	
	public ReturnDisplay(POSDetail detail) {
		this.detail = detail;
		this.amount = detail.getItemAmount().doubleValue();
		this.taxAmount = POSUtil.getTaxTotalFromDetailAsBigDecimal(detail).doubleValue();
		this.quantity = detail.getItemReturnQuantity().doubleValue();
		// Uses the return quantity, not the item quantity. For example, 5.00 + 0.40 with quantity
		// 3 gives 16.2.
		this.totalAmount = (amount + taxAmount) * quantity;
	}

	public String getReturnItemCode() {
		return detail.getItemCode();
	}

	public String getReturnAmount() {
		return TextUtilities.formatDecimal(amount);
	}

	public String getReturnTaxAmount() {
		return TextUtilities.formatDecimal(taxAmount);
	}

	public String getReturnTotalAmount() {
		return TextUtilities.formatDecimal(totalAmount);
	}

	public String getReturnQuantity() {
		// intValue truncates, so 2.7 shows as "2".
		return new Double(quantity).intValue() + "";
	}

	public POSDetail createDetailFromVirtualInvoice() {
		return null;
	}

	public void nullify() {
		// do nothing
	}
}
