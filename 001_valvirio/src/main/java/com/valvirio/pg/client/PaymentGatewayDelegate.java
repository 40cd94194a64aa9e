/*
 * Forwards payment-gateway operations from a client to a remote PaymentGatewayFacade session bean.
 * The constructor looks up the facade home once and keeps it with the caller's SecurityDelegate.
 * Each public method then creates a new facade session from that home and adds the current user id
 * when the facade call takes one. It returns the facade's result unchanged. Every checked failure,
 * whether session creation, remote call, facade or security lookup, is rethrown as a
 * PaymentGatewayDelegateException that keeps the cause, so callers handle only one exception type.
 */
package com.valvirio.pg.client;

import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.pg.ejb.PaymentGatewayFacadeException;
import com.valvirio.pg.interfaces.PaymentGatewayFacade;
import com.valvirio.pg.interfaces.PaymentGatewayFacadeHome;
import com.valvirio.pg.jndi.PaymentGatewayServiceLocator;
import com.valvirio.pg.jndi.PaymentGatewayServiceLocatorException;
import com.valvirio.pg.vo.CreditTokenTransactionResponse;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.jdom.Document;

public class PaymentGatewayDelegate {

    /**
     * Callers pass these codes as transactionType, transactionMethod or transType; no method here
     * checks that a passed value is one of them, it forwards whatever int it gets.
     */
    public static final int TRANSACTION_TYPE_GENERIC_SALE = 1;
    public static final int TRANSACTION_TYPE_GENERIC_REFUND = 2;
    public static final int TRANSACTION_TYPE_GENERIC_VOID = 3;
    public static final int TOKEN_ADD_NEW_CUSTOMER = 10;
    public static final int TOKEN_CHANGE_PAYMENT_TYPE = 11;
    public static final int TOKEN_REMOVE_CUSTOMER = 12;
    /**
     * The method codes are negative, so they never overlap with the positive type and token codes
     * above.
     */
    public static final int TRANSACTION_METHOD_GENERIC_CC = -1;
    public static final int TRANSACTION_METHOD_GENERIC_ECHECK = -2;
    /**
     * Supplies the user id sent with most facade calls; getUserId can throw
     * SecurityDelegateException, which each method wraps.
     */
    private SecurityDelegate securityDelegate;
    /**
     * Set only in the constructor and reused for every session creation; no method replaces it
     * after a failure.
     */
    private PaymentGatewayFacadeHome paymentGatewayFacadeHome;

