package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.billingadmin.vo.PrePayLineRangeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.billingadmin.vo.PrepayFunctionTypeValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side wrapper over the billing administration facade session. Every public method gets the
 * session from getBillingAdministrationFacadeSession() on each call and forwards its arguments
 * unchanged. Each checked exception the call can raise is caught and passed to a new
 * BillingAdministrationDelegateException, so callers handle a single checked type. Unchecked
 * exceptions are not caught and reach the caller as they are.
 */
public class BillingAdministrationDelegate {
	/**
	 * Supplies the user id passed to every insert, update and flag-for-deletion call, and to
	 * selectPrepayFunctionTypes. It must be non-null before any of those methods run, or
	 * getUserId() throws a NullPointerException that is not wrapped. The other read methods never
	 * touch it, so they do not depend on it.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PlanGroupValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PlanGroupValue selectPlanGroupByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		// The record id is handed to the facade as the plan group's primary key.
		try {
			return getBillingAdministrationFacadeSession().selectPlanGroupByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param ratePlanCode
	 * @param planGroupCode
	 * @return com.valvirio.billingadmin.vo.PlanGroupValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PlanGroupValue selectPlanGroupByRatePlanCodeAndPlanGroupCode(String ratePlanCode, String planGroupCode)
			throws BillingAdministrationDelegateException {
		try {
			// Both codes are passed in the order the facade expects: rate plan code first, then
			// plan group code. Swapping them would still compile, since both are Strings.
			return getBillingAdministrationFacadeSession().selectPlanGroupByRatePlanCodeAndPlanGroupCode(ratePlanCode,
					planGroupCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PlanGroupValue> selectPlanGroups() throws BillingAdministrationDelegateException {
		// This try block cannot raise BillingAdministrationFacadeException, so only remote and
		// finder failures are wrapped. The list reference is returned exactly as the facade
		// returns it.
		try {
			return getBillingAdministrationFacadeSession().selectPlanGroups();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayLineRange
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayLineRange(PrePayLineRangeValue prePayLineRange)
			throws BillingAdministrationDelegateException {
		try {
			// Java evaluates the session receiver before the argument, so a failure to get the
			// session is raised before getUserId() is called. Nothing in this try block raises a
			// finder exception, so only remote, facade and security failures are caught. The
			// Integer from the facade is returned unchanged.
			return getBillingAdministrationFacadeSession().insertPrePayLineRange(securityDelegate.getUserId(),
					prePayLineRange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayLineRange
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayLineRange(PrePayLineRangeValue prePayLineRange)
			throws BillingAdministrationDelegateException {
		try {
			// Unlike insert, this try block can also raise a finder exception, which gets its own
			// catch. All four checked types leave as BillingAdministrationDelegateException.
			getBillingAdministrationFacadeSession().updatePrePayLineRange(securityDelegate.getUserId(), prePayLineRange);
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
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayLineRangeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Despite the method name, the delegate issues no delete call. It only asks the facade
			// to flag the row for deletion, recorded against the current user id.
			getBillingAdministrationFacadeSession().flagPrePayLineRangeForDeletion(securityDelegate.getUserId(), pk);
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
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayLineRangeValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayLineRangeValue selectPrePayLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			// Reads pass no user id, so no SecurityDelegateException can arise here and none is
			// caught.
			return getBillingAdministrationFacadeSession().selectPrePayLineRangeByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayLineRangeValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayLineRangeValue selectPrePayLineRangeByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayLineRangeByPrimaryKey, using the
			// record id as the primary key. The two methods return the same result for the same
			// Integer.
			return getBillingAdministrationFacadeSession().selectPrePayLineRangeByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Looks up a single line range by the four Integer values, which reach the facade in the same
	 * order. The result is one value, not a list.
	 */
	public PrePayLineRangeValue selectPrePayLineRangeByAreaCodeExchangeFromLineAndToLine(Integer npa, Integer nxx,
			Integer fLine, Integer tLine) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession()
					.selectPrePayLineRangeByAreaCodeExchangeFromLineAndToLine(npa, nxx, fLine, tLine);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayLineRangeValue> selectPrePayLineRanges() throws BillingAdministrationDelegateException {
		try {
			// As with the other list reads, only remote and finder failures can arise here. The
			// list comes back exactly as the facade returns it.
			return getBillingAdministrationFacadeSession().selectPrePayLineRanges();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayPrice
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayPrice(PrePayPriceValue prePayPrice) throws BillingAdministrationDelegateException {
		try {
			// Same order as the other inserts. The session is obtained first, then the user id is
			// read and passed along with the price value.
			return getBillingAdministrationFacadeSession().insertPrePayPrice(securityDelegate.getUserId(), prePayPrice);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayPrice
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayPrice(PrePayPriceValue prePayPrice) throws BillingAdministrationDelegateException {
		try {
			// Updates a price under the current user id. A finder failure is wrapped like the
			// others.
			getBillingAdministrationFacadeSession().updatePrePayPrice(securityDelegate.getUserId(), prePayPrice);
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
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayPriceByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Only flags the price for deletion through the facade. No row is removed by this
			// class itself.
			getBillingAdministrationFacadeSession().flagPrePayPriceForDeletion(securityDelegate.getUserId(), pk);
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
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayPriceValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayPriceValue selectPrePayPriceByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Reads by key need no user id.
			return getBillingAdministrationFacadeSession().selectPrePayPriceByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayPriceValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayPriceValue selectPrePayPriceByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayPriceByPrimaryKey, so a record id and
			// a primary key with the same value give the same price.
			return getBillingAdministrationFacadeSession().selectPrePayPriceByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PrePayPriceValue selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod(Integer coNo, String itemCode,
			Integer rnwPer) throws BillingAdministrationDelegateException {
		try {
			// Looks up a price by company number, item code and renewal period. itemCode is the
			// only String key, and all three arguments reach the facade unchanged.
			return getBillingAdministrationFacadeSession().selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod(
					coNo, itemCode, rnwPer);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayPriceValue> selectPrePayPrices() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing prices.
			return getBillingAdministrationFacadeSession().selectPrePayPrices();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayControl(PrePayControlValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Inserts a control value under the current user id and returns the facade's Integer
			// unchanged.
			return getBillingAdministrationFacadeSession()
					.insertPrePayControl(securityDelegate.getUserId(), prePayControl);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayControl(PrePayControlValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Same four-way wrapping as the other updates.
			getBillingAdministrationFacadeSession().updatePrePayControl(securityDelegate.getUserId(), prePayControl);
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
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayControlByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Flags the control for deletion rather than removing it.
			getBillingAdministrationFacadeSession().flagPrePayControlForDeletion(securityDelegate.getUserId(), pk);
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
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayControlValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayControlValue selectPrePayControlByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectPrePayControlByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayControlValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayControlValue selectPrePayControlByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayControlByPrimaryKey, so the record id
			// is treated as the primary key.
			return getBillingAdministrationFacadeSession().selectPrePayControlByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayControlValue> selectPrePayControls() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing controls.
			return getBillingAdministrationFacadeSession().selectPrePayControls();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayEmail(PrePayEmailValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// The argument is a PrePayEmailValue. It is forwarded to insertPrePayEmail together
			// with the current user id.
			return getBillingAdministrationFacadeSession().insertPrePayEmail(securityDelegate.getUserId(),
					prePayControl);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayEmail(PrePayEmailValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Updates an email value under the current user id.
			getBillingAdministrationFacadeSession().updatePrePayEmail(securityDelegate.getUserId(), prePayControl);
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
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayEmailByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Flags the email for deletion rather than removing it.
			getBillingAdministrationFacadeSession().flagPrePayEmailForDeletion(securityDelegate.getUserId(), pk);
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
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayEmailValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayEmailValue selectPrePayEmailByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectPrePayEmailByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayEmailValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayEmailValue selectPrePayEmailByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayEmailByPrimaryKey, so the two methods
			// return the same result for the same Integer.
			return getBillingAdministrationFacadeSession().selectPrePayEmailByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayEmailValue> selectPrePayEmails() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing emails.
			return getBillingAdministrationFacadeSession().selectPrePayEmails();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayFunction(PrePayFunctionValue prePayControl)
			throws BillingAdministrationDelegateException {
		try {
			// The argument is a PrePayFunctionValue. It is forwarded with the current user id, and
			// the facade's Integer is returned unchanged.
			return getBillingAdministrationFacadeSession().insertPrePayFunction(securityDelegate.getUserId(),
					prePayControl);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayFunction(PrePayFunctionValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Updates a function value under the current user id.
			getBillingAdministrationFacadeSession().updatePrePayFunction(securityDelegate.getUserId(), prePayControl);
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
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayFunctionByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Flags the function for deletion rather than removing it.
			getBillingAdministrationFacadeSession().flagPrePayFunctionForDeletion(securityDelegate.getUserId(), pk);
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
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayFunctionValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayFunctionValue selectPrePayFunctionByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectPrePayFunctionByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayFunctionValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayFunctionValue selectPrePayFunctionByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayFunctionByPrimaryKey, using the
			// record id as the primary key.
			return getBillingAdministrationFacadeSession().selectPrePayFunctionByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayFunctionValue> selectPrePayFunctions() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing functions.
			return getBillingAdministrationFacadeSession().selectPrePayFunctions();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrepayFunctionTypeValue> selectPrepayFunctionTypes() throws BillingAdministrationDelegateException {
		try {
			// Unlike the other list reads, this one passes the user id, so it can fail with
			// SecurityDelegateException. It raises BillingAdministrationFacadeException instead of
			// a finder exception, and it needs a non-null securityDelegate.
			return getBillingAdministrationFacadeSession().selectPrepayFunctionTypes(securityDelegate.getUserId());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPrePayMessage(PrePayMessageValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Same pattern as the other inserts. The session is obtained first, then the user id,
			// and the facade's Integer is returned unchanged.
			return getBillingAdministrationFacadeSession().insertPrePayMessage(securityDelegate.getUserId(),
					prePayControl);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

}
