/*
 * Stores up to ten earlier IMEI values for one line, each with a change date, keyed by company
 * number, area code, exchange, line and disconnect parts. Slots pair by suffix, so oldIMEI3 goes
 * with iMEIChangeDate3. The class has only fields and accessors. Nothing here keeps slots filled
 * in order, sets a value and its date together, or shifts older entries down when a new one
 * arrives. Any such rule has to be kept by the code that calls the setters.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractIMEIHistoryValue extends AbstractAuditedEJBEntityValue {
	/**
	 * These are the same key fields that AbstractFreeNumberValue declares; all are Integer, so
	 * each may be null.
	 */
	private Integer companyNumber;
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	private Integer disconnectCC;
	private Integer disconnectYY;
	private Integer disconnectMM;
	private Integer disconnectDD;
	/**
	 * Ten numbered slots are used instead of a collection, so supporting an eleventh means adding
	 * a field, a getter and a setter. BigInteger is not limited to the range of a long.
	 */
	private java.math.BigInteger oldIMEI1;
	private java.math.BigInteger oldIMEI2;
	private java.math.BigInteger oldIMEI3;
	private java.math.BigInteger oldIMEI4;
	private java.math.BigInteger oldIMEI5;
	private java.math.BigInteger oldIMEI6;
	private java.math.BigInteger oldIMEI7;
	private java.math.BigInteger oldIMEI8;
	private java.math.BigInteger oldIMEI9;
	private java.math.BigInteger oldIMEI10;

	/**
	 * Each is the date for the same-numbered oldIMEI slot. A slot with a value but a null date, or
	 * a date but no value, is not rejected.
	 */
	private java.util.Date iMEIChangeDate1;
	private java.util.Date iMEIChangeDate2;
	private java.util.Date iMEIChangeDate3;
	private java.util.Date iMEIChangeDate4;
	private java.util.Date iMEIChangeDate5;
	private java.util.Date iMEIChangeDate6;
	private java.util.Date iMEIChangeDate7;
	private java.util.Date iMEIChangeDate8;
	private java.util.Date iMEIChangeDate9;
	private java.util.Date iMEIChangeDate10;

	public Integer getAreaCode() {
		return this.areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getCompanyNumber() {
		return this.companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getDisconnectCC() {
		return this.disconnectCC;
	}

	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}

	public Integer getDisconnectDD() {
		return this.disconnectDD;
	}

	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}

	public Integer getDisconnectMM() {
		return this.disconnectMM;
	}

	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}

	public Integer getDisconnectYY() {
		return this.disconnectYY;
	}

	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, so calling setTime on it changes
	 * this record. The same holds for every change-date getter and setter here.
	 */
	public java.util.Date getIMEIChangeDate1() {
		return this.iMEIChangeDate1;
	}

	/**
	 * The parameter is named changeDate1 while the field carries the iMEI prefix. The setter
	 * stores the reference as given, null included.
	 */
	public void setIMEIChangeDate1(java.util.Date changeDate1) {
		this.iMEIChangeDate1 = changeDate1;
	}

	/**
	 * Slot 10 accessors sit between slots 1 and 2, so name order is not slot order; find members
	 * by their suffix.
	 */
	public java.util.Date getIMEIChangeDate10() {
		return this.iMEIChangeDate10;
	}

	public void setIMEIChangeDate10(java.util.Date changeDate10) {
		this.iMEIChangeDate10 = changeDate10;
	}

	public java.util.Date getIMEIChangeDate2() {
		return this.iMEIChangeDate2;
	}

	public void setIMEIChangeDate2(java.util.Date changeDate2) {
		this.iMEIChangeDate2 = changeDate2;
	}

	public java.util.Date getIMEIChangeDate3() {
		return this.iMEIChangeDate3;
	}

	public void setIMEIChangeDate3(java.util.Date changeDate3) {
		this.iMEIChangeDate3 = changeDate3;
	}

	public java.util.Date getIMEIChangeDate4() {
		return this.iMEIChangeDate4;
	}

	public void setIMEIChangeDate4(java.util.Date changeDate4) {
		this.iMEIChangeDate4 = changeDate4;
	}

	public java.util.Date getIMEIChangeDate5() {
		return this.iMEIChangeDate5;
	}

	public void setIMEIChangeDate5(java.util.Date changeDate5) {
		this.iMEIChangeDate5 = changeDate5;
	}

	public java.util.Date getIMEIChangeDate6() {
		return this.iMEIChangeDate6;
	}

	public void setIMEIChangeDate6(java.util.Date changeDate6) {
		this.iMEIChangeDate6 = changeDate6;
	}

	public java.util.Date getIMEIChangeDate7() {
		return this.iMEIChangeDate7;
	}

	public void setIMEIChangeDate7(java.util.Date changeDate7) {
		this.iMEIChangeDate7 = changeDate7;
	}

	public java.util.Date getIMEIChangeDate8() {
		return this.iMEIChangeDate8;
	}

	public void setIMEIChangeDate8(java.util.Date changeDate8) {
		this.iMEIChangeDate8 = changeDate8;
	}

	public java.util.Date getIMEIChangeDate9() {
		return this.iMEIChangeDate9;
	}

	public void setIMEIChangeDate9(java.util.Date changeDate9) {
		this.iMEIChangeDate9 = changeDate9;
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

	/**
	 * The old-value accessors follow the same pattern. BigInteger is immutable, so unlike the
	 * dates, sharing the returned reference cannot change this record.
	 */
	public java.math.BigInteger getOldIMEI1() {
		return this.oldIMEI1;
	}

	public void setOldIMEI1(java.math.BigInteger oldIMEI1) {
		this.oldIMEI1 = oldIMEI1;
	}

	public java.math.BigInteger getOldIMEI10() {
		return this.oldIMEI10;
	}

	public void setOldIMEI10(java.math.BigInteger oldIMEI10) {
		this.oldIMEI10 = oldIMEI10;
	}

	public java.math.BigInteger getOldIMEI2() {
		return this.oldIMEI2;
	}

	public void setOldIMEI2(java.math.BigInteger oldIMEI2) {
		this.oldIMEI2 = oldIMEI2;
	}

	public java.math.BigInteger getOldIMEI3() {
		return this.oldIMEI3;
	}

	public void setOldIMEI3(java.math.BigInteger oldIMEI3) {
		this.oldIMEI3 = oldIMEI3;
	}

	public java.math.BigInteger getOldIMEI4() {
		return this.oldIMEI4;
	}

	public void setOldIMEI4(java.math.BigInteger oldIMEI4) {
		this.oldIMEI4 = oldIMEI4;
	}

	public java.math.BigInteger getOldIMEI5() {
		return this.oldIMEI5;
	}

	public void setOldIMEI5(java.math.BigInteger oldIMEI5) {
		this.oldIMEI5 = oldIMEI5;
	}

	public java.math.BigInteger getOldIMEI6() {
		return this.oldIMEI6;
	}

	public void setOldIMEI6(java.math.BigInteger oldIMEI6) {
		this.oldIMEI6 = oldIMEI6;
	}

	public java.math.BigInteger getOldIMEI7() {
		return this.oldIMEI7;
	}

	public void setOldIMEI7(java.math.BigInteger oldIMEI7) {
		this.oldIMEI7 = oldIMEI7;
	}

	public java.math.BigInteger getOldIMEI8() {
		return this.oldIMEI8;
	}

	public void setOldIMEI8(java.math.BigInteger oldIMEI8) {
		this.oldIMEI8 = oldIMEI8;
	}

	public java.math.BigInteger getOldIMEI9() {
		return this.oldIMEI9;
	}

	/**
	 * There is no slot past 10. A caller recording an eleventh change has to decide for itself
	 * which slot to overwrite.
	 */
	public void setOldIMEI9(java.math.BigInteger oldIMEI9) {
		this.oldIMEI9 = oldIMEI9;
	}
}
