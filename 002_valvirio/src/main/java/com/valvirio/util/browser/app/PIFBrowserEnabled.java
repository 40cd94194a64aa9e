/*
 * Keeps one panel inside an internal frame and records it as a state for back/forward browsing
 * through the shared BrowseManager. pifBrowserInit adds the state built by storeState and
 * refreshes the browser controls, while restoreState reselects the frame and marks the panel as
 * current again. setPanel must be called before pifBrowserInit, or storeState returns null and
 * null is what gets added.
 */
package com.valvirio.util.browser.app;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateRestorable;
import com.valvirio.util.browser.StateValue;

import javax.swing.event.InternalFrameEvent;

public abstract class PIFBrowserEnabled extends PInternalFrame implements StateRestorable {
	private PPanel panel = null;

	public PIFBrowserEnabled() {
		super();
		// Makes the frame its own state context.
		setStateContext(this);
	}

	/**
	 * store the State
	 */
	public void pifBrowserInit() {
		BrowseManager.getBrowser().addState(storeState());
		BrowseManager.updateControl();
	}

	/**
	 * update state
	 */
	public StateValue storeState() {
		if(getPanel() != null){
			// The stored state is keyed by the panel's class name, and this frame serves both as
			// the owning frame and as the restorable context.
			ConcreteStateValue csv = new ConcreteStateValue(this, getPanel().getClass().getName(), getPanel(), this);

			// For BackwardForward Browser
			SurfaceUtilities.set( getPanel() );
			return csv;
		}

		else{
			return null;
		}
	}

	/**
	 * restore the old State
	 */
	public void restoreState(StateValue state) {
		((ConcreteStateValue) state).setSelectedFrame();

		// For BackwardForward Browser
		SurfaceUtilities.set( getPanel() );
	}
	public PPanel getPanel() {
		return panel;
	}
	public void setPanel(PPanel panel) {
		this.panel = panel;
	}

	protected void pInternalFrameDeactivated(InternalFrameEvent arg0){
		super.pInternalFrameDeactivated(arg0);	
	}
	
	protected void pInternalFrameActivated(InternalFrameEvent arg0){
		// Clears the dialog-frame flag before the inherited activation handling runs.
		SurfaceUtilities.setDialogFrame(false);
		super.pInternalFrameActivated(arg0);
	}	
	
	protected void pInternalFrameOpened(InternalFrameEvent arg0){
		SurfaceUtilities.setDialogFrame(false);
		super.pInternalFrameOpened(arg0);
	}
}
