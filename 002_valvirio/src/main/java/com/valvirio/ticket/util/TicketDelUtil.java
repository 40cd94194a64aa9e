package com.valvirio.ticket.util;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.ticket.app.panel.UserTicketSearchControl;
import com.valvirio.ticket.client.TicketDelegate;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.sql.TicketSearchSQLCondition;
import com.valvirio.ticket.sql.TicketSearchSQLStatement;
import com.valvirio.ticket.vo.TicketPayScheduleValue;
import com.valvirio.ticket.vo.TicketValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MathUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Static facade over one shared TicketDelegate that is created on first use. Delegate failures are
 * handed to ExceptionUtilities and give null or an empty list instead of an exception; a finder
 * that matches nothing is not reported.
 */
public class TicketDelUtil {

    /**
     * The current delegate
     */
    private static TicketDelegate del = null;

    /**
     * Set the delegate only if is has not already been set.
     */
    public static void setDelegate() {
        if (del == null) {
            try {
                // If construction fails, del stays null and the next getDelegate call tries again.
                del = new TicketDelegate(DelegateUtilities.getSecurityDelegate());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
                e.printStackTrace();
            }
            DebugUtilities.debugln("del = " + del);
        }
    }

    /**
     * Get the delegate, setting it if necessary
     * @return the delegate
     */
    public static TicketDelegate getDelegate() {
        if (del == null) {
            setDelegate();
        }
        return del;
    }

    /**
     * Reads one ticket, with its account and service details.
     * @param recordId the ticket number
     * @return the ticket, or null when the number is empty or no ticket has it
     */
    public static Ticket getTicketByRecordId(Integer recordId) {
        if (MathUtils.isEmptyEquivalent(recordId)) {
            return null;
        }
        try {
            TicketValue tv = getDelegate().selectTicketByPrimaryKey(recordId, true);
            return (tv == null) ? null : new Ticket(tv);
        } catch (Exception e) {
            if (!ExceptionUtilities.acceptFinderException(e)) {
                ExceptionUtilities.handleException(e);
            }
        }
        return null;
    }

    /**
     * Same as the three-argument form, with no start date check.
     */
    public static List<Ticket> getTicketsByAssignedTo(Integer userId, boolean openOnly) {
        return getTicketsByAssignedTo(userId, openOnly, false);
    }

