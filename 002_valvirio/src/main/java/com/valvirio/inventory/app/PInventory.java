/*
 * Builds a tabbed inventory window with a search tab that feeds a results tab, a transfer tab and,
 * only when InventoryUtilities.allowBulkSerialTransfer() is true, a bulk serial transfer tab. The
 * constructor raises the shared open-frame count, builds tabs and toolbar in init, then calls
 * setFrame; specialExit lowers the count again. Switching tabs hands the newly shown PPanel to
 * SurfaceUtilities.set.
 */
package com.valvirio.inventory.app;

import com.valvirio.inventory.app.panel.SearchInvPanel;
import com.valvirio.inventory.app.panel.SearchInvResultsPanel;
import com.valvirio.inventory.app.panel.TransferBulkSerialPanel;
import com.valvirio.inventory.app.panel.TransferMultiplePanel;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import java.awt.BorderLayout;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PInventory extends PIFBrowserEnabled_TabPane {
	public PInventory () {
		super ();
		// Paired with decreaseFramesOpen in specialExit, so the shared count returns to its prior
		// value when this window exits.
		InventoryUtilities.increaseFramesOpen();
		init ();
		setFrame ();
	}

	// initialization and building of components
	private void init () {
		// The results panel is created first because the search panel takes it as a constructor
		// argument.
		SearchInvResultsPanel resultsPanel = new SearchInvResultsPanel (this);
		SearchInvPanel searchPanel = new SearchInvPanel (this, resultsPanel);
		TransferMultiplePanel transferPanel = new TransferMultiplePanel ();
		// Built whether or not its tab is shown; when bulk serial transfer is not allowed it is
		// simply left out of the tab list.
		TransferBulkSerialPanel transferBulkPanel = new TransferBulkSerialPanel ();

		if (InventoryUtilities.allowBulkSerialTransfer()) {
			setTabPanels (new PMapEntry[] {
					new PMapEntry (PTranslationState.translateText ("search_inventory"), searchPanel),
					new PMapEntry (PTranslationState.translateText ("inventory_results"), resultsPanel),
					new PMapEntry (PTranslationState.translateText ("transfer_inventory"), transferPanel),
					new PMapEntry(PTranslationState.translateText("transfer_bulk_serial"), transferBulkPanel)
			});
		} else {
			setTabPanels (new PMapEntry[] {
					new PMapEntry (PTranslationState.translateText ("search_inventory"), searchPanel),
					new PMapEntry (PTranslationState.translateText ("inventory_results"), resultsPanel),
					new PMapEntry (PTranslationState.translateText ("transfer_inventory"), transferPanel)
			});
		}
		
		pifBrowserInit ();
		
		getTabPane().addChangeListener (new ChangeListener () {
			public void stateChanged (ChangeEvent e) {
				// Tabs that are not PPanel instances, and a null selection, fail this instanceof
				// test and leave SurfaceUtilities unchanged.
				if (getTabPane().getSelectedComponent() instanceof PPanel) {
					PPanel pnl = (PPanel)getTabPane().getSelectedComponent();
					SurfaceUtilities.set (pnl);
				}
			}
		});
		
		JToolBar toolBar = MemberUtilities.createToolBar ("inventory");
		// createToolBar can return null, in which case the window has no toolbar.
		if (toolBar != null) {
			toolBar.setOrientation (SwingConstants.HORIZONTAL);
			getContentPane().add (BorderLayout.NORTH, toolBar);
		}
	}

	public void specialExit() {
		super.specialExit();
		InventoryUtilities.decreaseFramesOpen();
	}
}
