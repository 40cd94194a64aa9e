/*
 * Keeps billing reference data for the client in the billing cache of CacheUtilities, and loads
 * each kind of data only when it is first needed. Each kind has a string cache key and a private
 * init method. That method fetches value objects through BillingDelegates.get, wraps each one in
 * its data class, and stores a keyed map (or list) under the key. Public getters return sorted
 * copies, and tree builders wrap those copies as PDataTreeNode children under PLabelTreeNode roots
 * for admin screens. The add and remove cache methods apply a save or delete to the cached map and
 * to any registered PComboModel lists. A static count of open billing frames decides when the
 * whole cache is dropped, and the remaining methods fetch uncached detail records or run Swing
 * dialogs that copy plans, items and roaming partners.
 */
package com.valvirio.billing.util;
import com.valvirio.billing.data.AccountType;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.Exchange;
import com.valvirio.billing.data.GLAccount;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.data.TimeZoneCode;
import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billingadmin.vo.AccountTypeValue;
import com.valvirio.billingadmin.vo.ExchangeValue;
import com.valvirio.billingadmin.vo.GeneralLedgerAccountValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.billingadmin.vo.TimeZoneValue;
import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import com.valvirio.billing.data.AgentType;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.data.Country;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Currency;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.billingadmin.vo.BankValue;
import com.valvirio.billingadmin.vo.CityValue;
import com.valvirio.billingadmin.vo.CountryValue;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.billingadmin.vo.CreditLevelValue;
import com.valvirio.billingadmin.vo.CurrencyValue;
import com.valvirio.billingadmin.vo.ZIPCodeValue;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.PrePayEmail;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayGroupCharge;
import com.valvirio.billing.data.PrePayGroupPromoCharge;
import com.valvirio.billing.data.PrePayMessage;
import com.valvirio.billing.data.PrePayServingIP;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.data.PromoCode;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billingadmin.vo.AgentTypeValue;
import com.valvirio.billingadmin.vo.AgentValue;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.billingadmin.vo.PrepayFunctionTypeValue;
import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import java.util.Iterator;
import org.apache.commons.lang.StringUtils;
import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billingadmin.vo.DisconnectReasonValue;
import com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue;
import com.valvirio.data.XNames;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import java.math.BigDecimal;
import java.util.Comparator;
import com.valvirio.billing.data.CellEquipment;
import com.valvirio.billing.data.PlanGroup;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billingadmin.vo.CellEquipmentValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import org.apache.commons.collections.ListUtils;
import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billingadmin.sql.RoamingPartnerSQLCondition;
import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGroupValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billing.data.CallNumberControl;
import com.valvirio.billing.data.DataServiceEquipment;
import com.valvirio.billing.data.DataServiceMessages;
import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.billing.data.EmailControl;
import com.valvirio.billing.data.GSMConstants;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billingadmin.vo.CallNumberControlValue;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.billingadmin.vo.CarrierLineRangeValue;
import com.valvirio.billingadmin.vo.CarrierLocationAreaCodeValue;
import com.valvirio.billingadmin.vo.CarrierPointCodeValue;
import com.valvirio.billingadmin.vo.DataServiceEquipmentValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.billingadmin.vo.GSMConstantsValue;
import com.valvirio.billing.data.DirectoryAssistanceRates;
import com.valvirio.billing.data.ManufacturerCode;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.data.ReservedNumber;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billingadmin.vo.DirectoryAssistanceRatesValue;
import com.valvirio.billingadmin.vo.ManufacturerCodeValue;
import com.valvirio.billingadmin.vo.NoticeControlValue;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import java.util.TreeMap;
import com.valvirio.billing.data.CallBackCode;
import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MarketUser;
import com.valvirio.billing.data.ReserveReason;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.billingadmin.vo.ClearCodeValue;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.billingadmin.vo.ReserveReasonValue;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.billingadmin.vo.TroubleCodeValue;
import com.valvirio.util.UserUtilities;
import java.util.Date;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.InternationalTPM;
import com.valvirio.billing.data.MobileToMobileExtraLineRange;
import com.valvirio.billing.data.NoteTextType;
import com.valvirio.billing.data.NotificationText;
import com.valvirio.billing.data.NotificationTextLine;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.data.UsageTypeMaster;
import com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue;
import com.valvirio.billingadmin.vo.HolidayAirtimeValue;
import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue;
import com.valvirio.billingadmin.vo.NoteTextTypeValue;
import com.valvirio.billingadmin.vo.NotificationTextValue;
import com.valvirio.billingadmin.vo.PackageDetailValue;
import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.UsageTypeMasterValue;
import com.valvirio.billing.data.AirtimeCertificate;
import com.valvirio.billing.data.AirtimeRates;
import com.valvirio.billing.data.CallDeliveryTollFree;
import com.valvirio.billing.data.DataCertificate;
import com.valvirio.billing.data.DataServiceRates;
import com.valvirio.billing.data.DataUsageRerate;
import com.valvirio.billing.data.EarlyTerminationFees;
import com.valvirio.billing.data.ExpandedHomeSID;
import com.valvirio.billing.data.ExpandedHomeSIDByCellSite;
import com.valvirio.billing.data.FTPControl;
import com.valvirio.billing.data.FlatRateTollPlan;
import com.valvirio.billing.data.FreeAirtimeOptions;
import com.valvirio.billing.data.GroupAccessCharge;
import com.valvirio.billing.data.GroupPromoCharge;
import com.valvirio.billing.data.IncollectRoamRerate;
import com.valvirio.billing.data.ItemFilter;
import com.valvirio.billing.data.ReconnectCharges;
import com.valvirio.billing.data.ServiceTypeThreshold;
import com.valvirio.billing.data.TollMileageBand;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.data.UsageGeneralLedgerAccounts;
import com.valvirio.billing.data.UsageTypeLinkList;
import com.valvirio.billingadmin.sql.UnassignedIMSISQLCondition;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMINSQLCondition;
import com.valvirio.billingadmin.vo.AirtimeCertificateValue;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.billingadmin.vo.CallDeliveryTollFreeValue;
import com.valvirio.billingadmin.vo.DataCertificateValue;
import com.valvirio.billingadmin.vo.DataServiceRatesValue;
import com.valvirio.billingadmin.vo.DataUsageRerateValue;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.billingadmin.vo.FTPControlValue;
import com.valvirio.billingadmin.vo.FlatRateTollPlanValue;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.billingadmin.vo.GroupAccessChargeValue;
import com.valvirio.billingadmin.vo.GroupPromoChargeValue;
import com.valvirio.billingadmin.vo.IncollectRoamRerateValue;
import com.valvirio.billingadmin.vo.ItemFilterValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDValue;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue;
import com.valvirio.billingadmin.vo.UsageNotificationListMasterValue;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.ExpandedHomeByState;
import com.valvirio.billing.data.FeatureDependantMaster;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.LocalRoamMarkup;
import com.valvirio.billing.data.MarketLineRange;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.data.RoamingPartnerGSMLineRange;
import com.valvirio.billing.data.RoamingPartnerLineRange;
import com.valvirio.billing.data.RoamingPartnerRates;
import com.valvirio.billing.data.RoamingPartnerTollFree;
import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.billingadmin.vo.LocalRoamByStateValue;
import com.valvirio.billingadmin.vo.LocalRoamMarkupValue;
import com.valvirio.billingadmin.vo.MarketLineRangeValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigInteger;
import javax.swing.JOptionPane;

/**
 * Every member is static. Apart from the frame counter, all state lives in the billing cache of
 * CacheUtilities under string keys. Two methods share a cache only when they use exactly the same
 * key string, for example "accountType" for the account type map and "accountTypeModels" for the
 * combo models that mirror it.
 */
public class BillingUtilities
{

    /**
     * Number of billing frames open now. The two methods below are called in pairs, one when a
     * frame opens and one when it closes. The count only decides when clearBilling runs and is
     * never read anywhere else.
     */
    private static int billingFramesOpen = 0;

    /**
     * Called once each time a billing frame opens. Between this call and the matching
     * decreaseFramesOpen, cached data stays in place, so frames opened later reuse what earlier
     * frames loaded.
     */
    public static void increaseFramesOpen()
    {
        billingFramesOpen++;
    }

    /**
     * Lowers the count by one and clears the cache once no frame is left open. Example: two frames
     * open gives a count of 2. Closing one gives 1 and the cache is kept. Closing the second gives
     * 0 and clearBilling runs, so the next frame reloads everything from BillingDelegates.
     */
    public static void decreaseFramesOpen()
    {
        billingFramesOpen--;

        // once the last billing frame is closed, drop all cached billing data
        if (billingFramesOpen <= 0)
        {
            // Sets the count back to 0 so that an unmatched extra close cannot leave a negative
            // count, and the next open starts again from 1.
            billingFramesOpen = 0;
            clearBilling();
        }

    }

    /**
     * Clears the billing cache and the codes held by CodesUtilities, in that order. After this,
     * every getter in this class calls its init method again on its next use. It is public, so it
     * can also be called directly to force a reload, not only from decreaseFramesOpen.
     */
    public static void clearBilling()
    {
        DebugUtilities.debugln("^^^^^^^^^^^^^^^^^clearing all billing data");
        CacheUtilities.clearBillingCache();
        CodesUtilities.clearCodes();
    }

    /**
     * Builds a one-level tree for the admin screen: a label root with one data node for each
     * account type, in the order getAccountTypes sorts them. A new model is built on every call,
     * so a tree built earlier does not see later cache changes.
     */
    public static PTreeModel getAccountTypeTree()
    {
        PLabelTreeNode root = new PLabelTreeNode("account_types", "account_type");

        PTreeModel acctModel = new PTreeModel(root);

        for (AccountType acct : getAccountTypes())
        {
            PDataTreeNode node = new PDataTreeNode(acct);

            root.add(node);

        }
        return acctModel;
    }



    /**
     * Returns the account types as a new list sorted by their natural order. The map is loaded
     * through initAccountType on first use. Because the list is a copy of the map values, sorting
     * or editing it leaves the cache untouched.
     */
    public static List<AccountType> getAccountTypes()
    {

        // Unchecked cast: whatever is stored under "accountType" must be a map from account type
        // code to AccountType, because initAccountType is the only method here that stores it.
        Map<String, AccountType> accountType = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountType == null)
        {
            accountType = initAccountType();
        }

        List<AccountType> list = new ArrayList<AccountType>(accountType.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Looks up one account type by its exact code, without trimming. It returns null when the code
     * is unknown and also when the delegate returned no data at all.
     */
    public static AccountType getAccountType(String type)
    {
        Map<String, AccountType> accountTypes = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountTypes == null)
        {
            accountTypes = initAccountType();
        }
        return accountTypes.get(type);
    }

