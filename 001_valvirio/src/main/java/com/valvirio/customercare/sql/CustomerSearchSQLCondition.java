/*
 * Declares the columns and SQL expressions a customer search may filter on, and accepts a
 * condition only when its column name is exactly one of them. Many constants wrap the stored
 * column in upper(...), which makes matches case-insensitive as long as search values are given in
 * upper case. Other constants combine columns: address lines joined with spaces, and ticket
 * counters added together. Every constant declared here is listed in isValidColumnName, so a new
 * one must be added in both places or conditions on it are rejected.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

/**
 * Constants written as upper(column) compare the upper-cased stored value, so a search value with
 * lowercase letters such as "Smith" never equals it and must be given as "SMITH"; this holds for
 * names, email, meid, serial, IP, internet username, service description, provisioning type and
 * both address concatenations. Columns such as esn, imei, ssn and the single address fields
 * compare stored values as they are.
 */
public class CustomerSearchSQLCondition extends AbstractSQLCondition {

	// Fields "cnpa" + "cnxx" + "cline"
	public static final String COLUMN_AREA_CODE = "cnpa";
	/**
	 * Area code, exchange and line are separate columns, so matching all three takes one condition
	 * on each.
	 */
	public static final String COLUMN_EXCHANGE = "cnxx";
	public static final String COLUMN_LINE = "cline";

	// Field "cycle#"
	public static final String COLUMN_CYCLE_NUMBER = "cycle#";

	// Field "bacct#"
	public static final String COLUMN_ACCOUNT_NUMBER = "bacct#";

	// Field "sacct#"
	public static final String COLUMN_SUPER_ACCOUNT_NUMBER = "sacct#";

	// Field "lname"
	public static final String COLUMN_LAST_NAME = "upper(lname)";

	// Field "fname"
	public static final String COLUMN_FIRST_NAME = "upper(fname)";

	// Fields "imctry" + "imcomp" + "imnumb"
	public static final String COLUMN_MOBILE_COUNTRY_CODE = "imctry";
	/**
	 * The mobile country, network and subscriber parts are likewise three columns, each tested by
	 * its own condition.
	 */
	public static final String COLUMN_MOBILE_NETWORK_CODE_ = "imcomp";
	public static final String COLUMN_MOBILE_SUBSCRIBER_IDENTITY = "imnumb";

	// Field "emladr"
	public static final String COLUMN_EMAIL_ADDRESS = "upper(emladr)";

	// Field "esn"
	public static final String COLUMN_ESN = "esn";

	// Field "imei"
	public static final String COLUMN_IMEI = "imei";

	// Field "meid"
	public static final String COLUMN_MEID = "upper(meid)";

	// Field "serial"
	public static final String COLUMN_SERIAL = "upper(serial)";

	// Field "IP"
	public static final String COLUMN_IP = "upper(IP)";

	// Field "ssn"
	public static final String COLUMN_SSN = "ssn";

	// Field "intusr"
	public static final String COLUMN_INTERNET_USERNAME = "upper(intusr)";

	// Field "adln1"
	public static final String COLUMN_ADDRESS_LINE1 = "adln1";

	// Field "adln2"
	public static final String COLUMN_ADDRESS_LINE2 = "adln2";

	// Field "adln3"
	public static final String COLUMN_ADDRESS_LINE3 = "adln3";

	// Field "adcity"
	public static final String COLUMN_CITY = "adcity";

	// Field "adst"
	public static final String COLUMN_STATE = "adst";

	// Field "adzip"
	public static final String COLUMN_ZIP = "adzip";

	// Function "adln1 || ' ' || adln2 || ' ' || adln3 || ' ' || adcity"
	public static final String COLUMN_ADDRESS_CONCAT = "upper(adln1 || ' ' || adln2 || ' ' || adln3 || ' ' || adcity)";

	// Field "bdisc"
	public static final String COLUMN_SERVICE_DESCRIPTION = "upper(bdisc)";

	// Field "provtp"
	public static final String COLUMN_PROVISIONING_TYPE_CODE = "upper(provtp)";

	// Field "srvtyp"
	public static final String COLUMN_SERVICE_TYPE_CODE = "srvtyp";

	// Fields "xnpa" + "xnxx" + "xline"
	public static final String COLUMN_MIN_AREA_CODE = "xnpa";
	/**
	 * The xnpa, xnxx and xline trio is a second set of three columns apart from cnpa, cnxx and
	 * cline, so a search on those digits must choose which set to test.
	 */
	public static final String COLUMN_MIN_EXCHANGE = "xnxx";
	public static final String COLUMN_MIN_LINE = "xline";

	// Field "status"
	public static final String COLUMN_STATUS = "status";

	// Field "agcd1"
	public static final String COLUMN_AGENT_CODE_1 = "agcd1";

	// Field "cumrkt"
	public static final String COLUMN_MARKET = "cumrkt";

