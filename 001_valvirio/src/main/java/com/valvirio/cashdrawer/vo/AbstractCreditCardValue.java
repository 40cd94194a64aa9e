/*
 * Carries card and ACH payment inputs alongside the audited entity data, as simple properties with
 * fixed defaults: null strings, zero ints and Boolean.FALSE flags.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCreditCardValue extends AbstractAuditedEJBEntityValue {
	private String ccScanLine1 = null;
	/**
	 * As an int, this field cannot keep leading zeros, and 0 doubles as the unset default.
	 */
	private int ccSecurityCode = 0;
	private int achCheckNo = 0;
	private String ipAddress = null;
	private String extendedReasonText = null;
	private Boolean useTokenOnFile = Boolean.FALSE;
	private Boolean priorCharge = Boolean.FALSE;
	/**
	 * Exposes the field ccScanLine1 under the property name cardScanLine.
	 */
	public String getCardScanLine() {
		return ccScanLine1;
	}
	public void setCardScanLine( String ccScanLine1 )	{
		this.ccScanLine1 = ccScanLine1;
	}
	public int getCcSecurityCode() {
		return ccSecurityCode;
	}
	public void setCcSecurityCode(int ccSecurityCode) {
		this.ccSecurityCode = ccSecurityCode;
	}
	public int getACHCheckNo()                  {
		return this.achCheckNo   ;
	}
	public void setACHCheckNo( int achCheckNo )	       {
		this.achCheckNo = achCheckNo;
	}  
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getExtendedReasonText() {
		return extendedReasonText;
	}
	public void setExtendedReasonText(String extendedReasonText) {
		this.extendedReasonText = extendedReasonText;
	}
	/**
	 * Has no get prefix, so JavaBeans introspection does not treat it as the reader of a
	 * useTokenOnFile property, although setUseTokenOnFile counts as a writer.
	 */
	public Boolean useTokenOnFile() {
		return useTokenOnFile;
	}
	public void setUseTokenOnFile(Boolean useTokenOnFile) {
		this.useTokenOnFile = useTokenOnFile;
	}
	public Boolean getPriorCharge() {
		return priorCharge;
	}
	public void setPriorCharge(Boolean priorCharge) {
		this.priorCharge = priorCharge;
	}
}
