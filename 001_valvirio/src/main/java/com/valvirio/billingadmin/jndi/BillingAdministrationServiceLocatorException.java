/*
 * Checked exception with the usual constructors, letting lookup code attach a message and wrap the
 * underlying cause.
 */
package com.valvirio.billingadmin.jndi;

public class BillingAdministrationServiceLocatorException extends Exception {
	public BillingAdministrationServiceLocatorException() {
	}

	public BillingAdministrationServiceLocatorException(String arg0) {
		super(arg0);
	}

	public BillingAdministrationServiceLocatorException(String arg0,
			Throwable arg1) {
		super(arg0, arg1);
	}

	public BillingAdministrationServiceLocatorException(Throwable arg0) {
		super(arg0);
	}

}
