package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.ServiceAirtimeCertificateValue;
import com.valvirio.customercare.vo.ServiceCommentValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.util.List;

/**
 * Client-side delegate over the customer care facade. Every method fetches the facade session
 * afresh and turns checked failures into two delegate types. RemoteException,
 * CustomerCareFacadeException and SecurityDelegateException become CustomerCareDelegateException.
 * CustomerCareFacadeFinderException becomes CustomerCareDelegateFinderException, except in
 * insertServiceCommentBlock. Each original exception is kept as the cause.
 */
public class CustomerCareDelegate {
    /**
     * Source of the user id passed as the first argument to every write and to the service comment
     * reads. It is only read here; a failure from it is wrapped as CustomerCareDelegateException.
     * Methods that never touch it cannot fail with a security error.
     */
    private SecurityDelegate securityDelegate;

    /**
     * Pure read: it never consults securityDelegate, so its only failures are remote, facade and
     * finder errors. An empty result is whatever the facade returns; no null or empty check is
     * made here.
     */
    public List<ServiceValue> selectActiveServicesByCompanyNumberAndSuperAccountNumber(java.lang.Integer coNo, java.lang.Integer sAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActiveServicesByCompanyNumberAndSuperAccountNumber(coNo, sAcctNo);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The service is keyed by company number, npa, nxx and line, narrowed by the super account
     * number. All are boxed Integers passed straight through, with no range or null checks here.
     */
    public List<ServiceValue> selectLinkedServicesByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer superAccountNumber) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectLinkedServicesByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(coNo, npa, nxx, line, superAccountNumber);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public ServiceValue selectServiceOfRecordByCompanyNumberCycleNumberAndAccountNumber(java.lang.Integer coNo, java.lang.Integer cycleNo, java.lang.Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceOfRecordByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public String selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer superAcct) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(coNo, npa, nxx, line, superAcct);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public String selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(coNo, npa, nxx, line);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * Returns one ServiceItemValue for a service key plus disconnect date, while the two plan
     * methods above return only a String.
     */
    public ServiceItemValue selectActivePlanByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActivePlanByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, cc, yy, mm, dd);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The rate plan and package lookups take the same four-part key without a disconnect date and
     * return the facade's List<String> unchanged.
     */
    public List<String> selectRatePlansLinkCompatibleWithService(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectRatePlansLinkCompatibleWithService(coNo, npa, nxx, line);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public List<String> selectPackagesLinkCompatibleWithService(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectPackagesLinkCompatibleWithService(coNo, npa, nxx, line);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The insert methods return the facade's Integer unchanged and declare no finder exception. A
     * duplicate or rejected record can only reach the caller as CustomerCareDelegateException.
     */
    public java.lang.Integer insertEmailAddress(EmailAddressValue internet) throws CustomerCareDelegateException {
        try {
            // Java evaluates the receiver before the arguments. The facade session is therefore
            // obtained before getUserId runs, so a SecurityDelegateException can be raised after a
            // session lookup has already happened. The user id is read on every call and not
            // cached.
            return getCustomerCareFacadeSession().insertEmailAddress(securityDelegate.getUserId(),internet);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Updates and deletes add CustomerCareDelegateFinderException to the insert's failures, so
     * callers must handle both checked types.
     */
    public void updateEmailAddress(EmailAddressValue internet) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().updateEmailAddress(securityDelegate.getUserId(),internet);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Only the key and user id are sent; the delegate does no check on pk and leaves null or
     * unknown keys to the facade.
     */
    public void deleteEmailAddressByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().deleteEmailAddressByPrimaryKey(securityDelegate.getUserId(),pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public EmailAddressValue selectEmailAddressByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectEmailAddressByPrimaryKey(pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The facade exceptions are caught in the opposite order from the other methods. Both orders
     * compile, so neither exception type extends the other and the clause order has no effect on
     * behaviour.
     */
    public List<EmailAddressValue> selectEmailAddressByServiceId(java.lang.Integer servId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    	try {
    		return getCustomerCareFacadeSession().selectEmailAddressesByServiceId(servId);
    	} catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
    	catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    	catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
    }

    public java.lang.Integer insertServiceAirtimeCertificate(ServiceAirtimeCertificateValue serviceAirtimeCertificate) throws CustomerCareDelegateException {
        try {
            return getCustomerCareFacadeSession().insertServiceAirtimeCertificate(securityDelegate.getUserId(),serviceAirtimeCertificate);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public void updateServiceAirtimeCertificate(ServiceAirtimeCertificateValue serviceAirtimeCertificate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().updateServiceAirtimeCertificate(securityDelegate.getUserId(),serviceAirtimeCertificate);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public void deleteServiceAirtimeCertificateByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().deleteServiceAirtimeCertificateByPrimaryKey(securityDelegate.getUserId(),pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public ServiceAirtimeCertificateValue selectServiceAirtimeCertificateByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceAirtimeCertificateByPrimaryKey(pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * Airtime certificates can be listed by the service key plus disconnect date or, below, by
     * service item record id. Neither list call sends the user id.
     */
    public List<ServiceAirtimeCertificateValue> selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, cc, yy, mm, dd);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public List<ServiceAirtimeCertificateValue> selectServiceAirtimeCertificatesByServiceItemRecordId(java.lang.Integer recId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceAirtimeCertificatesByServiceItemRecordId(recId);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * Single-record insert; for several comments under one service key and disconnect date,
     * insertServiceCommentBlock takes the key fields directly.
     */
    public java.lang.Integer insertServiceComment(ServiceCommentValue serviceComment) throws CustomerCareDelegateException {
        try {
            return getCustomerCareFacadeSession().insertServiceComment(securityDelegate.getUserId(),serviceComment);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Unlike every other method, a CustomerCareFacadeFinderException here surfaces as
     * CustomerCareDelegateException, so callers cannot tell a finder failure from any other
     * failure by type. The method is declared without CustomerCareDelegateFinderException, so
     * changing this mapping changes its signature and breaks callers that compile against it.
     */
    public void insertServiceCommentBlock(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.Integer type, java.lang.String comment) throws CustomerCareDelegateException {
        try {
            getCustomerCareFacadeSession().insertServiceCommentBlock(securityDelegate.getUserId(), coNo, npa, nxx, line, cc, yy, mm, dd, type, comment);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateException(e); }
    }



    public void updateServiceComment(ServiceCommentValue serviceComment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().updateServiceComment(securityDelegate.getUserId(),serviceComment);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public void deleteServiceCommentByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().deleteServiceCommentByPrimaryKey(securityDelegate.getUserId(),pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * This read also sends the current user id and a fixed true. Callers of this delegate have no
     * way to pass any other value. It is the only primary-key select that can fail because of
     * securityDelegate; selectEmailAddressByPrimaryKey and
     * selectServiceAirtimeCertificateByPrimaryKey do not consult it.
     */
    public ServiceCommentValue selectServiceCommentByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentByPrimaryKey(securityDelegate.getUserId(),pk,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Same fixed true as the primary-key read. The disconnect date goes to the facade as four
     * separate Integers in the order cc, yy, mm, dd, and swapping any two of them still compiles.
     */
    public List<ServiceCommentValue> selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Same key and fixed true as the unfiltered list, narrowed by groupId. The groupId goes after
     * dd and before the flag, so the argument order must match the facade exactly.
     */
    public List<ServiceCommentValue> selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndGroupId(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.Integer groupId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndGroupId(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd,groupId,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Same as the groupId variant, but narrowed by commentTypeId in the same position. Both ids
     * are Integer, so passing one in place of the other is not caught by the compiler.
     */
    public List<ServiceCommentValue> selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndCommentTypeId(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.Integer commentTypeId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndCommentTypeId(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd, commentTypeId,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Returns CommentValue rather than ServiceCommentValue for the same key and fixed true. Any
     * facade failure is mapped exactly as in the service comment reads.
     */
    public List<CommentValue> selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
        	return getCustomerCareFacadeSession().selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd, true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

}
