package com.valvirio.ippay.dao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The bank account part of a gateway request. Either the account and routing numbers or a token
 * of an earlier transaction identify the account. Fields left null are not sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ACH
{
    /**
     * CHECKING or SAVINGS.
     */
    @XmlAttribute(name = "Type")
    protected String accountType;
    /**
     * Asks the gateway to return a token for the account.
     */
    @XmlAttribute(name = "Tokenize")
    protected Boolean tokenize;
    @XmlElement(name = "Token")
    protected String token;
    @XmlElement(name = "AccountNumber")
    protected String accountNumber;
    @XmlElement(name = "ABA")
    protected String routingNumber;
    @XmlElement(name = "CheckNumber")
    protected String checkNumber;

    public ACH()
    {
    }

    public void setAccountType(String accountType)
    {
        this.accountType = accountType;
    }

    public void setTokenize(Boolean tokenize)
    {
        this.tokenize = tokenize;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setRoutingNumber(String routingNumber)
    {
        this.routingNumber = routingNumber;
    }

    public void setCheckNumber(String checkNumber)
    {
        this.checkNumber = checkNumber;
    }
}