	// Field "mkadl1"
	public static final String COLUMN_MARKETING_ADDRESS_LINE1 = "mkadl1";

	// Field "mkadl2"
	public static final String COLUMN_MARKETING_ADDRESS_LINE2 = "mkadl2";

	// Field "mkadcy"
	public static final String COLUMN_MARKETING_CITY = "mkadcy";

	// Field "mkadst"
	public static final String COLUMN_MARKETING_STATE = "mkadst";

	// Field "mkadzp"
	public static final String COLUMN_MARKETING_ZIP = "mkadzp";

	// Function "mkadl1 || ' ' ||  mkadl2 || ' ' || mkadcy"
	public static final String COLUMN_MARKETING_ADDRESS_CONCAT = "upper(mkadl1 || ' ' ||  mkadl2 || ' ' || mkadcy)";

	// Field "bmrecid"
	public static final String COLUMN_SERVICE_RECORD_ID = "bmrecid";

	// Field "cusrecid"
	public static final String COLUMN_ACCOUNT_RECORD_ID = "cusrecid";

	// Field "eqrecid"
	public static final String COLUMN_EQUIPMENT_RECORD_ID = "eqrecid";

	// Field "ticketacct"
	public static final String COLUMN_TICKET_ACCOUNT_COUNT = "ticketacct";

	// Field "ticketserv"
	public static final String COLUMN_TICKET_SERVICE_COUNT = "ticketserv";

	// Field "ticketopenacct"
	public static final String COLUMN_TICKET_OPEN_ACCOUNT_CNT = "ticketopenacct";

	// Field "ticketopenserv"
	public static final String COLUMN_TICKET_OPEN_SERVICE_CNT = "ticketopenserv";

	// Function "(ticketacct + ticketserv)"
	public static final String COLUMN_TICKET_COUNT = "(ticketacct + ticketserv)";

	// Function "(ticketopenacct + ticketopenserv)"
	public static final String COLUMN_TICKET_OPEN_CNT = "(ticketopenacct + ticketopenserv)";

	/**
	 * Column, operator and values pass to AbstractSQLCondition unchanged.
	 */
	public CustomerSearchSQLCondition(String columnName, int operator, Collection<?> values) throws InvalidSQLConditionException {
		super(columnName, operator, values);
	}

	/**
	 * Returns true only when getColumnName() equals one of the constants above character for
	 * character, upper(...) wrapper included, so "lname" or "LNAME" is rejected though both name
	 * the same column. The marketing concatenation has two spaces before mkadl2 outside the
	 * quotes; SQL ignores them, but this check does not, so that expression typed with one space
	 * is rejected.
	 */
	protected boolean isValidColumnName() {
		// The address concatenations join their parts with single spaces, so with unpadded values
		// lines "1 MAIN ST", "APT 2", an empty third line and city "SPRINGFIELD" give "1 MAIN ST
		// APT 2  SPRINGFIELD", with two spaces where the empty line sits; in standard SQL a null
		// part makes the whole expression null. The ticket expressions add two counters, so 2
		// account tickets and 3 service tickets give 5.
		return getColumnName().equals(CustomerSearchSQLCondition.COLUMN_AREA_CODE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_EXCHANGE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_LINE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_CYCLE_NUMBER)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ACCOUNT_NUMBER)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_SUPER_ACCOUNT_NUMBER)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_LAST_NAME)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_FIRST_NAME)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MOBILE_COUNTRY_CODE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MOBILE_NETWORK_CODE_)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MOBILE_SUBSCRIBER_IDENTITY)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_EMAIL_ADDRESS)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ESN)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_IMEI)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MEID)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_SERIAL)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_IP)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_SSN)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_INTERNET_USERNAME)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ADDRESS_LINE1)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ADDRESS_LINE2)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ADDRESS_LINE3)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_CITY)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_STATE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ZIP)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ADDRESS_CONCAT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_SERVICE_DESCRIPTION)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_PROVISIONING_TYPE_CODE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_SERVICE_TYPE_CODE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MIN_AREA_CODE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MIN_EXCHANGE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MIN_LINE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_STATUS)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_AGENT_CODE_1)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_ACCOUNT_RECORD_ID)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_SERVICE_RECORD_ID)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_EQUIPMENT_RECORD_ID)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_TICKET_ACCOUNT_COUNT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_TICKET_SERVICE_COUNT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_TICKET_OPEN_ACCOUNT_CNT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_TICKET_OPEN_SERVICE_CNT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_TICKET_COUNT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_TICKET_OPEN_CNT)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKET)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKETING_ADDRESS_LINE1)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKETING_ADDRESS_LINE2)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKETING_CITY)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKETING_STATE)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKETING_ZIP)
			|| getColumnName().equals(CustomerSearchSQLCondition.COLUMN_MARKETING_ADDRESS_CONCAT);
	}
}
