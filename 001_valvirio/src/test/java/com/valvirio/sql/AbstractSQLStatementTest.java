/*
 * Checks the text that the customer-search condition and statement classes build, and the messages
 * they use to refuse bad input. The condition helper wraps its varargs in a list, so each case
 * states its column, operator and values inline. The three tests cover every operator, the
 * assembly of the where, order by and row-limit parts, and the rejection paths of both
 * constructors.
 */
package com.valvirio.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;

/**
 * The statement text that the search helpers send to the server, built from their conditions.
 */
public class AbstractSQLStatementTest {

    /**
     * Arrays.asList keeps the given order, and the rendered in-list follows it: 1, 2, 3 gives
     * ('1', '2', '3').
     */
    private static CustomerSearchSQLCondition condition(String column, int operator, Object... values) throws InvalidSQLConditionException {
        return new CustomerSearchSQLCondition(column, operator, Arrays.asList(values));
    }

    @Test
    public void conditionsRenderEveryOperatorAsQuotedLiterals() throws Exception {
        // Numbers are quoted like strings, so the int 605 is rendered as '605'.
        assertEquals("cnpa = '605'", condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_EQUALS, 605).toString());
        assertEquals("cycle# between '1' and '5'", condition(CustomerSearchSQLCondition.COLUMN_CYCLE_NUMBER, AbstractSQLCondition.OPERATOR_BETWEEN, 1, 5).toString());
        assertEquals("bacct# in ('1', '2', '3')", condition(CustomerSearchSQLCondition.COLUMN_ACCOUNT_NUMBER, AbstractSQLCondition.OPERATOR_IN, 1, 2, 3).toString());
        assertEquals("bacct# not in ('4')", condition(CustomerSearchSQLCondition.COLUMN_ACCOUNT_NUMBER, AbstractSQLCondition.OPERATOR_NOT_IN, 4).toString());
        // The embedded quote is doubled, O'BRIEN becoming O''BRIEN, and the column is wrapped in
        // upper(...). The % wildcard passes through unchanged.
        assertEquals("upper(lname) like 'O''BRIEN%'", condition(CustomerSearchSQLCondition.COLUMN_LAST_NAME, AbstractSQLCondition.OPERATOR_LIKE, "O'BRIEN%").toString());
        assertEquals("cnpa < '1'", condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_LESS_THAN, 1).toString());
        assertEquals("cnpa > '1'", condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_GREATER_THAN, 1).toString());
        assertEquals("cnpa <> '1'", condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_NOT_EQUAL, 1).toString());
        assertEquals("cnpa <= '1'", condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_LESS_THAN_OR_EQUAL, 1).toString());
        assertEquals("cnpa >= '1'", condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_GREATER_THAN_OR_EQUAL, 1).toString());
    }

    @Test
    public void statementJoinsConditionsThenOrderThenRowLimit() throws Exception {
        List<CustomerSearchSQLCondition> conditions = new ArrayList<CustomerSearchSQLCondition>();
        conditions.add(condition(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_EQUALS, 605));
        // The null entry is skipped, not rendered, so the expected where clause joins only two
        // conditions with and.
        conditions.add(null);
        conditions.add(condition(CustomerSearchSQLCondition.COLUMN_LAST_NAME, AbstractSQLCondition.OPERATOR_LIKE, "SMI%"));
        // The order-by columns keep the given order, and the limit of 25 becomes a trailing fetch
        // first 25 rows only.
        CustomerSearchSQLStatement statement = new CustomerSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conditions, Arrays.asList("lname", "fname"), 25);
        assertEquals("cnpa = '605' and upper(lname) like 'SMI%'", statement.getWhereClause());
        String prefix = "select " + CustomerSearchSQLStatement.FIELDS + " from " + CustomerSearchSQLStatement.TABLES;
        assertEquals(prefix + " where cnpa = '605' and upper(lname) like 'SMI%' order by lname, fname fetch first 25 rows only", statement.toString());

        // With no conditions, the text stops after the from list, with no where, order by or row
        // limit.
        CustomerSearchSQLStatement plain = new CustomerSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, null);
        assertEquals(prefix, plain.toString());
    }

    @Test
    public void badColumnOperatorOrValueCountIsRefused() throws Exception {
        // The bare name lname is refused even though the last-name column renders as upper(lname),
        // so callers must pass the class constant.
        assertRefused("lname", AbstractSQLCondition.OPERATOR_EQUALS, Collections.singletonList("X"), "Invalid column name: lname");
        assertRefused(CustomerSearchSQLCondition.COLUMN_AREA_CODE, 11, Collections.singletonList("1"), "Invalid operator: 11");
        // Value counts depend on the operator. between needs two values, equals needs one, and in
        // refuses an empty list; a null list is refused as well.
        assertRefused(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_BETWEEN, Collections.singletonList("1"), "Invalid values: [1]");
        assertRefused(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_EQUALS, Arrays.asList("1", "2"), "Invalid values: [1, 2]");
        assertRefused(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_IN, Collections.emptyList(), "Invalid values: []");
        assertRefused(CustomerSearchSQLCondition.COLUMN_AREA_CODE, AbstractSQLCondition.OPERATOR_EQUALS, null, "Invalid values: null");
        try {
            new CustomerSearchSQLStatement(2, null);
            fail("statement type 2 accepted");
        }
        catch (InvalidSQLStatementException e) {
            assertEquals("Invalid statement: 2", e.getMessage());
        }
    }

    private static void assertRefused(String column, int operator, List<?> values, String message) {
        try {
            new CustomerSearchSQLCondition(column, operator, values);
            fail("accepted " + column + " " + operator + " " + values);
        }
        catch (InvalidSQLConditionException e) {
            // Only the start of the message is compared, so any text the exception adds after it
            // still passes.
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }
}
