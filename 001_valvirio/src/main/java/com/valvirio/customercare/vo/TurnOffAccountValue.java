/*
 * Gathers one or more TurnOffServiceValue records that share an account into a single value
 * object. The first service given, either to the one-argument constructor or to the first
 * addServiceValue call on a default-built object, supplies the company, cycle and account numbers,
 * the dates, the processed status, the audit information and a derived service status. Each later
 * service only appends its record id. Most setters raise recordModified, which stays true until
 * setRecordModified(false) is called.
 */
package com.valvirio.customercare.vo;

import com.valvirio.util.LegacyTools;
import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TurnOffAccountValue
  extends AbstractAuditedEJBEntityValue
{

    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;

    private String lastName;
    private String firstName;
	private Integer reminderType;
    private String servStatus;
    private Date disconnectDate;
    
    private Date turnOffDate;
    private Date reconnectDate;
    private Date suspendNoticeDate;

    private String processedStatus;
    
    /**
     * False until one service's common data has been copied. Once true, addServiceValue skips the
     * copy and only records the service id.
     */
    private boolean commonDataSet = false;
    /**
     * One entry per service passed in, kept in the order added. Duplicates are not filtered out.
     */
    private List<Integer> serviceRecordIds;
  
    private Integer updatedBy;
    private Date updatedDate;
    private Boolean deleted;
    private Integer deletedBy;
    private Date deletedDate;
    
    /**
     * The setters for lastName, firstName, reminderType, servStatus, disconnectDate and
     * serviceRecordIds leave this flag unchanged. The constructors and addServiceValue assign
     * fields directly, so it also stays false after building from services.
     */
    private boolean recordModified = false; // set true when certain attributes are modified

    /**
     * commonDataSet stays false here, so the first addServiceValue call fills in the account
     * fields.
     */
    public TurnOffAccountValue()
    {
      serviceRecordIds = new ArrayList<Integer>();
    }

    public TurnOffAccountValue(TurnOffServiceValue serv)
    {
      this.companyNumber = serv.getCompanyNumber();
      this.cycleNumber = serv.getCycleNumber();
      this.accountNumber = serv.getAccountNumber();
   
      // A disconnect code of 99 gives status "N". A code of 20 gives "D" and builds disconnectDate
      // from the code plus the YY, MM and DD parts. A null code or any other value gives a single
      // space, and disconnectDate stays null in those cases.
      if(serv.getDisconnectCC() != null && serv.getDisconnectCC().intValue() == 99)
          servStatus = "N";
      else if(serv.getDisconnectCC() != null && serv.getDisconnectCC().intValue() == 20){
          disconnectDate =
                  LegacyTools.fourNumeric20ToDate(serv.getDisconnectCC(),serv.getDisconnectYY(),serv.getDisconnectMM(),serv.getDisconnectDD());
          servStatus = "D"; // disconnected
      }else
          servStatus = " ";
      
      this.turnOffDate = serv.getTurnOffDate();
      
      this.reconnectDate = serv.getReconnectDate();
      this.suspendNoticeDate = serv.getSuspendNoticeDate();
      this.processedStatus = serv.getProcessedStatus();
      
      // Audit data comes from this first service only. Services added later do not change it.
      this.setAuditInformation(serv.getAuditInformation());
      
      serviceRecordIds = new ArrayList<Integer>();
      serviceRecordIds.add(serv.getRecordId());
      // Marked here so that later addServiceValue calls do not overwrite the fields copied above.
      commonDataSet = true; // later services only add their record ids
    }

	public Integer getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
		recordModified = true;
	}

	public Integer getCycleNumber() {
		return cycleNumber;
	}

	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
		recordModified = true;
	}

	public Integer getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
		recordModified = true;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public Integer getReminderType() {
		return reminderType;
	}

	public void setReminderType(Integer reminderType) {
		this.reminderType = reminderType;
	}

	public String getServStatus() {
		return servStatus;
	}

	public void setServStatus(String servStatus) {
		this.servStatus = servStatus;
	}

    public Date getDisconnectDate()
    {
      return disconnectDate;
    }
   
    public void setDisconnectDate(Date servDate)
    {
      this.disconnectDate = servDate;
    }

	public Date getTurnOffDate() {
		return turnOffDate;
	}

	public void setTurnOffDate(Date turnOffDate) {
		this.turnOffDate = turnOffDate;
		recordModified = true;
	}

	public Date getReconnectDate() {
		return reconnectDate;
	}

	public void setReconnectDate(Date reconnectDate) {
		this.reconnectDate = reconnectDate;
		recordModified = true;
	}

	public Date getSuspendNoticeDate() {
		return suspendNoticeDate;
	}

	public void setSuspendNoticeDate(Date suspendNoticeDate) {
		this.suspendNoticeDate = suspendNoticeDate;
		recordModified = true;
	}

	public String getProcessedStatus()
	{
	  return processedStatus;
	}
	
	public void setProcessedStatus(String procStatus)
	{
      this.processedStatus = procStatus;
      recordModified = true;
	}
	
	public List<Integer> getServiceRecordIds() {
		return serviceRecordIds;
	}

	public void setServiceRecordIds(List<Integer> serviceRecordIds) {
		this.serviceRecordIds = serviceRecordIds;
	}
	/**
	 * If no common data is set yet, copies the account fields and derives servStatus as the
	 * service constructor does. In every case the service's record id is then appended. For
	 * example, a default-built object given services with ids 5 and 8 ends with the first
	 * service's fields and the ids [5, 8].
	 */
	public void addServiceValue(TurnOffServiceValue serv)
	{
      if(!commonDataSet)
      {
        companyNumber = serv.getCompanyNumber();
        cycleNumber = serv.getCycleNumber();
        accountNumber = serv.getAccountNumber();
        turnOffDate = serv.getTurnOffDate();
        reconnectDate = serv.getReconnectDate();
        suspendNoticeDate = serv.getSuspendNoticeDate();
        processedStatus = serv.getProcessedStatus();
        
        if(serv.getDisconnectCC() != null && serv.getDisconnectCC().intValue() == 99)
            servStatus = "N";
        else if(serv.getDisconnectCC() != null && serv.getDisconnectCC().intValue() == 20){
            disconnectDate =
                    LegacyTools.fourNumeric20ToDate(serv.getDisconnectCC(),serv.getDisconnectYY(),serv.getDisconnectMM(),serv.getDisconnectDD());
            servStatus = "D"; // disconnected
        }else
            servStatus = " ";
        
        this.setAuditInformation(serv.getAuditInformation());
        // The list is null here only if setServiceRecordIds(null) was called before the first
        // service arrived.
        if(serviceRecordIds == null)
           serviceRecordIds = new ArrayList<Integer>();
        commonDataSet = true;
      }
      
      // Runs for every call, including the one that copied the common data, so the first service's
      // id is not lost.
      serviceRecordIds.add(serv.getRecordId());
      
	}

	@Override
	public Integer getUpdatedBy()
	{
	  return updatedBy;
	}

	@Override
	public void setUpdatedBy(Integer userId)
	{
      this.updatedBy = userId;
      recordModified = true;
	}

	@Override
	public Date getUpdatedDate()
	{
      return updatedDate;
	}

	@Override
	public void setUpdatedDate(Date date)
	{
      this.updatedDate = date;
      recordModified = true;
	}

	@Override
	public Boolean getDeleted()
	{
      return deleted;
	}

	@Override
	public void setDeleted(Boolean isDeleted)
	{
      this.deleted = isDeleted;
      recordModified = true;
	}

	@Override
	public Integer getDeletedBy()
	{
      return deletedBy;
	}

	@Override
	public void setDeletedBy(Integer userId)
	{
      this.deletedBy = userId;
      recordModified = true;
	}

	@Override
	public Date getDeletedDate()
	{
      return deletedDate;
	}

	@Override
	public void setDeletedDate(Date date)
	{
      this.deletedDate = date;
      recordModified = true;
	}

	public boolean isRecordModified() {
		return recordModified;
	}

	/**
	 * This is the only way to clear the flag. The field setters can only set it to true.
	 */
	public void setRecordModified(boolean recordModified) {
		this.recordModified = recordModified;
	}  
}
