package com.valvirio.customer.delegate;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.app.SelectRecGui;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.sql.AbstractSQLStatement;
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

import org.apache.commons.lang.StringUtils;

public class NewCusSearch {

	public static final int SMARTSEARCH = 0;

	public static final int ADVANCEDSEARCH = 1;

	// % is always the wildcard.
	public static final char WILDCARD = '%';

	// these are the labels and unscrubbed
	// values from the input screen.
	protected Map<String, Object> criteria = null;

	protected List<CustomerSearchSQLCondition> conditionArray = null;

	protected List<String> orderArray = null;

	protected int recordMax = 50;

	public NewCusSearch() {
	}

	public NewCusSearch(Map<String, Object> searchCriteria, int recMax) {
		this.setCriteria(searchCriteria);
		// Conditions and ordering are fixed here. A later setCriteria does not rebuild them.
		this.conditionArray = NewCusSearch.getConditionArray(criteria);
		this.orderArray = NewCusSearch.getOrderArray(searchCriteria);
		this.recordMax = recMax;
	}

	/**
	 * set the raw search criteria.
	 */
	public void setCriteria(Map<String, Object> criteria) {
		this.criteria = criteria;
	}

	/**
	 * build the condition array for handing off to the SQL statement
	 * constructor.
	 */
	public static List<CustomerSearchSQLCondition> getConditionArray(Map<String, Object> criteria) {
		List<CustomerSearchSQLCondition> condArrays = new ArrayList<CustomerSearchSQLCondition>();
		CustomerSearchSQLCondition cond = null;
		int operator = -1;
		String column = null;
		List<Object> list = null;

		for (String key : criteria.keySet()) {
			Object value = criteria.get(key);

			operator = NewCusSearch.getSQLOperator(key, value);
			// A key with no column mapping gets "", which keeps a String value out of the
			// conditions.
			column = NewCusSearch.getSQLColumn(NewCusRec.getTypeIndex(key));
			DebugUtilities.debugln("------- key " + key + " value " + value + " COLUMN = " + column);
			// Only String values are checked for emptiness, operator and column. A List value goes
			// straight to the condition constructor.
			if (value instanceof String && !TextUtilities.isEmpty((String) value) && operator != -1 && !TextUtilities.isEmpty(column)) {
				list = new ArrayList<Object>();
				list.add(value);
				try {
					// A criterion whose condition cannot be built is printed and skipped, and the
					// remaining criteria still apply.
					cond = new CustomerSearchSQLCondition(column, operator, list);
				} catch (Exception e) {
					e.printStackTrace();
					cond = null;
				}

				if (cond != null) {
					condArrays.add(cond);
				}
			} else if (value instanceof List) {
				try {
					cond = new CustomerSearchSQLCondition(column, operator, (List) value);
				} catch (Exception e) {
					e.printStackTrace();
					cond = null;
				}
				if (cond != null) {
					condArrays.add(cond);
				}
			}
		}
		DebugUtilities.debugln("condArray ==== " + condArrays);
		return condArrays;
	}

	/**
	 * get a list of order by columns.
	 */
	public static List<String> getOrderArray(Map<String, Object> criteria) {
		List<String> orderList = new ArrayList<String>();
		// don't need to know the value here.
		for (String key : criteria.keySet()) {
			List<String> columns = NewCusSearch.getSQLOrderColumnGrouping(key);
			if (columns.size() > 0) {
				for (String col : columns) {
					// Columns are kept in first-seen order, following the map's iteration order. A
					// column shared by several keys appears once.
					if (!orderList.contains(col)) {
						orderList.add(col);
					}
				}
			}
		}
		DebugUtilities.debugln(" searching ordered by > " + orderList);
		return orderList;
	}

