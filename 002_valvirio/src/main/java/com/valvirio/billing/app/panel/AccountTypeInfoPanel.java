package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.AccountType;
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

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Panel showing and editing a single account type.
 */
public class AccountTypeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
	/**
	 * Null until edit() runs. A new record gets one from the constructor; an existing record gets
	 * one only once the user chooses to edit.
	 */
	protected StateEdit edit; //undoable edit for undo/redo
	protected AccountType typeData; //data object

	private PTextField typeField; //GUI for data
	private PTextField descField; //GUI for data

	/** Creates a new account type panel. */
	public AccountTypeInfoPanel(AccountType code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);

		//store the object
		typeData = code;

		//set layout. must happen before init()
		setLayout(new GridBagLayout());

		//initialize the screen elements
		init();

		//we are either new, or disabled
		if (typeData.isNew())
			edit();
		else
			setEnabled(false);
	}
	
	/** Initialize the screen elements. */
	private void init()
	{
		//make some labels
		PLabel title = new PLabel();
		title.setText("account_type_info");

		PLabel codeLabel = new PLabel();
		codeLabel.setText("account_type");

		PLabel reasonNameLabel = new PLabel();
		reasonNameLabel.setText("account_type_desc");

		//lay all the elements onto the panel
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAccountTypeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, reasonNameLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDescriptionField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/** Gets the GUI representation of the account type field. */
	private PTextField getAccountTypeField()
	{
		if (typeField == null)
		{
			typeField = new PTextField(typeData, "account_type");
			// The account type is held as at most one upper-case character.
			typeField.setUpperCaseOnly(true);
			typeField.setMaxLength(1);
		}
		return typeField;
	}

	/** Gets the GUI representation of the description field. */
	private PTextField getDescriptionField()
	{
		if (descField == null)
		{
			descField = new PTextField(typeData, "desc");
		}
		return descField;
	}

	/*************** Methods of java.awt.Component called on container ********************/

	/** Enables/disables subitems of container in accordance with data enabled flag. */
	public void setEnabled(boolean enable)
	{
		//synchronize data enablement with container enablement
		typeData.setDataEnabled(enable);

		//Account type should only be editable in the insert case
		if (typeData.isNew() && enable)
		{
			typeField.setEditable(enable);
		}
		else
		{
			typeField.setEditable(false);
		}

		//description follows the enable flag
		descField.setEditable(enable);
	}

	/*********************** Implementation of StateEditable ***********************/

	/** Restores the state of the panel. */
	public void restoreState(Hashtable<?, ?> state)
	{
		// Keys are the data object and the two fields, as written by storeState. A missing or null
		// entry leaves that value as it is.
		String val = (String)state.get(typeData);
		if (val != null)
			typeData.setStatus(val);
		val = (String)state.get(typeField);
		if (val != null)
			typeField.setText(val);
		val = (String)state.get(descField);
		if (val != null)
			descField.setText(val);
	}

	/** Stores the state of the panel. */
	public void storeState(Hashtable<Object,Object> state)
	{
		state.put(typeData, typeData.getPDEStatus());
		state.put(typeField, typeField.getText());
		state.put(descField, descField.getText());
	}

	/*********************** Implementation of FunctionSet ***********************/

	/** Cancels the current operation, undoing all pending changes. */
	public void cancel()
	{
		// Requires edit() to have run first. end() takes the after-snapshot so the edit can still
		// be redone. undo() then puts back the status and text stored when edit() ran.
		edit.end();
		edit.undo();
		setEnabled(false);
		if (typeData.isNew())
		{
			// A cancelled insert has no saved record, so its tree node is removed and the surface
			// cleared.
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	
	/** Lets the user delete a record. */
	public void delete()
	{
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_account_type"),
			PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		// Only a result of 0 deletes; any other answer leaves the record, tree and cache
		// untouched. The server delete runs first, then the tree node is removed, then the cache
		// entry.
		if (confirm == POptionPane.YES_OPTION)
		{
			BillingDelegates.delete(BillingDelegates.ACCOUNT_TYPE, typeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeAccountTypeCache(typeData);
		}
	}

	/** Allows the user to edit a record. */
	public void edit()
	{
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/** Returns the functions allowed by this container. */
	public int getFunctionsAllowed()
	{
		return 0;
	}

	/** Inserts a new account type node into the tree and selects it. */
	public void insert()
	{
		//make a new code and insert it as a child of the account types node.
		AccountType newCode = new AccountType();
		// The new node is attached under the label node taken from the current path, not under the
		// selected account type, and the parent is reloaded.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);

		//Load panel into surface object and select the new node
		SurfaceObject surfaceObject = SurfaceUtilities.get();
		// Without a surface object the node is still inserted but is neither loaded nor selected.
		if (surfaceObject != null)
		{
			surfaceObject.setDataElement(newCode);
			surfaceObject.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	/** Returns true if this needs saving. */
	public boolean needsSave()
	{
		// A null or read-only record never needs saving, even when it is new or changed.
		if (typeData != null)
		{
			if (!typeData.isReadOnly())
			{
				if (typeData.isNew() || typeData.isDataChanged())
				{
					return true;
				}
			}
		}
		return false;
	}

	/** Saves to server. */
	public void save(PTLoadMonitor monitor)
	{
		if (typeData.isDataChanged() || typeData.isNew())
		{
			// On failed validation this returns at once: the edit stays open, the panel stays
			// enabled and the monitor is not green-lit.
			if (!ValidationUtil.validateHandleExceptions(typeData))
			{
				return;
			}
			BillingDelegates.save(BillingDelegates.ACCOUNT_TYPE, typeData);
			// The cache is updated only after the server save has been called.
			BillingUtilities.addAccountTypeCache(typeData);
		}
		// An unchanged record skips the server but is still closed out: its edit is ended, its
		// change flag cleared and the panel disabled.
		if (edit != null)
		{
			edit.end();
		}
		typeData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/** Undoes the last insert. */
	public void undoInsert(Object node) 
	{
		//remove the newly added account type from the tree model
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
	}
}
