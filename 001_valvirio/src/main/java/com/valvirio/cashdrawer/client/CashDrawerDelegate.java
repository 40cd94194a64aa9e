/*
 * Wraps each cash drawer operation as a remote call on a session facade, so callers handle one
 * checked exception type instead of remote, create, finder, security and customer care failures.
 * The constructor looks up the facade home once through the service locator and keeps it alongside
 * the caller's security delegate. Every public method then asks that home for a new session and
 * forwards its arguments; most of them first add the current user id from the security delegate.
 * Any checked failure on that path is rethrown as CashDrawerDelegateException with the original as
 * its cause. Only transactionInvoice adds logic of its own: a provisioning check through the
 * customer care delegate when the facade's result map holds a changeItems entry.
 */
package com.valvirio.cashdrawer.client;

import com.valvirio.cashdrawer.ejb.CashDrawerFacadeException;
import com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException;
import com.valvirio.cashdrawer.interfaces.CashDrawerFacade;
import com.valvirio.cashdrawer.interfaces.CashDrawerFacadeHome;
import com.valvirio.cashdrawer.jndi.CashDrawerServiceLocator;
import com.valvirio.cashdrawer.jndi.CashDrawerServiceLocatorException;
import com.valvirio.cashdrawer.vo.BillInvoicePaymentValue;
import com.valvirio.cashdrawer.vo.BillInvoiceValue;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.DrawerHistoryValue;
import com.valvirio.cashdrawer.vo.DrawerMasterValue;
import com.valvirio.cashdrawer.vo.DrawerUserValue;
import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.cashdrawer.vo.InvoiceValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.sql.AbstractSQLStatement;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The constructor sets both fields and nothing reassigns them, so every call on an instance uses
 * the same home and the same security delegate, while each call still opens its own facade
 * session.
 */
public class CashDrawerDelegate {

    /**
     * Found once in the constructor and reused by getCashDrawerFacadeSession for every create. A
     * failed lookup therefore shows up only during construction, never in a later business call.
     */
    private CashDrawerFacadeHome cashDrawerFacadeHome;
    
    /**
     * Supplies the user id passed as the first facade argument in most methods and is handed on to
     * CustomerCareDelegate in transactionInvoice. It is never checked for null, so a null delegate
     * fails only when a method that reads the user id runs; the key lookups that skip the user id
     * still work.
     */
    private SecurityDelegate securityDelegate;

    /**
     * A delegate comes into existence only after the home lookup succeeds. A locator failure ends
     * the constructor with CashDrawerDelegateException, so the caller has no instance and must
     * construct again to retry the lookup.
     */
    public CashDrawerDelegate(SecurityDelegate del) throws CashDrawerDelegateException {
        try
          {
            this.securityDelegate = del;
            // getInstance supplies the locator, and the object returned by getHome is cast to the
            // home type. A home of another type would raise an unchecked ClassCastException, which
            // the catch below does not convert because it catches only the locator exception.
            CashDrawerServiceLocator serviceLocator = CashDrawerServiceLocator.getInstance();
    
            this.cashDrawerFacadeHome =
              (CashDrawerFacadeHome)serviceLocator.getHome(0);
          }
        catch (CashDrawerServiceLocatorException e)
          {
            throw new CashDrawerDelegateException(e);
          }
    }

