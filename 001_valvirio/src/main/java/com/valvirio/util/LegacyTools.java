package com.valvirio.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * LegacyTools
 * 
 * Methods which handle legacy data type conversions from the legacy mainframe product to and from
 * standard Java types (Integer, String, etc)
 * 
 * Client can be either J2EE or Standalone, as it uses no EJB classes
 */

public class LegacyTools {
	
	/**
	 * Flags are compared after upper-casing, so "y" also reads as true. Indicators are compared
	 * exactly.
	 */
	public static final String FLAG_TRUE = "Y";
	public static final String FLAG_FALSE = "N";
	public static final String INDICATOR_TRUE = "1";
	public static final String INDICATOR_FALSE = "0";

	/**
	 * LegacyTools.flagToBoolean: convert a legacy Y/N column indicator to Boolean value
	 * 
	 * @param		String flag value
	 * @return		Boolean value - NULL is converted to FALSE, "Y" is converted to true, any other value is treated as false
	 */
	public static Boolean flagToBoolean(String flag) {
	   // Input is not trimmed. "Y " or " Y" give false, and so do null and every other value.
	   if (flag != null && flag.toUpperCase().equals(FLAG_TRUE)) {
	      return Boolean.TRUE;
	   };
	   return Boolean.FALSE;
	}

	/**
	 * LegacyTools.booleanToFlag: converts a Boolean column to legacy flag
	 * 
	 * @param		Boolean value 
	 * @return		String flag value - NULL returns "N", false Returns "N", true returns "Y"
	 */

	public static String booleanToFlag(Boolean bool) {
	   if (bool != null && bool) {
	      return FLAG_TRUE;
	   };
	   return FLAG_FALSE;
	}

	/**
	 * LegacyTools.indicatorToBoolean: convert a legacy 1/0 column indicator to Boolean value
	 * 
	 * @param		String indicator value
	 * @return		Boolean value - NULL is converted to FALSE, "1" is converted to true, any other value is treated as false
	 */
	public static Boolean indicatorToBoolean(String in) {
	   // The match is exact, with no trimming. " 1" or "01" give false.
	   if (in != null && in.equals(INDICATOR_TRUE)) {
	      return Boolean.TRUE;
	   };
	   return Boolean.FALSE;
	}

	/**
	 * LegacyTools.booleanToIndicator: converts a Boolean column to legacy indicator
	 * 
	 * @param		Boolean value 
	 * @return		String indicator value - NULL returns "0", false Returns "0", true returns "1"
	 */
	public static String booleanToIndicator(Boolean bool) {
	   if (bool != null && bool) {
	      return INDICATOR_TRUE;
	   };
	   return INDICATOR_FALSE;
	}

	/**
	 * LegacyTools.numeric80ToDate: convert a legacy Integer numeric(8,0) to java.util.Date
	 * 
	 * @param 		Integer date value using YYYYMMDD format
	 * @return		Java Util Date value - NULL is converted to null
	 */
	public static Date numeric80ToDate(Integer date) {
		// Only values of exactly eight digits convert, for example 20010315. Zero and shorter
		// numbers give null.
		if (date == null || date.toString().length() != 8 || date.intValue() == 0) {
			return null;
		}
		return numeric80ToDate(new BigDecimal(date.intValue()));
	}
	

	/**
	 * LegacyTools.numeric80ToDate: convert a legacy BigDecimal numeric(8,0) to java.util.Date
	 * 
	 * @param 		BigDecimal date value using YYYYMMDD format
	 * @return		Java Util Date value - NULL is converted to null
	 */
	public static Date numeric80ToDate(BigDecimal date) {
		// BigDecimal.toString includes the scale, so 20010315.0 is ten characters long and gives
		// null. Only scale-zero values convert.
		if (date == null || date.toString().length() != 8 || date.intValue() == 0) {
			return null;
		}
		String dateStr = date.toString();
		// The digits split by position: 20010315 becomes year 2001, month 03, day 15.
		int year = Integer.parseInt(dateStr.substring(0, 4));
		int month = Integer.parseInt(dateStr.substring(4, 6));
		int day = Integer.parseInt(dateStr.substring(6, 8));
		Calendar c = Calendar.getInstance();
		// getInstance fills in the current time. Without clear(), the seconds and milliseconds of
		// "now" would stay in the result.
		c.clear();
		// Calendar months are zero-based, hence month - 1. Hour 11 keeps the time off midnight in
		// the default zone. The Calendar is lenient, so month 13 or day 32 rolls into the next
		// month or year rather than failing.
		c.set(year, month - 1, day, 11, 0);
		return c.getTime();
	}
	

