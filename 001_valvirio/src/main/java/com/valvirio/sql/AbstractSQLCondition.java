package com.valvirio.sql;

import java.io.Serializable;
import java.util.Collection;

/**
 * This is a helper object that when used as part of building an SQL statement represents a single
 * SQL "where" clause within the statement.
 * 
 */

public abstract class AbstractSQLCondition implements Serializable, Cloneable {
  
    /**
     * Operator codes run from 1 to 10. isValidOperator, isValidValues and toString each list every
     * code, so a new operator must be added to all three.
     */
    public final static int OPERATOR_EQUALS = 1;
    public final static int OPERATOR_BETWEEN = 2;
    public final static int OPERATOR_IN = 3;
    public final static int OPERATOR_LESS_THAN = 4;
    public final static int OPERATOR_GREATER_THAN = 5;
    public final static int OPERATOR_NOT_EQUAL = 6;
    public final static int OPERATOR_LIKE = 7;
    public final static int OPERATOR_LESS_THAN_OR_EQUAL = 8;
    public final static int OPERATOR_GREATER_THAN_OR_EQUAL = 9;
    public final static int OPERATOR_NOT_IN = 10;

    /**
     * The default constructor.
     */
    private AbstractSQLCondition() {
        // Private, so a subclass can only be built through the validating constructor.
        super();
    }
    
    /**
     * The constructor used when creating a concrete AbstractSQLCondition.
     * @param columnName The name of the table column that the condition applies to.
     * @param operator The operator to use in the condition.
     * @param values The values to use with the operator; the number of values
     * depends on the operator used.
     * @throws InvalidSQLConditionException Thrown if the columnName, operator or
     * values are invalid.
     */
    public AbstractSQLCondition(String columnName, int operator, Collection<?> values) throws InvalidSQLConditionException {
        super();
        // Checks run in a fixed order: column name, then operator, then values, because
        // isValidValues reads the operator. isValidColumnName is abstract and runs inside this
        // constructor, so a subclass's own field initializers have not run yet when it is called.
        setColumnName(columnName);
        if (!isValidColumnName())
            throw new InvalidSQLConditionException("Invalid column name: " + getColumnName());
        setOperator(operator);
        if (!isValidOperator())
            throw new InvalidSQLConditionException("Invalid operator: " + getOperator());
        // The caller's collection is kept as given, not copied. Later changes to it show up in
        // toString without being checked again.
        setValues(values);
        if (!isValidValues())
            throw new InvalidSQLConditionException("Invalid values: " + getValues());
    }
    
    /**
     * Used to determine whether the column name set at construction time represents
     * a valid column name in the table (and for its associated concrete condition object).
     * @return Returns true if the column name is valid; false otherwise.
     */
    protected abstract boolean isValidColumnName();
    
    /**
     * Used to determine whether the operator set at construction time represents
     * a valid operator.
     * @return Returns true if the operator is valid; false otherwise.
     */
    private boolean isValidOperator() {
        switch (getOperator()) {
            case OPERATOR_EQUALS:
            case OPERATOR_BETWEEN:
            case OPERATOR_IN:
            case OPERATOR_LESS_THAN:
            case OPERATOR_GREATER_THAN:
            case OPERATOR_NOT_EQUAL:
            case OPERATOR_LIKE:
            case OPERATOR_LESS_THAN_OR_EQUAL:
            case OPERATOR_GREATER_THAN_OR_EQUAL:
            case OPERATOR_NOT_IN:
                return true;
        }
        return false;
    }
    
