/*
 * Maps integer service codes to JNDI names and home-interface classes, and looks up the matching
 * EJB homes through one shared naming context. Callers take the single instance from getInstance
 * and pass a Services constant either to getHome, for the remote facade home, or to getLocalHome,
 * for a local home. They then cast the result to the specific home type. Each lookup goes through
 * getInitialContext, which builds the InitialContext on first use and keeps it on the instance for
 * later calls. The name and class come from parallel switch methods keyed by the same constants.
 * Any failure during a lookup comes out as CustomerCareServiceLocatorException, with the original
 * error as its cause.
 */
package com.valvirio.customercare.jndi;

import com.valvirio.customercare.interfaces.AccountAirtimeCertificateLocalHome;
import com.valvirio.customercare.interfaces.AccountAlertLocalHome;
import com.valvirio.customercare.interfaces.AccountCommentLocalHome;
import com.valvirio.customercare.interfaces.AccountItemLocalHome;
import com.valvirio.customercare.interfaces.AccountItemSpecialDescriptionLocalHome;
import com.valvirio.customercare.interfaces.AccountItemTaxesLocalHome;
import com.valvirio.customercare.interfaces.AccountLocalHome;
import com.valvirio.customercare.interfaces.AccountNumberGuideLocalHome;
import com.valvirio.customercare.interfaces.AccountPDFLocalHome;
import com.valvirio.customercare.interfaces.AccountsReceivableLocalHome;
import com.valvirio.customercare.interfaces.AddressValidationLocalHome;
import com.valvirio.customercare.interfaces.AdjustmentBatchLocalHome;
import com.valvirio.customercare.interfaces.AdjustmentLocalHome;
import com.valvirio.customercare.interfaces.AppleCareCancelMRCgt30LocalHome;
import com.valvirio.customercare.interfaces.AuditLocalHome;
import com.valvirio.customercare.interfaces.BankDraftLocalHome;
import com.valvirio.customercare.interfaces.BillCopyAddressLocalHome;
import com.valvirio.customercare.interfaces.BillImagePDFLocalHome;
import com.valvirio.customercare.interfaces.ContractLocalHome;
import com.valvirio.customercare.interfaces.CreditReportLocalHome;
import com.valvirio.customercare.interfaces.CreditSignoffLocalHome;
import com.valvirio.customercare.interfaces.CustomerCareFacadeHome;
import com.valvirio.customercare.interfaces.CustomerCareFacadeLocalHome;
import com.valvirio.customercare.interfaces.CustomerEncryptLocalHome;
import com.valvirio.customercare.interfaces.CustomerIndicatorsLocalHome;
import com.valvirio.customercare.interfaces.CustomerProprietaryNetworkInformationLocalHome;
import com.valvirio.customercare.interfaces.DepositLocalHome;
import com.valvirio.customercare.interfaces.ESNHistoryLocalHome;
import com.valvirio.customercare.interfaces.EmailAddressLocalHome;
import com.valvirio.customercare.interfaces.EquipmentLocalHome;
import com.valvirio.customercare.interfaces.FreeNumberLocalHome;
import com.valvirio.customercare.interfaces.IMEIHistoryLocalHome;
import com.valvirio.customercare.interfaces.InstallmentLocalHome;
import com.valvirio.customercare.interfaces.InternetLoginLocalHome;
import com.valvirio.customercare.interfaces.MasterServiceDateLocalHome;
import com.valvirio.customercare.interfaces.NotificationHistoryLocalHome;
import com.valvirio.customercare.interfaces.PaymentBatchLocalHome;
import com.valvirio.customercare.interfaces.PaymentLocalHome;
import com.valvirio.customercare.interfaces.PrePayUsageLocalHome;
import com.valvirio.customercare.interfaces.ProvisionDetailLocalHome;
import com.valvirio.customercare.interfaces.ProvisionHeaderLocalHome;
import com.valvirio.customercare.interfaces.ServiceAirtimeCertificateLocalHome;
import com.valvirio.customercare.interfaces.ServiceCommentLocalHome;
import com.valvirio.customercare.interfaces.ServiceDataCertificateLocalHome;
import com.valvirio.customercare.interfaces.ServiceItemLocalHome;
import com.valvirio.customercare.interfaces.ServiceItemSpecialDescriptionLocalHome;
import com.valvirio.customercare.interfaces.ServiceItemSuspendLocalHome;
import com.valvirio.customercare.interfaces.ServiceItemTaxesLocalHome;
import com.valvirio.customercare.interfaces.ServiceLocalHome;
import com.valvirio.customercare.interfaces.ServiceMinutesUsedLocalHome;
import com.valvirio.customercare.interfaces.ServicePDFLocalHome;
import com.valvirio.customercare.interfaces.ServiceRatePlanFeatureLocalHome;
import com.valvirio.customercare.interfaces.SuperAccountGroupRatingLocalHome;
import com.valvirio.customercare.interfaces.TaxResultLocalHome;
import com.valvirio.customercare.interfaces.TestBillLocalHome;
import com.valvirio.customercare.interfaces.TransactionLocalHome;
import com.valvirio.customercare.interfaces.TurnOffAccountLastNoticeLocalHome;
import com.valvirio.customercare.interfaces.TurnOffAccountWorkLocalHome;
import com.valvirio.customercare.interfaces.TurnOffServiceLocalHome;
import com.valvirio.customercare.interfaces.UDFEntryLocalHome;
import com.valvirio.customercare.interfaces.WriteOffLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Callers cannot construct this class; the private constructor leaves the eager static instance as
 * the only one, so every caller shares its cached naming context.
 */
