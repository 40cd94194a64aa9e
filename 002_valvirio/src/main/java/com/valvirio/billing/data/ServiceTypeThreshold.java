/*
 * Adapts a ThresholdValue record of billing limits per service type to the generic PDataElement
 * field interface, so callers read and write each limit by a string key instead of through typed
 * getters. Reads come in two forms: getV turns each field into text and replaces nulls with
 * defaults, while getVObject returns the raw Integer or BigDecimal and, for keys it does not
 * handle, the getV text. setV writes only numeric input that differs from the current raw value
 * and marks the element changed, then passes the call on to the superclass. Each constructor hands
 * the wrapped value's audit information to the base element.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Data element wrapping a service type threshold value.
 *
 */
public class ServiceTypeThreshold extends PDataElement implements NodeTypeNameable {
  public static final String COMPANY_NUMBER = "company_number";
  public static final String MAXIMUM_ADJUSTMENT_AMOUNT = "maximum_adjustment_amount";
  public static final String MAXIMUM_ITEM_AMOUNT = "maximum_item_amount";
  public static final String MAXIMUM_ITEM_QUANITY = "maximum_item_quanity";
  public static final String MAXIMUM_PAYMENT_AMOUNT = "maximum_payment_amount";
  public static final String MAXIMUM_PERCENTAGE_CHANGE = "maximum_percentage_change";
  public static final String MINIMUM_ADJUSTMENT_AMOUNT = "minimum_adjustment_amount";
  public static final String MINIMUM_AMOUNT_FOR_PERCENTAGE_CHANGE = "minimum_amount_for_percentage_change";
  public static final String SERVICE_TYPE_CODE = "service_type_code";
  /**
   * Backing store for every field key this class handles. The instance passed to the value
   * constructor is kept by reference, so setV writes change that object and getThresholdValue
   * returns it.
   */
  private ThresholdValue thresholdData;

  public ServiceTypeThreshold() {
    super();
    thresholdData = new ThresholdValue();
    // A fresh threshold takes its company number from the current company's company_number field,
    // and the cast requires that field to hold an Integer.
    thresholdData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
    setAuditInformation(thresholdData.getAuditInformation());
  }

  public ServiceTypeThreshold(ThresholdValue data) {
    super();
    thresholdData = data;
    setState();
    // An existing record keeps its stored identity, because the database key is taken from the
    // wrapped record's id.
    dbKey = thresholdData.getRecordId();
    setAuditInformation(thresholdData.getAuditInformation());
  }

  /**
   * Returns the service type threshold element name
   *
   * @return element name String.
   */

  public String getElementName() {
    return "service_type_threshold";
  }

  /**
   * Returns a service type threshold JDOM Element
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
      ServiceTypeThreshold newObject = new ServiceTypeThreshold((ThresholdValue) thresholdData.clone());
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

  public ThresholdValue getThresholdValue() {
    return thresholdData;
  }

  /**
   * Return the size of the specified field.
   * @param fieldKey String Field Name
   * @return int Size of Field
   */
  public int getFeildSize(String fieldKey) {
    // Each known key maps to a fixed size through exact, case-sensitive string matches. For
    // example, MAXIMUM_ITEM_QUANITY gives 7, MAXIMUM_PERCENTAGE_CHANGE gives 4 and
    // SERVICE_TYPE_CODE gives 2.
    if (fieldKey.equals("id"))
      return 10;
    if (fieldKey.equals(COMPANY_NUMBER))
      return 2;
    if (fieldKey.equals(MAXIMUM_ADJUSTMENT_AMOUNT))
      return 11;
    if (fieldKey.equals(MAXIMUM_ITEM_AMOUNT))
      return 11;
    if (fieldKey.equals(MAXIMUM_ITEM_QUANITY))
      return 7;
    if (fieldKey.equals(MAXIMUM_PAYMENT_AMOUNT))
      return 11;
    if (fieldKey.equals(MAXIMUM_PERCENTAGE_CHANGE))
      return 4;
    if (fieldKey.equals(MINIMUM_ADJUSTMENT_AMOUNT))
      return 11;
    if (fieldKey.equals(MINIMUM_AMOUNT_FOR_PERCENTAGE_CHANGE))
      return 11;
    if (fieldKey.equals(SERVICE_TYPE_CODE))
      return 2;

    // Keys not listed above are sized by the superclass.
    return super.getFeildSize(fieldKey);
  }

