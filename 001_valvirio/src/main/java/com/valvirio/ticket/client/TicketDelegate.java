/*
 * Client-side wrapper that forwards ticket and pay-schedule operations to a ticket facade session
 * bean. The constructor gets the facade home once from TicketServiceLocator. Each public method
 * creates a new facade session from that home, makes one facade call and rethrows every checked
 * failure it catches as TicketDelegateException. Writes, the primary-key reads and the
 * service-company query pass the user id taken from the SecurityDelegate given at construction.
 * The open-ticket, date-range, created-by, assigned-to, service-id and pay-schedules-by-ticket
 * queries pass none. Overloads without openOnly pass false.
 */
package com.valvirio.ticket.client;

import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.ticket.ejb.TicketFacadeException;
import com.valvirio.ticket.ejb.TicketFacadeFinderException;
import com.valvirio.ticket.interfaces.TicketFacade;
import com.valvirio.ticket.interfaces.TicketFacadeHome;
import com.valvirio.ticket.jndi.TicketServiceLocator;
import com.valvirio.ticket.jndi.TicketServiceLocatorException;
import com.valvirio.ticket.vo.TicketPayScheduleValue;
import com.valvirio.ticket.vo.TicketValue;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

public class TicketDelegate {

	/**
	 * Set once in the constructor and used to create a session for every call.
	 */
	private TicketFacadeHome ticketFacadeHome;
	/**
	 * Asked for the user id at each call that passes one; its SecurityDelegateException is wrapped
	 * like the facade errors.
	 */
	private SecurityDelegate securityDelegate;

