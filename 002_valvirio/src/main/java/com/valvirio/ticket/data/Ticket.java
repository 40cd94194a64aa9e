/*
 * Holds one ticket as a data element backed by a TicketValue, so generic code can read and write
 * any field by a string key or an integer field index. String keys go through getFieldIndex to an
 * index. getVObject then picks the typed getter, while setV picks a typed setV helper by the
 * value's runtime class, and that helper picks the setter by index. Setters skip values equal to
 * the stored one, treating null and 0 alike for integer ids, and most of them mark the element
 * changed; constructors set the new or unchanged state only after filling the value object. An
 * attached TicketGuiObject is called back when the action or clear code changes, and the phone
 * number, HTML labels and cached balance due are computed on read.
 */
package com.valvirio.ticket.data;

import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.util.TicketGuiObject;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.ticket.vo.TicketValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TimeUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Overrides PDataElement's field access (getV, getVObject, setV, getFeildSize, getRecordId) and
 * implements the tree-node interfaces. Node names come from the element name and node colours from
 * the closed state.
 */
public class Ticket extends PDataElement implements NodeTypeNameable, NodeColorChangeable 
{
  /**
   * Field indexes shared by getSQLColumn, getFieldIndex, getVObject, getFeildSize and the setV
   * helpers. DISPLAYRECORDID, MDN, the two display labels and BALANCEDUE appear in no setter
   * switch; they are only derived on read.
   */
  public static final int RECORDID = 100;
  public static final int PARENTRECORDID = 101;
  public static final int ACTIONCODE = 102;
  public static final int CLEARCODE = 103;
  public static final int DESCRIPTION = 104;
  public static final int CREATEDBY = 105;
  public static final int ASSIGNEDTO = 106;
  public static final int CLOSEDBY = 107;
  public static final int CREATEDTIMESTAMP = 108;
  public static final int CLOSEDTIMESTAMP = 109;
  public static final int LASTCHANGEDTIMESTAMP = 110;
  public static final int UPDATEDBY = 111;
  public static final int UPDATEDDATE = 112;
  public static final int DELETED = 113;
  public static final int DELETEDBY = 114;
  public static final int DELETEDDATE = 115;
  public static final int ASSIGNEDTOUSER = 116;
  public static final int LASTMODIFYUSER = 117;  
  public static final int TICKETDESCRIPTION = 118;
  public static final int TICKETLEVEL = 119;
  public static final int DISPLAYRECORDID = 120;
  public static final int STARTTIME = 121;
  public static final int DUETIME = 122;
  public static final int SERVICERECORDID = 125;
  public static final int AREA = 127;
  public static final int EXCHANGE = 128;
  public static final int LINE = 129;
  public static final int MDN = 130;
  
  public static final int DISCONNECTEDDATE = 135;
  public static final int ACCOUNTRECORDID = 138;
  public static final int CONUMBER = 139;
  public static final int CYCLENUMBER = 140;
  public static final int ACCOUNTNUMBER = 141;
  public static final int LASTNAME = 142;
  public static final int FIRSTNAME = 143;
  public static final int DISPLAYLABELLINE1 = 144;
  public static final int DISPLAYLABELLINE2 = 145;
  public static final int BALANCEDUE = 146;
  
  /**
   * Backing value object that every getter reads and every setter writes. initMapValues replaces
   * it with a fresh one, while the TicketValue constructor adopts the caller's instance as it is.
   */
  private TicketValue tv = null;
  /**
   * Optional view; while it is null, setActionCode and setClearCode skip their redisplay, reopen
   * and close callbacks.
   */
  private TicketGuiObject guiObject = null;
  /**
   * Cached aging amount filled by getBalanceDue; null means not yet looked up.
   */
  private BigDecimal balanceDue = null;
  
  /**
   * Maps an index to a column name for the ticket's own columns only. DESCRIPTION and
   * TICKETDESCRIPTION share one column, and every other index, including the customer and phone
   * fields, yields an empty string.
   */
  public static String getSQLColumn(int index) {
    switch(index){
      case RECORDID: return "recordid";
      case PARENTRECORDID: return "recid";
      case ACTIONCODE: return "actioncd";
      case CLEARCODE: return "clearcd";
      case DESCRIPTION: return "descr";
      case CREATEDBY: return "createby";
      case CREATEDTIMESTAMP: return "createtime";
      case CLOSEDTIMESTAMP: return "closedate";
      case LASTCHANGEDTIMESTAMP: return "changedate";
      case ASSIGNEDTO: return "assignto";
      case CLOSEDBY: return "closeby";
      case TICKETDESCRIPTION: return "descr";
      case TICKETLEVEL: return "tictype";
      case STARTTIME: return "starttime";
      case DUETIME: return "duetime";
      default: return "";
    }
  }
  
