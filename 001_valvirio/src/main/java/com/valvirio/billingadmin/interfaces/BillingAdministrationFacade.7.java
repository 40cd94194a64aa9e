package com.valvirio.billingadmin.interfaces;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.pk.TranslateAdminCPK;
import com.valvirio.billingadmin.vo.ReserveReasonValue;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.billingadmin.vo.TimeZoneValue;
import com.valvirio.billingadmin.vo.TollFreeByCalledAreaCodeValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.TranslateAdminValue;
import com.valvirio.billingadmin.vo.TroubleCodeValue;
import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.billingadmin.vo.UDFValidListValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue;
import com.valvirio.billingadmin.vo.UsageNotificationListMasterValue;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.billingadmin.vo.UsageTypeMasterValue;
import com.valvirio.billingadmin.vo.ZIPCodeValue;

import java.math.BigInteger;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote billing administration facade: lookups, inserts, updates, deletes
 * and deletion flags for billing administration data.
 */
public interface BillingAdministrationFacade extends EJBObject
{
        /**
         * Every method declares RemoteException because this is an EJBObject remote interface, so
         * any call can fail in transport or in the container as well as in the facade. Thresholds
         * can only be read here: this lookup by company number and service type code, and the full
         * list.
         */
        ThresholdValue selectThresholdByCompanyNumberAndServiceTypeCode(Integer companyNumber, Integer serviceTypeCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * List-all methods return a raw List, so element types are not checked at compile time.
         * Apart from RemoteException they declare only the finder exception.
         */
        List selectThresholds()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Arguments to a remote EJB call are passed by value, so changes the server makes to
         * timeZoneValue are not seen by the caller. The returned Integer is the only thing the
         * insert gives back. Inserts declare BillingAdministrationFacadeException but not the
         * finder exception.
         */
        Integer insertTimeZone(Integer companyNumber, TimeZoneValue timeZoneValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateTimeZone(Integer companyNumber, TimeZoneValue timeZoneValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteTimeZoneByPrimaryKey(Integer companyNumber, Integer timeZoneSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Flagging takes the same two keys as the delete above, and both declare the finder
         * exception as well as the facade exception.
         */
        void flagTimeZoneForDeletion(Integer companyNumber, Integer timeZoneSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * The primary key lookup takes only the sequence number, while update, delete and flag for
         * the same row also take a company number.
         */
        TimeZoneValue selectTimeZoneByPrimaryKey(Integer timeZoneSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        TimeZoneValue selectTimeZoneByTimeZoneCode(String timeZoneCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectTimeZones()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Toll free rows are keyed by remittance number rather than company number. The same
         * remittance number goes to the matching update, delete and flag calls.
         */
        Integer insertTollFreeByCalledAreaCode(Integer remittanceNumber, TollFreeByCalledAreaCodeValue tollFreeByCalledAreaCodeValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateTollFreeByCalledAreaCode(Integer remittanceNumber, TollFreeByCalledAreaCodeValue tollFreeByCalledAreaCodeValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteTollFreeByCalledAreaCodeByPrimaryKey(Integer remittanceNumber, Integer tollFreeNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagTollFreeByCalledAreaCodeForDeletion(Integer remittanceNumber, Integer tollFreeNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * The select by primary key takes only the toll free number, without the remittance number
         * that the writes use.
         */
        TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByPrimaryKey(Integer tollFreeNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * A rate plan and serving place together select one value. Compare the list-returning
         * lookup by rate plan alone below.
         */
        TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByRatePlanCodeAndServingPlace(String ratePlanCode, String servingPlaceCode)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * The rate plan alone can match several rows, so a List is returned.
         */
        List selectTollFreesByCalledAreaCodesByRatePlanCode(String ratePlanCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectTollFreesByCalledAreaCodes()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertTollMileageBand(Integer companyNumber, TollMileageBandValue tollMileageBandValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateTollMileageBand(Integer companyNumber, TollMileageBandValue tollMileageBandValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteTollMileageBandByPrimaryKey(Integer companyNumber, Integer distanceBandNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagTollMileageBandForDeletion(Integer companyNumber, Integer distanceBandNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        TollMileageBandValue selectTollMileageBandByPrimaryKey(Integer distanceBandNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Mileage bands are listed per company number and toll rate plan, and this declares only
         * the finder exception.
         */
        List selectTollMileageBandsByCompanyNumberAndTollRatePlan(Integer companyNumber, String tollRatePlan)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectTollMileageBands()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The rate plans are selected per remittance number, and excludeInactive is passed through
         * to the facade. Only BillingAdministrationFacadeException is declared, not the finder
         * exception.
         */
        List selectTollRatePlans(Integer remittanceNumber, boolean excludeInactive)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;


        /**
         * Reserve reasons are keyed by remittance number on insert and on every write below.
         */
        Integer insertReserveReason(Integer remittanceNumber, ReserveReasonValue reserveReasonValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateReserveReason(Integer remittanceNumber, ReserveReasonValue reserveReasonValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteReserveReasonByPrimaryKey(Integer remittanceNumber, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagReserveReasonForDeletion(Integer remittanceNumber, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        ReserveReasonValue selectReserveReasonByPrimaryKey(Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The reserve reason string is the only argument to this lookup.
         */
        ReserveReasonValue selectReserveReasonByCompanyNumberAndReserveReason(String reserveReason)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectReserveReasons()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * This is the only insert that returns a TranslateAdminCPK instead of an Integer.
         * Translates have no update, delete or flag method in this interface.
         */
        TranslateAdminCPK insertTranslate(Integer remittanceNumber, TranslateAdminValue translateAdminValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Lookups by translate type and source value return a List, so callers must handle zero or
         * several matches.
         */
        List selectTranslatesByTranslateTypeAndTranslateFrom(String translateType, String translateFrom)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * This is the reverse lookup, by translate type and target value, and it also returns a
         * List.
         */
        List selectTranslatesByTranslateTypeAndTranslateTo(String translateType, String translateTo)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertTroubleCode(Integer companyNumber, TroubleCodeValue troubleCodeValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateTroubleCode(Integer companyNumber, TroubleCodeValue troubleCodeValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteTroubleCodeByPrimaryKey(Integer companyNumber, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagTroubleCodeForDeletion(Integer companyNumber, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        TroubleCodeValue selectTroubleCodeByPrimaryKey(Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The trouble code string is matched within one company number and returns a single value.
         */
        TroubleCodeValue selectTroubleCodeByCompanyNumberAndTroubleCode(Integer companyNumber, String troubleCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectTroubleCodes()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUDFMaster(Integer companyNumber, UDFMasterValue uDFMasterValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUDFMaster(Integer companyNumber, UDFMasterValue uDFMasterValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUDFMasterByPrimaryKey(Integer companyNumber, Integer uDFId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUDFMasterForDeletion(Integer companyNumber, Integer uDFId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UDFMasterValue selectUDFMasterByPrimaryKey(Integer uDFId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUDFMasters()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUDFValidList(Integer companyNumber, UDFValidListValue uDFValidListValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUDFValidList(Integer companyNumber, UDFValidListValue uDFValidListValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUDFValidListByPrimaryKey(Integer companyNumber, Integer validListSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUDFValidListForDeletion(Integer companyNumber, Integer validListSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UDFValidListValue selectUDFValidListByPrimaryKey(Integer validListSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The valid list rows are selected by the master UDF id and returned as a List.
         */
        List selectUDFValidListByMasterId(Integer masterUdfId)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUDFValidLists()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUnassignedIMSI(Integer companyNumber, UnassignedIMSIValue unassignedIMSIValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUnassignedIMSI(Integer companyNumber, UnassignedIMSIValue unassignedIMSIValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUnassignedIMSIByPrimaryKey(Integer companyNumber, Integer unAssignedIMSISequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUnassignedIMSIForDeletion(Integer companyNumber, Integer unAssignedIMSISequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UnassignedIMSIValue selectUnassignedIMSIByPrimaryKey(Integer unAssignedIMSISequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The subscriber identity is a BigInteger while the country and network codes are Integer.
         * A ten-digit value such as 9,999,999,999 does not fit in Integer, whose maximum is
         * 2,147,483,647. All four values together identify one row, and the method returns a
         * single value rather than a List.
         */
        UnassignedIMSIValue selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(Integer companyNumber, Integer mobileCountryCode, Integer mobileNetworkCode, BigInteger mobileSubscriberIdentity)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * This is an alternative single-row lookup by the card identity string instead of the
         * four-part key above.
         */
        UnassignedIMSIValue selectUnassignedIMSIByICCID(String integratedCircuitCardIdentity)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUnassignedIMSIs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUnassignedIP(Integer companyNumber, UnassignedIPValue unassignedIPValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUnassignedIP(Integer companyNumber, UnassignedIPValue unassignedIPValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUnassignedIPByPrimaryKey(Integer companyNumber, Integer unAssignedIPNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUnassignedIPForDeletion(Integer companyNumber, Integer unAssignedIPNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UnassignedIPValue selectUnassignedIPByPrimaryKey(Integer unAssignedIPNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The address is passed as a String, so it must match the stored text form exactly.
         */
        UnassignedIPValue selectUnassignedIPByIP(String ip)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUnassignedIPs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The prefixes are selected per remittance number. Like selectTollRatePlans, this declares
         * only BillingAdministrationFacadeException.
         */
        List selectUnassignedIPPrefixes(Integer remittanceNumber)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        Integer insertUnassignedMDN(Integer companyNumber, UnassignedMDNValue unassignedMDNValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUnassignedMDN(Integer companyNumber, UnassignedMDNValue unassignedMDNValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUnassignedMDNByPrimaryKey(Integer companyNumber, Integer unassignedMDNSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUnassignedMDNForDeletion(Integer companyNumber, Integer unassignedMDNSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UnassignedMDNValue selectUnassignedMDNByPrimaryKey(Integer unassignedMDNSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Area code, exchange and line together with the company number select one unassigned MDN.
         */
        UnassignedMDNValue selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Without the line number the same lookup can match several rows, so a List is returned.
         */
        List selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(Integer companyNumber, Integer areaCode, Integer exchange)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUnassignedMDNs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUnassignedMIN(Integer companyNumber, UnassignedMINValue unassignedMINValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUnassignedMIN(Integer companyNumber, UnassignedMINValue unassignedMINValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUnassignedMINByPrimaryKey(Integer companyNumber, Integer unassignedMINSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUnassignedMINForDeletion(Integer companyNumber, Integer unassignedMINSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UnassignedMINValue selectUnassignedMINByPrimaryKey(Integer unassignedMINSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The MIN lookups mirror the MDN ones: all four values give one row.
         */
        UnassignedMINValue selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Company number, area code and exchange give a List of unassigned MINs.
         */
        List selectUnassignedMINsByCompanyNumberAreaCodeAndExchange(Integer companyNumber, Integer areaCode, Integer exchange)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUnassignedMINs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUsageGeneralLedgerAccounts(Integer companyNumber, UsageGeneralLedgerAccountsValue usageGeneralLedgerAccountsValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUsageGeneralLedgerAccounts(Integer companyNumber, UsageGeneralLedgerAccountsValue usageGeneralLedgerAccountsValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUsageGeneralLedgerAccountsByPrimaryKey(Integer companyNumber, Integer uGLId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUsageGeneralLedgerAccountsForDeletion(Integer companyNumber, Integer uGLId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UsageGeneralLedgerAccountsValue selectUsageGeneralLedgerAccountsByPrimaryKey(Integer uGLId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Here itemCode is a String, while reserve reasons and trouble codes take an Integer
         * itemCode as their key.
         */
        UsageGeneralLedgerAccountsValue selectUsageGeneralLedgerAccountsByItemCode(String itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUsageGeneralLedgerAccounts()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        Integer insertUsageTypeMaster(Integer companyNumber, UsageTypeMasterValue usageTypeMasterValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUsageTypeMaster(Integer companyNumber, UsageTypeMasterValue usageTypeMasterValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUsageTypeMasterByPrimaryKey(Integer companyNumber, Integer uTMId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUsageTypeMasterForDeletion(Integer companyNumber, Integer uTMId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UsageTypeMasterValue selectUsageTypeMasterByPrimaryKey(Integer uTMId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUsageTypeMasters()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Usage notification list masters are keyed by remittance number rather than company
         * number.
         */
        Integer insertUsageNotificationListMaster(Integer remittanceNumber, UsageNotificationListMasterValue usageNotificationListMasterValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUsageNotificationListMaster(Integer remittanceNumber, UsageNotificationListMasterValue usageNotificationListMasterValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUsageNotificationListMasterByPrimaryKey(Integer remittanceNumber, Integer listId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUsageNotificationListMasterForDeletion(Integer remittanceNumber, Integer listId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UsageNotificationListMasterValue selectUsageNotificationListMasterByPrimaryKey(Integer listId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectUsageNotificationListMasters()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
      
        /**
         * Usage type link lists are also keyed by remittance number, like the notification list
         * masters.
         */
        Integer insertUsageTypeLinkList(Integer remittanceNumber, UsageTypeLinkListValue usageTypeLinkListValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateUsageTypeLinkList(Integer remittanceNumber, UsageTypeLinkListValue usageTypeLinkListValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteUsageTypeLinkListByPrimaryKey(Integer remittanceNumber, Integer listSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagUsageTypeLinkListForDeletion(Integer remittanceNumber, Integer listSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        UsageTypeLinkListValue selectUsageTypeLinkListByPrimaryKey(Integer listSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Link list rows are selected by listId and returned as a List.
         */
        List selectUsageTypeLinkListsByListId(Integer listId)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeException, java.rmi.RemoteException;

        List selectUsageTypeLinkLists()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * ZIP code rows are keyed by company number for writes and by zipCodeSequence alone for
         * the primary key select.
         */
        Integer insertZIPCode(Integer companyNumber, ZIPCodeValue zipCodeValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        void updateZIPCode(Integer companyNumber, ZIPCodeValue zipCodeValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void deleteZIPCodeByPrimaryKey(Integer companyNumber, Integer zipCodeSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        void flagZIPCodeForDeletion(Integer companyNumber, Integer zipCodeSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        ZIPCodeValue selectZIPCodeByPrimaryKey(Integer zipCodeSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The ZIP code is passed as an Integer, so leading zeros are not kept. For example, 02134
         * arrives as 2134, and callers must compare numbers rather than strings.
         */
        ZIPCodeValue selectZIPCodeByZIPCode(Integer zipCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        List selectZIPCodes()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

}
