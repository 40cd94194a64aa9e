/*
 * Builds a query over the transf table that selects a fixed column list plus rrn(transf) under the
 * alias rrn, filtered by ARTransactionSQLCondition entries and ordered by transaction timestamp.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class ARTransactionSQLStatement extends AbstractSQLStatement {

	public static final String FIELDS = "rrn(transf) as rrn, co#, cycle#, bacct#, cnpa, cnxx, cline, dccc, dcyy, dcmm, dcdd, bdcyy, bdcmm, bdcdd, trtype, ditem#, dacct#, dubac#, trnamt, balamt, trdate, cublcc, cublyy, cublmm, cubldd, " +
		ARTransactionSQLCondition.COLUMN_TRANSACTION_TIMESTAMP + ", " +
		ARTransactionSQLCondition.COLUMN_INITIALS + ", " +
		ARTransactionSQLCondition.COLUMN_USER_NAME + ", " +
		ARTransactionSQLCondition.COLUMN_NOTE + " ";

	public static final String TABLES = "transf";

	public ARTransactionSQLStatement(int statement, List<ARTransactionSQLCondition> whereClause ) throws InvalidSQLStatementException {
		// Sorts ascending by trtime, with rrn(transf) ordering rows of equal timestamp; 5000 fills
		// the slot that rowCnt fills in the other constructor.
		super(statement, FIELDS, TABLES, whereClause, null, ARTransactionSQLCondition.COLUMN_TRANSACTION_TIMESTAMP + ", " + "rrn(transf)", 5000);
	}

	public ARTransactionSQLStatement(int statement, List<ARTransactionSQLCondition> whereClause, boolean desc, int rowCnt ) throws InvalidSQLStatementException {
		// desc true gives "trtime desc, rrn(transf) desc"; false gives the same order as the first
		// constructor.
		super(statement, FIELDS, TABLES, whereClause, null, desc ? ARTransactionSQLCondition.COLUMN_TRANSACTION_TIMESTAMP + " desc, " + "rrn(transf) desc" : ARTransactionSQLCondition.COLUMN_TRANSACTION_TIMESTAMP + ", " + "rrn(transf)", rowCnt);
	}

}
