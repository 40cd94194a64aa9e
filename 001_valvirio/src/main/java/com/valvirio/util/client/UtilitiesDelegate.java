/*
 * Gives client code one Java entry point to a remote utilities session bean, plus a way to send
 * JMS notifications. The constructor looks up the facade home once through UtilitiesServiceLocator
 * and keeps it alongside a SecurityDelegate. Every facade method then creates a fresh session
 * through getUtilitiesFacadeSession, makes one facade call and returns that call's result. Most of
 * these calls also pass the current user id, which is read from the SecurityDelegate at call time.
 * Data area reads and writes and several lookups pass no user id. Checked remote, create, facade,
 * finder, security, JMS and locator exceptions are all rethrown as UtilitiesDelegateException, so
 * callers catch a single checked type.
 */
package com.valvirio.util.client;

import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.util.ejb.UtilitiesFacadeException;
import com.valvirio.util.ejb.UtilitiesFacadeFinderException;
import com.valvirio.util.interfaces.UtilitiesFacade;
import com.valvirio.util.interfaces.UtilitiesFacadeHome;
import com.valvirio.util.jndi.UtilitiesServiceLocator;
import com.valvirio.util.jndi.UtilitiesServiceLocatorException;
import com.valvirio.util.vo.AppValidationFieldValue;
import com.valvirio.util.vo.AppValidationLinkValue;
import com.valvirio.util.vo.AppValidationRuleValue;
import com.valvirio.util.vo.FOPInfoValue;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.NotifierMessage;
import com.valvirio.util.vo.OptionValue;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;
import com.valvirio.util.vo.ReportDefinitionValue;
import com.valvirio.util.vo.ReportInfoValue;
import com.valvirio.util.vo.ReportValue;
import com.valvirio.util.vo.RunLegacyReportPCMLResponseValue;
import com.valvirio.util.vo.ServerOptionValue;
import com.valvirio.util.vo.SignatureImageIndexValue;
import com.valvirio.util.vo.StorageValue;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

/**
 * The class holds no per-call state of its own; the only things shared between calls on one
 * instance are the facade home and the security delegate kept in its two fields.
 */
public class UtilitiesDelegate {

	/**
	 * Assigned only in the constructor and never reassigned, so each call to
	 * getUtilitiesFacadeSession creates its session from the same home reference.
	 */
	private UtilitiesFacadeHome utilitiesFacadeHome;
	/**
	 * Stored without a null check; a null delegate causes a NullPointerException only when a
	 * method that calls getUserId runs, and methods that never ask for a user id keep working.
	 */
	private SecurityDelegate securityDelegate;
	
