/*
 * Carries a flat set of values as a mutable JavaBean: each private field has a public getter that
 * returns it and a setter that stores its argument unchanged, with no validation, defaulting or
 * cross-field checks. Every field uses a wrapper or reference type, so null marks a value that was
 * never set, and callers must check for null before unboxing. Every field type is serializable, so
 * default Java serialization writes all fields. Some accessors are named differently from their
 * fields, and bean-based tools see the accessor names, not the field names.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null.
 */
public class CustomerSearchValue implements Serializable, Cloneable {
	private Integer companyNumber;
	/**
	 * The number is kept as three separate Integer parts, so a leading zero in any part is
	 * dropped: a part read from the text 012 is stored as 12, and restoring a fixed width is up to
	 * the caller.
	 */
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	/**
	 * The four disconnect parts are stored independently, so any subset may be null, and nothing
	 * checks that they form a real date.
	 */
	private Integer disconnectCC;
	private Integer disconnectYY;
	private Integer disconnectMM;
	private Integer disconnectDD;
	private Integer cycleNumber;
	private Integer accountNumber;
	private Integer superAccountNumber;
	private String market;
	private String lastName;
	private String firstName;
	private Integer mobileCountryCode;
	private Integer mobileNetworkCode;
	private Integer mobileSubscriberIdentity;
	private String email;
	
	/**
	 * IMEI and ESN are numeric and lose leading zeros like the Integer fields, while MEID and
	 * serial are strings and keep their text exactly as set.
	 */
	private BigInteger iMEI;
	private BigInteger eSN;
	private String mEID;
	private String serial;
 
