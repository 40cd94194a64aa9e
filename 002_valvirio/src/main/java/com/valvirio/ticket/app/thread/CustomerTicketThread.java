/*
 * Opens the ticket view for one customer on a background thread, or, when the ticket admin frame
 * is already on the desktop, points that frame's tree at the customer instead. Both paths look up
 * the customer's service and account records from the same search value and merge the tickets of
 * each, account tickets first. When the frame has to be opened, the merged list only decides
 * whether the toolbar alerts, while the service key found along the way goes to the new action.
 * When the frame exists, the tree model, search orientation, toolbar icon and first selected node
 * are all reset here.
 */
package com.valvirio.ticket.app.thread;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.ticket.action.UserTicketAction;
import com.valvirio.ticket.app.panel.UserTicketTreePanel;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ToolbarUtilities;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

public class CustomerTicketThread extends Thread {

	/**
	 * When true the action opens at position 1 and the surface is left alone; when false it opens
	 * at position 2 after dialog mode is switched on.
	 */
	private boolean forceToFront = false;
	private NewCusRec customerRec = null;
	/**
	 * Filled by getCustomerTickets as a side effect and read by run afterwards; it stays null when
	 * no service or only an empty-equivalent key is found.
	 */
	private Integer servicePrimaryKey = null;
	private Integer accountPrimaryKey = null;

	public CustomerTicketThread(NewCusRec ncr) {
		this.customerRec = ncr;
	}

	public CustomerTicketThread(boolean forceToFront, NewCusRec ncr) {
		this.forceToFront = forceToFront;
		this.customerRec = ncr;
	}

	@Override
	public void run() {

		JInternalFrame jif = DesktopUtilities
				.getExistingInstance("com.valvirio.ticket.app.UserTicketAdmin");
		if (jif != null) {
			setAppSelectionToService();
		} else {
			List<Ticket> tickets = getCustomerTickets();
			int openPosition = forceToFront ? 1 : 2;
			if (!forceToFront) {
				SurfaceUtilities.setDialogFrame(true);
			}

			// getCustomerTickets must run before this line so servicePrimaryKey is filled; the
			// action gets an empty list, not the merged tickets.
			new UserTicketAction(new ArrayList(), openPosition, this.servicePrimaryKey);

			if (!CollectionUtils.isEmpty(tickets)) {
				// Posted with invokeLater because run executes off the event dispatch thread; the
				// alert icon is set only when at least one ticket was found.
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
	 * Returns null when there is no customer record, otherwise a new list, possibly empty, of
	 * account tickets followed by service tickets; a ticket returned by both queries appears
	 * twice.
	 */
	private List<Ticket> getCustomerTickets() {
		List<Ticket> cusTickets = null;
		List<Ticket> srvTickets = null;
		List<Ticket> tickets = null;
		if (this.customerRec != null) {
			ServiceValue sv = DelUtil.getService(this.customerRec
					.getCustomerSearchValue());
			if (sv != null && !MathUtils.isEmptyEquivalent(sv.getPrimaryKey())) {
				this.servicePrimaryKey = sv.getPrimaryKey();
				srvTickets = TicketDelUtil.getTicketsByServiceId(sv
						.getPrimaryKey(), true, true);
			}

			AccountValue av = DelUtil.getAccount(this.customerRec
					.getCustomerSearchValue());
			if (av != null && !MathUtils.isEmptyEquivalent(av.getPrimaryKey())) {
				this.accountPrimaryKey = av.getPrimaryKey();
				cusTickets = TicketDelUtil.getTicketsByAccountId(av
						.getPrimaryKey(), true, true);
			}

			tickets = new ArrayList();
			if (CollectionUtils.isNotEmpty(cusTickets)) {
				CollectionUtils.addAll(tickets, cusTickets.toArray());
			}
			if (CollectionUtils.isNotEmpty(srvTickets)) {
				CollectionUtils.addAll(tickets, srvTickets.toArray());
			}

		}

		return tickets;
	}

	private void setAppSelectionToService() {

		boolean theseNewTicketsAreService = false;

		if (customerRec != null) {

			ServiceValue sv = DelUtil.getService(customerRec
					.getCustomerSearchValue());
			AccountValue av = DelUtil.getAccount(customerRec
					.getCustomerSearchValue());

			List<Ticket> srvTickets = null;
			List<Ticket> cusTickets = null;
			List<Ticket> newTickets = null;
			if (sv != null && !MathUtils.isEmptyEquivalent(sv.getPrimaryKey())) {
				srvTickets = TicketDelUtil.getTicketsByServiceId(sv
						.getPrimaryKey(), true, true);
			}

			if (av != null && !MathUtils.isEmptyEquivalent(av.getPrimaryKey())) {
				cusTickets = TicketDelUtil.getTicketsByAccountId(av
						.getPrimaryKey(), true, true);
			}

			newTickets = new ArrayList();
			if (CollectionUtils.isNotEmpty(cusTickets)) {
				CollectionUtils.addAll(newTickets, cusTickets.toArray());
			}
			if (CollectionUtils.isNotEmpty(srvTickets)) {
				CollectionUtils.addAll(newTickets, srvTickets.toArray());
			}

			if (CollectionUtils.isNotEmpty(newTickets)) {

				// customer has tickets
				PTreeModel ptm = TicketUtils.getTreeModel("parentRecordId",
						null, newTickets);

				if (ptm != null) {

					UserTicketTreePanel uttp = UserTicketTreePanel
							.getSelfRef();

					if (uttp != null) {

						uttp.tree.setModel(ptm);

						// theseNewTicketsAreService is never set to true in this method, so the
						// account key is always passed here with a false orientation flag.
						Integer key = theseNewTicketsAreService ? sv
								.getPrimaryKey() : av.getPrimaryKey();
						UserTicketTreePanel.getSearchControl()
								.resetDisplayOrientation(key,
										theseNewTicketsAreService);
						ToolbarUtilities
								.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_ALERT);
						uttp.openFirstDataNode();

					}
				}

			} else {

				PTreeModel ptm = TicketUtils.getTreeModel("parentRecordId",
						null, new ArrayList());

				if (ptm != null) {

					UserTicketTreePanel uttp = UserTicketTreePanel
							.getSelfRef();

					if (uttp != null) {

						uttp.tree.setModel(ptm);

						// With no tickets, the configured default level picks the orientation: "A"
						// means account, while "S", a missing value or any other value means
						// service.
						Object o = PropertiesUtilities.getProperty(
								"customerAdminConfiguration",
								"troubleTicketsDefaultLevel");
						boolean areService = false;
						if (o != null && ((String) o).equalsIgnoreCase("A")) {
							areService = false;
						} else if (o != null
								&& ((String) o).equalsIgnoreCase("S")) {
							areService = true;
						} else {
							areService = true;
						}

						// Service orientation also needs a service record; for example with the
						// setting "S" but sv null, areService becomes false and the account key is
						// used.
						areService = areService && sv != null;
						Integer id = areService ? sv.getPrimaryKey() : av
								.getPrimaryKey();
						UserTicketTreePanel.getSearchControl()
								.resetDisplayOrientation(id, areService);
						ToolbarUtilities
								.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_NORMAL);
						// When no data node is opened, the first label node is opened instead.
						if (!uttp.openFirstDataNode()) {
							uttp.openFirstLabelNode();
						}
					}
				}

			}

		}
	}
}
