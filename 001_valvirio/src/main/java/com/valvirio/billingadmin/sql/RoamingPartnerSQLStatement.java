/*
 * Builds a roaming partner query over the rompar table, aliased r, that selects distinct recordid,
 * rmsid, svsid, clsgn and rpname under RoamingPartnerSQLCondition filters. The second constructor
 * also passes ORDER and the caller's max; the first passes neither.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class RoamingPartnerSQLStatement extends AbstractSQLStatement {
	public static final String FIELDS = "distinct r.recordid, r.rmsid, r.svsid, r.clsgn, r.rpname";
	public static final String TABLES = "rompar as r";
	public static final String ORDER = "r.rmsid, r.svsid, r.clsgn, r.rpname";

	public RoamingPartnerSQLStatement( final int statement, final List<RoamingPartnerSQLCondition> conditions ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null );
	}

	public RoamingPartnerSQLStatement( final int statement, final List<RoamingPartnerSQLCondition> conditions, final int max ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null, ORDER, max );
	}
}
