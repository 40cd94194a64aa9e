package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side wrapper around the billing administration facade. Each method makes one facade call
 * and rethrows every checked exception it catches as BillingAdministrationDelegateException,
 * keeping the original as the cause, so callers handle a single type. Unchecked exceptions are not
 * caught and reach the caller unwrapped. Inserts, updates and deletes pass the current user id
 * from securityDelegate as the first facade argument. Reads pass no user id.
 */
public class BillingAdministrationDelegate {

    /**
     * Must be set before any insert, update or delete is called, because those methods dereference
     * it to get the user id. If it is null, those methods end in an uncaught NullPointerException
     * rather than a BillingAdministrationDelegateException. Read methods never touch it.
     */
    private SecurityDelegate securityDelegate;


    public void updatePrePayMessage(PrePayMessageValue prePayControl) throws BillingAdministrationDelegateException {
        try {
            // Java evaluates the call target before its arguments, so the facade session is
            // obtained before the user id is requested. If obtaining the session throws, getUserId
            // is never called.
            this.getBillingAdministrationFacadeSession().updatePrePayMessage(securityDelegate.getUserId(), prePayControl);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            // Finder failures from the facade are wrapped the same way as the other errors, with
            // the original exception kept as the cause.
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Despite the method name, this calls the facade's flag-for-deletion operation, not a remove.
     * Whether later selects still return the flagged row is decided by the facade.
     */
    public void deletePrePayMessageByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayMessageForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayMessageValue selectPrePayMessageByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            // Reads by key carry no user id, so securityDelegate is not consulted and no
            // SecurityDelegateException can arise here.
            return this.getBillingAdministrationFacadeSession().selectPrePayMessageByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is passed to the facade as the primary key. This method and
     * selectPrePayMessageByPrimaryKey therefore make the same facade call and give the same result
     * for the same number.
     */
    public PrePayMessageValue selectPrePayMessageByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayMessageByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * List reads wrap only network and finder failures. No BillingAdministrationFacadeException is
     * handled on this path, and no user id is needed.
     */
    public List<PrePayMessageValue> selectPrePayMessages() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayMessages();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The function and sequence values go to the facade unchanged, including null. How they are
     * matched is decided by the facade.
     */
    public List<PrePayMessageValue> selectPrePayMessagesByFunctionAndSeq(String func, Integer seq) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayMessagesByFunctionAndSeq(func, seq);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The Integer produced by the facade insert is returned unchanged. Only network, facade and
     * user id failures are wrapped on this path. Unlike update and delete, there is no finder
     * catch.
     */
    public Integer insertPrePayServingIP(PrePayServingIPValue prePayControl) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayServingIP(securityDelegate.getUserId(), prePayControl);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Unlike insert, update also wraps a finder exception from the facade, alongside the network,
     * facade and user id failures.
     */
    public void updatePrePayServingIP(PrePayServingIPValue prePayControl) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayServingIP(securityDelegate.getUserId(), prePayControl);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void deletePrePayServingIPByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayServingIPForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayServingIPValue selectPrePayServingIPByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayServingIPByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayServingIPByPrimaryKey.
     */
    public PrePayServingIPValue selectPrePayServingIPByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayServingIPByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public List<PrePayServingIPValue> selectPrePayServingIPs() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayServingIPs();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same pattern as the other inserts: the user id goes first and the facade's Integer is
     * returned as is.
     */
    public Integer insertPrePayGroupCharge(PrePayGroupChargeValue groupAccessCharge) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayGroupCharge(securityDelegate.getUserId(), groupAccessCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updatePrePayGroupCharge(PrePayGroupChargeValue groupAccessCharge) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayGroupCharge(securityDelegate.getUserId(), groupAccessCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Like the other deletes, this only asks the facade to flag the row, passing the acting user
     * id along with the key.
     */
    public void deletePrePayGroupChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayGroupChargeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayGroupChargeValue selectPrePayGroupChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayGroupChargeByPrimaryKey.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Despite its name, this lookup also takes a period and calls the facade's company number,
     * item code and period finder. All three values go to the facade, and a single value comes
     * back. The two-argument variant below returns a list instead.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByCompanyNumberAndItemCode(Integer coNo, String itemNo, Integer period) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByCompanyNumberItemCodeAndPeriod(coNo, itemNo, period);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Takes no period, so the facade lookup can match several rows, and the result is a list.
     * Compare the single-value lookup above, which also narrows by period.
     */
    public List<PrePayGroupChargeValue> selectPrePayGroupChargesByCompanyNumberAndItemCode(Integer coNo, String itemNo) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByCompanyNumberAndItemCode(coNo, itemNo);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public List<PrePayGroupChargeValue> selectPrePayGroupCharges() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupCharges();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public Integer insertPrePayGroupPromoCharge(PrePayGroupPromoChargeValue groupPromoCharge) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayGroupPromoCharge(securityDelegate.getUserId(), groupPromoCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updatePrePayGroupPromoCharge(PrePayGroupPromoChargeValue groupPromoCharge) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayGroupPromoCharge(securityDelegate.getUserId(), groupPromoCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void deletePrePayGroupPromoChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayGroupPromoChargeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayGroupPromoChargeValue selectPrePayGroupPromoChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargeByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayGroupPromoChargeByPrimaryKey.
     */
    public PrePayGroupPromoChargeValue selectPrePayGroupPromoChargeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargeByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * With the same three arguments as the group charge lookup, this promo lookup returns a list
     * rather than a single value. Callers must not assume the result holds at most one entry.
     */
    public List<PrePayGroupPromoChargeValue> selectPrePayGroupPromoChargesByCompanyNumberItemCodeAndPeriod(Integer coNo, String itemNo, Integer period) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargesByCompanyNumberItemCodeAndPeriod(coNo, itemNo, period);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The facade method called here has a singular name but still returns a list, which is passed
     * back unchanged.
     */
    public List<PrePayGroupPromoChargeValue> selectPrePayGroupPromoChargesByCompanyNumberAndItemCode(Integer coNo, String itemNo) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargeByCompanyNumberAndItemCode(coNo, itemNo);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public List<PrePayGroupPromoChargeValue> selectPrePayGroupPromoCharges() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoCharges();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public Integer insertPrePayValidRenewalPeriod(PrePayValidRenewalPeriodValue prePayValidRenewalPeriod) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayValidRenewalPeriod(securityDelegate.getUserId(), prePayValidRenewalPeriod);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updatePrePayValidRenewalPeriod(PrePayValidRenewalPeriodValue prePayValidRenewalPeriod) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayValidRenewalPeriod(securityDelegate.getUserId(), prePayValidRenewalPeriod);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void deletePrePayValidRenewalPeriodByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayValidRenewalPeriodForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriodByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayValidRenewalPeriodByPrimaryKey.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriodByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The number of days is the only search key here, and the facade returns a single value, not a
     * list.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByNumberOfDays(Integer days) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriodByNumberOfDays(days);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Returns the facade's list as is. Empty or null results are not turned into an exception
     * here.
     */
    public List<PrePayValidRenewalPeriodValue> selectPrePayValidRenewalPeriods() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriods();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

}
