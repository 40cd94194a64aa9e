/*
 * Base class for editable records. Each record tracks a database key, a lifecycle status string, a
 * read-only flag, who changed it last and when, and optional audit info. Subclasses supply the
 * element name, the group and field access through getV/setV. Key changes are routed through setV,
 * and edits go through setDataChanged, which enables saving and flags the record's group in State.
 * The is* queries read the status string, and records serialize to a JDOM element and act as their
 * own drag-and-drop payload.
 */
package com.valvirio.data;

import com.valvirio.State;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.util.SortOutputUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.vo.AuditInformationValue;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import org.jdom.Element;

/**
 *  The data elements base
 *
 *
*/
abstract public class PDataElement implements Comparable<Object>, Cloneable, KV, Transferable {

  public static final String RECORD_ID = "id", NEW_IND = "new_ind", SELF = "self";

  /**
   * Shared, non-final counter of temporary keys for records not yet saved; each constructor takes
   * its current value and then moves it one lower.
   */
  public static Integer NO_KEY = new Integer( -1);
  public static final DateFormat dateFormatter = TextUtilities.getDateFormat();

  private Date lastModifyDate = new Date();
  private String lastModifyUser = "";
  protected Integer dbKey = NO_KEY;
  private String status = "new";
  private boolean readonly = true;

  private PAuditInfo auditInfo = null;

