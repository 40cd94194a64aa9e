package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.agent.client.AgentDelegate;
import com.valvirio.agent.vo.CustomerInformationPCMLResponseValue;
import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.creditreport.client.CreditReportDelegate;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.ServiceItemSetValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.security.client.SecurityDelegate;

/**
 * The customer care and credit report jobs through the client library's delegates against the
 * stand-in server: new customers and services, service changes, number changes and moves, payment
 * posting, collections treatment, taxes and proration, credit reports.
 */
public class CustomerCareStandInTest {

	private static StandInServer server;
	private static File data;
	private static SecurityDelegate security;
	private static CustomerCareDelegate care;
	private static final java.sql.Date TODAY = java.sql.Date.valueOf(LocalDate.now());

	@BeforeClass
	public static void start() throws Exception {
		data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		care = new CustomerCareDelegate(security);
		ProvisioningTypeValue type = new ProvisioningTypeValue();
		type.setProvisioningTypeCode("CDMA");
		type.setTDMACDMASwitch(Boolean.TRUE);
		type.setVoiceMail(Boolean.TRUE);
		new BillingAdministrationDelegate(security).insertProvisioningType(type);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static ServiceSetValue serviceSet(int cycle, int acct, int npa, int nxx, int line) {
		ServiceValue s = new ServiceValue();
		s.setCompanyNumber(1);
		s.setCycleNumber(cycle);
		s.setAccountNumber(acct);
		s.setAreaCode(npa);
		s.setExchange(nxx);
		s.setLine(line);
		s.setDisconnectCC(0);
		s.setDisconnectYY(0);
		s.setDisconnectMM(0);
		s.setDisconnectDD(0);
		s.setRecordId(-1);
		EquipmentValue e = new EquipmentValue();
		e.setRecordId(-2);
		e.setESN(new BigInteger("123456" + line));
		e.setProvisioningType("CDMA");
		ServiceSetValue set = new ServiceSetValue();
		set.setService(s);
		set.setEquipment(e);
		return set;
	}

	/** A rate plan item set for a new service, with its install taxes. */
	private static List<Object> planItems() {
		ServiceItemValue plan = new ServiceItemValue();
		plan.setRecordId(-5);
		plan.setItemCode("PLNBASIC");
		plan.setItemRate(new BigDecimal("30.00"));
		ServiceItemTaxesValue taxes = new ServiceItemTaxesValue();
		taxes.setRecordId(-6);
		taxes.setItemStatus("I");
		ServiceItemSetValue set = new ServiceItemSetValue();
		set.setServiceItem(plan);
		set.setServiceItemInstallTaxes(taxes);
		List<Object> items = new ArrayList<Object>();
		items.add(set);
		return items;
	}

	/** Enters a new customer with one service; returns the account. */
	private static AccountValue newCustomer(String lastName, int npa, int nxx, int line) throws Exception {
		AccountValue a = new AccountValue();
		a.setCompanyNumber(1);
		a.setCycleNumber(1);
		a.setAccountNumber(care.getNextAccountNumber());
		a.setRecordId(-10);
		a.setFirstName("Ann");
		a.setLastName(lastName);
		a.setAddressLine1("1 Main Street");
		AccountSetValue set = new AccountSetValue();
		set.setAccount(a);
		care.transactionNewAccount(care.getNextServiceOrderNumber(), TODAY, set, serviceSet(1, a.getAccountNumber(), npa, nxx, line), planItems(), null, null);
		return care.selectAccountByCompanyNumberCycleNumberAndAccountNumber(1, 1, a.getAccountNumber());
	}

	/** The customer search with conditions column, value, column, value... */
	private static List<CustomerSearchValue> search(Object... columnValues) throws Exception {
		List<CustomerSearchSQLCondition> conditions = new ArrayList<CustomerSearchSQLCondition>();
		for (int i = 0; i < columnValues.length; i += 2)
			conditions.add(new CustomerSearchSQLCondition((String)columnValues[i], 1, List.of(columnValues[i + 1])));
		List<CustomerSearchValue> found = new ArrayList<CustomerSearchValue>();
		for (Object o : care.executeSQLStatement(new CustomerSearchSQLStatement(1, conditions, List.of("cnpa"), 10)))
			found.add((CustomerSearchValue)o);
		return found;
	}

	/** The search status of the number's latest record. */
	private static CustomerSearchValue number(int nxx, int line) throws Exception {
		List<CustomerSearchValue> found = search(CustomerSearchSQLCondition.COLUMN_EXCHANGE, nxx, CustomerSearchSQLCondition.COLUMN_LINE, line);
		return found.get(found.size() - 1);
	}

	private static void refused(Runnable job, String message) {
		try {
			job.run();
			fail("not refused: " + message);
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	private interface Call {
		void run() throws Exception;
	}

	private static Runnable call(Call c) {
		return () -> {
			try {
				c.run();
			} catch (CustomerCareDelegateException e) {
				throw new IllegalStateException(e.getMessage(), e);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		};
	}

	@Test
	public void entersANewCustomerAndServiceThatTheSearchFinds() throws Exception {
		AccountValue a = new AccountValue();
		a.setCompanyNumber(1);
		a.setCycleNumber(1);
		a.setAccountNumber(care.getNextAccountNumber());
		a.setRecordId(-10);
		a.setLastName("Babbage");
		AccountSetValue accountSet = new AccountSetValue();
		accountSet.setAccount(a);
		Map<Object, Object> done = care.transactionNewAccount(care.getNextServiceOrderNumber(), TODAY, accountSet,
				serviceSet(1, a.getAccountNumber(), 555, 100, 1), planItems(), null, null);
		assertEquals("true", done.get("activation"));
		assertEquals("yes", done.get("provisioned"));
		Integer plan = (Integer)done.get(Integer.valueOf(-5));
		assertTrue(plan > 0);
		assertEquals(plan, care.selectServiceItemTaxesByServiceItemRecordId(plan).get(0).getServiceItemRecordId());

		List<CustomerSearchValue> found = search(CustomerSearchSQLCondition.COLUMN_LAST_NAME, "BABBAGE");
		assertEquals(1, found.size());
		assertEquals(a.getAccountNumber(), found.get(0).getAccountNumber());
		assertEquals("A", found.get(0).getStatusCode());
		assertEquals("BA", found.get(0).getRatePlanCode());
		assertEquals(done.get(Integer.valueOf(-1)), found.get(0).getServiceRecordId());

		assertTrue(care.isServiceNumberAssigned(1, 555, 100, 1));
		refused(call(() -> care.transactionNewService(care.getNextServiceOrderNumber(), TODAY, serviceSet(1, a.getAccountNumber(), 555, 100, 1), planItems(), null)),
				"already assigned");
		refused(call(() -> care.transactionNewService(care.getNextServiceOrderNumber(), TODAY, serviceSet(1, 7777777, 555, 100, 2), planItems(), null)),
				"FinderException");
	}

	@Test
	public void searchCountsEachDepositAndTicketOnce() throws Exception {
		AccountValue a = newCustomer("Lovelace", 555, 910, 1);
		CustomerSearchValue line = number(910, 1);
		for (String amount : new String[] {"100.00", "50.00"}) {
			com.valvirio.customercare.vo.DepositValue d = new com.valvirio.customercare.vo.DepositValue();
			d.setCompanyNumber(1);
			d.setAreaCode(555);
			d.setExchange(910);
			d.setLine(1);
			d.setDisconnectCC(0);
			d.setDisconnectYY(0);
			d.setDisconnectMM(0);
			d.setDisconnectDD(0);
			d.setDepositAmount(new BigDecimal(amount));
			d.setInterestAmount(BigDecimal.ZERO);
			d.setRefundAmount(BigDecimal.ZERO);
			care.insertDeposit(d);
		}
		com.valvirio.ticket.client.TicketDelegate tickets = new com.valvirio.ticket.client.TicketDelegate(security);
		for (Object[] level : new Object[][] {{"A", a.getRecordId()}, {"S", line.getServiceRecordId()}}) {
			com.valvirio.ticket.vo.TicketValue t = new com.valvirio.ticket.vo.TicketValue();
			t.setTicketLevel((String)level[0]);
			t.setParentRecordId((Integer)level[1]);
			t.setClearCode("");
			t.setDescription("Call back");
			tickets.insertTicket(t);
		}
		CustomerSearchValue found = number(910, 1);
		assertEquals("deposit " + found.getDepositAmount(), 0, new BigDecimal("150.00").compareTo(found.getDepositAmount()));
		assertEquals(Integer.valueOf(1), found.getAccountTicketCount());
		assertEquals(Integer.valueOf(1), found.getServiceTicketCount());
	}

	@Test
	public void changesDisconnectsAndReconnectsAService() throws Exception {
		newCustomer("Hopper", 555, 200, 1);
		ServiceSetValue set = new ServiceSetValue();
		set.setService(care.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 200, 1, 0, 0, 0, 0));
		set.setEquipment(care.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 200, 1, 0, 0, 0, 0));
		set.getEquipment().setESN(new BigInteger("999999"));
		Map<Object, Object> modified = care.transactionModifyService(care.getNextServiceOrderNumber(), TODAY, set);
		assertTrue(modified.containsKey("esnSwap"));
		assertEquals("yes", modified.get("provisioned"));

		Date yesterday = java.sql.Date.valueOf(LocalDate.now().minusDays(1));
		assertFalse(care.validToDisconnectService(yesterday, 1, 555, 200, 1, 0, 0, 0, 0));
		assertTrue(care.validToDisconnectService(TODAY, 1, 555, 200, 1, 0, 0, 0, 0));
		care.transactionDisconnectService(care.getNextServiceOrderNumber(), TODAY, 1, 555, 200, 1, 0, 0, 0, 0, new BigDecimal("50.00"), "NP", "opsadmin", null);
		Integer[] d = CustomerCareStandIn.dc(TODAY);
		care.transactionDisconnectCleanup(TODAY, 1, 555, 200, 1, d[0], d[1], d[2], d[3]);
		assertEquals("D", number(200, 1).getStatusCode());
		assertFalse(care.isServiceNumberAssigned(1, 555, 200, 1));
		assertFalse(care.validToDisconnectService(TODAY, 1, 555, 200, 1, d[0], d[1], d[2], d[3]));
		assertNotNull(care.selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 200, 1, d[0], d[1], d[2], d[3])
				.get(0).getRemoveDate());

		ServiceSetValue again = new ServiceSetValue();
		again.setService(care.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 200, 1, d[0], d[1], d[2], d[3]));
		again.setEquipment(care.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 200, 1, d[0], d[1], d[2], d[3]));
		care.transactionReconnectService(care.getNextServiceOrderNumber(), TODAY, 555, 200, 1, null, "CDMA", 0, 0, 0, 0, 0, BigInteger.ZERO, BigInteger.ZERO,
				BigInteger.ZERO, null, null, null, again, new ArrayList<Object>(), null);
		assertTrue(care.isServiceNumberAssigned(1, 555, 200, 1));
		assertNotNull(care.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 200, 1, d[0], d[1], d[2], d[3]));
	}

	@Test
	public void changesTheNumberAndMovesTheServiceToANewAccount() throws Exception {
		AccountValue a = newCustomer("Turing", 555, 300, 1);
		newCustomer("Church", 555, 300, 2);
		care.transactionServiceNumberChange(care.getNextServiceOrderNumber(), TODAY, 1, 555, 300, 1, 0, 0, 0, 555, 300, 3, 555, 300, 3);
		assertFalse(care.isServiceNumberAssigned(1, 555, 300, 1));
		assertEquals("A", number(300, 3).getStatusCode());
		assertEquals(Integer.valueOf(3), care.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(1, 555, 300, 3, 0, 0, 0, 0)
				.getMINLine());
		refused(call(() -> care.transactionServiceNumberChange(care.getNextServiceOrderNumber(), TODAY, 1, 555, 300, 3, 0, 0, 0, 555, 300, 2, 0, 0, 0)), "already assigned");

		AccountValue moved = care.selectAccountByCompanyNumberCycleNumberAndAccountNumber(1, 1, a.getAccountNumber());
		moved.setAccountNumber(care.getNextAccountNumber());
		AccountSetValue set = new AccountSetValue();
		set.setAccount(moved);
		Map<Object, Object> keys = care.transactionMoveServiceToNewAccount(care.getNextServiceOrderNumber(), TODAY, 1, 555, 300, 3, 1, a.getAccountNumber(), set, "opsadmin");
		assertNotEquals(a.getRecordId(), keys.get(a.getRecordId()));
		assertEquals(moved.getAccountNumber(), number(300, 3).getAccountNumber());
		assertEquals("Turing", care.selectAccountByCompanyNumberCycleNumberAndAccountNumber(1, 1, a.getAccountNumber()).getLastName());
	}

	private static Integer paymentBatch(AccountValue a, BigDecimal amount) throws Exception {
		PaymentBatchValue batch = new PaymentBatchValue();
		batch.setStatus("O");
		batch.setUsername("opsadmin");
		batch.setDate(TODAY);
		Integer id = care.insertPaymentBatch(batch);
		if (a != null) {
			PaymentValue p = new PaymentValue();
			p.setBatchId(id);
			p.setCompanyNumber(1);
			p.setCycleNumber(a.getCycleNumber());
			p.setAccountNumber(a.getAccountNumber());
			p.setPaymentAmount(amount);
			p.setPaymentDate(TODAY);
			p.setStatus("O");
			care.insertPayment(p);
		}
		return id;
	}

	@Test
	public void postsAPaymentBatchToTheAccounts() throws Exception {
		AccountValue a = newCustomer("Lamarr", 555, 400, 1);
		Integer batch = paymentBatch(a, new BigDecimal("25.00"));
		assertEquals(0, care.postPaymentBatch(batch).getReturnCode());
		assertEquals("P", care.selectPaymentBatchByPrimaryKey(batch).getStatus());
		List<BigDecimal> aging = care.calculateAgingAmounts(1, 1, a.getAccountNumber(), LocalDate.now().getMonthValue());
		assertEquals(0, new BigDecimal("25.00").compareTo(aging.get(1)));
		assertEquals(0, new BigDecimal("-25.00").compareTo(aging.get(7)));

		assertEquals(5, care.postPaymentBatch(batch).getReturnCode());
		assertEquals(2, care.postPaymentBatch(paymentBatch(null, null)).getReturnCode());
		AccountValue nobody = new AccountValue();
		nobody.setCycleNumber(1);
		nobody.setAccountNumber(7654321);
		assertEquals(3, care.postPaymentBatch(paymentBatch(nobody, BigDecimal.TEN)).getReturnCode());
		assertEquals(4, care.postPaymentBatch(Integer.valueOf(98765)).getReturnCode());
	}

	@Test
	public void selectsNoticesThenSuspendsAndReconnectsForNonPayment() throws Exception {
		AccountValue a = newCustomer("Noether", 555, 500, 1);
		AdjustmentBatchValue batch = new AdjustmentBatchValue();
		batch.setStatus("O");
		batch.setDate(TODAY);
		Integer id = care.insertAdjustmentBatch(batch);
		AdjustmentValue charge = new AdjustmentValue();
		charge.setBatchId(id);
		charge.setCompanyNumber(1);
		charge.setCycleNumber(1);
		charge.setAccountNumber(a.getAccountNumber());
		charge.setItemAmount(new BigDecimal("80.00"));
		charge.setStatus("O");
		care.insertAdjustment(charge);
		assertEquals(0, care.postAdjustmentBatch(id).getReturnCode());

		assertEquals(Integer.valueOf(0), care.selectSeparateNoticeSelection(1, 1, 1, 1, TODAY));
		assertTrue(care.selectTurnOffAccountWorks().stream().anyMatch(w -> w.getAccountNumber().equals(a.getAccountNumber())));
		assertTrue(care.printSeparateNotice(1, 1, 1, BigDecimal.TEN, TODAY, TODAY));
		assertTrue(new File(data, "outbox").list().length > 0);
		assertEquals(Integer.valueOf(0), care.postSeparateNotice());
		TurnOffAccountValue turnOff = care.selectTurnOffAccounts().stream().filter(t -> t.getAccountNumber().equals(a.getAccountNumber())).findFirst().get();
		assertEquals("S", turnOff.getProcessedStatus());
		assertTrue(care.selectTurnOffAccountWorks().isEmpty());

		assertEquals(Integer.valueOf(0), care.treatmentSuspend(1, 1, 0, TODAY, 1));
		assertEquals("N", number(500, 1).getStatusCode());
		care.transactionReconnectNonPaySuspend(1, care.getNextServiceOrderNumber(), TODAY, 1, 1, a.getAccountNumber(), 555, 500, 1, 99, 99, 99, 99, "opsadmin", "");
		assertEquals("A", number(500, 1).getStatusCode());
		refused(call(() -> care.transactionReconnectNonPaySuspend(1, care.getNextServiceOrderNumber(), TODAY, 1, 1, a.getAccountNumber(), 555, 500, 1, 0, 0, 0, 0,
				"opsadmin", "")), "not suspended");
	}

	@Test
	public void calculatesTaxesAndProrationFromTheStoredRates() throws Exception {
		BillingAdministrationDelegate billing = new BillingAdministrationDelegate(security);
		StateValue state = new StateValue();
		state.setStateCode("TX");
		state.setTaxPercent(new BigDecimal("6.25"));
		billing.insertState(state);
		ItemValue phone = new ItemValue();
		phone.setCompanyNumber(1);
		phone.setItemCode("PHONE");
		phone.setTaxable("Y");
		billing.insertItem(phone);
		CycleValue cycle = new CycleValue();
		cycle.setCompanyNumber(1);
		cycle.setCycleNumber(7);
		cycle.setBillingDate(java.sql.Date.valueOf("2024-01-15"));
		billing.insertCycle(cycle);

		assertEquals(0, new BigDecimal("6.25").compareTo(care.calculateItemTaxAmounts(1, 7, 1, 0, 0, 0, 0, 0, 0, 0, "PHONE", new BigDecimal("100.00"), "TX", "", "", "N",
				new ArrayList<String>(), false, 15).getStateTaxAmount()));
		assertEquals(0, care.calculateItemTaxAmounts(1, 7, 1, 0, 0, 0, 0, 0, 0, 0, "PHONE", new BigDecimal("100.00"), "TX", "", "", "Y", new ArrayList<String>(), false, 15)
				.getStateTaxAmount().signum());

		CalculateItemProratePCMLResponseValue prorate = care.calculateItemProrationAmount(1, 7, 1, 0, 0, 0, 0, 0, 0, 0, "PLNX", "I", new BigDecimal("29.00"), null,
				java.sql.Date.valueOf("2024-03-05"), "N", null, null, 0, " ");
		assertEquals(0, new BigDecimal("10.00").compareTo(prorate.getItemProrate()));
		assertEquals(Integer.valueOf(1), care.calculateItemProrationAmount(1, 8, 1, 0, 0, 0, 0, 0, 0, 0, "PLNX", "I", BigDecimal.TEN, null, TODAY, "N", null, null, 0, " ")
				.getReturnCode());
	}

	@Test
	public void retrievesAndKeepsACreditReport() throws Exception {
		CreditReportDelegate bureau = new CreditReportDelegate(security);
		bureau.setUserNamePassword("bureauuser", "secret");
		CreditReportValue asked = new CreditReportValue();
		asked.setSocialSecurityNumber(123456789);
		asked.setLastName("Lovelace");
		CreditReportValue report = bureau.retrieve(asked, true);
		assertNotNull(bureau.selectCreditStorageByPrimaryKey(report.getStorageId()).getBLOBData());
		assertEquals(1, care.selectCreditReportBySSN(123456789).size());
	}

	/** The CGM subscriber removal answers valid, as the client reads it, and is recorded. */
	@Test
	public void removesACGMSubscriber() throws Exception {
		Map<Object, Object> r = care.deleteCGMSubscriber(555, 700, 1, 0, 0, 0, 0, "NonUsage");
		assertEquals(Boolean.TRUE, r.get("CGM-Valid"));
		assertNotNull(r.get("cgm-trans-id"));
	}

	/** An agent's customer information of a number: its account, last payment and aging. */
	@Test
	public void answersTheCustomerInformationOfANumber() throws Exception {
		AccountValue a = newCustomer("Curie", 555, 600, 1);
		assertEquals(0, care.postPaymentBatch(paymentBatch(a, new BigDecimal("25.00"))).getReturnCode());
		AgentDelegate agent = new AgentDelegate(security);
		CustomerInformationPCMLResponseValue info = agent.selectCustomerInformation(555, 600, 1);
		assertEquals(0, info.getReturnCode());
		assertEquals(a.getAccountNumber(), info.getAccountNumber());
		assertEquals("Ann Curie", info.getName());
		assertEquals(0, new BigDecimal("25.00").compareTo(info.getLastPaymentAmount()));
		assertEquals(TODAY, info.getLastPaymentDate());
		assertEquals(0, new BigDecimal("-25.00").compareTo(info.getCurrent()));
		assertEquals(0, BigDecimal.ZERO.compareTo(info.getNinety()));
		assertEquals(1, agent.selectCustomerInformation(555, 600, 9).getReturnCode());
	}

	/** Deleting one of an account's bill copy addresses removes it alone. */
	@Test
	public void deletesABillCopyAddress() throws Exception {
		List<Integer> keys = new ArrayList<Integer>();
		for (String name : List.of("Kept", "Dropped")) {
			BillCopyAddressValue copy = new BillCopyAddressValue();
			copy.setCompanyNumber(1);
			copy.setCycleNumber(1);
			copy.setAccountNumber(900001);
			copy.setLastName(name);
			keys.add(care.insertBillCopyAddress(copy, null));
		}
		care.deleteBillCopyAddressByPrimaryKey(keys.get(1));
		List<BillCopyAddressValue> left = care.selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(1, 1, 900001);
		assertEquals(1, left.size());
		assertEquals("Kept", left.get(0).getLastName().trim());
	}
}
