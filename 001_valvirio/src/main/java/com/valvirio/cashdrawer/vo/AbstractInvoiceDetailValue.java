/*
 * Adds return, billing and installment details to an audited invoice detail value; each property
 * is nullable and starts null.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.List;

public abstract class AbstractInvoiceDetailValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Wrapper types keep null, meaning not set, distinct from false or zero.
	 */
	private Boolean billToAccount;
	private Integer returnReason;
	private Integer returnPriceType;
	private InstallmentValue installment;
	/**
	 * The setter stores the caller's list itself rather than a copy, so later changes to that list
	 * show through getApplyToBillInvoices.
	 */
	private List<BillInvoiceValue> applyToBillInvoices;
	public Boolean getBillToAccount() {
		return billToAccount;
	}
	public void setBillToAccount(Boolean billToAccount) {
		this.billToAccount = billToAccount;
	}
	public Integer getReturnReason() {
		return returnReason;
	}
	public void setReturnReason(Integer returnReason) {
		this.returnReason = returnReason;
	}
	public Integer getReturnPriceType() {
		return returnPriceType;
	}
	public void setReturnPriceType(Integer returnPriceType) {
		this.returnPriceType = returnPriceType;
	}
	public InstallmentValue getInstallment() {
		return installment;
	}
	public void setInstallment(InstallmentValue installment) {
		this.installment = installment;
	}
	public List<BillInvoiceValue> getApplyToBillInvoices() {
		return applyToBillInvoices;
	}
	public void setApplyToBillInvoices(List<BillInvoiceValue> billInvoices) {
		this.applyToBillInvoices = billInvoices;
	}
}
