/*
 * Holds a company number with an account and sub-account number, all nullable Integers. Each
 * accessor only reads or overwrites its own field. The three values are not checked against each
 * other, so any combination, including nulls, is stored.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractGeneralLedgerAccountValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {


    public java.lang.Integer getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(java.lang.Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public java.lang.Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(java.lang.Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

    public java.lang.Integer getSubAccountNumber() {
        return subAccountNumber;
    }

    public void setSubAccountNumber(java.lang.Integer subAccountNumber) {
        this.subAccountNumber = subAccountNumber;
    }

    private java.lang.Integer companyNumber;
    private java.lang.Integer accountNumber;
    private java.lang.Integer subAccountNumber;

}
