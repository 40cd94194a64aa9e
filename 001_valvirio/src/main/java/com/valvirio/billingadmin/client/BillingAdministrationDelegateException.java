/*
 * Checked exception with the usual four constructors, letting a caller report a message, wrap a
 * lower-level cause, or both.
 */
package com.valvirio.billingadmin.client;

public class BillingAdministrationDelegateException extends Exception {
	public BillingAdministrationDelegateException() {
	}

	public BillingAdministrationDelegateException(String arg0) {
		super(arg0);
	}

	public BillingAdministrationDelegateException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public BillingAdministrationDelegateException(Throwable arg0) {
		super(arg0);
	}

}