	/**
	 * this method relates the type index to the search column.
	 */
	public static String getSQLColumn(int index) {

		switch (index) {

			case NewCusRec.ESN:
				return "esn";
			case NewCusRec.FNAME:
				return "upper(fname)";
			case NewCusRec.IMEI:
				return "imei";
			case NewCusRec.INTUSR:
				return "upper(intusr)";

			case NewCusRec.LNAME:
				return "upper(lname)";
			case NewCusRec.SACCT:
				return "sacct#";
			case NewCusRec.SSN:
				return "ssn";
			case NewCusRec.STATUS:
				return "status";
			case NewCusRec.SERIAL:
				return "upper(serial)";

			case NewCusRec.IP:
				return "upper(IP)";
			case NewCusRec.ACCOUNTNUMBER:
				return "bacct#";
			case NewCusRec.AREACODE:
				return "cnpa";

			case NewCusRec.CYCLENUMBER:
				return "cycle#";
			case NewCusRec.EMAIL:
				return "upper(emladr)";
			case NewCusRec.EXCHANGE:
				return "cnxx";

			case NewCusRec.LINE:
				return "cline";

			case NewCusRec.MOBILECOUNTRYCODE:
				return "imctry";

			case NewCusRec.MOBILENETWORKCODE:
				return "imcomp";

			case NewCusRec.MOBILESUBSCRIBERIDENTITY:
				return "imnumb";

			case NewCusRec.SUPERACCOUNTNUMBER:
				return "sacct#";
			case NewCusRec.MINAREACODE:
				return "xnpa";
			case NewCusRec.MINEXCHANGE:
				return "xnxx";
			case NewCusRec.MINLINE:
				return "xline";
			case NewCusRec.AGENTCODE1:
				return "agcd1";

			case NewCusRec.CUSADDRESS:
				return "upper(adln1 || ' ' || adln2 || ' ' || adln3 || ' ' || adcity)";
			case NewCusRec.MARKETADDRESS:
				return "upper(mkadl1 || ' ' ||  mkadl2 || ' ' || mkadcy)";
			case NewCusRec.MARKETINGNAME:
				return "upper(bdisc)";
			case NewCusRec.MEID:
				return "upper(meid)";
			case NewCusRec.MARKET:
				return "cumrkt";
			case NewCusRec.ACCOUNTTICKETCOUNT:
				return "ticketacct";
			case NewCusRec.SERVICETICKETCOUNT:
				return "ticketserv";
			case NewCusRec.ACCOUNTOPENTICKETCOUNT:
				return "ticketopenacct";
			case NewCusRec.SERVICEOPENTICKETCOUNT:
				return "ticketopenserv";
			case NewCusRec.TOTALTICKETCOUNT:
				return "(ticketacct + ticketserv)";
			case NewCusRec.TOTALOPENTICKETCOUNT:
				return "(ticketopenacct + ticketopenserv)";
		}
		return "";
	}

	/**
	 * get the order by columns for each incoming criteria.
	 */
	public static List<String> getSQLOrderColumnGrouping(String searchCol) {

		// The sort properties are read on every call. Keys are matched in lower case, and a value
		// such as "lname,,fname" yields [lname, fname].
		Map<String, Object> sorts = PropertiesUtilities.getPropertiesAsMap("customerSearchSort");
		if (sorts == null || sorts.keySet().size() < 1) {
			return Collections.emptyList();
		}

		searchCol = searchCol.toLowerCase();
		String cols = (String) sorts.get(searchCol);
		if (TextUtilities.isEmpty(cols)) {
			return Collections.emptyList();
		} else {
			return Arrays.asList(StringUtils.split(cols, ","));
		}
	}

