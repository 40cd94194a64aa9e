/*
 * Wraps an UnassignedIPValue record as a data element that the generic field framework reads and
 * writes by string key through getV, getVObject and setV, and that a tree view colours by state.
 * Quarantine is derived, not stored: isQuarantined adds a hold period in days to the change date
 * and compares the result with the current time. The status_tag and quarantined fields and both
 * node foreground methods call isQuarantined, so they change as time passes. setV alters the
 * wrapped value only when the element is not read-only and the new value differs, then marks the
 * element changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.OptionUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.jdom.Element;

public class UnassignedIP extends PDataElement implements NodeTypeNameable, NodeColorChangeable {
  public static final Color ASSIGNED_COLOR = new Color(0, 100, 0);
  public static final String IP = "ip";
  public static final String STATUS = "status";
  public static final String STATUS_TAG = "status_tag";
  public static final String SERVICE_TYPE = "service_type";
  public static final String CHANGE_DATE = "change_date";
  public static final String QUARANTINED = "quarantined";
  private UnassignedIPValue ipData;

  /**
   * A new record starts unassigned ("N") with an empty address and a change date of now, so
   * whenever the hold period that applies is positive it reads as quarantined at once.
   */
  public UnassignedIP() {
    ipData = new UnassignedIPValue();
    ipData.setStatus("N");
    ipData.setIP("");
    ipData.setChangeDate(new Date());
    this.setAuditInformation(ipData.getAuditInformation());
  }

  /**
   * The element key is taken from the record id, so this element refers to the stored row.
   */
  public UnassignedIP(UnassignedIPValue data) {
    ipData = data;
    setState();
    dbKey = ipData.getRecordId();
    setAuditInformation(ipData.getAuditInformation());
  }

  @Override
  public String getElementName() {
    return "unassigned_ip";
  }

  @Override
  public Element getElement() {
    Element elem = super.getElement();
    return elem;
  }

  @Override
  public String getGroup() {
    return "billing_admin";
  }

  @Override
  public String getNodeName() {
    return this.getElementName();
  }

  @Override
  public Object clone() {
    try {
      // The copy wraps a clone of the value object, is given NO_KEY and is marked new, so it is
      // not tied to the source's key.
      UnassignedIP newObject = new UnassignedIP((UnassignedIPValue) ipData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    } catch (Exception e) {
      DebugUtilities.warnln("exception during clone " + e.getMessage());
      // Any failure is only logged and null is returned, so callers must handle a null copy.
      return null;
    }
  }

  public UnassignedIPValue getUnassignedIPValue() {
    return ipData;
  }

  public String getIP() {
    return ipData.getIP();
  }

  public String getIPStatus() {
    return getV(STATUS);
  }

  /**
   * returns true if the ip is currently assigned (status "Y")
   */
  public boolean isIPAssigned() {
    // Status is compared case-insensitively, so "y" also counts as assigned; a null status is not
    // checked here.
    if (getIPStatus().equalsIgnoreCase("Y")) {
      return true;
    }
    return false;
  }

  /**
   * returns true if the ip is still quarantined, i.e. the hold period in days
   * (from the service type or the default option) has not yet passed since the change date
   */
  public Boolean isQuarantined() {
    // In insert mode the hold days come from the insert instance's service type, and the record's
    // own service type is ignored.
    if (InsertUtil.isInsertModeActive()) {

      InsertInstance cus = InsertUtil.getInsertInstance();

      ServiceType servicetype = cus.getServiceType();

      Integer days = (Integer) servicetype.getVObject("number_of_days_to_hold_unassigned_no");
      Date changed = ipData.getChangeDate();
      // A null change date, as left by clearChangeDate, means the record is never quarantined.
      if (changed == null) {
        return Boolean.FALSE;
      }
      Date today = new Date();

      // Quarantined while the change date plus the hold days is strictly after now: changed on the
      // 1st with 30 days, it stays quarantined until the 31st at the same time of day, and reads
      // false from that instant on.
      if (DateUtils.addDays(changed, days).compareTo(today) > 0) {
        return Boolean.TRUE;
      }
    } else {
      // Outside insert mode a positive service type code selects that type's hold days; if the
      // lookup returns null the method ends at the final FALSE, while a null or zero code falls
      // back to the default option.
      if (ipData.getServiceType() != null && ipData.getServiceType().intValue() > 0) {
        ServiceType servicetype = BillingUtilities.getServiceTypes(ipData.getServiceType());
        if (servicetype != null) {
          Integer days = (Integer) servicetype.getVObject("number_of_days_to_hold_unassigned_no");
          Date changed = ipData.getChangeDate();
          if (changed == null) {
            return Boolean.FALSE;
          }
          Date today = new Date();

          if (DateUtils.addDays(changed, days).compareTo(today) > 0) {
            return Boolean.TRUE;
          }
        }
      } else {
        String defDaysStr = OptionUtilities.get("default_unassigned_quarantine_days");
        // The option text is parsed as an int, so a non-numeric value throws
        // NumberFormatException.
        int days = Integer.parseInt(defDaysStr);

        Date changed = ipData.getChangeDate();
        if (changed == null) {
          return Boolean.FALSE;
        }
        Date today = new Date();

        if (DateUtils.addDays(changed, days).compareTo(today) > 0) {
          return Boolean.TRUE;
        }
      }
    }
    return Boolean.FALSE;
  }

  /**
   * Clearing the date ends any quarantine at once; a read-only element is left unchanged.
   */
  public void clearChangeDate() {
    if (this.isReadOnly()) {
      return;
    }
    DebugUtilities.debugln(
        "    -------- unassigned mdn "
            + ipData.getIP()
            + " date clearing from "
            + ipData.getChangeDate()
            + " to blank ");

    ipData.setChangeDate(null);
    this.setDataChanged();
  }

  @Override
  public Color getNodeBackground() {
    return null;
  }

  @Override
  public Color getNodeForeground() {
    // Quarantine wins over assignment, giving red before the dark green ASSIGNED_COLOR; null
    // leaves the default colour.
    if (isQuarantined()) {
      return Color.RED;
    }
    if (ipData.getStatus() != null && ipData.getStatus().equalsIgnoreCase("Y")) {
      return ASSIGNED_COLOR;
    }

    return null;
  }

  @Override
  public Color getNodeSelectedBackground() {
    return Color.GRAY;
  }

  @Override
  public Color getNodeSelectedForeground() {
    if (isQuarantined()) {
      return Color.RED;
    }
    if (ipData.getStatus() != null && ipData.getStatus().equalsIgnoreCase("Y")) {
      return ASSIGNED_COLOR;
    }

    return null;
  }

  @Override
  public int getFeildSize(String fieldKey) {
    // Known keys get fixed widths here; any other key defers to the parent.
    if (fieldKey.equals("id")) return 10;
    if (fieldKey.equals(IP)) return 20;
    if (fieldKey.equals(CHANGE_DATE)) return 10;
    if (fieldKey.equals(STATUS)) return 1;
    if (fieldKey.equals(STATUS_TAG)) return 20;
    if (fieldKey.equals(SERVICE_TYPE)) return 2;

    return super.getFeildSize(fieldKey);
  }

  @Override
  public String getV(String fieldKey) {
    // The id key expects a non-null record id.
    if (fieldKey.equals("id")) return ipData.getRecordId().toString();
    if (fieldKey.equals(IP)) {
      if (ipData.getIP() == null) {
        return "";
      }
      return (ipData.getIP()).trim();
    }
    if (fieldKey.equals(CHANGE_DATE)) {
      if (ipData.getChangeDate() == null) {
        return "";
      }
      return ipData.getChangeDate().toString();
    }
    if (fieldKey.equals(STATUS)) return ipData.getStatus();
    if (fieldKey.equals(QUARANTINED)) return isQuarantined() ? "TRUE" : "FALSE";
    if (fieldKey.equals(STATUS_TAG)) {
      // Assigned takes priority over quarantine in the tag; an unassigned record outside
      // quarantine gets an empty tag.
      if (ipData.getStatus().equalsIgnoreCase("Y")) return "Assigned";

      if (isQuarantined()) {
        return "Quarantined";
      }

      return "";
    }
    if (fieldKey.equals(SERVICE_TYPE)) {
      if (ipData.getServiceType() == null) {
        return "";
      }
      return ipData.getServiceType().toString();
    }
    return super.getV(fieldKey);
  }

  @Override
  public Object getVObject(String fieldKey) {
    // Typed values are returned for id, change date, quarantine and service type, the last looked
    // up as a ServiceType object; other keys fall back to the strings from getV.
    if (fieldKey.equals("id")) return ipData.getRecordId();
    if (fieldKey.equals(CHANGE_DATE)) return ipData.getChangeDate();
    if (fieldKey.equals("self")) return this;
    if (fieldKey.equals(QUARANTINED)) return isQuarantined();
    if (fieldKey.equals(SERVICE_TYPE)) return BillingUtilities.getServiceTypes(ipData.getServiceType());

    return getV(fieldKey);
  }

  @Override
  public void setV(Object o, String fieldKey) {
    if (this.isReadOnly()) {
      return;
    }
    if (o instanceof String) {
      // The comparison is against getVObject, so for ip it is against the trimmed address and for
      // status against the raw status string.
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(IP)) {
          ipData.setIP((String) o);
          this.setDataChanged();
        } else if (fieldKey.equals(STATUS)) {
          ipData.setStatus((String) o);
          this.setDataChanged();
        }
      }

    } else if (o instanceof BigDecimal || o instanceof Integer) {
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals("id")) {
          // Setting the id replaces the primary key without marking the element changed.
          ipData.setPrimaryKey((ConversionUtilities.toInteger(o)));
        } else if (fieldKey.equals(SERVICE_TYPE)) {
          ipData.setServiceType(ConversionUtilities.toInteger(o));
          this.setDataChanged();
        }
      }

    } else if (o instanceof java.util.Date) {
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(CHANGE_DATE)) {
          DebugUtilities.debugln(
              "    -------- unassigned ip "
                  + ipData.getIP()
                  + " date changing from "
                  + ipData.getChangeDate()
                  + " to "
                  + o);
          ipData.setChangeDate((Date) o);
          this.setDataChanged();
        }
      }

    } else if (o instanceof ServiceType) {
      if (!o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(SERVICE_TYPE)) {
          // A ServiceType is stored by its service_type_code; the comparison above is against the
          // ServiceType looked up from the current code.
          ipData.setServiceType(((Integer) ((ServiceType) o).getVObject("service_type_code")));
          this.setDataChanged();
        }
      }
    }
    // Once the read-only check passes, the parent setV always runs, even when no key here matched.
    super.setV(o, fieldKey);
  }
}
