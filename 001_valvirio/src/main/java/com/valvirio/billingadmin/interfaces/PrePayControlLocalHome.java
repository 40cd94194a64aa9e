package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayControl" EJB.
 */
public interface PrePayControlLocalHome extends EJBLocalHome {
}
