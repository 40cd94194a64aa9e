package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AppValidationField" EJB.
 */
public interface AppValidationFieldLocalHome extends EJBLocalHome {
}