    /**
     * Tickets assigned to one user.
     * @param userId the user's id
     * @param openOnly leave out closed tickets
     * @param startedOnly leave out tickets whose start time has not come yet
     * @return the tickets, never null
     */
    public static List<Ticket> getTicketsByAssignedTo(Integer userId, boolean openOnly, boolean startedOnly) {
        try {
            return getTickets(getDelegate().selectTicketsByAssignedTo(userId, openOnly), openOnly, startedOnly);
        } catch (Exception e) {
            if (!ExceptionUtilities.acceptFinderException(e)) {
                ExceptionUtilities.handleException(e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Service level tickets of one service.
     * @param serviceRecordId the service's record id
     * @param openOnly leave out closed tickets
     * @param startedOnly leave out tickets whose start time has not come yet
     * @return the tickets, never null
     */
    public static List<Ticket> getTicketsByServiceId(Integer serviceRecordId, boolean openOnly, boolean startedOnly) {
        try {
            return getTickets(getDelegate().selectTicketsByServiceId(serviceRecordId, openOnly), openOnly, startedOnly);
        } catch (Exception e) {
            if (!ExceptionUtilities.acceptFinderException(e)) {
                ExceptionUtilities.handleException(e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Account level tickets of one account, read through the ticket search.
     * @param accountRecordId the account's record id
     * @param openOnly leave out closed tickets
     * @param startedOnly leave out tickets whose start time has not come yet
     * @return the tickets, never null
     */
    public static List<Ticket> getTicketsByAccountId(Integer accountRecordId, boolean openOnly, boolean startedOnly) {
        try {
            List<TicketSearchSQLCondition> conditions = new ArrayList<TicketSearchSQLCondition>();
            addParentConditions(conditions, accountRecordId, "A");
            return getTickets(getDelegate().executeSQLStatement(
                    new TicketSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conditions)), openOnly, startedOnly);
        } catch (Exception e) {
            if (!ExceptionUtilities.acceptFinderException(e)) {
                ExceptionUtilities.handleException(e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Tickets matching the values chosen in the search control. A ticket number is searched on its
     * own. Otherwise the service (or, without one, the account), the created date range and the
     * user who is assigned or who created the ticket narrow the search together; the "all" user
     * does not narrow it. The open-only and start date choices then filter the result.
     * @param control the search control
     * @return the tickets, never null
     */
    public static List<Ticket> getTickets(UserTicketSearchControl control) {
        try {
            List<TicketSearchSQLCondition> conditions = new ArrayList<TicketSearchSQLCondition>();
            Integer ticketNo = control.getSelectedTicketNo();
            if (!MathUtils.isEmptyEquivalent(ticketNo)) {
                conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_RECORDID,
                        AbstractSQLCondition.OPERATOR_EQUALS, Collections.singletonList(ticketNo)));
                return getTickets(getDelegate().executeSQLStatement(
                        new TicketSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conditions)), false, false);
            }

            if (!MathUtils.isEmptyEquivalent(control.getSelectedServiceParentRecordId())) {
                addParentConditions(conditions, control.getSelectedServiceParentRecordId(), "S");
            } else if (!MathUtils.isEmptyEquivalent(control.getSelectedAccountParentRecordId())) {
                addParentConditions(conditions, control.getSelectedAccountParentRecordId(), "A");
            }

            // dates go to the statement as yyyy-mm-dd
            if (control.getSelectedFromDate() != null) {
                conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_CREATED_DATE,
                        AbstractSQLCondition.OPERATOR_GREATER_THAN_OR_EQUAL,
                        Collections.singletonList(new java.sql.Date(control.getSelectedFromDate().getTime()))));
            }
            if (control.getSelectedToDate() != null) {
                conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_CREATED_DATE,
                        AbstractSQLCondition.OPERATOR_LESS_THAN_OR_EQUAL,
                        Collections.singletonList(new java.sql.Date(control.getSelectedToDate().getTime()))));
            }

            Integer userId = control.getSelectedUserId();
            if (!MathUtils.isEmptyEquivalent(userId) && userId.intValue() != UserTicketSearchControl.ALL_USERS) {
                String column = (control.getSelectedActivityType() == UserTicketSearchControl.USER_ACTIVITY_CREATED)
                        ? TicketSearchSQLCondition.COLUMN_CREATED_BY : TicketSearchSQLCondition.COLUMN_ASSIGNED_TO;
                conditions.add(new TicketSearchSQLCondition(column,
                        AbstractSQLCondition.OPERATOR_EQUALS, Collections.singletonList(userId)));
            }

            boolean openOnly = control.getSelectedStateType() == UserTicketSearchControl.OPENED_TICKETS_ONLY;
            return getTickets(getDelegate().executeSQLStatement(
                    new TicketSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conditions)),
                    openOnly, control.considerTicketStartDate());
        } catch (Exception e) {
            if (!ExceptionUtilities.acceptFinderException(e)) {
                ExceptionUtilities.handleException(e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * The pay schedule entries of one ticket.
     * @param ticketRecordId the ticket number
     * @return the entries, or null for a ticket that is not stored yet or when the read fails
     */
    public static List<PaySchedule> getPayScheduleByTicketRecordId(Integer ticketRecordId) {
        // new tickets carry a negative temporary number and have no stored schedule
        if (ticketRecordId == null || ticketRecordId.intValue() <= 0) {
            return null;
        }
        try {
            List<TicketPayScheduleValue> values = getDelegate().selectTicketPaySchedulesByTicketId(ticketRecordId);
            List<PaySchedule> list = new ArrayList<PaySchedule>();
            if (values != null) {
                for (TicketPayScheduleValue value : values) {
                    list.add(new PaySchedule(value));
                }
            }
            return list;
        } catch (Exception e) {
            if (ExceptionUtilities.acceptFinderException(e)) {
                return new ArrayList<PaySchedule>();
            }
            ExceptionUtilities.handleException(e);
        }
        return null;
    }

    /**
     * Stores a new ticket together with its pay schedule entries in one transaction.
     * @param ticket the new ticket, whose record id is its negative temporary key
     * @param paySchedules the entries, or null
     * @return the ticket number given on save, or null when the save failed
     */
    public static Integer insertTicket(Ticket ticket, List<PaySchedule> paySchedules) {
        try {
            // the returned map takes each temporary key to the key given on save
            Map<Object, Object> keys = getDelegate().transactionSaveTicket(ticket.getTicketValue(),
                    getPayScheduleValues(paySchedules));
            return (keys == null) ? null : (Integer) keys.get(ticket.getRecordId());
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        return null;
    }

    /**
     * Stores a changed ticket together with its new and edited pay schedule entries in one
     * transaction.
     * @param ticket the ticket
     * @param paySchedules the new and edited entries, or null
     */
    public static void updateTicket(Ticket ticket, List<PaySchedule> paySchedules) {
        try {
            getDelegate().transactionSaveTicket(ticket.getTicketValue(), getPayScheduleValues(paySchedules));
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
    }

    /**
     * Flags the ticket for deletion.
     * @param ticket the ticket
     */
    public static void deleteTicket(Ticket ticket) {
        try {
            getDelegate().deleteTicketByPrimaryKey(ticket.getRecordId());
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
    }

    /**
     * Conditions for the tickets of one parent: the ticket level ("A" account, "S" service) and the
     * parent's record id.
     */
    private static void addParentConditions(List<TicketSearchSQLCondition> conditions, Integer parentRecordId,
            String ticketLevel) throws Exception {
        conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_PARENT_ID,
                AbstractSQLCondition.OPERATOR_EQUALS, Collections.singletonList(parentRecordId)));
        conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_TICKET_LEVEL,
                AbstractSQLCondition.OPERATOR_EQUALS, Collections.singletonList(ticketLevel)));
    }

    /**
     * Wraps the values as tickets, leaving out closed tickets when openOnly is set and tickets
     * whose start time is still to come when startedOnly is set.
     */
    private static List<Ticket> getTickets(List<TicketValue> values, boolean openOnly, boolean startedOnly) {
        List<Ticket> tickets = new ArrayList<Ticket>();
        if (values == null) {
            return tickets;
        }
        Timestamp now = new Timestamp(new Date().getTime());
        for (TicketValue value : values) {
            Ticket ticket = new Ticket(value);
            if (openOnly && ticket.isClosed()) {
                continue;
            }
            if (startedOnly && ticket.getStartTime() != null && ticket.getStartTime().after(now)) {
                continue;
            }
            tickets.add(ticket);
        }
        return tickets;
    }

    /**
     * The value objects of the entries; an empty list for null.
     */
    private static List<TicketPayScheduleValue> getPayScheduleValues(List<PaySchedule> paySchedules) {
        List<TicketPayScheduleValue> values = new ArrayList<TicketPayScheduleValue>();
        if (paySchedules != null) {
            for (PaySchedule ps : paySchedules) {
                values.add(ps.getPayScheduleValue());
            }
        }
        return values;
    }
}
