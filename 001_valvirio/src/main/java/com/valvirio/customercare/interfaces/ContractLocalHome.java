package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Contract" EJB.
 */
public interface ContractLocalHome extends EJBLocalHome {
}
