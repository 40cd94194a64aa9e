package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

/**
 * SQL statement class dealing with IVMaster table.
 */
public class MasterSQLStatement extends AbstractSQLStatement
{
    /**
     * Returns only record ids, each once, whatever rows the conditions match.
     */
    public static final String FIELDS =
        "distinct" + " " +
        "m" + "." + "recid";

    /**
     * The alias "m" must match the prefix used by MasterSQLCondition columns.
     */
    public static final String TABLES =
        "ivmaster" + " " + "as" + " " + "m";




    /**
     * Construct a statement with given conditions.
     * <p>
     * @param action     The action key.
     * @param conditions The list of conditions to use with this statement.
     * @exception InvalidSQLStatementException
     */
    public MasterSQLStatement(int action, List<MasterSQLCondition> conditions)
       throws InvalidSQLStatementException
    {
        // No grouping clause is passed.
        super(action, FIELDS, TABLES, conditions, null);
    }
}
