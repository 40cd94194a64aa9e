package com.valvirio.inventory.sql;

import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

/**
 * SQL condition class dealing with IVMaster table.
 */
public class SummaryMasterSQLCondition extends MasterSQLCondition
{
    /**
     * Construct a single field condition.
     * <p>
     * @param columnName The name of the table column.
     * @param operator   The operator of the condition.
     * @param values     The values to use when creating condition.
     * @exception InvalidSQLConditionException
     */
    public SummaryMasterSQLCondition(String columnName, int operator, Collection<?> values)
        throws InvalidSQLConditionException
    {
        // Accepts the same columns as MasterSQLCondition; the separate type only ties it to
        // SummaryMasterSQLStatement through that constructor's generic parameter.
        super(columnName, operator, values);
    }
}
