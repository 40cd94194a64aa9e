/*
 * Decides which kind of inventory search a point-of-sale input string asks for, and formats it as
 * a search type and value with SQL-style % wildcards. evaluateGuess picks the type: function
 * syntax such as desc(x) is matched by regexes, and other mixed text is tested for item-code,
 * dashed IMSI and alphanumeric-serial forms. Letters-only text may be a short item code, and digit
 * strings are PSA barcodes when they start with five zeros, otherwise typed by length. format then
 * pads the value according to that type. Settings come from POSUtil and PropertiesUtilities; the
 * letters-only candidate list is fixed at class load and the numeric length maps are built on
 * first use.
 */
package com.valvirio.pos.util;

import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.util.PropertiesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The Pattern package class allows us to evaluate client input text strings with 
 * regular expressions
 */
public class POSEvalSearchInput{

	/**
	 * Digit counts for serial-number types; getNumericTypeBasedOnLength uses all of them as switch
	 * labels, so they must stay distinct compile-time constants, while loadNumericTypes builds its
	 * ranges from only some of them.
	 */
	public final static int esnLength1 = 10;
	public final static int esnLength2 = 11;
	public final static int imeiLength1 = 15;
	public final static int imeiLength2 = 16;
	public final static int imeiLength3 = 17;
	public final static int imsiLength = 18;
	public final static int iccidLength1 = 19;
	public final static int iccidLength2 = 20;

	/**
	 * Candidate types reported for letters-only input; the static block below may replace this
	 * array once at class load, never per call.
	 */
	private static String[] alphaPossibilitiesArray = new String[]{"ITEMCODE", "DESC", "UNITCODE", "MANU", "ALL"};

	static{
		// The property pool is set up first, before the POSUtil setting below is read during class
		// loading.
		PropertiesUtilities.initPropertyPool();
		// ITEMCODE is only an alpha possibility when the default item code search is allowed
		boolean b = POSUtil.allowDefaultItemcodeSearchInPosInventoryTree();
		if(!b){
			alphaPossibilitiesArray = new String[]{"DESC", "UNITCODE", "MANU", "ALL"};
		}
	}

	/**
	 * format "String"
	 * <pre>
	 *  1. String-Type: [PSABARCODE|IMEI|ESN|ICCID|IMSI|DESC|UNITCODE|ITEM|ITEMCODE|MANU|MANUFACTURER|ALL]
	 *  2. Search String or PSA Barcode
	 * </pre>
	 * <pre>
	 * txtidx = (int)PSABARCODE|IMEI|ESN|ICCID|IMSI
	 *          |DESC|UNITCODE|ITEM|ITEMCODE|MANU|MANUFACTURER|ALL
	 * </pre>
	 * 
	 * @param type
	 * @param val
	 * @return
	 */
	public static String format(String type, String val, boolean exact){
		// Function syntax is tested first because a call such as desc(abc) contains parentheses,
		// so evalContent would class it as MIXED and send it to the branches below instead.
		if(callsAFunction(val)){
			// An unrecognised type gives -1 from getIntType, which matches no case in the
			// formatter, so the result carries an empty search type and the value unchanged.
			return formatFunctionText(getIntType(type), val);
		} else if(evalContent(val) == ALPHA){
			return formatAlphaText(getIntType(type), val);
		} else if(evalContent(val) == MIXED && getIntType(type) == POSUtil.ITEMCODE){
			// With padding on, a short item code such as AB12 becomes AB12% while AB123 (five
			// characters) is left as typed.
			if(val.length() < 5 && POSUtil.itemcodeSearchInPosInventoryIsWildcardPadded()){
				val += "%";
			}
		} else if(evalContent(val) == MIXED && getIntType(type) == POSUtil.DESC){
			// A mixed description such as ab 1 becomes %ab 1% for a contains-match, unless the
			// value already holds a wildcard.
			if(!NewCusSearch.stringContainsWildcard(val)){
				val = "%" + val + "%";
			}
		} else if(type.equals("GENERICSERIAL") && StringUtils.isAlphanumeric(val)
				&& POSUtil.customerUsesAlphanumericSerials()){
			val = StringUtils.upperCase(val);
		}
		// The fall-through branches keep the caller's type string and use a colon with no leading
		// space, unlike the TYPE : value form the two formatters return.
		return type + ": " + val;
	}

