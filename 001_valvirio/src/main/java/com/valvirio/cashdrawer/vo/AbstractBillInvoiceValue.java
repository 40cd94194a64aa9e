/*
 * Adds invoice type codes and six monetary totals to the audited entity value. Nothing here
 * computes or checks the totals, so each stays null until a caller sets it.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigDecimal;

public abstract class AbstractBillInvoiceValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Codes for the kind of invoice, 1 for point of sale and 2 for billing; this class itself
	 * neither stores nor reads a type.
	 */
	public static final int INVOICE_TYPE_POS = 1;
	public static final int INVOICE_TYPE_BILLING = 2;
	/**
	 * Each total is stored exactly as given, with no rounding or scale applied.
	 */
	private BigDecimal totalAdjustments;
	private BigDecimal totalPayments;
	private BigDecimal totalReturns;
	private BigDecimal totalTransactions;
	private BigDecimal currentBalance;
	private BigDecimal amountToPay;
	public BigDecimal getTotalAdjustments() {
		return totalAdjustments;
	}
	public void setTotalAdjustments(BigDecimal totalAdjustments) {
		this.totalAdjustments = totalAdjustments;
	}
	public BigDecimal getTotalPayments() {
		return totalPayments;
	}
	public void setTotalPayments(BigDecimal totalPayments) {
		this.totalPayments = totalPayments;
	}
	public BigDecimal getTotalReturns() {
		return totalReturns;
	}
	public void setTotalReturns(BigDecimal totalReturns) {
		this.totalReturns = totalReturns;
	}
	public BigDecimal getTotalTransactions() {
		return totalTransactions;
	}
	public void setTotalTransactions(BigDecimal totalTransactions) {
		this.totalTransactions = totalTransactions;
	}
	public BigDecimal getCurrentBalance() {
		return currentBalance;
	}
	public void setCurrentBalance(BigDecimal currentBalance) {
		this.currentBalance = currentBalance;
	}
	public BigDecimal getAmountToPay() {
		return amountToPay;
	}
	public void setAmountToPay(BigDecimal amountToPay) {
		this.amountToPay = amountToPay;
	}
}
