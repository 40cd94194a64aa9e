package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TurnOffService" EJB.
 */
public interface TurnOffServiceLocalHome extends EJBLocalHome {
}
