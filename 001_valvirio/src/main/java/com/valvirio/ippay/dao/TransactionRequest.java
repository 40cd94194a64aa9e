/*
 * Collects the fields of one gateway request, which JAXB writes as the ippay root element with
 * each field under its own element name. Callers fill it through setters only. Several formats are
 * fixed here: the expiry month and year as two digits, the amount as whole cents, the card number
 * wrapped with its attributes, and the bank details as a nested ACH element. Each setter replaces
 * whatever an earlier call stored.
 */
package com.valvirio.ippay.dao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * One request to the payment gateway, marshalled as the root element of the posted XML. Fields
 * left null are not sent.
 */
@XmlRootElement(name = "ippay")
@XmlAccessorType(XmlAccessType.FIELD)
public class TransactionRequest
{
    @XmlElement(name = "TransactionType")
    protected String transactionType;
    @XmlElement(name = "TerminalID")
    protected String terminalID;
    @XmlElement(name = "TransactionID")
    protected String transactionID;
    @XmlElement(name = "Approval")
    protected String approval;
    @XmlElement(name = "Token")
    protected String token;
    /**
     * Set only through setCardNum, which builds a new CardNum on each call.
     */
    @XmlElement(name = "CardNum")
    protected CardNum cardNum;
    @XmlElement(name = "CardExpMonth")
    protected String cardExpMonth;
    @XmlElement(name = "CardExpYear")
    protected String cardExpYear;
    @XmlElement(name = "CVV2")
    protected String cVV2;
    @XmlElement(name = "Track1")
    protected String track1;
    @XmlElement(name = "ACH")
    protected ACH aCH;
    @XmlElement(name = "CardName")
    protected String cardName;
    /**
     * The amount in cents, without a decimal point.
     */
    @XmlElement(name = "TotalAmount")
    protected String totalAmount;
    @XmlElement(name = "UDField1")
    protected String uDField1;

    /**
     * The card number, with flags for a card that was swiped and for a token to be returned.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class CardNum
    {
        @XmlAttribute(name = "CardPresent")
        protected Boolean cardPresent;
        @XmlAttribute(name = "Tokenize")
        protected Boolean tokenize;
        @XmlValue
        protected String number;
    }

    public TransactionRequest()
    {
    }

    public void setTransactionType(String transactionType)
    {
        this.transactionType = transactionType;
    }

    public void setTerminalID(String terminalID)
    {
        this.terminalID = terminalID;
    }

    public void setTransactionID(String transactionID)
    {
        this.transactionID = transactionID;
    }

    public void setApproval(String approval)
    {
        this.approval = approval;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * cardPresent is a primitive, so CardPresent is always written once a number is set; tokenize
     * is boxed and may be null.
     */
    public void setCardNum(String number, boolean cardPresent, Boolean tokenize)
    {
        this.cardNum = new CardNum();
        this.cardNum.number = number;
        this.cardNum.cardPresent = Boolean.valueOf(cardPresent);
        this.cardNum.tokenize = tokenize;
    }

    /**
     * Sent as two digits, so 3 gives "03".
     */
    public void setCardExpMonth(Integer month)
    {
        // %02d is a minimum width with no range check, so 13 is sent as "13" and 123 as "123".
        this.cardExpMonth = String.format("%02d", month);
    }

    /**
     * Sent as the last two digits of the year, so 2027 gives "27".
     */
    public void setCardExpYear(Integer year)
    {
        // year % 100 keeps the last two digits and %02d restores a leading zero, so 2005 gives
        // "05". A null year throws NullPointerException on unboxing.
        this.cardExpYear = String.format("%02d", year % 100);
    }

    public void setCVV2(String cVV2)
    {
        this.cVV2 = cVV2;
    }

    public void setTrack1(String track1)
    {
        this.track1 = track1;
    }

    public void setACH(ACH aCH)
    {
        this.aCH = aCH;
    }

    /**
     * Same as the five-argument form with no check number, so CheckNumber is left out.
     */
    public void setACH(String accountType, String accountNumber, String routingNumber, Boolean tokenize)
    {
        setACH(accountType, accountNumber, routingNumber, null, tokenize);
    }

    public void setACH(String accountType, String accountNumber, String routingNumber, String checkNumber, Boolean tokenize)
    {
        // A fresh ACH replaces any earlier one, including one passed to setACH(ACH). No token is
        // set on it.
        ACH ach = new ACH();
        ach.setAccountType(accountType);
        ach.setAccountNumber(accountNumber);
        ach.setRoutingNumber(routingNumber);
        ach.setCheckNumber(checkNumber);
        ach.setTokenize(tokenize);
        this.aCH = ach;
    }

    public void setCardName(String cardName)
    {
        this.cardName = cardName;
    }

    /**
     * Takes the amount in dollars and keeps it in cents, rounded, so 25.5 gives "2550".
     */
    public void setTotalAmount(double amount)
    {
        // The multiply is done in double, so 0.29 * 100 gives 28.999999999999996, and Math.round
        // brings it back to "29". Halves round up, so 19.995 would become "2000" if exact.
        // Negative amounts keep their sign.
        this.totalAmount = Long.toString(Math.round(amount * 100));
    }

    public void setUDField1(String uDField1)
    {
        this.uDField1 = uDField1;
    }
}
