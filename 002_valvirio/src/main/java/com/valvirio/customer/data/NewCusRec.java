/*
 * Wraps one CustomerSearchValue as a record addressed by integer field type, turning its raw
 * numeric and text fields into display strings for customer search results. Reads arrive as string
 * keys through getV and getVObject, which map the key with CusSearch.getSearchType and then switch
 * on the type in get. setV writes a fixed set of named keys straight back into the wrapped value.
 * getTypeIndex is a separate name-to-type lookup over the same constants, and formatted account
 * and SSN values are masked by the level CusUtil reports.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.data.KV;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SortOutputUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * The wrapped value is shared rather than copied, so writes through setV and reads through
 * getCustomerSearchValue both see the same object.
 */
public class NewCusRec implements KV, NodeTypeNameable, Comparable<NewCusRec> {

	/**
	 * String keys recognised by setV, each naming one writable field of the wrapped value;
	 * matching is case-sensitive.
	 */
	public static final String CYCLE_NUMBER = "cyclenumber";

	public static final String ACCOUNT_NUMBER = "accountnumber";

	public static final String DISCONNECT_DATE = "disconnectdate";

	public static final String DISCONNECT_DATE_CC = "disconnectdatecc";

	public static final String DISCONNECT_DATE_YY = "disconnectdateyy";

	public static final String DISCONNECT_DATE_MM = "disconnectdatemm";

	public static final String DISCONNECT_DATE_DD = "disconnectdatedd";

	public static final String STATUS_CODE = "status_code";

	public static final String MDN_OF_RECORD = "mdnofrecord";

	public static final String PRIME_MDN = "primemdn";

	/**
	 * Integer field types dispatched by get; several names share a value and so select the same
	 * case.
	 */
	public static final int ACCT = 0;

	public static final int BDISC = 1;

	public static final int DCDATE = 2;

	public static final int ESN = 3;

	public static final int FNAME = 4;

	public static final int FULLNAME = 5;

	public static final int IMEI = 6;

	public static final int IMSI = 7;

	public static final int INTUSR = 8;

	public static final int LINKED = 9;

	public static final int LNAME = 10;

	public static final int MDN = 11;

	public static final int MIN = 12;

	public static final int RATEPLAN = 13;

	public static final int SACCT = 14;

	/**
	 * Same value as SACCT, so both names reach the seven-digit padded super account case.
	 */
	public static final int SUPERACCOUNT = 14;

	public static final int SSN = 15;

	public static final int STATUS = 16;

	public static final int STATUSASSTRING = 17;

	public static final int ACCOUNTNAME = 18;

	public static final int SERVICENAME = 19;

	public static final int WAS_LINKED = 20;

	public static final int IS_OR_WAS_LINKED = 21;

	public static final int MDNOFRECORD = 22;

	public static final int PRIMEMDN = 23;

	public static final int MDNWITHIND = 24;

	public static final int SERIAL = 25;

	public static final int IP = 26;

	/**
	 * Most types from 100 upward return the wrapped object's raw values instead of formatted text.
	 */
	public static final int ACCOUNTNUMBER = 100;

	public static final int AREACODE = 101;

	public static final int COMPANYNUMBER = 102;

	public static final int CYCLENUMBER = 103;

	/**
	 * Equals DCDATE, so a DISCONNECTDATE request returns the Date built in that case rather than
	 * the raw parts.
	 */
	public static final int DISCONNECTDATE = 2;

	public static final int EMAIL = 105;

	public static final int EXCHANGE = 107;

	/**
	 * Equals FNAME, and INTERNETUSERNAME and LASTNAME below likewise equal INTUSR and LNAME.
	 */
	public static final int FIRSTNAME = 4;

	public static final int INTERNETUSERNAME = 8;

	public static final int LASTNAME = 10;

	public static final int LINE = 111;

	public static final int MOBILECOUNTRYCODE = 112;

	public static final int MOBILENETWORKCODE = 113;

	public static final int MOBILESUBSCRIBERIDENTITY = 114;

	public static final int DISCONNECTDATEASSTRING = 115;

	public static final int DISCONNECTDATECC = 116;

	public static final int DISCONNECTDATEYY = 117;

	public static final int DISCONNECTDATEMM = 118;

	public static final int DISCONNECTDATEDD = 119;

	public static final int LASTNAME_FIRSTNAME = 120;

	public static final int LASTNAME_GUESS = 121;

	public static final int ZIP_CODE = 122;

	public static final int SUPERACCOUNTNUMBER = 123;

	public static final int MINAREACODE = 124;

	public static final int MINEXCHANGE = 125;

	public static final int MINLINE = 126;

	public static final int AGENTCODE1 = 127;

	public static final int CUSADDRESS = 128;

	public static final int MARKETADDRESS = 129;

