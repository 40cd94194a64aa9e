/*
 * Holds the fields of one unassigned MIN record on top of the audited entity value base. It has
 * the same shape as the unassigned MDN value but lacks the ported carrier id and the reserved
 * flag. The class is abstract, every field starts null, and each setter stores its argument
 * unchanged with no validation.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

/**
 * Abstraction to support VOClass
 */
public abstract class AbstractUnassignedMINValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Area code, exchange and line are separate Integer parts with no digit-count check, so
     * leading zeros in any part are lost.
     */
    private Integer             areaCode;
    private Date                changeDate;
    private Integer             companyNumber;
    /**
     * Stored as a BigInteger, so the value is not bound by the int range.
     */
    private BigInteger          eSN;
    private Integer             exchange;
    private Integer             line;
    /**
     * The preassignment flag, agent code and date are set independently, and nothing clears the
     * code or date when the flag changes. The flag is a Boolean that stays null until set.
     */
    private Boolean             preassignedToAgent;
    private Integer             preassignedToAgentCode;
    private Date                preassignedToAgentDate;
    private Integer             serviceType;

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
}
