/*
 * Checked exception that SecurityDelegate uses to wrap most failures and to report that nobody is
 * signed in.
 */
package com.valvirio.security.client;

public class SecurityDelegateException extends Exception {

	public SecurityDelegateException() {
		super();
	}

	public SecurityDelegateException(String arg0) {
		super(arg0);
	}

	public SecurityDelegateException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public SecurityDelegateException(Throwable arg0) {
		super(arg0);
	}

}