    /**
     * Adds a newly saved account type under its code and appends it to every combo model listed
     * under "accountTypeModels". A code that is already cached is left alone, so the cached object
     * is not replaced and no model gets a duplicate row.
     */
    public static void addAccountTypeCache(AccountType acct)
    {
        Map<String, AccountType> accountType = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountType == null)
        {
            accountType = initAccountType();
        }
        if (!accountType.containsKey(acct.getAccountType()))
        {
            accountType.put(acct.getAccountType(), acct);

            List<PComboModel> acctTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("accountTypeModels");
            if (acctTypeModels != null)
            {
                for (PComboModel model : acctTypeModels)
                {
                    model.addElement(acct, acct.getKey());
                }
            }
        }

    }

    /**
     * Removes the account type by code from the cache and from each registered combo model. If
     * nothing has been loaded yet, it returns at once without loading, and the models are not
     * touched either.
     */
    public static void removeAccountTypeCache(AccountType acct)
    {

        Map<String, AccountType> accountType = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountType == null)
        {
            return;
        }

        accountType.remove(acct.getAccountType());

        List<PComboModel> acctTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("accountTypeModels");
        if (acctTypeModels != null)
        {
            for (PComboModel model : acctTypeModels)
            {
                model.removeElement(acct, acct.getKey());
            }
        }
    }


    /**
     * Fetches all account type values, wraps each in AccountType and caches the map keyed by
     * account type code. When two values share a code, the one read last wins. A null from the
     * delegate gives an empty map that is returned but not cached, so the next call asks the
     * delegate again.
     */
    private static Map<String, AccountType> initAccountType()
    {

        List<AccountTypeValue> accountTypeValues = (List<AccountTypeValue>) BillingDelegates.get(BillingDelegates.ACCOUNT_TYPE);

        Map<String, AccountType> accountType = null;
        if (accountTypeValues == null)
        {
            accountType = Collections.emptyMap();
            return accountType;
        } else
        {
            // The map is sized to the value count. Raw HashMap, which is why the assignment is
            // unchecked.
            accountType = new HashMap(accountTypeValues.size());

            for (AccountTypeValue val : accountTypeValues)
            {
                AccountType data = new AccountType(val);
                accountType.put(data.getAccountType(), data);

            }
            CacheUtilities.putBillingCache("accountType", accountType);
        }



        return accountType;
    }

    /**
     * Same flat tree shape as the account type tree, with one data node for each general ledger
     * account in sorted order, built fresh on every call.
     */
    public static PTreeModel getGLAccountsTree()
    {
        PLabelTreeNode root = new PLabelTreeNode("gl_accounts", "gl_account");

        PTreeModel glAcctModel = new PTreeModel(root);

        for (GLAccount acct : getGLAccounts())
        {
            PDataTreeNode node = new PDataTreeNode(acct);

            root.add(node);

        }
        return glAcctModel;
    }

    /**
     * Returns the general ledger accounts as a new list sorted by their natural order, loading the
     * map under "glAccounts" on first use.
     */
    public static List<GLAccount> getGLAccounts()
    {

        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }
        List<GLAccount> list = new ArrayList<GLAccount>(glAccounts.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Registers a combo model so that later add and remove calls for general ledger accounts reach
     * it. The list is created and cached on the first registration. A model registered twice
     * receives every change twice.
     */
    public static void addGLAccountModel(PComboModel model)
    {
        List<PComboModel> glAcctModels = (List<PComboModel>) CacheUtilities.getBillingCache("glAcctModels");
        if (glAcctModels == null)
        {
            glAcctModels = new ArrayList<PComboModel>();
            CacheUtilities.putBillingCache("glAcctModels", glAcctModels);
        }

        glAcctModels.add(model);
    }

    /**
     * Looks up by the composite key string that GLAccount.getGLAccountKey produced when the map
     * was built.
     */
    public static GLAccount getGLAccount(String glKey)
    {
        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }

        return glAccounts.get(glKey);
    }

    /**
     * Builds the key from account and sub-account with GLAccount.createGLAccountKey and uses it
     * for the lookup, so callers holding two numbers need not build the key string themselves.
     */
    public static GLAccount getGLAccount(Integer acct, Integer subAcct)
    {
        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }

        return glAccounts.get(GLAccount.createGLAccountKey(acct, subAcct));
    }

    /**
     * Finds the row of an account in a combo box model by comparing general ledger keys, not
     * object identity, so a different instance of the same account still matches. Entries that are
     * not GLAccount, such as a blank first row, are skipped. Example: for a model [blank, A, B]
     * where B has the same key as acct, the result is 2. It returns -1 for a null account, for a
     * null or empty model, or when nothing matches.
     */
    public static int getIndexOfValueGLAccounts(DefaultComboBoxModel model, GLAccount acct)
    {
        if (acct == null)
        {
            return -1;
        }

        GLAccount gla = null;

        if (model != null && model.getSize() > 0)
        {
            for (int i = 0; i < model.getSize(); i++)
            {
                if (model.getElementAt(i) instanceof GLAccount)
                {
                    gla = (GLAccount) model.getElementAt(i);
                    if (acct.getGLAccountKey().equals(gla.getGLAccountKey()))
                    {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Caches a saved account under its general ledger key and appends it to each registered model.
     * A key already present is ignored, which keeps the models free of duplicate rows.
     */
    public static void addGLAccountCache(GLAccount acct)
    {
        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }
        if (!glAccounts.containsKey(acct.getGLAccountKey()))
        {
            glAccounts.put(acct.getGLAccountKey(), acct);

            List<PComboModel> glAcctModels = (List<PComboModel>) CacheUtilities.getBillingCache("glAcctModels");
            if (glAcctModels != null)
            {
                for (PComboModel model : glAcctModels)
                {
                    model.addElement(acct, acct.getKey());

                }
            }
        }

    }

    /**
     * Removes the account by general ledger key from the cache and from each registered model. If
     * the accounts were never loaded, it returns without loading them.
     */
    public static void removeGLAccountCache(GLAccount acct)
    {

        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            return;
        }

        glAccounts.remove(acct.getGLAccountKey());

        List<PComboModel> glAcctModels = (List<PComboModel>) CacheUtilities.getBillingCache("glAcctModels");
        if (glAcctModels != null)
        {
            for (PComboModel model : glAcctModels)
            {
                model.removeElement(acct, acct.getKey());
            }
        }
    }

    /**
     * Loads all general ledger account values and keys them by getGLAccountKey. A null from the
     * delegate gives an empty map that is not cached, so the next getter fetches again.
     */
    private static Map<String, GLAccount> initGLAccounts()
    {
        List<GeneralLedgerAccountValue> glAccountValues = (List<GeneralLedgerAccountValue>) BillingDelegates.get(BillingDelegates.GL_ACCOUNT);

        Map<String, GLAccount> glAccounts = null;
        if (glAccountValues == null)
        {
            glAccounts = Collections.emptyMap();
            return glAccounts;
        } else
        {
            glAccounts = new HashMap(glAccountValues.size());

            for (GeneralLedgerAccountValue val : glAccountValues)
            {
                GLAccount data = new GLAccount(val);
                glAccounts.put(data.getGLAccountKey(), data);
            }
            CacheUtilities.putBillingCache("glAccounts", glAccounts);
        }


        return glAccounts;
    }

    // *************************************************** EXCHANGE ***********************************************************
    public static PTreeModel getExchangeTree()
    {
        // The root label key here is "npa_nxx_records" while the data nodes are exchanges, so the
        // tree lists one node for each area code and exchange pair.
        PLabelTreeNode root = new PLabelTreeNode("npa_nxx_records", "exchange");

        PTreeModel model = new PTreeModel(root);

        for (Exchange val : getExchanges())
        {
            PDataTreeNode node = new PDataTreeNode(val);

            root.add(node);

        }
        return model;
    }

    /**
     * Returns the exchanges as a new list sorted by their natural order, loading the map under
     * "exchanges" on first use.
     */
    public static List<Exchange> getExchanges()
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");

        if (exchanges == null)
        {
            exchanges = initExchanges();
        }

        List<Exchange> list = new ArrayList<Exchange>(exchanges.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Looks up by the key string that getExchangeKey produced when the exchange was cached. The
     * string is not trimmed.
     */
    public static Exchange getExchange(String exchangeKey)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            exchanges = initExchanges();
        }
        return exchanges.get(exchangeKey);
    }

    /**
     * Builds the lookup key from the two numbers with Exchange.createExchangeKey, so callers that
     * have the area code and exchange as numbers need not build the key themselves.
     */
    public static Exchange getExchange(Integer areaCode, Integer exchange)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            exchanges = initExchanges();
        }
        return exchanges.get(Exchange.createExchangeKey(areaCode, exchange));

    }

    /**
     * Registers a combo model for exchange add and remove updates, creating the list under
     * "exchangeModels" on the first registration.
     */
    public static void addExchangeModel(PComboModel model)
    {
        List<PComboModel> exchangeModels = (List<PComboModel>) CacheUtilities.getBillingCache("exchangeModels");
        if (exchangeModels == null)
        {
            exchangeModels = new ArrayList<PComboModel>();
            CacheUtilities.putBillingCache("exchangeModels", exchangeModels);

        }

        exchangeModels.add(model);
    }

    /**
     * Caches a saved exchange under its exchange key and appends it to each registered model,
     * unless that key is already cached.
     */
    public static void addExhangeCache(Exchange ex)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            exchanges = initExchanges();
        }

        if (!exchanges.containsKey(ex.getExchangeKey()))
        {
            exchanges.put(ex.getExchangeKey(), ex);


            List<PComboModel> exchangeModels = (List<PComboModel>) CacheUtilities.getBillingCache("exchangeModels");
            if (exchangeModels != null)
            {
                for (PComboModel model : exchangeModels)
                {
                    model.addElement(ex, ex.getKey());
                }
            }
        }
    }

    /**
     * Removes the exchange by key from the cache and from each registered model. It returns
     * without loading when no exchanges are cached.
     */
    public static void removeExchangeCache(Exchange ex)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            return;
        }

        exchanges.remove(ex.getExchangeKey());

        List<PComboModel> exchangeModels = (List<PComboModel>) CacheUtilities.getBillingCache("exchangeModels");
        if (exchangeModels != null)
        {
            for (PComboModel model : exchangeModels)
            {
                model.removeElement(ex, ex.getKey());
            }
        }
    }

    /**
     * Wraps each exchange value and keys it by getExchangeKey. A null from the delegate returns an
     * empty map and leaves the cache empty for the next try.
     */
    private static Map<String, Exchange> initExchanges()
    {
        List<ExchangeValue> exValues = (List<ExchangeValue>) BillingDelegates.get(BillingDelegates.EXCHANGE);

        Map<String, Exchange> exchanges = null;
        if (exValues == null)
        {
            exchanges = Collections.emptyMap();
            return exchanges;
        } else
        {
            exchanges = new HashMap(exValues.size());

            for (ExchangeValue val : exValues)
            {
                Exchange data = new Exchange(val);
                exchanges.put(data.getExchangeKey(), data);
            }

            CacheUtilities.putBillingCache("exchanges", exchanges);
        }

        return exchanges;
    }

    // //////////////////////////// STATES ///////////////////////////////////////////
    public static PTreeModel getStateCodesTree()
    {
        // Flat tree of state codes under a "states" label root, in the order getStateCodes sorts
        // them.
        PLabelTreeNode root = new PLabelTreeNode("states", "state");

        PTreeModel stateModel = new PTreeModel(root);

        for (StateCode st : getStateCodes())
        {
            PDataTreeNode node = new PDataTreeNode(st);

            root.add(node);

        }
        return stateModel;

    }

    /**
     * Returns the state codes as a new list sorted by their natural order, loading the map under
     * "stateCodes" on first use.
     */
    public static List<StateCode> getStateCodes()
    {

        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            stateCodes = initStateCodes();
        }
        List<StateCode> list = new ArrayList<StateCode>(stateCodes.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Looks up by the exact "state_code" string with no trimming, so a padded code does not match.
     */
    public static StateCode getStateCode(String stCode)
    {
        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            stateCodes = initStateCodes();
        }
        return stateCodes.get(stCode);
    }

    /**
     * Registers a combo model for state add and remove updates. The list under "stateModels" is
     * created on the first call.
     */
    public static void addStateModel(PComboModel model)
    {
        List<PComboModel> stateModels = (List<PComboModel>) CacheUtilities.getBillingCache("stateModels");
        if (stateModels == null)
        {
            stateModels = new ArrayList<PComboModel>();
            CacheUtilities.putBillingCache("stateModels", stateModels);
        }
        stateModels.add(model);
    }

    /**
     * Uses the "state_code" field value as the key. A state whose code is already cached is
     * ignored, so the models receive only new states.
     */
    public static void addStateCache(StateCode st)
    {

        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            stateCodes = initStateCodes();
        }

        String key = st.getV("state_code");

        if (!stateCodes.containsKey(key))
        {
            stateCodes.put(key, st);

            List<PComboModel> stateModels = (List<PComboModel>) CacheUtilities.getBillingCache("stateModels");
            if (stateModels != null)
            {
                for (PComboModel model : stateModels)
                {
                    model.addElement(st, st.getKey());
                }
            }
        }

    }

    /**
     * Removes the entry keyed by the object value of "state_code" and removes the state from each
     * registered model. Nothing is loaded when the cache is empty.
     */
    public static void removeStateCache(StateCode st)
    {

        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            return;
        }

        stateCodes.remove(st.getVObject("state_code"));

        List<PComboModel> stateModels = (List<PComboModel>) CacheUtilities.getBillingCache("stateModels");
        if (stateModels != null)
        {
            for (PComboModel model : stateModels)
            {
                model.removeElement(st, st.getKey());
            }
        }

    }

    /**
     * Keys each StateCode by its "state_code" string. Duplicate codes keep the last value read,
     * and a null delegate result is not cached.
     */
    private static Map<String, StateCode> initStateCodes()
    {

        List<StateValue> stateValues = (List<StateValue>) BillingDelegates.get(BillingDelegates.STATE);
        Map<String, StateCode> stateCodes = null;
        if (stateValues == null)
        {
            stateCodes = Collections.emptyMap();
            return stateCodes;
        } else
        {
            stateCodes = new HashMap(stateValues.size());

            for (StateValue val : stateValues)
            {
                StateCode data = new StateCode(val);
                stateCodes.put(data.getV("state_code"), data);

            }
            CacheUtilities.putBillingCache("stateCodes", stateCodes);
        }

        return stateCodes;
    }

    // ///////////////////////////TIME ZONE
    // CODES/////////////////////////////////////////

    public static PTreeModel getTimeZoneCodesTree()
    {
        // Flat tree of time zone codes under a "time_zones" label root, built fresh on each call.
        PLabelTreeNode root = new PLabelTreeNode("time_zones", "time_zone");
        PTreeModel model = new PTreeModel(root);

        for (TimeZoneCode cd : getTimeZoneCodes())
        {
            PDataTreeNode node = new PDataTreeNode(cd);
            root.add(node);

        }
        return model;
    }

    /**
     * Returns the time zone codes as a new list sorted by their natural order, loading the map
     * under "timeZoneCodes" on first use.
     */
    public static List<TimeZoneCode> getTimeZoneCodes()
    {
        Map<String, TimeZoneCode> timeZoneCodes = (Map<String, TimeZoneCode>) CacheUtilities.getBillingCache("timeZoneCodes");
        if (timeZoneCodes == null)
        {
            timeZoneCodes = initTimeZoneCodes();
        }
        List<TimeZoneCode> list = new ArrayList<TimeZoneCode>(timeZoneCodes.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Returns null for a null code before touching the cache. Otherwise it trims the code, so "
     * EST " finds the entry stored as "EST".
     */
    public static TimeZoneCode getTimeZoneCode(String code)
    {
        if (code == null)
        {
            return null;
        }

        Map<String, TimeZoneCode> timeZoneCodes = (Map<String, TimeZoneCode>) CacheUtilities.getBillingCache("timeZoneCodes");
        if (timeZoneCodes == null)
        {
            timeZoneCodes = initTimeZoneCodes();
        }
        return timeZoneCodes.get(code.trim());
    }

    /**
     * Registers a combo model for time zone add and remove updates under "timeZoneModels".
     */
    public static void addTimeZoneModel(PComboModel model)
    {
        List<PComboModel> timeZoneModels = (List<PComboModel>) CacheUtilities.getBillingCache("timeZoneModels");
        if (timeZoneModels == null)
        {
            timeZoneModels = new ArrayList<PComboModel>();
            CacheUtilities.putBillingCache("timeZoneModels", timeZoneModels);
        }
        timeZoneModels.add(model);
    }

    /**
     * Keyed by the "timezone_code" string. Adds the code to the cache and to each registered model
     * only when that code is not cached yet.
     */
    public static void addTimeZoneCache(TimeZoneCode cd)
    {

        Map<String, TimeZoneCode> timeZoneCodes = (Map<String, TimeZoneCode>) CacheUtilities.getBillingCache("timeZoneCodes");
        if (timeZoneCodes == null)
        {
            timeZoneCodes = initTimeZoneCodes();
        }

        String key = cd.getV("timezone_code");
        if (!timeZoneCodes.containsKey(key))
        {
            timeZoneCodes.put(key, cd);

            List<PComboModel> timeZoneModels = (List<PComboModel>) CacheUtilities.getBillingCache("timeZoneModels");
            if (timeZoneModels != null)
            {
                for (PComboModel model : timeZoneModels)
                {
                    model.addElement(cd, cd.getKey());
                }
            }
        }

    }

    /**
     * Removes by the object value of "timezone_code" and drops the code from each registered
     * model. It does nothing when nothing is cached.
     */
    public static void removeTimeZoneCache(TimeZoneCode cd)
    {

        Map<String, TimeZoneCode> timeZoneCodes = (Map<String, TimeZoneCode>) CacheUtilities.getBillingCache("timeZoneCodes");
        if (timeZoneCodes == null)
        {
            return;
        }

        timeZoneCodes.remove(cd.getVObject("timezone_code"));

        List<PComboModel> timeZoneModels = (List<PComboModel>) CacheUtilities.getBillingCache("timeZoneModels");
        if (timeZoneModels != null)
        {
            for (PComboModel model : timeZoneModels)
            {
                model.removeElement(cd, cd.getKey());
            }
        }

    }

    /**
     * Wraps each time zone value and keys it by its "timezone_code" string. A null delegate result
     * is returned as an empty map without caching.
     */
    private static Map<String, TimeZoneCode> initTimeZoneCodes()
    {
        List<TimeZoneValue> values = (List<TimeZoneValue>) BillingDelegates.get(BillingDelegates.TIMEZONE_CODE);

        Map<String, TimeZoneCode> timeZoneCodes = null;
        if (values == null)
        {
            timeZoneCodes = Collections.emptyMap();
            return timeZoneCodes;
        } else
        {
            timeZoneCodes = new HashMap(values.size());

            for (TimeZoneValue val : values)
            {
                TimeZoneCode data = new TimeZoneCode(val);
                timeZoneCodes.put(data.getV("timezone_code"), data);

            }
            CacheUtilities.putBillingCache("timeZoneCodes", timeZoneCodes);
        }

        return timeZoneCodes;
    }

    /**
     * Returns all user-defined field masters as a new sorted list, keyed in the cache by their
     * Integer keys under "udfMasters".
     */
    public static List<UDFMaster> getUDFMasters()
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }
        List<UDFMaster> msts = new ArrayList<UDFMaster>(udfMasters.values());
        Collections.sort(msts);
        return msts;
    }

    /**
     * Returns the masters whose "field_level" equals the given level, ignoring case, so "account"
     * also matches "ACCOUNT". The level must not be null, because the comparison is called on it.
     * Each master checked writes its level to the debug log.
     */
    public static List<UDFMaster> getUDFMastersByLevel(final String level)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");

        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }


        DebugUtilities.debugln(" searching for udf level " +  level);
        // CollectionUtils.select copies the matching values into a new collection, and that copy
        // is wrapped in an ArrayList so it can be sorted without touching the cache.
        List<UDFMaster> list = new ArrayList<UDFMaster>(CollectionUtils.select(udfMasters.values(),
                 new Predicate()
                 {

                    @Override
                    public boolean evaluate(Object obj)
                    {
                        if (obj instanceof UDFMaster)
                        {
                        	String lvl = ((UDFMaster) obj).getV("field_level");
                        	DebugUtilities.debugln(" -------- field level found " +  lvl);
                        	if ( level.equalsIgnoreCase(lvl))
                        	{
                        		return true;
                        	}
                        }
                        return false;
                    }

                }));
        Collections.sort(list);
        return list;
    }

    /**
     * Looks up a master by its Integer key. It returns null when the key is unknown or the
     * delegate returned nothing.
     */
    public static UDFMaster getUDFMaster(Integer key)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }
        return udfMasters.get(key);
    }

    /**
     * Unlike most add methods here, this one puts the master even when the key already exists, so
     * a saved master replaces the cached one. No combo models are kept for masters.
     */
    public static void addUDFMaster(UDFMaster mst)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }

        udfMasters.put(mst.getKey(), mst);
    }

    /**
     * Removes the master by key. It does nothing when the masters were never loaded.
     */
    public static void removeUDFMaster(UDFMaster mst)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        if (udfMasters == null)
        {
            return;
        }

        udfMasters.remove(mst.getKey());
    }

    /**
     * Wraps each value in UDFMaster and keys it by getKey. A null from the delegate is returned as
     * an empty map and not cached.
     */
    private static Map<Integer, UDFMaster> initUDFMasters()
    {

        List<UDFMasterValue> values = (List<UDFMasterValue>) BillingDelegates.get(BillingDelegates.UDF_MASTER);
        Map<Integer, UDFMaster> udfMasters = null;

        if (values == null)
        {
            udfMasters = Collections.emptyMap();
            return udfMasters;

        } else
        {
            udfMasters = new HashMap(values.size());
            for (UDFMasterValue val : values)
            {
                UDFMaster data = new UDFMaster(val);
                udfMasters.put(data.getKey(), data);
            }
            CacheUtilities.putBillingCache("udfMasters", udfMasters);
        }

        return udfMasters;
    }

    // /////////////////////////CITY CODES///////////////////////////////////////////
    public static PTreeModel getCityCodesTree()
    {
        // Flat tree of cities under a "cities" label root, in sorted order.
        PLabelTreeNode root = new PLabelTreeNode("cities", "city");
        PTreeModel cityModel = new PTreeModel(root);

        for (City ct : getCityCodes())
        {
            PDataTreeNode node = new PDataTreeNode(ct);

            root.add(node);
        }
        return cityModel;

    }

    /**
     * Returns the cities as a new list sorted by their natural order, loading the map under
     * "cityCodes" on first use.
     */
    public static List<City> getCityCodes()
    {
        Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
        if (cityCodes == null)
        {
            cityCodes = initCityCodes();
        }
        List<City> list = new ArrayList<City>(cityCodes.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Null codes return null. Other codes are trimmed before the lookup, so "ABC " matches the
     * entry stored under "ABC".
     */
    public static City getCity(String ctCode)
    {
        if (ctCode == null)
        {
            return null;
        }

        Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
        if (cityCodes == null)
        {
            cityCodes = initCityCodes();
        }
        return cityCodes.get(ctCode.trim());
    }

	/**
	 * add the model to the list of models that will be notified when the city list
	 * is changed.. if no list yet, create one
	 **/
	public static void addCityModel(PComboModel model) {
		// A model added twice is notified twice, because the list does not check for duplicates.
		List<PComboModel> cityModels = (List<PComboModel>) CacheUtilities.getBillingCache("cityModels");
		if (cityModels == null) {
			cityModels = new ArrayList<>();
			CacheUtilities.putBillingCache("cityModels", cityModels);
		}
		cityModels.add(model);
	}

	/**
	 * add the city value to the cache so that it will be seen as a city. If the
	 * cache is empty, will return all cities that exist even though no city codes
	 * were added and accessed
	 **/
	public static void addCityCache(City ct) {
		Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
		if (cityCodes == null) {
			cityCodes = initCityCodes();
		}
		// The cache key is the "city_code" string. An existing code leaves both the cache and the
		// models unchanged.
		String key = ct.getV("city_code");
		if (!cityCodes.containsKey(key)) {
			cityCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> cityModels = (List<PComboModel>) CacheUtilities.getBillingCache("cityModels");
			if (cityModels != null) {
				for (PComboModel model : cityModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove the city value from the cache so that it will be removed as a city.
	 **/
	public static void removeCityCache(City ct) {
		Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
		if (cityCodes == null) {
			return;
		}
		// Removes by the object value of "city_code", then removes the city from each registered
		// model.
		cityCodes.remove(ct.getVObject("city_code"));
		// remove it from all the combobox models
		List<PComboModel> cityModels = (List<PComboModel>) CacheUtilities.getBillingCache("cityModels");
		if (cityModels != null) {
			for (PComboModel model : cityModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Wraps each city value and keys it by "city_code". A null from the delegate returns an empty
	 * map that is not cached, so the next call fetches again.
	 */
	private static Map<String, City> initCityCodes() {
		// get all the cities from the server and put into map
		List<CityValue> cityValues = (List<CityValue>) BillingDelegates.get(BillingDelegates.CITY);
		Map<String, City> cityCodes = null;
		if (cityValues == null) {
			cityCodes = Collections.emptyMap();
			return cityCodes;
		}
		cityCodes = new HashMap(cityValues.size());
		for (CityValue val : cityValues) {
			City data = new City(val);
			cityCodes.put(data.getV("city_code"), data);
		}
		CacheUtilities.putBillingCache("cityCodes", cityCodes);
		return cityCodes;
	}

	/**
	 * Flat tree of countries under a "countries" label root, built fresh on each call.
	 */
	public static PTreeModel getCountryCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("countries", "country");
		PTreeModel countryModel = new PTreeModel(root);
		for (Country ct : getCountryCodes()) {
			PDataTreeNode node = new PDataTreeNode(ct);
			root.add(node);
		}
		return countryModel;
	}
	/**
	 * Returns the countries as a new list sorted by their natural order, loading the map under
	 * "countryCodes" on first use.
	 */
	public static List<Country> getCountryCodes() {
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			countryCodes = initCountryCodes();
		}
		List<Country> list = new ArrayList<>(countryCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null codes return null. Other codes are trimmed before the lookup.
	 */
	public static Country getCountry(String ctCode) {
		if (ctCode == null) {
			return null;
		}
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			countryCodes = initCountryCodes();
		}
		return countryCodes.get(ctCode.trim());
	}

	/**
	 * add the country to the cache
	 */
	public static void addCountryCache(Country ct) {
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			countryCodes = initCountryCodes();
		}
		// Keyed by the "country_code" string. The combo models are read from "countryModels", so
		// they receive only countries not yet cached.
		String key = ct.getV("country_code");
		if (!countryCodes.containsKey(key)) {
			countryCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> countryModels = (List<PComboModel>) CacheUtilities.getBillingCache("countryModels");
			if (countryModels != null) {
				for (PComboModel model : countryModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove the country from the cache
	 */
	public static void removeCountryCache(Country ct) {
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			return;
		}
		// Removes by the object value of "country_code", then removes the country from each model
		// listed under "countryModels".
		countryCodes.remove(ct.getVObject("country_code"));
		// remove it from all the combobox models
		List<PComboModel> countryModels = (List<PComboModel>) CacheUtilities.getBillingCache("countryModels");
		if (countryModels != null) {
			for (PComboModel model : countryModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Wraps each country value and keys it by "country_code". An empty map is returned, uncached,
	 * when the delegate gives null.
	 */
	private static Map<String, Country> initCountryCodes() {
		// get all the countries from the server and put into map
		List<CountryValue> countryValues = (List<CountryValue>) BillingDelegates.get(BillingDelegates.COUNTRY);
		Map<String, Country> countryCodes = null;
		if (countryValues == null) {
			countryCodes = Collections.emptyMap();
			return countryCodes;
		}
		countryCodes = new HashMap(countryValues.size());
		for (CountryValue val : countryValues) {
			Country data = new Country(val);
			countryCodes.put(data.getV("country_code"), data);
		}
		CacheUtilities.putBillingCache("countryCodes", countryCodes);
		return countryCodes;
	}

	/**
	 * Flat tree of counties under a "counties" label root.
	 */
	public static PTreeModel getCountyCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("counties", "county");
		PTreeModel countyModel = new PTreeModel(root);
		for (County ct : getCountyCodes()) {
			PDataTreeNode node = new PDataTreeNode(ct);
			root.add(node);
		}
		return countyModel;
	}

	/**
	 * Returns the counties as a new list sorted by their natural order, loading the map under
	 * "countyCodes" on first use.
	 */
	public static List<County> getCountyCodes() {
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			countyCodes = initCountyCodes();
		}
		List<County> list = new ArrayList<>(countyCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null codes return null. Other codes are trimmed before the lookup.
	 */
	public static County getCounty(String ctCode) {
		if (ctCode == null) {
			return null;
		}
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			countyCodes = initCountyCodes();
		}
		return countyCodes.get(ctCode.trim());
	}

	/**
	 * add the model to the list of models that will be notified when the county
	 * list is changed.. if no list yet, create one
	 **/
	public static void addCountyModel(PComboModel model) {
		List<PComboModel> countyModels = (List<PComboModel>) CacheUtilities.getBillingCache("countyModels");
		if (countyModels == null) {
			countyModels = new ArrayList<>();
			CacheUtilities.putBillingCache("countyModels", countyModels);
		}
		countyModels.add(model);
	}

	/**
	 * add the county value to the cache so that it will be seen as a county. If the
	 * cache is empty, will return all counties that exist even though no county
	 * codes were added and accessed
	 **/
	public static void addCountyCache(County ct) {
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			countyCodes = initCountyCodes();
		}
		// Keyed by the "county_code" string. Models are updated only when the code is new.
		String key = ct.getV("county_code");
		if (!countyCodes.containsKey(key)) {
			countyCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> countyModels = (List<PComboModel>) CacheUtilities.getBillingCache("countyModels");
			if (countyModels != null) {
				for (PComboModel model : countyModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove the county value from the cache so that it will be removed as a
	 * county.
	 **/
	public static void removeCountyCache(County ct) {
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			return;
		}
		// Removes by the object value of "county_code" and then removes the county from each
		// registered model.
		countyCodes.remove(ct.getVObject("county_code"));
		// remove it from all the combobox models
		List<PComboModel> countyModels = (List<PComboModel>) CacheUtilities.getBillingCache("countyModels");
		if (countyModels != null) {
			for (PComboModel model : countyModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Wraps each county value and keys it by "county_code". A null from the delegate is returned
	 * as an empty map and not cached.
	 */
	private static Map<String, County> initCountyCodes() {
		// get all the counties from the server and put into map
		List<CountyValue> countyValues = (List<CountyValue>) BillingDelegates.get(BillingDelegates.COUNTY);
		Map<String, County> countyCodes = null;
		if (countyValues == null) {
			countyCodes = Collections.emptyMap();
			return countyCodes;
		}
		countyCodes = new HashMap(countyValues.size());
		for (CountyValue val : countyValues) {
			County data = new County(val);
			countyCodes.put(data.getV("county_code"), data);
		}
		CacheUtilities.putBillingCache("countyCodes", countyCodes);
		return countyCodes;
	}

	/**
	 * Flat tree of currencies under a "currencies" label root.
	 */
	public static PTreeModel getCurrencyCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("currencies", "currency");
		PTreeModel currencyModel = new PTreeModel(root);

		for (Currency ct : getCurrencyCodes()) {
			PDataTreeNode node = new PDataTreeNode(ct);
			root.add(node);
		}
		return currencyModel;
	}

	/**
	 * Returns the currencies as a new list sorted by their natural order, loading the map under
	 * "currencyCodes" on first use.
	 */
	public static List<Currency> getCurrencyCodes() {
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			currencyCodes = initCurrencyCodes();
		}
		List<Currency> list = new ArrayList<>(currencyCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null codes return null. Other codes are trimmed before the lookup.
	 */
	public static Currency getCurrency(String ctCode) {
		if (ctCode == null) {
			return null;
		}
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			currencyCodes = initCurrencyCodes();
		}
		return currencyCodes.get(ctCode.trim());
	}

	/**
	 * Add the new currency value to this list of currencies and anyone using this
	 * cache will see it.
	 **/
	public static void addCurrencyCache(Currency ct) {
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			currencyCodes = initCurrencyCodes();
		}
		// Keyed by the "currency_code" string. Codes already cached are ignored, so the models
		// under "currencyModels" never get a second row for one code.
		String key = ct.getV("currency_code");
		if (!currencyCodes.containsKey(key)) {
			currencyCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> currencyModels = (List<PComboModel>) CacheUtilities.getBillingCache("currencyModels");
			if (currencyModels != null) {
				for (PComboModel model : currencyModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove from currency list.
	 **/
	public static void removeCurrencyCache(Currency ct) {
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			return;
		}
		// remove from this list of currency keys
		currencyCodes.remove(ct.getVObject("currency_code"));
		// remove it from all the combobox models
		List<PComboModel> currencyModels = (List<PComboModel>) CacheUtilities.getBillingCache("currencyModels");
		if (currencyModels != null) {
			for (PComboModel model : currencyModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Wraps each currency value and keys it by "currency_code". A null result is not cached.
	 */
	private static Map<String, Currency> initCurrencyCodes() {
		// get all the currency codes from the server and put into map
		List<CurrencyValue> currencyValues = (List<CurrencyValue>) BillingDelegates.get(BillingDelegates.CURRENCY);
		Map<String, Currency> currencyCodes = null;
		if (currencyValues == null) {
			currencyCodes = Collections.emptyMap();
			return currencyCodes;
		}
		currencyCodes = new HashMap(currencyValues.size());
		for (CurrencyValue val : currencyValues) {
			Currency data = new Currency(val);
			currencyCodes.put(data.getV("currency_code"), data);
		}
		CacheUtilities.putBillingCache("currencyCodes", currencyCodes);
		return currencyCodes;
	}

	/**
	 * Flat tree of zip codes under a "zip_codes" label root.
	 */
	public static PTreeModel getZipCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("zip_codes", "zip_code");
		PTreeModel model = new PTreeModel(root);
		for (ZipCode cd : getZipCodes()) {
			PDataTreeNode node = new PDataTreeNode(cd);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the zip codes as a new list sorted by their natural order. The map under "zipCodes"
	 * is keyed by Integer zip values.
	 */
	public static List<ZipCode> getZipCodes() {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			zipCodes = initZipCodes();
		}
		List<ZipCode> list = new ArrayList<>(zipCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Looks up by Integer zip with no null guard. A null key simply finds nothing in the HashMap.
	 */
	public static ZipCode getZipCode(Integer zip) {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			zipCodes = initZipCodes();
		}
		return zipCodes.get(zip);
	}

	// get the zip code without checking the cache
	public static ZipCode getZipCodeNonCache(Integer zip) {
		// Asks the delegate for this one zip each time. The result is neither read from nor added
		// to the cached map, so it also reflects rows saved after the map was loaded.
		ZIPCodeValue val = (ZIPCodeValue) BillingDelegates.get(BillingDelegates.ZIP_CODE, zip);
		if (val == null) {
			return null;
		}
		return new ZipCode(val);
	}

	/**
	 * The key is the Integer object in "zip_code". It must be an Integer, because it is cast when
	 * put.
	 */
	public static void addZipCache(ZipCode cd) {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			zipCodes = initZipCodes();
		}
		Object key = cd.getVObject("zip_code");
		if (!zipCodes.containsKey(key)) {
			zipCodes.put((Integer) key, cd);
			// add it to all the combobox models
			List<PComboModel> zipCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("zipCodeModels");
			if (zipCodeModels != null) {
				for (PComboModel model : zipCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}
		}
	}

	public static void removeZipCache(ZipCode cd) {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			return;
		}
		// Removes by the object value of "zip_code" and removes the zip from each model under
		// "zipCodeModels".
		zipCodes.remove(cd.getVObject("zip_code"));
		// remove it from all the combobox models
		List<PComboModel> zipCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("zipCodeModels");
		if (zipCodeModels != null) {
			for (PComboModel model : zipCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}

	/**
	 * Wraps each zip value and keys it by its Integer "zip_code", logging how many rows came back.
	 */
	private static Map<Integer, ZipCode> initZipCodes() {
		// get all the zip codes from the server and put into map
		List<ZIPCodeValue> values = (List<ZIPCodeValue>) BillingDelegates.get(BillingDelegates.ZIP_CODE);
		Map<Integer, ZipCode> zipCodes = null;
		if (values == null) {
			zipCodes = Collections.emptyMap();
			return zipCodes;
		}
		DebugUtilities.debugln("  zip codes returned " + values.size());
		zipCodes = new HashMap(values.size());
		for (ZIPCodeValue val : values) {
			ZipCode data = new ZipCode(val);
			zipCodes.put((Integer) data.getVObject("zip_code"), data);
		}
		CacheUtilities.putBillingCache("zipCodes", zipCodes);
		return zipCodes;
	}

	/**
	 * Flat tree of banks under a "banks" label root.
	 */
	public static PTreeModel getBanksTree() {
		PLabelTreeNode root = new PLabelTreeNode("banks", "bank");
		PTreeModel model = new PTreeModel(root);
		for (Bank bk : getBanks()) {
			PDataTreeNode node = new PDataTreeNode(bk);
			root.add(node);
		}
		return model;
	}
	/**
	 * Returns the banks as a new list sorted by their natural order, loading the map under "banks"
	 * on first use.
	 */
	public static List<Bank> getBanks() {
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			banks = initBanks();
		}
		List<Bank> list = new ArrayList<>(banks.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Looks up a bank by its "transit_routing_number" string, untrimmed. Null returns null.
	 */
	public static Bank getBank(String bankCode) {
		if (bankCode == null) {
			return null;
		}
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			banks = initBanks();
		}
		return banks.get(bankCode);
	}

	/**
	 * Puts the bank without checking for an existing entry, so a saved bank replaces the cached
	 * one with the same routing number. No combo models are kept for banks.
	 */
	public static void addBankCache(Bank bank) {
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			banks = initBanks();
		}
		String key = bank.getV("transit_routing_number");
		banks.put(key, bank);
	}

	public static void removeBankCache(Bank bank) {
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			return;
		}
		banks.remove(bank.getVObject("transit_routing_number"));
	}

	/**
	 * Keys each bank by its "transit_routing_number". A null result gives an uncached empty map.
	 */
	private static Map<String, Bank> initBanks() {
		// get all the banks from the server and put into map
		List<BankValue> values = (List<BankValue>) BillingDelegates.get(BillingDelegates.BANK);
		Map<String, Bank> banks = null;
		if (values == null) {
			banks = Collections.emptyMap();
			return banks;
		}
		banks = new HashMap(values.size());
		for (BankValue val : values) {
			Bank data = new Bank(val);
			banks.put(data.getV("transit_routing_number"), data);
		}

		CacheUtilities.putBillingCache("banks", banks);
		return banks;
	}

	/**
	 * Flat tree of credit levels under a "credit_levels" label root.
	 */
	public static PTreeModel getCreditLevelsTree() {
		PLabelTreeNode root = new PLabelTreeNode("credit_levels", "credit_level");
		PTreeModel model = new PTreeModel(root);
		for (CreditLevel cl : getCreditLevels()) {
			PDataTreeNode node = new PDataTreeNode(cl);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the credit levels as a new list sorted by their natural order, loading the map under
	 * "creditLevels" on first use.
	 */
	public static List<CreditLevel> getCreditLevels() {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			creditLevels = initCreditLevels();
		}
		List<CreditLevel> list = new ArrayList<>(creditLevels.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Looks up by the exact "credit_level" string. No null guard and no trimming.
	 */
	public static CreditLevel getCreditLevel(String level) {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			creditLevels = initCreditLevels();
		}
		return creditLevels.get(level);
	}

	/**
	 * Adds the level only when its "credit_level" is not cached yet. There are no combo models for
	 * credit levels.
	 */
	public static void addCreditLevelCache(CreditLevel cd) {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			creditLevels = initCreditLevels();
		}
		String key = cd.getV("credit_level");
		if (!creditLevels.containsKey(key)) {
			creditLevels.put(key, cd);
		}
	}

	public static void removeCreditLevelCache(CreditLevel cd) {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			return;
		}
		creditLevels.remove(cd.getVObject("credit_level"));
	}

	/**
	 * Keys each credit level by "credit_level" and logs how many rows came back. A null result is
	 * not cached.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, CreditLevel> initCreditLevels() {
		List<CreditLevelValue> values = (List<CreditLevelValue>) BillingDelegates.get(BillingDelegates.CREDIT_LEVEL);
		Map<String, CreditLevel> creditLevels = null;
		if (values == null) {
			creditLevels = Collections.emptyMap();
			return creditLevels;
		}
		DebugUtilities.debugln("  levels returned " + values.size());
		creditLevels = new HashMap(values.size());
		for (CreditLevelValue val : values) {
			CreditLevel data = new CreditLevel(val);
			creditLevels.put(data.getV("credit_level"), data);
		}
		CacheUtilities.putBillingCache("creditLevels", creditLevels);
		return creditLevels;
	}

	/**
	 * Flat tree of agent types under an "agent_types" label root.
	 */
	public static PTreeModel getAgentTypeTree() {
		PLabelTreeNode root = new PLabelTreeNode("agent_types", "agent_type");
		PTreeModel model = new PTreeModel(root);
		for (AgentType data : getAgentTypeCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the agent types as a new list sorted by their natural order. The cached map is keyed
	 * by Integer agent type codes.
	 */
	public static List<AgentType> getAgentTypeCodes() {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			agentTypeCodes = initAgentTypeCodes();
		}
		List<AgentType> list = new ArrayList<>(agentTypeCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Looks up by Integer code. It returns null when the code is unknown or nothing was loaded.
	 */
	public static AgentType getAgentType(Integer type) {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			agentTypeCodes = initAgentTypeCodes();
		}
		return agentTypeCodes.get(type);
	}

	/**
	 * add the model to the list of models that will be notified when the agenttype
	 * list is changed.. if no list yet, create one
	 **/
	public static void addAgentTypeModel(PComboModel model) {
		List<PComboModel> agentTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("agentTypeModels");
		if (agentTypeModels == null) {
			agentTypeModels = new ArrayList<>();
			CacheUtilities.putBillingCache("agentTypeModels", agentTypeModels);
		}
		agentTypeModels.add(model);
	}

	/**
	 * add the agent type value to the cache so that it will be seen as an agent
	 * type. If the cache is empty, will return all agent types that exist even
	 * though no agent type codes were added and accessed
	 **/
	public static void addAgentTypeCache(AgentType at) {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			agentTypeCodes = initAgentTypeCodes();
		}
		// The key is the Integer object in "agent_type_code". It is cast when put, so it must be
		// an Integer.
		Object key = at.getVObject("agent_type_code");
		if (!agentTypeCodes.containsKey(key)) {
			agentTypeCodes.put((Integer) key, at);
			// add it to all the combobox models
			List<PComboModel> agentTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("agentTypeModels");
			if (agentTypeModels != null) {
				for (PComboModel model : agentTypeModels) {
					model.addElement(at, at.getKey());
				}
			}
		}
	}

	/**
	 * remove the agent type value from the cache so that it will be removed as an
	 * agent type.
	 **/
	public static void removeAgentTypeCache(AgentType at) {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			return;
		}
		agentTypeCodes.remove(at.getVObject("agent_type_code"));
		// remove it from all the combobox models
		List<PComboModel> agentTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("agentTypeModels");
		if (agentTypeModels != null) {
			for (PComboModel model : agentTypeModels) {
				model.removeElement(at, at.getKey());
			}
		}
	}
	/**
	 * Raw List cast of the delegate result, then each AgentType is keyed by its Integer
	 * "agent_type_code".
	 */
	private static Map<Integer, AgentType> initAgentTypeCodes() {
		List<AgentTypeValue> agentTypeValues = (List) BillingDelegates
				.get(BillingDelegates.AGENT_TYPE);
		Map<Integer, AgentType> agentTypeCodes = null;
		if (agentTypeValues == null) {
			agentTypeCodes = Collections.emptyMap();
			return agentTypeCodes;
		}
		agentTypeCodes = new HashMap<Integer, AgentType>(agentTypeValues.size());
		for (AgentTypeValue val : agentTypeValues) {
			AgentType data = new AgentType(val);
			agentTypeCodes.put((Integer) data.getVObject("agent_type_code"),
					data);
		}
		CacheUtilities.putBillingCache("agentTypeCodes", agentTypeCodes);
		return agentTypeCodes;
	}

	/**
	 * Flat tree of agents under an "agents" label root, built from the sorted agent list.
	 */
	public static PTreeModel getAgentTree() {
		PLabelTreeNode root = new PLabelTreeNode("agents", "agent");
		PTreeModel model = new PTreeModel(root);
		for (Agent agent : getAgentCodes()) {
			PDataTreeNode node = new PDataTreeNode(agent);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the agents as a new list sorted by their natural order, loading the map under
	 * "agentCodes" on first use.
	 */
	public static List<Agent> getAgentCodes() {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null)
			agentCodes = initAgentCodes();
		List<Agent> list = new ArrayList<Agent>(agentCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Looks up an agent by its Integer "agent_code".
	 */
	public static Agent getAgent(Integer agentCode) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null) {
			agentCodes = initAgentCodes();
		}
		return agentCodes.get(agentCode);
	}

	/**
	 * Returns the cached agent that has the same "agent_code" as the given one, which may be a
	 * different instance. Null when that code is not cached.
	 */
	public static Agent getAgent(Agent ag) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null) {
			agentCodes = initAgentCodes();
		}
		return agentCodes.get(ag.getVObject("agent_code"));
	}

	/**
	 * Adds the agent only when its code is new. No combo models are kept for agents.
	 */
	public static void addAgentCache(Agent at) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null)
			agentCodes = initAgentCodes();
		Object key = at.getVObject("agent_code");
		if (!agentCodes.containsKey(key))
			agentCodes.put((Integer) key, at);
	}

	public static void removeAgentCache(Agent at) {
		Map<Integer, Agent> agentCodes = (Map<Integer, Agent>) CacheUtilities
				.getBillingCache("agentCodes");
		if (agentCodes == null)
			return;
		agentCodes.remove(at.getVObject("agent_code"));
	}

	/**
	 * Wraps each agent value and keys it by its Integer "agent_code". A null delegate result is
	 * returned as an uncached empty map.
	 */
	private static Map<Integer, Agent> initAgentCodes() {
		List<AgentValue> agentValues = (List) BillingDelegates
				.get(BillingDelegates.AGENT);
		Map<Integer, Agent> agentCodes = null;
		if (agentValues == null) {
			agentCodes = Collections.emptyMap();
			return agentCodes;
		}
		agentCodes = new HashMap<Integer, Agent>(agentValues.size());
		for (AgentValue val : agentValues) {
			Agent data = new Agent(val);
			agentCodes.put((Integer) data.getVObject("agent_code"), data);
		}
		CacheUtilities.putBillingCache("agentCodes", agentCodes);
		return agentCodes;
	}

	/**
	 * Flat tree of provisioning types under a "provisioning_types" label root.
	 */
	public static PTreeModel getProvisionTypesTree() {
		PLabelTreeNode root = new PLabelTreeNode("provisioning_types",
				"provisioning_type");
		PTreeModel model = new PTreeModel(root);
		for (ProvisioningType type : getProvisionTypes()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the provisioning types as a new list sorted by their natural order, loading the map
	 * under "provisionTypes" on first use.
	 */
	public static List<ProvisioningType> getProvisionTypes() {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			provisionTypes = initProvisionTypes();
		List<ProvisioningType> list = new ArrayList<ProvisioningType>(
				provisionTypes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Trims the code before the lookup, so callers must pass a non-null code. " GSM " finds the
	 * entry stored as "GSM".
	 */
	public static ProvisioningType getProvisionType(String code) {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			provisionTypes = initProvisionTypes();
		return provisionTypes.get(code.trim());
	}

	/**
	 * Registers a combo model for provisioning type updates under "provisionModels".
	 */
	public static void addProvisionModel(PComboModel model) {
		List<PComboModel> provisionModels = (List<PComboModel>) CacheUtilities
				.getBillingCache("provisionModels");
		if (provisionModels == null) {
			provisionModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("provisionModels", provisionModels);
		}
		provisionModels.add(model);
	}

	/**
	 * Keyed by the "provisioning_type_code" string. New types are also appended to each registered
	 * model.
	 */
	public static void addProvisionTypeCache(ProvisioningType type) {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			provisionTypes = initProvisionTypes();
		String key = type.getV("provisioning_type_code");
		if (!provisionTypes.containsKey(key)) {
			provisionTypes.put(key, type);
			List<PComboModel> provisionModels = (List<PComboModel>) CacheUtilities
					.getBillingCache("provisionModels");
			if (provisionModels != null)
				for (PComboModel model : provisionModels)
					model.addElement(type, type.getKey());
		}
	}

	/**
	 * Removes by the "provisioning_type_code" string and removes the type from each registered
	 * model.
	 */
	public static void removeProvisionTypeCache(ProvisioningType type) {
		Map<String, ProvisioningType> provisionTypes = (Map<String, ProvisioningType>) CacheUtilities
				.getBillingCache("provisionTypes");
		if (provisionTypes == null)
			return;
		provisionTypes.remove(type.getV("provisioning_type_code"));
		List<PComboModel> provisionModels = (List<PComboModel>) CacheUtilities
				.getBillingCache("provisionModels");
		if (provisionModels != null)
			for (PComboModel model : provisionModels)
				model.removeElement(type, type.getKey());
	}

	/**
	 * Wraps each provisioning type value and keys it by "provisioning_type_code". A null result is
	 * not cached.
	 */
	private static Map<String, ProvisioningType> initProvisionTypes() {
		List<ProvisioningTypeValue> typeValues = (List) BillingDelegates
				.get(BillingDelegates.PROVISIONING_TYPE);
		Map<String, ProvisioningType> provisionTypes = null;
		if (typeValues == null) {
			provisionTypes = Collections.emptyMap();
			return provisionTypes;
		}
		provisionTypes = new HashMap<String, ProvisioningType>(
				typeValues.size());
		for (ProvisioningTypeValue val : typeValues) {
			ProvisioningType data = new ProvisioningType(val);
			provisionTypes.put(data.getV("provisioning_type_code"), data);
		}
		CacheUtilities.putBillingCache("provisionTypes", provisionTypes);
		return provisionTypes;
	}

	/**
	 * Flat tree of promo codes under a "promo_codes" label root.
	 */
	public static PTreeModel getPromoCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("promo_codes", "promo_code");
		PTreeModel model = new PTreeModel(root);
		for (PromoCode data : getPromoCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the promo codes as a new list sorted by their natural order, loading the map under
	 * "promoCodes" on first use.
	 */
	public static List<PromoCode> getPromoCodes() {
		Map<String, PromoCode> code = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (code == null) {
			code = initPromoCode();
		}
		List<PromoCode> codes = new ArrayList<PromoCode>(code.values());
		Collections.sort(codes);
		return codes;
	}

	/**
	 * Looks up by exact code, untrimmed. initPromoCode stores trimmed keys, so callers should pass
	 * a trimmed code.
	 */
	public static PromoCode getPromoCode(String code) {
		Map<String, PromoCode> codes = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (codes == null) {
			codes = initPromoCode();
		}
		return codes.get(code);
	}

	/**
	 * Adds under the "promo_code" value read from the data object, and only when that key is not
	 * cached yet.
	 */
	public static void addPromoCodeCache(PromoCode cd) {
		Map<String, PromoCode> code = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (code == null) {
			code = initPromoCode();
		}
		if (!code.containsKey(cd.getV("promo_code"))) {
			code.put(cd.getV("promo_code"), cd);
		}
	}

	public static void removePromoCodeCache(PromoCode cd) {
		Map<String, PromoCode> code = (Map<String, PromoCode>) CacheUtilities
				.getBillingCache("promoCodes");
		if (code == null)
			return;
		code.remove(cd.getV("promo_code"));
	}

	/**
	 * Keys by the value's promo code with surrounding blanks trimmed. For example, a value whose
	 * code is "SPRING  " is stored as "SPRING".
	 */
	private static Map<String, PromoCode> initPromoCode() {
		List<PromoCodeValue> values = (List) BillingDelegates
				.get(BillingDelegates.PROMO_CODE);
		Map<String, PromoCode> promoCodes = null;
		if (values == null) {
			promoCodes = Collections.emptyMap();
			return promoCodes;
		}
		promoCodes = new HashMap<String, PromoCode>(values.size());
		for (PromoCodeValue val : values) {
			PromoCode data = new PromoCode(val);
			promoCodes.put(val.getPromoCode().trim(), data);
		}
		CacheUtilities.putBillingCache("promoCodes", promoCodes);
		return promoCodes;
	}

	// Keeps the most recently updated control record and deletes any others.
	public static PrePayControl getPrePayControl() {
		List<PrePayControlValue> values = (List<PrePayControlValue>) BillingDelegates
				.get(BillingDelegates.PREPAY_CONTROL);
		// No rows gives a new, empty control object. Exactly one row is used as it is, with
		// nothing to delete.
		if ((values == null) || (values.size() < 1))
			return new PrePayControl();
		if (values.size() == 1)
			return new PrePayControl(values.get(0));
		// Keeps the row with the latest updated date. Example: rows 1, 2 and 3 updated at t1 < t3
		// < t2 give row 2. On a tie the earlier row in the list stays, because after() is strict.
		PrePayControlValue holdVal = values.get(0);
		for (PrePayControlValue val : values)
			if (val.getUpdatedDate().after(holdVal.getUpdatedDate()))
				holdVal = val;
		// Deletes every other row through the delegate, comparing record ids by int value. The
		// control is not cached, so each call fetches and cleans up again.
		for (PrePayControlValue val : values)
			if (val.getRecordId().intValue() != holdVal.getRecordId()
					.intValue())
				BillingDelegates.delete(BillingDelegates.PREPAY_CONTROL,
						new PrePayControl(val));
		return new PrePayControl(holdVal);
	}

	/**
	 * Builds a two-level settings tree under a "prepay_settings" root with four label sections:
	 * renewal periods, functions, emails and serving IPs. Only the renewal periods come from the
	 * cache; the other three sections fetch from the delegate each time the tree is built.
	 */
	public static PTreeModel getPrePayValidRenewalPeriodsTree() {
		PLabelTreeNode root0 = new PLabelTreeNode("prepay_settings",
				"prepay_settings");
		PTreeModel model = new PTreeModel(root0);
		PLabelTreeNode root1 = new PLabelTreeNode(
				"prepay_valid_renewal_periods", "prepay_valid_renewal_period");
		root0.add(root1);
		for (PrePayValidRenewalPeriod data : getPrePayValidRenewalPeriods()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root1.add(node);
		}
		PLabelTreeNode root2 = new PLabelTreeNode("prepay_functions",
				"prepay_function");
		root0.add(root2);
		for (PrePayFunction data : getPrePayFunctions()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root2.add(node);
		}
		PLabelTreeNode root3 = new PLabelTreeNode("prepay_emails",
				"prepay_email");
		root0.add(root3);
		for (PrePayEmail data : getPrePayEmails()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root3.add(node);
		}
		PLabelTreeNode root4 = new PLabelTreeNode("prepay_serving_ips",
				"prepay_serving_ip");
		root0.add(root4);
		for (PrePayServingIP data : getPrePayServingIPs()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root4.add(node);
		}
		return model;
	}

	/**
	 * Returns the valid renewal periods as a new list sorted by their natural order. The map under
	 * "prepayRenewalPeriods" is keyed by Integer number of days.
	 */
	public static List<PrePayValidRenewalPeriod> getPrePayValidRenewalPeriods() {
		Map<Integer, PrePayValidRenewalPeriod> period = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (period == null) {
			period = initPrePayValidRenewalPeriod();
		}
		List<PrePayValidRenewalPeriod> periods = new ArrayList<PrePayValidRenewalPeriod>(
				period.values());
		Collections.sort(periods);
		return periods;
	}

	/**
	 * Looks up a renewal period by its number of days, for example 30.
	 */
	public static PrePayValidRenewalPeriod getPrePayValidRenewalPeriod(
			Integer period) {
		Map<Integer, PrePayValidRenewalPeriod> periods = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (periods == null) {
			periods = initPrePayValidRenewalPeriod();
		}
		return periods.get(period);
	}

	/**
	 * Adds the period under its Integer "number_of_days" only when that day count is not cached
	 * yet.
	 */
	public static void addPrePayValidRenewalPeriodCache(
			PrePayValidRenewalPeriod cd) {
		Map<Integer, PrePayValidRenewalPeriod> period = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (period == null) {
			period = initPrePayValidRenewalPeriod();
		}
		if (!period
				.containsKey(cd.getVObject("number_of_days")))
			period
					.put(
							(Integer) cd
									.getVObject("number_of_days"),
							cd);
	}

	/**
	 * Removes by the object value of "number_of_days". It does nothing when the periods were never
	 * loaded.
	 */
	public static void removePrePayValidRenewalPeriodCache(
			PrePayValidRenewalPeriod cd) {
		Map<Integer, PrePayValidRenewalPeriod> period = (Map<Integer, PrePayValidRenewalPeriod>) CacheUtilities
				.getBillingCache("prepayRenewalPeriods");
		if (period == null)
			return;
		period.remove(cd
				.getVObject("number_of_days"));
	}

	/**
	 * Keys by the value's getNumberOfDays. Two rows with the same day count keep the last one
	 * read. A null result is not cached.
	 */
	private static Map<Integer, PrePayValidRenewalPeriod> initPrePayValidRenewalPeriod() {
		List<PrePayValidRenewalPeriodValue> values = (List) BillingDelegates
				.get(BillingDelegates.PREPAY_VALID_PERIOD);
		Map<Integer, PrePayValidRenewalPeriod> prepayRenewalPeriods = null;
		if (values == null) {
			prepayRenewalPeriods = Collections.emptyMap();
			return prepayRenewalPeriods;
		}
		prepayRenewalPeriods = new HashMap<Integer, PrePayValidRenewalPeriod>(
				values.size());
		for (PrePayValidRenewalPeriodValue val : values) {
			PrePayValidRenewalPeriod data = new PrePayValidRenewalPeriod(val);
			prepayRenewalPeriods.put(val.getNumberOfDays(), data);
		}
		CacheUtilities.putBillingCache("prepayRenewalPeriods",
				prepayRenewalPeriods);
		return prepayRenewalPeriods;
	}

	/**
	 * Not cached: each call fetches the prepay emails from the delegate and sorts the new list.
	 */
	public static List<PrePayEmail> getPrePayEmails() {
		List<PrePayEmail> email = initPrePayEmails();
		Collections.sort(email);
		return email;
	}

	/**
	 * Returns Collections.emptyList when the delegate gives null. Otherwise it returns a new list
	 * with one PrePayEmail for each value, in delegate order until sorted.
	 */
	private static List<PrePayEmail> initPrePayEmails() {
		List<PrePayEmailValue> values = (List) BillingDelegates
				.get(BillingDelegates.PREPAY_EMAIL);
		List<PrePayEmail> prepayEmails = null;
		if (values == null) {
			prepayEmails = Collections.emptyList();
			return prepayEmails;
		}
		prepayEmails = new ArrayList<PrePayEmail>(values.size());
		for (PrePayEmailValue val : values) {
			PrePayEmail data = new PrePayEmail(val);
			prepayEmails.add(data);
		}
		return prepayEmails;
	}

	/**
	 * Not cached: each call fetches the prepay functions and sorts them.
	 */
	public static List<PrePayFunction> getPrePayFunctions() {
		List<PrePayFunction> function = initPrePayFunctions();
		Collections.sort(function);
		return function;
	}

	/**
	 * Same conversion as the emails: a null delegate result gives an empty list, otherwise one
	 * PrePayFunction per value.
	 */
	private static List<PrePayFunction> initPrePayFunctions() {
		List<PrePayFunctionValue> values = (List) BillingDelegates
				.get(BillingDelegates.PREPAY_FUNCTION);
		List<PrePayFunction> prepayFunctions = null;
		if (values == null) {
			prepayFunctions = Collections.emptyList();
			return prepayFunctions;
		}
		prepayFunctions = new ArrayList<PrePayFunction>(values.size());
		for (PrePayFunctionValue val : values) {
			PrePayFunction data = new PrePayFunction(val);
			prepayFunctions.add(data);
		}
		return prepayFunctions;
	}

	/**
	 * Returns the function types as key and label pairs, uncached and in delegate order, since
	 * nothing sorts them.
	 */
	public static List<PMapEntry> getPrePayFunctionTypes() {
		return initPrePayFunctionTypes();
	}

	/**
	 * Each entry's key is the trimmed type code, and its label is the trimmed description followed
	 * by the code in parentheses. Example: type " RF " with description "Refill " gives key "RF"
	 * and label "Refill (RF)".
	 */
	private static List<PMapEntry> initPrePayFunctionTypes() {
		List<PrepayFunctionTypeValue> values = (List) BillingDelegates
				.get(BillingDelegates.PREPAY_FUNCTION_TYPES);
		List<PMapEntry> prepayFunctionTypes = null;
		if (values == null) {
			prepayFunctionTypes = Collections.emptyList();
			return prepayFunctionTypes;
		}
		prepayFunctionTypes = new ArrayList<PMapEntry>(values.size());
		for (PrepayFunctionTypeValue val : values) {
			prepayFunctionTypes.add(new PMapEntry(val.getPrepayFunctionType()
					.trim(), val.getDescription().trim() + " ("
					+ val.getPrepayFunctionType().trim() + ")"));
		}
		return prepayFunctionTypes;
	}

	/**
	 * Returns the messages for one prepay function, fetched fresh and sorted.
	 */
	public static List<PrePayMessage> getPrePayMessages(PrePayFunction function) {
		List<PrePayMessage> msgs = initPrePayMessage(function);
		Collections.sort(msgs);
		return msgs;
	}

	/**
	 * The function object itself is passed to the delegate as the selector argument. A null result
	 * gives an empty list.
	 */
	private static List<PrePayMessage> initPrePayMessage(
			PrePayFunction function) {
		List<PrePayMessageValue> values = (List) BillingDelegates
				.get(BillingDelegates.PREPAY_MESSAGE, function);
		List<PrePayMessage> prepayMessage = null;
		if (values == null) {
			prepayMessage = Collections.emptyList();
			return prepayMessage;
		}
		prepayMessage = new ArrayList<PrePayMessage>(values.size());
		for (PrePayMessageValue val : values) {
			PrePayMessage data = new PrePayMessage(val);
			prepayMessage.add(data);
		}
		return prepayMessage;
	}

	// Falls back to a fixed list when no valid values are configured.
	public static List<String> getLanguageCodes() {
		// Reads the option "language_udf_master_id". When set, its value is parsed as the id of
		// the user-defined field master whose valid values list the languages.
		String masterIdStr = OptionUtilities.get("language_udf_master_id", true);
		if (masterIdStr != null) {
			try {
				// Integer.valueOf throws on a non-numeric option, and a missing master throws when
				// its valid values are read. Both cases land in the catch below and fall back to
				// the fixed list.
				Integer masterId = Integer.valueOf(masterIdStr);
				UDFMaster master = getUDFMaster(masterId);
				List<String> valid = master.getValidValueListAsStrings();
				if ((valid != null) && (valid.size() > 0)) {
					DebugUtilities.debugln(" valid language list found "
							+ StringUtils.join(valid, ", "));
					return valid;
				}
			} catch (Exception ex) {
				DebugUtilities.warnln(" error in finding language list "
						+ ex.getMessage());
			}
		}
		// The fallback is a new mutable list on each call, so callers that change it do not affect
		// later calls.
		List<String> lang = new ArrayList();
		lang.add("ENG");
		lang.add("SPN");
		return lang;
	}

	/**
	 * Not cached: fetches the serving IPs on each call and sorts them.
	 */
	public static List<PrePayServingIP> getPrePayServingIPs() {
		List<PrePayServingIP> servingIP = initPrePayServingIPs();
		Collections.sort(servingIP);
		return servingIP;
	}

	/**
	 * A null delegate result gives Collections.emptyList. Otherwise there is one PrePayServingIP
	 * per value.
	 */
	private static List<PrePayServingIP> initPrePayServingIPs() {
		List<PrePayServingIPValue> values = (List) BillingDelegates
				.get(BillingDelegates.PREPAY_SERVING_IP);
		List<PrePayServingIP> prepayServingIPs = null;
		if (values == null) {
			prepayServingIPs = Collections.emptyList();
			return prepayServingIPs;
		}
		prepayServingIPs = new ArrayList<PrePayServingIP>(values.size());
		for (PrePayServingIPValue val : values) {
			PrePayServingIP data = new PrePayServingIP(val);
			prepayServingIPs.add(data);
		}
		return prepayServingIPs;
	}

	/**
	 * Returns the prepay group charges for an item code, fetched fresh from the delegate and
	 * sorted.
	 */
	public static List<PrePayGroupCharge> getPrePayGroupRatesForItem(
			String itemCode) {
		List<PrePayGroupCharge> groupRate = initPrePayGroupRatesForItem(itemCode);
		Collections.sort(groupRate);
		return groupRate;
	}

	/**
	 * A null result gives a new mutable list, unlike the emails, functions and serving IPs above,
	 * so callers may add rows to it.
	 */
	private static List<PrePayGroupCharge> initPrePayGroupRatesForItem(
			String itemCode) {
		List<PrePayGroupChargeValue> values = BillingDelegates
				.getPrePayGroup(itemCode);
		List<PrePayGroupCharge> groupRate = null;
		if (values == null) {
			groupRate = new ArrayList<PrePayGroupCharge>();
			return groupRate;
		}
		groupRate = new ArrayList<PrePayGroupCharge>(values.size());
		Iterator<PrePayGroupChargeValue> itr = values.iterator();
		while (itr.hasNext()) {
			PrePayGroupChargeValue val = itr.next();
			PrePayGroupCharge data = new PrePayGroupCharge(val);
			groupRate.add(data);
		}
		return groupRate;
	}

	/**
	 * Same as the group rates, for the promotional group charges of an item code.
	 */
	public static List<PrePayGroupPromoCharge> getPrePayGroupPromoRatesForItem(
			String itemCode) {
		List<PrePayGroupPromoCharge> groupRate = initPrePayGroupPromoRatesForItem(itemCode);
		Collections.sort(groupRate);
		return groupRate;
	}

	/**
	 * A null delegate result gives a new mutable list. Otherwise there is one
	 * PrePayGroupPromoCharge per value.
	 */
	private static List<PrePayGroupPromoCharge> initPrePayGroupPromoRatesForItem(
			String itemCode) {
		List<PrePayGroupPromoChargeValue> values = BillingDelegates
				.getPrePayGroupPromo(itemCode);
		List<PrePayGroupPromoCharge> groupRate = null;
		if (values == null) {
			groupRate = new ArrayList<PrePayGroupPromoCharge>();
			return groupRate;
		}
		groupRate = new ArrayList<PrePayGroupPromoCharge>(values.size());
		for (PrePayGroupPromoChargeValue val : values) {
			PrePayGroupPromoCharge data = new PrePayGroupPromoCharge(val);
			groupRate.add(data);
		}
		return groupRate;
	}
    /**
     * Flat tree of miscellaneous tax codes under a "misc_tax_codes" label root, from the map keyed
     * by "tax_code_key".
     */
    public static PTreeModel getMiscTaxCodesTree() {
    	PLabelTreeNode root = new PLabelTreeNode("misc_tax_codes", "misc_tax_code");
		PTreeModel model = new PTreeModel(root);
		List<MiscellaneousTaxCode> list = getMiscTaxCodes();
		for (MiscellaneousTaxCode data : list)
		{
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
    }
    /**
     * Returns every miscellaneous tax code, one per "tax_code_key", as a new sorted list.
     */
    public static List<MiscellaneousTaxCode> getMiscTaxCodes() {
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
			miscTaxCodes = initMiscTaxCodes();
		List<MiscellaneousTaxCode> list = new ArrayList<MiscellaneousTaxCode>(miscTaxCodes.values());
		Collections.sort(list);
    	return list;
    }

    /**
     * Returns one entry per "tax_code" instead. That map is filled only as a side effect of
     * initMiscTaxCodes, so a missing map is refilled by running the init and reading the cache
     * again.
     */
    @SuppressWarnings("unchecked")
    public static List<MiscellaneousTaxCode> getMiscTaxCodesUnique() {
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
		if (miscTaxCodes == null)
		{
			initMiscTaxCodes();
			miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
		}
		List<MiscellaneousTaxCode> list = new ArrayList<MiscellaneousTaxCode>(miscTaxCodes.values());
		Collections.sort(list);
    	return list;
    }

    /**
     * Null returns null. Otherwise the code is trimmed and looked up in the map keyed by
     * "tax_code_key".
     */
    public static MiscellaneousTaxCode getMiscTaxCode(String code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
		{
			miscTaxCodes = initMiscTaxCodes();
		}
		return miscTaxCodes.get(code.trim());
    }

    /**
     * Looks up in the map keyed by "tax_code". It returns null if that map is still absent after
     * the init, which happens when the delegate returned nothing.
     */
    @SuppressWarnings("unchecked")
    public static MiscellaneousTaxCode getMiscTaxCodeUnique(String code) {
		if (code == null)
			return null;
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
		if (miscTaxCodes == null)
		{
			initMiscTaxCodes();
			miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodesUnique");
			if (miscTaxCodes == null)
				return null;
		}
		return miscTaxCodes.get(code.trim());
    }

    /**
     * Registers a combo model that add and remove calls for miscellaneous tax codes will update.
     */
    @SuppressWarnings("unchecked")
    public static void addMiscTaxModel(PComboModel model) {
    	List<PComboModel> miscTaxModels = (List<PComboModel>)CacheUtilities.getBillingCache("miscTaxModels");
    	if (miscTaxModels == null)
    	{
    		miscTaxModels = new ArrayList<PComboModel>();
    		CacheUtilities.putBillingCache("miscTaxModels", miscTaxModels);
    	}
    	miscTaxModels.add(model);
    }

    /**
     * Registers an add and remove panel that is reset through set(false) whenever a miscellaneous
     * tax code is added or removed.
     */
    @SuppressWarnings("unchecked")
    public static void addMiscTaxAddRemove(PAddRemovePanel pnl) {
    	List<PAddRemovePanel> miscTaxAddRemoves = (List<PAddRemovePanel>)CacheUtilities.getBillingCache("miscTaxAddRemoves");
    	if (miscTaxAddRemoves == null)
    	{
    		miscTaxAddRemoves = new ArrayList<PAddRemovePanel>();
    		CacheUtilities.putBillingCache("miscTaxAddRemoves", miscTaxAddRemoves);
    	}
    	miscTaxAddRemoves.add(pnl);
    }
    public static void addMiscTaxCodeCache(MiscellaneousTaxCode code) {
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
		{
			miscTaxCodes = initMiscTaxCodes();
		}
	    // An empty key or a key already cached ends the call before any model or panel is touched.
	    String key = code.getV("tax_code_key");
	    if (TextUtilities.isEmpty(key) || miscTaxCodes.containsKey(key))
			return;
	    // Only the map keyed by "tax_code_key" changes here. The map keyed by "tax_code" shows the
	    // new code only after the cache is reloaded.
	    miscTaxCodes.put(key, code);
	    @SuppressWarnings("unchecked")
    	List<PComboModel> miscTaxModels = (List<PComboModel>)CacheUtilities.getBillingCache("miscTaxModels");
	    if (miscTaxModels != null)
	    {
	    	for (PComboModel model : miscTaxModels)
	    		model.addElement(code, code.getKey());
	    }
	    @SuppressWarnings("unchecked")
    	List<PAddRemovePanel> miscTaxAddRemoves = (List<PAddRemovePanel>)CacheUtilities.getBillingCache("miscTaxAddRemoves");
	    if (miscTaxAddRemoves != null)
	    {
	    	for (PAddRemovePanel pnl : miscTaxAddRemoves)
	    		pnl.set(false);
	    }
    }

    public static void removeMiscTaxCodeCache(MiscellaneousTaxCode code) {
		@SuppressWarnings("unchecked")
		Map<String, MiscellaneousTaxCode> miscTaxCodes = (Map<String, MiscellaneousTaxCode>)CacheUtilities.getBillingCache("miscTaxCodes");
		if (miscTaxCodes == null)
			return;
	    // Removes by "tax_code_key" from the keyed map only, then updates models and panels the
	    // same way the add does.
	    miscTaxCodes.remove(code.getV("tax_code_key"));
	    @SuppressWarnings("unchecked")
    	List<PComboModel> miscTaxModels = (List<PComboModel>)CacheUtilities.getBillingCache("miscTaxModels");
	    if (miscTaxModels != null)
	    {
	    	for (PComboModel model : miscTaxModels)
	    		model.removeElement(code, code.getKey());
	    }
	    @SuppressWarnings("unchecked")
    	List<PAddRemovePanel> miscTaxAddRemoves = (List<PAddRemovePanel>)CacheUtilities.getBillingCache("miscTaxAddRemoves");
	    if (miscTaxAddRemoves != null)
	    {
	    	for (PAddRemovePanel pnl : miscTaxAddRemoves)
	    		pnl.set(false);
	    }
    }

    /**
     * Builds both maps in one pass. Example: rows with keys "ST1" and "ST2" that share tax code
     * "ST" give two entries in the keyed map, but only the later row under "ST" in the unique map.
     */
    private static Map<String, MiscellaneousTaxCode> initMiscTaxCodes() {
		@SuppressWarnings("unchecked")
		List<MiscellaneousTaxCodeValue> codeValues = (List<MiscellaneousTaxCodeValue>)BillingDelegates.get(BillingDelegates.MISC_TAX_CODE);
		Map<String, MiscellaneousTaxCode> miscTaxCodes = null;
		if (codeValues == null)
		{
			// A null result returns an empty map and caches neither map.
			return (miscTaxCodes = Collections.emptyMap());
		}
		Map<String, MiscellaneousTaxCode> uniqueTaxCodes = new HashMap<String, MiscellaneousTaxCode>();
		miscTaxCodes = new HashMap<String, MiscellaneousTaxCode>(codeValues.size());
		for (MiscellaneousTaxCodeValue val : codeValues)
		{
			MiscellaneousTaxCode data = new MiscellaneousTaxCode(val);
			miscTaxCodes.put(data.getV("tax_code_key"), data);
			uniqueTaxCodes.put(data.getV("tax_code"), data);
		}
		CacheUtilities.putBillingCache("miscTaxCodes", miscTaxCodes);
		CacheUtilities.putBillingCache("miscTaxCodesUnique", uniqueTaxCodes);
    	return miscTaxCodes;
    }
    /**
     * Flat tree of every disconnect reason, unfiltered, under a "disconnect_reason_codes" label
     * root.
     */
    public static PTreeModel getDisconnectReasonCodesTree() {
    	PLabelTreeNode root = new PLabelTreeNode("disconnect_reason_codes", "disconnect_reason");
		PTreeModel model = new PTreeModel(root);
		List<DisconnectReason> list = getDisconnectReasonCodes();
		for (DisconnectReason data : list)
		{
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
    }
 
    // For these customer codes, reasons whose description starts with "LL " are left out
    public static List<DisconnectReason> getDisconnectReasonCodesFiltered() {
    	// Every other customer code gets the full sorted list. Only the three listed codes,
    	// compared ignoring case, take the filtered path below.
    	if (!CustomerUtilities.getCustomerCode().equalsIgnoreCase("blue") &&
    			!CustomerUtilities.getCustomerCode().equalsIgnoreCase("local")&&
    			!CustomerUtilities.getCustomerCode().equalsIgnoreCase("cell"))
			return getDisconnectReasonCodes();
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
		List<DisconnectReason> list = new ArrayList<DisconnectReason>(CollectionUtils.select(disconnectReasonCodes.values(), new Predicate()
		{
            // Objects that are not DisconnectReason pass the filter. Reasons need a non-null
            // "desc", because startsWith is called on it.
            public boolean	evaluate(Object obj)
            {
            	if (obj instanceof DisconnectReason)
            	{
	            	String descr = ((DisconnectReason)obj).getV("desc");
	            	if (descr.startsWith("LL "))
	            		return false;
            	}
            	return true;
            }
		}));
		Collections.sort(list);
    	return list;
    }
    /**
     * Returns every disconnect reason as a new sorted list, loading the map under
     * "disconnectReasonCodes" on first use.
     */
    public static List<DisconnectReason> getDisconnectReasonCodes() {
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
		List<DisconnectReason> list = new ArrayList<DisconnectReason>(disconnectReasonCodes.values());
		Collections.sort(list);
    	return list;
    }

    /**
     * Null returns null. Other codes are trimmed before the lookup.
     */
    public static DisconnectReason getDisconnectReasonCode(String code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
		return disconnectReasonCodes.get(code.trim());
    }

    /**
     * Registers a combo model for disconnect reason updates under "disconnectReasonModels".
     */
    @SuppressWarnings("unchecked")
    public static void addDisconnectReasonModel(PComboModel model) {
    	List<PComboModel> disconnectReasonModels = (List<PComboModel>)CacheUtilities.getBillingCache("disconnectReasonModels");
    	if (disconnectReasonModels == null)
    	{
    		disconnectReasonModels = new ArrayList<PComboModel>();
    		CacheUtilities.putBillingCache("disconnectReasonModels", disconnectReasonModels);
    	}
    	disconnectReasonModels.add(model);
    }

    /**
     * Keyed by "disconnect_reason_code". An existing key returns early, so neither the cache nor
     * the models change.
     */
    public static void addDisconnectReasonCodesCache(DisconnectReason code) {
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
		{
			disconnectReasonCodes = initDisconnectReasonCodess();
		}
	    String key = code.getV("disconnect_reason_code");
	    if (disconnectReasonCodes.containsKey(key))
			return;
	    disconnectReasonCodes.put(key, code);
	    @SuppressWarnings("unchecked")
    	List<PComboModel> disconnectReasonModels = (List<PComboModel>)CacheUtilities.getBillingCache("disconnectReasonModels");
	    if (disconnectReasonModels != null)
	    {
	    	for (PComboModel model : disconnectReasonModels)
	    		model.addElement(code, code.getKey());
	    }
    }

    /**
     * Removes by "disconnect_reason_code" and removes the reason from each registered model.
     */
    public static void removeDisconnectReasonCodesCache(DisconnectReason code) {
		@SuppressWarnings("unchecked")
		Map<String, DisconnectReason> disconnectReasonCodes = (Map<String, DisconnectReason>)CacheUtilities.getBillingCache("disconnectReasonCodes");
		if (disconnectReasonCodes == null)
			return;
	    disconnectReasonCodes.remove(code.getV("disconnect_reason_code"));
	    @SuppressWarnings("unchecked")
    	List<PComboModel> disconnectReasonModels = (List<PComboModel>)CacheUtilities.getBillingCache("disconnectReasonModels");
	    if (disconnectReasonModels != null)
	    {
	    	for (PComboModel model : disconnectReasonModels)
	    		model.removeElement(code, code.getKey());
	    }
    }

    /**
     * Wraps each value and keys it by "disconnect_reason_code". A null result returns an uncached
     * empty map.
     */
    private static Map<String, DisconnectReason> initDisconnectReasonCodess() {
		@SuppressWarnings("unchecked")
		List<DisconnectReasonValue> codeValues = (List<DisconnectReasonValue>)BillingDelegates.get(BillingDelegates.DISCONNECT_REASON);
		Map<String, DisconnectReason> disconnectReasonCodes = null;
		if (codeValues == null)
		{
			return (disconnectReasonCodes = Collections.emptyMap());
		}
		disconnectReasonCodes = new HashMap<String, DisconnectReason>(codeValues.size());
		for (DisconnectReasonValue val : codeValues)
		{
			DisconnectReason data = new DisconnectReason(val);
			disconnectReasonCodes.put(data.getV("disconnect_reason_code"), data);
		}
		CacheUtilities.putBillingCache("disconnectReasonCodes", disconnectReasonCodes);
    	return disconnectReasonCodes;
    }
    /**
     * Builds a tree with five label groups for item types A, E, P, T and V. Items of any other
     * type are added directly under the root, after the groups.
     */
    public static PTreeModel getItemsNonPlanTree() {
    	PLabelTreeNode root = new PLabelTreeNode("items", "item");
    	PLabelTreeNode adjRoot = new PLabelTreeNode("adjustment_items", "item_a");
    	root.add(adjRoot);
    	PLabelTreeNode equipRoot = new PLabelTreeNode("equipment_items", "item_e");
    	root.add(equipRoot);
    	PLabelTreeNode permRoot = new PLabelTreeNode("permanent_items", "item_p");
    	root.add(permRoot);
    	PLabelTreeNode tempRoot = new PLabelTreeNode("temporary_items", "item_t");
    	root.add(tempRoot);
    	PLabelTreeNode varRoot = new PLabelTreeNode("variable_charge_items", "item_v");
    	root.add(varRoot);

		PTreeModel model = new PTreeModel(root);
		// Uses the admin ordering by code then description, so the items under each group appear
		// in that order.
		List<Item> list = getItemsNonPlansForAdmin();
		for (Item data : list)
		{
			PDataTreeNode node = new PDataTreeNode(data);
			String type = data.getV("type");
			if (type.equals("P"))
				permRoot.add(node);
			else if (type.equals("A"))
				adjRoot.add(node);
			else if (type.equals("T"))
				tempRoot.add(node);
			else if (type.equals("V"))
				varRoot.add(node);
			else if (type.equals("E"))
				equipRoot.add(node);
			else
				root.add(node);
		}
		return model;
    }

    /**
     * Sorts the non-plan items by their item code followed by their description, joined as one
     * string. Example: "A1" with "Zed" gives "A1Zed" and "A10" with "Bee" gives "A10Bee"; since
     * '0' sorts before 'Z', "A10" comes first.
     */
    public static List<Item> getItemsNonPlansForAdmin() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(itemsNonPlans.values());
		Collections.sort(list, new Comparator<Item>() {
			@Override
			public int compare(Item o1, Item o2)
			{
				// A null first item sorts first. Both items need non-null code and description
				// fields, because they are joined and compared as strings.
				if (o1 == null)
					return -1;
				String i1 = o1.getV("item_code");
				String i2 = o2.getV("item_code");
				String d1 = o1.getV("desc");
				String d2 = o2.getV("desc");
				return (i1 + d1).compareTo(i2 + d2);
			}
		});
    	return list;
    }

    /**
     * Returns the non-plan items in their natural order, not the admin order above.
     */
    public static List<Item> getItemsNonPlans() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(itemsNonPlans.values());
		Collections.sort(list);
    	return list;
    }

    /**
     * Selects items of types P and T for the given level that are visible in service orders and
     * pass any item filters for the cycle, service type, provisioning type and market.
     */
    public static List<Item> getPermTempItems(String level, Integer cycle, Integer servType, String provType, String market) {
		@SuppressWarnings("unchecked")
		List<String> permTempSelect = (List<String>)CacheUtilities.getBillingCache("permTempSelect");
		if (permTempSelect == null)
		{
			permTempSelect = new ArrayList<String>(2); 
			permTempSelect.add("P"); 
			permTempSelect.add("T"); 
			CacheUtilities.putBillingCache("permTempSelect" + level, permTempSelect);
		}
		return getItemsNonPlansFilteredByLevelAndType(level, permTempSelect, cycle, servType, provType, market);
    }

    /**
     * Same selection as getPermTempItems, restricted to adjustment items of type A.
     */
    public static List<Item> getAdjustmentItems(String level, Integer cycle, Integer servType, String provType, String market) {
		@SuppressWarnings("unchecked")
		List<String> adjSelect = (List<String>)CacheUtilities.getBillingCache("adjSelect");
		if (adjSelect == null)
		{
			adjSelect = new ArrayList<String>(1); 
			adjSelect.add("A"); 
			CacheUtilities.putBillingCache("adjSelect", adjSelect);
		}
		return getItemsNonPlansFilteredByLevelAndType(level, adjSelect, cycle, servType, provType, market);
    }

    /**
     * Keeps the items whose "type" is in the given list, with no visibility or filter check. An
     * empty list gives an empty result.
     */
    public static List<Item> getItemsNonPlansFilteredByType(final List<String> selectedTypes) {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    /**
     * Returns the adjustment (A) and temporary (T) items, sorted, with no visibility or filter
     * check.
     */
    public static List<Item> getAdjustmentTempItems() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		final ArrayList<String> selectedTypes = new ArrayList<String>(2);
		selectedTypes.add("A");
		selectedTypes.add("T");
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    /**
     * Returns only adjustment items (A), sorted, regardless of visibility.
     */
    public static List<Item> getAdjustmentItems() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		final ArrayList<String> selectedTypes = new ArrayList<String>(1);
		selectedTypes.add("A");
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    /**
     * Returns only permanent items (P), sorted, regardless of visibility.
     */
    public static List<Item> getPermItems() {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		final ArrayList<String> selectedTypes = new ArrayList<String>(1);
		selectedTypes.add("P");
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    /**
     * Selects items for point of sale. The type must be in the list and "visible_in_service_order"
     * must be true. The user must also be allowed the item's rate sign: a negative rate needs the
     * credits group and a positive rate needs the debits group, while a zero rate passes both.
     * Filtered items must finally be valid for the cycle, service type, provisioning type and
     * market.
     */
    public static List<Item> getItemsForPos(final List<String> selectedTypes, final Integer cycle, final Integer servType, final String provType, final String market) {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String type = ((Item)obj).getV("type");
	            	if (selectedTypes.contains(type))
	            	{
	            		// The visible flag is unboxed, so each item of a selected type needs a
	            		// non-null value here.
	            		Boolean visible = (Boolean)((Item)obj).getVObject("visible_in_service_order");
	            		if (!visible)
	            			return false;
	            		BigDecimal rate = (BigDecimal)((Item)obj).getVObject("rate");
	            		// Example: an item with rate -5.00 is dropped for a user who is not in the
	            		// credits group, even if that user is in the debits group.
	            		if (!UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments_credits")
	            			&& rate.compareTo(XNames.BIG_ZERO) < 0)
	            			return false;
	            		if (!UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments_debits")
	            			&& rate.compareTo(XNames.BIG_ZERO) > 0)
	            			return false;
	            		if (((Item)obj).isItemFiltered())
	            			return ((Item)obj).isItemValidForFilters(cycle, servType, provType, market);
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

    /**
     * Keeps items that are visible in service orders, whose "level" equals the level ignoring
     * case, and whose type is listed. Items that carry filters must also be valid for the four
     * given values.
     */
    public static List<Item> getItemsNonPlansFilteredByLevelAndType(final String level, final List<String> selectedTypes, final Integer cycle, final Integer servType, final String provType, final String market) {
		@SuppressWarnings("unchecked")
		Map<String, Item> itemsNonPlans = (Map<String, Item>)CacheUtilities.getBillingCache("itemsNonPlans");
		if (itemsNonPlans == null)
		{
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate()
		{
            public boolean evaluate(Object obj)
            {
            	if (obj instanceof Item)
            	{
	            	String itemLevel = ((Item)obj).getV("level");
	            	String type = ((Item)obj).getV("type");
	            	Boolean visible = (Boolean)((Item)obj).getVObject("visible_in_service_order");
	            	if (visible && itemLevel.equalsIgnoreCase(level) && selectedTypes.contains(type))
	            	{
	            		if (((Item)obj).isItemFiltered())
	            			return ((Item)obj).isItemValidForFilters(cycle, servType, provType, market);
	            		return true;
	            	}
            	}
            	return false;
            }
		}));
		Collections.sort(list);
    	return list;
    }

//================ Items Non Plans
	public static List<Item> getItemsNonPlansFilteredByLevelAndTypeIncludeNotVisible(final String level, final List<String> selectedTypes){
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null) {
			itemsNonPlans = initItemsNonPlans();
		}
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsNonPlans.values(), new Predicate(){
			@Override
			public boolean evaluate(final Object obj) {
				if (obj instanceof Item) {
					final String itemLevel = ((Item) obj).getV("level");
					final String type = ((Item) obj).getV("type");
					if (itemLevel.equalsIgnoreCase(level) && selectedTypes.contains(type)) {
						return (true);
					}
				}
				return (false);
			}
		}));
		Collections.sort(list);
		return (list);
	}

	/**
	 * Looks up a non-plan item by its trimmed item code. Package items of type K live in a
	 * separate map and are not found here.
	 */
	public static Item getItemsNonPlans(final String code) {
		if(code==null) return null;
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			itemsNonPlans = initItemsNonPlans();
		}
		return itemsNonPlans.get(code.trim());
	}
	

	/**
	 * Package items are loaded together with the non-plan items, so a missing map is filled by
	 * running initItemsNonPlans and reading the cache again.
	 */
	public static Item getItemsPackages(final String code) {
		if(code==null) return null;
		Map<String, Item> itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		if(itemsPackages==null){
			initItemsNonPlans(); //init both maps
			itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		}
		return itemsPackages.get(code.trim());
	}
	
	/**
	 * Registers a combo model for non-plan item updates under "itemNonPlanModels".
	 */
	public static void addItemsNonPlanModel(final PComboModel model) {
		List<PComboModel> itemNonPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemNonPlanModels");
		if(itemNonPlanModels==null) {
			itemNonPlanModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("itemNonPlanModels", itemNonPlanModels);
		}
		itemNonPlanModels.add(model);
	}
	
	/**
	 * Keyed by "item_code". A new item goes only into the non-plan map, whatever its type, and
	 * into each registered model.
	 */
	public static void addItemsNonPlansCache(final Item item) {
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			itemsNonPlans = initItemsNonPlans();
		}
		final String key = item.getV("item_code");
		if(! itemsNonPlans.containsKey(key)){
			itemsNonPlans.put(key, item);
			final List<PComboModel> itemNonPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemNonPlanModels");
			if(itemNonPlanModels!=null) {
				for (final PComboModel model : itemNonPlanModels) {
					model.addElement(item, item.getKey());
				}
			}
		}
	}

	/**
	 * Removes by "item_code" from the non-plan map and from each registered model.
	 */
	public static void removeItemsNonPlansCache(final Item item) {
		final Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			return;
		}
		itemsNonPlans.remove(item.getV("item_code"));
		final List<PComboModel> itemNonPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemNonPlanModels");
		if(itemNonPlanModels!=null) {
			for (final PComboModel model : itemNonPlanModels) {
				model.removeElement(item, item.getKey());
			}
		}
	}

	/**
	 * Adds a package item under its "item_code" to the package map, which has no combo models.
	 */
	public static void addItemsPackagesCache(final Item item) {
		Map<String, Item> itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		if(itemsPackages==null){
			initItemsNonPlans();
			itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		}
		final String key = item.getV("item_code");
		if(! itemsPackages.containsKey(key)){
			itemsPackages.put(key, item);
		}
	}
	
	public static void removeItemsPackagesCache(final Item item) {
		final Map<String, Item> itemsPackages = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPackages");
		if(itemsPackages==null){
			return;
		}
		itemsPackages.remove(item.getV("item_code"));
	}

	/**
	 * Loads every non-plan item and splits it by type: type "K" goes into the package map and
	 * everything else into the non-plan map. Both maps are cached together, so the two getters
	 * above always see one consistent load.
	 */
	private static Map<String,Item> initItemsNonPlans() {
		final List<ItemValue> codeValues = (List<ItemValue>) BillingDelegates.get(BillingDelegates.ITEMS_NON_PLAN);
   		Map<String, Item> itemsNonPlans = null;
   		DebugUtilities.debugln("non plans returned "+codeValues.size());
   		// An empty result returns a fresh map and caches neither map, so the next call fetches
   		// again.
   		if(codeValues==null || codeValues.size()<1){
   			itemsNonPlans = new HashMap<String, Item>();
			return (itemsNonPlans);
   		}
   		itemsNonPlans = new HashMap<String, Item>();
   		final Map<String, Item> itemsPackages = new HashMap<String, Item>();
   		for(final ItemValue val : codeValues){
   			final Item data = new Item(val);
   			if(val.getType()!=null && val.getType().equals("K")){
   				itemsPackages.put(data.getV("item_code"), data);
   			} else {
   				itemsNonPlans.put(data.getV("item_code"), data);
   			}
   		}
   		CacheUtilities.putBillingCache("itemsNonPlans", itemsNonPlans);
   		CacheUtilities.putBillingCache("itemsPackages", itemsPackages);
	   	return (itemsNonPlans);
	}
	

//================ Items Plans

	public static PTreeModel getItemsPlanTree() {
		// Flat tree of rate plans under a "rate_plans" label root, in natural order.
		final PLabelTreeNode root = new PLabelTreeNode("rate_plans","rate_plan");
		final PTreeModel model = new PTreeModel(root);
		final List<Item> items = getItemsPlans();
		for(final Item data : items){
			final PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return (model);
	}

	

	
	/**
	 * Selects the rate plans that may be offered on a service order. When a plan is given, only
	 * plans linked as compatible with it pass. Each plan must also be visible in service orders
	 * and, if it carries filters, be valid for the cycle, service type, provisioning type and
	 * market.
	 */
	public static List<Item> getItemsPlansFilteredForServiceOrder(final String plan, final Integer cycle, final Integer servType, final String provType, final String market) {	
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		DebugUtilities.debugln("   item plans filtered for service plan "+plan+" cycle "+cycle+" servType "+servType+" provType "+provType+" market "+market);
		final List<Item> list = new ArrayList<Item>(CollectionUtils.select(itemsPlans.values(), new Predicate(){
			private List<String> compatiblePlans;
			
			{
				// The instance initializer runs once per call, before select starts, so the
				// compatible list is looked up once and not once per plan. An empty plan leaves it
				// null, which turns the compatibility test off.
				compatiblePlans = null;
				if (!TextUtilities.isEmpty(plan)) {
					this.compatiblePlans = BillingUtilities.getPlansLinkCompatibleWithPlan(plan);
				}
			}

			@Override
			public boolean evaluate(final Object obj) {
				if (obj instanceof Item) {
					if (compatiblePlans != null){
						// Compatibility is checked against "item_code", while the plan map itself
						// is keyed by "plan_code".
						final String plan = ((Item) obj).getV("item_code");							
						if (! compatiblePlans.contains(plan)) {
							return (false);
						}
					}
					Boolean b =  (Boolean) ((Item) obj).getVObject("visible_in_service_order");
    				if(!b) return (false);
    				if (((Item) obj).isItemFiltered()) {
    					return (((Item) obj).isItemValidForFilters(cycle, servType, provType, market));
    				}
    				return (true);
				}
				return (false);
			}
		}));
		Collections.sort(list);
		return (list);
	}	
	
	/**
	 * Combines plans and non-plan items into one list and keeps those whose "data_certificate"
	 * flag is true. A null flag counts as false.
	 */
	public static List<Item> getItemsPlansFilteredForPrePayServingIP() {	
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		Map<String, Item> itemsNonPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsNonPlans");
		if(itemsNonPlans==null){
			itemsNonPlans = initItemsNonPlans();
		}
		// ListUtils.union returns a new list holding all plans followed by all non-plan items, so
		// the select runs over both without changing either cached map.
		List<Item> list = new ArrayList<Item>(CollectionUtils.select(ListUtils.union(new ArrayList<Item>(itemsPlans.values()), 
																			   			   new ArrayList<Item>(itemsNonPlans.values())), new Predicate(){
			@Override
			public boolean evaluate(final Object obj) {
				if (obj instanceof Item) {
					Boolean dataCert = (Boolean) ((Item) obj).getVObject("data_certificate");
					if (dataCert!=null && dataCert) {
        				return (true);
					}
				}
				return (false);
			}
		}));
		Collections.sort(list);
		return (list);
	}	
	
	/**
	 * Plan codes compatible with a plan, cached under "plans_link_" followed by that plan code.
	 * Example: plan "AB" uses the key "plans_link_AB". A null from the delegate is stored as null,
	 * so the next call fetches again.
	 */
	public static List<String> getPlansLinkCompatibleWithPlan(final String plan) {
		List<String> compatiblePlans = (List<String>) CacheUtilities.getBillingCache("plans_link_"+plan);
		if(compatiblePlans==null){
			compatiblePlans = BillingDelegates.getPlansLinkCompatibleWithPlan(plan);
			CacheUtilities.putBillingCache("plans_link_"+plan, compatiblePlans);
		}
		return (compatiblePlans);
	}

	
	/**
	 * Returns all rate plans as a new sorted list, keyed in the cache by "plan_code".
	 */
	public static List<Item> getItemsPlans(){
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		List<Item> list = new ArrayList<Item>(itemsPlans.values());
		Collections.sort(list);
		return (list);
	}
	
	/**
	 * Null returns null. A code that starts with "PLN" has those three letters removed first, so
	 * "PLNAB" and "AB" find the same plan.
	 */
	public static Item getItemsPlans(final String code) {
		if(code==null) return null;
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		if(code.startsWith("PLN")) {
			return itemsPlans.get(code.substring(3));
		}
		return itemsPlans.get(code);		
	}
	

	/**
	 * Registers a combo model for rate plan updates under "itemPlanModels".
	 */
	public static void addItemsPlanModel(final PComboModel model) {
		List<PComboModel> itemPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemPlanModels");
		if(itemPlanModels==null) {
			itemPlanModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("itemPlanModels", itemPlanModels);
		}
		itemPlanModels.add(model);
	}
	
	
	/**
	 * Keyed by "plan_code", not "item_code". A new plan is added to the cache and to each
	 * registered model.
	 */
	public static void addItemsPlansCache(final Item item) {
		Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			itemsPlans = initItemsPlans();
		}
		final String key = item.getV("plan_code");
		if(! itemsPlans.containsKey(key)){
			itemsPlans.put(key, item);
			List<PComboModel> itemPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemPlanModels");
			if(itemPlanModels!=null) {
				for (final PComboModel model : itemPlanModels) {
					model.addElement(item, item.getKey());
				}
			}
		}
	}
	
	/**
	 * Removes by "plan_code" and removes the plan from each registered model.
	 */
	public static void removeItemsPlansCache(final Item item) {
		final Map<String, Item> itemsPlans = (Map<String, Item>) CacheUtilities.getBillingCache("itemsPlans");
		if(itemsPlans==null){
			return;
		}
		itemsPlans.remove(item.getV("plan_code"));
		List<PComboModel> itemPlanModels = (List<PComboModel>) CacheUtilities.getBillingCache("itemPlanModels");
		if(itemPlanModels!=null) {
			for (final PComboModel model : itemPlanModels) {
				model.removeElement(item, item.getKey());
			}
		}
	}

	
	
	/**
	 * Wraps each plan value and keys it by "plan_code". An empty result returns a fresh map that
	 * is not cached.
	 */
	private static Map<String,Item> initItemsPlans() {
		final List<ItemValue> codeValues = (List<ItemValue>) BillingDelegates.get(BillingDelegates.ITEMS_PLAN);
   		Map<String, Item> itemsPlans = null;
   		DebugUtilities.debugln("plans returned "+codeValues.size());
   		if(codeValues==null || codeValues.size()<1){
   			itemsPlans = new HashMap<String, Item>();
			return (itemsPlans);
   		}
   		itemsPlans = new HashMap<String, Item>(codeValues.size());
   		for(final ItemValue val : codeValues){
   			final Item data = new Item(val);
			itemsPlans.put(data.getV("plan_code"), data);
   		}
   		CacheUtilities.putBillingCache("itemsPlans", itemsPlans);
	   	return (itemsPlans);
	}
	

//========== Plan Groups	
	
	public static List<String> getPlanGroups() {
		// returns a list of plan group codes, not objects
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		// The map under "planGroups" goes from a group code to the plan codes in that group. Only
		// its keys are returned, as a new sorted list.
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		List<String> groups = new ArrayList<String>(planGroups.keySet());
		Collections.sort(groups);
		return (groups);
	}
	
	/**
	 * Returns the plan codes in a group. The cached list itself is returned, so callers share it
	 * with the cache. An unknown group gives an immutable empty list.
	 */
	public static List<String> getPlansByPlanGroup(final String groupCode) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		final List<String> plans = planGroups.get(groupCode);
		if(plans==null) {
	   		DebugUtilities.debugln("  ------------- get plans for group code "+groupCode+" are null ");
			return (Collections.emptyList());
		} else {
	   		DebugUtilities.debugln("  ------------------ get plans for group code "+groupCode+" are "+plans.size());
		}
		return (plans);
	}
	
	/**
	 * Takes the first plan code of the group and returns the first PlanGroup row stored for that
	 * plan. It returns null when the group has no plans or that plan has no rows.
	 */
	public static PlanGroup getSamplePlanPlanGroup(final String groupCode) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		final List<String> plans = planGroups.get(groupCode);
		if(plans==null || plans.size()<1) {
			return (null);
		}
		final String planCode = plans.get(0);
		// The by-plan map exists only after a load that found rows or after addPlanGroupCache,
		// which is why the group map must be loaded first.
		final Map<String, List<PlanGroup>> planGroupsByPlan = (Map<String, List<PlanGroup>>) CacheUtilities.getBillingCache("planGroupsByPlan");
		final List<PlanGroup> groups = planGroupsByPlan.get(planCode);
		if(groups==null) {
			return (null);
		}
		return (groups.get(0)); // only need one
	}
	
	/**
	 * Returns the PlanGroup rows for a plan code, sorted in place. An unknown plan gets a new
	 * empty list stored in the map, so later adds for that plan go into the list the caller
	 * already holds.
	 */
	public static List<PlanGroup> getPlanGroupsByPlan(final String code) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		final Map<String, List<PlanGroup>> planGroupsByPlan = (Map<String, List<PlanGroup>>) CacheUtilities.getBillingCache("planGroupsByPlan");
				
		if(planGroupsByPlan!=null){
			List<PlanGroup> groups = planGroupsByPlan.get(code);
			if(groups==null) {
				groups = new ArrayList<PlanGroup>();
				planGroupsByPlan.put(code, groups);
			}	
			Collections.sort(groups);
			return groups;
		} else {
			// The by-plan map is still missing when the load found no rows, and then an immutable
			// empty list is returned.
			return Collections.emptyList();
		}
	}

	
	public static void addPlanGroupCache(final PlanGroup group) {
		Map<String, List<String>> planGroups = (Map<String, List<String>>) CacheUtilities.getBillingCache("planGroups");
		if(planGroups==null){
			planGroups = initPlanGroups();
		}
		// An empty load is not cached, so the first group added caches both indexes here.
		if(CacheUtilities.getBillingCache("planGroupsByPlan")==null){
			CacheUtilities.putBillingCache("planGroups", planGroups);
			CacheUtilities.putBillingCache("planGroupsByPlan", new HashMap<String, List<PlanGroup>>());
		}
		// One PlanGroup row links one plan code to one group code. Both indexes are updated from
		// these two fields.
		final String planCode = group.getV("plan_code");
		final String groupCode = group.getV("plan_group_code");
				
		final Map<String, List<PlanGroup>> planGroupsByPlan = (Map<String, List<PlanGroup>>) CacheUtilities.getBillingCache("planGroupsByPlan");
		List<PlanGroup> groups = planGroupsByPlan.get(planCode);
		if(groups==null){
			groups = new ArrayList<PlanGroup>();
			planGroupsByPlan.put(planCode, groups);
		}
		// Duplicate checks use PlanGroup.equals for rows and String equality for plan codes.
		// Adding the same link twice therefore changes nothing.
		if(! groups.contains(group)){
			groups.add(group);
		}
		List<String> plans = planGroups.get(groupCode);
		if(plans==null) {
			plans = new ArrayList<String>();
			planGroups.put(groupCode, plans);
		}
		if(! plans.contains(planCode)) {
			plans.add(planCode);
		}
	}
	
	
	/**
	 * Builds two indexes in one pass: group code to plan codes, and plan code to PlanGroup rows.
	 * Example: rows (AB, G1) and (CD, G1) give G1 → [AB, CD], AB → [row1] and CD → [row2].
	 */
	private static Map<String,List<String>> initPlanGroups() {
		final List<PlanGroupValue> values = (List<PlanGroupValue>) BillingDelegates.get(BillingDelegates.PLAN_GROUP);
		Map<String, List<String>> planGroups = null;
		Map<String, List<PlanGroup>> planGroupsByPlan = null;
		DebugUtilities.debugln("plans groups returned "+values.size());
		// No rows returns a fresh group map without caching it, and leaves the by-plan map absent.
		if(values==null || values.size()<1){
			planGroups = new HashMap<String, List<String>>();
			return (planGroups);
		}
		planGroupsByPlan = new HashMap<String, List<PlanGroup>>(values.size());
		planGroups = new HashMap<String, List<String>>();
		for(final PlanGroupValue val : values){
			final PlanGroup data = new PlanGroup(val);
			final String planCode = data.getV("plan_code");
			final String groupCode = data.getV("plan_group_code");
			List<PlanGroup> groups = planGroupsByPlan.get(planCode);
			if(groups==null){
				groups = new ArrayList<PlanGroup>();
				planGroupsByPlan.put(planCode, groups);
			}
			groups.add(data);
			List<String> plans = planGroups.get(groupCode);
			if(plans==null) {
				plans = new ArrayList<String>();
				planGroups.put(groupCode, plans);
		   		DebugUtilities.debugln("  putting plans for group code "+groupCode+" are "+plans.size());
			}
			plans.add(planCode);
	   		DebugUtilities.debugln("  plans for group code "+groupCode+" are "+plans.size());
	   	}
	   	CacheUtilities.putBillingCache("planGroups", planGroups);
	   	CacheUtilities.putBillingCache("planGroupsByPlan", planGroupsByPlan);
	   	return (planGroups);
	}



//========= Cell Site Equipment 	
	
	public static PTreeModel getCellSiteEquipmentTree() {
		// Flat tree of cell site equipment under a "cell_site_equipment" label root.
		final PLabelTreeNode root = new PLabelTreeNode("cell_site_equipment","cell_equipment");
		final PTreeModel model = new PTreeModel(root);
		final List<CellEquipment> equipment = getCellSiteEquipment();
		for(final CellEquipment eq : equipment){
			final PDataTreeNode node = new PDataTreeNode(eq);
			root.add(node);
		}
		return (model);
	}
	
	/**
	 * Returns all cell site equipment as a new sorted list, keyed by getCellEquipmentKey.
	 */
	public static List<CellEquipment> getCellSiteEquipment(){
		Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			cellSiteEquipment = initCellSiteEquipment();
		}
		List<CellEquipment> list = new ArrayList<CellEquipment>(cellSiteEquipment.values());
		Collections.sort(list);
		return (list);
	}
	
	/**
	 * Looks up equipment by its exact equipment key, untrimmed. Null returns null.
	 */
	public static CellEquipment getCellSiteEquipment(final String code) {
		if(code==null) return null;
		Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			cellSiteEquipment = initCellSiteEquipment();
		}
		return cellSiteEquipment.get(code);		
	}
	
	
	/**
	 * Returns the cached sorted list of distinct serving SIDs, itself and not a copy. It is built
	 * by initCellSiteEquipment, so a missing list triggers a full reload of the equipment.
	 */
	public static List<Integer> getServingSids() {
		List<Integer> servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		if(servingSids==null){
			initCellSiteEquipment();
			servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		}
		return servingSids;
	}
	
	/**
	 * Registers a combo model whose rows are the serving SIDs. Add and remove calls rebuild these
	 * models completely.
	 */
	public static void addServingSidsModel(final PComboModel model) {
		List<PComboModel> servingSidModels = (List<PComboModel>) CacheUtilities.getBillingCache("servingSidModels");
		if(servingSidModels==null) {
			servingSidModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("servingSidModels", servingSidModels);
		}
		servingSidModels.add(model);
	}
	
	/**
	 * Adds equipment under its key when the key is new. Its serving SID is added to the SID list
	 * whenever that SID is missing, even if the equipment was already cached.
	 */
	public static void addCellSiteEquipmentCache(final CellEquipment item) {
		Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			cellSiteEquipment = initCellSiteEquipment();
		}
		final String key = item.getCellEquipmentKey();
		final Integer sid = (Integer) item.getVObject("serving_sid");
		if(! cellSiteEquipment.containsKey(key)){
			cellSiteEquipment.put(key, item);
		}
		List<Integer> servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		if(servingSids==null) {
			initCellSiteEquipment();
			servingSids = (List<Integer>) CacheUtilities.getBillingCache("servingSids");
		}
		// The list is sorted again after each insert, so it stays in ascending order for the
		// models.
		if(sid!=null && !servingSids.contains(sid)) {
			servingSids.add(sid);
			Collections.sort(servingSids);
		}
			
		// Each registered model is emptied and refilled from the full SID list, using each SID as
		// both the element and its key.
		final List<PComboModel> servingSidModels = (List<PComboModel>) CacheUtilities.getBillingCache("servingSidModels");
		if(servingSidModels!=null) {
			for (final PComboModel model : servingSidModels) {	
				model.removeAllElements();
				for(final Integer s : getServingSids()) {
					model.addElement(s, s);
				}
			}
		}
	}

	
	/**
	 * Does not remove a single entry. It drops both the equipment map and the SID list, so the
	 * next read reloads from the delegate. The record must therefore already be deleted from the
	 * store when this runs.
	 */
	public static void removeCellSiteEquipmentCache(final CellEquipment item) {
		final Map<String, CellEquipment> cellSiteEquipment = (Map<String, CellEquipment>) CacheUtilities.getBillingCache("cellSiteEquipment");
		if(cellSiteEquipment==null){
			return;
		}
		CacheUtilities.removeBillingCache("cellSiteEquipment");
		CacheUtilities.removeBillingCache("servingSids");
			
		final List<PComboModel> servingSidModels = (List<PComboModel>) CacheUtilities.getBillingCache("servingSidModels");
		if(servingSidModels!=null) {
			for (final PComboModel model : servingSidModels) {	
				model.removeAllElements();
				// When models are registered, getServingSids triggers that reload right away, and
				// the models are refilled from the fresh list.
				for(final Integer s : getServingSids()) {
					model.addElement(s, s);
				}
			}
		}
	}

	
	
	/**
	 * Public, and always fetches: every call replaces both cached objects. The serving SIDs are
	 * collected without duplicates and sorted, for example equipment with SIDs 22, 5 and 22 gives
	 * [5, 22].
	 */
	public static Map<String, CellEquipment> initCellSiteEquipment() {
		final Map<String, CellEquipment> cellSiteEquipment = new HashMap<String, CellEquipment>();
		final List<Integer> servingSids = new ArrayList<Integer>();
		final List<CellEquipmentValue> equip = (List<CellEquipmentValue>) BillingDelegates.get(BillingDelegates.CELL_SITE_EQUIPMENT);
		for(final CellEquipmentValue val : equip){
			final CellEquipment eq = new CellEquipment(val);
			cellSiteEquipment.put(eq.getCellEquipmentKey(), eq);
			final Integer sid = (Integer) eq.getVObject("serving_sid");
			if(sid!=null && !servingSids.contains(sid)) {
				servingSids.add(sid);
			}
		}
		Collections.sort(servingSids);
		CacheUtilities.putBillingCache("cellSiteEquipment", cellSiteEquipment);
		CacheUtilities.putBillingCache("servingSids", servingSids);
		return (cellSiteEquipment);
	}
		

//=============  Roaming Partner Groups
	
	public static PTreeModel getRoamPartnerGroupTree() {
		// Flat tree of roaming partner groups under a "roaming_partner_groups" label root.
		final PLabelTreeNode root = new PLabelTreeNode("roaming_partner_groups","roaming_partner_group");
		final PTreeModel model = new PTreeModel(root);
		final List<RoamingPartnerGroup> groups = getRoamParGroups();
		for(final RoamingPartnerGroup group : groups){
			final PDataTreeNode node = new PDataTreeNode(group);
			root.add(node);
		}
		return (model);
	}
	
	/**
	 * Retrieves all RoamingPartnerGroups
	 */
	public static List<RoamingPartnerGroup> getRoamParGroups() {
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			roamParGroups = initRoamParGroups();
		}
		List<RoamingPartnerGroup> list = new ArrayList<RoamingPartnerGroup>(roamParGroups.values());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve the RoamingPartnerGroup object from the cache.
	 */
	public static RoamingPartnerGroup getRoamingPartnerGroup(Integer code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			roamParGroups = initRoamParGroups();
		}
		return roamParGroups.get(code);
	}	/**
	 * Add a new PComboModel to the cached list of PComboModels. The list of PComboModels
	 * cached here provide updates to components displaying a list of Roaming Partner Groups.
	 */
	public static void addRoamingPartnerGroupModel(PComboModel model) {
		@SuppressWarnings("unchecked")
		List<PComboModel> roamParGroupModels = (List<PComboModel>) CacheUtilities.getBillingCache("roamParGroupModels");
		if (roamParGroupModels == null) {
			roamParGroupModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("roamParGroupModels",roamParGroupModels);
		}
		roamParGroupModels.add(model);
	}
	

	/**
	 * Add a RoamingPartnerGroup object to the cache. Add row to models.
	 * @param cd RoamingPartnerGroup
	 */
	public static void addRoamingPartnerGroupCache(RoamingPartnerGroup cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			roamParGroups = initRoamParGroups();
		}
		// The key is the Integer "group_number". An existing number leaves the cache and the
		// models unchanged.
		Integer key = (Integer) cd.getVObject("group_number");
		if (!roamParGroups.containsKey(key)) {
			roamParGroups.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> roamParGroupModels = (List<PComboModel>) CacheUtilities.getBillingCache("roamParGroupModels");
			if (roamParGroupModels != null) {
				for (PComboModel model : roamParGroupModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove RoamingPartnerGroup object from the cache. Remove row from models.
	 * @param cd RoamingPartnerGroup
	 */
	public static void removeRoamingPartnerGroupCache(RoamingPartnerGroup cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,RoamingPartnerGroup> roamParGroups = (Map<Integer,RoamingPartnerGroup>) CacheUtilities.getBillingCache("roamParGroups");
		if (roamParGroups == null) {
			return;
		}
		roamParGroups.remove(cd.getVObject("group_number"));
		@SuppressWarnings("unchecked")
		List<PComboModel> roamParGroupModels = (List<PComboModel>) CacheUtilities.getBillingCache("roamParGroupModels");
		if (roamParGroupModels != null) {
			for (PComboModel model : roamParGroupModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}
	/**
	 * Retrieve RoamingPartnerGroups from database and create RoamingPartnerGroup objects for
	 * each RoamingPartnerGroupValue object. Put groups to cache.
	 */
	private static Map<Integer,RoamingPartnerGroup> initRoamParGroups() {
		@SuppressWarnings("unchecked")
		List<RoamingPartnerGroupValue> values = (List<RoamingPartnerGroupValue>) BillingDelegates.get(BillingDelegates.ROAMING_PARTNER_GROUP);
		Map<Integer,RoamingPartnerGroup> roamParGroups = null;
		if (values == null) {
			roamParGroups = Collections.emptyMap();
			return roamParGroups;
		}
		// Each group is keyed by its Integer "group_number". A null from the delegate is returned
		// as an empty map and not cached.
		roamParGroups = new HashMap<Integer,RoamingPartnerGroup>(values.size());
		for (RoamingPartnerGroupValue val : values) {
			RoamingPartnerGroup data = new RoamingPartnerGroup(val);
			roamParGroups.put((Integer) data.getVObject("group_number"), data);
		}
		CacheUtilities.putBillingCache("roamParGroups", roamParGroups);
		return roamParGroups;
	}
	
	
	/**
	 * Create TreeModel for CommentTypes.
	 * @return new TreeModel
	 */
	public static PTreeModel getCommentTypeTree() {
		// Flat tree of every comment type, including the alert type, under a "comment_types" label
		// root.
		PLabelTreeNode root  = new PLabelTreeNode("comment_types","comment_type");
		PTreeModel model = new PTreeModel(root);
		for(CommentType type:getCommentTypes()){
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}
	/**
	 * Retrieve all CommentTypes.
	 * @return List<CommentType>
	 */
	public static List<CommentType> getCommentTypes() {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		List<CommentType> list = new ArrayList<CommentType>(commentTypes.values());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve all CommentTypes, excluding the 'alert' type.
	 * @return List<CommentType>
	 */
	public static List<CommentType> getCommentTypesExcludeAlert() {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		List<CommentType> list = new ArrayList<CommentType>(commentTypes.values());
		// Removes the alert type by equals. When there is no alert type, removing null finds
		// nothing and the list is unchanged.
		list.remove(getAlertCommentType());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve the system 'alert' CommentType.
	 * @return CommentType
	 */
	public static CommentType getAlertCommentType() {
		for (CommentType type : getCommentTypes()) {
			// Only keys from 1 to 999 are considered, and the first type in sorted order whose
			// "alert_type" flag is true is returned. Example: a flagged type with key 1500 is
			// skipped. The flag must be non-null for types in that range, because it is unboxed.
			if (type.getKey() > 0 && type.getKey() < 1000) {
				if (((Boolean)type.getVObject("alert_type")).booleanValue()) {
					return type;
				}
			}
		}
		return null;
	}
	/**
	 * Retrieve the CommentType object from the cache.
	 * @param code Integer
	 * @return CommentType
	 */
	public static CommentType getCommentType(Integer code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		return commentTypes.get(code);
	}	
	/**
	 * Add a CommentType object to the cache. Add row to models.
	 * @param cd CommentType
	 */
	public static void addCommentTypeCache(CommentType cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		// The key is the Integer "comment_type_id". The models are read from "commentTypesModels",
		// and new types are appended to them.
		Integer key = (Integer) cd.getVObject("comment_type_id");
		if (!commentTypes.containsKey(key)) {
			commentTypes.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> commentTypesModels = (List<PComboModel>) CacheUtilities.getBillingCache("commentTypesModels");
			if (commentTypesModels != null) {
				for (PComboModel model : commentTypesModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove CommentType object from the cache. Remove row from models.
	 * @param cd CommentType
	 */
	public static void removeCommentTypeCache(CommentType cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CommentType> commentTypes = (Map<Integer,CommentType>) CacheUtilities.getBillingCache("commentTypes");
		// Unlike most remove methods here, this one loads the cache first when none is present and
		// then removes from it.
		if (commentTypes == null) {
			commentTypes = initCommentTypes();
		}
		commentTypes.remove(cd.getVObject("comment_type_id"));
		@SuppressWarnings("unchecked")
		List<PComboModel> commentTypesModels = (List<PComboModel>) CacheUtilities.getBillingCache("commentTypesModels");
		if (commentTypesModels != null) {
			for (PComboModel model : commentTypesModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}	
	/**
	 * Retrieve Comment Types from database and create comment types for
	 * each CommentTypeValue object. Put comment types to cache.
	 */
	private static Map<Integer,CommentType> initCommentTypes() {
		@SuppressWarnings("unchecked")
		List<CommentTypeValue> values = (List<CommentTypeValue>) BillingDelegates.get(BillingDelegates.COMMENT_TYPE);
		Map<Integer,CommentType> commentTypes = null;
		if (values == null) {
			commentTypes = Collections.emptyMap();
			return commentTypes;
		}
		// Wraps each comment type value and keys it by its Integer "comment_type_id".
		commentTypes = new HashMap<Integer,CommentType>(values.size());
		for (CommentTypeValue val : values) {
			CommentType data = new CommentType(val);
			commentTypes.put((Integer) data.getVObject("comment_type_id"), data);
		}
		CacheUtilities.putBillingCache("commentTypes", commentTypes);
		return commentTypes;
	}
	
	/**
	 * Create a new TreeModel for the DonorCarriers.
	 * @return PTreeModel
	 */
	public static PTreeModel getDonorCarrierTree() {
		// Flat tree of donor carriers under a "donor_carriers" label root.
		PLabelTreeNode root  = new PLabelTreeNode("donor_carriers","donor_carrier");
		PTreeModel model = new PTreeModel(root);
		for(DonorCarrier carr:getDonorCarriers()){
			PDataTreeNode node = new PDataTreeNode(carr);
			root.add(node);
		}
		return model;
	}
	/**
	 * Retrieve all DonorCarriers.
	 * @return List<DonorCarrier>
	 */
	public static List<DonorCarrier> getDonorCarriers() {
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			donorCarriers = initDonorCarriers();
		}
		List<DonorCarrier> list = new ArrayList<DonorCarrier>(donorCarriers.values());
		Collections.sort(list);
		return list;
	}
	/**
	 * Retrieves the DonorCarrier object from the cache.
	 * @param code Integer
	 * @return DonorCarrier
	 */
	public static DonorCarrier getDonorCarrier(Integer code) {
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			donorCarriers = initDonorCarriers();
		}
		return donorCarriers.get(code);
	}	
	/**
	 * Add a DonorCarrier object to the cache.
	 * @param cd DonorCarrier
	 */
	public static void addDonorCarrierCache(DonorCarrier cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			donorCarriers = initDonorCarriers();
		}
		// Adds the donor carrier only when its "carrier_id" is not cached yet. There are no combo
		// models for donor carriers.
		Integer key = (Integer) cd.getVObject("carrier_id");
		if (!donorCarriers.containsKey(key)) {
			donorCarriers.put(key, cd);
		}

	}
	/**
	 * Remove Donor Carrier object from cache.
	 * @param cd DonorCarrier
	 */
	public static void removeDonorCarrierCache(DonorCarrier cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,DonorCarrier> donorCarriers = (Map<Integer,DonorCarrier>) CacheUtilities.getBillingCache("donorCarriers");
		if (donorCarriers == null) {
			return;
		}
		donorCarriers.remove(cd.getVObject("carrier_id"));
	}
	/**
	 * Retrieve Donor Carriers from database and create donor carriers for
	 * each DonorCarrierValue object. Put donor carriers to cache.
	 */
	private static Map<Integer,DonorCarrier> initDonorCarriers() {
		@SuppressWarnings("unchecked")
		List<DonorCarrierValue> values = (List<DonorCarrierValue>) BillingDelegates.get(BillingDelegates.DONOR_CARRIER);
		Map<Integer,DonorCarrier> donorCarriers = null;
		if (values == null) {
			donorCarriers = Collections.emptyMap();
			return donorCarriers;
		}
		// Wraps each donor carrier value and keys it by its Integer "carrier_id". A null result is
		// not cached.
		donorCarriers = new HashMap<Integer,DonorCarrier>(values.size());
		for (DonorCarrierValue val : values) {
			DonorCarrier data = new DonorCarrier(val);
			donorCarriers.put((Integer) data.getVObject("carrier_id"), data);
		}
		CacheUtilities.putBillingCache("donorCarriers", donorCarriers);
		return donorCarriers;
	}

	public static PTreeModel getRoamingPartnersTree() {
		
		
		// Flat tree of all cached roaming partners, sorted, under a "roaming_partners" label root.
		PLabelTreeNode root  = new PLabelTreeNode("roaming_partners","roaming_partner");
		PTreeModel model = new PTreeModel(root);
		for (RoamingPartner data:getRoamingPartners()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node); 
		}
		return model;
	}
	/**
	 * Builds the same tree from a query with the given conditions. The result bypasses the cache
	 * and is sorted before nodes are added.
	 */
	public static PTreeModel getRoamingPartnersTree(List<RoamingPartnerSQLCondition> conds) {
		
		PLabelTreeNode root  = new PLabelTreeNode("roaming_partners","roaming_partner");
		PTreeModel model = new PTreeModel(root);

		List<RoamingPartnerValue> values = BillingDelegates.getRoamingPartnerBySelection(conds);
		List<RoamingPartner> dataList = new ArrayList<RoamingPartner>(values.size());
		for(RoamingPartnerValue val:values) {
			RoamingPartner data = new RoamingPartner(val);
			dataList.add(data);
		}
		Collections.sort(dataList);
		for(RoamingPartner data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	public static List<RoamingPartner> getRoamingPartners() {
		@SuppressWarnings("unchecked")
		Map<String,RoamingPartner> roamPartners = (Map<String,RoamingPartner>) CacheUtilities.getBillingCache ("roamPartners");
		if (roamPartners == null) {
			roamPartners = initRoamingPartners();
		}
		List<RoamingPartner> list = new ArrayList<RoamingPartner>(roamPartners.values());
		Collections.sort(list);
		return list;
	}
	/**
	 * Determine if another roaming partner with the same roaming/serving sid exists
	 * in db - not cache.
	 */
	public static RoamingPartner validateRoamingPartnerUnique(RoamingPartner self) {
		
		if (self==null)
			return null;
		// Without both SIDs there is nothing to compare, so the method returns null and reports no
		// conflict.
		Integer roamSID = (Integer) self.getVObject("roam_sid");
		Integer servSID = (Integer) self.getVObject("serving_sid");
		if (null==roamSID || null==servSID)
			return null;
		RoamingPartnerValue val = BillingDelegates.getRoamingPartnerByHomeSIDandRoamSID(roamSID,servSID);
		if (val==null)
			return null;
		// A stored row with the same SIDs but another record id is a conflict and is returned. A
		// row with this partner's own record id means it found itself, and null is returned.
		if (val.getRecordId().equals(self.getKey()))
			return null;
		
		return new RoamingPartner(val);
	}	
	/**
	 * Returns true when no stored partner has this home SID, serving SID and PLMN, meaning the
	 * combination is free to use. Example: SIDs 100 and 200 with PLMN "X" and no match gives true.
	 * A missing SID gives false.
	 */
	public static boolean isRoamingPartnerValid(Integer homeSid,Integer servSid,String plmn) {
	
		if (homeSid==null || servSid==null)
			return false;
		RoamingPartnerValue val = BillingDelegates.getRoamingPartnerByHomeSIDandRoamSID(homeSid,servSid,plmn);
		if (val==null)
			return true;
		else
			return false;		
	}
	
	/**
	 * Add the RoamingPartner object to the cache. 
	 * @param cd
	 */
	public static void addRoamingPartnerCache(RoamingPartner cd) {
		@SuppressWarnings("unchecked")
		Map<String, RoamingPartner> roamPartners = (Map<String, RoamingPartner>) CacheUtilities.getBillingCache("roamPartners");
		if (roamPartners == null) {
			roamPartners = initRoamingPartners();
		}
		// Adds the partner under its roaming partner key only when the key is new. There are no
		// combo models for roaming partners.
		String key = cd.getRoamingPartnerKey();
		if (!roamPartners.containsKey(key)) {
		roamPartners.put(key, cd);

		}

	}
	/**
	 * Remove RoamingPartner from cache.
	 * @param cd
	 */
	public static void removeRoamingPartnerCache(RoamingPartner cd) {
		@SuppressWarnings("unchecked")
		Map<String, RoamingPartner> roamPartners = (Map<String, RoamingPartner>) CacheUtilities.getBillingCache("roamPartners");
		if (roamPartners == null) {
			return;
		}
		roamPartners.remove(cd.getRoamingPartnerKey());
		
	}
	
	/**
	 * Retrieve roaming partners from database and create roaming partners for each RoamingPartnerValue object. 
	 * Put roaming partners to cache. Initialized on first call.
	 */
	private static Map<String,RoamingPartner> initRoamingPartners() {
		DebugUtilities.debugln("   init roaming partner ");
		@SuppressWarnings("unchecked")
		List<RoamingPartnerValue> values = (List<RoamingPartnerValue>) BillingDelegates.get(BillingDelegates.ROAMING_PARTNER);
		DebugUtilities.debugln("   read roaming partner " + (values == null ? 0 : values.size()));

		Map<String,RoamingPartner> roamPartners = null;
		// Unlike most init methods here, an empty list is also treated like null: an uncached
		// empty map is returned, so the next call fetches again.
		if (values == null || values.size() < 1) {
			roamPartners = Collections.emptyMap();
			return roamPartners;
		}
		roamPartners = new HashMap<String,RoamingPartner>(values.size());
		for (RoamingPartnerValue val : values) {
			RoamingPartner data = new RoamingPartner(val);
			roamPartners.put(data.getRoamingPartnerKey(), data);
		}
		DebugUtilities.debugln("   end roaming partner " + roamPartners.size());

		CacheUtilities.putBillingCache("roamPartners", roamPartners);

		return roamPartners;
	}	
	/**
	 * Create tree structure for carrier carrier_lac_codes types. 
	 * @return PTreeModel
	 */
	public static PTreeModel getCarrierLacCodesTree() {
		// Tree with five label sections under one root: carriers, location area codes, IMSI
		// ranges, line ranges and point codes. Each section is filled from its own cache.
		PLabelTreeNode root  = new PLabelTreeNode("carriers_location_area_codes","carrier_lac");
		PTreeModel model = new PTreeModel(root);
		PLabelTreeNode carriersNode  = new PLabelTreeNode("carriers","carrier");
		root.add(carriersNode);
		for(Carrier cd:getCarrierCodes()){
			PDataTreeNode node = new PDataTreeNode(cd);
			carriersNode.add(node);
		}
		PLabelTreeNode lacNode  = new PLabelTreeNode("carrier_location_area_codes","carrier_location_area_code");
		root.add(lacNode);
		for(CarrierLocationAreaCode cd:getCarrierLocationAreaCodes()){
			PDataTreeNode node = new PDataTreeNode(cd);
			lacNode.add(node);
		}
		PLabelTreeNode imsiNode  = new PLabelTreeNode("carrier_imsi_ranges","carrier_imsi_range");
		root.add(imsiNode);
		for(CarrierIMSIRange cd:getCarrierIMSIRanges()){
			PDataTreeNode node = new PDataTreeNode(cd);
			imsiNode.add(node);
		}
		PLabelTreeNode lineNode  = new PLabelTreeNode("carrier_line_ranges","carrier_line_range");
		root.add(lineNode);
		for(CarrierLineRange cd:getCarrierLineRanges()){
			PDataTreeNode node = new PDataTreeNode(cd);
			lineNode.add(node);
		}
		PLabelTreeNode pointNode  = new PLabelTreeNode("carrier_point_codes","carrier_point_code");
		root.add(pointNode);
		for(CarrierPointCode cd:getCarrierPointCodes()){
			PDataTreeNode node = new PDataTreeNode(cd);
			pointNode.add(node);
		}
		return model;
	}
	
	/**
	 * Retrieve all carrier codes.
	 * @return List<Carrier>
	 */
	public static List<Carrier> getCarrierCodes() {
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			carrierCodes = initCarrierCodes();
		}
		List<Carrier> list = new ArrayList<Carrier>(carrierCodes.values());
		Collections.sort(list);
		return list;

	}
	/**
	 * Retrieve the carrier object from the cache.
	 * @param code String
	 * @return Carrier
	 */
	public static Carrier getCarrier(String code) {
		// Null returns null. Other codes are trimmed before the lookup, and the lookup is written
		// to the debug log.
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			carrierCodes = initCarrierCodes();
		}
		DebugUtilities.debugln("  get carrier code " + code);
		return carrierCodes.get(code.trim());
	}	
	/**
	 * Add a new PComboModel to the cached list of carrier PComboModels.
	 * @param model PComboModel
	 */
	public static void addCarriersModel(PComboModel model) {
		// Registers a combo model for carrier updates under "carrierCodeModels".
		@SuppressWarnings("unchecked")
		List<PComboModel> carrierCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("carrierCodeModels");
		if (carrierCodeModels == null) {
			carrierCodeModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("carrierCodeModels",carrierCodeModels);
		}
		carrierCodeModels.add(model);
	}
	
	
	/**
	 * Add a carrier object to the cache. Add row to models.
	 * @param cd Carrier
	 */
	public static void addCarrierCache(Carrier cd) {
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			carrierCodes = initCarrierCodes();
		}
		// Keyed by the "carrier_id" string. New carriers are added to the cache and appended to
		// each registered model.
		String key = cd.getV("carrier_id");
		if (!carrierCodes.containsKey(key)) {
			carrierCodes.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> carrierCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("carrierCodeModels");
			if (carrierCodeModels != null) {
				for (PComboModel model : carrierCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove Carrier object from the cache. Remove row from models.
	 * @param cd Carrier
	 */
	public static void removeCarrierCache(Carrier cd) {
		@SuppressWarnings("unchecked")
		Map<String,Carrier> carrierCodes = (Map<String,Carrier>) CacheUtilities.getBillingCache("carrierCodes");
		if (carrierCodes == null) {
			return;
		}
		carrierCodes.remove(cd.getVObject("carrier_id"));
		@SuppressWarnings("unchecked")
		List<PComboModel> carrierCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("carrierCodeModels");
		if (carrierCodeModels != null) {
			for (PComboModel model : carrierCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}	
	/**
	 * Retrieve carriers from database and create carrier objects for
	 * each CarrierValue object. Put carriers to cache.
	 */
	private static Map<String,Carrier> initCarrierCodes() {
		@SuppressWarnings("unchecked")
		List<CarrierValue> values = (List<CarrierValue>) BillingDelegates.get(BillingDelegates.CARRIER_CODE);
		Map<String,Carrier> carrierCodes = null;
		if (values == null) {
			carrierCodes = Collections.emptyMap();
			return carrierCodes;
		}
		// Wraps each carrier value and keys it by its "carrier_id" string. A null result is not
		// cached.
		carrierCodes = new HashMap<String,Carrier>(values.size());
		for (CarrierValue val : values) {
			Carrier data = new Carrier(val);
			carrierCodes.put(data.getV("carrier_id"), data);
		}
		CacheUtilities.putBillingCache("carrierCodes", carrierCodes);
		return carrierCodes;
	}		
	

	/**
	 * Retrieve the CarrierLocationAreaCode object from the cache.
	 * @param code Integer
	 * @return CarrierLocationAreaCode
	 */
	public static CarrierLocationAreaCode getCarrierLocationAreaCode(Integer code) {
		// Null returns null. The map under "lacCodes" is keyed by the Integer
		// "local_area_code_id".
		if (code == null)
			return null;
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			lacCodes = initLacCodes();
		}
		return lacCodes.get(code);
	}	

	/**
	 * Retrieves all CarrierLocationAreaCodes.
	 * @return List<CarrierLocationAreaCode>
	 */
	public static List<CarrierLocationAreaCode> getCarrierLocationAreaCodes() {
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			lacCodes = initLacCodes();
		}
		List<CarrierLocationAreaCode> list = new ArrayList<CarrierLocationAreaCode>(lacCodes.values());
		Collections.sort(list);
		return list;

	}	
	/**
	 * Add a CarrierLocationAreaCode object to the cache. Add row to models.
	 * @param cd CarrierLocationAreaCode
	 */
	public static void addCarrierLocationAreaCodeCache(CarrierLocationAreaCode cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			lacCodes = initLacCodes();
		}
		// The key is the Integer "local_area_code_id". New codes are also appended to the models
		// under "lacCodeModels".
		Integer key = (Integer) cd.getVObject("local_area_code_id");
		if (!lacCodes.containsKey(key)) {
			lacCodes.put(key, cd);
			@SuppressWarnings("unchecked")
			List<PComboModel> lacCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("lacCodeModels");
			if (lacCodeModels != null) {
				for (PComboModel model : lacCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}

		}

	}
	/**
	 * Remove CarrierLocationAreaCode object from the cache. Remove row from models.
	 * @param cd CarrierLocationAreaCode
	 */
	public static void removeCarrierLocationAreaCodeCache(CarrierLocationAreaCode cd) {
		@SuppressWarnings("unchecked")
		Map<Integer,CarrierLocationAreaCode> lacCodes = (Map<Integer,CarrierLocationAreaCode>) CacheUtilities.getBillingCache("lacCodes");
		if (lacCodes == null) {
			return;
		}
		lacCodes.remove(cd.getVObject("local_area_code_id"));
		@SuppressWarnings("unchecked")
		List<PComboModel> lacCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("lacCodeModels");
		if (lacCodeModels != null) {
			for (PComboModel model : lacCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}

    /**
     * Wraps each location area code value and keys it by its Integer "local_area_code_id". A null
     * result returns an uncached empty map.
     */
    private static Map<Integer, CarrierLocationAreaCode> initLacCodes(){
        List<CarrierLocationAreaCodeValue> values = (List<CarrierLocationAreaCodeValue>) BillingDelegates.get(BillingDelegates.CARRIER_LAC_CODE);
        Map<Integer, CarrierLocationAreaCode> lacCodes = null;
        
        if(values == null){
            lacCodes = Collections.emptyMap();
            return lacCodes;
        }
        
        lacCodes = new HashMap<>(values.size());
        for(CarrierLocationAreaCodeValue val : values){
            CarrierLocationAreaCode data = new CarrierLocationAreaCode(val);
            lacCodes.put((Integer) data.getVObject("local_area_code_id"), data);
        }
        CacheUtilities.putBillingCache("lacCodes", lacCodes);
        return lacCodes;
    }

    /* CarrierIMSIRange */

    public static CarrierIMSIRange getCarrierIMSIRange(String code) {
        // Null returns null. Otherwise the lookup uses the exact key string that getCarrierIMSIKey
        // builds, untrimmed.
        if(code == null)
            return null;

        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if (carrierImsiCodes == null) {
            carrierImsiCodes = initCarrierImsiRanges();
        }
        return carrierImsiCodes.get(code);
    }

    public static List<CarrierIMSIRange> getCarrierIMSIRanges() {
        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if (carrierImsiCodes == null) {
            carrierImsiCodes = initCarrierImsiRanges();
        }
        List<CarrierIMSIRange> list = new ArrayList<>(carrierImsiCodes.values());
        Collections.sort(list);
        return list;

    }

    /**
     * Adds the IMSI range under getCarrierIMSIKey when that key is new. There are no combo models
     * for IMSI ranges.
     */
    public static void addCarrierIMSIRangeCache(CarrierIMSIRange cd) {
        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if(carrierImsiCodes == null) {
            carrierImsiCodes = initCarrierImsiRanges();
        }
        String key = cd.getCarrierIMSIKey();
        if (!carrierImsiCodes.containsKey(key)) {
            carrierImsiCodes.put(key, cd);
        }
    }

    public static void removeCarrierIMSIRangeCache(CarrierIMSIRange cd) {
        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if(carrierImsiCodes == null) {
            return;
        }
        carrierImsiCodes.remove(cd.getCarrierIMSIKey());
    }

    /**
     * Wraps each IMSI range value and keys it by getCarrierIMSIKey. A null from the delegate is
     * not cached.
     */
    private static Map<String, CarrierIMSIRange> initCarrierImsiRanges(){
        List<CarrierIMSIRangeValue> values = (List<CarrierIMSIRangeValue>) BillingDelegates.get(BillingDelegates.CARRIER_IMSI_RANGE);
        Map<String, CarrierIMSIRange> carrierImsiCodes = null;

        if(values == null) {
            carrierImsiCodes = Collections.emptyMap();
            return carrierImsiCodes;
        }

        carrierImsiCodes = new HashMap<String, CarrierIMSIRange>(values.size());
        for(CarrierIMSIRangeValue val : values){
            CarrierIMSIRange data = new CarrierIMSIRange(val);
            carrierImsiCodes.put(data.getCarrierIMSIKey(), data);
        }
        CacheUtilities.putBillingCache("carrierImsiCodes", carrierImsiCodes);
        return carrierImsiCodes;
    }

    
    /* CarrierLineRange */
    
    public static CarrierLineRange getCarrierLineRange(String code) {
        // Null returns null. The lookup uses the key that getCarrierLineRangeKey builds.
        if(code == null)
            return null;

        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");

        if (carrierLineRange == null) {
            carrierLineRange = initCarrierLineRanges();
        }
        return carrierLineRange.get(code);
    }

    public static List<CarrierLineRange> getCarrierLineRanges() {
        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");
        
        if (carrierLineRange == null) {
            carrierLineRange = initCarrierLineRanges();
        }
        List<CarrierLineRange> list = new ArrayList<>(carrierLineRange.values());
        Collections.sort(list);
        return list;
        
    }
    
    /**
     * Adds the line range under getCarrierLineRangeKey when that key is new.
     */
    public static void addCarrierLineRangeCache(CarrierLineRange cd) {
        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");
        
        if(carrierLineRange == null) {
            carrierLineRange = initCarrierLineRanges();
        }
        String key = cd.getCarrierLineRangeKey();
        if (!carrierLineRange.containsKey(key)) {
            carrierLineRange.put(key, cd);
        }
    }
    
    public static void removeCarrierLineRangeCache(CarrierLineRange cd) {
        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");
        
        if(carrierLineRange == null) {
            return;
        }
        carrierLineRange.remove(cd.getCarrierLineRangeKey());
    }    
    
    /**
     * Wraps each line range value and keys it by getCarrierLineRangeKey. A null result returns an
     * uncached empty map.
     */
    private static Map<String, CarrierLineRange> initCarrierLineRanges(){
        List<CarrierLineRangeValue> values = (List<CarrierLineRangeValue>) BillingDelegates.get(BillingDelegates.CARRIER_LINE_RANGE);
        Map<String, CarrierLineRange> carrierLineRange = null;
        
        if(values == null) {
            carrierLineRange = Collections.emptyMap();
            return carrierLineRange;
        }

        carrierLineRange = new HashMap<String, CarrierLineRange>(values.size());
        for(CarrierLineRangeValue val : values){
            CarrierLineRange data = new CarrierLineRange(val);
            carrierLineRange.put(data.getCarrierLineRangeKey(), data);
        }
        CacheUtilities.putBillingCache("carrierLineRange", carrierLineRange);
        return carrierLineRange;
    }
    
    
    /* CarrierPointCode*/

    
    public static CarrierPointCode getCarrierPointCode(String code) {
        // Null returns null. The code is not trimmed, and the debug line wraps it in angle
        // brackets so that stray blanks show in the log.
        if(code == null)
            return null;

        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if (carrierPointCodes == null) {
            carrierPointCodes = initCarrierPointCodes();
        }

        DebugUtilities.debugln("       searching for point code >"+code+"<");

        return carrierPointCodes.get(code);
    }

    public static List<CarrierPointCode> getCarrierPointCodes() {
        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if (carrierPointCodes == null) {
            carrierPointCodes = initCarrierPointCodes();
        }
        List<CarrierPointCode> list = new ArrayList<>(carrierPointCodes.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Adds the point code under getCarrierPointCodeKey when that key is new.
     */
    public static void addCarrierPointCodeCache(CarrierPointCode cd) {
        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if(carrierPointCodes == null) {
            carrierPointCodes = initCarrierPointCodes();
        }
        String key = cd.getCarrierPointCodeKey();
        if (!carrierPointCodes.containsKey(key)) {
            carrierPointCodes.put(key, cd);
        }
    }

    public static void removeCarrierPointCodeCache(CarrierPointCode cd) {
        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if(carrierPointCodes == null) {
            return;
        }
        carrierPointCodes.remove(cd.getCarrierPointCodeKey());
    }    
    
    /**
     * Wraps each point code value and keys it by getCarrierPointCodeKey, logging each key between
     * angle brackets.
     */
    private static Map<String, CarrierPointCode> initCarrierPointCodes(){
        List<CarrierPointCodeValue> values =
                (List<CarrierPointCodeValue>) BillingDelegates.get(BillingDelegates.CARRIER_POINT_CODE);
        Map<String, CarrierPointCode> carrierPointCodes = null;
        
        if(values == null) {
            carrierPointCodes = Collections.emptyMap();
            return carrierPointCodes;
        }

        carrierPointCodes = new HashMap<String, CarrierPointCode>(values.size());
        for(CarrierPointCodeValue val : values){
            CarrierPointCode data = new CarrierPointCode(val);
            carrierPointCodes.put(data.getCarrierPointCodeKey(), data);
            DebugUtilities.debugln("       setting up point code >"+data.getCarrierPointCodeKey()+"<");
        }
        CacheUtilities.putBillingCache("carrierPointCodes", carrierPointCodes);
        return carrierPointCodes;
    }

    public static PTreeModel getEmailControlsTree() {
        // Flat tree of email controls under an "email_controls" label root.
        PLabelTreeNode root = new PLabelTreeNode("email_controls", "email_control");
        PTreeModel model = new PTreeModel(root);
        for(EmailControl data : getEmailControls()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<EmailControl> getEmailControls() {
        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if (emailControl == null) {
            emailControl = initEmailControl();
        }
        List<EmailControl> list = new ArrayList<>(emailControl.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Null returns null. Other codes are trimmed and looked up among keys built by getEmailKey.
     */
    public static EmailControl getEmailControl(String code) {
        if(code == null)
            return null;

        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if (emailControl == null) {
            emailControl = initEmailControl();
        }

        return emailControl.get(code.trim());
    }

    /**
     * Adds the control under getEmailKey when that key is new.
     */
    public static void addEmailControlCache(EmailControl cd) {
        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if(emailControl == null) {
            emailControl = initEmailControl();
        }
        String key = cd.getEmailKey();
        if (!emailControl.containsKey(key)) {
            emailControl.put(key, cd);
        }

    }

    /**
     * Removes by the object value of "email_key", which is expected to match the key getEmailKey
     * built.
     */
    public static void removeEmailControlCache(EmailControl cd) {
        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if(emailControl == null) {
            return;
        }
        emailControl.remove(cd.getVObject("email_key"));
        
    }

    /**
     * Wraps each email control value and keys it by getEmailKey. A null result is not cached.
     */
    private static Map<String, EmailControl> initEmailControl(){
        List<EmailControlValue> values = (List<EmailControlValue>) BillingDelegates.get(BillingDelegates.EMAIL_CONTROL);
        Map<String, EmailControl> emailControl = null;
        
        if(values == null) {
            emailControl = Collections.emptyMap();
            return emailControl;
        }

        emailControl = new HashMap<String, EmailControl>(values.size());
        for(EmailControlValue val : values){
            EmailControl data = new EmailControl(val);
            emailControl.put(data.getEmailKey(), data);
        }
        CacheUtilities.putBillingCache("emailControl", emailControl);
        return emailControl;
    }

    /* Email Address Type */

    public static PTreeModel getEmailAddressTypesTree() {
        // Flat tree of email address types under an "email_address_types" label root.
        PLabelTreeNode root = new PLabelTreeNode("email_address_types", "email_address_type");
        PTreeModel model = new PTreeModel(root);
        for(EmailAddressType data : getEmailAddressTypes()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    /**
     * Cached as a list, not a map. The cached list is sorted in place and returned itself, so
     * callers who change it also change the cache.
     */
    public static List<EmailAddressType> getEmailAddressTypes() {
        List<EmailAddressType> emailControl = (List<EmailAddressType>)
                CacheUtilities.getBillingCache("emailAddressTypes");

        if (emailControl == null) {
            emailControl = initEmailAddressType();
        }
        Collections.sort(emailControl);
        return emailControl;
    }

    /**
     * Uses contains, that is EmailAddressType.equals, to skip an address type already present.
     */
    public static void addEmailAddressTypeCache(EmailAddressType cd) {
        List<EmailAddressType> emailControl = (List<EmailAddressType>)
                CacheUtilities.getBillingCache("emailAddressTypes");

        if(emailControl == null) {
            emailControl = initEmailAddressType();
        }
        if (!emailControl.contains(cd)) {
            emailControl.add(cd);
        }

    }

    /**
     * Removes the first element equal to the given address type. It does nothing when the list was
     * never loaded.
     */
    public static void removeEmailAddressTypeCache(EmailAddressType cd) {
        List<EmailAddressType> emailControl = (List<EmailAddressType>)
                CacheUtilities.getBillingCache("emailAddressTypes");

        if(emailControl == null) {
            return;
        }
        emailControl.remove(cd);

    }

    /**
     * Builds the list in delegate order; sorting happens in getEmailAddressTypes. A null result
     * returns an uncached empty list.
     */
    private static List<EmailAddressType> initEmailAddressType(){
        List<EmailAddressTypeValue> values = (List<EmailAddressTypeValue>) BillingDelegates.get(BillingDelegates.EMAIL_ADDRESS_TYPE);
        List<EmailAddressType> emailAddressTypes = null;

        if(values == null) {
            emailAddressTypes = Collections.emptyList();
            return emailAddressTypes;
        }

        emailAddressTypes = new ArrayList<>(values.size());
        for(EmailAddressTypeValue val : values){
            EmailAddressType data = new EmailAddressType(val);
            emailAddressTypes.add(data);
        }
        CacheUtilities.putBillingCache("emailAddressTypes", emailAddressTypes);
        return emailAddressTypes;
    }

    public static PTreeModel getGSMConstantsTree() {
        // Flat tree of GSM constants under a "gsm_constants" label root.
        PLabelTreeNode root = new PLabelTreeNode("gsm_constants", "gsm_constants");
        PTreeModel model = new PTreeModel(root);
        for(GSMConstants data : getGSMConstants()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<GSMConstants> getGSMConstants() {
        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if (gsmConstants == null) {
            gsmConstants = initGSMConstants();
        }
        List<GSMConstants> list = new ArrayList<>(gsmConstants.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Null returns null. Other codes are trimmed and looked up by "plmn_id".
     */
    public static GSMConstants getGSMConstants(String code) {
        if(code == null)
            return null;

        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if (gsmConstants == null) {
            gsmConstants = initGSMConstants();
        }

        return gsmConstants.get(code.trim());
    }

    /**
     * Adds the constants under their "plmn_id" when that id is new.
     */
    public static void addGSMConstantsCache(GSMConstants cd) {
        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if(gsmConstants == null) {
            gsmConstants = initGSMConstants();
        }
        String key = cd.getV("plmn_id");
        if (!gsmConstants.containsKey(key)) {
            gsmConstants.put(key, cd);
        }

    }

    public static void removeGSMConstantsCache(GSMConstants cd) {
        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if(gsmConstants == null) {
            return;
        }
        gsmConstants.remove(cd.getVObject("plmn_id"));
        
    }

    /**
     * Wraps each GSM constants value and keys it by its "plmn_id" string.
     */
    private static Map<String, GSMConstants> initGSMConstants(){
        List<GSMConstantsValue> values = (List<GSMConstantsValue>) BillingDelegates.get(BillingDelegates.GSM_CONSTANTS);
        Map<String, GSMConstants> gsmConstants = null;
        
        if(values == null) {
            gsmConstants = Collections.emptyMap();
            return gsmConstants;
        }

        gsmConstants = new HashMap<String, GSMConstants>(values.size());
        for(GSMConstantsValue val : values){
            GSMConstants data = new GSMConstants(val);
            gsmConstants.put(data.getV("plmn_id"), data);
        }
        CacheUtilities.putBillingCache("gsmConstants", gsmConstants);
        return gsmConstants;
    }

    public static PTreeModel getDataServEquipTree() {
        // Flat tree of data service equipment under a "data_service_equipment" label root.
        PLabelTreeNode root = new PLabelTreeNode("data_service_equipment", "data_service_equipment");
        PTreeModel model = new PTreeModel(root);
        for(DataServiceEquipment data : getDataEquipment()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<DataServiceEquipment> getDataEquipment() {
        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if (dataEquipment == null) {
            dataEquipment = initDataEquipment();
        }
        List<DataServiceEquipment> list = new ArrayList<>(dataEquipment.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Finds the equipment whose "message_source_type" matches that field of the given data service
     * message. Null messages return null.
     */
    public static DataServiceEquipment getDataEquipment(DataServiceMessages code) {
        if(code == null)
            return null;

        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if (dataEquipment == null) {
            dataEquipment = initDataEquipment();
        }

        return dataEquipment.get(code.getV("message_source_type"));
    }

    /**
     * Adds the equipment under its "message_source_type" when that type is new.
     */
    public static void addDataEquipmentCache(DataServiceEquipment cd) {
        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if(dataEquipment == null) {
            dataEquipment = initDataEquipment();
        }
        String key = cd.getV("message_source_type");
        if (!dataEquipment.containsKey(key)) {
            dataEquipment.put(key, cd);
        }

    }

    public static void removeDataEquipmentCache(DataServiceEquipment cd) {
        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if(dataEquipment == null) {
            return;
        }
        dataEquipment.remove(cd.getV("message_source_type"));
        
    }

    /**
     * Wraps each equipment value and keys it by "message_source_type". A null result is not
     * cached.
     */
    private static Map<String, DataServiceEquipment> initDataEquipment(){
        List<DataServiceEquipmentValue> values = (List<DataServiceEquipmentValue>) BillingDelegates.get(BillingDelegates.DATA_SERVICE_EQUIPMENT);
        Map<String, DataServiceEquipment> dataEquipment = null;
        
        if(values == null) {
            dataEquipment = Collections.emptyMap();
            return dataEquipment;
        }

        dataEquipment = new HashMap<String, DataServiceEquipment>(values.size());
        for(DataServiceEquipmentValue val : values){
            DataServiceEquipment data = new DataServiceEquipment(val);
            dataEquipment.put(data.getV("message_source_type"), data);
        }
        CacheUtilities.putBillingCache("dataEquipment", dataEquipment);
        return dataEquipment;
    }
    
    public static PTreeModel getCalledNumberControlTree() {
        // Flat tree of called number controls under a "call_number_controls" label root.
        PLabelTreeNode root = new PLabelTreeNode("call_number_controls", "call_number_control");
        PTreeModel model = new PTreeModel(root);
        for(CallNumberControl data : getCalledNumberControls()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<CallNumberControl> getCalledNumberControls() {
        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if (calledNumberControl == null) {
            calledNumberControl = initCalledNumberControl();
        }
        List<CallNumberControl> list = new ArrayList<>(calledNumberControl.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Null returns null. Other codes are looked up by exact "dialed_digits", untrimmed.
     */
    public static CallNumberControl getCalledNumberControl(String code) {
        if(code == null)
            return null;

        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if (calledNumberControl == null) {
            calledNumberControl = initCalledNumberControl();
        }

        return calledNumberControl.get(code);
    }

    /**
     * Adds the control under its "dialed_digits" when those digits are new.
     */
    public static void addCalledNumberControlCache(CallNumberControl cd) {
        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if(calledNumberControl == null) {
            calledNumberControl = initCalledNumberControl();
        }
        String key = cd.getV("dialed_digits");
        if (!calledNumberControl.containsKey(key)) {
            calledNumberControl.put(key, cd);
        }
 
    }

    public static void removeCalledNumberControlCache(CallNumberControl cd) {
        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if(calledNumberControl == null) {
            return;
        }
        calledNumberControl.remove(cd.getVObject("dialed_digits"));
        
    }

    /**
     * Wraps each called number control value and keys it by its "dialed_digits" string.
     */
    private static Map<String, CallNumberControl> initCalledNumberControl(){
        List<CallNumberControlValue> values = (List<CallNumberControlValue>) BillingDelegates.get(BillingDelegates.CALLED_NUMBER_CONTROL);
        Map<String, CallNumberControl> calledNumberControl = null;
        
        if(values == null) {
            calledNumberControl = Collections.emptyMap();
            return calledNumberControl;
        }

        calledNumberControl = new HashMap<String, CallNumberControl>(values.size());
        for(CallNumberControlValue val : values){
            CallNumberControl data = new CallNumberControl(val);
            calledNumberControl.put(data.getV("dialed_digits"), data);
        }
        CacheUtilities.putBillingCache("calledNumberControl", calledNumberControl);
        return calledNumberControl;
    }

    public static PTreeModel getSystemUseNumberTree() {
        // Flat tree of system use numbers under a "system_use_numbers" label root.
        PLabelTreeNode root = new PLabelTreeNode("system_use_numbers", "system_use_number");
        PTreeModel model = new PTreeModel(root);
        for(SystemUseNumber data : getSystemUseNumbers()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }
   
// =============================================
// system_use_number    
// =============================================

   /**
    * Get ALL instances of SystemUseNumber.
    */
   public static List<SystemUseNumber> getSystemUseNumbers() {
      // The map under "systemUseNumber" is keyed by getSystemUseKey.
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         systemUseNumber = initSystemUseNumber();
      }
      List<SystemUseNumber> list = new ArrayList<SystemUseNumber>(systemUseNumber.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static SystemUseNumber getSystemUseNumber(final String code) {
      if (code == null) return null;
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         systemUseNumber = initSystemUseNumber();
      }

      return systemUseNumber.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addSystemUseNumberCache(final SystemUseNumber cd) {
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         systemUseNumber = initSystemUseNumber();
      }
      // The key comes from getSystemUseKey, and an existing key leaves the cache unchanged.
      final String key = cd.getSystemUseKey();
      if (!systemUseNumber.containsKey(key)) {
         systemUseNumber.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeSystemUseNumberCache(final SystemUseNumber cd) {
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         return;
      }
      systemUseNumber.remove(cd.getSystemUseKey());
   }

   /**
    * Loads the system use numbers through BillingDelegates.get and caches them.
    */
   private static Map<String, SystemUseNumber> initSystemUseNumber() {
      final List<SystemUseNumberValue> values = (List<SystemUseNumberValue>) BillingDelegates.get(BillingDelegates.SYSTEM_USE_NUMBER);
      Map<String, SystemUseNumber> systemUseNumber = null;
      if (values == null) {
         systemUseNumber = Collections.emptyMap();
         return systemUseNumber;
      }
      // Each system use number is keyed by getSystemUseKey. A null result returns an empty map
      // without caching it.
      systemUseNumber = new HashMap<String, SystemUseNumber>(values.size());
      for (SystemUseNumberValue val : values) {
         final SystemUseNumber data = new SystemUseNumber(val);
         systemUseNumber.put(data.getSystemUseKey(), data);
      }
      // Now that all SystemUseNumbers are loaded, push them to the cache
      CacheUtilities.putBillingCache("systemUseNumber", systemUseNumber);
      
      return systemUseNumber;
   }

   public static PTreeModel getReservedNumberTree() {
      // Flat tree of reserved numbers under a "reserved_numbers" label root, in sorted order.
      final PLabelTreeNode root = new PLabelTreeNode("reserved_numbers", "reserved_number");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<ReservedNumber> iter = getReservedNumbers().iterator();
      while (iter.hasNext()) {
         final ReservedNumber data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<ReservedNumber> getReservedNumbers() {
      // The map under "reservedNumber" is keyed by getReservedNumberKey.
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         reservedNumber = initReservedNumber();
      }
      List<ReservedNumber> list = new ArrayList<ReservedNumber>(reservedNumber.values());
      Collections.sort(list);
      return list;
   }
   
   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static ReservedNumber getReservedNumber(final String code) {
      if (code == null) return null;
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         reservedNumber = initReservedNumber();
      }

      return reservedNumber.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addReservedNumberCache(final ReservedNumber cd) {
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         reservedNumber = initReservedNumber();
      }
      // Keyed by getReservedNumberKey. Duplicates are ignored.
      final String key = cd.getReservedNumberKey();
      if (!reservedNumber.containsKey(key)) {
         reservedNumber.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeReservedNumberCache(final ReservedNumber cd) {
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         return;
      }
      reservedNumber.remove(cd.getReservedNumberKey());
   }

   /**
    * Loads the reserved numbers through BillingDelegates.get and caches them.
    */
   private static Map<String, ReservedNumber> initReservedNumber() {
      final List<ReservedNumberValue> values = (List<ReservedNumberValue>) BillingDelegates.get(BillingDelegates.RESERVED_NUMBER);
      Map<String, ReservedNumber> reservedNumber = null;
      if (values == null) {
         reservedNumber = Collections.emptyMap();
         return reservedNumber;
      }
      // Each reserved number is keyed by getReservedNumberKey. A null result returns an uncached
      // empty map.
      reservedNumber = new HashMap<String, ReservedNumber>(values.size());
      for (ReservedNumberValue val : values) {
         final ReservedNumber data = new ReservedNumber(val);
         reservedNumber.put(data.getReservedNumberKey(), data);
      }
      // Now that all ReservedNumbers are loaded, push them to the cache
      CacheUtilities.putBillingCache("reservedNumber", reservedNumber);
      return reservedNumber;
   }
   
   /**
    * Builds the tree of rate periods that are not tied to an item code.
    */
   public static PTreeModel getRatePeriodsTree() {
      final PLabelTreeNode root = new PLabelTreeNode("rate_periods", "rate_periods");

      // Define the model for the tree

      final PTreeModel model = new PTreeModel(root);

      Iterator<RatePeriods> iter = getRatePeriods().iterator();
      while (iter.hasNext()) {
         final RatePeriods data = iter.next();
         
         final String code = data.getV("item_code");
         // Only rate periods with an empty "item_code" go into the tree. Periods tied to an item
         // are left out and are reached through getRatePeriods(Item).
         if (TextUtilities.isEmpty(code)) {
            // Create the tree nodes for this data
            final PDataTreeNode node = new PDataTreeNode(data);

            // add this data node to its parent tree node
            root.add(node);
         }
      }
      return model;
   }   

   /**
    * Rate periods whose key starts with the item's code.
    */
   public static List<RatePeriods> getRatePeriods(Item itemData) {
      // An item with a null code gets a new empty list without the cache being touched.
      final String code = itemData.getV("item_code");
      if (code == null) return new ArrayList<RatePeriods>();
      
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }
      List<RatePeriods> dataVal = new ArrayList<RatePeriods>();
      for (String key : ratePeriods.keySet()) {
         // Compares the first five characters of each key with the item code. Example: key
         // "ABCDE07" matches code "ABCDE". A code of any other length never matches, since the
         // prefix is always five characters long.
         if (key.substring(0, 5).equals(code)) {
            final RatePeriods data = ratePeriods.get(key);
            dataVal.add(data);
         }
      }
      Collections.sort(dataVal);
      return dataVal;
   }
   
   /**
    * Returns every rate period, with or without an item code, as a new sorted list.
    */
   public static List<RatePeriods> getRatePeriods() {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }
      List<RatePeriods> list = new ArrayList<RatePeriods>(ratePeriods.values());
      Collections.sort(list);
      return list;
   }
   
   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static RatePeriods getRatePeriods(final String code) {
      // Null returns null. The lookup uses the exact key that getRatePeriodKey builds.
      if (code == null) return null;
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }

      return ratePeriods.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addRatePeriodsCache(final RatePeriods cd) {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }
      // Adds the period under getRatePeriodKey when that key is new.
      final String key = cd.getRatePeriodKey();
      if (!ratePeriods.containsKey(key)) {
         ratePeriods.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeRatePeriodsCache(final RatePeriods cd) {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         return;
      }
      ratePeriods.remove(cd.getRatePeriodKey());
   }

   /**
    * Removes by a key string that the caller already has, for callers that no longer hold the
    * RatePeriods object.
    */
   public static void removeRatePeriodsCache(final String key) {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         return;
      }
      ratePeriods.remove(key);
   }
   
   /**
    * Loads the rate periods through BillingDelegates.get and caches them.
    */
   private static Map<String, RatePeriods> initRatePeriods() {
      final List<RatePeriodsValue> values = (List<RatePeriodsValue>) BillingDelegates.get(BillingDelegates.RATE_PERIODS);
      Map<String, RatePeriods> ratePeriods = null;
      if (values == null) {
         ratePeriods = Collections.emptyMap();
         return ratePeriods;
      }
      // Each rate period is keyed by getRatePeriodKey. A null result is not cached.
      ratePeriods = new HashMap<String, RatePeriods>(values.size());
      for (RatePeriodsValue val : values) {
         final RatePeriods data = new RatePeriods(val);
         ratePeriods.put(data.getRatePeriodKey(), data);
      }
      // Now that all RatePeriods are loaded, push them to the cache
      CacheUtilities.putBillingCache("ratePeriods", ratePeriods);
      
      return ratePeriods;
   }   
   
   public static PTreeModel getNoticeControlTree() {
      // Flat tree of notice controls under a "notice_controls" label root.
      final PLabelTreeNode root = new PLabelTreeNode("notice_controls", "notice_control");

      // Define the model for the tree

      final PTreeModel model = new PTreeModel(root);

      Iterator<NoticeControl> iter = getNoticeControls().iterator();
      while (iter.hasNext()) {
         final NoticeControl data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   /**
    * Returns the notice controls as a new list sorted by their natural order. The cached map is a
    * TreeMap keyed by getNoticeControlKey.
    */
   public static List<NoticeControl> getNoticeControls() {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      List<NoticeControl> controls = new ArrayList<NoticeControl>(noticeControls.values());
      Collections.sort(controls);
      return controls;
   }

   /**
    * Collects each distinct sequence number once and sorts them. Example: controls with sequences
    * 3, 1 and 3 give [1, 3].
    */
   public static List<Integer> getNoticeControlSequences() {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      List<Integer> sequences = new ArrayList<Integer>(noticeControls.size());
      for (NoticeControl c : noticeControls.values()) {
         if (!sequences.contains(c.getSequence())) {
            sequences.add(c.getSequence());
         }
      }      
      Collections.sort(sequences);
      return sequences;
   }
   
   /**
    * Groups the distinct sequences by notice type. Example: type 1 with sequences 2, 1, 2 and type
    * 4 with sequence 5 give {1=[1, 2], 4=[5]}, each list sorted.
    */
   public static Map<Integer,List<Integer>> getNoticeControlSequencesByReminderType() {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      Map<Integer,List<Integer>> types = new HashMap<Integer,List<Integer>>();
      for (NoticeControl c : noticeControls.values()) {
         List<Integer> sequences = types.get(c.getNoticeType());
         if (sequences == null) {
            sequences = new ArrayList<Integer>(noticeControls.size());
            types.put(c.getNoticeType(), sequences);
         }
         if (!sequences.contains(c.getSequence())) {
            sequences.add(c.getSequence());
         }
      }
      for (Integer k : types.keySet()) {
         List<Integer> sequences = types.get(k);
         Collections.sort(sequences);
      }
      return types;
   }
   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static NoticeControl getNoticeControl(final String key) {
      // Null returns null. The lookup uses the exact key that getNoticeControlKey builds.
      if (key == null) return null;
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }

      return noticeControls.get(key);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addNoticeControlCache(final NoticeControl ctrl) {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      // Adds the control under getNoticeControlKey when that key is new.
      final String key = ctrl.getNoticeControlKey();
      if (!noticeControls.containsKey(key)) {
         noticeControls.put(key, ctrl);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeNoticeControlCache(final NoticeControl ctrl) {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         return;
      }
      noticeControls.remove(ctrl.getNoticeControlKey());
   }

   /**
    * Loads the notice controls through BillingDelegates.get and caches them.
    */
   private static Map<String, NoticeControl> initNoticeControls() {
      final List<NoticeControlValue> values = (List<NoticeControlValue>) BillingDelegates.get(BillingDelegates.NOTICE_CONTROL);
      Map<String, NoticeControl> controls = null;
      if (values == null) {
         controls = Collections.emptyMap();
         return controls;
      }
      // A TreeMap, so the values come out in key order before they are sorted by their natural
      // order.
      controls = new TreeMap<String, NoticeControl>();
      for (NoticeControlValue val : values) {
         final NoticeControl data = new NoticeControl(val);
         controls.put(data.getNoticeControlKey(), data);
      }
      // Now that notice controls are loaded, push them to the cache
      CacheUtilities.putBillingCache("noticeControls", controls);
      
      return controls;
   }

   public static int getNoticeControlTextLineLength() {
      try {
         // Any failure, including an unset option, since parseInt rejects null, gives the default
         // of 75 characters per line.
         return Integer.parseInt(OptionUtilities.get("notice_control_text_line_length", true));
      } catch (Exception e) {
         return 75;
      }
   }   
   
  
// =============================================
// suspension_system_codes    
// =============================================

   public static PTreeModel getSuspensionSystemTree() {
      // Flat tree of suspension system codes under a "suspension_system_codes" label root.
      final PLabelTreeNode root = new PLabelTreeNode("suspension_system_codes", "suspension_code");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<SuspensionSystem> iter = getSuspensionCodes().iterator();
      while (iter.hasNext()) {
         final SuspensionSystem data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<SuspensionSystem> getSuspensionCodes() {
      // The map under "suspensionCodes" is keyed by the Integer "reminder_type_code".
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         suspensionCodes = initSuspensionCode();
      }
      List<SuspensionSystem> list = new ArrayList<SuspensionSystem>(suspensionCodes.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static SuspensionSystem getSuspensionCode(final Integer code) {
      if (code == null) return null;
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         suspensionCodes = initSuspensionCode();
      }

      return suspensionCodes.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addSuspensionCodeCache(final SuspensionSystem cd) {
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         suspensionCodes = initSuspensionCode();
      }
      // The key is the Integer "reminder_type_code". Duplicates are ignored.
      final Integer key = (Integer) cd.getVObject("reminder_type_code");
      if (!suspensionCodes.containsKey(key)) {
         suspensionCodes.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeSuspensionCodeCache(final SuspensionSystem cd) {
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         return;
      }
      suspensionCodes.remove(cd.getVObject("reminder_type_code"));
   }

   /**
    * Loads the suspension codes through BillingDelegates.get and caches them.
    */
   private static Map<Integer, SuspensionSystem> initSuspensionCode() {
      final List<SuspensionSystemValue> values = (List<SuspensionSystemValue>) BillingDelegates.get(BillingDelegates.SUSPENSION_SYSTEM);
      Map<Integer, SuspensionSystem> suspensionCodes = null;
      if (values == null) {
         suspensionCodes = Collections.emptyMap();
         return suspensionCodes;
      }
      // Each suspension code is keyed by its Integer "reminder_type_code". A null result is not
      // cached.
      suspensionCodes = new HashMap<Integer, SuspensionSystem>(values.size());
      for (SuspensionSystemValue val : values) {
         final SuspensionSystem data = new SuspensionSystem(val);
         suspensionCodes.put((Integer)data.getVObject("reminder_type_code"), data);
      }
      // Now that all SuspensionCodes are loaded, push them to the cache
      CacheUtilities.putBillingCache("suspensionCodes", suspensionCodes);
      
      return suspensionCodes;
   }

// =============================================
// directory_assistance_rates    
// =============================================

   public static PTreeModel getDirectoryAssistanceRatesTree() {
      // Flat tree of directory assistance rates under a "directory_assistance_rates" label root.
      final PLabelTreeNode root = new PLabelTreeNode("directory_assistance_rates", "directory_assistance_rates");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<DirectoryAssistanceRates> iter = getDirectoryAssistanceRates().iterator();
      while (iter.hasNext()) {
         final DirectoryAssistanceRates data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<DirectoryAssistanceRates> getDirectoryAssistanceRates() {
      // The map under "dirAssistRates" is keyed by getDirectoryAssisanceRatesKey, a name used as
      // it stands.
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         dirAssistRates = initDirectoryAssistanceRates();
      }
      List<DirectoryAssistanceRates> list = new ArrayList<DirectoryAssistanceRates>(dirAssistRates.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static DirectoryAssistanceRates getDirectoryAssistanceRates(final String code) {
      if (code == null) return null;
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         dirAssistRates = initDirectoryAssistanceRates();
      }

      return dirAssistRates.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addDirectoryAssistanceRatesCache(final DirectoryAssistanceRates cd) {
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         dirAssistRates = initDirectoryAssistanceRates();
      }
      // Adds the rate under getDirectoryAssisanceRatesKey when that key is new.
      final String key = cd.getDirectoryAssisanceRatesKey();
      if (!dirAssistRates.containsKey(key)) {
         dirAssistRates.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeDirectoryAssistanceRatesCache(final DirectoryAssistanceRates cd) {
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         return;
      }
      dirAssistRates.remove(cd.getDirectoryAssisanceRatesKey());
   }

   /**
    * Loads the directory assistance rates through BillingDelegates.get and caches them.
    */
   private static Map<String, DirectoryAssistanceRates> initDirectoryAssistanceRates() {
      final List<DirectoryAssistanceRatesValue> values = (List<DirectoryAssistanceRatesValue>) BillingDelegates.get(BillingDelegates.DIRECTORY_ASSISTANCE_RATES);
      Map<String, DirectoryAssistanceRates> dirAssistRates = null;
      if (values == null) {
         dirAssistRates = Collections.emptyMap();
         return dirAssistRates;
      }
      // Each rate is keyed by getDirectoryAssisanceRatesKey. A null result returns an uncached
      // empty map.
      dirAssistRates = new HashMap<String, DirectoryAssistanceRates>(values.size());
      for (DirectoryAssistanceRatesValue val : values) {
         final DirectoryAssistanceRates data = new DirectoryAssistanceRates(val);
         dirAssistRates.put(data.getDirectoryAssisanceRatesKey(), data);
      }
      // Now that all DirectoryAssistanceRates are loaded, push them to the cache
      CacheUtilities.putBillingCache("dirAssistRates", dirAssistRates);
      return dirAssistRates;
   }
   
   
// =============================================
// manufacturer_code    
// =============================================

   public static PTreeModel getManufacturerCodeTree() {
      // Flat tree of manufacturer codes under a "manufacturer_codes" label root.
      final PLabelTreeNode root = new PLabelTreeNode("manufacturer_codes", "manufacturer_code");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<ManufacturerCode> iter = getManufacturerCodes().iterator();
      while (iter.hasNext()) {
         final ManufacturerCode data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<ManufacturerCode> getManufacturerCodes() {
      // The map under "manufactureCodes" is keyed by the Integer "manufacturer_code".
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         manufactureCodes = initManufacturerCode();
      }
      List<ManufacturerCode> list = new ArrayList<ManufacturerCode>(manufactureCodes.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static ManufacturerCode getManufacturerCode(final Integer code) {
      if (code == null) return null;
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         manufactureCodes = initManufacturerCode();
      }

      return manufactureCodes.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addManufacturerCodeCache(final ManufacturerCode cd) {
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         manufactureCodes = initManufacturerCode();
      }
      // The key is the Integer "manufacturer_code". Duplicates are ignored.
      final Integer key = (Integer) cd.getVObject("manufacturer_code");
      if (!manufactureCodes.containsKey(key)) {
         manufactureCodes.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeManufacturerCodeCache(final ManufacturerCode cd) {
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         return;
      }
      manufactureCodes.remove(cd.getVObject("manufacturer_code"));
   }

   /**
    * Loads the manufacturer codes through BillingDelegates.get and caches them.
    */
   private static Map<Integer,ManufacturerCode> initManufacturerCode() {
      final List<ManufacturerCodeValue> values = (List<ManufacturerCodeValue>) BillingDelegates.get(BillingDelegates.MANUFACTURER_CODE);
      Map<Integer, ManufacturerCode> manufactureCodes = null;
      if (values == null) {
         manufactureCodes = Collections.emptyMap();
         return manufactureCodes;
      }
      // Each manufacturer code is keyed by its Integer "manufacturer_code". A null result is not
      // cached.
      manufactureCodes = new HashMap<Integer, ManufacturerCode>(values.size());
      for (ManufacturerCodeValue val : values) {
         final ManufacturerCode data = new ManufacturerCode(val);
         manufactureCodes.put((Integer)data.getVObject("manufacturer_code"), data);
      }
      // Now that all ManufacturerCode are loaded, push them to the cache
      CacheUtilities.putBillingCache("manufactureCodes", manufactureCodes);
      return manufactureCodes;
   }

	/**
	 * Tree with three label sections under a "codes" root: clear codes, trouble codes and reserve
	 * reasons. Call back codes are cached but are not shown in this tree.
	 */
	public static PTreeModel getCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("codes", "code");
		PTreeModel model = new PTreeModel(root);
		PLabelTreeNode rootcc = new PLabelTreeNode("clear_codes", "clear_code");
		root.add(rootcc);
		for (ClearCode data : getClearCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			rootcc.add(node);
		}
		PLabelTreeNode roottc = new PLabelTreeNode("trouble_codes", "trouble_code");
		root.add(roottc);
		for (TroubleCode data : getTroubleCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			roottc.add(node);
		}
		PLabelTreeNode rootrrc = new PLabelTreeNode("reserve_reasons", "reserve_reason");
		root.add(rootrrc);
		for (ReserveReason data : getReserveReasons()) {
			PDataTreeNode node = new PDataTreeNode(data);
			rootrrc.add(node);
		}
		return model;
	}

	/**
	 * Returns the clear codes as a new sorted list, keyed by "clear_code" under "clearCodes".
	 */
	public static List<ClearCode> getClearCodes() {
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			clearCodes = initClearCodes();
		}
		List<ClearCode> list = new ArrayList<ClearCode>(clearCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null returns null. Other codes are trimmed before the lookup.
	 */
	public static ClearCode getClearCode(String code) {
		if (code == null)
			return null;
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			clearCodes = initClearCodes();
		}
		return clearCodes.get(code.trim());
	}

	public static void addClearCodesCache(ClearCode cd) {
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			clearCodes = initClearCodes();
		}
		// Adds the clear code under its "clear_code" when that code is new.
		String key = cd.getV("clear_code");
		if (!clearCodes.containsKey(key)) {
			clearCodes.put(key, cd);
		}
	}
	public static void removeClearCodesCache(ClearCode cd) {
		Map<String, ClearCode> clearCodes = (Map<String, ClearCode>) CacheUtilities.getBillingCache("clearCodes");
		if (clearCodes == null) {
			return;
		}
		clearCodes.remove(cd.getVObject("clear_code"));
	}
	/**
	 * Wraps each clear code value and keys it by "clear_code". A null result is not cached.
	 */
	private static Map<String, ClearCode> initClearCodes() {
		List<ClearCodeValue> values = (List<ClearCodeValue>) BillingDelegates.get(BillingDelegates.CLEAR_CODE);
		Map<String, ClearCode> clearCodes = null;
		if (values == null) {
			clearCodes = Collections.emptyMap();
			return clearCodes;
		}
		clearCodes = new HashMap(values.size());
		for (ClearCodeValue val : values) {
			ClearCode data = new ClearCode(val);
			clearCodes.put(data.getV("clear_code"), data);
		}
		CacheUtilities.putBillingCache("clearCodes", clearCodes);
		return clearCodes;
	}

	/**
	 * Null returns null. Other codes are trimmed and looked up by "call_back_code".
	 */
	public static CallBackCode getCallBackCode(String code) {
		if (code == null)
			return null;
		Map<String, CallBackCode> callBackCodes = (Map<String, CallBackCode>) CacheUtilities.getBillingCache("callBackCodes");
		if (callBackCodes == null) {
			callBackCodes = initCallBackCodes();
		}
		return callBackCodes.get(code.trim());
	}

	public static void addCallBackCodesCache(CallBackCode cd) {
		Map<String, CallBackCode> callBackCodes = (Map<String, CallBackCode>) CacheUtilities.getBillingCache("callBackCodes");
		if (callBackCodes == null) {
			callBackCodes = initCallBackCodes();
		}
		// Adds the call back code under its "call_back_code" when that code is new.
		String key = cd.getV("call_back_code");
		if (!callBackCodes.containsKey(key)) {
			callBackCodes.put(key, cd);
		}
	}
	public static void removeCallBackCodesCache(CallBackCode cd) {
		Map<String, CallBackCode> callBackCodes = (Map<String, CallBackCode>) CacheUtilities.getBillingCache("callBackCodes");
		if (callBackCodes == null) {
			return;
		}
		callBackCodes.remove(cd.getVObject("call_back_code"));
	}
	/**
	 * Wraps each call back code value and keys it by "call_back_code". A null result returns an
	 * uncached empty map.
	 */
	private static Map<String, CallBackCode> initCallBackCodes() {
		List<CallBackCodeValue> values = (List<CallBackCodeValue>) BillingDelegates.get(BillingDelegates.CALL_BACK_CODE);
		Map<String, CallBackCode> callBackCodes = null;
		if (values == null) {
			callBackCodes = Collections.emptyMap();
			return callBackCodes;
		}
		callBackCodes = new HashMap(values.size());
		for (CallBackCodeValue val : values) {
			CallBackCode data = new CallBackCode(val);
			callBackCodes.put(data.getV("call_back_code"), data);
		}
		CacheUtilities.putBillingCache("callBackCodes", callBackCodes);
		return callBackCodes;
	}

	/**
	 * Returns every trouble code as a new sorted list, whatever its level.
	 */
	public static List<TroubleCode> getTroubleCodes() {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		List<TroubleCode> list = new ArrayList<TroubleCode>(troubleCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Keeps trouble codes whose "code_level" is A or B, ignoring case. B codes therefore appear in
	 * both this list and the service level list.
	 */
	public static List<TroubleCode> getAccountLevelTroubleCodes() {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		List<TroubleCode> list = new ArrayList<TroubleCode>(CollectionUtils.select(troubleCodes.values(), new Predicate() {
			public boolean evaluate(Object obj) {
				if (obj instanceof TroubleCode) {
					// The level must be non-null, because equalsIgnoreCase is called on it.
					String lvl = ((TroubleCode)obj).getV("code_level");
					if (lvl.equalsIgnoreCase("A") || lvl.equalsIgnoreCase("B")) {
						return true;
					}
				}
				return false;
			}
		}));
		Collections.sort(list);
		return list;
	}

	/**
	 * Keeps trouble codes whose "code_level" is S or B, ignoring case, for service level screens.
	 */
	public static List<TroubleCode> getServiceLevelTroubleCodes() {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		List<TroubleCode> list = new ArrayList<TroubleCode>(CollectionUtils.select(troubleCodes.values(), new Predicate() {
			public boolean evaluate(Object obj) {
				if (obj instanceof TroubleCode) {
					String lvl = ((TroubleCode)obj).getV("code_level");
					if (lvl.equalsIgnoreCase("S") || lvl.equalsIgnoreCase("B")) {
						return true;
					}
				}
				return false;
			}
		}));
		Collections.sort(list);
		return list;
	}

	/**
	 * Null returns null. Other codes are trimmed before the lookup.
	 */
	public static TroubleCode getTroubleCode(String code) {
		if (code == null)
			return null;
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		return troubleCodes.get(code.trim());
	}

	public static void addTroubleCodesCache(TroubleCode cd) {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			troubleCodes = initTroubleCodes();
		}
		// Adds the trouble code under its "trouble_code" when that code is new.
		String key = cd.getV("trouble_code");
		if (!troubleCodes.containsKey(key)) {
			troubleCodes.put(key, cd);
		}
	}
	public static void removeTroubleCodesCache(TroubleCode cd) {
		Map<String, TroubleCode> troubleCodes = (Map<String, TroubleCode>) CacheUtilities.getBillingCache("troubleCodes");
		if (troubleCodes == null) {
			return;
		}
		troubleCodes.remove(cd.getVObject("trouble_code"));
	}
	/**
	 * Wraps each trouble code value and keys it by "trouble_code". A null result is not cached.
	 */
	private static Map<String, TroubleCode> initTroubleCodes() {
		List<TroubleCodeValue> values = (List<TroubleCodeValue>) BillingDelegates.get(BillingDelegates.TROUBLE_CODE);
		Map<String, TroubleCode> troubleCodes = null;
		if (values == null) {
			troubleCodes = Collections.emptyMap();
			return troubleCodes;
		}
		troubleCodes = new HashMap(values.size());
		for (TroubleCodeValue val : values) {
			TroubleCode data = new TroubleCode(val);
			troubleCodes.put(data.getV("trouble_code"), data);
		}
		CacheUtilities.putBillingCache("troubleCodes", troubleCodes);
		return troubleCodes;
	}

	/**
	 * The cache key here is "reserveReason", singular, and every reserve reason method uses that
	 * same key.
	 */
	public static List<ReserveReason> getReserveReasons() {
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			reserveReasons = initReserveReasons();
		}
		List<ReserveReason> list = new ArrayList<ReserveReason>(reserveReasons.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null returns null. Other codes are trimmed before the lookup.
	 */
	public static ReserveReason getReserveReason(String code) {
		if (code == null)
			return null;
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			reserveReasons = initReserveReasons();
		}
		return reserveReasons.get(code.trim());
	}

	public static void addReserveReasonsCache(ReserveReason cd) {
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			reserveReasons = initReserveReasons();
		}
		// Adds the reason under its "reserve_reason" string when that reason is new.
		String key = cd.getV("reserve_reason");
		if (!reserveReasons.containsKey(key)) {
			reserveReasons.put(key, cd);
		}
	}
	public static void removeReserveReasonsCache(ReserveReason cd) {
		Map<String, ReserveReason> reserveReasons = (Map<String, ReserveReason>) CacheUtilities.getBillingCache("reserveReason");
		if (reserveReasons == null) {
			return;
		}
		reserveReasons.remove(cd.getV("reserve_reason"));
	}
	private static Map<String, ReserveReason> initReserveReasons() {
		List<ReserveReasonValue> values = (List<ReserveReasonValue>) BillingDelegates.get(BillingDelegates.RESERVE_REASON);
		Map<String, ReserveReason> reserveReasons = null;
		if (values == null) {
			reserveReasons = Collections.emptyMap();
			return reserveReasons;
		}
		// Wraps each reserve reason value and keys it by "reserve_reason". A null result returns
		// an uncached empty map.
		reserveReasons = new HashMap(values.size());
		for (ReserveReasonValue val : values) {
			ReserveReason data = new ReserveReason(val);
			reserveReasons.put(data.getV("reserve_reason"), data);
		}
		CacheUtilities.putBillingCache("reserveReason", reserveReasons);
		return reserveReasons;
	}

	public static PTreeModel getServiceTypeTree() {
		// Flat tree of service types under a "service_types" label root.
		PLabelTreeNode root = new PLabelTreeNode("service_types", "service_type");
		PTreeModel model = new PTreeModel(root);
		for (ServiceType type : getServiceTypes()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	public static List<ServiceType> getServiceTypes() {
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			serviceTypes = initServiceTypes();
		}
		List<ServiceType> list = new ArrayList<ServiceType>(serviceTypes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Single lookup by Integer code, overloading the list getter's name. Null returns null.
	 */
	public static ServiceType getServiceTypes(Integer code) {
		if (code == null)
			return null;
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			serviceTypes = initServiceTypes();
		}
		return serviceTypes.get(code);
	}

	public static void addServiceTypesCache(ServiceType cd) {
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			serviceTypes = initServiceTypes();
		}
		// The key is the Integer "service_type_code". Duplicates are ignored.
		Integer key = (Integer)cd.getVObject("service_type_code");
		if (!serviceTypes.containsKey(key)) {
			serviceTypes.put(key, cd);
		}
	}
	public static void removeServiceTypesCache(ServiceType cd) {
		Map<Integer, ServiceType> serviceTypes = (Map<Integer, ServiceType>) CacheUtilities.getBillingCache("serviceTypes");
		if (serviceTypes == null) {
			return;
		}
		serviceTypes.remove(cd.getVObject("service_type_code"));
	}
	private static Map<Integer, ServiceType> initServiceTypes() {
		List<ServiceTypeValue> values = (List<ServiceTypeValue>) BillingDelegates.get(BillingDelegates.SERVICE_TYPE);
		Map<Integer, ServiceType> serviceTypes = null;
		if (values == null) {
			serviceTypes = Collections.emptyMap();
			return serviceTypes;
		}
		// Each service type is keyed by its Integer "service_type_code". A null result is not
		// cached.
		serviceTypes = new HashMap(values.size());
		for (ServiceTypeValue val : values) {
			ServiceType data = new ServiceType(val);
			serviceTypes.put((Integer)data.getVObject("service_type_code"), data);
		}
		CacheUtilities.putBillingCache("serviceTypes", serviceTypes);
		return serviceTypes;
	}

	public static PTreeModel getCycleTree() {
		// Flat tree of billing cycles under a "cycles" label root.
		PLabelTreeNode root = new PLabelTreeNode("cycles", "cycle");
		PTreeModel model = new PTreeModel(root);
		for (Cycle cy : getCycleCodes()) {
			PDataTreeNode node = new PDataTreeNode(cy);
			root.add(node);
		}
		return model;
	}

	public static List<Cycle> getCycleCodes() {
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			cycleCodes = initCycleCodes();
		}
		List<Cycle> list = new ArrayList<Cycle>(cycleCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Single lookup by Integer cycle number, overloading the list getter's name. Null returns
	 * null.
	 */
	public static Cycle getCycleCodes(Integer code) {
		if (code == null)
			return null;
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			cycleCodes = initCycleCodes();
		}
		return cycleCodes.get(code);
	}

	public static void addCycleCodesCache(Cycle cd) {
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			cycleCodes = initCycleCodes();
		}
		// The key is the Integer "cycle_number". Duplicates are ignored.
		Integer key = (Integer)cd.getVObject("cycle_number");
		if (!cycleCodes.containsKey(key)) {
			cycleCodes.put(key, cd);
		}
	}
	public static void removeCycleCodesCache(Cycle cd) {
		Map<Integer, Cycle> cycleCodes = (Map<Integer, Cycle>) CacheUtilities.getBillingCache("cycleCodes");
		if (cycleCodes == null) {
			return;
		}
		cycleCodes.remove(cd.getVObject("cycle_number"));
	}
	private static Map<Integer, Cycle> initCycleCodes() {
		List<CycleValue> values = (List<CycleValue>) BillingDelegates.get(BillingDelegates.CYCLE);
		Map<Integer, Cycle> cycleCodes = null;
		if (values == null) {
			cycleCodes = Collections.emptyMap();
			return cycleCodes;
		}
		// Each cycle is keyed by its Integer "cycle_number". A null result returns an uncached
		// empty map.
		cycleCodes = new HashMap(values.size());
		for (CycleValue val : values) {
			Cycle data = new Cycle(val);
			cycleCodes.put((Integer)data.getVObject("cycle_number"), data);
		}
		CacheUtilities.putBillingCache("cycleCodes", cycleCodes);
		return cycleCodes;
	}

	public static PTreeModel getMarketCodesTree() {
		// Flat tree of all markets under a "markets" label root, not limited to the user's
		// markets.
		PLabelTreeNode root = new PLabelTreeNode("markets", "market");
		PTreeModel model = new PTreeModel(root);
		for (Market cd : getMarketCodes()) {
			PDataTreeNode node = new PDataTreeNode(cd);
			root.add(node);
		}
		return model;
	}

	public static List<Market> getMarketCodes() {
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			marketCodes = initMarketCodes();
		}
		List<Market> list = new ArrayList<Market>(marketCodes.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Returns the "market_code" of each market the current user may use, in the sorted order of
	 * getMarketObjectsForUser.
	 */
	public static List<String> getMarketCodesForUser() {
		List<Market> markets = getMarketObjectsForUser();
		List<String> codes = new ArrayList<String>(markets.size());
		for (Market mkt : markets) {
			codes.add(mkt.getV("market_code"));
		}
		return codes;
	}

	public static List<Market> getMarketObjectsForUser() {
		// The user's markets are cached as a sorted list under "marketCodesForUser". After the
		// first call the list is returned as it is, without asking again, until the cache is
		// cleared.
		List<Market> marketCodes = (List<Market>) CacheUtilities.getBillingCache("marketCodesForUser");
		if (marketCodes != null) {
			return marketCodes;
		}
		// The current user's id is passed to the delegate, so the list holds only that user's
		// markets.
		List<MarketValue> marketsAllowed = (List<MarketValue>) BillingDelegates.get(BillingDelegates.MARKET, UserUtilities.getUserIdAsInt());
		marketCodes = new ArrayList(marketsAllowed.size());
			for (MarketValue mkt : marketsAllowed) {
				marketCodes.add(new Market(mkt));
			}
		Collections.sort(marketCodes);
		CacheUtilities.putBillingCache("marketCodesForUser", marketCodes);
		return marketCodes;
	}

	/**
	 * Null returns null. Other codes are trimmed before the lookup in the map of all markets.
	 */
	public static Market getMarket(String code) {
		if (code == null)
			return null;
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			marketCodes = initMarketCodes();
		}
		return marketCodes.get(code.trim());
	}

	/**
	 * Registers a combo model for market updates under "marketCodeModels".
	 */
	public static void addMarketsModel(PComboModel model) {
		List<PComboModel> marketCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("marketCodeModels");
		if (marketCodeModels == null) {
			marketCodeModels = new ArrayList<PComboModel>();
			CacheUtilities.putBillingCache("marketCodeModels", marketCodeModels);
		}
		marketCodeModels.add(model);
	}

	public static void addMarketCache(Market cd) {
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			marketCodes = initMarketCodes();
		}
		// Keyed by the "market_code" string. A new market is added to the map of all markets and
		// to each model; the per-user list is not changed.
		String key = cd.getV("market_code");
		if (!marketCodes.containsKey(key)) {
			marketCodes.put(key, cd);
			List<PComboModel> marketCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("marketCodeModels");
			if (marketCodeModels != null) {
				for (PComboModel model : marketCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}
		}
	}
	public static void removeMarketCache(Market cd) {
		Map<String, Market> marketCodes = (Map<String, Market>) CacheUtilities.getBillingCache("marketCodes");
		if (marketCodes == null) {
			return;
		}
		marketCodes.remove(cd.getVObject("market_code"));
		List<PComboModel> marketCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("marketCodeModels");
		if (marketCodeModels != null) {
			for (PComboModel model : marketCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}
	/**
	 * Wraps each market value and keys it by "market_code". A null result is not cached.
	 */
	private static Map<String, Market> initMarketCodes() {
		List<MarketValue> values = (List<MarketValue>) BillingDelegates.get(BillingDelegates.MARKET);
		Map<String, Market> marketCodes = null;
		if (values == null) {
			marketCodes = Collections.emptyMap();
			return marketCodes;
		}
		marketCodes = new HashMap(values.size());
		for (MarketValue val : values) {
			Market data = new Market(val);
			marketCodes.put(data.getV("market_code"), data);
		}
		CacheUtilities.putBillingCache("marketCodes", marketCodes);
		return marketCodes;
	}

	/**
	 * Not cached: fetches the users of one market on each call. A null result gives an immutable
	 * empty list, otherwise a sorted new list.
	 */
	public static List<MarketUser> getMarketUsers(String marketCode) {
		List<MarketUserValue> values = (List<MarketUserValue>) BillingDelegates.get(BillingDelegates.MARKET_USER, marketCode);
		List<MarketUser> marketCodes = null;
		if (values == null) {
			return Collections.emptyList();
		}
		marketCodes = new ArrayList(values.size());
		for (MarketUserValue val : values) {
			MarketUser data = new MarketUser(val);
			marketCodes.add(data);
		}
		Collections.sort(marketCodes);
		return marketCodes;
	}

	public static PTreeModel getHolidayAirtimeTree() {
		// Flat tree of holiday airtime dates under a "holiday_airtime_dates" label root.
		PLabelTreeNode root = new PLabelTreeNode("holiday_airtime_dates", "holiday_airtime");
		PTreeModel model = new PTreeModel(root);
		for (HolidayAirtime type : getHolidayAirtime()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	public static List<HolidayAirtime> getHolidayAirtime() {
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>) CacheUtilities.getBillingCache("holidayAirtime");
		if (holidayAirtime == null) {
			holidayAirtime = initHolidayAirtime();
		}
		List<HolidayAirtime> list = new ArrayList<HolidayAirtime>(holidayAirtime.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Date keys compare by their exact millisecond value, so the date passed must carry the same
	 * time part as the stored "holiday_date".
	 */
	public static HolidayAirtime getHolidayAirtime(Date dt) {
		if(dt == null)
			return null;
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>)CacheUtilities.getBillingCache("holidayAirtime");
		if(holidayAirtime == null) {
			holidayAirtime = initHolidayAirtime();
		}
		return holidayAirtime.get(dt);
	}

	public static void addHolidayAirtimeCache(HolidayAirtime cd) {
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>)CacheUtilities.getBillingCache("holidayAirtime");
		if(holidayAirtime == null) {
			holidayAirtime = initHolidayAirtime();
		}
		// The key is the Date object in "holiday_date". Duplicates are ignored.
		Date key = (Date)cd.getVObject("holiday_date");
		if(!holidayAirtime.containsKey(key)) {
			holidayAirtime.put(key, cd);
		}
	}

	public static void removeHolidayAirtimeCache(HolidayAirtime cd) {
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>)CacheUtilities.getBillingCache("holidayAirtime");
		if(holidayAirtime == null) 
			return;
		holidayAirtime.remove(cd.getVObject("holiday_date"));
	}

	private static Map<Date, HolidayAirtime> initHolidayAirtime() {
		List<HolidayAirtimeValue> values = (List<HolidayAirtimeValue>)BillingDelegates.get(BillingDelegates.HOLIDAY_AIRTIME);
		Map<Date, HolidayAirtime> holidayAirtime = null;
		if(values == null) {
			holidayAirtime = Collections.emptyMap();
			return holidayAirtime;
		}
		// Each holiday is keyed by its "holiday_date". A null result returns an uncached empty
		// map.
		holidayAirtime = new HashMap<Date, HolidayAirtime>(values.size());
		for(HolidayAirtimeValue val : values) {
			HolidayAirtime data = new HolidayAirtime(val);
			holidayAirtime.put((Date)data.getVObject("holiday_date"), data);
		}
		CacheUtilities.putBillingCache("holidayAirtime", holidayAirtime);
		return holidayAirtime;
	}

	public static PTreeModel getInternationalTPMTree() {
		// Flat tree of international toll plan entries under an "international_tpm" label root.
		PLabelTreeNode root = new PLabelTreeNode("international_tpm", "international_tpm");
		PTreeModel model = new PTreeModel(root);
		for(InternationalTPM tpm : getInternationalTPM()) {
			PDataTreeNode node = new PDataTreeNode(tpm);
			root.add(node);
		}
		return model;
	}

	public static List<InternationalTPM> getInternationalTPM() {
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) {
			international_tpm = initInternationalTPM();
		}
		List<InternationalTPM> list = new ArrayList<InternationalTPM>(international_tpm.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null returns null. The lookup uses the exact key that getUniqueTPMKey builds.
	 */
	public static InternationalTPM getInternationalTPM(String tpmKey) {
		if(tpmKey == null)
			return null;
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) {
			international_tpm = initInternationalTPM();
		}
		return international_tpm.get(tpmKey);
	}

	public static void addInternationalTPMCache(InternationalTPM tpm) {
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) {
			international_tpm = initInternationalTPM();
		}
		// Puts without checking for an existing entry, so a saved entry replaces the cached one
		// with the same unique key.
		String key = tpm.getUniqueTPMKey();
		international_tpm.put(key, tpm);
	}

	public static void removeInternationalTPMCache(InternationalTPM tpm) {
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) 
			return;
		international_tpm.remove(tpm.getUniqueTPMKey());
	}

	private static Map<String, InternationalTPM> initInternationalTPM() {
		List<InternationalTPMValue> values = (List<InternationalTPMValue>)BillingDelegates.get(BillingDelegates.INTERNATIONAL_TPM);
		Map<String, InternationalTPM> international_tpm = null;
		if(values == null) {
			international_tpm = Collections.emptyMap();
			return international_tpm;
		}
		// Each entry is keyed by getUniqueTPMKey, and the code, rate step and country abbreviation
		// of each are written to the debug log.
		international_tpm = new HashMap<String, InternationalTPM>(values.size());
		for(InternationalTPMValue val : values) {
			InternationalTPM data = new InternationalTPM(val);
			DebugUtilities.debugln("   adding int tpm = key = "+data.getUniqueTPMKey()+"  "+val.getInternationalCode()+"-"+val.getRateStep()+"-"+val.getCountryAbbreviation()+" >"+data.toString());
			international_tpm.put(data.getUniqueTPMKey(), data);
		}
		CacheUtilities.putBillingCache("international_tpm", international_tpm);
		return international_tpm;
	}

	// Packages
	// ******************************************************************************

	public static PTreeModel getPackagesTree() {
		// Two-level tree: each package header node gets one "package_groups" label child, and that
		// label holds the package's groups.
		PLabelTreeNode root = new PLabelTreeNode("packages", "package_header");
		PTreeModel model = new PTreeModel(root);
		for(PackageHeader hdr : getPackages()) {
			PDataTreeNode node = new PDataTreeNode(hdr);
			root.add(node);
			PLabelTreeNode root2 = new PLabelTreeNode("package_groups", "package_group");
			node.add(root2);
			for(PackageGroup grp : hdr.getPackageGroups()) {
				PDataTreeNode node2 = new PDataTreeNode(grp);
				root2.add(node2);
			}
		}
		return model;
	}

	/**
	 * Selects packages for a service order. When a plan is given, only packages linked to that
	 * plan pass. Each package's linked item must not be hidden and must pass the item filters for
	 * the four values.
	 */
	public static List<PackageHeader> getPackagesFilteredForServiceOrder(final String plan, final Integer cycle, final Integer servType, final String provType, final String market) {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		List<PackageHeader> list = new ArrayList<PackageHeader>(CollectionUtils.select(packages.values(), new Predicate() {
			private java.util.List<String> compatiblePackages = null;
			{
				if(!TextUtilities.isEmpty(plan)) {
					// The compatible package ids are cached under "link_packages_" followed by the
					// plan code, so each plan is fetched from the delegate once per cache
					// lifetime.
					compatiblePackages = (java.util.List<String>)CacheUtilities.getBillingCache("link_packages_"+plan);
					if(compatiblePackages == null) {
						compatiblePackages = BillingDelegates.getPackagesLinkCompatibleWithPlan(plan);
						CacheUtilities.putBillingCache("link_packages_"+plan, compatiblePackages);
						DebugUtilities.debugln(" adding to cache packages compatiable list for plan "+plan+" is "+compatiblePackages);
					}
					DebugUtilities.debugln(" packages compatiable list for plan "+plan+" is "+compatiblePackages);
				}
			}

			public boolean evaluate(Object obj) {
				if(obj instanceof com.valvirio.billing.data.PackageHeader) {
					if(compatiblePackages != null) {
						String packId = ((com.valvirio.billing.data.PackageHeader)obj).getV("package_id");
						DebugUtilities.debugln(" checking "+packId+" contains "+compatiblePackages.contains(packId));
						if(!compatiblePackages.contains(packId))
							return false;
					}
					Item item = ((com.valvirio.billing.data.PackageHeader)obj).getLinkedItem();
					// A null visible flag counts as visible here. Only an explicit false hides the
					// package.
					Boolean visible = (Boolean)item.getVObject("visible_in_service_order");
					if(visible != null && !visible) {
						return false;
					}
					if(((com.valvirio.billing.data.PackageHeader)obj).getLinkedItem().isItemFiltered())
						return ((com.valvirio.billing.data.PackageHeader)obj).getLinkedItem().isItemValidForFilters(cycle, servType, provType, market);
					else
						return true;
				}
				return false;
			}
		}));
		Collections.sort(list);
		return list;
	}

	/**
	 * Returns all package headers as a new sorted list, each already carrying its groups and their
	 * details.
	 */
	public static List<PackageHeader> getPackages() {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		List<PackageHeader> list = new ArrayList<PackageHeader>(packages.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Null returns null. Other ids are trimmed before the lookup by "package_id".
	 */
	public static PackageHeader getPackage(String id) {
		if(id == null)
			return null;
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		return packages.get(id.trim());
	}

	public static void addPackageCache(PackageHeader ph) {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		// Keyed by the "package_id" string. A new package is also appended to each model under
		// "packageModels".
		String key = ph.getV("package_id");
		if(!packages.containsKey(key)) {
			packages.put(key, ph);
			List<PComboModel> packageModels = (List<PComboModel>)CacheUtilities.getBillingCache("packageModels");
			if(packageModels != null) {
				for(PComboModel model : packageModels) {
					model.addElement(ph, ph.getKey());
				}
			}
		}
	}

	public static void removePackageCache(PackageHeader ph) {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) 
			return;
		packages.remove(ph.getVObject("package_id"));
		List<PComboModel> packageModels = (List<PComboModel>)CacheUtilities.getBillingCache("packageModels");
		if(packageModels != null) {
			for(PComboModel model : packageModels) {
				model.removeElement(ph, ph.getKey());
			}
		}
	}

	/**
	 * Builds packages in three passes. Details are grouped by getPackageDetailKey. Groups receive
	 * their details through getPackageGroupDetailKey and are then grouped by "package_id". Headers
	 * receive their groups by "package_id". Groups and headers without a match get new empty
	 * lists.
	 */
	private static Map<String, PackageHeader> initPackages() {
		Map<String, List<PackageDetail>> details = null;
		List<PackageDetailValue> detailVals = (List<PackageDetailValue>)BillingDelegates.get(BillingDelegates.PACKAGE_DETAIL);
		if(detailVals == null) {
			// With no detail rows, an empty map is used so the group pass can still look up
			// details and finds none.
			details = Collections.emptyMap();
		} else {
			details = new HashMap<String, List<PackageDetail>>(detailVals.size());
		}
		if(detailVals != null) {
			for(PackageDetailValue val : detailVals) {
				PackageDetail data = new PackageDetail(val);
				List<PackageDetail> det = details.get(data.getPackageDetailKey());
				if(det == null) {
					det = new ArrayList<PackageDetail>();
					details.put(data.getPackageDetailKey(), det);
				}
				det.add(data);
			}
		}

		Map<String, List<PackageGroup>> groups = null;
		List<PackageGroupValue> groupVals = (List<PackageGroupValue>)BillingDelegates.get(BillingDelegates.PACKAGE_GROUP);
		if(groupVals == null) {
			groups = Collections.emptyMap();
		} else {
			groups = new HashMap<String, List<PackageGroup>>(groupVals.size());
		}
		if(groupVals != null) {
			for(PackageGroupValue val : groupVals) {
				PackageGroup data = new PackageGroup(val);
				List<PackageDetail> dts = details.get(data.getPackageGroupDetailKey());
				if(dts == null) {
					dts = new ArrayList<PackageDetail>();
				}
				data.setGroupDetails(dts);
				List<PackageGroup> grps = groups.get(data.getV("package_id"));
				if(grps == null) {
					grps = new ArrayList<PackageGroup>();
					groups.put(data.getV("package_id"), grps);
				}
				grps.add(data);
			}
		}

		List<PackageHeaderValue> hdrVals = (List<PackageHeaderValue>)BillingDelegates.get(BillingDelegates.PACKAGE_HEADER);
		Map<String, PackageHeader> packages = null;
		// Without headers there is nothing to cache, and an uncached empty map is returned even if
		// details and groups were read.
		if(hdrVals == null) {
			packages = Collections.emptyMap();
			return packages;
		}

		packages = new HashMap<String, PackageHeader>(hdrVals.size());
		for(PackageHeaderValue val : hdrVals) {
			PackageHeader data = new PackageHeader(val);
			List<PackageGroup> grps = groups.get(data.getVObject("package_id"));
			if(grps == null) {
				grps = new ArrayList<PackageGroup>();
			}
			data.setPackageGroups(grps);
			packages.put(data.getV("package_id"), data);
		}
		CacheUtilities.putBillingCache("packages", packages);
		return packages;
	}


	public static PTreeModel getCPNIQuestionTree() {
		// Flat tree of customer network information questions under a "cpni_questions" label root.
		PLabelTreeNode root = new PLabelTreeNode("cpni_questions", "cpni_question");
		PTreeModel model = new PTreeModel(root);
		for(CPNIQuestion quest : getCPNIQuestions()) {
			PDataTreeNode node = new PDataTreeNode(quest);
			root.add(node);
		}
		return model;
	}

	/**
	 * Cached as a list, which is sorted in place and returned itself. Changes the caller makes to
	 * it change the cache.
	 */
	public static java.util.List<CPNIQuestion> getCPNIQuestions() {
		List<CPNIQuestion> questions = (List<CPNIQuestion>)CacheUtilities.getBillingCache("cpni_questions");
		if(questions == null) {
			questions = initCPNIQuestions();
		}
		Collections.sort(questions);
		return questions;
	}

	public static void addCPNIQuestionsCache(CPNIQuestion quest) {
		List<CPNIQuestion> questions = (List<CPNIQuestion>)CacheUtilities.getBillingCache("cpni_questions");
		if(questions == null) {
			questions = initCPNIQuestions();
		}
		// Adds the question only when no equal question is already in the list.
		if(!questions.contains(quest))
			questions.add(quest);
	}

	public static void removeCPNIQuestionsCache(CPNIQuestion quest) {
		List<CPNIQuestion> questions = (List<CPNIQuestion>)CacheUtilities.getBillingCache("cpni_questions");
		if(questions == null) 
			return;
		questions.remove(quest);
	}

	/**
	 * Builds the question list in delegate order and caches it. A null result returns an uncached
	 * empty list.
	 */
	private static List<CPNIQuestion> initCPNIQuestions() {
		List<CustomerProprietaryNetworkInformationQuestionValue> values = (List<CustomerProprietaryNetworkInformationQuestionValue>)BillingDelegates.get(BillingDelegates.CPNI_QUESTION);
		List<CPNIQuestion> questions = null;
		if(values == null) {
			questions = Collections.emptyList();
			return questions;
		}
		questions = new ArrayList<CPNIQuestion>(values.size());
		for(com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue val : values) {
			CPNIQuestion data = new CPNIQuestion(val);
			questions.add(data);
		}
		CacheUtilities.putBillingCache("cpni_questions", questions);
		return questions;
	}

   public static PTreeModel getNotificationTextTree() {
		// Flat tree of note text types under a "notification_types" label root.
		PLabelTreeNode root = new PLabelTreeNode("notification_types", "note_text_type");
		PTreeModel model = new PTreeModel(root);
		for(NoteTextType type : getNoteTextTypes()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the note text types as a new sorted list, keyed by getNoteTextType under
	 * "noteTextType".
	 */
	public static java.util.List<NoteTextType> getNoteTextTypes() {
		Map<String, NoteTextType> noteTextType = (Map<String, NoteTextType>)CacheUtilities.getBillingCache("noteTextType");
		if(noteTextType == null) {
			noteTextType = initNoteTextType();
		}
		java.util.List<NoteTextType> list = new ArrayList<NoteTextType>(noteTextType.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Each type is keyed by getNoteTextType. A null result is not cached.
	 */
	private static Map<String, NoteTextType> initNoteTextType() {
		List<NoteTextTypeValue> noteTextTypeValues = (List<NoteTextTypeValue>)BillingDelegates.get(BillingDelegates.NOTE_TEXT_TYPE);
		Map<String, NoteTextType> noteTextType = null;
		if(noteTextTypeValues == null) {
			noteTextType = Collections.emptyMap();
			return noteTextType;
		}
		noteTextType = new HashMap<String, NoteTextType>(noteTextTypeValues.size());
		for(NoteTextTypeValue val : noteTextTypeValues) {
			NoteTextType data = new NoteTextType(val);
			noteTextType.put(data.getNoteTextType(), data);
		}
		CacheUtilities.putBillingCache("noteTextType", noteTextType);
		return noteTextType;
	}

	/**
	 * Asks the delegate every time. It is false for no rows, and false for several rows whose
	 * first line is blank. Example: one blank line gives true, but two lines with the first blank
	 * give false.
	 */
	public static boolean doesNotificationTextExist(String type) {
		java.util.List<NotificationTextValue> values = (java.util.List<NotificationTextValue>)BillingDelegates.get(BillingDelegates.NOTIFICATION_TEXT, type);
      if(values == null) return false;
      if(values.size() < 1) return false;
      if(values.size() > 1 && TextUtilities.isEmpty(values.get(0).getLineData()))
	      return false;
      return true;
	}
	
	/**
	 * Without reset, it returns the cached text for the type if there is one. Otherwise it fetches
	 * again and caches a new map holding only this type, which drops any other type cached before.
	 * With no rows, a text with no lines is returned and nothing is cached.
	 */
	public static NotificationText getNotificationText(String type, boolean reset) {
		Map<String, NotificationText> notificationTexts = (Map<String, NotificationText>)CacheUtilities.getBillingCache("notification_text");
		if(notificationTexts != null && !reset) {
			NotificationText text = notificationTexts.get(type);
			if(text != null) return text;
		}
		
		notificationTexts = new TreeMap<String, NotificationText>();
		java.util.List<NotificationTextValue> values = (java.util.List<NotificationTextValue>)BillingDelegates.get(BillingDelegates.NOTIFICATION_TEXT, type);
		java.util.List<NotificationTextLine> notificationtext = null;
                if(values == null) {
                                  return new NotificationText(type);
				  } 

		
				notificationtext = new ArrayList<NotificationTextLine>(values.size());
		for(NotificationTextValue val : values) {
			NotificationTextLine data = new NotificationTextLine(val);
			notificationtext.add(data);
		}
		NotificationText text = new NotificationText(type, notificationtext);
		notificationTexts.put(type,text);
		CacheUtilities.putBillingCache("notification_text", notificationTexts);
		return text;
	}

	public static PTreeModel getMobileToMobileExtraLineRangeTree() {
		// Flat tree of mobile to mobile extra line ranges under a
		// "mobile_to_mobile_extra_line_ranges" label root.
		PLabelTreeNode root = new PLabelTreeNode("mobile_to_mobile_extra_line_ranges", "mobile_to_mobile_extra_line_range");
		PTreeModel model = new PTreeModel(root);
		for(MobileToMobileExtraLineRange type : getMobileToMobileExtraLineRanges()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	/**
	 * Returns the ranges as a new sorted list, keyed by getUniqueKey in a TreeMap.
	 */
	public static List<MobileToMobileExtraLineRange> getMobileToMobileExtraLineRanges() {
		Map<String, MobileToMobileExtraLineRange> ranges = (Map<String, MobileToMobileExtraLineRange>)CacheUtilities.getBillingCache("mobile_to_mobile_extra_line_ranges");
		if(ranges == null) {
			ranges = initMobileToMobileExtraLineRanges();
		}
		List<MobileToMobileExtraLineRange> questList = new ArrayList<MobileToMobileExtraLineRange>(ranges.values());
		Collections.sort(questList);
		return questList;
	}

	public static void addMobileToMobileExtraLineRangesCache(MobileToMobileExtraLineRange range) {
		Map<String, MobileToMobileExtraLineRange> ranges = (Map<String, MobileToMobileExtraLineRange>)CacheUtilities.getBillingCache("mobile_to_mobile_extra_line_ranges");
		if(ranges == null) {
			ranges = initMobileToMobileExtraLineRanges();
		}
		// Adds the range under its unique key when that key is new.
		if(!ranges.containsKey(range.getUniqueKey()))
			ranges.put(range.getUniqueKey(), range);
	}

	public static void removeMobileToMobileExtraLineRangesCache(MobileToMobileExtraLineRange range) {
		Map<String, MobileToMobileExtraLineRange> ranges = (Map<String, MobileToMobileExtraLineRange>)CacheUtilities.getBillingCache("mobile_to_mobile_extra_line_ranges");
		if(ranges == null) 
			return;
		ranges.remove(range.getUniqueKey());
	}

	/**
	 * Keys each range by getUniqueKey in a TreeMap. A null result returns an empty map without
	 * caching.
	 */
	private static Map<String, MobileToMobileExtraLineRange> initMobileToMobileExtraLineRanges() {
		List<MobileToMobileExtraLineRangeValue> values = (List<MobileToMobileExtraLineRangeValue>)BillingDelegates.get(BillingDelegates.MOBILE_TO_MOBILE_EXTRA_LINE_RANGE);
		Map<String, MobileToMobileExtraLineRange> ranges = null;
		if(values == null) {
			return Collections.emptyMap();
		}
		ranges = new TreeMap<String, MobileToMobileExtraLineRange>();
		for(MobileToMobileExtraLineRangeValue val : values) {
			MobileToMobileExtraLineRange data = new MobileToMobileExtraLineRange(val);
			ranges.put(data.getUniqueKey(), data);
		}
		CacheUtilities.putBillingCache("mobile_to_mobile_extra_line_ranges", ranges);
		return ranges;
	}

	/**
	 * Returns the usage type masters as a new sorted list, keyed by their Integer usage id.
	 */
	public static List<UsageTypeMaster> getUsageTypeMasters() {
		Map<Integer, UsageTypeMaster> ranges = (Map<Integer, UsageTypeMaster>)CacheUtilities.getBillingCache("usage_type_masters");
		if(ranges == null) {
			ranges = initUsageTypeMasters();
		}
		List<UsageTypeMaster> questList = new ArrayList<UsageTypeMaster>(ranges.values());
		Collections.sort(questList);
		return questList;
	}

	/**
	 * Looks up by Integer usage id with no null guard.
	 */
	public static UsageTypeMaster getUsageTypeMaster(Integer id) {
		Map<Integer, UsageTypeMaster> ranges = (Map<Integer, UsageTypeMaster>)CacheUtilities.getBillingCache("usage_type_masters");
		if(ranges == null) {
			ranges = initUsageTypeMasters();
		}
		return ranges.get(id);
	}

	/**
	 * Keys each master by getUsageId. A null result is returned uncached.
	 */
	private static Map<Integer, UsageTypeMaster> initUsageTypeMasters() {
		List<UsageTypeMasterValue> values = (List<UsageTypeMasterValue>)BillingDelegates.get(BillingDelegates.USAGE_TYPE_MASTER);
		Map<Integer, UsageTypeMaster> ranges = null;
		if(values == null) {
			return Collections.emptyMap();
		}
		ranges = new HashMap<Integer, UsageTypeMaster>();
		for(UsageTypeMasterValue val : values) {
			UsageTypeMaster data = new UsageTypeMaster(val);
			ranges.put(data.getUsageId(), data);
		}
		CacheUtilities.putBillingCache("usage_type_masters", ranges);
		return ranges;
	}




	public static PTreeModel getUsageNotificationListMasterTree() {
		// Flat tree of usage notification list masters under a "usage_notification_list_masters"
		// label root.
		PLabelTreeNode root = new PLabelTreeNode("usage_notification_list_masters", "usage_notification_list_master");
		PTreeModel model = new PTreeModel(root);
		for(UsageNotificationListMaster listMaster : getUsageNotificationListMasters()) {
			PDataTreeNode node = new PDataTreeNode(listMaster);
			root.add(node);
		}
		return model;
	}

	/**
	 * Cached as a list that is sorted in place and returned itself, so callers share it with the
	 * cache.
	 */
	public static List<UsageNotificationListMaster> getUsageNotificationListMasters() {
		List<UsageNotificationListMaster> listMasters = (List<UsageNotificationListMaster>)CacheUtilities.getBillingCache("usage_notification_list_masters");
		if(listMasters == null) {
			listMasters = initUsageNotificationListMasters();
		}
		Collections.sort(listMasters);
		return listMasters;
	}

	public static void addUsageNotificationListMastersCache(UsageNotificationListMaster listMaster) {
		List<UsageNotificationListMaster> listMasters = (List<UsageNotificationListMaster>) CacheUtilities.getBillingCache("usage_notification_list_masters");
		if (listMasters == null) {
			listMasters = initUsageNotificationListMasters();
		}
		// Skips a list master that is already present by equals.
		if (!listMasters.contains(listMaster)) {
			listMasters.add(listMaster);
		}
	}

	public static void removeUsageNotificationListMastersCache(UsageNotificationListMaster listMaster) {
		List<UsageNotificationListMaster> listMasters = (List<UsageNotificationListMaster>) CacheUtilities.getBillingCache("usage_notification_list_masters");
		if (listMasters == null) {
			return;
		}
		listMasters.remove(listMaster);
	}

	/**
	 * Builds the list from selector USAGE_NOTIFICATION_LIST_MASTER and stores it under "usage_notification_list_masters". A
	 * null from the delegate yields an empty list that is returned but not cached, so the next
	 * call asks the delegate again.
	 */
	private static List<UsageNotificationListMaster> initUsageNotificationListMasters() {
		List<UsageNotificationListMasterValue> values = (List<UsageNotificationListMasterValue>)
				BillingDelegates.get(BillingDelegates.USAGE_NOTIFICATION_LIST_MASTER);

		List<UsageNotificationListMaster> listMasters = null;
		if (values == null) {
			listMasters = Collections.emptyList();
			return listMasters;
		}

		listMasters = new ArrayList<UsageNotificationListMaster>(values.size());
		for (UsageNotificationListMasterValue val : values) {
			UsageNotificationListMaster data = new UsageNotificationListMaster(val);
			listMasters.add(data);
		}

		CacheUtilities.putBillingCache("usage_notification_list_masters", listMasters);
		return listMasters;
	}


	/**
	 * Returns the cached link list for an id, or fetches it when the map or the entry is missing.
	 * An id with no rows is never cached, so each call for it fetches again. It returns an
	 * immutable empty list only when no map existed and the fetch gave nothing.
	 */
	public static List<UsageTypeLinkList> getUsageTypeLinkList(Integer id) {
		Map<Integer, List<UsageTypeLinkList>> lists = (Map<Integer, List<UsageTypeLinkList>>) CacheUtilities
				.getBillingCache("usage_type_link_lists");
		List<UsageTypeLinkList> values = null;
		if (lists == null) {
			values = initUsageTypeLinkLists(id);
			if (values != null) {
				return values;
			}
			return Collections.emptyList();
		}

		values = lists.get(id);
		DebugUtilities.debugln("   get cache list for id "
				+ id
				+ " values "
				+ ((values == null) ? "null" : Integer.toString(values.size())));

		// Reached when the map exists but holds nothing for this id. The init returns a non-null
		// list, either the fetched rows or a new empty list.
		if (values == null) {
			values = initUsageTypeLinkLists(id);
			if (values != null) {
				DebugUtilities.debugln("   cached list values length is "
						+ values.size());
				return values;
			}
		}
		return values;

	}

	/**
	 * Fetches the rows for the id through selector USAGE_TYPE_LINK_LIST and stores the wrapped list in the shared
	 * map under that id. It creates a TreeMap when no map is cached yet. A null or empty result
	 * comes back as a fresh empty list and is not put in the map, so that id is fetched again on
	 * every call.
	 */
	private static List<UsageTypeLinkList> initUsageTypeLinkLists(Integer id) {
		DebugUtilities.debugln("   init list for  " + id);
		List<UsageTypeLinkListValue> values = (List<UsageTypeLinkListValue>)
				BillingDelegates.get(BillingDelegates.USAGE_TYPE_LINK_LIST, id);
		DebugUtilities.debugln("   init list length is "
				+ ((values == null) ? "null" : Integer.toString(values.size())));
		Map<Integer, List<UsageTypeLinkList>> lists = (Map<Integer, List<UsageTypeLinkList>>)
				CacheUtilities.getBillingCache("usage_type_link_lists");
		// This check runs before the map is created or stored, so an empty fetch leaves the cache
		// exactly as it was.
		if (values == null || values.size() < 1) {
			return new ArrayList<UsageTypeLinkList>();
		}

		if (lists == null) {
			lists = new TreeMap<Integer, List<UsageTypeLinkList>>();
		}
		List<UsageTypeLinkList> dataValues = new ArrayList<UsageTypeLinkList>(
				values.size());

		for (UsageTypeLinkListValue val : values) {
			UsageTypeLinkList data = new UsageTypeLinkList(val);
			dataValues.add(data);
		}
		lists.put(id, dataValues);
		DebugUtilities.debugln("   init adding list length is "
				+ dataValues.size() + " for id " + id);
		CacheUtilities.putBillingCache("usage_type_link_lists", lists);
		return dataValues;

	}


	/**
	 * Item filters for the item's "item_code" from selector ITEM_FILTERS. They are not cached, so every call
	 * fetches again. A null result gives a mutable empty list.
	 */
	public static List<ItemFilter> getItemFilters(Item item) {
		// Keyed by the item's "item_code". The delegate is called even when that code is null.
		List<ItemFilterValue> values = (List<ItemFilterValue>)
				BillingDelegates.get(BillingDelegates.ITEM_FILTERS, item
						.getV("item_code"));
		if (values == null) {
			return new ArrayList<ItemFilter>();
		}
		List<ItemFilter> dataObjs = new ArrayList<ItemFilter>(values.size());
		for (ItemFilterValue val : values) {
			ItemFilter data = new ItemFilter(val);
			dataObjs.add(data);
		}
		return dataObjs;
	}

	/**
	 * Tree of all FTP controls from selector FTP_CONTROL, sorted by their natural order, under a root
	 * labelled "ftp_controls".
	 */
	public static PTreeModel getFTPControlsTree() {
		PLabelTreeNode root = new PLabelTreeNode("ftp_controls", "ftp_control");
		PTreeModel model = new PTreeModel(root);

		// Not cached: every call fetches the controls from the delegate and sorts them before
		// building nodes.
		List<FTPControlValue> values = (List<FTPControlValue>) BillingDelegates
				.get(BillingDelegates.FTP_CONTROL);

		List<FTPControl> controls = new ArrayList<FTPControl>(values.size());
		for (FTPControlValue val : values) {
			FTPControl data = new FTPControl(val);
			controls.add(data);

		}
		Collections.sort(controls);

		for (FTPControl data : controls) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}

		return model;
	}


	/**
	 * Tree of the toll mileage bands for one toll plan from selector TOLL_MILEAGE_BAND, sorted, under a root
	 * labelled "toll_mileage_bands".
	 */
	public static PTreeModel getTollMileageBandsTree(String tollPlan) {
		PLabelTreeNode root = new PLabelTreeNode("toll_mileage_bands",
				"toll_mileage_band");
		PTreeModel model = new PTreeModel(root);

		// Fetched for one toll plan on every call, with nothing cached, and sorted before nodes
		// are added.
		List<TollMileageBandValue> values = (List<TollMileageBandValue>) BillingDelegates
				.get(BillingDelegates.TOLL_MILEAGE_BAND, tollPlan);

		List<TollMileageBand> bands = new ArrayList<TollMileageBand>(values
				.size());
		for (TollMileageBandValue val : values) {
			TollMileageBand data = new TollMileageBand(val);
			bands.add(data);
		}
		Collections.sort(bands);

		for (TollMileageBand data : bands) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}

		return model;
	}

	/**
	 * Builds a tree from an unassigned MDN query with the given conditions and a row limit. The
	 * rows found are logged, sorted and added as data nodes.
	 */
	public static PTreeModel getUnassignedMDNTree(
			List<UnassignedMDNSQLCondition> conds, Integer rows) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_mdn",
				"unassigned_mdn");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedMDNValue> values = BillingDelegates
				.getUnassignedMDNBySelection(conds, (rows));

		List<UnassignedMDN> dataList = new ArrayList<UnassignedMDN>(values
				.size());
		for (UnassignedMDNValue val : values) {
			UnassignedMDN data = new UnassignedMDN(val);
			dataList.add(data);
		}
		DebugUtilities.debugln(" MDN max rows found = " + dataList.size());
		Collections.sort(dataList);

		for (UnassignedMDN data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Same shape as the MDN tree, for unassigned MINs with a row limit.
	 */
	public static PTreeModel getUnassignedMINTree(
			List<UnassignedMINSQLCondition> conds, Integer rows) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_min",
				"unassigned_min");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedMINValue> values = BillingDelegates
				.getUnassignedMINBySelection(conds, (rows));

		List<UnassignedMIN> dataList = new ArrayList<UnassignedMIN>(values
				.size());
		for (UnassignedMINValue val : values) {
			UnassignedMIN data = new UnassignedMIN(val);
			dataList.add(data);
		}
		DebugUtilities.debugln(" MIN max rows found = " + dataList.size());
		Collections.sort(dataList);

		for (UnassignedMIN data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Same shape again for unassigned IMSIs, but with no row limit passed to the query.
	 */
	public static PTreeModel getUnassignedIMSITree(
			List<UnassignedIMSISQLCondition> conds) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_imsi",
				"unassigned_imsi");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedIMSIValue> values = BillingDelegates
				.getUnassignedIMSIBySelection(conds);

		List<UnassignedIMSI> dataList = new ArrayList<UnassignedIMSI>(values
				.size());
		for (UnassignedIMSIValue val : values) {
			UnassignedIMSI data = new UnassignedIMSI(val);
			dataList.add(data);
		}
		Collections.sort(dataList);

		for (UnassignedIMSI data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	/**
	 * Unassigned IP query, passing 255 as the second argument. Unlike the MDN, MIN and IMSI trees,
	 * the results are not sorted and stay in delegate order.
	 */
	public static PTreeModel getUnassignedIPTree(
			List<UnassignedIPSQLCondition> conds) {
		PLabelTreeNode root = new PLabelTreeNode("unassigned_ip",
				"unassigned_ip");
		PTreeModel model = new PTreeModel(root);

		List<UnassignedIPValue> values = BillingDelegates
				.getUnassignedIPBySelection(conds, 255);

		List<UnassignedIP> dataList = new ArrayList<UnassignedIP>(values.size());
		for (UnassignedIPValue val : values) {
			UnassignedIP data = new UnassignedIP(val);
			dataList.add(data);
		}

		for (UnassignedIP data : dataList) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}


	/**
	 * Early termination fees for a service type from selector EARLY_TERMINATION_FEES. With no code, a blank object is
	 * returned that is not data-enabled. With a code but no stored record, a new data-enabled
	 * object is returned, keyed with that service type code.
	 */
	public static EarlyTerminationFees getEarlyTerminationFees(
			ServiceType servTypeData) {
		Integer code = (Integer) servTypeData.getVObject("service_type_code");
		if (code == null) {
			return new EarlyTerminationFees();
		}
		EarlyTerminationFeesValue val = (EarlyTerminationFeesValue) BillingDelegates
				.get(BillingDelegates.EARLY_TERMINATION_FEES, code);
		if (val != null) {
			return new EarlyTerminationFees(val);
		}

		// Data-enabled from the start so that it can be saved as a new record. setV takes the
		// value first and the field name second.
		EarlyTerminationFees etFees = new EarlyTerminationFees();
		etFees.setDataEnabled(true);
		etFees.setV(servTypeData.getVObject("service_type_code"),
				"service_type_code");
		return etFees;
	}

	/**
	 * Same pattern as the early termination fees, for the threshold from selector SERVICE_TYPE_THRESHOLD.
	 */
	public static ServiceTypeThreshold getServiceTypeThreshold(
			ServiceType servTypeData) {
		Integer code = (Integer) servTypeData.getVObject("service_type_code");
		if (code == null) {
			return new ServiceTypeThreshold();
		}

		ThresholdValue val = (ThresholdValue) BillingDelegates
				.get(BillingDelegates.SERVICE_TYPE_THRESHOLD, code);
		if (val != null) {
			return new ServiceTypeThreshold(val);
		}
		// Same fallback as the fees: a data-enabled threshold that already carries the service
		// type code.
		ServiceTypeThreshold threshold = new ServiceTypeThreshold();
		threshold.setDataEnabled(true);
		threshold.setV(servTypeData.getVObject("service_type_code"),
				"service_type_code");
		return threshold;
	}


	/**
	 * Airtime certificate for the item's "item_code" from selector AIRTIME_CERTIFICATE. When the code is null or no
	 * record exists, one built from the item itself is returned, so the result is never null.
	 */
	public static AirtimeCertificate getAirTimeCertificate(Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new AirtimeCertificate(itemData);
		}
		AirtimeCertificateValue val = (AirtimeCertificateValue) BillingDelegates
				.get(BillingDelegates.AIRTIME_CERTIFICATE, code);
		if (val != null) {
			return new AirtimeCertificate(val);
		}
		return new AirtimeCertificate(itemData);
	}

	/**
	 * Same pattern as the airtime certificate, using selector DATA_CERTIFICATE.
	 */
	public static DataCertificate getDataCertificate(Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new DataCertificate(itemData);
		}
		DataCertificateValue val = (DataCertificateValue) BillingDelegates
				.get(BillingDelegates.DATA_CERTIFICATE, code);
		if (val != null) {
			return new DataCertificate(val);
		}
		return new DataCertificate(itemData);
	}

	/**
	 * Same pattern as the airtime certificate, using selector FREE_AIRTIME_OPTIONS.
	 */
	public static FreeAirtimeOptions getFreeAirtimeOptions(Item itemData) {
		String code = itemData.getV("item_code");
		if (code == null) {
			return new FreeAirtimeOptions(itemData);
		}
		FreeAirtimeOptionsValue val = (FreeAirtimeOptionsValue) BillingDelegates
				.get(BillingDelegates.FREE_AIRTIME_OPTIONS, code);
		if (val != null) {
			return new FreeAirtimeOptions(val);
		}
		return new FreeAirtimeOptions(itemData);

	}

	public static List<IncollectRoamRerate> getIncollectRoamRerate(Item itemData) {
		// Keyed by "plan_code", not "item_code". No code, a null result or an empty result each
		// give a new mutable list. Rows come back in delegate order, unsorted.
		String code = itemData.getV("plan_code");
		if (code == null) {
			return new ArrayList<IncollectRoamRerate>();
		}
		List<IncollectRoamRerateValue> values = (List<IncollectRoamRerateValue>)
				BillingDelegates.get(BillingDelegates.INCOLLECT_ROAM_RERATE, code);
		if (values == null || values.size() == 0) {
			return new ArrayList<IncollectRoamRerate>();
		}

		List<IncollectRoamRerate> rerates = new ArrayList<IncollectRoamRerate>(
				values.size());

		for (IncollectRoamRerateValue val : values) {
			IncollectRoamRerate data = new IncollectRoamRerate(val);
			rerates.add(data);
		}
		return rerates;
	}

	/**
	 * A null result from selector CALL_DELIVERY_TOLL_FREE is treated as empty. The result is always sorted.
	 */
	public static List<CallDeliveryTollFree> getCallDeliveryTollFreeList(
			Item itemData) {
		// Uses "item_code". A null code gives an empty list without calling the delegate.
		String code = itemData.getV("item_code");
		if (code == null) {
			return new ArrayList<CallDeliveryTollFree>();
		}
		List<CallDeliveryTollFreeValue> values = (List<CallDeliveryTollFreeValue>) BillingDelegates
				.get(BillingDelegates.CALL_DELIVERY_TOLL_FREE, code);
		if (values == null) {
			values = new ArrayList<CallDeliveryTollFreeValue>();
		}

		List<CallDeliveryTollFree> tolls = new ArrayList<CallDeliveryTollFree>(
				values.size());
		for (CallDeliveryTollFreeValue val : values) {
			CallDeliveryTollFree data = new CallDeliveryTollFree(val);
			tolls.add(data);
		}
		Collections.sort(tolls);

		return tolls;
	}


	/**
	 * Asks the delegate for the rate of a plan code and rate period, with nothing cached. When
	 * none is stored, a new AirtimeRates built from the plan and period is returned, so the result
	 * is never null.
	 */
	public static AirtimeRates getAirtimeRates(Item ratePlan, Integer ratePeriod) {
		String code = ratePlan.getV("plan_code");
		AirtimeRatesValue value = BillingDelegates.getAirtimeRates(code,
				ratePeriod);

		if (value == null) {
			DebugUtilities.debugln("  airtime rate for plan " + ratePlan
					+ " period " + ratePeriod + " not found ");
			return new AirtimeRates(ratePlan, ratePeriod);
		} else {
			DebugUtilities.debugln("  airtime rate for plan " + ratePlan
					+ " period " + ratePeriod + " key " + value.getRecordId());
		}
		return new AirtimeRates(value);
	}

	/**
	 * Group access charge from selector GROUP_ACCESS_CHARGE. It falls back to an object built from the item when
	 * there is no code or no record.
	 */
	public static GroupAccessCharge getGroupAccessCharge(Item itemData) {
		String code = itemData.getV("item_code");
		// Stays null until a stored record is found, so one check below covers both a null code
		// and a missing record.
		GroupAccessCharge charge = null;
		if (code != null) {
			GroupAccessChargeValue value = (GroupAccessChargeValue) BillingDelegates
					.get(BillingDelegates.GROUP_ACCESS_CHARGE, code);
			if (value != null) {
				charge = new GroupAccessCharge(value);
			}
		}
		if (charge == null) {
			charge = new GroupAccessCharge(itemData);
		}
		return charge;
	}


	/**
	 * Always returns a mutable sorted list, which is empty when there is no code or no records
	 * from selector PROMO_GROUP_CHARGE.
	 */
	public static List<GroupPromoCharge> getGroupPromoCharges(Item itemData) {
		String code = itemData.getV("item_code");
		// Created before any fetch, so the result is a mutable list even when nothing is found.
		List<GroupPromoCharge> charges = new ArrayList<GroupPromoCharge>();
		if (code != null) {
			List<GroupPromoChargeValue> values = (List<GroupPromoChargeValue>) BillingDelegates
					.get(BillingDelegates.PROMO_GROUP_CHARGE, code);
			if (values != null) {
				for (GroupPromoChargeValue val : values) {
					GroupPromoCharge data = new GroupPromoCharge(val);
					charges.add(data);
				}
			}
		}
		Collections.sort(charges);
		return charges;
	}

	/**
	 * Same as the promo charges, using selector DATA_SERVICE_RATES.
	 */
	public static List<DataServiceRates> getDataServiceRates(Item itemData) {
		String code = itemData.getV("item_code");
		List<DataServiceRates> rates = new ArrayList<DataServiceRates>();
		if (code != null) {
			List<DataServiceRatesValue> values = (List<DataServiceRatesValue>)
					BillingDelegates.get(BillingDelegates.DATA_SERVICE_RATES, code);
			if (values != null) {
				for (DataServiceRatesValue val : values) {
					DataServiceRates data = new DataServiceRates(val);
					rates.add(data);
				}
			}
		}
		Collections.sort(rates);
		return rates;
	}

	/**
	 * Same as the promo charges, using selector DATA_USAGE_RERATE.
	 */
	public static List<DataUsageRerate> getDataUsageRerate(Item itemData) {
		String code = itemData.getV("item_code");
		List<DataUsageRerate> rates = new ArrayList<DataUsageRerate>();
		if (code != null) {
			List<DataUsageRerateValue> values = (List<DataUsageRerateValue>)
					BillingDelegates.get(BillingDelegates.DATA_USAGE_RERATE, code);
			if (values != null) {
				for (DataUsageRerateValue val : values) {
					DataUsageRerate data = new DataUsageRerate(val);
					rates.add(data);
				}
			}
		}
		Collections.sort(rates);
		return rates;
	}

	/**
	 * Reconnect charges for a reminder type from selector RECONNECT_CHARGES. The fallback is data-enabled and
	 * keyed on "reminder_type".
	 */
	public static ReconnectCharges getReconnectCharges(Integer reminderType) {
		ReconnectChargesValue value = (ReconnectChargesValue) BillingDelegates
				.get(BillingDelegates.RECONNECT_CHARGES, reminderType);
		if (value != null) {
			return new ReconnectCharges(value);
		}
		// Data-enabled and keyed on the reminder type, so a new record can be saved from it when
		// none exists.
		ReconnectCharges charge = new ReconnectCharges();
		charge.setDataEnabled(true);
		charge.setV(reminderType, "reminder_type");
		return charge;
	}


	/**
	 * Same fallback pattern as the group access charge, using selector FLAT_RATE_TOLL_PLAN.
	 */
	public static FlatRateTollPlan getFlatRateTollPlan(Item itemData) {
		String code = itemData.getV("item_code");
		FlatRateTollPlan rate = null;
		if (code != null) {
			FlatRateTollPlanValue value = (FlatRateTollPlanValue) BillingDelegates
					.get(BillingDelegates.FLAT_RATE_TOLL_PLAN, code);
			if (value != null) {
				rate = new FlatRateTollPlan(value);
			}
		}
		if (rate == null) {
			rate = new FlatRateTollPlan(itemData);
		}
		return rate;
	}

	/**
	 * Same fallback pattern as the group access charge, using selector USAGE_GL_ACCOUNTS.
	 */
	public static UsageGeneralLedgerAccounts getUsageGeneralLedgerAccounts(
			Item itemData) {
		String code = itemData.getV("item_code");
		UsageGeneralLedgerAccounts rate = null;
		if (code != null) {
			UsageGeneralLedgerAccountsValue value = (UsageGeneralLedgerAccountsValue) BillingDelegates
					.get(BillingDelegates.USAGE_GL_ACCOUNTS, code);
			if (value != null) {
				rate = new UsageGeneralLedgerAccounts(value);
			}
		}
		if (rate == null) {
			rate = new UsageGeneralLedgerAccounts(itemData);
		}
		return rate;
	}



	/**
	 * Wraps LocalRoamSIDValue rows from selector EXPANDED_HOME_SID, keyed on "plan_code", as ExpandedHomeSID. The
	 * result is sorted.
	 */
	public static List<ExpandedHomeSID> getExpandedHomeSid(Item itemData) {
		String code = itemData.getV("plan_code");
		List<ExpandedHomeSID> expHome = null;
		if (code != null) {
			List<LocalRoamSIDValue> values = (List<LocalRoamSIDValue>) BillingDelegates
					.get(BillingDelegates.EXPANDED_HOME_SID, code);
			// Logs the row count before the rows are wrapped and after sorting.
			DebugUtilities.debugln("  eh sid = total " + values.size());
			expHome = new ArrayList<ExpandedHomeSID>(values.size());
			for (LocalRoamSIDValue val : values) {
				ExpandedHomeSID data = new ExpandedHomeSID(val);
				expHome.add(data);
			}
			Collections.sort(expHome);
			DebugUtilities.debugln("  eh sid = total after " + expHome.size());
		}
		else {
			expHome = Collections.emptyList();
		}
		return expHome;
	}


	/**
	 * Same as the expanded home SID lookup, using selector EXPANDED_HOME_SID_BY_CELL_SITE, with the same immutable empty list
	 * when there is no plan code.
	 */
	public static List<ExpandedHomeSIDByCellSite> getExpandedHomeSIDByCellSite(
			Item itemData) {
		String code = itemData.getV("plan_code");
		List<ExpandedHomeSIDByCellSite> expHome = null;
		if (code != null) {
			List<LocalRoamSIDByCellSiteValue> values = (List<LocalRoamSIDByCellSiteValue>) BillingDelegates
					.get(BillingDelegates.EXPANDED_HOME_SID_BY_CELL_SITE, code);
			// Each value is wrapped in ExpandedHomeSIDByCellSite and the list is sorted.
			expHome = new ArrayList<ExpandedHomeSIDByCellSite>(values.size());
			for (LocalRoamSIDByCellSiteValue val : values) {
				ExpandedHomeSIDByCellSite data = new ExpandedHomeSIDByCellSite(
						val);
				expHome.add(data);
			}
			Collections.sort(expHome);
		}
		else {
			expHome = Collections.emptyList();
		}
		return expHome;
	}

    /**
     * Retrieve Expanded Home By State data.  Results are sorted.
     * @param itemData Plan being modified.
     * @return List of Expanded Home By State data.
     */
    public static List<ExpandedHomeByState> getExpandedHomeByState(Item itemData){
        // Keyed by "plan_code". With no plan code, an immutable empty list is returned.
        String code = itemData.getV("plan_code");
        List<ExpandedHomeByState> expHome = null;
        if (code != null) {
            List<LocalRoamByStateValue> values = (List<LocalRoamByStateValue>)BillingDelegates.get(BillingDelegates.EXPANDED_HOME_BY_STATE, code);
            expHome = new ArrayList<ExpandedHomeByState>(values.size());
            for (LocalRoamByStateValue val : values) {
                ExpandedHomeByState data = new ExpandedHomeByState(val);
                expHome.add(data);
            }
            Collections.sort(expHome);
        } else {
            expHome = Collections.emptyList();
        }
        return expHome;
    }

    /**
     * Retrieve a Local Roam Markup object based on the passed in data.
     * @param data ExpandedHomeByState, ExpandedHomeSID or ExpandedHomeSIDByCellSite
     *   expanded home data object.
     * @return Stored Local Roam Markup object or a new one if none can be found.
     */
    public static LocalRoamMarkup getLocalRoamMarkup(Object data){
        LocalRoamMarkup markup = null;
        // The data object itself is passed to the delegate, which looks up the markup stored for
        // that expanded home entry.
        LocalRoamMarkupValue value = (LocalRoamMarkupValue)BillingDelegates.get(BillingDelegates.LOCAL_ROAM_MARKUP, data);
        if (value != null) {
            markup = new LocalRoamMarkup(value);
        }

        // With no stored markup, a new one is built from the expanded home object. For any other
        // type of object the result stays null.
        if (markup == null) {
            if (data instanceof ExpandedHomeByState) {
                markup = new LocalRoamMarkup((ExpandedHomeByState)data);
            } else if (data instanceof ExpandedHomeSID) {
                markup = new LocalRoamMarkup((ExpandedHomeSID)data);
            } else if (data instanceof ExpandedHomeSIDByCellSite) {
                markup = new LocalRoamMarkup((ExpandedHomeSIDByCellSite)data);
            }
        }
        return markup;
    }

    /**
     * Retrieve a markets line ranges.
     * @param market that data should belong to.
     * @return Market Line Ranges for a market.  Sorted when returned.
     */
    public static List<MarketLineRange> getMarketLineRange(Market market){
        // With no "market_code" the result is an immutable empty list. Otherwise the market's line
        // ranges are fetched and sorted.
        String code = market.getV("market_code");
        List<MarketLineRange> lines = null;
        if (code != null) {
            List<MarketLineRangeValue> values = (List<MarketLineRangeValue>)BillingDelegates.get(BillingDelegates.MARKET_LINE_RANGE, code);
            lines = new ArrayList<MarketLineRange>(values.size());
            for (MarketLineRangeValue val : values) {
                MarketLineRange data = new MarketLineRange(val);
                lines.add(data);
            }
            Collections.sort(lines);
        } else {
            lines = Collections.emptyList();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner rates for the passed in roaming partner.
     * @param partner that is being read for.
     * @return rates for a particular partner
     */
    public static List<RoamingPartnerRates> getRoamingPartnerRates(RoamingPartner partner) {
        List<RoamingPartnerRates> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        // A zero SID is treated like a missing one, so the delegate is only asked when both SIDs
        // are set and non-zero. Example: roam SID 0 and serving SID 300 gives an empty mutable
        // list.
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerRatesValue> values = (List<RoamingPartnerRatesValue>)BillingDelegates.get(BillingDelegates.ROAMING_PARTNER_RATES, partner);
            lines = new ArrayList<RoamingPartnerRates>(values.size());
            for (RoamingPartnerRatesValue val : values) {
                RoamingPartnerRates data = new RoamingPartnerRates(val);
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerRates>();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner Toll Free services for the passed in roaming partner.
     * @param partner that is being read for.
     * @return Toll Free data for a particular partner
     */
    public static List<RoamingPartnerTollFree> getRoamingPartnerTollFree(RoamingPartner partner) {
        List<RoamingPartnerTollFree> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        // Same SID rule as the rates: both SIDs must be set and non-zero before the toll free rows
        // are fetched and logged.
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerTollFreeValue> values = (List<RoamingPartnerTollFreeValue>)BillingDelegates.get(BillingDelegates.ROAMING_PARTNER_TOLL_FREE, partner);
            lines = new ArrayList<RoamingPartnerTollFree>(values.size());
            DebugUtilities.debugln(" rp toll free = " + values.size());
            for (RoamingPartnerTollFreeValue val : values) {
                RoamingPartnerTollFree data = new RoamingPartnerTollFree(val);
                DebugUtilities.debugln(" rp toll free = " + data.toString());
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerTollFree>();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner line ranges for the passed in roaming partner.
     * @param partner that is being read for.
     * @return sorted line ranges, empty when either SID is missing
     */
    public static List<RoamingPartnerLineRange> getRoamingPartnerLineRanges(RoamingPartner partner){
        List<RoamingPartnerLineRange> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        DebugUtilities.debugln("   reading ranges for " + homeSid + " and " + servSid);
        // Same SID rule. The line ranges are then fetched for the whole partner object and sorted.
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerLineRangeValue> values = (List<RoamingPartnerLineRangeValue>)BillingDelegates.get(BillingDelegates.ROAMING_PARTNER_LINE_RANGE, partner);
            DebugUtilities.debugln("   reading ranges for after " + values.size());
            lines = new ArrayList<RoamingPartnerLineRange>(values.size());
            for (RoamingPartnerLineRangeValue val : values) {
                RoamingPartnerLineRange data = new RoamingPartnerLineRange(val);
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerLineRange>();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner GSM line ranges for the passed in roaming partner.
     * @param partner that is being read for.
     * @return sorted GSM line ranges, empty when either SID is missing
     */
    public static List<RoamingPartnerGSMLineRange> getRoamingPartnerGSMLineRanges(RoamingPartner partner){
        List<RoamingPartnerGSMLineRange> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        DebugUtilities.debugln("   reading gsm ranges for " + homeSid + " and " + servSid);
        // Same SID rule, applied to the GSM line ranges.
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerGSMLineRangeValue> values = (List<RoamingPartnerGSMLineRangeValue>)BillingDelegates.get(BillingDelegates.ROAMING_PARTNER_GSM_LINE_RANGE, partner);
            DebugUtilities.debugln("   reading gsm ranges for after " + values.size());
            lines = new ArrayList<RoamingPartnerGSMLineRange>(values.size());
            for (RoamingPartnerGSMLineRangeValue val : values) {
                RoamingPartnerGSMLineRange data = new RoamingPartnerGSMLineRange(val);
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerGSMLineRange>();
        }
        return lines;
    }

    /**
     * This method builds a list of features for a given item_code.  It will pair the master_feature list
     * with the stored rate plan feature data and make sure that all the master features are represented,
     * adding new features for master features that are not stored yet.
     *
     * @param itemData item whose features are read
     * @return features keyed by rate plan feature id
     */
    public static Map<String, RatePlanFeature> getRatePlanMasters(Item itemData) {
        // Merges stored features with the required masters. Each stored feature is keyed by
        // "rate_plan_feature_id", and that id must equal the master's feature id for the two to
        // pair up. Every required master without a stored feature gets a new feature for this
        // code. The map therefore holds at least one entry per required master, plus any stored
        // features with no master.
        String code = itemData.getV("item_code");
        List<FeatureMaster> masterFeatures = FeatureUtilities.getRequiredFeatures(itemData.isRatePlan());
        List<RatePlanFeatureValue> values = null;
        Map<String, RatePlanFeature> tempFeatures = new HashMap<String, RatePlanFeature>();

        if (code != null) {
            values = (List<RatePlanFeatureValue>)BillingDelegates.get(BillingDelegates.RATE_PLAN_FEATURE, code);
        }

        // A null code or a null result is treated as no stored features, so only new features
        // built from the masters are returned.
        if (values == null) {
            values = Collections.emptyList();
        }

        for (RatePlanFeatureValue val : values) {
            RatePlanFeature data = new RatePlanFeature(val);
            tempFeatures.put(data.getV("rate_plan_feature_id"), data);
        }

        // now process for any master features
        for (FeatureMaster mast : masterFeatures) {
            RatePlanFeature feature = tempFeatures.get(mast.getFeatureId());
            if (feature == null) {
                // feature does not exist in database
                // create one and ensure that the rate plan code is set
                feature = new RatePlanFeature(code, mast);
                tempFeatures.put(feature.getV("rate_plan_feature_id"), feature);
            } else {
                // Stored features that pair with a master get that master's data attached.
                feature.setMasterData(mast);
            }
        }

        return tempFeatures;
    }

    /**
     * This method builds a list of dependant features for a given item_code.  It will pair the dependant
     * features of the master_feature list with the stored dependant rate plan feature data and make sure
     * that all of them are represented, adding new ones that are not stored yet.
     *
     * @param itemData item whose dependant features are read
     * @return dependant features keyed by feature id followed by dependant feature id
     */
    public static Map<String, DependantRatePlanFeature> getDependantRatePlanMasters(Item itemData) {
        // Same merge for dependant features. Each is keyed by the feature id followed by the
        // dependant feature id, for example "F1" and "D2" give "F1D2". Every dependant of every
        // required master ends up in the map.
        String code = itemData.getV("item_code");
        List<FeatureMaster> masterFeatures = FeatureUtilities.getRequiredFeatures(itemData.isRatePlan());
        List<DependantRatePlanFeatureValue> values = null;
        Map<String, DependantRatePlanFeature> tempFeatures = new HashMap<String, DependantRatePlanFeature>();

        if (code != null) {
            values = (List<DependantRatePlanFeatureValue>)BillingDelegates.get(BillingDelegates.DEPENDANT_RATE_PLAN_FEATURE, code);
        }

        if (values == null) {
            values = Collections.emptyList();
        }

        // Create the stored dependant feature/rate plans
        for (DependantRatePlanFeatureValue val : values) {
            DependantRatePlanFeature data = new DependantRatePlanFeature(val);
            // Stored rows build the same joined key from "dependant_rate_plan_feature_id" and
            // "dependant_feature_id", so they match the keys the master loop builds.
            tempFeatures.put(data.getV("dependant_rate_plan_feature_id") + data.getV("dependant_feature_id"), data);
        }

        // now process for any master features
        for (FeatureMaster mast : masterFeatures) {
            for (FeatureDependantMaster dep : mast.getDependantFeatures()){
                DependantRatePlanFeature feature = tempFeatures.get(mast.getFeatureId() + dep.getDepFeatureId());
                if (feature == null) {
                    // feature does not exist in database
                    // create one and ensure that the rate plan code is set
                    feature = new DependantRatePlanFeature(dep, code, mast);
                    tempFeatures.put(mast.getFeatureId() + dep.getDepFeatureId(), feature);
                } else {
                    feature.setDependantMasterData(dep);
                }
            }
        }
        return tempFeatures;
    }

    /**
     * Asks for a new plan code in a dialog until the user cancels or a copy is attempted. An entry
     * that is too long or already used shows an error and the dialog opens again. A copy made
     * through the delegate is added to the plan cache and returned, and null is returned when the
     * copy fails or the user cancels.
     */
    public static Item copyRatePlan(Item oldPlan) {
        int result = JOptionPane.OK_OPTION;
        PTextField textFld = new PTextField();
        // The field takes at most two characters, forced to upper case, which is the length the
        // check below also enforces.
        textFld.setMaxLength(2);
        textFld.setColumns(2);
        textFld.setUpperCaseOnly(true);
        while (result != JOptionPane.CANCEL_OPTION) {
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), textFld, PTranslationState.translateText("copy_rate_plan"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.OK_OPTION) {
                String newCode = textFld.getText();
                if (newCode.trim().length() > 2) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("rate_plan_can_only_be_two_long"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (getItemsPlans(newCode) != null) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("errors.unique.plan_code"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    String oldCode = oldPlan.getV("plan_code");
                    // The copy is made on the server from the old plan's "plan_code". A null
                    // result ends the method with null instead of asking again.
                    ItemValue newItem = BillingDelegates.copyRatePlan(oldCode, newCode);
                    if (newItem != null) {
                        Item copy = new Item(newItem);
                        addItemsPlansCache(copy);
                        return copy;
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Same dialog loop as copyRatePlan for non-plan items. The code may be up to five upper-case
     * characters and must not already exist among the cached non-plan items.
     */
    public static Item copyItem(Item oldItem) {
        int result = JOptionPane.OK_OPTION;
        PTextField textFld = new PTextField();
        textFld.setMaxLength(5);
        textFld.setColumns(5);
        textFld.setUpperCaseOnly(true);
        while (result != JOptionPane.CANCEL_OPTION) {
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), textFld, PTranslationState.translateText("copy_item"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.OK_OPTION) {
                String newCode = textFld.getText();
                if (newCode.trim().length() > 5) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("item_code_can_only_be_five_long"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (getItemsNonPlans(newCode) != null) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("errors.unique.item_code"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    String oldCode = oldItem.getV("item_code");
                    // The copy is made on the server from the old "item_code". A successful copy
                    // is added to the non-plan cache and its models before it is returned.
                    ItemValue newItem = BillingDelegates.copyItem(oldCode, newCode);
                    if (newItem != null) {
                        Item copy = new Item(newItem);
                        addItemsNonPlansCache(copy);
                        return copy;
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Asks for a new home SID, serving SID and PLMN and copies the old partner under those keys.
     * Each SID must be between 1 and 99999, and the combination must not already exist. The new
     * partner is returned without being added to the roaming partner cache.
     */
    public static RoamingPartner copyRoamingPartner(RoamingPartner oldRomPar){
        int result = JOptionPane.OK_OPTION;
        PPanel keyInfoPanel = new PPanel();
        keyInfoPanel.setLayout(new GridBagLayout());

        PLabel homeSidLbl = new PLabel();
        homeSidLbl.setText("New Home SID", false);
        PLabel servSidLbl = new PLabel();
        servSidLbl.setText("New Serving SID", false);
        PLabel plmnLbl = new PLabel();
        plmnLbl.setText("New PLMN", false);

        PNumericTextField homeSid = new PNumericTextField();
        homeSid.setFormat(TextUtilities.getIntFormat());
        homeSid.setColumns(8);

        PNumericTextField servSid = new PNumericTextField();
        servSid.setFormat(TextUtilities.getIntFormat());
        servSid.setColumns(8);

        PTextField plmn = new PTextField();
        plmn.setColumns(8);

        // Grid layout: labels sit in column 1, 11-pixel spacers in column 2 and fields in column
        // 3, on rows 1, 3 and 5. The even rows hold vertical spacers.
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, homeSidLbl, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, homeSid, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, servSidLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, servSid, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, plmnLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, plmn, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 0, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        DebugUtilities.debugln("   copy rom par start loop " + result);
        while (result != JOptionPane.CANCEL_OPTION){
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), keyInfoPanel, "Copy Roaming Partner", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.OK_OPTION) {
                Integer homeSidInt = homeSid.getIntegerValue();
                Integer servSidInt = servSid.getIntegerValue();
                String plmnStr = plmn.getText();

                // A null or out-of-range SID shows an error and the dialog opens again. Example: 0
                // or 100000 is rejected, while 1 and 99999 are accepted.
                if (homeSidInt == null || homeSidInt.intValue() < 1 || homeSidInt.intValue() > 99999) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "Home SID is Required (Between 1 and 99999)", PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (servSidInt == null || servSidInt.intValue() < 1 || servSidInt.intValue() > 99999) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "Serving SID is Required (Between 1 and 99999)", PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (!isRoamingPartnerValid(homeSidInt, servSidInt, plmnStr)) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "Home SID/Serving SID/PLMN combination already exists.", PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    Integer oldHomeSid = (Integer)oldRomPar.getVObject("roam_sid");
                    Integer oldServSid = (Integer)oldRomPar.getVObject("serving_sid");
                    // The old partner is identified by its roam SID, serving SID and "gsm_plan"
                    // value, which are passed to the delegate together with the new keys.
                    String oldPlmn = oldRomPar.getV("gsm_plan");
                    RoamingPartnerValue newRoamPar = BillingDelegates.copyRoamingPartnerValue(oldHomeSid, oldServSid, oldPlmn, homeSidInt, servSidInt, plmnStr);
                    if (newRoamPar != null) {
                        return new RoamingPartner(newRoamPar);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Returns another stored MDN with the same area code, exchange and line, or null when there is
     * none or the match is this record itself. Example: a new record without a key that collides
     * with a stored one gets that stored one back.
     */
    public static UnassignedMDN validateUnassignedMDNUnique(UnassignedMDN mdn) {
        if (mdn == null) {
            return null;
        }
        UnassignedMDN val = BillingUtilities.getUnassignedMDN((Integer)mdn.getVObject("area_code"), (Integer)mdn.getVObject("exchange"), (Integer)mdn.getVObject("line"));
        if (val == null || val.getKey().equals(mdn.getKey())) {
            return null;
        }
        return val;
    }

    /**
     * Asks the delegate directly, with nothing cached, and wraps the result. Null when no such
     * number is stored.
     */
    public static UnassignedMDN getUnassignedMDN(Integer areaCode, Integer exchange, Integer line) {
        UnassignedMDNValue val = BillingDelegates.getUnassignedMDN(areaCode, exchange, line);
        if (val != null) {
            return new UnassignedMDN(val);
        }
        return null;
    }

    /**
     * Same uniqueness rule as for MDNs: a stored MIN with the same area code, exchange and line
     * but a different key is returned as the conflict.
     */
    public static UnassignedMIN validateUnassignedMINUnique(UnassignedMIN min) {
        if (min == null) {
            return null;
        }
        UnassignedMIN val = BillingUtilities.getUnassignedMIN((Integer)min.getVObject("area_code"), (Integer)min.getVObject("exchange"), (Integer)min.getVObject("line"));
        if (val == null || val.getKey().equals(min.getKey())) {
            return null;
        }
        return val;
    }

    /**
     * Asks the delegate for the MIN with these three parts and wraps it. Null when none is stored.
     */
    public static UnassignedMIN getUnassignedMIN(Integer areaCode, Integer exchange, Integer line) {
        UnassignedMINValue val = BillingDelegates.getUnassignedMIN(areaCode, exchange, line);
        if (val != null) {
            return new UnassignedMIN(val);
        }
        return null;
    }

    /**
     * The IMSI is matched on country code, network code and the BigInteger subscriber identity.
     * The rule is the same: only a match with a different key counts as a conflict.
     */
    public static UnassignedIMSI validateUnassignedIMSIUnique(UnassignedIMSI imsi) {
        if (imsi == null) {
            return null;
        }
        UnassignedIMSI val = BillingUtilities.getUnassignedIMSI((Integer)imsi.getVObject("mobile_country_code"), (Integer)imsi.getVObject("mobile_network_code"), (BigInteger)imsi.getVObject("mobile_subscriber_identity"));
        if (val == null || val.getKey().equals(imsi.getKey())) {
            return null;
        }
        return val;
    }

    /**
     * Asks the delegate for the IMSI with these three parts and wraps it. Null when none is
     * stored.
     */
    public static UnassignedIMSI getUnassignedIMSI(Integer country, Integer network, BigInteger id) {
        UnassignedIMSIValue val = BillingDelegates.getUnassignedIMSI(country, network, id);
        if (val != null) {
            return new UnassignedIMSI(val);
        }
        return null;
    }

    /**
     * Matches on the IP string from getIP. A stored row with a different key is returned as the
     * conflict.
     */
    public static UnassignedIP validateUnassignedIPUnique(UnassignedIP ip) {
        if (ip == null) {
            return null;
        }
        UnassignedIP val = BillingUtilities.getUnassignedIP(ip.getIP());
        if (val == null || val.getKey().equals(ip.getKey())) {
            return null;
        }
        return val;
    }

    /**
     * Asks the delegate directly for the IP, with nothing cached. Null when no such address is
     * stored.
     */
    public static UnassignedIP getUnassignedIP(String ip) {
        UnassignedIPValue val = BillingDelegates.getUnassignedIP(ip);
        if (val != null) {
            return new UnassignedIP(val);
        }
        return null;
    }

}
