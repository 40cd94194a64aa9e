/*
 * Works out billing cycle dates for the customer in view. The cycle number comes from the insert
 * record in insert mode or from the selected record otherwise, and the cycle date comes from
 * BillingUtilities' cycle table. A cycle's period runs from one month before its cycle date to the
 * day before it. For the prepay control's default cycle the date is null, and callers fall back to
 * today for the start and to the last day of December for the end. The Integer overloads do the
 * same for any cycle number, and getCustomerDefaultCycleBasedOnDate uses them to pick the cycle
 * whose next start comes soonest.
 */
package com.valvirio.customer.util;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.data.XNames;
import com.valvirio.util.DebugUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

public class EffDateUtil {
	
	public static Date getCustomerCycleStartDate() {
		// A null date here means the default prepay cycle and gives the current time. An unknown
		// cycle dates at now, so its start is one month before now.
		Date cycleDate =  getCustomerCycleDate();
		if (cycleDate == null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			return cal.getTime();
		}
		DebugUtilities.debugln("   getCustomerCycleStartDate - cycle date is "+cycleDate);

		// DateUtils.addMonths clamps the day, so a cycle date on day 31 of a month that follows a
		// 30-day month starts on day 30.
		Date start = DateUtils.addMonths(cycleDate, -1);
		
		DebugUtilities.debugln("   getCustomerCycleStartDate - date start is "+start);	
		return start;
	}

	public static Date getCustomerCycleEndDate() {
		Calendar cal = Calendar.getInstance();
		Date cycleDate =  getCustomerCycleDate();
		if (cycleDate == null) {
			cal.setTime(new Date());
			// The time of day comes from now, so the end is the last day of December at the
			// current clock time.
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			cal.set(Calendar.DATE, 31);
		} else {
			cal.setTime(cycleDate);
			// A cycle date on day 15 gives a period from day 15 of the month before through day 14
			// of the cycle month.
			cal.add(Calendar.DATE, -1);
		}

		DebugUtilities.debugln("   getCustomerCycleEndDate - cycle date is "+cycleDate);		
		DebugUtilities.debugln("   getCustomerCycleEndDate - date end is "+cal.getTime());			
		return cal.getTime();
	}
	
	public static Date getCustomerCycleDate() {
		Cycle cycle =  BillingUtilities.getCycleCodes(getCustomerCycle());
		DebugUtilities.debugln("   getCustomerCycleDate - cycle is "+cycle);
		if (cycle != null) {
			PrePayControl control = BillingUtilities.getPrePayControl();
			if (control != null ) {
				// The == test compares references, so it matches only when the control returns the
				// same Cycle instance that getCycleCodes returned.
				if (control.getVObject("default_cycle") == cycle) {
					return null; // then only do from today expiration
				}
			}
			Date customerCycleDate = cycle.getCycleDate();
			DebugUtilities.debugln("   getCustomerCycleDate - cycle is "+customerCycleDate);
			return customerCycleDate;
		} else {
			// An unknown cycle number, including the zero returned by getCustomerCycle when no
			// record is present, dates the cycle at now.
			return new Date();
		}
	}

	public static Integer getCustomerCycle() {
		NewCusRec cust = null;
		if (InsertUtil.isInsertModeOn()) {
			cust = InsertUtil.getInsertNewCusRec();
		} else {
			cust = CusUtil.getNSelected();
		}
		if (cust != null) {
			Integer customerCycle = (Integer)cust.get(NewCusRec.CYCLENUMBER);
			return customerCycle;
		} else { 
			return XNames.INT_ZERO;
		}
	}	
	
	public static Date getCustomerConnectDate() {
		ServiceOrder serv = null;
		// Unlike the account getters, the insert service order is used even when only the service
		// is being inserted; only edit-provisioning mode reads the selected customer's order.
		if (InsertUtil.isInsertModeOn() && !InsertUtil.isEditProvisioningOnly()) {
			serv = InsertUtil.getInsertServiceOrder();
		} else {
			serv = CusUtil.getCurrentServiceOrder();
		}
		DebugUtilities.debugln("   getCustomerConnectDate - serv is "+serv);
		// A missing order and a missing connect date both fall back to now.
		if (serv == null) {
			return new Date();
		}
		Date connDate = serv.getConnectDate();
		DebugUtilities.debugln("   getCustomerConnectDate - conn date is "+connDate);
		if (connDate == null) {
			return new Date();
		} 
		return connDate;
	}	
	
