/*
 * Defines the column expressions that unit conditions may use, each qualified with the alias u
 * that UnitSQLStatement gives its subquery over ivunit left-joined to ivxlat. Text columns are
 * wrapped in lower(), so the condition compares against the lowercased value. For an equality
 * test, a search value containing uppercase letters cannot match. isValidColumnName accepts a
 * column only if it equals one of these constants.
 */
package com.valvirio.inventory.sql;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;

import java.util.Collection;

/**
 * SQL condition class dealing with IVUnit table.
 */
public class UnitSQLCondition extends AbstractSQLCondition
{
    public static final String COLUMN_UNIT_ID =
        "u" + "." + "unitid";
    public static final String COLUMN_COMPANY_ID =
        "u" + "." + "companyid";
    /**
     * The whole expression, lower() and parentheses included, is the column name that validation
     * compares, so plain "u.unitcode" is not accepted.
     */
    public static final String COLUMN_UNITCODE =
        "lower" + "(" + "u" + "." + "unitcode" + ")";
    /**
     * externalcd comes from ivxlat through a left outer join, so it is null for units that have no
     * matching translation row.
     */
    public static final String COLUMN_EXTERNALCODE =
        "lower" + "(" + "u" + "." + "externalcd" + ")";
    public static final String COLUMN_DESC =
        "lower" + "(" + "u" + "." + "desc" + ")";
    public static final String COLUMN_CATEGORY_ID =
        "u" + "." + "categid";
    public static final String COLUMN_UPC =
        "u" + "." + "upc";
    public static final String COLUMN_MANUFACTURER =
        "lower" + "(" + "u" + "." + "manu" + ")";
    public static final String COLUMN_MODEL =
        "lower" + "(" + "u" + "." + "model" + ")";
    public static final String COLUMN_DEPT_NO =
        "u" + "." + "dptno";
    public static final String COLUMN_GL_ACCOUNT =
        "u" + "." + "gl";
    public static final String COLUMN_GL_SUBACCOUNT =
        "u" + "." + "glsub";
    public static final String COLUMN_SERIALIZED =
        "u" + "." + "serialized";
    public static final String COLUMN_SERIALIZED_TYPE =
        "u" + "." + "serial2typ";
    public static final String COLUMN_DETAIL_DESC =
        "lower" + "(" + "u" + "." + "detaildesc" + ")";
    /**
     * Concatenates desc and detaildesc before lowercasing, so one condition searches both fields.
     * For example, "Drill" and " 18V" give "drill 18v". Under standard SQL the concatenation is
     * null when either column is null.
     */
    public static final String COLUMN_ALL_DESC =
        "lower" + "(" +
        "u" + "." + "desc" + " || " +
        "u" + "." + "detaildesc" +
        ")";
    public static final String COLUMN_DELETED =
        "u" + "." + "deleted";



    /**
     * Construct a single field condition.
     * <p>
     * @param columnName The name of the table column.
     * @param operator The operator of the condition.
     * @param values The values to use when creating condition.
     * @exception InvalidSQLConditionException
     */
    public UnitSQLCondition(String columnName, int operator, Collection<?> values)
        throws InvalidSQLConditionException
    {
        // The column, operator and values go to the superclass as given.
        super(columnName, operator, values);
    }


    /**
     * See the AbstractSQLCondition for details.
     * See the COLUMN_ constants of this class for valid column names.
     */
    @Override
    protected boolean isValidColumnName()
    {
        // A name passes only if it equals a constant character for character, including the
        // lower() wrapper and the u alias.
        return (getColumnName().equals(COLUMN_UNIT_ID) ||
                getColumnName().equals(COLUMN_UNITCODE) ||
                getColumnName().equals(COLUMN_EXTERNALCODE) ||
                getColumnName().equals(COLUMN_COMPANY_ID) ||
                getColumnName().equals(COLUMN_DESC) ||
                getColumnName().equals(COLUMN_CATEGORY_ID) ||
                getColumnName().equals(COLUMN_UPC) ||
                getColumnName().equals(COLUMN_MANUFACTURER) ||
                getColumnName().equals(COLUMN_MODEL) ||
                getColumnName().equals(COLUMN_DEPT_NO) ||
                getColumnName().equals(COLUMN_GL_ACCOUNT) ||
                getColumnName().equals(COLUMN_GL_SUBACCOUNT) ||
                getColumnName().equals(COLUMN_SERIALIZED) ||
                getColumnName().equals(COLUMN_SERIALIZED_TYPE) ||
                getColumnName().equals(COLUMN_DETAIL_DESC) ||
                getColumnName().equals(COLUMN_ALL_DESC) ||
                getColumnName().equals(COLUMN_UNIT_ID) ||
                getColumnName().equals(COLUMN_DELETED));
    }

}
