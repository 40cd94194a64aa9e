/*
 * Names every column that a condition on unassigned MDN rows may filter by, and rejects any other.
 * Most names point at the derived table u built in UnassignedMDNSQLStatement, where activecnt,
 * chgdays, rsvfg and rsvuntil are computed rather than read as stored. The constructor forwards
 * column, operator code and values to AbstractSQLCondition, and isValidColumnName decides against
 * the twenty-two constants.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class UnassignedMDNSQLCondition extends AbstractSQLCondition {
	public static final String COLUMN_AREA_CODE                     = "u.unnpa";
	/**
	 * Rebuilds a date from the century, year, month and day pieces joined by hyphens. digits()
	 * gives a zero-padded character form, so a month of 3 becomes 03.
	 */
	public static final String COLUMN_CHANGE_DATE                   = "date(u.CHGCC || digits(u.CHGYY) || '-' || digits(u.CHGMM) || '-' || digits(u.CHGDD))";
	/**
	 * Days since the change date, or 99999 when the century piece is not above zero, so a number
	 * with no recorded change counts as very old.
	 */
	public static final String COLUMN_CHANGE_DAYS                   = "u.chgdays";
	public static final String COLUMN_CHANGED_BY_INITIALS           = "u.uninit";
	public static final String COLUMN_COMPANY_NUMBER                = "u.co#";
	public static final String COLUMN_ESN                           = "u.esn";
	public static final String COLUMN_EXCHANGE                      = "u.unnxx";
	public static final String COLUMN_LINE                          = "u.unline";
	public static final String COLUMN_PORTED                        = "u.ported";
	public static final String COLUMN_PORTED_CARRIER_ID             = "u.carid#";
	public static final String COLUMN_PREASSIGNED_TO_AGENT          = "u.prasnd";
	public static final String COLUMN_PREASSIGNED_TO_AGENT_CODE     = "u.paagcd";
	public static final String COLUMN_SERVICE_TYPE                  = "u.stype";
	public static final String COLUMN_STATUS                        = "u.phnsts";
	public static final String COLUMN_DELETED                       = "u.deleted";
	/**
	 * Counts the bilmst rows with dccc 0 or 99 that share this number's area code, exchange and
	 * line, or gives 0 when there are none. activecnt = 0 therefore picks numbers that have no
	 * such row.
	 */
	public static final String COLUMN_ACTIVECNT                     = "u.activecnt";
	/**
	 * Filters on the recomputed flag, which is 'Y' only while a reservation is in force. That
	 * needs rsvfg 'Y', rsvdate reached, and either rsvdays 0 or rsvdate plus rsvdays not yet past.
	 * A row reserved 10 days ago for 5 days reads 'N'.
	 */
	public static final String COLUMN_RESERVED                      = "u.rsvfg";
	public static final String COLUMN_RESERVED_BY                   = "u.rsvby";
	public static final String COLUMN_RESERVE_REASON                = "u.rsvrsn";
	public static final String COLUMN_RESERVE_DATE                  = "u.rsvdate";
	public static final String COLUMN_RESERVE_DAYS                  = "u.rsvdays";
	/**
	 * Holds rsvdate plus rsvdays, or a fixed far-future date for an open-ended reservation with
	 * rsvdays 0.
	 */
	public static final String COLUMN_RESERVE_UNTIL_DATE            = "u.rsvuntil";

	public UnassignedMDNSQLCondition( final String columnName, final int operator, final Collection<?> values ) throws InvalidSQLConditionException {
		super( columnName, operator, values );
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	protected boolean isValidColumnName() {
		// Equality is exact and case-sensitive, so callers must pass the COLUMN_CHANGE_DATE
		// expression character for character.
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
		} else if ( getColumnName().equals( COLUMN_PORTED ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PORTED_CARRIER_ID ) ) {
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
		} else if ( getColumnName().equals( COLUMN_RESERVED ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_RESERVED_BY ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_RESERVE_REASON ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_RESERVE_DATE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_RESERVE_DAYS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_RESERVE_UNTIL_DATE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_DELETED ) ) {
			return true;
		} else {
			return false;
		}
	}
}
