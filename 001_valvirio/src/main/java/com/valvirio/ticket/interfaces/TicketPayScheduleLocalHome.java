package com.valvirio.ticket.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TicketPaySchedule" EJB.
 */
public interface TicketPayScheduleLocalHome extends EJBLocalHome {
}
