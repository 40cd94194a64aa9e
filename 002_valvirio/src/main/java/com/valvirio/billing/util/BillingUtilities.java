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

public class BillingUtilities
{

    private static int billingFramesOpen = 0;

    /**
     * Each billing frame is expected to call this on open and decreaseFramesOpen on close; the
     * count decides when cached billing data is dropped.
     */
    public static void increaseFramesOpen()
    {
        billingFramesOpen++;
    }

    public static void decreaseFramesOpen()
    {
        billingFramesOpen--;

        // once the last billing frame is closed, drop all cached billing data
        if (billingFramesOpen <= 0)
        {
            // Clamps the count so an extra close cannot leave it negative, which would hold off
            // the clear on later closes.
            billingFramesOpen = 0;
            clearBilling();
        }

    }

    /**
     * Clears the billing cache and the codes together; getters reload from the delegates whenever
     * their map is no longer in the cache.
     */
    public static void clearBilling()
    {
        DebugUtilities.debugln("^^^^^^^^^^^^^^^^^clearing all billing data");
        CacheUtilities.clearBillingCache();
        CodesUtilities.clearCodes();
    }

    public static PTreeModel getAccountTypeTree()
    {
        // Builds a new tree on each call, with one node per cached account type in sorted order.
        PLabelTreeNode root = new PLabelTreeNode("account_types", "account_type");

        PTreeModel acctModel = new PTreeModel(root);

        for (AccountType acct : getAccountTypes())
        {
            PDataTreeNode node = new PDataTreeNode(acct);

            root.add(node);

        }
        return acctModel;
    }



    public static List<AccountType> getAccountTypes()
    {

        Map<String, AccountType> accountType = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountType == null)
        {
            accountType = initAccountType();
        }

