package com.valvirio.customercare.client;

import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.ESNHistoryValue;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.customercare.vo.IMEIHistoryValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.InternetLoginValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Delegating methods for internet logins, master service dates, ESN history, free numbers,
 * IMEI history and installments, each forwarding a call to the facade and translating failures.
 */
public class CustomerCareDelegate {
    /**
     * Supplies the caller's user id. Every insert, update and delete, and every installment
     * method, calls getUserId on it once per request. The by-key and search reads for the other
     * records never touch it. Its SecurityDelegateException is always rethrown as
     * CustomerCareDelegateException, never as the finder type.
     */
    private SecurityDelegate securityDelegate;

    /**
     * Deletes an internet login as the current user. A facade finder failure becomes
     * CustomerCareDelegateFinderException, so callers can tell a missing record apart from remote,
     * facade or security failures.
     */
    public void deleteInternetLoginByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            // Java evaluates the receiver before the arguments, so getCustomerCareFacadeSession()
            // runs first. If it throws, getUserId is never called. The same holds in every method
            // below that passes a user id.
            getCustomerCareFacadeSession().deleteInternetLoginByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }

    }

    /**
     * Reads of this kind send only the key, with no user id, so a SecurityDelegateException cannot
     * arise here.
     */
    public InternetLoginValue selectInternetLoginByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectInternetLoginByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Both arguments go to the facade unchanged. Any null handling for username or threshold is
     * left to the facade.
     */
    public List<InternetLoginValue> selectInternetLoginsByUsernameAndThreshold(String username, Integer threshold) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectInternetLoginsByUsernameAndThreshold(username, threshold);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Inserts declare no finder exception, because the facade insert call does not throw one; a
     * catch for it would not compile. Every failure path throws, so result stays null only if the
     * facade itself returned null.
     */
    public Integer insertMasterServiceDate(MasterServiceDateValue masterServiceDate) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertMasterServiceDate(securityDelegate.getUserId(), masterServiceDate);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    /**
     * Updates and deletes can report a missing record through CustomerCareDelegateFinderException.
     * Remote, facade and security failures all become CustomerCareDelegateException.
     */
    public void updateMasterServiceDate(MasterServiceDateValue masterServiceDate) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateMasterServiceDate(securityDelegate.getUserId(), masterServiceDate);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteMasterServiceDateByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteMasterServiceDateByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public MasterServiceDateValue selectMasterServiceDateByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectMasterServiceDateByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * The nine key parts are all Integer and are passed by position, so swapping two of them still
     * compiles. Keep the order given in the method name. Unlike the ESN, IMEI and free number
     * lookups, this key has no CC date part, and it puts the cycle and account numbers before the
     * date.
     */
    public MasterServiceDateValue selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(Integer coNo,Integer cycleNo,Integer accountNo,Integer yy,Integer mm,Integer dd,Integer npa,Integer nxx,Integer line) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(coNo,cycleNo,accountNo,yy,mm,dd,npa,nxx,line);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Same shape as insertMasterServiceDate: no finder exception is declared, and the facade's
     * return value is passed straight back.
     */
    public Integer insertESNHistory(ESNHistoryValue eSNHistory) throws CustomerCareDelegateException{
        Integer result= null;
        try {
            result = getCustomerCareFacadeSession().insertESNHistory(securityDelegate.getUserId(), eSNHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateESNHistory(ESNHistoryValue eSNHistory) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateESNHistory(securityDelegate.getUserId(), eSNHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteESNHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteESNHistoryByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public ESNHistoryValue selectESNHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectESNHistoryByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * The eight Integer key parts are passed in the order of the method name, and the facade call
     * mirrors that order. The dc-prefixed names here and the plain cc, yy, mm, dd names in the
     * free number lookups hold the same positions.
     */
    public ESNHistoryValue selectESNHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer dcCC,Integer dcYY,Integer dcMM,Integer dcDD) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectESNHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,dcCC,dcYY,dcMM,dcDD);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    public Integer insertFreeNumber(FreeNumberValue freeNumber) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertFreeNumber(securityDelegate.getUserId(), freeNumber);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateFreeNumber(FreeNumberValue freeNumber) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateFreeNumber(securityDelegate.getUserId(), freeNumber);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteFreeNumberByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteFreeNumberByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public FreeNumberValue selectFreeNumberByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectFreeNumberByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Returns a list rather than a single record, using the same eight-part key, in the same
     * order, as the ESN and IMEI lookups.
     */
    public List<FreeNumberValue> selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer cc,Integer yy,Integer mm,Integer dd) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,cc,yy,mm,dd);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Same key and order as the previous method. Which free numbers count as active is decided by
     * the facade, not here.
     */
    public List<FreeNumberValue> selectActiveFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer cc,Integer yy,Integer mm,Integer dd) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectActiveFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,cc,yy,mm,dd);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This is the only free number search keyed by a single id. Like the other searches, it sends
     * no user id.
     */
    public List<FreeNumberValue> selectFreeNumbersByServiceItemRecordId(Integer recId) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectFreeNumbersByServiceItemRecordId(recId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    public Integer insertIMEIHistory(IMEIHistoryValue iMEIHistory) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertIMEIHistory(securityDelegate.getUserId(), iMEIHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateIMEIHistory(IMEIHistoryValue iMEIHistory) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateIMEIHistory(securityDelegate.getUserId(), iMEIHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteIMEIHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteIMEIHistoryByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public IMEIHistoryValue selectIMEIHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectIMEIHistoryByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    public IMEIHistoryValue selectIMEIHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer dcCC,Integer dcYY,Integer dcMM,Integer dcDD) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectIMEIHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,dcCC,dcYY,dcMM,dcDD);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Same contract as the other inserts: the user id is sent, and remote, facade and security
     * failures become CustomerCareDelegateException.
     */
    public Integer insertInstallment(InstallmentValue Installment) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertInstallment(securityDelegate.getUserId(), Installment);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateInstallment(InstallmentValue Installment) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateInstallment(securityDelegate.getUserId(), Installment);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteInstallmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteInstallmentByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method only reads, yet it still sends the user id. The try block compiles without a
     * finder catch, so the facade count call declares no CustomerCareFacadeFinderException, and
     * this method cannot report a missing record through the finder type.
     */
    public Integer selectActiveInstallmentsCount(Integer cycle, Integer account) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().selectActiveInstallmentsCount(securityDelegate.getUserId(), cycle, account);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    /**
     * Same exception mapping as the count method. The balance is returned as the facade gives it,
     * so it is null only if the facade returned null.
     */
    public BigDecimal selectActiveInstallmentsCurrentBalance(Integer cycle, Integer account) throws CustomerCareDelegateException{
    BigDecimal result = null;
    try {
        result = getCustomerCareFacadeSession().selectActiveInstallmentsCurrentBalance(securityDelegate.getUserId(), cycle, account);
    } catch (RemoteException e) {
        throw new CustomerCareDelegateException(e);
    } catch (CustomerCareFacadeException e1) {
        throw new CustomerCareDelegateException(e1);
    } catch (SecurityDelegateException e){
        throw new CustomerCareDelegateException(e);
    }
    return result;
}

    /**
     * Unlike the other by-key reads, this one sends the current user id. A facade finder failure
     * is folded into the general CustomerCareDelegateException here, so callers cannot catch
     * CustomerCareDelegateFinderException to detect a missing installment.
     */
    public InstallmentValue selectInstallmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException{
        InstallmentValue installment = null;
        try {
            installment = getCustomerCareFacadeSession().selectInstallmentByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e ){
            throw new CustomerCareDelegateException(e);
        }
        return installment;
    }

    /**
     * Uses the same exception mapping as selectInstallmentByPrimaryKey, so a finder failure also
     * becomes the general exception. The list comes back as the facade returns it, with no
     * empty-list substitution, so it is null only if the facade returned null.
     */
    public List<InstallmentValue> selectInstallmentByServiceId(Integer id) throws CustomerCareDelegateException {
        List<InstallmentValue> list = null;
        try {
            list = getCustomerCareFacadeSession().selectInstallmentByServiceId(securityDelegate.getUserId(), id);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return list;
    }

}