	public static final int MARKETINGNAME = 130;

	public static final int DEPOSITAMOUNT = 131;

	public static final int ICCID = 132;

	public static final int MEID = 133;

	public static final int MARKET = 134;

	/**
	 * Types above 1000; get has no case for PROVISIONING_LINE_SERIAL_NO or EQUIPMENT_SERIAL_NO, so
	 * they fall to its empty-string default, and getTypeIndex never returns them.
	 */
	public static final int PROVISIONING_LINE_SERIAL_NO = 1001;

	public static final int EQUIPMENT_SERIAL_NO = 1002;

	public static final int ACCOUNT_RECID = 1003;

	public static final int SERVICE_RECID = 1004;

	/**
	 * Account and service counts, in total and open-only, are read raw; the three derived types
	 * below combine them.
	 */
	public static final int ACCOUNTTICKETCOUNT = 135;

	public static final int SERVICETICKETCOUNT = 136;

	public static final int ACCOUNTOPENTICKETCOUNT = 137;

	public static final int SERVICEOPENTICKETCOUNT = 138;

	//compound field = OpenAccountTicketCount + OpenServiceTicketCount slash AccountTicketCount + ServiceTicketCount
	public static final int DISPLAYTICKETCOUNT = 139;

	//compound field = AccountTicketCount + ServiceTicketCount
	public static final int TOTALTICKETCOUNT = 140;

	//open account ticket count + open service ticket count
	public static final int TOTALOPENTICKETCOUNT = 141;

	public static final int INSTALLMENTAMOUNT = 142;

