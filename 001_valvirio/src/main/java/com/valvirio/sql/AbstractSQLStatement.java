package com.valvirio.sql;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a helper object that can be used when building an SQL statement
 * either in conjunction with, or instead of, Entity and Session beans.
 */

public abstract class AbstractSQLStatement implements Serializable, Cloneable {
    
    /**
     * The SQL "select" statement type.
     */
    public final static int STATEMENT_SELECT = 1;
    
    
    /**
     * Constructor used when building an SQL statement helper object that specifies statement
     * information other than the order by clause and the maximum number of return rows.
     * @param statement The SQL statement type.
     * @param fields The SQL field list for the statement.
     * @param tables The SQL table list for the statement.
     * @param conditions The list of concrete AbstractSQLCondition objects that will
     * make up the where clause for the SQL statement.
     * @param grouping The column to group by for the statement.
     * @throws InvalidSQLStatementException Thrown if the statement or conditions
     * are invalid.
     */
    protected AbstractSQLStatement(int statement, String fields, String tables,
        List<? extends AbstractSQLCondition> conditions, String grouping) throws InvalidSQLStatementException {
        // Leaves order unset and maxRows at zero, so toString adds no order by clause and no row
        // limit.
        super();
        setStatement(statement);
        if (!isValidStatement())
            throw new InvalidSQLStatementException("Invalid statement: " + getStatement());
        setFields(fields);
        setTables(tables);
        // A null list is accepted. getConditions replaces it with an empty list, which gives a
        // statement with no where clause.
        setConditions(conditions);
        if (!isValidConditions())
            throw new InvalidSQLStatementException("Invalid conditions: " + getConditions());
        setGrouping(grouping);
        setOrder(null);
        setMaxRows(0);
    }

    
    /**
     * Constructor used when building an SQL statement helper object that specifies
     * the order by clause and the maximum number of return rows.
     * @param statement The SQL statement type.
     * @param fields The SQL field list for the statement.
     * @param tables The SQL table list for the statement.
     * @param conditions The list of concrete AbstractSQLCondition objects that will
     * make up the where clause for the SQL statement.
     * @param grouping The column to group by for the statement.
     * @param order An optional order by clause.
     * @param maxRows The maximum number of rows that can ultimately be returned by the statement.
     * @throws InvalidSQLStatementException Thrown if the statement or conditions
     * are invalid.
     */
    protected AbstractSQLStatement(int statement, String fields, String tables,
        List<? extends AbstractSQLCondition> conditions, String grouping, String order, int maxRows) throws InvalidSQLStatementException {
        super();
        setStatement(statement);
        if (!isValidStatement())
            throw new InvalidSQLStatementException("Invalid statement: " + getStatement());
        setFields(fields);
        setTables(tables);
        setConditions(conditions);
        if (!isValidConditions())
            throw new InvalidSQLStatementException("Invalid conditions: " + getConditions());
        setGrouping(grouping);
        setOrder(order);
        // Zero or a negative value means no limit, because toString only appends the fetch clause
        // when maxRows is above zero.
        setMaxRows(maxRows);
    }

    /**
     * Used to determine whether the SQL statement type set at construction time represents
     * a valid SQL statement type.
     * @return Returns true if the SQL statement type is valid; false otherwise.
     */
    private boolean isValidStatement() {
        switch (getStatement()) {
            case STATEMENT_SELECT:
                return true;
        }
        return false;
    }
    
    /**
     * Returns the string representation of the SQL statment type.
     * @return Returns the string representation of the SQL statment type.
     */
    private String getStatementString() {
        switch (getStatement()) {
            case STATEMENT_SELECT:
                return "select";
        }
        // Only reached for a statement type that the constructor already rejects.
        return null;
    }
    
    /**
     * Method used to determine whether the SQL condition list that was supplied
     * at construction time is valid.  The conditions list should consist of concrete
     * AbstractSQLCondition objects, one item for each condition that needs to be
     * included in the Where clause of the SQL statement.
     * @return Returns true if the condition list is valid; false otherwise.
     */
    private boolean isValidConditions() {
        // Null entries are skipped. Only the column name is checked again, because each
        // condition's own constructor already checked its operator and values. A raw list holding
        // a non-condition item fails the cast in get and marks the list invalid.
        for (int i=0; i<getConditions().size(); i++)
            try {
                AbstractSQLCondition condition = getConditions().get(i);
                if (condition != null && !condition.isValidColumnName())
                    return false;
            }
            catch (ClassCastException e) {
                return false;
            }
        return true;
    }
    
