/*
 * Declares the remote EJB business interface of the payment gateway facade, which clients get from
 * PaymentGatewayFacadeHome.create(). Its methods run card and bank-draft gateway transactions,
 * report whether card or ACH tokens are on, and create, list and charge customer tokens. Every
 * method can throw PaymentGatewayFacadeException for business failures and RemoteException for EJB
 * transport failures, so callers must handle both.
 */
package com.valvirio.pg.interfaces;

import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.pg.ejb.PaymentGatewayFacadeException;
import com.valvirio.pg.vo.CreditTokenTransactionResponse;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.jdom.Document;

public interface PaymentGatewayFacade extends EJBObject {
    /**
     * Card details go in and come back as a CreditCardValue; transaction and payment type are
     * plain int codes whose meanings the implementation sets.
     */
    public CreditCardValue processGatewayTransaction(Integer customerId,
        int transactionType, int paymentType,
        String description, CreditCardValue creditCard)
        throws PaymentGatewayFacadeException, RemoteException;

    public	boolean	areCCTokensEnabled()
        throws PaymentGatewayFacadeException,
        RemoteException;

    public	boolean	areACHTokensEnabled()
        throws PaymentGatewayFacadeException,
        RemoteException;

    /**
     * Passes both a destination account and a source bank draft, plus a description and a free
     * comment, and returns the outcome as a CreditTokenTransactionResponse.
     */
    public	CreditTokenTransactionResponse	transactionCustomerToken(
        int			aTransactionType,
        Integer		aCustomerId,
        AccountValue		aDestinationAcct,
        BankDraftValue		aSourceBankDraft,
        String		aDescription,
        String		aComment1
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

    public	String
    updateAllAuthNetCustomerTokens(
        Integer		aUserId
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

    /**
     * Takes no arguments and returns the token list as a JDOM XML Document.
     */
    public	Document
    getAuthNetCustomerTokens(
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

    /**
     * Charges the given amount and invoice against an existing customer token and payment token
     * pair.
     */
    public	CreditTokenTransactionResponse
    createAuthNetTokenTransaction(
        String	aCustomerIdToken,
        String	aPaymentIdToken,
        BigDecimal	aAmount,
        String	aInvoiceNumber,
        String	aDescription,
        Integer	aCustomerId,
        Integer		aEnteredByUserId
    )
        throws PaymentGatewayFacadeException, RemoteException;

    public void createTokenTransaction(CreditCardValue cardValue, Integer customerId,
                                       Integer userId)
        throws PaymentGatewayFacadeException, RemoteException;

    /**
     * Unlike the CC and EFT variants below, names the payment only by bank draft id, with no card
     * or account numbers passed in.
     */
    public	String
    processGatewayTransactionFrom400(
        Integer	aTransactionType,
        Integer	aPaymentTypeId,
        Integer	aBankDraftId,
        Integer	aCustomerId,
        BigDecimal	aAmount
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

    public	String
    processGatewayTransactionFrom400CC(
        Integer	aTransactionType,
        Integer	aPaymentType,
        Integer	aCustomerId,
        Integer	aBankDraftId,
        String	aCreditCardNumber,
        String	aExpirationDate,
        String	aExpirationYear,
        BigDecimal	aAmount
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

    public	String
    processGatewayTransactionFrom400EFT(
        Integer	aTransactionType,
        Integer	aPaymentType,
        Integer	aCustomerId,
        Integer	aBankDraftId,
        String	aAccountNumber,
        String	aRoutingNumber,
        String	aAccountType,
        BigDecimal	aAmount
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

    /**
     * Same inputs as processGatewayTransaction plus an invoice number.
     */
    public	CreditCardValue
    processGatewayTransactionAndPostPayment(
        Integer	aCustomerId,
        int		aTransactionType,
        int		aPaymentTypeId,
        String	aInvoiceNumber,
        CreditCardValue	aCreditCardDetails
    )
        throws PaymentGatewayFacadeException,
        RemoteException;

}
