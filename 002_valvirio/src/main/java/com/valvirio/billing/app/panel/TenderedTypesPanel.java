/*
 * Shows and edits the list of tendered types as a stack of grid rows, one inner row panel per
 * option, padded with blank numbered options up to MAX_TYPES. The constructor loads the stored
 * options, builds the rows and starts disabled. edit() enables everything and opens a StateEdit,
 * which snapshots each option's status and each row's field values through storeState. cancel()
 * ends and undoes that edit, while save() validates every pending option before writing any of
 * them. The option list and the row list are filled in the same order, and each row panel builds
 * its editors on the option object it was given.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Creates a panel for entering tendered types.
 */
public class TenderedTypesPanel extends PPanel
	implements FunctionSet, StateEditable {

	// ATTRIBUTES

	public static final int MAX_TYPES = 10;

	// SERVICES

	protected List<TenderedTypeOption> types;
	/**
	 * Holds one row per entry of types, in the same order; assigned only in init.
	 */
	protected List<TenderedTypeRowPanel> rows;
	/**
	 * Undo record opened by edit(); it stays null until then, so cancel() may only follow edit().
	 */
	protected StateEdit edit;
	
	/**
	 * Creates a new instance of TenderedTypesPanel.
	 * 
	 * @param pif
	 *            PInternalFrame
	 */
	public TenderedTypesPanel(PInternalFrame pif) {
		super();
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		// A failed load is passed to the shared exception handler and leaves types null, as does a
		// null result; the next check turns both into an empty list, so the panel still shows
		// MAX_TYPES blank rows.
		try {
			types = OptionUtilities.getTenderedTypes();
		} catch (PClientException ex) {
			ExceptionUtilities.handleException(ex);
		}
		if (types == null) {
			types = new ArrayList<TenderedTypeOption>(MAX_TYPES);
		}
		init();
		// Runs after init because setEnabled walks both lists and uses the row editors that init
		// creates.
		setEnabled(false);
	}

	/**
	 * Builds one row per loaded option, then pads with blank options. Example: with 3 stored
	 * options, start is 4 and the loop creates sequences 4 through 10, for 10 rows in all; with
	 * MAX_TYPES or more stored options no blank rows are added, and the row count can exceed
	 * MAX_TYPES.
	 */
	private void init() {
		rows = new ArrayList<TenderedTypeRowPanel>(MAX_TYPES);
		TenderedTypeRowPanel row;
		for (TenderedTypeOption opt : types) {
			row = new TenderedTypeRowPanel(opt);
			add(row);
			rows.add(row);
		}
		if (types.size() < MAX_TYPES) { // add blank options to fill up to the max
			TenderedTypeOption opt;
			int start = types.size() + 1;
			for (int i = start; i < MAX_TYPES + 1; i++) {
				opt = new TenderedTypeOption();
				// A new option numbers itself after every option made before, also in panels
				// built earlier, so it is given its row's number, key included.
				opt.setDataEnabled(true);
				// The sequence is i, the row's 1-based position when the loaded options are
				// numbered 1 to n. The row panel reads it to decide whether to draw the header
				// (sequence 1) or the bottom filler (sequence MAX_TYPES). The constructor's later
				// setEnabled(false) disables this option again, along with the loaded ones.
				opt.setV(Integer.valueOf(i), TenderedTypeOption.SEQUENCE);
				types.add(opt);
				row = new TenderedTypeRowPanel(opt);
				add(row);
				rows.add(row);
			}
		}
	}

	/**
	 * Static, so every panel and row shares it: the values 1 to MAX_TYPES offered by the sequence
	 * combos, built on first use.
	 */
	public static List<Integer> sequenceList;

	/**
	 * Fills the list on the first call only; every later call, from any panel, returns the same
	 * instance.
	 */
	public static List<Integer> getSequenceList() {
		if (sequenceList == null) {
			sequenceList = new ArrayList<Integer>(MAX_TYPES);
			for (int i = 1; i < MAX_TYPES + 1; i++) {
				sequenceList.add(Integer.valueOf(i));
			}
		}
		return sequenceList;
	}

	/** 
	 * Enables form
	 *
	 * @param enable
	 */
	public void setEnabled(boolean enable) {
		// Sets the data flag on every option and then calls each row's setEnabled, which decides
		// field by field what actually becomes editable.
		super.setEnabled(enable);
		for (TenderedTypeOption opt : types) {
			opt.setDataEnabled(enable);
		}
		for (TenderedTypeRowPanel row : rows) {
			row.setEnabled(enable);
		}
	}

	/**
	 * Keys are the option objects, mapped to their status, and the row components. A key missing
	 * from state, such as one StateEdit.end dropped because its value did not change, is skipped,
	 * so that entry keeps its current value.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String status;
		for (TenderedTypeOption opt : types) {
			status = (String) state.get(opt);
			if (status != null) {
				opt.setStatus(status);
			}
		}
		for (TenderedTypeRowPanel row : rows) {
			row.restoreState(state);
		}
	}

	/**
	 * StateEdit calls this when it is created in edit() and again in end(), so both snapshots
	 * cover every option and every row editor.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		for (TenderedTypeOption opt : types) {
			state.put(opt, opt.getPDEStatus());
		}
		for (TenderedTypeRowPanel row : rows) {
			row.storeState(state);
		}
	}

	/**
	 * end() records the post-edit values before undo() restores the ones captured in edit().
	 * Without a prior edit() the field is null.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
	}

	public void delete() {
	}

	public void edit() {
		setEnabled(true);
		// Created after enabling, so the snapshot holds the values as they stand when editing
		// begins.
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 4;
	}

	public void insert() {
	}

	/**
	 * True as soon as one non-null, writable option is new or changed; a null list means nothing
	 * to save.
	 */
	public boolean needsSave() {
		if (null != types) {
			for (TenderedTypeOption opt : types) {
				if (
					null != opt &&
					!opt.isReadOnly() &&
					(opt.isNew() || opt.isDataChanged())
				) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs two passes so that nothing is written unless every pending option validates. On the
	 * first failure it returns early: the panel stays enabled, the edit stays open and greenLight
	 * is not called.
	 */
	public void save(PTLoadMonitor monitor) {
		for (TenderedTypeOption opt : types) {
			if (
				null != opt &&
					!opt.isReadOnly() &&
					(opt.isNew() || opt.isDataChanged())
			) {
				if (!ValidationUtil.validateHandleExceptions(opt)) {
					return;
				}
			}
		}

		for (TenderedTypeOption opt : types) {
			if (
				null != opt &&
				!opt.isReadOnly() &&
				(opt.isNew() || opt.isDataChanged())
			) {
				// Padding rows whose item code is still empty are not written, but they are still
				// marked unchanged on the next line like the saved ones.
				if (!StringUtils.isEmpty(opt.getItemCode())) { // don't save non-entries
					DelegateUtilities.save(DelegateUtilities.OPTIONS, opt);
				}
				opt.setDataUnchanged();
			}
		}

		// The edit is null if save runs without edit() having been called first.
		if (null != edit) {
			edit.end();
		}

		setEnabled(false);
		monitor.greenLight();
	}

	public void undoInsert(Object node) {
	}

	// Inner Classes

	protected class TenderedTypeRowPanel extends PPanel {

		// SERVICES
		protected TenderedTypeOption optionData;

		protected PComboBox sequenceCombo;
		protected PTextField itemCodeField;
		protected PTextField itemDescriptionField;
		protected PComboBox useWhereCombo;
		protected PComboBox useReferenceCombo;
		protected PComboBox useDescriptionCombo;

		/**
		 * optionData must be set before init, because its sequence decides whether the header and
		 * the bottom filler are drawn.
		 */
		public TenderedTypeRowPanel(TenderedTypeOption opt) {
			super();
			optionData = opt;
			setLayout(new GridBagLayout());
			init();
		}

		protected void init() {
			// r is the grid row for the next component; it starts at 1, below the corner spacers
			// at 0,0.
			int r = 1;

			// spacing
			G.makeComponent(
				this,
				G.vert( 11 ),
				0,
				0,
				1,
				1,
				0,
				0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
			G.makeComponent(
				this,
				G.horz( 11 ),
				0,
				0,
				1,
				1,
				0,
				0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			// labels
			if (0 == optionData.getSequence() - 1) { // only do this for the first row
				// Only the sequence-1 row draws the title and the column labels, which moves its
				// own fields down to grid row 5 (title 1, spacer 2, labels 3, spacer 4, fields 5).
				// Every other row places its fields at row 1.
				PLabel title = new PLabel();
				title.setText("tendered_types");
				G.makeComponent(
					this,
					title, 
					1,
					r,
					12,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
				r++;
				G.makeComponent(
						this,
						G.vert( 11 ),
						2,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				r++;
				PLabel seqLbl = new PLabel();
				seqLbl.setText("Sequence", false);
				PLabel itemLbl = new PLabel();
				itemLbl.setText("Item Code", false);
				PLabel descLbl = new PLabel();
				descLbl.setText("Description", false);
				PLabel useWhereLbl = new PLabel();
				useWhereLbl.setText("Use Where", false);
				PLabel useRefLbl = new PLabel();
				useRefLbl.setText("Use Reference", false);
				PLabel useDescLbl = new PLabel();
				useDescLbl.setText("Use Description", false);
				// column labels
				G.makeComponent(
					this,
					seqLbl, 
					1,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
				G.makeComponent(
						this,
						G.horz( 11 ),
						2,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						itemLbl, 
						3,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						G.horz( 11 ),
						4,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						descLbl, 
						5,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						G.horz( 11 ),
						6,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						useWhereLbl, 
						7,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						G.horz( 11 ),
						8,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						useRefLbl, 
						9,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						G.horz( 11 ),
						10,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(
						this,
						useDescLbl, 
						11,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				// Column 12 takes the spare width (weightx 0.2, horizontal fill). The content
				// columns 1, 3, 5, 7, 9 and 11 keep their natural size, separated by 11-pixel gaps
				// in the even columns.
				G.makeComponent(
						this,
						G.horz( 11 ),
						12,
						r,
						1,
						1,
						0.2,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				r++;
				// spacer after labels
				G.makeComponent(
						this,
						G.vert( 11 ),
						2,
						r,
						1,
						1,
						0,
						0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				r++;
			}

			// this row
			G.makeComponent(
				this,
				getSequenceCombo(),
				1,
				r,
				1,
				1,
				0,
				0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
			G.makeComponent(
					this,
					G.horz( 11 ),
					2,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
				this,
				getItemCodeField(),
				3,
				r,
				1,
				1,
				0,
				0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
			G.makeComponent(
					this,
					G.horz( 11 ),
					4,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					getItemDescriptionField(),
					5,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					G.horz( 11 ),
					6,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					getUseWhereCombo(),
					7,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					G.horz( 11 ),
					8,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					getUseReferenceCombo(),
					9,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					G.horz( 11 ),
					10,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					getUseDescriptionCombo(),
					11,
					r,
					1,
					1,
					0,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(
					this,
					G.horz( 11 ),
					12,
					r,
					1,
					1,
					0.2,
					0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			// Only the row whose sequence equals MAX_TYPES (10) adds this filler one grid row
			// below its fields, with weighty 0.5 and fill in both directions, to take up the spare
			// height.
			if (MAX_TYPES - 1 == optionData.getSequence() - 1) { // only do this for the last row
				r++;
				// spacer after all rows
				G.makeComponent(
						this,
						G.vert( 11 ),
						12,
						r,
						1,
						1,
						0,
						0.5,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH);
			}
		}

		// ACCESSORS

		public PComboBox getSequenceCombo() {
			// Each editor is built on its first call. init calls every accessor, and setEnabled
			// and the state methods depend on that because they read the fields directly.
			if (null == sequenceCombo) {
				sequenceCombo=
					PComboBox.create(
						TenderedTypesPanel.getSequenceList(),
						optionData,
						"sequence",
						PComboBox.FIRST_ELEMENT_BLANK);
			}
			return sequenceCombo;
		}

		public PTextField getItemCodeField() {
			if (null == itemCodeField) {
				itemCodeField = new PTextField(optionData, "item_code");
				itemCodeField.setUpperCaseOnly(true);
			}
			return itemCodeField;
		}

		public PTextField getItemDescriptionField() {
			if (null == itemDescriptionField) {
				itemDescriptionField = new PTextField(optionData, "description");
			}
			return itemDescriptionField;
		}

		public PComboBox getUseWhereCombo() {
			if (null == useWhereCombo) {
				useWhereCombo =
					PComboBox.create(TenderedTypeOption.getUseWhereValidList(), optionData, "use_where", PComboBox.FIRST_ELEMENT_NONE);
			}
			return useWhereCombo;
		}

		public PComboBox getUseReferenceCombo() {
			if (null == useReferenceCombo) {
				useReferenceCombo =
					PComboBox.create(TenderedTypeOption.getUseFieldValidList(), optionData, "use_reference", PComboBox.FIRST_ELEMENT_NONE);
			}
			return useReferenceCombo;
		}

		public PComboBox getUseDescriptionCombo() {
			if (null == useDescriptionCombo) {
				useDescriptionCombo =
					PComboBox.create(TenderedTypeOption.getUseFieldValidList(), optionData, "use_description", PComboBox.FIRST_ELEMENT_NONE);
			}
			return useDescriptionCombo;
		}

		// PUBLIC METHODS

		/**
		 * Enables/Disables TenderedTypeRowPanel
		 *
		 * @param enable
		 */
		public void setEnabled(boolean enable) {
			// force first combo to be disabled
			sequenceCombo.setEnabled(false);

			// handle the next ones
			if (
					optionData.getItemCode().equals("CASH")
					|| optionData.getItemCode().equals("CASH ")
					|| optionData.getItemCode().equals("CHECK")
					|| optionData.getItemCode().equals("CREDT")
				) {

				// The codes CASH, CASH with a trailing space, CHECK and CREDT stay read-only even
				// while editing; any other code follows enable.
				itemCodeField.setEditable(false);

			} else {

				itemCodeField.setEditable(enable);
			}

			itemDescriptionField.setEditable(enable);

			useWhereCombo.setEnabled(enable);

			// CREDT also keeps its reference and description choices disabled.
			if (optionData.getItemCode().equals("CREDT")) {
				useReferenceCombo.setEnabled(false);
				useDescriptionCombo.setEnabled(false);
			} else {
				useReferenceCombo.setEnabled(enable);
				useDescriptionCombo.setEnabled(enable);
			}
		}

		/**
		 * Each editor component is its own key. An editor with no value in state, for example one
		 * StateEdit dropped as unchanged, is left as it is.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			Object objVal;
			String strVal;
			objVal = state.get(sequenceCombo);
			if (objVal != null) {
				sequenceCombo.setSelectedItem(objVal);
			}
			strVal = (String) state.get(itemCodeField);
			if (strVal != null) {
				itemCodeField.setText(strVal);
			}
			strVal = (String) state.get(itemDescriptionField);
			if (strVal != null) {
				itemDescriptionField.setText(strVal);
			}
			objVal = state.get(useWhereCombo);
			if (objVal != null) {
				useWhereCombo.setSelectedItem(objVal);
			}
			objVal = state.get(useReferenceCombo);
			if (objVal != null) {
				useReferenceCombo.setSelectedItem(objVal);
			}
			objVal = state.get(useDescriptionCombo);
			if (objVal != null) {
				useDescriptionCombo.setSelectedItem(objVal);
			}
		}

		/**
		 * Combos store their selected item and text fields their text. Because each key is the
		 * component itself, every row's entries stay separate in the one shared table.
		 */
		public void storeState(Hashtable<Object, Object> state) {
			state.put(sequenceCombo, sequenceCombo.getSelectedItem());
			state.put(itemCodeField, itemCodeField.getText());
			state.put(itemDescriptionField, itemDescriptionField.getText());
			state.put(useWhereCombo, useWhereCombo.getSelectedItem());
			state.put(useReferenceCombo, useReferenceCombo.getSelectedItem());
			state.put(useDescriptionCombo, useDescriptionCombo.getSelectedItem());
		}
	}

}
