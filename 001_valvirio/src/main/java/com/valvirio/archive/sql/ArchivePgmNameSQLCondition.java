/*
 * Describes one condition on the program name query, with the column restricted to three names
 * checked by exact, case-sensitive match.
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class ArchivePgmNameSQLCondition extends AbstractSQLCondition 
{	
	public static final String COLUMN_COMPANY_NUMBER = "conum";
	public static final String COLUMN_PROGRAM_NAME   = "sfudta";
	/**
	 * Callers must pass this text exactly; values compared against it should already be lower case
	 * to match.
	 */
	public static final String COLUMN_REPORT_TITLE   = "lower(title)";	

	public ArchivePgmNameSQLCondition  ( String columnName, 
			                               int operator, 
			                               Collection<?> values
			                             ) throws InvalidSQLConditionException
	{
		super(columnName,operator,values);
	}

	@Override
	protected boolean isValidColumnName()
	{
		return (   getColumnName().equals(COLUMN_COMPANY_NUMBER)
			    || getColumnName().equals(COLUMN_PROGRAM_NAME)
			    || getColumnName().equals(COLUMN_REPORT_TITLE)
			   );
	}	
}
