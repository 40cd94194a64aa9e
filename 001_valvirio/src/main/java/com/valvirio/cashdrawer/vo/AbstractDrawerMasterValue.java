/*
 * Holds a drawer's device flags and last reconciled time. The time is set directly or from split
 * century, year, month, day, hour, minute and second numbers.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public abstract class AbstractDrawerMasterValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Nullable device flags that stay null until set.
	 */
	private Boolean receiptPrinter;
	private Boolean perTechPrinter;
	private Boolean cashDrawer;
	private Date reconciledDateTime;

	public Boolean getCashDrawer() {
		return cashDrawer;
	}

	public void setCashDrawer(Boolean cashDrawer) {
		this.cashDrawer = cashDrawer;
	}

	public Boolean getPerTechPrinter() {
		return perTechPrinter;
	}

	public void setPerTechPrinter(Boolean perTechPrinter) {
		this.perTechPrinter = perTechPrinter;
	}

	public Boolean getReceiptPrinter() {
		return receiptPrinter;
	}

	public void setReceiptPrinter(Boolean receiptPrinter) {
		this.receiptPrinter = receiptPrinter;
	}

	public Date getReconciledDateTime() {
		return reconciledDateTime;
	}

	public void setReconciledDateTime(Date reconciledDateTime) {
		this.reconciledDateTime = reconciledDateTime;
	}
	
	/**
	 * The year is cc*100 + yy, and mm becomes zero-based for Calendar. For example, mm 12 becomes
	 * 11 (December), while mm 0 stays 0 (January). Milliseconds are not cleared, and a null part
	 * throws NullPointerException.
	 */
	public void setReconciledDateTime(
		BigDecimal cc, BigDecimal yy,
		BigDecimal mm, BigDecimal dd,
		BigDecimal hh, BigDecimal mn,
		BigDecimal ss) {
		Calendar cal = Calendar.getInstance();
		int year = cc.intValue() * 100;
		year = year += yy.intValue();
		int mon = mm.intValue();
		if (mon > 0 )
			mon -= 1;
		cal.set(year, mon, dd.intValue(),
				hh.intValue(), mn.intValue(), ss.intValue());
		reconciledDateTime = cal.getTime();
	}
}
