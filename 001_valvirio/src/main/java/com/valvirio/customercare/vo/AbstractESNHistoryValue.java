/*
 * Holds up to ten earlier ESN values and their change dates for one line, keyed by the same
 * company number, phone parts and four-part disconnect date used by the deposit and equipment
 * classes. Each oldESNn and eSNChangeDaten is an independent field with its own getter and setter.
 * Nothing shifts entries down when a new one is recorded or fills the lowest empty slot, and an
 * ESN is tied to its date only by sharing the same number. Accessors appear in string order (1,
 * 10, 2, ...) rather than numeric order, which has no effect on behavior.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

public abstract class AbstractESNHistoryValue extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    /**
     * The disconnect date is split into four Integer parts, with no check that they form a valid
     * date; all four are null until set.
     */
    private Integer disconnectCC;
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    
    /**
     * BigInteger has no fixed upper bound, so an ESN of any length fits without overflow, unlike
     * the Integer key fields.
     */
    private BigInteger oldESN1;
    private BigInteger oldESN2;
    private BigInteger oldESN3;
    private BigInteger oldESN4;
    private BigInteger oldESN5;
    private BigInteger oldESN6;
    private BigInteger oldESN7;
    private BigInteger oldESN8;
    private BigInteger oldESN9;
    private BigInteger oldESN10;
    /**
     * Change dates are java.util.Date objects stored by reference, so mutating the passed Date
     * later changes the stored one.
     */
    private Date eSNChangeDate1;
    private Date eSNChangeDate2;
    private Date eSNChangeDate3;
    private Date eSNChangeDate4;
    private Date eSNChangeDate5;
    private Date eSNChangeDate6;
    private Date eSNChangeDate7;
    private Date eSNChangeDate8;
    private Date eSNChangeDate9;
    private Date eSNChangeDate10;

	public Integer getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}
	public Integer getCompanyNumber() {
		return companyNumber;
	}
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Integer getDisconnectCC() {
		return disconnectCC;
	}
	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}
	public Integer getDisconnectDD() {
		return disconnectDD;
	}
	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}
	public Integer getDisconnectMM() {
		return disconnectMM;
	}
	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}
	public Integer getDisconnectYY() {
		return disconnectYY;
	}
	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}
	/**
	 * JavaBeans introspection names this property ESNChangeDate1, because the first two letters
	 * after "get" are capitals, and this differs from the field name eSNChangeDate1; tools that
	 * bind by property use the accessor form.
	 */
	public Date getESNChangeDate1() {
		return eSNChangeDate1;
	}
	public void setESNChangeDate1(Date changeDate1) {
		this.eSNChangeDate1 = changeDate1;
	}
	public Date getESNChangeDate10() {
		return eSNChangeDate10;
	}
	public void setESNChangeDate10(Date changeDate10) {
		this.eSNChangeDate10 = changeDate10;
	}
	public Date getESNChangeDate2() {
		return eSNChangeDate2;
	}
	public void setESNChangeDate2(Date changeDate2) {
		this.eSNChangeDate2 = changeDate2;
	}
	public Date getESNChangeDate3() {
		return eSNChangeDate3;
	}
	public void setESNChangeDate3(Date changeDate3) {
		this.eSNChangeDate3 = changeDate3;
	}
	public Date getESNChangeDate4() {
		return eSNChangeDate4;
	}
	public void setESNChangeDate4(Date changeDate4) {
		this.eSNChangeDate4 = changeDate4;
	}
	public Date getESNChangeDate5() {
		return eSNChangeDate5;
	}
	public void setESNChangeDate5(Date changeDate5) {
		this.eSNChangeDate5 = changeDate5;
	}
	public Date getESNChangeDate6() {
		return eSNChangeDate6;
	}
	public void setESNChangeDate6(Date changeDate6) {
		this.eSNChangeDate6 = changeDate6;
	}
	public Date getESNChangeDate7() {
		return eSNChangeDate7;
	}
	public void setESNChangeDate7(Date changeDate7) {
		this.eSNChangeDate7 = changeDate7;
	}
	public Date getESNChangeDate8() {
		return eSNChangeDate8;
	}
	public void setESNChangeDate8(Date changeDate8) {
		this.eSNChangeDate8 = changeDate8;
	}
	public Date getESNChangeDate9() {
		return eSNChangeDate9;
	}
	public void setESNChangeDate9(Date changeDate9) {
		this.eSNChangeDate9 = changeDate9;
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
	 * The oldESN accessors yield property names such as oldESN1 that match their fields, unlike
	 * the change-date accessors.
	 */
	public BigInteger getOldESN1() {
		return oldESN1;
	}
	public void setOldESN1(BigInteger oldESN1) {
		this.oldESN1 = oldESN1;
	}
	public BigInteger getOldESN10() {
		return oldESN10;
	}
	public void setOldESN10(BigInteger oldESN10) {
		this.oldESN10 = oldESN10;
	}
	public BigInteger getOldESN2() {
		return oldESN2;
	}
	public void setOldESN2(BigInteger oldESN2) {
		this.oldESN2 = oldESN2;
	}
	public BigInteger getOldESN3() {
		return oldESN3;
	}
	public void setOldESN3(BigInteger oldESN3) {
		this.oldESN3 = oldESN3;
	}
	public BigInteger getOldESN4() {
		return oldESN4;
	}
	public void setOldESN4(BigInteger oldESN4) {
		this.oldESN4 = oldESN4;
	}
	public BigInteger getOldESN5() {
		return oldESN5;
	}
	public void setOldESN5(BigInteger oldESN5) {
		this.oldESN5 = oldESN5;
	}
	public BigInteger getOldESN6() {
		return oldESN6;
	}
	public void setOldESN6(BigInteger oldESN6) {
		this.oldESN6 = oldESN6;
	}
	public BigInteger getOldESN7() {
		return oldESN7;
	}
	public void setOldESN7(BigInteger oldESN7) {
		this.oldESN7 = oldESN7;
	}
	public BigInteger getOldESN8() {
		return oldESN8;
	}
	public void setOldESN8(BigInteger oldESN8) {
		this.oldESN8 = oldESN8;
	}
	public BigInteger getOldESN9() {
		return oldESN9;
	}
	public void setOldESN9(BigInteger oldESN9) {
		this.oldESN9 = oldESN9;
	}

}
