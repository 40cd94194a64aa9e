package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.client.InventoryDelegateException;
import com.valvirio.inventory.sql.UnitSQLCondition;
import com.valvirio.inventory.sql.UnitSQLStatement;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.vo.AbstractTwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.util.client.UtilitiesDelegate;
import com.valvirio.util.client.UtilitiesDelegateException;
import com.valvirio.util.vo.OptionValue;

/**
 * The stand-in server reached as the client reaches it: the 001 delegates, their service
 * locators, JNDI over JNP and RMI, against a fresh data folder.
 */
public class StandInServerTest {

	private static StandInServer server;
	private static File data;

	@BeforeClass
	public static void start() throws Exception {
		data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static SecurityDelegate signIn() throws Exception {
		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		return security;
	}

	@Test
	public void aRefusedUserNameSignsTheDelegateOut() throws Exception {
		SecurityDelegate security = signIn();
		assertFalse(security.login("nosuchuser"));
		assertFalse(security.isAuthenticated());
	}

	@Test
	public void signsInWithTheSeededUserAndReadsStartUpData() throws Exception {
		SecurityDelegate security = new SecurityDelegate();
		assertFalse(security.login("opsadmin", "wrong"));
		assertFalse(security.isAuthenticated());
		assertTrue(security.login("OpsAdmin", "opsadmin"));
		assertEquals("opsadmin", security.getUsername());

		List<String> literals = new ArrayList<String>();
		for (GroupValue g : security.getAccessibleGroups())
			literals.add(g.getLiteral());
		assertTrue(literals.contains("group_literal_module_service_order"));
		assertFalse(literals.contains("group_literal_module_service_order_function_credit_report_only"));
		assertFalse(literals.contains("admin_group"));

		UtilitiesDelegate utilities = new UtilitiesDelegate(security);
		String build = null;
		for (OptionValue o : utilities.selectOptionsForUser())
			if (o.getKey().equals("build_number"))
				build = o.getValue();
		assertEquals("1.0.1", build);
		assertEquals(Boolean.FALSE, utilities.readLogicalDataArea("KEEPOUT"));
		assertEquals(Integer.valueOf(1), new BillingAdministrationDelegate(security).selectCompanyByCompanyNumber(1).getRecordId());
	}

	@Test
	public void keepsAnInventoryUnitThroughInsertUpdateAndFlag() throws Exception {
		InventoryDelegate inventory = new InventoryDelegate(signIn());
		UnitValue unit = new UnitValue();
		unit.setCompanyId(1);
		unit.setUnitCode("PH-100");
		unit.setDescription("Phone model 100");
		unit.setGLAccount(new BigDecimal("4100"));
		Integer id = inventory.insertUnit(unit);
		assertNotNull(id);

		UnitValue stored = inventory.selectUnitByUnitId(id);
		assertEquals("Phone model 100", stored.getDescription());
		assertEquals(Boolean.FALSE, stored.getDeleted());
		stored.setDescription("Phone model 100 black");
		inventory.updateUnit(stored);
		assertEquals("Phone model 100 black", inventory.selectUnitByUnitId(id).getDescription());

		List<Object> code = new ArrayList<Object>();
		code.add("ph-100");
		List<UnitSQLCondition> conditions = new ArrayList<UnitSQLCondition>();
		conditions.add(new UnitSQLCondition(UnitSQLCondition.COLUMN_UNITCODE, 1, code));
		List<?> found = (List<?>)inventory.executeSQLStatement(new UnitSQLStatement(1, conditions));
		assertEquals(1, found.size());
		assertEquals(id, ((UnitValue)found.get(0)).getUnitId());

		inventory.deleteUnitByPrimaryKey(id);
		UnitValue flagged = inventory.selectUnitByUnitId(id);
		assertEquals(Boolean.TRUE, flagged.getDeleted());
		assertNotNull(flagged.getDeletedBy());
	}

	@Test
	public void findsACustomerInsertedThroughTheDelegateWithTheCustomerSearch() throws Exception {
		CustomerCareDelegate care = new CustomerCareDelegate(signIn());
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(1001);
		account.setFirstName("Ada");
		account.setLastName("Lovelace");
		account.setCreditRating("A");
		Integer accountId = care.insertAccount(account);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(1);
		service.setAccountNumber(1001);
		service.setAreaCode(555);
		service.setExchange(123);
		service.setLine(4567);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		service.setMDNOfRecord(Boolean.TRUE);
		Integer serviceId = care.insertService(service);

		List<Object> name = new ArrayList<Object>();
		name.add("LOVE%");
		List<CustomerSearchSQLCondition> conditions = new ArrayList<CustomerSearchSQLCondition>();
		conditions.add(new CustomerSearchSQLCondition(CustomerSearchSQLCondition.COLUMN_LAST_NAME, 7, name));
		List<?> found = care.executeSQLStatement(new CustomerSearchSQLStatement(1, conditions, List.of("cnpa"), 10));
		assertEquals(1, found.size());
		CustomerSearchValue hit = (CustomerSearchValue)found.get(0);
		assertEquals(accountId, hit.getAccountRecordId());
		assertEquals(serviceId, hit.getServiceRecordId());
		assertEquals(Integer.valueOf(4567), hit.getLine());
		assertEquals("A", hit.getStatusCode());
		assertEquals(Boolean.TRUE, hit.getMdnOfRecord());
	}

	@Test
	public void reportsWhatItDoesNotHaveOrServe() throws Exception {
		InventoryDelegate inventory = new InventoryDelegate(signIn());
		try {
			inventory.selectUnitByUnitId(Integer.valueOf(987654));
			fail();
		} catch (InventoryDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("FinderException") > -1);
		}
		UtilitiesDelegate utilities = new UtilitiesDelegate(signIn());
		try {
			utilities.readLogicalDataArea("NOSUCHAREA");
			fail();
		} catch (UtilitiesDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("NOSUCHAREA") > -1);
		}
		try {
			inventory.getDistinctEquipmentDescriptions();
			fail();
		} catch (InventoryDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("getDistinctEquipmentDescriptions") > -1);
		}
	}

	private static TwoFactorUserIPExceptionValue exception(String ip, String rule, Integer days) {
		TwoFactorUserIPExceptionValue e = new TwoFactorUserIPExceptionValue();
		e.setUsername("staff01");
		e.setIPAddress(ip);
		e.setRule(rule);
		e.setDaysAllowed(days);
		return e;
	}

	@Test
	public void answersTwoFactorSignInByTheAddressRule() throws Exception {
		SecurityDelegate security = signIn();
		security.insertTwoFactorUserIPException(exception("10.0.0.1", AbstractTwoFactorUserIPExceptionValue.RULE_ALLOW_ALWAYS, null));
		security.insertTwoFactorUserIPException(exception("10.0.0.2", AbstractTwoFactorUserIPExceptionValue.RULE_NEVER_ALLOW, null));
		TwoFactorUserIPExceptionValue byDays = exception("10.0.0.3", AbstractTwoFactorUserIPExceptionValue.RULE_ALLOW_DAYS, 0);
		byDays.setRecordId(security.insertTwoFactorUserIPException(byDays));
		SecurityDelegate staff = new SecurityDelegate();
		assertEquals("A", staff.validate2FA("staff01", "staff01", "10.0.0.1"));
		assertEquals("D", staff.validate2FA("staff01", "staff01", "10.0.0.2"));
		security.insertTwoFactorUserIPException(exception("*", AbstractTwoFactorUserIPExceptionValue.RULE_NEVER_ALLOW, null));
		assertEquals("D", staff.validate2FA("staff01", "staff01", "10.9.9.9"));
		assertEquals("P", staff.validate2FA("staff01", "staff01", "10.0.0.3"));
		File[] mailed = new File(data, "outbox").listFiles((d, n) -> n.endsWith("-SigninPIN.txt"));
		String pin = new String(Files.readAllBytes(mailed[0].toPath()), StandardCharsets.UTF_8).replaceAll("(?s).*10\\.0\\.0\\.3: (\\d+).*", "$1");
		assertEquals("A", staff.validatePin2FA("staff01", pin, "10.0.0.3"));
		// every day: the PIN of today holds; every login: it is asked again
		assertEquals("A", staff.validate2FA("staff01", "staff01", "10.0.0.3"));
		byDays.setDaysAllowed(-1);
		security.updateTwoFactorUserIPException(byDays);
		assertEquals("P", staff.validate2FA("staff01", "staff01", "10.0.0.3"));
	}
}
