/*
 * Shows one donor carrier as a form with a numeric carrier ID and a name. It follows the same edit
 * cycle as the other info panels: edit() enables the fields and opens a Swing StateEdit, and
 * cancel() ends and undoes it through storeState and restoreState. save() validates and persists
 * the carrier through BillingDelegates, then updates the donor-carrier cache. The constructor
 * opens an edit at once for a new carrier and locks the form for a saved one.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class DonorCarrierInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Only edit() creates this, so cancel() needs edit() to have run first; save() allows it to be
	 * null.
	 */
	protected StateEdit edit;
	protected DonorCarrier donorData;
	private PNumericTextField carrField;
	private PTextField nameField;
	
	public DonorCarrierInfoPanel(DonorCarrier code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		donorData = code;
		setLayout(new GridBagLayout());
		init();
		if (donorData.isNew())
			edit();
		else
			setEnabled(false);
	}
	
	/**
	 * Calling the getters here creates both fields before the constructor's enable call, which
	 * uses them.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("donor_carrier_info");
		PLabel carrLabel = new PLabel();
		carrLabel.setText("carrier_id");
		PLabel nameLabel = new PLabel();
		nameLabel.setText("carrier_name");
		//row 1
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 2
		G.makeComponent(this, title, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//row 3
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 4	
		G.makeComponent(this, carrLabel,                 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCarrierField(),         3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 5
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//row 6	
		G.makeComponent(this, nameLabel,                 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNameField(),            3, 5, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//row 7
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		//fill row 
		G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Formats the carrier ID with TextUtilities.getIntFormat(); storeState and restoreState move
	 * its value as an Integer.
	 */
	private PNumericTextField getCarrierField() {
		if (carrField == null)
			carrField = new PNumericTextField(TextUtilities.getIntFormat(), donorData, "carrier_id");
		return carrField;
	}

	private PTextField getNameField() {
		if (nameField == null)
			nameField = new PTextField(donorData, "name");
		return nameField;
	}

	public void setEnabled(boolean enable) {
		donorData.setDataEnabled(enable);
		// The carrier ID can be edited only on a new carrier being enabled, so a saved carrier's
		// ID stays fixed while its name follows the flag.
		if (donorData.isNew() && enable)
			carrField.setEditable(enable);
		else
			carrField.setEditable(false);
		nameField.setEditable(enable);
	}

	/**
	 * Keys may be missing because StateEdit.end() drops unchanged entries. The casts to String and
	 * Integer must match the types that storeState puts in.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String)state.get(donorData);
		if (val != null)
			donorData.setStatus(val);
		Integer intVal = (Integer)state.get(carrField);
		if (intVal != null)
			carrField.setValue(intVal);
		val = (String)state.get(nameField);
		if (val != null)
			nameField.setText(val);
	}

	public void storeState(Hashtable<Object, Object> state) {
		state.put(donorData, donorData.getPDEStatus());
		state.put(carrField, carrField.getIntegerValue());
		state.put(nameField, nameField.getText());
	}

	/**
	 * The edit is ended before it is undone, so undo restores only the fields that changed. A
	 * never-saved carrier's node is removed and the surface object cleared.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		if (donorData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Only a yes answer deletes the carrier; here the tree node is removed before the cache entry
	 * is dropped.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_donor_carrier"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.DONOR_CARRIER, donorData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeDonorCarrierCache(donorData);
		}
	}

	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Inserts a blank carrier under the label node two steps from the end of the path, then points
	 * any existing surface object at the new element and its node.
	 */
	public void insert() {
		DonorCarrier newCarr = new DonorCarrier();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
													 newCarr,
													 (PLabelTreeNode)path.getNthObjFromEndOfPath(2),
													 true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newCarr);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCarr));
		}
	}

	/**
	 * Returns true only for a non-null, writable carrier that is new or changed.
	 */
	public boolean needsSave() {
		if (donorData != null &&
			!donorData.isReadOnly() &&
			(donorData.isNew() || donorData.isDataChanged()))
			return true;
		return false;
	}

	public void save(PTLoadMonitor monitor) {
		if (donorData.isDataChanged() || donorData.isNew()) {
			// A validation failure returns at once, leaving the edit open, the form enabled and
			// the monitor without a green light.
			if (!ValidationUtil.validateHandleExceptions(donorData))
				return;
			BillingDelegates.save(BillingDelegates.DONOR_CARRIER, donorData);
			BillingUtilities.addDonorCarrierCache(donorData);
		}
		if (edit != null)
			edit.end();
		donorData.setDataUnchanged();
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
