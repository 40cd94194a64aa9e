/*
 * Builds ticket searches over a derived table x that places customer and billing master fields
 * beside each non-deleted ticket. FIELDS picks the output columns, TicketSearchSQLCondition limits
 * which columns of x may be filtered, and joinOrderBys checks order by entries against
 * ORDER_BY_COLUMNS before the text reaches AbstractSQLStatement. The three constructors differ
 * only in whether order by text and a max value are passed on, and each passes null as the fifth
 * superclass argument.
 */
package com.valvirio.ticket.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Extension of AbstractSQLStatement to handle ticket search SQL Statements.
 * </p>
 * When using this helper class, add {@link TicketSearchSQLCondition}s as the conditions.
 * </p>
 *
 */
public class TicketSearchSQLStatement extends AbstractSQLStatement {
	
	/**
	 * Fifteen output columns; columns such as descr or tictype exist in x and can be filtered or
	 * ordered on but are not returned. The list ends with a space rather than a comma.
	 */
	public static final String FIELDS =
		TicketSearchSQLCondition.COLUMN_RECORDID + ", " +
		"bmrecid, " +
		"cmrecid, " +
		"company, " +
		TicketSearchSQLCondition.COLUMN_CYCLE + ", " +
		TicketSearchSQLCondition.COLUMN_ACCOUNT + ", " + 
		TicketSearchSQLCondition.COLUMN_AREA_CODE + ", " +
		TicketSearchSQLCondition.COLUMN_EXCHANGE + ", " + 
		TicketSearchSQLCondition.COLUMN_LINE + ", " +
		"dccc, " +
		"dcyy, " +
		"dcmm, " + 
		"dcdd, " + 
		"lname, " + 
		"fname " ;

