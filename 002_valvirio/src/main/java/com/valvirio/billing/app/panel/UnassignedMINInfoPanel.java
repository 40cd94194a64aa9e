/*
 * Shows one unassigned MIN record as a form and lets the user edit, save, cancel or delete it, or
 * insert a new one into a tree. The constructor builds the controls through lazy getters called
 * from init, and most of them are built over the same UnassignedMIN with a key. It then either
 * starts an edit for a new record or disables the form. Editing is tracked with a Swing StateEdit:
 * edit() snapshots the controls through storeState, and cancel() ends and undoes it so that
 * restoreState writes back the values that changed. save() validates the record and stores new or
 * changed data through BillingDelegates, then closes the edit and returns the form to read-only
 * mode.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PAuditInfo;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPhoneNumber;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class UnassignedMINInfoPanel extends PPanel_BrowserEnabled implements StateEditable {

	/**
	 * Undo record for the current edit session. It is null until edit() first runs, is created
	 * again by each edit() call, and is ended by save() or cancel().
	 */
	protected StateEdit edit;

	/**
	 * Marker for an empty date, matched by identity in restoreState; a fresh Object can never
	 * equal a real Date.
	 */
	private static final Object NO_DATE = new Object();

	/**
	 * Record shown by the form; the lazily built controls are created over it with keys such as
	 * "status" and "esn".
	 */
	protected UnassignedMIN minData;

	/**
	 * Each control field below stays null until its getter runs; init() calls every getter, so all
	 * of them are set once the constructor returns.
	 */
	protected PPhoneNumber minField;
	protected PDateChooser changeDate;
	protected PButton clearChangeDate;
	protected PLabel updateByField;
	protected RegExFormattedTextField esnField;
	protected PCheckBox preassignedAgentCheck;
	protected PComboBox preassignedAgentCombo;
	protected PDateChooser preassignedAgentDate;
	protected PComboBox serviceTypeCombo;
	protected PComboBox statusCombo;

	public UnassignedMINInfoPanel(UnassignedMIN code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		this.minData = code;
		this.setLayout(new GridBagLayout());
		// init() must run before setEnabled or edit(), because both dereference the control fields
		// that only init() creates.
		init();
		// A new record opens straight into edit mode, and its starting values become the undo
		// snapshot; an existing record opens read-only.
		if (minData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/** Initialize the components of the panel **/
	private void init() {
		// Build the parts of the panel that will stay constant
		PLabel title = new PLabel();
		title.setText("unassigned_min_info");

		PLabel minLabel = new PLabel();
		minLabel.setText("min");

		PLabel statusLabel = new PLabel();
		statusLabel.setText("status");

		PLabel changeDateLbl = new PLabel();
		changeDateLbl.setText("change_date");

		PLabel updateByLbl = new PLabel();
		updateByLbl.setText("last_update_by");

		PLabel esnLbl = new PLabel();
		esnLbl.setText("esn");

		PLabel preassignedAgentLbl = new PLabel();
		preassignedAgentLbl.setText("preassigned_to_agent");

		PLabel preassignedAgentCdLbl = new PLabel();
		preassignedAgentCdLbl.setText("preassigned_to_agent_code");

		PLabel preassignedAgentDateLbl = new PLabel();
		preassignedAgentDateLbl.setText("preassigned_to_agent_date");

		PLabel serviceTypeLbl = new PLabel();
		serviceTypeLbl.setText("service_type");

		// Every getter is called once below, so after init() all component fields are non-null,
		// which setEnabled and storeState rely on.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Row = 1
		G.makeComponent(this, title, 1, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, minLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMINField(), 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, statusLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getStatusCombo(), 3, 5, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, changeDateLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The change date chooser is created before the clear button, so the button's listener
		// always finds changeDate set.
		G.makeComponent(this, getChangeDate(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getClearChangeDateButton(), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, updateByLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUpdateByField(), 3, 9, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, esnLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEsnField(), 3, 11, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, preassignedAgentLbl, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPreassignedAgentCheck(), 3, 17, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, preassignedAgentCdLbl, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPreassignedAgentCombo(), 3, 19, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, preassignedAgentDateLbl, 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPreassignedAgentDate(), 3, 21, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, serviceTypeLbl, 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getServiceTypeCombo(), 3, 23, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Fillers that take up the remaining space
		G.makeComponent(this, G.vert(11), 6, 25, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

		G.makeComponent(this, G.horz(11), 6, 25, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	}

	/**
	 * Gets the minField attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The minField value
	 */
	private PPhoneNumber getMINField() {
		if (minField == null) {
			// The MIN is split over the three keys area_code, exchange and line of minData.
			minField = PPhoneNumber.getInstance(minData,"area_code", "exchange", "line");
		}
		return minField;
	}

	/**
	 * Gets the statusCombo attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The statusCombo value
	 */
	private PComboBox getStatusCombo() {
		if (statusCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<>();
			// The stored status codes are "N" and "Y", shown as the translated texts for
			// unassigned and assigned.
			list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
			list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));
			statusCombo = PComboBox.create(list, minData, "status", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return statusCombo;
	}

	/**
	 * Gets the updateByField attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The updateByField value
	 */
	public PLabel getUpdateByField() {
		if (updateByField == null) {
			updateByField = new PLabel();
			// The text is read once from the audit information when the label is first built;
			// nothing in this class updates it afterwards.
			PAuditInfo audit = minData.getAuditInformation();
			updateByField.setText(audit.getV("updated_by_date_string"), false);
		}
		return updateByField;
	}

	/**
	 * Gets the changeDate attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The changeDate value
	 */
	public PDateChooser getChangeDate() {
		if (changeDate == null) {
			changeDate = new PDateChooser(minData, "change_date");
		}
		return changeDate;
	}

	/**
	 * Gets the clearChangeDate attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The clearChangeDate value
	 */
	protected PButton getClearChangeDateButton() {
		if (clearChangeDate == null) {
			clearChangeDate = new PButton();
			clearChangeDate.setText(PTranslationState.translateText("zero_date"));
			clearChangeDate.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Both the record and the chooser are emptied, so the model and the visible
					// date agree after the click.
					minData.clearChangeDate();
					changeDate.setDate(null);
				}
			});
		}
		return clearChangeDate;
	}

	/**
	 * Gets the esnField attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The esnField value
	 */
	public RegExFormattedTextField getEsnField() {
		if (esnField == null) {
			esnField = RegExFormattedTextField.getInstance(RegExFormattedTextField.ESN, minData, "esn");
		}
		return esnField;
	}

	/**
	 * Gets the preassignedAgentCheck attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The preassignedAgentCheck value
	 */
	public PCheckBox getPreassignedAgentCheck() {
		if (preassignedAgentCheck == null) {
			preassignedAgentCheck = new PCheckBox(minData, "preassigned_to_agent");
		}
		return preassignedAgentCheck;
	}

	/**
	 * Gets the preassignedAgentCombo attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The preassignedAgentCombo value
	 */
	public PComboBox getPreassignedAgentCombo() {
		if (preassignedAgentCombo == null) {
			preassignedAgentCombo = PComboBox.create(BillingUtilities.getAgentCodes(), minData, "preassigned_to_agent_code", PComboBox.FIRST_ELEMENT_BLANK);
			// Built like the service type combo, with the agent code list from BillingUtilities
			// and the key preassigned_to_agent_code.
			preassignedAgentCombo.setUpdateKVWithObject(true);
		}
		return preassignedAgentCombo;
	}

	/**
	 * Gets the preassignedAgentDate attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The preassignedAgentDate value
	 */
	public PDateChooser getPreassignedAgentDate() {
		if (preassignedAgentDate == null) {
			preassignedAgentDate = new PDateChooser(minData, "preassigned_to_agent_date");
		}
		return preassignedAgentDate;
	}

	/**
	 * Gets the serviceTypeCombo attribute of the UnassignedMINInfoPanel object
	 *
	 * @return The serviceTypeCombo value
	 */
	public PComboBox getServiceTypeCombo() {
		if (serviceTypeCombo == null) {
			serviceTypeCombo = PComboBox.create(BillingUtilities.getServiceTypes(), minData, "service_type", PComboBox.FIRST_ELEMENT_BLANK);
			serviceTypeCombo.setUpdateKVWithObject(true);
		}
		return serviceTypeCombo;
	}

	@Override
	public void setEnabled(boolean enable) {
		// The record's enabled flag is switched first, then each control follows the same flag.
		minData.setDataEnabled(enable);
		// The MIN stays read-only for an existing record even in edit mode. Only a new record
		// being enabled can have its MIN typed in.
		if (minData.isNew() && enable) {
			minField.setEditable(enable);
		} else {
			minField.setEditable(false);
		}
		statusCombo.setEnabled(enable);

		changeDate.setEnabled(enable);
		clearChangeDate.setEnabled(enable);

		esnField.setEditable(enable);

		preassignedAgentCheck.setEnabled(enable);
		preassignedAgentCombo.setEnabled(enable);
		preassignedAgentDate.setEnabled(enable);
		serviceTypeCombo.setEnabled(enable);
	}

	/**
	 * Called by StateEdit.undo with the snapshot taken when the edit began. StateEdit.end drops
	 * every key whose value was equal in both snapshots, so a null lookup here means the control
	 * did not change and is left alone.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		// The record itself is the key for its status string, which storeState took from
		// getPDEStatus.
		String val = (String) state.get(minData);
		if (val != null) {
			minData.setStatus(val);
		}
		BigInteger bigIntVal = (BigInteger) state.get(minField);
		if (bigIntVal != null) {
			minField.setPhoneNumber(bigIntVal);
		}
		Object dtVal = state.get(changeDate);
		// Example: the change date is empty when editing starts, so NO_DATE is stored. The user
		// then picks a date, which end() stores. The two values differ, so the entry survives, and
		// undo lands here and empties both the record and the chooser. Had the user left the date
		// empty, both snapshots would hold NO_DATE and the entry would be dropped.
		if (dtVal == NO_DATE) {
			minData.clearChangeDate();
			changeDate.setDate(null);
		} else if (dtVal != null) {
			changeDate.setDate((Date) dtVal);
		}
		dtVal = state.get(preassignedAgentDate);
		if (dtVal == NO_DATE) {
			// The preassigned date is cleared on the record's value object, because the record has
			// no clear method for it like clearChangeDate.
			minData.getUnassignedMINValue().setPreassignedToAgentDate(null);
			preassignedAgentDate.setDate(null);
		} else if (dtVal != null) {
			preassignedAgentDate.setDate((Date) dtVal);
		}
		// The flag was stored as a Boolean, so unboxing restores the check box state.
		Boolean boolVal = (Boolean) state.get(preassignedAgentCheck);
		if (boolVal != null) {
			preassignedAgentCheck.setSelected(boolVal);
		}
		Object objVal = state.get(statusCombo);
		if (objVal != null) {
			statusCombo.setSelectedItem(objVal);
		}
		objVal = state.get(esnField);
		if (objVal != null) {
			esnField.setValue(objVal);
		}
		objVal = state.get(statusCombo);
		if (objVal != null) {
			statusCombo.setSelectedItem(objVal);
		}
		// The agent and service type combos get back the selected item object that storeState
		// recorded.
		objVal = state.get(preassignedAgentCombo);
		if (objVal != null) {
			preassignedAgentCombo.setSelectedItem(objVal);
		}
		objVal = state.get(serviceTypeCombo);
		if (objVal != null) {
			serviceTypeCombo.setSelectedItem(objVal);
		}

	}

	/**
	 * Hashtable refuses null values, so an empty date chooser is stored as NO_DATE, which
	 * restoreState empties again.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		// Each control is its own key, so restoreState can look each value up by the same object.
		state.put(minData, minData.getPDEStatus());
		state.put(minField, minField.getPhoneNumber());
		state.put(statusCombo, statusCombo.getSelectedItem());
		state.put(changeDate, changeDate.getDate() != null ? changeDate.getDate() : NO_DATE);
		state.put(esnField, esnField.getValue());
		state.put(preassignedAgentCheck, new Boolean(preassignedAgentCheck.isSelected()));
		state.put(preassignedAgentCombo, preassignedAgentCombo.getSelectedItem());
		state.put(preassignedAgentDate, preassignedAgentDate.getDate() != null ? preassignedAgentDate.getDate() : NO_DATE);
		state.put(serviceTypeCombo, serviceTypeCombo.getSelectedItem());
	}

	/**
	 * Cancel the edit on this panel
	 *
	 */
	public void cancel() {
		DebugUtilities.debugln(" edit canceled unassigned min ");
		// end() takes the current snapshot and drops unchanged keys; undo() then restores the
		// values from the start of the edit.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A new record was never saved, so cancelling removes its tree node and clears the
		// SurfaceUtilities state as well.
		if (minData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Display the yes/no confirm dialog and delete this unassigned MIN from the database if chosen.
	 *
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_unassigned_min"), PTranslationState.translateText("confirm_delete"), javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE);
		// The record is deleted and its node removed only on Yes; any other answer leaves both
		// untouched.
		if (confirm == javax.swing.JOptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.UNASSIGNED_MIN, minData);
			// The node is removed after the delegate delete call, so the tree drops the node only
			// once that call has returned.
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}

	}

	/**
	 * Set the panel in edit mode.
	 *
	 */
	public void edit() {
		DebugUtilities.debugln(" editing unassigned min " + minData.getMINAsString() + "  status is " + minData.getStatusString() + " change date " + minData.getChangeDateString());
		// Controls are enabled before the StateEdit is built, because its constructor calls
		// storeState right away and records the values at the start of the edit.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Method inserts a new Unassigned MIN into the tree
	 */
	public void insert() {
		// Add the unassigned MIN to the tree
		UnassignedMIN newCode = new UnassignedMIN();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// If a SurfaceObject is present, it is pointed at the new record and at the tree node now
		// holding it.
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	/**
	 * @return True if the panel needs to be saved, which is when the data has changed or when the data is new (was just
	 *         inserted)
	 */
	public boolean needsSave() {
		// Read-only or missing data never needs saving, even when it is new.
		if (minData == null || minData.isReadOnly()) {
			return false;
		} else if (minData.isNew() || minData.isDataChanged()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Save the data on this panel into the db.
	 *
	 */
	public void save(PTLoadMonitor monitor) {
		// Validation and the delegate save run only for new or changed data. Unchanged data skips
		// both but still leaves edit mode below.
		if (minData.isDataChanged() || minData.isNew()) {
			// On a validation failure the method returns at once, so the form stays editable, the
			// edit stays open and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(minData)) {
				return;
			}
			DebugUtilities.debugln(" saving unassigned min " + minData.getMINAsString() + "  status is " + minData.getStatusString() + " change date " + minData.getChangeDateString());
			BillingDelegates.save(BillingDelegates.UNASSIGNED_MIN, minData);
		}
		// edit is null if this panel was never put into edit mode.
		if (edit != null) {
			edit.end();
		}
		// The record is marked unchanged after the save, so needsSave returns false until the next
		// change.
		minData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Undo the insert of a data element into the tree.
	 *
	 */
	public void undoInsert(Object node) {
		// Only data tree nodes are removed; any other object passed in is ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
}
