package com.valvirio.util.interfaces;

import com.valvirio.archive.ejb.ArchiveFacadeException;
import com.valvirio.archive.ejb.ArchiveFacadeFinderException;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * This is a remote EJB interface. Every method declares RemoteException, and the facade exceptions
 * come from com.valvirio.archive.ejb.
 */
public interface ArchiveFacade extends EJBObject {

	/**
	 * 
	 * ArchiveFacade.retrieveArchiveReport retrieves a paged report given the key, and starting and ending pages requested
	 * 
	 * @param userSignon					user code calling the method
	 * @param pdfName						the prefix name of the report
	 * @param pageKeyColumn					the page key column name
	 * @param pageKeyValue					the page key value
	 * @param fromPage						first page to include
	 * @param toPage						last page to include
	 * @return	byte[]						byte array of pdf or document
	 * @throws ArchiveFacadeException
	 * @throws RemoteException
	 */
	public byte[] retrieveArchiveReport(Integer userSignon, String pdfName, String pageKeyColumn,
			String pageKeyValue, Integer fromPage, Integer toPage) throws ArchiveFacadeException, RemoteException;

	/**
	 * This has the same parameters as the overload above plus the useCache flag.
	 */
	public byte[] retrieveArchiveReport(Integer userSignon, String pdfName, String pageKeyColumn,
			String pageKeyValue, Integer fromPage, Integer toPage, boolean useCache) throws ArchiveFacadeException, RemoteException;

	/**
	 * This takes the same report selection as retrieveArchiveReport, plus the mail details, and
	 * returns a MailResponseValue.
	 */
	public MailResponseValue mailArchiveReport(Integer userSignon, MailInfoValue mailInfoValue, String pdfName, String pageKeyColumn,
			String pageKeyValue, Integer fromPage, Integer toPage) throws ArchiveFacadeException, RemoteException;

	/**
	 * This returns a raw List. It is the only method that also declares
	 * ArchiveFacadeFinderException.
	 */
	public List executeSQLStatement(Integer userSignon, AbstractSQLStatement sqlStatement)
            throws ArchiveFacadeException, ArchiveFacadeFinderException, RemoteException;
}
