/*
 * Shared constants: module name strings, billing period codes, and zero values for BigDecimal and
 * Integer.
 */
package com.valvirio.data;

import java.math.BigDecimal;

public class XNames 
{
	public static final String pfoXML                                  = "pfo";
	public static final String admin							   = "admin";
	public static final String billing_admin				   	   = "billing_admin";
	public static final String cus_admin                           = "cus_admin";
	public static final String inventory                           = "inventory";
	public static final String pos                                 = "pos";
	
	/***** Billing system period definitions*/
	public static final int PERIOD_DAILY 					= 11;
	public static final int PERIOD_WEEKLY 					= 12;
	public static final int PERIOD_BIMONTHLY 				= 13;
	public static final int PERIOD_MONTHLY 					= 14;
	public static final int PERIOD_QUARTERLY 				= 15;
	public static final int PERIOD_ANNUALLY 				= 16;
	
		
	public static final BigDecimal BIG_ZERO = new BigDecimal(0d);
	/**
	 * ServiceOrderDefaults uses this as the zero default for its numeric criteria, which matches
	 * treats as any value.
	 */
	public static final Integer INT_ZERO = new Integer(0);

}
