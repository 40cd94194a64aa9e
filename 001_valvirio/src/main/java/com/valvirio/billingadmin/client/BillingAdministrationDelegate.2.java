package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.AgentTypeValue;
import com.valvirio.billingadmin.vo.AirtimeCertificateValue;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.billingadmin.vo.BankValue;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.billingadmin.vo.DataCertificateValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/*
 * Delegate that forwards billing administration operations to the billing administration facade,
 * wrapping failures in BillingAdministrationDelegateException.
 */
public class BillingAdministrationDelegate
{
    /*===========================================================================================
        Instance Variables
    ===========================================================================================*/

    private SecurityDelegate securityDelegate;

    /*===========================================================================================
        Interface
    ===========================================================================================*/

    public AgentTypeValue selectAgentTypeByRecordId(Integer agTpRecId) throws BillingAdministrationDelegateException
    {
        // Every checked failure is rethrown as BillingAdministrationDelegateException, with the
        // caught exception handed to its constructor. Callers therefore handle one type whatever
        // failed. Unchecked exceptions are not caught and pass through as they are.
        try
        {
            // The id is forwarded unchanged; this class checks neither null nor range and leaves
            // that to the facade.
            return getBillingAdministrationFacadeSession().selectAgentTypeByPrimaryKey(agTpRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The agent type code is forwarded to a facade lookup of its own, not to the primary-key
     * lookup. Passing a record id here would search by code.
     */
    public AgentTypeValue selectAgentTypeByAgentTypeCode(Integer agTpCd) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAgentTypeByAgentTypeCode(agTpCd);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * List reads catch only RemoteException and the finder exception, because the facade's
     * insert-style failure is not part of this path. An empty result, or a finder exception when
     * nothing matches, is whatever the facade returns.
     */
    public List<AgentTypeValue> selectAgentTypes() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAgentTypes();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Inserts return the Integer produced by the facade insert, unchanged. Every write passes the
     * current user id as its first argument; reads pass none. If securityDelegate is null here, a
     * NullPointerException escapes without being wrapped.
     */
    public Integer insertAirtimeCertificate(AirtimeCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            // Java evaluates the call target before its arguments, so the facade session is
            // fetched before securityDelegate.getUserId() runs. A SecurityDelegateException can
            // therefore follow a successful session lookup, and in that case the facade insert is
            // never invoked.
            return getBillingAdministrationFacadeSession().insertAirtimeCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * Unlike the insert, an update also wraps the finder exception, since the facade update
     * declares it. Because the value object is forwarded whole, whichever fields the facade reads
     * from it decide what is changed.
     */
    public void updateAirtimeCertificate(AirtimeCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateAirtimeCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * aiCrtNo is the same key the primary-key select takes, so a value read by
     * selectAirtimeCertificateByPrimaryKey can be flagged with this call.
     */
    public void deleteAirtimeCertificateByPrimaryKey(Integer aiCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            // Nothing is removed here. The call goes to flagAirtimeCertificateForDeletion, so the
            // effect is whatever that flagging does, whatever the method name says. The other
            // delete methods in this class follow the same pattern.
            getBillingAdministrationFacadeSession().flagAirtimeCertificateForDeletion(securityDelegate.getUserId(), aiCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public AirtimeCertificateValue selectAirtimeCertificateByPrimaryKey(Integer aiCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeCertificateByPrimaryKey(aiCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public AirtimeCertificateValue selectAirtimeCertificateByRecordId(Integer aiCrtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            // The record id goes to the same primary-key lookup that
            // selectAirtimeCertificateByPrimaryKey uses. For the same Integer, both methods return
            // the same value, so the id must be one the facade accepts as a primary key.
            return getBillingAdministrationFacadeSession().selectAirtimeCertificateByPrimaryKey(aiCrtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The company number comes before the certificate code, in the order the facade call expects.
     * The code string is passed as given, with no trimming or case change.
     */
    public AirtimeCertificateValue selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(Integer coNo, String aiCrtCd) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(coNo, aiCrtCd);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Returns the facade's list as received; this class neither copies nor filters it.
     */
    public List<AirtimeCertificateValue> selectAirtimeCertificates() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeCertificates();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Same shape as insertAirtimeCertificate: the session is fetched first, then the user id, then
     * the value is passed through unchanged.
     */
    public Integer insertDataCertificate(DataCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertDataCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateDataCertificate(DataCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateDataCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void deleteDataCertificateByPrimaryKey(Integer dtCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            // Flags the data certificate through the facade with the current user id; the same
            // evaluation order as the inserts applies.
            getBillingAdministrationFacadeSession().flagDataCertificateForDeletion(securityDelegate.getUserId(), dtCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public DataCertificateValue selectDataCertificateByPrimaryKey(Integer dtCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificateByPrimaryKey(dtCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The record id goes to selectDataCertificateByPrimaryKey, so for the same Integer this
     * matches selectDataCertificateByPrimaryKey.
     */
    public DataCertificateValue selectDataCertificateByRecordId(Integer dtCrtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificateByPrimaryKey(dtCrtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The code string is forwarded as given, so lookups are exactly as sensitive to case and
     * spacing as the facade is.
     */
    public DataCertificateValue selectDataCertificateByDataCertificateCode(String dtCrtCd) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificateByDataCertificateCode(dtCrtCd);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public List<DataCertificateValue> selectDataCertificates() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificates();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Returns the Integer from the facade insert, unchanged; the user id is read after the session
     * is obtained.
     */
    public Integer insertAirtimeRates(AirtimeRatesValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertAirtimeRates(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateAirtimeRates(AirtimeRatesValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateAirtimeRates(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * Here the primary key and the record id are the same parameter, arRtRecId. It is passed to
     * flagAirtimeRatesForDeletion, so the rates are flagged, not removed, by this method.
     */
    public void deleteAirtimeRatesByPrimaryKey(Integer arRtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().flagAirtimeRatesForDeletion(securityDelegate.getUserId(), arRtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public AirtimeRatesValue selectAirtimeRatesByPrimaryKey(Integer arRtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRatesByPrimaryKey(arRtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Identical in effect to selectAirtimeRatesByPrimaryKey, because both forward the same Integer
     * to the same facade call.
     */
    public AirtimeRatesValue selectAirtimeRatesByRecordId(Integer arRtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRatesByPrimaryKey(arRtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * coNo and rtPeriod are both Integer, so swapping them still compiles but queries different
     * rates. Keep the order company number, rate plan code, rate period, as the facade call
     * expects.
     */
    public AirtimeRatesValue selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(Integer coNo, String ratePlanCd, Integer rtPeriod) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(coNo, ratePlanCd, rtPeriod);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public List<AirtimeRatesValue> selectAirtimeRates() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRates();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The bank insert follows the same rules as the other inserts: user id first, value unchanged,
     * result returned as received.
     */
    public Integer insertBank(BankValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertBank(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateBank(BankValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateBank(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void deleteBankByPrimaryKey(Integer bankNo) throws BillingAdministrationDelegateException
    {
        try
        {
            // bankNo is the key the primary-key select takes, and the bank is flagged through
            // flagBankForDeletion rather than removed.
            getBillingAdministrationFacadeSession().flagBankForDeletion(securityDelegate.getUserId(), bankNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public BankValue selectBankByPrimaryKey(Integer bankNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBankByPrimaryKey(bankNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The record id goes to selectBankByPrimaryKey, so this returns the same bank as
     * selectBankByPrimaryKey for the same Integer.
     */
    public BankValue selectBankByRecordId(Integer bankRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBankByPrimaryKey(bankRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The transit routing number stays a String from end to end here, and no formatting is
     * applied. The caller's exact text reaches the facade.
     */
    public BankValue selectBankByTransitRoutingNumber(String trnNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBankByTransitRoutingNumber(trnNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public List<BankValue> selectBanks() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBanks();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The call back code insert needs securityDelegate for the user id, just as every other write
     * does.
     */
    public Integer insertCallBackCode(CallBackCodeValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertCallBackCode(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateCallBackCode(CallBackCodeValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateCallBackCode(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * callBkRecId serves as both record id and primary key, and the record is flagged through
     * flagCallBackCodeForDeletion.
     */
    public void deleteCallBackCodeByPrimaryKey(Integer callBkRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().flagCallBackCodeForDeletion(securityDelegate.getUserId(), callBkRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public CallBackCodeValue selectCallBackCodeByPrimaryKey(Integer callBkRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectCallBackCodeByPrimaryKey(callBkRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Forwards to the same primary-key lookup as selectCallBackCodeByPrimaryKey, so the two return
     * the same value for the same id.
     */
    public CallBackCodeValue selectCallBackCodeByRecordId(Integer callBkRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectCallBackCodeByPrimaryKey(callBkRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The company number comes first, then the call back code string, in the facade's order. Both
     * are passed unchanged.
     */
    public CallBackCodeValue selectCallBackCodeByCompanyNumberAndCallBackCode(Integer coNo, String callBack) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectCallBackCodeByCompanyNumberAndCallBackCode(coNo, callBack);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }
}
