/*
 * Shows one disconnect reason from a tree as a form with a code, a description and two check
 * boxes, each control built with the reason data element. The constructor builds the form, then
 * opens an edit at once for a new reason or locks the form for a saved one. edit() enables the
 * controls and opens a Swing StateEdit, which snapshots them through storeState. cancel() ends and
 * undoes that edit, which sends the changed entries back through restoreState. save() validates
 * the reason, persists it through BillingDelegates, updates the reason-code cache and locks the
 * form, while insert() and delete() add or remove tree nodes.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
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

public class DisconnectReasonInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Only edit() creates this, and cancel() uses it without a check, so cancel relies on edit()
	 * having run first; save() allows it to be null.
	 */
	protected StateEdit edit;
	protected DisconnectReason reasonData;
	private PTextField reasonCodeField;
	private PTextField reasonNameField;
	private PCheckBox portOutCheck;
	private PCheckBox waiveETFeeCheck;
	
	public DisconnectReasonInfoPanel(DisconnectReason reas, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		reasonData = reas;
		setLayout(new GridBagLayout());
		init();
		if (reasonData.isNew())
			edit();
		else
			setEnabled(false);
	}
	
	/**
	 * Builds the form once, and calling the getters here creates every control, so setEnabled,
	 * storeState and restoreState find non-null fields afterwards.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("disconnect_reason_info");
		PLabel codeLabel = new PLabel();
		codeLabel.setText("disconnect_reason_code");
		PLabel reasonNameLabel = new PLabel();
		reasonNameLabel.setText("disconnect_reason_desc");
		PLabel portOutLabel = new PLabel();
		portOutLabel.setText("is_this_reason_for_customers_porting_to_another_carrier");
		PLabel waiveETLabel = new PLabel();
		waiveETLabel.setText("waive_early_termination_fee");
		//row 1
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 2
		G.makeComponent(this, title, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//row 3
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 4	
		G.makeComponent(this, codeLabel,                          1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                         2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReasonCodeField(),               3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 5
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 6	
		G.makeComponent(this, reasonNameLabel,                          1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                               2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReasonNameField(),                     3, 5, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//row 7
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 8	
		G.makeComponent(this, portOutLabel,                          1, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                            2, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPortOutCheck(),                     3, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 9
		G.makeComponent(this, G.vert(11), 1, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 10	
		G.makeComponent(this, waiveETLabel,                          1, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                            2, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getWaiveETFeeCheck(),                  3, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 11
		G.makeComponent(this, G.vert(11), 1, 34, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//fill row 
		G.makeComponent(this, G.vert(11), 4, 35, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 35, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Creates the code field lazily and only once, with the reason data and the
	 * "disconnect_reason_code" key, and restricts it to upper case.
	 */
	private PTextField getReasonCodeField() {
		if (reasonCodeField == null) {
			reasonCodeField = new PTextField(reasonData, "disconnect_reason_code");
			reasonCodeField.setUpperCaseOnly(true);
		}
		return reasonCodeField;
	}

	private PTextField getReasonNameField() {
		if (reasonNameField == null)
			reasonNameField = new PTextField(reasonData, "desc");
		return reasonNameField;
	}

	private PCheckBox getPortOutCheck() {
		if (portOutCheck == null)
			portOutCheck = new PCheckBox(reasonData, "ported_out");
		return portOutCheck;
	}

	private PCheckBox getWaiveETFeeCheck() {
		if (waiveETFeeCheck == null)
			waiveETFeeCheck = new PCheckBox(reasonData, "waive_early_termination_fee");
		return waiveETFeeCheck;
	}

	public void setEnabled(boolean enable) {
		reasonData.setDataEnabled(enable);
		// A saved reason keeps its code read-only, so enabling it unlocks only the description and
		// check boxes; a code can be typed only before the first save.
		if (reasonData.isNew() && enable)
			reasonCodeField.setEditable(enable);
		else
			reasonCodeField.setEditable(false);
		reasonNameField.setEditable(enable);
		portOutCheck.setEnabled(enable);
		waiveETFeeCheck.setEnabled(enable);
	}

	/**
	 * StateEdit.end() drops keys whose value did not change between the two snapshots, so any key
	 * may be missing here; each null check makes undo reset only the controls that actually
	 * changed.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String)state.get(reasonData);
		if (val != null)
			reasonData.setStatus(val);
		val = (String)state.get(reasonCodeField);
		if (val != null)
			reasonCodeField.setText(val);
		val = (String)state.get(reasonNameField);
		if (val != null)
			reasonNameField.setText(val);
		Boolean boolVal = (Boolean)state.get(portOutCheck);
		if (boolVal != null)
			portOutCheck.setSelected(boolVal);
		boolVal = (Boolean)state.get(waiveETFeeCheck);
		if (boolVal != null)
			waiveETFeeCheck.setSelected(boolVal);
	}

	/**
	 * StateEdit calls this when the edit is created and again when it ends. The keys are the data
	 * element and the controls, and restoreState casts the values back to String or Boolean, so
	 * the two methods must stay in step.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(reasonData, reasonData.getPDEStatus());
		state.put(reasonCodeField, reasonCodeField.getText());
		state.put(reasonNameField, reasonNameField.getText());
		state.put(portOutCheck, new Boolean(portOutCheck.isSelected()));
		state.put(waiveETFeeCheck, new Boolean(waiveETFeeCheck.isSelected()));
	}

	/**
	 * The edit is ended before it is undone, so the pre-edit snapshot is compared with the current
	 * one. A reason that was never saved has nothing to return to, so its tree node is removed and
	 * the surface object cleared.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		if (reasonData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Nothing changes unless the user answers yes; then the record is deleted through the
	 * delegate, dropped from the reason-code cache and its node removed from the tree model.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_disconnect_reason"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.DISCONNECT_REASON, reasonData);
			BillingUtilities.removeDisconnectReasonCodesCache(reasonData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	/**
	 * Each call replaces any earlier StateEdit, so a later cancel undoes only back to the most
	 * recent edit().
	 */
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Adds a blank reason as a child of the object two steps from the end of the current path,
	 * cast to a label node. If a surface object exists, it is then pointed at the new element and
	 * its tree node.
	 */
	public void insert() {
		DisconnectReason newReason = new DisconnectReason();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
													 newReason,
													 (PLabelTreeNode)path.getNthObjFromEndOfPath(2),
													 true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newReason);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newReason));
		}
	}

	/**
	 * Returns true only for a non-null, writable reason that is new or changed; a read-only or
	 * unchanged saved reason never needs saving.
	 */
	public boolean needsSave() {
		if (reasonData != null &&
			!reasonData.isReadOnly() &&
			(reasonData.isNew() || reasonData.isDataChanged()))
			return true;
		return false;
	}

	public void save(PTLoadMonitor monitor) {
		if (reasonData.isDataChanged() || reasonData.isNew()) {
			// On a validation failure the method returns at once: the edit stays open, the form
			// stays enabled and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(reasonData))
				return;
			BillingDelegates.save(BillingDelegates.DISCONNECT_REASON, reasonData);
			BillingUtilities.addDisconnectReasonCodesCache(reasonData);
		}
		if (edit != null)
			edit.end();
		reasonData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Anything that is not a PDataTreeNode, null included, is ignored.
	 */
	public void undoInsert(Object node) {
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
	}
}