public class CustomerCareServiceLocator {

    /**
     * Stays null until the first getHome or getLocalHome call; getInitialContext then fills it,
     * and every later lookup on the shared instance reuses it.
     */
    private Context initialContext;
    /**
     * Built during class initialisation, before any caller asks for it, so getInstance never
     * returns null and needs no creation logic.
     */
    private static CustomerCareServiceLocator instance = new CustomerCareServiceLocator();

    /**
     * Does no work, so the naming context stays unset until a lookup first needs it.
     */
    private CustomerCareServiceLocator() {
    }

    /**
     * Returns the same object on every call and performs no lookup itself.
     */
    public static CustomerCareServiceLocator getInstance() {
        return instance;
    }

    /**
     * Gives the interface class that getHome narrows the remote lookup result to. Only
     * CUSTOMER_CARE_FACADE is mapped, to CustomerCareFacadeHome; every other code falls to the
     * default and yields null.
     */
    private static Class<?> getServiceClass(int service) {
        switch (service) {
            case Services.CUSTOMER_CARE_FACADE:
                return CustomerCareFacadeHome.class;
            default:
                return null;
        }
    }

    /**
     * Translates a Services code into the name that getLocalHome looks up. The names are bare home
     * names such as AccountLocalHome, with no java:comp/env prefix. Each case here is paired with
     * a case for the same code in getLocalServiceClass. A code with no case here returns null, and
     * the lookup then runs with a null name.
     */
    private static String getLocalServiceName(int service) {
        switch (service) {
            // The facade has both this local entry and a remote entry in getServiceName, so it can
            // be reached through either getLocalHome or getHome.
            case Services.CUSTOMER_CARE_FACADE:
                return "CustomerCareFacadeLocalHome";
            case Services.ACCOUNT:
                return "AccountLocalHome";
            case Services.ACCOUNT_AIRTIME_CERTIFICATE:
                return "AccountAirtimeCertificateLocalHome";
            case Services.ACCOUNT_COMMENT:
                return "AccountCommentLocalHome";
            case Services.ACCOUNT_ITEM:
                return "AccountItemLocalHome";
            case Services.ACCOUNT_ITEM_SPECIAL_DESCRIPTION:
                return "AccountItemSpecialDescriptionLocalHome";
            case Services.ACCOUNT_ITEM_TAXES:
                return "AccountItemTaxesLocalHome";
            case Services.ACCOUNT_NUMBER_GUIDE:
                return "AccountNumberGuideLocalHome";
            case Services.ACCOUNTS_RECEIVABLE:
                return "AccountsReceivableLocalHome";
            case Services.ADJUSTMENT:
                return "AdjustmentLocalHome";
            case Services.ADJUSTMENT_BATCH:
                return "AdjustmentBatchLocalHome";
            case Services.AUDIT:
                return "AuditLocalHome";
            case Services.BANK_DRAFT:
                return "BankDraftLocalHome";
            case Services.BILL_COPY_ADDRESS:
                return "BillCopyAddressLocalHome";
            case Services.BILL_IMAGE_PDF:
                return "BillImagePDFLocalHome";
            case Services.CONTRACT:
                return "ContractLocalHome";
            case Services.CREDIT_REPORT:
                return "CreditReportLocalHome";
            case Services.CREDIT_SIGNOFF:
                return "CreditSignoffLocalHome";
            case Services.CUSTOMER_PROPRIETARY_NETWORK_INFORMATION:
                return "CustomerProprietaryNetworkInformationLocalHome";
            case Services.DEPOSIT:
                return "DepositLocalHome";
            case Services.EQUIPMENT:
                return "EquipmentLocalHome";
            case Services.ESN_HISTORY:
                return "ESNHistoryLocalHome";
            case Services.FREE_NUMBER:
                return "FreeNumberLocalHome";
            case Services.IMEI_HISTORY:
                return "IMEIHistoryLocalHome";
            case Services.INTERNET_LOGIN:
                return "InternetLoginLocalHome";
            case Services.MASTER_SERVICE_DATE:
                return "MasterServiceDateLocalHome";
            case Services.NOTFICATION_HISTORY:
                return "NotificationHistoryLocalHome";
            case Services.PAYMENT_BATCH:
                return "PaymentBatchLocalHome";
            case Services.PAYMENT:
                return "PaymentLocalHome";
            case Services.PRE_PAY_USAGE:
                return "PrePayUsageLocalHome";
            case Services.SERVICE:
                return "ServiceLocalHome";
            case Services.SERVICE_AIRTIME_CERTIFICATE:
                return "ServiceAirtimeCertificateLocalHome";
            case Services.SERVICE_COMMENT:
                return "ServiceCommentLocalHome";
            case Services.SERVICE_ITEM:
                return "ServiceItemLocalHome";
            case Services.SERVICE_ITEM_SPECIAL_DESCRIPTION:
                return "ServiceItemSpecialDescriptionLocalHome";
            case Services.SERVICE_ITEM_TAXES:
                return "ServiceItemTaxesLocalHome";
            case Services.SERVICE_MINUTES_USED:
                return "ServiceMinutesUsedLocalHome";
            case Services.SERVICE_RATE_PLAN_FEATURE:
                return "ServiceRatePlanFeatureLocalHome";
            case Services.SUPER_ACCOUNT_GROUP_RATING:
                return "SuperAccountGroupRatingLocalHome";
            case Services.TEST_BILL:
                return "TestBillLocalHome";
            case Services.TRANSACTION:
                return "TransactionLocalHome";
            case Services.WRITE_OFF:
                return "WriteOffLocalHome";
            case Services.EMAIL_ADDRESS:
                return "EmailAddressLocalHome";
            case Services.SERVICE_ITEM_SUSPEND:
                return "ServiceItemSuspendLocalHome";
            case Services.ACCOUNT_ALERT:
                return "AccountAlertLocalHome";
            case Services.UDF_ENTRY:
                return "UDFEntryLocalHome";
            case Services.ADDRESS_VALIDATION:
                return "AddressValidationLocalHome";
            case Services.CUSTOMER_INDICATORS:
                return "CustomerIndicatorsLocalHome";
            case Services.PROVISION_HEADER:
                return "ProvisionHeaderLocalHome";
            case Services.PROVISION_DETAIL:
                return "ProvisionDetailLocalHome";
            case Services.CUSTOMER_ENCRYPT:
                return "CustomerEncryptLocalHome";
            case Services.ACCOUNT_PDF:
                return "AccountPDFLocalHome";
            case Services.SERVICE_PDF:
                return "ServicePDFLocalHome";
            case Services.SERVICE_DATA_CERTIFICATE:
                return "ServiceDataCertificateLocalHome";
            case Services.TAX_RESULT:
                return "TaxResultLocalHome";
            // This name does not follow from the constant's name, so it has to be copied exactly
            // from the home interface's name.
            case Services.APPLECARE_CANCEL:
                return "AppleCareCancelMRCgt30LocalHome";
            case Services.INSTALLMENT:
                return "InstallmentLocalHome";
            case Services.TURN_OFF_SERVICE:
                return "TurnOffServiceLocalHome";
            case Services.TURN_OFF_ACCOUNT_WORK:
                return "TurnOffAccountWorkLocalHome";
            case Services.TURN_OFF_ACCOUNT_LAST_NOTICE:
                return "TurnOffAccountLastNoticeLocalHome";
            // Reached by codes outside 0 to 59, or by a new constant added without a matching
            // case.
            default:
                return null;
        }
    }

