package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "County" EJB.
 */
public interface CountyLocalHome extends EJBLocalHome {
}