	/**
	 * Only DESC, UNIT, MANU and ALL are recognised, case-insensitively; UNIT maps to UNITCODE, and
	 * a missing or other value, even UNITCODE itself, falls back to DESC.
	 */
	public static String getDefaultNonSpecifiedSearchType(){
		Object o = PropertiesUtilities.getProperty("POSApp", "defaultNonSpecifiedSearchType");
		if(o == null){
			return "DESC";
		}
		String type = (String)o;
		if(type.equalsIgnoreCase("DESC")){
			return "DESC";
		} else if(type.equalsIgnoreCase("UNIT")){
			return "UNITCODE";
		} else if(type.equalsIgnoreCase("MANU")){
			return "MANU";
		} else if(type.equalsIgnoreCase("ALL")){
			return "ALL";
		}
		return "DESC";
	}

	/**
	 * Matches case-insensitively and folds aliases: ITEM and ITEMCODE share one code, as do MANU
	 * and MANUFACTURER; anything else, including GENERICSERIAL, gives -1, and a null type throws
	 * NullPointerException.
	 */
	public static int getIntType(String type){
		if(type.equalsIgnoreCase("PSABARCODE")){
			return POSUtil.PSABARCODE;
		} else if(type.equalsIgnoreCase("IMEI")){
			return POSUtil.IMEI;
		} else if(type.equalsIgnoreCase("ESN")){
			return POSUtil.ESN;
		} else if(type.equalsIgnoreCase("ICCID")){
			return POSUtil.ICCID;
		} else if(type.equalsIgnoreCase("IMSI")){
			return POSUtil.IMSI;
		} else if(type.equalsIgnoreCase("DESC")){
			return POSUtil.DESC;
		} else if(type.equalsIgnoreCase("UNITCODE")){
			return POSUtil.UNITCODE;
		} else if(type.equalsIgnoreCase("ITEM")){
			return POSUtil.ITEMCODE;
		} else if(type.equalsIgnoreCase("ITEMCODE")){
			return POSUtil.ITEMCODE;
		} else if(type.equalsIgnoreCase("MANU")){
			return POSUtil.MANU;
		} else if(type.equalsIgnoreCase("MANUFACTURER")){
			return POSUtil.MANU;
		} else if(type.equalsIgnoreCase("ALL")){
			return POSUtil.ALL;
		}
		return -1;
	}

	/**
	 * formats alpha text where the callsAFunction returns false
	 * 
	 * @param type
	 * @param valueStub
	 * @return
	 */
	public static String formatAlphaText(int type, String valueStub){
		// Wildcards are added only when the value has none: MANU sam gives MANU : sam% (prefix
		// match), DESC case gives DESC : %case%, and a type code with no case leaves the search
		// type empty and the value unchanged.
		boolean addWildCard = !NewCusSearch.stringContainsWildcard(valueStub);
		String searchType = "";
		switch(type){
			case POSUtil.MANU:
				searchType = "MANU";
				valueStub = addWildCard ? (valueStub + "%") : valueStub;
				break;
			case POSUtil.DESC:
				searchType = "DESC";
				valueStub = addWildCard ? ("%" + valueStub + "%") : valueStub;
				break;
			case POSUtil.ITEMCODE:
				searchType = "ITEMCODE";
				// Item codes are padded only when the setting is on and the value is under five
				// characters, so ab becomes ab% but abcde stays exact.
				if(addWildCard && POSUtil.itemcodeSearchInPosInventoryIsWildcardPadded()){
					if(valueStub.length() < 5){
						valueStub += "%";
					}
				}
				break;
			case POSUtil.UNITCODE:
				searchType = "UNITCODE";
				valueStub = addWildCard ? ("%" + valueStub + "%") : valueStub;
				break;
			case POSUtil.ALL:
				searchType = "ALL";
				valueStub = addWildCard ? ("%" + valueStub + "%") : valueStub;
		}
		return searchType + " : " + valueStub;
	}

