package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.billingadmin.vo.CallDeliveryTollFreeValue;
import com.valvirio.billingadmin.vo.CallNumberControlValue;
import com.valvirio.billingadmin.vo.CallSpecificChargesValue;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Delegate that forwards billing administration requests (call back codes, call delivery
 * toll free, call number control, call specific charges, carriers and carrier IMSI ranges)
 * to the billing administration facade, wrapping failures in BillingAdministrationDelegateException.
 */
public class BillingAdministrationDelegate {

	/**
	 * Only the insert, update and delete methods read this, to pass the current user id to the
	 * facade. It must be non-null before any of those is called. The select methods never touch
	 * it.
	 */
	private SecurityDelegate securityDelegate;
    
	//Call BackCode Value Methods
	public List<CallBackCodeValue> selectCallBackCodes() throws BillingAdministrationDelegateException{
		List<CallBackCodeValue> result = null;
		
		try  {
			// Whatever the facade returns is handed back unchanged, including an empty list or
			// null. Nothing is copied or filtered here.
			result = getBillingAdministrationFacadeSession().selectCallBackCodes();
		}catch (RemoteException e) {
			// Every checked failure is passed into a BillingAdministrationDelegateException, so
			// callers deal with one exception type. Unchecked exceptions are caught nowhere in
			// this class and reach the caller as they are.
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	//CallDeliveryTollFreeValue Methods
	public Integer insertCallDeliveryTollFree(CallDeliveryTollFreeValue callDeliveryTollFree) throws BillingAdministrationDelegateException {
		// This is returned only when the facade call completes, so the caller gets exactly the
		// Integer that the facade's insert returned.
		Integer result = null;
		
		try  {
			// Java evaluates the session lookup before the getUserId() argument. A failure in the
			// lookup therefore stops the call before the user id is read. A
			// SecurityDelegateException means a session was obtained but the facade method was
			// never invoked.
			result = getBillingAdministrationFacadeSession().insertCallDeliveryTollFree(securityDelegate.getUserId(), callDeliveryTollFree);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	/**
	 * The value is forwarded as given, with no null or field check here. Any validation belongs to
	 * the facade.
	 */
	public void updateCallDeliveryTollFree(CallDeliveryTollFreeValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCallDeliveryTollFree(securityDelegate.getUserId(), value);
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
	
	public void deleteCallDeliveryTollFreeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// Despite the method name, this calls the facade's flag-for-deletion operation with
			// the current user id. Nothing in this class removes a record directly.
			getBillingAdministrationFacadeSession().flagCallDeliveryTollFreeForDeletion(securityDelegate.getUserId(), key);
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
	
	public CallDeliveryTollFreeValue selectCallDeliveryTollFreeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CallDeliveryTollFreeValue result = null;
		
		try {
			// The key goes to the facade as a boxed Integer. A null key is not rejected here and
			// reaches the facade unchanged.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreeByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallDeliveryTollFreeValue selectCallDeliveryTollFreeByRecordId(Integer callDeliveryTollFreeId) throws BillingAdministrationDelegateException{
		CallDeliveryTollFreeValue result = null;
		
		try {
			// This is the same facade call as selectCallDeliveryTollFreeByPrimaryKey, so a record
			// id is treated as the primary key and both methods give identical results.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreeByPrimaryKey(callDeliveryTollFreeId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallDeliveryTollFreeValue selectCallDeliveryTollFreeByItemCodeAndFreeAreaCodeExchange(String cdtfItemCode, Integer freeAreaCodeExchange) throws BillingAdministrationDelegateException{
		CallDeliveryTollFreeValue result = null;
		
		try {
			// A lookup on both fields yields a single value, not a list. For every entry under one
			// item code, use selectCallDeliveryTollFreesByItemCode.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreeByItemCodeAndFreeAreaCodeExchange(cdtfItemCode, freeAreaCodeExchange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CallDeliveryTollFreeValue> selectCallDeliveryTollFreesByItemCode(String cdtfItemCode) throws BillingAdministrationDelegateException{
		List<CallDeliveryTollFreeValue> result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreesByItemCode(cdtfItemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	public List<CallDeliveryTollFreeValue> selectCallDeliveryTollFrees() throws BillingAdministrationDelegateException{
		List<CallDeliveryTollFreeValue> result = null;
		
		try {
			// Only RemoteException and the finder exception are caught for the full list. The
			// single-record selects also catch BillingAdministrationFacadeException.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFrees();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Call Number Control Value Methods
	public Integer insertCallNumberControl(CallNumberControlValue callNumberControl) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in insertCallDeliveryTollFree.
			result = getBillingAdministrationFacadeSession().insertCallNumberControl(securityDelegate.getUserId(), callNumberControl);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCallNumberControl(CallNumberControlValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCallNumberControl(securityDelegate.getUserId(), value);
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
	
	public void deleteCallNumberControlByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the call number control for deletion through the facade under the current
			// user id. No record is removed directly here.
			getBillingAdministrationFacadeSession().flagCallNumberControlForDeletion(securityDelegate.getUserId(), key);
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
	
	public CallNumberControlValue selectCallNumberControlByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CallNumberControlValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallNumberControlByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallNumberControlValue selectCallNumberControlByRecordId(Integer callNumberControlId) throws BillingAdministrationDelegateException{
		CallNumberControlValue result = null;
		
		try {
			// This is the same facade call as selectCallNumberControlByPrimaryKey, so the two
			// methods are interchangeable.
			result = getBillingAdministrationFacadeSession().selectCallNumberControlByPrimaryKey(callNumberControlId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	public CallNumberControlValue selectCallNumberControlByDialedDigits(String cncDialedDigits) throws BillingAdministrationDelegateException{
		CallNumberControlValue result = null;
		
		try {
			// The dialed digits are passed as a String, so leading zeros are kept. No trimming or
			// format check is done here, so the text has to match what the facade looks up.
			result = getBillingAdministrationFacadeSession().selectCallNumberControlByDialedDigits(cncDialedDigits);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CallNumberControlValue> selectCallNumberControls() throws BillingAdministrationDelegateException{
		List<CallNumberControlValue> result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallNumberControls();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Call Specific Charges Value Methods
	public Integer insertCallSpecificCharges(CallSpecificChargesValue callSpecificCharges) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in the other insert methods.
			result = getBillingAdministrationFacadeSession().insertCallSpecificCharges(securityDelegate.getUserId(), callSpecificCharges);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCallSpecificCharges(CallSpecificChargesValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCallSpecificCharges(securityDelegate.getUserId(), value);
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
	
	public void deleteCallSpecificChargesByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the call specific charges record for deletion through the facade under
			// the current user id. Nothing is removed directly here.
			getBillingAdministrationFacadeSession().flagCallSpecificChargesForDeletion(securityDelegate.getUserId(), key);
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
	
	public CallSpecificChargesValue selectCallSpecificChargesByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CallSpecificChargesValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargesByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallSpecificChargesValue selectCallSpecificChargesByRecordId(Integer callSpecificChargesId) throws BillingAdministrationDelegateException{
		CallSpecificChargesValue result = null;
		
		try {
			// This is the same facade call as selectCallSpecificChargesByPrimaryKey, so a record
			// id and a primary key give identical results.
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargesByPrimaryKey(callSpecificChargesId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallSpecificChargesValue selectCallSpecificChargesByCompanyNumberAndServingSID(Integer coNo, Integer sid) throws BillingAdministrationDelegateException{
		CallSpecificChargesValue result = null;
		
		try {
			// Both arguments are Integer and are forwarded in this order, company number first,
			// then serving SID. Swapping them still compiles, so the order has to be kept by hand.
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargesByCompanyNumberAndServingSID(coNo, sid);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CallSpecificChargesValue> selectCallSpecificChargess() throws BillingAdministrationDelegateException{
		List<CallSpecificChargesValue> result = null;
		
		try {
			// This forwards to the facade method of the same name. Only RemoteException and the
			// finder exception are caught.
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargess();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Carrier Value Methods
	public Integer insertCarrier(CarrierValue carrier) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in the other insert methods.
			result = getBillingAdministrationFacadeSession().insertCarrier(securityDelegate.getUserId(), carrier);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCarrier(CarrierValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCarrier(securityDelegate.getUserId(), value);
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
	
	public void deleteCarrierByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the carrier for deletion through the facade under the current user id.
			// Nothing is removed directly here.
			getBillingAdministrationFacadeSession().flagCarrierForDeletion(securityDelegate.getUserId(), key);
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
	
	public CarrierValue selectCarrierByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CarrierValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarrierByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CarrierValue selectCarrierByRecordId(Integer carrierId) throws BillingAdministrationDelegateException{
		CarrierValue result = null;
		
		try {
			// This is the same facade call as selectCarrierByPrimaryKey. The Integer carrierId
			// here is a record key.
			result = getBillingAdministrationFacadeSession().selectCarrierByPrimaryKey(carrierId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	/**
	 * This carrierId is a String and goes to a different facade lookup than the Integer carrierId
	 * of selectCarrierByRecordId. The two values are not interchangeable.
	 */
	public CarrierValue selectCarrierByCarrierId(String carrierId) throws BillingAdministrationDelegateException{
		CarrierValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarrierByCarrierId(carrierId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CarrierValue> selectCarriers() throws BillingAdministrationDelegateException{
		List<CarrierValue> result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarriers();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Carrier IMSI Range Value Methods
	public Integer insertCarrierIMSIRange(CarrierIMSIRangeValue carrierIMSIRange) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in the other insert methods.
			result = getBillingAdministrationFacadeSession().insertCarrierIMSIRange(securityDelegate.getUserId(), carrierIMSIRange);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCarrierIMSIRange(CarrierIMSIRangeValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCarrierIMSIRange(securityDelegate.getUserId(), value);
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
	
	public void deleteCarrierIMSIRangeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the carrier IMSI range for deletion through the facade under the current
			// user id. Nothing is removed directly here.
			getBillingAdministrationFacadeSession().flagCarrierIMSIRangeForDeletion(securityDelegate.getUserId(), key);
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
	
	public CarrierIMSIRangeValue selectCarrierIMSIRangeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CarrierIMSIRangeValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarrierIMSIRangeByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CarrierIMSIRangeValue selectCarrierIMSIRangeByRecordId(Integer carrierIMSIRangeId) throws BillingAdministrationDelegateException{
		CarrierIMSIRangeValue result = null;
		
		try {
			// This is the same facade call as selectCarrierIMSIRangeByPrimaryKey, so a record id
			// and a primary key give identical results.
			result = getBillingAdministrationFacadeSession().selectCarrierIMSIRangeByPrimaryKey(carrierIMSIRangeId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	public CarrierIMSIRangeValue selectCarrierIMSIRangeByCarrierId(String carrierId) throws BillingAdministrationDelegateException{
		CarrierIMSIRangeValue result = null;
		
		try {
			// A String carrier id yields a single CarrierIMSIRangeValue here, not a list. This
			// String id is distinct from the Integer key used by the record id lookup.
			result = getBillingAdministrationFacadeSession().selectCarrierIMSIRangeByCarrierId(carrierId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

}
