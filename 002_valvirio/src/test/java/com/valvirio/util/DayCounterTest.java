/*
 * Checks that the day count used for deposit interest counts calendar days, not elapsed 24-hour
 * periods. It does so under a zone with a daylight-saving change and with differing times of day.
 */
package com.valvirio.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * The day count behind deposit interest (CusUtil.getInterestAmount via DateUtilities.getDaysUntil).
 */
public class DayCounterTest {

	@Test
	public void countsCalendarDaysAcrossDaylightSavingAndTimeOfDay() {
		TimeZone saved = TimeZone.getDefault();
		// The default zone is switched because the calendars below take it. From 14:30 to 9:00
		// with the spring-forward hour between them, the elapsed time is 30 days 17.5 hours, yet
		// 31 calendar days are expected.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			Calendar deposit = new GregorianCalendar(2024, Calendar.MARCH, 1, 14, 30);
			Calendar refund = new GregorianCalendar(2024, Calendar.APRIL, 1, 9, 0);
			assertEquals(31, DayCounter.daysUntil(deposit, refund));
			assertEquals(-31, DayCounter.daysUntil(refund, deposit));
			assertEquals(0, DayCounter.daysUntil(deposit, deposit));
		} finally {
			// The default zone is JVM-wide, so it is restored even when an assertion fails.
			TimeZone.setDefault(saved);
		}
	}
}