	/**
	 * The joins depend on tictype: for 'S', recid finds bilmst row b, and cusmst row c2 is found
	 * through b's cycle# and bacct#; for 'A', recid finds cusmst row c, and bilmst row b2 is found
	 * through c's cycle# and bacct# with mdnofrec = 'Y'. Each case expression takes the first
	 * non-null source in a fixed order, for example company prefers c, then c2, then b2, then b.
	 * For an 'A' ticket with recid 42, cmrecid is 42 and bmrecid is the matching b2.bmrecid.
	 * Tickets with deleted other than 0 never reach the outer query.
	 */
	public static final String TABLES = "(select " +
		"t." + TicketSearchSQLCondition.COLUMN_RECORDID + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_PARENT_ID + ", " +  
		"t." + TicketSearchSQLCondition.COLUMN_TICKET_LEVEL + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_ACTION_CODE + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_CLEAR_CODE + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_DESCRIPTION + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_CREATED_BY + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_ASSIGNED_TO + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_CLOSE_BY + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_CREATED_TIMESTAMP + ", " +
		"case when t." + TicketSearchSQLCondition.COLUMN_CLOSE_BY + " = 0 then null else t." + TicketSearchSQLCondition.COLUMN_CLOSE_TIMESTAMP + " end as " + TicketSearchSQLCondition.COLUMN_CLOSE_TIMESTAMP + ", " +
		"t." + TicketSearchSQLCondition.COLUMN_LAST_CHANGE_TIMESTAMP + ", " +
		"date(t.CREATETIME) as " + TicketSearchSQLCondition.COLUMN_CREATED_DATE + ", " + 
		"case when t." + TicketSearchSQLCondition.COLUMN_CLOSE_BY + " = 0 then null else date(t.CLOSETIME) end as " + TicketSearchSQLCondition.COLUMN_CLOSE_DATE + ", "+
		"date(t.LASTCHANGE) as " + TicketSearchSQLCondition.COLUMN_LAST_CHANGE_DATE + ", "+
		TicketSearchSQLCondition.COLUMN_START_TIMESTAMP + ", "+
		"date(" + TicketSearchSQLCondition.COLUMN_START_TIMESTAMP + ") as " + TicketSearchSQLCondition.COLUMN_START_DATE + ", "+
		"endtime as " + TicketSearchSQLCondition.COLUMN_DUE_TIMESTAMP + ", "+
		"date(endtime) as " + TicketSearchSQLCondition.COLUMN_DUE_DATE + ", "+
		"case when b.bmrecid is not null then b.bmrecid else b2.bmrecid end as bmrecid, "+
		"case when c.recordid is not null then c.recordid else c2.recordid end as cmrecid, " +
		"case when c.co# is not null then c.co# when c2.co# is not null then c2.co# when b2.co# is not null then b2.co# else b.co# end as company, " +
		"case when b.cycle# is not null then b.cycle# when c.cycle# is not null then c.cycle# when c2.cycle# is not null then c2.cycle# else b2.cycle# end as cycle, " +
		"case when b.bacct# is not null then b.bacct# when c.bacct# is not null then c.bacct# when c2.bacct# is not null then c2.bacct# else b2.bacct# end as account, " +
		"case when c.lname is not null then c.lname else c2.lname end as lname, " +
		"case when c.fname is not null then c.fname else c2.fname end as fname, " +
		"case when b.cnpa is not null then b.cnpa when b2.cnpa is not null then b2.cnpa else 0 end as cnpa, " +
		"case when b.cnxx is not null then b.cnxx when b2.cnxx is not null then b2.cnxx else 0 end as cnxx, " +
		"case when b.cline is not null then b.cline when b2.cline is not null then b2.cline else 0 end as cline, " +
		"case when b.dccc is not null then b.dccc when b2.dccc is not null then b2.dccc else 0 end as dccc, " +
		"case when b.dcyy is not null then b.dcyy when b2.dcyy is not null then b2.dcyy else 0 end as dcyy, " +
		"case when b.dcmm is not null then b.dcmm when b2.dcmm is not null then b2.dcmm else 0 end as dcmm, " +
		"case when b.dcdd is not null then b.dcdd when b2.dcdd is not null then b2.dcdd else 0 end as dcdd " +
		"FROM tickets t " +
		"left outer join bilmst b on t." + TicketSearchSQLCondition.COLUMN_TICKET_LEVEL + " = 'S' and t." + TicketSearchSQLCondition.COLUMN_PARENT_ID + " = b.bmrecid "+
		"left outer join cusmst c on t." + TicketSearchSQLCondition.COLUMN_TICKET_LEVEL + " = 'A' and t." + TicketSearchSQLCondition.COLUMN_PARENT_ID + " = c.recordid "+
		"left outer join bilmst b2 on t." + TicketSearchSQLCondition.COLUMN_TICKET_LEVEL + " = 'A' and c.cycle# = b2.cycle# and c.bacct# = b2.bacct# and b2.mdnofrec = 'Y' "+
		"left outer join cusmst c2 on t."+ TicketSearchSQLCondition.COLUMN_TICKET_LEVEL + " = 'S' and b.cycle# = c2.cycle# and b.bacct# = c2.bacct# " +
		"where t.deleted = 0 " +
	") as x ";

	/**
	 * Columns of the ticket search result that may be used in an order by
	 */
	private static final String[] ORDER_BY_COLUMNS = {
		TicketSearchSQLCondition.COLUMN_RECORDID,
		TicketSearchSQLCondition.COLUMN_PARENT_ID,
		TicketSearchSQLCondition.COLUMN_TICKET_LEVEL,
		TicketSearchSQLCondition.COLUMN_ACTION_CODE,
		TicketSearchSQLCondition.COLUMN_CLEAR_CODE,
		TicketSearchSQLCondition.COLUMN_DESCRIPTION,
		TicketSearchSQLCondition.COLUMN_CREATED_BY,
		TicketSearchSQLCondition.COLUMN_ASSIGNED_TO,
		TicketSearchSQLCondition.COLUMN_CLOSE_BY,
		TicketSearchSQLCondition.COLUMN_CREATED_TIMESTAMP,
		TicketSearchSQLCondition.COLUMN_CREATED_DATE,
		TicketSearchSQLCondition.COLUMN_CLOSE_TIMESTAMP,
		TicketSearchSQLCondition.COLUMN_CLOSE_DATE,
		TicketSearchSQLCondition.COLUMN_LAST_CHANGE_TIMESTAMP,
		TicketSearchSQLCondition.COLUMN_LAST_CHANGE_DATE,
		TicketSearchSQLCondition.COLUMN_START_TIMESTAMP,
		TicketSearchSQLCondition.COLUMN_START_DATE,
		TicketSearchSQLCondition.COLUMN_DUE_TIMESTAMP,
		TicketSearchSQLCondition.COLUMN_DUE_DATE,
		TicketSearchSQLCondition.COLUMN_CYCLE,
		TicketSearchSQLCondition.COLUMN_ACCOUNT,
		TicketSearchSQLCondition.COLUMN_AREA_CODE,
		TicketSearchSQLCondition.COLUMN_EXCHANGE,
		TicketSearchSQLCondition.COLUMN_LINE,
		"bmrecid", "cmrecid", "company", "dccc", "dcyy", "dcmm", "dcdd", "lname", "fname"
	};

