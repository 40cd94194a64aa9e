/*
 * Drives the customer point of sale through its Swing panels, then checks what was stored. The
 * class setup loads reference data and tendered types, creates a drawer and a customer, and opens
 * that customer's purchases screen. Both tests share the drawer and customer held in static
 * fields. The first test enters an account payment, tenders it in cash and saves. It then finds
 * the invoice by drawer and polls the receivables table until the posted payment appears. The
 * second test inserts an account carrying a card number and checks the code returned when a card
 * transaction is submitted for it.
 */
package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.StandIn;
import com.valvirio.customer.Customers;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.pos.Shop;
import com.valvirio.pos.app.action.PurchasesAction;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.standin.Store;
import com.valvirio.util.DelegateUtilities;

/**
 * The point of sale of the open customer: a payment on the account tendered in cash is stored as
 * the customer's invoice and posted to the account's receivables; a charge of the card on file
 * that the host submits is declined by the gateway.
 */
public class POSPaymentsPanelTest {

	/**
	 * Created once in the class setup; the invoice the test reads back is picked out by this
	 * drawer's id.
	 */
	private static DrawerMaster drawer;
	private static CustomerSearchValue customer;

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
		Shop.tenderedTypes();
		drawer = Shop.drawer("Customer counter");
		customer = Customers.enter("Payer", 731, 111223333);
		Customers.open(customer);
		// The lambda tests that the customer screen has its purchases panel, which the test below
		// fetches and uses directly.
		Shop.open(new PurchasesAction(), drawer, () -> CusAdmin.getSelfRef().getPurchasesPanel() != null);
	}

	@Test
	public void cashPaymentIsStoredAndPostedToTheAccount() throws Exception {
		final PosPurchasesPanel ppp = CusAdmin.getSelfRef().getPurchasesPanel();
		// The tab change runs on the event thread and is waited for, so the payments tab is
		// showing before its panel is searched for.
		SwingUtilities.invokeAndWait(() -> ppp.getLeftTabPane().setSelectedIndex(PosPurchasesPanel.getPaymentsNdx()));
		final POSPaymentsPanel payments = Shop.find(ppp, POSPaymentsPanel.class).get(0);
		// Setting the amount and adding the payment happen in one event-thread task, so the
		// payment line carries 25.00 and the amount due then reads 25.00.
		SwingUtilities.invokeAndWait(() -> {
			payments.paymentAmount.setText("25.00");
			payments.addPayment();
		});
		assertEquals("25.00", VirtualInvoicePanel.getAmountDueS().trim());
		Shop.tenderCashAndSave("25.00", ppp);

		POSHeader invoice = null;
		// Of today's default date range, the last header with this drawer's id is kept; if none
		// matches, invoice stays null and the next assertion throws.
		for (POSHeader h : POSDelUtil.getInvoiceHeadersDateRange(POSUtil.getInvoiceHeadersDefaultFromDate(), POSUtil.getInvoiceHeadersDefaultToDate()))
			if (drawer.getDrawerId().equals(h.getDrawerId()))
				invoice = h;
		assertEquals(customer.getAccountNumber(), invoice.getAccountNumber());
		List<String> lines = new ArrayList<String>();
		// Each detail becomes "type code amount", with fields trimmed and the amount set to two
		// places so that 25 compares as 25.00.
		for (POSDetail d : POSDelUtil.getDetails(invoice.getTransactionNumber()))
			lines.add(d.getTransactionType().trim() + " " + d.getItemCode().trim() + " " + d.getItemAmount().setScale(2));
		assertEquals(List.of("PAYMENT PAY 25.00", "TENDERED CASH 25.00"), lines);

		// The payment batch of the point of sale is posted right after the save, on its own thread.
		List<List<Object>> ar = null;
		// Polls up to 100 times, 100 ms apart (about ten seconds), opening and closing a store on
		// each pass, until at least two payment rows exist for the account.
		for (int i = 0; i < 100 && (ar == null || ar.size() < 2); i++) {
			Thread.sleep(100);
			Store store = new Store(StandIn.data());
			ar = store.labelledRows("SELECT trnamt FROM transf WHERE \"BACCT#\" = ? AND trtype = 'P'", customer.getAccountNumber());
			store.close();
		}
		// Row index 1 must hold -25.00: the 25.00 tendered, carried with the opposite sign.
		assertEquals(new BigDecimal("-25.00"), ((BigDecimal)ar.get(1).get(0)).setScale(2));
	}

	@Test
	public void hostChargeOfTheCardOnFileIsDeclined() throws Exception {
		// A new account on company 1 and cycle 1, numbered by the delegate's next account number
		// and carrying a card number; submitting 25.00 against it must return "D".
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(DelUtil.getDelegate().getNextAccountNumber());
		account.setLastName("Cardholder");
		account.setCreditCardNumber(new BigInteger("4111111111111111"));
		DelUtil.getDelegate().insertAccount(account);
		assertEquals("D", DelegateUtilities.submitCCTransaction(StandIn.start(), 1, 1, account.getAccountNumber(), "25.00"));
	}
}
