package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TurnOffAccountWork" EJB.
 */
public interface TurnOffAccountWorkLocalHome extends EJBLocalHome {
}
