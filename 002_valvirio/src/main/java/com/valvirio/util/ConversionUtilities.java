/*
 * Converts loosely typed values (strings, boxed numbers, dates, booleans) into the numeric, date
 * and string forms the application stores, and splits or rebuilds packed numbers such as phone
 * numbers and zip codes. Dates travel through fixed digit layouts chosen by the DATE_* codes:
 * toInteger(Object, int) packs a Date into an int and toDate(Object, int) unpacks the same layout.
 * Phone and zip helpers split a single integer by powers of ten, and the replace methods split,
 * swap one part, then recombine. Device-serial helpers move between hexadecimal and decimal ESN
 * and MEID forms, derive an ESN from a MEID with SHA-1, and list the spellings under which one
 * serial may be stored.
 */
package com.valvirio.util;

import com.valvirio.data.XNames;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Holds only constants and static methods, with no instance state, so each call depends on its
 * arguments and, for dates, the current clock and default time zone.
 */
public class ConversionUtilities {

    /**
     * Format codes shared by the integer and date conversions, so a value packed with one code
     * must be unpacked with the same code.
     */
    public static final int DATE_YMD = 1;
    public static final int DATE_MDY = 2;
    public static final int DATE_YYMM = 3;
    public static final int DATE_YYYYMM = 4;
    public static final int DATE_MMDD = 5;
    public static final int DATE_HHMM = 6;

    /**
     * Selectors for getPhonePart and replacePhonePart; the NPANXX methods use only AREA_CODE and
     * EXCHANGE.
     */
    public static final int AREA_CODE = 1;
    public static final int EXCHANGE = 2;
    public static final int LINE = 3;

    public static final int ZIP_FIVE = 1;
    public static final int ZIP_FOUR = 2;

    /**
     * 10^7 separates the area code from the seven-digit remainder of a ten-digit phone number.
     */
    private static final BigInteger SEVEN_POS_MULTIPLIER = new BigInteger("10000000");
    /**
     * 10^4 separates the exchange from the four-digit line, and also the five-digit zip from its
     * four-digit extension.
     */
    private static final BigInteger FOUR_POS_MULTIPLIER = new BigInteger("10000");
    /**
     * 1000 separates the two three-digit halves of a six-digit area-code-plus-exchange value.
     */
    private static final int THREE_POS_MULTIPLIER = 1000;

    public static BigDecimal toBigDecimal(Object o) {

        // A null input yields XNames.BIG_ZERO rather than null.
        if (o == null) {
            return XNames.BIG_ZERO;
        }

        if (o instanceof BigDecimal) {
            return (BigDecimal) o;

        } else if (o instanceof String) {
            try {
                // Spaces and commas are stripped from the ends only, so an interior grouping comma
                // as in "1,234" fails to parse and falls into the catch, giving zero; leading
                // zeros are removed before parsing.
                return NumberUtils.createBigDecimal(StringUtils.stripStart(StringUtils.strip((String) o, " ,"), "0"));
            } catch (NumberFormatException nfe) {
                return new BigDecimal(0);
            }

        } else if (o instanceof Integer) {
            return new BigDecimal(((Integer) o).intValue());

        } else if (o instanceof BigInteger) {
            // Goes through the decimal string so the full BigInteger value is kept without
            // narrowing.
            return new BigDecimal(((BigInteger) o).toString());

        } else if (o instanceof Date) {
            // Packs the date as yyyymmdd in the default time zone, e.g. year 1987, month 3, day 9
            // gives 19870309; Calendar months are zero-based, hence the +1.
            Calendar cal = Calendar.getInstance();
            cal.setTime((Date) o);
            int yr = cal.get(Calendar.YEAR);
            int mn = cal.get(Calendar.MONTH) + 1;
            int dy = cal.get(Calendar.DAY_OF_MONTH);
            int dt = yr * 10000 + mn * 100 + dy;
            return new BigDecimal(dt);
        }

        // Any other type, such as Long or Double, yields zero.
        return new BigDecimal(0);
    }

    public static Integer toInteger(Object o) {

        if (o == null) {
            return XNames.INT_ZERO;
        }

        if (o instanceof Integer) {
            return (Integer) o;

        } else if (o instanceof String) {
            // A blank or whitespace-only string yields XNames.INT_ZERO before any parsing is
            // tried.
            if (StringUtils.isEmpty(StringUtils.trimToEmpty((String) o))) {
                return XNames.INT_ZERO;
            }
            try {
                // Leading zeros must go because NumberUtils.createInteger decodes through
                // Integer.decode, which reads a leading 0 as octal, so "010" would become 8; a
                // string of only zeros strips to empty, fails to parse and returns INT_ZERO from
                // the catch.
                return NumberUtils.createInteger(StringUtils.stripStart(StringUtils.strip((String) o, " ,"), "0"));
            } catch (Exception e) {
                e.printStackTrace();
                return XNames.INT_ZERO;

            }

        } else if (o instanceof BigDecimal) {
            // BigDecimal.intValue drops any fraction, e.g. 7.9 gives 7.
            return new Integer(((BigDecimal) o).intValue());

        } else if (o instanceof BigInteger) {
            return new Integer(((BigInteger) o).intValue());

        } else if (o instanceof Boolean) {
            // Maps true to 1 and false to 0.
            if (((Boolean) o).booleanValue()) {
                return new Integer(1);
            }
            return new Integer(0);
        }

        return new Integer(0);
    }

