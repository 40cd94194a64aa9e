package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceItemSpecialDescription" EJB.
 */
public interface ServiceItemSpecialDescriptionLocalHome extends EJBLocalHome {
}
