/*
 * Static calendar helpers that move a date by one day, split a date into century, year, month and
 * day parts and rebuild it from them, compare dates by calendar day, and count whole months
 * between two dates. All the work uses the default-zone Calendar. A shared static pool of 50
 * consecutive midnight dates, held in daysWorkerIterator, lets getDateFromPool and
 * getFirstDayOfWeekFromPool return one day per call across many calls. The pool lasts until
 * clearDaysWorkerIterator drops it.
 */
package com.valvirio.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DateUtilities {
	
	/**
	 * Shared by every caller in the JVM. While it is non-null, getDateFromPool ignores its date
	 * argument and keeps walking this pool, so a new walk needs clearDaysWorkerIterator first.
	 */
	public static Iterator<Date> daysWorkerIterator = null;		// For getDateFromPool method
	
	/**
	 * Returns the day before in at 23:59:59, with the millisecond field set to 59. Calendar.roll
	 * never carries into larger fields, so the month and year are stepped back by hand when in is
	 * the 1st. For 1 March the month rolls to 1 February, and the day then wraps to 28 or 29
	 * February. For 1 January the year also rolls back, and the result is 31 December.
	 */
	public static Date adjustToPreviousDay(Date in) {
		if (in==null) return null;
		Calendar temp = Calendar.getInstance();
		temp.setTime(in);
		if (temp.get(Calendar.DAY_OF_MONTH)==1) {
			if (temp.get(Calendar.MONTH)==0) temp.roll(Calendar.YEAR, false);
			temp.roll(Calendar.MONTH, false);
		}
		temp.roll(Calendar.DATE, false);
		temp.set(Calendar.HOUR_OF_DAY,23);
		temp.set(Calendar.MINUTE,59);
		temp.set(Calendar.SECOND,59);
		temp.set(Calendar.MILLISECOND,59);
		return temp.getTime();
	}
	
	/**
	 * Returns the day after in at exactly midnight. The day is rolled first. If it wrapped to the
	 * 1st, the month is advanced, and if that wrapped to January, the year is advanced too, so 31
	 * December becomes 1 January of the next year.
	 */
	public static Date adjustToFollowingDay(Date in) {
		if (in==null) return null;
		Calendar temp = Calendar.getInstance();
		temp.setTime(in);
		temp.roll(Calendar.DATE, true);
		if (temp.get(Calendar.DAY_OF_MONTH)==1) {
			temp.roll(Calendar.MONTH, true);
			if (temp.get(Calendar.MONTH)==0) temp.roll(Calendar.YEAR, true);
		}
		temp.set(Calendar.HOUR_OF_DAY,0);
		temp.set(Calendar.MINUTE,0);
		temp.set(Calendar.SECOND,0);
		temp.set(Calendar.MILLISECOND,0);
		return temp.getTime();
	}

	/**
	 * Years divisible by 4 are leap, except centuries, which must also divide by 400. So 1900 is
	 * not a leap year and 2000 is.
	 */
	public static boolean isLeapYear(int year) {
		boolean isLeap = false;
		if (year%4==0) {
			if (year%100==0) {
				isLeap = year%400==0;
			} else {
				isLeap = true;
			}
		}
		return isLeap;
	}
	
	public static int getFirstMonthOfAnnualPeriod() {
		int firstMonthOfAnnualPeriod = 0;
		return firstMonthOfAnnualPeriod;
	}

	/**
	 * Always 0 here, which getFirstDayOfWeekFromPool maps to Calendar.SUNDAY.
	 */
	public static int getFirstDayOfWeek() {
		int firstDayOfWeek = 0;
		return firstDayOfWeek;
	}

	/**
	 * Drops the shared pool, so the next getDateFromPool call builds a fresh one from its own date
	 * argument.
	 */
	public static void clearDaysWorkerIterator() {
		daysWorkerIterator = null;
	}
	
	/**
	 * Replaces the shared pool with 50 midnight dates, starting at begin itself and moving forward
	 * one day at a time. Because roll does not carry, the month is advanced by hand once the day
	 * wraps to the 1st, and the year is advanced on reaching January.
	 */
	public static void setDaysWorkerIterator(Date begin) {
		final int DAYS_AROUND = 50;
		List<Date> daysWorker = new ArrayList<Date>();
		Calendar cal = Calendar.getInstance();
		cal.setTime(begin);
		cal.set(Calendar.HOUR_OF_DAY,0);
		cal.set(Calendar.MINUTE,0);
		cal.set(Calendar.SECOND,0);
		cal.set(Calendar.MILLISECOND,0);
		for (int i=0;i<DAYS_AROUND;i++) {
			daysWorker.add(cal.getTime());
			cal.roll(Calendar.DAY_OF_MONTH, true);
			if (cal.get(Calendar.DAY_OF_MONTH)==1) {
				cal.roll(Calendar.MONTH, true);
				if (cal.get(Calendar.MONTH)==0) cal.roll(Calendar.YEAR, true);
			}
		}
		daysWorkerIterator = daysWorker.iterator();
	}
	/**
	 * Works like setDaysWorkerIterator but walks backward from begin. On the 1st the month is
	 * rolled back before the day, so the day wraps to the last day of that earlier month. Landing
	 * in December (month 11) also steps the year back.
	 */
	public static void setDaysWorkerReverseIterator(Date begin) {
		final int DAYS_AROUND = 50;
		List<Date> daysWorker = new ArrayList<Date>();
		Calendar cal = Calendar.getInstance();
		cal.setTime(begin);
		cal.set(Calendar.HOUR_OF_DAY,0);
		cal.set(Calendar.MINUTE,0);
		cal.set(Calendar.SECOND,0);
		cal.set(Calendar.MILLISECOND,0);
		for (int i=0;i<DAYS_AROUND;i++) {
			daysWorker.add(cal.getTime());
			if (cal.get(Calendar.DAY_OF_MONTH)==1) {
				cal.roll(Calendar.MONTH, false);
				cal.roll(Calendar.DAY_OF_MONTH, false);
				if (cal.get(Calendar.MONTH)==11) cal.roll(Calendar.YEAR, false);
			} else {
				cal.roll(Calendar.DAY_OF_MONTH, false);
			}
		}
		daysWorkerIterator = daysWorker.iterator();
	}
	/**
	 * Returns the next date from the shared pool, building the pool from in only when none exists;
	 * reverse sets the direction of any pool built here. When the 50th date is drawn, a new pool
	 * starts from that same date, and its first element, equal to that date, is returned. The next
	 * call then continues with the following day.
	 */
	public static Date getDateFromPool(Date in, boolean reverse) {
		if (daysWorkerIterator==null) {
			if (reverse) {
				setDaysWorkerReverseIterator(in);
			} else {
				setDaysWorkerIterator(in);
			}
		}
		Date date = daysWorkerIterator.next();
		if (!daysWorkerIterator.hasNext()) {
			if (reverse) {
				setDaysWorkerReverseIterator(date);
			} else {
				setDaysWorkerIterator(date);
			}
			return daysWorkerIterator.next();
		} else {
			return date;
		}
	}
	/**
	 * Draws dates from the pool until one falls on the first day of the week, which is Sunday
	 * because getFirstDayOfWeek returns 0. The dates passed inside the loop are read only when the
	 * pool is empty. Repeated calls without clearing therefore return successive week starts in
	 * the chosen direction.
	 */
	public static Date getFirstDayOfWeekFromPool(Date in, boolean reverse) {
		int firstDay = (getFirstDayOfWeek()==0) ? Calendar.SUNDAY : Calendar.MONDAY;
		Calendar temp = Calendar.getInstance();
		if (reverse) {
			temp.setTime(getDateFromPool(in,true));
		} else {
			temp.setTime(getDateFromPool(in,false));
		}
		while (temp.get(Calendar.DAY_OF_WEEK)!=firstDay) {
			if (reverse) {
				temp.setTime(getDateFromPool(temp.getTime(),true));
			} else {
				temp.setTime(getDateFromPool(temp.getTime(),false));
			}
		}
		return temp.getTime();
	}
	
	/**
	 * A null part, all parts 0, or all parts 99 yield null. Otherwise the BigDecimal overload
	 * builds the date.
	 */
	public static Date getDate(Integer cc, Integer yy, Integer mm, Integer dd) {
		if (cc==null || yy==null || mm==null || dd==null) return null;
		if (cc==0 && yy==0 && mm==0 && dd==0) return null;
		if (cc==99 && yy==99 && mm==99 && dd==99) return null;
		return getDate(new BigDecimal(cc), new BigDecimal(yy), new BigDecimal(mm), new BigDecimal(dd));
	}
	
	/**
	 * The year is cc*100+yy and mm is 1-based, so cc 20, yy 5, mm 3 and dd 15 set year 2005,
	 * Calendar month 2 and day 15. Parts are truncated by intValue. The time of day stays at the
	 * moment of Calendar.getInstance, because set(year, month, day) does not clear it.
	 */
	public static Date getDate(BigDecimal cc, BigDecimal yy, BigDecimal mm, BigDecimal dd) {
		if (cc==null || yy==null || mm==null || dd==null) return null;
		if (cc.intValue()==0 && yy.intValue()==0 && mm.intValue()==0 && dd.intValue()==0) return null;
		if (cc.intValue()==99 && yy.intValue()==99 && mm.intValue()==99 && dd.intValue()==99) return null;
		Calendar cal = Calendar.getInstance();
		cal.set(cc.intValue()*100+yy.intValue(),mm.intValue()-1,dd.intValue());
		return cal.getTime();
	}
	
	/**
	 * Returns the year, the 1-based month and the day of month, or null for a null date.
	 */
	public static int[] getDateAsIntsYMD(Date date) {
		if (date==null) return null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return new int[] {cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1,
				cal.get(Calendar.DATE)};
	}

	/**
	 * Pads the year to four digits and splits it into century and two-digit year, so 2007 gives 20
	 * and 7. A year of 45 pads to 0045, and its century 0 is replaced by 20. The month is 1-based.
	 */
	public static int[] getDateAsInts(Date date) {
		if (date==null) return null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		String y = StringUtils.leftPad(cal.get(Calendar.YEAR)+"",4,'0');
		int cent_i = Integer.parseInt(y.substring(0, 2));
		int year_i = Integer.parseInt(y.substring(2));
		if (cent_i==0) cent_i = 20;
		return new int[] {cent_i, year_i, cal.get(Calendar.MONTH)+1,
				cal.get(Calendar.DATE)};
	}

	/**
	 * Wraps both dates in default-zone Calendars and leaves the counting to DayCounter.daysUntil.
	 */
	public static int getDaysUntil(Date startDate, Date endDate) {
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTime(startDate);
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTime(endDate);

		return DayCounter.daysUntil(startCalendar,endCalendar);
	}
	
	/**
	 * Counts whole months from the earlier to the later Calendar, swapping them if they arrive in
	 * reverse. If the later day of month is not past the earlier one, the later day is set to one
	 * past the start day; this change lands on the caller's Calendar, because the clone is taken
	 * after it. The clone then steps back a month at a time until it falls before start, and
	 * months starts at -1 so the final step is not counted. For 10 January to 10 April, the end
	 * becomes 11 April, and steps to 11 March, February, January and December give 3.
	 */
	public static int getMonthsBetween(Calendar start, Calendar end) {
		if (end.before(start)) {
			Calendar swap = start;
			start = end;
			end = swap;
		}
		if (end.get(Calendar.DATE)<=start.get(Calendar.DATE)) {
			end.set(Calendar.DATE,start.get(Calendar.DATE)+1);
		}
		end = (Calendar) end.clone();
		DebugUtilities.debugln(" months between start = "+start.getTime()+" and "+end.getTime());
		int months = -1;
		do {
			end.add(Calendar.MONTH, -1);
			months++;
		} while (!start.after(end));
		return months;
	}
	
	/**
	 * A null on either side counts as 0 months.
	 */
	public static int getMonthsBetween(Date start, Date end) {
		if (start==null || end==null) return 0;
		Calendar startCal = Calendar.getInstance();
		startCal.setTime(start);
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(end);
		return getMonthsBetween(startCal, endCal);
	}
	
	/**
	 * True when dateOne is strictly earlier or falls on the same calendar day, so a later time on
	 * the same day still counts. A null dateTwo is treated as open-ended and gives true. A null
	 * dateOne against a non-null dateTwo gives false.
	 */
	public static boolean isDateOneBeforeOrEqualtoDateTwo(Date dateOne, Date dateTwo) {
		if (dateOne==null && dateTwo==null) return true;
		if (dateOne!=null && dateTwo==null) return true;
		if (dateOne==null) return false;
		if (dateOne!=null && dateOne.before(dateTwo)) return true;
		Calendar eCal = Calendar.getInstance();
		eCal.setTime(dateOne);
		Calendar dCal = Calendar.getInstance();
		dCal.setTime(dateTwo);
		int ey = eCal.get(Calendar.YEAR);
		int em = eCal.get(Calendar.MONTH);
		int ed = eCal.get(Calendar.DAY_OF_MONTH);
		int dy = dCal.get(Calendar.YEAR);
		int dm = dCal.get(Calendar.MONTH);
		int dd = dCal.get(Calendar.DAY_OF_MONTH);
		if (ey==dy && em==dm && ed==dd) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True when dateOne is strictly later or falls on the same calendar day as dateTwo, with the
	 * time ignored. Two nulls give true.
	 */
	public static boolean isDateOneEqualtoOrAfterDateTwo(Date dateOne, Date dateTwo) {
		if (dateOne==null && dateTwo==null) return true;
		if (dateOne!=null && dateOne.after(dateTwo)) return true;
		Calendar eCal = Calendar.getInstance();
		eCal.setTime(dateOne);
		Calendar dCal = Calendar.getInstance();
		dCal.setTime(dateTwo);
		int ey = eCal.get(Calendar.YEAR);
		int em = eCal.get(Calendar.MONTH);
		int ed = eCal.get(Calendar.DAY_OF_MONTH);
		int dy = dCal.get(Calendar.YEAR);
		int dm = dCal.get(Calendar.MONTH);
		int dd = dCal.get(Calendar.DAY_OF_MONTH);
		if (ey==dy && em==dm && ed==dd) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares only year, month and day in the default zone, so different times on the same day
	 * are equal. Exactly one null gives false.
	 */
	public static boolean isDateOneEqualtoDateTwo(Date dateOne, Date dateTwo) {
		if (dateOne==null && dateTwo==null) return true;
		if (dateOne==null && dateTwo!=null) return false;
		if (dateOne!=null && dateTwo==null) return false;
		Calendar eCal = Calendar.getInstance();
		eCal.setTime(dateOne);
		Calendar dCal = Calendar.getInstance();
		dCal.setTime(dateTwo);
		int ey = eCal.get(Calendar.YEAR);
		int em = eCal.get(Calendar.MONTH);
		int ed = eCal.get(Calendar.DAY_OF_MONTH);
		int dy = dCal.get(Calendar.YEAR);
		int dm = dCal.get(Calendar.MONTH);
		int dd = dCal.get(Calendar.DAY_OF_MONTH);
		if (ey==dy && em==dm && ed==dd) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A null date counts, as does any date whose year in the default zone is 2039.
	 */
	public static boolean isIndefiniteFutureDate(Date date) {
		if (date==null) return true;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.YEAR)==2039;
	}

}
