/*
 * Adapts a StateValue record of per-state name, tax and deposit settings to the generic
 * PDataElement field interface, with each field addressed by a string key. Two general-ledger
 * references are stored as pairs of account and sub-account numbers. getV renders each pair as a
 * key string through GLAccount, getVObject resolves it to a GLAccount through BillingUtilities,
 * and setV accepts a GLAccount and splits it back into the two numbers. setV dispatches on the
 * runtime type of the value (String, Integer or BigDecimal, or GLAccount) and compares it with
 * getVObject to skip unchanged writes. It marks the element changed on a write and then calls the
 * superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Data element wrapping a state value.
 *
 */
public class StateCode extends PDataElement implements NodeTypeNameable {
  public static final String STATE_CODE = "state_code";
  public static final String NAME = "name";
  public static final String DEPOSIT_INTEREST_RATE = "deposit_interest_rate";
  public static final String EXPANDED_HOME_TAX_ACCOUNT = "expanded_home_tax_account";
  public static final String TAX_ACCOUNT = "tax_account";
  public static final String TAX_APPLICATION_CODE_FOR_AIRTIME = "tax_application_code_for_airtime";
  public static final String TAX_APPLICATION_CODE_FOR_INTERSTATE_TOLL =
    "tax_application_code_for_interstate_toll";
  public static final String TAX_APPLICATION_CODE_FOR_INTRASTATE_TOLL =
    "tax_application_code_for_intrastate_toll";
  public static final String TAX_APPLICATION_CODE_FOR_RECURRING_CHARGES =
    "tax_application_code_for_recurring_charges";
  public static final String TAX_PERCENT = "tax_percent";
  public static final String MAX_TAX_AMOUNT = "max_tax_amount";
  /**
   * Backing store for every key here. The instance passed to the value constructor is kept by
   * reference, so setV writes change it and getStateValue returns it.
   */
  private StateValue stateData;

  public StateCode() {
    super();
    stateData = new StateValue();
    // A new state gets a placeholder name, which is the translation of the "new_state_code" key.
    stateData.setName(PTranslationState.translateText("new_state_code"));
    setAuditInformation(stateData.getAuditInformation());
  }

  public StateCode(StateValue data) {
    super();
    stateData = data;
    setState();
    // The database key comes from the wrapped record's id.
    dbKey = stateData.getRecordId();
    setAuditInformation(stateData.getAuditInformation());
  }

  /**
   * Returns the state element name
   *
   * @return element name String.
   */

  public String getElementName() {
    return "state";
  }

  /**
   * Returns a state JDOM Element
   *
   * @return JDOM Element.
   */
  public Element getElement() {
    // Adds nothing to the element built by the superclass.
    Element elem = super.getElement();
    return elem;
  }

  /**
   * Returns the string "billing_admin".
   *
   * @return Group String.
   */
  public String getGroup() {
    return "billing_admin";
  }

  /**
   * Returns the node name (element name)
   *
   * @return node name.
   */
  public String getNodeName() {
    return getElementName();
  }

  /**
   * Copy of this data element with a cloned value, no key and marked as new.
   *
   * @return clone of this object
   */

