/*
 * Shows and edits one ReserveReason through a code field and a description field bound to it, and
 * carries out the FunctionSet operations edit, cancel, save, delete and insert for it. A new
 * reason opens directly in edit mode, and an existing one opens read-only. edit() wraps the panel
 * in a StateEdit, which calls storeState to take a snapshot. cancel() ends and undoes that edit,
 * which calls restoreState to put back the status and field text. Save validates the reason,
 * persists it through BillingDelegates, updates the reserve-reason cache and returns the panel to
 * read-only.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ReserveReason;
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

/**
 * Info panel for a reserve reason.
 *
 */
@SuppressWarnings(value={"serial"})
public class ReserveReasonInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
	/* -- Fields -- */
	protected StateEdit edit;
	/* -- Data -- */
	protected ReserveReason reasonData;
	/* -- Components -- */
	private PTextField reasonField;
	// Like reasonField, it is created during init(); setEnabled dereferences both fields, so
	// init() must run before any enable call.
	private PTextField descField;
	
	/**
	 * Creates the panel showing the given reserve reason.
	 * @param code the ReserveReason whose information is to be displayed.
	 * @param pif is the internal frame object where this panel lies.
	 */
	public ReserveReasonInfoPanel(ReserveReason code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);
		
		// Must be assigned before init(), because the field getters bind their text fields to
		// reasonData.
		this.reasonData = code;
		
		setLayout(new GridBagLayout());
		this.init();
		
		// A new reason goes straight into edit(), which also takes the undo snapshot. An existing
		// one only has its fields disabled, and edit stays null until edit() is called.
		if(this.reasonData.isNew())
			this.edit();
		else
			this.setEnabled(false);
	}
	
	private void init()
	{
		PLabel title = new PLabel();
			title.setText("reserve_reason_info");
		PLabel codeLabel = new PLabel();
			codeLabel.setText("reserve_reason_code");
		PLabel descLabel = new PLabel();
			descLabel.setText("reserve_reason_desc");
		
		// Column 0 and row 0 hold 11-pixel spacers as margins; labels sit in column 1, spacers in
		// column 2 and fields in column 3.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
		
		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getReserveReasonField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Weightx 0.1 lets only the description field stretch horizontally; the code field keeps
		// its preferred width.
		G.makeComponent(this, this.getDescriptionField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The filler cell at column 4, row 7 takes leftover space with weights of 0.3, so the form
		// stays pinned to the top-left.
		G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	private PTextField getReserveReasonField()
	{
		if(this.reasonField == null)
		{
			this.reasonField = new PTextField(this.reasonData, "reserve_reason");
			// Input in the code field is limited to upper case.
			this.reasonField.setUpperCaseOnly(true);
		}
		
		return this.reasonField;
	}
	
	private PTextField getDescriptionField()
	{
		if(this.descField == null)
		{
			this.descField = new PTextField(this.reasonData, "desc");
		}
		
		return this.descField;		
	}
	
	public void setEnabled(boolean enable)
	{
		this.reasonData.setDataEnabled(enable);
		
		// The code is editable only while the reason is new and the panel is being enabled. For
		// example, edit() on a saved reason leaves the code locked while the description becomes
		// editable.
		if(this.reasonData.isNew() && enable)
			this.reasonField.setEditable(enable);
		else
			this.reasonField.setEditable(false);
		this.descField.setEditable(enable);
	}
	
	
	/* ******************************* Functions *********************************** */
	
	public void restoreState(Hashtable<?, ?> state)
	{
		// Snapshot entries are keyed by the data object and the field objects themselves, and all
		// values are Strings. A missing key leaves that part as it is.
		String val = (String)state.get(this.reasonData);
		if(val != null)
			this.reasonData.setStatus(val);
		
		val = (String)state.get(this.reasonField);
		if(val != null)
			this.reasonField.setText(val);		
		
		val = (String)state.get(this.descField);
		if(val != null)
			this.descField.setText(val);
	}
	
	public void storeState(Hashtable<Object, Object> state)
	{
		// The data status is stored along with the text, so undo also brings back the status
		// flags.
		state.put(this.reasonData, this.reasonData.getPDEStatus());
		state.put(this.reasonField, this.reasonField.getText());
		state.put(this.descField, this.descField.getText());
	}
	
	public void cancel()
	{
		// end() records the current state, and undo() then calls restoreState with the snapshot
		// taken in edit(). This throws if edit() was never called, because edit would still be
		// null.
		this.edit.end();
		this.edit.undo();
		this.setEnabled(false);
		// A new reason has no saved form to return to, so its tree node is removed and the surface
		// is cleared.
		if(this.reasonData.isNew())
		{
			this.undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	public void delete()
	{
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_reserve_reason"), 
			PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		
		// Only YES deletes. The backend delete comes first, then the node is removed from the tree
		// model and the reason is dropped from the cache.
		if (confirm == JOptionPane.YES_OPTION) 
		{
			BillingDelegates.delete(BillingDelegates.RESERVE_REASON, this.reasonData);
			TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), this.path.getNode());
			BillingUtilities.removeReserveReasonsCache(this.reasonData);
		}
	}
	
	public void edit()
	{
		this.setEnabled(true);
		// The snapshot is taken after the fields are enabled, so cancel restores the values as
		// they were when editing began.
		this.edit = new StateEdit(this);
	}
	
	public int getFunctionsAllowed()
	{
		return 0;
	}

	public void insert()
	{
		ReserveReason newCode = new ReserveReason();
		// The new reason is inserted under the element two from the end of this panel's path,
		// which must be a PLabelTreeNode or the cast throws.
		TreeUtilities.insertNodeAsChild_ReloadParent(this.path.getTree(), newCode, 
			(PLabelTreeNode)this.path.getNthObjFromEndOfPath(2), true);
		
		SurfaceObject so = SurfaceUtilities.get();
		// When a surface object exists, it is pointed at the new reason and at the tree node just
		// created for it.
		if(so != null)
		{
			so.setDataElement(newCode);
			so.setNode( (PDataTreeNode) TreeUtilities.getNodeInTree(this.path.getTree(), newCode) );
		}
	}
	
	public boolean needsSave()
	{
		// A read-only reason never needs saving; otherwise a save is needed if it is new or has
		// changed data.
		if(this.reasonData != null && this.reasonData.isReadOnly() == false && (this.reasonData.isNew() || this.reasonData.isDataChanged()))
			return true;
		else
			return false;
	}
	
	public void save(PTLoadMonitor monitor)
	{
		// An existing, unchanged reason skips validation and the backend, but the edit is still
		// ended and the panel returns to read-only.
		if(this.reasonData.isDataChanged() || this.reasonData.isNew())
		{
			// On a validation failure the method returns early, so the edit stays open, the fields
			// stay editable and the monitor gets no green light.
			if(ValidationUtil.validateHandleExceptions(this.reasonData) == false)
			{
				return;
			}
			
			BillingDelegates.save(BillingDelegates.RESERVE_REASON, this.reasonData);
			BillingUtilities.addReserveReasonsCache(this.reasonData);
		}
		
		if(this.edit != null)
			this.edit.end();
		// The changed flag is cleared only after a successful save or when nothing needed saving,
		// so needsSave turns false from here on.
		this.reasonData.setDataUnchanged();
		this.setEnabled(false);
		
		monitor.greenLight();
	}
	
	public void undoInsert(Object node)
	{
		// Nodes of any other type are ignored, so a label node is never removed this way.
		if(node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), (PDataTreeNode)node);
	}
}
