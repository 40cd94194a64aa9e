/*
 * Shows one carrier point code record for viewing and editing: two text fields, three check boxes,
 * a main carrier combo and five copy-to-carrier combos, each created lazily and bound to a named
 * key of the record. The constructor builds the layout and then either opens editing for a new
 * record or locks every control. edit() enables the controls and opens a StateEdit, which
 * snapshots the panel through storeState, and cancel() ends and undoes that edit, writing values
 * back through restoreState. save validates, persists and caches the record before locking the
 * panel, and delete removes record, cache entry and tree node after the user confirms.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * As a StateEditable the panel hands its own controls and record to StateEdit as snapshot keys, so
 * undo works on the live widgets rather than on copies.
 */
public class CarrierPointInfoPanel extends PPanel_BrowserEnabled implements FunctionSet,StateEditable {

	/**
	 * Created only by edit(), so it stays null until editing starts. cancel() calls end() and
	 * undo() on it with no null check, so it must follow edit(); save() checks for null instead.
	 */
	protected StateEdit edit;

	/**
	 * The record every control is bound to. Its new, changed, read-only and data-enabled flags
	 * drive needsSave, save and setEnabled.
	 */
	protected CarrierPointCode pointData;

	private PTextField codeField,codeDescField;

	private PComboBox carrierCombo;

	private PCheckBox useCarrCheck,imsiCheck,useLineCheck;

	private PPanel copyCarrPanel;

	private PComboBox copyCarr1Combo,copyCarr2Combo,copyCarr3Combo,copyCarr4Combo,copyCarr5Combo;

	/**
	 * The order matters here: init() must run before setEnabled, because setEnabled dereferences
	 * every control field, and those fields are only assigned by the getters init() calls.
	 */
	public CarrierPointInfoPanel(CarrierPointCode data,PInternalFrame pif,PTreePanel treePanel,VerifiedPath path) {

		super(pif,treePanel,path);

		this.pointData = data;

		setLayout(new GridBagLayout());

		init();

		// A new record goes straight into edit mode so that a StateEdit snapshot exists for
		// cancel. An existing record opens read-only until edit() is called.
		if(pointData.isNew()) {

			edit();

		}else {

			setEnabled(false);

		}

	}

