/*
 * Shows one payment batch and its payment rows in a panel tied to a tree node, and lets the user
 * edit, save, cancel, delete or post it. The constructor loads the payments and builds the
 * controls, then either starts editing or shows the batch read-only. setEnabled is the one switch
 * between the two modes: it sets the editing flag, the batch fields and the buttons, then rebuilds
 * the rows through layPayments. Edits build up in batchData, payments and removedPayments until
 * save writes them or cancel undoes them. Cancel uses the StateEdit that edit() creates, which
 * calls storeState when it is built.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Payment;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.PayAdjUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Shows one open payment batch with its payments. Members of the update payment group edit the
 * batch and its payments, which are saved together; members of the post payment group post a
 * saved batch to the accounts, after which it leaves the tree of open batches.
 */
public class PaymentBatchInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Checked with UsersUtilities.isMember on each call: this group gates getFunctionsAllowed, and
	 * the post group below gates the post button.
	 */
	protected static final String UPDATE_GROUP = "group_literal_module_batch_control_function_update_payment";
	protected static final String POST_GROUP = "group_literal_module_batch_control_function_post_payment";

	/**
	 * Null until edit() runs; cancel ends and undoes it, and save ends it.
	 */
	protected StateEdit edit;
	protected PaymentBatch batchData;
	/**
	 * The payments shown, in batch order.
	 */
	protected List<Payment> payments;
	/**
	 * Stored payments removed since the last save. The next save deletes them; cancel brings them
	 * back by reloading the batch.
	 */
	protected List<Payment> removedPayments = new ArrayList<Payment>();
	/**
	 * Set only in setEnabled, and read by layPayments and the row focus listeners.
	 */
	protected boolean editing = false;

	private PDateChooser dateField;
	private PTextField descField;
	private PTextField placeField;
	private PTextField codeField;
	private PLabel idValue;
	private PPanel paymentsPanel;
	private PLabel totalLabel;
	private PButton addButton;
	private PButton postButton;

	public PaymentBatchInfoPanel(PaymentBatch batch, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		batchData = batch;
		// Loaded before init and setEnabled, because layPayments, which setEnabled calls, walks
		// this list.
		payments = PayAdjUtil.getPaymentsByBatch(batchData);
		setLayout(new BorderLayout());
		// init() creates the controls that setEnabled() and edit() use, so it must come first.
		init();
		// A new batch opens in edit mode, so a StateEdit exists for cancel. Either branch ends in
		// setEnabled, which lays out the payment rows for the first time.
		if (batchData.isNew())
			edit();
		else
			setEnabled(false);
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("payment_batch_info");
		// The id text is set in setEnabled, not here, so it shows the id that a save assigned once
		// the panel turns read-only again.
		idValue = new PLabel();
		PLabel userValue = new PLabel();
		// The user is a plain label, so setEnabled never makes it editable.
		userValue.setText(batchData.getV(PaymentBatch.USERNAME), false);
		// These four controls are bound to batch keys, and setEnabled decides whether they can be
		// edited.
		dateField = new PDateChooser(batchData, PaymentBatch.DATE);
		descField = new PTextField(batchData, PaymentBatch.DESCRIPTION);
		placeField = new PTextField(batchData, PaymentBatch.ORIGINATING_PLACE);
		codeField = new PTextField(batchData, PaymentBatch.BATCH_CODE);

		addButton = new PButton();
		addButton.setText(PTranslationState.translateText("add_payment"));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addPayment();
			}
		});
		postButton = new PButton();
		postButton.setText(PTranslationState.translateText("post_batch"));
		postButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				post();
			}
		});
		totalLabel = new PLabel();
		// Left empty here; layPayments fills it.
		paymentsPanel = new PPanel(new GridBagLayout());

		PPanel batchPanel = new PPanel(new GridBagLayout());
		G.makeComponent(batchPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(batchPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, PLabel.getInstance("batch_id"), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, idValue, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, PLabel.getInstance("username"), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, userValue, 3, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, PLabel.getInstance("date"), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, dateField, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, PLabel.getInstance("desc"), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, descField, 3, 6, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(batchPanel, PLabel.getInstance("originating_place"), 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, placeField, 3, 7, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(batchPanel, PLabel.getInstance("batch_code"), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, codeField, 3, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, G.vert(11), 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, paymentsPanel, 1, 10, 3, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(batchPanel, G.vert(11), 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, totalLabel, 1, 12, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, G.vert(11), 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		PPanel buttonPanel = new PPanel(new GridBagLayout());
		G.makeComponent(buttonPanel, addButton, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, postButton, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, buttonPanel, 1, 14, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//fill row
		G.makeComponent(batchPanel, G.vert(11), 4, 15, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(batchPanel, G.horz(11), 4, 15, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		// The whole batch panel scrolls as one unit.
		add(BorderLayout.CENTER, new PScrollPane(batchPanel));
	}

	/**
	 * Builds one row per payment: sequence, cycle, account, account name, amount and reference.
	 * The rows are rebuilt whenever a payment is added or removed and when editing starts or ends.
	 */
	protected void layPayments() {
		// Clearing first is needed because this runs again on every add, remove and mode change;
		// without it the rows would be duplicated.
		paymentsPanel.removeAll();
		String[] heads = {"sequence_number", "cycle", "account_number", "name", "amount", "reference"};
		// Headers go in even columns, i * 2, to line up with the row fields, whose odd columns
		// hold spacers: "amount" at i = 4 lands in column 8, where the amount field sits.
		for (int i = 0; i < heads.length; i++)
			G.makeComponent(paymentsPanel, PLabel.getInstance(heads[i]), i * 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Row 0 holds the headers, so payments start at row 1.
		int r = 1;
		for (final Payment pay : payments) {
			// Each payment's data enablement follows the panel mode, just as the editable flags
			// below do.
			pay.setDataEnabled(editing);
			PLabel seq = new PLabel();
			seq.setText(pay.getV(Payment.SEQUENCE_NUMBER), false);
			PNumericTextField cycle = new PNumericTextField(TextUtilities.getIntFormat(), pay, Payment.CYCLE_NUMBER);
			PNumericTextField acct = new PNumericTextField(TextUtilities.getIntFormat(), pay, Payment.ACCOUNT_NUMBER);
			final PLabel name = new PLabel();
			// At build time the name reflects pay.isVerified(); an account lookup runs only when a
			// cycle or account field loses focus.
			showAccountName(pay, name, pay.isVerified());
			PNumericTextField amount = new PNumericTextField(TextUtilities.getDecimalFormat(), pay, Payment.PAYMENT_AMOUNT);
			PTextField ref = new PTextField(pay, Payment.REFERENCE_NUMBER);
			cycle.setEditable(editing);
			acct.setEditable(editing);
			amount.setEditable(editing);
			ref.setEditable(editing);
			// Leaving the cycle or account while editing looks the account up again.
			FocusAdapter accountListener = new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					// Read-only rows never link again, even though the listener is attached to
					// them.
					if (!editing)
						return;
					showAccountName(pay, name, linkAccount(pay));
				}
			};
			cycle.addFocusListener(accountListener);
			acct.addFocusListener(accountListener);
			// The total is recomputed whenever the amount field loses focus, in either mode.
			amount.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					showTotal();
				}
			});
			G.makeComponent(paymentsPanel, seq, 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(paymentsPanel, G.horz(5), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(paymentsPanel, cycle, 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(paymentsPanel, G.horz(5), 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(paymentsPanel, acct, 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(paymentsPanel, G.horz(5), 5, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(paymentsPanel, name, 6, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(paymentsPanel, G.horz(5), 7, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(paymentsPanel, amount, 8, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(paymentsPanel, G.horz(5), 9, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(paymentsPanel, ref, 10, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			// Remove buttons exist only while editing, in column 12 after a spacer in column 11.
			if (editing) {
				PButton remove = new PButton();
				remove.setText(PTranslationState.translateText("remove"));
				remove.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						removePayment(pay);
					}
				});
				G.makeComponent(paymentsPanel, G.horz(5), 11, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(paymentsPanel, remove, 12, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			r++;
		}
		// Refreshed after each rebuild, so an add or remove updates the count straight away.
		showTotal();
		// After removeAll and add on a container already on screen, Swing needs revalidate and
		// repaint to lay out and draw it again.
		paymentsPanel.revalidate();
		paymentsPanel.repaint();
	}

	/**
	 * Links the payment to the account of its cycle and account number. Returns false when either
	 * number is missing or no such account exists.
	 */
	protected boolean linkAccount(Payment pay) {
		// Both values come from integer-format fields; a blank field gives null.
		Integer cycle = (Integer) pay.getVObject(Payment.CYCLE_NUMBER);
		Integer acct = (Integer) pay.getVObject(Payment.ACCOUNT_NUMBER);
		if (cycle == null || acct == null)
			return false;
		// The company number comes from the payment itself, not from a field on screen.
		AccountValue av = DelUtil.getAccount((Integer) pay.getVObject(Payment.COMPANY_NUMBER), cycle, acct);
		if (av == null)
			return false;
		// A failed lookup returns before this line, so any earlier link stays as it was.
		pay.setLinkedAccount(new CustomerMaster(av, false));
		return true;
	}

	/**
	 * A linked payment shows the account name; an unlinked one is marked in red, since posting
	 * refuses a batch with a payment for no account.
	 */
	protected void showAccountName(Payment pay, PLabel name, boolean found) {
		if (found) {
			name.setText(pay.getV(Payment.ACCOUNT_NAME), false);
			name.setForeground(Color.black);
		} else {
			// The key is passed like the title key in init, while data values use the two-argument
			// form with false.
			name.setText("account_not_found");
			name.setForeground(Color.red);
		}
	}

	protected void showTotal() {
		// Starts at scale 2, and payments with no amount are skipped. For amounts 10.50, none and
		// 4.25, the label reads the translated "total", then ": 3 / " and 14.75 as formatted,
		// since the count includes every row.
		BigDecimal total = new BigDecimal("0.00");
		for (Payment pay : payments) {
			BigDecimal amt = (BigDecimal) pay.getVObject(Payment.PAYMENT_AMOUNT);
			if (amt != null)
				total = total.add(amt);
		}
		totalLabel.setText(PTranslationState.translateText("total") + ": " + payments.size() + " / " + TextUtilities.formatDecimal(total), false);
	}

	protected void addPayment() {
		// The add button is enabled only while editing, so the new row starts enabled like the
		// rows around it.
		Payment pay = new Payment(batchData);
		pay.setDataEnabled(true);
		payments.add(pay);
		// Marking the batch changed makes save write the batch record as well.
		batchData.setDataChanged();
		layPayments();
	}

	protected void removePayment(Payment pay) {
		payments.remove(pay);
		// A payment that was never stored is just dropped; a stored one waits in removedPayments
		// for the next save to delete it.
		if (!pay.isNew())
			removedPayments.add(pay);
		batchData.setDataChanged();
		layPayments();
	}

	/**
	 * Posts the saved batch to the accounts. A posted batch is no longer open, so it reads as
	 * posted and its node leaves the tree; otherwise the reason it was refused is shown.
	 */
	protected void post() {
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_post_this_batch"),
				PTranslationState.translateText("confirm"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		// Any answer but yes, including closing the dialog, stops here.
		if (confirm != JOptionPane.YES_OPTION)
			return;
		PostPaymentBatchPCMLResponseValue resp = DelUtil.postPayments(batchData);
		// A failed call has already been reported.
		if (resp == null)
			return;
		DebugUtilities.debugln("  post payment batch " + batchData.getV(PaymentBatch.BATCH_ID) + " returned " + resp.getReturnCode());
		// Only the no-error code counts as success; every other code goes to the error message
		// below.
		if (resp.getReturnCode() == PostPaymentBatchPCMLResponseValue.RETURN_CODE_NO_ERROR) {
			// The status is set on the batch value here, without reloading from the store.
			batchData.getPaymentBatchValue().setStatus("P");
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("batch_posted"),
					PTranslationState.translateText("information"),
					JOptionPane.INFORMATION_MESSAGE);
			// The tree node is removed; the panel's fields are left as they are.
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			return;
		}
		// The message is the translated key for the code, followed by the first payment in error
		// if there is one: an orphaned-payment code with payment 57 gives the translated
		// "post_incomplete_orphaned_payment" followed by " (57)".
		String msg = PTranslationState.translateText(getPostMessage(resp.getReturnCode()));
		if (resp.getFirstPaymentIdInError() != null)
			msg = msg + " (" + resp.getFirstPaymentIdInError() + ")";
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
				msg,
				PTranslationState.translateText("error"),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Maps a failure code to a translation key. Any code not listed falls to "batch_not_posted";
	 * success never reaches here because post handles it first.
	 */
	protected String getPostMessage(int returnCode) {
		switch (returnCode) {
			case PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BILLING_RUNNING:
				return "post_incomplete_billing_running";
			case PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_EMPTY:
				return "post_incomplete_batch_empty";
			case PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_ORPHANED_PAYMENT:
				return "post_incomplete_orphaned_payment";
			case PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_DOES_NOT_EXIST:
				return "post_incomplete_batch_does_not_exist";
			case PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_ALREADY_POSTED:
				return "post_incomplete_batch_already_posted";
			default:
				return "batch_not_posted";
		}
	}

	/**
	 * The batch fields and payment rows follow the edit state. Posting is offered only outside
	 * editing, for a saved batch, to members of the post group.
	 */
	public void setEnabled(boolean enable) {
		// The only place the editing flag changes; layPayments and the focus listeners read it.
		editing = enable;
		idValue.setText(batchData.getV(PaymentBatch.BATCH_ID), false);
		batchData.setDataEnabled(enable);
		dateField.setEnabled(enable);
		descField.setEditable(enable);
		placeField.setEditable(enable);
		codeField.setEditable(enable);
		addButton.setEnabled(enable);
		// Read-only mode for a saved, unposted batch, with a user in the post group, enables
		// posting; editing, a new batch or a posted batch disables it.
		postButton.setEnabled(!enable && !batchData.isNew() && !batchData.isPosted() && UsersUtilities.isMember(POST_GROUP));
		// Rebuilding the rows brings every row's editability and remove buttons in line with the
		// new mode.
		layPayments();
	}

	/**
	 * StateEdit.undo calls this with the table stored when editing began. The keys are the batch
	 * and the field objects, and a key missing from the table leaves that field as it is.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String) state.get(batchData);
		if (val != null)
			batchData.setStatus(val);
		val = (String) state.get(descField);
		if (val != null)
			descField.setText(val);
		val = (String) state.get(placeField);
		if (val != null)
			placeField.setText(val);
		val = (String) state.get(codeField);
		if (val != null)
			codeField.setText(val);
		java.util.Date date = (java.util.Date) state.get(dateField);
		if (date != null)
			dateField.setDate(date);
	}

	/**
	 * The keys are the objects themselves. The date is stored only when set, because Hashtable
	 * rejects null values.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(batchData, batchData.getPDEStatus());
		state.put(descField, descField.getText());
		state.put(placeField, placeField.getText());
		state.put(codeField, codeField.getText());
		if (dateField.getDate() != null)
			state.put(dateField, dateField.getDate());
	}

	/**
	 * Rolls the batch fields back and reloads the payments, which drops added, changed and removed
	 * rows alike. A batch that was never saved leaves the tree.
	 */
	public void cancel() {
		// end records the state after the edit, and undo then restores the earlier values through
		// restoreState.
		edit.end();
		edit.undo();
		// Removed payments come back through the reload, or are dropped with the new batch, so the
		// queue is emptied.
		removedPayments.clear();
		if (batchData.isNew()) {
			// Cleared before setEnabled so the rebuilt rows are empty when the node is removed.
			payments.clear();
			setEnabled(false);
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		} else {
			// Reloading from the store discards added, changed and removed rows alike.
			payments = PayAdjUtil.getPaymentsByBatch(batchData);
			setEnabled(false);
		}
	}

	/**
	 * Deletes the payments of the batch, then the batch. A posted batch is closed, so it stays, as
	 * for edit.
	 */
	public void delete() {
		if (batchData.isPosted())
			return;
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_batch"),
				PTranslationState.translateText("confirm_delete"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			// The payments are fetched from the store again, not taken from the in-memory list, so
			// every stored payment is deleted and unsaved rows play no part. The results of these
			// deletes are not checked; only a successful batch delete removes the node.
			for (Payment pay : PayAdjUtil.getPaymentsByBatch(batchData))
				DelUtil.delete(DelUtil.PAYMENT, pay);
			if (DelUtil.delete(DelUtil.PAYMENT_BATCH, batchData))
				TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	public void edit() {
		if (batchData.isPosted())
			return;
		// setEnabled runs before the StateEdit is built, so the stored state is the field values
		// at the moment editing starts.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/**
	 * Edit, new and delete for members of the update group; nothing otherwise.
	 */
	public int getFunctionsAllowed() {
		if (!UsersUtilities.isMember(UPDATE_GROUP))
			return -1;
		return 0;
	}

	/**
	 * Adds a new open batch under the payment batches node.
	 */
	public void insert() {
		PaymentBatch newBatch = new PaymentBatch();
		// The new batch is inserted before the lookup below, which finds its node in the tree.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
													 newBatch,
													 (PLabelTreeNode)path.getNthObjFromEndOfPath(2),
													 true);
		// When a surface object exists, it is pointed at the new batch and its node.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newBatch);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newBatch));
		}
	}

	public boolean needsSave() {
		// A missing or read-only batch never needs saving, whatever its payments hold.
		if (batchData == null || batchData.isReadOnly())
			return false;
		if (batchData.isNew() || batchData.isDataChanged() || removedPayments.size() > 0)
			return true;
		// The batch itself is unchanged and nothing was removed, so any new or changed payment is
		// enough.
		for (Payment pay : payments)
			if (pay.isNew() || pay.isDataChanged())
				return true;
		return false;
	}

	/**
	 * Validates the batch and its new and changed payments, then saves the batch first, so that a
	 * new batch has its id, deletes the removed payments and writes the new and changed ones under
	 * that id.
	 */
	public void save(PTLoadMonitor monitor) {
		// A failed validation or save leaves the panel editable and the monitor without a signal.
		if ((batchData.isDataChanged() || batchData.isNew()) && !ValidationUtil.validateHandleExceptions(batchData))
			return;
		// Every payment is validated before anything is written, so a bad row stops the save with
		// nothing stored.
		for (Payment pay : payments)
			if ((pay.isNew() || pay.isDataChanged()) && !ValidationUtil.validateHandleExceptions(pay))
				return;
		if (batchData.isDataChanged() || batchData.isNew()) {
			// A failed batch save returns before any payment is deleted or written.
			if (!DelUtil.save(DelUtil.PAYMENT_BATCH, batchData))
				return;
			batchData.setDataUnchanged();
		}
		Integer batchId = (Integer) batchData.getVObject(PaymentBatch.BATCH_ID);
		for (Payment pay : removedPayments)
			DelUtil.delete(DelUtil.PAYMENT, pay);
		removedPayments.clear();
		for (Payment pay : payments) {
			if (pay.isNew() || pay.isDataChanged()) {
				// Every payment written gets the batch's current id, including payments added to a
				// batch that was just created.
				pay.setV(batchId, Payment.BATCH_ID);
				// If a save fails partway, the payments already written are marked unchanged, so a
				// second save writes only the rest.
				if (!DelUtil.save(DelUtil.PAYMENT, pay))
					return;
				pay.setDataUnchanged();
			}
		}
		// edit is null when edit() never ran, so it is checked before ending.
		if (edit != null)
			edit.end();
		batchData.setDataUnchanged();
		// Back to read-only, which also refreshes the id label and the post button.
		setEnabled(false);
		// Reached only when every step succeeded.
		monitor.greenLight();
	}

	public void undoInsert(Object node) {
		// Only a PDataTreeNode is removed; any other node is ignored.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
	}
}
