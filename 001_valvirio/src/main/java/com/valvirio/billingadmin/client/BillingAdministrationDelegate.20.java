package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Class BillingAdministrationDelegate The following is a Delegate that provides
 * a get method for obtaining a session bean for the business methods in the
 * Billing Administration facade.
 */
public class BillingAdministrationDelegate {

	/**
	 * Holds the user id that every insert, update and flag-for-deletion call passes to the facade
	 * as its first argument. It must be set before any of those calls run. If it is null, a
	 * NullPointerException escapes, because none of the catch blocks wrap it. The select methods
	 * never read it.
	 */
	private SecurityDelegate securityDelegate;

	public RoamingPartnerTollFreeValue selectRoamingPartnerTollFreeByPrimaryKey(Integer rpId)
			throws BillingAdministrationDelegateException {

		try {
			// A session is fetched on every call rather than kept in a field, so each method uses
			// whatever getBillingAdministrationFacadeSession returns at that moment. A
			// RemoteException, facade exception or finder exception is handed to a new
			// BillingAdministrationDelegateException. Callers therefore only ever catch that one
			// type from this class.
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			RoamingPartnerTollFreeValue value = billingAdministrationFacadeSession
					.selectRoamingPartnerTollFreeByPrimaryKey(rpId);
			// The value is returned as the facade gives it, with no null check, so the caller must
			// handle whatever comes back for a key that matches nothing.
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public RoamingPartnerTollFreeValue selectRoamingPartnerTollFreeByRecordId(Integer rcdId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			RoamingPartnerTollFreeValue value = billingAdministrationFacadeSession
					.selectRoamingPartnerTollFreeByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<RoamingPartnerTollFreeValue> selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(
			Integer coNoNm, Integer hmSID, Integer srvPtSID) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The three keys may match any number of rows, so the result is a list and not a
			// single value. The arguments go in the order company number, home SID, serving SID;
			// all are Integer, so a swap would not be caught at compile time.
			List<RoamingPartnerTollFreeValue> valueList = billingAdministrationFacadeSession
					.selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(coNoNm, hmSID, srvPtSID);
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<RoamingPartnerTollFreeValue> selectRoamingPartnerTollFrees() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only RemoteException and the finder exception are wrapped here. Unlike the
			// single-row lookups, this method has no catch for
			// BillingAdministrationFacadeException. The list is returned as received, and an empty
			// result is not altered.
			List<RoamingPartnerTollFreeValue> valueList = billingAdministrationFacadeSession
				.selectRoamingPartnerTollFrees();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of ServiceType.
	 */
	public Integer insertServiceType(ServiceTypeValue value) throws BillingAdministrationDelegateException {
		// Unlike update and delete, insert wraps no finder exception. It wraps only the remote,
		// facade and security exceptions.
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, and getUserId runs while the call's arguments are
			// evaluated. So a SecurityDelegateException is raised after the session lookup but
			// before insertServiceType reaches the facade, and nothing is inserted. The returned
			// Integer is passed back to the caller unchanged.
			Integer serviceTypeId = billingAdministrationFacadeSession.insertServiceType(securityDelegate
					.getUserId(), value);
			return serviceTypeId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the ServiceType from the given value object.
	 */
	public void updateServiceType(ServiceTypeValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is resolved before updateServiceType is invoked, so a security failure
			// leaves the stored service type untouched. A finder exception from the facade is
			// wrapped the same way as the others.
			billingAdministrationFacadeSession.updateServiceType(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the ServiceType for the given primary key for deletion.
	 */
	public void deleteServiceTypeByPrimaryKey(Integer servTpId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the primary
			// key, so the public delete name does not mean a direct removal here.
			billingAdministrationFacadeSession.flagServiceTypeForDeletion(securityDelegate.getUserId(),
					servTpId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ServiceTypeValue selectServiceTypeByPrimaryKey(Integer servTpId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ServiceTypeValue value = billingAdministrationFacadeSession
					.selectServiceTypeByPrimaryKey(servTpId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ServiceTypeValue selectServiceTypeByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ServiceTypeValue value = billingAdministrationFacadeSession
					.selectServiceTypeByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ServiceTypeValue selectServiceTypeByCompanyNumberAndServiceTypeCode(Integer coNoNm,
			Integer servTpCd) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Company number and service type code together select one service type, and a single
			// value is returned rather than a list.
			ServiceTypeValue value = billingAdministrationFacadeSession
					.selectServiceTypeByCompanyNumberAndServiceTypeCode(coNoNm, servTpCd);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<ServiceTypeValue> selectServiceTypes() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list. The result is returned
			// as received, with no null or empty check.
			List<ServiceTypeValue> valueList = billingAdministrationFacadeSession
				.selectServiceTypes();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of State.
	 */
	public Integer insertState(StateValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The same order holds as for service types: the session is fetched, then the user id,
			// then the facade insert. A security failure stops the insert before the facade is
			// called.
			Integer stateId = billingAdministrationFacadeSession.insertState(securityDelegate
					.getUserId(), value);
			return stateId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the State from the given value object.
	 */
	public void updateState(StateValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before updateState runs, so a SecurityDelegateException
			// leaves the stored state unchanged.
			billingAdministrationFacadeSession.updateState(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the State for the given primary key for deletion.
	 */
	public void deleteStateByPrimaryKey(Integer stId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the state
			// primary key.
			billingAdministrationFacadeSession.flagStateForDeletion(securityDelegate.getUserId(),
					stId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public StateValue selectStateByPrimaryKey(Integer stId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			StateValue value = billingAdministrationFacadeSession
					.selectStateByPrimaryKey(stId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public StateValue selectStateByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			StateValue value = billingAdministrationFacadeSession
					.selectStateByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public StateValue selectStateByStateCode(String stCd)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The state code is the only String key in this class, and it is passed through
			// unchanged. Any trimming or case handling is left to the facade.
			StateValue value = billingAdministrationFacadeSession
					.selectStateByStateCode(stCd);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<StateValue> selectStates() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list. The result is returned
			// as received, with no null or empty check.
			List<StateValue> valueList = billingAdministrationFacadeSession
				.selectStates();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of SuspensionSystem.
	 */
	public Integer insertSuspensionSystem(SuspensionSystemValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, then the user id, then the facade insert. The id
			// returned by the facade is handed back as is.
			Integer suspensionSystemId = billingAdministrationFacadeSession.insertSuspensionSystem(securityDelegate
					.getUserId(), value);
			return suspensionSystemId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the SuspensionSystem from the given value object.
	 */
	public void updateSuspensionSystem(SuspensionSystemValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before the facade update, so a security failure means no
			// update is sent.
			billingAdministrationFacadeSession.updateSuspensionSystem(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the SuspensionSystem for the given primary key for deletion.
	 */
	public void deleteSuspensionSystemByPrimaryKey(Integer spndSystId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the suspension
			// system primary key.
			billingAdministrationFacadeSession.flagSuspensionSystemForDeletion(securityDelegate.getUserId(),
					spndSystId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SuspensionSystemValue selectSuspensionSystemByPrimaryKey(Integer spndSystId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SuspensionSystemValue value = billingAdministrationFacadeSession
					.selectSuspensionSystemByPrimaryKey(spndSystId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SuspensionSystemValue selectSuspensionSystemByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SuspensionSystemValue value = billingAdministrationFacadeSession
					.selectSuspensionSystemByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SuspensionSystemValue selectSuspensionSystemByReminderTypeCode(Integer rmdTyp)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// A reminder type code selects one suspension system, and a single value is returned
			// rather than a list.
			SuspensionSystemValue value = billingAdministrationFacadeSession
					.selectSuspensionSystemByReminderTypeCode(rmdTyp);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<SuspensionSystemValue> selectSuspensionSystems() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list. The result is returned
			// as received, with no null or empty check.
			List<SuspensionSystemValue> valueList = billingAdministrationFacadeSession
				.selectSuspensionSystems();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of SystemUseNumber.
	 */
	public Integer insertSystemUseNumber(SystemUseNumberValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, then the user id, then the facade insert. The id
			// returned by the facade is handed back unchanged.
			Integer systemUseNumberId = billingAdministrationFacadeSession.insertSystemUseNumber(securityDelegate
					.getUserId(), value);
			return systemUseNumberId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the SystemUseNumber from the given value object.
	 */
	public void updateSystemUseNumber(SystemUseNumberValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before the facade update, so a SecurityDelegateException
			// means no update is sent.
			billingAdministrationFacadeSession.updateSystemUseNumber(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the SystemUseNumber for the given primary key for deletion.
	 */
	public void deleteSystemUseNumberByPrimaryKey(Integer syUsNmbId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the system use
			// number primary key.
			billingAdministrationFacadeSession.flagSystemUseNumberForDeletion(securityDelegate.getUserId(),
					syUsNmbId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SystemUseNumberValue selectSystemUseNumberByPrimaryKey(Integer syUsNmbId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SystemUseNumberValue value = billingAdministrationFacadeSession
					.selectSystemUseNumberByPrimaryKey(syUsNmbId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SystemUseNumberValue selectSystemUseNumberByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SystemUseNumberValue value = billingAdministrationFacadeSession
					.selectSystemUseNumberByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SystemUseNumberValue selectSystemUseNumberByCompanyNumberServingSIDAreaCodeExchangeAndLine(
			Integer coNoNm, Integer srvPtSID, Integer rgnCd, Integer xchgNo, Integer lnNo)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// All five keys are Integer, so the compiler cannot catch two of them being swapped.
			// The order company number, serving SID, region code, exchange number, line number
			// must match the facade's parameter order exactly.
			SystemUseNumberValue value = billingAdministrationFacadeSession
					.selectSystemUseNumberByCompanyNumberServingSIDAreaCodeExchangeAndLine(coNoNm, srvPtSID, rgnCd,
							xchgNo, lnNo);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<SystemUseNumberValue> selectSystemUseNumbers() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list, as with the other list
			// lookups. The result is returned as received.
			List<SystemUseNumberValue> valueList = billingAdministrationFacadeSession
				.selectSystemUseNumbers();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of Threshold.
	 */
	public Integer insertThreshold(ThresholdValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, then the user id, then the facade insert. The id
			// returned by the facade is handed back unchanged.
			Integer thresholdId = billingAdministrationFacadeSession.insertThreshold(securityDelegate
					.getUserId(), value);
			return thresholdId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the Threshold from the given value object.
	 */
	public void updateThreshold(ThresholdValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before the facade update, so a security failure means no
			// update is sent.
			billingAdministrationFacadeSession.updateThreshold(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the Threshold for the given primary key for deletion.
	 */
	public void deleteThresholdByPrimaryKey(Integer thrshId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the threshold
			// primary key.
			billingAdministrationFacadeSession.flagThresholdForDeletion(securityDelegate.getUserId(),
					thrshId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ThresholdValue selectThresholdByPrimaryKey(Integer thrshId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ThresholdValue value = billingAdministrationFacadeSession
					.selectThresholdByPrimaryKey(thrshId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ThresholdValue selectThresholdByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ThresholdValue value = billingAdministrationFacadeSession
					.selectThresholdByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

}
