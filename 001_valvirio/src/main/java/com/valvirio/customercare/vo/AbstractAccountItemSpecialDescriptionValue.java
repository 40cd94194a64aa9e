/*
 * Abstract base holding company, cycle and account numbers and a disconnect date split into YY, MM
 * and DD, on top of AbstractAuditedEJBEntityValue. It has getters and setters only.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAccountItemSpecialDescriptionValue
    extends AbstractAuditedEJBEntityValue {
    /**
     * All six fields are nullable Integers and start null, since the constructor sets nothing.
     */
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * Date parts are stored separately and are never combined or validated, so a month of 13 is
     * accepted.
     */
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;

    public AbstractAccountItemSpecialDescriptionValue() {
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

    /**
     * Stores the reference given, with no range check.
     */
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
