/*
 * Shows the POS catalog as a scrolling tree and, when a catalog item is selected, asks the owning
 * POSSearchDisplayPanel to show a panel for that item at the bottom. The scroll pane and tree are
 * created on first request; the constructor makes that request once, so getItems returns the tree
 * after construction.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.DebugUtilities;

import java.awt.BorderLayout;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * 
 * the catalog Tree 
 *
 */
public class POSCatalogTreePanel extends PPanel {

	protected POSSearchDisplayPanel parent = null;

	protected PScrollPane itemScroll;
	protected PTree items;
	
	public POSCatalogTreePanel(POSSearchDisplayPanel parent){
		super(new BorderLayout());
		this.parent = parent;
		add(getItemScroll(), BorderLayout.CENTER);
	}
	
	private PScrollPane getItemScroll() {
		if ( itemScroll == null ) {
			itemScroll = new PScrollPane(getItemTree());
		}
		return itemScroll;
	}
	
	private PTree getItemTree() {
		if ( items == null ) {
			items = new PTree();
			// InventoryUtilities.getPOSCatalogTreeModel receives the tree before the selection
			// listener is attached; its return value is not used.
			InventoryUtilities.getPOSCatalogTreeModel(items);
			items.addTreeSelectionListener(new ItemSel());
		}
		return items;
	}
	
	
	class ItemSel implements TreeSelectionListener {
		
		/**
		 * this method is invoked by the tree selection event
		 */
		public void valueChanged(TreeSelectionEvent ev) {
			
			// Returns early when the selection is cleared, when the node is not a PDataTreeNode,
			// or when its user object is not a PCatalogItem.
			if ( items.getSelectionPath() == null ) return;
			
			Object o = items.getSelectionPath().getLastPathComponent();
			
			if ( !( o instanceof PDataTreeNode ) ) return;
			
			PDataTreeNode pdtn = (PDataTreeNode)o;
			
			Object oo = pdtn.getUserObject();
			
			if ( !( oo instanceof PCatalogItem ) ) return;
			
			POSItemDisplay pid = VirtualInvoicePanel.alreadyAdded((PCatalogItem)oo);
			
			DebugUtilities.debugln("  already added panel = " 
					+ (pid == null ? "null" : pid.getSelectedItem()));
			
			// An item already in the virtual invoice reuses its existing display, which the cast
			// requires to be a PPanel; otherwise an item whose serialized value is true gets a
			// ManualMasterEntryPanel, and any other item gets a POSItemDisplayPanel.
			if (pid != null) {
				parent.setPanelOnBottom((PPanel)pid);
			} else if (((Boolean)( (PCatalogItem)oo ).getVObject("serialized"))) {
				parent.setPanelOnBottom(new ManualMasterEntryPanel((PCatalogItem)oo));
			} else {
				parent.setPanelOnBottom(new POSItemDisplayPanel((PCatalogItem)oo));
			}
		}
	}
	
	
	public PTree getItems(){
		return items;
	}
}
