/*
 * Orders and formats KV data using per-component rules read from the sortoutput properties, loaded
 * lazily into two static maps on first use. compareTo builds one string per item from fixed-width
 * formatted field values and compares the strings. toString assembles display text from literals,
 * translated pieces and formatted fields. Both look up the rule by node name or element name,
 * using ? when the item has neither.
 */
package com.valvirio.util;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

public class SortOutputUtilities {
	
	/**
	 * Maps a component name to its sort field names; a ^ in any field name reverses the whole
	 * comparison.
	 */
	protected static Map<String, List<String>> sorts = null;
	
	protected static Map<String, List<String>> outputs = null;
	
	protected static SimpleDateFormat dateFormatSort = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
	
	/**
	 * Zero-pads numbers to 15 integer and 5 decimal digits so string order follows numeric order
	 * for non-negative values: 42 becomes 000000000000042.00000.
	 */
	protected static DecimalFormat numberFormatSort = new DecimalFormat("000000000000000.00000");
	
	public static int compareTo(KV data1, KV data2) {
		if (data1 == null || data2 == null) {
			// Null items and components without a sort rule compare as -1, never 0, in either
			// argument order.
			return -1;
		}
		StringBuffer sortKey1 = new StringBuffer();
		StringBuffer sortKey2 = new StringBuffer();
		if (sorts == null) {
			init();
		}
		String key = "?";
		if (data1 instanceof NodeTypeNameable) {
			key = ((NodeTypeNameable)data1).getNodeName();
		} else if (data1 instanceof PDataElement) {
			key = ((PDataElement)data1).getElementName();
		}
		List<String> elements = null;
		Object val = null;
		elements = sorts.get(key);
		if (elements != null) {
			boolean reverse = false;
			for (String elem : elements) {
				if (StringUtils.contains(elem, "^")) {
					reverse = true;
					elem = StringUtils.strip(elem, "^");
				}
				val = data1.getVObject(elem);
				if (val == null) {
					val = "";
				} else if (val instanceof Number) {
					val = numberFormatSort.format(val);
				} else if (val instanceof Date || val instanceof java.sql.Timestamp) {
					// Dates are written year first so string order is chronological.
					val = dateFormatSort.format(val);
				}
				sortKey1.append(val);
				val = data2.getVObject(elem);
				if (val == null) {
					val = "";
				} else if (val instanceof Number) {
					val = numberFormatSort.format(val);
				} else if (val instanceof Date || val instanceof java.sql.Timestamp) {
					val = dateFormatSort.format(val);
				}
				sortKey2.append(val);
			}
			// reverse stays set once any field had ^, so it flips the comparison of the whole key,
			// not only that field.
			if (reverse) {
				return sortKey2.toString().compareTo(sortKey1.toString());
			}
			return sortKey1.toString().compareTo(sortKey2.toString());
		} else {
			return -1;
		}
	}
	
	public static String toString(KV data) {
		if (data != null) {
			StringBuffer output = new StringBuffer();
			if (sorts == null) {
				init();
			}
			String key;
			boolean prevOk = true;
			key = "?";
			if (data instanceof NodeTypeNameable) {
				key = ((NodeTypeNameable)data).getNodeName();
			} else if (data instanceof PDataElement) {
				key = ((PDataElement)data).getElementName();
			}
			List<String> elements = null;
			Object val = null;
			elements = outputs.get(key);
			if (elements != null) {
				// A double-quoted literal is written only when the previous value was non-empty,
				// so separators drop out after empty fields; a backquoted literal is always
				// written. A ~ element is translated: ~"Open"~ gives Open, and ~status~ reads
				// field status. Any other element is a field name.
				for (String elem : elements) {
					if (elem.charAt(0) == '"') {
						if (prevOk) {
							output.append(elem.substring(1, elem.length() - 1));
						}
					} else if (elem.charAt(0) == '`') {
						output.append(elem.substring(1, elem.length() - 1));
					} else if (elem.charAt(0) == '~') {
						val = null;
						if (elem.charAt(1) == '"') {
							val = elem.substring(2, elem.length() - 2);
						} else {
							val = data.getV(elem.substring(1, elem.length() - 1));
							if (TextUtilities.isEmpty((String) val)) {
								val = "";
								prevOk = false;
							} else {
								prevOk = true;
							}
						}
						output.append(PTranslationState.translateText((String) val));
					} else {
						val = data.getVObject(elem);
						// Integer is tested before other Numbers, and Timestamp before Date, since
						// Timestamp is a Date subclass and would otherwise get the plain date
						// format.
						if (val instanceof Integer) {
							val = TextUtilities.getIntFormat().format(val);
						} else if (val instanceof Number) {
							val = TextUtilities.getDecimalFormat().format(val);
						} else if (val instanceof java.sql.Timestamp) {
							val = TextUtilities.formatDateTimeMDY((java.sql.Timestamp)val);
						} else if (val instanceof Date) {
							val = TextUtilities.getDateFormat().format(val);
						} else if (val != null) {
							val = val.toString();
						} else {
							val = "";
						}
						if (TextUtilities.isEmpty((String) val)) {
							val = "";
							prevOk = false;
						} else {
							prevOk = true;
						}
						output.append(val);
					}
				}
				return output.toString();
			}
		}
		// Without data or an output rule, a PDataElement shows its key and anything else shows a
		// placeholder.
		if (data instanceof PDataElement) {
			return " [id] " + ((PDataElement)data).getKey();
		} else {
			return " . . . ";
		}
	}
	
	protected static void init() {
		sorts = new TreeMap<String, List<String>>();
		outputs = new TreeMap<String, List<String>>();
		Map<String, Object> props = PropertiesUtilities.getPropertiesAsMap("sortoutput");
		List<String> elements = null;
		for (String key : props.keySet()) {
			// Property keys have the form component.use, for example order.sort; uses other than
			// sort and output are ignored.
			StringTokenizer stKey = new StringTokenizer(key, ".");
			String componentKey = stKey.nextToken();
			String useKey = stKey.nextToken();
			// StringTokenizer treats each | as a delimiter and skips empty tokens, so a||b and a|b
			// both give [a, b].
			StringTokenizer stVal = new StringTokenizer((String) props.get(key), "||");
			elements = new ArrayList<String>(stVal.countTokens());
			while (stVal.hasMoreTokens()) {
				String elem = stVal.nextToken();
				elements.add(elem);
			}
			if (useKey.equalsIgnoreCase("sort")) {
				sorts.put(componentKey, elements);
			} else if (useKey.equalsIgnoreCase("output")) {
				outputs.put(componentKey, elements);
			}
		}
	}
}
