/*
 * Shows an adjustment batch's header fields above a grid of adjustment rows, both bound directly
 * to the batch and adjustment data objects. The constructor loads the batch's adjustments, builds
 * the fixed layout, and then either starts editing a new batch or shows a stored one read-only.
 * setEnabled is the single switch: it sets the shared editing flag, and layAdjustments rebuilds
 * each row with its fields editable or not by that flag. Row listeners call linkAdjustment to look
 * up the account and service and fill in the tax codes, then refresh the tax and the total. edit()
 * records a StateEdit that cancel() undoes, while save() writes the batch, then deletes the queued
 * removals, then writes the changed rows.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.PayAdjUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Shows one open adjustment batch with its adjustments. Members of the update adjustment group
 * edit the batch and its adjustments, which are saved together; members of the post adjustment
 * group post a saved batch to the accounts, after which it leaves the tree of open batches. An
 * adjustment takes its level, rate and amount from the chosen item; a service level item needs
 * the service number, whose location sets the tax codes.
 */
public class AdjustmentBatchInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Group names checked through UsersUtilities.isMember: this one decides getFunctionsAllowed,
	 * and POST_GROUP below decides whether the post button is enabled.
	 */
	protected static final String UPDATE_GROUP = "group_literal_module_batch_control_function_update_adjustment";
	protected static final String POST_GROUP = "group_literal_module_batch_control_function_post_adjustment";

	/**
	 * Created in edit() and ended by save and cancel; it stays null until edit() is first called.
	 */
	protected StateEdit edit;
	protected AdjustmentBatch batchData;
	/**
	 * The adjustments shown, in batch order.
	 */
	protected List<Adjustment> adjustments;
	/**
	 * Stored adjustments removed since the last save. The next save deletes them; cancel brings
	 * them back by reloading the batch.
	 */
	protected List<Adjustment> removedAdjustments = new ArrayList<Adjustment>();
	/**
	 * Written only by setEnabled and read by layAdjustments and the account focus listener, so
	 * rows and listeners follow whatever edit state was last set.
	 */
	protected boolean editing = false;

	/**
	 * Header widgets are kept as fields so that setEnabled can switch them after init has placed
	 * them.
	 */
	private PLabel idValue;
	private PDateChooser dateField;
	private PTextField descField;
	private PPanel adjustmentsPanel;
	private PLabel totalLabel;
	private PButton addButton;
	private PButton postButton;

	public AdjustmentBatchInfoPanel(AdjustmentBatch batch, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		batchData = batch;
		// Loaded before init and setEnabled, because the first setEnabled call lays out the rows
		// from this list.
		adjustments = PayAdjUtil.getAdjustmentsByBatch(batchData);
		setLayout(new BorderLayout());
		init();
		// Both branches reach setEnabled, through edit() for a new batch. That call fills idValue
		// and lays out the rows for the first time, since init leaves both empty.
		if (batchData.isNew())
			edit();
		else
			setEnabled(false);
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("adjustment_batch_info");
		idValue = new PLabel();
		PLabel userValue = new PLabel();
		userValue.setText(batchData.getV(AdjustmentBatch.USERNAME), false);
		// The date and description widgets write straight into batchData, and storeState and
		// restoreState snapshot them for undo.
		dateField = new PDateChooser(batchData, AdjustmentBatch.DATE);
		descField = new PTextField(batchData, AdjustmentBatch.DESCRIPTION);

		addButton = new PButton();
		addButton.setText(PTranslationState.translateText("add_adjustment"));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addAdjustment();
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
		adjustmentsPanel = new PPanel(new GridBagLayout());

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
		G.makeComponent(batchPanel, G.vert(11), 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, adjustmentsPanel, 1, 8, 3, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(batchPanel, G.vert(11), 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, totalLabel, 1, 10, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, G.vert(11), 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		PPanel buttonPanel = new PPanel(new GridBagLayout());
		G.makeComponent(buttonPanel, addButton, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, postButton, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(batchPanel, buttonPanel, 1, 12, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//fill row
		G.makeComponent(batchPanel, G.vert(11), 4, 13, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(batchPanel, G.horz(11), 4, 13, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		add(BorderLayout.CENTER, new PScrollPane(batchPanel));
	}

	/**
	 * Builds one row per adjustment: cycle, account, service number (area code, exchange, line),
	 * item, amount, tax, description and the account name. The rows are rebuilt whenever an
	 * adjustment is added or removed and when editing starts or ends.
	 */
	protected void layAdjustments() {
		adjustmentsPanel.removeAll();
		// Headings go in the even columns. Rows put their fields at columns 0, 2, …, 18 with
		// spacers in the odd columns, so heading i sits above column 2i. The remove button at
		// column 20 has no heading.
		String[] heads = {"cycle", "account_number", "area_code", "exchange", "line", "item_code", "amount", "tax", "desc", "name"};
		for (int i = 0; i < heads.length; i++)
			G.makeComponent(adjustmentsPanel, PLabel.getInstance(heads[i]), i * 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Fetched once per rebuild, and every row's combo box is built from the same list.
		List<Item> items = BillingUtilities.getItemsNonPlans();
		int r = 1;
		for (final Adjustment adj : adjustments) {
			adj.setDataEnabled(editing);
			PNumericTextField cycle = new PNumericTextField(TextUtilities.getIntFormat(), adj, Adjustment.CYCLE_NUMBER);
			PNumericTextField acct = new PNumericTextField(TextUtilities.getIntFormat(), adj, Adjustment.ACCOUNT_NUMBER);
			PNumericTextField area = new PNumericTextField(TextUtilities.getIntFormat(), adj, Adjustment.AREA_CODE);
			PNumericTextField exch = new PNumericTextField(TextUtilities.getIntFormat(), adj, Adjustment.EXCHANGE);
			PNumericTextField line = new PNumericTextField(TextUtilities.getIntFormat(), adj, Adjustment.LINE);
			// The combo box starts with a blank entry. The item listener skips it, because only an
			// Item label passes its instanceof check.
			final PComboBox item = PComboBox.create(items, PComboBox.FIRST_ELEMENT_BLANK);
			// The stored item is selected before the listener is attached, so showing an existing
			// row neither relinks it nor resets its amount.
			item.setSelectedItem(adj.getVObject(Adjustment.ITEM_CODE));
			final PNumericTextField amount = new PNumericTextField(TextUtilities.getDecimalFormat(), adj, Adjustment.ITEM_AMOUNT);
			final PLabel tax = new PLabel();
			tax.setText(TextUtilities.formatDecimal(adj.getTotalTax()), false);
			PTextField desc = new PTextField(adj, Adjustment.DESCRIPTION);
			final PLabel name = new PLabel();
			// The initial label uses the adjustment's stored verification instead of relinking,
			// which keeps a rebuild from doing account lookups for every row.
			showAccountName(adj, name, adj.isVerified());
			cycle.setEditable(editing);
			acct.setEditable(editing);
			area.setEditable(editing);
			exch.setEditable(editing);
			line.setEditable(editing);
			item.setEnabled(editing);
			amount.setEditable(editing);
			desc.setEditable(editing);
			// Leaving any part of the account or service number while editing links the
			// adjustment again.
			FocusAdapter linkListener = new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					if (!editing)
						return;
					// Linking can change the point of sale tax codes, so the tax label is
					// recomputed. The total is left alone because the amount has not changed.
					showAccountName(adj, name, linkAdjustment(adj));
					tax.setText(TextUtilities.formatDecimal(adj.getTotalTax()), false);
				}
			};
			cycle.addFocusListener(linkListener);
			acct.addFocusListener(linkListener);
			area.addFocusListener(linkListener);
			exch.addFocusListener(linkListener);
			line.addFocusListener(linkListener);
			// The item sets level, rate and amount, and taxes the new amount.
			item.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					// Changing the selection fires a DESELECTED event for the old entry and a
					// SELECTED event for the new one; only the second is acted on.
					if (ie.getStateChange() == ItemEvent.SELECTED && item.getSelectedLabel() instanceof Item) {
						// The item is stored before linking so that linkAdjustment decides from
						// the new item whether a service number is needed.
						adj.setV(item.getSelectedLabel(), Adjustment.ITEM_CODE);
						showAccountName(adj, name, linkAdjustment(adj));
						// The amount field is rewritten from the adjustment because setting the
						// item replaced the amount behind it.
						amount.setText(adj.getV(Adjustment.ITEM_AMOUNT));
						tax.setText(TextUtilities.formatDecimal(adj.getTotalTax()), false);
						showTotal();
					}
				}
			});
			// This listener does not check editing; on a read-only row it only recomputes the same
			// tax and total.
			amount.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					tax.setText(TextUtilities.formatDecimal(adj.getTotalTax()), false);
					showTotal();
				}
			});
			G.makeComponent(adjustmentsPanel, cycle, 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, acct, 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, area, 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 5, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, exch, 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 7, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, line, 8, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 9, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, item, 10, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 11, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, amount, 12, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 13, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, tax, 14, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 15, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, desc, 16, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(adjustmentsPanel, G.horz(5), 17, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(adjustmentsPanel, name, 18, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			// Remove buttons exist only in rows built while editing, so a rebuild from
			// setEnabled(false) drops them.
			if (editing) {
				PButton remove = new PButton();
				remove.setText(PTranslationState.translateText("remove"));
				remove.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						removeAdjustment(adj);
					}
				});
				G.makeComponent(adjustmentsPanel, G.horz(5), 19, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(adjustmentsPanel, remove, 20, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			r++;
		}
		// The total is recomputed after every rebuild, because adding or removing a row changes
		// both its count and its sum.
		showTotal();
		// After removeAll and the new adds, revalidate recomputes the grid and repaint shows it.
		adjustmentsPanel.revalidate();
		adjustmentsPanel.repaint();
	}

	/**
	 * Links the adjustment to the account of its cycle and account number and, for a service level
	 * item, to the active service of its service number, whose location then sets the point of
	 * sale tax codes. Returns false when the account, or a required service, is not found.
	 */
	protected boolean linkAdjustment(Adjustment adj) {
		Integer co = (Integer) adj.getVObject(Adjustment.COMPANY_NUMBER);
		Integer cycle = (Integer) adj.getVObject(Adjustment.CYCLE_NUMBER);
		Integer acct = (Integer) adj.getVObject(Adjustment.ACCOUNT_NUMBER);
		// With the cycle or account number missing, the method returns false before any lookup and
		// leaves the adjustment's links as they were.
		if (cycle == null || acct == null)
			return false;
		AccountValue av = DelUtil.getAccount(co, cycle, acct);
		if (av == null)
			return false;
		CustomerMaster cus = new CustomerMaster(av, false);
		adj.setLinkedAccount(cus);
		// For an account level item the method stops here, so the point of sale codes keep their
		// previous values.
		if (!adj.isServiceRequired())
			return true;
		// The service lookup uses the company, the three service number parts and the four
		// disconnect date parts. addAdjustment sets all seven of those parts to zero.
		ServiceValue sv = DelUtil.getService(co,
				(Integer) adj.getVObject(Adjustment.AREA_CODE),
				(Integer) adj.getVObject(Adjustment.EXCHANGE),
				(Integer) adj.getVObject(Adjustment.LINE),
				(Integer) adj.getVObject(Adjustment.DISCONNECT_CC),
				(Integer) adj.getVObject(Adjustment.DISCONNECT_YY),
				(Integer) adj.getVObject(Adjustment.DISCONNECT_MM),
				(Integer) adj.getVObject(Adjustment.DISCONNECT_DD));
		if (sv == null)
			return false;
		ServiceOrder so = new ServiceOrder(sv);
		adj.setLinkedService(so);
		// The state code is derived from both the service and the customer; the county and city
		// codes come from the service alone.
		adj.setV(CusUtil.getStateTaxCode(so, cus), Adjustment.POINT_OF_SALE_STATE_CODE);
		adj.setV(so.getCountyCode(), Adjustment.POINT_OF_SALE_COUNTY_CODE);
		adj.setV(so.getCityCode(), Adjustment.POINT_OF_SALE_CITY_CODE);
		return true;
	}

	/**
	 * A linked adjustment shows the account name; an unlinked one is marked in red, since posting
	 * refuses a batch with an adjustment for no account or service.
	 */
	protected void showAccountName(Adjustment adj, PLabel name, boolean found) {
		if (found) {
			name.setText(adj.getV(Adjustment.ACCOUNT_NAME), false);
			name.setForeground(Color.black);
		} else {
			name.setText("account_not_found");
			name.setForeground(Color.red);
		}
	}

	/**
	 * Sums ITEM_AMOUNT over every row, including unlinked and unsaved rows, and skips rows with no
	 * amount. Starting from 0.00 keeps a two-place scale. Example: rows of 12.50, -3.25 and no
	 * amount give a count of 3 and a sum of 9.25.
	 */
	protected void showTotal() {
		BigDecimal total = new BigDecimal("0.00");
		for (Adjustment adj : adjustments) {
			BigDecimal amt = (BigDecimal) adj.getVObject(Adjustment.ITEM_AMOUNT);
			if (amt != null)
				total = total.add(amt);
		}
		totalLabel.setText(PTranslationState.translateText("total") + ": " + adjustments.size() + " / " + TextUtilities.formatDecimal(total), false);
	}

	/**
	 * A new adjustment starts on service number and disconnect date zero, which is how an account
	 * level adjustment is kept.
	 */
	protected void addAdjustment() {
		// The new adjustment gets its batch id only at save, which also covers a new batch that
		// has no id yet.
		Adjustment adj = new Adjustment(batchData);
		AdjustmentValue val = adj.getAdjustmentValue();
		val.setAreaCode(XNames.INT_ZERO);
		val.setExchange(XNames.INT_ZERO);
		val.setLine(XNames.INT_ZERO);
		val.setDisconnectCC(XNames.INT_ZERO);
		val.setDisconnectYY(XNames.INT_ZERO);
		val.setDisconnectMM(XNames.INT_ZERO);
		val.setDisconnectDD(XNames.INT_ZERO);
		// Enabled directly, since the add button can only be pressed while editing and the rebuild
		// below enables it anyway.
		adj.setDataEnabled(true);
		adjustments.add(adj);
		// Marking the batch changed makes needsSave report true and makes save validate and
		// rewrite the batch as well.
		batchData.setDataChanged();
		layAdjustments();
	}

	protected void removeAdjustment(Adjustment adj) {
		adjustments.remove(adj);
		// A row that was never stored is simply dropped. A stored one is queued so that the next
		// save deletes it.
		if (!adj.isNew())
			removedAdjustments.add(adj);
		batchData.setDataChanged();
		layAdjustments();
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
		// Only an explicit yes goes on; no, or closing the dialog, leaves the batch untouched.
		if (confirm != JOptionPane.YES_OPTION)
			return;
		PostAdjustmentBatchPCMLResponseValue resp = DelUtil.postAdjustments(batchData);
		// A failed call has already been reported.
		if (resp == null)
			return;
		DebugUtilities.debugln("  post adjustment batch " + batchData.getV(AdjustmentBatch.BATCH_ID) + " returned " + resp.getReturnCode());
		if (resp.getReturnCode() == PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_NO_ERROR) {
			// The status is set on the in-memory value, not reloaded, before the node is removed.
			batchData.getAdjustmentBatchValue().setStatus("P");
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("batch_posted"),
					PTranslationState.translateText("information"),
					JOptionPane.INFORMATION_MESSAGE);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			return;
		}
		// The return code is turned into a translation key by getPostMessage. If the response
		// names an adjustment, its id is appended; for example, a first failing id of 1042 gives
		// the message followed by " (1042)".
		String msg = PTranslationState.translateText(getPostMessage(resp.getReturnCode()));
		if (resp.getFirstAdjustmentIdInError() != null)
			msg = msg + " (" + resp.getFirstAdjustmentIdInError() + ")";
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
				msg,
				PTranslationState.translateText("error"),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Maps each known failure code to a translation key, and any other code falls back to
	 * "batch_not_posted". The success code never reaches here because post handles it first.
	 */
	protected String getPostMessage(int returnCode) {
		switch (returnCode) {
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BILLING_RUNNING:
				return "post_incomplete_billing_running";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_EMPTY:
				return "post_incomplete_batch_empty";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_ORPHANED_ADJUSTMENT:
				return "post_incomplete_orphaned_adjustment";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_DOES_NOT_EXIST:
				return "post_incomplete_batch_does_not_exist";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_ALREADY_POSTED:
				return "post_incomplete_batch_already_posted";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_INVALID_SERVICE_NUMBER:
				return "post_incomplete_invalid_service_number";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_INVALID_ITEM:
				return "post_incomplete_invalid_item";
			case PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_INVALID_ITEM_TYPE:
				return "post_incomplete_invalid_item_type";
			default:
				return "batch_not_posted";
		}
	}

	/**
	 * The batch fields and adjustment rows follow the edit state. Posting is offered only outside
	 * editing, for a saved batch, to members of the post group.
	 */
	public void setEnabled(boolean enable) {
		editing = enable;
		// The id is refreshed on every call, so a new batch shows the id it received once save has
		// run.
		idValue.setText(batchData.getV(AdjustmentBatch.BATCH_ID), false);
		batchData.setDataEnabled(enable);
		dateField.setEnabled(enable);
		descField.setEditable(enable);
		addButton.setEnabled(enable);
		// Can be true only when editing is being switched off.
		postButton.setEnabled(!enable && !batchData.isNew() && !batchData.isPosted() && UsersUtilities.isMember(POST_GROUP));
		// Rebuilding the rows makes every field, combo box and remove button follow the new state.
		layAdjustments();
	}

	public void restoreState(Hashtable<?, ?> state) {
		// The keys are the batch object and the two widgets, matching storeState. A missing entry
		// leaves that value as it is.
		String val = (String) state.get(batchData);
		if (val != null)
			batchData.setStatus(val);
		val = (String) state.get(descField);
		if (val != null)
			descField.setText(val);
		java.util.Date date = (java.util.Date) state.get(dateField);
		if (date != null)
			dateField.setDate(date);
	}

	public void storeState(Hashtable<Object, Object> state) {
		// A Hashtable rejects null values, so an empty date is left out rather than stored, and
		// restoreState then keeps whatever date is showing.
		state.put(batchData, batchData.getPDEStatus());
		state.put(descField, descField.getText());
		if (dateField.getDate() != null)
			state.put(dateField, dateField.getDate());
	}

	/**
	 * Rolls the batch fields back and reloads the adjustments, which drops added, changed and
	 * removed rows alike. A batch that was never saved leaves the tree.
	 */
	public void cancel() {
		// Ending and undoing the StateEdit calls restoreState with the snapshot taken when edit()
		// created it, which rolls back the status, description and date.
		edit.end();
		edit.undo();
		// The queue is cleared because the reload below, or the removal of a new batch, already
		// discards those rows.
		removedAdjustments.clear();
		if (batchData.isNew()) {
			adjustments.clear();
			// setEnabled runs after the list is emptied, so the rebuilt grid is empty before the
			// node is removed.
			setEnabled(false);
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		} else {
			// Reloading from the store throws away every in-memory row change before setEnabled
			// rebuilds the read-only grid.
			adjustments = PayAdjUtil.getAdjustmentsByBatch(batchData);
			setEnabled(false);
		}
	}

	/**
	 * Deletes the adjustments of the batch, then the batch. A posted batch is closed, so it stays, as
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
			// The adjustments are read fresh from the store rather than taken from the panel's
			// list. Stored rows removed in the panel are therefore deleted too, unsaved rows are
			// not involved, and the result of each delete is ignored.
			for (Adjustment adj : PayAdjUtil.getAdjustmentsByBatch(batchData))
				DelUtil.delete(DelUtil.ADJUSTMENT, adj);
			// The node leaves the tree only if the batch delete succeeds.
			if (DelUtil.delete(DelUtil.ADJUSTMENT_BATCH, batchData))
				TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	public void edit() {
		if (batchData.isPosted())
			return;
		setEnabled(true);
		// Swing's StateEdit constructor calls storeState, so the snapshot holds the values as they
		// were when editing began.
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
	 * Adds a new open batch under the adjustment batches node.
	 */
	public void insert() {
		AdjustmentBatch newBatch = new AdjustmentBatch();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
													 newBatch,
													 (PLabelTreeNode)path.getNthObjFromEndOfPath(2),
													 true);
		// When a surface object exists, it is pointed at the new batch and at the tree node just
		// inserted for it.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newBatch);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newBatch));
		}
	}

	public boolean needsSave() {
		// A missing or read-only batch never asks to be saved.
		if (batchData == null || batchData.isReadOnly())
			return false;
		// Pending removals count as unsaved work even when the batch and all its rows are
		// unchanged.
		if (batchData.isNew() || batchData.isDataChanged() || removedAdjustments.size() > 0)
			return true;
		for (Adjustment adj : adjustments)
			if (adj.isNew() || adj.isDataChanged())
				return true;
		return false;
	}

	/**
	 * Validates the batch and its new and changed adjustments, each of which needs an item, then
	 * saves the batch first, so that a new batch has its id, deletes the removed adjustments and
	 * writes the new and changed ones under that id.
	 */
	public void save(PTLoadMonitor monitor) {
		// A failed validation or save leaves the panel editable and the monitor without a signal.
		if ((batchData.isDataChanged() || batchData.isNew()) && !ValidationUtil.validateHandleExceptions(batchData))
			return;
		// Only new and changed rows are validated. Any failure returns before anything is written.
		for (Adjustment adj : adjustments) {
			if (!adj.isNew() && !adj.isDataChanged())
				continue;
			// The item gives the adjustment its level, which a stored adjustment must have.
			if (TextUtilities.isEmpty(adj.getV(Adjustment.ITEM_CODE))) {
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("item_must_be_selected"),
						PTranslationState.translateText("error"),
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (!ValidationUtil.validateHandleExceptions(adj))
				return;
		}
		// The batch is written first so that a new batch receives the id its adjustments are
		// written under.
		if (batchData.isDataChanged() || batchData.isNew()) {
			if (!DelUtil.save(DelUtil.ADJUSTMENT_BATCH, batchData))
				return;
			batchData.setDataUnchanged();
		}
		// Read after the batch save, so a new batch's id is already set here.
		Integer batchId = (Integer) batchData.getVObject(AdjustmentBatch.BATCH_ID);
		boolean saved = true;
		// The loop runs over a copy because it removes from the queue. A failed delete stays
		// queued and is retried on the next save.
		for (Adjustment adj : new ArrayList<Adjustment>(removedAdjustments)) {
			if (DelUtil.delete(DelUtil.ADJUSTMENT, adj))
				removedAdjustments.remove(adj);
			else
				saved = false;
		}
		for (Adjustment adj : adjustments) {
			if (adj.isNew() || adj.isDataChanged()) {
				// Every written row is stamped with the current batch id, whether the row is new
				// or only changed.
				adj.setV(batchId, Adjustment.BATCH_ID);
				if (DelUtil.save(DelUtil.ADJUSTMENT, adj))
					adj.setDataUnchanged();
				else
					saved = false;
			}
		}
		// After a partial failure, the deletes and writes that succeeded stay done and marked
		// unchanged, so a retry handles only the rest while the panel stays editable.
		if (!saved)
			return;
		if (edit != null)
			edit.end();
		batchData.setDataUnchanged();
		setEnabled(false);
		// The monitor is signalled only once every delete and write has succeeded.
		monitor.greenLight();
	}

	public void undoInsert(Object node) {
		// Only a data tree node is removed; any other object is ignored.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
	}
}
