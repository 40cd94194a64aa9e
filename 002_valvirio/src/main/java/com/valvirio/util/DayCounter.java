package com.valvirio.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Counts calendar days between two dates.
 */
public class DayCounter {

	/**
	 * The number of days from start's date to end's date, ignoring the time of day: the same day
	 * gives 0, the next day 1, and an end before start a negative count.
	 */
	public static int daysUntil(Calendar start, Calendar end) {
		long from = new GregorianCalendar(start.get(Calendar.YEAR), start.get(Calendar.MONTH),
				start.get(Calendar.DATE)).getTimeInMillis();
		long to = new GregorianCalendar(end.get(Calendar.YEAR), end.get(Calendar.MONTH),
				end.get(Calendar.DATE)).getTimeInMillis();
		// Rounded, so a day shortened or lengthened by a daylight saving change still counts as one.
		return (int) Math.round((to - from) / 86400000.0);
	}
}
