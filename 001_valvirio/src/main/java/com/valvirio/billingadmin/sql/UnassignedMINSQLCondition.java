/*
 * Holds the fourteen names, all under alias u, that a condition on unassigned MIN rows may use,
 * and accepts a condition's column only if it is one of them. The constructor passes column,
 * operator code and values unchanged to AbstractSQLCondition, and isValidColumnName does the
 * check.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class UnassignedMINSQLCondition extends AbstractSQLCondition {
	/**
	 * Area code, exchange and line here are umnpa, umnxx and umline, not the unnpa, unnxx and
	 * unline used for MDN rows. The two condition classes are therefore not interchangeable.
	 */
	public static final String COLUMN_AREA_CODE                     = "u.umnpa";
	/**
	 * Builds a date from the century, year, month and day pieces joined with hyphens, with
	 * digits() zero-padding each part. The whole expression string is the accepted name, so
	 * callers must pass it exactly.
	 */
	public static final String COLUMN_CHANGE_DATE                   = "date(u.CHGCC || digits(u.CHGYY) || '-' || digits(u.CHGMM) || '-' || digits(u.CHGDD))";
	public static final String COLUMN_CHANGE_DAYS                   = "u.chgdays";
	public static final String COLUMN_CHANGED_BY_INITIALS           = "u.uninit";
	public static final String COLUMN_COMPANY_NUMBER                = "u.co#";
	public static final String COLUMN_ESN                           = "u.esn";
	public static final String COLUMN_EXCHANGE                      = "u.umnxx";
	public static final String COLUMN_LINE                          = "u.umline";
	public static final String COLUMN_PREASSIGNED_TO_AGENT          = "u.prasnd";
	public static final String COLUMN_PREASSIGNED_TO_AGENT_CODE     = "u.paagcd";
	public static final String COLUMN_SERVICE_TYPE                  = "u.stype";
	public static final String COLUMN_STATUS                        = "u.minsts";
	public static final String COLUMN_DELETED                       = "u.deleted";
	public static final String COLUMN_ACTIVECNT                     = "u.activecnt";

	public UnassignedMINSQLCondition( final String columnName, final int operator, final Collection<?> values ) throws InvalidSQLConditionException {
		super( columnName, operator, values );
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	protected boolean isValidColumnName() {
		// Runs one exact String.equals test per constant. A name that matches none of them,
		// including one that differs only in case, returns false.
		if ( getColumnName().equals( COLUMN_AREA_CODE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CHANGE_DATE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CHANGE_DAYS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CHANGED_BY_INITIALS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_COMPANY_NUMBER ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_ESN ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_EXCHANGE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_LINE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PREASSIGNED_TO_AGENT ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PREASSIGNED_TO_AGENT_CODE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_SERVICE_TYPE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_STATUS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_ACTIVECNT ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_DELETED ) ) {
			return true;
		} else {
			return false;
		}
	}
}
