package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CallBackCode;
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
 * The panel for editing a call back code
 */
@SuppressWarnings("serial")
public class CallBackCodeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/** The StateEdit transaction for cancel */
	protected StateEdit edit;

	/** The actual code the panel represents */
	protected CallBackCode codeData;

	/** Field that contains the call back code */
	private PTextField codeField;

	/** Field that contains the call back code description */
	private PTextField descField;

	/**
	 * Constructs a CallBackCodeInfoPanel
	 * 
	 * @param code
	 *            The Call Back Code to edit
	 * @param pif
	 *            The parent
	 * @param treePanel
	 *            The left panel tree
	 * @param path
	 *            A path to this panel
	 */
	public CallBackCodeInfoPanel(CallBackCode code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);

		codeData = code;

		setLayout(new GridBagLayout());
		// init must run before edit() or setEnabled(), because setEnabled uses codeField and
		// descField, which are created by init's getters.
		init();

		// New codes open straight into edit mode; existing codes start read-only.
		if (codeData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/** Puts the components on the panel */
	private void init() {
		PLabel title = new PLabel();
		title.setText("call_back_code_info");

		PLabel codeLabel = new PLabel();
		codeLabel.setText("call_back_code");

		PLabel reasonNameLabel = new PLabel();
		reasonNameLabel.setText("call_back_code_desc");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getReasonCodeField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, reasonNameLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getReasonNameField(), 3, 5, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH);

		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Gets the code field
	 * 
	 * @return The code field
	 */
	private PTextField getReasonCodeField() {
		if (codeField == null) {
			codeField = new PTextField(codeData, "call_back_code");
			codeField.setUpperCaseOnly(true);
		}
		return codeField;
	}

	/**
	 * Gets the description field
	 * 
	 * @return The description field
	 */
	private PTextField getReasonNameField() {
		if (descField == null) {
			descField = new PTextField(codeData, "desc");
		}

		return descField;
	}

	/** Enables or disables the panel */
	public void setEnabled(boolean enable) {
		codeData.setDataEnabled(enable);

		// The code can only be typed in for a new code being edited; an existing code keeps its
		// code, and only its description can change.
		if (codeData.isNew() && enable) {
			codeField.setEditable(enable);
		} else {
			codeField.setEditable(false);
		}

		descField.setEditable(enable);
	}

	/** Sets a certain state */
	public void restoreState(Hashtable<?, ?> state) {
		// The keys are the data object and the two fields, as written by storeState. A missing
		// entry leaves the current value unchanged.
		String val = (String) state.get(codeData);
		if (val != null) {
			codeData.setStatus(val);
		}

		val = (String) state.get(codeField);
		if (val != null) {
			codeField.setText(val);
		}

		val = (String) state.get(descField);
		if (val != null) {
			descField.setText(val);
		}
	}

	/** Stores a certain state */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(codeData, codeData.getPDEStatus());
		state.put(codeField, codeField.getText());
		state.put(descField, descField.getText());
	}

	/**
	 * Perform the cancel operation on this panel- if a state was stored before edit() was called, restore that state
	 */
	public void cancel() {
		// Ending the transaction records the current state as the post-edit state. Undo then
		// restores the state captured when edit() created the StateEdit.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A cancelled new code is dropped entirely: its tree node is removed and the surface is
		// cleared.
		if (codeData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/** Delete the currently shown call back code */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
				.translateText("are_you_sure_you_wish_to_delete_this_call_back_code"), PTranslationState
				.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

		// Only a result of 0 deletes. The code is then removed from the backend, the tree and the
		// cache, in that order.
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.CALL_BACK_CODE, codeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeCallBackCodesCache(codeData);
		}
	}

	/**
	 * Allow the user to edit the panel- start state edit transaction as well
	 */
	public void edit() {
		setEnabled(true);
		// The StateEdit constructor calls storeState, so this snapshot is what cancel() restores.
		edit = new StateEdit(this);
	}

	/**
	 * Gets the functions allowed by this panel
	 * 
	 * @return The functions allowed by this panel
	 */
	public int getFunctionsAllowed() {
		return 0;
	}

	/** Insert a new Call Back Code onto the tree. */
	public void insert() {
		CallBackCode newCode = new CallBackCode();
		// The cast requires the object two places from the end of the path to be a label node.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, (PLabelTreeNode) path
				.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// Without a surface object, only the tree receives the new code.
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	/** Returns true if this panel needs saving, i.e. the code is new or has changed and is not read only. */
	public boolean needsSave() {
		// A read-only code never needs saving, even if it is new or changed.
		if (codeData != null && !codeData.isReadOnly() && (codeData.isNew() || codeData.isDataChanged())) {
			return true;
		}
		return false;
	}

	/**
	 * Saves the data
	 * 
	 * @param monitor
	 *            An object that monitors the load
	 */
	public void save(PTLoadMonitor monitor) {
		// An unchanged existing code skips validation and the backend. It still ends the edit and
		// returns to read-only.
		if (codeData.isDataChanged() || codeData.isNew()) {
			// On a validation failure the method returns early. The edit stays open, the panel
			// stays editable and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(codeData)) {
				return;
			}

			BillingDelegates.save(BillingDelegates.CALL_BACK_CODE, codeData);
			BillingUtilities.addCallBackCodesCache(codeData);
		}

		if (edit != null) {
			edit.end();
		}

		codeData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Undoes an insert on the panel
	 * 
	 * @param node
	 *            The node to remove
	 */
	public void undoInsert(Object node) {
		// Nodes that are not data nodes are ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
}
