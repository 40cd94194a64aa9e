/*
 * Checks that one check paying the bills of two accounts creates a separate payment invoice for
 * each account. The class setup creates a drawer and two customers, and stores a billed purchase
 * of 12.00 and 18.00 for them directly. The test shows the payment panel in an internal frame on
 * the desktop, adds both accounts and ticks every bill. It then enters 30.00 with a check
 * reference, picks the drawer and submits without waiting. It polls for the confirmation box and
 * closes it. Each account's newest invoice on the drawer must then hold its own bill's amount, and
 * no bill may keep a balance.
 */
package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.Customers;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.pos.Shop;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;

/**
 * One check paying the bills of several accounts: each account gets its own payment of the amount
 * applied to its bill, and the bills are paid.
 */
public class PayMultipleAccountsPanelTest {

	/**
	 * Shared by setup and test: the bills are stored on it, the panel is set to it, and payment()
	 * reads only invoices carrying its id.
	 */
	private static DrawerMaster drawer;
	private static CustomerSearchValue first;
	private static CustomerSearchValue second;

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
		drawer = Shop.drawer("Split counter");
		first = Customers.enter("Split", 741, 222334444);
		second = Customers.enter("Share", 742, 333445555);
		// 12.00 plus 18.00 makes the 30.00 the check pays later, so each bill is covered exactly.
		billed(first, "12.00");
		billed(second, "18.00");
	}

	@Test
	public void checkIsSplitOverTheAccountsBills() throws Exception {
		final PayMultipleAccountsPanel panel = new PayMultipleAccountsPanel();
		SwingUtilities.invokeAndWait(() -> {
			// The panel sits in a visible internal frame added to the desktop pane; the
			// confirmation box is later searched for under that same pane.
			DesktopUtilities.getDesktopPane().add(new javax.swing.JInternalFrame("pay", true, true) {
				{
					add(panel);
					setSize(900, 600);
					setVisible(true);
				}
			});
			for (CustomerSearchValue c : List.of(first, second)) {
				// Each account is registered with its own info panel before resetList runs for it;
				// the bill check boxes clicked below are read from that info panel.
				CusRecGui account = new CusRecGui(c);
				panel.accounts.put(account, panel.new AccountsInfoPanel(account));
				panel.resetList(account);
			}
			// Every bill check box of both accounts is clicked, so both bills are selected for the
			// payment.
			for (PayMultipleAccountsPanel.AccountsInfoPanel account : panel.accounts.values())
				for (AbstractButton bill : account.getInvoicesPanel().checkBoxes.keySet())
					bill.doClick();
			panel.getPaymentAmount().setText("30.00");
			panel.getPayRef().setText("CHK 101");
			// Entries that are not DrawerMaster values are passed over; the entry whose id matches
			// the test drawer is selected.
			for (int i = 0; i < panel.drawers.getItemCount(); i++)
				if (panel.drawers.getValueAt(i) instanceof DrawerMaster
						&& drawer.getDrawerId().equals(((DrawerMaster)panel.drawers.getValueAt(i)).getDrawerId()))
					panel.drawers.setSelectedIndex(i);
		});
		// Run with invokeLater rather than invokeAndWait, so the test thread stays free to find
		// and press the message box the submit ends with.
		SwingUtilities.invokeLater(() -> panel.getSubmitAction().doClick());
		JOptionPane done = null;
		// Polls about ten seconds; if several option panes are found, the last one is kept, and a
		// null after the loop makes the assertion throw.
		for (int i = 0; i < 100 && done == null; i++) {
			Thread.sleep(100);
			for (JOptionPane p : Shop.find(DesktopUtilities.getDesktopPane(), JOptionPane.class))
				done = p;
		}
		// The box's message is also the failure text, so an error message shows in the test
		// report.
		assertTrue(String.valueOf(done.getMessage()), String.valueOf(done.getMessage()).contains("Created invoice"));
		Shop.press(done, PTranslationState.translateText("ok"));

		// Each account gets its own amount out of the 30.00 (12.00 and 18.00), with the check
		// reference on its tender line.
		assertEquals(List.of("PAYMENT PAY 12.00", "TENDERED CHECK 12.00 CHK 101"), payment(first));
		assertEquals(List.of("PAYMENT PAY 18.00", "TENDERED CHECK 18.00 CHK 101"), payment(second));
		// With every remaining argument 0, the lookup must find no bill with a balance for either
		// account.
		for (CustomerSearchValue c : List.of(first, second))
			assertEquals(0, POSDelUtil.getBillInvoicesWithBalance(c.getCycleNumber(), c.getAccountNumber(), 0, 0, 0, 0, 0, 0, 0).size());
	}

	/** The account's bill of the amount: an item sold at the point of sale and billed to it. */
	private static void billed(CustomerSearchValue customer, String amount) {
		// Company 1 and the test drawer own the invoice; area code, exchange, line and the
		// disconnect date fields are all set to 0.
		InvoiceHeaderValue header = new InvoiceHeaderValue();
		header.setCompanyNumber(1);
		header.setDrawerId(drawer.getDrawerId());
		header.setCycleNumber(customer.getCycleNumber());
		header.setAccountNumber(customer.getAccountNumber());
		header.setAreaCode(0);
		header.setExchange(0);
		header.setLine(0);
		header.setDisconnectCC(0);
		header.setDisconnectYY(0);
		header.setDisconnectMM(0);
		header.setDisconnectDD(0);
		// One line of quantity 1 with no returns, billed to the account and effective today, so it
		// becomes a balance on the account's bill.
		InvoiceDetailValue line = new InvoiceDetailValue();
		line.setCompanyNumber(1);
		line.setTransactionType("PURCHASE");
		line.setItemCode("CASE1");
		line.setItemAmount(new BigDecimal(amount));
		line.setItemQuantity(BigDecimal.ONE);
		line.setItemReturnQuantity(BigDecimal.ZERO);
		line.setBillToAccount(Boolean.TRUE);
		line.setEffectiveDate(Customers.TODAY);
		InvoiceSetValue invoice = new InvoiceSetValue();
		invoice.setInvoiceHeader(header);
		invoice.setInvoiceDetailValues(new ArrayList<InvoiceDetailValue>(List.of(line)));
		// Stored directly through the invoice transaction call, not through any panel.
		POSDelUtil.doInvoiceTransaction(invoice, Boolean.FALSE, "");
	}

	/** The lines of the account's latest invoice of the test's drawer. */
	private static List<String> payment(CustomerSearchValue customer) {
		// Of the customer's invoices in the default date range, the one on the test drawer with
		// the highest transaction number is kept.
		POSHeader latest = null;
		for (POSHeader h : POSDelUtil.getInvoiceHeadersDateRange(new CusRecGui(customer), POSUtil.getInvoiceHeadersDefaultFromDate(),
				POSUtil.getInvoiceHeadersDefaultToDate(), true))
			if (drawer.getDrawerId().equals(h.getDrawerId()) && (latest == null || h.getTransactionNumber().compareTo(latest.getTransactionNumber()) > 0))
				latest = h;
		List<String> lines = new ArrayList<String>();
		// Each line reads "type code amount reference", with a blank reference when it is null;
		// the whole line is trimmed, so a line with no reference reads e.g. "PAYMENT PAY 12.00"
		// with no trailing space.
		for (POSDetail d : POSDelUtil.getDetails(latest.getTransactionNumber()))
			lines.add((d.getTransactionType().trim() + " " + d.getItemCode().trim() + " " + d.getItemAmount().setScale(2)
					+ " " + (d.getPaymentReference() == null ? "" : d.getPaymentReference().trim())).trim());
		return lines;
	}
}
