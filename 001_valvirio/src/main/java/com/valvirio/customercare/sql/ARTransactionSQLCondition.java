/*
 * Names the columns and SQL expressions of the transf table that a filter condition may use, and
 * accepts a condition only if its column name is one of them. The constructor hands the column,
 * operator and values to AbstractSQLCondition unchanged, and isValidColumnName is the check this
 * class supplies to that base. ARTransactionSQLStatement puts the timestamp, initials, user and
 * note constants into its select list, so renaming one changes both the filter and the selected
 * columns.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class ARTransactionSQLCondition extends AbstractSQLCondition {

	// Field "cycle#"
	public static final String COLUMN_CYCLE_NUMBER = "cycle#";

	// Field "bacct#"
	public static final String COLUMN_ACCOUNT_NUMBER = "bacct#";

	// Fields "cnpa" + "cnxx" + "cline"
	public static final String COLUMN_AREA_CODE = "cnpa";
	/**
	 * Area code, exchange and line are separate columns, so matching all three takes one condition
	 * per part.
	 */
	public static final String COLUMN_EXCHANGE = "cnxx";
	public static final String COLUMN_LINE = "cline";

	// Fields "dccc" + "dcyy" + "dcmm" + "dcdd"
	public static final String COLUMN_DISCONNECT_CC = "dccc";
	/**
	 * The disconnect date is likewise four columns, each tested by its own condition.
	 */
	public static final String COLUMN_DISCONNECT_YY = "dcyy";
	public static final String COLUMN_DISCONNECT_MM = "dcmm";
	public static final String COLUMN_DISCONNECT_DD = "dcdd";

	// Fields "trtype" + "ditem#"
	public static final String COLUMN_TRANSACTION_TYPE = "trtype";
	public static final String COLUMN_TRANSACTION_ITEM = "ditem#";

	// Field "trnamt"
	public static final String COLUMN_TRANSACTION_AMOUNT = "trnamt";

	// Field "balamt"
	public static final String COLUMN_CURRENT_BALANCE = "balamt";

	// Field "trtime"
	public static final String COLUMN_TRANSACTION_TIMESTAMP = "trtime";
	// Function "date(trtime)"
	public static final String COLUMN_TRANSACTION_DATE = "date(trtime)";
	// Function "time(trtime)"
	public static final String COLUMN_TRANSACTION_TIME = "time(trtime)";

	// Field "inits"
	public static final String COLUMN_INITIALS = "inits";

	// Field "truser"
	public static final String COLUMN_USER_NAME = "truser";

	// Field "note"
	public static final String COLUMN_NOTE = "note";

	/**
	 * Column, operator and values pass to AbstractSQLCondition unchanged.
	 */
	public ARTransactionSQLCondition(String columnName, int operator, Collection<?> values) throws InvalidSQLConditionException {
		super(columnName, operator, values);
	}

	/**
	 * Returns true only when the column name equals one of the constants above exactly, case and
	 * parentheses included, so "DATE(TRTIME)" or "trtime " with a trailing space is rejected. The
	 * date(trtime) and time(trtime) entries test only the day or only the time of the timestamp,
	 * so an equality on date(trtime) matches every transaction on that day. getColumnName() must
	 * be non-null here.
	 */
	protected boolean isValidColumnName() {
		return getColumnName().equals(ARTransactionSQLCondition.COLUMN_CYCLE_NUMBER)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_ACCOUNT_NUMBER)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_AREA_CODE)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_EXCHANGE)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_LINE)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_DISCONNECT_CC)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_DISCONNECT_YY)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_DISCONNECT_MM)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_DISCONNECT_DD)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_TRANSACTION_TYPE)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_TRANSACTION_ITEM)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_TRANSACTION_AMOUNT)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_CURRENT_BALANCE)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_TRANSACTION_TIMESTAMP)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_TRANSACTION_DATE)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_TRANSACTION_TIME)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_INITIALS)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_USER_NAME)
			|| getColumnName().equals(ARTransactionSQLCondition.COLUMN_NOTE);
	}
}
