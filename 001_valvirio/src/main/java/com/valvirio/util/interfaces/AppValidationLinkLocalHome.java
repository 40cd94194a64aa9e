package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AppValidationLink" EJB.
 */
public interface AppValidationLinkLocalHome extends EJBLocalHome {
}
