/*
 * Classifies free-form customer search text into a search type name, then rewrites the text into
 * the form a search of that type is given. evaluateGuess first runs evalMixed's ordered regex
 * checks on input that is neither all letters nor all digits, with evalFunction resolving
 * keyword(argument) forms. Otherwise it takes the types that fit the letter class or the digit
 * count (evaluatePossibilities) and, when more than one fits, keeps only the configured
 * likelihoods. format and formatMixed, given a code from getIntType, then split, pad, punctuate or
 * wildcard the text, with formatFunctionText pulling out keyword arguments.
 */
package com.valvirio.customer.app;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Guesses the kind of a smart search input and formats it for the search.
 */
public class EvalSearchInput {

    /**
     * Inclusive digit-count range per numeric type, read together with numericTypesMax under the
     * same keys; both stay null until loadNumericTypes fills them on the first numeric lookup.
     */
    private static Map<String, Integer> numericTypesMin = null;
    private static Map<String, Integer> numericTypesMax = null;
    /**
     * Types allowed to survive when several are possible; evaluateLikelihoods intersects
     * candidates with this list.
     */
    private static List<String> likelihoods = null;

    static {
        // The property pool is set up first because loadLikelihoods reads its value from it.
        PropertiesUtilities.initPropertyPool();
        loadLikelihoods();
    }

    /**
     * toUpperCase is called on the raw argument before any trimming, so a null input throws
     * NullPointerException instead of becoming empty.
     */
    private static String trim(String in) {
        return StringUtils.chomp(StringUtils.trimToEmpty(in.toUpperCase().trim()));
    }

    /**
     * Used only when several numeric types fit: a leading 0 and nine more digits. It is matched
     * with find and has no end anchor, so only the first ten digits count; "0123456789" matches,
     * "5551234567" does not.
     */
    public static final String ACCT_RE = "^0[0-9]{9}+";
    /**
     * Two digit runs split by one dash or space, e.g. "12-345"; either run may be empty. evalMixed
     * tests this before MDN and SSN, so "555-1234567" is taken as ACCT, while "555-123-4567" with
     * two dashes falls through to MDN.
     */
    public static final String ACCT_MXD = "(^\\d*[- ]\\d*$)";
    public static final String SACCT_MXD = "(^[Ss]\\d{7}$)";
    /**
     * Ten digits, with optional parentheses around the first three and an optional dash, dot, tab
     * or space after each group, e.g. "(555) 123-4567".
     */
    public static final String MDN_MXD = "(^[(]?\\d{3}[)]?[-.\\t ]?\\d{3}[-.\\t ]?\\d{4}$)";
    public static final String SSN_MXD = "(^\\d{3}[- ]\\d{2}[- ]\\d{4}$)";
    public static final String IMSI_MXD = "(^\\d{3}[- ]\\d{5}[- ]\\d*$)";
    public static final String IP_MXD = "(^\\d*\\.\\d*\\.\\d*\\.\\d*$)";

    /**
     * Fourteen word characters (letters, digits, underscore); evalMixed tests it before SACCT and
     * the name patterns, so any 14-character mixed word is taken as MEID.
     */
    protected static final String MEID_HEX = "(^\\w{14}$)"; // hexadecimal MEID match

    /**
     * A word, a comma, optional spaces and another word, e.g. "SMITH, JOHN"; formatMixed later
     * splits it on the comma.
     */
    public static final String LASTNAME_FIRSTNAME = "(^\\w*,\\s*?\\w*$)";
    public static final String LASTNAME_GUESS = "(^\\w*%\\w*$)|(^[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?" +
    // we do sub names
            "[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?" +
            "[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?" + "[0-9\\w-'&,.]* ?[0-9\\w-'&,.]* ?\\w*$)";

    public static final String IMSI = "(^\\d{18}$)";