	public static Integer getCustomerDefaultCycleBasedOnDate() {
		Date today = new Date();
		
		PrePayControl control = BillingUtilities.getPrePayControl();
		
		
		List<Cycle> cycles = BillingUtilities.getCycleCodes();
		Date cycleStart = null;
		Integer cycleNo = null;
		for (Cycle cycle : cycles) {
			// The default prepay cycle is never chosen.
			if (control != null && control.getDefaultPrepayCycleNumber() != null) {
				if (control.getDefaultPrepayCycleNumber().intValue() == cycle.getCycleNumber().intValue()) {
					continue;
				}
			}
			
			// Subtracting one month and adding it back returns roughly to the cycle date, but day
			// clamping can shift it; day 31 becomes day 30 when the month before has 30 days.
			Date start = DateUtils.addMonths(getCycleStartDate(cycle.getCycleNumber()),1);
			
			DebugUtilities.debugln(" getCustomerDefaultCycleBasedOnDate - checking cycle "+cycle+" cycstart "+start+" now "+today);
			// Keeps the earliest start that is strictly after now. With cycle dates on days 10 and
			// 20 of this month and today on day 15, only the day-20 cycle qualifies; when no cycle
			// qualifies the result is null.
			if (start.compareTo(today) > 0) {
				if (cycleStart == null || start.compareTo(cycleStart)<0) {
					cycleStart = start;
					cycleNo = cycle.getCycleNumber();
				}
			}
		}
		return cycleNo;
	}
	
	public static Date getCycleStartDate(Integer cycleCode) {
		Calendar cal = Calendar.getInstance();
		Date cycleDate =  getCycleDate(cycleCode);
		if (cycleDate == null) {
			cal.setTime(new Date());
		} else {
			cal.setTime(cycleDate);
			int month = cal.get(Calendar.MONTH);
			// Month 0 is January, so setting December and stepping back one year gives the same
			// month as adding minus one month.
			if (month == 0) {
				cal.set(Calendar.MONTH, Calendar.DECEMBER);
				cal.add(Calendar.YEAR, -1);
			} else {
				cal.add(Calendar.MONTH, -1);
			}
		}
		DebugUtilities.debugln("  getCycleStartDate(cyc) - cycle start month is "+cal.get(Calendar.MONTH));		
		DebugUtilities.debugln("  getCycleStartDate(cyc) - cycle start day is "+cal.get(Calendar.DATE));			    
		DebugUtilities.debugln("  getCycleStartDate(cyc) - cycle start year is "+cal.get(Calendar.YEAR));
		return cal.getTime();		
	}
	
	/**
	 * Same fallback and day-before rule as getCustomerCycleEndDate, for the given cycle number.
	 */
	public static Date getCycleEndDate(Integer cycleCode) {
		Calendar cal = Calendar.getInstance();
		Date cycleDate =  getCycleDate(cycleCode);
		if (cycleDate == null) {
			cal.setTime(new Date());
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			cal.set(Calendar.DATE, 31);
		} else {
			cal.setTime(cycleDate);
			cal.add(Calendar.DATE, -1);
		}
		DebugUtilities.debugln("  getCycleEndDate(cyc) - cycle end month is "+cal.get(Calendar.MONTH));		
		DebugUtilities.debugln("  getCycleEndDate(cyc) - cycle end day is "+cal.get(Calendar.DATE));			    
		DebugUtilities.debugln("  getCycleEndDate(cyc) - cycle end year is "+cal.get(Calendar.YEAR));
		return cal.getTime();		
	}

	/**
	 * Same lookup and default-cycle rule as getCustomerCycleDate, for the given cycle number.
	 */
	public static Date getCycleDate(Integer cycleCode) {
		Cycle cycle =  BillingUtilities.getCycleCodes(cycleCode);
		if (cycle != null) {
			PrePayControl control = BillingUtilities.getPrePayControl();
			if (control != null ) {
				if (control.getVObject("default_cycle") == cycle) {
					return null; // then only do from today expiration
				}
			}
			Date customerCycleDate = cycle.getCycleDate();
			DebugUtilities.debugln("  getCycleDate(cyc) - cycle date is "+customerCycleDate);
			return customerCycleDate;
		} else {
			return new Date();
		}
	}	

}
