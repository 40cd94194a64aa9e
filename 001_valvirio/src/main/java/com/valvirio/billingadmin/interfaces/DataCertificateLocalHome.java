package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DataCertificate" EJB.
 */
public interface DataCertificateLocalHome extends EJBLocalHome {
}
