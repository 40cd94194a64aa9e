/*
 * Wraps one POSDetail as a service item line on a return. Amount, quantity, code and bill-to flag
 * are read from the detail on each call, and tax is summed again for each tax or total request.
 * Tax object, selection and virtual-invoice methods return null, the status is always empty, and
 * nullify does nothing.
 */
package com.valvirio.pos.util;

import com.valvirio.pos.data.POSDetail;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

public class ReturnServItemDisplay implements POSServItemDisplay {

	private POSDetail detail = null;
	
	public ReturnServItemDisplay(POSDetail detail) {
		this.detail = detail;
	}

	public Object getAmount() {
		return detail.getItemAmount().toString();
	}

	public Object getTaxObject() {
		return null;
	}

	public Object getTaxAmount() {
		return getTaxAmountBD().toString();
	}

	/**
	 * Sums the federal, state, county, city and fourteen misc tax fields. The "0.00" start keeps
	 * two or more decimal places, so zero taxes of scale 0 still give 0.00. A null field throws
	 * NullPointerException.
	 */
	private BigDecimal getTaxAmountBD() {
		BigDecimal sum = new BigDecimal("0.00");
		sum = sum.add(detail.getFederalTaxAmount());
		sum = sum.add(detail.getStateTaxAmount());
		sum = sum.add(detail.getCountyTaxAmount());
		sum = sum.add(detail.getCityTaxAmount());
		sum = sum.add(detail.getMiscTaxAmount1());
		sum = sum.add(detail.getMiscTaxAmount2());
		sum = sum.add(detail.getMiscTaxAmount3());
		sum = sum.add(detail.getMiscTaxAmount4());
		sum = sum.add(detail.getMiscTaxAmount5());
		sum = sum.add(detail.getMiscTaxAmount6());
		sum = sum.add(detail.getMiscTaxAmount7());
		sum = sum.add(detail.getMiscTaxAmount8());
		sum = sum.add(detail.getMiscTaxAmount9());
		sum = sum.add(detail.getMiscTaxAmount10());
		sum = sum.add(detail.getMiscTaxAmount11());
		sum = sum.add(detail.getMiscTaxAmount12());
		sum = sum.add(detail.getMiscTaxAmount13());
		sum = sum.add(detail.getMiscTaxAmount14());

		return sum;
	}

	public Object getQuantity() {
		return detail.getItemQuantity().toString();
	}

	/**
	 * Computes (unit amount + unit tax) × item quantity in double arithmetic. For example, 20.00 +
	 * 1.50 with quantity 3 gives 64.5 before formatDecimal.
	 */
	public Object getGrandTotalAmt() {
		BigDecimal pricePlusTax = detail.getItemAmount();
		pricePlusTax = pricePlusTax.add(getTaxAmountBD());
		double d = pricePlusTax.doubleValue();
		double q = detail.getItemQuantity().doubleValue();
		double r = (d * q);
		return TextUtilities.formatDecimal(r);
	}

	public Object getSelectedBAItem() {
		return null;
	}

	public Object getCode() {
		return detail.getItemCode();
	}

	/**
	 * Service returns carry no status, so an empty string is returned rather than null.
	 */
	public Object getItemStatus() {
		return "";
	}

	public boolean isBillToAccount() {
		return detail.getBillTo();
	}

	public POSDetail createDetailFromVirtualInvoice() {
		return null;
	}
	
	public void nullify() {
		// do nothing
	}
}
