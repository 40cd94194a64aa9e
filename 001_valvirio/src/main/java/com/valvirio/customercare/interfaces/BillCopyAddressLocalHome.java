package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "BillCopyAddress" EJB.
 */
public interface BillCopyAddressLocalHome extends EJBLocalHome {
}