    /**
     * Gives the class that getLocalHome narrows to, with cases that mirror getLocalServiceName one
     * for one. For example, Services.PAYMENT (28) yields the name PaymentLocalHome there and
     * PaymentLocalHome.class here.
     */
    private static Class<?> getLocalServiceClass(int service) {
        switch (service) {
            case Services.CUSTOMER_CARE_FACADE:
                return CustomerCareFacadeLocalHome.class;
            case Services.ACCOUNT:
                return AccountLocalHome.class;
            case Services.ACCOUNT_AIRTIME_CERTIFICATE:
                return AccountAirtimeCertificateLocalHome.class;
            case Services.ACCOUNT_COMMENT:
                return AccountCommentLocalHome.class;
            case Services.ACCOUNT_ITEM:
                return AccountItemLocalHome.class;
            case Services.ACCOUNT_ITEM_SPECIAL_DESCRIPTION:
                return AccountItemSpecialDescriptionLocalHome.class;
            case Services.ACCOUNT_ITEM_TAXES:
                return AccountItemTaxesLocalHome.class;
            case Services.ACCOUNT_NUMBER_GUIDE:
                return AccountNumberGuideLocalHome.class;
            case Services.ACCOUNTS_RECEIVABLE:
                return AccountsReceivableLocalHome.class;
            case Services.ADJUSTMENT:
                return AdjustmentLocalHome.class;
            case Services.ADJUSTMENT_BATCH:
                return AdjustmentBatchLocalHome.class;
            case Services.AUDIT:
                return AuditLocalHome.class;
            case Services.BANK_DRAFT:
                return BankDraftLocalHome.class;
            case Services.BILL_COPY_ADDRESS:
                return BillCopyAddressLocalHome.class;
            case Services.BILL_IMAGE_PDF:
                return BillImagePDFLocalHome.class;
            case Services.CONTRACT:
                return ContractLocalHome.class;
            case Services.CREDIT_REPORT:
                return CreditReportLocalHome.class;
            case Services.CREDIT_SIGNOFF:
                return CreditSignoffLocalHome.class;
            case Services.CUSTOMER_PROPRIETARY_NETWORK_INFORMATION:
                return CustomerProprietaryNetworkInformationLocalHome.class;
            case Services.DEPOSIT:
                return DepositLocalHome.class;
            case Services.EQUIPMENT:
                return EquipmentLocalHome.class;
            case Services.ESN_HISTORY:
                return ESNHistoryLocalHome.class;
            case Services.FREE_NUMBER:
                return FreeNumberLocalHome.class;
            case Services.IMEI_HISTORY:
                return IMEIHistoryLocalHome.class;
            case Services.INTERNET_LOGIN:
                return InternetLoginLocalHome.class;
            case Services.MASTER_SERVICE_DATE:
                return MasterServiceDateLocalHome.class;
            case Services.NOTFICATION_HISTORY:
                return NotificationHistoryLocalHome.class;
            case Services.PAYMENT_BATCH:
                return PaymentBatchLocalHome.class;
            case Services.PAYMENT:
                return PaymentLocalHome.class;
            case Services.PRE_PAY_USAGE:
                return PrePayUsageLocalHome.class;
            case Services.SERVICE:
                return ServiceLocalHome.class;
            case Services.SERVICE_AIRTIME_CERTIFICATE:
                return ServiceAirtimeCertificateLocalHome.class;
            case Services.SERVICE_COMMENT:
                return ServiceCommentLocalHome.class;
            case Services.SERVICE_ITEM:
                return ServiceItemLocalHome.class;
            case Services.SERVICE_ITEM_SPECIAL_DESCRIPTION:
                return ServiceItemSpecialDescriptionLocalHome.class;
            case Services.SERVICE_ITEM_TAXES:
                return ServiceItemTaxesLocalHome.class;
            case Services.SERVICE_MINUTES_USED:
                return ServiceMinutesUsedLocalHome.class;
            case Services.SERVICE_RATE_PLAN_FEATURE:
                return ServiceRatePlanFeatureLocalHome.class;
            case Services.SUPER_ACCOUNT_GROUP_RATING:
                return SuperAccountGroupRatingLocalHome.class;
            case Services.TEST_BILL:
                return TestBillLocalHome.class;
            case Services.TRANSACTION:
                return TransactionLocalHome.class;
            case Services.WRITE_OFF:
                return WriteOffLocalHome.class;
            case Services.EMAIL_ADDRESS:
                return EmailAddressLocalHome.class;
            case Services.SERVICE_ITEM_SUSPEND:
                return ServiceItemSuspendLocalHome.class;
            case Services.ACCOUNT_ALERT:
                return AccountAlertLocalHome.class;
            case Services.UDF_ENTRY:
                return UDFEntryLocalHome.class;
            case Services.ADDRESS_VALIDATION:
                return AddressValidationLocalHome.class;
            case Services.CUSTOMER_INDICATORS:
                return CustomerIndicatorsLocalHome.class;
            case Services.PROVISION_HEADER:
                return ProvisionHeaderLocalHome.class;
            case Services.PROVISION_DETAIL:
                return ProvisionDetailLocalHome.class;
            case Services.CUSTOMER_ENCRYPT:
                return CustomerEncryptLocalHome.class;
            case Services.ACCOUNT_PDF:
                return AccountPDFLocalHome.class;
            case Services.SERVICE_PDF:
                return ServicePDFLocalHome.class;
            case Services.SERVICE_DATA_CERTIFICATE:
                return ServiceDataCertificateLocalHome.class;
            case Services.TAX_RESULT:
                return TaxResultLocalHome.class;
            case Services.APPLECARE_CANCEL:
                return AppleCareCancelMRCgt30LocalHome.class;
            case Services.INSTALLMENT:
                return InstallmentLocalHome.class;
            case Services.TURN_OFF_SERVICE:
                return TurnOffServiceLocalHome.class;
            case Services.TURN_OFF_ACCOUNT_WORK:
                return TurnOffAccountWorkLocalHome.class;
            case Services.TURN_OFF_ACCOUNT_LAST_NOTICE:
                return TurnOffAccountLastNoticeLocalHome.class;
            // For a code with no local mapping, this null is passed straight on to
            // PortableRemoteObject.narrow.
            default:
                return null;
        }
    }

