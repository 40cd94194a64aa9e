/*
 * Selects five bill columns from maininq and passes the caller's conditions to
 * AbstractSQLStatement, using the shorter constructor that leaves out the order and limit
 * arguments the provision query passes.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

/**
 * View for summary list of available BillImages
 */
public class SummaryBillImageSQLStatement extends AbstractSQLStatement {

	public static final String FIELDS = "bacct#, billdate, runtype, runseq#, updateddt";
	 
  public static final String TABLES = "maininq";
  
  public SummaryBillImageSQLStatement(
    int statement, 
    List<BillImageSQLCondition> conditions) 
  throws InvalidSQLStatementException {
    super(statement, FIELDS, TABLES, conditions, null);
  }
}
