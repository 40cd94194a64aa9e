/*
 * Drives the drawer balancing worksheet through its Swing fields. The class setup creates a drawer
 * and records one cash sale on it with the amounts 10.00 and 14.50. The first test balances the
 * drawer and enters the counted total. It waits for the balance report and reads the FO file it
 * was laid out from. It then finalizes the drawer and checks the history amounts and that nothing
 * is left to balance. The second test switches the worksheet between two drawers and checks that
 * the entered counts are cleared.
 */
package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.cashdrawer.vo.DrawerHistoryValue;
import com.valvirio.pos.Shop;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.util.TransformUtilities;

/**
 * Balancing a cash drawer: the drawer's cash taken in, less the change given, is shown against
 * the cash counted, the balance report lists it, and finalizing the drawer closes the invoices it
 * counted, the change counted as money out. Counts entered for one drawer are not brought back
 * when the next drawer is counted.
 */
public class WorksheetPanelTest {

	private static DrawerMaster drawer;

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
		Shop.tenderedTypes();
		drawer = Shop.drawer("Balance counter");
		Shop.cashSale(drawer, "BAL1", "10.00", "14.50");
	}

	@Test
	public void drawerIsBalancedReportedAndFinalized() throws Exception {
		// The one-element array lets the worksheet built inside the event-thread lambda be read
		// outside it.
		final WorksheetPanel[] sheet = new WorksheetPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			sheet[0] = Shop.find(new BalanceDrawerPanel(), WorksheetPanel.class).get(0);
			for (int i = 0; i < sheet[0].drawers.getItemCount(); i++)
				if (sheet[0].drawers.getValueAt(i) instanceof DrawerMaster
						&& drawer.getDrawerId().equals(((DrawerMaster)sheet[0].drawers.getValueAt(i)).getDrawerId()))
					sheet[0].drawers.setSelectedIndex(i);
		});
		final WorksheetPanel w = sheet[0];
		SwingUtilities.invokeAndWait(() -> w.doBalance());
		// 14.50 taken in, less 4.50 given as change, gives the 10.00 cash total.
		assertEquals("10.00", w.transTotalCurrency.getText());

		SwingUtilities.invokeAndWait(() -> {
			// The total option lets one counted total be entered, here equal to the expected
			// 10.00.
			w.totalOption.doClick();
			w.enterTotalCurrency.setText("10.00");
			w.getBalanceReport();
		});
		// Polls about ten seconds for the report's scroll pane to replace the bottom of the split
		// pane.
		for (int i = 0; i < 100 && !(w.splitPane.getBottomComponent() instanceof JScrollPane); i++)
			Thread.sleep(100);
		assertTrue(w.splitPane.getBottomComponent() instanceof JScrollPane);
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains("Balance counter") && fo.contains("CASH"));

		SwingUtilities.invokeAndWait(() -> w.doFinalize());
		assertNotNull(w.finalizeHistoryId);
		DrawerHistoryValue history = POSDelUtil.getDelegate().selectDrawerHistoryByPrimaryKey(w.finalizeHistoryId);
		// The history keeps the gross 14.50 as money in and the 4.50 change as money out, not the
		// net 10.00.
		assertEquals("14.50 4.50", history.getAmountIn().setScale(2) + " " + history.getAmountOut().setScale(2));
		// Balancing again after finalizing finds nothing left, so the total reads 0.00.
		SwingUtilities.invokeAndWait(() -> w.doBalance());
		assertEquals("0.00", w.transTotalCurrency.getText());
	}

	@Test
	public void countsOfOneDrawerAreNotBroughtBackForTheNextDrawer() throws Exception {
		final DrawerMaster first = Shop.drawer("Count counter");
		final DrawerMaster next = Shop.drawer("Next counter");
		final WorksheetPanel[] sheet = new WorksheetPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			sheet[0] = Shop.find(new BalanceDrawerPanel(), WorksheetPanel.class).get(0);
			// A tens count is typed while the first drawer is selected, and the mode is then
			// switched to total.
			select(sheet[0], first);
			sheet[0].tens.setText("3");
			sheet[0].totalOption.doClick();
			select(sheet[0], next);
			sheet[0].countOption.doClick();
		});
		// Back in count mode on the next drawer, the typed tens are gone and the entered total
		// reads 0.00.
		assertEquals("", sheet[0].tens.getText());
		assertEquals("0.00", sheet[0].enterTotalCurrency.getText());
	}

	/**
	 * Selects the entry whose DrawerMaster id matches and leaves the selection as it is if none
	 * does; the callers run it on the event thread.
	 */
	private static void select(WorksheetPanel sheet, DrawerMaster drawer) {
		for (int i = 0; i < sheet.drawers.getItemCount(); i++)
			if (sheet.drawers.getValueAt(i) instanceof DrawerMaster
					&& drawer.getDrawerId().equals(((DrawerMaster)sheet.drawers.getValueAt(i)).getDrawerId()))
				sheet.drawers.setSelectedIndex(i);
	}
}