	/**
	 * Maps a field name to its type index, or -1 if the name is unknown.
	 */
	public static int getTypeIndex(String type) {
		// Names are tested one at a time, case-insensitively, and the first match wins;
		// CUSTOMERADDRESS and CUSADDRESS share a type, and SERVICEORDER_RECID maps to
		// SERVICE_RECID. The prefix tests at the end are case-sensitive and only reached after
		// every exact name fails, so ESN2 gives ESN but esn2 gives -1. No name here returns
		// MDNWITHIND, and a null argument throws NullPointerException at the first comparison.
		if (type.equalsIgnoreCase("ACCT")) return NewCusRec.ACCT; else if (type.equalsIgnoreCase("BDISC")) return NewCusRec.BDISC; else if (type.equalsIgnoreCase("DCDATE")) return NewCusRec.DCDATE; else if (type.equalsIgnoreCase("ESN")) return NewCusRec.ESN; else if (type.equalsIgnoreCase("FNAME")) return NewCusRec.FNAME; else if (type.equalsIgnoreCase("FULLNAME")) return NewCusRec.FULLNAME; else if (type.equalsIgnoreCase("IMEI")) return NewCusRec.IMEI; else if (type.equalsIgnoreCase("IMSI")) return NewCusRec.IMSI; else if (type.equalsIgnoreCase("SERIAL")) { return NewCusRec.SERIAL; } else if (type.equalsIgnoreCase("INTUSR")) return NewCusRec.INTUSR; else if (type.equalsIgnoreCase("LINKED")) return NewCusRec.LINKED; else if (type.equalsIgnoreCase("WASLINKED")) return NewCusRec.WAS_LINKED; else if (type.equalsIgnoreCase("ISORWASLINKED")) return NewCusRec.IS_OR_WAS_LINKED; else if (type.equalsIgnoreCase("MDNOFRECORD")) return NewCusRec.MDNOFRECORD; else if (type.equalsIgnoreCase("PRIMEMDN")) return NewCusRec.PRIMEMDN; else if (type.equalsIgnoreCase("LNAME")) return NewCusRec.LNAME; else if (type.equalsIgnoreCase("accountname")) return NewCusRec.ACCOUNTNAME; else if (type.equalsIgnoreCase("servicename")) return NewCusRec.SERVICENAME; else if (type.equalsIgnoreCase("MDN")) return NewCusRec.MDN; else if (type.equalsIgnoreCase("MIN")) return NewCusRec.MIN; else if (type.equalsIgnoreCase("RATEPLAN")) return NewCusRec.RATEPLAN; else if (type.equalsIgnoreCase("SACCT")) return NewCusRec.SACCT; else if (type.equalsIgnoreCase("SUPERACCOUNT")) return NewCusRec.SUPERACCOUNT; else if (type.equalsIgnoreCase("SSN")) return NewCusRec.SSN; else if (type.equalsIgnoreCase("STATUS")) return NewCusRec.STATUS;
		else if (type.equalsIgnoreCase("ACCOUNTNUMBER")) return NewCusRec.ACCOUNTNUMBER; else if (type.equalsIgnoreCase("AREACODE")) return NewCusRec.AREACODE; else if (type.equalsIgnoreCase("COMPANYNUMBER")) return NewCusRec.COMPANYNUMBER; else if (type.equalsIgnoreCase("CYCLENUMBER")) return NewCusRec.CYCLENUMBER;

		else if (type.equalsIgnoreCase("DISCONNECTDATE")) return NewCusRec.DISCONNECTDATE; else if (type.equalsIgnoreCase("DISCONNECTDATECC")) return NewCusRec.DISCONNECTDATECC; else if (type.equalsIgnoreCase("DISCONNECTDATEYY")) return NewCusRec.DISCONNECTDATEYY; else if (type.equalsIgnoreCase("DISCONNECTDATEMM")) return NewCusRec.DISCONNECTDATEMM; else if (type.equalsIgnoreCase("DISCONNECTDATEDD")) return NewCusRec.DISCONNECTDATEDD; else if (type.equalsIgnoreCase("EMAIL")) return NewCusRec.EMAIL;

		else if (type.equalsIgnoreCase("EXCHANGE")) return NewCusRec.EXCHANGE; else if (type.equalsIgnoreCase("FIRSTNAME")) return NewCusRec.FIRSTNAME; else if (type.equalsIgnoreCase("INTERNETUSERNAME")) return NewCusRec.INTERNETUSERNAME; else if (type.equalsIgnoreCase("LASTNAME")) return NewCusRec.LASTNAME; else if (type.equalsIgnoreCase("LINE")) return NewCusRec.LINE; else if (type.equalsIgnoreCase("MOBILECOUNTRYCODE")) return NewCusRec.MOBILECOUNTRYCODE; else if (type.equalsIgnoreCase("MOBILENETWORKCODE")) return NewCusRec.MOBILENETWORKCODE; else if (type.equalsIgnoreCase("MOBILESUBSCRIBERIDENTITY")) return NewCusRec.MOBILESUBSCRIBERIDENTITY; else if (type.equalsIgnoreCase("SUPERACCOUNTNUMBER")) return NewCusRec.SUPERACCOUNTNUMBER; else if (type.equalsIgnoreCase("DISCONNECTDATEASSTRING")) return NewCusRec.DISCONNECTDATEASSTRING; else if (type.equalsIgnoreCase("LASTNAME_FIRSTNAME")) return NewCusRec.LASTNAME_FIRSTNAME; else if (type.equalsIgnoreCase("LASTNAME_GUESS")) return NewCusRec.LASTNAME_GUESS; else if (type.equalsIgnoreCase("zip_code")) return NewCusRec.ZIP_CODE;
		else if (type.equalsIgnoreCase("STATUSASSTRING")) return NewCusRec.STATUSASSTRING;

		else if (type.equalsIgnoreCase("MINAREACODE")) return NewCusRec.MINAREACODE; else if (type.equalsIgnoreCase("MINEXCHANGE")) return NewCusRec.MINEXCHANGE; else if (type.equalsIgnoreCase("MINLINE")) return NewCusRec.MINLINE; else if (type.equalsIgnoreCase("AGENTCODE1")) return NewCusRec.AGENTCODE1; else if (type.equalsIgnoreCase("CUSADDRESS")) return NewCusRec.CUSADDRESS; else if (type.equalsIgnoreCase("CUSTOMERADDRESS")) return NewCusRec.CUSADDRESS; else if (type.equalsIgnoreCase("MARKETADDRESS")) return NewCusRec.MARKETADDRESS; else if (type.equalsIgnoreCase("MARKETINGADDRESS")) return NewCusRec.MARKETADDRESS; else if (type.equalsIgnoreCase("MARKETINGNAME")) return NewCusRec.MARKETINGNAME; else if (type.equalsIgnoreCase("DEPOSITAMOUNT")) return NewCusRec.DEPOSITAMOUNT; else if (type.equalsIgnoreCase("ICCID")) return NewCusRec.ICCID; else if (type.equalsIgnoreCase("MEID")) return NewCusRec.MEID; else if (type.equalsIgnoreCase("MARKET")) return NewCusRec.MARKET;

		else if (type.equalsIgnoreCase("ACCOUNTTICKETCOUNT")) return NewCusRec.ACCOUNTTICKETCOUNT; else if (type.equalsIgnoreCase("SERVICETICKETCOUNT")) return NewCusRec.SERVICETICKETCOUNT; else if (type.equalsIgnoreCase("ACCOUNTOPENTICKETCOUNT")) return NewCusRec.ACCOUNTOPENTICKETCOUNT; else if (type.equalsIgnoreCase("SERVICEOPENTICKETCOUNT")) return NewCusRec.SERVICEOPENTICKETCOUNT; else if (type.equalsIgnoreCase("DISPLAYTICKETCOUNT")) return NewCusRec.DISPLAYTICKETCOUNT; else if (type.equalsIgnoreCase("TOTALTICKETCOUNT")) return NewCusRec.TOTALTICKETCOUNT; else if (type.equalsIgnoreCase("TOTALOPENTICKETCOUNT")) return NewCusRec.TOTALOPENTICKETCOUNT;
		else if (type.equalsIgnoreCase("ACCOUNT_RECID")) return NewCusRec.ACCOUNT_RECID; else if (type.equalsIgnoreCase("SERVICEORDER_RECID")) return NewCusRec.SERVICE_RECID;
		else if (type.equalsIgnoreCase("INSTALLMENTAMOUNT")) return NewCusRec.INSTALLMENTAMOUNT;

		else if (type.startsWith("ESN")) return NewCusRec.ESN; else if (type.startsWith("MEID")) return NewCusRec.MEID; else if (type.startsWith("IMEI")) return NewCusRec.IMEI; else if (type.startsWith("ICCID")) return NewCusRec.ICCID; else if (type.equalsIgnoreCase("IP")) return NewCusRec.IP; else {
			// Unknown names end here; passed on to get, -1 lands in its default branch and yields
			// an empty string.
			return -1;
		}
	}