    // function style searches, e.g. MIN(...), SUPER(...), ADDR(...), MADDR(...), MNAME(...), EMAIL(...), USER(...)
    public static final String FUNC = "(^(min|imei|super|addr|maddr|mname|email|user|MIN|IMEI|SUPER|ADDR|MADDR|MNAME|EMAIL|USER|meid|MEID|esn|ESN)\\(([a-zA-Z0-9 .,@\\-_]*)\\)$)";
    public static final String FUNC_ADDR = "(^(addr|ADDR)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
    public static final String FUNC_MADDR = "(^(maddr|MADDR)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
    public static final String FUNC_MNAME = "(^(mname|MNAME)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
    public static final String FUNC_EMAIL = "(^(email|EMAIL)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";
    public static final String FUNC_USER = "(^(user|USER)\\(([a-zA-Z0-9 .,@-_]*)\\)$)";

    // meid : 18 digits, or 14 word characters
    public static final String FUNC_MEID = "(^(meid|MEID)\\(\\d{18}\\)$)|(^(meid|MEID)\\(\\w{14}\\)$)";
    // 10 digits ESN should be in parentheses to be directed to ESN search, not MIN
    // Hex ESN should only be 8 digits long with parentheses
    public static final String FUNC_ESN = "(^(esn|ESN)\\(\\d{10}\\)$)|(^(esn|ESN)\\(\\d{11}\\)$)|(^(esn|ESN)\\([0-9abcdefABCDEF]{8}\\)$)";
    public static final String FUNC_SUPER = "(^(SUPER|super)\\(\\d{1,7}\\)$)"; // up to 7 digits
    public static final String FUNC_IMEI = "(^(IMEI|imei)\\(\\d*\\)$)";
    public static final String FUNC_MIN = "(^(MIN|min)\\(\\d{10}\\)$)|(^(min|MIN)\\(\\d{3}[\\-]\\d{3}[\\-]\\d{4}\\)$)";

    /**
     * Content classes returned by evalContent; evaluateGuess, evaluatePossibilities and format
     * branch on them.
     */
    public static final int ALPHA = 1;
    public static final int NUMERIC = 2;
    public static final int MIXED = 3;

    /**
     * Letters only gives ALPHA, digits only NUMERIC, and anything else (spaces, punctuation,
     * letters with digits, or null) gives MIXED. StringUtils counts the empty string as letters,
     * so "" is ALPHA.
     */
    public static int evalContent(String in) {
        return (StringUtils.isAlpha(in) ? ALPHA : (StringUtils.isNumeric(in) ? NUMERIC : MIXED));
    }

    /**
     * Called by evalMixed once FUNC has matched, to map the keyword form to a type name by testing
     * each keyword's own argument rule in turn. Every check returns as soon as the shared
     * matchFound flag is set, so a true value never carries into the next check. Returns null when
     * the keyword is known but its argument breaks that rule: "MIN(12345)" passes FUNC but has no
     * ten digits.
     */
    public static String evalFunction(String in) {
        Pattern pattern = null;
        Matcher matcher = null;
        boolean matchFound = false;

        // MIN
        pattern = Pattern
                .compile("(^(MIN|min)\\(\\d{10}\\)$)|(^(min|MIN)\\(\\d{3}[\\-]\\d{3}[\\-]\\d{4}\\)$)");
        matcher = pattern.matcher(in);
        // Only whether a match exists matters; the anchors allow at most one.
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "MIN";
        }

