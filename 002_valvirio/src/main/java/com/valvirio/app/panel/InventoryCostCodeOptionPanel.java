/*
 * Edits a cost code option as eleven one-character slots, for indexes 0 to 10, and keeps the
 * option's value equal to the slots joined in order. The constructor splits the stored value into
 * the codes array. init builds a row of index labels above a row of single-character fields. Each
 * field's document listener writes an accepted character into codes and then into the option, and
 * refuses a character already in any slot with an error dialog. Fields stay read-only until edit,
 * which snapshots state through StateEdit for cancel to roll back; save persists only a new or
 * changed option.
 */
package com.valvirio.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.POption;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.text.PDocument;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class InventoryCostCodeOptionPanel extends PPanel implements
		FunctionSet, StateEditable {

	protected POption costCode = null;
	protected String[] codes = null;
	/**
	 * Holds the eleven text fields in index order; setEnabled, storeState and restoreState walk
	 * this list.
	 */
	protected List<PTextField> fields = null;
	protected JDialog errorDialog = null;
	/**
	 * Set by edit and read by cancel; null until edit has been called once.
	 */
	protected StateEdit edit = null;
	
	public InventoryCostCodeOptionPanel(POption opt) {
		super();
		setLayout(new GridBagLayout());
		
		costCode = opt;
		String value = costCode.getValue();
		// An empty option is marked data-enabled and given a default value, and the slots are then
		// filled from a default string rather than from the option.
		if (TextUtilities.isEmpty(value)) {
			costCode.setDataEnabled(true);
			costCode.setValue("0123456789X");
			value = "0123456789R";
		}
		codes = new String[11];
		// Each slot takes the character at its index, and missing positions become a single space;
		// e.g. value "AB" gives A, B and then nine spaces, and characters past the eleventh are
		// dropped.
		for (int i = 0; i < 11; i++) {
			if (value.length() >= (i+1))
				codes[i] = "" + value.charAt(i);
			else codes[i] = " ";
		}
		fields = new ArrayList<PTextField>(11);
		
		init();
	}

	protected void init() {
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		PLabel num = null;
		PTextField nval = null;
		PDocument doc = null;
		int row = 0;
		int col = 0;
		
		// Row 0 holds the index labels 0 to 10, each followed by a spacer, so labels sit in the
		// even columns 0 to 20 and line up with the fields below.
		for (int i = 0; i < 11; i++) {
			num = new PLabel();
			num.setText(Integer.toString(i), false);
			G.makeComponent(this, num, col, row, 1, 1, 0.0, 0.0, 
					GridBagConstraints.CENTER, GridBagConstraints.NONE);
			col++;

			G.makeComponent(this, G.horz(11), col, row, 1, 1, 0.0, 0.0, 
					GridBagConstraints.CENTER, GridBagConstraints.NONE);
			col++;
		}

		row++; col = 0;
		for (int i = 0; i < 11; i++) {
			nval = new PTextField();
			// The field's name is its slot index; the listener parses it back to know which entry
			// of codes to update.
			nval.setName(Integer.toString(i));
			doc = new PDocument();
			// A one-character limit keeps each slot to a single code.
			doc.setMaxLength(1);
			nval.setDocument(doc);
			nval.setColumns(2);
			nval.setText(codes[i]);
			// Fields start read-only; setEnabled(true), called from edit, is what makes them
			// editable.
			nval.setEditable(false);
			final PTextField field = nval;
			final PDocument doc2 = doc;
			doc.addDocumentListener(new DocumentListener() {
				// Every document change runs the same check. A non-empty character that already
				// appears anywhere in codes, including this field's own slot, opens the error
				// dialog and leaves codes unchanged. Otherwise the slot is replaced and the value
				// is rebuilt from all eleven slots; e.g. with codes ABCDEFGHIJK, typing Z into
				// slot 2 gives ABZDEFGHIJK, while typing D there opens the dialog. Parse and
				// text-read exceptions are swallowed.
				public void changedUpdate(DocumentEvent de) {
					try {
						String txt = doc2.getText(0, doc2.getLength());
						if (txt.length() > 0) {
							int indx = Integer.parseInt(field.getName());
							if (ArrayUtils.contains(codes, ""+txt.charAt(0)))
								showError(field);
							else {
								codes[indx] = "" + txt.charAt(0);
								costCode.setValue(StringUtils.join(codes,""));
							}
						}
					} catch (Exception ex) {
						// ignore
					}
				}
				public void insertUpdate(DocumentEvent de) {
					try {
						String txt = doc2.getText(0, doc2.getLength());
						if (txt.length() > 0) {
							int indx = Integer.parseInt(field.getName());
							if (ArrayUtils.contains(codes, ""+txt.charAt(0)))
								showError(field);
							else {
								codes[indx] = "" + txt.charAt(0);
								costCode.setValue(StringUtils.join(codes,""));
							}
						}
					} catch (Exception ex) {
						// ignore
					}
				}
				// A cleared field has empty text, so nothing changes and the slot keeps its
				// previous character until a new one is inserted.
				public void removeUpdate(DocumentEvent de) {
					try {
						String txt = doc2.getText(0, doc2.getLength());
						if (txt.length() > 0) {
							int indx = Integer.parseInt(field.getName());
							if (ArrayUtils.contains(codes, ""+txt.charAt(0)))
								showError(field);
							else {
								codes[indx] = "" + txt.charAt(0);
								costCode.setValue(StringUtils.join(codes,""));
							}
						}
					} catch (Exception ex) {
						// ignore
					}
				}
			});
			fields.add(nval);
			G.makeComponent(this, nval, col, row, 1, 1, 0.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			col++;
			
			G.makeComponent(this, G.horz(11), col, row, 1, 1, 0.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			col++;
		}

		// fill the outside margins
		// this hack will not work ideally if the border is 
		//   large relative to preferred component size
		G.makeComponent(this, G.vert(11), 4, 3, 1, 1, 
				0.0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 
				.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	protected void showError(final PTextField fieldInError) {
		// A new dialog is built on the desktop pane with a translated title and message each time
		// a duplicate is typed.
		POptionPane pane = new POptionPane();
		pane.setMessageType(POptionPane.ERROR_MESSAGE);
		pane.setOptionType(POptionPane.DEFAULT_OPTION);
		pane.setMessage(PTranslationState.translateText("each_code_value_must_be_unique"));
		errorDialog = pane.createDialog(DesktopUtilities.getDesktopPane(), 
				PTranslationState.translateText("code_error"));
		errorDialog.setVisible(true);
		// On windowClosed the offending field gets focus back with its text selected, ready to be
		// retyped.
		errorDialog.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent we) {
				fieldInError.requestFocus();
				fieldInError.selectAll();
			}
		});
	}

	/**
	 * Toggles the option's data-enabled flag and the fields' editability, not the Swing enabled
	 * state.
	 */
	public void setEnabled(boolean enable) {
		costCode.setDataEnabled(enable);
		for (PTextField fld: fields)
			fld.setEditable(enable);
	}

	/**
	 * Restoring field text fires the document listeners, so the duplicate check runs again for
	 * each field whose text differs from the stored text.
	 */
	public void restoreState(Hashtable<?,?> state) {
		String data = null;
		
		data = (String) state.get(costCode);
		if (data != null) costCode.setStatus(data);

		for (PTextField fld: fields) {
			data = (String) state.get(fld);
			if (data != null && !data.equals(fld.getText())) fld.setText(data);
		}
	}
	
	/**
	 * The keys are the option and each field object themselves, mapped to the option's status and
	 * each field's text; restoreState reads them back with the same keys.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(costCode, costCode.getPDEStatus());
		
		for (PTextField fld: fields) 
			state.put(fld,fld.getText());
	}

	public void insert() { }

	public void undoInsert(Object node) { }

	public void delete() { }

	public void edit() {
		// The StateEdit constructor calls storeState, so the snapshot holds the state from before
		// editing begins.
		edit = new StateEdit(this);
		setEnabled(true);
	}

	public void cancel() {
		if (edit != null) {
			// end stores the current state and drops entries equal to the snapshot, then undo
			// passes the snapshot to restoreState, so only a changed status or changed fields are
			// reset.
			edit.end();
			edit.undo();
		}
		setEnabled(false);
	}

	public void save(PTLoadMonitor monitor) {
		// Only a new or changed option is sent to the options store; the changed flag is cleared
		// afterwards either way.
		if (costCode.isDataChanged() || costCode.isNew()) {
			DebugUtilities.debugln("saving option " + costCode.getName() + ">" + costCode.getValue());
			DelegateUtilities.save(DelegateUtilities.OPTIONS, costCode);
		}
		costCode.setDataUnchanged();
	}

	public int getFunctionsAllowed() {
		return 4;
	}

	public boolean needsSave() {
		// True only when an option exists, is writable, and is new or changed.
		if ((costCode != null) && (!costCode.isReadOnly()) &&
			(costCode.isNew() || costCode.isDataChanged()))
			return true;
		return false;
	}
	
}
