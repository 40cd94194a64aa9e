package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.client.InventoryDelegateException;
import com.valvirio.inventory.pk.TranslateCPK;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.MasterSQLStatement;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.sql.PurchaseOrderSQLStatement;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLStatement;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.PurchaseOrderDetailValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.TransferMasterPairValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.security.client.SecurityDelegate;

/**
 * Stock jobs through the inventory delegate against the stand-in server: receiving a purchase
 * order and finding the stock, transferring and writing it off, and the catalog checks.
 */
public class InventoryStandInTest {

	private static StandInServer server;
	private static InventoryDelegate inventory;

	@BeforeClass
	public static void start() throws Exception {
		File data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		inventory = new InventoryDelegate(security);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static Integer unit(String code, boolean serialized) throws Exception {
		UnitValue u = new UnitValue();
		u.setCompanyId(1);
		u.setUnitCode(code);
		u.setDescription(code);
		u.setSerialized(serialized);
		return inventory.insertUnit(u);
	}

	private static MasterValue master(Integer unitId, int quantity, String serial, Integer location) {
		MasterValue m = new MasterValue();
		m.setCompanyId(1);
		m.setLocationId(location);
		m.setUnitId(unitId);
		m.setUnitQuantity(quantity);
		m.setSecondarySerialNumber(serial);
		m.setStatus(MasterValue.STATUS_NEW);
		m.setReceivedPrice(new BigDecimal("10.00"));
		return m;
	}

	private static <C> List<C> where(List<C> conditions, C condition) {
		conditions.add(condition);
		return conditions;
	}

	@Test
	public void receivesAPurchaseOrderIntoStockAndFindsItBySummary() throws Exception {
		Integer cases = unit("CASE-R", false), phones = unit("PHONE-R", true);
		PurchaseOrderValue po = new PurchaseOrderValue();
		po.setCompanyId(1);
		po.setStatus(PurchaseOrderValue.STATUS_OPEN);
		for (Integer u : new Integer[] {cases, phones}) {
			PurchaseOrderDetailValue d = new PurchaseOrderDetailValue();
			d.setUnitId(u);
			d.setUnitQuantity(u.equals(cases) ? 5 : 2);
			d.setReceivedQuantity(0);
			po.addDetail(d);
		}
		po = inventory.insertPurchaseOrder(po);
		assertEquals(2, po.getDetails().size());
		assertEquals("PHONE-R", po.getDetails().get(1).getUnit().getUnitCode());

		List<MasterValue> received = new ArrayList<MasterValue>();
		received.add(master(cases, 5, "", 7));
		received.add(master(phones, 1, "IMEI-R1", 7));
		received.add(master(phones, 1, "IMEI-R2", 7));
		for (MasterValue m : received)
			m.setPurchaseOrderNumber(po.getPurchaseOrderNumber());
		Map<Integer, Integer> keys = inventory.insertMasters(received);
		assertEquals(3, keys.size());
		for (PurchaseOrderDetailValue d : po.getDetails())
			d.setReceivedQuantity(d.getUnitQuantity());
		po.setStatus(PurchaseOrderValue.STATUS_CLOSED);
		assertEquals(PurchaseOrderValue.STATUS_CLOSED, inventory.updatePurchaseOrder(po).getStatus());

		List<?> summary = (List<?>)inventory.executeSQLStatement(new SummaryMasterSQLStatement(1,
				where(new ArrayList<SummaryMasterSQLCondition>(), new SummaryMasterSQLCondition("m.locationid", 1, List.of(7)))));
		assertEquals(2, summary.size());
		for (Object o : summary) {
			MasterValue m = (MasterValue)o;
			assertEquals(Integer.valueOf(7), m.getLocationId());
			// stock is kept one master a unit: the five cases are five masters
			assertEquals(Integer.valueOf(m.getUnitId().equals(phones) ? 2 : 5), m.getUnitQuantity());
		}
		List<?> orders = (List<?>)inventory.executeSQLStatement(new PurchaseOrderSQLStatement(1,
				where(new ArrayList<PurchaseOrderSQLCondition>(), new PurchaseOrderSQLCondition("d.unitid", 1, List.of(phones)))));
		assertEquals(1, orders.size());
		assertEquals(Integer.valueOf(2), ((PurchaseOrderValue)orders.get(0)).getDetails().get(1).getReceivedQuantity());

		// A batch naming an unknown unit writes nothing.
		List<MasterValue> bad = new ArrayList<MasterValue>();
		bad.add(master(cases, 1, "", 7));
		bad.add(master(Integer.valueOf(9999), 1, "", 7));
		try {
			inventory.insertMasters(bad);
			fail();
		} catch (InventoryDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("9999") > -1);
		}
		assertEquals(2, ((List<?>)inventory.executeSQLStatement(new SummaryMasterSQLStatement(1,
				where(new ArrayList<SummaryMasterSQLCondition>(), new SummaryMasterSQLCondition("m.locationid", 1, List.of(7)))))).size());
	}

