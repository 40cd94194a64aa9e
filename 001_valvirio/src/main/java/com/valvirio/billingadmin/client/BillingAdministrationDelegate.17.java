package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side wrapper over the billing administration facade. Every checked failure from a facade
 * call, the remote transport or the user-id lookup is rethrown as
 * BillingAdministrationDelegateException, so callers handle one exception type. Each method's
 * catch list matches exactly the checked exceptions its try block can throw. A catch for one that
 * cannot be thrown does not compile. A new checked exception on a facade method must get a catch
 * here, or the method stops compiling.
 */
public class BillingAdministrationDelegate {
    /**
     * Supplies the user id passed with every insert, update and delete. The select methods never
     * consult it, so they cannot fail with SecurityDelegateException.
     */
    private SecurityDelegate securityDelegate;

    /**
     * The Integer from the facade insert is returned unchanged. Java evaluates the call target
     * before its arguments, so getBillingAdministrationFacadeSession runs before getUserId. A
     * failure there stops the call before the user id is read. A failing getUserId happens after
     * the session has already been obtained.
     */
    public Integer insertPromoCode(PromoCodeValue promoCodeValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertPromoCode(securityDelegate.getUserId(), promoCodeValue);
      }
      catch (RemoteException e) {
        // Transport failures, facade failures and user-id failures all become the same delegate
        // exception. Callers can only tell them apart by the exception passed to its constructor.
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
     * Unlike insert, update also catches the facade finder exception. That is the only difference
     * in the error handling, because the facade update declares it and the insert does not.
     */
    public void updatePromoCode(PromoCodeValue promoCodeValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updatePromoCode(securityDelegate.getUserId(), promoCodeValue);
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
     * Despite the delete name, this forwards to flagPromoCodeForDeletion. What the flag leads to
     * is decided by the facade, not here. The recordId is passed through with no null check.
     */
    public void deletePromoCodeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagPromoCodeForDeletion(securityDelegate.getUserId(), recordId);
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
     * Read path: no user id is sent. Only remote, facade and finder failures can occur.
     */
    public PromoCodeValue selectPromoCodeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectPromoCodeByPrimaryKey(recordId);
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
     * Same facade call as selectPromoCodeByPrimaryKey, so the two are interchangeable for callers.
     * A change to one lookup should be mirrored in the other.
     */
    public PromoCodeValue selectPromoCodeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectPromoCodeByPrimaryKey(recordId);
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
     * The list query declares only remote and finder failures, so only those two are caught. The
     * list is handed back exactly as the facade returns it.
     */
    public List<PromoCodeValue> selectPromoCodes() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectPromoCodes();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Same order as insertPromoCode: the session is obtained, then the user id is read, then the
     * facade insert runs. Its Integer result is returned unchanged.
     */
    public Integer insertProvisioningType(ProvisioningTypeValue provisioningTypeValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertProvisioningType(securityDelegate.getUserId(), provisioningTypeValue);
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
     * Update carries the user id like insert, and additionally wraps the finder exception the
     * facade update declares.
     */
    public void updateProvisioningType(ProvisioningTypeValue provisioningTypeValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateProvisioningType(securityDelegate.getUserId(), provisioningTypeValue);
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
     * Forwards to flagProvisioningTypeForDeletion, following the same flag-instead-of-delete
     * pattern as the other delete methods.
     */
    public void deleteProvisioningTypeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagProvisioningTypeForDeletion(securityDelegate.getUserId(), recordId);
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

    public ProvisioningTypeValue selectProvisioningTypeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypeByPrimaryKey(recordId);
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
     * Alias of selectProvisioningTypeByPrimaryKey; both reach the same facade method with the same
     * Integer.
     */
    public ProvisioningTypeValue selectProvisioningTypeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypeByPrimaryKey(recordId);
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
     * Looks up by code string instead of record id. The string is forwarded as given, with no
     * trimming, empty check or null check at this level.
     */
    public ProvisioningTypeValue selectProvisioningTypeByProvisioningTypeCode(String prvTp) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypeByProvisioningTypeCode(prvTp);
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

    public List<ProvisioningTypeValue> selectProvisioningTypes() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypes();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for rate periods: same session-then-user-id order as the other inserts, and the
     * facade's Integer is returned unchanged.
     */
    public Integer insertRatePeriods(RatePeriodsValue ratePeriodsValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertRatePeriods(securityDelegate.getUserId(), ratePeriodsValue);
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

    public void updateRatePeriods(RatePeriodsValue ratePeriodsValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateRatePeriods(securityDelegate.getUserId(), ratePeriodsValue);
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
     * Forwards to flagRatePeriodsForDeletion with the current user id.
     */
    public void deleteRatePeriodsByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagRatePeriodsForDeletion(securityDelegate.getUserId(), recordId);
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

    public RatePeriodsValue selectRatePeriodsByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriodsByPrimaryKey(recordId);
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
     * Alias of selectRatePeriodsByPrimaryKey. The differently named ratePrdId is passed in the
     * primary-key position.
     */
    public RatePeriodsValue selectRatePeriodsByRecordId(Integer ratePrdId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriodsByPrimaryKey(ratePrdId);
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
     * Unlike the single-record lookups, this returns a list for the item code. The mdseItemNo is
     * forwarded without any check.
     */
    public List<RatePeriodsValue> selectRatePeriodsByItemCode(String mdseItemNo) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriodsByItemCode(mdseItemNo);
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

    public List<RatePeriodsValue> selectRatePeriods() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriods();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for rate plan features. The user id is read after the session is obtained, as in
     * every other insert.
     */
    public Integer insertRatePlanFeature(RatePlanFeatureValue ratePlanFeatureValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertRatePlanFeature(securityDelegate.getUserId(), ratePlanFeatureValue);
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

    public void updateRatePlanFeature(RatePlanFeatureValue ratePlanFeatureValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateRatePlanFeature(securityDelegate.getUserId(), ratePlanFeatureValue);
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
     * Forwards to flagRatePlanFeatureForDeletion with the current user id.
     */
    public void deleteRatePlanFeatureByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagRatePlanFeatureForDeletion(securityDelegate.getUserId(), recordId);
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

    public RatePlanFeatureValue selectRatePlanFeatureByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatureByPrimaryKey(recordId);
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
     * Alias of selectRatePlanFeatureByPrimaryKey. The Integer ratePlanFeatureId here is the record
     * key, unlike the String ratePlanFeatureId taken by the two-key lookup below.
     */
    public RatePlanFeatureValue selectRatePlanFeatureByRecordId(Integer ratePlanFeatureId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatureByPrimaryKey(ratePlanFeatureId);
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
     * Argument order matters: itemCode goes first, then ratePlanFeatureId, exactly as received.
     * Both are Strings, so swapping them still compiles.
     */
    public RatePlanFeatureValue selectRatePlanFeatureByItemCodeAndRatePlanFeatureId(String itemCode, String ratePlanFeatureId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatureByItemCodeAndRatePlanFeatureId(itemCode, ratePlanFeatureId);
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
     * The ratePlanCode parameter is passed as the single argument of
     * selectRatePlanFeaturesByItemCode, untouched.
     */
    public List<RatePlanFeatureValue> selectRatePlanFeaturesByItemCode(String ratePlanCode) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeaturesByItemCode(ratePlanCode);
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

    public List<RatePlanFeatureValue> selectRatePlanFeatures() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatures();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for reconnect charges, following the same order and wrapping as the other
     * inserts.
     */
    public Integer insertReconnectCharges(ReconnectChargesValue reconnectChargesValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertReconnectCharges(securityDelegate.getUserId(), reconnectChargesValue);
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

    public void updateReconnectCharges(ReconnectChargesValue reconnectChargesValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateReconnectCharges(securityDelegate.getUserId(), reconnectChargesValue);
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
     * Forwards to flagReconnectChargesForDeletion with the current user id.
     */
    public void deleteReconnectChargesByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagReconnectChargesForDeletion(securityDelegate.getUserId(), recordId);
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

    public ReconnectChargesValue selectReconnectChargesByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargesByPrimaryKey(recordId);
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
     * Alias of selectReconnectChargesByPrimaryKey. reconChrgId is passed in the primary-key
     * position.
     */
    public ReconnectChargesValue selectReconnectChargesByRecordId(Integer reconChrgId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargesByPrimaryKey(reconChrgId);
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
     * Both Integers are forwarded in the order received, compo then revnoType. Both are Integer,
     * so swapping them still compiles.
     */
    public ReconnectChargesValue selectReconnectChargesByCompanyNumberAndReminderType(Integer compo, Integer revnoType) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargesByCompanyNumberAndReminderType(compo, revnoType);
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
     * The name, including the doubled s, matches the facade method it forwards to. Only remote and
     * finder failures are declared there, so only those are caught.
     */
    public List<ReconnectChargesValue> selectReconnectChargess() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargess();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for reserved numbers: the session is obtained, the user id is read, and the
     * facade's Integer result is returned unchanged.
     */
    public Integer insertReservedNumber(ReservedNumberValue reservedNumberValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertReservedNumber(securityDelegate.getUserId(), reservedNumberValue);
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
     * Update for reserved numbers, wrapping the same four failure types as the other updates.
     */
    public void updateReservedNumber(ReservedNumberValue reservedNumberValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateReservedNumber(securityDelegate.getUserId(), reservedNumberValue);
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

}
