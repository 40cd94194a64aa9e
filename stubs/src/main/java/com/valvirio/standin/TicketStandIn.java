package com.valvirio.standin;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.ticket.ejb.TicketFacadeException;
import com.valvirio.ticket.ejb.TicketFacadeFinderException;
import com.valvirio.ticket.sql.TicketSearchSQLCondition;
import com.valvirio.ticket.sql.TicketSearchSQLStatement;
import com.valvirio.ticket.vo.TicketPayScheduleValue;
import com.valvirio.ticket.vo.TicketValue;

/**
 * Stands in for the written methods of the server's TicketFacade bean: the ticket search, whose
 * rows give the stored tickets with the account and service they belong to (record ids, company,
 * cycle, account, number, disconnect date, name); the finders that read tickets the same way; and
 * the save of a ticket with its pay schedule in one call.
 */
public class TicketStandIn {

	private final Store store;

	public TicketStandIn(Store store) {
		this.store = store;
	}

	/** The stored ticket of each row of the search, with the fields the search derives. */
	public List<TicketValue> executeSQLStatement(Integer runBy, AbstractSQLStatement statement) throws SQLException {
		List<TicketValue> result = new ArrayList<TicketValue>();
		for (Map<String, Object> r : store.rows(statement.toString())) {
			TicketValue t = store.find(TicketValue.class, r.get("recordid"));
			if (t == null)
				continue;
			t.setServiceRecordId(integer(r.get("bmrecid")));
			t.setAccountRecordId(integer(r.get("cmrecid")));
			t.setCompanyNo(integer(r.get("company")));
			t.setAccountCycle(integer(r.get("cycle")));
			t.setAccountNumber(integer(r.get("account")));
			t.setAreaCode(integer(r.get("cnpa")));
			t.setExchange(integer(r.get("cnxx")));
			t.setLine(integer(r.get("cline")));
			// 0/0/0/0 (active) and 99/99/99/99 (pending or suspended) are no date, as DateUtilities reads them.
			int year = number(r.get("dccc")) * 100 + number(r.get("dcyy"));
			t.setDisconnectDate(year == 0 || number(r.get("dcmm")) == 0 || year == 9999 && number(r.get("dcmm")) == 99 && number(r.get("dcdd")) == 99 ? null
					: java.sql.Date.valueOf(LocalDate.of(year, number(r.get("dcmm")), Math.max(1, number(r.get("dcdd"))))));
			t.setLastName(r.get("lname") == null ? null : r.get("lname").toString().trim());
			t.setFirstName(r.get("fname") == null ? null : r.get("fname").toString().trim());
			result.add(t);
		}
		return result;
	}

	private static Integer integer(Object v) {
		return (Integer)Store.convert(v, Integer.class);
	}

	private static int number(Object v) {
		return v == null ? 0 : integer(v).intValue();
	}

	/** The undeleted tickets matching the search conditions (column, value pairs), as the search gives them. */
	private List<TicketValue> search(Object... columnValuePairs) throws Exception {
		List<TicketSearchSQLCondition> conditions = new ArrayList<TicketSearchSQLCondition>();
		for (int i = 0; i < columnValuePairs.length; i += 2)
			conditions.add(new TicketSearchSQLCondition((String)columnValuePairs[i], AbstractSQLCondition.OPERATOR_EQUALS, List.of(columnValuePairs[i + 1])));
		return executeSQLStatement(null, new TicketSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conditions));
	}

	/** The ticket as the search gives it; a ticket flagged deleted only when those are not excluded. */
	public TicketValue selectTicketByPrimaryKey(Integer selectedBy, Integer pk, boolean excludeFlaggedForDeletion) throws Exception {
		List<TicketValue> found = search(TicketSearchSQLCondition.COLUMN_RECORDID, pk);
		if (!found.isEmpty())
			return found.get(0);
		TicketValue t = store.find(TicketValue.class, pk);
		if (t == null || (excludeFlaggedForDeletion && Boolean.TRUE.equals(t.getDeleted())))
			throw new TicketFacadeFinderException("Ticket " + pk + " not found");
		return t;
	}

	/** The service level tickets of the service. */
	public List<TicketValue> selectTicketsByServiceId(Integer serviceId, boolean excludeFlaggedForDeletion) throws Exception {
		return search(TicketSearchSQLCondition.COLUMN_PARENT_ID, serviceId, TicketSearchSQLCondition.COLUMN_TICKET_LEVEL, "S");
	}

	public List<TicketValue> selectTicketsByAssignedTo(Integer assignedTo, boolean excludeFlaggedForDeletion) throws Exception {
		return search(TicketSearchSQLCondition.COLUMN_ASSIGNED_TO, assignedTo);
	}

	/**
	 * Saves the ticket (a record id below 1 is a new ticket's temporary key) and its pay schedule
	 * entries, whose ticket id is given the ticket's stored key. Returns each temporary key with
	 * the key it was stored under.
	 */
	public Map<Object, Object> transactionSaveTicket(Integer ticketId, TicketValue ticketValue, List<TicketPayScheduleValue> paySchedules)
			throws TicketFacadeException, TicketFacadeFinderException, SQLException {
		Map<Object, Object> keys = new HashMap<Object, Object>();
		Integer temporary = ticketValue.getRecordId();
		ticketValue.setLastChangedTimestamp(new Timestamp(System.currentTimeMillis()));
		Integer key;
		if (temporary == null || temporary.intValue() < 1) {
			if (ticketValue.getCreatedBy() == null || ticketValue.getCreatedBy().intValue() == 0)
				ticketValue.setCreatedBy(ticketId);
			if (ticketValue.getCreatedTimestamp() == null)
				ticketValue.setCreatedTimestamp(ticketValue.getLastChangedTimestamp());
			ticketValue.setRecordId(null);
			key = (Integer)store.insert(ticketValue, ticketId);
			if (temporary != null)
				keys.put(temporary, key);
		} else {
			TicketValue stored = store.find(TicketValue.class, temporary);
			if (stored == null)
				throw new TicketFacadeFinderException("Ticket " + temporary + " not found");
			if (ticketValue.getDeleted() == null)
				ticketValue.setDeleted(stored.getDeleted());
			store.update(ticketValue, ticketId);
			key = temporary;
		}
		if (paySchedules != null)
			for (TicketPayScheduleValue s : paySchedules) {
				if (s.getTicketId() == null || s.getTicketId().intValue() < 1 || s.getTicketId().equals(temporary))
					s.setTicketId(key);
				Integer entry = s.getRecordId();
				if (entry == null || entry.intValue() < 1) {
					s.setRecordId(null);
					Integer stored = (Integer)store.insert(s, ticketId);
					if (entry != null && entry.intValue() < 0)
						keys.put(entry, stored);
				} else if (!store.update(s, ticketId))
					throw new TicketFacadeFinderException("Pay schedule entry " + entry + " not found");
			}
		return keys;
	}
}
