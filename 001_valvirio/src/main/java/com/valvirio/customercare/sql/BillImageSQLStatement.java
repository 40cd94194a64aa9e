/*
 * Selects every column of the maininq table, filtered by BillImageSQLCondition entries, passing
 * null as the base statement's fifth argument.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class BillImageSQLStatement extends AbstractSQLStatement {

	public static final String FIELDS = "*";

	public static final String TABLES = "maininq";

	public BillImageSQLStatement(int statement, List<BillImageSQLCondition> whereClause) throws InvalidSQLStatementException {
		super(statement, FIELDS, TABLES, whereClause, null);
	}

}
