/*
 * Holds the fields shared by agent payment value objects as nullable Integers with plain getters
 * and setters. It adds agent, company, cycle, account, phone-number and disconnect fields on top
 * of the audited entity base class. No setter validates its input, so any mix of nulls and values
 * is accepted. The payment type codes are declared here as constants for subclasses and callers.
 */
package com.valvirio.agent.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * The Abstract class for agent payment value objects
 */
public abstract class AbstractAgentPaymentValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Payment type codes run from 1 to 4; no field in this class holds a type, and the setters do
     * not check values against these codes.
     */
    public static final int TYPE_CASH = 1;
    public static final int TYPE_CHECK = 2;
    public static final int TYPE_CREDIT_CARD = 3;
    public static final int TYPE_MONEY_ORDER = 4;

    private Integer agentCode;
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * Area code, exchange and line are the same three values that
     * AgentDelegate.selectCustomerInformation takes to look up customer information.
     */
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    /**
     * The four disconnect fields are stored as separate Integers and are never combined or
     * range-checked in this class.
     */
    private Integer disconnectCC; 
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;

    /**
     * Each getter returns the stored reference, which is null if the matching setter was never
     * called.
     */
    public Integer getAgentCode()
    {
        return agentCode;
    }

    public void setAgentCode(Integer agentCode)
    {
        this.agentCode = agentCode;
    }

    public Integer getCompanyNumber()
    {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber)
    {
        this.companyNumber = companyNumber;
    }

    public Integer getCycleNumber()
    {
        return cycleNumber;
    }

    public void setCycleNumber(Integer cycleNumber)
    {
        this.cycleNumber = cycleNumber;
    }

    public Integer getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public Integer getAreaCode()
    {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode)
    {
        this.areaCode = areaCode;
    }

    public Integer getExchange()
    {
        return exchange;
    }

    public void setExchange(Integer exchange)
    {
        this.exchange = exchange;
    }

    public Integer getLine()
    {
        return line;
    }

    public void setLine(Integer line)
    {
        this.line = line;
    }

    public Integer getDisconnectCC()
    {
        return disconnectCC;
    }

    public void setDisconnectCC(Integer disconnectCC)
    {
        this.disconnectCC = disconnectCC;
    }

    public Integer getDisconnectYY()
    {
        return disconnectYY;
    }

    public void setDisconnectYY(Integer disconnectYY)
    {
        this.disconnectYY = disconnectYY;
    }

    public Integer getDisconnectMM()
    {
        return disconnectMM;
    }

    public void setDisconnectMM(Integer disconnectMM)
    {
        this.disconnectMM = disconnectMM;
    }

    public Integer getDisconnectDD()
    {
        return disconnectDD;
    }

    public void setDisconnectDD(Integer disconnectDD)
    {
        this.disconnectDD = disconnectDD;
    }
}
