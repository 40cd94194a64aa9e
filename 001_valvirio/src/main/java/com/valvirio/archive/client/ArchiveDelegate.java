/*
 * Lets clients call the remote archive facade on behalf of the current user. The constructor looks
 * up the remote home once through the locator singleton. Each public method then creates a fresh
 * facade session from that home, passes the user id from the security delegate as the first
 * argument, and forwards its own arguments unchanged. Every checked failure is rethrown wrapped in
 * ArchiveDelegateException, so callers catch a single type; this covers locating, creating, the
 * remote call and reading the user id.
 */
package com.valvirio.archive.client;

import com.valvirio.archive.ejb.ArchiveFacadeException;
import com.valvirio.archive.ejb.ArchiveFacadeFinderException;
import com.valvirio.archive.jndi.ArchiveServiceLocator;
import com.valvirio.archive.jndi.ArchiveServiceLocatorException;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.interfaces.ArchiveFacade;
import com.valvirio.util.interfaces.ArchiveFacadeHome;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;

public class ArchiveDelegate 
{
	/**
	 * Looked up once in the constructor and reused to create every session.
	 */
	private ArchiveFacadeHome archiveFacadeHome;
	/**
	 * Asked for the user id on every call rather than once, so each request carries the id it
	 * reports at that moment.
	 */
	private SecurityDelegate  securityDelegate;
	
	/**
	 * The delegate is stored before the lookup. If the lookup fails, the thrown exception has the
	 * locator failure as its cause and no delegate is returned.
	 */
	public ArchiveDelegate(SecurityDelegate del) throws ArchiveDelegateException
	{
		 try 
		 {
			 securityDelegate = del;
			 ArchiveServiceLocator serviceLocator = ArchiveServiceLocator.getInstance();
			 archiveFacadeHome = (ArchiveFacadeHome) serviceLocator.getHome(ArchiveServiceLocator.Services.ARCHIVE_FACADE);
		 } 
		 catch (ArchiveServiceLocatorException e) 
		 { throw new ArchiveDelegateException(e); }
	}
	
	/**
	 * Creates a new session on every call and caches none, so a failed create affects only the
	 * request that needed it.
	 */
	private ArchiveFacade  getArchiveFacadeSession() throws ArchiveDelegateException
	{
		try 
		{
			ArchiveFacade archiveFacadeSession = archiveFacadeHome.create();
			return archiveFacadeSession;
		} 
		catch (CreateException e) 
		{ 
			throw new ArchiveDelegateException(e);
		} 
		catch (RemoteException e)
		{
			throw new ArchiveDelegateException(e);
		}
	}	 
	
	public List executeQueriesViaPreparedStatements(AbstractSQLStatement query) throws ArchiveDelegateException
    {
    	try 
        {
    		// Java evaluates the receiver before the arguments, so the session is created before
    		// getUserId runs. A create failure therefore stops the call without asking for the
    		// user id.
    		return getArchiveFacadeSession().executeSQLStatement(securityDelegate.getUserId(), query);
        }
        catch (RemoteException e) 
        { throw new ArchiveDelegateException(e); }
        catch (ArchiveFacadeException e) 
        { throw new ArchiveDelegateException(e); }
        catch (ArchiveFacadeFinderException e)
        { throw new ArchiveDelegateException(e); }
        catch (SecurityDelegateException e) 
        { throw new ArchiveDelegateException(e); }
    }	
	
	public MailResponseValue mailArchiveReport(MailInfoValue mailer, String programName, String reportFile, String reportSeq, Integer startPage, Integer endPage) throws ArchiveDelegateException
	{
		try 
        {
			return getArchiveFacadeSession().mailArchiveReport(securityDelegate.getUserId(), mailer, programName, reportFile, reportSeq, startPage, endPage);
        }
        catch (RemoteException e) 
        { throw new ArchiveDelegateException(e); }
        catch (ArchiveFacadeException e) 
        { throw new ArchiveDelegateException(e); }
        catch (SecurityDelegateException e) 
        { throw new ArchiveDelegateException(e); }
	}
	
	/**
	 * The html flag is forwarded unchanged; the facade decides what bytes come back.
	 */
	public byte[] retrieveArchiveReport(String programName, String reportFile, String reportSeq, Integer startPage, Integer endPage, boolean html) throws ArchiveDelegateException
	{
		try 
        {
			return getArchiveFacadeSession().retrieveArchiveReport(securityDelegate.getUserId(), programName, reportFile, reportSeq, startPage, endPage, html);
        }
        catch (RemoteException e) 
        { throw new ArchiveDelegateException(e); }
        catch (ArchiveFacadeException e) 
        { throw new ArchiveDelegateException(e); }
        catch (SecurityDelegateException e) 
        { throw new ArchiveDelegateException(e); }
	}
	
	/**
	 * Overload without the html flag; it calls the facade's form without that argument rather than
	 * supplying a default here.
	 */
	public byte[] retrieveArchiveReport(String programName, String reportFile, String reportSeq, Integer startPage, Integer endPage) throws ArchiveDelegateException
	{
		try 
        {
			return getArchiveFacadeSession().retrieveArchiveReport(securityDelegate.getUserId(), programName, reportFile, reportSeq, startPage, endPage);
        }
        catch (RemoteException e) 
        { throw new ArchiveDelegateException(e); }
        catch (ArchiveFacadeException e) 
        { throw new ArchiveDelegateException(e); }
        catch (SecurityDelegateException e) 
        { throw new ArchiveDelegateException(e); }
	}
}
