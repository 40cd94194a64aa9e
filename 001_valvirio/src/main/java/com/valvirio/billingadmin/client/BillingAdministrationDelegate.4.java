package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.billingadmin.vo.CarrierLineRangeValue;
import com.valvirio.billingadmin.vo.CarrierLocationAreaCodeValue;
import com.valvirio.billingadmin.vo.CarrierPointCodeValue;
import com.valvirio.billingadmin.vo.CellEquipmentValue;
import com.valvirio.billingadmin.vo.CityValue;
import com.valvirio.billingadmin.vo.ClearCodeValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

// Client-side wrappers that forward carrier, cell equipment, city and clear code
// operations to the billing administration facade and convert its failures into
// BillingAdministrationDelegateException.
public class BillingAdministrationDelegate
{
	/**
	 * Supplies the user id passed with every insert, update and delete. The select methods never
	 * read it, so a SecurityDelegateException can only come out of a write.
	 */
	private SecurityDelegate securityDelegate;

    /**
     * Returns a collection of all IMSI Carrier Ranges records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierIMSIRangeValue> selectCarrierIMSIRanges()
            throws BillingAdministrationDelegateException {
        // Left unassigned on purpose. Every catch rethrows, so the return is reached only after
        // the facade call has succeeded. If a catch stops throwing, the compiler's definite
        // assignment check fails at the return.
        List<CarrierIMSIRangeValue> result;

        try {
            // Reads need no user id, so no SecurityDelegateException can occur and none is caught.
            result = getBillingAdministrationFacadeSession().selectCarrierIMSIRanges();
        } catch (RemoteException remoteException) {
            // Each catch list mirrors the checked exceptions the facade method can throw. Java
            // rejects a catch for a checked exception that the try block cannot throw, so this
            // list must change whenever the facade signature changes.
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            // List selects catch only the remote and finder failures, with no
            // BillingAdministrationFacadeException here. This differs from the single-record
            // lookups, which catch all three.
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        // Returned exactly as the facade gave it, with no null check. An empty list stays empty
        // rather than becoming an error.
        return result;
    }

    /**
     * Inserts a new single Line Range Carrier record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCarrierLineRange(CarrierLineRangeValue value)
            throws BillingAdministrationDelegateException {
        // Holds the key the facade assigned to the new record. This method does not check it for
        // null before returning it.
        Integer primaryKey;

        try {
            // The facade session is obtained before getUserId runs, because Java evaluates the
            // call target before its arguments. A SecurityDelegateException therefore arrives
            // after the session lookup has happened, but before the facade is asked to insert
            // anything.
            primaryKey = getBillingAdministrationFacadeSession().insertCarrierLineRange(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            // No finder exception is caught on insert because the facade insert call cannot throw
            // one. Adding that catch would not compile.
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            // A failed user id lookup stops the insert before the facade is called, since
            // arguments are evaluated before the invocation.
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Carrier Line Range records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCarrierLineRange(CarrierLineRangeValue value)
            throws BillingAdministrationDelegateException {
        try {
            // Same order as the inserts: the session is fetched first, then the user id, and only
            // then does the update run with both.
            getBillingAdministrationFacadeSession().updateCarrierLineRange(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            // Not-found failures, remote failures and security failures all leave as the same
            // exception type. Callers that need to tell them apart must inspect the wrapped
            // exception.
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            // Reached only when the user id cannot be obtained, before the update call is made.
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Carrier Line Range.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCarrierLineRangeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // The facade flags the record for deletion rather than this method removing it. What
            // later selects return for a flagged record is decided by the facade.
            getBillingAdministrationFacadeSession().flagCarrierLineRangeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLineRangeValue selectCarrierLineRangeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CarrierLineRangeValue result;

        try {
            // A primary key lookup may fail with a facade error or a finder error. Both become the
            // delegate exception, with the original handed to its constructor.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRangeByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCarrierLineRangeByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLineRangeValue selectCarrierLineRangeByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CarrierLineRangeValue result;

        try {
            // The record id goes to the primary key lookup unchanged, so a record id and a primary
            // key must name the same record. Changing the facade's primary key lookup changes both
            // this method and selectCarrierLineRangeByPrimaryKey.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRangeByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Carrier Line Range with the specified CarrierId.
     *
     * @param carrierId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLineRangeValue selectCarrierLineRangeByCarrierId(String carrierId)
            throws BillingAdministrationDelegateException {
        CarrierLineRangeValue result;

        try {
            // carrierId is passed through unchecked, so a null or empty id reaches the facade as
            // it is.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRangeByCarrierId(carrierId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Carrier Line Range records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierLineRangeValue> selectCarrierLineRanges()
            throws BillingAdministrationDelegateException {
        List<CarrierLineRangeValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRanges();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Carrier Location Area Code record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCarrierLocationAreaCode(CarrierLocationAreaCodeValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no location
            // area code is inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCarrierLocationAreaCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Carrier Location Area Code record.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCarrierLocationAreaCode(CarrierLocationAreaCodeValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCarrierLocationAreaCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Carrier Location Area Code.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCarrierLocationAreaCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCarrierLocationAreaCodeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CarrierLocationAreaCodeValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodeByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCarrierLocationAreaCodeByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CarrierLocationAreaCodeValue result;

        try {
            // The record id is looked up as a primary key, exactly as in
            // selectCarrierLocationAreaCodeByPrimaryKey. Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodeByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Carrier Location Area Code with the specified CarrierId.
     *
     * @param carrierId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByCarrierId(String carrierId)
            throws BillingAdministrationDelegateException {
        CarrierLocationAreaCodeValue result;

        try {
            // Returns a single value for the carrier id. A null result is returned unchanged and
            // is not turned into an exception.
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodeByCarrierId(carrierId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Carrier Location Area Code records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierLocationAreaCodeValue> selectCarrierLocationAreaCodes()
            throws BillingAdministrationDelegateException {
        List<CarrierLocationAreaCodeValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodes();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Carrier Pointcode record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCarrierPointCode(CarrierPointCodeValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no point code
            // is inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCarrierPointCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Carrier Point Code records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCarrierPointCode(CarrierPointCodeValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCarrierPointCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Carrier Pointcode.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCarrierPointCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCarrierPointCodeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierPointCodeValue selectCarrierPointCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CarrierPointCodeValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodeByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCarrierPointCodeByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierPointCodeValue selectCarrierPointCodeByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CarrierPointCodeValue result;

        try {
            // The record id is looked up as a primary key, exactly as in
            // selectCarrierPointCodeByPrimaryKey. Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodeByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Carrier Point Code with the specified CarrierId.
     *
     * @param carrierId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierPointCodeValue selectCarrierPointCodeByCarrierId(String carrierId)
            throws BillingAdministrationDelegateException {
        CarrierPointCodeValue result;

        try {
            // Returns a single value for the carrier id. A null result is returned unchanged and
            // is not turned into an exception.
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodeByCarrierId(carrierId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Carrier Pointcode records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierPointCodeValue> selectCarrierPointCodes()
            throws BillingAdministrationDelegateException {
        List<CarrierPointCodeValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodes();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Cell Equipment record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCellEquipment(CellEquipmentValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no cell
            // equipment is inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCellEquipment(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Cell Equipment records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCellEquipment(CellEquipmentValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCellEquipment(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Cell Equipment.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCellEquipmentByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCellEquipmentForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CellEquipmentValue selectCellEquipmentByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CellEquipmentValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCellEquipmentByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCellEquipmentByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CellEquipmentValue selectCellEquipmentByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CellEquipmentValue result;

        try {
            // The record id is looked up as a primary key, exactly as in
            // selectCellEquipmentByPrimaryKey. Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCellEquipmentByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Cell Equipment with the specified SWITCHID and EQUIPID.
     *
     * @param switchId key field
     * @param equipmentId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CellEquipmentValue selectCellEquipmentBySwitchIdAndEquipmentId(String switchId, String equipmentId)
            throws BillingAdministrationDelegateException {
        CellEquipmentValue result;

        try {
            // Both arguments are Strings, so swapping switch id and equipment id would compile
            // silently. The order must match the facade call: switch id first, then equipment id.
            result = getBillingAdministrationFacadeSession().selectCellEquipmentBySwitchIdAndEquipmentId(switchId, equipmentId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Cell Equipment records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CellEquipmentValue> selectCellEquipment()
            throws BillingAdministrationDelegateException {
        List<CellEquipmentValue> result;

        try {
            // Returns the whole Cell Equipment collection, even though the name is singular. Like
            // the other list selects, it catches only remote and finder failures.
            result = getBillingAdministrationFacadeSession().selectCellEquipment();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new City record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCity(CityValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no city is
            // inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCity(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing City records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCity(CityValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCity(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing City.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCityByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCityForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CityValue selectCityByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CityValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCityByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCityByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CityValue selectCityByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CityValue result;

        try {
            // The record id is looked up as a primary key, exactly as in selectCityByPrimaryKey.
            // Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCityByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the City with the specified CityCode.
     *
     * @param cityCode key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CityValue selectCityByCityCode(String cityCode)
            throws BillingAdministrationDelegateException {
        CityValue result;

        try {
            // cityCode is forwarded without trimming or case change. Matching rules for the code
            // belong to the facade.
            result = getBillingAdministrationFacadeSession().selectCityByCityCode(cityCode);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all City records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CityValue> selectCities()
            throws BillingAdministrationDelegateException {
        List<CityValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCities();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Clear Code record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertClearCode(ClearCodeValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // Follows the same pattern as the other inserts: user id first among the arguments,
            // the key returned unchanged, and only remote, facade and security failures caught.
            primaryKey = getBillingAdministrationFacadeSession().insertClearCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

}
