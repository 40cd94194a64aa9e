package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedIPSQLStatement;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLStatement;
import com.valvirio.billingadmin.vo.DataServiceRatesValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.security.client.SecurityDelegate;

/**
 * Billing administration jobs through the billing delegate against the stand-in server: number
 * pools and copies of rate plans and roaming partners.
 */
public class BillingAdministrationStandInTest {

	private static StandInServer server;
	private static BillingAdministrationDelegate billing;

	@BeforeClass
	public static void start() throws Exception {
		File data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		billing = new BillingAdministrationDelegate(security);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	@Test
	public void createsANumberRangeAndAssignsAndReleasesANumber() throws Exception {
		ReservedNumberValue reserved = new ReservedNumberValue();
		reserved.setCompanyNumber(1);
		reserved.setAreaCode(555);
		reserved.setExchange(201);
		reserved.setLine(1003);
		billing.insertReservedNumber(reserved);
		assertEquals(Integer.valueOf(3), billing.createMDNUnassignedRange(1, 555, 201, 1000, 1002, 1).get("count"));
		Map<Object, Object> again = billing.createMDNUnassignedRange(1, 555, 201, 1002, 1004, 1);
		assertEquals(Integer.valueOf(1), again.get("count"));
		assertTrue(again.containsValue("present_in_unassigned_file"));
		assertTrue(again.containsValue("reserved"));

		Integer id = billing.markMDNAssigned(1, 555, 201, 1001);
		assertEquals("Y", billing.selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(1, 555, 201, 1001).getStatus());
		assertEquals(id, billing.selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(1, 555, 201, 1001).getRecordId());
		try {
			billing.markMDNAssigned(1, 555, 201, 1001);
			fail();
		} catch (BillingAdministrationDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("already assigned") > -1);
		}
		List<UnassignedMDNSQLCondition> free = new ArrayList<UnassignedMDNSQLCondition>();
		free.add(new UnassignedMDNSQLCondition(UnassignedMDNSQLCondition.COLUMN_STATUS, 1, List.of("N")));
		assertEquals(3, billing.executeSQLStatement(new UnassignedMDNSQLStatement(1, free, 100)).size());
		billing.markMDNUnassigned(1, 555, 201, 1001);
		assertEquals(4, billing.executeSQLStatement(new UnassignedMDNSQLStatement(1, free, 100)).size());
		try {
			billing.markMDNAssigned(1, 555, 201, 1999);
			fail();
		} catch (BillingAdministrationDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("FinderException") > -1);
		}

		assertEquals(Integer.valueOf(2), billing.createIPUnassignedRange(10, 0, 0, 1, 2, 1).get("count"));
		billing.markIPAssigned("10.0.0.2");
		List<UnassignedIPSQLCondition> octet = new ArrayList<UnassignedIPSQLCondition>();
		octet.add(new UnassignedIPSQLCondition(UnassignedIPSQLCondition.COLUMN_OCTET_4, 1, List.of(2)));
		List<?> ips = billing.executeSQLStatement(new UnassignedIPSQLStatement(1, octet, 10));
		assertEquals(1, ips.size());
		assertEquals("Y", ((UnassignedIPValue)ips.get(0)).getStatus());
	}

	@Test
	public void copiesARatePlanAndARoamingPartner() throws Exception {
		ItemValue plan = new ItemValue();
		plan.setCompanyNumber(1);
		plan.setItemCode("PLN10");
		plan.setDescription("Plan ten");
		billing.insertItem(plan);
		RatePlanFeatureValue feature = new RatePlanFeatureValue();
		feature.setItemCode("PLN10");
		feature.setRatePlanFeatureId("GRPPL");
		feature.setSelectedFeatureValue("Y");
		billing.insertRatePlanFeature(feature);
		PlanGroupValue group = new PlanGroupValue();
		group.setRatePlanCode("10");
		group.setPlanGroupCode("CORP");
		billing.insertPlanGroup(group);

		ItemValue copy = billing.duplicateRatePlan(1, "10", "20");
		assertEquals("PLN20", copy.getItemCode());
		assertEquals("Plan ten", copy.getDescription());
		assertEquals("Y", billing.selectRatePlanFeaturesByItemCode("PLN20").get(0).getSelectedFeatureValue());
		assertEquals(List.of("PLN10", "PLN20"), billing.selectRatePlansLinkCompatibleWithPlan("PLN20"));
		assertTrue(billing.areRatePlansLinkCompatable("PLN10", "PLN20"));
		try {
			billing.duplicateRatePlan(1, "10", "20");
			fail();
		} catch (BillingAdministrationDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("already exists") > -1);
		}
		assertEquals(2, billing.selectRatePlanItems().size());

		RoamingPartnerValue partner = new RoamingPartnerValue();
		partner.setCompanyNumber(1);
		partner.setHomeSID(100);
		partner.setServingSID(200);
		partner.setPLMN("P1");
		partner.setName("Partner");
		billing.insertRoamingPartner(partner);
		RoamingPartnerRatesValue rates = new RoamingPartnerRatesValue();
		rates.setCompanyNumber(1);
		rates.setHomeSID(100);
		rates.setServingSID(200);
		billing.insertRoamingPartnerRates(rates);
		RoamingPartnerValue copied = billing.duplicateRoamingPartner(1, 100, 200, "P1", 101, 201, "P2");
		assertEquals("Partner", copied.getName());
		assertEquals(Integer.valueOf(101), copied.getHomeSID());
		assertEquals(1, billing.selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(1, 101, 201).size());
	}

	@Test
	public void holdsAnUnsetCallDirectionAsTheFieldsWidthInBlanks() throws Exception {
		DataServiceRatesValue rate = new DataServiceRatesValue();
		rate.setItemCode("PLNDS");
		Integer id = billing.insertDataServiceRates(rate);
		assertEquals("        ", billing.selectDataServiceRatesByRecordId(id).getCallDirectionIndicator());
	}
}
