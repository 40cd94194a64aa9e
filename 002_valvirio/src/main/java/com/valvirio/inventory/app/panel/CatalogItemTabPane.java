/*
 * Shows one catalog item for editing: a header bound to the PCatalogItem (company, category, unit
 * code, description) above an inner tab pane of info, vendor, POS, optional billing and pricing
 * panels. It implements StateEditable, so edit() takes a snapshot of every widget through a
 * StateEdit and cancel() rolls back to it. storeState and restoreState pass one shared Hashtable
 * to each sub-panel, which adds its own entries. save validates through hasErrors, then writes the
 * item, its price book rows and its translate code through InventoryDelegates. It may then reopen
 * the billing tab and return while still in edit mode. init() must build every component before
 * setEnabled runs, because setEnabled touches all of them.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * The StateEditable contract lets the StateEdit created in edit() call storeState for the before
 * and after snapshots and restoreState on undo.
 */
public class CatalogItemTabPane extends PPanel
implements StateEditable
{
	protected PCatalogItem			itemData;
	protected StateEdit edit;
	/**
	 * insert and undoInsert also use this path to reach the tree, and insert uses it to find the
	 * parent node for the new item.
	 */
	protected VerifiedPath path;  //Required if you want to delete the node
	protected PComboBox  companyNo;
	protected PComboBox  category;
	protected PTextField itemCode, itemDesc;
	protected CatalogItemTabPaneInner innerTabs;
	protected CatalogItemInfoPanel  itemInfoPanel;
	protected CatalogItemPOSInfoPanel  itemPOSInfoPanel;
	protected CatalogItemPriceBookPanel itemPriceBookPanel;
	protected CatalogItemVendorPanel  itemVendorInfoPanel;
	protected CatalogItemBillingPanel  itemBillingPanel;
	/**
	 * When true, save() swaps in a fresh billing panel built with this flag and returns before
	 * leaving edit mode.
	 */
	protected boolean  openNewBillingId= false;
	/**
	 * Still null while init() runs, so a billing panel created then gets null until setParentPanel
	 * is called.
	 */
	protected CatalogItemScrollPanel parent= null;

	/**
	 * Field assignment and init() must come before setEnabled or edit(), since both dereference
	 * every widget and sub-panel. New items open straight into edit mode with a StateEdit
	 * snapshot; existing items start read-only with edit still null.
	 */
	public CatalogItemTabPane(PCatalogItem data, VerifiedPath p) {
    this.setLayout(new GridBagLayout());
    this.path = p;
    this.itemData = data;
    init();
    if(itemData.isNew()){
    	edit();
    }
    else{
    	setEnabled(false);
    }
	}

	/**
	 * Header grid: labels sit in columns 1 and 5, fields in columns 3 and 7, and spacer components
	 * fill columns 2, 4 and 6 and rows 2, 4 and 6.
	 */
	protected void init() {
		PLabel title= new PLabel();
		title.setText(PTranslationState.translateText("inv_catalog_item_info"));
		PLabel coLabel = new PLabel();
		coLabel.setText(PTranslationState.translateText("company_no"));
		PLabel itemLabel = new PLabel();
		itemLabel.setText(PTranslationState.translateText("unit_code"));
		PLabel itemDescLabel= new PLabel();
		itemDescLabel.setText(PTranslationState.translateText("item_desc"));
		PLabel itemCateLabel= new PLabel();
		itemCateLabel.setText(PTranslationState.translateText("item_category"));

    G.makeComponent(this, G.vert(11), 0,0, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0,0, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, title, 1,1, 3,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 1,2, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, coLabel, 1,3, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),	2,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // The horizontal weights (.3 company, .2 category, .1 code, .5 description) set how extra
    // width is shared among the four fields.
    G.makeComponent(this, getCompanyNoCombo(), 3,3, 1,1, .3,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 4,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, itemCateLabel, 5,3, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6,3,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getItemCateCombo(), 7,3,1,1,.2,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    
    G.makeComponent(this, G.vert(11), 1,4, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, itemLabel, 1,5, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),	2,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getItemCodeField(), 3,5, 1,1, .1,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 4,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, itemDescLabel, 5,5, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6,5,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getItemDescField(), 7,5,1,1,.5,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    
    G.makeComponent(this, G.vert(11), 1,6, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // The inner tabs span seven columns and are the only cell here with vertical weight, so they
    // take all extra height.
    G.makeComponent(this,	getInnerTabs(), 1,7, 7,1, .5,.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    G.makeComponent(this, G.vert(11), 9,8, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 9,8, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Created on first call during init() and bound to the item's company_id value, so selection
	 * changes go to itemData.
	 */
	protected PComboBox getCompanyNoCombo(){
		if(companyNo == null){
			companyNo = PComboBox.create(InventoryUtilities.getCompanies(), itemData, "company_id", 1);
		}
		return companyNo;
	}

	/**
	 * Bound to category_id. The listener shows a warning dialog on every action event the combo
	 * fires, with the dialog-frame flag set only while the modal dialog is open.
	 */
	protected PComboBox getItemCateCombo(){
		if(category == null){
			category = PComboBox.create(InventoryUtilities.getItemCategories(), itemData, "category_id", 1);
			category.addActionListener(new ActionListener(){
				public void actionPerformed(final ActionEvent ae){
					SurfaceUtilities.setDialogFrame(true);
					POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("item_category_change_will_not_reflect_until_next_reload"), 
							PTranslationState.translateText("warning"),
							POptionPane.WARNING_MESSAGE);
					SurfaceUtilities.setDialogFrame(false);
				}
				});					
		}
		return category;
	}

	/**
	 * The lazy getters in this class return the same instance each time, so the field and the
	 * component laid out in init() are one object.
	 */
	protected PTextField getItemCodeField(){
		if(itemCode == null){
			itemCode = new PTextField(itemData, "unit_code");
		}
		return itemCode;
	}

	protected PTextField getItemDescField(){
		if(itemDesc == null){
			itemDesc = new PTextField(itemData, "desc");
		}
		return itemDesc;
	}

	protected CatalogItemTabPaneInner getInnerTabs(){
		if(innerTabs == null){
			innerTabs = new CatalogItemTabPaneInner();
		}
		return innerTabs;
	}

	/**
	 * Width is fixed at 200 so the panel's preferred width never widens its container, while the
	 * height comes from the layout; for example, a layout asking 850x400 yields 200x400.
	 */
	@Override
	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();

		return new Dimension(200, (int)d.getHeight());
	}

	/**
	 * The billing panel may already exist from the inner tabs, so it gets the parent here; it is
	 * enabled only if the item is not read-only.
	 */
	public void setParentPanel(CatalogItemScrollPanel parent){
		this.parent = parent;
		if(itemBillingPanel != null){
			itemBillingPanel.setParentPanel(parent);
			itemBillingPanel.setEnabled(!itemData.isReadOnly());
		}
	}
	
	/**
	 * Also switches the data object's enabled flag. The billing panel is null when the
	 * billing_link property is not true, so it is the only component checked.
	 */
	public void setEnabled(boolean enable){
		itemData.setDataEnabled(enable);
	  companyNo.setEnabled(enable);
	  itemCode.setEditable(enable);
	  itemDesc.setEditable(enable);
	  itemInfoPanel.setEnabled(enable);
	  itemPOSInfoPanel.setEnabled(enable);
  	itemPriceBookPanel.setEnabled(enable);
  	itemVendorInfoPanel.setEnabled(enable);
  	category.setEnabled(enable);
  	if(itemBillingPanel != null){
  		itemBillingPanel.setParentPanel(parent);
  		itemBillingPanel.setEnabled(enable);
  	}
	}

	/**
	 * The constructor fills the outer class's sub-panel fields as a side effect. Tab order is
	 * info, vendor, POS, billing if enabled, then pricing, which puts billing at index 3, the
	 * index save() reinserts it at.
	 */
	class CatalogItemTabPaneInner extends
	PTabPane {
		public CatalogItemTabPaneInner() {
	   itemInfoPanel = new CatalogItemInfoPanel(CatalogItemTabPane.this, itemData);
	   // Only the info panel is wrapped in a scroll pane.
	   PScrollPane scrollItemInfo= new PScrollPane(itemInfoPanel);
	   addTab(PTranslationState.translateText("item_info"),
	 					scrollItemInfo);

	   itemVendorInfoPanel= new CatalogItemVendorPanel(itemData);
	   addTab(PTranslationState.translateText("item_vendor_info"),
	 					itemVendorInfoPanel);

	   itemPOSInfoPanel= new CatalogItemPOSInfoPanel(itemData);
	   addTab(PTranslationState.translateText("item_pos_info"),
	 					itemPOSInfoPanel);

		 // The inventory billing_link property decides whether the billing tab exists at all.
		 String billing = (String)PropertiesUtilities.getProperty("inventory", "billing_link");
		 if(TextUtilities.isTrue(billing)){
		 	itemBillingPanel = new CatalogItemBillingPanel(CatalogItemTabPane.this, itemData, false);
		 	addTab(PTranslationState.translateText("item_billing_link"),
		 					itemBillingPanel);
		 	itemBillingPanel.setParentPanel(parent);
		 }

	   itemPriceBookPanel= new CatalogItemPriceBookPanel(itemData);
	   addTab(PTranslationState.translateText("item_pricing"),
	 					itemPriceBookPanel);
	  setTabPlacement(JTabbedPane.TOP);
		}
	}
	
	/**
	 * Rebuilds the pricing tab from the current itemData. addTab appends, so the pricing tab ends
	 * up last.
	 */
	public void resetPriceBookPanel(){
		innerTabs.remove(itemPriceBookPanel);
		itemPriceBookPanel= new CatalogItemPriceBookPanel(itemData);
		innerTabs.addTab(PTranslationState.translateText("item_pricing"),
				itemPriceBookPanel);		
	}
	
	public void setOpenNewBillingId(boolean openNewBillingId) {
		this.openNewBillingId = openNewBillingId;
	}
	
	/**
	 * Keys are the components themselves, with itemData as the key for the status. StateEdit drops
	 * the entries that did not change, so company, code, description, category and status keep
	 * their current values when absent.
	 */
	public void restoreState(Hashtable<?, ?> state)
	{
		PCompany co = (PCompany)state.get(companyNo);
		if(co != null){
			companyNo.setSelectedItem(co);
		}
		String cd = (String)state.get(itemCode);
		if(cd != null){
			itemCode.setText(cd);
		}
		String txt = (String)state.get(itemDesc);
		if(txt != null){
			itemDesc.setText(txt);
		}
	  // Each sub-panel reads its own keys from the same table, so they restore in any order
	  // without clashing.
	  itemInfoPanel.restoreState(state);
	  itemPOSInfoPanel.restoreState(state);
  	itemPriceBookPanel.restoreState(state);
  	itemVendorInfoPanel.restoreState(state);
  	if(itemBillingPanel != null){
  		itemBillingPanel.restoreState(state);  		
  	}
  	PItemCategory cat = (PItemCategory)state.get(category);
  	if(cat != null){
  		category.setSelectedItem(cat);
  	}
  	// The item's own status is stored under the itemData key (see storeState).
  	String status = (String)state.get(itemData);
  	if(status != null){
  		itemData.setStatus(status);
  	}
	}
	
	/**
	 * Hashtable rejects null values, which is why the company entry is added only when something
	 * is selected.
	 */
	public void storeState(Hashtable<Object, Object> state)
	{
		if(companyNo.getSelectedItem() != null){
			state.put(companyNo, companyNo.getSelectedItem());
		}
		state.put(category, category.getSelectedItem());
		state.put(itemCode, itemCode.getText());
		state.put(itemDesc, itemDesc.getText());
	  // Sub-panels add their own component keys to this same table.
	  itemInfoPanel.storeState(state);
	  itemPOSInfoPanel.storeState(state);
  	itemPriceBookPanel.storeState(state);
  	itemVendorInfoPanel.storeState(state);
  	if(itemBillingPanel != null){
  		itemBillingPanel.storeState(state);
  	}
  	// Keeping the status lets an undo reset a status change made during editing.
  	state.put(itemData, itemData.getPDEStatus());
	}
	
	/**
	 * Must follow edit(), which created the StateEdit. end() takes the after snapshot and undo()
	 * restores the values captured when editing began. A new item that is cancelled is also
	 * removed from the tree and cache, and the surface is cleared.
	 */
	public void cancel(){
		edit.end();
		edit.undo();
		this.setEnabled(false);
		if(itemData.isNew()){
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	
	/**
	 * Runs only on YES. It deletes the item, removes its tree node and cache entry, and if a
	 * translate code has a non-empty external_id, clears that value and deletes the translate code
	 * too.
	 */
	public void delete(){
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_item"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		if(confirm == POptionPane.YES_OPTION){
			InventoryDelegates.delete(InventoryDelegates.CATALOG_ITEM, itemData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			InventoryUtilities.removeCatalogItemCache(itemData);
			PTranslateCode translate = itemData.getTranslate();
			if(translate != null && !TextUtilities.isEmpty(translate.getV("external_id"))){
				translate.setV("", "external_id");
				InventoryDelegates.delete(InventoryDelegates.TRANSLATE_CODE, translate);
				translate = null;
			}
		}
	}
	
	/**
	 * A null or read-only item never needs saving; otherwise it does if it is new or has changed
	 * data.
	 */
	public boolean needsSave(){
		if(itemData != null && !itemData.isReadOnly() && (itemData.isNew() || itemData.isDataChanged())){
			return true;
		}
		return false;
	}

	/**
	 * Enabling comes first so the StateEdit constructor, which calls storeState, records the
	 * values the user starts editing from.
	 */
	public void edit(){
		this.setEnabled(true);
		edit = new StateEdit(this);
	}
	public int getFunctionsAllowed(){
		return 0;
	}

	/**
	 * Only PDataTreeNode nodes are handled: their catalog item leaves the cache and the node
	 * leaves the tree model.
	 */
	public void undoInsert(Object node){
		if(node instanceof PDataTreeNode){
			InventoryUtilities.removeCatalogItemCache((PCatalogItem)((PDataTreeNode)node).getUserObject());
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}

	/**
	 * The new item copies only the current item's category. After it goes into the tree, the
	 * current surface object, if any, is pointed at the new item and its node.
	 */
	public void insert(){
		PCatalogItem newItem = new PCatalogItem();
		newItem.setDataEnabled(true);
		newItem.setV(itemData.getVObject("category_id"), "category_id");
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, 
																									(DefaultMutableTreeNode)path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if(so != null){
			so.setDataElement(newItem);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newItem));
		}
	}
	
	/**
	 * Builds one HTML message: the first error opens it with "<html><h2>", later ones are prefixed
	 * with "<br>", and "</h2>" closes it. For example, an info error "X" plus no category gives
	 * "<html><h2>X<br>Item category is required.</h2>".
	 */
	public boolean hasErrors(){
		boolean hasErrors = false;
		StringBuffer err = new StringBuffer();
		String infoErr= itemInfoPanel.getErrors();
		if(!TextUtilities.isEmpty(infoErr)){
			err.append("<html><h2>");
			err.append(infoErr);
			hasErrors = true;
		}
		// An index below 1 treats both no selection (-1) and the first entry (0) as a missing
		// category.
		if(category.getSelectedIndex() < 1){
			if(err.length() < 1){
				err.append("<html><h2>");
			}
			else{
				err.append("<br>");
			}
			err.append("Item category is required.");
			hasErrors = true;			
		}
		// The unit code uniqueness check runs only when the inventory_force_unitcode_unique option
		// is true.
		String unique = OptionUtilities.get("inventory_force_unitcode_unique");
		if(TextUtilities.isTrue(unique)){
			if(!InventoryDelegates.isUnitCodeUnique(itemData)){
				if(err.length() < 1){
					err.append("<html><h2>");
				}
				else{
					err.append("<br>");
				}
				err.append("Catalog item unit code must be unique.");
				hasErrors = true;			
			}
		}
		if(err.length() > 0){
			err.append("</h2>");
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), err.toString(),
					PTranslationState.translateText("input_error"),
					POptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
		return hasErrors;
	}

	/**
	 * Does nothing if validation fails, and the monitor is then left alone. The item and price
	 * book are written only when the item is new or changed; billing and translate handling always
	 * run.
	 */
	public void save(PTLoadMonitor monitor)
	{
		if(!hasErrors()){
			if(itemData.isDataChanged() || itemData.isNew()){
				DebugUtilities.debugln("saving itemData "  + itemData.getKey());
				InventoryDelegates.save(InventoryDelegates.CATALOG_ITEM, itemData);
				InventoryUtilities.addCatalogItemCache(itemData);
				List<PPriceBook> priceBook = itemData.getAllPriceBookValues();
				if (priceBook != null)
				for (PPriceBook bv : priceBook) {
					DebugUtilities.debugln("saving pb items "  + bv.getKey() + " " + bv.getPDEStatus());
					// Branch order matters: a changed row with no price is deleted, so the
					// isDataChanged test below only meets rows that still have a price. An
					// unchanged new row without a price is skipped unless marked deleted.
					if(bv.isDataChanged() && !bv.hasPriceValue()){
						InventoryDelegates.delete(InventoryDelegates.PRICE_BOOK, bv);						
					}
					else if((bv.isNew() && bv.hasPriceValue()) || bv.isDataChanged()){
						InventoryDelegates.save(InventoryDelegates.PRICE_BOOK, bv);
						bv.setDataUnchanged();
					}
					else if(bv.isDeleted()){
						InventoryDelegates.delete(InventoryDelegates.PRICE_BOOK, bv);
					}
				}
				itemData.setDataUnchanged();
			}
			// The billing panel saves its own data whether or not the item itself changed.
			if(itemBillingPanel != null){
				itemBillingPanel.save(monitor);
			}
			PTranslateCode translate = itemData.getTranslate();
			if(translate != null){
				DebugUtilities.debugln(" saving translate " + translate.getKey() + " stat " + translate.getPDEStatus());
			}
			// The translate code is saved only when it has an external_id and is new or changed.
			if(translate != null && !TextUtilities.isEmpty(translate.getV("external_id")) &&
					(translate.isNew() || translate.isDataChanged())){
				boolean ok = InventoryDelegates.save(InventoryDelegates.TRANSLATE_CODE, translate);
				DebugUtilities.debugln(" save ok translate " + ok);
				// A failed save is reported as a duplicate billing code. Returning here keeps the
				// panel in edit mode and leaves the monitor unsignalled.
				if(!ok){
					SurfaceUtilities.setDialogFrame(true);
			    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
		  			PTranslationState.translateText("duplicate_billing_code_cannot_be_saved"),
		  			PTranslationState.translateText("error"),
		  			POptionPane.ERROR_MESSAGE);
			    SurfaceUtilities.setDialogFrame(false);
			    return;
				}
				else{
					translate.setDataUnchanged();
				}
			}
			else if(openNewBillingId){
				DebugUtilities.debugln(" open new billing id ");
				getInnerTabs().remove(itemBillingPanel);
				itemBillingPanel= new CatalogItemBillingPanel(this, itemData, openNewBillingId);
				getInnerTabs().insertTab(PTranslationState.translateText("item_billing_link"), 
				                                 null,
				                                 itemBillingPanel,
				                                 PTranslationState.translateText("item_billing_link"),
				                                 3);						
				getInnerTabs().setSelectedComponent(itemBillingPanel);
				itemBillingPanel.setParentPanel(parent);
				return;
			}
			else if(translate == null || 
					TextUtilities.isEmpty(translate.getV("external_id"))){
				String billing = (String)PropertiesUtilities.getProperty("inventory", "billing_link");
				DebugUtilities.debugln(" external billing id " + billing);
				if(TextUtilities.isTrue(billing)){
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
		  				PTranslationState.translateText("no_billing_link_create_now"),
		  				PTranslationState.translateText("confirm_continue"),
		  				POptionPane.YES_NO_OPTION,
		  				POptionPane.QUESTION_MESSAGE);
					if(confirm == POptionPane.YES_OPTION){
						getInnerTabs().remove(itemBillingPanel);
						itemBillingPanel= new CatalogItemBillingPanel(this, itemData, openNewBillingId);
						getInnerTabs().insertTab(PTranslationState.translateText("item_billing_link"), 
						                                 null,
						                                 itemBillingPanel,
						                                 PTranslationState.translateText("item_billing_link"),
						                                 3);						
						getInnerTabs().setSelectedComponent(itemBillingPanel);
						itemBillingPanel.setParentPanel(parent);
						return;
					}
				}				
			}
			// Ending the StateEdit records the saved values. The panel then goes read-only, and
			// the monitor is green-lit only if it is not ready yet.
			if(edit != null){
				edit.end();
			}
			this.setEnabled(false);
			if(monitor != null && !monitor.isReady()){
				monitor.greenLight();
			}
		}
	}
}
