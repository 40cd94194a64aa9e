/*
 * Holds the fields of one unassigned MDN record on top of the audited entity value base. The
 * number is split into area code, exchange and line, alongside agent-preassignment, reserved,
 * ported-carrier and other attributes. The class is abstract and every field starts null. Each
 * setter stores its argument unchanged, and no setter checks its value or keeps related fields
 * consistent with each other.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

/**
 * Abstraction to support VOClass
 */
public abstract class AbstractUnassignedMDNValue extends AbstractAuditedEJBEntityValue
{
    /**
     * The number is kept in three separate Integer parts with no digit-count check, so a line part
     * of 0042 would be stored as 42.
     */
    private Integer             areaCode;
    /**
     * Date is mutable and only the reference is stored, so later changes to the Date object passed
     * to setChangeDate also show up here.
     */
    private Date                changeDate;
    private Integer             companyNumber;
    /**
     * A BigInteger, so the value is not limited to the int range.
     */
    private BigInteger          eSN;
    private Integer             exchange;
    private Integer             line;
    private Integer             portedCarrierId;
    /**
     * The flag, agent code and date are independent fields; clearing the flag leaves the code and
     * date as they were.
     */
    private Boolean             preassignedToAgent;
    private Integer             preassignedToAgentCode;
    private Date                preassignedToAgentDate;
    private Integer             serviceType;
    /**
     * A Boolean that is null until set, so callers that unbox it to boolean get a
     * NullPointerException before setReserved has run.
     */
    private Boolean             reserved;

    public Integer getAreaCode() {
        return areaCode;
    }
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }
    public Date getChangeDate() {
        return changeDate;
    }
    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }
    public Integer getCompanyNumber() {
        return companyNumber;
    }
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }
    public BigInteger getESN() {
        return eSN;
    }
    public void setESN(BigInteger esn) {
        eSN = esn;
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
    public Integer getPortedCarrierId() {
        return portedCarrierId;
    }
    public void setPortedCarrierId(Integer portedCarrierId) {
        this.portedCarrierId = portedCarrierId;
    }
    public Boolean getPreassignedToAgent() {
        return preassignedToAgent;
    }
    public void setPreassignedToAgent(Boolean preassignedToAgent) {
        this.preassignedToAgent = preassignedToAgent;
    }
    public Integer getPreassignedToAgentCode() {
        return preassignedToAgentCode;
    }
    public void setPreassignedToAgentCode(Integer preassignedToAgentCode) {
        this.preassignedToAgentCode = preassignedToAgentCode;
    }
    public Date getPreassignedToAgentDate() {
        return preassignedToAgentDate;
    }
    public void setPreassignedToAgentDate(Date preassignedToAgentDate) {
        this.preassignedToAgentDate = preassignedToAgentDate;
    }
    public Integer getServiceType() {
        return serviceType;
    }
    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
    public Boolean getReserved() {
        return reserved;
    }
    public void setReserved(Boolean reserved) {
        this.reserved = reserved;
    }
}
