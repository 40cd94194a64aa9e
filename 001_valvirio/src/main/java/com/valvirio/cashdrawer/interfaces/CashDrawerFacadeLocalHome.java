package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CashDrawerFacade" EJB.
 */
public interface CashDrawerFacadeLocalHome extends EJBLocalHome {
}
