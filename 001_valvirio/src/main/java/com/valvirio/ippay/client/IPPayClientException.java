/*
 * Checked exception for missing settings and for wrapped XML, HTTP and null-pointer failures from
 * the client.
 */
package com.valvirio.ippay.client;

public class IPPayClientException extends Exception {

	public IPPayClientException() {
		super();
	}

	public IPPayClientException(String ex) {
		super(ex);
	}

	public IPPayClientException(Throwable ex) {
		super(ex);
	}

	public IPPayClientException(String msg, Throwable ex) {
		super(msg, ex);
	}
}
