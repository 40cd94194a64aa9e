/*
 * Queries unassigned IP addresses through a derived table over unasip. The table splits each
 * dotted address into numeric octets and turns the change date pieces into a date and an age in
 * days. Both constructors select the same fields; the second also sorts by ORDER and passes the
 * caller's max.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class UnassignedIPSQLStatement extends AbstractSQLStatement {
	public static final String FIELDS = "recordid, unip, octet1, octet2, octet3, octet4, stype, ipsts, deleted, changedate, chgdays ";
	public static final String TABLES =
	  "(SELECT recordid, unip, stype, ipsts, deleted, " +
	    "CASE WHEN IPCHGCC > 0 THEN DATE(IPCHGCC || digits(IPCHGYY) || '-' || digits(IPCHGMM) || '-' || " +
	    "digits(IPCHGDD)) ELSE NULL END AS changedate,  " +
	    "cast(LEFT(unip, LOCATE('.', unip, 1)-1) as integer) as octet1,  " +
	    "cast(SUBSTR(unip, LOCATE('.', unip, 1) + 1, LOCATE('.', unip," +
	    "LOCATE('.', unip, 1) +1) - LOCATE('.', unip, 1) - 1) as integer) as octet2,  " +
	    "cast(SUBSTR(unip, LOCATE('.', unip,LOCATE('.', unip, 1) +1) + 1, " +
	    "LOCATE('.', unip, LOCATE('.', unip,LOCATE('.', unip, 1) +1) +1) - LOCATE('.', unip," +
	    "LOCATE('.', unip, 1) +1) - 1) as integer) as octet3,  " +
	    "cast(RIGHT(unip, LENGTH(unip) - LOCATE('.', unip, LOCATE('.', unip, " +
	    "LOCATE('.', unip, 1) +1) +1)) as integer) as octet4,             " +
	    "CASE WHEN IPCHGCC > 0 THEN " +
	    "days(CURRENT_DATE) - days(DATE(IPCHGCC || digits(IPCHGYY) || " +
	    "'-' || digits(IPCHGMM) || '-' || digits(IPCHGDD))) " +
	    "ELSE 99999 END AS chgdays  " +
	    "FROM unasip " +
	    ") as u ";
	/**
	 * Sorting on the numeric octets puts 10.2.x.x before 10.10.x.x, which a text sort of unip
	 * would reverse. unip breaks any remaining tie.
	 */
	public static final String ORDER = "octet1, octet2, octet3, octet4, unip";

	public UnassignedIPSQLStatement( final int statement, final List<UnassignedIPSQLCondition> conditions ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null );
	}

	public UnassignedIPSQLStatement( final int statement, final List<UnassignedIPSQLCondition> conditions, final int max ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null, ORDER, max );
	}
}
