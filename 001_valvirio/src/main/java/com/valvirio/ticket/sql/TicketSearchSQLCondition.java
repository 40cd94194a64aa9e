/*
 * Restricts ticket search conditions to a fixed set of 24 column names, each of which is a column
 * of the derived table that TicketSearchSQLStatement.TABLES builds. The constructor hands the
 * column, operator and values to AbstractSQLCondition, and this class adds only the column check,
 * through the overridden isValidColumnName hook. Names that appear only in the statement's select
 * or order by lists, such as company, bmrecid or lname, are not among them.
 */
package com.valvirio.ticket.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

/**
 * Extension of {@link AbstractSQLCondition} that defines the searchable ticket columns
 */
public class TicketSearchSQLCondition extends AbstractSQLCondition {

	public static final String COLUMN_RECORDID = "recordid";
	/**
	 * recid holds the parent key: TABLES joins it to bilmst.bmrecid when tictype is 'S' and to
	 * cusmst.recordid when tictype is 'A'.
	 */
	public static final String COLUMN_PARENT_ID = "recid";
	/**
	 * Only the values 'S' and 'A' drive the joins in TABLES; a ticket with any other tictype gets
	 * no joined billing or customer row.
	 */
	public static final String COLUMN_TICKET_LEVEL = "tictype";
	public static final String COLUMN_ACTION_CODE = "actioncd";
	public static final String COLUMN_CLEAR_CODE = "clearcd";
	public static final String COLUMN_DESCRIPTION = "descr";
	public static final String COLUMN_CREATED_BY = "createby";
	public static final String COLUMN_ASSIGNED_TO = "assignto";
	public static final String COLUMN_CLOSE_BY = "closeby";
	public static final String COLUMN_CREATED_TIMESTAMP = "createtime";
	/**
	 * The date columns are computed in the search subquery as date() of the matching timestamp,
	 * for example createdate is date(createtime).
	 */
	public static final String COLUMN_CREATED_DATE = "createdate";
	/**
	 * closetime and closedate come back null whenever closeby is 0, so a close date condition does
	 * not match tickets with closeby 0.
	 */
	public static final String COLUMN_CLOSE_TIMESTAMP = "closetime";
	public static final String COLUMN_CLOSE_DATE = "closedate";
	public static final String COLUMN_LAST_CHANGE_TIMESTAMP = "lastchange";
	public static final String COLUMN_LAST_CHANGE_DATE = "changedate";
	public static final String COLUMN_START_TIMESTAMP = "starttime";
	public static final String COLUMN_START_DATE = "startdate";
	/**
	 * duetime and duedate are aliases of the tickets table's endtime column and date(endtime).
	 */
	public static final String COLUMN_DUE_TIMESTAMP = "duetime";
	public static final String COLUMN_DUE_DATE = "duedate";
	/**
	 * cycle and account are each taken from the first non-null of the joined billing and customer
	 * rows, in an order set in TABLES.
	 */
	public static final String COLUMN_CYCLE = "cycle";
	public static final String COLUMN_ACCOUNT = "account";
	/**
	 * cnpa, cnxx and cline come from the joined bilmst rows and fall back to 0 when neither row is
	 * present.
	 */
	public static final String COLUMN_AREA_CODE = "cnpa";
	public static final String COLUMN_EXCHANGE = "cnxx";
	public static final String COLUMN_LINE = "cline";

    /**
     * Creates new {@link TicketSearchSQLCondition}
     * @param columnName
     * @param operator
     * @param values
     * @throws InvalidSQLConditionException if the condition is not valid
     */
    public TicketSearchSQLCondition(String columnName, int operator, Collection<?> values) throws InvalidSQLConditionException {
        super(columnName,operator,values);
    }

    /**
     * Validates the <code>ColumnName</code> for supported ticket search columns
     * @see AbstractSQLCondition#isValidColumnName()
     */
    @Override
    protected boolean isValidColumnName() {
        // Matching is exact and case-sensitive, so "RECORDID" is rejected here even though
        // isOrderByColumn in TicketSearchSQLStatement accepts it.
        return getColumnName().equals(COLUMN_RECORDID) || 
        		getColumnName().equals(COLUMN_PARENT_ID) ||
        		getColumnName().equals(COLUMN_TICKET_LEVEL) ||
        		getColumnName().equals(COLUMN_ACTION_CODE) ||
        		getColumnName().equals(COLUMN_CLEAR_CODE) ||
        		getColumnName().equals(COLUMN_DESCRIPTION) ||
        		getColumnName().equals(COLUMN_CREATED_BY) ||
        		getColumnName().equals(COLUMN_ASSIGNED_TO) ||
        		getColumnName().equals(COLUMN_CLOSE_BY) ||
        		getColumnName().equals(COLUMN_CREATED_TIMESTAMP) ||
        		getColumnName().equals(COLUMN_CREATED_DATE) ||
        		getColumnName().equals(COLUMN_CLOSE_TIMESTAMP) ||
        		getColumnName().equals(COLUMN_CLOSE_DATE) ||
        		getColumnName().equals(COLUMN_LAST_CHANGE_TIMESTAMP) ||
        		getColumnName().equals(COLUMN_LAST_CHANGE_DATE) ||
        		getColumnName().equals(COLUMN_START_TIMESTAMP) ||
        		getColumnName().equals(COLUMN_START_DATE) ||
        		getColumnName().equals(COLUMN_DUE_TIMESTAMP) ||
        		getColumnName().equals(COLUMN_DUE_DATE) ||
        		getColumnName().equals(COLUMN_CYCLE) ||
        		getColumnName().equals(COLUMN_ACCOUNT) ||
        		getColumnName().equals(COLUMN_AREA_CODE) ||
        		getColumnName().equals(COLUMN_EXCHANGE) ||
        		getColumnName().equals(COLUMN_LINE);
    }

}
