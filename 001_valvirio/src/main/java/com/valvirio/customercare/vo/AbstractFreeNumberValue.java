/*
 * Holds one number record's key fields and phone number, and decides from subclass-supplied
 * effective and deactivate dates whether the record is active. isActive and isActiveOn treat a
 * null deactivate date as the shared far-future default, and getMapKey joins the effective date
 * with the phone number.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractFreeNumberValue extends AbstractAuditedEJBEntityValue {
	private Integer companyNumber;
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	private Integer disconnectCC;
	private Integer disconnectYY;
	private Integer disconnectMM;
	private Integer disconnectDD;
	private java.math.BigInteger phoneNumber;

	public Integer getCompanyNumber() {
		return this.companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getAreaCode() {
		return this.areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getExchange() {
		return this.exchange;
	}

	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}

	public Integer getLine() {
		return this.line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

	public Integer getDisconnectCC() {
		return this.disconnectCC;
	}

	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}

	public Integer getDisconnectYY() {
		return this.disconnectYY;
	}

	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}

	public Integer getDisconnectMM() {
		return this.disconnectMM;
	}

	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}

	public Integer getDisconnectDD() {
		return this.disconnectDD;
	}

	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}

	public java.math.BigInteger getPhoneNumber() {
		return this.phoneNumber;
	}

	public void setPhoneNumber(java.math.BigInteger phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public abstract java.sql.Date getEffectiveDate();

	public abstract java.sql.Date getDeactivateDate();

	/**
	 * Builds a new formatter on each call because SimpleDateFormat is not thread-safe, so
	 * concurrent callers never share one. The parsed value is midnight in the JVM's default time
	 * zone.
	 */
	public static java.sql.Date getDefaultDeactivateDateValue() {
		java.text.SimpleDateFormat DEFAULT_DEACTIVE_DATE_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd");
		String DEFAULT_DEACTIVE_DATE_STRING = "2039-12-31";

		// falls back to the current date if the default cannot be parsed
		java.sql.Date d = new java.sql.Date(new java.util.Date().getTime());
		try {
			d = new java.sql.Date(DEFAULT_DEACTIVE_DATE_FORMAT.parse(DEFAULT_DEACTIVE_DATE_STRING).getTime());
		} catch (java.text.ParseException e) {
			// too bad
		}
		return d;
	}

	public boolean isActive() {
		// A null deactivate date falls back to the default reached through FreeNumberValue, so a
		// record with no deactivate date counts as active.
		java.sql.Date deactDate = com.valvirio.customercare.vo.FreeNumberValue.getDefaultDeactivateDateValue();
		if (this.getDeactivateDate() != null) {
			deactDate = this.getDeactivateDate();
		}
		// java.sql.Date equality compares milliseconds, so the same calendar day at another time
		// of day does not count as active.
		return deactDate.equals(com.valvirio.customercare.vo.FreeNumberValue.getDefaultDeactivateDateValue());
	}

	public boolean isActiveOn(java.sql.Date d) {
		java.sql.Date deactDate = com.valvirio.customercare.vo.FreeNumberValue.getDefaultDeactivateDateValue();
		if (this.getDeactivateDate() != null) {
			deactDate = this.getDeactivateDate();
		}
		// Both bounds are inclusive, so a record is active on its effective day and on its
		// deactivate day; getEffectiveDate must not return null here.
		return (this.getEffectiveDate().before(d) || this.getEffectiveDate().equals(d))
				&& (deactDate.equals(d) || deactDate.after(d));
	}

	public String getMapKey() {
		// Yields eight date digits, a hyphen and the phone number's digits; for phone number 12345
		// the key ends in "-12345". Both getters must return non-null.
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd");
		return dateFormat.format(this.getEffectiveDate()) + "-" + this.getPhoneNumber().toString();
	}

}
