package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.cashdrawer.client.CashDrawerDelegate;
import com.valvirio.cashdrawer.client.CashDrawerDelegateException;
import com.valvirio.cashdrawer.sql.InvoiceHeaderSQLCondition;
import com.valvirio.cashdrawer.sql.InvoiceHeaderSQLStatement;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.DrawerHistoryValue;
import com.valvirio.cashdrawer.vo.DrawerMasterValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.ippay.client.IPPayClient;
import com.valvirio.ippay.dao.RootTransactionResponse;
import com.valvirio.ippay.vo.TransactionInfo;
import com.valvirio.pg.client.PaymentGatewayDelegate;
import com.valvirio.prepay.client.PrepayDelegate;
import com.valvirio.prepay.vo.InquireBalanceRequest;
import com.valvirio.prepay.vo.InquireBalanceResponse;
import com.valvirio.security.client.SecurityDelegate;

/**
 * The point of sale against the stand-in server, through the client library's cash drawer,
 * payment gateway and prepay delegates: sales, card charges, returns, deleted invoices and the
 * drawer balance; and the library's IPPay gateway client, whose gateway declines.
 */
public class CashDrawerStandInTest {

	private static StandInServer server;
	private static SecurityDelegate security;
	private static CashDrawerDelegate drawers;

