/*
 * Stands in for the ticket info panel when no ticket is selected, and lets the user insert a new
 * ticket. insert takes the search control's selected service parent, or else its account parent,
 * to seed a new Ticket. It adds that ticket under the label node at the end of the current path,
 * and afterwards activates the cancel function. The other FunctionSet-style methods do nothing.
 * save only signals the monitor, getFunctionsAllowed always returns 2, and needsSave is always
 * false.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.TreeUtilities;

import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Fills in for InfoPanel when no ticket is selected
 * 
 * @see UserTicketAdmin
 * @see UserTicketTreePanel
 * @see UserTicketDisplayPanel
 *
 */
public class UserTicketEmptyPanel extends PPanel {

	/**
	 * Must be set before insert is called. A null path throws NullPointerException there.
	 */
	private VerifiedPath path = null;
	/**
	 * Required <code>VerifiedPath</code> Property
	 * @param path VerifiedPath
	 */
	public UserTicketEmptyPanel(VerifiedPath path) {

		this.path = path; 
	}
	/**
	 * setter for Required <code>VerifiedPath</code> Property
	 * @param path VerifiedPath
	 */
	public void setPath(VerifiedPath path) { this.path = path; }
	
	public void undoInsert(Object prevObject) {

	}
	
	
	public void insert() {
		
		// Insertion happens only on a label node that is not also a data node. On any other node,
		// no ticket is made, but cancel is still activated below.
		if (!(this.path.getNode() instanceof PDataTreeNode) && this.path.getNode() instanceof PLabelTreeNode) {
			
			PLabelTreeNode node = (PLabelTreeNode) this.path.getNode();

			// The node's XML tag must start with "ticket". For example, "tickets" qualifies and
			// "account" does not.
			if(node.getXMLTag().startsWith("ticket")) {
				
				Integer selectedParentRecId = null;
				Ticket newTicket = null;
				
				
				
				selectedParentRecId =  ((UserTicketTreePanel.getSearchControl().getSelectedServiceParentRecordId())); 
	
				// map keys are ticket field ids
				if(!MathUtils.isEmptyEquivalent(selectedParentRecId)) {
					
					HashMap<Integer, Object> hm = new HashMap<Integer, Object>();
					hm.put(Ticket.PARENTRECORDID,selectedParentRecId);
					hm.put(Ticket.SERVICERECORDID,selectedParentRecId);
					hm.put(Ticket.TICKETLEVEL,"S");
					// The customer values are merged only when their service id matches the
					// selection. putAll then overwrites the three seeded entries wherever the
					// customer map has the same keys.
					Map<Integer, Object> sm = TicketUtils.getSelectedCustomerValuesAsTicketMap();
					// The stored service id is cast to Integer, so a value of another type throws
					// ClassCastException.
					if(sm.containsKey(Ticket.SERVICERECORDID) && 
							((Integer)sm.get(Ticket.SERVICERECORDID)).equals(selectedParentRecId)) {
						
						hm.putAll(sm);
					}
					
					newTicket = new Ticket(hm);
				} else { 
					
					selectedParentRecId =  ((UserTicketTreePanel.getSearchControl().getSelectedAccountParentRecordId())); 
	
					if(!MathUtils.isEmptyEquivalent(selectedParentRecId)) {
						
						HashMap<Integer, Object> hm = new HashMap<Integer, Object>();
						hm.put(Ticket.PARENTRECORDID,selectedParentRecId);
						hm.put(Ticket.ACCOUNTRECORDID,selectedParentRecId);
						hm.put(Ticket.TICKETLEVEL,"A");
						Map<Integer, Object> sm = TicketUtils.getSelectedCustomerValuesAsTicketMap();
						if(sm.containsKey(Ticket.ACCOUNTRECORDID) && 
								((Integer)sm.get(Ticket.ACCOUNTRECORDID)).equals(selectedParentRecId)) {
							
							hm.putAll(sm);
						}
						
						newTicket = new Ticket(hm);					
		
					} else {
						
						// When neither a service nor an account parent is selected, the ticket is
						// created with no seeded fields.
						newTicket = new Ticket();
					}
				}
					
				TreeUtilities.insertNodeAsChild_ReloadParent(this.path.getTree(), newTicket, node, true);
			}
		}
		
		// invokeLater runs this on the event dispatch thread after pending events. The Thread
		// object serves only as a Runnable and is never started.
		SwingUtilities.invokeLater(new Thread() {
		      public void run() {
		    	  DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
		      }
		});
	
	}
	
	public void delete() {
	
	}
	public void edit() {

	}
	public void cancel() {

	}
	public void save(PTLoadMonitor ptlm) {
		// Stores nothing; it only calls greenLight on the monitor. A null monitor throws
		// NullPointerException.
		ptlm.greenLight();
	}
	public int getFunctionsAllowed() {

		// The same value is returned whatever the path or selection.
		return 2;
	}
	public boolean needsSave() {
		return false;
	}

}
