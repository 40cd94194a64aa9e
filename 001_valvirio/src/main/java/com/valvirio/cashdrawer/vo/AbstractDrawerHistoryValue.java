/*
 * Holds a drawer history record's reconciled time as a Date, set directly or from split numeric
 * parts.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public abstract class AbstractDrawerHistoryValue extends AbstractAuditedEJBEntityValue {
	private Date reconciledDateTime;

	public Date getReconciledDateTime() {
		return reconciledDateTime;
	}

	public void setReconciledDateTime(Date reconciledDateTime) {
		this.reconciledDateTime = reconciledDateTime;
	}
	
	/**
	 * Example: cc 20, yy 24, mm 3, dd 15, hh 9, mn 30, ss 0 gives 15 March 2024 09:30:00 in the
	 * default time zone. The milliseconds keep the current time's value, and a null part throws
	 * NullPointerException.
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
