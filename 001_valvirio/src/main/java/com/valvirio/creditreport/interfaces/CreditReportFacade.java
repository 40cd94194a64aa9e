package com.valvirio.creditreport.interfaces;

import com.valvirio.creditreport.ejb.CreditReportFacadeException;
import com.valvirio.creditreport.ejb.CreditReportFacadeFinderException;
import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.customercare.vo.CreditReportValue;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the CreditReportFacadeEJB: credit report retrieval and access to the CreditStorage records
 */
public interface CreditReportFacade
    extends EJBObject
{
    /**
     * Retrieve a credit report
     * @exception com.valvirio.creditreport.ejb.CreditReportFacadeException
     * @exception java.rmi.RemoteException
     */
	public CreditReportValue retrieveCreditReport(Integer userId, CreditReportValue credit, boolean testMode)
		throws CreditReportFacadeException, RemoteException;
    /**
     * Retrieve an Equifax credit report
     * @exception com.valvirio.creditreport.ejb.CreditReportFacadeException
     * @exception java.rmi.RemoteException
     */
    public CreditReportValue retrieveEquifaxCreditReport(Integer userId, CreditReportValue credit, boolean testMode)
		throws CreditReportFacadeException, RemoteException;
    /**
     * Retrieve an Experian credit report
     * @exception com.valvirio.creditreport.ejb.CreditReportFacadeException
     * @exception java.rmi.RemoteException
     */
    public CreditReportValue retrieveExperianCreditReport(Integer userId, CreditReportValue credit, boolean testMode)
		throws CreditReportFacadeException, RemoteException;
    /**
     * Set the user name & password
     * @exception com.valvirio.creditreport.ejb.CreditReportFacadeException
     * @exception java.rmi.RemoteException
     */	
    public void setUserNamePassword(Integer userId, String id, String password)
		throws CreditReportFacadeException, RemoteException;
	/**
     * @exception CreditReportFacadeException
     * @exception RemoteException
     */
	public Integer insertCreditStorage(
		Integer userId, CreditStorageValue creditStorage)
		throws CreditReportFacadeException, RemoteException;
	/**
     * @exception CreditReportFacadeException
     * @exception CreditReportFacadeFinderException
     * @exception RemoteException
     */
	public void updateCreditStorage(
		Integer userId, CreditStorageValue creditStorage)
		throws CreditReportFacadeException, CreditReportFacadeFinderException, RemoteException;
	/**
     * @exception CreditReportFacadeException
     * @exception CreditReportFacadeFinderException
     * @exception RemoteException
     */
	public void deleteCreditStorageByPrimaryKey(Integer userId, Integer key)
		throws CreditReportFacadeException, CreditReportFacadeFinderException, RemoteException;
	/**
     * @exception CreditReportFacadeException
     * @exception CreditReportFacadeFinderException
     * @exception RemoteException
     */
	public void flagCreditStorageForDeletion(Integer userId, Integer key)
		throws CreditReportFacadeException, CreditReportFacadeFinderException, RemoteException;
	/**
     * @exception CreditReportFacadeException
     * @exception CreditReportFacadeFinderException
     * @exception RemoteException
     */
	public CreditStorageValue selectCreditStorageByPrimaryKey(Integer key)
		throws CreditReportFacadeException, CreditReportFacadeFinderException, RemoteException;
}
