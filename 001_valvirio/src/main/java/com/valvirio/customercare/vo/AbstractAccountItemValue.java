/*
 * Abstract base for an account item's data on top of AbstractAuditedEJBEntityValue. It holds
 * account keys with a three-part disconnect date, three billing flags, install, remove and
 * last-bill dates, three agent codes and a removed flag. Each field is set and read on its own,
 * and nothing here keeps the flags and dates consistent with each other.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

/**
 * Value object that represents a customer's item from an account from
 * the DataStore
 * <p>
 */

public abstract class AbstractAccountItemValue
    extends AbstractAuditedEJBEntityValue {
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * The disconnect date is held as separate YY, MM and DD integers, each nullable and
     * unvalidated.
     */
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    /**
     * Boolean wrappers allow three states: true, false and null. Unboxing a null flag into a
     * boolean throws NullPointerException.
     */
    private Boolean billInstallAmount;
    private Date installDate;
    private Boolean billOnhandAmount;
    private Boolean billRemoveAmount;
    /**
     * removeDate and itemRemoved are separate fields, so one can be set without the other.
     */
    private Date removeDate;
    /**
     * java.util.Date objects are kept by reference, so later changes to the caller's Date show
     * through.
     */
    private Date lastDateToBill;
    /**
     * There are three numbered agent codes rather than a list, so a fourth code would need a new
     * field and new accessors.
     */
    private Integer agentCode1;
    private Integer agentCode2;
    private Integer agentCode3;
    private Boolean itemRemoved;

    public AbstractAccountItemValue() {
    }

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getAgentCode1() {
        return agentCode1;
    }

    public void setAgentCode1(Integer agentCode1) {
        this.agentCode1 = agentCode1;
    }

    public Integer getAgentCode2() {
        return agentCode2;
    }

    public void setAgentCode2(Integer agentCode2) {
        this.agentCode2 = agentCode2;
    }

    public Integer getAgentCode3() {
        return agentCode3;
    }

    public void setAgentCode3(Integer agentCode3) {
        this.agentCode3 = agentCode3;
    }

    /**
     * These are named get rather than is because JavaBeans introspection only recognises is for
     * primitive boolean, so these Boolean properties need the get prefix.
     */
    public Boolean getBillInstallAmount() {
        return billInstallAmount;
    }

    public void setBillInstallAmount(Boolean billInstallAmount) {
        this.billInstallAmount = billInstallAmount;
    }

    public Boolean getBillOnhandAmount() {
        return billOnhandAmount;
    }

    public void setBillOnhandAmount(Boolean billOnhandAmount) {
        this.billOnhandAmount = billOnhandAmount;
    }

    public Boolean getBillRemoveAmount() {
        return billRemoveAmount;
    }

    public void setBillRemoveAmount(Boolean billRemoveAmount) {
        this.billRemoveAmount = billRemoveAmount;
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

    public Date getInstallDate() {
        return installDate;
    }

    public void setInstallDate(Date installDate) {
        this.installDate = installDate;
    }

    public Date getLastDateToBill() {
        return lastDateToBill;
    }

    public void setLastDateToBill(Date lastDateToBill) {
        this.lastDateToBill = lastDateToBill;
    }

    public Date getRemoveDate() {
        return removeDate;
    }

    public void setRemoveDate(Date removeDate) {
        this.removeDate = removeDate;
    }

    /**
     * Returns null when the flag was never set, so test it with Boolean.TRUE.equals rather than by
     * unboxing.
     */
    public Boolean getItemRemoved() {
        return itemRemoved;
    }

    public void setItemRemoved(Boolean itemRemoved) {
        this.itemRemoved = itemRemoved;
    }
}