	/**
	 * formats function text where the callsAFunction returns true
	 * 
	 * @param type
	 * @param input
	 * @return
	 */
	public static String formatFunctionText(int type, String input){
		String searchType = "";

		// extract the valueStub from the function call
		String[] splits = StringUtils.splitByWholeSeparator(input, "(");
		// Taking splits[1] assumes the input holds an opening parenthesis, which callsAFunction
		// guarantees on the path from format.
		String temp = splits[1];
		splits = StringUtils.splitByWholeSeparator(temp, ")");
		// For an empty call such as desc(), nothing precedes the closing parenthesis, the second
		// split yields no tokens and the value becomes empty.
		String valueStub = splits.length > 0 ? splits[0] : "";

		boolean addWildCard = !NewCusSearch.stringContainsWildcard(valueStub);
		// The function name in the input is dropped; only the type argument picks the case. Unlike
		// formatAlphaText, ITEMCODE gets a trailing % whatever its length or the padding setting.
		switch(type){
			case POSUtil.MANU:
				searchType = "MANU";
				valueStub = addWildCard ? (valueStub + "%") : valueStub;
				break;
			case POSUtil.DESC:
				searchType = "DESC";
				valueStub = addWildCard ? ("%" + valueStub + "%") : valueStub;
				break;
			case POSUtil.ITEMCODE:
				searchType = "ITEMCODE";
				valueStub = addWildCard ? (valueStub + "%") : valueStub;
				break;
			case POSUtil.UNITCODE:
				searchType = "UNITCODE";
				valueStub = addWildCard ? ("%" + valueStub + "%") : valueStub;
				break;
			case POSUtil.ALL:
				searchType = "ALL";
				valueStub = addWildCard ? ("%" + valueStub + "%") : valueStub;
		}
		return searchType + " : " + valueStub;
	}

	/**
	 * trim
	 * 
	 * @param in
	 * @return String
	 */
	protected static String trim(String in){
		// Example: imei with surrounding spaces and a trailing newline comes back as IMEI; a null
		// input throws NullPointerException from toUpperCase.
		return StringUtils.chomp(StringUtils.trimToEmpty(in.toUpperCase().trim()));
	}

	/**
	 * evalContent
	 * 
	 * @param in
	 * @return int
	 */
	protected static int evalContent(String in){
		// Letters only is ALPHA, digits only NUMERIC, and anything with a space, punctuation or
		// both kinds is MIXED; under these commons-lang rules an empty string counts as ALPHA and
		// null as MIXED.
		return StringUtils.isAlpha(in) ? ALPHA : StringUtils.isNumeric(in) ? NUMERIC : MIXED;
	}

