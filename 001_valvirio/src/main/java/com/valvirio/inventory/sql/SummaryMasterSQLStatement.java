package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

/**
 * SQL statement class dealing with IVMaster table.
 */
public class SummaryMasterSQLStatement extends AbstractSQLStatement
{
    /**
     * unitcount is the number of ivmaster rows per company, location and unit; count(m.unitid)
     * skips rows whose unit id is null. Each non-aggregate field must also be in GROUPING.
     */
    public static final String FIELDS =
        "m" + "." + "companyid" + ", " +
        "m" + "." + "locationid" + ", " +
        "m" + "." + "unitid" + ", " +
        "count" + "(" + "m" + "." + "unitid" + ")" + " " +
        "as" + " " + "unitcount";


    public static final String TABLES =
        "ivmaster" + " " + "as" + " " + "m";

    /**
     * Must list exactly the non-aggregate columns of FIELDS, or the grouped select is invalid SQL.
     */
    public static final String GROUPING =
        "m" + "." + "companyid" + ", " +
        "m" + "." + "locationid" + ", " +
        "m" + "." + "unitid";


    /**
     * Construct a statement with given conditions and grouping.
     * <p>
     * @param action     The action key.
     * @param conditions The list of conditions to use with this statement.
     * @exception InvalidSQLStatementException
     */
    public SummaryMasterSQLStatement(int action, List<SummaryMasterSQLCondition> conditions)
       throws InvalidSQLStatementException
    {
        super(action, FIELDS, TABLES, conditions, GROUPING);
    }
}
