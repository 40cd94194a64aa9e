/*
 * Shows and edits one TollMileageBand record. The header holds the toll plan and carrier, and two
 * tabs hold the rest: TollBandInfo for rate settings and BandsPanel for the record's TollBand
 * rows, where BandsPanel shows a BandInfoPanel for the selected row. Each field, combo, date
 * chooser and check box is built with a data object and a key, so the panels read and write the
 * record through those bindings. Editing runs through a javax.swing.undo StateEdit: edit() enables
 * the inputs and snapshots them through storeState, which passes on to the nested panels, and
 * cancel() ends the edit and undoes it through restoreState. save() validates the record and hands
 * it to BillingDelegates, while insert(), delete() and undoInsert() keep the tree in step with the
 * record.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.TollMileageBand;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so that a StateEdit can snapshot and restore this panel and its nested
 * panels through one shared Hashtable.
 */
public class TollMileageBandInfoPanel extends PPanel_BrowserEnabled implements
		FunctionSet, StateEditable {

	/**
	 * Undo record for the current edit session. It is null until edit() first runs and is replaced
	 * by each call to edit(). save() ends it, and cancel() ends and undoes it.
	 */
	protected StateEdit edit;
	/**
	 * The record that the header and rate inputs bind to. It must be assigned before init(),
	 * because the getters pass it to the component constructors.
	 */
	protected TollMileageBand bandData;
	protected PTextField tollPlanField;
	protected PComboBox tollCarrierField;
	protected PTabPane tollTabs;
	protected TollBandInfo bandInfoPanel;
	protected BandsPanel bandsPanel;

	/**
	 * Every component is built before a mode is chosen, because setEnabled dereferences the fields
	 * that init() creates. A new record goes straight into edit mode with a StateEdit snapshot,
	 * and an existing one opens locked.
	 */
	public TollMileageBandInfoPanel(TollMileageBand band, PInternalFrame pif, 
			PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		// Must come before init(), since every getter that init() calls binds its component to
		// bandData.
		bandData = band;
		setLayout(new GridBagLayout());
		init();
		if (bandData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Creating the inputs through the lazy getters here is what makes the fields non-null for
	 * setEnabled, storeState, restoreState and cancel.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("toll_mileage_band_info");

		PLabel tollPlanLabel = new PLabel();
		tollPlanLabel.setText("toll_plan");

		PLabel tollCarrierLabel = new PLabel();
		tollCarrierLabel.setText("toll_carrier");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, tollPlanLabel, 1, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTollPlanField(), 3, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, tollCarrierLabel, 1, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTollCarrierField(), 3, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTollTabsPane(), 1, 7, 3, 1, 0.3, 0.3,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 4, 9, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	/**
	 * Bound to "toll_rate_plan" and accepts upper case only. setEnabled lets it be edited only on
	 * a new record.
	 */
	private PTextField getTollPlanField() {
		if (tollPlanField == null) {
			tollPlanField = new PTextField(bandData, "toll_rate_plan");
			tollPlanField.setUpperCaseOnly(true);
		}
		return tollPlanField;
	}

	/**
	 * The carrier choices come from CIBERUtilities.getCiberTable("TNC"). The combo is bound to
	 * "carrier_code" and is created with the FIRST_ELEMENT_BLANK option.
	 */
	private PComboBox getTollCarrierField() {
		if (tollCarrierField == null) {
			tollCarrierField =
				PComboBox.create(
						CIBERUtilities.getCiberTable("TNC"),
						bandData, "carrier_code", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return tollCarrierField;
	}

	/**
	 * Tab titles go through PTranslationState. Building the tab pane also builds both child
	 * panels, which is why they exist once init() returns.
	 */
	private PTabPane getTollTabsPane() {
		if (tollTabs == null) {
			tollTabs = new PTabPane();
			tollTabs.addTab(PTranslationState.translateText("info"), getBandInfoPanel());
			tollTabs.addTab(PTranslationState.translateText("bands"), getBandsPanel());
		}
		return tollTabs;
	}

	private TollBandInfo getBandInfoPanel() {
		if (bandInfoPanel == null) {
			bandInfoPanel = new TollBandInfo();
		}
		return bandInfoPanel;
	}

	private BandsPanel getBandsPanel() {
		if (bandsPanel == null) {
			bandsPanel = new BandsPanel();
		}
		return bandsPanel;
	}

	/**
	 * Switches the data binding and every input at once. The toll plan can be edited only while a
	 * new record is being enabled. For example, a saved record with enable true still gets
	 * setEditable(false), so its plan can't be retyped. Requires init() to have run.
	 */
	@Override
	public void setEnabled(boolean enable) {
		bandData.setDataEnabled(enable);
		if (bandData.isNew() && enable) {
			tollPlanField.setEditable(enable);
		} else {
			tollPlanField.setEditable(false);
		}
		tollCarrierField.setEnabled(enable);
		bandInfoPanel.setEnabled(enable);
		bandsPanel.setEnabled(enable);
	}

	/**
	 * Returns 0 whatever the record's state.
	 */
	@Override
	public int getFunctionsAllowed() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.undo.StateEditable#restoreState(java.util.Hashtable)
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// Hashtable.get returns null for absent keys, and StateEdit.end() drops the entries whose
		// value did not change. Each key is therefore checked for null, and only changed values
		// are written back. The record itself is the key for its status string.
		String val = (String) state.get(bandData);
		if (val != null) {
			bandData.setStatus(val);
		}
		val = (String) state.get(tollPlanField);
		if (val != null) {
			tollPlanField.setText(val);
		}
		Object objVal = state.get(tollCarrierField);
		if (objVal != null) {
			tollCarrierField.setSelectedItem(objVal);
		}

		// The nested panels read from the same table. Its keys are the component objects
		// themselves, so entries from different panels never collide.
		bandInfoPanel.restoreState(state);
		bandsPanel.restoreState(state);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.undo.StateEditable#storeState(java.util.Hashtable)
	 */
	@Override
	public void storeState(Hashtable<Object,Object> state) {
		// Each nested panel adds its own entries to this table, keyed by its own components.
		state.put(bandData, bandData.getPDEStatus());
		state.put(tollPlanField, tollPlanField.getText());
		state.put(tollCarrierField, tollCarrierField.getSelectedItem());
		bandInfoPanel.storeState(state);
		bandsPanel.storeState(state);
	}

	@Override
	public void cancel() {
		// end() records the after-state and drops unchanged entries, so undo() writes back only
		// the values that were changed, through restoreState. The edit must already have been
		// created by edit().
		edit.end();
		edit.undo();
		setEnabled(false);
		bandInfoPanel.cancel();
		bandsPanel.cancel();
		// A record that was never saved is also taken out of the tree through undoInsert, and the
		// surface state is cleared.
		if (bandData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete() {
		// Only a YES answer deletes. NO, or closing the dialog, leaves both the record and the
		// tree untouched.
		int confirm =
			POptionPane.showConfirmDialog(
					DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_toll_mileage_band"),
				PTranslationState.translateText("confirm_delete"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			// The record is deleted through BillingDelegates before its node leaves the tree
			// model.
			BillingDelegates.delete(BillingDelegates.TOLL_MILEAGE_BAND, bandData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), 
					path.getNode());
		}
	}

	/**
	 * Enables first and then creates the StateEdit, whose constructor calls storeState. That
	 * snapshot is the before-state that cancel() returns to. Each call starts a fresh StateEdit
	 * and discards the previous one.
	 */
	@Override
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
		// These calls only re-enable the nested panels. Their values are already in the snapshot
		// above, through storeState.
		bandInfoPanel.edit();
		bandsPanel.edit();
	}

	@Override
	public void insert() {
		// Creates an empty TollMileageBand and adds it to the tree under the label node taken from
		// this panel's path, then reloads that parent. If a SurfaceObject is current, it is
		// pointed at the new record and at the record's node, which is found by looking up the
		// record.
		TollMileageBand newBand = new TollMileageBand();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), 
				newBand, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newBand);
			so.setNode((PDataTreeNode)TreeUtilities.
					getNodeInTree(path.getTree(), newBand));
		}
	}

	@Override
	public boolean needsSave() {
		// A read-only record never needs saving. Otherwise a new record needs saving even when
		// untouched. Example: an existing, writable, changed record gives true, and the same
		// record after save() has called setDataUnchanged gives false.
		if (bandData != null && !bandData.isReadOnly() && 
				(bandData.isNew() || bandData.isDataChanged())) {
			return true;
		}
		return false;
	}

	@Override
	public void save(PTLoadMonitor monitor) {
		// An unchanged record skips validation and the delegate call, but the edit is still ended
		// and the panel still locked.
		if (bandData.isDataChanged() || bandData.isNew()) {
			// On a validation failure it returns at once: the edit stays open, the inputs stay
			// enabled and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(bandData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.TOLL_MILEAGE_BAND, bandData);
		}
		if (edit != null) {
			edit.end();
		}
		// Marks the record clean, so needsSave() returns false until the next change.
		bandData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node) {
		// Anything other than a PDataTreeNode, null included, is ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(
					path.getTree().getModel(), (PDataTreeNode) node);
		}
	}

	/**
	 * Rate settings of the outer record, shown on the info tab. Its inputs bind to the outer
	 * bandData. It takes part in undo by writing and reading its own entries in the outer panel's
	 * state table.
	 */
	protected class TollBandInfo extends PPanel {

		protected PComboBox tollTarriffDescCombo;
		protected PComboBox stateCombo;
		protected PComboBox ratePeriodCombo;
		protected PDateChooser rateDate;
		protected PNumericTextField initialIncrField;
		protected PCheckBox rateTenthCheck;

		/** the state codes list */
		protected List<PMapEntry> stateCodes;

		public TollBandInfo() {
			setLayout(new GridBagLayout());
			init();
		}

		/**
		 * Creates the six inputs through their getters, which setEnabled, storeState and
		 * restoreState depend on.
		 */
		private void init() {

			PLabel tarrLabel = new PLabel();
			tarrLabel.setText("toll_tarriff_descriptor");

			PLabel stateLabel = new PLabel();
			stateLabel.setText("serving_state");

			PLabel periodLabel = new PLabel();
			periodLabel.setText("rate_period");

			PLabel dateLabel = new PLabel();
			dateLabel.setText("rate_date");

			PLabel incrLabel = new PLabel();
			incrLabel.setText("initial_rate_increment");

			PLabel tenthLabel = new PLabel();
			tenthLabel.setText("rate_tenth_increments");

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, tarrLabel, 1, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getTollTarriffDescCombo(), 3, 3, 1, 1, 0.0,
					0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, stateLabel, 1, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getStateCombo(), 3, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, periodLabel, 1, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRatePeriodCombo(), 3, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, dateLabel, 1, 9, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRateDate(), 3, 9, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, incrLabel, 1, 11, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getInitialIncrField(), 3, 11, 1, 1, 0.0,
					0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, tenthLabel, 1, 13, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRateTenthCheck(), 3, 13, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4, 15, 1, 1, 0.0, 0.3,
				GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4, 15, 1, 1, 0.3, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		protected PNumericTextField getInitialIncrField() {
			if (initialIncrField == null) {
				// The "0.0" pattern always shows one fraction digit, so 2 displays as "2.0".
				// setParseIntegerOnly(false) lets typed decimals be parsed instead of cut at the
				// point. The field is bound to "initial_minute_increment".
				DecimalFormat decimalFormat = new DecimalFormat("0.0");
				decimalFormat.setParseIntegerOnly(false);
				initialIncrField =
					new PNumericTextField(decimalFormat, bandData,
						"initial_minute_increment");
				initialIncrField.setKvTotalDecimalLength(3, 1);
			}
			return initialIncrField;
		}

		protected PDateChooser getRateDate() {
			if (rateDate == null) {
				rateDate = new PDateChooser(bandData, "rate_date");
			}
			return rateDate;
		}

		protected PComboBox getRatePeriodCombo() {
			if (ratePeriodCombo == null) {
				// Period codes 1, 2 and 3 are Integer keys paired with translated names. The combo
				// is bound to "rate_period" and is created with FIRST_ELEMENT_BLANK.
				List<PMapEntry> list = new ArrayList<PMapEntry>(3);
				list.add(new PMapEntry(new Integer("1"), PTranslationState.translateText(
						"peak")));
				list.add(new PMapEntry(new Integer("2"),
						PTranslationState.translateText("off-peak")));
				list.add(new PMapEntry(new Integer("3"),
						PTranslationState.translateText("nights-weekends")));
				ratePeriodCombo =
				    PComboBox.create(list, bandData, "rate_period",
						PComboBox.FIRST_ELEMENT_BLANK);
			}
			return ratePeriodCombo;
		}

		protected PCheckBox getRateTenthCheck() {
			if (rateTenthCheck == null) {
				// Bound to "rate_on_the_one_tenth_of_a_minute".
				rateTenthCheck =
					new PCheckBox(bandData, "rate_on_the_one_tenth_of_a_minute");
			}
			return rateTenthCheck;
		}

		protected PComboBox getStateCombo() {
			if (stateCombo == null) {
				// Unlike the other combos, this one is created with FIRST_ELEMENT_NONE. Its
				// entries come from getStateCodes().
				stateCombo =
					PComboBox.create(getStateCodes(),
							bandData, "state", PComboBox.FIRST_ELEMENT_NONE);
			}
			return stateCombo;
		}

		/**
		 * Built on the first call and cached, so later calls return the same list instance. The
		 * entries are key and label pairs in display order, headed by a "##" entry labelled All.
		 */
		public List<PMapEntry> getStateCodes() {
			if (stateCodes == null) {
				stateCodes = new ArrayList<PMapEntry>(95);
				stateCodes.add(new PMapEntry("##", "All"));
				stateCodes.add(new PMapEntry("AB", "AB - Alberta"));
				stateCodes.add(new PMapEntry("AI", "AI - Anguilla"));
				stateCodes.add(new PMapEntry("AK", "AK - Alaska"));
				stateCodes.add(new PMapEntry("AL", "AL - Alabama"));
				stateCodes.add(new PMapEntry("AM", "AM - American Somoa"));
				stateCodes.add(new PMapEntry("AN", "AN - Antigua and Barbuda"));
				stateCodes.add(new PMapEntry("AR", "AR - Arkansas"));
				stateCodes.add(new PMapEntry("AS", "AS - American Samoa"));
				stateCodes.add(new PMapEntry("AZ", "AZ - Arizona"));
				stateCodes.add(new PMapEntry("BA", "BA - Bahamas"));
				stateCodes.add(new PMapEntry("BC", "BC - British Columbia"));
				stateCodes.add(new PMapEntry("BD", "BD - Barbados"));
				stateCodes.add(new PMapEntry("BM", "BM - Bermuda"));
				stateCodes.add(new PMapEntry("BV", "BV - Virgin Islands, British"));
				stateCodes.add(new PMapEntry("CA", "CA - California"));
				stateCodes.add(new PMapEntry("CA", "CA - Canada"));
				stateCodes.add(new PMapEntry("CO", "CO - Colorado"));
				stateCodes.add(new PMapEntry("CQ", "CQ - Cayman Islands"));
				stateCodes.add(new PMapEntry("CT", "CT - Connecticut"));
				stateCodes.add(new PMapEntry("DC", "DC - District of Columbia"));
				stateCodes.add(new PMapEntry("DE", "DE - Delaware"));
				stateCodes.add(new PMapEntry("DM", "DM - Dominica"));
				stateCodes.add(new PMapEntry("DR", "DR - Dominican Republic"));
				stateCodes.add(new PMapEntry("FL", "FL - Florida"));
				stateCodes.add(new PMapEntry("FM", "FM - Federated States Of Micronesia"));
				stateCodes.add(new PMapEntry("GA", "GA - Georgia"));
				stateCodes.add(new PMapEntry("GN", "GN - Grenada"));
				stateCodes.add(new PMapEntry("GU", "GU - Guam"));
				stateCodes.add(new PMapEntry("HI", "HI - Hawaii"));
				stateCodes.add(new PMapEntry("IA", "IA - Iowa"));
				stateCodes.add(new PMapEntry("ID", "ID - Idaho"));
				stateCodes.add(new PMapEntry("IL", "IL - Illinois"));
				stateCodes.add(new PMapEntry("IN", "IN - Indiana"));
				stateCodes.add(new PMapEntry("JM", "JM - Jamaica"));
				stateCodes.add(new PMapEntry("KA", "KA - Saint Kitts and Nevis"));
				stateCodes.add(new PMapEntry("KS", "KS - Kansas"));
				stateCodes.add(new PMapEntry("KY", "KY - Kentucky"));
				stateCodes.add(new PMapEntry("LA", "LA - Louisiana"));
				stateCodes.add(new PMapEntry("MA", "MA - Massachusetts"));
				stateCodes.add(new PMapEntry("MB", "MB - Manitoba"));
				stateCodes.add(new PMapEntry("MD", "MD - Maryland"));
				stateCodes.add(new PMapEntry("ME", "ME - Maine"));
				stateCodes.add(new PMapEntry("MH", "MH - Marshall Islands"));
				stateCodes.add(new PMapEntry("MI", "MI - Michigan"));
				stateCodes.add(new PMapEntry("MN", "MN - Minnesota"));
				stateCodes.add(new PMapEntry("MO", "MO - Missouri"));
				stateCodes.add(new PMapEntry("MS", "MS - Mississippi"));
				stateCodes.add(new PMapEntry("MT", "MT - Montana"));
				stateCodes.add(new PMapEntry("MX", "MX - Mexico"));
				stateCodes.add(new PMapEntry("NB", "NB - New Brunswick"));
				stateCodes.add(new PMapEntry("NC", "NC - North Carolina"));
				stateCodes.add(new PMapEntry("ND", "ND - North Dakota"));
				stateCodes.add(new PMapEntry("NE", "NE - Nebraska"));
				stateCodes.add(new PMapEntry("NF", "NF - Newfoundland Labrador"));
				stateCodes.add(new PMapEntry("NH", "NH - New Hampshire"));
				stateCodes.add(new PMapEntry("NJ", "NJ - New Jersey"));
				stateCodes.add(new PMapEntry("NM", "NM - New Mexico"));
				stateCodes.add(new PMapEntry("NN", "NN - Northern Mariana Islands"));
				stateCodes.add(new PMapEntry("NS", "NS - Nova Scotia"));
				stateCodes.add(new PMapEntry("NT", "NT - Northwest Territories"));
				stateCodes.add(new PMapEntry("NV", "NV - Nevada"));
				stateCodes.add(new PMapEntry("NY", "NY - New York"));
				stateCodes.add(new PMapEntry("OH", "OH - Ohio"));
				stateCodes.add(new PMapEntry("OK", "OK - Oklahoma"));
				stateCodes.add(new PMapEntry("ON", "ON - Ontario"));
				stateCodes.add(new PMapEntry("OR", "OR - Oregon"));
				stateCodes.add(new PMapEntry("PA", "PA - Pennsylvania"));
				stateCodes.add(new PMapEntry("PE", "PE - Prince Edward Island"));
				stateCodes.add(new PMapEntry("PQ", "PQ - Quebec"));
				stateCodes.add(new PMapEntry("PR", "PR - Puerto Rico"));
				stateCodes.add(new PMapEntry("PW", "PW - Palau"));
				stateCodes.add(new PMapEntry("RI", "RI - Rhode Island"));
				stateCodes.add(new PMapEntry("RT", "RT - Montserrat"));
				stateCodes.add(new PMapEntry("SA", "SA - Saint Lucia"));
				stateCodes.add(new PMapEntry("SC", "SC - South Carolina"));
				stateCodes.add(new PMapEntry("SD", "SD - South Dakota"));
				stateCodes.add(new PMapEntry("SF", "SF - Sint Maarten"));
				stateCodes.add(new PMapEntry("SK", "SK - Saskatchewan"));
				stateCodes.add(new PMapEntry("TC", "TC - Turks and Caicos Islands"));
				stateCodes.add(new PMapEntry("TN", "TN - Tennessee"));
				stateCodes.add(new PMapEntry("TR", "TR - Trinidad and Tobago"));
				stateCodes.add(new PMapEntry("TT", "TT - Marshall Islands"));
				stateCodes.add(new PMapEntry("TX", "TX - Texas"));
				stateCodes.add(new PMapEntry("UM", "UM - U.S. Minor Outlying Islands"));
				stateCodes.add(new PMapEntry("US", "US - United States"));
				stateCodes.add(new PMapEntry("UT", "UT - Utah"));
				stateCodes.add(new PMapEntry("VA", "VA - Virginia"));
				stateCodes.add(new PMapEntry("VI", "VI - U.S. Virgin Islands"));
				stateCodes.add(new PMapEntry("VT", "VT - Vermont"));
				stateCodes.add(new PMapEntry("VU", "VU - Nunavut Territory"));
				stateCodes.add(new PMapEntry("WA", "WA - Washington"));
				stateCodes.add(new PMapEntry("WI", "WI - Wisconsin"));
				stateCodes.add(new PMapEntry("WV", "WV - West Virginia"));
				stateCodes.add(new PMapEntry("WY", "WY - Wyoming"));
				stateCodes.add(new PMapEntry("YT", "YT - Yukon"));
				stateCodes.add(new PMapEntry("ZF", "ZF - Saint Vincent and the Grenadines"));
			}
			return stateCodes;
		}

		/**
		 * The descriptor choices come from CIBERUtilities.getCiberTable("TTD"). The combo is bound
		 * to "toll_tariff_description_code".
		 */
		protected PComboBox getTollTarriffDescCombo() {
			if (tollTarriffDescCombo == null) {
				tollTarriffDescCombo =
					PComboBox.create(CIBERUtilities.getCiberTable("TTD"),
							bandData, "toll_tariff_description_code",
							PComboBox.FIRST_ELEMENT_BLANK);
			}
			return tollTarriffDescCombo;
		}

		/**
		 * The numeric field is switched with setEditable and the other five with setEnabled. All
		 * six must already exist, so init() has to have run.
		 */
		@Override
		public void setEnabled(boolean enable) {
			initialIncrField.setEditable(enable);
			rateDate.setEnabled(enable);
			ratePeriodCombo.setEnabled(enable);
			rateTenthCheck.setEnabled(enable);
			stateCombo.setEnabled(enable);
			tollTarriffDescCombo.setEnabled(enable);
		}

		/**
		 * Each cast matches the type that storeState put under that key: BigDecimal, Date, the
		 * combo's selected item, and Boolean. Absent keys, whether unchanged or never stored, come
		 * back null and are skipped.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			BigDecimal bdVal = (BigDecimal) state.get(initialIncrField);
			if (bdVal != null) {
				initialIncrField.setValue(bdVal);
			}
			Date dtVal = (Date) state.get(rateDate);
			if (dtVal != null) {
				rateDate.setDate(dtVal);
			}
			Object objVal = state.get(ratePeriodCombo);
			if (objVal != null) {
				ratePeriodCombo.setSelectedItem(objVal);
			}
			Boolean boolVal = (Boolean) state.get(rateTenthCheck);
			if (boolVal != null) {
				rateTenthCheck.setSelected(boolVal.booleanValue());
			}
			objVal = state.get(stateCombo);
			if (objVal != null) {
				stateCombo.setSelectedItem(objVal);
			}
			objVal = state.get(tollTarriffDescCombo);
			if (objVal != null) {
				tollTarriffDescCombo.setSelectedItem(objVal);
			}
		}

		public void storeState(Hashtable<Object,Object> state) {
			state.put(initialIncrField, initialIncrField.getBigDecimalValue());
			state.put(ratePeriodCombo, ratePeriodCombo.getSelectedItem());
			state.put(stateCombo, stateCombo.getSelectedItem());
			// Hashtable rejects null values, so an empty date is not stored, and restoreState then
			// leaves the date as it is.
			if (rateDate.getDate() != null) {
				state.put(rateDate, rateDate.getDate());
			}
			// Boxed because a Hashtable holds only objects.
			state.put(rateTenthCheck, new Boolean(rateTenthCheck.isSelected()));
			state.put(tollTarriffDescCombo, tollTarriffDescCombo.getSelectedItem());
		}

		/**
		 * Only locks the inputs. Values are restored by the outer restoreState, not here.
		 */
		public void cancel() {
			setEnabled(false);
		}

		public void edit() {
			setEnabled(true);
		}

	}

	/**
	 * Tab that lists the record's TollBand rows on the left of a split pane and shows the editor
	 * for the selected row on the right. Editors are made on first selection and cached in
	 * bandsPanels, so each band keeps one BandInfoPanel for the panel's lifetime. Enabling,
	 * storing and restoring reach only cached editors.
	 */
	private class BandsPanel extends PPanel {

		protected PSplitPane splitPane;
		protected PScrollPane scroll;

		/**
		 * The band selected in the list. It is null when nothing is selected and after a removal.
		 * The remove button acts on it.
		 */
		protected TollMileageBand.TollBand currentData;
		/**
		 * A TreeMap orders and looks up keys by compareTo, so TollBand has to be Comparable, and
		 * two bands that compare equal share one editor.
		 */
		protected Map<TollMileageBand.TollBand, BandInfoPanel> bandsPanels;

		protected PList bandsList;
		protected PButton addButton;
		protected PButton rmvButton;

		public BandsPanel() {
			setLayout(new GridBagLayout());
			init();
		}

		private void init() {
			bandsPanels = new TreeMap<TollMileageBand.TollBand, BandInfoPanel>();
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getAddButton(), 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getDelButton(), 3, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, 0.1, 0.1,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

			G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}

		private PSplitPane getSplitPane() {
			if (splitPane == null) {
				splitPane = new PSplitPane();
				// The list gets its own scroll pane. The right-hand scroll pane is kept in a field
				// so its viewport can be swapped on each selection.
				splitPane.setLeftComponent(new PScrollPane(getBandsList()));
				splitPane.setRightComponent(getScrollPane());
			}
			return splitPane;
		}

		private PScrollPane getScrollPane() {
			if (scroll == null) {
				scroll = new PScrollPane();
			}
			return scroll;
		}

		private PList getBandsList() {
			if (bandsList == null) {
				bandsList = new PList();
				// Shows the record's bands as they are when the list is built. The add and remove
				// actions reset the list data after each change.
				bandsList.setListData(bandData.getBandData());
				bandsList.addListSelectionListener(new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent ev) {
						// Runs on every selection change. A cleared selection sets currentData to
						// null and leaves the right side showing the last editor.
						currentData = (TollMileageBand.TollBand)bandsList.getSelectedValue();
						if (currentData != null) {
							BandInfoPanel pnl = bandsPanels.get(currentData);
							// The first selection of a band creates and caches its editor, and
							// later selections reuse that editor.
							if (pnl == null) {
								pnl = new BandInfoPanel(currentData);
								bandsPanels.put(currentData, pnl);
								DebugUtilities.debugln("   putting data for pnl "
										+ currentData.hashCode() + " pnl "+
										pnl);
							}
							// The editor's enabled state comes only from the band's own read-only
							// flag, whatever mode the outer panel is in.
							if (currentData.isReadOnly()) {
								pnl.setEnabled(false);
							} else {
								pnl.setEnabled(true);
							}
							scroll.setViewportView(pnl);
						}
					}
				});
			}
			return bandsList;
		}

		private PButton getAddButton() {
			if (addButton == null) {
				addButton = new PButton();
				// Starts disabled. setEnabled decides later and allows it only while there are
				// fewer than 20 bands.
				addButton.setEnabled(false);
				addButton.setMnemonic(KeyEvent.VK_A);
				addButton.setToolTipText(PTranslationState.translateText("add_band"));
				try {
					Image image =
						ImageUtilities.blockingLoad("/images/Add16.gif");
					addButton.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.warnln("icon image /images/Add16.gif not found ");
				}

				addButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						// A null from getNextBandData makes the click do nothing.
						TollMileageBand.TollBand data =
							bandData.getNextBandData();
						if (data != null) {
							// The list is given a copy of the record's bands with the new one
							// appended. Selecting the new band then runs the selection listener,
							// which creates and shows its editor.
							List<TollMileageBand.TollBand> newData =
								new ArrayList<TollMileageBand.TollBand>(
										bandData.getBandData());
							newData.add(data);
							bandsList.setListData(newData);
							bandsList.setSelectedValue(data, true);
							// no more than 20 bands can be added
							if (bandData.getBandData().size() >= 20) {
								addButton.setEnabled(false);
							}
							DebugUtilities.debugln("   new data for pnl "
									+ data.getKey() + " hash " + data.hashCode());
						}
					}
				});
			}
			return addButton;
		}

		private PButton getDelButton() {
			if (rmvButton == null) {
				rmvButton = new PButton();
				// Starts disabled until setEnabled runs.
				rmvButton.setEnabled(false);
				rmvButton.setMnemonic(KeyEvent.VK_D);
				rmvButton.setToolTipText(PTranslationState.translateText("del_band"));
				try {
					Image image =
				    	ImageUtilities.blockingLoad("/images/Delete16.gif");
					rmvButton.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
				}

				rmvButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						// Does nothing when no band is selected.
						if (currentData != null) {
							// setDialogFrame(true) and setDialogFrame(false) bracket the
							// confirmation dialog, and the reset runs whether the answer is yes or
							// no.
							SurfaceUtilities.setDialogFrame(true);
							int confirm =
								POptionPane
										.showConfirmDialog(
												DesktopUtilities.getDesktopPane(),
												PTranslationState.translateText(
														"are_you_sure_you_wish_to_delete_this_band"),
												PTranslationState.translateText("confirm_delete"),
												JOptionPane.YES_NO_OPTION,
												JOptionPane.QUESTION_MESSAGE);
							if (confirm == JOptionPane.YES_OPTION) {
								// On yes, the band leaves the record and the list is reloaded from
								// it. The selection is then cleared, and an empty panel replaces
								// the editor.
								bandData.removeBandData(currentData);
								bandsList.setListData(bandData.getBandData());
								currentData = null;
								scroll.setViewportView(new PPanel());
							}
							SurfaceUtilities.setDialogFrame(false);
						}
					}
				});
			}
			return rmvButton;
		}

		@Override
		public void setEnabled(boolean enable) {
			// At 20 or more bands the add button stays disabled even when enabling, while the
			// remove button and every cached editor follow enable. Example: with 20 bands and
			// enable true, add is off and remove is on. Editors are set to enable regardless of
			// their band's read-only flag.
			if (bandData.getBandData().size() >= 20) {
				addButton.setEnabled(false);
			} else {
				addButton.setEnabled(enable);
			}
			rmvButton.setEnabled(enable);
			BandInfoPanel pnl;
			for (TollMileageBand.TollBand data: bandsPanels.keySet()) {
				pnl = bandsPanels.get(data);
				if (pnl != null) {
					pnl.setEnabled(enable);
				}
			}
		}

		/**
		 * Only editors created so far take part. A band first opened after the snapshot has no
		 * entries in the table, so its lookups return null and are skipped.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			BandInfoPanel pnl;
			for (TollMileageBand.TollBand data: bandsPanels.keySet()) {
				pnl = bandsPanels.get(data);
				if (pnl != null) {
					pnl.restoreState(state);
				}
			}
		}

		/**
		 * Each editor's fields are distinct key objects, so the values of many bands sit in one
		 * table without clashing.
		 */
		public void storeState(Hashtable<Object,Object> state) {
			BandInfoPanel pnl;
			for (TollMileageBand.TollBand data: bandsPanels.keySet()) {
				pnl = bandsPanels.get(data);
				if (pnl != null) {
					pnl.storeState(state);
				}
			}
		}

		public void cancel() {
			setEnabled(false);
		}

		public void edit() {
			setEnabled(true);
		}

		/**
		 * Editor for one TollBand. The over value is read-only, and the under value and the
		 * initial and additional rates are bound to keys that the band itself supplies.
		 */
		public class BandInfoPanel extends PPanel {

			protected TollMileageBand.TollBand oneBandData;
			protected PNumericTextField overField;
			protected PNumericTextField underField;
			protected PNumericTextField initialField;
			protected PNumericTextField additionalField;

			public BandInfoPanel(TollMileageBand.TollBand data) {
				oneBandData = data;
				setLayout(new GridBagLayout());
				init();
			}

			/**
			 * Creates the four numeric fields through their getters, which setEnabled, storeState
			 * and restoreState rely on.
			 */
			private void init() {
				PLabel title = new PLabel();
				title.setText("band_rate_information");

				PLabel overLbl = new PLabel();
				overLbl.setText("over");

				PLabel underLbl = new PLabel();
				underLbl.setText("under");

				PLabel initialLbl = new PLabel();
				initialLbl.setText("initial_minute_rate");

				PLabel addlLbl = new PLabel();
				addlLbl.setText("additional_minute_rate");

				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, overLbl, 1, 3, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getOverField(), 3, 3, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, underLbl, 1, 5, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getUnderField(), 3, 5, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, initialLbl, 1, 7, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getIntitialField(), 3, 7, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, addlLbl, 1, 9, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getAdditionalField(), 3, 9, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 4, 11, 1, 1, 0.0, 0.1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				G.makeComponent(this, G.horz(11), 4, 11, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}

			/**
			 * Bound to "over_value" and made read-only when created. setEnabled never touches it,
			 * so it stays read-only.
			 */
			private PNumericTextField getOverField() {
				if (overField == null) {
					overField =
						new PNumericTextField(TextUtilities.getIntFormat(),
								oneBandData, "over_value");
					overField.setEditable(false);
				}
				return overField;
			}

			/**
			 * The key comes from getMileageBandKey(), so each band supplies its own binding key.
			 */
			private PNumericTextField getUnderField() {
				if (underField == null) {
					underField =
						new PNumericTextField(TextUtilities.getIntFormat(), oneBandData, oneBandData
							.getMileageBandKey());
				}
				return underField;
			}

			private PNumericTextField getIntitialField() {
				if (initialField == null) {
					// Uses the getRating4Format format with setKvTotalDecimalLength(7, 4), the
					// same settings as the additional rate field.
					initialField =
						new PNumericTextField(
								TextUtilities.getRating4Format(),
								oneBandData, oneBandData.getInitialRateKey());
					initialField.setKvTotalDecimalLength(7, 4);
				}
				return initialField;
			}

			private PNumericTextField getAdditionalField() {
				if (additionalField == null) {
					additionalField =
						new PNumericTextField(
								TextUtilities.getRating4Format(),
								oneBandData, oneBandData.getAdditionalRateKey());
					additionalField.setKvTotalDecimalLength(7, 4);
				}
				return additionalField;
			}

			/**
			 * Switches only the three editable fields. The over field is left as it is.
			 */
			@Override
			public void setEnabled(boolean enable) {
				underField.setEditable(enable);
				initialField.setEditable(enable);
				additionalField.setEditable(enable);
			}

			public void restoreState(Hashtable<?, ?> state) {
				// The casts match what storeState puts under each key: an Integer from
				// getIntegerValue and BigDecimals from getBigDecimalValue.
				Integer intVal = (Integer) state.get(underField);
				if (intVal != null) {
					underField.setValue(intVal);
				}
				BigDecimal bdVal = (BigDecimal) state.get(initialField);
				if (bdVal != null) {
					initialField.setValue(bdVal);
				}
				bdVal = (BigDecimal) state.get(additionalField);
				if (bdVal != null) {
					additionalField.setValue(bdVal);
				}
			}

			public void storeState(Hashtable<Object,Object> state) {
				state.put(underField, underField.getIntegerValue());
				state.put(initialField, initialField.getBigDecimalValue());
				state.put(additionalField, additionalField.getBigDecimalValue());
			}

			public void cancel() {
				setEnabled(false);
			}

			public void edit() {
				setEnabled(true);
			}
		}

	}

}
