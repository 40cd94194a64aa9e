/*
 * Builds the unassigned MDN query over a derived table that left-joins unasin to per-number counts
 * of bilmst rows and adds the computed change age and reservation state. The outer query returns
 * distinct recordid and the number's three parts. The second constructor also sorts by those parts
 * through ORDER and passes the caller's max.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class UnassignedMDNSQLStatement extends AbstractSQLStatement {
	public static final String FIELDS = "distinct u.recordid, u.unnpa, u.unnxx, u.unline";
	/**
	 * The left outer join keeps numbers that have no bilmst match, and COALESCE turns their null
	 * count into 0. The inner select groups by cnpa, cnxx and cline, so each number joins at most
	 * one count row.
	 */
	public static final String TABLES = "(select recordid, u.co#, unnpa, unnxx, unline, uninit, esn, ported, carid#, prasnd, paagcd, stype, phnsts, u.deleted, " +
										"COALESCE(b.activecnt, 0) as activecnt, " +
										"case " +
										  "when chgcc > 0 then days(CURRENT_DATE) - days(date(CHGCC || digits(CHGYY) || '-' || digits(CHGMM) || '-' || digits(CHGDD))) " +
										  "else 99999 " +
										"end as chgdays, " +
										"case when rsvfg = 'Y' and rsvdate <= CURRENT_DATE and rsvdays = 0 then 'Y' when rsvfg = 'Y' and rsvdate <= CURRENT_DATE and (rsvdate + rsvdays DAYS) >= CURRENT_DATE THEN 'Y' ELSE 'N' END as rsvfg, " +
										"rsvby, rsvrsn, rsvdate, rsvdays, " +
										"case " +
										  "when rsvfg = 'Y' and rsvdate <= CURRENT_DATE and rsvdays = 0 then date('12/31/2039') " +
										  "else rsvdate + rsvdays DAYS " +
										"end as rsvuntil " +
										"from unasin u left outer join (select cnpa, cnxx, cline, count(*) as activecnt from bilmst where dccc in (0, 99) group by cnpa, cnxx, cline) b on u.unnpa = b.cnpa and u.unnxx = b.cnxx and u.unline = b.cline) as u ";
	public static final String ORDER = "u.unnpa, u.unnxx, u.unline";

	public UnassignedMDNSQLStatement( final int statement, final List<UnassignedMDNSQLCondition> conditions ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null );
	}

	public UnassignedMDNSQLStatement( final int statement, final List<UnassignedMDNSQLCondition> conditions, final int max ) throws InvalidSQLStatementException {
		super( statement, FIELDS, TABLES, conditions, null, ORDER, max );
	}
}
