/*
 * Checked exception with the standard constructors, so a failure can carry a message and keep its
 * original cause.
 */
package com.valvirio.billingadmin.ejb;

public class BillingAdministrationFacadeException extends Exception {
	public BillingAdministrationFacadeException() {
	}

	public BillingAdministrationFacadeException(String arg0) {
		super(arg0);
	}

	public BillingAdministrationFacadeException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public BillingAdministrationFacadeException(Throwable arg0) {
		super(arg0);
	}

}
