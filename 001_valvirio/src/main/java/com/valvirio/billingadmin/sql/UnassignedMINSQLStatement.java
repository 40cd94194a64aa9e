/*
 * Supplies fixed select, table and order text to AbstractSQLStatement, which combines them with
 * the caller's conditions.
 */
package com.valvirio.billingadmin.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class UnassignedMINSQLStatement extends AbstractSQLStatement
{
	static final public String FIELDS = "distinct u.recordid, u.umnpa, u.umnxx, u.umline";
	/**
	 * Derived table u adds activecnt, the count of bilmst rows with dccc 0 or 99 matching npa, nxx
	 * and line (0 via COALESCE when none match), and chgdays, the days since the CHG date, or
	 * 99999 when chgcc is not positive.
	 */
	static final public String TABLES = "(select recordid, co#, umnpa, umnxx, umline, uninit, esn, prasnd, paagcd, stype, minsts, deleted, COALESCE(b.activecnt, 0) as activecnt, " 
		+ " case when chgcc > 0 then " 
		+ " days(CURRENT_DATE) - days(date(CHGCC || digits(CHGYY) || '-' || digits(CHGMM) || '-' || digits(CHGDD))) " 
		+ " else 99999 end as chgdays " 
		+ " from unamin u left outer join (select xnpa, xnxx, xline, count(*) as activecnt from bilmst where dccc in (0, 99) group by xnpa, xnxx, xline) b on u.umnpa = b.xnpa and u.umnxx = b.xnxx and u.umline = b.xline) as u";

	static final public String ORDER = "u.umnpa, u.umnxx, u.umline";

	public UnassignedMINSQLStatement(int optimizeTimes, List<UnassignedMINSQLCondition> conditions) throws InvalidSQLStatementException
	{
		super(optimizeTimes, FIELDS, TABLES, conditions, null);
	}

	/**
	 * Unlike the other constructor, this one also passes ORDER and a row cap.
	 */
	public UnassignedMINSQLStatement(int optimizeTimes, List<UnassignedMINSQLCondition> conditions, int maxRecords) throws InvalidSQLStatementException
	{
		super(optimizeTimes, FIELDS, TABLES, conditions, null, ORDER, maxRecords);
	}
}
