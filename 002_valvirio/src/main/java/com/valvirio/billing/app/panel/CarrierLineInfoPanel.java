/*
 * Shows one CarrierLineRange record in a form and lets the user add, change, save, cancel or
 * delete it. Every input is created lazily by its getter and bound to the shared lineData record
 * by a key name, so values typed in flow straight into that record. The constructor builds the
 * form with init() and then either starts an edit (new record) or locks the form (existing
 * record). edit() takes a StateEdit snapshot through storeState; cancel() rolls it back through
 * restoreState, while save() validates, persists, updates the cache and locks the form. init()
 * must run before setEnabled, storeState or restoreState, because those use the component fields
 * without null checks.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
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

public class CarrierLineInfoPanel
		extends PPanel_BrowserEnabled
		implements FunctionSet, StateEditable {
	/**
	 * Snapshot for the edit in progress, created by edit() and null until then; cancel() uses it
	 * without a check, so cancel() needs a prior edit().
	 */
	protected StateEdit edit;

	/**
	 * The record every field reads from and writes to; its new, changed and read-only flags drive
	 * setEnabled, needsSave and save.
	 */
	protected CarrierLineRange lineData;

	private PNumericTextField areaCodeField;
	private PNumericTextField exchangeField;
	private PNumericTextField lowLineField;
	private PNumericTextField highLineField;
	private PTextField descField;
	private PComboBox carrierCombo;
	private PPanel copyCarrPanel;
	private PComboBox copyCarr1Combo;
	private PComboBox copyCarr2Combo;
	private PComboBox copyCarr3Combo;
	private PComboBox copyCarr4Combo;
	private PComboBox copyCarr5Combo;