  public Object clone() {
    // Clones the value object and wraps the copy with the value constructor. It then clears the
    // key and flags the data as new, so the copy is detached from the source record's key.
    try {
      StateCode newObject = new StateCode((StateValue) stateData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    } catch (Exception e) {
      // A failure while cloning is only logged, and the method then returns null, so callers must
      // handle a null copy.
      DebugUtilities.warnln("exception during clone " + e.getMessage());
    }
    return null;
  }

  public StateValue getStateValue() {
    return stateData;
  }

  /**
   * Return the size of the specified field.
   * @param fieldKey String Field Name
   * @return int Size of Field
   */
  public int getFeildSize(String fieldKey) {
    // Each known key maps to a fixed size through exact string matches. For example, NAME gives
    // 20, MAX_TAX_AMOUNT gives 6, and each of the four tax application code keys gives 1.
    if (fieldKey.equals("id"))
      return 10;
    if (fieldKey.equals(STATE_CODE))
      return 2;
    if (fieldKey.equals(NAME))
      return 20;
    if (fieldKey.equals(DEPOSIT_INTEREST_RATE))
      return 7;
    if (fieldKey.equals(EXPANDED_HOME_TAX_ACCOUNT))
      return 7;
    if (fieldKey.equals(TAX_ACCOUNT))
      return 9;
    if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_AIRTIME))
      return 1;
    if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_INTERSTATE_TOLL))
      return 1;
    if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_INTRASTATE_TOLL))
      return 1;
    if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_RECURRING_CHARGES))
      return 1;
    if (fieldKey.equals(TAX_PERCENT))
      return 7;
    if (fieldKey.equals(MAX_TAX_AMOUNT))
      return 6;
    // Keys not listed above are sized by the superclass.
    return super.getFeildSize(fieldKey);
  }

  /**
   * Returns the value of the specified field.
   * @param fieldKey String Field Name
   * @return String Value of Field
   */
  public String getV(String fieldKey) {
    if (fieldKey.equals("id")) {
      return stateData.getRecordId().toString();
    } else if (fieldKey.equals(STATE_CODE)) {
      return stateData.getStateCode();
    } else if (fieldKey.equals(NAME)) {
      // The name is returned trimmed, and setV compares String input against this trimmed text. If
      // the stored name is "Ohio  ", setting "Ohio" is treated as unchanged and skipped, while
      // setting "Ohio " over a stored "Ohio" is written.
      return stateData.getName().trim();
    } else if (fieldKey.equals(DEPOSIT_INTEREST_RATE)) {
      // Null numeric fields read as an empty string here, whereas getVObject returns null for
      // them.
      if (stateData.getDepositInterestRate() == null)
        return "";
      return stateData.getDepositInterestRate().toString();
    } else if (fieldKey.equals(EXPANDED_HOME_TAX_ACCOUNT)) {
      // EXPANDED_HOME_TAX_ACCOUNT is backed by the local roam tax account and sub-account numbers,
      // combined into one key string by GLAccount.
      return GLAccount.createGLAccountKey(stateData.getLocalRoamTaxAccount(), stateData.getLocalRoamTaxSubAccount());
    } else if (fieldKey.equals(TAX_ACCOUNT)) {
      return GLAccount.createGLAccountKey(stateData.getTaxAccount(), stateData.getTaxSubAccount());
    } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_AIRTIME)) {
      return stateData.getTaxApplicationCodeForAirtime();
    } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_INTERSTATE_TOLL)) {
      return stateData.getTaxApplicationCodeForInterstateToll();
    } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_INTRASTATE_TOLL)) {
      return stateData.getTaxApplicationCodeForIntrastateToll();
    } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_RECURRING_CHARGES)) {
      return stateData.getTaxApplicationCodeForRecurringCharges();
    } else if (fieldKey.equals(TAX_PERCENT)) {
      if (stateData.getTaxPercent() == null)
        return "";
      return stateData.getTaxPercent().toString();
    } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
      if (stateData.getMaximumTaxAmount() == null)
        return "";
      return stateData.getMaximumTaxAmount().toString();
    }
    return super.getV(fieldKey);
  }

  /**
   * Returns the value of the specified field.
   * @param fieldKey String Field Name
   * @return Object Value of Field
   */
  public Object getVObject(String fieldKey) {
    // Only the id, the numeric keys and the GL account keys return typed objects. The state code,
    // the name and the four tax application codes come back as getV text.
    if (fieldKey.equals("id")) {
      return stateData.getRecordId();
    } else if (fieldKey.equals(DEPOSIT_INTEREST_RATE)) {
      return stateData.getDepositInterestRate();
    } else if (fieldKey.equals(EXPANDED_HOME_TAX_ACCOUNT)) {
      // Resolves the stored account pair to a GLAccount object. setV compares incoming GLAccount
      // values against this object.
      return BillingUtilities.getGLAccount(stateData.getLocalRoamTaxAccount(), stateData.getLocalRoamTaxSubAccount());
    } else if (fieldKey.equals(TAX_ACCOUNT)) {
      return BillingUtilities.getGLAccount(stateData.getTaxAccount(), stateData.getTaxSubAccount());
    } else if (fieldKey.equals(TAX_PERCENT)) {
      return stateData.getTaxPercent();
    } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
      return stateData.getMaximumTaxAmount();
    }
    // Keys not handled above fall back to getV, so String fields compare as text in setV.
    return getV(fieldKey);
  }

  /**
   * Sets the value of the specified field.
   * @param o Object Value of Field
   * @param fieldKey String Field Name
   */

  public void setV(Object o, String fieldKey) {
    // A read-only element ignores every write, including the superclass part.
    if (isReadOnly())
      return;

    if (o instanceof String) {
      // The String is compared with getVObject, which for the keys in this branch is the getV
      // text. For numeric or GL keys the comparison never matches, but no branch below handles
      // those keys, so nothing is written here.
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(STATE_CODE)) {
          stateData.setStateCode((String) o);
          setDataChanged();
        } else if (fieldKey.equals(NAME)) {
          stateData.setName((String) o);
          setDataChanged();
        } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_AIRTIME)) {
          stateData.setTaxApplicationCodeForAirtime((String) o);
          setDataChanged();
        } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_INTERSTATE_TOLL)) {
          stateData.setTaxApplicationCodeForInterstateToll((String) o);
          setDataChanged();
        } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_INTRASTATE_TOLL)) {
          stateData.setTaxApplicationCodeForIntrastateToll((String) o);
          setDataChanged();
        } else if (fieldKey.equals(TAX_APPLICATION_CODE_FOR_RECURRING_CHARGES)) {
          stateData.setTaxApplicationCodeForRecurringCharges((String) o);
          setDataChanged();
        }
      }

    } else if (o instanceof Integer || o instanceof BigDecimal) {
      // Integer and BigDecimal are never equal to each other, and BigDecimal equality also
      // compares scale. So a tax percent given as Integer 5 over a stored BigDecimal 5 still
      // counts as a change and is stored after conversion to BigDecimal.
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals("id")) {
          // Changing the key sets the primary key but does not call setDataChanged.
          stateData.setPrimaryKey(ConversionUtilities.toInteger(o));
        } else if (fieldKey.equals(DEPOSIT_INTEREST_RATE)) {
          stateData.setDepositInterestRate(ConversionUtilities.toBigDecimal(o));
          setDataChanged();
        } else if (fieldKey.equals(TAX_PERCENT)) {
          stateData.setTaxPercent(ConversionUtilities.toBigDecimal(o));
          setDataChanged();
        } else if (fieldKey.equals(MAX_TAX_AMOUNT)) {
          stateData.setMaximumTaxAmount(ConversionUtilities.toBigDecimal(o));
          setDataChanged();
        }
      }
    } else if (o instanceof GLAccount && !o.equals(getVObject(fieldKey))) {
      // A GLAccount is written only when it differs, by its equals, from the GLAccount built from
      // the stored pair. Its account and sub-account numbers are read back by key and cast to
      // Integer, so both values must be Integers.
      if (fieldKey.equals(EXPANDED_HOME_TAX_ACCOUNT)) {
        stateData.setLocalRoamTaxAccount(
          (Integer) ((GLAccount) o).getVObject("acccount_number"));
        stateData.setLocalRoamTaxSubAccount(
          (Integer) ((GLAccount) o).getVObject("subaccount_number"));
        setDataChanged();
      } else if (fieldKey.equals(TAX_ACCOUNT)) {
        stateData.setTaxAccount(
          (Integer) ((GLAccount) o).getVObject("acccount_number"));
        stateData.setTaxSubAccount(
          (Integer) ((GLAccount) o).getVObject("subaccount_number"));
        setDataChanged();
      }

    }
    // Runs for every call on a writable element, whether or not a field above was written.
    super.setV(o, fieldKey);
  }
}
