/*
 * Restricts conditions on the inventory master table to a fixed set of column expressions, each
 * prefixed with the alias m that MasterSQLStatement and SummaryMasterSQLStatement give to
 * ivmaster. The constructor hands column, operator and values to AbstractSQLCondition.
 * isValidColumnName reports whether the column is one of the constants here.
 * SummaryMasterSQLCondition and SummaryUnitSQLCondition inherit both the constants and this check.
 */
package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

/**
 * SQL condition class dealing with IVMaster table.
 */
public class MasterSQLCondition extends AbstractSQLCondition
{
    /**
     * Every constant carries the m alias, so it resolves only in a statement whose table list
     * names ivmaster as m.
     */
    public static final String COLUMN_PURCHASE_ORDER_NUMBER =
        "m" + "." + "pono";
    public static final String COLUMN_COMPANY_ID =
        "m" + "." + "companyid";
    public static final String COLUMN_LOCATION_ID =
        "m" + "." + "locationid";
    public static final String COLUMN_UNIT_ID =
        "m" + "." + "unitid";
    public static final String COLUMN_UNIT_QUANTITY =
        "m" + "." + "unitqty";
    public static final String COLUMN_STATUS =
        "m" + "." + "status";
    public static final String COLUMN_SERIAL_NUMBER =
        "m" + "." + "serialno";
    public static final String COLUMN_SECONDARY_SERIAL_NUMBER =
        "m" + "." + "serialno2";
    public static final String COLUMN_RECEIVE_BY =
        "m" + "." + "rcvby";
    public static final String COLUMN_RECEIVE_DATE =
        "m" + "." + "rcvdate";
    public static final String COLUMN_SALE_BY =
        "m" + "." + "saleby";
    public static final String COLUMN_SALE_DATE =
        "m" + "." + "saledate";
    public static final String COLUMN_SALE_REF_NO =
        "m" + "." + "salerefno";
    public static final String COLUMN_DELETED =
        "m" + "." + "deleted";
    public static final String COLUMN_RECORDID =
        "m" + "." + "recid";




    /**
     * Construct a single field condition.
     * <p>
     * @param columnName The name of the table column.
     * @param operator   The operator of the condition.
     * @param values     The values to use when creating condition.
     * @exception InvalidSQLConditionException
     */
    public MasterSQLCondition(String columnName, int operator, Collection<?> values)
        throws InvalidSQLConditionException
    {
        // The arguments pass to the superclass unchanged; this constructor does no checking of its
        // own.
        super(columnName, operator, values);
    }


    /**
     * See the AbstractSQLCondition for details.
     * See the COLUMN_ constants of this class for valid column names.
     */
    @Override
    protected boolean isValidColumnName()
    {
        // The column must equal a constant exactly, case and alias included, so "pono" or "M.pono"
        // fails. If getColumnName() returns null, the first equals call throws
        // NullPointerException. A new COLUMN_ constant is accepted only once it is also added to
        // this chain.
        return (getColumnName().equals(COLUMN_PURCHASE_ORDER_NUMBER) ||
                getColumnName().equals(COLUMN_COMPANY_ID) ||
                getColumnName().equals(COLUMN_LOCATION_ID) ||
                getColumnName().equals(COLUMN_UNIT_ID) ||
                getColumnName().equals(COLUMN_UNIT_QUANTITY) ||
                getColumnName().equals(COLUMN_STATUS) ||
                getColumnName().equals(COLUMN_SERIAL_NUMBER) ||
                getColumnName().equals(COLUMN_SECONDARY_SERIAL_NUMBER) ||
                getColumnName().equals(COLUMN_RECEIVE_BY) ||
                getColumnName().equals(COLUMN_RECEIVE_DATE) ||
                getColumnName().equals(COLUMN_SALE_BY) ||
                getColumnName().equals(COLUMN_SALE_DATE) ||
                getColumnName().equals(COLUMN_SALE_REF_NO) ||
                getColumnName().equals(COLUMN_RECORDID) ||
                getColumnName().equals(COLUMN_DELETED));
    }
}