  /**
   * Resolves a key without regard to case, with aliases: actioncd, actionCode and action_code all
   * give ACTIONCODE, and startDate and dueDate give the same indexes as startTime and dueTime. An
   * unknown key returns -1, which matches no case below, so reads give null, writes do nothing and
   * getFeildSize falls back to 50. A null key throws NullPointerException.
   */
  public static int getFieldIndex(String fieldKey) {
    if(fieldKey.equalsIgnoreCase("recordId")) return RECORDID;
    if(fieldKey.equalsIgnoreCase("parentrecordid"))	return PARENTRECORDID;
    if(fieldKey.equalsIgnoreCase("actioncd")) return ACTIONCODE;
    if(fieldKey.equalsIgnoreCase("actioncode")) return ACTIONCODE;
    if(fieldKey.equalsIgnoreCase("action_code")) return ACTIONCODE;
    if(fieldKey.equalsIgnoreCase("clearcd")) return CLEARCODE;
    if(fieldKey.equalsIgnoreCase("clearcode")) return CLEARCODE;
    if(fieldKey.equalsIgnoreCase("clear_code")) return CLEARCODE;
    if(fieldKey.equalsIgnoreCase("description")) return DESCRIPTION;
    if(fieldKey.equalsIgnoreCase("createdby"))	return CREATEDBY;
    if(fieldKey.equalsIgnoreCase("assignedto"))	return ASSIGNEDTO;
    if(fieldKey.equalsIgnoreCase("closedby")) return CLOSEDBY;
    if(fieldKey.equalsIgnoreCase("createdtimestamp"))	return CREATEDTIMESTAMP;
    if(fieldKey.equalsIgnoreCase("closedtimestamp")) return CLOSEDTIMESTAMP;
    if(fieldKey.equalsIgnoreCase("lastchangedtimestamp"))	return LASTCHANGEDTIMESTAMP;
    if(fieldKey.equalsIgnoreCase("updatedby"))	return UPDATEDBY;
    if(fieldKey.equalsIgnoreCase("updateddate"))	return UPDATEDDATE;
    if(fieldKey.equalsIgnoreCase("deleted")) return DELETED;
    if(fieldKey.equalsIgnoreCase("deletedby")) return DELETEDBY;
    if(fieldKey.equalsIgnoreCase("deleteddate")) return DELETEDDATE;
    if(fieldKey.equalsIgnoreCase("assignedToUser")) return ASSIGNEDTOUSER;
    if(fieldKey.equalsIgnoreCase("lastModifiedUser")) return LASTMODIFYUSER;
    if(fieldKey.equalsIgnoreCase("ticketDescription")) return TICKETDESCRIPTION;
    if(fieldKey.equalsIgnoreCase("ticketLevel")) return TICKETLEVEL;
    if(fieldKey.equalsIgnoreCase("displayRecordId")) return DISPLAYRECORDID;
    if(fieldKey.equalsIgnoreCase("startTime")) return STARTTIME;
    if(fieldKey.equalsIgnoreCase("dueTime")) return DUETIME;
    if(fieldKey.equalsIgnoreCase("startDate")) return STARTTIME;
    if(fieldKey.equalsIgnoreCase("dueDate")) return DUETIME;
    if(fieldKey.equalsIgnoreCase("serviceRecordId")) return SERVICERECORDID;
    if(fieldKey.equalsIgnoreCase("area")) return AREA;
    if(fieldKey.equalsIgnoreCase("exchange")) return EXCHANGE;
    if(fieldKey.equalsIgnoreCase("line")) return LINE;
    if(fieldKey.equalsIgnoreCase("mdn")) return MDN;	
    if(fieldKey.equalsIgnoreCase("disconnectedDate")) return DISCONNECTEDDATE;
    if(fieldKey.equalsIgnoreCase("accountRecordId")) return ACCOUNTRECORDID;
    if(fieldKey.equalsIgnoreCase("coNumber")) return CONUMBER;
    if(fieldKey.equalsIgnoreCase("cycleNumber")) return CYCLENUMBER;
    if(fieldKey.equalsIgnoreCase("accountNumber")) return ACCOUNTNUMBER;
    if(fieldKey.equalsIgnoreCase("lastName")) return LASTNAME;
    if(fieldKey.equalsIgnoreCase("firstName")) return FIRSTNAME;
    if(fieldKey.equalsIgnoreCase("displayLabelLine1")) return DISPLAYLABELLINE1;
    if(fieldKey.equalsIgnoreCase("displayLabelLine2")) return DISPLAYLABELLINE2;
    if(fieldKey.equalsIgnoreCase("balanceDue")) return BALANCEDUE;

    else return -1;
  }
  
  /**
   * Builds a blank ticket for the current user. Creator and updater are set to the current user's
   * id and the level to S, all applied through initMapValues on top of its defaults.
   */
  public Ticket() {
    super();
    HashMap<Integer, Object> hm = new HashMap<Integer, Object>();
    // getUserId is called on whatever getPUser returns, so a null user here throws
    // NullPointerException.
    hm.put(new Integer(CREATEDBY), UserUtilities.getPUser(UserUtilities.getUser(), false).getUserId());
    hm.put(new Integer(UPDATEDBY), UserUtilities.getPUser(UserUtilities.getUser(), false).getUserId());
    hm.put(new Integer(TICKETLEVEL), "S");
    initMapValues(hm);
    this.balanceDue = null;
    // The ticket is marked new only after the setters have run, so their setDataChanged calls do
    // not leave a fresh ticket flagged as changed. balanceDue starts unset here, and
    // getBalanceDue looks up aging amounts only while it is null.
    this.setDataNew();
  }
  

  /**
   * Fills a fresh value object from an index-to-value map, then takes dbKey from the resulting
   * record id and marks the ticket new. The map must be mutable, because initMapValues writes a
   * RECORDID entry into it.
   */
  public Ticket(Map<Integer, Object> ticketValues) {
    super();
    initMapValues(ticketValues);
    this.setState();
    this.dbKey = tv.getRecordId();
    this.setDataNew();
  }
  

  /**
   * Adopts an existing value object without applying any defaults and marks the ticket unchanged,
   * so only later setter calls flag it as changed.
   */
  public Ticket(TicketValue tv) {
    super();

    this.tv = tv;
    this.setState();
    this.dbKey = tv.getRecordId();
    this.setDataUnchanged();
  }

  
  /**
   * Resets tv and writes its defaults before the map values, so a field missing from the map keeps
   * its default: zero for ids and phone parts, empty strings for codes, description and names, and
   * the current instant for created and start times. Each entry then goes through setV by its
   * runtime type, in the map's own key order.
   */
  protected void initMapValues(Map<Integer, Object> ticketValues) {
    this.tv = new TicketValue();
    this.initNumerics();
    this.initStringsDatesBooleans();
    // Any RECORDID the caller put in the map is overwritten by getKey() before the loop runs.
    ticketValues.put(new Integer(RECORDID), this.getKey());
    Object o;
    for(Integer key : ticketValues.keySet()) {
      o = ticketValues.get(key);
      this.setV(o, key.intValue());
    }	
  }
  
  /**
   * Either a non-empty closer id or a non-empty clear code is enough to count as closed. So
   * reopen, which clears only the closer, leaves a ticket that still has a clear code closed.
   */
  public boolean isClosed() {
    if(MathUtils.isEmptyEquivalent(this.getClosedBy()) == false)
      return true;
    if(TextUtilities.isNotEmpty(this.getClearCode()))
      return true;
    return false;
  }
  
  public boolean isOpen() {
    return !this.isClosed();
  }

  /**
   * The empty string stands for both an unknown key and a null value.
   */
  @Override
  public String getV(String fieldKey) {
    Object o = getVObject(fieldKey);
    return o==null?"":o.toString();
  }

  /**
   * Some keys are not plain field reads: ASSIGNEDTOUSER looks the user up, BALANCEDUE may run the
   * aging lookup, and MDN and the display labels are built from other fields. An index with no
   * case, including -1, gives null.
   */
  @Override
  public Object getVObject(String fieldKey) {
    int fieldIndex = getFieldIndex(fieldKey);
    switch(fieldIndex){
      case RECORDID: return this.getRecordId();
      case PARENTRECORDID: return this.getParentRecordId();
      case ACTIONCODE: return this.getActionCode();
      case CLEARCODE: return this.getClearCode();
      case DESCRIPTION: return this.getDescription();
      case CREATEDBY: return this.getCreatedBy();
      case ASSIGNEDTO: return this.getAssignedTo();
      case CLOSEDBY: return this.getClosedBy();
      case CREATEDTIMESTAMP: return this.getCreatedTimestamp();
      case CLOSEDTIMESTAMP: return this.getClosedTimestamp();
      case LASTCHANGEDTIMESTAMP: return this.getLastChangedTimestamp();
      case UPDATEDBY: return this.getUpdatedBy();
      case UPDATEDDATE: return this.getUpdatedDate();
      case DELETED: return this.getDeleted();
      case DELETEDBY: return this.getDeletedBy();
      case DELETEDDATE: return this.getDeletedDate();
      case ASSIGNEDTOUSER: return this.getAssignedToUser();
      case LASTMODIFYUSER: return this.getLastModifyUser();
      case TICKETDESCRIPTION: return this.getTicketDescription();
      case TICKETLEVEL: return this.getTicketLevel();
      case DISPLAYRECORDID: return this.getDisplayRecordId();
      case STARTTIME: return this.getStartTime();
      case DUETIME: return this.getDueTime();
      case SERVICERECORDID: return this.getServiceRecordId();
      case AREA: return this.getArea();
      case EXCHANGE: return this.getExchange();
      case LINE: return this.getLine();
      case MDN: return this.getMdn();
      case DISCONNECTEDDATE: return this.getDisconnectedDate();
      case ACCOUNTRECORDID: return this.getAccountRecordId();
      case CONUMBER: return this.getCoNumber();
      case CYCLENUMBER: return this.getCycleNumber();
      case ACCOUNTNUMBER: return this.getAccountNumber();
      case LASTNAME: return this.getLastName();
      case FIRSTNAME: return this.getFirstName();
      case DISPLAYLABELLINE1: return this.getDisplayLabelLine1();
      case DISPLAYLABELLINE2: return this.getDisplayLabelLine2();
      case BALANCEDUE: return this.getBalanceDue();
    }
    return null;
  }