    public PaymentGatewayDelegate(SecurityDelegate securityDelegate)
            throws PaymentGatewayDelegateException {
        try {
            this.securityDelegate = securityDelegate;

            PaymentGatewayServiceLocator serviceLocator = PaymentGatewayServiceLocator.getInstance();

            // The located home is cast to the facade home type; a ClassCastException here is
            // unchecked and is not wrapped.
            paymentGatewayFacadeHome = (PaymentGatewayFacadeHome) serviceLocator.getHome(0);

        } catch (PaymentGatewayServiceLocatorException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    /**
     * Creates a fresh session on each call with no caching, so each public method costs one create
     * plus one business call.
     */
    private PaymentGatewayFacade getPaymentGatewayFacadeSession()
            throws PaymentGatewayDelegateException {
        try {
            PaymentGatewayFacade paymentGatewayFacade = paymentGatewayFacadeHome.create();
            return paymentGatewayFacade;

        } catch (CreateException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public CreditCardValue processGatewayTransaction(String paymentServerId,
            int transactionType, int transactionMethod, CreditCardValue creditCardValue)
            throws PaymentGatewayDelegateException {
        try {
            // Java evaluates the call target before the arguments, so the session is created
            // before getUserId runs; a security failure therefore comes after creation.
            // paymentServerId moves from first position here to fourth in the facade call.
            return this.getPaymentGatewayFacadeSession().processGatewayTransaction(
                    this.securityDelegate.getUserId(), transactionType, transactionMethod,
                    paymentServerId, creditCardValue);

        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public CreditCardValue processGatewayTransactionAndPostPayment(String paymentServerId,
            int transactionType, int transactionMethod, CreditCardValue creditCardValue)
            throws PaymentGatewayDelegateException {
        try {
            // Same argument reordering as processGatewayTransaction, but it calls the facade's
            // pay-and-post operation.
            return this.getPaymentGatewayFacadeSession()
                    .processGatewayTransactionAndPostPayment(this.securityDelegate.getUserId(),
                            transactionType, transactionMethod, paymentServerId, creditCardValue);
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    /*
     * Use this method to process the payment and then post it with the values received
     * from the user on the tab 400 screen.
     */
    public String processGatewayTransactionFrom400(Integer tabCoNo, Integer tabCycle,
            Integer tabAccount, BigDecimal totalPayAmount)
            throws PaymentGatewayDelegateException {
        try {
            // The tab values and amount are passed through unchecked; a null Integer or amount
            // reaches the facade as null.
            return this.getPaymentGatewayFacadeSession()
                    .processGatewayTransactionFrom400(this.securityDelegate.getUserId(), tabCoNo,
                            tabCycle, tabAccount, totalPayAmount);
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    /*
     * Use this method to process the credit card and then post a payment with the values received
     * from the user on the tab 400 screen.
     */
    public String processGatewayTransactionFrom400CC(Integer tabCoNo, Integer tabCycle,
            Integer tabAccount, String ccNum, String ccExp, String ccYear,
            BigDecimal totalPayAmount) throws PaymentGatewayDelegateException {
        try {
            // Card number and expiry strings are forwarded exactly as received, with no formatting
            // or validation on this side.
            return this.getPaymentGatewayFacadeSession()
                    .processGatewayTransactionFrom400CC(this.securityDelegate.getUserId(), tabCoNo,
                            tabCycle, tabAccount, ccNum, ccExp, ccYear, totalPayAmount);
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    /*
     * Use this method to process the bank account and then post a payment with the values received
     * from the user on the tab 400 screen.
     */
    public String processGatewayTransactionFrom400EFT(Integer tabCoNo, Integer tabCycle,
            Integer tabAccount, String bankAcct, String bankRout, String bankType,
            BigDecimal totalPayAmount) throws PaymentGatewayDelegateException {
        try {
            // Bank account, routing and type strings are forwarded exactly as received, with no
            // validation on this side.
            return this.getPaymentGatewayFacadeSession()
                    .processGatewayTransactionFrom400EFT(this.securityDelegate.getUserId(), tabCoNo,
                            tabCycle, tabAccount, bankAcct, bankRout, bankType, totalPayAmount);
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public boolean areCCTokensEnabled() throws PaymentGatewayDelegateException {
        try {
            // No user id is sent, so only remote and facade failures can occur and only those two
            // are caught.
            return this.getPaymentGatewayFacadeSession().areCCTokensEnabled();
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public boolean areACHTokensEnabled() throws PaymentGatewayDelegateException {
        try {
            return this.getPaymentGatewayFacadeSession().areACHTokensEnabled();
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public CreditTokenTransactionResponse transactionCustomerToken(int transType,
            AccountValue acctValue, BankDraftValue bankDraftValue,
            String customerId, String paymentId) throws PaymentGatewayDelegateException {
        try {
            // Here the transaction code goes first and the user id second, unlike the payment
            // methods, which send the user id first.
            return this.getPaymentGatewayFacadeSession()
                    .transactionCustomerToken(transType, this.securityDelegate.getUserId(),
                            acctValue, bankDraftValue,
                            customerId, paymentId);
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public Document getAuthNetCustomerTokens() throws PaymentGatewayDelegateException {
        try {
            // Returns the facade's JDOM Document as-is; no user id is sent.
            return this.getPaymentGatewayFacadeSession().getAuthNetCustomerTokens();
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }

    public String updateAllAuthNetCustomerTokens() throws PaymentGatewayDelegateException {
        try {
            // Sends only the user id and returns the facade's String result unchanged.
            return this.getPaymentGatewayFacadeSession()
                    .updateAllAuthNetCustomerTokens(this.securityDelegate.getUserId());
        } catch (RemoteException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (PaymentGatewayFacadeException e) {
            throw new PaymentGatewayDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new PaymentGatewayDelegateException(e);
        }
    }
}
