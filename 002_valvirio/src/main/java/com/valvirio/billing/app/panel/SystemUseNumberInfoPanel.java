/*
 * Shows one system use number record as a form for viewing, editing, inserting and deleting it.
 * The constructor builds the form, with each control bound to a property of the record, and then
 * either opens editing for a new record or makes the form read-only. edit() takes a StateEdit
 * snapshot through storeState. cancel() ends and undoes that snapshot, which calls restoreState
 * with the values from before the edit. save() validates and stores a new or changed record,
 * updates the billing cache and closes the edit, while delete() and insert() also update the tree.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigInteger;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class SystemUseNumberInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Snapshot of the form taken by edit(). It stays null until edit() runs, and cancel() uses it
	 * directly, so edit() must run before cancel().
	 */
	protected StateEdit edit;

	/**
	 * The record that every control reads and writes. storeState also keys the record's status
	 * under this object.
	 */
	protected SystemUseNumber numbData;

	protected PComboBox servingSidCombo;

	protected PPhoneNumber numberField;

	protected PTextField billDisplayField;

	protected PTextField billDisplayPlaceField;

	protected PComboBox billDisplayStateCombo;

	protected PCheckBox isEmergencyCheck;

	protected PCheckBox excludeFromCountCheck;

	protected PCheckBox is611NumberCheck;

	protected PCheckBox noAirOriginCheck;

	protected PCheckBox noAirTerminationCheck;

	protected PCheckBox noSSUChargesCheck;

	protected PCheckBox noTollChargesCheck;

	/**
	 * init() must run before edit() or setEnabled(). setEnabled uses the control fields directly,
	 * and only the lazy getters called from init create those controls. A new record opens
	 * straight into editing, while an existing one starts read-only.
	 */
	public SystemUseNumberInfoPanel(SystemUseNumber data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		numbData = data;
		setLayout(new GridBagLayout());
		init();
		if (numbData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Lays out a label column (1) and a control column (3) on the GridBagLayout, with spacer
	 * components from G.vert(11) and G.horz(11) in column 2 and on every other row. Rows that hold
	 * no component take no space in a GridBagLayout, so gaps in the row numbers do not show.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("system_use_number_info");
		PLabel servingSidLabel = new PLabel();
		servingSidLabel.setText("serving_sid");
		PLabel phoneNumberLabel = new PLabel();
		phoneNumberLabel.setText("phone_number");
		PLabel replaceCharLabel = new PLabel();
		replaceCharLabel.setText("printed_number");
		PLabel replacePlaceLabel = new PLabel();
		replacePlaceLabel.setText("printed_place");
		PLabel replaceStateLabel = new PLabel();
		replaceStateLabel.setText("printed_state");
		PLabel emergencyLabel = new PLabel();
		emergencyLabel.setText("is_emergency_number");
		PLabel excludeLabel = new PLabel();
		excludeLabel.setText("exclude_from_monthly_counts");
		PLabel is611Label = new PLabel();
		is611Label.setText("is_611_number");
		PLabel noAirOriginLabel = new PLabel();
		noAirOriginLabel.setText("no_air_origin");
		PLabel noAirTermLabel = new PLabel();
		noAirTermLabel.setText("no_air_termination");
		PLabel ssuChargeLabel = new PLabel();
		ssuChargeLabel.setText("no_ssu_charges");
		PLabel tollLabel = new PLabel();
		tollLabel.setText("no_toll_charges");

		// Both spacers at cell 0,0 push the whole form away from the top and left edges.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, servingSidLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getServingSidCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, phoneNumberLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNumberField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, replaceCharLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getBillDisplayField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, replacePlaceLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getBillDisplayPlaceField(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, replaceStateLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getBillDisplayStateField(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, replaceStateLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getBillDisplayStateField(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, emergencyLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getIsEmergencyCheck(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, excludeLabel, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getExcludeFromCountCheck(), 3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, is611Label, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getIs611NumberCheck(), 3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, noAirOriginLabel, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNoAirOriginCheck(), 3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, noAirTermLabel, 1, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNoAirTerminationCheck(), 3, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, ssuChargeLabel, 1, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNoSSUChargesCheck(), 3, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, tollLabel, 1, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNoTollChargesCheck(), 3, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 30, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// These last spacers carry weights of 0.5, so they take up any extra width and height and
		// keep the form packed at the top left.
		G.makeComponent(this, G.vert(11), 4, 31, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 31, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Each getter below builds its control once, bound to numbData under the given property key,
	 * and returns the same instance on later calls. This combo takes its choices from
	 * BillingUtilities.getServingSids() and uses the FIRST_ELEMENT_BLANK option.
	 */
	private PComboBox getServingSidCombo() {
		if (servingSidCombo == null) {
			servingSidCombo = PComboBox.create(BillingUtilities.getServingSids(), numbData, "serving_sid",
					PComboBox.FIRST_ELEMENT_BLANK);
		}
		return servingSidCombo;
	}

	private PPhoneNumber getNumberField() {
		if (numberField == null) {
			// One control binds the record's area_code, exchange and line properties together.
			numberField = PPhoneNumber.getInstance(numbData, "area_code", "exchange", "line");
			numberField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent event) {
					// When focus leaves a non-empty number, the printed number is filled from it
					// only if the printed number is still null or equals the translated text for
					// new. A value the user typed there is therefore not overwritten. Example:
					// tabbing out of a freshly entered number while the printed field still shows
					// the new text copies the number across, but a printed number that was already
					// changed by hand stays.
					if (!TextUtilities.isEmpty(numberField.getText())) {
						String display = getBillDisplayField().getText();
						if ((display == null) || display.equals(PTranslationState.translateText("new"))) {
							getBillDisplayField().setText(numberField.getText());
						}
					}
				}

			});
		}
		return numberField;
	}

	/**
	 * Protected, unlike the other getters, and also called from the number field's focus listener.
	 * It is bound to printed_call.
	 */
	protected PTextField getBillDisplayField() {
		if (billDisplayField == null) {
			billDisplayField = new PTextField(numbData, "printed_call");
		}
		return billDisplayField;
	}

	private PTextField getBillDisplayPlaceField() {
		if (billDisplayPlaceField == null) {
			billDisplayPlaceField = new PTextField(numbData, "called_place");
		}
		return billDisplayPlaceField;
	}

	/**
	 * State choices come from PropertiesUtilities.getStateMapEntryList() with a blank first entry,
	 * bound to called_state_code.
	 */
	private PComboBox getBillDisplayStateField() {
		if (billDisplayStateCombo == null) {
			billDisplayStateCombo = PComboBox.create(PropertiesUtilities.getStateMapEntryList(), numbData, "called_state_code",
					PComboBox.FIRST_ELEMENT_BLANK);
		}
		return billDisplayStateCombo;
	}

	/**
	 * Each checkbox getter binds one boolean property of the record under the key shown.
	 */
	private PCheckBox getIsEmergencyCheck() {
		if (isEmergencyCheck == null) {
			isEmergencyCheck = new PCheckBox(numbData, "emergency_number");
		}
		return isEmergencyCheck;
	}

	private PCheckBox getExcludeFromCountCheck() {
		if (excludeFromCountCheck == null) {
			excludeFromCountCheck = new PCheckBox(numbData, "exclude_from_monthly_count");
		}
		return excludeFromCountCheck;
	}

	private PCheckBox getIs611NumberCheck() {
		if (is611NumberCheck == null) {
			is611NumberCheck = new PCheckBox(numbData, "is_611_number");
		}
		return is611NumberCheck;
	}

	private PCheckBox getNoAirOriginCheck() {
		if (noAirOriginCheck == null) {
			noAirOriginCheck = new PCheckBox(numbData, "no_air_origin");
		}
		return noAirOriginCheck;
	}

	private PCheckBox getNoAirTerminationCheck() {
		if (noAirTerminationCheck == null) {
			noAirTerminationCheck = new PCheckBox(numbData, "no_air_termination");
		}
		return noAirTerminationCheck;
	}

	private PCheckBox getNoSSUChargesCheck() {
		if (noSSUChargesCheck == null) {
			noSSUChargesCheck = new PCheckBox(numbData, "no_ssu_charges");
		}
		return noSSUChargesCheck;
	}

	private PCheckBox getNoTollChargesCheck() {
		if (noTollChargesCheck == null) {
			noTollChargesCheck = new PCheckBox(numbData, "no_toll_charges");
		}
		return noTollChargesCheck;
	}

	/**
	 * Switches both the record's data flag and every control. Text and phone fields use
	 * setEditable, so they stay focusable and selectable while read-only. Every control field must
	 * already exist, which the constructor's call to init provides.
	 */
	@Override
	public void setEnabled(boolean enable) {
		numbData.setDataEnabled(enable);
		servingSidCombo.setEnabled(enable);
		numberField.setEditable(enable);
		billDisplayField.setEditable(enable);
		billDisplayPlaceField.setEditable(enable);
		billDisplayStateCombo.setEnabled(enable);
		isEmergencyCheck.setEnabled(enable);
		excludeFromCountCheck.setEnabled(enable);
		is611NumberCheck.setEnabled(enable);
		noAirOriginCheck.setEnabled(enable);
		noAirTerminationCheck.setEnabled(enable);
		noSSUChargesCheck.setEnabled(enable);
		noTollChargesCheck.setEnabled(enable);
	}

	/**
	 * StateEdit.undo() calls this with the table from before the edit. StateEdit.end() first drops
	 * every entry whose before and after values are equal, so a missing key means that control did
	 * not change and it is skipped. Each cast must match the type storeState put: String for the
	 * status and text fields, BigInteger for the phone number, Boolean for checkboxes, and any
	 * object for combo selections.
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String) state.get(numbData);
		if (val != null) {
			numbData.setStatus(val);
		}
		val = (String) state.get(billDisplayField);
		if (val != null) {
			billDisplayField.setText(val);
		}
		val = (String) state.get(billDisplayPlaceField);
		if (val != null) {
			billDisplayPlaceField.setText(val);
		}
		BigInteger bintVal = (BigInteger) state.get(numberField);
		if (bintVal != null) {
			numberField.setPhoneNumber(bintVal);
		}
		Boolean boolVal = ((Boolean) state.get(isEmergencyCheck));
		if (boolVal != null) {
			isEmergencyCheck.setSelected(boolVal);
		}
		boolVal = ((Boolean) state.get(excludeFromCountCheck));
		if (boolVal != null) {
			excludeFromCountCheck.setSelected(boolVal);
		}
		boolVal = ((Boolean) state.get(is611NumberCheck));
		if (boolVal != null) {
			is611NumberCheck.setSelected(boolVal);
		}
		boolVal = ((Boolean) state.get(noAirOriginCheck));
		if (boolVal != null) {
			noAirOriginCheck.setSelected(boolVal);
		}
		boolVal = ((Boolean) state.get(noAirTerminationCheck));
		if (boolVal != null) {
			noAirTerminationCheck.setSelected(boolVal);
		}
		boolVal = ((Boolean) state.get(noSSUChargesCheck));
		if (boolVal != null) {
			noSSUChargesCheck.setSelected(boolVal);
		}
		boolVal = ((Boolean) state.get(noTollChargesCheck));
		if (boolVal != null) {
			noTollChargesCheck.setSelected(boolVal);
		}
		Object objVal = state.get(servingSidCombo);
		if (objVal != null) {
			servingSidCombo.setSelectedItem(objVal);
		}
		objVal = state.get(billDisplayStateCombo);
		if (objVal != null) {
			billDisplayStateCombo.setSelectedItem(objVal);
		}
	}

	/**
	 * StateEdit calls this once when edit() creates it and again from end(). The keys are the
	 * record and each control, so the two snapshots can be compared key by key. Checkbox states
	 * are boxed as Boolean so that restoreState can cast them back.
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state) {
		state.put(numbData, numbData.getPDEStatus());
		state.put(servingSidCombo, servingSidCombo.getSelectedItem());
		state.put(numberField, numberField.getPhoneNumber());
		state.put(billDisplayField, billDisplayField.getText());
		state.put(billDisplayPlaceField, billDisplayPlaceField.getText());
		state.put(billDisplayStateCombo, billDisplayStateCombo.getSelectedItem());
		state.put(isEmergencyCheck, new Boolean(isEmergencyCheck.isSelected()));
		state.put(excludeFromCountCheck, new Boolean(excludeFromCountCheck.isSelected()));
		state.put(is611NumberCheck, new Boolean(is611NumberCheck.isSelected()));
		state.put(noAirOriginCheck, new Boolean(noAirOriginCheck.isSelected()));
		state.put(noAirTerminationCheck, new Boolean(noAirTerminationCheck.isSelected()));
		state.put(noSSUChargesCheck, new Boolean(noSSUChargesCheck.isSelected()));
		state.put(noTollChargesCheck, new Boolean(noTollChargesCheck.isSelected()));
	}

	/**
	 * Ending the edit first records the after-state, so undo() can restore the before-values
	 * through restoreState. A cancelled new record also has its tree node removed and the surface
	 * cleared, since it was never stored.
	 */
	@Override
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		if (numbData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Acts only on a Yes answer. It deletes the record from storage, then removes its tree node,
	 * then drops it from the system use number cache.
	 */
	@Override
	public void delete() {
		int confirm;
		confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_system_use_number"),
				PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.SYSTEM_USE_NUMBER, numbData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeSystemUseNumberCache(numbData);
		}
	}

	@Override
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	@Override
	public int getFunctionsAllowed() {
		return 0;
	}

	@Override
	public void insert() {
		// Adds a blank record as a child of the label node returned by getNthObjFromEndOfPath(2)
		// and reloads that parent. If a surface object exists, it is then pointed at the new
		// record and at the tree node found for it.
		SystemUseNumber newNumber = new SystemUseNumber();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newNumber, (PLabelTreeNode) path.getNthObjFromEndOfPath(2),
				true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newNumber);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newNumber));
		}
	}

	/**
	 * True only for a writable record that is new or changed. A null record counts as nothing to
	 * save.
	 */
	@Override
	public boolean needsSave() {
		if (numbData != null) {
			if (!numbData.isReadOnly() && (numbData.isNew() || numbData.isDataChanged())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A record that is neither new nor changed skips validation and storage, but still closes the
	 * edit, resets its change flag, disables the form and signals the monitor. A failed validation
	 * returns at once, leaving the form editable, the edit open and the monitor not signalled.
	 */
	@Override
	public void save(PTLoadMonitor monitor) {
		if (numbData.isDataChanged() || numbData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(numbData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.SYSTEM_USE_NUMBER, numbData);
			// The cache is updated only after the delegate save returns, so it gains the record
			// only once storage has accepted it.
			BillingUtilities.addSystemUseNumberCache(numbData);
		}
		if (edit != null) {
			edit.end();
		}
		// Clearing the change flag after a save makes needsSave report false unless the record is
		// new or read-only rules apply.
		numbData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node) {
		// Only a PDataTreeNode is removed; any other object is ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
}
