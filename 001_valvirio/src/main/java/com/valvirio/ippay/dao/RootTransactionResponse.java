/*
 * Maps the gateway's XML reply onto protected fields that are read through getters; the token and
 * transaction reply classes extend it, each binding the ippayResponse root. @XmlTransient keeps
 * this base out of the XML type mapping, so its fields are bound as part of each subclass.
 * isApproved is the only method that interprets a field, and every getter returns the raw text
 * untrimmed.
 */
package com.valvirio.ippay.dao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

/**
 * The fields of a gateway reply, common to the transaction and the token replies. Elements missing
 * from the reply read as null.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class RootTransactionResponse
{
    /**
     * The action code of an approved transaction.
     */
    public static final String ACTION_CODE_APPROVED = "000";

    @XmlElement(name = "TransactionID")
    protected String transactionID;
    @XmlElement(name = "ActionCode")
    protected String actionCode;
    @XmlElement(name = "Approval")
    protected String approval;
    @XmlElement(name = "CVV2")
    protected String cVV2;
    @XmlElement(name = "VerificationResult")
    protected String verificationResult;
    @XmlElement(name = "ResponseText")
    protected String responseText;
    @XmlElement(name = "AddressMatch")
    protected String addressMatch;
    @XmlElement(name = "ZipMatch")
    protected String zipMatch;
    @XmlElement(name = "AVS")
    protected String aVS;
    @XmlElement(name = "Token")
    protected String token;
    /**
     * isApproved ignores this field, so an error message alone does not make the reply unapproved.
     */
    @XmlElement(name = "ErrMsg")
    protected String errMsg;
    @XmlElement(name = "IpTransID")
    protected String ipTransID;

    /**
     * Approved only for the action code 000; a missing code is not approved.
     */
    public boolean isApproved()
    {
        // Trimming first means " 000 " still counts as approved. The constant is on the left, so a
        // null code, which trim keeps null, gives false rather than an exception. Any other code,
        // such as "00" or "0000", is not approved.
        return ACTION_CODE_APPROVED.equals(StringUtils.trim(this.actionCode));
    }

    public String getTransactionID()
    {
        return transactionID;
    }

    /**
     * The code is returned untrimmed, so comparing it directly with the constant can disagree with
     * isApproved when the reply has spaces.
     */
    public String getActionCode()
    {
        return actionCode;
    }

    public String getApproval()
    {
        return approval;
    }

    public String getCVV2()
    {
        return cVV2;
    }

    public String getVerificationResult()
    {
        return verificationResult;
    }

    public String getResponseText()
    {
        return responseText;
    }

    public String getAddressMatch()
    {
        return addressMatch;
    }

    public String getZipMatch()
    {
        return zipMatch;
    }

    public String getAVS()
    {
        return aVS;
    }

    public String getToken()
    {
        return token;
    }

    public String getErrMsg()
    {
        return errMsg;
    }

    public String getIpTransID()
    {
        return ipTransID;
    }
}
