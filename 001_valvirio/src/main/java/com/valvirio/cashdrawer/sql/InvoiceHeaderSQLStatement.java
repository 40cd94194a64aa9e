/*
 * Builds an invoice header query that selects distinct record ids from a derived table over
 * POSHDR2, filtered by InvoiceHeaderSQLCondition objects.
 */
package com.valvirio.cashdrawer.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

public class InvoiceHeaderSQLStatement extends AbstractSQLStatement {
	public static final String FIELDS = 
		"distinct ih.recordid";
	
	/**
	 * Adds transdate and transdatetime, built from the century, year, month and day fields and the
	 * hour, minute and second fields with digits() and concatenation, so conditions can compare
	 * whole dates.
	 */
	public static final String TABLES = 
		"(SELECT RECORDID, " +
		" CO#, TRCP#, PTCYC, PTACCT, PTNPA, PTNXX, PTLINE, " +
		" PTDCCC, PTDCYY, PTDCMM, PTDCDD, " +
		" TSTATS, PTRUSR, " +
		" date(PTRCC || digits(PTRYY) || '-' || digits(PTRMM) || '-' || digits(PTRDD)) as transdate, " +
		" timestamp(date(PTRCC || digits(PTRYY) || '-' || digits(PTRMM) || '-' || digits(PTRDD)), time(digits(PTTMHH) || ':' || digits(PTTMMM) || ':' || digits(PTTMSS))) as transdatetime, " +
		" DRWID#, " +
		" FULLNM, ALTADR1, ALTADR2, ALTADCT, ALTADST, ALTADZP, ALTADCU, ALTPH1, ALTPH2, " +
		" deleted " +
		" FROM POSHDR2) as ih";

	public InvoiceHeaderSQLStatement(int statement, List<InvoiceHeaderSQLCondition> conditions) throws InvalidSQLStatementException {
		super(statement, FIELDS, TABLES, conditions, null);
	}

}