	/**
	 * Joins the order by entries, each of which must be a result column
	 * optionally followed by ASC or DESC.
	 */
	private static String joinOrderBys(List<String> orderBys) {
		// A null list skips the checks; joining it then gives null, while an empty list gives an
		// empty string.
		if (orderBys != null) {
			for (String orderBy : orderBys) {
				// Trimming first turns a null entry into an empty string, which splits into zero
				// parts and is rejected; " cycle desc " splits into cycle and desc.
				String[] parts = StringUtils.split(StringUtils.trimToEmpty(orderBy));
				// Each entry must be a single listed column, optionally followed by ASC or DESC,
				// both compared case-insensitively. The entry "account desc, 1" splits into three
				// parts and "cycle;" is not a listed column, so both fail.
				if (parts.length < 1 || parts.length > 2
						|| !isOrderByColumn(parts[0])
						|| (parts.length == 2 && !"ASC".equalsIgnoreCase(parts[1]) && !"DESC".equalsIgnoreCase(parts[1]))) {
					// This unchecked exception is raised while the constructor's arguments are
					// being evaluated, before the superclass constructor runs, and is not wrapped
					// in InvalidSQLStatementException.
					throw new IllegalArgumentException("Invalid order by: " + orderBy);
				}
			}
		}
		// Entries are joined as given, without trimming, so ["cycle desc", "account"] becomes
		// "cycle desc, account".
		return StringUtils.join(orderBys, ", ");
	}

	/**
	 * A linear, case-insensitive scan, so Cycle and CYCLE both match cycle; result aliases such as
	 * company and lname pass here even though they are not accepted as condition columns.
	 */
	private static boolean isOrderByColumn(String column) {
		for (String c : ORDER_BY_COLUMNS) {
			if (c.equalsIgnoreCase(column)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Creates new Search Tickets SQL Statement without order by or max records
	 * @param statement
	 * @param conditions
	 * @throws InvalidSQLStatementException
	 */
	public TicketSearchSQLStatement(
			int statement,
			List<TicketSearchSQLCondition> conditions) throws InvalidSQLStatementException {
		// Passes only five arguments, so no order by text and no max value reach the superclass.
		super(statement,FIELDS,TABLES,conditions,null);
	}

	/**
	 * Creates new Search Tickets SQL Statement with an order by list and no max records.
	 * @param statement
	 * @param conditions
	 * @param orderBys
	 * @throws InvalidSQLStatementException
	 */
	public TicketSearchSQLStatement(
			int statement,
			List<TicketSearchSQLCondition> conditions,
			List<String> orderBys) throws InvalidSQLStatementException {
		// Passes 0 as the last argument, where the four-argument constructor passes the caller's
		// max.
		super(statement,FIELDS,TABLES,conditions,null,
				joinOrderBys(orderBys),0);
				
	}

	/**
	 * Creates new Search Tickets SQL Statement with an order by list and max records.
	 * @param statement
	 * @param conditions
	 * @param orderBys
	 * @param max
	 * @throws InvalidSQLStatementException
	 */
	public TicketSearchSQLStatement(
			int statement,
			List<TicketSearchSQLCondition> conditions,
			List<String> orderBys,
			int max) throws InvalidSQLStatementException {
		// max is passed on unchanged, with no range check in this class.
		super(statement,FIELDS,TABLES,conditions,null,
				joinOrderBys(orderBys),max);
				
	}
}
