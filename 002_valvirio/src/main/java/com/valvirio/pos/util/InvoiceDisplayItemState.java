package com.valvirio.pos.util;

/**
 *This interface describes the operation for an invoice entry panel that switches between adding a new entry
 and editing an entry that is already on the virtual invoice.
 *@see com.valvirio.pos.app.panel.VirtualInvoicePanel
 */
public interface InvoiceDisplayItemState
{
	/**
	 * setState
	 * 
	 * @param edit true while the entry is on the virtual invoice (edit), false for a new entry (add)
	 * @return void
	 */
	public void setState(boolean edit);

}
