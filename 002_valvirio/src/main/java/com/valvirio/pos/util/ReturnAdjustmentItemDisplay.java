/*
 * Wraps one POSDetail as an adjustment line for display. Amount, quantity, code and bill-to flag
 * are read from the detail on each call, and tax is summed again whenever getTaxAmount or
 * getGrandTotalAmt runs, so results reflect the detail at call time. Virtual-invoice, tax-object
 * and selection methods return null, and display and nullify do nothing.
 */
package com.valvirio.pos.util;

import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

public class ReturnAdjustmentItemDisplay implements POSAdjustmentItemDisplay {

	/**
	 * The detail is kept without checks, so a null detail fails in the first getter that uses it,
	 * not in the constructor.
	 */
	private POSDetail detail = null;
	
	public ReturnAdjustmentItemDisplay(POSDetail detail) {
		this.detail = detail;
	}

	public Object getAmount() {
		return detail.getItemAmount().toString();
	}

	public ItemTaxAmountsPCMLResponseValue getTaxObject(){
		return null;
	}
	
	public Object getTaxAmount() {
		return getTaxAmountBD().toString();
	}
	
	/**
	 * Adds the federal, state, county and city taxes and the fourteen misc tax fields. Starting
	 * from "0.00" keeps at least two decimal places, because BigDecimal.add keeps the larger
	 * scale. For example, taxes 0.5 and 0.25 give 0.75, and all-zero fields of scale 0 give 0.00.
	 * A null field throws NullPointerException.
	 */
	private BigDecimal getTaxAmountBD(){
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
	 * Adds the unit tax to the unit amount, then multiplies by quantity as doubles before
	 * formatting. For example, amount 10.00, tax 0.80 and quantity 2 give 10.80 × 2 = 21.6, which
	 * is passed to formatDecimal.
	 */
	public Object getGrandTotalAmt() {
		BigDecimal pricePlusTax = detail.getItemAmount();
		pricePlusTax = pricePlusTax.add(getTaxAmountBD());
		double d = pricePlusTax.doubleValue();
		double q = detail.getItemQuantity().doubleValue();
		double r = (d*q);
		return TextUtilities.formatDecimal(r);
	}

	public Object getSelectedBAItem() {
		return null;
	}
	
	public Object getCode() {
		return detail.getItemCode();
	}
	
	public void display() {
		// do nothing
	}
	
	public boolean isBillToAccount(){
		return detail.getBillTo();
	}

	public POSDetail createDetailFromVirtualInvoice() {
		return null;
	}

	public void nullify() {
		// do nothing
	}
}
