/*
 * Holds a deposit record keyed by company number and a phone number split into area code, exchange
 * and line. The disconnect date is kept as four separate Integer parts, while the deposit and
 * refund dates are Date objects. Every member is a plain getter or setter with no validation, so
 * any part may be null, and nothing checks that the four disconnect parts form a real date.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractDepositValue extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    private Integer disconnectCC;
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    /**
     * The Date setters keep the caller's reference, and java.util.Date is mutable, so changing
     * that object afterwards also changes the value held here.
     */
    private Date depositDate;
    private Date refundDate;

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
	public Date getDepositDate() {
		return depositDate;
	}
	public void setDepositDate(Date depositDate) {
		this.depositDate = depositDate;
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
	public Date getRefundDate() {
		return refundDate;
	}
	public void setRefundDate(Date refundDate) {
		this.refundDate = refundDate;
	}

}
