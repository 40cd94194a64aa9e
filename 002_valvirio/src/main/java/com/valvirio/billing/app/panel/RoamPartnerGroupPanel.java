/*
 * Shows one roaming partner group record in a form and lets the user edit it; each input is bound
 * to a named property of that record. The constructor builds the inputs through lazy getters, then
 * opens an edit session for a new record or locks the inputs for an existing one. edit() starts a
 * StateEdit, which snapshots the inputs through storeState; cancel() ends and undoes it, which
 * feeds the snapshot back through restoreState; save() validates, persists and caches the record,
 * then ends the StateEdit. The shared edit field links these calls, so cancel relies on edit()
 * having run first. delete and insert keep the tree and the group cache in step with the backend.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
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

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * This panel displays all data associated with the RoamingPartnerGroup class.
 */

public class RoamPartnerGroupPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	// constructor

	/**
	 * RoamingPartnerGroup Panel Constructor
	 *
	 * @param rpg     			the RoamingPartnerGroup associated with this panel
	 * @param pif     			parent internal frame
	 * @param treePanel  		the tree panel in which this panel is laid to
	 * @param path		   		tree path
	 */
	public RoamPartnerGroupPanel(RoamingPartnerGroup rpg, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		// The superclass takes the frame, tree panel and path, and path is later read by cancel,
		// delete, insert and undoInsert.
		super(pif, treePanel, path);

		// Set object reference
		groupData = rpg;

		setLayout(new java.awt.GridBagLayout());
		// groupData is assigned before init because every getter binds its new component to
		// groupData.
		init();

		// A new record opens straight in edit mode so it can be filled in at once; an existing
		// record starts read-only until edit() is called.
		if (groupData.isNew()) {
			edit();
		} else
			setEnabled(false);
	}

	// class data

	/**
	 * State Edit
	 */
	protected StateEdit edit;

	/**
	 * RoamingPartnerGroup data
	 */
	protected RoamingPartnerGroup groupData;

	// data fields

	/**
	 * group number
	 */
	private PNumericTextField groupNoField;

	/**
	 * desc field
	 */
	private PTextField descField;

	/**
	 * direct tape check
	 */
	private PCheckBox directTapeCheck;

	/**
	 * bypass err check
	 */
	private PCheckBox bypassErrCheck;

	/**
	 * gsm group check
	 */
	private PCheckBox gsmGroupCheck;

	/**
	 * Builds the labels and fields and lays them out.
	 */
	private void init() {

		PLabel title = new PLabel();
		title.setText("roaming_partner_group");

		PLabel groupNoLbl = new PLabel();
		groupNoLbl.setText("roaming_partner_group_number");

		PLabel groupDescLbl = new PLabel();
		groupDescLbl.setText("description");

		PLabel directTapeLbl = new PLabel();
		directTapeLbl.setText("direct_tape_exchange");

		PLabel bypassErrLbl = new PLabel();
		bypassErrLbl.setText("bypass_error_checking_on_incoming_calls");

		PLabel gsmLbl = new PLabel();
		gsmLbl.setText("gsm_group_create_tap_format_outcollects");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 4, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

		G.makeComponent(this, groupNoLbl, 1, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		// Creating the inputs through their getters here guarantees they exist before setEnabled,
		// restoreState and storeState read the fields directly.
		G.makeComponent(this, getGroupNoField(), 3, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 4, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, groupDescLbl, 1, 5, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 3, 5, 2, 1, 0.1, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, directTapeLbl, 1, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, getDirectTapeCheck(), 3, 7, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, bypassErrLbl, 1, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, getBypassErrCheck(), 3, 9, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, gsmLbl, 1, 11, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, getGsmGroupCheck(), 3, 11, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 5, 13, 1, 1, 0.0, 0.5, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.BOTH);
		G.makeComponent(this, G.horz(11), 5, 13, 1, 1, 0.1, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL);

	}

	/**
	 * Bypass Error Checkbox
	 * @return PCheckBox
	 */
	public PCheckBox getBypassErrCheck() {
		// The component is built once and reused, so init, setEnabled and the state map all see
		// the same instance, and the state map relies on that instance as its key.
		if (bypassErrCheck == null) {
			bypassErrCheck = new PCheckBox(groupData, "bypass_errors");
		}
		return bypassErrCheck;
	}

	/**
	 * Description Field
	 *
	 * @return PTextField The desc field
	 */
	public PTextField getDescField() {
		if (descField == null) {
			// The property name passed here ties the text field to the record's "desc" value.
			descField = new PTextField(groupData, "desc");
		}
		return descField;
	}

	/**
	 * Direct Tape Checkbox
	 * @return PCheckBox
	 */
	public PCheckBox getDirectTapeCheck() {
		if (directTapeCheck == null) {
			directTapeCheck = new PCheckBox(groupData, "direct_tape_exchange");
		}
		return directTapeCheck;
	}

	/**
	 * Group Number Field
	 *
	 * @return PNumericTextField The groupNo field
	 */
	public PNumericTextField getGroupNoField() {
		if (groupNoField == null) {
			// The integer format restricts the field to whole numbers and gives the Integer that
			// storeState reads.
			groupNoField = new PNumericTextField(TextUtilities.getIntFormat(), groupData, "group_number");
		}
		return groupNoField;
	}

	/**
	 * GSM group Checkbox
	 * @return PCheckBox
	 */
	public PCheckBox getGsmGroupCheck() {
		if (gsmGroupCheck == null) {
			gsmGroupCheck = new PCheckBox(groupData, "gsm_group");
		}
		return gsmGroupCheck;
	}

	@Override
	public void setEnabled(boolean enable) {
		// This does not call the superclass. It toggles the record's data flag and all five
		// inputs, using setEditable for the text fields and setEnabled for the check boxes.
		groupData.setDataEnabled(enable);
		bypassErrCheck.setEnabled(enable);
		descField.setEditable(enable);
		directTapeCheck.setEnabled(enable);
		groupNoField.setEditable(enable);
		gsmGroupCheck.setEnabled(enable);
	}

	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// The keys are the components themselves plus the record. StateEdit drops entries whose
		// value did not change, so a missing key means "leave as is". For example, if only the
		// description was edited, only descField's old text is restored.
		String val = (String) state.get(groupData);
		if (val != null) {
			groupData.setStatus(val);
		}

		val = (String) state.get(descField);
		if (val != null) {
			descField.setText(val);
		}

		// The group number is kept as an Integer, matching what storeState puts under this key.
		Integer intVal = (Integer) state.get(groupNoField);
		if (intVal != null) {
			groupNoField.setValue(intVal);
		}

		// Boolean entries are unboxed before calling setSelected.
		Boolean boolVal = (Boolean) state.get(bypassErrCheck);
		if (boolVal != null) {
			bypassErrCheck.setSelected(boolVal.booleanValue());
		}

		boolVal = (Boolean) state.get(directTapeCheck);
		if (boolVal != null) {
			directTapeCheck.setSelected(boolVal.booleanValue());
		}

		boolVal = (Boolean) state.get(gsmGroupCheck);
		if (boolVal != null) {
			gsmGroupCheck.setSelected(boolVal.booleanValue());
		}
	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {
		// The record's status is stored alongside the inputs so that an undo also returns the
		// record to its earlier status.
		state.put(groupData, groupData.getPDEStatus());
		state.put(bypassErrCheck, new Boolean(bypassErrCheck.isSelected()));
		state.put(descField, descField.getText());
		state.put(directTapeCheck, new Boolean(directTapeCheck.isSelected()));
		state.put(groupNoField, groupNoField.getIntegerValue());
		state.put(gsmGroupCheck, new Boolean(gsmGroupCheck.isSelected()));
	}

	@Override
	public void cancel() {
		// end() takes the after-snapshot and undo() restores the snapshot taken in edit(), so this
		// needs a prior edit() call.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A cancelled new record is thrown away: its tree node is removed and the surface state is
		// cleared.
		if (groupData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete() {
		// Only a YES answer deletes; NO or closing the dialog leaves the record, cache and tree
		// untouched.
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_roaming_partner_group"),
				PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {

			// 8 identifies the roaming partner group data type
			BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_GROUP, groupData);
			// The cache entry and tree node are removed only after the backend delete call.
			BillingUtilities.removeRoamingPartnerGroupCache(groupData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	@Override
	public void edit() {
		// Inputs are unlocked first, then StateEdit's constructor calls storeState, and that
		// snapshot is what cancel rolls back to.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	@Override
	public int getFunctionsAllowed() {
		return 0;
	}

	@Override
	public void insert() {

		// A fresh, empty record is created here and becomes a new node in the tree.
		RoamingPartnerGroup newGrp = new RoamingPartnerGroup();

		// The parent is the object second from the end of the current path, cast to a label node;
		// the final true is passed on with the call.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newGrp, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

		SurfaceObject so = SurfaceUtilities.get();
		// When a surface object exists, it is pointed at the new record and at the node found for
		// it after insertion.
		if (so != null) {
			so.setDataElement(newGrp);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newGrp));
		}

	}

	@Override
	public boolean needsSave() {
		// Returns true only for an existing record that is not read-only and is either new or
		// changed. A null record, or one that is read-only or unchanged, needs no save.
		if (groupData != null && !groupData.isReadOnly()
				&& (groupData.isNew() || groupData.isDataChanged())) {
			return true;
		}
		return false;
	}

	@Override
	public void save(PTLoadMonitor monitor) {
		// An unchanged existing record skips validation and persistence, but it still falls
		// through to end the edit and lock the inputs.
		if (groupData.isDataChanged() || groupData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(groupData)) {
				// On a validation failure the method returns early: the edit stays open, the
				// inputs stay editable, and the monitor is never given a green light.
				return;
			}
			// 8 identifies the roaming partner group data type
			BillingDelegates.save(BillingDelegates.ROAMING_PARTNER_GROUP, groupData);
			BillingUtilities.addRoamingPartnerGroupCache(groupData);

		}
		// edit is null when the panel never entered edit mode.
		if (edit != null)
			edit.end();
		// Clearing the changed flag makes needsSave return false until the next edit.
		groupData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node) {
		// Nodes that are not data tree nodes are ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
}
