package com.valvirio.inventory.app.panel;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.List;

import javax.swing.JInternalFrame;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.inventory.app.action.PInventoryAction;
import com.valvirio.inventory.app.action.PInventoryTransferAction;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.util.SurfaceUtilities;

/**
 * The inventory screen: stock searched, shown by item and location and a unit edited (job 44); a
 * unit loaned out (job 45).
 */
public class InventoryTest {

	private static JInternalFrame frame;
	private static SearchInvPanel search;
	private static SearchInvResultsPanel results;

	@BeforeClass
	public static void open() throws Exception {
		InventoryStock.setUp();
		frame = LoggedInClient.open(new PInventoryAction(), "com.valvirio.inventory.app.PInventory");
		search = LoggedInClient.find(frame.getContentPane(), SearchInvPanel.class);
		results = LoggedInClient.find(frame.getContentPane(), SearchInvResultsPanel.class);
		// the search panel lays itself out in the background
		for (int i = 0; i < 100 && (search.soldBy == null || search.statusAll == null || !InventoryUtilities.isCatalogFullModelComplete()); i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void close() throws Exception {
		LoggedInClient.close(frame);
	}

	/** Searches by the serial number field and returns the summary shown first. */
	private static InventorySummaryPanel searchSerial(String serial) throws Exception {
		Object before = SurfaceUtilities.get() == null ? null : SurfaceUtilities.get().getPanel();
		LoggedInClient.onEdt(() -> {
			search.getSecondSerialField().setText(serial);
			search.getSearchButton().doClick();
		});
		for (int i = 0; i < 100 && (SurfaceUtilities.get() == null || SurfaceUtilities.get().getPanel() == before); i++)
			Thread.sleep(100);
		return (InventorySummaryPanel)SurfaceUtilities.get().getPanel();
	}

	/** Shows the units of a summary and picks the first; returns the unit's panel. */
	private static InventoryMasterPanel firstUnit(InventorySummaryPanel summary) throws Exception {
		LoggedInClient.onEdt(() -> LoggedInClient.button(summary, "show_detail").doClick());
		for (int i = 0; i < 50 && summary.getDetailList().getModel().getSize() == 0; i++)
			Thread.sleep(100);
		LoggedInClient.onEdt(() -> summary.getDetailList().setSelectedIndex(0));
		return LoggedInClient.find(summary.getMasterScrollPanel(), InventoryMasterPanel.class);
	}

	private static MasterValue stored(String serial) throws Exception {
		List<?> found = InventoryDelegates.getMasterItemsBySelection(List.of(new MasterSQLCondition("m.serialno2", 1, List.of(serial))));
		return (MasterValue)found.get(0);
	}

	@Test
	public void stockIsFoundAndAUnitIsMarkedDamaged() throws Exception {
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035643801");
		InventorySummaryPanel summary = searchSerial("356938035643801");
		PInventoryMaster shown = summary.getInventorySummary();
		assertEquals(InventoryStock.serialPhone.getKey(), shown.getVObject("unit_id"));
		assertEquals(InventoryStock.store.getKey(), shown.getVObject("location_id"));
		assertEquals(Integer.valueOf(1), shown.getVObject("unit_qty"));

		InventoryMasterPanel unit = firstUnit(summary);
		LoggedInClient.function("edit");
		LoggedInClient.onEdt(() -> unit.status.setSelectedValue(MasterValue.STATUS_DAMAGED));
		LoggedInClient.function("save");
		MasterValue damaged = stored("356938035643801");
		assertEquals(MasterValue.STATUS_DAMAGED, damaged.getStatus());
		assertEquals(Integer.valueOf(1), damaged.getUnitQuantity());
	}

	@Test
	public void aUnitIsLoanedOutToACustomer() throws Exception {
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035643802");
		InventoryMasterPanel unit = firstUnit(searchSerial("356938035643802"));
		LoggedInClient.onEdt(() -> new PInventoryTransferAction().actionPerformed(null));
		for (int i = 0; i < 50 && unit.transferPanel == null; i++)
			Thread.sleep(100);
		TransferPanel loan = unit.transferPanel;
		LoggedInClient.onEdt(() -> {
			loan.getTransferReasonCombo().setSelectedValue(InventoryStock.demoLoan.getKey());
			LoggedInClient.type(loan.contactName, "Ada Lovelace");
			loan.contactPhone.setPhoneNumber(new BigInteger("5551234567"));
		});
		LoggedInClient.function("save");
		MasterValue loaned = stored("356938035643802");
		assertEquals(MasterValue.STATUS_LOANER, loaned.getStatus());
		TransferValue transfer = InventoryUtilities.getTransfer(loaned.getRecordId()).getTransferValue();
		assertEquals(TransferValue.TYPE_LOANED_OUT, transfer.getTransferType());
		assertEquals(InventoryStock.demoLoan.getKey(), transfer.getTransferReasonId());
		assertEquals("Ada Lovelace", transfer.getContact().getName());
	}
}
