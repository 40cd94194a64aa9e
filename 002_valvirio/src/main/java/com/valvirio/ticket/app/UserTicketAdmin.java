/*
 * Internal frame that shows a user's tickets in a UserTicketTreePanel, with an optional toolbar
 * above it. The no-argument constructor loads the tickets assigned to the current user. The
 * auto-open constructors take a ticket list and build the panel according to autoOpenState, and
 * open in the background in the service case. The static selfRef points at the latest auto-opened
 * frame, and purge clears it. Activation queues a refresh of the panel, search buttons, toolbar
 * and surface; deactivation queues a toolbar reset.
 */
package com.valvirio.ticket.app;

import com.valvirio.data.PUser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.ticket.action.UserTicketAction;
import com.valvirio.ticket.app.panel.UserTicketTreePanel;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UserUtilities;

import java.util.List;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;

public class UserTicketAdmin extends PInternalFrame {
	
	public static UserTicketAdmin selfRef = null;

	protected JToolBar toolBar = null;
	protected UserTicketTreePanel uttp = null;
	protected int autoOpenState = -1;
	protected Integer servicePrimaryKey = null; 
	
	public UserTicketAdmin() {
		init();
		setFrame();
	}

	public UserTicketAdmin(List<Ticket> tickets, int autoOpenState) {
		selfRef = this;
		this.autoOpenState = autoOpenState;
		initFromAutoOpen(tickets);
		// AUTO_OPEN_SERVICE opens the frame behind others; every other value, including
		// AUTO_OPEN_ASSIGNED, uses the normal setFrame.
		switch (this.autoOpenState) {
			default:
				setFrame();
				break;
			case UserTicketAction.AUTO_OPEN_SERVICE:
				setFrameInBackground();
				break;
		}
	}

	public UserTicketAdmin(List<Ticket> tickets, int autoOpenState, Integer servicePrimaryKey) {
		selfRef = this;
		this.autoOpenState = autoOpenState;
		// Has to be assigned before initFromAutoOpen, which passes it to the panel in the service
		// case.
		this.servicePrimaryKey = servicePrimaryKey;
		initFromAutoOpen(tickets);
		switch (this.autoOpenState) {
			default:
				setFrame();
				break;
			case UserTicketAction.AUTO_OPEN_SERVICE:
				setFrameInBackground();
				break;
		}
	}

	private void init() {
		PUser currentUser = UserUtilities.getPUser(UserUtilities.getUser(), false);
		Integer userId = (Integer) currentUser.getVObject("id");
		List<Ticket> initialTickets = TicketDelUtil.getTicketsByAssignedTo(userId, true);
		uttp = new UserTicketTreePanel(this, initialTickets);
		toolBar = MemberUtilities.createToolBar("userticketadmin");
		// createToolBar may return null; then only the tree panel is added, in the centre.
		if (toolBar != null) {
			toolBar.setOrientation(SwingConstants.HORIZONTAL);
		}
		if (toolBar != null) {
			getContentPane().add("North", toolBar);
		}
		getContentPane().add("Center", uttp);
	}
	
	private void initFromAutoOpen(List<Ticket> tickets) {
		switch (autoOpenState) {
			case UserTicketAction.AUTO_OPEN_ASSIGNED:
				uttp = new UserTicketTreePanel(this, tickets);
				break;
			case UserTicketAction.AUTO_OPEN_SERVICE:
				uttp = new UserTicketTreePanel(this, tickets, servicePrimaryKey);
				break;
			// Any other state returns before anything is added, leaving uttp null and the content
			// pane empty.
			default:
				return;
		}
		
		toolBar = MemberUtilities.createToolBar("userticketadmin");
		if (toolBar != null) {
			toolBar.setOrientation(SwingConstants.HORIZONTAL);
		}
		if (toolBar != null) {
			getContentPane().add("North", toolBar);
		}
		getContentPane().add("Center", uttp);
	}

	public void purge() {
		super.purge();
		selfRef = null;
	}

	protected void pInternalFrameActivated(InternalFrameEvent e) {
		super.pInternalFrameActivated(e);
		
		// The Thread object serves only as a Runnable: invokeLater calls its run() on the event
		// dispatch thread and never starts it as a thread.
		SwingUtilities.invokeLater(new Thread() {
			public void run() {
				UserTicketAdmin.this.uttp.repaint();
				UserTicketTreePanel.getSelfRef().getSearchControl().setServiceButtonBorder();
				UserTicketTreePanel.getSelfRef().getSearchControl().setAccountButtonBorder();
				ToolbarUtilities.forceToolbarState(ToolbarUtilities.TICKET_NEW_EDIT_DELETE);
				PPanel displayPanel = UserTicketAdmin.this.uttp.getDisplayPanel();
				// The display panel is surfaced only when nothing else is surfaced, so activation
				// does not replace another surface.
				if (SurfaceUtilities.get() == null && displayPanel != null) {
					SurfaceUtilities.doSurfaceOnlyWhenValidated("com.valvirio.ticket.app.UserTicketAdmin", displayPanel, true);
				}
			}
		});
	}

	protected void pInternalFrameDeactivated(InternalFrameEvent e) {
		super.pInternalFrameDeactivated(e);

		SwingUtilities.invokeLater(new Thread() {
			public void run() {
				ToolbarUtilities.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_NORMAL);
			}
		});
	}

	public UserTicketTreePanel getUttp() {
		return uttp;
	}
}
