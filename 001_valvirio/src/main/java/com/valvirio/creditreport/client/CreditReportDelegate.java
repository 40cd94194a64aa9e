/*
 * Gives client code access to a remote credit report facade. The constructor keeps the caller's
 * security delegate and resolves the facade home once through the service locator singleton. After
 * that, every business method creates a fresh facade session from that home and makes one remote
 * call on it. The write calls and the report retrieval pass the current user id from the security
 * delegate as the first argument, while the two lookups do not. Each failure the methods catch,
 * whether from session creation, the remote call, the facade or the security delegate, is rethrown
 * as CreditReportDelegateException with the original as its cause.
 */
package com.valvirio.creditreport.client;

import com.valvirio.creditreport.ejb.CreditReportFacadeException;
import com.valvirio.creditreport.ejb.CreditReportFacadeFinderException;
import com.valvirio.creditreport.interfaces.CreditReportFacade;
import com.valvirio.creditreport.interfaces.CreditReportFacadeHome;
import com.valvirio.creditreport.jndi.CreditReportServiceLocator;
import com.valvirio.creditreport.jndi.CreditReportServiceLocatorException;
import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class CreditReportDelegate 
{
    private CreditReportFacadeHome creditReportFacadeHome;
    private SecurityDelegate securityDelegate;


    /**
     * The delegate is stored without a null check, so a null one surfaces as a
     * NullPointerException, not a wrapped exception, the first time a method asks it for the user
     * id. A locator failure aborts construction.
     */
    public CreditReportDelegate(SecurityDelegate del)
            throws CreditReportDelegateException
    {
        try {
            securityDelegate = del;
            CreditReportServiceLocator serviceLocator = CreditReportServiceLocator.getInstance();
            creditReportFacadeHome = (CreditReportFacadeHome)serviceLocator.getHome(0);         
        } catch(CreditReportServiceLocatorException e) { 
            throw new CreditReportDelegateException(e); 
        }                 
    }


	/**
	 * Creates a new session on every call and nothing here reuses or removes it, so each public
	 * method works on its own session.
	 */
	private CreditReportFacade getCreditReportFacadeSession() throws CreditReportDelegateException
	{		
		try {
			CreditReportFacade session = creditReportFacadeHome.create();						
			return session;
		} catch (CreateException e) {
		    throw new CreditReportDelegateException(e);
        } catch(RemoteException e) { 
		    throw new CreditReportDelegateException(e);
        } 
	}	 


	public CreditReportValue retrieve(CreditReportValue rptValue, boolean test)
            throws CreditReportDelegateException
	{
		try {
			// Java evaluates the session target before the arguments, so the session is created
			// before getUserId runs; a security failure therefore occurs after a session already
			// exists.
			return getCreditReportFacadeSession().retrieveCreditReport(securityDelegate.getUserId(), 
                rptValue, test);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(SecurityDelegateException e) { 
            throw new CreditReportDelegateException(e);
        }
	}	


    public void setUserNamePassword(String username, String pwd)
            throws CreditReportDelegateException
    {
		try {
			// Forwards the credentials unchanged, tagged with the caller's user id.
			getCreditReportFacadeSession().setUserNamePassword(securityDelegate.getUserId(),
                 username, pwd);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(SecurityDelegateException e) { 
            throw new CreditReportDelegateException(e);
        }        
    }
	
	
    public Integer insertCreditStorage(CreditStorageValue storage)
            throws CreditReportDelegateException
    {
	    try {
	    	// Returns the Integer that the facade hands back for the inserted record.
	    	return getCreditReportFacadeSession().insertCreditStorage(
                securityDelegate.getUserId(), storage);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(SecurityDelegateException e) { 
            throw new CreditReportDelegateException(e);
        }          		
	}


    public void updateCreditStorage(CreditStorageValue storage)
            throws CreditReportDelegateException
    {
		try {
			getCreditReportFacadeSession().updateCreditStorage(securityDelegate.getUserId(), 
                storage);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeFinderException e) { 
            throw new CreditReportDelegateException(e);
        } catch(SecurityDelegateException e) { 
            throw new CreditReportDelegateException(e);
        }    	
	}


    /**
     * Flags the credit storage record for deletion.
     * @param pk
     */
	public void deleteCreditStorageByPrimaryKey(Integer pk)
            throws CreditReportDelegateException
    {
		try {
			getCreditReportFacadeSession().flagCreditStorageForDeletion(
                securityDelegate.getUserId(), pk);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeFinderException e) { 
            throw new CreditReportDelegateException(e);
        } catch(SecurityDelegateException e) { 
            throw new CreditReportDelegateException(e);
        }		
	}	
	 

	public CreditStorageValue selectCreditStorageByPrimaryKey(Integer storageId)
            throws CreditReportDelegateException
	{
		try {
			// Lookups pass no user id, so they never call the security delegate.
			return  getCreditReportFacadeSession().selectCreditStorageByPrimaryKey(storageId);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeFinderException e) { 
            throw new CreditReportDelegateException(e);
        }        
	}

    
    /**
     * Calls the same facade lookup as selectCreditStorageByPrimaryKey, so both return the same
     * result for the same id.
     */
    public CreditStorageValue selectCreditStorageByCreditStorageId(Integer storageId)
            throws CreditReportDelegateException
	{
		try {
			return  getCreditReportFacadeSession().selectCreditStorageByPrimaryKey(storageId);
		} catch(RemoteException e) { 
			throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeException e) { 
            throw new CreditReportDelegateException(e);
        } catch(CreditReportFacadeFinderException e) { 
            throw new CreditReportDelegateException(e);
        }        
	}
    
}
