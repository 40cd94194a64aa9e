/*
 * Builds the program name query straight from table arccrf, with program name conditions only.
 */
package com.valvirio.archive.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class ArchivePgmNameSQLStatement extends AbstractSQLStatement
{
	public final static String FIELDS = "conum, sfudta, title";
	public final static String TABLES = "arccrf";
	public final static String ORDER  = "sfudta, title";
	    
	public ArchivePgmNameSQLStatement(int statement, List<ArchivePgmNameSQLCondition> conditions) throws InvalidSQLStatementException
	{
		super(statement,FIELDS,TABLES,conditions,null);
	}
	
	public ArchivePgmNameSQLStatement(int statement, List<ArchivePgmNameSQLCondition> conditions, int max) throws InvalidSQLStatementException
	{
		// Results sort by program name, then title; the sort applies only in this form.
		super(statement,FIELDS,TABLES,conditions,null,ORDER,max);
	}	


}