    /**
     * Remote counterpart of getLocalServiceName, used only by getHome. Its single entry,
     * CustomerCareFacadeEJB, is the same text as CustomerCareFacadeHome.JNDI_NAME rather than
     * COMP_NAME, so the remote lookup does not use the java:comp/env form. Every other code
     * returns null.
     */
    private static String getServiceName(int service) {
        switch (service) {
            case Services.CUSTOMER_CARE_FACADE:
                return "CustomerCareFacadeEJB";
            default:
                return null;
        }
    }

    /**
     * Looks up the remote home for a Services code and returns it typed only as EJBHome, leaving
     * the caller to cast it to the specific home. Trace for code 0: getServiceName gives
     * CustomerCareFacadeEJB, and the context resolves that name. Narrow then converts the result
     * to CustomerCareFacadeHome, and the cast to EJBHome succeeds because that interface extends
     * EJBHome.
     */
    public EJBHome getHome(int service) throws CustomerCareServiceLocatorException {
        EJBHome home = null;
        try {
            Context initial = getInitialContext();
            // For any code other than CUSTOMER_CARE_FACADE, the name passed to lookup here is
            // null, and so is the class passed to narrow on the next line.
            Object objref = initial.lookup(getServiceName(service));
            // Remote references are narrowed rather than plainly cast, because a stub may not be
            // an instance of the interface until it is converted. Narrow throws ClassCastException
            // when the object cannot be converted, and the second handler wraps that.
            Object obj = PortableRemoteObject.narrow(objref, getServiceClass(service));
            home = (EJBHome) obj;
        } catch (NamingException e) {
            throw new CustomerCareServiceLocatorException(e);
        } catch (Exception e) {
            throw new CustomerCareServiceLocatorException(e);
        }
        return home;
    }

