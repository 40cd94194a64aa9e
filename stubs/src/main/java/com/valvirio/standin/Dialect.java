package com.valvirio.standin;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the DB2 for i SQL dialect of the AS/400 database: turns the client's SQL text
 * into SQL that H2 runs, and holds the functions H2 lacks (registered as aliases by the store).
 * Identifiers with '#' become quoted upper-case names (the store makes such columns the same way),
 * rrn(t) becomes t._ROWID_, date()/time()/timestamp()/digits()/days() go to the functions below,
 * labelled durations (x + n DAYS) become DATEADD, LIB/FILE system naming drops the library, and
 * USA date literals ('12/31/2039') become ISO ones. String literals are left as they are otherwise.
 */
public class Dialect {

	private static final Pattern LITERAL = Pattern.compile("'(?:[^']|'')*'");
	private static final Pattern HASH_NAME = Pattern.compile("(?<![\\w\"#])([A-Za-z_][A-Za-z0-9_]*#[A-Za-z0-9_#]*)");
	private static final Pattern RRN = Pattern.compile("(?i)\\brrn\\s*\\(\\s*(\\w+)\\s*\\)");
	private static final Pattern FUNCTION = Pattern.compile("(?i)(?<![\\w.])(date|time|timestamp|digits|days)\\s*\\(");
	private static final Pattern DURATION = Pattern.compile("(?i)([\\w.\"#]+)\\s*\\+\\s*([\\w.\"#]+)\\s+days?\\b");
	private static final Pattern SYSTEM_NAME = Pattern.compile("(?<![\\w.'])([A-Za-z][\\w#]*)/([A-Za-z][\\w#]*)(?![\\w.(])");
	private static final Pattern USA_DATE = Pattern.compile("'(\\d{2})/(\\d{2})/(\\d{4})'");

	/**
	 * Translates DB2 for i SQL text to H2 SQL.
	 */
	public static String translate(String sql) {
		StringBuilder out = new StringBuilder();
		Matcher m = LITERAL.matcher(sql);
		int last = 0;
		while (m.find()) {
			out.append(code(sql.substring(last, m.start())));
			Matcher d = USA_DATE.matcher(m.group());
			out.append(d.matches() ? "'" + d.group(3) + "-" + d.group(1) + "-" + d.group(2) + "'" : m.group());
			last = m.end();
		}
		out.append(code(sql.substring(last)));
		return out.toString();
	}

	private static String code(String s) {
		s = SYSTEM_NAME.matcher(s).replaceAll("$2");
		Matcher m = HASH_NAME.matcher(s);
		StringBuilder b = new StringBuilder();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement("\"" + m.group(1).toUpperCase() + "\""));
		m.appendTail(b);
		s = RRN.matcher(b.toString()).replaceAll("$1._ROWID_");
		s = DURATION.matcher(s).replaceAll("DATEADD(DAY, $2, $1)");
		return FUNCTION.matcher(s).replaceAll("DB2_$1(");
	}

	/** The functions below, registered as DB2_<name> by the store. */
	static final String[] ALIASES = {"DATE", "TIME", "TIMESTAMP", "DIGITS", "DAYS"};

	/** DB2 date(): of a timestamp, an ISO date or a USA (MM/DD/YYYY) date; null if none of these. */
	public static java.sql.Date date(String v) {
		if (v == null) return null;
		String s = v.trim();
		Matcher usa = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})").matcher(s);
		if (usa.matches())
			return java.sql.Date.valueOf(LocalDate.of(Integer.parseInt(usa.group(3)), Integer.parseInt(usa.group(1)), Integer.parseInt(usa.group(2))));
		if (s.length() > 10) s = s.substring(0, 10);
		try {
			return java.sql.Date.valueOf(s);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** DB2 time(): of a timestamp or a time (HH:MM:SS or HH.MM.SS). */
	public static Time time(String v) {
		if (v == null) return null;
		String s = v.trim();
		if (s.length() > 10) s = s.substring(11);
		s = s.replace('.', ':');
		if (s.length() > 8) s = s.substring(0, 8);
		try {
			return Time.valueOf(s);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** DB2 timestamp(date, time). */
	public static Timestamp timestamp(String d, String t) {
		java.sql.Date day = date(d);
		Time time = time(t);
		if (day == null) return null;
		return Timestamp.valueOf(day.toLocalDate().atTime(time == null ? LocalTime.MIDNIGHT : time.toLocalTime()));
	}

	/** DB2 digits(): the number's digits, at least two (the two-digit date parts it is used on). */
	public static String digits(String v) {
		if (v == null) return null;
		String s = new BigDecimal(v.trim()).abs().toBigInteger().toString();
		return s.length() < 2 ? "0" + s : s;
	}

	/** DB2 days(): the day number, 1 for 0001-01-01. */
	public static Integer days(String v) {
		java.sql.Date d = date(v);
		return d == null ? null : Integer.valueOf((int)ChronoUnit.DAYS.between(LocalDate.of(1, 1, 1), d.toLocalDate()) + 1);
	}
}
