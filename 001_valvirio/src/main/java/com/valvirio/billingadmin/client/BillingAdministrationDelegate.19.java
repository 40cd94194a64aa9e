package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerNoAgreementValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side delegate over the billing administration facade session. Every method makes exactly
 * one facade call. Each checked failure (remote, facade, finder or security) is rethrown as a
 * BillingAdministrationDelegateException that wraps the original cause. Unchecked exceptions from
 * the facade are not caught and reach the caller unchanged.
 */
public class BillingAdministrationDelegate {

	/**
	 * Only the insert, update and delete methods read the user id from this; the select methods
	 * never touch it.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * Sends the whole value object together with the current user id. A security failure while
	 * reading the user id surfaces as the same delegate exception as a remote or facade failure,
	 * so callers cannot tell them apart without inspecting the cause.
	 */
	public void updateRoamingPartnerGSMLineRange(RoamingPartnerGSMLineRangeValue roamingPartnerGSMLineRange)
			throws BillingAdministrationDelegateException {
		try {
				// Java evaluates the session lookup before the getUserId() argument. If obtaining
				// the session throws, the user id is never read.
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerGSMLineRange(
							this.securityDelegate.getUserId(),
							roamingPartnerGSMLineRange);
				return;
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
	 * Calls the facade's flag-for-deletion operation rather than a direct delete, passing the user
	 * id with the key. A null key is passed through unchecked.
	 */
	public void deleteRoamingPartnerGSMLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerGSMLineRangeForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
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
	 * Reads pass no user id, so SecurityDelegateException cannot arise and is not caught here.
	 */
	public RoamingPartnerGSMLineRangeValue selectRoamingPartnerGSMLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession()
					.selectRoamingPartnerGSMLineRangeByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Calls the same facade primary-key lookup as selectRoamingPartnerGSMLineRangeByPrimaryKey, so
	 * a record id is treated as the primary key and both methods return the same result for the
	 * same Integer. The other ByRecordId methods in this class follow the same rule.
	 */
	public RoamingPartnerGSMLineRangeValue selectRoamingPartnerGSMLineRangeByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangeByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Arguments are forwarded in declared order: company number, serving SID, home SID, MCC, MNC.
	 * The facade receives them positionally, so reordering parameters here silently changes the
	 * query.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDHomeSIDMobileCountryCodeAndMobileNetworkCode(Integer coNo,Integer servingSID,Integer homeSID,Integer mcc,Integer mnc)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDHomeSIDMobileCountryCodeAndMobileNetworkCode(coNo,servingSID,homeSID,mcc,mnc));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The subscriber identity bounds are BigInteger and go to the facade exactly as given. This
	 * method neither checks that low is at most high nor rejects nulls.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(Integer coNo,Integer servingSID,Integer mcc, Integer mnc, BigInteger mobileSubIdentityLow ,BigInteger mobileSubIdentityHigh)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(coNo,servingSID,mcc,mnc,mobileSubIdentityLow,mobileSubIdentityHigh));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The serving SID comes before the home SID here, matching the line-range query below but not
	 * the rates and no-agreement queries.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(Integer coNo,Integer servingSID,Integer homeSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(coNo,servingSID,homeSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The unfiltered facade query declares only remote and finder failures.
	 * BillingAdministrationFacadeException therefore cannot be caught here without a compile
	 * error. The same holds for the other list-all methods.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRanges()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRanges());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Returns the facade's Integer result unchanged. The facade insert declares no finder
	 * exception, so only remote, facade and security failures are wrapped. The other insert
	 * methods behave the same way.
	 */
	public Integer insertRoamingPartnerLineRange(RoamingPartnerLineRangeValue roamingPartnerLineRange)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerLineRange(
												this.securityDelegate.getUserId(),
												roamingPartnerLineRange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Same contract as the GSM line-range update: user id first, then the value object, with all
	 * four checked failures wrapped.
	 */
	public void updateRoamingPartnerLineRange(RoamingPartnerLineRangeValue roamingPartnerLineRange)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerLineRange(
							this.securityDelegate.getUserId(),
							roamingPartnerLineRange);
				return;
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
	 * Flags the line range for deletion through the facade; it is not removed directly here.
	 */
	public void deleteRoamingPartnerLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerLineRangeForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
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
	public RoamingPartnerLineRangeValue selectRoamingPartnerLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession()
					.selectRoamingPartnerLineRangeByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Identical to selectRoamingPartnerLineRangeByPrimaryKey; the record id is looked up as the
	 * primary key.
	 */
	public RoamingPartnerLineRangeValue selectRoamingPartnerLineRangeByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerLineRangeByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Argument order is company number, serving SID, home SID.
	 */
	public List<RoamingPartnerLineRangeValue> selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(Integer coNo,Integer servingSID,Integer homeSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(coNo,servingSID,homeSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<RoamingPartnerLineRangeValue> selectRoamingPartnerLineRanges()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerLineRanges());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Inserting a no-agreement entry requires the current user id. If that lookup fails, the
	 * insert is never sent.
	 */
	public Integer insertRoamingPartnerNoAgreement(RoamingPartnerNoAgreementValue roamingPartnerNoAgreement)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerNoAgreement(
												this.securityDelegate.getUserId(),
												roamingPartnerNoAgreement);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateRoamingPartnerNoAgreement(RoamingPartnerNoAgreementValue roamingPartnerNoAgreement)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerNoAgreement(
							this.securityDelegate.getUserId(),
							roamingPartnerNoAgreement);
				return;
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
	 * Flags the no-agreement entry for deletion, passing the user id.
	 */
	public void deleteRoamingPartnerNoAgreementByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerNoAgreementForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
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
	public RoamingPartnerNoAgreementValue selectRoamingPartnerNoAgreementByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreementByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerNoAgreementValue selectRoamingPartnerNoAgreementByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreementByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * This query takes no company number, and the home SID comes first. Swapping the two Integer
	 * arguments compiles but queries the reversed pair.
	 */
	public List<RoamingPartnerNoAgreementValue> selectRoamingPartnerNoAgreementsByHomeSIDAndServingSID(Integer homeSID,Integer servingSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreementsByHomeSIDAndServingSID(homeSID,servingSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<RoamingPartnerNoAgreementValue> selectRoamingPartnerNoAgreements()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreements());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Rates inserts follow the same rule as the other inserts: the user id is read, then the value
	 * object is forwarded.
	 */
	public Integer insertRoamingPartnerRates(RoamingPartnerRatesValue roamingPartnerRates)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerRates(
												this.securityDelegate.getUserId(),
												roamingPartnerRates);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateRoamingPartnerRates(RoamingPartnerRatesValue roamingPartnerRates)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerRates(
							this.securityDelegate.getUserId(),
							roamingPartnerRates);
				return;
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
	 * Flags the rates entry for deletion through the facade.
	 */
	public void deleteRoamingPartnerRatesByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerRatesForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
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
	public RoamingPartnerRatesValue selectRoamingPartnerRatesByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession()
					.selectRoamingPartnerRatesByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerRatesValue selectRoamingPartnerRatesByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerRatesByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The home SID comes before the serving SID here, the reverse of the line-range queries. For
	 * example, with home 10 and serving 20 the call must be (coNo, 10, 20), whereas the line-range
	 * query takes (coNo, 20, 10).
	 */
	public List<RoamingPartnerRatesValue> selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(Integer coNo,Integer homeSID,Integer servingSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(coNo,homeSID,servingSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<RoamingPartnerRatesValue> selectRoamingPartnerRates()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerRates());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Toll-free inserts wrap remote, facade and security failures. No finder failure is declared
	 * by the facade insert.
	 */
	public Integer insertRoamingPartnerTollFree(RoamingPartnerTollFreeValue roamingPartnerTollFree)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerTollFree(
												this.securityDelegate.getUserId(),
												roamingPartnerTollFree);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateRoamingPartnerTollFree(RoamingPartnerTollFreeValue roamingPartnerTollFree)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerTollFree(
							this.securityDelegate.getUserId(),
							roamingPartnerTollFree);
				return;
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
	 * Flags the toll-free entry for deletion through the facade, passing the user id.
	 */
	public void deleteRoamingPartnerTollFreeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerTollFreeForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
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
}
