/*
 * Abstract base pairing a from cycle and account number with a to cycle and account number, plus a
 * service order number and a change date, over AbstractAuditedEJBEntityValue. It only stores and
 * returns values.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

public abstract class AbstractAccountNumberGuideValue
    extends AbstractAuditedEJBEntityValue {

    /**
     * From and to values are separate fields, with no check that they differ.
     */
    private Integer fromCycleNumber;
    private Integer fromAccountNumber;
    private Integer toCycleNumber;
    private Integer toAccountNumber;
    /**
     * BigInteger allows order numbers beyond long range. Like the other fields, it is null until
     * set.
     */
    private BigInteger serviceOrderNumber;
    /**
     * java.util.Date is held by reference, so later changes to the caller's object show here.
     */
    private Date changeDate;

    public AbstractAccountNumberGuideValue() {
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public Integer getFromAccountNumber() {
        return fromAccountNumber;
    }

    public void setFromAccountNumber(Integer fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    public Integer getFromCycleNumber() {
        return fromCycleNumber;
    }

    public void setFromCycleNumber(Integer fromCycleNumber) {
        this.fromCycleNumber = fromCycleNumber;
    }

    public BigInteger getServiceOrderNumber() {
        return serviceOrderNumber;
    }

    public void setServiceOrderNumber(BigInteger serviceOrderNumber) {
        this.serviceOrderNumber = serviceOrderNumber;
    }

    public Integer getToAccountNumber() {
        return toAccountNumber;
    }

    public void setToAccountNumber(Integer toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    public Integer getToCycleNumber() {
        return toCycleNumber;
    }

    public void setToCycleNumber(Integer toCycleNumber) {
        this.toCycleNumber = toCycleNumber;
    }
}
