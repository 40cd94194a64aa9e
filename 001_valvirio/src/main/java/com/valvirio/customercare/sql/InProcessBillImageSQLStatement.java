/*
 * Selects every column of the billinq table using the same BillImageSQLCondition filters as
 * BillImageSQLStatement, so only the table differs from that class.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class InProcessBillImageSQLStatement extends AbstractSQLStatement {

	public static final String FIELDS = "*";

	public static final String TABLES = "billinq";

	public InProcessBillImageSQLStatement(int statement, List<BillImageSQLCondition> whereClause) throws InvalidSQLStatementException {
		super(statement, FIELDS, TABLES, whereClause, null);
	}

}
