/*
 * Brings up the tickets assigned to one user on a background thread: if the ticket admin frame is
 * already open its tree is rebuilt from those tickets, otherwise a new action is started with
 * them, but only when there is at least one. The user's record id is read from its "id" value, and
 * an empty-equivalent id skips every lookup.
 */
package com.valvirio.ticket.app.thread;

import com.valvirio.data.PUser;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.ticket.action.UserTicketAction;
import com.valvirio.ticket.app.panel.UserTicketTreePanel;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.ToolbarUtilities;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

public class UserTicketThread extends Thread {

	private PUser pUser = null;

	public UserTicketThread(PUser pUser) {
		this.pUser = pUser;
	}

	@Override
	public void run() {

		JInternalFrame jif = DesktopUtilities
				.getExistingInstance("com.valvirio.ticket.app.UserTicketAdmin");
		if (jif != null) {
			setAppSelectionToUser();
		} else {
			List<Ticket> tickets = getCustomerTickets();

			String ticketsSize = CollectionUtils.isEmpty(tickets) ? "EMPTY"
					: tickets.size() + "";

			if (CollectionUtils.isEmpty(tickets)) {
				// With the frame closed and no assigned tickets, nothing is opened and only a
				// console message is printed.
				System.out
						.println("Ticket Admin not open, No tickets for this USER: do nothing......");
			} else {

				new UserTicketAction(tickets, UserTicketAction.AUTO_OPEN_ASSIGNED);

				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						ToolbarUtilities
								.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_ALERT);
					}
				});
			}
		}
	}

	/**
	 * Returns null when the user or its id is empty, otherwise whatever the assigned-to query
	 * returns.
	 */
	private List<Ticket> getCustomerTickets() {

		List<Ticket> tickets = null;

		if (this.pUser != null) {
			Integer recId = (Integer) this.pUser.getVObject("id");
			if (!MathUtils.isEmptyEquivalent(recId)) {
				tickets = TicketDelUtil.getTicketsByAssignedTo(recId, true,
						true);
			}

		}

		return tickets;
	}

	private void setAppSelectionToUser() {

		if (this.pUser != null) {
			Integer recId = (Integer) this.pUser.getVObject("id");
			if (!MathUtils.isEmptyEquivalent(recId)) {
				List<Ticket> newTickets = TicketDelUtil.getTicketsByAssignedTo(
						recId, true, true);

				if (CollectionUtils.isNotEmpty(newTickets)) {

					// user has assigned tickets
					PTreeModel ptm = TicketUtils.getTreeModel("assignedTo",
							"parentRecordId", newTickets);

					if (ptm != null) {

						UserTicketTreePanel uttp = UserTicketTreePanel
								.getSelfRef();

						if (uttp != null) {

							uttp.tree.setModel(ptm);

							ToolbarUtilities
									.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_ALERT);
							uttp.openFirstDataNode();
						}
					}

				} else {

					// With no assigned tickets only the icon resets; the tree keeps whatever model
					// it showed before.
					ToolbarUtilities
							.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_NORMAL);
				}
			}
		}
	}
}