	/**
	 * Groups of three and five digits separated by a dash or space, then any digits, e.g.
	 * 310-26012-345.
	 */
	protected final static String IMSI_MXD = "(^\\d{3}[- ]\\d{5}[- ]\\d*$)";
	protected final static String IMSI = "(^\\d{18}$)";
	/**
	 * Two to five characters: one word character (letter, digit or underscore) followed by one to
	 * four letters or digits.
	 */
	protected final static String ITEMCODE = "(^\\w{1}[A-Za-z0-9]{1,4}$)";
	protected final static String ALPHA_ITEMCODE = "(^\\w{1,5}$)";
	/**
	 * Digits only, beginning with at least five zeros, e.g. 00000123; 0000123 does not match.
	 */
	protected final static String PSA_BARCODE = "(^0{5}\\d*$)";
	/**
	 * Accepts a search name only in the listed casings, such as desc, DESC or Desc, followed by a
	 * parenthesised argument; the FUNC_ patterns below split this by name.
	 */
	public final static String FUNC = "(^(all|ALL|All|unit|UNIT|Unit|unitcode|UNITCODE|Unitcode|UnitCode|item|ITEM|Item|itemcode|ITEMCODE|Itemcode|ItemCode|desc|DESC|Desc|manu|MANU|Manu|ser|SER|Ser|serial|SERIAL|Serial|seri|SERI|Seri)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public final static String FUNC_UNIT = "(^(unit|UNIT|Unit|unitcode|UNITCODE|Unitcode|UnitCode)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public final static String FUNC_ITEM = "(^(item|ITEM|Item|itemcode|ITEMCODE|Itemcode|ItemCode)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public final static String FUNC_MANU = "(^(manu|MANU|Manu)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public final static String FUNC_DESC = "(^(desc|DESC|Desc)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	public final static String FUNC_ALL = "(^(all|ALL|All)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
	/**
	 * The serial pattern admits fewer argument characters than FUNC, so serial(AB 12) passes
	 * callsAFunction but matches no pattern in evalFunction, which then returns null.
	 */
	public final static String FUNC_SERI = "(^(ser|SER|Ser|serial|SERIAL|Serial|seri|SERI|Seri)\\(([a-zA-Z0-9.,]*)\\)$)";

	protected final static int ALPHA = 1;
	protected final static int NUMERIC = 2;
	protected final static int MIXED = 3;

	/**
	 * This method determines whether we are tracking an alphanumeric-type serial barcode or a PSABARCODE.
	 * 
	 * @param in
	 * @return
	 */
	public static boolean isaPsaBarcode(String in){
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;

		// The pattern is anchored at both ends, so at most one match exists and the loop only
		// reports whether the whole string matches.
		pattern = Pattern.compile(PSA_BARCODE);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		return matchFound;
	}

	/**
	 * returns true when the input is a search function call such as desc(...)
	 * 
	 * @param in
	 * @return
	 */
	protected static boolean callsAFunction(String in){
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;

		// Example: Desc(case) matches, while dEsc(case) and desc case do not.
		pattern = Pattern.compile(FUNC);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		return matchFound;
	}

	/**
	 * evalMixed
	 * 
	 * @return String
	 */
	protected static String evalMixed(String in){
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;

		// Stages run in a fixed order and the first hit wins: function call, item code when
		// allowed, dashed IMSI, generic serial, then the configured default type. matchFound is
		// never reset, which holds only because each stage returns as soon as it is true.
		pattern = Pattern.compile(FUNC);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return evalFunction(in);
		}

		// Example: AB12 is caught here as ITEMCODE when allowed, while a six-character code like
		// AB12CD moves on to the later stages.
		if(POSUtil.allowDefaultItemcodeSearchInPosInventoryTree()){
			pattern = Pattern.compile(ITEMCODE);
			matcher = pattern.matcher(in);
			while(matcher.find()){
				matchFound = true;
			}
			if(matchFound){
				return "ITEMCODE";
			}
		}

		pattern = Pattern.compile(IMSI_MXD);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "IMSI";
		}

		// Example: ABC123456 becomes GENERICSERIAL when the alphanumeric-serial setting is on;
		// otherwise it takes the default type.
		if(StringUtils.isAlphanumeric(in) && POSUtil.customerUsesAlphanumericSerials()){
			return "GENERICSERIAL";
		}
		return getDefaultNonSpecifiedSearchType();
	}

	/**
	 * evalFunction
	 * 
	 * @param in
	 * @return String
	 */
	public static String evalFunction(String in){
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;

		// Patterns are tried in this order and their names are disjoint, so at most one can match;
		// manu(...) yields MANUFACTURER, which getIntType folds into MANU.
		pattern = Pattern.compile(FUNC_UNIT);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "UNITCODE";
		}

		pattern = Pattern.compile(FUNC_ITEM);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "ITEMCODE";
		}

