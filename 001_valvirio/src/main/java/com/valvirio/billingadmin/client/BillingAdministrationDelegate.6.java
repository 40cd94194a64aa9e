package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.CreditLevelValue;
import com.valvirio.billingadmin.vo.CurrencyValue;
import com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.DataServiceEquipmentValue;
import com.valvirio.billingadmin.vo.DataServiceRatesValue;
import com.valvirio.billingadmin.vo.DataUsageRerateValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side delegate for the billing administration facade. Every public method makes one facade
 * call and rethrows any checked failure (remote, facade, finder or security) as
 * BillingAdministrationDelegateException with the original as its cause, so callers only ever
 * handle that one type. Nothing here caches, retries or validates input; nulls and unknown keys go
 * straight to the facade.
 */
public class BillingAdministrationDelegate {

    /**
     * Supplies the acting user's id to every insert, update and delete. Read-only lookups never
     * call it, so a failure here can only break writes.
     */
    private SecurityDelegate securityDelegate;

    /**
     * Returns the facade's list unchanged. Only remote and finder failures are wrapped; each
     * method's set of catches follows the facade call it wraps.
     */
    public List<CreditLevelValue> selectCreditLevels() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCreditLevels();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new currency with the current user id. The returned Integer comes straight from
     * the facade and is not checked for null here. Insert paths wrap no finder exception, unlike
     * updates and deletes.
     */
    public Integer insertCurrency(CurrencyValue city) throws BillingAdministrationDelegateException {
        try {
            // Java evaluates the call target before its arguments, so the facade session is
            // obtained before getUserId runs. A SecurityDelegateException therefore comes after
            // the session lookup and is wrapped like any other failure.
            return getBillingAdministrationFacadeSession().insertCurrency(securityDelegate.getUserId(), city);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Sends the whole value with the current user id. Finder failures from the facade are wrapped
     * as well, alongside facade, security and remote failures.
     */
    public void updateCurrency(CurrencyValue city) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateCurrency(securityDelegate.getUserId(), city);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Despite the method name, this calls flagCurrencyForDeletion. The row is flagged by pk and
     * stamped with the user id through the facade; this path has no separate delete call.
     */
    public void deleteCurrencyByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagCurrencyForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The pk is passed through unchanged; a null or unknown key is left to the facade to reject.
     */
    public CurrencyValue selectCurrencyByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencyByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Calls the same facade method as selectCurrencyByPrimaryKey. Record id and primary key are
     * one key here, so both methods return the same row for the same Integer.
     */
    public CurrencyValue selectCurrencyByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencyByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The currency code goes to the facade as given; its case and whitespace are not adjusted
     * here.
     */
    public CurrencyValue selectCurrencyByCurrencyCode(String cnCd) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencyByCurrencyCode(cnCd);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The list reaches the caller as the facade returns it, with no copy or sort. Only remote and
     * finder failures are wrapped.
     */
    public List<CurrencyValue> selectCurrencies() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencies();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new question with the current user id; the facade's returned Integer is passed
     * back unchecked.
     */
    public Integer insertCustomerProprietaryNetworkInformationQuestion(CustomerProprietaryNetworkInformationQuestionValue customerProprietaryNetworkInformationQuestion) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertCustomerProprietaryNetworkInformationQuestion(securityDelegate.getUserId(), customerProprietaryNetworkInformationQuestion);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Sends the question with the current user id; finder, facade, security and remote failures
     * all surface as the delegate exception.
     */
    public void updateCustomerProprietaryNetworkInformationQuestion(CustomerProprietaryNetworkInformationQuestionValue customerProprietaryNetworkInformationQuestion) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateCustomerProprietaryNetworkInformationQuestion(securityDelegate.getUserId(), customerProprietaryNetworkInformationQuestion);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagCustomerProprietaryNetworkInformationQuestionForDeletion, keyed by pk and
     * stamped with the user id, rather than a direct removal.
     */
    public void deleteCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagCustomerProprietaryNetworkInformationQuestionForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public CustomerProprietaryNetworkInformationQuestionValue selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as the primary-key lookup above, so both return the same question for the
     * same Integer.
     */
    public CustomerProprietaryNetworkInformationQuestionValue selectCustomerProprietaryNetworkInformationQuestionByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Unlike the other whole-table lists in this class, this one also wraps the general facade
     * exception.
     */
    public List<CustomerProprietaryNetworkInformationQuestionValue> selectCustomerProprietaryNetworkInformationQuestions() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCustomerProprietaryNetworkInformationQuestions();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new cycle with the current user id and returns the facade's Integer unchecked.
     */
    public Integer insertCycle(CycleValue cycle) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertCycle(securityDelegate.getUserId(), cycle);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updateCycle(CycleValue cycle) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateCycle(securityDelegate.getUserId(), cycle);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagCycleForDeletion, keyed by pk and stamped with the user id.
     */
    public void deleteCycleByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagCycleForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public CycleValue selectCycleByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycleByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as selectCycleByPrimaryKey; record id and primary key are interchangeable
     * here.
     */
    public CycleValue selectCycleByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycleByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Both coNo and cycleNo go to the facade unchecked. The single-value return means one cycle is
     * expected per company and cycle number pair.
     */
    public CycleValue selectCycleByCompanyNumberAndCycleNumber(Integer coNo, Integer cycleNo) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycleByCompanyNumberAndCycleNumber(coNo, cycleNo);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Whole-table list. Only remote and finder failures can surface, each wrapped.
     */
    public List<CycleValue> selectCycles() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycles();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new equipment row with the current user id and returns the facade's Integer
     * unchecked.
     */
    public Integer insertDataServiceEquipment(DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertDataServiceEquipment(securityDelegate.getUserId(), dataServiceEquipment);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updateDataServiceEquipment(DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateDataServiceEquipment(securityDelegate.getUserId(), dataServiceEquipment);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagDataServiceEquipmentForDeletion, keyed by pk and stamped with the user id.
     */
    public void deleteDataServiceEquipmentByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagDataServiceEquipmentForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public DataServiceEquipmentValue selectDataServiceEquipmentByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipmentByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as the primary-key lookup, so both methods behave identically.
     */
    public DataServiceEquipmentValue selectDataServiceEquipmentByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipmentByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Equipment is looked up by the pair of message type and message source, and a single value
     * comes back. Both strings are passed through as given.
     */
    public DataServiceEquipmentValue selectDataServiceEquipmentByMessageTypeAndMessageSource(String messageType, String messageSource) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipmentByMessageTypeAndMessageSource(messageType, messageSource);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Whole-table list, returned as the facade gives it.
     */
    public List<DataServiceEquipmentValue> selectDataServiceEquipment() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipment();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new rate with the current user id and returns the facade's Integer unchecked.
     */
    public Integer insertDataServiceRates(DataServiceRatesValue dataServiceRates) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertDataServiceRates(securityDelegate.getUserId(), dataServiceRates);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updateDataServiceRates(DataServiceRatesValue dataServiceRates) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateDataServiceRates(securityDelegate.getUserId(), dataServiceRates);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagDataServiceRatesForDeletion, keyed by pk and stamped with the user id.
     */
    public void deleteDataServiceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagDataServiceRatesForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public DataServiceRatesValue selectDataServiceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRatesByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as selectDataServiceRatesByPrimaryKey, so a record id and a primary key
     * find the same row.
     */
    public DataServiceRatesValue selectDataServiceRatesByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRatesByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Returns a list, so one item code can match several rate rows. The result, empty or
     * otherwise, is whatever the facade returns.
     */
    public List<DataServiceRatesValue> selectDataServiceRatesByItemCode(String itemCd) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRatesByItemCode(itemCd);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Whole-table list; only remote and finder failures are wrapped.
     */
    public List<DataServiceRatesValue> selectDataServiceRates() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRates();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the DataUsageRerateValue with the current user id and hands it to
     * insertDataUsageRerate unchanged. The Integer result is returned unchecked.
     */
    public Integer insertDataUsageRerate(DataUsageRerateValue dataServiceRates) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertDataUsageRerate(securityDelegate.getUserId(), dataServiceRates);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
}
