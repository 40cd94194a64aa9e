package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

/**
 * SQL statement class dealing with IVMaster table.
 */
public class SummaryUnitSQLStatement extends AbstractSQLStatement
{
    /**
     * Counts ivmaster rows per unit across all companies and locations; rows with a null unit id
     * are not counted.
     */
    public static final String FIELDS =
        "m" + "." + "unitid" + ", " +
        "count" + "(" + "m" + "." + "unitid" + ")" + " " +
        "as" + " " + "unitcount";


    public static final String TABLES =
        "ivmaster" + " " + "as" + " " + "m";

    /**
     * Must match the single non-aggregate column in FIELDS.
     */
    public static final String GROUPING =
        "m" + "." + "unitid";


    /**
     * Construct a statement with given conditions and grouping.
     * <p>
     * @param action     The action key.
     * @param conditions The list of conditions to use with this statement.
     * @exception InvalidSQLStatementException
     */
    public SummaryUnitSQLStatement(int action, List<SummaryUnitSQLCondition> conditions)
       throws InvalidSQLStatementException
    {
        super(action, FIELDS, TABLES, conditions, GROUPING);
    }
}
