/*
 * Holds an invoice header's totals (amounts, quantity, tax, returns and change), a transaction
 * timestamp, two alternate phone numbers and a linked record id, on top of the audited entity
 * base. Each field is a plain get/set pair with no validation and no cross-checking of totals. The
 * only exception is the timestamp, which can also be built from separate century, year, month,
 * day, hour, minute and second parts through a Calendar.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;

public abstract class AbstractInvoiceHeaderValue extends AbstractAuditedEJBEntityValue {
    private BigDecimal totalInvoiceAmt;
    private BigDecimal totalInvoiceQty;
    private BigDecimal totalCashAmt;
    private BigDecimal totalCreditAmt;
    private BigDecimal totalOtherTenderAmt;
    private BigDecimal totalCheckAmt;
    private BigDecimal totalChangeAmt;
    private BigDecimal totalBillToAmt;
    private BigDecimal totalReturnAmt;
    private BigDecimal totalTaxAmt;
    private Date transactionDateTime;
    private BigInteger alternatePhoneNumber1;
    private BigInteger alternatePhoneNumber2;
    private Integer billInvoiceRecordId;


    public AbstractInvoiceHeaderValue() {
    }

    public Date getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(Date transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    /**
     * Sets the transaction date and time from century, two-digit year, 1-based month, day, hour, minute and second.
     */
    public void setTransactionDateTime(Integer cc, Integer yy, Integer mm, Integer dd, Integer hh, Integer mn, Integer ss) {
        // Calendar.getInstance() starts from the current time in the default time zone. The
        // six-field set below does not touch milliseconds, so the result keeps the current
        // millisecond.
        Calendar cal = Calendar.getInstance();
        // Every Integer argument is unboxed here or below, so a null part throws
        // NullPointerException. The year is century times 100 plus the two-digit year, e.g. cc=20,
        // yy=24 gives 2024.
        int year = cc * 100;
        year += yy;
        int mon = mm;
        // Calendar months are 0-based, so a 1-based month is decremented, e.g. mm=3 becomes 2
        // (March). A month of 0 stays 0 (January) instead of becoming -1.
        if (mon > 0) --mon;
        // The hour is set as hour of day (0 to 23). Out-of-range parts are not rejected: a lenient
        // Calendar rolls them over, e.g. mm=13 becomes 12, which is January of the following year.
        cal.set(year, mon, dd, hh, mn, ss);
        // getTime computes the instant, and any lenient rollover takes effect at this point.
        transactionDateTime = cal.getTime();
    }

    public BigInteger getAlternatePhoneNumber1() {
        return alternatePhoneNumber1;
    }

    public void setAlternatePhoneNumber1(BigInteger alternatePhoneNumber1) {
        this.alternatePhoneNumber1 = alternatePhoneNumber1;
    }

    public BigInteger getAlternatePhoneNumber2() {
        return alternatePhoneNumber2;
    }

    public void setAlternatePhoneNumber2(BigInteger alternatePhoneNumber2) {
        this.alternatePhoneNumber2 = alternatePhoneNumber2;
    }

    public BigDecimal getTotalInvoiceAmt() {
        return totalInvoiceAmt;
    }

    public void setTotalInvoiceAmt(BigDecimal totalInvoiceAmt) {
        this.totalInvoiceAmt = totalInvoiceAmt;
    }

    public BigDecimal getTotalInvoiceQty() {
        return totalInvoiceQty;
    }

    public void setTotalInvoiceQty(BigDecimal totalInvoiceQty) {
        this.totalInvoiceQty = totalInvoiceQty;
    }

    public BigDecimal getTotalCashAmt() {
        return totalCashAmt;
    }

    public void setTotalCashAmt(BigDecimal totalCashAmt) {
        this.totalCashAmt = totalCashAmt;
    }

    public BigDecimal getTotalCreditAmt() {
        return totalCreditAmt;
    }

    public void setTotalCreditAmt(BigDecimal totalCreditAmt) {
        this.totalCreditAmt = totalCreditAmt;
    }

    public BigDecimal getTotalOtherTenderAmt() {
        return totalOtherTenderAmt;
    }

    public void setTotalOtherTenderAmt(BigDecimal totalOtherTenderAmt) {
        this.totalOtherTenderAmt = totalOtherTenderAmt;
    }

    public BigDecimal getTotalCheckAmt() {
        return totalCheckAmt;
    }

    public void setTotalCheckAmt(BigDecimal totalCheckAmt) {
        this.totalCheckAmt = totalCheckAmt;
    }

    public BigDecimal getTotalChangeAmt() {
        return totalChangeAmt;
    }

    public void setTotalChangeAmt(BigDecimal totalChangeAmt) {
        this.totalChangeAmt = totalChangeAmt;
    }

    public BigDecimal getTotalBillToAmt() {
        return totalBillToAmt;
    }

    public void setTotalBillToAmt(BigDecimal totalBillToAmt) {
        this.totalBillToAmt = totalBillToAmt;
    }

    public BigDecimal getTotalReturnAmt() {
        return totalReturnAmt;
    }

    public void setTotalReturnAmt(BigDecimal totalReturnAmt) {
        this.totalReturnAmt = totalReturnAmt;
    }

    public BigDecimal getTotalTaxAmt() {
        return totalTaxAmt;
    }

    public void setTotalTaxAmt(BigDecimal totalTaxAmt) {
        this.totalTaxAmt = totalTaxAmt;
    }

    public Integer getBillInvoiceRecordId() {
        return billInvoiceRecordId;
    }

    public void setBillInvoiceRecordId(Integer billInvoiceRecordId) {
        this.billInvoiceRecordId = billInvoiceRecordId;
    }

}