	public TicketDelegate(SecurityDelegate del) throws TicketDelegateException {
		try {

			this.securityDelegate = del;
			// A locator failure stops construction, so the caller gets no delegate at all.
			TicketServiceLocator serviceLocator = TicketServiceLocator
					.getInstance();
			// 0 is the ticket facade home
			ticketFacadeHome = (TicketFacadeHome) serviceLocator
					.getHome(0);
		} catch (TicketServiceLocatorException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * A fresh session is created on every call and never cached, so each delegate method runs in
	 * its own session; create and remote failures are wrapped.
	 */
	private TicketFacade getTicketFacadeSession() throws TicketDelegateException {
		try {
			TicketFacade session = ticketFacadeHome.create();
			return session;
		} catch (CreateException e) {
			throw new TicketDelegateException(e);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Runs the given statement through the facade on behalf of the current user and returns the
	 * tickets the facade produces.
	 */
	public List<TicketValue> executeSQLStatement(AbstractSQLStatement sqlStatement)
			throws TicketDelegateException {
		try {
			// Java evaluates the receiver before the arguments, so the session is created before
			// getUserId runs; a security failure therefore happens after a session already exists.
			return 
			getTicketFacadeSession().executeSQLStatement(
					securityDelegate.getUserId(), sqlStatement);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Saves a ticket together with its pay schedules through the facade's
	 * transactional save.
	 */
	public Map<Object, Object> transactionSaveTicket(TicketValue ticket,
			List<TicketPayScheduleValue> paySchedule) throws TicketDelegateException {
		// The facade's result map is returned directly, without copying here.
		try {
			return getTicketFacadeSession()
					.transactionSaveTicket(securityDelegate.getUserId(),
							ticket, paySchedule);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Saves several tickets, each described by one map of the list, through
	 * the facade's transactional save.
	 */
	public Map<Object, Object> transactionSaveTickets(List<Map<String, Object>> tickets)
			throws TicketDelegateException {
		// The list of maps goes to the facade as given, in one call, together with the user id.
		try {
			return getTicketFacadeSession().transactionSaveTickets(
					securityDelegate.getUserId(), tickets);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Returns the facade's Integer result directly; only remote, facade and security failures are
	 * caught here, with no finder failure.
	 */
	public Integer insertTicket(TicketValue ticket)
			throws TicketDelegateException {
		try {
			return getTicketFacadeSession().insertTicket(
					securityDelegate.getUserId(), ticket);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * The ticket and the current user id go to the facade's update; no value comes back.
	 */
	public void updateTicket(TicketValue ticket) throws TicketDelegateException {
		try {
			getTicketFacadeSession().updateTicket(securityDelegate.getUserId(),
					ticket);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Flags the ticket for deletion rather than deleting it.
	 */
	public void deleteTicketByPrimaryKey(Integer pk)
			throws TicketDelegateException {
		// The primary key goes to the facade unchecked, so a null key reaches
		// flagTicketForDeletion as is.
		try {
			getTicketFacadeSession().flagTicketForDeletion(
					securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * includeVirtual is forwarded unchanged; its meaning is decided by the facade.
	 */
	public TicketValue selectTicketByPrimaryKey(Integer id,
			boolean includeVirtual) throws TicketDelegateException {
		try {
			return 
			getTicketFacadeSession().selectTicketByPrimaryKey(
					securityDelegate.getUserId(), id,
					includeVirtual);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}

	}

	/**
	 * No user id is passed, so no security failure can arise here.
	 */
	public List<TicketValue> selectAllOpenTickets() throws TicketDelegateException {
		try {
			return 
			getTicketFacadeSession().selectAllOpenTickets();
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		}

	}

	/**
	 * Defaults openOnly to false, so the search is not limited to open tickets.
	 */
	public List<TicketValue> selectTicketByDateRange(Timestamp from, Timestamp to)
			throws TicketDelegateException {
		return selectTicketByDateRange(from, to, false);
	}

	/**
	 * Delegates to the facade method selectTicketsByDateRange (plural), with both bounds passed as
	 * given.
	 */
	public List<TicketValue> selectTicketByDateRange(Timestamp from, Timestamp to,
			boolean openOnly) throws TicketDelegateException {
		try {
			return 
			getTicketFacadeSession().selectTicketsByDateRange(from, to, openOnly);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Defaults openOnly to false, so the search is not limited to open tickets.
	 */
	public List<TicketValue> selectTicketsByCreatedBy(Integer id)
			throws TicketDelegateException {
		return selectTicketsByCreatedBy(id, false);
	}

	public List<TicketValue> selectTicketsByCreatedBy(Integer id,
			boolean openOnly) throws TicketDelegateException {
		// Passes no user id; only remote, facade and finder failures are wrapped.
		try {
			return 
			getTicketFacadeSession().selectTicketsByCreatedBy(id, openOnly);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Defaults openOnly to false, so the search is not limited to open tickets.
	 */
	public List<TicketValue> selectTicketsByAssignedTo(Integer id)
			throws TicketDelegateException {
		return selectTicketsByAssignedTo(id, false);
	}

	public List<TicketValue> selectTicketsByAssignedTo(Integer id,
			boolean openOnly) throws TicketDelegateException {
		try {
			return 
			getTicketFacadeSession().selectTicketsByAssignedTo(id, openOnly);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Defaults openOnly to false, so the search is not limited to open tickets.
	 */
	public List<TicketValue> selectTicketsByServiceId(Integer id)
			throws TicketDelegateException {
		return selectTicketsByServiceId(id, false);
	}

	public List<TicketValue> selectTicketsByServiceId(Integer id,
			boolean openOnly) throws TicketDelegateException {
		try {
			return 
			getTicketFacadeSession().selectTicketsByServiceId(id, openOnly);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Forwards all eight Integer parts in the same order and defaults openOnly to false.
	 */
	public List<TicketValue> selectTicketsByServiceCompanyCareaCodeExchangeLineDisconnectDate(
			Integer co, Integer npa, Integer nxx, Integer line, Integer cc,
			Integer yy, Integer mm, Integer dd) throws TicketDelegateException {
		return selectTicketsByServiceCompanyCareaCodeExchangeLineDisconnectDate(
				co, npa, nxx, line, cc, yy, mm, dd, false);
	}

	public List<TicketValue> selectTicketsByServiceCompanyCareaCodeExchangeLineDisconnectDate(
			Integer co, Integer npa, Integer nxx, Integer line, Integer cc,
			Integer yy, Integer mm, Integer dd, boolean openOnly)
			throws TicketDelegateException {
		// Unlike the other searches that take openOnly, this one also passes the current user id,
		// so it catches SecurityDelegateException too.
		try {
			return 
			getTicketFacadeSession()
			.selectTicketsByServiceCompanyCareaCodeExchangeLineDisconnectDate(
					securityDelegate.getUserId(), co, npa, nxx, line,
					cc, yy, mm, dd, openOnly);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Returns the facade's Integer result directly; as with insertTicket, no finder failure is
	 * caught.
	 */
	public Integer insertTicketPaySchedule(TicketPayScheduleValue ticket)
			throws TicketDelegateException {
		try {
			return getTicketFacadeSession()
					.insertTicketPaySchedule(securityDelegate.getUserId(),
							ticket);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}

	}

	public void updateTicketPaySchedule(TicketPayScheduleValue ticket)
			throws TicketDelegateException {
		// The schedule and the current user id go to the facade's update; no value comes back.
		try {
			getTicketFacadeSession().updateTicketPaySchedule(
					securityDelegate.getUserId(), ticket);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	/**
	 * Flags the pay schedule for deletion rather than deleting it.
	 */
	public void deleteTicketPayScheduleByPrimaryKey(Integer pk)
			throws TicketDelegateException {
		// Despite the method name, this calls the facade's flag method; the key is passed
		// unchecked.
		try {
			getTicketFacadeSession().flagTicketPayScheduleForDeletion(
					securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}
	}

	public TicketPayScheduleValue selectTicketPayScheduleByPrimaryKey(Integer id)
			throws TicketDelegateException {
		// Passes the current user id along with the key, unlike selectTicketPaySchedulesByTicketId
		// below.
		try {
			return 
			getTicketFacadeSession().selectTicketPayScheduleByPrimaryKey(
					securityDelegate.getUserId(), id);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new TicketDelegateException(e);
		}

	}

	public List<TicketPayScheduleValue> selectTicketPaySchedulesByTicketId(Integer ticketId)
			throws TicketDelegateException {
		// No user id is passed; the ticket id goes straight to the facade.
		try {
			return 
			getTicketFacadeSession().selectTicketPaySchedulesByTicketId(
					ticketId);
		} catch (RemoteException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeException e) {
			throw new TicketDelegateException(e);
		} catch (TicketFacadeFinderException e) {
			throw new TicketDelegateException(e);
		}
	}

}
