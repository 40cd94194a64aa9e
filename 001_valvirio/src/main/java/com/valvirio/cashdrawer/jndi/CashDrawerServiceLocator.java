/*
 * Resolves enterprise bean home interfaces through JNDI for callers that pick a bean by one of the
 * integer codes in Services. Parallel switch helpers map each code to a JNDI name and a home
 * interface class: getLocalHome uses the local pair and getHome the remote pair. Both look the
 * name up, narrow the result to the class, and wrap any failure in
 * CashDrawerServiceLocatorException. One shared instance holds a single naming context, created on
 * the first lookup and reused after that.
 */
package com.valvirio.cashdrawer.jndi;

import com.valvirio.cashdrawer.interfaces.BillInvoiceLocalHome;
import com.valvirio.cashdrawer.interfaces.BillInvoicePaymentLocalHome;
import com.valvirio.cashdrawer.interfaces.CashDrawerFacadeHome;
import com.valvirio.cashdrawer.interfaces.CashDrawerFacadeLocalHome;
import com.valvirio.cashdrawer.interfaces.CreditCardLocalHome;
import com.valvirio.cashdrawer.interfaces.DrawerHistoryLocalHome;
import com.valvirio.cashdrawer.interfaces.DrawerMasterLocalHome;
import com.valvirio.cashdrawer.interfaces.DrawerUserLocalHome;
import com.valvirio.cashdrawer.interfaces.InvoiceDetailLocalHome;
import com.valvirio.cashdrawer.interfaces.InvoiceHeaderLocalHome;
import com.valvirio.cashdrawer.interfaces.InvoiceLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class CashDrawerServiceLocator {
    /**
     * The switches below match on these codes.
     */
    public static interface Services {
    	/**
    	 * The codes run from 0 to 9 with no gaps. A new code needs a case in each helper switch
    	 * that should know it, because a code with no case makes that helper return null.
    	 */
    	public static final int CASH_DRAWER_FACADE = 0;
    	public static final int DRAWER_MASTER = 1;
    	public static final int DRAWER_USER = 2;
    	public static final int DRAWER_HISTORY = 3;
    	public static final int INVOICE_HEADER = 4;
    	public static final int INVOICE_DETAIL = 5;
    	public static final int INVOICE = 6;
    	public static final int CREDIT_CARD = 7;
    	public static final int BILL_INVOICE = 8;
    	public static final int BILL_INVOICE_PAYMENT = 9;
    }

    /**
     * Starts null and is set by getInitialContext on the first lookup, so later getHome and
     * getLocalHome calls on the shared instance reuse the same context.
     */
    private Context initialContext;
    /**
     * Built when the class loads. With the private constructor, this is the only instance
     * getInstance hands out.
     */
    private static CashDrawerServiceLocator me = new CashDrawerServiceLocator();

    private CashDrawerServiceLocator() {
    }

    public static CashDrawerServiceLocator getInstance() {
        return me;
    }

    /**
     * Only the facade code has a remote home class; every other code, and any unknown code, yields
     * null.
     */
    private static Class<?> getServiceClass(int service) {      
        switch (service) 
        {
        case Services.CASH_DRAWER_FACADE: 
            return CashDrawerFacadeHome.class;
        }
        return null;
    }

    /**
     * Local JNDI names: for example, INVOICE maps to "InvoiceLocalHome", and an unmatched code
     * gives null.
     */
    private static String getLocalServiceName(int service) {
        switch (service) 
        {
        case Services.CASH_DRAWER_FACADE: 
            return "CashDrawerFacadeLocalHome";
        case Services.DRAWER_MASTER: 
            return "DrawerMasterLocalHome";
        case Services.DRAWER_USER: 
            return "DrawerUserLocalHome";
        case Services.DRAWER_HISTORY: 
            return "DrawerHistoryLocalHome";
        case Services.INVOICE_HEADER: 
            return "InvoiceHeaderLocalHome";
        case Services.INVOICE_DETAIL: 
            return "InvoiceDetailLocalHome";
        case Services.INVOICE: 
            return "InvoiceLocalHome";
        case Services.CREDIT_CARD: 
            return "CreditCardLocalHome";
        case Services.BILL_INVOICE: 
            return "BillInvoiceLocalHome";
        case Services.BILL_INVOICE_PAYMENT: 
            return "BillInvoicePaymentLocalHome";
        }
        return null;
    }

    /**
     * Matches getLocalServiceName case for case, so the class returned is the type that the object
     * under that name is narrowed to.
     */
    private static Class<?> getLocalServiceClass(int service) {      
        switch (service) 
        {
        case Services.CASH_DRAWER_FACADE: 
            return CashDrawerFacadeLocalHome.class;
        case Services.DRAWER_MASTER: 
            return DrawerMasterLocalHome.class;
        case Services.DRAWER_USER: 
            return DrawerUserLocalHome.class;
        case Services.DRAWER_HISTORY: 
            return DrawerHistoryLocalHome.class;
        case Services.INVOICE_HEADER: 
            return InvoiceHeaderLocalHome.class;
        case Services.INVOICE_DETAIL: 
            return InvoiceDetailLocalHome.class;
        case Services.INVOICE: 
            return InvoiceLocalHome.class;
        case Services.CREDIT_CARD: 
            return CreditCardLocalHome.class;
        case Services.BILL_INVOICE: 
            return BillInvoiceLocalHome.class;
        case Services.BILL_INVOICE_PAYMENT: 
            return BillInvoicePaymentLocalHome.class;
        }
        return null;
    }

    private static String getServiceName(int service) {      
        switch (service) 
        {
        case Services.CASH_DRAWER_FACADE: 
            return "CashDrawerFacadeEJB";
        }
        return null;
    }

    /**
     * Looks up the remote name for code s, narrows the reference to the remote home class and
     * casts it to EJBHome. Both catch blocks keep the exception as the cause, so a failed lookup,
     * narrow or cast reaches the caller as CashDrawerServiceLocatorException.
     */
    public EJBHome getHome(int s) throws CashDrawerServiceLocatorException {
        EJBHome home = null;
        try {
            Context initial = getInitialContext();
            Object objref = initial.lookup(getServiceName(s));
            Object obj = PortableRemoteObject.narrow(objref, getServiceClass(s));
            home = (javax.ejb.EJBHome) obj;
        } catch (NamingException e) {
            throw new CashDrawerServiceLocatorException(e);
        } catch (Exception e) {
            throw new CashDrawerServiceLocatorException(e);
        }
        return home;
    }

    /**
     * Same flow as getHome, but with the local name and class tables, which cover all ten codes.
     */
    public EJBLocalHome getLocalHome(int s) throws CashDrawerServiceLocatorException {
        EJBLocalHome home = null;
        try {
	        Context initial = getInitialContext();
	        // Example: getLocalHome(Services.INVOICE) looks up "InvoiceLocalHome" here and then
	        // narrows the result to InvoiceLocalHome.class.
	        home = (EJBLocalHome) initial.lookup(getLocalServiceName(s));
	        home = (EJBLocalHome) PortableRemoteObject.narrow(home, getLocalServiceClass(s));
        } catch (NamingException e) {
            throw new CashDrawerServiceLocatorException(e);
        } catch (Exception e) {
            throw new CashDrawerServiceLocatorException(e);
        }
        return home;
    }

    /**
     * If the InitialContext constructor throws, the field stays null, so the next call tries
     * again.
     */
    private Context getInitialContext() throws NamingException {
        if (initialContext == null) {
            initialContext = new InitialContext();
        }
        return initialContext;
    }
}
