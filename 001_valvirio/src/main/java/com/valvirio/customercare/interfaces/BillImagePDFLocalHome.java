package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "BillImagePDF" EJB.
 */
public interface BillImagePDFLocalHome extends EJBLocalHome {
}
