/*
 * Builds a query over the unimsi table, aliased u, that returns distinct recordid plus the three
 * imsi parts under UnassignedIMSISQLCondition filters. The second constructor adds ORDER, which
 * sorts by imsi#1, #2 and then #3, and the caller's max.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class UnassignedIMSISQLStatement extends AbstractSQLStatement {
	public static final String FIELDS = "distinct u.recordid, u.imsi#1, u.imsi#2, u.imsi#3";
	public static final String TABLES = "unimsi as u";
	public static final String ORDER = "u.imsi#1, u.imsi#2, u.imsi#3";

	public UnassignedIMSISQLStatement( final int statement, final List<UnassignedIMSISQLCondition> conditions ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null );
	}

	public UnassignedIMSISQLStatement( final int statement, final List<UnassignedIMSISQLCondition> conditions, final int max ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null, ORDER, max );
	}
}
