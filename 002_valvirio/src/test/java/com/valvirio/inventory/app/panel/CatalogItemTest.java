/*
 * Opens the inventory setup frame once through LoggedInClient on data seeded by InventoryStock,
 * and waits until the catalog model is complete, the setup tree has a selection and the threads of
 * both panels have ended; every test then works in that one frame. An item is entered through the
 * item tree, the new and save functions and the price book and vendor panels, and is checked by
 * reading it back through InventoryDelegates. The scan lookup tests type a key into ItemScanLookup
 * and poll its item pane or the recorded dialogs, because the result appears after a delay. Tests
 * that leave state behind, an open edit or a filled lookup pane, undo it in finally.
 */
package com.valvirio.inventory.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Gui;
import com.valvirio.LoggedInClient;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.inventory.app.action.PInventoryAdminAction;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

/**
 * Catalog items entered in the catalog items tab of inventory setup, and an item looked
 * up by its scan code in the scan lookup tab.
 */
public class CatalogItemTest {

	/**
	 * Shared by all tests and closed once in close.
	 */
	private static JInternalFrame frame;
	private static ItemTreePanel items;

	@BeforeClass
	public static void open() throws Exception {
		InventoryStock.setUp();
		frame = LoggedInClient.open(new PInventoryAdminAction(), "com.valvirio.inventory.app.PInventoryAdmin");
		items = LoggedInClient.find(frame.getContentPane(), ItemTreePanel.class);
		// both trees load in the background, then the setup tree opens its first node
		InventoryAdminPanel admin = LoggedInClient.find(frame.getContentPane(), InventoryAdminPanel.class);
		// Up to 100 × 100 ms; when the time runs out the loop simply ends and the tests fail on
		// their own checks.
		for (int i = 0; i < 100 && (!InventoryUtilities.isCatalogFullModelComplete() || admin.tree.getSelectionPath() == null); i++)
			Thread.sleep(100);
		// and the screens that the setup tree's first node opens, before a new item is entered there
		for (int i = 0; i < 100 && !(Gui.threadsEnded(InventoryAdminPanel.class) && Gui.threadsEnded(ItemTreePanel.class)); i++)
			Thread.sleep(100);
		// A last wait before the first test starts entering data in the frame.
		LoggedInClient.settle();
	}

	@AfterClass
	public static void close() throws Exception {
		LoggedInClient.close(frame);
	}

	/** The price field of the first retail row, the one the labels take the retail price from. */
	private static PNumericTextField retailPrice(CatalogItemPriceBookPanel prices) {
		// Walks the inner pane's children in order: after the first label reading Retail, the next
		// numeric field is returned, and null is returned if no such field follows.
		boolean retail = false;
		for (Component c : LoggedInClient.find(prices, CatalogItemPriceBookPanel.CatalogItemPriceBookPaneInner.class).getComponents())
			if (c instanceof PLabel && "Retail".equals(((PLabel)c).getText()))
				retail = true;
			else if (retail && c instanceof PNumericTextField)
				return (PNumericTextField)c;
		return null;
	}

