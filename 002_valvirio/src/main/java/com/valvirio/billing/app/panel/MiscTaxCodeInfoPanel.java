/*
 * Builds the Swing form for viewing and editing one miscellaneous tax code. Each text field, combo
 * box and check box is bound to a key of the MiscellaneousTaxCode record, and the panel carries
 * out the insert, edit, cancel, save and delete tree actions for that record. Components are
 * created lazily by their getters, so init() must run after taxCodeData is set and before
 * setEnabled(), which reads the fields directly. Choosing the percentage type shows a tab pane
 * with nine apply-to check boxes, each paired with a percentage field, plus an add/remove list of
 * linked surcharge codes. Edits are undone through a Swing StateEdit: edit() snapshots the
 * components through storeState, and cancel() ends and undoes it, which passes restoreState only
 * the entries that changed.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Contains all the fields for displaying a Misc Tax Code. 
 * 
 * Lays out the panel and contains access methods for all fields.
 */
public class MiscTaxCodeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Add/remove chooser that links other tax codes to this one as surcharges. As an inner class
	 * it reads the enclosing panel's taxCodeData and path, so it can only be built after both are
	 * set.
	 */
	class SurchargeAddRemove extends PAddRemovePanel {
		/**
		 * The list currently linked. set(true) takes it from the record, and addLink and
		 * removeLink change it in place before writing it back. It stays null until set(true) or
		 * restoreState has run.
		 */
		private List<MiscellaneousTaxCode> surcharges;

		public SurchargeAddRemove() {
			if (taxCodeData == null)
				DebugUtilities.debugln(" in constructor - tax data found null ");
			else
				DebugUtilities.debugln(" in constructor - tax data is not null ");
			// The base panel is set up in a fixed order: init, then the enclosing panel's tree
			// path, then registration with BillingUtilities, then build(). The debug lines above
			// only log whether taxCodeData was present.
			super.init();
			super.setPath(MiscTaxCodeInfoPanel.this.path);
			BillingUtilities.addMiscTaxAddRemove(this);
			super.build();
		}

		/**
		 * Appends a chosen code and writes the list back to the record, but only while fewer than
		 * 11 are linked, so the list holds at most 11. With 10 linked the 11th is accepted; with
		 * 11 linked the call changes nothing. The cast assumes every item offered by the unlinked
		 * side is a MiscellaneousTaxCode.
		 */
		@SuppressWarnings("unchecked")
		protected void addLink(Object item) {
			if (surcharges.size() < 11) {
				surcharges.add((MiscellaneousTaxCode) item);
				taxCodeData.setSurcharges(surcharges);
			}
		}

		/**
		 * Removes by equals() and writes the list back to the record. An item that is not in the
		 * list leaves it unchanged, but the record still receives the list again.
		 */
		protected void removeLink(Object item) {
			surcharges.remove(item);
			taxCodeData.setSurcharges(surcharges);
		}

		/**
		 * Rebuilds the linked side from the record's current surcharges.
		 */
		public void resetLinked() {
			set(true);
		}

		/**
		 * Rebuilds the unlinked side of candidate codes from the current full code list.
		 */
		public void resetUnlinked() {
			set(false);
		}

		/**
		 * Rebuilds one side of the chooser from fresh data. true fills the linked model from the
		 * record's surcharges; false fills the unlinked model with every other code. Nothing
		 * happens while taxCodeData is null.
		 */
		@SuppressWarnings("unchecked")
		public void set(boolean link) {
			if (taxCodeData == null) {
				DebugUtilities.debugln("tax data found null ");
				return;
			}
			if (link) {
				// A new model is built on each call instead of clearing the old one, and the list
				// is pointed at it below.
				linked = new DefaultListModel();
				// Keeps the record's own list object, so later addLink and removeLink calls edit
				// this same list before handing it back through setSurcharges.
				surcharges = MiscTaxCodeInfoPanel.this.taxCodeData.getSurcharges();
				DebugUtilities.debugln("setting linked " + surcharges.size());
				for (MiscellaneousTaxCode code : surcharges) {
					// Null entries in the stored surcharges are left out of the displayed list,
					// though they remain in surcharges itself.
					if (code != null)
						((DefaultListModel) linked).addElement(code);
				}
				linkedList.setModel(linked);
				linkedList.repaint();
			} else {
				unlinked = new DefaultListModel();
				// Candidates start from the full unique list of codes. The code being edited is
				// removed so it cannot be its own surcharge, and already linked codes are removed
				// so none shows on both sides. For example, codes A, B, C and D, with A being
				// edited and B linked, leave C and D. This branch reads surcharges as filled by
				// set(true), so the linked side must be built first.
				List<MiscellaneousTaxCode> allCodes = BillingUtilities.getMiscTaxCodesUnique();
				allCodes.remove(taxCodeData);
				allCodes.removeAll(surcharges);
				DebugUtilities.debugln("setting unlinked " + allCodes.size());
				for (MiscellaneousTaxCode code : allCodes) {
					((DefaultListModel) unlinked).addElement(code);
				}
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		}

		@SuppressWarnings("unchecked")
		public void restoreState(Hashtable<?, ?> state) {
			// Undo hook that looks up the list saved under this panel's own key. The key is absent
			// when StateEdit found the links unchanged, and then nothing is done.
			List<MiscellaneousTaxCode> storeCharges = (List<MiscellaneousTaxCode>) state.get(this);
			if (storeCharges != null) {
				// The saved list goes back to the record, and then both sides are rebuilt. The
				// linked side comes first because the unlinked side is computed from it.
				taxCodeData.setSurcharges(storeCharges);
				set(true);
				set(false);
			}
		}

		public void storeState(Hashtable<Object, Object> state) {
			// Saves a copy of the linked list, so links added or removed after the snapshot do not
			// alter the saved state. surcharges must already be set, by set(true) or by
			// restoreState.
			state.put(this, new ArrayList<MiscellaneousTaxCode>(surcharges));
		}

		/**
		 * Only locks the chooser. Restoring the original links is left to restoreState, which the
		 * enclosing panel's undo calls.
		 */
		public void cancel() {
			setEnabled(false);
		}

		public void edit() {
			// Unlocks the chooser so codes can be moved between the two sides.
			setEnabled(true);
		}

	}

	/**
	 * Undo record opened by edit(). save() ends it, and cancel() ends and undoes it, restoring the
	 * values captured when editing started.
	 */
	protected StateEdit edit;
	/**
	 * The record shown. Components are bound to its keys, such as "type", "rate" and the
	 * perc_to_apply values, and setEnabled switches its data editing on and off.
	 */
	protected MiscellaneousTaxCode taxCodeData;
	protected PTextField taxCode;
	protected PTextField codeDesc;
	protected PComboBox countyCombo;
	protected PComboBox taxLevelCombo;
	protected PComboBox codeTypeCombo;
	protected PComboBox glAcctCombo;
	protected PComboBox taxExemptCombo;
	/**
	 * Rate field whose display format follows the type combo: decimal for flat rate "F", percent
	 * otherwise.
	 */
	protected PNumericTextField amount;
	/**
	 * Holds the percentage options tab and the surcharges tab, and is visible only for type "P".
	 */
	protected PTabPane percTabs;
	protected PCheckBox airtimeCheck;
	protected PCheckBox interTollCheck;
	protected PCheckBox intraTollCheck;
	protected PCheckBox roamerCheck;
	protected PCheckBox pastdueInterestCheck;
	protected PCheckBox internetCheck;
	protected PCheckBox monthlyCheck;
	protected PCheckBox nonRecurCheck;
	protected PCheckBox adjustCheck;
	/**
	 * The nine percentage fields are each paired with the check box of the same name above; a
	 * field and its box keep each other in step through listeners.
	 */
	protected PNumericTextField airtimeField;
	protected PNumericTextField interTollField;
	protected PNumericTextField intraTollField;
	protected PNumericTextField roamerField;
	protected PNumericTextField pastdueInterestField;
	protected PNumericTextField internetField;
	protected PNumericTextField monthlyField;
	protected PNumericTextField nonRecurField;
	protected PNumericTextField adjustField;
	/**
	 * Created on the first call of getSurchargePanel(), which happens only when the percentage
	 * tabs are built.
	 */
	protected SurchargeAddRemove surchargesPanel;

	/** 
	 * Contructor does all the work.
	 *
	 * @param taxCode The data to display.
	 * @param internal Contains internal frame that this panel is in.
	 * @param tree Contains main tree panel object.
	 * @param path Contains tree path to this object.
	 */
	public MiscTaxCodeInfoPanel(MiscellaneousTaxCode taxCode, PInternalFrame internal, PTreePanel tree, VerifiedPath path) {
		super(internal, tree, path);

		setLayout(new GridBagLayout());
		// The record must be assigned before init(), because every getter init() calls binds its
		// new component to taxCodeData.
		taxCodeData = taxCode;
		init();
		// A new record opens straight into edit mode with an undo snapshot. A stored record starts
		// read-only until edit() is called.
		if (taxCodeData.isNew())
			edit();
		else
			setEnabled(false);
	}

	/**
	 * Sets up the panel, fields, locations in the panel, sizes, etc and
	 * fill it up with the item data.
	 */
	private void init() {

		PLabel title = new PLabel();
		title.setText("misc_tax_code_info");

		PLabel taxCodeLabel = new PLabel();
		taxCodeLabel.setText("tax_code");

		PLabel codeDescLabel = new PLabel();
		codeDescLabel.setText("tax_code_desc");

		PLabel countyLabel = new PLabel();
		countyLabel.setText("county_blank_for_all");

		PLabel flatPercLabel = new PLabel();
		flatPercLabel.setText("flat_rate_or_percentage");

		PLabel amtLabel = new PLabel();
		amtLabel.setText("amount_rate_or_percentage");

		PLabel levelLabel = new PLabel();
		levelLabel.setText("tax_level");

		PLabel exemptLabel = new PLabel();
		exemptLabel.setText("exemption_code");

		PLabel glLabel = new PLabel();
		glLabel.setText("gl_account");

		// Layout grid: column 1 holds labels, column 2 a horizontal spacer of size 11, and column
		// 3 the inputs. Each odd row holds a field, and the even row below it holds a vertical
		// spacer of size 11.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, taxCodeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAcctCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, codeDescLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCodeDescField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, countyLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCountyCombo(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, flatPercLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The type combo must be created before getAmount() two rows below, because that getter
		// reads its selected value to pick the rate format. Swapping these rows would reach a null
		// combo.
		G.makeComponent(this, getCodeTypeCombo(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, amtLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAmount(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, levelLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The level, exemption and GL combos each span two columns.
		G.makeComponent(this, getTaxLevelCombo(), 3, 13, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, exemptLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTaxExemptCombo(), 3, 15, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, glLabel, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getGlAcctCombo(), 3, 17, 2, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The tab pane spans four columns, takes weight 0.5 in both directions and fills both
		// ways, so it receives most of the panel's spare space.
		G.makeComponent(this, getPercTabs(), 1, 19, 4, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		// The spacers at column 5, row 20 carry small weights of 0.1 and push the content toward
		// the top left.
		G.makeComponent(this, G.vert(11), 5, 20, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 5, 20, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/** 
	 * Tax code text field.
	 */
	protected PTextField getAcctCodeField() {
		// Created once and kept, with input forced to upper case. Whether the code can be typed in
		// is decided by setEnabled.
		if (taxCode == null) {
			taxCode = new PTextField(taxCodeData, "tax_code");
			taxCode.setUpperCaseOnly(true);
		}
		return taxCode;
	}

	/** 
	 * Description text field.
	 */
	protected PTextField getCodeDescField() {

		// Bound to the record's "desc" key and created once.
		if (codeDesc == null)
			codeDesc = new PTextField(taxCodeData, "desc");

		return codeDesc;
	}

	/** 
	 * County combo box.
	 */
	@SuppressWarnings("unchecked")
	protected PComboBox getCountyCombo() {
		if (countyCombo == null) {
			// County list with a blank first entry, which the label presents as meaning all
			// counties.
			countyCombo = PComboBox.create(BillingUtilities.getCountyCodes(), taxCodeData, "county_code", PComboBox.FIRST_ELEMENT_BLANK);
			countyCombo.setUpdateKVWithObject(true);
		}
		return countyCombo;
	}

	/** 
	 * Amount numeric text field.
	 */
	protected PNumericTextField getAmount() {
		if (amount == null) {

			// Reads codeTypeCombo directly, so getCodeTypeCombo() must have run first. "F" gets
			// the decimal format and any other value the percent format, both bound to "rate".
			// Later type changes replace the field's document instead of rebuilding the field.
			if (codeTypeCombo.getSelectedValue().equals("F")) {
				amount = new PNumericTextField(TextUtilities.getDecimalFormat(), taxCodeData, "rate");
			} else {
				amount = new PNumericTextField(TextUtilities.getPercentFormat(),taxCodeData, "rate");
			}
			// Applies the length limits 9 and 6 to the bound rate value.
			amount.setKvTotalDecimalLength(9, 6);
		}
		return amount;
	}

	/**
	 * Code type combo box. If percentage is selected then a tabbed field opens allowing
	 * percentage options to be set.
	 */
	@SuppressWarnings("unchecked")
	protected PComboBox getCodeTypeCombo() {
		if (codeTypeCombo == null) {
			// Only "F" (flat rate) and "P" (percentage) are offered, with no blank entry, and the
			// choice is bound to the "type" key.
			List<PMapEntry> list = new ArrayList<PMapEntry>(6);
			list.add(new PMapEntry("F", PTranslationState.translateText("flat_rate")));
			list.add(new PMapEntry("P", PTranslationState.translateText("percentage")));
			codeTypeCombo = PComboBox.create(list, taxCodeData, "type", PComboBox.FIRST_ELEMENT_NONE);
			codeTypeCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					// Runs on every item event from the combo and acts on whichever value is
					// selected at that moment. Flat rate gives the rate field a decimal document,
					// hides and empties the tabs, and clears every apply-to box. Each clear fires
					// that box's listener, which sets its percentage field to 0 unless the record
					// is read-only.
					if (codeTypeCombo.getSelectedValue().equals("F")) {
						getAmount().setDocument(
								new NumericPlainDocument(TextUtilities.getDecimalFormat(), taxCodeData, "rate"));
						getPercTabs().setVisible(false);
						// Tab 1 is removed before tab 0 so that index 0 still names the first tab
						// after the first removal.
						if (getPercTabs().getTabCount() > 1) {
							getPercTabs().removeTabAt(1);
						}
						if (getPercTabs().getTabCount() > 0) {
							getPercTabs().removeTabAt(0);
						}
						getAirtimeCheck().setSelected(false);
						getAdjustCheck().setSelected(false);
						getInternetCheck().setSelected(false);
						getInterTollCheck().setSelected(false);
						getIntraTollCheck().setSelected(
								false);
						getMonthlyCheck().setSelected(false);
						getNonRecurCheck().setSelected(false);
						getRoamerCheck().setSelected(false);
						getPastdueInterestCheck().setSelected(
								false);
					} else {
						// Percentage gives the rate field a percent document and adds the two tabs
						// again. The options tab gets a freshly built panel holding the same
						// cached check boxes and fields.
						getAmount().setDocument(
								new NumericPlainDocument(TextUtilities.getPercentFormat(), taxCodeData, "rate"));
						getPercTabs().setVisible(true);
						getPercTabs().addTab(PTranslationState.translateText("percentage_options"), new PScrollPane(getOptionsPanel()));
						getPercTabs().addTab(PTranslationState.translateText("surcharges"), getSurchargePanel());
						// Selecting each box fires its listener, which sets the paired field to 1
						// if it reads 0 and leaves a nonzero value alone. For example, airtime at
						// 0 becomes 1, while monthly at 0.5 stays 0.5.
						getAirtimeCheck().setSelected(true);
						getAdjustCheck().setSelected(true);
						getInternetCheck().setSelected(true);
						getInterTollCheck().setSelected(true);
						getIntraTollCheck().setSelected(true);
						getMonthlyCheck().setSelected(true);
						getNonRecurCheck().setSelected(true);
						getRoamerCheck().setSelected(true);
						getPastdueInterestCheck().setSelected(true);

					}
				}
			});
		}
		return codeTypeCombo;
	}

	/** 
	 * GL account code combo box.
	 */
	@SuppressWarnings("unchecked")
	protected PComboBox getGlAcctCombo() {
		if (glAcctCombo == null) {
			// GL account list with a blank first entry, bound to "gl_account_number".
			glAcctCombo = PComboBox.create(BillingUtilities.getGLAccounts(), taxCodeData, "gl_account_number", PComboBox.FIRST_ELEMENT_BLANK);
			glAcctCombo.setUpdateKVWithObject(true);
			// The combo's model is also handed to BillingUtilities.addGLAccountModel.
			BillingUtilities.addGLAccountModel((PComboModel) glAcctCombo.getModel());
		}
		return glAcctCombo;
	}

	/**
	 * Tax exempt code combo box.
	 */
	@SuppressWarnings("unchecked")
	protected PComboBox getTaxExemptCombo() {
		if (taxExemptCombo == null) {

			// Nine exemption codes bound to "apply_to_tax", offered with no blank first entry.
			List<PMapEntry> list = new ArrayList<PMapEntry>(6);
			list.add(new PMapEntry("Y", PTranslationState.translateText("tax_exempt")));
			list.add(new PMapEntry("N", PTranslationState.translateText("not_tax_exempt")));
			list.add(new PMapEntry("A", PTranslationState.translateText("federal_tax_exempt")));
			list.add(new PMapEntry("B", PTranslationState.translateText("state_county_city_tax_exempt")));
			list.add(new PMapEntry("C", PTranslationState.translateText("county_tax_exempt")));
			list.add(new PMapEntry("D", PTranslationState.translateText("city_tax_exempt")));
			list.add(new PMapEntry("E", PTranslationState.translateText("county_city_tax_exempt")));
			list.add(new PMapEntry("F", PTranslationState.translateText("federal_county_city_tax_exempt")));
			list.add(new PMapEntry("G", PTranslationState.translateText("federal_county_tax_exempt")));

			taxExemptCombo = PComboBox.create(list, taxCodeData, "apply_to_tax", PComboBox.FIRST_ELEMENT_NONE);
		}
		return taxExemptCombo;
	}

	/**
	 * Taxing Level combo box.
	 */
	@SuppressWarnings("unchecked")
	protected PComboBox getTaxLevelCombo() {
		if (taxLevelCombo == null) {

			// Five taxing levels bound to "taxing_level", offered with a blank first entry.
			List<PMapEntry> list = new ArrayList<PMapEntry>(5);

			list.add(new PMapEntry("F", PTranslationState.translateText("federal")));
			list.add(new PMapEntry("S", PTranslationState.translateText("state")));
			list.add(new PMapEntry("N", PTranslationState.translateText("county")));
			list.add(new PMapEntry("C", PTranslationState.translateText("city")));
			list.add(new PMapEntry("G", PTranslationState.translateText("global")));

			taxLevelCombo = PComboBox.create(list, taxCodeData, "taxing_level", PComboBox.FIRST_ELEMENT_BLANK);

		}
		return taxLevelCombo;
	}

	/** 
	 * The tabbed panel that shows the percentage options.
	 */
	protected PTabPane getPercTabs() {
		if (percTabs == null) {
			percTabs = new PTabPane();
			// Built once, from the type stored in the record at that moment; later type changes
			// add or remove tabs through the type combo's listener. With type "P", this is where
			// the options panel first creates all nine check boxes and fields, and where the
			// surcharge panel is created.
			if (taxCodeData.getV("type").equals("P")) {				
				percTabs.addTab(PTranslationState.translateText("percentage_options"), new PScrollPane(getOptionsPanel()));
				percTabs.addTab(PTranslationState.translateText("surcharges"), getSurchargePanel());
				percTabs.setVisible(true);	
			} else percTabs.setVisible(false);
		}
		return percTabs;
	}

	/**
	 * Percentage options panel.
	 */
	protected PPanel getOptionsPanel() {
		// Builds a new panel on each call, but the check boxes and fields come from cached
		// getters. Each call therefore moves the same components into the new panel.
		PPanel pnl = new PPanel();
		pnl.setLayout(new GridBagLayout());

		PLabel airLabel = new PLabel();
		airLabel.setText("apply_to_airtime");

		PLabel interLabel = new PLabel();
		interLabel.setText("apply_to_interstate_toll");

		PLabel intraLabel = new PLabel();
		intraLabel.setText("apply_to_intrastate_toll");

		PLabel monthlyLabel = new PLabel();
		monthlyLabel.setText("apply_to_monthly");

		PLabel nonRecurLabel = new PLabel();
		nonRecurLabel.setText("apply_to_non_recurring");

		PLabel roamLabel = new PLabel();
		roamLabel.setText("apply_to_roamer");

		PLabel pastdueIntLabel = new PLabel();
		pastdueIntLabel.setText("apply_to_pastdue_interest");

		PLabel internetLabel = new PLabel();
		internetLabel.setText("apply_to_internet_use");

		PLabel adjLabel = new PLabel();
		adjLabel.setText("apply_to_adjustments");

		PLabel airPercLabel = new PLabel();
		airPercLabel.setText("percent_to_apply");

		PLabel interPercLabel = new PLabel();
		interPercLabel.setText("percent_to_apply");

		PLabel intraPercLabel = new PLabel();
		intraPercLabel.setText("percent_to_apply");

		PLabel monthlyPercLabel = new PLabel();
		monthlyPercLabel.setText("percent_to_apply");

		PLabel nonRecurPercLabel = new PLabel();
		nonRecurPercLabel.setText("percent_to_apply");

		PLabel roamPercLabel = new PLabel();
		roamPercLabel.setText("percent_to_apply");

		PLabel pastdueIntPercLabel = new PLabel();
		pastdueIntPercLabel.setText("percent_to_apply");

		PLabel internetPercLabel = new PLabel();
		internetPercLabel.setText("percent_to_apply");

		PLabel adjPercLabel = new PLabel();
		adjPercLabel.setText("percent_to_apply");

		// Grid of nine rows. Each row has its label in column 1, the check box in column 3, a
		// "percent_to_apply" label in column 5 and the percentage field in column 7, with spacers
		// in the even columns and a vertical spacer between rows. Row order is airtime, intrastate
		// toll, interstate toll, monthly, non-recurring, roamer, past due interest, internet,
		// adjustments.
		G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, airLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getAirtimeCheck(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, airPercLabel, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getAirtimeField(), 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, intraLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getIntraTollCheck(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, intraPercLabel, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getIntraTollField(), 7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, interLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getInterTollCheck(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, interPercLabel, 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getInterTollField(), 7, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, monthlyLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getMonthlyCheck(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, monthlyPercLabel, 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getMonthlyField(), 7, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, nonRecurLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getNonRecurCheck(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, nonRecurPercLabel, 5, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getNonRecurField(), 7, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, roamLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getRoamerCheck(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, roamPercLabel, 5, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getRoamerField(), 7, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, pastdueIntLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getPastdueInterestCheck(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, pastdueIntPercLabel, 5, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getPastdueInterestField(), 7, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, internetLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getInternetCheck(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, internetPercLabel, 5, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getInternetField(), 7, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, adjLabel, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getAdjustCheck(), 3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 4, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, adjPercLabel, 5, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 6, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getAdjustField(), 7, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The spacers at column 8, row 19 take weight 0.5, so spare space collects below and to
		// the right of the grid.
		G.makeComponent(pnl, G.vert(11), 8, 19, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(pnl, G.horz(11), 8, 19, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		return pnl;
	}

	/** 
	 * Adjustment(s) Percentage check box.
	 */
	protected PCheckBox getAdjustCheck() {
		if (adjustCheck == null) {
			// Bound to "apply_to_adjustments". The same box-and-field pattern repeats for the
			// other eight boxes below.
			adjustCheck = new PCheckBox(taxCodeData, "apply_to_adjustments");
			adjustCheck.addChangeListener(new ChangeListener() {
				// Change events also fire for rollover, arming and pressing, so the handler
				// depends only on the selected state and gives the same result however often it
				// runs. Nothing is written while the record is read-only.
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					// Checking a box whose field reads 0 sets the field to 1, and checking it with
					// a value already entered keeps that value. Unchecking always writes 0.
					if (adjustCheck.isSelected()) {
						if (getAdjustField().getDoubleValue() == 0)
							getAdjustField().setValue(1);
					} else
						getAdjustField().setValue(0);
				}
			});
		}
		return adjustCheck;
	}

	/** 
	 * Airtime Percentage check box.
	 */
	protected PCheckBox getAirtimeCheck() {
		if (airtimeCheck == null) {
			// Bound to "apply_to_airtime". It drives the airtime field through getAirtimeField()
			// by the same rules as the adjustments box, creating that field if needed.
			airtimeCheck = new PCheckBox(taxCodeData, "apply_to_airtime");
			airtimeCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (airtimeCheck.isSelected()) {
						if (getAirtimeField().getDoubleValue() == 0)
							getAirtimeField().setValue(1);
					} else
						getAirtimeField().setValue(0);
				}
			});
		}
		return airtimeCheck;
	}

	/** 
	 * Internet Use Percentage check box.
	 */
	protected PCheckBox getInternetCheck() {
		if (internetCheck == null) {
			// Bound to "apply_to_internet". Selecting it puts 1 into a zero internet field, and
			// clearing it puts 0.
			internetCheck = new PCheckBox(taxCodeData, "apply_to_internet");
			internetCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (internetCheck.isSelected()) {
						if (getInternetField().getDoubleValue() == 0)
							getInternetField().setValue(1);
					} else
						getInternetField().setValue(0);
				}
			});
		}
		return internetCheck;
	}

	/** 
	 * Interstate Toll Percentage check box.
	 */
	protected PCheckBox getInterTollCheck() {
		if (interTollCheck == null) {
			// Bound to "apply_to_interstate_toll". Its listener drives the interstate toll field
			// by the same rules.
			interTollCheck = new PCheckBox(taxCodeData, "apply_to_interstate_toll");
			interTollCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (interTollCheck.isSelected()) {
						if (getInterTollField().getDoubleValue() == 0)
							getInterTollField().setValue(1);
					} else
						getInterTollField().setValue(0);
				}
			});
		}
		return interTollCheck;
	}

	/** 
	 * Intrastate Toll Percentage check box.
	 */
	protected PCheckBox getIntraTollCheck() {
		if (intraTollCheck == null) {
			// Bound to "apply_to_intrastate_toll". Its listener drives the intrastate toll field
			// by the same rules.
			intraTollCheck = new PCheckBox(taxCodeData, "apply_to_intrastate_toll");
			intraTollCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (intraTollCheck.isSelected()) {
						if (getIntraTollField().getDoubleValue() == 0)
							getIntraTollField().setValue(1);
					} else
						getIntraTollField().setValue(0);
				}
			});
		}
		return intraTollCheck;
	}

	/** 
	 * Monthly Percentage check box.
	 */
	protected PCheckBox getMonthlyCheck() {
		if (monthlyCheck == null) {
			// Bound to "apply_to_monthly". Its listener drives the monthly field by the same
			// rules.
			monthlyCheck = new PCheckBox(taxCodeData, "apply_to_monthly");
			monthlyCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (monthlyCheck.isSelected()) {
						if (getMonthlyField().getDoubleValue() == 0)
							getMonthlyField().setValue(1);
					} else
						getMonthlyField().setValue(0);
				}
			});
		}
		return monthlyCheck;
	}

	/** 
	 * Non Recurring Percentage check box.
	 */
	protected PCheckBox getNonRecurCheck() {
		if (nonRecurCheck == null) {
			// Bound to "apply_to_non_recurring". Its listener drives the non-recurring field by
			// the same rules.
			nonRecurCheck = new PCheckBox(taxCodeData, "apply_to_non_recurring");
			nonRecurCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (nonRecurCheck.isSelected()) {
						if (getNonRecurField().getDoubleValue() == 0)
							getNonRecurField().setValue(1);
					} else
						getNonRecurField().setValue(0);
				}
			});
		}
		return nonRecurCheck;
	}

	/** 
	 * Past Due Interest Percentage check box.
	 */
	protected PCheckBox getPastdueInterestCheck() {
		if (pastdueInterestCheck == null) {
			// Bound to "apply_to_pastdue_interest". Its listener drives the past due interest
			// field by the same rules.
			pastdueInterestCheck = new PCheckBox(taxCodeData, "apply_to_pastdue_interest");
			pastdueInterestCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (pastdueInterestCheck.isSelected()) {
						if (getPastdueInterestField().getDoubleValue() == 0)
							getPastdueInterestField().setValue(1);
					} else
						getPastdueInterestField().setValue(0);
				}
			});
		}
		return pastdueInterestCheck;
	}

	/** 
	 * Roamer Percentage check box.
	 */
	protected PCheckBox getRoamerCheck() {
		if (roamerCheck == null) {
			// Bound to "apply_to_roamer". Its listener drives the roamer field by the same rules.
			roamerCheck = new PCheckBox(taxCodeData, "apply_to_roamer");
			roamerCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					if (taxCodeData.isReadOnly()) return;
					if (roamerCheck.isSelected()) {
						if (getRoamerField().getDoubleValue() == 0)
							getRoamerField().setValue(1);
					} else
						getRoamerField().setValue(0);
				}
			});
		}
		return roamerCheck;
	}

	/** 
	 * Adjustment(s) Percentage numeric text field.
	 */
	protected PNumericTextField getAdjustField() {
		if (adjustField == null) {
			// Adjustments percentage in percent format, bound to "perc_to_apply_to_adjustment".
			// Leaving the field checks its box when the value is above 0 and clears it otherwise;
			// gaining focus does nothing.
			adjustField = new PNumericTextField(TextUtilities.getPercentFormat(), taxCodeData, "perc_to_apply_to_adjustment");
			adjustField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					// Only a real change of the box fires its listener. If the box was checked and
					// the value is 0 or below, clearing it makes the listener write 0 here, so -2
					// becomes 0; if the box was already clear, the typed value stays. With 0.05
					// typed and the box clear, the box becomes checked and its listener keeps 0.05
					// because it is nonzero.
					if (adjustField.getDoubleValue() > 0)
						getAdjustCheck().setSelected(true);
					else
						getAdjustCheck().setSelected(false);
				}
			});
		}
		return adjustField;
	}

	/** 
	 * Airtime Percentage numeric text field.
	 */
	protected PNumericTextField getAirtimeField() {
		if (airtimeField == null) {
			// Bound to "perc_to_apply_to_airtime". On focus loss it checks or clears the airtime
			// box by the same above-zero test.
			airtimeField = new PNumericTextField(TextUtilities.getPercentFormat(), taxCodeData, "perc_to_apply_to_airtime");
			airtimeField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (airtimeField.getDoubleValue() > 0)
						getAirtimeCheck().setSelected(true);
					else
						getAirtimeCheck().setSelected(false);
				}
			});
		}
		return airtimeField;
	}

	/** 
	 * Internet Use Percentage numeric text field.
	 */
	protected PNumericTextField getInternetField() {
		if (internetField == null) {
			// Bound to "perc_to_apply_to_internet". Focus loss syncs the internet box by the same
			// above-zero test.
			internetField = new PNumericTextField(TextUtilities.getPercentFormat(), taxCodeData, "perc_to_apply_to_internet");
			internetField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (internetField.getDoubleValue() > 0)
						getInternetCheck().setSelected(true);
					else
						getInternetCheck().setSelected(false);
				}
			});
		}
		return internetField;
	}

	/** 
	 * Interstate Toll Percentage numeric text field.
	 */
	protected PNumericTextField getInterTollField() {
		if (interTollField == null) {
			// Bound to "perc_to_apply_to_interstate_toll". Focus loss syncs the interstate toll
			// box.
			interTollField = new PNumericTextField(TextUtilities.getPercentFormat(),taxCodeData, "perc_to_apply_to_interstate_toll");
			interTollField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (interTollField.getDoubleValue() > 0)
						getInterTollCheck().setSelected(true);
					else
						getInterTollCheck().setSelected(false);
				}
			});
		}
		return interTollField;
	}

	/** 
	 * Intrastate Toll Percentage numeric text field.
	 */
	protected PNumericTextField getIntraTollField() {
		if (intraTollField == null) {
			// Bound to "perc_to_apply_to_intrastate_toll". Focus loss syncs the intrastate toll
			// box.
			intraTollField = new PNumericTextField(TextUtilities.getPercentFormat(),taxCodeData, "perc_to_apply_to_intrastate_toll");
			intraTollField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (intraTollField.getDoubleValue() > 0)
						getIntraTollCheck().setSelected(true);
					else
						getIntraTollCheck().setSelected(false);
				}
			});
		}
		return intraTollField;
	}

	/** 
	 * Monthly Percentage numeric text field.
	 */
	protected PNumericTextField getMonthlyField() {
		if (monthlyField == null) {
			// Bound to "perc_to_apply_to_monthly". Focus loss syncs the monthly box.
			monthlyField = new PNumericTextField(TextUtilities.getPercentFormat(), taxCodeData, "perc_to_apply_to_monthly");
			monthlyField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (monthlyField.getDoubleValue() > 0)
						getMonthlyCheck().setSelected(true);
					else
						getMonthlyCheck().setSelected(false);
				}
			});
		}
		return monthlyField;
	}

	/** 
	 * Non Recurring Percentage numeric text field.
	 */
	protected PNumericTextField getNonRecurField() {
		if (nonRecurField == null) {
			// Bound to "perc_to_apply_to_nonrecurring". Focus loss syncs the non-recurring box.
			nonRecurField = new PNumericTextField(TextUtilities.getPercentFormat(), taxCodeData, "perc_to_apply_to_nonrecurring");
			nonRecurField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (nonRecurField.getDoubleValue() > 0)
						getNonRecurCheck().setSelected(true);
					else
						getNonRecurCheck().setSelected(false);
				}
			});
		}
		return nonRecurField;
	}

	/** 
	 * Past Due Interest Percentage numeric text field.
	 */
	protected PNumericTextField getPastdueInterestField() {
		if (pastdueInterestField == null) {
			// Bound to "perc_to_apply_to_pastdue_interest". Focus loss syncs the past due interest
			// box.
			pastdueInterestField = new PNumericTextField(TextUtilities.getPercentFormat(),taxCodeData, "perc_to_apply_to_pastdue_interest");
			pastdueInterestField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (pastdueInterestField.getDoubleValue() > 0)
						getPastdueInterestCheck().setSelected(true);
					else
						getPastdueInterestCheck().setSelected(false);
				}
			});
		}
		return pastdueInterestField;
	}

	/** 
	 * Roamer Percentage numeric text field.
	 */
	protected PNumericTextField getRoamerField() {
		if (roamerField == null) {
			// Bound to "perc_to_apply_to_roamer". Focus loss syncs the roamer box.
			roamerField = new PNumericTextField(TextUtilities.getPercentFormat(), taxCodeData, "perc_to_apply_to_roamer");
			roamerField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent ev) {
				}

				public void focusLost(FocusEvent ev) {
					if (roamerField.getDoubleValue() > 0)
						getRoamerCheck().setSelected(true);
					else
						getRoamerCheck().setSelected(false);
				}
			});
		}
		return roamerField;
	}

	/**
	 * surcharges panel
	 * @return surcharges panel
	 */
	protected SurchargeAddRemove getSurchargePanel() {
		if (surchargesPanel == null) {
			// The inner constructor reads taxCodeData and path from this panel, so the first call
			// must come after the constructor has assigned taxCodeData.
			surchargesPanel = new SurchargeAddRemove();
			if (taxCodeData == null)
				DebugUtilities.debugln(" after constructor - tax data found null ");
			else DebugUtilities.debugln(" after constructor - tax data is not null ");
		}
		return surchargesPanel;
	}

	/** 
	 * Enables/disables the fields associated with this panel
	 * depending on the 'enable' parameter.
	 */
	public void setEnabled(boolean enable) {

		// The record's data editing flag is switched together with the components.
		taxCodeData.setDataEnabled(enable);
		// The tax code can be typed only for a new record that is being enabled. A stored record
		// keeps its code fixed even in edit mode.
		if (taxCodeData.isNew() && enable) {
			taxCode.setEditable(enable);
		} else {
			taxCode.setEditable(false);
		}
		
		codeDesc.setEditable(enable);
		codeTypeCombo.setEnabled(enable);
		countyCombo.setEnabled(enable);
		glAcctCombo.setEnabled(enable);
		amount.setEditable(enable);
		taxLevelCombo.setEnabled(enable);
		taxExemptCombo.setEnabled(enable);

		// The percentage components are touched only for type "P". For another type they may not
		// exist yet, because only getPercTabs or the type combo's switch to "P" builds them.
		if (taxCodeData.getV("type").equals("P")) {

			adjustCheck.setEnabled(enable);
			airtimeCheck.setEnabled(enable);
			interTollCheck.setEnabled(enable);
			internetCheck.setEnabled(enable);
			intraTollCheck.setEnabled(enable);
			monthlyCheck.setEnabled(enable);
			nonRecurCheck.setEnabled(enable);
			pastdueInterestCheck.setEnabled(enable);
			roamerCheck.setEnabled(enable);
			airtimeField.setEditable(enable);
			interTollField.setEditable(enable);
			intraTollField.setEditable(enable);
			roamerField.setEditable(enable);
			pastdueInterestField.setEditable(enable);
			internetField.setEditable(enable);
			monthlyField.setEditable(enable);
			nonRecurField.setEditable(enable);
			adjustField.setEditable(enable);
			// The surcharge chooser is enabled through its base class along with the rest of the
			// percentage controls.
			surchargesPanel.setEnabled(enable);
		}

	}

	/**
	 * @see FunctionSet#getFunctionsAllowed
	 */
	public int getFunctionsAllowed() {
		// Returns 0 whatever the panel's state.
		return 0;
	}

	/**
	 * @see FunctionSet#insert
	 */
	public void insert() {
		// The new record is cached first. It is then inserted as a child of the label node found
		// second from the end of this panel's path, and that parent is reloaded.
		MiscellaneousTaxCode newTaxCode = new MiscellaneousTaxCode();
		BillingUtilities.addMiscTaxCodeCache(newTaxCode);
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newTaxCode, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// When a surface object exists, it is pointed at the new record and its tree node.
		// Otherwise the insert ends with the tree change.
		if (so != null) {
			so.setDataElement(newTaxCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newTaxCode));
		}
	}

	/**
	 * @see FunctionSet#edit
	 */
	public void edit() {
		// Enables first, then opens the snapshot. The StateEdit constructor calls storeState at
		// once, so the snapshot holds the values shown on entry to edit mode, with percentage
		// entries only for type "P".
		this.setEnabled(true);
		edit = new StateEdit(this);
		getSurchargePanel().edit();
	}

	/**
	 * @see FunctionSet#cancel
	 */
	public void cancel() {
		// Requires edit() to have run. end() stores the current state and drops entries unchanged
		// since the snapshot; undo() then passes the remaining original values to restoreState.
		edit.end();
		edit.undo();
		this.setEnabled(false);
		this.getSurchargePanel().cancel();
		// A new record that is cancelled is removed from the cache and the tree entirely, and the
		// surface is cleared.
		if (taxCodeData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * @see FunctionSet#delete
	 */
	public void delete() {
		// Any answer other than yes leaves the record, the cache and the tree untouched.
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
				.translateText("are_you_sure_you_wish_to_delete_this_tax_code"), PTranslationState
				.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			// Deletes through the delegate first, then drops the record from the cache, then
			// removes its tree node.
			BillingDelegates.delete(BillingDelegates.MISC_TAX_CODE, taxCodeData);
			BillingUtilities.removeMiscTaxCodeCache(taxCodeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	/**
	 * @see FunctionSet#needsSave
	 */
	public boolean needsSave() {
		// True only for an existing, writable record that is new or changed. A null record returns
		// false.
		if (taxCodeData != null && !taxCodeData.isReadOnly() && (taxCodeData.isNew() || taxCodeData.isDataChanged()))
			return true;
		else
			return false;
	}

	/**
	 * @see FunctionSet#save
	 */
	public void save(PTLoadMonitor monitor) {
		// Unchanged records skip validation and the delegate call, but the steps below still close
		// the edit and make the panel read-only.
		if (taxCodeData.isDataChanged() || taxCodeData.isNew()) {
			// On a validation failure the method returns before ending the edit. The panel stays
			// in edit mode, the snapshot remains available to cancel(), and the monitor is not
			// given the green light.
			if (!ValidationUtil.validateHandleExceptions(taxCodeData)) return;
			BillingDelegates.save(BillingDelegates.MISC_TAX_CODE, taxCodeData);
			// The cache is updated after every save, for new and existing records alike.
			BillingUtilities.addMiscTaxCodeCache(taxCodeData);
		}
		// edit is null when the panel never entered edit mode.
		if (edit != null)
			edit.end();
		// The record is marked unchanged before the panel is disabled, so needsSave() then returns
		// false.
		taxCodeData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * @see FunctionSet#undoInsert
	 */
	public void undoInsert(Object node) {
		// Other node types are ignored. The cast assumes the node's user object is a
		// MiscellaneousTaxCode.
		if (node instanceof PDataTreeNode) {
			BillingUtilities.removeMiscTaxCodeCache((MiscellaneousTaxCode) ((PDataTreeNode) node).getUserObject());
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}

	public void restoreState(Hashtable<?, ?> state) {
		// Called by StateEdit.undo with only the entries that differ between its two snapshots, so
		// any key may be absent; each value is checked for null before use. The record status is
		// restored first.
		String val = (String) state.get(taxCodeData);
		if (val != null) taxCodeData.setStatus(val);

		val = (String) state.get(codeDesc);
		if (val != null) codeDesc.setText(val);
		
		val = (String) state.get(taxCode);
		if (val != null) taxCode.setText(val);

		BigDecimal bdVal = (BigDecimal) state.get(amount);
		if (bdVal != null) amount.setValue(bdVal);

		Object objVal = state.get(codeTypeCombo);
		// Restoring the type fires the combo's listener, which rebuilds the tabs and resets every
		// box and field. The percentage entries below are applied after it so that the saved
		// values take effect last.
		if (objVal != null) codeTypeCombo.setSelectedItem(objVal);

		objVal = state.get(countyCombo);
		if (objVal != null) countyCombo.setSelectedItem(objVal);

		objVal = state.get(glAcctCombo);
		if (objVal != null) glAcctCombo.setSelectedItem(objVal);

		objVal = state.get(taxExemptCombo);
		if (objVal != null) taxExemptCombo.setSelectedItem(objVal);

		objVal = state.get(taxLevelCombo);
		if (objVal != null) taxLevelCombo.setSelectedItem(objVal);

		// This check runs after the type combo has been restored above.
		if (taxCodeData.getV("type").equals("P")) {

			bdVal = (BigDecimal) state.get(airtimeField);
			if (bdVal != null) airtimeField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(interTollField);
			if (bdVal != null) interTollField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(intraTollField);
			if (bdVal != null) intraTollField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(roamerField);
			if (bdVal != null) roamerField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(pastdueInterestField);
			if (bdVal != null) pastdueInterestField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(internetField);
			if (bdVal != null) internetField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(monthlyField);
			if (bdVal != null) monthlyField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(nonRecurField);
			if (bdVal != null) nonRecurField.setValue(bdVal);

			bdVal = (BigDecimal) state.get(adjustField);
			if (bdVal != null) adjustField.setValue(bdVal);

			// Boxes are restored after the fields, and a box that actually changes runs its
			// listener. A box turned on keeps a restored nonzero field; a box turned off writes 0
			// to its field unless the record is read-only.
			Boolean boolVal = (Boolean) state.get(airtimeCheck);
			if (boolVal != null) airtimeCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(interTollCheck);
			if (boolVal != null) interTollCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(internetCheck);
			if (boolVal != null) internetCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(intraTollCheck);
			if (boolVal != null) intraTollCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(roamerCheck);
			if (boolVal != null) roamerCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(pastdueInterestCheck);
			if (boolVal != null) pastdueInterestCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(adjustCheck);
			if (boolVal != null) adjustCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(monthlyCheck);
			if (boolVal != null) monthlyCheck.setSelected(boolVal.booleanValue());

			boolVal = (Boolean) state.get(nonRecurCheck);
			if (boolVal != null) nonRecurCheck.setSelected(boolVal.booleanValue());
			
			// The surcharge chooser restores its links from its own key.
			surchargesPanel.restoreState(state);
		}

	}

	public void storeState(Hashtable<Object, Object> state) {
		// Keys are the components themselves, the record and, through its own storeState, the
		// surcharge chooser, so StateEdit can match the snapshot from edit() against the one taken
		// at end(). Hashtable rejects null keys and values, so each getter here must return a
		// value.
		state.put(taxCodeData, taxCodeData.getPDEStatus());
		state.put(codeDesc, codeDesc.getText());
		state.put(taxCode, taxCode.getText());
		state.put(amount, amount.getBigDecimalValue());
		state.put(codeTypeCombo, codeTypeCombo.getSelectedItem());
		state.put(countyCombo, countyCombo.getSelectedItem());
		state.put(glAcctCombo, glAcctCombo.getSelectedItem());
		state.put(taxExemptCombo, taxExemptCombo.getSelectedItem());
		state.put(taxLevelCombo, taxLevelCombo.getSelectedItem());

		// Percentage entries are stored only for type "P", matching the condition in restoreState.
		if (taxCodeData.getV("type").equals("P")) {

			// Check box states are wrapped as Boolean objects because a Hashtable holds only
			// objects; restoreState unwraps them with booleanValue().
			state.put(airtimeCheck, new Boolean(airtimeCheck.isSelected()));
			state.put(interTollCheck, new Boolean(interTollCheck.isSelected()));
			state.put(internetCheck, new Boolean(internetCheck.isSelected()));
			state.put(intraTollCheck, new Boolean(intraTollCheck.isSelected()));
			state.put(roamerCheck, new Boolean(roamerCheck.isSelected()));
			state.put(pastdueInterestCheck, new Boolean(pastdueInterestCheck.isSelected()));
			state.put(adjustCheck, new Boolean(adjustCheck.isSelected()));
			state.put(monthlyCheck, new Boolean(monthlyCheck.isSelected()));
			state.put(nonRecurCheck, new Boolean(nonRecurCheck.isSelected()));

			state.put(airtimeField, airtimeField.getBigDecimalValue());
			state.put(interTollField, interTollField.getBigDecimalValue());
			state.put(intraTollField, intraTollField.getBigDecimalValue());
			state.put(roamerField, roamerField.getBigDecimalValue());
			state.put(pastdueInterestField, pastdueInterestField.getBigDecimalValue());
			state.put(internetField, internetField.getBigDecimalValue());
			state.put(monthlyField, monthlyField.getBigDecimalValue());
			state.put(nonRecurField, nonRecurField.getBigDecimalValue());
			state.put(adjustField, adjustField.getBigDecimalValue());
			surchargesPanel.storeState(state);
		}
	}	
}
