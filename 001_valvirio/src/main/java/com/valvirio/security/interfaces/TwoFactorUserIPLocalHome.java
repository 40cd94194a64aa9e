package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TwoFactorUserIP" EJB.
 */
public interface TwoFactorUserIPLocalHome extends EJBLocalHome {
}
