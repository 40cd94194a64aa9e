package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceAirtimeCertificate" EJB.
 */
public interface ServiceAirtimeCertificateLocalHome extends EJBLocalHome {
}
