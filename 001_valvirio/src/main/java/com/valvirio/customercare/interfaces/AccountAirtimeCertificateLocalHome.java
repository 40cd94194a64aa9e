package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountAirtimeCertificate" EJB.
 */
public interface AccountAirtimeCertificateLocalHome extends EJBLocalHome {
}
