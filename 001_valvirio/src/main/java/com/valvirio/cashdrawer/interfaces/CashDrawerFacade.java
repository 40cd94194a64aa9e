/*
 * Declares the remote business operations of the cash drawer EJB: create, update,
 * flag-for-deletion and lookup calls for bill invoices, bill invoice payments, drawer masters,
 * drawer users, drawer histories, credit cards, invoices, invoice headers and invoice details,
 * followed by posting, return, prepay, installment and id-generation operations. Callers get an
 * instance from CashDrawerFacadeHome.create() and then call these methods on it. Failures come
 * back in three layers: RemoteException for transport or container trouble,
 * CashDrawerFacadeException for general errors, and CashDrawerFacadeFinderException, which is
 * declared by the updates, flags, deletes, selects and posting calls but not by the inserts or
 * calculations.
 */
package com.valvirio.cashdrawer.interfaces;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Because this extends EJBObject, the container supplies the implementing object, so callers never
 * construct it. That is also why every method here must declare RemoteException.
 */
public interface CashDrawerFacade extends javax.ejb.EJBObject {

    /**
     * The result is a plain Object, so the caller must know what the given AbstractSQLStatement
     * produces and cast it. It declares both facade exceptions, like the select methods.
     */
    public Object executeSQLStatement(Integer userId, com.valvirio.sql.AbstractSQLStatement sqlStatement)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * The insert methods declare no finder exception, so a caller catching only
     * CashDrawerFacadeException and RemoteException covers every checked failure of an insert.
     */
    public Integer insertBillInvoice(Integer userId, com.valvirio.cashdrawer.vo.BillInvoiceValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Only the value object is passed, with no separate id, so whatever identifies the row to
     * change has to be carried inside the BillInvoiceValue.
     */
    public void updateBillInvoice(Integer userId, com.valvirio.cashdrawer.vo.BillInvoiceValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Takes only an id, not a value object, so the caller needs nothing but the key. A finder
     * exception is declared, like every other flag method.
     */
    public void flagBillInvoiceForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Invoice lookups take a userId; the payment lookups below take none.
     */
    public com.valvirio.cashdrawer.vo.BillInvoiceValue selectBillInvoiceByPrimaryKey(Integer userId, Integer id, boolean includeDeleted)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * invoiceNumber is a BigInteger, so values past the long range can be passed. The result is a
     * single value, not a List.
     */
    public com.valvirio.cashdrawer.vo.BillInvoiceValue selectBillInvoiceByInvoiceNumber(Integer userId, BigInteger invoiceNumber, boolean includeDeleted)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * After userId come ten Integer parameters in a row, with the date split into cc, yy, mm and
     * dd, so the compiler cannot catch swapped arguments. The return is a raw List whose element
     * type is unchecked.
     */
    public List selectBillInvoicesByCycleAndAccountMDNWithBalance(Integer userId, Integer cycle, Integer acct, Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, boolean includeDeleted)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Same exception profile as the other inserts: no finder exception.
     */
    public Integer insertBillInvoicePayment(Integer userId, com.valvirio.cashdrawer.vo.BillInvoicePaymentValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Payment writes take a userId even though the payment lookups do not.
     */
    public void updateBillInvoicePayment(Integer userId, com.valvirio.cashdrawer.vo.BillInvoicePaymentValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Like the other flag methods, this takes the caller's userId and the record id.
     */
    public void flagBillInvoicePaymentForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Looks up by id alone, with no includeDeleted switch, unlike the bill invoice lookups.
     */
    public com.valvirio.cashdrawer.vo.BillInvoicePaymentValue selectBillInvoicePaymentByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * The BigInteger invoice number matches selectBillInvoiceByInvoiceNumber, so the same value
     * can be used for both calls. The result is a raw List.
     */
    public List selectBillInvoicePaymentsByInvoiceNumber(BigInteger invoiceNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Drawer master inserts follow the shared insert shape: userId first, then the value object.
     */
    public Integer insertDrawerMaster(Integer userId, com.valvirio.cashdrawer.vo.DrawerMasterValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * The identity of the row to update travels inside the DrawerMasterValue.
     */
    public void updateDrawerMaster(Integer userId, com.valvirio.cashdrawer.vo.DrawerMasterValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Flags a drawer master by id.
     */
    public void flagDrawerMasterForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Looks up by id only, with no userId.
     */
    public com.valvirio.cashdrawer.vo.DrawerMasterValue selectDrawerMasterByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Takes no filter at all; the result is a raw List.
     */
    public List selectDrawerMasters()
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Here userId is the only argument and acts as the filter, not just as the caller's id.
     */
    public List selectDrawerMastersForUser(Integer userId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Inserts a drawer user; the signature has no finder exception.
     */
    public Integer insertDrawerUser(Integer userId, com.valvirio.cashdrawer.vo.DrawerUserValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Updates from the value object alone.
     */
    public void updateDrawerUser(Integer userId, com.valvirio.cashdrawer.vo.DrawerUserValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Drawer users are the only record kind with both a delete method and a flag method; the other
     * record kinds offer only the flag.
     */
    public void deleteDrawerUserByPrimaryKey(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * This flag variant exists alongside deleteDrawerUserByPrimaryKey, so pick the one whose
     * effect the caller needs.
     */
    public void flagDrawerUserForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Key lookup with no userId.
     */
    public com.valvirio.cashdrawer.vo.DrawerUserValue selectDrawerUserByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Filters by cashDrawerId; the result is a raw List.
     */
    public List selectDrawerUsersByDrawerId(Integer cashDrawerId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Filters by userId; the result is a raw List.
     */
    public List selectDrawerUsersByUserId(Integer userId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Despite the plural name, this returns a single DrawerUserValue, not a List.
     */
    public com.valvirio.cashdrawer.vo.DrawerUserValue selectDrawerUsersByDrawerIdAndUserId(Integer cashDrawerId, Integer userId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Drawer history inserts follow the shared insert shape.
     */
    public Integer insertDrawerHistory(Integer userId, com.valvirio.cashdrawer.vo.DrawerHistoryValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * The row to update is identified from the DrawerHistoryValue.
     */
    public void updateDrawerHistory(Integer userId, com.valvirio.cashdrawer.vo.DrawerHistoryValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Flags a history record by id.
     */
    public void flagDrawerHistoryForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Key lookup with no userId.
     */
    public com.valvirio.cashdrawer.vo.DrawerHistoryValue selectDrawerHistoryByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * The method name is spelled "Historys"; callers must use it exactly as written.
     */
    public List selectDrawerHistorysByDrawerId(Integer cashDrawerId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * The amounts are BigDecimal, so the over and under amounts keep exact decimal values; no finder
     * exception is declared.
     */
    public Integer finalizeDrawerMaster(Integer userId, Integer drawerId, java.math.BigDecimal overAmt, java.math.BigDecimal underAmt, String comment)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * The result is a raw Map whose keys and value types the signature does not fix, so callers
     * must agree with the implementation on them.
     */
    public java.util.Map calculateDrawerTotals(Integer userId, Integer cashDrawerId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;


    /**
     * Credit card inserts follow the shared insert shape.
     */
    public Integer insertCreditCard(Integer userId, com.valvirio.cashdrawer.vo.CreditCardValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * The row to update is identified from the CreditCardValue.
     */
    public void updateCreditCard(Integer userId, com.valvirio.cashdrawer.vo.CreditCardValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Flags a credit card record by id.
     */
    public void flagCreditCardForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Key lookup with no userId.
     */
    public com.valvirio.cashdrawer.vo.CreditCardValue selectCreditCardByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * The name is plural, but the return is a single CreditCardValue.
     */
    public com.valvirio.cashdrawer.vo.CreditCardValue selectCreditCardsByTransactionNumber(BigInteger transactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * The time parameter is java.sql.Timestamp, not java.util.Date, so callers holding a Date must
     * convert it. The result is a single value.
     */
    public com.valvirio.cashdrawer.vo.CreditCardValue selectCreditCardsByTransactionTimeCycleAndAccount(java.sql.Timestamp transactionTime, Integer chargeCycleId, Integer chargeAccountId)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Takes userId, cycle and account in that order and returns a raw List.
     */
    public List selectPotentialLostCreditCardCharges(Integer userId, Integer cycle, Integer account)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Invoice inserts follow the shared insert shape.
     */
    public Integer insertInvoice(Integer userId, com.valvirio.cashdrawer.vo.InvoiceValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * The row to update is identified from the InvoiceValue.
     */
    public void updateInvoice(Integer userId, com.valvirio.cashdrawer.vo.InvoiceValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Flags an invoice by id.
     */
    public void flagInvoiceForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Key lookup with no userId.
     */
    public com.valvirio.cashdrawer.vo.InvoiceValue selectInvoiceByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * transactionNumber is a String here, while the header and detail lookups take a BigInteger,
     * so convert it before crossing between them.
     */
    public com.valvirio.cashdrawer.vo.InvoiceValue selectInvoiceByTransactionNumber(String transactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * This is the one insert that returns the value object type instead of an Integer.
     * isCreditInvoice is a boxed Boolean, so null is accepted at compile time.
     */
    public com.valvirio.cashdrawer.vo.InvoiceHeaderValue insertInvoiceHeader(Integer userId, com.valvirio.cashdrawer.vo.InvoiceHeaderValue valueObject, Boolean isCreditInvoice)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Updates from the header value object alone.
     */
    public void updateInvoiceHeader(Integer userId, com.valvirio.cashdrawer.vo.InvoiceHeaderValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Flags a header by id.
     */
    public void flagInvoiceHeaderForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Unlike the other key lookups, this takes userId plus a primitive includeTransactionDetail
     * that must always be given.
     */
    public com.valvirio.cashdrawer.vo.InvoiceHeaderValue selectInvoiceHeaderByPrimaryKey(Integer userId, Integer id, boolean includeTransactionDetail)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Needs coNo together with the BigInteger transactionNumber, in that order after userId.
     */
    public com.valvirio.cashdrawer.vo.InvoiceHeaderValue selectInvoiceHeaderByTransactionNumber(Integer userId, Integer coNo, BigInteger transactionNumber, boolean includeTransactionDetail)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Twelve parameters, eleven of them consecutive Integers with the date split into cc, yy, mm
     * and dd, so argument order must be checked by hand. onlyUnreturned is primitive.
     */
    public List selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(Integer userId, Integer coNo, Integer cycle, Integer acct, Integer area, Integer exch, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, boolean onlyUnreturned)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * The argument order differs from most methods: cashDrawerId comes first and userId third, and
     * the two booleans are primitive.
     */
    public List selectInvoiceHeadersByStatusAndDrawerId(Integer cashDrawerId, String invoiceStatus, Integer userId, boolean onlyThisUser, boolean showDeleted)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Detail inserts follow the shared insert shape.
     */
    public Integer insertInvoiceDetail(Integer userId, com.valvirio.cashdrawer.vo.InvoiceDetailValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Updates from the detail value object alone.
     */
    public void updateInvoiceDetail(Integer userId, com.valvirio.cashdrawer.vo.InvoiceDetailValue valueObject)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Flags a detail row by id.
     */
    public void flagInvoiceDetailForDeletion(Integer userId, Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Key lookup with no userId.
     */
    public com.valvirio.cashdrawer.vo.InvoiceDetailValue selectInvoiceDetailByPrimaryKey(Integer id)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Takes coNo and transactionNumber without a userId and returns a raw List.
     */
    public List selectInvoiceDetailByTransactionNumber(Integer coNo, BigInteger transactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * Returns an InvoiceSetValue, the type that transactionInvoice, processCreditCard,
     * postInvoiceWalkIn and postInvoice accept, so a fetched set can be handed straight to them.
     */
    public com.valvirio.cashdrawer.vo.InvoiceSetValue selectInvoiceHeaderDetailByTransactionNumber(Integer userId, Integer coNo, BigInteger transactionNumber, boolean showDeleted)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * market is a String, so any value compiles; the implementation decides
     * which strings it accepts.
     */
    public java.util.Map transactionInvoice(Integer userId, Date transactionDate, com.valvirio.cashdrawer.vo.InvoiceSetValue invoiceSet, Boolean isReturn, String market)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Unlike transactionInvoice, this has no transaction date or return flag, only the set and the
     * market string.
     */
    public java.util.Map processCreditCard(Integer userId, com.valvirio.cashdrawer.vo.InvoiceSetValue invoiceSet, String market)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Has the same leading parameters as transactionInvoice, but the last argument is a BigInteger
     * originalTransactionNumber instead of a market string.
     */
    public java.util.Map postInvoiceWalkIn(Integer userId, Date transactionDate, com.valvirio.cashdrawer.vo.InvoiceSetValue invoiceSet, Boolean isReturn, BigInteger originalTransactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Returns nothing, so a normal return is the caller's only sign of success and any failure
     * arrives as an exception.
     */
    public void postOnlyTransactionsForInvoice(Integer userId, BigInteger transactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * considerChargeStatus is a boxed Boolean, so null is accepted at compile time. The result is
     * a raw Map.
     */
    public java.util.Map postInvoice(Integer userId, Date transactionDate, com.valvirio.cashdrawer.vo.InvoiceSetValue invoiceSet, Boolean considerChargeStatus, BigInteger originalTransactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

    /**
     * Takes only the user and the original transaction number and declares no finder exception.
     * The result is a raw Map.
     */
    public java.util.Map checkInvoiceReturnStatus(Integer userId, BigInteger originalTransactionNumber)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * returnMethod is a free String, so which values it accepts is decided by the implementation.
     */
    public java.util.Map transactionReturnFullInvoice(Integer userId, BigInteger transactionNumber, Integer returnReasonId, String returnMethod)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;


    /**
     * Returns the same response type as getPrePayTransBalance, with identical parameters.
     */
    public com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue getPrePayBalance(Integer userId, Integer company, Integer cycle, Integer account)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Four Integer ids in a row, as in getPrePayBalance; keep the order userId, company,
     * cycle, account.
     */
    public java.math.BigDecimal getPrePayDueDateChangeAdjustment(Integer userId, Integer company, Integer cycle, Integer account, java.util.Date newDueDate, Boolean post)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;

    /**
     * Its parameter order and types match getPrePayBalance, so the two calls can be swapped
     * without changing the arguments.
     */
    public com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue getPrePayTransBalance(Integer userId, Integer company, Integer cycle, Integer account)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;


    /**
     * This is the only method that declares no CashDrawerFacadeException. scale is a primitive
     * int, so it can never be null, unlike the boxed parameters elsewhere.
     */
    public java.math.BigDecimal calculateInstallmentPayment(java.math.BigDecimal amount, Integer term, java.math.BigDecimal interestFactor, int scale)
            throws RemoteException;

    /**
     * Needs the installment id and an effective date. There is no finder exception, so a missing
     * installment can only surface as CashDrawerFacadeException.
     */
    public java.math.BigDecimal calculateInstallmentPayoff(Integer userId, Integer installmentId, java.util.Date effectiveDate)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;


    /**
     * The seed and the result are both BigInteger. isTestMode is boxed, so null is accepted at
     * compile time.
     */
    public BigInteger generateTransactionId(Integer cashDrawerId, Integer userId, BigInteger numberSeed, Boolean isTestMode)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, RemoteException;


    /**
     * Takes account and service value objects from the customercare.vo package, so callers need
     * those classes on their classpath. invoiceNo is a BigInteger and serialNo a String.
     */
    public java.util.Map processInvoiceForAppleCare(Integer userId, Date transactionDate, com.valvirio.customercare.vo.AccountValue parentAccount, com.valvirio.customercare.vo.ServiceValue parentService, BigInteger invoiceNo, String serialNo)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;


    /**
     * actualUpdate is a primitive boolean, so the caller must always choose; the result is a raw List
     * whose element type the compiler does not check.
     */
    public java.util.List deleteFullInvoiceAndRevertPosting(Integer userId, Integer coNo, BigInteger transactionNumber, boolean actualUpdate)
            throws com.valvirio.cashdrawer.ejb.CashDrawerFacadeException, com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException, RemoteException;

}