    /**
     * Looks up a local home for any of the 60 Services codes, each of which has a name and a class
     * mapping, and returns it typed as EJBLocalHome for the caller to cast. Example: code 1
     * (ACCOUNT) looks up AccountLocalHome and narrows it to AccountLocalHome.class.
     */
    public EJBLocalHome getLocalHome(int service) throws CustomerCareServiceLocatorException {
        EJBLocalHome home = null;
        try {
            Context initial = getInitialContext();
            // The cast to EJBLocalHome comes before narrow, so an object bound under that name
            // that is not a local home fails right here with ClassCastException, which the generic
            // handler below catches.
            home = (EJBLocalHome) initial.lookup(getLocalServiceName(service));
            // Checks the found object against the specific local home class for the code; if it
            // cannot be treated as that class, narrow throws ClassCastException.
            home = (EJBLocalHome) PortableRemoteObject.narrow(home, getLocalServiceClass(service));
        } catch (NamingException e) {
            throw new CustomerCareServiceLocatorException(e);
        } catch (Exception e) {
            throw new CustomerCareServiceLocatorException(e);
        }
        return home;
    }

    /**
     * Creates the InitialContext the first time one is needed, from the environment the JVM or
     * container supplies, and keeps it. If the constructor throws NamingException, the field is
     * never assigned and stays null, so the next call tries again.
     */
    private Context getInitialContext() throws NamingException {
        if (initialContext == null) {
            initialContext = new InitialContext();
        }
        return initialContext;
    }