  /**
   * Resolves parentRecordId by ticket level. Level A, in any case, gives the account record id,
   * and any other level gives the service record id; for example (parentRecordId, s) returns
   * getServiceRecordId(). Other keys ignore the level, which must be non-null only when the key is
   * parentRecordId.
   */
  public Object getVObject(String fieldKey, String level) {
    return fieldKey.equalsIgnoreCase("parentRecordId")
        ? level.equalsIgnoreCase("A") 
            ? getAccountRecordId()
            : getServiceRecordId()
        : getVObject(fieldKey);
  }

  /**
   * Returns the live backing object, so changes made directly on it bypass the setters' checks and
   * the change flag.
   */
  public TicketValue getTicketValue() {
    return this.tv;
  }


  /**
   * Stamps one instant as both the last-changed and the closed time, and records the user's key as
   * updater and closer. The closer id is what isClosed and the node colours test.
   */
  public void close(PUser pUser) {
    Timestamp timestamp = new Timestamp((new Date()).getTime());
    this.setLastChangedTimestamp(timestamp);
    this.setClosedTimestamp(timestamp);
    this.setLastModifyUser(pUser.getV("username"));
    this.setUpdatedBy(pUser.getKey());
    this.setClosedBy(pUser.getKey());
  }
  
  
  /**
   * Clears the closer and moves the closed time to the indefinite future value rather than null.
   * The clear code is left as it is.
   */
  public void reopen(PUser pUser) {
    Timestamp timestamp = new Timestamp((new Date()).getTime());
    this.setLastChangedTimestamp(timestamp);
    this.setClosedTimestamp(TimeUtilities.getIndefiniteFutueTime());
    this.setLastModifyUser(pUser.getV("username"));
    this.setUpdatedBy(pUser.getKey());
    this.setClosedBy(null);
  }

  /**
   * Appends one history entry to the description in the form previous|time|user|text~, so entries
   * end with ~ and their fields are split by |. The user name in the entry comes from
   * TicketUtils.getFormattedUsername(null); pUser only sets the last-modify user and the updater
   * id. For example, an empty description plus the text Called yields |time|user|Called~.
   */
  public void append(String newText, PUser pUser) {

    java.util.Date today = new java.util.Date();
    java.sql.Timestamp timestamp = new java.sql.Timestamp(today.getTime());
    
    setLastChangedTimestamp(timestamp);
    setLastModifyUser(pUser.getV("username"));
    setUpdatedBy(pUser.getKey());
    
    StringBuffer sb = new StringBuffer();
    sb.append(getDescription());
    sb.append("|");
    sb.append(TimeUtilities.getSimpleFormatted(timestamp));
    sb.append("|");
    sb.append(TicketUtils.getFormattedUsername(null));
    sb.append("|");
    sb.append(newText);
    sb.append("~");
    setDescription(sb.toString());
  }

  /**
   * Returns the size for each field. ASSIGNEDTOUSER, LASTMODIFYUSER, TICKETDESCRIPTION,
   * DISPLAYRECORDID and unknown keys have no case and fall back to 50, so TICKETDESCRIPTION gets
   * 50 while DESCRIPTION gets 5000.
   */
  @Override
  public int getFeildSize(String fieldKey) {
    int fieldIndex = getFieldIndex(fieldKey);
    switch(fieldIndex){
      case RECORDID: return 10;
      case PARENTRECORDID: return 10;
      case ACTIONCODE: return 50;
      case CLEARCODE: return 50;
      case DESCRIPTION: return 5000;
      case CREATEDBY: return 10;
      case ASSIGNEDTO: return 10;
      case CLOSEDBY: return 10;
      case CREATEDTIMESTAMP: return 20;
      case CLOSEDTIMESTAMP: return 20;
      case LASTCHANGEDTIMESTAMP: return 20;
      case UPDATEDBY: return 10;
      case UPDATEDDATE: return 10;
      case DELETED: return 10;
      case DELETEDBY: return 10;
      case DELETEDDATE: return 10;
      case TICKETLEVEL: return 1;
      case STARTTIME: return 15;
      case DUETIME: return 15;
      case SERVICERECORDID: return 20;
      case AREA: return 3;
      case EXCHANGE: return 3;
      case LINE: return 4;
      case MDN: return 14;
      case DISCONNECTEDDATE: return 14;
      case ACCOUNTRECORDID: return 20;
      case CONUMBER: return 2;
      case CYCLENUMBER: return 3;
      case ACCOUNTNUMBER: return 7;
      case LASTNAME: return 30;
      case FIRSTNAME: return 30;
      case DISPLAYLABELLINE1: return 100;
      case DISPLAYLABELLINE2: return 100;
      case BALANCEDUE: return 10;
    }
    return 50;
  }

  /**
   * Routes a value to a typed setter by its runtime class. The checks are separate ifs rather than
   * else-ifs, so a value matching more than one class runs more than one setter, and a class not
   * listed, such as Long, is ignored. A null value only goes through setVNull.
   */
  public void setV(Object o, int fieldIndex) {
    if(o == null) setVNull(fieldIndex);
    // A Timestamp is also a Date, so for STARTTIME and DUETIME it reaches setStartTime or
    // setDueTime twice: once as given, then again rebuilt from getTime() by setStartDate or
    // setDueDate.
    if (o instanceof Timestamp) setVTimestamp((Timestamp)o, fieldIndex);
    if (o instanceof Date) setVDate((Date)o, fieldIndex);
    if (o instanceof String) setVString((String)o, fieldIndex);
    if (o instanceof Boolean) setVBoolean((Boolean)o, fieldIndex);
    if (o instanceof BigDecimal) setVBigDecimal((BigDecimal)o, fieldIndex);
    if (o instanceof Integer) setVInteger((Integer)o, fieldIndex);
    if (o instanceof BigInteger) setVBigInteger((BigInteger)o, fieldIndex);
    if (o instanceof PUser) setVPUser((PUser)o, fieldIndex);
    if (o instanceof TroubleCode) setVTroubleCode((TroubleCode)o, fieldIndex);
    if (o instanceof ClearCode) setVClearCode((ClearCode)o, fieldIndex);
  }

