/*
 * Describes one condition on the day index query, with the column restricted to five names. The
 * constructor hands column, operator and values to the base class, and the override reports
 * whether the column is one of those allowed.
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class ArchiveDayIndexSQLCondition extends AbstractSQLCondition 
{	
	// Day index column names
	public static final String COLUMN_COMPANY_NUMBER   = "conum";
	public static final String COLUMN_ARCHIVE_NAME     = "wrknam";
	public static final String COLUMN_REPORT_DATE      = "wrkdat";
	public static final String COLUMN_VOLUME_ID        = "volid";
	public static final String COLUMN_NUMBER_REPORTS   = "norpts";

	public ArchiveDayIndexSQLCondition  ( String columnName, 
			                              int operator, 
			                              Collection<?> values
			                            ) throws InvalidSQLConditionException
	{
		super(columnName,operator,values);
	}

	@Override
	protected boolean isValidColumnName()
	{
		// Matching uses equals, so it is exact and case-sensitive: "conum" passes, but "CONUM" or
		// "a.conum" does not.
		return (   getColumnName().equals(COLUMN_COMPANY_NUMBER)
			    || getColumnName().equals(COLUMN_ARCHIVE_NAME)   
			    || getColumnName().equals(COLUMN_REPORT_DATE)    
			    || getColumnName().equals(COLUMN_VOLUME_ID)      
			    || getColumnName().equals(COLUMN_NUMBER_REPORTS) 
			   );
	}	
}
