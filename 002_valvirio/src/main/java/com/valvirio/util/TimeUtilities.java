package com.valvirio.util;

import com.valvirio.ticket.vo.AbstractTicketValue;

import java.sql.Timestamp;

/**
 * Timestamp helpers for the ticket screens.
 */
public class TimeUtilities {

	/**
	 * To "MM/dd/yyyy HH:mm:ss", empty for null
	 */
	public static String getSimpleFormatted(Timestamp timestamp) {
		return TextUtilities.formatDateTimeMDY(timestamp);
	}

	/**
	 * The placeholder time 2039-12-31 23:59:59.999 that stands for "no date", for example an open
	 * ticket's closed time; DateUtilities.isIndefiniteFutureDate recognises it.
	 */
	public static Timestamp getIndefiniteFutueTime() {
		return AbstractTicketValue.getDefaultNoTimestampValue();
	}
}
