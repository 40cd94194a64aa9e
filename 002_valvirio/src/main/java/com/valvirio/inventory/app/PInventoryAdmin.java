/*
 * Builds an inventory administration window whose tabs depend on the user's group membership: a
 * setup tab when the user is in any of seven setup sub-groups, a catalog item tree when in the
 * item sub-group, and a scan lookup tab for everyone. Tabs are packed from index 0 into a
 * three-slot array, so absent tabs leave null slots at the end. Like the other inventory windows
 * it raises the shared open-frame count on creation and lowers it in specialExit.
 */
package com.valvirio.inventory.app;

import com.valvirio.inventory.app.panel.InvSmartSearchPanel;
import com.valvirio.inventory.app.panel.InventoryAdminPanel;
import com.valvirio.inventory.app.panel.ItemScanLookup;
import com.valvirio.inventory.app.panel.ItemTreePanel;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PInventoryAdmin extends PIFBrowserEnabled_TabPane {
	public PInventoryAdmin() {
		super();
		InventoryUtilities.increaseFramesOpen();
		Container c = getContentPane();
		// The layout is set before the toolbar is added so the BorderLayout.NORTH constraint is
		// applied.
		c.setLayout(new BorderLayout());
		JToolBar toolBar = MemberUtilities.createToolBar("inventoryAdmin");
		if (toolBar != null) {
			toolBar.setOrientation(SwingConstants.HORIZONTAL);
			c.add(toolBar, BorderLayout.NORTH);
		}
		// cntr is the next free slot in panList; each added tab is stored at cntr, which then
		// advances.
		int cntr = 0;
		// Three slots cover the most tabs possible. Example: a user only in the item sub-group
		// gets [catalog, scan lookup, null].
		PMapEntry panList[] = new PMapEntry[3];
		InventoryAdminPanel invSetup = null;
		if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_vendor") ||
				UsersUtilities.isMember("group_literal_module_inventory_setup_sub_company") ||
				UsersUtilities.isMember("group_literal_module_inventory_setup_sub_location") ||
				UsersUtilities.isMember("group_literal_module_inventory_setup_sub_price_book") ||
				UsersUtilities.isMember("group_literal_module_inventory_setup_sub_shipper") ||
				UsersUtilities.isMember("group_literal_module_inventory_setup_sub_address_type") ||
				UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item_categories")) {
			invSetup = new InventoryAdminPanel(this);
			panList[cntr] = new PMapEntry(PTranslationState.translateText("inv_setup"), invSetup);
			cntr++;
		}
		
		ItemTreePanel itemTree = null;
		if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item")) {
			itemTree = new ItemTreePanel(this, new InvSmartSearchPanel());
			panList[cntr] = new PMapEntry(PTranslationState.translateText("inv_catalog_items"), itemTree);
			cntr++;
		}
		
		// Added without a membership check, so panList always has at least one entry.
		ItemScanLookup scanLookup = new ItemScanLookup();
		panList[cntr] = new PMapEntry(PTranslationState.translateText("inv_scan_item_lookup"), scanLookup);
		cntr++;
		
		setTabPanels(panList);
		
		pifBrowserInit ();
		
		getTabPane().addChangeListener (new ChangeListener () {
			public void stateChanged (ChangeEvent e) {
				if (getTabPane().getSelectedComponent() instanceof PPanel) {
					SurfaceUtilities.set ((PPanel)getTabPane().getSelectedComponent());
				}
			}
		});
		
		// setFrame runs last, after the tabs, browser setup and change listener are in place.
		setFrame ();
	}

	public void specialExit() {
		super.specialExit();
		InventoryUtilities.decreaseFramesOpen();
	}
}