	/**
	 * Calls each lazy getter exactly once while placing the controls, which is what creates every
	 * field that setEnabled, storeState and restoreState later use.
	 */
	private void init() {

		PLabel title = new PLabel();

		title.setText("carrier_point_code_info");

		PLabel pointLabel = new PLabel();

		pointLabel.setText("carrier_point_code");

		PLabel descLabel = new PLabel();

		descLabel.setText("point_code_desc");

		PLabel carrLabel = new PLabel();

		carrLabel.setText("carrier");

		PLabel useCarrLabel = new PLabel();

		useCarrLabel.setText("use_carrier_if_no_imsi_or_line_range");

		PLabel useImsiLabel = new PLabel();

		useImsiLabel.setText("use_imsi");

		PLabel useLineLabel = new PLabel();

		useLineLabel.setText("use_line_range");

		PLabel copyCarrLabel = new PLabel();

		copyCarrLabel.setText("copy_to_carriers");

		G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,title,1,1,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

		G.makeComponent(this,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(45),3,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,pointLabel,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getPointCodeField(),3,3,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,descLabel,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getDescField(),3,5,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),4,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,carrLabel,1,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getCarrierCombo(),3,7,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),1,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,useCarrLabel,1,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getUseCarrCheck(),3,9,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),1,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,useImsiLabel,1,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getImsiCheck(),3,11,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),1,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,useLineLabel,1,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getUseLineCheck(),3,13,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),1,14,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,copyCarrLabel,1,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(11),2,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,getCopyCarrPanel(),3,15,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),1,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.vert(11),4,17,1,1,0.0,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);

		G.makeComponent(this,G.horz(11),4,17,1,1,0.5,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

	}

	/**
	 * Bound to the record's "point_code_id" key and limited to upper-case input. setEnabled lets
	 * it be edited only while the record is new, so a saved code keeps its key.
	 */
	private PTextField getPointCodeField() {

		if(codeField == null) {

			codeField = new PTextField(pointData,"point_code_id");

			codeField.setUpperCaseOnly(true);

		}

		return(codeField);

	}

	private PTextField getDescField() {

		if(codeDescField == null) {

			codeDescField = new PTextField(pointData,"desc");

		}

		return(codeDescField);

	}

	private PCheckBox getUseCarrCheck() {

		if(useCarrCheck == null) {

			useCarrCheck = new PCheckBox(pointData,"use_carrier_if_no_imsi_or_line_range");

		}

		return(useCarrCheck);

	}

	private PCheckBox getImsiCheck() {

		if(imsiCheck == null) {

			imsiCheck = new PCheckBox(pointData,"use_imsi");

		}

		return(imsiCheck);

	}

	private PCheckBox getUseLineCheck() {

		if(useLineCheck == null) {

			useLineCheck = new PCheckBox(pointData,"use_line_range");

		}

		return(useLineCheck);

	}

	/**
	 * Lists BillingUtilities.getCarrierCodes() with a blank first entry and binds the selection to
	 * "carrier_id". setUpdateKVWithObject(true) is set and the model is registered with
	 * BillingUtilities.addCarriersModel. The five copy combos repeat these three steps and differ
	 * only in the key they bind.
	 */
	private PComboBox getCarrierCombo() {

		if(carrierCombo == null) {

			carrierCombo = PComboBox.create(BillingUtilities.getCarrierCodes(),pointData,"carrier_id",PComboBox.FIRST_ELEMENT_BLANK);

			carrierCombo.setUpdateKVWithObject(true);

			BillingUtilities.addCarriersModel((PComboModel)carrierCombo.getModel());

		}

		return(carrierCombo);

	}

	/**
	 * Places the five copy combos side by side in a single row, in order 1 to 5.
	 */
	private PPanel getCopyCarrPanel() {

		if(copyCarrPanel == null) {

			copyCarrPanel = new PPanel();

			copyCarrPanel.setLayout(new GridBagLayout());

			G.makeComponent(copyCarrPanel,getCopyCarr1Combo(),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,G.horz(11),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,getCopyCarr2Combo(),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,G.horz(11),4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,getCopyCarr3Combo(),5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,G.horz(11),6,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,getCopyCarr4Combo(),7,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,G.horz(11),8,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(copyCarrPanel,getCopyCarr5Combo(),9,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		}

		return(copyCarrPanel);

	}

	/**
	 * Bound to "copy_to_carrier_id_1". Combos 2 to 5 are built the same way with keys ending in _2
	 * to _5.
	 */
	private PComboBox getCopyCarr1Combo() {

		if(copyCarr1Combo == null) {

			copyCarr1Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),pointData,"copy_to_carrier_id_1",PComboBox.FIRST_ELEMENT_BLANK);

			copyCarr1Combo.setUpdateKVWithObject(true);

			BillingUtilities.addCarriersModel((PComboModel)copyCarr1Combo.getModel());

		}

		return(copyCarr1Combo);

	}

	private PComboBox getCopyCarr2Combo() {

		if(copyCarr2Combo == null) {

			copyCarr2Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),pointData,"copy_to_carrier_id_2",PComboBox.FIRST_ELEMENT_BLANK);

			copyCarr2Combo.setUpdateKVWithObject(true);

			BillingUtilities.addCarriersModel((PComboModel)copyCarr2Combo.getModel());

		}

		return(copyCarr2Combo);

	}

	private PComboBox getCopyCarr3Combo() {

		if(copyCarr3Combo == null) {

			copyCarr3Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),pointData,"copy_to_carrier_id_3",PComboBox.FIRST_ELEMENT_BLANK);

			copyCarr3Combo.setUpdateKVWithObject(true);

			BillingUtilities.addCarriersModel((PComboModel)copyCarr3Combo.getModel());

		}

		return(copyCarr3Combo);

	}

	private PComboBox getCopyCarr4Combo() {

		if(copyCarr4Combo == null) {

			copyCarr4Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),pointData,"copy_to_carrier_id_4",PComboBox.FIRST_ELEMENT_BLANK);

			copyCarr4Combo.setUpdateKVWithObject(true);

			BillingUtilities.addCarriersModel((PComboModel)copyCarr4Combo.getModel());

		}

		return(copyCarr4Combo);

	}

	private PComboBox getCopyCarr5Combo() {

		if(copyCarr5Combo == null) {

			copyCarr5Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),pointData,"copy_to_carrier_id_5",PComboBox.FIRST_ELEMENT_BLANK);

			copyCarr5Combo.setUpdateKVWithObject(true);

			BillingUtilities.addCarriersModel((PComboModel)copyCarr5Combo.getModel());

		}

		return(copyCarr5Combo);

	}

	/**
	 * First sets the record's data-enabled flag, then toggles each control. The code field gets a
	 * stricter rule than the rest. For example, with an existing record and enable=true, the
	 * description, check boxes and combos become editable, but the code field stays read-only.
	 * With a new record and enable=true, all of them are editable.
	 */
	public void setEnabled(boolean enable) {

		pointData.setDataEnabled(enable);

		if(pointData.isNew() && enable) {

			codeField.setEditable(enable);

		}else {

			codeField.setEditable(false);

		}

		codeDescField.setEditable(enable);

		useCarrCheck.setEnabled(enable);

		imsiCheck.setEnabled(enable);

		useLineCheck.setEnabled(enable);

		carrierCombo.setEnabled(enable);

		copyCarr1Combo.setEnabled(enable);

		copyCarr2Combo.setEnabled(enable);

		copyCarr3Combo.setEnabled(enable);

		copyCarr4Combo.setEnabled(enable);

		copyCarr5Combo.setEnabled(enable);

	}

	/**
	 * StateEdit.undo() passes the snapshot taken when the edit began. StateEdit.end() drops any
	 * entry whose value did not change, so a missing key is normal, and the null checks leave
	 * those controls untouched.
	 */
	public void restoreState(Hashtable<?,?> state) {

		// Keys are the record and the control objects themselves. Each value is cast to the type
		// storeState stored for that key: String for status and text, Boolean for check boxes,
		// Object for combo selections.
		String val = (String)state.get(pointData);

		if(val != null) {

			pointData.setStatus(val);

		}

		val = (String)state.get(codeField);

		if(val != null) {

			codeField.setText(val);

		}

		val = (String)state.get(codeDescField);

		if(val != null) {

			codeDescField.setText(val);

		}

		// A check box's state is stored as a Boolean object, so it has to be unboxed before
		// setSelected can use it.
		Boolean boolVal = (Boolean)state.get(useCarrCheck);

		if(boolVal != null) {

			useCarrCheck.setSelected(boolVal.booleanValue());

		}

		boolVal = (Boolean)state.get(imsiCheck);

		if(boolVal != null) {

			imsiCheck.setSelected(boolVal.booleanValue());

		}

		boolVal = (Boolean)state.get(useLineCheck);

		if(boolVal != null) {

			useLineCheck.setSelected(boolVal.booleanValue());

		}

		// Combo selections are restored as the same item object that was stored, not by index.
		Object objVal = state.get(carrierCombo);

		if(objVal != null) {

			carrierCombo.setSelectedItem(objVal);

		}

		objVal = state.get(copyCarr1Combo);

		if(objVal != null) {

			copyCarr1Combo.setSelectedItem(objVal);

		}

		objVal = state.get(copyCarr2Combo);

		if(objVal != null) {

			copyCarr2Combo.setSelectedItem(objVal);

		}

		objVal = state.get(copyCarr3Combo);

		if(objVal != null) {

			copyCarr3Combo.setSelectedItem(objVal);

		}

		objVal = state.get(copyCarr4Combo);

		if(objVal != null) {

			copyCarr4Combo.setSelectedItem(objVal);

		}

		objVal = state.get(copyCarr5Combo);

		if(objVal != null) {

			copyCarr5Combo.setSelectedItem(objVal);

		}

	}

	/**
	 * StateEdit calls this once when it is created in edit() and again in end(). It records the
	 * record's status along with every control's current value, under the same keys that
	 * restoreState reads.
	 */
	public void storeState(Hashtable<Object,Object> state) {

		state.put(pointData,pointData.getPDEStatus());

		state.put(codeField,codeField.getText());

		state.put(codeDescField,codeDescField.getText());

		state.put(useCarrCheck,new Boolean(useCarrCheck.isSelected()));

		state.put(imsiCheck,new Boolean(imsiCheck.isSelected()));

		state.put(useLineCheck,new Boolean(useLineCheck.isSelected()));

		state.put(carrierCombo,carrierCombo.getSelectedItem());

		state.put(copyCarr1Combo,copyCarr1Combo.getSelectedItem());

		state.put(copyCarr2Combo,copyCarr2Combo.getSelectedItem());

		state.put(copyCarr3Combo,copyCarr3Combo.getSelectedItem());

		state.put(copyCarr4Combo,copyCarr4Combo.getSelectedItem());

		state.put(copyCarr5Combo,copyCarr5Combo.getSelectedItem());

	}

	/**
	 * end() takes the closing snapshot and prunes unchanged entries, then undo() writes the
	 * opening values back. After that the panel is locked.
	 */
	public void cancel() {

		edit.end();

		edit.undo();

		setEnabled(false);

		// A new record that is cancelled was never saved, so its tree node is removed and the
		// shared surface object is cleared.
		if(pointData.isNew()) {

			undoInsert(path.getNode());

			SurfaceUtilities.clear();

		}

	}

	/**
	 * Nothing happens unless the user picks Yes. On Yes, the record is deleted through
	 * BillingDelegates first, then dropped from the point code cache, then its node is removed
	 * from the tree model.
	 */
	public void delete() {

		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_point_code"),

									PTranslationState.translateText("confirm_delete"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);

		if(confirm == JOptionPane.YES_OPTION) {

			BillingDelegates.delete(BillingDelegates.CARRIER_POINT_CODE,pointData);
			BillingUtilities.removeCarrierPointCodeCache(pointData);

			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),path.getNode());

		}

	}

	/**
	 * The snapshot is taken after setEnabled(true), so cancel restores the values as they stood
	 * when editing began.
	 */
	public void edit() {

		setEnabled(true);

		edit = new StateEdit(this);

	}

	/**
	 * Returns 0 whatever the record's state.
	 */
	public int getFunctionsAllowed() {

		return(0);

	}

	/**
	 * Creates a blank CarrierPointCode and inserts it as a child of the path entry returned by
	 * getNthObjFromEndOfPath(2), reloading that parent node. If a surface object exists, it is
	 * then pointed at the new record and at the tree node found for it.
	 */
	public void insert() {

		CarrierPointCode newCode = new CarrierPointCode();

		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),newCode,(PLabelTreeNode)path.getNthObjFromEndOfPath(2),true);

		SurfaceObject so = SurfaceUtilities.get();

		if(so != null) {

			so.setDataElement(newCode);

			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(),newCode));

		}

	}

	/**
	 * For example, an existing unchanged record gives false, and a new record that is read-only
	 * also gives false. A new or changed record that is not read-only gives true.
	 */
	public boolean needsSave() {

		if((pointData != null) && (!pointData.isReadOnly()) && (pointData.isNew() || pointData.isDataChanged())) return(true);

		return(false);

	}

	/**
	 * Persistence runs only for a new or changed record. If validation fails, save returns early:
	 * the edit stays open, the panel stays editable and the monitor gets no green light. An
	 * unchanged existing record skips persistence but is still locked and reported green.
	 */
	public void save(PTLoadMonitor monitor) {

		if(pointData.isDataChanged() || pointData.isNew()) {

			if(!ValidationUtil.validateHandleExceptions(pointData)) return;

			BillingDelegates.save(BillingDelegates.CARRIER_POINT_CODE,pointData);
			// The cache is updated only after the delegate save call, so it reflects saved data.
			BillingUtilities.addCarrierPointCodeCache(pointData);

		}

		// The null check covers a save made without edit() ever having been called.
		if(edit != null) edit.end();

		pointData.setDataUnchanged();

		setEnabled(false);

		monitor.greenLight();

	}

	/**
	 * Only PDataTreeNode instances are removed. Any other object passed in is ignored.
	 */
	public void undoInsert(Object node) {

		if(node instanceof PDataTreeNode)

			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),(PDataTreeNode)node);

	}

}
