/*
 * Drives the batch control screen end to end against the database. Set up once beforehand are the
 * reference data, one customer and a credit item with a negative rate. A single test then inserts
 * an adjustment batch through the tree, tries to save it without an item, saves it with one, posts
 * it and tries to delete it. Each screen step runs on the Swing event thread: it is waited on with
 * invokeAndWait, or queued with invokeLater when it raises a modal dialog the test must answer
 * from its own thread. The outcome is read back with SQL from the batch and receivables tables.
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

import com.valvirio.Dialogs;
import com.valvirio.StandIn;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.Customers;
import com.valvirio.customer.app.BatchControl;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.pos.Shop;
import com.valvirio.standin.Store;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.util.CacheUtilities;

/**
 * Adjustment batches of the batch control: an adjustment needs its item before the batch is
 * saved, and the saved batch is posted to the account's receivables, then kept from deletion.
 */
public class AdjustmentBatchInfoPanelTest {

	/**
	 * Set once before the test; its cycle and account numbers key the adjustment and the
	 * receivables query.
	 */
	private static CustomerSearchValue customer;

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
		customer = Customers.enter("Credited", 751, 444556666);
		Item credit = new Item(false);
		credit.setDataEnabled(true);
		credit.getItemValue().setItemCode("CRDT1");
		credit.getItemValue().setDescription("Goodwill credit");
		credit.getItemValue().setType("A");
		credit.getItemValue().setLevel("A");
		// A negative rate, matching the -5.00 amount the adjustment is given below.
		credit.getItemValue().setRate(new BigDecimal("-5.00"));
		credit.getItemValue().setTaxable("N");
		credit.getItemValue().setVisibleInServiceOrder(Boolean.TRUE);
		// The item is saved and the billing cache cleared so that the later lookup of CRDT1 by
		// code sees the saved item.
		BillingDelegates.save(20, credit);
		CacheUtilities.clearBillingCache();
	}

	@Test
	public void adjustmentNeedsItsItemAndIsPostedToTheAccount() throws Exception {
		// A one-element array lets the lambda running on the event thread hand the tree panel back
		// to the test thread.
		final BatchTreePanel[] tree = new BatchTreePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			tree[0] = Shop.find(new BatchControl(), BatchTreePanel.class).get(0);
			JTree t = tree[0].getTreeFromPanel();
			// Expands the root and selects the row whose node carries the adjustment_batch tag; if
			// several rows match, the last one stays selected.
			t.expandRow(0);
			for (int i = 0; i < t.getRowCount(); i++)
				if (t.getPathForRow(i).getLastPathComponent() instanceof PLabelTreeNode
						&& "adjustment_batch".equals(((PLabelTreeNode)t.getPathForRow(i).getLastPathComponent()).getXMLTag()))
					t.setSelectionRow(i);
			// Inserting from the empty panel of the selected node is what puts the
			// AdjustmentBatchInfoPanel into the tree panel, where the next line finds it.
			Shop.find(tree[0], PEmptyPanel.class).get(0).insert();
		});
		final AdjustmentBatchInfoPanel batch = Shop.find(tree[0], AdjustmentBatchInfoPanel.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			batch.batchData.setV("Credits", AdjustmentBatch.DESCRIPTION);
			batch.addAdjustment();
			Adjustment credit = batch.adjustments.get(0);
			credit.setV(customer.getCycleNumber(), Adjustment.CYCLE_NUMBER);
			credit.setV(customer.getAccountNumber(), Adjustment.ACCOUNT_NUMBER);
			credit.setV(new BigDecimal("-5.00"), Adjustment.ITEM_AMOUNT);
		});
		final PTLoadMonitor refused = new PTLoadMonitor();
		// Queued rather than waited on, because the save raises a modal error dialog that would
		// block the event thread until the test presses OK.
		SwingUtilities.invokeLater(() -> batch.save(refused));
		JDialog noItem = Shop.dialog(PTranslationState.translateText("error"));
		assertEquals(PTranslationState.translateText("item_must_be_selected"), ((JOptionPane)noItem.getContentPane().getComponent(0)).getMessage());
		Shop.press(noItem, PTranslationState.translateText("ok"));
		// The monitor must not be ready, since the save stopped at the missing item.
		assertFalse(refused.isReady());

		final PTLoadMonitor saved = new PTLoadMonitor();
		SwingUtilities.invokeAndWait(() -> {
			Adjustment credit = batch.adjustments.get(0);
			credit.setV(BillingUtilities.getItemsNonPlans("CRDT1"), Adjustment.ITEM_CODE);
			credit.setV(new BigDecimal("-5.00"), Adjustment.ITEM_AMOUNT);
			// linkAdjustment must accept the adjustment once it has an item code. The save runs
			// inside invokeAndWait, so the monitor's state is settled by the next line.
			assertTrue(batch.linkAdjustment(credit));
			batch.save(saved);
		});
		assertTrue(saved.isReady());

		// Posting asks for a confirmation and then reports success; the test answers both dialogs
		// from its own thread while the post runs queued on the event thread.
		SwingUtilities.invokeLater(() -> batch.post());
		Shop.press(Shop.dialog(PTranslationState.translateText("confirm")), PTranslationState.translateText("yes"));
		Shop.press(Shop.dialog(PTranslationState.translateText("information")), PTranslationState.translateText("ok"));
		// the posted batch is still on the screen: delete refuses it, as edit does
		Dialogs answers = Dialogs.answer(JOptionPane.YES_OPTION);
		// delete runs while every option pane is answered Yes; the empty list of shown messages
		// means no dialog came up at all.
		SwingUtilities.invokeAndWait(() -> batch.delete());
		assertEquals("[]", answers.stopAnswering().toString());
		Store store = new Store(StandIn.data());
		// Counts the batch's rows in the adjustment batch table; two must remain after the delete.
		assertEquals(2, store.labelledRows("SELECT status FROM customercare_adjustmentbatch WHERE batchid = ?", batch.batchData.getVObject(AdjustmentBatch.BATCH_ID)).size());
		// Receivables rows of type A for the account; the column names holding # must be quoted in
		// the SQL.
		List<List<Object>> ar = store.labelledRows("SELECT \"DITEM#\", trnamt FROM transf WHERE \"BACCT#\" = ? AND trtype = 'A'", customer.getAccountNumber());
		store.close();
		// The posted credit is expected in the second row, index 1. trim strips padding from the
		// item column, and setScale(2) lets the amount equal -5.00 whatever scale the database
		// returns, because BigDecimal.equals compares scale.
		assertEquals("CRDT1", String.valueOf(ar.get(1).get(0)).trim());
		assertEquals(new BigDecimal("-5.00"), ((BigDecimal)ar.get(1).get(1)).setScale(2));
	}
}
