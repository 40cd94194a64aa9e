/*
 * Abstract base with the same six key fields as AbstractAccountItemSpecialDescriptionValue
 * (company, cycle, account and a YY/MM/DD disconnect date) over AbstractAuditedEJBEntityValue, but
 * declared as its own unrelated type.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAccountItemTaxesValue
    extends AbstractAuditedEJBEntityValue {
    /**
     * These are Integer wrappers, so any field not yet set reads as null.
     */
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * No CC part is kept for the disconnect date, and the three parts are not checked against each
     * other.
     */
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;

    /**
     * Sets nothing, so all fields begin null.
     */
    public AbstractAccountItemTaxesValue() {
    }

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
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
}
