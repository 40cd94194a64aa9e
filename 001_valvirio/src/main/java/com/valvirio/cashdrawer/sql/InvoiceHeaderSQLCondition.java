/*
 * Builds a SQL filter condition on invoice header columns and accepts only column expressions from
 * its own fixed list. The expressions use the ih alias that InvoiceHeaderSQLStatement gives its
 * derived table, so the conditions fit that statement. The operator and values pass unchanged to
 * AbstractSQLCondition.
 */
package com.valvirio.cashdrawer.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class InvoiceHeaderSQLCondition extends AbstractSQLCondition {
	public static final String COLUMN_COMPANY = "ih.co#";
	public static final String COLUMN_TRANSACTION_ID = "ih.trcp#";
	public static final String COLUMN_CYCLE = "ih.ptcyc";
	public static final String COLUMN_ACCOUNT = "ih.ptacct";
	public static final String COLUMN_AREA_CODE = "ih.ptnpa";
	public static final String COLUMN_EXCHANGE = "ih.ptnxx";
	public static final String COLUMN_LINE = "ih.ptline";
	public static final String COLUMN_DISCONNECT_CC = "ih.ptdccc";
	public static final String COLUMN_DISCONNECT_YY = "ih.ptdcyy";
	public static final String COLUMN_DISCONNECT_MM = "ih.ptdcmm";
	public static final String COLUMN_DISCONNECT_DD = "ih.ptdcdd";
	public static final String COLUMN_USER = "ih.ptrusr";
	public static final String COLUMN_STATUS = "ih.tstats";
	/**
	 * transdate and transdatetime are not stored columns; the statement's derived table computes
	 * them from the split date and time fields.
	 */
	public static final String COLUMN_TRANSACTION_DATE = "ih.transdate";
	public static final String COLUMN_TRANSACTION_TIMESTAMP = "ih.transdatetime";
	public static final String COLUMN_DRAWER_ID = "ih.drwid#";
	/**
	 * Wrapped in lower(), so the database compares the lowercased column. Values for this and the
	 * other lower() columns match by equality only when written in lower case.
	 */
	public static final String COLUMN_FULLNAME = "lower(ih.fullnm)";
	/**
	 * Joins both address lines into one expression, so a single condition searches across them,
	 * including text that runs from the end of line one into line two.
	 */
	public static final String COLUMN_ADDRESS = "lower(ih.altadr1 || ih.altadr2)";
	public static final String COLUMN_CITY = "lower(ih.altadct)";
	public static final String COLUMN_STATE = "ih.altadst";
	public static final String COLUMN_ZIP = "ih.altadzp";
	public static final String COLUMN_COUNTRY = "lower(ih.altadcu)";
	public static final String COLUMN_PHONE1 = "ih.altph1";
	public static final String COLUMN_PHONE2 = "ih.altph2";
	public static final String COLUMN_DELETED = "ih.deleted";

	/**
	 * The column name must equal one of the constants exactly, such as "ih.co#"; "CO#" or "IH.CO#"
	 * does not match.
	 */
	public InvoiceHeaderSQLCondition(String columnName,
			int operator, Collection<?> values) throws InvalidSQLConditionException {
		super(columnName, operator, values);
	}
	
    @Override
	protected boolean isValidColumnName() {
    	// Case-sensitive whitelist over every COLUMN_ constant. A new constant not added here
    	// makes this check return false for it.
    	return getColumnName().equals(COLUMN_COMPANY) 
    			|| getColumnName().equals(COLUMN_TRANSACTION_ID)
    			|| getColumnName().equals(COLUMN_CYCLE)
    			|| getColumnName().equals(COLUMN_ACCOUNT)
    			|| getColumnName().equals(COLUMN_AREA_CODE)
    			|| getColumnName().equals(COLUMN_EXCHANGE)
    			|| getColumnName().equals(COLUMN_LINE)
    			|| getColumnName().equals(COLUMN_DISCONNECT_CC)
    			|| getColumnName().equals(COLUMN_DISCONNECT_YY)
    			|| getColumnName().equals(COLUMN_DISCONNECT_MM)
    			|| getColumnName().equals(COLUMN_DISCONNECT_DD)
    			|| getColumnName().equals(COLUMN_USER)
    			|| getColumnName().equals(COLUMN_STATUS)
    			|| getColumnName().equals(COLUMN_TRANSACTION_DATE)
    			|| getColumnName().equals(COLUMN_TRANSACTION_TIMESTAMP)
    			|| getColumnName().equals(COLUMN_DRAWER_ID)
    			|| getColumnName().equals(COLUMN_FULLNAME)
    			|| getColumnName().equals(COLUMN_ADDRESS)
    			|| getColumnName().equals(COLUMN_CITY)
    			|| getColumnName().equals(COLUMN_STATE)
    			|| getColumnName().equals(COLUMN_ZIP)
    			|| getColumnName().equals(COLUMN_COUNTRY)
    			|| getColumnName().equals(COLUMN_PHONE1)
    			|| getColumnName().equals(COLUMN_PHONE2)
    			|| getColumnName().equals(COLUMN_DELETED);
	}
}
