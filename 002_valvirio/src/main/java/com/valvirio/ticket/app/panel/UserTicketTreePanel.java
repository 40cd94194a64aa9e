/*
 * Shows tickets as a tree with a detail area in the split pane's right side. A ticket node gets a
 * UserTicketInfoPanel and a label node gets a UserTicketEmptyPanel, each wrapped in a
 * UserTicketDisplayPanel. The most recently built instance is kept in a static field so other
 * classes, such as the info panel's insert, can reach its search control without a reference. Each
 * constructor defers opening the first label node to the event thread and sets the divider to the
 * initial location.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.data.PDataElement;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.ticket.app.UserTicketAdmin;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class UserTicketTreePanel
		extends PTreePanelBrowserEnabled {

	protected PPanel tempPanel = null;
	protected UserTicketEmptyPanel emptyPanel;
	protected int lastDividerLocation = -1;
	/**
	 * Each construction overwrites this, so getSelfRef and getSearchControl always refer to the
	 * latest panel.
	 */
	protected static UserTicketTreePanel selfRef = null;
	protected UserTicketSearchControl searchControl = null;

	public UserTicketTreePanel (PInternalFrame pif,List<Ticket> ticketList) {
		// This constructor passes "assignedTo" and "parentRecordId" to getTreeModel. The service
		// constructor passes "parentRecordId" and an empty string, and its search control receives
		// the service key.
		super(pif,TicketUtils.getTreeModel("assignedTo","parentRecordId",ticketList));
		selfRef = this;
		searchControl=new UserTicketSearchControl();
		// Deferred so the node is opened after construction has finished.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				UserTicketTreePanel.this.openFirstLabelNode();
			}});
		splitPane.setDividerLocation(getInitialDividerLocation());		
	}
	public UserTicketTreePanel (PInternalFrame pif,List<Ticket> ticketList,Integer servicePrimaryKey) {
		super(pif,TicketUtils.getTreeModel("parentRecordId","",ticketList));
		selfRef = this;
		searchControl=new UserTicketSearchControl(servicePrimaryKey);
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				UserTicketTreePanel.this.openFirstLabelNode();
			}});		
		splitPane.setDividerLocation(getInitialDividerLocation());		
		
	}
	public static UserTicketTreePanel getSelfRef() {
		return selfRef;
	}

	/**
	 * Returns null when no panel has been built yet or its search control is unset.
	 */
	public static UserTicketSearchControl getSearchControl() {
		if (selfRef != null && selfRef.searchControl != null) {
			return selfRef.searchControl;
		}
		return null;
	}

	/**
	 * The accepted label sequences nest "tickets" up to three deep under the root, and each level
	 * may end at a "ticket". For example, tickets/tickets/ticket is accepted, but a fourth
	 * "tickets" level is not.
	 */
	protected VerifyPath buildVerifyPath () {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		ArrayList<String> al = new ArrayList<String>(); // root label
		al.add("tickets");
		vpath.addPath(al);

		al = new ArrayList<String>();
		al.add("tickets");
		al.add("ticket");
		vpath.addPath(al);

		al = new ArrayList<String>();
		al.add("tickets");
		al.add("tickets");
		vpath.addPath(al);

		al = new ArrayList<String>();
		al.add("tickets");
		al.add("tickets");
		al.add("ticket");
		vpath.addPath(al);

		al = new ArrayList<String>();
		al.add("tickets");
		al.add("tickets");
		al.add("tickets");
		vpath.addPath(al);
		
		al = new ArrayList<String>();
		al.add("tickets");
		al.add("tickets");
		al.add("tickets");
		al.add("ticket");
		vpath.addPath(al);
		return vpath;
	}
	/**
	 * Data that is not a Ticket leaves the right side unchanged; laying out the new panel waits
	 * for the event thread.
	 */
	protected void doDataNode(VerifiedPath path) {
		PDataElement data = (PDataElement) path.getUserObject();
		if (data instanceof Ticket) {
			tempPanel
			= new UserTicketInfoPanel((Ticket) data, pif, this, path);
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					layRightPanel(tempPanel);
				}});
		}
	}

	protected void doLabelNode(VerifiedPath path) {
		//if the current Frame is the UserTicketAdmin
		//then don't turnoff special Surface
		//otherwise (if the user has closed the UserAdminTicket
		//and moved to another Frame) do
		JInternalFrame jif=DesktopUtilities.getSelectedFrame();
		// setDialogFrame(true) and setDialogFrame(false) bracket the layout only when another
		// frame is selected.
		boolean turnOffSurface=!(jif instanceof UserTicketAdmin);
		if(turnOffSurface)
			SurfaceUtilities.setDialogFrame(true);
		if (emptyPanel == null) {
			emptyPanel = new UserTicketEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
		if(turnOffSurface)
			SurfaceUtilities.setDialogFrame(false);
	}
	/**
	 * Returns false when the tree has no data path. Otherwise it sets that path as the selection
	 * and returns true.
	 */
	public boolean openFirstDataNode() {
		JInternalFrame jif = DesktopUtilities.getSelectedFrame();
		boolean turnOffSurface = !(jif instanceof UserTicketAdmin);
		if (turnOffSurface) {
			SurfaceUtilities.setDialogFrame(true);
		}
		TreePath tp = getFirstDataPath();		
		if (tp == null) {
			return false;
		}
		TreeSelectionModel tsm = tree.getSelectionModel();		
		if (turnOffSurface) {
			SurfaceUtilities.setDialogFrame(true);
		}
		tsm.setSelectionPath(tp);		
		return true;
	}	
	/**
	 * Null or unknown panels are replaced by a blank PPanel after a warning; known panels are
	 * wrapped in a display panel with the tab index copied over.
	 */
	public void layRightPanel (PPanel panel) {
		PPanel newpanel = null;
		if (panel == null) {
			DebugUtilities.warnln("  UserTicketTreePanel panel is null ");
		}
		if (panel instanceof UserTicketInfoPanel) {
			SurfaceUtilities.setSuspendClearActionOnce(true);
			newpanel
			= new UserTicketDisplayPanel((UserTicketInfoPanel) panel);
			DebugUtilities.debugln(
					"  UserTicketTreePanel newpanel is infopanel ");
		} else if (panel instanceof UserTicketEmptyPanel) {
			SurfaceUtilities.setSuspendClearActionOnce(true);
			newpanel
			= new UserTicketDisplayPanel((UserTicketEmptyPanel) panel);
			DebugUtilities.debugln(
					"  UserTicketTreePanel newpanel is emptypanel ");
		} else {
			newpanel = new PPanel();
			DebugUtilities.warnln("  UserTicketTreePanel newpanel is blank ? ");
		}
		newpanel.setTabIndex(getTabIndex());
		// The previous divider location is applied both before and after the right component is
		// swapped, so the swap does not move the divider.
		int d=splitPane.getLastDividerLocation();
		splitPane.setDividerLocation(d);
		splitPane.setRightComponent(newpanel);
		splitPane.setDividerLocation(d);
	    // The new panel is surfaced when there is no surface object or the surface object shows a
	    // different panel.
	    SurfaceObject so = SurfaceUtilities.get();
	    if (so == null) {
	      SurfaceUtilities.doSurfaceOnlyWhenValidated(
	          "com.valvirio.ticket.app.UserTicketAdmin",newpanel,true);
	    } else {
	      if (so.getPanel() != newpanel) {
	        SurfaceUtilities.doSurfaceOnlyWhenValidated(
	            "com.valvirio.ticket.app.UserTicketAdmin",newpanel,true);
	      }
	    }		
	}
	/**
	 * Returns the right component when it is a PPanel, otherwise null.
	 */
	public PPanel getDisplayPanel() {
		Component c1 = splitPane.getRightComponent();
		return (c1 != null && c1 instanceof PPanel) ?
				(PPanel) c1 : null;
	}
		

	/**
	 * JSplitPane treats this as a pixel offset for the divider.
	 */
	public static int getInitialDividerLocation() {
		return (225);
	}

}
