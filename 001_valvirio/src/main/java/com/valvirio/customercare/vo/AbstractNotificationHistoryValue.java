/*
 * Holds the company, cycle and account numbers and an MDN for one record. Unlike
 * AbstractPaymentValue, it has no phone-number parts and no disconnect parts.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractNotificationHistoryValue extends AbstractAuditedEJBEntityValue {
	private Integer companyNumber;
	private Integer cycleNumber;
	private Integer accountNumber;
	private java.math.BigInteger mDN;

	public Integer getCompanyNumber() {
		return this.companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getCycleNumber() {
		return this.cycleNumber;
	}

	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
	}

	public Integer getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
	}

	public java.math.BigInteger getMDN() {
		return this.mDN;
	}

	/**
	 * The MDN is kept as a single BigInteger instead of being split into area code, exchange and
	 * line as other classes here do.
	 */
	public void setMDN(java.math.BigInteger mdn) {
		this.mDN = mdn;
	}

}
