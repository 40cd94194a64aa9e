package com.valvirio.billingadmin.interfaces;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGroupValue;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerNoAgreementValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import com.valvirio.billingadmin.vo.ThresholdValue;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the billing administration facade. Every method declares
 * RemoteException, as EJBObject methods must, so any call can fail in transport as well as in the
 * facade. List results are raw Lists; the element type is given only in each method's comment.
 */
public interface BillingAdministrationFacade extends EJBObject {

	/**
	 * Returns RatePlanFeatureValue.  If no entity is found, throws a BillingAdministrationFacadeFinderException.
	 */
	public RatePlanFeatureValue selectRatePlanFeatureByItemCodeAndRatePlanFeatureId(String itemCode,
			String ratePlanFeatureId)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns List of RatePlanFeatureValue objects.  If no entities found, a List is still returned, but empty.
	 */
	public List selectRatePlanFeaturesByRatePlanFeatureId(String ratePlanFeatureId)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Procedure to select all rate plans that are link compatible with a given non-Equipment Sales plan
	 * @param planCode
	 * @return RatePlanValue List ordered by description
	 */
	public List selectRatePlansLinkCompatibleWithPlan(String planCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Procedure to select all package plans that are link compatible with a given non-Equipment Sales plan
	 * @param planCode
	 * @return RatePlanValue list ordered by description
	 */
	public List selectPackagesLinkCompatibleWithPlan(String planCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Procedure to determine if two rate plans are valid for a link
	 */
	public boolean areRatePlansLinkCompatable(String ratePlanCode1, String ratePlanCode2)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns List of RatePlanFeatureValue objects.  If no entities found, a List is still returned, but empty.
	 */
	public List selectRatePlanFeaturesByItemCode(String itemCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns List of RatePlanFeatureValue objects.  If no entities found, a List is still returned, but empty.
	 */
	public List selectRatePlanFeatures()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns ItemValue Object representing the special charge item for the Free Calling Group Item Code
	 */
	public ItemValue getFreeCallingGroupItemChargeItem(Integer companyNumber, String itemCode)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Writes that change data take the company number as a separate argument beside the value
	 * object. The Integer returned is the only result, and no updated value object comes back.
	 * Insert methods declare no finder exception, unlike update, delete and flag.
	 */
	public Integer insertReconnectCharges(Integer companyNumber, ReconnectChargesValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Unlike insert, this declares BillingAdministrationFacadeFinderException, so callers must
	 * handle it as well as the general facade exception.
	 */
	public void updateReconnectCharges(Integer companyNumber, ReconnectChargesValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * There are two ways to remove a row: this delete, and flagReconnectChargesForDeletion below,
	 * which only marks it. Both take the same company number and key. The single-row select by
	 * primary key takes no company number.
	 */
	public void deleteReconnectChargesByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the ReconnectCharges object for deletion with the specified company number and primary key
	 * (reconnectChargesId)
	 */
	public void flagReconnectChargesForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns ReconnectCharges object for the specified reconnectChargesID. If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ReconnectChargesValue selectReconnectChargesByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a ReconnectCharges object for the specified company number and reminder type code.  If no entity
	 * is found, a BillingAdministrationFacadeFinderException is thrown.
	 */
	public ReconnectChargesValue selectReconnectChargesByCompanyNumberAndReminderType(Integer companyNumber,
		Integer reminderTypeCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of ReconnectChargesValue objects.  If no entities are found, a List is still returned but
	 * it is empty.
	 */
	public List selectReconnectChargess()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Area code, exchange and line are passed as Integer in the lookup below, so a leading zero in
	 * any part of a number cannot be represented.
	 */
	public Integer insertReservedNumber(Integer companyNumber, ReservedNumberValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, which insertReservedNumber does not, so callers must handle
	 * both facade exceptions.
	 */
	public void updateReservedNumber(Integer companyNumber, ReservedNumberValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Here the key parameter is named primaryKey, while the flag method names it key. Both take
	 * the company number first, then the key.
	 */
	public void deleteReservedNumberByPrimaryKey(Integer companyNumber, Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the ReservedNumber object for deletion with the specified company and reserved number primary key
	 * @param companyNumber
	 * @param key
	 */
	public void flagReservedNumberForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the ReservedNumberValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ReservedNumberValue selectReservedNumberByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a ReservedNumberValue object that has the specified companyNumber, areaCode, exchange and line.
	 * If no entity is found, a BillingAdministrationFacadeFinderException is thrown.
	 */
	public ReservedNumberValue selectReservedNumberByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber,
		Integer areaCode, Integer exchange, Integer line)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a list of ReservedNumberValue objects.  If no entities are found, a List is still returned but
	 * it is empty.
	 */
	public List selectReservedNumbers()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * In the partner lookup below, homeSID comes before servingSID and PLMN is a String. Several
	 * roaming lookups further down take the two SIDs in the opposite order. Both SIDs are Integer,
	 * so swapping them still compiles.
	 */
	public Integer insertRoamingPartner(Integer companyNumber, RoamingPartnerValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartner and duplicateRoamingPartner,
	 * which declare only the general facade exception.
	 */
	public void updateRoamingPartner(Integer companyNumber, RoamingPartnerValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by key. flagRoamingPartnerForDeletion only marks the row and takes the same
	 * arguments, so check which one a caller means before switching between them.
	 */
	public void deleteRoamingPartnerByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartner object for deletion with the specified company number and primary key(RoamingPartnerId)
	 * @param companyNumber
	 * @param key
	 */
	public void flagRoamingPartnerForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns RoamingPartnerValue object for the specified roamingPartnerID.  If no entity is found, a
	 * BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerValue selectRoamingPartnerByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerValue objects for the specified companyNumber, homeSID, servingSID and PLMN.
	 * If no entities are found, a List is still returned but it is empty.
	 */
	public List selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN(Integer companyNumber, Integer homeSID,
		Integer servingSID, String PLMN)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerValue objects.  If no entities are found, a List is still returned but it is
	 * empty.
	 */
	public List selectRoamingPartners()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * PURPOSE: To duplicate a RoamingPartner
	 */
	public RoamingPartnerValue duplicateRoamingPartner(Integer companyNumber, Integer oldHomeSID, Integer oldServingSID, Integer oldMarketCode, String oldPLMN, Integer newHomeSID, Integer newServingSID, String newPLMN)
           throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * The market lookup below takes servingSID before homeSID, which is the reverse of the roaming
	 * partner lookup. It also filters by a String state code and city rather than a numeric key.
	 */
	public Integer insertRoamingPartnerAccessNumberByMarket(Integer companyNumber,
		RoamingPartnerAccessNumberByMarketValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, which insertRoamingPartnerAccessNumberByMarket does not.
	 */
	public void updateRoamingPartnerAccessNumberByMarket(Integer companyNumber,
		RoamingPartnerAccessNumberByMarketValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Company number comes first, then the key. The same key is accepted alone by
	 * selectRoamingPartnerAccessNumberByMarketByPrimaryKey.
	 */
	public void deleteRoamingPartnerAccessNumberByMarketByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerAccessNumberByMarket object for deletion with the specified company number and
	 * primary key (roamingPartnerAccessNumberID)
	 */
	public void flagRoamingPartnerAccessNumberByMarketForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the RoamingPartnerAccessNumberByMarketValue object with the specified primary key.  If no
	 * entity is found, a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerAccessNumberByMarketValue selectRoamingPartnerAccessNumberByMarketByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerAccessNumberByMarketValue objects for the specified companyNumber, servingSID,
	 * homeSID, stateCode and city.  If no entities are found, a List is still returned but it is empty.
	 */
	public List selectRoamingPartnerAccessNumbersByMarketByCompanyNumberServingSIDHomeSIDStateCodeAndCity(
		Integer companyNumber, Integer servingSID, Integer homeSID, String stateCode, String city)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerAccessNumberByMarket objects.  If no entities are found, a List is still
	 * returned, but it is empty
	 */
	public List selectRoamingPartnerAccessNumbersByMarket()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * selectRoamingPartnerGroupByGroupNumber below takes only a group number, with no company
	 * number. It returns a single value, and its comment says a missing group raises the finder
	 * exception rather than giving an empty result.
	 */
	public Integer insertRoamingPartnerGroup(Integer companyNumber, RoamingPartnerGroupValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartnerGroup, so both facade exceptions
	 * must be handled.
	 */
	public void updateRoamingPartnerGroup(Integer companyNumber, RoamingPartnerGroupValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by company number and key. flagRoamingPartnerGroupForDeletion only marks the
	 * row.
	 */
	public void deleteRoamingPartnerGroupByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerGroup object for deletion with the specified company number and primary key
	 * (roamingPartnerGroupID)
	 */
	public void flagRoamingPartnerGroupForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerGroupValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerGroupValue selectRoamingPartnerGroupByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerGroupValue object for the specified groupNumber.  If no entity is found, a
	 * BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerGroupValue selectRoamingPartnerGroupByGroupNumber(Integer groupNumber)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerGroupValue objects.  If no entities are found, a List is still returned
	 * but it is empty.
	 */
	public List selectRoamingPartnerGroups()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * GSM line range lookups below take servingSID before homeSID. The subscriber identity bounds
	 * SILow and SIHigh are BigInteger rather than Integer, so they are not limited to 32 bits. MCC
	 * and MNC are Integer, so a leading zero in either is not kept.
	 */
	public Integer insertRoamingPartnerGSMLineRange(Integer companyNumber, RoamingPartnerGSMLineRangeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartnerGSMLineRange.
	 */
	public void updateRoamingPartnerGSMLineRange(Integer companyNumber, RoamingPartnerGSMLineRangeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Company number first, then key. flagRoamingPartnerGSMLineRangeForDeletion takes the same
	 * arguments but only marks the row.
	 */
	public void deleteRoamingPartnerGSMLineRangeByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerGSMLineRange object for deletion with the specified company number and primary key
	 * (roamingPartnerGSMLineRangeID)
	 */
	public void flagRoamingPartnerGSMLineRangeForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the RoamingPartnerGSMLineRangeValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerGSMLineRangeValue selectRoamingPartnerGSMLineRangeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerGSMLineRangeValue objects for the specified companyNumber, servingSID,
	 * homeSID, MCC and MNC.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDHomeSIDMobileCountryCodeAndMobileNetworkCode(
		Integer companyNumber, Integer servingSID, Integer homeSID, Integer MCC, Integer MNC)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerGSMLineRangeValue objects for the specified companyNumber, servingSID,
	 * MCC, MNC, SILow and SIHigh.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(
		Integer companyNumber, Integer servingSID, Integer MCC, Integer MNC, BigInteger SILow, BigInteger SIHigh)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerGSMLineRangeValue objects for the specified companyNumber, servingSID and
	 * homeSID.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(Integer companyNumber,
		Integer servingSID, Integer homeSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerGSMLineRangeValue objects.  If no entities are found, a List is still
	 * returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRanges()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The line range lookup below takes servingSID before homeSID, like the GSM line range lookups
	 * and unlike the roaming partner lookup.
	 */
	public Integer insertRoamingPartnerLineRange(Integer companyNumber, RoamingPartnerLineRangeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartnerLineRange.
	 */
	public void updateRoamingPartnerLineRange(Integer companyNumber, RoamingPartnerLineRangeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by company number and key. flagRoamingPartnerLineRangeForDeletion only marks the
	 * row.
	 */
	public void deleteRoamingPartnerLineRangeByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerLineRange object for deletion with the specified company number and primary key
	 * (roamingPartnerLineRangeID)
	 */
	public void flagRoamingPartnerLineRangeForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerLineRangeValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerLineRangeValue selectRoamingPartnerLineRangeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerLineRangeValue objects for the specified companyNumber, servingSID and
	 * homeSID.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(Integer companyNumber,
		Integer servingSID, Integer homeSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Takes no company number or other filter, unlike the lookup above.
	 */
	public List selectRoamingPartnerLineRanges()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The no-agreement lookup below takes only homeSID and servingSID, in that order, with no
	 * company number. Inserts and updates of the same rows still take a company number.
	 */
	public Integer insertRoamingPartnerNoAgreement(Integer companyNumber, RoamingPartnerNoAgreementValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartnerNoAgreement.
	 */
	public void updateRoamingPartnerNoAgreement(Integer companyNumber, RoamingPartnerNoAgreementValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Company number first, then key. flagRoamingPartnerNoAgreementForDeletion takes the same
	 * arguments but only marks the row.
	 */
	public void deleteRoamingPartnerNoAgreementByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerNoAgreement object for deletion with the specified company number and primary key
	 * (roamingPartnerNoAgreementID)
	 */
	public void flagRoamingPartnerNoAgreementForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerNoAgreementValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerNoAgreementValue selectRoamingPartnerNoAgreementByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerNoAgreementValue objects for the specified homeSID and servingSID.  If no
	 * entities are found, a List is still returned but it is empty.
	 */
	public List selectRoamingPartnerNoAgreementsByHomeSIDAndServingSID(Integer homeSID, Integer servingSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerNoAgreementValue objects.  If no entities are found, a List is still
	 * returned, but it is empty.
	 */
	public List selectRoamingPartnerNoAgreements()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The rates lookup below takes homeSID before servingSID, the same order as the roaming
	 * partner lookup and the reverse of the line range lookups.
	 */
	public Integer insertRoamingPartnerRates(Integer companyNumber, RoamingPartnerRatesValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartnerRates.
	 */
	public void updateRoamingPartnerRates(Integer companyNumber, RoamingPartnerRatesValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by company number and key. flagRoamingPartnerRatesForDeletion only marks the
	 * row.
	 */
	public void deleteRoamingPartnerRatesByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerRates object for deletion with the specified company number and primary key
	 * (roamingPartnerRatesID)
	 */
	public void flagRoamingPartnerRatesForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerRatesValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerRatesValue selectRoamingPartnerRatesByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerRatesValue objects for the specified companyNumber, homeSID and servingSID.
	 * If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(Integer companyNumber, Integer homeSID,
		Integer servingSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerRatesValue objects.  If no entities are found, a List is still returned,
	 * but it is empty.
	 */
	public List selectRoamingPartnerRates()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The toll free lookup below takes homeSID before servingSID, after the company number.
	 */
	public Integer insertRoamingPartnerTollFree(Integer companyNumber, RoamingPartnerTollFreeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertRoamingPartnerTollFree.
	 */
	public void updateRoamingPartnerTollFree(Integer companyNumber, RoamingPartnerTollFreeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Company number first, then key. flagRoamingPartnerTollFreeForDeletion only marks the row.
	 */
	public void deleteRoamingPartnerTollFreeByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerTollFree object for deletion with the specified company number and primary key
	 * (roamingPartnerTollFreeID)
	 */
	public void flagRoamingPartnerTollFreeForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerTollFreeValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerTollFreeValue selectRoamingPartnerTollFreeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerTollFreeValue objects for the specified companyNumber, homeSID and servingSID.
	 * If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(Integer companyNumber,
		Integer homeSID, Integer servingSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerTollFreeValue objects.  If no entities are found, a List is still returned,
	 * but it is empty.
	 */
	public List selectRoamingPartnerTollFrees()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The service type code lookup below takes the company number as well as the code. Its comment
	 * says it returns one value or raises the finder exception, never an empty result.
	 */
	public Integer insertServiceType(Integer companyNumber, ServiceTypeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertServiceType.
	 */
	public void updateServiceType(Integer companyNumber, ServiceTypeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by company number and key. flagServiceTypeForDeletion only marks the row.
	 */
	public void deleteServiceTypeByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the ServiceType for deletion for the specified companyNumber and primary key (serviceTypeID)
	 */
	public void flagServiceTypeForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the ServiceTypeValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ServiceTypeValue selectServiceTypeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the ServiceTypeValue object for the specified companyNumber and serviceTypeCode.  If no entity
	 * is found, throws a BillingAdministrationFacadeFinderException
	 */
	public ServiceTypeValue selectServiceTypeByCompanyNumberAndServiceTypeCode(Integer companyNumber,
		Integer serviceTypeCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of ServiceTypeValue objects.  If no entities are found, a List is still returned but it is
	 * empty.
	 */
	public List selectServiceTypes()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * selectStateByStateCode below takes only a String state code, with no company number. Writes
	 * still take a company number.
	 */
	public Integer insertState(Integer companyNumber, StateValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertState.
	 */
	public void updateState(Integer companyNumber, StateValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Company number first, then key. flagStateForDeletion takes the same arguments but only marks
	 * the row.
	 */
	public void deleteStateByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the State object for deletion with the specified company number and primary key(stateID)
	 */
	public void flagStateForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns the state object for the specified stateID.  If no entity is found, a
	 * BillingAdministrationFacadeFinderException is thrown.
	 */
	public StateValue selectStateByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the State object for the specified state code.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public StateValue selectStateByStateCode(String stateCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of State objects.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectStates()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * selectSuspensionSystemByReminderTypeCode below takes only the reminder type code.
	 * selectReconnectChargesByCompanyNumberAndReminderType needs the company number as well.
	 */
	public Integer insertSuspensionSystem(Integer companyNumber, SuspensionSystemValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertSuspensionSystem.
	 */
	public void updateSuspensionSystem(Integer companyNumber, SuspensionSystemValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by company number and key. flagSuspensionSystemForDeletion only marks the row.
	 */
	public void deleteSuspensionSystemByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the SuspensionSystem for deletion for the specified company number and primary key
	 * (suspensionSystemID)
	 */
	public void flagSuspensionSystemForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the SuspensionSystemValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public SuspensionSystemValue selectSuspensionSystemByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the SuspensionSystemValue object for the specified reminder type code. If no entity is found
	 * throws a BillingAdministrationFacadeFinderException.
	 */
	public SuspensionSystemValue selectSuspensionSystemByReminderTypeCode(Integer reminderTypeCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of SuspensionSystem objects.  If no entities are found, a List is still returned, but it is
	 * empty.
	 */
	public List selectSuspensionSystems()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * A single system use number is located below by company number, servingSID, area code,
	 * exchange and line together. All are Integer, so leading zeros in the number parts are not
	 * represented.
	 */
	public Integer insertSystemUseNumber(Integer companyNumber, SystemUseNumberValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertSystemUseNumber.
	 */
	public void updateSystemUseNumber(Integer companyNumber, SystemUseNumberValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Company number first, then key. flagSystemUseNumberForDeletion takes the same arguments but
	 * only marks the row.
	 */
	public void deleteSystemUseNumberByPrimaryKey(Integer companyNumber,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the SystemUseNumber for deletion with the specified company number and primary key (systemUseNumberID)
	 */
	public void flagSystemUseNumberForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a SystemUseNumberValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public SystemUseNumberValue selectSystemUseNumberByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the SystemUseNumberValue object for the specified companyNumber, servingSID, areaCode, exchange
	 * and line. If no entity is found, throws a BillingAdministrationFacadeFinderException.
	 */
	public SystemUseNumberValue selectSystemUseNumberByCompanyNumberServingSIDAreaCodeExchangeAndLine(
		Integer companyNumber, Integer servingSID, Integer areaCode, Integer exchange, Integer line)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of SystemUseNumbers
	 */
	public List selectSystemUseNumbers()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Thresholds can be read back only by primary key here. This interface offers no list or other
	 * lookup for them.
	 */
	public Integer insertThreshold(Integer companyNumber, ThresholdValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Declares the finder exception, unlike insertThreshold.
	 */
	public void updateThreshold(Integer companyNumber, ThresholdValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Here the key is named primaryKey, while flagThresholdForDeletion names it key. The meaning
	 * and the argument order are the same.
	 */
	public void deleteThresholdByPrimaryKey(Integer companyNumber, Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the Threshold for deletion for the specified company number and primary key (thresholdID)
	 */
	public void flagThresholdForDeletion(Integer companyNumber, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a threshold object with the specified thresholdID.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ThresholdValue selectThresholdByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
}
