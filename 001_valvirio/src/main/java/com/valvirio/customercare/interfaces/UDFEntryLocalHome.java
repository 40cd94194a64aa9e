package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UDFEntry" EJB.
 */
public interface UDFEntryLocalHome extends EJBLocalHome {
}
