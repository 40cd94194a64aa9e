/*
 * Shows and edits one manufacturer code record as a form with a numeric code field and a
 * description field, both built around the record held in codeData. The browser framework drives
 * the panel through edit, cancel, save, delete and insert. storeState and restoreState let a
 * StateEdit snapshot the form when editing begins and roll it back on cancel. New records open
 * editable, and the code number can be changed only while the record is new. Saving and deleting
 * go through BillingDelegates and also update the manufacturer code cache in BillingUtilities.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ManufacturerCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class ManufacturerCodeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
	/**
	 * Created in edit() and used by cancel() and save(); it stays null until edit() has run, so
	 * cancel() needs a prior edit().
	 */
	protected StateEdit edit;
	protected ManufacturerCode codeData;
	
	private PNumericTextField codeField;
	private PTextField descField;
	 

	/**
	 * init() must run before edit() or setEnabled(false), because setEnabled uses codeField and
	 * descField, which are only created by the getters that init() calls.
	 */
	public ManufacturerCodeInfoPanel (ManufacturerCode code,PInternalFrame pif,PTreePanel treePanel,VerifiedPath path) {
		super(pif, treePanel, path);
		codeData = code;
		
		this.setLayout(new GridBagLayout());
		
		init();
		
		if (codeData.isNew())
			edit();
		else setEnabled(false);
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("manufacturer_code_info");
	
		PLabel codeLabel = new PLabel();
		codeLabel.setText("manufacturer_code");

		PLabel reasonNameLabel = new PLabel();
		reasonNameLabel.setText("manufacturer_code_desc");

	
		G.makeComponent(this, G.vert(11),
				0, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				0, 0, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		
		G.makeComponent(this, title,
				1, 1, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		
		
		G.makeComponent(this, G.vert(11),
				1, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		G.makeComponent(this, G.horz(45),
				3, 2, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		//manufacturer code 
		G.makeComponent(this, codeLabel,
				1, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		G.makeComponent(this, G.horz(11),
				2, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReasonCodeField(),
				3, 3, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		G.makeComponent(this, G.vert(11),
				1, 4, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		//description 
		G.makeComponent(this, reasonNameLabel,
				1, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 5, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReasonNameField(),
				3, 5, 1, 1,
				0.1, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11),
				1, 6, 1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				4, 7, 1, 1,
				0.0, 0.3,
				GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11),
				4, 7, 1, 1,
				0.3, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	
	
	}
	
	/**
	 * The field is created on the first call, which happens during init(), and later calls return
	 * the same object, so setEnabled and the state methods act on the component that is on screen.
	 */
	private PNumericTextField getReasonCodeField() {
		if (codeField == null){
			codeField = new PNumericTextField(TextUtilities.getIntFormat(), codeData, "manufacturer_code");
		}
		return codeField;
	}

	
	private PTextField getReasonNameField() {
		if (descField == null){
			descField = new PTextField(codeData, "desc");
		}
		return descField;
	}

	
	@Override
	public void setEnabled(boolean enable) {
		codeData.setDataEnabled(enable);
		// The code number is editable only when a new record is being enabled; for an existing
		// record edit() leaves it read-only, so a saved code such as 42 cannot be renumbered.
		if (codeData.isNew() && enable)
			codeField.setEditable(enable);
		else codeField.setEditable(false);
		descField.setEditable(enable);
		}

	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// Each value is looked up under the key storeState used and cast to the type stored there;
		// a missing key leaves that part unchanged.
		String val = (String) state.get(codeData);
		if (val != null)
			codeData.setStatus(val);

		
		Integer intVal = (Integer) state.get(codeField);
		if (intVal != null)
			codeField.setValue(intVal);

		
		val = (String) state.get(descField);
		if (val != null)
			descField.setText(val);
	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {
		// StateEdit calls this when edit() builds it, to capture the before-state, and again at
		// end() for the after-state; the keys are the record and the two field objects.
		state.put(codeData, codeData.getPDEStatus());
		state.put(codeField, codeField.getIntegerValue());
		state.put(descField, descField.getText());
	
		}

	@Override
	public void cancel() {
		// Ending and then undoing restores the values captured when edit() created the StateEdit.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A record that was never saved should not stay in the tree, so its node is removed and
		// SurfaceUtilities is cleared.
		if (codeData.isNew()){
			undoInsert(path.getNode());
	    	SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText(
						"are_you_sure_you_wish_to_delete_this_manufacturerer_code"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		// Only a Yes answer deletes; the record is then removed from storage, from the tree and
		// from the cache, in that order.
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.MANUFACTURER_CODE,codeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path
					.getNode());
				BillingUtilities.removeManufacturerCodeCache(codeData);
		}
	
		
	}

	@Override
	public void edit() {
		setEnabled(true);
		// The StateEdit is built after enabling, so its snapshot holds the status and field values
		// at the moment editing starts.
		edit = new StateEdit(this);
	}

	@Override
	public int getFunctionsAllowed() {
		return 0;
	}

	@Override
	public void insert() {
		ManufacturerCode newCode = new ManufacturerCode();
		// The new record is added under the node two steps from the end of the current path, and
		// that parent is reloaded.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
				newCode, (PLabelTreeNode) path.getNthObjFromEndOfPath(2),
				true);
        SurfaceObject so = SurfaceUtilities.get();
        // When a surface object exists, it is pointed at the new record and at the tree node just
        // created for it.
        if (so != null) {
            so.setDataElement(newCode);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),newCode));
        }
		
	}

	@Override
	public boolean needsSave() {
		// A null or read-only record never needs saving; otherwise only a new or changed one does.
		if (codeData != null && !codeData.isReadOnly())
			if (codeData.isNew()
					|| codeData.isDataChanged())
				return true;
		return false;
	}

	@Override
	public void save(PTLoadMonitor monitor) {
		if (codeData.isDataChanged()|| codeData.isNew()){
		// If validation fails the method returns here, before the edit is ended, the record is
		// marked unchanged or the monitor gets a green light, so the form stays editable.
		if (!ValidationUtil.validateHandleExceptions(codeData))
			return;
			
			BillingDelegates.save(BillingDelegates.MANUFACTURER_CODE,codeData);
			BillingUtilities.addManufacturerCodeCache(codeData);
		}
		// edit is null when the panel was never put into edit mode.
		if (edit != null)
			edit.end();
		codeData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node) {
		// Nodes of any other type are ignored.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) node);
	}


}