	/**
	 * If the home lookup throws, the constructor wraps the locator exception and no delegate is
	 * returned, so no instance exists whose lookup did not finish.
	 */
	public UtilitiesDelegate(SecurityDelegate del) throws UtilitiesDelegateException {
		super();
		try {
			//  the SecurityDelegate supplies the user id for each facade call
			securityDelegate = del;
			UtilitiesServiceLocator serviceLocator = UtilitiesServiceLocator.getInstance();
			// The cast assumes the locator returns a UtilitiesFacadeHome for this argument; any
			// other type throws ClassCastException, which is unchecked and escapes the catch below
			// unwrapped.
			utilitiesFacadeHome = (UtilitiesFacadeHome)serviceLocator.getHome(0);
		} catch (UtilitiesServiceLocatorException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	/**
	 * Nothing is cached: every call runs create() on the home, and each facade method in this
	 * class calls this once, so two delegate calls always run on two separate session instances.
	 */
	public UtilitiesFacade getUtilitiesFacadeSession() throws UtilitiesDelegateException {
		try {
			// create() can fail in two ways, a container-level CreateException or a
			// transport-level RemoteException; both are wrapped the same way, so callers cannot
			// tell them apart by the thrown type.
			UtilitiesFacade session = utilitiesFacadeHome.create();
			return session;
			
		} catch (CreateException e) {
			throw new UtilitiesDelegateException(e);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		}	
	}
	
	/**
	 * Sends one NotifierMessage as a JMS ObjectMessage to the destination named by destJNDIName,
	 * using the factory named by connJNDIName. The steps must run in this order: factory,
	 * connection, session, destination, producer, message, send. The session is non-transacted, so
	 * the send needs no commit. The connection is never started, which JMS requires only for
	 * receiving.
	 */
	public void sendNotifierMessage(NotifierMessage msg, 
									String connJNDIName,
									String destJNDIName) throws UtilitiesDelegateException {
		// Declared outside the try so the finally block can reach it; it stays null if the factory
		// lookup or createConnection fails, and then there is nothing to close.
		Connection conn = null;
		try {
			ConnectionFactory connFactory = null;
			Session sess = null;
			Destination dest = null;
			MessageProducer messProducer = null;
			ObjectMessage message = null;
			// Each call opens and closes its own connection, so sending ten notifications means
			// ten connections set up and torn down; JMS objects are never reused across calls.
			UtilitiesServiceLocator serviceLocator = UtilitiesServiceLocator.getInstance();
			
			//lookup the ConnectionFactory
			connFactory = serviceLocator.getJMSConnectionFactory(connJNDIName);

			//create a JMS Connection
			conn = connFactory.createConnection();

			//create a JMS Session
			sess = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);

			//lookup the Destination
			dest = serviceLocator.getJMSDestination(destJNDIName);

			//create a MessageProducer for sending messages
			messProducer = sess.createProducer(dest);

			//create a message
			message = sess.createObjectMessage(msg);

			//send the message
			messProducer.send(message);
			
		} catch (JMSException e) {
			// Covers failures from createConnection through send; if a connection was opened, the
			// finally block closes it before the wrapped exception reaches the caller.
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesServiceLocatorException le) {
			// Raised by either the factory lookup or the destination lookup; when the destination
			// lookup fails, a connection is already open and the finally block still closes it.
			throw new UtilitiesDelegateException(le);
		} finally {
			if (conn != null) {
				// Swallowing the close exception keeps it from replacing a JMS or lookup exception
				// already thrown from the try block, so the caller sees the original cause.
				try {
					// closing the connection also closes its session and producer
					conn.close();
				} catch (JMSException ce) {
					// a failed close is not reported to the caller
				}
			}
		}	

	}


	/**
	 * Runs a single query by wrapping it in a one-element query list.
	 */
	public String executeQueryViaPreparedStatement(
			String name, 
			String pcmlQueryString,
			List<PreparedStatementParameterValue> preparedStatementParms, 
			boolean logErrors) throws UtilitiesDelegateException {
		// The single query goes through the list overload, so it reaches the facade with the same
		// user id handling and exception wrapping; preparedStatementParms is passed on as given,
		// including null.
		QueryValue queryValue = new QueryValue("", pcmlQueryString, preparedStatementParms);
		List<QueryValue> queries = new ArrayList<QueryValue>();
		queries.add(queryValue);
		return this.executeQueriesViaPreparedStatements(name, queries, logErrors);
	}
	
	public String executeQueriesViaPreparedStatements(String name, List<QueryValue> queries, boolean logErrors) throws UtilitiesDelegateException {
		try {
			// Calls the facade overload that takes no output format and returns its String
			// directly. getUtilitiesFacadeSession is evaluated before its arguments, so a session
			// has already been created by the time getUserId can throw SecurityDelegateException.
			String result = getUtilitiesFacadeSession().executeQueriesViaPreparedStatements(securityDelegate.getUserId(), name, queries, logErrors);
			
			return result;
		} catch (RemoteException e) {
			// The three catches wrap every failure identically, so the thrown type does not show
			// whether transport, facade logic or the security delegate failed.
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}	

	}
	
	/**
	 * @return a String containing a resultset encoded as XML
	 * @throws UtilitiesDelegateException
	 */
	public String executeQueriesViaPreparedStatementsReturnXML(String name, List<QueryValue> queries, boolean logErrors) throws UtilitiesDelegateException {
		try {
			// The facade overload that takes a format returns a general value, hence the cast. If
			// the facade returns anything other than a String for the XML format,
			// ClassCastException is thrown here, and it is not among the caught types.
			String result = (String) getUtilitiesFacadeSession().executeQueriesViaPreparedStatements(securityDelegate.getUserId(), name, QueryValue.QUERY_OUTPUT_XML, queries, logErrors);
			
			return result;
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}	

	}

	/**
	 * @return a String containing a resultset encoded as CSV
	 * @throws UtilitiesDelegateException
	 */
	public String executeQueriesViaPreparedStatementsReturnCSV(String name, List<QueryValue> queries, boolean logErrors) throws UtilitiesDelegateException {
		try {
			// Same call as the XML variant except for the format constant; across the three typed
			// executeQueries methods, the QueryValue constant is the only difference.
			String result = (String) getUtilitiesFacadeSession().executeQueriesViaPreparedStatements(securityDelegate.getUserId(), name, QueryValue.QUERY_OUTPUT_CSV, queries, logErrors);
			
			return result;
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}	

	}

	/**
	 * @return a MailResponseValue
	 * @throws UtilitiesDelegateException
	 */
	public MailResponseValue executeQueriesAndMailCsv(
			String name, 
			List<QueryValue> queries, 
			MailInfoValue mailInfo, 
			boolean logErrors) throws UtilitiesDelegateException {
		try {
			// Runs the queries and hands mailInfo to the facade in one remote call; the caller
			// gets the facade's MailResponseValue instead of the query output.
			MailResponseValue result = getUtilitiesFacadeSession()
									.executeQueriesAndMailCsv(
											securityDelegate.getUserId(),
											name, 
											queries, 
											mailInfo, 
											logErrors);
			return result;
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}	

	}
	
	/**
	 * @return the resultset as a list of object lists
	 * @throws UtilitiesDelegateException
	 */
	public List<List<Object>> executeQueriesViaPreparedStatementsReturnObjects(String name, List<QueryValue> queries, boolean logErrors) throws UtilitiesDelegateException {
		try {
			// Because of generic erasure, this cast checks only that the result is a List; inner
			// elements of another type fail later, wherever the caller reads them, not at this
			// line.
			List<List<Object>> result = (List<List<Object>>) getUtilitiesFacadeSession().executeQueriesViaPreparedStatements(securityDelegate.getUserId(), name, QueryValue.QUERY_OUTPUT_OBJ, queries, logErrors);
			
			return result;
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}	

	}
	
	public MailResponseValue sendStorageViaMail(Integer storageId, MailInfoValue mailInfo) throws UtilitiesDelegateException {
		try {
			// The delegate's name says Mail while the facade method says Email. This send path
			// also catches the facade's finder exception, so a finder failure for storageId
			// arrives wrapped like the others.
			return getUtilitiesFacadeSession().sendStorageViaEmail(securityDelegate.getUserId(), storageId, mailInfo);
		} catch (RemoteException ex) {
			throw new UtilitiesDelegateException(ex);
		} catch (UtilitiesFacadeException ex) {
			throw new UtilitiesDelegateException(ex);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException ex) {
			throw new UtilitiesDelegateException(ex);
		}
	}
	
	public MailResponseValue sendMultipleDocuments(
			String to,
			String copyTo,
			String subject,
			String message,
			List<Integer> postBills,
			List<Integer> invoices, 
			List<Integer> contracts, 
			List<Integer> acctFiles, 
			List<Integer> servFiles) throws UtilitiesDelegateException {
		try {
			// All four address and text fields and the five id lists are forwarded in this exact
			// order with the user id; this class does not check, copy or merge the lists, so null
			// or empty lists reach the facade as given.
			return getUtilitiesFacadeSession().sendMultipleDocuments(
												securityDelegate.getUserId(), 
												to,
												copyTo, 
												subject, 
												message,
												postBills,
												invoices, 
												contracts, 
												acctFiles, 
												servFiles);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public MailResponseValue sendMail(MailInfoValue mailInfo) throws UtilitiesDelegateException {
		try {
			// The plainest mail path: the caller builds the whole MailInfoValue and the facade
			// receives it with the current user id.
			return getUtilitiesFacadeSession().sendEmail(securityDelegate.getUserId(), mailInfo);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public MailResponseValue transformFopAndSendEmail(FOPInfoValue fopInfo, MailInfoValue mailInfo) throws UtilitiesDelegateException {
		try {
			// Both the FOP input and the mail settings go to one facade call, so a failure in
			// either part surfaces as one UtilitiesDelegateException with no partial result
			// returned.
			return getUtilitiesFacadeSession().transformFopAndSendEmail(securityDelegate.getUserId(), fopInfo, mailInfo);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public ReportInfoValue transformFopAndReturnReport(FOPInfoValue fopInfo, ReportInfoValue reportInfo) throws UtilitiesDelegateException {
		try {
			// Same pattern as transformFopAndSendEmail, but the caller receives the facade's
			// ReportInfoValue instead of a MailResponseValue.
			return getUtilitiesFacadeSession().transformFopAndReturnReport(securityDelegate.getUserId(), fopInfo, reportInfo);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	/**
	 * The data area methods send no user id, so SecurityDelegateException cannot occur and only
	 * remote and facade exceptions are caught; they work even without a usable security delegate.
	 */
	public String readCharacterDataArea(String dataareaName) throws UtilitiesDelegateException {
		try {
			return getUtilitiesFacadeSession().readCharacterDataArea(dataareaName);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	/**
	 * The BigDecimal is returned exactly as the facade gives it; nothing here rounds or rescales
	 * it.
	 */
	public BigDecimal readDecimalDataArea(String dataareaName) throws UtilitiesDelegateException {
		try {
			return getUtilitiesFacadeSession().readDecimalDataArea(dataareaName);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	/**
	 * The result is a boxed Boolean, so a caller that unboxes it into a boolean gets a
	 * NullPointerException if the facade returns null.
	 */
	public Boolean readLogicalDataArea(String dataareaName) throws UtilitiesDelegateException {
		try {
			return getUtilitiesFacadeSession().readLogicalDataArea(dataareaName);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	/**
	 * Each write gets a new session like each read, so a write followed by a read uses two
	 * separate sessions.
	 */
	public void writeCharacterDataArea(String dataareaName, String value) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().writeCharacterDataArea(dataareaName, value);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void writeDecimalDataArea(String dataareaName, BigDecimal value) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().writeDecimalDataArea(dataareaName, value);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	/**
	 * value is boxed and forwarded without a null check, so a null Boolean reaches the facade
	 * unchanged.
	 */
	public void writeLogicalDataArea(String dataareaName, Boolean value) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().writeLogicalDataArea(dataareaName, value);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void sendProvisionCommand(
			String company, 
			String phone, 
			String disconnectDate, 
			String action, 
			String genericParm) throws UtilitiesDelegateException {
		try {
			 // All five strings, disconnectDate included, are forwarded as given; this class does
			 // no date parsing or format checking.
			 getUtilitiesFacadeSession().sendProvisionCommand(
					 						securityDelegate.getUserId(), 
					 						company, 
					 						phone, 
					 						disconnectDate, 
					 						action, 
					 						genericParm);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public RunLegacyReportPCMLResponseValue runLegacyReport(
			Integer reportId, 
			String parm01, String parm02, String parm03, String parm04, String parm05, 
			String parm06, String parm07, String parm08, String parm09, String parm10
			) throws UtilitiesDelegateException {
		try {
			// String.valueOf turns reportId into text, so 42 is sent as "42" and a null reportId
			// as the four-character string "null" rather than null. The ten parameters keep their
			// positions, parm01 through parm10.
			return getUtilitiesFacadeSession().runLegacyReport(
					 						securityDelegate.getUserId(), 
					 						String.valueOf(reportId), 
											parm01, parm02, parm03, parm04, parm05, 
											parm06, parm07, parm08, parm09, parm10
					 						);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public Integer insertOption(OptionValue option) throws UtilitiesDelegateException {
		try {
			// Returns the Integer the facade produces for the new option; the value and the
			// current user id go over together.
			return getUtilitiesFacadeSession().insertOption(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void updateOption(OptionValue option) throws UtilitiesDelegateException {
		try {
			// Unlike insert, update also catches the facade's finder exception and wraps it like
			// the rest.
			getUtilitiesFacadeSession().updateOption(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void deleteOptionByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Despite the delete name, this calls flagOptionForDeletion; a delete here does
			// whatever that facade method does with the row.
			getUtilitiesFacadeSession().flagOptionForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public List<OptionValue> selectOptions() throws UtilitiesDelegateException { 
		try {
			// Returns the facade's option list with no user filter and no user id sent;
			// selectOptionsForUser is the user-filtered counterpart.
			return getUtilitiesFacadeSession().selectOptions();
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public List<OptionValue> selectOptionsForUser() throws UtilitiesDelegateException {
		try {
			// The filter uses the user id the SecurityDelegate reports at call time, so the result
			// follows whichever user the delegate holds when called.
			return getUtilitiesFacadeSession().selectOptionsForUser(securityDelegate.getUserId());
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}


	public List<OptionValue> selectOptionsByKeyPrefix(String keyPrefix) throws UtilitiesDelegateException {
		try {
			// keyPrefix is passed unchanged; how prefixes match, and what a null or empty prefix
			// returns, is decided by the facade.
			return getUtilitiesFacadeSession().selectOptionsByKeyPrefix(keyPrefix);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public OptionValue selectOptionByKey(String key) throws UtilitiesDelegateException {
		try {
			// Looks up a single option by key without sending a user id.
			return getUtilitiesFacadeSession().selectOptionByKey(key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

    /**
     * Returns the options matching a key prefix for the given user.
     * @throws UtilitiesDelegateException 
     */
    public List<OptionValue> selectOptionsForKeyPrefixAndUser(String keyPrefix, Integer userId) throws UtilitiesDelegateException {
        try {
            // The userId comes from the caller, not the SecurityDelegate, so any user's options
            // can be requested and no SecurityDelegateException handling is needed.
            return getUtilitiesFacadeSession().selectOptionsForKeyPrefixAndUser(keyPrefix, userId);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        }
    }
	
    /**
     * Returns the option identified by key and userId.
     * @throws UtilitiesDelegateException 
     */
    public OptionValue selectOptionForKeyAndUser(String key, Integer userId) throws UtilitiesDelegateException {
        try {
            // The delegate method says ForKeyAndUser while the facade method says ByKeyAndUser;
            // userId is supplied by the caller, as in selectOptionsForKeyPrefixAndUser.
            return getUtilitiesFacadeSession().selectOptionByKeyAndUser(key, userId);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

	public ServerOptionValue selectServerOptionByKey(String key) throws UtilitiesDelegateException {
		try {
			// Reads a ServerOptionValue, a separate type from OptionValue, by key and without a
			// user id.
			return getUtilitiesFacadeSession().selectServerOptionByKey(key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public Integer insertReportDefinition(ReportDefinitionValue reportDefinition) throws UtilitiesDelegateException {
		try {
			// Report definitions follow the option pattern: insert sends the user id and returns
			// the facade's Integer.
			return getUtilitiesFacadeSession().insertReportDefinition(securityDelegate.getUserId(), reportDefinition);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void updateReportDefinition(ReportDefinitionValue reportDefinition) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().updateReportDefinition(securityDelegate.getUserId(), reportDefinition);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void deleteReportDefinitionByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Calls flagReportDefinitionForDeletion with the Integer key and the current user id;
			// update and delete both take the same kind of Integer key.
			getUtilitiesFacadeSession().flagReportDefinitionForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public ReportDefinitionValue selectReportDefinitionByReportProgramId(String reportProgramId) throws UtilitiesDelegateException {
		try {
			// The lookup goes by the report program id string, not by the Integer key that delete
			// takes.
			return getUtilitiesFacadeSession().selectReportDefinitionByReportProgramId(reportProgramId);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public List<ReportDefinitionValue> selectReportDefinitions() throws UtilitiesDelegateException { 
		try {
			// Returns all report definitions without a user id or filter.
			return getUtilitiesFacadeSession().selectReportDefinitions();
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public Integer insertReport(ReportValue report) throws UtilitiesDelegateException {
		try {
			// Inserts a report with the current user id and returns the facade's Integer.
			return getUtilitiesFacadeSession().insertReport(securityDelegate.getUserId(), report);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void updateReport(ReportValue report) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().updateReport(securityDelegate.getUserId(), report);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void deleteReportByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Calls flagReportForDeletion; like the other delete methods, it also catches the
			// finder exception.
			getUtilitiesFacadeSession().flagReportForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public ReportValue selectReportByRanByIdReportDefinitionIdAndRunTime(Integer id, Integer reportDefinitionId, Timestamp runTime) throws UtilitiesDelegateException { 
		try {
			// All three values go to the facade as given; id fills the position the facade method
			// name calls RanById, alongside the definition id and the Timestamp.
			return getUtilitiesFacadeSession().selectReportByRanByIdReportDefinitionIdAndRunTime(id, reportDefinitionId, runTime);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public List<ReportValue> selectReportsByRanById(Integer id) throws UtilitiesDelegateException { 
		try {
			// id is the same RanById value used above; no user id is added even though the result
			// is selected by that id.
			return getUtilitiesFacadeSession().selectReportsByRanById(id);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public List<ReportValue> selectReportsByRanByIdAndReportDefinitionId(Integer id, Integer reportDefinitionId) throws UtilitiesDelegateException { 
		try {
			// Narrows the RanById selection by a report definition id, passing both Integers
			// unchanged.
			return getUtilitiesFacadeSession().selectReportsByRanByIdAndReportDefinitionId(id, reportDefinitionId);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public List<ReportValue> selectReportsByReportDefinitionId(Integer reportDefinitionId) throws UtilitiesDelegateException { 
		try {
			// Unlike the other report selects, this one also sends the current user id, which is
			// why it adds a SecurityDelegateException catch.
			return getUtilitiesFacadeSession().selectReportsByReportDefinitionId(securityDelegate.getUserId(), reportDefinitionId);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public Integer insertSignatureImageIndex(SignatureImageIndexValue option) throws UtilitiesDelegateException {
		try {
			// The parameter is named option although it holds a SignatureImageIndexValue; the app
			// validation methods below reuse that name for their own types.
			return getUtilitiesFacadeSession().insertSignatureImageIndex(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void updateSignatureImageIndex(SignatureImageIndexValue option) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().updateSignatureImageIndex(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void deleteSignatureImageIndexByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Calls flagSignatureImageIndexForDeletion with the key and the current user id.
			getUtilitiesFacadeSession().flagSignatureImageIndexForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public SignatureImageIndexValue selectSignatureImageIndexByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Looks up by an Integer primary key, while the BySignatureId lookup below takes a
			// String signatureId.
			return getUtilitiesFacadeSession().selectSignatureImageIndexByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public List<SignatureImageIndexValue> selectSignatureImageIndexes() throws UtilitiesDelegateException { 
		try {
			// Returns every signature image index without a user filter.
			return getUtilitiesFacadeSession().selectSignatureImageIndexes();
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
    /**
     * Returns only 1 signature.
     */
    public SignatureImageIndexValue selectSignatureImageIndexesBySignatureId(String signatureId) throws UtilitiesDelegateException { 
        try {
            // signatureId is passed as a String and is a different key from the Integer primary
            // key used above.
            return getUtilitiesFacadeSession().selectSignatureImageIndexesBySignatureId(signatureId);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        }
    }
    
    
    public List<SignatureImageIndexValue> selectSignatureImageIndexesForUser()throws UtilitiesDelegateException { 
        try {
            // The delegate name says ForUser while the facade method says ByUser; the user id
            // comes from the SecurityDelegate.
            return getUtilitiesFacadeSession().selectSignatureImageIndexesByUser(securityDelegate.getUserId());
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

    public List<SignatureImageIndexValue> selectSignatureImageIndexesForUserWithNoStorage()throws UtilitiesDelegateException { 
        try {
            // Uses the same user filter as selectSignatureImageIndexesForUser but calls the
            // facade's WithNoStorage variant.
            return getUtilitiesFacadeSession().selectSignatureImageIndexesByUserWithNoStorage(securityDelegate.getUserId());
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

	public Integer insertAppValidationField(AppValidationFieldValue option) throws UtilitiesDelegateException {
		try {
			// Fields, rules and links below share one shape: insert returns an Integer, update and
			// delete also catch the finder exception, and select returns the full list without a
			// user id.
			return getUtilitiesFacadeSession().insertAppValidationField(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public void updateAppValidationField(AppValidationFieldValue option) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().updateAppValidationField(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public void deleteAppValidationFieldByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Calls flagAppValidationFieldForDeletion with the key and the current user id.
			getUtilitiesFacadeSession().flagAppValidationFieldForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public List<AppValidationFieldValue> selectAppValidationFields() throws UtilitiesDelegateException { 
		try {
			// Returns every validation field; no user id is sent.
			return getUtilitiesFacadeSession().selectAppValidationFields();
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public Integer insertAppValidationRule(AppValidationRuleValue option) throws UtilitiesDelegateException {
		try {
			// Inserts a validation rule under the current user id and returns the facade's
			// Integer.
			return getUtilitiesFacadeSession().insertAppValidationRule(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void updateAppValidationRule(AppValidationRuleValue option) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().updateAppValidationRule(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public void deleteAppValidationRuleByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Calls flagAppValidationRuleForDeletion, following the same delete pattern as fields
			// and links.
			getUtilitiesFacadeSession().flagAppValidationRuleForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public List<AppValidationRuleValue> selectAppValidationRules() throws UtilitiesDelegateException { 
		try {
			return getUtilitiesFacadeSession().selectAppValidationRules();
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

	public Integer insertAppValidationLink(AppValidationLinkValue option) throws UtilitiesDelegateException {
		try {
			// Inserts a validation link under the current user id and returns the facade's
			// Integer.
			return getUtilitiesFacadeSession().insertAppValidationLink(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public void updateAppValidationLink(AppValidationLinkValue option) throws UtilitiesDelegateException {
		try {
			getUtilitiesFacadeSession().updateAppValidationLink(securityDelegate.getUserId(), option);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public void deleteAppValidationLinkByPrimaryKey(Integer key) throws UtilitiesDelegateException {
		try {
			// Calls flagAppValidationLinkForDeletion with the key and the current user id.
			getUtilitiesFacadeSession().flagAppValidationLinkForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new UtilitiesDelegateException(e);
		}
	}
	
	public List<AppValidationLinkValue> selectAppValidationLinks() throws UtilitiesDelegateException { 
		try {
			return getUtilitiesFacadeSession().selectAppValidationLinks();
		} catch (RemoteException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeException e) {
			throw new UtilitiesDelegateException(e);
		} catch (UtilitiesFacadeFinderException e) {
			throw new UtilitiesDelegateException(e);
		}
	}

    public Integer insertStorage(StorageValue storage) throws UtilitiesDelegateException {
        try {
            // Storage uses the same insert, update, delete and select shape; insert returns the
            // facade's Integer as given.
            return getUtilitiesFacadeSession().insertStorage(securityDelegate.getUserId(), storage);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

    public void updateStorage(StorageValue storage) throws UtilitiesDelegateException {
        try {
            getUtilitiesFacadeSession().updateStorage(securityDelegate.getUserId(), storage);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

    public void deleteStorageByPrimaryKey(Integer key) throws UtilitiesDelegateException {
        try {
            // Calls flagStorageForDeletion with the key and the current user id.
            getUtilitiesFacadeSession().flagStorageForDeletion(securityDelegate.getUserId(), key);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

    public StorageValue selectStorageByPrimaryKey(Integer primaryKey)throws UtilitiesDelegateException { 
        try {
            // Returns whatever the facade finds for primaryKey; selectStorageByStorageId below
            // makes exactly the same call.
            return getUtilitiesFacadeSession().selectStorageByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        }
    }

    //  the storage id is the primary key, so this looks up by primary key
    public StorageValue selectStorageByStorageId(Integer primaryKey)throws UtilitiesDelegateException { 
        try {
            // The body is identical to selectStorageByPrimaryKey, so a change to one must be
            // copied to the other to keep the two lookups returning the same result.
            return getUtilitiesFacadeSession().selectStorageByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeException e) {
            throw new UtilitiesDelegateException(e);
        } catch (UtilitiesFacadeFinderException e) {
            throw new UtilitiesDelegateException(e);
        }
    }
	
}
