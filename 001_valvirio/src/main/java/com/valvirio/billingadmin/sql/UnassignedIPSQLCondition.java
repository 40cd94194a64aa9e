/*
 * Defines the ten column names that a condition on unassigned IP rows may use, and accepts only
 * those. Unlike the other condition classes, the names carry no alias, because they are the output
 * columns of the derived table built in UnassignedIPSQLStatement. There octet1 to octet4,
 * changedate and chgdays are computed rather than stored.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class UnassignedIPSQLCondition extends AbstractSQLCondition {
	public static final String COLUMN_IP                    = "unip";
	public static final String COLUMN_OCTET_1               = "octet1";
	public static final String COLUMN_OCTET_2               = "octet2";
	public static final String COLUMN_OCTET_3               = "octet3";
	public static final String COLUMN_OCTET_4               = "octet4";
	public static final String COLUMN_STATUS                = "ipsts";
	public static final String COLUMN_SERVICE_TYPE          = "stype";
	public static final String COLUMN_DELETED               = "deleted";
	public static final String COLUMN_CHANGE_DATE           = "changedate";
	/**
	 * Holds the days since the change date, or 99999 when none is recorded. A filter such as
	 * chgdays > 30 therefore also returns rows that were never changed.
	 */
	public static final String COLUMN_CHANGE_DAYS           = "chgdays";

	public UnassignedIPSQLCondition( final String columnName, final int operator, final Collection<?> values ) throws InvalidSQLConditionException {
		super( columnName, operator, values );
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	protected boolean isValidColumnName() {
		// Comparison is exact. The order of the checks does not matter, since every matching
		// branch just returns true.
		if ( getColumnName().equals( COLUMN_IP ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_OCTET_1 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_OCTET_2 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_OCTET_3 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_OCTET_4 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CHANGE_DATE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CHANGE_DAYS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_STATUS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_SERVICE_TYPE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_DELETED ) ) {
			return true;
		} else {
			return false;
		}
	}
}
