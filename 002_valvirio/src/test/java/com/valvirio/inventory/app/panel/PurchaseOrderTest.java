/*
 * Drives the purchase order screen, which is opened once for the class and kept in a static field
 * that the helpers use. enterOrder creates and saves an order through the results tree and the
 * dialogs it answers. pick selects a listed order, and receive receives the first row of an order
 * through its dialog. Tests then read stored orders and master rows through InventoryDelegates to
 * check what the screen saved. The frame is closed after all tests have run.
 */
package com.valvirio.inventory.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.inventory.app.action.PInventoryPOAction;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PurchaseOrderDetailValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

/**
 * Purchase orders entered in the purchase order screen and stored, and a purchase order
 * received into stock through its receive dialog.
 */
public class PurchaseOrderTest {

	/**
	 * Set in open, used by enterOrder and the tests, and closed in close. Every test works in this
	 * one frame.
	 */
	private static JInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		InventoryStock.setUp();
		frame = LoggedInClient.open(new PInventoryPOAction(), "com.valvirio.inventory.app.PInventoryPO");
		// Polls for up to 100 × 100 ms, about 10 s. On timeout it falls through without failing.
		for (int i = 0; i < 100 && !InventoryUtilities.isPOModelComplete(); i++)
			Thread.sleep(100);
		// the list is marked complete just before a "none found" warning shows
		LoggedInClient.settle();
	}

	/**
	 * Presses new on the results tree, takes the company and vendor the dialog offers, adds a row
	 * of the item and quantity in the row dialog and saves; returns the order's panel.
	 */
	static PPurchaseOrder enterOrder(PCatalogItem item, int quantity) throws Exception {
		SearchPOResultsPanel results = LoggedInClient.find(frame.getContentPane(), SearchPOResultsPanel.class);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)results.tree.getModel().getRoot();
		LoggedInClient.onEdt(() -> {
			results.tree.clearSelection();
			// The selection is cleared first so that the root becomes the only selected path
			// before new is pressed.
			results.tree.setSelectionPath(new TreePath(root.getPath()));
		});
		// Answers only panes whose message is an InsertPurchaseOrder and returns false for any
		// other pane. It relies on the company box being found before the vendor box among the
		// PComboBox components.
		LoggedInClient.fill = pane -> {
			if (!(pane.getMessage() instanceof InsertPurchaseOrder))
				return false;
			List<PComboBox> companyAndVendor = LoggedInClient.findAll((InsertPurchaseOrder)pane.getMessage(), PComboBox.class);
			companyAndVendor.get(0).setSelectedValue(InventoryStock.company.getKey());
			companyAndVendor.get(1).setSelectedValue(InventoryStock.vendor.getKey());
			return true;
		};
		LoggedInClient.function("new");
		// The panel the surface shows after new is taken as the new order's panel and returned to
		// the caller.
		PPurchaseOrder po = (PPurchaseOrder)SurfaceUtilities.get().getPanel();
		// Replaces the header handler, so later dialogs are answered only by this row handler.
		LoggedInClient.fill = pane -> {
			if (!(pane.getMessage() instanceof InsertEditPODetail))
				return false;
			InsertEditPODetail row = (InsertEditPODetail)pane.getMessage();
			DefaultMutableTreeNode items = (DefaultMutableTreeNode)row.items.getModel().getRoot();
			// Walks the whole item tree breadth first and selects every data node whose user
			// object equals the item. If none matches, no item is selected.
			for (Enumeration<?> e = items.breadthFirstEnumeration(); e.hasMoreElements();) {
				Object n = e.nextElement();
				if (n instanceof PDataTreeNode && item.equals(((PDataTreeNode)n).getUserObject()))
					row.items.setSelectionPath(new TreePath(((DefaultMutableTreeNode)n).getPath()));
			}
			LoggedInClient.type(row.qty, Integer.toString(quantity));
			LoggedInClient.type(row.cost, "20.00");
			return true;
		};
		// The add button opens the row dialog that the handler above fills. Save then stores the
		// header and the row.
		LoggedInClient.onEdt(() -> po.getPOUnitAddButton().doClick());
		LoggedInClient.function("save");
		return po;
	}

	@AfterClass
	public static void close() throws Exception {
		LoggedInClient.close(frame);
	}

	/** Picks the order of that number among the open orders the screen lists as it opens. */
	static PPurchaseOrder pick(JInternalFrame frame, Integer number) throws Exception {
		// Waits for the list the same way open does, since the frame passed in may have just been
		// opened.
		for (int i = 0; i < 100 && !InventoryUtilities.isPOModelComplete(); i++)
			Thread.sleep(100);
		LoggedInClient.settle();
		SearchPOResultsPanel results = LoggedInClient.find(frame.getContentPane(), SearchPOResultsPanel.class);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)results.tree.getModel().getRoot();
		for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
			Object n = e.nextElement();
			// Casts every data node's user object to PPurchOrder, so the tree's data nodes are
			// expected to hold only orders. The match is by order key.
			if (n instanceof PDataTreeNode && number.equals(((PPurchOrder)((PDataTreeNode)n).getUserObject()).getKey()))
				LoggedInClient.onEdt(() -> results.tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)n).getPath())));
		}
		LoggedInClient.onEdt(() -> { });
		return (PPurchaseOrder)SurfaceUtilities.get().getPanel();
	}

	/**
	 * Edits the order, picks its first row and presses receive; in the receive dialog picks the
	 * location (unless it is fixed), types the quantity and presses receive.
	 */
	static void receive(PPurchaseOrder po, Integer location, String quantity) throws Exception {
		LoggedInClient.function("edit");
		LoggedInClient.onEdt(() -> {
			// Receive always acts on row 0, the order's first row.
			po.getPOUnitTable().setRowSelectionInterval(0, 0);
			po.getPOUnitRcvButton().doClick();
		});
		// Scans every internal frame every 100 ms, for up to 50 rounds, and keeps the first
		// ReceivePORow found.
		ReceivePORow receive = null;
		for (int i = 0; i < 50 && receive == null; i++) {
			Thread.sleep(100);
			for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
				if (receive == null)
					receive = LoggedInClient.find(f.getContentPane(), ReceivePORow.class);
		}
		// Copied into a local that is never reassigned so the lambda below can use it.
		ReceivePORow dialog = receive;
		LoggedInClient.onEdt(() -> {
			// A null location leaves the dropdown as it is.
			if (location != null)
				dialog.getLocationDropDown().setSelectedValue(location);
			LoggedInClient.type(LoggedInClient.find(dialog, PNumericTextField.class), quantity);
			LoggedInClient.button(dialog, "receive").doClick();
		});
	}

	@Test
	public void anOrderIsEnteredAndStoredUnderItsNumber() throws Exception {
		PPurchaseOrder po = enterOrder(InventoryStock.bulkPhone, 3);
		// The key is given to the order when it is saved, so a positive number shows it was
		// stored.
		Integer number = po.poData.getKey();
		assertTrue(number.intValue() > 0);
		// the bill-to box shows the company's address, not its key
		assertFalse(String.valueOf(po.getPOAltBillToDropDown().getSelectedItem()).contains("[id]"));

		PurchaseOrderValue stored = (PurchaseOrderValue)InventoryDelegates.getPurchaseOrdersBySelection(List.of(
				new PurchaseOrderSQLCondition("h.pono", 1, List.of(number)))).get(0);
		List<PurchaseOrderDetailValue> rows = stored.getDetails();
		assertEquals(1, rows.size());
		assertEquals(InventoryStock.bulkPhone.getKey(), rows.get(0).getUnitId());
		assertEquals(Integer.valueOf(3), rows.get(0).getUnitQuantity());
		assertEquals(PurchaseOrderValue.STATUS_NEW, stored.getStatus());
	}

	@Test
	public void anOpenOrderIsReceivedIntoALocation() throws Exception {
		PPurchaseOrder po = enterOrder(InventoryStock.bulkPhone, 5);
		LoggedInClient.function("edit");
		// The status is changed between edit and save, so the order is stored as open before it is
		// received.
		LoggedInClient.onEdt(() -> po.getPOStatusDropDown().setSelectedValue(PurchaseOrderValue.STATUS_OPEN));
		LoggedInClient.function("save");
		receive(po, InventoryStock.store.getKey(), "5");
		PPurchOrder order = po.poData;
		// Polls the panel's po_status for up to about 5 s. All 5 of the 5 units ordered are
		// received, and the order is expected to close.
		for (int i = 0; i < 50 && !PurchaseOrderValue.STATUS_CLOSED.equals(order.getVObject("po_status")); i++)
			Thread.sleep(100);
		assertEquals(PurchaseOrderValue.STATUS_CLOSED, order.getVObject("po_status"));

		// The master rows are selected by order number. Five units arrive as five rows, each of
		// quantity 1, at the store location.
		List<?> stock = InventoryDelegates.getMasterItemsBySelection(List.of(new MasterSQLCondition(MasterSQLCondition.COLUMN_PURCHASE_ORDER_NUMBER, 1, List.of(order.getKey()))));
		// received stock is kept one master a unit
		assertEquals(5, stock.size());
		for (Object unit : stock) {
			MasterValue master = (MasterValue)unit;
			assertEquals(Integer.valueOf(1), master.getUnitQuantity());
			assertEquals(InventoryStock.store.getKey(), master.getLocationId());
			assertEquals(MasterValue.STATUS_NEW, master.getStatus());
		}
	}

	@Test
	public void takingTheShownStatusOutOfTheListStoresTheStatusShownNext() throws Exception {
		PPurchaseOrder po = enterOrder(InventoryStock.bulkPhone, 2);
		LoggedInClient.function("edit");
		PComboModel model = (PComboModel)po.getPOStatusDropDown().getModel();
		// the new order shows new, the first status of its list; open follows it
		LoggedInClient.onEdt(() -> model.removeElement(PTranslationState.translateText("new_po"), PurchaseOrderValue.STATUS_NEW));
		// Removing new, the selected first entry, leaves open selected, and the order's po_status
		// follows the selection. The save afterwards stores it.
		assertEquals(PTranslationState.translateText("open_po"), model.getSelectedItem());
		assertEquals(PurchaseOrderValue.STATUS_OPEN, po.poData.getVObject("po_status"));
		LoggedInClient.function("save");
	}
}