	/**
	 * Every accessor reads this value, so a null here makes get and the is-methods throw on first
	 * use.
	 */
	protected CustomerSearchValue csv = null;

	/**
	 * Keeps the reference as given, so setV later changes the caller's object as well.
	 */
	public NewCusRec(CustomerSearchValue csv) {
		this.csv = csv;
	}
	/**
	 * Returns formatted Strings for display types and the wrapped value's own objects for raw
	 * types, so the result is not always a String; unknown types give an empty string. Many
	 * branches unbox or call toString on the numbers without null checks, so those fields must be
	 * populated.
	 */
	public Object get(int type) {
		// Shared by the cases that build text; each such case starts a fresh builder.
		StringBuilder sb = null;
		switch (type) {
			case NewCusRec.ACCT:
				{
					// Cycle is padded to three digits and account to seven, so cycle 5 and account
					// 1234 give 005-0001234.
					String acct = StringUtils.leftPad(csv.getCycleNumber().toString(), 3, '0') + "-" + StringUtils.leftPad(csv.getAccountNumber().toString(), 7, '0');
					// mask the account number according to the user's security level
					switch (CusUtil.getCustomerSecurityLevel(CusUtil.SECURED_ACCT)) {
						// Level one hides everything; level two keeps the text from index 7, which
						// in the 11-character form is the last four account digits, for example
						// ***-***1234; any other level leaves the value unmasked.
						case CusUtil.SECURITY_LEVEL_ONE:
							acct = "***-*******";
							break;
						case CusUtil.SECURITY_LEVEL_TWO:
							acct = "***-***" + acct.substring(7);
							break;
					}
					return acct;
				}
			case NewCusRec.BDISC:
				// stripToEmpty turns a null description into an empty string, unlike SERVICENAME,
				// which returns it untouched.
				return StringUtils.stripToEmpty(csv.getServiceDescription());
			case NewCusRec.DCDATE:
				// Builds a Date from the four disconnect parts through DateUtilities; what comes
				// back for zero or null parts is decided there.
				return DateUtilities.getDate(csv.getDisconnectCC(), csv.getDisconnectYY(), csv.getDisconnectMM(), csv.getDisconnectDD());
			case NewCusRec.ESN:
				// A zero ESN shows as blank; otherwise it is padded to 11 digits, so 1234567
				// becomes 00001234567.
				return (csv.getESN().intValue() == 0) ? "" : StringUtils.leftPad(csv.getESN().toString(), 11, '0');
			case NewCusRec.FNAME:
				return csv.getFirstName();
			case NewCusRec.FULLNAME:
				// Both names are trimmed with nulls treated as empty, and the space is added only
				// after a non-empty first name, so a missing first name leaves just the last name.
				sb = new StringBuilder(StringUtils.trimToEmpty(csv.getFirstName()));
				if (sb.length() > 0) sb.append(" ");
				sb.append(StringUtils.trimToEmpty(csv.getLastName()));
				return sb.toString();
			case NewCusRec.IMEI:
				// Zero shows as blank; unlike ESN, the IMEI is not padded.
				return (csv.getIMEI().intValue() == 0) ? "" : csv.getIMEI().toString();
			case NewCusRec.IMSI:
				// Blank only when all three parts are zero; otherwise each is padded, so 310, 260
				// and 123456789 give 310-00260-0123456789.
				if (csv.getMobileCountryCode().intValue() == 0 && csv.getMobileNetworkCode().intValue() == 0 && csv.getMobileSubscriberIdentity().intValue() == 0) return "";
				return StringUtils.leftPad(csv.getMobileCountryCode().toString(), 3, '0') + "-" + StringUtils.leftPad(csv.getMobileNetworkCode().toString(), 5, '0') + "-" + StringUtils.leftPad(csv.getMobileSubscriberIdentity().toString(), 10, '0');
			case NewCusRec.INTUSR:
				return StringUtils.stripToEmpty(csv.getInternetUsername());
			case NewCusRec.LINKED:
				// A null flag counts as not linked, and only true yields Y.
				return (csv.getLinked() != null && csv.getLinked().booleanValue()) ? "Y" : "";
			// LASTNAME_GUESS shares this case and returns the last name untrimmed, possibly null.
			case NewCusRec.LASTNAME_GUESS:
			case NewCusRec.LNAME:
				return csv.getLastName();
			case NewCusRec.MDN:
				{
					// A leading asterisk marks a non-zero deposit, but only when the
					// customerSearchApp property indicateIfDepositExists is a String that
					// TextUtilities.isTrue accepts; a property of any other type is ignored.
					String depositExtension = "";
					Object dobj = PropertiesUtilities.getProperty("customerSearchApp", "indicateIfDepositExists");
					if (dobj != null) {
						if (dobj instanceof String) {
							if (TextUtilities.isTrue((String) dobj)) {
								// Recursive call reads the raw deposit through the DEPOSITAMOUNT
								// case; any value that is not a BigDecimal leaves the marker off.
								Object o = get(NewCusRec.DEPOSITAMOUNT);
								if (o != null && o instanceof java.math.BigDecimal) {
									BigDecimal bdo = (BigDecimal) o;
									// Comparing doubleValue treats 0.00 as zero, whereas
									// BigDecimal.equals would also compare scale.
									if (bdo.doubleValue() != 0) {
										depositExtension = "*";
									}
								}
							}
						}
					}
					sb = new StringBuilder();
					sb.append(depositExtension);
					sb.append("(");
					sb.append(StringUtils.leftPad(csv.getAreaCode().toString(), 3, '0'));
					sb.append(") ");
					sb.append(StringUtils.leftPad(csv.getExchange().toString(), 3, '0'));
					sb.append("-");
					sb.append(StringUtils.leftPad(csv.getLine().toString(), 4, '0'));
					return sb.toString();
				}
			case NewCusRec.MIN:
				// Missing parts or all-zero parts yield blank instead of a partial number;
				// otherwise the layout matches MDN without any deposit marker.
				if (csv.getMINAreaCode() == null || csv.getMINExchange() == null || csv.getMINLine() == null) {
					return "";
				} else {
					if (csv.getMINAreaCode().intValue() == 0 && csv.getMINExchange().intValue() == 0 && csv.getMINLine().intValue() == 0) return "";
					return "(" + StringUtils.leftPad(csv.getMINAreaCode().toString(), 3, '0') + ") " + StringUtils.leftPad(csv.getMINExchange().toString(), 3, '0') + "-" + StringUtils.leftPad(csv.getMINLine().toString(), 4, '0');
				}
			case NewCusRec.RATEPLAN:
				return csv.getRatePlanCode();
			case NewCusRec.SACCT:
				// Padded to seven digits, so 42 becomes 0000042.
				return StringUtils.leftPad(csv.getSuperAccountNumber().toString(), 7, '0');
			case NewCusRec.SSN:
				String ssn = null;
				// Zero stands for no SSN and shows as blank.
				if (csv.getSSN().intValue() == 0) return ""; else {
					String s = csv.getSSN().toString();
					// Only a nine-digit value is split 3-2-4 and passed to the masking below, so
					// 123456789 becomes 123-45-6789.
					if (s.length() == 9) {
						sb = new StringBuilder();
						sb.append(s.substring(0, 3));
						sb.append("-");
						sb.append(s.substring(3, 5));
						sb.append("-");
						sb.append(s.substring(5));
						ssn = sb.toString();

						// mask the SSN according to the user's security level
						switch (CusUtil.getCustomerSecurityLevel(CusUtil.SECURED_SSN)) {
							// Level two keeps the text from index 7 of the 11-character form, the
							// last four digits, giving ***-**-6789; any other level returns the
							// full formatted value.
							case CusUtil.SECURITY_LEVEL_ONE:
								return "***-**-****";
							case CusUtil.SECURITY_LEVEL_TWO:
								return "***-**-" + ssn.substring(7);
						}

						return ssn;
					} else {
						return s;
					}
				}
			case NewCusRec.STATUS:
				return csv.getStatusCode();
			case NewCusRec.STATUSASSTRING:
				{
					// The raw status code is translated to its description by CodesUtilities.
					String sts = csv.getStatusCode();
					return CodesUtilities.getMobileStatusDescription(sts);
				}
			case NewCusRec.ACCOUNTNAME:
				{
					// The last name is trimmed without a null check, so it must be present; the
					// comma and first name are added only when TextUtilities.isEmpty reports the
					// first name as non-empty.
					sb = new StringBuilder();
					sb.append(csv.getLastName().trim());
					if (!TextUtilities.isEmpty(csv.getFirstName())) {
						sb.append(", ");
						sb.append(csv.getFirstName().trim());
					}
					return sb.toString();
				}
			case NewCusRec.SERVICENAME:
				return csv.getServiceDescription();
			case NewCusRec.WAS_LINKED:
				return (csv.getWasLinked() != null && csv.getWasLinked().booleanValue()) ? "Y" : "";
			case NewCusRec.IS_OR_WAS_LINKED:
				// A current link takes precedence over a past one: Y when linked now, P when only
				// previously linked, blank otherwise.
				if (csv.getLinked() != null && csv.getLinked().booleanValue()) {
					return "Y";
				} else if (csv.getWasLinked() != null && csv.getWasLinked().booleanValue()) {
					return "P";
				} else {
					return "";
				}
			case NewCusRec.MDNOFRECORD:
				// Same null-as-false rule as LINKED, applied to the MDN-of-record flag.
				return (csv.getMdnOfRecord() != null && csv.getMdnOfRecord().booleanValue()) ? "Y" : "";
			case NewCusRec.PRIMEMDN:
				// A missing prime MDN yields a single space rather than an empty string, unlike
				// the other flag cases.
				return (csv.getPrimeMDN() != null) ? csv.getPrimeMDN() : " ";
			// Indicator letters are always appended in the order D, R, P, I, for example
			// "<html>(212)&nbsp;055-0012&nbsp;<small><sup><i>DR</i></sup></small>". The
			// superscript block is left out when no letter applies.
			case NewCusRec.MDNWITHIND:
				{
					// HTML phone label followed by indicator letters: D = deposit, R = MDN of record, P = prime MDN, I = installment due
					StringBuilder ind = new StringBuilder();
					String depositExtension = "";
					// Same property gate as the MDN case, but the deposit marker is the letter D
					// inside the indicator block rather than a leading asterisk.
					Object dobj = PropertiesUtilities.getProperty("customerSearchApp", "indicateIfDepositExists");
					if (dobj != null) {
						if (dobj instanceof String) {
							if (TextUtilities.isTrue((String) dobj)) {
								Object o = get(NewCusRec.DEPOSITAMOUNT);
								if (o != null && o instanceof java.math.BigDecimal) {
									BigDecimal bdo = (BigDecimal) o;
									if (bdo.doubleValue() != 0) {
										depositExtension = "D";
										ind.append(depositExtension);
									}
								}
							}
						}
					}
					// Uses the same null-as-false test as the MDNOFRECORD case.
					if (isMDNofRecord()) {
						ind.append("R");
					}
					// P needs both the CusUtil selection switch and a prime flag equal to Y in any
					// letter case.
					if (CusUtil.allowSelectionPrimaryMDN() && isPrimeMDN()) {
						ind.append("P");
					}
					// Only a positive amount counts; null, zero or negative amounts add no marker.
					if (csv.getInstallmentDueAmount() != null && csv.getInstallmentDueAmount().doubleValue() > 0) {
						ind.append("I");
					}
					sb = new StringBuilder();
					// The html prefix and the &nbsp; entities make the label render as HTML and
					// keep the number on one line.
					sb.append("<html>");
					sb.append("(");
					sb.append(StringUtils.leftPad(csv.getAreaCode().toString(), 3, '0'));
					sb.append(")&nbsp;");
					sb.append(StringUtils.leftPad(csv.getExchange().toString(), 3, '0'));
					sb.append("-");
					sb.append(StringUtils.leftPad(csv.getLine().toString(), 4, '0'));
					if (!TextUtilities.isEmpty(ind.toString())) {
						sb.append("&nbsp;<small><sup><i>");
						sb.append(ind);
						sb.append("</i></sup></small>");
					}
					return sb.toString();
				}
			case NewCusRec.SERIAL:
				return csv.getSerial();
			case NewCusRec.IP:
				return csv.getIP();
			// From here on most cases return the wrapped object's values unformatted and possibly
			// null; getV turns null into an empty string.
			case NewCusRec.ACCOUNTNUMBER:
				return csv.getAccountNumber();
			case NewCusRec.AREACODE:
				return csv.getAreaCode();
			case NewCusRec.COMPANYNUMBER:
				return csv.getCompanyNumber();
			case NewCusRec.CYCLENUMBER:
				return csv.getCycleNumber();
			case NewCusRec.EXCHANGE:
				return csv.getExchange();
			case NewCusRec.LINE:
				return csv.getLine();
			case NewCusRec.DISCONNECTDATEASSTRING:
				sb = new StringBuilder();
				// Each part is padded to two digits, so parts 1, 2, 3 and 4 give 01020304; a null
				// part throws here.
				sb.append(StringUtils.leftPad(csv.getDisconnectCC().toString(), 2, '0'));
				sb.append(StringUtils.leftPad(csv.getDisconnectYY().toString(), 2, '0'));
				sb.append(StringUtils.leftPad(csv.getDisconnectMM().toString(), 2, '0'));
				sb.append(StringUtils.leftPad(csv.getDisconnectDD().toString(), 2, '0'));
				return sb.toString();
			case NewCusRec.DISCONNECTDATECC:
				return csv.getDisconnectCC();
			case NewCusRec.DISCONNECTDATEYY:
				return csv.getDisconnectYY();
			case NewCusRec.DISCONNECTDATEMM:
				return csv.getDisconnectMM();
			case NewCusRec.DISCONNECTDATEDD:
				return csv.getDisconnectDD();
			case NewCusRec.LASTNAME_FIRSTNAME:
				{
					sb = new StringBuilder();
					// Unlike ACCOUNTNAME, the comma is always written, so a last name alone still
					// ends in a comma and space.
					sb.append(StringUtils.trimToEmpty(csv.getLastName()));
					sb.append(", ");
					sb.append(StringUtils.trimToEmpty(csv.getFirstName()));
					return sb.toString();
				}
			case NewCusRec.ZIP_CODE:
				return csv.getZIP();
			case NewCusRec.SUPERACCOUNTNUMBER:
				return csv.getSuperAccountNumber();
			case NewCusRec.AGENTCODE1:
				return csv.getAgentCode1();
			case NewCusRec.DEPOSITAMOUNT:
				return csv.getDepositAmount();
			case NewCusRec.MEID:
				return csv.getMEID();
			case NewCusRec.ACCOUNTTICKETCOUNT:
				return csv.getAccountTicketCount();
			case NewCusRec.SERVICETICKETCOUNT:
				return csv.getServiceTicketCount();
			case NewCusRec.ACCOUNTOPENTICKETCOUNT:
				return csv.getOpenAccountTicketCount();
			case NewCusRec.SERVICEOPENTICKETCOUNT:
				return csv.getOpenServiceTicketCount();
			case NewCusRec.DISPLAYTICKETCOUNT:
				sb = new StringBuilder();
				// Open total, a slash, then the overall total, so open counts 1 and 2 with totals
				// 4 and 5 give 3/9.
				sb.append(csv.getOpenAccountTicketCount().intValue() + csv.getOpenServiceTicketCount().intValue());
				sb.append("/");
				sb.append(csv.getAccountTicketCount().intValue() + csv.getServiceTicketCount().intValue());
				return sb.toString();
			case NewCusRec.TOTALTICKETCOUNT:
				// The sum is returned as an autoboxed Integer, not a String.
				return csv.getAccountTicketCount().intValue() + csv.getServiceTicketCount().intValue();
			case NewCusRec.TOTALOPENTICKETCOUNT:
				return csv.getOpenAccountTicketCount().intValue() + csv.getOpenServiceTicketCount().intValue();
			case NewCusRec.INSTALLMENTAMOUNT:
				return csv.getInstallmentDueAmount();
			case NewCusRec.ACCOUNT_RECID:
				return csv.getAccountRecordId();
			case NewCusRec.SERVICE_RECID:
				return csv.getServiceRecordId();
			// Unknown types, including -1 from getTypeIndex, return an empty string rather than
			// null.
			default:
				return "";
		}
	}
	public boolean isOrWasLinked() {
		// Same test as the IS_OR_WAS_LINKED case of get reduced to a boolean, with null flags
		// counting as false.
		if ((csv.getLinked() != null && csv.getLinked().booleanValue()) || (csv.getWasLinked() != null && csv.getWasLinked().booleanValue())) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Drives the R marker in MDNWITHIND, with a null flag counting as false.
	 */
	public boolean isMDNofRecord() {
		if (csv.getMdnOfRecord() != null && csv.getMdnOfRecord().booleanValue()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * True only for Y in any letter case, while the PRIMEMDN case of get returns the raw text.
	 */
	public boolean isPrimeMDN() {
		if (csv.getPrimeMDN() != null && csv.getPrimeMDN().equalsIgnoreCase("Y")) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Pass-through record ids, read straight from the wrapped value.
	 */
	public Integer getAccountRecordId() {
		return csv.getAccountRecordId();
	}
	public Integer getServiceRecordId() {
		return csv.getServiceRecordId();
	}
	/**
	 * The equipment id has no field type in get, so it can only be read through this method.
	 */
	public Integer getEquipmentRecordId() {
		return csv.getEquipmentRecordId();
	}

	/**
	 * Get the value of a field as a string.
	 * @param fieldKey The desired field.
	 * @return The value.
	 */
	@Override
	public String getV(String fieldKey) {
		// The key is resolved by CusSearch.getSearchType, not getTypeIndex, so the names accepted
		// here are whatever that lookup maps.
		Object o = get(CusSearch.getSearchType(fieldKey));
		if (o instanceof String) {
			return (String) o;
		} else {
			// Raw values are rendered with toString, so a cycle Integer 5 becomes 5 without the
			// padding ACCT applies, and null becomes an empty string.
			return (o == null) ? "" : o.toString();
		}
	}

	@Override
	public Object getVObject(String fieldKey) {
		// Returns whatever get produces, so callers receive Strings for display types and raw
		// objects otherwise.
		return get(CusSearch.getSearchType(fieldKey));
	}

	/**
	 * Sets the value of a field.
	 * @param o The value to set.
	 * @param fieldKey The field.
	 */
	@Override
	public void setV(Object o, String fieldKey) {

		// Only the nine key constants are handled; any other key falls through and changes
		// nothing.
		if (fieldKey.equals(NewCusRec.CYCLE_NUMBER)) {
			// ConversionUtilities decides how a non-Integer value is turned into an Integer.
			csv.setCycleNumber(ConversionUtilities.toInteger(o));
			return;
		} else if (fieldKey.equals(NewCusRec.ACCOUNT_NUMBER)) {
			csv.setAccountNumber(ConversionUtilities.toInteger(o));
			return;
		} else if (fieldKey.equals(NewCusRec.DISCONNECT_DATE)) {
			// The value must be a Date or null, or the cast throws ClassCastException; when
			// DateUtilities returns null, all four parts are cleared together so the date is never
			// half set.
			int[] ints = DateUtilities.getDateAsInts((Date) o);
			if (ints == null) {
				csv.setDisconnectCC(null);
				csv.setDisconnectYY(null);
				csv.setDisconnectMM(null);
				csv.setDisconnectDD(null);
			} else {
				// The parts are stored in CC, YY, MM, DD order, the same order get reads back for
				// DCDATE and DISCONNECTDATEASSTRING.
				csv.setDisconnectCC(new Integer(ints[0]));
				csv.setDisconnectYY(new Integer(ints[1]));
				csv.setDisconnectMM(new Integer(ints[2]));
				csv.setDisconnectDD(new Integer(ints[3]));
			}
			return;
		} else if (fieldKey.equals(NewCusRec.DISCONNECT_DATE_CC)) {
			csv.setDisconnectCC(ConversionUtilities.toInteger(o));
			return;
		} else if (fieldKey.equals(NewCusRec.DISCONNECT_DATE_YY)) {
			csv.setDisconnectYY(ConversionUtilities.toInteger(o));
			return;
		} else if (fieldKey.equals(NewCusRec.DISCONNECT_DATE_MM)) {
			csv.setDisconnectMM(ConversionUtilities.toInteger(o));
			return;
		} else if (fieldKey.equals(NewCusRec.DISCONNECT_DATE_DD)) {
			csv.setDisconnectDD(ConversionUtilities.toInteger(o));
			return;
		} else if (fieldKey.equals(NewCusRec.STATUS_CODE)) {
			// The cast requires a String; any other non-null type throws ClassCastException.
			csv.setStatusCode((String) o);
			return;
		} else if (fieldKey.equals(NewCusRec.MDN_OF_RECORD)) {
			csv.setMdnOfRecord(ConversionUtilities.toBoolean(o));
			return;
		} else if (fieldKey.equals(NewCusRec.PRIME_MDN)) {
			csv.setPrimeMDN((String) o);
			return;
		}
	}

	@Override
	public int getFeildSize(String fieldKey) {
		// Always -1; no field size is reported for any key.
		return -1;
	}

	@Override
	public String toString() {
		// Text form is produced by SortOutputUtilities from this record.
		return SortOutputUtilities.toString(this);
	}

	@Override
	public String getNodeName() {
		// Every record reports the same fixed node name.
		return "cusrec";
	}

	/**
	 * Returns the live wrapped object, so changes made through it appear in later get calls.
	 */
	public CustomerSearchValue getCustomerSearchValue() {
		return csv;
	}

	@Override
	public int compareTo(NewCusRec o) {
		// Compares the formatted ACCT strings, so records sort by padded cycle and then account,
		// with 005-0001234 before 012-0000001; the strings compared are the masked forms that get
		// returns.
		String acct = (String) get(NewCusRec.ACCT);
		String acct2 = (String) o.get(NewCusRec.ACCT);
		return acct.compareTo(acct2);
	}
}