  /**
   * Same dispatch for a string key. Each Object overload below resolves the key with getFieldIndex
   * and casts the value; the String overload also trims the value to empty first.
   */
  @Override
  public void setV(Object o, String fieldKey) {
    if(o == null) setVNull(fieldKey);
    if (o instanceof Timestamp) setVTimestamp(o, fieldKey);
    if (o instanceof Date) setVDate(o, fieldKey);
    if (o instanceof String) setVString(o, fieldKey);
    if (o instanceof Boolean) setVBoolean(o, fieldKey);
    if (o instanceof BigDecimal) setVBigDecimal(o, fieldKey);
    if (o instanceof Integer) setVInteger(o, fieldKey);
    if (o instanceof BigInteger) setVBigInteger(o, fieldKey);
    if (o instanceof PUser) setVPUser(o, fieldKey);
    if (o instanceof TroubleCode) setVTroubleCode(o, fieldKey);
    if (o instanceof ClearCode) setVClearCode(o, fieldKey);
  }

  @Override
  public Integer getRecordId(){
    return this.tv.getRecordId();
  }

  /**
   * A negative record id shows as Unassigned, zero and positive ids show as the number, and a null
   * id throws.
   */
  public String getDisplayRecordId() {
    return this.getRecordId().intValue()<0? "Unassigned":this.tv.getRecordId().toString();
  }
  
  public Integer getParentRecordId(){
    return this.tv.getParentRecordId();
  }
  
  public String getActionCode() {
    return tv.getActionCode();
  }
  
  public String getClearCode() {
    return tv.getClearCode();
  }
  
  public String getDescription() {
    return tv.getDescription();
  }
  
  public String getTicketDescription() {
    return getDescription();
  }
  
  public Integer getCreatedBy() {
    return tv.getCreatedBy();
  }
  
  public Integer getAssignedTo() {
    return tv.getAssignedTo();
  }
  
  /**
   * Returns null when MathUtils.isEmptyEquivalent counts the assigned id as empty. Otherwise
   * SecurityUtilities is asked for the user by id each time this runs.
   */
  public PUser getAssignedToUser() {
    Integer assignedToId = getAssignedTo();
    return MathUtils.isEmptyEquivalent(assignedToId)? null :
            SecurityUtilities.getUser(assignedToId, true);
  }
  
  public Integer getClosedBy() {
    return tv.getClosedBy();
  }
  
  public Timestamp getCreatedTimestamp() {
    return tv.getCreatedTimestamp();
  }
  
  public Timestamp getClosedTimestamp() {
    return tv.getClosedTimestamp();
  }
  
  public Timestamp getLastChangedTimestamp() {
    return tv.getLastChangedTimestamp();
  }
  
  public Integer getUpdatedBy() {
    return tv.getUpdatedBy();
  }
  public Date getUpdatedDate() {
    return tv.getUpdatedDate();
  }
  public Boolean getDeleted() {
    return tv.getDeleted();
  }
  public Integer getDeletedBy() {
    return tv.getDeletedBy();
  }
  public Date getDeletedDate() {
    return tv.getDeletedDate();
  }
  
  public String getTicketLevel() {
    return tv.getTicketLevel();
  }
  
  public Timestamp getStartTime() {
    return tv.getStartTimestamp();
  }
  
  public Timestamp getDueTime() {
    return tv.getDueTimestamp();
  }
  
  public Integer getAccountRecordId() {
    return tv.getAccountRecordId();
  }

  public Integer getServiceRecordId() {
    return tv.getServiceRecordId();
  }
  
  public Integer getCoNumber() {
    return tv.getCompanyNo();
  }
  
  public Integer getCycleNumber() {
    return tv.getAccountCycle();
  }
  
  public Integer getAccountNumber() {
    return tv.getAccountNumber();
  }
  
  public String getLastName() {
    return tv.getLastName();
  }
  
  public String getFirstName() {
    return tv.getFirstName();
  }
  
  public Integer getArea(){
    return tv.getAreaCode();
  }
  
  public Integer getExchange() {
    return tv.getExchange();
  }
  
  public Integer getLine() {
    return tv.getLine();
  }

  public Date getDisconnectedDate() {
    return tv.getDisconnectDate();
  }
  
  /**
   * Formats the number from getMdnAsBigInteger with CusUtil, building that number twice per call.
   * The result is null only when area, exchange and line are all null.
   */
  public String getMdn() {
    return getMdnAsBigInteger()==null
        ?null
        :CusUtil.getTeleNoAsString(getMdnAsBigInteger());
  }
  
  private BigInteger getMdnAsBigInteger() {
    // Only the all-null case returns null. If any one part is set, area and exchange must both be
    // non-null or toString throws. initNumerics sets zeros, not nulls, so a freshly built ticket
    // gets 0 here, and a null or zero line becomes 0000.
    if(getArea()==null && getExchange()==null && getLine()==null)
        return null;

    StringBuffer buff = new StringBuffer();
    String npa = StringUtils.leftPad(getArea().toString(), 3, '0');
    String nxx = StringUtils.leftPad(getExchange().toString(), 3, '0');
    String lin= "";
    if(getLine() != null && getLine().intValue() != 0) 
    lin = StringUtils.leftPad(getLine().toString(), 4, '0');
    else lin = "0000";
    
    buff.append(npa);
    buff.append(nxx);
    buff.append(lin);
    return new BigInteger(buff.toString());
  }

  /**
   * Builds the first HTML label line: the translated account word, the cycle padded to three
   * digits and the account number to seven, then the name. For cycle 12 and account 4567 the
   * number reads 012-0004567. Both names give Last, First, a last name alone is shown by itself,
   * and a first name without a last name is left out. A null cycle or account number throws.
   */
  public String getDisplayLabelLine1(){
    StringBuffer sb = new StringBuffer();
    sb.append("<html><font size=3 color=black>");
    sb.append(PTranslationState.translateText("account"));
    sb.append(":");
    sb.append("&nbsp;&nbsp;");
    sb.append(StringUtils.leftPad(getCycleNumber().toString(), 3, '0')+"-"+StringUtils.leftPad(getAccountNumber().toString(), 7, '0'));
    if(TextUtilities.isNotEmpty(getLastName()) && TextUtilities.isNotEmpty(getFirstName())) {
      sb.append("&nbsp;&nbsp;");
      sb.append(getLastName() + ", " + getFirstName());
    }
    else if(TextUtilities.isNotEmpty(getLastName())) {
      sb.append("&nbsp;&nbsp;");
      sb.append(getLastName());
    }
    sb.append("</font></html>");
    return sb.toString();
  }
  
