package com.valvirio.pos.util;

import com.valvirio.pos.data.CreditCard;

/**
 *This interface describes the operations for a tendered amount that is paid with a credit card or a bank draft (ACH):
 besides the tendered amount it builds the card transaction that is sent with the invoice.
 *@see com.valvirio.pos.util.POSTenderedDisplay
 */
public interface CreditCardDisplay extends POSTenderedDisplay
{
	/**
	 * createCreditCardFromVirtualInvoice
	 * 
	 * @return CreditCard
	 */
	public CreditCard createCreditCardFromVirtualInvoice();

}
