/*
 * Shows and edits one directory assistance rate record, binding each combo box, date chooser,
 * numeric field and check box to a named attribute of the record passed in. The constructor builds
 * the grid through lazy getters, then opens the form for editing if the record is new, or locks it
 * otherwise. Editing is wrapped in a StateEdit: edit() snapshots every control through storeState,
 * and cancel() ends and undoes that edit so that restoreState puts the earlier values back. save()
 * validates the record, hands it to BillingDelegates and BillingUtilities, and locks the form
 * again. delete() and insert() change both the back end and the surrounding tree.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DirectoryAssistanceRates;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class DirAssistInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Undo snapshot created by edit(), so it stays null until edit() runs; cancel() uses it
	 * without a null check and therefore relies on edit() having been called first.
	 */
	protected StateEdit edit;
	/**
	 * The record every control is bound to; it is also the key under which its status goes into
	 * the StateEdit snapshot.
	 */
	protected DirectoryAssistanceRates rateData;
	/**
	 * Shared by all six numeric fields and created on first use by getDecimalFormat().
	 */
	protected DecimalFormat decFormat;
	
	private PComboBox sidCombo, homeRoamCombo;
	private PDateChooser effDate;
	private PNumericTextField local411RateField, intraLintraSField, interLintraSField,
		intraLinterSField, interLinterSField, internRateField;
	private PCheckBox chargeAirCheck;

	public DirAssistInfoPanel(DirectoryAssistanceRates data,
			PInternalFrame pif,
			PTreePanel treePanel,
			VerifiedPath path) {
		super(pif, treePanel, path);

		rateData = data;
		setLayout(new GridBagLayout());
		// init() must come before the branch below, because setEnabled dereferences every control
		// field, and only the lazy getters called from init() assign them.
		init();

		// A new record opens straight into edit mode, with a StateEdit snapshot; an existing
		// record starts read-only until edit() is called.
		if (rateData.isNew())
			edit();
		else
			setEnabled(false);
	}
	
	private void init() {

		com.valvirio.swing.PLabel title = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel sidLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel homeRoamLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel effLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel stateLataLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel intraLataLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel interLataLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel intraState1Label = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel interState1Label = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel intraState2Label = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel interState2Label = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel local411Label = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel internLabel = new com.valvirio.swing.PLabel();

		com.valvirio.swing.PLabel airtimeLabel = new com.valvirio.swing.PLabel();

		// Label texts are lowercase keys, in the same style as the keys this class passes to
		// PTranslationState.translateText.
		title.setText("directory_assistance_rate_info");

		sidLabel.setText("sid_number");

		homeRoamLabel.setText("home_roam_rates");

		effLabel.setText("effective_date");

		stateLataLabel.setText("555_1212_directory_assistance_rates");

		intraLataLabel.setText("dir_assist_intralata");

		interLataLabel.setText("dir_assist_interlata");

		intraState1Label.setText("dir_assist_intrastate");

		interState1Label.setText("dir_assist_interstate");

		intraState2Label.setText("dir_assist_intrastate");

		interState2Label.setText("dir_assist_interstate");

		local411Label.setText("local_411_directory_assistance_rate");

		internLabel.setText("international_directory_assistance_rate");
		
		airtimeLabel.setText("charge_airtime_on_directory_assistance");
		
		G.makeComponent(this, G.vert(11), 0,  0,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0,  0,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 9, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1,  2,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3,  2,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, sidLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  3,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSidCombo(), 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1,  4,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, homeRoamLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  5,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getHomeRoamCombo(), 3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1,  6,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, effLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  7,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEffDate(), 3, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1,  8,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// These two headers and the four at row 11 sit at the same positions (3, 5, 7 and 9) as
		// the four rate fields at row 13, so moving one means moving its column partners too.
		G.makeComponent(this, intraLataLabel, 3, 9, 3, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
		G.makeComponent(this, interLataLabel, 7, 9, 3, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  10,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, intraState1Label, 3, 11, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4,  11,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, interState1Label, 5, 11, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 6,  11,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, intraState2Label, 7, 11, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 8,  11,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, interState2Label, 9, 11, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  12,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, stateLataLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  13,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Field order follows the headers above: intra-LATA intrastate, intra-LATA interstate,
		// then the two inter-LATA fields. Swapping a getter here would put a rate under the wrong
		// heading.
		G.makeComponent(this, getIntraLintraSField(), 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4,  13,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getIntraLinterSField(), 5, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 6,  13,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getInterLintraSField(), 7, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 8,  13,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getInterLinterSField(), 9, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  14,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, local411Label, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  15,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLocal411RateField(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  16,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, internLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  17,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getInternRateField(), 3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  18,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, airtimeLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,  19,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getChargeAirCheck(), 3, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  20,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// These two entries are the only ones with non-zero .5 values and a VERTICAL or HORIZONTAL
		// fill, and they come after the last row and column of content.
		G.makeComponent(this, G.vert(11), 10, 20, 1, 1, 0, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 10, 20, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
	}
	
	/**
	 * Options come from BillingUtilities.getServingSids() and bind to "sid". This combo uses
	 * FIRST_ELEMENT_BLANK, while the home/roam combo uses FIRST_ELEMENT_NONE.
	 */
	private PComboBox getSidCombo() {
		if (sidCombo == null) {
			sidCombo = PComboBox.create(BillingUtilities.getServingSids(), rateData, "sid",
					PComboBox.FIRST_ELEMENT_BLANK);
		}
		return sidCombo;
	}

	/**
	 * The record stores the code "H" or "R", while the list shows the translated words. The list
	 * is sized for exactly these two entries.
	 */
	private PComboBox getHomeRoamCombo() {
		if (homeRoamCombo == null) {
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("H", PTranslationState.translateText("home")));
			list.add(new PMapEntry("R", PTranslationState.translateText("roam")));
			homeRoamCombo = PComboBox.create(list, rateData, "home_or_roam",
					PComboBox.FIRST_ELEMENT_NONE);
		}
		return homeRoamCombo;
	}
	
	private PCheckBox getChargeAirCheck() {
		if (chargeAirCheck == null) {
			chargeAirCheck = new PCheckBox(rateData, "charge_airtime");
		}
		return chargeAirCheck;
	}

	private PDateChooser getEffDate() {
		if (effDate == null) {
			effDate = new PDateChooser(rateData, "effective_date");
		}
		return effDate;
	}
	
	/**
	 * All six rate getters follow one pattern: the shared DecimalFormat, a distinct attribute
	 * name, and setKvTotalDecimalLength(5,4). A new rate field should copy it so that it displays
	 * and limits input like the others.
	 */
	private PNumericTextField getInterLinterSField() {
		if (interLinterSField == null) {
			interLinterSField = new PNumericTextField(getDecimalFormat(),
					rateData, "elata_or_estate_rate");
			interLinterSField.setKvTotalDecimalLength(5,4);
		}
		return interLinterSField;
	}

	private PNumericTextField getInterLintraSField() {
		if (interLintraSField == null) {
			interLintraSField = new PNumericTextField(getDecimalFormat(),
					rateData, "elata_or_astate_rate");
			interLintraSField.setKvTotalDecimalLength(5,4);
		}
		return interLintraSField;
	}

	private PNumericTextField getInternRateField() {
		if (internRateField == null) {
			internRateField = new PNumericTextField(getDecimalFormat(),
					rateData, "international_rate");
			internRateField.setKvTotalDecimalLength(5,4);
		}
		return internRateField;
	}

	private PNumericTextField getIntraLinterSField() {
		if (intraLinterSField == null) {
			intraLinterSField = new PNumericTextField(getDecimalFormat(),
					rateData, "alata_or_estate_rate");
			intraLinterSField.setKvTotalDecimalLength(5,4);
		}
		return intraLinterSField;
	}

	private PNumericTextField getIntraLintraSField() {
		if (intraLintraSField == null) {
			intraLintraSField = new PNumericTextField(getDecimalFormat(),
					rateData, "alata_or_astate_rate");
			intraLintraSField.setKvTotalDecimalLength(5,4);
		}
		return intraLintraSField;
	}

	private PNumericTextField getLocal411RateField() {
		if (local411RateField == null) {
			local411RateField = new PNumericTextField(getDecimalFormat(),
					rateData, "local_411_rate");
			local411RateField.setKvTotalDecimalLength(5,4);
		}
		return local411RateField; 
	}

	/**
	 * The pattern is "0.0000", but setMinimumIntegerDigits(0) afterwards overrides its one
	 * required integer digit. For example, 0.5 formats as ".5000", 1.25 as "1.2500", and 12.5 as
	 * "2.5000", since only one integer digit is kept when formatting.
	 */
	private DecimalFormat getDecimalFormat() {
		if (decFormat == null) {
			decFormat = new DecimalFormat("0.0000");
				decFormat.setParseIntegerOnly(false);
				decFormat.setMinimumFractionDigits(4);
				decFormat.setMaximumFractionDigits(4);
				decFormat.setMinimumIntegerDigits(0);
				decFormat.setMaximumIntegerDigits(1);
		}
		return decFormat;
	}	
	
	/**
	 * Sets the record's data-enabled flag first and then each control. Numeric fields use
	 * setEditable rather than setEnabled. This needs every control field assigned, which init()
	 * does before the constructor calls it.
	 */
	public void setEnabled(boolean enable) {
	
		rateData.setDataEnabled(enable);

		sidCombo.setEnabled(enable);
		homeRoamCombo.setEnabled(enable);
		effDate.setEnabled(enable);
		local411RateField.setEditable(enable);
		intraLintraSField.setEditable(enable);
		interLintraSField.setEditable(enable);
		intraLinterSField.setEditable(enable);
		interLinterSField.setEditable(enable);
		internRateField.setEditable(enable);
		chargeAirCheck.setEnabled(enable);

	}
	
	/**
	 * StateEdit calls this on undo and redo with keys that are the controls and the record.
	 * Because StateEdit.end() drops entries whose values match before and after, an absent key
	 * means the value did not change, and the null checks leave that control as it is.
	 */
	public void restoreState(Hashtable<?, ?>state) {

		// The record's status is restored before the controls, using the value storeState saved
		// from getPDEStatus().
		String val = (String) state.get(rateData);
		if (val != null)
			rateData.setStatus(val);

		Object objVal = (Object) state.get(sidCombo);
		if (objVal != null)
			sidCombo.setSelectedItem(objVal);

		objVal = (Object) state.get(homeRoamCombo);
		if (objVal != null)
			homeRoamCombo.setSelectedItem(objVal);
		
		Date dtVal = (Date) state.get(effDate);
		if (dtVal != null)
			effDate.setDate(dtVal);
		
		BigDecimal bdVal = (BigDecimal) state.get(local411RateField);
		if (bdVal != null)
			local411RateField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(intraLintraSField);
		if (bdVal != null)
			intraLintraSField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(interLintraSField);
		if (bdVal != null)
			interLintraSField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(intraLinterSField);
		if (bdVal != null)
			intraLinterSField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(interLinterSField);
		if (bdVal != null)
			interLinterSField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(internRateField);
		if (bdVal != null)
			internRateField.setValue(bdVal);
		
		// Stored as a Boolean by storeState, so it is unwrapped here for setSelected.
		Boolean boolVal = (Boolean) state.get(chargeAirCheck);
		if (boolVal != null)
			chargeAirCheck.setSelected(boolVal.booleanValue());
		
	}
	

	/**
	 * Called by the StateEdit constructor for the before-snapshot and by StateEdit.end() for the
	 * after-snapshot. Each value is keyed by the control object itself, which restoreState relies
	 * on.
	 */
	public void storeState(Hashtable<Object, Object> state) {

		state.put(rateData, rateData.getPDEStatus());
		state.put(sidCombo, sidCombo.getSelectedItem());
		state.put(homeRoamCombo, homeRoamCombo.getSelectedItem());
		state.put(effDate, effDate.getDate());
		state.put(local411RateField, local411RateField.getBigDecimalValue());
		state.put(intraLintraSField, intraLintraSField.getBigDecimalValue());
		state.put(interLintraSField, interLintraSField.getBigDecimalValue());
		state.put(intraLinterSField, intraLinterSField.getBigDecimalValue());
		state.put(interLinterSField, interLinterSField.getBigDecimalValue());
		state.put(internRateField, internRateField.getBigDecimalValue());
		state.put(chargeAirCheck, new Boolean(chargeAirCheck.isSelected()));

	}	

	/**
	 * end() must come before undo(): it records the after-state, and only then can undo() hand the
	 * before-state to restoreState. The form is locked afterwards, whatever the values were.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
	
		// A record that was never saved also loses the tree node inserted for it, and
		// SurfaceUtilities is cleared.
		if (rateData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}

	}
	
	
	/**
	 * Nothing happens unless the user answers YES in the confirmation dialog.
	 */
	public void delete() {
		
		int confirm =
			POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_directory_assistance_rate"),
			PTranslationState.translateText("confirm_delete"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			// Deletion runs in this order: back end, tree, then BillingUtilities cache removal. If
			// the back-end call throws, the tree and cache are left untouched.
			BillingDelegates.delete(BillingDelegates.DIRECTORY_ASSISTANCE_RATES, rateData);
		
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeDirectoryAssistanceRatesCache(rateData);

		}
	}	

	
	/**
	 * Enabling comes before the snapshot, so the StateEdit constructor's storeState call captures
	 * the values and status from the moment editing began, and cancel() returns to them.
	 */
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}
	
	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Creates a blank record and inserts it under the object two from the end of the current path,
	 * cast to a label node. If a surface object exists, it is then pointed at the new record and
	 * at the tree node found for it.
	 */
	public void insert() {
	
		DirectoryAssistanceRates newRates = new DirectoryAssistanceRates();
		
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRates,
				 (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newRates);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newRates));
		}
		
	}

	/**
	 * True only when a record is present, is not read-only, and is either new or changed.
	 */
	public boolean needsSave() {
		
		if (rateData != null && !rateData.isReadOnly() && 
				(rateData.isNew() || rateData.isDataChanged())) {
			return true;
		} else 
			return false;
	
	}

	public void save(PTLoadMonitor monitor) {

		// Validation and the back-end save run only for new or changed records; an unchanged
		// existing record skips straight to ending the edit and locking.
		if (rateData.isDataChanged() || rateData.isNew()) {
			
			// If validation fails, the method returns early: the form stays editable, the
			// StateEdit stays open, and the monitor is not given a green light.
			if (!ValidationUtil.validateHandleExceptions(rateData)) {
				return;
			}
			
			BillingDelegates.save(BillingDelegates.DIRECTORY_ASSISTANCE_RATES, rateData);
			BillingUtilities.addDirectoryAssistanceRatesCache(rateData);
		}
		
		// edit can be null here, because an existing record only gets a StateEdit once edit() has
		// been called.
		if (edit != null)
			edit.end();
		
		// The record is marked unchanged even when no save happened, so needsSave() returns false
		// afterwards unless the record is new.
		rateData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();

	}	

	/**
	 * Only PDataTreeNode instances are removed; any other node passed in is ignored.
	 */
	public void undoInsert(Object node) {

		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
	
	}
}
