package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

/**
 * SQL statement class dealing with IVUnit table joined with its IVXLat translations.
 */
public class UnitSQLStatement extends AbstractSQLStatement
{
    /**
     * A unit with several ivxlat rows appears once per translation in the derived table;
     * "distinct" returns its id once.
     */
    public static final String FIELDS =
        "distinct" + " " +
        "u" + "." + "unitid";

    /**
     * The derived table "u" exposes the column names UnitSQLCondition expects, so a column used
     * there must stay in this select list. The outer join keeps units without a translation.
     */
    public static final String TABLES =
        "(select" + " " +
          "u1" + "." + "unitid" + ", " +
          "u1" + "." + "companyid" + ", " +
          "u1" + "." + "unitcode" + ", " +
          "x" + "." + "externalcd" + ", " +
          "u1" + "." + "desc" + ", " +
          "u1" + "." + "categid" + ", " +
          "u1" + "." + "upc" + ", " +
          "u1" + "." + "manu" + ", " +
          "u1" + "." + "model" + ", " +
          "u1" + "." + "dptno" + ", " +
          "u1" + "." + "gl" + ", " +
          "u1" + "." + "glsub" + ", " +
          "u1" + "." + "serialized" + ", " +
          "u1" + "." + "serial2typ" + ", " +
          "u1" + "." + "detaildesc" + ", " +
          "u1" + "." + "deleted" + " " +
     "from" + " " +
          "ivunit" + " " + "u1" + " " +
     "left outer join" + " " +
          "ivxlat" + " " + "x" + " " +
     "on" + " " +
          "u1" + "." + "unitid" + " " + "=" + " " +
          "x" + "." + "internalid" + ")" + " " +
          "as" + " " + "u";


    /**
     * Construct a statement with given action and conditions.
     * <p>
     * @param action The action key.
     * @param conditions The list of conditions to use with this statement.
     * @exception InvalidSQLStatementException
     */
    public UnitSQLStatement(int action, List<UnitSQLCondition> conditions)
        throws InvalidSQLStatementException
    {
        super(action, FIELDS, TABLES, conditions, null);
    }
}
