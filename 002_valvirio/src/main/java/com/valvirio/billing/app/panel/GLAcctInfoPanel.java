/*
 * Shows one GL account as a form beside a tree and handles its edit, save, cancel, insert and
 * delete actions. Each field is bound to the GLAccount by a property name. edit() enables the
 * fields and opens a StateEdit over this panel, which takes a snapshot through storeState.
 * cancel() ends and undoes that StateEdit, and the values are put back through restoreState.
 * save() validates and persists only new or changed data, then closes the edit, updates the
 * account cache and locks the form.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.GLAccount;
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

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class GLAcctInfoPanel extends PPanel_BrowserEnabled implements
		FunctionSet, StateEditable {

	private GLAccount glAcctData;

	protected StateEdit edit;

	private PNumericTextField glAcctCode;
	private PNumericTextField glSubAcctCode;
	private PTextField acctDesc;

	public GLAcctInfoPanel(GLAccount glAcct, PInternalFrame pif,
			PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		setTimestamp();
		glAcctData = glAcct;
		// The layout is set before init() so that the grid constraints used there apply.
		setLayout(new GridBagLayout()); // replace the default layout
		// with grid
		init();
		// init() has to run before this step, because setEnabled uses the fields it creates. New
		// accounts open in edit mode, and existing ones open read-only.
		if (glAcctData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("gl_account_info");

		PLabel glCodeLabel = new PLabel();
		glCodeLabel.setText("gl_account_code");

		PLabel acctDescLabel = new PLabel();
		acctDescLabel.setText("gl_account_desc");
		
		PLabel glSubLabel = new PLabel();
		glSubLabel.setText("gl_sub_account");

		// spacers around the left and top edges of the panel
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(65), 4, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, glCodeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getAcctCodeField(), 3, 3, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		G.makeComponent(this, glSubLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getSubAcctField(), 3, 5, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		G.makeComponent(this, acctDescLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getAcctDescField(), 3, 7, 2, 1, .1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 5, 9, 1, 1, 0, .5, GridBagConstraints.NORTHWEST,
				GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 5, 9, 1, 1, .5, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);

	}


	private PNumericTextField getSubAcctField() {
		if (glSubAcctCode == null) {
			// Created once and reused, so init() and setEnabled work on the same instance.
			glSubAcctCode = new PNumericTextField(TextUtilities.getIntFormat(),	glAcctData, "subaccount_number");
		}
		return glSubAcctCode;
	}

	private PTextField getAcctCodeField() {
		if (glAcctCode == null) {
			glAcctCode = new PNumericTextField(TextUtilities.getIntFormat(),	glAcctData, "acccount_number");
		}
		return glAcctCode;
	}

	private PTextField getAcctDescField() {
		if (acctDesc == null) {
			acctDesc = new PTextField(glAcctData, "desc");
		}
		return acctDesc;
	}
	
	/**
	 * Code and sub-account are editable only for a new account being enabled. For a saved account,
	 * edit() unlocks just the description.
	 */
	public void setEnabled(boolean enable) {
		glAcctData.setDataEnabled(enable);
		if (glAcctData.isNew() && enable) {
			glAcctCode.setEditable(enable);
			glSubAcctCode.setEditable(enable);
		} else {
			glAcctCode.setEditable(false);
			glSubAcctCode.setEditable(false);
		}
		acctDesc.setEditable(enable);
	}

	public void restoreState(Hashtable<?, ?> state) {
		// Keys are the same objects storeState used. A missing key leaves that value unchanged.
		String val = (String) state.get(glAcctData);
		if (val != null)
			glAcctData.setStatus(val);

		val = (String) state.get(acctDesc);
		if (val != null)
			acctDesc.setText(val);
		
		Integer intval = (Integer) state.get(glAcctCode);
		if (intval != null)
			glAcctCode.setValue(intval);
		
		intval = (Integer) state.get(glSubAcctCode);
		if (intval != null)
			glSubAcctCode.setValue(intval);
		
	}


	public void storeState(Hashtable<Object, Object> state) {
		// The data status is stored with the field values, so an undo also restores whether the
		// account counts as changed.
		state.put(glAcctData, glAcctData.getPDEStatus());
		state.put(glAcctCode, glAcctCode.getIntegerValue()); 
		state.put(glSubAcctCode, glSubAcctCode.getIntegerValue()); 
		state.put(acctDesc, acctDesc.getText());
		
	}

	/**
	 * Needs edit() to have run first so that edit is set. end() records the current state, and
	 * undo() rolls back to the snapshot taken in edit().
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		if (glAcctData.isNew()) {
			// A cancelled new account has never been saved, so its tree node and cache entry are
			// removed.
			undoInsert(path.getNode()); // cancel insert
			SurfaceUtilities.clear();
		}
	}

	public void delete() {
		// Nothing happens unless the user picks Yes. The account is then deleted through the
		// delegate, then from the tree, then from the cache.
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_gl_account"),
				PTranslationState.translateText("confirm_delete"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.GL_ACCOUNT, glAcctData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
				path.getNode());
			BillingUtilities.removeGLAccountCache(glAcctData);
		}
	}

	public void edit() {
		setEnabled(true);
		// The StateEdit takes its snapshot now, and cancel() returns the panel to this point.
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	
	public void insert() {
		// The blank account goes in as a child of the label node at getNthObjFromEndOfPath(2). If
		// a surface object exists, it is pointed at the new data and its tree node.
		GLAccount newgl = new GLAccount();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newgl,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newgl);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path
					.getTree(), newgl));
		}
	}

	public boolean needsSave() {
		// A new account always needs saving unless it is read-only. A loaded account needs saving
		// only after its data changes.
		if (glAcctData != null && !glAcctData.isReadOnly()
				&& (glAcctData.isNew() || glAcctData.isDataChanged()))
			return true;
		return false;
	}

	public void save(PTLoadMonitor monitor) {
		// An unchanged saved account skips validation and the delegate but still gets the closing
		// steps below. If validation fails, the method returns early, so the form stays editable
		// and the monitor gets no green light.
		if (glAcctData.isDataChanged() || glAcctData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(glAcctData))
				return;
			BillingDelegates.save(BillingDelegates.GL_ACCOUNT, glAcctData);
		}
		if (edit != null)
			edit.end();
		
		glAcctData.setDataUnchanged();
		BillingUtilities.addGLAccountCache(glAcctData);
		setEnabled(false);
		monitor.greenLight();
	}

	public void undoInsert(Object node) {
		// Any other kind of node is ignored.
		if (node instanceof PDataTreeNode) {
			BillingUtilities.removeGLAccountCache((GLAccount)((PDataTreeNode) node).getUserObject());
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) node);
		}
	}

}
