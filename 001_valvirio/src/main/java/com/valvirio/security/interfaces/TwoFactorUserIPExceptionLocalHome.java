package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TwoFactorUserIPException" EJB.
 */
public interface TwoFactorUserIPExceptionLocalHome extends EJBLocalHome {
}
