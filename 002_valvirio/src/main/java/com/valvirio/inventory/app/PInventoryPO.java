/*
 * Builds a PO window with a search tab that feeds a results tab, adds a toolbar when one exists,
 * and keeps the shared open-frame count raised from construction until specialExit.
 */
package com.valvirio.inventory.app;

import com.valvirio.inventory.app.panel.SearchPOPanel;
import com.valvirio.inventory.app.panel.SearchPOResultsPanel;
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

public class PInventoryPO extends PIFBrowserEnabled_TabPane {

	public PInventoryPO() {
		super();
		InventoryUtilities.increaseFramesOpen();
		init ();
		setFrame ();
	}

	private void init () {
		SearchPOResultsPanel results = new SearchPOResultsPanel (this);
		// The results panel is built first because the search panel is given it.
		SearchPOPanel search = new SearchPOPanel (this, results);

		setTabPanels (new PMapEntry[] {
				new PMapEntry (PTranslationState.translateText ("search_po"), search),
				new PMapEntry (PTranslationState.translateText ("po_results"), results)
		});
		
		pifBrowserInit ();
		
		// Opens on the results tab; the change listener is attached afterwards, so this initial
		// selection does not reach SurfaceUtilities.set.
		getTabPane().setSelectedIndex (1);
		
		getTabPane().addChangeListener (new ChangeListener () {
			public void stateChanged (ChangeEvent e) {
				if (getTabPane().getSelectedComponent() instanceof PPanel) {
					SurfaceUtilities.set ((PPanel)getTabPane().getSelectedComponent());
				}
			}
		});
		
		JToolBar toolBar = MemberUtilities.createToolBar ("inventoryPO");
		// No toolbar is added when createToolBar returns null.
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
