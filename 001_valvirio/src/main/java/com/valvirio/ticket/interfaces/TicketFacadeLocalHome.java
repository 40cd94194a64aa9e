package com.valvirio.ticket.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TicketFacade" EJB.
 */
public interface TicketFacadeLocalHome extends EJBLocalHome {
}
