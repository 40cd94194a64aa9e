package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.billingadmin.vo.TimeZoneValue;
import com.valvirio.billingadmin.vo.TollFreeByCalledAreaCodeValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.TroubleCodeValue;
import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Delegate that forwards billing administration calls to the facade session, wrapping
 * every failure in a BillingAdministrationDelegateException.
 */
public class BillingAdministrationDelegate {

    /**
     * Supplies the acting user id for every insert, update and flag-for-deletion call and for
     * selectTollRatePlans; the plain select methods never read it.
     */
    private SecurityDelegate securityDelegate;

    /**
     * call facade session method to select records
     * @return ThresholdValue
     */
    public ThresholdValue selectThresholdByCompanyNumberAndServiceTypeCode(Integer coNo, Integer svTp)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Both arguments go to the facade as given, nulls included; any rule on them is the
           // facade's.
           return getBillingAdministrationFacadeSession().selectThresholdByCompanyNumberAndServiceTypeCode(coNo, svTp);
       } catch (RemoteException e) {
            // The caught exception itself is handed to the wrapper, so callers deal with one
            // exception type whatever the source. This method lets only
            // BillingAdministrationDelegateException escape, so any checked exception the facade
            // call newly declares needs its own catch here.
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<ThresholdValue> selectThresholds()
            throws BillingAdministrationDelegateException {
       try {
           // This list lookup wraps only the remote and finder exceptions, unlike the
           // single-record lookups, which also wrap BillingAdministrationFacadeException.
           return getBillingAdministrationFacadeSession().selectThresholds();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTimeZone(TimeZoneValue timeZone)
            throws BillingAdministrationDelegateException{
       try {
           // The user id is fetched before the facade is called, so a SecurityDelegateException
           // means insertTimeZone never reached the facade and nothing was written. The Integer is
           // whatever the facade returns, passed back unchanged.
           return getBillingAdministrationFacadeSession().insertTimeZone(securityDelegate.getUserId(), timeZone);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing time zone
     */
    public void updateTimeZone(TimeZoneValue timeZone)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Unlike insertTimeZone, an update also wraps the finder exception. The user id is read
           // before the facade call, so a security failure leaves the time zone unchanged.
           getBillingAdministrationFacadeSession().updateTimeZone(securityDelegate.getUserId(), timeZone);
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
     * call facade session method to flag a time zone for deletion
     */
    public void deleteTimeZoneByPrimaryKey(java.lang.Integer tZoneId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Delete only asks the facade to flag the time zone; this delegate never removes the
           // row itself. The user id is read first, so a security failure leaves the record
           // unflagged.
           getBillingAdministrationFacadeSession().flagTimeZoneForDeletion(securityDelegate.getUserId(), tZoneId);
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
     * call facade session method to select records
     * @return TimeZoneValue
     */
    public TimeZoneValue selectTimeZoneByPrimaryKey(java.lang.Integer tZoneId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Lookup by key; all three facade exceptions come back as
           // BillingAdministrationDelegateException, so callers cannot tell a remote failure from
           // a finder failure without examining the wrapped exception.
           return getBillingAdministrationFacadeSession().selectTimeZoneByPrimaryKey(tZoneId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TimeZoneValue
     */
    public TimeZoneValue selectTimeZoneByRecordId(java.lang.Integer recordId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key, so this returns the same value as
           // selectTimeZoneByPrimaryKey for the same Integer.
           return getBillingAdministrationFacadeSession().selectTimeZoneByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TimeZoneValue
     */
    public TimeZoneValue selectTimeZoneByTimeZoneCode(java.lang.String tZone)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The code string is forwarded as given, null included; matching rules belong to the
           // facade.
           return getBillingAdministrationFacadeSession().selectTimeZoneByTimeZoneCode(tZone);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TimeZoneValue> selectTimeZones()
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Whatever list the facade returns is handed straight to the caller.
           return getBillingAdministrationFacadeSession().selectTimeZones();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTollFreeByCalledAreaCode(TollFreeByCalledAreaCodeValue agent)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException{
       try {
           // User id first, then the insert; a security failure stops the insert before the facade
           // is reached.
           return getBillingAdministrationFacadeSession().insertTollFreeByCalledAreaCode(securityDelegate.getUserId(), agent);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing area code
     */
    public void updateTollFreeByCalledAreaCode(TollFreeByCalledAreaCodeValue agent)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Same order as the other updates: user id first, so a security failure means no update
           // was sent.
           getBillingAdministrationFacadeSession().updateTollFreeByCalledAreaCode(securityDelegate.getUserId(), agent);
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
     * call facade session method to flag a toll-free area code for deletion
     */
    public void deleteTollFreeByCalledAreaCodeByPrimaryKey(java.lang.Integer tollFreeByCalledAreaCodeId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Flags the toll-free area code for deletion through the facade rather than removing it
           // here; a security failure stops the call before the facade is reached.
           getBillingAdministrationFacadeSession().flagTollFreeByCalledAreaCodeForDeletion(securityDelegate.getUserId(), tollFreeByCalledAreaCodeId);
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
     * call facade session method to select records
     * @return TollFreeByCalledAreaCodeValue
     */
    public TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByPrimaryKey(java.lang.Integer tollFreeByCalledAreaCodeId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectTollFreeByCalledAreaCodeByPrimaryKey(tollFreeByCalledAreaCodeId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollFreeByCalledAreaCodeValue
     */
    public TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByRecordId(java.lang.Integer recordId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The record id is treated as the primary key, giving the same result as
           // selectTollFreeByCalledAreaCodeByPrimaryKey for the same Integer.
           return getBillingAdministrationFacadeSession().selectTollFreeByCalledAreaCodeByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollFreeByCalledAreaCodeValue
     */
    public TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByRatePlanCodeAndServingPlace(java.lang.String ratePlanCode, java.lang.String servingPlace)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Returns a single value for a rate plan code and serving place pair; both strings go
           // to the facade unchanged.
           return getBillingAdministrationFacadeSession().selectTollFreeByCalledAreaCodeByRatePlanCodeAndServingPlace(ratePlanCode, servingPlace);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollFreeByCalledAreaCodeValue> selectTollFreesByCalledAreaCodesByRatePlanCode(java.lang.String ratePlanCode)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Unlike selectTollFreesByCalledAreaCodes, this filtered list also wraps
           // BillingAdministrationFacadeException.
           return getBillingAdministrationFacadeSession().selectTollFreesByCalledAreaCodesByRatePlanCode(ratePlanCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollFreeByCalledAreaCodeValue> selectTollFreesByCalledAreaCodes()
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Unfiltered list; only the remote and finder exceptions are wrapped.
           return getBillingAdministrationFacadeSession().selectTollFreesByCalledAreaCodes();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTollMileageBand(TollMileageBandValue tollMileageBand)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException{
       try {
           // The user id is read before the insert, so a security failure leaves no new mileage
           // band.
           return getBillingAdministrationFacadeSession().insertTollMileageBand(securityDelegate.getUserId(), tollMileageBand);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing toll mileage band
     */
    public void updateTollMileageBand(TollMileageBandValue tollMileageBand)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Update of an existing band; the finder exception is wrapped as well, and a security
           // failure means nothing was sent.
           getBillingAdministrationFacadeSession().updateTollMileageBand(securityDelegate.getUserId(), tollMileageBand);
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
     * call facade session method to flag a toll mileage band for deletion
     */
    public void deleteTollMileageBandByPrimaryKey(java.lang.Integer tollMileageBandId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Flags the band for deletion through the facade; nothing is removed here. The user id
           // is read first.
           getBillingAdministrationFacadeSession().flagTollMileageBandForDeletion(securityDelegate.getUserId(), tollMileageBandId);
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
     * call facade session method to select records
     * @return TollMileageBandValue
     */
    public TollMileageBandValue selectTollMileageBandByPrimaryKey(java.lang.Integer tollMileageBandId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectTollMileageBandByPrimaryKey(tollMileageBandId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollMileageBandValue
     */
    public TollMileageBandValue selectTollMileageBandByRecordId(java.lang.Integer recordId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key; the result equals
           // selectTollMileageBandByPrimaryKey for the same Integer.
           return getBillingAdministrationFacadeSession().selectTollMileageBandByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollMileageBandValue> selectTollMileageBandsByCompanyNumberAndTollRatePlan(Integer companyNumber, String tollRatePlan)
            throws BillingAdministrationDelegateException {
       try {
           // Company number and rate plan are forwarded unchanged; only the remote and finder
           // exceptions are wrapped.
           return getBillingAdministrationFacadeSession().selectTollMileageBandsByCompanyNumberAndTollRatePlan(companyNumber, tollRatePlan);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollMileageBandValue> selectTollMileageBands()
            throws BillingAdministrationDelegateException {
       try {
           // Unfiltered list, returned as the facade gives it.
           return getBillingAdministrationFacadeSession().selectTollMileageBands();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * get a list of toll rateplans available to the user
     *
     * @param qualified
     * @return java.util.List
     * @throws BillingAdministrationDelegateException
     */
    public List<String> selectTollRatePlans(boolean qualified)
            throws BillingAdministrationDelegateException {
        try {
        	// The user id is passed along with the qualified flag, so the same flag can give
        	// different plan lists for different users. If the id cannot be obtained, the facade
        	// is not called.
        	return getBillingAdministrationFacadeSession().selectTollRatePlans(securityDelegate.getUserId(), qualified);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }


    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTroubleCode(TroubleCodeValue troubleCode)
            throws BillingAdministrationDelegateException{
       try {
           // The user id is read before the insert, so a security failure leaves no new trouble
           // code.
           return getBillingAdministrationFacadeSession().insertTroubleCode(securityDelegate.getUserId(), troubleCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing trouble code
     */
    public void updateTroubleCode(TroubleCodeValue troubleCode)
            throws BillingAdministrationDelegateException {
       try {
           // The user id is read first; the finder exception is wrapped as for the other updates.
           getBillingAdministrationFacadeSession().updateTroubleCode(securityDelegate.getUserId(), troubleCode);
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
     * call facade session method to flag a trouble code for deletion
     */
    public void deleteTroubleCodeByPrimaryKey(java.lang.Integer troubleCodeId)
            throws BillingAdministrationDelegateException {
       try {
           // Flags the trouble code for deletion through the facade; no row is removed here.
           getBillingAdministrationFacadeSession().flagTroubleCodeForDeletion(securityDelegate.getUserId(), troubleCodeId);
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
     * call facade session method to select records
     * @return TroubleCodeValue
     */
    public TroubleCodeValue selectTroubleCodeByPrimaryKey(java.lang.Integer troubleCodeId)
            throws BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectTroubleCodeByPrimaryKey(troubleCodeId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TroubleCodeValue
     */
    public TroubleCodeValue selectTroubleCodeByRecordId(java.lang.Integer recordId)
            throws BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key, matching selectTroubleCodeByPrimaryKey for
           // the same Integer.
           return getBillingAdministrationFacadeSession().selectTroubleCodeByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TroubleCodeValue
     */
    public TroubleCodeValue selectTroubleCodeByCompanyNumberAndTroubleCode(Integer companyNumber, String troubleCode)
            throws BillingAdministrationDelegateException {
       try {
           // Company number and trouble code string are forwarded unchanged.
           return getBillingAdministrationFacadeSession().selectTroubleCodeByCompanyNumberAndTroubleCode(companyNumber, troubleCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TroubleCodeValue> selectTroubleCodes()
            throws BillingAdministrationDelegateException {
       try {
           // Unfiltered list, returned as the facade gives it.
           return getBillingAdministrationFacadeSession().selectTroubleCodes();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertUDFMaster(UDFMasterValue udfMaster)
            throws BillingAdministrationDelegateException{
       try {
           // The user id is read before the insert, so a security failure leaves no new UDF
           // master.
           return getBillingAdministrationFacadeSession().insertUDFMaster(securityDelegate.getUserId(), udfMaster);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing UDF
     */
    public void updateUDFMaster(UDFMasterValue udFMaster)
            throws BillingAdministrationDelegateException {
       try {
           // The user id is read first; a security failure means the update was never sent.
           getBillingAdministrationFacadeSession().updateUDFMaster(securityDelegate.getUserId(), udFMaster);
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
     * call facade session method to flag a udf for deletion
     */
    public void deleteUDFMasterByPrimaryKey(java.lang.Integer masterId)
            throws BillingAdministrationDelegateException {
       try {
           // Flags the UDF master for deletion through the facade; nothing is removed here.
           getBillingAdministrationFacadeSession().flagUDFMasterForDeletion(securityDelegate.getUserId(), masterId);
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
     * call facade session method to select records
     * @return UDFMasterValue
     */
    public UDFMasterValue selectUDFMasterByPrimaryKey(java.lang.Integer udfMasterId)
            throws BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectUDFMasterByPrimaryKey(udfMasterId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return UDFMasterValue
     */
    public UDFMasterValue selectUDFMasterByRecordId(java.lang.Integer recordId)
            throws BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key, matching selectUDFMasterByPrimaryKey for
           // the same Integer.
           return getBillingAdministrationFacadeSession().selectUDFMasterByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

}