	@BeforeClass
	public static void start() throws Exception {
		File data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		drawers = new CashDrawerDelegate(security);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static Integer drawer(String name) throws Exception {
		DrawerMasterValue d = new DrawerMasterValue();
		d.setDrawerName(name);
		d.setBeginningBalance(new BigDecimal("100.00"));
		return drawers.insertDrawerMaster(d);
	}

	private static void account(int account, boolean prepay) throws Exception {
		AccountValue a = new AccountValue();
		a.setCompanyNumber(1);
		a.setCycleNumber(1);
		a.setAccountNumber(account);
		a.setFirstName("Grace");
		a.setLastName("Hopper");
		a.setPrepayAccount(Boolean.valueOf(prepay));
		new CustomerCareDelegate(security).insertAccount(a);
	}

	private static InvoiceSetValue invoice(Integer drawer, int account, InvoiceDetailValue... lines) {
		InvoiceHeaderValue h = new InvoiceHeaderValue();
		h.setCompanyNumber(1);
		h.setDrawerId(drawer);
		h.setCycleNumber(account == 0 ? 0 : 1);
		h.setAccountNumber(account);
		for (String p : new String[] {"AreaCode", "Exchange", "Line", "DisconnectCC", "DisconnectYY", "DisconnectMM", "DisconnectDD"})
			try {
				h.getClass().getMethod("set" + p, Integer.class).invoke(h, Integer.valueOf(0));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		InvoiceSetValue set = new InvoiceSetValue();
		set.setInvoiceHeader(h);
		set.setInvoiceDetailValues(new ArrayList<InvoiceDetailValue>(List.of(lines)));
		return set;
	}

	private static InvoiceDetailValue line(String type, String code, String amount, int quantity, String tax) {
		InvoiceDetailValue d = new InvoiceDetailValue();
		d.setTransactionType(type);
		d.setItemCode(code);
		d.setItemAmount(new BigDecimal(amount));
		d.setItemQuantity(BigDecimal.valueOf(quantity));
		d.setItemReturnQuantity(BigDecimal.ZERO);
		d.setBillToAccount(Boolean.FALSE);
		d.setStateTaxAmount(tax == null ? null : new BigDecimal(tax));
		d.setEffectiveDate(new java.sql.Date(System.currentTimeMillis()));
		d.setTransactionStatus("O");
		return d;
	}

	private static BigInteger sell(InvoiceSetValue set) throws Exception {
		Map<Object, Object> result = drawers.transactionInvoice(new Date(), set, Boolean.FALSE, "");
		BigInteger number = (BigInteger)result.get("transactionNumber");
		assertNotNull(result.toString(), number);
		return number;
	}

	private static void assertAmount(String expected, BigDecimal actual) {
		assertEquals(expected, actual == null ? null : actual.setScale(2).toPlainString());
	}

	@Test
	public void cashSaleIsStoredFoundAndCountedInTheDrawer() throws Exception {
		Integer drawer = drawer("Front counter");
		BigInteger number = sell(invoice(drawer, 0, line("PURCHASE", "CASE1", "10.00", 2, "0.80"),
				line("TENDERED", "CASH ", "25.00", 1, null), line("TENDERED", "CHNGE", "3.40", 1, null)));

		InvoiceSetValue stored = drawers.selectInvoiceHeaderDetailByTransactionNumber(1, number);
		assertEquals(3, stored.getInvoiceDetailValues().size());
		assertEquals("P", stored.getInvoiceHeader().getTransactionStatus());
		assertAmount("21.60", stored.getInvoiceHeader().getTotalInvoiceAmt());
		assertAmount("25.00", stored.getInvoiceHeader().getTotalCashAmt());

		List<Object> drawerId = new ArrayList<Object>(List.of(drawer));
		List<InvoiceHeaderSQLCondition> conditions = new ArrayList<InvoiceHeaderSQLCondition>();
		conditions.add(new InvoiceHeaderSQLCondition(InvoiceHeaderSQLCondition.COLUMN_DRAWER_ID, 1, drawerId));
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
		conditions.add(new InvoiceHeaderSQLCondition(InvoiceHeaderSQLCondition.COLUMN_TRANSACTION_DATE, 2, List.of(today, today)));
		List<?> found = (List<?>)drawers.executeSQLStatement(new InvoiceHeaderSQLStatement(1, conditions));
		assertEquals(1, found.size());
		assertEquals(number, ((InvoiceHeaderValue)found.get(0)).getTransactionNumber());

		Map<String, BigDecimal> totals = drawers.calculateDrawerTotals(drawer);
		assertAmount("25.00", totals.get("CASH "));
		assertAmount("3.40", totals.get("CHNGE"));
		assertAmount("100.00", totals.get("begbal"));
	}

	@Test
	public void finalizingTheDrawerBalanceClosesItsInvoices() throws Exception {
		Integer drawer = drawer("Back counter");
		BigInteger number = sell(invoice(drawer, 0, line("PURCHASE", "CASE1", "10.00", 1, null), line("TENDERED", "CASH", "10.00", 1, null)));

		Integer history = drawers.finalizeDrawer(drawer, new BigDecimal("0.50"), BigDecimal.ZERO, "");
		DrawerHistoryValue balance = drawers.selectDrawerHistoryByPrimaryKey(history);
		assertAmount("10.00", balance.getAmountIn());
		assertAmount("0.50", balance.getAmountLong());
		assertEquals("F", drawers.selectInvoiceHeaderByTransactionNumber(1, number).getTransactionStatus());
		assertNull(drawers.calculateDrawerTotals(drawer).get("CASH "));

		sell(invoice(drawer, 0, line("PURCHASE", "CASE1", "4.00", 1, null), line("TENDERED", "CASH", "4.00", 1, null)));
		assertAmount("4.00", drawers.calculateDrawerTotals(drawer).get("CASH "));
		assertEquals("[Invoice " + number + " is in the finalized drawer balance " + history + " and cannot be deleted]",
				drawers.deleteFullInvoiceAndRevertPosting(1, number, true).toString());
		try {
			drawers.finalizeDrawer(Integer.valueOf(987654), BigDecimal.ZERO, BigDecimal.ZERO, "");
			fail();
		} catch (CashDrawerDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Drawer 987654 not found"));
		}
	}

	@Test
	public void cardIsDeclinedUnlessTheGatewayIsSwitchedToApprove() throws Exception {
		account(3001, false);
		Integer drawer = drawer("Card counter");
		InvoiceSetValue set = invoice(drawer, 3001, line("PURCHASE", "CASE1", "20.00", 1, null), line("TENDERED", "CREDT", "20.00", 1, null));
		CreditCardValue card = new CreditCardValue();
		card.setCycleNumber(1);
		card.setAccountNumber(3001);
		card.setCardNumber("4111111111111111");
		card.setCardAmount(new BigDecimal("20.00"));
		set.setCreditCard(card);

		Map<Object, Object> declined = drawers.processCreditCard(set, "");
		assertEquals(Boolean.FALSE, declined.get("CreditCardValid"));
		assertEquals("DECLINED", declined.get("CreditCardResponse"));
		CreditCardValue kept = drawers.selectCreditCardByPrimaryKey((Integer)declined.get(null));
		assertEquals("XXXXXXXXXXXX1111", kept.getCardNumber());
		assertAmount("0.00", kept.getActualChargeAmount());
		PaymentGatewayDelegate gateway = new PaymentGatewayDelegate(security);
		assertEquals("D", gateway.processGatewayTransactionFrom400CC(1, 1, 3001, "4111111111111111", "12", "2030", BigDecimal.TEN));
		assertFalse(gateway.areCCTokensEnabled());

		PaymentGatewayStandIn.approveCharges(true);
		try {
			card.setRecordId(null);
			card.setCardNumber("4111111111111111");
			Map<Object, Object> approved = drawers.processCreditCard(set, "");
			assertEquals(Boolean.TRUE, approved.get("CreditCardValid"));
			Integer charge = (Integer)approved.get(null);
			assertEquals(charge, drawers.selectPotentialLostCreditCardCharges(1, 3001).get(0).getRecordId());

			set.setCreditCard(drawers.selectCreditCardByPrimaryKey(charge));
			BigInteger number = sell(set);
			assertEquals(number, drawers.selectCreditCardByPrimaryKey(charge).getTransactionNumber());
			assertTrue(drawers.selectPotentialLostCreditCardCharges(1, 3001).isEmpty());
		} finally {
			PaymentGatewayStandIn.approveCharges(false);
		}
	}

	@Test
	public void fullReturnRefundsAnInvoiceOnce() throws Exception {
		Integer drawer = drawer("Returns counter");
		BigInteger number = sell(invoice(drawer, 0, line("PURCHASE", "CASE1", "10.00", 2, "0.80"), line("TENDERED", "CASH", "21.60", 1, null)));

		Map<Object, Object> status = drawers.checkInvoiceReturnStatus(number);
		assertEquals(Boolean.TRUE, status.get("returnable"));
		assertEquals(Integer.valueOf(1), status.get("tenderedCount"));
		Map<Object, Object> returned = drawers.transactionReturnFullInvoice(number, Integer.valueOf(1), "C");
		BigInteger refund = (BigInteger)returned.get("transactionNumber");
		assertNotNull(returned.toString(), refund);
		InvoiceHeaderValue refundHeader = drawers.selectInvoiceHeaderByTransactionNumber(1, refund);
		assertAmount("-21.60", refundHeader.getTotalReturnAmt());
		assertAmount("-10.00", drawers.selectInvoiceHeaderDetailByTransactionNumber(1, refund).getInvoiceDetailValues().get(0).getItemAmount());
		assertAmount("-21.60", refundHeader.getTotalCashAmt());
		assertAmount("0.00", drawers.calculateDrawerTotals(drawer).get("CASH "));

		assertEquals("Invoice " + number + " has already been returned", drawers.checkInvoiceReturnStatus(number).get("status"));
		assertEquals("Invoice " + number + " has already been returned",
				drawers.transactionReturnFullInvoice(number, Integer.valueOf(1), "C").get("errorMessage"));
		InvoiceDetailValue again = line("RETURN", "CASE1", "10.00", 1, null);
		again.setTransactionNumber(number);
		try {
			drawers.transactionInvoice(new Date(), invoice(drawer, 0, again, line("TENDERED", "CASH", "-10.00", 1, null)), Boolean.TRUE, "");
			fail();
		} catch (CashDrawerDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("left to return"));
		}

		List<String> undo = drawers.deleteFullInvoiceAndRevertPosting(1, refund, true);
		assertTrue(undo.toString(), undo.contains("Returned quantity 2 of CASE1 given back to invoice " + number));
		assertEquals(Boolean.TRUE, drawers.checkInvoiceReturnStatus(number).get("returnable"));
	}

	@Test
	public void unitNamedByItsSecondarySerialIsSoldReversedAndReturned() throws Exception {
		InventoryDelegate inventory = new InventoryDelegate(security);
		MasterValue unit = new MasterValue();
		unit.setCompanyId(1);
		unit.setLocationId(1);
		unit.setUnitQuantity(1);
		unit.setSecondarySerialNumber("356938035643809");
		unit.setStatus(MasterValue.STATUS_NEW);
		Integer id = inventory.insertMaster(unit);
		DrawerMasterValue counter = new DrawerMasterValue();
		counter.setDrawerName("Phones counter");
		counter.setInventoryLocationID(1);
		counter.setInventoryReturnLocationID(2);
		Integer drawer = drawers.insertDrawerMaster(counter);
		// the point of sale names a serialized line's unit by its secondary serial only
		InvoiceDetailValue phone = line("PURCHASE", "PH200", "199.00", 1, null);
		phone.setSecondarySerialNumber("356938035643809");
		BigInteger number = sell(invoice(drawer, 0, phone, line("TENDERED", "CASH", "199.00", 1, null)));
		MasterValue sold = inventory.selectMasterByRecordId(id);
		assertEquals(MasterValue.STATUS_SOLD, sold.getStatus());
		assertAmount("199.00", sold.getSalePrice());
		assertEquals(number.toString(), sold.getSaleReferenceNumber());
		assertEquals(Integer.valueOf(0), sold.getUnitQuantity());

		assertTrue(drawers.deleteFullInvoiceAndRevertPosting(1, number, true).contains("Unit 356938035643809 back in stock"));
		assertEquals(MasterValue.STATUS_NEW, inventory.selectMasterByRecordId(id).getStatus());
		assertEquals(Integer.valueOf(1), inventory.selectMasterByRecordId(id).getUnitQuantity());

		phone.setRecordId(null);
		number = sell(invoice(drawer, 0, phone, line("TENDERED", "CASH", "199.00", 1, null)));
		InvoiceDetailValue back = line("RETURN", "PH200", "-199.00", 1, null);
		back.setTransactionNumber(number);
		back.setSecondarySerialNumber("356938035643809");
		BigInteger refund = sell(invoice(drawer, 0, back, line("TENDERED", "CASH", "-199.00", 1, null)));
		MasterValue returned = inventory.selectMasterByRecordId(id);
		assertEquals(MasterValue.STATUS_RETURNED, returned.getStatus());
		assertAmount("199.00", returned.getReturnedPrice());
		assertEquals(Integer.valueOf(2), returned.getLocationId());

		assertTrue(drawers.deleteFullInvoiceAndRevertPosting(1, refund, true).contains("Unit 356938035643809 sold again on invoice " + number));
		sold = inventory.selectMasterByRecordId(id);
		assertEquals(MasterValue.STATUS_SOLD, sold.getStatus());
		assertEquals(Integer.valueOf(0), sold.getUnitQuantity());
		assertEquals(number.toString(), sold.getSaleReferenceNumber());
		assertAmount("0.00", sold.getReturnedPrice());
		assertEquals(Integer.valueOf(1), sold.getLocationId());
		drawers.deleteFullInvoiceAndRevertPosting(1, number, true);
		assertEquals(MasterValue.STATUS_NEW, inventory.selectMasterByRecordId(id).getStatus());
	}

	@Test
	public void deletingAPaymentInvoiceRevertsItsPosting() throws Exception {
		account(4001, false);
		Integer drawer = drawer("Payments counter");
		Map<Object, Object> result = drawers.transactionInvoice(new Date(), invoice(drawer, 4001, line("PAYMENT", "PAY", "30.00", 1, null),
				line("TENDERED", "CHECK", "30.00", 1, null)), Boolean.FALSE, "");
		BigInteger number = (BigInteger)result.get("transactionNumber");
		Integer batch = (Integer)result.get("paymentBatch");
		CustomerCareDelegate care = new CustomerCareDelegate(security);
		List<PaymentValue> payments = care.selectPaymentsByBatchId(batch);
		assertEquals(1, payments.size());
		assertAmount("30.00", payments.get(0).getPaymentAmount());
		assertEquals(number.toString(), payments.get(0).getReferenceNumber());

		List<String> report = drawers.deleteFullInvoiceAndRevertPosting(1, number, false);
		assertTrue(report.toString(), report.contains("Payment of 30.00 removed from open payment batch " + batch));
		assertEquals("Report only: nothing was changed", report.get(report.size() - 1));
		assertEquals(1, care.selectPaymentsByBatchId(batch).size());

		drawers.deleteFullInvoiceAndRevertPosting(1, number, true);
		assertTrue(care.selectPaymentsByBatchId(batch).isEmpty());
		assertEquals(Boolean.TRUE, drawers.selectInvoiceHeaderDetailByTransactionNumber(1, number).getInvoiceHeader().getDeleted());
		assertNull(drawers.calculateDrawerTotals(drawer).get("CHECK"));
		assertEquals("[Invoice " + number + " is already deleted]", drawers.deleteFullInvoiceAndRevertPosting(1, number, true).toString());
	}

	@Test
	public void prepayBalanceCountsPendingPaymentsAndInstallmentsAmortize() throws Exception {
		account(5001, true);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(1);
		service.setAccountNumber(5001);
		service.setAreaCode(555);
		service.setExchange(201);
		service.setLine(5001);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		CustomerCareDelegate care = new CustomerCareDelegate(security);
		care.insertService(service);
		Map<Object, Object> paid = drawers.transactionInvoice(new Date(), invoice(drawer("Prepay counter"), 5001, line("PAYMENT", "PAY", "30.00", 1, null),
				line("TENDERED", "CASH", "30.00", 1, null)), Boolean.FALSE, "");
		assertTrue(paid.toString(), paid.containsKey("changeItems"));

		assertEquals(0, drawers.getPrePayBalance(1, 1, 5001).getReturnCode());
		assertAmount("0.00", drawers.getPrePayBalance(1, 1, 5001).getTransactionBalance());
		assertAmount("-30.00", drawers.getPrePayTransBalance(1, 1, 5001).getTransactionBalance());
		assertEquals(1, drawers.getPrePayBalance(1, 1, 987654).getReturnCode());

		PrepayDelegate prepay = new PrepayDelegate(security);
		InquireBalanceRequest inquiry = new InquireBalanceRequest();
		inquiry.setMsIsdn(555, 201, 5001);
		InquireBalanceResponse balance = (InquireBalanceResponse)prepay.makeRequest(inquiry);
		assertEquals("00", balance.getReturnStatus());
		assertAmount("0.00", balance.getRenewalRequiredAmount());
		inquiry.setMsIsdn(555, 201, 9999);
		assertEquals("01", prepay.makeRequest(inquiry).getReturnStatus());
		PrePayPriceValue price = new PrePayPriceValue();
		price.setItemCode("PP30");
		price.setItemRate(new BigDecimal("30.00"));
		new BillingAdministrationDelegate(security).insertPrePayPrice(price);
		assertEquals("PP30", prepay.selectAllAvailablePlans().get(0).getPlanCode());

		assertAmount("100.00", drawers.calculateInstallmentPayment(new BigDecimal("1200"), 12, BigDecimal.ZERO, 2));
		assertAmount("106.62", drawers.calculateInstallmentPayment(new BigDecimal("1200"), 12, new BigDecimal("0.12"), 2));
	}

	private static IPPayClient ippay() {
		return new IPPayClient(Map.of("ippay.merchantid", "TEST1", "ippay.test.url", server.getGatewayUrl()));
	}

	/** A card (or, of type BANK, a bank account) payment of 25.00 on account 1/7001. */
	private static TransactionInfo payment(String cardType) {
		TransactionInfo t = new TransactionInfo();
		t.setTransactionNumber(BigInteger.ZERO);
		t.setCycleNumber(1);
		t.setAccountNumber(7001);
		t.setLastName("Hopper");
		t.setCardType(cardType);
		t.setCardNumber("4111111111111111");
		t.setExpireMonth(12);
		t.setExpireCenturyYear(2030);
		t.setACHAccountType("C");
		t.setACHBankAccount("123456789");
		t.setACHRouting("021000021");
		t.setCardAmount(new BigDecimal("25.00"));
		t.setTransactionReturnedId("TK1");
		return t;
	}

	/** The gateway's decline as the client reads it into the payment. */
	private static void assertDeclined(boolean approved, TransactionInfo t) {
		assertFalse(approved);
		assertEquals("D", t.getTransactionStatus());
		assertEquals("DECLINED", t.getCardResponseText());
		assertEquals("005", t.getReasonCode());
	}

	private static void assertDeclined(RootTransactionResponse r) {
		assertFalse(r.isApproved());
		assertEquals("DECLINED", r.getResponseText());
		assertNull(r.getToken());
	}

	@Test
	public void ippayPaymentsAreDeclined() throws Exception {
		TransactionInfo sale = payment("VISA");
		assertDeclined(ippay().transactionSale(sale), sale);
		TransactionInfo tokenSale = payment("BANK");
		assertDeclined(ippay().transactionTokenSale(tokenSale, "TK1"), tokenSale);
		TransactionInfo refund = payment("VISA");
		assertDeclined(ippay().transactionRefund(refund, new BigDecimal("-25.00")), refund);
		TransactionInfo voided = payment("BANK");
		assertDeclined(ippay().transactionVoid(voided, new BigDecimal("25.00")), voided);
	}

	@Test
	public void ippaySalesWithoutANumberGetDistinctTransactionIds() throws Exception {
		TransactionInfo first = payment("VISA");
		TransactionInfo second = payment("VISA");
		ippay().transactionSale(first);
		ippay().transactionSale(second);
		assertFalse(first.getTransactionNumber() + " twice", first.getTransactionNumber().equals(second.getTransactionNumber()));
	}

	@Test
	public void ippayTokensAreDeclined() throws Exception {
		assertDeclined(ippay().transactionCreateCCToken(1, 7001, "Grace Hopper", "4111111111111111", 2030, 12));
		assertDeclined(ippay().transactionCreateACHToken(1, 7001, "Grace Hopper", "123456789", "021000021", "S"));
		assertDeclined(ippay().transactionUpdateCCTokenExpDate(1, 7001, "TK1", 2031, 6));
	}

	@Test
	public void installmentContractBelongsToTheInvoicesService() throws Exception {
		account(6001, false);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(1);
		service.setAccountNumber(6001);
		service.setAreaCode(555);
		service.setExchange(202);
		service.setLine(6001);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		CustomerCareDelegate care = new CustomerCareDelegate(security);
		care.insertService(service);
		InvoiceDetailValue device = line("PURCHASE", "PHONE1", "500.00", 1, null);
		InstallmentValue contract = new InstallmentValue();
		contract.setBeginningBalance(new BigDecimal("500.00"));
		contract.setCurrentBalance(new BigDecimal("500.00"));
		contract.setOriginalTerm(24);
		device.setInstallment(contract);
		InvoiceSetValue set = invoice(drawer("Installment counter"), 6001, device, line("TENDERED", "CASH", "500.00", 1, null));
		set.getInvoiceHeader().setAreaCode(555);
		set.getInvoiceHeader().setExchange(202);
		set.getInvoiceHeader().setLine(6001);
		sell(set);
		assertEquals(Integer.valueOf(1), care.selectActiveInstallmentsCount(1, 6001));
	}

	@Test
	public void installmentPayoffReadsTheYearlyRateAsAFraction() throws Exception {
		InstallmentValue contract = new InstallmentValue();
		contract.setCurrentBalance(new BigDecimal("500.00"));
		contract.setInterestRate(new BigDecimal("0.12"));
		contract.setScheduleStartDate(new GregorianCalendar(2025, Calendar.JANUARY, 1).getTime());
		Integer id = new CustomerCareDelegate(security).insertInstallment(contract);
		assertAmount("560.00", drawers.calculateInstallmentPayoff(id, new GregorianCalendar(2026, Calendar.JANUARY, 1).getTime()));
	}
}