  /**
   * Returns the value of the specified field.
   * @param fieldKey String Field Name
   * @return String Value of Field
   */
  public String getV(String fieldKey) {
    // Produces the text form of each field. A null company number reads as "1" and any other null
    // numeric field reads as "0", so callers never get null for these keys.
    if (fieldKey.equals("id")) {
      return thresholdData.getRecordId().toString();
    } else if (fieldKey.equals(COMPANY_NUMBER)) {
      if (thresholdData.getCompanyNumber() == null)
        return "1";
      return thresholdData.getCompanyNumber().toString();
    } else if (fieldKey.equals(MAXIMUM_ADJUSTMENT_AMOUNT)) {
      if (thresholdData.getMaximumAdjustmentAmount() == null)
        return "0";
      return thresholdData.getMaximumAdjustmentAmount().toString();
    } else if (fieldKey.equals(MAXIMUM_ITEM_AMOUNT)) {
      if (thresholdData.getMaximumItemAmount() == null)
        return "0";
      return thresholdData.getMaximumItemAmount().toString();
    } else if (fieldKey.equals(MAXIMUM_ITEM_QUANITY)) {
      if (thresholdData.getMaximumItemQuanity() == null)
        return "0";
      return thresholdData.getMaximumItemQuanity().toString();
    } else if (fieldKey.equals(MAXIMUM_PAYMENT_AMOUNT)) {
      if (thresholdData.getMaximumPaymentAmount() == null)
        return "0";
      return thresholdData.getMaximumPaymentAmount().toString();
    } else if (fieldKey.equals(MAXIMUM_PERCENTAGE_CHANGE)) {
      if (thresholdData.getMaximumPercentageChange() == null)
        return "0";
      return thresholdData.getMaximumPercentageChange().toString();
    } else if (fieldKey.equals(MINIMUM_ADJUSTMENT_AMOUNT)) {
      if (thresholdData.getMinimumAdjustmentAmount() == null)
        return "0";
      return thresholdData.getMinimumAdjustmentAmount().toString();
    } else if (fieldKey.equals(MINIMUM_AMOUNT_FOR_PERCENTAGE_CHANGE)) {
      if (thresholdData.getMinimumAmountForPercentageChange() == null)
        return "0";
      return thresholdData.getMinimumAmountForPercentageChange().toString();
    } else if (fieldKey.equals(SERVICE_TYPE_CODE)) {
      if (thresholdData.getServiceTypeCode() == null)
        return "0";
      return thresholdData.getServiceTypeCode().toString();
    }
    // Keys not handled above fall back to the superclass text value.
    return super.getV(fieldKey);
  }

  /**
   * Returns the value of the specified field.
   * @param fieldKey String Field Name
   * @return Object Value of Field
   */
  public Object getVObject(String fieldKey) {
    // Returns the raw value without defaults, so a missing limit comes back as null here while
    // getV reports "0".
    if (fieldKey.equals("id")) {
      return thresholdData.getRecordId();
    } else if (fieldKey.equals(COMPANY_NUMBER)) {
      return thresholdData.getCompanyNumber();
    } else if (fieldKey.equals(MAXIMUM_ADJUSTMENT_AMOUNT)) {
      return thresholdData.getMaximumAdjustmentAmount();
    } else if (fieldKey.equals(MAXIMUM_ITEM_AMOUNT)) {
      return thresholdData.getMaximumItemAmount();
    } else if (fieldKey.equals(MAXIMUM_ITEM_QUANITY)) {
      return thresholdData.getMaximumItemQuanity();
    } else if (fieldKey.equals(MAXIMUM_PAYMENT_AMOUNT)) {
      return thresholdData.getMaximumPaymentAmount();
    } else if (fieldKey.equals(MAXIMUM_PERCENTAGE_CHANGE)) {
      return thresholdData.getMaximumPercentageChange();
    } else if (fieldKey.equals(MINIMUM_ADJUSTMENT_AMOUNT)) {
      return thresholdData.getMinimumAdjustmentAmount();
    } else if (fieldKey.equals(MINIMUM_AMOUNT_FOR_PERCENTAGE_CHANGE)) {
      return thresholdData.getMinimumAmountForPercentageChange();
    } else if (fieldKey.equals(SERVICE_TYPE_CODE)) {
      return thresholdData.getServiceTypeCode();
    }
    // Keys not handled above fall back to getV, so this method can return a String.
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

    // Only Integer or BigDecimal input is written, and only when it differs by equals from the
    // current raw value. An Integer is never equal to a BigDecimal, and BigDecimal equality also
    // compares scale. So setting new BigDecimal("5.00") over a stored BigDecimal 5.0 counts as a
    // change and is written. String input skips this block entirely.
    if ((o instanceof Integer || o instanceof BigDecimal) && !o.equals(getVObject(fieldKey))) {
      if (fieldKey.equals("id")) {
        // Changing the key updates the primary key but, unlike the other fields, does not call
        // setDataChanged.
        thresholdData.setPrimaryKey(ConversionUtilities.toInteger(o));
      } else if (fieldKey.equals(COMPANY_NUMBER)) {
        thresholdData.setCompanyNumber(ConversionUtilities.toInteger(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MAXIMUM_ADJUSTMENT_AMOUNT)) {
        thresholdData.setMaximumAdjustmentAmount(ConversionUtilities.toBigDecimal(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MAXIMUM_ITEM_AMOUNT)) {
        thresholdData.setMaximumItemAmount(ConversionUtilities.toBigDecimal(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MAXIMUM_ITEM_QUANITY)) {
        thresholdData.setMaximumItemQuanity(ConversionUtilities.toInteger(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MAXIMUM_PAYMENT_AMOUNT)) {
        thresholdData.setMaximumPaymentAmount(ConversionUtilities.toBigDecimal(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MAXIMUM_PERCENTAGE_CHANGE)) {
        thresholdData.setMaximumPercentageChange(ConversionUtilities.toBigDecimal(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MINIMUM_ADJUSTMENT_AMOUNT)) {
        thresholdData.setMinimumAdjustmentAmount(ConversionUtilities.toBigDecimal(o));
        this.setDataChanged();
      } else if (fieldKey.equals(MINIMUM_AMOUNT_FOR_PERCENTAGE_CHANGE)) {
        thresholdData.setMinimumAmountForPercentageChange(ConversionUtilities.toBigDecimal(o));
        this.setDataChanged();
      } else if (fieldKey.equals(SERVICE_TYPE_CODE)) {
        thresholdData.setServiceTypeCode(ConversionUtilities.toInteger(o));
        this.setDataChanged();
      }
    }
    // Runs for every call on a writable element, whether or not a field above was written.
    super.setV(o, fieldKey);
  }
}
