package com.valvirio.ticket.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Ticket" EJB.
 */
public interface TicketLocalHome extends EJBLocalHome {
}
