/*
 * Edits one bank record opened from the banks tree, with text fields and an address panel bound to
 * the Bank. edit enables the fields and takes a StateEdit snapshot, which cancel rolls back to.
 * save validates the bank, saves it through the delegate and caches it before ending the edit. A
 * new bank starts in edit mode. insert adds a blank bank node, and delete removes the bank after
 * the user confirms.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.AddressPanel;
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

public class BankInfoPanel extends PPanel_BrowserEnabled
						implements FunctionSet, StateEditable {

	/**
	 * Set by edit(). cancel() needs it to be non-null, while save() allows null.
	 */
	protected StateEdit edit;
	protected Bank bankData;
	private PTextField nameField;
	private AddressPanel addrPanel;
	private PTextField transitField;

	public BankInfoPanel(Bank bank, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		bankData = bank;
		setLayout(new GridBagLayout());
		// init must run before setEnabled or edit, because those use transitField, nameField and
		// addrPanel, and only the getters called from init create them.
		init();
		if(bankData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	private void init ()
	{
		PLabel title = new PLabel();
		title.setText("bank_info");
	
		PLabel transLabel = new PLabel();
		transLabel.setText("transit_routing_number");
		
		PLabel nameLabel = new PLabel();
		nameLabel.setText("bank_name");
		
		PLabel addrLabel = new PLabel();
		addrLabel.setText("bank_address");

		G.makeComponent(this, G.vert(11), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		// title 
		G.makeComponent(this, title, 1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		// transit number
		G.makeComponent(this, transLabel, 1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, getTransField(), 3,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		
		// bank name 
		G.makeComponent(this, nameLabel, 1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, getNameField(), 3,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1,6,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		// bank address
		G.makeComponent(this, addrLabel, 1,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, getAddressPanel(), 3,7,1,1,.1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1,8,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 4,9,1,1,0,.3,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, G.horz(11), 4,9,1,1,.3,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	}

	private PTextField getTransField()
	{
		if (transitField == null)
		{
			transitField = new PTextField(bankData, "transit_routing_number");
		}
		return transitField;
	}
	
	private PTextField getNameField()
	{
		if (nameField == null)
		{
			nameField = new PTextField(bankData, "name");
		}
		return nameField;
	}
	private AddressPanel getAddressPanel()
	{
		if (addrPanel == null)
		{
			addrPanel = new AddressPanel(bankData,
										"address_line_1",
										"address_line_2",
										null,
										"city",
										"state_code",
										"zip");
		}
		return addrPanel;
	}

	public void setEnabled(boolean enable) {
		bankData.setDataEnabled(enable);
		// The transit number can be edited only on a new bank that is being enabled. On a stored
		// bank it stays read-only, even in edit mode.
		if (bankData.isNew() && enable) {
			transitField.setEditable(enable);
		} else {
			transitField.setEditable(false);
		}
		nameField.setEditable(enable);
		addrPanel.setEnabled(enable);
	}

	/**
	 * StateEdit.undo passes the pre-edit snapshot here. StateEdit.end drops entries that did not
	 * change, so keys can be missing, and the null checks leave those fields as they are.
	 */
	public void restoreState(Hashtable<?,?> state) {
		String val;
		val = (String)state.get(bankData);
		if (val != null) {
			bankData.setStatus(val);
		}

		val = (String)state.get(nameField);
		if (val != null) {
			nameField.setText(val);
		}

		val = (String)state.get(transitField);
		if (val != null) {
			transitField.setText(val);
		}
		addrPanel.restoreState(state);
	}
	
	/**
	 * The keys are the bank and field objects themselves, and the values are their status or text.
	 * StateEdit calls this when it is constructed and again on end.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(bankData, bankData.getPDEStatus());
		state.put(nameField, nameField.getText());
		state.put(transitField, transitField.getText());
		addrPanel.storeState(state);
	}

	public void cancel() {
		// end takes the post-edit snapshot and trims unchanged entries. undo then restores the
		// values from when edit() was called.
		edit.end();
		edit.undo();
		setEnabled(false);

		// A bank that was never saved is dropped entirely: its tree node is removed and the
		// surface object is cleared.
		if(bankData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_bank"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);

		// Only a YES answer deletes. The delegate delete runs first, then the tree node is
		// removed, then the bank cache entry.
		if(confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.BANK, bankData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeBankCache(bankData);
		}
	}

	public void edit() {
		// The StateEdit constructor calls storeState, so the snapshot that cancel returns to holds
		// the values from the moment editing began.
		setEnabled(true);
		edit = new StateEdit(this);
	}
	
	public int getFunctionsAllowed() {
		return 0;
	}

	public void insert() {
		Bank newBank = new Bank();
		// The new bank goes under the object two places from the end of this panel's path, cast to
		// PLabelTreeNode.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newBank, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// With no surface object, the node is still inserted; only the surface link is skipped.
		if(so != null) {
			so.setDataElement(newBank);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newBank));
		}
	}

	public boolean needsSave() {
		// A null or read-only bank never needs saving; otherwise a new or changed bank does.
		if(bankData != null) {
			if(!bankData.isReadOnly()) {
				return (bankData.isNew() || bankData.isDataChanged());
			}
		}
		return false;
	}
	
	public void save(PTLoadMonitor monitor) {
		if(bankData.isDataChanged() || bankData.isNew()) {
			// If validation fails, the method returns before ending the edit or calling
			// greenLight, so the fields stay enabled and the edit stays open.
			if(!ValidationUtil.validateHandleExceptions(bankData))
				return;

			BillingDelegates.save(BillingDelegates.BANK, bankData);

			BillingUtilities.addBankCache(bankData);
		}

		if (edit != null)
			edit.end();

		// Clearing the changed flag stops needsSave from reporting these same changes again.
		bankData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}
	
	public void undoInsert(Object node) {
		// Nodes other than PDataTreeNode are ignored.
		if(node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
	}
}
