package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AppleCareCancelMRCgt30" EJB.
 */
public interface AppleCareCancelMRCgt30LocalHome extends EJBLocalHome {
}
