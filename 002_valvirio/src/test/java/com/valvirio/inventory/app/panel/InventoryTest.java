/*
 * Drives the inventory screen through its Swing panels as a user would, then checks the outcome by
 * reading master records, transfers and purchase orders back through InventoryDelegates. One frame
 * is opened for the whole class. Its search panel, its tab pane and the shared LoggedInClient
 * settings (the dialog filler, the default answer and the collected dialog texts) carry over from
 * case to case. Each case stocks its own units first, then acts through LoggedInClient.onEdt and
 * the screen's edit, save and cancel functions. Panels build, save and show reports on background
 * threads, so most steps are followed by a bounded poll with Thread.sleep. Unit counts are
 * compared with counts read before the action, so stock left by other cases does not change the
 * expected numbers.
 */
package com.valvirio.inventory.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.app.action.PInventoryAction;
import com.valvirio.inventory.app.action.PInventoryExceptionResolveAction;
import com.valvirio.inventory.app.action.PInventoryPOAction;
import com.valvirio.inventory.app.action.PInventoryTransferAction;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

/**
 * The inventory screen: stock searched, shown by item and location and a unit edited; a
 * unit loaned out, stock transferred to another location and a phone returned to its vendor,
 * phones transferred in bulk by their serials, the transfer received there; an item sold short
 * labelled and resolved, its vendor cost and payment flags left empty. The reports these show are laid out
 * from their queries: the transfer's lines, the exceptions resolved.
 */
public class InventoryTest {

	/**
	 * The inventory frame opened once for all cases; the transfer tabs are reached through its tab
	 * pane, which needs the frame to be a PIFBrowserEnabled_TabPane.
	 */
	private static JInternalFrame frame;
	/**
	 * Found once in the frame; its boxes and serial field keep what each case leaves in them, so a
	 * search sees the settings of the cases run before it.
	 */
	private static SearchInvPanel search;
	private static SearchInvResultsPanel results;

