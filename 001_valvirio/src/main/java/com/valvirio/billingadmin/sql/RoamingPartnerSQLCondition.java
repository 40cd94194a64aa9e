/*
 * Names the roaming partner table columns, aliased r, that a roaming partner query may filter on,
 * and checks a condition's column against them. The constructor hands column, operator code and
 * values unchanged to the AbstractSQLCondition constructor. isValidColumnName then accepts only
 * the twelve names declared here.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class RoamingPartnerSQLCondition extends AbstractSQLCondition {
	public static final String COLUMN_COMPANY_NUMBER     = "r.co#";
	public static final String COLUMN_ROAMING_SID        = "r.rmsid";
	public static final String COLUMN_SERVING_SID        = "r.svsid";
	public static final String COLUMN_CALL_SIGN          = "r.clsgn";
	/**
	 * This is an expression rather than a bare column, so the name is compared in upper case.
	 * Values matched against it should be upper case too: 'NORTH' matches a stored 'North', but
	 * 'North' does not.
	 */
	public static final String COLUMN_PARTNER_NAME       = "upper(r.rpname)";
	public static final String COLUMN_PARTNER_CITY       = "r.city";
	public static final String COLUMN_PARTNER_STATE      = "r.state";
	public static final String COLUMN_PARTNER_ZIP        = "r.zip";
	public static final String COLUMN_CONTACT_NAME       = "r.cname";
	public static final String COLUMN_CONTACT_PHONE      = "r.cphone";
	public static final String COLUMN_GROUP_NUMBER       = "r.grpno";
	public static final String COLUMN_GROUP_PLMN         = "r.gplmn";

	public RoamingPartnerSQLCondition( String columnName, int operator, Collection<?> values ) throws InvalidSQLConditionException {
		super( columnName, operator, values );
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	protected boolean isValidColumnName() {
		// Each test is an exact, case-sensitive String.equals. A name with different case or extra
		// spaces, such as 'R.RMSID', falls through to false.
		if ( getColumnName().equals( COLUMN_ROAMING_SID ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_SERVING_SID ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CALL_SIGN ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_COMPANY_NUMBER ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PARTNER_NAME ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PARTNER_CITY ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PARTNER_STATE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_PARTNER_ZIP ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CONTACT_NAME ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_CONTACT_PHONE ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_GROUP_NUMBER ) ) {
			return true;
		} else if ( getColumnName().equals( COLUMN_GROUP_PLMN ) ) {
			return true;
		} else {
			return false;
		}
	}
}
