package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DonorCarrier" EJB.
 */
public interface DonorCarrierLocalHome extends EJBLocalHome {
}