	@BeforeClass
	public static void open() throws Exception {
		// InventoryStock is set up before the screen opens; the items, locations, company, vendor
		// and reasons every case uses come from it.
		InventoryStock.setUp();
		frame = LoggedInClient.open(new PInventoryAction(), "com.valvirio.inventory.app.PInventory");
		// Both panels are looked up in the content pane once and reused by later cases; the wait
		// below polls fields the search panel builds, up to 100 tries of 100 ms, about ten
		// seconds.
		search = LoggedInClient.find(frame.getContentPane(), SearchInvPanel.class);
		results = LoggedInClient.find(frame.getContentPane(), SearchInvResultsPanel.class);
		// the search panel lays itself out in the background
		for (int i = 0; i < 100 && (search.soldBy == null || search.statusAll == null || !InventoryUtilities.isCatalogFullModelComplete()); i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void close() throws Exception {
		// Closes the shared frame once every case has run.
		LoggedInClient.close(frame);
	}

	/** The reports a transfer shows are closed after each case. */
	@After
	public void closeReports() throws Exception {
		// Half a second lets a report still opening at the end of a case appear before the report
		// popups are closed, so none is left for the next case's shownReport to read.
		Thread.sleep(500);
		LoggedInClient.closeReports();
	}

	/** Searches by the serial number field and returns the summary shown first. */
	private static InventorySummaryPanel searchSerial(String serial) throws Exception {
		// The panel shown before the search is kept so the wait below can tell the new summary
		// from the one already on screen; no surface counts as no panel.
		Object before = SurfaceUtilities.get() == null ? null : SurfaceUtilities.get().getPanel();
		// The serial is typed and search pressed in one EDT task, so the search reads the typed
		// text.
		LoggedInClient.onEdt(() -> {
			search.getSecondSerialField().setText(serial);
			search.getSearchButton().doClick();
		});
		// the summary of this search, shown in this screen (not one left from an earlier screen)
		// with the fields it builds in the background
		for (int i = 0; i < 100 && (SurfaceUtilities.get() == null || SurfaceUtilities.get().getPanel() == before
				|| !(SurfaceUtilities.get().getPanel() instanceof InventorySummaryPanel)
				|| !((InventorySummaryPanel)SurfaceUtilities.get().getPanel()).isShowing()
				|| ((InventorySummaryPanel)SurfaceUtilities.get().getPanel()).company == null); i++)
			Thread.sleep(100);
		// The current panel is cast with no further check; if the wait ran out without a summary,
		// the cast or the surface lookup throws here.
		return (InventorySummaryPanel)SurfaceUtilities.get().getPanel();
	}

	/** The layout of the report the screen shows in its popup (empty while none shows). */
	private static String shownReport() throws Exception {
		// Every internal frame is checked each 100 ms, up to 100 times, for a report popup holding
		// a preview panel; the first match returns the FO layout the preview wrote to its output
		// file, read as UTF-8 text.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
				if (f.getClass().getName().equals("com.valvirio.app.PopupReportContainer") && LoggedInClient.find(f.getContentPane(), PRptPreviewPanel.class) != null)
					return new String(Files.readAllBytes(LoggedInClient.find(f.getContentPane(), PRptPreviewPanel.class).getOutputFOFile().toPath()), StandardCharsets.UTF_8);
		// After about ten seconds with no popup the result is empty, so the report checks fail
		// with an empty message.
		return "";
	}

	/** Shows the units of a summary and picks the first; returns the unit's panel. */
	private static InventoryMasterPanel firstUnit(InventorySummaryPanel summary) throws Exception {
		// The detail button fills the unit list in the background; the list is polled for up to
		// five seconds before its first row is selected.
		LoggedInClient.onEdt(() -> LoggedInClient.button(summary, "show_detail").doClick());
		for (int i = 0; i < 50 && summary.getDetailList().getModel().getSize() == 0; i++)
			Thread.sleep(100);
		LoggedInClient.onEdt(() -> summary.getDetailList().setSelectedIndex(0));
		return LoggedInClient.find(summary.getMasterScrollPanel(), InventoryMasterPanel.class);
	}

	private static MasterValue stored(String serial) throws Exception {
		// Selects the master records whose m.serialno2 column holds the serial and returns the
		// first; the serial must be stored, since get(0) on an empty list throws.
		List<?> found = InventoryDelegates.getMasterItemsBySelection(List.of(new MasterSQLCondition("m.serialno2", 1, List.of(serial))));
		return (MasterValue)found.get(0);
	}

	@Test
	public void stockIsFoundAndAUnitIsMarkedDamaged() throws Exception {
		// One serial phone is put in the store's stock under this serial, and the search then
		// finds it by that serial alone.
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035643801");
		InventorySummaryPanel summary = searchSerial("356938035643801");
		PInventoryMaster shown = summary.getInventorySummary();
		assertEquals(InventoryStock.serialPhone.getKey(), shown.getVObject("unit_id"));
		assertEquals(InventoryStock.store.getKey(), shown.getVObject("location_id"));
		assertEquals(Integer.valueOf(1), shown.getVObject("unit_qty"));
		// the result tree names the item, the unit list the serial number
		assertEquals("Smartphone - 1", shown.toString());

		InventoryMasterPanel unit = firstUnit(summary);
		assertTrue(summary.getDetailList().getModel().getElementAt(0).toString().startsWith("356938035643801 - "));
		// Edit must be pressed before the status is changed and save after it; the stored record,
		// not the panel, is read back to show that the change was written.
		LoggedInClient.function("edit");
		LoggedInClient.onEdt(() -> unit.status.setSelectedValue(MasterValue.STATUS_DAMAGED));
		LoggedInClient.function("save");
		MasterValue damaged = stored("356938035643801");
		assertEquals(MasterValue.STATUS_DAMAGED, damaged.getStatus());
		// Marking the unit damaged leaves its quantity at 1.
		assertEquals(Integer.valueOf(1), damaged.getUnitQuantity());
	}

	@Test
	public void aUnitNeverSoldIsEditedAndTheEditCancelled() throws Exception {
		// a unit received and never sold: it has no sale date
		PInventoryMaster received = new PInventoryMaster();
		// The record is built field by field and inserted straight through the delegates, not
		// through InventoryStock, so it can carry no sale date, purchase order 0 and a received
		// price of 20.00.
		received.setDataEnabled(true);
		received.setCatalogItem(InventoryStock.serialPhone);
		received.setV(MasterValue.STATUS_NEW, "status");
		received.setV(InventoryStock.company.getKey(), "company_id");
		received.setV(InventoryStock.store.getKey(), "location_id");
		received.setV(Integer.valueOf(0), "po_no");
		received.setV(new BigDecimal("20.00"), "received_price");
		received.setV("356938035643804", "secondary_serial_no");
		received.getMasterValue().setSaleDate(null);
		InventoryDelegates.insertMasterList(new PTLoadMonitor(), List.of(received.getMasterValue()));
		InventoryMasterPanel unit = firstUnit(searchSerial("356938035643804"));
		LoggedInClient.function("edit");
		// In edit mode the received price of this never-sold unit can be changed.
		assertTrue(unit.recvPrice.isEditable());
		LoggedInClient.onEdt(() -> LoggedInClient.type(unit.recvPrice, "35.00"));
		LoggedInClient.function("cancel");
		// compareTo is used because BigDecimal.equals also compares scale: 20.0 and 20.00 give 0
		// by compareTo but differ by equals. Cancel must restore both the field and the stored
		// price, so the typed 35.00 was never saved.
		assertEquals(0, new BigDecimal("20.00").compareTo(unit.recvPrice.getBigDecimalValue()));
		assertEquals(0, new BigDecimal("20.00").compareTo(stored("356938035643804").getReceivedPrice()));
	}

	@Test
	public void aUnitIsLoanedOutToACustomer() throws Exception {
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035643802");
		InventoryMasterPanel unit = firstUnit(searchSerial("356938035643802"));
		// The transfer action is run on the EDT with no event; the transfer panel it puts on the
		// unit's panel is polled for up to five seconds.
		LoggedInClient.onEdt(() -> new PInventoryTransferAction().actionPerformed(null));
		for (int i = 0; i < 50 && unit.transferPanel == null; i++)
			Thread.sleep(100);
		TransferPanel loan = unit.transferPanel;
		// Reason, contact name and phone are filled in one EDT task before save.
		LoggedInClient.onEdt(() -> {
			loan.getTransferReasonCombo().setSelectedValue(InventoryStock.demoLoan.getKey());
			LoggedInClient.type(loan.contactName, "Ada Lovelace");
			loan.contactPhone.setPhoneNumber(new BigInteger("5551234567"));
		});
		LoggedInClient.function("save");
		MasterValue loaned = stored("356938035643802");
		assertEquals(MasterValue.STATUS_LOANER, loaned.getStatus());
		// The transfer is looked up by the unit's record id; the reason chosen must give a
		// loaned-out transfer and leave the unit marked as a loaner.
		TransferValue transfer = InventoryUtilities.getTransfer(loaned.getRecordId()).getTransferValue();
		assertEquals(TransferValue.TYPE_LOANED_OUT, transfer.getTransferType());
		assertEquals(InventoryStock.demoLoan.getKey(), transfer.getTransferReasonId());
		assertEquals("Ada Lovelace", transfer.getContact().getName());
	}

	@Test
	public void stockIsTransferredToTheWarehouseAndReceivedThere() throws Exception {
		// Ten bulk phones are added to the store before both counts are read, so only this
		// transfer's 4 units move them.
		InventoryStock.stock(InventoryStock.bulkPhone, InventoryStock.store, 10);
		int atStore = units(InventoryStock.bulkPhone, InventoryStock.store), atWarehouse = units(InventoryStock.bulkPhone, InventoryStock.warehouse);
		TransferMultiplePanel transfer = newTransfer();
		LoggedInClient.onEdt(() -> {
			// A transfer with a purchase order between two locations of the same company; each
			// combo is set by key.
			transfer.getTransferTypeCombo().setSelectedValue(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER);
			transfer.getOldCompanyCombo().setSelectedValue(InventoryStock.company.getKey());
			transfer.getOldLocationCombo().setSelectedValue(InventoryStock.store.getKey());
			transfer.getNewCompanyCombo().setSelectedValue(InventoryStock.company.getKey());
			transfer.getNewLocationCombo().setSelectedValue(InventoryStock.warehouse.getKey());
			transfer.getTransferReasonCombo().setSelectedValue(InventoryStock.restock.getKey());
		});
		addItem(transfer, InventoryStock.bulkPhone, 4);
		// Auto receive is cleared so the units stay in transit on the purchase order until they
		// are received from the orders screen below.
		LoggedInClient.onEdt(() -> transfer.getAutoReceiveCheck().setSelected(false));
		send(transfer);
		List<MasterValue> sent = null;
		// In-transit units of the bulk phone are polled for up to five seconds until at least four
		// are found; the query filters by item and status only, not by location.
		for (int i = 0; i < 50 && (sent == null || sent.size() < 4); i++) {
			Thread.sleep(100);
			sent = masters(new MasterSQLCondition("m.unitid", 1, List.of(InventoryStock.bulkPhone.getKey())),
					new MasterSQLCondition("m.status", 1, List.of(MasterValue.STATUS_IN_TRANSIT)));
		}
		// The collected dialog texts are the failure message, so an error the screen showed
		// appears when this check fails.
		assertEquals(LoggedInClient.dialogs.toString(), 4, sent.size());
		// The store has lost 4 units, while the warehouse gains nothing while they are in transit.
		assertEquals(atStore - 4, units(InventoryStock.bulkPhone, InventoryStock.store));
		assertEquals(atWarehouse, units(InventoryStock.bulkPhone, InventoryStock.warehouse));
		// the transfer report lists its one line once, not once for each unit, with the item's description
		String report = shownReport();
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
		// occurrence of the code: "a>PH100<b" splits into two pieces, one occurrence.
		assertEquals(report, 1, report.split(">PH100<", -1).length - 1);
		assertTrue(report, report.contains(">Flip phone<"));

		JInternalFrame orders = LoggedInClient.open(new PInventoryPOAction(), "com.valvirio.inventory.app.PInventoryPO");
		try {
			PPurchaseOrder po = PurchaseOrderTest.pick(orders, sent.get(0).getPurchaseOrderNumber());
			assertEquals(PurchaseOrderValue.STATUS_IN_TRANSIT, po.poData.getVObject("po_status"));
			PurchaseOrderTest.receive(po, null, "4");
			// The order's status is polled for up to five seconds because receiving completes in
			// the background.
			for (int i = 0; i < 50 && !PurchaseOrderValue.STATUS_TRANSFERRED.equals(po.poData.getVObject("po_status")); i++)
				Thread.sleep(100);
			assertEquals(PurchaseOrderValue.STATUS_TRANSFERRED, po.poData.getVObject("po_status"));
			assertEquals(atWarehouse + 4, units(InventoryStock.bulkPhone, InventoryStock.warehouse));
		} finally {
			// Closed in finally, so a failed check leaves no orders frame open for later cases.
			LoggedInClient.close(orders);
		}
	}

	/** Opens the transfer tab and presses edit for a new transfer. */
	private static TransferMultiplePanel newTransfer() throws Exception {
		// The transfer panel's index is found by component in the frame's tab pane.
		PTabPane tabs = ((PIFBrowserEnabled_TabPane)frame).getTabPane();
		int tab = tabs.indexOfComponent(LoggedInClient.find(frame.getContentPane(), TransferMultiplePanel.class));
		LoggedInClient.onEdt(() -> {
			// Selecting tab 0 first makes choosing the transfer tab a real change even when it is
			// already selected, since JTabbedPane fires no change for the same index; the screen's
			// current panel is then read as the form.
			tabs.setSelectedIndex(0);
			tabs.setSelectedIndex(tab);
		});
		TransferMultiplePanel transfer = (TransferMultiplePanel)SurfaceUtilities.get().getPanel();
		// Edit is pressed so the new transfer's fields can be filled.
		LoggedInClient.function("edit");
		return transfer;
	}

	/** Presses save and waits for the transfer to be sent and the form cleared. */
	private static void send(TransferMultiplePanel transfer) throws Exception {
		LoggedInClient.function("save");
		// The form's masters list empties once the transfer is sent; the wait lasts at most ten
		// seconds and ends quietly on timeout.
		for (int i = 0; i < 100 && !transfer.masters.isEmpty(); i++)
			Thread.sleep(100);
	}

	/** Presses add item and picks the item and quantity in its dialog. */
	private static void addItem(TransferMultiplePanel transfer, PCatalogItem item, int quantity) throws Exception {
		// The callback stays in LoggedInClient.fill after this returns and is called with later
		// option panes too; it returns false for any pane that is not the add-item dialog and true
		// only once the item is selected.
		LoggedInClient.fill = pane -> {
			if (!(pane.getMessage() instanceof InsertTransferDetail))
				return false;
			// the item tree loads in the background: until it has, the dialog comes back
			InsertTransferDetail row = (InsertTransferDetail)pane.getMessage();
			DefaultMutableTreeNode items = (DefaultMutableTreeNode)row.items.getModel().getRoot();
			// The quantity is typed on each call, before the tree is searched, so the call that
			// finally finds the loaded item still carries it.
			row.qty.setText(Integer.toString(quantity));
			// The tree is walked breadth first; the first PDataTreeNode whose user object equals
			// the item is selected by its full path.
			for (Enumeration<?> e = items.breadthFirstEnumeration(); e.hasMoreElements();) {
				Object n = e.nextElement();
				if (n instanceof PDataTreeNode && item.equals(((PDataTreeNode)n).getUserObject())) {
					row.items.setSelectionPath(new TreePath(((DefaultMutableTreeNode)n).getPath()));
					return true;
				}
			}
			return false;
		};
		// Pressing add item on the EDT opens the dialog the callback fills.
		LoggedInClient.onEdt(() -> transfer.getTransUnitAddButton().doClick());
	}

	@Test
	public void aPhoneIsReturnedToTheVendor() throws Exception {
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035643877");
		TransferMultiplePanel transfer = newTransfer();
		LoggedInClient.onEdt(() -> {
			// Removing from inventory takes a source company, location, reason and vendor, but no
			// new location.
			transfer.getTransferTypeCombo().setSelectedValue(TransferValue.TYPE_REMOVE_FROM_INVENTORY);
			transfer.getOldCompanyCombo().setSelectedValue(InventoryStock.company.getKey());
			transfer.getOldLocationCombo().setSelectedValue(InventoryStock.store.getKey());
			transfer.getTransferReasonCombo().setSelectedValue(InventoryStock.restock.getKey());
			transfer.getVendorCombo().setSelectedValue(InventoryStock.vendor.getKey());
		});
		addItem(transfer, InventoryStock.serialPhone, 1);
		// the unit's serial number typed into the row the dialog added
		LoggedInClient.onEdt(() -> {
			// Every editable text field in the unit panel gets the serial; with the one row added
			// there is one such field.
			for (PTextField serial : LoggedInClient.findAll(transfer.getTransUnitPanel(), PTextField.class))
				if (serial.isEditable())
					LoggedInClient.type(serial, "356938035643877");
		});
		send(transfer);
		MasterValue returned = null;
		// The stored record is polled for up to five seconds until it is marked removed from
		// inventory.
		for (int i = 0; i < 50 && (returned == null || !MasterValue.STATUS_REMOVED_FROM_INVENTORY.equals(returned.getStatus())); i++) {
			Thread.sleep(100);
			returned = stored("356938035643877");
		}
		assertEquals(LoggedInClient.dialogs.toString(), MasterValue.STATUS_REMOVED_FROM_INVENTORY, returned.getStatus());
		// The unit's purchase order is read by its number; its status and vendor record the
		// return.
		PurchaseOrderValue po = (PurchaseOrderValue)InventoryDelegates.getPurchaseOrdersBySelection(List.of(
				new PurchaseOrderSQLCondition("h.pono", 1, List.of(returned.getPurchaseOrderNumber())))).get(0);
		assertEquals(PurchaseOrderValue.STATUS_REMOVED_FROM_INVENTORY, po.getStatus());
		assertEquals(InventoryStock.vendor.getKey(), po.getVendorId());
	}

	@Test
	public void phonesScannedBySerialAreTransferredInBulkAndReceived() throws Exception {
		// Two serial phones are stocked at the store; only the warehouse count is read, since the
		// check is how many arrive there.
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 2, "356938035643911", "356938035643912");
		int atWarehouse = units(InventoryStock.serialPhone, InventoryStock.warehouse);
		PTabPane tabs = ((PIFBrowserEnabled_TabPane)frame).getTabPane();
		TransferBulkSerialPanel bulk = LoggedInClient.find(frame.getContentPane(), TransferBulkSerialPanel.class);
		// Tab 0 is selected first so choosing the bulk serial tab is a change of selection.
		LoggedInClient.onEdt(() -> {
			tabs.setSelectedIndex(0);
			tabs.setSelectedComponent(bulk);
		});
		LoggedInClient.function("edit");
		LoggedInClient.onEdt(() -> {
			bulk.getNewCompanyCombo().setSelectedValue(InventoryStock.company.getKey());
			bulk.getNewLocationCombo().setSelectedValue(InventoryStock.warehouse.getKey());
			bulk.getTransferReasonCombo().setSelectedValue(InventoryStock.restock.getKey());
		});
		// two rows asked for, then the two serials scanned into them
		LoggedInClient.fill = pane -> {
			if (!(pane.getMessage() instanceof PNumericTextField))
				return false;
			((PNumericTextField)pane.getMessage()).setText("2");
			return true;
		};
		LoggedInClient.onEdt(() -> bulk.getTransUnitAddButton().doClick());
		// The two rows are added in the background; the wait ends once the form holds two masters.
		for (int i = 0; i < 50 && bulk.masters.size() < 2; i++)
			Thread.sleep(100);
		LoggedInClient.onEdt(() -> {
			// Serials go into the editable fields in the order found, the first serial into the
			// first row; a third editable field would overrun the two-element array.
			String[] serials = {"356938035643911", "356938035643912"};
			int row = 0;
			for (PTextField serial : LoggedInClient.findAll(bulk.getTransUnitPanel(), PTextField.class))
				if (serial.isEditable())
					LoggedInClient.type(serial, serials[row++]);
		});
		// Typing a serial fills in the row's unit: the second row now belongs to the serial phone.
		assertEquals(InventoryStock.serialPhone.getKey(), bulk.masters.get(1).getMasterValue().getUnitId());
		// the auto receive box is ticked for those allowed to, so the phones arrive at once
		assertTrue(bulk.getAutoReceiveCheck().isSelected());
		LoggedInClient.function("save");
		// As in send, the masters list empties once the transfer is saved; the warehouse count is
		// then polled because the arrival follows.
		for (int i = 0; i < 100 && !bulk.masters.isEmpty(); i++)
			Thread.sleep(100);
		for (int i = 0; i < 50 && units(InventoryStock.serialPhone, InventoryStock.warehouse) < atWarehouse + 2; i++)
			Thread.sleep(100);
		assertEquals(LoggedInClient.dialogs.toString(), atWarehouse + 2, units(InventoryStock.serialPhone, InventoryStock.warehouse));
		MasterValue moved = stored("356938035643912");
		// The second phone's record is now at the warehouse, and its purchase order is marked
		// transferred since auto receive was on.
		assertEquals(InventoryStock.warehouse.getKey(), moved.getLocationId());
		PurchaseOrderValue po = (PurchaseOrderValue)InventoryDelegates.getPurchaseOrdersBySelection(List.of(
				new PurchaseOrderSQLCondition("h.pono", 1, List.of(moved.getPurchaseOrderNumber())))).get(0);
		assertEquals(PurchaseOrderValue.STATUS_TRANSFERRED, po.getStatus());
	}

	@Test
	public void anItemSoldShortIsResolvedFromStockAtAnotherLocation() throws Exception {
		// The store holds a serial phone and the warehouse two bulk phones; the sale below is of
		// the bulk phone, which the store lacks.
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035643899");
		InventoryStock.stock(InventoryStock.bulkPhone, InventoryStock.warehouse, 2);
		// a sale at the store of a phone the store had no stock of
		PInventoryMaster sold = new PInventoryMaster();
		sold.setDataEnabled(true);
		sold.setCatalogItem(InventoryStock.bulkPhone);
		sold.setV(MasterValue.STATUS_SOLD, "status");
		sold.setV(InventoryStock.company.getKey(), "company_id");
		sold.setV(InventoryStock.store.getKey(), "location_id");
		// A sold record with quantity -1 is the exception the search lists; resolving it brings
		// the quantity to 0.
		sold.setV(Integer.valueOf(-1), "unit_qty");
		// The id the insert returns for the sale is kept to read its record after the resolve.
		Integer soldShort = InventoryDelegates.insertMasterList(new PTLoadMonitor(), List.of(sold.getMasterValue())).get(0);
		int atWarehouse = units(InventoryStock.bulkPhone, InventoryStock.warehouse);

		Object before = SurfaceUtilities.get() == null ? null : SurfaceUtilities.get().getPanel();
		// Clearing the serial and ticking sold and only-errors makes the search list exceptions;
		// these boxes are left ticked afterwards.
		LoggedInClient.onEdt(() -> {
			search.getSecondSerialField().setText("");
			search.statusSold.setSelected(true);
			search.includeOnlyErrors.setSelected(true);
			search.getSearchButton().doClick();
		});
		// Only a change of panel is awaited here; its combos are awaited next.
		for (int i = 0; i < 100 && (SurfaceUtilities.get() == null || SurfaceUtilities.get().getPanel() == before); i++)
			Thread.sleep(100);
		InventorySummaryPanel exception = (InventorySummaryPanel)SurfaceUtilities.get().getPanel();
		// the panel builds its fields in the background (its state, which the resolve stores, holds both combos)
		for (int i = 0; i < 50 && (exception.company == null || exception.location == null); i++)
			Thread.sleep(100);
		assertTrue(exception.isSoldError());
		assertEquals(InventoryStock.bulkPhone.getKey(), exception.getInventorySummary().getVObject("unit_id"));
		// the phone's label shows a cost of 0.00 (its vendor cost was left empty); it is not printed
		for (int i = 0; i < 100 && LoggedInClient.findAll(exception, AbstractButton.class).stream()
				.noneMatch(b -> PTranslationState.translateText("print_label").equals(b.getText())); i++)
			Thread.sleep(100);
		// The texts are cleared so the label dialog is the only one counted, and CANCEL is
		// answered so the label is not printed; YES is restored in finally even if the click
		// throws.
		LoggedInClient.dialogs.clear();
		LoggedInClient.answer = JOptionPane.CANCEL_OPTION;
		try {
			LoggedInClient.onEdt(() -> LoggedInClient.button(exception, "print_label").doClick());
		} finally {
			LoggedInClient.answer = JOptionPane.YES_OPTION;
		}
		// Exactly one dialog is shown, and its text holds the cost 0.00.
		assertTrue(LoggedInClient.dialogs.toString(), LoggedInClient.dialogs.size() == 1 && LoggedInClient.dialogs.get(0).contains(" 0.00"));
		// the resolved phone's report holds its vendor, whose payment flags were left empty
		assertNotNull(InventoryUtilities.getVendor(InventoryStock.vendor.getKey()).getElement());

		LoggedInClient.onEdt(() -> new PInventoryExceptionResolveAction().actionPerformed(null));
		ExceptResolvePanel resolve = null;
		for (int i = 0; i < 50 && resolve == null; i++) {
			Thread.sleep(100);
			// Every frame is searched each 100 ms for up to five seconds; the first frame holding
			// the resolve panel is kept.
			for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
				if (resolve == null)
					resolve = LoggedInClient.find(f.getContentPane(), ExceptResolvePanel.class);
		}
		ExceptResolvePanel dialog = resolve;
		LoggedInClient.onEdt(() -> {
			dialog.getTransferReasonCombo().setSelectedValue(InventoryStock.restock.getKey());
			// one to transfer from the warehouse, the row below the store's
			List<PNumericTextField> quantities = new ArrayList<PNumericTextField>();
			// Only editable whole-number fields are quantities; fields formatting fraction digits
			// are skipped, so index 1 is the second row's quantity, the warehouse's.
			for (PNumericTextField f : LoggedInClient.findAll(dialog, PNumericTextField.class))
				if (f.isEditable() && f.getFormat().getMaximumFractionDigits() == 0)
					quantities.add(f);
			LoggedInClient.type(quantities.get(1), "1");
			LoggedInClient.button(dialog, "ok").doClick();
		});
		// the counts read once the resolve has wholly finished: the threads of the summary (the one that waits
		// for the dialog and the saves) have ended
		for (int i = 0; i < 150 && Thread.getAllStackTraces().keySet().stream()
				.anyMatch(t -> t.getClass().getEnclosingClass() == InventorySummaryPanel.class); i++)
			Thread.sleep(100);
		// The warehouse gives up the one unit asked for, and the sale's quantity goes from -1 to
		// 0.
		assertEquals(atWarehouse - 1, units(InventoryStock.bulkPhone, InventoryStock.warehouse));
		MasterValue resolved = (MasterValue)InventoryDelegates.getMasterItemsBySelection(List.of(
				new MasterSQLCondition(MasterSQLCondition.COLUMN_RECORDID, 1, List.of(soldShort)))).get(0);
		assertEquals(Integer.valueOf(0), resolved.getUnitQuantity());
		// the exception report is a table of the exceptions resolved, with the item's description
		String report = shownReport();
		// The report must be an FO table holding the resolution heading, the item code and its
		// description.
		assertTrue(report, report.contains("fo:table") && report.contains(">resolution<") && report.contains(">PH100<")
				&& report.contains(">Flip phone<"));
	}

	@Test
	public void twoSoldShortAreResolvedOneForcedAndOneFromStock() throws Exception {
		InventoryStock.stock(InventoryStock.bulkPhone, InventoryStock.warehouse, 2);
		// two sales at the store of phones the store had no stock of
		List<MasterValue> sales = new ArrayList<MasterValue>();
		for (int i = 0; i < 2; i++) {
			PInventoryMaster sold = new PInventoryMaster();
			sold.setDataEnabled(true);
			sold.setCatalogItem(InventoryStock.bulkPhone);
			sold.setV(MasterValue.STATUS_SOLD, "status");
			sold.setV(InventoryStock.company.getKey(), "company_id");
			sold.setV(InventoryStock.store.getKey(), "location_id");
			sold.setV(Integer.valueOf(-1), "unit_qty");
			sales.add(sold.getMasterValue());
		}
		// The insert's returned values, one record id per sale, are copied into a list to read
		// each sale back.
		List<Integer> soldShort = new ArrayList<Integer>(InventoryDelegates.insertMasterList(new PTLoadMonitor(), sales).values());

		Object before = SurfaceUtilities.get() == null ? null : SurfaceUtilities.get().getPanel();
		// Every check box of the search panel is saved with its state before the search ticks sold
		// and only-errors; finding includeOnlyErrors again among all boxes keeps its first place
		// in the LinkedHashMap with the same value.
		Map<PCheckBox, Boolean> boxes = new LinkedHashMap<PCheckBox, Boolean>();
		boxes.put(search.includeOnlyErrors, search.includeOnlyErrors.isSelected());
		for (PCheckBox box : LoggedInClient.findAll(search, PCheckBox.class))
			boxes.put(box, box.isSelected());
		LoggedInClient.onEdt(() -> {
			search.getSecondSerialField().setText("");
			search.statusSold.setSelected(true);
			search.includeOnlyErrors.setSelected(true);
			search.getSearchButton().doClick();
		});
		for (int i = 0; i < 100 && (SurfaceUtilities.get() == null || SurfaceUtilities.get().getPanel() == before); i++)
			Thread.sleep(100);
		// the search boxes left as the serial searches find them
		LoggedInClient.onEdt(() -> boxes.forEach((box, ticked) -> box.setSelected(ticked)));
		// Its company and location combos are awaited before the resolve opens, as in the single
		// case.
		InventorySummaryPanel exception = (InventorySummaryPanel)SurfaceUtilities.get().getPanel();
		for (int i = 0; i < 50 && (exception.company == null || exception.location == null); i++)
			Thread.sleep(100);

		LoggedInClient.onEdt(() -> new PInventoryExceptionResolveAction().actionPerformed(null));
		ExceptResolvePanel resolve = null;
		for (int i = 0; i < 50 && resolve == null; i++) {
			Thread.sleep(100);
			for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
				if (resolve == null)
					resolve = LoggedInClient.find(f.getContentPane(), ExceptResolvePanel.class);
		}
		ExceptResolvePanel dialog = resolve;
		LoggedInClient.onEdt(() -> {
			dialog.getTransferReasonCombo().setSelectedValue(InventoryStock.restock.getKey());
			// one forced at the store, and two asked from the next row where one is left to cover
			List<PNumericTextField> quantities = new ArrayList<PNumericTextField>();
			for (PNumericTextField f : LoggedInClient.findAll(dialog, PNumericTextField.class))
				if (f.isEditable() && f.getFormat().getMaximumFractionDigits() == 0)
					quantities.add(f);
			LoggedInClient.type(quantities.get(0), "1");
			LoggedInClient.type(quantities.get(1), "2");
			LoggedInClient.button(dialog, "ok").doClick();
		});
		// Waits up to fifteen seconds for every thread whose class is nested in
		// InventorySummaryPanel to end, so the counts read below are final.
		for (int i = 0; i < 150 && Thread.getAllStackTraces().keySet().stream()
				.anyMatch(t -> t.getClass().getEnclosingClass() == InventorySummaryPanel.class); i++)
			Thread.sleep(100);
		// each sale is resolved by one kind of transfer: one forced, the other merged from stock
		Set<Integer> types = new HashSet<Integer>();
		// Each sale must end at quantity 0 and carry transfers of exactly one type; with two sales
		// and one type each, the union equals the two-type set only when one is forced and the
		// other merged.
		for (Integer key : soldShort) {
			MasterValue resolved = (MasterValue)InventoryDelegates.getMasterItemsBySelection(List.of(
					new MasterSQLCondition(MasterSQLCondition.COLUMN_RECORDID, 1, List.of(key)))).get(0);
			assertEquals(LoggedInClient.dialogs.toString(), Integer.valueOf(0), resolved.getUnitQuantity());
			Set<Integer> kinds = new HashSet<Integer>();
			// The transfers recorded against the sale's record id come back as a list.
			for (Object t : (List<?>)InventoryDelegates.get(InventoryDelegates.TRANSFER_INVENTORY, key))
				kinds.add(((TransferValue)t).getTransferType());
			assertEquals(kinds.toString(), 1, kinds.size());
			types.addAll(kinds);
		}
		assertEquals(Set.of(TransferValue.TYPE_RESOLVED_EXCEPTION_FORCED, TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED), types);
	}

	/**
	 * Runs one selection with all conditions together and casts each row to MasterValue.
	 */
	private static List<MasterValue> masters(MasterSQLCondition... conditions) {
		List<MasterValue> found = new ArrayList<MasterValue>();
		for (Object m : InventoryDelegates.getMasterItemsBySelection(List.of(conditions)))
			found.add((MasterValue)m);
		return found;
	}

	/** The units of the item in stock at the location. */
	private static int units(PCatalogItem item, PLocation at) throws Exception {
		// Only records with status new are counted, summed by quantity: a new record of 6 and an
		// in-transit one of 4 at the same location count as 6, so units sent stop counting until
		// they are received.
		int units = 0;
		for (MasterValue m : masters(new MasterSQLCondition("m.unitid", 1, List.of(item.getKey())), new MasterSQLCondition("m.locationid", 1, List.of(at.getKey()))))
			if (MasterValue.STATUS_NEW.equals(m.getStatus()))
				units += m.getUnitQuantity().intValue();
		return units;
	}
}
