package com.valvirio.data;

import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.AbstractButton;

/**
 * Decodes the numbered options name_1 to name_N, each a "|"-separated definition of one
 * user-defined field, and writes edits back to those options.
 */
public class PUDFDecoder extends PDataElement {
	public static final String CUSTOMER = "customer_udf_def";

	public static final String LOCATION = "location_udf_def";

	public static final String SERVICE = "service_udf_def";
	
	public static final String INTERNET = "internet_udf_def";

	public static final int CUSTOMER_MAX = 20;

	public static final int SERVICE_MAX = 10;

	public static final int LOCATION_MAX = 5;

	public static final int INTERNET_MAX = 10;

	// decoded info of each label
	// thats read into memory
	protected List<Map<String, Object>> udfInfo;

	// options with the discription from the original option
	// this is used to set the content
	protected Map<String, POption> optionData;

	// base name of the option thats being handled by this object
	protected String optionName;

	// number of fields to decode and max we store
	protected int labelCount;

	// setup types
	public static final String STRINGTYPE = "ST";

	public static final String INTEGERTYPE = "IN";

	public static final String DECIMALTYPE = "DE";

	public static final String DATETYPE = "DT";

	public static final String LISTTYPE = "LI";

	public static final String YNTYPE = "YN";
	
	public static final String TFTYPE = "TF";

