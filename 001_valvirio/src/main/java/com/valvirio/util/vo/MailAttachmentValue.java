/*
 * Carries one mail attachment as three properties: the compressed bytes, a MIME type and a file
 * name. Each is null until set.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

/**
 * Value object for one attachment of an outgoing mail. The attachment is held as compressed bytes.
 */
public class MailAttachmentValue implements Cloneable, Serializable
{
	private byte[] attachmentCompressed = null;
	private String attachmentMimeType = null;
	private String attachmentFileName = null;

	public MailAttachmentValue() {
		
	}

	/**
	 * Returns the stored array itself, not a copy, and the setter keeps the passed array the same
	 * way, so later changes by the caller reach this object.
	 */
	public byte[] getAttachmentCompressed() {
		return attachmentCompressed;
	}
	public void setAttachmentCompressed(byte[] attachmentCompressed) {
		this.attachmentCompressed = attachmentCompressed;
	}
	public String getAttachmentMimeType() {
		return attachmentMimeType;
	}
	public void setAttachmentMimeType(String attachmentMimeType) {
		this.attachmentMimeType = attachmentMimeType;
	}
	public String getAttachmentFileName() {
		return attachmentFileName;
	}
	public void setAttachmentFileName(String attachmentFileName) {
		this.attachmentFileName = attachmentFileName;
	}
}
