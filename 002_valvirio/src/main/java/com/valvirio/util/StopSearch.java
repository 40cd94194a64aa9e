package com.valvirio.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.app.action.StopSearchAction;

/**
 * <p> Represents the start, stop, halt, and complete cycle of a search.
 * In particular, it's used by searches that make
 * VO requests to the server.</p>
 * */
public class StopSearch {
    public static final int HALTED = 0;    // indicates the search was stopped in its tracks
    public static final int COMPLETED = 1; // the search finished normally
    private GlassPaneImageWait wait = null;
    private StopSearchAction action = null;
    /**
     * Taken once at construction. It identifies this search when it registers with, polls and
     * clears the action.
     */
    private int ticketNo = -1;
    private StopServerProcess stopServerProcess = null;
    
	
	public StopSearch(StopSearchAction action) {
		this.action = action;
		this.ticketNo = StopSearchAction.getTicketNumber();
	}
    

    public StopServerProcess getStopServerProcess() {
		return stopServerProcess;
	}

	public void setStopServerProcess(StopServerProcess stopServerProcess) {
		this.stopServerProcess = stopServerProcess;
	}

	/**
     * <p> This method describes the search's cycle.</p> 
     * */
    public void process() {
    		
    		// Registration comes before any step so that requestToStop can find this ticket.
    		if (action != null) 
    			action.registerRequest(ticketNo, this);
            // This raises the shared monitor count. The indicator is hidden only when that count
            // drops back to zero.
            startBusyThread();
             
            // Each step is skipped when no StopServerProcess is set. The cycle then runs straight
            // through to COMPLETED.
            if (getStopServerProcess() != null)
            	getStopServerProcess().initializeProcess();
            // A stop request is checked only between steps, so a step that is already running
            // finishes before the halt takes effect.
            if (requestToStop()) {
                stopProcess(HALTED);
                return;
            }
            if (getStopServerProcess() != null)
            	getStopServerProcess().makeRequest();
            if (requestToStop()) {
                stopProcess(HALTED);
                return;
            }
            if (getStopServerProcess() != null)
            	getStopServerProcess().evaluateResults();                         
            if (requestToStop()) {
                stopProcess(HALTED);
                return;
            }
            // There is no check after delivery: once results are delivered, the search always ends
            // as COMPLETED.
            if (getStopServerProcess() != null)
            	getStopServerProcess().deliverResults();
            stopProcess(COMPLETED);
    }
    
    /**
     * Glass pane image starts while the search runs.
     * */
    private void startBusyThread() {
        wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
    }
    
    /**
     * <p> Dispose the wait and turn off the busy image.
     * */
    public void haltBusyThread() {
    	GlassPaneImageWait.dropMonitorCount();
    	// With overlapping searches the count stays above zero, so the indicator stays up until
    	// the last one drops it.
    	if (wait.getMonitorCount() <= 0)
    		wait.setWaitViewVisible(false);
    }
    
    /**
     * <p> Show the halt message.
     * */
    public void displayHaltMessage() {
        DebugUtilities.debugln("CUSTOMER SEARCH WAS HALTED");
    }
    
    /**
     * <p> Show the complete message.
     * */
    public void displayCompleteMessage() {
        DebugUtilities.debugln("CUSTOMER SEARCH WAS COMPLETED");
    }
    
    /**
     * <p> Shared code for ending the search, like clearing the button's
     * request ticket no., halting the busy indicator and disabling the button.</p>
     * @param state - a halted or complete state indicator.
     * */
    private void stopProcess(int state) {
        // Any state other than HALTED or COMPLETED does nothing.
        switch (state) {
        case HALTED: 
            action.clear(ticketNo);
            displayHaltMessage();
            break;
        case COMPLETED: 
                action.clear(ticketNo);
                haltBusyThread();
                action.disableButton();
                displayCompleteMessage();
                break;
        }
    }
    
    /**
     * <p> Ask the original request if the customer search stop request
     * button has been clicked during its lifecycle.</p> 
     * @return True if the customer search stop request button has been
     * clicked during its lifecycle.  Otherwise, false.
     * */
    private boolean requestToStop() {
        // Without an action a search can never be halted.
        return action != null ? action.requestToStopProcess(ticketNo) : false;
    }
}
