/*
 * Builds a tabbed internal frame and records each selected tab as a back/forward browser state, at
 * most once per pair of frame class and panel class. pifBrowserInit creates the tab pane and then
 * calls checkPool, and every tab change calls checkPool again. restoreState reselects the frame,
 * finds the tab whose panel class matches the stored panel's class, and selects that tab.
 */
package com.valvirio.util.browser.app;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateRestorable;
import com.valvirio.util.browser.StateValue;

import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameEvent;

public abstract class PIFBrowserEnabled_TabPane extends PInternalFrame implements StateRestorable {
	public PIFBrowserEnabled_TabPane() {
		super();
		setStateContext(this);
	}

	/**
	 * store the State
	 */
	public void pifBrowserInit() {
		// tabPane must be assigned here before checkPool runs, because checkPool and storeState
		// both read it.
		tabPane = new PInternalFrame.TabPane(tabPanels);
		getContentPane().add(setTabPane(tabPane), java.awt.BorderLayout.CENTER);
		checkPool();
	}

	public boolean checkPool() {
		BrowseManager browser = BrowseManager.getBrowser();

		String contextName = getClass().getName();

		// With no tab pane, no tabs or no selected tab, there is nothing to record.
		if (tabPane == null || tabPane.getTabCount() == 0 || tabPane.getSelectedComponent() == null)
			return false;

		String classname = tabPane.getSelectedComponent().getClass().getName();
		// The lookup key is this frame's class name plus the selected panel's class name, so a
		// second visit to the same tab finds the earlier index.
		int index = BrowseManager.getStateIndex(contextName, classname);
		if (index > -1) {
			// Compare Context is it already stored just update the control
			BrowseManager.updateControl();
			return true;
		} else {
			// Object is not registered yet.
			browser.addState(storeState());
			BrowseManager.updateControl();
			// Returns false even though a new state was just added, meaning the state was not
			// already in the pool.
			return false;
		}

	}

	/**
	 * called on tab changes; registers the selected panel with the browser
	 */
	public void doTabListening(ChangeEvent ce) {
		// Each tab switch registers the newly selected panel if it is not stored yet.
		checkPool();
	}

	/**
	 * restore the old State
	 */
	public void restoreState(StateValue state) {
		((ConcreteStateValue) state).setSelectedFrame();

		if (((ConcreteStateValue) state).panel != null) {

			PPanel panel = ((ConcreteStateValue) state).getPanel();
			String panelName = panel.getClass().getName();
			String compName = "";
			int i = 0;
			// If no tab panel's class matches, the loop leaves i at tabPanels.length; for example,
			// with 3 panels and no match, i ends at 3.
			for (i = 0; i < tabPanels.length; i++) {
				compName = tabPanels[i].getValue().getClass().getName();
				if (panelName.equals(compName)) {
					break;
				}
			}
			// An unmatched i is not below the tab count, so no tab gets selected and only the
			// panel is marked below.
			if (tabPane != null && i < tabPane.getTabCount()) {
				try {
					tabPane.setSelectedIndex(i);
				} catch (IndexOutOfBoundsException ioob) {
					ClientLogger.warnln(" unable to restore browser panel ");
				}
			}
			
			SurfaceUtilities.set( ((ConcreteStateValue) state).panel );
		}
	}

	/**
	 * update state
	 */
	public StateValue storeState() {
		// Assumes the tab pane exists and its selected component is a PPanel, which checkPool
		// checks before it calls this.
		PPanel panel = (PPanel) tabPane.getSelectedComponent();
		ConcreteStateValue csv = new ConcreteStateValue(this, panel.getClass().getName(), panel, this);
		SurfaceUtilities.set( csv.panel );
		return csv;
	}
	protected void pInternalFrameDeactivated(InternalFrameEvent arg0){
		super.pInternalFrameDeactivated(arg0);	
	}
	
	protected void pInternalFrameActivated(InternalFrameEvent arg0){
		SurfaceUtilities.setDialogFrame(false);
		super.pInternalFrameActivated(arg0);
	}	

	protected void pInternalFrameOpened(InternalFrameEvent arg0){
		SurfaceUtilities.setDialogFrame(false);
		super.pInternalFrameOpened(arg0);
	}	
}