	/**
	 * send in a map of input keys vs. values.
	 * this will scrub the values
	 * and return a map of values that have been deemed valid and
	 * which have been worked with.
	 *
	 * e.g. imsi is broken apart into countrycode, networkcode subsriber id
	 * first name, last name is broken apart.
	 *
	 * @return a map containing the "real" search terms based on key.
	 */
	public static Map<String, Object> filterCriteria(Map<String, Object> in) {
		// A null or empty map is handed back itself, not a new map.
		if ((in == null) || (in.size() == 0)) {
			return in;
		}
		// create the map that will hold all our outgoing criteria.
		Map<String, Object> out = new HashMap<String, Object>();

		// holds each value while it is filtered.
		String v = null;

		for (String k : in.keySet()) {

			DebugUtilities.debugln("   filter criteria key = >" + k + "<");

			// Only an all-lowercase or all-uppercase prefix is stripped here. Any other case falls
			// through to the general branch, which uppercases the whole value.
			if (k.equalsIgnoreCase("IMEI") && ((String) in.get(k)).startsWith("imei")) {
				v = NewCusSearch.scrub((String) in.get(k));
				v = StringUtils.removeStart(v, "imei");
				out.put("IMEI", v);
				continue;
			}
			if (k.equalsIgnoreCase("IMEI") && ((String) in.get(k)).startsWith("IMEI")) {
				v = NewCusSearch.scrub((String) in.get(k));
				v = StringUtils.removeStart(v, "IMEI");
				out.put("IMEI", v);
				continue;
			}
			if (k.equalsIgnoreCase("LNAME") || k.equalsIgnoreCase("FNAME") || k.equalsIgnoreCase("SACCT") || k.equalsIgnoreCase("SUPERACCOUNT")
					|| k.equalsIgnoreCase("ESN") || k.equalsIgnoreCase("MEID") || k.equalsIgnoreCase("IMEI") || k.equalsIgnoreCase("SSN")
					|| k.equalsIgnoreCase("SERIAL") || k.equalsIgnoreCase("ACCOUNTTICKETCOUNT") || k.equalsIgnoreCase("SERVICETICKETCOUNT")
					|| k.equalsIgnoreCase("ACCOUNTOPENTICKETCOUNT") || k.equalsIgnoreCase("SERVICEOPENTICKETCOUNT") || k.equalsIgnoreCase("TOTALTICKETCOUNT")
					|| k.equalsIgnoreCase("TOTALOPENTICKETCOUNT") || k.equalsIgnoreCase("MOBILECOUNTRYCODE") || k.equalsIgnoreCase("MOBILENETWORKCODE")
					|| k.equalsIgnoreCase("MOBILESUBSCRIBERIDENTITY") || k.equalsIgnoreCase("MINAREACODE") || k.equalsIgnoreCase("MINEXCHANGE")
					|| k.equalsIgnoreCase("MINLINE") || k.equalsIgnoreCase("AREACODE") || k.equalsIgnoreCase("EXCHANGE") || k.equalsIgnoreCase("LINE")) {
				DebugUtilities.debugln(" key " + k + " val " + in.get(k) + " type " + in.get(k).getClass().getName());
				v = NewCusSearch.scrub((String) in.get(k)).toUpperCase();
				// A value that is empty after scrubbing is left out, so it never becomes a
				// condition.
				if (v.length() > 0) {
					out.put(k, v);
				}
			} else if (k.equalsIgnoreCase("STATUS")) {
				// The value is passed through as given, so a List reaches getConditionArray and
				// gets the list operator there.
				out.put(k, in.get(k));
			} else if (k.equalsIgnoreCase("AGENTCODE1")) {
				out.put(k, in.get(k));
			} else if (k.equalsIgnoreCase("MARKET")) {
				out.put(k, in.get(k));
			} else if (k.equalsIgnoreCase("CUSADDRESS") || k.equalsIgnoreCase("MARKETADDRESS") || k.equalsIgnoreCase("MARKETINGNAME")
					|| k.equalsIgnoreCase("EMAIL") || k.equalsIgnoreCase("IP") || k.equalsIgnoreCase("INTERNETUSERNAME")) {
				out.put(k, ((String) in.get(k)).toUpperCase());
			} else if (k.equalsIgnoreCase("IMSI")) {
				v = NewCusSearch.scrub((String) in.get(k));
				// The IMSI is left-padded with zeros to 18 digits and split 3/5/10. Example:
				// "310260123456789" becomes "000310260123456789", giving country "000", network
				// "31026" and subscriber "0123456789". Input longer than 18 digits fails the
				// length check and adds nothing.
				v = StringUtils.leftPad(v, 18, '0');
				if (v.length() == 18) {
					out.put("MOBILECOUNTRYCODE", v.substring(0, 3));
					out.put("MOBILENETWORKCODE", v.substring(3, 8));
					out.put("MOBILESUBSCRIBERIDENTITY", v.substring(8));
				}
			} else if (k.equalsIgnoreCase("LASTNAME_GUESS")) {
				v = StringUtils.trimToEmpty(NewCusSearch.scrubLastName((String) in.get(k))).toUpperCase();
				out.put("LNAME", v);
			} else if (k.equalsIgnoreCase("LASTNAME_FIRSTNAME")) {
				// NOTE: these are assumed to be already filtered but also in
				// the order of last name then first name
				v = (String) in.get(k);
				StringTokenizer tokenizer = new StringTokenizer(v, ",");
				List<String> list = new ArrayList<String>();
				while (tokenizer.hasMoreTokens()) {
					list.add(tokenizer.nextToken());
				}
				// At least two comma-separated tokens are needed, or this throws. Tokens after the
				// second are ignored.
				out.put("LNAME", StringUtils.trimToEmpty(list.get(0)).toUpperCase());
				out.put("FNAME", StringUtils.trimToEmpty(list.get(1)).toUpperCase());
			} else if (k.equalsIgnoreCase("CYCLENUMBER")) {
				v = NewCusSearch.scrub((String) in.get(k));
				if (v.equals("")) {
					continue;
				}
				// Parsing and printing the number again drops leading zeros, so "007" becomes "7".
				// A non-numeric value or one beyond int range throws out of this method.
				int cyi = Integer.parseInt(v);
				String cyI = Integer.toString(cyi);
				out.put("CYCLENUMBER", cyI);
			} else if (k.equalsIgnoreCase("ACCOUNTNUMBER")) {
				v = NewCusSearch.scrub((String) in.get(k));
				if (v.equals("")) {
					continue;
				}
				int aci = Integer.parseInt(v);
				String acI = Integer.toString(aci);
				out.put("ACCOUNTNUMBER", acI);
			} else if (k.equalsIgnoreCase("ACCT")) {
				v = NewCusSearch.scrub((String) in.get(k));
				// Only exactly 10 digits are split, into a 3-digit cycle and a 7-digit account,
				// each with leading zeros dropped. Example: "0120004567" gives cycle "12" and
				// account "4567". Any other length is ignored.
				if (v.length() == 10) {
					String cySub = v.substring(0, 3);
					int cyi = Integer.parseInt(cySub);
					String cyI = Integer.toString(cyi);
					out.put("CYCLENUMBER", cyI);
					String acSub = v.substring(3);
					int aci = Integer.parseInt(acSub);
					String acI = Integer.toString(aci);
					out.put("ACCOUNTNUMBER", acI);
				}

			} else if (k.equalsIgnoreCase("MDN")) {
				v = NewCusSearch.scrub((String) in.get(k));
				// Example: "(555) 123-4567" scrubs to "5551234567", giving area "555", exchange
				// "123" and line "4567". Any other length adds nothing.
				if (v.length() == 10) {
					out.put("AREACODE", v.substring(0, 3));
					out.put("EXCHANGE", v.substring(3, 6));
					out.put("LINE", v.substring(6));
				}
			} else if (k.equalsIgnoreCase("MIN")) {
				v = NewCusSearch.scrub((String) in.get(k));
				if (v.length() == 10) {
					out.put("MINAREACODE", v.substring(0, 3));
					out.put("MINEXCHANGE", v.substring(3, 6));
					out.put("MINLINE", v.substring(6));
				}
			}
		}

		// return the filtered list.
		return out;
	}

