/*
 * Describes one condition on the program index query. The allowed columns are exactly the seven
 * names exposed by the subquery in ArchivePgmIndexSQLStatement, with title reached through
 * lower().
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class ArchivePgmIndexSQLCondition extends AbstractSQLCondition 
{	
	// Program Identification Column Names
	public static final String COLUMN_PROGRAM_NAME    = "sfpgm";
	public static final String COLUMN_ARCHIVE_LIBRARY = "arclib";
	public static final String COLUMN_ARCHIVE_NAME    = "wrknam";
	public static final String COLUMN_ARCHIVE_DATE	  = "wrkdat";
	public static final String COLUMN_VOLUMN          = "volid";
	public static final String COLUMN_ARCHIVE_SEQ     = "mbr";
	
	/**
	 * This is an expression, not a bare column, so callers must pass this exact text. Any value
	 * containing capitals can never equal the lower-cased title.
	 */
	public static final String COLUMN_REPORT_TITLE    = "lower(title)";	

	public ArchivePgmIndexSQLCondition  ( String columnName, 
			                              int operator, 
			                              Collection<?> values
			                            ) throws InvalidSQLConditionException
	{
		super(columnName,operator,values);
	}

	@Override
	protected boolean isValidColumnName()
	{
		// Each check is an exact, case-sensitive string match, so "SFPGM" or "pi.sfpgm" is
		// rejected.
		return (   getColumnName().equals(COLUMN_PROGRAM_NAME)
			    || getColumnName().equals(COLUMN_ARCHIVE_LIBRARY)
			    || getColumnName().equals(COLUMN_ARCHIVE_NAME)
			    || getColumnName().equals(COLUMN_ARCHIVE_DATE)
			    || getColumnName().equals(COLUMN_VOLUMN)
			    || getColumnName().equals(COLUMN_ARCHIVE_SEQ)
			    || getColumnName().equals(COLUMN_REPORT_TITLE)
			   );
	}	
}