  public PDataElement() {
    try {
      lastModifyDate = new Date();
      lastModifyUser = UserUtilities.getUser();
      status = "new";
      readonly = true;
      dbKey = NO_KEY;
      // The new record keeps the old counter value, so successive constructions get keys -1, -2,
      // -3 and so on.
      NO_KEY = new Integer(NO_KEY.intValue() - 1);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setAuditInformation(AuditInformationValue aiValue) {
  	if(aiValue != null) {
  		auditInfo = new PAuditInfo(aiValue);
  	}
  }
  
  public PAuditInfo getAuditInformation(){
  	return auditInfo;
  }
  
  /**
   * Marks a record loaded as read-only and gives it the current counter key without consuming it;
   * the option constructor that takes loaded data overwrites dbKey right after.
   */
  public void setState() {
    status = "readonly";
    readonly = true;
    dbKey = NO_KEY;
  }

  /**
   * Read-only is lifted so the subclass setV can store the key, then forced back on whatever the
   * earlier flag was.
   */
  public void storeKey() {
    setDataEnabled(true);
    setV(dbKey, RECORD_ID);
    setDataEnabled(false);
  }
  
  public Integer getKey() {
    if (dbKey == null)
      return NO_KEY;
    else
      return dbKey;
  }

  public Integer getRecordId() {
    return getKey();
  }
  
  /**
   * Null or unchanged keys are ignored. Otherwise the key is also pushed into subclass storage
   * under RECORD_ID, and setDataChanged has no effect while read-only or deleted.
   */
  public void setKey(Integer id) {
    if (id != null && (dbKey == null || !dbKey.equals(id))) {
      dbKey = id;
      setV(id, RECORD_ID);
      setDataChanged();
    }
  }

  public Date getLastModifyDate() {
    return lastModifyDate;
  }

  public void setLastModifyDate(Date date) {
    if (lastModifyDate == null || !lastModifyDate.equals(date)) {
      lastModifyDate = date;
    }
  }

  public String getLastModifyUser() {
    return lastModifyUser;
  }

  public void setLastModifyUser(String user) {
    if (lastModifyUser == null || !lastModifyUser.equals(user)) {
      lastModifyUser = user;
    }
  }

  public boolean isDataChanged() {
    if (status != null && (status.equals("mod") || status.equals("lnkmod")))
      return true;
    else
      return false;
  }

  public boolean isLinked() {
    if (status != null && (status.equals("lnk") || status.equals("lnkmod")))
      return true;
    else
      return false;
  }

  public boolean isReadOnly() {
    return readonly;
  }
  
  public boolean isRemoved() {
  	if(status.equals("rmv"))
  	  return true;
  	else
  	  return false;
  }

  /**
   * A record counts as deleted either by the "del" status or by a true deleted flag in its audit
   * info.
   */
  public boolean isDeleted() {
    if (status != null && status.equals("del")){
      return true;
    }
    else if(getAuditInformation() != null && getAuditInformation().getDeleted() != null && getAuditInformation().getDeleted()){
      return true;
    }else{
      return false;
    }
  }

  public boolean isNew() {
    if (status != null && status.equals("new"))
      return true;
    else
      return false;
  }

  /**
   * Has no effect on deleted or read-only records. Save is enabled unless insert mode is on, and
   * it is also enabled when that check throws NullPointerException or its class is missing.
   */
  public void setDataChanged() {
    if (isDeleted() || isReadOnly()) {
      return;
    } else {
      try {
        if (!InsertUtil.isInsertModeOn()) {
          SurfaceUtilities.enableSave();
        }
      } catch (NullPointerException npe) {
        // if the insert mode cannot be checked, saving is enabled anyway
        SurfaceUtilities.enableSave();
      } catch (NoClassDefFoundError ncdf){
        SurfaceUtilities.enableSave();
      }
      // New records stay "new" so they are still inserted; loaded ones become "mod", or "lnkmod"
      // when linked, so the link flag survives the edit.
      if (!isNew()) {
        if (isLinked())
          setStatus("lnkmod");
        else
          setStatus("mod");
      }
      lastModifyDate = new Date();
      lastModifyUser = UserUtilities.getUser();
      State.setStatus(getGroup(), true);
    }
  }

  public void setDataUnchanged() {
    setStatus("mport");
    State.setStatus(getGroup(), false);
  }
  
  /**
   * Unlike setDataChanged, this ignores the read-only flag. The audit info gets the deleted flag,
   * the date and the key of the user looked up by name.
   */
  public void setDataDeleted() {
    setStatus("del");
    lastModifyDate = new Date();
    lastModifyUser = UserUtilities.getUser();
    State.setStatus(getGroup(), true);
    
    if(auditInfo != null) {
    	auditInfo.setV(Boolean.TRUE, "deleted");
    	auditInfo.setV(lastModifyDate, "deleted_date");
    	PUser usr = UserUtilities.getPUser(lastModifyUser, false);
    	auditInfo.setV(usr.getKey(), "deleted_by");
    }
  }

  public void setDataNew() {
    setStatus("new");
    lastModifyDate = new Date();
    lastModifyUser = UserUtilities.getUser();
    State.setStatus(getGroup(), true);
  }

  /**
   * The audit info is switched together with the record, so both lock and unlock as one.
   */
  public void setDataEnabled(boolean readEnable) {
    if (readEnable)
      readonly = false;
    else
      readonly = true;
    
    if(auditInfo != null) {
    	auditInfo.setDataEnabled(readEnable);
    }
  }

  public void setStatus(String stat) {
    status = stat;
  }

  public String getPDEStatus() {
    return status;
  }

  public abstract String getElementName();

  /**
   * Writes the key and the raw status as attributes; subclasses call this first and then add their
   * own children.
   */
  public Element getElement() {
    Element elem = new Element(getElementName());
    elem.setAttribute("id", getKey().toString());
    elem.setAttribute("livestatus", getPDEStatus());
    if(auditInfo != null) {
    	elem.addContent(auditInfo.getElement());
    }
    
    return elem;
  }

  /**
   * Returns a negative integer, zero, or a positive integer as this object is less
   * than, equal to, or greater than the specified object.
   *
   * @param obj the object to compare to
   * @return a negative integer, zero, or a positive integer as this object is less
   *                      than, equal to, or greater than the specified object.
   */
  public int compareTo(Object obj) {
    // Anything that is not a PDataElement gets -1, so this record sorts before it.
    if (obj instanceof PDataElement) {
      return SortOutputUtilities.compareTo(this, (PDataElement) obj);
    } else {
      return -1;
    }
  }

  /**
   * Shallow copy that keeps the original's key; marking it new stamps time and user and flags its
   * group as changed.
   */
  public Object clone() {
    try {
      PDataElement newData = (PDataElement) super.clone();
      newData.setDataNew();
      return newData;

    } catch (CloneNotSupportedException ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public Object getTransferData(DataFlavor requestedFlavor) throws UnsupportedFlavorException, IOException {
    if (!isDataFlavorSupported(requestedFlavor)) {
      throw new UnsupportedFlavorException(requestedFlavor);
    }
    return this;
  }
  
  /**
   * Static, so the flavor is built once from the class of the first record asked and then shared
   * by every subclass. getTransferDataFlavors must run before isDataFlavorSupported or
   * getDataFlavor, since only it assigns flavor.
   */
  private static DataFlavor[] flavors;
  private static DataFlavor flavor;
  public DataFlavor[] getTransferDataFlavors() {
    if(flavors == null) {
      flavors = new DataFlavor[1];
      flavor = new DataFlavor(getClass(), "xml/data");
      flavors[0] = flavor;
    }
    return flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flav) {
    if(flavor.equals(flav)) {
      return true;
    } else {
      return false;
    }
  }
  
  public static DataFlavor getDataFlavor() {
    return flavor;
  }
  
  /**
   * Two records are equal when they share key and element name, even if they are different
   * objects.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof PDataElement)) {
      return false;
    }
    PDataElement elem = (PDataElement) obj;

    if (this == elem)
      return true;
    else if (elem.getKey().equals(this.getKey()) && elem.getElementName().equals(this.getElementName()))
      return true;
    else {
      return false;
    }
  }


  public String toString() {
    return SortOutputUtilities.toString(this);
  }


  public String dump() {
    StringBuffer ret = new StringBuffer("Data Element ");
    ret.append(this.getClass().getName());
    ret.append("\n");
    if (dbKey != PDataElement.NO_KEY) {
      ret.append("\t db key:\t");
      ret.append(dbKey);
      ret.append("\n");
    }
    if(lastModifyDate != null) {
      ret.append("\t last modify date:\t");
      ret.append(lastModifyDate.toString());
      ret.append("\n");
    }
    if(lastModifyUser != null) {
      ret.append("\t last modified by:\t");
      ret.append(lastModifyUser);
      ret.append("\n");
    }
    if(status != null) {
      ret.append("\t status\t");
      ret.append(status);
      ret.append("\n");
    }
    return ret.toString();
  }


  /**
   * Depends only on the key, matching equals; key 5 gives 3*17+5 = 56.
   */
  public int hashCode() {
    int result = 17;
    result = 3 * result + getKey().intValue();
    return result;
  }


  abstract public String getGroup();

  public int getFeildSize(String fieldKey) {
    return 50;
  }

  /**
   * Only NEW_IND gets an answer here: a small HTML "(new)" label when the record is new or its key
   * is negative. Every other key yields null.
   */
  public String getV(String fieldKey) {
    if ((isNew() || ( dbKey != null && dbKey.intValue() < 0 ) ) && fieldKey.equalsIgnoreCase(NEW_IND))
      return "<html><font size=\"-2\">(new)</font>";
    else
      return null;
  }

  public Object getVObject(String fieldKey) {
    return null;
  }

  public void setV(Object o, String fieldKey) {
  }
  
  /**
   * Peeks one below the counter without consuming it; with NO_KEY at -3 it returns -4 each time
   * until a constructor runs.
   */
  public static Integer getNextPrimaryKey() {
    return new Integer(PDataElement.NO_KEY.intValue() -1);
  }
}
