/*
 * One-letter transaction type codes for bill invoice payments: A for adjustment, P for payment, R
 * for return and T for temporary, shared by subclasses and callers.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractBillInvoicePaymentValue extends AbstractAuditedEJBEntityValue {
	public static final String TRANSACTION_TYPE_INVOICE_ADJUSTMENT = "A";
	public static final String TRANSACTION_TYPE_INVOICE_PAYMENT = "P";
	public static final String TRANSACTION_TYPE_INVOICE_RETURN = "R";
	public static final String TRANSACTION_TYPE_INVOICE_TEMPORARY = "T";
}
