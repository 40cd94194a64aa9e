/*
 * Base value object for ticket data: account, service and phone-number fields, a disconnect date,
 * a non-pay suspend flag and the customer name, each a nullable wrapper read and written only
 * through its getter and setter. It also offers a static helper that builds one fixed far-future
 * Timestamp to stand in for a missing date.
 */
package com.valvirio.ticket.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractTicketValue extends AbstractAuditedEJBEntityValue {

    /**
     * Every field starts as null, so a getter returns null until its setter has run; the setters
     * store the given references as they are and do no checks.
     */
    private Integer accountRecordId = null;
    private Integer serviceRecordId = null;
    private Integer companyNo = null;
    private Integer accountCycle = null;
    private Integer accountNumber = null;
    private Integer areaCode = null;
    private Integer exchange = null;
    private Integer line = null;
    private Date disconnectDate = null;
    private Boolean nonPaySuspend = null;
    
    private String lastName = null;
    private String firstName = null;
    
    public Integer getAccountRecordId() {
    	return accountRecordId;
    }
    
    public void setAccountRecordId(Integer accountRecordId) {
    	this.accountRecordId = accountRecordId;
    }
    
    public Integer getServiceRecordId() {
    	return serviceRecordId;
    }
    
    public void setServiceRecordId(Integer serviceRecordId) {
    	this.serviceRecordId = serviceRecordId;
    }
    
    public Integer getAccountCycle() {
    	return accountCycle;
    }
    
    public void setAccountCycle(Integer accountCycle) {
    	this.accountCycle = accountCycle;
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
    
    public Integer getExchange() {
    	return exchange;
    }
    
    public void setExchange(Integer exchange) {
    	this.exchange = exchange;
    }    
    
    public Integer getLine() {
    	return line;
    }
    
    public void setLine(Integer line) {
    	this.line = line;
    }    
    
    public Date getDisconnectDate() {
    	return disconnectDate;
    }
    
    public void setDisconnectDate(Date disconnectDate) {
    	this.disconnectDate = disconnectDate;
    }  
    
   public Boolean getNonPaySuspend() {
            return nonPaySuspend;
            
        }
        public void setNonPaySuspend(Boolean nonPaySuspend) {
            this.nonPaySuspend = nonPaySuspend;
    
    }
    	
    public Integer getCompanyNo() {
    	return companyNo;
    }
    
    public void setCompanyNo(Integer companyNo) {
    	this.companyNo = companyNo;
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
    
    /**
     * Returns the fixed timestamp used as the "no date" placeholder value.
     */
    public static Timestamp getDefaultNoTimestampValue() {
                // A new formatter is built on each call, so no SimpleDateFormat instance, which
                // holds mutable parse state, is shared between callers on different threads.
                final SimpleDateFormat DEFAULT_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                final String DEFAULT_TIMESTAMP_STRING = "2039-12-31 23:59:59.999";
                // If parsing threw, the empty catch would leave t null and the method would return
                // null rather than throw.
                Timestamp t = null;
        
                try{
                    // parse reads the text in the JVM's default time zone, so the millisecond
                    // value behind the returned Timestamp depends on that setting; the .999
                    // fraction becomes 999 ms.
                    t = new Timestamp(DEFAULT_TIMESTAMP_FORMAT.parse(DEFAULT_TIMESTAMP_STRING).getTime());
                }
                catch (ParseException e) { 
                }
        
                return t;
    }
}
