/*
 * Builds an edit form for one GSMConstants record and binds each input widget to a named property
 * of that record. The constructor lays out the form first. It then starts editing at once for a
 * new record, or leaves the form read-only for an existing one. edit() enables the inputs and
 * opens a StateEdit that snapshots the widgets through storeState; cancel() undoes that edit
 * through restoreState. save() validates, persists and caches only new or changed records before
 * closing the edit. Widgets are built lazily by getters that init() calls, so setEnabled,
 * storeState and restoreState rely on init() having run.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.GSMConstants;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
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
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class GSMConstantsInfoPanel extends PPanel_BrowserEnabled
implements FunctionSet, StateEditable {

	/**
	 * Created only by edit(), so it stays null until editing starts; cancel() dereferences it
	 * without a check, while save() checks for null.
	 */
	protected StateEdit edit;
	/**
	 * The record every widget is bound to; it also serves as the state-table key for the record's
	 * status string.
	 */
	protected GSMConstants gsmData;
	protected PCheckBox combineVolCheck;
	protected PComboBox currencyCombo;
	protected PComboBox currDecPlacesCombo;
	protected PComboBox exchDecPlacesCombo;
	protected PComboBox exchDecPlacesLenCombo;
	protected PTextField ggsnIPAddrField;
	protected PTextField mscIdField;
	protected PTextField plmnIdField;
	protected PTextField sgsnIPAddrField;
	protected PComboBox tapRelCombo;
	protected PComboBox tapVerCombo;
	protected PComboBox utcCutoffCombo;
	/**
	 * One list instance is shared by the currency, exchange and exchange-length decimal combos and
	 * is built on first request.
	 */
	protected List<PMapEntry> decimalPlacesList;

	public GSMConstantsInfoPanel(GSMConstants gsm, PInternalFrame pif,
			PTreePanel treePanel, VerifiedPath path) {
		super(pif,treePanel,path);
		setTimestamp();
		this.gsmData = gsm;
		setLayout(new GridBagLayout());
		// Must run before setEnabled, because setEnabled dereferences widget fields that only the
		// getters called inside init() create.
		init();
		// A new record opens directly in edit mode with an undo snapshot taken; an existing record
		// is shown disabled until edit() is called.
		if (gsmData.isNew())
			edit();
		else
			setEnabled(false);
	}

	/**
	 * Initializes the GUI
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("gsm_constants_info");
		
		PLabel plmnLabel = new PLabel();
		plmnLabel.setText("plmn_id");
		
		PLabel utcLabel = new PLabel();
		utcLabel.setText("utc_offset");
		
		PLabel tapVerLabel = new PLabel();
		tapVerLabel.setText("tap_version");
		
		PLabel tapRelLabel = new PLabel();
		tapRelLabel.setText("tap_release");
		
		PLabel currLabel = new PLabel();
		currLabel.setText("currency");
		
		PLabel currDecLabel = new PLabel();
		currDecLabel.setText("currency_decimal_places");
		
		PLabel mscIdLabel = new PLabel();
		mscIdLabel.setText("msc_id");
		
		PLabel mscLenLabel = new PLabel();
		mscLenLabel.setText("msc_id_length");
		
		PLabel excDecLabel = new PLabel();
		excDecLabel.setText("exc_decimal_places");
		
		PLabel excDecLenLabel = new PLabel();
		excDecLenLabel.setText("exc_decimal_places_length");
		
		PLabel combSplitLabel = new PLabel();
		combSplitLabel.setText("combine_gprs_volume");
		
		PLabel sgsnIPLabel = new PLabel();
		sgsnIPLabel.setText("default_sgsn_ip_address");
		
		PLabel ggsnIPLabel = new PLabel();
		ggsnIPLabel.setText("default_ggsn_ip_address");
		
		// Every labelled row uses column col + 1 for its label, col + 2 for the entry between
		// them, and col + 3 for the input; each is preceded by an extra row of its own, so inputs
		// land on odd rows 3 through 25.
		int row = 0;
		int col = 0;
		
		// Only these two entries occupy row 0 and column 0, so the title and all field rows start
		// one row and one column in.
		G.makeComponent(this, G.vert(11), col, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		row++;
		// Grid width 3 lets the title span the label, gap and input columns.
		G.makeComponent(this, title, col + 1, row, 3, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, plmnLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPlmnIdField(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, utcLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUtcCutoffCombo(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, sgsnIPLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSgsnIPAddrField(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, ggsnIPLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getGgsnIPAddrField(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, tapVerLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTapVerCombo(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, tapRelLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTapRelCombo(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, currLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCurrencyCombo(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, currDecLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCurrDecPlacesCombo(), col + 3, row, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, mscIdLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMscIdField(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, excDecLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getExchDecPlacesCombo(), col + 3, row, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, excDecLenLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getExchDecPlacesLenCombo(), col + 3, row, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, combSplitLabel, col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), col + 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCombineVolCheck(), col + 3, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		row++;
		
		G.makeComponent(this, G.vert(11), col + 1, row, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		// Row 27 is the first row after the last entry in row 26, and column 4 is the first column
		// after the inputs. Because every other cell has zero weight, GridBagLayout gives all
		// extra space to this cell, which keeps the form packed at the top left. Adding a field
		// row means raising this row number.
		col = 4;
		row = 27;
		G.makeComponent(this, G.vert(11), col, row, 1, 1, 0.0, 0.5,
				GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), col, row, 1, 1, 0.5, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Returns the combineVolCheck.
	 * @return PCheckBox
	 */
	public PCheckBox getCombineVolCheck() {
		if (combineVolCheck == null) {
			// Binds the checkbox to the record's combine_volume property; gsmData must already be
			// set when this first runs.
			combineVolCheck = new PCheckBox(gsmData, "combine_volume");
		}
		return combineVolCheck;
	}
	
	/**
	 * Returns the currDecPlacesCombo.
	 * @return PComboBox
	 */
	public PComboBox getCurrDecPlacesCombo() {
		if (currDecPlacesCombo == null) {
			// Offers the shared digits list "0" to "9" after a blank first entry, bound to
			// currency_decimal_places.
			currDecPlacesCombo = PComboBox.create(
					getDecimalPlacesList(),gsmData,"currency_decimal_places",PComboBox.FIRST_ELEMENT_BLANK);			
		}
		return currDecPlacesCombo;
	}

	/**
	 * Returns the currencyCombo.
	 * @return PComboBox
	 */
	public PComboBox getCurrencyCombo() {
		if (currencyCombo == null) {
			currencyCombo = PComboBox.create(
					CodesUtilities.getCurrencyCodes(),gsmData,"currency",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return currencyCombo;
	}

	/**
	 * Returns the exchDecPlacesCombo.
	 * @return PComboBox
	 */
	public PComboBox getExchDecPlacesCombo() {
		if (exchDecPlacesCombo == null) {
			exchDecPlacesCombo = PComboBox.create(
					getDecimalPlacesList(),gsmData,"exchange_decimal_places",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return exchDecPlacesCombo;
	}

	/**
	 * Returns the exchDecPlacesLenCombo.
	 * @return PComboBox
	 */
	public PComboBox getExchDecPlacesLenCombo() {
		if (exchDecPlacesLenCombo == null) {
			exchDecPlacesLenCombo = PComboBox.create(
					getDecimalPlacesList(),gsmData,
					"exchange_decimal_place_length",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return exchDecPlacesLenCombo;
	}
	
	/**
	 * Returns the ggsnIPAddrField.
	 * @return PTextField
	 */
	public PTextField getGgsnIPAddrField() {
		if (ggsnIPAddrField == null) {
			ggsnIPAddrField = new PTextField(gsmData,"ggsn_ip_address");
		}
		return ggsnIPAddrField;
	}

	/**
	 * Returns the mscIdField.
	 * @return PTextField
	 */
	public PTextField getMscIdField() {
		if (mscIdField == null) {
			mscIdField = new PTextField(gsmData,"msc_id");
		}
		return mscIdField;
	}

	/**
	 * Returns the plmnIdField.
	 * @return PTextField
	 */
	public PTextField getPlmnIdField() {
		if (plmnIdField == null) {
			plmnIdField = new PTextField(gsmData,"plmn_id");
			// The PLMN id is forced to upper case as it is typed.
			plmnIdField.setUpperCaseOnly(true);
		}
		return plmnIdField;
	}

	/**
	 * Returns the sgsnIPAddrField.
	 * @return PTextField
	 */
	public PTextField getSgsnIPAddrField() {
		if (sgsnIPAddrField == null) {
			sgsnIPAddrField = new PTextField(gsmData,"sgsn_ip_address");
		}
		return sgsnIPAddrField;
	}

	/**
	 * Returns the tapRelCombo.
	 * @return PComboBox
	 */
	public PComboBox getTapRelCombo() {
		if (tapRelCombo == null) {
			// Only releases "10" and "11" are offered, each with an equal key and label, after the
			// blank first element.
			List<PMapEntry> rel = new ArrayList<PMapEntry>(2);
			rel.add(new PMapEntry("10","10"));
			rel.add(new PMapEntry("11","11"));
			tapRelCombo = PComboBox.create(rel,gsmData,"tap_release",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return tapRelCombo;
	}

	/**
	 * Returns the tapVerCombo.
	 * @return PComboBox
	 */
	public PComboBox getTapVerCombo() {
		if (tapVerCombo == null) {
			// A single version "03" is offered after the blank entry.
			List<PMapEntry> ver = new ArrayList<PMapEntry>(1);
			ver.add(new PMapEntry("03","03"));
			tapVerCombo = PComboBox.create(ver,gsmData,"tap_version",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return tapVerCombo;
	}

	/**
	 * Returns the utcCutoffCombo.
	 * @return PComboBox
	 */
	public PComboBox getUtcCutoffCombo() {
		if (utcCutoffCombo == null) {
			utcCutoffCombo = PComboBox.create(
					CodesUtilities.getUTCOffsets(),gsmData,"utc_cutoff",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return utcCutoffCombo;
	}

	/**
	 * Returns the decimalPlacesList.
	 * @return List<PMapEntry>
	 */
	public List<PMapEntry> getDecimalPlacesList() {
		if (decimalPlacesList == null) {
			decimalPlacesList = new ArrayList<PMapEntry>(10);
			// Builds ten entries, where i = 0 gives ("0","0") and i = 9 gives ("9","9"), so
			// decimal places range from 0 to 9.
			for (int i=0;i<10;i++)
				decimalPlacesList.add(new PMapEntry(Integer.toString(i),Integer.toString(i)));
		}
		return decimalPlacesList;
	}

	/**
	 * Toggles the record's data-enabled flag and every input. Text fields change editability,
	 * while combos and the checkbox change enabled state. Every widget field must be non-null, so
	 * this works only after init().
	 */
	public void setEnabled(boolean enable) {
		gsmData.setDataEnabled(enable);
		combineVolCheck.setEnabled(enable);
		currencyCombo.setEnabled(enable);
		currDecPlacesCombo.setEnabled(enable);
		exchDecPlacesCombo.setEnabled(enable);
		exchDecPlacesLenCombo.setEnabled(enable);
		ggsnIPAddrField.setEditable(enable);
		mscIdField.setEditable(enable);
		// The PLMN id can be edited only while enabling a new record; for an existing record it
		// stays read-only even in edit mode.
		if (gsmData.isNew() && enable) {
			plmnIdField.setEditable(enable);
		} else {
			plmnIdField.setEditable(false);
		}
		sgsnIPAddrField.setEditable(enable);
		tapRelCombo.setEnabled(enable);
		tapVerCombo.setEnabled(enable);
		utcCutoffCombo.setEnabled(enable);
	}

	/**
	 * Called by StateEdit on undo or redo with one of its snapshots, whose keys are the widget
	 * objects themselves. StateEdit.end() drops keys whose value did not change between snapshots,
	 * so a missing key means leave that widget as it is.
	 */
	public void restoreState(Hashtable<?,?> state) {
		// The record's own entry holds its status string, which is written back through setStatus.
		String val = (String) state.get(gsmData);
		if (val != null)
			gsmData.setStatus(val);
		val = (String) state.get(ggsnIPAddrField);
		if (val != null)
			ggsnIPAddrField.setText(val);
		val = (String) state.get(mscIdField);
		if (val != null)
			mscIdField.setText(val);
		val = (String) state.get(plmnIdField);
		if (val != null)
			plmnIdField.setText(val);
		val = (String) state.get(sgsnIPAddrField);
		if (val != null)
			sgsnIPAddrField.setText(val);
		Object objVal = state.get(currencyCombo);
		if (objVal != null)
			currencyCombo.setSelectedItem(objVal);
		objVal = state.get(currDecPlacesCombo);
		if (objVal != null)
			currDecPlacesCombo.setSelectedItem(objVal);
		objVal = state.get(exchDecPlacesCombo);
		if (objVal != null)
			exchDecPlacesCombo.setSelectedItem(objVal);
		objVal = state.get(exchDecPlacesLenCombo);
		if (objVal != null)
			exchDecPlacesLenCombo.setSelectedItem(objVal);
		objVal = state.get(tapRelCombo);
		if (objVal != null)
			tapRelCombo.setSelectedItem(objVal);
		objVal = state.get(tapVerCombo);
		if (objVal != null)
			tapVerCombo.setSelectedItem(objVal);
		objVal = state.get(utcCutoffCombo);
		if (objVal != null)
			utcCutoffCombo.setSelectedItem(objVal);
		// The checkbox value is stored as a Boolean, so it is unboxed here instead of being read
		// as a String.
		Boolean boolVal = (Boolean) state.get(combineVolCheck);
		if (boolVal != null)
			combineVolCheck.setSelected(boolVal.booleanValue());
	}

	/**
	 * Called by the StateEdit constructor for the before snapshot and by end() for the after
	 * snapshot. Each widget is keyed by itself, so the order of puts does not matter.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		// The record's status is saved alongside the field values so that cancel can restore it
		// too.
		state.put(gsmData,gsmData.getPDEStatus());
		state.put(ggsnIPAddrField,ggsnIPAddrField.getText());
		state.put(mscIdField,mscIdField.getText());
		state.put(plmnIdField,plmnIdField.getText());
		state.put(sgsnIPAddrField,sgsnIPAddrField.getText());
		state.put(combineVolCheck,new Boolean(combineVolCheck.isSelected()));
		state.put(currencyCombo,currencyCombo.getSelectedItem());
		state.put(currDecPlacesCombo,currDecPlacesCombo.getSelectedItem());
		state.put(exchDecPlacesCombo,exchDecPlacesCombo.getSelectedItem());
		state.put(exchDecPlacesLenCombo,exchDecPlacesLenCombo.getSelectedItem());
		state.put(tapRelCombo,tapRelCombo.getSelectedItem());
		state.put(tapVerCombo,tapVerCombo.getSelectedItem());
		state.put(utcCutoffCombo,utcCutoffCombo.getSelectedItem());
	}
	
	/**
	 * Requires edit() to have run first, because edit is null until then.
	 */
	public void cancel() {
		// end() must come before undo(). It takes the after snapshot and trims unchanged keys, and
		// undo() then restores the before snapshot through restoreState.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A new record was never saved, so its tree node is removed and the surface entry is
		// cleared.
		if (gsmData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Nothing changes unless the user confirms with Yes.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_gsm_constants_info"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			// The record is deleted through the billing delegate before its tree node and cache
			// entry are removed.
			BillingDelegates.delete(BillingDelegates.GSM_CONSTANTS,gsmData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),path.getNode());
			BillingUtilities.removeGSMConstantsCache(gsmData);
		}
	}

	/**
	 * Enables the form, then creates a StateEdit whose constructor calls storeState to capture the
	 * values cancel() will return to.
	 */
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Creates a blank GSMConstants and inserts it as a child of the label node found two places
	 * from the end of the current path, reloading that parent.
	 */
	public void insert() {
		GSMConstants newGsm = new GSMConstants();
		TreeUtilities.insertNodeAsChild_ReloadParent(
				path.getTree(),
				newGsm,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2),
				true);

		// When a surface object is present, it is pointed at the new record and at the tree node
		// now holding it.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newGsm);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(
					path.getTree(), newGsm));
		}
	}

	/**
	 * A missing or read-only record never needs saving; otherwise a new or changed record does.
	 * For example, an unchanged existing record returns false.
	 */
	public boolean needsSave() {
		if (gsmData != null ) {
			if (gsmData.isReadOnly())
				return false;
			if ( gsmData.isNew() || 
					gsmData.isDataChanged() )
				return true;
		}
		return false;
	}

	public void save(PTLoadMonitor monitor) {
		if (gsmData.isDataChanged() || gsmData.isNew()) {
			// On a validation failure this returns early, leaving the edit open and the form
			// enabled so the user can correct the values.
			if (!ValidationUtil.validateHandleExceptions(gsmData))
				return;
			BillingDelegates.save(BillingDelegates.GSM_CONSTANTS,gsmData);
			// The cache is updated only after the delegate save returns.
			BillingUtilities.addGSMConstantsCache(gsmData);	
		} 

		// Unchanged records skip persistence but still reach here. The edit is closed, the record
		// is marked unchanged, the form is disabled, and the monitor, which must be non-null, is
		// signalled.
		if (edit != null)
			edit.end();
		gsmData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Removes the added node if new GSM constants didn't get saved.
	 */
	public void undoInsert (Object node) {
		// Nodes that are not PDataTreeNode instances, including null, are ignored.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(
					path.getTree().getModel(),
					(PDataTreeNode) node);	
	}

}
