package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceDataCertificate" EJB.
 */
public interface ServiceDataCertificateLocalHome extends EJBLocalHome {
}