//	------------------------------------------------------------------------

	public CarrierLineInfoPanel(
			CarrierLineRange data, PInternalFrame pif, PTreePanel treePanel,
			VerifiedPath path) {
		super(pif, treePanel, path);
		this.lineData = data;
		setLayout(new GridBagLayout());
		// init() must come before edit() or setEnabled, since only the getters it calls create the
		// component fields those methods touch.
		init();
		// A new record opens in edit mode, with the key fields unlocked and a snapshot taken; an
		// existing record opens fully locked.
		if (lineData.isNew()) {
			edit();
		}
		else
			setEnabled(false);
	}

	/**
	 * Label texts are key strings rather than display text, and every getX() call below creates
	 * its component on first use.
	 */
	private void init() {
		//  Label definitions
		PLabel line_range_info = new PLabel();
		line_range_info.setText("carrier_line_range_info");
		PLabel npaLabel = new PLabel();
		npaLabel.setText("npa");
		PLabel nxxLabel = new PLabel();
		nxxLabel.setText("nxx");
		PLabel line_from_label = new PLabel();
		line_from_label.setText("line_from");
		PLabel line_to_label = new PLabel();
		line_to_label.setText("line_to");
		PLabel desc_label = new PLabel();
		desc_label.setText("line_range_desc");
		PLabel carr = new PLabel();
		carr.setText("carrier");
		PLabel copyCarr = new PLabel();
		copyCarr.setText("copy_to_carriers");

		//  Add everything to the panel using the generic method.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The heading label is the only cell in the main form given a width of 3 and a horizontal
		// fill.
		G.makeComponent(this, line_range_info, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, npaLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Input components are the only main-form cells with a 0.1 horizontal weight; labels and
		// the other cells here use 0.0.
		G.makeComponent(this, getAreaCodeField(), 3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, nxxLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getExchangeField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, line_from_label, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(
				this, getLowLineField(), 3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, line_to_label, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(
				this, getHighLineField(), 3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, desc_label, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 3, 11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 4, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, carr, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCarrierCombo(), 3, 13, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, copyCarr, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The copy-to panel is given a width of 5 because it holds five combos side by side.
		G.makeComponent(
				this, getCopyCarrPanel(), 3, 15, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// These last two cells carry the only 0.5 weights in the form, so GridBagLayout hands them
		// the spare space and the other cells stay packed toward the top left.
		G.makeComponent(this, G.vert(11), 4, 17, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 17, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	private PNumericTextField getAreaCodeField() {
		if (areaCodeField == null) {
			// Each numeric field uses the shared integer format and is bound to lineData under its
			// own key, here "area_code".
			areaCodeField =
					new PNumericTextField((TextUtilities.getIntFormat()), lineData,
							"area_code");
		}
		return areaCodeField;
	}

	private PNumericTextField getExchangeField() {
		if (exchangeField == null) {
			exchangeField =
					new PNumericTextField(
							(TextUtilities.getIntFormat()), lineData,
							"exchange");
		}
		return exchangeField;
	}

	private PNumericTextField getLowLineField() {
		if (lowLineField == null) {
			lowLineField =
					new PNumericTextField(
							(TextUtilities.getIntFormat()), lineData,
							"low_end_range");
		}
		return lowLineField;
	}

	private PNumericTextField getHighLineField() {
		if (highLineField == null) {
			highLineField =
					new PNumericTextField(
							(TextUtilities.getIntFormat()), lineData,
							"high_end_range");
		}
		return highLineField;
	}

	private PTextField getDescField() {
		if (descField == null) {
			descField = new PTextField(lineData, "desc");
		}
		return descField;
	}

	private PComboBox getCarrierCombo() {
		if (carrierCombo == null) {
			// The list starts with a blank entry, so a range can be left with no carrier, and the
			// selection is stored in lineData under "carrier_id".
			carrierCombo =
					PComboBox.create(
							BillingUtilities.getCarrierCodes(), lineData,
							"carrier_id", PComboBox.FIRST_ELEMENT_BLANK);
			carrierCombo.setUpdateKVWithObject(true);
			// Registers this combo's model with BillingUtilities; the five copy-to combos below
			// are set up the same way.
			BillingUtilities.addCarriersModel((PComboModel) carrierCombo.getModel());
		}
		return carrierCombo;
	}

	private PPanel getCopyCarrPanel() {
		if (copyCarrPanel == null) {
			copyCarrPanel = new PPanel();
			copyCarrPanel.setLayout(new GridBagLayout());
			//  Add everything to the panel using the generic method.
			G.makeComponent(copyCarrPanel,
					getCopyCarr1Combo(), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					getCopyCarr2Combo(), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					getCopyCarr3Combo(), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					getCopyCarr4Combo(), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					G.horz(11), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(copyCarrPanel,
					getCopyCarr5Combo(), 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		return copyCarrPanel;
	}

	private PComboBox getCopyCarr1Combo() {
		if (copyCarr1Combo == null) {
			// Bound to "copy_to_carrier_id_1"; combos 2 to 5 use the matching suffixes _2 to _5
			// and are otherwise set up identically.
			copyCarr1Combo =
					PComboBox.create(
							BillingUtilities.getCarrierCodes(), lineData,
							"copy_to_carrier_id_1", PComboBox.FIRST_ELEMENT_BLANK);
			copyCarr1Combo.setUpdateKVWithObject(true);
			BillingUtilities.addCarriersModel((PComboModel) copyCarr1Combo.getModel());
		}
		return copyCarr1Combo;
	}

	private PComboBox getCopyCarr2Combo() {
		if (copyCarr2Combo == null) {
			copyCarr2Combo =
					PComboBox.create(
							BillingUtilities.getCarrierCodes(), lineData,
							"copy_to_carrier_id_2", PComboBox.FIRST_ELEMENT_BLANK);
			copyCarr2Combo.setUpdateKVWithObject(true);
			BillingUtilities.addCarriersModel((PComboModel) copyCarr2Combo.getModel());
		}
		return copyCarr2Combo;
	}

	private PComboBox getCopyCarr3Combo() {
		if (copyCarr3Combo == null) {
			copyCarr3Combo =
					PComboBox.create(
							BillingUtilities.getCarrierCodes(), lineData,
							"copy_to_carrier_id_3", PComboBox.FIRST_ELEMENT_BLANK);
			copyCarr3Combo.setUpdateKVWithObject(true);
			BillingUtilities.addCarriersModel((PComboModel) copyCarr3Combo.getModel());
		}
		return copyCarr3Combo;
	}

	private PComboBox getCopyCarr4Combo() {
		if (copyCarr4Combo == null) {
			copyCarr4Combo =
					PComboBox.create(
							BillingUtilities.getCarrierCodes(), lineData,
							"copy_to_carrier_id_4", PComboBox.FIRST_ELEMENT_BLANK);
			copyCarr4Combo.setUpdateKVWithObject(true);
			BillingUtilities.addCarriersModel((PComboModel) copyCarr4Combo.getModel());
		}
		return copyCarr4Combo;
	}

	private PComboBox getCopyCarr5Combo() {
		if (copyCarr5Combo == null) {
			copyCarr5Combo =
					PComboBox.create(
							BillingUtilities.getCarrierCodes(), lineData,
							"copy_to_carrier_id_5", PComboBox.FIRST_ELEMENT_BLANK);
			copyCarr5Combo.setUpdateKVWithObject(true);
			BillingUtilities.addCarriersModel((PComboModel) copyCarr5Combo.getModel());
		}
		return copyCarr5Combo;
	}

//	------------------------------------------------------------------------

	/**
	 * Key fields can only be edited while the range is new.
	 */
	@Override
	public void setEnabled(boolean enable) {
		// Tells the record itself whether it is editable before the individual components are
		// switched.
		lineData.setDataEnabled(enable);

		// Area code, exchange and the low and high line bounds can be unlocked only while the
		// record is new; for a saved record they stay locked even when enable is true.
		if (lineData.isNew()
				&& enable) {
			areaCodeField.setEnabled(enable);
			exchangeField.setEnabled(enable);
			// The line bounds are switched with setEditable, while area code and exchange use
			// setEnabled.
			lowLineField.setEditable(enable);
			highLineField.setEditable(enable);
		}
		else {
			areaCodeField.setEnabled(false);
			exchangeField.setEnabled(false);
			lowLineField.setEditable(false);
			highLineField.setEditable(false);
		}

		// Description and all six carrier combos simply follow the enable flag for new and saved
		// records alike.
		descField.setEditable(enable);
		carrierCombo.setEnabled(enable);

		copyCarr1Combo.setEnabled(enable);
		copyCarr2Combo.setEnabled(enable);
		copyCarr3Combo.setEnabled(enable);
		copyCarr4Combo.setEnabled(enable);
		copyCarr5Combo.setEnabled(enable);
	}

	// StateEditable implementation

	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// StateEdit.undo passes the snapshot taken before the edit. Because StateEdit.end drops
		// keys whose before and after values are equal, unchanged entries are missing and come
		// back null, so each null check skips them and only values that changed are written back.
		// For example, if only the description was changed, only descField is reset.
		String val = (String) state.get(lineData);
		if (val != null)
			lineData.setStatus(val);

		val = (String) state.get(descField);
		if (val != null)
			descField.setText(val);

		// Integer keys are read back with the same types that storeState put in, so these casts
		// match what was stored.
		Integer intVal = (Integer) state.get(lowLineField);
		if (intVal != null)
			lowLineField.setValue(intVal);

		intVal = (Integer) state.get(highLineField);
		if (intVal != null)
			highLineField.setValue(intVal);

		intVal = (Integer) state.get(areaCodeField);
		if (intVal != null)
			areaCodeField.setValue(intVal);

		intVal = (Integer) state.get(exchangeField);
		if (intVal != null)
			exchangeField.setValue(intVal);

		Object objVal = state.get(carrierCombo);
		if (objVal != null)
			carrierCombo.setSelectedItem(objVal);

		objVal = state.get(copyCarr1Combo);
		if (objVal != null)
			copyCarr1Combo.setSelectedItem(objVal);

		objVal = state.get(copyCarr2Combo);
		if (objVal != null)
			copyCarr2Combo.setSelectedItem(objVal);

		objVal = state.get(copyCarr3Combo);
		if (objVal != null)
			copyCarr3Combo.setSelectedItem(objVal);

		objVal = state.get(copyCarr4Combo);
		if (objVal != null)
			copyCarr4Combo.setSelectedItem(objVal);

		objVal = state.get(copyCarr5Combo);
		if (objVal != null)
			copyCarr5Combo.setSelectedItem(objVal);
	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {
		// StateEdit calls this once when it is created and again on end(); each value is keyed by
		// its component, and the record's status by the record itself, so restoreState can look
		// each one up by the same object.
		state.put(lineData, lineData.getPDEStatus());
		state.put(areaCodeField, areaCodeField.getIntegerValue());
		state.put(exchangeField, exchangeField.getIntegerValue());
		state.put(descField, descField.getText());
		state.put(lowLineField, lowLineField.getIntegerValue());
		state.put(highLineField, highLineField.getIntegerValue());

		state.put(carrierCombo, carrierCombo.getSelectedItem());

		state.put(copyCarr1Combo, copyCarr1Combo.getSelectedItem());
		state.put(copyCarr2Combo, copyCarr2Combo.getSelectedItem());
		state.put(copyCarr3Combo, copyCarr3Combo.getSelectedItem());
		state.put(copyCarr4Combo, copyCarr4Combo.getSelectedItem());
		state.put(copyCarr5Combo, copyCarr5Combo.getSelectedItem());
	}

//	------------------------------------------------------------------------
	// FunctionSet implementation

	/**
	 * Cancels the Add/Modify edit.
	 */
	@Override
	public void cancel() {
		// end() must come first: it records the after state and prunes unchanged entries, and
		// undo() then restores the before state.
		edit.end();
		edit.undo();
		// Locking the form after the undo leaves the restored values visible but read-only.
		setEnabled(false);
		// A new record was never saved, so its tree node is removed and the surface object is
		// cleared rather than keeping an empty entry.
		if (lineData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete() {
		// The delete proceeds only on an explicit Yes; No or closing the dialog leaves the record,
		// tree and cache untouched.
		int confirm =
				POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText(
								"are_you_sure_you_wish_to_delete_this_line_range"),
						PTranslationState.translateText("confirm_delete"),
						POptionPane.YES_NO_OPTION,
						POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			// The stored record is deleted first, then its tree node, then its cache entry.
			BillingDelegates.delete(BillingDelegates.CARRIER_LINE_RANGE, lineData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					path.getNode());
			BillingUtilities.removeCarrierLineRangeCache(lineData);
		}
	}

	@Override
	public void edit() {
		// Unlocks the form, then takes the snapshot that cancel() will roll back to; each call
		// replaces any earlier snapshot.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	@Override
	public int getFunctionsAllowed() {
		// Returns a fixed 0 for every record, new or saved.
		return 0;
	}

	@Override
	public void insert() {
		CarrierLineRange newRange = new CarrierLineRange();
		// Adds a blank CarrierLineRange as a child of the label node that
		// getNthObjFromEndOfPath(2) returns, reloading that parent.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
				newRange, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// When no surface object is current, only the tree changes; otherwise the surface object
		// is pointed at the new range and at the tree node found for it.
		if (so != null) {
			so.setDataElement(newRange);
			so.setNode(
					(PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),
							newRange));
		}
	}

	@Override
	public boolean needsSave() {
		// A null record, a read-only record, or a saved record with no changes all report that no
		// save is needed.
		if ((lineData != null)
				&& !lineData.isReadOnly()
				&& (lineData.isNew() || lineData.isDataChanged()))
			return true;
		return false;
	}

	@Override
	public void save(PTLoadMonitor monitor) {
		// Persistence happens only for a new or changed record; an unchanged one still goes
		// through the closing steps below.
		if (lineData.isDataChanged()
				|| lineData.isNew()) {

			// On a failed validation the method returns before closing the edit, so the form stays
			// unlocked, the snapshot stays open and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(lineData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.CARRIER_LINE_RANGE, lineData);
			// The cache is updated only after the save call has returned.
			BillingUtilities.addCarrierLineRangeCache(lineData);
		}
		// The edit can be null when save runs on a record that was never put into edit mode.
		if (edit != null)
			edit.end();

		// Clearing the changed flag makes needsSave return false until the next change, as long as
		// the record is no longer new.
		lineData.setDataUnchanged();

		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node) {
		// Only PDataTreeNode values are removed from the tree; any other object passed in is
		// ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) node);
		}
	}

}
