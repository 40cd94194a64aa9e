/*
 * Wraps one UnassignedMINValue record so the generic PDataElement machinery can read and write it
 * through string field keys. getV returns display strings, getVObject returns typed values and
 * resolves agent and service-type codes to objects, and setV writes a value only when it differs
 * from the current one and then marks the element changed. The keys min and min_as_string are
 * computed, not stored: they join the area code, exchange and line into one number. Tree nodes
 * show red while the number is quarantined under the current insert instance, and dark green when
 * the status is "Y".
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.jdom.Element;

public class UnassignedMIN extends PDataElement implements NodeTypeNameable, NodeColorChangeable
{
  // --- NodeColorChangeable constants
  public static final Color ASSIGNED_COLOR = new Color(0, 100, 0);

  // field names
  public static final String AREA_CODE = "area_code";
  public static final String CHANGE_DATE = "change_date";
  public static final String CHANGED_BY_INITIALS = "changed_by_initials";
  public static final String COMPANY_NUMBER = "company_number";
  public static final String ESN = "esn";
  public static final String EXCHANGE = "exchange";
  public static final String LINE = "line";
  public static final String PREASSIGNED_TO_AGENT = "preassigned_to_agent";
  public static final String PREASSIGNED_TO_AGENT_CODE = "preassigned_to_agent_code";
  public static final String PREASSIGNED_TO_AGENT_DATE = "preassigned_to_agent_date";
  public static final String SERVICE_TYPE = "service_type";
  public static final String STATUS = "status";
  public static final String STATUS_TAG = "status_tag";

  // divider fields
  public static final String MIN = "min";
  /**
   * These two keys have no stored field: getV and getVObject build them from area code, exchange
   * and line, and setV here has no branch for them.
   */
  public static final String MIN_AS_STRING = "min_as_string";

  /**
   * Backing record read and written by every accessor; clone duplicates it rather than sharing it.
   */
  private UnassignedMINValue minData;

  /**
   * Default Constructor
   */
  public UnassignedMIN()
  {
    // A new record starts under the current company with status "N", and its audit information is
    // handed to the base class.
    minData = new UnassignedMINValue();
    minData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
    minData.setStatus("N");
    setAuditInformation(minData.getAuditInformation());
  }

  /**
   * Standard Constructor - creates UnassignedMIN from a existing MIN data class
   */
  public UnassignedMIN(UnassignedMINValue data)
  {
    // The passed record is kept as is, not copied, so later setV calls change the caller's object;
    // a blank status is set to "N" before the state is derived.
    minData = data;
    if (TextUtilities.isEmpty(minData.getStatus()))
      minData.setStatus("N");
    setState();
    // The database key comes from the record id, so a record built this way is tied to an existing
    // row.
    dbKey = minData.getRecordId();
    setAuditInformation(minData.getAuditInformation());
  }

  @Override
  public String getElementName()
  {
    return "unassigned_min";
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

  // --- Interface NodeColorChangeable Methods

  @Override
  public Color getNodeBackground()
  {
    return null;
  }

  @Override
  public Color getNodeForeground()
  {
    // Checked first so that a quarantined number shows red even when its status is "Y".
    if (isQuarantined())
      return Color.RED;

    // The status is compared ignoring case; a null status or any value other than "Y" gives null.
    if ((minData.getStatus() != null) && (minData.getStatus().equalsIgnoreCase("Y")))
      return ASSIGNED_COLOR;
    else
      return null;
  }

  @Override
  public Color getNodeSelectedBackground()
  {
    return Color.GRAY;
  }

  @Override
  public Color getNodeSelectedForeground()
  {
    if (isQuarantined())
      return Color.RED;

    if ((minData.getStatus() != null) && (minData.getStatus().equalsIgnoreCase("Y")))
      return ASSIGNED_COLOR;
    else
      return null;
  }

  /**
   * Returns without change on a read-only record; once the date is null, isQuarantined reports
   * false.
   */
  public void clearChangeDate()
  {
    // insure that this record can be changed
    if (isReadOnly())
      return;
    // clear the date
    DebugUtilities.debugln("    -------- unassigned min " + minData.getAreaCode() + "-" + minData.getExchange()
        + "-" + minData.getLine() + " date clearing from " + minData.getChangeDate() + " to blank ");
    minData.setChangeDate(null);
    setDataChanged();
  }

  /**
   * Outside insert mode this is always false. In insert mode the hold length comes from the
   * current insert instance's service type, and the number stays quarantined while change date
   * plus that many days is still after now. For example, changed on day 10 with a 30-day hold, it
   * is quarantined until day 40.
   */
  public Boolean isQuarantined()
  {
    // check if we are in the insert instance mode
    if (InsertUtil.isInsertModeActive()) {

      // get customer information
      InsertInstance cus = InsertUtil.getInsertInstance();
      ServiceType servicetype = cus.getServiceType();

      // no change date?
      Integer days = ((Integer) servicetype.getVObject("number_of_days_to_hold_unassigned_no"));
      Date changed = minData.getChangeDate();
      // A number with no change date is never held.
      if (changed == null)
        return Boolean.FALSE;

      // add days to the change date
      Date today = new Date();
      // Quarantine ends the moment the hold end reaches the current time, because only a strictly
      // later end counts.
      if (DateUtils.addDays(changed, days).compareTo(today) > 0)
        return Boolean.TRUE;

    }

    return Boolean.FALSE;
  }

  @Override
  public Object clone()
  {
    try {

      // The new element gets its own cloned record, no key, and new status, so saving it would add
      // a record rather than update this one. On any exception it logs a warning and returns null.
      UnassignedMIN newObject = new UnassignedMIN((UnassignedMINValue) minData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;

    }
    catch (Exception e) {
      DebugUtilities.warnln("exception during clone " + e.getMessage());
      return null;
    }
  }

  /**
   * Returns the live backing record, not a copy.
   */
  public UnassignedMINValue getUnassignedMINValue()
  {
    return minData;
  }

  @Override
  public int getFeildSize(String fieldKey)
  {
    // Field widths per key; any key not listed here, min and min_as_string included, goes to the
    // base class.
    if (fieldKey.equals("id"))
      return 10;
    else if (fieldKey.equals(COMPANY_NUMBER))
      return 2;
    else if (fieldKey.equals(AREA_CODE))
      return 3;
    else if (fieldKey.equals(CHANGED_BY_INITIALS))
      return 3;
    else if (fieldKey.equals(CHANGE_DATE))
      return 10;
    else if (fieldKey.equals(ESN))
      return 11;
    else if (fieldKey.equals(EXCHANGE))
      return 3;
    else if (fieldKey.equals(LINE))
      return 4;
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT))
      return 1;
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE))
      return 4;
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE))
      return 10;
    else if (fieldKey.equals(SERVICE_TYPE))
      return 2;
    else if (fieldKey.equals(STATUS))
      return 1;
    else if (fieldKey.equals(STATUS_TAG))
      return 10;

    else
      return super.getFeildSize(fieldKey);
  }

  @Override
  public String getV(String fieldKey)
  {
    if (fieldKey.equals("id"))
      return minData.getRecordId().toString();
    else if (fieldKey.equals(COMPANY_NUMBER)) {
      // A missing company number is reported as "1".
      if (minData.getCompanyNumber() == null)
        return "1";
      return minData.getCompanyNumber().toString();
    }
    else if (fieldKey.equals(AREA_CODE)) {
      if (minData.getAreaCode() == null)
        return "";
      return minData.getAreaCode().toString();
    }
    else if (fieldKey.equals(CHANGED_BY_INITIALS)) {
      if (minData.getChangedByInitials() == null)
        return "";
      return minData.getChangedByInitials().trim();
    }
    else if (fieldKey.equals(CHANGE_DATE)) {
      if (minData.getChangeDate() == null)
        return "";
      return minData.getChangeDate().toString();
    }
    else if (fieldKey.equals(ESN)) {
      if (minData.getESN() == null)
        return "";
      return minData.getESN().toString();
    }
    else if (fieldKey.equals(EXCHANGE)) {
      if (minData.getExchange() == null)
        return "";
      return minData.getExchange().toString();
    }
    else if (fieldKey.equals(LINE)) {
      if (minData.getLine() == null)
        return "";
      return minData.getLine().toString();
    }
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT))
      return (minData.getPreassignedToAgent().booleanValue() ? "TRUE" : "FALSE");
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)) {
      if (minData.getPreassignedToAgentCode() == null)
        return "";
      return minData.getPreassignedToAgentCode().toString();
    }
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE)) {
      if (minData.getPreassignedToAgentDate() == null)
        return "";
      return minData.getPreassignedToAgentDate().toString();
    }
    else if (fieldKey.equals(SERVICE_TYPE)) {
      if (minData.getServiceType() == null)
        return "";
      return minData.getServiceType().toString();
    }
    else if (fieldKey.equals(STATUS))
      return minData.getStatus();
    else if (fieldKey.equals(STATUS_TAG))
      return (minData.getStatus().equalsIgnoreCase("Y") ? "Assigned" : "");
    else if (fieldKey.equals(MIN))
      return getMIN().toString();
    else if (fieldKey.equalsIgnoreCase(MIN_AS_STRING))
      return getMINAsString();

    // default to the super class
    else
      return super.getV(fieldKey);
  }

  @Override
  public Object getVObject(String fieldKey)
  {
    // Agent code and service type come back as looked-up objects rather than their stored codes;
    // "self" returns this element, and keys not listed, such as changed_by_initials and status,
    // fall back to the getV string.
    if (fieldKey.equals("id"))
      return minData.getRecordId();
    else if (fieldKey.equals(COMPANY_NUMBER))
      return minData.getCompanyNumber();
    else if (fieldKey.equals(AREA_CODE))
      return minData.getAreaCode();
    else if (fieldKey.equals(CHANGE_DATE))
      return minData.getChangeDate();
    else if (fieldKey.equals(ESN))
      return minData.getESN();
    else if (fieldKey.equals(EXCHANGE))
      return minData.getExchange();
    else if (fieldKey.equals(LINE))
      return minData.getLine();
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT))
      return minData.getPreassignedToAgent();
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE))
      return BillingUtilities.getAgent(minData.getPreassignedToAgentCode());
    else if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE))
      return minData.getPreassignedToAgentDate();
    else if (fieldKey.equals(SERVICE_TYPE))
      return BillingUtilities.getServiceTypes(minData.getServiceType());
    else if (fieldKey.equals(MIN))
      return getMIN();
    else if (fieldKey.equals("self"))
      return this;

    // default to the string value
    else
      return getV(fieldKey);
  }

  /**
   * Chooses a branch by the runtime type of the value, then by key, and writes only when the value
   * differs from what getVObject returns. A key that does not match the value's type is left to
   * the base class.
   */
  @Override
  public void setV(Object o, String fieldKey)
  {
    // ensure that this record can be changed
    if (isReadOnly())
      return;

    // set the passed value
    if (o instanceof String) {
      // Only changed_by_initials and status accept strings.
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(CHANGED_BY_INITIALS)) {
          minData.setChangedByInitials((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(STATUS)) {
          minData.setStatus((String) o);
          setDataChanged();
        }
      }
    }
    else if ((o instanceof BigDecimal) || (o instanceof Integer) || (o instanceof BigInteger)) {
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals("id"))
          minData.setPrimaryKey(ConversionUtilities.toInteger(o));
        else if (fieldKey.equals(COMPANY_NUMBER)) {
          minData.setCompanyNumber(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(AREA_CODE)) {
          minData.setAreaCode(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(ESN)) {
          minData.setESN(ConversionUtilities.toBigInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(EXCHANGE)) {
          minData.setExchange(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(LINE)) {
          minData.setLine(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)) {
          minData.setPreassignedToAgentCode(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(SERVICE_TYPE)) {
          minData.setServiceType(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
    }
    else if (o instanceof Boolean) {
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals(PREASSIGNED_TO_AGENT)) {
          minData.setPreassignedToAgent((Boolean) o);
          setDataChanged();
        }
    }
    else if (o instanceof ServiceType) {
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals(SERVICE_TYPE)) {
          // A ServiceType object is stored by its service_type_code value.
          minData.setServiceType((Integer) ((ServiceType) o).getVObject("service_type_code"));
          setDataChanged();
        }
    }
    else if (o instanceof Date) {
      if (!o.equals(getVObject(fieldKey)))
        if (fieldKey.equals(CHANGE_DATE)) {
          minData.setChangeDate((Date) o);
          setDataChanged();
        }
        else if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE)) {
          minData.setPreassignedToAgentDate((Date) o);
          setDataChanged();
        }
    }

    // also pass the value to the super class
    super.setV(o, fieldKey);
  }

  // *******************************************************************************************
  //
  // Divider Methods
  //
  // *******************************************************************************************

  public String getMINAsString()
  {
    // Null when getMIN returns null; otherwise the number is formatted by CusUtil.
    return ((getMIN() == null) ? null : CusUtil.getTeleNoAsString(getMIN()));
  }

  public BigInteger getMIN()
  {
    // component pieces of the min
    if ((getV(AREA_CODE) == null) && (getV(EXCHANGE) == null) && (getV(LINE) == null))
      return null;

    StringBuffer buff = new StringBuffer();
    String npa = StringUtils.leftPad(getV(AREA_CODE).toString(), 3, '0');
    String nxx = StringUtils.leftPad(getV(EXCHANGE).toString(), 3, '0');
    String lin = StringUtils.leftPad(getV(LINE).toString(), 4, '0');
    buff.append(npa);
    buff.append(nxx);
    buff.append(lin);

    // create the min
    return (new BigInteger(buff.toString()));
  }

  public String getChangeDateString()
  {
    // Empty string when no change date is set, otherwise the date formatted by TextUtilities.
    Date changeDate = (Date) getVObject(CHANGE_DATE);
    if (changeDate == null)
      return "";
    else
      return TextUtilities.formatDate(changeDate);
  }

  public String getStatusString()
  {
    // "N" and "Y" map to the translated words "unassigned" and "assigned", ignoring case; any
    // other status is shown as stored.
    if (getV(STATUS).equalsIgnoreCase("N"))
      return PTranslationState.translateText("unassigned");
    else if (getV(STATUS).equalsIgnoreCase("Y"))
      return PTranslationState.translateText("assigned");
    else
      return getV(STATUS);
  }

}