    /**
     * @return Returns the conditions.
     */
    private List<? extends AbstractSQLCondition> getConditions() {
        // Replaces a null list with an empty one on first access. A non-null list is the caller's
        // own list, held directly.
        if (conditions == null)
            conditions = new ArrayList<AbstractSQLCondition>();
        return conditions;
    }
    /**
     * @param conditions The conditions to set.
     */
    private void setConditions(List<? extends AbstractSQLCondition> conditions) {
        this.conditions = conditions;
    }
    
    /**
     * @return Returns the statement.
     */
    private int getStatement() {
        return statement;
    }
    /**
     * @param statement The statement to set.
     */
    private void setStatement(int statement) {
        this.statement = statement;
    }
    
    /**
     * @return Returns the tables.
     */
    protected String getTables() {
        return tables;
    }
    /**
     * @param tables The tables to set.
     */
    private void setTables(String tables) {
        this.tables = tables;
    }

    /**
     * The SQL statement type (e.g. STATEMENT_SELECT).
     */
    private int statement;
    
    /**
     * The field list used with the SQL statement.
     */
    private String fields;
    
    /**
     * The table list used with the SQL statement.
     */
    private String tables;
    
    /**
     * A list of concrete AbstractSQLCondition objects that represents
     * the where clause of the SQL statement.
     */
    private List<? extends AbstractSQLCondition> conditions;
    
    /**
     * The column to group by for the SQL statement.
     */
    private String grouping;
    
    /**
     * A comma separated list of columns to order the results by.
     */
    private String order;
    
    /**
     * A nonzero value is the maximum number of rows that will be kept;
     * a value of zero is unlimited.
     */
    private int maxRows = 0;

    
    /**
     * This method builds the where clause of an SQL statement from
     * the conditions associated with this statement.
     * @return The Where clause of the SQL statement.
     */
    public String getWhereClause() {
        StringBuffer cond = new StringBuffer();
        // Null entries are skipped and the rest are joined with " and ", for example "a = '1' and
        // b > '2'". No usable conditions gives an empty string.
        for (int i=0; i<getConditions().size(); i++) {
            AbstractSQLCondition abstractSQLCondition = getConditions().get(i);
            if (abstractSQLCondition != null) {
                if (cond.length() > 0)
                    cond.append(" and ");
                cond.append(abstractSQLCondition.toString());
            }
        }
        return cond.toString();
    }

    /**
     * Returns the string representation of the object.
     * @return The string representation of the object.
     */
    public String toString() {
        // Fields and tables are inserted as given, and a null prints as "null". A full result
        // looks like "select * from T where a = '1' order by b fetch first 10 rows only".
        StringBuffer stmt = new StringBuffer(getStatementString() + " " + getFields() + " from " + getTables());
        String cond = getWhereClause();
        if (cond.length() > 0)
            stmt.append(" where " + cond);
        // Grouping and order are trimmed, and a null or blank value is treated as absent.
        if (getGrouping() != null && getGrouping().trim().length() > 0)
            stmt.append(" group by " + getGrouping().trim());
        if (getOrder() != null && getOrder().trim().length() > 0)
            stmt.append(" order by " + getOrder().trim());
        // The row limit uses the "fetch first n rows only" form and must come last, after order
        // by.
        if (getMaxRows() > 0)
            stmt.append(" fetch first " + getMaxRows() +" rows only");
        return stmt.toString();
    }
    
    
    
    /**
     * @return Returns the fields.
     */
    private String getFields() {
        return fields;
    }
    /**
     * @param fields The fields to set.
     */
    private void setFields(String fields) {
        this.fields = fields;
    }

    /**
     * @return Returns the grouping.
     */
    private String getGrouping() {
        return grouping;
    }

    /**
     * @param grouping The grouping to set.
     */
    private void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    /**
     * @return Returns the order.
     */
    private String getOrder() {
        return order;
    }

    /**
     * @param order The order to set.
     */
    private void setOrder(String order) {
        this.order = order;
    }

    /**
     * @return Returns the maxRows.
     */
    private int getMaxRows() {
        return maxRows;
    }

    /**
     * @param maxRows The maxRows to set.
     */
    private void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }
}