    public static BigInteger toBigInteger(Object o) {

        if (o == null) {
            return new BigInteger("0");
        }

        if (o instanceof BigInteger) {
            return (BigInteger) o;

        } else if (o instanceof String) {
            // The parameter is reused to hold the stripped text.
            o = StringUtils.stripStart(StringUtils.strip((String) o, " ,"), "0");

            // An all-zero string such as "000" strips to empty, and new BigInteger("") would
            // throw, so "0" is substituted.
            if (StringUtils.isEmpty((String) o)) {
                o = "0";
            }

            // Other malformed text is not caught here, so a NumberFormatException reaches the
            // caller, unlike toBigDecimal, which returns zero.
            return NumberUtils.createBigInteger((String) o);

        } else if (o instanceof Integer) {
            return new BigInteger(((Integer) o).toString());

        } else if (o instanceof BigDecimal) {
            DebugUtilities.debugln(" -- converting big int " + o);
            // Parses the BigDecimal's string form as an integer, so the value must print with no
            // fraction or exponent.
            BigInteger bi = new BigInteger(((BigDecimal) o).toString());
            DebugUtilities.debugln(" -- converting big int " + o + " after " + bi);
            return bi;
        }
        return new BigInteger("0");
    }

    /**
     * Packs a Date into an int in the layout named by format; an Integer passes through whatever
     * the format, and any other type or unknown format gives 0.
     */
    public static Integer toInteger(Object o, int format) {

        if (o == null) {
            return XNames.INT_ZERO;
        }

        if (o instanceof Integer) {
            return (Integer) o;

        } else if (o instanceof Date) {
            Calendar cal = Calendar.getInstance();
            cal.setTime((Date) o);

            if (format == DATE_YMD) {
                int yr = cal.get(Calendar.YEAR);
                int mn = cal.get(Calendar.MONTH) + 1;
                int dy = cal.get(Calendar.DAY_OF_MONTH);
                int dt = yr * 10000 + mn * 100 + dy;
                return new Integer(dt);

            } else if (format == DATE_MDY) {
                int yr = cal.get(Calendar.YEAR);
                // Keeps only the last two digits of the year, e.g. 1987 becomes 87 and 2005
                // becomes 5.
                if (yr >= 2000) {
                    yr = yr - 2000;
                } else {
                    yr = yr - 1900;
                }
                int mn = cal.get(Calendar.MONTH) + 1;
                int dy = cal.get(Calendar.DAY_OF_MONTH);
                // Month, day, two-digit year: month 7, day 4, year 23 gives 70000 + 400 + 23 =
                // 70423, so a leading zero month is not kept.
                int dt = mn * 10000 + dy * 100 + yr;
                return new Integer(dt);

            } else if (format == DATE_YYYYMM) {
                int yr = cal.get(Calendar.YEAR);
                int mn = cal.get(Calendar.MONTH) + 1;
                // Year 1987, month 3 gives 198703.
                int dt = yr * 100 + mn;
                return new Integer(dt);
            } else if (format == DATE_YYMM) {
                int yr = cal.get(Calendar.YEAR);
                if (yr >= 2000) {
                    yr = yr - 2000;
                } else {
                    yr = yr - 1900;
                }
                int mn = cal.get(Calendar.MONTH) + 1;
                // Year 2005, month 11 gives 5 * 100 + 11 = 511.
                int dt = yr * 100 + mn;
                return new Integer(dt);

            } else if (format == DATE_MMDD) {
                int mn = cal.get(Calendar.MONTH) + 1;
                int dy = cal.get(Calendar.DAY_OF_MONTH);
                // Month 12, day 25 gives 1225; the year is not kept.
                int dt = mn * 100 + dy;
                return new Integer(dt);

            } else if (format == DATE_HHMM) {
                int hh = cal.get(Calendar.HOUR_OF_DAY);
                int mm = cal.get(Calendar.MINUTE);
                // Uses the 24-hour clock, so 14:05 gives 1405.
                int tm = hh * 100 + mm;
                return new Integer(tm);
            }
        }
        return new Integer(0);
    }

    /**
     * Builds a date from separate century, two-digit year, month and day values.
     */
    public static Date toDate(Object c, Object y, Object m, Object d) {
        // All four parts must be Integer; any other type or null yields null.
        if (!(c instanceof Integer) || (!(y instanceof Integer)) || (!(m instanceof Integer)) || (!(d instanceof Integer))) {
            return null;
        }

        // A zero month, zero day or century 99 means no usable date, so null is returned.
        if (((Integer) m).intValue() == 0 || ((Integer) d).intValue() == 0 || ((Integer) c).intValue() == 99 || ((Integer) c).intValue() == 99
                || ((Integer) c).intValue() == 99) {
            return null;
        }

        // Century 0 is read as 20, so century 0 with year 7 gives 2007.
        if (((Integer) c).intValue() == 0) {
            c = new Integer(20);
        }

        Calendar cal = Calendar.getInstance();
        // Century 19 and year 87 combine to 19 * 100 + 87 = 1987.
        int yr = ((Integer) c).intValue() * 100 + ((Integer) y).intValue();
        int mn = ((Integer) m).intValue() - 1;
        int dy = ((Integer) d).intValue();
        // Calendar.set(year, month, day) leaves hour, minute and second at the current time, and
        // the default lenient calendar rolls an out-of-range day such as 31 in a 30-day month into
        // the next month.
        cal.set(yr, mn, dy);
        return cal.getTime();
    }

