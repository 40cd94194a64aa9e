/*
 * Defines the columns and expressions on which provision status results can be filtered, taken
 * from tables aliased h and d, and accepts only those as a condition's column. The h. and d.
 * prefixes resolve only in a query that defines these aliases. The ORDER_ constants are descending
 * sort clauses, latest timestamp first, and are not filter columns: isValidColumnName rejects
 * them.
 */
package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

public class ProvisionStatusResultSQLCondition extends AbstractSQLCondition {

	// Substring of "h.PHONE#"
	public static final String COLUMN_AREA_CODE = "substring(h.PHONE#, 1, 3)";
	/**
	 * Together with COLUMN_AREA_CODE these split PHONE# by position into characters 1 to 3, 4 to 6
	 * and 7 to 10; a stored "1234567890" gives "123", "456" and "7890".
	 */
	public static final String COLUMN_EXCHANGE = "substring(h.PHONE#, 4, 3)";
	public static final String COLUMN_LINE = "substring(h.PHONE#, 7, 4)";

	// Field "h.DISCDATE"
	public static final String COLUMN_DISC_DATE = "h.DISCDATE";

	// Field "h.ACTION"
	public static final String COLUMN_ACTION = "trim(h.ACTION)";

	// Field "h.PROVTS"
	public static final String COLUMN_PROVISION_TIMESTAMP = "h.PROVTS";
	// Date and time of "h.PROVTS"
	public static final String COLUMN_PROVISION_DATE = "date(h.PROVTS)";
	public static final String COLUMN_PROVISION_TIME = "time(h.PROVTS)";

	// Field "d.EQUIPID"
	public static final String COLUMN_EQUIPMENT_ID = "trim(d.EQUIPID)";

	// Field "d.PRVSTS"
	public static final String COLUMN_PROVISION_STATUS = "trim(d.PRVSTS)";

	// Order by
	public static final String ORDER_NEW_TIMESTAMP = "d.NEWTS desc";
	public static final String ORDER_IN_PROGRESS_TIMESTAMP = "d.INPGTS desc";
	public static final String ORDER_COMPLETE_TIMESTAMP = "d.CMPTS desc";

	public ProvisionStatusResultSQLCondition(String columnName, int operator, Collection<?> values) throws InvalidSQLConditionException {
		super(columnName, operator, values);
	}

	protected boolean isValidColumnName() {
		// Only the ten COLUMN_ constants pass. The trim(...) on action, equipment id and status
		// drops leading and trailing blanks before comparing, so a value "X" matches a stored "X
		// ".
		return getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_AREA_CODE)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_EXCHANGE)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_LINE)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_DISC_DATE)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_ACTION)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_PROVISION_TIMESTAMP)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_PROVISION_DATE)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_PROVISION_TIME)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_EQUIPMENT_ID)
			|| getColumnName().equals(ProvisionStatusResultSQLCondition.COLUMN_PROVISION_STATUS);
	}

}