        // IMEI
        pattern = Pattern.compile("(^(IMEI|imei)\\(\\d*\\)$)");
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "IMEI";
        }

        // SuperAcct
        pattern = Pattern.compile("(^(SUPER|super)\\(\\d{1,7}\\)$)");
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            // SUPER with one to seven digits reports SACCT, the same name as the bare S-prefixed
            // form.
            return "SACCT";
        }

        // ADDRESS
        pattern = Pattern.compile("(^(addr|ADDR)\\(([a-zA-Z0-9 .,@\\-_]*)\\)$)");
        // The address, market, email and user forms accept the same argument characters FUNC does,
        // so any argument that passed FUNC passes here.
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "CUSADDRESS";
        }

        // MARKET ADDRESS
        pattern = Pattern.compile("(^(maddr|MADDR)\\(([a-zA-Z0-9 .,@\\-_]*)\\)$)");
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "MARKETADDRESS";
        }

        // MARKET NAME
        pattern = Pattern.compile("(^(mname|MNAME)\\(([a-zA-Z0-9 .,@\\-_]*)\\)$)");
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "MARKETINGNAME";
        }

        // EMAIL ADDRESS
        pattern = Pattern.compile("(^(email|EMAIL)\\(([a-zA-Z0-9 .,@\\-_]*)\\)$)");
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "EMAIL";
        }

        // INTERNET USER NAME
        pattern = Pattern.compile("(^(user|USER)\\(([a-zA-Z0-9 .,@\\-_]*)\\)$)");
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "INTERNETUSERNAME";
        }

        // MEID
        pattern = Pattern.compile(FUNC_MEID);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "MEID";
        }

        // ESN, only accepted with parentheses
        pattern = Pattern.compile("(^(esn|ESN)\\(\\d{10}\\)$)|(^(esn|ESN)\\(\\d{11}\\)$)|(^(esn|ESN)\\([0-9abcdefABCDEF]{8}\\)$)");
        // Ten or eleven digits, or exactly eight hex characters; "esn(1234567)" passes FUNC but
        // none of these, so the method ends with null.
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "ESN";
        }

        // evalMixed hands this null straight back, so evaluateGuess goes on to the likelihood
        // lookup.
        return null;
    }

    /**
     * Tries the mixed-format patterns in a fixed order and returns the first type name that fits,
     * or null. Order settles overlaps: keyword forms come first, then IP, ACCT, MDN, SSN, MEID,
     * SACCT, IMSI, a bare hex ESN and the two name forms.
     */
    public static String evalMixed(String in) {
        Pattern pattern = null;
        Matcher matcher = null;
        boolean matchFound = false;

        // function style searches
        pattern = Pattern.compile(FUNC);
        // Any keyword(argument) shape ends the search here with evalFunction's answer, even null,
        // so "min(abc)" never reaches the name patterns below.
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return evalFunction(in);
        }

        // IP
        pattern = Pattern.compile(IP_MXD);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "IP";
        }

        // ACCT
        pattern = Pattern.compile(ACCT_MXD);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "ACCT";
        }

        // MDN
        pattern = Pattern.compile(MDN_MXD);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "MDN";
        }

        // SSN
        pattern = Pattern.compile(SSN_MXD);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "SSN";
        }

        // MEID_HEX
        pattern = Pattern.compile(MEID_HEX);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "MEID";
        }

        // SACCT
        pattern = Pattern.compile(SACCT_MXD);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "SACCT";
        }

        // IMSI
        pattern = Pattern.compile(IMSI_MXD);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "IMSI";
        }

        // "xxxxxxxx" without the parentheses is always ESN
        if (TextUtilities.isaHexadecimal(in) && in.length() == 8) {
            return "ESN";
        }

        // lastname_firstname
        pattern = Pattern.compile(LASTNAME_FIRSTNAME);
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "LASTNAME_FIRSTNAME";
        }

        // lastname guess..
        pattern = Pattern.compile(LASTNAME_GUESS);
        // Last resort: two word runs joined by %, such as "SM%TH", or a series of optionally
        // space-separated runs of word characters and some punctuation, which lets multi-word
        // names such as "VAN DER BERG" through.
        matcher = pattern.matcher(in);
        while (matcher.find()) {
            matchFound = true;
        }
        if (matchFound) {
            return "LASTNAME_GUESS";
        }

        return null;
    }

    // guesses the search type of the input, "" when none fits
    public static String evaluateGuess(String in) {
        // Content is judged here on the raw input, while the lookup below works on the trimmed,
        // uppercased form.
        if (evalContent(in) == EvalSearchInput.MIXED) {
            String gMixed = evalMixed(in);
            if (gMixed != null) {
                return gMixed;
            }
            // if null continue....
        }

        // Reached for letter-only or digit-only input and for mixed input no pattern fit; text
        // that is still mixed after trimming gives an empty list and so returns "" below.
        List<String> likes = evaluateLikelihoods(in);
        DebugUtilities.debugln("  likelihoods " + likes);

        if (likes.size() < 1) {
            return "";
        }

        // A single survivor is the answer without further checks, e.g. "1234567" gives only the
        // seven-digit type (SACCT by default) and "123456789" only SSN.
        if (likes.size() == 1) {
            return (String) likes.toArray()[0];
        }

        String eval = trim(in);
        int content = evalContent(eval);
        Pattern pattern = null;
        Matcher matcher = null;
        boolean matchFound = false;
        // likes gt 1
        switch (content) {
        case ALPHA:
            return "LNAME";
        case NUMERIC:
            matchFound = false;
            // eval numeric...
            if (likes.contains("ACCT")) {
                pattern = Pattern.compile(ACCT_RE);
                matcher = pattern.matcher(eval);
                while (matcher.find()) {
                    matchFound = true;
                }
                if (matchFound) {
                    return "ACCT";
                }
            }

            if (likes.contains("MDN")) {
                return "MDN";
            }
            // Several numeric types fit but neither ACCT through ACCT_RE nor MDN applies, so no
            // single type is picked and the caller gets the same empty answer as for no match.
            return "";

        default:
            DebugUtilities.debugln("EvalSearchInput: input (" + eval + ") is unknown type");
            return "";
        }
    }

    public static List<String> evaluateLikelihoods(String in) {
        // Fewer than two candidates are returned as they are, so a lone candidate is never checked
        // against the likelihood list.
        List<String> pssblts = evaluatePossibilities(in);
        if (pssblts.size() < 2) {
            return pssblts;
        }

        // Normally set by the static block; reloaded here if it is ever null.
        if (likelihoods == null) {
            loadLikelihoods();
        }

        // Keeps only the candidates also in likelihoods: letters give LNAME, FNAME and USER, which
        // the default list reduces to LNAME. A configured empty list leaves nothing, so
        // evaluateGuess returns "".
        List intrsct = (List) CollectionUtils.intersection(likelihoods, pssblts);
        return (List<String>) intrsct;
    }

    /**
     * Works on the trimmed, uppercased text: letters give the fixed name types, digits give the
     * types whose length range holds the digit count, and mixed text gives nothing.
     */
    public static List<String> evaluatePossibilities(String in) {
        String eval = trim(in);
        int content = evalContent(eval);
        switch (content) {
        case ALPHA:
            return alphaPossibilities(eval);
        case NUMERIC:
            return numericPossibilities(eval);
        case MIXED:
            DebugUtilities.debugln("EvalSearchInput: input (" + eval
                    + ") is MIXED alpha & numeric - doesn't handle at this point...");
            break;
        default:
            DebugUtilities.debugln("EvalSearchInput: input (" + eval + ") is unknown type");
            break;
        }

        // Shared immutable empty list; callers must not add to it.
        return Collections.EMPTY_LIST;
    }

    private static List<String> alphaPossibilities(String in) {
        // Every letter-only input gets the same three candidates; the text itself is not examined.
        return Arrays.asList(new String[] { "LNAME", "FNAME", "USER" } );
    }

    private static List<String> numericPossibilities(String in) {
        if (numericTypesMin == null || numericTypesMax == null) {
            loadNumericTypes();
        }

        List<String> possibilities = new ArrayList<String>();
        // A type is possible when the length falls within its inclusive range: 10 digits give MDN,
        // MIN and ACCT; 11 give ESN; 14 or 15 give IMEI; 18 give IMSI; 9 give SSN; 1 to 7 give the
        // seven-digit type. Lengths 8, 12, 13, 16, 17 and over 18 give none. Order follows HashMap
        // iteration, so it is not fixed.
        for (String k : numericTypesMin.keySet()) {
            if (in.length() >= numericTypesMin.get(k).intValue() && in.length() <= numericTypesMax.get(k).intValue()) {
                possibilities.add(k);
            }
        }

        return possibilities;
    }

    // formats mixed input of the given type for the db....
    public static String formatMixed(int type, String input, boolean exact) {
        // Takes a NewCusRec type code and text that evalContent calls MIXED; each case either
        // fills sb or returns directly. Cases that cut fixed substrings need enough characters
        // left after NewCusSearch.scrub, otherwise substring throws
        // StringIndexOutOfBoundsException.
        StringBuffer sb = new StringBuffer();
        String inputS = null;
        StringTokenizer tokenizer = null;
        List<String> list = null;

        switch (type) {
        // 0 x-xxxxxx.. ACCT
        case NewCusRec.ACCT:
            tokenizer = new StringTokenizer(input, "- ");
            list = new ArrayList<String>();
            while (tokenizer.hasMoreTokens()) {
                list.add(tokenizer.nextToken());
            }
            // A dash or a space splits here, so the input needs exactly two parts, else
            // null. "12-345" becomes "012-0000345". leftPad never shortens, so longer parts are
            // kept whole.
            if (list.size() != 2) {
                return null;
            }

            sb.append(StringUtils.leftPad(list.get(0), 3, '0'));
            sb.append("-");
            sb.append(StringUtils.leftPad(list.get(1), 7, '0'));
            break;

        // IMSI
        case NewCusRec.IMSI:
            // Cuts 3 and then 5 characters and left-pads the rest to 10 with zeros, so a remainder
            // of "345" becomes "0000000345"; at least 8 characters are needed.
            inputS = NewCusSearch.scrub(input);
            sb.append(inputS.substring(0, 3));
            sb.append("-");
            sb.append(inputS.substring(3, 8));
            sb.append("-");
            // the last part has to do leftpad..
            String s = StringUtils.leftPad(StringUtils.substring(inputS, 8), 10, '0');
            sb.append(s);
            break;

        // MDN OK
        case NewCusRec.MDN:
            // Needs at least ten characters after scrub; the first ten become "(xxx) xxx-xxxx" and
            // any beyond are dropped.
            inputS = NewCusSearch.scrub(input);

            sb.append("(");
            sb.append(inputS.substring(0, 3));
            sb.append(") ");
            sb.append(inputS.substring(3, 6));
            sb.append("-");
            sb.append(inputS.substring(6, 10));
            break;

        // MIN OK
        case NewCusRec.MIN:
            inputS = NewCusSearch.scrub(input);
            // Removes a leading keyword only if scrub left one in place; both casings are tried
            // because FUNC accepts either.
            inputS = StringUtils.removeStart(inputS, "min"); // just to be clean..
            inputS = StringUtils.removeStart(inputS, "MIN"); // just to be clean..
            sb.append("(");
            sb.append(inputS.substring(0, 3));
            sb.append(") ");
            sb.append(inputS.substring(3, 6));
            sb.append("-");
            sb.append(inputS.substring(6, 10));
            break;

        // SACCT
        case NewCusRec.SACCT:
            inputS = NewCusSearch.scrub(input);

            // don't include the super
            if (inputS.startsWith("super") || inputS.startsWith("SUPER")) {
                sb.append(StringUtils.substring(inputS, 5));
            } else if (StringUtils.substring(inputS, 0, 1).equalsIgnoreCase("S")) {
                sb.append(StringUtils.substring(inputS, 1));
            } else {
                sb.append(inputS);
            }
            break;

        // SSN
        case NewCusRec.SSN:
            // Needs nine characters after scrub, laid out as xxx-xx-xxxx; anything past the ninth
            // is dropped.
            inputS = NewCusSearch.scrub(input);
            sb.append(inputS.substring(0, 3));
            sb.append("-");
            sb.append(inputS.substring(3, 5));
            sb.append("-");
            sb.append(inputS.substring(5, 9));
            break;

        // LASTNAME_FIRSTNAME
        case NewCusRec.LASTNAME_FIRSTNAME:
            // The first comma token is the last name and the second, if any, the first name; later
            // tokens are ignored. Unless exact, each part gets a trailing % when
            // NewCusSearch.stringContainsWildcard reports none, turning "SMITH, JOHN" into
            // "SMITH%, JOHN%". Input with no token at all, such as ",", makes list.get(0) throw
            // IndexOutOfBoundsException.
            tokenizer = new StringTokenizer(input, ",");
            list = new ArrayList<String>();
            while (tokenizer.hasMoreTokens()) {
                list.add(tokenizer.nextToken());
            } // trim these guys
            String lName = StringUtils.trimToEmpty(list.get(0));
            String lName2 = (exact ? lName : (NewCusSearch.stringContainsWildcard(lName) ? lName : lName + "%"));
            String fName = "";

            if (list.size() > 1) {
                fName = StringUtils.trimToEmpty(list.get(1));
            }

            String fName2 = (exact ? fName : (NewCusSearch.stringContainsWildcard(fName) ? fName : fName + "%"));
            sb.append(lName2);
            sb.append(", ");
            sb.append(fName2);
            break;

        // LASTNAME_GUESS
        case NewCusRec.LASTNAME_GUESS:
            // Passed on with only surrounding whitespace removed; no wildcard is added.
            sb.append(StringUtils.trimToEmpty(input));
            break;

        // ESN
        case NewCusRec.ESN:
            // Keyword forms go to formatFunctionText; a bare eight-character value goes through
            // ConversionUtilities.getHexESNtoLength11, and any other length is passed on
            // unchanged.
            if (input.startsWith("esn") || input.startsWith("ESN")) {
                return formatFunctionText(type, input);
            }
            // hex ESN need be converted to decimal format
            String convInput = input;
            if (input.length() == 8) {
                convInput = ConversionUtilities.getHexESNtoLength11(input);
            }
            sb.append(convInput);
            break;

        // CUSADDRESS
        // MARKETADDRESS
        // MARKETNAME
        // EMAIL
        // INTERNETUSERNAME
        case NewCusRec.CUSADDRESS:
        case NewCusRec.MARKETADDRESS:
        case NewCusRec.MARKETINGNAME:
        case NewCusRec.EMAIL:
        case NewCusRec.INTERNETUSERNAME:
            // The argument is extracted and wrapped in % on both sides, so "addr(main st)" becomes
            // "%main st%".
            return formatFunctionText(type, input);

        // MEID
        case NewCusRec.MEID:
            // "MEID(0123456789ABCDEF)" or "meid(0123456789ABCDEF)" or "MEID(0123456789)" or "meid(0123456789)"
            if (input.startsWith("meid") || input.startsWith("MEID")) {
                return formatFunctionText(type, input);
            }
            // A bare 14-character value matched by MEID_HEX is passed on as typed.
            sb.append(input);
            break;

        // ?
        default:
            // Types without a case here, including -1 from getIntType for an unknown name, leave
            // the text unchanged.
            sb.append(input);
            break;
        }

        return sb.toString();
    }

    // formats the input of the given type for the db....
    public static String format(int type, String input, boolean exact) {

        // Mixed text goes to formatMixed. Below, the input is all letters or all digits and is cut
        // at fixed positions, so ACCT needs 10 characters, IMSI 8 and SSN 9, else substring
        // throws; "0123456789" as ACCT gives "012-3456789", dropping anything past the tenth.
        if (evalContent(input) == EvalSearchInput.MIXED) {
            return formatMixed(type, input, exact);
        }

        StringBuffer sb = new StringBuffer();

        switch (type) {
        // acct
        case NewCusRec.ACCT:
            sb.append(input.substring(0, 3));
            sb.append("-");
            sb.append(input.substring(3, 10));
            break;

        // IMSI
        case NewCusRec.IMSI:
            sb.append(input.substring(0, 3));
            sb.append("-");
            sb.append(input.substring(3, 8));
            sb.append("-");
            // Unlike formatMixed, the tail after the eighth digit is kept as it is, without
            // padding.
            sb.append(input.substring(8));
            break;

        // SSN
        case NewCusRec.SSN:
            sb.append(input.substring(0, 3));
            sb.append("-");
            sb.append(input.substring(3, 5));
            sb.append("-");
            sb.append(input.substring(5, 9));
            break;

        // LNAME
        case NewCusRec.LNAME:
            // Non-exact last names get a trailing % for a prefix search unless
            // NewCusSearch.stringContainsWildcard reports one, so "SMITH" becomes "SMITH%".
            return (exact ? input : (NewCusSearch.stringContainsWildcard(input) ? input : input + "%"));

        // MDN // OK
        case NewCusRec.MDN:
            // "5551234567" gives "(555) 123-4567"; digits past the tenth are dropped.
            sb.append("(");
            sb.append(input.substring(0, 3));
            sb.append(") ");
            sb.append(input.substring(3, 6));
            sb.append("-");
            sb.append(input.substring(6, 10));
            break;

        // ?
        default:
            // MIN, SACCT, ESN, MEID, IMEI and unknown types pass all-letter or all-digit input
            // through unchanged.
            sb.append(input);
            break;
        }

        return sb.toString();
    }

    // extracts the argument of a function style search, e.g. "addr(...)"
    public static String formatFunctionText(int type, String input) {
        String[] splits = null;
        String temp = "";
        switch (type) {
        case NewCusRec.CUSADDRESS:
            // The lowercase separator is chosen when input starts with the lowercase keyword.
            // splitByWholeSeparator drops the empty leading token, so "addr(main st)"
            // leaves "main st)", and chop later removes the closing parenthesis.
            temp = (StringUtils.startsWith(input, "addr") ? "addr(" : "ADDR(");
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        case NewCusRec.MARKETADDRESS:
            temp = (StringUtils.startsWith(input, "maddr") ? "maddr(" : "MADDR(");
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        case NewCusRec.MARKETINGNAME:
            temp = (StringUtils.startsWith(input, "mname") ? "mname(" : "MNAME(");
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        case NewCusRec.EMAIL:
            temp = (StringUtils.startsWith(input, "email") ? "email(" : "EMAIL(");
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        case NewCusRec.INTERNETUSERNAME:
            temp = (StringUtils.startsWith(input, "user") ? "user(" : "USER(");
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        case NewCusRec.ESN:
            // ESN and MEID choose the lowercase separator whenever the lowercase keyword appears
            // anywhere in the input, not only at the start.
            temp = "ESN(";
            if (StringUtils.contains(input, "esn")) {
                temp = "esn(";
            }
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        case NewCusRec.MEID:
            temp = (StringUtils.contains(input, "meid") ? "meid(" : "MEID(");
            splits = StringUtils.splitByWholeSeparator(input, temp);
            break;
        }
        // splits stays null for a type with no case above, and an empty array comes back when the
        // split leaves no token.
        if (splits == null || splits.length == 0) {
            return null;
        }
        if (splits.length < 1) {
            return null;
        } else {

            if (type == NewCusRec.ESN) {
                // Decimal digits are kept, so "esn(12345678901)" gives "12345678901"; eight hex
                // characters go through ConversionUtilities.getHexESNtoLength11; anything else is
                // returned as it is.
                String val = StringUtils.chop(splits[0]);
                // decimal ESN stays as it is, 8 digit hex ESN is converted to decimal
                String convertedVal = "";
                if (StringUtils.isNumeric(val)) {
                    convertedVal = val;
                } else if (TextUtilities.isaHexadecimal(val) && val.length() == 8) {
                    convertedVal = ConversionUtilities.getHexESNtoLength11(val);
                } else {
                    // what else!
                    convertedVal = val;
                }
                return convertedVal;
            } else if ( type == NewCusRec.MEID) {
                return StringUtils.chop(splits[0]);
            } else {
                return "%" + StringUtils.chop(splits[0]) + "%";
            }
        }
    }

    // convenience
    public static String format(String type, String input, boolean exact) {
        // An unknown name maps to -1, which both format and formatMixed send to their default
        // case, returning the text unchanged; names evaluateGuess can give but getIntType lacks,
        // such as "IP" or "", end the same way.
        return format(getIntType(type), input, exact);
    }

    public static int getIntType(String type) {
        // Case-insensitive lookup of a type name into its NewCusRec code; type must not be null,
        // since equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase("MDN")) {
            return NewCusRec.MDN;
        }
        if (type.equalsIgnoreCase("MIN")) {
            return NewCusRec.MIN;
        }
        if (type.equalsIgnoreCase("ACCT")) {
            return NewCusRec.ACCT;
        }
        if (type.equalsIgnoreCase("SACCT")) {
            return NewCusRec.SACCT;
        }
        if (type.equalsIgnoreCase("IMSI")) {
            return NewCusRec.IMSI;
        }
        if (type.equalsIgnoreCase("ESN")) {
            return NewCusRec.ESN;
        }
        if (type.equalsIgnoreCase("MEID")) {
            return NewCusRec.MEID;
        }
        if (type.equalsIgnoreCase("IMEI")) {
            return NewCusRec.IMEI;
        }
        if (type.equalsIgnoreCase("SSN")) {
            return NewCusRec.SSN;
        }
        if (type.equalsIgnoreCase("LNAME")) {
            return NewCusRec.LNAME;
        }
        if (type.equalsIgnoreCase("LASTNAME_FIRSTNAME")) {
            return NewCusRec.LASTNAME_FIRSTNAME;
        }
        if (type.equalsIgnoreCase("LASTNAME_GUESS")) {
            return NewCusRec.LASTNAME_GUESS;
        }

        if (type.equalsIgnoreCase("CUSADDRESS")) {
            return NewCusRec.CUSADDRESS;
        }
        if (type.equalsIgnoreCase("MARKETADDRESS")) {
            return NewCusRec.MARKETADDRESS;
        }
        if (type.equalsIgnoreCase("MARKETINGNAME")) {
            return NewCusRec.MARKETINGNAME;
        }
        if (type.equalsIgnoreCase("EMAIL")) {
            return NewCusRec.EMAIL;
        }
        if (type.equalsIgnoreCase("INTERNETUSERNAME")) {
            return NewCusRec.INTERNETUSERNAME;
        }

        return -1;
    }

    public static void loadLikelihoods() {
        try {
            // Reads a |-separated list, e.g. "MDN|ACCT|LNAME" gives [MDN, ACCT, LNAME]; entries
            // are not trimmed, so "MDN | ACCT" keeps "MDN ". Any exception while reading or
            // splitting falls back to the fixed list, and a null value does too, because
            // StringTokenizer's constructor calls length() on it.
            String input = (String) PropertiesUtilities.getProperty("customerSearchApp", "smartsearch_likelihoods");

            StringTokenizer tokenizer = new StringTokenizer(input, "|");
            List<String> list = new ArrayList<String>();
            while (tokenizer.hasMoreTokens()) {
                list.add(tokenizer.nextToken());
            }

            likelihoods = list;
        } catch (Exception e) {
            likelihoods = Arrays.asList(new String[] { "MDN", "ACCT", "LNAME", "SSN" });
        }
    }

    public static void loadNumericTypes() {
        // Each call builds new maps and rereads the seven-digit property; both maps must hold the
        // same keys, since numericPossibilities looks up the max for every key in the min map.
        numericTypesMin = new HashMap<String, Integer>();
        numericTypesMax = new HashMap<String, Integer>();

        // we need to be able to configure if MIN or SACCT is used
        // returns null if no such element exists.
        String sevenDigitType = "SACCT"; // default
        Object sevenDigitProp = PropertiesUtilities.getProperty("customerSearchApp", "smartsearch_seven_digits");
        if (sevenDigitProp != null) {
            sevenDigitType = (String) sevenDigitProp;
        }

        // minimum lengths
        numericTypesMin.put("MDN", new Integer(10));
        numericTypesMin.put("MIN", new Integer(10));
        numericTypesMin.put("ACCT", new Integer(10));
        // The configured name is put in after MDN, MIN and ACCT, so naming one of those replaces
        // its 10-digit range with 1 to 7, while IMSI, ESN, IMEI or SSN would be reset by the lines
        // that follow.
        numericTypesMin.put(sevenDigitType, new Integer(1));
        numericTypesMin.put("IMSI", new Integer(18));
        numericTypesMin.put("ESN", new Integer(11));
        numericTypesMin.put("IMEI", new Integer(14));
        numericTypesMin.put("SSN", new Integer(9));

        // maximum lengths
        numericTypesMax.put("MDN", new Integer(10));
        numericTypesMax.put("MIN", new Integer(10));
        numericTypesMax.put("ACCT", new Integer(10));
        numericTypesMax.put(sevenDigitType, new Integer(7));
        numericTypesMax.put("IMSI", new Integer(18));
        numericTypesMax.put("ESN", new Integer(11));
        numericTypesMax.put("IMEI", new Integer(15));
        numericTypesMax.put("SSN", new Integer(9));
    }
}
