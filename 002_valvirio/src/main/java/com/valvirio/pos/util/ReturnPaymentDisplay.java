/*
 * Shows a POSDetail's item amount as a return payment. The virtual-invoice and nullify calls do
 * nothing.
 */
package com.valvirio.pos.util;

import com.valvirio.pos.data.POSDetail;

public class ReturnPaymentDisplay implements POSPaymentDisplay {

	private POSDetail detail = null;
	
	public ReturnPaymentDisplay(POSDetail detail) {
		this.detail = detail;
	}

	public Object getPaymentAmount() {
		return detail.getItemAmount().toString();
	}

	public POSDetail createDetailFromVirtualInvoice() {
		return null;
	}
	
	public void nullify() {
		// do nothing
	}
}
