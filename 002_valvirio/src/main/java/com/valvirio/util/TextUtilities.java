package com.valvirio.util;

import com.valvirio.data.XNames;

import java.awt.Color;
import java.math.BigDecimal;
import java.sql.Time;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.UIManager;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Static helpers for parsing and formatting dates, numbers, phone numbers and text, plus small
 * string tests and html wrappers. Formats kept in fields are built on first use and then shared by
 * every caller.
 */
public class TextUtilities {

	protected static String textMessageBackground = "#C0C0C0";

	static {
		//Background color for text message box 
		//See UIManager.getDefaults()
		Color panelColor = UIManager.getColor("Panel.background");
		// Brightening white would leave it white, so a white panel is darkened instead; either way
		// the message box stands out from the panel.
		if (panelColor.equals(Color.WHITE)) {
			panelColor = panelColor.darker();
		} else {
			panelColor = panelColor.brighter();
		}
		
		//convert to html color codes
		textMessageBackground = String.format("#%02X%02X%02X",
	            panelColor.getRed(),
	            panelColor.getGreen(),
	            panelColor.getBlue());
	            
		// The color is read once when the class loads, so a look-and-feel set after that does not
		// change the message background.
		DebugUtilities.debugln(" text format color background = " + panelColor.toString() + " - " +  textMessageBackground);

	}

	/**
	 * Each field is null until its getter first builds it; later calls return the same instance.
	 */
	private static DateFormat dateFormat = null;
	private static DateFormat yearMonthFormat = null;
	private static DateFormat parserDateFormat = null;
	private static DecimalFormat decimalFormat = null;
	private static DecimalFormat intFormat = null;
	private static DecimalFormat intFormatDisplay = null;
	private static DecimalFormat cycleFormat = null;
	private static DecimalFormat acctFormat = null;
	private static DecimalFormat percentFormat = null;
	private static DecimalFormat rateConv6Format = null;
	private static DecimalFormat rateConv4Format = null;

	public static DateFormat getDateFormat() {
		if (dateFormat == null) {
			try {
				@SuppressWarnings("unchecked")
				Map<String, Object> textFormats = PropertiesUtilities.getPropertiesAsMap("textFormats");
				String format = (String) textFormats.get("dateFormat");
				if (format != null) {
					dateFormat = new SimpleDateFormat(format);
				} else {
					dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
				}
			} catch (Exception e) {
				dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
			}
		}
		return dateFormat;
	}

	public static DateFormat getYearMonthFormat() {
		if (yearMonthFormat == null) {
			// Four or more M's print the full month name, followed by a slash and a four-digit
			// year.
			yearMonthFormat = new SimpleDateFormat("MMMMMMMMMMMM/yyyy");
		}
		return yearMonthFormat;
	}

	public static DateFormat getDateInstance() {
		return getDateInstance(DateFormat.SHORT);
	}

	public static DateFormat getDateInstance(int style) {
		return DateFormat.getDateInstance(style, Locale.getDefault());
	}

