/*
 * Builds a form with one row per user-defined field of a given type, taking titles, data types,
 * lengths, order and required flags from a PUDFDecoder built from that type. Each RowPanel creates
 * the editor its data type calls for, binds it to the shared data element through the field's key,
 * and writes the user's choices back as text. Rows marked required record their editor in a shared
 * map while they are built, and getErrors later reads that map to list the required fields left
 * empty. Undo state is saved and restored by walking the rows in layout order, keyed either by the
 * editor objects themselves or by names suffixed with the row's position.
 */
package com.valvirio.app.panel;

import com.valvirio.data.PDataElement;
import com.valvirio.data.PUDFDecoder;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.HasUserDefinedFields;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.text.JTextComponent;
import javax.swing.undo.StateEditable;

public class UserDefinedFieldsPanel extends PPanel implements StateEditable {

	/**
	 * Data element that every row reads and writes through its own field key.
	 */
	protected PDataElement panelData;
	protected String udfType;

	/**
	 * Created from udfType in the constructor; init and every RowPanel rely on it being set first.
	 */
	protected PUDFDecoder decoder;

	/**
	 * Holds only the rows actually laid out, in layout order; a row's position in this list is the
	 * index used for string state keys.
	 */
	protected List<RowPanel> rowPanels;
	/**
	 * Maps a field index to the editor getErrors must check; for yes/no fields the value is a
	 * two-element list of the radio buttons.
	 */
	protected Map<Integer, Object> requiredFields;

	public UserDefinedFieldsPanel(PDataElement data, String type) {
		super();
		setLayout(new GridBagLayout());
		panelData = data;
		udfType = type;
		decoder = new PUDFDecoder(udfType);

		// Must run after panelData and decoder are assigned, because each RowPanel reads both
		// while it is built.
		init();
	}

	private void init() {
		int row = 0;
		// Rows are laid out in this map's iteration order; each value is the field index passed on
		// to the decoder and to RowPanel.
		Map<String, Integer> udfOrder = decoder.getOrderedMap();

		rowPanels = new ArrayList<>(decoder.getLabelCount());
		// Created before any row exists, because each RowPanel constructor adds its required
		// editor to this map.
		requiredFields = new HashMap<>();

		for (String key : udfOrder.keySet()) {
			Integer indx = udfOrder.get(key);
			Integer seq = decoder.getOrder(indx);
			// A field whose order value is zero or negative gets no row and is skipped by store,
			// restore and getErrors.
			if (seq.intValue() > 0) {

				RowPanel rowPnl = new RowPanel(indx);
				rowPanels.add(rowPnl);

				G.makeComponent(this, rowPnl, 0, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				row++;
			}
		}

		G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0, .1, GridBagConstraints.NORTHWEST,
				GridBagConstraints.VERTICAL);
	}

