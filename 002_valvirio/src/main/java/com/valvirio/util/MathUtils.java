package com.valvirio.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * The Class MathUtils.
 */
public class MathUtils {
	
	/**
	 * Gets the big decimal.
	 *
	 * @param s the s
	 * @return the big decimal
	 */
	public static BigDecimal getBigDecimal(String s){
		// Null or empty input gives 0.00 (scale 2). Grouping commas are removed, so "1,234.50"
		// gives 1234.50. Non-numeric text throws NumberFormatException.
		if(TextUtilities.isEmpty(s)){
			s = "0.00";
		}
		return new BigDecimal(StringUtils.trimToEmpty(StringUtils.remove(s, ',')));
	}
	
	public static BigDecimal getBigDecimal(double d){
		// Goes through the double's string form, so 0.1 becomes 0.1 rather than its full binary
		// expansion.
		return new BigDecimal(d + "");
	}
	
	/**
	 * Parses the double.
	 *
	 * @param val the val
	 * @return the double
	 */
	public static double parseDouble(String val){
		if(TextUtilities.isEmpty(val)){
			return 0.00;
		}
		return Double.parseDouble(StringUtils.trimToEmpty(StringUtils.remove(val, ',')));
	}
	
	/**
	 * Round.
	 *
	 * @param val the val
	 * @return the double
	 */
	public static double round(double val) {
		return round(val, 2);

	}

	/**
	 * Round.
	 *
	 * @param val the val
	 * @param places the places
	 * @return the double
	 */
	public static double round(double val, int places) {
		// Example with places 2: 1.2367 becomes 123.67, rounds to 124, and returns 1.24.
		// Math.round sends ties toward positive infinity, so -2.5 becomes -2.
		long factor = (long) Math.pow(10, places);

		// Shift the decimal the correct number of places
		// to the right.
		val = val * factor;

		// Round to the nearest integer.
		long tmp = Math.round(val);

		// Shift the decimal the correct number of places
		// back to the left.
		return (double) tmp / factor;
	}
	
	/**
	 * Rounds a double to specified places. 
	 */
	public static final double roundDouble(double d, int places) {
	  return Math.round(d * Math.pow(10,(double) places)) / Math.pow(10,(double)places);
	}
	
	/**
	 * Round.
	 *
	 * @param bd the bd
	 * @return the double
	 */
	public static final double round(BigDecimal bd){
		if(bd != null){
			// A null value yields 0.0.
			return round(bd, 2);
		}else{
			return 0.00;
		}
	}
	
	/**
	 * Round.
	 *
	 * @param bd the bd
	 * @param places the places
	 * @return the double
	 */
	public static final double round(BigDecimal bd, int places){
		// Precision is limited to double. A null bd throws NullPointerException.
		return round(bd.doubleValue(), places);
	}
	
	/**
	 * To string.
	 *
	 * @param bd the bd
	 * @param places the places
	 * @return the string
	 */
	public static String toString(BigDecimal bd, int places){
		double d = round(bd, places);
		// Double.toString drops trailing zeros, so 2.50 gives "2.5".
		return d + "";
	}

	/**
	 * To string.
	 *
	 * @param bd the bd
	 * @return the string
	 */
	public static String toString(BigDecimal bd){
		if (bd == null) {
			// A null value gives "0.0", since the value passes through double.
			bd = new BigDecimal("0.00");
		}
		return toString(bd, 2);
	}
	
	/**
	 * To string2.
	 *
	 * @param val the val
	 * @return the string
	 */
	public static String toString2(double val){
		String valS = val + "";
		boolean matchFound = false;
		// Strings with exactly two decimals are returned unchanged. Others are rounded and padded,
		// so 2.5 gives "2.50". Negative values never match the pattern and always take the padding
		// path.
		Pattern pattern = Pattern.compile("(^\\d*\\.\\d{2}$)");
		Matcher matcher = pattern.matcher(valS);
		while(matcher.find()){
			matchFound = true;
		} 
		
		if(matchFound){
			return valS;
		}else{
			return BigDecimal.valueOf(roundDouble(val, 2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
		}
	}
	
	/**
	 * Used for printing the opposite of a double that started life as a string.
	 */
	public static String negToString(String val){
		double d = MathUtils.parseDouble(val);
		// "1,000.5" gives -1000.5, printed as "-1000.50".
		double f = d*(-1.00);
		return toString2(f);
	}
	
	public static boolean isEmptyEquivalent(Integer i){
		// Null and zero are treated alike.
		return i == null ? true : i.intValue() == 0;
	}
}
