package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.DataUsageRerateValue;
import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.billingadmin.vo.DirectoryAssistanceRatesValue;
import com.valvirio.billingadmin.vo.DisconnectReasonValue;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * BillingAdministrationDelegate forwards calls to the
 * BillingAdministrationFacadeSession and translates the facade's
 * exceptions into BillingAdministrationDelegateException.
 */
public class BillingAdministrationDelegate {
    /**
     * Supplies the user id sent with every insert, update and flag-for-deletion call. The select
     * methods never read it, so they cannot fail with SecurityDelegateException.
     */
    private SecurityDelegate securityDelegate;
    
    //<editor-fold desc="DataUsageRerate">
    //
    // DataUsageRerate delegate Methods
    //

    /**
     * @param dataServiceRates
     * @throws BillingAdministrationDelegateException
     * update dataServiceRates
     */
    public void updateDataUsageRerate(DataUsageRerateValue dataServiceRates)
                            throws BillingAdministrationDelegateException {
        try {
            // Java evaluates the call target before its arguments. The session is therefore
            // obtained before securityDelegate.getUserId() runs, and a user id failure is raised
            // only after that lookup has succeeded.
            getBillingAdministrationFacadeSession().updateDataUsageRerate(securityDelegate.getUserId(),dataServiceRates);
        }
        catch (RemoteException e) {
            // Remote, facade, finder and security failures all become one
            // BillingAdministrationDelegateException type. Callers can tell them apart only by the
            // exception handed to its constructor.
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }  catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }

