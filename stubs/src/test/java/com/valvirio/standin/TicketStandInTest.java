package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.ticket.client.TicketDelegate;
import com.valvirio.ticket.client.TicketDelegateException;
import com.valvirio.ticket.sql.TicketSearchSQLCondition;
import com.valvirio.ticket.sql.TicketSearchSQLStatement;
import com.valvirio.ticket.vo.TicketPayScheduleValue;
import com.valvirio.ticket.vo.TicketValue;

/**
 * The ticket job through the ticket delegate against the stand-in server: a service ticket with a
 * promise-to-pay schedule saved in one call, then found by the ticket search with its customer.
 */
public class TicketStandInTest {

	private static StandInServer server;
	private static SecurityDelegate security;

	@BeforeClass
	public static void start() throws Exception {
		File data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	@Test
	public void savesATicketWithAPayScheduleAndFindsItBySearch() throws Exception {
		CustomerCareDelegate care = new CustomerCareDelegate(security);
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(2);
		account.setAccountNumber(3003);
		account.setLastName("Hopper");
		account.setFirstName("Grace");
		account.setCreditRating("A");
		care.insertAccount(account);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(2);
		service.setAccountNumber(3003);
		service.setAreaCode(555);
		service.setExchange(321);
		service.setLine(9876);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		Integer serviceId = care.insertService(service);

		TicketValue ticket = new TicketValue();
		ticket.setRecordId(-1);
		ticket.setTicketLevel("S");
		ticket.setParentRecordId(serviceId);
		ticket.setDescription("Promise to pay");
		ticket.setAssignedTo(1);
		TicketPayScheduleValue promise = new TicketPayScheduleValue();
		promise.setRecordId(0);
		promise.setTicketId(-1);
		promise.setPromiseAmount(new BigDecimal("50.00"));
		promise.setPaymentStatus("O");
		List<TicketPayScheduleValue> schedule = new ArrayList<TicketPayScheduleValue>();
		schedule.add(promise);
		TicketDelegate tickets = new TicketDelegate(security);
		Map<Object, Object> keys = tickets.transactionSaveTicket(ticket, schedule);
		Integer id = (Integer)keys.get(Integer.valueOf(-1));
		assertNotNull(id);
		keys.put("mutable", Boolean.TRUE);

		List<TicketSearchSQLCondition> conditions = new ArrayList<TicketSearchSQLCondition>();
		conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_PARENT_ID, 1, List.of(serviceId)));
		conditions.add(new TicketSearchSQLCondition(TicketSearchSQLCondition.COLUMN_TICKET_LEVEL, 1, List.of("S")));
		List<TicketValue> found = tickets.executeSQLStatement(new TicketSearchSQLStatement(1, conditions));
		assertEquals(1, found.size());
		TicketValue hit = found.get(0);
		assertEquals(id, hit.getRecordId());
		assertEquals("Promise to pay", hit.getDescription());
		assertEquals(serviceId, hit.getServiceRecordId());
		assertEquals(Integer.valueOf(3003), hit.getAccountNumber());
		assertEquals(Integer.valueOf(9876), hit.getLine());
		assertEquals("Hopper", hit.getLastName());
		assertEquals(1, tickets.selectTicketsByServiceId(serviceId).size());
		List<TicketPayScheduleValue> entries = tickets.selectTicketPaySchedulesByTicketId(id);
		assertEquals(1, entries.size());
		assertEquals(0, new BigDecimal("50").compareTo(entries.get(0).getPromiseAmount()));

		// A second save updates the ticket, keeping its deleted flag, and adds the new entry.
		hit.setDescription("Promise kept");
		hit.setDeleted(null);
		TicketPayScheduleValue more = new TicketPayScheduleValue();
		more.setRecordId(0);
		more.setTicketId(id);
		more.setPromiseAmount(new BigDecimal("25.00"));
		tickets.transactionSaveTicket(hit, List.of(more));
		TicketValue saved = tickets.selectTicketByPrimaryKey(id, true);
		assertEquals("Promise kept", saved.getDescription());
		assertEquals(Boolean.FALSE, saved.getDeleted());
		assertEquals("Grace", saved.getFirstName());
		assertEquals(2, tickets.selectTicketPaySchedulesByTicketId(id).size());

		tickets.deleteTicketByPrimaryKey(id);
		try {
			tickets.selectTicketByPrimaryKey(id, true);
			fail();
		} catch (TicketDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("FinderException") > -1);
		}
	}

	@Test
	public void findsTheTicketOfAServiceSuspendedForNonPayment() throws Exception {
		CustomerCareDelegate care = new CustomerCareDelegate(security);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(1);
		service.setAccountNumber(3004);
		service.setAreaCode(555);
		service.setExchange(322);
		service.setLine(1234);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		Integer serviceId = care.insertService(service);
		TicketValue ticket = new TicketValue();
		ticket.setRecordId(-1);
		ticket.setTicketLevel("S");
		ticket.setParentRecordId(serviceId);
		ticket.setAssignedTo(1);
		TicketDelegate tickets = new TicketDelegate(security);
		Integer id = (Integer)tickets.transactionSaveTicket(ticket, null).get(Integer.valueOf(-1));

		// The treatment suspend of the account's services, marked "S" in the turn-off file.
		TurnOffAccountValue turnOff = new TurnOffAccountValue();
		turnOff.setCompanyNumber(1);
		turnOff.setCycleNumber(1);
		turnOff.setAccountNumber(3004);
		turnOff.setProcessedStatus("S");
		care.updateTurnOffAccounts(List.of(turnOff));
		care.treatmentSuspend(1, 1, 3004, new Date(), 1);
		assertEquals(Integer.valueOf(99), care.selectServiceByPrimaryKey(serviceId).getDisconnectMM());

		TicketValue hit = tickets.selectTicketsByAssignedTo(1).stream().filter(t -> id.equals(t.getRecordId())).findFirst().get();
		assertEquals(serviceId, hit.getServiceRecordId());
		assertNull(hit.getDisconnectDate());
	}
}
