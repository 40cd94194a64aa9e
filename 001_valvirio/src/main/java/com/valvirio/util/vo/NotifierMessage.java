/*
 * Serializable message naming an account record, a cycle and an account, with a type code, a
 * source string and the message text; every field starts null.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class NotifierMessage implements Serializable 
{
	/**
	 * Built with new Integer, so each constant is its own instance. Compare messageType against
	 * these with equals, because == against an Integer obtained elsewhere, such as
	 * Integer.valueOf(1), can be false.
	 */
	public final static Integer MESSAGE_BILL = new Integer(1);
	public final static Integer MESSAGE_PAYMENT = new Integer(2);
	
	private Integer accountRecordId;
	private Integer cycle;
	private Integer account;
	private Integer messageType;
	private String messageSource;
	private String message;


	public Integer getAccountRecordId() {
		return accountRecordId;
	}
	public void setAccountRecordId(Integer accountRecordId) {
		this.accountRecordId = accountRecordId;
	}
	public Integer getCycle() {
		return cycle;
	}
	public void setCycle(Integer cycle) {
		this.cycle = cycle;
	}
	public Integer getAccount() {
		return account;
	}
	public void setAccount(Integer account) {
		this.account = account;
	}
	public Integer getMessageType() {
		return messageType;
	}
	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}
	public String getMessageSource() {
		return messageSource;
	}
	public void setMessageSource(String messageSource) {
		this.messageSource = messageSource;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	
}
