/*
 * Defines fourteen transaction type codes as shared Integer constants. It also carries one
 * transaction's identifying fields: a BigInteger service order number, company, cycle and account
 * numbers, account disconnect parts, areaCode, exchange and line, and service disconnect parts. No
 * field here holds a type code. Every field is a nullable wrapper set only through its setter,
 * without validation.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;

public abstract class AbstractTransactionValue extends AbstractAuditedEJBEntityValue {

    /**
     * Each constant is built with new Integer, so it is a distinct object from Integer.valueOf or
     * an autoboxed literal of the same value. Compare codes with equals, because == against, for
     * example, a boxed 1 read from elsewhere is false. The codes run from 1 to 14 with no gaps or
     * duplicates.
     */
    public static final Integer NEW_ACCOUNT = new Integer(1);
    public static final Integer NEW_SERVICE = new Integer(2);
    public static final Integer MODIFY_ACCOUNT = new Integer(3);
    public static final Integer MODIFY_SERVICE = new Integer(4);
    public static final Integer MODIFY_ITEMS = new Integer(5);
    public static final Integer DISCONNECT_SERVICE = new Integer(6);
    public static final Integer MOVE_SERVICE_TO_EXISTING_ACCOUNT = new Integer(7);
    public static final Integer MOVE_SERVICE_TO_NEW_ACCOUNT = new Integer(8);
    public static final Integer SERVICE_NUMBER_CHANGE = new Integer(9);
    public static final Integer NETWORK_TRANSFER = new Integer(10);
    public static final Integer CYCLE_NUMBER_CHANGE = new Integer(11);
    public static final Integer SUSPEND = new Integer(12);
    public static final Integer RECONNECT = new Integer(13);
    /**
     * DELETE_INVOICE holds the highest code, 14. Any added code needs a value not already used, or
     * equals comparisons will match two types.
     */
    public static final Integer DELETE_INVOICE = new Integer(14);

    /**
     * Unlike the Integer identifiers below, serviceOrderNumber is a BigInteger, so it is not
     * limited to the int range.
     */
    private BigInteger serviceOrderNumber;
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * The account disconnect parts have no CC field, while the service disconnect parts below have
     * four fields.
     */
    private Integer accountDisconnectYY;
    private Integer accountDisconnectMM;
    private Integer accountDisconnectDD;
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    /**
     * disconnectCC through disconnectDD are four unchecked Integers, and nothing requires all four
     * to be set together.
     */
    private Integer disconnectCC;
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;

    /**
     * The accessors appear in alphabetical rather than field order. Each is a plain pass-through
     * with no copying or checks.
     */
    public Integer getAccountDisconnectDD() {
        return this.accountDisconnectDD;
    }

    public void setAccountDisconnectDD(Integer accountDisconnectDD) {
        this.accountDisconnectDD = accountDisconnectDD;
    }

    public Integer getAccountDisconnectMM() {
        return this.accountDisconnectMM;
    }

    public void setAccountDisconnectMM(Integer accountDisconnectMM) {
        this.accountDisconnectMM = accountDisconnectMM;
    }

    public Integer getAccountDisconnectYY() {
        return this.accountDisconnectYY;
    }

    public void setAccountDisconnectYY(Integer accountDisconnectYY) {
        this.accountDisconnectYY = accountDisconnectYY;
    }

    public Integer getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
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

    public Integer getDisconnectCC() {
        return this.disconnectCC;
    }

    public void setDisconnectCC(Integer disconnectCC) {
        this.disconnectCC = disconnectCC;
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

    public Integer getExchange() {
        return this.exchange;
    }

    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }

    public Integer getLine() {
        return this.line;
    }

    public void setLine(Integer line) {
        this.line = line;
    }

    public BigInteger getServiceOrderNumber() {
        return this.serviceOrderNumber;
    }

    public void setServiceOrderNumber(BigInteger serviceOrderNumber) {
        this.serviceOrderNumber = serviceOrderNumber;
    }

}
