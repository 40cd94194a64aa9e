/*
 * Lists the columns of the unassigned IMSI source, aliased u, that a condition may name, and
 * accepts a condition only when its column is one of them. The constructor forwards column,
 * operator code and values unchanged to AbstractSQLCondition, which declares
 * InvalidSQLConditionException. isValidColumnName answers by comparing the stored column name
 * against the sixteen constants below, in declaration order.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class UnassignedIMSISQLCondition extends AbstractSQLCondition {
	public static final String COLUMN_COMPANY_NUMBER                = "u.co#";
	/**
	 * UnassignedIMSISQLStatement selects and sorts by the three parts u.imsi#1, #2 and #3, in that
	 * order. This constant holds the third part, not the first.
	 */
	public static final String COLUMN_MOBILE_SUBSCRIBER_IDENTITY    = "u.imsi#3";
	public static final String COLUMN_MOBILE_COUNTRY_CODE           = "u.imsi#1";
	public static final String COLUMN_MOBILE_NETWORK_CODE           = "u.imsi#2";
	public static final String COLUMN_STATUS                        = "u.imssts";
	public static final String COLUMN_KAPLIL                        = "u.kaplil";
	public static final String COLUMN_ICCID                         = "u.iccid#";
	public static final String COLUMN_DESCRIPTION                   = "u.imsdsc";
	public static final String COLUMN_HEADER_INFORMATION            = "u.imshdr";
	public static final String COLUMN_PIN_1                         = "u.impin1";
	public static final String COLUMN_PIN_2                         = "u.impin2";
	public static final String COLUMN_PUK_1                         = "u.impuk1";
	public static final String COLUMN_PUK_2                         = "u.impuk2";
	public static final String COLUMN_ADM_1                         = "u.imadm1";
	public static final String COLUMN_KI                            = "u.imki";
	public static final String COLUMN_DELETED                       = "u.deleted";

	public UnassignedIMSISQLCondition( final String columnName, final int operator, final Collection<?> values ) throws InvalidSQLConditionException {
		super( columnName, operator, values );
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	protected boolean isValidColumnName() {
		// This is plain string equality with no trimming or case folding. 'u.imsi#3' passes, but
		// 'U.IMSI#3', or 'imsi#3' without the alias, does not. Any name outside the sixteen
		// reaches the final else and returns false.
		if ( getColumnName().equals( COLUMN_COMPANY_NUMBER ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_MOBILE_SUBSCRIBER_IDENTITY ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_MOBILE_COUNTRY_CODE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_MOBILE_NETWORK_CODE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_STATUS ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_KAPLIL ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_ICCID ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_DESCRIPTION ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_HEADER_INFORMATION ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PIN_1 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PIN_2 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PUK_1 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PUK_2 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_ADM_1 ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_KI ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_DELETED ) ) {
			return true;
		} else {
			return false;
		}
	}
}
