/*
 * Reports the outcome of a mail send as one of five integer codes plus optional text.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class MailResponseValue implements Cloneable, Serializable
{
	public static final int RESPONSE_MAIL_SENT = 0;
	public static final int RESPONSE_MAIL_NOT_SENT = 1;
	public static final int RESPONSE_ADDRESS_INVALID = 2;
	public static final int RESPONSE_MAIL_TRANSPORT_ERROR = 3;
	public static final int RESPONSE_BODY_INVALID = 4;
	
	/**
	 * Stays null until setResponse is called, and until then getResponse reports
	 * RESPONSE_MAIL_SENT (0), so a fresh object reads as a successful send.
	 */
	private Integer response = null;
	private String responseText = null;
	
 	public int getResponse() {
		if (this.response == null) {
			return RESPONSE_MAIL_SENT;
		} else {
			return response.intValue();
		}
	}

	/**
	 * The int is autoboxed into the Integer field; after this, getResponse returns that code
	 * unchanged.
	 */
	public void setResponse(int response) {
		this.response = response;
	}

	public String getResponseText() {
		return responseText;
	}

	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	
}
