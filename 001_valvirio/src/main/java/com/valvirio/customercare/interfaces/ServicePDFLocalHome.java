package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServicePDF" EJB.
 */
public interface ServicePDFLocalHome extends EJBLocalHome {
}
