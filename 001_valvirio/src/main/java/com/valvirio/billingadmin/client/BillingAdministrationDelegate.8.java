package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.billingadmin.vo.ExchangeValue;
import com.valvirio.billingadmin.vo.FlatRateTollPlanValue;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

// Client-side wrappers that forward insert, update, delete and select calls for early
// termination fees, email controls, email address types, exchanges, flat rate toll plans
// and free airtime options to the billing administration facade, converting failures into
// the delegate's own exception type.
public class BillingAdministrationDelegate {

    //The security delegte we are using for authentication.
    private SecurityDelegate securityDelegate;

    /**
     * Inserts on behalf of the current user and returns the Integer the facade's insert gives
     * back, unchanged. Every checked failure reaches the caller as
     * BillingAdministrationDelegateException, including failing to get the user id. Unchecked
     * exceptions pass through unwrapped.
     */
    public Integer insertEarlyTerminationFees(EarlyTerminationFeesValue earlyTerminationFeesValue) throws BillingAdministrationDelegateException
    {
       try {
           // The facade session is obtained before the user id is read, because Java evaluates the
           // call target before its arguments. A failure from
           // getBillingAdministrationFacadeSession therefore surfaces before the security delegate
           // is consulted.
           return getBillingAdministrationFacadeSession().insertEarlyTerminationFees(securityDelegate.getUserId(), earlyTerminationFeesValue);
         } catch (RemoteException e) {
           // Transport failures, facade errors and a missing user identity all become the same
           // checked type. The original exception is handed to the wrapper's constructor, so
           // callers cannot tell these causes apart by exception type alone.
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
     * Unlike insert, the facade's update declares a finder exception as well, so it is caught
     * here. Java rejects a catch for a checked exception the try block cannot throw, so each
     * wrapper's catch list matches exactly what its facade method declares.
     */
    public void updateEarlyTerminationFees(EarlyTerminationFeesValue earlyTerminationFeesValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateEarlyTerminationFees(securityDelegate.getUserId(), earlyTerminationFeesValue);
         } catch (RemoteException e) {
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
     * Needs the user id like insert and update, so a SecurityDelegateException can stop the call
     * before the facade is reached.
     */
    public void deleteEarlyTerminationFeesByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           // This asks the facade to flag the record for deletion rather than calling a delete
           // method. Whether and when the row is actually removed is decided by the facade, not
           // here.
           getBillingAdministrationFacadeSession().flagEarlyTerminationFeesForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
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
     * Reads pass no user id, so no SecurityDelegateException can arise and none is caught. Selects
     * never consult the security delegate.
     */
    public EarlyTerminationFeesValue selectEarlyTerminationFeesByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFeesByPrimaryKey(id);
         } catch (RemoteException e) {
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
     * The record id goes straight to the primary key lookup, so this returns exactly what
     * selectEarlyTerminationFeesByPrimaryKey returns for the same value.
     */
    public EarlyTerminationFeesValue selectEarlyTerminationFeesByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFeesByPrimaryKey(recordId);
         } catch (RemoteException e) {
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
     * Looks up by service type code and returns a single value, not a list. What happens with no
     * match or several matches is up to the facade.
     */
    public EarlyTerminationFeesValue selectEarlyTerminationFeesByServiceTypeCode(Integer serviceTypeCode) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFeesByServiceTypeCode(serviceTypeCode);
         } catch (RemoteException e) {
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
     * Only remote and finder failures are caught, because the facade's list method declares no
     * BillingAdministrationFacadeException. If it ever does, a matching catch must be added here
     * or this will not compile.
     */
    public List<EarlyTerminationFeesValue> selectEarlyTerminationFees() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFees();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Same pattern as the other inserts: the current user's id is sent with the value, and the
     * facade's Integer result is returned as is.
     */
    public Integer insertEmailControl(EmailControlValue emailControlValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertEmailControl(securityDelegate.getUserId(), emailControlValue);
         } catch (RemoteException e) {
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
     * Sends the current user's id with the changed value. A finder failure from the facade is
     * wrapped like any other failure.
     */
    public void updateEmailControl(EmailControlValue emailControlValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateEmailControl(securityDelegate.getUserId(), emailControlValue);
         } catch (RemoteException e) {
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

    public void deleteEmailControlByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           // The early termination fee, email address type, exchange and flat rate toll plan
           // wrappers call a flag-for-deletion method. This one calls the facade's delete method
           // directly, so callers should not assume every record type is deleted the same way.
           getBillingAdministrationFacadeSession().deleteEmailControlByPrimaryKey(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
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
     * Read without a user id, so the security delegate is not consulted.
     */
    public EmailControlValue selectEmailControlByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControlByPrimaryKey(id);
         } catch (RemoteException e) {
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
     * Uses the primary key lookup with the record id, so it behaves identically to
     * selectEmailControlByPrimaryKey.
     */
    public EmailControlValue selectEmailControlByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControlByPrimaryKey(recordId);
         } catch (RemoteException e) {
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
     * Program ids are Strings here while the other keys are Integers. The result is a List, so one
     * program id can yield several email controls.
     */
    public List<EmailControlValue> selectEmailControlByProgramId(String programId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControlByProgramId(programId);
         } catch (RemoteException e) {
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
     * Like the other list reads, this catches only remote and finder failures, matching what the
     * facade's list method declares.
     */
    public List<EmailControlValue> selectEmailControls() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControls();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertEmailAddressType(EmailAddressTypeValue emailAddressTypeValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertEmailAddressType(securityDelegate.getUserId(), emailAddressTypeValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void updateEmailAddressType(EmailAddressTypeValue emailAddressTypeValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateEmailAddressType(securityDelegate.getUserId(), emailAddressTypeValue);
         } catch (RemoteException e) {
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
     * Flags the record for deletion through the facade, like the early termination fee delete,
     * rather than deleting it directly.
     */
    public void deleteEmailAddressTypeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().flagEmailAddressTypeForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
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

    public EmailAddressTypeValue selectEmailAddressTypeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailAddressTypeByPrimaryKey(id);
         } catch (RemoteException e) {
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
     * The record id is handed to the primary key lookup, so this is interchangeable with
     * selectEmailAddressTypeByPrimaryKey.
     */
    public EmailAddressTypeValue selectEmailAddressTypeByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailAddressTypeByPrimaryKey(recordId);
         } catch (RemoteException e) {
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
     * Only remote and finder failures can occur here, so only those two are wrapped.
     */
    public List<EmailAddressTypeValue> selectEmailAddressTypes() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailAddressTypes();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertExchange(ExchangeValue exchangeValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertExchange(securityDelegate.getUserId(), exchangeValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void updateExchange(ExchangeValue exchangeValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateExchange(securityDelegate.getUserId(), exchangeValue);
         } catch (RemoteException e) {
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
     * Flags the exchange for deletion through the facade rather than calling a delete method.
     */
    public void deleteExchangeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().flagExchangeForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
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

    public ExchangeValue selectExchangeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchangeByPrimaryKey(id);
         } catch (RemoteException e) {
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
     * The record id goes to the primary key lookup, so this gives the same result as
     * selectExchangeByPrimaryKey.
     */
    public ExchangeValue selectExchangeByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchangeByPrimaryKey(recordId);
         } catch (RemoteException e) {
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
     * Looks up by exchange number, a separate key from the primary key id. A single value is
     * returned.
     */
    public ExchangeValue selectExchangeByExchangeNumber(Integer exchangeNumber) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchangeByExchangeNumber(exchangeNumber);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public List<ExchangeValue> selectExchanges() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchanges();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertFlatRateTollPlan(FlatRateTollPlanValue flatRateTollPlanValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertFlatRateTollPlan(securityDelegate.getUserId(), flatRateTollPlanValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void updateFlatRateTollPlan(FlatRateTollPlanValue flatRateTollPlanValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateFlatRateTollPlan(securityDelegate.getUserId(), flatRateTollPlanValue);
         } catch (RemoteException e) {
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
     * Flags the plan for deletion through the facade rather than calling a delete method.
     */
    public void deleteFlatRateTollPlanByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().flagFlatRateTollPlanForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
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

    public FlatRateTollPlanValue selectFlatRateTollPlanByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlanByPrimaryKey(id);
         } catch (RemoteException e) {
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
     * The record id goes to the primary key lookup, so this gives the same result as
     * selectFlatRateTollPlanByPrimaryKey.
     */
    public FlatRateTollPlanValue selectFlatRateTollPlanByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlanByPrimaryKey(recordId);
         } catch (RemoteException e) {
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
     * Both the company number and the item code are passed together, and one plan value is
     * returned for the pair.
     */
    public FlatRateTollPlanValue selectFlatRateTollPlanByCompanyNumberAndItemCode(Integer companyNumber, String itemCode) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlanByCompanyNumberAndItemCode(companyNumber, itemCode);
         } catch (RemoteException e) {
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
     * Only remote and finder failures are caught, matching what the facade's list method declares.
     */
    public List<FlatRateTollPlanValue> selectFlatRateTollPlans() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlans();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertFreeAirtimeOptions(FreeAirtimeOptionsValue freeAirtimeOptionsValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertFreeAirtimeOptions(securityDelegate.getUserId(), freeAirtimeOptionsValue);
         } catch (RemoteException e) {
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
     * Sends the current user's id with the changed value. As with the other updates, a finder
     * failure is caught alongside facade and security failures.
     */
    public void updateFreeAirtimeOptions(FreeAirtimeOptionsValue freeAirtimeOptionsValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateFreeAirtimeOptions(securityDelegate.getUserId(), freeAirtimeOptionsValue);
         } catch (RemoteException e) {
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
