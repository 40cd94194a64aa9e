/*
 * Displays and edits one mobile-to-mobile extra line range record: a serving SID, an area code, an
 * exchange, four line-number digits and an apply-how choice, each control built against the record
 * with a field name. The constructor builds the layout, then either opens an edit or locks the
 * form. edit(), cancel() and save() drive the enabled state and a Swing StateEdit, which snapshots
 * the controls through storeState and puts them back through restoreState. Save and delete go
 * through BillingDelegates and keep the BillingUtilities range cache and the tree in step. The
 * four line combos interlock so that a wildcard in one position forces wildcards in every later
 * position.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.MobileToMobileExtraLineRange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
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
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class MobileToMobileExtraLineRangeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Undo record opened by edit(); its snapshot lets cancel() roll the controls back. It is null
	 * until edit() runs.
	 */
	protected StateEdit edit;
	protected MobileToMobileExtraLineRange rangeData;
	protected PComboBox servingSidCombo;
	protected PComboBox applyHowCombo;
	protected PNumericTextField areaCodeField;
	protected PNumericTextField exchangeField;
	/**
	 * Shared option list for all four line combos, built once by getLineComboData.
	 */
	protected List<PMapEntry> lineComboData;
	protected PComboBox line1Combo;
	protected PComboBox line2Combo;
	protected PComboBox line3Combo;
	protected PComboBox line4Combo;

	public MobileToMobileExtraLineRangeInfoPanel(MobileToMobileExtraLineRange code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		this.rangeData = code;
		setLayout(new GridBagLayout());
		init();
		// A new record opens straight into editing, and an existing one is shown read-only until
		// edit() is called. init() must run first because setEnabled touches every control field
		// directly.
		if (rangeData.isNew())
			edit();
		else
			setEnabled(false);
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("mobile_to_mobile_extra_line_range_info");
		PLabel sidLabel = new PLabel();
		sidLabel.setText("serving_sid");
		PLabel areaCodeLabel = new PLabel();
		areaCodeLabel.setText("area_code");
		PLabel exchangeLabel = new PLabel();
		exchangeLabel.setText("exchange");
		PLabel lineLabel = new PLabel();
		lineLabel.setText("line_number");
		PLabel applyLabel = new PLabel();
		applyLabel.setText("apply_how");

        int y = 0; // inc for every element
        int x = 0; // variable for every element

        // add the necessary components to the panel
        // set up the blank inset
        G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // From here on, column 0 and row 0 stay as the outer margin, so content starts at column
        // 1, row 1.
        y++;
        x++;

		// add the title
        G.makeComponent(this, title, x, y, 9, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        y++;

        // make a vertical strut
        G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++;

		// Each field row uses column 1 for the label, column 2 for an 11-pixel gap and columns 3
		// to 9 for the control. The title above spans 9 columns, so it covers the same width.
		G.makeComponent(this, sidLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, getServingSidCombo(), x, y, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++; x = 1;

		// make a vertical strut
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++;

		G.makeComponent(this, areaCodeLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, getAreaCodeField(), x, y, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++; x = 1;

		// make a vertical strut
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++;

		G.makeComponent(this, exchangeLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, getExchangeField(), x, y, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++; x = 1;

		// make a vertical strut
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++;

		// The line row splits columns 3 to 9: digits at 3, 5, 7 and 9, with 3-pixel gaps at 4, 6
		// and 8, matching the 7-column span of the other rows.
		G.makeComponent(this, lineLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 3
		G.makeComponent(this, getLine1Combo(), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 4
		G.makeComponent(this, G.horz(3), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 5
		G.makeComponent(this, getLine2Combo(), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 6
		G.makeComponent(this, G.horz(3), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 7
		G.makeComponent(this, getLine3Combo(), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 8
		G.makeComponent(this, G.horz(3), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 9
		G.makeComponent(this, getLine4Combo(), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++; x = 1;

		// make a vertical strut
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++;

		G.makeComponent(this, applyLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x++; // 3
		G.makeComponent(this, getApplyHowCombo(), x, y, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		y++; x = 1;

		// make a vertical strut
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Column 10 lies past the last control column; the weighted struts placed there take up
		// any extra space so the form stays pinned to the top left.
		y++; x = 10;

        // make the blankspace component
        G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Builds the apply-how list once: a blank first entry, then H shown as the translated home
	 * text and R shown as roam.
	 */
	protected PComboBox getApplyHowCombo() {
		if(applyHowCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("H", PTranslationState.translateText("home")));
			list.add(new PMapEntry("R", PTranslationState.translateText("roam")));
			applyHowCombo = PComboBox.create(list, rangeData, "apply_how", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return applyHowCombo;
	}

	protected PNumericTextField getAreaCodeField() {
		if(areaCodeField == null)
			areaCodeField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData, "area_code");
		return areaCodeField;
	}

	protected PNumericTextField getExchangeField() {
		if(exchangeField == null)
			exchangeField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData, "exchange");
		return exchangeField;
	}

	/**
	 * Built lazily: "*", shown as the translated all text, comes first, then "0" to "9", for 11
	 * entries. The same list instance backs all four line combos.
	 */
	protected List<PMapEntry> getLineComboData(){
		if(lineComboData == null){
			lineComboData = new ArrayList<PMapEntry>();
			lineComboData.add(new PMapEntry("*", PTranslationState.translateText("all")));
			for(int i = 0; i < 10; i++)
				lineComboData.add(new PMapEntry(Integer.toString(i), Integer.toString(i)));
		}

		return lineComboData;
	}

	protected PComboBox getLine1Combo() {
		if(line1Combo == null) {
			line1Combo = PComboBox.create(getLineComboData(), rangeData, "line_1", PComboBox.FIRST_ELEMENT_NONE);
			// Choosing "*" for the first digit turns the other three into wildcards. The listener
			// reads the line2Combo to line4Combo fields, which init() creates before any user
			// selection can fire.
			line1Combo.addActionListener (new ActionListener () {
		        public void actionPerformed(ActionEvent ev) {
					String line1 = (String)line1Combo.getSelectedValue();
					if(line1.equals("*")){
						line2Combo.setSelectedValue("*");
						line3Combo.setSelectedValue("*");
						line4Combo.setSelectedValue("*");
					}
				}
			});
		}
		return line1Combo;
	}

	protected PComboBox getLine2Combo() {
		if(line2Combo == null) {
			line2Combo = PComboBox.create(getLineComboData(), rangeData, "line_2", PComboBox.FIRST_ELEMENT_NONE);
			// Keeps wildcards trailing: if digit 1 or digit 2 is "*", digits 2 to 4 all become
			// "*". For example, picking 7 here while digit 1 is "*" snaps this combo back to "*".
			line2Combo.addActionListener (new ActionListener () {
		        public void actionPerformed(ActionEvent ev) {
					String line1 = (String)line1Combo.getSelectedValue();
					String line2 = (String)line2Combo.getSelectedValue();
					if(line1.equals("*") || line2.equals("*")){
						line2Combo.setSelectedValue("*");
						line3Combo.setSelectedValue("*");
						line4Combo.setSelectedValue("*");
					}
				}
			});
		}
		return line2Combo;
	}

	protected PComboBox getLine3Combo() {
		if(line3Combo == null) {
			line3Combo = PComboBox.create(getLineComboData(), rangeData, "line_3", PComboBox.FIRST_ELEMENT_NONE);
			// The same rule one position later: a "*" in any of digits 1 to 3 forces digits 3 and
			// 4 to "*".
			line3Combo.addActionListener (new ActionListener () {
		        public void actionPerformed(ActionEvent ev) {
					String line1 = (String)line1Combo.getSelectedValue();
					String line2 = (String)line2Combo.getSelectedValue();
					String line3 = (String)line3Combo.getSelectedValue();
					if(line1.equals("*") || line2.equals("*") || line3.equals("*")){
						line3Combo.setSelectedValue("*");
						line4Combo.setSelectedValue("*");
					}
				}
			});
		}
		return line3Combo;
	}

	protected PComboBox getLine4Combo() {
		if(line4Combo == null) {
			line4Combo = PComboBox.create(getLineComboData(), rangeData, "line_4", PComboBox.FIRST_ELEMENT_NONE);
			// Digit 4 can hold a number only when digits 1 to 3 are all numbers; otherwise it is
			// reset to "*".
			line4Combo.addActionListener (new ActionListener () {
		        public void actionPerformed(ActionEvent ev) {
					String line1 = (String)line1Combo.getSelectedValue();
					String line2 = (String)line2Combo.getSelectedValue();
					String line3 = (String)line3Combo.getSelectedValue();
					if(line1.equals("*") || line2.equals("*") || line3.equals("*"))
						line4Combo.setSelectedValue("*");
				}
			});
		}
		return line4Combo;
	}

	protected PComboBox getServingSidCombo() {
		if(servingSidCombo == null) {
			// Options come from BillingUtilities.getServingSids(), with FIRST_ELEMENT_ALL as the
			// first-element mode.
			servingSidCombo = PComboBox.create(BillingUtilities.getServingSids(), rangeData, "serving_sid", PComboBox.FIRST_ELEMENT_ALL);
		}
		return servingSidCombo;
	}

	/**
	 * Also flags the record itself as editable or not. The serving SID can be changed only on a
	 * record that has not been saved yet; for an existing record it stays disabled even during an
	 * edit.
	 */
	public void setEnabled(boolean enable) {
		rangeData.setDataEnabled(enable);
		if(rangeData.isNew() && enable)
			servingSidCombo.setEnabled(enable);
		else
			servingSidCombo.setEnabled(false);
		areaCodeField.setEditable(enable);
		exchangeField.setEditable(enable);
		line1Combo.setEnabled(enable);
		line2Combo.setEnabled(enable);
		line3Combo.setEnabled(enable);
		line4Combo.setEnabled(enable);
		applyHowCombo.setEnabled(enable);
	}

	/**
	 * Called by StateEdit to put a snapshot back. Keys are the record and the controls themselves,
	 * and a key with no entry leaves its control unchanged, so a partial table restores only what
	 * it holds.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String) state.get(rangeData);
		if (val != null) rangeData.setStatus(val);
		Object objVal = state.get(servingSidCombo);
		if(objVal != null) servingSidCombo.setSelectedItem(objVal);
		objVal = state.get(applyHowCombo);
		if (objVal != null)	applyHowCombo.setSelectedItem(objVal);
		Integer intVal = (Integer) state.get(areaCodeField);
		if (intVal != null)	areaCodeField.setValue(intVal);
		intVal = (Integer) state.get(exchangeField);
		if (intVal != null)	exchangeField.setValue(intVal);
		objVal = state.get(line1Combo);
		if (objVal != null)	line1Combo.setSelectedItem(objVal);
		objVal = state.get(line2Combo);
		if (objVal != null)	line2Combo.setSelectedItem(objVal);
		objVal = state.get(line3Combo);
		if (objVal != null)	line3Combo.setSelectedItem(objVal);
		objVal = state.get(line4Combo);
		if (objVal != null)	line4Combo.setSelectedItem(objVal);
	}

	public void storeState(Hashtable<Object, Object> state) {
		// Called by StateEdit on creation and on end(). It records the record status plus each
		// control's current selection or integer value, keyed by the object it belongs to.
		state.put(rangeData, rangeData.getPDEStatus());
		state.put(areaCodeField, areaCodeField.getIntegerValue());
		state.put(exchangeField, exchangeField.getIntegerValue());
		state.put(line1Combo, line1Combo.getSelectedItem());
		state.put(line2Combo, line2Combo.getSelectedItem());
		state.put(line3Combo, line3Combo.getSelectedItem());
		state.put(line4Combo, line4Combo.getSelectedItem());
		state.put(servingSidCombo, servingSidCombo.getSelectedItem());
		state.put(applyHowCombo, applyHowCombo.getSelectedItem());
	}

	/**
	 * Returns elements allowed for surface object
	 *
	 * @return integer value of allowed functions
	 */
	public int getFunctionsAllowed() {
		// Returns 0, so no function bits are reported for this panel.
		return 0;
	}// getFunctionsAllowed

	/**
	 * Function to run on cancel selection
	 */
	public void cancel() {
		// Calling end() and then undo() puts back the values captured when edit() began, including
		// the record status stored under rangeData.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A record that was never saved has nowhere to stay, so its tree node is removed and the
		// surface object is cleared.
		if (rangeData.isNew()) {
			undoInsert(this.path.getNode());
			SurfaceUtilities.clear();
		}
	}// cancel

	/**
	 * Function to run on delete selection
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_line_range"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE
				);

		// Nothing changes unless the user answers yes.
		if(confirm == POptionPane.YES_OPTION) {
			// Removes the record through the delegate first, then drops its node from the tree and
			// its entry from the BillingUtilities cache.
			BillingDelegates.delete(BillingDelegates.MOBILE_TO_MOBILE_EXTRA_LINE_RANGE, rangeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeMobileToMobileExtraLineRangesCache(rangeData);
		}
	}

	/**
	 * Function to run on edit selection
	 */
	public void edit() {
		// Controls are enabled before the StateEdit is created. The StateEdit constructor calls
		// storeState, so the snapshot holds the values as editing begins.
		setEnabled(true);
		edit = new StateEdit(this);
	}// edit

	/**
	 * This function does insert
	 */
	public void insert() {
		// Adds a blank range under the label node two steps up the current path and reloads that
		// parent. It then points the current surface object at the new record and its tree node;
		// if no surface object is present, only the tree changes.
		MobileToMobileExtraLineRange newRange = new MobileToMobileExtraLineRange();
		TreeUtilities.insertNodeAsChild_ReloadParent(
				path.getTree(),
				newRange,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2),
				true
				);

		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newRange);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newRange));
		}
	}// insert

	/**
	 * This function checks whether the range data is new or changed and writable
	 *
	 * @return true or false
	 */
	public boolean needsSave() {
		// True only for a non-null, writable record that is new or has changed, so a read-only
		// record never asks to be saved.
		if ((this.rangeData != null)
		 	&& (!this.rangeData.isReadOnly())
		 	&& ((this.rangeData.isNew()) || (this.rangeData.isDataChanged()))
			) {
			return true;
		}
			return false;
	}// needsSave

	/**
	 * Function to handle save action
	 */
	public void save(PTLoadMonitor monitor) {
		// Data that is unchanged and already saved skips validation and the delegate call, but the
		// edit is still closed and the form locked.
		if(rangeData.isDataChanged() || rangeData.isNew()) {
		// On a validation failure the method returns at once: the edit stays open, the form stays
		// enabled and the monitor gets no green light, so the user can correct the input.
		if(!ValidationUtil.validateHandleExceptions(rangeData)){ return;}
			BillingDelegates.save(BillingDelegates.MOBILE_TO_MOBILE_EXTRA_LINE_RANGE, rangeData);
			// The cache is updated only after the delegate save returns.
			BillingUtilities.addMobileToMobileExtraLineRangesCache(rangeData);
		}
		// edit is null when no edit was begun, so end() is guarded.
		if(edit != null) edit.end();
		// Clearing the changed flag makes needsSave() return false for an existing record
		// afterwards.
		rangeData.setDataUnchanged();

		setEnabled(false);
		monitor.greenLight();
	}// save

	/**
	 * Removes a node from the tree if the user uses the undo action to cancel
	 * the creation of the new node.
	 *
	 * @param node
	 *            the added node to be removed
	 */
    public void undoInsert(Object node) {
		// Anything other than a PDataTreeNode is ignored.
		if( node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) node);
		}
	}
}