	@Test
	public void anItemIsEnteredWithItsRetailPriceAndVendor() throws Exception {
		// The breadth-first walk selects each category node in turn, so the last one reached stays
		// selected and new creates the item under it; the test expects that category to be phones.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)items.tree.getModel().getRoot();
		for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
			Object n = e.nextElement();
			if (n instanceof PDataTreeNode && ((PDataTreeNode)n).getUserObject() instanceof PItemCategory)
				LoggedInClient.onEdt(() -> items.tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)n).getPath())));
		}
		LoggedInClient.function("new");
		CatalogItemTabPane tab = LoggedInClient.find(SurfaceUtilities.get().getPanel(), CatalogItemTabPane.class);
		CatalogItemPriceBookPanel prices = LoggedInClient.find(tab, CatalogItemPriceBookPanel.class);
		LoggedInClient.onEdt(() -> {
			tab.itemCode.setText("CH10");
			tab.itemDesc.setText("Car charger");
			tab.companyNo.setSelectedIndex(1);
			retailPrice(prices).setText("24.99");
		});
		// This hook handles only option panes whose message is a PComboBox: it picks the seeded
		// vendor and returns true, and returns false for every other pane.
		LoggedInClient.fill = pane -> {
			if (!(pane.getMessage() instanceof PComboBox))
				return false;
			((PComboBox)pane.getMessage()).setSelectedValue(InventoryStock.vendor.getKey());
			return true;
		};
		// The add button opens the vendor chooser that the fill hook above answers.
		LoggedInClient.onEdt(() -> LoggedInClient.find(tab, CatalogItemVendorPanel.class).getAddButton().doClick());
		LoggedInClient.function("save");

		PCatalogItem stored = InventoryDelegates.getCatalogItemByID(tab.itemData.getKey());
		assertEquals("Car charger", stored.getV("desc"));
		assertEquals(InventoryStock.phones.getKey(), stored.getVObject("category_id"));
		assertNotNull(stored.getVendorItemInfo(InventoryStock.vendor.getKey()));
		// the first price row is the retail price, as the labels read it
		assertEquals(0, new BigDecimal("24.99").compareTo((BigDecimal)InventoryUtilities.getPriceBookRetailValue(stored).getVObject("book_value")));
	}

	@Test
	public void aDatedPriceAddedIsShownInTheAllDatesTable() throws Exception {
		PTabPane tabs = ((PIFBrowserEnabled_TabPane)frame).getTabPane();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)items.tree.getModel().getRoot();
		TreePath phone = null;
		for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
			Object n = e.nextElement();
			// The last node holding the bulk phone is kept; if none is found, path stays null.
			if (n instanceof PDataTreeNode && InventoryStock.bulkPhone.equals(((PDataTreeNode)n).getUserObject()))
				phone = new TreePath(((DefaultMutableTreeNode)n).getPath());
		}
		TreePath path = phone;
		LoggedInClient.onEdt(() -> {
			tabs.setSelectedComponent(items);
			items.tree.setSelectionPath(path);
		});
		CatalogItemTabPane tab = LoggedInClient.find(items, CatalogItemTabPane.class);
		CatalogItemPriceBookPanel prices = LoggedInClient.find(tab, CatalogItemPriceBookPanel.class);
		// The edit is cancelled in finally whatever the assertions do, so the item is not left in
		// edit mode for other tests.
		LoggedInClient.function("edit");
		try {
			LoggedInClient.onEdt(() -> {
				tab.innerTabs.setSelectedComponent(prices);
				LoggedInClient.button(prices, "view_all_dates").doClick();
			});
			CatalogItemPriceBookPanel.AllDatesForPrice dates = LoggedInClient.find(prices, CatalogItemPriceBookPanel.AllDatesForPrice.class);
			// The date choosers are counted before the add, so the new row shows up as exactly one
			// more.
			int rows = LoggedInClient.findAll(dates, PDateChooser.class).size();
			LoggedInClient.onEdt(() -> dates.addRow.doClick());
			List<PDateChooser> shown = LoggedInClient.findAll(dates, PDateChooser.class);
			assertEquals(rows + 1, shown.size());
			// the new price's row is laid out in the table, not left there with no size
			assertTrue(shown.get(rows).getWidth() > 0);
		} finally {
			LoggedInClient.function("cancel");
		}
	}

	@Test
	public void anItemLookedUpShowsItsStoredWifiFlag() throws Exception {
		// Saved straight through the delegates rather than the screen, with the wifi value "Y", so
		// the lookup must show what was stored.
		PCatalogItem hotspot = new PCatalogItem();
		hotspot.setDataEnabled(true);
		hotspot.setV("HS10", "unit_code");
		hotspot.setV("Hotspot", "desc");
		hotspot.setV(InventoryStock.company.getKey(), "company_id");
		hotspot.setV(InventoryStock.phones.getKey(), "category_id");
		hotspot.setV(Boolean.FALSE, "serialized");
		hotspot.setV(UnitValue.SERIAL_TYPE_NONE, "serialized_type");
		hotspot.setV("Y", "wifi");
		assertTrue(InventoryDelegates.save(InventoryDelegates.CATALOG_ITEM, hotspot));
		ItemScanLookup lookup = LoggedInClient.find(frame.getContentPane(), ItemScanLookup.class);
		LoggedInClient.onEdt(() -> {
			lookup.getScanCode().setText(hotspot.getKey().toString());
			lookup.getRetrieveButton().doClick();
		});
		try {
			// Polls up to 50 × 100 ms until the pane holds the HS10 item, not just any item, since
			// a pane left by another lookup could already be showing.
			for (int i = 0; i < 50 && (lookup.getItemPane().getComponentCount() == 0
					|| !"HS10".equals(((CatalogItemTabPane)lookup.getItemPane().getComponent(0)).itemCode.getText())); i++)
				Thread.sleep(100);
			CatalogItemInfoPanel info = LoggedInClient.find(lookup.getItemPane(), CatalogItemInfoPanel.class);
			assertTrue(info.wifiCheck.isSelected());
		} finally {
			// the lookup left empty, as the other lookups find it
			LoggedInClient.onEdt(() -> lookup.getItemPane().removeAll());
		}
	}

	@Test
	public void anItemIsFoundByItsScanCode() throws Exception {
		ItemScanLookup lookup = LoggedInClient.find(frame.getContentPane(), ItemScanLookup.class);
		LoggedInClient.onEdt(() -> {
			lookup.getScanCode().setText(InventoryStock.serialPhone.getKey().toString());
			lookup.getRetrieveButton().doClick();
		});
		// Any shown item ends the wait; the code check follows.
		for (int i = 0; i < 50 && lookup.getItemPane().getComponentCount() == 0; i++)
			Thread.sleep(100);
		CatalogItemTabPane shown = (CatalogItemTabPane)lookup.getItemPane().getComponent(0);
		assertEquals("PH200", shown.itemCode.getText());
	}

	@Test
	public void anUnknownScanCodeIsReported() throws Exception {
		ItemScanLookup lookup = LoggedInClient.find(frame.getContentPane(), ItemScanLookup.class);
		// Dialogs recorded before the click are counted, so the sublist below holds only dialogs
		// raised by this lookup.
		int shown = LoggedInClient.dialogs.size();
		LoggedInClient.onEdt(() -> {
			lookup.getScanCode().setText("999999");
			lookup.getRetrieveButton().doClick();
		});
		for (int i = 0; i < 50 && LoggedInClient.dialogs.size() == shown; i++)
			Thread.sleep(100);
		assertTrue(LoggedInClient.dialogs.subList(shown, LoggedInClient.dialogs.size()).toString().contains("Item not found"));
	}
}
