package com.valvirio.customercare.client;

import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.ejb.FreeCallingGroupException;
import com.valvirio.customercare.vo.AccountAirtimeCertificateValue;
import com.valvirio.customercare.vo.AccountCommentValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Delegate methods that forward calls to the customer care facade and translate its failures
 * into delegate exceptions.
 */
public class CustomerCareDelegate {
    /**
     * Supplies the user id that most methods send as the facade's first argument. If this field is
     * null, those methods throw a NullPointerException, which none of their catch blocks wraps.
     */
    private SecurityDelegate securityDelegate;
	public Map<String,String> provisionBlackberry(byte action, String mdn, String serviceName, ServiceValue service, EquipmentValue equip) throws
	CustomerCareDelegateException
	{
		try {
			// No user id is sent, so only remote and facade failures need wrapping. The returned
			// map is the facade's own result.
			return getCustomerCareFacadeSession().provisionBlackberry(action, mdn, serviceName, service, equip);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		}
	}
	/**
	 * All ten numeric arguments are Integer and are forwarded after the user id in the same order.
	 * Swapping any two still compiles but changes the request.
	 */
	public String getBlackberryStatusXML(Integer coNo, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, 
			Integer cc, Integer yy, Integer mm, Integer dd) throws
	CustomerCareDelegateException
	{
		try {
			// The facade session is obtained before getUserId runs, because Java evaluates the
			// call target before its arguments. A failed user lookup has therefore already fetched
			// the session, but it never reaches the facade method.
			return getCustomerCareFacadeSession().getBlackberryStatusXML(securityDelegate.getUserId(), coNo, cycle, acct, npa, nxx, line,
					cc, yy, mm, dd);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public Map<String, Object> validateAppleCareOrder(Date orderDate, AccountValue accountValue,ServiceValue serviceValue, String item, String serialNumber) throws CustomerCareDelegateException
	{	
		try {
			// The user id goes first; the map the facade builds is returned without inspection.
			return getCustomerCareFacadeSession().validateAppleCareOrder(securityDelegate.getUserId(), orderDate, accountValue,serviceValue,item,serialNumber);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}		
	}
	public void manualUpdateApplecareInfo(ServiceValue serviceValue, Map<String,String> infoMap) throws CustomerCareDelegateException
	{	
		try {
			 // Nothing is returned; success means only that the facade call completed without an
			 // exception.
			 getCustomerCareFacadeSession().manualUpdateApplecareInfo(securityDelegate.getUserId(), serviceValue, infoMap);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}		
	}
	public Map<String, Object> lookupAppleCareOrder(String serialNumber, String origPoNumber) throws CustomerCareDelegateException {
		try {
			// Both keys are forwarded as given, with no null or empty check here.
			return getCustomerCareFacadeSession().lookupAppleCareOrder(securityDelegate.getUserId(),serialNumber,origPoNumber);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	/**
	 * The caller supplies the user id, so securityDelegate is not consulted.
	 * FreeCallingGroupException passes through unchanged. A finder failure reaches the caller as
	 * the general CustomerCareDelegateException, not the finder variant.
	 */
	public void activateFreeCallingGroup(Integer userId, ServiceValue serviceValue,List<FreeNumberValue> freeNumbers) throws FreeCallingGroupException, CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().activateFreeCallingGroup(userId, serviceValue, freeNumbers);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

	/**
	 * Same rules as activation: the caller passes the user id, FreeCallingGroupException passes
	 * through, and a finder failure becomes the general delegate exception.
	 */
	public void deactivateFreeCallingGroup(Integer userId, ServiceValue serviceValue,List<FreeNumberValue> freeNumbers) throws FreeCallingGroupException, CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().deactivateFreeCallingGroup(userId, serviceValue, freeNumbers);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

	/**
	 * Same rules as activation. The list is forwarded as given, so an empty list goes to the
	 * facade unchanged.
	 */
	public void updateFreeCallingGroup(Integer userId,ServiceValue serviceValue, List<FreeNumberValue> fnList) throws FreeCallingGroupException, CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().updateFreeCallingGroup(userId,serviceValue, fnList);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

	public boolean freeCallingGroupEnabledOnPlan(String itemCode) throws CustomerCareDelegateException {
		try {
			// Plan lookups by item code send no user id and have no security failure to wrap.
			return getCustomerCareFacadeSession().freeCallingGroupEnabledOnPlan(itemCode);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public boolean chargeForEachFreeNumberOnPlan(String itemCode) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().chargeForEachFreeNumberOnPlan(itemCode);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}

	/**
	 * The limit is returned as a primitive int, so the facade's value cannot be null at this
	 * point.
	 */
	public int getMaxFreeNumbersOnPlan(String itemCode) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getMaxFreeNumbersOnPlan(itemCode);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public List<Integer>  calculateValidNotificationMethods(Integer coNo, Integer cycle, Integer acct) throws CustomerCareDelegateException {
		try {
			// The list of method codes is returned as the facade produced it.
			return getCustomerCareFacadeSession().calculateValidNotificationMethods(securityDelegate.getUserId(), coNo, cycle, acct);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public boolean  sendNotification(String type, String tag, Integer coNo, Integer cycle, Integer acct) throws CustomerCareDelegateException {
		try {
			// The boolean result comes straight from the facade; a false is returned, not thrown.
			return getCustomerCareFacadeSession().sendNotification(securityDelegate.getUserId(), type, tag, coNo, cycle, acct);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public void  addToPaymentQueue(Integer coNo, Integer cycle, Integer acct, BigDecimal amount, Date paymentDate, String payRef, String initials, String description) throws CustomerCareDelegateException {
		try {
			// No user id is sent. The amount, date and reference go to the facade as given, with
			// no null or sign check here.
			getCustomerCareFacadeSession().addToPaymentQueue(coNo, cycle, acct, amount, paymentDate, payRef, initials, description);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public boolean sendNotificationError(Integer coNo, Integer cycle, Integer acct)
	throws CustomerCareDelegateException {
		try {
			// Like sendNotification, the boolean result comes from the facade unchanged.
			return getCustomerCareFacadeSession().sendNotificationError(securityDelegate.getUserId(), coNo, cycle, acct);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public void startNotificationLetterDaemon() throws CustomerCareDelegateException {
		try {
			// Start and end go straight to the facade with no user id. This delegate keeps no
			// record of whether the daemon is running.
			getCustomerCareFacadeSession().startNotificationLetterDaemon();
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}

	public void endNotificationLetterDaemon() throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().endNotificationLetterDaemon();
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public CustomerProprietaryNetworkInformationValue validateCPNIUsernameAndPassword(String username, String password) throws CustomerCareDelegateException {
		try {
			// The credentials go to the facade as given and no user id is sent, so this works
			// without securityDelegate.
			return getCustomerCareFacadeSession().validateCPNIUsernameAndPassword(username,password);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}

	public TaxResultValue getRemoteTaxValue(Integer zipCode, String city, String state) throws CustomerCareDelegateException {
		try {
			// The zip code is an Integer, so any formatting it had is gone before the facade sees
			// it.
			return getCustomerCareFacadeSession().getRemoteTaxValue(securityDelegate.getUserId(), zipCode, city, state);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public AddressValidationValue validateAddress(AddressValidationValue addressValue) throws CustomerCareDelegateException {
		try {
			// The facade returns an AddressValidationValue; this method passes back that value,
			// not the argument it was given.
			return getCustomerCareFacadeSession().validateAddress(securityDelegate.getUserId(), addressValue);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public List<String> searchSerialHistory(String type, List<Object> serials) throws CustomerCareDelegateException {
		try {
			// The serial list is forwarded as given, so an empty list reaches the facade
			// unchanged.
			return getCustomerCareFacadeSession().searchSerialHistory(securityDelegate.getUserId(), type, serials);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public void cleanupPrePayAccount(Integer coNo, Integer cycle, Integer account, Integer npa, Integer nxx,Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws CustomerCareDelegateException,CustomerCareFacadeFinderException 
	{
		try {
			 // The ten Integer arguments follow the user id in the same order as
			 // getBlackberryStatusXML, so a swap compiles silently.
			 getCustomerCareFacadeSession().cleanupPrePayAccount(securityDelegate.getUserId(), coNo, cycle, account, npa, nxx, line, cc, yy, mm, dd);
				
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public Integer insertAccount(AccountValue accountValue)
	throws CustomerCareDelegateException
	{
		try {
			// The Integer returned by the facade is passed straight back to the caller.
			return getCustomerCareFacadeSession().insertAccount(securityDelegate.getUserId(), accountValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void updateAccount(AccountValue accountValue)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			getCustomerCareFacadeSession().updateAccount(securityDelegate.getUserId(), accountValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			// A finder failure stays distinct as CustomerCareDelegateFinderException, so callers
			// can handle it apart from other failures.
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void deleteAccountByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// Delete and select by key both turn a facade finder failure into
			// CustomerCareDelegateFinderException.
			getCustomerCareFacadeSession().deleteAccountByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public AccountValue selectAccountByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// The trailing true is fixed for every call through this delegate, so callers cannot
			// pass another value.
			return getCustomerCareFacadeSession().selectAccountByPrimaryKey(securityDelegate.getUserId(), pk, true);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public AccountValue selectAccountByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// As in selectAccountByPrimaryKey, the trailing true is fixed and not exposed to
			// callers.
			return getCustomerCareFacadeSession().selectAccountByCompanyNumberCycleNumberAndAccountNumber(securityDelegate.getUserId(), companyNumber,cycleNumber,accountNumber,true);
		}
		catch (RemoteException re) {
			// Catch order does not matter here. updateAccount catches the facade exception before
			// the finder one, which compiles only when neither type extends the other.
			throw new CustomerCareDelegateException(re);
		}  catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public Integer insertAccountAirtimeCertificate(AccountAirtimeCertificateValue accountAirtimeCertificateValue)
	throws CustomerCareDelegateException
	{
		try {
			// The facade's Integer result is returned unchanged.
			return getCustomerCareFacadeSession().insertAccountAirtimeCertificate(securityDelegate.getUserId(), accountAirtimeCertificateValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void updateAccountAirtimeCertificate(AccountAirtimeCertificateValue accountAirtimeCertificateValue)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			getCustomerCareFacadeSession().updateAccountAirtimeCertificate(securityDelegate.getUserId(), accountAirtimeCertificateValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void deleteAccountAirtimeCertificateByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			getCustomerCareFacadeSession().deleteAccountAirtimeCertificateByPrimaryKey(securityDelegate.getUserId(), pk);
		}  catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public AccountAirtimeCertificateValue selectAccountAirtimeCertificateByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// This lookup sends no user id, so it neither calls securityDelegate nor has a
			// SecurityDelegateException to wrap.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificateByPrimaryKey(pk);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public List<AccountAirtimeCertificateValue> selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// No user id is sent. The three keys are forwarded in company, cycle, account order,
			// and the list comes back as the facade returns it.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(companyNumber,cycleNumber,accountNumber);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public List<AccountAirtimeCertificateValue> selectAccountAirtimeCertificatesByAccountItemRecordId(Integer accountItemRecordId)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// No user id is sent; the record id is forwarded as given, including null.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificatesByAccountItemRecordId(accountItemRecordId);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public List<AccountAirtimeCertificateValue> selectAccountAirtimeCertificatesByServiceItemRecordId(Integer serviceItemRecordId)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// No user id is sent; the record id is forwarded as given, including null.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificatesByServiceItemRecordId(serviceItemRecordId);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public Integer insertAccountComment(AccountCommentValue accountCommentValue)
	throws CustomerCareDelegateException
	{
		try {
			// The facade's Integer result is returned unchanged.
			return getCustomerCareFacadeSession().insertAccountComment(securityDelegate.getUserId(), accountCommentValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}  catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void insertAccountCommentsBlock(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer commentType, String comment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// The comment text and type are forwarded with the account keys after the user id.
			getCustomerCareFacadeSession().insertAccountCommentsBlock(securityDelegate.getUserId(), companyNumber, cycleNumber, accountNumber, commentType, comment);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}  catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}  catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}
}
