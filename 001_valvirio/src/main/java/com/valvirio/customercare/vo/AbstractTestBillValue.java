/*
 * Stores companyNumber, cycleNumber and accountNumber as nullable Integers with plain getters and
 * setters. Nothing checks the values or that all three are set together.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractTestBillValue extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;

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

}