    public static Date toDate(Object o, int format) {

        // A Date is returned as is, whatever the format.
        if (o instanceof java.util.Date) {
            return (java.util.Date) o;
        }

        if (o instanceof String) {
            // A string must hold a plain integer; non-numeric text throws NumberFormatException
            // out of this method.
            o = new Integer((String) o);
        }

        // The calendar starts at the current moment, so any field a branch does not set keeps its
        // current value.
        Calendar cal = Calendar.getInstance();

        if (o instanceof BigDecimal) {
            if (format == DATE_YMD) {
                // 19870309 splits into yr 1987, mn 3, dy 9 by successive division and subtraction.
                int dt = ((BigDecimal) o).intValue();
                int yr = dt / 10000;
                int mn = (dt - (yr * 10000)) / 100;
                int dy = dt - (yr * 10000) - mn * 100;
                cal.set(yr, mn - 1, dy);
                return cal.getTime();

            } else if (format == DATE_MDY) {
                // 70423 splits into mn 7, dy 4 and two-digit yr 23.
                int dt = ((BigDecimal) o).intValue();
                int mn = dt / 10000;
                int dy = (dt - (mn * 10000)) / 100;
                int yr = dt - (mn * 10000) - (dy * 100);
                // Two-digit years below the current year's plus 50 are read as 2000s and the rest as 1900s.
                if (yr < cal.get(Calendar.YEAR) % 100 + 50) {
                    yr = yr + 2000;
                } else {
                    yr = yr + 1900;
                }
                cal.set(yr, mn - 1, dy);
                return cal.getTime();

            } else if (format == DATE_YYYYMM) {
                int dt = ((BigDecimal) o).intValue();
                // 198703 gives yr 1987 and mn 3; the day is fixed to the first of the month.
                int yr = dt / 100;
                int mn = dt - yr * 100;
                int dy = 1;
                cal.set(yr, mn - 1, dy);
                return cal.getTime();
            } else if (format == DATE_YYMM) {
                int dt = ((BigDecimal) o).intValue();
                int yr = dt / 100;
                int mn = dt - yr * 100;
                // Same two-digit pivot as the MDY case: if the current year ends in 24, the
                // threshold is 74, so 73 becomes 2073 and 74 becomes 1974; once the current year's
                // last two digits reach 50 the threshold is 100 or more and every value lands in
                // the 2000s.
                if (yr < cal.get(Calendar.YEAR) % 100 + 50) {
                    yr = yr + 2000;
                } else {
                    yr = yr + 1900;
                }
                int dy = 1;
                cal.set(yr, mn - 1, dy);
                DebugUtilities.debugln("date conversion results yr>" + yr + " mn>" + mn + " dy>" + dy);
                return cal.getTime();

            } else if (format == DATE_MMDD) {
                // Only month and day are set, so the result keeps the current year and time of
                // day; 1225 gives month index 11, day 25.
                int dt = ((BigDecimal) o).intValue();
                int mn = dt / 100;
                int dy = dt - mn * 100;
                mn--;
                cal.set(Calendar.MONTH, mn);
                cal.set(Calendar.DAY_OF_MONTH, dy);
                return cal.getTime();

            } else if (format == DATE_HHMM) {
                // Only hour and minute are set, so the current date, seconds and milliseconds
                // remain; 1405 gives 14:05.
                int tm = ((BigDecimal) o).intValue();
                int hh = tm / 100;
                int mm = tm - hh * 100;
                cal.set(Calendar.HOUR_OF_DAY, hh);
                cal.set(Calendar.MINUTE, mm);
                return cal.getTime();
            }

        } else if (o instanceof Integer) {
            // Integer input is unpacked exactly as in the BigDecimal branch.
            if (format == DATE_YMD) {
                int dt = ((Integer) o).intValue();
                int yr = dt / 10000;
                int mn = (dt - (yr * 10000)) / 100;
                int dy = dt - (yr * 10000) - mn * 100;
                cal.set(yr, mn - 1, dy);
                return cal.getTime();

            } else if (format == DATE_MDY) {
                int dt = ((Integer) o).intValue();
                int mn = dt / 10000;
                int dy = (dt - (mn * 10000)) / 100;
                int yr = dt - (mn * 10000) - (dy * 100);
                if (yr < cal.get(Calendar.YEAR) % 100 + 50) {
                    yr = yr + 2000;
                } else {
                    yr = yr + 1900;
                }
                cal.set(yr, mn - 1, dy);
                return cal.getTime();

            } else if (format == DATE_YYYYMM) {
                int dt = ((Integer) o).intValue();
                int yr = dt / 100;
                int mn = dt - yr * 100;
                int dy = 1;
                cal.set(yr, mn - 1, dy);
                return cal.getTime();

            } else if (format == DATE_YYMM) {
                int dt = ((Integer) o).intValue();
                int yr = dt / 100;
                int mn = dt - yr * 100;
                if (yr < cal.get(Calendar.YEAR) % 100 + 50) {
                    yr = yr + 2000;
                } else {
                    yr = yr + 1900;
                }
                int dy = 1;
                cal.set(yr, mn - 1, dy);
                DebugUtilities.debugln("date conversion results yr>" + yr + " mn>" + mn + " dy>" + dy);
                return cal.getTime();

            } else if (format == DATE_MMDD) {
                int dt = ((Integer) o).intValue();
                int mn = dt / 100;
                int dy = dt - mn * 100;
                mn--;
                cal.set(Calendar.MONTH, mn);
                cal.set(Calendar.DAY_OF_MONTH, dy);
                return cal.getTime();

            } else if (format == DATE_HHMM) {
                int tm = ((Integer) o).intValue();
                int hh = tm / 100;
                int mm = tm - hh * 100;
                cal.set(Calendar.HOUR_OF_DAY, hh);
                cal.set(Calendar.MINUTE, mm);
                return cal.getTime();
            }
        }

        // Null, an unsupported type or an unknown format yields the current date and time rather
        // than null.
        return new java.util.Date();
    }

