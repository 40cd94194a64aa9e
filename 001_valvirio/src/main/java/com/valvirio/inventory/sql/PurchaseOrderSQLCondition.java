package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

/**
 * SQL condition class dealing with IVPO table.
 * 
 */
public class PurchaseOrderSQLCondition
    extends AbstractSQLCondition
{
    /**
     * Header columns use alias "h" and the detail column uses "d"; both aliases exist only in
     * PurchaseOrderSQLStatement.TABLES, so these conditions fit that statement only.
     */
    public static final String COLUMN_PURCHASE_ORDER_NUMBER =
        "h" + "." + "pono";

    public static final String COLUMN_STATUS =
        "h" + "." + "status";

    public static final String COLUMN_COMPANY_ID =
        "h" + "." + "companyid";

    public static final String COLUMN_VENDOR_ID =
        "h" + "." + "vendorid";

    public static final String COLUMN_PURCHASE_ORDER_DATE =
        "h" + "." + "podate";

    /**
     * Unit id is read from the detail table ivpod, so a condition on it selects orders having at
     * least one matching detail line.
     */
    public static final String COLUMN_UNIT_ID =
        "d" + "." + "unitid";

    public static final String COLUMN_DELETED =
        "h" + "." + "deleted";




    /**
     * Construct a single field condition.
     * <p>
     * @param columnName The name of the table column.
     * @param operator The operator of the condition.
     * @param values The values to use when creating condition.
     * @exception InvalidSQLConditionException
     */
    public PurchaseOrderSQLCondition(String columnName, int operator, Collection<?> values)
        throws InvalidSQLConditionException
    {
        super(columnName, operator, values);
    }


    /**
     * See the AbstractSQLCondition for details.
     * See the COLUMN_ constants of this class for valid column names.
     */
    @Override
    protected boolean isValidColumnName()
    {
        // Exact String.equals match against the constants above; a new column has to be added here
        // as well.
        return (getColumnName().equals(COLUMN_PURCHASE_ORDER_NUMBER) ||
                getColumnName().equals(COLUMN_STATUS) ||
                getColumnName().equals(COLUMN_COMPANY_ID) ||
                getColumnName().equals(COLUMN_VENDOR_ID) ||
                getColumnName().equals(COLUMN_PURCHASE_ORDER_DATE) ||
                getColumnName().equals(COLUMN_UNIT_ID) ||
                getColumnName().equals(COLUMN_DELETED));
    }
}
