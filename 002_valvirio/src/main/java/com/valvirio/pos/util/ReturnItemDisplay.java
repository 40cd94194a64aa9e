/*
 * Contract for a return line, adding to POSItemDisplay the return amounts, the refund method,
 * reason, price book and comment, an edit-mode flag, and switches for refund methods and the edit
 * button.
 */
package com.valvirio.pos.util;

import com.valvirio.pos.data.POSDetail;

import java.util.Map;

public interface ReturnItemDisplay extends POSItemDisplay {

	public Object getReturnAmount();

	public Object getReturnTaxAmount();

	public Object getReturnTotalAmount();

	public Object getReturnQuantity();
	
	public Object getRefundMethod();

	public Object getReturnReasonCode();

	public Object getReturnPriceBookCode();

	public Object getReturnComment();
	
	public boolean isInEditMode();
	
	public void setEditMode(boolean editMode);
	
	/**
	 * Takes a map of details keyed by String and returns a map of the same type.
	 */
	public Map<String, POSDetail> createTenderedDetailFromVirtualInvoice(
			Map<String, POSDetail> detailMap);

	public String getOrigItemCode();

	public void enableRefundMethods(boolean enable);

	public void enableEditButton(boolean enable);

	public void disableEditButton(String origItemCode);

	public void setDefaultRefundMethod(Map<Integer, Integer> refundMethods);
}
