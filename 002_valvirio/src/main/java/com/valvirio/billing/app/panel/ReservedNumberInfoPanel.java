/*
 * Shows and edits one ReservedNumber through a phone number field, split into area code, exchange
 * and line, and a description field. Leaving the number field copies its text into the description
 * while the description is null or still shows the translated word "new". The panel follows the
 * same cycle as the reserve reason panel: edit() takes a StateEdit snapshot through storeState,
 * cancel() ends and undoes it through restoreState and removes an unsaved new node, and save
 * validates, persists through BillingDelegates and updates the reserved-number cache. Unlike the
 * reason code, the number stays editable after the record has been saved.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ReservedNumber;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPhoneNumber;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigInteger;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Info panel for a reserved phone number.
 *
 */
@SuppressWarnings(value={"serial"})
public class ReservedNumberInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
	/* -- Fields -- */
	protected StateEdit edit;
	/* -- Data -- */
	protected ReservedNumber numbData;
	/* -- Components -- */
	protected PPhoneNumber numberField;
	// Created lazily by getDescField, which the number field's focus listener also calls, so
	// either path gets the same instance.
	protected PTextField descField;
	
	/**
	 * Creates the panel showing the given reserved number.
	 * @param data the ReservedNumber whose information is to be displayed.
	 * @param pif is the internal frame object where this panel lies.
	 */
	public ReservedNumberInfoPanel(ReservedNumber data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);
		
		// Set before init(), because both field getters bind their components to numbData.
		this.numbData = data;
		
		this.setLayout(new GridBagLayout());
		this.init();
		
		// A new number opens in edit mode with an undo snapshot; an existing one opens read-only,
		// and edit stays null.
		if(this.numbData.isNew())
			this.edit();
		else
			this.setEnabled(false);
	}
	
	private void init()
	{
		PLabel title = new PLabel();
			title.setText("reserved_number_info");
		PLabel phoneNumberLabel = new PLabel();
			phoneNumberLabel.setText("phone_number");
		PLabel descLabel = new PLabel();
			descLabel.setText("desc");
	
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
	
		// The title spans three grid columns, covering the label, spacer and field columns below
		// it.
		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, phoneNumberLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
		G.makeComponent(this, this.getNumberField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getDescField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The filler cell at column 4, row 31 takes the spare space with weights of 0.5, keeping
		// the form at the top-left.
		G.makeComponent(this, G.vert(11), 4, 31, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 31, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	private PPhoneNumber getNumberField()
	{
		if(this.numberField == null)
		{
			// The three names map the number's parts onto numbData, and the part names are passed
			// as they stand.
			this.numberField = PPhoneNumber.getInstance(this.numbData, "area_code", "exchange", "line");
			// fill an empty or default description with the entered number
			this.numberField.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent ev)
				{
					// An empty number never overwrites the description.
					if(TextUtilities.isEmpty(numberField.getText()) == false)
					{
						String display = getDescField().getText();
						// Only a null description or the translated default text is replaced. For
						// example, a description showing "new" becomes the entered number when
						// focus leaves, while typed text is kept.
						if(display == null || display.equals(PTranslationState.translateText("new")) == true)
						{
							getDescField().setText(numberField.getText());
						}
					}
				}
			});
		}
			
		return this.numberField;
	}
	
	protected PTextField getDescField()
	{
		if(this.descField == null)
		{
			this.descField = new PTextField(this.numbData, "desc");
		}
		
		return this.descField;		
	}
	
	public void setEnabled(boolean enable)
	{
		this.numbData.setDataEnabled(enable);
		
		// Both fields follow the enable flag, so an existing number's digits can be changed during
		// edit.
		this.numberField.setEditable(enable);
		this.descField.setEditable(enable);
	}
	
	/* ******************************* Functions *********************************** */
	
	public void restoreState(Hashtable<?, ?> state)
	{
		// The status and description come back as Strings, while the phone number is stored and
		// restored as a BigInteger, matching what storeState writes.
		String val = (String)state.get(this.numbData);
		if(val != null)
			this.numbData.setStatus(val);
		
		val = (String)state.get(this.descField);
		if(val != null)
			this.descField.setText(val);
		
		BigInteger bintVal = (BigInteger)state.get(this.numberField);
		if(bintVal != null)
			this.numberField.setPhoneNumber(bintVal);
	}
	
	public void storeState(Hashtable<Object, Object> state)
	{
		// The status is kept with the field values, so undo also restores the new/changed flags.
		state.put(this.numbData, this.numbData.getPDEStatus());
		state.put(this.numberField, this.numberField.getPhoneNumber());
		state.put(this.descField, this.descField.getText());
	}
	
	public void cancel()
	{
		// end() records the current state, and undo() then restores the snapshot from edit(). This
		// needs edit() to have run first, or edit is null.
		this.edit.end();
		this.edit.undo();
		this.setEnabled(false);
		// An unsaved new number is removed from the tree, and the surface is cleared, because undo
		// cannot revert it.
		if(this.numbData.isNew())
		{
			this.undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	public void delete()
	{
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_reserved_number"), 
			PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		
		// Declining leaves everything as it was; confirming deletes in the backend, then removes
		// the tree node and the cache entry.
		if (confirm == JOptionPane.YES_OPTION) 
		{
			BillingDelegates.delete(BillingDelegates.RESERVED_NUMBER, this.numbData);
			TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), this.path.getNode());
			BillingUtilities.removeReservedNumberCache(this.numbData);
		}
	}
	
	public void edit()
	{
		this.setEnabled(true);
		// Fields are enabled before the StateEdit is built, so the snapshot holds the values shown
		// when editing starts.
		this.edit = new StateEdit(this);
	}
	
	public int getFunctionsAllowed()
	{
		return 0;
	}

	public void insert()
	{
		ReservedNumber newNumber = new ReservedNumber();
		// The new number is inserted under the element two from the end of this panel's path, cast
		// to a label node, and the parent is reloaded.
		TreeUtilities.insertNodeAsChild_ReloadParent(this.path.getTree(), newNumber, 
			(PLabelTreeNode)this.path.getNthObjFromEndOfPath(2), true);
		
		SurfaceObject so = SurfaceUtilities.get();
		// When a surface object is present, it is pointed at the new number and at its freshly
		// created tree node.
		if(so != null)
		{
			so.setDataElement(newNumber);
			so.setNode( (PDataTreeNode) TreeUtilities.getNodeInTree(this.path.getTree(), newNumber) );
		}
	}
	
	public boolean needsSave()
	{
		// A save is needed only for a number that is not read-only and is either new or has
		// changed data.
		if(this.numbData != null && this.numbData.isReadOnly() == false && (this.numbData.isNew() || this.numbData.isDataChanged()))
			return true;
		else
			return false;
	}
	
	public void save(PTLoadMonitor monitor)
	{
		if(this.numbData.isDataChanged() || this.numbData.isNew())
		{
			// If validation fails, the method returns before the edit is ended or the panel
			// disabled, so the user can correct the fields.
			if(ValidationUtil.validateHandleExceptions(this.numbData) == false)
			{
				return;
			}
			
			BillingDelegates.save(BillingDelegates.RESERVED_NUMBER, this.numbData);
			// The cache is updated only after the backend save call returns.
			BillingUtilities.addReservedNumberCache(this.numbData);
		}
		
		// This check guards the case where save runs without edit() having been called.
		if(this.edit != null)
			this.edit.end();
		this.numbData.setDataUnchanged();
		this.setEnabled(false);
		
		// The monitor is signalled only on this path; an early validation return leaves it without
		// a green light.
		monitor.greenLight();
	}
	
	public void undoInsert(Object node)
	{
		// Only data nodes are removed, and any other object passed in is ignored.
		if(node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), (PDataTreeNode)node);
	}
}
