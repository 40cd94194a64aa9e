/*
 * Provides a Swing form for viewing and editing one clear code record, with a code field and a
 * description field bound to the ClearCode object. The constructor lays out the form and then
 * either opens it for editing, when the record is new, or locks it. edit() enables the controls
 * and starts a StateEdit, which snapshots the form through storeState. cancel() ends and undoes
 * that edit, which replays the snapshot through restoreState, and removes the tree node of a new
 * record. save() validates and persists a changed or new record and updates the clear code cache;
 * delete() asks for confirmation before removing the record, its node and its cache entry.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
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

/** *****************************************************************************************
 *	This class contains the information pane for Clear Code functionality.
 ******************************************************************************************* */
 
public class ClearCodeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
	{
	/**
	 * Undo snapshot created by edit(); it stays null until edit() runs, and cancel() depends on it
	 * being set.
	 */
	protected StateEdit	edit;
	/**
	 * The record the text fields are bound to; its new, changed and read-only flags decide what
	 * needsSave() and save() do.
	 */
	protected ClearCode 	codeData;

	// CONTROLS
	private PTextField		codeField;
	private PTextField		descField;



	public ClearCodeInfoPanel(ClearCode code, PInternalFrame pframe, PTreePanel ptree, VerifiedPath path) 
		{
		super(pframe, ptree, path);
		codeData = code;
		setLayout(new GridBagLayout());
		// Must run before the branch below, because setEnabled() dereferences the two fields that
		// init() creates through the lazy getters.
		init();
		if (codeData.isNew())
			edit();
		else
			setEnabled(false);
		}


	/**
	 * Grid columns are 0 for the outer margin, 1 for labels, 2 for the gap, 3 for fields and 4 for
	 * the right margin, with rows advanced through rc.
	 */
	private void init()
		{
		PLabel title = new PLabel();
		title.setText("clear_code_info");

		PLabel codeLabel = new PLabel();
		codeLabel.setText("clear_code");

		PLabel reasonNameLabel = new PLabel();
		reasonNameLabel.setText("clear_code_desc");
	
		// row 0: top margin
		int rc = 0;
		G.makeComponent(this, G.vert(11), 0, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		rc++;

		// row 1: title
		G.makeComponent(this, title, 1, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		rc++;

		// row 2: left margin, Pane title Gap, right margin
		G.makeComponent(this, G.vert(11), 1, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		rc++;

		// row 3: Name [field]
		G.makeComponent(this, codeLabel, 1, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReasonCodeField(), 3, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		rc++;

		// row 4: margin
		G.makeComponent(this, G.vert(11), 1, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		rc++;

		// row 5: Description [field]
		G.makeComponent(this, reasonNameLabel, 1, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Only the description field has horizontal weight, so it is the one control that widens
		// with the panel.
		G.makeComponent(this, getReasonNameField(), 3, rc, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		rc++;

		// row 6: margin
		G.makeComponent(this, G.vert(11), 1, rc, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		rc++;

		// column 4: right margin, bottom margin
		G.makeComponent(this, G.vert(11), 4, rc, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.horz(11), 4, rc, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

	private PTextField getReasonCodeField()
		{
		// Created once and reused, so init() and setEnabled() work on the same instance; the field
		// is bound to the record's "clear_code" property and forces upper case.
		if (codeField == null)
			{
			codeField = new PTextField(codeData, "clear_code");
			codeField.setUpperCaseOnly(true);
			}
		return codeField;
		}

	private PTextField getReasonNameField()
		{
		// Lazily created like the code field and bound to the record's "desc" property.
		if (descField == null)
			descField = new PTextField(codeData, "desc");
		return descField;
		}

	/* ***************************************************************************************************
	 *	METHOD:	setEnabled()
	 ****************************************************************************************************/
	public void setEnabled(boolean be)
		{
		// The record's data-enabled flag is switched together with the controls.
		codeData.setDataEnabled(be);

		// the code itself can only be edited while the record is new
		if (codeData.isNew() && be)
			codeField.setEditable(be);
		else
			codeField.setEditable(false);
		// The description follows the flag for new and existing records alike.
		descField.setEditable(be);
		}

	/** *************************************************************************************************
	 *	METHOD:	restoreState
	 **************************************************************************************************** */
	public void restoreState(Hashtable<?,?> hashtable)
		{
		// Keys are the record and the two fields themselves. A missing entry returns null and is
		// skipped, which happens when StateEdit.end() drops an entry whose value did not change.
		String val = (String)hashtable.get(codeData);
		if (val != null)
			codeData.setStatus(val);

		val = (String)hashtable.get(codeField);
		if (val != null)
			codeField.setText(val);

		val = (String)hashtable.get(descField);
		if (val != null)
			descField.setText(val);
		}

	/** *************************************************************************************************
	 *	METHOD:	storeState
	 **************************************************************************************************** */
	public void storeState(Hashtable<Object,Object> hashtable)
		{
		// The record's status is saved too, so that cancel() can roll it back along with the text.
		hashtable.put(codeData, codeData.getPDEStatus());
		hashtable.put(codeField, codeField.getText());
		hashtable.put(descField, descField.getText());
		}


	/* **************************************************************************************************
	 *	METHOD:	cancel
	 ****************************************************************************************************/
	public void cancel()
		{
		// end() must come before undo(): it takes the after-snapshot and trims unchanged entries,
		// and undo() then replays the before-snapshot through restoreState().
		edit.end();
		edit.undo();
		setEnabled(false);
		if (codeData.isNew())
			{
			// A new record has no saved counterpart, so its node is removed rather than just
			// locked.
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
			}
		}


	/**	***************************************************************************************************
	 *	METHOD: 		delete() deletes a clear code from the application for current tree node
	 *******************************************************************************************************/
	public void delete()
		{
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_clear_code"), 
						PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
		// Only YES proceeds; NO or closing the dialog leaves the record, the tree and the cache
		// untouched.
		if (confirm == JOptionPane.YES_OPTION)
			{
			// The record is deleted first, then its node is removed from the tree model, then its
			// cache entry is dropped.
			BillingDelegates.delete(BillingDelegates.CLEAR_CODE, codeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeClearCodesCache(codeData);
			}
		}


	/* **************************************************************************************************
	 *	METHOD: 		edit()		Enables the controls for editing
	 ****************************************************************************************************/
	public void edit()
		{
		setEnabled(true);
		edit = new StateEdit(this);
		}


	/* **************************************************************************************************
	 *	@return		functions defined in FunctionSet
	 ***************************************************************************************************/
	public int getFunctionsAllowed()
		{
		return 0;
		}


	/**	***************************************************************************************************
	 *	METHOD: 		insert() inserts a clear code to the application
	 *******************************************************************************************************/
	public void insert()
		{
		// A blank record is inserted under the path element two from the end of the current path.
		ClearCode newCode = new ClearCode();
		// insert the child newly created node to the parent node
		TreeUtilities.insertNodeAsChild_ReloadParent(
			path.getTree(), 
			newCode, 
			(PLabelTreeNode)path.getNthObjFromEndOfPath(2), 
			true);		

		// The surface object is pointed at the new record and at its tree node, which is looked up
		// only after insertion has created it.
		SurfaceObject surfobj = SurfaceUtilities.get();
		if (surfobj != null)
			{
			surfobj.setDataElement(newCode);
			surfobj.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(
						path.getTree(), newCode));
			}
		}


	/**	***************************************************************************************************
	 *	@return		whether this new code needs to be saved
	 ******************************************************************************************************/
	public boolean needsSave()
		{
		if (codeData != null)
			{
			// A read-only record never needs saving, even when new; otherwise a new record, or an
			// existing one with changed data, returns true.
			if (!codeData.isReadOnly() && (codeData.isNew() || codeData.isDataChanged()))
				return true;
			}
		return false;
		}

	/** ***************************************************************************************************
	 *	METHOD:	save
	 *******************************************************************************************************/
	public void save(PTLoadMonitor monitor)
		{
		// An unchanged existing record skips validation and persistence but is still locked and
		// signalled below.
		if (codeData.isDataChanged() || codeData.isNew()) 
			{
			// On validation failure the method returns early, so the form stays editable, the edit
			// stays open and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(codeData))
				return;

			BillingDelegates.save(BillingDelegates.CLEAR_CODE, codeData);
			BillingUtilities.addClearCodesCache(codeData);
			}
		// edit is null if save() runs without a prior edit().
		if (edit != null) 
			edit.end();
		// Clearing the change flag makes needsSave() return false for an existing record after
		// this save.
		codeData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
		}


	/**	***************************************************************************************************
	 *	METHOD: undoInsert removes an inserted clear code node from the tree.
	 *	@param 	object the object to be removed
	 *******************************************************************************************************/
	public void undoInsert(Object object)
		{
		// Arguments that are not PDataTreeNode instances are ignored.
		if (object instanceof PDataTreeNode)
			{
			// remove the child from the parent node
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)object);
			}
		}

	
	}
