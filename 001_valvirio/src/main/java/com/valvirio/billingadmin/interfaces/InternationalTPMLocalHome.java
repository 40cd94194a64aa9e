package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InternationalTPM" EJB.
 */
public interface InternationalTPMLocalHome extends EJBLocalHome {
}