	@Test
	public void transfersAndWritesOffStock() throws Exception {
		Integer cases = unit("CASE-T", false), phones = unit("PHONE-T", true);
		List<MasterValue> stock = new ArrayList<MasterValue>();
		stock.add(master(cases, 5, "", 1));
		stock.add(master(phones, 1, "IMEI-T1", 1));
		inventory.insertMasters(stock);

		TransferValue transfer = new TransferValue();
		transfer.setOldCompanyId(1);
		transfer.setOldLocationId(1);
		transfer.setNewCompanyId(1);
		transfer.setNewLocationId(2);
		transfer.setTransferType(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER);
		List<MasterValue> moving = new ArrayList<MasterValue>();
		moving.add(master(cases, 2, "", 0));
		moving.add(master(phones, 1, "imei-t1", 0));
		PurchaseOrderValue po = inventory.transferUnitsWithPurchaseOrder(4, transfer, moving, Boolean.FALSE);
		assertEquals(PurchaseOrderValue.STATUS_IN_TRANSIT, po.getStatus());
		assertEquals(po.getPurchaseOrderNumber(), po.getTransfer().getParentId());
		assertEquals(Integer.valueOf(2), po.getDetails().get(0).getUnitQuantity());

		// In transit: on the order, at the new location, quantity nought until received.
		List<MasterValue> inTransit = masters(new MasterSQLCondition("m.pono", 1, List.of(po.getPurchaseOrderNumber())));
		assertEquals(3, inTransit.size());
		for (MasterValue m : inTransit) {
			assertEquals(MasterValue.STATUS_IN_TRANSIT, m.getStatus());
			assertEquals(Integer.valueOf(2), m.getLocationId());
			assertEquals(Integer.valueOf(0), m.getUnitQuantity());
		}
		assertEquals(3, units(new MasterSQLCondition("m.unitid", 1, List.of(cases)), new MasterSQLCondition("m.locationid", 1, List.of(1))));

		// Stock that is not there fails the whole transfer.
		moving.clear();
		moving.add(master(cases, 1, "", 0));
		moving.add(master(phones, 1, "IMEI-T1", 0));
		try {
			inventory.transferUnitsWithPurchaseOrder(4, transfer, moving, Boolean.FALSE);
			fail();
		} catch (InventoryDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("IMEI-T1") > -1);
		}
		assertEquals(3, units(new MasterSQLCondition("m.unitid", 1, List.of(cases)), new MasterSQLCondition("m.locationid", 1, List.of(1))));

