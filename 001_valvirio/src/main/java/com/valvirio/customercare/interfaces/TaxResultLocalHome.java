package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TaxResult" EJB.
 */
public interface TaxResultLocalHome extends EJBLocalHome {
}
