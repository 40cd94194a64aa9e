package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

/**
 * SQL statement class dealing with IVPO table.
 * 
 */
public class PurchaseOrderSQLStatement
    extends AbstractSQLStatement
{
    /**
     * An order joined to several detail rows would come back once per row; "distinct" returns each
     * order number once.
     */
    public static final String FIELDS =
        "distinct" + " " +
        "h" + "." + "pono";

    /**
     * Reads "ivpo as h left outer join ivpod as d on h.pono=d.pono". The outer join keeps orders
     * with no detail rows; their "d" columns are null.
     */
    public static final String TABLES =
        "ivpo" + " " + "as" + " " + "h" + " " +
        "left outer join" + " " + "ivpod" + " " + "as" + " " + "d" + " " +
        "on" + " " +
        "h" + "." + "pono" + "=" +
        "d" + "." + "pono";



    /**
     * Construct a statement with given action and conditions.
     * <p>
     * @param action The action key.
     * @param conditions The list of conditions to use with this statement.
     * @exception InvalidSQLStatementException
     */
    public PurchaseOrderSQLStatement(int action, List<PurchaseOrderSQLCondition> conditions)
        throws InvalidSQLStatementException
    {
        super(action, FIELDS, TABLES, conditions, null);
    }
}
