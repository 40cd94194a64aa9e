/*
 * Builds the day index query from fixed field, table and order text, with conditions limited to
 * the day index condition type.
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class ArchiveDayIndexSQLStatement extends AbstractSQLStatement
{
	public final static String FIELDS = "conum, wrknam, wrkdat, volid, norpts";
	/**
	 * The subquery turns wrkdat into a date. For "71523", the length is 5, so the first digit is
	 * padded to "07", the day is "15" and the year is "20" plus "23", giving 2023-07-15.
	 */
	public final static String TABLES = "(select conum, wrknam, date('20' || right(wrkdat, 2) || '-' || CASE WHEN CHARACTER_LENGTH(wrkdat) < 6 THEN '0' || left(wrkdat, 1) ELSE left(wrkdat, 2) END || '-' || left(right(wrkdat, 4), 2)) as wrkdat, volid, norpts from arcindx) as a";
	public final static String ORDER  = "wrknam desc";
	    
	public ArchiveDayIndexSQLStatement(int statement, List<ArchiveDayIndexSQLCondition> conditions) throws InvalidSQLStatementException
	{
		super(statement,FIELDS,TABLES,conditions,null);
	}
	
	public ArchiveDayIndexSQLStatement(int statement, List<ArchiveDayIndexSQLCondition> conditions, int max) throws InvalidSQLStatementException
	{
		// Only this form passes ORDER and the max argument.
		super(statement,FIELDS,TABLES,conditions,null,ORDER,max);
	}	


}
