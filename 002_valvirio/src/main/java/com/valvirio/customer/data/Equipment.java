/*
 * Wraps one equipment record held in an EquipmentValue and exposes its fields two ways: through
 * typed getters and setters, and through a string-key interface. In the string-key interface,
 * getFieldIndex maps a key case-insensitively to an int id, and getFeildSize, getVObject, getV and
 * setV switch on that id. setV picks a private dispatcher by the value's runtime type, and that
 * dispatcher calls the typed setter for the key. Most setters write into the shared value object
 * only when the value differs, then call setDataChanged. Some values are derived: IMSI from
 * country code, network code and subscriber identity; MDN from area code, exchange and line; and
 * the commitment expiration date from contract start and length. The constructor records the
 * identifiers as first loaded, so callers can later compare them with the current values.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.PromoCode;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class Equipment extends PDataElement{
  /**
   * Keys spelled as getFieldIndex accepts them. Callers can pass them to getV, getVObject or setV
   * for the commitment expiration, model and description fields.
   */
  public static final String COMMITMENT_EXPIRATION_DATE = "commitmentExpirationDate"; 
  public static final String MODEL_STRING = "model";
  public static final String EQUIPMENT_DESCRIPTION = "description";
  
  /* Field Ids */
  public static final int RECORDSTATUS                            = 100;
  /**
   * Field ids returned by getFieldIndex and used as case labels in every dispatcher below. Each id
   * must stay unique, because the switches rely on distinct values. -1 is kept for unknown keys.
   */
  public static final int SERIALNUMBER                            = 101;
  public static final int MODEL                                   = 102;
  public static final int ANTENNAINFORMATION                      = 103;
  public static final int ACCESSORIESINFORMATION                  = 104;
  public static final int EARLYTERMINATIONCHARGE                  = 105;
  public static final int DESCRIPTION                             = 106;
  public static final int PRIMARYKEY                              = 107;
  public static final int HOURLYSERVICERATE                       = 108;
  public static final int CREATEDBY                               = 109;
  public static final int CREATEDDATE                             = 110;
  public static final int CHANGEDBY                               = 111;
  public static final int CHANGEDDATE                             = 112;
  public static final int PROMOCODE                               = 113;
  public static final int IRDBCODE                                = 114;
  public static final int PROVISIONINGTYPE                        = 115;
  public static final int RECORDID                                = 116;
  public static final int UPDATEDBY                               = 117;
  public static final int UPDATEDDATE                             = 118;
  public static final int DELETED                                 = 119;
  public static final int DELETEDBY                               = 120;
  public static final int DELETEDDATE                             = 121;
  public static final int COMPANYNUMBER                           = 122;
  public static final int AREACODE                                = 123;
  public static final int EXCHANGE                                = 124;
  public static final int LINE                                    = 125;
  public static final int DISCONNECTDATE                          = 126;
  public static final int ESN                                     = 127;
  public static final int RENTAL                                  = 129;
  public static final int SALE                                    = 130;
  public static final int INSTALLDATE                             = 131;
  public static final int COMMITMENTEXPIRATIONDATE                = 132;
  public static final int SECURITYCODE                            = 133;
  public static final int MAINTENANCECONTRACTEXPIRATIONDATE       = 134;
  public static final int MONTHLYNUMBEROFPREMISEVISITS            = 136;
  public static final int TOTALNUMBEROFPREMISEVISITS              = 137;
  public static final int WARRANTYEXPIRATIONDATE                  = 138;
  public static final int MOBILECOUNTRYCODE                       = 139;
  public static final int MOBILENETWORKCODE                       = 140;
  public static final int MOBILESUBSCRIBERIDENTITY                = 141;
  public static final int IMEI                                    = 142;
  public static final int IMSI                                    = 143;
  public static final int PUK                                     = 144; 
  public static final int CONTRACTSTARTDATE                       = 145;
  public static final int CONTRACTLENINMONTHS                     = 146;
  public static final int MEID                                    = 147;
  public static final int ESNORIGSCAN                             = 148;
  public static final int PUK2                                    = 149;
  public static final int IP                    				  = 150;
  
  /**
   * Backing value object. Every field getter except getESNOrigScan reads through it, and every
   * storing setter writes into it. It must therefore be set before any accessor is called.
   */
  private EquipmentValue ev = null;
  
  /**
   * Kept only on this object, not in the value object. Its setter neither checks read-only status
   * nor calls setDataChanged.
   */
  private String esnOrigScan = null;
  
  /**
   * Identifier values as they stood when this object was built from a value object. No setter
   * updates these fields, so comparing one with its current getter shows whether that identifier
   * changed since load.
   */
  private BigInteger esnNonmodifiedDBState = null; 
  private String meidNonmodifiedDBState = null;
  private BigInteger imeiNonmodifiedDBState = null;
  private BigInteger imsiNonmodifiedDBState = null;
  private String ipNonmodifiedState = null;
  private String serialNonmodifiedState = null;
  
  public Equipment() {}

  /**
   * Constructor for Equipment.
   * @param ev
   */
  public Equipment(EquipmentValue ev, boolean setAuxillaryFields) {
    // The value object must be assigned first, because every later step in this constructor reads
    // fields through it.
    this.ev = ev;
    setState();
    // The element's database key is taken from the record id once, here. Later calls to
    // setRecordId change only the value object.
    this.dbKey = ev.getRecordId();
    setAuditInformation(ev.getAuditInformation());
    // The snapshots are read through the public getters. The IMSI snapshot is therefore the
    // composed number from getIMSI, not a stored field. The MEID and IP snapshots are the raw,
    // untrimmed strings.
    esnNonmodifiedDBState = getESN();
    meidNonmodifiedDBState = getMEID();
    imeiNonmodifiedDBState = getIMEI();
    imsiNonmodifiedDBState = getIMSI();
    ipNonmodifiedState = getIP();
    serialNonmodifiedState = getSerialNumber();
    // Debug trace of the identifiers as loaded, written through DebugUtilities.
    DebugUtilities.debugln(" EQUIPMENT START ESN = " + this.getESN());
    DebugUtilities.debugln(" EQUIPMENT START MEID = " + this.getMEID());
    DebugUtilities.debugln(" EQUIPMENT START IMEI = " + this.getIMEI());
    DebugUtilities.debugln(" EQUIPMENT START IMSI = " + this.getIMSI());
    DebugUtilities.debugln(" EQUIPMENT START IP = " + this.getIP());
  }

  public Equipment(EquipmentValue ev) {
    // Delegates with the flag set to true, so both constructors take the same path.
    this(ev, true);
  }
  
  /**
   * Returns the ev.
   * @return EquipmentValue
   */
  public EquipmentValue getEquipmentValue() {
    return ev;
  }

  /**
   * Return key.
   * @param fieldKey: String
   * @return int
   */
  public static int getFieldIndex(String fieldKey)
  {
    // Tests the key case-insensitively against each known name in turn and returns the first
    // match. For example, "SERIALNUMBER" and "serialnumber" both give 101, and "esn" matches "eSN"
    // to give 127. The key must be non-null, because equalsIgnoreCase is called on it.
    if (fieldKey.equalsIgnoreCase("recordStatus"))     
    {
      return RECORDSTATUS;
    }
    else if (fieldKey.equalsIgnoreCase("serialNumber"))     
    {
      return SERIALNUMBER;
    }
    else if (fieldKey.equalsIgnoreCase("model"))     
    {
      return MODEL;
    }
    else if (fieldKey.equalsIgnoreCase("antennaInformation"))     
    {
      return ANTENNAINFORMATION;
    }
    else if (fieldKey.equalsIgnoreCase("accessoriesInformation"))     
    {
      return ACCESSORIESINFORMATION;
    }
    else if (fieldKey.equalsIgnoreCase("earlyTerminationCharge"))     
    {
      return EARLYTERMINATIONCHARGE;
    }
    else if (fieldKey.equalsIgnoreCase("description"))     
    {
      return DESCRIPTION;
    }
    else if (fieldKey.equalsIgnoreCase("primaryKey"))     
    {
      return PRIMARYKEY;
    }
    else if (fieldKey.equalsIgnoreCase("hourlyServiceRate"))     
    {
      return HOURLYSERVICERATE;
    }
    else if (fieldKey.equalsIgnoreCase("createdBy"))     
    {
      return CREATEDBY;
    }
    else if (fieldKey.equalsIgnoreCase("createdDate"))     
    {
      return CREATEDDATE;
    }
    else if (fieldKey.equalsIgnoreCase("changedBy"))     
    {
      return CHANGEDBY;
    }
    else if (fieldKey.equalsIgnoreCase("changedDate"))     
    {
      return CHANGEDDATE;
    }
    else if (fieldKey.equalsIgnoreCase("promoCode"))     
    {
      return PROMOCODE;
    }
    else if (fieldKey.equalsIgnoreCase("IRDBCode"))     
    {
      return IRDBCODE;
    }
    else if (fieldKey.equalsIgnoreCase("provisioningType"))     
    {
      return PROVISIONINGTYPE;
    }
    else if (fieldKey.equalsIgnoreCase("recordID"))     
    {
      return RECORDID;
    }
    else if (fieldKey.equalsIgnoreCase("updatedBy"))     
    {
      return UPDATEDBY;
    }
    else if (fieldKey.equalsIgnoreCase("updatedDate"))     
    {
      return UPDATEDDATE;
    }
    else if (fieldKey.equalsIgnoreCase("deleted"))     
    {
      return DELETED;
    }
    else if (fieldKey.equalsIgnoreCase("deletedBy"))     
    {
      return DELETEDBY;
    }
    else if (fieldKey.equalsIgnoreCase("deletedDate"))     
    {
      return DELETEDDATE;
    }
    else if (fieldKey.equalsIgnoreCase("companyNumber"))     
    {
      return COMPANYNUMBER;
    }
    else if (fieldKey.equalsIgnoreCase("areaCode"))     
    {
      return AREACODE;
    }
    else if (fieldKey.equalsIgnoreCase("exchange"))     
    {
      return EXCHANGE;
    }
    else if (fieldKey.equalsIgnoreCase("line"))     
    {
      return LINE;
    }
    else if (fieldKey.equalsIgnoreCase("disconnectDate"))     
    {
      return DISCONNECTDATE;
    }
    else if (fieldKey.equalsIgnoreCase("eSN"))     
    {
      return ESN;
    }
    else if (fieldKey.equalsIgnoreCase("rental"))     
    {
      return RENTAL;
    }
    else if (fieldKey.equalsIgnoreCase("sale"))     
    {
      return SALE;
    }
    else if (fieldKey.equalsIgnoreCase("installDate"))     
    {
      return INSTALLDATE;
    }
    else if (fieldKey.equalsIgnoreCase("commitmentExpirationDate"))     
    {
      return COMMITMENTEXPIRATIONDATE;
    }
    else if (fieldKey.equalsIgnoreCase("securityCode"))     
    {
      return SECURITYCODE;
    }
    else if (fieldKey.equalsIgnoreCase("maintenanceContractExpirationDate"))     
    {
      return MAINTENANCECONTRACTEXPIRATIONDATE;
    }
    else if (fieldKey.equalsIgnoreCase("monthlyNumberOfPremiseVisits"))     
    {
      return MONTHLYNUMBEROFPREMISEVISITS;
    }
    else if (fieldKey.equalsIgnoreCase("totalNumberOfPremiseVisits"))     
    {
      return TOTALNUMBEROFPREMISEVISITS;
    }
    else if (fieldKey.equalsIgnoreCase("warrantyExpirationDate"))     
    {
      return WARRANTYEXPIRATIONDATE;
    }
    else if (fieldKey.equalsIgnoreCase("mobileCountryCode"))     
    {
      return MOBILECOUNTRYCODE;
    }
    else if (fieldKey.equalsIgnoreCase("mobileNetworkCode"))     
    {
      return MOBILENETWORKCODE;
    }
    else if (fieldKey.equalsIgnoreCase("mobileSubscriberIdentity"))     
    {
      return MOBILESUBSCRIBERIDENTITY;
    }
    else if (fieldKey.equalsIgnoreCase("iMEI"))     
    {
      return IMEI;
    }
    else if (fieldKey.equalsIgnoreCase("IP"))     
    {
      return IP;
    }    
    else if (fieldKey.equalsIgnoreCase("imsi"))     
    {
      return IMSI;
    }
    else if (fieldKey.equalsIgnoreCase("puk"))     
    {
      return PUK;
    } 
    else if (fieldKey.equalsIgnoreCase("contractStartDate"))     
    {
      return CONTRACTSTARTDATE;
    }
    else if (fieldKey.equalsIgnoreCase("contractLenInMonths"))     
    {
      return CONTRACTLENINMONTHS;
    }    
    else if (fieldKey.equalsIgnoreCase("meid"))     
    {
      return MEID;
    }
    else if (fieldKey.equalsIgnoreCase("esnOrigScan"))     
    {
      return ESNORIGSCAN;
    }
    else if (fieldKey.equalsIgnoreCase("puk2"))     
    {
      return PUK2;
    }                          
    else                           
    {  
      // Any key not listed gives -1. Every dispatcher treats -1 as unknown: sizes become 50, reads
      // return null, and writes do nothing.
      return -1;
    }
  }

  /**
   * Return view size.
   * @param fieldKey: String
   * @return int
   */
  public int getFeildSize(String fieldKey)
  {
    // Looks up a display width by field. For example, "esn" gives id 127, which gives 17, and
    // "description" gives 40. An unknown key gives -1 and falls to the 50 below.
    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      case RECORDSTATUS                      :
        return 1;
      case SERIALNUMBER                      :
        return 25;
      case MODEL                             :
        return 25;
      case ANTENNAINFORMATION                :
        return 25;
      case ACCESSORIESINFORMATION            :
        return 25;
      case EARLYTERMINATIONCHARGE            :
        return 7;
      case DESCRIPTION                       :
        return 40;
      case PRIMARYKEY                        :
        return 2;
      case HOURLYSERVICERATE                 :
        return 5;
      case CREATEDBY                         :
        return 10;
      case CREATEDDATE                       :
        return 26;
      case CHANGEDBY                         :
        return 10;
      case CHANGEDDATE                       :
        return 26;
      case PROMOCODE                         :
        return 10;
      case IRDBCODE                          :
        return 5;
      case PROVISIONINGTYPE                  :
        return 3;
      case RECORDID                          :
        return 10;
      case UPDATEDBY                         :
        return 10;
      case UPDATEDDATE                       :
        return 10;
      case DELETED                           :
        return 5;
      case DELETEDBY                         :
        return 10;
      case DELETEDDATE                       :
        return 10;
      case COMPANYNUMBER                     :
        return 2;
      case AREACODE                          :
        return 3;
      case EXCHANGE                          :
        return 3;
      case LINE                              :
        return 4;
      case DISCONNECTDATE                    :
        return 2;
      case ESN                               :
        return 17;
      case RENTAL                            :
        return 1;
      case SALE                              :
        return 1;
      case INSTALLDATE                       :
        return 2;
      case COMMITMENTEXPIRATIONDATE          :
        return 12;
      case SECURITYCODE                      :
        return 6;
      case MAINTENANCECONTRACTEXPIRATIONDATE :
        return 2;
      case MONTHLYNUMBEROFPREMISEVISITS      :
        return 5;
      case TOTALNUMBEROFPREMISEVISITS        :
        return 5;
      case WARRANTYEXPIRATIONDATE            :
        return 2;
      case MOBILECOUNTRYCODE                 :
        return 3;
      case MOBILENETWORKCODE                 :
        return 5;
      case MOBILESUBSCRIBERIDENTITY          :
        return 10;
      case IMEI                              :
        return 15;
      case IMSI                              :
        return 20;
      case PUK                               :
        return 5;
      case CONTRACTSTARTDATE                 :
        return 12;
      case CONTRACTLENINMONTHS               :
        return 3;
      case MEID                              :
        return 18;
      case ESNORIGSCAN                       :
        return 11;
      case PUK2                              :
        return 5;  
      case IP:
      	return 30;
      // An unknown key and any id without its own case both end up with the same default width of
      // 50.
      case -1                                :
        return 50; 
    }
    return 50;
  }

  /**
   * Return value as a string.
   * @param fieldKey: String
   * @return String
   */
  public String getV(String fieldKey)
  {
    // A null value comes back as an empty string, so this method never returns null. Other values
    // use their own toString; for example, a BigDecimal charge prints through BigDecimal.toString.
    Object o = getVObject(fieldKey);
    return (o == null) ? "" : o.toString();
  }

  /**
   * Return value of type Object.
   * @param fieldKey: String
   * @return Object
   */
  public Object getVObject(String fieldKey)
  {
    // Returns each field in its stored type (String, Integer, BigDecimal, BigInteger, Date,
    // Timestamp or Boolean), through the same getters that callers use directly. An unknown key
    // gives null.
    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      case RECORDSTATUS                      :
        return getRecordStatus();
      case SERIALNUMBER                      :
        return getSerialNumber();
      case MODEL                             :
        return getModel();
      case ANTENNAINFORMATION                :
        return getAntennaInformation();
      case ACCESSORIESINFORMATION            :
        return getAccessoriesInformation();
      case EARLYTERMINATIONCHARGE            :
        return getEarlyTerminationCharge();
      case DESCRIPTION                       :
        return getDescription();
      case PRIMARYKEY                        :
        return getPrimaryKey();
      case HOURLYSERVICERATE                 :
        return getHourlyServiceRate();
      case CREATEDBY                         :
        return getCreatedBy();
      case CREATEDDATE                       :
        return getCreatedDate();
      case CHANGEDBY                         :
        return getChangedBy();
      case CHANGEDDATE                       :
        return getChangedDate();
      case PROMOCODE                         :
        return getPromoCode();
      case IRDBCODE                          :
        return getIRDBCode();
      case PROVISIONINGTYPE                  :
        return getProvisioningType();
      case RECORDID                          :
        return getRecordId();
      case UPDATEDBY                         :
        return getUpdatedBy();
      case UPDATEDDATE                       :
        return getUpdatedDate();
      case DELETED                           :
        return getDeleted();
      case DELETEDBY                         :
        return getDeletedBy();
      case DELETEDDATE                       :
        return getDeletedDate();
      case COMPANYNUMBER                     :
        return getCompanyNumber();
      case AREACODE                          :
        return getAreaCode();
      case EXCHANGE                          :
        return getExchange();
      case LINE                              :
        return getLine();
      case DISCONNECTDATE                    :
        return getDisconnectDate();
      case ESN                               :
        return this.getESN();
      case RENTAL                            :
        return getRental();
      case SALE                              :
        return getSale();
      case INSTALLDATE                       :
        return getInstallDate();
      case COMMITMENTEXPIRATIONDATE          :
        return getCommitmentExpirationDate();
      case SECURITYCODE                      :
        return getSecurityCode();
      case MAINTENANCECONTRACTEXPIRATIONDATE :
        return getMaintenanceContractExpirationDate();
      case MONTHLYNUMBEROFPREMISEVISITS      :
        return getMonthlyNumberOfPremiseVisits();
      case TOTALNUMBEROFPREMISEVISITS        :
        return getTotalNumberOfPremiseVisits();
      case WARRANTYEXPIRATIONDATE            :
        return getWarrantyExpirationDate();
      case MOBILECOUNTRYCODE                 :
        return getMobileCountryCode();
      case MOBILENETWORKCODE                 :
        return getMobileNetworkCode();
      case MOBILESUBSCRIBERIDENTITY          :
        return getMobileSubscriberIdentity();
      case IMEI                              :
        return this.getIMEI();
      // IMSI is not a stored field: getIMSI builds it from the country code, network code and
      // subscriber identity on every call.
      case IMSI                              :
        return this.getIMSI();
      // PUK and PUK2 always read as 0, because their getters do not consult the value object.
      case PUK                               :
        return getPUK();
      case CONTRACTSTARTDATE                 :
        return getContractStartDate();
      case CONTRACTLENINMONTHS               :
        return getContractLenInMonths();
      case MEID                              :
        return getMEID();
      case ESNORIGSCAN                       :
        return getESNOrigScan();
      case PUK2:
        return getPUK2();
      case IP:
        return getIP();	  
      // Reached only for unknown keys. Every known id has its own case above.
      case -1                                :
        return null;
    }
    return null;
  }

  public String getRecordStatus()
  {
    // String getters trim the stored text and turn null into an empty string, so they never return
    // null. The setters compare against the raw stored value instead, not this trimmed form.
    return StringUtils.trimToEmpty(ev.getRecordStatus());
  }
  
  public String getSerialNumber()
  {
    return StringUtils.trimToEmpty(ev.getSerialNumber());
  }
  
  public String getModel()
  {
    return StringUtils.trimToEmpty(ev.getModel());
  }
  
  public String getAntennaInformation()
  {
    return StringUtils.trimToEmpty(ev.getAntennaInformation());
  }
  
  public String getAccessoriesInformation()
  {
    return StringUtils.trimToEmpty(ev.getAccessoriesInformation());
  }
  
  public BigDecimal getEarlyTerminationCharge()
  {
    // Getters for non-string fields pass the stored value through unchanged, null included.
    return ev.getEarlyTerminationCharge();
  }
  
  public String getDescription()
  {
    return StringUtils.trimToEmpty(ev.getDescription());
  }
  
  public Integer getPrimaryKey()
  {
    // A null primary key stays null here; no default is substituted.
    return ev.getPrimaryKey();
  }
  
  public BigDecimal getHourlyServiceRate()
  {
    return ev.getHourlyServiceRate();
  }
  
  public String getCreatedBy()
  {
    return StringUtils.trimToEmpty(ev.getCreatedBy());
  }
  
  public Timestamp getCreatedDate()
  {
    return ev.getCreatedDate();
  }
  
  public String getChangedBy()
  {
    return StringUtils.trimToEmpty(ev.getChangedBy());
  }
  
  public Timestamp getChangedDate()
  {
    return ev.getChangedDate();
  }
  
  public String getPromoCode()
  {
    return StringUtils.trimToEmpty(ev.getPromoCode());
  }
  
  public String getIRDBCode()
  {
    return StringUtils.trimToEmpty(ev.getIRDBCode());
  }
  
  public String getProvisioningType()
  {
    return StringUtils.trimToEmpty(ev.getProvisioningType());
  }
  
  public Integer getRecordId()
  {
    return ev.getRecordId();
  }
  
  public Integer getUpdatedBy()
  {
    return ev.getUpdatedBy();
  }
  
  public Date getUpdatedDate()
  {
    return ev.getUpdatedDate();
  }
  
  public Boolean getDeleted()
  {
    return ev.getDeleted();
  }
  
  public Integer getDeletedBy()
  {
    return ev.getDeletedBy();
  }
  
  public Date getDeletedDate()
  {
    return ev.getDeletedDate();
  }
  
  public Integer getCompanyNumber()
  {
    return ev.getCompanyNumber();
  }
  
  public Integer getAreaCode()
  {
    return ev.getAreaCode();
  }
  
  public Integer getExchange()
  {
    return ev.getExchange();
  }
  
  public Integer getLine()
  {
    return ev.getLine();
  }
  
  public Date getDisconnectDate()
  {
    // Built from the four separately stored disconnect parts by DateUtilities.getDate, in the
    // order CC, YY, MM, DD. setDisconnectDate splits a date back into the same order.
    return DateUtilities.getDate(ev.getDisconnectCC(), ev.getDisconnectYY(),
        ev.getDisconnectMM(), ev.getDisconnectDD() );
  }
  
  public BigInteger getESN()
  {
    // Returned as stored, possibly null. getFormattedESNString and the ESN setter both depend on
    // this raw value.
    return ev.getESN();
  }
  
  public Boolean getRental()
  {
    return ev.getRental();
  }
  
  public Boolean getSale()
  {
    return ev.getSale();
  }
  
  public Date getInstallDate()
  {
    // The ESN, IMEI, MEID and IP setters also overwrite this value whenever they store a change.
    return ev.getInstallDate();
  }
  
  public Date getCommitmentExpirationDate()
  {
    return ev.getCommitmentExpirationDate();
  }
  
  public Integer getSecurityCode()
  {
    return ev.getSecurityCode();
  }
  
  public Date getMaintenanceContractExpirationDate()
  {
    return ev.getMaintenanceContractExpirationDate();
  }
  
  public Integer getMonthlyNumberOfPremiseVisits()
  {
    return ev.getMonthlyNumberOfPremiseVisits();
  }
  
  public Integer getTotalNumberOfPremiseVisits()
  {
    return ev.getTotalNumberOfPremiseVisits();
  }
  
  public Date getWarrantyExpirationDate()
  {
    return ev.getWarrantyExpirationDate();
  }
  
  public Integer getMobileCountryCode()
  {
    // A null country code reads as 0. The network code and subscriber identity getters below do
    // the same, so getIMSI can call toString on all three.
    return ev.getMobileCountryCode() == null ? new Integer(0) : ev.getMobileCountryCode();
  }
  
  public Integer getMobileNetworkCode()
  {
    return ev.getMobileNetworkCode() == null ? new Integer(0) : ev.getMobileNetworkCode();
  }
  
  public BigInteger getMobileSubscriberIdentity()
  {
    // A missing subscriber identity reads as BigInteger zero, built fresh on each call.
    return ev.getMobileSubscriberIdentity() == null ? 
        new BigInteger("0") :  ev.getMobileSubscriberIdentity();
  }
  
  public BigInteger getIMEI()
  {
    // Returned as stored, possibly null, unlike the three IMSI parts, which default to zero.
    return ev.getIMEI();
  }
  
  public String getIP()
  {
    // Returned as stored, without the trimming the other string getters apply.
    return ev.getIP();
  }  
  
  public Integer getPUK()
  {
    // Always 0; the value object is never read, and setPUK stores nothing.
    return new Integer(0);
  }
  
  public Integer getPUK2()
  {
    return new Integer(0);
  }  
  
  public Date getContractStartDate()
  {
    return ev.getContractStartDate();
  }
  
  public BigDecimal getContractLenInMonths()
  {
    // The contract length is stored as a BigDecimal in the value object under the name contract
    // length.
    return ev.getContractLength();
  }
  
  public String getMEID()
  {
    // Returned untrimmed and possibly null, unlike most other string getters.
    return ev.getMEID();
  }
  
  public String getESNOrigScan()
  {
    // The only field value that comes from this object rather than from the value object.
    return this.esnOrigScan;
  }  
  
  public String getFormattedESNString()
  {
    // The ESN must be non-null, because toString is called on it. Text shorter than
    // CusUtil.getESNLength() is left-padded with zeros, and longer text is returned as is. For
    // example, with a required length of 11, ESN 12345 becomes "00000012345".
    String s = this.getESN().toString();
    
    if (s.length() >= CusUtil.getESNLength())
    {
      return s;  
    }
    else 
    {  
      return StringUtils.leftPad(s, CusUtil.getESNLength(), '0');
    }
  }
  

  /** Sets value w/generic object - checks class of object. 
      Null allowed for strings. */
  public void setV(Object o, String fieldKey)
  {
    // The read-only check applies only to this generic path. The typed setters are public and do
    // not check it.
    if (isReadOnly())
      return;
    // Null goes to setVNull. Because null matches none of the instanceof tests below, nothing else
    // runs.
    if (o == null)
      setVNull(fieldKey);
    // These are independent ifs, not an else-if chain. A Timestamp is also a Date, so it reaches
    // both setVDate and setVTimestamp. Those two switches cover disjoint keys, so at most one of
    // them stores anything. A value of any other type, such as a Long, matches no test and is
    // ignored without error.
    if (o instanceof Date)
      setVDate(o, fieldKey);
    if (o instanceof String)
      setVString(o, fieldKey);
    if (o instanceof Boolean)
      setVBoolean(o, fieldKey);
    if (o instanceof BigDecimal)
      setVBigDecimal(o, fieldKey);
    if (o instanceof BigInteger)
        setVBigInteger(o, fieldKey);
    if (o instanceof Integer)
      setVInteger(o, fieldKey);
    if (o instanceof Timestamp)
      setVTimestamp(o, fieldKey);
    if (o instanceof PromoCode)
      setVPromoCode(o, fieldKey);
  }

  private void setVBigDecimal(Object o, String fieldKey)
  {
    // This cast cannot fail, because setV calls this method only after the matching instanceof
    // test. The same holds for each dispatcher below.
    BigDecimal value = (BigDecimal) o;
    int fieldIndex = getFieldIndex(fieldKey);
    // Only the keys of BigDecimal fields take effect here. A BigDecimal sent for any other key is
    // ignored.
    switch (fieldIndex)
    {
      case EARLYTERMINATIONCHARGE            :
        this.setEarlyTerminationCharge(value);
        break;
      case HOURLYSERVICERATE                 :
        this.setHourlyServiceRate(value);
        break;
      case CONTRACTLENINMONTHS               :
        this.setContractLenInMonths(value);
        break;
      case -1                                :
       default:
        break;
    }
  }
  
  private void setVBigInteger(Object o, String fieldKey)
  {
    BigInteger value = (BigInteger) o;
    
    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      // ESN and IMEI changes also stamp the install date, inside their setters.
      case ESN                               :
        setESN(value);
        break;
      case MOBILESUBSCRIBERIDENTITY          :
        setMobileSubscriberIdentity(value);
        break;
      case IMEI                              :
        setIMEI(value);
        break;
      // An IMSI value is split into country code, network code and subscriber identity by setIMSI.
      case IMSI                              :
        setIMSI(value);
        break;        
              
      case -1                                :
      default:
        break;
    }
    
  }  

  private void setVBoolean(Object o, String fieldKey)
  {
    Boolean value = (Boolean) o;
    int fieldIndex = getFieldIndex(fieldKey);
    // Only the three Boolean fields are handled. For example, a Boolean sent for "sale" is stored,
    // while one sent for "model" is ignored.
    switch (fieldIndex)
    {
      case DELETED                           :
        setDeleted(value);
        break;
      case RENTAL                            :
        setRental(value);
        break;
      case SALE                              :
        setSale(value);
        break;
      case -1                                :
      default:
        break;
    }
  }

  private void setVDate(Object o, String fieldKey)
  {
    Date value = (Date) o;
    int fieldIndex = getFieldIndex(fieldKey);
    // Handles plain Date fields, plus Timestamps aimed at these keys. The created and changed
    // dates are Timestamp fields and are handled in setVTimestamp.
    switch (fieldIndex)
    {
      case UPDATEDDATE                       :
        setUpdatedDate(value);
        break;
      case DELETEDDATE                       :
        setDeletedDate(value);
        break;
      case DISCONNECTDATE                    :
        // The date is split into four parts by setDisconnectDate.
        setDisconnectDate(value);
        break;
      case INSTALLDATE                       :
        setInstallDate(value);
        break;
      case COMMITMENTEXPIRATIONDATE          :
        setCommitmentExpirationDate(value);
        break;
      case MAINTENANCECONTRACTEXPIRATIONDATE :
        setMaintenanceContractExpirationDate(value);
        break;
      case WARRANTYEXPIRATIONDATE            :
        setWarrantyExpirationDate(value);
        break;
      // Setting the contract start may also recompute the commitment expiration date.
      case CONTRACTSTARTDATE                 :
        this.setContractStartDate(value);
        break;
      case -1                                :
      default:
        break;
    }
  }

  private void setVInteger(Object o, String fieldKey)
  {
    Integer value = (Integer) o;
    int fieldIndex = getFieldIndex(fieldKey);
    // Integer keys. The area code, exchange and line are the parts of the MDN; the MDN itself has
    // no field key.
    switch (fieldIndex)
    {
      case PRIMARYKEY                        :
        setPrimaryKey(value);
        break;
      case RECORDID                          :
        setRecordId(value);
        break;
      case UPDATEDBY                         :
        setUpdatedBy(value);
        break;
      case DELETEDBY                         :
        setDeletedBy(value);
        break;
      case COMPANYNUMBER                     :
        setCompanyNumber(value);
        break;
      case AREACODE                          :
        setAreaCode(value);
        break;
      case EXCHANGE                          :
        setExchange(value);
        break;
      case LINE                              :
        setLine(value);
        break;
      case SECURITYCODE                      :
        setSecurityCode(value);
        break;
      case MONTHLYNUMBEROFPREMISEVISITS      :
        setMonthlyNumberOfPremiseVisits(value);
        break;
      case TOTALNUMBEROFPREMISEVISITS        :
        setTotalNumberOfPremiseVisits(value);
        break;
      case MOBILECOUNTRYCODE                 :
        setMobileCountryCode(value);
        break;
      case MOBILENETWORKCODE                 :
        setMobileNetworkCode(value);
        break;
      // PUK and PUK2 are accepted here, but their setters discard the value.
      case PUK                               :
        setPUK(value);
        break;
      case CONTRACTLENINMONTHS               :
        // An Integer contract length is converted to BigDecimal, because that is the stored type.
        this.setContractLenInMonths(ConversionUtilities.toBigDecimal(value));
        break; 
      case PUK2                              :
        setPUK2(value);
        break;
      case -1                                :
      default:
        break;
    }
  }

  private void setVString(Object o, String fieldKey)
  {
    String value = (String) o;
    // Strings are trimmed before they are stored. A null never reaches this method, because setV
    // sends null to setVNull.
    value = StringUtils.trimToEmpty(value);

    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      case RECORDSTATUS                      :
        setRecordStatus(value);
        break;
      case SERIALNUMBER                      :
        setSerialNumber(value);
        break;
      case MODEL                             :
        setModel(value);
        break;
      case ANTENNAINFORMATION                :
        setAntennaInformation(value);
        break;
      case ACCESSORIESINFORMATION            :
        setAccessoriesInformation(value);
        break;
      case EARLYTERMINATIONCHARGE            :
        // Text for decimal fields is parsed by ConversionUtilities.toBigDecimal. What unparsable
        // text produces depends on that utility.
        this.setEarlyTerminationCharge(ConversionUtilities.toBigDecimal(value));
        break;
      case DESCRIPTION                       :
        setDescription(value);
        break;
      case HOURLYSERVICERATE                 :
        this.setHourlyServiceRate(ConversionUtilities.toBigDecimal(value));
        break;
      case CREATEDBY                         :
        setCreatedBy(value);
        break;
      case CHANGEDBY                         :
        setChangedBy(value);
        break;
      case PROMOCODE                         :
        setPromoCode(value);
        break;
      case IRDBCODE                          :
        setIRDBCode(value);
        break;
      case PROVISIONINGTYPE                  :
        setProvisioningType(value);
        break;
      case CONTRACTLENINMONTHS               :
        this.setContractLenInMonths(ConversionUtilities.toBigDecimal(value));
        break;    
      case MEID                              :
        // MEID and IP arrive already trimmed, so the 18-character limit in their setters applies
        // to the trimmed text.
        setMEID(value);
        break;
      case ESNORIGSCAN                       :
          // The original scan text is stored only on this object.
          setESNOrigScan(value);
          break;
      case IP:
        setIP(value);
        break;
      // String values for Integer, BigInteger, Boolean and date keys (for example "esn" or
      // "areaCode") have no case here and are ignored.
      case -1                                :
      default:
        break;
    }
  }

  private void setVPromoCode(Object o, String fieldKey)
  {
    // Only the promo code key accepts a PromoCode object.
    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      case PROMOCODE                         :
        // The PromoCode object is reduced to its "promo_code" value by its setter.
        setPromoCode((PromoCode) o);
        break;          
      case -1                                :
      default:
        break;
    }
  }


  
  private void setVTimestamp(Object o, String fieldKey)
  {
    // Only the created and changed dates are Timestamp fields. A Timestamp for any other date key
    // was already handled in setVDate.
    Timestamp value = (Timestamp) o;
    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      case CREATEDDATE                       :
        setCreatedDate(value);
        break;
      case CHANGEDDATE                       :
        setChangedDate(value);
        break;
      case -1                                :
      default:
        break;
    }
  }

  /** Set value to null. */
  public void setVNull(String fieldKey)
  {
    // Clears the field named by the key. Unknown keys, PUK and PUK2 do nothing. For the numeric
    // fields guarded by the zero rule, clearing a value that is already null or 0 stores nothing.
    int fieldIndex = getFieldIndex(fieldKey);
    switch (fieldIndex)
    {
      case RECORDSTATUS                      :
        setRecordStatus(null);
        break;
      case SERIALNUMBER                      :
        setSerialNumber(null);
        break;
      case MODEL                             :
        setModel(null);
        break;
      case ANTENNAINFORMATION                :
        setAntennaInformation(null);
        break;
      case ACCESSORIESINFORMATION            :
        setAccessoriesInformation(null);
        break;
      case EARLYTERMINATIONCHARGE            :
        setEarlyTerminationCharge(null);
        break;
      case DESCRIPTION                       :
        setDescription(null);
        break;
      case PRIMARYKEY                        :
        setPrimaryKey(null);
        break;
      case HOURLYSERVICERATE                 :
        setHourlyServiceRate(null);
        break;
      case CREATEDBY                         :
        setCreatedBy(null);
        break;
      case CREATEDDATE                       :
        setCreatedDate(null);
        break;
      case CHANGEDBY                         :
        setChangedBy(null);
        break;
      case CHANGEDDATE                       :
        setChangedDate(null);
        break;
      case PROMOCODE                         :
        // Clearing the promo code stores an empty string rather than null.
        this.setPromoCode("");
        break;
      case IRDBCODE                          :
        setIRDBCode(null);
        break;
      case PROVISIONINGTYPE                  :
        setProvisioningType(null);
        break;
      case RECORDID                          :
        setRecordId(null);
        break;
      case UPDATEDBY                         :
        setUpdatedBy(null);
        break;
      case UPDATEDDATE                       :
        setUpdatedDate(null);
        break;
      case DELETED                           :
        setDeleted(null);
        break;
      case DELETEDBY                         :
        setDeletedBy(null);
        break;
      case DELETEDDATE                       :
        setDeletedDate(null);
        break;
      case COMPANYNUMBER                     :
        setCompanyNumber(null);
        break;
      case AREACODE                          :
        setAreaCode(null);
        break;
      case EXCHANGE                          :
        setExchange(null);
        break;
      case LINE                              :
        setLine(null);
        break;
      case DISCONNECTDATE                    :
        setDisconnectDate(null);
        break;
      case ESN                               :
        setESN(null);
        break;
      case RENTAL                            :
        setRental(null);
        break;
      case SALE                              :
        setSale(null);
        break;
      case INSTALLDATE                       :
        setInstallDate(null);
        break;
      case COMMITMENTEXPIRATIONDATE          :
        setCommitmentExpirationDate(null);
        break;
      case SECURITYCODE                      :
        setSecurityCode(null);
        break;
      case MAINTENANCECONTRACTEXPIRATIONDATE :
        setMaintenanceContractExpirationDate(null);
        break;
      case MONTHLYNUMBEROFPREMISEVISITS      :
        setMonthlyNumberOfPremiseVisits(null);
        break;
      case TOTALNUMBEROFPREMISEVISITS        :
        setTotalNumberOfPremiseVisits(null);
        break;
      case WARRANTYEXPIRATIONDATE            :
        setWarrantyExpirationDate(null);
        break;
      case MOBILECOUNTRYCODE                 :
        setMobileCountryCode(null);
        break;
      case MOBILENETWORKCODE                 :
        setMobileNetworkCode(null);
        break;
      case MOBILESUBSCRIBERIDENTITY          :
        setMobileSubscriberIdentity(null);
        break;
      case IMEI                              :
        setIMEI(null);
        break;
      case IMSI                              :
        setIMSI(null);
        break;
      case CONTRACTSTARTDATE                 :
        // setContractStartDate ignores null, so this call leaves a stored contract start in place.
        this.setContractStartDate(null); 
        break;
      case CONTRACTLENINMONTHS               :
        this.setContractLenInMonths (null);
        break;
      case MEID                              :
        // Null passes the MEID length check, because trimToEmpty turns it into an empty string.
        this.setMEID(null);
        break;        
      case ESNORIGSCAN                       :
          this.setESNOrigScan(null);
          break;
      case IP :
    	this.setIP(null);
    	break;
    }
  }

  
  /**
   * @param recordStatus
   */
  public void setRecordStatus(String recordStatus)  {
    
    // Nothing is stored or flagged when the value object already holds an equal non-null value. A
    // null current value never counts as equal, so assigning null over null still calls
    // setDataChanged. The string, date and Boolean setters below follow the same pattern.
    if (ev.getRecordStatus() != null && ev.getRecordStatus().equals(recordStatus)) {
      
      return;
    }
    ev.setRecordStatus(recordStatus);
    // Marks the element as changed through PDataElement. This happens only after the new value is
    // stored.
    this.setDataChanged();
  }
  
  public void setSerialNumber(String serialNumber)  {
    
    if (ev.getSerialNumber() != null && ev.getSerialNumber().equals(serialNumber)) {
      
      return;
    }
    ev.setSerialNumber(serialNumber);
    this.setDataChanged();
  }
  
  public void setModel(String model)  {
    
    if (ev.getModel() != null && ev.getModel().equals(model)) {
      
      return;
    }
    ev.setModel(model);
    this.setDataChanged();
  }
  
  public void setAntennaInformation(String antennaInformation)  {
    
    if (ev.getAntennaInformation() != null && 
        ev.getAntennaInformation().equals(antennaInformation)) {
      
      return;
    }
    ev.setAntennaInformation(antennaInformation); 
    this.setDataChanged();
 }
  
  public void setAccessoriesInformation(String accessoriesInformation) {
    
    if (ev.getAccessoriesInformation() != null && 
        ev.getAccessoriesInformation().equals(accessoriesInformation)) {
      
      return;
    }
    ev.setAccessoriesInformation(accessoriesInformation);   
    this.setDataChanged();
  }
  
  public void setEarlyTerminationCharge(BigDecimal earlyTerminationCharge) {
    
    // Zero rule: the value is stored only when the current or the new charge is non-null and
    // non-zero. For example, replacing null with 0.00 stores nothing and flags nothing. equals on
    // BigDecimal also compares scale, so 12.50 replaced by 12.5 is stored and flagged.
    if (this.getEarlyTerminationCharge() != null && 
        this.getEarlyTerminationCharge().floatValue() != 0.0 ||
        earlyTerminationCharge != null && earlyTerminationCharge.floatValue() != 0.0) {
      
      if (ev.getEarlyTerminationCharge() != null && ev.getEarlyTerminationCharge().equals(earlyTerminationCharge)) {
        return;
      }
      ev.setEarlyTerminationCharge(earlyTerminationCharge); 
      this.setDataChanged();
    }

  }  
  
  public void setDescription(String description) {
    
    if (ev.getDescription() != null && ev.getDescription().equals(description)) {
      
      return;
    }
    ev.setDescription(description); 
    this.setDataChanged();
  }
  
  public void setPrimaryKey(Integer primaryKey) {
    
    // Same zero rule, applied with intValue. Replacing null with 0 does nothing, while replacing 0
    // with 5 stores 5 and flags the change.
    if (this.getPrimaryKey() != null && this.getPrimaryKey().intValue() != 0 ||
        primaryKey != null && primaryKey.intValue() != 0) {   
      
      if (ev.getPrimaryKey() != null && ev.getPrimaryKey().equals(primaryKey)) {
        return;
      }
      ev.setPrimaryKey(primaryKey);  
      this.setDataChanged();
    }
  }  
  
  public void setHourlyServiceRate(BigDecimal hourlyServiceRate) {
    
    // The zero rule here is judged on intValue of the current and new rates.
    if (this.getHourlyServiceRate() != null && this.getHourlyServiceRate().intValue() != 0 ||
        hourlyServiceRate != null && hourlyServiceRate.intValue() != 0) {
      
      if (ev.getHourlyServiceRate() != null && ev.getHourlyServiceRate().equals(hourlyServiceRate)) {
        return;
      }
      ev.setHourlyServiceRate(hourlyServiceRate);  
      this.setDataChanged();
    }
  }  
  
  public void setCreatedBy(String createdBy) {
    
    if (ev.getCreatedBy() != null && ev.getCreatedBy().equals(createdBy)) {
      
      return;
    }
    ev.setCreatedBy(createdBy); 
    this.setDataChanged();
  }
  
  public void setCreatedDate(Timestamp createdDate) {
    
    if (ev.getCreatedDate() != null && ev.getCreatedDate().equals(createdDate)) {
      
      return;
    }
    ev.setCreatedDate(createdDate);
    this.setDataChanged();
  }
  
  public void setChangedBy(String changedBy) {
    
    if (ev.getChangedBy() != null && ev.getChangedBy().equals(changedBy)) {
      
      return;
    }
    ev.setChangedBy(changedBy); 
   this.setDataChanged();
  }
  
  public void setChangedDate(Timestamp changedDate) {
    
    if (ev.getChangedDate() != null && ev.getChangedDate().equals(changedDate)) {
      
      return;
    }
    ev.setChangedDate(changedDate);   
    this.setDataChanged();
  }
  
  public void setPromoCode(PromoCode promoCode)
  {      
      // Compares and stores the PromoCode's "promo_code" value rather than the object itself. The
      // argument must be non-null, because getV is called on it.
      if (ev.getPromoCode() != null && ev.getPromoCode().equals(promoCode.getV("promo_code"))) {
         return;
      }
      ev.setPromoCode(promoCode.getV("promo_code"));
      this.setDataChanged();
  }  
  
  public void setPromoCode(String promoCode)
  {      
      // String form used by setVString and setVNull. It has no zero rule, so an empty string is
      // stored like any other value.
      if (ev.getPromoCode() != null && ev.getPromoCode().equals(promoCode)) {
         return;
      }
      ev.setPromoCode(promoCode);
      this.setDataChanged();
  } 
  
  public void setIRDBCode(String IRDBCode) {
    
    if (ev.getIRDBCode() != null && ev.getIRDBCode().equals(IRDBCode)) {
      
      return;
    }
    ev.setIRDBCode(IRDBCode);  
    this.setDataChanged();
  }
  
  public void setProvisioningType(String provisioningType) {
    
    if (ev.getProvisioningType() != null && 
        ev.getProvisioningType().equals(provisioningType)) {
      
      return;
    }
    ev.setProvisioningType(provisioningType);   
     this.setDataChanged();
  }
  
  public void setRecordId(Integer recordId) {
    
    // Zero rule as in setPrimaryKey. This changes only the value object's record id; the dbKey
    // copied in the constructor is not touched.
    if (this.getRecordId() != null && this.getRecordId().intValue() != 0 ||
        recordId != null && recordId.intValue() != 0) {
      
      if (ev.getRecordId() != null && ev.getRecordId().equals(recordId)) {
        return;
      }
      ev.setRecordId(recordId);
      this.setDataChanged();
    }
  }  
  
  public void setUpdatedBy(Integer updatedBy) {
    
    // Zero rule: replacing null with 0 is ignored.
    if (this.getUpdatedBy() != null && this.getUpdatedBy().intValue() != 0 ||
        updatedBy != null && updatedBy.intValue() != 0) {
      
      if (ev.getUpdatedBy() != null && ev.getUpdatedBy().equals(updatedBy)) {
        return;
      }
      ev.setUpdatedBy(updatedBy);
      
      this.setDataChanged();
    }
  }  
  
  public void setUpdatedDate(Date updatedDate) {
    
    if (ev.getUpdatedDate() != null && ev.getUpdatedDate().equals(updatedDate)) {
      
      return;
    }
    ev.setUpdatedDate(updatedDate);    
    this.setDataChanged();
  }
  
  public void setDeleted(Boolean deleted) {
    
    if (ev.getDeleted() != null && ev.getDeleted().equals(deleted)) {
      
      return;
    }
    ev.setDeleted(deleted);   
    this.setDataChanged();
  }
  
  public void setDeletedBy(Integer deletedBy) {
    
    // Zero rule: replacing null with 0 is ignored.
    if (this.getDeletedBy() != null && this.getDeletedBy().intValue() != 0 ||
        deletedBy != null && deletedBy.intValue() != 0) {
      
      if (ev.getDeletedBy() != null && ev.getDeletedBy().equals(deletedBy)) {
        return;
      }
      ev.setDeletedBy(deletedBy);
      this.setDataChanged();
    }
  }
  
  public void setDeletedDate(Date deletedDate) {
    
    if (ev.getDeletedDate() != null && ev.getDeletedDate().equals(deletedDate)) {
      
      return;
    }
    ev.setDeletedDate(deletedDate); 
    this.setDataChanged();
  }
  
  public void setCompanyNumber(Integer companyNumber) {
    
    // Zero rule: replacing null with 0 is ignored.
    if (this.getCompanyNumber() != null && this.getCompanyNumber().intValue() != 0 ||
        companyNumber != null && companyNumber.intValue() != 0) {

      if (ev.getCompanyNumber() != null && ev.getCompanyNumber().equals(companyNumber)) {
        return;
      }
      ev.setCompanyNumber(companyNumber);
      this.setDataChanged();
    }
  }  
  
  public void setAreaCode(Integer areaCode) {
    
    // Zero rule: setMDN relies on this when it splits a number into its three parts.
    if (this.getAreaCode() != null && this.getAreaCode().intValue() != 0 ||
        areaCode != null && areaCode.intValue() != 0) {
      
      if (ev.getAreaCode() != null && ev.getAreaCode().equals(areaCode)) {
        return;
      }
      ev.setAreaCode(areaCode);
      this.setDataChanged();
    }
  }  
  
  public void setExchange(Integer exchange) {
    
    if (this.getExchange() != null && this.getExchange().intValue() != 0 ||
        exchange != null && exchange.intValue() != 0) {
      
      if (ev.getExchange() != null && ev.getExchange().equals(exchange)) {
        return;
      }
      ev.setExchange(exchange);
      this.setDataChanged();
    }
  }  
  
  public void setLine(Integer line) {
    
    // The line has no zero rule, unlike the area code and exchange, so replacing null with 0 is
    // stored and flagged. getMDN reads a line of null or 0 as "0000".
    if (ev.getLine() != null && ev.getLine().equals(line)) {
      
      return;
    }
    ev.setLine(line);   
    this.setDataChanged();
  }
  
  public void setDisconnectDate(Date disconnectDate) {
    
    // Skips the update only when all four parts are present and their composed date equals the
    // argument. If any part is missing, the date is always rewritten and flagged.
    if (ev.getDisconnectCC() != null && ev.getDisconnectYY() != null &&
        ev.getDisconnectMM() != null && ev.getDisconnectDD() != null &&
        DateUtilities.getDate(ev.getDisconnectCC(), ev.getDisconnectYY(),
            ev.getDisconnectMM(), ev.getDisconnectDD() ) .equals(disconnectDate)) {
      
      return;
    }
    // The date is split by DateUtilities into four ints, in the same CC, YY, MM, DD order that
    // getDisconnectDate reassembles.
    int [] ints = DateUtilities.getDateAsInts(disconnectDate);
    
    // When the utility yields null, all four parts are cleared together, so the stored date never
    // ends up partly set.
    if (ints == null) 
    {
      ev.setDisconnectCC(null);
      ev.setDisconnectYY(null);
      ev.setDisconnectMM(null);
      ev.setDisconnectDD(null);
    }
    else
    {
      ev.setDisconnectCC(new Integer(ints[0]));
      ev.setDisconnectYY(new Integer(ints[1]));
      ev.setDisconnectMM(new Integer(ints[2]));
      ev.setDisconnectDD(new Integer(ints[3]));
    }
    this.setDataChanged();
  }
  
  public void setESN(BigInteger eSN) {
    
    // Zero rule on the ESN, as in the other numeric setters.
    if (this.getESN() != null && this.getESN().intValue() != 0||
        eSN != null && eSN.intValue() != 0) {

      if (ev.getESN() != null && ev.getESN().equals(eSN)) {
        return;
      }
      // Storing a new ESN also stamps the install date with CusUtil.getEffectiveDate(). The date
      // is written straight into the value object, bypassing setInstallDate's equality check, and
      // the single setDataChanged covers both changes.
      ev.setESN(eSN);
      Date eff = CusUtil.getEffectiveDate();
      ev.setInstallDate(eff);
      this.setDataChanged();
    }
  }  
  
  public void setRental(Boolean rental) {
    
    if (ev.getRental() != null && ev.getRental().equals(rental)) {
      
      return;
    }
    ev.setRental(rental);    
    this.setDataChanged();
  }
  
  public void setSale(Boolean sale) {
    
    if (ev.getSale() != null && ev.getSale().equals(sale)) {
      
      return;
    }
    ev.setSale(sale);   
    this.setDataChanged();
  }
  
  public void setInstallDate(Date installDate) {
    
    if (ev.getInstallDate() != 
      null && ev.getInstallDate().equals(installDate)) {
      
      return;
    }
    ev.setInstallDate(installDate);   
    this.setDataChanged();
  }
  
  public void setCommitmentExpirationDate(Date commitmentExpirationDate) 
  {   
    // Any exception is passed to ExceptionUtilities.handleException instead of propagating. A
    // caller such as resetCommitmentExpirationDate therefore sees no failure.
    try
    {
      if (ev.getCommitmentExpirationDate() != 
      null && ev.getCommitmentExpirationDate().equals(commitmentExpirationDate)) {
      
      return;
    }    
  
    ev.setCommitmentExpirationDate(commitmentExpirationDate);   
    this.setDataChanged();
    }
    catch (Exception ex)
    {
      ExceptionUtilities.handleException(ex);
    }
  }
  
  public void setSecurityCode(Integer securityCode) {
    
    // Zero rule: replacing null with 0 is ignored.
    if (this.getSecurityCode() != null && this.getSecurityCode().intValue() != 0 ||
        securityCode != null && securityCode.intValue() != 0) {
      
      if (ev.getSecurityCode() != null && ev.getSecurityCode().equals(securityCode)) {
        return;
      }
      ev.setSecurityCode(securityCode);
      this.setDataChanged();
    }
  }  
  
  public void setMaintenanceContractExpirationDate(Date maintenanceContractExpirationDate) {
    
    if (ev.getMaintenanceContractExpirationDate() != 
      null && ev.getMaintenanceContractExpirationDate().equals(maintenanceContractExpirationDate)) {
      
      return;
    }
    ev.setMaintenanceContractExpirationDate(maintenanceContractExpirationDate);   
    this.setDataChanged();
  }
  
  public void setMonthlyNumberOfPremiseVisits(Integer monthlyNumberOfPremiseVisits) { 
        
    // Zero rule: replacing null with 0 is ignored.
    if (this.getMonthlyNumberOfPremiseVisits() != null && 
        this.getMonthlyNumberOfPremiseVisits().intValue() != 0 ||
        monthlyNumberOfPremiseVisits != null && monthlyNumberOfPremiseVisits.intValue() != 0) {
      
      if (ev.getMonthlyNumberOfPremiseVisits() != null && 
          ev.getMonthlyNumberOfPremiseVisits().equals(monthlyNumberOfPremiseVisits)) {
        return;
      }
      ev.setMonthlyNumberOfPremiseVisits(monthlyNumberOfPremiseVisits);
      this.setDataChanged();
    }
  }  
  
  public void setTotalNumberOfPremiseVisits(Integer totalNumberOfPremiseVisits) {
    
    // Zero rule: replacing null with 0 is ignored.
    if (this.getTotalNumberOfPremiseVisits() != null && this.getTotalNumberOfPremiseVisits().intValue() != 0 ||
        totalNumberOfPremiseVisits != null && totalNumberOfPremiseVisits.intValue() != 0) {
      
      if (ev.getTotalNumberOfPremiseVisits() != null && 
          ev.getTotalNumberOfPremiseVisits().equals(totalNumberOfPremiseVisits)) {
        return;
      }
      ev.setTotalNumberOfPremiseVisits(totalNumberOfPremiseVisits);
      this.setDataChanged();
    }
  }  
  
  public void setWarrantyExpirationDate(Date warrantyExpirationDate) {
    
    if (ev.getWarrantyExpirationDate() != 
      null && ev.getWarrantyExpirationDate().equals(warrantyExpirationDate)) {
      
      return;
    }
    ev.setWarrantyExpirationDate(warrantyExpirationDate);   
    this.setDataChanged();
  }
  
  public void setMobileCountryCode(Integer mobileCountryCode) {
      
    // The getter returns 0 for a stored null, so a missing current code counts as zero here.
    // Replacing null with 0 therefore stores nothing.
    if (this.getMobileCountryCode() != null && this.getMobileCountryCode().intValue() != 0 ||
        mobileCountryCode != null && mobileCountryCode.intValue() != 0) {
      
      if (ev.getMobileCountryCode() != null && ev.getMobileCountryCode().equals(mobileCountryCode)) {
        return;
      }
      ev.setMobileCountryCode(mobileCountryCode); 
      this.setDataChanged();
    }
  }  
  
  public void setMobileNetworkCode(Integer mobileNetworkCode) {
    
    // Same pattern as the country code: a stored null reads as 0, so replacing null with 0 stores
    // nothing.
    if (this.getMobileNetworkCode() != null && this.getMobileNetworkCode().intValue() != 0 ||
        mobileNetworkCode != null && mobileNetworkCode.intValue() != 0) {
      
      if (ev.getMobileNetworkCode() != null && ev.getMobileNetworkCode().equals(mobileNetworkCode)) {
        return;
      }
      ev.setMobileNetworkCode(mobileNetworkCode);   
      this.setDataChanged();
    }
  }  
  
  public void setMobileSubscriberIdentity(BigInteger mobileSubscriberIdentity) {
    
    // A stored null reads as BigInteger zero through the getter, so the zero rule treats it as
    // zero.
    if (this.getMobileSubscriberIdentity() != null && 
        this.getMobileSubscriberIdentity().intValue() != 0 ||
        mobileSubscriberIdentity != null && mobileSubscriberIdentity.intValue() != 0) {
      
      if (ev.getMobileSubscriberIdentity() != null && 
       ev.getMobileSubscriberIdentity().equals(mobileSubscriberIdentity)) {
        return;
      }
      ev.setMobileSubscriberIdentity(mobileSubscriberIdentity);  
      this.setDataChanged();
    }
  }  
  
  public void setIMEI(BigInteger iMEI) {
    
    if (this.getIMEI() != null && this.getIMEI().intValue() != 0 ||
        iMEI!= null && iMEI.intValue() != 0) {
      
      if (ev.getIMEI() != null && ev.getIMEI().equals(iMEI)) {
        return;
      }
      // Like the ESN setter, a changed IMEI also stamps the install date directly in the value
      // object.
      ev.setIMEI(iMEI);
      Date eff = CusUtil.getEffectiveDate();
      ev.setInstallDate(eff);
      this.setDataChanged();
    }
  }  
  
  public BigInteger getIMSI() {
  	// Returns null only when all three parts read as null.
  	if(getMobileCountryCode() == null &&
           getMobileNetworkCode() == null &&
           getMobileSubscriberIdentity() == null) return null;
  	else {
    	   // Concatenates the country code padded to 3 digits, the network code padded to 5 and
    	   // the subscriber identity padded to 10. For example, 310, 260 and 123456789 give "310"
    	   // + "00260" + "0123456789", which is 310002600123456789. leftPad never shortens a part,
    	   // so a longer part widens the result.
    	   StringBuffer buff = new StringBuffer();
    	   String cc = StringUtils.leftPad(getMobileCountryCode().toString(), 3, '0');
    	   String nwc = StringUtils.leftPad( getMobileNetworkCode().toString(), 5, '0');
    	   String idnt = StringUtils.leftPad(getMobileSubscriberIdentity().toString(), 10, '0');
    	   buff.append(cc);
    	   buff.append(nwc);
    	   buff.append(idnt);
    	   return new BigInteger(buff.toString());
      }
    }
  
  public void setIMSI(BigInteger imsi) {
    
    // The zero rule and the equality check are both applied to the composed IMSI from getIMSI, not
    // to a stored field.
    if (this.getIMSI() != null && this.getIMSI().intValue() != 0 ||
        imsi!= null && imsi.intValue() != 0) {
      
      if (this.getIMSI() != null && this.getIMSI().equals(imsi)) {
        return;
      }
      
      // A null IMSI clears each part through its own setter. Each of those setters applies its own
      // zero rule.
      if (imsi == null) 
      {
        this.setMobileCountryCode(null);
        this.setMobileNetworkCode(null);
        this.setMobileSubscriberIdentity(null);        
      }
      else 
      {
        String valS = imsi.toString();
        // The number is padded to 18 digits and cut 3/5/rest. For example, 310002600123456789
        // gives country 310, network "00260" (260) and subscriber "0123456789" (123456789). Extra
        // leading digits beyond 18 end up in the country code, and the subscriber part takes
        // everything after position 8.
        valS = StringUtils.leftPad(valS, 18, '0');
        this.setMobileCountryCode(new Integer(valS.substring(0,3)));
        this.setMobileNetworkCode(new Integer(valS.substring(3,8)));
        this.setMobileSubscriberIdentity(new BigInteger(valS.substring(8)));
        
      }
      // Flags the element even when every part setter found its value unchanged.
      this.setDataChanged();
    }
  }  
  
  /** PUK is not stored here; the value is ignored. */
  public void setPUK(Integer value) {
  }
  
  /**
   * Like setPUK, this accepts the value and stores nothing.
   */
  public void setPUK2(Integer value) {
  }  
  
  /** Sets CONTRACTSTARTDATE date */
  public void setContractStartDate(Date contractStartDate) {
    // Exceptions go to ExceptionUtilities.handleException rather than to the caller.
    try
    {
      if (ev.getContractStartDate() != 
         null && ev.getContractStartDate().equals(contractStartDate))
      {
        return;
      }

      // Null is ignored, so this setter cannot clear a stored contract start. setVNull cannot
      // clear it either.
      if (contractStartDate == null) {
        return;
      }
      // The start is stored as a java.sql.Date built from the argument's milliseconds.
      ev.setContractStartDate(new java.sql.Date(contractStartDate.getTime()));
      this.setDataChanged();
      // The commitment expiration is recomputed only when CusUtil.calcContractExpirationDate()
      // returns true. Otherwise it is left as previously set.
      if (CusUtil.calcContractExpirationDate()) {
        this.resetCommitmentExpirationDate();
      }
    }
    catch (Exception ex)
    {
      ExceptionUtilities.handleException(ex);
    }
  }
  
  /** Sets CONTRACTLENINMONTHS */
  public void setContractLenInMonths(BigDecimal contractLenInMonths) {
    // Zero rule on the length. Replacing null with 0 is ignored.
    if (this.getContractLenInMonths() != null && this.getContractLenInMonths().intValue() != 0 ||
        contractLenInMonths != null && contractLenInMonths.intValue() != 0) {
      if (ev.getContractLength() != null && ev.getContractLength().equals(contractLenInMonths)) {
        return;
      }
      
      ev.setContractLength(contractLenInMonths);
      this.setDataChanged();
      // Because the length is stored first, the recomputation below reads the new length together
      // with the current contract start.
      if (CusUtil.calcContractExpirationDate()) {
        this.resetCommitmentExpirationDate();
      }
    }
  }  
  
  
  public void setMEID(String meid)  {
    
    // Equality is checked first, so storing the same MEID again leaves the install date unchanged.
    if (ev.getMEID() != null && ev.getMEID().equals(meid)) {
      
      return;
    }
    
    // A value longer than 18 characters after trimming is dropped silently, and nothing is stored
    // or flagged. The stored MEID is the argument as given, untrimmed.
    if (StringUtils.trimToEmpty(meid).length() > 18) {
      return;
    }
    
    DebugUtilities.debugln("   EQUIPMENT - meid changing to " + meid);
    ev.setMEID(meid);
    // Like ESN and IMEI, an MEID change stamps the install date with the effective date.
    Date eff = CusUtil.getEffectiveDate();
    ev.setInstallDate(eff);
    this.setDataChanged();
  }
  
  public void setIP(String ip) {
	    
	    // Equality is checked against the raw stored IP, so a repeated value leaves the install
	    // date unchanged.
	    if (ev.getIP() != null && ev.getIP().equals(ip)) {
	      
	      return;
	    }
	    
	    // An IP longer than 18 characters after trimming is dropped silently. The display width
	    // from getFeildSize is not consulted.
	    if (StringUtils.trimToEmpty(ip).length() > 18) {
	      return;
	    }
	    
	    DebugUtilities.debugln("   EQUIPMENT - ip changing to " + ip);
	    ev.setIP(ip);
	    // An IP change also stamps the install date.
	    Date eff = CusUtil.getEffectiveDate();
	    ev.setInstallDate(eff);
	    this.setDataChanged();
	  }  
  
  public void setESNOrigScan(String esnOrgScan)  {
    
    // Only this object's field is set. The value object and the change flag are left untouched.
    this.esnOrigScan = esnOrgScan;
  }
  
  public void resetCommitmentExpirationDate() {
    try
    {
      // Runs only when the contract length is non-zero and a start date exists; otherwise the
      // stored expiration stays.
      if (this.getContractLenInMonths() != null && 
              this.getContractLenInMonths().intValue() != 0 && 
              this.getContractStartDate() != null)
        {
          Calendar c = Calendar.getInstance();
          c.setTime(this.getContractStartDate());
          // Adds whole months using Calendar. intValue drops any fraction, so 12.9 months adds 12.
          // A start near the end of a month lands on the last day of a shorter target month.
          c.add(Calendar.MONTH,this.getContractLenInMonths().intValue());
          Date newDate = c.getTime();
          // Going through the setter means an unchanged result stores nothing and flags nothing.
          this.setCommitmentExpirationDate(newDate);
        }
    }
    catch (Exception ex)
    {
      // Errors are passed to ExceptionUtilities.handleException, so the contract setters that call
      // this never see a failure.
      ExceptionUtilities.handleException(ex);
    }
  }
  
  public String getMDNAsString()
  {
    // Null when getMDN is null. Otherwise the text form comes from CusUtil.getTeleNoAsString.
    return this.getMDN() == null ? null 
        : CusUtil.getTeleNoAsString(this.getMDN());
  }
  
  public BigInteger getMDN()
  {
    // Returns null only when all three parts are null.
    if (this.getAreaCode() == null && this.getExchange() == null &&
        this.getLine() == null)
      return null;
    
    StringBuffer buff = new StringBuffer();
    String npa = StringUtils.leftPad(this.getAreaCode().toString(), 3, '0');
    String nxx = StringUtils.leftPad(this.getExchange().toString(), 3, '0');
    String lin = "";
    // A line of null or 0 becomes "0000", so a number with only an area code and exchange still
    // has 10 digits.
    if (this.getLine() == null || this.getLine().intValue() == 0)
      lin = "0000";
    else
      lin  = StringUtils.leftPad(this.getLine().toString(), 4, '0');
    buff.append(npa);
    buff.append(nxx);
    buff.append(lin);
    return new BigInteger(buff.toString());
  }
  
  public void setMDN(BigInteger mdn)
  {
    // The zero rule and the equality check are applied to the composed MDN from getMDN.
    if (this.getMDN() != null && this.getMDN().intValue() != 0||
        mdn != null && mdn.intValue() != 0) {

      if (this.getMDN() != null && this.getMDN().equals(mdn)) {
        return;
      }
      // A null MDN clears the three parts through their own setters. The area code and exchange
      // setters apply their zero rules, and setLine always stores.
      if (mdn == null) 
      {
        this.setAreaCode(null);
        this.setExchange(null);
        this.setLine(null);
      }
      else
      {
        String valS = mdn.toString();
        valS = StringUtils.leftPad(valS, 10, '0');
        this.setAreaCode(new Integer(valS.substring(0,3)));
        this.setExchange(new Integer(valS.substring(3,6)));
        this.setLine(new Integer(valS.substring(6)));
      }
      // Flags the element even when every part setter found its value unchanged.
      this.setDataChanged();
    }
  }

  public String getGroup()
  {
    // A fixed group name, independent of the wrapped record.
    return "cus_admin";
  }

  public String getElementName()
  {
    // A fixed element name, independent of the wrapped record.
    return "equipment";
  }

  public BigInteger getEsnNonmodifiedDBState()
  {
    // The snapshot getters return values fixed at construction. Compare a snapshot with getESN,
    // getIMEI, getIMSI, getMEID, getIP or getSerialNumber to see whether that identifier changed
    // since load.
    return esnNonmodifiedDBState;
  }

  public BigInteger getImeiNonmodifiedDBState()
  {
    return imeiNonmodifiedDBState;
  }

  public BigInteger getImsiNonmodifiedDBState()
  {
    return imsiNonmodifiedDBState;
  }

  public String getMeidNonmodifiedDBState()
  {
    return meidNonmodifiedDBState;
  }
  
  public String getIpNonmodifiedState() {
	    return this.ipNonmodifiedState;
	  }  
  
  public String getSerialNonmodifiedState() {
	    // The serial snapshot went through getSerialNumber, so it is trimmed and never null,
	    // unlike the MEID and IP snapshots.
	    return this.serialNonmodifiedState;
	  }
}