        // A new list sorted by natural order on each call; sorting or editing it never changes the
        // cached map.
        List<AccountType> list = new ArrayList<AccountType>(accountType.values());
        Collections.sort(list);
        return list;
    }

    public static AccountType getAccountType(String type)
    {
        Map<String, AccountType> accountTypes = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountTypes == null)
        {
            accountTypes = initAccountType();
        }
        return accountTypes.get(type);
    }

    public static void addAccountTypeCache(AccountType acct)
    {
        Map<String, AccountType> accountType = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        if (accountType == null)
        {
            accountType = initAccountType();
        }
        // A duplicate key leaves both the cached entry and every combo model as they are, so an
        // edited object with an existing key does not replace the old one here.
        if (!accountType.containsKey(acct.getAccountType()))
        {
            accountType.put(acct.getAccountType(), acct);

            // Every combo model registered under this cache key gets the new account type, so open
            // selectors show it without a reload.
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

    public static void removeAccountTypeCache(AccountType acct)
    {

        Map<String, AccountType> accountType = (Map<String, AccountType>) CacheUtilities.getBillingCache("accountType");
        // With nothing cached there is nothing to remove, and no load is started just to remove;
        // registered combo models are left unchanged in that case.
        if (accountType == null)
        {
            return;
        }

        accountType.remove(acct.getAccountType());

        // The combo models are asked to remove the element even when its key was not in the map.
        List<PComboModel> acctTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("accountTypeModels");
        if (acctTypeModels != null)
        {
            for (PComboModel model : acctTypeModels)
            {
                model.removeElement(acct, acct.getKey());
            }
        }
    }


    private static Map<String, AccountType> initAccountType()
    {

        List<AccountTypeValue> accountTypeValues = (List<AccountTypeValue>) BillingDelegates.get(93);

        Map<String, AccountType> accountType = null;
        if (accountTypeValues == null)
        {
            // A null result from the delegate yields an immutable empty map that is not put in the
            // cache, so every later account type call asks the delegate again until it returns a
            // list.
            accountType = Collections.emptyMap();
            return accountType;
        } else
        {
            // Sized to the delegate list; if two values share an account type, the later one in
            // the list wins.
            accountType = new HashMap(accountTypeValues.size());

            for (AccountTypeValue val : accountTypeValues)
            {
                AccountType data = new AccountType(val);
                accountType.put(data.getAccountType(), data);

            }
            // This cached map is the same instance the add and remove methods later change, so
            // their changes show in every later lookup and sorted list.
            CacheUtilities.putBillingCache("accountType", accountType);
        }



        return accountType;
    }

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
     * Models registered here get each account added through addGLAccountCache and lose each one
     * removed; the list itself is kept in the billing cache.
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

    public static GLAccount getGLAccount(String glKey)
    {
        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }

        return glAccounts.get(glKey);
    }

    public static GLAccount getGLAccount(Integer acct, Integer subAcct)
    {
        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }

        // The key must be built the same way as getGLAccountKey, since initGLAccounts fills the
        // map with that key.
        return glAccounts.get(GLAccount.createGLAccountKey(acct, subAcct));
    }

    /**
     * Rows are matched by GL account key, not identity, so a separate copy of an account still
     * finds its row; entries that are not GLAccount are skipped. Returns -1 for a null account, a
     * null or empty model, or no match.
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

    public static void addGLAccountCache(GLAccount acct)
    {
        Map<String, GLAccount> glAccounts = (Map<String, GLAccount>) CacheUtilities.getBillingCache("glAccounts");
        if (glAccounts == null)
        {
            glAccounts = initGLAccounts();
        }
        // A GL account whose key is already cached is ignored, and the combo models are not
        // touched.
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

    public static void removeGLAccountCache(GLAccount acct)
    {

        // Returns without loading when nothing is cached, leaving registered combo models
        // unchanged.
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

    private static Map<String, GLAccount> initGLAccounts()
    {
        List<GeneralLedgerAccountValue> glAccountValues = (List<GeneralLedgerAccountValue>) BillingDelegates.get(2);

        Map<String, GLAccount> glAccounts = null;
        if (glAccountValues == null)
        {
            // As with account types, a null delegate result gives an uncached empty map and the
            // next call retries the load.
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
        PLabelTreeNode root = new PLabelTreeNode("npa_nxx_records", "exchange");

        PTreeModel model = new PTreeModel(root);

        for (Exchange val : getExchanges())
        {
            PDataTreeNode node = new PDataTreeNode(val);

            root.add(node);

        }
        return model;
    }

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

    public static Exchange getExchange(String exchangeKey)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            exchanges = initExchanges();
        }
        return exchanges.get(exchangeKey);
    }

    public static Exchange getExchange(Integer areaCode, Integer exchange)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            exchanges = initExchanges();
        }
        // The key must be built the same way as getExchangeKey, since initExchanges fills the map
        // with that key.
        return exchanges.get(Exchange.createExchangeKey(areaCode, exchange));

    }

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

    public static void addExhangeCache(Exchange ex)
    {
        Map<String, Exchange> exchanges = (Map<String, Exchange>) CacheUtilities.getBillingCache("exchanges");
        if (exchanges == null)
        {
            exchanges = initExchanges();
        }

        // An exchange whose key is already cached is ignored, and the combo models are not
        // touched.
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

    public static void removeExchangeCache(Exchange ex)
    {
        // Returns without loading when nothing is cached, leaving registered combo models
        // unchanged.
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

    private static Map<String, Exchange> initExchanges()
    {
        List<ExchangeValue> exValues = (List<ExchangeValue>) BillingDelegates.get(3);

        Map<String, Exchange> exchanges = null;
        if (exValues == null)
        {
            // A null delegate result gives an uncached empty map, so each later exchange lookup
            // retries the load.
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
        PLabelTreeNode root = new PLabelTreeNode("states", "state");

        PTreeModel stateModel = new PTreeModel(root);

        for (StateCode st : getStateCodes())
        {
            PDataTreeNode node = new PDataTreeNode(st);

            root.add(node);

        }
        return stateModel;

    }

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

    public static StateCode getStateCode(String stCode)
    {
        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            stateCodes = initStateCodes();
        }
        return stateCodes.get(stCode);
    }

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

    public static void addStateCache(StateCode st)
    {

        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            stateCodes = initStateCodes();
        }

        // The key comes from state_code, the same field initStateCodes uses to fill the map.
        String key = st.getV("state_code");

        // A state whose code is already cached is ignored, and the combo models are not touched.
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

    public static void removeStateCache(StateCode st)
    {

        Map<String, StateCode> stateCodes = (Map<String, StateCode>) CacheUtilities.getBillingCache("stateCodes");
        if (stateCodes == null)
        {
            return;
        }

        // The map entry is removed by the state_code value of the given object.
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

    private static Map<String, StateCode> initStateCodes()
    {

        List<StateValue> stateValues = (List<StateValue>) BillingDelegates.get(6);
        Map<String, StateCode> stateCodes = null;
        if (stateValues == null)
        {
            // A null delegate result gives an uncached empty map, so each later state lookup
            // retries the load.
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
        PLabelTreeNode root = new PLabelTreeNode("time_zones", "time_zone");
        PTreeModel model = new PTreeModel(root);

        for (TimeZoneCode cd : getTimeZoneCodes())
        {
            PDataTreeNode node = new PDataTreeNode(cd);
            root.add(node);

        }
        return model;
    }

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

    public static TimeZoneCode getTimeZoneCode(String code)
    {
        // A null code returns null before the cache is read or loaded.
        if (code == null)
        {
            return null;
        }

        Map<String, TimeZoneCode> timeZoneCodes = (Map<String, TimeZoneCode>) CacheUtilities.getBillingCache("timeZoneCodes");
        if (timeZoneCodes == null)
        {
            timeZoneCodes = initTimeZoneCodes();
        }
        // Surrounding whitespace is trimmed, so a padded code still finds its entry.
        return timeZoneCodes.get(code.trim());
    }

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

    public static void addTimeZoneCache(TimeZoneCode cd)
    {

        Map<String, TimeZoneCode> timeZoneCodes = (Map<String, TimeZoneCode>) CacheUtilities.getBillingCache("timeZoneCodes");
        if (timeZoneCodes == null)
        {
            timeZoneCodes = initTimeZoneCodes();
        }

        // The key comes from timezone_code, the same field initTimeZoneCodes uses to fill the map.
        String key = cd.getV("timezone_code");
        // A time zone whose code is already cached is ignored, and the combo models are not
        // touched.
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

    public static void removeTimeZoneCache(TimeZoneCode cd)
    {

        // Returns without loading when nothing is cached, leaving registered combo models
        // unchanged.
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

    private static Map<String, TimeZoneCode> initTimeZoneCodes()
    {
        List<TimeZoneValue> values = (List<TimeZoneValue>) BillingDelegates.get(41);

        Map<String, TimeZoneCode> timeZoneCodes = null;
        if (values == null)
        {
            // A null delegate result gives an uncached empty map, so each later time zone lookup
            // retries the load.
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
     * Returns the cached UDF masters whose field_level matches the given level, ignoring case,
     * sorted by natural order.
     */
    public static List<UDFMaster> getUDFMastersByLevel(final String level)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");

        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }


        DebugUtilities.debugln(" searching for udf level " +  level);
        List<UDFMaster> list = new ArrayList<UDFMaster>(CollectionUtils.select(udfMasters.values(),
                 new Predicate()
                 {

                    @Override
                    public boolean evaluate(Object obj)
                    {
                        // An entry whose field_level is null never matches, since equalsIgnoreCase
                        // returns false for null; every entry tested is logged.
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

    public static UDFMaster getUDFMaster(Integer key)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }
        return udfMasters.get(key);
    }

    public static void addUDFMaster(UDFMaster mst)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        if (udfMasters == null)
        {
            udfMasters = initUDFMasters();
        }

        // Unlike the other add methods this always puts, so an entry with the same key is
        // replaced, and no combo models are told.
        udfMasters.put(mst.getKey(), mst);
    }

    public static void removeUDFMaster(UDFMaster mst)
    {
        Map<Integer, UDFMaster> udfMasters = (Map<Integer, UDFMaster>) CacheUtilities.getBillingCache("udfMasters");
        // Returns without loading when nothing is cached.
        if (udfMasters == null)
        {
            return;
        }

        udfMasters.remove(mst.getKey());
    }

    private static Map<Integer, UDFMaster> initUDFMasters()
    {

        List<UDFMasterValue> values = (List<UDFMasterValue>) BillingDelegates.get(91);
        Map<Integer, UDFMaster> udfMasters = null;

        if (values == null)
        {
            // A null delegate result gives an uncached empty map, so each later UDF master lookup
            // retries the load.
            udfMasters = Collections.emptyMap();
            return udfMasters;

        } else
        {
            // Entries are keyed by getKey, the same key getUDFMaster and removeUDFMaster use.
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
        PLabelTreeNode root = new PLabelTreeNode("cities", "city");
        PTreeModel cityModel = new PTreeModel(root);

        for (City ct : getCityCodes())
        {
            PDataTreeNode node = new PDataTreeNode(ct);

            root.add(node);
        }
        return cityModel;

    }

    public static List<City> getCityCodes()
    {
        Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
        if (cityCodes == null)
        {
            cityCodes = initCityCodes();
        }
        // A new list sorted by natural order on each call; changing it never changes the cached
        // map.
        List<City> list = new ArrayList<City>(cityCodes.values());
        Collections.sort(list);
        return list;
    }

    public static City getCity(String ctCode)
    {
        // A null code returns null before the cache is read or loaded.
        if (ctCode == null)
        {
            return null;
        }

        Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
        if (cityCodes == null)
        {
            cityCodes = initCityCodes();
        }
        // Surrounding whitespace is trimmed, so a padded city code still finds its entry.
        return cityCodes.get(ctCode.trim());
    }

}