    public static Boolean toBoolean(Object o) {

        // Null is not a Boolean or String, so it falls through to Boolean.FALSE.
        if (o instanceof Boolean) {
            return (Boolean) o;

        } else if (o instanceof String) {
            // Strings are judged by TextUtilities.isTrue.
            return new Boolean(TextUtilities.isTrue((String) o));

        } else {
            return Boolean.FALSE;
        }
    }

    public static String toYesNo(Boolean val) {
        // Requires a non-null value.
        if (val.booleanValue()) {
            return "Y";
        } else {
            return "N";
        }
    }

    /*
     ** Returns the ac, ex or line for wholePhone
     */
    public static BigInteger getPhonePart(BigInteger wholePhone, int part) {
        // Works on a ten-digit phone held as one integer; null yields zero.
        if (wholePhone == null) {
            return new BigInteger("0");
        }
        // 1234567890 / 10^7 gives area code 123.
        BigInteger ac = wholePhone.divide(SEVEN_POS_MULTIPLIER);

        if (part == AREA_CODE) {
            return ac;
        }

        BigInteger rest;
        BigInteger ex;

        if (part == EXCHANGE) {
            // Removes the area code, leaving the seven-digit remainder 4567890, whose top three
            // digits 456 are the exchange.
            rest = wholePhone.subtract(SEVEN_POS_MULTIPLIER.multiply(ac));
            ex = rest.divide(FOUR_POS_MULTIPLIER);
            return ex;
        }

        if (part == LINE) {
            rest = wholePhone.subtract(SEVEN_POS_MULTIPLIER.multiply(ac));
            ex = rest.divide(FOUR_POS_MULTIPLIER);
            // The line is what is left after both higher parts are removed: 1234567890 -
            // 1230000000 - 4560000 = 7890.
            BigInteger line = wholePhone.subtract(SEVEN_POS_MULTIPLIER.multiply(ac)).subtract(ex.multiply(FOUR_POS_MULTIPLIER));
            return line;
        }
        // A part code other than the three selectors yields zero.
        return new BigInteger("0");
    }

    /*
     ** Takes a full phone and replaces the [ac | ex | ln] with phonePart
     */
    public static BigInteger replacePhonePart(BigInteger wholePhone, BigInteger phonePart, int part) {

        // A null phone yields zero and the replacement part is ignored.
        if (wholePhone == null) {
            return new BigInteger("0");
        }

        // Splits the current number first so the two parts not being replaced keep their values.
        BigInteger ac = getPhonePart(wholePhone, AREA_CODE);
        BigInteger ex = getPhonePart(wholePhone, EXCHANGE);
        BigInteger ln = getPhonePart(wholePhone, LINE);

        if (part == AREA_CODE) {
            ac = phonePart;
        } else if (part == EXCHANGE) {
            ex = phonePart;
        } else if (part == LINE) {
            ln = phonePart;
        }

        // Recombines by place value: replacing the exchange of 1234567890 with 999 gives 123 *
        // 10^7 + 999 * 10^4 + 7890 = 1239997890.
        return ac.multiply(SEVEN_POS_MULTIPLIER).add(ex.multiply(FOUR_POS_MULTIPLIER)).add(ln);
    }

    /*
     ** Returns the ac, ex (ac/ex = only 6 numbers, no line) for wholePhone
     */
    public static Integer getNPANXXPart(Integer wholePhone, int part) {
        // Works on a six-digit area code plus exchange, with no line digits; null yields zero.
        if (wholePhone == null) {
            return new Integer("0");
        }
        // 123456 / 1000 gives area code 123.
        int ac = wholePhone.intValue() / THREE_POS_MULTIPLIER;

        if (part == AREA_CODE) {
            return new Integer(ac);
        }

        int ex;

        if (part == EXCHANGE) {
            // The low three digits are the exchange, so 123456 gives 456.
            ex = wholePhone.intValue() - (ac * THREE_POS_MULTIPLIER);
            return new Integer(ex);
        }

        // LINE and any other code yield zero, since this form carries no line digits.
        return new Integer("0");
    }

    /*
     ** Takes a full phone and replaces the [ac | ex] with phonePart
     */
    public static Integer replaceNPANXXPart(Integer wholePhone, Integer phonePart, int part) {
        // A null whole value splits into zero parts, so the result is just the replacement part at
        // its place value.
        Integer ac = getNPANXXPart(wholePhone, AREA_CODE);
        Integer ex = getNPANXXPart(wholePhone, EXCHANGE);

        if (part == AREA_CODE) {
            ac = phonePart;
        } else if (part == EXCHANGE) {
            ex = phonePart;
        }

        // Replacing the area code of 123456 with 789 gives 789 * 1000 + 456 = 789456; an unknown
        // part code returns the original value unchanged.
        int ph = ac.intValue() * THREE_POS_MULTIPLIER + ex.intValue();
        DebugUtilities.debugln(" ac/ex phone is " + ph);
        return new Integer(ph);
    }

    /*
     ** Returns the a zip part (five or four) for a zip
     */
    public static Integer getZipPart(Integer wholeZip, int part) {
        // Unlike the phone helpers, a null zip yields null.
        if (wholeZip == null) {
            return null;
        }

        int five;
        int four;

        if (part == ZIP_FIVE) {
            // The test is on the decimal string length, so a value of five digits or fewer is
            // treated as a bare five-digit zip.
            if (wholeZip.toString().length() <= 5) {
                return wholeZip;
            }
            // A nine-digit zip 123456789 / 10^4 gives 12345; a leading zero is lost in the int, so
            // 012345678 arrives as 12345678 and gives 1234.
            five = wholeZip.intValue() / FOUR_POS_MULTIPLIER.intValue();
            return new Integer(five);

        } else if (part == ZIP_FOUR) {
            if (wholeZip.toString().length() <= 5) {
                // A bare five-digit zip has no extension, so zero is returned.
                return new Integer(0);
            }
            five = wholeZip.intValue() / FOUR_POS_MULTIPLIER.intValue();
            // Subtracting the scaled five-digit part leaves the extension, e.g. 6789 from
            // 123456789.
            four = wholeZip.intValue() - ((FOUR_POS_MULTIPLIER.intValue()) * five);
            return new Integer(four);
        }
        // An unknown part code yields zero.
        return new Integer(0);
    }

