/*
 * Wraps a SuspensionSystemValue record as a PDataElement so generic code can read and write
 * suspension settings by string key. Reads go through getV for display text and getVObject for
 * typed values, which resolves item and disconnect-reason codes through BillingUtilities and falls
 * back to getV for the rest. setV picks a branch from the runtime type of the new value and the
 * key, writes into the value object, and calls setDataChanged only when the value differs from
 * what getVObject reports. Unless the element is read-only, setV then hands every call on to
 * PDataElement.setV. getFeildSize supplies a display width for each key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 *
 * Contains the suspension codes of the database.
 *
 */
public class SuspensionSystem
    extends PDataElement
    implements NodeTypeNameable {

  /**
   * Field keys shared by getV, getVObject, setV and getFeildSize; every lookup uses String.equals,
   * so callers must pass these exact strings.
   */
  public static final String REMINDER_TYPE_CODE = "reminder_type_code";
  public static final String DESCRIPTION = "description";
  public static final String CLEAR_AGENT_CODES_ON_SUSPENDED_SERVICES = "clear_agent_codes_on_suspended_services";
  public static final String DISCONNECT_REASON_CODE_FOR_PERMANENT_DISCONNECTS = "disconnect_reason_code_for_permanent_disconnects";
  public static final String EARLY_TERMINATION_CHARGES_ITEM_CODE = "early_termination_charges_item_code";
  public static final String HOW_TO_APPLY_RECONNECT_CHARGES_CODE = "how_to_apply_reconnect_charges_code";
  public static final String MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE = "market_1_deposit_interest_charges_item_code";
  public static final String MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE = "market_1_deposit_refund_charges_item_code";
  public static final String MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE = "market_2_deposit_interest_charges_item_code";
  public static final String MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE = "market_2_deposit_refund_charges_item_code";
  public static final String PREPAY_TYPE = "prepay_type";
  public static final String PRORATE_CHARGES_AT_SUSPENSION = "prorate_charges_at_suspension";
  public static final String RECONNECT_AMOUNT = "reconnect_amount";
  public static final String RECONNECT_CHARGES_ITEM_CODE = "reconnect_charges_item_code";
  public static final String RECONNECT_CUSTOMER_BASED_ON_AMOUNT_DUE_OR_PASTDUE_BALANCE = "reconnect_customer_based_on_amount_due_or_pastdue_balance";
  public static final String RECONNECT_PERCENT = "reconnect_percent";
  public static final String WHEN_TO_APPLY_RECONNECT_CHARGES_CODE = "when_to_apply_reconnect_charges_code";
  public static final String AUTO_DISCONNECT_DAYS = "auto_disconnect_days";
  /**
   * Backing value object that holds every stored setting; all getters and setV read and write
   * through it.
   */
  private SuspensionSystemValue suspensionSystemData;

  //the default constructor
  public SuspensionSystem() {
    super();
    // A fresh value object backs a new element, and its audit information is passed to the base
    // class.
    suspensionSystemData = new SuspensionSystemValue();
    setAuditInformation(suspensionSystemData.getAuditInformation());
  }

  //used to create the class using the valueobject (SuspensionSystemValue)
  public SuspensionSystem(SuspensionSystemValue data) {
    // The given value object is used as it is, not copied, so changes made through this element
    // show in the caller's object.
    suspensionSystemData = data;
    setState();
    // The base-class key is taken from the record id, so a wrapped record keeps its id as key
    // until clone resets it on the copy.
    dbKey = suspensionSystemData.getRecordId();
    setAuditInformation(suspensionSystemData.getAuditInformation());
  }

  /**
   * Gets the name of the element for this class
   *
   * @return suspension_code
   */
  @Override
  public String getElementName() {
    // Also returned by getNodeName, so the element name and the node name stay the same.
    return "suspension_code";
  }

  /**
   * Gets the element for this object.
   *
   * @return Element
   */
  @Override
  public Element getElement() {
    Element elem = super.getElement();
    return elem;
  }

  /**
   * Gets the group that data is stored in
   *
   * @return billing_admin
   */
  @Override
  public String getGroup() {
    return "billing_admin";
  }

  @Override
  public String getNodeName() {
    // Delegates so the NodeTypeNameable name cannot drift from the element name "suspension_code".
    return getElementName();
  }

  @Override
  public Object clone() {
    try {
      // The copy wraps a clone of the value object; its key is then cleared and it is flagged new,
      // so it no longer carries this record's key.
      SuspensionSystem newObject = new SuspensionSystem( (SuspensionSystemValue)
          suspensionSystemData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    }
    catch (Exception e) {
      // Any exception, including one from the value object's clone, is only logged and yields
      // null, so callers must check the result.
      DebugUtilities.warnln("exception during clone " + e.getMessage());
      return null;
    }
  }

  /**
   * Gets the value of the reminderCode attribute of the
   * SuspensionSystemValue object.
   *
   * @return   value that represents the reminderCode attribute associated
   * with this SuspensionSystemValue object.
   */
  public Integer getReminderTypeCode() {
    // Returns the raw Integer, which may be null; getV(REMINDER_TYPE_CODE) reports "0" in that
    // case instead.
    return suspensionSystemData.getReminderTypeCode();
  }

  /**
   * Gets the encapsulated value object
   *
   * @return value object
   */
  public SuspensionSystemValue getSuspensionSystemValue() {
    // Returns the field itself; edits made directly on it bypass setV and so never call
    // setDataChanged.
    return suspensionSystemData;
  }

  public String getMarket1DepositRefundCode() {
     // Same text as getV for this key, straight from the market 1 refund item code.
     return getV(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE);
  }

  public String getMarket1DepositRefundInterestCode() {
     return getV(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE);
  }

  /**
   * @return true if a market 1 deposit refund item code is set
   */
  public boolean canRefundDepost() {
     // Tests the getV text for this key; only the market 1 code is consulted.
     return !TextUtilities.isEmpty(getV(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE));
  }

  /**
   * @return true if a market 1 deposit interest item code is set
   */
  public boolean canRefundDepositInterest() {
     return !TextUtilities.isEmpty(getV(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE));
  }

  /**
   * Gets the size of a field in order to determine how much space is allowed
   *
   * @param str genericKey
   * @return feild size, custom or PDataElement default
   */
  @Override
  public int getFeildSize(String str) {
    // Each test calls str.equals, so str must not be null.
    if (str.equals("id")) {
      return 10;
    }
    else if (str.equals(DESCRIPTION)) {
      return 40;
    }
    else if (str.equals(CLEAR_AGENT_CODES_ON_SUSPENDED_SERVICES)) {
      return 1;
    }
    else if (str.equals(
        DISCONNECT_REASON_CODE_FOR_PERMANENT_DISCONNECTS)) {
      return 2;
    }
    else if (str.equals(EARLY_TERMINATION_CHARGES_ITEM_CODE)) {
      return 5;
    }
    else if (str.equals(HOW_TO_APPLY_RECONNECT_CHARGES_CODE)) {
      return 1;
    }
    else if (str.equals(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
      return 5;
    }
    else if (str.equals(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
      return 5;
    }
    else if (str.equals(MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
      return 5;
    }
    else if (str.equals(MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
      return 5;
    }
    else if (str.equals(PREPAY_TYPE)) {
      return 1;
    }
    else if (str.equals(PRORATE_CHARGES_AT_SUSPENSION)) {
      return 1;
    }
    else if (str.equals(RECONNECT_AMOUNT)) {
      return 5;
    }
    else if (str.equals(RECONNECT_CHARGES_ITEM_CODE)) {
      return 5;
    }
    else if (str.equals(RECONNECT_CUSTOMER_BASED_ON_AMOUNT_DUE_OR_PASTDUE_BALANCE)) {
      return 1;
    }
    else if (str.equals(RECONNECT_PERCENT)) {
      return 10;
    }
    else if (str.equals(REMINDER_TYPE_CODE)) {
      return 2;
    }
    else if (str.equals(WHEN_TO_APPLY_RECONNECT_CHARGES_CODE)) {
      return 1;
    }
    else if (str.equals(AUTO_DISCONNECT_DAYS)) {
      return 3;
    }
    // Keys not listed above, including unknown ones, get the base-class size.
    return super.getFeildSize(str);
  }

  /**
   * Gets the value of a field based on its key
   *
   * @param str generic key
   * @return field value as string
   */
  @Override
  public String getV(String str) {
    // str must not be null; the id case also needs a non-null record id, since toString is called
    // on it.
    if (str.equals("id")) {
      return suspensionSystemData.getRecordId().toString();
    }
    else if (str.equals(DESCRIPTION)) {
      // Description is not stored; it is built from the reminder type code, so code 3 gives
      // "Reminder type 3" and a null code gives "Reminder type null" by string concatenation.
      return "Reminder type " + suspensionSystemData.getReminderTypeCode();
    }
    else if (str.equals(CLEAR_AGENT_CODES_ON_SUSPENDED_SERVICES)) {
      // Rendered as TRUE or FALSE; booleanValue() throws NullPointerException if the stored
      // Boolean is null.
      return suspensionSystemData.getClearAgentCodesOnSuspendedServices().
          booleanValue() ? "TRUE" : "FALSE";
    }
    else if (str.equals(
        DISCONNECT_REASON_CODE_FOR_PERMANENT_DISCONNECTS)) {
      return suspensionSystemData.
          getDisconnectReasonCodeForPermanentDisconnects();
    }
    else if (str.equals(EARLY_TERMINATION_CHARGES_ITEM_CODE)) {
      return suspensionSystemData.getEarlyTerminationChargesItemCode();
    }
    else if (str.equals(HOW_TO_APPLY_RECONNECT_CHARGES_CODE)) {
      return suspensionSystemData.getHowToApplyReconnectChargesCode();
    }
    else if (str.equals(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
      return suspensionSystemData.getMarket1DepositInterestChargesItemCode();
    }
    else if (str.equals(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
      return suspensionSystemData.getMarket1DepositRefundChargesItemCode();
    }
    else if (str.equals(MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
      return suspensionSystemData.getMarket2DepositInterestChargesItemCode();
    }
    else if (str.equals(MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
      return suspensionSystemData.getMarket2DepositRefundChargesItemCode();
    }
    else if (str.equals(PREPAY_TYPE)) {
      // Prepay is kept as text and passed through TextUtilities.isTrue, so any stored form comes
      // back as TRUE or FALSE.
      return TextUtilities.isTrue(suspensionSystemData.getPrepayType()) ? "TRUE" : "FALSE";
    }
    else if (str.equals(PRORATE_CHARGES_AT_SUSPENSION)) {
      // Like the agent-code flag, a null Boolean here throws NullPointerException.
      return suspensionSystemData.getProrateChargesAtSuspension().booleanValue() ?
          "TRUE" : "FALSE";
    }
    else if (str.equals(RECONNECT_AMOUNT)) {
      // A missing amount is shown as "0" rather than null, so callers always get text.
      if (suspensionSystemData.getReconnectAmount() == null) { return "0"; }
      return suspensionSystemData.getReconnectAmount().toString();
    }
    else if (str.equals(RECONNECT_CHARGES_ITEM_CODE)) {
      return suspensionSystemData.getReconnectChargesItemCode();
    }
    else if (str.equals(RECONNECT_CUSTOMER_BASED_ON_AMOUNT_DUE_OR_PASTDUE_BALANCE)) {
      return suspensionSystemData.
          getReconnectCustomerBasedOnAmountDueOrPastDueBalance();
    }
    else if (str.equals(RECONNECT_PERCENT)) {
      // A null percent is also reported as "0".
      if (suspensionSystemData.getReconnectPercent() == null) { return "0"; }
      return suspensionSystemData.getReconnectPercent().toString();
    }
    else if (str.equals(REMINDER_TYPE_CODE)) {
      // A null reminder code reads as "0", while the description case above shows "null".
      if (suspensionSystemData.getReminderTypeCode() == null) { return "0"; }
      return suspensionSystemData.getReminderTypeCode().toString();
    }
    else if (str.equals(WHEN_TO_APPLY_RECONNECT_CHARGES_CODE)) {
      return suspensionSystemData.getWhenToApplyReconnectChargesCode();
    }
    // not held in the value object; always reported as zero
    else if (str.equals("auto_disconnect_days")) {
      return "0";
    }

    // Keys not handled here fall to the base-class value.
    return super.getV(str);
  }

  /**
   * Gets the value of a field based on its key as an object
   *
   * @param str generic key
   * @return field value as implicitly typed object
   */
  @Override
  public Object getVObject(String str) {
    if (str.equals("id")) {
      // Typed values are returned where the value object has them; keys with no case here, such as
      // description, the how and when reconnect codes and auto_disconnect_days, fall back to getV
      // text.
      return suspensionSystemData.getRecordId();
    }
    else if (str.equals(CLEAR_AGENT_CODES_ON_SUSPENDED_SERVICES)) {
      return suspensionSystemData.getClearAgentCodesOnSuspendedServices();
    }
    else if (str.equals(DISCONNECT_REASON_CODE_FOR_PERMANENT_DISCONNECTS)) {
      // The stored reason code is resolved through BillingUtilities rather than returned as text.
      return BillingUtilities.getDisconnectReasonCode(
          suspensionSystemData.getDisconnectReasonCodeForPermanentDisconnects());
    }
    else if (str.equals(PRORATE_CHARGES_AT_SUSPENSION)) {
      return suspensionSystemData.getProrateChargesAtSuspension();
    }
    else if (str.equals(RECONNECT_AMOUNT)) {
      return suspensionSystemData.getReconnectAmount();
    }
    else if (str.equals(RECONNECT_CUSTOMER_BASED_ON_AMOUNT_DUE_OR_PASTDUE_BALANCE)) {
      return suspensionSystemData.
          getReconnectCustomerBasedOnAmountDueOrPastDueBalance();
    }
    else if (str.equals(RECONNECT_PERCENT)) {
      return suspensionSystemData.getReconnectPercent();
    }
    else if (str.equals(REMINDER_TYPE_CODE)) {
      return suspensionSystemData.getReminderTypeCode();
    }
    else if (str.equals(EARLY_TERMINATION_CHARGES_ITEM_CODE)) {
      // Item-code keys return the result of getItemsNonPlans for the stored code, not the code
      // itself, which is what setV compares against.
      return BillingUtilities.getItemsNonPlans(suspensionSystemData.getEarlyTerminationChargesItemCode());
    }
    else if (str.equals(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
      return BillingUtilities.getItemsNonPlans(suspensionSystemData.getMarket1DepositInterestChargesItemCode());
    }
    else if (str.equals(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
      return BillingUtilities.getItemsNonPlans(suspensionSystemData.getMarket1DepositRefundChargesItemCode());
    }
    else if (str.equals(MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
      return BillingUtilities.getItemsNonPlans(suspensionSystemData.getMarket2DepositInterestChargesItemCode());
    }
    else if (str.equals(MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
      return BillingUtilities.getItemsNonPlans(suspensionSystemData.getMarket2DepositRefundChargesItemCode());
    }
    // looked up among the non-plan charge items
    else if (str.equals(RECONNECT_CHARGES_ITEM_CODE)) {
      return BillingUtilities.getItemsNonPlans(suspensionSystemData.getReconnectChargesItemCode());
    }
    else if(str.equals(PREPAY_TYPE)) {
      // Prepay is returned as a Boolean, the same form that setV's Boolean branch compares with.
      return TextUtilities.isTrue(suspensionSystemData.getPrepayType()) ? Boolean.TRUE : Boolean.FALSE;
    }
    // This fallback also yields text for how and when reconnect codes, so setV's String branch
    // compares equal strings and skips them.
    return getV(str);
  }

  /**
   * Sets the value of a field base on its key
   *
   * @param object object to be set
   * @param str    generic key
   */
  @Override
  public void setV(Object object, String str) {
    // A read-only element ignores the call entirely, and the base setV is not reached either.
    if (isReadOnly()) {
      return;
    }

    // object must not be null, because getClass() is called on it for the log line.
    DebugUtilities.debugln("   field " + str + " type " + object.getClass().getName()
        + " val " + object);
    // The runtime type of object picks the branch, and the key then picks the field; a key with no
    // matching branch for that type is left unchanged here.
    if (object instanceof String) {
      // For PREPAY_TYPE getVObject gives a Boolean, so String.equals is always false and a text
      // prepay value is always written and marks the data changed.
      if (! (object.equals(getVObject(str)))) {
        if (str.equals(
            DISCONNECT_REASON_CODE_FOR_PERMANENT_DISCONNECTS)) {
          suspensionSystemData.setDisconnectReasonCodeForPermanentDisconnects(
              (String)object);
          setDataChanged();
        }
        else if(str.equals(PREPAY_TYPE)) {
          // Stored as given and read back through TextUtilities.isTrue.
          suspensionSystemData.setPrepayType((String)object);
          setDataChanged();
        }
        else if (str.equals(HOW_TO_APPLY_RECONNECT_CHARGES_CODE)) {
          suspensionSystemData.setHowToApplyReconnectChargesCode(
              (String)object);
          setDataChanged();
        }
        else if (str.equals(WHEN_TO_APPLY_RECONNECT_CHARGES_CODE)) {
          suspensionSystemData.setWhenToApplyReconnectChargesCode(
              (String)object);
          setDataChanged();
        }
        else if (str.equals(RECONNECT_CUSTOMER_BASED_ON_AMOUNT_DUE_OR_PASTDUE_BALANCE)) {
          suspensionSystemData.setReconnectCustomerBasedOnAmountDueOrPastDueBalance(
              (String)object);
          setDataChanged();
        }
        else if (str.equals(EARLY_TERMINATION_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setEarlyTerminationChargesItemCode((
              String)object);
          setDataChanged();
        }
        else if (str.equals(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket1DepositInterestChargesItemCode((
              String)object);
          setDataChanged();
        }
        else if (str.equals(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket1DepositRefundChargesItemCode((
              String)object);
          setDataChanged();
        }
        else if (str.equals(MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket2DepositInterestChargesItemCode((
              String)object);
          setDataChanged();
        }
        else if (str.equals(MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket2DepositRefundChargesItemCode((
              String)object);
          setDataChanged();
        }
        else if (str.equals(RECONNECT_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setReconnectChargesItemCode((
              String)object);
          setDataChanged();
        }
      }
    }
    else if (object instanceof Integer || object instanceof BigDecimal) {
      // An Integer for reconnect amount or percent never equals the BigDecimal getVObject returns,
      // so it is always written; BigDecimal.equals also counts scale, so 5.0 against a stored 5.00
      // is written too.
      if (! (object.equals(getVObject(str)))) {
        if (str.equals("id")) {
          // The primary key changes without setDataChanged, unlike every other field in this
          // method.
          suspensionSystemData.setPrimaryKey(ConversionUtilities.toInteger(
              object));
        }
        else if (str.equals(RECONNECT_AMOUNT)) {
          // ConversionUtilities turns either number type into a BigDecimal before storing.
          suspensionSystemData.setReconnectAmount(ConversionUtilities.toBigDecimal(
              object));
          setDataChanged();
        }
        else if (str.equals(RECONNECT_PERCENT)) {
          DebugUtilities.debugln("  updating percent to " + object);
          suspensionSystemData.setReconnectPercent(ConversionUtilities.toBigDecimal(
              object));
          setDataChanged();
        }
        else if (str.equals(REMINDER_TYPE_CODE)) {
          // The reminder code is stored as an Integer whichever number type was passed.
          suspensionSystemData.setReminderTypeCode(ConversionUtilities.
              toInteger(object));
          setDataChanged();
        }
        // a number given for an item or code field clears that field
        else if (str.equals(EARLY_TERMINATION_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setEarlyTerminationChargesItemCode(null);
          setDataChanged();
        }
        else if (str.equals(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket1DepositInterestChargesItemCode(null);
          setDataChanged();
        }
        else if (str.equals(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket1DepositRefundChargesItemCode(null);
          setDataChanged();
        }
        else if (str.equals(MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket2DepositInterestChargesItemCode(null);
          setDataChanged();
        }
        else if (str.equals(MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket2DepositRefundChargesItemCode(null);
          setDataChanged();
        }
        else if (str.equals(RECONNECT_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setReconnectChargesItemCode(null);
          setDataChanged();
        }
        else if (str.equals(HOW_TO_APPLY_RECONNECT_CHARGES_CODE)) {
          suspensionSystemData.setHowToApplyReconnectChargesCode(null);
          setDataChanged();
        }
        else if (str.equals(WHEN_TO_APPLY_RECONNECT_CHARGES_CODE)) {
          suspensionSystemData.setWhenToApplyReconnectChargesCode(null);
          setDataChanged();
        }
      }
    }
    else if (object instanceof Boolean) {
      // Booleans are compared with the Boolean from getVObject, so setting a flag to its current
      // value leaves the data unchanged.
      if (! (object.equals(getVObject(str)))) {
        if (str.equals(
            CLEAR_AGENT_CODES_ON_SUSPENDED_SERVICES)) {
          suspensionSystemData.setClearAgentCodesOnSuspendedServices(
              (Boolean)object);
          setDataChanged();
        }
        else if (str.equals(PRORATE_CHARGES_AT_SUSPENSION)) {
          suspensionSystemData.setProrateChargesAtSuspension(
              (Boolean)object);
          setDataChanged();
        }
        else if(str.equals(PREPAY_TYPE)) {
          // Prepay is stored as text: true becomes "Y" and false becomes "N", which getV later
          // reads through TextUtilities.isTrue.
          if (((Boolean)object).booleanValue())
            suspensionSystemData.setPrepayType("Y");
          else
            suspensionSystemData.setPrepayType("N");
          setDataChanged();
        }
      }
    }
    else if (object instanceof DisconnectReason) {
      // Compared with the object BillingUtilities resolved for the stored code; when they differ,
      // the stored value becomes the reason's disconnect_reason_code text.
      if (! (object.equals(getVObject(str)))) {
        if (str.equals(
            DISCONNECT_REASON_CODE_FOR_PERMANENT_DISCONNECTS)) {
          suspensionSystemData.setDisconnectReasonCodeForPermanentDisconnects(
              ((DisconnectReason)object).getV("disconnect_reason_code"));
          setDataChanged();
        }
      }
    }
    else if (object instanceof Item) {
      // Compared with the item getItemsNonPlans gives for the stored code; when they differ, the
      // item's item_code text is stored.
      if (! (object.equals(getVObject(str)))) {
        if (str.equals(EARLY_TERMINATION_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setEarlyTerminationChargesItemCode(
              ( (Item)object).getV("item_code"));
          setDataChanged();
        }
        else if (str.equals(MARKET_1_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket1DepositInterestChargesItemCode(
              ( (Item)object).getV("item_code"));
          setDataChanged();
        }
        else if (str.equals(MARKET_1_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket1DepositRefundChargesItemCode(
              ( (Item)object).getV("item_code"));
          setDataChanged();
        }
        else if (str.equals(MARKET_2_DEPOSIT_REFUND_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket2DepositInterestChargesItemCode(
              ( (Item)object).getV("item_code"));
          setDataChanged();
        }
        else if (str.equals(MARKET_2_DEPOSIT_INTEREST_CHARGES_ITEM_CODE)) {
          suspensionSystemData.setMarket2DepositRefundChargesItemCode(
          ( (Item)object).getV("item_code"));
          setDataChanged();
        }
        else if (str.equals(RECONNECT_CHARGES_ITEM_CODE)) {
          // The reconnect item is stored by code, the same way as the other item keys.
          suspensionSystemData.setReconnectChargesItemCode(((Item)object).getV("item_code"));
          setDataChanged();
        }
      }
    }
    // Every call that passes the read-only check reaches the base setV after this class has
    // updated its value object, even for keys handled above; keys with no branch here, such as
    // auto_disconnect_days or description, are left to it alone.
    super.setV(object, str);
  }
}
