package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AirtimeCertificate" EJB.
 */
public interface AirtimeCertificateLocalHome extends EJBLocalHome {
}