    /* Is Serial an MEID? */
    public static boolean isSerialAnMEID(String serial) {
        // Null becomes an empty string, which fails every length check and returns false.
        serial = StringUtils.trimToEmpty(serial);
        if (serial.length() == 18) {
            // An 18-digit decimal MEID is first turned into its hexadecimal form so the
            // 14-character check below applies to both spellings.
            serial = getMEIDDecimalToHex(serial);

        }
        if (serial.length() == 14) {
            String leftTwo = StringUtils.left(serial, 2);
            try {
                // The first two characters are read as a hex byte; only values above 159, that is
                // hex A0 through FF, count as an MEID, and non-hex characters return false.
                int leftInt = Integer.parseInt(leftTwo, 16);
                if (leftInt <= 159) {
                    return false;
                }
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /* Is Serial an IMEI? */
    public static boolean isSerialAnIMEI(String serial) {

        serial = StringUtils.trimToEmpty(serial);
        // Only 14- or 15-character values qualify, and their first two characters must parse as a
        // decimal number; otherwise false.
        if (serial.length() == 14 || serial.length() == 15) {
            String leftTwo = StringUtils.left(serial, 2);
            try {
                int leftInt = Integer.parseInt(leftTwo);
                if (leftInt >= 100) {
                    return false;
                }
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /*
     ** gets the MEID in the 18 digit decimal format from MEID hex >> FFFFFFFFFFFFFF
     */
    public static String getMEIDHexToDecimal(String hex) {
        DebugUtilities.debugln("  getMEIDHexToDecimal: " + hex);
        // Empty input yields an empty string.
        if (TextUtilities.isEmpty(hex)) {
            return "";
        }
        String meidDecimal = "";
        try {
            // The first eight hex digits and the last six are converted separately and zero-padded
            // to 10 and 8 decimal digits, so A0000000000001 gives 2684354560 followed by 00000001.
            BigInteger pt1 = new BigInteger(StringUtils.left(hex, 8), 16);
            BigInteger pt2 = new BigInteger(StringUtils.right(hex, 6), 16);
            meidDecimal = StringUtils.leftPad(pt1.toString(), 10, "0") + StringUtils.leftPad(pt2.toString(), 8, "0");
        } catch (NumberFormatException nfe) {
            DebugUtilities.warnln("Error converting " + hex + " to dec " + nfe.getMessage());
            // Any non-hex input is logged and yields an empty string rather than an exception.
            meidDecimal = "";
        }
        return meidDecimal;
    }

    /*
     ** gets the MEID in HEX from the 18 digit decimal format >> FFFFFFFFFFFFFF
     */
    public static String getMEIDDecimalToHex(String dec) {
        DebugUtilities.debugln("  getMEIDDecimalToHex: " + dec);
        if (TextUtilities.isEmpty(dec)) {
            return "";
        }
        String meidHex = "";

        try {
            // Inverse of getMEIDHexToDecimal: the first ten decimal digits and the last eight are
            // converted to hex separately.
            BigInteger pt1 = new BigInteger(StringUtils.left(dec, 10));
            BigInteger pt2 = new BigInteger(StringUtils.right(dec, 8));
            String strPt2 = pt2.toString(16).toUpperCase();
            if (strPt2.length() < 6) {
                // The low part is padded to six hex digits, so the value 1 becomes 000001.
                strPt2 = StringUtils.leftPad(strPt2, 6, "0");
            }
            // The high part is not padded, so a high value below hex 10000000 produces fewer than
            // 14 hex characters.
            meidHex = pt1.toString(16).toUpperCase() + strPt2;
        } catch (NumberFormatException nfe) {
            DebugUtilities.warnln("Error converting " + dec + " to hex " + nfe.getMessage());
            meidHex = "";
        }
        return meidHex;
    }

    /*
     ** gets the ESN hex value from a MEID (14 hex or decimal) >> FFFFFFFF result is 8 length
     */
    public static String getMEIDToESNHex(String meid) throws NoSuchAlgorithmException {
        DebugUtilities.debugln("  getMEIDToESNHex: " + meid);
        byte[] theTextToDigestAsBytes = null;
        // Empty input yields an empty string before any digest is computed.
        if (TextUtilities.isEmpty(meid)) {
            return "";
        }

        // A 14-character MEID is taken as hex; any other length is first converted from the
        // decimal form.
        if (meid.length() == 14) {
            theTextToDigestAsBytes = hexStringToByte(meid);
        } else {
            // If the decimal conversion fails, the empty hex string produces an empty byte array,
            // which is still digested.
            theTextToDigestAsBytes = hexStringToByte(getMEIDDecimalToHex(meid));

        }

        // The hash input is the raw MEID bytes, seven bytes for a full 14-digit hex MEID, not its
        // text.
        MessageDigest md = MessageDigest.getInstance("SHA-1");

        md.update(theTextToDigestAsBytes);

        byte[] digest = md.digest();
        byte[] esnByte = new byte[4];
        // The ESN is a fixed first byte 0x80 followed by the last three bytes of the 20-byte SHA-1
        // digest, so the hex result always has eight characters starting with 80.
        esnByte[0] = (byte) 0x80;
        esnByte[1] = digest[17];
        esnByte[2] = digest[18];
        esnByte[3] = digest[19];

        return new String(byteToHexString(esnByte));
    }

    /*
     ** gets the ESN decimal value from a MEID, result is 11 length
     */
    public static BigInteger getMEIDToESNDecimal(String meid) throws NoSuchAlgorithmException {
        DebugUtilities.debugln("  getMEIDToESNDecimal: " + meid);
        if (TextUtilities.isEmpty(meid)) {
            return new BigInteger("0");
        }
        String esnHex = "";
        try {
            // Builds on getMEIDToESNHex, so the leading byte is always 0x80.
            esnHex = getMEIDToESNHex(meid);
            // The first hex byte becomes a decimal number, here always 128, and the last six hex
            // digits become a decimal number padded to eight, so the result has 11 digits.
            BigInteger pt1 = new BigInteger(StringUtils.left(esnHex, 2), 16);
            BigInteger pt2 = new BigInteger(StringUtils.right(esnHex, 6), 16);
            String strPt2 = pt2.toString();
            if (strPt2.length() < 8) {
                strPt2 = StringUtils.leftPad(strPt2, 8, "0");
            }
            DebugUtilities.debugln("  getMEIDToESNDecimal: " + meid + " esnHex: " + esnHex + " pt1 " + pt1.toString() + " pt2 " + strPt2);

            // Concatenates the two decimal parts as text, e.g. 128 and 00000001 give 12800000001.
            return ConversionUtilities.toBigInteger(pt1.toString() + strPt2);
        } catch (NumberFormatException nfe) {
            // A conversion failure is logged and the method returns zero.
            DebugUtilities.warnln("Error converting " + meid + " to dec " + nfe.getMessage());
        }
        return new BigInteger("0");
    }

    /*
     ** gets the ESN as hex from a regular ESN decimal (10 or 11 length) >> result FFFFFFFF
     */
    public static String getESNtoHex(String val) {
        DebugUtilities.debugln("  getESNtoHex: " + val);
        if (TextUtilities.isEmpty(val)) {
            return "";
        }
        val = val.trim();
        // A 10-digit ESN is padded with one leading zero so both lengths share the 11-digit path.
        if (val.length() == 10) {
            val = StringUtils.leftPad(val, 11, '0');
        }
        if (val.length() == 11) {
            BigInteger leftBI;
            BigInteger rightBI;
            String left, right;
            DebugUtilities.debugln("value is 11 >" + val + "<");
            // The first three decimal digits become two hex digits and the last eight become six,
            // so 12800000001 gives 80 plus 000001, i.e. 80000001.
            leftBI = new BigInteger(StringUtils.left(val, 3));
            // Non-digit characters throw NumberFormatException from here to the caller.
            rightBI = new BigInteger(StringUtils.right(val, 8));
            left = StringUtils.leftPad(leftBI.toString(16).toUpperCase(), 2, "0");
            right = StringUtils.leftPad(rightBI.toString(16).toUpperCase(), 6, "0");
            DebugUtilities.debugln("BI value is left >" + leftBI + "<>" + rightBI + "<");
            DebugUtilities.debugln("string value is left >" + left + "<>" + right + "<");
            return left + right;
        } else {
            // Any length other than 10 or 11 yields an empty string.
            return "";
        }
    }

    /*
     ** gets the ESN 11 length version from an ESN hex >> FFFFFFFF result is 11 length
     */
    public static String getHexESNtoLength11(String val) {
        DebugUtilities.debugln("  getHexESNtoLength11: " + val);
        if (TextUtilities.isEmpty(val)) {
            return "";
        }
        val = val.trim();
        // Inverse of getESNtoHex: two leading hex digits and six trailing ones.
        String left = org.apache.commons.lang.StringUtils.left(val, 2);
        String right = org.apache.commons.lang.StringUtils.right(val, 6);
        // Padding the right part to eight characters leaves its numeric value unchanged.
        right = org.apache.commons.lang.StringUtils.leftPad(right, 8, "0");
        // 80000001 gives 128 padded to three digits and 1 padded to eight, i.e. 12800000001.
        return StringUtils.leftPad((new BigInteger(left, 16)).toString(), 3, "0") + org.apache.commons.lang.StringUtils.leftPad((new BigInteger(right, 16)).toString(), 8, "0");
    }

    /*
     ** gets the ESN 11 length version from an ESN 10 length >> 0100000000 result is 11 length
     */
    public static String getESN11fromESN10(String val) {
        DebugUtilities.debugln("  getESN11fromESN10: " + val);
        if (TextUtilities.isEmpty(val)) {
            return "";
        }
        val = val.trim();
        // A 10-digit value gains one leading zero; longer values pass through trimmed.
        return org.apache.commons.lang.StringUtils.leftPad(val, 11, "0");
    }

    /*
     ** gets the ESN 10 length version from an ESN 11 length, only when it starts with a zero
     */
    public static String getESN10fromESN11OnlyWhereFirstDigitEqualsZero(String val) {
        DebugUtilities.debugln("  getESN10fromESN11OnlyWhereFirstDigitEqualsZero: " + val);

        // The input must not be null.
        if (val.length() > 0 && val.charAt(0) == '0') {
            // substringAfter removes only the first zero, so 01234567890 becomes 1234567890 and a
            // value with two leading zeros keeps one.
            return StringUtils.substringAfter(val, "0");
        } else {
            return val;
        }
    }

    /*
     * ESN/MEID converting Helper routines
     */
    public static String byteToHexString(byte[] bytes) {
        StringBuffer retString = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i) {
            // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so byte
            // 0x0A gives 10a, then 0a, and negative bytes are masked to 0 to 255 first.
            retString.append(Integer.toHexString(0x100 + (bytes[i] & 0xff)).substring(1));
        }
        return retString.toString().toUpperCase();
    }

    // Converts a hex string to byte array
    public static byte[] hexStringToByte(String hex) {
        // Two hex characters make one byte; an odd trailing character is ignored.
        byte[] bts = new byte[hex.length() / 2];

        for (int i = 0; i < bts.length; i++) {
            // Values from 128 to 255 become negative Java bytes when cast.
            bts[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bts;
    }

    /*
     ** Convert a zip from the 5 format to the 9 zip format
     */
    public static Integer fiveDigitZipToNineDigitZip(Object zipObject) {
        // Normalize the zip object to an Integer
        Integer zipIn = null;

        // Only Integer, String, BigInteger and BigDecimal are accepted; any other type or null
        // leaves zipIn null.
        if (zipObject instanceof Integer) {
            zipIn = (Integer) zipObject;
        } else if (zipObject instanceof String) {
            try {
                zipIn = new Integer((String) zipObject);
            } catch (NumberFormatException nfe) {
                // Non-numeric text is passed to ExceptionUtilities and treated as zero.
                ExceptionUtilities.handleException(nfe);
                zipIn = new Integer(0);
            }
        } else if (zipObject instanceof BigInteger || zipObject instanceof BigDecimal) {
            zipIn = new Integer(((Number) zipObject).intValue());
        }

        String pre = "";
        String pst = "";

        // Null and zero are returned unchanged.
        if (zipIn == null) {
            return zipIn;
        }

        if (zipIn.intValue() == 0) {
            return zipIn;
        }

        String s = zipIn.intValue() + "";
        // A value longer than nine digits is not a zip and is returned as is.
        if (s.length() > 9) {
            return zipIn;
        }

        // A zip of five digits or fewer gets a 0000 extension, so 12345 becomes 123450000 and 1234
        // becomes 01234 plus 0000, stored as 12340000.
        if (s.length() <= 5) {
            pre = StringUtils.leftPad(s, 5, '0');
            pst = "0000";
        } else {
            // Six to nine digits are split into the last four and a zero-padded front, which
            // reassembles to the same number, so only short zips actually change.
            pst = StringUtils.right(s, 4);
            pre = StringUtils.left(s, s.length() - 4);
            pre = StringUtils.leftPad(pre, 5, '0');
        }
        return new Integer(pre + pst);
    }

    /*
     ** convert a zip object to a nine digit zip code, returning null when there is no zip
     ** or when it is the same as the old zip object
     */
    public static Integer fiveDigitZipToNineDigitZip(Object zipObject, Object oldZipObject) {
        // Normalize both zip objects to Integers
        Integer zipIn = null;
        // Both the new and old values are normalized with the same rules.
        Integer zipOld = null;

        if (zipObject instanceof Integer) {
            zipIn = (Integer) zipObject;
        } else if (zipObject instanceof String) {
            try {
                zipIn = new Integer((String) zipObject);
            } catch (NumberFormatException nfe) {
                ExceptionUtilities.handleException(nfe);
                zipIn = new Integer(0);
            }
        } else if (zipObject instanceof BigInteger) {
            zipIn = new Integer(((BigInteger) zipObject).intValue());
        } else if (zipObject instanceof BigDecimal) {
            zipIn = new Integer(((BigDecimal) zipObject).intValue());
        }

        if (oldZipObject instanceof Integer) {
            zipOld = (Integer) oldZipObject;
        } else if (oldZipObject instanceof String) {
            try {
                zipOld = new Integer((String) oldZipObject);
            } catch (NumberFormatException nfe) {
                ExceptionUtilities.handleException(nfe);
                zipOld = new Integer(0);
            }
        } else if (oldZipObject instanceof BigInteger) {
            zipOld = new Integer(((BigInteger) oldZipObject).intValue());
        } else if (oldZipObject instanceof BigDecimal) {
            zipOld = new Integer(((BigDecimal) oldZipObject).intValue());
        }

        String pre = "";
        String pst = "";
        String oldPre = "";
        String oldPst = "";

        // Null is returned when the new zip is missing, whether or not the old one is present.
        if (zipIn == null && zipOld == null) {
            return null; // return both null
        }

        if (zipIn == null) {
            return zipIn;
        }

        // Equal numeric values need no conversion, so null signals there is nothing to store.
        if (zipOld != null && zipIn.intValue() == zipOld.intValue()) {
            return null; // don't bother, they are the same
        }

        // A zero new zip is returned unchanged, before any expansion.
        if (zipIn.intValue() == 0) {
            return zipIn;
        }

        String s = zipIn.intValue() + "";
        if (s.length() > 9) {
            return zipIn;
        }

        // The new zip is expanded exactly as in the one-argument version.
        if (s.length() <= 5) {
            pre = StringUtils.leftPad(s, 5, '0');
            pst = "0000";
        } else {
            pst = StringUtils.right(s, 4);
            pre = StringUtils.left(s, s.length() - 4);
            pre = StringUtils.leftPad(pre, 5, '0');
        }

        // With no old value to compare against, the expanded zip is returned.
        if (zipOld == null) {
            return new Integer(pre + pst);
        }

        // Process the 'old' zip into it's original string
        // items, so we can make the comparison.

        s = zipOld.intValue() + "";
        if (s.length() > 9) {
            return zipOld;
        }
        // The old zip is expanded the same way so a bare five-digit zip matches its nine-digit
        // form.
        if (s.length() <= 5) {
            oldPre = StringUtils.leftPad(s, 5, '0');
            oldPst = "0000";
        } else {
            oldPst = StringUtils.right(s, 4);
            oldPre = StringUtils.left(s, s.length() - 4);
            oldPre = StringUtils.leftPad(oldPre, 5, '0');
        }

        // Old 12345 and new 123450000 both expand to 12345 and 0000, so null is returned.
        if (pre.equals(oldPre) && pst.equals(oldPst)) {
            return null; // don't bother, they are the same
        }
        return new Integer(pre + pst);
    }

    /**
     * Returns the other stored spelling of an IMEI, or an empty string when there is none.
     */
    public static String getAlternateIMEIInventoryManifestation(String imeiIn) {
        String imeiOut = "";
        if (imeiIn.length() >= 14 && imeiIn.length() <= 15) {
            if (imeiIn.length() == 14) {
                // A 14-digit IMEI gains one leading zero to become 15 digits.
                imeiOut = StringUtils.leftPad(imeiIn, 15, '0');
            } else if (imeiIn.length() == 15) {
                boolean has15thDigitThatIsZeroPadding = false;
                if (imeiIn.length() > 0) {
                    if (imeiIn.charAt(0) == '0') {
                        has15thDigitThatIsZeroPadding = true;
                    }
                }
                if (has15thDigitThatIsZeroPadding) {
                    // A 15-digit IMEI starting with zero loses exactly one leading zero; one not
                    // starting with zero has no alternate and yields an empty string.
                    imeiOut = StringUtils.removeStart(imeiIn, "0");
                }
            }
        }
        return imeiOut;
    }

    /**
     * Lists the spellings under which an IMEI may be stored, for matching against inventory.
     */
    public static List<String> getAllIMEIInventoryManifestations(String imeiIn) {
        String temp;
        List<String> list = new ArrayList<String>();

        if (imeiIn.length() < 15) {

            temp = imeiIn;
            // All leading zeros are removed, so 00123 becomes 123.
            while (TextUtilities.isNotEmpty(temp) && temp.length() > 0 && temp.charAt(0) == '0') {
                temp = StringUtils.removeStart(temp, "0");
            }
            list.add(temp);
            // The stripped value is followed by its 14- and 15-digit zero-padded forms; the
            // 14-digit form is skipped when it equals the stripped value, so no duplicate is
            // added.
            if (!temp.equals(StringUtils.leftPad(temp, 14, '0'))) {
                list.add(StringUtils.leftPad(temp, 14, '0'));
            }
            list.add(StringUtils.leftPad(temp, 15, '0'));

        } else if (imeiIn.length() == 15) {
            boolean has15thDigitThatIsZeroPadding = false;
            if (imeiIn.length() > 0) {
                if (imeiIn.charAt(0) == '0') {
                    has15thDigitThatIsZeroPadding = true;
                }
            }
            // A 15-digit IMEI not starting with zero has only its own spelling; one starting with
            // zero is expanded as for shorter input.
            if (!has15thDigitThatIsZeroPadding) {
                list.add(imeiIn);
            } else {

                temp = imeiIn;
                while (TextUtilities.isNotEmpty(temp) && temp.length() > 0 && temp.charAt(0) == '0') {
                    temp = StringUtils.removeStart(temp, "0");
                }
                list.add(temp);

                if (!temp.equals(StringUtils.leftPad(temp, 14, '0'))) {
                    list.add(StringUtils.leftPad(temp, 14, '0'));
                }
                list.add(StringUtils.leftPad(temp, 15, '0'));

            }
        } else if (imeiIn.length() > 15) {
            // Longer values are listed only as given.
            list.add(imeiIn);
        }
        return list;
    }

    /**
     * Lists the spellings an ESN may be stored under; empty input or an unsupported length gives
     * an empty list.
     */
    public static List<String> getAllESNInventoryManifestations(String esnIn) {
        List<String> list = new ArrayList<String>();

        if (TextUtilities.isEmpty(esnIn)) {
            return list;
        }

        // An eight-character hex ESN adds its 11-digit decimal form.
        if (esnIn.length() == 8 && TextUtilities.isaHexadecimal(esnIn)) {
            list.add(esnIn);
            String temp = getHexESNtoLength11(esnIn);
            list.add(temp);
            // The 10-digit form is added only when the 11-digit form starts with zero, which
            // happens when the first hex byte is below 100 decimal.
            if (temp.length() == 11) {
                if (temp.length() > 0 && temp.charAt(0) == '0') {
                    list.add(StringUtils.removeStart(temp, "0"));
                }
            }
        } else if (esnIn.length() == 11) {
            boolean has11thDigitThatIsZeroPadding = false;
            if (esnIn.length() > 0) {
                if (esnIn.charAt(0) == '0') {
                    has11thDigitThatIsZeroPadding = true;
                }
            }
            // An 11-digit ESN adds its hex form, plus the 10-digit form when it starts with zero.
            if (!has11thDigitThatIsZeroPadding) {
                list.add(esnIn);
                list.add(getESNtoHex(esnIn));
            } else {
                list.add(esnIn);
                list.add(StringUtils.removeStart(esnIn, "0"));
                list.add(ConversionUtilities.getESNtoHex(esnIn));
            }
        } else if (esnIn.length() == 10) {
            // A 10-digit ESN adds the 11-digit padded form and the hex form; non-digit text makes
            // getESNtoHex throw.
            list.add(esnIn);
            list.add(ConversionUtilities.getESN11fromESN10(esnIn));
            list.add(ConversionUtilities.getESNtoHex(esnIn));
        }
        return list;
    }

}
