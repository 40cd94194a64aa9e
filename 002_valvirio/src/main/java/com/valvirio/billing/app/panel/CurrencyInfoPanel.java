/*
 * Shows and edits one Currency record, its code and description, inside a tree-browsing frame, and
 * carries out the frame's edit, save, cancel, insert and delete actions for it. Undo comes from a
 * Swing StateEdit begun in edit; its snapshots go through storeState and restoreState, keyed by
 * the currency object and the two field objects. A new currency opens straight in edit mode with
 * its code editable, while an existing one opens read-only and never lets the code change. Saving
 * writes through BillingDelegates and keeps the BillingUtilities currency cache in step, and
 * delete and undoInsert also remove the node from the tree.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Currency;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * @tag app.graphic
 */
@SuppressWarnings("serial")
public class CurrencyInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	// support for undoable edits
	protected StateEdit edit;

	/**
	 * The record shown by the panel. Both text fields are built from it, and save, delete and
	 * needsSave all act on it.
	 */
	protected Currency currencyData;

	// Data Model Name Fields
	private PTextField codeField;
	private PTextField descField;

	/**
	 * A new record goes straight into edit, which also takes the undo snapshot. An existing one is
	 * only locked, leaving edit null until edit is called.
	 */
	public CurrencyInfoPanel(Currency code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		// Chain
		super(pif, treePanel, path);
		currencyData = code;

		setLayout(new GridBagLayout());
		// init builds the fields that setEnabled and edit touch, so it must run before either.
		init();
		if (currencyData.isNew())
			edit();
		else
			setEnabled(false);
	}

	private void init() {

		// Title
		PLabel title = new PLabel();
		title.setText("currency_info");

		// Field labels
		PLabel codeLabel = new PLabel();
		codeLabel.setText("currency_code");
		PLabel descLabel = new PLabel();
		descLabel.setText("currency_desc");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Title
		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Currency code
		G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCodeField(),
				3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Description
		G.makeComponent(this, descLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDescriptionField(),
				3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); // Wider
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Vertical Buffer
		G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST,
				GridBagConstraints.VERTICAL);
		// Horizontal Buffer
		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);

	}

	private PTextField getCodeField() {
		if (codeField == null) {
			// Built against the currency with the key currency_code and limited to upper case.
			codeField = new PTextField(currencyData, "currency_code");
			codeField.setUpperCaseOnly(true);
		}
		return codeField;
	}

	private PTextField getDescriptionField() {
		if (descField == null)
			descField = new PTextField(currencyData, "desc");
		return descField;
	}

	@Override
	public void setEnabled(boolean isEnable) {
		// The record's own enabled flag is set first, then the field flags. The code field becomes
		// editable only when enabling a record that isNew, so once a currency has been saved its
		// code stays fixed.
		currencyData.setDataEnabled(isEnable);
		// the code can only be edited while the currency is new
		if (currencyData.isNew() && isEnable)
			codeField.setEditable(isEnable);
		else
			codeField.setEditable(false);
		descField.setEditable(isEnable);
	}

	/**
	 * Restores the data status and field values from the given hashtable.
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// Each value may be absent, because StateEdit.end drops keys whose before and after values
		// are equal, and a null lookup leaves that part unchanged. For example, if only the
		// description changed, undo resets the description and leaves the status and code alone.
		Object val = state.get(currencyData);
		if (val != null)
			currencyData.setStatus((String) val);
		val = state.get(codeField);
		if (val != null)
			codeField.setText((String) val);
		val = state.get(descField);
		if (val != null)
			descField.setText((String) val);
	}

	/**
	 * Stores the current state of the data as a hashtable. Primarily used to
	 * implement undo and redo functionality.
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state) {
		// StateEdit calls this once when created and again in end, which gives the before and
		// after snapshots. The fields themselves are the keys, so both must already exist.
		state.put(currencyData, currencyData.getPDEStatus());
		state.put(codeField, codeField.getText());
		state.put(descField, descField.getText());
	}

	// ----------------------------------------------------
	// interface FunctionSet
	// ----------------------------------------------------
	@Override
	public void edit() {
		setEnabled(true);
		// The StateEdit constructor takes the before snapshot now, after the fields have been
		// unlocked. cancel later rolls back to it.
		edit = new StateEdit(this);
	}

	@Override
	public void save(PTLoadMonitor loadMonitor) {
		// An existing, unchanged record skips the backend write but still ends the edit and locks
		// the panel below.
		if (currencyData.isDataChanged() || currencyData.isNew()) {
			// A validation failure returns early. The panel stays editable, the edit stays open
			// and greenLight is not called.
			if (!ValidationUtil.validateHandleExceptions(currencyData))
				return;
			BillingDelegates.save(BillingDelegates.CURRENCY, currencyData);
			// The cache is updated only after the delegate save returns.
			BillingUtilities.addCurrencyCache(currencyData);
		}
		if (edit != null)
			edit.end();
		// The record is marked unchanged before locking, so needsSave reports false afterwards for
		// an existing record.
		currencyData.setDataUnchanged();
		setEnabled(false);
		loadMonitor.greenLight();
	}

	@Override
	public void cancel() {
		// end captures the after snapshot, and undo then restores the before snapshot taken in
		// edit. This puts back the original status, code and description.
		edit.end();
		edit.undo();
		setEnabled(false);
		// if it's a new item, that hasn't been saved
		// then we should remove it from the tree
		if (currencyData.isNew()) {
			// The unsaved node is removed from the tree and the surface cleared, so the discarded
			// record is no longer shown.
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void insert() {
		Currency newCode = new Currency();
		// The new Currency goes under the object second from the end of this panel's path, cast to
		// a label node. The parent is reloaded so the new node appears at once.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// When a surface is active, it is pointed at the new record and at the record's node,
		// looked up again in the tree after the reload.
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	@Override
	public void undoInsert(Object node) {
		// Anything other than a data node is ignored.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
	}

	@Override
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_currency"),
				PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);
		// Only a YES answer deletes. The backend delete runs first, then the tree node and the
		// cache entry are removed.
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.CURRENCY, currencyData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeCurrencyCache(currencyData);
		}
	}

	@Override
	public int getFunctionsAllowed() {
		return 0;
	}

	@Override
	public boolean needsSave() {
		// Returns false with no record, a read-only record, or an existing record with no changes.
		// A new record that is not read-only needs saving even if untouched.
		if (currencyData == null || currencyData.isReadOnly()
				|| (!currencyData.isNew() && !currencyData.isDataChanged())) {
			return false;
		}
		return true;
	}

}