		pattern = Pattern.compile(FUNC_MANU);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "MANUFACTURER";
		}

		pattern = Pattern.compile(FUNC_DESC);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "DESC";
		}

		pattern = Pattern.compile(FUNC_ALL);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "ALL";
		}

		pattern = Pattern.compile(FUNC_SERI);
		matcher = pattern.matcher(in);
		while(matcher.find()){
			matchFound = true;
		}
		if(matchFound){
			return "GENERICSERIAL";
		}

		return null;
	}

	/**
	 * evalAlphaItemCode
	 * 
	 * @param in
	 * @return String
	 */
	protected static String evalAlphaItemCode(String in){
		Pattern pattern = null;
		Matcher matcher = null;
		boolean matchFound = false;

		// Never returns null, so in evaluateGuess letters-only input always gets its answer here;
		// e.g. CASE gives ITEMCODE when allowed, CHARGER gives the default type.
		if(POSUtil.allowDefaultItemcodeSearchInPosInventoryTree()){
			pattern = Pattern.compile(ALPHA_ITEMCODE);
			matcher = pattern.matcher(in);
			while(matcher.find()){
				matchFound = true;
			}
			if(matchFound){
				return "ITEMCODE";
			}
		}
		return getDefaultNonSpecifiedSearchType();
	}

	/**
	 * evaluateGuess given the operator's selection of what type of search they wish to perform
	 * 
	 * @param in
	 * @return String descriptor
	 */
	public static String evaluateGuess(String in, String selectedFunction){
		// Wraps the input in function syntax so evalFunction picks the type, e.g. FUNC_MANU with
		// sam becomes manu(sam) and yields MANUFACTURER; the serial selector is spelled
		// FUNC_SERIAL, and an empty or unknown selector guesses from the bare input.
		if(StringUtils.isEmpty(selectedFunction)){
			return evaluateGuess(in);
		} else if(selectedFunction.equalsIgnoreCase("FUNC_UNIT")){
			return evaluateGuess("unit(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_ITEM")){
			return evaluateGuess("item(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_MANU")){
			return evaluateGuess("manu(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_DESC")){
			return evaluateGuess("desc(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_ALL")){
			return evaluateGuess("all(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_SERIAL")){
			return evaluateGuess("serial(" + in + ")");
		} else if(selectedFunction.equalsIgnoreCase("FUNC_PSABARCODE")){
			// A chosen PSA barcode is first passed through POSUtil.formatPsabarcode and then
			// guessed like any other input.
			return evaluateGuess(POSUtil.formatPsabarcode(in));
		}
		return evaluateGuess(in);
	}

	/**
	 * evaluateGuess
	 * 
	 * @param in
	 * @return String descriptor
	 */
	public static String evaluateGuess(String in){
		String gMixed = null;
		// Mixed and letters-only input return from their own evaluators unless evalMixed gives
		// null; digit strings stop here only as PSA barcodes and otherwise fall to the length
		// check below.
		if(evalContent(in) == MIXED){
			gMixed = evalMixed(in);
			if(gMixed != null){
				return gMixed;
			}
		} else if(evalContent(in) == ALPHA){
			gMixed = evalAlphaItemCode(in);
			if(gMixed != null){
				return gMixed;
			}
		} else if(evalContent(in) == NUMERIC){
			if(isaPsaBarcode(in)){
				return "PSABARCODE";
			}
		}

		// An empty result means no single type could be chosen: none matched, or more than one
		// survived evaluateLikelihoods.
		List<String> likes = evaluateLikelihoods(in);
		if(likes.size() < 1){
			return "";
		} else if(likes.size() == 1){
			return (String)likes.toArray()[0];
		}
		return "";
	}

	/**
	 * evaluateLikelihoods
	 * 
	 * @param in
	 * @return List
	 */
	protected static List<String> evaluateLikelihoods(String in){
		List<String> pssblts = evaluatePossibilities(in);
		// With zero or one candidate the list is used as is; only several candidates are narrowed
		// to the configured default type.
		if(pssblts.size() < 2){
			return pssblts;
		}
		// Example: with iccid_length set to 15, a 15-digit value yields ICCID and IMEI; neither
		// equals DESC, UNITCODE, MANU or ALL, so the intersection is empty and evaluateGuess
		// returns an empty string.
		return (List<String>)CollectionUtils.intersection(getLikelihoods(), pssblts);
	}

	/**
	 * evaluatePossibilities executes the ALPHA or NUMERIC tests on the input, returning a list of string which describe the
	 * possibilities
	 * 
	 * @param in
	 * @return List
	 */
	protected static List<String> evaluatePossibilities(String in){
		String eval = trim(in);
		int content = evalContent(eval);
		switch(content){
			case ALPHA:
				return alphaPossibilities(eval);
			case NUMERIC:
				return numericPossibilities(eval);
			case MIXED:
			default:
				return Collections.emptyList();
		}

	}

	/**
	 * getLikelihoods
	 * 
	 * @return List
	 */
	public static List<String> getLikelihoods(){
		// A one-element list holding the configured default type, used to narrow several
		// candidates.
		String defaultType = getDefaultNonSpecifiedSearchType();
		String[] sa = new String[]{defaultType};
		return Arrays.asList(sa);
	}

	/**
	 * alphaPossibilities
	 * 
	 * @param in
	 * @return List
	 */
	protected static List<String> alphaPossibilities(String in){
		// Returns a fixed-size list view over the shared array, so callers cannot add or remove
		// entries.
		return Arrays.asList(alphaPossibilitiesArray);
	}

	/**
	 * Built lazily by loadNumericTypes; both maps hold the same keys, and as TreeMaps they iterate
	 * alphabetically, which sets the order of numericPossibilities.
	 */
	protected static Map<String, Integer> numericTypesMin = null;
	protected static Map<String, Integer> numericTypesMax = null;

	/**
	 * numericPossibilities
	 * 
	 * @param in
	 * @return List
	 */
	protected static List<String> numericPossibilities(String in){
		if(numericTypesMin == null || numericTypesMax == null){
			loadNumericTypes();
		}
		List<String> possibilities = new ArrayList<String>();

		// A candidate is any type whose inclusive range contains the length: 11 digits give ESN,
		// 15 to 17 IMEI, 18 the IMSI/MEID label, 20 ICCID by default; a 10- or 12-digit value
		// matches none and becomes GENERICSERIAL. Both maps must share keys, or unboxing the
		// missing max throws.
		for(String key : numericTypesMin.keySet()){
			if((in.length() >= numericTypesMin.get(key).intValue()) && (in.length() <= numericTypesMax.get(key).intValue())){
				possibilities.add(key);
			}
		}

		if(possibilities.size() == 0){
			possibilities.add("GENERICSERIAL");
		}

		return possibilities;
	}

	/**
	 * loadNumericTypes
	 * 
	 * @return void
	 */
	protected static void loadNumericTypes(){
		String imsiOrMeid = POSUtil.getIMSIorMEIDLabel();

		numericTypesMin = new TreeMap<String, Integer>();
		numericTypesMax = new TreeMap<String, Integer>();

		// map the numeric types with their min & max lengths
		String len = (String)PropertiesUtilities.getProperty("inventory", "iccid_length");
		if(len == null){
			numericTypesMin.put("ICCID", new Integer(iccidLength2));
			numericTypesMax.put("ICCID", new Integer(iccidLength2));
		} else{
			int iccidLen = Integer.parseInt(len);
			numericTypesMin.put("ICCID", new Integer(iccidLen));
			numericTypesMax.put("ICCID", new Integer(iccidLen));
		}

		// The IMSI/MEID entry is keyed by the label POSUtil returns, so the candidate name
		// reported for 18 digits follows that label.
		numericTypesMin.put(imsiOrMeid, new Integer(imsiLength));
		numericTypesMin.put("ESN", new Integer(esnLength2));
		numericTypesMin.put("IMEI", new Integer(imeiLength1));
		numericTypesMax.put(imsiOrMeid, new Integer(imsiLength));
		numericTypesMax.put("ESN", new Integer(esnLength2));
		numericTypesMax.put("IMEI", new Integer(imeiLength3));

	}

	/**
	 * getNumericTypeBasedOnLength
	 * 
	 * @param in
	 * @return String
	 */
	public static String getNumericTypeBasedOnLength(String in){
		// Exact-length lookup, independent of the lazily built ranges and of the iccid_length
		// property: 10 or 11 digits give ESN/MEID, 15 to 17 IMEI, 18 the IMSI/MEID label, 19 or 20
		// ICCID, and any other length or non-digit input GENERICSERIAL.
		if(!StringUtils.isNumeric(in)){
			return "GENERICSERIAL";
		}
		String imsiOrMeid = POSUtil.getIMSIorMEIDLabel();
		switch(in.length()){
			case esnLength1:
			case esnLength2:
				return "ESN/MEID";
			case imeiLength1:
			case imeiLength2:
			case imeiLength3:
				return "IMEI";
            case imsiLength:
                return imsiOrMeid;
			case iccidLength1:
			case iccidLength2:
				return "ICCID";
		}
		return "GENERICSERIAL";
	}
}
