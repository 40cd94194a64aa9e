/*
 * Makes a cash sale with Shop, then runs the delete invoice panel twice on that invoice's number.
 * The first run leaves the report-only check as the panel starts; the second clears it and answers
 * yes to the confirmation. The invoice details are counted through POSDelUtil after each run to
 * show that only the second run removed them.
 */
package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.pos.Shop;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.PTranslationState;

/**
 * Deleting an invoice and its postings from the processes: the report-only run changes nothing,
 * the confirmed delete takes the invoice away.
 */
public class DeleteInvoicePanelTest {

	private static DrawerMaster drawer;

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
		// One drawer is shared by every test in the class.
		drawer = Shop.drawer("Delete counter");
	}

	@Test
	public void reportOnlyKeepsTheInvoiceAndTheConfirmedDeleteRemovesIt() throws Exception {
		// The sale stores a purchase line and a tendered line. The tendered amount equals the
		// amount, so no change line is added, which gives the 2 details checked below.
		BigInteger number = Shop.cashSale(drawer, "DEL1", "7.50");
		final DeleteInvoicePanel panel = new DeleteInvoicePanel();
		SwingUtilities.invokeAndWait(() -> {
			panel.getInvoiceNo().setText(number.toString());
			panel.getDeleteAction().doClick();
		});
		assertTrue(panel.getDisplayRptPane().getText(), panel.getDisplayRptPane().getText().contains("Invoice " + number));
		assertEquals(2, POSDelUtil.getDetails(number).size());

		SwingUtilities.invokeAndWait(() -> panel.getReportOnlyCheck().setSelected(false));
		// invokeLater rather than invokeAndWait, because the click opens a modal confirmation that
		// this thread must find and answer.
		SwingUtilities.invokeLater(() -> panel.getDeleteAction().doClick());
		Shop.press(Shop.dialog(PTranslationState.translateText("confirm_delete")), PTranslationState.translateText("yes"));
		// Polls for up to about 10 s until the report shows the deleted line.
		for (int i = 0; i < 100 && !panel.getDisplayRptPane().getText().contains(" deleted"); i++)
			Thread.sleep(100);
		assertTrue(panel.getDisplayRptPane().getText(), panel.getDisplayRptPane().getText().contains("Invoice " + number + " deleted"));
		assertEquals(0, POSDelUtil.getDetails(number).size());
	}
}