    /**
     * @param pk
     * @throws BillingAdministrationDelegateException
     * flag dataServiceRates for deletion by primary key
     */
    public void deleteDataUsageRerateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This flags the row for deletion through the facade; it does not remove it here. The
            // caller's user id travels with the flag.
            getBillingAdministrationFacadeSession().flagDataUsageRerateForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }

    /**
     * @param pk
     * @return DataUsageRerateValue
     * @throws BillingAdministrationDelegateException
     *
     */
    public DataUsageRerateValue selectDataUsageRerateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // A read needs no user id, so only remote, facade and finder failures are translated.
            return getBillingAdministrationFacadeSession().selectDataUsageRerateByPrimaryKey(pk);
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
     * @param recordId
     * @return DataUsageRerateValue
     * @throws BillingAdministrationDelegateException
     *
     */

    public DataUsageRerateValue selectDataUsageRerateByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id goes to the primary-key lookup. For the same Integer, this returns
            // exactly what selectDataUsageRerateByPrimaryKey returns.
            return getBillingAdministrationFacadeSession().selectDataUsageRerateByPrimaryKey(recordId);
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
     * @param itemNo
     * @return List of DataUsageRerateValue
     * @throws BillingAdministrationDelegateException
     *
     */
    public List<DataUsageRerateValue> selectDataUsageRerateByItemCode(String itemNo) throws BillingAdministrationDelegateException {
        try {
            // itemNo is not checked here, so a null or empty value reaches the facade as it is.
            return getBillingAdministrationFacadeSession().selectDataUsageRerateByItemCode(itemNo);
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
     * This returns the full list of DataUsageRerate values. The facade call declares no
     * BillingAdministrationFacadeException, so only remote and finder failures are caught. If that
     * signature gains another checked exception, it must be caught or declared here.
     */
    public List<DataUsageRerateValue> selectDataUsageRerate()
            throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataUsageRerate();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DependantRatePlanFeature">
    //
    // DependantRatePlanFeature delegate Methods
    //
    public Integer insertDependantRatePlanFeature(DependantRatePlanFeatureValue dependantRatePlanFeature)
                            throws BillingAdministrationDelegateException {
        // The Integer from the facade insert is returned unchanged. Insert declares no finder
        // exception, so there is no catch for one; update and delete do catch it.
        try {
            return getBillingAdministrationFacadeSession().insertDependantRatePlanFeature(securityDelegate.getUserId(),dependantRatePlanFeature);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDependantRatePlanFeature(DependantRatePlanFeatureValue dependantRatePlanFeature)
                            throws BillingAdministrationDelegateException {
        try {
            // Update passes the whole value object together with the caller's user id.
            getBillingAdministrationFacadeSession().updateDependantRatePlanFeature(securityDelegate.getUserId(),dependantRatePlanFeature);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDependantRatePlanFeatureByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // As in the other delete methods, the row is only flagged through the facade, with the
            // user id attached.
            getBillingAdministrationFacadeSession().flagDependantRatePlanFeatureForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id, so security failures cannot occur here.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatureByPrimaryKey(pk);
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
    
    public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id is looked up as a primary key, the same as
            // selectDependantRatePlanFeatureByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatureByPrimaryKey(recordId);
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
    public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByItemCodeDependantRatePlanFeatureIdAndDependantFeatureId(String itemCode, String dependantRatePlanFeatureId, String dependantFeatureId)
            throws BillingAdministrationDelegateException {
        try {
            // The three strings are passed positionally in the facade's parameter order. Swapping
            // dependantRatePlanFeatureId and dependantFeatureId would still compile but match
            // different rows.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatureByItemCodeDependantRatePlanFeatureIdAndDependantFeatureId(itemCode, dependantRatePlanFeatureId, dependantFeatureId);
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
    public List<DependantRatePlanFeatureValue> selectDependantRatePlanFeaturesByItemCode(String itemCode) throws BillingAdministrationDelegateException {
        try {
            // itemCode is forwarded unchecked. The result is the facade's list as returned.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeaturesByItemCode(itemCode);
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
    public List<DependantRatePlanFeatureValue> selectDependantRatePlanFeatures()
            throws BillingAdministrationDelegateException {
        try {
            // The full list catches only remote and finder failures, matching what the facade call
            // declares.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatures();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DirectoryAssistanceRates">
    //
    // DirectoryAssistanceRates delegate Methods
    //
    public Integer insertDirectoryAssistanceRates(DirectoryAssistanceRatesValue directoryAssistanceRates)
                            throws BillingAdministrationDelegateException {
        try {
            // The new Integer from the facade insert is returned as is. The user id is read first,
            // so a security failure stops the insert before the facade is reached.
            return getBillingAdministrationFacadeSession().insertDirectoryAssistanceRates(securityDelegate.getUserId(),directoryAssistanceRates);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDirectoryAssistanceRates(DirectoryAssistanceRatesValue directoryAssistanceRates)
                            throws BillingAdministrationDelegateException {
        try {
            // Update translates finder failures as well, unlike insert.
            getBillingAdministrationFacadeSession().updateDirectoryAssistanceRates(securityDelegate.getUserId(),directoryAssistanceRates);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDirectoryAssistanceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // Flags the row for deletion with the caller's user id; nothing is removed here.
            getBillingAdministrationFacadeSession().flagDirectoryAssistanceRatesForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatesByPrimaryKey(pk);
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
    
    public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id uses the primary-key lookup, so this matches
            // selectDirectoryAssistanceRatesByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatesByPrimaryKey(recordId);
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
    public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByCompamyNumberSIDAndHomeOrRoam(Integer coNo, Integer sID, String homeOrRoam)
            throws BillingAdministrationDelegateException {
        try {
            // coNo, sID and homeOrRoam are passed positionally and unchecked. coNo and sID are
            // both Integer, so swapping them would still compile but query different rows. The
            // method name keeps the facade's spelling, so both must change together.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatesByCompamyNumberSIDAndHomeOrRoam(coNo, sID, homeOrRoam);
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
    public List<DirectoryAssistanceRatesValue> selectDirectoryAssistanceRatess()
            throws BillingAdministrationDelegateException {
        try {
            // The name with the doubled "s" mirrors the facade method it calls. Only remote and
            // finder failures are caught, matching that call's declared exceptions.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatess();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DisconnectReason">
    //
    // DisconnectReason delegate Methods
    //
    public Integer insertDisconnectReason(DisconnectReasonValue disconnectReason)
                            throws BillingAdministrationDelegateException {
        try {
            // The Integer from the facade insert is returned unchanged. A user id failure is
            // translated like any other failure.
            return getBillingAdministrationFacadeSession().insertDisconnectReason(securityDelegate.getUserId(),disconnectReason);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDisconnectReason(DisconnectReasonValue disconnectReason)
                            throws BillingAdministrationDelegateException {
        try {
            // Update sends the value object with the caller's user id and translates finder
            // failures too.
            getBillingAdministrationFacadeSession().updateDisconnectReason(securityDelegate.getUserId(),disconnectReason);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDisconnectReasonByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This flags the disconnect reason for deletion through the facade; it is not removed
            // here.
            getBillingAdministrationFacadeSession().flagDisconnectReasonForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DisconnectReasonValue selectDisconnectReasonByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id.
            return getBillingAdministrationFacadeSession().selectDisconnectReasonByPrimaryKey(pk);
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
    
    public DisconnectReasonValue selectDisconnectReasonByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id goes to the primary-key lookup, the same as
            // selectDisconnectReasonByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDisconnectReasonByPrimaryKey(recordId);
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
    public DisconnectReasonValue selectDisconnectReasonByCompanyNumberAndDisconnectReasonCode(Integer coNo, String dsCd)
            throws BillingAdministrationDelegateException {
        try {
            // coNo and dsCd are passed positionally and unchecked; a null dsCd goes straight to
            // the facade.
            return getBillingAdministrationFacadeSession().selectDisconnectReasonByCompanyNumberAndDisconnectReasonCode(coNo, dsCd);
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
    public List<DisconnectReasonValue> selectDisconnectReasons()
            throws BillingAdministrationDelegateException {
        try {
            // Full list; only remote and finder failures are translated here.
            return getBillingAdministrationFacadeSession().selectDisconnectReasons();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DonorCarrier">
    //
    // DonorCarrier delegate Methods
    //
    public Integer insertDonorCarrier(DonorCarrierValue donorCarrier)
                            throws BillingAdministrationDelegateException {
        try {
            // The Integer from the facade insert is returned unchanged. Insert declares no finder
            // exception, so there is no catch for one.
            return getBillingAdministrationFacadeSession().insertDonorCarrier(securityDelegate.getUserId(),donorCarrier);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDonorCarrier(DonorCarrierValue donorCarrier)
                            throws BillingAdministrationDelegateException {
        try {
            // Update sends the value object with the caller's user id and translates finder
            // failures too.
            getBillingAdministrationFacadeSession().updateDonorCarrier(securityDelegate.getUserId(),donorCarrier);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDonorCarrierByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This flags the donor carrier for deletion with the user id attached; no row is
            // removed here.
            getBillingAdministrationFacadeSession().flagDonorCarrierForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DonorCarrierValue selectDonorCarrierByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id.
            return getBillingAdministrationFacadeSession().selectDonorCarrierByPrimaryKey(pk);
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
    
    public DonorCarrierValue selectDonorCarrierByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id is looked up as a primary key, so this matches
            // selectDonorCarrierByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDonorCarrierByPrimaryKey(recordId);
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
    public DonorCarrierValue selectDonorCarrierByCarrierId(Integer carId)
            throws BillingAdministrationDelegateException {
        try {
            // carId is a separate lookup from the primary key and is forwarded unchecked.
            return getBillingAdministrationFacadeSession().selectDonorCarrierByCarrierId(carId);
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
    public List<DonorCarrierValue> selectDonorCarriers()
            throws BillingAdministrationDelegateException {
        try {
            // Full list; only remote and finder failures are caught, matching the facade call's
            // declared exceptions.
            return getBillingAdministrationFacadeSession().selectDonorCarriers();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
}