	/**
	 * return true or false based on the inclusion of the
	 * percent, (%) or not.
	 */
	public static boolean stringContainsWildcard(String in) {
		// A null input gives false.
		return StringUtils.contains(in, WILDCARD);
	}

	/**
	 * removes () , . ,\s , \t , - and returns the result.
	 */
	public static String scrub(String in) {
		// Only these six characters are removed. For example, "(555) 123-4567" becomes
		// "5551234567".
		String val = in;
		val = StringUtils.remove(val, "(");
		val = StringUtils.remove(val, ")");
		val = StringUtils.remove(val, ".");
		val = StringUtils.remove(val, " ");
		val = StringUtils.remove(val, "-");
		val = StringUtils.remove(val, "\t");
		return val;
	}

	public static String scrubLastName(String in) {
		// Single quotes are doubled for the SQL literal. A wildcard is added at the end only if
		// the user gave none and the property is true. Example: "O'Neil" becomes "O''Neil%".
		String val = StringUtils.replace(in, "'", "''");
		val = StringUtils.strip(val);
		// a wildcard already supplied by the user is kept as is.
		if (stringContainsWildcard(val)) {
			return val;
		}

		Object o = PropertiesUtilities.getProperty("customerSearchApp", "lastNameSearchAlwaysAddWildcardAtEnd");
		boolean wildcardAtEnd = ((o == null) ? false : TextUtilities.isTrue((String) o));

		return (wildcardAtEnd ? val + "%" : val);
	}

