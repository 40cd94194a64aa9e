/*
 * Declares what a POS adjustment line item exposes: amount, tax object and amount, quantity, grand
 * total, code, and display().
 */
package com.valvirio.pos.util;

import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;

public interface POSAdjustmentItemDisplay extends POSLineItem {

  Object getAmount();

  ItemTaxAmountsPCMLResponseValue getTaxObject();

  Object getTaxAmount();

  Object getQuantity();

  Object getGrandTotalAmt();

  Object getSelectedBAItem();

  Object getCode();

  void display();

  boolean isBillToAccount();

}
