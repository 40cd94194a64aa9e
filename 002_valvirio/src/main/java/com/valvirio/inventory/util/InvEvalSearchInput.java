/*
 * Classifies raw inventory search text into a search type name, then rewrites the text into a
 * "type: value" string with % wildcards for the search. evaluateGuess picks the type in this
 * order: function syntax such as item(abc), checked by regex; then pattern checks chosen by
 * content class (alpha, numeric or mixed); then a candidate list narrowed to the configured
 * default type. format takes a type name and the input and pads the value for that type. Two kinds
 * of static state are shared: alphaPossibilitiesArray, fixed once in the static initializer, and
 * the numeric length maps, filled on the first numeric lookup.
 */
package com.valvirio.inventory.util;

import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.util.PropertiesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Evaluates inventory search input to figure out what type of search it is, and then to format it for the search
 *
 */
public class InvEvalSearchInput {
	/**
	 * Candidate types for purely alphabetic input. The static initializer drops ITEMCODE when
	 * default item code search is off, and alphaPossibilities returns this array as is.
	 */
	private static String[] alphaPossibilitiesArray = {"ITEMCODE", "DESC", "UNITCODE", "MANU", "ALL"};
	
	/**
	 * Per-type digit-count bounds keyed by type name. Both stay null until the first
	 * numericPossibilities call runs loadNumericTypes.
	 */
	protected static Map<String, Integer> numericTypesMin = null;
	protected static Map<String, Integer> numericTypesMax = null;

	/**
	 * Three digits, a dash or space, five digits, a dash or space, then any digits, e.g.
	 * "123-45678-9012". evalMixed reports a match as "IMSI".
	 */
	protected static final String IMSI_MXD = "(^\\d{3}[- ]\\d{5}[- ]\\d*$)";
	protected static final String IMSI = "(^\\d{18}$)";
	// item code: one word character followed by one to four letters or digits
	protected static final String ITEMCODE = "(^\\w{1}[A-Za-z0-9]{1,4}$)";
	
	// item code pattern used for purely alphabetic input
	protected static final String ALPHA_ITEMCODE = "(^\\w{1,5}$)";

	/**
	 * Five leading zeros followed only by digits, so "0000012345" matches and "0001234" does not;
	 * isaPsaBarcode applies it only to all-numeric input.
	 */
	protected static final String PSA_BARCODE = "(^0{5}\\d*$)";

