/*
 * Carries one customer information response as plain data: company, cycle and account numbers;
 * area code, exchange and line; a name; the last payment's amount and date; four BigDecimal
 * amounts named current, thirty, sixty and ninety; and an int return code. The class only stores
 * and returns values. Setters assign without checks, and every field except returnCode accepts
 * null.
 */
package com.valvirio.agent.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CustomerInformationPCMLResponseValue implements Serializable, Cloneable
{
    /**
     * Compared against returnCode. Because an int field defaults to 0, a freshly built instance
     * reports this no-error code until setReturnCode is called.
     */
    public static final int RETURN_CODE_NO_ERROR = 0;

    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    private String name;
    private BigDecimal lastPaymentAmount;
    private Date lastPaymentDate;
    private BigDecimal current;
    private BigDecimal thirty;
    private BigDecimal sixty;
    private BigDecimal ninety;
    /**
     * Primitive, so unlike the other fields it can never be null and reads 0 when unset.
     */
    private int returnCode;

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

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public BigDecimal getLastPaymentAmount()
    {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(BigDecimal lastPaymentAmount)
    {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public Date getLastPaymentDate()
    {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(Date lastPaymentDate)
    {
        this.lastPaymentDate = lastPaymentDate;
    }

    /**
     * Like every object-typed field here, this returns null until its setter has been called.
     */
    public BigDecimal getCurrent()
    {
        return current;
    }

    public void setCurrent(BigDecimal current)
    {
        this.current = current;
    }

    public BigDecimal getThirty()
    {
        return thirty;
    }

    public void setThirty(BigDecimal thirty)
    {
        this.thirty = thirty;
    }

    public BigDecimal getSixty()
    {
        return sixty;
    }

    public void setSixty(BigDecimal sixty)
    {
        this.sixty = sixty;
    }

    public BigDecimal getNinety()
    {
        return ninety;
    }

    public void setNinety(BigDecimal ninety)
    {
        this.ninety = ninety;
    }

    public int getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(int returnCode)
    {
        this.returnCode = returnCode;
    }
}
