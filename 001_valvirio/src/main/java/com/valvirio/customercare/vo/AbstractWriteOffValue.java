/*
 * Holds company, cycle and account numbers, three disconnect parts, and two dates, writeOffDate
 * and lastPaymentDate. All are nullable, and each is reached only through its own accessor pair.
 * Nothing ties lastPaymentDate to writeOffDate or requires the disconnect parts to be set
 * together.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractWriteOffValue  extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * There are only YY, MM and DD disconnect parts here, with no CC field, and each is an Integer
     * with no range check.
     */
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    /**
     * Both dates are mutable Date objects stored and returned by reference. A caller that changes
     * one after passing it to setWriteOffDate or setLastPaymentDate also changes the value held
     * here.
     */
    private Date writeOffDate;
    private Date lastPaymentDate;

    public Integer getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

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

    public Date getLastPaymentDate() {
        return this.lastPaymentDate;
    }

    public void setLastPaymentDate(Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public Date getWriteOffDate() {
        return this.writeOffDate;
    }

    public void setWriteOffDate(Date writeOffDate) {
        this.writeOffDate = writeOffDate;
    }
}
