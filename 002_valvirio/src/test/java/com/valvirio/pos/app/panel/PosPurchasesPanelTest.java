/*
 * Drives the walk-in point of sale through its Swing panels. The class setup opens the desktop,
 * loads tendered types, creates a drawer and a 10.00 item, and opens the walk-in screen; every
 * test works on that screen's single purchases panel. addItem and sell search for an item, add it,
 * tender cash and save. latest, invoices and lines read back what was stored on the test drawer
 * today. The tests cover a cash sale, a one-time cash refund of it, a declined card charge that
 * stores nothing, and a serialized item opened from a typed serial number. Each wait on the UI
 * polls for about ten seconds.
 */
package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.pos.Shop;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.app.action.WalkinAdminAction;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PTranslationState;

/**
 * The walk-in point of sale: an item of the catalog sold for cash is stored with its tender, and
 * its return refunds the line in cash once; an item serialized by its serial number alone opens
 * for sale with the serial number typed for it.
 */
public class PosPurchasesPanelTest {

	/**
	 * Every invoice lookup is filtered on this drawer's id, so other drawers' sales today are not
	 * counted.
	 */
	private static DrawerMaster drawer;

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
		Shop.tenderedTypes();
		drawer = Shop.drawer("Walk-in counter");
		Shop.item("WALK1", "10.00");
		Shop.open(new WalkinAdminAction(), drawer, () -> WalkinAdmin.getPosPurchasesInstance() != null);
	}

	@Test
	public void cashSaleIsStoredWithItsTender() throws Exception {
		POSHeader sale = sell("WALK1", "10.00");
		assertEquals(drawer.getDrawerId(), sale.getDrawerId());
		// A walk-in sale is stored on account 0.
		assertEquals(Integer.valueOf(0), sale.getAccountNumber());
		assertEquals(List.of("PURCHASE WALK1 10.00", "TENDERED CASH 10.00"), lines(sale.getTransactionNumber()));
	}

	@Test
	public void returnRefundsTheLineInCashOnce() throws Exception {
		POSHeader sale = sell("WALK1", "10.00");
		// A fresh sale is made first, so the return works on an invoice with nothing returned yet.
		ReturnItemDisplayPanel line = openReturn(sale.getTransactionNumber());
		final ReturnItemControlPanel control = find(line, ReturnItemControlPanel.class);
		assertTrue(control.isReturnsAvailable());
		// The cash refund is chosen before editSelectedItem applies the return to the line; both
		// run in one event-thread task.
		SwingUtilities.invokeAndWait(() -> {
			control.refCash.doClick();
			line.editSelectedItem();
		});
		assertTrue(ReturnInvoicePanel.returnsNeedsSave());
		// Save is invoked by its action name; Shop.signingOnUntil is then handed the condition
		// that no return is left to save.
		SwingUtilities.invokeAndWait(() -> WalkinAdmin.getPosPurchasesInstance().actionPerformedOverride("save"));
		Shop.signingOnUntil(() -> !ReturnInvoicePanel.returnsNeedsSave());

		// The refund is a new invoice with a higher number than the sale, with the item and the
		// cash tender each at -10.00.
		POSHeader refund = latest();
		assertTrue(refund.getTransactionNumber().compareTo(sale.getTransactionNumber()) > 0);
		assertEquals(List.of("RETURN WALK1 -10.00", "TENDERED CASH -10.00"), lines(refund.getTransactionNumber()));
		// Opening the same sale again must show no return available, so the line cannot be
		// refunded a second time.
		assertFalse(find(openReturn(sale.getTransactionNumber()), ReturnItemControlPanel.class).isReturnsAvailable());
	}

	@Test
	public void cardDeclinedByTheGatewayLeavesTheSaleOpenWithTheMessage() throws Exception {
		// Today's invoice count on the drawer before the attempt; the declined charge must leave
		// it unchanged.
		int before = invoices();
		final PosPurchasesPanel ppp = WalkinAdmin.getPosPurchasesInstance();
		addItem(ppp, "WALK1");
		// The tender dialog is opened without waiting on it; Shop.dialog then finds it by its
		// translated title.
		SwingUtilities.invokeLater(() -> POSUtil.doTenderedDialog());
		JDialog tender = Shop.dialog(PTranslationState.translateText("add_tendered_amount"));
		final com.valvirio.swing.PComboBox types = find(tender, com.valvirio.swing.PComboBox.class);
		SwingUtilities.invokeAndWait(() -> {
			// Each option is a TenderedTypeOption; the one with item code CREDT is selected before
			// the card panel is searched for.
			for (int i = 0; i < types.getItemCount(); i++)
				if ("CREDT".equals(((com.valvirio.data.TenderedTypeOption)types.getItemAt(i)).getItemCode()))
					types.setSelectedIndex(i);
		});
		final POSTenderedPanel.CreditPanel card = find(tender, POSTenderedPanel.CreditPanel.class);
		SwingUtilities.invokeAndWait(() -> {
			// Manual entry is switched on before the number, names and expiry are typed; the
			// expiry takes the second month and the last year offered.
			card.manuType.doClick();
			card.no.setText("4111111111111111");
			card.fi_nm.setText("Grace");
			card.la_nm.setText("Hopper");
			card.expMM.setSelectedIndex(1);
			card.expYYYY.setSelectedIndex(card.expYYYY.getItemCount() - 1);
		});
		// The amount last, once the card fields have taken the focus the manual entry gives them.
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() -> card.amount.setText("10.00"));
		Thread.sleep(500);
		// The card panel must report its entries valid before OK is pressed.
		assertTrue(card.isLegitimate());
		Shop.press(tender, PTranslationState.translateText("ok"));
		// Only the CREDT tender is entered, and it covers the sale in full, leaving 0.00 due and
		// 0.00 change.
		assertEquals(List.of("CREDT"), new ArrayList<String>(VirtualInvoicePanel.getPOSTenderedEntries().keySet()));
		assertEquals("0.00", VirtualInvoicePanel.getAmountDueS().trim());
		assertEquals("0.00", VirtualInvoicePanel.getChangeS().trim());

		// The save submits the charge; the wait then checks every window until a showing dialog
		// has the translated failed-transaction title.
		SwingUtilities.invokeAndWait(() -> ppp.actionPerformedOverride("save"));
		final String failed = PTranslationState.translateText("credit_card_transaction_failed");
		Shop.signingOnUntil(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && failed.equals(((JDialog)w).getTitle()))
					return true;
			return false;
		});
		JDialog declined = Shop.dialog(failed);
		// The dialog's first content component is cast to an option pane, whose message must
		// mention DECLINED.
		assertTrue(((javax.swing.JOptionPane)declined.getContentPane().getComponent(0)).getMessage().toString().contains("DECLINED"));
		Shop.press(declined, PTranslationState.translateText("ok"));
		// After the decline the invoice still holds two entries, the item and the card tender, and
		// no invoice was stored; cancel then clears the open sale.
		assertEquals(2, VirtualInvoicePanel.getEntriesSize());
		assertEquals(before, invoices());
		SwingUtilities.invokeAndWait(() -> ppp.cancel());
	}

	@Test
	public void serialTypedForAnItemSerializedWithoutASecondSerialOpensTheItem() throws Exception {
		// WALK2 is made serialized and set to require a second serial number of type none;
		// clearInventory runs before the search reads the item again.
		Shop.item("WALK2", "30.00");
		InventoryDelegate inventory = InventoryDelegates.getInventoryDelegate();
		UnitValue unit = inventory.selectUnitByExternalCode("WALK2");
		unit.setSerialized(Boolean.TRUE);
		unit.setRequireSecondarySerialNumber(Boolean.TRUE);
		unit.setSecondarySerialType(UnitValue.SERIAL_TYPE_NONE);
		inventory.updateUnit(unit);
		InventoryUtilities.clearInventory();
		final PosPurchasesPanel ppp = WalkinAdmin.getPosPurchasesInstance();
		SwingUtilities.invokeAndWait(() -> {
			ppp.getLeftTabPane().setSelectedIndex(PosPurchasesPanel.getPurchasesNdx());
			ppp.getSmartSearchPanel().getSearchField().setText("WALK2");
		});
		// With the unit serialized this way, the search shows a manual entry panel rather than the
		// item display, and the typed serial creates the item.
		Shop.press(ppp.getSmartSearchPanel(), "Search");
		final ManualMasterEntryPanel entry = (ManualMasterEntryPanel)waitFor(() -> ppp.getDisplayPanel().getSplitPane().getBottomComponent(), ManualMasterEntryPanel.class);
		SwingUtilities.invokeAndWait(() -> entry.ser.setText("SN2001"));
		Shop.press(entry, PTranslationState.translateText("create_item"));
		POSMasterDisplayPanel shown = (POSMasterDisplayPanel)waitFor(() -> ppp.getDisplayPanel().getSplitPane().getBottomComponent(), POSMasterDisplayPanel.class);
		// The opened master carries the typed value as its secondary serial number.
		assertEquals("SN2001", ((com.valvirio.inventory.data.PInventoryMaster)shown.getSelectedMaster()).getV("secondary_serial_no"));
	}

	/** Finds the item by its code and adds it to the invoice. */
	private static void addItem(final PosPurchasesPanel ppp, String code) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ppp.getLeftTabPane().setSelectedIndex(PosPurchasesPanel.getPurchasesNdx());
			ppp.getSmartSearchPanel().getSearchField().setText(code);
		});
		Shop.press(ppp.getSmartSearchPanel(), "Search");
		// Waits for the item display to fill the bottom of the split pane before adding; exactly
		// one entry must follow, so the invoice must be empty when this is called.
		final POSItemDisplayPanel item = (POSItemDisplayPanel)waitFor(() -> ppp.getDisplayPanel().getSplitPane().getBottomComponent(), POSItemDisplayPanel.class);
		SwingUtilities.invokeAndWait(() -> item.addSelectedItem());
		assertEquals(1, VirtualInvoicePanel.getEntriesSize());
	}

	/** Finds the item by its code, adds it, tenders the amount in cash and saves. */
	private static POSHeader sell(String code, String amount) throws Exception {
		final PosPurchasesPanel ppp = WalkinAdmin.getPosPurchasesInstance();
		addItem(ppp, code);
		Shop.tenderCashAndSave(amount, ppp);
		// After the save the invoice is empty again, and the drawer's newest invoice is the one
		// just stored.
		assertEquals(0, VirtualInvoicePanel.getEntriesSize());
		return latest();
	}

	/** Opens the invoice in the returns tab and its item line for return. */
	private static ReturnItemDisplayPanel openReturn(BigInteger number) throws Exception {
		final PosPurchasesPanel ppp = WalkinAdmin.getPosPurchasesInstance();
		// The invoices of the day as the returns tab lists them, read again as its date range
		// search does.
		SwingUtilities.invokeAndWait(() -> {
			ppp.getLeftTabPane().setSelectedIndex(PosPurchasesPanel.getReturnsNdx());
			ppp.replaceReturnsInvoiceHeaders(new ReturnsInvoiceTablePanel(POSDelUtil.getInvoiceHeadersDateRange(
					POSUtil.getInvoiceHeadersDefaultFromDate(), POSUtil.getInvoiceHeadersDefaultToDate())));
		});
		// The table just placed in the returns tab is read back as the selected component and
		// searched for the sale's row.
		final ReturnsInvoiceTablePanel fresh = (ReturnsInvoiceTablePanel)ppp.getLeftTabPane().getSelectedComponent();
		final int row = rowOf(fresh, number);
		SwingUtilities.invokeAndWait(() -> {
			// The sale's row is selected and its select action run; the return panel's first line
			// is then selected the same way.
			fresh.table.setRowSelectionInterval(row, row);
			fresh.doSelectAction(row);
		});
		// getSelfRef returns the return invoice panel that the previous step filled.
		final ReturnInvoicePanel rip = ReturnInvoicePanel.getSelfRef();
		SwingUtilities.invokeAndWait(() -> {
			rip.table.setRowSelectionInterval(0, 0);
			rip.doSelectAction();
		});
		// Waits for the line's return panel to appear at the bottom of the returns split pane.
		return (ReturnItemDisplayPanel)waitFor(() -> ReturnsInvoiceTablePanel.getReturnsTablePanel().splitPane.getBottomComponent(), ReturnItemDisplayPanel.class);
	}

	/**
	 * Searches the model list by transaction number and converts the match to a view index, so it
	 * still works when the table is sorted; an unlisted invoice fails the test.
	 */
	private static int rowOf(ReturnsInvoiceTablePanel invoices, BigInteger number) {
		for (int i = 0; i < invoices.headerEntries.size(); i++)
			if (number.equals(invoices.headerEntries.get(i).getTransactionNumber()))
				return invoices.table.convertRowIndexToView(i);
		throw new AssertionError("invoice " + number + " not listed");
	}

	/** The number of invoices of the test's drawer today. */
	private static int invoices() {
		int n = 0;
		for (POSHeader h : POSDelUtil.getInvoiceHeadersDateRange(POSUtil.getInvoiceHeadersDefaultFromDate(), POSUtil.getInvoiceHeadersDefaultToDate()))
			if (drawer.getDrawerId().equals(h.getDrawerId()))
				n++;
		return n;
	}

	/** The newest invoice of the test's drawer today. */
	private static POSHeader latest() {
		POSHeader latest = null;
		// The highest transaction number wins; assertNotNull fails the test if the drawer has no
		// invoice today.
		for (POSHeader h : POSDelUtil.getInvoiceHeadersDateRange(POSUtil.getInvoiceHeadersDefaultFromDate(), POSUtil.getInvoiceHeadersDefaultToDate()))
			if (drawer.getDrawerId().equals(h.getDrawerId()) && (latest == null || h.getTransactionNumber().compareTo(latest.getTransactionNumber()) > 0))
				latest = h;
		assertNotNull(latest);
		return latest;
	}

	/**
	 * Each detail reads "type code amount", trimmed and set to two decimals, e.g. "PURCHASE WALK1
	 * 10.00".
	 */
	private static List<String> lines(BigInteger number) {
		List<String> lines = new ArrayList<String>();
		for (POSDetail d : POSDelUtil.getDetails(number))
			lines.add(d.getTransactionType().trim() + " " + d.getItemCode().trim() + " " + d.getItemAmount().setScale(2));
		return lines;
	}

	/**
	 * Returns the first match of the type under root; an empty search fails the assertion rather
	 * than throwing an index error.
	 */
	private static <T> T find(Component root, Class<T> type) {
		List<T> found = Shop.find(root, type);
		assertFalse(found.isEmpty());
		return found.get(0);
	}

	/**
	 * Calls the supplier up to 100 times, 100 ms apart, and returns the first result of the wanted
	 * type; the component is read from the test thread.
	 */
	private static Component waitFor(java.util.concurrent.Callable<Component> c, Class<?> type) throws Exception {
		for (int i = 0; i < 100; i++) {
			Component found = c.call();
			if (type.isInstance(found))
				return found;
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}
}
