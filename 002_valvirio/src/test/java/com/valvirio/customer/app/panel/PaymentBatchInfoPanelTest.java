/*
 * Drives the payment batch screen of the batch control through Swing and checks what posting does
 * to the data. Each test builds a batch holding one payment with newBatch, stores it with save,
 * then posts it or reopens it from the batch tree, answering the dialogs with Shop.press from the
 * test thread. Account 2001 is inserted once for the class, 2002 only inside the third test, and
 * 2999 never, which is what makes the second batch unpostable. save must follow newBatch, because
 * it reads the batch id that saving sets on the panel's batch data.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.Dialogs;
import com.valvirio.StandIn;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.BatchControl;
import com.valvirio.customer.data.Payment;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.pos.Shop;
import com.valvirio.standin.Store;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;

/**
 * Payment batches of the batch control: a batch of payments is saved and posted to the accounts'
 * receivables, then kept from deletion, a batch holding a payment for no account is refused with
 * the reason, and a saved batch opens with its payment for an account whose disconnect date was
 * never set.
 */
public class PaymentBatchInfoPanelTest {

	/**
	 * Runs once before every test in the class: it opens the desktop, then inserts account 2001 in
	 * company 1, cycle 1, with a disconnect year, month and day of zero, which the first test
	 * links its payment to.
	 */
	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(2001);
		account.setFirstName("Ada");
		account.setLastName("Lovelace");
		account.setDisconnectYY(0);
		account.setDisconnectMM(0);
		account.setDisconnectDD(0);
		DelUtil.getDelegate().insertAccount(account);
	}

	@Test
	public void batchIsSavedAndPostedToTheAccount() throws Exception {
		PaymentBatchInfoPanel batch = newBatch(2001, "25.00");
		// Returns true only because open already inserted account 2001; the second test expects
		// false for an account that was never inserted.
		assertTrue(batch.linkAccount(batch.payments.get(0)));
		Integer id = save(batch);

		// Queued with invokeLater rather than invokeAndWait, because post shows a modal confirm
		// dialog; waiting for it would block this thread, which has to find and press that dialog.
		SwingUtilities.invokeLater(() -> batch.post());
		Shop.press(Shop.dialog(PTranslationState.translateText("confirm")), PTranslationState.translateText("yes"));
		JDialog posted = Shop.dialog(PTranslationState.translateText("information"));
		assertEquals(PTranslationState.translateText("batch_posted"), ((JOptionPane)posted.getContentPane().getComponent(0)).getMessage());
		Shop.press(posted, PTranslationState.translateText("ok"));

		// Once posted, the batch id has to drop out of the ids that openBatches collects.
		assertFalse(openBatches().contains(id));
		// the posted batch is still on the screen: delete refuses it, as edit does
		Dialogs answers = Dialogs.answer(JOptionPane.YES_OPTION);
		SwingUtilities.invokeAndWait(() -> batch.delete());
		// "[]" means the answering helper recorded no dialog while delete ran, so delete never
		// asked to confirm removing the posted batch.
		assertEquals("[]", answers.stopAnswering().toString());
		Store store = new Store(StandIn.data());
		// Both this read and the status read below use labelledRows, and the data is taken from
		// index 1, as if a label row came ahead of it; hence a size of 2 for one batch id.
		List<List<Object>> ar = store.labelledRows("SELECT trnamt FROM transf WHERE \"BACCT#\" = 2001 AND trtype = 'P'");
		assertEquals(2, store.labelledRows("SELECT status FROM customercare_paymentbatch WHERE batchid = ?", id).size());
		// The store is closed before the last assertion, so a wrong amount still leaves it closed.
		store.close();
		// The payment of 25.00 is stored as a credit of -25.00; setScale(2) is needed because
		// BigDecimal.equals also compares scale, so -25 at scale 0 would not equal -25.00.
		assertEquals(new BigDecimal("-25.00"), ((BigDecimal)ar.get(1).get(0)).setScale(2));
	}

	@Test
	public void batchWithAPaymentForNoAccountIsNotPosted() throws Exception {
		PaymentBatchInfoPanel batch = newBatch(2999, "5.00");
		// Account 2999 does not exist, so the payment stays unlinked, yet save below still has to
		// succeed.
		assertFalse(batch.linkAccount(batch.payments.get(0)));
		Integer id = save(batch);

		SwingUtilities.invokeLater(() -> batch.post());
		Shop.press(Shop.dialog(PTranslationState.translateText("confirm")), PTranslationState.translateText("yes"));
		JDialog refused = Shop.dialog(PTranslationState.translateText("error"));
		assertTrue(((JOptionPane)refused.getContentPane().getComponent(0)).getMessage().toString()
				.startsWith(PTranslationState.translateText("post_incomplete_orphaned_payment")));
		Shop.press(refused, PTranslationState.translateText("ok"));
		// The refused batch stays among the open batches.
		assertTrue(openBatches().contains(id));
	}

	@Test
	public void batchOfAnAccountWithNoDisconnectDateOpensWithThePaymentLinked() throws Exception {
		// Unlike 2001, this account's disconnect year, month and day are never set, so they keep
		// whatever AccountValue starts with.
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(2002);
		account.setLastName("Babbage");
		DelUtil.getDelegate().insertAccount(account);
		final Integer id = save(newBatch(2002, "12.00"));

		// A one-element array lets the lambda, which runs on the event thread, hand the tree panel
		// back, because a lambda can only capture effectively final locals.
		final BatchTreePanel[] tree = new BatchTreePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			tree[0] = Shop.find(new BatchControl(), BatchTreePanel.class).get(0);
			JTree t = tree[0].getTreeFromPanel();
			// getRowCount is read again on every pass, so rows that expanding an earlier row adds
			// are expanded in the same loop.
			for (int i = 0; i < t.getRowCount(); i++)
				t.expandRow(i);
			// Selects the row whose PaymentBatch has the saved id; selecting it is what puts a
			// PaymentBatchInfoPanel for that batch into the tree panel, where it is found below.
			for (int i = 0; i < t.getRowCount(); i++) {
				Object node = t.getPathForRow(i).getLastPathComponent();
				if (node instanceof PDataTreeNode && ((PDataTreeNode)node).getUserObject() instanceof PaymentBatch
						&& id.equals(((PaymentBatch)((PDataTreeNode)node).getUserObject()).getVObject(PaymentBatch.BATCH_ID)))
					t.setSelectionRow(i);
			}
		});
		PaymentBatchInfoPanel opened = Shop.find(tree[0], PaymentBatchInfoPanel.class).get(0);
		// A verified first payment shows that opening the batch linked it to account 2002.
		assertTrue(opened.payments.get(0).isVerified());
	}

	/** A new payment batch of the batch control with a payment to the account of cycle 1. */
	private static PaymentBatchInfoPanel newBatch(final int account, final String amount) throws Exception {
		// Holds the tree panel that the event-thread lambda finds, for the lookup after
		// invokeAndWait returns.
		final BatchTreePanel[] tree = new BatchTreePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			tree[0] = Shop.find(new BatchControl(), BatchTreePanel.class).get(0);
			JTree t = tree[0].getTreeFromPanel();
			// Expands the first row so that the label node tagged payment_batch is visible;
			// selecting it shows a PEmptyPanel, and its insert creates the new batch panel.
			t.expandRow(0);
			for (int i = 0; i < t.getRowCount(); i++)
				if (t.getPathForRow(i).getLastPathComponent() instanceof PLabelTreeNode
						&& "payment_batch".equals(((PLabelTreeNode)t.getPathForRow(i).getLastPathComponent()).getXMLTag()))
					t.setSelectionRow(i);
			Shop.find(tree[0], PEmptyPanel.class).get(0).insert();
		});
		// Looked up only after invokeAndWait has returned, so the insert above has already run.
		final PaymentBatchInfoPanel batch = Shop.find(tree[0], PaymentBatchInfoPanel.class).get(0);
		// The batch's fields are set on the event thread; the payment is always for cycle 1, with
		// the account and amount given.
		SwingUtilities.invokeAndWait(() -> {
			batch.batchData.setV("Mail payments", PaymentBatch.DESCRIPTION);
			batch.addPayment();
			Payment pay = batch.payments.get(0);
			pay.setV(Integer.valueOf(1), Payment.CYCLE_NUMBER);
			pay.setV(Integer.valueOf(account), Payment.ACCOUNT_NUMBER);
			pay.setV(new BigDecimal(amount), Payment.PAYMENT_AMOUNT);
		});
		return batch;
	}

	private static Integer save(final PaymentBatchInfoPanel batch) throws Exception {
		final PTLoadMonitor saved = new PTLoadMonitor();
		// invokeAndWait returns only after save has run, so the monitor can be checked right away;
		// the batch id read next is the one saving set.
		SwingUtilities.invokeAndWait(() -> batch.save(saved));
		assertTrue(saved.isReady());
		return (Integer)batch.batchData.getVObject(PaymentBatch.BATCH_ID);
	}

	/** The ids of the open payment batches. */
	@SuppressWarnings("unchecked")
	private static List<Integer> openBatches() {
		List<Integer> ids = new java.util.ArrayList<Integer>();
		// The cast is unchecked, which is what the annotation above silences; only each value's
		// batch id is kept.
		for (PaymentBatchValue b : (List<PaymentBatchValue>)DelUtil.get(14, "O"))
			ids.add(b.getBatchId());
		return ids;
	}
}