		moving.remove(1);
		PurchaseOrderValue writeOff = inventory.writeOffUnits(transfer, moving);
		assertEquals(PurchaseOrderValue.STATUS_REMOVED_WRITEOFF, writeOff.getStatus());
		assertEquals(2, units(new MasterSQLCondition("m.unitid", 1, List.of(cases)), new MasterSQLCondition("m.locationid", 1, List.of(1))));
		// the inventory search's count of the new and used cases left at the location
		List<?> count = (List<?>)inventory.executeSQLStatement(new SummaryMasterSQLStatement(1, new ArrayList<SummaryMasterSQLCondition>(List.of(
				new SummaryMasterSQLCondition("m.unitid", 1, List.of(cases)), new SummaryMasterSQLCondition("m.locationid", 1, List.of(1)),
				new SummaryMasterSQLCondition("m.status", 3, List.of(MasterValue.STATUS_NEW, MasterValue.STATUS_USED))))));
		assertEquals(Integer.valueOf(2), ((MasterValue)count.get(0)).getUnitQuantity());
	}

	@Test
	public void transfersSerialsFromSeveralLocationsAndResolvesAnException() throws Exception {
		Integer phones = unit("PHONE-B", true), cases = unit("CASE-B", false);
		List<MasterValue> stock = new ArrayList<MasterValue>();
		stock.add(master(phones, 1, "IMEI-B1", 11));
		stock.add(master(phones, 1, "IMEI-B2", 12));
		stock.add(master(cases, 4, "", 11));
		stock.add(master(cases, -1, "", 13));
		Map<Integer, Integer> keys = inventory.insertMasters(stock);

		TransferValue bulk = new TransferValue();
		bulk.setNewCompanyId(1);
		bulk.setNewLocationId(14);
		bulk.setTransferType(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER);
		List<MasterValue> serials = new ArrayList<MasterValue>();
		serials.add(master(null, 1, "IMEI-B1", 0));
		serials.add(master(null, 1, "IMEI-B2", 0));
		List<PurchaseOrderValue> orders = inventory.transferUnitsWithPOMultiLocation(4, bulk, serials, Boolean.TRUE);
		assertEquals(2, orders.size());
		assertEquals(PurchaseOrderValue.STATUS_TRANSFERRED, orders.get(0).getStatus());
		assertEquals(Integer.valueOf(11), orders.get(0).getTransfer().getOldLocationId());
		assertEquals(Integer.valueOf(12), orders.get(1).getTransfer().getOldLocationId());
		List<MasterValue> moved = masters(new MasterSQLCondition("m.unitid", 1, List.of(phones)), new MasterSQLCondition("m.locationid", 1, List.of(14)));
		assertEquals(2, moved.size());
		assertEquals(MasterValue.STATUS_NEW, moved.get(0).getStatus());
		assertEquals(Integer.valueOf(1), moved.get(0).getUnitQuantity());

		// The case sold short at location 13 is merged with one from location 11.
		MasterValue exception = inventory.selectMasterByRecordId(keys.get(3));
		exception.setUnitQuantity(0);
		TransferValue merge = new TransferValue();
		merge.setParentId(exception.getRecordId());
		merge.setOldCompanyId(1);
		merge.setOldLocationId(11);
		merge.setNewCompanyId(1);
		merge.setNewLocationId(13);
		merge.setTransferType(TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED);
		assertEquals(1, inventory.resolveExceptions(List.of(new TransferMasterPairValue(merge, exception))).size());
		assertEquals(Integer.valueOf(0), inventory.selectMasterByRecordId(keys.get(3)).getUnitQuantity());
		assertEquals(3, units(new MasterSQLCondition("m.unitid", 1, List.of(cases)), new MasterSQLCondition("m.locationid", 1, List.of(11))));
	}

	/** The units in stock among the masters. */
	private static int units(MasterSQLCondition... conditions) throws Exception {
		int units = 0;
		for (MasterValue m : masters(conditions))
			units += Math.max(0, m.getUnitQuantity().intValue());
		return units;
	}

	private static List<MasterValue> masters(MasterSQLCondition... conditions) throws Exception {
		List<MasterValue> result = new ArrayList<MasterValue>();
		for (Object o : (List<?>)inventory.executeSQLStatement(new MasterSQLStatement(1, new ArrayList<MasterSQLCondition>(List.of(conditions)))))
			result.add((MasterValue)o);
		return result;
	}

	@Test
	public void checksUnitCodesAndFindsUnitsByExternalCode() throws Exception {
		Integer id = unit("CHARGER-9", false);
		UnitValue same = new UnitValue();
		same.setUnitCode("charger-9 ");
		assertFalse(inventory.isUnitCodeUnique(same));
		assertTrue(inventory.isUnitCodeUnique(inventory.selectUnitByUnitId(id)));

		TranslateValue code = new TranslateValue();
		code.setPrimaryKey(new TranslateCPK(TranslateValue.TRANSLATION_TYPE_UNIT_ID, id));
		code.setExternalCode("0123456789012");
		inventory.insertTranslate(code);
		assertEquals(id, inventory.selectUnitByExternalCode("0123456789012").getUnitId());
		try {
			inventory.selectUnitByExternalCode("999");
			fail();
		} catch (InventoryDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("FinderException") > -1);
		}
	}

	@Test
	public void resolvingAnExceptionWithTheLastUnitLeavesNoneCountedInStock() throws Exception {
		Integer cases = unit("CASE-E", false);
		List<MasterValue> stock = new ArrayList<MasterValue>();
		stock.add(master(cases, 1, "", 21));
		stock.add(master(cases, -1, "", 22));
		MasterValue exception = inventory.selectMasterByRecordId(inventory.insertMasters(stock).get(1));
		exception.setUnitQuantity(0);
		TransferValue merge = new TransferValue();
		merge.setParentId(exception.getRecordId());
		merge.setOldCompanyId(1);
		merge.setOldLocationId(21);
		merge.setNewCompanyId(1);
		merge.setNewLocationId(22);
		merge.setTransferType(TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED);
		inventory.resolveExceptions(List.of(new TransferMasterPairValue(merge, exception)));
		// the inventory search's count of the new and used cases at the location they came from
		assertTrue(((List<?>)inventory.executeSQLStatement(new SummaryMasterSQLStatement(1, new ArrayList<SummaryMasterSQLCondition>(List.of(
				new SummaryMasterSQLCondition("m.unitid", 1, List.of(cases)), new SummaryMasterSQLCondition("m.locationid", 1, List.of(21)),
				new SummaryMasterSQLCondition("m.status", 3, List.of(MasterValue.STATUS_NEW, MasterValue.STATUS_USED))))))).isEmpty());
	}

	@Test
	public void keepsAPriceTypesUnsetAppliesToFlagsEmptyAndItsVisibleFlagsFalse() throws Exception {
		PriceTypeValue type = new PriceTypeValue();
		type.setDescription("Promo");
		Integer id = inventory.insertPriceType(type);
		PriceTypeValue stored = inventory.selectPriceTypes().stream().filter(p -> p.getPriceTypeId().equals(id)).findFirst().get();
		assertEquals(Boolean.FALSE, stored.getVisibleToPOS());
		assertEquals(Boolean.FALSE, stored.getVisibleToPOSIfZero());
		assertNull(stored.getAppliesToSerialized());
		assertNull(stored.getAppliesToNonSerialized());
	}
}