    /**
     * Calls create on the stored home each time, so every public method works on a fresh session
     * and nothing is cached between calls. Both a create failure and a remote failure become
     * CashDrawerDelegateException here, so callers see that one type even when the business call
     * never starts.
     */
    private CashDrawerFacade getCashDrawerFacadeSession()
      throws CashDrawerDelegateException {
        try
          {
            CashDrawerFacade session =
              cashDrawerFacadeHome.create();
    
            return session;
          }
        catch (CreateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Forwards any AbstractSQLStatement, together with the caller's user id, and returns the
     * facade's Object result without inspecting it. The caller must cast the result to whatever
     * its statement produces.
     */
    public Object executeSQLStatement(AbstractSQLStatement sqlStatement)
      throws CashDrawerDelegateException {
        try
          {
            // Java evaluates the call target before the arguments, so the session is created
            // before getUserId runs. A SecurityDelegateException therefore arrives after a session
            // already exists. The same order holds in every method below that passes the user id.
            return getCashDrawerFacadeSession().executeSQLStatement(securityDelegate.getUserId(), sqlStatement);
    
          }
        catch (RemoteException e)
          {
            // Each catch rethrows immediately, with no logging or retry, and keeps the original
            // exception as the cause. Callers can still tell a remote failure from a business or
            // security one by looking at that cause.
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Company number, transaction number and the actualUpdate flag go to the facade unchanged
     * after the user id. The list of strings comes straight back from the facade, so whether it is
     * empty or null when nothing matches is decided there.
     */
    public java.util.List<String> deleteFullInvoiceAndRevertPosting(Integer coNo, java.math.BigInteger transNo, boolean actualUpdate)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().deleteFullInvoiceAndRevertPosting(securityDelegate.getUserId(), coNo, transNo, actualUpdate);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Sends the whole invoice set and the market string. The returned map is passed back
     * untouched; unlike transactionInvoice, this method never reads it.
     */
    public java.util.Map<Object, Object> processCreditCard(InvoiceSetValue invoiceSet, String market)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().processCreditCard(securityDelegate.getUserId(), invoiceSet, market);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * After the user id, all five business arguments reach the facade in the order declared,
     * including the customer care account and service objects. The serv parameter is the same
     * ServiceValue type that is imported at the top, written here with its full package name.
     */
    public java.util.Map<String, Object> processInvoiceForAppleCare(java.util.Date effDate,
                                                                 com.valvirio.customercare.vo.AccountValue acct,
                                                                 com.valvirio.customercare.vo.ServiceValue serv,
                                                                 java.math.BigInteger invoiceNo,
                                                                 String serialNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().processInvoiceForAppleCare(securityDelegate.getUserId(), effDate, acct, serv, invoiceNo, serialNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns the Integer the facade gives back for the inserted invoice. Only remote, facade and
     * security failures are caught here; the finder case that updateInvoice also handles does not
     * appear.
     */
    public Integer insertInvoice(InvoiceValue invoice)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().insertInvoice(securityDelegate.getUserId(), invoice);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns nothing, so success shows only as the absence of an exception. A finder failure from
     * the facade arrives as CashDrawerDelegateException like any other failure.
     */
    public void updateInvoice(InvoiceValue invoice)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().updateInvoice(securityDelegate.getUserId(), invoice);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Despite the method's name, this calls the facade's flagInvoiceForDeletion, so what happens
     * to the record is decided by that flagging operation. The user id travels with the key.
     */
    public void deleteInvoiceByPrimaryKey(Integer pk)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().flagInvoiceForDeletion(securityDelegate.getUserId(), pk);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * A read path with no user id: getUserId is never called and SecurityDelegateException is not
     * caught. This lookup therefore works even when the security delegate cannot supply a user.
     */
    public InvoiceValue selectInvoiceByPrimaryKey(Integer invoiceId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceByPrimaryKey(invoiceId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Calls the same facade method with the same argument as selectInvoiceByPrimaryKey, so both
     * return the same result for a given id.
     */
    public InvoiceValue selectInvoiceByInvoiceId(Integer invoiceId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceByPrimaryKey(invoiceId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Takes the transaction number as a String and forwards it unparsed. The header and detail
     * lookups by transaction number instead take a company number and a BigInteger.
     */
    public InvoiceValue selectInvoiceByTransactionNumber(String transNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceByTransactionNumber(transNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns an InvoiceHeaderValue from the facade rather than a key. The isReturn Boolean is
     * forwarded as it is, so a null reaches the facade as null.
     */
    public InvoiceHeaderValue insertInvoiceHeader(InvoiceHeaderValue invoiceHeader, Boolean isReturn)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().insertInvoiceHeader(securityDelegate.getUserId(), invoiceHeader, isReturn);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Sends the header with the user id and returns nothing. A finder failure is wrapped like the
     * other three kinds.
     */
    public void updateInvoiceHeader(InvoiceHeaderValue invoiceHeader)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().updateInvoiceHeader(securityDelegate.getUserId(), invoiceHeader);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Calls flagInvoiceHeaderForDeletion on the facade, so, as with invoices, the header is
     * flagged through the facade rather than by a call named delete.
     */
    public void deleteInvoiceHeaderByPrimaryKey(Integer pk)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().flagInvoiceHeaderForDeletion(securityDelegate.getUserId(), pk);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Unlike the invoice and detail key lookups, this one passes the user id and a fixed true as
     * the last argument. Callers cannot change that flag through this delegate.
     */
    public InvoiceHeaderValue selectInvoiceHeaderByPrimaryKey(Integer invoiceHeaderId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceHeaderByPrimaryKey(securityDelegate.getUserId(), invoiceHeaderId, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Identical to selectInvoiceHeaderByPrimaryKey: same facade method, same user id and the same
     * fixed true, so both return the same header for a given id.
     */
    public InvoiceHeaderValue selectInvoiceHeaderByInvoiceHeaderId(Integer invoiceHeaderId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceHeaderByPrimaryKey(securityDelegate.getUserId(), invoiceHeaderId, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * The company number and the BigInteger transaction number together select the header, and the
     * fixed true is passed last again.
     */
    public InvoiceHeaderValue selectInvoiceHeaderByTransactionNumber(Integer coNo, java.math.BigInteger transNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceHeaderByTransactionNumber(securityDelegate.getUserId(), coNo, transNo, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Passes the ten Integer filters in the order declared (company, cycle, account, area, exch,
     * line, then the date parts cc, yy, mm and dd) and appends the fixed true. Swapping two
     * Integer arguments still compiles, so keep this order when editing either side.
     */
    public java.util.List<InvoiceHeaderValue> selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(Integer coNo, Integer cycle, Integer acct, Integer area, Integer exch, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(securityDelegate.getUserId(), coNo, cycle, acct, area, exch, line, cc, yy, mm, dd, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns the Integer the facade gives back for the new detail row. As with the other inserts,
     * no finder catch is present.
     */
    public Integer insertInvoiceDetail(InvoiceDetailValue invoiceDetail)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().insertInvoiceDetail(securityDelegate.getUserId(), invoiceDetail);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns nothing. Remote, facade, finder and security failures all end as
     * CashDrawerDelegateException.
     */
    public void updateInvoiceDetail(InvoiceDetailValue invoiceDetail)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().updateInvoiceDetail(securityDelegate.getUserId(), invoiceDetail);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Goes through flagInvoiceDetailForDeletion on the facade, passing the user id with the key.
     */
    public void deleteInvoiceDetailByPrimaryKey(Integer pk)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().flagInvoiceDetailForDeletion(securityDelegate.getUserId(), pk);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Key lookup with no user id, so neither getUserId nor a security catch is involved.
     */
    public InvoiceDetailValue selectInvoiceDetailByPrimaryKey(Integer invoiceDetailId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceDetailByPrimaryKey(invoiceDetailId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Same facade call and argument as selectInvoiceDetailByPrimaryKey, so the two are
     * interchangeable.
     */
    public InvoiceDetailValue selectInvoiceDetailByInvoiceDetailId(Integer invoiceDetailId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceDetailByPrimaryKey(invoiceDetailId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns a list for the company and transaction number pair and passes no user id, unlike
     * selectInvoiceHeaderByTransactionNumber, which passes the user id and a fixed true.
     */
    public java.util.List<InvoiceDetailValue> selectInvoiceDetailByTransactionNumber(Integer coNo, java.math.BigInteger transNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceDetailByTransactionNumber(coNo, transNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Bill invoice key lookup that, like the header lookups, passes the user id and a fixed true
     * as the last argument.
     */
    public BillInvoiceValue selectBillInvoiceByPrimaryKey(Integer billInvoiceId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectBillInvoiceByPrimaryKey(securityDelegate.getUserId(), billInvoiceId, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Looks up one bill invoice by its BigInteger number, passing the user id and the fixed true.
     */
    public BillInvoiceValue selectBillInvoiceByInvoiceNumber(java.math.BigInteger invoice)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectBillInvoiceByInvoiceNumber(securityDelegate.getUserId(), invoice, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Forwards to the facade's selectBillInvoicesByCycleAndAccountMDNWithBalance with nine Integer
     * filters, in the order declared, and then the fixed true. The throws clause also lists both
     * facade exceptions, so callers must handle them to compile, although the body itself converts
     * both into CashDrawerDelegateException.
     */
    public java.util.List<BillInvoiceValue> selectBillInvoicesByCycleAndAccountWithBalance(Integer cycle, Integer acct, Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
      throws CashDrawerFacadeException, CashDrawerFacadeFinderException, CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectBillInvoicesByCycleAndAccountMDNWithBalance(securityDelegate.getUserId(), cycle, acct, areaCode, exchange, line, cc, yy, mm, dd, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Payment key lookup with no user id and no security catch.
     */
    public BillInvoicePaymentValue selectBillInvoicePaymentByPrimaryKey(Integer billInvoicePaymentId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectBillInvoicePaymentByPrimaryKey(billInvoicePaymentId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns all payments for an invoice number and passes no user id, although
     * selectBillInvoiceByInvoiceNumber does pass it for the same number.
     */
    public java.util.List<BillInvoicePaymentValue>selectBillInvoicePaymentsByInvoiceNumber(java.math.BigInteger invoice)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectBillInvoicePaymentsByInvoiceNumber(invoice);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Overload chosen at compile time for an Integer argument; the facade looks the card up by
     * that key.
     */
    public CreditCardValue selectCreditCardByPrimaryKey(Integer key)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectCreditCardByPrimaryKey(key);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Overload chosen for a BigInteger argument. Despite sharing the name, it calls the facade's
     * selectCreditCardsByTransactionNumber and returns the single CreditCardValue that call
     * yields. A bare null argument matches both overloads and does not compile without a cast.
     */
    public CreditCardValue selectCreditCardByPrimaryKey(java.math.BigInteger transNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectCreditCardsByTransactionNumber(transNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Cycle and account go to the facade with the user id, and the list comes back unfiltered.
     */
    public java.util.List<CreditCardValue> selectPotentialLostCreditCardCharges(Integer cycle, Integer account)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectPotentialLostCreditCardCharges(securityDelegate.getUserId(), cycle, account);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns the Integer the facade gives back for the inserted drawer master.
     */
    public Integer insertDrawerMaster(DrawerMasterValue drawerMaster)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().insertDrawerMaster(securityDelegate.getUserId(), drawerMaster);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns nothing. A finder failure is wrapped like the others.
     */
    public void updateDrawerMaster(DrawerMasterValue drawerMaster)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().updateDrawerMaster(securityDelegate.getUserId(), drawerMaster);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Calls flagDrawerMasterForDeletion on the facade with the user id and the key.
     */
    public void deleteDrawerMasterByPrimaryKey(Integer pk)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().flagDrawerMasterForDeletion(securityDelegate.getUserId(), pk);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Drawer master key lookup with no user id.
     */
    public DrawerMasterValue selectDrawerMasterByPrimaryKey(Integer drawerMasterId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerMasterByPrimaryKey(drawerMasterId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Takes no arguments and passes no user id, so the result is not limited to the current user;
     * use selectDrawerMastersForUser to filter.
     */
    public java.util.List<DrawerMasterValue>selectDrawerMasters()
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerMasters();
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * The userId here is a filter chosen by the caller and is separate from the security
     * delegate's user id, which this method never reads.
     */
    public java.util.List<DrawerMasterValue>selectDrawerMastersForUser(Integer userId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerMastersForUser(userId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns the Integer the facade gives back for the inserted drawer user.
     */
    public Integer insertDrawerUser(DrawerUserValue drawerUser)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().insertDrawerUser(securityDelegate.getUserId(), drawerUser);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns nothing and wraps all four failure kinds.
     */
    public void updateDrawerUser(DrawerUserValue drawerUser)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().updateDrawerUser(securityDelegate.getUserId(), drawerUser);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Goes through flagDrawerUserForDeletion on the facade.
     */
    public void deleteDrawerUserByPrimaryKey(Integer pk)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().flagDrawerUserForDeletion(securityDelegate.getUserId(), pk);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Drawer user key lookup with no user id.
     */
    public DrawerUserValue selectDrawerUserByPrimaryKey(Integer drawerUserId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerUserByPrimaryKey(drawerUserId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns the facade's list of drawer users for one drawer master id.
     */
    public java.util.List<DrawerUserValue> selectDrawerUsersByDrawerId(Integer drawerMasterId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerUsersByDrawerId(drawerMasterId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns a single DrawerUserValue for the pair of drawer id and user id. Again, the userId
     * comes from the argument, not from the logged-in user.
     */
    public DrawerUserValue selectDrawerUsersByDrawerIdAndUserId(Integer drawerMasterId, Integer userId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerUsersByDrawerIdAndUserId(drawerMasterId, userId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns the Integer the facade gives back for the inserted history row.
     */
    public Integer insertDrawerHistory(DrawerHistoryValue drawerHistory)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().insertDrawerHistory(securityDelegate.getUserId(), drawerHistory);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns nothing and wraps all four failure kinds.
     */
    public void updateDrawerHistory(DrawerHistoryValue drawerHistory)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().updateDrawerHistory(securityDelegate.getUserId(), drawerHistory);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Goes through flagDrawerHistoryForDeletion on the facade.
     */
    public void deleteDrawerHistoryByPrimaryKey(Integer pk)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().flagDrawerHistoryForDeletion(securityDelegate.getUserId(), pk);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * The argument is passed on as the drawer history key.
     */
    public DrawerHistoryValue selectDrawerHistoryByPrimaryKey(Integer drawerHistoryId)
      throws CashDrawerDelegateException {
        // No user id is read here, so, as in the other key lookups, no SecurityDelegateException
        // can occur.
        try
          {
            return getCashDrawerFacadeSession().selectDrawerHistoryByPrimaryKey(drawerHistoryId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Forwards to the facade's selectDrawerHistorysByDrawerId and returns its list as it is.
     */
    public java.util.List<DrawerHistoryValue> selectDrawerHistoryByDrawerId(Integer drawerMasterId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectDrawerHistorysByDrawerId(drawerMasterId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * The only method that does more than forward a call. It runs the facade's invoice
     * transaction, then starts customer care provisioning only when the result signals changed
     * items. It returns the same map the facade produced.
     */
    public java.util.Map<Object, Object> transactionInvoice(java.util.Date effectiveDate, InvoiceSetValue invoiceSet, Boolean isReturn, String market)
      throws CashDrawerDelegateException {
        try
          {
            // The facade result must be a non-null map, because containsKey is called on it
            // directly.
            java.util.Map<Object, Object> returnValues = getCashDrawerFacadeSession().transactionInvoice(securityDelegate.getUserId(), effectiveDate, invoiceSet, isReturn, market);

            // Only the presence of the changeItems key matters, not its value. Without that key,
            // the map is returned untouched and no customer care call is made.
            if (returnValues.containsKey("changeItems"))
              {
                // On this path the invoice set must carry a header, because every service field
                // below is copied from it.
                InvoiceHeaderValue hdr = invoiceSet.getInvoiceHeader();

                // A fresh ServiceValue is filled one to one from the header: company, cycle and
                // account, then area code, exchange and line, then the four disconnect parts CC,
                // YY, MM and DD.
                ServiceValue serv = new ServiceValue();
                serv.setCompanyNumber(hdr.getCompanyNumber());
                serv.setCycleNumber(hdr.getCycleNumber());
                serv.setAccountNumber(hdr.getAccountNumber());

                serv.setAreaCode(hdr.getAreaCode());
                serv.setExchange(hdr.getExchange());
                serv.setLine(hdr.getLine());
               
                serv.setDisconnectCC(hdr.getDisconnectCC());
                serv.setDisconnectYY(hdr.getDisconnectYY());
                serv.setDisconnectMM(hdr.getDisconnectMM());
                serv.setDisconnectDD(hdr.getDisconnectDD());

                // A new CustomerCareDelegate is built on each pass through this branch with the
                // same security delegate, so it acts for the same user.
                com.valvirio.customercare.client.CustomerCareDelegate del = new com.valvirio.customercare.client.CustomerCareDelegate(securityDelegate);
                // The service order number is fetched before the check and passed as its third
                // argument. It is never returned to the caller, even when the check succeeds.
                java.math.BigInteger servOrder = del.getNextServiceOrderNumber();
                // Receives the same map that is returned below, with a fixed true as the last
                // argument. A failure here arrives after the facade's transactionInvoice call has
                // already returned, so the caller gets an exception instead of the map.
                del.checkProvisioning(returnValues, serv, servOrder, true);
              }

            return returnValues;
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (com.valvirio.customercare.client.CustomerCareDelegateException e)
          {
            // Only this method catches CustomerCareDelegateException, because only it calls the
            // customer care delegate.
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Forwards the invoice number with the user id and returns the facade's map unread.
     */
    public java.util.Map<Object, Object> checkInvoiceReturnStatus(java.math.BigInteger invoiceNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().checkInvoiceReturnStatus(securityDelegate.getUserId(), invoiceNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * The return reason code and the return method string go to the facade unchanged, and its map
     * comes back unread.
     */
    public java.util.Map<Object, Object> transactionReturnFullInvoice(java.math.BigInteger invoiceNo, Integer returnReason, String returnMethod)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().transactionReturnFullInvoice(securityDelegate.getUserId(), invoiceNo, returnReason, returnMethod);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Returns nothing. Only remote, facade and security failures are caught; no finder catch is
     * present.
     */
    public void postOnlyTransactionsForInvoice(java.math.BigInteger transNo)
      throws CashDrawerDelegateException {
        try
          {
            getCashDrawerFacadeSession().postOnlyTransactionsForInvoice(securityDelegate.getUserId(), transNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Effective date, invoice set, isReturn flag and old invoice number go to the facade unchanged
     * after the user id.
     */
    public java.util.Map<Object, Object> postInvoice(java.util.Date effectiveDate, InvoiceSetValue invoiceSet, Boolean isReturn, java.math.BigInteger oldInvoiceNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().postInvoice(securityDelegate.getUserId(), effectiveDate, invoiceSet, isReturn, oldInvoiceNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Takes the same arguments as postInvoice; the only difference is that it calls the facade's
     * postInvoiceWalkIn.
     */
    public java.util.Map<Object, Object> postInvoiceWalkIn(java.util.Date effectiveDate, InvoiceSetValue invoiceSet, Boolean isReturn, java.math.BigInteger oldInvoiceNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().postInvoiceWalkIn(securityDelegate.getUserId(), effectiveDate, invoiceSet, isReturn, oldInvoiceNo);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Calls the facade's finalizeDrawerMaster and passes the over and under BigDecimal amounts and
     * the comment unchanged, with no rounding or sign check here.
     */
    public Integer finalizeDrawer(Integer drawerId, java.math.BigDecimal overAmt, java.math.BigDecimal underAmt, String comment)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().finalizeDrawerMaster(securityDelegate.getUserId(), drawerId, overAmt, underAmt, comment);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Company, cycle and account select the balance, and the facade's response value object is
     * returned as it is.
     */
    public com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue getPrePayBalance (Integer company, Integer cycle, Integer account)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().getPrePayBalance(securityDelegate.getUserId(), company, cycle, account);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Forwards the new due date and the post Boolean unchanged, then returns the BigDecimal
     * adjustment the facade computes.
     */
    public java.math.BigDecimal getPrePayDueDateChangeAdjustment(Integer company, Integer cycle, Integer account, java.util.Date newDueDate, Boolean post)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().getPrePayDueDateChangeAdjustment(securityDelegate.getUserId(), company, cycle, account, newDueDate, post);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

	  /**
	   * Takes the same arguments and returns the same response type as getPrePayBalance, but calls
	   * the facade's getPrePayTransBalance instead.
	   */
	  public GetPrePayBalancePCMLResponseValue getPrePayTransBalance (Integer company, Integer cycle, Integer account)
	  	throws CashDrawerDelegateException {
	  	try
	  		{
				return getCashDrawerFacadeSession().getPrePayTransBalance(securityDelegate.getUserId(), company, cycle, account);
	  		}
	  	catch (RemoteException e)
	  		{
				throw new CashDrawerDelegateException (e);
	  		}
	  	catch (CashDrawerFacadeException e)
	  		{
				throw new CashDrawerDelegateException (e);
	  		}
	  	catch (SecurityDelegateException e)
	  		{
				throw new CashDrawerDelegateException (e);
	  		}
	  }

    /**
     * Returns the facade's map from name to BigDecimal total for one drawer, without reading it.
     */
    public java.util.Map<String, java.math.BigDecimal> calculateDrawerTotals(Integer drawerId)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().calculateDrawerTotals(securityDelegate.getUserId(), drawerId);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Passes no user id, and only a remote or create failure is caught. scale is a primitive int
     * and cannot be null, while principal, term and interestRate are objects forwarded as given.
     */
    public java.math.BigDecimal calculateInstallmentPayment(java.math.BigDecimal principal, Integer term, java.math.BigDecimal interestRate, int scale)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().calculateInstallmentPayment(principal, term, interestRate, scale);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }

    /**
     * Passes the user id with the installment id and effective date; its catches appear in a
     * different order from the other methods, which does not change what reaches the caller.
     */
    public java.math.BigDecimal calculateInstallmentPayoff(Integer installmentId, java.util.Date effectiveDate)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().calculateInstallmentPayoff(securityDelegate.getUserId(), installmentId, effectiveDate);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException ex)
          {
            throw new CashDrawerDelegateException(ex);
          }
      }

    /**
     * Returns header and detail together as one InvoiceSetValue for a company and transaction
     * number, passing the user id and the fixed true.
     */
    public InvoiceSetValue selectInvoiceHeaderDetailByTransactionNumber(Integer coNo, java.math.BigInteger transNo)
      throws CashDrawerDelegateException {
        try
          {
            return getCashDrawerFacadeSession().selectInvoiceHeaderDetailByTransactionNumber(securityDelegate.getUserId(), coNo, transNo, true);
    
          }
        catch (RemoteException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (CashDrawerFacadeFinderException e)
          {
            throw new CashDrawerDelegateException(e);
          }
        catch (SecurityDelegateException e)
          {
            throw new CashDrawerDelegateException(e);
          }
      }
}
