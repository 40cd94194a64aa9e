/*
 * Lets the user halt running searches by ticket number. A search takes a number from
 * getTicketNumber and registers it with its StopSearch through registerRequest, which shows the
 * stop button, and it calls clear when it is done. Pressing the button flags only the most
 * recently registered ticket that is still queued, calls haltBusyThread on its StopSearch and
 * hides the button. requestToStopProcess then reports whether a ticket was flagged.
 */
package com.valvirio.customer.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.swing.PButton;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.StopSearch;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StopSearchAction extends PAction {
	
	private PButton button = null;
	
	/**
	 * Holds tickets in registration order; the last one is the ticket a button press targets.
	 */
	private List<Integer> queue = null;
	
	private List<Integer> stopRequestQueue = null;
	
	private Map<Integer, StopSearch> stops = null;
	
	/**
	 * Shared by all instances, so numbers are unique across actions, and the first call returns 0.
	 * A value of -1 means "no ticket" throughout and is never queued, flagged or mapped.
	 */
	private static int ticketNumbers = -1;
	
	public StopSearchAction(PButton button) {
		this.button = button;	
		this.queue = new ArrayList<Integer>();
		this.stopRequestQueue = new ArrayList<Integer>();
		this.stops = new HashMap<Integer, StopSearch>();
		
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		
		DebugUtilities.debugln("REQUEST TO HALT SEARCH");
		
		int lastTicketNo = getLastTicketNumber();
		
		if (lastTicketNo != -1) {
			addStopRequest(lastTicketNo);
			
			Object o = this.stops.get(lastTicketNo);
			
			if (o != null && o instanceof StopSearch) {
				((StopSearch)o).haltBusyThread();
			}
			
			disableButton();
		}
		
	}
	

	public static int getTicketNumber() {
		return ++ticketNumbers;
	}
	
	/**
	 * A ticket of -1 is neither queued nor mapped, yet the button is still shown.
	 */
	public void registerRequest(int ticketNo, StopSearch stop) {
		addToQueue(ticketNo);
		
		if (ticketNo != -1) {
			this.stops.put(ticketNo, stop);
		}
		
		enableButton();
	}

	public boolean requestToStopProcess(int ticketNo) {
		return stopRequestQueue.contains(ticketNo);
	}
	
	/**
	 * Removes one occurrence of the ticket from each list, plus its StopSearch entry. Once that is
	 * done, a later press can no longer target the ticket.
	 */
	public void clear(int ticketNo) {
		removeFromQueue(ticketNo);
		removeStopRequest(ticketNo);
		
		Integer key = ticketNo;
		if (stops.containsKey(key)) {
			stops.remove(key);
		}
		
	}
	
	private void enableButton() {
		if (this.button != null) {
			this.button.setEnabled(true);
			this.button.setVisible(true);
		}
	}
	
	public void disableButton() {
		if (this.button != null) {
			this.button.setEnabled(false);
			this.button.setVisible(false);
		}
	}
	
	private int getLastTicketNumber() {
		int lastQueueTicket = -1;
		
		if (queue != null && queue.size() > 0) {
			Integer lastObject = queue.get(queue.size()-1);
			if (lastObject != null) {
				lastQueueTicket = lastObject.intValue();
			}
		}
		
		return lastQueueTicket;
	}
	
	private void addToQueue(int ticketNo) { 
		if (ticketNo != -1) {
			this.queue.add(ticketNo);
		}
	}
	
	private void removeFromQueue(int ticketNo) {
		this.queue.remove(Integer.valueOf(ticketNo));
	}
	
	private void addStopRequest(int ticketNo) {
		if (ticketNo != -1) {
			this.stopRequestQueue.add(ticketNo);
		}
	}
	
	private void removeStopRequest(int ticketNo) {
		this.stopRequestQueue.remove(Integer.valueOf(ticketNo));
	}
	

}
