/*
 * Builds the archived spool report query. Its source table is a library and file pair known only
 * at run time, so both setters must be called before the table text is requested. getTables throws
 * IllegalStateException for a null or malformed name.
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;
import java.util.regex.Pattern;

public class ArchiveReportSQLStatement extends AbstractSQLStatement
{
	private String arcLibary;
	private String arcFile;

	/**
	 * sfdat merges YYMMDD and HHMMSS fields: SFDAT "230715" with SFTIM "143005" gives 2023-07-15
	 * 14:30:05. sffsiz multiplies pages, page length and page width, so 3 pages of 66 by 132 give
	 * 26136.
	 */
	public final static String FIELDS = "rrn(a) as seq, a.sfuser, a.sfoutq, a.sfoutl, a.sfudta, a.sfpgm, a.sffile, x.TITLE, timestamp(date('20' || left(a.SFDAT, 2) || '-' || left(right(a.SFDAT, 4), 2) || '-' || right(a.SFDAT, 2)),  time(left(a.SFTIM, 2) || ':' || left(right(a.SFTIM, 4), 2) || ':' || right(a.SFTIM, 2))) as sfdat,  a.sfnpag, a.sflpi, a.sfcpi, a.sfpagl, a.sfpagw, a.sfofln, a.sfpgrt, a.sfjust, a.sfrlen,  a.sfmaxr, a.sfdoc, a.sfnpag * a.sfpagl * a.sfpagw as sffsiz";

	public final static String ORDER  = "a.SFDAT, a.SFTIM, a.SFNPAG";

	/**
	 * The first character must be a letter or one of _ $ # @, and digits are allowed after it.
	 * "ARC01" passes, while "1ARC", "A.B" or "" fail.
	 */
	private static final Pattern OBJECT_NAME = Pattern.compile("[A-Za-z_$#@][A-Za-z0-9_$#@]*");
	
	private static String checkObjectName(String name)
	{
		if (name == null || !OBJECT_NAME.matcher(name).matches())
		{
			throw new IllegalStateException("Invalid archive object name: " + name);
		}
		return name;
	}
	
	// The archive file is only known at run time, so the table expression is built here
	@Override
	protected String getTables()
	{
		// Both names are checked before they are joined into "library/file a", so unchecked text
		// never reaches the table expression.
		return checkObjectName(arcLibary) + "/" + checkObjectName(arcFile) + " a left outer join ARCCRFX x  on a.sfpgm = x.SFUDTA and a.sffile = x.PRTFIL";
	}

	public ArchiveReportSQLStatement(int statement, List<ArchiveReportSQLCondition> conditions) throws InvalidSQLStatementException
	{
		// An empty table string is passed because the getTables override supplies the real table
		// expression.
		super(statement,FIELDS,"",conditions,null);
	}
	
	public ArchiveReportSQLStatement(int statement, List<ArchiveReportSQLCondition> conditions, int max) throws InvalidSQLStatementException
	{
		super(statement,FIELDS,"",conditions,null,ORDER,max);
	}

	public String getArcLibary()
	{
		return arcLibary;
	}

	public void setArcLibary( String arcLibary )
	{
		this.arcLibary = arcLibary;
	}

	public String getArcFile()
	{
		return arcFile;
	}

	public void setArcFile( String arcFile )
	{
		this.arcFile = arcFile;
	}
}
