/*
 * Shows a POSDetail as a tender on a return, with the item code as the tender type, the item
 * amount as the tendered amount and the special description as text.
 */
package com.valvirio.pos.util;

import com.valvirio.pos.data.POSDetail;

import java.util.Map;

public class ReturnTenderedDisplay implements POSTenderedDisplay {

	private POSDetail detail = null;
	
	public ReturnTenderedDisplay(POSDetail detail) {
		this.detail = detail;
	}

	public String getTenderedType() {
		return detail.getItemCode();
	}

	public String getTenderedAmount() {
		return detail.getItemAmount().toString();
	}
	
	public Map<String, Object> getTenderedInfo() {
		return null;
	}

	public String getTenderedDesc() {
		return detail.getSpecialDescription();
	}

	public boolean isLegitimate() {
		return true;
	}
	
	public void requestFocus() {
		// do nothing
	}

	public POSDetail createDetailFromVirtualInvoice() {
		return null;
	}
	
	public void nullify() {
		// do nothing
	}

	/**
	 * isLegitimate, isNotEmpty and isEmpty return constants, so this tender always passes as valid
	 * and filled.
	 */
	public boolean isNotEmpty() {
		return true;
	}

	public boolean isEmpty() {
		return false;
	}

}
