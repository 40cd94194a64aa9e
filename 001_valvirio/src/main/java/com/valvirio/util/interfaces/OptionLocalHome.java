package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Option" EJB.
 */
public interface OptionLocalHome extends EJBLocalHome {
}
