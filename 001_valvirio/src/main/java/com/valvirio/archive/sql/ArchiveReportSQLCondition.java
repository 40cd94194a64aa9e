package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class ArchiveReportSQLCondition extends AbstractSQLCondition 
{
	// Relative record number of the archived spool record
	public static final String COLUMN_ARCHIVE_SEQ   = "rrn(a)";

	// Column names from the archived on line spool file
	public static final String COLUMN_USER_NAME     = "a.sfuser";   // Spool user name
	public static final String COLUMN_USER_DATA     = "a.sfudta";   // Spool user data
	public static final String COLUMN_SPOOL_DATE    = "a.sfdat";    // Spool Date (YYMMDD)
	public static final String COLUMN_SPOOL_TIME    = "a.sftim";    // Spool Time (HHMMSS)
	public static final String COLUMN_DOCUMENT_NAME = "a.sfdoc";    // Spool Document Name 
	
	// Column names from cross reference file
	public static final String COLUMN_TITLE         = "upper(x.title)";
	public static final String COLUMN_PROGRAM       = "upper(x.sfpgm)";
	

	public ArchiveReportSQLCondition  ( String columnName, 
			                              int operator, 
			                              Collection<?> values
			                            ) throws InvalidSQLConditionException
	{
		super(columnName,operator,values);
	}

	@Override
	protected boolean isValidColumnName()
	{
		return (   getColumnName().equals(COLUMN_ARCHIVE_SEQ)
			    || getColumnName().equals(COLUMN_USER_NAME)
			    || getColumnName().equals(COLUMN_TITLE)
			    || getColumnName().equals(COLUMN_PROGRAM)
			    || getColumnName().equals(COLUMN_USER_DATA)
			    || getColumnName().equals(COLUMN_SPOOL_DATE)
			    || getColumnName().equals(COLUMN_SPOOL_TIME)
			    || getColumnName().equals(COLUMN_DOCUMENT_NAME)
			   );
	}	
}
