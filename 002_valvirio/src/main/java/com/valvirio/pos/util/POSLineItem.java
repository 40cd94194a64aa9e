package com.valvirio.pos.util;

import com.valvirio.pos.data.POSDetail;

/**
 *This interface describes the basic operations for an object that needs to handle common POSDetail housekeeping tasks
 */
public interface POSLineItem
{

	/**
	 * nullify
	 * 
	 * @return void
	 */
	public void nullify();

	/**
	 * createDetailFromVirtualInvoice
	 * 
	 * @return POSDetail
	 */
	public POSDetail createDetailFromVirtualInvoice();
}
