package com.valvirio.system.interfaces;

import com.valvirio.system.ejb.SystemFacadeException;
import com.valvirio.system.ejb.SystemFacadeFinderException;
import com.valvirio.system.vo.InquiryAuditValue;

import java.util.List;

/**
 * The Remote interface for the System facade.
 * 
 */

public interface SystemFacade extends javax.ejb.EJBObject {

	/**
     * Returns a boolean indication of whether inquiry auditing
     * is currently considered to be active.
     * @return Returns true if inquiry auditing is considered to be active; false otherwise.
     * @throws SystemFacadeException Thrown if a problem occurs making the determination
     * of whether inquiry auditing is active.
	 * @throws java.rmi.RemoteException
	 */
	public boolean isInquiryAuditActive() throws SystemFacadeException, java.rmi.RemoteException;
    
    /**
     * Method used to create an inquiry audit record when a given utility account is accessed.
     * @param companyNumber The company number of the accessed utility account.
     * @param cycleNumber The cycle number of the accessed utility account.
     * @param accountNumber The account number of the accessed utility account.
     * @param areaCode The area code of the accessed utility account.
     * @param exchange The exchange of the accessed utility account.
     * @param line The line of the accessed utility account.
     * @param disconnectYear The disconnect year of the accessed utility account.
     * @param disconnectMonth The disconnect month of the accessed utility account.
     * @param disconnectDay The disconnect day of the accessed utility account.
     * @param sequenceNumber The sequence number of the accessed utility account.
     * @param status The inquiry status.
     * @param userId The password or other user information associated with the inquiry.
     * @param remarks Any other remarks about the inquiry.
     * @throws SystemFacadeException Thrown if a problem is encountered processing the submitted parameters.
	 * @throws java.rmi.RemoteException
     */
	public void createInquiryAudit(
        Integer companyNumber,
        Integer cycleNumber,
        Integer accountNumber,
        Integer areaCode,
        Integer exchange,
        Integer line,
        Integer disconnectYear,
        Integer disconnectMonth,
        Integer disconnectDay,
        Integer sequenceNumber,
        Integer status,
        String userId,
        String remarks
    ) throws SystemFacadeException, java.rmi.RemoteException;

    
    
    
    /**** SUPPORT FOR INQUIRY AUDIT TABLE ****/

    /**
     * Inserts a new inquiry audit record.
     * @param inquiryAuditValue The inquiry audit information to be inserted.
     * @return Returns the primary key value of the inserted row.
     * @throws SystemFacadeException - if a problem is encountered processing the request.
     */
	public Integer insertInquiryAudit(Integer companyNumber, InquiryAuditValue inquiryAuditValue)
        throws SystemFacadeException, java.rmi.RemoteException;

    /**
     *  Updates an inquiry audit record.
     * @param primaryKeyValue The primary key update value.
     * @param inquiryAuditValue The inquiry audit information to be updated. 
     * @throws SystemFacadeException - if a problem is encountered processing the request.
     * @throws SystemFacadeFinderException - if the row does not exist
	 * @throws java.rmi.RemoteException
     */
	public void updateInquiryAudit(Integer primaryKeyValue, InquiryAuditValue inquiryAuditValue)
        throws SystemFacadeException, SystemFacadeFinderException, java.rmi.RemoteException;
    
    /**
     * Deletes an inquiry audit record by primary key.
     * @param primaryKeyValue The inquiry audit primary key.
     * @param companyNumber The company number related to the inquiry audit record.
     * @throws SystemFacadeException - if a problem is encountered processing the request.
     * @throws SystemFacadeFinderException - if the row does not exist
	 * @throws java.rmi.RemoteException
     */
	public void deleteInquiryAuditByPrimaryKey(Integer primaryKeyValue, Integer companyNumber)
        throws SystemFacadeException, SystemFacadeFinderException, java.rmi.RemoteException;

    /**
     * Selects an inquiry audit record by primary key.
     * @param primaryKeyValue The inquiry audit primary key.
     * @throws SystemFacadeException - if a problem is encountered processing the request.
     * @throws SystemFacadeFinderException - if the row does not exist
	 * @throws java.rmi.RemoteException
     */
	public InquiryAuditValue selectInquiryAuditByPrimaryKey(Integer primaryKeyValue)
        throws SystemFacadeException, SystemFacadeFinderException, java.rmi.RemoteException;
    
    /**
     * Selects all of the inquiry audit records for a particular account.
     * @throws SystemFacadeException - if a problem is encountered processing the request.
     * @throws SystemFacadeFinderException - return empty list if no rows found
	 * @throws java.rmi.RemoteException
     */
	public List selectInquiryAuditsByCompanyNumberCycleNumberAndAccountNumber(
        Integer companyNumber,
        Integer cycleNumber,
        Integer accountNumber
    ) throws SystemFacadeException, SystemFacadeFinderException, java.rmi.RemoteException;
    
    /**
     * Selects all of the inquiry audit records for a given area code, exchange, line
     * and disconnect date.
     * @throws SystemFacadeException - if a problem is encountered processing the request.
     * @throws SystemFacadeFinderException - return empty list if no rows found
	 * @throws java.rmi.RemoteException
     */
    public List selectInquiryAuditsByCompanyNumberAreaCodeExchangeLineAndDisconnectDate(
        Integer companyNumber,
        Integer areaCode,
        Integer exchange,
        Integer line,
        Integer disconnectYear,
        Integer disconnectMonth,
        Integer disconnectDay,
        Integer sequenceNumber
    ) throws SystemFacadeException, SystemFacadeFinderException, java.rmi.RemoteException;

    
    /**** SUPPORT FOR UNIQUE IDENTIFIER ****/
    
    /**
     * Returns the next identifier table value by table name and increments the identifier table 
     * by a value of one.
     * @param tableName The table name for which the next identifier is required.
     * @throws SystemFacadeException Thrown if a problem is encountered processing the request.
	 * @throws java.rmi.RemoteException
     */
    public Integer getNextIdByBeanName(String tableName) throws SystemFacadeException, java.rmi.RemoteException;

    /**
     * Resets the specified identifier table back to a value of zero.
     * @param tableName The name of the table for which the identifier is to be reset. 
     * @throws SystemFacadeException Thrown if a problem is encountered processing the request.
	 * @throws java.rmi.RemoteException
     */
    public void resetIdByBeanName(String tableName) throws SystemFacadeException, java.rmi.RemoteException;
    
    
}
