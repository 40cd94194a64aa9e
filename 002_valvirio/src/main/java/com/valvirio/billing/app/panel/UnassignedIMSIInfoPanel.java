/*
 * Shows one unassigned IMSI record as a form and edits it, with each input bound to a named
 * property of the record object. The constructor builds the components and then either opens an
 * edit for a new record or leaves a stored one read-only. edit() enables the inputs and creates a
 * StateEdit, which snapshots the form through storeState; cancel() ends and undoes that edit,
 * which puts the snapshot back through restoreState. save() validates and persists through
 * BillingDelegates before ending the edit. delete() and insert() change both the backend and the
 * tree in the surrounding browser.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.data.PAuditInfo;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Infopanel for showing information of an unassigned IMSI.
 * 
 * @see com.valvirio.billing.data.UnassignedIMSI
 */
public class UnassignedIMSIInfoPanel extends PPanel_BrowserEnabled implements
		StateEditable {
	/**
	 * a recorder of changes made in this panel
	 */
	protected StateEdit edit;

	/**
	 * The underlying data element.
	 */
	protected com.valvirio.billing.data.UnassignedIMSI imsiData;

	/**
	 * text field for setting the imsi
	 */
	protected RegExFormattedTextField imsiField;

	/**
	 * text field for setting the iccid
	 */
	protected RegExFormattedTextField iccidField;

	/**
	 * for setting description
	 */
	protected PTextField descField;

	/**
	 * for setting pin 1 information
	 */
	protected RegExFormattedTextField pin1Field;
	/**
	 * for setting pin 2 information
	 */
	protected RegExFormattedTextField pin2Field;

	/**
	 * for setting puk 1 information
	 */
	protected RegExFormattedTextField puk1Field;
	/**
	 * for setting puk 2 information
	 */
	protected RegExFormattedTextField puk2Field;

	/**
	 * for setting ki information
	 */
	protected PTextField kiField;

	/**
	 * for setting adm 1 information
	 */
	protected PTextField adm1Field;
	/**
	 * for setting kappli information
	 */
	protected PTextField kappliField;

	/**
	 * for setting hdr information
	 */
	protected PTextField hdrField;

	/**
	 * for viewing updated by information, not editable
	 */
	protected PLabel updateByField;

	/**
	 * for setting status value.
	 */
	protected PComboBox statusCombo;

	/**
	 * Constructor
	 */
	public UnassignedIMSIInfoPanel(UnassignedIMSI code, PInternalFrame pif,
			PTreePanel treePanel, VerifiedPath path) {
		// init() must run before edit() or setEnabled(), because setEnabled dereferences every
		// component field without a null check and only the getters called from init create them.
		super(pif, treePanel, path);
		imsiData = code;
		setLayout(new GridBagLayout());
		init();
		// A new record opens straight in edit mode with a StateEdit in place; a stored record gets
		// no StateEdit until edit() is called.
		if (imsiData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Setup the panel
	 */
	private void init() {
		// Builds a grid with labels in column 1 and inputs in column 3, using the odd rows 3 to
		// 27. The G.vert and G.horz calls fill column 2 and the even rows between them.
		PLabel title = new PLabel();
		title.setText("unassigned_imsi_info");
		PLabel imsiLabel = new PLabel();
		imsiLabel.setText("imsi");
		PLabel statusLabel = new PLabel();
		statusLabel.setText("status");
		PLabel descLabel = new PLabel();
		descLabel.setText("description");
		PLabel updateByLbl = new PLabel();
		updateByLbl.setText("last_update_by");

		PLabel iccidLabel = new PLabel();
		iccidLabel.setText("iccid");
		PLabel pin1Label = new PLabel();
		pin1Label.setText("pin_1");
		PLabel pin2Label = new PLabel();
		pin2Label.setText("pin_2");

		PLabel puk1Label = new PLabel();
		puk1Label.setText("puk_1");
		PLabel puk2Label = new PLabel();
		puk2Label.setText("puk_2");

		PLabel kiLabel = new PLabel();
		kiLabel.setText("ki");
		PLabel kaplilLabel = new PLabel();
		kaplilLabel.setText("kappli");
		PLabel adm1Label = new PLabel();
		adm1Label.setText("adm_1");
		PLabel hdrLabel = new PLabel();
		hdrLabel.setText("header_information");

		// Both of these calls are placed at cell 0,0, ahead of the title in cell 1,1.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, imsiLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getIMSIField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, statusLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getStatusCombo(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, updateByLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The update-by label is the only row component given a nonzero 0.1 value in these calls.
		G.makeComponent(this, getUpdateByField(), 3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, iccidLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getICCIDField(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, pin1Label, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPin1Field(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, pin2Label, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPin2Field(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, puk1Label, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPuk1Field(), 3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, puk2Label, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPuk2Field(), 3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, kiLabel, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getKiField(), 3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, kaplilLabel, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getKappliField(), 3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, adm1Label, 1, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAdm1Field(), 3, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, hdrLabel, 1, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getHdrField(), 3, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// These two calls go to cell 4,33, past the last row and column in use, and are the only
		// ones with nonzero 0.3 values and a VERTICAL or HORIZONTAL fill.
		G.makeComponent(this, G.vert(11), 4, 33, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 33, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * get the text field for setting the imsi
	 * 
	 * @return RegExformattedTextField for text field getting text input.
	 */
	private RegExFormattedTextField getIMSIField() {
		// The field is created once and bound to the record under "imsi" with the IMSI format, so
		// imsiData must already be set when this first runs.
		if (imsiField == null) {
			imsiField = RegExFormattedTextField.getInstance(
					RegExFormattedTextField.IMSI, imsiData, "imsi");
		}
		return imsiField;
	}

	/**
	 * Creates a status combo
	 */
	private PComboBox getStatusCombo() {
		if (statusCombo == null) {
			// Entry keys are the stored status codes: "N" shows the translated "unassigned" and
			// "Y" shows "assigned".
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
			list.add(new PMapEntry("N", PTranslationState
					.translateText("unassigned")));
			list.add(new PMapEntry("Y", PTranslationState
					.translateText("assigned")));
			// The combo is bound to the record's "status" property, and FIRST_ELEMENT_BLANK is
			// passed as its option.
			statusCombo = PComboBox.create(list, imsiData, "status", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return statusCombo;
	}

	/**
	 * Get the adm1 field.
	 */
	protected PTextField getAdm1Field() {
		if (adm1Field == null) {
			// Bound under the record key "adm_1", the same text as its label key.
			adm1Field = new PTextField(imsiData, "adm_1");
		}
		return adm1Field;
	}

	/**
	 * Get description text field
	 */
	protected PTextField getDescField() {
		if (descField == null) {
			descField = new PTextField(imsiData, "desc");
		}
		return descField;
	}

	/**
	 * Get header information field.
	 */
	protected PTextField getHdrField() {
		if (hdrField == null) {
			hdrField = new PTextField(imsiData, "header_information");
		}
		return hdrField;
	}

	/**
	 * Gets a label which shows update by and a time stamp of last update done
	 */
	public PLabel getUpdateByField() {
		if (updateByField == null) {
			updateByField = new PLabel();
			// The audit text is read only when the label is first created, so later saves do not
			// change what this label shows.
			PAuditInfo audit = imsiData.getAuditInformation();
			updateByField.setText(audit.getV("updated_by_date_string"), false);
		}
		return updateByField;
	}

	/**
	 * Get iccid text field
	 * 
	 * @return RegExformattedTextField for text input. Max 20 characters
	 */
	protected RegExFormattedTextField getICCIDField() {
		if (iccidField == null) {
			iccidField = RegExFormattedTextField.getInstance(
					RegExFormattedTextField.GENERICNUM, imsiData, "iccid");
			// Uses the GENERICNUM format, capped at 20 characters.
			iccidField.setMaxLength(20);
		}
		return iccidField;
	};

	/**
	 * Get kappli text field
	 */
	protected PTextField getKappliField() {
		if (kappliField == null) {
			// Bound under the key "kaplil", which is spelled differently from the label key
			// "kappli".
			kappliField = new PTextField(imsiData, "kaplil");
		}
		return kappliField;
	}

	/**
	 * Get ki text field
	 */
	protected PTextField getKiField() {
		if (kiField == null) {
			kiField = new PTextField(imsiData, "ki");
		}
		return kiField;
	}

	/**
	 * Get pin1 text field {@link RegExFormattedTextField}
	 * 
	 * @return regExformatted text field. <br>
	 *         Max 4 allowed
	 */
	protected RegExFormattedTextField getPin1Field() {
		if (pin1Field == null) {
			pin1Field = RegExFormattedTextField.getInstance(
					RegExFormattedTextField.GENERICNUM, imsiData, "pin_1");
			// Capped at 4 characters; the PIN 2 field below uses the same limit.
			pin1Field.setMaxLength(4);
		}
		return pin1Field;
	}

	/**
	 * Get pin2 text field {@link RegExFormattedTextField}
	 * 
	 * @return regExformatted text field. <br>
	 *         Max 4 allowed
	 */
	protected RegExFormattedTextField getPin2Field() {
		if (pin2Field == null) {
			pin2Field = RegExFormattedTextField.getInstance(
					RegExFormattedTextField.GENERICNUM, imsiData, "pin_2");
			pin2Field.setMaxLength(4);
		}
		return pin2Field;
	}

	/**
	 * Get puk1 text field {@link RegExFormattedTextField}
	 * 
	 * @return regExformatted text field. <br>
	 *         Max 8 allowed
	 */
	protected RegExFormattedTextField getPuk1Field() {
		if (puk1Field == null) {
			puk1Field = RegExFormattedTextField.getInstance(
					RegExFormattedTextField.GENERICNUM, imsiData, "puk_1");
			// Capped at 8 characters; the PUK 2 field below uses the same limit.
			puk1Field.setMaxLength(8);
		}
		return puk1Field;
	}

	/**
	 * Get puk2 text field {@link RegExFormattedTextField}
	 * 
	 * @return regExformatted text field. <br>
	 *         Max 8 allowed
	 */
	protected RegExFormattedTextField getPuk2Field() {
		if (puk2Field == null) {
			puk2Field = RegExFormattedTextField.getInstance(
					RegExFormattedTextField.GENERICNUM, imsiData, "puk_2");
			puk2Field.setMaxLength(8);
		}
		return puk2Field;
	}

	@Override
	public void setEnabled(boolean enable) {

		// The record's own enabled flag is set first, then each component is set to match.
		imsiData.setDataEnabled(enable);

		// the imsi can only be edited while the record is new
		if (imsiData.isNew() && enable) {
			imsiField.setEditable(enable);
		} else {
			imsiField.setEditable(false);
		}
		// The status combo is the only input switched with setEnabled; the text fields use
		// setEditable, so they stay enabled while read-only.
		statusCombo.setEnabled(enable);
		iccidField.setEditable(enable);
		descField.setEditable(enable);
		pin1Field.setEditable(enable);
		pin2Field.setEditable(enable);
		puk1Field.setEditable(enable);
		puk2Field.setEditable(enable);
		kiField.setEditable(enable);
		adm1Field.setEditable(enable);
		kappliField.setEditable(enable);
		hdrField.setEditable(enable);
	}

	/**
	 * Restore this IMSI state from the given table.
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// Status is kept under the record object itself as the key, not under the combo, and is
		// restored through setStatus from the value that storeState took with getPDEStatus.
		String val = (String) state.get(imsiData);
		if (val != null) {
			imsiData.setStatus(val);
		}

		// Each lookup uses the same component reference that storeState used as its key. A null
		// entry leaves that component as it is.
		val = (String) state.get(descField);
		if (val != null) {
			descField.setText(val);
		}

		val = (String) state.get(kiField);
		if (val != null) {
			kiField.setText(val);
		}

		val = (String) state.get(adm1Field);
		if (val != null) {
			adm1Field.setText(val);
		}

		val = (String) state.get(kappliField);
		if (val != null) {
			kappliField.setText(val);
		}

		val = (String) state.get(hdrField);
		if (val != null) {
			hdrField.setText(val);
		}

		// These entries are cast to BigInteger, so storeState must have put BigInteger or null
		// values for these formatted fields, or the cast throws ClassCastException.
		BigInteger bigIntVal = (BigInteger) state.get(imsiField);
		if (bigIntVal != null) {
			imsiField.setValue(bigIntVal);
		}

		bigIntVal = (BigInteger) state.get(iccidField);
		if (bigIntVal != null) {
			iccidField.setValue(bigIntVal);
		}

		bigIntVal = (BigInteger) state.get(pin1Field);
		if (bigIntVal != null) {
			pin1Field.setValue(bigIntVal);
		}

		bigIntVal = (BigInteger) state.get(pin2Field);
		if (bigIntVal != null) {
			pin2Field.setValue(bigIntVal);
		}

		bigIntVal = (BigInteger) state.get(puk1Field);
		if (bigIntVal != null) {
			puk1Field.setValue(bigIntVal);
		}

		bigIntVal = (BigInteger) state.get(puk2Field);
		if (bigIntVal != null) {
			puk2Field.setValue(bigIntVal);
		}

		// The selected item goes back as the Object that storeState saved, with no cast.
		Object objVal = (Object) state.get(statusCombo);
		if (objVal != null) {
			statusCombo.setSelectedItem(objVal);
		}
	}

	/**
	 * Store the current state of this IMSI in the given table.
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state) {
		// Keys are the record and the component instances themselves, and restoreState depends on
		// these exact references. Hashtable rejects null values, so each getValue, getText and
		// getSelectedItem here must return non-null when the state is stored.
		state.put(imsiData, imsiData.getPDEStatus());
		state.put(imsiField, imsiField.getValue());
		state.put(statusCombo, statusCombo.getSelectedItem());
		state.put(iccidField, iccidField.getValue());
		state.put(descField, descField.getText());
		state.put(pin1Field, pin1Field.getValue());
		state.put(pin2Field, pin2Field.getValue());
		state.put(puk1Field, puk1Field.getValue());
		state.put(puk2Field, puk2Field.getValue());
		state.put(kiField, kiField.getText());
		state.put(adm1Field, adm1Field.getText());
		state.put(kappliField, kappliField.getText());
		state.put(hdrField, hdrField.getText());
	}

	/**
	 * Cancel current edit state. All changes are undone. Restore to pre-edit
	 * state.
	 */
	public void cancel() {
		// Requires a prior edit(), because edit is used without a null check. end() takes the
		// closing snapshot and undo() restores the one taken when the StateEdit was created.
		DebugUtilities.debugln(" edit canceled unassigned imsi ");
		edit.end();
		edit.undo();
		// Disabling comes after undo, so the restored values are shown read-only.
		setEnabled(false);
		// A new record has nothing stored to go back to, so its tree node is removed and the
		// surface is cleared.
		if (imsiData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Delete the contents of this panel.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities
				.getDesktopPane(), PTranslationState
				.translateText("are_you_sure_you_wish_to_delete_this_unassigned_imsi"), PTranslationState
				.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);
		// Only a YES answer deletes. The backend delete runs before the node is removed, so an
		// exception from it leaves the tree as it was.
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(
					BillingDelegates.UNASSIGNED_IMSI,
					imsiData);
			TreeUtilities.removeNodeFromTree(
					path.getTree().getModel(), path
							.getNode());
		}
	}

	/**
	 * Edit this unassigned IMSI.
	 */
	public void edit() {

		DebugUtilities.debugln(" editing unassigned imsi "
				+ imsiData.getIMSIAsString() + "  status is "
				+ imsiData.getV("status"));
		setEnabled(true);
		// The StateEdit constructor calls storeState on this panel, and that snapshot is what
		// cancel() restores. It is taken after the inputs are enabled but before the user can
		// change anything.
		edit = new StateEdit(this);
	}

	/**
	 * Insert a new unassigned IMSI
	 */
	public void insert() {
		// The new record is added as a child of the PLabelTreeNode two steps from the end of this
		// panel's path, and the parent is reloaded.
		UnassignedIMSI newCode = new UnassignedIMSI();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// When a SurfaceObject exists, it is pointed at the new record and at the tree node found
		// for it. When there is none, only the tree changes.
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path
					.getTree(), newCode));
		}
	}

	/**
	 * Checks to see if this panel's data has changed
	 */
	public boolean needsSave() {
		// True only when a record is present, is not read-only, and is either new or changed; a
		// read-only record never needs saving.
		if ((imsiData != null )
				&& !imsiData.isReadOnly()
				&& (imsiData.isNew() || imsiData
						.isDataChanged())) {
			return true;
		}
		return false;
	}

	/**
	 * Save the data for this panel.
	 */
	public void save(PTLoadMonitor loadMon) {
		if (imsiData.isDataChanged() || imsiData.isNew()) {
			// If validation fails, the method returns at once: the edit stays open, the inputs
			// stay enabled and loadMon is not given the green light.
			if (!ValidationUtil.validateHandleExceptions(imsiData)) {
				return;
			}
			DebugUtilities.debugln(" saving unassigned imsi "
					+ imsiData.getIMSIAsString() + "  status is "
					+ imsiData.getV("status"));
			// Only new or changed records are sent to the backend. An unchanged record still runs
			// the steps below.
			BillingDelegates.save(
					BillingDelegates.UNASSIGNED_IMSI,
					imsiData);
		}
		// edit is null when a stored record is saved without edit() having been called.
		if (edit != null) {
			edit.end();
		}
		// Marking the record unchanged after saving makes needsSave() return false until the next
		// change, unless the record is new.
		imsiData.setDataUnchanged();
		setEnabled(false);
		// The green light is given only after a save without validation errors.
		loadMon.greenLight();
	}

	/**
	 * this method removes this node from the tree, uses non delete method
	 */
	public void undoInsert(Object node) {
		// Only a PDataTreeNode is removed; any other object passed in is ignored. The removal is
		// done in the tree model alone, with no backend delete.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(
					path.getTree().getModel(),
					(PDataTreeNode) node);
		}
	}

	/**
	 * Returns 0 in every state.
	 */
	public int getFunctionsAllowed() {
		return 0;
	}
}
