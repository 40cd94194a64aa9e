/*
 * Declares the remote operations of the ticket session bean: running a prebuilt SQL statement,
 * creating, updating, flagging and reading tickets and their pay schedules, and saving them in
 * batches. Clients obtain an instance through TicketFacadeHome.create(), and each call may fail
 * with RemoteException, as EJBObject requires. Every method declares TicketFacadeException, and
 * every method except the two insert methods also declares TicketFacadeFinderException.
 */
package com.valvirio.ticket.interfaces;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.ticket.ejb.TicketFacadeException;
import com.valvirio.ticket.ejb.TicketFacadeFinderException;
import com.valvirio.ticket.vo.TicketPayScheduleValue;
import com.valvirio.ticket.vo.TicketValue;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface TicketFacade extends EJBObject {

	/**
	 * The statement is an AbstractSQLStatement such as TicketSearchSQLStatement, whose
	 * constructors have already checked any order by entries; the raw List return type leaves the
	 * element type unstated.
	 */
	public List executeSQLStatement(Integer runBy, AbstractSQLStatement statement) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	/**
	 * Both insert methods return an Integer and, unlike the update, flag and select methods, do
	 * not declare TicketFacadeFinderException.
	 */
	public Integer insertTicket(Integer insertedBy, TicketValue ticketValue) throws TicketFacadeException, RemoteException;

	public void updateTicket(Integer updatedBy, TicketValue ticketValue) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public void flagTicketForDeletion(Integer deletedBy, Integer pk) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;
	
	/**
	 * Most selectors take the boolean excludeFlaggedForDeletion, but selectAllOpenTickets and the
	 * two pay schedule selectors take no such argument.
	 */
	public TicketValue selectTicketByPrimaryKey(Integer selectedBy, Integer pk, boolean excludeFlaggedForDeletion) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public List selectAllOpenTickets()  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;
	
	public List selectTicketsByDateRange(Timestamp startDate, Timestamp dueDate, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;
	
	public List selectTicketsByCreatedBy(Integer createdBy, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public List selectTicketsByAssignedTo(Integer assignedTo, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public List selectTicketsByServiceId(Integer serviceId, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	/**
	 * All five arguments are Integer apart from the trailing boolean, so a swapped pair such as
	 * cycle and account still compiles.
	 */
	public List selectTicketsByAccountCompanyCycleAndAccount(Integer accountId, Integer company, Integer cycle, Integer account, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public List selectTicketsByAccountId(Integer accountId, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	/**
	 * After the user id, the Integer keys follow the same relative order as the company, cnpa,
	 * cnxx, cline, dccc, dcyy, dcmm and dcdd columns in TicketSearchSQLStatement.FIELDS; the
	 * compiler does not catch a positional mistake.
	 */
	public List selectTicketsByServiceCompanyCareaCodeExchangeLineDisconnectDate(Integer userId, Integer company, Integer cnpa, Integer cnxx, Integer cline, Integer dccc, Integer dcyy, Integer dcmm, Integer dcdd, boolean excludeFlaggedForDeletion)  throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public Integer insertTicketPaySchedule(Integer insertedBy, TicketPayScheduleValue ticketPayScheduleValue) throws TicketFacadeException, RemoteException;

	public void updateTicketPaySchedule(Integer updatedBy, TicketPayScheduleValue ticketPayScheduleValue) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public void flagTicketPayScheduleForDeletion(Integer deletedBy, Integer pk) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public TicketPayScheduleValue selectTicketPayScheduleByPrimaryKey(Integer selectedBy, Integer pk) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public List selectTicketPaySchedulesByTicketId(Integer ticketId) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	/**
	 * Both transaction methods return a raw Map whose keys and values the signature does not fix;
	 * this one takes a list of tickets, while transactionSaveTicket takes one ticket with its pay
	 * schedule list.
	 */
	public Map transactionSaveTickets(Integer userId, List tickets) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;

	public Map transactionSaveTicket(Integer userId, TicketValue ticketValue, List paySchedules) throws TicketFacadeException, TicketFacadeFinderException, RemoteException;
}
