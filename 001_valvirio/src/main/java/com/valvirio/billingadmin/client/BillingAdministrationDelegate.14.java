package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue;
import com.valvirio.billingadmin.vo.NotificationTextValue;
import com.valvirio.billingadmin.vo.PackageDetailValue;
import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.util.List;

/**
 * Client-side wrapper over BillingAdministrationFacade. Every checked failure is rethrown as
 * BillingAdministrationDelegateException with the original as its cause, so callers handle one
 * exception type. That covers remote, facade, finder and security errors.
 */
public class BillingAdministrationDelegate
{
	/**
	 * Supplies the acting user's id to every insert, update and flag-for-deletion call. Read
	 * methods never touch it.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * The key goes to the facade unchecked. What happens on a null or unknown id is decided by the
	 * facade and reported through the wrapped exceptions.
	 */
	public MobileToMobileExtraLineRangeValue selectMobileToMobileExtraLineRangeByPrimaryKey(Integer mobileToMobileExtraLineRangeId) throws BillingAdministrationDelegateException
	{
		try
		{
			// The facade is fetched afresh on every call. No reference is kept in a field, so each
			// method stands on its own.
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRangeByPrimaryKey(mobileToMobileExtraLineRangeId);
		}
		catch (java.rmi.RemoteException e)
		{
			// Wrapping keeps the RemoteException as the cause, so the remote failure detail stays
			// reachable by callers.
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public MobileToMobileExtraLineRangeValue selectMobileToMobileExtraLineRangeByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRangeByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public List<MobileToMobileExtraLineRangeValue> selectMobileToMobileExtraLineRanges() throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRanges();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<MobileToMobileExtraLineRangeValue> selectMobileToMobileExtraLineRangesByServingSID(Integer servingSid) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRangesByServingSID(servingSid);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns the Integer produced by the facade insert. No finder exception is caught because the
	 * facade insert does not declare one, and Java rejects a catch for a checked exception the try
	 * block cannot throw.
	 */
	public Integer insertNotificationText(NotificationTextValue notificationTextValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// getUserId() runs after the facade is obtained but before the facade method is
			// invoked. If it throws, no insert is attempted and the failure surfaces as a delegate
			// exception.
			return facade.insertNotificationText(securityDelegate.getUserId(), notificationTextValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Update passes the whole value object together with the acting user id. This method returns
	 * nothing, so success is signalled only by the absence of an exception.
	 */
	public void updateNotificationText(NotificationTextValue notificationTextValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateNotificationText(securityDelegate.getUserId(), notificationTextValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			// Updates can raise the finder exception, unlike inserts, so this catch must stay.
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteNotificationTextByPrimaryKey(Integer notificationTextId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Delete here goes through the facade's flag-for-deletion call, tagged with the acting
			// user id. No other delete call is made from this class.
			facade.flagNotificationTextForDeletion(securityDelegate.getUserId(), notificationTextId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public NotificationTextValue selectNotificationTextByPrimaryKey(Integer notificationTextId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectNotificationTextByPrimaryKey(notificationTextId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public NotificationTextValue selectNotificationTextByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectNotificationTextByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The type string is forwarded as given, with no trimming or case change.
	 */
	public List<NotificationTextValue> selectNotificationTextsByType(String notificationTextType)
				throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectNotificationTextsByType(notificationTextType);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPackageDetail(PackageDetailValue packageDetailValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Insert path is identical to the notification-text insert: the user id is read first,
			// then the facade insert runs.
			return facade.insertPackageDetail(securityDelegate.getUserId(), packageDetailValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePackageDetail(PackageDetailValue packageDetailValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePackageDetail(securityDelegate.getUserId(), packageDetailValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePackageDetailByPrimaryKey(Integer packageDetailId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the package detail for deletion under the acting user id, like the other
			// delete methods.
			facade.flagPackageDetailForDeletion(securityDelegate.getUserId(), packageDetailId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageDetailValue selectPackageDetailByPrimaryKey(Integer packageDetailId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailByPrimaryKey(packageDetailId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageDetailValue selectPackageDetailByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only remote and finder exceptions are caught. The facade method declares no
	 * BillingAdministrationFacadeException, so if it starts to, a matching catch must be added
	 * here or the code will not compile.
	 */
	public List<PackageDetailValue> selectPackageDetailByPackageIdAndGroupNumber(String packageId, Integer packageGroupNumber) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailsByPackageIdAndGroupNumber(packageId, packageGroupNumber);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Looks up one package detail by all four values together: package id, group number, type and
	 * code.
	 */
	public PackageDetailValue selectPackageDetailByPackageIdPackageGroupNumberTypeAndCode(String packageId, Integer packageGroupNumber, String type, String code) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailByPackageIdPackageGroupNumberTypeAndCode(packageId, packageGroupNumber, type, code);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Same two-exception shape as the package-detail lookup by package id and group number.
	 */
	public List<PackageDetailValue> selectPackageDetails() throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetails();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPackageGroup(PackageGroupValue packageGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Same insert pattern. A security failure prevents the facade insert from being
			// attempted.
			return facade.insertPackageGroup(securityDelegate.getUserId(), packageGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePackageGroup(PackageGroupValue packageGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePackageGroup(securityDelegate.getUserId(), packageGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePackageGroupByPrimaryKey(Integer packageGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the package group for deletion under the acting user id.
			facade.flagPackageGroupForDeletion(securityDelegate.getUserId(), packageGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageGroupValue selectPackageGroupByPrimaryKey(Integer packageGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageGroupByPrimaryKey(packageGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageGroupValue selectPackageGroupByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageGroupByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<PackageGroupValue> selectPackageGroupByPackageId(String packageId)
			throws BillingAdministrationDelegateException
	{
		try
		{
			// This chained call behaves like the two-step form used elsewhere: fetch the facade,
			// then call it.
			return getBillingAdministrationFacadeSession().selectPackageGroupByPackageId(packageId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	/**
	 * Catches only remote and finder exceptions, following the facade method's declared throws.
	 */
	public List<PackageGroupValue> selectPackageGroups() throws BillingAdministrationDelegateException
	{
		try
		{
			return getBillingAdministrationFacadeSession().selectPackageGroups();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPackageHeader(PackageHeaderValue packageHeaderValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Same insert pattern as the other value types.
			return facade.insertPackageHeader(securityDelegate.getUserId(), packageHeaderValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePackageHeader(PackageHeaderValue packageHeaderValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePackageHeader(securityDelegate.getUserId(), packageHeaderValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePackageHeaderByPrimaryKey(Integer packageHeaderId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the package header for deletion under the acting user id.
			facade.flagPackageHeaderForDeletion(securityDelegate.getUserId(), packageHeaderId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageHeaderValue selectPackageHeaderByPrimaryKey(Integer packageHeaderId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageHeaderByPrimaryKey(packageHeaderId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageHeaderValue selectPackageHeaderByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageHeaderByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns a single header for a package id, not a list.
	 */
	public PackageHeaderValue selectPackageHeaderByPackageId(String packageId) throws BillingAdministrationDelegateException
	{
		try
		{
			return getBillingAdministrationFacadeSession().selectPackageHeaderByPackageId(packageId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	/**
	 * Catches only remote and finder exceptions, like the other unfiltered list reads of package
	 * details and groups.
	 */
	public List<PackageHeaderValue> selectPackageHeaders() throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageHeaders();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	/**
	 * Returns plain strings, not value objects, for the given target plan item code.
	 */
	public List<String> selectPackagesLinkCompatibleWithPlan(String targetPlanItemCode) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackagesLinkCompatibleWithPlan(targetPlanItemCode);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			// The finder catch comes before the facade catch here, unlike the other methods. Since
			// every handler wraps the same way, the order changes nothing at run time.
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	public Integer insertPlanGroup(PlanGroupValue planGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Same insert pattern. The returned Integer comes straight from the facade.
			return facade.insertPlanGroup(securityDelegate.getUserId(), planGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePlanGroup(PlanGroupValue planGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePlanGroup(securityDelegate.getUserId(), planGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePlanGroupByPrimaryKey(Integer planGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the plan group for deletion under the acting user id.
			facade.flagPlanGroupForDeletion(securityDelegate.getUserId(), planGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This class exposes no list or record-id read for plan groups, only this primary-key lookup.
	 */
	public PlanGroupValue selectPlanGroupByPrimaryKey(Integer planGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPlanGroupByPrimaryKey(planGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

}
