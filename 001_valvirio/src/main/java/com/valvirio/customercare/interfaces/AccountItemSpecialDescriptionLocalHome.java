package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountItemSpecialDescription" EJB.
 */
public interface AccountItemSpecialDescriptionLocalHome extends EJBLocalHome {
}
