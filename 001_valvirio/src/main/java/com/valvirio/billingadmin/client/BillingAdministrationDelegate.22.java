package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.billingadmin.vo.UDFValidListValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Delegate methods that select, insert, update and flag for deletion the UDF valid
 * lists, unassigned IMSIs, unassigned IPs, unassigned MDNs and unassigned MINs, forwarding
 * each call to the billing administration facade.
 */
public class BillingAdministrationDelegate {
    /**
     * Supplies the acting user's id for every insert, update and flag-for-deletion call, and for
     * the IP prefix lookup. The plain selects in this class never read it.
     */
    private SecurityDelegate securityDelegate;

    /**
     * Passes the request on to the session bean.
     */
    public List<UDFMasterValue> selectUDFMasters()
        throws BillingAdministrationDelegateException {
        // This call can fail only with a remote or finder exception. Each catch hands the original
        // exception to a new BillingAdministrationDelegateException, so callers of this class deal
        // with a single exception type.
        try {
            return (getBillingAdministrationFacadeSession()).selectUDFMasters();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUDFValidList(UDFValidListValue troubleCode)
        throws BillingAdministrationDelegateException {
        // Java evaluates the call target before the arguments, so the session is obtained before
        // getUserId runs. A failure to get the session therefore stops the insert without
        // consulting the security delegate. If securityDelegate is null, the NullPointerException
        // is not caught here and reaches the caller unwrapped.
        try {
            // The facade's return value is handed back unchanged. Unlike update and
            // flag-for-deletion, insert has no finder exception to convert.
            return (getBillingAdministrationFacadeSession()).insertUDFValidList(this.
                                                                                securityDelegate.
                                                                                getUserId(),
                                                                                troubleCode);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUDFValidList(UDFValidListValue troubleCode)
        throws BillingAdministrationDelegateException {
        // The user id is evaluated before the facade method is invoked, so a
        // SecurityDelegateException stops the update before anything is sent. The method returns
        // nothing, so success is signalled only by the absence of an exception.
        try {
            (getBillingAdministrationFacadeSession()).updateUDFValidList(this.
                securityDelegate.getUserId(), troubleCode);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUDFValidListByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // Despite the method name, nothing is removed here; the facade is asked only to flag the
        // row for deletion.
        try {
            (getBillingAdministrationFacadeSession()).flagUDFValidListForDeletion(this.
                securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UDFValidListValue selectUDFValidListByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // Facade and finder failures both arrive as the same delegate exception. Callers cannot
        // tell a failed lookup from another facade error by the thrown type alone.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidListByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UDFValidListValue selectUDFValidListByRecordId(Integer udfmRecordId)
        throws BillingAdministrationDelegateException {
        // This calls the same facade method as selectUDFValidListByPrimaryKey, so the record id
        // must be the primary key value. The two delegate methods behave identically.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidListByPrimaryKey(udfmRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UDFValidListValue> selectUDFValidListsByMasterId(
        Integer udfmRecordId) throws BillingAdministrationDelegateException {
        try {
            // The plural delegate method forwards to the facade's singular
            // selectUDFValidListByMasterId. The master id passes through unchanged.
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidListByMasterId(udfmRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UDFValidListValue> selectUDFValidLists()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidLists();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedIMSI(UnassignedIMSIValue unassignedIMSI)
        throws BillingAdministrationDelegateException {
        // This follows the same order as the UDF insert: first the session, then the user id, then
        // the facade call. A failure at any step is wrapped in the delegate exception.
        try {
            return (getBillingAdministrationFacadeSession()).insertUnassignedIMSI(this.
                    securityDelegate.getUserId(),
                    unassignedIMSI);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedIMSI(UnassignedIMSIValue unassignedIMSI)
        throws BillingAdministrationDelegateException {
        // If the user id lookup fails, the facade's update method is never invoked.
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedIMSI(this.
                                                                           securityDelegate.
                                                                           getUserId(),
                                                                           unassignedIMSI);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedIMSIByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned IMSI is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedIMSIForDeletion(this.securityDelegate.getUserId(),
                                              pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIMSIValue selectUnassignedIMSIByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UnassignedIMSIValue selectUnassignedIMSIByRecordId(Integer
        unassignedIMSIRecordId) throws BillingAdministrationDelegateException {
        try {
            // This is the same facade call as selectUnassignedIMSIByPrimaryKey, so the record id
            // is used as the primary key.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByPrimaryKey(unassignedIMSIRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIMSIValue
        selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(Integer
        companyNumber, Integer mobileCountryCode, Integer mobileNetworkCode,
        BigInteger mobileSubscriberIdentity) throws
        BillingAdministrationDelegateException {
        // The first three arguments are all Integer, so swapping company number, country code or
        // network code still compiles. Their order must match the facade signature.
        // mobileSubscriberIdentity is a BigInteger, so it is not limited to the range of a long.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(companyNumber,
                mobileCountryCode, mobileNetworkCode, mobileSubscriberIdentity);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIMSIValue selectUnassignedIMSIByICCID(String ICCID)
        throws BillingAdministrationDelegateException {
        // The ICCID string is forwarded exactly as given. No trimming or format check happens in
        // this delegate.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByICCID(ICCID);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedIMSIValue> selectUnassignedIMSIs()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIs();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedIP(UnassignedIPValue unassignedIP)
        throws BillingAdministrationDelegateException {
        try {
            // The user id comes from the security delegate at call time, not from the value
            // object.
            return (getBillingAdministrationFacadeSession()).insertUnassignedIP(this.
                    securityDelegate.getUserId(),
                    unassignedIP);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedIP(UnassignedIPValue unassignedIP)
        throws BillingAdministrationDelegateException {
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedIP(this.
                securityDelegate.getUserId(), unassignedIP);

        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedIPByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned IP is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedIPForDeletion(this.securityDelegate.getUserId(),
                                            pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIPValue selectUnassignedIPByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UnassignedIPValue selectUnassignedIPByRecordId(Integer
        unassignedIPRecordId) throws BillingAdministrationDelegateException {
        try {
            // This is the same facade call as selectUnassignedIPByPrimaryKey, so the record id is
            // used as the primary key.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPByPrimaryKey(unassignedIPRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIPValue selectUnassignedIPByIP(String ipAddress)
        throws BillingAdministrationDelegateException {
        // The address string is forwarded unchanged. No parsing or format check happens in this
        // delegate.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPByIP(ipAddress);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedIPValue> selectUnassignedIPs()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPs();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<String> selectUnassignedIPPrefixes()
        throws BillingAdministrationDelegateException {
        // Unlike the other selects, the prefix lookup sends the user id, so it can also fail with
        // SecurityDelegateException. It has no finder exception to convert. Here the catch
        // variable is named ex rather than e, but the wrapping is the same.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPPrefixes(this.securityDelegate.getUserId());
        }
        catch (RemoteException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
        catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
        catch (BillingAdministrationFacadeException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedMDN(UnassignedMDNValue unassignedMDN)
        throws BillingAdministrationDelegateException {
        try {
            // The user id comes from the security delegate at call time, and the facade's return
            // value is handed back unchanged.
            return (getBillingAdministrationFacadeSession()).insertUnassignedMDN(this.
                    securityDelegate.getUserId(),
                    unassignedMDN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedMDN(UnassignedMDNValue unassignedMDN)
        throws BillingAdministrationDelegateException {
        // If the user id lookup fails, the update is never sent to the facade.
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedMDN(this.
                securityDelegate.getUserId(), unassignedMDN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedMDNByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned MDN is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedMDNForDeletion(this.securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedMDNValue selectUnassignedMDNByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UnassignedMDNValue selectUnassignedMDNByRecordId(Integer
        unassignedMDNRecordId) throws BillingAdministrationDelegateException {
        try {
            // This is the same facade call as selectUnassignedMDNByPrimaryKey, so the record id is
            // used as the primary key.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNByPrimaryKey(unassignedMDNRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedMDNValue
        selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(Integer
        companyNumber, Integer areaCode, Integer exchange,
        Integer line) throws BillingAdministrationDelegateException {
        try {
            // All four parts are Integer, so swapping any two arguments still compiles. The order
            // must stay company number, area code, exchange, line.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
                areaCode, exchange, line);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedMDNValue>
        selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(Integer
        companyNumber, Integer areaCode,
        Integer exchange) throws BillingAdministrationDelegateException {
        try {
            // This is the same lookup as the single-MDN select but without the line part. The
            // three Integer arguments must keep the order company number, area code, exchange.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(companyNumber,
                areaCode, exchange);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedMDNValue> selectUnassignedMDNs()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNs();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedMIN(UnassignedMINValue unassignedMIN)
        throws BillingAdministrationDelegateException {
        try {
            // The user id comes from the security delegate at call time, and the facade's return
            // value is handed back unchanged.
            return (getBillingAdministrationFacadeSession()).insertUnassignedMIN(this.
                    securityDelegate.getUserId(),
                    unassignedMIN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedMIN(UnassignedMINValue unassignedMIN)
        throws BillingAdministrationDelegateException {
        // If the user id lookup fails, the update is never sent to the facade.
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedMIN(this.
                securityDelegate.getUserId(), unassignedMIN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedMINByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned MIN is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedMINForDeletion(this.securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedMINValue selectUnassignedMINByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // Facade and finder failures both arrive as the same delegate exception, so a failed
        // lookup is not distinguishable by the thrown type alone.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMINByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
}
