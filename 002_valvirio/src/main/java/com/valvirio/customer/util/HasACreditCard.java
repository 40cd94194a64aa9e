/*
 * Declares accessors for reading and replacing the CreditCard an object holds.
 */
package com.valvirio.customer.util;

import com.valvirio.pos.data.CreditCard;

public  interface HasACreditCard {
	public CreditCard getCreditCard() ;
	public void setCreditCard(CreditCard creditCard) ;
}