	/**
	 * Matches a whole input of the form name(argument) for any listed function name in the listed
	 * casings, e.g. "Desc(red case)". A casing such as "dEsc" is not listed and does not match.
	 * Group 2 is the name and group 3 the argument.
	 */
	public static final String FUNC = "(^(all|ALL|All|unit|UNIT|Unit|unitcode|UNITCODE|Unitcode|UnitCode|item|ITEM|Item|itemcode|ITEMCODE|Itemcode|ItemCode|desc|DESC|Desc|manu|MANU|Manu|ser|SER|Ser|serial|SERIAL|Serial|seri|SERI|Seri)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	
	/**
	 * Per-function forms of FUNC. evalFunction tries them in the order unit, item, manu, desc,
	 * all, serial, and the first match decides the type name.
	 */
	public static final String FUNC_UNIT = "(^(unit|UNIT|Unit|unitcode|UNITCODE|Unitcode|UnitCode)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public static final String FUNC_ITEM = "(^(item|ITEM|Item|itemcode|ITEMCODE|Itemcode|ItemCode)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public static final String FUNC_MANU = "(^(manu|MANU|Manu)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public static final String FUNC_DESC = "(^(desc|DESC|Desc)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public static final String FUNC_ALL = "(^(all|ALL|All)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	/**
	 * The serial argument allows no space, so "serial(AB 12)" matches FUNC but none of the
	 * per-function forms, and evalFunction returns null for it.
	 */
	public static final String FUNC_SERI = "(^(ser|SER|Ser|serial|SERIAL|Serial|seri|SERI|Seri)\\(([a-zA-Z0-9.,]*)\\)$)";
	
	/**
	 * Content classes from evalContent. MIXED covers any text that is not wholly letters or wholly
	 * digits, including text with spaces or punctuation.
	 */
	protected static final int ALPHA = 1;
	protected static final int NUMERIC = 2;
	protected static final int MIXED = 3;

	static {
		// Runs once when the class loads. The property pool is initialized before the POSUtil
		// setting is read, and the alpha candidate list chosen here then holds for the life of the
		// class.
		PropertiesUtilities.initPropertyPool();
		boolean allowDefault = POSUtil.allowDefaultItemcodeSearchInPosInventoryTree();
		if (!allowDefault) {
			alphaPossibilitiesArray = new String[]{"DESC", "UNITCODE", "MANU", "ALL"};
		}
	}
	
	/**
	 * Function-call input goes to formatFunctionText and alpha input to formatAlphaText; both
	 * return "TYPE : value" built from getIntType(type). The other branches only adjust val and
	 * return the caller's type joined with ": ". Example: format("DESC", "ab12", false) is MIXED
	 * with DESC and has no wildcard, so it gives "DESC: %ab12%". Both type and val must be
	 * non-null.
	 */
	public static String format(String type, String val, boolean exact) {
		if(callsAFunction(val)) {
			// called a function, so it's pre-formatted
			return formatFunctionText(getIntType(type), val);
		} else if( evalContent( val ) == ALPHA ) {
			return formatAlphaText(getIntType(type), val);
		} else if( evalContent( val ) == MIXED && getIntType(type) == POSUtil.ITEMCODE ) {
			// A short mixed item code gets a trailing % only when padding is enabled, so "A12"
			// becomes "A12%". Codes of five or more characters stay exact.
			if( val.length() < 5 && POSUtil.itemcodeSearchInPosInventoryIsWildcardPadded() ) {
				val += "%";
			}
		} else if( evalContent( val ) == MIXED && getIntType(type) == POSUtil.DESC ) {
			// Description values are wrapped on both sides unless the user already typed a
			// wildcard.
			if( ! NewCusSearch.stringContainsWildcard(val) ) {
				val="%"+val+"%";
			}
		} else if( type.equals("GENERICSERIAL") ) {

		    // Uppercasing needs both letters-and-digits-only input and the customer setting. Input
		    // that called a function, or was alpha, already returned above.
		    if ( StringUtils.isAlphanumeric( val )
    		    && POSUtil.customerUsesAlphanumericSerials() ) {
		        
		        // only customers using alphanumeric serials may key them in;
		        // capitalize any alphanumerics
		        
		        val = StringUtils.upperCase(val);
		    }
			return type + ": " + val;
		}
		return type + ": " + val;
	}

	/**
	 * returns the default non-specified search type
	 * the value read from "defaultNonSpecifiedSearchType" in POSApp.properties
	 * @return A {@link String} identifying the search type ("DESC", "UNITCODE", "MANU", "ALL"), "DESC" if unset or unknown
	 */
	public static String getDefaultNonSpecifiedSearchType(){
		// Matching ignores case, so "unit" yields "UNITCODE". Any other text, including
		// "ITEMCODE", falls back to "DESC".
		Object prop = PropertiesUtilities.getProperty("POSApp", "defaultNonSpecifiedSearchType");
		if( prop ==null ){
			return "DESC";
		} else {
			String type = (String)prop;
			if( type.equalsIgnoreCase("DESC") ){
				return "DESC";
			} else if( type.equalsIgnoreCase("UNIT") ){
				return "UNITCODE";
			} else if( type.equalsIgnoreCase("MANU") ){
				return "MANU";
			} else if( type.equalsIgnoreCase("ALL") ){
				return "ALL";
			}else {
				return "DESC";
			}

		}
	}

	/**
	 * Maps a type name to a POSUtil constant, ignoring case. ITEM and ITEMCODE share one constant,
	 * as do MANU and MANUFACTURER. Any other name, e.g. "GENERICSERIAL" or "ESN" spelled
	 * differently, gives -1, and a null name throws NullPointerException.
	 */
	public static int getIntType(String type) {
		if( type.equalsIgnoreCase("PSABARCODE") ) { return POSUtil.PSABARCODE; }
		else if( type.equalsIgnoreCase("IMEI") ) { return POSUtil.IMEI; }
		else if( type.equalsIgnoreCase("ESN") ) { return POSUtil.ESN; }
		else if( type.equalsIgnoreCase("ICCID") ) { return POSUtil.ICCID; }
		else if( type.equalsIgnoreCase("IMSI") ) { return POSUtil.IMSI; }
		else if( type.equalsIgnoreCase("DESC") ) { return POSUtil.DESC; }
		else if( type.equalsIgnoreCase("UNITCODE") ) { return POSUtil.UNITCODE; }
		else if( type.equalsIgnoreCase("ITEM") ) { return POSUtil.ITEMCODE; }
		else if( type.equalsIgnoreCase("ITEMCODE") ) { return POSUtil.ITEMCODE; }
		else if( type.equalsIgnoreCase("MANU") ) { return POSUtil.MANU; }
		else if( type.equalsIgnoreCase("MANUFACTURER") ) { return POSUtil.MANU; }
		else if( type.equalsIgnoreCase("ALL") ) { return POSUtil.ALL; }
		else {
			return -1;
		}
	}

	/**
	 * The value is padded unless it already holds a wildcard: both sides for DESC, UNITCODE and
	 * ALL, and a trailing % for MANU, so (MANU, "sam") gives "MANU : sam%". ITEMCODE gets a
	 * trailing % only when padding is on and the value has under five characters. A type matching
	 * no case leaves searchType empty and returns " : value".
	 */
	public static String formatAlphaText(int type, String valueStub) {

		boolean addWildCard=false;
		if(!NewCusSearch.stringContainsWildcard(valueStub)){
			addWildCard=true;
		} 

		String searchType = "";
		switch(type) {
			case POSUtil.DESC:
				searchType = "DESC";
				valueStub = (addWildCard ? "%"+valueStub+"%" : valueStub);
				break;
			case POSUtil.ITEMCODE:
				searchType = "ITEMCODE";
				if(addWildCard && POSUtil.itemcodeSearchInPosInventoryIsWildcardPadded() && valueStub.length() < 5) {
					valueStub += "%";
				}
				break;
			case POSUtil.UNITCODE:
				searchType = "UNITCODE";
				valueStub = (addWildCard ? "%"+valueStub+"%" : valueStub);
				break;
			case POSUtil.ALL:
				searchType = "ALL";
				valueStub = (addWildCard ? "%"+valueStub+"%" : valueStub);
				break;
			case POSUtil.MANU:
				searchType = "MANU";
				valueStub = (addWildCard ? valueStub+"%" : valueStub);
				break;
		}

		return searchType + " : " + valueStub; // This will look like one of the name/value pairs below...
												  // NAME("DESC", "ITEMCODE", "UNITCODE", "ALL", "MANU")
	}

	/**
	 * Takes the argument as the text between the first "(" and the next ")": "desc(red)" splits
	 * into "desc" and "red)", then into "red", which gives "DESC : %red%". This relies on the
	 * caller having matched FUNC, so a "(" is present. Unlike formatAlphaText, ITEMCODE here
	 * always gets a trailing % when no wildcard is present, whatever the length or padding
	 * setting.
	 */
	public static String formatFunctionText(int type, String input) {

		String searchType = "";
		String[] splits = StringUtils.splitByWholeSeparator(input, "(");
		String temp = splits[1];
		splits = StringUtils.splitByWholeSeparator(temp, ")");
		String valueStub = splits[0];
		boolean addWildCard=false;
		if(!NewCusSearch.stringContainsWildcard(valueStub)){
			addWildCard=true;
		}
		switch(type) {
		case POSUtil.DESC:
			searchType = "DESC";
			valueStub = (addWildCard ? "%"+valueStub+"%" : valueStub);
			break;
		case POSUtil.ITEMCODE:
			searchType = "ITEMCODE";
			valueStub = (addWildCard ? valueStub+"%" : valueStub);
			break;
		case POSUtil.UNITCODE:
			searchType = "UNITCODE";
			valueStub = (addWildCard ? "%"+valueStub+"%" : valueStub);
			break;
		case POSUtil.ALL:
			searchType = "ALL";
			valueStub = (addWildCard ? "%"+valueStub+"%" : valueStub);
			break;
		case POSUtil.MANU:
			searchType = "MANU";
			valueStub = (addWildCard ? valueStub+"%" : valueStub);
			break;
		}

		return searchType + " : " + valueStub; // This will look like one of the name/value pairs below...
												  // NAME("DESC", "ITEMCODE", "UNITCODE", "ALL", "MANU")

	}
	
	/**
	 * Uppercases and trims before classification. A null argument throws NullPointerException at
	 * toUpperCase.
	 */
	protected static String trim(String in) {
		return StringUtils.chomp(StringUtils.trimToEmpty(in.toUpperCase().trim()));
	}

	/**
	 * "abc" is ALPHA, "123" is NUMERIC, and "ab 1" or "red case" is MIXED because of the digit or
	 * the space.
	 */
	protected static int evalContent(String in) {
		return ( StringUtils.isAlpha(in) ? ALPHA : ( StringUtils.isNumeric(in) ? NUMERIC : MIXED ) );
	}
	
	/**
	 * The pattern is anchored with ^ and $, so any find means the whole input fits. The loop only
	 * records that a match occurred.
	 */
	protected static boolean isaPsaBarcode(String in) {
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;
		pattern = Pattern.compile(PSA_BARCODE);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		return matchFound;
	}

	/**
	 * Same whole-input test as isaPsaBarcode, using the FUNC pattern. format uses it to send input
	 * to formatFunctionText.
	 */
	protected static boolean callsAFunction(String in) {
        	Pattern pattern = null;
		Matcher matcher = null;

		boolean matchFound = false;
		pattern = Pattern.compile(FUNC);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		return matchFound;
	}
		
	/**
	 * Checks run in a fixed order: function syntax, then short item code, then dashed IMSI, then
	 * alphanumeric serial, then the configured default. The first hit wins. A function form that
	 * evalFunction rejects returns null here, and evaluateGuess then falls through to the
	 * likelihood step.
	 */
	protected static String evalMixed(String in) {
		Pattern pattern = null;
		Matcher matcher = null;

		boolean matchFound = false;
		pattern = Pattern.compile(FUNC);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			return evalFunction(in);
		}

		// The item code pattern accepts two to five characters, e.g. "AB12", and is tried only
		// when default item code search is allowed.
		if (POSUtil.allowDefaultItemcodeSearchInPosInventoryTree()) {
			pattern = Pattern.compile(ITEMCODE);
			matcher = pattern.matcher(in);
			while (matcher.find()) {
				matchFound = true;
			}
			if (matchFound) {
				return "ITEMCODE";
			}
		}

		pattern = Pattern.compile(IMSI_MXD);	
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if (matchFound){
			return "IMSI";
		}
		// Longer letter-and-digit strings such as "AB123456" become serial searches only for
		// customers using alphanumeric serials.
		if( StringUtils.isAlphanumeric( in )
			&& POSUtil.customerUsesAlphanumericSerials() ) {
		    return "GENERICSERIAL";
		}
		return getDefaultNonSpecifiedSearchType();
	}

	/**
	 * Returns a type name for whichever function form matches, or null when none does. manu(...)
	 * yields "MANUFACTURER", which getIntType accepts as an alias of MANU.
	 */
	public static String evalFunction(String in) {
		Pattern pattern = null;
		Matcher matcher = null;

		boolean matchFound = false;
		pattern = Pattern.compile(FUNC_UNIT);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			return "UNITCODE";
		}
		pattern = Pattern.compile(FUNC_ITEM);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			return "ITEMCODE";
		}
		pattern = Pattern.compile(FUNC_MANU);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			return "MANUFACTURER";
		}
		pattern = Pattern.compile(FUNC_DESC);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			return "DESC";
		}
		pattern = Pattern.compile(FUNC_ALL);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			return "ALL";
		}
		
		pattern = Pattern.compile(FUNC_SERI);
		matcher = pattern.matcher(in);
		while (matcher.find()) {
			matchFound = true;
		}
		if( matchFound ) {
			    return "GENERICSERIAL";
		}

		return null;
	}
	
	/**
	 * Returns "ITEMCODE" for short alphabetic input when default item code search is allowed,
	 * otherwise the default non-specified search type.
	 * @param in
	 * @return
	 */
	protected static String evalAlphaItemCode(String in) {
		// The pattern accepts one to five word characters, so "ABC" gives "ITEMCODE" when allowed
		// and "BATTERY" gives the default type. The result is never null.
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;
		
		if (POSUtil.allowDefaultItemcodeSearchInPosInventoryTree()) {
			pattern = Pattern.compile(ALPHA_ITEMCODE);
			matcher = pattern.matcher(in);
			while (matcher.find()) {
				matchFound = true;
			}
			if( matchFound ) {
				return "ITEMCODE";
			}
		}

		return getDefaultNonSpecifiedSearchType();
	}
	
	/**
	 * evaluates the guess using input filters from selectedFunction then from input directly.
	 * 
	 * @param in the serach input
	 * @param selectedFunction the function from the drop down menu
	 * @return
	 */
	public static String evaluateGuess(String in, String selectedFunction) {
		// Wraps the input in function syntax so the FUNC patterns decide the type: FUNC_ITEM with
		// "ab" becomes "item(ab)", which gives "ITEMCODE". An empty or unknown selection falls
		// back to guessing from the content.
		if(StringUtils.isEmpty(selectedFunction)){
			return evaluateGuess(in);
		} else if(selectedFunction.equalsIgnoreCase("FUNC_UNIT")) {
			return evaluateGuess("unit(" + in + ")");
		}  else if(selectedFunction.equalsIgnoreCase("FUNC_ITEM")) {
			return evaluateGuess("item(" + in + ")");
		}  else if(selectedFunction.equalsIgnoreCase("FUNC_MANU")) {
			return evaluateGuess("manu(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_DESC")) {
			return evaluateGuess("desc(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_ALL")) {
			return evaluateGuess("all(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_SERIAL")) {
			return evaluateGuess("serial(" + in + ")");
		} else {
			return evaluateGuess(in);
		}	
	}
	
	/**
	 * Guesses the search type of the input from its content; returns "" when no single type fits.
	 * @param in
	 * @return
	 */	
	public static String evaluateGuess(String in) {
		// Mixed input returns unless evalMixed gave null. Alpha input always returns, because
		// evalAlphaItemCode never gives null. Numeric input returns early only for PSA barcodes.
		// Everything else uses the likelihood list, and a result is taken only when exactly one
		// candidate remains. Example: 17 digits fits only IMEI (15 to 17) and gives "IMEI", while
		// 12 digits fits nothing and gives "GENERICSERIAL".
		String gMixed = null;
		if (evalContent(in) == MIXED) {
			gMixed = evalMixed(in);
			if (gMixed != null) {
				return gMixed;
			}
		} else if (evalContent(in) == ALPHA) {
			gMixed = evalAlphaItemCode(in);
			if (gMixed != null) {
				return gMixed;
			}
		} else if (evalContent(in) == NUMERIC && isaPsaBarcode(in)) {
			return "PSABARCODE";
		}

		Collection<String> likes = evaluateLikelihoods(in);

		// if unmistakeable
		if (likes.size() < 1) {
			return "";
		} else if (likes.size() == 1) {
			return (String) likes.toArray()[0];
		}
		return "";
	}

	/**
	 * Zero or one candidate is returned as is. More candidates are narrowed to the default type,
	 * so at most one survives, and none if the default is not among them.
	 */
	protected static Collection<String> evaluateLikelihoods(String in) {
		Collection<String> pssblts = evaluatePossibilities(in);
		if (pssblts.size() < 2) {
			return pssblts;
		}

		return CollectionUtils.intersection(getLikelihoods(), pssblts);
	}

	/**
	 * Classifies the uppercased, trimmed text. MIXED content yields an empty list, which makes
	 * evaluateGuess return "".
	 */
	protected static Collection<String> evaluatePossibilities(String in) {
		String eval = trim(in);
		int content = evalContent(eval);
		switch (content) {
			case ALPHA: return alphaPossibilities(eval);
			case NUMERIC: return numericPossibilities(eval);
			default: return Collections.emptyList();
		}
	}

	/**
	 * Gets the likelihoods: a list holding only the default non-specified search type.
	 * 
	 * @return the likelihoods
	 */
	public static List<String> getLikelihoods() {
		String defaultNonSpecifiedSearchType = getDefaultNonSpecifiedSearchType();
		String[] types = { defaultNonSpecifiedSearchType };

		return Arrays.asList(types);
	}

	// letter possibilities - item or desc or unit, manu, all
	protected static List<String> alphaPossibilities(String in) {
		// The argument is not read; alpha input always gets the whole candidate array.
		return Arrays.asList(alphaPossibilitiesArray);
	}

	// numeric possibilities - imei, esn, imsi, iccid
	protected static List<String> numericPossibilities(String in) {
		// The length maps are filled on first use and kept for later calls.
		if (numericTypesMin == null || numericTypesMax == null) {
			loadNumericTypes();
		}

		List<String> possibilities = new ArrayList<String>();
		for (String k : numericTypesMin.keySet()) {
			// A type is added when the digit count lies within its inclusive bounds. If
			// iccid_length is set to 15, both ICCID and IMEI fit, and the later intersection with
			// the default type leaves no single answer.
			if (in.length() >= numericTypesMin.get(k) && in.length() <= numericTypesMax.get(k)) {
				possibilities.add(k);
			}
		}
		
		if (possibilities.size() == 0) {
			// A numeric string fitting no known length is treated as a generic serial.
			possibilities.add("GENERICSERIAL");
		}
		return possibilities;
	}

	protected static void loadNumericTypes() {
		// The IMSI-or-MEID key name comes from POSUtil, so that entry is keyed by the label it
		// returns.
		String imsiOrMeid = POSUtil.getIMSIorMEIDLabel();
		numericTypesMin = new HashMap<String, Integer>();
		numericTypesMax = new HashMap<String, Integer>();

		String len = (String) PropertiesUtilities.getProperty("inventory", "iccid_length");
		if (len == null) {
			numericTypesMin.put("ICCID", new Integer(20));// min length
			numericTypesMax.put("ICCID", new Integer(20));// max length
		} else {
			// The iccid_length property fixes ICCID at exactly that length, defaulting to 20. A
			// non-numeric value throws NumberFormatException.
			int iccidLen = Integer.parseInt(len);
			numericTypesMin.put("ICCID", new Integer(iccidLen));// min length
			numericTypesMax.put("ICCID", new Integer(iccidLen));// max length
		}

		numericTypesMin.put(imsiOrMeid, new Integer(18));
		numericTypesMin.put("ESN", new Integer(11));
		numericTypesMin.put("IMEI", new Integer(15));

		numericTypesMax.put(imsiOrMeid, new Integer(18));
		numericTypesMax.put("ESN", new Integer(11));
		numericTypesMax.put("IMEI", new Integer(17));
	}
}