  /**
   * Builds the second HTML label line from the translated service word, then the phone number, or
   * an all-zero placeholder when getMdn is empty or null, then the disconnect date when one is
   * set.
   */
  public String getDisplayLabelLine2() {
    StringBuffer sb = new StringBuffer();
    sb.append("<html><font size=3 color=black>");
    sb.append(PTranslationState.translateText("service"));
    sb.append(":");
    sb.append("&nbsp;");
    sb.append(TextUtilities.isEmpty(getMdn())? "(000) 000-0000" : getMdn());
    if(getDisconnectedDate() != null) {
      sb.append("&nbsp;&nbsp;");
      sb.append(TextUtilities.formatDate(getDisconnectedDate()));
    }    
    sb.append("</font></html>");
    return sb.toString();
     
  }
 
  /**
   * A new ticket always reports 0.00 unless it is a new account-level ticket with full account
   * data. Otherwise the amount comes from the aging lookup keyed with due and the company, cycle
   * and account numbers.
   */
  public BigDecimal getBalanceDue() { 
  //Set balance due to zero on ticket creation
    if(this.isNew() && !isNewAndAssignedAccount()) {
      this.balanceDue = null;
      return new BigDecimal("0.00");
    }
    
    else {
      // The aging lookup runs only while balanceDue is null, and its result is cached. Only the
      // new-ticket branch above resets balanceDue to null.
      if(balanceDue == null)
        this.balanceDue = CusUtil.getAccountAgingAmounts("due", getCoNumber(), getCycleNumber(), getAccountNumber());
    
      DebugUtilities.debugln("BBBBBBBBBBalanceDue: "+balanceDue);
      
      // In the testing environment a non-positive balance is replaced by a fixed amount
      Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "troubleTicketsPromiseToPayTestingEnvironment");
      boolean testingOn = o==null?false:TextUtilities.isTrue((String)o);
      // The 105.90 is returned without being stored, so balanceDue keeps the looked-up amount.
      // Testing mode is on only when the property is present and TextUtilities.isTrue accepts it.
      if(testingOn && this.balanceDue.doubleValue()<=0) return new BigDecimal("105.90");
        
      return this.balanceDue;
    }
  }
  
  /**
   * True only for a new ticket at level A, in any case, whose account, cycle and company numbers
   * are all non-empty by MathUtils.isEmptyEquivalent. getBalanceDue uses this to let such a ticket
   * look up its balance. A null level throws.
   */
  public boolean isNewAndAssignedAccount() {
    boolean isaAccount = this.getTicketLevel().equalsIgnoreCase("A");
    boolean accountInfoIsValid = !(MathUtils.isEmptyEquivalent(getAccountNumber())
        || MathUtils.isEmptyEquivalent(getCycleNumber())
        || MathUtils.isEmptyEquivalent(getCoNumber()));
    return (this.isNew() && isaAccount && accountInfoIsValid);
  }
  
  /**
   * Same test for level S, using area, exchange and line instead of the account numbers.
   */
  public boolean isNewAndAssignedService() {
    boolean isaService = this.getTicketLevel().equalsIgnoreCase("S");
    boolean serviceInfoIsValid = !(MathUtils.isEmptyEquivalent(getArea())
        || MathUtils.isEmptyEquivalent(getExchange())
        || MathUtils.isEmptyEquivalent(getLine()));
    return (this.isNew() && isaService && serviceInfoIsValid);
  }


  /**
   * Each string-key helper resolves the index with getFieldIndex and hands the cast value to the
   * index-based overload of the same name.
   */
  private void setVTroubleCode(Object o, String fieldKey) {
    setVTroubleCode((TroubleCode)o, getFieldIndex(fieldKey));
  }

  private void setVClearCode(Object o, String fieldKey) {
    setVClearCode((ClearCode)o, getFieldIndex(fieldKey));
  }

  private void setVPUser(Object o, String fieldKey) {
    setVPUser((PUser)o, getFieldIndex(fieldKey));
  }

  private void setVBigDecimal(Object o, String fieldKey) {
    setVBigDecimal((BigDecimal)o, getFieldIndex(fieldKey));
  }

  private void setVBigInteger(Object o, String fieldKey) {
    setVBigInteger((BigInteger)o, getFieldIndex(fieldKey));
  }

  private void setVBoolean(Object o, String fieldKey) {
    setVBoolean((Boolean)o, getFieldIndex(fieldKey));
  }

  private void setVTimestamp(Object o, String fieldKey) {
    setVTimestamp((Timestamp)o, getFieldIndex(fieldKey));
  }

  private void setVDate(Object o, String fieldKey) {
    setVDate((Date)o, getFieldIndex(fieldKey));
  }

  private void setVInteger(Object o, String fieldKey) {
    setVInteger((Integer)o, getFieldIndex(fieldKey));
  }

  /**
   * Trims the string to empty before dispatch, so a blank value is stored as an empty string. The
   * setV(Object, int) path skips this step, but the code, description, level and name setters trim
   * anyway.
   */
  private void setVString(Object o, String fieldKey) {
    setVString(StringUtils.trimToEmpty((String)o), getFieldIndex(fieldKey));
  }

  /**
   * Public string-key form of setVNull. An unknown key maps to -1 and clears nothing.
   */
  public void setVNull(String fieldKey) {
    setVNull(getFieldIndex(fieldKey));
  }

  private void setVBigDecimal(BigDecimal value, int fieldIndex) {
    switch(fieldIndex){
    }
  }

  private void setVBigInteger(BigInteger value, int fieldIndex) {
    switch(fieldIndex){
    }
  }

  /**
   * Only DELETED accepts a Boolean; any other index drops the value.
   */
  private void setVBoolean(Boolean value, int fieldIndex) {
    switch(fieldIndex){
      case DELETED:
        setDeleted(value);
        break;
    }
  }

  /**
   * Accepts Timestamps for the created, closed, last-changed, start and due fields only. The
   * updated, deleted and disconnect dates still receive a Timestamp through setVDate.
   */
  private void setVTimestamp(Timestamp value, int fieldIndex) {
    switch(fieldIndex){
      case CREATEDTIMESTAMP:
        setCreatedTimestamp(value);
        break;
      case CLOSEDTIMESTAMP:
        setClosedTimestamp(value);
        break;
      case LASTCHANGEDTIMESTAMP:
        setLastChangedTimestamp(value);
        break;
      
      case STARTTIME:
        setStartTime(value);
        break;
      case DUETIME:
        setDueTime(value);
        break;
     
    }
  }

  /**
   * Accepts Dates for the updated, deleted and disconnect dates, and for start and due, which
   * setStartDate and setDueDate turn into Timestamps.
   */
  private void setVDate(Date value, int fieldIndex) {
    switch(fieldIndex){
      case UPDATEDDATE:
        setUpdatedDate(value);
        break;
      case DELETEDDATE:
        setDeletedDate(value);
        break;
      
      case STARTTIME:
        setStartDate(value);
        break;
      case DUETIME:
        setDueDate(value);
        break;
      case DISCONNECTEDDATE:
        setDisconnectedDate(value);
        break;
    }
  }

  /**
   * Integers set the id fields, the account numbers and the phone parts. ASSIGNEDTO and
   * ASSIGNEDTOUSER both set the assigned id.
   */
  private void setVInteger(Integer value, int fieldIndex) {
    switch(fieldIndex){
      case RECORDID:
          setRecordId(value);
          break;
      case PARENTRECORDID:
          setParentRecordId(value);
          break;
      // For the two code fields an integer can only clear. Zero stores an empty code through the
      // trimming setter; any other number leaves the code unchanged.
      case ACTIONCODE:
        if(value.intValue() == 0) setActionCode(null);
        break;
      case CLEARCODE:
        if(value.intValue() == 0) setClearCode(null);
        break;
      case CREATEDBY:
        setCreatedBy(value);
        break;
      case ASSIGNEDTO:
      case ASSIGNEDTOUSER:
        setAssignedTo(value);
        break;
      case CLOSEDBY:
        setClosedBy(value);
        break;
      case UPDATEDBY:
        setUpdatedBy(value);
        break;
      case DELETEDBY:
        setDeletedBy(value);
        break;
      case ACCOUNTRECORDID:
        setAccountRecordId(value);
        break;
      case SERVICERECORDID:
        setServiceRecordId(value);
        break;
      case CONUMBER:
        setCoNumber(value);
        break;
      case CYCLENUMBER:
        setCyclenumber(value);
        break;
      case ACCOUNTNUMBER:
        setAccountNumber(value);
        break;
      case AREA:
        setArea(value);
        break;
      case EXCHANGE:
        setExchange(value);
        break;
      case LINE:
        setLine(value);
        break;
    }
  }

  /**
   * Strings set the codes, description, last-modify user, ticket level and names. Other indexes,
   * TICKETDESCRIPTION among them, ignore a string.
   */
  private void setVString(String value, int fieldIndex) {
    switch(fieldIndex){
      case ACTIONCODE:
        setActionCode(value);
        break;
      case CLEARCODE:
        setClearCode(value);
        break;
      case DESCRIPTION:
        setDescription(value);
        break;
      case LASTMODIFYUSER:
        setLastModifyUser(value);
        break;
      case TICKETLEVEL:
        setTicketLevel(value);
        break;
      case LASTNAME:
        setLastName(value);
        break;
      case FIRSTNAME:
        setFirstName(value);
        break;
    }
  }

  /**
   * Only ASSIGNEDTOUSER takes a PUser, stored as its userid.
   */
  private void setVPUser(PUser value, int fieldIndex) {
    switch(fieldIndex){
      case ASSIGNEDTOUSER:
        setAssignedToUser(value);
        break;
    }
  }

  /**
   * A TroubleCode sets the action code from its trouble_code value. This takes the same path as a
   * plain string, including history and redisplay on a ticket that is not new.
   */
  private void setVTroubleCode(TroubleCode value, int fieldIndex) {
    switch(fieldIndex){
      case ACTIONCODE:
        setActionCode(value.getV("trouble_code"));
        break;
    }
  }

  /**
   * A ClearCode sets the clear code from its clear_code value, which can make setClearCode close
   * or reopen through the GUI.
   */
  private void setVClearCode(ClearCode value, int fieldIndex) {
    switch(fieldIndex){
      case CLEARCODE:
        setClearCode(value.getV("clear_code"));
        break;
    }
  }

  /**
   * Writes defaults straight into tv, bypassing the setters, so no change is flagged and no
   * history is appended. Created and start times share one instant, and the due time starts at the
   * indefinite future value.
   */
  private void initStringsDatesBooleans(){
    getTicketValue().setActionCode("");
    getTicketValue().setClearCode("");
    getTicketValue().setDescription("");
    getTicketValue().setLastName("");
    getTicketValue().setFirstName("");
    getTicketValue().setDeleted(new Boolean(false));
    
    java.util.Date today = new java.util.Date();
    java.sql.Timestamp now = new java.sql.Timestamp(today.getTime());
    getTicketValue().setCreatedTimestamp(now);
    getTicketValue().setStartTimestamp(now);
    getTicketValue().setDueTimestamp(TimeUtilities.getIndefiniteFutueTime());
  }

  /**
   * Zeroes every id, phone part and account number directly in tv. The integer setters treat zero
   * like null, so later null or zero writes to these fields change nothing.
   */
  private void initNumerics() {
    getTicketValue().setRecordId(new Integer(0));
    getTicketValue().setParentRecordId(new Integer(0));
    getTicketValue().setCreatedBy(new Integer(0));
    getTicketValue().setAssignedTo(new Integer(0));
    getTicketValue().setUpdatedBy(new Integer(0));
    getTicketValue().setClosedBy(new Integer(0));
    getTicketValue().setDeletedBy(new Integer(0));
    
    getTicketValue().setServiceRecordId(new Integer(0));
    
    getTicketValue().setAreaCode(new Integer(0));
    getTicketValue().setExchange(new Integer(0));
    getTicketValue().setLine(new Integer(0));
    
    getTicketValue().setAccountRecordId(new Integer(0));
    getTicketValue().setCompanyNo(new Integer(0));
    getTicketValue().setAccountCycle(new Integer(0));
    getTicketValue().setAccountNumber(new Integer(0));
  }

  /**
   * Clears one field through its setter. Code, description and name strings become empty because
   * their setters trim null to empty. Integers become null only if they held a non-zero value, and
   * timestamps and dates become null. Fields with no case here, such as MDN or BALANCEDUE, are
   * left alone.
   */
  public void setVNull(int fieldIndex) {
    switch(fieldIndex){
      case RECORDID:
        setRecordId(null);
        break;
      case PARENTRECORDID:
        setParentRecordId(null);
        break;
      case ACTIONCODE:
        setActionCode(null);
        break;
      case CLEARCODE:
        setClearCode(null);
        break;
      case DESCRIPTION:
        setDescription(null);
        break;
      case CREATEDBY:
        setCreatedBy(null);
        break;
      case ASSIGNEDTO:
      case ASSIGNEDTOUSER:
        setAssignedTo(null);
        break;
      case CLOSEDBY:
        setClosedBy(null);
        break;
      case CREATEDTIMESTAMP:
        setCreatedTimestamp(null);
        break;
      case CLOSEDTIMESTAMP:
        setClosedTimestamp(null);
        break;
      case LASTCHANGEDTIMESTAMP:
        setLastChangedTimestamp(null);
        break;
      case UPDATEDBY:
        setUpdatedBy(null);
        break;
      case UPDATEDDATE:
        setUpdatedDate(null);
        break;
      case DELETED:
        setDeleted(null);
        break;
      case DELETEDBY:
        setDeletedBy(null);
        break;
      case DELETEDDATE:
        setDeletedDate(null);
        break;
      case LASTMODIFYUSER:
        setLastModifyUser(null);
        break;
      // Clearing the level restores S, the default the no-argument constructor also sets, rather
      // than storing an empty level.
      case TICKETLEVEL:
        setTicketLevel("S");
        break;
      case STARTTIME:
        setStartTime(null);
        break;
      case DUETIME:
        setDueTime(null);
        break;
      case SERVICERECORDID:
        setServiceRecordId(null);
        break;
      case AREA:
        setArea(null);
        break;
      case EXCHANGE:
        setExchange(null);
        break;
      case LINE:
        setLine(null);
        break;
      case DISCONNECTEDDATE:
        setDisconnectedDate(null);
        break;
      case ACCOUNTRECORDID:
        setAccountRecordId(null);
        break;
      case CONUMBER:
        setCoNumber(null);
        break;
      case CYCLENUMBER:
        setCyclenumber(null);
        break;
      case ACCOUNTNUMBER:
        setAccountNumber(null);
        break;
      case LASTNAME:
        setLastName(null);
        break;
      case FIRSTNAME:
        setFirstName(null);
        break;        
      
    }
  }


  /**
   * Integer setters share one rule. Null and zero count as the same empty value, so empty to empty
   * is no change, and an equal value is no change; anything else is stored and the ticket marked
   * changed. For example, 0 then null stays 0, 0 then 5 stores 5, and 5 then null stores null.
   */
  public void setRecordId(Integer recordId){
    if ((this.getRecordId()==null || this.getRecordId().intValue()==0)
        && (recordId==null || recordId.intValue()==0)) return;
    else if (tv.getRecordId()!=null && tv.getRecordId().equals(recordId)) return;
    tv.setRecordId(recordId);
    setDataChanged();
  }
  
  public void setParentRecordId(Integer parentRecordId) {
    if ((tv.getParentRecordId()==null || tv.getParentRecordId().intValue()==0)
        && (parentRecordId==null || parentRecordId.intValue()==0)) return;
    else if (tv.getParentRecordId()!=null && tv.getParentRecordId().equals(parentRecordId)) return;
    tv.setParentRecordId(parentRecordId);
    setDataChanged();
  }
  
  
  public void setCreatedBy(Integer createdBy){
    if ((this.getCreatedBy()==null || this.getCreatedBy().intValue()==0)
        && (createdBy==null || createdBy.intValue()==0)) return;
    else if (tv.getCreatedBy()!=null && tv.getCreatedBy().equals(createdBy)) return;
    tv.setCreatedBy(createdBy);
    setDataChanged();
  }
  
  public void setAssignedTo(Integer assignedTo) {
    if ((this.getAssignedTo()==null || this.getAssignedTo().intValue()==0)
        && (assignedTo==null || assignedTo.intValue()==0)) return;
    else if (tv.getAssignedTo()!=null && tv.getAssignedTo().equals(assignedTo)) return;
    tv.setAssignedTo(assignedTo);
    setDataChanged();
  }
  
  public void setAssignedToUser(PUser assignedToUser) {
    if(assignedToUser != null) {
      Integer id = (Integer)assignedToUser.getVObject("userid");
      if(id != null) setAssignedTo(id);
    }
  }
  
  public void setUpdatedBy(Integer updatedBy) {
    if ((this.getUpdatedBy()==null || this.getUpdatedBy().intValue()==0)
        && (updatedBy==null || updatedBy.intValue()==0)) return;
    else if (tv.getUpdatedBy()!=null && tv.getUpdatedBy().equals(updatedBy)) return;
    tv.setUpdatedBy(updatedBy);
    setDataChanged();
  }    
  
  public void setClosedBy(Integer closedBy) {
    if ((this.getClosedBy()==null || this.getClosedBy().intValue()==0)
        && (closedBy==null || closedBy.intValue()==0)) return;
    else if (tv.getClosedBy()!=null && tv.getClosedBy().equals(closedBy)) return;
    tv.setClosedBy(closedBy);
    setDataChanged();
  }
  
  public void setDeletedBy(Integer deletedBy) {
    if ((this.getDeletedBy()==null || this.getDeletedBy().intValue()==0)
        && (deletedBy==null || deletedBy.intValue()==0)) return;
    else if (tv.getDeletedBy()!=null && tv.getDeletedBy().equals(deletedBy)) return;
    tv.setDeletedBy(deletedBy);
    setDataChanged();
  }
  
  /**
   * Timestamp and date setters skip only an equal non-null value, so writing null over null still
   * stores null and marks the ticket changed.
   */
  public void setCreatedTimestamp(Timestamp createdTimestamp) {
    if (tv.getCreatedTimestamp()!=null && tv.getCreatedTimestamp().equals(createdTimestamp)) return;
    tv.setCreatedTimestamp(createdTimestamp);
    setDataChanged();
  }
  
  public void setClosedTimestamp(Timestamp closedTimestamp) {
    if (tv.getClosedTimestamp()!=null && tv.getClosedTimestamp().equals(closedTimestamp)) return;
    tv.setClosedTimestamp(closedTimestamp);
    setDataChanged();
  }
  
  public void setLastChangedTimestamp(Timestamp lastChangedTimestamp) {
    if (tv.getLastChangedTimestamp()!=null && tv.getLastChangedTimestamp().equals(lastChangedTimestamp)) return;
    tv.setLastChangedTimestamp(lastChangedTimestamp);
    setDataChanged();
  }
  
  public void setDeletedDate(Date deletedDate) {
    if (tv.getDeletedDate()!=null && tv.getDeletedDate().equals(deletedDate)) return;
    tv.setDeletedDate(deletedDate);
    setDataChanged();
  }
  
  public void setUpdatedDate(Date updatedDate) {
    if (tv.getUpdatedDate()!=null && tv.getUpdatedDate().equals(updatedDate)) return;
    tv.setUpdatedDate(updatedDate);
    setDataChanged();
  }
  
  public void setDeleted(Boolean deleted) {
    if (tv.getDeleted()!=null && tv.getDeleted().equals(deleted)) return;
    tv.setDeleted(deleted);
    setDataChanged();
  }
  
  /**
   * Compares and stores the code trimmed, with null stored as empty. On a ticket that is not new,
   * a real change also appends a Ticket Code Change entry holding the untrimmed value, and an
   * attached GUI is asked to redisplay the description.
   */
  public void setActionCode(String actionCode) {
    if (tv.getActionCode()!=null
        && StringUtils.trimToEmpty(tv.getActionCode()).equals(StringUtils.trimToEmpty(actionCode))) return;
    tv.setActionCode(StringUtils.trimToEmpty(actionCode));
    if(!this.isNew()) {
      // append also updates the last-changed time, last-modify user and updater, so a code change
      // on a stored ticket touches those fields too.
      this.append("Ticket Code Change: "+actionCode,
          UserUtilities.getPUser(UserUtilities.getUser(), false));
      if(getGuiObject()!=null)getGuiObject().redisplayDescriptionText();
    }
    setDataChanged();
  }
  
  /**
   * The close or reopen choice comes from the GUI's current clear-code index, not from the string
   * passed in. An index of -1 does nothing, 0 reopens, and any other index closes. Without a GUI
   * only the stored code and the change flag are updated.
   */
  public void setClearCode(String clearCode) {
    if (tv.getClearCode()!=null
        && StringUtils.trimToEmpty(tv.getClearCode()).equals(StringUtils.trimToEmpty(clearCode))) return;
    tv.setClearCode(StringUtils.trimToEmpty(clearCode));
    setDataChanged();
    if(getGuiObject() != null) {
      int index = getGuiObject().getClearCodeIndex();
      switch(index) {
        case -1:
          break;
        case 0:
          getGuiObject().reopenTicket();
          break;
        default:
          getGuiObject().closeTicket();
          break;
      }
    }
  }
  
  /**
   * Stored trimmed, with null stored as empty; a value differing only in surrounding whitespace
   * counts as no change.
   */
  public void setDescription(String description) {
    if (tv.getDescription()!=null
        && StringUtils.trimToEmpty(tv.getDescription()).equals(StringUtils.trimToEmpty(description))) return;
    tv.setDescription(StringUtils.trimToEmpty(description));
    setDataChanged();
  }
  
  public void setTicketLevel(String ticketLevel) {
    if (tv.getTicketLevel()!=null
        && StringUtils.trimToEmpty(tv.getTicketLevel()).equals(StringUtils.trimToEmpty(ticketLevel))) return;
    tv.setTicketLevel(StringUtils.trimToEmpty(ticketLevel));
    setDataChanged();
  }
  
  /**
   * Converts the Date to a Timestamp with the same millisecond value; null stays null.
   */
  public void setStartDate(Date start) {
    setStartTime(start==null?null:new Timestamp(start.getTime()));
  }
  
  public void setStartTime(Timestamp start)  {
    if (tv.getStartTimestamp()!=null && tv.getStartTimestamp().equals(start)) return;
    tv.setStartTimestamp(start);
    setDataChanged();
  }
  
  public void setDueDate(Date due) {
    setDueTime(due==null?null:new Timestamp(due.getTime()));
  }
  
  public void setDueTime(Timestamp end) {
    if (tv.getDueTimestamp()!=null && tv.getDueTimestamp().equals(end)) return;
    tv.setDueTimestamp(end);
    setDataChanged();
  }
  
  /**
   * The service, phone and account setters follow the integer rule above but store without calling
   * setDataChanged, so changing only these fields leaves the change state as it was.
   */
  public void setServiceRecordId(Integer serviceRecordId) {
    if ((this.getServiceRecordId()==null || this.getServiceRecordId().intValue()==0)
        && (serviceRecordId==null || serviceRecordId.intValue()==0)) return;
    else if (tv.getServiceRecordId()!=null && tv.getServiceRecordId().equals(serviceRecordId)) return;
    tv.setServiceRecordId(serviceRecordId);
    return;
  }
  
  public void setArea(Integer area) {
    if ((this.getArea()==null || this.getArea().intValue()==0)
        && (area==null || area.intValue()==0)) return;
    else if (tv.getAreaCode()!=null && tv.getAreaCode().equals(area)) return;
    tv.setAreaCode(area);
    return;
  }
    
  public void setExchange(Integer exchange) {
    if ((this.getExchange()==null || this.getExchange().intValue()==0)
        && (exchange==null || exchange.intValue()==0)) return;
    else if (tv.getExchange()!=null && tv.getExchange().equals(exchange)) return;
    tv.setExchange(exchange);
    return;
  }
  
  public void setLine(Integer line) {
    if ((this.getLine()==null || this.getLine().intValue()==0)
        && (line==null || line.intValue()==0)) return;
    else if (tv.getLine()!=null && tv.getLine().equals(line)) return;
    tv.setLine(line);
    return;
  }
  
  public void setAccountRecordId(Integer accountRecordId) {
    if ((this.getAccountRecordId()==null || this.getAccountRecordId().intValue()==0)
        && (accountRecordId==null || accountRecordId.intValue()==0)) return;
    else if (tv.getAccountRecordId()!=null && tv.getAccountRecordId().equals(accountRecordId)) return;
    tv.setAccountRecordId(accountRecordId);
    return;
  }
  
  public void setCoNumber(Integer coNumber) {
    if ((this.getCoNumber()==null || this.getCoNumber().intValue()==0)
        && (coNumber==null || coNumber.intValue()==0)) return;
    else if (tv.getCompanyNo()!=null && tv.getCompanyNo().equals(coNumber)) return;
    tv.setCompanyNo(coNumber);
    return;
  }
  
  public void setCyclenumber(Integer cycleNumber) {
    if ((this.getCycleNumber()==null || this.getCycleNumber().intValue()==0)
        && (cycleNumber==null || cycleNumber.intValue()==0)) return;
    else if (tv.getAccountCycle()!=null && tv.getAccountCycle().equals(cycleNumber)) return;
    tv.setAccountCycle(cycleNumber);
    return;
  }
  
  public void setAccountNumber(Integer accountNumber) {
    if ((this.getAccountNumber()==null || this.getAccountNumber().intValue()==0)
        && (accountNumber==null || accountNumber.intValue()==0)) return;
    else if (tv.getAccountNumber()!=null && tv.getAccountNumber().equals(accountNumber)) return;
    tv.setAccountNumber(accountNumber);
    return;
  }
  
  /**
   * The name and disconnect-date setters likewise store without marking the ticket changed; names
   * are trimmed to empty.
   */
  public void setLastName(String lastName) {
    if (tv.getLastName()!=null
        && StringUtils.trimToEmpty(tv.getLastName()).equals(StringUtils.trimToEmpty(lastName))) return;
    tv.setLastName(StringUtils.trimToEmpty(lastName));
  }
  
  public void setFirstName(String firstName) {
    if (tv.getFirstName()!=null
        && StringUtils.trimToEmpty(tv.getFirstName()).equals(StringUtils.trimToEmpty(firstName))) return;
    tv.setFirstName(StringUtils.trimToEmpty(firstName));
  }
  
  public void setDisconnectedDate(Date disconnectedDate) {
    if (tv.getDisconnectDate()!=null && tv.getDisconnectDate().equals(disconnectedDate)) return;
    tv.setDisconnectDate(disconnectedDate);
  }
  
  /**
   * Fixed group and element names; getNodeName reuses the element name.
   */
  @Override
  public String getGroup() {
    return "cus_admin";
  }

  @Override
  public String getElementName() {
    return "ticket";
  }

  /**
   * The GUI link is set from outside and read by setActionCode and setClearCode.
   */
  public TicketGuiObject getGuiObject() {
    return guiObject;
  }

  public void setGuiObject(TicketGuiObject guiObject) {
    this.guiObject = guiObject;
  }

  @Override
  public String getNodeName() {
    return getElementName();
  }

  @Override
  public Color getNodeBackground() {
    return null;
  }

  /**
   * Node text is gray when a positive closer id is set and blue otherwise. Unlike isClosed, this
   * ignores the clear code.
   */
  @Override
  public Color getNodeForeground() {
    return getClosedBy() != null && getClosedBy().intValue() > 0
        ? Color.GRAY : Color.BLUE;
  }

  @Override
  public Color getNodeSelectedBackground() {
    return null;
  }

  /**
   * Selected node text is gray for a ticket with a positive closer id and white otherwise; both
   * background methods return null.
   */
  @Override
  public Color getNodeSelectedForeground() {
    return getClosedBy() != null && getClosedBy().intValue() > 0
        ? Color.GRAY : Color.WHITE;
  }

}
