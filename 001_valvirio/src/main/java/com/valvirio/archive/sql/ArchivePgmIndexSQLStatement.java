/*
 * Builds the program index query over a derived table named p, using fixed field, table and order
 * text and program index conditions.
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class ArchivePgmIndexSQLStatement extends AbstractSQLStatement
{
	public final static String FIELDS = "sfpgm, arclib, wrknam, wrkdat, volid, mbr, title";
	/**
	 * The left outer joins keep every ARCRHS row even when no ARCCRF title matches; such rows get
	 * a null title. wrkdat gets the same date conversion as the day index, so "121523" becomes
	 * 2023-12-15.
	 */
	public final static String TABLES = "(SELECT pi.SFPGM, pi.ARCLIB, pi.WRKNAM,  date('20' || right(wrkdat, 2) || '-' || CASE WHEN CHARACTER_LENGTH(wrkdat) < 6 THEN '0' || left(wrkdat, 1) ELSE left(wrkdat, 2) END || '-' || left(right(wrkdat, 4), 2)) as wrkdat, pi.VOLID, pi.MBR, pn.TITLE FROM ARCRHS pi left outer join ARCCRF pn on pi.SFPGM = pn.SFUDTA left outer join ARCINDX ai on pi.WRKNAM = ai.WRKNAM) as p";
	/**
	 * Newest archive date comes first, then program name and title break ties.
	 */
	public final static String ORDER  = "wrkdat desc, sfpgm, title";
	    
	public ArchivePgmIndexSQLStatement(int statement, List<ArchivePgmIndexSQLCondition> conditions) throws InvalidSQLStatementException
	{
		super(statement,FIELDS,TABLES,conditions,null);
	}
	
	public ArchivePgmIndexSQLStatement(int statement, List<ArchivePgmIndexSQLCondition> conditions, int max) throws InvalidSQLStatementException
	{
		super(statement,FIELDS,TABLES,conditions,null,ORDER,max);
	}	


}