	/**
	 * switch the operator based on the key and input. ticket count keys
	 * get their own operator, a string containing the wildcard gets the
	 * wildcard operator, a list gets the in operator and anything else
	 * is an equals.
	 */
	public static int getSQLOperator(String key, Object input) {
		// Ticket-count keys are checked first, so a '%' in a count value never selects the
		// wildcard operator.
		if (key.equalsIgnoreCase("ACCOUNTTICKETCOUNT") || key.equalsIgnoreCase("SERVICETICKETCOUNT") || key.equalsIgnoreCase("ACCOUNTOPENTICKETCOUNT")
				|| key.equalsIgnoreCase("SERVICEOPENTICKETCOUNT") || key.equalsIgnoreCase("TOTALTICKETCOUNT") || key.equalsIgnoreCase("TOTALOPENTICKETCOUNT")) {
			return 9;

		}
		if (input instanceof String && stringContainsWildcard(((String) input))) {
			return 7;
		}
		if (input instanceof List) {
			return 3;
		}
		return 1;
	}

	/**
	 * build the customer list here. that is executing this statement
	 * and then constructing all the records and adding them to our
	 * returned list.
	 */
	public List<CusRecGui> buildCustomerList() {

		// really starting this up...
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		// The monitor count is shared by all waits. The count is dropped after the catch, so a
		// failed query still releases it, and the view hides only when no other search holds it.
		GlassPaneImageWait.bumpMonitorCount();

		List<CusRecGui> ret = new ArrayList<CusRecGui>();

		try {

			// this creates the statement from the constructor.
			CustomerSearchSQLStatement stmnt = new CustomerSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, this.conditionArray, this.orderArray, this.recordMax);

			List<CustomerSearchValue> list = DelUtil.getDelegate().executeSQLStatement(stmnt);

			CusRecGui cusRec;
			// add these all to the return list.
			for (CustomerSearchValue o : list) {
				cusRec = new CusRecGui(o);
				ret.add(cusRec);
				printVal(o);

			}
			DebugUtilities.debugln(stmnt.toString());

		} catch (Exception e) {
			// On failure, whatever records were built so far are returned, so an error looks like
			// a short or empty result.
			e.printStackTrace();
		}

		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			// lets turn him off!!
			wait.setWaitViewVisible(false);
		}

		return ret;
	}

	/**
	 * this is a copy of the basic customer list.
	 */
	public List<SelectRecGui> buildSelectList() {

		// really starting this up...
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();

		List<SelectRecGui> ret = new ArrayList<SelectRecGui>();

		try {

			// this creates the statement from the constructor.
			CustomerSearchSQLStatement stmnt = new CustomerSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, this.conditionArray, this.orderArray, this.recordMax);

			List<CustomerSearchValue> list = DelUtil.getDelegate().executeSQLStatement(stmnt);

			SelectRecGui cusRec;
			// add these all to the return list.
			for (CustomerSearchValue o : list) {
				cusRec = new SelectRecGui(o);
				ret.add(cusRec);
				printVal(o);

			}
			DebugUtilities.debugln(stmnt.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}

		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			// lets turn him off!!
			wait.setWaitViewVisible(false);
		}

		return ret;
	}

	public void printVal(CustomerSearchValue csv) {
		// Writes one tab-separated debug line per row, ending with the account and service ticket
		// counts as "a/s".
		StringBuffer sb = new StringBuffer();
		sb.append(csv.getAccountNumber());
		sb.append("\t");
		sb.append(csv.getLastName());
		sb.append("\t");
		sb.append(csv.getFirstName());
		sb.append("\t");
		sb.append(csv.getLinked());
		sb.append("\t");
		sb.append(csv.getWasLinked());
		sb.append("\t");
		sb.append(csv.getAccountTicketCount());
		sb.append("/");
		sb.append(csv.getServiceTicketCount());
		sb.append(" - ");

		DebugUtilities.debugln(sb.toString());

	}

	/**
	 * return the current condition array.
	 */
	public List<CustomerSearchSQLCondition> getConditionArray() {
		return conditionArray;
	}

	/**
	 * return the current order array.
	 */
	public List<String> getOrderArray() {
		return orderArray;
	}

	/**
	 * return the record max.
	 */
	public int getRecordMax() {
		return recordMax;
	}
}
