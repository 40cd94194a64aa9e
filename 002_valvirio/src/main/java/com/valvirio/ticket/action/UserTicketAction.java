/*
 * Opens the user ticket administration frame, or brings an open one back to the surface. When
 * triggered as an action, it first looks for an open instance and resurfaces its tree panel's
 * display panel. Otherwise it either passes the selected customer record to a CustomerTicketThread
 * or adds a fresh UserTicketAdmin. The constructors that take a list open a frame filled with
 * those tickets at once, and use autoOpenState to pick the frame constructor and whether the frame
 * goes in front or behind.
 */
package com.valvirio.ticket.action;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PPanel;
import com.valvirio.ticket.app.UserTicketAdmin;
import com.valvirio.ticket.app.panel.UserTicketTreePanel;
import com.valvirio.ticket.app.thread.CustomerTicketThread;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ToolbarUtilities;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

public class UserTicketAction extends PAction {

	public static final int  AUTO_OPEN_ASSIGNED 	= 1;
	public static final int  AUTO_OPEN_SERVICE		= 2;
	
	private Integer servicePrimaryKey = null;
	/**
	 * -1 matches neither AUTO_OPEN constant; only openUserTicketFrame(List) reads this field.
	 */
	private int autoOpenState = -1;
	
	public UserTicketAction() { 
		setTargetClass("com.valvirio.ticket.app.UserTicketAdmin");
	}

	public UserTicketAction(List<Ticket> tickets, int autoOpenState) {
		setTargetClass("com.valvirio.ticket.app.UserTicketAdmin");
		this.autoOpenState = autoOpenState;
		openUserTicketFrame(tickets);
	}

	public UserTicketAction(List<Ticket> tickets, int autoOpenState, Integer servicePrimaryKey) {
		setTargetClass("com.valvirio.ticket.app.UserTicketAdmin");
		this.autoOpenState = autoOpenState;
		// Must be set before openUserTicketFrame runs, because the service case passes it to the
		// frame constructor.
		this.servicePrimaryKey = servicePrimaryKey;
		openUserTicketFrame(tickets);
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// An open instance is reused rather than duplicated, and the toolbar reset is queued on
		// the event dispatch thread.
		if (checkForExistingInstance()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					ToolbarUtilities.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_NORMAL);
				}
			});
			JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.ticket.app.UserTicketAdmin");
			if (jif != null && jif instanceof UserTicketAdmin) {
				UserTicketAdmin uta = (UserTicketAdmin) jif;
				UserTicketTreePanel uttp = uta.getUttp();
				if (uttp != null) {
					PPanel panel = uttp.getDisplayPanel();
					if (panel != null) {
						SurfaceUtilities.set(panel);
					}
					else {
						DebugUtilities.dbgout("UTA.actionPerformed.right panel is null",null);
					}
				}
				else {
					DebugUtilities.dbgout("UTA.actionPerformed.uttp is null",null);
				}
			}
			else {
				DebugUtilities.dbgout("UTA.actionPerformed.jif is null",null);
			}
		}
		else {
			// The customer ticket thread is used only when a customer, a service order and a
			// selected record all exist; if any is missing, the default frame opens instead.
			if (CusUtil.getCurrentCustomer() != null && CusUtil.getCurrentServiceOrder() != null) {
				NewCusRec ncr = CusUtil.getNSelected();
				if (ncr != null) {
					CustomerTicketThread ctt = new CustomerTicketThread(true, ncr);
					// run() is called directly, so its work happens on the caller's thread before
					// actionPerformed returns.
					ctt.run();
				}
				else {
					openUserTicketFrame();
				}
			}
			else {
				openUserTicketFrame();
			}
		}
	}

	private void openUserTicketFrame() {
		// default action, no logic
		JInternalFrame f;
		f = (JInternalFrame) add(new UserTicketAdmin());
		f.toFront();
	}

	private void openUserTicketFrame(List<Ticket> tickets) {
		JInternalFrame f = null;
		// Any state except AUTO_OPEN_SERVICE, including AUTO_OPEN_ASSIGNED and -1, opens the frame
		// in front; the service case sends it behind other frames.
		switch (autoOpenState) {
			default:
				f = (JInternalFrame) add(new UserTicketAdmin(tickets, autoOpenState));
				f.toFront();
				break;
			case AUTO_OPEN_SERVICE:
				f = (JInternalFrame) add(new UserTicketAdmin(tickets, autoOpenState, servicePrimaryKey));
				f.toBack();
				break;
		}
	}
}
