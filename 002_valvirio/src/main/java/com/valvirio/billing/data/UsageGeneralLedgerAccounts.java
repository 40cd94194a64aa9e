/*
 * Wraps one UsageGeneralLedgerAccountsValue record as a PDataElement that ties an item code to
 * five general ledger accounts, each stored as an account number plus a subaccount number. getV
 * turns each pair into a key string with GLAccount.createGLAccountKey. getVObject resolves each
 * pair to a GLAccount through BillingUtilities. setV takes a GLAccount and splits it back into the
 * two numbers. The item code is the only field that takes a string, and numbers are accepted only
 * for the id.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class UsageGeneralLedgerAccounts extends PDataElement implements NodeTypeNameable
{
  // field names
  public static final String EXPANDED_HOME_AIRTIME_ACCOUNT = "expanded_home_airtime_account";
  public static final String EXPANDED_INTERSTATE_TOLL_ACCOUNT = "expanded_interstate_toll_account";
  public static final String EXPANDED_INTRASTATE_TOLL_ACCOUNT = "expanded_intrastate_toll_account";
  public static final String HOME_AIRTIME_ACCOUNT = "home_airtime_account";
  public static final String ITEM_CODE = "item_code";
  public static final String ROAMER_USAGE_ACCOUNT = "roamer_usage_account";

  /**
   * Backing record for every accessor; clone copies it for the new element.
   */
  private UsageGeneralLedgerAccountsValue acctData;

  /**
   * Default Constructor
   */
  private UsageGeneralLedgerAccounts()
  {
    // not called
  }

  /**
   * Standard Constructor - creates UsageGeneralLedgerAccounts from a normal item
   */
  public UsageGeneralLedgerAccounts(Item item)
  {
    // A new record takes only the item's item_code; all account pairs start unset.
    acctData = new UsageGeneralLedgerAccountsValue();
    acctData.setItemCode(item.getV(ITEM_CODE));
    setAuditInformation(acctData.getAuditInformation());
  }

  /**
   * Standard Constructor - creates UsageGeneralLedgerAccounts from a existing account data class
   */
  public UsageGeneralLedgerAccounts(UsageGeneralLedgerAccountsValue data)
  {
    // The passed record is kept rather than copied, and its record id becomes the database key,
    // linking this element to an existing row.
    acctData = data;
    setState();
    dbKey = acctData.getRecordId();
    setAuditInformation(acctData.getAuditInformation());
  }

  @Override
  public String getElementName()
  {
    return "usage_gl_accounts";
  }

  @Override
  public Element getElement()
  {
    Element elem = super.getElement();
    return elem;
  }
  
  @Override
  public String getGroup()
  {
    return "billing_admin";
  }

  // --- Interface NodeTypeNameable Methods
  
  @Override
  public String getNodeName()
  {
    return getElementName();
  }

  @Override
  public Object clone()
  {
    try {
    
      // The clone holds a copied record with no key and is marked new, so saving it adds a row; on
      // any exception it logs a warning and returns null.
      UsageGeneralLedgerAccounts newObject = new UsageGeneralLedgerAccounts((UsageGeneralLedgerAccountsValue ) acctData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
  
    }
    catch (Exception e) {
      DebugUtilities.warnln("exception during clone "+e.getMessage());
      return null;
    }
  }

  public UsageGeneralLedgerAccountsValue getUsageGeneralLedgerAccountsValue()
  {
    return acctData;
  }

  @Override
  public int getFeildSize(String fieldKey)
  {
    // Each of the five account keys is 11 wide and the item code 5; other keys go to the base
    // class.
    if (fieldKey.equals("id"))
      return 10;
    else if (fieldKey.equals(EXPANDED_HOME_AIRTIME_ACCOUNT))
      return 11;
    else if (fieldKey.equals(EXPANDED_INTERSTATE_TOLL_ACCOUNT))
      return 11;
    else if (fieldKey.equals(EXPANDED_INTRASTATE_TOLL_ACCOUNT))
      return 11;
    else if (fieldKey.equals(HOME_AIRTIME_ACCOUNT))
      return 11;
    else if (fieldKey.equals(ITEM_CODE))
      return 5;
    else if (fieldKey.equals(ROAMER_USAGE_ACCOUNT))
      return 11;

    else
      return super.getFeildSize(fieldKey);
  }

  @Override
  public String getV(String fieldKey)
  {
    // Each account key joins its account and subaccount numbers into one key string.
    if (fieldKey.equals("id"))
      return acctData.getRecordId().toString();
    else if (fieldKey.equals(EXPANDED_HOME_AIRTIME_ACCOUNT))
      return GLAccount.createGLAccountKey(acctData.getExpandedHomeAirtimeAccount(), acctData.getExpandedHomeAirtimeSubAccount());
    else if (fieldKey.equals(EXPANDED_INTERSTATE_TOLL_ACCOUNT))
      return GLAccount.createGLAccountKey(acctData.getExpandedInterstateTollAccount(), acctData.getExpandedInterstateTollSubAccount());
    else if (fieldKey.equals(EXPANDED_INTRASTATE_TOLL_ACCOUNT))
      return GLAccount.createGLAccountKey(acctData.getExpandedIntrastateTollAccount(), acctData.getExpandedIntrastateTollSubAccount());
    else if (fieldKey.equals(HOME_AIRTIME_ACCOUNT))
      return GLAccount.createGLAccountKey(acctData.getHomeAirtimeAccount(), acctData.getHomeAirtimeSubAccount());
    else if (fieldKey.equals(ITEM_CODE)) {
      if (acctData.getItemCode() == null)
        return "";
      // The item code is trimmed, and a null becomes an empty string.
      return acctData.getItemCode().trim();
    }
    else if (fieldKey.equals(ROAMER_USAGE_ACCOUNT))
      return GLAccount.createGLAccountKey(acctData.getRoamerUsageAccount(), acctData.getRoamerUsageSubAccount());

    // default to the super class
    else
      return super.getV(fieldKey);
  }

  @Override
  public Object getVObject(String fieldKey)
  {
    // The item code has no branch here, so it falls back to the trimmed getV string.
    if (fieldKey.equals("id"))
      return acctData.getRecordId();
    else if (fieldKey.equals(EXPANDED_HOME_AIRTIME_ACCOUNT))
      return BillingUtilities.getGLAccount(acctData.getExpandedHomeAirtimeAccount(), acctData.getExpandedHomeAirtimeSubAccount());
    else if (fieldKey.equals(EXPANDED_INTERSTATE_TOLL_ACCOUNT))
      return BillingUtilities.getGLAccount(acctData.getExpandedInterstateTollAccount(), acctData.getExpandedInterstateTollSubAccount());
    else if (fieldKey.equals(EXPANDED_INTRASTATE_TOLL_ACCOUNT))
      return BillingUtilities.getGLAccount(acctData.getExpandedIntrastateTollAccount(), acctData.getExpandedIntrastateTollSubAccount());
    else if (fieldKey.equals(HOME_AIRTIME_ACCOUNT))
      return BillingUtilities.getGLAccount(acctData.getHomeAirtimeAccount(), acctData.getHomeAirtimeSubAccount());
    else if (fieldKey.equals(ROAMER_USAGE_ACCOUNT))
      return BillingUtilities.getGLAccount(acctData.getRoamerUsageAccount(), acctData.getRoamerUsageSubAccount());

    // default to the string value
    else
        return getV(fieldKey);
  }

  /**
   * Chooses a branch by the runtime type of the value, then by key, and writes only when the value
   * differs from what getVObject returns. Account keys take a GLAccount, which is compared against
   * the GLAccount looked up for the stored pair.
   */
  @Override
  public void setV(Object o, String fieldKey)
  {
    // ensure that this record can be changed
    if (isReadOnly())
      return;

    // set the passed value
    if (o instanceof String) {
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals(ITEM_CODE)) {
          acctData.setItemCode((String) o);
          setDataChanged();
        }
    }
    else if ((o instanceof BigDecimal) || (o instanceof Integer)) {
      // Numbers are accepted only for the id, and setting it does not mark the record changed.
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals("id")) {
          acctData.setPrimaryKey(ConversionUtilities.toInteger(o));
        }
    }
    else if (o instanceof GLAccount) {
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals(EXPANDED_HOME_AIRTIME_ACCOUNT)) {
          // Both halves of the pair are written before the record is marked changed, so it never
          // holds a new account with an old subaccount.
          acctData.setExpandedHomeAirtimeAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
          acctData.setExpandedHomeAirtimeSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
          setDataChanged();
        }
        else if (fieldKey.equals(EXPANDED_INTERSTATE_TOLL_ACCOUNT)) {
          acctData.setExpandedInterstateTollAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
          acctData.setExpandedInterstateTollSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
          setDataChanged();
        }
        else if (fieldKey.equals(EXPANDED_INTRASTATE_TOLL_ACCOUNT)) {
          acctData.setExpandedIntrastateTollAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
          acctData.setExpandedIntrastateTollSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
          setDataChanged();
        }
        else if (fieldKey.equals(HOME_AIRTIME_ACCOUNT)) {
          acctData.setHomeAirtimeAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
          acctData.setHomeAirtimeSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
          setDataChanged();
        }
        else if (fieldKey.equals(ROAMER_USAGE_ACCOUNT)) {
          acctData.setRoamerUsageAccount((Integer) ((GLAccount) o).getVObject("acccount_number"));
          acctData.setRoamerUsageSubAccount((Integer) ((GLAccount) o).getVObject("subaccount_number"));
          setDataChanged();
        }
    }

    // also pass the value to the super class
    super.setV(o, fieldKey);
  }

}
