package com.valvirio.pos.util;

import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.pos.data.InstallmentInfo;

/**
 *This interface describes the operations for an object that needs to handle both EditList-type items 
 *and OrderImpl-type items.
 *@see com.valvirio.pos.util.POSPaymentDisplay
 */
public interface POSItemDisplay extends POSLineItem
{

	/**
	 * getSelectedPrice
	 * 
	 * @return Object
	 */
	public Object getSelectedPrice();

	/**
	 * getTaxObject
	 * 
	 * @return ItemTaxAmountsPCMLResponseValue
	 */
	public ItemTaxAmountsPCMLResponseValue getTaxObject();

	/**
	 * getTaxAmount
	 * 
	 * @return Object
	 */
	public Object getTaxAmount();

	/**
	 * getQuantity
	 * 
	 * @return Object
	 */
	public Object getQuantity();

	/**
	 * getGrandTotalAmt
	 * 
	 * @return Object
	 */
	public Object getGrandTotalAmt();

	/**
	 * getSelectedItem
	 * 
	 * @return Object
	 */
	public Object getSelectedItem();

	/**
	 * getSelectedBAItem
	 * 
	 * @return Object
	 */
	public Object getSelectedBAItem();

	/**
	 * getSelectedMaster
	 * 
	 * @return Object
	 */
	public Object getSelectedMaster();

	/**
	 * addSelectedItem
	 */
	public void addSelectedItem();

	/**
	 * setCurrentLineItemSelection
	 */
	public void setCurrentLineItemSelection();

	/**
	 * currentLineItemHasBeenEdited
	 * 
	 * @return boolean
	 */
	public boolean currentLineItemHasBeenEdited();

	/**
	 * isSerialItem
	 * 
	 * @return boolean
	 */
	public boolean isSerialItem();

	/**
	 * calcTaxAtEntry
	 * 
	 * @return boolean
	 */
	public boolean calcTaxAtEntry();

	/**
	 * display
	 */
	public void display();

	/**
	 * isInsertProvisionedItem
	 * 
	 * @return boolean
	 */
	public boolean isInsertProvisionedItem();

	/**
	 * isBillToAccount
	 * 
	 * @return boolean
	 */
	public boolean isBillToAccount();

	/**
	 * quantityRequestedIsAvailable
	 * 
	 * @param quantity
	 * @return boolean
	 */
	public boolean quantityRequestedIsAvailable(int quantity);

	/**
	 * getAvailableQuantity
	 * 
	 * @return int
	 */
	public int getAvailableQuantity();

	/**
	 * hasInstallment
	 * 
	 * @return boolean
	 */
	public boolean hasInstallment();

	/**
	 * setHasInstallment
	 * 
	 * @param b
	 */
	public void setHasInstallment(boolean b);

	/**
	 * getSpecialDescription
	 * 
	 * @return String
	 */
	public String getSpecialDescription();

	/**
	 * setSpecialDescription
	 * 
	 * @param specialDescription
	 */
	public void setSpecialDescription(String specialDescription);

	/**
	 * getInstallmentInfo
	 * 
	 * @return InstallmentInfo
	 */
	public InstallmentInfo getInstallmentInfo();
}
