/*
 * Runs the service transactions that the service tab offers on services that Customers.enter
 * creates, then checks their stored results: status codes, the disconnect reason, comments, and
 * the mail files written to the outbox. Each transaction acts on the customer that Customers.open
 * made current, so the open has to come before the transaction. mailed collects the text of the
 * matching outbox files.
 */
package com.valvirio.customer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.StandIn;
import com.valvirio.customer.Customers;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CustomerSearchValue;

/**
 * The service order transactions of an open customer's service, as the service tab runs them:
 * disconnect, non-pay reconnect, number change, move to another account and an SMS.
 */
public class ServiceTransactionsTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	/** The text of the outbox mails whose file names contain the part, joined. */
	private static String mailed(String part) throws Exception {
		StringBuilder text = new StringBuilder();
		// listFiles returns null when the outbox directory does not exist; that is turned into an
		// empty array, so mailed then returns "".
		File[] files = new File(StandIn.data(), "outbox").listFiles((dir, name) -> name.contains(part) && name.endsWith(".txt"));
		for (File f : files == null ? new File[0] : files)
			text.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
		return text.toString();
	}

	@Test
	public void disconnectsTheServiceForAPortOutOnlyOncePerDay() throws Exception {
		Customers.open(Customers.enter("Porter", 401, 111000401));
		// Valid before the disconnect; after it, the same check has to fail on the reopened
		// service.
		assertTrue(DelUtil.validToDisconnectService());
		DelUtil.disconnectService("PO", BigDecimal.ZERO, Integer.valueOf(1));

		CustomerSearchValue gone = Customers.find(401, 1);
		assertEquals("D", gone.getStatusCode());
		assertEquals("PO", DelUtil.getService(gone).getDisconnectReasonCode());
		List<CommentValue> comments = CommentsUtil.getServiceComments(gone, null);
		// The carrier number 1 passed to disconnectService shows up in the first service comment.
		assertTrue(comments.get(0).getComment().contains("Ported out to carrier 1"));
		Customers.open(gone);
		assertFalse("a disconnected service cannot be disconnected again", DelUtil.validToDisconnectService());
	}

	@Test
	public void reconnectsAServiceSuspendedForNonPaymentAndMailsTheUser() throws Exception {
		// Entered in cycle 9, and the charge, notice and suspension below all use cycle 9 to
		// match.
		CustomerSearchValue record = Customers.enter("Debtor", 402, 111000402, 9);
		CustomerCareDelegate care = DelUtil.getDelegate();
		// The steps run in this order: an open adjustment batch with an 80.00 charge is posted,
		// separate notices are selected, printed and posted, and then the account is suspended for
		// nonpayment, which leaves status "N".
		AdjustmentBatchValue batch = new AdjustmentBatchValue();
		batch.setStatus("O");
		batch.setDate(Customers.TODAY);
		Integer batchId = care.insertAdjustmentBatch(batch);
		AdjustmentValue charge = new AdjustmentValue();
		charge.setBatchId(batchId);
		charge.setCompanyNumber(1);
		charge.setCycleNumber(9);
		charge.setAccountNumber(record.getAccountNumber());
		charge.setItemAmount(new BigDecimal("80.00"));
		charge.setStatus("O");
		care.insertAdjustment(charge);
		care.postAdjustmentBatch(batchId);
		care.selectSeparateNoticeSelection(1, 9, 1, 1, Customers.TODAY);
		care.printSeparateNotice(1, 9, 1, BigDecimal.TEN, Customers.TODAY, Customers.TODAY);
		care.postSeparateNotice();
		care.treatmentSuspend(1, 9, record.getAccountNumber(), Customers.TODAY, 1);
		CustomerSearchValue suspended = Customers.find(402, 1);
		assertEquals("N", suspended.getStatusCode());

		Customers.open(suspended);
		// After the open, the current customer counts as a nonpay suspend account, which the
		// reconnect needs.
		assertTrue(CusUtil.isaNonpaySuspendAccount());
		DelUtil.reconnectNonPaySuspendService();
		assertEquals("A", Customers.find(402, 1).getStatusCode());
		// The mail file for the reconnect is named after the service number and has to begin with
		// its To line.
		assertTrue("the user is mailed as nonpay_reconnect_send_email asks", mailed("Nonpayreconnect5554020001").startsWith("To: opsadmin@localhost"));
	}

	@Test
	public void changesTheServiceNumberToAFreeOne() throws Exception {
		Customers.open(Customers.enter("Renumber", 403, 111000403));
		DelUtil.changeServiceNumbers(555, 990, 7, 555, 990, 7);
		// After the change, nothing is found under the old 403 number; the service is found under
		// 990, 7 with the same customer.
		assertNull(Customers.find(403, 1));
		CustomerSearchValue renumbered = Customers.find(990, 7);
		assertEquals("A", renumbered.getStatusCode());
		assertEquals("Renumber", renumbered.getLastName());
	}

	@Test
	public void movesTheServiceToAnExistingAccount() throws Exception {
		CustomerSearchValue target = Customers.enter("Target", 404, 111000404);
		Customers.open(Customers.enter("Mover", 405, 111000405));
		// An empty result means the move reported nothing back.
		assertTrue(DelUtil.moveService(1, target.getAccountNumber()).isEmpty());
		CustomerSearchValue moved = Customers.find(405, 1);
		assertEquals(target.getAccountNumber(), moved.getAccountNumber());
		assertEquals("Target", moved.getLastName());
	}

	@Test
	public void sendsAnSmsToTheService() throws Exception {
		CustomerSearchValue record = Customers.enter("Texter", 406, 111000406);
		// The SMS goes to the record's own area code, exchange and line, and the outbox file name
		// carries that number after "SMSto".
		DelUtil.sendSMS(record.getAreaCode(), record.getExchange(), record.getLine(), "Your bill is ready");
		assertTrue(mailed("SMSto5554060001").contains("Your bill is ready"));
	}
}
