/*
 * Carries one outgoing mail message as a serializable value: address fields, a subject, the body
 * as an already compressed byte array, a list of attachments, an audit flag, and numeric account
 * and disconnect fields. The numeric fields default to zero, except the company number, which
 * defaults to 1. Attachments live in a list that is created only when needed. Besides whole-list
 * access and appending, a group of single-attachment accessors reads and writes the list's first
 * element, creating the list and that element on demand. Because those accessors share slot 0, a
 * file name, MIME type and compressed bytes set separately end up on one attachment, and an
 * attachment appended earlier with addAttachment becomes that slot.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailInfoValue implements Cloneable, Serializable
{
	/**
	 * Constant name for the compressed body; the body bytes themselves are stored in
	 * bodyCompressed with no name attached.
	 */
	public static final String BODY_COMPRESSED_NAME = "body.txt"; // NOI18N

	private String to = null;
	private String from = null;
	private String fromName = null;
	private String cc = null;
	private String bcc = null;
	private String subject = null;
	/**
	 * Holds the body bytes exactly as supplied; this class neither compresses nor decompresses
	 * them. The getter and setter pass the same array reference, so later changes to the caller's
	 * array show through here.
	 */
	private byte[] bodyCompressed = null;

	/**
	 * Stays null until an attachment is added or one of the slot-0 setters runs; the slot-0
	 * getters treat null and empty alike and return null.
	 */
	private List<MailAttachmentValue> attachments = null;
	
	private boolean auditMail = false;
	/**
	 * Account defaults are company 1 and every other number 0. These are wrapper Integers, so a
	 * setter can store null, and the getter then returns null.
	 */
	private Integer companyNumber = 1;
	private Integer cycleNumber = 0;
	private Integer accountNumber = 0;
	private Integer areaCode = 0;
	private Integer exchange = 0;
	private Integer line = 0;
	private Integer disconnectCC = 0;
	private Integer disconnectYY = 0;
	private Integer disconnectMM = 0;
	private Integer disconnectDD = 0;

	
	public MailInfoValue() {
		
	}
	
	
	/**
	 * @return Returns the to address.
	 */
	public String getTo() {
		return to;
	}
	/**
	 * @param to The to address to set.
	 */
	public void setTo(String to) {
		this.to = to;
	}
	/**
	 * @return Returns the from.
	 */
	public String getFrom() {
		return from;
	}
	/**
	 * @param from The from to set.
	 */
	public void setFrom(String from) {
		this.from = from;
	}
	/**
	 * @return Returns the fromName.
	 */
	public String getFromName() {
		return fromName;
	}
	/**
	 * @param fromName The fromName to set.
	 */
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	/**
	 * @return Returns the cc.
	 */
	public String getCc() {
		return cc;
	}
	/**
	 * @param cc The cc to set.
	 */
	public void setCc(String cc) {
		this.cc = cc;
	}
	/**
	 * @return Returns the bcc.
	 */
	public String getBcc() {
		return bcc;
	}

	/**
	 * @param bcc The bcc to set.
	 */
	public void setBcc(String bcc) {
		this.bcc = bcc;
	}
	
	/**
	 * @return Returns the subject.
	 */
	public String getSubject() {
		return subject;
	}
	/**
	 * @param subject The subject to set.
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public byte[] getBodyCompressed() {
		return bodyCompressed;
	}
	public void setBodyCompressed(byte[] body) {
		this.bodyCompressed = body;
	}
	public List<MailAttachmentValue> getAttachments() {
		return attachments;
	}
	/**
	 * Stores the caller's list itself, so later addAttachment calls and slot-0 setters modify that
	 * same list. Passing null puts the object back in the state where the list is created on first
	 * use.
	 */
	public void setAttachments(List<MailAttachmentValue> attachments) {
		this.attachments = attachments;
	}

	/**
	 * Appends to the end, making a new ArrayList first if the list is null. On an empty list the
	 * appended attachment becomes slot 0, which the single-attachment accessors then read and
	 * write. Null entries are accepted as given.
	 */
	public void addAttachment(MailAttachmentValue attach) {
		if (attachments == null) {
			this.attachments = new ArrayList<MailAttachmentValue>();
		}
		attachments.add(attach);
	}	
	
	/**
	 * Returns null in three cases: no list, an empty list, or a null first entry. Otherwise it
	 * returns the first attachment's compressed bytes; later attachments are not looked at.
	 */
	public byte[] getAttachmentCompressed() {
		if (attachments == null) {
			return null;
		}
		if (attachments.size() < 1) {
			return null;
		}
		MailAttachmentValue attach = attachments.get(0);
		if (attach == null) {
			return null;
		}
		return attach.getAttachmentCompressed();
	}
	
	/**
	 * Use this method to add an attachment to the first slot in attachments.
	 */
	public void setAttachmentCompressed(byte[] attachment)
	{
		// Creates the list, and a fresh first attachment if the list is empty, before writing.
		// With an existing first entry it changes only that entry's bytes and leaves the entry's
		// other fields and any later entries alone.
		if (attachments == null) {
			attachments = new ArrayList<MailAttachmentValue>();
		}
		
		MailAttachmentValue attach = null;
		if (attachments.size() < 1) {
			attach = new MailAttachmentValue();
			attachments.add(attach);
		} else {
			attach = attachments.get(0);
		}
		
		attach.setAttachmentCompressed(attachment);
	}
	
	public String getAttachmentMimeType() {
		if (attachments == null) {
			return null;
		}
		if (attachments.size() < 1) {
			return null;
		}
		MailAttachmentValue attach = attachments.get(0);
		if (attach == null) {
			return null;
		}
		return attach.getAttachmentMimeType();
	}

	/**
	 * Use this method to add an attachment to the first slot in attachments.
	 */
	public void setAttachmentMimeType(String attachmentMimeType)
	{
		// Same slot-0 rule as the compressed-bytes setter. For example, calling
		// setAttachmentFileName, then this method, then setAttachmentCompressed on a fresh object
		// leaves one attachment holding all three values.
		if (attachments == null) {
			attachments = new ArrayList<MailAttachmentValue>();
		}
		
		MailAttachmentValue attach = null;
		if (attachments.size() < 1) {
			attach = new MailAttachmentValue();
			attachments.add(attach);
		} else {
			attach = attachments.get(0);
		}

		attach.setAttachmentMimeType(attachmentMimeType);
	}
	
	public String getAttachmentFileName() {
		if (attachments == null) {
			return null;
		}
		if (attachments.size() < 1) {
			return null;
		}
		MailAttachmentValue attach = attachments.get(0);
		if (attach == null) {
			return null;
		}
		return attach.getAttachmentFileName();
	}
	/**
	 * Use this method to add an attachment to the first slot in attachments.
	 */
	public void setAttachmentFileName(String attachmentFileName)
	{
		if (attachments == null) {
			attachments = new ArrayList<MailAttachmentValue>();
		}
		
		MailAttachmentValue attach = null;
		if (attachments.size() < 1) {
			attach = new MailAttachmentValue();
			attachments.add(attach);
		} else {
			attach = attachments.get(0);
		}
		attach.setAttachmentFileName(attachmentFileName);
	}
	

	/**
	 * Reader for auditMail; it has no is/get prefix, so callers must use this exact name.
	 */
	public boolean auditMail() {
		return auditMail;
	}
	
	public void setAuditMail(boolean auditMail) {
		this.auditMail = auditMail;
	}

	public Integer getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getCycleNumber() {
		return cycleNumber;
	}

	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
	}

	public Integer getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
	}

	public Integer getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getExchange() {
		return exchange;
	}

	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}

	public Integer getLine() {
		return line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

	/**
	 * The four disconnect parts are kept as separate integers, each defaulting to 0; nothing here
	 * checks their ranges or combines them.
	 */
	public Integer getDisconnectCC() {
		return disconnectCC;
	}

	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}

	public Integer getDisconnectYY() {
		return disconnectYY;
	}

	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}

	public Integer getDisconnectMM() {
		return disconnectMM;
	}

	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}

	public Integer getDisconnectDD() {
		return disconnectDD;
	}

	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}
}