    /**
     * Integer codes that select an entry in each switch method above. They are compile-time
     * constants, so they can serve as case labels, and two constants with the same value would
     * stop those switches from compiling. The values run from 0 to 59 without gaps.
     */
    public interface Services {

        int CUSTOMER_CARE_FACADE = 0;
        int ACCOUNT = 1;
        int ACCOUNT_AIRTIME_CERTIFICATE = 2;
        int ACCOUNT_COMMENT = 3;
        int ACCOUNT_ITEM = 4;
        int ACCOUNT_ITEM_SPECIAL_DESCRIPTION = 5;
        int ACCOUNT_ITEM_TAXES = 6;
        int ACCOUNT_NUMBER_GUIDE = 7;
        int ACCOUNTS_RECEIVABLE = 8;
        int ADJUSTMENT = 9;
        int ADJUSTMENT_BATCH = 10;
        int AUDIT = 11;
        int BANK_DRAFT = 12;
        int BILL_COPY_ADDRESS = 13;
        int BILL_IMAGE_PDF = 14;
        int CONTRACT = 15;
        int CREDIT_REPORT = 16;
        int CREDIT_SIGNOFF = 17;
        int CUSTOMER_PROPRIETARY_NETWORK_INFORMATION = 18;
        int DEPOSIT = 19;
        int EQUIPMENT = 20;
        int ESN_HISTORY = 21;
        int FREE_NUMBER = 22;
        int IMEI_HISTORY = 23;
        int INTERNET_LOGIN = 24;
        int MASTER_SERVICE_DATE = 25;
        /**
         * Callers must use this exact constant name; it maps to NotificationHistoryLocalHome in
         * both local switches.
         */
        int NOTFICATION_HISTORY = 26;
        int PAYMENT_BATCH = 27;
        int PAYMENT = 28;
        int PRE_PAY_USAGE = 29;
        int SERVICE = 30;
        int SERVICE_AIRTIME_CERTIFICATE = 31;
        int SERVICE_COMMENT = 32;
        int SERVICE_ITEM = 33;
        int SERVICE_ITEM_SPECIAL_DESCRIPTION = 34;
        int SERVICE_ITEM_TAXES = 35;
        int SERVICE_MINUTES_USED = 36;
        int SERVICE_RATE_PLAN_FEATURE = 37;
        int SUPER_ACCOUNT_GROUP_RATING = 38;
        int TEST_BILL = 39;
        int TRANSACTION = 40;
        int WRITE_OFF = 41;
        int EMAIL_ADDRESS = 42;
        int SERVICE_ITEM_SUSPEND = 43;
        int ACCOUNT_ALERT = 44;
        int UDF_ENTRY = 45;
        int ADDRESS_VALIDATION = 46;
        int CUSTOMER_INDICATORS = 47;
        int PROVISION_HEADER = 48;
        int PROVISION_DETAIL = 49;
        int CUSTOMER_ENCRYPT = 50;
        int ACCOUNT_PDF = 51;
        int SERVICE_PDF = 52;
        int SERVICE_DATA_CERTIFICATE = 53;
        int TAX_RESULT = 54;
        int APPLECARE_CANCEL = 55;
        int INSTALLMENT = 56;
        int TURN_OFF_SERVICE = 57;
        int TURN_OFF_ACCOUNT_WORK = 58;
        /**
         * A service added after this one needs a new constant plus matching cases in
         * getLocalServiceName and getLocalServiceClass. If it is also reached remotely through
         * getHome, it needs cases in getServiceName and getServiceClass as well.
         */
        int TURN_OFF_ACCOUNT_LAST_NOTICE = 59;
    }
}
