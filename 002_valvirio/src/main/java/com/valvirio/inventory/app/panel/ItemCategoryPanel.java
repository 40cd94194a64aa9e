/*
 * Edits the description of one item category shown in a tree, using a Swing StateEdit to take a
 * snapshot of the text field and the data status. edit creates the snapshot and enables editing.
 * save and cancel both end it and disable editing, and cancel also rolls back. insert, undoInsert
 * and delete keep the tree model and the category cache in step with the data.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class ItemCategoryPanel extends PPanel implements FunctionSet, StateEditable{
	private PTextField itemCategory;
	/**
	 * Created only in edit; cancel and save call edit.end, so edit must have run first or this is
	 * null.
	 */
	private StateEdit edit;
	private PItemCategory itemCategoryData;
	/**
	 * Gives the tree, the category's node and its ancestors, which insert, delete and undoInsert
	 * use to change the tree model.
	 */
	private VerifiedPath path;
	
	public ItemCategoryPanel(final PItemCategory data, final VerifiedPath p){
		itemCategoryData = data;
		path = p;
		setLayout(new GridBagLayout());
		init();
		
		// New categories open editable at once, with a snapshot started; existing ones stay
		// read-only until edit is called.
		if(itemCategoryData.isNew())
			edit();
		else
			setEnabled(false);
	}
	
	private void init(){
		PLabel title = new PLabel();
		title.setText(PTranslationState.translateText("inv_item_category"));
		
		G.makeComponent(this, G.vert(11), 0, 0,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 0, 0,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 1, 1,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 2,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getAddressTypeField(), 1, 3,
				1, 1, .1, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 2, 6,
				1, 1, 0, .5, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, G.horz(11), 2, 6,
				1, 1, .5, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	private PTextField getAddressTypeField(){
		if(itemCategory == null){
			itemCategory = new PTextField(itemCategoryData, "desc");
		}
		return itemCategory;
	}

	/**
	 * init has already created itemCategory when the constructor reaches this point. Sets both the
	 * data object's enabled flag and the field's editability; it does not call the superclass
	 * method.
	 */
	public void setEnabled(final boolean enable){
		itemCategoryData.setDataEnabled(enable);
		itemCategory.setEditable(enable);
	}
	
	/**
	 * @see javax.swing.undo.StateEditable#restoreState(Hashtable)
	 */
	public void restoreState(final Hashtable<?, ?> state){
		// Keys match storeState: the field maps to its text and the data object maps to its
		// status. StateEdit.end drops keys whose values did not change, so a missing key is
		// skipped instead of overwritten.
		String ct = (String)state.get(itemCategory);
		if(ct != null)
			itemCategory.setText(ct);
		String status = (String) state.get(itemCategoryData);
		if(status != null)
			itemCategoryData.setStatus(status);
	}

	/**
	 * @see javax.swing.undo.StateEditable#storeState(Hashtable)
	 */
	public void storeState(final Hashtable<Object, Object> state){
		state.put(itemCategory, itemCategory.getText());
		state.put(itemCategoryData, itemCategoryData.getPDEStatus());
	}

	/**
	 * @see com.valvirio.util.FunctionSet#cancel()
	 */
	public void cancel(){
		// end records the current state, and undo then restores the state stored when edit created
		// the StateEdit.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A new category that is cancelled is removed from the tree and the cache, and the surface
		// is cleared.
		if(itemCategoryData.isNew()){
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}

	}

	/**
	 * @see com.valvirio.util.FunctionSet#delete()
	 */
	public void delete(){
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_category"), PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		// Nothing changes unless the user answers Yes. After that, the back-end delete runs first,
		// then the tree node and the cache entry are removed.
		if(confirm == POptionPane.YES_OPTION){
			InventoryDelegates.delete(InventoryDelegates.ITEM_CATEGORY, itemCategoryData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			InventoryUtilities.removeCategoryCache(itemCategoryData);
		}
	}

	/**
	 * @see com.valvirio.util.FunctionSet#needsSave()
	 */
	public boolean needsSave(){
		if(itemCategoryData != null){
			// Read-only data never needs saving; otherwise saving is needed when the category is
			// new or changed.
			if(!itemCategoryData.isReadOnly()){
				if(itemCategoryData.isNew() || itemCategoryData.isDataChanged())
					return true;
				else
					return false;
			}
		}
		return false;
	}

	/**
	 * @see com.valvirio.util.FunctionSet#edit()
	 */
	public void edit(){
		edit = new StateEdit(this);
		setEnabled(true);
	}

	/**
	 * @see com.valvirio.util.FunctionSet#getFunctionsAllowed()
	 */
	public int getFunctionsAllowed(){
		return 0;
	}

	/**
	 * @see com.valvirio.util.FunctionSet#undoInsert(java.lang.Object)
	 */
	public void undoInsert(final Object node){
		// Only data tree nodes are handled, and their user object is assumed to be a
		// PItemCategory; any other node is ignored.
		if(node instanceof PDataTreeNode) {
			InventoryUtilities.removeCategoryCache((PItemCategory)((PDataTreeNode)node).getUserObject());
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}

	/**
	 * @see com.valvirio.util.FunctionSet#insert()
	 */
	@SuppressWarnings("deprecation")
	public void insert(){
		PItemCategory newCategory = new PItemCategory();
		// The new category is added as a child of the label node two steps from the end of the
		// path, and that parent is reloaded.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
				newCategory,
				(PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		// The cache entry is added only when a surface object exists to show the new category.
		if(so != null) {
			so.setDataElement(newCategory);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCategory));
			InventoryUtilities.addCategoryCache(newCategory);
		}
		
	}
	
	/**
	 * @see com.valvirio.util.FunctionSet#save(PTLoadMonitor)
	 */
	@SuppressWarnings({ "deprecation", "unchecked" })
	public void save(final PTLoadMonitor monitor){
		// The back end is called only for new or changed data, but the data is marked unchanged in
		// every case before editing is closed.
		if(itemCategoryData.isDataChanged() || itemCategoryData.isNew())
			InventoryDelegates.save(InventoryDelegates.ITEM_CATEGORY, itemCategoryData);
		itemCategoryData.setDataUnchanged();
		edit.end();
		setEnabled(false);
		// Tells the monitor the save step has finished.
		monitor.greenLight();
	}
}