	/**
	 * LegacyTools.dateToNumeric80: convert a java.util.Date to legacy BigDecimal numeric(8,0) 
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal date value using YYYYMMDD format - NULL is converted to 0
	 */
	public static BigDecimal dateToNumeric80(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
		// formats in the default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToNumeric80Int: convert a java.util.Date to legacy Integer numeric(8,0) 
	 * 
	 * @param 		Java Util Date value
	 * @return		Integer date value using YYYYMMDD format - NULL is converted to 0
	 */
	public static Integer dateToNumeric80Int(Date date) {
		if (date == null) {
			return 0;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return Integer.valueOf(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.numeric60ToDate: convert a legacy BigDecimal numeric(6,0) to java.util.Date
	 * 
	 * @param 		BigDecimal date value using YYMMDD format
	 * @return		Java Util Date value - NULL is converted to null
	 */
	public static Date numeric60ToDate(BigDecimal date) {
		// Three to five digits are accepted because leading zeros of the year are lost in numeric
		// form: 010315 is stored as 10315 and 000315 as 315. Zero and negative values give null.
		if (date == null || date.toString().length() > 6 || date.toString().length() < 3 || date.intValue() <= 0) {
			return null;
		}
		String dateStr = date.toString();
		while (dateStr.length() < 6) {
		   // This restores the lost zeros, so "10315" becomes "010315".
		   dateStr = "0" + dateStr;
		}
		int year = Integer.parseInt(dateStr.substring(0, 2));
		// Pivot at 70: 00-69 map to 2000-2069 and 70-99 map to 1970-1999. For example, 69 gives
		// 2069 and 70 gives 1970.
		if (year < 70) {
			year = 2000 + year;
		} else {
			year = 1900 + year;
		}
		int month = Integer.parseInt(dateStr.substring(2, 4));
		int day = Integer.parseInt(dateStr.substring(4, 6));
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, 11, 0);
		return c.getTime();
	}
	

	/**
	 * LegacyTools.dateToNumeric60: convert a java.util.Date to legacy BigDecimal numeric(6,0) 
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal date value using YYMMDD format
	 */
	public static BigDecimal dateToNumeric60(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		// Dropping the century gives "20010315" -> "010315" -> 10315. This is why the readers
		// accept five digits.
		return new BigDecimal(dateFormat.format(date).substring(2));
	}
	

	/**
	 * LegacyTools.numeric60ToDate: convert a legacy Integer numeric(6,0) to java.sql.Date
	 * 
	 * @param 		Integer date value using YYMMDD format
	 * @return		Java SQL Date value - NULL is converted to null
	 */
	public static java.sql.Date numeric60ToDate(Integer date) {
		if (date == null || date.toString().length() > 6 || date.toString().length() < 3 || date.intValue() <= 0) {
			return null;
		}
		String dateStr = date.toString();
		while (dateStr.length() < 6) {
		   dateStr = "0" + dateStr;
		}
		int year = Integer.parseInt(dateStr.substring(0, 2));
		if (year < 70) {
			year = 2000 + year;
		} else {
			year = 1900 + year;
		}
		int month = Integer.parseInt(dateStr.substring(2, 4));
		int day = Integer.parseInt(dateStr.substring(4, 6));
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, 11, 0);
		// The java.sql.Date is built from millis, so it keeps the 11:00 time of day.
		return new java.sql.Date(c.getTimeInMillis());
	}
	

	/**
	 * LegacyTools.dateToNumeric60Integer: convert a java.sql.Date to legacy Integer numeric(6,0) 
	 * 
	 * @param 		Java SQL Date value
	 * @return		Integer date value using YYMMDD format
	 */
	public static Integer dateToNumeric60Integer(java.sql.Date date) {
		if (date == null) {
			return new Integer(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		// Same century drop as dateToNumeric60: "20010315" yields 10315.
		return new Integer(dateFormat.format(date).substring(2));
	}
	

	/**
	 * LegacyTools.fourNumeric20ToDate: convert four legacy numeric(2,0) columns to a java.util.Date
	 * 
	 * @param 		BigDecimal CC (century), YY (year), MM (month), and DD (day) values
	 * @return		Java Util Date value - NULL or zero CC, MM or DD, or NULL YY, is converted to null
	 */
	public static Date fourNumeric20ToDate(BigDecimal cc, BigDecimal yy, BigDecimal mm, BigDecimal dd) {
		// YY is only null-checked, so YY 0 is valid. CC 20 with YY 0 gives year 2000.
		if (cc == null || cc.intValue() == 0 || yy == null || 
			mm == null || mm.intValue() == 0 || dd == null || dd.intValue() == 0) {
			return null;
		}
		// For example, CC 19 and YY 99 give 1999. There is no range check, so YY 100 carries into
		// the next century.
		int year = (cc.intValue() * 100) + yy.intValue();
		int month = mm.intValue();
		int day = dd.intValue();
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, 11, 0);
		return c.getTime();
	}
	

	/**
	 * LegacyTools.fourNumeric20ToDate: convert four legacy numeric(2,0) columns to a java.util.Date
	 * 
	 * @param 		Integer CC (century), YY (year), MM (month), and DD (day) values
	 * @return		Java Util Date value - NULL or zero CC, MM or DD, or NULL YY, is converted to null
	 */
	public static Date fourNumeric20ToDate(Integer cc, Integer yy, Integer mm, Integer dd) {
		if (cc == null || cc.intValue() == 0 || yy == null || 
			mm == null || mm.intValue() == 0 || dd == null || dd.intValue() == 0) {
			return null;
		}
		int year = (cc.intValue() * 100) + yy.intValue();
		int month = mm.intValue();
		int day = dd.intValue();
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, 11, 0);
		return c.getTime();
	}
	

	/**
	 * LegacyTools.dateToCC20: convert a java.util.Date to legacy CC (Century) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal century value of the date
	 */
	public static BigDecimal dateToCC20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		// The first two characters of the four-digit year form the century: 1999 gives 19.
		return new BigDecimal(dateFormat.format(date).substring(0, 2));
	}
	

	/**
	 * LegacyTools.dateToYY20: convert a java.util.Date to legacy YY (Year) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal year value of the date
	 */
	public static BigDecimal dateToYY20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yy");
		// "yy" gives the last two digits of the year: 2005 gives "05", parsed as 5.
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToMM20: convert a java.util.Date to legacy MM (Month) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal month value of the date
	 */
	public static BigDecimal dateToMM20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToDD20: convert a java.util.Date to legacy DD (Day) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal day value of the date
	 */
	public static BigDecimal dateToDD20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToCC20Integer: convert a java.util.Date to legacy CC (Century) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		Integer century value of the date
	 */
	public static Integer dateToCC20Integer(Date date) {
		if (date == null) {
			return 0;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		// The century is the first two year digits, so 2005 gives 20.
		return Integer.valueOf(dateFormat.format(date).substring(0, 2));
	}
	

	/**
	 * LegacyTools.dateToYY20Integer: convert a java.util.Date to legacy YY (Year) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		Integer year value of the date
	 */
	public static Integer dateToYY20Integer(Date date) {
		if (date == null) {
			return 0;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yy");
		return Integer.valueOf(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToMM20Integer: convert a java.util.Date to legacy MM (Month) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		Integer month value of the date
	 */
	public static Integer dateToMM20Integer(Date date) {
		if (date == null) {
			return 0;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM");
		return Integer.valueOf(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToDD20Integer: convert a java.util.Date to legacy DD (Day) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		Integer day value of the date
	 */
	public static Integer dateToDD20Integer(Date date) {
		if (date == null) {
			return 0;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
		return Integer.valueOf(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToHH20: convert a java.util.Date to legacy HH (Hour) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal hour value of the date
	 */
	public static BigDecimal dateToHH20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		// HH is the 0-23 hour in the default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToMN20: convert a java.util.Date to legacy MN (Minute) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal minute value of the date
	 */
	public static BigDecimal dateToMN20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("mm");
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.dateToSS20: convert a java.util.Date to legacy SS (Seconds) numeric(2,0)
	 * 
	 * @param 		Java Util Date value
	 * @return		BigDecimal second value of the date
	 */
	public static BigDecimal dateToSS20(Date date) {
		if (date == null) {
			return new BigDecimal(0);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("ss");
		return new BigDecimal(dateFormat.format(date));
	}
	

	/**
	 * LegacyTools.signedNumericStringtoBigDecimal: convert a legacy signed numeric string, whose
	 * trailing character '}' or 'J'..'R' marks a negative value with last digit 0..9, to BigDecimal
	 * 
	 * @param 		String signed numeric value
	 * @return		BigDecimal value - NULL or empty is converted to 0
	 */
    public static BigDecimal signedNumericStringtoBigDecimal( String string ) {
    	// Trimming makes the sign character the last character. Null and blank input both return
    	// 0.
    	if( string != null )
    		string = string.trim();
    	
    	BigDecimal bigDecimal = new BigDecimal(0);
        
    	boolean negative = false;
        if( string != null && string.length() > 0 ) {
        	// Only the last character is tested, but replace() substitutes every occurrence of
        	// that character in the string.
        	if( string.endsWith("}") ) {
        		 string = string.replace( '}', '0' );
        		 negative = true;
        	} else if( string.endsWith( "J" ) ) {
        		 string = string.replace( 'J', '1');
        		 negative = true;
        	} else if( string.endsWith( "K" ) ) {
        		 string = string.replace( 'K', '2');
        		 negative = true;
        	} else if( string.endsWith( "L" ) ) {
        		 string = string.replace( 'L', '3');
        		 negative = true;
        	} else if( string.endsWith( "M" ) ) {
        		 string = string.replace( 'M', '4');
        		 negative = true;
        	} else if( string.endsWith( "N" ) ) {
        		 string = string.replace( 'N', '5');
        		 negative = true;
        	} else if( string.endsWith( "O" ) ) {
        		 string = string.replace( 'O', '6');
        		 negative = true;
        	} else if( string.endsWith( "P" )) {
        		 string = string.replace( 'P', '7');
        		 negative = true;
        	} else if( string.endsWith( "Q" ) ) {
        		 string = string.replace( 'Q', '8');
        		 negative = true;
        	} else if( string.endsWith( "R" ) ) {
        		 string = string.replace( 'R', '9');
        		 negative = true;
        	}
            // For example, "12J" becomes "121" and then -121. Any other non-digit content makes
            // the BigDecimal constructor throw NumberFormatException.
            bigDecimal = new BigDecimal( string );
            if( negative )
                bigDecimal = bigDecimal.negate();
        } 
        return bigDecimal;
    }
}
