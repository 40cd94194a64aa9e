/*
 * Swing panel that shows and edits one PrePayEmail record, its payment type and email address,
 * inside a tree-driven editor, and carries out the FunctionSet actions for it. The constructor
 * lays out two text fields bound to the record, then opens editing for a new record or locks the
 * fields for an existing one. edit() takes a StateEdit snapshot through storeState, and cancel()
 * rolls back to it through restoreState. save() validates and persists through BillingDelegates
 * only when the record is new or changed, then closes the edit and disables the panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PrePayEmail;
import com.valvirio.billing.util.BillingDelegates;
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

import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class PrePayEmailInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
	/**
	 * Set only by edit(); cancel() uses it without a null check, so edit() must run before
	 * cancel().
	 */
	protected StateEdit edit;
	protected PrePayEmail emailData;
	
	private PTextField payTypeField,emailAddrField;
	
	public PrePayEmailInfoPanel(PrePayEmail data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		emailData = data;
		setLayout(new GridBagLayout());
		init();
		// A new record opens straight into edit mode, while an existing record starts read-only.
		if (emailData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}
	
	private void init() {
		PLabel title = new PLabel();
		title.setText("prepay_email");
		PLabel typeLabel = new PLabel();
		typeLabel.setText("payment_type");
		PLabel addrLabel = new PLabel();
		addrLabel.setText("email_address");
		G.makeComponent(this, G.vert(11),               0,0,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, G.horz(11),               0,0,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, title,                    1,1,3,1, 0.0, 0.0, 0x12, 0x2);
		G.makeComponent(this, G.vert(11),               1,2,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, typeLabel,                1,3,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, G.horz(11),               2,3,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, getPayTypeField(),        3,3,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, G.vert(11),               1,4,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, addrLabel,                1,5,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, G.horz(11),               2,5,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, getEmailAddressField(),   3,5,1,1, 0.0, 0.0, 0x12, 0x0);
		G.makeComponent(this, G.vert(11),               1,6,1,1, 0.0, 0.0, 0x12, 0x0);
        // These two spacers in cell (4,7) are the only components with nonzero weights (0.3), so
        // extra space collects at the bottom right and the form stays packed at the top left.
        G.makeComponent(this, G.vert(11),               4,7,1,1, 0.0, 0.3, 0x12, 0x3);
        G.makeComponent(this, G.horz(11),               4,7,1,1, 0.3, 0.0, 0x12, 0x2);
	}
	
	/**
	 * Created lazily from init(), which the constructor calls, so setEnabled and the state methods
	 * can rely on this field not being null.
	 */
	private PTextField getPayTypeField() {
		if (payTypeField == null) {
			payTypeField = new PTextField(emailData, "pay_type");
		}
		return payTypeField;
	}
	
	private PTextField getEmailAddressField() {
		if (emailAddrField == null) {
			emailAddrField = new PTextField(emailData, "email");
		}
		return emailAddrField;
	}
	
	@Override
	public void setEnabled(boolean enable) {
		emailData.setDataEnabled(enable);
		// The payment type is editable only for a new record being enabled; an existing record in
		// edit mode gets an editable address but a locked payment type.
		if (emailData.isNew() && enable) {
			payTypeField.setEditable(enable);
		} else {
			payTypeField.setEditable(false);
		}
		emailAddrField.setEditable(enable);
	}
	
	
	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// The keys are the same record and field objects that storeState used, and null lookups
		// are skipped, so a missing entry leaves the current value as it is.
		String val = (String) state.get(emailData);
		if (val != null) {
			emailData.setStatus(val);
		}
		val = (String) state.get(payTypeField);
		if (val != null) {
			payTypeField.setText(val);
		}
		val = (String) state.get(emailAddrField);
		if (val != null) {
			emailAddrField.setText(val);
		}		
	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {
		state.put(emailData, emailData.getPDEStatus());
		state.put(payTypeField, payTypeField.getText());
		state.put(emailAddrField, emailAddrField.getText());		
	}

	
	// FUNCTIONSET -------------------------------------------------------------------
	
	@Override
	public void cancel() {
		// end() records the current state as the after-state, and undo() then puts back the
		// snapshot taken in edit(); a new record's tree node is also removed and the surface is
		// cleared.
		edit.end();
		edit.undo();
		setEnabled(false);
		if (emailData.isNew()) {
			undoInsert(path.getNode());
	        SurfaceUtilities.clear();
		}
	}
	
	@Override
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
											PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_email"), 
											PTranslationState.translateText("confirm_delete"), 
											POptionPane.YES_NO_OPTION,
											POptionPane.QUESTION_MESSAGE);
		// Any answer other than YES leaves the record and the tree untouched.
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.PREPAY_EMAIL, emailData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),path.getNode());
		}
	}
	
	@Override
	public void edit() {
        setEnabled(true);
        // The StateEdit constructor calls storeState at once, so the snapshot holds the values as
        // they were when editing began.
        edit = new StateEdit(this);
	}
	
	@Override
	public int getFunctionsAllowed() {
		return 0;
	}
	
	@Override
	public void insert() {
		// The new blank record is added as a child of the node two steps from the end of the path,
		// and the surface object is then pointed at that record and its node.
		PrePayEmail newCode = new PrePayEmail();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
												     newCode,
												     (PLabelTreeNode)path.getNthObjFromEndOfPath(2),
												     true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),newCode));
		}
	}
	
	@Override
	public boolean needsSave() {
		if ( emailData != null && 
			!emailData.isReadOnly() && 
			(emailData.isNew() || emailData.isDataChanged()) ) {
			return true;
		}
		return false;
	}
	
	@Override
	public void save(PTLoadMonitor monitor) {
		if(emailData.isDataChanged() || emailData.isNew()) {
	        // If validation fails, save returns early, leaving the edit open, the panel enabled
	        // and the monitor without a green light.
	        if (!ValidationUtil.validateHandleExceptions(emailData)) {
	            return;
	        }
            BillingDelegates.save(BillingDelegates.PREPAY_EMAIL, emailData);			
		}
		if (edit != null) {
			edit.end();
		}
		// This runs even when nothing needed saving, so the record is always marked unchanged
		// after a completed save.
		emailData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
		
	}

	@Override
	public void undoInsert(Object node) {
		// Only data nodes are removed; any other object passed in is ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),(PDataTreeNode)node);
		}	
	}
}
