package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue;
import com.valvirio.billingadmin.vo.UsageNotificationListMasterValue;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.billingadmin.vo.UsageTypeMasterValue;
import com.valvirio.billingadmin.vo.ZIPCodeValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side delegate over the billing administration facade. Each public method gets a facade
 * session, makes one facade call, and wraps every checked exception it catches in a
 * BillingAdministrationDelegateException built from that exception. Callers therefore handle a
 * single checked type, while unchecked exceptions from the facade pass through unwrapped.
 */
public class BillingAdministrationDelegate  {
	
	/**
	 * Source of the acting user's id. Every insert, update and delete passes getUserId() as the
	 * first argument of its facade call; the select methods never use it. A
	 * SecurityDelegateException from that lookup is wrapped like a facade failure, and the facade
	 * call is then not made.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * Selects UnassignedMIN by unique identifier
	 *
	 * @param recordId
	 */
	public UnassignedMINValue selectUnassignedMINByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			// The session is fetched on every call and held only in this local, so no facade
			// reference survives between calls.
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The record id is handed to the facade as the primary key; there is no separate
			// record-id lookup behind this method.
			return billingAdministrationFacade.selectUnassignedMINByPrimaryKey(recordId);
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e) {
			// Finder failures are wrapped exactly like remote failures, so callers cannot tell a
			// missing record from a connection fault by exception type; only the wrapped exception
			// tells them apart.
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	public UnassignedMINValue selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(Integer coNo, Integer npa, Integer nxx, Integer line) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// All four numbers go to the facade as given, null included; nothing is checked or
			// defaulted here.
			return billingAdministrationFacade.selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(coNo, npa, nxx, line);
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	public List<UnassignedMINValue> selectUnassignedMINsByCompanyNumberAreaCodeAndExchange(Integer coNo, Integer npa, Integer nxx) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The list is returned as the facade gave it, with no copy made here; an empty result
			// is not turned into an exception by this method.
			return billingAdministrationFacade.selectUnassignedMINsByCompanyNumberAreaCodeAndExchange(coNo, npa, nxx);
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	/**
	 * Selects UnassignedMINs
	 *
	 */
	public List<UnassignedMINValue> selectUnassignedMINs() throws BillingAdministrationDelegateException 
	{
		try 
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Unlike the single-record selects, this list select has no catch for
			// BillingAdministrationFacadeException; only remote and finder failures are wrapped.
			return billingAdministrationFacade.selectUnassignedMINs();
		}
		catch (RemoteException re) 
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e) 
		{
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	public Integer
	insertUsageGeneralLedgerAccounts ( UsageGeneralLedgerAccountsValue usageGeneralLedgerAccounts )
			throws BillingAdministrationDelegateException
	{
		try {
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The facade's Integer result is returned unchanged. Inserts catch no finder
			// exception, unlike the update and delete methods.
			return billingAdministrationFacade.insertUsageGeneralLedgerAccounts( securityDelegate.getUserId(), usageGeneralLedgerAccounts );
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)	{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void
	updateUsageGeneralLedgerAccounts ( UsageGeneralLedgerAccountsValue usageGeneralLedgerAccounts )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Update also wraps the facade's finder exception, which none of the inserts catch.
			billingAdministrationFacade.updateUsageGeneralLedgerAccounts( securityDelegate.getUserId(), usageGeneralLedgerAccounts );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void
	deleteUsageGeneralLedgerAccountsByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Deletion is handed to the facade's flag-for-deletion call together with the acting
			// user's id. This method removes nothing itself, and what the flag does to the record
			// is decided by the facade.
			billingAdministrationFacade.flagUsageGeneralLedgerAccountsForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageGeneralLedgerAccountsValue
	selectUsageGeneralLedgerAccountsByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageGeneralLedgerAccountsByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageGeneralLedgerAccountsValue
	selectUsageGeneralLedgerAccountsByRecordId ( Integer recordId ) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Same facade call as selectUsageGeneralLedgerAccountsByPrimaryKey, with the record id
			// used as the key. The two methods therefore return the same record for the same
			// number; 42 gives the same result through either.
			return billingAdministrationFacade.selectUsageGeneralLedgerAccountsByPrimaryKey( recordId );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageGeneralLedgerAccountsValue
	selectUsageGeneralLedgerAccountsByItemCode ( String itemNo ) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The item code string reaches the facade unchanged; no trimming or null check is done
			// here.
			return billingAdministrationFacade.selectUsageGeneralLedgerAccountsByItemCode( itemNo );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return A List of UsageGeneralLedgerAccountsValue
	 */
	public List<UsageGeneralLedgerAccountsValue>
	selectUsageGeneralLedgerAccountss() throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The delegate's name ends in a double s while the facade method's does not; both
			// return the full list.
			return billingAdministrationFacade.selectUsageGeneralLedgerAccounts();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer
	insertUsageTypeMaster ( UsageTypeMasterValue usageTypeMaster )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.insertUsageTypeMaster( securityDelegate.getUserId(), usageTypeMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateUsageTypeMaster ( UsageTypeMasterValue usageTypeMaster )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateUsageTypeMaster( securityDelegate.getUserId(), usageTypeMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteUsageTypeMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// As with the other deletes, the key is only passed on to the facade's flag call.
			billingAdministrationFacade.flagUsageTypeMasterForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageTypeMasterValue selectUsageTypeMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeMasterByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageTypeMasterValue> selectUsageTypeMasters()
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeMasters();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertUsageNotificationListMaster ( UsageNotificationListMasterValue usageNotificationListMaster )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The acting user's id is read before the facade insert runs, so a security failure
			// stops the insert from being attempted.
			return billingAdministrationFacade.insertUsageNotificationListMaster( securityDelegate.getUserId(), usageNotificationListMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateUsageNotificationListMaster ( UsageNotificationListMasterValue usageNotificationListMaster )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateUsageNotificationListMaster( securityDelegate.getUserId(), usageNotificationListMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteUsageNotificationListMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.flagUsageNotificationListMasterForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageNotificationListMasterValue selectUsageNotificationListMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageNotificationListMasterByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageNotificationListMasterValue> selectUsageNotificationListMasters()
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageNotificationListMasters();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertUsageTypeLinkList ( UsageTypeLinkListValue usageTypeLinkList )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.insertUsageTypeLinkList( securityDelegate.getUserId(), usageTypeLinkList );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateUsageTypeLinkList ( UsageTypeLinkListValue usageTypeLinkList )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateUsageTypeLinkList( securityDelegate.getUserId(), usageTypeLinkList );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteUsageTypeLinkListByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Same flag-for-deletion pattern as the other deletes; a null key is passed through
			// and its outcome is left to the facade.
			billingAdministrationFacade.flagUsageTypeLinkListForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageTypeLinkListValue selectUsageTypeLinkListByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeLinkListByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageTypeLinkListValue> selectUsageTypeLinkListsByListId ( Integer id )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Here the finder exception is caught before the facade exception. Both are wrapped
			// the same way, so the order changes nothing for callers.
			return billingAdministrationFacade.selectUsageTypeLinkListsByListId( id );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageTypeLinkListValue> selectUsageTypeLinkLists()
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeLinkLists();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertZIPCode ( ZIPCodeValue zIPCode )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.insertZIPCode( securityDelegate.getUserId(), zIPCode );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateZIPCode (ZIPCodeValue zIPCode )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateZIPCode( securityDelegate.getUserId(), zIPCode );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteZIPCodeByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.flagZIPCodeForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ZIPCodeValue selectZIPCodeByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectZIPCodeByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ZIPCodeValue selectZIPCodeByRecordId ( Integer recordId )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Same facade call as selectZIPCodeByPrimaryKey, with the record id used as the key.
			return billingAdministrationFacade.selectZIPCodeByPrimaryKey( recordId );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ZIPCodeValue selectZIPCodeByZIPCode ( Integer zip )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The ZIP code is an Integer, so leading zeros are not kept. A code written as the
			// text 02134 arrives here as 2134.
			return billingAdministrationFacade.selectZIPCodeByZIPCode( zip );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ZIPCodeValue> selectZIPCodes()
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectZIPCodes();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
}
