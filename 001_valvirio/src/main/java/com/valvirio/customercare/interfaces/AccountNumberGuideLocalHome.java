package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountNumberGuide" EJB.
 */
public interface AccountNumberGuideLocalHome extends EJBLocalHome {
}