    /**
     * Used to determine whether the values set at construction time represent
     * valid values for the operator set at construction time.  For example, with the
     * OPERATOR_BETWEEN operator, you must have exactly 2 values; the minimum for a
     * range of values and the maximum.
     * @return Returns true if the values are valid; false otherwise.
     */
    private boolean isValidValues() {
        // Null values are rejected for every operator. Equals, not equal, like and the four
        // comparisons need exactly one value, between needs exactly two, and in and not in need at
        // least one. Any other count returns false.
        if (getValues() == null)
            return false;
        else if (getOperator() == OPERATOR_EQUALS && getValues().size() == 1)
            return true;
        else if (getOperator() == OPERATOR_BETWEEN && getValues().size() == 2)
            return true;
        else if (getOperator() == OPERATOR_IN && getValues().size() > 0)
            return true;
        else if (getOperator() == OPERATOR_NOT_IN && getValues().size() > 0)
            return true;
        else if (getOperator() == OPERATOR_LESS_THAN && getValues().size() == 1)
            return true;
        else if (getOperator() == OPERATOR_GREATER_THAN && getValues().size() == 1)
            return true;
        else if (getOperator() == OPERATOR_NOT_EQUAL && getValues().size() == 1)
            return true;
        else if (getOperator() == OPERATOR_LIKE && getValues().size() == 1)
            return true;
        else if (getOperator() == OPERATOR_LESS_THAN_OR_EQUAL && getValues().size() == 1)
            return true;
        else if (getOperator() == OPERATOR_GREATER_THAN_OR_EQUAL && getValues().size() == 1)
            return true;
        return false;
    }
    
    /**
     * @return Returns the columnName.
     */
    protected String getColumnName() {
        return columnName;
    }
    /**
     * @param columnName The columnName to set.
     */
    protected void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    
    /**
     * @return Returns the operator.
     */
    protected int getOperator() {
        return operator;
    }
    /**
     * @param operator The operator to set.
     */
    private void setOperator(int operator) {
        this.operator = operator;
    }
    
    /**
     * @return Returns the values.
     */
    protected Collection<?> getValues() {
        return values;
    }
    /**
     * @param values The values to set.
     */
    private void setValues(Collection<?> values) {
        this.values = values;
    }


    /**
     * The SQL column name associated with this condition.
     */
    private String columnName;
    
    /**
     * The SQL operator associated with this condition.
     */
    private int operator;
    
    /**
     * The SQL values associated with this condition.
     */
    private Collection<?> values;
    
    
    /**
     * Wraps a value in single quotes, doubling any embedded single quotes.
     */
    private static String quote(Object value) {
        // Every value becomes a string literal, numbers included. For example, 5 becomes '5',
        // O'Brien becomes 'O''Brien', and a null element becomes 'null'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }
    
    /**
     * Returns the Where clause portion of an SQL select statement for this condition
     * object.
     * @return The Where clause portion of the SQL statement.
     */
    public String toString() {
        // Values are read in the collection's iteration order. For between, the first element is
        // the lower bound and the second the upper, so pass an ordered collection.
        Object valueArray[] = getValues().toArray();
        StringBuffer in;
        switch (getOperator()) {
        case OPERATOR_EQUALS :
            return getColumnName() + " = " + quote(valueArray[0]);
        case OPERATOR_BETWEEN :
            return getColumnName() + " between " + quote(valueArray[0]) + " and " + quote(valueArray[1]);
        // Two values a and b give "col in ('a', 'b')". The column name is inserted as given,
        // without quoting.
        case OPERATOR_IN :
            in = new StringBuffer(getColumnName() + " in (");
            for (int i=0; i<valueArray.length; i++) {
                if (i > 0)
                    in.append(", ");
                in.append(quote(valueArray[i]));
            }
            in.append(')');
            return in.toString();
        case OPERATOR_LESS_THAN :
            return getColumnName() + " < " + quote(valueArray[0]);
        case OPERATOR_GREATER_THAN :
            return getColumnName() + " > " + quote(valueArray[0]);
        case OPERATOR_NOT_EQUAL :
            return getColumnName() + " <> " + quote(valueArray[0]);
        case OPERATOR_LIKE :
            return getColumnName() + " like " + quote(valueArray[0]);
        case OPERATOR_LESS_THAN_OR_EQUAL :
            return getColumnName() + " <= " + quote(valueArray[0]);
        case OPERATOR_GREATER_THAN_OR_EQUAL :
            return getColumnName() + " >= " + quote(valueArray[0]);
        case OPERATOR_NOT_IN :
            in = new StringBuffer(getColumnName() + " not in (");
            for (int i=0; i<valueArray.length; i++) {
                if (i > 0)
                    in.append(", ");
                in.append(quote(valueArray[i]));
            }
            in.append(')');
            return in.toString();
        }
        // Only reached if the operator is not one of the listed codes, which the constructor
        // already rejects.
        return "";
    }
    
    
}
