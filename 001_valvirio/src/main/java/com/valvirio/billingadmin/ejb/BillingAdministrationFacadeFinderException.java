/*
 * Separate checked exception with the standard constructors, so callers can catch lookup failures
 * apart from other failures.
 */
package com.valvirio.billingadmin.ejb;

public class BillingAdministrationFacadeFinderException extends Exception {
	public BillingAdministrationFacadeFinderException() {
	}

	public BillingAdministrationFacadeFinderException(String arg0) {
		super(arg0);
	}

	public BillingAdministrationFacadeFinderException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public BillingAdministrationFacadeFinderException(Throwable arg0) {
		super(arg0);
	}

}
