/*
 * Abstract base that adds company, cycle and account numbers, a three-part disconnect date and a
 * line number to the audited fields of AbstractAuditedEJBEntityValue. It has plain getters and
 * setters and no logic.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAccountCommentValue
    extends AbstractAuditedEJBEntityValue {

    // Fields
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * The disconnect date is split into YY, MM and DD integers with no CC part. Each part may be
     * null by itself, and nothing checks that they form a valid date.
     */
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    /**
     * This is a nullable Integer, so an unset line number reads as null rather than 0.
     */
    private Integer lineNumber;


    // Methods

    public AbstractAccountCommentValue() {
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

    public Integer getLineNumber() {
        return lineNumber;
    }

    /**
     * Stores any value given, including null or a negative number.
     */
    public void setLineNumber(Integer lineNumber) {
        this.lineNumber = lineNumber;
    }
}