	public static DateFormat getDateParserFormat() {
		if (parserDateFormat == null) {
			// Fixed to English and to long style so parsing does not depend on the machine's
			// default locale; parseDate tries this format first.
			parserDateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.ENGLISH);
		}
		return parserDateFormat;
	}

	/**
	 * Parses a date with parseDate and formats the result as "yyyy-MM-dd".
	 * We return a zero length string if the date cannot be parsed.
	 * 
	 * @param date
	 * @return
	 */
	public static String parseAndFormatDateQuery(String date) {
		// parseDate gives null for blank or unparseable input, which becomes the empty string
		// here.
		Date dateobj = parseDate(date);
		if (dateobj == null) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(dateobj);
	}

	/**
	 * To the current default format specification
	 * 
	 * @param dateobj
	 * @return
	 */
	public static String formatDate(Date dateobj) {
		return getDateFormat().format(dateobj);
	}

	public static String formatDateQuery(Date dateobj) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(dateobj);
	}

	public static String formatDate400(Date dateobj) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(dateobj);
	}

	/**
	 * To "yyyy-MM-dd_HHmmssSSS"
	 * 
	 * @param dateobj
	 * @return
	 */
	public static String formatDateTimeQuery(Date dateobj) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HHmmssSSS");
		return sdf.format(dateobj);
	}

	/**
	 * To "yyyy-MM-dd HH:mm:ss"
	 * 
	 * @param dateobj
	 * @return
	 */
	public static String formatDateTime(Date dateobj) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(dateobj);
	}

	/**
	 * To "MM/dd/yyyy", empty for null
	 * 
	 * @param dateobj
	 * @return
	 */
	public static String formatDateMDY(Date dateobj) {
		if (dateobj == null) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		return sdf.format(dateobj);
	}

	/**
	 * To "MM/dd/yyyy HH:mm:ss", empty for null
	 * 
	 * @param dateobj
	 * @return
	 */
	public static String formatDateTimeMDY(Date dateobj) {
		if (dateobj == null) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		return sdf.format(dateobj);
	}

	/**
	 * To "HH:mm:ss", empty for null
	 * 
	 * @param timeObj
	 * @return
	 */
	public static String formatTime(Time timeObj) {
		if (timeObj == null) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		return sdf.format(timeObj);
	}

	/**
	 * Parses a timestamp in "yyyy-MM-dd HH:mm:ss.SSS" format and formats it with
	 * formatDateTime. We return a zero length string if the timestamp cannot be
	 * parsed.
	 * 
	 * @param date
	 * @return
	 */
	public static String parseAndFormatTimestamp(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		try {
			Date dateobj = sdf.parse(date);
			return formatDateTime(dateobj);
		} catch (ParseException pe) {
			return "";
		}
	}

	/**
	 * Tries the parser format, then "yyyyMMdd", then "yyyy-MM-dd"; null if none
	 * fits.
	 * 
	 * @param date
	 * @return
	 */
	public static Date parseDate(String date) {
		// Null or whitespace-only input returns null without trying any format.
		if (isEmpty(date)) {
			return null;
		}
		DateFormat pdf = getDateParserFormat();
		try {
			return pdf.parse(date);
		} catch (ParseException pe) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				return sdf.parse(date);
			} catch (ParseException pe2) {
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					return sdf.parse(date);
				} catch (ParseException pe3) {
					return null;
				}
			}
		}
	}

	public static DecimalFormat getDecimalFormat() {
		if (decimalFormat == null) {
			// Fraction digits are pinned to 2 with grouping, so 1234.5 prints as "1,234.50".
			decimalFormat = new DecimalFormat("###,###,###,###,##0.00");
			decimalFormat.setParseIntegerOnly(false);
			int scoreDigits = 2;
			decimalFormat.setMinimumFractionDigits(scoreDigits);
			decimalFormat.setMaximumFractionDigits(scoreDigits);
		}
		return decimalFormat;
	}

	public static DecimalFormat getPercentFormat() {
		if (percentFormat == null) {
			// Fraction digits come from percent_decimal_positions, 5 when unset. With no minimum
			// integer digits, 0.005 prints as ".50000%" and 0.123456 as "12.34560%".
			percentFormat = new DecimalFormat("##0.0000%");
			percentFormat.setParseIntegerOnly(false);
			percentFormat.setMultiplier(100);
			int scoreDigits = 6;
			// allow override
			String str = (String) PropertiesUtilities.getProperty("number_formats", "percent_decimal_positions");
			if (str == null) {
				str = "5";
			}
			scoreDigits = Integer.parseInt(str);
			percentFormat.setMinimumFractionDigits(scoreDigits);
			percentFormat.setMaximumFractionDigits(scoreDigits);
			percentFormat.setGroupingUsed(false);
			percentFormat.setMinimumIntegerDigits(0);
			percentFormat.setPositiveSuffix("%");
		}
		return percentFormat;
	}

	/**
	 * Fraction digits come from rating_decimal_positions, 4 when unset. With no minimum integer
	 * digits, 0.5 prints as ".5000".
	 */
	public static DecimalFormat getRating6Format() {
		if (rateConv6Format == null) {
			rateConv6Format = new DecimalFormat();
			rateConv6Format.setParseIntegerOnly(false);
			int scoreDigits = 6;
			// allow override
			String str = (String) PropertiesUtilities.getProperty("number_formats", "rating_decimal_positions");
			if (str == null) {
				str = "4";
			}
			scoreDigits = Integer.parseInt(str);
			rateConv6Format.setMinimumFractionDigits(scoreDigits);
			rateConv6Format.setMaximumFractionDigits(scoreDigits);
			rateConv6Format.setGroupingUsed(false);
			rateConv6Format.setMinimumIntegerDigits(0);
		}
		return rateConv6Format;
	}

	/**
	 * Always 4 fraction digits without grouping, so 0.5 prints as ".5000" and 12 as "12.0000".
	 */
	public static DecimalFormat getRating4Format() {
		if (rateConv4Format == null) {
			rateConv4Format = new DecimalFormat();
			rateConv4Format.setParseIntegerOnly(false);
			int scoreDigits = 4;
			rateConv4Format.setMinimumFractionDigits(scoreDigits);
			rateConv4Format.setMaximumFractionDigits(scoreDigits);
			rateConv4Format.setGroupingUsed(false);
			rateConv4Format.setMinimumIntegerDigits(0);
		}
		return rateConv4Format;
	}

	public static DecimalFormat getIntFormat() {
		if (intFormat == null) {
			// Grouping is switched off despite the commas in the pattern, so 1234567 prints as
			// "1234567". Doubles round half-even, so 2.5 prints as "2".
			intFormat = new DecimalFormat("###,###,###,###,##0");
			intFormat.setMaximumFractionDigits(0);
			intFormat.setMinimumFractionDigits(0);
			intFormat.setDecimalSeparatorAlwaysShown(false);
			intFormat.setGroupingUsed(false);
		}
		return intFormat;
	}

	public static DecimalFormat getIntFormatDisplay() {
		if (intFormatDisplay == null) {
			intFormatDisplay = new DecimalFormat("###,###,###,###,##0");
			intFormatDisplay.setMaximumFractionDigits(0);
			intFormatDisplay.setMinimumFractionDigits(0);
			intFormatDisplay.setDecimalSeparatorAlwaysShown(false);
			intFormatDisplay.setGroupingUsed(true);
		}
		return intFormatDisplay;
	}

	/**
	 * A whitespace-only string counts as empty.
	 */
	public static boolean isEmpty(String s) {
		if (s == null) {
			return true;
		}
		if (s.trim().equals("")) {
			return true;
		}
		return false;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/**
	 * True for null, blank, "null" in any case, or a digit-only string equal to zero such as
	 * "000". " 0" and "-0" are not digit-only, and digit strings too long for an int leave parsed
	 * at -1, so these give false.
	 */
	public static boolean isEmptyEquivalent(String s) {
		if (s == null) {
			return true;
		}
		if (s.trim().equals("")) {
			return true;
		}
		if (s.trim().equalsIgnoreCase("null")) {
			return true;
		}
		if (!StringUtils.isNumeric(s)) {
			return false;
		}
		int parsed = -1;
		try {
			parsed = Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
		}
		if (parsed == 0) {
			return true;
		}
		return false;
	}

	/**
	 * True for various text string representations of true or yes
	 */
	public static boolean isTrue(String s) {
		// Trimmed and compared in lower case. Null and any other value give false.
		if (s == null) {
			return false;
		}
		String value = s.trim().toLowerCase();
		if (value.equals("yes")) {
			return true;
		}
		if (value.equals("true")) {
			return true;
		}
		if (value.equals("y")) {
			return true;
		}
		if (value.equals("t")) {
			return true;
		}
		if (value.equals("on")) {
			return true;
		}
		if (value.equals("1")) {
			return true;
		}
		return false;
	}

	/**
	 * true is 1<br>
	 */
	public static boolean isTrue(int v) {
		if (v == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Nulls become XNames.INT_ZERO and each part is zero-padded to at least 3, 3 and 4 digits;
	 * 212, 5, 42 gives "(212) 005-0042". Longer values are not cut.
	 */
	public static String formatPhone(Integer npa, Integer nxx, Integer line) {
		if (npa == null) {
			npa = XNames.INT_ZERO;
		}
		if (nxx == null) {
			nxx = XNames.INT_ZERO;
		}
		if (line == null) {
			line = XNames.INT_ZERO;
		}
		return "(" + StringUtils.leftPad(npa.toString(), 3, '0') + ") " +
				StringUtils.leftPad(nxx.toString(), 3, '0') + "-" +
				StringUtils.leftPad(line.toString(), 4, '0');
	}

	public static String formatPhoneDigitsOnly(Integer npa, Integer nxx, Integer line) {
		if (npa == null) {
			npa = XNames.INT_ZERO;
		}
		if (nxx == null) {
			nxx = XNames.INT_ZERO;
		}
		if (line == null) {
			line = XNames.INT_ZERO;
		}
		return StringUtils.leftPad(npa.toString(), 3, '0') +
				StringUtils.leftPad(nxx.toString(), 3, '0') +
				StringUtils.leftPad(line.toString(), 4, '0');
	}

	/**
	 * Case-insensitive substring test.
	 * 
	 * @param target
	 * @param test
	 * @return
	 */
	public static boolean stringContainsIgnoreCase(String target, String test) {
		// A test longer than the target skips the loop and gives false. An empty test matches at
		// position 0, so it always gives true.
		int l = test.length();
		for (int i = 0; i < target.length() - (l - 1); i++) {
			if (target.substring(i, i + l).equalsIgnoreCase(test)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param t
	 * @return
	 */
	public static String formatMilliseconds(long t) {
		// For example, 1500 gives "1.5 seconds (1500 miliseconds)".
		MessageFormat form = new MessageFormat("{0,number,####.####} seconds ({1,number,#####} miliseconds)");
		double sec = t / 1000.0;
		return form.format(new Object[] { new Double(sec), new Long(t) });
	}

	public static String formatDecimal(String val) {
		// A NumberFormatException while parsing gives "0.00".
		double d = 0.0;
		try {
			d = MathUtils.parseDouble(val);
			d = MathUtils.roundDouble(d, 2);
		} catch (NumberFormatException nfe) {
			d = 0.0;
		}
		return formatDecimal(d);
	}

	public static String formatDecimal(double val) {
		return getDecimalFormat().format(MathUtils.roundDouble(val, 2));
	}

	public static String formatDecimal(BigDecimal val) {
		// A null value is replaced by XNames.BIG_ZERO.
		if (val == null) {
			val = XNames.BIG_ZERO;
		}
		return getDecimalFormat().format(MathUtils.round(val));
	}

	/**
	 * @param val
	 * @return
	 */
	public static String formatInteger(double val) {
		return getIntFormat().format(val);
	}

	/**
	 * @param val
	 * @return
	 */
	public static String formatInteger(Integer val) {
		if (val == null) {
			val = XNames.INT_ZERO;
		}
		return getIntFormat().format(val);
	}

	/**
	 * @param val
	 * @return
	 */
	public static String formatInteger(int val) {
		return getIntFormat().format(val);
	}

	/**
	 * @param cycle
	 * @param acct
	 * @return
	 */
	public static String formatCycleAccount(Integer cycle, Integer acct) {
		// Cycle is padded to 3 digits and account to 7, so 12 and 3456 give "012-0003456". Wider
		// values print in full.
		if (cycleFormat == null) {
			cycleFormat = new DecimalFormat("000");
		}
		if (acctFormat == null) {
			acctFormat = new DecimalFormat("0000000");
		}
		if (cycle == null) {
			cycle = XNames.INT_ZERO;
		}
		if (acct == null) {
			acct = XNames.INT_ZERO;
		}
		return cycleFormat.format(cycle) + "-" + acctFormat.format(acct);
	}

	/**
	 * Replaces non-printable characters with spaces, keeping newlines, carriage
	 * returns and tabs.
	 */
	public static String removeBinary(String in) {
		StringBuilder ret = new StringBuilder();
		// Null gives a single space, not an empty string.
		if (in == null) {
			return " ";
		}
		for (int i = 0; i < in.length(); i++) {
			char c = in.charAt(i);
			if (c == '\n' || c == '\r' || c == '\t' || c == -1) {
				ret.append(c);
			} else if (c >= 32 && (int) c <= 127) {
				ret.append(c);
			} else {
				ret.append(' ');
			}
		}
		return ret.toString();
	}

	/**
	 * Reduces a string to 'word' characters by stripping out every character
	 * contained in delimiters.
	 */
	public static String scrubString(String in, String delimiters) {
		StringBuilder ret = new StringBuilder();
		// Every char listed in delimiters is dropped, and runs of them collapse, so "12-34/56"
		// gives "123456".
		StringTokenizer st = new StringTokenizer(in, delimiters);
		while (st.hasMoreTokens()) {
			ret.append(st.nextToken());
		}
		return ret.toString();
	}

	public static String scrubString(String in) {
		return scrubString(in, "-_/.:;\\ \t\r\n");
	}

	public static String scrubString2(String in) {
		// Also strips parentheses, so "(12) 3-4" gives "1234".
		return scrubString(in, "()-_/.:;\\ \t\r\n");
	}

	public static String scrubLeadingZeros(String in) {
		in = StringUtils.trim(in);
		// Trims first, then drops only leading zeros: " 00420 " gives "420" and "000" gives "".
		// Null stays null.
		return isEmpty(in) ? in : in.replaceFirst("^([0]*)", "");
	}

	/**
	 * Wraps each whitespace run in double quotes, so "a b c" becomes a" "b" "c. Each search
	 * restarts past the quotes just inserted, so they are not matched again.
	 */
	public static String winEncode(String file) {
		int start = 0;
		String newfile = "";
		try {
			RE spaceRe = new RE("(\\s+)");
			while (spaceRe.match(file, start)) {
				String mtch = spaceRe.getParen(0);
				int end = spaceRe.getParenEnd(0) + 3;
				DebugUtilities.debugln("end " + end);
				newfile = file.substring(start);
				newfile = spaceRe.subst(newfile, "\"" + mtch + "\"", RE.REPLACE_FIRSTONLY);
				file = file.substring(0, start) + newfile;
				start = end;
			}
		} catch (RESyntaxException ex) {
			ExceptionUtilities.handleException(ex);
		}
		DebugUtilities.debugln("file>" + newfile);
		return file;
	}

	/**
	 * This method will replace <code>existingText</code> with <code>newText</code>
	 * in string text <code>s</code>. It returns the converted string.
	 * 
	 * @param s            the text string, which might contain existingText.
	 * @param existingText the text to be replaced.
	 * @param newText      the text to replace.
	 * @return the converted text string.
	 **/
	public static String replaceText(String s, String existingText, String newText) {
		StringBuilder sb = new StringBuilder(s);
		int numReplacements = 0;
		int mover = 0;
		int pos = 0;
		// The loop stops once pos passes the last occurrence, so indexOf inside the loop always
		// finds a match.
		int posLast = s.lastIndexOf(existingText);
		while (pos > -1 && pos <= posLast && pos < s.length()) {
			pos = s.indexOf(existingText, pos);
			// Earlier replacements shift positions in sb against s. Replacing "ab" with "x" in
			// "abcab": the second match at index 3 of s sits at index 2 of sb, giving "xcx".
			mover = numReplacements * (existingText.length() - newText.length());
			sb.replace(pos - 1 * mover, pos + (existingText.length() - 1 * mover), newText);
			pos++;
			numReplacements++;
		}
		return sb.toString();
	}

	/**
	 * Escapes each line as html and joins the lines with html line breaks inside
	 * a styled div.
	 */
	public static String newLineToHtmlBreak(String in) {
		// split drops empty tokens, so blank lines vanish: "a\n\nb" gives a<br>b. Each remaining
		// line is html-escaped.
		String[] v = StringUtils.split(in, "\n");
		StringBuilder sb = new StringBuilder();
		sb.append("<html><div style=\"padding: 5px 10px 5px 10px; color: black; background-color: "
				+ textMessageBackground + ";\">");
		for (int i = 0; i < v.length; i++) {
			sb.append(StringEscapeUtils.escapeHtml(v[i]));
			if (i != (v.length - 1)) {
				sb.append("<br>");
			}
		}
		sb.append("</div></html>");

		return sb.toString();
	}

	/**
	 * Joins the list entries with spaces.
	 * 
	 * @param list
	 * @return
	 */
	public static String getStringFromList(List<String> list) {
		return StringUtils.join(list, " ");
	}

	/**
	 * Check for legal structure of a kv extended numeric field by matching its
	 * digit layout against the numeric mask.
	 * 
	 * @see getKVExtendedNumericMask(int totalLength, int decimalLength, boolean
	 *      includePointInLength)
	 */
	public static boolean passesExplicitKVNumericLength(String in, int totalLength, int decimalLength,
			boolean includePointInLength) {
		// replace every digit with n and test against the mask
		// But only for default commas to keep it simple
		in = StringUtils.remove(in, ',');
		// Commas are removed and each digit becomes 'n'. The value passes when that shape is a
		// substring of the mask. For totalLength 5 and decimalLength 2 the mask is "nnn.nn", so
		// "12.34" passes, "1234" fails and "" passes.
		String test = StringUtils.replaceChars(in, "0123456789", "nnnnnnnnnn");
		String mask = getKVExtendedNumericMask(totalLength, decimalLength, false);
		return StringUtils.contains(mask, test);
	}

	/**
	 * Return the mask for totalLength and decimalLength, built from 'n' for each
	 * digit position and '.' for the point.<br>
	 *
	 * @return mask for kv extended numeric mask
	 */
	public static String getKVExtendedNumericMask(int totalLength, int decimalLength, boolean includePointInLength) {
		if (!includePointInLength) {
			totalLength = totalLength + 1;
		}
		// The decimal part adds a point and decimalLength n's, then the left side is cut to fit.
		// For (5, 2) either flag gives "nnn.nn".
		String ret = StringUtils.leftPad("", totalLength, 'n');
		if (decimalLength > 0) {
			ret = ret + StringUtils.rightPad(".", decimalLength + 1, 'n');
		}
		// cut off left side
		return (ret.length() - totalLength > 0) ? ret.substring(ret.length() - (includePointInLength ? totalLength + 1 : totalLength)) : ret;
	}

	public static String stripPhoneChars(String in) {
		// Null or blank input is returned unchanged.
		if (isEmpty(in)) {
			return in;
		}
		String out = StringUtils.remove(in, "(");
		out = StringUtils.remove(out, ")");
		out = StringUtils.remove(out, " ");
		out = StringUtils.remove(out, "-");
		out = StringUtils.remove(out, "/");
		return out;
	}

	/**
	 * Use regular expression to test for hexadecimal values
	 * 
	 * @param val
	 * @return
	 */
	public static boolean isaHexadecimal(String val) {
		// The star allows zero chars, so an empty string counts as hexadecimal.
		String mask = "(^[0-9abcdefABCDEF]*$)";
		try {
			RE re = new RE(mask);
			if (!re.match(val)) {
				return false;
			}
			return true;
		} catch (RESyntaxException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Breaks long input string into segments by inserting html line breaks. Returns
	 * the text output wrapped in html tags.
	 * 
	 * @param in
	 * @param preferredLen
	 * @return
	 */
	public static String breakLongStringIntoSegments_html(String in, int preferredLen) {
		// Words longer than preferredLen are not broken. Every line, including the last, is
		// followed by <br>.
		String[] wrapped = StringUtils.split(WordUtils.wrap(in, preferredLen, "\n", false), "\n");
		StringBuilder line = new StringBuilder("<html>");
		for (int i = 0; i < wrapped.length; i++) {
			line.append(wrapped[i]);
			line.append("<br>");
		}
		line.append("</html>");
		return line.toString();
	}

	/**
	 * Regex test for match of format values like { "23.54", "+23.54", "-23.54" }.
	 * 
	 * @param in
	 * @return
	 */
	public static boolean isNonScientificNumeric(String in) {

		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;

		// The pattern is anchored, so at most one match is found. A sign and a leading digit are
		// required and exponents are rejected: "-1,234.56" passes, while ".5", "1e5" and "" fail.
		String numericPattern = "(^([+-]?)(\\d{1,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(,?)(\\d{0,3})(\\.?)(\\d*)$)";
		pattern = Pattern.compile(numericPattern);
		matcher = pattern.matcher(in);

		while (matcher.find()) {
			matchFound = true;
		}
		return matchFound;
	}

	/**
	 * Wraps the text at maxLineLength and returns the lines; long words won't
	 * break <br>
	 * 
	 * @param str
	 * @param maxLineLength
	 * @return
	 */
	public static String[] wordWrap(String str, int maxLineLength) {
		// Words longer than maxLineLength stay whole, and empty lines are dropped.
		return StringUtils.split(WordUtils.wrap(str, maxLineLength, "\n", false), "\n");
	}

}