	private String ip;
	private Integer sSN;
	private String internetUsername;
	/**
	 * Like the other Integer fields, a ZIP whose text starts with 0 loses that digit: 02134 is
	 * stored as 2134.
	 */
	private Integer zIP;
	private String serviceDescription;
	private String statusCode;
	private String ratePlanCode;
	/**
	 * As Boolean wrappers these have three states: true, false and null for unset. The accessors
	 * use the get prefix, because JavaBeans introspection recognises is only for primitive
	 * boolean.
	 */
	private Boolean linked;
	private Boolean wasLinked;
	private Boolean mdnOfRecord;
	private String primeMDN;
	private String provisioningTypeCode;
	private Integer serviceTypeCode;
	private Integer mINAreaCode;
	private Integer mINExchange;
	private Integer mINLine;
	private Integer agentCode1;
	/**
	 * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal; use compareTo when
	 * comparing these amounts by value.
	 */
	private BigDecimal depositAmount;
	private BigDecimal interestAmount;
	private BigDecimal refundAmount;
	/**
	 * The accessors for these four counts are named accountTicketCount, serviceTicketCount,
	 * openAccountTicketCount and openServiceTicketCount, so property-based binding uses those
	 * names, not the field names.
	 */
	private Integer acctTicketCount; // Account tickets
	private Integer servTicketCount; // Service tickets
	private Integer acctOpenTicketCount; // Open account tickets
	private Integer servOpenTicketCount; // Open service tickets
	private Integer accountRecordId; // The account id
	private Integer serviceRecordId; // The service id
	private Integer equipmentRecordId; // The equipment id
	private String prepayAccount;
	/**
	 * Date is mutable and is stored and returned by reference, so a caller that changes the object
	 * it passed in or got back also changes this field.
	 */
	private Date prepayDueDate;
	private Integer prepayRenewDays;
	private BigDecimal installmentDueAmount;

public Integer getAccountRecordId() {
	return accountRecordId;
}

public void setAccountRecordId(Integer accountRecordId) {
	this.accountRecordId = accountRecordId;
}

public Integer getEquipmentRecordId() {
	return equipmentRecordId;
}

public void setEquipmentRecordId(Integer equipmentRecordId) {
	this.equipmentRecordId = equipmentRecordId;
}

public Integer getServiceRecordId() {
	return serviceRecordId;
}

public void setServiceRecordId(Integer serviceRecordId) {
	this.serviceRecordId = serviceRecordId;
}

public Integer getAccountNumber() {
	return accountNumber;
}

public void setAccountNumber(Integer accountNumber) {
	this.accountNumber = accountNumber;
}

public Integer getAreaCode() {
	return areaCode;
}

public void setAreaCode(Integer areaCode) {
	this.areaCode = areaCode;
}

public Integer getCompanyNumber() {
	return companyNumber;
}

public void setCompanyNumber(Integer companyNumber) {
	this.companyNumber = companyNumber;
}

public Integer getCycleNumber() {
	return cycleNumber;
}

public void setCycleNumber(Integer cycleNumber) {
	this.cycleNumber = cycleNumber;
}

public Integer getDisconnectCC() {
	return disconnectCC;
}

public void setDisconnectCC(Integer disconnectCC) {
	this.disconnectCC = disconnectCC;
}

public Integer getDisconnectDD() {
	return disconnectDD;
}

public void setDisconnectDD(Integer disconnectDD) {
	this.disconnectDD = disconnectDD;
}

public Integer getDisconnectMM() {
	return disconnectMM;
}

public void setDisconnectMM(Integer disconnectMM) {
	this.disconnectMM = disconnectMM;
}

public Integer getDisconnectYY() {
	return disconnectYY;
}

public void setDisconnectYY(Integer disconnectYY) {
	this.disconnectYY = disconnectYY;
}

public String getEmail() {
	return email;
}

public void setEmail(String email) {
	this.email = email;
}

/**
 * Introspection keeps a name whose first two letters are capitals as it is, so this property is
 * ESN, not eSN. IMEI, MEID, IP, SSN, ZIP and the MIN accessors follow the same rule.
 */
public BigInteger getESN() {
	return eSN;
}

public void setESN(BigInteger esn) {
	this.eSN = esn;
}

public BigInteger getIMEI() {
	return iMEI;
}

public void setIMEI(BigInteger imei) {
	this.iMEI = imei;
}

public String getMEID() {
	return mEID;
}

public void setMEID(String meid) {
	this.mEID = meid;
}

public String getSerial() {
	return serial;
}

public void setSerial(String serial) {
	this.serial = serial;
}

public Integer getExchange() {
	return exchange;
}

public void setExchange(Integer exchange) {
	this.exchange = exchange;
}

public String getFirstName() {
	return firstName;
}

public void setFirstName(String firstName) {
	this.firstName = firstName;
}

public String getInternetUsername() {
	return internetUsername;
}

public void setInternetUsername(String internetUsername) {
	this.internetUsername = internetUsername;
}

public String getLastName() {
	return lastName;
}

public void setLastName(String lastName) {
	this.lastName = lastName;
}

public Integer getLine() {
	return line;
}

public void setLine(Integer line) {
	this.line = line;
}

public Boolean getLinked() {
	return linked;
}

public void setLinked(Boolean linked) {
	this.linked = linked;
}

public Boolean getWasLinked() {
	return wasLinked;
}

public void setWasLinked(Boolean wasLinked) {
	this.wasLinked = wasLinked;
}

public Boolean getMdnOfRecord() {
	return mdnOfRecord;
}

public void setMdnOfRecord(Boolean mdnOfRecord) {
	this.mdnOfRecord = mdnOfRecord;
}

public String getPrimeMDN() {
	return primeMDN;
}

public void setPrimeMDN(String primeMDN) {
	this.primeMDN = primeMDN;
}

public Integer getMINAreaCode() {
	return mINAreaCode;
}

/**
 * Although the parameter is named areaCode, only mINAreaCode is written, and the plain areaCode
 * field is unchanged. The MIN exchange and line setters below behave the same way.
 */
public void setMINAreaCode(Integer areaCode) {
	this.mINAreaCode = areaCode;
}

public Integer getMINExchange() {
	return mINExchange;
}

public void setMINExchange(Integer exchange) {
	this.mINExchange = exchange;
}

public Integer getMINLine() {
	return mINLine;
}

public void setMINLine(Integer line) {
	this.mINLine = line;
}

public Integer getMobileCountryCode() {
	return mobileCountryCode;
}

public void setMobileCountryCode(Integer mobileCountryCode) {
	this.mobileCountryCode = mobileCountryCode;
}

public Integer getMobileNetworkCode() {
	return mobileNetworkCode;
}

public void setMobileNetworkCode(Integer mobileNetworkCode) {
	this.mobileNetworkCode = mobileNetworkCode;
}

public Integer getMobileSubscriberIdentity() {
	return mobileSubscriberIdentity;
}

public void setMobileSubscriberIdentity(Integer mobileSubscriberIdentity) {
	this.mobileSubscriberIdentity = mobileSubscriberIdentity;
}

public String getProvisioningTypeCode() {
	return provisioningTypeCode;
}

public void setProvisioningTypeCode(String provisioningTypeCode) {
	this.provisioningTypeCode = provisioningTypeCode;
}

public Integer getServiceTypeCode() {
	return serviceTypeCode;
}

public void setServiceTypeCode(Integer serviceTypeCode) {
	this.serviceTypeCode = serviceTypeCode;
}

public String getRatePlanCode() {
	return ratePlanCode;
}

public void setRatePlanCode(String ratePlanCode) {
	this.ratePlanCode = ratePlanCode;
}

public String getServiceDescription() {
	return serviceDescription;
}

public void setServiceDescription(String serviceDescription) {
	this.serviceDescription = serviceDescription;
}

public Integer getSSN() {
	return sSN;
}

public void setSSN(Integer ssn) {
	this.sSN = ssn;
}

/**
 * The property is IP, backed by the lowercase field ip.
 */
public String getIP() {
	return ip;
}

public void setIP(String ip) {
	this.ip = ip;
}

public String getStatusCode() {
	return statusCode;
}

public void setStatusCode(String statusCode) {
	this.statusCode = statusCode;
}

public Integer getSuperAccountNumber() {
	return superAccountNumber;
}

public void setSuperAccountNumber(Integer superAccountNumber) {
	this.superAccountNumber = superAccountNumber;
}

public String getMarket() {
	return market;
}

public void setMarket(String market) {
	this.market = market;
}

public Integer getZIP() {
	return zIP;
}

public void setZIP(Integer zip) {
	this.zIP = zip;
}

public Integer getAgentCode1()
{
	return agentCode1;
}

public void setAgentCode1(Integer agentCode1)
{
	this.agentCode1=agentCode1;
}

public BigDecimal getDepositAmount()
{
	return depositAmount;
}

public void setDepositAmount(BigDecimal amount)
{
	this.depositAmount=amount;
}

public BigDecimal getInterestAmount()
{
	return interestAmount;
}

public void setInterestAmount(BigDecimal amount)
{
	this.interestAmount=amount;
}

public BigDecimal getRefundAmount()
{
	return refundAmount;
}

public void setRefundAmount(BigDecimal amount)
{
	this.refundAmount=amount;
}

public Integer getAccountTicketCount() {
	return acctTicketCount;
}

public void setAccountTicketCount(Integer acctTicketCount) {
	this.acctTicketCount = acctTicketCount;
}

public Integer getServiceTicketCount() {
	return servTicketCount;
}

/**
 * Writes the total service ticket count; the open count has its own setter below.
 */
public void setServiceTicketCount(Integer ticketCount) {
	this.servTicketCount = ticketCount;
}

public Integer getOpenAccountTicketCount() {
	return acctOpenTicketCount;
}

/**
 * Despite its parameter name, this writes the open account ticket count, not the total count set
 * by setAccountTicketCount.
 */
public void setOpenAccountTicketCount(Integer acctTicketCount) {
	this.acctOpenTicketCount = acctTicketCount;
}

public Integer getOpenServiceTicketCount() {
	return servOpenTicketCount;
}

public void setOpenServiceTicketCount(Integer ticketCount) {
	this.servOpenTicketCount = ticketCount;
}

public String getPrepayAccount() {
	return prepayAccount;
}

public void setPrepayAccount(String prepayAccount) {
	this.prepayAccount = prepayAccount;
}

/**
 * Returns the stored Date itself, not a copy, so changing the returned object changes this bean.
 */
public Date getPrepayDueDate() {
	return prepayDueDate;
}

/**
 * Keeps the caller's Date reference; pass a copy if the caller will keep changing its own object.
 */
public void setPrepayDueDate(Date prepayDueDate) {
	this.prepayDueDate = prepayDueDate;
}

public Integer getPrepayRenewDays() {
	return prepayRenewDays;
}

public void setPrepayRenewDays(Integer prepayRenewDays) {
	this.prepayRenewDays = prepayRenewDays;
}

public BigDecimal getInstallmentDueAmount() {
	return installmentDueAmount;
}

/**
 * The amount is kept at whatever scale the caller passed; no rounding is applied here.
 */
public void setInstallmentDueAmount(BigDecimal installmentDueAmount) {
	this.installmentDueAmount = installmentDueAmount;
}

}