	@Override
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		// rowPanels is null until init has run, so a call made before then only reaches the
		// superclass.
		if (rowPanels != null) {
			for (RowPanel pnl : rowPanels) {
				pnl.setEnabled(enable);
			}
		}
	}

	@Override
	public void restoreState(Hashtable<?, ?> state) {
		restoreState(state, false);
	}

	public void restoreState(Hashtable<?, ?> state, boolean storeByString) {
		// With string keys the index starts at 0 and rises by one per row, even for rows with no
		// editor, so the second row's editor text is stored under "comp1"; with object keys the
		// index stays -1 and is never used.
		int ndx = storeByString ? 0 : -1;
		for (RowPanel pnl : rowPanels) {
			pnl.restoreState(state, storeByString, ndx);
			if (storeByString)
				ndx++;
		}
	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {
		storeState(state, false);
	}

	/**
	 * Call with the same storeByString as the matching restoreState; string keys depend on the
	 * rows being in the same order both times.
	 */
	public void storeState(Hashtable<Object, Object> state, boolean storeByString) {
		int ndx = storeByString ? 0 : -1;
		for (RowPanel pnl : rowPanels) {
			pnl.storeState(state, storeByString, ndx);
			if (storeByString)
				ndx++;
		}
	}

	/**
	 * Returns null when no field is required or every required field has a value; otherwise an
	 * HTML string holding each empty field's title and the translated message. Fields come in
	 * HashMap iteration order, which need not match the row order.
	 */
	public String getErrors() {
		String errs = null;

		if (requiredFields == null || requiredFields.size() < 1)
			return errs;

		boolean errors = false;
		String title;

		StringBuffer sb = new StringBuffer("<html><h3>");
		for (Integer key : requiredFields.keySet()) {
			Object val = requiredFields.get(key);

			// A yes/no field counts as empty only when neither button is selected; one selected
			// button of either kind is enough.
			if (val instanceof List) {
				PRadioButton b1 = (PRadioButton) ((List<?>) val).get(0);
				PRadioButton b2 = (PRadioButton) ((List<?>) val).get(1);

				if (!b1.isSelected() && !b2.isSelected()) {
					errors = true;
					title = decoder.getTitle(key);

					sb.append(title);
					sb.append(" - ");
					sb.append(PTranslationState.translateText("field_is_required"));
				}

			} else if (val instanceof PTextField) {
				String text = ((PTextField) val).getText();

				if (TextUtilities.isEmpty(text)) {
					errors = true;
					title = decoder.getTitle(key);

					sb.append(title);
					sb.append(" - ");
					sb.append(PTranslationState.translateText("field_is_required"));
				}

			} else if (val instanceof PTextArea) {
				String text = ((PTextArea) val).getText();

				if (TextUtilities.isEmpty(text)) {
					errors = true;
					title = decoder.getTitle(key);

					sb.append(title);
					sb.append(" - ");
					sb.append(PTranslationState.translateText("field_is_required"));
				}

			} else if (val instanceof PNumericTextField) {
				String text = ((PNumericTextField) val).getText();

				if (TextUtilities.isEmpty(text)) {
					errors = true;
					title = decoder.getTitle(key);

					sb.append(title);
					sb.append(" - ");
					sb.append(PTranslationState.translateText("field_is_required"));
				}
			}

		}

		// sb already holds the opening tags, so errors decides whether anything was actually
		// added.
		if (errors)
			errs = sb.toString();

		return errs;
	}

	/**
	 * One row of the form for a single field; at most one kind of editor is created, and the other
	 * editor fields stay null, which setEnabled, storeState and restoreState test to skip them.
	 */
	class RowPanel extends PPanel {
		/**
		 * Field index shared by the decoder and the data element.
		 */
		private int index;
		/**
		 * Key under which this field's value is read and written in panelData; empty when
		 * panelData does not implement HasUserDefinedFields.
		 */
		protected String fieldKey;
		/**
		 * Stays 0 when panelData does not implement HasUserDefinedFields.
		 */
		private int maxLength;

		private JTextComponent comp;
		private PDateChooser dateComp;
		private PRadioButton button1;
		private PRadioButton button2;
		private PCheckBox checkBox;

		public RowPanel(int indx) {
			super();
			this.setLayout(new GridBagLayout());
			index = indx;
			if (panelData instanceof HasUserDefinedFields) {
				fieldKey = ((HasUserDefinedFields) panelData).getUserDefinedFieldKey(index);
				maxLength = ((HasUserDefinedFields) panelData).getUserDefinedFieldMaxLength(index);
			} else
				fieldKey = "";

			// Needs index, fieldKey and maxLength already set, since the editor factories read
			// them.
			init();
		}

		private void init() {
			int maxX = 0;

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(100), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// "ST" builds a text editor, "IN" and "DE" a numeric field, "YN" a pair of radio
			// buttons, "TF" a checkbox and "DT" a date chooser; any other code builds no editor
			// and leaves maxX at 0.
			String type = decoder.getDataType(index);
			boolean required = decoder.getRequired(index);

			DebugUtilities.debugln("field # " + index + " key>" + fieldKey + " type>" + type + " val>"
					+ panelData.getVObject(fieldKey));

			if (type.equals("ST")) {
				String title = decoder.getTitle(index);
				PLabel titleLabel = new PLabel();
				titleLabel.setText(title, false);

				Integer len = decoder.getLength(index);

				comp = null;

				// Lengths above 80 get a scrolled text area; for example length 200 gives 200 / 60
				// = 3 rows, while length 80 or less gets a single-line field.
				if (len.intValue() > 80) {
					comp = getTextArea();

					G.makeComponent(this, titleLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(this, new PScrollPane(comp), 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL);

					// The text area itself is registered, so getErrors reads its text and not the
					// scroll pane's.
					if (required)
						requiredFields.put(new Integer(index), comp);

				} else {
					comp = getTextField();

					G.makeComponent(this, titleLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(this, comp, 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL);

					if (required)
						requiredFields.put(new Integer(index), comp);
				}

				// maxX is one more than the largest first-position argument used in this branch
				// and is passed to the closing calls at the end of init.
				maxX = 4;

			} else if (type.equals("IN") || type.equals("DE")) {
				String title = decoder.getTitle(index);
				PLabel titleLabel = new PLabel();
				titleLabel.setText(title);

				comp = getNumericTextField();

				G.makeComponent(this, titleLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, comp, 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);

				if (required)
					requiredFields.put(new Integer(index), comp);

				maxX = 4;

			} else if (type.equals("YN")) {
				String title = decoder.getTitle(index);
				PLabel titleLabel = new PLabel();
				titleLabel.setText(title);

				button1 = getYesButton();
				button2 = getNoButton();

				PButtonGroup buttonGroup = new PButtonGroup();
				buttonGroup.add(button1);
				buttonGroup.add(button2);

				G.makeComponent(this, titleLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, button1, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, button2, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);

				// button1 must be added first; getErrors reads the list by position 0 and 1.
				if (required) {
					ArrayList<PRadioButton> flds = new ArrayList<>(2);

					flds.add(button1);
					flds.add(button2);

					requiredFields.put(new Integer(index), flds);
				}

				maxX = 6;

			} else if (type.equals("TF")) {

				// This row has no separate label; the title becomes the checkbox's own text in
				// getCheckBox.
				checkBox = getCheckBox();

				G.makeComponent(this, checkBox, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);

				maxX = 4;

			} else if (type.equals("DT")) {
				String title = decoder.getTitle(index);

				PLabel titleLabel = new PLabel();
				titleLabel.setText(title);

				dateComp = getDateField();

				G.makeComponent(this, titleLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, dateComp, 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);

				maxX = 4;
			}
			
			G.makeComponent(this, G.vert(11), maxX, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), maxX, 2, 1, 1, .5, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}

		private PTextField getTextField() {

			// The decoder's length sets the visible width, while maxLength from the data element
			// is what is passed as the input limit.
			int len = decoder.getLength(index);

			PTextField comp = new PTextField(panelData, fieldKey);
			comp.setMaxLength(maxLength);
			comp.setColumns(len);

			return comp;
		}

		private PNumericTextField getNumericTextField() {
			int len = decoder.getLength(index);

			PNumericTextField comp = null;

			// Only "IN" and "DE" rows reach here; "DE" gets the decimal format and anything else
			// the integer format.
			if (decoder.getDataType(index).equals("DE")) {
				comp = new PNumericTextField(TextUtilities.getDecimalFormat(), panelData, fieldKey);
			} else {
				comp = new PNumericTextField(TextUtilities.getIntFormat(), panelData, fieldKey);
			}

			comp.setMaxLength(maxLength);
			comp.setColumns(len);

			return comp;
		}

		private PTextArea getTextArea() {

			int len = decoder.getLength(index);
			// Integer division; only lengths above 80 reach this method, so rows is at least 1,
			// and for example length 119 still gives one row.
			int rows = len / 60;

			PTextArea comp = new PTextArea(panelData, fieldKey);
			comp.setColumns(60);
			comp.setRows(rows);
			return comp;
		}

		private PRadioButton getYesButton() {
			final PRadioButton button = new PRadioButton();
			button.setText(PTranslationState.translateText("yes"));

			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// Only the newly selected button writes; the "YES" value is replaced when the
					// "NO" button's listener fires.
					if (button.isSelected())
						panelData.setV("YES", fieldKey);
				}
			});

			return button;
		}

		private PRadioButton getNoButton() {
			final PRadioButton button = new PRadioButton();
			button.setText(PTranslationState.translateText("no"));

			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					if (button.isSelected())
						panelData.setV("NO", fieldKey);
				}
			});

			return button;
		}

		private PCheckBox getCheckBox() {
			String title = decoder.getTitle(index);

			final PCheckBox box = new PCheckBox();
			box.setText(title);

			box.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// Each action writes the current state, so the stored text is always "TRUE" or
					// "FALSE" after the first click.
					if (box.isSelected())
						panelData.setV("TRUE", fieldKey);
					else
						panelData.setV("FALSE", fieldKey);
				}
			});

			return box;
		}

		private PDateChooser getDateField() {
			final PDateChooser date = new PDateChooser();
			// Like the other rows, the date is kept in the data element as text, in the client's
			// date format; a text that is no such date shows no date.
			try {
				// An empty stored value leaves the chooser with no date; a text that fails to
				// parse is caught and ignored.
				if (!TextUtilities.isEmpty(panelData.getV(fieldKey)))
					date.setDate(TextUtilities.getDateFormat().parse(panelData.getV(fieldKey)));
			} catch (ParseException ex) {
			}

			date.addPropertyChangeListener("date", new PropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent evt) {
					// Clearing the date stores an empty string, so the data element never keeps a
					// stale date once the chooser is emptied.
					panelData.setV(date.getDate() == null ? "" : TextUtilities.formatDate(date.getDate()), fieldKey);
				}
			});

			return date;
		}

		@Override
		public void setEnabled(boolean enable) {
			super.setEnabled(enable);

			// Text editors use setEditable, so their content stays readable and selectable while
			// editing is turned off.
			if (comp != null)
				comp.setEditable(enable);

			if (dateComp != null)
				dateComp.setEnabled(enable);

			if (button1 != null)
				button1.setEnabled(enable);

			if (button2 != null)
				button2.setEnabled(enable);

			if (checkBox != null)
				checkBox.setEnabled(enable);
		}

		public void restoreState(Hashtable<?, ?> state) {
			// Without the index the keys are the editor objects themselves.
			restoreState(state, false, -1);
		}

		// State keys are either the components themselves or their names suffixed with the row index.
		public void restoreState(Hashtable<?, ?> state, boolean storeByString, int ndx) {
			// ndxS is empty when keys are objects; for row 2 with string keys the checkbox key is
			// "checkBox2".
			String ndxS = storeByString ? ndx + "" : "";
			Object key = null;

			if (comp != null) {
				key = (storeByString) ? "comp" + ndxS : comp;
				// Casts assume the types storeState writes: String for the text editor, Date for
				// the chooser and Boolean for buttons and checkbox; a missing key returns null and
				// leaves the editor unchanged.
				String txt = (String) state.get(key);
				if (txt != null)
					comp.setText(txt);
			}

			if (dateComp != null) {
				key = (storeByString) ? "dateComp" + ndxS : dateComp;
				Date dt = (Date) state.get(key);
				if (dt != null)
					dateComp.setDate(dt);
			}

			if (button1 != null) {
				key = (storeByString) ? "button1" + ndxS : button1;
				Boolean sel = (Boolean) state.get(key);
				if (sel != null)
					button1.setSelected(sel);
			}

			if (button2 != null) {
				key = (storeByString) ? "button2" + ndxS : button2;
				Boolean sel = (Boolean) state.get(key);
				if (sel != null)
					button2.setSelected(sel);
			}

			if (checkBox != null) {
				key = (storeByString) ? "checkBox" + ndxS : checkBox;
				Boolean sel = (Boolean) state.get(key);
				if (sel != null)
					checkBox.setSelected(sel);
			}
		}

		public void storeState(Hashtable<Object, Object> state) {
			storeState(state, false, -1);
		}

		public void storeState(Hashtable<Object, Object> state, boolean storeByString, int ndx) {
			String ndxS = storeByString ? ndx + "" : "";
			Object key = null;

			if (comp != null) {
				key = (storeByString) ? "comp" + ndxS : comp;
				state.put(key, comp.getText());
			}

			// A chooser with no date writes no entry, so a later restoreState leaves that chooser
			// as it is.
			if (dateComp != null && dateComp.getDate() != null) {
				key = (storeByString) ? "dateComp" + ndxS : dateComp;
				state.put(key, dateComp.getDate());
			}

			if (button1 != null) {
				key = (storeByString) ? "button1" + ndxS : button1;
				// Both radio buttons are saved separately, so restoring brings back the exact
				// selection, including neither selected.
				state.put(key, new Boolean(button1.isSelected()));
			}

			if (button2 != null) {
				key = (storeByString) ? "button2" + ndxS : button2;
				state.put(key, new Boolean(button2.isSelected()));
			}

			if (checkBox != null) {
				key = (storeByString) ? "checkBox" + ndxS : checkBox;
				state.put(key, new Boolean(checkBox.isSelected()));
			}
		}
	}
}
