/*
 * Lists the columns that may filter bill image rows and rejects any other column name.
 * BillImageSQLStatement and InProcessBillImageSQLStatement both take these conditions, so a column
 * used in one must exist in whichever of the maininq or billinq tables it runs against.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class BillImageSQLCondition extends AbstractSQLCondition {

	// Field "bacct#"
	public static final String COLUMN_ACCOUNT_NUMBER = "bacct#";

	// Field "billdate"
	public static final String COLUMN_BILL_DATE = "billdate";

	// Field "runtype"
	public static final String COLUMN_RUN_TYPE = "runtype";

	// Field "runseq#"
	public static final String COLUMN_RUN_SEQUENCE = "runseq#";

	// Field "updateddt"
	public static final String COLUMN_UPDATED_DATE = "updateddt";

	public BillImageSQLCondition(String columnName, int operator, Collection<?> values) throws InvalidSQLConditionException {
		super(columnName, operator, values);
	}

	/**
	 * Exact, case-sensitive match against the five constants; a null column name would throw here.
	 */
	protected boolean isValidColumnName() {
		return getColumnName().equals(BillImageSQLCondition.COLUMN_ACCOUNT_NUMBER)
			|| getColumnName().equals(BillImageSQLCondition.COLUMN_BILL_DATE)
			|| getColumnName().equals(BillImageSQLCondition.COLUMN_RUN_TYPE)
			|| getColumnName().equals(BillImageSQLCondition.COLUMN_RUN_SEQUENCE)
			|| getColumnName().equals(BillImageSQLCondition.COLUMN_UPDATED_DATE);
	}

}