	/**
	 * This constructor of setting up all the System Options into this element. It calls the OptionUtilities.getPDE
	 * method to do the loading and setup of the content
	 * 
	 */
	public PUDFDecoder(String name) {
		// Only the customer name is matched ignoring case. Any unknown name gets a single label.
		optionName = name;

		// set the labels based on the option we are trying to decode
		if (optionName.equalsIgnoreCase(CUSTOMER))
			labelCount = CUSTOMER_MAX;
		else if (optionName.equals(LOCATION))
			labelCount = LOCATION_MAX;
		else if (optionName.equals(SERVICE))
			labelCount = SERVICE_MAX;
		else if (optionName.equals(INTERNET))
			labelCount = INTERNET_MAX;
		else
			labelCount = 1;

		// The list is first filled with labelCount empty maps, and each add(c, hm) below inserts
		// at c, shifting them up. Index 0 ends up an empty map, indexes 1 to labelCount hold the
		// decoded fields, and later entries are empty. Field indexes are therefore 1-based, and
		// index 0 reads null.
		udfInfo = new ArrayList<Map<String, Object>>(labelCount);
		optionData = new TreeMap<String, POption>();

		// set up the fields to hold the data
		for (int c = 1; c <= labelCount; c++) {
			udfInfo.add(new HashMap<String, Object>());
		}

		for (int c = 1; c <= labelCount; c++) {
			try {
				// not supposed to find all of them
				POption opt = OptionUtilities.getPDE(optionName + "_" + c, true);
				// Keyed by the trimmed option name. setOption looks up name_ndx, so only options
				// with exactly that name are written back.
				optionData.put(opt.getName().trim(), opt);
				DebugUtilities.debugln("option found for decoder is " + opt.getName() + " val " + opt.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
				// Expected form is "title|Y|type|len|seq|", e.g. "Account|Y|IN|10|2|".
				// StringTokenizer skips empty tokens, so the trailing bar written by toString is
				// harmless.
				StringTokenizer tok1 = new StringTokenizer(opt.getValue(), "|"); //$NON-NLS-1$

				Map<String, Object> hm = new HashMap<String, Object>();

				// order of content
				// Title
				// Required
				// Data Type
				// Length
				// Sequence
				hm.put("title", tok1.nextToken()); //$NON-NLS-1$

				String yn = tok1.nextToken();
				Boolean req;
				// Only "Y" in either case means required; anything else does not.
				if (yn.equalsIgnoreCase("Y")) { //$NON-NLS-1$
					req = new Boolean(true);
				} else {
					req = new Boolean(false);
				}

				hm.put("req", req); //$NON-NLS-1$

				String val = tok1.nextToken();
				// Unknown type codes fall back to STRINGTYPE.
				if (isTypeValid(val))
					hm.put("type", val); //$NON-NLS-1$ 
				else
					hm.put("type", STRINGTYPE); //$NON-NLS-1$
				try {
					// A non-numeric length or sequence becomes 0. A missing token instead throws
					// into the catch below.
					hm.put("len", new Integer(tok1.nextToken())); //$NON-NLS-1$
				} catch (NumberFormatException e) {
					hm.put("len", new Integer(0)); //$NON-NLS-1$

				}
				try {
					hm.put("seq", new Integer(tok1.nextToken())); //$NON-NLS-1$
				} catch (NumberFormatException e) {
					hm.put("seq", new Integer(0)); //$NON-NLS-1$
				}
				udfInfo.add(c, hm);

			} catch (Exception nsee) {
				// couldnt find the option, setup the default
				HashMap<String, Object> hm = new HashMap<String, Object>();
				// Defaults are a blank title, not required, string type, length 0 and sequence 0.
				// Sequence 0 keeps the field out of getOrderedMap.
				hm.put("title", ""); //$NON-NLS-1$ //$NON-NLS-2$
				hm.put("req", new Boolean(false)); //$NON-NLS-1$
				hm.put("type", STRINGTYPE); //$NON-NLS-1$
				hm.put("len", new Integer(0)); //$NON-NLS-1$
				hm.put("seq", new Integer(0)); //$NON-NLS-1$
				udfInfo.add(c, hm);
			}
		}
	}

	/**
	 * @return int
	 */
	public int getLabelCount() {
		return labelCount;
	}

	/**
	 * @param type
	 *            String
	 * @return boolean
	 */
	public boolean isTypeValid(String type) {
		// Codes match ignoring case, so "in" is accepted and stored as given.
		if (type.equalsIgnoreCase(STRINGTYPE))
			return true;
		else if (type.equalsIgnoreCase(DECIMALTYPE))
			return true;
		else if (type.equalsIgnoreCase(INTEGERTYPE))
			return true;
		else if (type.equalsIgnoreCase(DATETYPE))
			return true;
		else if (type.equalsIgnoreCase(LISTTYPE))
			return true;
		else if (type.equalsIgnoreCase(YNTYPE))
			return true;
		else if (type.equalsIgnoreCase(TFTYPE))
			return true;
		return false;
	}

	/**
	 * @return Map
	 */
	public Map<String, Integer> getOrderedMap() {
		// What this will generate is a key based on a sequence number String, indexed into the hashmap with an Integer
		// telling which field had that sequence number

		// the treemap will store the sequence number field, with the key field as a value
		// you be able to use the sequence number to iterate through the treemap
		// once you get the field you want, you can extract the value to get the key field
		TreeMap<String, Integer> udfs = new TreeMap<String, Integer>();

		// setup an array so the sequence number's alpha sort order is based on the field number
		// this is so the sequence is in order and you can see where one field is also
		for (int i = 1; i <= labelCount; i++) {
			// Fields with a sequence of 0 or below are left out.
			int ord = getOrder(i);
			if (ord > 0) {
				// set up a 2 digit sequence field from the order value
				String FrmttdSeq;
				// Both numbers are padded to two digits, so string order matches numeric order for
				// 1 to 99, and equal sequences sort by field number. Field 7 with sequence 2 gives
				// "02-07" and field 3 with sequence 12 gives "12-03", so field 7 comes first.
				if (ord < 10)
					FrmttdSeq = "0" + String.valueOf(ord); //$NON-NLS-1$
				else
					FrmttdSeq = String.valueOf(ord);

				// setup 2 digit field number if needed
				String FrmttdNo;
				if (i < 10)
					FrmttdNo = "0" + i; //$NON-NLS-1$
				else
					FrmttdNo = i + ""; //$NON-NLS-1$

				// store it in the tree map. Use the sequence number, order, and field number in the key field
				udfs.put(FrmttdSeq + "-" + FrmttdNo, new Integer(i)); //$NON-NLS-1$
			}
		}
		return udfs;
	}

	/**
	 * @param ndx
	 *            int
	 * @return String
	 */
	public String getTitle(int ndx) {
		String title = (String) udfInfo.get(ndx).get("title"); //$NON-NLS-1$
		return title;
	}

	/**
	 * @param ndx
	 *            int
	 * @param title
	 *            String
	 */
	public void setTitle(int ndx, String title) {
		// The null check makes these setters do nothing for index 0, whose map is empty. Otherwise
		// the map is updated only when the value differs, and the change is copied into the
		// option.
		if (getTitle(ndx) != null) {
			if (!getTitle(ndx).equals(title)) {
				udfInfo.get(ndx).put("title", title); //$NON-NLS-1$
				setOption(ndx);
			}
		}

	}

	/**
	 * @param ndx
	 *            int
	 * @return Integer
	 */
	public Integer getOrder(int ndx) {
		Integer seq = (Integer) udfInfo.get(ndx).get("seq"); //$NON-NLS-1$
		return seq;
	}

	/**
	 * @param ndx
	 *            int
	 * @param order
	 *            Integer
	 */
	public void setOrder(int ndx, Integer order) {
		if (getOrder(ndx) != null) {
			if (!getOrder(ndx).equals(order)) {
				udfInfo.get(ndx).put("seq", order); //$NON-NLS-1$
				setOption(ndx);
			}
		}
	}

	/**
	 * @param ndx
	 *            int
	 * @return Boolean
	 */
	public Boolean getRequired(int ndx) {
		Boolean req = (Boolean) udfInfo.get(ndx).get("req"); //$NON-NLS-1$
		return req;
	}

	/**
	 * @param ndx
	 *            int
	 * @param yn
	 *            Boolean
	 */
	public void setRequired(int ndx, Boolean yn) {
		if (getRequired(ndx) != null) {
			if (!getRequired(ndx).equals(yn)) {
				udfInfo.get(ndx).put("req", yn); //$NON-NLS-1$
				setOption(ndx);
			}
		}
	}

	/**
	 * @param ndx
	 *            int
	 * @return Integer
	 */
	public Integer getLength(int ndx) {
		Integer len = (Integer) udfInfo.get(ndx).get("len"); //$NON-NLS-1$
		return len;
	}

	/**
	 * @param ndx
	 *            int
	 * @param length
	 *            Integer
	 */
	public void setLength(int ndx, Integer length) {
		if (getLength(ndx) != null) {
			if (!getLength(ndx).equals(length)) {
				udfInfo.get(ndx).put("len", length); //$NON-NLS-1$
				setOption(ndx);
			}
		}
	}

	/**
	 * @param ndx
	 *            int
	 * @return String
	 */
	public String getDataType(int ndx) {
		String type = (String) udfInfo.get(ndx).get("type"); //$NON-NLS-1$
		return type;
	}

	/**
	 * @param ndx
	 *            int
	 * @param type
	 *            String
	 */
	public void setDataType(int ndx, String type) {
		if (getDataType(ndx) != null) {
			if (!getDataType(ndx).equals(type)) {
				udfInfo.get(ndx).put("type", type); //$NON-NLS-1$
				setOption(ndx);
			}
		}
	}

	/**
	 * @param ndx
	 *            int
	 */
	public void setOption(int ndx) {
		try {
			// Nothing is written when no option named name_ndx was loaded, so defaulted fields are
			// never saved. Errors go to handleException.
			POption udf = optionData.get(optionName + "_" + ndx); //$NON-NLS-1$
			if (udf != null) {
				udf.setValue(toString(ndx));
				udf.setDataChanged();
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * @return boolean
	 */
	public boolean isReadOnly() {
		// True if any one loaded option is read-only. With no options loaded it is false.
		Iterator<String> itr = optionData.keySet().iterator();
		while (itr.hasNext()) {
			String key = itr.next();
			POption udf = optionData.get(key);
			if (udf.isReadOnly())
				return true;
		}
		return false;
	}

	/**
	 * @return boolean
	 */
	public boolean isDataChanged() {
		// Only loaded options count, so edits to defaulted fields are not reported as changes.
		Iterator<String> itr = optionData.keySet().iterator();
		while (itr.hasNext()) {
			String key = itr.next();
			POption udf = optionData.get(key);
			if (udf.isDataChanged())
				return true;
		}
		return false;
	}

	/**
	 * @param enable
	 *            boolean
	 */
	public void setDataEnabled(boolean enable) {
		Iterator<String> itr = optionData.keySet().iterator();
		while (itr.hasNext()) {
			String key = itr.next();
			POption udf = optionData.get(key);
			udf.setDataEnabled(enable);
		}
	}

	/**
	 * @return Map
	 */
	public Map<String, POption> getOptions() {
		return optionData;
	}

	/**
	 * @param ndx
	 *            int
	 * @return String
	 */
	public String toString(int ndx) {
		// Builds the layout the constructor parses, with a trailing bar, e.g.
		// "Account|Y|IN|10|2|". ndx must be 1 to labelCount; at index 0 the required flag is null
		// and booleanValue throws.
		StringBuffer gblOpt = new StringBuffer();
		Boolean yn = getRequired(ndx);
		String boolStr = "N"; //$NON-NLS-1$
		if (yn.booleanValue() == true)
			boolStr = "Y"; //$NON-NLS-1$

		gblOpt.append(getTitle(ndx)); // title
		gblOpt.append("|"); //$NON-NLS-1$
		gblOpt.append(boolStr); // required
		gblOpt.append("|"); //$NON-NLS-1$
		gblOpt.append(getDataType(ndx)); // datatype
		gblOpt.append("|"); //$NON-NLS-1$
		gblOpt.append(getLength(ndx)); // length
		gblOpt.append("|"); //$NON-NLS-1$
		gblOpt.append(getOrder(ndx)); // sequence
		gblOpt.append("|"); //$NON-NLS-1$
		return gblOpt.toString();
	}

	public String getV(String tknKey) {
		if (tknKey == null)
			return null;
		// Keys have the form field_index, e.g. "title_3". A key without a numeric index after the
		// underscore throws. Field names here match ignoring case, unlike in getVObject and setV.
		StringTokenizer tok1 = new StringTokenizer(tknKey, "_"); //$NON-NLS-1$
		String fieldKey = tok1.nextToken();
		int index = Integer.parseInt(tok1.nextToken());
		String value = null;
		if (fieldKey.equalsIgnoreCase("order")) { //$NON-NLS-1$
			value = getOrder(index).toString();
		} else if (fieldKey.equalsIgnoreCase("title")) { //$NON-NLS-1$
			value = getTitle(index);
		} else if (fieldKey.equalsIgnoreCase("required")) { //$NON-NLS-1$
			value = getRequired(index).toString();
		} else if (fieldKey.equalsIgnoreCase("length")) { //$NON-NLS-1$
			value = getLength(index).toString();
		} else if (fieldKey.equalsIgnoreCase("datatype")) { //$NON-NLS-1$
			value = getDataType(index);
		}

		return value;

	}

	public Object getVObject(String tknKey) {
		if (tknKey == null)
			return null;
		StringTokenizer tok1 = new StringTokenizer(tknKey, "_"); //$NON-NLS-1$
		String fieldKey = tok1.nextToken();
		int index = Integer.parseInt(tok1.nextToken());
		// Order, required and length come back as objects; other fields come back as strings from
		// getV.
		if (fieldKey.equals("order")) { //$NON-NLS-1$
			return getOrder(index);
		} else if (fieldKey.equals("required")) { //$NON-NLS-1$
			return getRequired(index);
		} else if (fieldKey.equals("length")) { //$NON-NLS-1$
			return getLength(index);
		}

		return getV(tknKey);
	}

	public void setV(Object o, String tknKey) {
		if (tknKey == null)
			return;
		StringTokenizer tok1 = new StringTokenizer(tknKey, "_"); //$NON-NLS-1$
		String fieldKey = tok1.nextToken();
		int index = Integer.parseInt(tok1.nextToken());

		if (o instanceof String) {
			if (fieldKey.equals("order")) { //$NON-NLS-1$

				try {
					// Parsed with the default locale's DecimalFormat, so grouping separators are
					// accepted. Parse errors are printed and the order is left unchanged.
					DecimalFormat df = new DecimalFormat();
					setOrder(index, new Integer(df.parse((String) o).toString()));
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (fieldKey.equals("required")) { //$NON-NLS-1$
				// new Boolean(String) is true only for "true" in any case.
				setRequired(index, new Boolean((String) o));
			} else if (fieldKey.equals("datatype")) { //$NON-NLS-1$
				setDataType(index, ((String) o));
			} else if (fieldKey.equals("title")) { //$NON-NLS-1$
				setTitle(index, (String) o);
			} else if (fieldKey.equals("length")) { //$NON-NLS-1$
				// A non-numeric length string throws NumberFormatException to the caller.
				setLength(index, new Integer((String) o));
			}
		}
		// Checked apart from the String branch. The remaining types take Swing components passed
		// in directly.
		if (o instanceof Integer) {
			if (fieldKey.equals("order")) { //$NON-NLS-1$
				setOrder(index, ((Integer) o));
			} else if (fieldKey.equals("length")) { //$NON-NLS-1$
				setLength(index, ((Integer) o));
			}
		} else if (o instanceof BigDecimal) {
			if (fieldKey.equals("length")) { //$NON-NLS-1$
				setLength(index, new Integer(((BigDecimal) o).intValue()));
			}
		} else if (o instanceof PNumericTextField) {
			if (fieldKey.equals("length")) { //$NON-NLS-1$
				setLength(index, new Integer(((PNumericTextField) o).getIntValue()));
			}
		} else if (o instanceof PTextField) {
			if (fieldKey.equals("order")) { //$NON-NLS-1$
				setOrder(index, new Integer(((PTextField) o).getText()));
			} else if (fieldKey.equals("datatype")) { //$NON-NLS-1$
				setDataType(index, ((PTextField) o).getText());
			} else if (fieldKey.equals("title")) { //$NON-NLS-1$
				setTitle(index, ((PTextField) o).getText());
			}
		} else if (o instanceof AbstractButton) {
			if (fieldKey.equals("required")) { //$NON-NLS-1$
				setRequired(index, new Boolean(((AbstractButton) o).isSelected()));
			}
		}
	}

	public int getFeildSize(String tknKey) {
		if (tknKey == null)
			return 0;

		// Only the field part of the key is read here, so no index is needed.
		StringTokenizer tok1 = new StringTokenizer(tknKey, "_"); //$NON-NLS-1$
		String fieldKey = tok1.nextToken();

		if (fieldKey.equalsIgnoreCase("order")) { //$NON-NLS-1$
			return 3;
		} else if (fieldKey.equalsIgnoreCase("type")) { //$NON-NLS-1$
			return 2;
		}

		else if (fieldKey.equalsIgnoreCase("required")) { //$NON-NLS-1$
			return 1;
		} else if (fieldKey.equalsIgnoreCase("title")) { //$NON-NLS-1$
			return 30;
		} else if (fieldKey.equalsIgnoreCase("length")) { //$NON-NLS-1$
			return 4;
		}

		return 0;

	}

	/**
	 * @return String
	 */
	public String getElementName() {
		return "udf_decoder"; //$NON-NLS-1$
	}

	/**
	 * @return String
	 */
	public String getGroup() {
		return "admin"; //$NON-NLS-1$

	}

}
